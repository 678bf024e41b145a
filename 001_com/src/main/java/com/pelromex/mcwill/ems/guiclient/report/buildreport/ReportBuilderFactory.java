/*
 * Keeps one shared factory, created lazily under initLock, that turns a fully qualified class name
 * into a new report builder using that class's no-argument constructor.
 */
package com.pelromex.mcwill.ems.guiclient.report.buildreport;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

public class ReportBuilderFactory
{
	private static ReportBuilderFactory _instance;

	private static Object initLock = new Object();

	private ReportBuilderFactory()
	{

	}

	public static ReportBuilderFactory getInstance()
	{
		synchronized (initLock)
		{
			if (null == _instance)
			{
				_instance = new ReportBuilderFactory();
			}
		}
		return _instance;
	}

	public BuildReportBase getReportBuilder(String reportBuilder)
	{
		Class buildClass = null;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (null == loader)
		{
			loader = ReportBuilderFactory.class.getClassLoader();
		}
		try
		{
			buildClass = loader.loadClass(reportBuilder);
			// Any failure, such as an unknown name, no accessible no-argument constructor, or a
			// class that is not a BuildReportBase, is logged and handled, and null is returned, so
			// callers must check for null.
			return (BuildReportBase) buildClass.newInstance();
		} catch (Exception e)
		{
			ClientConst.logger.info(e);
			ExceptionHandler.handleException(e);
			return null;
		}
	}
}
