/*
 * Shows the active users of one base station as a total count plus an index, EID and a third value
 * per user, and keeps them current by polling. actionEvent hands getUTOnlineList to the thread
 * pool. That method checks the element's status, sends a request, then every 30 seconds sends
 * another, storing its transaction id in transId and passing it to auModule.reset. Replies reach
 * setInfo either from reset's return value or as JMS messages through update, which keeps only
 * those that match transId and passes them through auModule.recv. The constructor subscribes to
 * the "ConfigGroup" receiver, and dispose stops the loop and unsubscribes.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ActiveUserInfoModule;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfoNew;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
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
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class UtOnlineInfoListFrame extends ConfigFrame {
	private static final long serialVersionUID = -9212687228111618443L;
	/**
	 * Seconds between polls; the loop sleeps 1000 * 30 = 30000 ms before each new request.
	 */
	public static final int CHECKUSER_INTERVAL = 30; //second

	protected IconButton			saveButton;
	protected Vector				title;
	protected JTable				table;
	protected JTextField			totalUserCountText;
	protected JPanel				commonPanel;
	/**
	 * Latest reply that carried a real count, kept for saveFile.
	 */
	protected ActiveUserInfoListRsp	userInfoListRsp;

	/**
	 * Polling flag; cleared only by dispose, which ends the loop in getUTOnlineList.
	 */
	private boolean					isRun							= true;
	/**
	 * Id of the most recent request; null until getUTOnlineList sends its first one, and replaced
	 * on every poll so update drops replies to older requests.
	 */
	private Integer					transId;
	private ActiveUserInfoModule	auModule;

	/**
	 * Timestamp for the first line of a saved file; the time fields are separated by hyphens
	 * rather than colons.
	 */
	protected static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");

	public UtOnlineInfoListFrame()
	{
		setSize(440, 340);
		setHelpFileName("config" + File.separator + "utonlineinfolist.html");

		// Subscribes at construction, before any request exists, so dispose must run to remove
		// this frame from the shared receiver.
		startTopic();
	}

	public void initDataEditPanel()
	{
		title = getTitleVector();
		// Cells are read-only; rows only change through setInfo and resetTableInfo.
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

	/**
	 * Builds the top row: a label and the read-only count field, which also shows error text when
	 * a request or a reply fails.
	 */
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
		tv.add(FrameCommon.getProperty("confframe", "utonline_preSS"));
		return tv;
	}

	public void setInitInfo()
	{
		NetElement element = (NetElement) objList.get(0);
		// Replaces the literal [bts] placeholder in the localized title with the element's display
		// value; the brackets are escaped because replaceAll takes a regex.
		setTitle(FrameCommon.getProperty("confframe", "btsutonlinelist_title").replaceAll("\\[bts\\]", element.getDisplayValue()));
	}

	protected void startTopic()
	{
		// A failure here is only logged; the frame then gets no pushed replies through update.
		try {
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("ConfigGroup").addObserver(this);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}

	/**
	 * Runs the fetch on a pool thread because getUTOnlineList blocks in its polling loop until
	 * dispose.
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
			// Only status 0 or 5 lets polling start; any other status is reported as
			// BERequestException 16 with entity type 65534 and this BTS's id, and the frame
			// closes. The cast assumes the element is a BTS.
			if (element.getStatus() != 0 && element.getStatus() != 5) {
				// 不足以提供相应服务
				BERequestException beRE = new BERequestException(16);
				beRE.setEntity_type(65534);
				beRE.setBtsId(((BTS) element).getBtsId());
				ExceptionHandler.handleException(beRE);
				dispose();
				return;
			}
			super.actionEvent();

			// A new module for each run; reset(transId) ties it to the latest request id.
			auModule = new ActiveUserInfoModule();

			// The reply returned by this first reset is not used, so the table is first filled by
			// a reply pushed through update or by the first poll 30 s later.
			transId = ConfigDataModel.getInstance().getActiveUserInfoList(element.getId(), null);
			auModule.reset(transId);

			while (isRun) {
				try {
					// The sleep comes before each request, so the first poll fires 30 s after the
					// initial request; an InterruptedException falls to the Exception branch below
					// and the loop goes on.
					Thread.sleep(1000 * CHECKUSER_INTERVAL);
					transId = ConfigDataModel.getInstance().getActiveUserInfoList(element.getId(), null);

					ActiveUserInfoListRsp rsp = auModule.reset(transId);
					setInfo(rsp);
				} catch (RuntimeException e) {
					ClientConst.configLogger.info(e);
					continue;
				} catch (Exception e) {
					ClientConst.configLogger.info(e);
					String str = ExceptionHandlerFactory.getHandler().handle(e);
					totalUserCountText.setText(str);
					resetTableInfo();
					continue;
				}
			}

		} catch (RuntimeException e) {
			ClientConst.configLogger.info(e);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			String str = ExceptionHandlerFactory.getHandler().handle(e);
			totalUserCountText.setText(str);
			resetTableInfo();
		}
	}

	/**
	 * Called by the JMS receiver for each message on the topic; only ActiveUserInfoListRsp objects
	 * for the current request are handled.
	 */
	public void update(Observable observable, Object obj)
	{
		try {
			if (obj instanceof ObjectMessage) {
				ObjectMessage msg = (ObjectMessage) obj;
				if (msg.getObject() instanceof ActiveUserInfoListRsp) {
					ActiveUserInfoListRsp rsp = (ActiveUserInfoListRsp) msg.getObject();
					// Replies to earlier requests are ignored. If a reply arrives while transId is
					// still null, intValue throws and the RuntimeException branch only logs it.
					if (rsp.getTransID() != transId.intValue()) {
						return;
					}

					updateResultList(rsp);
				}
			}
		} catch (RuntimeException e) {
			ClientConst.configLogger.info(e);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			String str = ExceptionHandlerFactory.getHandler().handle(e);
			totalUserCountText.setText(str);
			resetTableInfo();
		}
	}

	/**
	 * A nonzero action result shows ResultParser's text and empties the table; a zero result goes
	 * to auModule.recv, and only a non-null return reaches setInfo.
	 */
	private void updateResultList(ActiveUserInfoListRsp rsp)
	{
		int actionResult = rsp.getActionResult();
		if (actionResult != 0) {
			totalUserCountText.setText(ResultParser.parseResult(actionResult));
			resetTableInfo();
		} else {
			ActiveUserInfoListRsp rl = auModule.recv(rsp);
			if (rl != null) {
				setInfo(rl);
			}
		}
	}

	/**
	 * Synchronized because both the polling thread and the receiver thread call it.
	 */
	public synchronized void setInfo(ActiveUserInfoListRsp response)
	{
		// A null reply shows the text of property result_-4 and empties the table.
		if (response == null) {
			totalUserCountText.setText(FrameCommon.getProperty("confframe", "result_-4"));
			resetTableInfo();
			return;
		}

		// -1 means the list is not complete yet
		if (response.getTotalCount() == -1) {
			return;
		}

		// Stored before the zero check, so saveFile also writes a count of 0.
		userInfoListRsp = response;
		totalUserCountText.setText("" + response.getTotalCount());
		// A count of 0 clears the table; a reply with no user items leaves the table rows from
		// the previous update in place.
		if (response.getTotalCount() == 0) {
			resetTableInfo();
			return;
		}

		ActiveUserInfoNew[] items = response.getActiveUsers();
		if (items == null || items.length == 0) {
			return;
		}
		// Builds one row per user: index i counted from 0 within this reply, the EID from
		// eidToString with width 8 in upper case, and getPress. Two users give rows [0, eid,
		// press] and [1, eid, press].
		Object[][] infos = new Object[items.length][];
		for (int i = 0; i < items.length; i++) {
			infos[i] = new Object[3];
			ActiveUserInfoNew info = items[i];
			infos[i][0] = new Integer(i);
			infos[i][1] = ConvertUtil.eidToString(info.getEid(), 8).toUpperCase();
			infos[i][2] = info.getPress();
		}
		((DefaultTableModel) table.getModel()).setDataVector(infos, title.toArray());
		((DefaultTableModel) table.getModel()).fireTableDataChanged();

	}

	/**
	 * Keeps the column titles and removes every row.
	 */
	public void resetTableInfo()
	{
		((DefaultTableModel) table.getModel()).setDataVector((Object[][]) null, title.toArray());
		((DefaultTableModel) table.getModel()).fireTableDataChanged();
	}

	/**
	 * Writes a timestamp line, a header with the BTS id, the total count, then one tab-separated
	 * line per user with index, EID and the third value, each ending in CRLF. Any failure,
	 * including having no stored reply yet, is only logged.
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
			content.append(FrameCommon.getProperty("confframe", "utonline_totalcount")).append(" = ").append(userInfoListRsp.getTotalCount()).append(
					"\r\n");

			ActiveUserInfoNew[] items = userInfoListRsp.getActiveUsers();
			for (int i = 0; i < items.length; i++) {
				ActiveUserInfoNew info = items[i];

				content.append("\t\t\t").append(FrameCommon.getProperty("confframe", "index")).append(" = ").append(i);

				String eidStr = ConvertUtil.eidToString(info.getEid(), 8).toUpperCase();
				content.append("\t\t").append(FrameCommon.getProperty("confframe", "utonline_eid")).append(" = ").append(eidStr);
				content.append("\t\t").append(FrameCommon.getProperty("confframe", "utonline_preSS")).append(" = ").append(info.getPress());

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

	public void okButtonAction()
	{
		dispose();
	}

	/**
	 * Clearing isRun first stops polling, but the loop only checks it after its current sleep,
	 * request and display update, so one more poll can run after the frame closes.
	 */
	public void dispose()
	{
		isRun = false;

		super.dispose();

		// 需要删除observer
		try {
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("ConfigGroup").deleteObserver(this);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		}
	}

	/**
	 * No user input to validate, so the check always passes.
	 */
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
}
