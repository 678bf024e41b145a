/*
 * Lays out an input field and a unit label side by side on a horizontal BoxLayout, with the label
 * given a preferred size of the chosen width (50 by default) by 22 pixels. Replacing the field or
 * the label through a setter clears the panel and builds it again at width 50.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class UnitTextPanel extends JPanel{
    private JTextField textField = new JTextField();
    private JLabel unitLabel = new JLabel();
    private JIPField ipField;
    public UnitTextPanel() {
        initComponent();
    }
    public UnitTextPanel(int len){
        initComponent(len);
    }
    private void initComponent(){
        initComponent(50);
    }
    /**
     * The label's preferred width is the only size set here; the field's size is left to
     * BoxLayout.
     */
    private void initComponent(int len){
        unitLabel.setHorizontalAlignment(SwingConstants.LEFT);
        unitLabel.setPreferredSize(new Dimension(len, 22));
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(textField);
        add(unitLabel);
    }
    public JTextField getTextField() {
        return textField;
    }
    /**
     * Rebuilds through initComponent(), so a width passed to the int constructor is replaced by
     * 50.
     */
    public void setTextField(JTextField textField) {
        this.textField = textField;
        removeAll();
        initComponent();
    }
    public JLabel getUnitLabel() {
        return unitLabel;
    }
    /**
     * Same rebuild as setTextField, so the new label also gets width 50.
     */
    public void setUnitLabel(JLabel unitLabel) {
        this.unitLabel = unitLabel;
        removeAll();
        initComponent();
    }
    /**
     * Puts the IP field in place of the text field on screen; setText and getText still act on
     * textField, not on this field.
     */
    public void setIpField(JIPField field){
        ipField = field;
        removeAll();
        unitLabel.setHorizontalAlignment(SwingConstants.LEFT);
        unitLabel.setPreferredSize(new Dimension(50, 22));
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(ipField);
        add(unitLabel);
    }
    public JIPField getIpField() {
        return ipField;
    }
    public void setText(String s){
        textField.setText(s);
    }
    public String getText(){
        return textField.getText();
    }
    public void setUnit(String unit){
        unitLabel.setText(unit);
    }
}
