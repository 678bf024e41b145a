package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;

/**
 * Client-side facade for RRU, location-resource and DBS-broadcast configuration. Each method packs
 * its arguments into an Object array with a matching array of type names and runs the named
 * operation on a ResourceConfig or VerifyConfig through MBeanAdaptor. Every method maps
 * connection-type failures to ServiceConnectException and rethrows all other exceptions unchanged.
 */
public class ConfigDataModel extends DataModel{
	/**
	 * Every caught exception is logged here at info level before it is mapped or rethrown. This
	 * log is the only place the original connection error survives, because the
	 * ServiceConnectException thrown in its place carries no cause.
	 */
	public static APLogger logger_gui=APLoggerFactory.getInstance().getLogger("Gui_Config", 10);

	/**
	 * A null key sends the one-argument form through invoke. A non-null key is appended as a
	 * trailing String and sent through invokeSecurity. Both forms name the same operation, so the
	 * two-argument overload must exist for the key path.
	 */
	public TConfRRUEnv getRRUEnvironmentConf(Long id,String key)throws Exception{
		try {
			TConfRRUEnv env = null;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { id };
			// The type names must match args position by position, in the same order. The
			// operation is looked up by name plus these strings, so a wrong or reordered entry
			// selects no method or a different overload.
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
	        // RemoteException, the parent of ConnectException and ConnectIOException, is itself an
	        // IOException, so the first test already catches all three. Each of them becomes a
	        // bare ServiceConnectException and the original exception is dropped.
	        if (e instanceof IOException|| e instanceof ConnectException || e instanceof ConnectIOException) {
	            throw new ServiceConnectException();
	        }else{
	           // Non-connection failures pass through with their original type. This includes a
	           // ClassCastException when the remote result is not the expected entity.
	           throw e;
	        }
	    }
	}
	
	/**
	 * Returns the status the remote operation yields. The -1 is always overwritten, because both
	 * branches assign it. A null remote result fails on unboxing to int with a
	 * NullPointerException, which is rethrown as is and not mapped.
	 */
	public int syncconfRRUEnvironment(TConfRRUEnv env,ArrayList confrruList,String key)throws Exception{
		try {
			int status = -1;
			ResourceConfig rc = new ResourceConfig();
			Object[] args = { env, confrruList };
			// The type name "java.util.ArrayList" is a concrete class. Callers must pass an
			// ArrayList, not some other List, to stay consistent with the declared signature.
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
	 * Takes the list to add, the entity to update and the list to remove, in that order, matching
	 * the three type names below. This call has no key variant and always goes through plain
	 * invoke.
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
	 * Uses VerifyConfig, not ResourceConfig. The remote operation name is the singular
	 * "getRRULightModuleParam", which differs from this method's plural name; the string is what
	 * the lookup uses.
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
	 * Returns the response message type rather than a stored entity. The key rule is the same as
	 * in the other getters: null key goes through invoke, otherwise invokeSecurity.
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
	 * The key rule, the ArrayList typing and the unboxing of the status follow
	 * syncconfRRUEnvironment.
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
	 * Follows confRRUEnvironment with TConfRRUGModule as the updated entity. This call has no key
	 * variant.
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
	 * Null key goes through invoke, a non-null key through invokeSecurity with the key appended.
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
     * The parameter is named module, but its type name is TConfRRUSynSwitch, and that type string
     * must match the remote overload.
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
	 * Follows confRRUEnvironment with TConfRRUSynSwitch in the middle position. This call has no
	 * key variant.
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
	 * Can return null when the remote call returns null. The result is cast, not unboxed, so a
	 * null result is not an error here.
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
	 * The remote result is discarded. Success is signalled only by the absence of an exception.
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
	 * Same key rule as the other getters. The result is cast to the response type.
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
	 * Same shape as getRRUVersion, but calls the "getRRURFVersion" operation.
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
	 * Looks up by location id rather than RRU id. The key rule is unchanged.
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
 * The operation name keeps the capital S. The string must match the remote name exactly, because
 * lookup is case-sensitive.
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
 * Adds, updates and removes in one call, with the entity between the two lists. This call has no
 * key variant.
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
 * Status comes from an Integer unboxed to int, so a null result throws rather than returning -1.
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
 * The operation name string is "ConfTConfDbsBroadcast" and must match the remote side exactly.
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
	 * Looks up by system id. Null key goes through invoke, otherwise invokeSecurity.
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
	 * The result is unboxed from Boolean, so a null remote result throws a NullPointerException,
	 * which is rethrown rather than mapped. The name produced by Long.class.getName() equals
	 * "java.lang.Long", as written in the other methods.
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
	 * Delegates to the two-argument overload, passing null as the second argument.
	 */
	public ArrayList submitTConfForbidRegion(Long emsConfReg) throws Exception {
		return this.submitTConfForbidRegion(emsConfReg,null);
	}
	

}
