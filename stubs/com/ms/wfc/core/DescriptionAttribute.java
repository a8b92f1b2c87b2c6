/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.core;

public class DescriptionAttribute
{
    private final String description;

    public DescriptionAttribute(String description) {
        this.description = description;
    }
}
