/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * The event passed to handlers, holding the object that raised it.
 */
package com.ms.wfc.core;

public class Event extends java.util.EventObject
{
    public Event(Object source) {
        super(source);
    }
}
