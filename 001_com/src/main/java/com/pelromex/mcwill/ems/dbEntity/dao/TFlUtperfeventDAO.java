/*
 * Adds only a public no-argument constructor delegating to BaseTFlUtperfeventDAO; all data access
 * is inherited.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUtperfeventDAO;

/**
 * DAO of event table(TFlUtperfevent)
 */
public class TFlUtperfeventDAO extends BaseTFlUtperfeventDAO {
    public TFlUtperfeventDAO() {
        super();
    }
}
