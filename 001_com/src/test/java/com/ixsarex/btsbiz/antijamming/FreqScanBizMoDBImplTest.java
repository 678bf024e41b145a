package com.ixsarex.btsbiz.antijamming;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.dbEntity.TConfFreqScan;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The Frequency volume calibration tab's OK (Open on) as ResourceConfig.syncConfCiMonitorParam stores
 * it, for the seed's V5 BTS template -200, whose configuration rows the seed makes with t_fu_initConf
 * as a station's registration does. Needs the database of conf/sql loaded.
 */
public class FreqScanBizMoDBImplTest {

	@Test
	public void volumePointStoresItsScanRowsAndCalibrationCopies() throws Exception {
		_RootDAO.initialize();
		// Kept so the finally block can put template -200's scan row back as it was.
		TConfFreqScan before = (TConfFreqScan) CommonDAO.getInstance().loadEntity(TConfFreqScan.class, new Long(-200));
		FrequencyVolumeServiceImpl service = (FrequencyVolumeServiceImpl) FrequencyVolumeServiceImpl.getInstance();
		FreqScanBizMo biz = new FreqScanBizMo();
		biz.setNeid(-200);
		biz.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
		biz.setOpenSwitch(true);
		biz.setAntennaNum(1);
		biz.setNewFreqList(new ArrayList(Arrays.asList("1790")));
		try {
			biz.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
			// what the Frequency volume calibration result screen lists: a row a sensitivity
			List rows = service.getFreqVolumeCalibrationResult(-200);
			assertEquals(3, rows.size());
			TConfFreqScanVolume row = (TConfFreqScanVolume) rows.get(0);
			assertEquals(row.getFreqIndex(), service.getTConfRfconf(row.getSucNeid()).getStartfreqindex());
			assertEquals(32, service.getTConfCalibrationData(row.getNowNeid()).size());
		} finally {
			// A new object, loaded again, so the clean-up does not rely on whatever state a failed
			// save left in the first one.
			biz = new FreqScanBizMo();
			biz.setNeid(-200);
			biz.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
			// An empty frequency list is saved to clear the scan rows again.
			biz.setNewFreqList(new ArrayList());
			biz.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
			CommonDAO.getInstance().saveOrUpdateEntity(before);
		}
		// Outside the finally block, so a failure in the try block is reported instead of being
		// hidden by this check.
		assertEquals(0, service.getFreqVolumeCalibrationResult(-200).size());
	}
}
