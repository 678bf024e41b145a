/*
 * Delegation-based servant. It gives the dispatch logic of AMI_CpeManagerHandlerPOA to any object
 * implementing AMI_CpeManagerHandlerOperations, so that object need not extend Servant. _invoke in
 * the parent calls each operation here, and the operation forwards the argument unchanged to the
 * current delegate. The delegate can be swapped at run time through _delegate(ops). An optional
 * POA given at construction overrides the servant's default POA.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;

import org.omg.CORBA.ORB;
import org.omg.Messaging.ExceptionHolder;
import org.omg.PortableServer.POA;

public class AMI_CpeManagerHandlerPOATie extends AMI_CpeManagerHandlerPOA
{

	//## Java Class Variable Delegate
	private AMI_CpeManagerHandlerOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the inherited behaviour.
	 */
	private POA _poa;
	//## Constructor: AMI_CpeManagerHandlerPOATie
	public AMI_CpeManagerHandlerPOATie(AMI_CpeManagerHandlerOperations delegate)
	{
		// The delegate is stored without a null check; a null delegate surfaces as a
		// NullPointerException only when the first reply is dispatched.
		_delegate = delegate;
	}

	public AMI_CpeManagerHandlerPOATie(AMI_CpeManagerHandlerOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	//## Public Operations:
	public AMI_CpeManagerHandler _this()
	{
		return AMI_CpeManagerHandlerHelper.narrow(_this_object());
	}

	public AMI_CpeManagerHandler _this(ORB orb)
	{
		return AMI_CpeManagerHandlerHelper.narrow(_this_object(orb));
	}

	public AMI_CpeManagerHandlerOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate affects every reply dispatched afterwards, including replies for
	 * requests sent before the switch.
	 */
	public void _delegate(AMI_CpeManagerHandlerOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Returning the stored POA lets a tie be activated under a chosen POA; otherwise Servant's
	 * default applies.
	 */
	public POA _default_POA()
	{
		if(_poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}
	//## Implemented Public Operations:
	//	Definition for:AMI_CpeManagerHandlerPOA

	public void setCpe(boolean _ami_return_val)
	{
		// Every operation in this class forwards the same way, adding no checks, logging or
		// exception handling, so the delegate's behaviour and exceptions pass straight through to
		// the ORB.
		_delegate.setCpe( _ami_return_val);
	}

	public void setUtService_excep(ExceptionHolder excep_holder)
	{
		_delegate.setUtService_excep( excep_holder);
	}

	public void addCpe_excep(ExceptionHolder excep_holder)
	{
		_delegate.addCpe_excep( excep_holder);
	}

	public void getServicedesc_excep(ExceptionHolder excep_holder)
	{
		_delegate.getServicedesc_excep( excep_holder);
	}

	public void getUtService_excep(ExceptionHolder excep_holder)
	{
		_delegate.getUtService_excep( excep_holder);
	}

	public void suspendCpe_excep(ExceptionHolder excep_holder)
	{
		_delegate.suspendCpe_excep( excep_holder);
	}

	public void getServicedesc(ServiceDesc _ami_return_val)
	{
		_delegate.getServicedesc( _ami_return_val);
	}

	public void deleteCpe_excep(ExceptionHolder excep_holder)
	{
		_delegate.deleteCpe_excep( excep_holder);
	}

	public void setCpe_excep(ExceptionHolder excep_holder)
	{
		_delegate.setCpe_excep( excep_holder);
	}

	public void setService_excep(ExceptionHolder excep_holder)
	{
		_delegate.setService_excep( excep_holder);
	}

	public void addCpe(boolean _ami_return_val)
	{
		_delegate.addCpe( _ami_return_val);
	}

	public void deleteCpe(boolean _ami_return_val)
	{
		_delegate.deleteCpe( _ami_return_val);
	}

	public void setServicedesc_excep(ExceptionHolder excep_holder)
	{
		_delegate.setServicedesc_excep( excep_holder);
	}

	public void getCPE(CPEData _ami_return_val)
	{
		_delegate.getCPE( _ami_return_val);
	}

	public void setSd(boolean _ami_return_val)
	{
		_delegate.setSd( _ami_return_val);
	}

	public void getUtService(String _ami_return_val)
	{
		_delegate.getUtService( _ami_return_val);
	}

	public void setUtService(boolean _ami_return_val)
	{
		_delegate.setUtService( _ami_return_val);
	}

	public void getServiceDescList_excep(ExceptionHolder excep_holder)
	{
		_delegate.getServiceDescList_excep( excep_holder);
	}

	public void suspendCpe(boolean _ami_return_val)
	{
		_delegate.suspendCpe( _ami_return_val);
	}

	public void continueCpe_excep(ExceptionHolder excep_holder)
	{
		_delegate.continueCpe_excep( excep_holder);
	}

	public void setServicedesc(boolean _ami_return_val)
	{
		_delegate.setServicedesc( _ami_return_val);
	}

	public void continueCpe(boolean _ami_return_val)
	{
		_delegate.continueCpe( _ami_return_val);
	}

	public void getCPE_excep(ExceptionHolder excep_holder)
	{
		_delegate.getCPE_excep( excep_holder);
	}

	public void getServiceDescList(ServiceDesc[] _ami_return_val)
	{
		_delegate.getServiceDescList( _ami_return_val);
	}

	public void setSd_excep(ExceptionHolder excep_holder)
	{
		_delegate.setSd_excep( excep_holder);
	}

	public void setService(boolean _ami_return_val)
	{
		_delegate.setService( _ami_return_val);
	}

}
