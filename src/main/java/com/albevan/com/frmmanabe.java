/*
 * Declares the public class frmmanabe, which has no fields or methods.
 */
package com.albevan.com;

public class frmmanabe {
}
