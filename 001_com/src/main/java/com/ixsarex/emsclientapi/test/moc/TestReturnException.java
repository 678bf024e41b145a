/*
 * Makes every data and software operation fail at once with ems-ext1015, the server-disconnect
 * code. Lifecycle calls, scheduling, and the perf-logging and statistics methods are not
 * overridden and keep the parent's behaviour. So login still succeeds and sets the shared static
 * login flag before these calls fail.
 */
package com.ixsarex.emsclientapi.test.moc;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.InnerConsts;
import com.ixsarex.emsclientapi.bts.SyncConfigureResult;
import com.ixsarex.emsclientapi.ut.UTIPListItem;

import java.util.List;

public class TestReturnException extends EMSAPIWraperTest {

	@Override
	public void dowloadBTSSoftware(long btsID, long nodeID, VersionInfo versionInfo, long timeout) throws EMSClientAPIException {
		// No wait happens before the throw, unlike the timeout variants, so the download fails
		// immediately whatever the timeout is.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public void dowloadUTSoftware(long eid, VersionInfo versionInfo, long downloadOverTimeMillis) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public List<BTS> getAllBTSInfo() throws EMSClientAPIException {
		// Lookups throw instead of returning empty or null, so callers never see the parent's
		// fixed BTS list.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public BTS getBTSInfo(long nodeId) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public BTS getBTSInfoyBtsID(long btsID) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public TConfCpe getCpeInfo(long utId) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public List<UTIPListItem> getIPList(long eid) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public long getNeRootType(int neType) throws EMSClientAPIException {
		// A primitive result like this long, or probeUT's int, gets no default value; the
		// exception is the only outcome.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public int probeUT(long eid) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public SyncConfigureResult synchronizeConfiguration(long btsId) throws EMSClientAPIException {
		// No SyncConfigureResult is produced, so the failure arrives as an exception, not as fail
		// items.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public void syncTemplate(long btsId, String oldTemplateName) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public void upgradeBTSSoftware(long btsId, long nodeID, VersionInfo installVersionInfo) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public VersionInfo uploadNeVersion(long btsId, String versionName) throws EMSClientAPIException {
		// Both upload methods fail before any VersionInfo is returned.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public VersionInfo uploadUtVersion(String fileName) throws EMSClientAPIException {
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

	@Override
	public void utSoftwareUpgrade(long btsId, long eid, VersionInfo versionInfo, long upgradeOverTimeMillis)
			throws EMSClientAPIException {
		// Same code as the other methods; subOperation is left unset here, unlike in the timeout
		// variants.
		throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
	}

}
