/*
 * Terminal selection panel contract: checkInfo validates input; getConditionSQL supplies an
 * appended clause.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import javax.swing.JPanel;

public abstract class UtConditionPanel extends JPanel {
	public abstract boolean checkInfo();
	
	public abstract String getConditionSQL();
}
