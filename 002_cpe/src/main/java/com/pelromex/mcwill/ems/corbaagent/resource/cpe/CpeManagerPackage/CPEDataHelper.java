/*
 * Converts CPEData records to and from CORBA streams and Any values, and describes their layout as
 * a TypeCode. read and write handle the twenty-two members in one fixed order and pass the
 * fixed-IP array to FixIPListHelper. insert and extract wrap those two around an Any, and type
 * builds the matching struct description once. The stream carries no field names, so that order
 * must stay identical in read, write and type, and any new member goes in all three at the same
 * position.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CPEDataHelper
{

	public CPEDataHelper()
	{
	}

	/**
	 * Sets the Any's TypeCode to the CPEData struct before marshalling the fields into the Any's
	 * own output stream.
	 */
	public static void insert(Any any, CPEData that)
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	/**
	 * Reads the Any's contents as a CPEData without checking its TypeCode, so the Any must have
	 * been filled with a CPEData, for example by insert.
	 */
	public static CPEData extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Cached struct TypeCode, null until the first call to type.
	 */
	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
		{
			// Built from the singleton ORB. A string TypeCode of bound 0 means an unbounded
			// string. FixIPinformation reuses the list's alias TypeCode, so the nested layout
			// matches what FixIPListHelper marshals.
			_type = ORB.init().create_struct_tc(id(), "CPEData", (new StructMember[] { 
				new StructMember("Eid", ORB.init().create_string_tc(0), null), new StructMember("Descriptor", ORB.init().create_string_tc(0), null), new StructMember("Allowdhcprenewinservingbts", ORB.init().create_string_tc(0), null), new StructMember("Activeswversion", ORB.init().create_string_tc(0), null), new StructMember("Homenetworkid", ORB.init().create_string_tc(0), null), new StructMember("Adminstatus", ORB.init().create_string_tc(0), null), new StructMember("Perfdatacollectioninterval", ORB.init().create_string_tc(0), null), new StructMember("Perflogstatus", ORB.init().create_string_tc(0), null), new StructMember("Maxipaddressnumber", ORB.init().create_string_tc(0), null), new StructMember("Mobility", ORB.init().create_string_tc(0), null), 
				new StructMember("Type", ORB.init().create_string_tc(0), null), new StructMember("BtsId", ORB.init().create_string_tc(0), null), new StructMember("Status", ORB.init().create_string_tc(0), null), new StructMember("HomeBtsId", ORB.init().create_string_tc(0), null), new StructMember("UserId", ORB.init().create_string_tc(0), null), new StructMember("Hardwareversion", ORB.init().create_string_tc(0), null), new StructMember("Standbyswversion", ORB.init().create_string_tc(0), null), new StructMember("GroupId", ORB.init().create_string_tc(0), null), new StructMember("FixIPNum", ORB.init().create_string_tc(0), null), new StructMember("FixIPinformation", FixIPListHelper.type(), null), 
				new StructMember("VLanId", ORB.init().create_string_tc(0), null), new StructMember("PortVoiceMask", ORB.init().create_string_tc(0), null)
			}));
		}
		return _type;
	}

	public static String id()
	{
		// Repository id naming this struct type; type places it in the TypeCode it builds.
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/CPEData:1.0";
	}

	/**
	 * Starts from a default instance and overwrites every member, the fixed-IP array included, so
	 * none of the constructor's defaults survive.
	 */
	public static CPEData read(InputStream istream)
	{
		CPEData value = new CPEData();
		value.Eid = istream.read_string();
		value.Descriptor = istream.read_string();
		value.Allowdhcprenewinservingbts = istream.read_string();
		value.Activeswversion = istream.read_string();
		value.Homenetworkid = istream.read_string();
		value.Adminstatus = istream.read_string();
		value.Perfdatacollectioninterval = istream.read_string();
		value.Perflogstatus = istream.read_string();
		value.Maxipaddressnumber = istream.read_string();
		value.Mobility = istream.read_string();
		value.Type = istream.read_string();
		value.BtsId = istream.read_string();
		value.Status = istream.read_string();
		value.HomeBtsId = istream.read_string();
		value.UserId = istream.read_string();
		value.Hardwareversion = istream.read_string();
		value.Standbyswversion = istream.read_string();
		value.GroupId = istream.read_string();
		value.FixIPNum = istream.read_string();
		// The sequence arrives between FixIPNum and VLanId as a count followed by that many
		// entries, read by FixIPListHelper.
		value.FixIPinformation = FixIPListHelper.read(istream);
		value.VLanId = istream.read_string();
		value.PortVoiceMask = istream.read_string();
		return value;
	}

	/**
	 * Emits members in the same order read consumes them. value and its FixIPinformation array
	 * must be non-null, since the array's length is written at this point.
	 */
	public static void write(OutputStream ostream, CPEData value)
	{
		ostream.write_string(value.Eid);
		ostream.write_string(value.Descriptor);
		ostream.write_string(value.Allowdhcprenewinservingbts);
		ostream.write_string(value.Activeswversion);
		ostream.write_string(value.Homenetworkid);
		ostream.write_string(value.Adminstatus);
		ostream.write_string(value.Perfdatacollectioninterval);
		ostream.write_string(value.Perflogstatus);
		ostream.write_string(value.Maxipaddressnumber);
		ostream.write_string(value.Mobility);
		ostream.write_string(value.Type);
		ostream.write_string(value.BtsId);
		ostream.write_string(value.Status);
		ostream.write_string(value.HomeBtsId);
		ostream.write_string(value.UserId);
		ostream.write_string(value.Hardwareversion);
		ostream.write_string(value.Standbyswversion);
		ostream.write_string(value.GroupId);
		ostream.write_string(value.FixIPNum);
		FixIPListHelper.write(ostream, value.FixIPinformation);
		ostream.write_string(value.VLanId);
		ostream.write_string(value.PortVoiceMask);
	}
}
