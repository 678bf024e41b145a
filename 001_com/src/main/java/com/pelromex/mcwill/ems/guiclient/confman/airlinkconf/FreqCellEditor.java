/*
 * Edits frequency cells whose Long value counts steps above startValue. The field shows startValue
 * plus value times step in MHz, and the entered MHz is turned back into a step count limited to
 * the band. With the defaults, offset 100 is shown as 1790.0, and an entry of 1790.0 is stored as
 * 100. Cells of other types use the plain text field of the superclass.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.awt.Component;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class FreqCellEditor extends DefaultCellEditor {

	private JTextField text;
	private double startValue = 1785;//MHz   
	private double bandWidth  = 20.0;// MHz
	private double baseBandWidth = 5.0;//基带的宽度MHz
	private double step = 0.05;//MHz
	private Object oldValue;
	
	public Object getCellEditorValue(){
		
		if(oldValue instanceof Long ){//Long型的值，是相对于初始频率的偏移量
			
			double value = 0;
			
			try{
				value = Double.parseDouble(text.getText());
			}
			catch(Exception e)
			{
				// Unparsable text keeps the value the cell had when editing began.
				return oldValue;
			}
			
			// Above startValue+bandWidth-baseBandWidth the result is (bandWidth-baseBandWidth)/step; with the
			// defaults that is (20-5)/0.05 = 300.
			if(value > startValue +bandWidth -baseBandWidth)
			{
				
				return new Long((int)((bandWidth-baseBandWidth)/step));
			}
			
			if(value< startValue)//小于起始频率
			{
				
				return new Long(0);
			}
			
			// BigDecimal keeps the division exact, and RoundingMode.DOWN drops any partial step,
			// so 1790.07 gives 5.07/0.05 = 101.4, stored as 101.
			int step1 = BigDecimal.valueOf(value).subtract(BigDecimal.valueOf(startValue))
					.divide(BigDecimal.valueOf(step), 0, RoundingMode.DOWN).intValue();

			
			return new Long(step1);
		}
		
		return super.getCellEditorValue();
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row,int column){
		
		if(value instanceof Long){
			text.setText(getText(value));
			//保存最初的值
			oldValue = value;
			return text;
		}
		
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
	private String getText(Object value) {
			if (value instanceof Long) {
				return Double.toString(startValue
						+ ((Long) value).intValue() * step);
			}

			return value.toString();
	}
	public FreqCellEditor(){
	
		super(new JTextField());
		
		text = new JTextField();
		
		FormatDocument doc=new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		// Entries are limited to nine characters, enough for a value such as 1799.9500.
		doc.setMaxLen(9);
		text.setDocument(doc);
	}

	/**
	 * This overload sets whole-MHz steps; setStep(double) below takes fractional steps such as the
	 * default 0.05.
	 */
	public void setStep(int step) 
	{
		this.step =step;
	}

	public double getBandWidth() {
		return bandWidth;
	}

	public void setBandWidth(double bandWidth) {
		this.bandWidth = bandWidth;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public void setOldValue(Object oldValue) {
		this.oldValue = oldValue;
	}

	public double getStartValue() {
		return startValue;
	}

	public void setStartValue(double startValue) {
		this.startValue = startValue;
	}

	public void setStep(double step) {
		this.step = step;
	}

}
