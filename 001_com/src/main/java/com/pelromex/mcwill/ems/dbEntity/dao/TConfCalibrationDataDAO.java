/*
 * Stores calibration rows whose per-subcarrier calibration values live in a binary detailbyte
 * column that is read and written with direct JDBC rather than through the base DAO. Writes encode
 * the entity into a message byte array through BuConfCalibration and send it on the session's own
 * JDBC connection. Reads load the entity through the base DAO, fetch detailbyte with a separate
 * query, decode it and attach one sub-calibration object per subcarrier value. Each session form
 * works inside the caller's session; the matching no-session form opens a session, wraps writes in
 * a transaction and closes the session afterwards.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataReq;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.impl.SessionImpl;

public class TConfCalibrationDataDAO extends BaseTConfCalibrationDataDAO {

	/**
	 * Decodes the buffer as a CalibrationCalDataReq and turns each subcarrier value into a
	 * TConfSubCalibrationData keyed by (calid, index, btsId). For example, values [5, -3, 8] with
	 * calid 7 and btsId 42 give keys (7,0,42), (7,1,42) and (7,2,42). A null buffer yields an
	 * empty list, and any decoding failure becomes a HibernateException carrying the original
	 * exception's toString text.
	 */
	private static ArrayList convert2Obj(byte[] pstBuffer, long btsId,
			long calid) throws HibernateException {

		try {
			ArrayList lst = new ArrayList();
			if (pstBuffer != null) {
				CalibrationCalDataReq msg = new CalibrationCalDataReq(null);
				msg.decode(pstBuffer);
				int[] res = msg.getCALdataforSubcarrieri();
				for (int index = 0; index < res.length; index++) {
					TConfSubCalibrationData subcal = new TConfSubCalibrationData();
					subcal.setCalDataForCarrier(new Integer(res[index]));
					subcal.setId(new TConfSubCalibrationDataPK(new Long(calid),
							new Long(index), new Long(btsId)));
					lst.add(subcal);
				}
			}
			return lst;
		} catch (Exception err) {
			throw new HibernateException(err.toString());
		}
	}

	/**
	 * Builds the message form of the item through BuConfCalibration and encodes it to bytes; any
	 * error is rewrapped as a HibernateException.
	 */
	private static byte[] convert2Byte(final TConfCalibrationData item)
			throws HibernateException {
		try {
			return BuConfCalibration
					.convertCalibrationCalData(item, null).encode();
		} catch (Exception err) {
			throw new HibernateException(err.toString());
		}

	}

	public TConfCalibrationDataPK save(TConfCalibrationData item, Session sess)
			throws HibernateException {

		// Encoding happens first, so a failure here throws before any statement is prepared.
		byte[] itemInfo = TConfCalibrationDataDAO.convert2Byte(item);

		// The cast requires the session to be Hibernate's SessionImpl, whose JDBC connection runs
		// the insert directly.
		SessionImpl sessImpl = (SessionImpl) sess;
		CallableStatement cs = null;
		try {
			StringBuffer sb = new StringBuffer(
					"insert into t_conf_calibration_data(");
			sb.append("ROW_INDEX,");
			sb.append("NE_ID,");
			sb.append("ANTENNAL_INDEX,");
			sb.append("TYPE,");
			sb.append("detailbyte");
			sb.append(")");
			sb.append("values(");
			sb.append("?,?,?,?,?");
			sb.append(")");

			InputStream isbin = new ByteArrayInputStream(itemInfo);
			cs = sessImpl.connection()
					.prepareCall(sb.toString());
			cs.setLong(1, item.getId().getRowIndex().longValue());
			cs.setLong(2, item.getId().getNeId().longValue());
			cs.setInt(3, item.getAntennalIndex().intValue());
			cs.setInt(4, item.getType().intValue());
			cs.setBinaryStream(5, isbin, itemInfo.length);
			cs.executeUpdate();
		} catch (Exception err) {
			err.printStackTrace();
			throw new HibernateException("" + err.toString());
		} finally {
			try {
				if (cs != null) {
					cs.close();
					cs = null;
				}

			} catch (Exception err) {
			}
		}
		// Returns the key the caller already set on the item; it is not read back from the
		// database.
		return item.getId();
	}

	public TConfCalibrationDataPK save(TConfCalibrationData item)
			throws HibernateException {
		// Wraps the session form in its own session and transaction: it commits on success, rolls
		// back on HibernateException and closes the session in finally.
		_RootDAO.initialize();
		Session sess = null;
		Transaction trx = null;
		try {
			sess = _RootDAO.createSession();
			trx = sess.beginTransaction();
			TConfCalibrationDataPK result = this.save(item, sess);
			trx.commit();
			return result;
		} catch (HibernateException err) {
			if (trx != null) {
				trx.rollback();
			}
			throw err;
		} finally {
			com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO.getInstance()
					.closeSession();
		}
	}

	public void update(TConfCalibrationData item, Session sess)
			throws HibernateException {

		// The base update writes the entity first; a second statement then overwrites detailbyte
		// for the row matching the same row_index and ne_id.
		super.update(item, sess);

		byte[] itemInfo = TConfCalibrationDataDAO.convert2Byte(item);

		SessionImpl sessImpl = (SessionImpl) sess;
		CallableStatement cs = null;
		try {
			StringBuffer sb = new StringBuffer(
					"update t_conf_calibration_data set ");
			sb.append("detailbyte=?");
			sb.append(" where row_index=? and ne_id=?");

			InputStream isbin = new ByteArrayInputStream(itemInfo);
			cs = sessImpl.connection()
					.prepareCall(sb.toString());
			cs.setBinaryStream(1, isbin, itemInfo.length);
			cs.setLong(2, item.getId().getRowIndex().longValue());
			cs.setLong(3, item.getId().getNeId().longValue());
			cs.executeUpdate();
		} catch (Exception err) {
			err.printStackTrace();
			throw new HibernateException("" + err.toString());
		} finally {
			try {
				if (cs != null) {
					cs.close();
					cs = null;
				}

			} catch (Exception err) {
			}
		}
	}

	public void update(TConfCalibrationData item) throws HibernateException {
		_RootDAO.initialize();
		Session sess = null;
		Transaction trx = null;
		try {
			sess = _RootDAO.createSession();
			trx = sess.beginTransaction();
			this.update(item, sess);
			trx.commit();
		} catch (HibernateException err) {
			if (trx != null) {
				trx.rollback();
			}
			throw err;
		} finally {
			com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO.getInstance()
					.closeSession();
		}
	}

	public TConfCalibrationData load(TConfCalibrationDataPK id, Session sess)
			throws HibernateException {

		// The read buffer is fixed at 1302 bytes. A single read call fills at most that many, and
		// any bytes it does not fill stay zero before decoding.
		int expectedSize = 1302;
		SessionImpl sessImpl = (SessionImpl) sess;
		TConfCalibrationData result = super.load(id, sess);
		Statement stmt = null;
		byte[] stsbinfo = new byte[expectedSize];
		try {

			stmt = sessImpl.connection().createStatement();
			StringBuffer sb = new StringBuffer(
					"select detailbyte from t_conf_calibration_data");
			sb.append(" where row_index=").append(id.getRowIndex().longValue());
			sb.append(" and ne_id=").append(id.getNeId().longValue());
			ResultSet rs = stmt.executeQuery(sb.toString());
			// No matching row, or a null detailbyte, leaves the buffer null, which convert2Obj
			// turns into an empty sub-calibration list.
			if (rs.next()) {
				InputStream is = rs.getBinaryStream("detailbyte");
				if (is == null) {
					stsbinfo = null;
				} else {

					is.read(stsbinfo, 0, expectedSize);
					is.close();
				}
			} else {
				stsbinfo = null;
			}
		} catch (Exception err) {
			err.printStackTrace();
			throw new HibernateException(err.toString());
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			} catch (Exception err) {

			}
		}

		// Row index serves as the calibration id and NE id as the BTS id in each sub-calibration
		// key.
		result.lstTConfSubCalibrations = TConfCalibrationDataDAO.convert2Obj(
				stsbinfo, id.getNeId(), id.getRowIndex());
		return result;
	}

	public TConfCalibrationData load(TConfCalibrationDataPK id)
			throws HibernateException {
		// Read-only path: it opens a session but no transaction, and closes the session in finally
		// whether the load succeeds or fails.
		_RootDAO.initialize();
		Session sess = null;
		try {
			sess = _RootDAO.createSession();
			return this.load(id, sess);
		} catch (HibernateException err) {
			throw err;
		} finally {
			com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO.getInstance()
					.closeSession();
		}
	}
}
