/*
 * Logs to the console or to a rotating file set under ./log, chosen once at construction, at INFO
 * and above. Exception and Throwable calls hand a task to one QueuedProcessor shared by all
 * instances, and the task builds the stack-trace text and logs it. Front-server exceptions become
 * a fixed text per error code, and MBeanException targets are queued as further tasks.
 */
package com.pelromex.mcwill.ems.util.log;

import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.util.QueuedProcessor;

import java.io.File;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.management.MBeanException;

public class APLogger extends Logger
{
	public static final int LOGGER_CONSOLE = 1;
	public static final int LOGGER_FILE = 10;
	private String loggerName;
	
	private String log_prefix;
	private static QueuedProcessor xexecutor=new QueuedProcessor();
	
	protected APLogger(Logger logger,int type)
	{
		// Only the wrapped logger's name and resource bundle name are taken; its handlers and
		// level are not copied.
		super(logger.getName(), logger.getResourceBundleName());
		loggerName = logger.getName();
		// With the system property log_prefix set to site this becomes site plus a separator,
		// giving files under ./log/site/; unset, it is empty and files go straight into ./log.
		log_prefix=System.getProperty("log_prefix")!=null?System.getProperty("log_prefix")+File.separator:"";
		
		// Any type other than the two constants adds no handler and sets no level.
		switch (type)
		{
		   case LOGGER_CONSOLE:  
		    	addConsoleHandler();
             break;
		   case LOGGER_FILE:  
		    	addFileHandler();
			 break;
		}
	}


	public void setLogOff()
	{
		this.setLevel(Level.OFF);
	}

	private  void addFileHandler()
	{
		try
		{
			this.setLevel(Level.INFO);
			// This block configures the logger with handler and formatter
			File dir=new File("."+File.separator+"log"+File.separator+log_prefix);
			if (dir.exists()==false)
			{
				// mkdirs creates ./log and the prefix folder together, so the FileHandler below
				// finds its folder.
				dir.mkdirs();
				System.out.println("new dir");
			}
			// At most 100000 bytes per file, 10 files rotated, appending on restart; as the count
			// exceeds one the handler adds a generation suffix, e.g. ./log/reporter0.log.0.
			Handler fh = new FileHandler("."+File.separator+"log"+File.separator+""+log_prefix+loggerName+"%u.log",100000,10,true);

			fh.setFormatter(new SimpleFormatter());
			addHandler(fh);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void addConsoleHandler()
	{
		try
		{
			this.setLevel(Level.INFO);
			// This block configures the logger with handler and formatter
			Handler fh = new ConsoleHandler();
			fh.setFormatter(new SimpleFormatter());
			addHandler(fh);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
	}

	public void turnOff()
	{
		this.setLevel(Level.OFF);
	}

	public void info(final Exception fe)
	{
		xexecutor.schedule(new Runnable()
				{
					public void run()
					{
						infoInnel(fe);
					}
				});

	}
	/**
	 * Front-server exceptions log only their code text, without message or stack; others log
	 * toString plus one frame per line at WARNING.
	 */
	private void infoInnel(Exception fe)
	{
	
		
		if (isCorbaException(fe))
		{
			this.log(Level.WARNING,"###start###: "+this.getCorbaExceptionStr(fe));
		}
		else
		{
			String str="###start-Exception###: "+fe.toString()+"\r\n";
			for (int i = 0; i < fe.getStackTrace().length ; i++)
				str+=fe.getStackTrace()[i].toString()+"\r\n";
			this.log(Level.WARNING,str);
			if (fe instanceof MBeanException)
			{
				Exception cause=((MBeanException)fe).getTargetException();
				if (cause!=null)
				{
					this.log(Level.WARNING,"###cause by###");
					// The cause goes through info, so it is queued as a new task and logged after
					// the marker line written here.
					info(cause);
				}
			}
		}
	}
	
	public void infoThrowable(final Throwable fe)
	{
		xexecutor.schedule(new Runnable()
				{
					public void run()
					{
						infoThrowableInnel(fe);
					}
				});

	}
	private void infoThrowableInnel(Throwable fe)
	{	  
		
			String str="###start-Throwable###: "+fe.toString()+"\r\n";
			for (int i = 0; i < fe.getStackTrace().length ; i++)
				str+=fe.getStackTrace()[i].toString()+"\r\n";
			
			// This is the inherited Logger.info(String), so throwables are logged at INFO, not
			// WARNING, and no cause is followed.
			info(str);
		
	}


	private boolean isCorbaException(Exception fe)
	{
		boolean iscorba=false;
		if (fe instanceof FrontServerException)
			iscorba=true;
		return iscorba;
	}
	private String getCorbaExceptionStr(Exception fe)
	{
		String errStr="";
		if (fe instanceof FrontServerException)
		{  FrontServerException eie=(FrontServerException) fe;
		  // Codes 0 to 6 map to fixed names; any other, e.g. 9, gives FrontServerException:unknown
		  // Exception,errcode=9.
		  switch (eie.iType)
		  {
			case 0:
					errStr="FrontServerException:FRONT_DEFAULT_EXCEPTION";
				break;
		    case 1:
		    		errStr="FrontServerException:FRONT_DECODE_EXCEPTION"; 
		    	break;
			case 2:
					errStr="FrontServerException:FRONT_BTS_NOT_INIT_EXCEPTION"; 
				break;
			case 3:
					errStr="FrontServerException:FRONT_TIMEOUT_EXCEPTION"; 
				break;
			case 4:
					errStr="FrontServerException:FRONT_BTS_DISCONNECT_EXCEPTION"; 
				break;
			case 5:
					errStr="FrontServerException:FRONT_DISCONNECT_EXCEPTION"; 
				break;
			case 6:
					errStr="FrontServerException:FRONT_SESSION_INVALID_EXCEPTION"; 
				break;
			default:
					errStr="FrontServerException:unknown Exception,errcode="+eie.iType; 
				break;	
		  }
		}
		return errStr;
	}
	
	public void config(final Exception fe)
	{
		xexecutor.schedule(new Runnable()
				{
					public void run()
					{
						configInnel(fe);
					}
				});
	}
	
	private void configInnel(Exception fe)
	{
		// CONFIG is below INFO, the level both handler setups give the logger, so these records
		// are dropped unless the level is lowered.
		this.log(Level.CONFIG,"###start###");
		for (int i = 0; i < fe.getStackTrace().length ; i++)
			this.log(Level.CONFIG,fe.getStackTrace()[i].toString());
		if (fe instanceof MBeanException)
		{
			Exception cause=((MBeanException)fe).getTargetException();
			if (cause!=null)
			{
				this.log(Level.CONFIG,"###cause by###");
				config(cause);
			}
		}
	}
	
}
