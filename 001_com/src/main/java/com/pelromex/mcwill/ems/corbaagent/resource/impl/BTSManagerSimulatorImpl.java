/*
 * Serves the same BTS CORBA operations as a simulator, keeping its data in CorbaAgent._Module
 * instead of the resource layer. Each method except getBTSCount first requires sessionId to have
 * an entry in htSessionID. The add, update and delete methods also fail on purpose at times.
 * Exceptions from the module are replaced with CorbaAgentException codes that carry no detail.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.common.NeType;
import com.pelromex.mcwill.ems.corbaagent.common.TRmBTS;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManagerPOA;

import java.util.List;

public class BTSManagerSimulatorImpl extends BTSManagerPOA {

  public BTSManagerSimulatorImpl() {
    super();
  }

  public NeType[] getAllNeType(java.lang.String sessionId)
      throws CorbaAgentException {
    return null;
  }

  /**
   * 增加一个BTS设备
   * 
   * @param newBTS
   * @param sessionId
   */
  public void addBTS(TRmBTS newBTS, String sessionId) throws CorbaAgentException {
    // The session check runs before the simulated failure, so a caller with an unknown session
    // always gets ERR_AUTHORIZATION and never the random error.
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, sessionId);

    // 模拟随机失败
    if (System.currentTimeMillis() % 10 == 0) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW,"");
    }
    
    try {
      CorbaAgent._Module.addBTS(newBTS);
    } catch (Exception e) {
      // Every failure inside the module's add is reported as a duplicate record, whatever its real
      // cause.
      throw new CorbaAgentException(ErrNo.ERR_RECORDREPEAT,"");
    }

  }

  /**
   * 修改一个BTS的属性
   * 
   * @param btsToUpdate
   * @param sessionId
   */
  public void updateBTS(TRmBTS btsToUpdate, String sessionId) throws CorbaAgentException {
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
    if (System.currentTimeMillis() % 10 == 0)
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");

    try {
      CorbaAgent._Module.updateBTS(btsToUpdate);
    } catch (Exception e) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }

  }

  /**
   * 删除一个BTS设备
   * 
   * @param btsId
   * @param sessionId
   */
  public void deleteBTS(long btsId, String sessionId) throws CorbaAgentException {
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
    
    long btsID = btsId;
    if (System.currentTimeMillis() % 10 == 0)
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");

    try {
      CorbaAgent._Module.deleteBTS(btsID);
    } catch (Exception e) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }

  }

  /**
   * 获取一个BTS
   * 
   * @param btsId
   * @param sessionId
   */
  public TRmBTS getBTS(long btsId, String sessionId)
      throws CorbaAgentException {
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
    long btsID = btsId;

    try {
      TRmBTS bts = CorbaAgent._Module.getBTS(btsID);
      if (bts == null)
        throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, "");
      return bts;
    } catch (CorbaAgentException e) {
      throw e;
    } catch (Exception e) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }
  }

  /**
   * 按页返回BTS列表
   * 
   * @param startIndex 开始页,必须大于0
   * @param endIndex 结束页
   */
  public TRmBTS[] getAllBTS(int startIndex, int endIndex, String sessionId) throws CorbaAgentException {
    // Same paging rule as the real manager, checked after the session: startIndex must be positive
    // and no greater than endIndex.
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
    if (startIndex > endIndex || startIndex <= 0)
      throw new CorbaAgentException(ErrNo.ERR_PAGING_PARAM, "");

    try {
      List lstBTS = CorbaAgent._Module.getAllBTS(startIndex, endIndex);
      if (lstBTS.size() == 0)
        return new TRmBTS[0];
      else {
        TRmBTS[] btsObjects = new TRmBTS[lstBTS.size()];
        for (int i = 0; i < btsObjects.length;i++)
          btsObjects[i] = (TRmBTS)lstBTS.get(i);
        return btsObjects;
      }
    } catch (Exception e) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }

  }

  public long[] getAllBTSId(java.lang.String sessionId)
      throws CorbaAgentException {
    if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
      throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
    try {
      return CorbaAgent._Module.getAllBTSID();
    } catch (Exception e) {
      throw new CorbaAgentException(ErrNo.ERR_UNKNOW, "");
    }
  }

  public long getBTSCount(java.lang.String sessionId) throws CorbaAgentException {
    // Returns the module's count directly, with no session lookup, no simulated failure and no
    // exception mapping.
    return CorbaAgent._Module.getBTSCount();
  }

}
