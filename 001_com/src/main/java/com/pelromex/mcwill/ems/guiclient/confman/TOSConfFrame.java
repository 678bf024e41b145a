/*
 * Shows and edits a fixed 256-row table that maps each TOS index to a service flow value, and
 * sends the whole table in one request. setInitInfo loads the stored list, setConf fills the table
 * from it, getConf turns the edited rows back into TConfTos records, and config sends them.
 * initTable must run before any of these, because they all read the table's model. The conf field
 * keeps the last loaded list for reset, and resultFlag tells update whether a send has succeeded.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.NumberComboBoxCellEditor;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * Frame for configuring the TOS to service flow mapping table.
 */
public class TOSConfFrame extends ConfigFrame implements InterMainFrame {

	private static String[] tableTitle = {
			FrameCommon.getProperty("confframe", "tosindex"),
			FrameCommon.getProperty("confframe", "tosvalue") };

	private JTable table;

	/**
	 * Stays -2 until a send succeeds and config sets it to 0, so update closes the frame only
	 * after a successful send.
	 */
	private int resultFlag = -2;

	/**
	 * TConfTos list last loaded from ConfigDataModel; resetButtonAction reloads the table from it,
	 * which discards any edits.
	 */
	private ArrayList conf;

	public TOSConfFrame() {
		setTitle(FrameCommon.getProperty("confframe", "tos_title"));
		setHelpFileName("config" + File.separator + "tos.html");
		setSize(420, 260);
	}

	private void initTable() {
		table = new CustomTable();
		NumberTableModel model = new NumberTableModel();
		// A single placeholder row; setTableInfo replaces it with the full 256 rows once data is
		// loaded.
		Object[][] data = { { "1", "4" } };
		model.setDataVector(data, tableTitle);
		table.setModel(model);
		table.setDefaultEditor(Number.class, new NumberCellEditor());
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(300, 180));
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(scrollPane, BorderLayout.CENTER);
	}

	public void setConf(ArrayList conf) {
		this.conf = conf;
		setTableInfo();
	}

	private void setTableInfo() {
		NumberTableModel table_Model = (NumberTableModel) table.getModel();
		// The table always holds 256 TOS rows; rows without data get the default mapping
		Object[][] initInfoTab = new Object[256][];
		if (this.conf != null) {
			// Copies up to 256 stored records and keeps each record's own id; with 10 records,
			// rows 0-9 come from conf and the next loop fills rows 10-255 with id i and mapping 1.
			for (int i = 0; i < Math.min(conf.size(), 256); i++) {
				TConfTos o = (TConfTos) conf.get(i);
				initInfoTab[i] = new Object[3];
				initInfoTab[i][0] = o.getId();
				initInfoTab[i][1] = o.getServiceflowmapping();
			}
			for (int i = conf.size(); i < 256; i++) {
				initInfoTab[i] = new Object[3];
				initInfoTab[i][0] = new Integer(i);
				initInfoTab[i][1] = new Integer(1);
			}
		} else {
			for (int i = 0; i < 256; i++) {
				initInfoTab[i] = new Object[3];
				initInfoTab[i][0] = new Integer(i);
				initInfoTab[i][1] = new Integer(1);
			}
		}
		table_Model.setDataVector(initInfoTab, tableTitle);
		TableColumnModel tcm = table.getColumnModel();
		// The value column gets a combo editor, cleared and refilled with the two localized
		// choices, and a matching renderer, both set after the new data is loaded.
		NumberComboBoxCellEditor comboboxEditor = new NumberComboBoxCellEditor();
		comboboxEditor.getComboBox().removeAllItems();
		comboboxEditor.getComboBox().addItem(
				FrameCommon.getProperty("confframe", "tos_heigh"));
		comboboxEditor.getComboBox().addItem(
				FrameCommon.getProperty("confframe", "tos_low"));
		tcm.getColumn(1).setCellEditor(comboboxEditor);
		tcm.getColumn(1).setCellRenderer(new TosClassCellRender());
		table_Model.fireTableDataChanged();
	}

	public void initDataEditPanel() {
		// The table must exist before setInitInfo runs, because setTableInfo casts and fills its
		// model.
		initTable();
		setInitInfo();
	}

	public void setEditEnable(boolean b) {
		super.setButtonEnable(b);
		NumberTableModel table_Model = (NumberTableModel) table.getModel();
		table_Model.setEditable(b);
		table_Model.fireTableDataChanged();
	}

	public void initializeContol() {
	}

	public void resetButtonAction() {
		setConf(conf);
	}

	public ArrayList getConf() {
		ArrayList result = new ArrayList();
		Vector tmp = ((NumberTableModel) table.getModel())
				.getDataVector();
		for (int i = 0; i < tmp.size(); i++) {
			TConfTos temp = new TConfTos();
			Vector tempv = (Vector) tmp.get(i);
			// Each row's position becomes its id, so row 5 becomes id 5 whatever column 0 holds;
			// column 1 is cast to Integer, so the value editor must leave an Integer there.
			temp.setId(new Long(i));
			temp.setServiceflowmapping((Integer) tempv.get(1));
			result.add(temp);
		}
		return result;
	}

	public boolean checkInfo() {
		return true;
	}

	public void config() {
		// Editing is locked while the request runs and unlocked again afterwards, whether it
		// succeeded or failed.
		setEditEnable(false);
		ArrayList temp = getConf();
		try {
			ConfigDataModel.getInstance().confQos(temp, null);
			resultFlag = 0;
			new MessageFrame().setMessage(2,
					FrameCommon.getProperty("confframe", "type_tos"));
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}

	public void setProcessor() {
		processor = new ConfRunnable() {
			public void run() {
				TOSConfFrame.this.config();
				setChanged();
				notifyObservers();
			};
		};
	}

	public void update(Observable o, Object arg) {
		if (resultFlag != -2) {
			this.dispose();
		}
	}

	public void setInitInfo() {
		try {
			// If the load fails, conf keeps its previous value and setConf still runs, filling
			// default rows when conf is null.
			conf = ConfigDataModel.getInstance().getQosConf();
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		setConf(conf);

	}

}
