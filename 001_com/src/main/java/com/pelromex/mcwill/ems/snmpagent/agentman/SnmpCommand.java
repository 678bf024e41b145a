/*
 * Base for command handlers that refresh, store and apply set requests, inheriting index decoding;
 * SCALAR_INDEX is the single-zero scalar instance suffix.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman;

import java.util.List;

public abstract class SnmpCommand extends AgentConst{
    public abstract void refresh() throws Exception;
    public abstract void store() throws Exception;
    public abstract void refreshset(List oids) throws Exception;
    
    public static final int[] SCALAR_INDEX = new int[]{0};
}
