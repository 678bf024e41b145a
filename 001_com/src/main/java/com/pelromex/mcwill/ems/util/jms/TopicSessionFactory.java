/*
 * Keeps one JMS topic connection, a pool of topic sessions and a map of topic name to publisher
 * read from an XML file, and publishes several kinds of message through them. start() spawns a
 * thread for run(), which tears down with stop(), reconnects, registers itself as exception
 * listener and builds publishers on one held session, rescheduling itself 6 seconds later on any
 * failure. While the volatile isconnecting flag is set, every publish call refuses at once. Each
 * publish borrows a pooled session to build its message, and sendMsg sends it through a configured
 * topic's shared publisher under publishLock or through a temporary publisher on another pooled
 * session.
 */
package com.pelromex.mcwill.ems.util.jms;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.faultman.Alarm;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.jms.BytesMessage;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * <p>
 * Description: 该类用于连接JBoss 的主题连接池TopicConnection。并预先初始化Topic。 该类的实例化是单例的。消息的发送使用start/stop/deleteBadSession/
 * freeSession/resetConnction/***Message系列方法。 本类为系统内建立
 * TopicSession提供一个会话池。连接池的大小不建议太大。本类在单例建立连接时使用建立单个TopicConnection，然后依次建立TopicSession，
 * 对于TopicSession有清除检验，回收方法
 * </p>
 */
