package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRoleResource;

/**
 * Role-to-resource row; fields and key handling come from BaseTSysRoleResource.
 */
public class TSysRoleResource extends BaseTSysRoleResource {
    /**
     * Simple constructor of TSysRoleResource instances.
     */
    public TSysRoleResource() {
        super();
    }

    /**
     * Constructor of TSysRoleResource instances given it's primary key.
     */
    public TSysRoleResource(java.lang.Long id) {
        super(id);
    }

}
