/*
 * Exposes BTS network elements over CORBA by translating between the TRmBTS transport struct and
 * the BTS domain object. Writes run convert, then ValidateUtil.corbaValidator, then a
 * ResourceManager call. Reads go through GetResource and then convertToTRmBTS. Lookups by BTS id
 * share getBTSElementByBtsID, and updates and deletes must find the element before they change it.
 * Most exceptions are passed to CorbaAgent.handleException; when it returns, the listing methods
 * return null or 0.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.CorbaUtil;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.common.NeType;
import com.pelromex.mcwill.ems.corbaagent.common.TRmBTS;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManagerPOA;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateUtil;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.ArrayList;
import java.util.ListIterator;

public class BTSManagerImpl extends BTSManagerPOA {
  public BTSManagerImpl() {
    super();
  }

  public NeType[] getAllNeType(java.lang.String sessionId)
      throws CorbaAgentException {
    return null;
  }


  /**
   * 增加一个BTS设备
   * 
   * @param rmBTS    待增加的BTS
   * @param sessionId 调用者身份Session
   */
  public void addBTS(TRmBTS rmBTS, String sessionId) throws CorbaAgentException {
    try {
      // A new BTS is filled with ifCreate true so the create-only defaults are in place before
      // validation, and the validator checks the converted BTS rather than the raw TRmBTS.
      BTS bts=new BTS();
      convert(rmBTS,bts,true);
      ValidateUtil.corbaValidator("addBTS",bts);
      new ResourceManager().addNetElement(bts, sessionId);
    } catch (Exception e) {
      CorbaAgent.handleException(e);
    }
  }

  /**
   * Copies the caller-settable fields of rmBTS into bts, each through the CorbaUtil helper used
   * for that field. With ifCreate false only these fields change, so an update keeps stored values
   * such as position, parent and status. Versions, IP, Status and the public address fields are
   * never copied in; they only flow outward through convertToTRmBTS.
   */
  public static void convert(TRmBTS rmBTS,BTS bts,boolean ifCreate){
    bts.setBtsresettype(CorbaUtil.p2I(rmBTS.Btsresettype));
    bts.setLocationareaid(CorbaUtil.p2L(rmBTS.Locationareaid));
    bts.setNetworkid(CorbaUtil.p2I(rmBTS.Networkid));
    bts.setSagid(CorbaUtil.p2L(rmBTS.Sagid));
    bts.setSagipaddressforsignal(CorbaUtil.p2L(rmBTS.Sagipaddressforsignal));
    bts.setSagipaddressforvoice(CorbaUtil.p2L(rmBTS.Sagipaddressforvoice));
    bts.setCity(CorbaUtil.p2S(rmBTS.City));
    bts.setContactPerson(CorbaUtil.p2S(rmBTS.ContactPerson));
    bts.setBtsId(CorbaUtil.p2L(rmBTS.BtsId));
    bts.setPostZip(CorbaUtil.p2S(rmBTS.PostZip));
    bts.setStreetAddress(CorbaUtil.p2S(rmBTS.StreetAddress));
    bts.setBTSCode(CorbaUtil.p2I(rmBTS.BTSCode));
    bts.setSAGCode(CorbaUtil.p2I(rmBTS.SAGCode));
    bts.setSingalRxPort(CorbaUtil.p2I(rmBTS.SingalRxPort));
    bts.setSingalTxPort(CorbaUtil.p2I(rmBTS.SingalTxPort));
    bts.setVoiceRxPort(CorbaUtil.p2I(rmBTS.VoiceRxPort));
    bts.setVoiceTxPort(CorbaUtil.p2I(rmBTS.VoiceTxPort));
    bts.setAntennaType(CorbaUtil.p2I(rmBTS.AntennaType));
    bts.setNatKey(CorbaUtil.p2I(rmBTS.NatKey));
    bts.setSagipaddressforbts(CorbaUtil.p2L(rmBTS.Sagipaddressforbts));
    bts.setSagvlanid(CorbaUtil.p2I(rmBTS.Sagvlanid));
    bts.setSagvlanusage(CorbaUtil.p2I(rmBTS.Sagvlanusage));
    bts.setState(CorbaUtil.p2S(rmBTS.State));
    bts.setDefaultGateway(CorbaUtil.p2S(rmBTS.DefaultGateway));
    bts.setName(CorbaUtil.p2S(rmBTS.Name));
    bts.setType(CorbaUtil.p2I(rmBTS.Type));

    if(ifCreate){
      bts.setX(0);
      bts.setY(0);
      bts.setParentID(100000001L);
      bts.setTime(0);
      bts.setEmsIpAddr(0L);
      bts.setConfigStatus(0);
      bts.setSubmask("0.0.0.0");
      bts.setUserId(null);
      bts.setTimeStamp(0L);
      bts.setProvisioned(0);
      bts.setTemplate(false);
      bts.setTemplateId(0);
      bts.setEmsCommIpAddress(null);
      bts.setPrivisioned(true);
    }
  }
  /**
   * 修改一个BTS的属性
   * 
   * @param rmBTS    修改后BTS的属性
   * @param sessionId 调用者身份Session
   */
  public void updateBTS(TRmBTS rmBTS, String sessionId) throws CorbaAgentException {
    try{
      // The stored element is fetched and then overwritten in place, so fields that convert does
      // not touch keep their stored values; a missing BTS stops the call before any validation
      // runs.
      BTS bts = getBTSElementByBtsID(CorbaUtil.p2L(rmBTS.BtsId), sessionId);
      if (bts == null) {
        throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, rmBTS.BtsId);
      }
      convert(rmBTS,bts,false);
      ValidateUtil.corbaValidator("updateBTS",bts);
      new ResourceManager().updateNetElement(bts, sessionId);
    }catch(Exception e){
      CorbaAgent.handleException(e);
    }
  }

  /**
   * 删除一个BTS设备
   * 
   * @param  id   网元Id
   * @param  sessionId 调用者身份Session
   *  
   * @exception CorbaAgentException 失败时抛出的异常
   */
  public void deleteBTS(long id, String sessionId) throws CorbaAgentException {
    long btsID = id;
    // This lookup sits outside the try, so anything that escapes getBTSElementByBtsID reaches the
    // caller directly rather than through the catch below.
    BTS bts = getBTSElementByBtsID(btsID, sessionId);
    try{
      if (bts == null) {
        throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, btsID + "");
      }
      
      // Removal uses the element's own id from getId, not the BTS id that the caller passed.
      new ResourceManager().removeNetElement(bts.getId(), sessionId);
    }catch(Exception e){
      CorbaAgent.handleException(e);
    }
  }

  public TRmBTS getBTS(long btsId, String sessionId) throws CorbaAgentException {
    long btsID = btsId;
    BTS bts = getBTSElementByBtsID(btsID, sessionId);
    if (bts == null) throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, btsID + "");

    TRmBTS rmBTS;
    try {
      rmBTS = convertToTRmBTS(bts);
    } catch (Exception e) {
      // A conversion failure is logged at info level and reported as ERR_UNKNOW with an empty
      // detail string, so the caller never sees the original exception.
      CorbaAgent.CORBAAGENT_RES_LOGGER.info(e);
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }
    return rmBTS;

  }

  /**
   * 按页返回BTS列表
   * 
   * @param startIndex 开始页,必须大于0
   * @param endIndex 结束页，不得小于 startIndex
   * @param sessionId 调用者身份Session
   */
  public TRmBTS[] getAllBTS(int startIndex, int endIndex, String sessionId) throws CorbaAgentException {
    // Indices must satisfy 0 < startIndex <= endIndex: (1,1) and (2,5) pass, while (0,3) and (4,2)
    // get ERR_PAGING_PARAM before any lookup.
    if (startIndex > endIndex || startIndex <= 0)
      throw new CorbaAgentException(ErrNo.ERR_PAGING_PARAM, "");
    
    try {
      GetResource res = new GetResource();
      // The list is untyped, and each element is cast to BTS below; an element of any other type
      // throws and is sent to handleException.
      ArrayList ints = res.getAllBTS2(new Integer(startIndex),new Integer(endIndex), sessionId);
      
      TRmBTS[] allBTS = new TRmBTS[ints.size()];
      for (int i = 0; i < allBTS.length; i++) {
        allBTS[i] = convertToTRmBTS((BTS)ints.get(i));
      }
      
      return allBTS;
    } catch (Exception e) {
    	CorbaAgent.handleException(e);
    }
    // Reached only when handleException returns instead of throwing.
    return null;
  }

  public long[] getAllBTSId(java.lang.String sessionId)
      throws CorbaAgentException {
    try {
      GetResource res = new GetResource();
      ArrayList ints = res.getAllBtsID(sessionId);

      // 去掉无效的Id（<= 0）
      ListIterator listIterator = ints.listIterator();
      while (listIterator.hasNext()) {
        long id = ((Long)listIterator.next()).longValue();
        if (id <= 0) listIterator.remove();
      }

      long[] allBTSId = new long[ints.size()];
      for (int i = 0; i < allBTSId.length; i++) {
        allBTSId[i] = ((Long)ints.get(i)).longValue();
      }

      return allBTSId;
    } catch (Exception e) {
    	CorbaAgent.handleException(e);
    }
    return null;
  }

  public long getBTSCount(java.lang.String sessionId)
      throws CorbaAgentException {
    try {
      GetResource res = new GetResource();
      ArrayList ints = res.getAllBtsID(sessionId);

      // Counts every id returned, including the ids <= 0 that getAllBTSId drops, so the two
      // results can differ.
      return ints.size();
    } catch (Exception e) {
    	CorbaAgent.handleException(e);
    }
    return 0;
  }

  /**
   * Returns the element with the given BTS id, or null when GetResource returns null, or when it
   * throws and handleException returns. Every caller checks for null and reports
   * ERR_BTS_NOT_FOUND.
   */
  private BTS getBTSElementByBtsID(long btsId, String sessionId) throws CorbaAgentException {
    BTS bts = null;
    GetResource res = new GetResource();

    try {
      bts = (BTS)res.getNetElementByBtsID(new Long(btsId), sessionId);

    } catch (Exception e) {
    	CorbaAgent.handleException(e);
    }
    return bts;
  }

  /**
   * Builds the outward struct by passing each getter's value through CorbaUtil.O2CorbaStr. Any
   * exception from a getter or from the conversion propagates to the caller.
   */
  private TRmBTS convertToTRmBTS(BTS bts) throws Exception {
    TRmBTS btsObject = new TRmBTS();
    
    btsObject.Btsresettype = CorbaUtil.O2CorbaStr(bts.getBtsresettype());
    btsObject.Locationareaid = CorbaUtil.O2CorbaStr(bts.getLocationareaid());
    btsObject.Networkid = CorbaUtil.O2CorbaStr(bts.getNetworkid());
    btsObject.Sagid = CorbaUtil.O2CorbaStr(bts.getSagid());
    btsObject.Sagipaddressforsignal = CorbaUtil.O2CorbaStr(bts.getSagipaddressforsignal());
    btsObject.Sagipaddressforvoice = CorbaUtil.O2CorbaStr(bts.getSagipaddressforvoice());

    btsObject.HardwareVersion = CorbaUtil.O2CorbaStr(bts.getHardwareVersion());
    btsObject.SoftwareVersion = CorbaUtil.O2CorbaStr(bts.getSoftwareVersion());
    btsObject.City = CorbaUtil.O2CorbaStr(bts.getCity());
    btsObject.ContactPerson = CorbaUtil.O2CorbaStr(bts.getContactPerson());
    btsObject.BtsId = CorbaUtil.O2CorbaStr(bts.getBtsId());
    btsObject.PostZip = CorbaUtil.O2CorbaStr(bts.getPostZip());
    btsObject.StreetAddress = CorbaUtil.O2CorbaStr(bts.getStreetAddress());
    btsObject.BTSCode = CorbaUtil.O2CorbaStr(bts.getBTSCode());
    btsObject.SAGCode = CorbaUtil.O2CorbaStr(bts.getSAGCode());
    btsObject.SingalRxPort = CorbaUtil.O2CorbaStr(bts.getSingalRxPort());
    btsObject.SingalTxPort = CorbaUtil.O2CorbaStr(bts.getSingalTxPort());
    btsObject.VoiceRxPort = CorbaUtil.O2CorbaStr(bts.getVoiceRxPort());
    btsObject.VoiceTxPort = CorbaUtil.O2CorbaStr(bts.getVoiceTxPort());
    btsObject.AntennaType = CorbaUtil.O2CorbaStr(bts.getAntennaType());
    btsObject.StandbyVersion = CorbaUtil.O2CorbaStr(bts.getStandbyVersion());
    btsObject.NatKey = CorbaUtil.O2CorbaStr(bts.getNatKey());
    btsObject.Sagipaddressforbts = CorbaUtil.O2CorbaStr(bts.getSagipaddressforbts());
    btsObject.Sagvlanid = CorbaUtil.O2CorbaStr(bts.getSagvlanid());
    btsObject.Sagvlanusage = CorbaUtil.O2CorbaStr(bts.getSagvlanusage());
    btsObject.Forbidflag = CorbaUtil.O2CorbaStr(bts.getForbidflag());
    btsObject.Publicip = CorbaUtil.O2CorbaStr(bts.getPublicip());
    btsObject.Publicport = CorbaUtil.O2CorbaStr(bts.getPublicport());
    btsObject.RestrictRegionConfigured = CorbaUtil.O2CorbaStr(bts.isRestrictRegionConfigured());

    btsObject.State = CorbaUtil.O2CorbaStr(bts.getState());
    btsObject.DefaultGateway = CorbaUtil.O2CorbaStr(bts.getDefaultGateway());
    btsObject.IP = CorbaUtil.O2CorbaStr(bts.getIP());
    btsObject.Name = CorbaUtil.O2CorbaStr(bts.getName());
    btsObject.Status = CorbaUtil.O2CorbaStr(bts.getStatus());
    btsObject.Type = CorbaUtil.O2CorbaStr(bts.getType());
    return btsObject;

  }

  /**
   * Maps null to "" and returns any other string unchanged.
   */
  private String gpStr(String aStr){
    if(null==aStr){
      return "";
    }
    return aStr;
  }
}
