/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * What a designer passes to ClassInfo.getProperties to be filled.
 */
package com.ms.wfc.core;

public interface IProperties
{
    public void add(PropertyInfo property);
}
