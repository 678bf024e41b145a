/*
 * Tie servant that lets any Ems_IOperations implementation be activated without extending
 * Ems_IPOA. The inherited _invoke decodes each request, and the two operations forward it to the
 * delegate. The delegate can be replaced at runtime and must be set before requests arrive.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.PortableServer.POA;

/**
 * 服务端接口定义
 * 
 */
public class Ems_IPOATie extends Ems_IPOA
{
	private Ems_IOperations _delegate;

	private POA _poa;

	// Constructors

	public Ems_IPOATie(final Ems_IOperations delegate)
	{
		this._delegate = delegate;
	}

	public Ems_IPOATie(final Ems_IOperations delegate, final POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public Ems_I _this()
	{
		return Ems_IHelper.narrow(_this_object());
	}

	public Ems_I _this(org.omg.CORBA.ORB orb)
	{
		return Ems_IHelper.narrow(_this_object(orb));
	}

	public Ems_IOperations _delegate()
	{
		return this._delegate;
	}

	public void _delegate(final Ems_IOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * Uses the POA given to the constructor when there is one, else the Servant default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		} else
		{
			return super._default_POA();
		}
	}

	public CPERoamResult processCPERoaming(byte[] userData, String strRoamId,
			boolean isRoaming, String strSender)
			throws ProcessingFailureException
	{
		return _delegate.processCPERoaming(userData, strRoamId, isRoaming, strSender);
	}

	public String registEms(String strName, String strRegistInfo)
			throws ProcessingFailureException
	{
		return _delegate.registEms(strName, strRegistInfo);
	}

}
