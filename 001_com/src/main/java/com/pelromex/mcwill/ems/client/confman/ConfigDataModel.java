/*
 * Forwards configuration reads and writes for base stations, terminals, RRUs, repeaters and system
 * settings from the client to server-side management objects. ConfigDataModel is a lazily created
 * singleton. Each method builds a fresh target object, usually ResourceConfig but sometimes
 * ConfigInit, VerifyConfig, SystemVersionManager or RealDataReq. It passes that object to the
 * shared MBeanAdaptor with an operation name, an argument array and a parallel array of type
 * names, then casts the reply. Many methods take a trailing string that, when non-null, is
 * appended to both arrays and sent through invokeSecurity instead of invoke. Exceptions raised
 * inside each try block are logged and rethrown, with IOException and the java.rmi connection
 * exceptions replaced by ServiceConnectException.
 */
package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.HandoffBalancePeriodConfData;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.HashMap;
import java.util.List;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.realdata.RealDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;
import java.util.Map;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;

/**
 * Extends the platform DataModel so that the few write methods which report success can use
 * setChanged and notifyObservers; every other member is a stateless pass-through to a remote
 * operation.
 */
public class ConfigDataModel extends com.pelromex.mcwill.ems.client.platform.DataModel {
	
	/**
	 * Receives the caught exception, at info level, in most catch blocks of this class before it
	 * is rethrown or replaced.
	 */
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_Config", 10);
	
	/**
	 * Used instead of logger_gui by getDistRanging, syncconfDistRanging, getBtsPerfByNeid,
	 * ConfigBtsPerf, getPowerMonitor and getSDMA.
	 */
	public static APLogger logger_client = APLoggerFactory.getInstance().getLogger("Client_Config", 10);

	/**
	 * Holds the single instance handed out by getInstance; it stays null until the first call.
	 */
	private static ConfigDataModel instance;

	/**
	 * Synchronized on the class, so two threads making the first call together cannot each create
	 * an instance; later calls return the stored one.
	 */
	public static synchronized ConfigDataModel getInstance(){
		if(instance == null){
			instance = new ConfigDataModel();
		}
		return instance;
	}

