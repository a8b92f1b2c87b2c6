/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.ui;

public class KeyEventHandler extends com.ms.wfc.core.EventHandler
{
    public KeyEventHandler(Object target, String methodName) {
        super(target, methodName, KeyEvent.class);
    }
}
