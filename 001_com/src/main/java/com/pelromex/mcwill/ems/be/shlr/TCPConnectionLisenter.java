/*
 * A thread that accepts connections on a ServerSocket and passes each socket to
 * SHLRManager.acceptConnection. The constructor binds the port, so a port already in use fails
 * there. Errors from accept or the handoff are logged and the loop keeps going.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class TCPConnectionLisenter extends Thread {

	private boolean mIsRunning = false;
	private int  _port;
	SHLRManager _manager;
	ServerSocket mServerSocket;
	public TCPConnectionLisenter(int port ,SHLRManager manager) throws Exception
	{
	    _port = port;
	    mServerSocket = new ServerSocket(_port);
	    _manager = manager;
	}
	
	public void run()
	{
		mIsRunning = true;
		BEModule.BE_COMM_LOGGER.info("start listenen in Port:"+_port);
		while(mIsRunning)
		{
			try
			{
			
				Socket sock = mServerSocket.accept();
				
				_manager.acceptConnection(sock);
			}
			catch(IOException e)
			{
				BEModule.BE_COMM_LOGGER.info(e);
			}
			catch(Exception e)
			{
				BEModule.BE_COMM_LOGGER.info(e);
			}
		}			
	
	}
}
