/*
 * Server-side skeleton that lets the ORB deliver asynchronous replies to a handler object. When a
 * reply arrives, _invoke looks up the operation name in a static table to get a fixed index. It
 * then unmarshals the single argument the switch expects for that index and calls the matching
 * abstract operation. A subclass, or the tie class, supplies those operations. The two static
 * tables are shared by every instance, and the index in m_opsHash must match the case label in
 * _invoke for every one of the 26 operation names.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEDataHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescListHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.Messaging.ExceptionHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AMI_CpeManagerHandlerPOA extends Servant
	implements InvokeHandler, AMI_CpeManagerHandlerOperations
{
	/**
	 * The repository ids this servant reports: its own interface id, which matches
	 * AMI_CpeManagerHandlerHelper.id(), and the standard ReplyHandler base it extends.
	 */
	private static final String[] objIds = {
			"IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/AMI_CpeManagerHandler:1.0",
			"IDL:omg.org/Messaging/ReplyHandler:1.0"
	};

	// operation name -> dispatch index used by _invoke
	private static final Hashtable m_opsHash = new Hashtable();
	/**
	 * Filled once at class load; indices 0 to 25 each have exactly one case in _invoke, so adding
	 * an operation means adding both a table entry and a case with the same number.
	 */
	static
	{
		m_opsHash.put("setCpe", new Integer(0));
		m_opsHash.put("setUtService_excep", new Integer(1));
		m_opsHash.put("addCpe_excep", new Integer(2));
		m_opsHash.put("getServicedesc_excep", new Integer(3));
		m_opsHash.put("getUtService_excep", new Integer(4));
		m_opsHash.put("suspendCpe_excep", new Integer(5));
		m_opsHash.put("getServicedesc", new Integer(6));
		m_opsHash.put("deleteCpe_excep", new Integer(7));
		m_opsHash.put("setCpe_excep", new Integer(8));
		m_opsHash.put("setService_excep", new Integer(9));
		m_opsHash.put("addCpe", new Integer(10));
		m_opsHash.put("deleteCpe", new Integer(11));
		m_opsHash.put("setServicedesc_excep", new Integer(12));
		m_opsHash.put("getCPE", new Integer(13));
		m_opsHash.put("setSd", new Integer(14));
		m_opsHash.put("getUtService", new Integer(15));
		m_opsHash.put("setUtService", new Integer(16));
		m_opsHash.put("getServiceDescList_excep", new Integer(17));
		m_opsHash.put("suspendCpe", new Integer(18));
		m_opsHash.put("continueCpe_excep", new Integer(19));
		m_opsHash.put("setServicedesc", new Integer(20));
		m_opsHash.put("continueCpe", new Integer(21));
		m_opsHash.put("getCPE_excep", new Integer(22));
		m_opsHash.put("getServiceDescList", new Integer(23));
		m_opsHash.put("setSd_excep", new Integer(24));
		m_opsHash.put("setService", new Integer(25));
	}

	//## Operations:
	public AMI_CpeManagerHandler _this()
	{
		// _this_object() yields a reference for this servant through the ORB's servant context,
		// and narrow gives it the typed handler interface; the overload below takes an explicit
		// ORB instead.
		return AMI_CpeManagerHandlerHelper.narrow(_this_object());
	}

	public AMI_CpeManagerHandler _this(ORB orb)
	{
		return AMI_CpeManagerHandlerHelper.narrow(_this_object(orb));
	}

	//## Implemented Operations:
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler)
		throws SystemException
	{
		OutputStream out = null;
		// An operation name missing from the table yields null, which is turned into BAD_OPERATION
		// carrying the requested name.
		Integer opsIndex = (Integer)m_opsHash.get( opName );
		if ( null == opsIndex )
			throw new BAD_OPERATION(opName + " not found");
		// The switch has no default branch, but every value the table can return has a case, so
		// out is always assigned when the lookup succeeds.
		switch ( opsIndex.intValue() )
		{
			case 0:									// setCpe
			{
				// Each case follows the same order: read the single argument from the request
				// stream, then ask the handler for a reply stream, then call the operation.
				// Nothing is written to the reply because every handler operation returns void.
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				setCpe(_ami_return_val);
				break;
			}
			case 1:									// setUtService_excep
			{
				// ExceptionHolder is a valuetype, so reading it needs the CORBA 2.3 stream's
				// read_value with the ExceptionHolder repository id. The cast assumes the ORB
				// supplied a CORBA_2_3 InputStream, and any other stream type throws
				// ClassCastException.
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				setUtService_excep(excep_holder);
				break;
			}
			case 2:									// addCpe_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				addCpe_excep(excep_holder);
				break;
			}
			case 3:									// getServicedesc_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				getServicedesc_excep(excep_holder);
				break;
			}
			case 4:									// getUtService_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				getUtService_excep(excep_holder);
				break;
			}
			case 5:									// suspendCpe_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				suspendCpe_excep(excep_holder);
				break;
			}
			case 6:									// getServicedesc
			{
				// Struct results such as ServiceDesc and CPEData are unmarshalled by their
				// generated helpers in the field order those helpers define.
				ServiceDesc _ami_return_val = ServiceDescHelper.read(in);
				out = handler.createReply();
				getServicedesc(_ami_return_val);
				break;
			}
			case 7:									// deleteCpe_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				deleteCpe_excep(excep_holder);
				break;
			}
			case 8:									// setCpe_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				setCpe_excep(excep_holder);
				break;
			}
			case 9:									// setService_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				setService_excep(excep_holder);
				break;
			}
			case 10:									// addCpe
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				addCpe(_ami_return_val);
				break;
			}
			case 11:									// deleteCpe
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				deleteCpe(_ami_return_val);
				break;
			}
			case 12:									// setServicedesc_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				setServicedesc_excep(excep_holder);
				break;
			}
			case 13:									// getCPE
			{
				CPEData _ami_return_val = CPEDataHelper.read(in);
				out = handler.createReply();
				getCPE(_ami_return_val);
				break;
			}
			case 14:									// setSd
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				setSd(_ami_return_val);
				break;
			}
			case 15:									// getUtService
			{
				// getUtService is the only reply whose result travels as a CORBA string.
				String _ami_return_val = in.read_string();
				out = handler.createReply();
				getUtService(_ami_return_val);
				break;
			}
			case 16:									// setUtService
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				setUtService(_ami_return_val);
				break;
			}
			case 17:									// getServiceDescList_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				getServiceDescList_excep(excep_holder);
				break;
			}
			case 18:									// suspendCpe
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				suspendCpe(_ami_return_val);
				break;
			}
			case 19:									// continueCpe_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				continueCpe_excep(excep_holder);
				break;
			}
			case 20:									// setServicedesc
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				setServicedesc(_ami_return_val);
				break;
			}
			case 21:									// continueCpe
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				continueCpe(_ami_return_val);
				break;
			}
			case 22:									// getCPE_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				getCPE_excep(excep_holder);
				break;
			}
			case 23:									// getServiceDescList
			{
				// The ServiceDesc array is read as one IDL sequence through ServiceDescListHelper,
				// so its length comes from the stream.
				ServiceDesc[] _ami_return_val = ServiceDescListHelper.read(in);
				out = handler.createReply();
				getServiceDescList(_ami_return_val);
				break;
			}
			case 24:									// setSd_excep
			{
				ExceptionHolder excep_holder = (ExceptionHolder)((org.omg.CORBA_2_3.portable.InputStream)in).read_value( "IDL:omg.org/Messaging/ExceptionHolder:1.0" );
				out = handler.createReply();
				setSd_excep(excep_holder);
				break;
			}
			case 25:									// setService
			{
				boolean _ami_return_val = in.read_boolean();
				out = handler.createReply();
				setService(_ami_return_val);
				break;
			}
		}
		// The returned stream is the empty reply created inside the matched case; the ORB sends it
		// back to the caller.
		return out;
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// The same static array is returned for every POA and object id, because the supported
		// interfaces do not depend on which object is active.
		return objIds;
	}


}
