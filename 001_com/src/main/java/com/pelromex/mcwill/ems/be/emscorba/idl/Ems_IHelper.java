/*
 * Converts generic CORBA object references into Ems_I references and marshals them in streams and
 * Any values. Narrowing returns the reference unchanged when it already implements Ems_I;
 * otherwise it wraps the reference's ORB delegate in a new _Ems_IStub, so calls go through the
 * stub.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class Ems_IHelper
{

	public static void insert(Any a, Ems_I that)
	{
		a.insert_Object(that);
	}

	public static Ems_I extract(Any a)
	{
		return narrow(a.extract_Object());
	}

	/**
	 * Builds a new interface TypeCode on each call; nothing is cached here.
	 */
	public static TypeCode type()
	{
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "Ems_I");
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/be/emscorba/idl/Ems_I:1.0";
	}

	public static Ems_I read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			Ems_I value)
	{
		ostream.write_Object((org.omg.CORBA.Object) value);
	}

	public static Ems_I narrow(final Object obj)
	{
		// An argument that is neither Ems_I nor a CORBA object is rejected with BAD_PARAM.
		if (obj instanceof Ems_I)
			return (Ems_I) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);
		else
			throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static Ems_I narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;

		try
		{
			return (Ems_I) obj;
		} catch (ClassCastException c)
		{
			// Asks the object, possibly remotely, whether it supports the Ems_I repository id; a
			// stub is created only if it does, otherwise BAD_PARAM is thrown below.
			if (obj._is_a("IDL:com/pelromex/mcwill/ems/be/emscorba/idl/Ems_I:1.0"))
			{
				_Ems_IStub stub;
				stub = new _Ems_IStub();
				stub._set_delegate(((ObjectImpl) obj)._get_delegate());
				return stub;
			}
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static Ems_I unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;

		try
		{
			return (Ems_I) obj;
		} catch (ClassCastException c)
		{
			// Wraps the delegate as narrow does, but skips the _is_a round trip, so the
			// reference's type is not checked here.
			_Ems_IStub stub;
			stub = new _Ems_IStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

	}

}
