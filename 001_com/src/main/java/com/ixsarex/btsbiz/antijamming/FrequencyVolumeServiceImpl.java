/*
 * Keeps a base station's frequency volume records in step with a list of frequencies. saveOrUpdate
 * diffs the old and new frequency lists and deletes what was dropped. It then adds each new
 * frequency as one TConfFreqVolume row plus one TConfFreqScanVolume row per receive sensitivity.
 * Every scan volume and history row gets newly allocated network element ids, and addCalibration
 * copies the real element's calibration data to each of them. The instance field
 * calibrationdataList carries those copies from addCalibrationData to the update step in
 * saveOrUpdate. Deletion follows scan volume ids and history dummy ids into the rf config and
 * calibration tables with raw SQL. The remaining getters read that data back or map a dummy id to
 * the real one.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanHistory;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdKeyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.ixsarex.mcwill.stat.util.DateFormater;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.impl.SessionImpl;

public class FrequencyVolumeServiceImpl implements FrequencyVolumeService {
	/**
	 * Number of history rows flagged SUCCESS that each scan volume gets; at 1, every scan volume
	 * gets exactly one.
	 */
	private static final int successNum = 1;

	/**
	 * Number of history rows flagged UNSUCCESS per scan volume. With both counts at 1, each
	 * sensitivity allocates 4 dummy ids (sucNeid, nowNeid and two history ids), so one frequency
	 * allocates 3 × 4 = 12 ids and makes 12 addCalibration calls.
	 */
	private static final int unSuccessNum = 1;

	/**
	 * Flag value written to history rows counted by successNum.
	 */
	public static final int SUCCESS = 1;

	/**
	 * Initial value of a scan volume's flag and hasSucceed, and the flag of the history rows
	 * counted by unSuccessNum; init resets to the literal 0, which equals this value.
	 */
	public static final int UNSUCCESS = 0;

	private static FrequencyVolumeService instance = null;

	/**
	 * Receive sensitivities. Each new frequency gets one scan volume row per entry, in this order.
	 */
	private static final long[] rxsensitivityList = { -65L, -70L, -75L };

	/**
	 * Converts a frequency into the index stored as freqIndex. saveOrUpdate sets its bts type from
	 * the network element before any conversion, and the shared instance holds it between calls.
	 */
	private FreqConvertUtil util = new FreqConvertUtil();

	/**
	 * addCalibrationData fills this list and saveOrUpdate drains it. It outlives single calls, so
	 * saveOrUpdate also clears it when adding a point fails.
	 */
	private List calibrationdataList = new ArrayList();

	/**
	 * Creates the instance on first call and hands back the same one afterwards, so util and
	 * calibrationdataList are shared by every caller of getInstance.
	 */
	public static FrequencyVolumeService getInstance() {
		if (null == instance) {
			instance = new FrequencyVolumeServiceImpl();
		}
		return instance;
	}

	/**
	 * Frequencies in both lists are parsed from their toString form and shifted by the new
	 * mantissa before getMiddleFreqOffset turns them into indexes. Example with an unchanged
	 * mantissa: old [a, b], new [b, c] leaves b alone, deletes a's rows and adds c. If the
	 * mantissa changed, every stored frequency of the element is deleted and the whole new list is
	 * added. A null new list returns before any change, including the clear switch.
	 */
	public void saveOrUpdate(FreqScanBizMo bizMo) throws Exception {

		// The element's type must reach util before any getMiddleFreqOffset call, because the
		// conversion depends on it.
		TRmNe tRmNe = TRmNeDAO.getInstance().load(
				Long.valueOf(bizMo.getNeid()));
		util.setBtsType(tRmNe.getNeType().intValue());

		TConfFreqVolume tConfFreqVolume = new TConfFreqVolume();
		double oldFrequencyMantissa = bizMo.getFrequencyMantissa();
		double newFrequencyMantissa = bizMo.getNewFrequencyMantissa();
		List oldFreqList = bizMo.getFreqList();
		List newFreqList = bizMo.getNewFreqList();
		if (newFreqList == null) {
			return;
		}
		// Resets the scan state of all existing scan volume rows before anything is deleted or
		// added. It uses CommonDAO's own session, not the ones opened below.
		if (bizMo.isClearSwitch()) {
			init(bizMo.getNeid());
		}
		// 先判断频率微调量是否改变
		if (oldFrequencyMantissa == newFrequencyMantissa) {
			// 循环对比newList中的频点值，如果oldList中的频点值是在newList中，则在newList中删除此频点
			// 如果oldList中的频点在newList中不存在，则在数据库中删除此频点相关的数据
			for (int i = 0; i < oldFreqList.size(); i++) {

				// Matching uses the elements' equals, so an old entry is kept only if an equal
				// object is in the new list. The list returned by getNewFreqList is modified in
				// place, which leaves it holding only the frequencies that still need rows.
				if (newFreqList.contains(oldFreqList.get(i))) {
					newFreqList.remove(oldFreqList.get(i));

				} else {
					// Adding the new mantissa is correct here because this branch runs only when
					// it equals the old one, so the index matches the one stored earlier.
					double oldFreq = Double.parseDouble(oldFreqList.get(i)
							.toString())
							+ newFrequencyMantissa;

					long tempFreqIndex = util.getMiddleFreqOffset(oldFreq);
					Transaction tran = null;
					Session session = null;
					// Each dropped frequency is deleted in its own transaction. A failure rolls
					// back only that one, keeps earlier deletions committed and rethrows, so no
					// new frequency is added.
					try {
						session = _RootDAO.createSession();
						tran = session.beginTransaction();

						// 执行删除指定频点的操作
						deleteTConfFreqVolume(bizMo.getNeid(), tempFreqIndex,
								session);
						tran.commit();

					} catch (Exception e) {
						if (tran != null) {
							tran.rollback();
						}

						ResourceConstant.logger.info(e);
						throw e;
					}

				}

			}
		} else {
			// 如果改变，则直接删除此基站的所有频点数据
			Transaction tran = null;
			Session session = null;
			try {
				session = _RootDAO.createSession();
				tran = session.beginTransaction();
				// clearAll deletes every stored frequency of the element inside this single
				// transaction, so either all are removed or none are.
				clearAll(bizMo, session);
				tran.commit();
			} catch (Exception e) {
				if (tran != null) {
					tran.rollback();
				}

				ResourceConstant.logger.info(e);
				throw e;
			}

		}

		// Each new frequency gets its own session. A failure rolls back only the current frequency
		// and rethrows; frequencies already handled stay committed.
		for (int i = 0; i < newFreqList.size(); i++) {

			double freq = Double.parseDouble(newFreqList.get(i).toString())
					+ newFrequencyMantissa;

			long tempFreqIndex = util.getMiddleFreqOffset(freq);

			TConfFreqVolume nTConfFreqVolume = new TConfFreqVolume();
			nTConfFreqVolume.setNeId(bizMo.getNeid());
			nTConfFreqVolume.setFreqIndex(tempFreqIndex);
			nTConfFreqVolume.setTimestamp(System.currentTimeMillis());
			Transaction tran = null;
			Session session = null;
			try {
				session = _RootDAO.createSession();
				tran = session.beginTransaction();

				// addTConfFreqScanVolume creates the scan volume and history rows. Through
				// addCalibration it also fills calibrationdataList with calibration copies for
				// each dummy id allocated for this frequency.
				CommonDAO.getInstance().saveEntity(nTConfFreqVolume, session);
				addTConfFreqScanVolume(bizMo.getNeid(), tempFreqIndex, session);
				// The first commit writes the new rows. The calibration updates below run in the
				// same session under a new transaction, which the second commit ends.
				tran.commit();
				tran = session.beginTransaction();

				// Writes the calibration copies gathered for this frequency with update, then
				// empties the list so the next frequency starts with only its own copies.
				if (calibrationdataList.size() > 0) {

					for (int j = 0; j < calibrationdataList.size(); j++) {

						TConfCalibrationData calibrationdata = (TConfCalibrationData) calibrationdataList
								.get(j);
						TConfCalibrationDataDAO.getInstance().update(
								calibrationdata, session);
					}
				}
				calibrationdataList.clear();
				tran.commit();

			} catch (Exception e) {
				calibrationdataList.clear();
				if (tran != null) {
					tran.rollback();
				}

				ResourceConstant.logger.info(e);
				throw e;
			} finally {
				// Drops every entity this session has loaded or saved, once the frequency is
				// committed or rolled back.
				session.clear();
			}

		}

	}

	/**
	 * Sets flag and hasSucceed to 0 on every scan volume row of the element and saves each row on
	 * its own through CommonDAO. The rows and their ids are kept.
	 */
	private void init(long neid) throws Exception {
		String hql = "from TConfFreqScanVolume as model where model.neId = "
				+ neid;

		List data = CommonDAO.getInstance().find(hql);

		TConfFreqScanVolume temp = new TConfFreqScanVolume();

		for (int i = 0; i < data.size(); i++) {

			temp = (TConfFreqScanVolume) data.get(i);
			temp.setFlag(0);
			temp.setHasSucceed(0);
			CommonDAO.getInstance().saveOrUpdateEntity(temp);

		}
	}

	/**
	 * Finds every frequency volume row of the element and deletes each one, with its dependent
	 * rows, through deleteTConfFreqVolume. The caller owns the transaction, so a failure in any
	 * deletion undoes all of them.
	 */
	public void clearAll(FreqScanBizMo bizMo, Session session) throws Exception {
		String hql = "from TConfFreqVolume as model where model.neId = "
				+ bizMo.getNeid();

		List data = CommonDAO.getInstance().find(hql, session);

		for (int i = 0; i < data.size(); i++) {

			TConfFreqVolume temp = (TConfFreqVolume) data.get(i);
			deleteTConfFreqVolume(temp.getNeId(), temp.getFreqIndex(), session);
		}
	}

	/**
	 * Collects the matching scan volume ids and every dummy element id tied to them, then runs the
	 * DELETE statements on the session's connection inside the caller's transaction. History rows
	 * are read before the scan volume rows are deleted, because the lists must be built first.
	 * Example: scan volume 7 with sucNeid 100 and nowNeid 101, and history dummies 102 and 103,
	 * gives " in (7 ) " and " in (100 ,101 ,102 ,103 ) ".
	 */
	public void deleteTConfFreqVolume(long neid, long tempFreqIndex,
			Session session) throws Exception {

		// freqIndex is compared with a quoted literal, unlike neId.
		String hql = "from TConfFreqScanVolume as model where model.neId = "
				+ neid + " and model.freqIndex ='" + tempFreqIndex + "'";

		List data = CommonDAO.getInstance().find(hql, session);

		TConfFreqScanVolume temp1 = new TConfFreqScanVolume();
		String tempfreqVolumeIdList = " in (";
		String temptRmNeList = " in (";

		for (int i = 0; i < data.size(); i++) {
			temp1 = (TConfFreqScanVolume) data.get(i);
			// Each scan volume contributes both of its dummy ids, its sucNeid and its nowNeid.
			temptRmNeList += temp1.getSucNeid() + " ," + temp1.getNowNeid()
					+ " ,";
			tempfreqVolumeIdList += temp1.getId() + " ,";

		}

		// Cuts the trailing comma left by the loop before closing the parenthesis, e.g. " in (7 ,"
		// becomes " in (7 ) ".
		tempfreqVolumeIdList = tempfreqVolumeIdList.substring(0,
				tempfreqVolumeIdList.length() - 1)
				+ ") ";

		String hql2 = "from TConfFreqScanHistory as model where model.freqVolumeId "
				+ tempfreqVolumeIdList + " ";

		List data2 = CommonDAO.getInstance().find(hql2, session);

		TConfFreqScanHistory temp2 = new TConfFreqScanHistory();

		for (int i = 0; i < data2.size(); i++) {
			temp2 = (TConfFreqScanHistory) data2.get(i);
			// History dummy ids are added after the scan volume ids, so one list covers every id
			// made by addTConfFreqScanVolume for this frequency.
			temptRmNeList += temp2.getDummyNeid() + " ,";

		}

		// Same comma trim as for the id list, applied once after both loops have added their ids.
		temptRmNeList = temptRmNeList.substring(0, temptRmNeList.length() - 1)
				+ ") ";

		String sql = "delete from t_conf_freq_volume where ne_id = " + neid
				+ " and freq_index = " + tempFreqIndex;
		execSQL(sql, session);

		sql = "delete from t_conf_freq_scan_volume where id "
				+ tempfreqVolumeIdList;
		execSQL(sql, session);

		sql = "delete from t_conf_freq_scan_history where freq_volume_id "
				+ tempfreqVolumeIdList;
		execSQL(sql, session);

		// The same dummy id list is matched against a different key column in each table: the row
		// id, the parent id or the element id.
		sql = "delete from t_conf_rfconf where id " + temptRmNeList;
		execSQL(sql, session);

		sql = "delete from t_conf_sub_rfconf_ps where parentid "
				+ temptRmNeList;
		execSQL(sql, session);

		sql = "delete from t_conf_calibration_data where ne_id "
				+ temptRmNeList;
		execSQL(sql, session);

		sql = "delete from t_conf_calibration_general where id "
				+ temptRmNeList;
		execSQL(sql, session);

		sql = "delete from t_conf_calibration_g_item where parentid "
				+ temptRmNeList;
		execSQL(sql, session);

	}

	/**
	 * Runs one statement through prepareCall on the session's JDBC connection. Any failure is
	 * printed and rethrown as a HibernateException that carries the original message. A failure to
	 * close the statement is ignored.
	 */
	private void execSQL(String sql, Session session) throws Exception {

		SessionImpl sessionImpl = (SessionImpl) session;
		CallableStatement st = null;
		try {
			st = sessionImpl.connection().prepareCall(sql);
			st.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new HibernateException("" + e.toString());
		} finally {
			try {
				if (st != null) {
					st.close();
					st = null;
				}

			} catch (Exception e) {
			}
		}

	}

	/**
	 * For each sensitivity, saves one scan volume holding two new ids. It then saves successNum
	 * and unSuccessNum history rows, each with its own new id, and gives every new id a copy of
	 * neid's calibration through addCalibration. All ids come from TDdKeyDAO with TRmNe as the key
	 * class.
	 */
	public void addTConfFreqScanVolume(long neid, long tempFreqIndex,
			Session session) throws Exception {

		// This empty TRmNe is never saved; it is only passed to the key generator.
		TRmNe tRmNe = new TRmNe();

		for (long rxse : rxsensitivityList) {
			TConfFreqScanVolume tConfFreqScanVolume = new TConfFreqScanVolume();
			tConfFreqScanVolume.setNeId(neid);
			tConfFreqScanVolume.setFreqIndex(tempFreqIndex);
			tConfFreqScanVolume.setRxsensitivity(rxse);

			long sucNeid = TDdKeyDAO.getInstance().getNewKeyValue(null,
					TRmNe.class, tRmNe);
			tConfFreqScanVolume.setSucNeid(sucNeid);
			long nowNeid = TDdKeyDAO.getInstance().getNewKeyValue(null,
					TRmNe.class, tRmNe);
			tConfFreqScanVolume.setNowNeid(nowNeid);
			tConfFreqScanVolume.setFlag(UNSUCCESS);
			tConfFreqScanVolume.setHasSucceed(UNSUCCESS);
			tConfFreqScanVolume.setTimestamp(System.currentTimeMillis());

			// The scan volume must be saved before getId is read below, since history rows use
			// that id as their freqVolumeId.
			CommonDAO.getInstance().saveEntity(tConfFreqScanVolume, session);
			// 为新分配的网元复制校准数据
			addCalibration(neid, sucNeid, tempFreqIndex, rxse, session);
			addCalibration(neid, nowNeid, tempFreqIndex, rxse, session);

			long tempid = tConfFreqScanVolume.getId();
			TConfFreqScanHistory tConfFreqScanHistory = new TConfFreqScanHistory();

			for (int i = 0; i < successNum; i++) {

				tConfFreqScanHistory = new TConfFreqScanHistory();

				tConfFreqScanHistory.setFreqVolumeId(tempid);
				tConfFreqScanHistory.setFlag(SUCCESS);
				long temp2 = TDdKeyDAO.getInstance().getNewKeyValue(null,
						TRmNe.class, tRmNe);
				tConfFreqScanHistory.setDummyNeid(temp2);
				tConfFreqScanHistory.setTimestamp(System.currentTimeMillis());
				CommonDAO.getInstance().saveEntity(tConfFreqScanHistory,
						session);
				// 为新分配的网元复制校准数据
				addCalibration(neid, temp2, tempFreqIndex, rxse, session);
			}

			for (int i = 0; i < unSuccessNum; i++) {

				tConfFreqScanHistory = new TConfFreqScanHistory();

				tConfFreqScanHistory.setFreqVolumeId(tempid);
				tConfFreqScanHistory.setFlag(UNSUCCESS);
				long temp2 = TDdKeyDAO.getInstance().getNewKeyValue(null,
						TRmNe.class, tRmNe);
				tConfFreqScanHistory.setDummyNeid(temp2);
				tConfFreqScanHistory.setTimestamp(System.currentTimeMillis());
				CommonDAO.getInstance().saveEntity(tConfFreqScanHistory,
						session);
				// 为新分配的网元复制校准数据
				addCalibration(neid, temp2, tempFreqIndex, rxse, session);

			}

		}

	}

	/**
	 * Adds in-memory copies of neid's calibration rows for newNeid to calibrationdataList. It then
	 * calls the database function t_fu_addCalibration with both ids, the frequency index, the
	 * sensitivity and the current time. Returns true only if the function returns 1; callers in
	 * this class ignore the result. Errors are rethrown as HibernateException.
	 */
	public boolean addCalibration(long neid, long newNeid, long tempFreqIndex,
			long rxse, Session session) throws Exception {

		// 添加校准数据，由addTConfFreqScanVolume调用

		addCalibrationData(neid, newNeid, session);

		int ret = 0;
		SessionImpl sessionImpl = (SessionImpl) session;
		CallableStatement st = null;

		try {
			st = sessionImpl.connection().prepareCall(
					"{? = call " + "t_fu_addCalibration" + "(?,?,?,?,?)}");
			st.registerOutParameter(1, Types.INTEGER);
			st.setLong(2, neid);
			st.setLong(3, newNeid);
			st.setLong(4, tempFreqIndex);
			st.setLong(5, rxse);
			st.setLong(6, System.currentTimeMillis());
			st.executeUpdate();
			ret = st.getInt(1);

		} catch (Exception e) {
			e.printStackTrace();
			throw new HibernateException("" + e.toString());
		} finally {
			try {
				if (st != null) {
					st.close();
					st = null;
				}

			} catch (Exception e) {
			}
		}
		return ret == 1;
	}

	/**
	 * For each calibration row of neid, in row index order, builds an unsaved copy keyed by
	 * newNeid with the same row index, antenna index and type. Every sub row is copied too,
	 * rekeyed to newNeid with its parent and row indexes kept. It only adds the copies to
	 * calibrationdataList; saveOrUpdate writes them later. The two println calls print the start
	 * and end time.
	 */
	@SuppressWarnings("unchecked")
	private void addCalibrationData(long neid, long newNeid, Session session)
			throws Exception {
		String str_time = DateFormater.DateTimeToString(new Date(System
				.currentTimeMillis()));
		System.out.println(str_time + "   " + System.currentTimeMillis());
		List calibrationDataList = TConfCalibrationDataDAO
				.getInstance()
				.find(
						"from TConfCalibrationData s where s.Id.NeId=" + neid
								+ " order by s.Id.RowIndex", session);

		TConfCalibrationData tConfCalibrationData = null;

		for (int i = 0; i < calibrationDataList.size(); i++) {
			tConfCalibrationData = (TConfCalibrationData) calibrationDataList
					.get(i);
			// Reloading by id gives the row with lstTConfSubCalibrations attached, which the query
			// result is not relied on to have.
			tConfCalibrationData = TConfCalibrationDataDAO.getInstance().load(
					tConfCalibrationData.getId(), session);

			// A source row with no sub rows is copied with the default sub rows for its type
			// instead.
			if (tConfCalibrationData.lstTConfSubCalibrations.size() == 0) {
				tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
						.getSubCalibrationDataDefaultValue(0,
								tConfCalibrationData.getType());
			}

			TConfCalibrationData temp = new TConfCalibrationData();
			TConfCalibrationDataPK calibrationdatapk = new TConfCalibrationDataPK();
			calibrationdatapk.setNeId(newNeid);
			calibrationdatapk.setRowIndex(tConfCalibrationData.getId()
					.getRowIndex());
			temp.setId(calibrationdatapk);
			temp.setAntennalIndex(tConfCalibrationData.getAntennalIndex());
			temp.setType(tConfCalibrationData.getType());
			temp.setTimestamp(System.currentTimeMillis());

			List lstTConfSubCalibrationData = new ArrayList();
			List lstTConfSubCalibrations = tConfCalibrationData.lstTConfSubCalibrations;
			for (int j = 0; j < lstTConfSubCalibrations.size(); j++) {
				TConfSubCalibrationData subData = (TConfSubCalibrationData) lstTConfSubCalibrations
						.get(j);
				TConfSubCalibrationData temp1 = new TConfSubCalibrationData();
				TConfSubCalibrationDataPK subPk = new TConfSubCalibrationDataPK();
				subPk.setNeId(newNeid);
				subPk.setParentRowIndex(subData.getId().getParentRowIndex());
				subPk.setRowIndex(subData.getId().getRowIndex());
				temp1.setId(subPk);
				temp1.setCalDataForCarrier(subData.getCalDataForCarrier());
				lstTConfSubCalibrationData.add(temp1);
			}
			temp.setLstTConfSubCalibrationData(lstTConfSubCalibrationData);

			calibrationdataList.add(temp);

		}
		str_time = DateFormater.DateTimeToString(new Date(System
				.currentTimeMillis()));
		System.out.println(str_time + "   " + System.currentTimeMillis());
	}

	/**
	 * Copies neid's rf config, sub rf config rows, calibration general and its items, and
	 * calibration data with sub rows to newNeid, saving all of them in the given session. The new
	 * rf config takes tempFreqIndex and rxse in place of the source values. Calibration copies are
	 * both saved and added to calibrationdataList.
	 */
	public void addTConfCalibration(long neid, long newNeid,
			long tempFreqIndex, long rxse, Session session) throws Exception {

		// 将neid的射频配置和校准数据复制到newNeid
		TConfRfconf temp2 = new TConfRfconf();
		List data2 = TConfRfconfDAO.getInstance().find(
				"from TConfRfconf s where s.Id=" + neid, session);

		// If neid has no rf config row, temp2 stays a new TConfRfconf, and its values are what
		// gets copied.
		if (data2.size() > 0) {
			temp2 = (TConfRfconf) data2.get(0);
			temp2.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(
					"from TConfSubRfconfPs s where s.Parentid=" + neid
							+ " order by s.AntennaIndex,s.Id", session);
		}

		TConfRfconf newTConfRfconf = new TConfRfconf();
		newTConfRfconf.setId(newNeid);
		newTConfRfconf.setStartfreqindex(tempFreqIndex);
		newTConfRfconf.setRxsensitivity(rxse);
		newTConfRfconf.setAntennapower(temp2.getAntennapower());
		newTConfRfconf.setCableLoss(temp2.getCableLoss());
		newTConfRfconf.setPsLoss(temp2.getPsLoss());
		newTConfRfconf.setConfigstatus(temp2.getConfigstatus());
		newTConfRfconf.setTimestamp(System.currentTimeMillis());

		CommonDAO.getInstance().saveEntity(newTConfRfconf, session);

		for (int i = 0; i < temp2.lstrfconfps.size(); i++) {

			TConfSubRfconfPs temp = new TConfSubRfconfPs();
			TConfSubRfconfPs temp1 = (TConfSubRfconfPs) temp2.lstrfconfps
					.get(i);
			// Sub rf config rows get new ids from the key generator and point to newNeid as
			// parent. Antenna index and the ps values are copied.
			temp.setId(TDdKeyDAO.getInstance().getNewKeyValue(null,
					TConfSubRfconfPs.class, temp).longValue());
			temp.setParentid(newNeid);
			temp.setAntennaIndex(temp1.getAntennaIndex());
			temp.setPsNormX(temp1.getPsNormX());
			temp.setPsNormY(temp1.getPsNormY());
			CommonDAO.getInstance().saveEntity(temp, session);

		}

		TConfCalibrationGeneral temp2General = new TConfCalibrationGeneral();
		data2 = TConfCalibrationGeneralDAO.getInstance().find(
				"from TConfCalibrationGeneral s where s.Id=" + neid, session);

		if (data2.size() > 0) {
			temp2General = (TConfCalibrationGeneral) data2.get(0);
			temp2General.setListTConfCalibrationGItem(TConfCalibrationGItemDAO
					.getInstance().find(
							"from TConfCalibrationGItem s where s.Id.Parentid="
									+ neid + " order by s.Id.RowIndex",
									session));
		}

		TConfCalibrationGeneral newTConfCalibrationGeneral = new TConfCalibrationGeneral();
		newTConfCalibrationGeneral.setId(newNeid);
		newTConfCalibrationGeneral.setSynRxgain(temp2General.getSynRxgain());
		newTConfCalibrationGeneral.setSynTxgain(temp2General.getSynTxgain());
		newTConfCalibrationGeneral.setTimestamp(System.currentTimeMillis());
		CommonDAO.getInstance().saveEntity(newTConfCalibrationGeneral, session);

		List lstTConfCalibrationGItem = temp2General
				.getListTConfCalibrationGItem();
		for (int i = 0; i < lstTConfCalibrationGItem.size(); i++) {

			TConfCalibrationGItem temp3TConfCalibrationGItem = (TConfCalibrationGItem) lstTConfCalibrationGItem
					.get(i);
			TConfCalibrationGItem newTConfCalibrationGItem = new TConfCalibrationGItem();
			newTConfCalibrationGItem
					.setAntennaCalibrationResult(temp3TConfCalibrationGItem
							.getAntennaCalibrationResult());
			newTConfCalibrationGItem.setPredH(temp3TConfCalibrationGItem
					.getPredH());
			newTConfCalibrationGItem.setRxGain(temp3TConfCalibrationGItem
					.getRxGain());
			newTConfCalibrationGItem.setTxGain(temp3TConfCalibrationGItem
					.getTxGain());
			TConfCalibrationGItemPK tConfCalibrationGItemPK = new TConfCalibrationGItemPK();
			tConfCalibrationGItemPK.setRowIndex(temp3TConfCalibrationGItem
					.getId().getRowIndex());
			// The item key keeps the source row index and takes newNeid as parent.
			tConfCalibrationGItemPK.setParentid(newNeid);
			newTConfCalibrationGItem.setId(tConfCalibrationGItemPK);

			CommonDAO.getInstance().saveEntity(newTConfCalibrationGItem,
					session);

		}

		List calibrationDataList = TConfCalibrationDataDAO
				.getInstance()
				.find(
						"from TConfCalibrationData s where s.Id.NeId=" + neid
								+ " order by s.Id.RowIndex", session);

		TConfCalibrationData tConfCalibrationData = null;

		for (int i = 0; i < calibrationDataList.size(); i++) {
			tConfCalibrationData = (TConfCalibrationData) calibrationDataList
					.get(i);
			tConfCalibrationData = TConfCalibrationDataDAO.getInstance().load(
					tConfCalibrationData.getId(), session);

			if (tConfCalibrationData.lstTConfSubCalibrations.size() == 0) {
				tConfCalibrationData.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
						.getSubCalibrationDataDefaultValue(0,
								tConfCalibrationData.getType());
			}

			TConfCalibrationData temp = new TConfCalibrationData();
			TConfCalibrationDataPK calibrationdatapk = new TConfCalibrationDataPK();
			calibrationdatapk.setNeId(newNeid);
			calibrationdatapk.setRowIndex(tConfCalibrationData.getId()
					.getRowIndex());
			temp.setId(calibrationdatapk);
			temp.setAntennalIndex(tConfCalibrationData.getAntennalIndex());
			temp.setType(tConfCalibrationData.getType());
			temp.setTimestamp(System.currentTimeMillis());

			List lstTConfSubCalibrationData = new ArrayList();
			List lstTConfSubCalibrations = tConfCalibrationData.lstTConfSubCalibrations;
			for (int j = 0; j < lstTConfSubCalibrations.size(); j++) {
				TConfSubCalibrationData subData = (TConfSubCalibrationData) lstTConfSubCalibrations
						.get(j);
				TConfSubCalibrationData temp1 = new TConfSubCalibrationData();
				TConfSubCalibrationDataPK subPk = new TConfSubCalibrationDataPK();
				subPk.setNeId(newNeid);
				subPk.setParentRowIndex(subData.getId().getParentRowIndex());
				subPk.setRowIndex(subData.getId().getRowIndex());
				temp1.setId(subPk);
				temp1.setCalDataForCarrier(subData.getCalDataForCarrier());
				lstTConfSubCalibrationData.add(temp1);
			}
			temp.setLstTConfSubCalibrationData(lstTConfSubCalibrationData);
			CommonDAO.getInstance().saveEntity(temp, session);
			calibrationdataList.add(temp);

		}
	}

	/**
	 * Returns the first rf config row with this id, with its sub rows ordered by antenna index
	 * then id. If no row matches, returns a new empty TConfRfconf.
	 */
	public TConfRfconf getTConfRfconf(Long id) throws Exception {

		TConfRfconf temp2 = new TConfRfconf();
		List data2 = TConfRfconfDAO.getInstance().find(
				"from TConfRfconf s where s.Id=" + id);

		if (data2.size() > 0) {
			temp2 = (TConfRfconf) data2.get(0);
			temp2.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(
					"from TConfSubRfconfPs s where s.Parentid=" + id
							+ " order by s.AntennaIndex,s.Id");
		}

		return temp2;
	}

	/**
	 * Returns the first calibration general row with this id, with its items ordered by row index.
	 * If no row matches, returns a new empty object.
	 */
	public TConfCalibrationGeneral getTConfCalibrationGeneral(Long id)
			throws Exception {

		TConfCalibrationGeneral temp = new TConfCalibrationGeneral();
		List data = TConfCalibrationGeneralDAO.getInstance().find(
				"from TConfCalibrationGeneral s where s.Id=" + id);

		if (data.size() > 0) {
			temp = (TConfCalibrationGeneral) data.get(0);
			temp.setListTConfCalibrationGItem(TConfCalibrationGItemDAO
					.getInstance().find(
							"from TConfCalibrationGItem s where s.Id.Parentid="
									+ id + " order by s.Id.RowIndex"));
		}

		return temp;
	}

	/**
	 * Reloads each calibration row of the element so its sub rows are attached, and puts in
	 * default sub rows for its type when there are none. Results come in row index order.
	 */
	public List getTConfCalibrationData(Long id) throws Exception {

		List data = TConfCalibrationDataDAO.getInstance().find(
				"from TConfCalibrationData s where s.Id.NeId=" + id
						+ " order by s.Id.RowIndex");
		List CalibrationDataList = new ArrayList();

		for (int i = 0; i < data.size(); i++) {

			TConfCalibrationData temp = (TConfCalibrationData) data.get(i);

			temp = TConfCalibrationDataDAO.getInstance().load(temp.getId());

			if (temp.lstTConfSubCalibrations.size() == 0) {
				temp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
						.getSubCalibrationDataDefaultValue(0, temp.getType());
			}

			CalibrationDataList.add(temp);
		}

		return CalibrationDataList;
	}

	/**
	 * Builds a view object for the element and fills it from the database through its own
	 * interface.
	 */
	public FreqScanBizMo getFreqScanParam(Long neid) throws Exception {

		FreqScanBizMo newView = new FreqScanBizMo();
		newView.setNeid(neid);
		newView.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
		return newView;
	}

	/**
	 * Reads nowNeid's rf config, calibration general with its items, and calibration data through
	 * ResourceConfig under the SNMP agent's session id. It rekeys each object to sucNeid and saves
	 * it, so sucNeid's rows take on nowNeid's values. Each calibration data row is written twice:
	 * first with saveOrUpdateEntity, then with update in CommonDAO's session.
	 */
	public void updateTConfCalibration(long nowNeid, long sucNeid,
			long tempFreqIndex, long rxsensitivity) throws Exception {
		ResourceConfig temp = new ResourceConfig();
		String sessionid = SnmpAgent.getInstance().getSessionid();
		TConfRfconf TConfRfconf = temp.getTConfRfconf(nowNeid, sessionid);
		TConfRfconf.setId(sucNeid);
		TConfRfconf.setStartfreqindex(tempFreqIndex);
		TConfRfconf.setRxsensitivity(rxsensitivity);
		TConfRfconf.setTimestamp(System.currentTimeMillis());
		CommonDAO.getInstance().saveOrUpdateEntity(TConfRfconf);
		TConfCalibrationGeneral TConfCalibrationGeneral = temp
				.getCalibrationgeneral(nowNeid, sessionid);
		TConfCalibrationGeneral.setId(sucNeid);
		TConfCalibrationGeneral.setTimestamp(System.currentTimeMillis());
		CommonDAO.getInstance().saveOrUpdateEntity(TConfCalibrationGeneral);

		List tempTConfCalibrationGItem = TConfCalibrationGeneral
				.getListTConfCalibrationGItem();
		for (int i = 0; i < tempTConfCalibrationGItem.size(); i++) {
			TConfCalibrationGItem temp1 = (TConfCalibrationGItem) tempTConfCalibrationGItem
					.get(i);
			temp1.getId().setParentid(sucNeid);
			CommonDAO.getInstance().saveOrUpdateEntity(temp1);
		}

		List CalibrationDatas = temp.getCalibrationdatas(nowNeid, sessionid);
		for (int i = 0; i < CalibrationDatas.size(); i++) {
			TConfCalibrationData tp = (TConfCalibrationData) CalibrationDatas
					.get(i);
			tp.getId().setNeId(sucNeid);
			tp.setTimestamp(System.currentTimeMillis());
			CommonDAO.getInstance().saveOrUpdateEntity(tp);
			TConfCalibrationDataDAO.getInstance().update(tp,
					CommonDAO.getInstance().getSessionEntity());
		}

	}

	/**
	 * Maps a sucNeid to the nowNeid of the first scan volume that holds it. Returns null when no
	 * row matches; a failed query is printed and also gives null.
	 */
	public Long getNowNeid(long neid) {
		Long nowNeid = null;
		String hql = " from TConfFreqScanVolume as model where model.sucNeid = "
				+ neid;
		List freqList = new ArrayList();
		try {
			freqList = CommonDAO.getInstance().find(hql);
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		if (freqList != null && freqList.size() > 0) {
			nowNeid = ((TConfFreqScanVolume) freqList.get(0)).getNowNeid();
		}
		return nowNeid;
	}

	/**
	 * Maps a sucNeid back to the real element id of the first matching scan volume, or null when
	 * none matches or the query fails.
	 */
	public Long getTrueNeidBySucNeid(long neid) {
		Long trueNeid = null;
		String hql = " from TConfFreqScanVolume as model where model.sucNeid = "
				+ neid;
		List freqList = new ArrayList();
		try {
			freqList = CommonDAO.getInstance().find(hql);
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		if (freqList != null && freqList.size() > 0) {
			trueNeid = ((TConfFreqScanVolume) freqList.get(0)).getNeId()
					.longValue();
		}
		return trueNeid;
	}

	/**
	 * Same as getTrueNeidBySucNeid but looks the id up in nowNeid.
	 */
	public Long getTrueNeidByNowNeid(long neid) {
		Long trueNeid = null;
		String hql = " from TConfFreqScanVolume as model where model.nowNeid = "
				+ neid;
		List freqList = new ArrayList();
		try {
			freqList = CommonDAO.getInstance().find(hql);
		} catch (HibernateException e) {
			e.printStackTrace();
		}
		if (freqList != null && freqList.size() > 0) {
			trueNeid = ((TConfFreqScanVolume) freqList.get(0)).getNeId()
					.longValue();
		}
		return trueNeid;
	}

	/**
	 * Returns every scan volume row of the element, with the flag and hasSucceed values that init
	 * resets. If the query fails, the error is printed and an empty list is returned.
	 */
	public List getFreqVolumeCalibrationResult(long neid) {

		String hql = " from TConfFreqScanVolume as model where model.neId = "
				+ neid;
		List freqList = new ArrayList();
		try {
			freqList = CommonDAO.getInstance().find(hql);
		} catch (HibernateException e) {
			e.printStackTrace();
		}

		return freqList;

	}

}
