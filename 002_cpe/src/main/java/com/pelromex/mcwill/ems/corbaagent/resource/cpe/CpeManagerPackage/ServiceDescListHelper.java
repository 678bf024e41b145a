/*
 * Marshals ServiceDesc arrays as an unbounded CORBA sequence under the ServiceDescList alias.
 * write sends the element count and then each entry through ServiceDescHelper, and read mirrors
 * it.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServiceDescListHelper
{

	public ServiceDescListHelper()
	{
	}

	public static void insert(Any any, ServiceDesc that[])
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
	}

	public static ServiceDesc[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	private static TypeCode _type;

	public static TypeCode type()
	{
		if(_type == null)
			_type = ORB.init().create_alias_tc(id(), "ServiceDescList", ORB.init().create_sequence_tc(0, ServiceDescHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager/ServiceDescList:1.0";
	}

	public static ServiceDesc[] read(InputStream istream)
	{
		int length0 = istream.read_long();
		try
		{
			// The count is compared with the bytes still available. With 40 bytes left, a count of
			// 100 raises MARSHAL before the array is allocated, while a count of 3 passes. If
			// available returns 0 or throws IOException, the count goes unchecked.
			int amount = istream.available();
			if(amount > 0 && length0 > amount)
				throw new MARSHAL("Sequence length too large. Only " + amount + " available and trying to assign " + length0);
		}
		catch(IOException _ex) { }
		ServiceDesc value[] = new ServiceDesc[length0];
		for(int i = 0; i < value.length; i++)
			value[i] = ServiceDescHelper.read(istream);

		return value;
	}

	public static void write(OutputStream ostream, ServiceDesc value[])
	{
		// value must be non-null; its length becomes the sequence count.
		ostream.write_long(value.length);
		for(int i = 0; i < value.length; i++)
			ServiceDescHelper.write(ostream, value[i]);

	}
}
