/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 * A single-line text box whose events reach the handlers added to it, with this Edit as sender.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import java.awt.event.FocusAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.KeyAdapter;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Edit extends Control
{
    private final JTextField box = (JTextField) component;

    public Edit() {
        super(new JTextField());
    }

    public void setText(String value) {
        box.setText(value);
    }

    public String[] getLines() {
        return box.getText().split("\n", -1);
    }

    /* The box is a JTextField, always single-line; the only caller asks for that. */
    public void setMultiline(boolean value) {
    }

    /* Fires whenever the text changes, typed or set by code. */
    public void addOnTextChanged(EventHandler handler) {
        box.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                handler.invoke(Edit.this, new Event(Edit.this));
            }

            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    public void addOnLostFocus(EventHandler handler) {
        box.addFocusListener(new FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                handler.invoke(Edit.this, new Event(Edit.this));
            }
        });
    }

    public void addOnMouseDown(MouseEventHandler handler) {
        box.addMouseListener(new MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                handler.invoke(Edit.this, new MouseEvent(Edit.this, e));
            }
        });
    }

    public void addOnMouseMove(MouseEventHandler handler) {
        box.addMouseMotionListener(new MouseAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent e) {
                handler.invoke(Edit.this, new MouseEvent(Edit.this, e));
            }

            public void mouseDragged(java.awt.event.MouseEvent e) {
                mouseMoved(e);
            }
        });
    }

    public void addOnKeyDown(KeyEventHandler handler) {
        box.addKeyListener(new KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                handler.invoke(Edit.this, new KeyEvent(Edit.this, e));
            }
        });
    }

    public void addOnKeyUp(KeyEventHandler handler) {
        box.addKeyListener(new KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent e) {
                handler.invoke(Edit.this, new KeyEvent(Edit.this, e));
            }
        });
    }

    /* Designer information; Edit adds no properties or events of its own. */
    public static class ClassInfo
    {
        public void getProperties(com.ms.wfc.core.IProperties i) {
        }

        public void getEvents(com.ms.wfc.core.IEvents i) {
        }
    }
}
