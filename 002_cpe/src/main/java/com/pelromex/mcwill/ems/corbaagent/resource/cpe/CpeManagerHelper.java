/*
 * Converts CpeManager references to and from Any values and marshalling streams, and supplies its
 * TypeCode and repository id. read and extract both route through narrow, which either casts
 * directly or wraps the object's delegate in a _CpeManagerStub. unchecked_narrow does the same
 * without confirming the remote type.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class CpeManagerHelper
{
	public CpeManagerHelper()
	{
	}

	public static void insert(Any any, CpeManager that)
	{
		any.insert_Object(that);
	}

	public static CpeManager extract(Any any)
	{
		return narrow(any.extract_Object());
	}

	public static TypeCode type()
	{
		// The no-argument ORB.init() returns the singleton ORB, used here only to build the
		// interface TypeCode from id() and the name "CpeManager".
		ORB orb = ORB.init();
		String id = id();
		return orb.create_interface_tc(id, "CpeManager");
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager:1.0";
	}

	public static CpeManager read(InputStream input)
	{
		// The ORB builds a _CpeManagerStub from the stream, so the narrow call normally succeeds
		// at its plain cast.
		return narrow(input.read_Object(_CpeManagerStub.class));
	}

	public static void write(OutputStream output, CpeManager value)
	{
		output.write_Object(value);
	}

	/**
	 * null maps to null. An object already implementing CpeManager is returned unchanged. Anything
	 * else must pass the _is_a check before being wrapped in a new stub sharing its delegate, or
	 * BAD_PARAM is thrown.
	 */
	public static CpeManager narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		try
		{
			return (CpeManager)obj;
		}
		catch(ClassCastException c)
		{
			if(obj._is_a(id()))
			{
				_CpeManagerStub stub = new _CpeManagerStub();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return stub;
			}
		}
		throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * No _is_a check is made here, so a reference to a different interface is wrapped anyway and
	 * fails only when a CpeManager operation is invoked on it.
	 */
	public static CpeManager unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		try
		{
			return (CpeManager)obj;
		}
		catch(ClassCastException c)
		{
			_CpeManagerStub stub = new _CpeManagerStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
