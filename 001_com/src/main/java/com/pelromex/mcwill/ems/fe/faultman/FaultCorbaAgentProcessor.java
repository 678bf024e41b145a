/*
 * Serves alert lookups and status changes for callers that name a base station by its BTS id and
 * an alert by its field values. Each request first runs _RootDAO.initialize() and resolves BTS
 * records through TConfBtsGerneralDAO. It then builds a query filter fragment with getString and
 * passes it to FaultQuery.getAlert. Alert rows store the BTS record's internal Id, while callers
 * see the BTS id, so a Hashtable from internal Id to BTS id is built before getObject converts
 * each row into an Alert. Confirming and clearing are delegated to FaultProcessor, which applies
 * its own session and privilege checks.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.corbaagent.common.Alert;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.fault.AlertNotExistException;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import net.sf.hibernate.Session;

public class FaultCorbaAgentProcessor implements IFaultCorbaAgentProcessor {
  public FaultCorbaAgentProcessor()
  {
  }

  /**
   * 告警确认
   * @param tempAlert Alert
   * @param operation Integer 2-确认 3-清除
   * @param sessionID String  登录session
   * @throws Exception
   */
  public void setAlertStatus(Alert tempAlert, Integer operation, String sessionID) throws
      Exception {
    try {
      //根据alert的NeId查找基站
      long NeId = tempAlert.NeId;
      _RootDAO.initialize();

      TConfBtsGerneral tBtsGerneral = TConfBtsGerneralDAO.getInstance().
          getByBTSID(NeId);

      //找不到BTS
      if (tBtsGerneral == null) {
        BTSCannotFoundException e = new BTSCannotFoundException();
        e.setBtsId(tempAlert.NeId);
        throw e;
      }
      FaultQuery query = new FaultQuery();
      String sql;

      // A zero field counts as unset: it stays an empty string, and getString turns that into an
      // is-null test, so FaultType 0 yields " and a.FaultType is null " rather than matching the
      // value 0; Severity and Time below follow the same rule.
      String FaultType = "";
      if (tempAlert.FaultType != 0) {
        FaultType = "" + tempAlert.FaultType;
      }
      String Severity = "";
      if (tempAlert.Severity != 0) {
        Severity = "" + tempAlert.Severity;
      }
      String Time = "";
      if (tempAlert.Time != 0) {
        Time = "" + tempAlert.Time;
      }
      // All five conditions are always present, so a match needs every field equal, or null where
      // unset; e.g. Id 7, FaultType 3, Severity 0 gives " and a.NeId='7'  and a.FaultType='3'  and
      // a.Severity is null  ...".
      sql = " and a.NeId" + getString(tBtsGerneral.getId())
          + " and a.FaultType" + getString(FaultType)
          + " and a.Severity" + getString(Severity)
          + " and a.Time" + getString(Time)
          + " and a.Content" + getString(tempAlert.Content);

      // Every getAlert call in this class passes the same -1 pair, so only the filter fragment
      // narrows the rows.
      List result = query.getAlert(new Integer(-1), new Integer(-1), sql,
                                   sessionID);
      // A null result and an empty result both mean no alert matched, and both are reported as
      // AlertNotExistException.
      if (result == null) {
        AlertNotExistException fe = new AlertNotExistException();
        throw fe;
      }
      else if (result.size() == 0) {
        AlertNotExistException fe = new AlertNotExistException();
        throw fe;
      }
      // If several rows match, only the first is acted on; column 0 of a row holds the alert id.
      Object[] objTemp = (Object[]) result.get(0);
      Long alertID = (Long) objTemp[0];
      FaultProcessor processor = new FaultProcessor();
      // Per the method contract, 2 confirms and 3 clears; any other value throws
      // ValidateException, but only after the BTS and alert lookups have already run.
      if (operation.intValue() == 2) {
        //调用FaultProcessor确认
        processor.affirmOneAlert(alertID, sessionID);
      }
      else if (operation.intValue() == 3) {
        //调用FaultProcessor取消
        processor.clearOneAlert(alertID, sessionID);
      }
      else {
        throw new ValidateException();
      }

    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 根据基站id获取当前的告警
   * @param btsId Long 基站id
   * @param operation Integer
   * @param sessionID String     登录session
   * @return Vector  Alert
   * @throws Exception
   */
  public Vector getBTSAlert(Long btsId, Integer operation, String sessionID) throws
      Exception {
    _RootDAO.initialize();
    TConfBtsGerneral tBtsGerneral = TConfBtsGerneralDAO.getInstance().
        getByBTSID(btsId.intValue());
    if (tBtsGerneral == null) {
      BTSCannotFoundException e = new BTSCannotFoundException();
      e.setBtsId(btsId.intValue());
      throw e;
    }

    // Only this BTS's internal Id is mapped, which suffices because the filter restricts rows to
    // that NeId; getObject uses the map to put the caller's btsId back on each alert.
    Hashtable ht = new Hashtable();
    //增加缓存
    ht.put(tBtsGerneral.getId(), btsId);
    FaultQuery query = new FaultQuery();
    String sql;

    sql = " and a.NeId" + getString(tBtsGerneral.getId());

    List result = query.getAlert(new Integer(-1), new Integer(-1), sql,
                                 sessionID);

    SystemVersionManager svm = new SystemVersionManager();
    // The EMS id is fetched once and stamped on every returned alert; it is fetched before the
    // empty-result checks, so a failure here surfaces even when no alerts exist.
    long EmsId = svm.getEmsInfo(sessionID).getEmsId();

    Vector vTemp = new Vector();
    // No matches gives an empty Vector, never null.
    if (result == null) {
      return vTemp;
    }
    else if (result.size() == 0) {
      return vTemp;
    }
    for (int i = 0; i < result.size(); i++) {
      Object[] objTemp = (Object[]) result.get(i);
      vTemp.add(getObject(objTemp, EmsId, ht));
    }
    return vTemp;
  }

  /**
   * 获取当前所有的告警
   * @param sessionID String  登录session
   * @return Vector  Alert
   * @throws Exception
   */
  public Vector getCurrentAlert(String sessionID) throws Exception {
    Session ses = null;
    try {
      _RootDAO.initialize();
      ses = _RootDAO.createSession();
      // Loads the internal Id and BTS id of every BTS, so any alert row can be mapped back to its
      // BTS id.
      String sql = "select bts.Id,bts.BtsId from TConfBtsGerneral bts";
      ses.createQuery(sql);
      List resultList = ses.createQuery(sql).list();

      Hashtable ht = new Hashtable();
      for (int i = 0; i < resultList.size(); i++) {
        Object[] ob = (Object[]) resultList.get(i);
        ht.put(ob[0], ob[1]);
      }

      SystemVersionManager svm = new SystemVersionManager();
      long EmsId = svm.getEmsInfo(sessionID).getEmsId();

      FaultQuery query = new FaultQuery();
      String sql1 = "";
      // An empty filter adds no condition, so every alert getAlert yields for this session is
      // converted.
      List result = query.getAlert(new Integer( -1), new Integer( -1), sql1,
                                   sessionID);

      Vector vTemp = new Vector();
      if (result == null) {
        return vTemp;
      }
      else if (result.size() == 0) {
        return vTemp;
      }
      for (int i = 0; i < result.size(); i++) {
        Object[] objTemp = (Object[]) result.get(i);
        vTemp.add(getObject(objTemp, EmsId, ht));
      }
      return vTemp;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw e;

    }
    finally {
      // Cleanup runs only if createSession succeeded, and the close goes through the DAO singleton
      // rather than directly through ses.
      if (ses != null) {
        TConfBtsGerneralDAO.getInstance().closeSession();
      }
    }
  }

  /**
   * 把查询结果Object[]转换为Alert
   * @param obj Object[]   输入alert
   * @param EmsId  long    输入Ems id
   * @param ht   Hashtable 基站id缓存
   * @return Alert
   * @throws Exception
   */
  private Alert getObject(Object[] obj, long EmsId, Hashtable ht) throws
      Exception {
    // Row columns relied on: 2 entity index, 3 entity instance, 4 fault type, 5 severity, 6 time,
    // 7 content, 13 internal NeId, 14 NE IP.
    Alert alert = new Alert();
    gl((Long) obj[0]);
    Long time = gl((Long) obj[6]);
    // Column 2 skips the zero default so that a null becomes an empty Entity string instead of
    // "0"; it fills Entity, while column 3 fills EntityIndex.
    Long EntityIndex = (Long) obj[2];
    Integer severityID = gi( (Integer) obj[5]);
    Long fault = gl((Long) obj[4]);
    Long EntityInstance = gl((Long) obj[3]);
    String s_EntityInstance = "";
    if (EntityIndex == null) {
      s_EntityInstance = "";
    }
    else {
      s_EntityInstance = "" + EntityIndex;
    }
    String FaultParameter1 = gsz((String) obj[7]);

    Long neKey = gl((Long) obj[13]);
    String neIp = gsz((String) obj[14]);
    //找不到基站id时为0
    alert.NeId = gl((Long) ht.get(neKey));
    alert.EMSId = EmsId;
    alert.NeIp = neIp;
    // The gl and gi defaults above ensure these unboxing calls never see null; a missing time,
    // severity, fault type or instance becomes 0.
    alert.Time = time.longValue();
    alert.Severity = severityID.intValue();
    alert.FaultType = fault.intValue();
    alert.Entity = s_EntityInstance;
    alert.EntityIndex = EntityInstance.intValue();
    alert.Content = FaultParameter1;
    return alert;
  }
  /**
   * 拿到确定String
   * @param s String
   * @return String
   */
  private String gsz(String s) {
    if (s == null) {
      return "";
    }
    else {
      return s;
    }
  }

  /**
   * Null-to-zero default for Long columns; gi does the same for Integer, and gsz maps null to an
   * empty string.
   */
  private Long gl(Long s) {
    if (s == null) {
      return new Long(0);
    }
    else {
      return s;
    }
  }

  private Integer gi(Integer s) {
    if (s == null) {
      return new Integer(0);
    }
    else {
      return s;
    }
  }

  /**
   * Builds the comparison tail of a filter clause: null or an empty string becomes " is null ",
   * and anything else becomes its toString quoted with each ' doubled, e.g. a'b gives "='a''b' ".
   */
  private String getString(Object obj) {
    String result = "";
    if (obj == null) {
      result = " is null ";
    }
    else if (obj instanceof String) {
      if ( ( (String) obj).equals("")) {
        result = " is null ";
      }
      else {
        result = "='" + obj.toString().replaceAll("'", "''") + "' ";
      }
    }
    else {
      result = "='" + obj.toString().replaceAll("'", "''") + "' ";
    }
    // Newline, tab and carriage return are removed from the whole fragment, so "x\ny" is compared
    // as "='xy' ".
    result = result.replaceAll("\n", "");
    result = result.replaceAll("\t", "");
    result = result.replaceAll("\r", "");
    return result;
  }

}
