/*
 * Marshals ProcessingFailureException: write emits the repository id, then exceptionType as a
 * long, then errorReason as a string, and read consumes the same three items in that order. The
 * skeleton uses write for exception replies, and the stub uses read on the ApplicationException
 * stream.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class ProcessingFailureExceptionHelper
{

	/**
	 * Built once on the first type() call, then reused.
	 */
	private static TypeCode _type = null;

	public static TypeCode type()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_exception_tc(id(),
					"ProcessingFailureException",
					new StructMember[] {
							new StructMember("exceptionType",
									ORB.init().get_primitive_tc(
											TCKind.from_int(3)), null),
							new StructMember("errorReason",
									ORB.init().create_string_tc(0), null), });
		}
		return _type;
	}

	public static void insert(Any a, ProcessingFailureException that)
	{
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static ProcessingFailureException extract(Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/be/emscorba/idl/ProcessingFailureException:1.0";
	}

	public static ProcessingFailureException read(
			org.omg.CORBA.portable.InputStream istream)
	{
		// Uses the no-arg constructor, so a decoded exception's message is just the id and any
		// sender-side _reason is lost.
		ProcessingFailureException value = new ProcessingFailureException();

		// The leading id must match exactly, or MARSHAL is thrown before any field is read.
		String __id = istream.read_string();
		if (!__id.equals(id()))
			throw new org.omg.CORBA.MARSHAL("wrong id");

		value.exceptionType = istream.read_long();
		value.errorReason = istream.read_string();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			ProcessingFailureException value)
	{
		ostream.write_string(id());
		ostream.write_long(value.exceptionType);
		ostream.write_string(value.errorReason);
	}
}
