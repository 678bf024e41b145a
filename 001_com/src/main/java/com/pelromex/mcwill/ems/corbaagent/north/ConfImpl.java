/*
 * Serves the northbound CORBA configuration interface for base stations by reading and writing
 * per-BTS configuration entities. Each get method resolves the BTS id to its general configuration
 * row, loads the related entity by that row's id and copies fields into the interface's transfer
 * struct. The set methods validate the request, load the current entity, patch it and push it to
 * the BTS object through a syncconf call made with USER_ID; all of them except setRFConf first
 * require the BTS to be present in BE status and connected. Frequency work goes through
 * FreqConvertUtil, which needs setBtsType called with the NE type before any offset or bandwidth
 * is asked for. setBTSFreq and setBTSMidFreq both end in setBTSMidFreqImpl, and failures reach the
 * caller only as NorthIfException.
 */
package com.pelromex.mcwill.ems.corbaagent.north;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.north.BTSFreq;
import com.pelromex.mcwill.ems.north.ErrNo;
import com.pelromex.mcwill.ems.north.LinkNum;
import com.pelromex.mcwill.ems.north.Modulationmask;
import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.north.RFConfReq;
import com.pelromex.mcwill.ems.north.RFConf_PS;
import com.pelromex.mcwill.ems.north.RFGetRsp;
import com.pelromex.mcwill.ems.north.north_confPOA;

import java.util.ArrayList;

public class ConfImpl extends north_confPOA
{
    /**
     * User id passed to every syncconf call made by this class.
     */
    private static final int USER_ID = 2;
	/**
	 * Manual check that initialises the DAO layer before any DAO is used, then prints the
	 * frequency range, slot counts, middle frequency and modulation flags of BTS id 3.
	 */
	public static void main(String[] args) throws Exception
	{
		_RootDAO.initialize();
		ConfImpl i = new ConfImpl();
		BTSFreq r = i.getBTSFreq(3);
		System.out.println("end freq:" + r.endFreq + ",start freq" + r.startFreq);
		LinkNum n = i.getBTSLinkNum(3);
		System.out.println("downlink:" + n.down_num + ",uplink" + n.up_num);
		double d = i.getBTSMidFreq(3);
		System.out.println("midfreq:" + d);
		Modulationmask m = i.getModulationmask(3);
		System.out.println("dl_QAM64:" + m.dl_QAM64 + ",dl_QAM16:" + m.dl_QAM16 + ",dl_BPSK:" + m.dl_BPSK
				+ ",dl_QPSK:" + m.dl_QPSK);
		System.out.println("ul_QAM64:" + m.ul_QAM64 + ",ul_QAM16:" + m.ul_QAM16 + ",ul_BPSK:" + m.ul_BPSK
				+ ",ul_QPSK:" + m.ul_QPSK);
	}

