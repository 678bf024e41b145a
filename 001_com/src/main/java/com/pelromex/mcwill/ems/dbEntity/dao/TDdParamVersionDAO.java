/*
 * Only adds an explicit no-argument constructor that calls the base constructor.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdParamVersionDAO;

/**
 * Template management history table (TDdParamVersion)
 */
public class TDdParamVersionDAO extends BaseTDdParamVersionDAO {
    public TDdParamVersionDAO() {
        super();
    }
}
