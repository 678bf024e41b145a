/*
 * Serves the fault-management front end by reading event and alert rows through HQL and by
 * changing the status of stored alerts. Read methods build a fixed select that joins the
 * network-element, CPE or BTS tables, append a condition string from the caller, page the result
 * through SessionQueryor and return raw Object[] rows. Some rows are reworked first: user indexes
 * become user names, and a BtsId of -1 becomes null. Write methods call _RootDAO.initialize(),
 * load alerts through a DAO, set status, time and user, update them and add a TSysLog entry.
 * Clearing also removes the alert from FaultQueue and sends a JMS notification.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.faultman.FaultClear;
import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.be.faultman.notificator.AlertJMSNotificator;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfalertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.fault.FaultConst;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state. Everything it reads or changes lives in the database, FaultQueue or the
 * backend module, so one shared instance serves all callers.
 */
public class FaultManager {

	/**
	 * Created on the first getInstance call and never reset afterwards.
	 */
	private static FaultManager _instance=null;
		
	public static FaultManager getInstance(){
		
		if(_instance == null){
			_instance = new FaultManager();
		}
		
		return _instance;
	}
	
	/**
	 * Each row is an Object[] in select order: id, NE name, entity type, entity index, fault type,
	 * fault code, severity, time, content, timestamp. The condition is appended verbatim after the
	 * join clause, so it must start with a connective such as " and ..." or " order by ...". It
	 * must use alias a for the event and c for the network element. A null or empty condition
	 * returns every event that has a matching NE.
	 */
	public List getEvent(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
			String queryString="select " +
					"a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.FaultCode,a.Severity," +
					"a.Time,a.Content,a.Timestamp from TFlEvent a,TRmNe c where a.NeId=c.Id";
			if(condition != null && !condition.equals("")){
				queryString += condition;
			}
		 	// The paging arguments are unboxed here, so a null firstResult or maxResult throws
		 	// NullPointerException before the query runs.
		 	return new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Unpaged variant that maps each row into a new TFlEvent instead of returning arrays. It also
	 * selects NeId as an eleventh column so the entity can carry it. The NE name at index 1 only
	 * enforces the join and is not copied.
	 */
	public List getEvent(String condition)throws Exception{
	 	List retVal=new ArrayList();
		TFlEvent oneEvent=null;
		try{
			String queryString="select " +
					"a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.FaultCode,a.Severity," +
					"a.Time,a.Content,a.Timestamp,a.NeId from TFlEvent a,TRmNe c where a.NeId=c.Id";
			if(condition != null && !condition.equals("")){
				queryString += condition;
			}
			// Uses a fresh session from _RootDAO rather than SessionQueryor, so no paging applies
			// and all matches load at once.
			List query= _RootDAO.createSession().createQuery(queryString).list();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				oneEvent = new TFlEvent();
				// The casts follow the mapped column types: Long for ids, codes and times, and
				// Integer for severity. Any other mapping fails here with ClassCastException.
				oneEvent.setId((Long) oneItem[0]);
				oneEvent.setEntityTypeId((Long) oneItem[2]);
				oneEvent.setEntityIndex((Long) oneItem[3]);
				oneEvent.setFaultType((Long) oneItem[4]);
				oneEvent.setFaultCode((Long) oneItem[5]);
				oneEvent.setSeverity((Integer) oneItem[6]);
				oneEvent.setTime((Long)oneItem[7]);
				oneEvent.setContent((String)oneItem[8]);
				oneEvent.setTimestamp((Long) oneItem[9]);
				oneEvent.setNeId((Long) oneItem[10]);
				retVal.add(oneEvent);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}

	/**
	 * Rows have 17 columns in select order, with the ack user id at index 10 and the clear user id
	 * at index 12. The fixed a.Severity<5 filter leaves out alerts of severity 5 or above, so an
	 * appended condition can only narrow that set.
	 */
	public List getAlert(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
			String queryString="select " +
					"a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.Severity,a.Time,a.Content," +
					"a.Status,a.AckTime,a.AckUserId,a.ClearTime,a.ClearUserId,a.NeId,c.IpAddress,a.FaultCode,a.Timestamp " +
					"from TFlAlert a,TRmNe c where a.NeId=c.Id and a.Severity<5";
			if(condition != null && !condition.equals("")){
				queryString += condition;
			}
		 	List query= new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		 	List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				// Works on a copy so the two user columns can be rewritten without changing the
				// array the query returned.
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
				}
				// replace ack and clear user indexes with user names
				if(oneItem[10]!=null){		
					// get(0) expects a TSysUser with that id. An index with no user throws
					// IndexOutOfBoundsException and aborts the whole page. Example: AckUserId 7 is
					// replaced by the UserId string of the user whose Id is 7.
					TSysUser oneUser = (TSysUser)TSysUserDAO.getInstance().find("from TSysUser s where s.Id='"+oneItem[10]+"'").get(0);
					newItem[10]=oneUser.getUserId();
				}
				else{
					newItem[10]=null;
				}
				
				if(oneItem[12]!=null){		
					TSysUser oneUser = (TSysUser)TSysUserDAO.getInstance().find("from TSysUser s where s.Id='"+oneItem[12]+"'").get(0);
					newItem[12]=oneUser.getUserId();
				}
				else{
					newItem[12]=null;
				}
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * The column layout depends on SystemConst.isSHLRClient(). SHLR rows have 10 columns with
	 * BtsId at index 2 and accept fault types of at most 1 or at least 100. Otherwise a TConfCpe
	 * join adds UserId and GroupId, which shifts BtsId to index 4, keeps only fault types 0 and 1,
	 * and drops alerts whose Eid has no CPE row.
	 */
	public List getUTAlert(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
		    String queryString= new String();
		    if(SystemConst.isSHLRClient()){
		       queryString="select a.Id, a.Eid,  b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
			  		   "a.Clearid,a.TableId,a.FaultType from TFlUtperfalert a, TConfBtsGerneral b" +
	    		   " where a.NeId=b.Id and (a.FaultType<=1 or a.FaultType>=100) ";
		    }else{
			  queryString="select a.Id, a.Eid, c.UserId,c.GroupId, b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
			  		"a.Clearid,a.TableId,a.FaultType from TFlUtperfalert a, TConfCpe c, TConfBtsGerneral b" +
	    		" where a.Eid=c.Eid and a.NeId=b.Id  and (a.FaultType =1 or a.FaultType =0)";
		    }
			if(condition != null && !condition.equals("")){
		      queryString += condition;
			}
		 	List query= new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		 	List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
					// Only the BtsId column is tested, at the index that matches the query chosen
					// above. Example: the SHLR row [5, eid, -1, ...] comes back as [5, eid, null,
					// ...]. isSHLRClient() is asked again for each column, so it must give the
					// same answer as when the query was built.
					if((j==2)&&(SystemConst.isSHLRClient())){
						// The BtsId is unboxed through the Long cast, so a null BtsId would throw
						// NullPointerException here.
						if((((Long)oneItem[j]).intValue()==-1)){
							newItem[j]=null;
						}
					}
					else if((j==4)&&(!SystemConst.isSHLRClient())){
						if((((Long)oneItem[j]).intValue()==-1)){
							newItem[j]=null;
						}
					}
				}
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}

	/**
	 * Same as getUTAlert but reads TFlUtperfevent and has no Clearid column, giving 9 columns for
	 * SHLR and 11 otherwise. BtsId stays at index 2 or 4, so the same -1-to-null step applies.
	 */
	public List getUTEvent(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
		    String queryString= new String();
		    if(SystemConst.isSHLRClient()){
			   queryString="select a.Id, a.Eid, b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
			  		"a.TableId,a.FaultType from TFlUtperfevent a, TConfBtsGerneral b" +
	    		" where a.NeId=b.Id and (a.FaultType<=1 or a.FaultType>=100) ";
		    }else{
			  queryString="select a.Id, a.Eid, c.UserId,c.GroupId, b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
			  		"a.TableId,a.FaultType from TFlUtperfevent a, TConfCpe c, TConfBtsGerneral b" +
	    		" where a.Eid=c.Eid and a.NeId=b.Id  and (a.FaultType =1 or a.FaultType =0)";
		    }
			if(condition != null && !condition.equals("")){
		      queryString += condition;
			}
		 	List query= new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		 	List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
					if((j==2)&&(SystemConst.isSHLRClient())){
						if((((Long)oneItem[j]).intValue()==-1)){
							newItem[j]=null;
						}
					}
					else if((j==4)&&(!SystemConst.isSHLRClient())){
						if((((Long)oneItem[j]).intValue()==-1)){
							newItem[j]=null;
						}
					}
				}
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Takes the fault types that getUTAlert leaves out, strictly between 1 and 100. It always
	 * joins TConfCpe and puts c.UserId last, so BtsId sits at index 2 whatever the client type and
	 * is the only column turned from -1 into null.
	 */
	public List getRptAlert(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
		    String queryString= new String();
		    queryString="select a.Id, a.Eid,  b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
	    		"a.Clearid,a.TableId,a.FaultType, c.UserId from TFlUtperfalert a, TConfBtsGerneral b , TConfCpe c" +
	    		" where a.Eid=c.Eid and a.NeId=b.Id  and a.FaultType>1 and a.FaultType<100";
		    if(condition != null && !condition.equals("")){
			      queryString += condition;
		    }
		 	List query= new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		 	List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
					if((j==2)&&(((Long)oneItem[j]).intValue()==-1)){
						newItem[j]=null;
					}
				}
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Event counterpart of getRptAlert. It uses the same fault-type range and CPE join and returns
	 * 10 columns, with BtsId at index 2.
	 */
	public List getRptEvent(Integer firstResult, Integer maxResult,String condition)throws Exception{
		try{
		    String queryString= new String();
		    queryString="select a.Id, a.Eid, b.BtsId, a.Timestamp,a.Content,a.Severity,a.Status," +
	    		"a.TableId,a.FaultType, c.UserId from TFlUtperfevent a, TConfBtsGerneral b , TConfCpe c" +
	    		" where a.Eid=c.Eid and a.NeId=b.Id and a.FaultType>1 and a.FaultType<100";
		    if(condition != null && !condition.equals("")){
			      queryString += condition;
		    }
		 	List query= new SessionQueryor().query(queryString, firstResult.intValue(), maxResult.intValue());
		 	List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
					if((j==2)&&(((Long)oneItem[j]).intValue()==-1)){
						newItem[j]=null;
					}
				}
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Looks up one event by id and returns its columns as a List in select order, with the NE IP
	 * address appended as the eleventh element. Only the first row is used, and an id that matches
	 * nothing gives an empty list.
	 */
	public List getOneEvent(Long id) throws Exception{
		try{
			String queryString="select " +
					"a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.FaultCode,a.Severity," +
					"a.Time,a.Content,a.Timestamp,c.IpAddress from TFlEvent a,TRmNe c where a.NeId=c.Id and a.Id="+id;	
			List query = new SessionQueryor().query(queryString, 0, -1);
			if (query.size() > 0) {
				Object[] oneEvent = (Object[]) query.get(0);
				return arrayToList(oneEvent);
			}
			return new ArrayList();	
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Copies the elements into a new ArrayList in their array order; an empty array gives an empty
	 * list.
	 */
	private ArrayList arrayToList(Object[]oneEvent)
	{
		ArrayList list = new ArrayList();
		for(int i=0;i<oneEvent.length;i++){
			list.add(oneEvent[i]);
		}
		return list;
	}
	
	/**
	 * Uses the same 17-column layout as getAlert rows, but with no severity filter and no user
	 * conversion. AckUserId and ClearUserId at indexes 10 and 12 stay as the stored numeric ids.
	 */
	public List getOneAlert(Long id) throws Exception{
		try{
			String queryString="select "+
				"a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.Severity,a.Time,a.Content,a.Status," +
				"a.AckTime,a.AckUserId,a.ClearTime,a.ClearUserId,a.NeId,c.IpAddress,a.FaultCode,a.Timestamp from " +
				"TFlAlert a,TRmNe c where a.NeId=c.Id and a.Id="+id;
			List query= new SessionQueryor().query(queryString, 0, -1);
			if(query.size()>0){
				Object[] oneAlert = (Object[]) query.get(0);
				return arrayToList(oneAlert);
			}
			return new ArrayList();
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Lists the events linked to one alert through AlertId, oldest Time first, leaving out
	 * severity 5. Every row repeats the alert's current status and its ack and clear data from
	 * TFlAlert b. Example: three linked events of severity 2, 5 and 1 yield two rows.
	 */
	public List getAlertHistory(Long id)throws Exception{
		try{
			String queryString="select a.Id,c.Name,a.EntityTypeId,a.EntityIndex,a.FaultType,a.Severity," +
				"a.Time,a.Content,b.Status,b.AckTime,b.AckUserId,b.ClearTime,b.ClearUserId,a.NeId,c.IpAddress " +
				"from TFlEvent a,TFlAlert b,TRmNe c where a.AlertId=b.Id and a.NeId=c.Id " +
				"and a.AlertId="+id.toString()+" and a.Severity!='5' order by a.Time asc";
			List query = new SessionQueryor().query(queryString, -1, 0);
			List retVal=new ArrayList();
			for(int i=0;i<query.size();i++){
				Object[] oneItem = (Object[]) query.get(i);
				Object[] newItem=new Object[oneItem.length];
				for (int j=0;j<oneItem.length;j++){
					newItem[j]=oneItem[j];
				}
				// ack user index -> user name
				if(oneItem[10]!=null){
					// As in getAlert, a user index with no TSysUser row makes get(0) throw, which
					// fails the whole history.
					TSysUser oneUser = (TSysUser)TSysUserDAO.getInstance().find("from TSysUser s where s.Id='"+oneItem[10]+"'").get(0);
					newItem[10]=oneUser.getUserId();
				}
				else{
					newItem[10]=null;
				}				
				if(oneItem[12]!=null){
					// clear user index -> user name
					TSysUser oneUser = (TSysUser)TSysUserDAO.getInstance().find("from TSysUser s where s.Id='"+oneItem[12]+"'").get(0);
					newItem[12]=oneUser.getUserId();
				}
				else{
					newItem[12]=null;
				}					
				retVal.add(newItem);
			}
			return retVal;
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}

	/**
	 * Resynchronizes the alarms of one BTS in three steps. It clears the stored alerts through
	 * FaultClear, empties the alarm set held by DtBTS, and then asks the alarm task to query the
	 * BTS again. Both clears run before the query is sent, so the stores start empty when the BTS
	 * reports its current alarms.
	 */
	public void syncBtsAlert(Long neId) throws Exception
	{
		try{	
			DtBTS  bts= BEModule.getInstance().getBECRSStatus().getBTSByNeID(neId); 
			// alarms can only be synchronized from a BTS in state 0
			if ((bts==null)|| (bts.getBTSState() != 0)){
	            // An unknown NE id and a BTS in any other state both fail with the same
	            // BERequestException code 1, and nothing is cleared.
	            throw new BERequestException(1);
			}
			FaultClear.clearOneBTS(new Long(bts.getNeId()));
			bts.clearAllAlarms();
			BEModule.getInstance().getAlarmTask().sendQueryAlarm(bts);
		}catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Marks one alert cleared: status 3, the current clear time and the clearing user. The update
	 * is saved before the alert is removed from FaultQueue and a JMS status-change notice goes out
	 * for its NE. An unknown id makes get(0) throw before anything changes. Both nested catch
	 * blocks log and rethrow, so a failure is logged twice.
	 */
	public void clearOneAlert(Long id, Long userIndex) throws Exception{
		try{
			try{
				_RootDAO.initialize();
				TFlAlert oneAlert = (TFlAlert)TFlAlertDAO.getInstance().find("from TFlAlert s  where s.Id='"+id.toString()+"'").get(0);
				oneAlert.setStatus(new Integer(3));
				oneAlert.setClearTime(new Long(System.currentTimeMillis()));
				oneAlert.setClearUserId(userIndex);
				TFlAlertDAO.getInstance().update(oneAlert);
				FaultQueue.getInstance().deleteAlert(id);
				AlertJMSNotificator.notifyBTSStatusChange(oneAlert.getNeId());
				
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "clear")+FrameCommon.getProperty("fault", "alert"));	
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				// A syslog failure is caught and only logged, so the clear stands even when the
				// audit entry cannot be written.
				try{
					syslog.setDescription("ID:"+id.toString());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			catch(Exception e){
				FaultConst.logger.info(e);
				throw e;
			}
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
		
	}

	/**
	 * Clears every alert whose status is below 3, using the same steps as clearOneAlert, and
	 * returns the updated TFlAlert entities. Each alert reads System.currentTimeMillis() itself,
	 * so clear times within one call can differ slightly.
	 */
	public List clearAllAlert(Long userIndex) throws Exception{
		try{
			_RootDAO.initialize();
			List query = TFlAlertDAO.getInstance().find("from TFlAlert s where s.Status<3");
			for(int i=0;i<query.size();i++){
				TFlAlert OneAlert=(TFlAlert)query.get(i);
				OneAlert.setStatus(new Integer(3));
				OneAlert.setClearTime(new Long(System.currentTimeMillis()));
				OneAlert.setClearUserId(userIndex);
				TFlAlertDAO.getInstance().update(OneAlert);
				FaultQueue.getInstance().deleteAlert(OneAlert.getId());
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "clear")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
				    syslog.setDescription("ID:"+OneAlert.getId());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			// Sent once after the loop with a null NE id instead of once per alert, and sent even
			// when no alert matched.
			AlertJMSNotificator.notifyBTSStatusChange(null);
			return query;
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}

    
	/**
	 * Sets the alert to status 3 with the current clear time, as clearOneAlert does. It sets no
	 * clear user, leaves the alert in FaultQueue, sends no notification and writes no syslog
	 * entry.
	 */
	public void sendOperation(Long id, String operation) throws Exception
	{
		try{
			try{
				_RootDAO.initialize();
				TFlAlert oneAlert = (TFlAlert)TFlAlertDAO.getInstance().find("from TFlAlert s where s.Id='"+id.toString()+"'").get(0);
				oneAlert.setStatus(new Integer(3));
				oneAlert.setClearTime(new Long(System.currentTimeMillis()));
				TFlAlertDAO.getInstance().update(oneAlert);
			}
			catch(Exception e){
				FaultConst.logger.info(e);
				throw e;
			}
		}
		catch(Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	

	/**
	 * Acknowledges one alert: status 2, the current ack time and the ack user, followed by a
	 * syslog entry built from the "ok" and "alert" properties. The current status is not checked,
	 * so any alert, including one at status 3, ends at status 2.
	 */
	public void affirmOneAlert(Long id,Long userIndex) throws Exception{
		try{
			try{
				_RootDAO.initialize();
				TFlAlert oneAlert = (TFlAlert)TFlAlertDAO.getInstance().find("from TFlAlert s where s.Id='"+id.toString()+"'").get(0);
				oneAlert.setStatus(new Integer(2));
				oneAlert.setAckTime(new Long(System.currentTimeMillis()));
				oneAlert.setAckUserId(userIndex);
				TFlAlertDAO.getInstance().update(oneAlert);
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "ok")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
					syslog.setDescription("ID:"+id.toString());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			catch(Exception e){
				FaultConst.logger.info(e);
				throw e;
			}
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Acknowledges only alerts with status below 2, which leaves those already at 2 or 3
	 * untouched, and returns the updated list. Unlike clearing, it involves neither FaultQueue nor
	 * JMS.
	 */
	public List affirmAllAlert(Long userIndex) throws Exception{
		try{
			_RootDAO.initialize();
			List query = TFlAlertDAO.getInstance().find("from TFlAlert s where s.Status<2");
			for(int i=0;i<query.size();i++){
				TFlAlert OneAlert=(TFlAlert)query.get(i);
				OneAlert.setStatus(new Integer(2));
				OneAlert.setAckTime(new Long(System.currentTimeMillis()));
				OneAlert.setAckUserId(userIndex);
				TFlAlertDAO.getInstance().update(OneAlert);
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "ok")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
					syslog.setDescription("ID:"+OneAlert.getId());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			return query;
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * UT counterpart of affirmOneAlert on TFlUtperfalert. Only the status changes to 2, since no
	 * ack time or user is written to the row, and the user index goes only into syslog.
	 */
	public void confirmUTAlert(Long id,Long userIndex) throws Exception{
		try{
			try{
				_RootDAO.initialize();
				TFlUtperfalert oneAlert = (TFlUtperfalert)TFlUtperfalertDAO.getInstance().find("from TFlUtperfalert s where s.Id='"+id.toString()+"'").get(0);
				oneAlert.setStatus(new Integer(2));
				TFlUtperfalertDAO.getInstance().update(oneAlert);
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "ok")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
					syslog.setDescription("ID:"+id.toString());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			catch(Exception e){
				FaultConst.logger.info(e);
				throw e;
			}
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Sets status 2 on every UT alert below 2 and writes one syslog entry for each. Unlike
	 * affirmAllAlert it returns nothing.
	 */
	public void confirmAllUTAlert(Long userIndex) throws Exception{
		try{
			_RootDAO.initialize();
			List query = TFlUtperfalertDAO.getInstance().find("from TFlUtperfalert s where s.Status<2");
			for(int i=0;i<query.size();i++){
				TFlUtperfalert OneAlert=(TFlUtperfalert)query.get(i);
				OneAlert.setStatus(new Integer(2));
				TFlUtperfalertDAO.getInstance().update(OneAlert);
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "ok")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
					syslog.setDescription("ID:"+OneAlert.getId());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * Sets one UT alert to status 3 and logs it with the "clear" wording. No clear time, user,
	 * FaultQueue removal or notification is applied.
	 */
	public void clearUTAlert(Long id,Long userIndex) throws Exception{
		try{
			try{
				_RootDAO.initialize();
				TFlUtperfalert oneAlert = (TFlUtperfalert)TFlUtperfalertDAO.getInstance().find("from TFlUtperfalert s where s.Id='"+id.toString()+"'").get(0);
				oneAlert.setStatus(new Integer(3));
				TFlUtperfalertDAO.getInstance().update(oneAlert);
				//syslog
				TSysLog syslog =new TSysLog();
				syslog.setActionType(new Integer(4));
				syslog.setModule(new Integer(3));
				syslog.setAbv(FrameCommon.getProperty("fault", "clear")+FrameCommon.getProperty("fault", "alert"));
				syslog.setTime(new Long(System.currentTimeMillis()));
				syslog.setUserId(userIndex);
				try{
					syslog.setDescription("ID:"+id.toString());
					SyslogUtil.getInstance().addLog(syslog);
				}
				catch(Exception e){
					SyslogUtil.logger.info(e);
				}
			}
			catch(Exception e){
				FaultConst.logger.info(e);
				throw e;
			}
		}
		catch(Exception e) {
			FaultConst.logger.info(e);
			throw e;
		}
	}
	/**
	 * Returns the TFlAlert entities of one NE whose status is below 3, the value the clear methods
	 * here write.
	 */
	public List getAlertOfNe(Long NeId) throws Exception {
		_RootDAO.initialize();
		return TFlAlertDAO.getInstance().find("from TFlAlert s where s.NeId=" + NeId + " and s.Status<3");
	}
	
	/**
	 * Appends AlarmSeverity verbatim after the status filter, so it must begin with a connective,
	 * for example " and s.Severity<3".
	 */
	public List getAlertOfNe(Long NeId ,String AlarmSeverity) throws Exception {
		_RootDAO.initialize();
		return TFlAlertDAO.getInstance().find("from TFlAlert s where s.NeId=" + NeId + " and s.Status<3 " +AlarmSeverity);
	}
}
