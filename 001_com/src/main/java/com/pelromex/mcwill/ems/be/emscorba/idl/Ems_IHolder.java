/*
 * Streamable carrier for one Ems_I reference, read and written as an object reference through
 * Ems_IHelper; _read narrows the incoming reference.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

public final class Ems_IHolder implements org.omg.CORBA.portable.Streamable
{
	public Ems_I value;

	public Ems_IHolder()
	{
	}

	public Ems_IHolder(final Ems_I initialValue)
	{
		value = initialValue;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return Ems_IHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		value = Ems_IHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		Ems_IHelper.write(ostream, value);
	}
}
