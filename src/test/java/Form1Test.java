/*
 * Drives the real Form1, started by Application.run as main starts it, with key, mouse and focus
 * events delivered to its window's Swing components. Needs an X display (e.g. Xvfb).
 */
import static org.junit.jupiter.api.Assertions.*;

import com.ms.wfc.app.Application;
import com.ms.wfc.core.PropertyInfo;
import com.ms.wfc.ui.Control;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test builds a new Form1, runs it on its own thread and closes it afterwards, so no window
 * or focus state carries over between tests.
 */
class Form1Test
{
    private Form1 form;
    private JFrame frame;
    private Thread app;

    @BeforeEach
    void start() throws Exception {
        form = new Form1();
        frame = (JFrame) form.component;
        // Application.run blocks until the window is closed, so it needs its own thread; otherwise
        // start would never return.
        app = new Thread(() -> Application.run(form));
        app.start();
        // Events dispatched later assume a focused window, so the first test step waits for it.
        waitFor(() -> frame.isFocused());
    }

    @AfterEach
    void close() throws Exception {
        // Application.run set DO_NOTHING_ON_CLOSE, so only its closing listener disposes the form;
        // dispose then fires windowClosed, which releases run.
        onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        // Waits at most 5 seconds for run to return.
        app.join(5000);
    }

    @Test
    void startShowsTheForm() {
        assertEquals("Form1", frame.getTitle());
        // setClientSize makes the content pane's preferred size the client size and packs the
        // frame, so these are the client width and height.
        assertEquals(356, frame.getContentPane().getWidth());
        assertEquals(253, frame.getContentPane().getHeight());
        assertEquals("1.0", text(form.edit1));
        assertEquals("3.0", text(form.floatEditCtrl1));
        assertEquals("1.0", text(form.floatEditCtrl2));
        assertEquals("button1", ((JButton) form.button1.component).getText());
    }

    /* The typed text stays; the clamped value, or the minimum for bad text, shows on leaving. */
    @Test
    void typingStoresTheClampedValue() throws Exception {
        type(form.floatEditCtrl1, "250");
        assertEquals("250", text(form.floatEditCtrl1));
        leave(form.floatEditCtrl1);
        // 250 is above the range the test expects, so leaving shows the maximum, 100.0.
        assertEquals("100.0", text(form.floatEditCtrl1));

        type(form.floatEditCtrl1, "abc");
        leave(form.floatEditCtrl1);
        assertEquals("-100.0", text(form.floatEditCtrl1));
    }

    @Test
    void leavingRebuildsTheTextWithADot() throws Exception {
        Locale locale = Locale.getDefault();
        // Value.formatNumber formats with the default locale, so in Germany it would use a comma;
        // the expected "1.000" checks that the dot is used.
        Locale.setDefault(Locale.GERMANY);
        try {
            leave(form.edit1);
            assertEquals("1.000", text(form.edit1));
        } finally {
            // Restores the default locale so the tests that follow format with it.
            Locale.setDefault(locale);
        }
    }

    /* Forward from the first control, and back from the last, which has no next one. */
    @Test
    void enterMovesFocusByTabIndex() throws Exception {
        focus(form.edit1);
        press(form.edit1, KeyEvent.VK_ENTER, 0);
        waitFor(() -> focusOwner() == form.button1.component);
        // The box is also reformatted on Enter, from "1.0" to three digits.
        waitFor(() -> text(form.edit1).equals("1.000"));

        focus(form.floatEditCtrl2);
        press(form.floatEditCtrl2, KeyEvent.VK_ENTER, 0);
        // getNextControl returns null after the highest tab index, so the test expects focus to
        // move backwards.
        waitFor(() -> focusOwner() == form.floatEditCtrl1.component);
    }

