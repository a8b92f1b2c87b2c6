/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A designer property, bound to the owner's accessor pair get<Name>/set<Name> of its type.
 */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class PropertyInfo
{
    private final Method getter;
    private final Method setter;
    private final Object[] attributes;

    public PropertyInfo(Class owner, String name, Class type, Object... attributes) {
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            getter = owner.getMethod("get" + suffix);
            setter = owner.getMethod("set" + suffix, type);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("no accessor pair for " + name, e);
        }
        this.attributes = attributes;
    }
}
