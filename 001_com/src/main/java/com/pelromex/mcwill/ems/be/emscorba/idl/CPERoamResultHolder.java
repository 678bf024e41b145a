/*
 * Streamable out/inout carrier for one CPERoamResult, delegating its TypeCode and marshalling to
 * CPERoamResultHelper.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CPERoamResultHolder
		implements org.omg.CORBA.portable.Streamable
{
	public CPERoamResult value;

	public CPERoamResultHolder()
	{
	}

	public CPERoamResultHolder(CPERoamResult initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return CPERoamResultHelper.type();
	}

	/**
	 * Replaces value with a freshly read instance rather than filling in the existing one.
	 */
	public void _read(InputStream istream)
	{
		value = CPERoamResultHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		CPERoamResultHelper.write(ostream, value);
	}
}
