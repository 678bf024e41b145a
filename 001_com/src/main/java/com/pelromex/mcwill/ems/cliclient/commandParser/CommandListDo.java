/*
 * Runs a list of script commands one by one through a CommandParser and streams the echoed
 * commands and their results to Observers. sendResult buffers output under mutex and pushes it at
 * most once per cli_import_colding_time seconds; sendComplete pushes the rest at the end. When run
 * from a thread pool through runIt, the optional session id is set in ClientConst for the run and
 * cleared afterwards.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class CommandListDo extends Observable implements IThreadPoolRunnable{
	private CLIDataModel model;
    private List<String> commandsList;
    private ScriptFilter filter;
    private String sessionID;
    private StringBuffer notifyResult=new StringBuffer();
    private Object mutex = new Object();
    
    private long lastNotifyTime = 0;

    public CommandListDo(CLIDataModel model, List<String> commandsList,ScriptFilter filter){
		this.model=model;
		this.commandsList=commandsList;
		this.filter=filter;
	}
    
    public void join(){
    	// A null list is treated as empty, so only the completion message is sent.
    	if(null==commandsList){
    		commandsList=new ArrayList<String>();
    	}
        Iterator it=commandsList.iterator();
        if (it.hasNext() && null != sessionID)
        {
            ClientConst.setProperty("sessionid", sessionID);
        }
        CommandParser parse=new CommandParser(model);
        while(it.hasNext()){
            String command=(String)it.next();
            sendResult(formatCommand(command)+"\r");
            // The filter sees only the first space-separated word; a rejected command is echoed
            // with an error and not parsed.
            if(null!=filter&&!filter.filter(command.split(" ")[0])){
            	sendResult(CLIMainFrameProUtil.getProperty("scriptCommandFilterError")+"\r");
            	continue;
            }
            try {
                String result=parse.scriptParser(command);
                // Blank results are dropped for every command except the last, whose result is
                // always sent.
                if(it.hasNext()){
                	if(!"".equals(result.trim()))
                		sendResult(result+"\r");
                }
                else
                	sendResult(result+"\r");
            }  catch (Exception e) {
                CliUtil.SystemLogger.info(e);
                sendResult(ExceptionHandler.handleException(e)+"\r");
            }
        }
        sendResult(CLIMainFrameProUtil.getProperty("scriptComplete"));
        sendComplete();
        
        ResourceManagerModel.getInstance().notifyUnnotified();
        
        // Observers are removed once the run is done, so a second join reaches no one.
        this.deleteObservers();
        
        if (null != sessionID)
        {
            ClientConst.setProperty("sessionid", "");
        }
    }

    private String formatCommand(String command){
		// Commands over 124 characters are cut to their first 114 plus six dots, so a
		// 200-character command is echoed as 120 characters.
		if(command.length()>124){
			String temp=command.substring(0,114);
			command=temp+"......";
		}
		return command;
	}
    
	private void sendResult(String resultTrap){
		String result=null;
		synchronized(mutex){
			notifyResult.append(resultTrap);
			long current = System.currentTimeMillis();
			// lastNotifyTime starts at 0, so the first call flushes at once. With a setting of 2,
			// later text waits until more than 2000 ms have passed. Observers are notified outside
			// the lock.
			if ((current - lastNotifyTime) > Integer.parseInt(ClientConst.getProperty("cli_import_colding_time"))*1000)
			{
				lastNotifyTime = current;
				result=notifyResult.toString();
				notifyResult=new StringBuffer();
			}
		}
		if (result != null)
		{
			setChanged();
			notifyObservers(result);
		}
	}
	
	private void sendComplete(){
		// Whatever text is still buffered after the last timed flush is pushed here; an empty
		// buffer sends nothing.
		String result = notifyResult.toString();
		if (!result.equals(""))
		{
			setChanged();
			notifyObservers(result);
		}
	}

	public Object[] getInitData() {
		return null;
	}

	public void runIt(Object[] is) {
		join();
	}
	
    public String getSessionID()
    {
        return sessionID;
    }

    public void setSessionID(String sessionID)
    {
        this.sessionID = sessionID;
    }
    
    
}
