/*
 * Reads and writes the body of a response message whose header identity is fixed to MOC 0x0775,
 * action type 0 and MA 0. After the 16-byte header and the result handled by ResponseMsg, the body
 * holds two one-byte flags, a 10-byte division code field, DN_LEN six-byte DnInfo entries, four
 * two-byte values and two more one-byte flags. decode fills the fields from a received array and
 * stops after the result when decodeRspResult reports failure. encode writes the same layout from
 * the fields, so the two methods must change together.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.DnInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class WeakVoiceFaultGetRsp extends ResponseMsg {
    public final static int MOC = 0x0775;
    public final static int ACTIONTYPE = 0;
    public final static int MA = 0;
    /**
     * Number of DnInfo entries on the wire. At 6 bytes each they take 120 bytes, and decode and
     * encode both walk exactly this many slots.
     */
    public final static int DN_LEN = 20;

    private int flag;// '终端配置是否正确   1：正确   0：错误',
    private int voice_user_list_file;//'弱点、弱拨点用户列表状态文件传送标志 0：未传送（初始状态） 1：已传送 2 ：已接收   3： 错误',
    private String division_code;//'区号',9
    /**
     * Starts as DN_LEN empty slots; decode puts a new DnInfo in each, and encode needs every slot
     * filled before it runs.
     */
    private DnInfo[] dninfo = new DnInfo[20];//     'dn号',20
    private int multi_call_idle_time;//     '弱拨点误占用释放时间提醒 ',2
    private int voice_max_time;//     '弱点呼叫最长保持时间',2
    private int multi_call_max_time;//     '弱拨点呼叫最长保持时间 ',2
    private int delay_interval;//     '主叫X2继电器延迟时间XX秒',2
    private int voice_user_list_file2;//     '弱点、弱拨点用户列表状态文件传送标志 0：未传送（初始状态） 1：已传送 2 ：已接收   3： 错误',1
    private int trunk_list_file;//     '中继线列表状态文件传送标志  0：未传送（初始状态） 1：已传送 2 ：已接收   3： 错误',1

    /**
     * Stamps this message's MOC, action type and MA onto the header fields at construction.
     */
    public WeakVoiceFaultGetRsp(MessageQueue buffer) {
        super(buffer);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.front.datacomm.Message#decode(byte[])
     */

    public void decode(byte[] byteArray) throws MsgDecodeException {
        // Anything shorter than the 16-byte header is rejected before any field is read.
        if (byteArray.length < 16)
            throw new MsgDecodeException();
        decodeHead(byteArray);
        if (!decodeRspResult(byteArray))//如果非业务处理成功，不需要解析后面内容
            return;
        int pos = 16;

        flag = decodeUnsignedInt(byteArray, pos, 1);
        pos = pos + 1;
        voice_user_list_file = decodeUnsignedInt(byteArray, pos, 1);
        pos = pos + 1;
        int len = 0;
        int i;
        // Reads at most 9 bytes of the division code and stops at the first zero byte, so bytes
        // '0','1','0',0 give "010", and 9 nonzero bytes give a 9-character string.
        for (i = 0; i < 9; i++) {
            //防备对端传过来的字符串没有\0
            if (byteArray[pos + i] == '\0')
                break;
            len++;
        }
        byte[] contentArray = new byte[len];
        System.arraycopy(byteArray, pos, contentArray, 0, len);
        try {
            division_code = new String(contentArray, "US-ASCII");
            // The field always spans 10 bytes however long the text was, so the DnInfo entries
            // begin at offset 28 (16 + 1 + 1 + 10).
            pos = pos + 10;
        } catch (Exception e) {
            throw new MsgDecodeException();
        }
        // each DnInfo occupies 6 bytes
        for (i = 0; i < DN_LEN; i++) {
            // A fresh DnInfo goes into each slot, so DnInfo objects taken from the array before
            // this decode keep their old values.
            dninfo[i] = new DnInfo();
            dninfo[i].decode(byteArray, pos + i * 6);
        }
        // 20 entries × 6 bytes = 120 bytes, which puts the two-byte values at offset 148.
        pos = pos + DN_LEN * 6;
        multi_call_idle_time = decodeUnsignedInt(byteArray, pos, 2);
        pos = pos + 2;
        voice_max_time = decodeUnsignedInt(byteArray, pos, 2);
        pos = pos + 2;
        multi_call_max_time = decodeUnsignedInt(byteArray, pos, 2);
        pos = pos + 2;
        delay_interval = decodeUnsignedInt(byteArray, pos, 2);
        pos = pos + 2;
        // The last two fields are single bytes at offsets 156 and 157, so the body ends at 158
        // bytes.
        voice_user_list_file2 = decodeUnsignedInt(byteArray, pos, 1);
        pos = pos + 1;
        trunk_list_file = decodeUnsignedInt(byteArray, pos, 1);
        pos = pos + 1;
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.front.datacomm.Message#encode()
     */
    public byte[] encode() throws MsgEncodeException {
        //包括16字节头部
        byte[] byteArray = new byte[16 + 1 + 1 + 10 + 6 * DN_LEN + 2 + 2 + 2 + 2 + 1 + 1];
        // The header and result go in before the body, which starts at offset 16.
        encodeHead(byteArray);
        encodeRspResult(byteArray);
        int pos = 16;
        encodeUnsignedInt2Bytes(flag, byteArray, pos, 1);
        pos = pos + 1;
        encodeUnsignedInt2Bytes(voice_user_list_file, byteArray, pos, 1);
        pos = pos + 1;

        try {
            // The text is converted with a 9-byte limit, and the DnInfo entries are still placed
            // 10 bytes further on. Any exception from the conversion or the copy becomes
            // MsgEncodeException.
            byte[] divisionArray = Message.assignString2Byte(division_code, 9);
            System.arraycopy(divisionArray, 0, byteArray, pos, divisionArray.length);
            pos = pos + 10;
        } catch (Exception e) {
            throw new MsgEncodeException();
        }
        // each DnInfo occupies 6 bytes
        for (int i = 0; i < DN_LEN; i++) {
            // Each slot writes its 6 bytes at 28 + i × 6, so entry 3 goes to offset 46. An empty
            // slot here throws NullPointerException.
            dninfo[i].encode(byteArray, pos + i * 6);
        }
        pos = pos + DN_LEN * 6;
        encodeUnsignedInt2Bytes(multi_call_idle_time, byteArray, pos, 2);
        pos = pos + 2;
        encodeUnsignedInt2Bytes(voice_max_time, byteArray, pos, 2);
        pos = pos + 2;
        encodeUnsignedInt2Bytes(multi_call_max_time, byteArray, pos, 2);
        pos = pos + 2;
        encodeUnsignedInt2Bytes(delay_interval, byteArray, pos, 2);
        pos = pos + 2;
        encodeUnsignedInt2Bytes(voice_user_list_file2, byteArray, pos, 1);
        pos = pos + 1;
        encodeUnsignedInt2Bytes(trunk_list_file, byteArray, pos, 1);
        pos = pos + 1;


        return byteArray;
    }

    /**
     * Shows only the message name and the header text; the body fields are left out.
     */
    public String toString() {
        return "WeakVoiceFaultGetRsp:" + headToString();
    }


    /**
     * @return the flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * @return the delay_interval
     */
    public int getDelay_interval() {
        return delay_interval;
    }

    /**
     * @param delay_interval the delay_interval to set
     */
    public void setDelay_interval(int delay_interval) {
        this.delay_interval = delay_interval;
    }

    /**
     * @return the division_code
     */
    public String getDivision_code() {
        return division_code;
    }

    /**
     * @param division_code the division_code to set
     */
    public void setDivision_code(String division_code) {
        this.division_code = division_code;
    }

    /**
     * @return the dninfo
     */
    public DnInfo[] getDninfo() {
        // Returns the array itself, not a copy, so changes to its entries show up in the next
        // encode.
        return dninfo;
    }

    /**
     * @param dninfo the dninfo to set
     */
    public void setDninfo(DnInfo[] dninfo) {
        // Replaces the array. encode reads indexes 0 to DN_LEN − 1, so a new array needs at least
        // 20 non-null entries.
        this.dninfo = dninfo;
    }

    /**
     * @return the multi_call_idle_time
     */
    public int getMulti_call_idle_time() {
        return multi_call_idle_time;
    }

    /**
     * @param multi_call_idle_time the multi_call_idle_time to set
     */
    public void setMulti_call_idle_time(int multi_call_idle_time) {
        this.multi_call_idle_time = multi_call_idle_time;
    }

    /**
     * @return the multi_call_max_time
     */
    public int getMulti_call_max_time() {
        return multi_call_max_time;
    }

    /**
     * @param multi_call_max_time the multi_call_max_time to set
     */
    public void setMulti_call_max_time(int multi_call_max_time) {
        this.multi_call_max_time = multi_call_max_time;
    }

    /**
     * @return the voice_max_time
     */
    public int getVoice_max_time() {
        return voice_max_time;
    }

    /**
     * @param voice_max_time the voice_max_time to set
     */
    public void setVoice_max_time(int voice_max_time) {
        this.voice_max_time = voice_max_time;
    }

    /**
     * @return the voice_user_list_file
     */
    public int getVoice_user_list_file() {
        return voice_user_list_file;
    }

    /**
     * @param voice_user_list_file the voice_user_list_file to set
     */
    public void setVoice_user_list_file(int voice_user_list_file) {
        this.voice_user_list_file = voice_user_list_file;
    }

    /**
     * @return the trunk_list_file
     */
    public int getTrunk_list_file() {
        return trunk_list_file;
    }

    /**
     * @param trunk_list_file the trunk_list_file to set
     */
    public void setTrunk_list_file(int trunk_list_file) {
        this.trunk_list_file = trunk_list_file;
    }

    /**
     * @return the voice_user_list_file2
     */
    public int getVoice_user_list_file2() {
        return voice_user_list_file2;
    }

    /**
     * @param voice_user_list_file2 the voice_user_list_file2 to set
     */
    public void setVoice_user_list_file2(int voice_user_list_file2) {
        this.voice_user_list_file2 = voice_user_list_file2;
    }
}
