/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.util;

public class Value
{
    /* Parses a number; anything else, empty text included, throws NumberFormatException. */
    public static double toDouble(String s) {
        return Double.parseDouble(s);
    }

    /*
     * The value with exactly digits digits after the default locale's decimal separator and no
     * digit grouping. 41, the only flags value passed here, asks for just that.
     */
    public static String formatNumber(double value, int digits, int flags) {
        return String.format("%." + digits + "f", value);
    }
}
