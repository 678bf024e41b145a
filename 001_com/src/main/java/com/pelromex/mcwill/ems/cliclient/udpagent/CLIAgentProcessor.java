/*
 * Runs CLI command text on behalf of a remote agent. The factory loads the allowed command names
 * once into a static table, logs in with the configured agent credentials, and builds a data model
 * that holds the commands, resource types and config types. A caller first checks a login line
 * with userValidate, which also sets the shared output mode. It then passes each command to
 * Process, which parses it against the allowed table and, in parse mode, wraps any reply that
 * lacks the response header in begin, error and end lines.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.cliclient.resource.InitResourceType;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

public class CLIAgentProcessor implements IMsgProcessor {
    public final static int MODE_DISPLAY = 0;
	public final static int MODE_PARSE = 1;
	public final static char SPLIT_CHAR = (char)1;
	public final static char CR_CHAR = (char)3;
	/**
	 * Static, so one mode is shared by every processor; userValidate overwrites it on each login
	 * check.
	 */
	private static int output_mode = MODE_DISPLAY;
	public static APLogger CLI_AGENT_LOGGER = APLoggerFactory.getInstance().getLogger("Cli_Agent_Logger", 10);
	private CLIDataModel model;
	/**
	 * Maps each allowed command name to itself and is handed to the parser on every Process call;
	 * it is filled only on the first factory call that finds it empty.
	 */
	private static Hashtable cmds = new Hashtable();

	public static int getOutputMode() {
		return output_mode;
	}

	public static void setOutputMode(int outputMode) {
		output_mode = outputMode;
	}

	/**
	 * Drops every line feed and turns each carriage return into CR_CHAR, so "a\r\nb" becomes "a",
	 * char 3, "b" on one line; a null input throws at input.length().
	 */
	public static String covertCR(String input){
    	StringBuffer retval = new StringBuffer();
    	for(int i=0;i<input.length();i++){
    		char ch = input.charAt(i);
    		if (ch!='\r'&&ch!='\n'){
    			retval.append(ch);
    		}else if (ch=='\r'){
    			retval.append(CR_CHAR);
    		}
    	}
    	return retval.toString();
    }

	/**
	 * Starts the services, builds a processor, prints the result of a sample login check, then
	 * runs the same command in an endless loop.
	 */
	public static void main(String [] args) throws Exception {
		init();
		CLIAgentProcessor processor = createCliAgentProcessor();
		System.out.println(processor.userValidate("login username \"Admin\" password \"Admin\" mode 1"));
		while(true){
			handle("BTSVersionInfo",processor);
		}
	}
	
	/**
	 * Returns only the first line of p.properties in the working directory.
	 */
	static String getCmd() throws Exception{
		File file = new File("p.properties");
		DataInputStream din = new DataInputStream(new FileInputStream(file));
		return din.readLine();
	}

	/**
	 * Loads the property sets, starts the service manager under the name "servicecliclient" and
	 * throws if its init fails, then blocks for up to five seconds before returning.
	 */
	static void init() throws Exception{
		SystemConst.initProperties();
		SystemConst.setProperty("platform", "en");
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ServiceMan.getInstance().setFileName(
				"servicecliclient");
		if (!ServiceMan.getInstance().init()) {
			throw new Exception("ServiceMan init fail!");
		}

		ServiceMan.getInstance().start();
		String lock = "";
		synchronized (lock) {
			lock.wait(5000);
		}
	}

	static void handle(String cmd,CLIAgentProcessor processor){
			String rslt = processor.Process(cmd);

			System.out.println("input:\r\n"+cmd+"\r\noutput:\r\n"+rslt);
	}

	/**
	 * Private, so instances are built only through createCliAgentProcessor.
	 */
	private CLIAgentProcessor(CLIDataModel model){
		this.model = model;
	}

	public static CLIAgentProcessor createCliAgentProcessor() throws Exception{
		// Locking on cmds means concurrent first calls load the file once; only the keys are kept
		// and the values are ignored.
		synchronized(cmds){
			// If the file has no entries the table stays empty, so every later call reads the file
			// again.
			if (cmds.entrySet().size()==0){
				FileInputStream inStream = new FileInputStream("conf"+File.separator+"CLIAgentCommands.properties");
				Properties p = new Properties();
				p.load(inStream);
				Object[] cmdSet = p.entrySet().toArray();
				for(int i=0;i<cmdSet.length;i++){
					Map.Entry entry = (Map.Entry)cmdSet[i];
					cmds.put(entry.getKey(),entry.getKey());
				}
			}
		}
		CLIAgentProcessor retval = new CLIAgentProcessor(new CLIDataModel());
		// Every call logs in again, and the new session id replaces the earlier one in
		// ClientConst.
		login();
		retval.getModel().setFrameLevel(3);
		if (!new InitCommands(retval.getModel()).init()) {
			throw new Exception("InitCommands init fail!");
		}
		// the resource and config types too, as the CLI window loads them (ResourceTypes, ExportConfig)
		new InitResourceType(retval.getModel()).init();
		new InitConfigType(retval.getModel()).init();
		return retval;
	}

	/**
	 * Logs in as a CLI user from the local host address, using the name and encrypted password
	 * from the "cliagentloginname" and "cliagentloginpassword" properties.
	 */
	public static void login() throws Exception{
		String ip = InetAddress.getLocalHost().getHostAddress();
		String sessionID = UserSecurityModel.getInstance().login(
				ClientConst.getProperty("cliagentloginname"),
				CipherUtil.getInstance().encrypt(
						ClientConst.getProperty("cliagentloginpassword")),
				ip, UserType.CLI);
		ClientConst.setProperty("sessionid", sessionID); // 记录sessionID
		UserSecurityModel.logger_gui.info("CLI agent login successful! sessionID:["+sessionID+"]"); // 输出GUI日志
	}

	/**
	 * Returns true only when the whole input parses as one login command with nothing left over
	 * and the stored user's id and password equal the given ones; "login username "Admin" password
	 * "Admin" mode 1" sets MODE_PARSE.
	 */
	public boolean userValidate(String input) throws Exception {
	    CommandParser parser = new CommandParser(model);
		String endStr = parser.scriptParserOnly(input);
		if (!endStr.trim().equals("")){
		    CLI_AGENT_LOGGER.info("Agent valid:"+endStr.trim());
			return false;
		}else{
		   if (!parser.getCommand().getName().equals("login")){
		       CLI_AGENT_LOGGER.info("Agent valid: invalid command name-"+input);
			   return false;
		   }else{
			   String username=parser.getOptionValue("username");
			   String password=parser.getOptionValue("password");
			   String mode=parser.getOptionValue("mode");
			   // The mode is set before the credentials are checked, so a rejected login still
			   // changes it; a missing mode means display, and a non-numeric one throws
			   // NumberFormatException.
			   if (mode==null){
		       CLIAgentProcessor.setOutputMode(CLIAgentProcessor.MODE_DISPLAY);
			   }else{
			       CLIAgentProcessor.setOutputMode(Integer.parseInt(mode));
			   }
			   UserManager um=new UserManager();
			   User user=(User)MBeanAdaptor.getMBeanAdaptor().invoke(um,"getUser",new Object[]{username},new String[]{"java.lang.String"});
			   if (!user.getUserId().equals(username)||(!user.getPassword().equals(password))){
		           CLI_AGENT_LOGGER.info("Agent valid: invalid username or password name-"+username);
				   return false;
			   }else{
				   return true;
			   }
		   }
		}
	}



	/**
	 * Returns parser output as is in display mode; in parse mode a reply of "Unknown" becomes
	 * "CLI_RSP_BEGIN\r\nCLI_ERROR(1):Unknown\r\nCLI_RSP_END\r\n".
	 */
	public String Process(String input){

		String retval = "";
		// The ping shortcut applies only in parse mode and skips the parser; in display mode
		// "ping" is parsed like any command.
		if(input.trim().equals("ping")&&getOutputMode()==MODE_PARSE){
			  retval="CLI_RSP_BEGIN"+"\r\n"+
			  		"CLI_OK:Operation Successful."+"\r\n"+
					"CLI_RSP_END"+"\r\n";
		}else{
		try{
			CommandParser parser = new CommandParser(model);
			retval = parser.scriptParser(input,cmds);
			if(getOutputMode()==MODE_PARSE&&!retval.startsWith("CLI_RSP_BEGIN\r\n")){
				String err="CLI_RSP_BEGIN\r\n"+
				   "CLI_ERROR(1):"+retval+"\r\n";
				err+="CLI_RSP_END\r\n";
				retval=err;
			}
		}catch(Exception ex){
			// Exceptions raised while parsing become a returned message, wrapped the same way in
			// parse mode, rather than being thrown to the caller.
			retval = ExceptionHandler.handleException(ex);
			if(getOutputMode()==MODE_PARSE){
				String err="CLI_RSP_BEGIN\r\n"+
				   "CLI_ERROR(1):"+retval+"\r\n";
				err+="CLI_RSP_END\r\n";
				retval=err;
			}
		}
		}
		return retval;
	}


	public CLIDataModel getModel(){
		return model;
	}

}
