/*
 * Request of four unsigned fields that encode and decode write and read in one fixed order: four
 * bytes for the start index, then three two-byte values. That is always ten bytes in all, which is
 * the count getLength reports.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizNeMo;

public class CIMonitorReq extends BtsBizNeMo {

    private long startFreqIndex;

    private int freqSpan;

    private int scanPeriod;


    private int scanInterval;

    @Override
    public int encode(byte[] codes, int beginIndex) throws Exception {
        // Each step advances index by the width just written, so the fields lie back to back with
        // no padding.
        int index = beginIndex;
        Message.encodeUnsignedLong2Bytes(startFreqIndex, codes, index, 4);
        index += 4;
        Message.encodeUnsignedInt2Bytes(freqSpan, codes, index, 2);
        index += 2;
        Message.encodeUnsignedInt2Bytes(scanPeriod, codes, index, 2);
        index += 2;
        Message.encodeUnsignedInt2Bytes(scanInterval, codes, index, 2);
        index += 2;
        // Returns the next free index: from beginIndex 0 this is 10, so a caller can write the
        // next item at the returned position.
        return index;
    }

    @Override
    public int decode(byte[] codes, int beginIndex) throws Exception {
        // Mirrors encode field for field, so bytes written by encode at some index decode back to
        // the same values from that index.
        int index = beginIndex;
        startFreqIndex = Message.decodeUnsignedLong(codes, index, 4);
        index += 4;
        freqSpan = Message.decodeUnsignedInt(codes, index, 2);
        index += 2;
        scanPeriod = Message.decodeUnsignedInt(codes, index, 2);
        index += 2;
        scanInterval = Message.decodeUnsignedInt(codes, index, 2);
        index += 2;
        return index;
    }

    public int getLength() {
        // Must stay in step with encode and decode: 4 + 2 + 2 + 2 = 10 bytes.
        return 4 + 2 + 2 + 2;
    }

    public long getStartFreqIndex() {
        return startFreqIndex;
    }

    public void setStartFreqIndex(long startFreqIndex) {
        this.startFreqIndex = startFreqIndex;
    }

    public int getFreqSpan() {
        return freqSpan;
    }

    public void setFreqSpan(int freqSpan) {
        this.freqSpan = freqSpan;
    }

    public int getScanPeriod() {
        return scanPeriod;
    }

    public void setScanPeriod(int scanPeriod) {
        this.scanPeriod = scanPeriod;
    }

    public int getScanInterval() {
        return scanInterval;
    }

    public void setScanInterval(int scanInterval) {
        this.scanInterval = scanInterval;
    }

}
