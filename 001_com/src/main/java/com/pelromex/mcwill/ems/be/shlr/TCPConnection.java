/*
 * A thread that owns one socket and exchanges framed SHLR messages over it. send() wraps an
 * encoded message between HEADFLAG and ENDFLAG, writes it, and saves a copy under log/send. run()
 * parses incoming frames with a two-state loop and decodes each body through SHLRMessageFactory. A
 * HandShakeRsp resets the lost-response counter, and any other message is dispatched. mIsOpen
 * becomes true only when run() starts, so send() throws until startrecv() has started the thread.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeRsp;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class TCPConnection extends Thread {

	/**
	 * Upper bound on the declared package length accepted by run(), and the size of both receive
	 * buffers.
	 */
	public final static int BUFF_SIZE =1500;
	public static final byte[] HEADFLAG = {0x7e,(byte)0xa5};
	public static final byte[] ENDFLAG = {0x7e,0x0d};
	private Socket _Socket = null;
	private OutputStream _Out;
	private InputStream _In;
	private MessageQueue _messagequeue;
	private boolean mIsOpen;
	private byte[] mBuffMsg;
	/**
	 * mBuffMsg takes the raw body bytes, and mBuff holds the two length bytes followed by that
	 * body, which is the form handed to the decoder.
	 */
	private byte[] mBuff;
	private int _mode;
	/**
	 * Counts responses that went missing: addLostTime() increments it and returns the new count,
	 * and recvResponse() sets it back to zero when a HandShakeRsp arrives.
	 */
	private int mRspLostTime;
	protected int addLostTime(){
		mRspLostTime++;
		return mRspLostTime;
	}
	
	protected void recvResponse(){
		mRspLostTime=0;
	}
	
	public TCPConnection(Socket socket,MessageQueue messagequeue) throws Exception
	{
		 _messagequeue =messagequeue;
		_Socket = socket;
		_Out= _Socket.getOutputStream();
		_In = _Socket.getInputStream(); 
		mBuffMsg = new byte[BUFF_SIZE];
		mBuff = new byte[BUFF_SIZE];
		
	}
	
	public void startrecv()
	{
		start();
	}
	
	/**
	 * Synchronized so that frames from concurrent callers are written whole, one after another,
	 * and never interleave on the output stream.
	 */
	public synchronized void send(SHLRMessage message) throws Exception {
		if (mIsOpen){
			
		    if (_Socket.isConnected()){
		    	_Out.write(getSendPackage(message));
		    	message.save("log/send/"+message.getMsgTag()+"_"+System.currentTimeMillis());
		    }
		    else
		    	throw new Exception("Connection is closed");
		}
		else
		{
			throw new Exception("connection is not open");
		}
	}	
	
	// frame layout: HEADFLAG(2) + encoded message + ENDFLAG(2)
	private byte[] getSendPackage(SHLRMessage message) throws Exception {
		byte[] tmpbuff = message.encode();
		// Two bytes are added at each end for the flags. With getLength() 10, the buffer is 14
		// bytes: the body sits at 2..11 and ENDFLAG at 12..13. encode() must return at least
		// getLength() bytes.
		byte[] buff = new byte[message.getLength()+4];
		for(int i =0;i<message.getLength();i++)
			buff[i+2] =tmpbuff[i];
		buff[0] =  HEADFLAG[0];
		buff[1] =  HEADFLAG[1];
		buff[buff.length-2]=ENDFLAG[0];
		buff[buff.length-1]=ENDFLAG[1];
		print("msg:{");
		for(int i =0;i<buff.length;i++)
			print(buff[i] +",");
		println("}");
		return buff;
	}
	
	public void close()
	{
		// Clearing mIsOpen first stops the run loop and makes send() refuse. Closing the socket
		// makes a blocked read in run() throw.
		mIsOpen = false;
		try{
			_Socket.close();
		}catch(Exception e){
			BEModule.BE_COMM_LOGGER.info(e);
		}
	}
	
	/**
	 * Blocks until exactly length bytes are in buffer from offset, because a single read may
	 * return fewer. End of stream throws, which ends run().
	 */
	public void readToBuffer(byte[] buffer,int offset , int length) throws Exception
	{
		int count =0;
        
        // keep reading until the requested length has arrived
        while (count < length){
            int n = _In.read(buffer, offset + count, length - count);
            if (n == -1){   
            	throw new Exception("tcp read return -1");
            }
            count += n;
        }
	}
	
	public void run()
	{
		
		mIsOpen = true;
		
		byte[] lenbyte = new byte[2];
		int tpackagelen = -1;
		int status =0;
		try
		{
			while(mIsOpen)
			{
				
				// status 0: waiting for the head flag, status 1: reading length, body and end flag
				switch(status)
				{
				case 0:
				// Reads one byte at a time so the parser can resynchronise. It stays in state 0
				// until 0x7e is followed directly by 0xa5.
				readToBuffer(lenbyte,0,1);
				if(lenbyte[0]==HEADFLAG[0]){
					readToBuffer(lenbyte,0,1);
					if(lenbyte[0]==HEADFLAG[1]){
						
							status=1;
							println("Recv HEADFLAG,tPackagelength:"+tpackagelen);
					}else
						println("Error HEADFLAG!");
				}else
					println("Error HEADFLAG!"+lenbyte[0]+","+ lenbyte[1]);
					
				
				
				break;
				case 1:
                    readToBuffer(lenbyte,0,2);
                    // The two-byte length counts itself, so only tpackagelen-2 body bytes follow.
                    // A length of 20 reads 18 bytes and leaves 20 bytes in mBuff. An out-of-range
                    // length drops back to hunting for the head flag.
                    tpackagelen=Message.decodeUnsignedInt(lenbyte,0,2);
                    if(tpackagelen<0||tpackagelen>BUFF_SIZE){
                    	println("Error package length!");
                    	status =0;
                    	break;
                    }
                    readToBuffer(mBuffMsg,0,tpackagelen-2);
                    for(int i = 2 ;i<tpackagelen;i++)
                    	mBuff[i]=mBuffMsg[i-2];
                    mBuff[0]=lenbyte[0];
                    mBuff[1]=lenbyte[1];
                    println("recv body:");
                    for(int i =0;i<tpackagelen;i++)
        				print(mBuff[i]+",");
                    // The end flag is read after the body. The frame is decoded only if the flag
                    // matches, and status returns to 0 either way.
                    readToBuffer(lenbyte,0,2);
                    print("END FLAG:"+lenbyte[0]+","+lenbyte[1]);
                    println();
                    status=0;
                    if(checkEndFlag(lenbyte)){
                    	try{
                    		SHLRMessage.savebf("log/recv/recv_"+System.currentTimeMillis(), mBuff);
                    		SHLRMessage msg = SHLRMessageFactory.decode(mBuff,tpackagelen);                    	
                    		if(msg instanceof HandShakeRsp){
                    			// heartbeat response
                    			recvResponse();
                    		}else{                        		
                    			msg.dispatch();
                    		}
                    	}catch(Exception e){
                    		BEModule.BE_COMM_LOGGER.info(e);
                    	}
                    }else{
                    	println("Error ENDFLAG!");	                    	
                    }
				}
			}
		}
		catch(Exception e)
		{
			// Any read failure, including end of stream or a close() from another thread, ends the
			// loop. The finally block then closes the socket.
			BEModule.BE_COMM_LOGGER.info(e);
		}
		finally
		{
			if (!_Socket.isClosed())
				try{
				_Socket.close();
				}catch(Exception e){
					
				}
		}
	
	}
	
     public boolean isOpen(){
    	 // Once run() has ended, its finally block has closed the socket, so this reports false
    	 // even though mIsOpen may still be true.
    	 return mIsOpen&& !_Socket.isClosed();
     }
	
	public static boolean checkHeadFlag(byte[] buf)
	{
		if(buf[0]==HEADFLAG[0]&&buf[1]==HEADFLAG[1])
			return true;
		else
			return false;
	}
	
	public static boolean checkEndFlag(byte[] buf)
	{
		if(buf[0]==ENDFLAG[0]&&buf[1]==ENDFLAG[1])
			return true;
		else
			return false;
	}
	
	public static void main(String args[]) throws Exception{
		byte[] buff = new byte[2];
		Message.encodeUnsignedInt2Bytes(0x7e0d, buff, 0,2);
		println(buff[0]);
		println(buff[1]);
		println(Integer.toHexString(Message.decodeUnsignedInt(ENDFLAG,0,2)));
	}
	
	// trace output is disabled
	 static void  println(String out){
	}
	
	 static void  println(byte out){
	}
	
	 static void  println(){
	}
	
	 static void  print(String out){
	}
}
