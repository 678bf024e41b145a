/*
 * Fixed-length terminal registration report of 75 bytes with tag 4. decode and encode walk the
 * same layout with a running offset: a 16-byte header, then UID, PID, BTS and SAGID at 4 bytes
 * each, a 1-byte registration type, 14 raw bytes of last register time, a 2-byte hardware type,
 * 1-byte software type and 1 reserved byte, two 4-byte software versions, and 16 raw bytes of
 * hardware version. getEID chooses PID or UID as the terminal identifier depending on the active
 * software version.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;

/**
 * 注册上报
 */
public class UTRegNoti extends SHLRUTMessage {

    public static final int REQ_INIT = 0; // 0 终端静默或开机初始注册
    public static final int REQ_LOOP = 1; // 1 定时循环注册
    public static final int REQ_MOVEAWAY = 2; // 2 越区域重注册
    public static final int REQ_SWITCH = 3; // 3 主备倒换注册
    public static final int REGTYPE_INIT = 0; // 0 终端静默或开机初始注册
    public static final int REGTYPE_CLOSE = 4; // 4 终端关机注册
    public static final int HARDWARE_VERSION_LENGTH = 16;
    public static final int LAST_REGISTER_TIME_LENGTH = 14;

    /** 终端ID */
    private long UID;
    /** 物理ID */
    private long PID;
    /** BTS_ID*/
    private long BTS;
    /** 服务器组ID */
    private long SAGID;
    /** 注册类型*/
    private int Reg_Type;
    /** 硬件类型 */
    private int   HardwareType;
    /** 软件类型 */
    private int   SoftwareType;
    /** 主版本号 */
    private long ActiveSWVersion;
    /** 备版本 */
    private long StandbySWVersion;
    /**
     * Raw 16 bytes, copied as they are in both directions; encode needs this array set and at
     * least 16 bytes long.
     */
    private byte[] HardwareVersion;
    /**
     * Raw 14 bytes, copied unconverted; encode needs this array set and at least 14 bytes long.
     */
    private byte[] LastRegisterTime;
    /** 预留 */
    private int Reserved;
	
    /**
     * 16 header + 4×4 ids + 1 type + 14 time + 2 + 1 + 1 + 4×2 versions + 16 hardware version =
     * 75.
     */
    public static final int LENGTH = 75;
    public UTRegNoti(MessageQueue mQueue) {
        super(mQueue);
        // Length and tag are set here so that encodeHead writes them into every encoded message.
        this.setLength(LENGTH);
        this.setTag(4);
    }

    public void decode(byte[] data) throws MsgDecodeException {
        // This check keeps every read below in bounds, because the last byte read is at index 74.
        if (data.length < UTRegNoti.LENGTH) {
            throw new MsgDecodeException();
        }
        int i = 0; // data offset
        this.decodeHead(data);
        i += 16;
        this.UID = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.PID = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.BTS = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.SAGID = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.Reg_Type = Message.decodeUnsignedInt(data, i, 1);
        i++;
        // A new array is allocated on each decode, so an array obtained earlier from the getter is
        // not overwritten.
        this.LastRegisterTime = new byte[LAST_REGISTER_TIME_LENGTH];
        for(int k = 0; k < LAST_REGISTER_TIME_LENGTH; k++) {
            this.LastRegisterTime[k] = data[i + k];
        }
        i += LAST_REGISTER_TIME_LENGTH;
        this.HardwareType = Message.decodeUnsignedInt(data, i, 2);
        i += 2;
        this.SoftwareType = Message.decodeUnsignedInt(data, i, 1);
        i++;        
        this.Reserved = Message.decodeUnsignedInt(data, i, 1);
        i++;
        this.ActiveSWVersion = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.StandbySWVersion = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.HardwareVersion = new byte[HARDWARE_VERSION_LENGTH];
        for(int k = 0; k < HARDWARE_VERSION_LENGTH; k++) {
            this.HardwareVersion[k] = data[i + k];
        }
        // The offset ends at 75, which equals LENGTH.
        i += HARDWARE_VERSION_LENGTH;
    }

