/*
 * Subscribes to a temporary JMS topic, asks the server through MBeanAdaptor to send real-time data
 * for the given btsIds to that topic, and builds the incoming messages into display rows. start
 * must run before any message arrives: it fills paramIds, creates the topic, registers this object
 * as the topic's observer and schedules the timeout task, while stop cancels the server request
 * and tears the topic down. update matches each message's fields to the column positions of
 * paramIds by reflection and merges them into a DataItem keyed by btsID and transaction ID, newest
 * first in the shared data list. When a row fills, or the timeout task marks a partial row as
 * timed out, a single NotifyThread is told to notify the supplied observer.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.CreateJMSTopicException;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.realdata.RealDataReq;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.jms.ObjectMessage;

/**
 *
 * <p>Title:实时数据控件 </p>
 *
 */
public class RealDataModule implements Observer {
	/**
	 * Static counter shared by every instance, so each module takes the next id in creation order.
	 */
	private static int _id = 0;
	public int id;

	private Observer _observer;
	private TempJMSCreator tempJMSCreator;
	private String tempTopicName = null;
	/**
	 * The order of this list fixes the columns: the parameter at index j is written to dataline[2
	 * + j] of each row.
	 */
	private List<Long> paramIds = new ArrayList<Long>();
	private int maxSize;
	private long realInterval;
	private PerfTimeOutTask timeouttask;
	private int timeouttime;
	/**
	 * Rows are kept newest first at index 0; getData and setParamValue lock on this list, and the
	 * timeout task works only on the copy that getData returns.
	 */
	private List<DataItem> data = new Vector<DataItem>();
	private long lineindex = 0;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private Object observer_mutex = new Object();
	private NotifyThread wt = null;


	/**
	 * 构造函数实时数据产生器
	 * @param observer Observer
	 * @param maxFrameCount int 最多显示数据条数
	 * @param timeouttime int 行产生后超过该时间(毫秒)仍未收到所有数据,则认为超时
	 */
	public RealDataModule(Observer observer, int maxFrameCount, int timeouttime) {
		this.id = _id;
		_id++;
		this._observer = observer;
		this.maxSize = maxFrameCount;
		this.timeouttime = timeouttime;
		// The task gets an interval of 30000 for RepeatTask but is only scheduled once start
		// succeeds.
		this.timeouttask = new PerfTimeOutTask(30000);
	}

