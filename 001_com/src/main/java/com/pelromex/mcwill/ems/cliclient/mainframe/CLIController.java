/*
 * Coordinates the client's per-level state and its asynchronous server replies. The single
 * instance, built lazily under lockObj, fills a fresh CLIDataModel with commands, resource types
 * and config types, and exits if any load fails. Callers use the level-keyed accessors to read and
 * write the history and cursor for the current frame level, and call getReFrameResult to build the
 * prompt. As an Observer, update patches stored configuration results on a pooled thread or
 * forwards software notifications to VersionDownloadDataModel. setFrame must be called before
 * getReFrameResult.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.BTSConfigResult;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.ConfigResult;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.UpdateConfigResultProcess;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.resource.InitResourceType;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;
import javax.swing.JOptionPane;

public class CLIController implements Observer {
	private CLIDataModel model;
	private CLIMainFrame frame;
	/**
	 * This is the column width at which formatInformation wraps an old value.
	 */
	private final int FRAME_WIDTH = 124;
	private static Object lockObj = new Object();
	private static CLIController _instance;
	private CLIController()
	{
		initCLIController();
	}
	public static CLIController getInstance()
	{
		// The null check sits inside the lock so two first callers cannot each build a controller
		// and run the initialization twice.
		synchronized(lockObj)
		{
			if(null==_instance)
			{
				_instance=new CLIController();
			}
		}
		return _instance;
	}
	private void initCLIController()
	{
		// The loads run in order against the same model. The first failure shows a dialog, logs
		// and exits with status 0, so later loads never start.
		model = new CLIDataModel();
		model.setFrameLevel(0);
		InitCommands commands = new InitCommands(model);
		if(!commands.init())
		{
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
			CliUtil.SystemLogger.info(CLIMainFrameProUtil.getProperty("initCommandErrorInfo"));
			System.exit(0);
		}
		InitResourceType resourceTypes = new InitResourceType(model);
		if(!resourceTypes.init())
		{
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initResourceErrorInfo"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
			CliUtil.SystemLogger.info(CLIMainFrameProUtil.getProperty("initResourceErrorInfo"));
			System.exit(0);
		}
		InitConfigType configTypes = new InitConfigType(model);
		if(!configTypes.init())
		{
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initConfigErrorInfo"), CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
			CliUtil.SystemLogger.info(CLIMainFrameProUtil.getProperty("initConfigErrorInfo"));
			System.exit(0);
		}
	}
	public List getCommandMemory()
	{
		// Levels 0 and 1 share the enable history. An unknown level yields null, which
		// getReFrameResult checks for.
		switch(model.getFrameLevel())
		{
			case 0:
				 return model.getEnableCommandMemory();
			case 1:
				 return model.getEnableCommandMemory();
			case 2:
				 return model.getSuperCommandMemory();
			case 3:
				 return model.getConfigCommandMemory();
			case 4:
				 return model.getConfigBCommandMemory();
			default:
				return null;
		}
	}
	public void setCommandMemory(List memory)
	{
		// This uses the same level mapping as getCommandMemory; for an unknown level the list is
		// dropped.
		switch(model.getFrameLevel())
		{
			case 0:
				 model.setEnableCommandMemory(memory);
			     return;
			case 1:
				model.setEnableCommandMemory(memory);
				return;
			case 2:
				model.setSuperCommandMemory(memory);
				return;
			case 3:
				model.setConfigCommandMemory(memory);
				return;
			case 4:
				model.setConfigBCommandMemory(memory);
				return;
			default:
				return;
		}
	}
	public int getCommandMemSeq()
	{
		// Returns -1 for a level that has no history.
		switch(model.getFrameLevel())
		{
			case 0:
				 return model.getEnableCommandMemSeq();
			case 1:
				 return model.getEnableCommandMemSeq();
			case 2:
				 return model.getSuperCommandMemSeq();
			case 3:
				 return model.getConfigCommandMemSeq();
			case 4:
				 return model.getConfigBCommandMemSeq();
			default:
				return -1;
		}
	}
	public void setCommandMemSeq(int seq)
	{
		switch(model.getFrameLevel())
		{
			case 0:
				 model.setEnableCommandMemSeq(seq);
			     return;
			case 1:
				model.setEnableCommandMemSeq(seq);
				return;
			case 2:
				model.setSuperCommandMemSeq(seq);
				return;
			case 3:
				model.setConfigCommandMemSeq(seq);
				return;
			case 4:
				model.setConfigBCommandMemSeq(seq);
				return;
			default:
				return;
		}
	}
	/**
	 * Only ObjectMessages are handled and any other argument is ignored. Exceptions, such as a
	 * failing getObject, are logged rather than passed back to the notifier.
	 */
	public void update(Observable o, Object arg) {
		try{
			if(arg instanceof ObjectMessage){
				ObjectMessage message =(ObjectMessage)arg;
				System.err.println("result recv="+message.getClass().toString());
				if(message.getObject() instanceof RequestResponse){
					final RequestResponse response = (RequestResponse)message.getObject();
					// The response is handled on the thread pool so the notifier is not held while
					// every stored result is scanned.
					ThreadPoolManager.getInstance().runIt(new UpdateConfigResultProcess()
					{
						public void run() {
							updateConfigResult(response);
						}});
				}
				else if(message.getObject() instanceof SoftwareNotification){
					SoftwareNotification software = (SoftwareNotification) message.getObject();
					// Notification types 0, 1, 3, 4, 7 and 8 pass their result for the transaction
					// id; every other type passes progress instead.
					switch(software.getNotiType()){
					case 0:
					case 1:
					case 3:
					case 4:
					case 7:
					case 8:
						VersionDownloadDataModel.getInstance().notiResult(software.getTransactionid(), software.getResult());
						break;
					default:
						VersionDownloadDataModel.getInstance().notiProgress(software.getTransactionid(), software.getProgress());
						break;
					}
				}
			}
		}catch(Exception e){
			CliUtil.SystemLogger.info(e);
		}
	}
	/**
	 * Replaces each BTS result whose value equals the response's transaction id with the
	 * response's result code, across all stored ConfigResults. For example, an entry holding 57
	 * takes the code of the response with transid 57.
	 */
	private synchronized void updateConfigResult(RequestResponse rspResult){
		int reId = rspResult.getTransid();
		List configResults = model.getConfigResults();
		// The list's own lock is held while iterating, so adds made through the synchronized
		// wrapper cannot break the iterator.
		synchronized(configResults)
		{
		for(Iterator itato=configResults.iterator();itato.hasNext();)
		{
			ConfigResult configs = (ConfigResult)itato.next();
			List results =configs.getResults();
			for(Iterator itbtstran=results.iterator();itbtstran.hasNext();){
				BTSConfigResult btsresult =(BTSConfigResult)itbtstran.next();
				// a pending result holds the transaction id until the response arrives
				if(btsresult.getResult() ==reId){
					btsresult.setResult(rspResult.getRspResult());
				}
			}
		}
		}
	}
	public boolean getIsPasswordField()
	{
		// True only while the parser waits for an option whose field name contains "password" in
		// any letter case, such as "UserPassword".
		if((null!=model.getParserState())&&(model.getParserState().getWantOption().getFieldName().toLowerCase().indexOf("password")>=0))
		{
			return true;
		}
		return false;
	}
	/**
	 * Builds the two lines shown after each step. Element 0 is either the level's prompt text or
	 * the wanted option's name. Element 1 is an old-value line when beforeOptions holds a value
	 * for that field, and empty otherwise.
	 */
	public String[] getReFrameResult()
	{
		String[] strResult = new String[2];
		if(null==model.getParserState())
		{
			strResult[0] = CommandStates.getCutTxt(model.getFrameLevel());
			strResult[1] = "";

		}
		else
		{
			if((null!=model.getBeforeOptions())
				&&(null!=model.getBeforeOptions().get(model.getParserState().getWantOption().getFieldName())))
			{
				strResult[0] = model.getParserState().getWantOption().getOpt() + " : ";
				String oldvalue = CLIMainFrameProUtil.getProperty("oldValue") + model.getParserState().getWantOption().getOpt() + " : ";
				strResult[1] = oldvalue + formatInformation((String)model.getBeforeOptions()
																	  .get(model.getParserState().getWantOption().getFieldName()),oldvalue.length());
			}
			else
			{
				strResult[0] = model.getParserState().getWantOption().getOpt() + ": ";
				strResult[1] = "";
			}
		}
		if(null!=getCommandMemory())
		{
			// Sets the history cursor to the list size, one past the last index.
			setCommandMemSeq(getCommandMemory().size());
		}
		if(model.isInputEnable()){
			frame.setInputEnable(true);
		}else{
			frame.setInputEnable(false);
		}
		return strResult;
	}
	public CLIDataModel getModel() {
		return model;
	}
	private String formatInformation(String informaton,int firstLength)
	{
		// Wraps by recursion. With firstLength 24 the width left is 100, so a 250-char value
		// becomes 100 chars, a carriage return and 24 spaces, then 100 more, another break, and
		// the last 50. firstLength must stay below FRAME_WIDTH so that each pass consumes
		// characters.
		int lastLen = FRAME_WIDTH-firstLength;
		if(informaton.length()>lastLen)
		{
			informaton = informaton.substring(0,lastLen) + "\r" + getLenNullString(firstLength)
			+formatInformation(informaton.substring(lastLen,informaton.length()),firstLength);
		}
		return informaton;
	}
	private String getLenNullString(int len)
	{
		StringBuffer buff = new StringBuffer();
		for(int i=0;i<len;i++)
		{
			buff.append(" ");
		}
		return buff.toString();

	}
	public CLIMainFrame getFrame() {
		return frame;
	}
	public void setFrame(CLIMainFrame frame) {
		this.frame = frame;
	}
}
