package com.ixsarex.hlr;

/**
 * Stand-in for the HLR client module of the HLR product: only takes the language of its texts
 * ("zh" or "en"); the OSS message codec itself is the project's (nms.client.hlr).
 */
public class HLRModule {
	private static final HLRModule instance = new HLRModule();

	public static HLRModule getInstance() {
		return instance;
	}

	public void initialize(String language) {
		if (!"zh".equals(language) && !"en".equals(language)) {
			throw new IllegalArgumentException("unsupported language: " + language);
		}
	}
}
