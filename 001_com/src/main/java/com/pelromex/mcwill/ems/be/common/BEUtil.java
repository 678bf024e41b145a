/*
 * Holds the back end's shared alarm codes, action keys and result codes, and turns configuration
 * operations into system-log rows and exceptions into interface log text. writeconflog builds a
 * TSysLog row. Its summary joins resource texts for the operation key, the sync or async label and
 * the result code. Its description is a reflective dump of the parameters through the two getLogSz
 * overloads, and the row is then handed to SyslogUtil. Every text lookup goes through
 * FrameCommon.getProperty on the "all" resource, and the logInterface overloads flatten an
 * exception's message and stack frames into one string written at config level.
 */
package com.pelromex.mcwill.ems.be.common;

import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;

import java.lang.reflect.Method;

public class BEUtil {

    /**
     * Lazily created by getInstance; besides this field the class has no mutable state, so the
     * instance only routes calls to the instance methods.
     */
    private static BEUtil mInstance = null;

    private BEUtil() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BEUtil getInstance() {
        if (mInstance == null) {
            mInstance = new BEUtil();
        }
        return mInstance;
    }
    /**
     * Name of the resource passed to FrameCommon.getProperty by getResource and writeconflog;
     * every text this class looks up comes from it.
     */
    public static final String  BE_GENERAL_RES_FILE       = "all";

    /**
     * These are resource keys, not texts: writeconflog reads one of them from the "all" resource
     * to label the operation as synchronous or asynchronous in the log summary.
     */
    public final static String  SYNC_CONF                 = "sync_conf";
    public final static String  ASYNC_CONF                = "async_conf";

    // Alarms
    public static final long    ALARM_SYNC                                         = 10103;
    /**
     * The first alarm codes are long and the later ones int; both kinds widen to the long
     * parameter of getAlarmResource.
     */
    public static final long    ALARM_BTS_DISCONNECTED                             = 10001;
    public static final long    ALARM_FRONT_DISCONNECTED                            = 10002;
    public static final long    ALARM_TOS_CONFIGURATION_FAILED                     = 10101;
    public static final long    ALARM_UT_DESC_CONFIGURATION_FAILED                 = 10102;
    public static final long    ALARM_REGIST_RESPONSE_FAILED                       = 10003;
    public static final long    ALARM_CALIBRATION_ERROR                            = 10104;
    public static final long    ALARM_CALIBRATION_FILE_ERROR				       = 10105;
    // 基站同步配置异常告警
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR                        = 10103;
    public static final int     ALARM_UT_UNKNOWNREG_ERROR                          = 10126;
    // FRONT 服务器故障告警
    public static final int     ALARM_FRONT_FTP_SERVER_ERROR                       = 10006;
    // Front端备切主为主端的告警号
    public static final int     ALARM_FRONT_FRONT_SWITCH_TO_PRIMARY                = 10007;
    // 基站同步配置失败告警码
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_BTSGENERALDATA         = 10106;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_DATASERVICE            = 10107;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_BTSNEIGHBORLIST        = 10108;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_PERFLOGGING            = 10109;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_TEMPERATUREMONITOR     = 10110;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_GPSDATA                = 10111;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_ACL                    = 10112;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_AIRLINK                = 10113;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RESMANAGEMENTPOL       = 10114;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_AIRLINKMISC            = 10115;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_BILLINGDATA            = 10116;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_L1GENERALSETTING       = 10117;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_CALIBRATIONSETTING     = 10118;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_CALIBRATIONACTION      = 10119;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_UTSERVICEDESC          = 10120;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_TOS                    = 10121;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_HANDOFFNBLIST          = 10122;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_REPEATER               = 10123;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_TELNET                 = 10124;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_VLAN                   = 10125;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_R3R5CARRIER            = 10127;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_COMMONCHANNELPARAM     = 10128;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_CLUSTER                = 10129;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_FAULT_SWITCH           = 10130;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RANGING  			   = 10131;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_SWITCHPARAM  		   = 10132;
    public static final int     ALARM_BTS_CALIBRATION_TXRX_ERROR    			   = 10133;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_BACKUPSAG  			   = 10134;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_WCPE  				   = 10135;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_POWERSAVING  		   = 10136;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RRUENV  	       	   = 10137;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RRUSWITCH  	           = 10138;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RRUGMODULE  	       = 10139;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_LOADBALANCE  	       = 10140;
    public static final int     ALARM_AUTO_CHECK_CFG  	                           = 10141;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_FORBIDREGION  	       = 10142;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_DBSBROADCAST  	       = 10143;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_SYSFREQ  	           = 10144;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_SDMA                   = 10145;
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_DATAFILTER             = 10146;
    // RCPE 参数配置命令
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_RCPE                   = 10200;
    // 通用操作错误
    public static final int     ALARM_BTS_SYNCHRONIZE_ERROR_COMMON                 = 11200;
    
