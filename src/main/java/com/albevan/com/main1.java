/*
 * Declares the public class main1, which has no fields or methods.
 */
package com.albevan.com;

public class main1 {
}
