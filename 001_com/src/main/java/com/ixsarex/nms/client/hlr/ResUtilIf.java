/*
 * Resource lookup, message output and a URL source, which ResUtil forwards to once a client
 * installs an implementation.
 */
package com.ixsarex.nms.client.hlr;

import java.net.URL;

/**
 * 资源获取工具接口，主要是为了方便别的应用（方便国际化）
 * 
 *
 */
public interface ResUtilIf {

	public boolean init();
	
	public void info(String msg);
	
	public String getStrRes(String key);
	
	/**
	 * 获取String类型资源
	 */
	public String getString(String key);
	public URL getURL() throws Exception;
	
}
