/*
 * Swing panel that asks for a version name and a version file: it extends the inherited
 * file-selection panel with a version-name field on its own row above the file-name field and
 * browse button. The constructor runs initComponent, which fills the inherited settings and
 * creates the version field before the parent's components are built, and then layoutPanel places
 * them all.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.LookAndFeel;

public class VersionFileSelectPanel  extends FileSelectPanel {
	protected JIPField versionName ;
	public VersionFileSelectPanel(){
		initComponent();
		layoutPanel();
	}
	
	public void initComponent(){
		// Runs before super.initComponent so the label text, button text and selection mode are
		// already set when the parent builds its components.
		initParameters();
		// The version field must exist before layoutPanel adds it to row 0.
		versionName = new JIPField();
		super.initComponent();	
	}
	
	public void initParameters(){
		this.panelDesc = null;		
		lableDesc = FrameCommon.getProperty("systemversionframe","filename");
		buttonName = FrameCommon.getProperty("systemversionframe","selectfilename");
		selecttype = JFileChooser.FILES_ONLY;
		postfix = null;
	}
	
	public void layoutPanel(){
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(gridbag);
		int row= 0;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 8;
		c.insets.bottom = 3;
		c.insets.right = 2;
		
		JLabel versionNameLabel = new JLabel(FrameCommon.getProperty("systemversionframe","versionname"));
		c.anchor = GridBagConstraints.WEST;
		GridBagAdd.add(this,versionNameLabel,0,row,1,c);
		
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		GridBagAdd.add(this,versionName,1,row,3,c);

		
		row++;
		JLabel nameLable = new JLabel(this.lableDesc);
		// One constraints object is reused for every component, so ipadx, fill and anchor are
		// reset before each add; the file-name field gets the widest internal padding, 250 pixels.
		c.ipadx = 50;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = 1;
		GridBagAdd.add(this,nameLable,0,row,1,c);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.ipadx = 250;
		GridBagAdd.add(this,fileName,1,row,3,c);
		c.ipadx = 10;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		GridBagAdd.add(this,but,2,row,1,c);
	}

	public void setReportFileName(String reporttypeId){
		browseAction.setInitFileName(reporttypeId);
	}



	public void setEnabled(boolean bool){
		super.setEnabled(bool);
		// Disabling the panel also locks the version-name text, on top of what the parent
		// disables.
		versionName.setEditable(bool);
	}
	
	public void setDisabledDisplayStyle(){
		super.setDisabledDisplayStyle();
		// Restyles the version field with the label border, colours and font so it reads as plain
		// text in the disabled style.
		LookAndFeel.installBorder(versionName,"Label.border");
		LookAndFeel.installColorsAndFont(versionName,"Label.backgruond",
							"Label.foreground", "Label.font");
	}

	public String getVersionName() {
		return versionName.getText();
	}
	
	public void setVersionName(String name){
		versionName.setText(name);
	}
	
	public void setVersionEditable(boolean bool){
		versionName.setEditable(bool);
	}
	
	public void refresh(){
		fileName.setText("");
		versionName.setText("");	
	}
}