	/**
	 * Reads the L1 general setting stored under the general row's id and returns its antenna mask
	 * narrowed to int; an unknown BTS id gives error code 0, and any other failure (for example
	 * unboxing a null mask) is logged and rethrown as error code 7.
	 */
	@Override
	public int getAntennaMask(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == gen)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			else
			{
				TConfL1generalsetting l1 = TConfL1generalsettingDAO.getInstance().load(gen.getId());
				return l1.getAntennaMask().intValue();
			}
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	/**
	 * The BTS lookup runs outside the try, so an exception raised there is not wrapped;
	 * NorthIfExceptions from inside the try are rethrown without being logged.
	 */
	@Override
	public void setAntennaMask(long btsid, int antennamask) throws NorthIfException
	{
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
		if (null == bts || bts.isConnected() == false)
		{
			throw new NorthIfException("".getBytes(), ErrNo.ERR_BTS_NOT_REGISTED);
		}
		try
		{
			// Only 0 to 255, an 8-bit value, is accepted: 255 passes, 256 or -1 give
			// ERR_INVALID_PARAM.
			if (antennamask < 0 || antennamask > 255)
			{
				throw new NorthIfException(("antenna mask [" + antennamask + "]").getBytes(),
						ErrNo.ERR_INVALID_PARAM);
			}

			// The L1 row is keyed by the NE id from BE status, and the patched row is sent with an
			// empty extra list.
			TConfL1generalsetting l1 = TConfL1generalsettingDAO.getInstance().load(Long.valueOf(bts.getNeId()));
			l1.setAntennaMask(new Long(antennamask));			
			BTS s = BEModule.getInstance().getBTS(btsid, bts.getNetypeid(), bts.getSoftwareversion(),
					bts.getHardwareversion());
			s.syncconfTConfL1generalsetting(USER_ID, l1, new ArrayList());
		}
		catch (NorthIfException e)
		{
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	// 根据btsid获取上下行时隙数
	@Override
	public LinkNum getBTSLinkNum(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == gen)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			else
			{
				LinkNum n = new LinkNum();
				TConfAirlink link = TConfAirlinkDAO.getInstance().load(gen.getId());
				// Uplink slots are not stored; they are the total minus the downlink count, so
				// total 8 with downlink 5 yields up 3 and down 5.
				n.up_num = link.getTotaltimeslotnumber().intValue() - link.getDownlinktsnumber().intValue();
				n.down_num = link.getDownlinktsnumber();
				return n;
			}
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	@Override
	public Modulationmask getModulationmask(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == gen)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			else
			{
				Modulationmask mask = new Modulationmask();
				TConfResmanagementpolicy res = TConfResmanagementpolicyDAO.getInstance().load(gen.getId());
				// Both masks are padded to at least four binary digits so positions 0 to 3 exist;
				// position 0 is QAM64, 1 QAM16, 2 BPSK, 3 QPSK, the same order setModulationmask
				// packs. Example: value 5 becomes "101", then "0101", giving QAM64 0, QAM16 1,
				// BPSK 0, QPSK 1.
				String dl = toBinaryString(res.getDlmodulationmask_gui(), 4);
				String ul = toBinaryString(res.getUlmodulationmask_gui(), 4);

				mask.dl_QAM64 = Integer.parseInt(dl.charAt(0) + "");
				mask.dl_QAM16 = Integer.parseInt(dl.charAt(1) + "");
				mask.dl_BPSK = Integer.parseInt(dl.charAt(2) + "");
				mask.dl_QPSK = Integer.parseInt(dl.charAt(3) + "");
				mask.ul_QAM64 = Integer.parseInt(ul.charAt(0) + "");
				mask.ul_QAM16 = Integer.parseInt(ul.charAt(1) + "");
				mask.ul_BPSK = Integer.parseInt(ul.charAt(2) + "");
				mask.ul_QPSK = Integer.parseInt(ul.charAt(3) + "");

				return mask;
			}
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	/**
	 * Left-pads the binary form of value with zeros until it has expand digits; longer results are
	 * returned whole, and a negative value yields the 32-digit two's complement form.
	 */
	private String toBinaryString(int value, int expand)
	{
		String s = Integer.toBinaryString(value);
		int so = s.length();
		for (int i = so; i < expand; i++)
		{
			s = "0" + s;
		}
		return s;
	}

	// 根据btsid获取起止频点
	@Override
	public BTSFreq getBTSFreq(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == gen)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			else
			{
				BTSFreq freq = new BTSFreq();
				FreqConvertUtil util = new FreqConvertUtil();
				TRmNe ne = TRmNeDAO.getInstance().load(gen.getId());
				TConfRfconf load = TConfRfconfDAO.getInstance().load(gen.getId());
				// The NE type must be set before the offset bounds and conversions below are read.
				util.setBtsType(ne.getNeType().intValue());
				// A stored start index outside the util's offset range is clamped to the nearest
				// bound rather than rejected, so the reply always describes a frequency range
				// within the allowed offsets.
				long o = load.getStartfreqindex();
				if (o < util.getMinOffset())
				{
					o = util.getMinOffset();
				}
				if (o > util.getMaxOffset())
				{
					o = util.getMaxOffset();
				}
				freq.startFreq = util.getStartFreqValue(o);
				freq.endFreq = util.getLastFreqValue(o);
				return freq;
			}
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	// 取频率中间值
	@Override
	public double getBTSMidFreq(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral gen = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == gen)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			else
			{
				FreqConvertUtil util = new FreqConvertUtil();
				TRmNe ne = TRmNeDAO.getInstance().load(gen.getId());
				TConfRfconf load = TConfRfconfDAO.getInstance().load(gen.getId());
				util.setBtsType(ne.getNeType().intValue());
				// Unlike getBTSFreq, the stored index is passed to the conversion without
				// clamping.
				return util.getMidFreqValue(load.getStartfreqindex());
			}
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	@Override
	public void setBTSFreq(long btsid, BTSFreq freqrange) throws NorthIfException
	{
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
		if (null == bts || bts.isConnected() == false)
		{
			throw new NorthIfException("".getBytes(), ErrNo.ERR_BTS_NOT_REGISTED);
		}
		// Created before the try so it exists for the conversion calls; its BTS type is set from
		// the NE row before any bandwidth or offset is used.
		FreqConvertUtil util = new FreqConvertUtil();
		try
		{
			TRmNe ne = TRmNeDAO.getInstance().load(Long.valueOf(bts.getNeId()));
			util.setBtsType(ne.getNeType().intValue());
			// Both edges must be whole multiples of 0.25 and non-negative, and their difference
			// must equal the base bandwidth for this BTS type. For example 1785.0 / 0.25 = 7140 is
			// accepted, while 1785.1 / 0.25 = 7140.4 fails the rounding test.
			double r1 = freqrange.startFreq / 0.250;
			double r2 = freqrange.endFreq / 0.250;
			if (r2 != Math.round(r2) || r1 != Math.round(r1) || freqrange.endFreq < 0
					|| freqrange.startFreq < 0 || freqrange.endFreq - freqrange.startFreq != util
							.getBaseBandWidth())
			{
				throw new NorthIfException(("startfreq [" + freqrange.startFreq + "], endfreq ["
						+ freqrange.endFreq + "]").getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			// The range is reduced to its midpoint, converted to an offset and range-checked, so
			// setBTSFreq and setBTSMidFreq store the same kind of value.
			long f1 = util.getMiddleFreqOffset((freqrange.startFreq + freqrange.endFreq) / 2);
			if (f1 < util.getMinOffset() || f1 > util.getMaxOffset())
			{
				throw new NorthIfException(("startfreq [" + freqrange.startFreq + "], endfreq ["
						+ freqrange.endFreq + "]").getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			setBTSMidFreqImpl(bts, f1);
		}
		catch (NorthIfException e)
		{
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	@Override
	public void setBTSMidFreq(long btsid, double freq) throws NorthIfException
	{
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
		if (null == bts || bts.isConnected() == false)
		{
			throw new NorthIfException("".getBytes(), ErrNo.ERR_BTS_NOT_REGISTED);
		}
		FreqConvertUtil util = new FreqConvertUtil();
		try
		{
			TRmNe ne = TRmNeDAO.getInstance().load(Long.valueOf(bts.getNeId()));
			util.setBtsType(ne.getNeType().intValue());
			// The middle frequency must be a non-negative multiple of 0.25, like the edges in
			// setBTSFreq.
			double r1 = freq / 0.250;

			if (r1 != Math.round(r1) || freq < 0)
			{
				throw new NorthIfException(("midfreq [" + freq + "]").getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			// The offset computed here must fall inside the util's min and max offsets before
			// anything is written.
			long f2 = util.getMiddleFreqOffset(freq);

			if (f2 < util.getMinOffset() || f2 > util.getMaxOffset())
			{
				throw new NorthIfException(("midfreq [" + freq + "]").getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			setBTSMidFreqImpl(bts, f2);
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	/**
	 * Stores the middle-frequency offset in the RF configuration's start index field and sends the
	 * whole RF configuration as a calibration sync. The PS sub-rows are reloaded by parent NE id,
	 * ordered by antenna index then id, and attached to the entity before the sync, as getRfConf
	 * does. The sync result is returned, but both callers discard it.
	 */
	private int setBTSMidFreqImpl(DtBTS bts, long f2) throws Exception
	{
		TConfRfconf load = TConfRfconfDAO.getInstance().load(Long.valueOf(bts.getNeId()));
		load.setStartfreqindex(f2);

		load.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(
				"from TConfSubRfconfPs t where t.Parentid=" + bts.getNeId()
						+ " order by t.AntennaIndex,t.Id");

		return BEModule.getInstance()
				.getBTS(bts.getID(), bts.getNetypeid(), bts.getSoftwareversion(), bts.getHardwareversion()).syncconfCalibration(USER_ID,
						load, null, null, null);
	}

	@Override
	public void setBTSLinkNum(long btsid, LinkNum linknum) throws NorthIfException
	{
		// Checks run before the BTS lookup, so bad counts give ERR_INVALID_PARAM even for an
		// unregistered BTS. The total must be 4 or 8 and each side at least 1: down 6 with up 2
		// passes, down 4 with up 0 fails.
		int totalnum = linknum.down_num + linknum.up_num;
		if (totalnum != 4 && totalnum != 8)
		{
			throw new NorthIfException(("totalnum [" + totalnum + "] should be 4 or 8").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (linknum.down_num <= 0)
		{
			throw new NorthIfException(("down num [" + linknum.down_num + "] is invalid").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (linknum.up_num <= 0)
		{
			throw new NorthIfException(("up num [" + linknum.up_num + "] is invalid").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		try
		{
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
			if (null == bts || bts.isConnected() == false)
			{
				throw new NorthIfException("".getBytes(), ErrNo.ERR_BTS_NOT_REGISTED);
			}
			// The airlink row is loaded together with all eight of its sub-table lists by NE id,
			// so the sync below carries the complete airlink configuration and not just the two
			// changed counts.
			TConfAirlink load = TConfAirlinkDAO.getInstance().load(Long.valueOf(bts.getNeId()));
			load.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(bts.getNeId());
			load.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(
					bts.getNeId());
			load.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(bts.getNeId());
			load.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(bts.getNeId());
			load.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(bts.getNeId());
			load.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(
					bts.getNeId());
			load.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(
					bts.getNeId());
			load.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(
					bts.getNeId());
			// Only the total and downlink counts are written; the uplink count is implied by their
			// difference, which getBTSLinkNum recomputes.
			load.setTotaltimeslotnumber(totalnum);
			load.setDownlinktsnumber(linknum.down_num);
			BTS s = BEModule.getInstance().getBTS(btsid, bts.getNetypeid(), bts.getSoftwareversion(),
					bts.getHardwareversion());
			s.syncconfTConfAirlink(USER_ID, load, new ArrayList());
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
		}
	}

	// 设置BTS的调制方式
	@Override
	public void setModulationmask(long btsid, Modulationmask mask) throws NorthIfException
	{
		// Each of the eight flags must be exactly 0 or 1, checked before the BTS lookup; any other
		// value is named in the ERR_INVALID_PARAM message.
		if (mask.dl_BPSK != 0 && mask.dl_BPSK != 1)
		{
			throw new NorthIfException(("dl_BPSK [" + mask.dl_BPSK + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.dl_QAM16 != 0 && mask.dl_QAM16 != 1)
		{
			throw new NorthIfException(("dl_QAM16 [" + mask.dl_QAM16 + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.dl_QAM64 != 0 && mask.dl_QAM64 != 1)
		{
			throw new NorthIfException(("dl_QAM64 [" + mask.dl_QAM64 + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.dl_QPSK != 0 && mask.dl_QPSK != 1)
		{
			throw new NorthIfException(("dl_QPSK [" + mask.dl_QPSK + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.ul_BPSK != 0 && mask.ul_BPSK != 1)
		{
			throw new NorthIfException(("ul_BPSK [" + mask.ul_BPSK + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.ul_QAM16 != 0 && mask.ul_QAM16 != 1)
		{
			throw new NorthIfException(("ul_QAM16 [" + mask.ul_QAM16 + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.ul_QAM64 != 0 && mask.ul_QAM64 != 1)
		{
			throw new NorthIfException(("ul_QAM64 [" + mask.ul_QAM64 + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		if (mask.ul_QPSK != 0 && mask.ul_QPSK != 1)
		{
			throw new NorthIfException(("ul_QPSK [" + mask.ul_QPSK + "] should be 0 or 1").getBytes(),
					ErrNo.ERR_INVALID_PARAM);
		}
		try
		{
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
			if (null == bts || bts.isConnected() == false)
			{
				throw new NorthIfException("".getBytes(), ErrNo.ERR_BTS_NOT_REGISTED);
			}
			BTS s = BEModule.getInstance().getBTS(btsid, bts.getNetypeid(), bts.getSoftwareversion(),
					bts.getHardwareversion());
			TConfResmanagementpolicy load = TConfResmanagementpolicyDAO.getInstance().load(
					Long.valueOf(bts.getNeId()));
			// The bandwidth sub-list is attached before the sync so the policy is sent with it.
			load.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().getByParentid(bts.getNeId());
			// Flags are packed as a four-digit binary string in the order QAM64, QAM16, BPSK, QPSK
			// and parsed base 2: downlink 1,0,1,1 gives "1011", stored as 11. This is the inverse
			// of the unpacking in getModulationmask.
			String dl = "";
			String ul = "";
			dl = dl + mask.dl_QAM64;
			dl = dl + mask.dl_QAM16;
			dl = dl + mask.dl_BPSK;
			dl = dl + mask.dl_QPSK;
			ul = ul + mask.ul_QAM64;
			ul = ul + mask.ul_QAM16;
			ul = ul + mask.ul_BPSK;
			ul = ul + mask.ul_QPSK;
			load.setDlmodulationmask_gui(Integer.parseInt(dl, 2));
			load.setUlmodulationmask_gui(Integer.parseInt(ul, 2));
			s.syncconfTConfResmanagementpolicy(USER_ID, load, new ArrayList());
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	@Override
	public int setRFConf(RFConfReq rfconfreq) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral tConfBtsGerneral = TConfBtsGerneralDAO.getInstance().getByBTSID(
					rfconfreq.btsid);
			if (null == tConfBtsGerneral)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			FreqConvertUtil util = new FreqConvertUtil();
			TRmNe ne = TRmNeDAO.getInstance().load(tConfBtsGerneral.getId());
			util.setBtsType(ne.getNeType().intValue());
			// A negative start index is rejected first, then any index outside the offset range
			// for this BTS type.
			if (rfconfreq.startfreqindex < 0)
			{
				throw new NorthIfException(("startfreqindex [" + rfconfreq.startfreqindex + "]")
						.getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			if (rfconfreq.startfreqindex < util.getMinOffset()
					|| rfconfreq.startfreqindex > util.getMaxOffset())
			{
				throw new NorthIfException(("startfreqindex [" + rfconfreq.startfreqindex + "]")
						.getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			// Exactly eight PS entries are required; the copy loop below relies on this and reads
			// indexes 0 to 7.
			if (rfconfreq.rfconf_ps.length != 8)
			{
				throw new NorthIfException(("rfconf ps num [" + rfconfreq.rfconf_ps.length + "]")
						.getBytes(), ErrNo.ERR_INVALID_PARAM);
			}
			// Each scalar field is checked by NorthCommon.validate against the rule keyed by the
			// RF config class name and field name; the start index also passes the frequency rule.
			NorthCommon.validate(TConfRfconf.class.getName(), "antennapower", String.valueOf(rfconfreq.antennapower));
			NorthCommon.validate(TConfRfconf.class.getName(), "cableloss", String.valueOf(rfconfreq.cable_loss));
			NorthCommon.validate(TConfRfconf.class.getName(), "psLoss", String.valueOf(rfconfreq.ps_loss));
			NorthCommon.validate(TConfRfconf.class.getName(), "rxsensitivity", String.valueOf(rfconfreq.rxsensitivity));
			NorthCommon.validate("specialvalidator.cliValidator", "frequency", String.valueOf(rfconfreq.startfreqindex));
			// Builds the PS list as 1-based "index/x/y" items joined by "&" with a trailing space,
			// for example "1/3/4&2/5/6&...&8/0/0 ", and validates it as L1PSInfo.
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < rfconfreq.rfconf_ps.length; i++)
			{
				if (i != rfconfreq.rfconf_ps.length - 1)
                {
                    sb.append(Integer.toString(i + 1) + "/"
                            + rfconfreq.rfconf_ps[i].mps_norm_x + "/" + rfconfreq.rfconf_ps[i].mps_norm_y + "&");
                }
                else
                {
                    sb.append(Integer.toString(i + 1) + "/"
                            + rfconfreq.rfconf_ps[i].mps_norm_x + "/" + rfconfreq.rfconf_ps[i].mps_norm_y + " ");
                }
			}
			NorthCommon.validate("specialvalidator.cliValidator", "L1PSInfo", sb.toString());
			TConfRfconf load = TConfRfconfDAO.getInstance().load(tConfBtsGerneral.getId());

			load.setAntennapower(new Long(rfconfreq.antennapower));
			load.setCableLoss(new Long(rfconfreq.cable_loss));
			load.setPsLoss(new Long(rfconfreq.ps_loss));
			load.setRxsensitivity(new Long(rfconfreq.rxsensitivity));
			load.setStartfreqindex(rfconfreq.startfreqindex);

			// New PS rows are created with the general row id as parent and added to the loaded
			// entity's list before the calibration sync.
			for (int i = 0; i < 8; i++)
			{
				TConfSubRfconfPs ps = new TConfSubRfconfPs();
				ps.setPsNormX(new Long(rfconfreq.rfconf_ps[i].mps_norm_x));
				ps.setPsNormY(new Long(rfconfreq.rfconf_ps[i].mps_norm_y));
				ps.setParentid(tConfBtsGerneral.getId());
				load.lstrfconfps.add(ps);
			}
			// The BTS object is resolved from the general row and NE type rather than BE status,
			// so no connection check is made here; the sync result is returned to the caller.
			BTS bts = BEModule.getInstance().getBTS(tConfBtsGerneral.getBtsId(), ne.getNeType(),
					tConfBtsGerneral.getSoftwareversion(), tConfBtsGerneral.getHardwareversion());
			return bts.syncconfCalibration(USER_ID, load, null, null, null);

		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	// 根据BTSID查询此BTS的射频参数等
	@Override
	public RFGetRsp getRfConf(long btsid) throws NorthIfException
	{
		try
		{
			TConfBtsGerneral tConfBtsGerneral = TConfBtsGerneralDAO.getInstance().getByBTSID(btsid);
			if (null == tConfBtsGerneral)
			{
				throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
			}
			// PS rows are loaded ordered by antenna index then id, which fixes the order of
			// rfconf_ps in the reply.
			TConfRfconf load = TConfRfconfDAO.getInstance().load(tConfBtsGerneral.getId());
			load.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(
					"from TConfSubRfconfPs t where t.Parentid=" + tConfBtsGerneral.getId()
							+ " order by t.AntennaIndex,t.Id");
			return convert(load);
		}
		catch (NorthIfException e)
		{
			NorthCommon.NORTH_LOGGER.info(e);
			throw e;
		}
		catch (Throwable e)
		{
			NorthCommon.NORTH_LOGGER.infoThrowable(e);
			throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
		}
	}

	/**
	 * Copies the scalar RF fields and one RFConf_PS per list element, in list order, into a new
	 * response; the array length equals the list size, so an empty list gives an empty array, and
	 * a null numeric field throws on unboxing.
	 */
	public static RFGetRsp convert(TConfRfconf load)
	{
		RFGetRsp rsp = new RFGetRsp();
		rsp.startfreqindex = load.getStartfreqindex();
		rsp.antennapower = load.getAntennapower().intValue();
		rsp.cable_loss = load.getCableLoss().intValue();
		rsp.ps_loss = load.getPsLoss().intValue();
		rsp.rxsensitivity = load.getRxsensitivity().intValue();
		rsp.rfconf_ps = new RFConf_PS[load.lstrfconfps.size()];
		for (int i = 0; i < rsp.rfconf_ps.length; i++)
		{
			rsp.rfconf_ps[i] = new RFConf_PS();
			TConfSubRfconfPs PS = (TConfSubRfconfPs) load.lstrfconfps.get(i);
			rsp.rfconf_ps[i].mps_norm_x = PS.getPsNormX().intValue();
			rsp.rfconf_ps[i].mps_norm_y = PS.getPsNormY().intValue();
		}
		return rsp;
	}
}
