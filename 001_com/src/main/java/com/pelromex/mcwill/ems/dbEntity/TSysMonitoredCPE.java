package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysMonitoredCPE;

/**
 * Entity for a monitored CPE record, keyed by a Long id.
 */
public class TSysMonitoredCPE extends BaseTSysMonitoredCPE {
    /**
     * Simple constructor of TSysMonitoredCPE instances.
     */
    public TSysMonitoredCPE() {
        super();
    }
    
    /**
     * Constructor of TSysMonitoredCPE instances given it's primary key.
     */
    public TSysMonitoredCPE(java.lang.Long id) {
        super(id);
    }

}
