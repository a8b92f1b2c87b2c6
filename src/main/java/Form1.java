/*
 * Application form holding three float editors and a button, run by main. initForm gives each
 * editor a location, size, tab index, text, initial value, range and precision, and registers the
 * form's controls. The button's click handler lowers the third editor's precision to one digit.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Point;

public class Form1 extends Form
{
Container components = new Container();
FloatEditCtrl edit1 = new FloatEditCtrl();
Button button1 = new Button();
FloatEditCtrl floatEditCtrl1 = new FloatEditCtrl();
FloatEditCtrl floatEditCtrl2 = new FloatEditCtrl();

    public Form1()
	{
    		//Required by WFC. Do not remove.
    		initForm();
    }
        	
    //$BEGIN$
        	        	        	
    /** Required by WFC. Do not modify. 
      * It may be altered or discarded if the UI design tool is used to modify this form. */
	private void initForm()
		{
		    this.setText("Form1");

			this.setAutoScaleBaseSize(new Point(5,13));
			this.setClientSize(new Point(356, 253));

			edit1.setLocation(new Point(20, 24));
			edit1.setSize(new Point(116, 20));
			edit1.setTabIndex(0);
			// FloatEditCtrl ignores setText's argument, so this shows the current value 0 with the
			// default precision rather than the given string.
			edit1.setText("1.0");
			// Runs before the limits and precision below, so this value is clamped against the
			// unbounded defaults and shown with one digit. It appears with three digits once the
			// text is rebuilt, e.g. on losing focus.
			edit1.setInitvalue(1.0);
			edit1.setMaxvalue(10000000);
			edit1.setMinvalue(-1000);
			edit1.setPrecision(3);

			button1.setLocation(new Point(32, 92));
			button1.setSize(new Point(76, 24));
			button1.setTabIndex(1);
			button1.setText("button1");
			// Bound by method name to button1_click.
			button1.addOnClick(new EventHandler(this, "button1_click"));

			floatEditCtrl1.setLocation(new Point(20, 48));
			floatEditCtrl1.setSize(new Point(112, 20));
			floatEditCtrl1.setTabIndex(2);
			floatEditCtrl1.setText("3.0");
			floatEditCtrl1.setInitvalue(3.0);
			floatEditCtrl1.setMaxvalue(100);
			floatEditCtrl1.setMinvalue(-100);
			floatEditCtrl1.setPrecision(1);

			floatEditCtrl2.setLocation(new Point(172, 40));
			floatEditCtrl2.setSize(new Point(132, 20));
			floatEditCtrl2.setTabIndex(3);
			floatEditCtrl2.setText("1.0");
			floatEditCtrl2.setInitvalue(1.0);
			floatEditCtrl2.setMaxvalue(100);
			floatEditCtrl2.setMinvalue(-100);
			floatEditCtrl2.setPrecision(3);

			this.setNewControls(new Control[] {
			floatEditCtrl2,
			floatEditCtrl1,
			button1,
			edit1});
		}
	//$END$
    
	/** 
     * Main entry point for the application.
     */
	public static void main(String[] args)
	{
        	Application.run(new Form1());
	}
    
	//****************************************************
	// Name: button1_click
	//****************************************************
	private void button1_click(Object sender, Event e)
	{
		// The new digit count shows only when that editor next rebuilds its text, for example
		// after it loses focus.
		floatEditCtrl2.setPrecision(1);
	}

	/** 
     * Cleans up any resources being used.
     */
	public void dispose(){
		// Releases the base form's resources first, then the component container.
		super.dispose();
   		components.dispose();
	}
}
