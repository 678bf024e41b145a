/*
 * Tracks the outcome of a configuration sent to one or more BTS elements and shows it as a
 * read-only two-column table. Both constructors register the frame as an observer of the JMS
 * receiver named ConfigGroup, and dispose removes it. Callers give elements, then either final
 * results through setResult or transaction ids through setTrans. Pending rows show CONFIG_RUNNING
 * until a RequestResponse with the matching transid arrives through update, after which the row
 * shows its result. Each refresh replays all received responses over resultList and rebuilds the
 * whole table.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * 功能描述: 基于事件模型。
 */
public class ConfigResultFrame extends ConfirmFrame implements Observer
{
	/**
	 * Type codes given to setType or the three-argument constructor; each selects the title key
	 * r_type_<code> in the confframe properties, so 15 gives r_type_15.
	 */
	public static int T_AIRLINK = 0;

	public static int T_AIRLINKMISC = 1;

	public static int T_BILLDATA = 2;

	public static int T_CALIBRATIONDATA = 3;

	public static int T_CALIBRATIONSET = 4;

	public static int T_DATASERVICE = 5;

	public static int T_GPS = 6;

	public static int T_L1GENERAL = 7;

	public static int T_NEIGHBOURLIST = 8;

	public static int T_PERFLOG = 9;

	public static int T_RMP = 10;

	public static int T_TEMPERATURE = 11;

	public static int T_UTSERVICE = 12;

	public static int T_RFENABLE = 13;

	public static int T_TOS = 14;

	public static int T_BTSRESET = 15; // 动态重启基站

	public static int T_CALIBRATIONRESULT = 16; // 校准结果

	public static int T_L1CALIBRATION = 17; // L1Calibration

	// 网络接入控制配置
	public static int T_ACL = 18;

	// 关联基站
	public static int T_REPEATOR = 19;

	// TELNET客户列表
	public static int T_TELNET = 20;

	// VLAN分组标签
	public static int T_VLANGROUP = 21;

	// R3/R5载波配置
	public static int T_R3R5CARRIER = 22;

	// 承载信道配置
	public static int T_COMMONCHANNEL = 23;

	// 切换参数配置
	public static int T_HANDOFFPARAM = 24;

	// 集群配置
	public static int T_CLUSTER = 25;

	// 远端弱覆盖配置(S300)
	public static int T_WEAKFAULT = 26;

	// 动态测距算法参数设置
	public static int T_DISTRANGING = 27;

	// 实时性参数配置
	public static int T_REALTIMEREQ = 28;

	// SAG超限参数配置
	public static int T_SAGPARAM = 29;

	// WCPE关联配置
	public static int T_WCPESETTING = 30;

	// 节点PowerSaving配置
	public static int T_POWERSAVING = 31;

	// RRU LightModule Params Setting
	public static int T_RRULIGHTMODULE = 32;

	public static int T_LOADBALANCE = 33;

	// RRU 环境变量参数配置
	public static int T_RRUENVIRON = 34;

	// RRU 同步转换开关
	public static int T_RRUSYNSWITCH = 35;

	// RESET RRU
	public static int T_RESETRRU = 36;

	public static int T_LOC_RESOURCE = 37;

	public static int T_SYNCCONFTEMPLATE = 38;

	public static int T_CONFTEMPLATEPARAM = 39;

	public static int T_RCPESETTING = 40;

	public static int T_MULTICASTING = 41;

	public static int T_RESTRICTED = 42;

	public static int T_ANTIJAMMINGCONF = 44; // 基站抗干扰配置

	// 天线锁
	public static int T_ANTENNAL_LOCK = 45;

	// 时间同步命令
	public static int T_TimeSync = 46;

	// 遥控链路
	public static int T_RemoteBTS = 47;

	public static int T_CloseRF = 48;

	public static int T_MBMSBTS = 49;

	public static int T_RayModule = 50;

	public static int T_SDMA = 55;

	public static int T_POWERMONITOR = 56;


	private JTable table;

	// 标题名
	private static String title[] = {
			FrameCommon.getProperty("confframe", "result_bts"),
			FrameCommon.getProperty("confframe", "result_status") };

	private ArrayList resultList;

	private ArrayList transList;

	private ArrayList elements;

	// 收到的JMS 消息
	private Vector msgList = new Vector();

	/**
	 * Placeholder status for rows still waiting for a response; ResultParser turns it into display
	 * text like any other status.
	 */
	public static final int CONFIG_RUNNING = -3;

	private DefaultTableModel model = new DefaultTableModel()
	{
		public boolean isCellEditable(int arg0, int arg1)
		{
			return false;
		}
	};

	public ConfigResultFrame()
	{
		super();

		resultList = new ArrayList();
		buttonPane.remove(cancelBut);
		// 开始监听消息
		startTopic();

		table = new JTable();
		JScrollPane jsp = new JScrollPane(table);
		table.setModel(model);
		helpButton.setVisible(false);

		this.setContentPane(jsp);
		this.setSize(400, 300);
	}

	public void setType(int type)
	{
		String key = "r_type_" + type;
		String tempTitle = FrameCommon.getNoneNullProperty("confframe", key,
				null);
		setTitle(tempTitle);
	}

	public void setElements(ArrayList list)
	{
		elements = list;
	}

