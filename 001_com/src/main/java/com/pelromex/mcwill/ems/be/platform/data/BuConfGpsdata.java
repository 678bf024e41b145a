/*
 * Stores, refreshes and converts a base station's GPS configuration. saveconfig writes a whole
 * edited entity in one transaction. refreshlocation loads the stored row and overwrites only its
 * height, latitude and longitude. The two convert methods map the entity to the outgoing config
 * request and map a get response back to a new entity, boxing the numeric values.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfGpsdata {


	public static void saveconfig(long bsid, TConfGpsdata conf_gpsdata,List basestationlist) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		try {
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			// The whole entity is written as given. On a HibernateException the transaction is
			// rolled back and the exception is rethrown.
			TConfGpsdataDAO.getInstance().update(conf_gpsdata, hs);

			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {

			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {

			}
		}

	}




	public static void refreshlocation(TConfGpsdata conf_gpsdata) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		try {
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			// The stored row is loaded first, so fields other than the three copied below, such as
			// the GMT offset, keep their stored values and are not overwritten by the argument.
			TConfGpsdata gpsdata = TConfGpsdataDAO.getInstance().load(conf_gpsdata.getId(), hs);

			gpsdata.setHeight(conf_gpsdata.getHeight());
			gpsdata.setLatitude(conf_gpsdata.getLatitude());
			gpsdata.setLongitude(conf_gpsdata.getLongitude());
			TConfGpsdataDAO.getInstance().update(gpsdata, hs);

			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {

			try {
				// Errors from closing the session are ignored, so they cannot hide an exception
				// thrown inside the try block.
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {

			}
		}

	}




	/**
	 * Copies the five GPS fields into the request; the station list is not read.
	 */
	public static GPSDataConfReq convert(TConfGpsdata conf_gpsdata,
			List basestationlist) {
		GPSDataConfReq gpsDataConfReq= new GPSDataConfReq(null);

		gpsDataConfReq.setLatitude(conf_gpsdata.getLatitude());
		gpsDataConfReq.setLongitude(conf_gpsdata.getLongitude());
		gpsDataConfReq.setHeight(conf_gpsdata.getHeight());
		gpsDataConfReq.setGMTOffset(conf_gpsdata.getGmtoffset());
		gpsDataConfReq.setMinimumTrackingsatellite(conf_gpsdata.getMinimumtrackingsatellite());
		return gpsDataConfReq;
	}




	/**
	 * The returned entity has no id set. Each int or long from the response is boxed into the
	 * entity's wrapper type.
	 */
	public static TConfGpsdata convert(GPSDataGetRsp gpsDataGetRsp) {
		TConfGpsdata conf_gpsdata=new TConfGpsdata();
		conf_gpsdata.setLatitude(new Long(gpsDataGetRsp.getLatitude()));
		conf_gpsdata.setLongitude(new Long(gpsDataGetRsp.getLongitude()));
		conf_gpsdata.setHeight(new Long(gpsDataGetRsp.getHeight()));
		conf_gpsdata.setGmtoffset(new Long(gpsDataGetRsp.getGMTOffset()));
		conf_gpsdata.setMinimumtrackingsatellite(new Integer(gpsDataGetRsp.getMinimumTrackingsatellite()));
		return conf_gpsdata;
	}
}
