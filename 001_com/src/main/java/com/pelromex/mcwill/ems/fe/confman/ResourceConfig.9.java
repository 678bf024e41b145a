package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Front-end resource configuration service. Every operation checks the
 * session and its privilege before reading or writing BTS configuration.
 */
public class ResourceConfig implements IResourceConfig {
  public Integer syncconfR3R5Carrier(TConfR3R5Carrier carrier,
                                     ArrayList oldphychannels, String session) throws Exception {
    // The session must be valid before the privilege check; every public method repeats this same
    // pair of checks in this order.
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // The write check is done against the carrier's own id, which is also the BTS id used to look
    // up the target. No validation is run on this single-BTS path.
    checkWritePrivilege(carrier.getId(), session);
    BTS bts = getBTS(carrier.getId());
    try {
      int returnresult = bts.syncconfR3R5Carrier(getUserId(session), carrier);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      berex.setEntity_type(97);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public TConfCommonChannelSettings getCommonChannelParam(Long id,
      String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      // The DAO layer is initialized before each query. A missing row returns null instead of
      // throwing; any failure is logged and rethrown unchanged.
      _RootDAO.initialize();
      // The id is concatenated into the query text, so a null id becomes "s.Id=null" in the query.
      // Only the first match is returned.
      List l = TConfCommonChannelSettingsDAO.getInstance().find(
          "from TConfCommonChannelSettings s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfCommonChannelSettings) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public ArrayList confCommonChannelParam(ArrayList bts_ids,
                                          TConfCommonChannelSettings settings, ArrayList oldsettings,
                                          String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // oldsettings is replaced when null, but it is not passed to the async call below; only the
    // ranging, cluster and weak-fault variants forward it.
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    // Validation runs once, on the template, before any BTS is touched. Any error key aborts the
    // whole batch with a ValidateException, so no BTS receives partial settings.
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        settings
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(settings);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    // Builds one result per requested id, in the same order as bts_ids. -5 means the session may
    // not write that BTS, 1 means the send threw locally (logged, not rethrown), and any other
    // value is what the BTS call returned. A failing BTS therefore never stops the rest of the
    // batch. A null bts_ids fails here, after validation.
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        // Each target BTS gets its own copy so that setting its id never changes the shared
        // settings object used by later iterations.
        TConfCommonChannelSettings copyobject = (TConfCommonChannelSettings)
            ObjectCopy.copy(settings);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfCommonChannelParams(userid, copyobject);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public Integer syncconfCommonChannelParam(TConfCommonChannelSettings
                                            settings, ArrayList
                                            oldsettings, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(settings.getId(), session);
    BTS bts = getBTS(settings.getId());
    try {
      int returnresult = bts.syncconfCommonChannelParams(getUserId(session),
          settings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Same tagging as the other sync methods, with entity type 85 for common channel settings.
      berex.setEntity_type(85);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public TConfSwitchParam getHandoffParam(Long id, String session) throws
      Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfSwitchParamDAO.getInstance().find(
          "from TConfSwitchParam s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfSwitchParam) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }

  }

  public Integer syncconfHandoffParam(TConfSwitchParam settings, ArrayList
                                      oldsettings, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(settings.getId(), session);
    BTS bts = getBTS(settings.getId());
    try {
      int returnresult = bts.syncconfHandoffParams(getUserId(session),
          settings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 93 marks a handoff parameter failure.
      berex.setEntity_type(93);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public ArrayList confHandoffParam(ArrayList bts_ids,
                                    TConfSwitchParam settings,
                                    ArrayList oldsettings,
                                    String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        settings
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(settings);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfSwitchParam copyobject = (TConfSwitchParam)
            ObjectCopy.copy(settings);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfHandoffParams(userid, copyobject);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfRanging getDistRanging(Long id,
                                     String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfRangingDAO.getInstance().find(
          "from TConfRanging s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfRanging) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfDistRanging(TConfRanging ranging, ArrayList
                                     oldranging, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(ranging.getId(), session);
    BTS bts = getBTS(ranging.getId());
    try {
      int returnresult = bts.syncconfTConfRanging(getUserId(session), ranging,
          oldranging);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 101 marks a ranging failure.
      berex.setEntity_type(101);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  public ArrayList confDistRanging(ArrayList bts_ids, TConfRanging ranging, ArrayList
                                   oldranging, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // Replaced when null because the async ranging call below receives this list. The same list
    // object is shared by every BTS in the loop.
    if (oldranging == null) {
      oldranging = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(ranging);
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(ranging);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfRanging copyobject = (TConfRanging) ObjectCopy.copy(ranging);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfTConfRanging(userid, copyobject, oldranging);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfCluster getClusterConfig(Long id,
                                       String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfClusterDAO.getInstance().find(
          "from TConfCluster c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfCluster) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfCluster(TConfCluster dltr, ArrayList oldsettings,
                                 String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(dltr.getId(), session);
    BTS bts = getBTS(dltr.getId());
    try {
      int returnresult = bts.syncconfTConfCluster(getUserId(session), dltr,
                                                  oldsettings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 52 marks a cluster failure.
      berex.setEntity_type(52);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  public ArrayList confCluster(ArrayList bts_ids, TConfCluster dltr,
                               ArrayList oldsettings,
                               String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        dltr
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(dltr);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfCluster copyobject = (TConfCluster)
            ObjectCopy.copy(dltr);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfTConfCluster(userid, copyobject, oldsettings);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfFaultSwitch getWeakFaultConfig(Long id, String session) throws
      Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfFaultSwitchDAO.getInstance().find(
          "from TConfFaultSwitch c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfFaultSwitch) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public TConfWeakVoiceFault getWeakVoiceFaultConfig(Long id,
                                                     String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfWeakVoiceFaultDAO.getInstance().find(
          "from TConfWeakVoiceFault c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      TConfWeakVoiceFault result = (TConfWeakVoiceFault) l.get(0);
      // The DN rows are loaded separately, ordered by row index, and appended to the entity's
      // list. The list must be non-null and should be empty here, or rows would be duplicated.
      l = TConfDnInfoDAO.getInstance().find(
          "from TConfDnInfo s where s.Id.Parentid=" + id +
          " order by s.Id.Rowindex"
      );
      result.TConfDnInfos.addAll(l);
      return result;
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfWeakFault(TConfFaultSwitch onoffswitch,
                                   TConfWeakVoiceFault
                                   weakfaultdetail,
                                   ArrayList oldsettings,
                                   String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(onoffswitch.getId(), session);
    BTS bts = getBTS(onoffswitch.getId());
    try {
      // Reparents the DN rows to weakfaultdetail's own id. The BTS and the write check use
      // onoffswitch's id instead, so both objects are expected to carry the same BTS id.
      setCodeListID(weakfaultdetail);
      int returnresult = bts.syncconfTConfFaultSwitch(getUserId(session), onoffswitch,
          weakfaultdetail, oldsettings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 56 marks a weak-fault failure.
      berex.setEntity_type(56);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  /**
   * Unlike the other batch methods, neither object is validated before sending.
   */
  public ArrayList confWeakFault(ArrayList bts_ids, TConfFaultSwitch onoffswitch,
                                 TConfWeakVoiceFault weakfaultdetail, ArrayList oldsettings,
                                 String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        // Both objects are copied per BTS because each copy gets its id overwritten; changing the
        // caller's originals would make every later BTS in the loop inherit the previous id.
        TConfFaultSwitch copyfaultswitch = (TConfFaultSwitch)ObjectCopy.copy(onoffswitch);
        TConfWeakVoiceFault copyweakfaultdetail = (TConfWeakVoiceFault)ObjectCopy.copy(weakfaultdetail);
        copyfaultswitch.setId(btsid);
        copyweakfaultdetail.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        // The copy's id was just set to btsid, so the DN rows are reparented to this BTS before
        // sending. The copy is used so the caller's shared weakfaultdetail keeps its original
        // parent ids across iterations.
        setCodeListID(copyweakfaultdetail);
        int result1 = bts.asyncconfTConfFaultSwitch(userid, copyfaultswitch, copyweakfaultdetail, oldsettings);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  /**
   * Stamps every DN row in the detail with the detail's own id as its parent id. It must run after
   * the id is set to the target BTS, so in the batch path it is called on the copy after
   * setId(btsid); calling it earlier would leave rows pointing at the source id. A null row list
   * is left untouched, and an empty one changes nothing.
   */
  private void setCodeListID(TConfWeakVoiceFault weakfaultdetail) {
    List l = weakfaultdetail.TConfDnInfos;
    if (l == null) {
      return;
    }
    for (int i = 0; i < l.size(); i++) {
      TConfDnInfo conf = (TConfDnInfo) l.get(i);
      conf.getId().setParentid(weakfaultdetail.getId());
    }
  }

  /**
   * Read-only: it checks session and general privilege but not write privilege for btsid. The
   * false argument is passed through to the BTS as given.
   */
  public List getBTSSerialNo(Long btsid, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    BTS bts = getBTS(btsid);
    try {
      List ids =bts.getBTSSerialNo(false);
      return ids;
    }
    catch (BERequestException berex) {
      // Entity type 65534 is used for serial number lookups.
      berex.setEntity_type(65534);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }
}
