package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.HandoffBalancePeriodConfData;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Client-side model for configuration data. Each method builds a ConfigInit or ResourceConfig
 * target and calls it by name through the MBeanAdaptor singleton. Each method maps
 * connection-level failures to ServiceConnectException, so callers can tell a lost server from a
 * rejected request.
 */
public class ConfigDataModel extends DataModel {

	/**
	 * Logger for the GUI-facing calls. Most methods here log through it, and only the BTS
	 * performance methods use logger_client.
	 */
	public static APLogger logger_gui = (APLogger) APLoggerFactory
	.getInstance().getLogger("Gui_Config", 10);
	
	/**
	 * Logger used by getBtsPerfByNeid and ConfigBtsPerf.
	 */
	public static APLogger logger_client  = (APLogger) APLoggerFactory
	.getInstance().getLogger("Client_Config", 10);

	/**
	 * 混合单板数据监控参数设置
	 */
	public List<TDdMonitorConfig> getAllTDdMonitorConfigs()throws Exception{
		List<TDdMonitorConfig> ret = null;
		
		 ConfigInit config = new ConfigInit();
		 try {
			 // The result is an unchecked cast of whatever the remote call returns, so a wrong
			 // element type shows up only later, when an element is read as TDdMonitorConfig.
			 ret = (List<TDdMonitorConfig>) MBeanAdaptor.getMBeanAdaptor()
			 									.invoke(config, "getAllTDdMonitorConfigs", new Object[]{},
			 									new String[]{});
		 } catch (Exception e) {
				logger_gui.info(e);
				// ConnectException and ConnectIOException are RemoteExceptions, and
				// RemoteException extends IOException, so the IOException test alone already
				// catches them. Every transport failure reaches the caller as
				// ServiceConnectException, and any other exception is rethrown unchanged.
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
		String ret = null;
		ConfigInit config = new ConfigInit();
		try {
			// A null result from the server is passed through as null. No default schedule time is
			// put in its place.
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
		ConfigInit config = new ConfigInit();
		try {
			// The signature array must match the argument array in count and order, so changing
			// the parameter type here means changing both arrays.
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

		ConfigInit config = new ConfigInit();
		try {
			// The list is sent as a single java.util.List argument. The server decides how to
			// treat an empty list.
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
	 * Always reports false. This model has nothing to start, and each call creates its own remote
	 * target.
	 */
	@Override
	public boolean start() {

		return false;
	}

	/**
	 * Always reports false, for the same reason as start.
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
		TConfBtsPerf ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			// A null securityInfo selects the plain invoke with one argument. Any non-null value,
			// including an empty string, goes through invokeSecurity with the string appended as
			// the last argument.
			if (null == securityInfo) {
					   ret = (TConfBtsPerf)MBeanAdaptor.getMBeanAdaptor()
					   										.invoke(config, "getBtsPerfByNeid", new Object[]{(Long) neId},
					   								   				new String[]{"java.lang.Long"});
			}else {
				ret =  (TConfBtsPerf)MBeanAdaptor.getMBeanAdaptor()
															.invokeSecurity(config, "getBtsPerfByNeid", new Object[]{(Long) neId,
																	(String) securityInfo},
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
		// Zero is returned only if no branch assigns a result, which happens only when an
		// exception escapes.
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				// The (Integer) result is unboxed into an int. If the server returns null, this
				// throws NullPointerException, which is not an IOException and is therefore
				// rethrown as is.
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor()
						.invoke(config, "configBtsPerf", new Object[]{(TConfBtsPerf)confbtsperf},
						new String[]{"com.pelromex.mcwill.ems.dbEntity.ConfigBtsPerf"});
			}else {
				ret = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(config, "configBtsPerf", new Object[]{(TConfBtsPerf) confbtsperf,
								(String) securityInfo},
								new String[]{"com.pelromex.mcwill.ems.dbEntity.ConfigBtsPerf",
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
		TConfBackupSag ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					   // Same pattern as the other getters: a null securityInfo uses invoke, and
					   // otherwise invokeSecurity receives securityInfo as the last argument.
					   ret = (TConfBackupSag) MBeanAdaptor.getMBeanAdaptor()
						   							.invoke(config, "getSagParameter", new Object[]{(Long) neId},
						   								    new String[]{"java.lang.Long"});
			}else {
				ret = (TConfBackupSag) MBeanAdaptor.getMBeanAdaptor()
															.invokeSecurity(config, "getSagParameter", new Object[]{(Long) neId,
																													 (String) securityInfo},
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

	
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
							// The radio card id list travels as a java.util.ArrayList in both
							// branches. The declared type string must stay "java.util.ArrayList"
							// to match.
							ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfSagParameter", new Object[]{(TConfBackupSag)sagParam,
																															  (ArrayList) disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfBackupSag",
																															  "java.util.ArrayList"});
			}else {
							// The secured variant keeps the same first two arguments and adds
							// securityInfo as the third. The order must match the three-entry
							// signature array.
							ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfSagParameter", new Object[]{(TConfBackupSag) sagParam,
																																		   (ArrayList) disableRadioCardIdList,
																																		  (String) securityInfo},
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

		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
						// This call has no security variant and always uses the plain invoke. Its
						// three arguments are the valid parameter list, the entity and the
						// parameter code list, in that order.
						ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confSagParameter", new Object[]{(ArrayList) validParamList,
													                                                                  (TConfBackupSag) sag,
													                                                                  (ArrayList) paramCodeList},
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
		
		TConfWCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
						// The returned entity is cast directly to TConfWCPE. A server result of
						// another type fails here with ClassCastException, which is rethrown
						// unchanged.
						ret =  (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invoke(config, "getWCPESetting", new Object[]{(Long) neId},
																   											 new String[]{"java.lang.Long"});
			}else {
						ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getWCPESetting", new Object[]{
																								(Long) neId, (String) securityInfo},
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
	
		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
			// The int result is unboxed from Integer, so a null reply fails with
			// NullPointerException and not with a connection error.
			ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfRCPESetting", new Object[]{(TConfRCPE)rcpeParam,
																															  (ArrayList) disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRCPE",
																															  "java.util.ArrayList"});
			}else {
			ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfRCPESetting", new Object[]{(TConfRCPE) rcpeParam,
																																		   (ArrayList) disableRadioCardIdList,
																																		  (String) securityInfo},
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

		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
						// The returned ArrayList is passed back unchanged. It may be null if the
						// server returns nothing.
						ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confRCPESetting", new Object[]{(ArrayList) validParamList,
																					(TConfRCPE) rcpe,
																					(ArrayList) paramCodeList},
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
	
		TConfRCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
							   // The neId is boxed as java.lang.Long, matching the declared
							   // signature. A null neId is forwarded to the server as is.
							   ret = (TConfRCPE) MBeanAdaptor.getMBeanAdaptor().invoke(config, "getRCPESetting", new Object[]{(Long) neId}, 
							   																					  new String[]{"java.lang.Long"});
			}else {
							   ret = (TConfRCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getRCPESetting", new Object[]{
																(Long) neId, (String) securityInfo},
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

		TConfWCPE ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
						 // This uses the remote operation "getWCPEOnLine", not "getWCPESetting",
						 // although both return TConfWCPE.
						 ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invoke(config, "getWCPEOnLine", new Object[]{(Long) neId},
																																		   new String[]{"java.lang.Long"});
			}else {
						 ret = (TConfWCPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getWCPEOnLine", new Object[]{
																					(Long) neId, (String) securityInfo},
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

		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				// The order of the argument array and the signature array must stay aligned:
				// entity first, then the disabled radio card id list.
				ret = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfWCPESetting", new Object[]{(TConfWCPE)wcpeParam,
																		(ArrayList) disableRadioCardIdList},
																		new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfWCPE",
																		"java.util.ArrayList"});
		}else {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfWCPESetting", new Object[]{(TConfWCPE) wcpeParam,
																																		   (ArrayList) disableRadioCardIdList,
																																		  (String) securityInfo},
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

		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			// This call always goes through plain invoke. No securityInfo is accepted or sent.
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confWCPESetting", new Object[]{(ArrayList) validParamList,
																					(TConfWCPE) wcpe,
																					(ArrayList) paramCodeList},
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

		TConfPowerSaving ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					// A null securityInfo selects the single-argument call. Otherwise securityInfo
					// is appended for invokeSecurity.
					ret = (TConfPowerSaving) MBeanAdaptor.getMBeanAdaptor().invoke	(config, "getPowerSavingConfig", new Object[]{(Long) neId},
																					new String[]{"java.lang.Long"});
		}else {
					ret = (TConfPowerSaving)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getPowerSavingConfig", new Object[]{
																(Long) neId, (String) securityInfo},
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

		int ret = 0;
		try {
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
					// The result is unboxed from Integer into int, so a null reply raises
					// NullPointerException, which is rethrown unchanged.
					ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfPowerSaving", new Object[]{(TConfPowerSaving)ps,
																															  (ArrayList) disableRadioCardIdList},
																															  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving",
																															  "java.util.ArrayList"});
			}else {
					ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfPowerSaving", new Object[]{(TConfPowerSaving) ps,
																																		   (ArrayList) disableRadioCardIdList,
																																		  (String) securityInfo},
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

		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			// The argument order is the valid parameter list, then the entity, then the code list.
			// It matches the signature array entry for entry.
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confPowerSaving", new Object[]{(ArrayList) validParamList,
																					(TConfPowerSaving) ps,
																					(ArrayList) paramCodeList},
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

		TConfLoadBalance ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			if (null == securityInfo) {
					// This returns whatever TConfLoadBalance the server holds for neId, or null if
					// the server returns nothing.
					ret = (TConfLoadBalance) MBeanAdaptor.getMBeanAdaptor().invoke(config, "getLoadBalanceConfig", new Object[]{(Long) neId},
																					new String[]{"java.lang.Long"});
			}else {
					ret = (TConfLoadBalance)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getLoadBalanceConfig", new Object[]{
																(Long) neId, (String) securityInfo},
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
		
		
		// Load balance settings are checked locally against the handoff settings of the same
		// element before anything is sent. Only an object that passes validation reaches the
		// server.
		int ret = 0;
		try {
			// 设置负载均衡,需要检查所有时间越限配置的对象ID是否一致
			NetElement ne = (NetElement) ResourceManagerModel.getInstance(false)
					.getElement(loadBalance.getId(),
							1, securityInfo);

			// The validation object takes the element id and the display value of the network
			// element returned by ResourceManagerModel. Using the same loadBalance id for the
			// lookup, the data object and the handoff query keeps all three pieces about one
			// element.
			HandoffBalancePeriodConfData data = new HandoffBalancePeriodConfData(
					loadBalance.getId(), ne.getDisplayValue());

			data.balanceConf = loadBalance;
			// The handoff parameters are fetched with the same securityInfo as the sync, so that
			// the validator compares both setting groups from one view of the element.
			data.handoffConf = this.getHandoffParam(loadBalance.getId(), securityInfo);

			ValidateResult result = ValidateFactory.getValidator()
					.validateSpecialObject(data);
			// A failed check is raised as a plain Exception carrying the validator's hint. It is
			// not an IOException, so the catch block below rethrows it as is, and the message
			// reaches the caller unchanged.
			if (result.isCorrect() == false) {
				throw new Exception(result.getErrorHint());
			} 
			
			ResourceConfig config = new ResourceConfig();
			Object syncTime = null;
			if (null == securityInfo) {
				// The sync is sent only after validation succeeds. A null securityInfo uses the
				// two-argument invoke, and otherwise securityInfo is added as a third argument.
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config, "syncconfLoadBalance", new Object[]{(TConfLoadBalance)loadBalance,
																						  (ArrayList) disableRadioCardIdList},
																						  new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance", 
																						  "java.util.ArrayList"});
			}else {
				ret = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "syncconfLoadBalance", new Object[]{(TConfLoadBalance)loadBalance,
																							(ArrayList) disableRadioCardIdList,
																							(String) securityInfo},
																							new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance",
																							   "java.util.ArrayList",
																							   "java.lang.String"});
			}
	    }catch (Exception e) {
			logger_gui.info(e);
    		// This catch block also handles failures from the element lookup and the handoff query
    		// above. Connection errors in either become ServiceConnectException, just like errors
    		// from the sync call itself.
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

		ArrayList ret = null;
		try {
			ResourceConfig config = new ResourceConfig();
			// Unlike syncconfLoadBalance, this call does no local validation of the load balance
			// settings before sending them.
			ret = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config, "confLoadBalance", new Object[]{(ArrayList) validParamList,
																					(TConfLoadBalance) loadBalance,
																					(ArrayList) paramCodeList},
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
 }
