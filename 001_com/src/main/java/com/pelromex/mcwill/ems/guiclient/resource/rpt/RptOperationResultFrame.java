/*
 * Shows a read-only two-column table of repeaters and the outcome of one operation on each, then
 * runs that operation on a thread-pool thread and rewrites each row's result as it goes.
 * operateRPT stores the list and operation code, fills the table through initTableInfo, and queues
 * the job. The job walks the list in order, calls doOperation per repeater and reads result texts
 * from the "addrptframe" properties, keyed by operation code and a status number.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class RptOperationResultFrame extends ConfirmFrame
{
	//operation type
	public static final int RPT_ON_OPER = 1;
	public static final int RPT_OFF_OPER = 2;
	public static final int RPT_RESET_OPER = 3;
	public static final int RPT_PROBE_OPER = 4;
	
	private final String[] title = 
	{
			FrameCommon.getProperty("resourcemanagerframe","rpt_eid"),
			FrameCommon.getProperty("addrptframe", "operresult")
	};

	private JTable table;

	//Operate the selected repeaters
	private ArrayList rpts;
	
	//the operation type
	private int operation;

	public RptOperationResultFrame(String title)
	{
		// Only the OK button is left, and the table is disabled so its cells cannot be edited.
		this.buttonPane.remove(this.cancelBut);
		this.buttonPane.remove(this.helpButton);

		this.table = new JTable();
		JScrollPane jsp = new JScrollPane(this.table);
		this.table.setEnabled(false);
		this.setContentPane(jsp);

		this.setSize(400, 300);
		this.setTitle(title);
	}
	
	public void operateRPT(ArrayList rpts,int operation)
	{
		this.rpts = rpts;
		this.operation = operation;
		// Must run before startProcess, because the job reads row i of the data vector built here
		// for list entry i.
		initTableInfo();

		this.startProcess();
		this.actionEvent();
	}

	public void initTableInfo()
	{
		if (this.rpts == null)
			return;
		Object[][] data = new Object[this.rpts.size()][];
		for (int i = 0; i < this.rpts.size(); i++)
		{
			data[i] = new Object[2];
			// A non-repeater entry still gets a row, with a null EID cell, so row indexes stay
			// aligned with the list.
			if (this.rpts.get(i) instanceof TConfRpt)
			{
				TConfRpt rpt = (TConfRpt) this.rpts.get(i);
				data[i][0] = ConvertUtil.eidToString(rpt.getEid(),8);
			}
			// Every row starts with status 0; for example, a turn-on request (code 1) shows key
			// "oper1_result_0".
			data[i][1] = FrameCommon.getProperty("addrptframe", 
					"oper"+this.operation+"_result_0");
		}
		DefaultTableModel m = (DefaultTableModel) this.table.getModel();
		m.setDataVector(data, this.title);
	}

	/*------------------Operation implement--------------------*/
	private void startProcess()
	{
		IThreadPoolRunnable run = new IThreadPoolRunnable()
		{
			public Object[] getInitData()
			{
				return null;
			}

			public void runIt(Object[] initData)
			{
				// Status numbers select the result text: 1 means in progress, 2 means result code
				// 0, 3 means any other code, and 4 means the CPE status is neither 0 nor 5.
				int statusValue = 1;

				DefaultTableModel model = (DefaultTableModel) table
						.getModel();
				Vector v = model.getDataVector();
				for (int i = 0; rpts != null && i < rpts.size(); i++)
				{
					Vector row = (Vector) v.get(i);
					//Mark the row as in progress
					statusValue = 1;
					row
							.set(1, FrameCommon.getProperty("addrptframe",
									"oper"+operation+"_result_"
											+ statusValue));
					model.fireTableDataChanged();

					// Non-repeater entries are left showing status 1.
					if (rpts.get(i) instanceof TConfRpt == false)
						continue;
					TConfRpt rpt = (TConfRpt) rpts.get(i);
					try
					{
						// Only status 0 or 5 allows the operation
						if (0 != rpt.getCpe().getStatus()
								&& 5 != rpt.getCpe().getStatus())
						{
							statusValue = 4;
						}
						else
						{
							if (doOperation(rpt) == 0)
							{
								statusValue = 2;
							}
							else
							{
								statusValue = 3;
							}
						}
						// For example, a reset (code 3) that returns a non-zero code shows key
						// "oper3_result_3".
						row.set(
								1,
								FrameCommon.getNoneNullProperty("addrptframe",
										"oper"+operation+"_result_"
												+ statusValue,
										null));
					}
					catch (Exception e)
					{
						// Any exception from the status check or the operation replaces the result
						// cell with the handler's message, and the loop goes on to the next row.
						row
								.set(1,
										ExceptionHandlerFactory.getHandler()
												.handle(e));
						ClientConst.resourceLogger.info(e);
					}
					model.fireTableDataChanged();

				}
			}

		};
		ThreadPoolManager.getInstance().runIt(run);
	}
	
	/**
	 * On and off pass the repeater EID and the BTS id of its CPE, while reset and probe pass the
	 * CPE id. Any operation code other than 1 to 4 leaves resultCode null.
	 */
	private int doOperation(TConfRpt rpt) throws Exception
	{
		Integer resultCode = null;
		switch(this.operation)
		{
		case RPT_ON_OPER:
			resultCode = ConfigDataModel.getInstance().turnOnRepeater(rpt.getEid(), new Long(rpt.getCpe().getBtsId()));
			break;
		case RPT_OFF_OPER:
			resultCode = ConfigDataModel.getInstance().turnOffRepeater(rpt.getEid(), new Long(rpt.getCpe().getBtsId()));
			break;
		case RPT_RESET_OPER:
			resultCode = ConfigDataModel.getInstance().resetCPE(rpt.getCpe().getId());
			break;
		case RPT_PROBE_OPER:
			resultCode = ConfigDataModel.getInstance().probeRpt(rpt.getCpe().getId()).getActionResult();
			break;
		}
		return resultCode.intValue();
	}
}
