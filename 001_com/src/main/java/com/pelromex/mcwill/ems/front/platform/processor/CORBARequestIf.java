/*
 * Receives requests from the back end and holds the interface status. Requests arrive as encoded
 * bytes, are decoded, and are sent through MessageSender to the base station whose address is in
 * FrontModule's BTSStatus table. A synchronous request returns the encoded response; an
 * asynchronous one returns nothing. Failures become FrontServerException codes: 0 for other
 * errors, 1 decode, 2 unknown station, 3 timeout, 4 station status 1, 5 interface disconnected, 6
 * session invalid. The interface status and ping tag are static shared state, and setIfStatus and
 * setBTSConnected change them under a common mutex.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontLogger;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageSender;
import com.pelromex.mcwill.ems.front.platform.TimedMsgElem;
import com.pelromex.mcwill.ems.front.platform.exception.TimeOutException;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.net.InetAddress;
import java.util.Map;
import java.util.Set;

public class CORBARequestIf
{
	/**
	 * The status starts as DISCONNECTED, so requests are refused with code 5 until
	 * setIfStatus(STATUS_CONNECTED) is called.
	 */
	public static final int STATUS_CONNECTED = 0;
	public static final int STATUS_DISCONNECTED = 1;
	public static final int STATUS_SESSION_INVALID = 2;
	
	
	/**
	 * The ping tag is reset to TAG_ASSIGNED_BY_PING by each ping while connected, and can be
	 * changed by anyone through setCorbaPingTag.
	 */
	public static final int TAG_ASSIGNED_BY_PING = 0;
	public static final int TAG_ASSIGNED_BY_FRONT = 1;
	
	/**
	 * Writes through setIfStatus hold the mutex, but every read of this field is unsynchronized.
	 */
	private static int mIfStatus = STATUS_DISCONNECTED;
	private static int mCorbaPingTag = TAG_ASSIGNED_BY_PING;
	/**
	 * Serializes setIfStatus and setBTSConnected, so marking stations and changing the status
	 * cannot interleave.
	 */
	private static Object mutex = new Object();
	
	/**
	 * This overload checks no interface status; the String overload does that before delegating.
	 * The timeout is in milliseconds.
	 */
	public static byte[] syncRequest(long requestID, byte[] result,long timeout) throws FrontServerException
	{

		byte[] response = null;
		long btsID;
		InetAddress ia ;
		int port;
		try
		{
			// The message is decoded as a CommandMsg. A message of another type fails the cast and
			// ends in the generic catch as code 0.
			CommandMsg msg = (CommandMsg)MessageFactory.decodeInFront(result, "", 0, result.length);
			btsID = msg.getBtsID();
			//特殊处理：注册bts的消息
			if(msg.getMoc()!=BTSRegistReq.MOC)
			{
				// Ordinary messages need a known station whose status is not 1. Only a BTS
				// registration message takes its address from the message itself.
				BTSStatus btsStatus = FrontModule.getInstance().getBTSStatus(msg.getBtsID());
				if (btsStatus == null)
					throw new FrontServerException(2);
				else if (btsStatus.getStatus() == 1)
					throw new FrontServerException(4);

				// Both UT software upgrade request types replace the caller's timeout with 15000
				// ms.
				ia = InetAddress.getByName(btsStatus.mIP);
				port = btsStatus.mPort;
				// 这两类消息使用较长的超时时间
				if( msg.getMoc()== UpgradeUTSoftwareReq.MOC  || msg.getMoc() == UpgradeUTSoftwareReqNew.MOC)
				  timeout =15 *1000;
			}
			else
			{
				((BTSRegistReq)msg).setBtsEmsHbInterval((int)(FrontModule.getInstance().getConfig().getHeartBeatTaskInterval()/1000));
				
				// Before sending a registration, its heartbeat interval is set from the config's
				// milliseconds converted to seconds, e.g. 30000 becomes 30. The target IP is
				// rebuilt from the unsigned long carried in the message.
				ia = InetAddress.getByName(Message.convertULongtoIpStr(((BTSRegistReq)msg).getBtsPubIpAddress()));
				port = ((BTSRegistReq)msg).getBtsPubPortnum();
			}
			

			// CSV log line of time, tag, requestID, btsID and timeout. The line after the send
			// ends with the action result instead.
			FrontLogger.getInstance().writeLog(3,1, ""
					+System.currentTimeMillis()+"," + "syncrequest" + "," + requestID + "," + btsID+","+timeout);

			// Waits for the matching ResponseMsg, which BTSResponseProcessor hands to
			// MessageSender. Expiry surfaces as TimeOutException.
			ResponseMsg ra = MessageSender.getInstance().sendSync(msg,  ia,  port,  timeout);
			FrontLogger.getInstance().writeLog(3,1, ""
					+System.currentTimeMillis()+"," + "syncRequest" + "," + requestID + "," + btsID+","+ra.getActionResult());
	          
			   
			response =  ra.encode();

		}
		catch(MsgDecodeException ex)
		{
			FrontModule.FRONT_COMM_LOGGER.info(ex);
			throw new FrontServerException(1);
		}
		catch(TimeOutException ex)
		{
			// The raw request bytes are read directly: the station id at offsets 2 to 5 and the
			// moc at offsets 8 to 9, both logged in hex.
			String bts = Long.toHexString(Message.decodeUnsignedLong(result,2,4));
			String moc = Integer.toHexString(Message.decodeUnsignedInt(result,8,2));
			FrontModule.FRONT_COMM_LOGGER.info("CORBARequestIf.syncRequest:TimeOutException btsid="+bts+",moc="+moc);
			throw new FrontServerException(3);
			
		}
		catch(FrontServerException ex)
		{
			FrontModule.FRONT_COMM_LOGGER.info(ex);
			// Codes 2 and 4 thrown above keep their code after logging.
			throw ex;
		}
	  catch(Exception ex)
	  {
		 FrontModule.FRONT_COMM_LOGGER.info(ex);
		 throw new FrontServerException(0);
	  }
  	
  	return response;
	}

	/**
	 * Checks the interface status itself, then decodes the message and either queues it or sends
	 * it without waiting for a reply.
	 */
	public static void asyncRequest(long requestID, byte[] result) throws FrontServerException
	{
	    if (mIfStatus == STATUS_DISCONNECTED)
	      throw new FrontServerException(5);

	    if (mIfStatus == STATUS_SESSION_INVALID)
	      throw new FrontServerException(6);

	    try
	    {
	      Message msg = MessageFactory.decodeInFront(result, "", 0, result.length);
		  
		  BTSStatus btsStatus = FrontModule.getInstance().getBTSStatus(msg.getBtsID());
		  if (btsStatus == null)
			throw new FrontServerException(2);
		  else if (btsStatus.getStatus() == 1)
			throw new FrontServerException(4);
		  
		  //add for remote upgrade ut
		  int moc = msg.getMoc();
		  // A UT upgrade with the forced-upgrade id is not sent to the station; it is put in the
		  // upgrade queue, which BTSResponseProcessor consults on progress notifications.
		  if (moc == UpgradeUTSoftwareReq.MOC && requestID == BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID)
		  {
			  // The bytes are decoded again with decode to obtain the concrete request type.
			  UpgradeUTSoftwareReq upgradeutReq = ((UpgradeUTSoftwareReq)MessageFactory.decode(result));
			  TimedMsgElem timedMsgElem = FrontModule.getInstance().getUtUpgradeMsgQueue().getInUpgradingUT(new Long(upgradeutReq.getEID()));
			  // An EID already in upgrade is left as it is, so duplicates do not replace the
			  // queued entry.
			  if (timedMsgElem == null)
			  {
			      String verStr = new String(upgradeutReq.getVersion());
				  // The model and software types are combined into one uttype, and the version
				  // text is converted by ConvertUtil.ipToLong for storage.
				  FrontModule.getInstance().getUtUpgradeMsgQueue().addMsg(upgradeutReq.getEID(), upgradeutReq.getBtsID(), TypeUtil.getType(upgradeutReq.getModelType(), upgradeutReq.getSoftwareType()), ConvertUtil.ipToLong(verStr));
			  }
		  }
		  else
		  {
			  InetAddress ia = InetAddress.getByName(btsStatus.mIP);
		      int port = btsStatus.mPort;

		      // The send does not wait, and any response is not returned to this caller.
		      MessageSender.getInstance().sendAsync(msg,  ia,  port);
		  }
	    }
	    catch(MsgDecodeException ie)
	    {
	    	  FrontLogger.getInstance().writeLog(3,1, ""
	    			  			+System.currentTimeMillis()+"asyncRequest" + requestID + ","+ie.toString());
		      // A decode failure is logged to FrontLogger and reported as code 1.
		      throw new FrontServerException(1);
	    }
		catch(FrontServerException fe)
		{
			FrontLogger.getInstance().writeLog(3,1, ""
					+System.currentTimeMillis()+"asyncRequest" + requestID + ","+fe.toString());
		    throw fe;
		}
	    catch(Exception ex)
	    {
	    	FrontLogger.getInstance().writeLog(3,1, ""
	    			+System.currentTimeMillis()+"asyncRequest" + requestID + ","+ex.toString());
		      throw new FrontServerException(0);
	    }
		
		return;
	}

	/**
	 * para must be the decimal request id; a non-numeric value causes NumberFormatException and
	 * code 0. The timeout is the configured default unless syncRequest overrides it for upgrades.
	 */
	public static byte[] syncRequest(String context, byte[] request, String para)throws FrontServerException
	{
		if (mIfStatus == STATUS_DISCONNECTED)
			throw new FrontServerException(5);

		if (mIfStatus == STATUS_SESSION_INVALID)
			throw new FrontServerException(6);
		
		try
		{
			long requestID = Long.parseLong(para);
			return syncRequest(requestID,request,FrontModule.getInstance().getConfig().getDefaultTimeOut());
		}
		catch(FrontServerException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			FrontLogger.getInstance().writeLog(3,1, ""
				+System.currentTimeMillis()+"asyncRequest" + para+ "," + context + "," + ex.getMessage());
			FrontModule.FRONT_COMM_LOGGER.info(ex);
			throw new FrontServerException(0);
		}
    
	}

	public static void asyncRequest(String context, byte[] request, String para)throws FrontServerException
	{
		if (mIfStatus == STATUS_DISCONNECTED)
			throw new FrontServerException(5);

		if (mIfStatus == STATUS_SESSION_INVALID)
			throw new FrontServerException(6);
		
		try
		{
			// As in the synchronous form, a non-numeric para ends as code 0.
			long requestID = Long.parseLong(para);
			asyncRequest(requestID,request);
		}
		catch(FrontServerException ex)
		{
			throw ex;
		}
		catch(Exception ex)
		{
			FrontLogger.getInstance().writeLog(3,1, ""
				+System.currentTimeMillis()+"asyncRequest" + para + "," + context + "," + ex.getMessage());
			throw new FrontServerException(0);
		}
	}

	/**
	 * Status 2 removes the station. Any other status creates the record or refreshes it with the
	 * new address, status, version and session, and clears both counters. A null sessionid is
	 * stored as empty bytes.
	 */
	public static void putBTSStatus(long BTSID, int status, String pubIpaddr, int pubPortNum, long btsswversion, String sessionid)
			 throws FrontServerException {

		if (mIfStatus == STATUS_DISCONNECTED)
			throw new FrontServerException(5);

		if (mIfStatus == STATUS_SESSION_INVALID)
			throw new FrontServerException(6);

		BTSStatus bts = FrontModule.getInstance().getBTSStatus(BTSID);

		if(status == 2)
		{
			// Removing an unknown station does nothing.
			if(bts!= null) FrontModule.getInstance().removeBTSStatus(bts);
		}
		else
		{
			if (bts == null)
			{
				bts = new BTSStatus();
				bts.mBTSID = BTSID;
				bts.mIP = pubIpaddr;
				bts.mPort = pubPortNum;
				bts.mStatus = status;
				bts.btsswversion = btsswversion;
				if(sessionid == null) bts.setSessionID("".getBytes());
				else bts.setSessionID(sessionid.getBytes());
				bts.mRecvFlag = 0;
				bts.mTimeOutTimes = 0;
				// New records are keyed by BTSID in FrontModule's table.
				FrontModule.getInstance().putBTSStatus(bts.mBTSID,bts);
			}
			else
			{
				bts.mBTSID = BTSID;
				bts.mIP = pubIpaddr;
				bts.mPort = pubPortNum;
				bts.mStatus = status;
				bts.btsswversion = btsswversion;
				if(sessionid == null) bts.setSessionID("".getBytes());
				else bts.setSessionID(sessionid.getBytes());
				bts.mRecvFlag = 0;
				bts.mTimeOutTimes = 0;
				// The existing object is put again under the same key after being updated in
				// place.
				FrontModule.getInstance().putBTSStatus(bts.mBTSID,bts);
			}
		}
	}
	
	/**
	 * Reports the current status. While connected it also resets the tag to TAG_ASSIGNED_BY_PING,
	 * so a tag set to TAG_ASSIGNED_BY_FRONT lasts only until the next connected ping.
	 */
	public static int ping(String context)
	{
		if(mIfStatus == STATUS_CONNECTED) mCorbaPingTag = TAG_ASSIGNED_BY_PING;
		return mIfStatus;
	}
	
	public static int getCorbaPingTag()
	{
		return  mCorbaPingTag;
	}
	
	public static void setCorbaPingTag(int tag)
	{
		mCorbaPingTag = tag;
	}
	
	
	public static int getIfStatus()
	{
		return mIfStatus;
	}
	
	
	/**
	 * Acts only while the interface is disconnected; in any other state the call changes nothing.
	 * The station gets status 0, the value that requests and progress relaying require.
	 */
	public static void setBTSConnected(long btsID, String pubIP, int port,long btsswversion)
	{
		synchronized(mutex)
		{
			
				if(mIfStatus == STATUS_DISCONNECTED)
				{
					//设定基站为连接状态
					
					BTSStatus bts = FrontModule.getInstance().getBTSStatus(btsID);
					if (bts == null)
					{
						bts = new BTSStatus();
						// The new object is stored first and then filled in below, which is safe
						// because the same reference is held in the table.
						FrontModule.getInstance().putBTSStatus(btsID,bts);
					}
				
					bts.mBTSID = btsID;
					bts.mIP = pubIP;
					bts.mPort = port;
					bts.mStatus = 0;
					bts.btsswversion = btsswversion;
					bts.setSessionID("".getBytes());
					bts.mRecvFlag = 0;
					bts.mTimeOutTimes = 0;
				}
			}
	}
 
	/**
	 * On CONNECTED, every known station is first set to status 1, so requests to it fail with code
	 * 4 until putBTSStatus refreshes it. Other status values only change the flag.
	 */
	public static void setIfStatus(int status)
	{
		synchronized(mutex)
		{
			if(status == STATUS_CONNECTED)
			{
				//接口连接时，设定所有基站的状态为disconnected
				Set<Map.Entry> btsTable = (Set<Map.Entry>) FrontModule.getInstance().getBTSStatusTable().entrySet();
				for (Map.Entry btsStatus : btsTable)
				{
					((BTSStatus) btsStatus.getValue()).setStatus(1);
				}
			}
			//改变状态
			mIfStatus = status;
			
		}
	}
	

}