    @Test
    void shiftDragMovesTheValue() throws Exception {
        FloatEditCtrl box = form.floatEditCtrl1;
        onEdt(() -> box.setMousesence(0.1));
        // Without Shift, dragging leaves the value at 3.0.
        drag(box, 3);
        assertEquals("3.0", text(box));

        press(box, KeyEvent.VK_SHIFT, InputEvent.SHIFT_DOWN_MASK);
        // The drag starts at y 5 and moves to y 3, which is 2 pixels up; at 0.1 per pixel that
        // gives 3.0 + 0.2 = 3.2.
        drag(box, 3);
        assertEquals("3.2", text(box));
        // The drag starts again at y 5 and moves 5 pixels down: 3.2 - 0.5 = 2.7.
        drag(box, 10);
        assertEquals("2.7", text(box));

        onEdt(() -> box.setValue(-99.8));
        drag(box, 10);
        // -99.8 - 0.5 = -100.3, clamped to the minimum, -100.0.
        assertEquals("-100.0", text(box));

        // Releasing a key, here A rather than Shift, is expected to end drag mode, so the next
        // drag leaves 1.0.
        dispatch(box, new KeyEvent(box.component, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        onEdt(() -> box.setValue(1));
        drag(box, 3);
        assertEquals("1.0", text(box));
    }

    @Test
    void buttonLowersThePrecision() throws Exception {
        Component button = form.button1.component;
        int left = InputEvent.BUTTON1_DOWN_MASK;
        dispatch(form.button1, new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, left, 5, 5, 1, false, MouseEvent.BUTTON1));
        // The JButton's model fires its action on the release that follows the press, and
        // Button.addOnClick passes that action to the form's handler.
        dispatch(form.button1, new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        leave(form.floatEditCtrl2);
        assertEquals("1.0", text(form.floatEditCtrl2));
    }

    @Test
    void setValueClampsAndShowsTheValue() throws Exception {
        onEdt(() -> form.floatEditCtrl1.setValue(250));
        assertEquals("100.0", text(form.floatEditCtrl1));
        assertEquals(100, form.floatEditCtrl1.getValue());
    }

    @Test
    void classInfoAddsTheEditorProperties() {
        List<PropertyInfo> added = new ArrayList<>();
        // List equality checks order too, so the properties must be added in exactly this order.
        new FloatEditCtrl.ClassInfo().getProperties(added::add);
        assertEquals(List.of(FloatEditCtrl.ClassInfo.initvalue, FloatEditCtrl.ClassInfo.maxvalue,
                FloatEditCtrl.ClassInfo.minvalue, FloatEditCtrl.ClassInfo.precision,
                FloatEditCtrl.ClassInfo.mousesence), added);
    }

    @Test
    void closingDisposesTheFormAndEndsRun() throws Exception {
        close();
        // run has returned because windowClosed released its latch.
        assertFalse(app.isAlive());
        assertFalse(frame.isDisplayable());
    }

    private static String text(Control c) {
        return ((JTextField) c.component).getText();
    }

    private static Component focusOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
            onEdt(() -> { }); // lets queued events run
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    private static void dispatch(Control c, java.awt.AWTEvent e) throws Exception {
        // Running dispatchEvent on the EDT delivers the event straight to the component's
        // listeners.
        onEdt(() -> c.component.dispatchEvent(e));
    }

    private static void focus(Control c) throws Exception {
        onEdt(() -> c.component.requestFocusInWindow());
        // requestFocusInWindow is asynchronous, so the step waits until the focus owner has
        // changed.
        waitFor(() -> focusOwner() == c.component);
    }

    /* Focuses the box, then moves focus to the button, so the box loses it. */
    private void leave(Control c) throws Exception {
        focus(c);
        focus(form.button1);
    }

    private static void press(Control c, int code, int modifiers) throws Exception {
        // Key-pressed events carry no character, so CHAR_UNDEFINED is passed.
        dispatch(c, new KeyEvent(c.component, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED));
    }

    /* Replaces the box's text by typing each character. */
    private static void type(Control c, String s) throws Exception {
        // Selecting everything first makes the first typed character replace the old text.
        onEdt(() -> ((JTextField) c.component).selectAll());
        for (char ch : s.toCharArray())
            dispatch(c, new KeyEvent(c.component, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch));
    }

    /* Presses the left button in the box at y = 5 and moves it to y. */
    private static void drag(Control c, int y) throws Exception {
        int left = InputEvent.BUTTON1_DOWN_MASK;
        dispatch(c, new MouseEvent(c.component, MouseEvent.MOUSE_PRESSED, 0, left, 5, 5, 1, false, MouseEvent.BUTTON1));
        // BUTTON1_DOWN_MASK makes the MouseEvent stub report 1048576, and Edit passes drags to the
        // mouse-move handler.
        dispatch(c, new MouseEvent(c.component, MouseEvent.MOUSE_DRAGGED, 0, left, 5, y, 0, false, MouseEvent.BUTTON1));
    }
}
