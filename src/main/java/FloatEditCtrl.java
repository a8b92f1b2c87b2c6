/*
 * Single-line numeric editor whose real value lives in d_value, while the visible text is always
 * rebuilt from it. Writes go through updateText, which clamps d_value to the min/max range and
 * then calls the overridden setText. That override ignores its argument, formats d_value with the
 * current precision and turns commas into dots. Typed text flows the other way: the text-changed
 * handler parses it, clamps it and stores it in d_value. A mouse drag with Shift held shifts the
 * value, Enter moves focus on, and losing focus reformats the text.
 */
import com.ms.wfc.core.PropertyInfo;

/*
  FloatEditCtrl
  single-line float-number editor 
  

*/
public class FloatEditCtrl extends com.ms.wfc.ui.Edit
        implements com.ms.wfc.core.IComponent

{


    /**
     * Set from the Shift state on each key down and cleared on any key up; mouse moves change the
     * value only while it is true.
     */
    private boolean is_selecting = false;

    /**
     * Value added per unit of pointer y; Java's default of 0.0 means dragging has no effect until
     * setMousesence is called.
     */
    private double m_Mousesence;


    private com.ms.wfc.ui.Control m_Track_bar;

    private double scale = 1.0;

    /**
     * Numeric value behind the displayed text; CutValue keeps it within [minvalue, maxvalue] on
     * each update or parse.
     */
    private double d_value = 0.0;

    private int s_dist = 0;
    private double s_value;

    private int precision = 1;

    /**
     * With these defaults the range is unbounded, so CutValue passes every finite value through
     * until limits are set.
     */
    private double maxvalue = Double.POSITIVE_INFINITY;

    private double minvalue = Double.NEGATIVE_INFINITY;

    private double init_value = 0.0;


    public int getPrecision() {
        return precision;
    }


    public void setMousesence(double value) {
        m_Mousesence = value;
    }


    /*
         setPrecision

         sets the precision of float number,

         @param value - precision, def = 1, amount of dights after



    */

    public void setPrecision(int value) {
        // The text is not reformatted here; the new digit count shows on the next updateText, such
        // as when focus is lost.
        precision = value;

        // e.g. precision 3 gives scale 1 / 10^3 = 0.001.
        scale = 1.0 / Math.pow(10, precision);

    }


    /**
     * Each move event with the checked button held and is_selecting true adds the distance the
     * pointer moved up since s_dist times the sensitivity, then records the new y in s_dist. With
     * sensitivity 0.1, dragging from y = 5 to y = 3 raises the value by 0.2, and the result is
     * clamped.
     */
    protected void OnMouseMove(Object sender, com.ms.wfc.ui.MouseEvent e) {

        //this will be only when mouse is pressed


        if (e.button == 1048576 && is_selecting) {
            addScaled(s_dist - e.y);
            s_dist = e.y;
        }


    }


    /**
     * Enter (key code 13) hands focus to the next control; every key down also records whether
     * Shift is held, which arms mouse dragging.
     */
    protected void onKeyDown(Object sender, com.ms.wfc.ui.KeyEvent e) {


        // 13 = Enter key
        if (e.getKeyCode() == 13)
            Leave();

        is_selecting = e.getShift();
    }


    /**
     * Parses only the first line of text; null, empty or unparseable text yields minvalue, which
     * is negative infinity unless setMinvalue was called.
     */
    public double getValue() {
        String[] lines = getLines();

        if (lines == null) return minvalue;
        if (lines.length == 0) return minvalue;


        try {

            return com.ms.wfc.util.Value.toDouble(lines[0]);
        } catch (NumberFormatException e) {
            return minvalue;
        }

    }


    /*

      setValue

      this function sets the value of this control
      and shows it as text


    */

    public void setValue(double value) {
        // Stored unclamped here; updateText clamps it before it is displayed.
        d_value = value;
        updateText();
    }


    /*
         addScaled

         pX - amount of sens scale, (plus or minus)

    */

    protected void addScaled(double pX) {

        // e.g. pX = -20 with sensitivity 0.05 subtracts 1.0; updateText then clamps the sum.
        d_value += pX * m_Mousesence;

        updateText();
    }


    /*

         constructor


    */


    public FloatEditCtrl() {
        d_value = 0;

        // Handlers are bound by method name, so these strings must match the handler methods
        // exactly, including case.
        addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "OnChangeText"));
        addOnMouseDown(new com.ms.wfc.ui.MouseEventHandler(this, "OnMouseDown"));
        addOnMouseMove(new com.ms.wfc.ui.MouseEventHandler(this, "OnMouseMove"));
        addOnKeyDown(new com.ms.wfc.ui.KeyEventHandler(this, "onKeyDown"));
        addOnKeyUp(new com.ms.wfc.ui.KeyEventHandler(this, "onKeyUp"));

        addOnLostFocus(new com.ms.wfc.core.EventHandler(this, "onLeaveCtrl"));

        // Keeps the edit to one line, matching getValue, which reads only the first line.
        this.setMultiline(false);


    }

    protected void Leave() {


        com.ms.wfc.ui.Control next;


        // Raises the base leave event before focus moves.
        super.onLeave(new com.ms.wfc.core.Event(this));


        // Looks for the next control forward, falls back to backward, and leaves focus where it is
        // when neither exists.
        next = getForm().getNextControl(this, true);

        if (next == null) {

            next = getForm().getNextControl(this, false);
            if (next == null)
                return;
        }

        next.focus();


    }


    /*

         updateText

         sets the text with given accuracy


    */

    protected void updateText() {

        // Clamping first means the text never shows an out-of-range value.
        d_value = CutValue(d_value);

        // The override below ignores this argument; the text always comes from d_value.
        setText("");            // call 'set' text function...

    }


    protected void OnChangeText(Object sender, com.ms.wfc.core.Event e) {


        double value;

        // Reacts only when the event comes from an instance of this class.
        if (!(sender instanceof FloatEditCtrl))
            return;

        try {
            // The parsed value is clamped into d_value, but the typed text stays as it is until
            // updateText runs. With a maximum of 100, typing 250 stores 100 while the box still
            // shows 250 until focus is lost.
            value = getValue();
            value = CutValue(value);

            d_value = value;
        } catch (Exception e1) {
            return;
        }


    }


    /**
     * Records the pointer y in s_dist when a press happens with the checked button while Shift is
     * held.
     */
    protected void OnMouseDown(Object sender, com.ms.wfc.ui.MouseEvent e) {


        if (e.button == 1048576 &&
                sender instanceof FloatEditCtrl &&
                is_selecting)
            s_dist = e.y;

    }


    public double getInitvalue() {
        return init_value;
    }

    public void setInitvalue(double value) {
        init_value = value;
        // Replaces the current value as well as the initial one, then shows it clamped.
        d_value = init_value;
        updateText();
    }


    public static class ClassInfo extends com.ms.wfc.ui.Edit.ClassInfo {

        public static final PropertyInfo initvalue = new PropertyInfo(
                FloatEditCtrl.class,
                "initvalue",
                Double.TYPE,
                new com.ms.wfc.core.DescriptionAttribute("initial  value "));


        public static final PropertyInfo maxvalue = new PropertyInfo(
                FloatEditCtrl.class,
                "maxvalue",
                Double.TYPE,
                new com.ms.wfc.core.DescriptionAttribute("maxumum value "));

        public static final PropertyInfo minvalue = new PropertyInfo(
                FloatEditCtrl.class,
                "minvalue",
                Double.TYPE,
                new com.ms.wfc.core.DescriptionAttribute("minimum  value "));


        public static final PropertyInfo mousesence = new PropertyInfo(
                FloatEditCtrl.class,


                "mousesence",
                Double.TYPE,
                com.ms.wfc.core.CategoryAttribute.Behavior,
                new com.ms.wfc.core.DescriptionAttribute("sencitivity of mouse moving"));

        public static final PropertyInfo precision = new PropertyInfo(
                FloatEditCtrl.class,


                "precision",
                Integer.TYPE,
                new com.ms.wfc.core.DescriptionAttribute("precision value amount of dights after dot"));


        public void getEvents(com.ms.wfc.core.IEvents i) {
            super.getEvents(i);
        }

        /**
         * Adds the five editor properties after the base Edit properties.
         */
        public void getProperties(com.ms.wfc.core.IProperties i) {
            super.getProperties(i);

            i.add(initvalue);
            i.add(maxvalue);
            i.add(minvalue);
            i.add(precision);
            i.add(mousesence);
        }
    }


    /**
     * Values below min become min and values above max become max. With range [-100, 100], 250
     * becomes 100. NaN fails both tests and is returned unchanged.
     */
    protected double CutValue(double pX) {

        if (pX < minvalue)
            return minvalue;
        if (pX > maxvalue)
            return maxvalue;
        return pX;
    }

    protected void onKeyUp(Object s, com.ms.wfc.ui.KeyEvent e) {
        // Releasing any key ends drag mode, not only Shift.
        is_selecting = false;
    }


    /**
     * e.g. "3,5" becomes "3.5", so getValue can parse the shown text back.
     */
    private String filterDight(String pS) {


        if (pS.indexOf(',') == -1)
            return pS;

        return pS.replace(',', '.');

    }

    public double getMaxvalue() {
        return maxvalue;
    }

    public void setMaxvalue(double value) {
        // Does not clamp the current value; that happens on the next updateText or text change.
        maxvalue = value;
    }

    /**
     * Rebuilds the shown text from the stored value when focus leaves.
     */
    protected void onLeaveCtrl(Object sender, com.ms.wfc.core.Event e) {
        updateText();
    }


    /*
       setText

       ignores the argument and shows the current value
       with the set precision, using '.' as decimal separator


    */


    public void setText(String value) {
        String s = com.ms.wfc.util.Value.formatNumber(d_value, precision, 41);

        super.setText(filterDight(s));
    }

    public double getMousesence() {
        return m_Mousesence;
    }

    public double getMinvalue() {
        return minvalue;
    }

    public void setMinvalue(double value) {
        minvalue = value;
    }


}
