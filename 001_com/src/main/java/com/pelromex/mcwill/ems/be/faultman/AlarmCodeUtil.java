/*
 * Turns failures and messages into fault events for a network element, and looks up alarm-code
 * descriptions, types and severities. alarmSyncFailed filters out some BTS error codes, builds a
 * text and hands it to alarmNe. alarmNe fills a TFlEvent with a fixed code, type and severity and
 * passes it to FaultProcessorFactory.process. The three lookup tables are shared static state.
 * init loads all of them together from every TFlAlertCode row, on the first getter call that finds
 * its own table null.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlertCode;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertCodeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.Hashtable;
import java.util.List;

public class AlarmCodeUtil{
  /**
   * Maps alarm code to description in the platform language; init fills this, typeTable and
   * severityTable in one pass, all keyed by the same alarm code.
   */
  private static Hashtable codeTable = null;
  private static Hashtable typeTable = null;
  private static Hashtable severityTable = null;

  public static void alarmSyncFailed(String xmlfile,long neid,Exception ex){
    // BTS error codes 2, 4 and 5 end the call here, so no event is raised for them; any other
    // exception goes on to be reported.
    if(ex instanceof com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException){
        if(((com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException)ex).getErrorcode() == 2
              ||((com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException)ex).getErrorcode() == 4
              ||((com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException)ex).getErrorcode() == 5) 
              
              return;
    }
    String exinfo =ExceptionHandlerFactory.getServerExceptionHandler().handle(ex);
    if(exinfo==null)exinfo="";
    // The final content becomes "<sync_fail text>,-<label of xmlfile>,<handler text>", with an
    // empty handler text when the handler returns null.
    exinfo = "-"+FrameCommon.getProperty("confframe",xmlfile) +","+ exinfo;
    alarmNe(FrameCommon.getProperty("confframe","sync_fail")+","+exinfo, neid);
  }

  public static void alarmNe(String content, long neid){

    // Every event built here carries code 11200, type 3, entity type 0 and severity 6; only the
    // content, NE id and current time vary. Severity 6 lies inside the 1 to 7 range that
    // FaultProcessorFactory.process accepts, so the event is queued rather than dropped.
    TFlEvent flEvent = new TFlEvent();

    flEvent.setContent(content);
    flEvent.setEntityTypeId(new Long(0));
    flEvent.setFaultCode(new Long(11200));
    flEvent.setFaultType(3L); //系统
    flEvent.setNeId(new Long(neid));
    flEvent.setSeverity(new Integer(6));
    flEvent.setTime(new Long(System.currentTimeMillis()));
    FaultProcessorFactory.process(flEvent);
  }

  /**
   * 获得告警码的描述（按平台语言）
   * @param alarmCode Long
   * @return String
   */
  public static String getContent(Long alarmCode){
    if (codeTable == null)
      init();
    // An alarm code absent from the table gives null.
    return (String)codeTable.get(alarmCode);
  }

  /**
   * 获得告警码的类型（故障，性能，安防，系统）
   * @param alarmCode Long
   * @return Long
   */
  public static Long getType(Long alarmCode){
    if (typeTable == null)
      init();
    return (Long)typeTable.get(alarmCode);
  }

  /**
   * 获得告警码的级别
   * @param alarmCode Long
   * @return Long
   */
  public static Long getSeverity(Long alarmCode){
    if (severityTable == null)
      init();
    return (Long)severityTable.get(alarmCode);
  }

  private static void init(){
    try{
      // The tables are replaced before the query runs. If loading throws, they stay non-null and
      // only partly filled, and later getters do not call init again.
      codeTable = new Hashtable();
      typeTable = new Hashtable();
      severityTable = new Hashtable();
      _RootDAO.initialize();
      TFlAlertCodeDAO alertcodeDao = TFlAlertCodeDAO.getInstance();
      List list = alertcodeDao.find("from TFlAlertCode a");
      if (list != null && list.size() > 0)
        for (int i = 0; i < list.size(); i++){
          TFlAlertCode alertCode = (TFlAlertCode)list.get(i);
          String charset = "";

          // The platform property "cn" selects the Chinese content column; any other value selects
          // the English one.
          if (SystemConst.getProperty("platform").equals("cn"))
            charset = alertCode.getContentCn();
          else
            charset = alertCode.getContentEn();
          codeTable.put(alertCode.getAlarmCode(), charset);
          typeTable.put(alertCode.getAlarmCode(), alertCode.getFaultType());
          severityTable.put(alertCode.getAlarmCode(), alertCode.getSeverity());
        }
    }catch(Exception e){
	  APLoggerFactory.getInstance().getLogger("be_fault").info(e);
	}
  }

}
