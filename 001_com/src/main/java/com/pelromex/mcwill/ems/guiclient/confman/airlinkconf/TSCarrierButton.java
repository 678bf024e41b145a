/*
 * Button that holds an integer channel mask. Clicking it opens a modal TSCarrierChooser placed
 * beside the button, and a confirmed choice becomes the new value. setValue turns the mask into
 * text through AirLinkTableCellRender and fires a "value" property change so listeners can follow
 * edits. The type, fixed before the chooser is built, decides which channel rows the chooser
 * offers.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JFrame;

public class TSCarrierButton extends JButton {

	/**
	 * Chooser layouts: FORBID_ONLY shows only the forbidden box, NO_RARCH shows every row except
	 * rarch, and HAS_RARCH shows all rows.
	 */
	public static final int FORBID_ONLY = 0;
	public static final int NO_RARCH = 1;
	public static final int HAS_RARCH = 2;

	InterFrame frm;
	private TSCarrierChooser TSCARRIER_CHOOSER;

	private Integer value = null;
	private int type = TSCarrierButton.HAS_RARCH;

	public TSCarrierButton(Integer value) {
		this.value = value;
		TSCARRIER_CHOOSER = new TSCarrierChooser((JFrame) null, "", type);
	}

	public TSCarrierButton(InterFrame frm, String title) {
		value = new Integer(0);
		this.frm = frm;
		TSCARRIER_CHOOSER = new TSCarrierChooser((JFrame) null, "", type);
		TSCARRIER_CHOOSER.setTitle(title);
	}

	public TSCarrierButton(InterFrame frm, String title, int type) {
		value = new Integer(0);
		// Assigned before the chooser is created, because the chooser lays out its rows in its
		// constructor.
		this.type = type;
		this.frm = frm;
		TSCARRIER_CHOOSER = new TSCarrierChooser((JFrame) null, "", type);
		TSCARRIER_CHOOSER.setTitle(title);
	}

	/**
	 * Overridden without calling super, so registered action listeners are not notified. select
	 * blocks until the dialog closes and returns null on Cancel, which leaves the value unchanged.
	 */
	protected void fireActionPerformed(ActionEvent event) {
		// open the channel chooser
		TSCARRIER_CHOOSER.setLocation(getShowLocationX(), getShowLocationY());
		Integer value = TSCARRIER_CHOOSER.select(this.value);
		if (value == null) {
			return;
		}
		setValue(value);
	}

	protected int getShowLocationX() {
		double x = this.getLocationOnScreen().getX();
		double w = Toolkit.getDefaultToolkit().getScreenSize().getWidth();
		// When the space to the screen's right edge is no wider than the dialog, the dialog opens
		// to the left. For example, screen width 1280, x 1000 and dialog width 300 give 700.
		if (w - x <= TSCARRIER_CHOOSER.getWidth()) {
			return new BigDecimal(x).intValue() - TSCARRIER_CHOOSER.getWidth();
		} else {
			return new BigDecimal(x).intValue();
		}
	}

	protected int getShowLocationY() {
		double y = this.getLocationOnScreen().getY();
		double h = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
		if (h - y <= TSCARRIER_CHOOSER.getHeight()) {
			return new BigDecimal(y).intValue() - TSCARRIER_CHOOSER.getHeight();
		} else {
			return new BigDecimal(y).intValue();
		}
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		String rlt = AirLinkTableCellRender.getChannelRenderString(value);
		Integer oldValue = this.value;
		this.value = value;
		setText(rlt);
		this.firePropertyChange("value", oldValue, value);
	}

}
