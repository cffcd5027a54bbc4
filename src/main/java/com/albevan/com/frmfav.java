/*
 * Declares the public class frmfav, which has no fields or methods.
 */
package com.albevan.com;

public class frmfav {
}
