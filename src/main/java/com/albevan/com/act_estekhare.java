/*
 * Declares the public class act_estekhare, which has no fields or methods.
 */
package com.albevan.com;

public class act_estekhare {
}
