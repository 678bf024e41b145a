/*
 * Edits calibration tables for eight antennas: a row of eight toggle buttons picks the antenna
 * whose table is shown, and each antenna owns one NumberTableModel of 640 rows with an index
 * column and four value columns. Data arrives through either setConf overload, from stored
 * calibration records or from a calibration-result notification; each rebuilds all eight models
 * and reselects antenna 0. getCalConf turns the current models back into records. The model array,
 * selectIndex and the single shared table link button clicks, the load-default action and these
 * calls, and construction builds the buttons and empty models before any data arrives.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.SpecialCellEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AntennaConfigPanel extends JPanel {

	/**
	 * One table model per antenna, indexed 0 to 7; the table shows whichever entry selectIndex
	 * names.
	 */
	private NumberTableModel[] model;

	protected IconButton[] button;

	private JTable table = new CustomTable();

	private IconButton loadDefaultButton = new IconButton(
												FrameCommon.getProperty("all", "loaddefault"), 
												"images" + File.separator + "loaddefault.gif");
												
	/**
	 * Stays -1 until a setConf call or a button click sets it; resetAction indexes model with it,
	 * so it must be 0 to 7 by then.
	 */
	private int selectIndex = -1;

	/**
	 * Calibration records grouped by antenna index, filled only by setConf(ArrayList); getModel
	 * reads it, so it must be set before initModel runs.
	 */
	private ArrayList[] data = null;

	/**
	 * Column headers shared by every model: the index column followed by four value columns,
	 * matching record types 1 to 4 in order.
	 */
	private static Vector tableTitle = new Vector();

	private CalibrationNotiTrans conf;

	//默认是可修改的
	private boolean bConfig = true;

	static {
		tableTitle.add(FrameCommon.getProperty("confframe", "index"));
		tableTitle.add(FrameCommon.getProperty("confframe", "txcal_i"));
		tableTitle.add(FrameCommon.getProperty("confframe", "txcal_q"));
		tableTitle.add(FrameCommon.getProperty("confframe", "rxcal_i"));
		tableTitle.add(FrameCommon.getProperty("confframe", "rxcal_q"));
	}

	protected JPanel buttonPanel;

	public AntennaConfigPanel() {
		//覆盖初始化
		model = new NumberTableModel[8];
		button = new IconButton[8];
		this.setLayout(new BorderLayout());
		initComponent();

	}

	/**
	 * Applies bConfig to every model, so setEditEnable only affects tables built by a later
	 * setConf(ArrayList) call.
	 */
	private void initModel() {
		for (int i = 0; i < 8; i++) {
			model[i] = getModel(i);
			model[i].setEditable(bConfig);
		}
	}

	/**
	 * Builds 640 rows of zeros for one antenna, then copies each stored record's sub-values into
	 * the column equal to its type; for example, a type 3 record with 700 values fills column 3 of
	 * rows 0 to 639 and ignores the rest.
	 */
	private NumberTableModel getModel(int index) {
		NumberTableModel tableModel = new NumberTableModel();
		Object[][] o = null;
		// An antenna with no stored records keeps an all-zero table.
		if (data[index] == null || data[index].size() == 0) {
			o = new Object[640][];
			for (int i = 0; i < 640; i++) {
				o[i] = new Object[5];
				o[i][0] = new Integer(i);
				o[i][1] = new Integer(0);
				o[i][2] = new Integer(0);
				o[i][3] = new Integer(0);
				o[i][4] = new Integer(0);

			}
		} else {
			TConfCalibrationData d = (TConfCalibrationData) data[index].get(0);
			o = new Object[640][];
			for (int i = 0; i < 640; i++) {
				o[i] = new Object[5];
				o[i][0] = new Integer(i);
				o[i][1] = new Integer(0);
				o[i][2] = new Integer(0);
				o[i][3] = new Integer(0);
				o[i][4] = new Integer(0);
			}
			for (int i = 0; i < data[index].size(); i++) {
				TConfCalibrationData cd = (TConfCalibrationData) data[index].get(i);
				List list = cd.lstTConfSubCalibrations;
				// Types outside 1 to 4 are skipped and leave their rows at zero; a later record of
				// the same type overwrites an earlier one row by row.
				switch (cd.getType().intValue()) {
					case 1 :
						for (int j = 0; j < Math.min(640, list.size()); j++) {
							TConfSubCalibrationData sd = (TConfSubCalibrationData) list.get(j); 
							o[j][1] = sd.getCalDataForCarrier();
						}
						break;
					case 2 :
						for (int j = 0; j < Math.min(640, list.size()); j++) {
							TConfSubCalibrationData sd = (TConfSubCalibrationData) list.get(j); 
							o[j][2] = sd.getCalDataForCarrier();
						}
						break;
					case 3 :
						for (int j = 0; j < Math.min(640, list.size()); j++) {
							TConfSubCalibrationData sd = (TConfSubCalibrationData) list.get(j); 
							o[j][3] = sd.getCalDataForCarrier();
						}
						break;
					case 4 :
						for (int j = 0; j < Math.min(640, list.size()); j++) {
							TConfSubCalibrationData sd = (TConfSubCalibrationData) list.get(j); 
							o[j][4] = sd.getCalDataForCarrier();
						}
						break;
				default :
					break;
				}
			}
		}

		tableModel.setDataVector(o, tableTitle.toArray());
		return tableModel;
	}

	/**
	 * Reads one value column of an antenna's model back into sub-records, using the row position
	 * as the row index key, so the list always has as many entries as the model has rows.
	 */
	private ArrayList getSubcalData(int index, int type) {
		ArrayList lst = new ArrayList();
		Vector data = model[index].getDataVector();
		for (int i = 0; i < data.size(); i++) {
			TConfSubCalibrationData sd = new TConfSubCalibrationData();

			Vector row = (Vector) data.get(i);
			TConfSubCalibrationDataPK pk = new TConfSubCalibrationDataPK();
			pk.setRowIndex(new Long(i));
			sd.setId(pk);
			sd.setCalDataForCarrier((Integer) row.get(type));
			lst.add(sd);
		}
		return lst;
	}

	/**
	 * Builds the tables from a calibration-result notification rather than from stored records.
	 * The four notification lists are merged and keyed by antenna index followed by type as text,
	 * so antenna 2 with type 3 becomes "23"; a later entry with the same key replaces an earlier
	 * one.
	 */
	public void setConf(CalibrationNotiTrans conf) {
		this.conf = conf;
		HashMap map = new HashMap();
		// With a null notification the map stays empty and getModel_1 gives every antenna all-zero
		// rows.
		if (conf != null) {
			ArrayList l = new ArrayList();
			l.addAll(conf.getLstNotiRX_I());
			l.addAll(conf.getLstNotiRX_Q());
			l.addAll(conf.getLstNotiTX_I());
			l.addAll(conf.getLstNotiTX_Q());
			for (int i = 0; i < l.size(); i++) {
				CalibrationResultCalDataNoti n = (CalibrationResultCalDataNoti) l.get(i);
				n.getAntennalIndex();
				map.put("" + n.getAntennalIndex() + n.getType(), n.getCALdataforSubcarrieri()); 
			}
		}

		// Every antenna's model is replaced, so edits in any table are lost.
		for (int i = 0; i < 8; i ++) {
			model[i] = getModel_1(i, map);
		}
		// Antenna 0 is shown again, with its button marked selected and the other seven reset to
		// the lowered border.
		selectIndex = 0;
		for (int i = 0; i < 8; i++) {
			button[i].setSelected(false);
			button[i].setBorder(BorderFactory.createLoweredBevelBorder());
		}
		button[selectIndex].setSelected(true);
		button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
		//表格数据
		table.setModel(model[0]);
		model[selectIndex].fireTableDataChanged();
	}

	/**
	 * Builds one antenna's rows from the map, putting the array for type n into column n and zero
	 * where a type is missing. Each array present must hold at least 640 values, because the loop
	 * indexes up to 639.
	 */
	private NumberTableModel getModel_1(int index, HashMap map) {
		Object[][] o = null;
		if (conf == null) {
			o = new Object[640][];
			for (int i = 0; i < 640; i++) {
				o[i] = new Object[5];
				o[i][0] = new Integer(i);
				o[i][1] = new Integer(0);
				o[i][2] = new Integer(0);
				o[i][3] = new Integer(0);
				o[i][4] = new Integer(0);

			}
		} else {
			int[] int_tx_data = (int[])map.get("" + index + 3);
			int[] int_rx_data = (int[])map.get("" + index + 4);
			int[] q_tx_data = (int[])map.get("" + index + 1);
			int[] q_rx_data = (int[])map.get("" + index + 2);
			o = new Object[640][];
			for (int i = 0; i < 640; i++) {
				o[i] = new Object[5];
				o[i][0] = new Integer(i);
				if (int_tx_data != null)
					o[i][3] = new Integer(int_tx_data[i]);
				else
					o[i][3] = new Integer(0);
				if (int_rx_data != null)
					o[i][4] = new Integer(int_rx_data[i]);
				else
					o[i][4] = new Integer(0);
				if (q_tx_data != null)
					o[i][1] = new Integer(q_tx_data[i]);
				else
					o[i][1] = new Integer(0);
				if (q_rx_data != null)
					o[i][2] = new Integer(q_rx_data[i]);
				else
					o[i][2] = new Integer(0);
			}
		}
		NumberTableModel tableModel = new NumberTableModel();
		tableModel.setDataVector(o, tableTitle.toArray());
		return tableModel;
	}

	/**
	 * Rebuilds all eight tables from stored records. Each record goes to the bucket named by its
	 * antenna index, which must be 0 to 7 or the array lookup throws; a null list leaves every
	 * antenna empty and all-zero.
	 */
	public void setConf(ArrayList lst) {
		//初始化数据资源
		data = new ArrayList[8];
		for (int i = 0; i < data.length; i++) {
			data[i] = new ArrayList();
		}

		if (lst != null) {
			for (int i = 0; i < lst.size(); i++) {
				TConfCalibrationData d = (TConfCalibrationData)lst.get(i);
				int index = d.getAntennalIndex().intValue();
				data[index].add(d);
			}
		}
		// The models must be rebuilt before the table switches to model[0] below.
		initModel();
		selectIndex = 0;
		for (int i = 0; i < 8; i++) {
			button[i].setSelected(false);
			button[i].setBorder(BorderFactory.createLoweredBevelBorder());
		}
		button[selectIndex].setSelected(true);
		button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
		//表格数据
		table.setModel(model[0]);
		model[selectIndex].fireTableDataChanged();
	}

	/**
	 * Produces 32 records, four per antenna for types 1 to 4, each carrying the 640 values of the
	 * matching table column.
	 */
	public ArrayList getCalConf() {
		ArrayList l = new ArrayList();
		for (int i = 0; i < 8; i++) {

			for (int j = 1; j < 5; j++) {
				TConfCalibrationData d = new TConfCalibrationData();
				d.setAntennalIndex(new Integer(i));
				switch (j) {
				case 1 :
					d.setType(new Integer(1));
					d.lstTConfSubCalibrations = getSubcalData(i, 1); 
					break;
				case 2 :
					d.setType(new Integer(2));
					d.lstTConfSubCalibrations = getSubcalData(i, 2);
					break;
				case 3 :
					d.setType(new Integer(3));
					d.lstTConfSubCalibrations = getSubcalData(i, 3);
					break;
				case 4 :
					d.setType(new Integer(4));
					d.lstTConfSubCalibrations = getSubcalData(i, 4);
					break;
			default :
				break;
				}
				l.add(d);
			}
		}
		return l;
	}

	/**
	 * Builds the eight toggle buttons, placeholder models and the shared table with its editor.
	 * The button group keeps at most one antenna selected, and each button's action command is its
	 * index as text, which actionEvent parses back.
	 */
	private void initComponent() {
		buttonPanel = new JPanel();
		ButtonGroup group = new ButtonGroup();
		// Two rows of eight: the buttons fill the first row, and the labels added by
		// setButtonStatus fill the second.
		buttonPanel.setLayout(new GridLayout(2, 8));
		String iconName = "images" + File.separator + "confantenna.gif";
		String selectIconName = "images" + File.separator + "confantenna1.gif";

		for (int i = 0; i < button.length; i ++) {
			button[i] = new IconButton("", iconName);		
			button[i].setActionCommand("" + i);
			button[i].setBorder(BorderFactory.createLoweredBevelBorder());
			button[i].setSelectedIcon(APImageIcon.createImage(selectIconName));
			button[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					actionEvent(event);
				}
			});
			group.add(button[i]);
			buttonPanel.add(button[i]);
		}
		// Placeholder models give the table something to show before any setConf call fills real
		// data.
		for (int i = 0; i < model.length; i++) {
			model[i] = new NumberTableModel();
		}
		JScrollPane pane = new JScrollPane(table);
		table.setModel(model[0]);
		// Edited cells are limited to -32767 through 32767.
		SpecialCellEditor editor = new SpecialCellEditor();
		editor.setMinvalue(-32767.0);
		editor.setMaxValue(32767.0);
		table.setDefaultEditor(Object.class, editor);

		buttonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), 
						FrameCommon.getProperty("confframe", "selectan_title")));
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.add(pane, BorderLayout.CENTER);
		JPanel buttonpanel = new JPanel();
		buttonpanel.setLayout(new BorderLayout());
		loadDefaultButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				resetAction();
			}
		});
		buttonpanel.add(loadDefaultButton, BorderLayout.EAST);

		this.add(buttonPanel,BorderLayout.NORTH);
		this.add(tablePanel,BorderLayout.CENTER);
		this.add(buttonpanel, BorderLayout.SOUTH);

		this.setPreferredSize(new Dimension(300,300));

		// Adds the number labels under the buttons.
		setButtonStatus();

	}

	/**
	 * Each call appends another eight labels, numbered 1 to 8, to the button panel.
	 */
	public void setButtonStatus() {
		for (int i = 0; i < button.length; i ++) {
			button[i].setVisible(true);
			JLabel l = new JLabel("" + (i + 1), JLabel.CENTER);
			buttonPanel.add(l);
		}
	}

	/**
	 * Shows the clicked antenna's model, then moves the selected look from the old button to the
	 * new one; the old button is reset only once selectIndex is valid.
	 */
	private void actionEvent(ActionEvent event) {
		int index = Integer.parseInt(event.getActionCommand());
		table.setModel(model[index]);
		model[index].fireTableDataChanged();

		if (selectIndex != -1) {
			button[selectIndex].setSelected(false);
			button[selectIndex].setBorder(BorderFactory.createLoweredBevelBorder());
		}
		selectIndex = index;	
		button[selectIndex].setSelected(true);
		button[selectIndex].setBorder(BorderFactory.createEmptyBorder());

	}

	/**
	 * Resets only the antenna now shown; the other seven tables keep their values.
	 */
	private void resetAction() {
		model[selectIndex] = loadDefaultModel(selectIndex);
		table.setModel(model[selectIndex]);
		model[selectIndex].fireTableDataChanged();
	}

	/**
	 * Default rows hold 8192 in columns 1 and 3 and 0 in columns 2 and 4.
	 */
	private NumberTableModel loadDefaultModel(int index) {
		NumberTableModel m = new NumberTableModel();
		Object[][] o = new Object[640][];
		for (int i = 0; i < 640; i++) {
			o[i] = new Object[5];
			o[i][0] = new Integer(i);
			o[i][1] = new Integer(8192);
			o[i][2] = new Integer(0);
			o[i][3] = new Integer(8192);
			o[i][4] = new Integer(0);
		}
		m.setDataVector(o, tableTitle.toArray());
		return m;
	}

	/**
	 * Starts the application platform, then shows the panel alone in a frame.
	 */
	public static void main(String arg[]) {
		JFrame frame = new JFrame();
		EMSApplet.partern = 2;
		EMSApplet.getInstance().init();
		frame.setContentPane(new AntennaConfigPanel());
		frame.pack();
		frame.show();
	}

	/**
	 * Stores the editable flag for models built later and enables or disables the load-default
	 * button at once.
	 */
	public void setEditEnable(boolean bval) {
		this.bConfig = bval;
		loadDefaultButton.setEnabled(bval);
	}
}
