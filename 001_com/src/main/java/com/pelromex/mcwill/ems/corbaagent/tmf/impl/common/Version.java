/*
 * Version servant whose getVersion always returns the constant ver1.0.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl.common;

import mtnmVersion.Version_IPOA;

public class Version extends Version_IPOA {

	public String getVersion() {
		return "ver1.0";
	}

}
