package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a client-side facade for configuration operations. Each method builds a front-end config
 * object and calls the named remote operation through MBeanAdaptor, casting the result to the
 * expected type.
 */
public class ConfigDataModel extends DataModel {
	public static APLogger logger_gui;
	public static APLogger logger_client;
	
	static{
		// Both loggers are created once when the class loads and are shared by every instance. The
		// same factory call with the numeric argument 10 is used for each.
		logger_gui = APLoggerFactory.getInstance().getLogger(
		"Gui_Config", 10);
		logger_client = APLoggerFactory.getInstance().getLogger(
		"Client_Config", 10);

	}

	
	/**
	 * 获取配置表视图
	 * 
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<TDdConfViewTable> getTConfViewTableList() throws Exception {
		try {
			// A new ConfigInit is created per call and passed to MBeanAdaptor, which routes the
			// call by the named operation "getTConfViewTableList". The method takes no arguments,
			// so both the argument and signature arrays are null.
			ConfigInit configInit = new ConfigInit();
			return (List<TDdConfViewTable>) MBeanAdaptor.getMBeanAdaptor().invoke(configInit,
					"getTConfViewTableList", null, null);
		} catch (Exception e) {
			logger_gui.info(e);
			// Only connection-level failures become ServiceConnectException, so callers can tell
			// an unreachable service from a remote error. ConnectException and ConnectIOException
			// from java.rmi are both IOException subclasses, so the first test already covers
			// them. Any other exception is rethrown unchanged after logging. Every method below
			// uses this same mapping.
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
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList list=(ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getFreqVolumeCalibrationResult", new Object[]{cellId},new String[]{"java.lang.Long"});
			
			// A null token selects the plain invoke with only the Long signature. A non-null token
			// selects invokeSecurity, which appends the token as a trailing java.lang.String
			// argument and signature entry. The list assigned here replaces the one fetched just
			// above, so the value returned always comes from this branch.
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
			// Unboxing a null Integer here throws NullPointerException. That exception is not an
			// IOException, so the catch block rethrows it as-is rather than mapping it to
			// ServiceConnectException.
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
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList list=(ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "getFreqChageLog",
					new Object[] { cellId }, new String[] { "java.lang.Long" });
			// The token decides between invoke and invokeSecurity, as in
			// getFreqVolumeCalibrationResult. Only the branch result reaches the caller.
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
	
	public BtsFreqSet getBtsFreqSet(Long cellId,String token ) throws Exception {
		// The VerifyConfig is created outside the try block, so a failure in its constructor
		// bypasses the exception mapping below.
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
			// A null result from the remote call fails on unboxing to int and surfaces as a
			// NullPointerException.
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
	
	
	public int syncconfSDMA(TConfSDMA sdma,ArrayList list,String token) throws Exception {
		Integer flag=null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token==null){
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfSDMA",
					new Object[]{sdma,list},new String[]{TConfSDMA.class.getName(),"java.util.ArrayList"});
			} else{
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfSDMA",
						new Object[]{sdma,list,token},new String[]{TConfSDMA.class.getName(),"java.util.ArrayList"});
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
	
	
	public ArrayList confSDMA(ArrayList alBtsAnt,TConfSDMA sdma,ArrayList reParamsList) throws Exception {
		// Three positional arguments are sent to the remote operation, in the order alBtsAnt,
		// sdma, reParamsList. The signature order must follow that argument order.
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

	public int syncconfPowerMonitor(TConfPowerMonitor powerMonitor,ArrayList list,String token) throws Exception {
		Integer flag=null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if(token==null){
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "syncconfPowerMonitor",
					new Object[]{powerMonitor,list},new String[]{TConfPowerMonitor.class.getName(),"java.util.ArrayList"});
			} else{
				flag=(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "syncconfPowerMonitor",
						new Object[]{powerMonitor,list,token},new String[]{TConfPowerMonitor.class.getName(),"java.util.ArrayList"});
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

	public TConfPowerMonitor getPowerMonitor(Long cellId,String token) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfPowerMonitor powerMonitor=null;
			// A null token selects the plain single-argument call. A non-null token adds it as a
			// second java.lang.String argument through invokeSecurity.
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
			// This method logs to logger_client, while most methods log to logger_gui. Both
			// loggers are created in the static initializer.
			logger_client.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	public TConfSDMA getSDMA(Long cellId,String token) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfSDMA sdma=null;
			// The token branch works as in getPowerMonitor.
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
			// This method also logs to logger_client rather than logger_gui.
			logger_client.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			} else {
				throw e;
			}
		}
	}
	
	public DataPkgFilterSet getDataPkgFilterRuleSet(Long btsId,String token) throws Exception {
		VerifyConfig verifyConfig;
		// The VerifyConfig is constructed before the try block, so failures during its
		// construction are not mapped.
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
	public int syncconfDataPkgFilterSet(DataPkgFilterSet dataPkgFilterSet,Long btsId,String token) throws Exception {
		Integer syncResult =null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// A null token selects invoke with two arguments. Otherwise invokeSecurity is used,
			// and the token's class name is appended to the signature.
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
