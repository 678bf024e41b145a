/*
 * Reads every status record and writes single comm or link status codes by eid.
 */
package com.ixsarex.rpt.persist;

import com.ixsarex.rpt.model.RptStatusMo;

import java.util.List;

public interface RptBasicDAO {

	public List<RptStatusMo> getAllRpt();
	
	public void updateCommStatus(long eid, int commStatus);
	
	public void updateLinkStatus(long eid, int linkStatus);
}
