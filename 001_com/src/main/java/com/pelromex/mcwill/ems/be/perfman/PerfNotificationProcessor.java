/*
 * Turns performance files fetched from a front into database rows and threshold checks. A caller
 * gives process(String, String) a remote file name and a front address. One of five consumer
 * threads later runs process(Object), which downloads the file over FTP into a local folder named
 * from the file name, and processInputStream splits it into header-plus-data records.
 * processEntity decodes each record by its entity code and saves it in one of two ways:
 * generically by reflection in processentity, which feeds ThresholdProcessor, or for code "16" in
 * saveUTPf, which checks per-terminal thresholds and raises or clears a fault event. startUp must
 * run first, since it builds the queue and the dictionary maps that both save paths read.
 */
package com.pelromex.mcwill.ems.be.perfman;

import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.be.faultman.threshold.ThresholdProcessor;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL1;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL2;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL2Item;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL3Data;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL3OAM;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUttypeThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUTL2ItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL2DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL3DataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL3OamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;

public class PerfNotificationProcessor implements MessageProcessor {

	/**
	 * Created in startUp with a size of 10000 and null until then, so process(String, String) must
	 * not be called before startUp.
	 */
	private MessageQueue mQueue;

	private QueueConsumer mQueueConsumer;

	/**
	 * The one shared instance is created eagerly; the constructor is private, so getInstance is
	 * the only way to reach it.
	 */
	private static PerfNotificationProcessor mInstance = new PerfNotificationProcessor();

	/**
	 * Holds the TDdPerfTable rows, each with its PerfParams list attached by startUp;
	 * processUTPerfThreshold searches this list by entity class name.
	 */
	private List PerfDd = new ArrayList();

	/**
	 * Maps "HibernateClass.HibernateName" to its TDdPerfParam so processentity can find the
	 * parameter behind each getter; parameters with no HibernateName are not entered.
	 */
	private Hashtable Parameters = new Hashtable();

	/**
	 * Counts the files decoded without error, added to by every consumer thread that runs
	 * process(Object).
	 */
	public static int processednum;

	public static long caculatetime;

	public static long _start = 0;

	public static long _end = 0;

	public static final int PROC_TYPE_PERFFILE = 0;

	public static final int PROC_TYPE_PERFMSG = 0;

	/**
	 * Entity codes from a record header, compared as decimal strings in processEntity; a header
	 * value of 16, for example, becomes "16" and selects terminal data.
	 */
	public static final String KEY_L1_PF = "0";

	public static final String KEY_L2_PF = "1";

	public static final String KEY_L3_PF = "2";

	public static final String KEY_BTS_PF = "3";

	public static final String KEY_UT_PF = "16";

	/**
	 * Lazily loaded cache of every TFlUttypeThreshold row, read and replaced only while holding
	 * this object's lock.
	 */
	private List threshold = null;

	public static PerfNotificationProcessor getInstance() {
		return mInstance;
	}

	private PerfNotificationProcessor() {
	}

	/**
	 * The five queue consumers start after the dictionary tables are loaded. A load failure is
	 * only logged, which leaves PerfDd empty and Parameters as they were.
	 */
	public void startUp() throws Exception {
		mQueue = new MessageQueue(10000);
		try {
			_RootDAO.initialize();
			List tables = TDdPerfTableDAO.getInstance().findAll();
			for (int i = 0; i < tables.size(); i++) {
				TDdPerfTable table = (TDdPerfTable) tables.get(i);
				table.PerfParams = TDdPerfParamDAO.getInstance().find(
						"from TDdPerfParam s where s.TableId="
								+ table.getId());
				for (int j = 0; j < table.PerfParams.size(); j++) {
					TDdPerfParam param = (TDdPerfParam) table.PerfParams.get(j);
					if (param.getHibernateName() != null) {
						// With HibernateClass "Foo" and HibernateName "Bar" the key is "Foo.Bar",
						// which processentity rebuilds from a simple class name Foo and a getter
						// named getBar.
						Parameters.put(table.getHibernateClass() + "."
								+ param.getHibernateName(), param);
					}
					// Back link from the parameter to its table.
					param.Perftb = table;
				}
			}
			// PerfDd is replaced only once every table has its parameters attached.
			PerfDd = tables;
		} catch (Exception e) {
			BEModule.BE_PERF_LOGGER.info(e);
		}
		mQueueConsumer = new QueueConsumer(5, mQueue, this);
		mQueueConsumer.start();
	}