    // 各异步命令操作上下文
    public static final String  ACTION_CONF_ACL                   					= "confacl";
    public static final String  ACTION_CONF_AIRLINK               					= "confairlink";
    public static final String  ACTION_CONF_AIRLINKMISC           					= "confairlinkmisc";
    public static final String  ACTION_CONF_BILLINGDATA           					= "confbillingdata";
    public static final String  ACTION_CONF_BTSGENERALDATA        					= "confbtsgeneraldata";
    public static final String  ACTION_CONF_BTSNEIGHBORLIST       					= "confbtsneighborlist";
    public static final String  ACTION_CONF_BTSRESET              					= "confbtsreset";
    public static final String  ACTION_CONF_CALIBRATIONACTION     					= "confcalibrationaction";
    public static final String  ACTION_CONF_CALIBRATIONSETTING    					= "confcalibrationsetting";
    public static final String  ACTION_CONF_DATASERVICE           					= "confdataservice";
    public static final String  ACTION_CONF_GPSDATA               					= "confgpsdata";
    public static final String  ACTION_CONF_L1GENERALSETTING      					= "confl1generalsetting";
    public static final String  ACTION_CONF_PERFLOGGING           					= "confperflogging";
    public static final String  ACTION_CONF_RESMANAGEMENTPOL      					= "confmanagementpol";
    public static final String  ACTION_CONF_TEMPERATUREMONITOR    					= "conftemperaturemonitor";
    public static final String  ACTION_CONF_TOS                   					= "conftos";
    public static final String  ACTION_CONF_UTSERVICEDESC         					= "confutdesc";
    public static final String  ACTION_CONF_CALIBRATION          				    = "confcalibration";
    public static final String  ACTION_CONF_CALIBRATION_RFCONF          			= "confcalibration_rfconf";
    public static final String  ACTION_CONF_UPDATE_UT             					= "confupdateut";
    public static final String  ACTION_CONF_UT_RESET                				= "confutreset";
    public static final String  ACTION_CONF_PROBE_UT                				= "confprobeut";
    public static final String  ACTION_CONF_UT_REG_CI               				= "confutregci";
    public static final String  ACTION_CONF_HANDOFFNBLIST         					= "confhandoffnblist";
    public static final String  ACTION_CONF_REPEATER              					= "confrepeater";
    public static final String  ACTION_CONF_TELNET_USR_PWD                			= "conftelnetusrpwd";
    public static final String  ACTION_CONF_VLAN                    				= "confvlan";
    public static final String  ACTION_CONF_R3R5_CARRIER                    		= "confr3r5carrier";
    public static final String  ACTION_CONF_GETUTTYPE                				= "getUTtype";   // 获取UT配置类型
    public static final String  ACTION_CONF_COMMONCHANNELPARAM          			= "commonchannelparam";  //公共信道参数
    public static final String  ACTION_CONF_COMMONCHANNELCONF          			    = "commonchannelconf";  //公共信道参数
    public static final String  ACTION_CONF_UT_DEBUG_UPLOAD                 		= "confutdebugupload";  //配置关注的UT，使其LOG上传
    public static final String  ACTION_CONF_UT_LINK_MODE                  	        = "confutlinkmode";  //变更UT的链路设置
    public static final String  ACTION_CONF_HANDOFF_PARAMS                  		= "confHandoffParams";  //变更
    public static final String  ACTION_CONF_CLUSTER                                 = "confcluster";  // 集群主备配置
    public static final String  ACTION_CONF_FAULT_SWITCH                            = "conffaultswitch";  // 集群主备切换
    public static final String  ACTION_CONF_RANGING                               	= "confRanging"; // 变更
    public static final String  ACTION_CONF_SDMA                               		= "confSDMA";  // 变更
    public static final String  ACTION_CONF_REALTIME_SWITCH                         = "confrealtime_switch";  // 试验课题开关
    public static final String  ACTION_CONF_BACKUPSAG                               = "backupsag";
    public static final String  ACTION_CONF_WCPE                               		= "wcpe";
    public static final String  ACTION_CONF_RCPE                               		= "rcpe";
    public static final String  ACTION_CONF_POWERSAVING                             = "powersaving";
    public static final String  ACTION_CONF_RRUENV                                  = "confrruenv";
    public static final String  ACTION_CONF_RRUSYNSWITCH                            = "confrruswitch";
    public static final String  ACTION_CONF_RRUGMODULE                            	= "confrrugmodule";
    public static final String  ACTION_CONF_LOADBALANCE                            	= "loadbalance";
    public static final String  ACTION_CONF_LOCRESOURCE                            	= "LocResource"; 
    public static final String  ACTION_CONF_DBS_BROADCAST                           = "dbs_broadcast";
    public static final String  ACTION_CONF_FORBID_REGION                           = "forbid_region";
    public static final String  ACTION_CONF_SYS_FREQ                           		= "sysfreq";
    public static final String  ACTION_CONF_BTS_FREQ                           		= "btsfreq";
    public static final String  ACTION_CONF_ANTENNA_LOCK                          	= "AntennaLock";
    public static final String  ACTION_CONF_SYS_FILTERRULE                   		= "sysfilterrule";
    public static final String  ACTION_CONF_BTS_FILTERRULE                   		= "btsfilterrule";
    /**
     * Status values understood by getOperationResultSz when writeconflog builds its summary; any
     * other status, positive or negative, is reported with the operation_failed text.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_EXCEPTION = -2;
    public static final int RESULT_PRECONFIG = -1;
    

    /**
     * 获得AlarmCode对应的文本
     * 
     * @param alarmCode
     * @return
     */
    public String getAlarmResource(long alarmCode) {
        // Boxes the code into a Long and returns whatever AlarmCodeUtil.getContent maps it to.
        return AlarmCodeUtil.getContent(new Long(alarmCode));
        
    }
    
