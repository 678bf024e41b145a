/*
 * Marshals FixIPData entries to and from CORBA streams and Any values, and builds their struct
 * TypeCode once on first use. read and write process fixIP, mac and btsID in that order, matching
 * the member order in type. FixIPListHelper calls them for each element of a list.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FixIPDataHelper
{

	public FixIPDataHelper()
	{
	}

	public static void insert(Any any, FixIPData that)
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	public static FixIPData extract(Any any)
	{
		// No TypeCode check is made, so the Any must already hold a FixIPData.
		return read(any.create_input_stream());
	}

	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
		{
			_type = ORB.init().create_struct_tc(id(), "FixIPData", (new StructMember[] {
				new StructMember("fixIP", ORB.init().create_string_tc(0), null), new StructMember("mac", ORB.init().create_string_tc(0), null), new StructMember("btsID", ORB.init().create_string_tc(0), null)
			}));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/FixIPData:1.0";
	}

	public static FixIPData read(InputStream istream)
	{
		FixIPData value = new FixIPData();
		value.fixIP = istream.read_string();
		value.mac = istream.read_string();
		value.btsID = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, FixIPData value)
	{
		// Each string is written in place with no separator, so a reader must know how many
		// members there are and their order.
		ostream.write_string(value.fixIP);
		ostream.write_string(value.mac);
		ostream.write_string(value.btsID);
	}
}
