/*
 * Moves zone resources between the ZoneRes view object and the TRmZoneRes entity, and runs add,
 * load, update, delete and lookup through the TRmZoneResDAO singleton. Each write converts with
 * conversionZoneRes first, and each read converts back, except getAllZoneRes, which returns the
 * raw entities. syncDataMBMS loads those entities and a SAG-to-BTS map once, then hands them to
 * the data sync service for each requested sync type.
 */
package com.pelromex.mcwill.ems.fe.resource.submap;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS;
import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmZoneResDAO;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZoneResManager {
    /**
	 *addZoneRes
	 * @param ZoneRes res
	 * @param string userId
	 * @return Long
	 */
	public Long addZoneRes( ZoneRes res, String userId ) throws Exception
	{
		try
		{
			// The view object becomes a fresh entity, id included, and whatever Long the DAO's
			// save returns is passed back unchanged.
			TRmZoneRes dbobj = conversionZoneRes(res);
			TRmZoneResDAO dao = TRmZoneResDAO.getInstance();
			return dao.save(dbobj);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Copies id, submapID, freqType, freqIndex, the three counts and the timestamp into a new
	 * entity. Status is not carried over, and the timestamp is whatever ZoneRes.getTimeStamp
	 * reports.
	 */
	public TRmZoneRes conversionZoneRes(ZoneRes res)
	{
		TRmZoneRes dbobj = new TRmZoneRes();
		dbobj.setId(res.getId());
		dbobj.setSubmapID(res.getSubmapID());
		dbobj.setFreqType(res.getFreqType());
		dbobj.setFreqIndex(res.getFreqIndex());
		dbobj.setMinNum(res.getMinNum());
		dbobj.setMaxNum(res.getMaxNum());
                dbobj.setMaxMbmsNum(res.getMaxMbmsNum());
		dbobj.setTimestamp(res.getTimeStamp());
		return dbobj;

	}
	/**
	 * Reverse copy of the same fields into a new ZoneRes. The entity's timestamp goes to
	 * setTimeStamp, which in ZoneRes keeps nothing.
	 */
	public ZoneRes conversionZoneRes(TRmZoneRes res)
	{
		ZoneRes soobj = new ZoneRes();
		soobj.setId(res.getId());
		soobj.setSubmapID(res.getSubmapID());
		soobj.setFreqType(res.getFreqType());
		soobj.setFreqIndex(res.getFreqIndex());
		soobj.setMinNum(res.getMinNum());
		soobj.setMaxNum(res.getMaxNum());
                soobj.setMaxMbmsNum(res.getMaxMbmsNum());
		soobj.setTimeStamp(res.getTimestamp());
		return soobj;
	}

	/**
	 * getZoneRes
	 * @param Long id
	 * @return ZoneRes
	 */
	public ZoneRes getZoneRes(Long id) throws Exception
	{
		try
		{
			TRmZoneResDAO dao = TRmZoneResDAO.getInstance();
			return conversionZoneRes(dao.load(id));
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 *updateZoneRes
	 * @param ZoneRes res
	 * @param string userId
	 */
	public void updateZoneRes( ZoneRes res, String userId ) throws Exception
	{
		try
		{
			TRmZoneResDAO dao = TRmZoneResDAO.getInstance();
			// The update is built from a fresh entity made from res, not from a loaded row.
			dao.update(conversionZoneRes(res));
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	/**
	 * deleteZoneRes
	 * @param Long id
	 * @param string userId
	 */
	public void deleteZoneRes(Long id, String userId ) throws Exception
	{
		try
		{
			TRmZoneResDAO dao = TRmZoneResDAO.getInstance();
			dao.delete(id);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public ZoneRes getZoneRes(ZoneRes ins)throws Exception
	{
		// Matches on submapID, freqType and freqIndex only, with the values written straight into
		// the HQL text. A null submap or frequency index becomes the word null in the query.
		String hql=" from TRmZoneRes z where z.submapID = " + ins.getSubmapID() + " and z.freqType = " + ins.getFreqType() + " and z.freqIndex = " + ins.getFreqIndex();
		List list=TRmZoneResDAO.getInstance().find(hql);
		ZoneRes soList = null;
		// The query has no order clause, so when several rows match, the first one the DAO returns
		// wins. No match gives null.
		if(list.size()>0)
			soList = conversionZoneRes( (TRmZoneRes) list.get(0));
		return soList;
	}

        public List getAllZoneRes() throws Exception
        {
                    // Returns TRmZoneRes entities, not ZoneRes objects, ordered by id.
                    // syncDataMBMS passes them on as they are.
                    return TRmZoneResDAO.getInstance().find(" from TRmZoneRes z order by z.id ");
        }
        
    	public List syncDataMBMS(List type, String sessionId) throws Exception
	{
            List listRet = null;
            List vRet = new ArrayList();
            // The zone list and the SAG map are loaded once, before the loop, even when no
            // requested type uses them.
            List listZone = getAllZoneRes();
            HashMap sagMap = getSagMap();

            // keys is a snapshot of the SAG id strings. The BTS link sync gets both it and the
            // map, and the zone sync gets it with the zone list.
            Object [] keys = sagMap.keySet().toArray();
            for(int i=0; i<type.size(); i++)
            {
                TRmSyncMBMS temp = (TRmSyncMBMS)type.get(i);
                // Only ids 1 and 2 do anything; other ids are skipped. A repeated id runs its sync
                // again and adds another entry.
                switch(temp.getId().intValue())
                {
                   // BTS link sync
                   case 1:
                       listRet = DataSyncServiceFactory.getInstance().getDataSyncService().syncDataBtsLink(keys,sagMap,sessionId);
                       // A result is kept only when it is non-empty, as a two-element array of the
                       // type id and the returned list. For example, type ids [2,1] where only the
                       // BTS link sync returns rows yield one entry {1, list}.
                       if(listRet.size()>0)
                       {
                            Object [] objRet = new Object[2];
                            objRet[0] = Integer.valueOf(1);
                            objRet[1] = listRet;
                            vRet.add(objRet);
                        }
                       break;
                   // zone resource sync
                   case 2:
                       listRet = DataSyncServiceFactory.getInstance().getDataSyncService().syncDataZoneRes(keys,listZone,sessionId);
                       if(listRet.size()>0)
                       {
                            Object [] objRet = new Object[2];
                            objRet[0] = Integer.valueOf(2);
                            objRet[1] = listRet;
                            vRet.add(objRet);
                        }
                       break;
                }
            }

            return vRet;
	}

        public HashMap getSagMap() throws Exception
        {
            // The zone DAO's generic find loads TConfBtsgeneraldata rows with id above 0.
            List list = TRmZoneResDAO.getInstance().find(" from TConfBtsgeneraldata t where t.id > 0");

        	HashMap sagMap = new HashMap();
            for(int i=0; i<list.size(); i++)
            {
                TConfBtsgeneraldata temp = (TConfBtsgeneraldata) list.get(i);
                // Both ids are kept as decimal strings, so map keys and list items are text, not
                // numbers.
                String sagId = temp.getSagid().toString();
                String btsId = temp.getId().toString();
                if(sagMap.containsKey(sagId))
                {
                    List listBts = (List)sagMap.get(sagId);
                    listBts.add(btsId);
                }
                else
                {
                    List newList = new ArrayList();
                    newList.add(btsId);
                    sagMap.put(sagId, newList);
                }
            }
            // The SAG key "0" is dropped after grouping, so BTSs under SAG 0 never reach the sync.
            // For example, rows (5, SAG 2), (7, SAG 2), (9, SAG 0) give {"2"=["5","7"]}.
            sagMap.remove("0");

            return sagMap;
        }        
}
