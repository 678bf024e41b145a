package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRoleOperator;

/**
 * Role-to-operator row keyed by a Long id.
 */
public class TSysRoleOperator extends BaseTSysRoleOperator {

    /**
     * Simple constructor of TSysRoleOperator instances.
     * 基本构造函数
     */
    public TSysRoleOperator() {
        super();
    }

    /**
     * Constructor of TSysRoleOperator instances given it's primary key.
     * 构造函数
     */
    public TSysRoleOperator(java.lang.Long id) {
        super(id);
    }

}
