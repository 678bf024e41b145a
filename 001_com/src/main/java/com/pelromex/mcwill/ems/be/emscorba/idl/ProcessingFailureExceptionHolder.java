/*
 * Streamable carrier for one ProcessingFailureException; _read and _write delegate to
 * ProcessingFailureExceptionHelper, so the stream starts with the exception's repository id.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProcessingFailureExceptionHolder
		implements org.omg.CORBA.portable.Streamable
{
	public ProcessingFailureException value;

	public ProcessingFailureExceptionHolder()
	{
	}

	public ProcessingFailureExceptionHolder(ProcessingFailureException initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return ProcessingFailureExceptionHelper.type();
	}

	/**
	 * Fails with MARSHAL if that id does not match.
	 */
	public void _read(InputStream istream)
	{
		value = ProcessingFailureExceptionHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		ProcessingFailureExceptionHelper.write(ostream, value);
	}
}
