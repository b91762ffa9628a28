/*
 * Declares an empty public class Utils with no fields or methods.
 */
package com.example.evrihealth.utils;

public class Utils {

}
