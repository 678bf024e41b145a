/*
 * Fetches the TConfSubBtsRptneighborlist rows of one parent, ordered by NeId, inside a session the
 * caller supplies. The query runs through the find method of TConfSubBtsneighborlistDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubBtsRptneighborlistDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public class TConfSubBtsRptneighborlistDAO extends BaseTConfSubBtsRptneighborlistDAO{

	public List getRptListByParentID(long parentId,Session session) throws HibernateException{		
        return TConfSubBtsneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.Parentid="+parentId+" order by s.NeId",session);
    }
}
