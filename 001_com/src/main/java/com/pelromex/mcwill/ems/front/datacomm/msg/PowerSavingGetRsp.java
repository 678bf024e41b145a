/*
 * Decodes and encodes a reply that holds nine unsigned 16-bit values stored one after another from
 * offset 16, so the payload is 18 bytes and the whole message is 34 bytes. decode reads the head
 * through the inherited helpers and stops after the result when decodeRspResult returns false.
 * Otherwise it fills the fields in a fixed order. encode writes the head, the result and the same
 * fields in the same order, so the field order in the two methods must change together. The
 * getters and setters let callers read or build the reply.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PowerSavingGetRsp extends ResponseMsg {
    public static final int MOC=1862;
    public static final int MA=0;
    public static final int ACTIONTYPE=0;

    /**
     * The nine fields below are sent in the order they are declared, and each takes two bytes on
     * the wire.
     */
    private int PowerSavingSwitch;
    private int ReservedTs1ChannelThreshold;
    private int ReservedTs1UserThreshold;
    private int ReservedTs2ChannelThreshold;
    private int ReservedTs2UserThreshold;
    private int Open1TemperatureThreshold;
    private int Open2TemperatureThreshold;
    private int Open3TemperatureThreshold;
    private int Open4TemperatureThreshold;

    public PowerSavingGetRsp(MessageQueue q)
    {
        super(q);
        this.setMoc(MOC);
        this.setActionType(ACTIONTYPE);
        this.setMA(MA);
    }

    @Override
    public void decode(byte[] data) throws MsgDecodeException {
        // This check covers only the first 16 bytes; the 18 payload bytes from offset 16 to 33 are
        // read below without a further length test.
        if (data.length<16)
        {
            throw new MsgDecodeException();
        }


        super.decodeHead(data);
        // When the result is false, no payload is read and the fields keep their earlier values,
        // which are zero on a new object.
        if (!this.decodeRspResult(data))
        {
            return;
        }

        // Each field is two bytes wide, so the offsets run 16, 18, 20 and so on up to 32, and the
        // last field ends at byte 34.
        int position=16;

        this.PowerSavingSwitch=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.ReservedTs1ChannelThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.ReservedTs1UserThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.ReservedTs2ChannelThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.ReservedTs2UserThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.Open1TemperatureThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.Open2TemperatureThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.Open3TemperatureThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;
        this.Open4TemperatureThreshold=this.decodeUnsignedInt(data, position, 2);
        position=position+2;

    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        // 16 bytes for the head and the result plus 9 fields × 2 bytes gives 34.
        byte[] newms = new byte[16+18];

        super.encodeHead(newms);
        super.encodeRspResult(newms);
        int position=16;
        // Each value must fit in 0..65535; encodeUnsignedInt2Bytes decides what is written for
        // larger values.
        this.encodeUnsignedInt2Bytes(this.PowerSavingSwitch, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.ReservedTs1ChannelThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.ReservedTs1UserThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.ReservedTs2ChannelThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.ReservedTs2UserThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.Open1TemperatureThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.Open2TemperatureThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.Open3TemperatureThreshold, newms, position, 2);
        position=position+2;
        this.encodeUnsignedInt2Bytes(this.Open4TemperatureThreshold, newms, position, 2);
        position=position+2;
        return newms;
    }

    @Override
    public String toString() {
        // Only the head is shown here; the thresholds are left out.
        return "PowerSavingGetRsp:"+this.headToString();
    }

    public int getOpen1TemperatureThreshold() {
        return Open1TemperatureThreshold;
    }

    public void setOpen1TemperatureThreshold(int open1TemperatureThreshold) {
        Open1TemperatureThreshold = open1TemperatureThreshold;
    }

    public int getOpen2TemperatureThreshold() {
        return Open2TemperatureThreshold;
    }

    public void setOpen2TemperatureThreshold(int open2TemperatureThreshold) {
        Open2TemperatureThreshold = open2TemperatureThreshold;
    }

    public int getOpen3TemperatureThreshold() {
        return Open3TemperatureThreshold;
    }

    public void setOpen3TemperatureThreshold(int open3TemperatureThreshold) {
        Open3TemperatureThreshold = open3TemperatureThreshold;
    }

    public int getOpen4TemperatureThreshold() {
        return Open4TemperatureThreshold;
    }

    public void setOpen4TemperatureThreshold(int open4TemperatureThreshold) {
        Open4TemperatureThreshold = open4TemperatureThreshold;
    }

    public int getPowerSavingSwitch() {
        return PowerSavingSwitch;
    }

    public void setPowerSavingSwitch(int powerSavingSwitch) {
        PowerSavingSwitch = powerSavingSwitch;
    }

    public int getReservedTs1ChannelThreshold() {
        return ReservedTs1ChannelThreshold;
    }

    public void setReservedTs1ChannelThreshold(int reservedTs1ChannelThreshold) {
        ReservedTs1ChannelThreshold = reservedTs1ChannelThreshold;
    }

    public int getReservedTs1UserThreshold() {
        return ReservedTs1UserThreshold;
    }

    public void setReservedTs1UserThreshold(int reservedTs1UserThreshold) {
        ReservedTs1UserThreshold = reservedTs1UserThreshold;
    }

    public int getReservedTs2ChannelThreshold() {
        return ReservedTs2ChannelThreshold;
    }

    public void setReservedTs2ChannelThreshold(int reservedTs2ChannelThreshold) {
        ReservedTs2ChannelThreshold = reservedTs2ChannelThreshold;
    }

    public int getReservedTs2UserThreshold() {
        return ReservedTs2UserThreshold;
    }

    public void setReservedTs2UserThreshold(int reservedTs2UserThreshold) {
        ReservedTs2UserThreshold = reservedTs2UserThreshold;
    }
}