	public void process(Object msg) {
		// The message is the two-element array queued by process(String, String): the remote file
		// name first, then the front address.
		String filename = ((String[]) msg)[0];
		String frontIp = ((String[]) msg)[1];
		DtFront df = BEModule.getInstance().getBECRSStatus()
				.getFrontByIP(frontIp);
		// A front not found in the status map drops the work silently, and no counter changes.
		if (df == null)
			return;
		String username = df.getFtpusername();
		String _df_pwd = df.getFtppassword();
		try {
			long _t = System.currentTimeMillis();
			// _start records only the first call. caculatetime adds up the fetch and decode time
			// of each successful file.
			if (_start == 0l) {
				_start = _t;
			}
			// The file is downloaded to the local path built by getFile; a failure here or in
			// decoding skips the counters and is only logged.
			String local = getFile(filename, df.getFtpip(), df.getFtpPort(), username,
					_df_pwd);
			// the fetched file is decoded into the performance tables
			FileInputStream in = new FileInputStream(local);
			try {
				processInputStream(in);
			} finally {
				in.close();
			}
			_end = System.currentTimeMillis();
			caculatetime += _end - _t;
			processednum++;
		} catch (Exception e) {
			e.printStackTrace();
			BEModule.BE_PERF_LOGGER.info(e);
		}
	}

	/**
	 * Queues the work for the consumer threads. The file is fetched and decoded later in
	 * process(Object).
	 */
	public void process(String filename, String remoteSystem) {
		mQueue.add2(new String[] { filename, remoteSystem });
	}

	/**
	 * Reads back-to-back records, each a 20-byte header followed by a data block whose length the
	 * header gives, and decodes and saves each one in file order. An empty file returns an empty
	 * list. A header shorter than 20 bytes, a negative length or a length larger than the bytes
	 * left throws, after the earlier records have already been saved.
	 */
	public List processInputStream(FileInputStream in) throws Exception {
		List result = new ArrayList();
		byte[] headbuf = null;
		PerfFileRecord newRecord = null;
		int tmplen = 0;
		headbuf = new byte[20];
		int len = in.read(headbuf);
		while (len != -1) {
			if (len != headbuf.length) {
				throw new InvalidPerfHeadDefineException();
			}
			newRecord = new PerfFileRecord();
			newRecord.decodeHead(headbuf);
			tmplen = newRecord.getHead().getData_Length();
			// Counts the bytes left after the header from the channel, so a corrupt length is
			// rejected before the buffer is allocated.
			long remaining = in.getChannel().size()
					- in.getChannel().position();
			if (tmplen < 0 || tmplen > remaining) {
				throw new InvalidPerfDataException("");
			}
			byte[] bufdetail = new byte[tmplen];
			// A short read of the data block also counts as bad data.
			len = in.read(bufdetail);
			if (len != tmplen) {
				throw new InvalidPerfDataException("");

			}
			newRecord.setData(bufdetail);
			Message msg = processEntity(newRecord);
			newRecord.setMsg(msg);
			result.add(newRecord);
			len = in.read(headbuf);
		}
		return result;
	}

