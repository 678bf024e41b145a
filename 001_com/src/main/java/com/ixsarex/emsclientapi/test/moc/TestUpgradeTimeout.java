/*
 * Makes utSoftwareUpgrade wait upgradeOverTimeMillis on an object that nothing notifies, then
 * throw "ems0" with subOperation utSoftwareUpgrade. Every other call keeps the parent's behaviour.
 */
package com.ixsarex.emsclientapi.test.moc;

import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.ixsarex.emsclientapi.EMSClientAPIException;

public class TestUpgradeTimeout extends EMSAPIWraperTest {

	@Override
	public void utSoftwareUpgrade(long btsId, long eid, VersionInfo versionInfo, long upgradeOverTimeMillis)
			throws EMSClientAPIException {
		Object ojb = new Object();
		synchronized (ojb) {
			try {
				ojb.wait(upgradeOverTimeMillis);
			} catch (Exception e) {
			}
		}
		EMSClientAPIException exception = new EMSClientAPIException("ems" + 0);
		exception.setSubOperation("utSoftwareUpgrade");
		throw exception;
	}

}
