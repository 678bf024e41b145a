/*
 * Streamable holder for a ServiceDesc array so a list of service descriptions can travel as a
 * CORBA out or inout parameter; _read replaces the held array with a freshly read one via
 * ServiceDescListHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceDescListHolder implements Streamable
{
	public ServiceDesc value[];

	public ServiceDescListHolder()
	{
	}

	public ServiceDescListHolder(ServiceDesc value[])
	{
		this.value = value;
	}

	public void _read(InputStream i)
	{
		value = ServiceDescListHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ServiceDescListHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ServiceDescListHelper.type();
	}
}
