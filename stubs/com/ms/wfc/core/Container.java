/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * Holds a form's non-visual components; nothing here adds one, so dispose has none to release.
 */
package com.ms.wfc.core;

public class Container
{
    public void dispose() {
    }
}
