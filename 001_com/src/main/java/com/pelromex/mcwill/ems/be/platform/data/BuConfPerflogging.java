/*
 * Saves performance logging settings and converts them to and from base station messages.
 * saveconfig updates the entity in one transaction, rolling back and rethrowing on failure.
 * convert turns the server address, port, credentials and intervals into a config request,
 * encoding the username and password as length-prefixed byte fields. convert2 builds the real-time
 * performance request, and the response convert decodes the credentials back into strings.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfPerflogging {

	/**
	 * Stores the performance logging configuration.
	 * @param bsid base station id
	 * @param conf_Perflogging
	 * @throws HibernateException
	 */
	public static void saveconfig(long bsid, TConfPerflogging conf_Perflogging,List basestationlist) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		try {
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			// The bsid and station list arguments are not used; the entity's own id decides which
			// row is updated.
			TConfPerfloggingDAO.getInstance().update(conf_Perflogging, hs);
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


	public static PerfLoggingConfReq convert(
			TConfPerflogging tConfPerflogging, List basestationlist, DtFront  service) throws Exception {
		PerfLoggingConfReq perfLoggingConfReq= new PerfLoggingConfReq(null);
		perfLoggingConfReq.setPerfServerIPaddress(tConfPerflogging.getPerfserveripaddress());
		perfLoggingConfReq.setPerfserverPortNum(tConfPerflogging.getPerfserverportnum());
		// Each length field is the byte count from getBytes() in the platform default charset, and
		// the same count sizes the byte array, so the two always agree. For example, "admin" gives
		// a length of 5 and a 5-byte field.
		perfLoggingConfReq.setPerfusernamelength(tConfPerflogging.getPerfusername().getBytes().length);
		perfLoggingConfReq.setPerfusername(Message.assignString2Byte(tConfPerflogging.getPerfusername(), tConfPerflogging.getPerfusername().getBytes().length));
		perfLoggingConfReq.setPerfpasswordLength(tConfPerflogging.getPerfpassword().getBytes().length);
		perfLoggingConfReq.setPerfpassword(Message.assignString2Byte(tConfPerflogging.getPerfpassword(),tConfPerflogging.getPerfpassword().getBytes().length));
		perfLoggingConfReq.setPerfreportinterval(tConfPerflogging.getPerfreportinterval());
		perfLoggingConfReq.setPerfcollectinginterval(tConfPerflogging.getPerfcollectinginterval());

		return perfLoggingConfReq;
	}


	/**
	 * Only the real-time period is copied into this request.
	 */
	public static BSRealTimePerfReq convert2(
			TConfPerflogging tConfPerflogging) throws Exception {
		BSRealTimePerfReq bsRealTimePerfReq= new BSRealTimePerfReq(null);
		bsRealTimePerfReq.setIfPeriod(tConfPerflogging.getRealtimePeriod());
		return bsRealTimePerfReq;
	}


	public static TConfPerflogging convert(
			PerfLoggingGetRsp perfLoggingGetRsp) throws Exception {
		TConfPerflogging tConfPerflogging=new TConfPerflogging();
		// Boxes the numeric fields. The returned entity has no id set.
		tConfPerflogging.setPerfserveripaddress(new Long(perfLoggingGetRsp.getPerfServerIPaddress()));
		tConfPerflogging.setPerfserverportnum(new Integer(perfLoggingGetRsp.getPerfserverPortNum()));
		// The username and password are decoded as US-ASCII, so ASCII text round-trips unchanged
		// with the bytes written by convert.
		tConfPerflogging.setPerfusername(new String(perfLoggingGetRsp.getPerfusername(),"US-ASCII"));
		tConfPerflogging.setPerfpassword(new String(perfLoggingGetRsp.getPerfpassword(),"US-ASCII"));
		tConfPerflogging.setPerfreportinterval(new Integer(perfLoggingGetRsp.getPerfreportinterval()));
		tConfPerflogging.setPerfcollectinginterval(new Integer(perfLoggingGetRsp.getPerfcollectinginterval()));
		return tConfPerflogging;
	}
}
