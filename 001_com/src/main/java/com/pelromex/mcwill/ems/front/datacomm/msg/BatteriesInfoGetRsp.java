/*
 * Parses a response that carries battery readings. After the 16 bytes of head and result come a
 * fixed 12-byte block of six 2-byte values, then num 2-byte voltage entries. decode fills the body
 * fields only when decodeRspResult returns true; otherwise they keep their earlier values. Getters
 * and setters expose the decoded values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import java.util.Arrays;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BatteriesInfoGetRsp extends ResponseMsg {
	private static final long serialVersionUID = -6664788263428434751L;
	public static final int MOC = 2027;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 0;
    private int temperature;
    private int electricity;
    private int powerSupply;
    private int flag;
    private int coulometry;
    private int num;
    private int[] voltage;

    public BatteriesInfoGetRsp(MessageQueue msgQ) {
        super(msgQ);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    @Override
    public void decode(byte[] msg) throws MsgDecodeException {
        // Sixteen bytes cover the head plus the result field that decodeRspResult reads, so a
        // shorter array cannot hold either.
        if (msg.length < 16) {
            throw new MsgDecodeException();
        }
        decodeHead(msg);
        // On a false result, decoding ends here with every body field unchanged: getters then
        // return construction defaults (zeros and a null voltage) or values from an earlier
        // decode.
        if (!decodeRspResult(msg)) {
            return;
        }
        int offset = 16;
        // The six fixed fields take bytes 16 to 27. The voltage count is only known once they are
        // read, so the list is checked separately below.
        if (msg.length - offset < 12) {
            throw new MsgDecodeException();
        }
        // Only temperature is decoded as signed, so negative readings keep their sign. Like the
        // others, it takes 2 bytes, as the offset step shows.
        temperature = decodeSignedInt(msg, offset);
        offset += 2;
        electricity = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        powerSupply = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        flag = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        coulometry = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        num = decodeUnsignedInt(msg, offset, 2);
        offset += 2;
        // Example: num = 3 needs 6 bytes from offset 28, so the message must be at least 34 bytes
        // long. num is a 2-byte unsigned value, so at most 65535 entries.
        if (msg.length - offset < num * 2) {
            throw new MsgDecodeException();
        }
        // A new array is made on each successful decode, so its length matches num afterwards.
        // setNum and setVoltage do not keep the two in step.
        voltage = new int[num];
        for (int i = 0; i < num; i++) {
            voltage[i] = decodeUnsignedInt(msg, offset, 2);
            offset += 2;
        }
    }

    @Override
    public byte[] encode() throws MsgEncodeException {
        return null;
    }

    @Override
    public String toString() {
        // num is not printed; the printed array shows the count, or "null" before any body has
        // been decoded.
        return "temperature=" + temperature + ", voltage=" + Arrays.toString(voltage)
               + ", electricity=" + electricity + ", powerSupply="
               + powerSupply + ", flag=" + flag + ", coulometry=" + coulometry;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getPowerSupply() {
        return powerSupply;
    }

    public void setPowerSupply(int powerSupply) {
        this.powerSupply = powerSupply;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCoulometry() {
        return coulometry;
    }

    public void setCoulometry(int coulometry) {
        this.coulometry = coulometry;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int[] getVoltage() {
        return voltage;
    }

    public void setVoltage(int[] voltage) {
        this.voltage = voltage;
    }
}
