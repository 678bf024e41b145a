/*
 * Probes a list of CPE entries and shows one table row per entry, with its probe status and IP
 * list. Entries that are not CPE objects are treated as TConfCpe. probeCPE stores the list, builds
 * the rows through initTableInfo, creates resultMap, starts the pool-thread loop in startProbe and
 * then shows the dialog, so the rows and the map exist before the loop touches them. The loop
 * writes status and IP cells back through setCell and records each successful IP-list response in
 * resultMap, keyed by the entry object. Double-click, the right-click menu and the export button
 * all read that shared table and map.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpItem;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the outcome of probing a list of CPEs, one row per CPE, probed on a pool thread and
 * filled in on the event thread while the dialog stays open.
 */
public class ProbeCpeResultFrame extends ConfirmFrame {

	protected IconButton exportBut;

	/**
	 * Six columns: the rows are built with five values and the model pads each with a sixth cell,
	 * the fixed IP, filled with the UT's IP list once its probe succeeds.
	 */
	private final String[] title = {
			FrameCommon.getProperty("resourcemanagerframe", "table.uteid"),
			FrameCommon.getProperty("addcpeframe", "proberesult"),
			FrameCommon.getProperty("resourcemanagerframe", "table.utuserid"),
			FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid"),
			FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid"),
			FrameCommon.getProperty("addcpeframe", "fixip_FIXIP")};

	private JTable table;
	private ArrayList cpes;
	private Map resultMap;

