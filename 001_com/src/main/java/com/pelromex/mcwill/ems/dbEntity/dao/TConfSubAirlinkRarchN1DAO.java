/*
 * Calls _RootDAO.initialize(), then returns the TConfSubAirlinkRarchN1 rows with the given
 * Parentid, sorted by Id.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRarchN1DAO;

import java.util.List;

public class TConfSubAirlinkRarchN1DAO extends BaseTConfSubAirlinkRarchN1DAO{
	
		public List getByParentid(long parentid) throws Exception {
			_RootDAO.initialize();
	        return find("from TConfSubAirlinkRarchN1 s where s.Parentid="+parentid+" order by Id");
		}
	

}
