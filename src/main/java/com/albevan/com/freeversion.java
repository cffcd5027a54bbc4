/*
 * Declares the public class freeversion, which has no fields or methods.
 */
package com.albevan.com;

public class freeversion {
}
