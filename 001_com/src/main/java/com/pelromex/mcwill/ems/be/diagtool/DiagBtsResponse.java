package com.pelromex.mcwill.ems.be.diagtool;

import java.io.Serializable;

/**
 * What the client's BTS diagnostic tool needs to reach a BTS through the diagnostic agent: the
 * server and the port the agent opened, the BTS telnet account, whether the BTS sits behind NAT,
 * and the agent's result.
 */
public class DiagBtsResponse implements Serializable {

	/**
	 * A fixed serialVersionUID keeps client and server copies able to read each other while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 2870362215741095313L;

	private String serverip;
	/**
	 * The port is carried as text.
	 */
	private String serverport;
	private String username;
	/**
	 * The telnet password is held in plain text and serialized with the object.
	 */
	private String password;
	private boolean isnat;
	/**
	 * A primitive, so it reads 0 until the agent's result is set.
	 */
	private int result;

	public String getServerip() {
		return serverip;
	}

	public void setServerip(String serverip) {
		this.serverip = serverip;
	}

	public String getServerport() {
		return serverport;
	}

	public void setServerport(String serverport) {
		this.serverport = serverport;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isIsnat() {
		return isnat;
	}

	public void setIsnat(boolean isnat) {
		this.isnat = isnat;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
