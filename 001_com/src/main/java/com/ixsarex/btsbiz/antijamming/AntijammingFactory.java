/*
 * Reacts to interference and boot-up notifications from a BTS by retuning its receive sensitivity
 * or moving it to another frequency, using stored frequency-scan results. Each entry point
 * (antiJammingNotify, BTSBootUpNotify, nowScan) first sets the shared isRunning flag, resolves the
 * network element id and calls initData. initData loads the anti-jamming settings, the BTS handle
 * and scan data into fields that later helpers read. Work on the BTS is bracketed by sendClose,
 * which pushes the calibration setting with a zero periodic interval, and sendConf, which pushes
 * the stored setting again. Changes are applied through FreqScanServiceImpl.confTarget, and each
 * one is recorded as a TConfFreqLog row.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.be.freqskip.BtsFreqScanTransMgr;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqLog;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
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
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class AntijammingFactory
{
	/**
	 * Lazily created by getInstance. The per-BTS fields below are overwritten on every run, so
	 * they describe only the BTS most recently loaded by initData.
	 */
	private static AntijammingFactory instance = null;
	/**
	 * Set at the start of each public entry point and cleared on each of their exit paths. While
	 * true, new notifications and scan requests are dropped rather than queued.
	 */
	private boolean isRunning = false;
	/**
	 * Compared with noti.getInterfereStatus() to pick the lowering path (0) or the raising and
	 * jumping path (1).
	 */
	private static int NOJAMMING = 0;
	private static int JAMMING = 1;
	private ResourceConfig resourceConfig;
	private String sessionID;
	private TConfAntiJamming confAntiJamming;
	private FreqScanBizMo freqScanBizMo;
	private TConfRfconf rfconf;
	private FreqConvertUtil freqUtil;
	/**
	 * User id passed to the synchronous BTS requests; read from the BE configuration when the
	 * object is constructed.
	 */
	private long SystemUserId = BEModule.getInstance().getConfig().getBEUserID();
	private static APLogger SKIPFREP_LOGGER = APLoggerFactory.getInstance()
			.getLogger("Be_skipfreq", 10);
	private BTS bts;
	private long neId;
	/**
	 * Milliseconds BTSBootUpNotify sleeps before probing the BTS; 180000 ms is three minutes.
	 */
	private long waitTime = 180000L;
	/**
	 * Number of set bits among the low eight bits of the RF mask, filled by initData.
	 */
	private int antNum;

	/**
	 *
	 * @return the shared instance
	 */
	public static AntijammingFactory getInstance()
	{
		// The first call creates the instance; later calls return the same object.
		if (null == instance)
		{
			instance = new AntijammingFactory();
		}
		return instance;
	}

	public AntijammingFactory(){
		this.resourceConfig	= new ResourceConfig();
		this.confAntiJamming = new TConfAntiJamming();
		this.freqScanBizMo = new FreqScanBizMo();
		this.rfconf = new TConfRfconf();
		this.freqUtil = new FreqConvertUtil();
	}
	
	/**
	 * Handles an interference notification from a BTS.
	 * 
	 * @param noti
	 *            AntiJammingNoti
	 */
	public synchronized void antiJammingNotify(AntiJammingNoti noti)
	{
		SKIPFREP_LOGGER.info("Antijamming Start");
		if (isRunning)
		{
			return;
		}
		this.setRuning(true);

		// create initdata
		 
		long btsID = noti.getBtsID();

		try
		{
			// Maps the BTS id in the notification to its network element id. Any failure here or
			// in initData ends the run with the flag cleared.
			neId = BEModule.getInstance().getBECRSStatus().getBTS(btsID).getNeId();
			initData(neId);
		} catch (Exception e)
		{
			e.printStackTrace();
			this.setRuning(false);
			SKIPFREP_LOGGER.info(e.getMessage());
			return;
		}

		// Nothing is changed unless the stored switch is exactly 1. A missing anti-jamming row
		// leaves a null switch, and the method falls through to clear the flag.
		if (confAntiJamming.getAntiJammingSwitch() != null
				&& confAntiJamming.getAntiJammingSwitch().intValue() == 1)
		{
			// A no-jamming report is ignored when downSwitch is 0, so sensitivity is only lowered
			// when that option is enabled.
			if (noti.getInterfereStatus() == NOJAMMING
					&& confAntiJamming.getDownSwitch().intValue() == 0)
			{
				this.setRuning(false);
				return;
			}

			try
			{
				// If the load fails, the run ends and the running flag is cleared.
				this.rfconf = TConfRfconfDAO.getInstance().load(
						new Long(neId));
			} catch (HibernateException e1)
			{
				e1.printStackTrace();
				this.setRuning(false);
				return;
			}
			// The report must refer to the frequency currently configured. A report for any other
			// start frequency, e.g. one sent before a jump, is discarded.
			if (this.rfconf.getStartfreqindex().longValue() != noti.getStartFreq())
			{
				this.setRuning(false);
				SKIPFREP_LOGGER.info("Antijamming End. rfconf.getStartfreqindex()!=noti.getStartFreq()");
				return;
			}
			// close
			sendClose();

			// Exceptions inside this block are caught, so sendConf below always runs and the
			// calibration interval closed above is restored.
			try
			{
				if (noti.getInterfereStatus() == JAMMING)
				{
					// up rss
					long freqIndex = this.rfconf.getStartfreqindex();
					// Floor for the new sensitivity: average C/I plus the configured minimum C/I
					// minus 107. E.g. C/I 20 and minimum 10 give -77, so findRSS only accepts
					// measured values of at least -77.
					int targetRSS = findRSS(freqIndex, noti.getAveageCI()
							+ confAntiJamming.getMinCI().intValue() - 107);
					// -1 means no scanned sensitivity on the current frequency qualifies; only
					// then does the code scan C/I and try to move to another frequency.
					if (targetRSS != -1)
					{
						// An equal value is only logged, since pushing it would leave the BTS
						// unchanged.
						if (targetRSS == this.rfconf.getRxsensitivity()
								.longValue())
						{
							SKIPFREP_LOGGER.info("It is ths same Rxsensitivity: Freq="
											+ freqIndex
											+ ",targetRss="
											+ targetRSS);
						} else
						{
							FreqScanServiceImpl.getInstance().confTarget(
									this.neId, freqIndex, targetRSS);
							SKIPFREP_LOGGER.info("upRSS: targetFreq=" + freqIndex
											+ ",targetRss=" + targetRSS);
							// Type 2 is written for sensitivity raises on the same frequency, so
							// the old and new frequency indexes are equal.
							TConfFreqLog log = new TConfFreqLog();
							log.setNeId(this.neId);
							log.setType(2);
							log.setFreqIndex(freqIndex);
							log.setRxsensitivity(this.rfconf.getRxsensitivity());
							log.setNewFreqIndex(freqIndex);
							log.setNewRxsensitivity(new Long(targetRSS));
							log.setTimestamp(System.currentTimeMillis());
							CommonDAO.getInstance().saveOrUpdateEntity(log);
						}
					} else
					{
						// scan CI
						CIMonitorRsp ciMonitorRsp = scanCI(noti.getBtsID());
						if (ciMonitorRsp!=null)
						{
							jamming(noti, ciMonitorRsp);
						}
					}
				} else
				{
					// down rss
					noJamming(noti);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			// config
			sendConf();
		}

		this.setRuning(false);
		SKIPFREP_LOGGER.info("Antijamming End");

	}

	/**
	 * Lowers sensitivity on the current frequency using the same target formula as the raise path.
	 * When findRSS yields -1, nothing is sent or logged; otherwise a type 3 entry is written.
	 */
	public void noJamming(AntiJammingNoti noti) throws Exception
	{
		long freqIndex = this.rfconf.getStartfreqindex();
		int rxsensitivity = this.rfconf.getRxsensitivity().intValue();
		int ci = 0;
		int targetRSS = -1;
		ci = noti.getAveageCI();
		targetRSS = findRSS(freqIndex, ci+ confAntiJamming.getMinCI().intValue() - 107);
		if (targetRSS != -1)
		{
			FreqScanServiceImpl.getInstance().confTarget(this.neId, freqIndex, targetRSS);
			SKIPFREP_LOGGER.info("downRSS: targetFreq=" + freqIndex+ ",targetRss=" + targetRSS);
			TConfFreqLog log = new TConfFreqLog();
			log.setNeId(this.neId);
			log.setType(3);
			log.setFreqIndex(freqIndex);
			log.setRxsensitivity(this.rfconf.getRxsensitivity());
			log.setNewFreqIndex(freqIndex);
			log.setNewRxsensitivity(new Long(targetRSS));
			log.setTimestamp(System.currentTimeMillis());
			CommonDAO.getInstance().saveOrUpdateEntity(log);
		}
	}

	/**
	 * Chooses a new frequency from the other successfully scanned frequencies of this BTS, using
	 * the C/I profile returned by scanCI, and jumps to it. It relies on initData and on the rfconf
	 * load done by antiJammingNotify.
	 */
	public void jamming(AntiJammingNoti noti, CIMonitorRsp ciMonitorRsp)
			throws Exception
	{
		long currentFreqIndex = this.rfconf.getStartfreqindex();
		int[] ci = ciMonitorRsp.getCi();
		TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(new Long(this.neId));
		int subcarriergroupmask = airlink.getSubcarriergroupmask();

		List freqList = getFreqList(this.neId, currentFreqIndex);
		// Without synchronised frequencies, candidates whose subcarrier groups overlap a
		// neighbour's are removed first. The list can end up empty, and then no jump happens.
		if (!this.freqScanBizMo.isSupportSyncFreq())
		{
			noSyncFreq(freqList, subcarriergroupmask);
		}
		int size = freqList.size();
		long targetFreq = -1L;
		int targetRSS = -1;
		int[] freqCi = new int[size];
		for (int i = 0; i < size; i++)
		{
			freqCi[i] = 0;
		}
		int startIndex = 1000;
		Object[] freqObj = freqList.toArray();
		double CIStartFreq = this.freqUtil.getStartFreqValue(ciMonitorRsp.getStartFreqIndex());
		double CIFreq = 0;
		for (int i = 0; i < size; i++)
		{
			CIFreq = this.freqUtil.getStartFreqValue(new Long(freqObj[i].toString()));
			// Offset into the C/I array: the candidate's start frequency value minus the scan's
			// start value, truncated to int. E.g. 12.5 minus 10.0 gives 2.
			startIndex = new Double(CIFreq - CIStartFreq).intValue();
			int sum = 0;
			int count = 0;
			for (int j = 0; j < 5; j++)
			{
				// Only groups whose bit is set in the low five bits of the mask are averaged. E.g.
				// mask 0b10101 averages ci[s], ci[s+2] and ci[s+4].
				if ((subcarriergroupmask & 1 << j) != 0)
				{
					sum += ci[(startIndex + j)];
					count++;
				}
			}
			freqCi[i] = (sum / count);

			// The target uses the middle of the five entries, ci[s+2], with the same minimum C/I
			// offset as antiJammingNotify.
			int ciTarget = ci[(startIndex + 2)] + this.confAntiJamming.getMinCI().intValue() - 107;

			int rss = findRSS(new Long(freqObj[i].toString()), ciTarget);
			// keep the frequency with the lowest sensitivity at or below -65
			if (rss <= -65 && rss < targetRSS)
			{
				targetFreq = new Long(freqObj[i].toString());
				targetRSS = rss;
			}
		}

		// Still -1 means no candidate passed, and the current frequency is kept.
		if (targetRSS != -1)
		{
			jumpFreq(targetFreq, targetRSS);
			SKIPFREP_LOGGER.info("skipFreq: targetFreq=" + targetFreq
							+ ",targetRss=" + targetRSS);
			TConfFreqLog log = new TConfFreqLog();
			log.setNeId(this.neId);
			// Type 1 entries record a frequency change with both the old and the new index.
			log.setType(1);
			log.setFreqIndex(currentFreqIndex);
			log.setRxsensitivity(this.rfconf.getRxsensitivity());
			log.setNewFreqIndex(targetFreq);
			log.setNewRxsensitivity(new Long(targetRSS));
			log.setTimestamp(System.currentTimeMillis());
			CommonDAO.getInstance().saveOrUpdateEntity(log);
		} else
		{
			SKIPFREP_LOGGER.info("skipFreq: Cannot find targetFreq! targetFreq="
							+ targetFreq + ",targetRss=" + targetRSS);
		}
	}

	/**
	 * Runs a synchronous C/I monitoring request on the loaded BTS and returns the filled response,
	 * or null when the BTS reports a nonzero result. If another scan transaction holds the BTS, no
	 * request is sent and the still-empty response object is returned.
	 */
	public CIMonitorRsp scanCI(long btsid)
	{
		CIMonitorRsp ciMonitorRspNotify = new CIMonitorRsp();

		BtsFreqScanTransMgr btsFreqScanTransMgr = BtsFreqScanTransMgr
				.getInstance();
		if (!btsFreqScanTransMgr.isBtsLocked(btsid))
		{
			// register the scan transaction for this BTS
			btsFreqScanTransMgr.addTrans(btsid);
			// The transaction is removed in finally, so the BTS is released even when the request
			// throws.
			try
			{
				int result = this.bts.syncConfBtsBizNeMo(
						this.SystemUserId, this.freqScanBizMo.getCiMonitorReq(),
						ciMonitorRspNotify, null);

				if (result != 0)
				{
					return null;
				}
			} catch (Exception e)
			{
				// Exceptions are only logged, and the response is returned with whatever it
				// already holds.
				SKIPFREP_LOGGER.info(e);
			} finally
			{
				btsFreqScanTransMgr.removeTrans(btsid);
			}
		}
		SKIPFREP_LOGGER.info(ciMonitorRspNotify.toString());

		return ciMonitorRspNotify;
	}

	/**
	 * Applies the new frequency and sensitivity. Only when confTarget reports success is the
	 * airlink reconfigured and each neighbour sent its own refreshed neighbour list.
	 */
	public void jumpFreq(long freqIndex, long rss)
	{
		boolean current = FreqScanServiceImpl.getInstance().confTarget(
				this.neId, freqIndex, rss);
		if (current)
		{
			try
			{
				configAirlink(this.neId);

				TConfBtsneighborlist neighborlist = TConfBtsneighborlistDAO.getInstance().load(Long.valueOf(this.neId));
				List subList = TConfSubBtsneighborlistDAO.getInstance().getByParentid(this.neId);
				// Child rows are loaded separately and attached to the entity before iterating.
				neighborlist.lstTConfSubBtsneighborlist = subList;
				Iterator iter = neighborlist.lstTConfSubBtsneighborlist
						.iterator();
				while (iter.hasNext())
				{
					TConfSubBtsneighborlist sublist = (TConfSubBtsneighborlist) iter
							.next();
					TConfBtsneighborlist neighbornelist = TConfBtsneighborlistDAO
							.getInstance().load(sublist.getNeighborId());
					subList = TConfSubBtsneighborlistDAO.getInstance()
							.getByParentid(sublist.getNeighborId());
					neighbornelist.lstTConfSubBtsneighborlist = subList;
					BTS btsOther = this.resourceConfig.getBTS(sublist
							.getNeighborId());
					// The catch is outside the loop, so a failure for one neighbour skips all
					// remaining neighbours.
					btsOther.syncconfTConfBtsneighborlist(this.SystemUserId,
							neighbornelist, null);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the lowest stored sensitivity for freqIndex that is below -1, at or above
	 * minRxSensitivity and at or above ci, or -1 when none is. E.g. values -90, -80 and -70 with
	 * ci -85 and minimum -100 yield -80.
	 */
	private Integer findRSS(long freqIndex, int ci)
	{
		List rssList = getRssList(freqIndex);
		int i = 0;
		int tempRss = -1;
		int value = -1;
		int minRxSensitivity = confAntiJamming.getMinRxSensitivity();
		
		for (i = 0; i < rssList.size(); i++)
		{
			// Sensitivities are parsed from their string form, so each stored value must read as
			// an integer.
			tempRss = Integer.parseInt(rssList.get(i).toString());
			if ((tempRss < value) && tempRss >= minRxSensitivity && 
					tempRss >= ci)
			{
				value = tempRss;
			}
		}
		return new Integer(value);
	}

	/**
	 * Collects the receive sensitivities of successful scan records for this BTS and freqIndex. A
	 * Hibernate failure is printed and yields an empty list.
	 */
	private List getRssList(long freqIndex)
	{
		String hqlWhere = " from TConfFreqScanVolume as model where model.neId = "
				+ this.neId
				+ " and model.freqIndex = "
				+ freqIndex
				+ " and model.hasSucceed = 1 ";

		List freqScanVolumeList = new ArrayList();
		try
		{
			freqScanVolumeList = CommonDAO.getInstance().find(hqlWhere);
		} catch (HibernateException e)
		{
			e.printStackTrace();
		}

		List rxSensvitityList = new ArrayList();

		for (int i = 0; i < freqScanVolumeList.size(); i++)
		{
			TConfFreqScanVolume freqScanVolume = (TConfFreqScanVolume) freqScanVolumeList
					.get(i);
			rxSensvitityList.add(freqScanVolume.getRxsensitivity());
		}
		return rxSensvitityList;
	}

	/**
	 * Lists each distinct frequency index that has a successful scan record for neid, excluding
	 * freqIndex, in query order. A query failure gives an empty list.
	 */
	private List getFreqList(long neid, long freqIndex)
	{
		String hqlWhere = " from TConfFreqScanVolume as model where model.neId = "
				+ neid
				+ " and model.hasSucceed = 1"
				+ " and model.freqIndex <> " + freqIndex;

		List freqScanVolumeList = new ArrayList();
		try
		{
			freqScanVolumeList = CommonDAO.getInstance().find(hqlWhere);
		} catch (HibernateException e)
		{
			e.printStackTrace();
		}

		List freqIndexList = new ArrayList();

		for (int i = 0; i < freqScanVolumeList.size(); i++)
		{
			TConfFreqScanVolume freqScanVolume = (TConfFreqScanVolume) freqScanVolumeList
					.get(i);
			// contains uses equals, so repeated scan rows for one frequency yield a single entry.
			if (!freqIndexList.contains(freqScanVolume.getFreqIndex()))
			{
				freqIndexList.add(freqScanVolume.getFreqIndex());
			}
		}
		return freqIndexList;
	}

	/**
	 * For each neighbour, every remaining candidate frequency is tested with isSmf and removed
	 * when its subcarrier groups overlap the neighbour's.
	 */
	private void noSyncFreq(List freqList, int subcarriergroupmask)
			throws Exception
	{
		// Neighbours come from the child rows of this BTS's neighbour list. Each neighbour's start
		// frequency and subcarrier mask are loaded separately.
		TConfBtsneighborlist neighborlist = TConfBtsneighborlistDAO
				.getInstance().load(Long.valueOf(this.neId));
		List subList = TConfSubBtsneighborlistDAO.getInstance()
				.getByParentid(this.neId);
		neighborlist.lstTConfSubBtsneighborlist = subList;
		Iterator iter = neighborlist.lstTConfSubBtsneighborlist.iterator();
		while (iter.hasNext())
		{
			TConfSubBtsneighborlist sublist = (TConfSubBtsneighborlist) iter
					.next();

			Long otherBtsId = sublist.getNeighborId();

			Long otherBtsCenterFreq = TConfRfconfDAO
					.getInstance().load(new Long(otherBtsId.longValue()))
					.getStartfreqindex();
			// Mid frequency values are floored to int before the overlap test.
			int otherBtsCenterFreq_int = new Double(Math.floor(this.freqUtil
					.getMidFreqValue(otherBtsCenterFreq)))
					.intValue();
			TConfAirlink airlink = TConfAirlinkDAO.getInstance()
					.load(new Long(otherBtsId.longValue()));
			int otherBtsSubcarriergroupmask = airlink.getSubcarriergroupmask();

			// Walking backwards keeps the remaining indexes valid while removing; forward removal
			// would skip the element after each removed one.
			for (int index = freqList.size() - 1; index >= 0; index--)
			{
				int freq = new Double(Math.floor(this.freqUtil
						.getMidFreqValue(new Long(freqList.get(index).toString()))))
						.intValue();
				if (isSmf(freq, subcarriergroupmask,
						otherBtsCenterFreq_int, otherBtsSubcarriergroupmask))
				{
					freqList.remove(index);
				}
			}
		}
	}

	/**
	 * Reports whether two subcarrier masks overlap after the mask of the higher frequency is
	 * shifted right by the frequency difference divided by 20. E.g. freq1 1000, freq2 1040, both
	 * masks 0b11111: mask2 becomes 0b00111, the AND is nonzero, so the result is true.
	 */
	private boolean isSmf(int freq1, int subCarriersMask1, int freq2,
			int subCarriersMask2)
	{
		boolean isSmf = true;
		if (freq2 > freq1)
		{
			subCarriersMask2 >>= (freq2 - freq1) / 20;
		} else
		{
			subCarriersMask1 >>= (freq1 - freq2) / 20;
		}

		if ((subCarriersMask1 & subCarriersMask2) == 0)
		{
			isSmf = false;
		}

		return isSmf;
	}

	private int getbtsTypeByNeid(long neid) throws Exception
	{
		TRmNe tmp = TRmNeDAO.getInstance().load(Long.valueOf(neid));
		return tmp.getNeType().intValue();
	}

	/**
	 * Reloads the airlink row and its child lists for Neid, marks configstatus 0 and pushes the
	 * whole set to the BTS. A nonzero result or an exception is only logged, with the BTS id in
	 * hex.
	 */
	private void configAirlink(long Neid)
	{
		TConfAirlink airlink = null;
		BTS btstemp = null;
		int result = -1;
		try
		{
			btstemp = this.resourceConfig.getBTS(Neid);
			airlink = TConfAirlinkDAO.getInstance().load(new Long(Neid));
			airlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance()
					.getByParentid(Neid);
			airlink.setConfigstatus(new Integer(0));
			airlink.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO
					.getInstance().getByParentid(Neid);
			airlink.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO
					.getInstance().getByParentid(Neid);
			airlink.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO
					.getInstance().find(
							"from TConfSmallPkgChFach s where s.Id.Parentid="
									+ Neid + " order by s.Id.Rowindex");
			airlink.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO
					.getInstance().find(
							"from TConfSmallPkgChFachN1 s where s.Id.Parentid="
									+ Neid + " order by s.Id.Rowindex");
			airlink.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO
					.getInstance().find(
							"from TConfSmallPkgChRpch s where s.Id.Parentid="
									+ Neid + " order by s.Id.Rowindex");
			airlink.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO
					.getInstance().find(
							"from TConfSmallPkgChRpchN1 s where s.Id.Parentid="
									+ Neid + " order by s.Id.Rowindex");

			result = btstemp.syncconfTConfAirlink(this.SystemUserId, airlink,
					new ArrayList());
			if ((result != 0) && (btstemp != null))
			{
				SKIPFREP_LOGGER.info("configAirlink fail,btsid="
						+ Long.toHexString(btstemp.getBTS_ID()));
			}
		} catch (Exception e)
		{
			if (btstemp != null)
				SKIPFREP_LOGGER.info("configAirlink fail,btsid="
						+ Long.toHexString(btstemp.getBTS_ID()));
		}
	}

	/**
	 * When anti-jamming and the scan module's open switch are both on, waits waitTime, checks that
	 * the BTS answers status queries, then runs freqScan. The lock is held during the sleep, so
	 * other synchronized entry points on this instance block until it ends.
	 */
	public synchronized void BTSBootUpNotify(
			BTSBootUpNotification bTSBootUpNotification)
	{
		
		if (isRunning)
		{
			return;
		}
		this.setRuning(true);
		long btsID = bTSBootUpNotification.getBtsID();

		try
		{
			this.neId = BEModule.getInstance().getBECRSStatus().getBTS(btsID).getNeId();
			initData(this.neId);
		} catch (Exception e)
		{
			e.printStackTrace();
			this.setRuning(false);
			return;
		}

		if ((this.confAntiJamming.getAntiJammingSwitch() != null)
				&& (this.confAntiJamming.getAntiJammingSwitch().intValue() == 1) && 
				(this.freqScanBizMo.isOpenSwitch()))
		{
			try {
				Thread.sleep(this.waitTime);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			boolean running = checkBtsSysStatus();
			if (running)
			{
				freqScan(this.neId);
			}

		}

		this.setRuning(false);
	}

	/**
	 * Makes three status queries in all and returns the result of the last one. Each failed query
	 * is followed by a 30-second pause.
	 */
	public boolean checkBtsSysStatus()
	{
		boolean result = false;
		int i = 0;
		for (i = 0; i < 3; i++)
		{
			result = getBtsSysStatus();
			if (!result)
			{
				try
				{
					Thread.sleep(30000L);
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * True when the BTS returned any status response; a request exception counts as false.
	 */
	public boolean getBtsSysStatus()
	{
		GetBtsSysStatusRsp rsp = null;
		try
		{
			rsp = this.bts.syncGetBtsSysStatusRsp(this.neId);
		} catch (BERequestException e)
		{
			e.printStackTrace();
		}
		if (rsp == null) {
			return false;
		}

		return true;
	}

	/**
	 * Manual scan entry. Returns false only when busy or when initData fails; with the switch off
	 * or missing, it returns true without scanning.
	 */
	public synchronized boolean nowScan(long neid)
	{
		if (this.isRunning)
		{
			return false;
		}
		this.setRuning(true);
		try
		{
			initData(neid);
		} catch (Exception e)
		{
			e.printStackTrace();
			this.setRuning(false);
			return false;
		}

		if (this.confAntiJamming.getAntiJammingSwitch() == null
				|| this.confAntiJamming.getAntiJammingSwitch().intValue() == 0)
		{
			this.setRuning(false);
			return true;
		}
		// freqScan clears isRunning itself, so the flag is not cleared on this path.
		return freqScan(neid);
	}

	/**
	 * Runs the scan between sendClose and sendConf, then sends calibration data and triggers
	 * calibration. Scan errors are printed, and it still clears isRunning and returns true.
	 */
	public synchronized boolean freqScan(long neid)
	{
		sendClose();
		
		try
		{
			FreqScanServiceImpl.getInstance().scan(neid);
			sendNowFreq();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		sendConf();
		
		this.setRuning(false);
		return true;
	}

	/**
	 * Resets the per-BTS state before loading it. If no anti-jamming row exists, a blank
	 * TConfAntiJamming is kept, and its null switch counts as off for the callers.
	 */
	public void initData(long neid) throws Exception
	{
		this.neId = neid;
		// Fresh objects replace those of the previous BTS, so earlier settings do not carry into
		// this run.
		this.confAntiJamming = new TConfAntiJamming();
		this.freqScanBizMo = new FreqScanBizMo();

		this.sessionID = SnmpAgent.getInstance().getSessionid();
		// Throws BTSCannotFoundException when no general configuration row exists for neId.
		this.bts = getBTS(this.neId);
		List datalist = TConfAntiJammingDAO.getInstance().find(
				"from TConfAntiJamming s where s.Id=" + this.neId);
		if (datalist.size() > 0)
		{
			this.confAntiJamming = (TConfAntiJamming) datalist.get(0);
		}
		this.freqScanBizMo.setNeid(neid);
		this.freqScanBizMo.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
		TRmNe tmp = TRmNeDAO.getInstance().load(Long.valueOf(neid));
		this.freqUtil.setBtsType(tmp.getNeType().intValue());

		// An exception from this status query, or a null response, makes initData throw, and
		// callers then end the run.
		GetBtsSysStatusRsp gbsr = this.bts
				.syncGetBtsSysStatusRsp(new Long(this.neId));
		this.antNum = getAntNum(gbsr.getRfMask());
	}

	private void sendNowFreq() throws Exception
	{
		// Calibration data is configured before the calibration action is triggered.
		FreqScanServiceImpl.getInstance().confCalibrationData(this.neId);
		FreqScanServiceImpl.getInstance().calibrationAction(this.neId);
	}

	/**
	 * Pushes the stored calibration setting with periodiccalibrationinterval set to 0. Returns
	 * true only when the BTS result is 1; an exception gives false.
	 */
	public boolean sendClose()
	{
		TConfCalibrationSetting set = null;
		int result = 0;
		try
		{
			set = getTConfCalibrationSetting(this.neId);
			set.setPeriodiccalibrationinterval(new Integer(0));
			ArrayList sub = new ArrayList();
			result = this.bts.syncconfTConfCalibrationSetting(this.neId, set,
					sub);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return result == 1;
	}

	public boolean sendConf()
	{
		TConfCalibrationSetting set = null;
		int result = 0;
		try
		{
			// The row is looked up again and sent without changing the interval.
			set = getTConfCalibrationSetting(this.neId);
			ArrayList sub = new ArrayList();
			result = this.bts.syncconfTConfCalibrationSetting(this.neId, set,
					sub);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return result == 1;
	}

	/**
	 * Returns the first calibration row for neid, or null when none exists.
	 */
	private TConfCalibrationSetting getTConfCalibrationSetting(Long neid)
			throws Exception
	{
		List template = TConfCalibrationSettingDAO.getInstance().find(
				"from TConfCalibrationSetting s where s.Id=" + neid);
		if (template.size() > 0)
		{
			return (TConfCalibrationSetting) template.get(0);
		}
		return null;
	}

	/**
	 * Resolves the BTS handle from the general configuration row, using its BTS id, NE type and
	 * software and hardware versions.
	 */
	private BTS getBTS(long neid) throws Exception
	{
		_RootDAO.initialize();
		List datalist = TConfBtsGerneralDAO.getInstance().find(
				"from TConfBtsGerneral s where s.Id=" + neid);
		if (datalist.size() == 0)
		{
			BTSCannotFoundException e1 = new BTSCannotFoundException();
			e1.setBtsId(neid);
			throw e1;
		}
		TConfBtsGerneral ne = (TConfBtsGerneral) datalist.get(0);

		TRmNe tmp = TRmNeDAO.getInstance().load(ne.getId());
		return BEModule.getInstance().getBTS(ne.getBtsId(),
				tmp.getNeType(), ne.getSoftwareversion(),
				ne.getHardwareversion());
	}

	/**
	 * Counts the set bits among bits 7 down to 0 of mask; higher bits are ignored. E.g. 0x0F gives
	 * 4, and 0x1FF gives 8.
	 */
	private int getAntNum(int mask)
	{
		int num = 0;
		for (int i = 7; i >= 0; i--)
		{
			if ((mask >> i & 0x1) == 1)
			{
				num++;
			}
		}
		return num;
	}

	public boolean isRunning()
	{
		return isRunning;
	}

	public void setRuning(boolean isRunning)
	{
		this.isRunning = isRunning;
	}

	public long getNeId()
	{
		return neId;
	}

	public void setNeId(long neId)
	{
		this.neId = neId;
	}

}
