/*
 * Lazily created singleton that copies script output into per-session files. A FileWriter must be
 * registered in filewriters under the session id before output arrives. Each update writes and
 * flushes one chunk to that writer. When a chunk ends with the configured scriptComplete text, the
 * writer is removed and closed.
 */
package com.pelromex.mcwill.ems.webclient.util;

import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.io.FileWriter;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class ScriptResultController implements Observer
{
	private static Object lockObj=new Object();
	private static ScriptResultController _instance;
	/**
	 * Only these four overrides are synchronized on the map; other map methods, and check-then-act
	 * sequences across calls, are not.
	 */
	public HashMap filewriters=new HashMap()
	{
		public synchronized Object put(Object key, Object value) { return super.put(key, value); }
		public synchronized Object get(Object key) { return super.get(key); }
		public synchronized Object remove(Object key) { return super.remove(key); }
		public synchronized boolean containsKey(Object key) { return super.containsKey(key); }
	};
	private ScriptResultController()
	{
		
	}
	public static ScriptResultController getInstance()
	{
		synchronized (lockObj)
		{
			if(null==_instance)
			{
				_instance=new ScriptResultController();
			}
		}
		return _instance;
	}
	public void update(Observable o, Object arg)
	{
		try
		{
			  ScriptFileDo sfd=(ScriptFileDo)o;
			  String result =(String)arg;
			  String uid=sfd.getSessionID();
			  // With no writer for this session fw is null, and the resulting exception is caught
			  // below and only logged.
			  FileWriter fw=(FileWriter)filewriters.get(uid);
			  fw.write(result);
			  fw.flush();
			  if(result.endsWith(WebClientUtil.getProperty("climainframe","scriptComplete")))
			  {
				  filewriters.remove(uid);
				  fw.close();
			  }
			
		} catch (Exception ex)
		{
			WebUtil.SystemLogger.info(ExceptionHandlerFactory.getHandler().handle(ex));
		}
	}

}
