/*
 * Declares the callbacks an asynchronous (AMI) client implements to receive replies for thirteen
 * request names: setCpe, setUtService, addCpe, getServicedesc, getUtService, suspendCpe,
 * deleteCpe, setService, setServicedesc, getCPE, setSd, getServiceDescList and continueCpe. Each
 * name has two callbacks. The plain one receives the request's result, and the _excep one receives
 * an ExceptionHolder when the request failed. AMI_CpeManagerHandlerPOA dispatches incoming replies
 * to these methods, and AMI_CpeManagerHandlerPOATie forwards them to a delegate implementing this
 * interface.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;

import org.omg.Messaging.ExceptionHolder;
import org.omg.Messaging.ReplyHandlerOperations;

public interface AMI_CpeManagerHandlerOperations
	extends ReplyHandlerOperations
{

	//## IDL Operations:
	public void setCpe(boolean _ami_return_val);
	/**
	 * The _excep callbacks take the failure as a Messaging ExceptionHolder valuetype rather than a
	 * thrown exception, so the handler decides whether and how to raise it.
	 */
	public void setCpe_excep(ExceptionHolder excep_holder);
	public void setUtService_excep(ExceptionHolder excep_holder);
	public void addCpe_excep(ExceptionHolder excep_holder);
	public void getServicedesc_excep(ExceptionHolder excep_holder);
	public void getUtService_excep(ExceptionHolder excep_holder);
	public void suspendCpe_excep(ExceptionHolder excep_holder);
	/**
	 * Result types follow the request: getServicedesc gets one ServiceDesc, getCPE a CPEData,
	 * getUtService a String, getServiceDescList a ServiceDesc array; all other plain callbacks get
	 * a boolean.
	 */
	public void getServicedesc(ServiceDesc _ami_return_val);
	public void deleteCpe_excep(ExceptionHolder excep_holder);
	
	public void setService_excep(ExceptionHolder excep_holder);
	public void addCpe(boolean _ami_return_val);
	public void deleteCpe(boolean _ami_return_val);
	public void setServicedesc_excep(ExceptionHolder excep_holder);
	public void getCPE(CPEData _ami_return_val);
	public void setSd(boolean _ami_return_val);
	public void getUtService(String _ami_return_val);
	public void setUtService(boolean _ami_return_val);
	public void getServiceDescList_excep(ExceptionHolder excep_holder);
	public void suspendCpe(boolean _ami_return_val);
	public void continueCpe_excep(ExceptionHolder excep_holder);
	public void setServicedesc(boolean _ami_return_val);
	public void continueCpe(boolean _ami_return_val);
	public void getCPE_excep(ExceptionHolder excep_holder);
	public void getServiceDescList(ServiceDesc[] _ami_return_val);
	public void setSd_excep(ExceptionHolder excep_holder);
	public void setService(boolean _ami_return_val);
} // interface AMI_CpeManagerHandlerOperations
