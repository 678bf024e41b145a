/*
 * Queues repeater alerts and writes them to the alert table on consumer threads. start builds the
 * queue and the consumer from configuration, and handleMsg puts each non-null alert on it. process
 * either saves a new alert or, for a clear, marks the matching open alerts as cleared. Fault types
 * are grouped in tens, and the code ending in zero acts as the clear for its whole group. Status 3
 * is treated as cleared throughout, and start must run before handleMsg because the queue is null
 * until then.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfalertDAO;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;

import java.util.List;

public class RptFaultProcessor implements MessageProcessor{
	//clear = 1 power high = 2 power low = 3 temprature high = 4 temprature low = 5 standwave high = 6 PA off
	public static final int RADIO_CLEAR=10;
	public static final int RADIO_POWER_HIGH=11;
	public static final int RADIO_POWER_LOW=12;
	public static final int RADIO_TEMP_HIGH=13;
	public static final int RADIO_TEMP_LOW=14;
	public static final int RADIO_STANDWAVE=15;
	public static final int RADIO_ONOFF=16;
	//clear = 1 voltage_high=2 voltage_low=3 temp_high= 4 temp_low= 5 opendoor 
	public static final int ENVIROMENT_CLEAR=20;
	public static final int ENVIROMENT_VOLTAGE_HIGH=21;
	public static final int ENVIROMENT_VOLTAGE_LOW=22;
	public static final int ENVIROMENT_TEMP_HIGH=23;
	public static final int ENVIROMENT_TEMP_LOW=24;
	public static final int ENVIROMENT_OPENDOOR=25;
	//power_status= 0 or 1 0 is DOWN 1 is UP
	public static final int MONITOR_CLEAR=30;
	public static final int MONITOR_COMMUNICATION=31;
	public static final int MONITOR_VOLTAGE_HIGH=32;
	public static final int MONITOR_VOLTAGE_LOW=33;
	public static final int MONITOR_TEMP_HIGH=34;
	public static final int MONITOR_TEMP_LOW=35;
	
	//reserve_1,reserve_2
	public static final int RESERVE_CLEAR=40;
	public static final int RESERVE_REBOOT=41;
	/**
	 * 51 does not end in zero, so a cleared alert of this type only closes open alerts of exactly
	 * type 51.
	 */
	public static final int FAULT_TYPE_RPT_LINK = 51;
	/**
	 * 中转处理单元
	 */
	private MessageQueue queue = null;
	private QueueConsumer msgconsumer = null;
	/**
	 * 单例模式
	 */
	private static RptFaultProcessor mInstance = null;
	private RptFaultProcessor(){}
	public static RptFaultProcessor getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new RptFaultProcessor();
		}
		return mInstance;
	}
	/***********************************************************************
	 * 初始化 消息处理单元
	 */
	public void start()
	{
		// Guarded so that repeated calls do not create a second queue and consumer.
		if (this.queue == null)
		{
			this.queue = new MessageQueue(BEModule.getInstance().getConfig().getRpt_fault_queue_size());
		    this.msgconsumer = new QueueConsumer(BEModule.getInstance().getConfig().getRpt_fault_thread_num(), this.queue, this);
		    msgconsumer.start();
		}
	}
	/**
	 * 处理故障的入口
	 * @param utperfalerts
	 */
	public void handleMsg(TFlUtperfalert[] utperfalerts)
	{
		// Null or empty arrays add nothing, and null entries inside the array are skipped one by
		// one.
		if(utperfalerts == null || utperfalerts.length == 0)
		{
			// nothing to queue
		}
		else
		{
			for(int i = 0; i < utperfalerts.length; i++)
			{
				if(utperfalerts[i] == null)
				{
					// skip empty entries
				}
				else
				{
					this.queue.add2(utperfalerts[i]);
				}
			}
		}
	}
	public void process(Object obj)
	{
		// Declared outside the try so the catch can log the query that was being run; it stays
		// empty if the failure comes before a clear query is built.
		String sql = "";
		//封装故障告警实体之后，我们需要将非清除告警数据同步到数据库
		//更新故障告警表，将故障状态置为清除.
			try
			{
				TFlUtperfalert fault = (TFlUtperfalert)obj;
					// Any status other than 3 is a raised alert and is stored as a new row.
					if(fault.getStatus() != 3)
					{
						TFlUtperfalertDAO.getInstance().save(fault);
					}
					else
					{
						// Group clear: for ENVIROMENT_CLEAR 20 the query matches open alerts with
						// FaultType 21 to 29, such as 25 for an open door, but not 20 itself.
						if(fault.getFaultType() % 10 == 0)
						{
							sql = "from TFlUtperfalert t where t.Status!=3  and t.Eid="+fault.getEid()+" and t.FaultType>"+fault.getFaultType()+" and t.FaultType<"+(fault.getFaultType()+10);
						}
						else
						{
							sql = "from TFlUtperfalert t where t.Status!=3  and t.Eid="+fault.getEid()+" and t.FaultType="+fault.getFaultType();
						}
						
						List falerts = TFlUtperfalertDAO.getInstance().find(sql);
						if(falerts.size() != 0)
						{
							for(int j = 0; j < falerts.size(); j++)
							{
								TFlUtperfalert alert = (TFlUtperfalert)falerts.get(j);
								// Each matching open alert is switched to status 3 and updated on
								// its own.
								alert.setStatus(new Integer(3));
								TFlUtperfalertDAO.getInstance().update(alert);
							}
						}						
					}
			}
			catch(Exception e){
				FaultProcessorFactory.logger.info(e);
				FaultProcessorFactory.logger.info(sql);
			}
	}

}
