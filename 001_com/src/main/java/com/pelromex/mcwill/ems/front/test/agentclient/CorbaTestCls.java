package com.pelromex.mcwill.ems.front.test.agentclient;

import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfiguration;

/**
 * Holds the test commands of CommandMonitor ("test:&lt;name&gt;" calls the public no-argument
 * method of that name) and the agent's BTS configuration interface they run against.
 */
public class CorbaTestCls {
    /**
     * Static, so every test command runs against the same configuration.
     */
    public static BTSConfiguration cf;
}
