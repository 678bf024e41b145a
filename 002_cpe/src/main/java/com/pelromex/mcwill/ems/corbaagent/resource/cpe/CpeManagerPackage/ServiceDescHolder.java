/*
 * Streamable holder for one ServiceDesc, used when a CORBA operation passes it as an out or inout
 * parameter; it forwards reading, writing and the TypeCode to ServiceDescHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceDescHolder implements Streamable
{
	public ServiceDesc value;

	public ServiceDescHolder()
	{
	}

	public ServiceDescHolder(ServiceDesc value)
	{
		this.value = value;
	}

	public void _read(InputStream i)
	{
		value = ServiceDescHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ServiceDescHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ServiceDescHelper.type();
	}
}
