/*
 * Initialises the HLR module once per process under a lock, passing "zh" when the platform
 * property is "cn" in any letter case and the property value otherwise. A failure is printed and
 * logged and returns false, leaving isInited unset so the next call tries again.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.shlrut.ShlrUTService;
import com.ixsarex.hlr.HLRModule;

public class OSSToolUtil {

	private static boolean isInited = false;
	private static Object mutex = new Object();

	public static boolean initOSSUtil() {
		synchronized (mutex) {
			if (isInited)
				return true;
			
			try {
				HLRModule.getInstance().initialize(
						SystemConst.getProperty("platform").equalsIgnoreCase("cn") ? "zh" : SystemConst.getProperty("platform"));
				isInited = true;
				return true;
			} catch (Throwable t) {
				t.printStackTrace();
				ShlrUTService.SHLRUT_LOGGER.infoThrowable(t);
				
			}
			return false;
		}
		

	}

}
