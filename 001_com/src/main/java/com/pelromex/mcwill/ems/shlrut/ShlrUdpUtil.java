/*
 * Sends datagrams to the SHLR server through the socket of one stored ShlrUdpListener, reached
 * through a lazily created singleton. init must run before any send, because both send methods
 * call through the stored listener. The message overload stamps destination and source IDs from
 * the BE configuration, encodes the message, sends it, and then logs the bytes when logging is on.
 * The byte overload sends the bytes as given.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

//处理UDP
public class ShlrUdpUtil 
{
	private ShlrUdpListener listner;
	
	private boolean isInited = false;

    //UDP socket的buffer大小
    private int UDP_BUFFSIZE = 10240; // 10k bytes

    

    public int getBuffSize()
    {
        return UDP_BUFFSIZE;
    }
	
	private static ShlrUdpUtil instance = null;
	
	private ShlrUdpUtil()
	{
		
	}
	
	public static ShlrUdpUtil getInstance()
	{
		if (instance == null)
			instance = new ShlrUdpUtil();
		
		return instance;
	}
	
	/**
	 * Only the first call after creation or after destory stores a listener; later calls are
	 * ignored.
	 */
	public void init(ShlrUdpListener listner) throws Exception
	{
		if (!isInited)
		{
			this.isInited = true;
			
			this.listner = listner;
			
		}
	}


    public void send(InetAddress ip , int port, SHLRUTMessage msg) 
    		throws MsgEncodeException, IOException
    {
    	// The IDs come from the BE configuration on every send and overwrite whatever the caller
    	// set.
    	msg.setDest_ID(BEModule.getInstance().getConfig().getShlrutdestid());
    	msg.setSource_ID(BEModule.getInstance().getConfig().getShlrutsourceid());
    	    	
    	byte[] b = msg.encode();

        DatagramPacket p = new DatagramPacket(b, b.length, ip, port);
        
        try 
        {
        	listner.send(p);
        	
        	// Logging happens only after the send succeeds; a failed send is rethrown unchanged
        	// and nothing is logged.
        	if (SHLRUTManager.getInstance().isLogOn()) {
    			String address = "EMS -> SHLR ip="  + ip.toString().substring(1) + ",port=" + port+":" ;
    			SHLRUTManager.getLogger().log(address,b,0,b.length);
    		}
		} 
        catch (IOException e) 
		{
			throw e;
		}
        
    }

    public void send(InetAddress ip , int port, byte[] b) 
		throws Exception
	{
    	DatagramPacket p = new DatagramPacket(b, b.length,ip,port);
    	
    	try
    	{
    		listner.send(p);
    	}
    	catch (Exception e)
    	{
    		throw e;
    	}
    }
    
	/**
	 * Clears only the flag; the stored listener stays until the next init replaces it.
	 */
	public void destory()
	{
		this.isInited = false;
	}
	
}
