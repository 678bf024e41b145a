/*
 * Edits cells of the air link time slot table by picking one of five editing controls per cell and
 * remembering the choice in type, so getCellEditorValue can turn the control's state back into a
 * model value. getTableCellEditorComponent must run first. It records the old value, row and
 * column, then returns a check box for the enable row, a numeric field for columns 6 and up, a
 * TSCarrierButton or a channel combo box for Integer values, or the default text field. Check box
 * changes reach the model through comboxValuechange and again through stopCellEditing.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class ComboxTableCellEditor extends DefaultCellEditor{
	private JComboBox comboBox= new JComboBox();
	private JCheckBox checkBox=new JCheckBox();
	private TSCarrierButton button;

	private static final int NORMAL=0;
	private static final int CHECKBOX=1;	
	private static final int COMBOBOX=2;
	private static final int NUMBER=3;//这里的NUMBER包括，int、long、double等基本类型
	private static final int BUTTON=4;
	private Class numberClass;

	private javax.swing.JTextField text=new javax.swing.JTextField();
	private int type=NORMAL;
	private int index;
	private int row;
	private AirLinkTableModel airLinkTableModel;
	private Object oldvalue;

	/**
	 * When true, Integer cells are edited with a TSCarrierButton instead of the channel combo box.
	 */
	private boolean n1SwitchOn = false;

	// channel bit values in the same order as selItems
	private int[] selValues = {0, 1, 2, 4, 8, 512, 1024};

	// combo box item for each entry of selValues
	private Object[] selItems = {" ", AirLinkTableCellRender.FORBIDDEN, AirLinkTableCellRender.BCH,
			AirLinkTableCellRender.RRCH, AirLinkTableCellRender.RARCH, AirLinkTableCellRender.FACH,
			AirLinkTableCellRender.RPCH};

	public ComboxTableCellEditor(){
		this(false);
	}

	public ComboxTableCellEditor(boolean n1SwitchOn){
		super(new JTextField());
		this.n1SwitchOn = n1SwitchOn;
		comboBox.addItem(" ");
		comboBox.addItem(AirLinkTableCellRender.FORBIDDEN);
		comboBox.addItem(AirLinkTableCellRender.BCH);
		comboBox.addItem(AirLinkTableCellRender.RRCH);
		comboBox.addItem(AirLinkTableCellRender.RARCH);
		comboBox.addItem(AirLinkTableCellRender.FACH);
		comboBox.addItem(AirLinkTableCellRender.RPCH);

		// The field accepts only an optional minus sign followed by digits with an optional
		// decimal part, such as -12 or 3.5.
		FormatDocument doc=new FormatDocument(	"[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		text.setDocument(doc);
		checkBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				comboxValuechange();
			}
		});
	}

	/**
	 * Runs on every click of the enable check box; index holds the edited column, so column c
	 * updates flag c-1.
	 */
	public void comboxValuechange(){
		if(airLinkTableModel!=null ){
			// With a forbid region cached, switching a flag off needs confirmation; if it is
			// declined, the box is set back on and the model is left unchanged. Switching a flag
			// on, or a click that changes nothing, skips the dialog.
			if( airLinkTableModel.getAirlinkFrame().isForbidRegionInCache() ) {		
				if(airLinkTableModel.isSBEnable(index-1)!=checkBox.isSelected()){
					if(checkBox.isSelected()==false){
						if( !(new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), 
								FrameCommon.getProperty("all","warning")).requestResult(
										FrameCommon.getProperty("confframe","antennaMaskModified")+FrameCommon.getProperty("all","suretomodify")
										))
								){
							checkBox.setSelected(true);
							return ;
						}
					}
					airLinkTableModel.setSBEnable(index-1,checkBox.isSelected());
				}
			} else {
				airLinkTableModel.setSBEnable(index-1,checkBox.isSelected());
			}
		}
	}

	public Object getCellEditorValue() {
		switch(type){
		case CHECKBOX:{
			// Returns the check box label, which was set from the cell's display value, so the
			// cell keeps its text while the flag itself is stored in the model.
			return checkBox.getText();
		}
		case COMBOBOX:{
			// The selected item is looked up in selItems and mapped to the value at the same
			// position in selValues.
			Object item = comboBox.getSelectedItem();
			for (int j = 0; j < selItems.length; j++) {
				if (selItems[j].equals(item)) {
					return new Integer(selValues[j]);
				}
			}
			// An item not found in selItems yields 0, the value of the blank entry.
			return new Integer(selValues[0]);
		}
		case NUMBER:{
			String value = text.getText();
			// A blank or all-space field keeps the value the cell had before editing.
			if( value.matches("[ ]*") ) {
				return oldvalue;
			}
			try{
				// The text is parsed with the static valueOf of the cell value's class, for
				// example Double.valueOf for a Double cell.
				Method m=this.numberClass.getMethod("valueOf", new Class[]{String.class});
				Object v = m.invoke(null, new Object[]{ value });
				// Columns 6 and 7 are clamped between 0 and the row's getMaxTchScale or
				// getMaxBchScale value, then truncated rather than rounded to four decimals:
				// 1.23456 becomes 12345.6, then 12345, then 1.2345.
				if( index==6 ) { 
					double val = ((Double)v).doubleValue();
					double max = airLinkTableModel.getAirlinkFrame().getMaxTchScale( row );
					if( airLinkTableModel!=null  && val>max ) {
						val = max;
					}
					if( val < 0 ) {
						val = 0.0;
					}
					double temStep = val;
					double value_d = 0;
					temStep *= 10000;
					value_d = (int)temStep;
					return new Double( value_d/10000 );
				} else if ( index==7 ) {
					double val = ((Double)v).doubleValue();
					double max = airLinkTableModel.getAirlinkFrame().getMaxBchScale( row );
					if( airLinkTableModel!=null  && val>max ) {
						val = max;
					}
					if( val < 0 ) {
						val = 0.0;
					}
					double temStep = val;
					double value_d = 0;
					temStep *= 10000;
					value_d = (int)temStep;
					return new Double( value_d/10000 );
				}
				return v;
			}
			catch (Exception e){
				// Any parse or conversion failure is logged and the cell becomes Integer 0.
				ClientConst.configLogger.info(e);
				return new Integer(0);
			}
		}
		case BUTTON:{
			return button.getValue();
		}
		default:
			return super.getCellEditorValue();
		}		
	}

	public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected, int row, int column) {
		this.oldvalue=value;
		this.row = row;
		Component com=super.getTableCellEditorComponent(table, value, isSelected, row, column);
		this.index=column;
		if(airLinkTableModel!=null){
			int totalTs = airLinkTableModel.getTotalTS();
			// Column 0 of the enable row is left out, so it falls through to the checks below.
			if(row == totalTs && column > 0 && column < 6){
				String coname = FrameCommon.getSafeDisplayValue(value);
				checkBox.setText(coname);
				checkBox.setSelected( airLinkTableModel.isSBEnable(column-1) );
				type=CHECKBOX;
				return checkBox;
			}
			else if(column >= 6 && row < totalTs){
				// The field starts empty instead of showing the old value; numberClass remembers
				// the cell's type for parsing.
				numberClass=value.getClass();
				text.setText("");
				type=NUMBER;
				return text;			
			}
		}
		if(value instanceof Integer && column!=6){
			if ( n1SwitchOn ) { 
				// sel depends on the row band: rows from getMinTs up get 0, lower rows where
				// row+getMinTs is below getTotalTS get 2, and the rest get 1. With getMinTs 4 and
				// getTotalTS 6, row 5 gives 0, row 1 gives 2 and row 3 gives 1.
				int sel = 2;
				if( row >= airLinkTableModel.getMinTs() ){//主构型的时隙配置区域
					sel = 0;
				} else {
					if( row+airLinkTableModel.getMinTs() < airLinkTableModel.getTotalTS() ) {//备用构型时隙
						sel = 2;
					} else {//冗余构型时隙
						sel = 1;	
					}	
				}
				button = new TSCarrierButton(airLinkTableModel.getAirlinkFrame(), 
						FrameCommon.getProperty("confframe","scgtstag"), sel );
				button.setValue( (Integer)value );
				type=BUTTON;
				return button;
			}
			else{
				int maskValue = ((Integer)value).intValue();
				// The list is rebuilt on every edit. Rows from getMinTs up offer only blank and
				// FORBIDDEN, and RARCH is offered only on lower rows where row+getMinTs is below
				// getTotalTS.
				comboBox.removeAllItems();
				comboBox.addItem(" ");
				comboBox.addItem(AirLinkTableCellRender.FORBIDDEN);

				if(row < airLinkTableModel.getMinTs()){
					comboBox.addItem(AirLinkTableCellRender.BCH);
					comboBox.addItem(AirLinkTableCellRender.RRCH);
					if(row+airLinkTableModel.getMinTs()<airLinkTableModel.getTotalTS()){
						comboBox.addItem(AirLinkTableCellRender.RARCH);
					}
					comboBox.addItem(AirLinkTableCellRender.FACH);
					comboBox.addItem(AirLinkTableCellRender.RPCH);
				}
				// A value not found in selValues, such as the combination 6, selects the blank
				// entry, so saving it unchanged writes 0.
				int i = 0;
				for (int j = 0; j < selValues.length; j++) {
					if (maskValue == selValues[j]) {
						i = j;
						break;
					}
				}
				comboBox.setSelectedItem(selItems[i]);
				type=COMBOBOX;
				return comboBox;				
			}
		}
		else{
			type=NORMAL;
			return com;
		}
	}

	public AirLinkTableModel getAirLinkTableModel() {
		return airLinkTableModel;
	}

	public void setAirLinkTableModel(AirLinkTableModel airLinkTableModel) {
		this.airLinkTableModel = airLinkTableModel;
	}

	public boolean stopCellEditing() {
		if(type==CHECKBOX){
			// Commits the enable flag again when editing ends; a declined confirmation has already
			// set the box back on, so the stored flag stays on.
			airLinkTableModel.setSBEnable(index-1,checkBox.isSelected());
		}
		return super.stopCellEditing();
	}
}
