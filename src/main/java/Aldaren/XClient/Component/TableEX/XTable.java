/*
 * Defines a Swing panel subclass whose private UI setup method does nothing.
 */
package Aldaren.XClient.Component.TableEX;

import javax.swing.JPanel;

public class XTable extends JPanel{

	 private void _initUI()
	    {
	    }

}
