/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A control is a real Swing component placed at its location and size on its form.
 */
package com.ms.wfc.ui;

public class Control
{
    /** The Swing component that does this control's work. */
    public final java.awt.Component component;

    private int tabIndex;

    Form form;

    Control[] controls = {};

    Control(java.awt.Component component) {
        this.component = component;
    }

    public void setLocation(Point p) {
        component.setLocation(p.x, p.y);
    }

    public void setSize(Point p) {
        component.setSize(p.x, p.y);
    }

    public void setTabIndex(int value) {
        tabIndex = value;
    }

    public void setText(String value) {
    }

    public void focus() {
        component.requestFocusInWindow();
    }

    public Form getForm() {
        return form;
    }

    /*
     * The control held here with the nearest higher (forward) or lower (backward) tab index than
     * ctl's, or null past either end.
     */
    public Control getNextControl(Control ctl, boolean forward) {
        int sign = forward ? 1 : -1;
        Control next = null;
        for (Control c : controls) {
            if ((c.tabIndex - ctl.tabIndex) * sign > 0
                    && (next == null || (c.tabIndex - next.tabIndex) * sign < 0))
                next = c;
        }
        return next;
    }

    /* Raises the leave event; no control here registers a leave handler. */
    protected void onLeave(com.ms.wfc.core.Event e) {
    }

    public void dispose() {
    }
}
