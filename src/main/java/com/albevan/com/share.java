/*
 * Declares the public class share, which has no fields or methods.
 */
package com.albevan.com;

public class share {
}
