package com.ixsarex.hlr;

/**
 * Stand-in for the configuration of the HLR product's client module, which held the texts of the
 * HLR's OSS error codes. Those texts are not available here, so every look-up fails and the
 * caller (common.FrameCommon.getOssErrorCodeInfo) shows "oss" and the code.
 */
public class HLRConfig {
	public static String getErrorMessageBy(int errorCode) {
		throw new IllegalArgumentException("no text for OSS error code " + errorCode);
	}
}
