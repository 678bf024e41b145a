/*
 * Converts cpeException to and from CORBA streams and Any values. write emits the repository id
 * and then the why string, and read expects that same order and checks the id before filling why.
 * The type code is built on first use and cached.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class cpeExceptionHelper {

	public cpeExceptionHelper() {
	}

	public static TypeCode type() {
		// Bound 0 in create_string_tc makes the why member an unbounded string.
		if (_type == null)
			_type = ORB
					.init()
					.create_exception_tc(
							id(),
							"cpeException",
							(new StructMember[] { new StructMember(
									"why",
									ORB.init().create_string_tc(0),
									null) }));
		return _type;
	}

	public static void insert(Any any, cpeException value) {
		any.type(type());
		write(any.create_output_stream(), value);
	}

	public static cpeException extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/cpeException:1.0";
	}

	public static cpeException read(InputStream istream) {
		cpeException value = new cpeException();
		String _id = istream.read_string();
		// A different id means the stream holds another exception, so decoding stops with MARSHAL.
		if (!_id.equals(id()))
			throw new MARSHAL("wrong id");
		value.why = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, cpeException value) {
		ostream.write_string(id());
		ostream.write_string(value.why);
	}

	private static TypeCode _type = null;
}
