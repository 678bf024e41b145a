/*
 * Runs a background thread that periodically sends one prebuilt handshake request over the
 * manager's open connections. It closes a connection once the lost-handshake count it reports
 * exceeds the configured limit plus one. The request's head is filled once, here, toward the SHLR
 * side and then reused on every send.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeReq;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeRsp;

class SHLRHandShakeSender
    extends Thread{
  SHLRManager _manager;
  HandShakeReq  _req;
  HandShakeRsp _rsp;
  private int HandShakeTimes;
  private boolean IsRunning;
  private long MInterval;

  public SHLRHandShakeSender(long interval,SHLRManager m) {
    this._manager=m;
    this.MInterval = interval;

    _req=new HandShakeReq(null);
    _req=(HandShakeReq)this._manager.assignMessageHead(_req,true);
    
    HandShakeTimes=_manager.getCfg().getSHLRHandShakeLostTimes();
    
  }

  public void run(){
	  
	  IsRunning=true;
	  
	  while(IsRunning){
		  
		  TCPConnection c;
		  
		  // Holding the lock is required to call wait. Each cycle sleeps MInterval milliseconds
		  // unless another thread notifies this object first, and an interruption just ends the
		  // wait early.
		  synchronized(this){
			  try{
				  this.wait(MInterval);
			  }catch(Exception e){
				  
			  }
		  }
		  
		  c=_manager.getClientConnection();
		  if(c!=null&&c.isOpen()){
			  synchronized(c){
				  int t=c.addLostTime();
				  // Example: with a configured limit of 3, requests are still sent while the
				  // returned count is at most 4, and the connection is closed when the count
				  // reaches 5.
				  if(t>HandShakeTimes+1){
					  c.close();
				  }else{
					  try{
						  BEModule.BE_COMM_LOGGER.info("Send Handshake in client connection");
						  c.send(_req);
					  }catch(Exception e){
						  BEModule.BE_COMM_LOGGER.info(e);
					  }
				  }
			  }
		  }
		  
		  // In modes 0 and 1 the manager stores one object as both client and server connection,
		  // so only mode 2 checks the second field; otherwise the same connection would be counted
		  // and sent to twice per cycle.
		  if(_manager.getCfg().getSHLRMode()==2){
			  c=_manager.getServerConnection();
			  if(c!=null&&c.isOpen()){
				  synchronized(c){
					  int t=c.addLostTime();
					  if(t>HandShakeTimes+1){
						  c.close();
					  }else{
						  try{
							  BEModule.BE_COMM_LOGGER.info("Send Handshake in receive connection");
							  c.send(_req);
						  }catch(Exception e){
							  BEModule.BE_COMM_LOGGER.info(e);
						  }
					  }
				  }
			  }
		  }
	  }
	  
  }
}
