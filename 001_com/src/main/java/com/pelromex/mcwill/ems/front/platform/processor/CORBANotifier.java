/*
 * Static gateway for calls from the front end to the back end. Every method except registerFront
 * first checks CORBARequestIf's interface status and throws the disconnected or session-invalid
 * exception before anything is sent. When the configured init mode is 0, put_Result and
 * registerBTS go to CorbaNotifyProcessor instead. Otherwise a new CommandSender is created for
 * each call. In notifyswitch, registerBTS and put_BTSStatus, a BEServerException passes through
 * unchanged, while any other failure is logged and replaced by BEServerException(2).
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.be.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.be.corba.SessionErrorException;
import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.exception.CorbaIfDisconnectedException;
import com.pelromex.mcwill.ems.front.platform.exception.CorbaIfSessionInvalidException;
import com.pelromex.mcwill.ems.front.test.corbaio.CorbaNotifyProcessor;

// 和CORBA通信
public class CORBANotifier
{
	/**
	 * Values of operateType in put_Result, each selecting one CommandSender call.
	 */
	public static final int TYPE_PUT_RESPONSE = 0;
	public static final int TYPE_PUT_REQUEST = 1;
	public static final int TYPE_PUT_NOTIFICATION = 2;
 
	/**
	 * put_Result
	 * @param result byte[]
	 * @param MsgHead String
	 * @param operateType int
	 * @param moc String
	 * @param massageSource String
	 */
	public static void put_Result(byte[] result, String MsgHead, int operateType,
			String moc, String massageSource) throws IrrecognizableException,
			SessionErrorException, BEServerException, Exception
	{

		// Disconnected is tested before session-invalid, and only STATUS_CONNECTED passes both
		// tests.
		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_DISCONNECTED)
			throw new CorbaIfDisconnectedException();

		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_SESSION_INVALID)
			throw new CorbaIfSessionInvalidException();
		
		// In mode 0 the operateType is passed as a decimal string; for example
		// TYPE_PUT_NOTIFICATION becomes "2".
		if (FrontModule.getInstance().getConfig().getFrontInitMode() == 0)
		{
		    CorbaNotifyProcessor.put_Result(result,MsgHead,String.valueOf(operateType),moc,massageSource);
		}
		else
		{
			CommandSender corbaClient = new CommandSender();
		    // massageSource is forwarded only for requests.
		    switch (operateType)
		    {
		    case TYPE_PUT_RESPONSE:
		        corbaClient.put_Response(result, moc);
		         break;
		    case TYPE_PUT_REQUEST:
		         corbaClient.put_Request(result, moc, massageSource);
		         break;
		    case TYPE_PUT_NOTIFICATION:
		        corbaClient.put_Notification(result, moc);
		         break;
		    // Any other operateType sends nothing and raises no exception.
		    default:
		 }
		}
	}

	/**
	 * notifyswitch
	 */
	public static void notifyswitch() throws com.pelromex.mcwill.ems.be.corba.BEServerException,CorbaIfDisconnectedException,CorbaIfSessionInvalidException
	{
		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_DISCONNECTED)
			throw new CorbaIfDisconnectedException();

		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_SESSION_INVALID)
			throw new CorbaIfSessionInvalidException();
		try
		{
			CommandSender notifySwitch = new CommandSender();
			notifySwitch.notifyswitch();
		}
		
		catch(BEServerException be)
		{
			// This catch comes before the general one so the back end's own exception keeps its
			// code instead of being rewrapped as code 2.
			throw be;
		}
		catch (Exception e)
		{
			FrontModule.FRONT_COMM_LOGGER.info(e);
			// Any other failure, such as a CORBA communication error, is logged and reported as
			// BEServerException(2).
			throw new BEServerException(2);
			
		}
	}

	/**
	 * registerBTS
	 * @param bts_config byte[]
	 * @param keycode String
	 * @throws BEServerException
	 * @return byte[]
	 */
	public static byte[] registerBTS(byte[] bts_config, String keycode) throws com.pelromex.mcwill.ems.be.corba.BEServerException,CorbaIfDisconnectedException,CorbaIfSessionInvalidException
	{
		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_DISCONNECTED)
			throw new CorbaIfDisconnectedException();

		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_SESSION_INVALID)
			throw new CorbaIfSessionInvalidException();
		
		if (FrontModule.getInstance().getConfig().getFrontInitMode() == 0)
		{
			return CorbaNotifyProcessor.registerBTS(bts_config,keycode);
		}
		else
		{
			try{
				CommandSender client = new CommandSender();
				// getResult unwraps the returned byte array from the back end's reply.
				return client.registerBTS(bts_config, keycode).getResult();
			}
			catch(BEServerException be)
			{
				throw be;
			}
			catch(Exception e)
			{
				FrontModule.FRONT_COMM_LOGGER.info(e);
				throw new BEServerException(2);
				
			}
		}
	}

	/**
	 * No interface-status check is made here, and exceptions propagate without wrapping.
	 */
	public static String registerFront(String feId, String feType,String pubIpAddr, String beIpAddr,
			String msgHead, int port, String keycode, String session)
			throws Exception
	{
		CommandSender corbaClient = new CommandSender();
		return corbaClient.registerFront(feId,pubIpAddr,beIpAddr,msgHead,port,keycode,session);
	}

	public static void put_BTSStatus(long btsID, int status) throws com.pelromex.mcwill.ems.be.corba.BEServerException,CorbaIfDisconnectedException,CorbaIfSessionInvalidException 
	{

		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_DISCONNECTED)
			throw new CorbaIfDisconnectedException();

		if (CORBARequestIf.getIfStatus() == CORBARequestIf.STATUS_SESSION_INVALID)
			throw new CorbaIfSessionInvalidException();
		
		CommandSender corbaClient = new CommandSender();
		try
		{
			// The id and status are sent as decimal strings; for example btsID 4660 with status 0
			// becomes "4660" and "0".
			corbaClient.put_BTSStatus(btsID+"",status+"");
		}
		catch(BEServerException be)
		{
			throw be;
		}
		catch(Exception e)
		{
			FrontModule.FRONT_COMM_LOGGER.info(e);
			throw new BEServerException(2);
			
		}		
	}

  
}
