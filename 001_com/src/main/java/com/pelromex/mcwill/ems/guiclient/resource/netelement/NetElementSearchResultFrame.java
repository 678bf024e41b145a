/*
 * Shows network element search results in a table and keeps it current from three observed
 * sources: the resource model, the configuration data model and the "Resource" JMS receiver. All
 * three are registered in the constructor and removed again in dispose. Each row is a Vector whose
 * column 0 holds the element id as a Long. getSelectNe uses that id to fetch the full NetElement
 * from the backend before any edit, delete, alarm clear, registration clear, diagnostic, ping or
 * trend action. update patches single rows or refreshes the page as status changes and element
 * notifications arrive, and right-clicks build a popup merged from local items, the main menu bar
 * and device menus.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.device.DeviceMenuInit;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.resource.UpdateElementFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;
import com.ixsarex.mcwill.stat.guiclient.rd.ChartConst;
import com.ixsarex.mcwill.stat.guiclient.rd.RdFrame;
import com.ixsarex.mcwill.stat.guiclient.rd.RdProperty;
import com.ixsarex.mcwill.stat.guiclient.rd.RdTreeFactory;
import com.ixsarex.mcwill.stat.guiclient.rd.XmlTreeItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * 网元查询结果界面类。
 */
public class NetElementSearchResultFrame extends SingleManFrame {

