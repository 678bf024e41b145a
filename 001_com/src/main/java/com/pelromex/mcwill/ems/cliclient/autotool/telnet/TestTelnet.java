/*
 * Echo handler that writes each message back with a prefix; main serves it through ReceiveServer
 * on port 9090.
 */
package com.pelromex.mcwill.ems.cliclient.autotool.telnet;

import java.io.PrintWriter;

public class TestTelnet implements TelnetDisplayInterface{

	@Override
	public void processReceiveMessage(PrintWriter output, String msg) {
		output.write("\r\nyou input is :"+msg+"\r\n");
		output.flush();
	}
	
	public static void main(String[] args){
		TestTelnet test=new TestTelnet();
		ReceiveServer receiveServer=new ReceiveServer("utomcServer",9090,test);
		receiveServer.init();
	}
}
