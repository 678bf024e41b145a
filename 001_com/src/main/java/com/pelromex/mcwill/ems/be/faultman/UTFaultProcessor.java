/*
 * Turns device fault events into stored events and alerts. start creates the queue and consumer
 * threads from configuration, handleMsg queues each event, and process records it. For each event,
 * process looks up open alerts (status other than 3) with the same FaultType and Eid, closes them
 * against the newly saved event, and opens a new alert unless the event is itself a clear. Counts
 * of saved events and alerts build up until checkEventnum or checkAlertnum reads and resets them.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfalertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfeventDAO;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;

import java.util.List;

public class UTFaultProcessor implements MessageProcessor{
	public static final int FAULT_TYPE_FILE = 0;
	public static final int FAULT_TYPE_CONN = 1;
	public static final int FAULT_TYPE_RPT_RADIO = 2;
	public static final int FAULT_TYPE_RPT_ENVIROMENT = 3;
	public static final int FAULT_TYPE_RPT_MONITOR = 4;
	public static final int FAULT_TYPE_RPT_LINK = 5;
	public static final int FAULT_TYPE_RPT_RESERVE = 6;
	//此处故障类型与上面不同，此故障类型是用来测试设备与网管服务器间路由是否可达
	public static final int FAULT_TYPE_SHLRUT_UNREACHABLE = 101;
	/**
	 * 中转处理单元
	 */
	private MessageQueue queue = null;
	private QueueConsumer msgconsumer = null;
	/**
	 * Events saved since the last checkEventnum call; that call reads the value and zeroes it.
	 */
	private int eventnum;
	/**
	 * Alerts opened or closed since the last checkAlertnum call; a clear that closes several open
	 * alerts still counts once.
	 */
	private int alertnum;
	/**
	 * 单例模式
	 */
	private static UTFaultProcessor mInstance = null;
	private UTFaultProcessor(){}
	public static UTFaultProcessor getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new UTFaultProcessor();
		}
		return mInstance;
	}
	/***********************************************************************
	 * 初始化 消息处理单元
	 */
	public void start()
	{
		if (this.queue == null)
		{
			this.queue = new MessageQueue(BEModule.getInstance().getConfig().getCpe_fault_queue_size());
		    this.msgconsumer = new QueueConsumer(BEModule.getInstance().getConfig().getCpe_fault_thread_num(), this.queue, this);
		    msgconsumer.start();
		}
	}
	/**
	 * 处理故障的入口
	 * @param fault
	 */
	public void handleMsg(TFlUtperfevent fault)
	{
		// Requires start to have run, since queue is null before that.
		this.queue.add2(fault);
	}
	/**
	 * Copies each event field to a new alert except Clearid, which is set only when a later event
	 * closes this alert.
	 */
	TFlUtperfalert convert(TFlUtperfevent event)
	{
		TFlUtperfalert alert = new TFlUtperfalert();
		alert.setContent(event.getContent());
		alert.setEid(event.getEid());
		alert.setFaultType(event.getFaultType());
		alert.setNeId(event.getNeId());
		alert.setSeverity(event.getSeverity());
		alert.setStatus(event.getStatus());
		alert.setTableId(event.getTableId());
		alert.setTime(event.getTime());
		alert.setTimestamp(event.getTimestamp());
		return alert;
	}
	/**
	 * 处理故障的出口
	 */
	public void process(Object obj)
	{
			try
			{
				TFlUtperfalert alert;
				TFlUtperfevent fault = (TFlUtperfevent)obj;
				List alerts = TFlUtperfalertDAO.getInstance().find("from TFlUtperfalert t where t.Status!=3 and t.FaultType="+fault.getFaultType().intValue()+" and t.Eid="+fault.getEid());
				// A clear with nothing open is dropped entirely, with no event row and no change
				// to either counter.
				if(alerts.size() == 0 && fault.getStatus() == 3)
				{
					// clear event without an open alert: ignore
				}
				else
				{
					// The event is saved first because its generated id becomes the Clearid of
					// every alert closed below.
					Long eid = TFlUtperfeventDAO.getInstance().save(fault);	
					this.eventnum++;
					for(int i = 0; i < alerts.size(); i++)
					{
						alert = (TFlUtperfalert)alerts.get(i);
						alert.setClearid(eid);
						alert.setStatus(new Integer(3));
						TFlUtperfalertDAO.getInstance().update(alert);
					}
					// Example: a non-clear event with one older open alert of the same type closes
					// that alert and opens a new one, adding 1 event and 1 alert.
					if(fault.getStatus() != 3)
					{
						TFlUtperfalertDAO.getInstance().save(convert(fault));
						this.alertnum++;
					}
					else
					{
						if(alerts.size() != 0)
						{
							this.alertnum++;
						}
					}
				}
			}
			catch(Exception e){
				e.printStackTrace();
				FaultProcessorFactory.logger.info(e);
			}
	}
	/**
	 * Read and reset: returns the count since the previous call and starts again from zero.
	 */
	public int checkAlertnum()
	{
		int num = this.alertnum;
		this.alertnum = 0;
		return num;
	}
	public int checkEventnum()
	{
		int num = this.eventnum;
		this.eventnum = 0;
		return num;
	}
}
