/*
 * Gives the HLR client its ResUtilIf hooks. init sets up PropertyConfig and returns false with a
 * log entry on failure. Resource lookups return the key itself, and the configuration file is
 * conf/hlr/TVconfig.xml relative to the working directory.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.nms.client.hlr.ResUtilIf;
import com.ixsarex.nms.client.hlr.compositeType.PropertyConfig;

import java.io.File;
import java.net.URL;

public class ResUtilImpl implements ResUtilIf {
	public static APLogger hlr_log = APLoggerFactory.getInstance()
			.getLogger("Shlr_Ut_hlr", 10);

	public boolean init() {
		try {
			PropertyConfig.newInstance().init();
			return true;
		} catch (Exception e) {
			hlr_log.info("init shlr if failed:");
			hlr_log.info(e);
			return false;
		}
	}

	public void info(String str) {
		hlr_log.info(str);
	}

	/**
	 * Both getStrRes and getString return their argument unchanged, so keys are never translated.
	 */
	public String getStrRes(String strKey) {
		return strKey;
	}

	public String getString(String s){
		return getStrRes(s);
	}
	public URL getURL() throws Exception {
		return new File("conf" + File.separator + "hlr" + File.separator
				+ "TVconfig.xml").toURL();

	}

}
