/*
 * Runs the base station simulator as a service. main sets up the Swing look and loads properties,
 * then points ServiceMan at the servicebts file and starts it. init builds one BTSEntity per
 * configured station and creates five bounded message queues, each drained by a QueueConsumer
 * thread pool with its own processor. It then splits the stations among periodic send tasks and
 * heartbeat checkers, hands the station table to UdpUtil and opens the test console. logperf
 * writes registration and response totals to a file.
 */
package com.pelromex.mcwill.ems.bts;

import com.pelromex.mcwill.ems.bts.data.BTSConfig;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.processor.AlarmQueryMessageProcessor;
import com.pelromex.mcwill.ems.bts.processor.GeneralMessageProcessor;
import com.pelromex.mcwill.ems.bts.processor.HeartBeatMessageProcessor;
import com.pelromex.mcwill.ems.bts.processor.MessageQueue;
import com.pelromex.mcwill.ems.bts.processor.QueueConsumer;
import com.pelromex.mcwill.ems.bts.processor.RegistrationMessageProcessor;
import com.pelromex.mcwill.ems.bts.processor.RptMessageProcessor;
import com.pelromex.mcwill.ems.bts.timer.BeatHeartChecker;
import com.pelromex.mcwill.ems.bts.timer.MessageSendTask;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class SimulatorApp implements Service{
	
	public TestCli mCli;
	public SimulatorConfiguration cfg;
	
	/**
	 * These static totals are written out by logperf, and nothing in this class changes them.
	 */
	public static long registcpenum=0;
	public static long responseoknum=0;
	public static long responsefailednum=0;
	public static long alarmSendNum=0;
	
	//保存所负责模拟的基站的信息
	private Hashtable mHtBTS=new Hashtable();

	private static SimulatorApp app=null;
	
	private MessageQueue mHeartBeatQueue;
	private MessageQueue mRegistrationQueue;
	private MessageQueue mGeneralQueue;
	private MessageQueue mAlarmQueryQueue;
	private MessageQueue mRptQueue;
	
	//队列中消息的处理者
	private QueueConsumer mHeartBeatQueueConsumer;
	private QueueConsumer mRegistrationQueueConsumer;
	private QueueConsumer mGeneralQueueConsumer;
	private QueueConsumer mAlarmQueryQueueConsumer;
	private QueueConsumer mRptQueueConsumer;
	
	public static SimulatorApp getInstance(){
		if(app==null){
			app=new SimulatorApp();
		}
		return app;
	}
	
	private File perflog=new File("perflog");
	private FileOutputStream fout;
	
	/**
	 * Appends one line of registcpenum, responseoknum, responsefailednum and timeInMillis to
	 * perflog. The stream opens on the first call, which truncates any earlier file, and then
	 * stays open; synchronized keeps lines from interleaving.
	 */
	public synchronized void logperf() throws Exception{
		StringBuffer sb=new StringBuffer();
		sb.append(SimulatorApp.registcpenum);
		sb.append(",");
		sb.append(SimulatorApp.responseoknum);
		sb.append(",");
		sb.append(SimulatorApp.responsefailednum);
		sb.append(",");
		sb.append(System.currentTimeMillis());
		sb.append("\n");
		
		if(fout==null){
			fout=new FileOutputStream(perflog);
		}
		fout.write(sb.toString().getBytes());
		fout.flush();
	}
	
	/**
	 * 发送者任务
	 */
	private MessageSendTask[] sendtask;
	
	private BeatHeartChecker[] bhcher;
	
	public SimulatorApp(){
	}
	
	/**
	 * 指示模拟器监听的EMS所在的IP地址
	 */
	private InetAddress emsip;
	/**
	 * 指示模拟器监听配置的EMS端的端口
	 */
	private int emsport;
	
	public static void main(String args[]) throws Exception{
		try {
			Toolkit.getDefaultToolkit().setDynamicLayout(true);
			MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (Exception err) {
			err.printStackTrace();
			return;
		}
		boolean bSystemProperti = SystemConst.initProperties();
		boolean bClientConst = ClientConst.initProperties();

		boolean bConfigSuccess = (bClientConst && bSystemProperti);

		bConfigSuccess = (FrameCommon.initProperties() && bConfigSuccess);
		
		ServiceMan.getInstance().setFileName("servicebts");
		ServiceMan.getInstance().init();
		
		bConfigSuccess = (ServiceMan.getInstance().start() && bConfigSuccess);
		
	}
	
	public boolean start() {
		try{
			// init runs on the shared instance from getInstance, whichever object start is called
			// on; any failure in init is printed and reported as false.
			SimulatorApp.getInstance().init();
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	public boolean stop() {
		return true;
	}
	
	public void init() throws Exception{
		cfg=new SimulatorConfiguration();
		cfg.init();
		
		//首先初始化模拟器所侦听的EMS端的IP地址和端口
		emsip=InetAddress.getByName(cfg.getString("emsip"));
		emsport=cfg.getInt("emsport");
		
		//初始化模拟的基站配置信息，分配基站的工作Socket以及初始化基站的状态机等。
		Set s=cfg.getBts_configs().entrySet();
		for(Iterator it=s.iterator();it.hasNext();){
			Map.Entry me=(Map.Entry)it.next();
			BTSConfig c=(BTSConfig)me.getValue();
			BTSEntity bts=new BTSEntity(c,emsip,emsport);
			// Entities are keyed by the station id as a Long, so two configs with the same id
			// leave only the later entity.
			mHtBTS.put(new Long(c.getBtsid()),bts);
		}
		
		//初始化消息工厂，该消息工厂负责生成需要的所有的消息
		MessageFactory.getInstance().init();
		
		//构建消息的缓冲队列信息
		mHeartBeatQueue=new MessageQueue(cfg.getLong("heartbeatqueuelen"),null);
		mRegistrationQueue=new MessageQueue(cfg.getLong("registqueuelen"),null);
		mGeneralQueue=new MessageQueue(cfg.getLong("generalqueuelen"),null);
		mAlarmQueryQueue=new MessageQueue(cfg.getLong("alarmqueryqueuelen"),null);
		// The report queue has a fixed length of 1000 and five consumer threads instead of
		// configured values.
		mRptQueue=new MessageQueue(1000L,null);
		
		//初始化消息的消费者
		mHeartBeatQueueConsumer=new QueueConsumer(cfg.getInt("heartbeatqueuethreadnum"),mHeartBeatQueue,new HeartBeatMessageProcessor());
		mRegistrationQueueConsumer=new QueueConsumer(cfg.getInt("registqueuethreadnum"),mRegistrationQueue,new RegistrationMessageProcessor());
		mGeneralQueueConsumer=new QueueConsumer(cfg.getInt("generalqueuethreadnum"),mGeneralQueue,new GeneralMessageProcessor());
		mAlarmQueryQueueConsumer=new QueueConsumer(cfg.getInt("alarmqueryqueuethreadnum"),mAlarmQueryQueue,new AlarmQueryMessageProcessor());
		mRptQueueConsumer=new QueueConsumer(5,mRptQueue,new RptMessageProcessor());

		mHeartBeatQueueConsumer.start();
		mRegistrationQueueConsumer.start();
		mGeneralQueueConsumer.start();
		mAlarmQueryQueueConsumer.start();
		mRptQueueConsumer.start();
		
		//初始化消息的发送者和心跳检测者，其中一堆的任务来构成这些任务的集群
		sendtask=new MessageSendTask[cfg.getInt("sendschedulernum")];
		Object[] os=mHtBTS.entrySet().toArray();
		// The chunk size is n/t+1, which covers every station: 10 stations over 3 tasks gives 4, 4
		// and 2. With 8 stations and 4 tasks the chunk is 3, giving 3, 3 and 2, and the loop
		// breaks, leaving the last array slot null. With no stations one task gets an empty list,
		// and a task count of zero throws ArithmeticException here.
		int ext_send=os.length/sendtask.length+1;
		for(int i=0,j=0;i<sendtask.length;i++){
			List mybts=new Vector();
			for(int k=0;k<ext_send&&j<os.length;j++,k++){
				Map.Entry me=(Map.Entry)os[j];
				// Send tasks receive the BTSEntity values themselves.
				mybts.add(me.getValue());
			}
			sendtask[i]=new MessageSendTask(1000L,mybts);
			sendtask[i].schedure();
			if(j>=os.length){
				break;
			}
		}
		
		bhcher=new BeatHeartChecker[cfg.getInt("beatheartschedulernum")];
		int ext_beatheartsender=os.length/bhcher.length+1;
		for(int i=0,j=0;i<bhcher.length;i++){
			List mybts=new Vector();
			for(int k=0;k<ext_beatheartsender&&j<os.length;j++,k++){
				// Unlike the send tasks, checkers receive the Map.Entry objects, not the BTSEntity
				// values.
				mybts.add(os[j]);
			}
			bhcher[i]=new BeatHeartChecker(cfg.getInt("beatheartinterval"),mybts);
			bhcher[i].schedure();
			if(j>=os.length){
				break;
			}
		}
		// UdpUtil gets the same table, so it sees the same entity objects the tasks and checkers
		// hold.
		UdpUtil.getInstance().init(mHtBTS);
		mCli=TestCli.showCli("BTS Simulator","simulator:",new SimulatorMonitorHandler());
	}

	public MessageQueue getHeartBeatQueue() {
		return mHeartBeatQueue;
	}

	public QueueConsumer getHeartBeatQueueConsumer() {
		return mHeartBeatQueueConsumer;
	}

	public MessageQueue getRegistrationQueue() {
		return mRegistrationQueue;
	}

	public QueueConsumer getRegistrationQueueConsumer() {
		return mRegistrationQueueConsumer;
	}

	public MessageQueue getAlarmQueryQueue() {
		return mAlarmQueryQueue;
	}

	public QueueConsumer getAlarmQueryQueueConsumer() {
		return mAlarmQueryQueueConsumer;
	}

	public InetAddress getEmsip() {
		return emsip;
	}

	public int getEmsport() {
		return emsport;
	}

	public Hashtable getHtBTS() {
		return mHtBTS;
	}

	public MessageQueue getGeneralQueue() {
		return mGeneralQueue;
	}

	public MessageQueue getMRptQueue() {
		return mRptQueue;
	}

}
