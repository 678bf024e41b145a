/*
 * Serves one connected telnet client on its own thread. The constructor wraps the socket streams
 * and sends a greeting with the server name, current date and local port. run reads lines, strips
 * backspaces and passes each non-blank line, with the shared writer, to TelnetDisplayInterface.
 * update sends JMS results and progress to that same writer. close sets the stop flag and closes
 * the socket, so a blocked readLine fails with an IOException and the loop ends.
 */
package com.pelromex.mcwill.ems.cliclient.autotool.telnet;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;

class ServerThread extends Thread implements Observer
{
	private APLogger _log = APLoggerFactory.getInstance().getLogger(
			"AutoTestTool",10);
	
	/**
	 * Set only by close, and checked only between reads.
	 */
	private boolean done=false;

    
    private Socket          clientRequest=null;
    private BufferedReader  input=null;
    private PrintWriter     output=null;
    private TelnetDisplayInterface telnetDisplayInterface=null;
	
    public ServerThread(String serverName,Socket theClient,TelnetDisplayInterface disp)
    {
    	this.telnetDisplayInterface=disp;
    	clientRequest=theClient;

        // 获得数据输入流
        try
        {
    		InputStreamReader isr     = new InputStreamReader (clientRequest.getInputStream()); 
    		OutputStreamWriter osw    = new OutputStreamWriter(clientRequest.getOutputStream()); 
            input  = new BufferedReader(isr);
            // Autoflush is on, so every println reaches the client at once.
            output = new PrintWriter(osw,true);

        }
        catch (IOException ioe)
        {
        	_log.info(ioe);
        }

        output.print("Welcome to the server: ");
        output.println(serverName);

        // 打印时间
        output.println("Now Date is: " + new Date() + "");
        output.println("Port is: "+clientRequest.getLocalPort());
    }
    
    /**
     * Registers this thread as an observer of the "ConfigGroup" JMS receiver so that update is
     * called; a failure is only logged.
     */
    private void startTopic(){
		try {
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
					"JMSReceiverFactory")).getJMSReceiver("ConfigGroup").addObserver(this);
		} catch (Exception ex) {
			_log.info(ex);
		}
    }

	@Override
	public void update(Observable o, Object arg) {
		try {
			// Only ObjectMessage payloads are handled: a RequestResponse becomes "result =…", a
			// SoftwareNotification becomes "progress =…", and anything else is ignored.
			if (arg instanceof ObjectMessage) {
				ObjectMessage objectMessage = (ObjectMessage) arg;
				System.err.println("result recv="+objectMessage.getObject().getClass().toString());
				if (objectMessage.getObject() instanceof RequestResponse) {
					this.telnetDisplayInterface.processReceiveMessage(this.output, "result ="
							+ ((RequestResponse) objectMessage.getObject())
									.getRspResult());
					
				} else if (objectMessage.getObject() instanceof SoftwareNotification) {
					this.telnetDisplayInterface.processReceiveMessage(this.output, "progress ="
							+ ((SoftwareNotification) objectMessage.getObject())
							.getProgress());
					
				}
			}
		} catch (Exception ee) {
			_log.info(ee);
		}
		
	}
	
    @Override
	public void run()
    {
    	String instr="";
        while(!done)
        {
            try
            {
                // 正常接收数据
            	String rs;
            	// formatInstr passes null through, so the end of the stream reaches the check
            	// below.
            	rs=this.formatInstr(input.readLine());
                
                if (rs == null)
                {
                    // 如果远程客户端自行关闭了终端的话，我们需要结束通讯
                    break;
                }
                // Blank lines, such as a bare Enter, are dropped without a reply.
                if(rs.trim().length()==0)
                {
                	;
                }
                else{
                	this.telnetDisplayInterface.processReceiveMessage(this.output, rs);
                }

            }
            catch(Exception e)
            {
            	_log.info(e);
            	// An IOException ends the session; other exceptions are logged and reading
            	// continues.
            	if (e instanceof IOException)
            	{
            		break;
            	}
            }
        }
        try
        {
            // Runs on every exit from the loop, even when close has already closed the socket.
            clientRequest.close();
        }
        catch(IOException ioe)
        {
        	_log.info(ioe);
        }
    }
    /**
     * Trims the line, then removes every backspace character left inside it, e.g. " show\bcfg "
     * becomes "showcfg".
     */
    private String formatInstr(String txt){
    	String rslt="";
    	// end of stream: let the caller end the session
    	if(txt==null)
    		return null;
    	txt=txt.trim();
    	String chrs[]={"\b"};
    	for(int i=0;i<chrs.length;i++)
    	{
    		txt=txt.replaceAll(chrs[i], "");
    	}
    	
    	return txt;
    }
    
    public void close()
    {
        // The flag alone cannot wake a blocked read, which is why the socket is closed next.
        done=true;
        try
        {
            clientRequest.close();
        }
        catch(IOException ioe)
        {        	
        	_log.info(ioe);
        }
    }
}