	/**
	 *
	 * @param btsIds List 基站列表
	 * @param paramIdList List 参数列表
	 * @param interval Long 时间间隔
	 *
	 */
	public void start(List<Long> btsIds, List<Long> paramIdList, Long interval) throws Exception {
		// paramIds must be filled before any DataItem is built, because each row sizes its
		// dataline from paramIds.size().
		paramIds.clear();
		paramIds.addAll(paramIdList);
		tempJMSCreator = new TempJMSCreator();
		if (!tempJMSCreator.init()) {
			throw new CreateJMSTopicException();
		}
		tempTopicName = tempJMSCreator.getTempTopicName();
		if (tempTopicName == null) {
			throw new CreateJMSTopicException();
		}
		// The observer is registered before the server request, so messages published right after
		// the request still reach update.
		this.tempJMSCreator.addObserver(this);
		try {
			RealDataReq sessionBean = new RealDataReq();
			// The server returns the interval it will actually use; rows older than realInterval
			// are then treated as stale by setParamValue and by the timeout task.
			realInterval = (Long) MBeanAdaptor.getMBeanAdaptor().invoke(sessionBean,
					"addBTSRealDataReq", new Object[] {tempTopicName, btsIds, interval},new String[] { String.class.getName(), List.class.getName(), Long.class.getName() });
		}
		catch (Exception e) {
			// On failure the topic is released and its name cleared, so a later stop returns early
			// instead of calling the server.
			this.tempJMSCreator.stop();
			this.tempJMSCreator = null;
			this.tempTopicName = null;
			ClientConst.perfLogger.info(e);
			// Connection-related failures are turned into ServiceConnectException, and any other
			// exception is rethrown unchanged.
			if ( (e instanceof IOException) ||(e instanceof ConnectException) || (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}
			else {
				throw e;
			}
		}
		this.timeouttask.schedure();
	}

	public void stop() throws Exception {
		// Cancelling first also covers a module whose start failed or never ran.
		this.timeouttask.cancel();
		if (tempTopicName == null) {
			return;
		}
		try {
			RealDataReq sessionbean = new RealDataReq();
			MBeanAdaptor.getMBeanAdaptor().invoke(sessionbean, "stopBTSRealDataReqNew",
										   new Object[] {tempTopicName},
										   new String[] {String.class.getName()});
			// The name and creator are cleared only after the server call succeeds, so if that
			// call throws, stop can be called again.
			this.tempTopicName = null;
			if (this.tempJMSCreator != null) {
				this.tempJMSCreator.stop();
				this.tempJMSCreator = null;
			}
		}
		catch (Exception e) {
			ClientConst.perfLogger.info(e);
			if ( (e instanceof IOException) ||(e instanceof ConnectException) || (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}
			else {
				throw e;
			}
		}
	}

	/**
	 * Returns a copy taken under the list lock, so callers can walk it while update keeps adding
	 * rows.
	 */
	public DataItem[] getData() {
		DataItem[] a = new DataItem[0];
		DataItem[] list = null;
		synchronized (this.data) {
			list = this.data.toArray(a);
		}
		return list;
	}

	/**
	 * 给指定的bts的指定流水号设置该行的值
	 * @param paramValues Map 参数位置到值的映射
	 * @param btsID long
	 * @param transactionID int
	 * @return boolean true 表示该行已收全
	 */
	private boolean setParamValue(Map paramValues, long btsID, int transactionID) {
		// Scans from the newest row and stops at the first row older than realInterval, since
		// older rows lie further down. For example, with realInterval 5000, a row created 6000 ms
		// ago ends the scan and a new row is started. A row with the same btsID and transactionID
		// is reused; otherwise a new row goes to the top with the next lineindex.
		int i = 0;
		DataItem item = null;
		synchronized (this.data) {
			for (i = 0; i < this.data.size(); i++) {
				item = this.data.get(i);
				if (item.getTime() + realInterval < System.currentTimeMillis()) {
					item = null;//旧数据
					break;
				}
				if ( item.getBtsID() == btsID &&
					item.getTransactionID() == transactionID) {
					break;
				}
				item = null;
			}
			if (item == null) { //新增一行,新增一项
				// Removal happens only once the size already exceeds maxSize. With maxSize 3, a
				// list of 4 drops its oldest row and then grows back to 4 with the new one.
				if (this.data.size() > maxSize) { //最后一行丢掉并加到新行
					this.data.remove(this.data.size() - 1);
				}
				item = new DataItem(btsID, transactionID, lineindex);
				lineindex++;
				this.data.add(0, item);
			}
		}
		// The row's fields are filled outside the list lock; the return value tells the caller
		// whether every column is now present.
		return item.setData(paramValues);
	}

	public void update(Observable o, Object arg) {
		PerfDDParam param = null;
		try {
			if (arg instanceof ObjectMessage) {
				ObjectMessage obj = (ObjectMessage) arg;
				if (obj.getObject() instanceof RealTimeNotification) {
					Message message = ( ( (RealTimeNotification) obj.
												   getObject()).getMsg());
					// Messages with transaction ID 0 are dropped before any lookup.
					if (message.getTransID() == 0) { //流水号为0的消息不处理
						return;
					}
					Map map = new HashMap();
					Object[] keys; //表格项目

					Object[] values; //表格项目已选中的参数
					// Builds a map from perf parameter id to PerfDDParam, covering only tables
					// whose response message class name equals this message's class.
					keys = PerfTableListFactory.getAllPerfTableList().entrySet().
						toArray();
					for (int i = 0; i < keys.length; i++) {
						values = ( (Map) ( (Map.Entry) keys[i]).getValue()).
							entrySet().toArray();

						for (int k = 0; k < values.length; k++) //某个表
						{
							Map.Entry entity = (Map.Entry) values[k];
							TableItem item = (TableItem) entity.getKey();
							List list = (List) entity.getValue();

							//找到了指定的消息类型
							if (item.getOne().getRspMessageName().equals(message.
								getClass().getName())) {
								int parampos = 0;
								//做一个映射
								for (parampos = 0; parampos < list.size();
									 parampos++) {
									TDdPerfParam perfParam = (TDdPerfParam) list.
										get(parampos);
									map.put(perfParam.getId(), new PerfDDParam(item.
										getOne(), perfParam));
								}
							}
						}
					}
					//上面是对于真实包含该数据包参数的ddtb的集合
					Map paramItemIndexValuePair = new HashMap();
					// Only the selected parameters that this message carries get a value; the rest
					// stay unset in the row and may be filled by a later message with the same
					// transaction ID.
					for (int j = 0; j < paramIds.size(); j++) {
						param = (PerfDDParam) map.get( paramIds.get(j));
						//为null说明该ddparam不在这个数据包中
						if (param != null) {
							// Two reflective getters are chained: get plus the table's Hibernate
							// class name returns the sub-object, then get plus the parameter's
							// Hibernate name returns the raw value.
							Object paramTable = message.getClass().getMethod(
								"get" + param.ddtb.getHibernateClass()).invoke(
								message);
							Object paramValue = paramTable.getClass().getMethod(
								"get" + param.param.getHibernateName()).invoke(
								paramTable);
							// A null value becomes an empty string, so the column still counts as
							// received in isDataFull.
							if (paramValue == null) {
								paramValue = "";
							}
							else {
								paramValue = TDdPerfParam.caculateParamObject(
									paramIds.get(j).longValue(),
									paramValue);
							}
							// The key j is boxed to an Integer, which DataItem.setData casts back
							// to find the column.
							paramItemIndexValuePair.put(j, "" + paramValue);
						}
					}
					if (setParamValue(paramItemIndexValuePair, message.getBtsID(),
									  message.getTransID())) {
						updateObserver();
					}
				}
			}
		}
		catch (InvocationTargetException ex1) {
			// Logs the underlying cause of the reflective call together with its full stack trace.
			ClientConst.perfLogger.info(ex1);
			String tmp = "###cause###: " + ex1.getCause().toString() + "\r\n";
			for (int i = 0; i < ex1.getCause().getStackTrace().length; i++) {
				tmp += ex1.getCause().getStackTrace()[i].toString() + "\r\n";
			}
			ClientConst.perfLogger.info(tmp);
		}
		catch (Exception ex) {
			ClientConst.perfLogger.info(ex);
		}
	}

	/**
	 * 产生观察者更新线程
	 */
	private void updateObserver() {
		// One NotifyThread is created lazily under the mutex; each later call only signals it.
		synchronized (this.observer_mutex) {
			if (wt == null) {
				wt = new NotifyThread(5000, _observer);
				wt.start();
			}
		}
		this.wt.notifyObserver();
	}

	public static void main(String args[]) throws Exception {
		Object[][] a = new Object[0][0];
		List list = new Vector();
		list.add(new Object[] {
							 1, 2});
		list.add(new Object[] {
							 3});
		list.toArray(a);
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				System.out.println(a[i][j]);
			}
		}
	}

