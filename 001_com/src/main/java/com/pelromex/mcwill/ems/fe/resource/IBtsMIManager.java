/*
 * Declares calls that load and save management information records by Long or Integer ids; three
 * of the four methods also take a session identifier.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public interface IBtsMIManager{
    
    /**
     * @throws Exception
     * @return List
     */
	public List getMgmInfo(Integer id, Integer flag, String sessionId)throws Exception;
     
    /**
     * @param mgmfo ArrayList
     * @throws Exception
     */
     public void saveMgmInfo(ArrayList mgmfo, String sessionId)throws Exception;
     public TConfBtsmanageinfo getBTSMi(Long eid1, String sessionId) throws Exception;
     /**
      * Returns Properties keyed by Long id; how btsIds, btsId and type combine is left to
      * implementations.
      */
     public Map<Long,Properties> getBTSMIConfExt(List<Long> btsIds, String btsId,String type) throws Exception ;     
}
