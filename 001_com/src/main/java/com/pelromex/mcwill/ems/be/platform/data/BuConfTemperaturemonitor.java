/*
 * Moves four temperature thresholds (alarm high and low, shutdown high and low) between the
 * TConfTemperaturemonitor entity and the front-end messages. saveconfig writes one entity in a
 * single transaction that is rolled back and rethrown on HibernateException. The two convert
 * methods copy the four values across, one into a new TemperatureMonitorConfReq and one from a
 * TemperatureMonitorGetRsp into a new entity.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfTemperaturemonitor {
	public static void saveconfig(long sbtsttionId,TConfTemperaturemonitor temperaturemonitor,
			List sy)throws HibernateException  {

		   	_RootDAO.initialize();
		    Session session = null;
	        Transaction tx = null; 
		    try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
				    

		    	  // A single update followed by commit means either all four thresholds are stored
		    	  // or, if Hibernate fails, the rollback discards the change before the exception
		    	  // is rethrown.
		    	  TConfTemperaturemonitorDAO.getInstance().update(temperaturemonitor, session);       		
			      tx.commit();
			      
			      
		    } catch (HibernateException e){
		    	if (tx !=null){
	    		   tx.rollback();  
	    	   }
		    	throw e;
		    }
		    finally {
		    	 try {
		    		 // Errors on close are ignored so a close failure cannot mask the rethrown
		    		 // HibernateException or fail a save that already committed.
		    		 TConfTemperaturemonitorDAO.getInstance().closeSession();
		    	 } catch (Exception e) { //ignore the exception
		    	 }
		     }
		
	}
	
	public  static  TemperatureMonitorConfReq convert(TConfTemperaturemonitor temperaturemonitor,List sy) {
		TemperatureMonitorConfReq conf = new TemperatureMonitorConfReq(null);
		conf.setAlarmhightemperature(temperaturemonitor.getAlarmhightemperature());
		conf.setAlarmlowtemperature(temperaturemonitor.getAlarmlowtemperature());
		conf.setShutdownhightemperature(temperaturemonitor.getShutdownhightemperature());
		conf.setShutdownlowtemperature(temperaturemonitor.getShutdownlowtemperature());
		return conf;
     }
	
	 public	 static	 TConfTemperaturemonitor convert(TemperatureMonitorGetRsp temperaturegetrsp)  {	

		TConfTemperaturemonitor conftemperaturemonitor = new TConfTemperaturemonitor();
		// Each response value is wrapped in a new Integer before it is stored on the entity.
		conftemperaturemonitor.setAlarmhightemperature(new Integer(temperaturegetrsp.getAlarmhightemperature()));
		conftemperaturemonitor.setAlarmlowtemperature(new Integer(temperaturegetrsp.getAlarmlowtemperature()));
		conftemperaturemonitor.setShutdownhightemperature(new Integer(temperaturegetrsp.getShutdownhightemperature()));
		conftemperaturemonitor.setShutdownlowtemperature(new Integer(temperaturegetrsp.getShutdownlowtemperature()));
		return conftemperaturemonitor;
 }
}
