/*
 * Client proxy for Ems_I: each operation either sends a remote request or, when the ORB reports
 * the target is in the same process, calls the servant directly. Remote calls write the arguments
 * in the order Ems_IPOA._invoke reads them, read the reply with the matching helper, and turn a
 * ProcessingFailureException reply back into that Java exception.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * 服务端接口定义
 * 
 */
public class _Ems_IStub extends ObjectImpl
		implements
			com.pelromex.mcwill.ems.be.emscorba.idl.Ems_I
{

	private String[] ids = {
			"IDL:com/pelromex/mcwill/ems/be/emscorba/idl/Ems_I:1.0" };

	public String[] _ids()
	{
		return this.ids;
	}

	public CPERoamResult processCPERoaming(byte[] userData, String strRoamId,
			boolean isRoaming, String strSender)
			throws com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException
	{

		// The loop repeats only when the ORB asks for remarshalling; every other outcome returns
		// or throws. The test is rechecked on each pass, so a target that becomes local switches
		// to the local path.
		while (!this._is_local())
		{
			InputStream $in = null;
			try
			{
				OutputStream $out = _request("processCPERoaming", true);

				OctetSeqHelper.write($out, userData);

				$out.write_string(strRoamId);

				$out.write_boolean(isRoaming);

				$out.write_string(strSender);

				// On a user exception reply, _invoke throws ApplicationException, so $in stays
				// null and the finally block releases null.
				$in = _invoke($out);

				CPERoamResult $result = CPERoamResultHelper.read($in);

				return $result;

			} catch (RemarshalException $rm)
			{
				// The request is rebuilt and sent again from scratch.
				continue;
			} catch (ApplicationException $ex)
			{
				String $id = $ex.getId();

				// Only the declared user exception is decoded, and its stream still begins with
				// the repository id that the helper checks; any other id becomes an unchecked
				// RuntimeException.
				if ($id
						.equals("IDL:com/pelromex/mcwill/ems/be/emscorba/idl/ProcessingFailureException:1.0"))
					throw ProcessingFailureExceptionHelper.read($ex.getInputStream());
				else
					throw new RuntimeException("Unexpected exception " + $id);

			} finally
			{
				this._releaseReply($in);
			}
		} // while

		// local invocation

		com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IOperations $so = null;

		// Asks the ORB for the collocated servant, checked against _opsClass; a null answer means
		// a direct call is not possible.
		ServantObject so = this._servant_preinvoke("processCPERoaming",
				_opsClass);

		if (so == null)
			throw new UNKNOWN(
					"local invocations not supported!");

		$so = (com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IOperations) so.servant;

		try
		{
			CPERoamResult $ret = $so.processCPERoaming(userData,
					strRoamId, isRoaming, strSender);

			return $ret;
		} finally
		{
			// Must run after every successful preinvoke, even when the servant throws.
			_servant_postinvoke(so);
		}

	} // processCPERoaming

	public String registEms(String strName, String strRegistInfo)
			throws com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException
	{

		while (!this._is_local())
		{
			InputStream $in = null;
			try
			{
				OutputStream $out = _request("registEms", true);

				$out.write_string(strName);

				$out.write_string(strRegistInfo);

				$in = _invoke($out);

				String $result = $in.read_string();

				return $result;

			} catch (RemarshalException $rm)
			{
				continue;
			} catch (ApplicationException $ex)
			{
				String $id = $ex.getId();

				if ($id
						.equals("IDL:com/pelromex/mcwill/ems/be/emscorba/idl/ProcessingFailureException:1.0"))
					throw ProcessingFailureExceptionHelper.read($ex.getInputStream());
				else
					throw new RuntimeException("Unexpected exception " + $id);

			} finally
			{
				this._releaseReply($in);
			}
		} // while

		// local invocation

		com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IOperations $so = null;

		ServantObject so = this._servant_preinvoke("registEms", _opsClass);

		if (so == null)
			throw new UNKNOWN(
					"local invocations not supported!");

		$so = (com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IOperations) so.servant;

		try
		{
			String $ret = $so.registEms(strName, strRegistInfo);

			return $ret;
		} finally
		{
			_servant_postinvoke(so);
		}

	} // registEms

	/**
	 * Expected servant type passed to _servant_preinvoke by both operations.
	 */
	public static final java.lang.Class _opsClass = com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IOperations.class;

}
