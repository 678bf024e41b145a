/*
 * Client-side proxy for a reply handler: each method passes one argument on to a remote handler,
 * or to a servant in the same process when the reference is local. The argument is either the
 * outcome of an earlier request or an ExceptionHolder saying that request failed. Every method
 * takes the same path. While the reference is not local, it builds a request named after the
 * operation, marshals the argument, invokes it and returns, starting again whenever the ORB raises
 * RemarshalException. Otherwise it fetches the local servant through _servant_preinvoke with
 * _opsClass, calls it directly and always ends with _servant_postinvoke. The repository id array
 * returned by _ids is the only per-instance state.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEDataHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 *	Generated stub class for interface com/pelromex/mcwill/ems/corbaagent/resource/cpe/AMI_CpeManagerHandler.
 */

public class _AMI_CpeManagerHandlerStub
        extends ObjectImpl
        implements AMI_CpeManagerHandler
{
	//	Constructors

	public _AMI_CpeManagerHandlerStub()
	{
	}


	//	Type-specific CORBA::Object operations
	private String[] ids = { "IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/AMI_CpeManagerHandler:1.0", "IDL:omg.org/Messaging/ReplyHandler:1.0"};

	/**
	 * Hands back the field itself, not a copy, so every caller sees the same two-element array.
	 * The first entry is this handler's repository id and the second the standard Messaging
	 * ReplyHandler id, in that order.
	 */
	public String[] _ids()
	{
		return ids;
	}

	//	Type-specific operations
	/* ARGSUSED */
	public void setCpe (boolean return_value) 
	{
		// _is_local is checked again before every attempt. If a RemarshalException is followed by
		// the reference becoming local, the loop ends and control falls through to the servant
		// path below instead of resending.
		while(!_is_local() ){
			// Set to null first so the finally block always has something to pass. If _request or
			// the marshalling throws before _invoke returns, _releaseReply receives null.
			InputStream _is = null;
			try {
				// The second argument asks for a response, so _invoke waits for the server's reply
				// rather than sending one-way and returning at once.
				OutputStream _os = _request("setCpe", true);
				// The boolean outcome of the original operation is the whole request body, written
				// as a single boolean after the request header that _request already produced.
				_os.write_boolean(return_value );
				// The reply stream is kept only so the finally block can release it. Nothing is
				// read from it because every operation here returns void.
				_is = _invoke(_os);
				// Returning from inside the try still runs the finally block, so the reply is
				// released on success as well as on failure.
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				// Reached only for a user exception, and these operations declare none. The
				// repository id is wrapped in an unchecked RuntimeException so the void,
				// throws-free signature holds. An empty RemarshalException handler above makes the
				// loop start a fresh request.
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				// Runs on success, on a thrown exception and on remarshal, so each attempt
				// releases its own reply before the next attempt or the return.
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		// The operation name and _opsClass let the ORB hand back the co-located servant checked
		// against the operations interface. A null result means a direct call is not possible and
		// is reported as the CORBA UNKNOWN system exception.
		ServantObject _so = _servant_preinvoke("setCpe", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		// The cast relies on preinvoke having matched the servant against _opsClass, which is
		// exactly AMI_CpeManagerHandlerOperations.
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		// The try/finally pairs every successful preinvoke with one postinvoke, even when the
		// servant method throws.
		try {
			_self.setCpe(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setCpe

	/* ARGSUSED */
	public void setUtService_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Same retry-then-local pattern as setCpe. The payload here is an ExceptionHolder, the
		// failure counterpart of setCpe's boolean result.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				// write_value exists only on the CORBA 2.3 OutputStream, so the generic stream
				// from _request is cast. The holder is then marshalled as a valuetype, and a
				// stream of any other type would make the cast throw ClassCastException.
				OutputStream _os = _request("setUtService_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				// As with the boolean replies, the reply stream is only released, never read.
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				// An ApplicationException cannot carry a declared user exception here, so its id
				// is reported through RuntimeException exactly as in every other method.
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		// When the reference is local, the holder object is passed straight to the servant with no
		// marshalling at all.
		ServantObject _so = _servant_preinvoke("setUtService_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setUtService_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setUtService_excep

	/* ARGSUSED */
	public void addCpe_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of addCpe; it uses the same loop, cast to the 2.3 stream and
		// valuetype marshalling as setUtService_excep.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("addCpe_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		// The operation name passed to preinvoke must match the one used in _request above so
		// remote and local calls reach the same servant method.
		ServantObject _so = _servant_preinvoke("addCpe_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.addCpe_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // addCpe_excep

	/* ARGSUSED */
	public void getServicedesc_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of getServicedesc, delivering the holder instead of a ServiceDesc
		// value.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getServicedesc_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getServicedesc_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getServicedesc_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getServicedesc_excep

	/* ARGSUSED */
	public void getUtService_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of getUtService. The body follows the shared pattern, and only the
		// operation name differs.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getUtService_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getUtService_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getUtService_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getUtService_excep

	/* ARGSUSED */
	public void suspendCpe_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of suspendCpe, with the holder marshalled as a valuetype through
		// the CORBA 2.3 stream.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("suspendCpe_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("suspendCpe_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.suspendCpe_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // suspendCpe_excep

	/* ARGSUSED */
	public void getServicedesc (ServiceDesc return_value) 
	{
		// Result handler whose payload is a ServiceDesc struct rather than a primitive, so
		// marshalling goes through its generated helper.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getServicedesc", true);
				// The helper writes the struct's fields in the order it defines. Both sides must
				// use matching helpers for the receiver to decode the same layout.
				ServiceDescHelper.write(_os,return_value);
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		// Locally the struct object itself reaches the servant, without being written to a stream.
		ServantObject _so = _servant_preinvoke("getServicedesc", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getServicedesc(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getServicedesc

	/* ARGSUSED */
	public void deleteCpe_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of deleteCpe, following the shared remote-retry and local-fallback
		// steps.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("deleteCpe_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("deleteCpe_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.deleteCpe_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // deleteCpe_excep

	/* ARGSUSED */
	public void setCpe_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of setCpe. An ExceptionHolder arrives here instead of the boolean
		// that setCpe carries.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setCpe_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setCpe_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setCpe_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setCpe_excep

	/* ARGSUSED */
	public void setService_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of setService, with the same valuetype marshalling as the other
		// _excep methods.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setService_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setService_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setService_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setService_excep

	/* ARGSUSED */
	public void addCpe (boolean return_value) 
	{
		// Boolean result handler. Its body differs from setCpe only in the operation name sent and
		// dispatched.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("addCpe", true);
				// One boolean is the entire request body, as in every boolean result handler here.
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("addCpe", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.addCpe(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // addCpe

	/* ARGSUSED */
	public void deleteCpe (boolean return_value) 
	{
		// Boolean result handler for deleteCpe, marshalling and dispatching exactly as setCpe
		// does.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("deleteCpe", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("deleteCpe", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			// Any exception thrown by the local servant propagates to the caller after postinvoke
			// runs, and it is not wrapped like the remote ApplicationException.
			_self.deleteCpe(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // deleteCpe

	/* ARGSUSED */
	public void setServicedesc_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of setServicedesc, using the 2.3 stream cast and write_value.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setServicedesc_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setServicedesc_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setServicedesc_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setServicedesc_excep

	/* ARGSUSED */
	public void getCPE (CPEData return_value) 
	{
		// Result handler carrying a CPEData struct. Its helper writes the fields, and the remote
		// and local paths otherwise match the other methods.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getCPE", true);
				// Field layout comes entirely from CPEDataHelper. A change to the struct's
				// definition has to be reflected on both ends.
				CPEDataHelper.write(_os,return_value);
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getCPE", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getCPE(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getCPE

	/* ARGSUSED */
	public void setSd (boolean return_value) 
	{
		// Boolean result handler for setSd, following the shared pattern.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setSd", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setSd", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setSd(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setSd

	/* ARGSUSED */
	public void getUtService (String return_value) 
	{
		// The only result handler whose payload is a String. It is marshalled with write_string
		// rather than a helper.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getUtService", true);
				// The value is written as a CORBA string on the wire.
				_os.write_string(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getUtService", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getUtService(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getUtService

	/* ARGSUSED */
	public void setUtService (boolean return_value) 
	{
		// Boolean result handler for setUtService. Its failure counterpart is setUtService_excep
		// near the top of the class.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setUtService", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setUtService", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setUtService(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setUtService

	/* ARGSUSED */
	public void getServiceDescList_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of getServiceDescList, with the holder written as a valuetype.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getServiceDescList_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getServiceDescList_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getServiceDescList_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getServiceDescList_excep

	/* ARGSUSED */
	public void suspendCpe (boolean return_value) 
	{
		// Boolean result handler for suspendCpe, marshalled as one boolean.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("suspendCpe", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("suspendCpe", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.suspendCpe(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // suspendCpe

	/* ARGSUSED */
	public void continueCpe_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of continueCpe, following the shared valuetype path.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("continueCpe_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("continueCpe_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.continueCpe_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // continueCpe_excep

	/* ARGSUSED */
	public void setServicedesc (boolean return_value) 
	{
		// Boolean result handler for setServicedesc. Its exception counterpart is
		// setServicedesc_excep.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setServicedesc", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setServicedesc", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setServicedesc(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setServicedesc

	/* ARGSUSED */
	public void continueCpe (boolean return_value) 
	{
		// Boolean result handler for continueCpe, identical in shape to suspendCpe.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("continueCpe", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("continueCpe", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.continueCpe(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // continueCpe

	/* ARGSUSED */
	public void getCPE_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of getCPE, delivering a holder instead of CPEData.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getCPE_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getCPE_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.getCPE_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getCPE_excep

	/* ARGSUSED */
	public void getServiceDescList (ServiceDesc[] return_value) 
	{
		// Result handler whose payload is an array of ServiceDesc, marshalled as an IDL sequence
		// by its list helper.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("getServiceDescList", true);
				// ServiceDescListHelper encodes the whole array, including its length, so the
				// receiver can rebuild an array of the same size.
				ServiceDescListHelper.write(_os,return_value);
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("getServiceDescList", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			// Locally the same array object is handed to the servant, so changes the servant makes
			// to its elements are visible to the caller.
			_self.getServiceDescList(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // getServiceDescList

	/* ARGSUSED */
	public void setSd_excep (org.omg.Messaging.ExceptionHolder excep_holder) 
	{
		// Exception counterpart of setSd, with the same cast and write_value steps as the other
		// _excep methods.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setSd_excep", true);
				((org.omg.CORBA_2_3.portable.OutputStream)_os ).write_value(excep_holder );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		ServantObject _so = _servant_preinvoke("setSd_excep", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		try {
			_self.setSd_excep(excep_holder );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setSd_excep

	/* ARGSUSED */
	public void setService (boolean return_value) 
	{
		// Boolean result handler for setService, the last of the one-boolean handlers here.
		while(!_is_local() ){
			InputStream _is = null;
			try {
				OutputStream _os = _request("setService", true);
				_os.write_boolean(return_value );
				_is = _invoke(_os);
				return ;
			}catch(RemarshalException _rx ) {
			}catch(ApplicationException _ax ) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id );
			} finally {
				_releaseReply(_is );
			}
		} // end of while(!_is_local())
		// As in every method, a missing local servant ends the call with UNKNOWN instead of
		// retrying remotely.
		ServantObject _so = _servant_preinvoke("setService", _opsClass );
		if( _so == null ) 
			throw new UNKNOWN("local invocations not supported!");
		AMI_CpeManagerHandlerOperations _self =
		(AMI_CpeManagerHandlerOperations ) _so.servant;
		// Postinvoke in the finally block releases whatever preinvoke set up, whether the servant
		// call succeeds or throws.
		try {
			_self.setService(return_value );
		}finally {
			_servant_postinvoke(_so);
		}
	} // setService

	/**
	 * Expected servant type that every local path passes to _servant_preinvoke. Being static
	 * final, it is set once when the class loads and shared by all stub instances, so it is ready
	 * before any method runs even though it is declared last.
	 */
	public static final Class _opsClass = AMI_CpeManagerHandlerOperations.class;
} // class _AMI_CpeManagerHandlerStub