    /**
     * 加载通用资源文件内容
     * 
     * @param key
     * @return
     */
    public String getResource(String key) {
        // Looks the key up in the "all" resource; getOperationResultSz uses this for its four
        // result texts.
        return FrameCommon.getProperty(BE_GENERAL_RES_FILE, key);
    }
    
    /**
     * Operation Log - only for one param
     * 
     * @param userId
     * @param param
     * @param operKey
     * @param status
     *            := 操作结果码
     * @param isAsync
     *            := 是否异步命令
     * @param type
     *            := 操作对象ID
     * @param id
     *            := 操作对象类型
     */
    public void writeconflog(long userId, Object param, String operKey, int status, boolean isAsync,
            Long type, Integer id) {
        // Wraps the single parameter in a one-element array so the description holds exactly one
        // dumped block followed by CRLF.
        writeconflog(userId, new Object[] {param}, operKey, status, isAsync, type, id);
    }
    
    /**
     * Operation log 允许不止一个param内容
     * 
     * @param userId
     * @param params
     * @param operKey
     * @param status
     * @param isAsync
     * @param type
     * @param id
     */
    public void writeconflog(long userId, Object[] params, String operKey,
            int status, boolean isAsync, Long type, Integer id) {
        // These fixed fields are filled outside the try, before any text lookup; the type argument
        // is stored as the operated object id and the id argument as the object type.
        TSysLog l = new TSysLog();
        l.setActionType(new Integer(3));
        l.setModule(new Integer(1));
        l.setTime(new Long(System.currentTimeMillis()));
        l.setUserId(new Long(userId));
        l.setOper_obj_id(type);
        l.setOper_obj_type(id);
        
        // Any exception from resource lookup, reflective dumping or SyslogUtil.addLog is caught
        // below and logged at info level, so the caller never sees it and no row is added in that
        // case.
        try {
            String desc = null;
            if (isAsync) {
                desc = FrameCommon.getProperty(BE_GENERAL_RES_FILE, ASYNC_CONF);
            }
            else {
                desc = FrameCommon.getProperty(BE_GENERAL_RES_FILE, SYNC_CONF);
            }
            // Summary format is operation text, then the sync or async text in parentheses, a
            // colon and the result text; for example operKey "confacl", isAsync true and status 0
            // give the "confacl" text, then the async_conf text in parentheses, a colon and the
            // operation_ok text.
            l.setAbv(
                    FrameCommon.getProperty(BE_GENERAL_RES_FILE, operKey) + "(" + desc + ")" + ":"
                            + getOperationResultSz(status));
            
            // A null element in params makes getLogSz(Object) throw on obj.getClass(), which lands
            // in the catch below and drops the whole row.
            l.setDescription(getLogSz(params));
            SyslogUtil.getInstance().addLog(l);
        } catch (Exception exp) {
            SyslogUtil.logger.info(exp);
        }
    }
    
    /**
     * 获取返回码信息
     * 
     * @param code
     * @return
     */
    public String getErrorCodeDesc(long code){
    	
    	// Only formats the number; for code 5 the result is "bts return error, code is 5".
    	String desc = "bts return error, code is "+code;
    	
    	return desc;
    }
    /**
     * 取得操作参数信息
     * 
     * @param objs
     * @return
     */
    private String getLogSz(Object[] objs) {
        // Concatenates each parameter's dump and ends each with CRLF; an empty array yields an
        // empty string, and a null array throws on objs.length.
        String str = "";
        for (int i = 0; i < objs.length; i++) {
            str += getLogSz(objs[i]) + "\r\n";
        }
        return str;
    }

