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

/**
 * Client-side facade for resource configuration. Each method builds a ResourceConfig target and
 * forwards the call by operation name through MBeanAdaptor. Only syncconfAirLink and confAirLink
 * notify observers after success; the other write methods change remote state without telling
 * listeners.
 */
public class ConfigDataModel extends com.pelromex.mcwill.ems.client.platform.DataModel {
	
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_Config", 10);
	
	public static APLogger logger_client = APLoggerFactory.getInstance().getLogger("Client_Config", 10);

	private static ConfigDataModel instance;

	/**
	 * This is a lazily created singleton. The synchronized keyword keeps two threads from each
	 * creating an instance, which would split the observers between two models.
	 */
	public static synchronized ConfigDataModel getInstance(){
		if(instance == null){
			instance = new ConfigDataModel();
		}
		return instance;
	}

	/**
	 * The constructor is private, so observers can only register on the instance from getInstance.
	 */
	private ConfigDataModel(){
	}
    /**
     * Airlink运行参数配置
           */
	public int syncconfAirLink(TConfAirlink airlink, ArrayList list) throws Exception{
	  			try{
				 // A new ResourceConfig is built for each call and only names the remote target;
				 // no state is kept between calls.
				 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
		 		// The second array names the remote parameter types, one per argument and in the
		 		// same order. The operation is looked up by name plus this signature, so a change
		 		// to the arguments must be matched here. If the result is null, intValue throws a
		 		// NullPointerException, which the catch below rethrows unchanged.
		 		int cal=((Integer)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfAirLink",new Object[] {airlink,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfAirlink","java.util.ArrayList"})).intValue();
		 		// Observers are told only after the remote call returns. A failure skips the
		 		// notification, so listeners never see a change that did not happen.
		 		com.pelromex.mcwill.ems.client.platform.ObserverArg obs=new com.pelromex.mcwill.ems.client.platform.ObserverArg();
		 		obs.setOpreatorType(0);
	 			// The notification carries the airlink id, not the entity. If airlink is null,
	 			// this line throws after the remote call has already run; the catch rethrows that
	 			// exception unchanged.
	 			obs.setObj(airlink.getId());
		 		// setChanged must come first, because Observable.notifyObservers does nothing
		 		// unless the changed flag is set.
		 		setChanged();
		 		notifyObservers(obs);
		 		return cal;
		 		}catch(Exception e){
		 			// Every failure is logged here before it is translated or rethrown, so the GUI
		 			// log records it even when the caller swallows it.
		 			logger_gui.info(e);
		 			// Connection-level failures become ServiceConnectException, so callers can
		 			// tell an unreachable service from a remote rejection. All other exceptions
		 			// propagate as they were thrown. The same translation is used by every method
		 			// in this class.
		 			if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException){
		 				throw new ServiceConnectException();
		 			}else{
		 				throw e;
		 			}		
		        }			
	}
	/**
	 * The remote operation takes list, airlink and list1 in that order, and the signature array
	 * below must keep the same order.
	 */
	public ArrayList confAirLink(ArrayList list,TConfAirlink airlink, ArrayList list1) throws Exception{
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
		 ArrayList arraylist=(ArrayList)com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"confAirLink",new Object[] {list,airlink,list1},new String[] {"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfAirlink","java.util.ArrayList"});
 		com.pelromex.mcwill.ems.client.platform.ObserverArg obs=new com.pelromex.mcwill.ems.client.platform.ObserverArg();
 			obs.setOpreatorType(0);
 			// Unlike syncconfAirLink, this notifies with the list passed in as the first argument,
 			// not with the returned list or an id. Observers must accept both kinds of payload
 			// under operator type 0.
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
		try{
		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		// No observer is notified here, even though the call is a write.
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
 
	public TConfAirlinkmiscellaneousset  getAirlinkmiscellaneoussetConf(Long id) throws Exception{
		try{
	 	com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		// The result is cast directly, so a null from the remote side comes back to the caller as
 		// null.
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
	 * This is the only sync method without a list argument; the signature array has exactly one
	 * entry to match.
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
	 * The remote operation takes list, billingdata and list1 in that order, and the signature
	 * array must list the same types in the same order.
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
		// A null session key selects the plain invoke path in the overload below.
		return syncconfBtsneighborlist(neighborlist, list, null);
	}
	
	/**
	 * When sesKey is non-null, the call goes through invokeSecurity and the key is appended as a
	 * third argument, with "java.lang.String" added to the signature. When it is null, the
	 * two-argument operation is used instead. An empty string is not null, so it takes the secured
	 * path.
	 */
	public int syncconfBtsneighborlist(TConfBtsneighborlist neighborlist, ArrayList list, String sesKey) throws Exception{
			try{
				 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
				 Object res;
				 // Both branches name the same remote operation and differ only in the trailing
				 // key argument. The two signatures must stay in step with their argument arrays.
				 if(sesKey == null)
					 res = com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfBtsneighborlist",new Object[] {neighborlist,list},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
					 else
					res = com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"syncconfBtsneighborlist",new Object[] {neighborlist,list,sesKey},new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList", "java.lang.String"});
		 			// A null result throws a NullPointerException here, which is then rethrown
		 			// unchanged by the catch.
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
 
	public TConfBtsneighborlist  getBtsneighborlistConf(Long id) throws Exception{
			// This delegates with a null key, so the call goes through plain invoke.
			return getBtsneighborlistConf(id, null);
	}
	/**
	 * This uses the same null-key rule as syncconfBtsneighborlist: a non-null sesKey routes the
	 * call through invokeSecurity and is appended as the second argument.
	 */
	public TConfBtsneighborlist  getBtsneighborlistConf(Long id, String sesKey) throws Exception{
 		try{
 		 com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		 Object res;
 		 if(sesKey == null)
 		 res =com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invoke(config,"getBtsneighborlistConf",new Object[] {id},new String[] {"java.lang.Long"});
		 else 
		 res =com.pelromex.mcwill.ems.client.platform.MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getBtsneighborlistConf",new Object[] {id, sesKey},new String[] {"java.lang.Long", "java.lang.String"});
		 
	 	// Both paths return the raw result cast to TConfBtsneighborlist, so a null result comes
	 	// back as null.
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
	 * There is no session-key variant here, so this call always uses plain invoke.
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
			try{
		com.pelromex.mcwill.ems.fe.confman.ResourceConfig config= new com.pelromex.mcwill.ems.fe.confman.ResourceConfig();
 		// The result is auto-unboxed from Integer to int. As with the explicit intValue calls
 		// elsewhere, a null result throws a NullPointerException, which the catch rethrows
 		// unchanged.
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

}
