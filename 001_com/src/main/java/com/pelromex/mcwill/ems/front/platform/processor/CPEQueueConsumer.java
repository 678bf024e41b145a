/*
 * Runs threadNum worker threads that take messages from a shared MessageQueue and pass each to
 * BTSRequestProcessor.processCpeRegist, together with a pooled database connection. start reads
 * the url, user and password from conf/db.properties and refuses to start if no url is found. It
 * then creates and starts the workers. stop clears each worker's running flag so its loop ends at
 * the next check.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class CPEQueueConsumer {

	/**
	 * Number of worker threads that start creates.
	 */
	private int mThreadNum;
	/*线程队列*/
	private Vector mThreadList;
	/*消息队列*/
	private MessageQueue mMessageQueue;
	/*消息处理器*/
	private MessageProcessor mMessageProcessor;



	/**
	 * 构造器
	 * @param threadNum int
	 * @param messageQueue MessageQueue
	 * @param messageProcessor MessageProcessor
	 */

	public CPEQueueConsumer(int threadNum, MessageQueue messageQueue,
			MessageProcessor messageProcessor) {
		// The processor must be a BTSRequestProcessor, because WorkingThread casts it; any other
		// type fails with ClassCastException in start.
		mThreadNum = threadNum;
		mThreadList = new Vector();
		mMessageQueue = messageQueue;
		mMessageProcessor = messageProcessor;
	}



	/**
	 * 启动
	 * @throws Exception
	 */
	public void start() throws Exception {
		String URL = "";
		String user = "";
		String password = "";
		Properties prop = new Properties();
		try {
			// The path is relative to the working directory.
			prop.load(new FileInputStream("conf" + File.separator + "db.properties"));
		} catch (Exception e) {
			FrontModule.FRONT_COMM_LOGGER.info("不能读取属性文件. " +
					"请确保db.properties在CLASSPATH指定的路径中");
			FrontModule.FRONT_COMM_LOGGER.info(e);
			// An unreadable file is logged, and start returns without starting threads and without
			// throwing.
			return;
		}

		Enumeration names = prop.propertyNames();

		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			// The prefix before ".url" picks the matching keys; e.g. "main.url" gives alias
			// "main", which is read as "main.user" and "main.password". With several aliases the
			// last one enumerated wins, and Properties gives no fixed order.
			if (name.endsWith(".url")) {
				String dbAlias = name.substring(0, name.lastIndexOf("."));
				URL = prop.getProperty(dbAlias + ".url");
				user = prop.getProperty(dbAlias + ".user");
				password = prop.getProperty(dbAlias + ".password");
			}
		}
		// With no ".url" key the URL stays empty and start fails.
		if (URL.equals("")) {
			FrontModule.FRONT_COMM_LOGGER.info("不能读取属性文件. " +
					"请确保db.properties在CLASSPATH指定的路径中");
			throw new Exception("error in load jdbc driver!");
		}
		for (int i = 0; i < this.mThreadNum; i++) {
			// 创建消息监听工作线程
			WorkingThread workingThread = new WorkingThread(this.
					mMessageProcessor, mMessageQueue);
			workingThread.init(URL, user, password);
			this.mThreadList.add(workingThread);
			workingThread.start();
		}
	}


	/**
	 * 停止监听
	 */
	public void stop() {
		// Threads only see the cleared flag when their loop next checks it.
		for (int i = 0; i < mThreadList.size(); i++) {
			WorkingThread workingThread = (WorkingThread) mThreadList.get(i);
			workingThread.shutdown();
		}
	}

	/**
	 * 工作线程内部类
	 */
	class WorkingThread extends Thread {

		/*消息队列*/
		private MessageQueue mMessageQueue;
		/*消息处理器*/
		private BTSRequestProcessor mMessageProcessor;
		/*工作线程状态*/
		private boolean isRunning = false;

		public void init(String URL, String user, String password) throws
				Exception {
		}

		/**
		 * 构造器
		 * @param messageProcessor MessageProcessor
		 * @param messageQueue MessageQueue
		 */

		public WorkingThread(MessageProcessor messageProcessor,
							 MessageQueue messageQueue) {
			mMessageQueue = messageQueue;
			mMessageProcessor = (BTSRequestProcessor) messageProcessor;

		}

		/**
		 * 运行
		 */
		public void run() {
			this.isRunning = true;
			while (this.isRunning) {
				// A null from get is skipped, and the loop checks the flag again.
				Object tempmessage = mMessageQueue.get();
				if (tempmessage != null) {
					// A connection is taken for each message under the current database name. It
					// is returned after processing even if processCpeRegist threw.
					String DBname = com.pelromex.mcwill.ems.util.database.DBUtil.GETCURRENTDBNAME();
					Connection m_pConnection = DBConnectionManager.getInstance().
											   getConnection(DBname);
					try {
						mMessageProcessor.processCpeRegist(tempmessage,m_pConnection);
					} catch (Exception ex) {

						ex.printStackTrace();
					}
					// A null connection is still handed to processCpeRegist; only a non-null one
					// is freed.
					if (m_pConnection != null) {
						DBConnectionManager.getInstance().freeConnection(DBname, m_pConnection);
					}

				}

				tempmessage = null;
			}
		}

		/**
		 * 终止线程
		 */
		public void shutdown() {
			this.isRunning = false;
		}
	}
}
