/*
 * Moves a FreqScanBizMo to and from stored rows. Loading copies the TConfFreqScan row for the
 * object's neid into flags, switches and a new CIMonitorReq. It then turns each TConfFreqVolume
 * frequency index for that neid into a frequency string, using a FreqConvertUtil set to the
 * element type read from TRmNeDAO. Saving builds a TConfFreqScan from the object and replaces the
 * start index and span when newFreqList has entries. It stores that row, then passes the object to
 * FrequencyVolumeServiceImpl. Both methods expect neid to be set first.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.dbEntity.TConfFreqScan;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqVolume;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterfaceBase;

import java.util.ArrayList;
import java.util.List;

public class FreqScanBizMoDBImpl extends BtsBizMoDBInterfaceBase {

    public FreqScanBizMoDBImpl(BtsBizMo btsBizMo) {
        super(btsBizMo);
    }

    public void loadBtsBizMoFromDB() throws Exception {
        FreqScanBizMo freqScanBizMo = (FreqScanBizMo) getBtsBizMo();
        // Looks up by the neid already on the object, so it must be set before this call; the
        // row's fields then overwrite the object's state.
        TConfFreqScan dbObj = (TConfFreqScan) CommonDAO.getInstance().loadEntity(
                TConfFreqScan.class, new Long(freqScanBizMo.getNeid()));
        freqScanBizMo.setNeid(dbObj.getNeid());
        // A null stored timestamp becomes 0.
        freqScanBizMo.setTimeStamp(dbObj.getTimeStamp() == null ? 0 : dbObj
                .getTimeStamp());
        // Stored flags are integers; any nonzero value reads as true.
        freqScanBizMo.setSupportFreqScan(dbObj.getSupportFreqScan() != 0);
        freqScanBizMo.setSupportSyncFreq(dbObj.getSupportSyncFreq() != 0);
        CIMonitorReq ciMonitorReq = new CIMonitorReq();
        ciMonitorReq.setNeid(dbObj.getNeid());
        ciMonitorReq.setStartFreqIndex(dbObj.getStartFreqIndex());
        ciMonitorReq.setFreqSpan(dbObj.getFreqSpan());
        ciMonitorReq.setScanPeriod(dbObj.getScanPeriod());
        ciMonitorReq.setScanInterval(dbObj.getScanInterval());
        ciMonitorReq.setConfigStatus(dbObj.getConfigStatus());
        freqScanBizMo.setCiMonitorReq(ciMonitorReq);
        freqScanBizMo.setOpenSwitch(dbObj.getOpenSwitch() != 0);
        freqScanBizMo.setNowSwitch(dbObj.getNowSwitch() != 0);
        freqScanBizMo.setAntennaNum(dbObj.getAntennaNum());

        List<TConfFreqVolume> freqVolumeList = CommonDAO.getInstance().find(
                "from TConfFreqVolume as model where model.neId = "
                        + freqScanBizMo.getNeid());
        TConfFreqVolume entry = new TConfFreqVolume();
        FreqConvertUtil util = new FreqConvertUtil();
        // The frequency conversion depends on the element type, so that type is taken from the
        // TRmNeDAO record for this neid.
        util.setBtsType(TRmNeDAO.getInstance().load(Long.valueOf(freqScanBizMo.getNeid())).getNeType().intValue());

        List<String> freqValuesList = new ArrayList<String>();
        List<String> freqIndexList = new ArrayList<String>();
        double frequencyMantissa = 0;
        for (int i = 0; i < freqVolumeList.size(); i++) {
            entry = freqVolumeList.get(i);
            // Each index becomes a decimal string; the full string goes to freqIndexList and the
            // part before the dot to freqValuesList, so "100.25" adds "100".
            String freqStr = String.valueOf(util.getMidFreqValue(entry
                    .getFreqIndex()));
            freqIndexList.add(freqStr);

            // With no dot, point is -1 and substring throws StringIndexOutOfBoundsException.
            int point = freqStr.indexOf(".");
            freqValuesList.add(freqStr.substring(0, point));

            // Only the last entry's fraction survives the loop: "100.25" gives "0" + ".25", which
            // is 0.25; with no entries the value stays 0.
            frequencyMantissa = Double.parseDouble("0"
                    + freqStr.substring(point, freqStr.length()));
        }

        freqScanBizMo.setFrequencyMantissa(frequencyMantissa);
        // Both mantissas start equal, so a save made without changing the new mantissa reuses the
        // loaded fraction.
        freqScanBizMo.setNewFrequencyMantissa(frequencyMantissa);

        freqScanBizMo.setFreqList(freqValuesList);
        // Whole parts go to freqList and full strings to freqScanList.
        freqScanBizMo.setFreqScanList(freqIndexList);

    }

    public void saveOrUpdateBtsBizMo() throws Exception {
        // Built fresh rather than loaded, so every column comes from the object; getCiMonitorReq
        // must be non-null or the calls below throw NullPointerException.
        TConfFreqScan dbObj = new TConfFreqScan();
        FreqScanBizMo freqScanBizMo = (FreqScanBizMo) getBtsBizMo();
        dbObj.setNeid(freqScanBizMo.getNeid());
        dbObj.setTimeStamp(freqScanBizMo.getTimeStamp());
        dbObj.setConfigStatus(freqScanBizMo.getCiMonitorReq().getConfigStatus());
        dbObj.setSupportFreqScan(freqScanBizMo.isSupportFreqScan() ? 1 : 0);
        dbObj.setSupportSyncFreq(freqScanBizMo.isSupportSyncFreq() ? 1 : 0);
        dbObj.setStartFreqIndex(freqScanBizMo.getCiMonitorReq()
                .getStartFreqIndex());
        dbObj.setFreqSpan(freqScanBizMo.getCiMonitorReq().getFreqSpan());
        dbObj.setScanPeriod(freqScanBizMo.getCiMonitorReq().getScanPeriod());
        dbObj.setScanInterval(freqScanBizMo.getCiMonitorReq().getScanInterval());
        dbObj.setOpenSwitch(freqScanBizMo.isOpenSwitch() ? 1 : 0);
        dbObj.setNowSwitch(freqScanBizMo.isNowSwitch() ? 1 : 0);
        dbObj.setAntennaNum(freqScanBizMo.getAntennaNum());
        List newFreqList = freqScanBizMo.getNewFreqList();
        
        // Only a non-empty newFreqList overrides the start index and span copied from the
        // CIMonitorReq.
        if (newFreqList != null && newFreqList.size() > 0) {
            int min = 10000;
            int max = 0;
            for (int i = 0; i < newFreqList.size(); i++) {
                // The toString of each element must parse as an int, or NumberFormatException ends
                // the save before anything is stored.
                int Value = new Integer(newFreqList.get(i).toString());
                if (min > Value)
                    min = Value;
                if (max < Value)
                    max = Value;
            }

            FreqConvertUtil util = new FreqConvertUtil();
            util.setBtsType(TRmNeDAO.getInstance().load(Long.valueOf(freqScanBizMo.getNeid())).getNeType().intValue());

            // The offset is converted from min plus the new fraction, and the span is max - min +
            // 5: values 100 and 110 with mantissa 0.25 convert 100.25 and give a span of 15.
            dbObj.setStartFreqIndex(util.getMiddleFreqOffset(new Double(min)
                    + freqScanBizMo.getNewFrequencyMantissa()));
            dbObj.setFreqSpan(max - min + 5);
        }
        // The scan row is written first; only then does FrequencyVolumeServiceImpl save from the
        // same object.
        CommonDAO.getInstance().saveOrUpdateEntity(dbObj);

        FrequencyVolumeServiceImpl.getInstance().saveOrUpdate(freqScanBizMo);
    }

}
