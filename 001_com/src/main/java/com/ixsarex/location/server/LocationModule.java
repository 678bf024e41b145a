/*
 * Lazy singleton that starts the location server. start sets a system property, configures log4j
 * with file watching, loads a Spring XML context from a path relative to the working directory,
 * takes its dataSource bean, and registers a JVM shutdown hook that closes the context. main runs
 * start and exits the JVM if it throws.
 */
package com.ixsarex.location.server;

import com.ixsarex.location.server.dao.DaoFactory;

import java.io.File;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * 
 * 同为模块的启动者，单件，负责统帅其他模块的启动，负责文件容器的解析和获取 
 *
 */
public class LocationModule

{

	/**
	 * Static so the ShutdownHook can reach it. It stays null until start builds the context.
	 */
	private static FileSystemXmlApplicationContext context;

	private DataSource dataSource;

	// singleton
	private static LocationModule instance = null;


	/**
	 * Set only through the setter; start does not fill it.
	 */
	private DaoFactory daofactory;

	public DataSource getDataSource()
	{
		return dataSource;
	}

	public void setDataSource(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}


	public DaoFactory getDaofactory()
	{
		return daofactory;
	}

	public void setDaofactory(DaoFactory daofactory)
	{
		this.daofactory = daofactory;
	}

	private LocationModule()
	{
	}

	public static LocationModule getInstance()
	{
		// Creates the instance on the first call; later calls return that same object.
		if (null == instance)
		{
			instance = new LocationModule();
		}
		return instance;
	}
	
	/**
	 * Locatiobn的定时任务初始化
	 */
	public void timetaskInit()
	{

	}

	public void start() throws Exception

	{
		// Set before the Spring context is built, so beans created during start can already read
		// it.
		System.getProperties().setProperty("udpasync_retrytime", "0");
		Logger logger = null;
		try
		{
			// log4j re-reads this file every 10000 ms, so logging changes apply without a restart.
			PropertyConfigurator.configureAndWatch("conf/plugins/location/log4j.properties", 10000);
			logger = Logger.getLogger(LocationModule.class);
			logger.info("Start location Server...");
			
			// 创建配置类
			String filename = "conf" + File.separator + "plugins" + File.separator + "location"
			+ File.separator + "plugin.xml";
			
			// Relative path, so start must run with the installation root as the working
			// directory.
			context = new FileSystemXmlApplicationContext(filename);

			dataSource = (DataSource) context.getBean("dataSource");
			
		
			// 钩子函数，关闭退出
			ShutdownHook shutdownHook = new ShutdownHook();
			// The hook closes the Spring context at JVM exit, including after the System.exit call
			// of main.
			Runtime.getRuntime().addShutdownHook(shutdownHook);

		}
		catch (Exception e)
		{
			// logger is still null if log4j configuration itself failed.
			if (null != logger)
			{
				logger.error("Failed to start server:", e);
			}
			
			e.printStackTrace();
			// The failure goes to the caller: the EMS server (BEModule) reports it and keeps
			// running; main ends its JVM.
			throw e;
		}
	}


	class ShutdownHook extends Thread
	{

		@Override
		public void run()
		{

			// context is null if start failed before the Spring context was created.
			if (null != context)
			{
				try
				{
					context.close();
				}
				catch (Exception e)
				{

					e.printStackTrace();
				}

			}

		}
	}

	public static void main(String[] args)
	{
		try
		{
			LocationModule.getInstance().start();
		}
		catch (Exception e)
		{
			// Exits with status 0 even on failure, so the exit code does not show the error.
			System.exit(0);
		}
		System.out.println("location success");

	}

}