    /**
     * 取得操作参数信息
     * 
     * @param obj
     * @return
     */
    private String getLogSz(Object obj) {
        // Strings are logged as they are; any other object is dumped as its class name followed by
        // one tab-indented name:value line per public no-argument method whose name starts with
        // get.
        String str = "";
        if (obj instanceof String) {
            str = (String) obj;

        }
        else {
            str = obj.getClass().getName() + "\n";
            // get all the info
            Method[] gs = obj.getClass().getMethods();

            for (int i = 0; i < gs.length; i++) {
                String name = gs[i].getName();
                if (name.startsWith("get") && gs[i].getParameterTypes().length == 0) {
                    String rt = gs[i].getReturnType().getName();
                    // message is built on top of str, which already holds every earlier line, so
                    // after each getter str becomes the whole text so far plus the new line.
                    String message = str + "\t" + stripGetPrefix(name) + ":";
                    try {
                        // Primitive and String returns are appended directly; invoke boxes
                        // primitives, and a null String prints as null through string
                        // concatenation.
                        if (rt.equals("int") || rt.equals("long") || rt.equals("boolean")
                                || rt.equals("java.lang.String")||rt.equals("float")||rt.equals("double")) {
                            message = message + gs[i].invoke(obj, null);
                        }
                        else if (rt.equals("java.lang.Integer")) {
                            Integer returnValue = (Integer)gs[i].invoke(obj, null);
                            if (returnValue == null) {
                                message = message + "null";
                            }
                            else {
                                message = message + returnValue;
                            }
                        }
                        else if (rt.equals("java.lang.Long")) {
                            Long returnValue = (Long)gs[i].invoke(obj, null);
                            if (returnValue == null) {
                                message = message + "null";
                            }
                            else {
                                message = message + returnValue;
                            }
                        }
                        else if (rt.equals("java.lang.Float")) {
                            Float returnValue = (Float)gs[i].invoke(obj, null);
                            if (returnValue == null) {
                                message = message + "null";
                            }
                            else {
                                message = message + returnValue;
                            }
                        }
                        else if (rt.equals("java.lang.Double")) {
                            Double returnValue = (Double)gs[i].invoke(obj, null);
                            if (returnValue == null) {
                                message = message + "null";
                            }
                            else {
                                message = message + returnValue;
                            }
                        }
                        else {
                            // Any other return type is appended through its toString, so nested
                            // objects are not dumped getter by getter.
                            message = message + gs[i].invoke(obj, null);
                        }
                    } catch (Exception exp) {
                        BEModule.BE_SYS_LOGGER.info(exp);
                    }
                    str = message + "\n";
                }
            }
        }
        return str;
    }

    private static String stripGetPrefix(String getter) {
        // The caller has already checked startsWith("get"), so the first match is the prefix; for
        // example getNeId becomes NeId.
        return getter.replaceFirst("get", "");
    }
    
    /**
     * 操作结果
     * 
     * @param status
     * @return
     */
    private String getOperationResultSz(int status) {
        // Maps the status code to one of four result texts from the "all" resource: 0 to
        // operation_ok, -1 to operation_preconfig, -2 to operation_exception, and every other
        // value to operation_failed.
        String result = null;
        switch(status){
        case RESULT_EXCEPTION:
            result = getResource("operation_exception");
            break;
        case RESULT_OK:
            result = getResource("operation_ok");
            break;
       case RESULT_PRECONFIG:
           result = getResource("operation_preconfig");
           break;
       default:
           result = getResource("operation_failed");
           break;
        }
        return result;
    }
    
    /*
     * 以config级别记录接口日志
     */
    public static void logInterface(APLogger logger, String sizStart){
    	// Both other overloads end in this call, so changing the level here changes it for the
    	// three-argument and exception-only forms too.
    	logger.config(sizStart);
    }
    
    /*
     * 记录接口日志及异常堆栈
     */
    public static void logInterface(APLogger logger, String sizStart, Exception e){
    	// The layout is the start text, then the exception message (the word null when it has
    	// none), then one line per stack frame; causes are not appended.
    	String exceptionSz = sizStart+"\n";
        exceptionSz += e.getMessage()+"\n";
		StackTraceElement[] elements = e.getStackTrace();
		for (int i = 0; i < elements.length; i++) {
			StackTraceElement temp = elements[i];
			exceptionSz += temp.toString()+"\n";
		}
        logInterface(logger, exceptionSz);
    }
    
    /*
     * 记录异常堆栈日志
     */
    public static void logInterface(APLogger logger, Exception e){
    	// Same layout as the overload above without the leading start text, so the output begins
    	// directly with the message.
    	String exceptionSz = "";
    	exceptionSz += e.getMessage()+"\n";
		StackTraceElement[] elements = e.getStackTrace();
		for (int i = 0; i < elements.length; i++) {
			StackTraceElement temp = elements[i];
			exceptionSz += temp.toString()+"\n";
		}
        logInterface(logger, exceptionSz);
    }
}