	public void setResult(ArrayList result)
	{
		resultList = result;
		this.updateTableInfo();
	}

	// 传入的值为这几种状态时直接显示，否则显示为正在配置
	public void setTrans(ArrayList trans)
	{
		// transList and resultList stay index-aligned with elements, so setElements must be called
		// first and trans needs one entry per element.
		transList = trans;
		resultList = new ArrayList();
		for (int i = 0; i < trans.size(); i++)
		{
			final int NEED_LOGIN = -1;
			final int STATUS_TIMEOUT = 1;
			final int STATUS_LOGOUT = -5;
			final int INVALID_USER = -6;
			int temp = ((Integer) trans.get(i)).intValue();
			// These four codes are final statuses passed through unchanged; any other value is
			// taken as a pending transaction id. For example, trans [1001, -1] gives results [-3,
			// -1], and a later response with transid 1001 and rspResult 0 turns row 0 into 0.
			if (temp == NEED_LOGIN || temp == STATUS_TIMEOUT
					|| temp == STATUS_LOGOUT || temp == INVALID_USER)
			{
				resultList.add(trans.get(i));
			} else
			{
				resultList.add(new Integer(CONFIG_RUNNING));
			}
		}
		this.updateTableInfo();
	}

	public ConfigResultFrame(int type, ArrayList _result, ArrayList _element)
	{
		super();

		resultList = _result;
		// 开始监听消息
		startTopic();
		// 初始化标题
		String key = "r_type_" + type;
		String tempTitle = FrameCommon.getNoneNullProperty("confframe", key,
				null);
		setTitle(tempTitle);

		elements = _element;
		table = new JTable();
		JScrollPane jsp = new JScrollPane(table);
		table.setModel(model);

		this.updateTableInfo();
		this.setContentPane(jsp);
		this.setSize(400, 300);

	}

	private void startTopic()
	{
		try
		{
			JMSReceiverFactory factory = (JMSReceiverFactory) ServiceMan
					.getInstance().getServiceInstance("JMSReceiverFactory");
			factory.getJMSReceiver("ConfigGroup").addObserver(this);
		} catch (Exception e)
		{
			ClientConst.configLogger.info(e);
		}
	}

	/**
	 * 合并收到的消息后刷新表格
	 */
	synchronized private void updateTableInfo()
	{
		// Unlike the restrict frame, a null resultList returns here quietly, before any locking.
		if (resultList == null)
		{
			return;
		}

		try
		{
			synchronized (resultList)
			{
				this.updateResultList();

				// Rows follow elements by index. A null elements list or a shorter resultList
				// fails into the catch, and the table keeps its old contents because setDataVector
				// comes after the loop.
				Object[][] value = new Object[elements.size()][];

				for (int i = 0; i < elements.size(); i++)
				{
					value[i] = new Object[2];

					int status = ((Integer) resultList.get(i)).intValue();

					BTS bts = (BTS) elements.get(i);
					value[i][0] = bts.getDisplayValue();
					value[i][1] = ResultParser.parseResult(status);
				}

				model.setDataVector(value, title);
				model.fireTableDataChanged();
			}
		} catch (Exception e)
		{
			ClientConst.configLogger.info(e);
		}
	}

	// 合并收到的Jms 消息
	private void updateResultList()
	{
		if (resultList == null)
			return;
		for (int i = 0; i < msgList.size(); i++)
		{
			RequestResponse response = (RequestResponse) msgList.get(i);

			Integer tempId = new Integer(response.getTransid());
			// 验证transId 是否属于此frame发送
			if (transList.contains(tempId))
			{
				int index = transList.indexOf(tempId);

				int result = response.getRspResult();
				// A rspResult of 1 yields to a non-zero BTS error code, so 1 with code 7 stores 7.
				if (result == 1)
				{ // 结果为1时若有基站错误码则以错误码为准
					int btsErrorCode = response.getBtsErrorCode();
					if (btsErrorCode != 0)
					{
						result = btsErrorCode;
					}
				}

				// Later messages for the same transid overwrite earlier ones because the list is
				// replayed in order.
				resultList.set(index, new Integer(result));
			}
		}
	}

	/**
	 * 收到JMS 消息时刷新结果
	 */
	public void update(Observable o, Object arg)
	{
		if (!(arg instanceof ObjectMessage))
			return;

		// 从JMS消息发来的消息
		try
		{
			ObjectMessage objMsg = (ObjectMessage) arg;
			Object obj = objMsg.getObject();
			if (obj instanceof RequestResponse)
			{
				// Every RequestResponse is kept, including those for other frames on the same
				// topic; the transid check in updateResultList skips them.
				msgList.add(objMsg.getObject());
				this.updateTableInfo();
			}
		} catch (Exception e)
		{
			ClientConst.configLogger.info(e);
		}
	}

	public void dispose()
	{
		super.dispose();
		// Unregistering from the ConfigGroup receiver pairs with startTopic; a failure to reach
		// the receiver is only logged.
		try
		{
			// 停止监听消息
			JMSReceiverFactory factory = (JMSReceiverFactory) ServiceMan
					.getInstance().getServiceInstance("JMSReceiverFactory");
			factory.getJMSReceiver("ConfigGroup").deleteObserver(this);
		} catch (Exception e)
		{
			ClientConst.configLogger.info(e);
		}
	}

}
