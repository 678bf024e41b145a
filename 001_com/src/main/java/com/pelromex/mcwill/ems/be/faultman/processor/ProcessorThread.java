/*
 * Turns each incoming fault event into stored alarm state within one Hibernate session and
 * transaction, after the fault filter service has remapped or dropped its severity. Severity 4 and
 * anything above 5 are recorded only as events, severity 5 clears matching open alerts, and lower
 * severities open a new alert. The fault monitor, JMS and base-station notices run inside the
 * transaction, while the TL1 notice through notifyTelnetEvent follows the commit.
 */
package com.pelromex.mcwill.ems.be.faultman.processor;

import com.pelromex.mcwill.ems.be.common.FaultFilterService;
import com.pelromex.mcwill.ems.be.faultman.AlarmHelper;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorProcessor;
import com.pelromex.mcwill.ems.be.faultman.notificator.AlertJMSNotificator;
import com.pelromex.mcwill.ems.be.faultman.notificator.FaultNotificatorFactory;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.fault.FaultUtil;
import com.pelromex.mcwill.ems.util.sql.SqlPart;
import com.ixsarex.telnet.centerInterface.DefineConst;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class ProcessorThread implements MessageProcessor{

	
	/**
	 * Non-TFlEvent messages are ignored. The session is closed in finally on every path, and any
	 * exception is logged and rolls the transaction back rather than being thrown.
	 */
	public void process(Object message){
		Session s = null;
		Transaction tran = null;
		TFlEvent event = null;
		//电路故障告警修改（告警过滤）
		DtBTS bts = null;
		try{
			if((message instanceof TFlEvent)){
				event = (TFlEvent)message;
				// The NE is mapped to its BTS type and then to the parent type, which is the key
				// the filter service uses.
				long typeid = ServerConfConst.getBTSTypeid(event.getNeId());
				typeid = ServerConfConst.getNeParentTypeId(typeid);
				int alaramLevel = FaultFilterService.getInstance().getAlaramLevel(typeid, event.getFaultCode().intValue(), event.getSeverity().intValue());
				// A level of -1 suppresses the event before any session is opened.
				if(alaramLevel == -1)                            //门限值
					return;
				// For non-clear events the filtered level replaces the severity, and the original
				// level is then read from that new value, so both fields hold the filtered level;
				// a clear keeps severity 5 and only remaps its stored original level.
				if(event.getSeverity().intValue() != 5)
				{					
					event.setSeverity(new Integer(alaramLevel));
					event.setOriginalAlarmLevel(event.getSeverity());					
				}		
				else
				{
					int originalAlarmLevel = FaultFilterService.getInstance().getAlaramLevel(typeid, event.getFaultCode().intValue(), event.getOriginalAlarmLevel());
					event.setOriginalAlarmLevel(originalAlarmLevel);
				}
				
				boolean needToMonitor = false;	
				s = _RootDAO.createSession();
				tran = s.beginTransaction();				
				// Severity 4 and anything above 5 only record and forward the event; no alert is
				// created or cleared.
				if(event.getSeverity().intValue() > 5){
					FaultNotificatorFactory.getInstance().noticeEvent(event, s);
					tran.commit();
					//事件转换为告警类型交给故障监控处理
					FaultMonitorProcessor.getInstance().process(AlarmHelper.eventToAlarm(event));
					return ;
				}
				if(event.getSeverity().intValue() == 4){
					FaultNotificatorFactory.getInstance().noticeEvent(event, s);
					tran.commit();					
					//事件转换为告警类型交给故障监控处理
					FaultMonitorProcessor.getInstance().process(AlarmHelper.eventToAlarm(event));
					return ;
				}
				//从设备动态BTS中找到与故障事件 NE 相同的基站
				bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(event.getNeId());
				if(event.getSeverity().intValue() == 5){
					List<?> l = TFlAlertDAO.getInstance().find("from TFlAlert a where a.FaultCode"+
							SqlPart.getString(event.getFaultCode())+" and a.NeId"+
							SqlPart.getString(event.getNeId())+" and a.EntityTypeId"+
							SqlPart.getString(event.getEntityTypeId())+" and a.EntityIndex"+
							SqlPart.getString(event.getEntityIndex())+" and a.Status<3",s);
					String content = "";
					// Monitor, JMS and TL1 notices run only when at least one alert was cleared;
					// otherwise the clear is just recorded as an event.
					if(l!=null&&l.size()>0){
						for(int i=0;i<l.size();i++)
						{
							// Each matching open alert is set to status 3 with the current clear
							// time and removed from the in-memory queue; content keeps the last
							// alert's text.
							TFlAlert alert = (TFlAlert) l.get(i);
							alert.setStatus(new Integer(3));
							alert.setClearTime(new Long(System.currentTimeMillis()));
							TFlAlertDAO.getInstance().update(alert,s);
							FaultQueue.getInstance().deleteAlert(alert.getId());
							content = alert.getContent();
						}
						// For example, alert content "Link down" and a null event content give
						// "Link down".
						event.setContent(content+(event.getContent()==null?"":event.getContent()));
						FaultNotificatorFactory.getInstance().noticeEvent(event,s);
						AlertJMSNotificator n = new AlertJMSNotificator();
						n.setAlert(new TFlAlert());
						n.notice();
						AlertJMSNotificator.notifyBTSStatusChange(event.getNeId());
						FaultMonitorProcessor.getInstance().process(AlarmHelper.eventToAlarm(event));
						needToMonitor = true;
						
					}
					else
						FaultNotificatorFactory.getInstance().noticeEvent(event,s);
					tran.commit();		
					// The TL1 notice and notifyClearSucc both come after the commit.
					if(needToMonitor){
						//TL1 管理发送清除告警通知
						notifyTelnetEvent(event);
					}
					if(event.getSeverity().intValue() == 5){
						if(bts!=null)
							bts.notifyClearSucc(event);
					}
				}
				else{
					// Severities below 4 create an open alert (status 1) copied from the event,
					// and the id returned by save is written back onto the event.
					TFlAlert alert = new TFlAlert();
					alert.setId(new Long(0));
					alert = FaultUtil.copyEventToAlert(alert, event);
					alert.setStatus(new Integer(1));
					if(alert.getTimestamp() == null)
						alert.setTimestamp(new Long(System.currentTimeMillis()));
					Long alertId = TFlAlertDAO.getInstance().save(alert,s);
					if(alertId!=null){
						event.setAlertId(alertId);
						FaultNotificatorFactory.getInstance().noticeEvent(event,s);
						FaultNotificatorFactory.getInstance().noticeAlert(alert);
						// Fault code 10001 skips the BTS status change notice.
						if(event.getFaultCode().longValue() != 10001L){
							//通知基站状态变化
							AlertJMSNotificator.notifyBTSStatusChange(event.getNeId());
						}
						//事件转换为告警类型交给故障监控处理
						FaultMonitorProcessor.getInstance().process(AlarmHelper.eventToAlarm(event));
						needToMonitor = true;
					}

					tran.commit();
					if(needToMonitor){
						//TL1 管理推送新增告警通知
						notifyTelnetEvent(event);
					}
				}
			}
		}catch(Exception e){
			// A failed alert-creating event (severity below 4) is reported to the base station
			// when one was found.
			if(event!=null && event.getSeverity()< 4 && bts!=null)
				bts.notifyAlertFail(event);
			FaultProcessorFactory.logger.info(event.getString());
			FaultProcessorFactory.logger.info(e);
			if(tran!=null){
				try{
					tran.rollback();
				}catch(Exception ee){
				}
			}
		}finally{
			try{
				if(s!=null)
					TFlAlertDAO.getInstance().closeSession();
			}catch(Exception ee){
			}
		}
	}
	
	/**
	 * Exceptions propagate to process, where they are logged.
	 */
	public static void notifyTelnetEvent(TFlEvent event) throws Exception{
		DefineConst.notifyEvent(event);
	}
		
	/**
	 * 清除事件与告警id的联系  
	 * @param alarmId
	 */
	public static synchronized void clearOneAlert(Long alarmId){
		Connection con = null;
		Statement sm = null;
		// The pooled connection for the current database is returned in finally; SQL errors are
		// only logged.
		String dbName = DBUtil.GETCURRENTDBNAME();
		try{
			con = DBConnectionManager.getInstance().getConnection(dbName);
			sm = con.createStatement();
			sm.execute("update t_fl_event set alert_id=null where alert_id="+alarmId);
		}catch(Exception e){
			FaultProcessorFactory.logger.info(e);
		}finally{
			try{
				if(sm!=null)
					sm.close();
				sm = null;
			}catch(Exception ee){
				FaultProcessorFactory.logger.info(ee);
			}
			DBConnectionManager.getInstance().freeConnection(dbName,con);
		}
	}
	

}
