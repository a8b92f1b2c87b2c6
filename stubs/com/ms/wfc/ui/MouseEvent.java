/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A mouse event on a control: button is 1048576 while the left button is down, y is the
 * pointer's y inside the control.
 */
package com.ms.wfc.ui;

public class MouseEvent extends com.ms.wfc.core.Event
{
    public final int button;
    public final int y;

    MouseEvent(Object source, java.awt.event.MouseEvent e) {
        super(source);
        button = (e.getModifiersEx() & java.awt.event.InputEvent.BUTTON1_DOWN_MASK) != 0 ? 1048576 : 0;
        y = e.getY();
    }
}
