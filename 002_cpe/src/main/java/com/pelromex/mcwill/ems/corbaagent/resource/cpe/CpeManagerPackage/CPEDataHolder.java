/*
 * Wraps a CPEData in a Streamable holder so it can be passed as a CORBA out or inout parameter,
 * with _read, _write and _type handing off to CPEDataHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CPEDataHolder implements Streamable
{
	public CPEData value;

	public CPEDataHolder()
	{
	}

	public CPEDataHolder(CPEData value)
	{
		this.value = value;
	}

	public void _read(InputStream i)
	{
		value = CPEDataHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		CPEDataHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return CPEDataHelper.type();
	}
}
