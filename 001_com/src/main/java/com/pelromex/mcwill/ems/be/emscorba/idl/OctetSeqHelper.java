/*
 * Marshals a byte array as a length-prefixed octet sequence: a long count followed by that many
 * raw bytes. Other helpers use it for the CPERoamResult payload and the roaming request data.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class OctetSeqHelper
{

	private static TypeCode _type = null;

	public static void insert(Any a, byte[] that)
	{
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static byte[] extract(Any a)
	{
		return read(a.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init().create_alias_tc(id(),
					"OctetSeq",
					org.omg.CORBA.ORB.init().create_sequence_tc(
							0,
							org.omg.CORBA.ORB.init().get_primitive_tc(
									TCKind.from_int(10))));

		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/be/emscorba/idl/OctetSeq:1.0";
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream istream)
	{
		// A negative length from the stream makes the array allocation throw
		// NegativeArraySizeException.
		int _len0 = istream.read_long();
		byte[] value;
		value = new byte[_len0];
		istream.read_octet_array(value, 0, _len0);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			byte[] value)
	{
		// A null array cannot be written, because value.length throws NullPointerException; an
		// empty array writes only the count 0.
		ostream.write_long(value.length);
		ostream.write_octet_array(value, 0, value.length);
	}

}
