/*
 * Table cell editor that accepts only unsigned decimal text and converts it back to the type of
 * the value being edited, clamped between minvalue and maxValue. getTableCellEditorComponent
 * records the original value, and getCellEditorValue uses that value's class to pick the
 * conversion.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class NumberCellEditor extends DefaultCellEditor {
	private static final long serialVersionUID = -4497316814385187336L;
	
	/**
	 * Original cell value; its runtime class selects the conversion in getCellEditorValue.
	 */
	private Object obj ;
	private JTextField text ;
	/**
	 * Returned unchanged when the user leaves the field blank.
	 */
	private Object value ;
	/**
	 * Accepts digits with an optional decimal point and fraction, with no sign or exponent.
	 */
	private FormatDocument doc = new FormatDocument("([0-9]+)|([0-9]+\\.[0-9]*)");
	private double maxValue = Double.MAX_VALUE ;
	private double minvalue = Double.MIN_VALUE ;
	/**
	 * Long and Integer keep only the text before the first point, so "12.7" becomes 12. Double and
	 * Float parse the whole text. Any other type returns the original value.
	 */
	public Object getCellEditorValue() {
		String aText = text.getText();
		if(obj instanceof String){
			return aText ;
		}else if(aText.matches("[ ]*")){
			return value ;
		}else if(obj instanceof Long){
			long lVal = Long.parseLong(aText.split("\\.")[0]);
			if(lVal > maxValue){
				lVal = (long)maxValue ;
			}else if (lVal < minvalue){
				lVal = (long)minvalue ;
			}
			return new Long(lVal);
		}else if(obj instanceof Integer){
			int iVal = Integer.parseInt(aText.split("\\.")[0]);
			if(iVal > maxValue){
				iVal = (int)maxValue ;
			}else if(iVal < minvalue){
				iVal = (int)minvalue ;
			}
			return new Integer(iVal);
		}else if(obj instanceof Double){
			double dVal = Double.parseDouble(aText);
			if(dVal > maxValue){
				dVal = maxValue ;
			}else if(dVal < minvalue){
				dVal = minvalue ;
			}
			return new Double(dVal);
		}else if(obj instanceof Float){
			float fVal = Float.parseFloat(aText);
			if(fVal > maxValue){
				fVal = (float)maxValue ;
			}else if(fVal < minvalue){
				fVal = (float)minvalue ;
			}
			return new Float(fVal);
		}else
			return obj ;
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		super.getTableCellEditorComponent(table, value, isSelected, row, column);
		obj = value ;
		text.setDocument(doc);
		// Text that does not fit the regex is not shown; the field starts empty, and a blank field
		// returns the original value.
		if(FrameCommon.getSafeDisplayValue(value).matches(doc.getRegex()))
			text.setText(FrameCommon.getSafeDisplayValue(value));
		else
		    text.setText("");
		this.value = value ;
		return text;
	}
	public NumberCellEditor(){
		super(new JTextField());
		text = new JTextField();
	}
	public FormatDocument getDoc() {
		return doc;
	}
	public void setDoc(FormatDocument doc) {
		this.doc = doc;
	}

}
