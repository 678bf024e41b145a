/*
 * Looks up default configuration strings by key in the serverconfdefault resource bundle, which is
 * loaded once when the class initializes.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import java.util.ResourceBundle;

public class ServerConfDefaultValueUtil {
	private static ResourceBundle prop;
	static {
		try {
			prop = ResourceBundle
					.getBundle("com.pelromex.mcwill.ems.be.platform.serverconf.serverconfdefault");
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	public static String getDefaultValue(final String key) {
		if (prop == null) {
			return null;
		}
		// A loaded bundle throws MissingResourceException for an unknown key rather than returning
		// null.
		return prop.getString(key);
	}

	public static String getDefaultValue(final String key, final String defvalue) {
		final String ret = getDefaultValue(key);
		if (ret == null) {
			return defvalue;
		}
		return ret;
	}
}
