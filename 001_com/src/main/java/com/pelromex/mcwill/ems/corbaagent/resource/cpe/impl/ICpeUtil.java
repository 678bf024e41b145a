/*
 * Defines the CPE operations used by the CORBA agent. These cover querying, adding, updating and
 * deleting CPEs by hex EID string or numeric id, and reading a BTS's routing area id. They also
 * cover maintaining the service descriptor list and the descriptor index assigned to each CPE.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.ArrayList;

public interface ICpeUtil {
  /**
   * The eid is a hexadecimal string, and submap ids are attached to the returned CPE.
   */
  public CPE queryCpe(String sessionId,String eid) throws Exception;

  public Integer updateCpe(String sessionId,CPE cpe)  throws Exception;

  public void addCpe(String sessionId,String eid)  throws Exception;

  public void deleteCpe(String sessionId,Long id)  throws Exception;

  public Long getRouterAreaId(String sessionId,Long btsid)  throws Exception;

  public void addUtDesc(String sessionId,TConfUtservicedescriptor c)  throws Exception;

  public void modUtDesc(String sessionId,TConfUtservicedescriptor c)  throws Exception;

  public void delUtDesc(String sessionId,Integer id)  throws Exception;

  public TConfUtservicedescriptor getUtDesc(String sessionId,int desc_index) throws Exception;

  public ArrayList getUtDescList(String sessionId)throws Exception;

  /**
   * The eid identifies the CPE whose descriptor index is replaced, and the CPE is then saved
   * through updateCpe.
   */
  public boolean setUtService(String sessionId,String eid, int descIndex)  throws Exception;

  public int getUtService(String sessionId,String eid)  throws Exception;

  public Submap getSubmap(String sessionId,Long id) throws Exception;
}
