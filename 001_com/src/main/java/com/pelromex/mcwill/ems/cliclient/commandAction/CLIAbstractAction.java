/*
 * Base for command actions: a subclass fills the shared result buffer in actionExec, and doAction
 * runs it and then returns the buffer's rendered text. Helpers wrap long text to the frame width
 * and send exception messages to a logger chosen by the action's package.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;

public abstract class CLIAbstractAction implements CLIActionInterface{
	
	public static final int FRAME_WIDTH = 124;
	
    public CLIDataModel model ;
    
    public CLIResultBuffer result;

    public String commandName;
    
    public CLIAbstractAction(CLIDataModel model) {
        this.model = model;
        this.result=new CLIResultBuffer();
    }

    public String doAction() {
        this.actionExec();
        return result.toString();
    }

    protected abstract void actionExec();

    public String getOptionsInfo() throws Exception{
        return "";
    }

    public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Splits recursively every FRAME_WIDTH-startLen characters, joining the pieces with a carriage
	 * return and indenting each continuation by startLen spaces. For example, startLen 24 with 250
	 * characters gives lines of 100, 100 and 50.
	 */
	protected String formatInformation(String info,int startLen){
		int length = info.length();
		int endIdx; 
		int len=FRAME_WIDTH-startLen;
		if(length>len){
			endIdx = len;
			String firstLine=info.substring(0,endIdx);
			String secondLine=getLenNullString(startLen)+formatInformation(info.substring(endIdx,length),startLen);
			info = firstLine+"\r"+secondLine;
		}
		return info;
	}
	
	protected String getLenNullString(int len){
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<len;i++){
			sb.append(" ");
		}
		return sb.toString();
	}
	
	protected void manageException(Exception e){
		e.printStackTrace();
		String str=ExceptionHandler.handleException(e);
		if(str==null){
			str="Unknow Exception.";
		}
		// Each package segment found in the class name logs to its own logger, so several matches
		// log more than once. With no match, the system log gets both the message and the
		// exception.
		String cls=this.getClass().getName();
		boolean hasInclude=false;
		if(cls.indexOf(".config.")>0){
			CliUtil.ConfigLogger.info(str);
			hasInclude=true;
		}
		if(cls.indexOf(".fault.")>0){
			CliUtil.FaultLogger.info(str);
			hasInclude=true;
		}
		if(cls.indexOf(".performance.")>0){
			CliUtil.PerfmanLogger.info(str);
			hasInclude=true;
		}
		if(cls.indexOf(".resource.")>0){
			CliUtil.ResourceLogger.info(str);
			hasInclude=true;
		}
		if(!hasInclude){
			CliUtil.SystemLogger.info(str);
			CliUtil.SystemLogger.info(e);
		}
		// The message is added with CR/LF stripped, and the error code is left unchanged.
		result.appendErrorInfo(str);
	}
}
