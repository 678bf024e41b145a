/*
 * Form panel for a front-end machine's name, IP address, default gateway, subnet mask and CORBA
 * port. The constructor creates and labels the fields, installs input filters on the name and
 * port, and lays them out in five rows. Callers fill it with setElement, check it with checkInfo
 * before reading it with getElement, and can make it read-only with setDisplay; reset re-applies
 * the element last passed to setElement.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.guiclient.resource.ElementInfoPanel;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Description:前置机基础信息面板 </p>
 */

public class FrontInfoPanel extends ElementInfoPanel{
    /**
     * Element last given to setElement; getElement updates this same object when isModify is
     * false, and reset shows it again.
     */
    private Front front;
    private JIPField ipTxt=new JIPField();
    private JIPField defaultGatewayTxt=new JIPField();
    private JLabel ipLabel=new JLabel();
    private JLabel defaultGatewayLabel=new JLabel();

    private JLabel submask=new JLabel();
    private JIPField submaskTxt=new JIPField();

    private JLabel name=new JLabel();
    private JTextField nameTxt=new JTextField();

    private JLabel corbaPort=new JLabel();
    private JTextField corbaPortTxt=new JTextField();

    /**
     * Makes every field read-only and gives it the label border, colours and font, for viewing an
     * element without editing it.
     */
    public void setDisplay(){
        ipTxt.setEditable(false);
        defaultGatewayTxt.setEditable(false);
        submaskTxt.setEditable(false);
        nameTxt.setEditable(false);
        corbaPortTxt.setEditable(false);
        LookAndFeel.installBorder(ipTxt, "Label.border");
        LookAndFeel.installColorsAndFont(ipTxt, "Label.backgruond", "Label.foreground", "Label.font");
        LookAndFeel.installBorder(defaultGatewayTxt, "Label.border");
        LookAndFeel.installColorsAndFont(defaultGatewayTxt, "Label.backgruond",
                                         "Label.foreground", "Label.font");
        LookAndFeel.installBorder(submaskTxt, "Label.border");
        LookAndFeel.installColorsAndFont(submaskTxt, "Label.backgruond", "Label.foreground", "Label.font");
        LookAndFeel.installBorder(nameTxt, "Label.border");
        LookAndFeel.installColorsAndFont(nameTxt, "Label.backgruond", "Label.foreground", "Label.font");
        LookAndFeel.installBorder(corbaPortTxt, "Label.border");
        LookAndFeel.installColorsAndFont(corbaPortTxt, "Label.backgruond", "Label.foreground", "Label.font");
    }


    public FrontInfoPanel() {
        initComponent();
        layoutPanel();
        this.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addfrontframe", "fillinfo")));
    }

    private void initComponent(){
        // A leading asterisk marks the fields that checkInfo requires (name, IP and port);
        // optional fields get spaces instead so the texts line up.
        ipLabel.setText("*  "+FrameCommon.getProperty("addfrontframe", "ip"));
        defaultGatewayLabel.setText("   "+FrameCommon.getProperty("addfrontframe", "gateway"));
        name.setText("*  "+FrameCommon.getProperty("addfrontframe", "name"));
        corbaPort.setText("*  "+FrameCommon.getProperty("addfrontframe", "corbaport"));
        submask.setText("   " + FrameCommon.getProperty("addfrontframe",
                "submask"));
        // Port input accepts digits only, at most five characters, and no value above 65535.
        FormatDocument fd=new FormatDocument("[\\p{Digit}]*");
        fd.setMaxLen(5);
        fd.setMaxValue(65535L);
        corbaPortTxt.setDocument(fd);
        // Names may not contain a double quote and are limited to 16 characters.
        FormatDocument fname=new FormatDocument("[^\"]*");
        fname.setMaxLen(16);
        nameTxt.setDocument(fname);
        // Default CORBA port, which setElement(null) also puts back.
        corbaPortTxt.setText("1576");
    }

    private void layoutPanel(){
        GridBagLayout gbl=new GridBagLayout();
        GridBagConstraints gbc=new GridBagConstraints();

        this.setLayout(gbl);
        // Fields stretch only horizontally; each row has the label in column 0 and the field
        // spanning columns 1 to 3.
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.weightx=0.;
        gbc.insets.top=3;
        gbc.insets.left=10;
        gbc.insets.bottom=3;
        int row=0;//行坐标

        GridBagAdd.add(this, this.name, 0, row, 1, gbc);
        GridBagAdd.add(this, this.nameTxt, 1, row, 3, gbc);
        row++;

        GridBagAdd.add(this,ipLabel,0,row,1,gbc);
        GridBagAdd.add(this, ipTxt, 1, row, 3, gbc);
        row++;

        GridBagAdd.add(this, defaultGatewayLabel, 0, row, 1, gbc);
        GridBagAdd.add(this, defaultGatewayTxt, 1, row, 3, gbc);
        row++;

        GridBagAdd.add(this,submask,0,row,1,gbc);
        GridBagAdd.add(this,submaskTxt,1,row,3,gbc);
        row++;
        GridBagAdd.add(this,corbaPort,0,row,1,gbc);
        GridBagAdd.add(this,corbaPortTxt,1,row,3,gbc);
    }

    public boolean checkInfo(){
      // Checks run in the order name, IP, port and stop at the first failure.
      if (!CheckTextUtil.checkText(this, nameTxt.getText(), ".*", 1, 20,
                                   "frontname")) {
        return false;
       }
    if (!CheckTextUtil.checkText(this, ipTxt.getText(),
                                 "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}", 1, 20, "frontip")) {
      return false;
    }
        // The port document admits only digits, so an empty field is the one case left to reject
        // here.
        if(corbaPortTxt.getText().length()==0){
            new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage","corbaport_-4"));
            corbaPortTxt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     *
     * @param isModify boolean
     * @return IElement
     */
    public IElement getElement(boolean isModify) {
        Front front;
        // With isModify false and an element already set, that same object is updated; otherwise a
        // new Front is filled and the stored one stays unchanged.
        if (this.front != null && !isModify) {
            front = this.front;
        }
        else {
            front = new Front();
        }
        front.setName(nameTxt.getText());
        front.setIP(ipTxt.getText());
        front.setDefaultGateway(defaultGatewayTxt.getText());
        front.setSubmask(submaskTxt.getText());
        // Needs a non-empty port, which checkInfo ensures; with an empty field parseInt throws
        // NumberFormatException.
        front.setCorbaPort(Integer.parseInt(corbaPortTxt.getText()));
        return front;
    }

    /**
     * 显示对话框信息
     * @param element IElement
     */
    public void setElement(IElement element) {
        this.front=(Front) element;
        // A null element clears every field and restores the default port 1576.
        if (this.front != null) {
                ipTxt.setText(front.getIP());
                defaultGatewayTxt.setText(front.getDefaultGateway());
                submaskTxt.setText(front.getSubmask());
                nameTxt.setText(front.getName());
                corbaPortTxt.setText(""+front.getCorbaPort());
        }
        else {
          ipTxt.setText("");
          defaultGatewayTxt.setText("");
          submaskTxt.setText("");
          nameTxt.setText("");
          corbaPortTxt.setText("1576");
        }
    }

    public void reset() {
        // Re-applies the stored element, so any edits made since setElement are dropped.
        this.setElement(front);
    }

    /**
     * 得到对话框的尺寸
     * @return Dimension 尺寸
     */
    public Dimension getFrameSize() {
        return new Dimension(500,250);
    }
}
