/*
 * Declares the public class starter, which has no fields or methods.
 */
package com.albevan.com;

public class starter {
}
