package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.base._BaseRootDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsresetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationActionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only lookups of BTS configuration records. Apart from getAirlinkConf and the one-argument
 * getBtsneighborlistConf, every public method checks the session first and the privilege second.
 * An unknown session therefore raises ErrorSessionException before any privilege lookup, and a
 * known session without rights raises SessionPrivilegeException.
 */
public class ResourceConfig implements IResourceConfig {

	/**
	 * Takes no session id and does no session or privilege check of its own. Returns null when no
	 * airlink row has this id, and in that case none of the child tables are queried.
	 */
	public TConfAirlink getAirlinkConf(Long id) throws Exception {
		try {
			TConfAirlink obj=null;
			// The DAO layer is initialised on each call before any DAO instance is used, so the
			// method does not depend on another call having done it first.
			_RootDAO.initialize();
			// The id is joined straight into the query text, so a null id produces "s.Id=null".
			// Only the first row is used if several match.
			List<TConfAirlink> lstTemp = TConfAirlinkDAO.getInstance().find(
					"from TConfAirlink s where s.Id=" + id);
			if (lstTemp.size() > 0) {
				obj= lstTemp.get(0);
			} else {
				return null;
			}

			// Each child list is loaded with its own query keyed on Parentid. A parent with no
			// children gets an empty list, so later code can iterate without a null check.
			obj.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().find(
					"from TConfSubAirlinkBch s where s.Parentid=" + id + " order by s.Bchscgindex, s.Bchtsindex");
			obj.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().find(
					"from TConfSubAirlinkRarch s where s.Parentid=" + id + " order by s.Rarchscgindex, s.Rarchtsindex");
			obj.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().find(
					"from TConfSubAirlinkRrch s where s.Parentid=" + id + " order by s.Rrchscgindex, s.Rrchtsindex");
			obj.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().find(
					"from TConfSubAirlinkTch s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().find(
					"from TConfSubAirlinkW0 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().find(
					"from TConfSubAirlinkBchN1 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().find(
					"from TConfSubAirlinkRarchN1 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().find(
					"from TConfSubAirlinkRrchN1 s where s.Parentid=" + id + " order by s.Id");

			// The small-package channel tables use a composite key. The parent id and row index
			// live inside Id, so the filter and sort go through s.Id.
			obj.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find(
					"from TConfSmallPkgChFach s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find(
					"from TConfSmallPkgChFachN1 s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find(
					"from TConfSmallPkgChRpch s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find(
					"from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");

			return obj;

		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}

	}

	@Override
	public ArrayList getExtensionsOfAirlinkConf(Long id, String sessionId)
		throws Exception {
		// The SessionQueue service is fetched again for each check rather than held in a field.
		// The privilege check passes this object, so rights are judged against the ResourceConfig
		// service.
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		// Always returns null once the checks pass. Callers get only the exceptions thrown above
		// or a null list.
		return null;
	}

	/**
	 * Looks up the general-data row through the BTS general record. The BTS id is first resolved
	 * to that record, and the record's own id is then used as the key for TConfBtsgeneraldata.
	 */
	@Override
	public TConfBtsgeneraldata getBtsgeneraldataConfByBTSID(Long
		BTSID, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {
			List<TConfBtsgeneraldata> lst;
			_RootDAO.initialize();
			TConfBtsGerneral obj = TConfBtsGerneralDAO.getInstance().getByBTSID(BTSID);
			// No general record exists for this BTS, so there is nothing to look up. The method
			// returns null without querying the data table.
			if (obj == null)
				return null;
			lst = TConfBtsgeneraldataDAO.getInstance().find(
				"from TConfBtsgeneraldata s where s.Id="+obj.getId().longValue());
			if (lst.size() > 0) {
				return lst.get(0);
			}
			return null;
		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}
	}