	/**
	 * Private so that getInstance is the only way to obtain the model.
	 */
	private ConfigDataModel(){
	}
    /**
     * Airlink运行参数配置
           */
	public int syncconfAirLink(TConfAirlink airlink, ArrayList list) throws Exception{
	  			// Pushes an airlink setting to the server with syncconfAirLink, passing the entity
	  			// and the list as the two arguments with their type names in the same order. On
	  			// success it notifies observers; if the remote call throws, no notification is
	  			// sent.
	  			try{
				 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
		 		// The reply is cast to Integer and unboxed, so a null reply fails here with
		 		// NullPointerException, which the catch logs and rethrows unchanged.
		 		int cal=((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfAirLink",new Object[] {airlink,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfAirlink","java.util.ArrayList"})).intValue();
		 		// Observers receive operator type 0 with the airlink id as payload. The id lets a
		 		// listener tell which element changed.
		 		com.pelromex.mcwill.ems.client.platform.ObserverArg obs=new com.pelromex.mcwill.ems.client.platform.ObserverArg();
		 		obs.setOpreatorType(0);
	 			obs.setObj(airlink.getId());
		 		// setChanged comes before notifyObservers so the following call is treated as a
		 		// real change; dropping it would leave observers unnotified.
		 		setChanged();
		 		notifyObservers(obs);
		 		return cal;
		 		}catch(Exception e){
		 			logger_gui.info(e);
		 			// IOException also covers the java.rmi connection exceptions, so
		 			// connection-level failures reach callers as ServiceConnectException. The
		 			// original exception then appears only in the log.
		 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
		 				throw new ServiceConnectException();
		 			}else{
		 				throw e;
		 			}		
		        }			
	}
	/**
	 * Sends the batch form confAirLink with three arguments: the first list, the airlink entity
	 * and the second list. It returns the server's ArrayList reply.
	 */
	public ArrayList confAirLink(ArrayList list,TConfAirlink airlink, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
		 ArrayList arraylist=(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confAirLink",new Object[] {list,airlink,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfAirlink","java.util.ArrayList"});
 		com.pelromex.mcwill.ems.client.platform.ObserverArg obs=new com.pelromex.mcwill.ems.client.platform.ObserverArg();
 			obs.setOpreatorType(0);
 			// The payload is the caller's first list, not the server's reply, so observers see
 			// which elements were targeted rather than the per-element results.
 			obs.setObj(list);
 			setChanged();
 			notifyObservers(obs);
			return arraylist;
 			}catch(Exception e){
 				logger_gui.info(e);
 				if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 					throw new ServiceConnectException();
 				}else{
 					throw e;
 				}	        	
	        }
	}
 
	/**
	 * Reads the stored airlink entity for an id through getAirlinkConf. A null reply passes
	 * through the cast and is returned as null.
	 */
	public TConfAirlink  getAirlinkConf(Long id) throws Exception{
 		try{
 		
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
		return(TConfAirlink)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getAirlinkConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Fetches the extension list that accompanies an airlink configuration id; the reply is
	 * returned as an ArrayList without inspection.
	 */
	public ArrayList getExtensionsOfAirlinkConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfAirlinkConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * Airlink杂项参数配置
           */
	public int syncconfAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset miscellaneousset, ArrayList list) throws Exception{
		// Synchronous write of the airlink miscellaneous settings. Unlike syncconfAirLink it
		// notifies no observers, so screens that listen to this model are not told about this
		// change.
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfAirlinkmiscellaneousset",new Object[] {miscellaneousset,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset","java.util.ArrayList"})).intValue();
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	/**
	 * Batch form for miscellaneous settings. The argument order (list, entity, list) must match
	 * the signature array entry by entry or the server-side operation cannot be resolved.
	 */
	public ArrayList confAirlinkmiscellaneousset(ArrayList list,TConfAirlinkmiscellaneousset miscellaneousset, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confAirlinkmiscellaneousset",new Object[] {list,miscellaneousset,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset","java.util.ArrayList"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Reads the miscellaneous-settings entity for an id. The untyped reply is held in a local
	 * variable first and cast on return, so a wrong type surfaces as ClassCastException there.
	 */
	public TConfAirlinkmiscellaneousset  getAirlinkmiscellaneoussetConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		Object o=com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getAirlinkmiscellaneoussetConf",new Object[] {id},new String[] {"java.lang.Long"});
 		return(TConfAirlinkmiscellaneousset)o;
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Returns the extension list for a miscellaneous-settings id as sent by the server.
	 */
	public ArrayList getExtensionsOfAirlinkmiscellaneoussetConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfAirlinkmiscellaneoussetConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * 计费参数配置
           */
	public int syncconfBillingdata(TConfBillingdata billingdata, ArrayList list) throws Exception{
		// Synchronous billing-data write. The Integer reply is unboxed, so callers get a primitive
		// status and a null reply raises NullPointerException.
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfBillingdata",new Object[] {billingdata,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBillingdata","java.util.ArrayList"})).intValue();
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	
	/**
	 * Writes the antenna-lock entity on its own, with no second list, under the operation
	 * syncconfAntennaLock.
	 */
	public int syncconfAntennaLock(TConfAntennaLock lock) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfAntennaLock",new Object[] {lock},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock"})).intValue();
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	
	/**
	 * Reads the antenna-lock entity for an id; null from the server is returned as null.
	 */
	public TConfAntennaLock getTConfAntennaLock(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		Object o=com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getTConfAntennaLock",new Object[] {id},new String[] {"java.lang.Long"});
 		return(TConfAntennaLock)o;
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	
	/**
	 * Batch form of the billing-data write; the three arguments go in the order list, entity,
	 * list.
	 */
	public ArrayList confBillingdata(ArrayList list,TConfBillingdata billingdata, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confBillingdata",new Object[] {list,billingdata,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfBillingdata","java.util.ArrayList"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Reads the billing-data entity for an id by way of an untyped local and a cast.
	 */
	public TConfBillingdata  getBillingdataConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		Object o=com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getBillingdataConf",new Object[] {id},new String[] {"java.lang.Long"});
 		return(TConfBillingdata)o;
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Returns the extension list tied to a billing-data configuration id.
	 */
	public ArrayList getExtensionsOfBillingdataConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfBillingdataConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * BTS邻居区参数配置
           */
	public int syncconfBtsneighborlist(TConfBtsneighborlist neighborlist, ArrayList list) throws Exception{
		// Two-argument form that passes a null session key, which selects the plain invoke path of
		// the three-argument overload.
		return syncconfBtsneighborlist(neighborlist, list, null);
	}
	
	/**
	 * Writes a BTS neighbor list. A non-null sesKey is appended as a third argument of type
	 * java.lang.String and the call goes through invokeSecurity; with null the two-argument
	 * signature is sent through invoke.
	 */
	public int syncconfBtsneighborlist(TConfBtsneighborlist neighborlist, ArrayList list, String sesKey) throws Exception{
			try{
				 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
				 // Holds the reply from whichever path ran so that a single cast and unboxing step
				 // serves both.
				 Object res;
				 if(sesKey == null)
					 res = com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfBtsneighborlist",new Object[] {neighborlist,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
					 else
					res = com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"syncconfBtsneighborlist",new Object[] {neighborlist,list,sesKey},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList", "java.lang.String"});
		 			// Unboxing here turns a null reply into NullPointerException, handled by the
		 			// same catch as remote failures.
		 			return((Integer)res).intValue();
 			}catch(Exception e){
 				logger_gui.info(e);
 				if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 					throw new ServiceConnectException();
 				}else{
 					throw e;
 				}	        	
        }
			
			
	}
	/**
	 * Batch neighbor-list configuration. It has no session-key variant, so it always uses plain
	 * invoke.
	 */
	public ArrayList confBtsneighborlist(ArrayList list,TConfBtsneighborlist neighborlist, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confBtsneighborlist",new Object[] {list,neighborlist,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Convenience overload that delegates with a null session key, so the plain invoke path is
	 * taken.
	 */
	public TConfBtsneighborlist  getBtsneighborlistConf(Long id) throws Exception{
			return getBtsneighborlistConf(id, null);
	}
	/**
	 * Reads the neighbor list for an id. The session key, when given, becomes a second String
	 * argument on the invokeSecurity path.
	 */
	public TConfBtsneighborlist  getBtsneighborlistConf(Long id, String sesKey) throws Exception{
 		try{
 		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		 Object res;
 		 if(sesKey == null)
 		 res =com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getBtsneighborlistConf",new Object[] {id},new String[] {"java.lang.Long"});
		 else 
		 res =com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getBtsneighborlistConf",new Object[] {id, sesKey},new String[] {"java.lang.Long", "java.lang.String"});
		 
	 	// One cast serves both branches; a reply of another type raises ClassCastException, which
	 	// is logged and rethrown as is.
	 	return(TConfBtsneighborlist)res; 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Returns the extension list for a neighbor-list configuration id.
	 */
	public ArrayList getExtensionsOfBtsneighborlistConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfBtsneighborlistConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * BTS复位配置
           */
	public int syncconfBtsreset(TConfBtsreset btsreset, ArrayList list) throws Exception{
		// Synchronous write of BTS reset settings; the reply is unboxed to an int status.
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfBtsreset",new Object[] {btsreset,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBtsreset","java.util.ArrayList"})).intValue();
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	/**
	 * Batch reset configuration; the reply is whatever ArrayList the server returns.
	 */
	public ArrayList confBtsreset(ArrayList list,TConfBtsreset btsreset, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confBtsreset",new Object[] {list,btsreset,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfBtsreset","java.util.ArrayList"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Reads the reset entity for an id through an untyped local and a cast.
	 */
	public TConfBtsreset  getBtsresetConf(Long id) throws Exception{
		try{
		
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		Object res =com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getBtsresetConf",new Object[] {id},new String[] {"java.lang.Long"});
	 	return(TConfBtsreset)res;
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Returns the extension list for a reset configuration id.
	 */
	public ArrayList getExtensionsOfBtsresetConf(Long id) throws Exception{
		try{
 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfBtsresetConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * 校准参数配置
           */
	public int syncconfCalibrationconfdata(TConfCalibrationSetting setting, ArrayList list) throws Exception{
		// Synchronous calibration-setting write taking a TConfCalibrationSetting and a list. The
		// reply is unboxed with intValue, so a null reply raises NullPointerException.
		try{
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfCalibrationconfdata",new Object[] {setting,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting","java.util.ArrayList"})).intValue();
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
	/**
	 * Batch calibration-setting configuration under confCalibrationconfdata, with the usual list,
	 * entity, list argument order.
	 */
	public ArrayList confCalibrationconfdata(ArrayList list,TConfCalibrationSetting setting, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confCalibrationconfdata",new Object[] {list,setting,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting","java.util.ArrayList"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Reads the calibration-setting entity for an id.
	 */
	public TConfCalibrationSetting  getCalibrationconfdataConf(Long id) throws Exception{
		try{
		 
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(TConfCalibrationSetting)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getCalibrationconfdataConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
 
	/**
	 * Returns the extension list for a calibration-setting id.
	 */
	public ArrayList getExtensionsOfCalibrationconfdataConf(Long id)  throws Exception{
		try{
 		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfCalibrationconfdataConf",new Object[] {id},new String[] {"java.lang.Long"});
 		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}
    /**
     * 数据业务参数配置
           */
	public int syncconfDataservice(TConfDataservice dataservice, ArrayList list) throws Exception{
			// Synchronous data-service write. The Integer reply is auto-unboxed by the int return
			// type, so a null reply raises NullPointerException, which is caught and rethrown
			// unchanged.
			try{
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		return (Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfDataservice",new Object[] {dataservice,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfDataservice","java.util.ArrayList"});
		 
 		}catch(Exception e){
 			logger_gui.info(e);
 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
 				throw new ServiceConnectException();
 			}else{
 				throw e;
 			}	        	
        }
	}

	// ======================================================================
	// DataService
	// ======================================================================

	public ArrayList confDataservice(ArrayList objlist, TConfDataservice conf,
			ArrayList extlist) throws Exception {
		// Batch data-service configuration: the ArrayList of target objects, the TConfDataservice
		// and the extension list, named in the signature in that order.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confDataservice",
					new Object[] { objlist, conf, extlist },
					new String[] { "java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfDataservice",
							"java.util.ArrayList" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				// Connection-type failures become ServiceConnectException; any other exception
				// falls through to the rethrow below without an else branch.
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the data-service entity for an object id.
	 */
	public TConfDataservice getDataserviceConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfDataservice) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getDataserviceConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the data-service extension list for an object id.
	 */
	public ArrayList getExtensionsOfDataserviceConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfDataserviceConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// lte gps Parameter Configuration

	public int syncconfGpsdata(TConfGpsdata conf, ArrayList extlist)
			throws Exception {
		// Synchronous GPS write. Like syncconfAirLink, it notifies observers only after the remote
		// call has returned without throwing.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// The reply stays boxed until the return statement, where the int return type unboxes
			// it; a null reply therefore fails after observers have already been notified.
			Integer result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfGpsdata",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfGpsdata",
							"java.util.ArrayList" });
			// Observers get operator type 0 and the GPS entity's id, the same payload shape as the
			// airlink write.
			ObserverArg arg = new ObserverArg();
			arg.setOpreatorType(0);
			arg.setObj(conf.getId());
			this.setChanged();
			this.notifyObservers(arg);
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confGpsdata(ArrayList objlist, TConfGpsdata conf,
			ArrayList extlist) throws Exception {
		// Batch GPS configuration. It notifies observers with the input object list after the
		// call, and returns the server's result list.
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"confGpsdata",
							new Object[] { objlist, conf, extlist },
							new String[] {
									"java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfGpsdata",
									"java.util.ArrayList" });
			ObserverArg arg = new ObserverArg();
			arg.setOpreatorType(0);
			// The payload is objlist, the caller's targets, not the result list.
			arg.setObj(objlist);
			this.setChanged();
			this.notifyObservers(arg);

			return result;

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the GPS entity for an object id.
	 */
	public TConfGpsdata getGpsdataConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getGpsdataConf", new Object[] { objid },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the GPS extension list for an object id.
	 */
	public ArrayList getExtensionsOfGpsdataConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfGpsdataConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Synchronous write of an instant-calibration action entity with its extension list; the reply
	 * is unboxed to int.
	 */
	public int syncconfInstantcalibration(TConfCalibrationAction conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfInstantcalibration",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction",
							"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Batch form of the instant-calibration action, sent as list, action entity, list.
	 */
	public ArrayList confInstantcalibration(ArrayList objlist,
			TConfCalibrationAction conf, ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confInstantcalibration",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the instant-calibration action entity for an object id.
	 */
	public TConfCalibrationAction getInstantcalibrationConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfCalibrationAction) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getInstantcalibrationConf",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the extension list tied to an instant-calibration configuration.
	 */
	public ArrayList getExtensionsOfInstantcalibrationConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfInstantcalibrationConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Synchronous write of L1 general settings. The Java method name drops the "ting" of the
	 * entity name, and the remote operation name syncconfL1generalset must stay as written.
	 */
	public int syncconfL1generalset(TConfL1generalsetting conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfL1generalset",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting",
							"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Batch L1 general-settings configuration returning the server's ArrayList.
	 */
	public ArrayList confL1generalset(ArrayList objlist,
			TConfL1generalsetting conf, ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confL1generalset",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the L1 general-settings entity for an object id.
	 */
	public TConfL1generalsetting getL1generalsetConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfL1generalsetting) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getL1generalsetConf",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the L1 general-settings extension list.
	 */
	public ArrayList getExtensionsOfL1generalsetConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfL1generalsetConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the general calibration entity for an object id under getCalibrationgeneral.
	 */
	public TConfCalibrationGeneral getCalibrationgeneral(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfCalibrationGeneral) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getCalibrationgeneral",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Single-argument form that passes a null element name to the two-argument overload.
	 */
	public TConfRfconf getTConfRfconf(Long objid) throws Exception {
		return this.getTConfRfconf(objid, null);
	}

	/**
	 * Without an element name the plain call is used, otherwise the
	 * security-checked one.
	 */
	public TConfRfconf getTConfRfconf(Long objid, String elementName)
			throws Exception {
		// The ResourceConfig is created before the try, so an exception from its constructor
		// propagates without being logged or mapped to ServiceConnectException.
		ResourceConfig resourceConfig = new ResourceConfig();
		try {
			TConfRfconf tmp = null;
			// The element name is sent as the second argument, typed java.lang.String, only on the
			// invokeSecurity path.
			if (elementName == null) {
				tmp = (TConfRfconf) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getTConfRfconf",
						new Object[] { objid },
						new String[] { "java.lang.Long" });
			} else {
				tmp = (TConfRfconf) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getTConfRfconf",
								new Object[] { objid, elementName },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
			return tmp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns calibration data records for an object id as an untyped ArrayList.
	 */
	public ArrayList getCalibrationdatas(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getCalibrationdatas",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}

	}

	/**
	 * Returns the extension list for calibration data.
	 */
	public ArrayList getExtensionsOfCalibration(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfCalibration",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// ======================================================================
	// Logging Config
	// ======================================================================
	public ArrayList syncconfPerflogging(TConfPerflogging conf,
			ArrayList extlist) throws Exception {
		// Differs from the other syncconf methods in returning the server's ArrayList rather than
		// an int status, so callers must not expect a numeric code.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfPerflogging",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfPerflogging",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Batch performance-logging configuration under confPerflogging.
	 */
	public ArrayList confPerflogging(ArrayList objlist, TConfPerflogging conf,
			ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confPerflogging",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfPerflogging",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the performance-logging entity for an object id.
	 */
	public TConfPerflogging getPerfloggingConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfPerflogging) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getPerfloggingConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the performance-logging extension list.
	 */
	public ArrayList getExtensionsOfPerfloggingConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfPerfloggingConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// ======================================================================
	// QOS Config
	// ======================================================================

	public void confQos(ArrayList tConfQosDSCPs, ArrayList exts)
			throws Exception {
		// Sends the QoS DSCP list and extension list under confQos. The server's reply is
		// discarded, so success is signalled only by the absence of an exception.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "confQos",
					new Object[] { tConfQosDSCPs, exts },
					new String[] { "java.util.ArrayList", "java.util.ArrayList" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Reads the whole QoS configuration. It takes no id, so the argument and signature arrays are
	 * both empty.
	 */
	public ArrayList getQosConf() throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getQosConf", new Object[] {},
					new String[] {});

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Returns the QoS extension list for an object id.
	 */
	public ArrayList getExtensionsOfQosConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfQosConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Synchronous resource-management policy write; the Integer reply is unboxed to int.
	 */
	public int syncconfResmanagementpolicy(TConfResmanagementpolicy conf,
			ArrayList exts) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return ((Integer) MBeanAdaptor
					.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"syncconfResmanagementpolicy",
							new Object[] { conf, exts },
							new String[] {
									"com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy",
									"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Batch resource-management policy configuration.
	 */
	public ArrayList confResmanagementpolicy(ArrayList objlist,
			TConfResmanagementpolicy conf, ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor
					.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"confResmanagementpolicy",
							new Object[] { objlist, conf, extlist },
							new String[] {
									"java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	/**
	 * Delegates with a null element name so the plain invoke path is used.
	 */
	public TConfResmanagementpolicy getResmanagementpolicyConf(Long objid)
			throws Exception {
		return this.getResmanagementpolicyConf(objid, null);
	}

	/**
	 * Without an element name the plain call is used, otherwise the
	 * security-checked one.
	 */
	public TConfResmanagementpolicy getResmanagementpolicyConf(Long objid,
			String elementName) throws Exception {
		// Chooses between invoke and invokeSecurity and casts either reply to
		// TConfResmanagementpolicy.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfResmanagementpolicy tmp = null;
			if (elementName == null) {
				tmp = (TConfResmanagementpolicy) MBeanAdaptor
						.getMBeanAdaptor().invoke(resourceConfig,
								"getResmanagementpolicyConf",
								new Object[] { objid },
								new String[] { "java.lang.Long" });
			} else {
				tmp = (TConfResmanagementpolicy) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"getResmanagementpolicyConf",
								new Object[] { objid, elementName },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
			return tmp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

    /**
     * Returns the policy extension list; the id is passed to the server unchanged whatever its
     * name says.
     */
    public ArrayList getExtensionsOfResmanagementpolicyConf(Long merepeaterID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfResmanagementpolicyConf",new Object[]{merepeaterID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Synchronous temperature-monitor write with the entity and the list of items to delete. The
     * int return type unboxes the Integer reply.
     */
    public int syncconfTemperaturemonitor(TConfTemperaturemonitor _config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfTemperaturemonitor",new Object[]{_config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Batch temperature-monitor configuration taking deleted items, the updated entity and new
     * items, in that order.
     */
    public ArrayList confTemperaturemonitor(ArrayList del_items, TConfTemperaturemonitor extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTemperaturemonitor",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Reads the temperature-monitor entity for an id.
     */
    public TConfTemperaturemonitor getTemperaturemonitorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (TConfTemperaturemonitor)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getTemperaturemonitorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Returns the temperature-monitor extension list.
     */
    public ArrayList getExtensionsOfTemperaturemonitorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfTemperaturemonitorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Sends terminal service-descriptor items and extensions under confUtservicedescriptor. The
     * reply is dropped, so the method reports only success or an exception.
     */
    public void confUtservicedescriptor(ArrayList items, ArrayList ext)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            MBeanAdaptor.getMBeanAdaptor().invoke(config,"confUtservicedescriptor",new Object[]{items,ext},new String[]{"java.util.ArrayList","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Reads all terminal service descriptors; the operation takes no arguments.
     */
    public ArrayList getUtservicedescriptorConf()throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUtservicedescriptorConf",new Object[]{},new String[]{});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Returns the service-descriptor extension list for an id.
     */
    public ArrayList getExtensionsOfUtservicedescriptorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfUtservicedescriptorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Sends an ACL entity together with lists of items to delete and items to add, under
     * setAclConf, and returns the server's list.
     */
    public ArrayList setAclConf(ArrayList del_items, TConfAcl config, ArrayList new_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"setAclConf",new Object[]{del_items,config,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAcl","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Mirrors setAclConf with the same three arguments but calls removeAclConf, so only the
     * operation name decides whether entries are set or removed.
     */
    public ArrayList removeAclConf(ArrayList del_items, TConfAcl config, ArrayList new_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"removeAclConf",new Object[]{del_items,config,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAcl","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Delegates with a null second argument, giving the plain invoke path.
     */
    public TConfAclTotal getAclConf(Long id)throws Exception{
        return getAclConf(id,null);
    }

    /**
     * 获取ACL配置; no 不为空时以安全方式调用
     *
     * @param id
     * @param no
     * @return
     * @throws Exception
     */
    public TConfAclTotal getAclConf(Long id, String no)throws Exception{
        // The reply type is TConfAclTotal, the aggregate ACL entity, not TConfAcl as used by
        // setAclConf and removeAclConf.
        try{
            ResourceConfig config = new ResourceConfig();
            TConfAclTotal tempAcl = null;
            if(no==null)
                tempAcl = (TConfAclTotal)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getAclConf",new Object[]{id},new String[]{"java.lang.Long"});
            else
                tempAcl =(TConfAclTotal)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getAclConf",new Object[]{id,no},new String[]{"java.lang.Long","java.lang.String"});
            return tempAcl;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Two-argument form that passes null as the third argument, so the plain invoke path is used.
     */
    public int syncconfTConfAcl(TConfAclTotal tconf, ArrayList del_items)throws Exception{
        return syncconfTConfAcl(tconf,del_items,null);
    }

    /**
     * Synchronous ACL write. A non-null no is appended as a String argument and sent via
     * invokeSecurity.
     */
    public int syncconfTConfAcl(TConfAclTotal tconf, ArrayList del_items, String no)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // Starts at 0 but is always overwritten by the branch below; a null reply raises
            // NullPointerException on unboxing rather than leaving 0.
            int result = 0;
            if(no==null)
                result = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfTConfAcl",new Object[]{tconf,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList"});
            else
                result = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"syncconfTConfAcl",new Object[]{tconf,del_items,no},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList","java.lang.String"});
            return result;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Batch ACL configuration built on the aggregate TConfAclTotal entity.
     */
    public ArrayList confTConfAcl(ArrayList del_items, TConfAclTotal extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTConfAcl",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Returns the extension list for a configuration id under the generic operation getExtension.
     */
    public ArrayList getExtension(Long configId)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The signature names "java.lang.Long", as used elsewhere in this class; configId is
            // passed as a boxed Long.
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtension",new Object[]{configId},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Delegates with a null second argument so the plain invoke path is taken.
     */
    public Object getDefaultValue(Class type)throws Exception{
        return getDefaultValue(type,null);
    }

    /**
     * 获取默认值
     *
     * @param type
     * @param no
     * @return
     * @throws Exception
     */
    public Object getDefaultValue(Class type, String no)throws Exception{
        // Asks the server for default values of the given entity class. The Class object itself is
        // the argument, and its signature entry is java.lang.Class taken from
        // Class.class.getName().
        try{
            ResourceConfig config = new ResourceConfig();
            Object result = null;
            if(no==null)
                result = MBeanAdaptor.getMBeanAdaptor().invoke(config,"getDefaultValue",new Object[]{type},new String[]{Class.class.getName()});
            else
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getDefaultValue",new Object[]{type,no},new String[]{Class.class.getName(),String.class.getName()});
            // The reply is returned untyped; callers cast it to whatever the requested class
            // implies.
            return result;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * 复位终端
     *
     * @param id
     * @return
     * @throws Exception
     */
    public int resetCPE(Long id)throws Exception{
        // Issues the one-argument resetCPE operation for a terminal id and unboxes the Integer
        // reply.
        try{
            ResourceConfig config = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"resetCPE",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Variant of resetCPE that also passes a period. The server picks the two-Long overload from
     * the signature array.
     */
    public int resetCPE(Long id, Long period)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"resetCPE",new Object[]{id,period},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Probes a repeater identified by a service id. The reply is cast to ProbeUTRsp, the same
     * response type used by probeUT.
     */
    public ProbeUTRsp probeRpt(Long serviceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeRpt",new Object[]{serviceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Probes a terminal by its service id alone through the one-argument probeUT operation.
     */
    public ProbeUTRsp probeUT(Long utServiceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeUT",new Object[]{utServiceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Three-argument probeUT that adds two user service ids. The three Long entries in the
     * signature select that remote overload.
     */
    public ProbeUTRsp probeUT(Long utServiceID, Long userServiceID1, Long userServiceID2)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeUT",new Object[]{utServiceID,userServiceID1,userServiceID2},new String[]{"java.lang.Long","java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Requests a terminal's IP list by service id and casts the reply to GetUTIplistRsp.
     */
    public GetUTIplistRsp getUTIplist(Long utServiceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTIplist",new Object[]{utServiceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Same as the one-argument getUTIplist but also sends a call timeout as a second Long.
     */
    public GetUTIplistRsp getUTIplist(Long utServiceID, Long callimeout)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTIplist",new Object[]{utServiceID,callimeout},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Boxes the primitive arguments into Long, Long and Integer because the argument array holds
     * objects and the signature names the wrapper types. The reply is returned as a String.
     */
    public String getUTTypeInfo(long serviceId, long calltimeout, int infoType)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (String)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTTypeInfo",new Object[]{new Long(serviceId),new Long(calltimeout),new Integer(infoType)},new String[]{"java.lang.Long","java.lang.Long","java.lang.Integer"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Requests a terminal's performance data for a period number; both primitives are boxed into
     * Long.
     */
    public GetUTPerfRsp getUTPerfInfo(long serviceId, long periodNo)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (GetUTPerfRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTPerfInfo",new Object[]{new Long(serviceId),new Long(periodNo)},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Sends registrationClearCountz for a service-descriptor id and unboxes the reply into an int.
     */
    public int registrationClearCountz(Long utservicedescriptorID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"registrationClearCountz",new Object[]{utservicedescriptorID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Fetches up to historyCount past calibration records for a terminal service id. The reply is
     * cast to Object[], not to a list.
     */
    public Object[] getHistoryCalibrationdatas(Long utServiceId, Integer historyCount)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (Object[])MBeanAdaptor.getMBeanAdaptor().invoke(config,"getHistoryCalibrationdatas",new Object[]{utServiceId,historyCount},new String[]{"java.lang.Long","java.lang.Integer"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Synchronous write of the handoff neighbor list. It reuses the TConfBtsneighborlist entity
     * type, so the signature names that class.
     */
    public int syncconfTConfHandoffbtsneighborlist(TConfBtsneighborlist config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig temp = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(temp,"syncconfTConfHandoffbtsneighborlist",new Object[]{config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Batch handoff neighbor-list configuration with deleted items, entity and new items.
     */
    public ArrayList confTConfHandoffbtsneighborlist(ArrayList del_items, TConfBtsneighborlist extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTConfHandoffbtsneighborlist",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * Reads the repeater entity for a configuration id.
     */
    public TConfRepeater getTConfRepeater(Long configID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (TConfRepeater)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getTConfRepeater",new Object[]{configID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }

    }

    /**
     * Synchronous repeater write with the entity and a list; the reply is unboxed.
     */
    public int syncconfTConfRepeater(TConfRepeater config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"syncconfTConfRepeater",new Object[]{config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfRepeater","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }

    }

	/**
	 * Batch repeater configuration: network-element ids, repeater entity and parameter list.
	 */
	public ArrayList confTConfRepeater(ArrayList netElementIds,
			TConfRepeater repeater, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confTConfRepeater",
							new Object[] { netElementIds, repeater, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfRepeater",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	/**
	 * Reads load information for a base station and returns the cast BTSLoadInfo.
	 */
	public BTSLoadInfo getBTSLoadInfo(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			BTSLoadInfo ptrBTSParam = (BTSLoadInfo) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getBTSLoadInfo",
							new Object[] { btsId }, new String[] { "java.lang.Long"});
		
			return ptrBTSParam;

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads system status for a base station as a GetBtsSysStatusRsp.
	 */
	public GetBtsSysStatusRsp getBtsStatus(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return (GetBtsSysStatusRsp) MBeanAdaptor
			.getMBeanAdaptor().invoke(controler, "getBtsStatus",
					new Object[] { btsId }, new String[] { "java.lang.Long"});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads RRU hardware status for a base station as an RRUHardwareGetRsp.
	 */
	public RRUHardwareGetRsp getRRUHWStatus(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return (RRUHardwareGetRsp) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getRRUHWStatus",
							new Object[] { btsId }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * The Java name differs from the remote operation, syncGetRfStatusParameterRsp, so the string
	 * must keep that spelling. The reply is a GetRfStatusParameterRsp.
	 */
	public GetRfStatusParameterRsp getRFStatus (Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return (GetRfStatusParameterRsp) MBeanAdaptor
			.getMBeanAdaptor().invoke(controler, "syncGetRfStatusParameterRsp",
					new Object[] { btsId }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Sends telnet credentials to a set of network elements in batch under
	 * asyncconfTConfBtsTelnetUsrPwd and returns the per-element result list.
	 */
	public ArrayList asyncconfTConfBtsTelnetUsrPwd(ArrayList netElementIds,
			TConfBtsTelnetUsrPwd usrPwd, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"asyncconfTConfBtsTelnetUsrPwd",
							new Object[] { netElementIds, usrPwd, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    /**
     * Reads the stored telnet credential entity for an id.
     */
    public TConfBtsTelnetUsrPwd getBtsTelnetConf(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            return (TConfBtsTelnetUsrPwd) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getBtsTelnetConf", new Object[] { id },
                    new String[] { "java.lang.Long" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
    
	/**
	 * Synchronous telnet-credential write. It returns the boxed Integer, so a null reply reaches
	 * the caller as null instead of failing on unboxing.
	 */
	public Integer syncconfTConfBtsTelnetUsrPwd(TConfBtsTelnetUsrPwd usrPwd,
			ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(controler,
					"syncconfTConfBtsTelnetUsrPwd",
					new Object[] { usrPwd, parameter },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Delegates with a null user name so the plain invoke path is taken.
	 */
	public TConfVlan getVLaninfo(Long btsId) throws Exception {
		return getVLaninfo(btsId, null);
	}
	
	/**
	 * A conditional expression selects the call. With a user name the signature gains
	 * java.lang.String and invokeSecurity is used; otherwise only the Long id is sent.
	 */
	public TConfVlan getVLaninfo(Long btsId, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return userName == null?(TConfVlan) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getVLaninfo",
							new Object[] { btsId }, new String[] { Long.class.getName() }):
				(TConfVlan) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(controler, "getVLaninfo",
								new Object[] { btsId , userName}, new String[] { Long.class.getName(), String.class.getName()});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	/**
	 * Two-argument VLAN write that passes a null user name.
	 */
	public int syncconfTConfVlan(TConfVlan tConfVlan, ArrayList ids) throws Exception {
		return syncconfTConfVlan(tConfVlan, ids, null);
	}
	
	/**
	 * Synchronous VLAN write. The signature is built from class names at compile time, so it stays
	 * correct if the entity class is moved. The Integer reply is unboxed by the return type.
	 */
	public int syncconfTConfVlan(TConfVlan tConfVlan, ArrayList ids, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return userName == null? (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfTConfVlan",
							new Object[] { tConfVlan, ids }, new String[] {
									TConfVlan.class.getName(),
									ArrayList.class.getName() }):
						(Integer) MBeanAdaptor
										.getMBeanAdaptor().invokeSecurity(controler, "syncconfTConfVlan", new Object[] {
												tConfVlan, ids, userName },
												new String[] {
												TConfVlan.class.getName(),
												ArrayList.class.getName(), String.class.getName() });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Batch VLAN configuration; the first two signature entries come from class literals and the
	 * third is a literal string naming the same ArrayList type.
	 */
	public ArrayList asyncconfTConfVlan(ArrayList ids, TConfVlan tConfVlan, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"asyncconfTConfVlan",
							new Object[] { ids, tConfVlan, parameter },
							new String[] {
									ArrayList.class.getName(),
									TConfVlan.class.getName(),
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Delegates with a null BTS name so the plain invoke path is taken.
	 */
	public List synBtsConfig(Long btsId, boolean isSynBackup) throws Exception {
		return synBtsConfig(btsId, isSynBackup, null);
	}
	
	/**
	 * Requests a configuration sync for a base station; isSynBackup is auto-boxed to Boolean to
	 * match the java.lang.Boolean signature entry. With a BTS name the call goes through
	 * invokeSecurity with that name appended.
	 */
	public List synBtsConfig(Long btsId, boolean isSynBackup, String btsName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return btsName == null?(List) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "synBtsConfig",
							new Object[] { btsId, isSynBackup },
							new String[] { "java.lang.Long",
									"java.lang.Boolean" }):
						(List) MBeanAdaptor
										.getMBeanAdaptor().invokeSecurity(controler, "synBtsConfig",
												new Object[] { btsId, isSynBackup , btsName},
												new String[] { "java.lang.Long",
												"java.lang.Boolean", String.class.getName() });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

    /**
     * Asks ConfigInit for the version string matching the given one. The initial empty string is
     * replaced by the cast reply, so a null reply is returned as null.
     */
    public String getNeVersion(String neVersion) throws Exception {
        String version = "";
        try {
            ConfigInit configInit = new ConfigInit();
            version = (String) MBeanAdaptor.getMBeanAdaptor().invoke(
                    configInit, "getNeVersion", new Object[] { neVersion },
                    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return version;
    }

    /**
     * Reads all types from ConfigInit. It passes null for both the argument and signature arrays,
     * where other no-argument calls in this class pass empty arrays.
     */
    public ArrayList getAllType() throws Exception {
        ArrayList array = new ArrayList();
        try {
            ConfigInit configInit = new ConfigInit();
            array = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
                    configInit, "getAllType", null, null);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return array;
    }

    /**
     * Reads initial data for a type from ConfigInit as a HashMap. The empty map created first is
     * replaced by the reply, so callers can still receive null.
     */
    public HashMap getInitData(String type) throws Exception {
        HashMap map = new HashMap();
        try {
            ConfigInit configInit = new ConfigInit();
            map = (HashMap) MBeanAdaptor.getMBeanAdaptor().invoke(configInit,
                    "getInitData", new Object[] { type },
                    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return map;
    }
	
	/**
	 * Synchronous R3/R5 carrier write with the entity and an id list; the Integer reply is
	 * unboxed.
	 */
	public int syncconfR3R5Carrier (TConfR3R5Carrier conf, ArrayList ids) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfR3R5Carrier",
							new Object[] { conf, ids }, new String[] {
									TConfR3R5Carrier.class.getName(),
									ArrayList.class.getName() });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Batch R3/R5 carrier configuration returning the server's result list.
	 */
	public ArrayList confR3R5Carrier(ArrayList netElementIds,
			TConfR3R5Carrier conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confR3R5Carrier",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    /**
     * Reads the R3/R5 carrier entity for an id.
     */
    public TConfR3R5Carrier getR3R5CarrierConf(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            return (TConfR3R5Carrier) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getR3R5CarrierConf", new Object[] { id },
                    new String[] { "java.lang.Long" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
    
	/**
	 * Batch common-channel configuration: element ids, settings entity and parameter list.
	 */
	public ArrayList confCommonChannelParam(ArrayList netElementIds,
			TConfCommonChannelSettings conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confCommonChannelParam",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    /**
     * Reads common-channel settings for an id.
     */
    public TConfCommonChannelSettings getCommonChannelParam(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            return (TConfCommonChannelSettings) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getCommonChannelParam", new Object[] { id },
                    new String[] { "java.lang.Long" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
	
	/**
	 * Synchronous common-channel write; the signature comes from class literals and the reply is
	 * unboxed.
	 */
	public int syncconfCommonChannelParam (TConfCommonChannelSettings conf, ArrayList ids) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfCommonChannelParam",
							new Object[] { conf, ids }, new String[] {
									TConfCommonChannelSettings.class.getName(),
									ArrayList.class.getName() });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Delegates with a null user name, giving the plain invoke path.
	 */
	public TConfSwitchParam getHandoffParam(Long id) throws Exception {
		return getHandoffParam(id, null);
	}
	
	/**
	 * Reads handoff parameters. This method is also called by syncconfLoadBalance to pair the
	 * handoff settings with a load-balance change during validation.
	 */
	public TConfSwitchParam getHandoffParam(Long id, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return userName == null? (TConfSwitchParam) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler,
							"getHandoffParam",
							new Object[] { id },
							new String[] { "java.lang.Long" }): (TConfSwitchParam) MBeanAdaptor
									.getMBeanAdaptor().invokeSecurity(controler,
											"getHandoffParam",
											new Object[] { id, userName },
											new String[] { "java.lang.Long", "java.lang.String"});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	/**
	 * Two-argument handoff write that passes a null user name.
	 */
	public int syncconfHandoffParam(TConfSwitchParam handoffConf, ArrayList ids) throws Exception {
		return syncconfHandoffParam(handoffConf, ids, null);
	}
	
	
	/**
	 * Validates the handoff settings together with the element's stored load-balance settings
	 * before sending, so a pair the validator rejects never reaches the server.
	 */
	public int syncconfHandoffParam(TConfSwitchParam handoffConf, ArrayList ids, String userName) throws Exception {
		try {
			
			// Looks up the network element for the handoff id, passing 1 and the user name; its
			// display value labels the validation data.
			NetElement element = (NetElement)ResourceManagerModel.getInstance(false).getElement(
					handoffConf.getId(), 1, userName);
			
			HandoffBalancePeriodConfData validateData = new HandoffBalancePeriodConfData(handoffConf.getId(), element.getDisplayValue());
			validateData.handoffConf = handoffConf;
			// Fetches the current load-balance settings with the same user name, so the validator
			// compares the new handoff values with what is stored for this element.
			validateData.balanceConf = getLoadBalanceConf(handoffConf.getId(), userName);
			
			// The validator receives the combined object; both halves must be filled before this
			// call, or the rule comparing them has nothing to compare.
			ValidateResult validateResult = ValidateFactory.getValidator().validateSpecialObject(validateData);
	 		// A failed check throws a plain Exception with the validator's hint. The catch below
	 		// logs it and rethrows it unchanged, so callers can show the hint text.
	 		if (!validateResult.isCorrect()) {
	 			throw new Exception(validateResult.getErrorHint());
	 		}
			
			// Reached only when validation passes. A non-null user name adds a String argument and
			// switches to invokeSecurity.
			ResourceConfig controler = new ResourceConfig();
			return userName == null? (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfHandoffParam",
							new Object[] { handoffConf, ids }, new String[] {
									TConfSwitchParam.class.getName(),
									ArrayList.class.getName() }):(Integer) MBeanAdaptor
							.getMBeanAdaptor().invokeSecurity(controler, "syncconfHandoffParam",
									new Object[] { handoffConf, ids, userName }, new String[] {
											TConfSwitchParam.class.getName(),
											ArrayList.class.getName(), String.class.getName() });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Batch handoff-parameter configuration; it performs no validation of its own.
	 */
	public ArrayList confHandoffParam(ArrayList netElementIds,
			TConfSwitchParam conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confHandoffParam",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads distance-ranging settings. This method has no single-argument overload, so callers
	 * must pass null explicitly for the plain path.
	 */
	public TConfRanging getDistRanging(Long id, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			return userName == null?(TConfRanging) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getDistRanging",
							new Object[] { id },
							new String[] { "java.lang.Long" }): (TConfRanging) MBeanAdaptor
							.getMBeanAdaptor().invokeSecurity(controler, "getDistRanging",
									new Object[] { id, userName },
									new String[] { "java.lang.Long", String.class.getName() });
		} catch (Exception e) {
			logger_client.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

    /**
     * Synchronous ranging write. A non-null serverIp is appended and invokeSecurity is used;
     * failures are logged to logger_client.
     */
    public int syncconfDistRanging(TConfRanging tConfRanging,ArrayList tConfRangingList, String serverIp) throws Exception {
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		if(serverIp==null)
    		return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"syncconfDistRanging",new Object[]{tConfRanging,tConfRangingList},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList"});
    		else return (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf,"syncconfDistRanging",new Object[]{tConfRanging,tConfRangingList, serverIp},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList","java.lang.String"});
    	}catch(Exception e){
    		logger_client.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
	}	
    
    /**
     * Batch ranging configuration with element ids, entity and a second list.
     */
    public ArrayList confDistRanging(ArrayList ids,TConfRanging tConfRanging, ArrayList onn) throws Exception {
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"confDistRanging",new Object[]{ids,tConfRanging, onn},new String[]{"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList"});
    	}catch(Exception e){
    		logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
	}
	
	/**
	 * Reads the cluster configuration for a network element id.
	 */
	public TConfCluster getClusterConfig(Long neid) throws Exception {
		try{
			ResourceConfig conf = new ResourceConfig();
			return (TConfCluster)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"getClusterConfig",new Object[]{neid},new String[]{"java.lang.Long"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException(); 
        	else throw e;
		}		
	}
	
	/**
	 * Synchronous cluster write; the reply is cast to Integer and unboxed with intValue.
	 */
	public int syncconfCluster(TConfCluster tConfCluster,ArrayList ids) throws Exception {
		try{
			ResourceConfig conf = new ResourceConfig();
			return  ((Integer)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"syncconfCluster",new Object[]{tConfCluster,ids},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfCluster","java.util.ArrayList"})).intValue();
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}	
	}
	
	/**
	 * Batch cluster configuration returning the server's list.
	 */
	public ArrayList confCluster(ArrayList ids,TConfCluster tConfCluster, ArrayList onn) throws Exception {
		try{
			ResourceConfig conf = new ResourceConfig();
			return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"confCluster",new Object[]{ids,tConfCluster, onn},new String[]{"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfCluster","java.util.ArrayList"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}
	}
	
	/**
	 * 查询弱覆盖故障门限
	 * @param neid
	 */
	public TConfFaultSwitch getWeakFaultConfig(
			Long neid) throws Exception {
		// Delegates with a null serverIp, giving the plain invoke path.
		return getWeakFaultConfig(neid,null);
	}
	
	/**
	 * 查询弱覆盖故障门限
	 * @param neid
	 */
	public TConfFaultSwitch getWeakFaultConfig(
    		Long neid, String serverIp) throws Exception {
		// A non-null serverIp becomes the second argument, typed java.lang.String, on the
		// invokeSecurity path; otherwise only the element id is sent.
		try{
			ResourceConfig conf = new ResourceConfig();
			if(serverIp==null)
			return (TConfFaultSwitch)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"getWeakFaultConfig",new Object[]{neid},new String[]{"java.lang.Long"});
			else return (TConfFaultSwitch)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf,"getWeakFaultConfig",new Object[]{neid, serverIp},new String[]{"java.lang.Long","java.lang.String"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}	
	}
	

	
	/**
	 * 查询语音弱覆盖门限
	 */
	
	public TConfWeakVoiceFault getWeakVoiceFaultConfig(Long neid, String serverIp)throws Exception{
		// Reads voice weak-coverage thresholds. It takes serverIp directly, so callers wanting the
		// plain path pass null.
		try{
			ResourceConfig conf = new ResourceConfig();
			if(serverIp==null)
			return (TConfWeakVoiceFault)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"getWeakVoiceFaultConfig",new Object[]{neid},new String[]{"java.lang.Long"});
			else return (TConfWeakVoiceFault)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf,"getWeakVoiceFaultConfig",new Object[]{neid, serverIp},new String[]{"java.lang.Long","java.lang.String"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
			
		}
		
	};
	
	/**
	 * 同步弱覆盖故障门限
	 */
	public int syncconfWeakFault(TConfFaultSwitch tcfs,TConfWeakVoiceFault twf,ArrayList ids) throws Exception {
		// Delegates with a null serverIp.
		return syncconfWeakFault(tcfs,twf, ids, null);
	}
	
	
	/**
	 * 同步弱覆盖故障门限
	 */
	public int syncconfWeakFault(TConfFaultSwitch tcfs,TConfWeakVoiceFault twf,ArrayList ids, String serverIp) throws Exception {
		// Writes the fault-switch and voice-fault entities together in one call, with the id list
		// third. A non-null serverIp is appended as a fourth argument.
		try{
			ResourceConfig conf = new ResourceConfig();
			if(serverIp==null)
			return ((Integer)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"syncconfWeakFault",new Object[]{tcfs,twf,ids},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch","com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault","java.util.ArrayList"})).intValue();
			else return ((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf,"syncconfWeakFault",new Object[]{tcfs,twf,ids,serverIp},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch","com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault","java.util.ArrayList","java.lang.String"})).intValue();
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}	
	}

	/**
	 * 配置弱覆盖故障门限
	 */
	public ArrayList confWeakFault(ArrayList ids, TConfFaultSwitch tcfs,TConfWeakVoiceFault twf, ArrayList onn) throws Exception {
		// Batch weak-fault configuration taking four arguments: ids, the two threshold entities
		// and a trailing list.
		try{
			ResourceConfig conf = new ResourceConfig();
			return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"confWeakFault",new Object[]{ids,tcfs,twf, onn},new String[]{"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch","com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault","java.util.ArrayList"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}	
	}
	
	/**
	 * Starts calibration logging for the given base stations, sending the port as a Long. The
	 * empty string is only a placeholder until the reply replaces it.
	 */
	public String startCalibrationLog(Long serverPort, ArrayList btsIds) throws Exception {
		
    	String ret = "";
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		ret = (String)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"startCalibrationLog",new Object[]{serverPort, btsIds},new String[]{"java.lang.Long", "java.util.ArrayList"});
    	}catch(Exception e){
    		logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
		
        return ret;
	}

	/**
	 * Stops calibration logging; the remote operation takes no arguments and its String reply is
	 * returned.
	 */
	public String stopCalibrationLog() throws Exception {
		
    	String ret = "";
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		ret = (String)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"stopCalibrationLog",new Object[]{ },new String[]{ });
    	}catch(Exception e){
    		logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
		
        return ret;
	}

	/**
	 * @param neid bts neid
	 */
	public List getBTSSerialNo(Long neid) throws Exception {
		// Reads serial numbers for a base station. The reply is cast to ArrayList and returned as
		// a List, so a reply of another List type raises ClassCastException.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (ArrayList)MBeanAdaptor
					.getMBeanAdaptor().invoke(conf, "getBTSSerialNo",
							new Object[] { neid },
							new String[] { "java.lang.Long" });
		 }
		 catch(Exception e)
		 {
			 logger_gui.info(e);
		     if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
		       throw new ServiceConnectException();
		     else throw e;
		 }
	}

	/**
	 * Same shape as getBTSSerialNo but calls getBtsSerialNoByNeId.
	 */
	public List getBtsSerialNoByNeId(Long btsid) throws Exception {
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (ArrayList)MBeanAdaptor
					.getMBeanAdaptor().invoke(conf, "getBtsSerialNoByNeId",
							new Object[] { btsid },
							new String[] { "java.lang.Long" });
		}
		catch(Exception e)
		{
			logger_gui.info(e);
		    if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
		       throw new ServiceConnectException();
		    else throw e;
		}
	}
	
	/**
	 * 获取Bts对应的终端数量信息
	 * @param neid  bts neid
	 * @return BTSUserCountRsp
	 */
	public BTSUserCountRsp getBtsUserCounts(Long neid) throws Exception {
		// Reads terminal counts for a base station as a BTSUserCountRsp.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (BTSUserCountRsp)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"getBtsUserCounts",new Object[]{neid},new String[]{"java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	
	/**
	 * Targets RealDataReq rather than ResourceConfig, under the operation getActiveUserListRsp; a
	 * non-null serverIp is appended on the invokeSecurity path.
	 */
	public ActiveUserListRsp getActiveUserList(Long neid, String serverIp)
			throws Exception {
		try
		{
			RealDataReq conf = new RealDataReq();
			if(serverIp==null)
			return (ActiveUserListRsp)MBeanAdaptor
				.getMBeanAdaptor().invoke(conf, "getActiveUserListRsp",new Object[]{neid},new String[]{"java.lang.Long"});
			else return (ActiveUserListRsp)MBeanAdaptor
			.getMBeanAdaptor().invokeSecurity(conf, "getActiveUserListRsp",new Object[]{neid, serverIp},new String[]{"java.lang.Long", "java.lang.String"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	
	
	
	/**
	 * Targets ResourceConfig under getActiveUserInfoListRsp and returns the boxed Integer, so a
	 * null reply is passed on as null.
	 */
	public Integer getActiveUserInfoList(Long btsID,String serverIp)
			throws Exception {
		try
		{
			ResourceConfig conf = new ResourceConfig();
			if(serverIp==null)
			return (Integer)MBeanAdaptor
				.getMBeanAdaptor().invoke(conf, "getActiveUserInfoListRsp",new Object[]{btsID},new String[]{"java.lang.Long"});
			else return (Integer)MBeanAdaptor
				.getMBeanAdaptor().invokeSecurity(conf, "getActiveUserInfoListRsp",new Object[]{btsID,serverIp},new String[]{"java.lang.Long","java.lang.String"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see 获取 L3 参数
	 *  
	 */
	public GetUTL3ParamRsp getUTL3ParamRsp( Long btsId, Long imsi) throws Exception {
		// Reads a terminal's L3 parameters, identified by base-station id and IMSI, in that order.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (GetUTL3ParamRsp)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"getUTL3ParamRsp",new Object[]{btsId, imsi},
					new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * Reads a terminal's run-time data by base-station id and IMSI.
	 */
	public GetUTRunTimeRsp getUTRunTimeRsp(Long btsId, Long imsi) throws Exception{
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (GetUTRunTimeRsp)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"getUTRunTimeRsp",
					new Object[]{btsId, imsi},
					new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see 获取 UT 终端 调试信息自动上报 配置信息.
	 * @param btsId
	 * @param imsi
	 */
	public TConfUtDebugUpload getUTDeubgInfoUpLoadConf(Long btsId, Long imsi) throws Exception{
		// Reads a terminal's debug-upload configuration. The misspelled operation name
		// getUTDeubgInfoUpLoadConf must stay as written to match the server.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (TConfUtDebugUpload)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"getUTDeubgInfoUpLoadConf",
					new Object[]{btsId, imsi},
					new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see 设置  调试信息自动上报
	 * @param tConfUtDebugUpload
	 */
	public int ConfUTDeubgInfoUpLoad(TConfUtDebugUpload tConfUtDebugUpload) throws Exception{
		// Writes the debug-upload configuration; the remote name keeps the capitalized, misspelled
		// form ConfUTDeubgInfoUpLoad. The reply is unboxed with intValue.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return ((Integer)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"ConfUTDeubgInfoUpLoad",
					new Object[]{tConfUtDebugUpload},
					new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload"})).intValue();
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see 获取 终端 对应收发通路功能配置信息
	 * @param btsId
	 * @param imsi
	 */
	public TConfUtLinkMode getUtLinkMode(Long btsId, Long imsi) throws Exception{
		// Reads the stored link-mode entity for a terminal by base-station id and IMSI.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (TConfUtLinkMode)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"getUtLinkMode",
					new Object[]{btsId, imsi},
					new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see 同步 终端 对应收发通路功能配置信息
	 * @param btsId
	 * @param imsi
	 */
	public GetUtLinkModeRsp syngetUtLinkMode(Long btsId, Long imsi) throws Exception {
		// Requests the terminal's current link mode from the device, returned as a
		// GetUtLinkModeRsp rather than the stored entity.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (GetUtLinkModeRsp)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"syngetUtLinkMode",
					new Object[]{btsId, imsi},
					new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * @see   设置 终端 对应收发通路功能配置信息
	 * @param tConfUtLinkMode
	 */
	public int ConfUtLinkMode(TConfUtLinkMode tConfUtLinkMode) throws Exception{
		// Writes a terminal link-mode entity under the capitalized operation ConfUtLinkMode and
		// unboxes the reply.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return ((Integer)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"ConfUtLinkMode",
					new Object[]{tConfUtLinkMode},
					new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode"})).intValue();
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * 请求中继机当前状态信息
	 * 
	 * @param serSiteId
	 *            要请求的中继机所在的站点或BTS
	 * @param destDevice
	 *            要请求的中继机SN号
	 * @return 返回的中继机状态
	 * @throws Exception 
	 */
	public QueryRptRsp queryRptState(Long serSiteId, Long destDevice) throws Exception {
		// Requests a repeater's state with the site id first and the repeater serial second.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (QueryRptRsp)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"queryRptState",
					new Object[]{serSiteId,destDevice},new String[]{"java.lang.Long","java.lang.Long"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * 发送命令打开中继机射频
	 * 
	 * @param serSiteId
	 *            要操作的中继机所在的站点或BTS
	 * @param destDevice
	 *            要操作的中继机SN号
	 * @throws Exception 
	 */
	public Integer turnOnRepeater(Long serSiteId, Long destDevice) throws Exception {
		// Sends onOffRpt with a third argument of 0; turnOffRepeater sends 1 to the same
		// operation, so only that value separates on from off.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (Integer)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"onOffRpt",
					new Object[]{serSiteId,destDevice,new Integer(0)},new String[]{"java.lang.Long","java.lang.Long","java.lang.Integer"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}
	
	/**
	 * 发送命令关闭中继机射频
	 * 
	 * @param serSiteId
	 *            要操作的中继机所在的站点或BTS
	 * @param destDevice
	 *            要操作的中继机SN号
	 * @throws Exception 
	 */
	public Integer turnOffRepeater(Long serSiteId, Long destDevice) throws Exception {
		// Same call as turnOnRepeater with 1 as the third argument.
		try
		{
			ResourceConfig conf = new ResourceConfig();
			return (Integer)MBeanAdaptor
			.getMBeanAdaptor().invoke(conf,"onOffRpt",new Object[]{serSiteId,destDevice,new Integer(1)},new String[]{"java.lang.Long","java.lang.Long","java.lang.Integer"});
		}
		catch(Exception e)
		{
			logger_gui.info(e);
	    	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
	        	throw new ServiceConnectException();
	    	else throw e;
		}
	}

	/**
	 * 混合单板数据监控参数设置
	 */
	public List<TDdMonitorConfig> getAllTDdMonitorConfigs()throws Exception{
		// Reads all monitor configurations from ConfigInit. The ConfigInit is built outside the
		// try, and the generic cast is unchecked, so element types are not verified here.
		List<TDdMonitorConfig> ret = null;
		
		 ConfigInit config = new ConfigInit();
		 try {
			 ret = (List<TDdMonitorConfig>) MBeanAdaptor.getMBeanAdaptor()
			 									.invoke(config, "getAllTDdMonitorConfigs", new Object[]{},
			 									new String[]{});
		 } catch (Exception e) {
				logger_gui.info(e);
				if ((e instanceof IOException) || (e instanceof ConnectException)
						|| (e instanceof ConnectIOException)) {
					throw new ServiceConnectException();
				} else {
					throw e;
				}
			}
		return ret;
	}
	
	/**
	 * 获取配置监控的计划时间
	 */
	
	public String getConfMonitorScheduleTime()throws Exception{
		// Reads the configuration-monitor schedule time string from ConfigInit; null starts the
		// local and a null reply stays null.
		String ret = null;
		ConfigInit config = new ConfigInit();
		try {
			ret = (String) MBeanAdaptor.getMBeanAdaptor()
					.invoke(config, "getConfMonitorScheduleTime", new Object[]{},
							new String[]{});
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
		return ret;
	}

	/**
	 * 配置监控的时间
	 */
	public void setConfMonitorScheduleTime(String scheduleTime)throws Exception{
		// Writes the schedule time string to ConfigInit; the reply is ignored.
		ConfigInit config = new ConfigInit();
		try {
			MBeanAdaptor.getMBeanAdaptor()
					.invoke(config, "setConfMonitorScheduleTime", new Object[]{scheduleTime},
							new String[]{"java.lang.String"});
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * 混合单板数据监控参数设置
	 */
	public void setTDdMonitorConfigs(List<TDdMonitorConfig>  list)throws Exception{

		// Sends the monitor configuration list. The signature names the interface java.util.List,
		// unlike the ArrayList names used elsewhere.
		ConfigInit config = new ConfigInit();
		try {
			MBeanAdaptor.getMBeanAdaptor()
									.invoke(config, "setTDdMonitorConfigs", new Object[]{list},
											new String[]{"java.util.List"});
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Overrides the DataModel lifecycle hook without doing any work and reports false.
	 */
	@Override
	public boolean start() {

		return false;
	}

	/**
	 * Overrides the lifecycle stop hook without doing any work and reports false.
	 */
	@Override
	public boolean stop() {

		return false;
	}
	
	/**
	 * 获取基站性能
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfBtsPerf getBtsPerfByNeid(Long neId, String securityInfo)
			throws Exception {
		// Reads base-station performance settings. Null securityInfo selects plain invoke;
		// otherwise it is appended, and failures are logged to logger_client.
		TConfBtsPerf ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					   ret = (TConfBtsPerf)MBeanAdaptor.getMBeanAdaptor()
					   										.invoke(config, "getBtsPerfByNeid", new Object[]{neId},
					   								   				new String[]{"java.lang.Long"});
			}else {
				ret =  (TConfBtsPerf)MBeanAdaptor.getMBeanAdaptor()
															.invokeSecurity(config, "getBtsPerfByNeid", new Object[]{neId,
																	securityInfo},
																	new String[]{"java.lang.Long",
																	"java.lang.String"});
			}
	    }catch (Exception e) {
			logger_client.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 网元性能配置
	 * 
	 * @param confbtsperf
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int ConfigBtsPerf(TConfBtsPerf confbtsperf, String securityInfo)
			throws Exception {
		// Writes performance settings under the lowercase operation configBtsPerf. The Integer
		// reply is unboxed into ret, so null raises NullPointerException.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor()
						.invoke(config, "configBtsPerf", new Object[]{confbtsperf},
						new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf"});
			}else {
				ret = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(config, "configBtsPerf", new Object[]{confbtsperf,
								securityInfo},
								new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf",
								"java.lang.String"});
			}
	    }catch (Exception e) {
			logger_client.info(e);
    		if (   (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}
	
	/**
	 * 获取SAG参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfBackupSag getSAGParamConf(Long neId, String securityInfo)
			throws Exception {
		// The Java name differs from the remote operation getSagParameter. securityInfo picks the
		// plain or security call.
		TConfBackupSag ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					   ret = (TConfBackupSag) MBeanAdaptor.getMBeanAdaptor()
						   							.invoke(config, "getSagParameter", new Object[]{neId},
						   								    new String[]{"java.lang.Long"});
			}else {
				ret = (TConfBackupSag) MBeanAdaptor.getMBeanAdaptor()
															.invokeSecurity(config, "getSagParameter", new Object[]{neId,
																													 securityInfo},
																													 new String[]{"java.lang.Long",
															  													  "java.lang.String"});
			}	
			
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         	
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 同步设置SAG参数
	 * 
	 * @param sagParam
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int syncconfSAGParam(TConfBackupSag sagParam, ArrayList disableRadioCardIdList, String securityInfo) throws Exception {

	
		// Synchronous SAG write with the list of radio-card ids to disable. The remote operation
		// is syncconfSagParameter, and securityInfo is appended when non-null.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
							ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfSagParameter", new Object[]{sagParam,
																															  disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfBackupSag",
																															  "java.util.ArrayList"});
			}else {
							ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfSagParameter", new Object[]{sagParam,
																																		   disableRadioCardIdList,
																																		  securityInfo},
																																		  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfBackupSag",
																																		   "java.util.ArrayList",
																																		   "java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}

	/**
	 * 配置SAG参数
	 * 
	 * @param validParamList
	 * @param sag
	 * @param paramCodeList
	 * @return
	 * @throws Exception
	 */
	public ArrayList confSAGParam(ArrayList validParamList, TConfBackupSag sag,
			ArrayList paramCodeList) throws Exception {

		// Batch SAG configuration under confSagParameter; it has no security variant.
		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
						ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confSagParameter", new Object[]{validParamList,
													                                                                  sag,
													                                                                  paramCodeList},
													                                                                  new String[]{"java.util.ArrayList",
																	  												  "com.pelromex.mcwill.ems.dbEntity.TConfBackupSag",
												  													  "java.util.ArrayList"});

	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 获取WCPE的参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfWCPE getWCPEConf(Long neId, String securityInfo) throws Exception {
		
		// Reads WCPE settings under the remote name getWCPESetting.
		TConfWCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
						ret =  (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invoke(config, "getWCPESetting", new Object[]{neId},
																   											 new String[]{"java.lang.Long"});
			}else {
						ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getWCPESetting", new Object[]{
																								neId, securityInfo},
																								new String[]{"java.lang.Long","java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 同步设置RCPE参数
	 * 
	 * @param rcpeParam
	 * @param disableRadioCardIdList
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int syncconfRCPESetting(TConfRCPE rcpeParam, ArrayList disableRadioCardIdList, String securityInfo) throws Exception {
	
		// Synchronous RCPE write with the disabled radio-card list; the reply is unboxed into ret.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
			ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfRCPESetting", new Object[]{rcpeParam,
																															  disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRCPE",
																															  "java.util.ArrayList"});
			}else {
			ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfRCPESetting", new Object[]{rcpeParam,
																																		   disableRadioCardIdList,
																																		  securityInfo},
																																		  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRCPE",
																																		   "java.util.ArrayList",
																																		   "java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}
	
	/**
	 * 配置RCPE参数
	 * 
	 * @param validParamList
	 * @param rcpe
	 * @param paramCodeList
	 * @return
	 * @throws Exception
	 */
	public ArrayList confRCPESetting(ArrayList validParamList, TConfRCPE rcpe,
			ArrayList paramCodeList) throws Exception {

		// Batch RCPE configuration returning the server's list.
		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
						ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confRCPESetting", new Object[]{validParamList,
																					rcpe,
																					paramCodeList},
																					new String[]{"java.util.ArrayList",
																					"com.pelromex.mcwill.ems.dbEntity.TConfRCPE",
																					"java.util.ArrayList"});

	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 获取RCPE的配置参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfRCPE getRCPEConf(Long neId, String securityInfo) throws Exception {
	
		// Reads RCPE settings under getRCPESetting, appending securityInfo when it is present.
		TConfRCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
							   ret = (TConfRCPE) MBeanAdaptor.getMBeanAdaptor().invoke(config, "getRCPESetting", new Object[]{neId}, 
							   																					  new String[]{"java.lang.Long"});
			}else {
							   ret = (TConfRCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getRCPESetting", new Object[]{
																neId, securityInfo},
																new String[]{"java.lang.Long","java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}
	
	/**
	 * 获取WCPEOnLine的参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfWCPE getWCPEOnLine(Long neId, String securityInfo) throws Exception {

		// Reads online WCPE data under getWCPEOnLine. The reply has the same TConfWCPE type as
		// getWCPEConf.
		TConfWCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
						 ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invoke(config, "getWCPEOnLine", new Object[]{neId},
																																		   new String[]{"java.lang.Long"});
			}else {
						 ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getWCPEOnLine", new Object[]{
																					neId, securityInfo},
																					new String[]{"java.lang.Long","java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         	
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
			return ret;
	}

	/**
	 * 同步设置WCPE参数
	 * 
	 * @param wcpeParam
	 * @param disableRadioCardIdList
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int syncconfWCPESetting(TConfWCPE wcpeParam, ArrayList disableRadioCardIdList, String securityInfo) throws Exception {

		// Synchronous WCPE write; the disabled radio-card list travels as the second argument in
		// both branches.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				ret = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfWCPESetting", new Object[]{wcpeParam,
																		disableRadioCardIdList},
																		new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfWCPE",
																		"java.util.ArrayList"});
		}else {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfWCPESetting", new Object[]{wcpeParam,
																																		   disableRadioCardIdList,
																																		  securityInfo},
																																		  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfWCPE",
																																		   "java.util.ArrayList",
																																		   "java.lang.String"});
		}
    }catch (Exception e) {
		logger_gui.info(e);
		if (     (e instanceof IOException)
     		|| (e instanceof ConnectException)
     		|| (e instanceof ConnectIOException)){
     		throw new ServiceConnectException();
  		}else{
    			throw e;
  			}
  	}
		return ret;
	}
	
	/**
	 * 配置WCPE参数
	 * 
	 * @param validParamList
	 * @param wcpe
	 * @param paramCodeList
	 * @return
	 * @throws Exception
	 */
	public ArrayList confWCPESetting(ArrayList validParamList, TConfWCPE wcpe,
			ArrayList paramCodeList) throws Exception {

		// Batch WCPE configuration under confWCPESetting.
		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confWCPESetting", new Object[]{validParamList,
																					wcpe,
																					paramCodeList},
																					new String[]{"java.util.ArrayList",
																					"com.pelromex.mcwill.ems.dbEntity.TConfWCPE",
																					"java.util.ArrayList"});

    }catch (Exception e) {
		logger_gui.info(e);
		if (     (e instanceof IOException)
     		|| (e instanceof ConnectException)
     		|| (e instanceof ConnectIOException)){
     		throw new ServiceConnectException();
  		}else{
    			throw e;
  			}
  	}
		return ret;
	}
	
	/**
	 * 获取节能的配置参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfPowerSaving getPowerSavingConf(Long neId, String securityInfo	) throws Exception {

		// Reads energy-saving settings under the remote name getPowerSavingConfig.
		TConfPowerSaving ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					ret = (TConfPowerSaving) MBeanAdaptor.getMBeanAdaptor().invoke	(config, "getPowerSavingConfig", new Object[]{neId},
																					new String[]{"java.lang.Long"});
		}else {
					ret = (TConfPowerSaving)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getPowerSavingConfig", new Object[]{
																neId, securityInfo},
																new String[]{"java.lang.Long","java.lang.String"});
		}
    }catch (Exception e) {
		logger_gui.info(e);
		if (     (e instanceof IOException)
     		|| (e instanceof ConnectException)
     		|| (e instanceof ConnectIOException)){
     		throw new ServiceConnectException();
  		}else{
    			throw e;
  			}
  	}
		return ret;
	}
	
	/**
	 * 同步设置节能的参数
	 * 
	 * @param ps
	 * @param disableRadioCardIdList
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int syncconfPowerSaving(TConfPowerSaving ps, ArrayList disableRadioCardIdList, String securityInfo)
			throws Exception {

		// Synchronous energy-saving write with the disabled radio-card list; the reply is unboxed
		// into ret.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
					ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfPowerSaving", new Object[]{ps,
																															  disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving",
																															  "java.util.ArrayList"});
			}else {
					ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfPowerSaving", new Object[]{ps,
																																		   disableRadioCardIdList,
																																		  securityInfo},
																																		  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving",
																																		   "java.util.ArrayList",
																																		   "java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (     (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}

	/**
	 * 配置节能参数 
	 * 
	 * @param validParamList
	 * @param ps
	 * @param paramCodeList
	 * @return
	 * @throws Exception
	 */
	public ArrayList confPowerSaving(ArrayList validParamList, TConfPowerSaving ps,
			ArrayList paramCodeList) throws Exception {

		// Batch energy-saving configuration under confPowerSaving.
		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confPowerSaving", new Object[]{validParamList,
																					ps,
																					paramCodeList},
																					new String[]{"java.util.ArrayList",
																					"com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving",
																					"java.util.ArrayList"});

    }catch (Exception e) {
		logger_gui.info(e);
		if (     (e instanceof IOException)
     		|| (e instanceof ConnectException)
     		|| (e instanceof ConnectIOException)){
     		throw new ServiceConnectException();
  		}else{
    			throw e;
  			}
  	}
		return ret;
	}
	/**
	 * 获取负载均衡的配置参数
	 * 
	 * @param neId
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public TConfLoadBalance getLoadBalanceConf(Long neId, String securityInfo) throws Exception {

		// Reads load-balance settings under getLoadBalanceConfig. syncconfHandoffParam also calls
		// it to pair them with a handoff change.
		TConfLoadBalance ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					ret = (TConfLoadBalance) MBeanAdaptor.getMBeanAdaptor().invoke(config, "getLoadBalanceConfig", new Object[]{neId},
																					new String[]{"java.lang.Long"});
			}else {
					ret = (TConfLoadBalance)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getLoadBalanceConfig", new Object[]{
																neId, securityInfo},
																new String[]{"java.lang.Long","java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if (   (e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}

	/**
	 * 同步设置负载均衡参数
	 * 
	 * @param loadBalance
	 * @param disableRadioCardIdList
	 * @param securityInfo (安全信息)
	 * @return
	 * @throws Exception
	 */
	public int syncconfLoadBalance(TConfLoadBalance loadBalance,
			ArrayList disableRadioCardIdList, String securityInfo) throws Exception {
		
		
		// Mirrors syncconfHandoffParam: before sending, it validates the new load-balance settings
		// together with the element's stored handoff settings.
		int ret = 0;
		try {
			// 设置负载均衡,需要检查所有时间越限配置的对象ID是否一致
			NetElement ne = (NetElement) ResourceManagerModel.getInstance(false)
					.getElement(loadBalance.getId(),
							1, securityInfo);

			// The validation object is keyed by the load-balance id and labelled with the
			// element's display value, looked up with 1 and securityInfo.
			HandoffBalancePeriodConfData data = new HandoffBalancePeriodConfData(
					loadBalance.getId(), ne.getDisplayValue());

			data.balanceConf = loadBalance;
			// Reads the current handoff settings with the same securityInfo, so the pair checked
			// is the new load balance against the stored handoff.
			data.handoffConf = this.getHandoffParam(loadBalance.getId(), securityInfo);

			ValidateResult result = ValidateFactory.getValidator()
					.validateSpecialObject(data);
			// A failed check throws an Exception carrying the validator hint; the catch logs and
			// rethrows it, and nothing is sent.
			if (result.isCorrect() == false) {
				throw new Exception(result.getErrorHint());
			} 
			
			// Reached only after validation passes; securityInfo then chooses between invoke and
			// invokeSecurity.
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfLoadBalance", new Object[]{loadBalance,
																						  disableRadioCardIdList},
																						  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance", 
																						  "java.util.ArrayList"});
			}else {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfLoadBalance", new Object[]{loadBalance,
																							disableRadioCardIdList,
																							securityInfo},
																							new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance",
																							   "java.util.ArrayList",
																							   "java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		if ((e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException) ){
         		throw new ServiceConnectException();
      		}else{
        			throw e;
      			}
      	}
		return ret;
	}
	
	/**
	 * 配置负载均衡参数 
	 * 
	 * @param validParamList
	 * @param loadBalance
	 * @param paramCodeList
	 * @return
	 * @throws Exception
	 */
	public ArrayList confLoadBalance(ArrayList validParamList, TConfLoadBalance loadBalance,
			ArrayList paramCodeList) throws Exception {

		// Batch load-balance configuration; it skips the paired validation done by
		// syncconfLoadBalance.
		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confLoadBalance", new Object[]{validParamList,
																					loadBalance,
																					paramCodeList},
																					new String[]{"java.util.ArrayList",
																					"com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance",
																					"java.util.ArrayList"});
    }catch (Exception e) {
		logger_gui.info(e);
		if ((e instanceof IOException)
         		|| (e instanceof ConnectException)
         		|| (e instanceof ConnectIOException)){
     		throw new ServiceConnectException();
  		}else{
    			throw e;
  			}
  	}
		return ret;
	}

	/**
	 * Reads RRU environment settings. The plain argument and signature arrays are built up front,
	 * and the security path builds separate arrays with the key appended.
	 */
	public TConfRRUEnv getRRUEnvironmentConf(Long id,String key)throws Exception{
		try {
			TConfRRUEnv env = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				env = (TConfRRUEnv) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRUEnvironmentConf", args, signatures);
			} else {
				Object[] args_s = { id, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				env = (TConfRRUEnv) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc, "getRRUEnvironmentConf", args_s, signatures_s);
			}
			return env;
	    } catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Synchronous RRU environment write. status starts at -1, but every branch overwrites it or
	 * throws, so -1 is never returned.
	 */
	public int syncconfRRUEnvironment(TConfRRUEnv env,ArrayList confrruList,String key)throws Exception{
		try {
			int status = -1;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { env, confrruList };
			String[] signatures = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv",
					"java.util.ArrayList" };
			if (key == null) {
				status = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"syncconfRRUEnvironment", args, signatures);
			} else {
				Object[] args_s = { env, confrruList, key };
				String[] signatures_s = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv",
						"java.util.ArrayList",
						"java.lang.String" };
				status = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"syncconfRRUEnvironment", args_s,
								signatures_s);
			}
			return status;
	 } catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Batch RRU environment configuration, with the list to add, the updated entity and the list
	 * to remove, in that order.
	 */
	public ArrayList confRRUEnvironment(ArrayList addconfrruList,TConfRRUEnv updateEnv,ArrayList deconfrruList)throws Exception{
		try {
			ResourceConfig rc = new ResourceConfig();
			ArrayList alist;
			Object[] args = { addconfrruList,updateEnv,deconfrruList };
			String[] signatures = { "java.util.ArrayList",
					"com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv",
					"java.util.ArrayList" };
			alist = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc,
					"confRRUEnvironment", args, signatures);
			return alist;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	   }
	}
	
	/**
	 * Targets VerifyConfig, not ResourceConfig, and calls getRRULightModuleParam, without the
	 * trailing "s" of the Java name.
	 */
	public TConfRRUGModule getRRULightModuleParams(Long rruId,String key) throws Exception{
        try {
        	TConfRRUGModule module = null;
            VerifyConfig vc = new VerifyConfig();
            Object[] args = {rruId};
            String[] signature = {"java.lang.Long"};
            if(key==null){
            	module=(TConfRRUGModule)MBeanAdaptor.getMBeanAdaptor().invoke(vc, 
            		"getRRULightModuleParam",args,signature);
            }else{
            	Object[] args_s = {rruId,key};
                String[] signatures_s = {"java.lang.Long","java.lang.String"};
            	module=(TConfRRUGModule)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(vc, 
                		"getRRULightModuleParam",args_s,signatures_s);
           }
            return module;
        } catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Reads the RRU optical-module status from ResourceConfig as an RRUGModuleGetRsp, unlike
	 * getRRULightModuleParams, which returns the stored entity.
	 */
	public RRUGModuleGetRsp getRRULightModuleConf(Long id,String key)throws Exception{
		try {
			RRUGModuleGetRsp msg = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				msg = (RRUGModuleGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRULightModuleConf", args, signatures);
			} else {
				Object[] args_s = { id, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				msg = (RRUGModuleGetRsp) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getRRULightModuleConf", args_s,
								signatures_s);
			}
			return msg;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Synchronous RRU optical-module write; the key, when present, is appended as a third String
	 * argument.
	 */
	public int syncconfRRULightModule(TConfRRUGModule module,ArrayList confrruList,String key)throws Exception{
		try {
			int status = -1;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { module, confrruList };
			String[] signatures = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule",
					"java.util.ArrayList" };
			if (key == null) {
				status = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"syncconfRRULightModule", args, signatures);
			} else {
				Object[] args_s = { module, confrruList, key };
				String[] signatures_s = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule",
						"java.util.ArrayList",
						"java.lang.String" };
				status = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"syncconfRRULightModule", args_s,
								signatures_s);
			}
			return status;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	/**
	 * Batch optical-module configuration: the list to add, the updated module and the list to
	 * remove.
	 */
	public ArrayList confRRULightModule(ArrayList addconfrruList,TConfRRUGModule updateModule,ArrayList deconfrruList)throws Exception{
		try {
			ResourceConfig rc = new ResourceConfig();
			ArrayList alist;
			Object[] args = { addconfrruList,updateModule,deconfrruList };
			String[] signatures = { "java.util.ArrayList",
					"com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule",
					"java.util.ArrayList" };
			alist = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc,
					"confRRULightModule", args, signatures);
			return alist;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	/**
	 * Reads the RRU sync-switch entity for an id.
	 */
	public TConfRRUSynSwitch getRRUSynSwitchConf(Long id,String key)throws Exception{
		try {
			TConfRRUSynSwitch synSwitch = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				synSwitch = (TConfRRUSynSwitch) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRUSynSwitchConf", args, signatures);
			} else {
				Object[] args_s = { id, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				synSwitch = (TConfRRUSynSwitch) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getRRUSynSwitchConf", args_s,
								signatures_s);
			}
			return synSwitch;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}

    /**
     * Synchronous sync-switch write; the -1 starting status is always replaced by the reply or an
     * exception.
     */
    public int syncconfRRUSynSwitch(TConfRRUSynSwitch module,ArrayList confrruList,String key)throws Exception{
		try {
			int status = -1;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { module, confrruList };
			String[] signatures = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch",
					"java.util.ArrayList" };
			if (key == null) {
				status = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"syncconfRRUSynSwitch", args, signatures);
			} else {
				Object[] args_s = { module, confrruList, key };
				String[] signatures_s = { "com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch",
						"java.util.ArrayList",
						"java.lang.String" };
				status = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"syncconfRRUSynSwitch", args_s,
								signatures_s);
			}
			return status;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Batch sync-switch configuration with the add list, entity and remove list.
	 */
	public ArrayList confRRUSynSwitch(ArrayList addconfrruList,TConfRRUSynSwitch updateModule,ArrayList deconfrruList)throws Exception{
		try {
			ResourceConfig rc = new ResourceConfig();
			ArrayList alist;
			Object[] args = { addconfrruList,updateModule,deconfrruList };
			String[] signatures = { "java.util.ArrayList",
					"com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch",
					"java.util.ArrayList" };
			alist = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc,
					"confRRUSynSwitch", args, signatures);
			return alist;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Reads live RRU status as an RRUStatusGetRsp.
	 */
	public RRUStatusGetRsp getRRUStatus(Long id,String key) throws Exception {
		try {
			RRUStatusGetRsp status = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				status = (RRUStatusGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRUStatus", args, signatures);
			} else {
				Object[] args_s = { id, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				status = (RRUStatusGetRsp) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getRRUStatus", args_s,
								signatures_s);
			}
			return status;
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }

	}
	
	/**
	 * Restarts an RRU. The reply is discarded, so success means only that no exception was thrown.
	 */
	public void restartRRU(Long rruId,String key) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { rruId };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"restartRRU", args, signatures);
			} else {
				Object[] args_s = { rruId, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"restartRRU", args_s,
								signatures_s);
			}
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }
	}
	
	/**
	 * Reads RRU software version as an RRUVersionGetRsp.
	 */
	public RRUVersionGetRsp getRRUVersion(Long rruId,String key) throws Exception {
		try {
			RRUVersionGetRsp rsp = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { rruId };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				rsp = (RRUVersionGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRUVersion", args, signatures);
			} else {
				Object[] args_s = { rruId, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				rsp = (RRUVersionGetRsp) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getRRUVersion", args_s,
								signatures_s);
			}
			return rsp;
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }
	}

	/**
	 * Reads RRU radio-frequency version as an RRURFVersionGetRsp.
	 */
	public RRURFVersionGetRsp getRRURFVersion(Long rruId,String key) throws Exception {
		try {
			RRURFVersionGetRsp rsp = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { rruId };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				rsp = (RRURFVersionGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getRRURFVersion", args, signatures);
			} else {
				Object[] args_s = { rruId, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				rsp = (RRURFVersionGetRsp) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getRRURFVersion", args_s,
								signatures_s);
			}
			return rsp;
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }
	}
	
	/**
	 * Reads the location-resource entity for a location id.
	 */
	public TConfLocResource getLocResourceConf(Long locId,String key) throws Exception{
		try {
			TConfLocResource tconfLocResource = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { locId };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				tconfLocResource = (TConfLocResource) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getLocResourceConf", args, signatures);
			} else {
				Object[] args_s = { locId, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				tconfLocResource = (TConfLocResource) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getLocResourceConf", args_s,
								signatures_s);
			}
			return tconfLocResource;
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }

	}
	
/**
 * Synchronous location-resource write under the capitalized operation SynConfLocResource, which
 * must be kept as written.
 */
public int SynConfLocResource(TConfLocResource tconfLocResource,ArrayList confrruList,String key)throws Exception{
	    try {
			int status = -1;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = {tconfLocResource,confrruList};
			String[] signatures = { "com.pelromex.mcwill.ems.dbEntity.TConfLocResource",
					"java.util.ArrayList" };
			if (key == null) {
				status = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"SynConfLocResource", args, signatures);
			} else {
				Object[] args_s = {tconfLocResource,confrruList,key};
				String[] signatures_s = { "com.pelromex.mcwill.ems.dbEntity.TConfLocResource",
						"java.util.ArrayList",
						"java.lang.String" };
				status = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"SynConfLocResource", args_s,
								signatures_s);
			}
			return status;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}

/**
 * Batch location-resource configuration under the capitalized operation ConfLocResource.
 */
public ArrayList ConfLocResource(ArrayList addConfrruList,TConfLocResource tconfLocResource,ArrayList deconfrruList)throws Exception{
	    try {
			ResourceConfig rc = new ResourceConfig();
			ArrayList alist;
			Object[] args = { addConfrruList,tconfLocResource,deconfrruList };
			String[] signatures = { "java.util.ArrayList",
					"com.pelromex.mcwill.ems.dbEntity.TConfLocResource",
					"java.util.ArrayList" };
			alist = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc,
					"ConfLocResource", args, signatures);
			return alist;
		} catch (Exception e){
	    	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}

/**
 * Synchronous broadcast-configuration write with the entity and a list; the key adds a third
 * String argument.
 */
public int syncconfTConfDbsBroadcast(TConfDbsBroadcast tconfDbsBroadcast,ArrayList confdbsList,String key)throws Exception{
	try {
		int status = -1;
		ResourceConfig rc = new ResourceConfig();
		Object[] args = {tconfDbsBroadcast,confdbsList};
		String[] signatures = { "com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast",
				"java.util.ArrayList" };
		if (key == null) {
			status = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
					"syncconfTConfDbsBroadcast", args, signatures);
		} else {
			Object[] args_s = {tconfDbsBroadcast,confdbsList,key};
			String[] signatures_s = { "com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast",
					"java.util.ArrayList",
					"java.lang.String" };
			status = (Integer) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(rc,
							"syncconfTConfDbsBroadcast", args_s,
							signatures_s);
		}
		return status;
	} catch (Exception e){
    	logger_gui.info(e);
        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
            throw new ServiceConnectException();
        }else{
           throw e;
        }
    }
}

/**
 * Batch broadcast configuration under the capitalized ConfTConfDbsBroadcast, with the add list,
 * entity and remove list.
 */
public ArrayList ConfTConfDbsBroadcast(ArrayList addconfdbsList,TConfDbsBroadcast tconfDbsBroadcast,ArrayList deconfdbsList)throws Exception{
	try {
		ResourceConfig rc = new ResourceConfig();
		ArrayList alist;
		Object[] args = { addconfdbsList,tconfDbsBroadcast,deconfdbsList };
		String[] signatures = { "java.util.ArrayList",
				"com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast",
				"java.util.ArrayList" };
		alist = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc,
				"ConfTConfDbsBroadcast", args, signatures);
		return alist;
	} catch (Exception e){
    	logger_gui.info(e);
        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
            throw new ServiceConnectException();
        }else{
           throw e;
        }
    }
}

	
	/**
	 * Reads the broadcast configuration for a system id.
	 */
	public TConfDbsBroadcast getDbsBroadcastConf(Long sysId,String key) throws Exception {
		try {
			TConfDbsBroadcast tconfDbsBroadcast = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { sysId };
			String[] signatures = { "java.lang.Long" };
			if (key == null) {
				tconfDbsBroadcast = (TConfDbsBroadcast) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getDbsBroadcastConf", args, signatures);
			} else {
				Object[] args_s = { sysId, key };
				String[] signatures_s = { "java.lang.Long",
						"java.lang.String" };
				tconfDbsBroadcast = (TConfDbsBroadcast) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(rc,
								"getDbsBroadcastConf", args_s,
								signatures_s);
			}
			return tconfDbsBroadcast;
	    } catch (Exception e){
	      	logger_gui.info(e);
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	     }

	}
	
	/**
	 * Asks whether a base station lies in a forbidden region. The Boolean reply is unboxed, so a
	 * null reply raises NullPointerException.
	 */
	public boolean isForbidRegionBTS(Long id)throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			String[] signatures = { Long.class.getName()};
			return (Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(rc,"isForbidRegionBTS", args, signatures);

	 } catch (Exception e){
	      logger_gui.info(e);
	       if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           throw e;
	        }
	    }
	}
	
	/**
	 * Delegates with a null host, giving the plain invoke path.
	 */
	public ArrayList submitTConfForbidRegion(Long emsConfReg) throws Exception {
		return this.submitTConfForbidRegion(emsConfReg,null);
	}

	/**
	 * Submits the forbidden-region setting for a base-station id; a non-null host is appended and
	 * sent via invokeSecurity.
	 */
	public ArrayList submitTConfForbidRegion(Long btss, String host)
			throws Exception {
		ArrayList responList = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "submitTConfForbidRegion",
						new Object[] { btss },
						new String[] { Long.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig,
								"submitTConfForbidRegion",
								new Object[] { btss, host },
								new String[] { Long.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return responList;
	}

	/**
	 * Synchronizes a forbidden-region list. The reply is discarded; host selects plain or security
	 * invocation.
	 */
	public void syncconfTConfForbidRegion(ArrayList list, String host)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"syncconfTConfForbidRegion",
						new Object[] { list },
						new String[] { "java.util.ArrayList" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"syncconfTConfForbidRegion",
						new Object[] { list, host },
						new String[] { "java.util.ArrayList",
								"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Reads the offline forbidden-region entity. With no host the call has no arguments at all;
	 * with a host the host is the only argument.
	 */
	public TConfForbidRegion getTconfForbidRegionOffLine(String host)
			throws Exception {
		TConfForbidRegion forbidVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				forbidVo = (TConfForbidRegion) MBeanAdaptor.getMBeanAdaptor()
						.invoke(resourceConfig, "getTconfForbidRegionOffLine",
								new Object[] {}, new String[] {});
			} else {
				forbidVo = (TConfForbidRegion) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"getTconfForbidRegionOffLine",
								new Object[] { host },
								new String[] { "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return forbidVo;
	}

	// Applies the configuration template to the given base station
	public void syncConfTemplate(Long btsId, String host) throws Exception {
		// Calls applyConfTemplate with only the base-station id. syncBTSConfTemplate calls the
		// same operation with a card type added.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"applyConfTemplate", new Object[] { btsId },
						new String[] { "java.lang.Long" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"applyConfTemplate", new Object[] { btsId, host },
						new String[] { "java.lang.Long", "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Calls applyConfTemplate with base-station id and card type; the two Long signature entries
	 * select that overload on the server.
	 */
	public void syncBTSConfTemplate(Long btsId, Long cardType, String host)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"applyConfTemplate", new Object[] { btsId, cardType },
						new String[] { "java.lang.Long", "java.lang.Long" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"applyConfTemplate",
						new Object[] { btsId, cardType, host },
						new String[] { "java.lang.Long", "java.lang.Long",
								"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Reads all configuration parameters. With no host both arrays are empty; otherwise the host
	 * is the sole argument.
	 */
	public List getAllConfParams(String host) throws Exception {
		List list = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getAllConfParams", new Object[] {},
						new String[] {});
			} else {
				list = (List) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getAllConfParams",
								new Object[] { host },
								new String[] { "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return list;
	}

	/**
	 * Loads a template with its items through loadTemplateItemsByTemplateId and returns it as a
	 * TConfTemplateGeneral.
	 */
	public TConfTemplateGeneral loadTemplateItems(Long tempId, String host)
			throws Exception {
		TConfTemplateGeneral tmptGeneral = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				tmptGeneral = (TConfTemplateGeneral) MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(resourceConfig,
								"loadTemplateItemsByTemplateId",
								new Object[] { tempId },
								new String[] { "java.lang.Long" });
			} else {

				tmptGeneral = (TConfTemplateGeneral) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"loadTemplateItemsByTemplateId",
								new Object[] { tempId, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return tmptGeneral;
	}

	/**
	 * Saves a template's items for a template type; the reply is ignored.
	 */
	public void saveTemplateItems(Long tmptType, TConfTemplateGeneral tmptItems,
			String host) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(resourceConfig,
								"saveTemplateItems",
								new Object[] { tmptType, tmptItems },
								new String[] {
										"java.lang.Long",
										"com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral" });
			} else {
				MBeanAdaptor
						.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"saveTemplateItems",
								new Object[] { tmptType, tmptItems, host },
								new String[] {
										"java.lang.Long",
										"com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Decides locally, without a remote call, whether a parameter falls under a template. The
	 * template's type says whether its item list names included or excluded parameters.
	 */
	public boolean isParamIncluded(TDdConfParam2PK parmId,
			TConfTemplateGeneral tmptItems) {
		// A missing template includes nothing.
		if (tmptItems == null) {
			return false;
		}
		int type = tmptItems.getType();
		// The item list is read straight from the template field, so it must be non-null when
		// tmptItems is non-null.
		List tmptItemList = tmptItems.TConfTemplateItems_lst;
		for (int i = 0; i < tmptItemList.size(); i++) {
			TConfTemplateItemsPK tmptItem = ((TConfTemplateItems) tmptItemList
					.get(i)).getId();
			// A match needs both the configuration id and the parameter name to be equal. For a
			// type-0 template listing (5,"a"), parameter (5,"a") returns true and (5,"b") falls
			// through to false; for a type-1 template the results are reversed.
			if ((tmptItem.getConfId().equals(parmId.getConfId()))
					&& (tmptItem.getParamName().equals(parmId.getParamName()))) {
				// Type 0: listed parameters are included; otherwise they are excluded
				return (type == 0) ? true : false;
			}
		}

		// Parameter not listed in the template
		return (type == 0) ? false : true;
	}

	/**
	 * 获取频点配置类型
	 */
	public int getSysFreqFlag(String host) throws Exception {
		// Reads the system frequency-set flag from SystemVersionManager, appending host on the
		// security path.
		Integer val = null;
		try {
			SystemVersionManager versionManager = new SystemVersionManager();
			if (host == null) {
				val = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						versionManager, "getUseFreqSetFlag", new Object[] {},
						new String[] {});
			} else {
				val = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						versionManager, "getUseFreqSetFlag",
						new Object[] { host }, new String[] { "java.lang.String" });
			}

			// A null reply is treated as 0, so the intValue call below cannot fail on null.
			if (val == null) {
				val = 0;
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
		return val.intValue();
	}

	/**
	 * 修改到当前网元配置项
	 */
	public ArrayList syncconfSysFreq(Integer flag, String host)
			throws Exception {
		// The set is read first, changed in place, then sent back, so the flag is the only field
		// this method alters.
		ArrayList responList = null;
		try {
			// the flag is the system frequency set's use flag: the set is stored with it and sent to
			// every station (SystemVersionManager.setSysFreqSet, synchronising flag 1)
			SystemVersionManager versionManager = new SystemVersionManager();
			// If getSysFreqSet returns null, the next line raises NullPointerException, which is
			// logged and rethrown unchanged.
			SysFreqSet freqSet = SystemVersionDataModel.getInstance().getSysFreqSet(host);
			// The caller's flag is written onto the fetched object before sending, so that object
			// now carries the new flag.
			freqSet.setUseFreqSetFlag(flag.intValue());
			// Both branches send the fixed Integer 1 as the second argument; host, when present,
			// is appended third.
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						versionManager, "setSysFreqSet",
						new Object[] { freqSet, new Integer(1) },
						new String[] { SysFreqSet.class.getName(), Integer.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								versionManager,
								"setSysFreqSet",
								new Object[] { freqSet, new Integer(1), host },
								new String[] { SysFreqSet.class.getName(),
										Integer.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
		return responList;
	}

	/**
	 * Reads the anti-jamming configuration for a base station under getAntiJammingConf.
	 */
	public TConfAntiJamming getAntiJammingParam(Long bts, String host)
			throws Exception {
		TConfAntiJamming confAntiJammingVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				confAntiJammingVo = (TConfAntiJamming) MBeanAdaptor
						.getMBeanAdaptor().invoke(resourceConfig,
								"getAntiJammingConf", new Object[] { bts },
								new String[] { "java.lang.Long" });
			} else {
				confAntiJammingVo = (TConfAntiJamming) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"getAntiJammingConf",
								new Object[] { bts, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return confAntiJammingVo;
	}

	// 下发基站抗干扰配置
	public int syncConfAntiJammingParam(TConfAntiJamming confAjVo,
			ArrayList jammerIdList, String host) throws Exception {
		// The starting value 1 is always replaced by the unboxed reply or lost to an exception, so
		// it never reaches the caller.
		int flag = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "syncConfAntiJammingParam",
						new Object[] { confAjVo, jammerIdList },
						new String[] { TConfAntiJamming.class.getName(),
								java.util.ArrayList.class.getName() });
			} else {

				flag = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"syncConfAntiJammingParam",
								new Object[] { confAjVo, jammerIdList, host },
								new String[] { TConfAntiJamming.class.getName(),
										java.util.ArrayList.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return flag;
	}

	// 获得基站干扰检测配置参数
	public FreqScanBizMo getFreqScanParam(Long bts, String host)
			throws Exception {
		// Reads interference-detection parameters, returned as a FreqScanBizMo.
		FreqScanBizMo freqScanBizMoVo = null;
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				freqScanBizMoVo = (FreqScanBizMo) MBeanAdaptor.getMBeanAdaptor()
						.invoke(resourceConfig, "getFreqScanParam",
								new Object[] { bts },
								new String[] { "java.lang.Long" });
			} else {
				freqScanBizMoVo = (FreqScanBizMo) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getFreqScanParam",
								new Object[] { bts, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return freqScanBizMoVo;
	}

	// 基站干扰检测下发
	public int syncConfCiMonitorParam(FreqScanBizMo freqScanBizMoVo, String host)
			throws Exception {
		// Sends interference-detection parameters. flag starts at 1, but the unboxed reply
		// replaces it.
		int flag = 1;
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "syncConfCiMonitorParam",
						new Object[] { freqScanBizMoVo },
						new String[] { FreqScanBizMo.class.getName() });
			} else {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resourceConfig,
						"syncConfCiMonitorParam",
						new Object[] { freqScanBizMoVo, host },
						new String[] { FreqScanBizMo.class.getName(),
								String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return flag;
	}

	/*
	 * 校准下发，返回下发结果集
	 */
	public ArrayList confCalibration(ArrayList arrayListRcId,
			TConfRfconf confRfconfVo,
			TConfCalibrationGeneral confCalibrationGeneralVo,
			ArrayList arraylistFreq, ArrayList arrayLIstTR) throws Exception {
		// Five-argument form that passes a null host, giving the plain invoke path.
		return this.confCalibration(arrayListRcId, confRfconfVo,
				confCalibrationGeneralVo, arraylistFreq, arrayLIstTR, null);
	}

	/**
	 * Batch calibration send of five arguments: radio-card ids, RF configuration, general
	 * calibration, frequency list and a further list. Observers are notified after either path
	 * returns.
	 */
	public ArrayList confCalibration(ArrayList arrayListRcId,
			TConfRfconf confRfconfVo,
			TConfCalibrationGeneral confCalibrationGeneralVo,
			ArrayList arraylistFreq, ArrayList arrayLIstTR, String host)
			throws Exception {
		// The empty list is replaced by the cast reply, so a null reply is returned as null.
		ArrayList responList = new ArrayList();
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "confCalibration",
						new Object[] { arrayListRcId, confRfconfVo,
								confCalibrationGeneralVo, arraylistFreq,
								arrayLIstTR },
						new String[] { java.util.ArrayList.class.getName(),
								TConfRfconf.class.getName(),
								TConfCalibrationGeneral.class.getName(),
								java.util.ArrayList.class.getName(),
								java.util.ArrayList.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"confCalibration",
								new Object[] { arrayListRcId, confRfconfVo,
										confCalibrationGeneralVo, arraylistFreq,
										arrayLIstTR, host },
								new String[] {
										java.util.ArrayList.class.getName(),
										TConfRfconf.class.getName(),
										TConfCalibrationGeneral.class.getName(),
										java.util.ArrayList.class.getName(),
										java.util.ArrayList.class.getName(),
										String.class.getName() });
			}

			// Observers receive operator type 0 with the radio-card id list, the same payload
			// shape as confAirLink.
			ObserverArg observerArgVo = new ObserverArg();
			observerArgVo.setOpreatorType(0);
			observerArgVo.setObj(arrayListRcId);
			setChanged();
			notifyObservers(observerArgVo);
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return responList;
	}

	/**
	 * Has no host parameter, so it always uses plain invoke. The remote operation name starts with
	 * a capital letter and must be kept exactly as written. The list argument is not part of the
	 * remote call.
	 */
	public ArrayList confTimeSync(ArrayList arrayListRcId,
			TConfTimeSync confTimeSync, ArrayList enableList) throws Exception {
		// The starting empty list is replaced by the cast reply.
		ArrayList list = new ArrayList();
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			list = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"ConfTConfTimeSync",
					new Object[] { arrayListRcId, confTimeSync },
					new String[] { "java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfTimeSync" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return list;
	}

	public int syncconfTimeSyncdata(TConfTimeSync confTimeSyncVo, ArrayList arr)
			throws Exception {
		int result = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// Uses the operation syncconfTConfTimeSync with the time-sync entity alone; result
			// starts at 1 but the unboxed reply overwrites it.
			result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "syncconfTConfTimeSync",
					new Object[] { confTimeSyncVo },
					new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfTimeSync" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return result;
	}

	/**
	 * Reads the time-sync entity under getTConfTimeSync.
	 */
	public TConfTimeSync getTimeSyncConf(Long confId) throws Exception {
		TConfTimeSync confTimeSyncVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			confTimeSyncVo = (TConfTimeSync) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfTimeSync",
							new Object[] { confId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return confTimeSyncVo;
	}

	/**
	 * Writes the remote-BTS entity under syncconfTConfRemoteBts, with the entity as the only
	 * argument; the starting 1 is replaced by the unboxed reply.
	 */
	public int syncconfRemoteBTSdata(TConfRemoteBts confRemoteBTS,
			ArrayList objList) throws Exception {
		int result = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfTConfRemoteBts",
					new Object[] { confRemoteBTS },
					new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return result;
	}

	/**
	 * Reads the remote-BTS entity by configuration id under getTConfRemoteBts.
	 */
	public TConfRemoteBts getRemoteBtsConf(Long confId) throws Exception {
		TConfRemoteBts remoteBtsConf = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			remoteBtsConf = (TConfRemoteBts) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfRemoteBts",
							new Object[] { confId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return remoteBtsConf;
	}

	/**
	 * Reads the remote-BTS entity by base-station id under getTConfRemoteBtsFromBts, the lookup to
	 * use when only the station is known.
	 */
	public TConfRemoteBts getRemoteBtsFromBtsConf(Long btsId) throws Exception {
		TConfRemoteBts remoteBtsConf = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			remoteBtsConf = (TConfRemoteBts) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfRemoteBtsFromBts",
							new Object[] { btsId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return remoteBtsConf;
	}

	/**
	 * Reads the version control map from ConfigInit under getVersionControlMap. Null argument and
	 * signature arrays are passed, and the nested generic cast is unchecked.
	 */
	public Map<Integer, Map<String, List<TDdConfViewTable>>> getInitVersionControlMap()
			throws Exception {
		try {
			ConfigInit initOp = new ConfigInit();
			return (Map<Integer, Map<String, List<TDdConfViewTable>>>) MBeanAdaptor
					.getMBeanAdaptor().invoke(initOp, "getVersionControlMap",
							null, null);
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	
	/**
	 * 获取配置表视图
	 * 
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<TDdConfViewTable> getTConfViewTableList() throws Exception {
		// Reads the configuration view-table list from ConfigInit, again with null arrays and an
		// unchecked cast.
		try {
			ConfigInit configInit = new ConfigInit();
			return (List<TDdConfViewTable>) MBeanAdaptor.getMBeanAdaptor().invoke(configInit,
					"getTConfViewTableList", null, null);
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}


	/**
	 * 获取基站某个小区的本地小区频点点表,发射功率[bts,cell]
	 * 
	 * @param cellId
	 * @return
	 * @throws Exception
	 */
	public ArrayList getFreqVolumeCalibrationResult(Long cellId,String token) throws Exception {
		// Reads calibration results for a cell. The list returned is the one from the
		// token-dependent call below.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getFreqVolumeCalibrationResult", new Object[]{cellId},new String[]{"java.lang.Long"});
			
			// A null token uses plain invoke with the cell id; otherwise the token is appended as
			// a String and invokeSecurity is used.
			if(token==null){
				list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getFreqVolumeCalibrationResult",
						new Object[] { cellId },
						new String[] { "java.lang.Long" });
			}else{
				list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resourceConfig, "getFreqVolumeCalibrationResult",
						new Object[] { cellId,token },
						new String[] { "java.lang.Long","java.lang.String" });
			}
			return list;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * 同步基站业务频点发射功率校准结果
	 * 
	 * @param listFVC
	 * @return
	 * @throws Exception
	 */
	public int syncConfFreqVolume(Long cellId,ArrayList listFVC,String token ) throws Exception {
		// Synchronizes calibrated transmit-power values for a cell. The token chooses the call
		// path, and the boxed result is unboxed on return.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			Integer result=null;
			if(token==null){
				result=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncConfFreqVolume",
						new Object[]{cellId,listFVC},new String[]{"java.lang.Long","java.util.ArrayList"});
			}else{
				result=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncConfFreqVolume",
						new Object[]{cellId,listFVC,token},new String[]{"java.lang.Long","java.util.ArrayList","java.lang.String"});
			}
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * 获取基站频点发射功率历史调整记录(log)
	 * 
	 * @param cellId
	 * @return
	 * @throws Exception
	 */
	public ArrayList getFreqChageLog(Long cellId,String token ) throws Exception {
		// Reads a cell's transmit-power change log. As in getFreqVolumeCalibrationResult, the
		// returned list comes from the token-dependent call.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList list=(ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getFreqChageLog",
					new Object[] { cellId }, new String[] { "java.lang.Long" });
			if (token==null ) {
				list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getFreqChageLog", new Object[] { cellId },
						new String[] { "java.lang.Long" });
			} else {
				list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"getFreqChageLog", new Object[] { cellId,token },
						new String[] { "java.lang.Long","java.lang.String" });
			}
			return list;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * 获得CPEz视图表数据信息
	 * @param nodeId
	 * @return
	 * @throws Exception
	 */
	public CPEzMzInfo getCPEzInfo(long nodeId) throws Exception {
		// Boxes the primitive node id into a Long to match the signature and returns the CPEz view
		// data as CPEzMzInfo.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (CPEzMzInfo) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getCPEzInfo",
					new Object[] { new Long(nodeId) }, new String[] {"java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * 获得Mz视图的数据信息
	 * @param nodeId
	 * @return
	 * @throws Exception
	 */
	public CPEzMzInfo getMzInfos(long nodeId) throws Exception {
		// Same as getCPEzInfo, but the operation is getMzInfos, returning data for the Mz view.
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (CPEzMzInfo) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getMzInfos",
					new Object[] { new Long(nodeId) }, new String[] {"java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads the close-RF entity for a cell under getCLoseRF, whose capitalization must stay as
	 * written.
	 */
	public TConfCloseRF getCLoseRF(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfCloseRF) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getCLoseRF", new Object[] { cellId },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Calls syncConfCloseRF with the TConfCloseRF as its one argument; the signature entry comes
	 * from the class literal.
	 */
	public int syncConfCloseRF(TConfCloseRF tConfCloseRF,ArrayList listFVC) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncConfCloseRF",
					new Object[]{tConfCloseRF},new String[]{TConfCloseRF.class.getName()});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Calls syncconfTConfMBMSBts with the TConfMBMSBts as its one argument and unboxes the reply.
	 */
	public int syncconfMBMSBTSdata(TConfMBMSBts MBMSBts_conf,ArrayList listFVC) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfTConfMBMSBts",
					new Object[]{MBMSBts_conf},new String[]{TConfMBMSBts.class.getName()});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Reads the MBMS entity for a cell under getTConfMBMSBts.
	 */
	public TConfMBMSBts getMBMSBtsConf(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfMBMSBts) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getTConfMBMSBts", new Object[] { cellId },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	/**
	 * Reads the ray-module entity for a cell.
	 */
	public TConfRayModule getRayModule(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfRayModule) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getRayModule", new Object[] { cellId },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Calls syncconfRayModule with the TConfRayModule as its one argument and unboxes the reply.
	 */
	public int syncconfRayModule(TConfRayModule rayModule_conf,ArrayList listFVC) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
				return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfRayModule",
							new Object[]{rayModule_conf},new String[]{TConfRayModule.class.getName()});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads the RRU ray-module response for a cell as an RRURayModuleGetRsp.
	 */
	public RRURayModuleGetRsp getRRURayModule(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
return (RRURayModuleGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
			"getRRURayModule", new Object[] { cellId },
		new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	
	/**
	 * Reads the BBU ray-module response for a cell as a BBURayModuleGetRsp.
	 */
	public BBURayModuleGetRsp getBBURayModule(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
return (BBURayModuleGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
			"getBBURayModule", new Object[] { cellId },
		new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	/**
	 * Reads battery information as a BatteriesInfoGetRsp.
	 */
	public BatteriesInfoGetRsp getBatteriesInfo(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
return (BatteriesInfoGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
			"getBatteriesInfo", new Object[] { cellId },
		new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	/**
	 * Reads synchronization state as a SyncStateGetRsp.
	 */
	public SyncStateGetRsp getSyncStateInfo(Long cellId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
return (SyncStateGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
			"getSyncStateInfo", new Object[] { cellId },
		new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Targets VerifyConfig under getBtsFreqSetConfiguration. The signature takes runtime class
	 * names from cellId and token, so a null cellId raises NullPointerException before any remote
	 * call.
	 */
	public BtsFreqSet getBtsFreqSet(Long cellId,String token ) throws Exception {
		VerifyConfig verifyConfig = new VerifyConfig();
		try {
			BtsFreqSet btsFreqSet=null;
			if(token==null) {
				btsFreqSet=(BtsFreqSet) MBeanAdaptor.getMBeanAdaptor().
					invoke(verifyConfig, "getBtsFreqSetConfiguration", new Object[] { cellId }, new String[] { cellId.getClass().getName() });
			}else{
				btsFreqSet=(BtsFreqSet) MBeanAdaptor.getMBeanAdaptor().
				invokeSecurity(verifyConfig, "getBtsFreqSetConfiguration", new Object[] { cellId,token }, new String[] { cellId.getClass().getName(),token.getClass().getName() });
			}
			return btsFreqSet;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	
	
	/**
	 * Synchronizes a frequency set for a cell. The signature uses getClass on btsFreqSet, so a
	 * subclass instance sends its subclass name, and a null argument fails before the call.
	 */
	public int syncconfBtsFreqSet(BtsFreqSet btsFreqSet,Long cellId,String token ) throws Exception {
		Integer flag=null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token==null){
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfBtsFreqSet",
					new Object[]{btsFreqSet,cellId},new String[]{btsFreqSet.getClass().getName(),cellId.getClass().getName()});
			} else{
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfBtsFreqSet",
						new Object[]{btsFreqSet,cellId,token},new String[]{btsFreqSet.getClass().getName(),cellId.getClass().getName(),token.getClass().getName()});
			}
			return flag;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	
	/**
	 * Synchronous SDMA write. A non-null token is appended and invokeSecurity is used; the Integer
	 * result is unboxed on return.
	 */
	public int syncconfSDMA(TConfSDMA sdma,ArrayList list,String token) throws Exception {
		Integer flag=null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token==null){
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfSDMA",
					new Object[]{sdma,list},new String[]{TConfSDMA.class.getName(),"java.util.ArrayList"});
			} else{
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfSDMA",
						new Object[]{sdma,list,token},new String[]{TConfSDMA.class.getName(),"java.util.ArrayList","java.lang.String"});
			}
			return flag;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	
	/**
	 * Batch SDMA configuration with the antenna list, the entity and the parameter list.
	 */
	public ArrayList confSDMA(ArrayList alBtsAnt,TConfSDMA sdma,ArrayList reParamsList) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
				return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "confSDMA",
					new Object[]{alBtsAnt,sdma,reParamsList},new String[]{"java.util.ArrayList", TConfSDMA.class.getName(),"java.util.ArrayList"});
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Synchronous power-monitor write; the token chooses the call path and the boxed flag is
	 * unboxed on return.
	 */
	public int syncconfPowerMonitor(TConfPowerMonitor powerMonitor,ArrayList list,String token) throws Exception {
		Integer flag=null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token==null){
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfPowerMonitor",
					new Object[]{powerMonitor,list},new String[]{TConfPowerMonitor.class.getName(),"java.util.ArrayList"});
			} else{
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfPowerMonitor",
						new Object[]{powerMonitor,list,token},new String[]{TConfPowerMonitor.class.getName(),"java.util.ArrayList","java.lang.String"});
			}
			return flag;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Reads power-monitor settings for a cell; failures are logged to logger_client rather than
	 * logger_gui.
	 */
	public TConfPowerMonitor getPowerMonitor(Long cellId,String token) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfPowerMonitor powerMonitor=null;
			if(token==null){
				powerMonitor=(TConfPowerMonitor) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getPowerMonitor", new Object[] { cellId },
						new String[] { "java.lang.Long" });
			}else{
				powerMonitor=(TConfPowerMonitor) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"getPowerMonitor", new Object[] { cellId,token },
						new String[] { "java.lang.Long","java.lang.String" });
			}
			return powerMonitor;
		} catch (Exception e) {
			logger_client.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Reads SDMA settings for a cell, logging failures to logger_client.
	 */
	public TConfSDMA getSDMA(Long cellId,String token) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfSDMA sdma=null;
			if(token==null){
				sdma=(TConfSDMA) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"getSDMA", new Object[] { cellId },
						new String[] { "java.lang.Long" });
			}else{
				sdma=(TConfSDMA) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"getSDMA", new Object[] { cellId,token },
						new String[] { "java.lang.Long","java.lang.String" });
			}
			return sdma;
		} catch (Exception e) {
			logger_client.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Reads packet-filter rules from VerifyConfig, built outside the try. Signature names come
	 * from the runtime classes of btsId and token.
	 */
	public DataPkgFilterSet getDataPkgFilterRuleSet(Long btsId,String token) throws Exception {
		VerifyConfig verifyConfig;
		verifyConfig = new VerifyConfig(); 
		try {
			DataPkgFilterSet dataPkgFilterSet = null;
			if(token ==null){
				dataPkgFilterSet=(DataPkgFilterSet)MBeanAdaptor.getMBeanAdaptor().
				invoke(verifyConfig, "getDataPkgFilterRuleSet", new Object[] { btsId }, new String[] { btsId.getClass().getName() });
			}else{
				dataPkgFilterSet=(DataPkgFilterSet)MBeanAdaptor.getMBeanAdaptor().
				invokeSecurity(verifyConfig, "getDataPkgFilterRuleSet", new Object[] { btsId ,token}, new String[] { btsId.getClass().getName() ,token.getClass().getName()});
			}
			return dataPkgFilterSet;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	/**
	 * Synchronizes packet-filter rules for a base station. The signature uses the runtime classes
	 * of its arguments, so a null argument fails with NullPointerException before the remote call.
	 */
	public int syncconfDataPkgFilterSet(DataPkgFilterSet dataPkgFilterSet,Long btsId,String token) throws Exception {
		Integer syncResult =null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token == null){
				syncResult = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfDataPkgFilterSet",
					new Object[]{dataPkgFilterSet,btsId},new String[]{dataPkgFilterSet.getClass().getName(),btsId.getClass().getName()});
			}else {
				
				syncResult = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfDataPkgFilterSet",
						new Object[]{dataPkgFilterSet,btsId,token},new String[]{dataPkgFilterSet.getClass().getName(),btsId.getClass().getName(),token.getClass().getName()});
			}
			return syncResult;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

}
