/*
 * Declares the public class form2, which has no fields or methods.
 */
package com.albevan.com;

public class form2 {
}