	/**
	 * Pairs a perf table with one of its parameters so update can build both reflective getter
	 * names.
	 */
	class PerfDDParam {
		TDdPerfTable ddtb;
		TDdPerfParam param;

		public PerfDDParam(TDdPerfTable table, TDdPerfParam p) {
			ddtb = table;
			param = p;
		}
	}

	//超时检查任务
	class PerfTimeOutTask extends RepeatTask {
		private static final String SCHEDULER_NAME = "frontheartbeat";

		public PerfTimeOutTask(long interval) {
			super(interval, SCHEDULER_NAME);
		}

		@Override
		public void process() {
			// Walks the snapshot newest first and stops at the first row older than realInterval.
			// A partial row older than timeouttime becomes STATUS_TIMEOUT: with timeouttime 10000
			// and realInterval 60000, a partial row created 15000 ms ago is marked and the
			// observer is notified.
			DataItem[] drivers = RealDataModule.this.getData();
			long opentime = System.currentTimeMillis();
			for (int i = 0; i < drivers.length; i++) {
				if (drivers[i].getTime() + realInterval < opentime) {
					break;
				}
				if (drivers[i].getTime() + timeouttime < opentime) { //已经超过超时阀值
					if (drivers[i].status == DataItem.STATUS_RECVPART) {
						drivers[i].status = DataItem.STATUS_TIMEOUT;
						updateObserver();
					}
				}
			}
		}
	}

	/**
	 * Non-static inner class, because each row reads the module's paramIds and sdf when it is
	 * built.
	 */
	public class DataItem {
		//原始数据
		private long btsID;
		private int transactionID;
		private long lineindex;
		private long time; //该行的产生时间(开始时间)

		//变换后数据
		public static final int STATUS_RECVPART = 0;
		public static final int STATUS_ALL = 1;
		public static final int STATUS_TIMEOUT = 2;
		/**
		 * Written by update through setData and by the timeout task, which sets STATUS_TIMEOUT.
		 */
		private int status = 0;
		//0表示收到一部分,1已经收全,2已经超时
		private String[] dataline; //显示数据格式后的最终数据,0位置为btsID,1位置为开始时间,其他位置为启动list关联的Perf

		public DataItem(long btsID, int transactionID, long lineindex) {
			this.btsID = btsID;
			this.transactionID = transactionID;
			this.lineindex = lineindex;
			this.time = System.currentTimeMillis();
			// Columns 0 and 1 hold the formatted btsID and the creation time; parameter values
			// start at column 2.
			this.dataline = new String[2 + paramIds.size()];
			this.dataline[0] = ConvertUtil.eidToString(btsID,
				8);
			this.dataline[1] = sdf.format(time);
		}

		public long getTime() {
			return time;
		}

		public String[] getDataLine() {
			return dataline;
		}

		/**
		 * Returns true for both STATUS_ALL and STATUS_TIMEOUT.
		 */
		public boolean isRecvCompleted() {
			return status == 0 ? false : true;
		}

		public long getLineIndex() {
			return lineindex;
		}

		public long getBtsID() {
			return btsID;
		}

		public long getTransactionID() {
			return transactionID;
		}

		//返回值表示该行是否已收全
		public boolean setData(Map paramValues) {
			int i = 0;
			Object[] idxes = paramValues.entrySet().toArray();

			for (i = 0; i < idxes.length; i++) {
				Map.Entry entry1 = (Map.Entry) idxes[i];
				dataline[2 + ( (Integer) entry1.getKey()).intValue()] =
					(String) entry1.getValue();
			}

			//设置返回标记变量
			if (isDataFull()) {
				status = STATUS_ALL;
				return true;
			}
			else {
				return false;
			}
		}

		/**
		 * With no selected parameters there are no columns to check, so a row counts as full at
		 * once.
		 */
		private boolean isDataFull() {
			int i = 2;
			for (; i < dataline.length; i++) {
				if (dataline[i] == null) {
					return false;
				}
			}
			return true;
		}
	}

	public String getTempTopicName() {
		return this.tempTopicName;
	}
}