	public ProbeCpeResultFrame() {
		super();
		// Of the confirm buttons, only OK stays; help is removed and added back so that the export
		// button sits before it.
		buttonPane.remove(cancelBut);
		exportBut = new IconButton(FrameCommon.getProperty("addcpeframe",
				"exportresult"), "images" + File.separator
				+ "button_toolbar_save.gif");
		exportBut.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				export();
			}
		});
		buttonPane.remove(helpButton);
		buttonPane.add(exportBut);
		buttonPane.add(helpButton);

		// Cells are read-only, so the status and IP columns change only through the probe loop.
		DefaultTableModel tableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table = new JTable(tableModel);
		table.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		table.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {

				// The detail opens only for a row whose CPE already has an entry in resultMap,
				// because getSelectCPE returns null for any other row.
				if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
					if (table.getSelectedRow() != -1
							&& getSelectCPE() != null) {
						displayProbeResultDetail();
					}
				}

				// The right-click menu has a single item that opens the same detail view, offered
				// under the same resultMap condition as double-click.
				if (SwingUtilities.isRightMouseButton(e)) {
					if (table.getSelectedRow() != -1
							&& getSelectCPE() != null) {
						JPopupMenu menu = new JPopupMenu();
						JMenuItem item = new JMenuItem(FrameCommon.getProperty(
								"addcpeframe", "viewUtIp"));
						item.addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								displayProbeResultDetail();
							}
						});
						menu.add(item);
						menu.show(table, e.getX(), e.getY());
					}
				}
			}
		});
		JScrollPane scrollPane = new JScrollPane(table);
		setMaximizable(true);
		setResizable(true);
		setContentPane(scrollPane);
		setSize(520, 300);
		setTitle(FrameCommon.getProperty("addcpeframe", "probetitle"));
		setHelpFileName("resource" + File.separator + "probecperesult.html");
	}

	/**
	 * The export dialog gets the live table, so it sees the cells as they are at click time,
	 * including rows still being probed.
	 */
	private void export() {
		ProbeCpeResultExportFrm exportFrm = new ProbeCpeResultExportFrm();
		exportFrm.setProbeResultTable(table);
		exportFrm.actionEvent();
	}

	/**
	 * The order matters: the rows must exist before the loop reads the model's data vector, and
	 * resultMap must exist before the loop starts putting into it.
	 */
	public void probeCPE(ArrayList cpes) {
		this.cpes = cpes;
		initTableInfo();
		resultMap = new HashMap();
		startProbe();
		actionEvent();
	}

	/**
	 * Builds five-value rows, and setDataVector pads each one to the six titles, leaving the fixed
	 * IP cell null. Every row starts with the "proberesult_-1" status text. A null list leaves the
	 * table unchanged.
	 */
	public void initTableInfo() {
		if (cpes != null) {
			Object[][] data = new Object[cpes.size()][];
			for (int i = 0; i < cpes.size(); i++) {
				data[i] = new Object[5];
				if (cpes.get(i) instanceof CPE) {
					CPE cpe = (CPE) cpes.get(i);
					data[i][0] = ConvertUtil.eidToString(cpe.getEid(), 8);
					data[i][1] = FrameCommon.getProperty("addcpeframe",
							"proberesult_-1");
					data[i][2] = cpe.getUserId();
					// A BTS id of -1 shows as an empty cell; for TConfCpe a null BTS id does the
					// same.
					if (cpe.getBtsId() != -1l) {
						data[i][3] = ConvertUtil.eidToString(cpe.getBtsId(), 8);
					} else {
						data[i][3] = "";
					}
					data[i][4] = cpe.getGroupId();
				} else {
					TConfCpe cpe = (TConfCpe) cpes.get(i);
					data[i][0] = ConvertUtil.eidToString(cpe.getEid(), 8);
					data[i][1] = FrameCommon.getProperty("addcpeframe",
							"proberesult_-1");
					data[i][2] = cpe.getUserId();
					if (cpe.getBtsId() != null && cpe.getBtsId().intValue() != -1) {
						data[i][3] = ConvertUtil.eidToString(cpe.getBtsId(), 8);
					} else {
						data[i][3] = "";
					}
					data[i][4] = cpe.getGroupId();
				}
			}
			DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
			tableModel.setDataVector(data, title);

			// Only the first five columns are given to SortManager; the IP column is left out.
			new SortManager(table, new int[] { 0, 1, 2, 3, 4 });
		}
	}

	/**
	 * Shows the stored IP-list response for the selected CPE when the map holds a non-null one;
	 * otherwise it uses the one-argument overload with just the CPE.
	 */
	protected void displayProbeResultDetail() {
		ProbeCPEDetailFrame detailFrm = new ProbeCPEDetailFrame();
		GetUTIplistRsp rsp = (GetUTIplistRsp) resultMap.get(getSelectCPE());
		if (rsp == null) {
			detailFrm.viewCpeIpInfo(getSelectCPE());
		} else {
			detailFrm.viewCpeIpInfo(getSelectCPE(), rsp);
		}
	}

	/**
	 * The row is mapped back to its CPE by the eid text in column 0, not by row index, so the
	 * lookup does not depend on row positions.
	 */
	private Object getSelectCPE() {
		int r = table.getSelectedRow();
		Object selectCpe = null;
		if (r != -1) {
			String eid = (String) table.getValueAt(r, 0);
			selectCpe = getCpeByEid(eid);
			// only CPEs that already have a probe result count as selectable
			if (selectCpe != null && resultMap.containsKey(selectCpe)) {
				return selectCpe;
			}
		}
		return null;
	}

	/**
	 * Matches on the same 8-wide eid formatting that initTableInfo used for column 0.
	 */
	private Object getCpeByEid(String eid) {
		String eid2 = "";
		Object currCpe = null;
		for (int j = 0; j < cpes.size(); j++) {
			currCpe = cpes.get(j);
			if (currCpe instanceof CPE) {
				eid2 = ConvertUtil.eidToString(((CPE) currCpe).getEid(), 8);
			} else {
				eid2 = ConvertUtil.eidToString(((TConfCpe) currCpe).getEid(), 8);
			}
			if (eid.equals(eid2)) {
				break;
			}
		}
		return currCpe;
	}

	// Probes each CPE in turn on a pool thread, pausing "probeinterval" ms between them.
	private void startProbe() {
		IThreadPoolRunnable runnable = new IThreadPoolRunnable() {

			@Override
			public Object[] getInitData() {
				return null;
			}

			@Override
			public void runIt(Object[] arg0) {
				// Row i is taken by position in the model's data vector, and its CPE is resolved
				// from that row's eid text rather than from cpes.get(i).
				DefaultTableModel model = (DefaultTableModel) table.getModel();
				Vector vect = model.getDataVector();
				for (int i = 0; cpes != null && i < cpes.size(); i++) {
					Vector v = (Vector) vect.get(i);
					try {

						// Marks the row as in progress before the blocking probe call.
						setCell(v, 1, FrameCommon.getProperty("addcpeframe",
								"proberesult_3"));

						Object appCpe = getCpeByEid(FrameCommon
								.getSafeDisplayValue(v.get(0)));
						if (appCpe == null) {
							continue;
						}
						if (appCpe instanceof CPE) {
							CPE cpe = (CPE) appCpe;
							// CPE entries are probed by id. A result of 0 counts as success and
							// triggers the IP-list request.
							ProbeUTRsp rsp = ConfigDataModel.getInstance()
									.probeUT(cpe.getId());
							// An unknown result code falls back to the bare number: result 7 with
							// no "proberesult_7" key shows "7".
							setCell(v, 1, FrameCommon.getNoneNullProperty(
									"addcpeframe", "proberesult_"
											+ rsp.getActionResult(),
									"" + rsp.getActionResult()));
							if (rsp.getActionResult() == 0) {
								GetUTIplistRsp iprsp = ConfigDataModel
										.getInstance().getUTIplist(
												cpe.getId());
								setCell(v, 5, getUTIpString(iprsp));
								resultMap.put(cpe, iprsp);
							}
						} else {
							// TConfCpe entries are probed by eid, active software version and BTS
							// id. The IP list is then fetched using the BTS id reported in the
							// probe response.
							TConfCpe cpe = (TConfCpe) appCpe;
							ProbeUTRsp rsp = ConfigDataModel.getInstance()
									.probeUT(cpe.getEid(),
											cpe.getActiveswversion(),
											cpe.getBtsId());
							setCell(v, 1, FrameCommon.getNoneNullProperty(
									"addcpeframe", "proberesult_"
											+ rsp.getActionResult(),
									"" + rsp.getActionResult()));
							if (rsp.getActionResult() == 0) {
								GetUTIplistRsp iprsp = ConfigDataModel
										.getInstance().getUTIplist(
												cpe.getEid(), Long.valueOf(rsp.getBtsID()));
								setCell(v, 5, getUTIpString(iprsp));
								resultMap.put(cpe, iprsp);
							}
						}
					} catch (Exception ee) {
						// A failure on one CPE puts the handler's message in its status cell, and
						// the loop moves on to the next row.
						setCell(v, 1, ExceptionHandlerFactory.getHandler().handle(ee));
						ClientConst.resourceLogger.info(ee);
					}
					// A missing or empty interval setting is stored as 100 ms, so later iterations
					// read it directly.
					if(ClientConst.getProperty("probeinterval") == null || ClientConst.getProperty("probeinterval").equals("")) {
						ClientConst.setProperty("probeinterval", "100");
					}
					try {
						long sleep = Long.valueOf(ClientConst
								.getProperty("probeinterval")).longValue();
						// The pause also runs after skipped and failed rows. A non-numeric setting
						// throws inside this try, which only skips the pause.
						Thread.sleep(sleep);
					} catch (Exception e) {
						ClientConst.resourceLogger.info(e);
					}
				}
			}
		};
		ThreadPoolManager.getInstance().runIt(runnable);
	}

	/**
	 * Sets one cell of a row and tells the table, on the event thread that paints and sorts the
	 * rows, so the probing thread never changes them itself.
	 */
	private void setCell(final Vector row, final int column, final Object value) {
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				row.set(column, value);
				((DefaultTableModel) table.getModel()).fireTableDataChanged();
			}
		});
	}

	private boolean isUTConnnected(Object cpe) {
		if (cpe instanceof CPE) {
			CPE appcpe = (CPE) cpe;
			if (appcpe.getStatus() == 0
					|| appcpe.getStatus() == 5) {
				return true;
			}
		}

		if (cpe instanceof TConfCpe) {
			TConfCpe appcpe = (TConfCpe) cpe;
			if (appcpe.getCpestatus().intValue() == 1
					|| appcpe.getCpestatus().intValue() == 5) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Converts each non-null item's address with longToIp and separates entries with ", ". A null
	 * response or an empty item array gives an empty string, which leaves the fixed IP cell blank.
	 */
	private String getUTIpString(GetUTIplistRsp rsp) {
		String ipString = "";
		if (rsp == null) {
			return ipString;
		}
		UTIpItem[] ipitems = rsp.getUTIpItems();
		if (ipitems == null || ipitems.length == 0) {
			return ipString;
		}
		UTIpItem item;
		for (int i = 0; i < ipitems.length; i++) {
			item = ipitems[i];
			if (item != null) {
				ipString += ConvertUtil.longToIp(Long.valueOf(item.getIpAddress()));
				if (i < ipitems.length - 1) {
					ipString += ", ";
				}
			}
		}
		return ipString;
	}
}
