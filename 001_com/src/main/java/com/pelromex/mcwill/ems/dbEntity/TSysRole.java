package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRole;

/**
 * Role row keyed by a Long id.
 */
public class TSysRole extends BaseTSysRole {
    /**
     * Simple constructor of TSysRole instances.
     * 基本构造函数
     */
    public TSysRole() {
        super();
    }

    /**
     * Constructor of TSysRole instances given it's primary key.
     * 构造函数
     */
    public TSysRole(java.lang.Long id) {
        super(id);
    }
}
