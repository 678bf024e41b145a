/*
 * Watches the FTP commands and replies passed through the spy hooks. It tracks an upload as STOR,
 * then a 150 reply, then a 226 reply, and remembers the stored file name.
 */
package com.pelromex.mcwill.ems.ftpserver;

import ranab.server.ftp.SpyConnectionInterface;

public class SpyProcessor implements SpyConnectionInterface{

	private String lastCode = "";
	private String filename = "";
	
	public SpyProcessor(){
		
	}
	
    public void request(String request) throws java.io.IOException {
    	processMsg(request);
    }
    public void response(String response) throws java.io.IOException {
    	processMsg(response);
    }
	
	private void processMsg(String msg){
		// Shorter messages are skipped, which keeps the substring calls below in range.
		if(msg.length()<5)
			return;
		if(msg.substring(0,4).compareTo("STOR")==0){
			lastCode="STOR";
			// Drops the five-character "STOR " prefix and the final character, so "STOR a.txt\r"
			// gives "a.txt".
			filename = msg.substring(5,msg.length()-1);
		}else if(lastCode.compareTo("STOR")==0&&msg.substring(0,3).compareTo("150")==0){
			lastCode="150";
		}else if(lastCode.compareTo("150")==0&&msg.substring(0,3).compareTo("226")==0){
			// A 226 reply after 150 ends the sequence and clears the state.
			lastCode="";
		}
	}

}
