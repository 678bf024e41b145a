/*
 * Abstract base for right-side panels. It owns a data-edit panel that subclasses fill in
 * initDataEditPanel, plus an optional row of add, delete and cancel buttons with localized labels.
 * initCompenent builds the panel: it runs the subclass hook first, then puts the data-edit panel
 * in the centre and, when isViewButtonPanel is true, the buttons below.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class RightSubPanel extends JPanel {
	public JButton btnAdd = new JButton(
			FrameCommon.getProperty("multistatic", "multistatic.addtext"));
	public JButton btnDel = new JButton(
			FrameCommon.getProperty("multistatic", "multistatic.delettest"));
	public JButton btnCancle = new JButton(
			FrameCommon.getProperty("multistatic", "multistatic.cancletext"));
	public JPanel dataEditPanel = new JPanel();	
	private JPanel buttonPanel = new JPanel();
	/**
	 * Read only inside initCompenent, so changing it afterwards does not alter the layout.
	 */
	public boolean isViewButtonPanel = true;
	

	/**
	 * 初始化面板
	 */
	public void initCompenent() {
		// Runs before this class lays anything out, so a subclass calling this from its
		// constructor must already have set the fields its initDataEditPanel reads.
		initDataEditPanel();//初始化数据编辑面板
		
		setLayout(new BorderLayout());
		if(isViewButtonPanel){
			initButtonPanel();//初始化按钮面板
			add(dataEditPanel, BorderLayout.CENTER);
			add(buttonPanel, BorderLayout.SOUTH);
		}else{
			add(dataEditPanel, BorderLayout.CENTER);
		}
	}
	/**
	 * 初始化按钮面板
	 *
	 */
	public void initButtonPanel(){
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(btnAdd);
		buttonPanel.add(btnDel);
		buttonPanel.add(btnCancle);
	}
	/**
	 * 初始化数据编辑面板
	 *
	 */
	public abstract void initDataEditPanel();
}
