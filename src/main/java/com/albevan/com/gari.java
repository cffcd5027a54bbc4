/*
 * Declares the public class gari, which has no fields or methods.
 */
package com.albevan.com;

public class gari {
}