	/**
	 * Picks the decoder by the header's entity code, then saves through the matching save method.
	 * btsid is the id of the TConfBtsGerneral row looked up by the header's BtsId.
	 */
	private Message processEntity(PerfFileRecord rcd) throws Exception {
		Message msg = null;
		String IP = rcd.getHead().getEnt() + "";
		long btsid = TConfBtsGerneralDAO.getInstance().getByBTSID(
				rcd.getHead().getBtsId()).getId();
		// Code "0" is rejected, as is any code outside the five keys.
		if (IP.equals(KEY_L1_PF)) {
			throw new Exception("TBD Perf Type");
		} else if (IP.equals(KEY_L2_PF)) {
			msg = new L2PerformanceDataRsp(null);
			msg.decodeDetail(rcd.getData());
			saveL2Pf((L2PerformanceDataRsp) msg, rcd.getHead().getStart_Time(),
					rcd.getHead().getEnd_Time(), btsid);
		} else if (IP.equals(KEY_L3_PF)) {
			msg = new L3PerformanceDataRsp(null);
			msg.decodeDetail(rcd.getData());
			saveL3Pf((L3PerformanceDataRsp) msg, rcd.getHead().getStart_Time(),
					rcd.getHead().getEnd_Time(), btsid);
		} else if (IP.equals(KEY_BTS_PF)) {
			msg = new BSRealTimePerfRsp(null);

			// BS Performance data version judgement
			if (BSRealTimePerfRsp.isValidMessageVersion(rcd.getData(), rcd
					.getData().length, true)) {
				msg.decodeDetail(rcd.getData());
				saveBTSPf((BSRealTimePerfRsp) msg, rcd.getHead()
						.getStart_Time(), rcd.getHead().getEnd_Time(), btsid);
			}
		} else if (IP.equals(KEY_UT_PF)) {

			UTPerformanceDataRsp _tmp = new UTPerformanceDataRsp(null);
			msg = _tmp;
			_tmp.decodeDetail(rcd.getData());
			// The EID from the decoded data is reported to the CPE status before the terminal
			// tables are saved.
			BEModule.getInstance().getCpeStatus().cpeNoti(_tmp.getEID(), btsid);
			saveUTPf(_tmp, rcd.getHead().getStart_Time(), rcd.getHead()
					.getEnd_Time(), btsid, _tmp.getEID());
		} else {
			throw new Exception("Unknow Perf Record type");

		}
		return msg;
	}

