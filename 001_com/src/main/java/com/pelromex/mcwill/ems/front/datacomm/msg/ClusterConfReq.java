/*
 * Carries four 2-byte configuration values after the 14-byte message header. decode() reads the
 * values in field order at offsets 14, 16, 18 and 20. encode() writes them in that same order, so
 * both methods must keep one order for the fields to round-trip. Setters fill the values before
 * encode(), and getters read them after decode().
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ClusterConfReq extends CommandMsg {

    public static final int MOC = 0x34;

    public static final int MA = 0;

    public static final int ACTIONTYPE = 1;

    private int flag;

    private int sleep_period;

    private int rsv_ch_res_num;

    private int video_ch_res_num;

    public ClusterConfReq(MessageQueue messageQueue) {
        super(messageQueue);

        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        int i = 0;
        // Requires 26 bytes even though the fields read below end at byte 21.
        if (data.length < 26) {
            throw new MsgDecodeException();
        }

        decodeHead(data);
        i = 14;

        // Offsets are flag 14–15, sleep_period 16–17, rsv_ch_res_num 18–19 and video_ch_res_num
        // 20–21.
        flag = decodeUnsignedInt(data, i, 2);
        i += 2;

        sleep_period = decodeUnsignedInt(data, i, 2);
        i += 2;

        rsv_ch_res_num = decodeUnsignedInt(data, i, 2);
        i += 2;

        video_ch_res_num = decodeUnsignedInt(data, i, 2);
        i += 2;
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        int i = 0;

        // Java zero-fills the new array, so bytes 22 to 25, which nothing below writes, go out as
        // zero.
        byte[] data = new byte[26];
        encodeHead(data);

        i = 14;

        // Writes in the same order decode() reads, so a field added in one method must go at the
        // same offset in the other.
        encodeUnsignedInt2Bytes(flag, data, i, 2);
        i += 2;

        encodeUnsignedInt2Bytes(sleep_period, data, i, 2);
        i += 2;

        encodeUnsignedInt2Bytes(rsv_ch_res_num, data, i, 2);
        i += 2;

        encodeUnsignedInt2Bytes(video_ch_res_num, data, i, 2);
        i += 2;

        return data;
    }

    @Override
    public String toString() {
        return "ClusterConfReq:" + headToString();
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getSleep_period() {
        return sleep_period;
    }

    public void setSleep_period(int sleep_period) {
        this.sleep_period = sleep_period;
    }

    public int getRsv_ch_res_num() {
        return rsv_ch_res_num;
    }

    public void setRsv_ch_res_num(int rsv_ch_res_num) {
        this.rsv_ch_res_num = rsv_ch_res_num;
    }

    public int getVideo_ch_res_num() {
        return video_ch_res_num;
    }

    public void setVideo_ch_res_num(int video_ch_res_num) {
        this.video_ch_res_num = video_ch_res_num;
    }

}
