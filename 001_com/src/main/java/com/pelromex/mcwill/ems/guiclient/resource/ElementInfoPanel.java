/*
 * Contract for the per-type input panels: build or hold an element, check input, report frame size
 * and refresh the display.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.fe.resource.IElement;

import java.awt.Dimension;

import javax.swing.JPanel;

public abstract class ElementInfoPanel extends JPanel {
	public abstract IElement getElement(boolean isTempFront);
	public abstract void setElement(IElement element);
	public abstract Dimension getFrameSize();
	public abstract boolean checkInfo();
	public abstract void setDisplay();
}
