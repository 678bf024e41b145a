/*
 * Builds a bordered panel of caption and value labels for network element type details, one pair
 * per row of a GridBagLayout. The data methods do no work: setInfo ignores its argument, getInfo
 * returns null and checkInfo returns false.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class NeTypeInfoPanel extends JPanel{
private JLabel versionList,typeName;
public NeTypeInfoPanel(){
	initComponent();
}
public void setInfo(Object obj) {
	
}

public Object getInfo() {
	return null;
}

public boolean checkInfo() {
	return false;
	
}
private void initComponent(){
	typeName=new JLabel();
	versionList=new JLabel();
	
    GridBagLayout      gridbaglayout = new GridBagLayout();
    GridBagConstraints constraints     = new GridBagConstraints();
    this.setLayout(gridbaglayout);
    
    this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","scaletitle")));
    
    // One constraints object is shared by every cell. GridBagAdd receives each cell's grid
    // position and width, so each value label spans three columns to the right of its one-column
    // caption.
    constraints.fill =GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0.0;

    constraints.insets.top = 3;
    constraints.insets.left = 10;
    constraints.insets.bottom = 3;
    int x = 0;
	int y = 0;
	
    // These captions are literal strings, not entries looked up through FrameCommon.
    GridBagAdd.add(this,new JLabel("typeName"),x,y,1,constraints);
    GridBagAdd.add(this,typeName,x+1,y,3,constraints);
    x = 0;
	y++;
    GridBagAdd.add(this,new JLabel("versionList"),x,y,1,constraints);
    GridBagAdd.add(this,versionList,x+1,y,3,constraints);
    x = 0;
	y++;
    GridBagAdd.add(this,new JLabel("deviceTypeName"),x,y,1,constraints);
    GridBagAdd.add(this,versionList,x+1,y,3,constraints);
}

}
