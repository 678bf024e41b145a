/*
 * Marshals arrays of strings as an unbounded CORBA sequence of unbounded strings, exposed under
 * the SubmapNameList alias TypeCode. write sends the count and then each string, and read rebuilds
 * the array in the same order.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SubmapNameListHelper
{

	public SubmapNameListHelper()
	{
	}

	public static void insert(Any any, String that[])
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	public static String[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "SubmapNameList", ORB.init().create_sequence_tc(0, ORB.init().create_string_tc(0)));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/SubmapNameList:1.0";
	}

	public static String[] read(InputStream istream)
	{
		int length0 = istream.read_long();
		try
		{
			// A count larger than the remaining byte count is refused with MARSHAL, since every
			// string takes at least one byte. For example, with 8 bytes left a count of 20 fails.
			// The check is skipped when available gives 0 or throws IOException.
			int amount = istream.available();
			if(amount > 0 && length0 > amount)
				throw new MARSHAL("Sequence length too large. Only " + amount + " available and trying to assign " + length0);
		}
		catch(IOException _ex) { }
		String value[] = new String[length0];
		for(int i = 0; i < value.length; i++)
			value[i] = istream.read_string();

		return value;
	}

	public static void write(OutputStream ostream, String value[])
	{
		ostream.write_long(value.length);
		for(int i = 0; i < value.length; i++)
			ostream.write_string(value[i]);

	}
}
