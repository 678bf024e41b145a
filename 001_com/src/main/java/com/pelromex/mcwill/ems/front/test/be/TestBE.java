/*
 * Starts the back-end test process: it loads the system, server and frame properties, then starts
 * the service manager from the serviceserver configuration. Two console-driven helpers read a
 * front IP and port from standard input and get the front's CORBA interface. They build a request
 * for BTS 1 stamped with a fresh transaction id and send it, and the synchronous helper also
 * decodes and prints the reply. Transaction ids come from one shared counter guarded by a lock.
 */
package com.pelromex.mcwill.ems.front.test.be;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.corba.FrontBE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.util.corba.CorbaAdapter;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TestBE {
    /**
     * Lock for mTransId, so two concurrent getTransId calls cannot read and bump the same counter
     * value.
     */
    static  Object mutex = new Object();
	static int mTransId = 0;

	/**
	 * Type codes are only compared within one helper's switch, so the synchronous and asynchronous
	 * sets can both use 0.
	 */
	private static final int TYPE_SYNC_CONFIG = 0;
	private static final int TYPE_ASYNC_REQUEST_BTS = 0;
	private static final int TYPE_ASYNC_NOTICE_BTS = 1;
	private static final int TYPE_ASYNC_RESPONSE_BTS = 2;

	public static void main(String args[])
	{
		// The property sets are loaded first so they are in place before the service manager is
		// initialised and started.
		SystemConst.initProperties();
		ServerConst.initProperties();

		FrameCommon.initProperties();

			// init and start the library
		ServiceMan.getInstance().setFileName("serviceserver");
        ServiceMan.getInstance().init();
        ServiceMan.getInstance().start();

	}

	/**
	 * Returns ids from 1 up to 10000000, and the call after 10000000 resets the counter and
	 * returns 0, e.g. 9999999, 10000000, 0, 1.
	 */
	public static int getTransId()
	{
		synchronized(mutex) {
			if(mTransId < 10000000) {
				mTransId++;
			} else {
				mTransId = 0;
			}
			return mTransId;
		}
	}

	/**
	 * Reads the front address from the console and builds the request for the given type. It then
	 * calls the matching front method and decodes the returned bytes into that type's response
	 * message. An unknown type returns before anything is sent. Errors, including a non-numeric
	 * port, are printed and swallowed.
	 */
	private static void syncrequest(int type)
	{
		try {
		   String clientip, clientport, msgtype;
		  	BufferedReader br=new BufferedReader(new InputStreamReader(System.in));
						System.out.print("FrontIP");
			clientip = br.readLine();
						System.out.print("FrontPort");
			clientport = br.readLine();
			int port = Integer.parseInt(clientport);

			FrontBE front = CorbaAdapter.getFrontInterface(clientip, clientport);
      byte[] respmsg = null;
      int transid = getTransId();

			long btsid = 1;
			msgtype = "";
			String name = "";
            Message msgreq = null, msgrsp = null;
            switch(type) {
			case TYPE_SYNC_CONFIG:
				name = "synconfig_bts";
				msgreq = new BTSGeneralDataConfReq(null);
				msgrsp = new BTSGeneralDataConfRsp(null);
				break;
            default:
                return;
			}

			msgreq.setBtsID(btsid);
            msgreq.setTransID(transid);

            System.out.println(name+":"+msgreq.toString());

            switch(type) {
			case TYPE_SYNC_CONFIG:
				// The transaction id goes out both inside the encoded message and as a separate
				// string argument.
				respmsg = front.synconfig_bts(clientip,msgreq.encode(),String.valueOf(transid),"1");
				msgrsp.decode(respmsg);
				System.out.println(name+" rsp:"+msgrsp.toString());
                break;
			default:
                return;
            }
		}
		catch(Exception e)
		{
	    	e.printStackTrace();
		}
	}

	/**
	 * Each type selects both the message class (configuration request, download-finished notice or
	 * registration request) and the front method that carries it. No reply is read.
	 */
	private static void asyncrequest(int type)
	{
		try {
		   String clientip, clientport, msgtype;
		  	BufferedReader br=new BufferedReader(new InputStreamReader(System.in));
						System.out.print("FrontIP");
			clientip = br.readLine();
						System.out.print("FrontPort");
			clientport = br.readLine();
			int port = Integer.parseInt(clientport);

			FrontBE front = CorbaAdapter.getFrontInterface(clientip, clientport);
      int transid = getTransId();

			long btsid = 1;
			msgtype = "";
			String name = "";
            Message msgreq = null;
            switch(type) {
			case TYPE_ASYNC_REQUEST_BTS:
				name = "request_bts";
				msgreq = new BTSGeneralDataConfReq(null);
							break;
			case TYPE_ASYNC_NOTICE_BTS:
				name = "notice_bts";
				msgreq = new DatadownloadFinishedReq(null);
							break;
			case TYPE_ASYNC_RESPONSE_BTS:
				name = "response_bts";
				msgreq = new BTSRegistReq(null);
							break;
            default:
                return;
			}

			msgreq.setBtsID(btsid);
            msgreq.setTransID(transid);

            System.out.println(name+":"+msgreq.toString());

            switch(type) {
			case TYPE_ASYNC_REQUEST_BTS:
							front.request_bts(clientip,msgreq.encode(),String.valueOf(transid),"1");
							break;
			case TYPE_ASYNC_NOTICE_BTS:
							front.notice_bts(clientip,msgreq.encode(),String.valueOf(transid),"1");
							break;
			case TYPE_ASYNC_RESPONSE_BTS:
							front.response_bts(clientip,msgreq.encode(),String.valueOf(transid),"1");
							break;
            default:
                return;
            }
		}
		catch(Exception e)
		{
	    	e.printStackTrace();
		}

	}
}
