/*
 * Runs a demo publisher on the shared thread pool that repeatedly publishes a session id to a JMS
 * topic through the "TopicSessionFactory" service. A single lazily created instance is used.
 * startThis raises the running flag and hands that instance to ThreadPoolManager, which calls
 * runIt and so run. stopThis lowers the flag so the loop ends after its current sleep. The topic
 * must be set with setTopicName before starting.
 */
package com.pelromex.mcwill.ems.util.jms;

import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.session.SessionFactory;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

/*
 *消息发布者，需要实现IThreadPoolRunnable接口
 */
public class JMSPublisherDemo implements IThreadPoolRunnable{
	private static JMSPublisherDemo _instance;
	private String topicName;
	/**
	 * Volatile so the pool thread running the loop sees the write made by stopThis from another
	 * thread.
	 */
	private volatile boolean running = true;
	
	public static JMSPublisherDemo getInstance(){
		if(_instance==null){
			_instance=new JMSPublisherDemo();
		}
		return _instance;
	}
	
	public void setTopicName(String topic){
		topicName=topic;
	}
	
	public void runIt(Object[] o) {
		run();
	}

	/**
	 * The pool gets no initial data for this task.
	 */
	public Object[] getInitData() {
		return null;
	}

	
	
	public void run(){
		System.out.println("JMSPublisherDemo running");
		// Publishes a new session id to the topic every 3 seconds until stopThis is called.
		while(running){
			// The topic name is read on every pass, so a change through setTopicName applies at
			// the next publish.
			String sessionId = SessionFactory.getSessionID(topicName);
			System.out.println(sessionId);
			((TopicSessionFactory)ServiceMan.getInstance().getServiceInstance("TopicSessionFactory")).publishText(topicName,sessionId);
			try{
				Thread.sleep(3000);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	//开始JMSPublisher对象
	public void startThis(){		
		System.out.println("startThis");
		getInstance().running = true;
		// Both calls act on the singleton rather than on this, so startThis always runs the shared
		// instance.
		ThreadPoolManager.getInstance().runIt(getInstance()); 
	}
	
	//将发布主题重置为"Alert"
	public void stopThis(){
		// Ends the publish loop and resets the topic to "Alert".
		this.getInstance().running = false;
		this.getInstance().setTopicName("Alert");
	}
	

	public static void main(String args[]){
		getInstance().setTopicName("Alert");
		getInstance().startThis();
	}
}
