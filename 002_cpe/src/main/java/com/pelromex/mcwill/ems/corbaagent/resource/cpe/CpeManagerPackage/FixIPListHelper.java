/*
 * Marshals arrays of FixIPData as an unbounded CORBA sequence: a 32-bit count followed by each
 * entry through FixIPDataHelper. The sequence is exposed under a named alias TypeCode.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FixIPListHelper
{

	public FixIPListHelper()
	{
	}

	public static void insert(Any any, FixIPData that[])
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	public static FixIPData[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "FixIPList", ORB.init().create_sequence_tc(0, FixIPDataHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/FixIPList:1.0";
	}

	public static FixIPData[] read(InputStream istream)
	{
		int length0 = istream.read_long();
		try
		{
			// Rejects counts above the bytes left in the stream, since each entry takes at least
			// one byte. For example, with 12 bytes available a count of 50 raises MARSHAL before
			// any allocation. When available reports 0 or throws IOException, the check is skipped
			// and the count is trusted.
			int amount = istream.available();
			if(amount > 0 && length0 > amount)
				throw new MARSHAL("Sequence length too large. Only " + amount + " available and trying to assign " + length0);
		}
		catch(IOException _ex) { }
		FixIPData value[] = new FixIPData[length0];
		for(int i = 0; i < value.length; i++)
			value[i] = FixIPDataHelper.read(istream);

		return value;
	}

	public static void write(OutputStream ostream, FixIPData value[])
	{
		ostream.write_long(value.length);
		for(int i = 0; i < value.length; i++)
			FixIPDataHelper.write(ostream, value[i]);

	}
}
