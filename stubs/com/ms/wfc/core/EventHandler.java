/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * Binds to the target's method of the given name taking (Object sender, event), declared on its
 * class or a superclass with any access, and calls it with the sender and the event.
 */
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandler
{
    private final Object target;
    private final Method method;

    public EventHandler(Object target, String methodName) {
        this(target, methodName, Event.class);
    }

    protected EventHandler(Object target, String methodName, Class eventType) {
        this.target = target;
        method = find(target.getClass(), methodName, eventType);
        method.setAccessible(true);
    }

    private static Method find(Class c, String methodName, Class eventType) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(methodName, Object.class, eventType);
            } catch (NoSuchMethodException e) {
                // looks on in the superclass
            }
        }
        throw new IllegalArgumentException("no handler " + methodName);
    }

    public void invoke(Object sender, Event e) {
        try {
            method.invoke(target, sender, e);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
