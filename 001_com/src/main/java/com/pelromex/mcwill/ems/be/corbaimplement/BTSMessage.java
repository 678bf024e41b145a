package com.pelromex.mcwill.ems.be.corbaimplement;

/**
 * The encoded command a front handed to the server, as the pooled processors (AsynProcessor)
 * receive it.
 */
public class BTSMessage {

	private byte[] command;

	/**
	 * The array is kept as given, so later changes by the caller show through.
	 */
	public BTSMessage(byte[] command) {
		this.command = command;
	}

	public byte[] getCommand() {
		return command;
	}
}
