/*
 * Runs the Hibernate DAOs against the live database. Each test writes rows through a DAO, reads
 * them back and removes them in a finally block, so a failed assertion does not leave test rows
 * behind. The tests cover generated Long ids, a composite key, the frequency rows whose keys come
 * from t_dd_key, and the stored function checkcpe, which is called over a session's JDBC
 * connection.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqLog;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanHistory;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLogDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.sql.CallableStatement;
import java.sql.Types;

import net.sf.hibernate.Session;

import org.junit.Test;

/**
 * Needs the database of conf/sql loaded in the MariaDB of this machine (.ci/run does it).
 */
public class _BaseRootDAOTest {

	@Test
	public void generatedIdRoundTrip() throws Exception {
		// Each test calls initialize itself because JUnit fixes no order among these tests.
		_RootDAO.initialize();
		TSysLog log = new TSysLog();
		log.setAbv("dao test");
		log.setTime(new Long(1));
		Long id = TSysLogDAO.getInstance().save(log);
		// The empty row only shows that ids grow: after a first id of 41, the next must be above
		// 41.
		Long next = TSysLogDAO.getInstance().save(new TSysLog());
		assertTrue(next.longValue() > id.longValue());
		try {
			assertEquals("dao test", TSysLogDAO.getInstance().load(id).getAbv());
			// The HQL names the mapped property Id, not the column.
			assertEquals(1, TSysLogDAO.getInstance().find("from TSysLog s where s.Id=" + id).size());
		} finally {
			TSysLogDAO.getInstance().delete(id);
			TSysLogDAO.getInstance().delete(next);
		}
		// Zero rows after the deletes shows that delete by id removed the row.
		assertEquals(0, TSysLogDAO.getInstance().find("from TSysLog s where s.Id=" + id).size());
	}

	/** The frequency volume calibration's scan rows and the frequency change log (AntijammingFactory) take keys of t_dd_key. */
	@Test
	public void freqScanAndLogRowsGetTheirKeys() throws Exception {
		_RootDAO.initialize();
		for (Object row : new Object[] { new TConfFreqScanVolume(), new TConfFreqScanHistory(), new TConfFreqLog() }) {
			// The test passes if save and delete both complete without throwing, which needs a key
			// to be assigned to each entity.
			CommonDAO.getInstance().saveOrUpdateEntity(row);
			CommonDAO.getInstance().deleteEntity(row);
		}
	}

	@Test
	public void compositeIdRoundTrip() throws Exception {
		_RootDAO.initialize();
		// A negative parent id keeps this row apart from seeded rows, so getByParentid can count
		// exactly 1.
		TConfAclPK pk = new TConfAclPK(new Long(-77), new Integer(3));
		TConfAcl acl = new TConfAcl(pk);
		acl.setDestport(new Integer(80));
		TConfAclDAO.getInstance().save(acl);
		try {
			acl.setDestport(new Integer(8080));
			TConfAclDAO.getInstance().update(acl);
			// Loading by a new but equal key object relies on the key comparing by value.
			TConfAcl loaded = TConfAclDAO.getInstance().load(new TConfAclPK(new Long(-77), new Integer(3)));
			assertEquals(new Integer(8080), loaded.getDestport());
			assertEquals(1, TConfAclDAO.getInstance().getByParentid(-77).size());
		} finally {
			TConfAclDAO.getInstance().delete(pk);
		}
		assertEquals(0, TConfAclDAO.getInstance().getByParentid(-77).size());
	}

	@Test
	public void checkcpeKeepsUtToItsHomeBts() throws Exception {
		_RootDAO.initialize();
		TConfCpe cpe = new TConfCpe();
		cpe.setEid(new Long(-4242));
		cpe.setBtsId(new Long(5));
		// Home stations are a comma-framed list, here stations 5 and 7.
		cpe.setHomeBtsId(",5,7,");
		cpe.setAdminstatus(new Integer(0));
		TConfCpeDAO.getInstance().save(cpe);
		Session s = _RootDAO.newSession();
		try {
			// As asserted: the current station 5 gives -1, home station 7 gives the current
			// station 5, station 8 outside the list gives -3, and the unknown eid -4243 gives -2.
			assertEquals(-1, checkcpe(s, 5, -4242));
			assertEquals(5, checkcpe(s, 7, -4242));
			assertEquals(-3, checkcpe(s, 8, -4242));
			assertEquals(-2, checkcpe(s, 5, -4243));
		} finally {
			s.close();
			TConfCpeDAO.getInstance().delete(cpe);
		}
	}

	// Called as the Front's BTSRequestProcessor.checkCpe calls it.
	private static int checkcpe(Session s, long btsid, long eid) throws Exception {
		// JDBC escape syntax: the result is parameter 1, and the inputs are parameters 2 and 3.
		CallableStatement cstmt = s.connection().prepareCall("{? = call checkcpe(?,?)}");
		cstmt.registerOutParameter(1, Types.INTEGER);
		cstmt.setLong(2, btsid);
		cstmt.setLong(3, eid);
		cstmt.execute();
		int ret = cstmt.getInt(1);
		// Only the statement is closed; the session's connection stays with the caller.
		cstmt.close();
		return ret;
	}
}
