/*
 * Holds the frequency-scan configuration of one network element: support flags, switches, an
 * antenna count, a CIMonitorReq with the scan range, and lists of frequencies. The constructor
 * attaches a FreqScanBizMoDBImpl, so an instance with neid set can be filled with
 * loadBtsBizMoFromDB and written back with saveOrUpdateBtsBizMo on that helper. Loading fills
 * freqScanList, freqList and frequencyMantissa from the stored frequencies. Saving reads
 * newFreqList and newFrequencyMantissa to recompute the scan range.
 */
package com.ixsarex.btsbiz.antijamming;

import com.ixsarex.btsbiz.BtsBizMo;

import java.util.List;

public class FreqScanBizMo extends BtsBizMo {
    private boolean supportFreqScan;

    private boolean supportSyncFreq;

    private CIMonitorReq ciMonitorReq;

    private boolean openSwitch;

    private boolean nowSwitch;
    /**
     * Defaults to 8 until a load overwrites it from the database row.
     */
    private Integer antennaNum = 8;

    private boolean clearSwitch;

    /**
     * Fractional part of the frequencies as last loaded; it is 0.25 until a load replaces it.
     */
    private double frequencyMantissa = 0.25;

    /**
     * Fraction added to the smallest whole value of newFreqList when a save computes the start
     * offset; each load resets it to the loaded fraction.
     */
    private double newFrequencyMantissa = 0.25;

    /**
     * Full loaded frequency strings, for example "100.25".
     */
    private List freqScanList;

    /**
     * Whole-number parts of the loaded frequencies, as strings, for example "100".
     */
    private List freqList;

    /**
     * Whole-number values read by a save; the toString of each element must parse as an int.
     */
    private List newFreqList;

    public FreqScanBizMo() {
        // The FreqScanBizMoDBImpl constructor also sets this same link, so both assignments agree.
        super.setBtsBizMoDBInterface(new FreqScanBizMoDBImpl(this));
    }

    public boolean isSupportFreqScan() {
        return supportFreqScan;
    }

    public void setSupportFreqScan(boolean supportFreqScan) {
        this.supportFreqScan = supportFreqScan;
    }

    public boolean isSupportSyncFreq() {
        return supportSyncFreq;
    }

    public void setSupportSyncFreq(boolean supportSyncFreq) {
        this.supportSyncFreq = supportSyncFreq;
    }

    public CIMonitorReq getCiMonitorReq() {
        return ciMonitorReq;
    }

    public void setCiMonitorReq(CIMonitorReq ciMonitorReq) {
        this.ciMonitorReq = ciMonitorReq;
    }

    public boolean isOpenSwitch() {
        return openSwitch;
    }

    public void setOpenSwitch(boolean openSwitch) {
        this.openSwitch = openSwitch;
    }

    public boolean isNowSwitch() {
        return nowSwitch;
    }

    public void setNowSwitch(boolean nowSwitch) {
        this.nowSwitch = nowSwitch;
    }

    public Integer getAntennaNum() {
        return antennaNum;
    }

    public void setAntennaNum(Integer antennaNum) {
        this.antennaNum = antennaNum;
    }

    public double getFrequencyMantissa() {
        return frequencyMantissa;
    }

    public void setFrequencyMantissa(double frequencyMantissa) {
        this.frequencyMantissa = frequencyMantissa;
    }

    public List getFreqScanList() {
        return freqScanList;
    }

    public void setFreqScanList(List freqScanList) {
        this.freqScanList = freqScanList;
    }

    public List getFreqList() {
        return freqList;
    }

    public void setFreqList(List freqList) {
        this.freqList = freqList;
    }

    public double getNewFrequencyMantissa() {
        return newFrequencyMantissa;
    }

    public void setNewFrequencyMantissa(double newFrequencyMantissa) {
        this.newFrequencyMantissa = newFrequencyMantissa;
    }

    public List getNewFreqList() {
        return newFreqList;
    }

    public void setNewFreqList(List newFreqList) {
        this.newFreqList = newFreqList;
    }

    public boolean isClearSwitch() {
        return clearSwitch;
    }

    public void setClearSwitch(boolean clearSwitch) {
        this.clearSwitch = clearSwitch;
    }

}