	/**
	 * Each of the five parts is stamped, saved and monitored by processentity in this order. A
	 * failure inside a reflected getter, setter or DAO call is logged there, and the next part
	 * still runs.
	 */
	private void saveL2Pf(L2PerformanceDataRsp rspL2Pf, long PfStartTim,
			long PfEndTm, long Btsid) throws Exception {
		processentity(rspL2Pf.getTPfL1(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL2Pf.getTPfMac(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL2Pf.getTPfDacRx(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL2Pf.getTPfDacTx(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL2Pf.getTPfVal(), PfStartTim, PfEndTm, Btsid);
	}

	private void saveBTSPf(BSRealTimePerfRsp rspBTSPf, long PfStartTim,
			long PfEndTm, long Btsid) throws Exception {
		processentity(rspBTSPf.getTPfBSRealTime(), PfStartTim, PfEndTm, Btsid);
	}

	/**
	 * Follows the same pattern as saveL2Pf over fourteen parts.
	 */
	private void saveL3Pf(L3PerformanceDataRsp rspL3Pf, long PfStartTim,
			long PfEndTm, long Btsid) throws Exception {
		processentity(rspL3Pf.getTPfL3General(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Arp(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Dm(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3GeneralAi(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3GeneralInternal(), PfStartTim, PfEndTm,
				Btsid);
		processentity(rspL3Pf.getTPfL3GeneralTdr(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3GeneralWan(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Oam(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Snoop(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Tcr(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Tdr(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3Tunnel(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3VoiceRx(), PfStartTim, PfEndTm, Btsid);
		processentity(rspL3Pf.getTPfL3VoiceTx(), PfStartTim, PfEndTm, Btsid);
	}

	/**
	 * Saves the five terminal tables in order and checks each against per-terminal thresholds. It
	 * joins all breach texts, keeps the lowest severity, then hands one event to UTFaultProcessor:
	 * status 1 with the texts if any threshold was crossed, otherwise status 3 with "fault clear".
	 */
	private void saveUTPf(UTPerformanceDataRsp rspUTPf, long PfStartTim,
			long PfEndTm, long Btsid, long utid) throws Exception {
		// When the data carries UT perf items, the period must be exactly 900000 ms and start on a
		// 900000 ms boundary. For example, start 1800000 with end 2700000 passes, but end 2600000
		// is logged and dropped with nothing saved.
		if ((rspUTPf.isWithUTPerfItem())
				&& ((PfEndTm - PfStartTim != 1000 * 60 * 15) || (PfStartTim
						% (1000 * 60 * 15) != 0))) {
			SimpleDateFormat format1 = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			String dateString = format1.format(new Date(PfStartTim));
			String dateEnd = format1.format(new Date(PfEndTm));
			BEModule.BE_PERF_LOGGER.info("receive not valid data, starttime:"
					+ dateString + ",endtime:" + dateEnd);
			return;
		}
		Object[] checkedBuf = null;
		String finall = "";
		// Starts at 5. processUTPerfThreshold also returns 5 when nothing is crossed, so a clear
		// event carries severity 5.
		int minSevericy = 5;

		TPfUTL1 tpful1 = rspUTPf.getTPfUTL1();
		tpful1.setNeId(new Long(Btsid));
		tpful1.setEid(new Long(utid));
		tpful1.setPfStartTime(new Long(PfStartTim));
		tpful1.setPfEndTime(new Long(PfEndTm));
		tpful1.setPfStartTime2(DateTimeUtil.getDateTime(PfStartTim));
		tpful1.setPfEndTime2(DateTimeUtil.getDateTime(PfEndTm));
		TPfUtL1DAO.getInstance().save(tpful1);
		checkedBuf = processUTPerfThreshold(tpful1, PfStartTim, PfEndTm, utid,
				rspUTPf.isWithUTPerfItem());
		finall += (String) checkedBuf[0];
		if (((Integer) checkedBuf[1]).intValue() < minSevericy) {
			minSevericy = ((Integer) checkedBuf[1]).intValue();
		}

		TPfUTL2 tpful2 = rspUTPf.getTPfUTL2();
		tpful2.setNeId(new Long(Btsid));
		tpful2.setEid(new Long(utid));
		tpful2.setPfStartTime(new Long(PfStartTim));
		tpful2.setPfEndTime(new Long(PfEndTm));
		tpful2.setPfStartTime2(DateTimeUtil.getDateTime(PfStartTim));
		tpful2.setPfEndTime2(DateTimeUtil.getDateTime(PfEndTm));
		// The returned key becomes the parent id of each item row below, so this save must come
		// before the items are saved.
		Long pID = TPfUtL2DAO.getInstance().save(tpful2);
		checkedBuf = processUTPerfThreshold(tpful2, PfStartTim, PfEndTm, utid,
				rspUTPf.isWithUTPerfItem());
		finall += (String) checkedBuf[0];
		if (((Integer) checkedBuf[1]).intValue() < minSevericy) {
			minSevericy = ((Integer) checkedBuf[1]).intValue();
		}

		List ulist = rspUTPf.getTPfUtL2Item();
		for (int i = 0; i < ulist.size(); i++) {
			TPfUTL2Item tput2item = (TPfUTL2Item) ulist.get(i);
			tput2item.setNeId(new Long(Btsid));
			tput2item.setEid(new Long(utid));
			tput2item.setPfStartTime(new Long(PfStartTim));
			tput2item.setPfEndTime(new Long(PfEndTm));
			tput2item.setPfStartTime2(DateTimeUtil.getDateTime(PfStartTim));
			tput2item.setPfEndTime2(DateTimeUtil.getDateTime(PfEndTm));
			tput2item.setParentid(pID);
			TPfUTL2ItemDAO.getInstance().save(tput2item);
			checkedBuf = processUTPerfThreshold(tput2item, PfStartTim, PfEndTm,
					utid, rspUTPf.isWithUTPerfItem());
			// Item texts are prefixed with their position, for example "index 2,"; an empty result
			// also skips the severity update.
			if (!checkedBuf[0].equals("")) {
				finall += "index " + i + "," + (String) checkedBuf[0];
				if (((Integer) checkedBuf[1]).intValue() < minSevericy) {
					minSevericy = ((Integer) checkedBuf[1]).intValue();
				}
			}
		}

		TPfUTL3Data tputl3data = rspUTPf.getTPfUTL3Data();
		tputl3data.setNeId(new Long(Btsid));
		tputl3data.setEid(new Long(utid));
		tputl3data.setPfStartTime(new Long(PfStartTim));
		tputl3data.setPfEndTime(new Long(PfEndTm));
		tputl3data.setPfStartTime2(DateTimeUtil.getDateTime(PfStartTim));
		tputl3data.setPfEndTime2(DateTimeUtil.getDateTime(PfEndTm));
		TPfUtL3DataDAO.getInstance().save(tputl3data);
		checkedBuf = processUTPerfThreshold(tputl3data, PfStartTim, PfEndTm,
				utid, rspUTPf.isWithUTPerfItem());
		finall += (String) checkedBuf[0];
		if (((Integer) checkedBuf[1]).intValue() < minSevericy) {
			minSevericy = ((Integer) checkedBuf[1]).intValue();
		}

		TPfUTL3OAM tputl3oam = rspUTPf.getTPfUTL3OAM();
		tputl3oam.setNeId(new Long(Btsid));
		tputl3oam.setEid(new Long(utid));
		tputl3oam.setPfStartTime(new Long(PfStartTim));
		tputl3oam.setPfEndTime(new Long(PfEndTm));
		tputl3oam.setPfStartTime2(DateTimeUtil.getDateTime(PfStartTim));
		tputl3oam.setPfEndTime2(DateTimeUtil.getDateTime(PfEndTm));
		TPfUtL3OamDAO.getInstance().save(tputl3oam);
		checkedBuf = processUTPerfThreshold(tputl3oam, PfStartTim, PfEndTm,
				utid, rspUTPf.isWithUTPerfItem());
		finall += (String) checkedBuf[0];
		if (((Integer) checkedBuf[1]).intValue() < minSevericy) {
			minSevericy = ((Integer) checkedBuf[1]).intValue();
		}

		TFlUtperfevent uper = new TFlUtperfevent();
		if (!finall.equals("")) {
			uper.setContent(finall);
			uper.setEid(new Long(utid));
			uper.setNeId(new Long(Btsid));
			uper.setTime(new Long(PfEndTm));
			uper.setTimestamp(new Long(System.currentTimeMillis()));
			uper.setFaultType(new Integer(0));
			uper.setSeverity(new Integer(minSevericy));
			uper.setStatus(new Integer(1));
			uper.setTableId(null);
		} else {
			uper.setContent("fault clear");
			uper.setEid(new Long(utid));
			uper.setNeId(new Long(Btsid));
			uper.setTime(new Long(PfEndTm));
			uper.setTimestamp(new Long(System.currentTimeMillis()));
			uper.setFaultType(new Integer(0));
			uper.setSeverity(new Integer(minSevericy));
			uper.setStatus(new Integer(3));
			uper.setTableId(null);
		}
		UTFaultProcessor.getInstance().handleMsg(uper);
	}

	/**
	 * Returns the first cached threshold whose ParamId equals PId, or null. The cache is loaded on
	 * first use and kept until refreshUtThreashhold or update with 1 replaces it.
	 */
	private synchronized TFlUttypeThreshold getUtPerfThreshhold(long PId)
			throws Exception {
		if (threshold == null) {
			threshold = TFlUttypeThresholdDAO.getInstance().findAll();
		}
		for (int i = 0; i < threshold.size(); i++) {
			TFlUttypeThreshold t = (TFlUttypeThreshold) threshold.get(i);
			if (t.getParamId().longValue() == PId) {
				return t;
			}
		}
		return null;
	}

	/**
	 * A failed reload is logged and leaves the old cache in place.
	 */
	public synchronized void refreshUtThreashhold() {
		try {
			threshold = TFlUttypeThresholdDAO.getInstance().findAll();
		} catch (Exception e) {
			BEModule.BE_PERF_LOGGER.info(e);
		}
	}

	/**
	 * Finds the dictionary table whose HibernateClass, under the dbEntity package, matches the
	 * instance's class. It then checks each Moc 1 parameter that has a threshold and whose
	 * threshold id is a policy attached to the terminal. It returns the joined breach lines and
	 * the lowest severity among breached thresholds, or 5 when nothing is breached or the class is
	 * not in the dictionary.
	 */
	public Object[] processUTPerfThreshold(Object instance, long PfStartTim,
			long PfEndTm, long utid, boolean wizPfItem) throws Exception {
		Class[] argType = new Class[0];
		Object[] Obj = new Object[0];
		int severity = 5;
		TDdPerfTable tbdref = null;
		for (int i = 0; i < PerfDd.size(); i++) {
			tbdref = (TDdPerfTable) PerfDd.get(i);
			if (("com.pelromex.mcwill.ems.dbEntity."
					+ tbdref.getHibernateClass()).equals(instance.getClass()
					.getName())) {
				break;
			}
			// Reset here so that a loop that finds no match leaves tbdref null.
			tbdref = null;
		}
		String message = "";
		if (tbdref != null) {
			for (int i = 0; i < tbdref.PerfParams.size(); i++) {
				TDdPerfParam for1 = (TDdPerfParam) tbdref.PerfParams.get(i);
				if ((for1.getMoc() == null) || (for1.getParamType() == null)) {
					continue;
				}
				if (for1.getMoc().longValue() == 1) {
					Double value = 0.0;
					// The getter is found by name from HibernateName. If no such getter exists,
					// NoSuchMethodException propagates and stops the rest of the file.
					Method valueMethod = instance.getClass().getMethod(
							"get" + for1.getHibernateName(), argType);
					Object o = valueMethod.invoke(instance, Obj);
					if (o instanceof Long) {
						Long d = (Long) o;
						// For ParamType 1, a Long counter is turned into a rate per second of the
						// period, as the thresholds are given. For example, 1800 over a 900000 ms
						// period gives 2. A zero or negative period leaves the raw count.
						if (for1.getParamType().intValue() == 1) {
							if (PfEndTm > PfStartTim) {
								value = (d.doubleValue() * 1000 / (PfEndTm - PfStartTim));
							} else {
								value = d.doubleValue();
							}
						} else {
							value = d.doubleValue();
						}
					} else if (o instanceof Double) {
						value = (Double) o;
					} else {
						// Values of any other type, including null, are skipped.
						continue;
					}
					TFlUttypeThreshold oid = getUtPerfThreshhold(for1.getId());

					// The threshold's own id is used as the policy id; a terminal without that
					// policy is not checked.
					if ((oid == null) || (!utPolicyMatch(utid, oid.getId()))) {
						continue;
					}

					// cumulative counters are compared as the increase over an earlier record
					if (wizPfItem) {
						int interval = 1;
						if (oid.getPfInterval() != null) {
							interval = oid.getPfInterval().intValue();
						}
						value = getThresholdVal(value.doubleValue(), interval,
								PfStartTim, PfEndTm, tbdref, for1, utid);
					}

					// Compare type 2 flags values below the limit, and every other type flags
					// values above it, so an equal value never breaches.
					if (oid.getCompareType().intValue() == 2) {
						if (value < oid.getValue().doubleValue()) {
							message += tbdref.getTableNameEn() + "."
									+ for1.getParamNameEn() + " is " + value
									+ ",less than "
									+ oid.getValue().doubleValue() + ".\n";
							if (oid.getSeverity().intValue() < severity) {
								severity = oid.getSeverity().intValue();
							}
						}
					} else if (value > oid.getValue().doubleValue()) {
						message += tbdref.getTableNameEn() + "."
								+ for1.getParamNameEn() + " is " + value
								+ ",greater than "
								+ oid.getValue().doubleValue() + ".\n";
						if (oid.getSeverity().intValue() < severity) {
							severity = oid.getSeverity().intValue();
						}
					}
				}

			}
		}
		return new Object[] { message, new Integer(severity) };
	}

	/**
	 * For parameter ids 1000601 and 1000602 only, turns a cumulative counter into its rise since
	 * an earlier record of the same terminal; other ids return curval unchanged. Callers pass the
	 * period start as curruenttime and the end as last, so timebase is the period length.
	 */
	private double getThresholdVal(double curval, int interval,
			long curruenttime, long last, TDdPerfTable tbdref,
			TDdPerfParam for1, long utid) throws Exception {
		double lastval = 0.0;
		long timebase = last - curruenttime;
		if ((for1.getId().longValue() != 1000601)
				&& (for1.getId().longValue() != 1000602)) {
			return curval;
		}

		SessionQueryor sq = new SessionQueryor();

		// The cutoff goes back interval periods from the end. With end 2700000, a 900000 ms period
		// and interval 1, it is 1800000, so the row just saved (ending at 2700000) is excluded and
		// the newest earlier row comes first.
		String query = "select a."
				+ for1.getHibernateName()
				+ " from "
				+ tbdref.getHibernateClass()
				+ " a where a.PfEndTime<="
				+ (last - (interval * timebase))
				+ " and a.Eid=" + utid + " order by a.PfEndTime desc";
		List resultset = sq.query(query, 0, 10);

		// With no earlier row, lastval stays 0 and the whole counter counts as the rise.
		if ((resultset != null) && (resultset.size() > 0)) {
			if (resultset.get(0) instanceof Long) {
				lastval = ((Long) resultset.get(0)).doubleValue();
			} else if (resultset.get(0) instanceof Double) {
				lastval = ((Double) resultset.get(0)).doubleValue();
			} else {
				throw new Exception("error data type.");
			}
		}
		double rst = curval - lastval;
		// A value lower than the earlier one gives 0 rather than a negative result.
		if (rst > 0) {
			return rst;
		} else {
			return 0;
		}
	}

	/**
	 * True when at least one TConfUtPolicy row links this policy id to this terminal.
	 */
	private boolean utPolicyMatch(long utid, long pid) throws Exception {
		List resultset = TConfUtPolicyDAO.getInstance().find(
				"from TConfUtPolicy t where t.PolicyId=" + pid + " and t.Eid="
						+ utid);
		if (resultset.size() == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Stamps the record with the station id and period times through its setters and saves it with
	 * the DAO found by naming convention. It then sends each monitored getter value to
	 * ThresholdProcessor. Only InvocationTargetException is caught and logged with the target's
	 * stack trace; other reflection errors propagate to the caller.
	 */
	private void processentity(Object instance, long PfStartTim, long PfEndTm,
			long Btsid) throws Exception {
		try {
			Method method;
			// The setters must take Long for the numeric times and id, and String for the two
			// formatted times set below.
			Class[] argType = new Class[] { Long.class };
			Object[] Obj = new Object[] { new Long(Btsid) };
			method = instance.getClass().getMethod("setNeId", argType);
			method.invoke(instance, Obj);
			Obj = new Object[] { new Long(PfStartTim) };
			method = instance.getClass().getMethod("setPfStartTime", argType);
			method.invoke(instance, Obj);
			Obj = new Object[] { new Long(PfEndTm) };
			method = instance.getClass().getMethod("setPfEndTime", argType);
			method.invoke(instance, Obj);
			argType = new Class[] { String.class };
			Obj = new Object[] { DateTimeUtil.getDateTime(PfStartTim) };
			method = instance.getClass().getMethod("setPfStartTime2", argType);
			method.invoke(instance, Obj);
			Obj = new Object[] { DateTimeUtil.getDateTime(PfEndTm) };
			method = instance.getClass().getMethod("setPfEndTime2", argType);
			method.invoke(instance, Obj);
			// The DAO class name is the entity's package plus ".dao." plus its simple name plus
			// "DAO"; for a class a.b.Foo that gives a.b.dao.FooDAO.
			String[] pname = instance.getClass().getName().split("\\.");
			String frontClass = "";
			for (int i = 0; i < pname.length - 1; i++) {
				if (frontClass.equals("")) {
					frontClass = pname[i];
				} else {
					frontClass += "." + pname[i];
				}
			}
			String entity = pname[pname.length - 1];
			Class Md = null;
			Md = Class.forName(frontClass + ".dao." + pname[pname.length - 1]
					+ "DAO");
			argType = new Class[0];
			Obj = new Object[0];
			method = Md.getMethod("getInstance", argType);
			// getInstance is static, so the class object passed as the target is ignored.
			Object dao = method.invoke(Md, Obj);
			argType = new Class[] { instance.getClass() };
			Obj = new Object[] { instance };
			method = Md.getMethod("save", argType);
			method.invoke(dao, Obj);

			// Every public no-argument getX method, inherited ones included, is tried against
			// Parameters as "Foo.X"; getters with no entry are skipped.
			Method[] methods = instance.getClass().getMethods();
			argType = new Class[0];
			Obj = new Object[0];
			for (int i = 0; i < methods.length; i++) {
				String mthName = methods[i].getName();
				if ((!mthName.startsWith("get"))
						|| (methods[i].getParameterTypes().length > 0)) {
					continue;
				}
				// replaceFirst strips only the leading "get" here, because the name is known to
				// start with it.
				mthName = mthName.replaceFirst("get", "");

				TDdPerfParam for1 = (TDdPerfParam) Parameters.get(entity + "."
						+ mthName);
				if (for1 == null) {
					continue;
				}
				if ((for1.getMoc() == null) || (for1.getParamType() == null)) {
					continue;
				}
				if (for1.getMoc().longValue() == 1) {
					Double value = 0.0;
					Method valueMethod = instance.getClass().getMethod(
							methods[i].getName(), argType);
					Object o = valueMethod.invoke(instance, Obj);
					if (o instanceof Long) {
						Long d = (Long) o;
						if (for1.getParamType().intValue() == 1) {
							if (PfEndTm > PfStartTim) {
								value = (d.doubleValue() * 1000 / (PfEndTm - PfStartTim));
							} else {
								value = d.doubleValue();
							}
						} else {
							value = d.doubleValue();
						}
					} else if (o instanceof Double) {
						value = (Double) o;
					} else {
						continue;
					}
					// Each value is sent keyed by station id and parameter id, with the period end
					// as its time.
					ThresholdProcessor.getInstance().monitor(new Long(Btsid),
							for1.getId(), new Double(value),
							new Long(PfEndTm));
				}

			}

		} catch (InvocationTargetException ex) {
			Throwable te = ex.getTargetException();
			if (te != null) {
				String ms = "###start###:" + te.toString() + "\r\n";
				for (int i = 0; i < te.getStackTrace().length; i++) {
					ms += te.getStackTrace()[i].toString() + "\r\n";
				}
				BEModule.BE_PERF_LOGGER.info(ms);
			} else {
				BEModule.BE_PERF_LOGGER.info(ex);
			}

		}

	}

	/**
	 * A notification whose argument is Integer 1 reloads the threshold cache under the same lock
	 * as getUtPerfThreshhold; any other argument is ignored.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof Integer) {
			if (((Integer) arg).intValue() == 1) {
				try {
					synchronized (this) {
						threshold = TFlUttypeThresholdDAO.getInstance()
								.findAll();
					}
				} catch (Exception e) {
					BEModule.BE_PERF_LOGGER.info(e);
				}
			}

		}
	}

	private String getFile(String filename, String ip, int port,
			String username, String pwd) throws Exception {
		File sf = new File(filename);
		String newnameTmp = BEModule.getInstance().getConfig()
				.getPerf_file_path()
				+ File.separator + getdayPathName(sf.getName());
		new File(newnameTmp).mkdirs();
		newnameTmp = newnameTmp + File.separator + sf.getName();

		FtpClient.getInstance().fetchFile(filename, newnameTmp, ip, port,
				username, pwd);
		return newnameTmp;
	}

	/**
	 * Takes the third dot-separated part of the name, which must be 10 characters long, and
	 * returns its characters 4–5 followed by 0–3. For example, "BTS.00000007.0722090552.perf"
	 * gives the part "0722090552" and the result "090722".
	 */
	private static String getdayPathName(String filename) throws Exception {
		File file = new File(filename);
		String[] fileArray = file.getName().split("\\.");
		if (fileArray.length < 3
				|| fileArray[2].length() != 10) {
			throw new Exception("invalid perf filename:" + filename);
		}
		String day = fileArray[2].substring(4, 6);
		String year = fileArray[2].substring(0, 4);
		return day + year;
	}

	/**
	 * Loads the dictionaries and starts the consumers, then decodes one local file directly,
	 * bypassing the queue and FTP.
	 */
	public static void main(String[] args) throws Exception {
		PerfNotificationProcessor.getInstance().startUp();
		File file = new File("BTS.00000007.0722090552.perf");
		FileInputStream bi = new FileInputStream(file);
		PerfNotificationProcessor.getInstance().processInputStream(bi);
	}
}
