/*
 * Base for panels that show calibration results from a packed error word.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import javax.swing.JPanel;

public abstract class CalErrorPanel extends JPanel{

	
	public abstract void setError(int error);
	
}
