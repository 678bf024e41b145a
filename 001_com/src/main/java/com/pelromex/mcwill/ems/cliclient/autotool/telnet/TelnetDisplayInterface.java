/*
 * Callback for each received telnet message, replying through the given writer.
 */
package com.pelromex.mcwill.ems.cliclient.autotool.telnet;

import java.io.PrintWriter;

public interface TelnetDisplayInterface {
	public void processReceiveMessage(PrintWriter output,String msg);
}
