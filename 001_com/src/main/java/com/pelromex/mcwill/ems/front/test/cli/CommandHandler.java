/*
 * Callback that receives each command line the user enters in the console frame.
 */
package com.pelromex.mcwill.ems.front.test.cli;

public interface CommandHandler {
	public void handle(String cmd);
}