	@Override
	public TConfBtsgeneraldata getBtsgeneraldataConf(Long
		ConfBtsgeneraldataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {
			List<TConfBtsgeneraldata> lst;
			_RootDAO.initialize();
			lst = TConfBtsgeneraldataDAO.getInstance().find(
				"from TConfBtsgeneraldata s where s.Id=" + ConfBtsgeneraldataId);
			// Only the first match is returned. An id with no row gives null, not an exception.
			if (lst.size() > 0) {
				return lst.get(0);
			}
			return null;
		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsgeneraldataConf(Long
		ConfBtsgeneraldataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	public TConfBtsGerneral getBtsGerneralConf(Long ConfBtsGerneralId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfBtsGerneral> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfBtsGerneralDAO.getInstance().find(
				"from TConfBtsGerneral s where s.Id=" +
				ConfBtsGerneralId);
			if (lstTemp.size() > 0) {
				TConfBtsGerneral obj=(TConfBtsGerneral) lstTemp.get(0);
				return obj;
			}
			return null;
		} catch (Exception err) {
			// Unlike getAirlinkConf, this rethrows without logging, so failures here leave no
			// trace from this class.
			throw err;
		}
	}

	public ArrayList getExtensionsOfBtsGerneralConf(Long ConfBtsGerneralId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}




	@Override
	public TConfBtsneighborlist getBtsneighborlistConf(Long
		ConfBtsneighborlistId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		// Delegates to the overload only after both checks have passed. The overload itself
		// performs no checks.
		return getBtsneighborlistConf(ConfBtsneighborlistId);
	}

	/**
	 * Loads a neighbour list together with its sub-entries. Returns null when no list has this id.
	 */
	public TConfBtsneighborlist getBtsneighborlistConf(Long
		ConfBtsneighborlistId) throws Exception {
		try {
			List<TConfBtsneighborlist> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfBtsneighborlistDAO.getInstance().find(
				"from TConfBtsneighborlist s where s.Id=" +
				ConfBtsneighborlistId);
			if (lstTemp.size() > 0) {
				TConfBtsneighborlist obj = (TConfBtsneighborlist) lstTemp.
					get(0);
				// The sub-entries are fetched by the same id that was given for the parent. They
				// are loaded only when the parent row exists.
				obj.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(
					ConfBtsneighborlistId);
				return obj;
			} else {
				return null;
			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsneighborlistConf(Long ConfBtsneighborlistId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfBtsreset getBtsresetConf(Long ConfBtsresetId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfBtsreset> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfBtsresetDAO.getInstance().find(
				"from TConfBtsreset s where s.Id=" + ConfBtsresetId);
			if (lstTemp.size() > 0) {
				TConfBtsreset obj = (TConfBtsreset) lstTemp.get(0);
				return obj;
			}

			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsresetConf(Long ConfBtsresetId, String sessionId)
		throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfCalibrationSetting getCalibrationconfdataConf(Long
		ConfCalibrationconfdataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfCalibrationSetting> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfCalibrationSettingDAO.getInstance().find(
				"from TConfCalibrationSetting s where s.Id=" +
				ConfCalibrationconfdataId);
			if (lstTemp.size() > 0) {
				TConfCalibrationSetting obj = (TConfCalibrationSetting) lstTemp.
					get(0);
				return obj;
			}

			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfCalibrationconfdataConf(Long
		ConfCalibrationconfdataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfDataservice getDataserviceConf(Long ConfDataserviceId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfDataservice> lstTemp;
			List<TConfDataserviceIPv6> lstTemp6;
			// Initialises through _BaseRootDAO rather than _RootDAO, unlike the other lookups in
			// this class.
			_BaseRootDAO.initialize();
			lstTemp = TConfDataserviceDAO.getInstance().find(
					"from TConfDataservice s where s.Id="+ConfDataserviceId);
			// The IPv6 row is queried before the method knows whether the base row exists, and it
			// is matched on the same id value. The property name here is lowercase id.
			lstTemp6 = TConfDataserviceIPv6DAO.getInstance().find(
					"from TConfDataserviceIPv6 s where s.id ="+ConfDataserviceId);
			// Without a base data-service row the method returns null, even if an IPv6 row was
			// found.
			if(lstTemp.size() <= 0 ){
				return null;
			}else {
				// An IPv6 row is attached only when one exists. Otherwise the base object is
				// returned without a setConfIPv6 call.
				if(lstTemp6.size()>0){
				TConfDataservice obj = (TConfDataservice) lstTemp.get(0);
				obj.setConfIPv6(lstTemp6.get(0));
				return obj;}
				else {
					TConfDataservice obj = (TConfDataservice) lstTemp.get(0);
					return obj;
				}
			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfDataserviceConf(Long ConfDataserviceId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}


	/**
	 * 获取GPS的配置信息
	 * 
	 * @param ConfGpsdataId
	 *            Long
	 * @param sessionId
	 *            String
	 * @throws Exception
	 * @return TConfGpsdata
	 */
	@Override
	public TConfGpsdata getGpsdataConf(Long ConfGpsdataId,String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfGpsdata> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfGpsdataDAO.getInstance().find(
					"from TConfGpsdata s where s.Id="+ConfGpsdataId);
			// An empty result gives null. Otherwise the first matching GPS row is returned.
			if(lstTemp.size() <= 0 ){
				return null;
			}else {

					TConfGpsdata obj = (TConfGpsdata) lstTemp.get(0);
					return obj;

			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfGpsdataConf(Long ConfGpsdataId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfCalibrationAction getInstantcalibrationConf(Long
		ConfInstantcalibrationId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfCalibrationAction> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfCalibrationActionDAO.getInstance().find(
				"from TConfCalibrationAction s where s.Id=" +
				ConfInstantcalibrationId);
			// Returns the first matching calibration action, or null when the id has no row.
			if (lstTemp.size() > 0)
				return lstTemp.get(0);
			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfInstantcalibrationConf(Long
		ConfInstantcalibrationId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}


	@Override
	public ArrayList getExtensionsOfL1generalsetConf(Long ConfL1generalsetId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfPerfloggingConf(Long ConfPerfloggingId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfQosConf(String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfResmanagementpolicyConf(Long
		ConfResmanagementpolicyId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfTemperaturemonitorConf(Long
		ConfTemperaturemonitorId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfUtservicedescriptorConf(String sessionId)
		throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}
}
