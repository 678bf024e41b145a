/*
 * Fetches TConfAcl rows whose Id.NeId equals the given value, ordered by Id.AclIndex, after
 * calling initialize().
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAclDAO;

import java.util.List;

public class TConfAclDAO extends BaseTConfAclDAO {
	

	public List getByParentid(long neid)throws Exception{
		initialize();
		return find("from TConfAcl s where s.Id.NeId="+neid + " order by s.Id.AclIndex"  );
	}
}
