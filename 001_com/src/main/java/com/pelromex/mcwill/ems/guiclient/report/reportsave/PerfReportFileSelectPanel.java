/*
 * Extends AlertReportFileSelectPanel with a report module list and lays out the inherited date,
 * document type and file controls beneath it in a GridBag form. initComponent creates the
 * inherited components and then the module list. layoutPanel places one label per row in the first
 * column with its control to the right, ending with the file label, file name field and button.
 * setEnabled, setDisabledDisplayStyle and refresh each call the superclass first and then apply
 * the same change to the module list.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.guiclient.faultman.alertReport.AlertReportFileSelectPanel;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModule;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;

/**
 * <p>Title:保存报告文件时使用的文件选择面板 </p>
 */
public class PerfReportFileSelectPanel extends AlertReportFileSelectPanel{

	/**
	 * Has no initializer, so a value assigned while the superclass constructor runs is not cleared
	 * afterward by this class's field initialization.
	 */
	protected JComboBox reportModuleComboBox;


	public PerfReportFileSelectPanel(InterFrame parentFrame,int policy){
		super(parentFrame,policy);
	}

	/**
	 * Must run before layoutPanel, setEnabled, setDisabledDisplayStyle, refresh or
	 * getSelectModule, since each of them uses reportModuleComboBox. Modules keep the factory's
	 * order.
	 */
	public void initComponent(){
		super.initComponent();

		reportModuleComboBox = new JComboBox();
		List rm = ReportModuleFactory.getInstance().getReportModules();
		int size = rm.size();
		for (int i = 0; i < size; i++) {
			ReportModule rml = (ReportModule)rm.get(i);
			reportModuleComboBox.addItem(rml);
		}
	}

	public void layoutPanel(){

		GridBagLayout gb = new GridBagLayout();
		// One constraints object is reused for every component, so each row resets fill, anchor
		// and gridwidth before adding to avoid inheriting the previous control's settings.
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(gb);

		//第一列元素
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.00;
		gbc.insets.top = 3;
		gbc.insets.left = 8;
		gbc.insets.bottom = 3;
		gbc.insets.right = 2;
		int componentRow = 0;
		JLabel reportModuleLbl = new JLabel(ModuleManagerFrame.getProperty("reportModule"));
		gbc.anchor = GridBagConstraints.WEST;
		GridBagAdd.add(this, reportModuleLbl, 0, componentRow, 1, gbc);

		// Controls fill their cells and are centered, while labels keep their natural size and sit
		// at the left.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = 2;
		GridBagAdd.add(this, reportModuleComboBox, 1, componentRow, 3, gbc);

		componentRow++;

		//第一列元素
		JLabel startDayLbl = new JLabel(ModuleManagerFrame.getProperty("startDay"));
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 1;
		GridBagAdd.add(this, startDayLbl, 0, componentRow, 1, gbc);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = 2;
		GridBagAdd.add(this, startDayField, 1, componentRow, 3, gbc);

		componentRow++;

		//第一列元素
		JLabel endDayLbl = new JLabel(ModuleManagerFrame.getProperty("endDay"));
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 1;
		GridBagAdd.add(this, endDayLbl, 0, componentRow, 1, gbc);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = 2;
		GridBagAdd.add(this, endDayField, 1, componentRow, 3, gbc);

		componentRow++;

		JLabel docTypeLbl = new JLabel(ModuleManagerFrame.getProperty("docmentType"));
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 1;
		GridBagAdd.add(this, docTypeLbl, 0, componentRow, 1, gbc);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = 2;
		GridBagAdd.add(this, docComboBox, 1, componentRow, 3, gbc);

		componentRow++;

		// lableDesc, fileName and but are inherited from the superclass and must already exist
		// here.
		JLabel fileLbl = new JLabel(lableDesc);

		gbc.ipadx = 5;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 1;
		GridBagAdd.add(this, fileLbl, 0, componentRow, 1, gbc);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		// ipadx is raised to 250 only for the file name field and set back to 5 before the button
		// is added.
		gbc.ipadx = 250;
		GridBagAdd.add(this, fileName, 1, componentRow, 3, gbc);

		gbc.ipadx = 5;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		GridBagAdd.add(this, but, 2, componentRow, 1, gbc);

	}

	/**
	 * Returns null when the list is empty.
	 */
	public ReportModule getSelectModule() {
		return (ReportModule)reportModuleComboBox.getSelectedItem();
	}

	/**
	 * Keeps the module list's enabled state in step with the inherited controls.
	 */
	public void setEnabled(boolean visible){
		super.setEnabled(visible);

		reportModuleComboBox.setEnabled(visible);

	}

	public void setDisabledDisplayStyle(){
		super.setDisabledDisplayStyle();

		// Gives the module list the label border, colors and font from the current look and feel.
		LookAndFeel.installBorder(reportModuleComboBox,"Label.border");
		LookAndFeel.installColorsAndFont(reportModuleComboBox, "Label.backgruond","Label.foreground", "Label.font");
	}

	public void refresh(){
		super.refresh();

		// Throws IllegalArgumentException when no modules were loaded.
		reportModuleComboBox.setSelectedIndex(0);
	}
}
