/*
 * Lists VLAN item rows whose Id.NeId matches a given parent id.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfVlanItemDAO;

import java.util.List;

/**
 * VLAN
 */
public class TConfVlanItemDAO extends BaseTConfVlanItemDAO {
    /**
     * Obtain the sub-list based on ID.
     */
    public List getByParentid(long parentid) throws Exception {
        _RootDAO.initialize();
        // A parentid of 42 yields the clause s.Id.NeId=42.
        return find("from TConfVlanItem s where s.Id.NeId=" + parentid);
    }
}
