/*
 * Contract for a detail panel that exposes its Swing component and checks its own input.
 */
package com.pelromex.mcwill.ems.guiclient.security;

import javax.swing.JComponent;

public interface IInfoPanel
{
  public JComponent getComponent();
	
  public boolean checkInfo();
}