    public byte[] encode() throws MsgEncodeException {
        // The buffer is always exactly LENGTH bytes; the offsets below mirror decode one for one.
        byte[] data = new byte[UTRegNoti.LENGTH];
        int i = 0; // data offset
        this.encodeHead(data);
        i += 16;
        Message.encodeUnsignedLong2Bytes(this.UID, data, i, 4);
        i += 4;
        Message.encodeUnsignedLong2Bytes(this.PID, data, i, 4);
        i += 4;
        Message.encodeUnsignedLong2Bytes(this.BTS, data, i, 4);
        i += 4;
        Message.encodeUnsignedLong2Bytes(this.SAGID, data, i, 4);
        i += 4;
        Message.encodeUnsignedInt2Bytes(this.Reg_Type, data, i, 1);
        i++;
        for(int k = 0; k < LAST_REGISTER_TIME_LENGTH; k++) {
            data[i + k] = this.LastRegisterTime[k];
        }
        i += LAST_REGISTER_TIME_LENGTH;
        Message.encodeUnsignedInt2Bytes(this.HardwareType, data, i, 2);
        i += 2;
        Message.encodeUnsignedInt2Bytes(this.SoftwareType, data, i, 1);
        i++;
        Message.encodeUnsignedInt2Bytes(this.Reserved, data, i, 1);
        i++;
        Message.encodeUnsignedLong2Bytes(this.ActiveSWVersion, data, i, 4);
        i += 4;
        Message.encodeUnsignedLong2Bytes(this.StandbySWVersion, data, i, 4);
        i += 4;
        for(int k = 0; k < HARDWARE_VERSION_LENGTH; k++) {
            data[i + k] = this.HardwareVersion[k];
        }
        i += HARDWARE_VERSION_LENGTH;
        return data;
    }
    
    /**
     * LastRegisterTime is left out of this dump.
     */
    public String toString(){
    	String out="UTRegNoti\n";
    	
    	out+="\t PID:"+PID+"\n";
    	out+="\t BTS:"+BTS+"\n";
    	out+="\t HardwareType:"+HardwareType+"\n";
    	out+="\t SoftwareType:"+SoftwareType+"\n";
    	out+="\t ActiveSWVersion:"+ActiveSWVersion+"\n";
    	out+="\t StandbySWVersion:"+StandbySWVersion+"\n";
    	// Uses the platform default charset, and any zero padding bytes are included in the text.
    	out+="\t HardwareVersion:"+new String(HardwareVersion)+"\n";
    	
    	
    	out+="\t UID:"+UID+"\n";
    	out+="\t SAGID:"+SAGID+"\n";
    	out+="\t Reg_Type:"+Reg_Type+"\n";
    	out+="\t Reserved:"+Reserved+"\n";

    	return out;
    }


	public long getActiveSWVersion() {
		return ActiveSWVersion;
	}


	public void setActiveSWVersion(long activeSWVersion) {
		ActiveSWVersion = activeSWVersion;
	}


	public long getBTS() {
		return BTS;
	}


	public void setBTS(long bts) {
		BTS = bts;
	}


	public int getHardwareType() {
		return HardwareType;
	}


	public void setHardwareType(int hardwareType) {
		HardwareType = hardwareType;
	}


	public byte[] getHardwareVersion() {
		return HardwareVersion;
	}


	/**
	 * Stores the caller's array itself; decode later replaces it with a new one instead of writing
	 * into it.
	 */
	public void setHardwareVersion(byte[] hardwareVersion) {
		HardwareVersion = hardwareVersion;
	}


	public byte[] getLastRegisterTime() {
		return LastRegisterTime;
	}


	/**
	 * Stores the caller's array itself; encode copies its first 14 bytes.
	 */
	public void setLastRegisterTime(byte[] lastRegisterTime) {
		LastRegisterTime = lastRegisterTime;
	}


	public long getPID() {
		return PID;
	}


	public void setPID(long pid) {
		PID = pid;
	}


	public int getReg_Type() {
		return Reg_Type;
	}


	public void setReg_Type(int reg_Type) {
		Reg_Type = reg_Type;
	}


	public long getSAGID() {
		return SAGID;
	}


	public void setSAGID(long sagid) {
		SAGID = sagid;
	}


	public int getSoftwareType() {
		return SoftwareType;
	}


	public void setSoftwareType(int softwareType) {
		SoftwareType = softwareType;
	}


	public long getUID() {
		return UID;
	}


	public void setUID(long uid) {
		UID = uid;
	}

	//如果主版本号大于等于1.5.0.0，用PID，否则用UID
	public long getEID() throws Exception {
		// The threshold goes through the same Message.convertIpStrtoULong conversion as a dotted
		// address, so versions are compared as unsigned numbers.
		long ver = Message.convertIpStrtoULong("1.5.0.0");
		// The comparison is inclusive: a version equal to the threshold already returns PID.
		if(this.getActiveSWVersion() >= ver){
			return this.getPID();
		}else{
			return this.getUID();
		}
	}


	public int getReserved() {
		return Reserved;
	}


	public void setReserved(int reserved) {
		Reserved = reserved;
	}


	public long getStandbySWVersion() {
		return StandbySWVersion;
	}


	public void setStandbySWVersion(long standbySWVersion) {
		StandbySWVersion = standbySWVersion;
	}
}
