/*
 * Holds per-module BTS ids in one shared instance and reads or writes GPS configuration through
 * ResourceConfig, keyed by gpsbtsid and the agent's current session id, so callers must set
 * gpsbtsid before either call.
 */
package com.pelromex.mcwill.ems.snmpagent.confman;

import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;

public class ConfModule {

	public long carbtsid;
	public long cgbtsid;
	public long lgbtsid;
	public long tmbtsid;
	public long brbtsid;
	public long plbtsid;
	/**
	 * Only id this class reads itself; it stays 0 until a caller assigns it.
	 */
	public long gpsbtsid;
	
	public long albtsid;
	public long amsbtsid;
	public long bpbtsid;
	public long dsbtsid;
	public long libtsid;
	public long nlbtsid;
	public long rmpbtsid;
	public long aclbtsid;
	public long repbtsid;
	
	public long cdbtsid;
	
	private static ConfModule mInstance = null;
    /**
     * Creates the instance on first call and returns that same object afterwards, so every caller
     * shares the id fields.
     */
    public static ConfModule getInstance() {
        if (mInstance == null) {
            mInstance = new ConfModule();
        }
        return mInstance;
    }
    
    private ConfModule() {
    }
    
    public TConfGpsdata getGpsdata() throws Exception {
    	ResourceConfig cfg = new ResourceConfig();
    	return cfg.getGpsdataConf(new Long(gpsbtsid), SnmpAgent.getInstance().getSessionid());
    }
    
    public void setGpsdata(TConfGpsdata data) throws Exception {
    	// Overwrites any id the caller set in data, so the write always targets gpsbtsid.
    	data.setId(new Long(gpsbtsid));
    	ResourceConfig cfg = new ResourceConfig();
    	cfg.syncconfGpsdata(data, null, SnmpAgent.getInstance().getSessionid());
    }
}
