/*
 * Shows a read-only two-column table of base station names and decoded result statuses. The
 * constructor builds the table and leaves only the OK button. setElements stores the station list
 * and gives each station a placeholder status of -3, and setResult then replaces the statuses;
 * each call redraws the whole table. Closing this frame also closes the owning config frame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ResultDisplayFrame extends ConfirmFrame {
	private JTable table;

	private static String[] title = new String[]{
		FrameCommon.getProperty("confframe","result_bts"),
		FrameCommon.getProperty("confframe","result_status")
	};

	private ArrayList resultList;

	private ArrayList elements;

	private ConfigFrame owner;


	private DefaultTableModel model = new DefaultTableModel() {
		/**
		 * isCellEditable
		 *
		 * @param row int
		 * @param column int
		 * @return boolean
		 */
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	public ResultDisplayFrame(ConfigFrame p) {
		owner = p;
		resultList = new ArrayList();
		// Removing the cancel button leaves OK as the only way to close the frame.
		buttonPane.remove(cancelBut);
		table = new JTable();
		table.setModel(model);
		JScrollPane jsp = new JScrollPane(table);
		this.helpButton.setVisible(false);
		setContentPane(jsp);
		setSize(400, 300);

	}

	public ResultDisplayFrame(ConfigFrame p, int type, ArrayList result, ArrayList items) {
		this(p);
		setType(type);
		setElements(items);
		setResult(result);
	}


	public void setType(int type) {
		// The title key is r_type_ followed by the type number, so type 2 reads the key r_type_2.
		setTitle(FrameCommon.getNoneNullProperty("confframe","r_type_" + type, null));
	}

	public void setElements(ArrayList elements) {
		this.elements = elements;
		ArrayList status = new ArrayList();
		// One -3 status per station keeps the two lists the same length, so the table can be drawn
		// straight away.
		for (int i = 0; i < elements.size(); i++) {
			status.add(new Integer(-3));
		}
		setResult(status);
	}

	public void setResult(ArrayList result) {
		this.resultList = result;
		updateTableInfo();
	}



	/**
	 * Rows are paired by index, so resultList needs at least as many entries as elements. A
	 * shorter list, a null element list or a non-BTS entry throws; the error is only logged and
	 * the old table contents stay.
	 */
	private synchronized void updateTableInfo() {
		try{
			BTS bts;
			synchronized(resultList){
				int result;
				Object[][] data = new Object[elements.size()][];
				for (int i = 0; i < elements.size(); i++) {
					data[i] = new Object[2];
					result = ((Integer)resultList.get(i)).intValue();
					bts = (BTS)elements.get(i);
					data[i][0] = bts.getDisplayValue();
					data[i][1] = ResultParser.parseResult(result);
				}
				model.setDataVector(data,title);
				model.fireTableDataChanged();
			}
		}
		catch(Exception ex){
			ClientConst.configLogger.info(ex);
		}
	}

	/**
	 * dispose
	 */
	public void dispose() {
		// Disposing this frame also closes the owner frame, when one was given.
		if (owner!=null)
			owner.dispose();
		super.dispose();
	}





}
