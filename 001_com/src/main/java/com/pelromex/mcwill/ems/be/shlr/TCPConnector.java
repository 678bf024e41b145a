/*
 * A RepeatTask named frontheartbeat that keeps the client connection up. On each run it asks
 * SHLRManager for a new connection when there is none. When one exists but is no longer open, it
 * closes that connection and requests a replacement.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

/*
 * 维护链接
 */
public class TCPConnector  extends RepeatTask {
	public final static String SCHEDURE_NAME="frontheartbeat";
	SHLRManager _manager;
	
	public TCPConnector(long aRepeatMode,SHLRManager manager)
	{
		super(aRepeatMode,SCHEDURE_NAME);
		_manager = manager;
    }
	public void process()
	{
		try
		{
			if(_manager.getClientConnection()==null ){
				try{
					_manager.requestConnection();
				}catch(Exception e){
					// cannot request connection, retried on the next run
				}
			}else if(!_manager.getClientConnection().isOpen()){				
				// The dead connection is closed before a replacement is requested, so its socket
				// is released even if the request fails.
				_manager.getClientConnection().close();
				try{
					_manager.requestConnection();
				}catch(Exception e){
					// cannot request connection, retried on the next run
				}
			}
		}
		catch(Exception e)
		{
			BEModule.BE_COMM_LOGGER.info(e);
		}	
	}
}
