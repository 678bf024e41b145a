/*
 * Subscribes to one named JMS topic on a server found through JNDI and passes each received
 * message to its Observers. start builds the connection, session and subscriber, and stop takes
 * them down. onException counts connection errors; at the third, the inner ConnManager stops and
 * restarts the subscription, retrying on the shared scheduler until it succeeds. The error count
 * and the connection fields are shared between the JMS callbacks and this reconnect logic.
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
 * To subscribe jms server's topic(name,select).<br>
 * 
 */
public class JMSReceiver extends Observable implements MessageListener,ExceptionListener {
	
	static JMSReceiverFactory _instance ;
	private TopicConnection  topicConnection;
	private TopicSession  topicSession;
	ConnManager connmgr = null;
	/**
	 * Number of connection errors since the last reset, compared against RESET_ERRCOUNT, which is
	 * 3.
	 */
	private int jmsErrCount=0;
	private int RESET_ERRCOUNT = 3;
	private String topicName;
	APLogger logger = APLoggerFactory.getInstance().getLogger("jmsclient",10);
  /**
   * Optional JMS message selector. When null, the subscriber gets every message on the topic.
   */
  private String selector;
	
	public JMSReceiver(String tn,String sl){
		this.topicName = tn;
		this.selector = sl;
	}
	
	public JMSReceiver(String tn){
		this.topicName = tn;
	}
	
	/**
	 * Returns false instead of throwing if the lookup or any JMS call fails, which is how
	 * ConnManager tells whether a restart worked.
	 */
	public boolean start(){
		Hashtable h = new Hashtable();
		
		new Subscription();
		new NamingContextFactory();
		// Get an InitialContext
		h.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		// The naming server address is built from the "jmsserverip" and "jmsport" client
		// properties.
		h.put(Context.PROVIDER_URL, "jnp://"+ClientConst.getProperty("jmsserverip")+":"+ClientConst.getProperty("jmsport"));
		h.put("java.naming.rmi.security.manager","yes");
		h.put("java.naming.factory.url.pkgs","org.jboss.naming");
		try {
			Context context = new InitialContext(h);
				//initialize
			TopicConnectionFactory factory = (TopicConnectionFactory) context.lookup("ConnectionFactory");
			topicConnection = factory.createTopicConnection();
			topicConnection.setExceptionListener(this);
			topicSession = topicConnection.createTopicSession(false,Session.AUTO_ACKNOWLEDGE);
			Topic topic = (Topic) context.lookup("topic/" + this.topicName);
			TopicSubscriber subscriber =null;
			if (selector != null) {
				// Passing true for noLocal stops messages published on this same connection from
				// being delivered back to it.
				subscriber = topicSession.createSubscriber(topic, this.selector, true);
			} else {
				subscriber = topicSession.createSubscriber(topic);
			}
			if(subscriber!=null){
			  subscriber.setMessageListener(this);
			}
			// start
			context.close();
			// Delivery to onMessage begins only once the connection is started, which happens
			// after the listener is attached.
			this.topicConnection.start();
			return true;
		} catch (Exception e) {
			logger.info(e);
			return false;
		}
	}
	
	/**
	 * Each step has its own catch, so a failure in one step still lets the later steps run. The
	 * exception listener is cleared first, so closing doesn't feed errors back into onException.
	 * Returns false only if closing the connection fails.
	 */
	public boolean stop(){
		try{
			if(this.topicConnection!=null){
			  this.topicConnection.setExceptionListener(null);
			}
		}catch(Exception e){}
		
		try{
			this.topicConnection.stop();		
		}catch(Exception e){}
		
		try{
			topicSession.close();
			topicSession = null;
		}catch(Exception e){}
		
		try{
			if(this.topicConnection!=null){
			  this.topicConnection.close();
			  this.topicConnection = null;
			}
			return true;
		}catch(Exception e){
			logger.info(e);
			return false;
		}
	}
	
	public void onMessage(Message message) {
		try {
			this.notifyObservers(message);		
		} catch(Exception e){
			logger.info(e);
		}
	}
	
	
	public void onException(JMSException jmsexception) {
	  ++jmsErrCount;
	  if(jmsErrCount>=RESET_ERRCOUNT){
	  	if (connmgr == null) {
	  		connmgr = new ConnManager();
	    }
	  	logger.info(topicName+" JMSReceiver connection cause exception. ");
	  	connmgr.resetConn();
	  }
	}
	
	/**
	 * setChanged must come before each notification, because Observable delivers nothing while its
	 * changed flag is clear.
	 */
	public void notifyObservers() {
		this.setChanged();
		super.notifyObservers();
	}
	
	public void notifyObservers(Object object) {
		this.setChanged();
		super.notifyObservers(object);
	}
	
	/**
	 * Handles reconnects for the enclosing receiver. The isconnecting flag stops a second reset
	 * from starting while one is already under way.
	 */
	private class ConnManager implements Runnable{
		private final String SCH_TYPE = "frontheartbeat";
		private volatile boolean isconnecting = false;
		
		public boolean isConnecting() {
			return isconnecting;
		}

		/**
		 * Called from onException. It clears the error count and makes one immediate
		 * stop-and-start attempt; if that fails, retries move to a new thread.
		 */
		public synchronized void resetConn() {
			jmsErrCount = 0;
			if(!isconnecting){
			  isconnecting = true;
			  stop();
			}else{
				//在阻塞情况下直接返回
			  return;
			}
			//尝试重连一次不成功启动重连线程
			if(!start()){
			  new Thread(this).start();
			}else{
			  isconnecting = false;
			  logger.info(topicName+" JMSReceiver connection reseted. ");
			}
		}
		/**
		 * 在链接断开时,做的重新联接操作
		 */
		public void run() {
			// On success, the break jumps to clearing isconnecting. On failure, the task schedules
			// itself again after the heartbeat interval and returns with isconnecting still true,
			// so resetConn calls are ignored until a retry succeeds.
			do{
				JMSReceiver.this.stop();
				if(JMSReceiver.this.start()){
				  break;
				}
				Scheduler scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler(SCH_TYPE);
      	if (!scheduler.isAlive()) {
      		scheduler.start();
      	}
      	long triggerTime = System.currentTimeMillis()+Integer.parseInt(ClientConst.getProperty("heartbeat"))*1000;
      	scheduler.scheduleTask(this, triggerTime);
      	System.gc();
      	return;
			}while(false);
			isconnecting = false;
			logger.info(topicName+" JMSReceiver connection reseted. ");
			System.gc();
		}
	}
}
