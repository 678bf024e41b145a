/*
 * Converts ServiceDesc records to and from CORBA streams and Any values, and supplies their struct
 * TypeCode, built once from the singleton ORB. read and write walk the ten string members in
 * declaration order, and type lists them in that same order. The three must change together
 * because the stream holds only values, not names. ServiceDescListHelper reuses read, write and
 * type for each list element.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServiceDescHelper
{

	public ServiceDescHelper()
	{
	}

	public static void insert(Any any, ServiceDesc that)
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	public static ServiceDesc extract(Any any)
	{
		// Reads straight from the Any's stream without checking its TypeCode, so the Any must hold
		// a ServiceDesc.
		return read(any.create_input_stream());
	}

	/**
	 * Cached TypeCode, null until type first runs.
	 */
	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
		{
			_type = ORB.init().create_struct_tc(id(), "ServiceDesc", (new StructMember[] {
				new StructMember("sdIndex", ORB.init().create_string_tc(0), null), new StructMember("sdName", ORB.init().create_string_tc(0), null), new StructMember("userClass", ORB.init().create_string_tc(0), null), new StructMember("ULMaxBw", ORB.init().create_string_tc(0), null), new StructMember("ULMinBw", ORB.init().create_string_tc(0), null), new StructMember("DLMaxBw", ORB.init().create_string_tc(0), null), new StructMember("DLMinBW", ORB.init().create_string_tc(0), null), new StructMember("MaintBwEnabled", ORB.init().create_string_tc(0), null), new StructMember("Dlmaintainbandwidth", ORB.init().create_string_tc(0), null), new StructMember("Ulmaintainbandwidth", ORB.init().create_string_tc(0), null)
			}));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/ServiceDesc:1.0";
	}

	public static ServiceDesc read(InputStream istream)
	{
		// Starts from a default instance and then overwrites all ten members from the stream.
		ServiceDesc value = new ServiceDesc();
		value.sdIndex = istream.read_string();
		value.sdName = istream.read_string();
		value.userClass = istream.read_string();
		value.ULMaxBw = istream.read_string();
		value.ULMinBw = istream.read_string();
		value.DLMaxBw = istream.read_string();
		value.DLMinBW = istream.read_string();
		value.MaintBwEnabled = istream.read_string();
		value.Dlmaintainbandwidth = istream.read_string();
		value.Ulmaintainbandwidth = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, ServiceDesc value)
	{
		// Writes each member as a CORBA string; the order here is the order read expects.
		ostream.write_string(value.sdIndex);
		ostream.write_string(value.sdName);
		ostream.write_string(value.userClass);
		ostream.write_string(value.ULMaxBw);
		ostream.write_string(value.ULMinBw);
		ostream.write_string(value.DLMaxBw);
		ostream.write_string(value.DLMinBW);
		ostream.write_string(value.MaintBwEnabled);
		ostream.write_string(value.Dlmaintainbandwidth);
		ostream.write_string(value.Ulmaintainbandwidth);
	}
}
