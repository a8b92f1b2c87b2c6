/*
 * Stands in for WFC for Java, which no registry serves; written from this project's callers.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;
import javax.swing.JFrame;

public class Application
{
    /*
     * Shows the form as the program's window and returns once the user has closed it, which
     * calls the form's dispose; the program then ends with its last window.
     */
    public static void run(Form form) {
        JFrame frame = (JFrame) form.component;
        CountDownLatch closed = new CountDownLatch(1);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                form.dispose();
            }

            public void windowClosed(WindowEvent e) {
                closed.countDown();
            }
        });
        frame.setVisible(true);
        try {
            closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
