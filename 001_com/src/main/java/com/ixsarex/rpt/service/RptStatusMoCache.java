/*
 * In-memory map from eid to RptStatusMo. It is filled once from the DAO at construction, and the
 * handshake service then reads and updates it. Status changes are applied to the cached object in
 * place and written through to the database only when the code actually differs.
 */
package com.ixsarex.rpt.service;

import com.ixsarex.rpt.model.RptStatus;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.persist.RptBasicDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RptStatusMoCache {
	
	private Map<Long, RptStatusMo> cache = new HashMap<Long, RptStatusMo>();
	
	private RptBasicDAO rptBasicDAO;

	public RptStatusMoCache(RptBasicDAO rptBasicDAO) {
		super();
		this.rptBasicDAO = rptBasicDAO;
		loadDataFromDB();
	}

	private void loadDataFromDB(){
		List l = rptBasicDAO.getAllRpt();
		// A null from the DAO leaves the cache empty; if an eid repeats, the last row wins.
		if(l!=null){
			for(int i=0; i<l.size(); i++){
				RptStatusMo r = (RptStatusMo) l.get(i);
				cache.put(r.getEid(), r);
			}
		}
	}

	public void add(RptStatusMo rptStatusMo){
		cache.put(rptStatusMo.getEid(), rptStatusMo);
	}
	
	public void remove(long eid){
		cache.remove(eid);
	}
	
	public RptStatusMo getBy(long eid){
		return cache.get(eid);
	}
	
	public List<RptStatusMo> getAllRpt(){
		List<RptStatusMo> l = new ArrayList<RptStatusMo>();
		// Each call builds a new list, but it holds the same RptStatusMo objects as the map.
		l.addAll(cache.values());
		return l;
	}
	
	public void updateCommStatus(long eid, int commStatus){
		RptStatusMo rptStatusMo = cache.get(eid);
		if(rptStatusMo != null){
			RptStatus rptStatus = rptStatusMo.getCommStatus();
			// Example: if the cached code is 1, an update to 0 changes it and issues one UPDATE; a
			// second update to 0 writes nothing.
			if(rptStatus.getStatusCode()!=commStatus){
				rptStatus.setStatusCode(commStatus);
				rptBasicDAO.updateCommStatus(eid, commStatus);
			}
		}
	}
	
	public void updateLinkStatus(long eid, int linkStatus){
		RptStatusMo rptStatusMo = cache.get(eid);
		if(rptStatusMo != null){
			RptStatus rptStatus = rptStatusMo.getLinkStatus();
			if(rptStatus.getStatusCode()!=linkStatus){
				rptStatus.setStatusCode(linkStatus);
				rptBasicDAO.updateLinkStatus(eid, linkStatus);
			}
		}
	}
}
