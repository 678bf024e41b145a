/*
 * Response holding a start frequency index, a span and one single-byte value per span entry in ci,
 * so its size varies with freqSpan. decode reads freqSpan first and allocates ci to match it.
 * encode relies on ci holding at least freqSpan entries.
 */
package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizNeMo;

public class CIMonitorRsp extends BtsBizNeMo {
    private long startFreqIndex;

    private int freqSpan;

    private int[] ci;

    public int encode(byte[] codes, int beginIndex) throws Exception {
        int index = beginIndex;
        Message.encodeUnsignedLong2Bytes(startFreqIndex, codes, index, 4);
        index += 4;
        Message.encodeUnsignedInt2Bytes(freqSpan, codes, index, 2);
        index += 2;
        // Writes freqSpan single bytes from ci; a ci shorter than freqSpan throws
        // ArrayIndexOutOfBoundsException, and a null ci throws NullPointerException.
        for (int i = 0; i < freqSpan; i++) {
            Message.encodeUnsignedInt2Bytes(ci[i], codes, index, 1);
            index += 1;
        }
        return index;
    }

    public int decode(byte[] codes, int beginIndex) throws Exception {
        int index = beginIndex;
        startFreqIndex = Message.decodeUnsignedLong(codes, index, 4);
        index += 4;
        freqSpan = Message.decodeUnsignedInt(codes, index, 2);
        index += 2;
        // A fresh array sized by the decoded span; with freqSpan 0 it is empty and no bytes follow
        // the six-byte header.
        ci = new int[freqSpan];
        for (int i = 0; i < freqSpan; i++) {
            ci[i] = Message.decodeUnsignedInt(codes, index, 1);
            index += 1;
        }
        return index;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("btsid" + Long.toHexString(this.getBtsid()) + ",").append(
                "startFreqIndex" + startFreqIndex + ",").append("freqSpan" + freqSpan + ";ci:");
        // Lists ci comma-separated with a newline after the last value; ci must be set, since a
        // null array throws here.
        for (int i = 0; i < ci.length; i++) {
            if (i != ci.length - 1) {
                stringBuffer.append(ci[i] + ",");
            } else {
                stringBuffer.append(ci[i] + "\n");
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public int getLength() {
        // Six header bytes plus one per span entry: a span of 20 gives 26.
        return 4 + 2 + this.freqSpan;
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

    public int[] getCi() {
        return ci;
    }

    public void setCi(int[] ci) {
        this.ci = ci;
    }
}
