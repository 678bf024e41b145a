/*
 * Broadcasts queued messages to every connected telnet client. Producers put commonInterface
 * objects into the shared SynchronizedQueue. The run thread first starts a SocketServer to accept
 * clients. It then repeatedly takes one message, converts its getString text to bytes and writes
 * them to each connected socket. Sockets whose write fails are closed and dropped after each pass.
 * terminate stops the loop, which then asks the SocketServer to stop.
 */
package com.ixsarex.telnet.centerInterface;

import com.ixsarex.telnet.CommonStruct.commonInterface;

import java.net.InetAddress;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

/**
 * <p>Title: Class OssiServer</p>
 * <p>Description: 消息分发类</p>
 */
public class OssiServer extends Thread{
    /**
     * Capacity is ten times the client limit; when full, the oldest message is dropped.
     */
    private SynchronizedQueue messageQueue;
    /**
     * When null, the server socket listens on all local addresses.
     */
    private InetAddress addr;
    private int port;
    private int size;
    private volatile boolean keepGoing = true;
    private SocketServer socketServer;

    public OssiServer(int inport,int insize) {
        this.messageQueue = new SynchronizedQueue(insize * 10);

        port = inport;
        size = insize;
        addr = null;
    }
    
    public OssiServer(int inport,int insize,InetAddress inAddr) {
        this.messageQueue = new SynchronizedQueue(insize * 10);

        port = inport;
        size = insize;
        addr = inAddr;
    }
    
    /**
     * A null or empty string leaves the address null. A name that cannot be resolved is logged and
     * the exception is rethrown.
     */
    public OssiServer(int inport,int insize,String str) throws Exception
    {
        String sAddr;
        this.messageQueue = new SynchronizedQueue(insize * 10);
   
        InetAddress inAddr = null;
        
        sAddr = str;
        if(null != sAddr && 0 != sAddr.compareTo(""))
        {
            try 
            {
                inAddr = InetAddress.getByName(sAddr);
            } 
            catch(Exception e) 
            {
                DefineConst.println("OssiServer","OssiServer",e.toString());
                inAddr = null;
                throw e;
            }
        }

        addr = inAddr;
        port = inport;
        size = insize;
    }
    
    public SynchronizedQueue getMessageQueue()
    {
        return messageQueue;
    }
    
    /**
     * The flag is checked only between messages, so the loop ends after the next message is taken
     * from the queue.
     */
    public void terminate() 
    {
        keepGoing = false;
    }
    
    @Override
    public void run() 
    {
        socketServer = new SocketServer(port,size,addr);
        socketServer.start();

        while(keepGoing) 
        {
            commonInterface msg;
            byte[] buf = null;
            byte[] newBuf = null;
            byte[] tmpBuf = null;
            try 
            {
                // Blocks until a message arrives. An interrupt or a failing getString is logged
                // and that message is skipped.
                msg = (commonInterface) messageQueue.get();
                // The text is encoded with the platform default charset.
                tmpBuf = msg.getString().getBytes();
            } 
            catch(Exception e) 
            {
                DefineConst.println("OssiServer", "run", e.toString());
                continue;
            }
            
            // Failed sockets are collected and removed only after the pass, so the enumeration
            // walks an unchanged list.
            Vector failed = new Vector();
            Enumeration connectedSockets = socketServer.getConnectedSockets();
            while(connectedSockets.hasMoreElements()) 
            {
                Socket s = (Socket) connectedSockets.nextElement();
                try 
                {
                    s.getOutputStream().write(tmpBuf);
                } 
                catch(Exception e) 
                {
                    DefineConst.println("OssiServer", "run", e.toString());
                    failed.addElement(s);
                }
            }
            for(int i = 0; i < failed.size(); i++)
            {
                socketServer.removeSocket((Socket) failed.elementAt(i));
            }
        }
        // The SocketServer closes its client sockets once its own accept loop ends.
        socketServer.terminate();
    }
    
    /**
     * Runs a server on port 8201 for five clients, bound to the address given as the first
     * argument or else to all addresses. It then queues a timestamp message every 0 to 1999 ms,
     * forever.
     */
    public static void main(String args[]) throws Exception 
    {
        OssiServer ossi;
        if(args.length > 0)
        {
            ossi = new OssiServer(8201,5,args[0]);
        }
        else
        {
            ossi = new OssiServer(8201,5,"");
        }

        ossi.start();
        SynchronizedQueue mq = ossi.getMessageQueue();

        Random rg =  new Random();
        while(true) 
        {
            try 
            {
                mq.put(new MsgPacket());
                Thread.sleep(rg.nextInt(2000));
            } 
            catch(Exception e) 
            {
                DefineConst.println("OssiServer","main",e.toString());
            }
        }
    }
}
