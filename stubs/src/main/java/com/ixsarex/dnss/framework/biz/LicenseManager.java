package com.ixsarex.dnss.framework.biz;

/**
 * Stand-in for the DNSS licence library. There is no licence here, so it always refuses: parse
 * fails and every device threshold counts as reached.
 */
public class LicenseManager {
	private static final LicenseManager instance = new LicenseManager();

	private String licenseFile;

	public static LicenseManager getInstance() {
		return instance;
	}

	public void init(String licenseFile) {
		this.licenseFile = licenseFile;
	}

	public void parse() throws Exception {
		throw new Exception("no valid licence in " + licenseFile);
	}

	public boolean hasReachDeviceThreshold(String product, int count) {
		return true;
	}
}
