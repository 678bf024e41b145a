/*
 * Server-side skeleton: the ORB calls _invoke with an operation name and the request stream, and
 * the class decodes the arguments, calls the abstract Ems_IOperations method a subclass
 * implements, and encodes the reply. ProcessingFailureException becomes an exception reply; other
 * exceptions are not caught here.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * 服务端接口定义
 * 
 */
public abstract class Ems_IPOA extends Servant implements InvokeHandler,
		Ems_IOperations
{
	public Ems_I _this()
	{
		return Ems_IHelper.narrow(_this_object());
	}

	public Ems_I _this(org.omg.CORBA.ORB orb)
	{
		return Ems_IHelper.narrow(_this_object(orb));
	}

	/**
	 * Maps each operation name to its case in the _invoke switch; adding an operation needs an
	 * entry here and a matching case.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static
	{
		m_opsHash.put("processCPERoaming", new Integer(0));
		m_opsHash.put("registEms", new Integer(1));
	}

	private String[] ids = {
			"IDL:com/pelromex/mcwill/ems/be/emscorba/idl/Ems_I:1.0" };

	public OutputStream _invoke(final String opName,
			final InputStream istream, final ResponseHandler rh)
			throws SystemException
	{

		OutputStream ostream = null;
		Integer opsIndex = (Integer) m_opsHash.get(opName);

		if (null == opsIndex)
		{
			throw new BAD_OPERATION(opName + " not found");
		}

		switch (opsIndex.intValue())
		{
		case 0: // processCPERoaming
		{
			try
			{
				// Arguments must be read in the exact order the stub writes them: octet sequence,
				// roam id, roaming flag, sender.
				byte[] userData = OctetSeqHelper.read(istream);
				String strRoamId = istream.read_string();
				boolean isRoaming = istream.read_boolean();
				String strSender = istream.read_string();

				// A normal reply is created before the call; if the method throws, it is replaced
				// by an exception reply below.
				ostream = rh.createReply();
				CPERoamResult _result;
				_result = this.processCPERoaming(userData, strRoamId, isRoaming,
						strSender);

				CPERoamResultHelper.write(ostream, _result);
			} catch (ProcessingFailureException err)
			{
				ostream = rh.createExceptionReply();
				ProcessingFailureExceptionHelper.write(ostream, err);
			}
			break;
		}
		case 1: // registEms
		{
			try
			{
				String strName = istream.read_string();
				String strRegistInfo = istream.read_string();

				ostream = rh.createReply();
				String _result;
				_result = this.registEms(strName, strRegistInfo);

				ostream.write_string(_result);
			} catch (ProcessingFailureException err)
			{
				ostream = rh.createExceptionReply();
				ProcessingFailureExceptionHelper.write(ostream, err);
			}
			break;
		}
		}
		return ostream;
	} // _invoke

	/**
	 * Returns the single Ems_I repository id, whatever the POA or object id.
	 */
	public String[] _all_interfaces(POA poa, byte[] objId)
	{
		return ids;
	}

}