public class TopicSessionFactory
		implements
			Runnable,
			Service,
			ExceptionListener {
	/**
	 * Put before a topic name for every JNDI topic lookup, in initTopicPublisher and in sendMsg.
	 */
	public static final String PREFIX_OF_TOPIC = "topic/";
	/**
	 * Codes returned by publishAlarmMonitorMessage, where 0 means the message was sent.
	 */
	public static final int ERROR_IF_INITING = 1;
	public static final int ERROR_IF_CREATE_SESSION = 2;
	public static final int ERROR_IF_SEND_EXCEPTION = 3;
	public static final int ERROR_IF_UNKNOW = 4;

	/**
	 * JNDI name of the connection factory that run() looks up.
	 */
	private final String FACTORY_JNDI = "XAConnectionFactory";
	/**
	 * Set by every constructor call, so the most recently built instance is the one that
	 * getInstance returns.
	 */
	static TopicSessionFactory _instance = null;
	// 以下定义从池中获取连接
	private Vector sessionPool = new Vector();
	/**
	 * freeSession closes a session only when the pool already holds more than this. A pool of
	 * exactly 20 still accepts one more, so it can reach 21.
	 */
	private final int MAX_SESSION_SIZE = 20;

	/**
	 * Created in run(); closed and set to null in stop's finally block.
	 */
	private TopicConnection topicConnection;
	private Context context;
	/**
	 * Key under which SchedulerMgr supplies the scheduler that runs the retries of run().
	 */
	private final String SCH_TYPE = "frontheartbeat";
	/**
	 * Relative path conf/jmstopic.xml, built with the platform separator. Each child of its root
	 * element gives one topic through its name attribute.
	 */
	private String configFile = "conf" + File.separator
			+ "jmstopic.xml";
	/**
	 * Topic name to TopicPublisher. Every publisher in it is created on _topicSession, and stop()
	 * empties it.
	 */
	private Hashtable topicHash = new Hashtable();
	// Serialises publishes on the shared _topicSession and its rebuild. Not topicHash: a reset that
	// holds sessionPool takes topicHash in stop(), while the rebuild takes sessionPool.
	private final Object publishLock = new Object();

	APLogger logger = APLoggerFactory.getInstance().getLogger(
			"jms", 10);

	private Scheduler scheduler;

	/** 当正在进行连接断启动状态为true */
	private volatile boolean isconnecting = false;

	/** 记录JMS连接异常的次数 */
	private int jmsErrCount = 0;

	/** 设定每当JMS连接异常一定次数重新连接 */
	private int RESET_ERRCOUNT = 5;
	/**
	 * Session taken out of the pool by initTopicPublisher and kept there, never returned. It owns
	 * every publisher in topicHash.
	 */
	private TopicSession _topicSession = null;

	/**
	 * Connects nothing; it only registers the instance and makes sure the retry scheduler's thread
	 * is running, so start() must be called before anything can be published.
	 */
	public TopicSessionFactory() {
		_instance = this;
		SchedulerMgr schMan = (SchedulerMgr) ServiceMan.getInstance()
				.getServiceInstance(SchedulerMgr.class.getSimpleName());
		scheduler = schMan.getScheduler(SCH_TYPE);
		if (!scheduler.isAlive()) {
			scheduler.start();
		}
	}

	public static TopicSessionFactory getInstance() {
		if (_instance == null) {
			_instance = new TopicSessionFactory();
		}
		return _instance;
	}

	/**
	 * JMSConnectionFactory service start
	 * 
	 * @return new_status of this service
	 */
	public boolean start() {
		// Raised before the thread starts, so publish calls are refused until run() finishes
		// successfully.
		isconnecting = true;
		new Thread(_instance).start();
		return true;
	}

	/**
	 * thread to init the jndi context 和jms连接
	 */

	public void run() {
		try {
			try {
				// Tearing down first lets the same method serve the first start, scheduled retries
				// and resets. Any failure here is ignored, and stop() leaves isconnecting raised.
				stop();
			} catch (Throwable ignored) {
			}
			Hashtable jndiProperties = new Hashtable();
			jndiProperties.put(Context.INITIAL_CONTEXT_FACTORY,
					"org.jnp.interfaces.NamingContextFactory");
			jndiProperties.put(Context.PROVIDER_URL, "jnp://"
					+ ServerConst.getProperty("jmsserverip") + ":"
					+ ServerConst.getProperty("jmsport"));
			jndiProperties.put("java.naming.rmi.security.manager", "yes");
			jndiProperties
					.put("java.naming.factory.url.pkgs", "org.jboss.naming");

			context = new InitialContext(jndiProperties);
			TopicConnectionFactory topicConnectionFactory = (TopicConnectionFactory) (context
					.lookup(FACTORY_JNDI));
			topicConnection = topicConnectionFactory.createTopicConnection();
			// Connection failures reach onException from here on, and that is what drives the
			// automatic reset.
			topicConnection.setExceptionListener(this);
			initTopicPublisher();
			// Class.toString() returns "class " followed by the full name, so substring(6) leaves
			// just the fully qualified class name to use as the service key.
			String key = this.getClass().toString().substring(6);
			// 设置该Service已经启动
			ServiceMan.getInstance().setThreadServiceStatus(key, true);
			// Cleared only on this success path. After a failure the flag stays raised, so
			// publishes keep being refused until a retry succeeds.
			isconnecting = false;
		} catch (Exception e) {
			logger.info(e);

			// Runs this same method again 6000 ms from now. The Throwable branch below does the
			// same without logging.
			long retryTime = System.currentTimeMillis() + 6000;
			scheduler.scheduleTask(this, retryTime);
		} catch (Throwable e) {

			long retryTime = System.currentTimeMillis() + 6000;
			scheduler.scheduleTask(this, retryTime);
		}
	}

	/**
	 * 初始化Topic、Publisher。
	 * 该方法从指定的XML文件中读取所要发送消息的Topic；将其加入一HashTable中； 存放TopicName-TopicPublisher
	 */

	private void initTopicPublisher() throws Exception {
		XmlManage xml = new XmlManage();
		// If the file can't be read, or its root has no children, nothing is built; topicHash
		// stays empty and sendMsg then uses temporary publishers for every topic.
		if (!xml.read(configFile))
			return;
		ElementManage emg = xml.getRootElement();
		if (!emg.moveFirstChild())
			return;
		try {
			// Replaces the held session reference with one taken from the pool. If none can be
			// created, the loop below returns before building any publisher.
			_topicSession = getSession();
			while (true) {
				String topicname = emg.getAttributeValue("name");
				if (_topicSession == null) {
					logger.info("TopicSessionFactory,topicSession is null");
					return;
				}
				Topic t = (Topic) context.lookup(PREFIX_OF_TOPIC + topicname);
				TopicPublisher publisher = _topicSession.createPublisher(t);
				// A name that appears twice in the file replaces the earlier publisher. A rebuild
				// from sendMsg overwrites entries by name in the same way.
				topicHash.put(topicname, publisher);

				if (!emg.moveNext())
					break;
			}
		} catch (Exception e) {
			logger.info(e);
			// Rethrown so that run() reschedules a retry. The call from sendMsg only logs it.
			throw e;
		}
	}

	/**
	 * This procedure will stop this service
	 * 
	 * @return true -> sucess; false -> fail;
	 */
	public boolean stop() {
		// Left raised on return; only a successful run() lowers it again.
		isconnecting = true;
		try {
			try {
				// The listener is detached first, so errors raised by the closes below don't reach
				// onException and start another reset.
				if (topicConnection != null)
					topicConnection.setExceptionListener(null);
			} catch (Exception ignored) {
			}
			// Works on a snapshot of the values, and each close failure is ignored so the
			// remaining publishers still get closed.
			Object[] objects = topicHash.values().toArray();
			for (int i = 0; i < objects.length; i++) {
				try {
					if (objects[i] != null)// 能保证改Hashtable中的值是不会为空的。
						((TopicPublisher) objects[i]).close();
				} catch (Exception ignored) {
				}
			}
			topicHash.clear();
			try {
				// If topicConnection is null, the exception here is swallowed.
				topicConnection.stop();
			} catch (Exception ignored) {
			}

			TopicSession topicSession = null;
			// Only sessions sitting idle in the pool are closed here; _topicSession is not one of
			// them.
			objects = sessionPool.toArray();
			for (int i = 0; i < objects.length; i++) {
				topicSession = (TopicSession) objects[i];
				try {
					topicSession.close();
				} catch (Exception ignored) {
				}
			}
			sessionPool.clear();
			return true;
		} catch (Exception e) {
			logger.info(e);
			return false;
		} finally {
			// Runs even after the early return; catching Throwable also covers a null connection
			// or context.
			try {
				topicConnection.close();
				topicConnection = null;
			} catch (Throwable ignored) {
			}
			try {
				context.close();
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * 
	 * @param exception
	 *            异常事件。
	 */
	public void onException(JMSException exception) {
		// Errors are counted across calls. For example, the fifth error while no connect is
		// running triggers a reset, and resetConnction sets the count back to 0.
		jmsErrCount++;
		if (jmsErrCount >= RESET_ERRCOUNT && isconnecting == false)
			// 表示错误已经超出限制。
			resetConnction();
	}

	private synchronized void resetConnction() {
		// Synchronized on this instance, so only one reset can run at a time.
		jmsErrCount = 0;
		logger.log(Level.WARNING, "start to reset jms connection.");
		String key = this.getClass().toString().substring(6);
		// 设置该Service已停止
		ServiceMan.getInstance().setThreadServiceStatus(key, false);
		// stop() clears everything and start() launches run(), which calls stop() again before it
		// reconnects and marks the service as running.
		stop();
		start();
	}

	/**
	 * 在session池中添加session
	 * 
	 * @return TopicSession
	 */
	public TopicSession addSession() {
		// Despite its name it does not add to the pool: the new non-transacted AUTO_ACKNOWLEDGE
		// session goes to the caller, and it enters the pool only through freeSession.
		TopicSession topicSession = null;
		try {
			topicSession = topicConnection.createTopicSession(false,
					TopicSession.AUTO_ACKNOWLEDGE);
			return topicSession;
		} catch (Exception err) {
			try {
				// A failure counts toward the reset threshold like a listener error. After a
				// possible reset, creation is tried once more; if that also fails, both exceptions
				// are logged and null is returned.
				jmsErrCount++;
				if (jmsErrCount >= RESET_ERRCOUNT && isconnecting == false)
					// 表示错误已经超出限制。
					resetConnction();
				topicSession = topicConnection.createTopicSession(false,
						TopicSession.AUTO_ACKNOWLEDGE);
			} catch (Exception e) {
				logger.info(e);
				logger.info(err);
			}
			return topicSession;
		}
	}

	/**
	 * 从连接池中获得一个Session，若连接池为空，则建立一个
	 * 
	 * @return the TopicSession from pool, if pool is null , create a new one.
	 */
	public TopicSession getSession() {
		TopicSession topicSession = null;
		try {
			// Holding the pool's monitor keeps two callers from taking the same idle session. When
			// the pool is empty, addSession runs while the monitor is still held.
			synchronized (sessionPool) {
				if (sessionPool.size() == 0)
					topicSession = addSession();
				else {
					// Takes the oldest idle session, so sessions are reused in first-in, first-out
					// order.
					topicSession = (TopicSession) sessionPool.get(0);
					sessionPool.remove(topicSession);
				}
			}
			return topicSession;
		} catch (Exception e) {
			logger.info(e);
			return null;
		}
	}

	/**
	 * @param topicSession
	 *            TopicSession,Session的引用
	 * @return boolean 是否回收成功
	 * 
	 */
	public boolean freeSession(TopicSession topicSession) {
		// A null session needs no work. Every path of this method returns true.
		if (topicSession == null)
			return true;
		synchronized (sessionPool) {
			if (sessionPool.size() > MAX_SESSION_SIZE) {
				try {
					topicSession.close();
				} catch (Exception e) {
					logger.info(e);
				}
				topicSession = null;
				return true;
			} else
				sessionPool.add(topicSession);
		}

		topicSession = null;
		return true;
	}

	/**
	 * 清除无效会话
	 * 
	 * @param topicSession
	 *            TopicSession
	 */
	public void deleteBadSession(TopicSession topicSession) {
		// Removed from the pool in case it was already returned there, so getSession can't hand
		// out the closed session.
		try {
			if (topicSession != null)
				sessionPool.remove(topicSession);
		} catch (Exception ignored) {
		}
		try {
			if (topicSession != null) {
				topicSession.close();
				topicSession = null;
			}
		} catch (Exception e) {
			logger.info(e);
		}
	}

	/**
	 * publish alarm message
	 * 
	 * @param keys
	 *            需要要发送的主题
	 * @param alarm
	 *            Alarm
	 * @return int 0 表示发送成功，否则为错误码
	 */
	public int publishAlarmMonitorMessage(List<String> keys, Alarm alarm) {
		// The topic is fixed; the keys passed in travel only as message properties.
		String topicName = "FaultMonitor";
		// Error codes: 1 while connecting, 2 when no session is available, 3 when sendMsg reports
		// failure, 4 on any exception.
		if (isconnecting) {
			return ERROR_IF_INITING;
		}
		TopicSession topicSession = null;
		try {
			topicSession = getSession();
			if (topicSession == null) {
				return ERROR_IF_CREATE_SESSION;
			}
			TextMessage message = alarmToMessage(topicSession, keys, alarm);
			// The session is needed only to create the message. sendMsg publishes through a
			// different session, so this one goes back to the pool before sending.
			boolean isFree = freeSession(topicSession);
			boolean b = sendMsg(topicName, message);
			if (b == false)
				return ERROR_IF_SEND_EXCEPTION;
			return 0;
		} catch (Exception e) {
			if (topicSession != null) {
				// Exceptions come mainly from building the message, so the session that failed is
				// closed instead of pooled.
				deleteBadSession(topicSession);
			}
			logger.log(Level.WARNING, "topicName:" + topicName);
			logger.info(e);
			return ERROR_IF_UNKNOW;
		}
	}

	/**
	 * 转换为Alarmmessage类
	 * 
	 * @param topicSession
	 *            TopicSession
	 * @param keys
	 *            List
	 * @param alarm
	 *            Alarm
	 * @return TextMessage
	 * @throws Exception
	 */
	private TextMessage alarmToMessage(TopicSession topicSession, List<String> keys,
			Alarm alarm) throws Exception {
		// The message body stays empty; every alarm field travels as a typed property.
		TextMessage tm = topicSession.createTextMessage();
		Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			String value = it.next();
			// Each key k becomes a string property named "s" followed by k, holding k; for example
			// key 12 gives property s12 with value "12".
			tm.setStringProperty("s" + value, value);
		}

		tm.setLongProperty("ne_id", alarm.getNeID());
		tm.setStringProperty("device_id", alarm.getDeviceID());
		tm.setStringProperty("ne_name", alarm.getNeName());

		int alarmlevel = alarm.getAlarmLevel();
		// 级别6按级别4发送
		if (alarmlevel == 6) {
			alarmlevel = 4;
		}
		tm.setShortProperty("alarm_level", new Integer(alarmlevel).shortValue());

		tm.setBooleanProperty("is_restored", alarm.isRestored());
		// Logs a record made of the current time in milliseconds followed by "d", the restored
		// flag and the alarm text, through the fault processor's logger.
		FaultProcessorFactory.logger.info(System.currentTimeMillis() + "d,"
				+ alarm.isRestored() + "," + alarm.toString());
		tm.setStringProperty("alarm_time", alarm.getAlarmTime());
		tm.setStringProperty("alarm_content", alarm.getAlarmContent());
		tm.setLongProperty("alarm_type", alarm.getAlarmType());
		tm.setLongProperty("entity_type_id", alarm.getEntityTypeId());
		tm.setLongProperty("entity_index", alarm.getEntityIndex());
		tm.setLongProperty("alarm_code", alarm.getAlarmCode());
		return tm;
	}

	/**
	 * 发布消息
	 * 
	 * @param topicName
	 *            String
	 * @param msg
	 *            Serializable
	 * 
	 * @return boolean 发送消息是否成功
	 */
	public boolean publish(String topicName, Serializable msg) {

		// Returns false while a connect or reset is running, as every publish method here does.
		if (isconnecting)
			return false;
		TopicSession topicSession = null;
		try {
			topicSession = getSession();
			if (topicSession == null)
				return false;
			ObjectMessage message = topicSession.createObjectMessage(msg);
			boolean isFree = freeSession(topicSession);
			sendMsg(topicName, message);
			return true;
		} catch (Exception e) {
			if (topicSession != null) {
				deleteBadSession(topicSession);
			}
			logger.log(Level.WARNING, "topicName:" + topicName);
			logger.info(e);
			return false;
		}
	}

	/**
	 * 发布字符串消息
	 *
	 * @param topicName
	 *            String
	 * @param str
	 *            String
	 * @return boolean 是否发送成功
	 */
	public boolean publishText(String topicName, String str) {
		if (isconnecting)
			return false;
		TopicSession topicSession = null;
		try {
			topicSession = getSession();
			if (topicSession == null)
				return false;
			TextMessage message = topicSession.createTextMessage(str);
			freeSession(topicSession);
			sendMsg(topicName, message);
			return true;
		} catch (Exception e) {
			if (topicSession != null)
				deleteBadSession(topicSession);
			logger.log(Level.WARNING, "topicName:" + topicName);
			logger.info(e);
			return false;
		}
	}

	/**
	 * 发布对象流信息
	 * 
	 * @param topicName
	 *            String
	 * @param msg
	 *            Object
	 * @return boolean 是否发送成功
	 */
	public boolean publishStreamMessage(String topicName, Object msg) {
		if (isconnecting)
			return false;
		TopicSession topicSession = null;
		try {
			topicSession = getSession();
			if (topicSession == null)
				return false;
			// Here and in publishBytesMessage the session is returned to the pool only after
			// sendMsg, so any temporary session sendMsg takes is a different one.
			StreamMessage message = topicSession.createStreamMessage();
			message.writeObject(msg);
			sendMsg(topicName, message);
			boolean isFree = freeSession(topicSession);
			return true;
		} catch (Exception e) {
			if (topicSession != null)
				deleteBadSession(topicSession);
			logger.log(Level.WARNING, "topicName:" + topicName);
			logger.info(e);
			return false;
		}
	}

	/**
	 * 发送字节数据
	 * 
	 * @param topicName
	 *            String
	 * @param bytes
	 *            byte[]
	 * 
	 * @return boolean 发送是否成功
	 */
	public boolean publishBytesMessage(String topicName, byte[] bytes) {
		if (isconnecting)
			return false;
		TopicSession topicSession = null;
		try {
			topicSession = getSession();
			if (topicSession == null)
				return false;
			BytesMessage message = topicSession.createBytesMessage();
			message.writeBytes(bytes);
			sendMsg(topicName, message);
			freeSession(topicSession);
			return true;
		} catch (Exception e) {
			if (topicSession != null) {
				deleteBadSession(topicSession);
			}
			logger.log(Level.WARNING, "topicName:" + topicName);
			logger.info(e);
			return false;
		}
	}

	/**
	 * 发送消息，若该主题没有TopicSession，则则从池中获得一个临时连接。
	 * 
	 * @param topicName
	 *            String
	 * @param msg
	 *            Message
	 * @return boolean
	 */
	private boolean sendMsg(String topicName, Message msg) {
		boolean b = false;
		TopicPublisher topicPublisher = null;
		TopicSession tempSession = null;
		TopicPublisher tempPublisher = null;
		// A topic listed in the configuration uses its prebuilt publisher; any other name goes
		// through a JNDI lookup and a one-off publisher.
		topicPublisher = (TopicPublisher) topicHash.get(topicName);
		if (topicPublisher == null) {
			try {
				// If the lookup fails, no session has been taken yet, so the failure is only
				// logged and false is returned.
				Topic t = (Topic) context.lookup(PREFIX_OF_TOPIC + topicName);
				tempSession = getSession();
				if (tempSession == null) {
					return b;
				}
				tempPublisher = tempSession.createPublisher(t);
				tempPublisher.publish(msg);
				// Success is recorded before the publisher is closed; if close then throws, true
				// is still returned, but the session is discarded.
				b = true;
				tempPublisher.close();
				tempPublisher = null;
				logger.info("close temp publisher");
			} catch (Exception e) {
				// A failed session is closed and set to null so that the finally block does not
				// put it back in the pool.
				if (tempSession != null) {
					deleteBadSession(tempSession);
					tempSession = null;
				}
				logger.info(e);
			} finally {
				if (tempSession != null) {
					freeSession(tempSession);
					tempSession = null;// 表示该JMS会话是有效的，清楚其他的操作
					logger.info("free session!");
				}
			}
		} else {
			// Publishing on the shared session and rebuilding it are serialised so that only one
			// thread uses _topicSession at a time.
			synchronized (publishLock) {
			try {
				topicPublisher.publish(msg);
				b = true;
			} catch (Exception e) {
				if (_topicSession != null) {
					// On failure the shared session is closed and the publishers are rebuilt on a
					// new pooled session. The failed message is not sent again and false is
					// returned.
					deleteBadSession(_topicSession);
				}
				try {
					initTopicPublisher();
				} catch (Exception ex) {
					logger.info(ex);
				}
				logger.info(e);
			}
			}
		}
		return b;
	}
}
