/*
 * Lists TConfSubAirlinkTch rows whose Parentid equals the given value, ordered by Id, after
 * calling _RootDAO.initialize().
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubAirlinkTchDAO;

import java.util.List;

public class TConfSubAirlinkTchDAO extends BaseTConfSubAirlinkTchDAO{	
	public List getByParentid(long parentid) throws Exception {
		_RootDAO.initialize();
        return find("from TConfSubAirlinkTch s where s.Parentid="+parentid+" order by Id");
	}
	

}
