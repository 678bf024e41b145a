/*
 * Wraps a string array as a CORBA Streamable so it can travel as an out or inout argument, with
 * marshalling and the type code left to SubmapNameListHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SubmapNameListHolder
	implements Streamable
{

	public String value[];

	public SubmapNameListHolder()
	{
	}

	public SubmapNameListHolder(String names[])
	{
		value = names;
	}

	public TypeCode _type()
	{
		return SubmapNameListHelper.type();
	}

	public void _read(InputStream inputstream)
	{
		// Replaces whatever array was held with the one decoded from the stream.
		value = SubmapNameListHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream)
	{
		SubmapNameListHelper.write(outputstream, value);
	}
}
