/*
 * Accepts telnet clients on one port and keeps up to size connected sockets in a Vector that
 * OssiServer reads and prunes. run binds the server socket and accepts connections until terminate
 * is called. Any connection beyond the limit is closed at once. On exit, run closes every held
 * socket and then the server socket.
 */
package com.ixsarex.telnet.centerInterface;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

public class SocketServer extends Thread{
    /**
     * This thread adds to the table while OssiServer reads and removes through getConnectedSockets
     * and removeSocket.
     */
    private Vector socketsTable;
    private int port;
    /**
     * Used both as the listen backlog and as the most clients kept.
     */
    private int size;
    private InetAddress addr;
    /**
     * Checked only after accept returns, so after terminate the loop ends at the next connection
     * or accept error.
     */
    private volatile boolean keepGoing;
    private ServerSocket servSocket= null;
    

    public SocketServer(int inport,int insize)
    {
        port=inport;
        size=insize;
        addr=null;
        keepGoing=true;
        socketsTable=new Vector(size);
    }

    public SocketServer(int inport,int insize,InetAddress inAddr)
    {
        port=inport;
        size=insize;
        addr=inAddr;
        keepGoing = true;
        socketsTable=new Vector(size);
    }

    public Enumeration getConnectedSockets()
    {
        return socketsTable.elements();
    }

    /**
     * Closes the socket first, logging any close error, and returns whether it was still in the
     * table.
     */
    public boolean removeSocket(Socket socket)
    {
        try{ socket.close(); } catch (Exception e) { 
            DefineConst.println("SocketServer","removeSocket",e.toString()); }
        return socketsTable.remove(socket);
    }

    public void terminate()
    {
        keepGoing=false;
    }

    @Override
    public void run(){
        try {
            // If binding fails, the thread ends and the table stays empty, so broadcasts reach
            // nobody.
            servSocket=new ServerSocket(port,size,addr);
        } catch (Exception e) {  
            DefineConst.println("SocketServer","run",e.toString());
            return;
        }
        while(keepGoing){
            try{
                Socket s=servSocket.accept();
                // With size 5, a sixth client is closed right after connecting while the five
                // others remain.
                if(socketsTable.size()<size)
                    socketsTable.add(s);
                else 
                    s.close();
            }catch (Exception e) { 
                DefineConst.println("SocketServer","run",e.toString()); 
                // After an accept error the thread yields before trying again.
                yield();
            }
        }

        Enumeration connectedSockets = socketsTable.elements();
        while(connectedSockets.hasMoreElements()){
            try{
                Socket s = (Socket)connectedSockets.nextElement();
                removeSocket(s);
            }catch (Exception e) { 
                DefineConst.println("SocketServer","run",e.toString()); }
        }
        socketsTable=null;
        try{ servSocket.close(); } catch (Exception e) {
            DefineConst.println("SocketServer","run",e.toString()); }
    }
}
