/*
 * Converts AMI_CpeManagerHandler references to and from the CORBA forms an ORB moves around: Any
 * values, marshalling streams, a TypeCode and a repository id. read and extract both go through
 * narrow, so every reference this helper returns has either been cast directly or wrapped in a
 * _AMI_CpeManagerHandlerStub. Both narrowing paths share that logic; they differ only in whether
 * the remote type is confirmed first.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AMI_CpeManagerHandlerHelper
{
	public AMI_CpeManagerHandlerHelper()
	{
	}

	public static void insert(Any any, AMI_CpeManagerHandler that)
	{
		any.insert_Object(that);
	}

	public static AMI_CpeManagerHandler extract(Any any)
	{
		// Because extraction goes through narrow, an Any holding an object of another interface
		// ends in BAD_PARAM rather than a ClassCastException.
		return narrow(any.extract_Object());
	}

	public static TypeCode type()
	{
		// The no-argument ORB.init() yields the process-wide singleton ORB, used here only as a
		// TypeCode factory.
		ORB orb = ORB.init();
		String id = id();
		return orb.create_interface_tc(id, "AMI_CpeManagerHandler");
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/AMI_CpeManagerHandler:1.0";
	}

	public static AMI_CpeManagerHandler read(InputStream input)
	{
		// Passing the stub class lets the ORB build a _AMI_CpeManagerHandlerStub directly, so the
		// narrow that follows normally succeeds on its plain cast.
		return narrow(input.read_Object(_AMI_CpeManagerHandlerStub.class));
	}

	public static void write(OutputStream output, AMI_CpeManagerHandler value)
	{
		output.write_Object(value);
	}

	public static AMI_CpeManagerHandler narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		// A local servant reference or an existing stub already implements the interface and is
		// returned as is; only other object types reach the catch block.
		try
		{
			return (AMI_CpeManagerHandler)obj;
		}
		catch(ClassCastException c)
		{
			// _is_a may contact the remote object to confirm it supports this repository id; if it
			// does not, control falls out of the catch and BAD_PARAM is thrown.
			if(obj._is_a(id()))
			{
				_AMI_CpeManagerHandlerStub stub = new _AMI_CpeManagerHandlerStub();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return stub;
			}
		}
		throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * Skips the _is_a check entirely, so a reference of the wrong interface is still wrapped in a
	 * stub and fails only when an operation is later invoked on it.
	 */
	public static AMI_CpeManagerHandler unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		try
		{
			return (AMI_CpeManagerHandler)obj;
		}
		catch(ClassCastException c)
		{
			_AMI_CpeManagerHandlerStub stub = new _AMI_CpeManagerHandlerStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
