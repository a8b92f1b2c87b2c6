/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.ui;

import javax.swing.JButton;

public class Button extends Control
{
    private final JButton button = (JButton) component;

    public Button() {
        super(new JButton());
        // Without Swing's wide side margins the caption fits the sizes the form gives.
        button.setMargin(new java.awt.Insets(0, 0, 0, 0));
    }

    public void setText(String value) {
        button.setText(value);
    }

    public void addOnClick(com.ms.wfc.core.EventHandler handler) {
        button.addActionListener(e -> handler.invoke(this, new com.ms.wfc.core.Event(this)));
    }
}
