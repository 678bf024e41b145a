/*
 * Shows the active users of one base station once, as a total count and an index and EID table,
 * and can export the result to a text file. actionEvent runs getUTOnlineList on the thread pool.
 * That method checks the element's status, fetches the list with one blocking call, keeps the
 * reply in confRsp, fills the table and then enables the buttons. The export button opens a file
 * chooser and writes confRsp through saveFile. Nothing subscribes to pushed messages, so update
 * does nothing.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class UtOnlineListFrame extends ConfigFrame {
	private static final long	serialVersionUID	= -510232365711979621L;

	protected IconButton		saveButton;

	protected Vector			title;

	protected JTable			table;

	protected JTextField		totalUserCountText;

	protected JPanel			commonPanel;

	/**
	 * Last fetched reply, read by saveFile; null until a fetch succeeds.
	 */
	protected ActiveUserListRsp	confRsp;

	protected static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

	public UtOnlineListFrame()
	{
		// Buttons stay disabled until getUTOnlineList has shown a reply.
		setButtonEnable(false);
		setSize(400, 330);
		setHelpFileName("config" + File.separator + "utonlinelist.html");
	}

	public void initDataEditPanel()
	{
		title = getTitleVector();
		DefaultTableModel tmodel = new DefaultTableModel(title, 0){
			private static final long	serialVersionUID	= 5949476445721278756L;

			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		table = new JTable(tmodel);
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrollPanel = new JScrollPane(table);
		scrollPanel.setPreferredSize(new Dimension(300, 230));
		((DefaultTableModel) table.getModel()).setDataVector(null, title);
		new SortManager(table, new int[] { 0, 1 });
		initCommonPanel();

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(commonPanel, BorderLayout.NORTH);
		dataEditPanel.add(scrollPanel, BorderLayout.CENTER);
	}

	public void initCommonPanel()
	{
		totalUserCountText = new JTextField();
		totalUserCountText.setEditable(false);

		commonPanel = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints cons = new GridBagConstraints();
		commonPanel.setLayout(gridbag);
		cons.fill = cons.HORIZONTAL;
		cons.weightx = 0;
		cons.insets.top = 3;
		cons.insets.left = 10;
		cons.insets.bottom = 3;

		int row = 0;
		JLabel totalUserCountLabel = new JLabel(FrameCommon.getProperty("confframe", "utonline_totalcount"));
		GridBagAdd.add(commonPanel, totalUserCountLabel, 0, row, 1, cons);
		GridBagAdd.add(commonPanel, totalUserCountText, 1, row, 3, cons);
	}

	public Vector getTitleVector()
	{
		Vector tv = new Vector();
		tv.add(FrameCommon.getProperty("confframe", "index"));
		tv.add(FrameCommon.getProperty("confframe", "utonline_eid"));
		return tv;
	}

	/**
	 * Hides cancel and reset and inserts the export button at position 3 of the button panel.
	 */
	public void initButtonPanel()
	{
		super.initButtonPanel();
		cancelButton.setVisible(false);
		resetButton.setVisible(false);

		saveButton = new IconButton(FrameCommon.getProperty("addcpeframe", "exportresult"), "images" + File.separator + "button_toolbar_save.gif");
		saveButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				saveData();
			}
		});

		buttonPanel.add(saveButton, 3);
	}

	public boolean checkInfo()
	{
		return true;
	}

	public void setProcessor()
	{

	}

	public void resetButtonAction()
	{

	}

	public void initializeContol()
	{

	}

	/**
	 * No observer is registered; the reply comes straight back from the blocking call in
	 * getUTOnlineList.
	 */
	public void update(Observable o, Object obj)
	{

	}

	public void setInitInfo()
	{
		NetElement element = (NetElement) objList.get(0);
		setTitle(FrameCommon.getProperty("confframe", "btsutonlinelist_title").replaceAll("\\[bts\\]", element.getDisplayValue()));

	}

	/**
	 * Runs on a pool thread so the blocking fetch does not hold up the calling thread.
	 */
	public void actionEvent()
	{
		IThreadPoolRunnable runnable = new IThreadPoolRunnable(){

			public Object[] getInitData()
			{
				return null;
			}

			public void runIt(Object[] data)
			{
				getUTOnlineList();
			}
		};

		ThreadPoolManager.getInstance().runIt(runnable);
	}

	protected void getUTOnlineList()
	{
		NetElement element = (NetElement) objList.get(0);
		try {
			// Only status 0 or 5 proceeds; any other status is reported as BERequestException 16
			// with entity type 65534 for this BTS, and the frame closes.
			if (element.getStatus() != 0 && element.getStatus() != 5) {
				// 不足以提供相应服务
				BERequestException beRE = new BERequestException(16);
				beRE.setEntity_type(65534);
				beRE.setBtsId(((BTS) element).getBtsId());
				ExceptionHandler.handleException(beRE);
				dispose();
				return;
			}
			// Blocks until the reply arrives; the buttons are enabled only after confRsp is set
			// and shown.
			confRsp = ConfigDataModel.getInstance().getActiveUserList(element.getId(), null);
			setInfo(confRsp);
			setButtonEnable(true);
			super.actionEvent();
		} catch (Exception ex) {
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * A null reply leaves the display as it was. Missing items count as none, so a reply with
	 * count 0 and no items shows 0 and an empty table; with items, row i holds i counted from 0
	 * and the EID from eidToString with width 8 in upper case.
	 */
	public void setInfo(ActiveUserListRsp response)
	{
		if (response == null) {
			return;
		}
		totalUserCountText.setText("" + response.getTotalCount());
		ActiveUserInfo[] items = response.getActiveUsers();
		//当用户接入数为0个时，items会出现NullPointerException,
		if (items == null)
			items = new ActiveUserInfo[0];
		Object[][] infos = new Object[items.length][];
		for (int i = 0; i < items.length; i++) {
			infos[i] = new Object[2];
			ActiveUserInfo info = items[i];
			infos[i][0] = new Integer(i);
			infos[i][1] = ConvertUtil.eidToString(info.getEid(), 8).toUpperCase();

		}
		((DefaultTableModel) table.getModel()).setDataVector(infos, title.toArray());
		((DefaultTableModel) table.getModel()).fireTableDataChanged();

	}

	public void okButtonAction()
	{
		dispose();
	}

	public void saveData()
	{
		// Only an approved choice is written; cancelling does nothing.
		JFileChooser jfc = new JFileChooser();
		int result = jfc.showSaveDialog(this);
		jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		if (result == JFileChooser.APPROVE_OPTION) {
			String filename = jfc.getSelectedFile().getAbsolutePath();
			saveFile(filename);
		}
	}

	/**
	 * Writes a timestamp line, a header with the BTS id, the total count, then one line per user
	 * with index and EID, each ending in CRLF; null items are written as none. Failures, including
	 * a null confRsp, are only logged.
	 */
	public void saveFile(String filename)
	{
		try {
			FileOutputStream dos = new FileOutputStream(filename);
			StringBuffer content = new StringBuffer();

			content.append(form.format(new Date(System.currentTimeMillis())));
			content.append("\r\n");

			BTS bts = (BTS) objList.get(0);
			String btsIdStr = ConvertUtil.eidToString(bts.getBtsId(), 8).toUpperCase();

			content.append("\t").append("Active User List [bts id : ").append(btsIdStr).append("]").append("\r\n");
			content.append("\t\t");
			content.append(FrameCommon.getProperty("confframe", "utonline_totalcount")).append(" = ").append(confRsp.getTotalCount()).append("\r\n");

			ActiveUserInfo[] items = confRsp.getActiveUsers();
			if (items == null)
				items = new ActiveUserInfo[0];
			for (int i = 0; i < items.length; i++) {
				ActiveUserInfo info = items[i];

				content.append("\t\t\t").append(FrameCommon.getProperty("confframe", "index")).append(" = ").append(i);

				String eidStr = ConvertUtil.eidToString(info.getEid(), 8).toUpperCase();
				content.append("\t\t").append(FrameCommon.getProperty("confframe", "utonline_eid")).append(" = ").append(eidStr);
				content.append("\r\n");
			}

			// getBytes uses the platform default charset.
			byte[] byteArray = content.toString().getBytes();
			dos.write(byteArray);
			dos.flush();
			dos.close();
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}
}
