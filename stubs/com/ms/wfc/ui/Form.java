/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A window whose inside area is the client size, holding its controls at their locations.
 */
package com.ms.wfc.ui;

import javax.swing.JFrame;

public class Form extends Control
{
    private final JFrame frame = (JFrame) component;

    public Form() {
        super(new JFrame());
        frame.getContentPane().setLayout(null);
    }

    public void setText(String value) {
        frame.setTitle(value);
    }

    /* Controls keep the locations and sizes they were given; no font scaling is done. */
    public void setAutoScaleBaseSize(Point size) {
    }

    public void setClientSize(Point size) {
        frame.getContentPane().setPreferredSize(new java.awt.Dimension(size.x, size.y));
        frame.pack();
    }

    public void setNewControls(Control[] newControls) {
        controls = newControls;
        for (Control c : newControls) {
            c.form = this;
            frame.getContentPane().add(c.component);
        }
    }

    public void dispose() {
        frame.dispose();
    }
}
