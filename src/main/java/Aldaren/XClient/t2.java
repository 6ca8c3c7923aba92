/*
 * Declares a class with one public method that takes no arguments and does nothing.
 */
package Aldaren.XClient;

public class t2 {
	
	   public void m2()
	    {
	    }
}
