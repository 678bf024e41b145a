/*
 * Adds to the inherited DAO a query that returns the TConfRespolicyBw rows of one parent id,
 * sorted by Id.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRespolicyBwDAO;

import java.util.List;

public class TConfRespolicyBwDAO extends BaseTConfRespolicyBwDAO{

    public List getByParentid(long parentid) throws Exception {

        _RootDAO.initialize();

        // The long is concatenated into the HQL, so parentid 7 gives "where s.Parentid=7 order by
        // s.Id"; the sort keeps the result order stable.
        List retVal = find("from TConfRespolicyBw s where s.Parentid=" + parentid + " order by s.Id");

        return retVal;
    }
}
