/*
 * Holder that lets a CpeManager reference travel as an out or inout parameter: _read replaces
 * value from a stream and _write marshals the current value, both through CpeManagerHelper.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CpeManagerHolder
    implements Streamable
{

    //## Constructors:
    public CpeManagerHolder()
	{
    }

    public CpeManagerHolder(CpeManager initial)
	{
        value = initial;
    }

    //## Public Operations:
    public TypeCode _type()
	{
        return CpeManagerHelper.type();
    }

    /**
     * The previous value is discarded and replaced by the narrowed reference read from the stream.
     */
    public void _read(InputStream input)
	{
        value = CpeManagerHelper.read(input);
    }

    public void _write(OutputStream output)
	{
        CpeManagerHelper.write(output, value);
    }

    //## Public Attributes:
    public CpeManager value;
}
