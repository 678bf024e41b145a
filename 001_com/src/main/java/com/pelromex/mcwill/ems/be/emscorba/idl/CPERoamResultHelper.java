/*
 * Marshals CPERoamResult to and from CORBA streams and Any values, and supplies its lazily built
 * TypeCode and repository id. On the wire the octet sequence comes first, then the code as a long,
 * so read and write must keep that order.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class CPERoamResultHelper
{

	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode _type = null;
	public static TypeCode type()
	{
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "CPERoamResult", new StructMember[] {
					new StructMember("value", OctetSeqHelper.type(), null),
					new StructMember("code", ORB.init().get_primitive_tc(TCKind.from_int(3)), null) });
		}
		return _type;
	}

	public static void insert(Any a, CPERoamResult that)
	{
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static CPERoamResult extract(Any a)
	{
		return read(a.create_input_stream());
	}
	
	public static String id(){
		return "IDL:com/pelromex/mcwill/ems/be/emscorba/idl/CPERoamResult:1.0";
	}

	/**
	 * Reads the fields in the order write emits them; the byte array length comes from the stream
	 * through OctetSeqHelper.
	 */
	public static CPERoamResult read(org.omg.CORBA.portable.InputStream istream)
	{
		CPERoamResult value = new CPERoamResult();
		value.value = OctetSeqHelper.read(istream);
		value.code = istream.read_long();
		
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			CPERoamResult value)
	{
		OctetSeqHelper.write(ostream, value.value);
		ostream.write_long(value.code);
	}
}
