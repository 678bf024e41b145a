/*
 * Streamable holder for a single FixIPData, letting it travel as a CORBA out or inout parameter;
 * reading, writing and the TypeCode all come from FixIPDataHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FixIPDataHolder implements Streamable
{
	public FixIPData value;

	public FixIPDataHolder()
	{
	}

	public FixIPDataHolder(FixIPData value)
	{
		this.value = value;
	}

	public void _read(InputStream i)
	{
		value = FixIPDataHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		FixIPDataHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return FixIPDataHelper.type();
	}
}
