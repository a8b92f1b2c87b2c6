/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * What a designer passes to ClassInfo.getEvents; no caller here adds to it.
 */
package com.ms.wfc.core;

public interface IEvents
{
}
