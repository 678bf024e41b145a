/*
 * The backend that a CLI request handler calls to check logins and run commands.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

public interface IMsgProcessor {
    public boolean userValidate(String sql) throws Exception;
	public String Process(String sql);
}
