/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A key event on a control, with Windows key numbering: Enter is 13. Java's codes for the other
 * keys (letters, digits, Shift) already match Windows.
 */
package com.ms.wfc.ui;

public class KeyEvent extends com.ms.wfc.core.Event
{
    private final java.awt.event.KeyEvent event;

    KeyEvent(Object source, java.awt.event.KeyEvent e) {
        super(source);
        event = e;
    }

    public int getKeyCode() {
        int code = event.getKeyCode();
        return code == java.awt.event.KeyEvent.VK_ENTER ? 13 : code;
    }

    public boolean getShift() {
        return event.isShiftDown();
    }
}
