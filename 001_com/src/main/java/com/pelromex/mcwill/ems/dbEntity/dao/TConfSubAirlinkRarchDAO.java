/*
 * Lists TConfSubAirlinkRarch rows whose Parentid equals the given value, ordered by Id, after
 * calling _RootDAO.initialize().
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkRarchDAO;

import java.util.List;

public class TConfSubAirlinkRarchDAO extends BaseTConfSubAirlinkRarchDAO{
	public List getByParentid(long parentid) throws Exception {
		_RootDAO.initialize();
        return find("from TConfSubAirlinkRarch s where s.Parentid="+parentid+" order by Id");
	}
	

}
