package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 		与共享单元相关的bll实现
 */

public class RptBizImpl{

	/**
	 * Gets Start frequency index of BTS
	 * 
	 * @return Start frequency index of BTS
	 * @throws Exception
	 */
	public int getBtsFrequency(Long id,String sesID) throws Exception {
		// -1 is returned when no BTS matches the ID or it has no RF configuration, so callers must
		// treat a negative value as "not found" rather than as an index.
		int f = -1;
		GetResource rs = new GetResource();
		// The call goes through the MBean adaptor with the session ID; the signature strings must
		// match the remote method's parameter types exactly or the invocation will not resolve.
		BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rs, "getNetElementByBtsID", new Object[] {id,sesID}, new String[]{"java.lang.Long","java.lang.String"});
		if (null != bts) {
			ResourceConfig rf = new ResourceConfig();
			// The RF configuration is looked up by the element's own ID, not by the BTS ID passed
			// in, so the two identifiers must not be swapped.
			TConfRfconf confRfconf = (TConfRfconf)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rf, "getTConfRfconf", new Object[] {bts.getId(), sesID}, new String[]{Long.class.getName(),"java.lang.String"});
			// A configuration whose start index is null would throw here; only a missing
			// configuration record is handled.
			if (confRfconf != null) f = confRfconf.getStartfreqindex().intValue();
		}
		return f;
	}

	/**
	 * Gets Type of BTS
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public int getBtsType(Long id,String sesID) throws Exception {
		// -1 stays the result when no BTS is found for the given ID.
		int type = -1;
		GetResource rs = new GetResource();
		BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rs, "getNetElementByBtsID", new Object[] {id,sesID}, new String[]{"java.lang.Long","java.lang.String"});
		if (null != bts) type = bts.getType();
		return type;
	}

	/**
	 * Gets the BTS element with the specified BTS ID.
	 * 
	 * @param btsId
	 * @return the BTS element
	 * @throws Exception
	 */
	public NetElement getNetElementByBtsID(Long btsId, String sesID) throws Exception {
		GetResource mgr = new GetResource();
		return (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mgr, "getNetElementByBtsID", new Object[] {btsId, sesID}, new String[]{"java.lang.Long","java.lang.String"});
	}

	/**
	 * Gets the BTS element with the specified network element ID.
	 * 
	 * @param neId
	 * @return the BTS element
	 * @throws Exception
	 */
	public NetElement getNetElementByNeID(Long neId, String sesID) throws Exception {
		GetResource mgr = new GetResource();
		// The remote method is looked up by network element ID, unlike getNetElementByBtsID, and
		// its result is cast to BTS, so a non-BTS element would fail the cast.
		return (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mgr, "getNetElement", new Object[] {new Long(neId.longValue()), sesID}, new String[]{"java.lang.Long","java.lang.String"});
	}

	/**
	 * reset the repeater
	 * 
	 * @return the result of the operation
	 * @throws Exception
	 */
	public Integer resetRepeater(Long connectBtsId, Long deviceEid, String sesID) throws Exception {
		try {
			ResourceConfig cr = new ResourceConfig();
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(cr, "resetCPE", new Object[] {connectBtsId, deviceEid, sesID}, new String[] { "java.lang.Long", "java.lang.Long", "java.lang.String" });
		} catch (Exception e) {
			// Transport failures are turned into ServiceConnectException so the caller can tell an
			// unreachable service from a refused operation; every other exception is rethrown
			// unchanged.
			if (e instanceof java.io.IOException || e instanceof java.rmi.ConnectException || e instanceof java.rmi.ConnectIOException) {
				throw new com.pelromex.mcwill.ems.exception.ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * probe the repeater
	 * 
	 * @return the action result of the probe
	 * @throws Exception
	 */
	public Integer probeRepeater(Long connectBtsId, String sesID) throws Exception {
		Integer resp = null;
		try {

			ResourceConfig cr = new ResourceConfig();

			ProbeUTRsp res = (ProbeUTRsp) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(cr, "probeRpt", new Object[] { connectBtsId, sesID }, new String[] { "java.lang.Long", "java.lang.String" });
			// A null response from the probe would raise a NullPointerException here, which is
			// rethrown as is by the handler below.
			resp = new Integer(res.getActionResult());
		} catch (Exception e) {
			if (e instanceof java.io.IOException || e instanceof java.rmi.ConnectException || e instanceof java.rmi.ConnectIOException) {
				throw new com.pelromex.mcwill.ems.exception.ServiceConnectException();
			} else {
				throw e;
			}
		}
		return resp;
	}

	/**
	 * turn on the repeater
	 * 
	 * @return the result of the operation
	 * @throws Exception
	 */
	public Integer turnOnRepeater(Long connectBtsId, Long deviceEid, String sesID) throws Exception {
		try {
			ResourceConfig cr = new ResourceConfig();
			// The Integer 0 selects "on" in the shared onOffRpt call; turnOffRepeater passes 1, so
			// these two values must stay paired with their methods.
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(cr, "onOffRpt", new Object[] { connectBtsId, deviceEid, new Integer(0), sesID }, new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String" });
		} catch (Exception e) {
			if (e instanceof java.io.IOException || e instanceof java.rmi.ConnectException || e instanceof java.rmi.ConnectIOException) {
				throw new com.pelromex.mcwill.ems.exception.ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * turn off the repeater
	 * 
	 * @return the result of the operation
	 * @throws Exception
	 */
	public Integer turnOffRepeater(Long connectBtsId, Long deviceEid, String sesID) throws Exception {
		try {
			ResourceConfig cr = new ResourceConfig();
			// The Integer 1 selects "off" in the shared onOffRpt call.
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(cr, "onOffRpt", new Object[] { connectBtsId, deviceEid, new Integer(1), sesID }, new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String" });
		} catch (Exception e) {
			if (e instanceof java.io.IOException || e instanceof java.rmi.ConnectException || e instanceof java.rmi.ConnectIOException) {
				throw new com.pelromex.mcwill.ems.exception.ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Gets the RPT with the specified EID.
	 * 
	 * @param eid
	 * @return the RPT
	 * @throws Exception
	 */
	public TConfRpt getRptByEid(Long eid, String sesID) throws Exception {
		GetResource gr = new GetResource();
		return (TConfRpt) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr, "getRptByEid", new Object[] { eid, sesID }, new String[] { "java.lang.Long", "java.lang.String" });
	}

	/**
	 * remove the specified RPT
	 * @param id
	 * @throws Exception
	 */
	public void removeRpt(Long id, String sesID) throws Exception {
		ResourceManager mgr = new ResourceManager();
		MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mgr, "removeRpt", new Object[] { id, sesID }, new String[] { "java.lang.Long", "java.lang.String" });
	}

	/**
	 * query the RPT state
	 * 
	 * @return query result
	 * @throws Exception
	 */
	public QueryRptRsp queryRptState(Long cpeId, Long cpeEid, String sessionId) throws Exception {
		try {
			ResourceConfig cg = new ResourceConfig();
			return (QueryRptRsp) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(cg, "queryRptState", new Object[] { cpeId, cpeEid, sessionId }, new String[] { "java.lang.Long", "java.lang.Long", "java.lang.String" });
		} catch (Exception e) {
			if (e instanceof java.io.IOException || e instanceof java.rmi.ConnectException || e instanceof java.rmi.ConnectIOException) {
				throw new com.pelromex.mcwill.ems.exception.ServiceConnectException();
			} else {
				throw e;
			}
		}
	}

	/**
	 * Checks whether the RPT is connected and attached to a BTS.
	 * 
	 * @param locRpt
	 * @return an error key, or null if the RPT is registered
	 */
	public String checkRptRegistered(TConfRpt locRpt) throws Exception {
		// Only status 0x00 and 0x05 count as connected; any other status is reported as
		// disconnected before the BTS link is checked.
		if (locRpt.getCpe().getStatus() != 0x00 && locRpt.getCpe().getStatus() != 0x05) {
			return "rptdisconnected";
		} else if (locRpt.getCpe().getBtsId() < 1) {
			return "rptconnectbtsnotfound";
		}
		return null;
	}

	/**
	 * get all RPT type
	 * 
	 * @param sesID
	 *            --the session ID
	 * @return the list of all RPT type
	 */
	public List getAllRptTypes(String sesID) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		// The raw types are TRmNeType records; each is converted below so callers get the same
		// type objects SystemVersionManager.getNeType builds.
		List rawTypes = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "getAllRPTTypes", new Object[] { sesID }, new String[] { "java.lang.String" });

		List res = new ArrayList();
		// A null list from the server would throw here; an empty list yields an empty result.
		for (int i = 0; i < rawTypes.size(); i++) {
			res.add(SystemVersionManager.getNeType((TRmNeType) rawTypes.get(i)));
		}
		return res;
	}

}
