/*
 * Saves the location resource setting, and converts its scgindex and timeslot between the entity
 * and the base station messages. saveconfig calls the DAO update without opening a session or
 * transaction here. The convert pair copies the two fields in each direction.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetResp;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class BuConfLocResource {


	public static void saveconfig(long bsid, TConfLocResource conf_locResource) throws HibernateException {
		_RootDAO.initialize();
		try {
			// A HibernateException from the update is rethrown unchanged.
			TConfLocResourceDAO.getInstance().update(conf_locResource);
		} catch (HibernateException e) {
			throw e;
		}
	}



	/**
	 * Copies scgindex and timeslot; the station list is not read.
	 */
	public static LocResourceConfReq convert(TConfLocResource tConfLocResource, List basestationlist) throws Exception {
		LocResourceConfReq locResourceConfReq = new LocResourceConfReq(null);
		locResourceConfReq.setScgindex(tConfLocResource.getScgindex());
		locResourceConfReq.setTimeslot(tConfLocResource.getTimeslot());
		return locResourceConfReq;
	}

	public static TConfLocResource convert(LocResourceGetResp locResourceGetResp) throws Exception {
		TConfLocResource tConfLocResource = new TConfLocResource();
		tConfLocResource.setScgindex(locResourceGetResp.getScgindex());
		tConfLocResource.setTimeslot(locResourceGetResp.getTimeslot());
		return tConfLocResource;
	}
}
