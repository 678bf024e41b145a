/*
 * Streamable carrier for a byte array, so an octet sequence can be passed as an out or inout
 * parameter; its marshalling and TypeCode come from OctetSeqHelper.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OctetSeqHolder
		implements org.omg.CORBA.portable.Streamable
{
	public byte value[];

	public OctetSeqHolder()
	{
	}

	public OctetSeqHolder(final byte[] initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return OctetSeqHelper.type();
	}

	public void _read(InputStream istream)
	{
		value = OctetSeqHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		OctetSeqHelper.write(ostream, value);
	}
}
