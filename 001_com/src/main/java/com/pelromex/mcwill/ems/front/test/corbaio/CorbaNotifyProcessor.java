/*
 * Static methods answer front-end calls with fixed local behaviour: they log to standard output,
 * check ID parity and fixed credentials, and return a set list of three status records on
 * 127.0.0.1. registerFront stores the accepted user in mUser, and getBTSStatus reads that field to
 * decide whether to return the list, so registerFront must succeed before getBTSStatus is called.
 */
package com.pelromex.mcwill.ems.front.test.corbaio;

import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class CorbaNotifyProcessor {
	static private String mUser;
	static private String mPsw;
	
	static Hashtable btsStatus = new Hashtable();
	/**
	 * Logs one comma-separated line with the timestamp first, followed by the addressing and
	 * session fields; the rpc bytes are not printed.
	 */
	public static void put_Result(byte[] rpc, String ip, String port,
            String encoding, String sessionID)
	{
		String msg = System.currentTimeMillis()
		+",put_result,"+ip+","+port+","+encoding+","+sessionID;
		System.out.println(msg);
	}
	
	public static boolean registCpe(long cpeID,byte[] cpeKey)
	{
		System.out.println(System.currentTimeMillis()+",call cpe regist,"+cpeID);
		// Parity decides the answer: cpeID 4 gives true and 7 gives false. A negative odd ID such
		// as -3 leaves remainder -1, so it also gives false.
		if (cpeID % 2 == 0)
		{
			return true;
		}
		
		return false;
	}
	
	public static void registerFront(String version,String user,String psw) throws Exception
	{
		
		// Only two fixed user/password pairs are accepted. Any other pair, including one that
		// differs only in case, reaches the exception, and a null user or psw throws
		// NullPointerException from compareTo.
		if (user.compareTo("user") == 0 && psw.compareTo("psw") == 0)
		{
			String sessionID = String.valueOf(System.currentTimeMillis());
			mUser = user;
			mPsw = psw;
			return;
		}
		else if(user.compareTo("user2") == 0 &&
				psw.compareTo("psw2") == 0)
		{
			String sessionID = String.valueOf(System.currentTimeMillis());
			mUser = user;
			mPsw = psw;
			return;
		}
		
		throw new Exception("invalid username and password");
	}
	
	public static List getBTSStatus() throws Exception
	{
		Vector btsList = new Vector();
		// Only the user2 login gets the three records (IDs 1-3 on ports 2001-2003); every other
		// user gets an empty list.
		if (mUser.compareTo("user2") == 0)
		{
			BTSStatus btsStatus1 = new BTSStatus();
			btsStatus1.mBTSID = 1;
			btsStatus1.mIP = "127.0.0.1";
			btsStatus1.setStatus(0);
			btsStatus1.mPort = 2001;
			btsList.add(btsStatus1);		

			BTSStatus btsStatus2 = new BTSStatus();
			btsStatus2.mBTSID = 2;
			btsStatus2.mIP = "127.0.0.1";
			btsStatus2.setStatus(0);
			btsStatus2.mPort = 2002;
			btsList.add(btsStatus2);
			
			
			BTSStatus btsStatus3 = new BTSStatus();
			btsStatus3.mBTSID = 3;
			btsStatus3.mIP = "127.0.0.1";
			btsStatus3.setStatus(0);
			btsStatus3.mPort = 2003;
			btsList.add(btsStatus3);
		}
		
		return btsList;
	}
	
	public static byte[] registerBTS(byte[] bts,String sessionID) throws BEServerException
	{
		try
		{
			com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti noti =
				new BTSRegistNoti(null);
			
			// A decode failure is printed and reported as BEServerException with code 1. A
			// successful decode returns nothing to the caller; the method yields null.
			noti.decode(bts);
		}
		catch(MsgDecodeException e)
		{
			e.printStackTrace();
			throw new BEServerException(1);
		}
		
		return null;
	}
}
