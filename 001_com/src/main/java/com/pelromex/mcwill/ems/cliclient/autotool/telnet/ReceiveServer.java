/*
 * Listens on one TCP port in its own thread and hands each accepted connection to a ServerThread,
 * together with the shared display handler. Only the latest client is served, because a new
 * connection closes the previous ServerThread before replacing it. close ends the accept loop by
 * setting done and closing the listening socket, which makes the blocked accept fail and leaves
 * run through its catch.
 */
package com.pelromex.mcwill.ems.cliclient.autotool.telnet;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.net.ServerSocket;
import java.net.Socket;

public class ReceiveServer extends Thread{
	private APLogger _log = APLoggerFactory.getInstance().getLogger(
			"AutoTestTool",10);
	
    private boolean done=false;
    private String log4j_prop_name = "telnet-log4j-config.properties";
    private int receivePort=9090;
    private String serverName="";
    private ServerSocket  rServer=null;
    private TelnetDisplayInterface telnetDisplayInterface=null;
    private ServerThread receiveThread=null;
    public ReceiveServer(String ServerName,int Port,TelnetDisplayInterface disp)
    {
        this.serverName=ServerName;
        this.receivePort=Port;
        this.telnetDisplayInterface=disp;
    }
   
    public void run()
    {
    	Socket accept=null;
        try
        {
            rServer=new ServerSocket(receivePort);
            while(!done)
            {
            	accept=rServer.accept();
            	if(this.receiveThread!=null)
            	{
            		this.receiveThread.close();
            	}
            	receiveThread=new ServerThread(this.serverName,
		                		accept, telnetDisplayInterface);
            	receiveThread.start();
            }
        }
        catch ( Exception e )
        {
           _log.info(e);
        }
    }
    
    public void init()
	{
        // run executes on a new thread; as with any Thread, starting it a second time throws
        // IllegalThreadStateException.
        this.start();
    }
  
    public void close()
    {
        done=true;
        try
        {
            done = true;
            // If run has not opened the socket yet, rServer is still null and the resulting
            // exception is only logged.
            rServer.close();
        }
        catch(Exception ex)
        {            
        	_log.info(ex);
        }
        try{
        	if(this.receiveThread!=null)
        	{
        		this.receiveThread.close();
        	}        		
        	this.receiveThread=null;
        }catch(Exception ex){
        	_log.info(ex);
        }        
     }
}
