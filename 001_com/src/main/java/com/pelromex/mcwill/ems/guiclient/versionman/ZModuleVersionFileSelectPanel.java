/*
 * Extends VersionFileSelectPanel with a Z-model type field placed above the version and file rows.
 * initComponent creates zModelType before delegating, so the field already exists if the base
 * initialisation calls layoutPanel. initParameters replaces the inherited captions after the base
 * values are set. setEnabled, setDisabledDisplayStyle and refresh each call the base version and
 * then apply the same change to the type field. ZModelDownloadSoftwareFrame reads getModelType and
 * converts it with ConvertUtil.ipToLong.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.LookAndFeel;

public class ZModuleVersionFileSelectPanel extends VersionFileSelectPanel
{
    /**
     * Holds the model type as dotted text; its value is read as a string and parsed by the caller.
     */
    protected JIPField  zModelType;
    
    public ZModuleVersionFileSelectPanel()
    {
        super(); 
    }
    public void initComponent()
    {
    	zModelType = new JIPField();
        super.initComponent();

    }

    public void initParameters()
    {
        super.initParameters();
        // These run after super.initParameters so the Z-model captions override the inherited
        // ones.
        panelDesc = FrameCommon.getProperty("systemversionframe","zmodel_boder");
        lableDesc = FrameCommon.getProperty("systemversionframe","zmodel_version_file");
    }

    /**
     * Row 0 holds the type field, row 1 the inherited versionName field, and row 2 the file
     * caption, fileName and the browse button. The shared constraints object is changed between
     * adds, so every add sets the fill and anchor it needs.
     */
    public void layoutPanel()
    {
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        setLayout(gridbag);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 8;
        c.insets.bottom = 3;
        c.insets.right = 2;
        int index = 0;
        
        JLabel label = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_type"));
        c.anchor = GridBagConstraints.WEST;
        GridBagAdd.add(this, label, 0, index, 1, c);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        GridBagAdd.add(this, zModelType, 1, index, 3, c);
       
        index ++;
        label = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_version"));
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        GridBagAdd.add(this, label, 0, index, 1, c);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        GridBagAdd.add(this, versionName, 1, index, 3, c);
               
        index ++;   
        JLabel desc = new JLabel(lableDesc);
        // Horizontal padding grows from 50 on the caption to 250 on the file field so the path has
        // room; it is reset to 10 for the button.
        c.ipadx = 50;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = 1;
        GridBagAdd.add(this, desc, 0, index, 1, c);
        
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        c.ipadx = 250;
        GridBagAdd.add(this, fileName, 1, index, 3, c);
        c.ipadx = 10;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        
        GridBagAdd.add(this, but, 2, index, 1, c);
    }
    public void setEnabled(boolean enable)
    {
        super.setEnabled(enable);
        zModelType.setEditable(enable);
    }
    public void setDisabledDisplayStyle()
    {
        super.setDisabledDisplayStyle();
        // The type field is given label border, colours and font so that in disabled style it
        // looks like plain text.
        LookAndFeel.installBorder(zModelType, "Label.border" );
        LookAndFeel.installColorsAndFont(zModelType,
                "Label.backgruond",
                "Label.foreground",
                "Label.font");
    }    
    public  String getModelType()
    {
        return zModelType.getText();
    }
    public void setModelType(String modelName)
    {
        zModelType.setText(modelName);
    }
    /**
     * Changes editability of the type field only, unlike setEnabled, which also changes the base
     * fields.
     */
    public void setModelEditable(boolean editable)
    {
        zModelType.setEditable(editable);
    }
    /**
     * Clears the type field after the base panel resets its own fields.
     */
    public void refresh()
    {
    	super.refresh();
        zModelType.setText("");
    }
}
