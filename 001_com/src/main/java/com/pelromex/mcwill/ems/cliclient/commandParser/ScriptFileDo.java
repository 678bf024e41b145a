/*
 * Runs a CLI script file as a thread-pool task and streams echoes and results to Observers. join
 * reads the file into commands through ScriptFileUtil and drops any command whose first word the
 * optional ScriptFilter rejects. It parses each remaining command through one shared
 * CommandParser. Output is buffered and pushed in batches no more often than the
 * cli_import_colding_time cooldown, and sendComplete flushes whatever is left. When a session id
 * is set, it is placed in ClientConst for the run and cleared to an empty string afterwards.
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

import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * <p>Title: ScriptFileDo</p>
 * 
 * 脚本执行类,实现IThreadPoolRunnable,Observable
 *   通知Observer.
 */
public class ScriptFileDo extends Observable implements IThreadPoolRunnable{
	private CLIDataModel model;
	private String filePath;
	private ScriptFilter filter;
	
	private String sessionID;
	
	/**
	 * Holds text waiting for the next notification. lastNotifyTime starts at 0, so the first
	 * sendResult always notifies at once.
	 */
	private StringBuffer notifyResult = new StringBuffer();
	private Object mutex = new Object();
	private long lastNotifyTime = 0;
	
	/**
	 * @param filter 可以为null
	 */
	public ScriptFileDo(CLIDataModel model,
			String filePath,ScriptFilter filter){
		this.model = model;
		this.filePath = filePath;
		this.filter = filter;
	}
	
	/**
	 * If reading the file fails, the error message is the first sendResult call, so it reaches
	 * Observers immediately before they are removed.
	 */
	public void join(){

		List commands = null;
		try {
			commands = ScriptFileUtil.file2Commands(filePath);
		} catch (Exception e) {
			CliUtil.SystemLogger.info(e);
			this.sendResult(
					CLIMainFrameProUtil.getProperty("file2commandsError") + "\r");
			this.deleteObservers();
			return ;
		}
		
		String command;
		Iterator comItr = commands.iterator();
		
		if(comItr.hasNext() && null != this.sessionID){
			ClientConst.setProperty("sessionid", sessionID);
		}
		
		String result;
		CommandParser parser = new CommandParser(model);
		while(comItr.hasNext()){
			command = (String)comItr.next();
			
			this.sendResult(formatCommand(command) + "\r");
			if(null != this.filter && !this.filter.filter(command.split(" ")[0])){
				this.sendResult(
						CLIMainFrameProUtil.getProperty("scriptCommandFilterError") + "\r");
				continue;
			}
			
			try {
				result = parser.scriptParser(command);
				// Blank results are suppressed for every command except the last, whose result is
				// always sent.
				if(comItr.hasNext()){
					if(!"".equals(result.trim())){
						this.sendResult(result + "\r");
					}
				}else{
					this.sendResult(result + "\r");
				}
			} catch (Exception e) {
				CliUtil.SystemLogger.info(e);
				this.sendResult(ExceptionHandler.handleException(e) + "\r");
			}
		}
		
		this.sendResult(CLIMainFrameProUtil.getProperty("scriptComplete"));
		this.sendComplete();
		//导入脚本完毕之后，ResourceManagerModel执行notifyUnnotified方法
		ResourceManagerModel.getInstance().notifyUnnotified();
		this.deleteObservers();
		if(null != sessionID){
			ClientConst.setProperty("sessionid", "");
		}
	}
	
	/**
	 * Commands longer than 124 characters are cut to their first 114 plus six dots, so a
	 * 200-character command shows as 120 characters.
	 */
	private String formatCommand(String sCommand){
		String tempVec;
		if(sCommand.length() > 124){
			tempVec = sCommand.substring(0,114);
			sCommand = tempVec + "......";
		}
		return sCommand;
	}	

	private void sendResult(String result){
		//结果先累积，超过冷却时间(cli_import_colding_time秒)才通知Observer
		String sendThis = null;
		synchronized(mutex){
			notifyResult.append(result);
			
			long currentTime = System.currentTimeMillis();
			// The cooldown property is in seconds and must parse as an integer, otherwise
			// Integer.parseInt throws NumberFormatException.
			if((currentTime - lastNotifyTime) > 
					Integer.parseInt(ClientConst.getProperty("cli_import_colding_time")) * 1000){
				lastNotifyTime = currentTime;
				sendThis = notifyResult.toString();
				notifyResult = new StringBuffer();
			}
			
		}
		
		
		// Observers are notified outside the lock, so their work does not hold up other callers
		// waiting on mutex.
		if(null != sendThis){
			setChanged();
			notifyObservers(sendThis);
		}
		
		
	}
	
	/**
	 * Sends any text the cooldown held back, regardless of the timer.
	 */
	private void sendComplete(){
		String send = notifyResult.toString();
		if(!send.equals("")){
			setChanged();
			notifyObservers(send);
		}
	}

	@Override
	public Object[] getInitData() {
		return null;
	}

	@Override
	public void runIt(Object[] objs) {
		this.join();
	}

	public String getSessionID() {
	    return sessionID;
	}

	public void setSessionID(String sessionID) {
	    this.sessionID = sessionID;
	}
	
	
}
