/*
 * Connects CPE requests to the EMS resource and configuration layers. CPE lookups parse a hex EID,
 * fetch the CPE through GetResource and attach its submap ids from the submap DAO. Adds, updates
 * and deletes go through ResourceManager. Service descriptors are edited as a whole list: each
 * add, modify or delete reads the full list from ResourceConfig, changes it in memory and writes
 * the entire list back. setUtService and getUtService build on queryCpe, and setUtService then
 * calls updateCpe.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl;

import com.pelromex.mcwill.ems.be.shlr.SHLRManager;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmap;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmUtSubmapDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IResourceManager;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.ArrayList;
import java.util.List;

public class CpeUtilDefaultImpl implements ICpeUtil {

	/**
	 * The eid is read as base 16, so "1A" becomes 26. lstSubmaps is replaced on every call and is
	 * an empty list when no submap rows match. Any failure, including a NumberFormatException from
	 * a non-hex eid, goes to handleException, and the method returns null if that call returns.
	 */
	public CPE queryCpe(String sessionId,String eid) throws Exception {
		GetResource rm = new GetResource();
		try {
			Long lEid = new Long(Long.parseLong(eid, 16));
			CPE cpe = rm.getCPEByEid(lEid, sessionId);
			if (cpe != null) {
				// The query concatenates the numeric CPE id, so no quoting or escaping is
				// involved.
				List l = TRmUtSubmapDAO.getInstance().find(
						"from TRmUtSubmap t where t.Id.CpeId=" + cpe.getId().longValue());
				cpe.lstSubmaps = new ArrayList<Long>();
				for (int i = 0; i < l.size(); i ++) {
					TRmUtSubmap m = (TRmUtSubmap) l.get(i);
					cpe.lstSubmaps.add(m.getId().getSubmapId());
				}
			}
			return cpe;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}

	public Integer updateCpe(String sessionId,CPE cpe) throws Exception {
		IResourceManager rm = new ResourceManager();
		try {
			return rm.updateCPE(cpe, sessionId);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}

	/**
	 * Builds a new CPE from the hex eid with fixed defaults and an empty submap list, empty
	 * fixed-IP list and zero VLAN and voice mask. It then adds the CPE through ResourceManager,
	 * and errors go to handleException instead of reaching the caller.
	 */
	public void addCpe(String sessionId,String eid) throws Exception {
		try {
			CPE cpe = new CPE();
			Long lEid = new Long(Long.parseLong(eid, 16));
			cpe.setEid(lEid.longValue());
			cpe.setDescriptor(0);
			cpe.setAllowdhcprenewinservingbts(0);
			cpe.setActiveswversion("0");
			cpe.setHomenetworkid(0);
			cpe.setAdminstatus(0);
			cpe.setPerfdatacollectioninterval(0);
			cpe.setStandbyswversion("0");
			cpe.setPerflogstatus(0);
			cpe.setMaxipaddressnumber(20);
			cpe.setMobility(0);
			cpe.setType(100100);
			cpe.setBtsId(-1l);
			cpe.setStatus(0);
			cpe.setHomeBtsId("");
			cpe.setUserId("");
			cpe.setHardwareversion("0.0.0.0");
			cpe.setStandbyswversion("0.0.0.0");
			cpe.setGroupId("");
			cpe.listTConfFixedipinfo = new ArrayList<>();
			cpe.setVLanId(new Long(0l));
			cpe.setPortVoiceMask(new Long(0l));
			cpe.lstSubmaps = new ArrayList<Long>();

			IResourceManager rm = new ResourceManager();
			rm.addCPE(cpe, sessionId);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	public void deleteCpe(String sessionId,Long id) throws Exception {
		try {
			IResourceManager rm = new ResourceManager();
			rm.removeCPE(id, sessionId);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}
	
	/**
	 * Resolves the BTS by its BTS id, then reads the data-service configuration keyed by that
	 * BTS's own entity id. A missing BTS or missing data-service entry raises cpeException, which
	 * is logged at info level and rethrown. The cpeException catch must come before the general
	 * Exception catch, or the not-found cases would be swallowed by handleException.
	 */
	public Long getRouterAreaId(String sessionId,Long btsId) throws Exception {
		try  {
			TConfBtsGerneralDAO dao = TConfBtsGerneralDAO.getInstance();
			TConfBtsGerneral bts = dao.getByBTSID(btsId);
			if (bts == null) {
				throw new cpeException("bts not found, btsid=" + btsId);
			}
			ResourceConfig m = new ResourceConfig();
			TConfDataservice ds = m.getDataserviceConf(bts.getId(), sessionId);
			if (ds == null) {
				throw new cpeException("ds not found, neid=" + bts.getId().longValue());
			}
			return ds.getRoutingareaid();
		}
		catch (cpeException e) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		} catch (Exception e) {
			CorbaAgent.handleException(e);		
			return null;
		}
	}

	public void addUtDesc(String sessionId,TConfUtservicedescriptor utsd) throws Exception {
		try {
			TConfUtservicedescriptor utsd1 = null;
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList l = resourceConfig.getUtservicedescriptorConf(sessionId);
			// utsd1 is reset to null at the end of every non-matching pass, so after the loop it
			// is non-null only when an entry with the same int id was found.
			for (int i = 0; i < l.size(); i ++) {
				utsd1 = (TConfUtservicedescriptor) l.get(i);
				if (utsd1.getId().intValue() == utsd.getId().intValue())
					break;				
				utsd1 = null;
			}
			if (utsd1 != null) {
				throw new cpeException("ut service descriptor is existed, sd index=" + utsd.getId().intValue());
			}
			// The new descriptor is appended to the fetched list and the whole list is written
			// back, with null as the second argument.
			l.add(utsd);
			resourceConfig.confUtservicedescriptor(l, null, sessionId);
		} catch (cpeException e) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		} catch (Exception e)  {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * Unlike the add, modify and delete methods, this method logs every exception, including the
	 * not-found cpeException, and rethrows it.
	 */
	public TConfUtservicedescriptor getUtDesc(String sessionId,int desId) throws Exception  {
		try {
			TConfUtservicedescriptor utsd = null;
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList l = resourceConfig.getUtservicedescriptorConf(sessionId);
			for (int i = 0; i < l.size(); i ++) {
				utsd = (TConfUtservicedescriptor) l.get(i);
				if (utsd.getId().intValue() == desId)
					break;
				utsd = null;
			}
			if (utsd != null) {
				return utsd;
			}
			throw new cpeException("ut service descriptor not existed, sd index=" + desId);
		} catch (Exception e)  {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		}
	}

	public ArrayList getUtDescList(String sessionId) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return resourceConfig.getUtservicedescriptorConf(sessionId);
		} catch (Exception e)  {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		}
	}

	/**
	 * The uid is passed to queryCpe, so it must be a hex EID. A null result, from either a missing
	 * CPE or a failed lookup, is reported as cpeException. The Integer returned by updateCpe is
	 * not checked, so true is returned once the call completes.
	 */
	public boolean setUtService(String sessionId,String uid, int desId) throws Exception {
		try {
			CPE cpe = queryCpe(sessionId,uid);
			if (cpe == null) {
				throw new cpeException("ut not existed, uid=" + uid);
			}
			cpe.setDescriptor(desId);
			updateCpe(sessionId,cpe);
			return true;
		} catch (Exception e)  {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		}
	}

	public int getUtService(String sessionId,String uid) throws Exception {
		try {
			CPE cpe = queryCpe(sessionId,uid);
			if (cpe == null) {
				throw new cpeException("ut not existed, uid=" + uid);
			}
			return cpe.getDescriptor();
		} catch (Exception e)  {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		}
	}

	/**
	 * Only the name, class and the four bandwidth limits are copied onto the stored entry. Its
	 * other fields keep their stored values before the full list is written back.
	 */
	public void modUtDesc(String sessionId,TConfUtservicedescriptor utsd) throws Exception {
		try {
			TConfUtservicedescriptor utsd1 = null;
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList l = resourceConfig.getUtservicedescriptorConf(sessionId);
			for (int i = 0; i < l.size(); i ++) {
				utsd1 = (TConfUtservicedescriptor) l.get(i);
				if (utsd1.getId().intValue() == utsd.getId().intValue())	{
					break;
				}
				utsd1 = null;
			}
			if (utsd1 == null) {
				throw new cpeException("ut service descriptor is not existed, sd index=" + utsd.getId().intValue());
			}
			utsd1.setDescriptorname(utsd.getDescriptorname());
			utsd1.setTClass(utsd.getTClass());
			utsd1.setDlmaxbandwidth(utsd.getDlmaxbandwidth());
			utsd1.setDlminbandwidth(utsd.getDlminbandwidth());
			utsd1.setUlmaxbandwidth(utsd.getUlmaxbandwidth());
			utsd1.setUlminbandwidth(utsd.getUlminbandwidth());
			resourceConfig.confUtservicedescriptor(l, null, sessionId);
		} catch (cpeException e) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		} catch (Exception e)  {
			CorbaAgent.handleException(e);
		}
	}

	public void delUtDesc(String sessionId,Integer idd) throws Exception {
		try {
			TConfUtservicedescriptor utsd = null;
			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList l = resourceConfig.getUtservicedescriptorConf(sessionId);
			for (int i = 0; i < l.size(); i ++) {
				utsd = (TConfUtservicedescriptor) l.get(i);
				if (utsd.getId().intValue() == idd.intValue()) {
					break;
				}
				utsd = null;
			}
			if (utsd == null) {
				throw new cpeException("ut service descriptor is not existed, sd index=" + idd.intValue());
			}
			// remove takes the matched element itself, so the entry found by the loop is the one
			// dropped.
			l.remove(utsd);
			resourceConfig.confUtservicedescriptor(l, null, sessionId);
		} catch (cpeException e) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
			throw e;
		} catch (Exception e)  {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * There is no catch here, so exceptions from getSubmap reach the caller unchanged.
	 */
	public Submap getSubmap(String sessionId,Long id) throws Exception
	{
		GetResource rm = new GetResource();
		return rm.getSubmap(id, sessionId);
	}
}
