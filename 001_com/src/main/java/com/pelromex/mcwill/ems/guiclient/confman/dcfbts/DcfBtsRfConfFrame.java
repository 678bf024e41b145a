/*
 * Fills and reads back the RF and calibration tables of a four-antenna BTS configuration frame,
 * working on tables, text fields and loaded entities kept by the parent frame. setPsTableInfo and
 * setGeneralInfo copy the loaded data, or defaults when nothing was loaded, into four-row table
 * models. setGeneralInfo then runs setGainValueAlert to mark outlying gains. The getters go the
 * other way: getCalGeneralInfo and getPsInfo turn the edited rows into entity lists padded to
 * eight entries, and getRfConf combines the RF text fields with getPsInfo into one TConfRfconf.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.CalibrationConfFrame;
import com.pelromex.mcwill.ems.guiclient.confman.CalibrationTableCellRender;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DcfBtsRfConfFrame extends CalibrationConfFrame {

	private static final long serialVersionUID = -6296886979312756652L;

	protected void initanPane() {
		anPanel = new DcfBtsAntennaConfigPanel();
	}

	/**
	 * Builds four rows of [index, X offset, Y offset]; without loaded RF data every offset is 0.
	 */
	protected void setPsTableInfo(){
		
		//获取所有ps信息
		Object[][] psData = new Object[4][];
		if(rfconf == null) {
			for(int i = 0; i < psData.length;i++) {
				psData[i] = new Object[3];
				psData[i][0] = new Long(i+1);				
				psData[i][1] = new Long(0);
				psData[i][2] = new Long(0);
				
			}
		}
		else {
			List lstrfconfps = rfconf.lstrfconfps;
			// Only the first four PS entries are shown, and the next loop fills any rows still
			// empty with zero offsets; for example, two entries give rows 1-2 from data and rows
			// 3-4 as zeros.
			for(int i = 0; i < Math.min(4, lstrfconfps.size());i++) {
				TConfSubRfconfPs rfps = 
					(TConfSubRfconfPs)lstrfconfps.get(i);
				psData[i] = new Object[3];
				psData[i][0] = new Long(i+1);				
				psData[i][1] = rfps.getPsNormX();
				psData[i][2] = rfps.getPsNormY();
			}
			for(int i = Math.min(4, lstrfconfps.size());i < 4;i++) {
				psData[i] = new Object[3];
				psData[i][0] = new Long(i+1);				
				psData[i][1] = new Long(0);
				psData[i][2] = new Long(0);
			}			
			
		}
		// Replacing the data vector and firing the change makes the table redraw with the new
		// rows.
		NumberTableModel model = (NumberTableModel)psTable.getModel();
		model.setDataVector(psData, tableTitle);
		model.fireTableDataChanged();			
	}
	
	
	public void setGeneralInfo() {	
		
		
		// With exactly one selected element whose type % 100 is 4, the two synchronisation gain
		// fields accept values up to 127.
		if(this.objList.size() == 1 &&
				((NetElement)objList.get(0)).getType()%100 == 4) {
			((FormatDocument)synRxGain.getTextField().getDocument()).setMaxValue(127);
			((FormatDocument)synTxGain.getTextField().getDocument()).setMaxValue(127);
		}		
		
		//设置通用数据
		Object[][] generalData = new Object[4][];
		// Defaults are synchronisation gains of 31, and for each row Rx and Tx gains of 30 with
		// calibration result 1.
		if(calibrationGeneral == null) { //默认
			synRxGain.getTextField().setText("31");
			synTxGain.getTextField().setText("31");
			
			for(int i = 0; i < 4; i++) {
				generalData[i] = new Object[4];
				generalData[i][0] = new Long(i+1);
				generalData[i][1] = new Long(30);
				generalData[i][2] = new Long(30);
				generalData[i][3] = new Integer(1);
			}
		}
		else {
			synRxGain.getTextField().setText(calibrationGeneral.getSynRxgain()+"");
			synTxGain.getTextField().setText(calibrationGeneral.getSynTxgain()+"");
			
			List listTConfCalibrationGItem = 
			calibrationGeneral.getListTConfCalibrationGItem();
			if(listTConfCalibrationGItem != null) {
				for(int i = 0; i < Math.min(4, listTConfCalibrationGItem.size());i++) {
					TConfCalibrationGItem item = (TConfCalibrationGItem)
					listTConfCalibrationGItem.get(i);
					// Rows are placed by the item's own row index, not by list order, so items may
					// arrive in any order; the index must be 0 to 3 to fit the four-row array.
					int index = item.getId().getRowIndex();
					generalData[index] = new Object[4];
					generalData[index][0] = new Long(index+1);
					generalData[index][1] = item.getRxGain();
					generalData[index][2] = item.getTxGain();
					generalData[index][3] = item.getAntennaCalibrationResult();
				}
			}
			// Any row no item filled gets the same defaults as the no-data case, so the model
			// always receives four complete rows.
			for(int i = 0 ; i < 4 ;i++) {
				if(generalData[i] == null) {
					generalData[i] = new Object[4];
					generalData[i][0] = new Long(i+1);
					generalData[i][1] = new Long(30);
					generalData[i][2] = new Long(30);
					generalData[i][3] = new Integer(1);
				}
			}
		}
		NumberTableModel generalModel = (NumberTableModel)generalTable.getModel();
		generalModel.setDataVector(generalData, generTitle);
		setGainValueAlert(generalData);
		generalTable.getColumn(FrameCommon.getProperty("confframe", "AntennaCalibrationResult")).setMinWidth(140);
		generalModel.fireTableDataChanged();
	}

	/**
	 * For the Rx gain (column 1) and the Tx gain (column 2), averages the non-zero values of rows
	 * whose calibration result is 1, then flags each row whose value lies 20 or more from that
	 * average. Each column gets a fresh renderer holding its flagged row indexes. For example, 30,
	 * 32, 28 and 60, all with result 1, sum to 150 and average 37 by integer division, so only 60
	 * (>= 57) is flagged.
	 */
	public void setGainValueAlert(Object[][] initData) {
		TableColumnModel model = generalTable.getColumnModel();
		for(int j = 1; j < 3; j++) {
			
			ArrayList waningList = new ArrayList();
			long aveGain = 0;
			int maxGain = 0;
			int minGain = 0;
			int count = 0;
			for(int i = 0; i < 4; i++) {
				// Column 3 must hold an Integer and columns 1 and 2 must hold Longs; rows with
				// another result, and zero values, stay out of the average.
				if(initData[i][j] != null && ((Integer)initData[i][3]).intValue() == 1) {
					int val = ((Long)initData[i][j]).intValue();
					if(val != 0) {
						// A value of 0 means "not set yet" for max and min, which works because
						// zero values never reach this point.
						if (maxGain == 0)
							maxGain = val;
						else
							maxGain = Math.max(maxGain, val);
						if (minGain == 0)
							minGain = val;
						else
							minGain = Math.min(minGain, val);
						count++;
						aveGain += val;
					}
				}
			}
			if(count > 4) {
				aveGain -= (minGain + maxGain);
				count = count - 2;
			}
			
			// When no row qualifies, count stays 0, the division is skipped and nothing is
			// flagged.
			if(count != 0) {
				aveGain = aveGain / count;
				// Every row with a value is compared here, including rows left out of the average.
				for(int i = 0; i < 4; i++) {
					if(initData[i][j] != null) {
						int val = ((Long)initData[i][j]).intValue();
						if(val <= aveGain - 20 || val >= aveGain + 20) {					
							waningList.add(new Integer(i));				
						}
					}
				}				
			}
			
			CalibrationTableCellRender rend = new CalibrationTableCellRender();
			rend.setColumColor(j,waningList);
			TableColumn column = model.getColumn(j);
			
			column.setCellRenderer(rend);				
		}	

	}

	/**
	 * Turns the general table back into an entity: up to four table rows become items in row
	 * order, and items with zero gains and result 0 pad the list to eight.
	 */
	public TConfCalibrationGeneral getCalGeneralInfo() {
		TConfCalibrationGeneral calibrationGeneral = new TConfCalibrationGeneral();

		Vector data = ((NumberTableModel) generalTable.getModel())
				.getDataVector();

		// Vector[[序号,RXGain,TXGain,校准结果]]
		ArrayList listTConfCalibrationGItem = new ArrayList();
		for (int i = 0; i < Math.min(4, data.size()); i++) {
			Vector row = (Vector) data.get(i);
			TConfCalibrationGItem item = new TConfCalibrationGItem();
			item.setRxGain((Long) row.get(1));
			item.setTxGain((Long) row.get(2));
			item.setAntennaCalibrationResult((Integer) row.get(3));
			item.setPredH("0");
			listTConfCalibrationGItem.add(item);
		}
		for (int i = Math.min(4, data.size()); i < 8; i++) {
			TConfCalibrationGItem item = new TConfCalibrationGItem();
			item.setRxGain(new Long(0));
			item.setTxGain(new Long(0));
			item.setAntennaCalibrationResult(new Integer(0));
			item.setPredH("0");
			listTConfCalibrationGItem.add(item);
		}
		// Integer.valueOf throws NumberFormatException if a gain field does not hold a plain
		// integer, and the exception reaches the caller.
		calibrationGeneral.setSynRxgain(Integer.valueOf(synRxGain
				.getTextField().getText()));
		calibrationGeneral.setSynTxgain(Integer.valueOf(synTxGain
				.getTextField().getText()));
		calibrationGeneral.setListTConfCalibrationGItem(listTConfCalibrationGItem);
		return calibrationGeneral;

	}

	/**
	 * Builds eight PS entries: table rows keep their index column as id along with their X and Y
	 * offsets, and the rest get zero offsets.
	 */
	public ArrayList getPsInfo() {
		ArrayList list = new ArrayList();

		Vector data = ((NumberTableModel)psTable.getModel()).
		                         getDataVector();
		
		//Vector[[序号,X校准偏移值,Y校准偏移值]]
		for(int i = 0 ; i < Math.min(4, data.size()) ; i++){
			Vector row = (Vector)data.get(i);
			TConfSubRfconfPs ps = new TConfSubRfconfPs();
			ps.setId((Long)row.get(0));
			ps.setPsNormX((Long)row.get(1));
			ps.setPsNormY((Long)row.get(2));
			list.add(ps);
		}
		for(int i = Math.min(4, data.size()) ; i < 8; i++){
			TConfSubRfconfPs ps = new TConfSubRfconfPs();
			// Padding ids continue after the table rows, so with four rows they are 5 to 8.
			ps.setId(new Long(i+1));
			ps.setPsNormX(new Long(0));
			ps.setPsNormY(new Long(0));
			list.add(ps);
		}
		return list;
	}

	/**
	 * Collects the RF fields into a new entity; each text field must parse as a long, or
	 * Long.valueOf throws.
	 */
	public TConfRfconf getRfConf() {
		TConfRfconf rf = new TConfRfconf();
		rf.setStartfreqindex(new Long(startFreqIndex.getSlider().getValue()));
		rf.setAntennapower(Long.valueOf(antennaPower.getTextField().getText()));
		long rxsensitivity = Long.valueOf(rxSensitivity.getTextField().getText());
		rf.setRxsensitivity(new Long(rxsensitivity));
		rf.setCableLoss(Long.valueOf(cableLoss.getTextField().getText()));
		rf.setPsLoss(Long.valueOf(psLoss.getTextField().getText()));
		rf.lstrfconfps = getPsInfo();
		// The loaded configuration's timestamp is carried over when one was loaded; otherwise it
		// is left unset here.
		if(this.rfconf != null){
			rf.setTimestamp(this.rfconf.getTimestamp());
		}
		return rf;
	}

}
