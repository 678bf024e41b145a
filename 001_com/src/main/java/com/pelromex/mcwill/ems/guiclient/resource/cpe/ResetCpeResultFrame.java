/*
 * Resets a list of CPE or TConfCpe entries and shows one row per entry with its eid and reset
 * status. resetCPE stores the list, fills the rows through initTableInfo, starts the pool-thread
 * loop in startReset and then shows the dialog. For each entry the loop asks isUTConnnected, whose
 * TConfCpe branch depends on shlrVersion, so setShlrVersion must be called before resetCPE to have
 * any effect. Status texts come from "resetresult_" keys: 0 initially, 1 while running, 2 on
 * success, 3 on failure and 4 when not connected.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.SHLRCPEforDisplay;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ResetCpeResultFrame extends ConfirmFrame {
	
	private final String[] title = {FrameCommon.getProperty("addcpeframe", "eid"),FrameCommon.getProperty("addcpeframe", "resetresult")};
	
	private JTable table;
	
	private ArrayList cpes;
	
	private int shlrVersion;
	
	public ResetCpeResultFrame() {
		super();
		buttonPane.remove(cancelBut);
		buttonPane.remove(helpButton);
		table = new JTable();
		JScrollPane scrollPane = new JScrollPane(table);
		// The table is disabled, so it only displays rows and cannot be selected or edited.
		table.setEnabled(false);
		setContentPane(scrollPane);
        setSize(400, 300);
        setTitle(FrameCommon.getProperty("addcpeframe", "resettitle"));
	}
	
    public void resetCPE(ArrayList cpes) {
    	this.cpes = cpes;
        initTableInfo();
        startReset();
        actionEvent();
    }
    
    public void initTableInfo() {
    	if(cpes != null) {
    		Object[][] data = new Object[cpes.size()][];
    		for(int i = 0; i < cpes.size(); i++) {
    			data[i] = new Object[2];
    			if(cpes.get(i) instanceof CPE) {
    				CPE cpe = (CPE)cpes.get(i);
    				data[i][0] = ConvertUtil.eidToString(cpe.getEid(), 8);
    			} else {
    				TConfCpe cpe = (TConfCpe)cpes.get(i);
    				data[i][0] = ConvertUtil.eidToString(cpe.getEid(), 8);
    			}
    			// Every row starts at status 0 until the loop marks it 1.
    			data[i][1] = FrameCommon.getProperty("addcpeframe", "resetresult_0");
    		}
    		DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
    		tableModel.setDataVector(data, title);
    	}
    }
    
	/**
	 * A CPE with status 0 or 5 counts as connected. A TConfCpe with a null BTS id never does.
	 * Otherwise, a shlrVersion above 1 requires the converted display status to be 0, while lower
	 * versions accept raw status 1 or 5.
	 */
	private boolean isUTConnnected(Object cpe) {
		if(cpe instanceof CPE) {
			CPE appcpe = (CPE)cpe;
			if(appcpe.getStatus() == 0 || appcpe.getStatus() == 5) {
				return true;
			}
		}

		if(cpe instanceof TConfCpe) {
			TConfCpe appcpe = (TConfCpe)cpe;
			if(appcpe.getBtsId() != null) {
				// newer SHLR versions report status codes that need converting first
				if(shlrVersion > 1){
					if(SHLRCPEforDisplay.convertToDisplayUTStatus(appcpe.getCpestatus()).intValue() == 0) {
						return true;
					}
				}else {
					if(appcpe.getCpestatus().intValue() == 1 || appcpe.getCpestatus().intValue() == 5) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	// Resets each connected CPE in turn on a pool thread and shows the outcome per row.
	private void startReset() {
		IThreadPoolRunnable runnable = new IThreadPoolRunnable() {
			
			public Object[] getInitData() {
				return null;
			}
			
			public void runIt(Object[] initData) {
				DefaultTableModel model = (DefaultTableModel) table.getModel();
				Vector vect = model.getDataVector();
				int result = 0;
				// result carries over between iterations, but every path below sets it before it
				// is used.
				for(int i=0; cpes!=null && i<cpes.size(); i++) {
					Vector v = (Vector) vect.get(i);
					try {
						v.set(1, FrameCommon.getProperty("addcpeframe", "resetresult_1"));
						model.fireTableDataChanged();
						
						String ret = "";
						// A CPE that is not connected is not reset and gets status 4 directly.
						if(!ResetCpeResultFrame.this.isUTConnnected(cpes.get(i))) {
							result = 4;
						} else {
							if (cpes.get(i) instanceof CPE) {
								CPE cpe = (CPE) cpes.get(i);
								// A return of 0 becomes status 2; any other code becomes status 3,
								// with the code appended.
								result = ConfigDataModel.getInstance().resetCPE(cpe.getId());
								if (result == 0) {
									result = 2;
								} else {
									// A failure appends the raw code to the status text, e.g. code 9
									// shows the "resetresult_3" text followed by "(ErrorCode = 9)".
									ret = "(ErrorCode = " + result + ")";
									result = 3;
								}
							} else {
								TConfCpe cpe = (TConfCpe) cpes.get(i);
								// TConfCpe entries are reset by eid and BTS id rather than by id.
								result = ConfigDataModel.getInstance().resetCPE(cpe.getEid(), cpe.getBtsId());
								if (result == 0) {
									result = 2;
								} else {
									ret = "(ErrorCode = " + result + ")";
									result = 3;
								}
							}
						}
						// The fallback is null, so a key that is not defined leaves the status
						// cell with no proper status text.
						v.set(1, FrameCommon.getNoneNullProperty("addcpeframe", "resetresult_" + result, null) + ret);
						model.fireTableDataChanged();
						
					} catch(Exception ee) {
						v.set(1, ExceptionHandlerFactory.getHandler().handle(ee));
						model.fireTableDataChanged();
						ClientConst.resourceLogger.info(ee);
					}
				}
			}
		};
		
		ThreadPoolManager.getInstance().runIt(runnable);
	}

	/**
	 * The default of 0 selects the older raw-status check in isUTConnnected.
	 */
	public void setShlrVersion(int shlrVersion) {
		this.shlrVersion = shlrVersion;
	}
}
