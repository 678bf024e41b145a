/*
 * Adds only a public no-argument constructor delegating to BaseTFlUtperfalertDAO; all data access
 * is inherited.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUtperfalertDAO;

/**
 * DAO of Alarm table(TFlUtperfalert)
 */
public class TFlUtperfalertDAO extends BaseTFlUtperfalertDAO {
    public TFlUtperfalertDAO() {
        super();
    }
}