	/**
	 * 构造方法
	 */
	public NetElementSearchResultFrame() {
		this(true);
	}
	/**
	 * When b is false no SortManager is attached to the table, so column sorting is not wired up
	 * here; the no-argument constructor passes true.
	 */
	public NetElementSearchResultFrame(boolean b) {
		super();
		this.setSearchCase(new NetElementSearchCase());
		// Registered as an observer on three sources; dispose removes the same three, so any
		// source added here must also be removed there.
		ResourceManagerModel.getInstance().addObserver(this);
		ConfigDataModel.getInstance().addObserver(this);
		((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
				"JMSReceiverFactory")).getJMSReceiver("Resource").addObserver(
				this);
		setTitleName(FrameCommon.getProperty("resourcemanagerframe",
				"queryneresult_title"));
		this.initFrame();
		initToolbar();
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				_mouseClicked(e);
			}
		});
		if (b) {
			// Sorting uses the search case's condition SQL with the sortableColumns and orderBy
			// arrays declared at the end of the class; field initializers run before this part of
			// the constructor body, so both are already set.
			new SortManager(table, this, searchCase.getConditionSQL(),
					sortableColumns, orderBy, 0, true);
		}
		this.setType(0);
	}

	private void initToolbar() {
		clearAlarm.setRolloverIcon(APImageIcon.createImage("images"
						+ File.separator + "clearregist_mo.png"));
		clearAlarm.setToolTipText(FrameCommon.getProperty("all", "clearalarms"));
		// Inserted at toolbar index 8, so the toolbar must already hold at least eight components
		// from initFrame or the insert throws.
		toolbar.add(clearAlarm, 8);
		checkToolbar();
		clearAlarm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearAlarmAction();
			}
		});
	}

	/**
	 * 新增数据。
	 */
	public void addOneData() {
	}

	/**
	 * 修改数据。
	 */
	public void updateOneData() {
		NetElement ne = getSelectNe();
		if (ne == null)
			return;
		new EditNetElementFrame(ne).actionEvent(); // 实施修改操作。
	}

	/**
	 * 删除数据。
	 */
	public void deleteOneData() {
		NetElement ne = getSelectNe();
		if (ne == null)
			return;
		try {
			// Failures are logged and shown to the user; the table itself is not changed by this
			// method.
			ResourceManagerModel.getInstance().removeElement(ne);
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	public void displayOneData() {
		NetElement bts = getSelectNe();
		if (null != bts) {
			new UpdateElementFrame(bts,true).actionEvent();
		}
	}

	/**
	 * 清除网元告警。
	 */
	public void clearAlarmAction() {
		// The selection check comes first so that an empty selection gets the please-choose
		// message instead of a silent return from getSelectNe.
		if (table.getSelectedRowCount() > 0) {
			NetElement ne = getSelectNe();// 得到数据
			if (ne == null)
				return;
			try {
				FaultPolicyModel.getInstance().clearAlarmOfNE(ne.getId());
			} catch (Exception e) {
				ClientConst.resourceLogger.info(e);
				ExceptionHandler.handleException(e);
				// Returning here keeps the completion message from appearing after a failed clear.
				return;
			}
			new MessageFrame().setMessage(1, FrameCommon
					.getProperty("all", "clearalarms")
					+ FrameCommon.getProperty("all", "finish"));
		} else {
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("manframe", "plschoose")); // 没有选择数据
		}
	}

	/**
	 * 双击时触发的事件。
	 */
	protected void tableDoubleClicked() {
		displayDevice();
	}

	private void displayDevice() {
		NetElement ne = getSelectNe();
		// Only elements whose BTS reports isReality open the device frame; the cast assumes every
		// row holds a BTS.
		if (null != ne && ((BTS) ne).isReality()) {
			DeviceFrame.showDeviceFrame(ne);
		}
	}

	protected void displayBTSDiagTool(NetElement ne) {
		// Diagnostic parameters are only editable for statuses 0 and 5; any other status shows the
		// disconnected message. clearRegist gates on the same pair of statuses.
		if (ne.getStatus() != 0
				&& ne
						.getStatus() != 5) {
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("resourcemanagerframe", "selectnedisconnect"));
			return;
		}
		if (null != ne) {
			new EditDiagParamFrame(ne).actionEvent();
		}
	}

	/**
	 * 显示趋势面板
	 */
	protected void displayRdFrame(NetElement ne) {
		// Sets the statistics package's static server path and server IP from client properties
		// before building any trend view.
		ChartConst.ServerPath = ClientConst.getProperty("serverurl");

		RdProperty.getInstance();
		RdProperty.setServerIP(ClientConst.getProperty("server"));
		// Flattens the network element tree into a single level under an "NE" root, keeping only
		// BTS leaves, and preselects the node of ne through the treepath field that
		// replaceAllNodes sets.
		JTree returnTree = NeTreeFactory.getInstance().createNeTree(0);
		DefaultMutableTreeNode statTreeRoot = new DefaultMutableTreeNode("NE");
		this.replaceAllNodes(returnTree, statTreeRoot, ne);
		DefaultTreeModel treemodel = new DefaultTreeModel(statTreeRoot);
		JTree newTree = new JTree(treemodel);
		
		if (treepath!=null) {
			newTree.setSelectionPath(treepath);
		}

		RdTreeFactory.getInstance().setNeTree(newTree);
		RdFrame _rdFrame = new RdFrame();
		_rdFrame.show();
	}
	
	/**
	 * Path to the selected BTS inside the flat trend tree, written by dealAllNodes and read in
	 * displayRdFrame; it is shared state, so the tree must be rebuilt before the path is used.
	 */
	private TreePath treepath=null;
	private void replaceAllNodes(JTree neTree, DefaultMutableTreeNode node,NetElement neselect) {
		dealAllNodes((TreeNode)neTree.getModel().getRoot( ), node,neselect);
	}
	
	/**
	 * Walks the tree depth first and examines only leaves, so a BTS held by a node that has
	 * children is never added. Each leaf must be a BasicTreeNode from the ems swing package or the
	 * cast fails.
	 */
	private void dealAllNodes(TreeNode treenode, DefaultMutableTreeNode node,NetElement neselect) {
		
		if (treenode.getChildCount() > 0) {
			Enumeration enumeration = treenode.children();
			while (enumeration.hasMoreElements()) {
				TreeNode subTreeNode = (TreeNode)enumeration.nextElement();
				dealAllNodes(subTreeNode, node,neselect);
			}
		} else {
			
			Object object = ( ( com.pelromex.mcwill.ems.util.swing.BasicTreeNode )treenode ).getObject( );
			if (object!=null && object instanceof BTS) {
				String bids;
				String sid;
				((BTS)object).getType();
				long bid=((BTS)object).getBtsId();
				String name=((BTS)object).getName();
				XmlTreeItem xti=new XmlTreeItem();
				xti.setId(bid+"");
				xti.setName(name);
				// The label joins the eight-character id string from eidToString with the name in
				// brackets, so a BTS named North is shown as that id string followed by (North).
				bids = ConvertUtil.eidToString(bid, 8);
				sid = bids + "(" + name + ")";
				com.ixsarex.mcwill.stat.guiclient.util.BasicTreeNode bnode = new com.ixsarex.mcwill.stat.guiclient.util.BasicTreeNode(
						sid);
				bnode.setObject(xti);
				node.add(bnode);
			// With no selected element the stored path is cleared; on an id match the path is
			// built from the new root so it can select bnode in the tree made from statTreeRoot.
			if (neselect==null) {
				treepath=null;
			}else if (((BTS)object).getId().intValue()==neselect.getId().intValue()) {
				DefaultTreeModel treemodel = new DefaultTreeModel(node);
				treepath = new TreePath(treemodel.getPathToRoot(bnode));
			}
				
			}		
		}
	}
	
	/**
	 * 接收观察对象发出的事件。
	 * 
	 * @param arg0
	 *            观察对象。
	 * @param arg1
	 *            事件参数。
	 */
	public void update(Observable arg0, Object arg1) {
		// A JMS message carries either a StatusChange or an ObserverArg; both are handled much
		// like their direct forms further down, with extra data pulled from the backend.
		if (arg1 instanceof ObjectMessage) {
			try {
				ObjectMessage omsg = (ObjectMessage) arg1;
				if (omsg.getObject() instanceof StatusChange) {
					StatusChange sc = (StatusChange) omsg.getObject();
					// Only status type 0 is handled; the selected row is remembered so the
					// selection can be restored after the table model refresh.
					if (sc.getStatusType() == 0) {
						int row = table.getSelectedRow();
						// A positive id names one element, and the first row whose column 0 equals
						// it is patched. An id of zero or less refreshes the whole table instead.
						if (sc.getId() > 0) {
							for (int i = 0; i < dataVector.size(); i++) {
								Vector rowvector = (Vector) dataVector
										.get(i);
								Long bid = (Long) rowvector.get(0);
								if (bid.longValue() == sc.getId()) {
									int neStatus = sc.getStatus();
									int oldStatus = ((Integer) rowvector
											.get(7)).intValue();
									String ip = null;
									String publicip = null;
									int publicport = -1;
									String softver = null;
									String hardver = null;

									NetElement ne = null;
									// For statuses 5, 3 and 0 the full element is fetched again;
									// its own status overrides the message's, and its IP, versions
									// and public address fill the other columns. For any other
									// status only the status column can change.
									if (neStatus == 5
											|| neStatus == 3
											|| neStatus == 0) {
										ne = getNetElement(bid);
										neStatus = ne.getStatus();
										ip = ne.getIP();
										publicip = ((BTS) ne).getPublicip();
										publicport = ((BTS) ne)
												.getPublicport();
										softver = ((BTS) ne)
												.getSoftwareVersion();
										hardver = ((BTS) ne)
												.getHardwareVersion();
									}
									// Columns are written only when the status changed: 7 is
									// status, 3 IP, 8 and 9 software and hardware version, 11
									// public IP and 12 public port. A port of -1 means none was
									// fetched, so column 12 is kept.
									if (neStatus != oldStatus) {
										rowvector.set(7, neStatus);
										if (ip != null) {
											rowvector.set(3, ip);
										}
										if (softver != null) {
											rowvector.set(8, softver);
										}
										if (hardver != null) {
											rowvector.set(9, hardver);
										}
										if (publicip != null) {
											rowvector.set(11, publicip);
										}
										if (publicport >= 0) {
											rowvector
													.set(12, publicport);
										}
										// 刷新页面数据
										updateCurrentPageTableInfo();
									}
									// The scan stops at the first row with a matching id.
									break;
								}
							}
						} else {
							// 刷新整个表格
							updateCurrentPageTableInfo(true);
						}
						if (row >= 0)
							table.setRowSelectionInterval(row, row);
					}
				} else if (omsg.getObject() instanceof ObserverArg) {
					// 处理收到的通知
					ObserverArg arg = (ObserverArg) omsg.getObject();
					Object obj = arg.getObj();
					if (!(obj instanceof BTS))
						return;
					// Non-BTS notifications were dropped above; for a BTS the cached element is
					// updated before the search runs again so the table reads fresh data.
					ResourceManagerModel.getInstance().updateCachedElement(
							arg);
					searchModel.search(); // 新增查询保证数据正确性。
					updateTableInfo();
				}
			} catch (Exception e) {
				// Any exception while handling the message is only logged, leaving the table as it
				// was.
				ClientConst.resourceLogger.info(e);
			}
		} else if (arg1 instanceof StatusChange) {
			// Same handling as the JMS path, but the status comes straight from the event and no
			// other column is touched.
			StatusChange sc = (StatusChange) arg1;
			if (sc.getStatusType() == 0) {
				int row = table.getSelectedRow();
				if (sc.getId() > 0) {
					for (int i = 0; i < dataVector.size(); i++) {
						Vector rowvector = (Vector) dataVector.get(i);
						Long bid = (Long) rowvector.get(0);
						if (bid.longValue() == sc.getId()) {
							if (sc.getStatus() != ((Integer) rowvector
									.get(7)).intValue()) {
								rowvector.set(7, sc.getStatus());
								// 刷新页面数据
								updateCurrentPageTableInfo();
							}
							break;
						}
					}
				} else {
					// 刷新整个表格
					updateCurrentPageTableInfo(true);
				}
				if (row >= 0)
					table.setRowSelectionInterval(row, row);
			}
		} else if (arg1 instanceof ObserverArg) {
			ObserverArg arg = (ObserverArg) arg1;
			Object obj = arg.getObj();
			if (obj instanceof BTS) {
				searchModel.search(); // 新增查询保证数据正确性。
				updateTableInfo();
			}
			// A notification from the configuration model also refreshes the current page and
			// restores the selection, whether or not the object is a BTS.
			if (arg0 instanceof ConfigDataModel) {
				int row = table.getSelectedRow();
				updateCurrentPageTableInfo(true);
				if (row >= 0)
					table.setRowSelectionInterval(row, row);
			}
		} else
			super.update(arg0, arg1);
	}

	/**
	 * Fetches one element by id from the server through the MBean adaptor, invoking getNetElement
	 * with a single Long argument; any failure is logged and yields null.
	 */
	private NetElement getNetElement(long key) {
		// 远程调用,向后台取数据.
		GetResource resource = new GetResource();
		Object result = null;
		try {
			result = MBeanAdaptor.getMBeanAdaptor().invoke(resource,
					"getNetElement", new Object[] { new Long(key)},
					new String[] { "java.lang.Long" });
			return (NetElement) result;
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			e.printStackTrace();
		}
		return null;
	}

	private NetElement getSelectNe() {
		try {
			int row = table.getSelectedRow();
			// A selection index outside dataVector, including -1 for no selection, yields null,
			// which every caller treats as nothing to act on.
			if (row >= dataVector.size() || row < 0)
				return null;
			Vector data = (Vector) dataVector.get(row);
			Long key = (Long) data.get(0);
			return getNetElement(key.longValue());
		} catch (RuntimeException e) {
			ClientConst.resourceLogger.info(e);
			return null;
		} catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
			return null;
		}
	}

	public void clearRegist() {
		if (table.getSelectedRowCount() > 0) {
			NetElement ne = getSelectNe();// 得到数据
			if (ne == null)
				return;
			// Clearing the registration count needs a selected element in status 0 or 5.
			if (ne.getStatus() != 0 && ne.getStatus() != 5) {
				new MessageFrame().setMessage(0, FrameCommon
						.getProperty("resourcemanagerframe",
								"selectnedisconnect"));
				return;
			}
			try {
				ConfigDataModel.getInstance()
						.registrationClearCountz(ne.getId()); // 清除注册次数
			} catch (Exception e) {
				ClientConst.resourceLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		} else {
			new MessageFrame().setMessage(0, FrameCommon
					.getProperty("manframe", "plschoose")); // 没有选择数据
		}
	}

	private void _mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			JPopupMenu popupMenuTemp = new JPopupMenu();
			NetElement ne = null;
			// The diagnostic and ping items are offered only for a single selected row, while the
			// trend item is always added and checks the selection itself when clicked.
			if (table.getSelectedRowCount() == 1) {
				ne = getSelectNe();
				if (ne == null)
					return;
				JMenuItem btsDiagItem = new JMenuItem(FrameCommon.getProperty(
						"resourcemanagerframe", "diagparam.menu"));
				btsDiagItem
						.addActionListener(new NERightMenuActionListener(this,
								ne));
				popupMenuTemp.add(btsDiagItem);
			}

			JMenuItem rdViewItem = new JMenuItem(FrameCommon.getProperty("all",
					"rdview"));
			rdViewItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					NetElement ne = null;
					if (table.getSelectedRowCount() == 1) {
						ne = getSelectNe();
					}
					if (ne == null)
						return;
					displayRdFrame(ne);
				}
			});
			popupMenuTemp.add(rdViewItem);

			if (table.getSelectedRowCount() == 1) {
				JMenuItem ping = new JMenuItem(FrameCommon.getProperty(
						"resourcemanagerframe", "ping"));
				ping.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						NetElement neRightMenu = getSelectNe();
						if (neRightMenu == null)
							return;
						new PingFrame(neRightMenu).actionEvent();
					}

				});
				popupMenuTemp.add(ping);

			}

			// 不要调用父类的，将表格的右键菜单处理完全在这里完成
			JPopupMenu curPopupMenu = MainMenuBar.getInstance().getFramePopMenu(
					getClass().getName(), popupMenuTemp);
			// The selection is fetched again after the main menu bar merges the local items. A
			// real BTS gets its device menus appended, while any other element loses all entries
			// and keeps only the add-module item.
			ne = getSelectNe();
				if (ne != null) {
					if (((BTS) ne).isReality()) {
						JMenuBar menubar = DeviceMenuInit.init(ne);
						if (null != menubar) {
							// Adding a menu to the popup takes it out of the bar, so the bar's first menu is taken each time.
							while (menubar.getMenuCount() > 0) {
								JMenu menu = menubar.getMenu(0);
								// Its items, also those of its submenus, act on this NE.
								MenuNetActionListener.bindMenu(menu, ne, null, true);
								curPopupMenu.add(menu);
							}
						}
					} else {
						curPopupMenu.removeAll();
						JMenuItem btsDiagItem = new JMenuItem(
								FrameCommon
										.getProperty(
												"resourcemanagerframe",
												"addmodule"));
						btsDiagItem
								.addActionListener(new ActionListener() {
									public void actionPerformed(
											ActionEvent event) {
										NetElement ne = getSelectNe();
										if (ne == null)
											return;
										new EditNetElementFrame(ne, true)
												.actionEvent(); // 实施增加模块操作。
									}
								});
						curPopupMenu.add(btsDiagItem);
					}
				}
			if (curPopupMenu != null)
				curPopupMenu.show(table, e.getX(), e.getY());

		}
	}
	
	/**
	 * Minimum widths are looked up by the localized column headers, so these property values must
	 * match the table's column names or getColumn throws.
	 */
	public void setColumnWidth() {
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe",
						"ne_ip")).setMinWidth(100);
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe",
						"publicip")).setMinWidth(100);
		table.getColumn(
				FrameCommon.getProperty("resourcemanagerframe",
						"ne_btsid")).setMinWidth(60);
	}
	
	public void setCellRender() {
		super.setCellRender();
		// The status renderer is found the same way, by the localized header of the status column.
		table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
							"ne_status")).setCellRenderer(new StatusCellRender(
					"resourcemanagerframe", "ne_status_"));
	}

	public void dispose() {
		ResourceManagerModel.getInstance().deleteObserver(this);
		ConfigDataModel.getInstance().deleteObserver(this);
		((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
				"JMSReceiverFactory")).getJMSReceiver("Resource").deleteObserver(this);
		super.dispose();
	}
	
	/**
	 * Moves rows whose column 5 text starts with DCF to the end, after the naturally sorted
	 * remaining rows, and keeps their incoming order. For rows A(DCF), C, B, where B sorts before
	 * C, the result is B, C, A, written back into datas before resetPageData.
	 */
	public void sortPageData(SortManager.Row[] datas) {
		List beSort = new ArrayList();
		List beZero = new ArrayList ();
		TableModel model = table.getModel();
		for (SortManager.Row data : datas) {
			String value = (String) model.getValueAt(data.index, 5);
			if (value.startsWith("DCF")) {
				beZero.add(data);
			} else {
				beSort.add(data);
			}
		}
		Collections.sort(beSort);
        // The first beSort.size() slots take the sorted rows and the rest take the DCF rows; the
        // two lists together hold exactly datas.length rows.
        for (int i = 0; i < datas.length; i ++) {
            if (i < beSort.size()) {
                SortManager.Row data = (SortManager.Row) beSort.get(i);
                datas[i] = data;
            } else {
                SortManager.Row data = (SortManager.Row) beZero.get(i - beSort.size());
                datas[i] = data;
            }
        }
        resetPageData(datas); // 更新tableModel。
	}

	/**
	 * Order clauses and sortable column indexes handed to SortManager in the constructor; both
	 * arrays hold six entries.
	 */
	protected String[] orderBy = new String[] { " order by  s3.BtsId",
			" order by s.Name ", " order by s2.SubmapName ",
			"", " order by s3.Softwareversion ",
			" order by s3.Hardwareversion " };
	protected int sortableColumns[] = new int[] { 0, 1, 4, 6, 7, 8 };

	protected IconButton clearAlarm = new IconButton("", "images"//清除告警
			+ File.separator + "clearregist.png");

}
