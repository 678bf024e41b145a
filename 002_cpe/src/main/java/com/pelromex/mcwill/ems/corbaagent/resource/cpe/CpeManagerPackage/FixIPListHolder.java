/*
 * Streamable holder for a FixIPData array so a whole list can be returned through a CORBA out or
 * inout parameter, handing off to FixIPListHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FixIPListHolder implements Streamable
{
	public FixIPData value[];

	public FixIPListHolder()
	{
	}

	public FixIPListHolder(FixIPData value[])
	{
		this.value = value;
	}

	public void _read(InputStream i)
	{
		value = FixIPListHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		FixIPListHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return FixIPListHelper.type();
	}
}
