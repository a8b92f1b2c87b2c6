/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.core;

public class CategoryAttribute
{
    public static final CategoryAttribute Behavior = new CategoryAttribute("Behavior");

    private final String category;

    private CategoryAttribute(String category) {
        this.category = category;
    }
}
