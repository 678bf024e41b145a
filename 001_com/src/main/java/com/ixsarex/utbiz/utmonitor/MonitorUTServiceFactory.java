package com.ixsarex.utbiz.utmonitor;

/**
 * Hands out the one MonitorUTBiz of the server.
 */
public class MonitorUTServiceFactory {
	/**
	 * Created when the class loads, so every caller shares one MonitorUTBiz and its status map.
	 */
	private static final MonitorUTServiceFactory instance = new MonitorUTServiceFactory();

	private final MonitorUTBiz biz = new MonitorUTBiz();

	public static MonitorUTServiceFactory getInstance() {
		return instance;
	}

	public MonitorUTBiz getMonitorUTBiz() {
		return biz;
	}
}
