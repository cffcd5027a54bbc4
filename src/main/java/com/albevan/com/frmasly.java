/*
 * Declares the public class frmasly, which has no fields or methods.
 */
package com.albevan.com;

public class frmasly {
}
