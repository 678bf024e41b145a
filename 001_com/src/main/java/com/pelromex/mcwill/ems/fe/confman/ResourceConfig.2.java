package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Front-end entry point for pushing configuration to base stations. Every public method first
 * checks that the session is valid and then that it holds privilege for this service, throwing
 * before any other work is done.
 */
public class ResourceConfig implements IResourceConfig {

	@Override
	public ArrayList confPerflogging(ArrayList Ids, TConfPerflogging request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		// An empty Ids list yields an empty result; a non-Long element throws ClassCastException
		// and aborts the whole call.
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				// Each BTS gets its own copy of the template so that setting the Id does not alter
				// the shared request or the copies sent to other stations.
				TConfPerflogging config = (TConfPerflogging) ObjectCopy.copy(request);
				config.setId(Id);
				BTS bts = getBTS(Id);
				try {
					result_array.add(new Integer(bts.asyncconfTConfPerflogging(UserId, config, bid)));
				} catch (BERequestException be) {
					ConfigConstant.logger.info(be);
					// Error code 1 from the back end is reported as -6 so the caller can tell it
					// apart from other request failures, which all map to 1.
					if (be.getError_code() == 1) {
						result_array.add(new Integer(-6));
					} else {
						result_array.add(new Integer(1));
					}
					continue;
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
					continue;
				}
				// Versions that support it also get the real-time performance switch
				final long btsType = getBTSType(Id);
				// The real-time switch is pushed only after the main perf-logging request was
				// accepted; the continue statements in the catch blocks skip this step for any BTS
				// whose main request failed.
				if (ServerConfConst.getInstance().isConfigSupportByConfId(btsType, "realtime_pf_switch", bts.getSoftwareVersion())) {
					try {
						// Reloads the stored record by the template's Id into the local variable
						// only; the switch itself is sent with the per-BTS copy built above, not
						// with the reloaded record.
						request = TConfPerfloggingDAO.getInstance().load(request.getId());
						bts.asyncconfRealTimePfSwitch(UserId, config);
					} catch (BERequestException e) {
						ConfigConstant.logger.info(e);
					} catch (Exception e) {
						ConfigConstant.logger.info(e);
					}
				}
			}
		}
		return result_array;
	}

	@Override
	public void confQos(ArrayList Ids, ArrayList qoss, String SessionId)
			throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}

		// Only a CPE privilege level of exactly 1 may change QoS; any other level is refused
		// before validation.
		if (ResourceManager.getPrivilgeOfCPE(SessionId) != 1) {
			throw new NoPrivilegeAccessResourceException(3);
		}

		// Every Id is validated before anything is sent, so one invalid entry rejects the whole
		// batch and no BTS is configured.
		for (int i = 0; i < Ids.size(); i++) {
			ValidateResult vr = ValidateFactory.getValidator().validateObject(Ids.get(i));
			if (vr.getErrorObjectKey() != null
					&& vr.getErrorObjectKey().size() > 0) {
				ValidateException ve = new ValidateException();
				ve.setObject(Ids.get(i));

				ve.setErrorPropertyList(vr.getErrorObjectKey());
				throw ve;
			}
		}

		BEModule.getInstance().getBTSGeneral().confTConfTos(getUserId(SessionId), Ids, qoss);
	}

	@Override
	public ArrayList confResmanagementpolicy(ArrayList Ids, TConfResmanagementpolicy request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		// Besides the field checks, this request type also has to pass the special cross-field
		// validation; both must pass before any BTS is contacted.
		ValidateResult svr = ValidateFactory.getValidator().validateSpecialObject(request);
		if (!svr.isCorrect()) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(svr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				TConfResmanagementpolicy config = (TConfResmanagementpolicy) ObjectCopy.copy(request);
				config.setId(Id);
				// getBTS is outside the try, so an exception from it propagates and stops the
				// loop, unlike the temperature-monitor and later methods.
				BTS bts = getBTS(Id);
				try {
					result_array.add(new Integer(bts.asyncconfTConfResmanagementpolicy(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public ArrayList confTemperaturemonitor(ArrayList Ids, TConfTemperaturemonitor request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		ValidateResult svr = ValidateFactory.getValidator().validateSpecialObject(request);
		if (!svr.isCorrect()) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(svr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				TConfTemperaturemonitor config = (TConfTemperaturemonitor) ObjectCopy.copy(request);
				config.setId(Id);
				// Here getBTS sits inside the try, so a lookup failure is reported as 1 for that
				// Id instead of aborting the remaining Ids.
				try {
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfTemperaturemonitor(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public void confUtservicedescriptor(ArrayList idList, ArrayList request, String sessionId) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// As with QoS, descriptor changes need CPE privilege level 1.
		if (ResourceManager.getPrivilgeOfCPE(sessionId) != 1) {
			throw new NoPrivilegeAccessResourceException(3);

		}
		if (request == null) {
			request = new ArrayList();
		}

		for (int i = 0; i < idList.size(); i++) {
			Object o = idList.get(i);
			ValidateResult vr = ValidateFactory.getValidator().validateObject(o);
			if (!vr.isCorrect()) {
				ValidateException ve = new ValidateException();
				ve.setObject(o);
				ve.setErrorPropertyList(vr.getErrorObjectKey());
				throw ve;
			}
		}
		long UserId = getUserId(sessionId);
		// The cleanup below is queued only after the descriptors have been written, so the
		// subquery sees the updated descriptor table.
		BEModule.getInstance().getBTSGeneral().confTConfUtservicedescriptor(UserId, idList, request);
		{
			// Reset CPEs whose service descriptor no longer exists
			IThreadPoolRunnable rable = new IThreadPoolRunnable() {

				public void run() {
					try {
						// Selects every CPE whose Descriptor matches no existing descriptor Id;
						// the list may be null, which is treated as nothing to reset.
						List tmpList = TConfCpeDAO.getInstance().find("from TConfCpe s where s.Descriptor not in (select d.Id from TConfUtservicedescriptor d)");
						if (tmpList != null) {
							for (int i = 0; i < tmpList.size(); i++) {
								TConfCpe value = (TConfCpe) tmpList.get(i);
								value.setDescriptor(new Integer(0));
								TConfCpeDAO.getInstance().update(value);
							}
						}
					} catch (Exception e) {
						ResourceConstant.logger.info(e);
					}
				}

				@Override
				public Object[] getInitData() {
					return null;
				}

				@Override
				public void runIt(Object[] initData) {
					this.run();

				}

			};
			ThreadPoolManager.getInstance().runIt(rable);
		}
	}

	@Override
	public ArrayList confAirlinkmiscellaneousset(ArrayList Ids, TConfAirlinkmiscellaneousset request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				try {
					TConfAirlinkmiscellaneousset config = (TConfAirlinkmiscellaneousset) ObjectCopy.copy(request);
					config.setId(Id);
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfAirlinkmiscellaneousset(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public ArrayList confBillingdata(ArrayList ids, TConfBillingdata request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < ids.size(); i++) {
			Long Id = (Long) ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				try {
					TConfBillingdata config = (TConfBillingdata) ObjectCopy.copy(request);
					config.setId(Id);
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfBillingdata(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}
			}
		}
		return result_array;
	}

	@Override
	public TConfAirlinkmiscellaneousset getAirlinkmiscellaneoussetConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}

		try {
			// Initialises the DAO layer before querying. The Id is concatenated into the query
			// text; a null Id produces "s.Id=null".
			_RootDAO.initialize();
			List result = TConfAirlinkmiscellaneoussetDAO.getInstance().find("from TConfAirlinkmiscellaneousset s where s.Id=" + Id);
			// No matching row returns null rather than throwing; query errors are logged and
			// rethrown unchanged.
			if (result.size() <= 0) {
				return null;
			} else {
				return (TConfAirlinkmiscellaneousset) result.get(0);
			}
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	@Override
	public TConfBillingdata getBillingdataConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		try {
			_RootDAO.initialize();
			List result = TConfBillingdataDAO.getInstance().find("from TConfBillingdata s where s.Id=" + Id);
			if (result.size() <= 0) {
				return null;
			} else {
				return (TConfBillingdata) result.get(0);
			}
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	@Override
	public ArrayList getExtensionsOfAirlinkmiscellaneoussetConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Passes the session checks and then always returns null.
		return null;
	}

	@Override
	public ArrayList getExtensionsOfBillingdataConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		return null;
	}

	@Override
	public Integer syncconfAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset config, ArrayList lastErrorBID, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Throws if the session may not write this BTS, so nothing is sent without write
		// privilege. Unlike the billing variant, this method neither validates config nor replaces
		// a null lastErrorBID.
		checkWritePrivilege(config.getId(), SessionId);

		BTS bts = getBTS(config.getId());
		try {
			return new Integer(bts.syncconfTConfAirlinkmiscellaneousset(getUserId(SessionId), config, lastErrorBID));
		} catch (BERequestException e) {
			// Tags the back-end error with entity type 81 and the BTS Id so the caller can tell
			// which entity and station failed.
			e.setEntity_type(81);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}

	@Override
	public Integer syncconfBillingdata(TConfBillingdata config, ArrayList lastErrorBID, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		checkWritePrivilege(config.getId(), SessionId);

		// A null list of last error BIDs is passed on as an empty list.
		if (lastErrorBID == null) {
			lastErrorBID = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(config);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(config);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		BTS bts = getBTS(config.getId());
		try {
			return new Integer(bts.syncconfTConfBillingdata(getUserId(SessionId), config, lastErrorBID));
		} catch (BERequestException e) {
			// Tags the back-end error with entity type 60 and the BTS Id before rethrowing.
			e.setEntity_type(60);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}

	@Override
	public TConfAirlink getAirlinkConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Delegates to the single-argument overload once the session checks have passed.
		return getAirlinkConf(Id);
	}
}
