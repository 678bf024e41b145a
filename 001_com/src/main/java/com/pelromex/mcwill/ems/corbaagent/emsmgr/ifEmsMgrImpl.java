/*
 * CORBA servant that starts or stops a service named by the caller, using the ServiceMan
 * singleton. Known services are started or stopped, and the outcome is recorded through
 * writeResult as "succeed" or "fail". An unknown name raises EmsMgrException with ERR_NOT_SUPPORT
 * and a text message stored as bytes.
 */
package com.pelromex.mcwill.ems.corbaagent.emsmgr;

import com.pelromex.mcwill.ems.emsmgr.EmsMgrException;
import com.pelromex.mcwill.ems.emsmgr.ErrNo;
import com.pelromex.mcwill.ems.emsmgr.ifEmsMgrPOA;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

/**
 * 处理Corba-Emsmgr消息的实现类
 * 
 */
public class ifEmsMgrImpl extends ifEmsMgrPOA {
	
	/**
	 * When the service is already started, nothing is looked up, started or written, and the call
	 * returns normally.
	 */
	public void start(String svrName) throws com.pelromex.mcwill.ems.emsmgr.EmsMgrException {
		if(!ServiceMan.getInstance().isServiceStarted(svrName)) {
			Service svr = (Service) ServiceMan.getInstance().getServiceInstance(svrName);
			
			if(svr == null) {
				EmsMgrException ee = new EmsMgrException();
				ee.err_no = ErrNo.ERR_NOT_SUPPORT;
				StringBuilder sb = new StringBuilder();
				sb.append("start service, service [").append(svrName).append("]not support");
				// The message field holds bytes, encoded with the platform default charset.
				ee.message = sb.toString().getBytes();
				throw ee;
			}
			
			if(svr.start()) {
				ServiceMan.getInstance().writeResult(svrName, "start", "succeed");
			}
			else {
				ServiceMan.getInstance().writeResult(svrName, "start", "fail");
			}
			
		}
		return;
	}
	
	/**
	 * There is no already-stopped check, so any known service's stop is called and its result
	 * written on every request.
	 */
	public void stop(String svrName) throws com.pelromex.mcwill.ems.emsmgr.EmsMgrException {
		Service svr = (Service) ServiceMan.getInstance().getServiceInstance(svrName);
		
		if(svr != null) {
			if(svr.stop()) {
				ServiceMan.getInstance().writeResult(svrName, "stop", "succeed");
			}
			else {
				ServiceMan.getInstance().writeResult(svrName, "stop", "fail");
			}
		}
		else {
			EmsMgrException ee = new EmsMgrException();
			ee.err_no = ErrNo.ERR_NOT_SUPPORT;
			StringBuilder sb = new StringBuilder();
			sb.append("stop service, service [").append(svrName).append("]not support");
			ee.message = sb.toString().getBytes();
			throw ee;
		}
		return;
	}

}
