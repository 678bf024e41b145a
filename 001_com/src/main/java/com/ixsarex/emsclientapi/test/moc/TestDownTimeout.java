/*
 * Makes both software downloads block for their timeout and then throw "ems" + 0 = "ems0", with
 * subOperation set to the method name.
 */
package com.ixsarex.emsclientapi.test.moc;

import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.ixsarex.emsclientapi.EMSClientAPIException;

public class TestDownTimeout extends EMSAPIWraperTest {

	@Override
	public void dowloadBTSSoftware(long btsID, long nodeID, VersionInfo versionInfo, long timeout) throws EMSClientAPIException {
		Object ojb = new Object();
		synchronized (ojb) {
			try {
				// Nothing else can notify this local object, so the wait runs the full timeout. A
				// timeout of 0 waits without limit. A negative timeout throws
				// IllegalArgumentException, which the catch swallows before the method throws.
				ojb.wait(timeout);
			} catch (Exception e) {
			}
		}
		EMSClientAPIException exception = new EMSClientAPIException("ems" + 0);
		exception.setSubOperation("dowloadBTSSoftware");
		throw exception;
	}

	@Override
	public void dowloadUTSoftware(long eid, VersionInfo versionInfo, long downloadOverTimeMillis) throws EMSClientAPIException {
		Object ojb = new Object();
		synchronized (ojb) {
			try {
				ojb.wait(downloadOverTimeMillis);
			} catch (Exception e) {
			}
		}
		EMSClientAPIException exception = new EMSClientAPIException("ems" + 0);
		exception.setSubOperation("dowloadUTSoftware");
		throw exception;
	}

}
