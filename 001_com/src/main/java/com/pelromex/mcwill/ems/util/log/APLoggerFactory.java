/*
 * Hands out one APLogger per name, building it on first request and caching it in a map for later
 * calls; getInstance gives a lazily created shared factory.
 */
package com.pelromex.mcwill.ems.util.log;

import java.util.HashMap;
import java.util.logging.Logger;

public class APLoggerFactory 
{

	private HashMap manager;
	private static APLoggerFactory _facotry;

	public APLoggerFactory()
	{
		init();
	}
	
	private void init() 
	{
		manager = new HashMap();	
	}
	
	public static APLoggerFactory getInstance()
	{
		if (_facotry == null)
			_facotry = new APLoggerFactory();
		return _facotry;
	}
	
	/**
	 * The type only counts on first creation: after getLogger("a", LOGGER_CONSOLE), getLogger("a")
	 * returns that console logger.
	 */
	public APLogger getLogger(String name, int type) 
	{
		APLogger log = (APLogger)manager.get(name);
		if (log == null)
		{
			log = new APLogger(Logger.getLogger(name), type);
			manager.put(name, log);
		}
		return log;
	}
	
	public APLogger getLogger(String name) 
	{
		APLogger log = (APLogger)manager.get(name);
		if (log == null)
		{
			log = new APLogger(Logger.getLogger(name), APLogger.LOGGER_FILE);
			manager.put(name, log);
		}
		return log;
	}
	
	public static void main(String[] args)
	{
		APLoggerFactory.getInstance().getLogger("reporter", APLogger.LOGGER_FILE).info("info");
		
	}
}
