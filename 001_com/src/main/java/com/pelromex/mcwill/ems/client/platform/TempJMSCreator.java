/*
 * Subscribes to a temporary JMS topic and passes each received message to the Observable
 * observers. init looks up a connection factory through a JNDI context built from the client
 * properties, creates a non-transacted auto-acknowledge session, a temporary topic and a
 * subscriber, then binds the topic under "topic/" plus its name; stop undoes these steps.
 * onException counts connection errors and, once RESET_ERRCOUNT is reached, hands recovery to
 * ConnManager. ConnManager retries init and, while init keeps failing, reschedules itself on a
 * scheduler at the heartbeat interval, so the connection fields are rebuilt from that thread as
 * well as the caller's.
 */
package com.pelromex.mcwill.ems.client.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.Hashtable;
import java.util.Observable;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.jboss.mq.Subscription;
import org.jnp.interfaces.NamingContextFactory;

/**
 * TempJMSCreator<br>
 * Class that implements JMS client.
 * 
 *  
 */
public class TempJMSCreator extends Observable implements MessageListener, ExceptionListener {
	private TopicConnection topicConnection;

	private Topic topic;

	private TopicSession topicSession;

	private String tempTopicName;

	private TopicSubscriber subscriber;

	private final String factoryJNDI = "ConnectionFactory";

	APLogger logger = APLoggerFactory.getInstance().getLogger("jmsclient",
			10);

	/**
	 * Construct JMS.
	 */
	public TempJMSCreator() {
	}

	ConnManager connmgr = null;

	/**
	 * Number of JMS exceptions since the last reset; resetConn sets it back to zero.
	 */
	private int jmsErrCount = 0;

	/**
	 * Example: the first two exceptions only raise jmsErrCount to 1 and 2, and the third (3 >= 3)
	 * starts a reset.
	 */
	private int RESET_ERRCOUNT = 3;

	/**
	 * JMS client initialization.
	 * 
	 * @return boolean, if succeed
	 */
	public boolean init() {
		try {
			Context ctx = getContext();
			TopicConnectionFactory factory = (TopicConnectionFactory) ctx.lookup(factoryJNDI);
			topicConnection = factory.createTopicConnection();
			topicSession = topicConnection.createTopicSession(false,
					Session.AUTO_ACKNOWLEDGE);
			topic = topicSession.createTemporaryTopic();
			System.out.println("topic name:" + topic.getTopicName());
			subscriber = topicSession.createSubscriber(topic);
			subscriber.setMessageListener(this);
			topicConnection.setExceptionListener(this);
			topicConnection.start();
			// stop uses this stored name to unbind, so it must be set before the bind below.
			tempTopicName = topic.getTopicName();
			ctx.bind("topic/" + tempTopicName, topic);
			ctx.close();
			return true;
		} catch (Exception e) {
			// Releases whatever part of the connection was already created; stop logs or swallows
			// its own errors, and this method then reports false.
			stop();
			logger.info(e);
			return false;
		}
	}

	private Context getContext() throws Exception {
		Hashtable p = new Hashtable();
		Subscription s = new Subscription();
		NamingContextFactory n = new NamingContextFactory();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		p.put(Context.PROVIDER_URL, "jnp://"
				+ ClientConst.getProperty("jmsserverip")
				+ ":"
				+ ClientConst.getProperty("jmsport"));
		p.put("java.naming.rmi.security.manager", "yes");
		p.put(Context.URL_PKG_PREFIXES, "org.jboss.naming");
		return new InitialContext(p);
	}

	/**
	 * Get temporary topic name.
	 * 
	 * @return String, temporary topic name
	 */
	public String getTempTopicName() {
		return tempTopicName;
	}

	/**
	 * Handle JMS message.
	 * 
	 * @param msg
	 *            Message, JMS message
	 */
	public void onMessage(Message msg) {
		try {
			// Goes through the overriding notifyObservers, which sets the changed flag first;
			// Observable delivers nothing unless that flag is set.
			notifyObservers(msg);
		} catch (Exception e) {
			logger.info(e);
		}
	}

	/**
	 * Stop JMS connection.
	 * 
	 * @return boolean, if stopped
	 */
	public boolean stop() {
		try {
			// Listeners are detached before teardown so that no message or exception callback
			// reaches this object while its session and connection are being closed.
			if (topicConnection != null)
				topicConnection.setExceptionListener(null);
			if (subscriber != null) {
				subscriber.setMessageListener(null);
				subscriber = null;
			}
		} catch (Exception e) {
		}

		try { // stop first so as to stop incoming messages
			topicConnection.stop();
		} catch (Exception e) {
		}
		try {
			topicSession.close();
			topicSession = null;
		} catch (Exception e) {
		}
		try { // close the connection and unbind the temporary topic
			if (topicConnection != null) {
				topicConnection.close();
				topicConnection = null;
			}
			Context ctx = getContext();
			// If init failed before the topic name was read, this unbinds the previous name or
			// "topic/null", and the resulting error only makes stop return false.
			ctx.unbind("topic/" + tempTopicName);
			ctx.close();
			return true;
		} catch (Exception e) {
			logger.info(e);
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Observable#notifyObservers()
	 */
	public void notifyObservers() {
		setChanged();
		super.notifyObservers();
	}

	/**
	 * Notify observers with object.
	 * 
	 * @param arg
	 *            Object, notify arguemnt
	 */
	public void notifyObservers(Object arg) {
		setChanged();
		super.notifyObservers(arg);
	}

	public void onException(JMSException e) {
		jmsErrCount++;
		if (jmsErrCount >= RESET_ERRCOUNT) {
			if (connmgr == null)
				connmgr = new ConnManager();
			logger.info(" temptopic JMSCreator connection cause exception. ");
			connmgr.resetConn();
		}
	}

	private class ConnManager implements Runnable {

		/**
		 * Volatile so the retry thread's updates are seen by the JMS callback thread; while true,
		 * further resets are ignored, and it is cleared only after init succeeds.
		 */
		private volatile boolean isconnecting = false;

		private final String SCH_TYPE = "frontheartbeat";

		public boolean isConnecting() {
			return isconnecting;
		}

		public void resetConn() {
			jmsErrCount = 0;
			if (!isconnecting){
				isconnecting = true;
				stop();
				// When the first retry fails, later retries run on a new thread so the exception
				// callback can return.
				if (!init())
					new Thread(this).start();
				else{
					isconnecting = false;
					logger.info(" temptopic JMSCreator connect reseted. ");
				}
			}
		}

		public void run() {
			stop();
			if (!init()) {
				SchedulerMgr mgr = (SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr");
				Scheduler sch = mgr.getScheduler(SCH_TYPE);
				if (!sch.isAlive())
					sch.start();
				// Example: with heartbeat "30" the next attempt is due 30 × 1000 = 30000 ms from
				// now; a missing or non-numeric heartbeat makes parseInt throw here.
				sch.scheduleTask(
						this,
						System.currentTimeMillis()
								+ (Integer.parseInt(ClientConst
										.getProperty("heartbeat")) * 1000));
			}else{
				isconnecting = false;
				logger.info(" temptopic JMSCreator connect reseted. ");
			}
			System.gc();
		}

	}

}
