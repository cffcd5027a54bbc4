/*
 * Declares the public class frmjostejo, which has no fields or methods.
 */
package com.albevan.com;

public class frmjostejo {
}
