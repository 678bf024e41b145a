/*
 * Static front for a single ResUtilIf. The client installs one implementation through setUtilIf,
 * and every other method forwards straight to it, so it must be installed before any lookup.
 */
package com.ixsarex.nms.client.hlr;

import java.net.URL;

/**
 * 资源获取工具类，需要客户初始化(不可以重复初始化)
 * 
 *
 */
public class ResUtil {

	private static ResUtilIf utilIf = null;

	/**
	 * 设置资源获取工具
	 */
	public static void setUtilIf(ResUtilIf rif) {
		// Only the first non-null tool is kept and later calls are ignored; a null argument leaves
		// the slot open.
		if (utilIf == null) {
			ResUtil.utilIf = rif;
		}
	}
	
	/**
	 * 打印信息
	 */
	public static void info(String msg) {
		utilIf.info(msg);
	}
	
	/**
	 * 获取string资源
	 */
	public static String getStrRes(String key) {
		return utilIf.getStrRes(key);
	}
	/**
	 * 获取String类型资源
	 */
	public static String getString(String key) {
		return utilIf.getString(key);
	}
	public static URL getURL() throws Exception {
		return utilIf.getURL();
	}
	
}
