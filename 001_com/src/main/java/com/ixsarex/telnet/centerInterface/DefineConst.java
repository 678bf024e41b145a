/*
 * Runs the single telnet broadcast server as a platform service and feeds messages into it. start
 * reads the port and client limit from server properties, then creates an OssiServer bound to the
 * serverIp property and starts its thread. A shared lock ensures this happens only once.
 * notifyEvent stamps fault events with their base station id and then queues any message for
 * broadcast, so start must have run first. println is the logging helper that the other telnet
 * classes use.
 */
package com.ixsarex.telnet.centerInterface;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.ixsarex.telnet.CommonStruct.commonInterface;

import java.util.List;

public class DefineConst implements Service{
	
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("Be_Telnet_Fault_If", 10);

	
    /**
     * The one server instance shared by every caller, created at most once by start while holding
     * mutex.
     */
    private static OssiServer ossi = null;
    private static Object mutex=new Object();
    
 
	@Override
	public boolean start() {
		try {
            synchronized(mutex){
		    	if(ossi==null){
		    		 // Defaults are port 8201 and at most five clients when the properties are
		    		 // absent.
		    		 int port =8201;
		    		 int size=5;
		    		 // The telnet_port property supplies the port and telnet_size supplies the
		    		 // client limit.
		    		 String ip=ServerConst.getProperty("telnet_port");
		    		 String port_str =ServerConst.getProperty("telnet_size");
		    		 if(ip !=null){
		    			port = Integer.parseInt(ip);
		    		 }
		    		 if(port_str !=null){
		    			size = Integer.parseInt(port_str);
		    		 }
			    	//***telnet thread INITIALIZATION***	
				    ossi = new OssiServer(port,size,ServerConst.getProperty("serverIp"));
				    ossi.start();	
                }   	    	
		    }
		    
            return true;
        } catch (Exception e) {
        	logger.info("init telnet failed!");
        	logger.info(e);
            return false;
        }
	}

	@Override
	public boolean stop() {
		 return true;
	}

    /**
     * Writes one log entry with source and method on the first line and the message text on the
     * next.
     */
    public static void println(String source, String method, String error) {
        logger.info( source+"-"+method+ "\r\n" +error);
    }
    


	/**
	 * Requires start to have created the server. A fault event takes its bts id from the live BTS
	 * status first. Failing that, it uses the TConfBtsGerneral row whose Id equals the event's NE
	 * id. If neither is found, the id is left unchanged.
	 */
	public static void notifyEvent(commonInterface msg) throws Exception {	
		if(msg instanceof TFlEvent)
		{
			
			TFlEvent event = (TFlEvent)msg;
			DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTSByNeID(event.getNeId());
			if(btsInfo==null)
			{
				List list = TConfBtsGerneralDAO.getInstance()
				.find("from TConfBtsGerneral s where s.Id="+event.getNeId());
			
				if(list.size()>0)
				{
				    TConfBtsGerneral swConfBtsRun = (TConfBtsGerneral) list.get(0);
					event.setBtsid(swConfBtsRun.getBtsId().longValue()+"");
				}
				
			}
			 else
			 {
				 event.setBtsid(btsInfo.getID()+"");				
			 }
		}

			
		    // The queue holds ten entries per allowed client, for example 50 for the default of 5,
		    // and drops the oldest entry when full.
		    ossi.getMessageQueue().put(msg);
	}
}
