package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.realdata.RealDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

// Client-side wrappers that forward configuration, calibration, user and repeater requests to the
// server through MBeanAdaptor and convert connection failures into ServiceConnectException.
public class ConfigDataModel extends DataModel {

    /**
     * Two loggers are kept apart. Only syncconfDistRanging writes to logger_client; every other
     * method logs its failure to logger_gui.
     */
    public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_Config", 10);
    public static APLogger logger_client = APLoggerFactory.getInstance().getLogger("Client_Config", 10);

    /**
     * A null serverIp sends the request through plain invoke with two arguments. Any other value
     * goes through invokeSecurity, with serverIp appended as a third argument and
     * "java.lang.String" appended to the signature. The two arrays must stay the same length and
     * in the same order.
     */
    public int syncconfDistRanging(TConfRanging tConfRanging,ArrayList tConfRangingList, String serverIp) throws Exception {
    	// The Integer result is unboxed on return, so a null reply surfaces as a
    	// NullPointerException. That exception is rethrown unchanged, not mapped to
    	// ServiceConnectException.
    	try{
    		// A fresh ResourceConfig is built on every call and passed to MBeanAdaptor as the
    		// invocation target.
    		ResourceConfig conf = new ResourceConfig();
    		if(serverIp==null)
    		return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"syncconfDistRanging",new Object[]{tConfRanging,tConfRangingList},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList"});
    		else return (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(conf,"syncconfDistRanging",new Object[]{tConfRanging,tConfRangingList, serverIp},new String[]{"com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList","java.lang.String"});
    	}catch(Exception e){
    		logger_client.info(e);
        	// java.rmi.ConnectException and ConnectIOException are both subtypes of IOException,
        	// so any IOException becomes ServiceConnectException. The new exception carries no
        	// cause, so the original error survives only in the log written just above. All other
        	// exceptions are rethrown as they are.
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
	}	
    
    /**
     * The three arguments go out as ids, tConfRanging, onn. The signature strings must name the
     * same types in the same positions, or the server cannot resolve the operation.
     */
    public ArrayList confDistRanging(ArrayList ids,TConfRanging tConfRanging, ArrayList onn) throws Exception {
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		// The reply is cast to ArrayList, so any other reply type fails here with
    		// ClassCastException. That exception is rethrown without being mapped.
    		return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"confDistRanging",new Object[]{ids,tConfRanging, onn},new String[]{"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfRanging","java.util.ArrayList"});
    	}catch(Exception e){
    		logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
	}
	
	/**
	 * The Long is passed boxed, and its signature is "java.lang.Long", not the primitive long.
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
	 * intValue() on the reply means a null Integer from the server throws here instead of
	 * returning a count.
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
		// Passing a null serverIp always takes the plain invoke path of the two-argument overload.
		return getWeakFaultConfig(neid,null);
	}
	
	/**
	 * 查询弱覆盖故障门限
	 * @param neid
	 */
	public TConfFaultSwitch getWeakFaultConfig(
    		Long neid, String serverIp) throws Exception {
		try{
			ResourceConfig conf = new ResourceConfig();
			// This is the same null test as in syncconfDistRanging. Only a non-null serverIp adds
			// the extra String argument and routes through invokeSecurity.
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
		try{
			ResourceConfig conf = new ResourceConfig();
			// The Long-only signature serves the local path. The Long and String signature is used
			// only when serverIp is given.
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
		// Delegates with a null serverIp, so this overload never uses invokeSecurity.
		return syncconfWeakFault(tcfs,twf, ids, null);
	}
	
	
	/**
	 * 同步弱覆盖故障门限
	 */
	public int syncconfWeakFault(TConfFaultSwitch tcfs,TConfWeakVoiceFault twf,ArrayList ids, String serverIp) throws Exception {
		try{
			ResourceConfig conf = new ResourceConfig();
			// Both paths send tcfs, twf and ids in that order. The secured path appends serverIp
			// last, matching the four-entry signature.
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
		try{
			ResourceConfig conf = new ResourceConfig();
			// Argument order here is ids first, then both thresholds, then onn. This differs from
			// syncconfWeakFault, where the ids list comes last.
			return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"confWeakFault",new Object[]{ids,tcfs,twf, onn},new String[]{"java.util.ArrayList","com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch","com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault","java.util.ArrayList"});
		}catch(Exception e){
			logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
		}	
	}
	
	public String startCalibrationLog(Long serverPort, ArrayList btsIds) throws Exception {
		
    	// The "" start value is overwritten whenever invoke returns. It is returned unchanged only
    	// if it is never reassigned, and every failure throws instead, so a caller can still get
    	// null if the server replies null.
    	String ret = "";
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		// The port is sent as a boxed Long together with the BTS id list.
    		ret = (String)MBeanAdaptor.getMBeanAdaptor().invoke(conf,"startCalibrationLog",new Object[]{serverPort, btsIds},new String[]{"java.lang.Long", "java.util.ArrayList"});
    	}catch(Exception e){
    		logger_gui.info(e);
        	if(e instanceof IOException||e instanceof ConnectException || e instanceof ConnectIOException)
            	throw new ServiceConnectException();
        	else throw e;
    	}
		
        return ret;
	}

	public String stopCalibrationLog() throws Exception {
		
    	String ret = "";
    	try{
    		ResourceConfig conf = new ResourceConfig();
    		// Empty argument and signature arrays select the no-parameter server operation.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The reply is cast to ArrayList and then returned as List, so a non-ArrayList reply
			// fails with ClassCastException.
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

	public List getBtsSerialNoByNeId(Long btsid) throws Exception {
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// This uses the same call shape as getBTSSerialNo but a different server operation
			// name, "getBtsSerialNoByNeId".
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
	
	
	public ActiveUserListRsp getActiveUserList(Long neid, String serverIp)
			throws Exception {
		try
		{
			// Unlike the other methods, the target here is a RealDataReq, not a ResourceConfig.
			// The operation name is "getActiveUserListRsp", not the name of this method.
			RealDataReq conf = new RealDataReq();
			// A null serverIp selects plain invoke. Otherwise invokeSecurity is used with serverIp
			// appended to both arrays.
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
	
	
	
	
	public Integer getActiveUserInfoList(Long btsID,String serverIp)
			throws Exception {
		try
		{
			// The server operation is "getActiveUserInfoListRsp", and its reply is cast to
			// Integer, not to a list. A null reply passes through as null because it is not
			// unboxed.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The imsi is carried as a Long, and the signature declares both parameters as
			// "java.lang.Long".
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
	
	public GetUTRunTimeRsp getUTRunTimeRsp(Long btsId, Long imsi) throws Exception{
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The reply is cast to GetUTRunTimeRsp; any other type throws ClassCastException,
			// which is rethrown unchanged.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The operation name string must match the server's spelling exactly, including
			// "Deubg".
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The Integer reply is unboxed, so a null result throws NullPointerException instead
			// of returning.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// This reads the stored link-mode entity, while syngetUtLinkMode calls a different
			// operation that returns a GetUtLinkModeRsp.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The reply type is GetUtLinkModeRsp, not TConfUtLinkMode, even though the arguments
			// match getUtLinkMode.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// The reply is unboxed with intValue(), so the server must return a non-null Integer.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// serSiteId goes first and destDevice second; swapping them still matches the Long,
			// Long signature and would not be caught here.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// Turning on and turning off share the "onOffRpt" operation. This method always sends
			// Integer 0 as the third argument, and turnOffRepeater sends 1.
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
		try
		{
			ResourceConfig conf = new ResourceConfig();
			// Sends Integer 1 to "onOffRpt". turnOnRepeater sends 0, so these two values must not
			// be exchanged. The Integer reply is returned boxed and may be null.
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
}
