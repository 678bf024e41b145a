/*
 * Boots the status module: main takes the lazily created singleton and calls start, which loads a
 * Spring file-system XML context from a relative config path when that file exists and registers a
 * JVM shutdown hook that closes it. The context sits in a static field shared by start and the
 * hook. start logs, prints and rethrows any failure, while main only prints it and still prints
 * its success line.
 */
package com.ixsarex.nestatus;

import java.io.File;

import org.apache.log4j.Logger;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class NeStatusModule {
	private static FileSystemXmlApplicationContext ctx = null;
	
	private static NeStatusModule instance = null;
	
	private static Logger log = Logger.getLogger(NeStatusModule.class);
	
	private NeStatusModule() {
	}
	
	public static NeStatusModule getInstance() {
		if (instance == null) {
		    instance = new NeStatusModule();
		}
		return instance;
	}
	
	public void start() throws Exception {
	    try {
			// The path is relative to the working directory, e.g.
			// conf/plugins/nestatus/applicationContext.xml on Unix.
			String springFilePath = "conf" + File.separator + "plugins" + File.separator
			    + "nestatus" + File.separator + "applicationContext.xml";
			File vFile = new File(springFilePath);
			if (vFile.exists()) {
			    ctx = new FileSystemXmlApplicationContext(springFilePath);
			}
			// The hook is registered even when no context file was found, and then does nothing.
			ShutdownHook sd = new ShutdownHook();
		    Runtime.getRuntime().addShutdownHook(sd);
	    } catch (Exception ex) {
        	if (log != null) {
            	log.error("Failed to start server:", ex);
        	}
        	ex.printStackTrace();
	        throw ex;
	    }
	}

	class ShutdownHook extends Thread {
		public void run() {
	        if (ctx != null) {
	        	try {
		        	ctx.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }
	    }
	}
	
	public static void main(String[] agrs)
	{
		NeStatusModule main=NeStatusModule.getInstance();
		try {
			main.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("ne status service success");
	}

}
