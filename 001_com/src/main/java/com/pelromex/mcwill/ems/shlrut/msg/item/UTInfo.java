/*
 * Holds one UT record and converts it to and from a fixed 161-byte binary layout. decode reads the
 * fields in wire order from a buffer offset into the private fields, and encode writes them back
 * in the same order. The register time, hardware version and two names stay as raw fixed-width
 * byte arrays. getUTName, getUTGroupName and getHardwareVersionStr turn those arrays into strings,
 * and getLastRegisterTime2 parses the time bytes into a Date.
 */
package com.pelromex.mcwill.ems.shlrut.msg.item;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UTInfo {

    // UT 状态值定义
    public static final int UT_STATUS_CLOSE = 0;
    public static final int UT_STATUS_ACTIVE = 1;
    public static final int UT_STATUS_SUSPEND = 2;
    public static final int UT_STATUS_NOT_WORK = 9;
    public static final int UT_STATUS_NOT_OPEN = 10;
    
	public static final int UT_STATUS_ACTIVE_INALARM = 5;

    // the length of the encoded message in bytes
    public static final int LENGTH = 161;

    /**
     * Width of each name field; the whole layout sums to LENGTH: 4+4+1+4+4+14+2+1+1+4+4+16+51+51 =
     * 161.
     */
    public static final int NAME_LENGTH = 51;

    public static final int HARDWARE_VERSION_LENGTH = 16;

    public static final int LAST_REGISTER_TIME_LENGTH = 14;

    private long PID;

    private long UID;

    private int Status;

    private long SagID;

    private long BTSID;

    /**
     * Raw 14 bytes copied as-is; getLastRegisterTime2 reads them as yyyyMMddHHmmss digits.
     */
    private byte[] LastRegisterTime;
    private int HardwareType;

    private int SoftwareType;

    private long ActiveSWVersion;

    private long StandbySWVersion;

    private byte[] HardwareVersion;

    private byte[] UTName;

    private byte[] UTGroupName;

    private static final String NAME_CHARSET = "gb2312";

    /**
     * Reads LENGTH bytes from offset, so buf must hold at least offset + 161 bytes. Relative
     * offsets: PID 0, UID 4, Status 8, SagID 9, BTSID 13, register time 17, hardware type 31,
     * software type 33, reserved 34, active version 35, standby version 39, hardware version 43,
     * UT name 59, group name 110. Each call allocates new arrays, so arrays handed out by earlier
     * getters keep their old contents.
     */
    public void decode(byte[] buf, int offset) throws MsgDecodeException {
        int pos = offset;

        PID = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;

        UID = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;

        Status = Message.decodeUnsignedInt(buf, pos, 1);
        pos += 1;

        SagID = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;
        
        BTSID = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;
        
        LastRegisterTime = new byte[LAST_REGISTER_TIME_LENGTH];

        for(int i = 0; i < LastRegisterTime.length; i++){
             LastRegisterTime[i] = buf[pos+i];
        }
        pos += LAST_REGISTER_TIME_LENGTH;

        HardwareType = Message.decodeUnsignedInt(buf, pos, 2);
        pos += 2;

        SoftwareType = Message.decodeUnsignedInt(buf, pos, 1);
        pos += 1;
        
        // reserved byte
        pos += 1;

        ActiveSWVersion = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;

        StandbySWVersion = Message.decodeUnsignedLong(buf, pos, 4);
        pos += 4;

        HardwareVersion = new byte[HARDWARE_VERSION_LENGTH];

        for(int i = 0; i < HardwareVersion.length; i++){
            HardwareVersion[i] = buf[pos+i];
       }
        pos += HARDWARE_VERSION_LENGTH;

        UTName = new byte[NAME_LENGTH];

        for(int i = 0; i < UTName.length; i++){
            UTName[i] = buf[pos+i];
       }

        pos += NAME_LENGTH;

        UTGroupName = new byte[NAME_LENGTH];

        for(int i = 0; i < UTGroupName.length; i++){
            UTGroupName[i] = buf[pos+i];
       }
        pos += NAME_LENGTH;
    }

    /**
     * Writes the layout decode reads. HardwareVersion, UTName, UTGroupName and LastRegisterTime
     * must be non-null and at least 16, 51, 51 and 14 bytes long; only that many bytes of each are
     * written. The reserved byte at offset + 34 is not written and keeps whatever buf already
     * held.
     */
    public void encode(byte[] buf, int offset) throws MsgEncodeException {
        int pos = offset;

        Message.encodeUnsignedLong2Bytes(PID, buf, pos, 4);
        pos += 4;

        Message.encodeUnsignedLong2Bytes(UID, buf, pos, 4);
        pos += 4;

        Message.encodeUnsignedInt2Bytes(Status, buf, pos, 1);
        pos += 1;

        Message.encodeUnsignedLong2Bytes(SagID, buf, pos, 4);
        pos += 4;
        
        Message.encodeUnsignedLong2Bytes(BTSID, buf, pos, 4);
        pos += 4;

        for(int i = 0; i < LAST_REGISTER_TIME_LENGTH; i++){
            buf[pos+i] = LastRegisterTime[i];
       }
        pos += LAST_REGISTER_TIME_LENGTH;

        Message.encodeUnsignedInt2Bytes(HardwareType, buf, pos, 2);
        pos += 2;

        Message.encodeUnsignedInt2Bytes(SoftwareType, buf, pos, 1);
        pos += 1;
        // reserved byte
        pos += 1;

        Message.encodeUnsignedLong2Bytes(ActiveSWVersion, buf, pos, 4);
        pos += 4;

        Message.encodeUnsignedLong2Bytes(StandbySWVersion, buf, pos, 4);
        pos += 4;

        for(int i = 0; i < HARDWARE_VERSION_LENGTH; i++){
            buf[pos+i] = HardwareVersion[i];
       }
        pos += HARDWARE_VERSION_LENGTH;

        for(int i = 0; i < NAME_LENGTH; i++){
           buf[pos+i] = UTName[i];
      }

      pos += NAME_LENGTH;

      for(int i = 0; i < NAME_LENGTH; i++){
           buf[pos+i] = UTGroupName[i];
      }
     pos += NAME_LENGTH;
    }

    public long getActiveSWVersion() {
        return ActiveSWVersion;
    }

    public void setActiveSWVersion(long activeSWVersion) {
        ActiveSWVersion = activeSWVersion;
    }

    public long getBTSID() {
        return BTSID;
    }

    public void setBTSID(long btsid) {
        this.BTSID = btsid;
    }

    public int getHardwareType() {
        return HardwareType;
    }

    public void setHardwareType(int hardwareType) {
        HardwareType = hardwareType;
    }

    /**
     * Returns the stored array itself, so changes to it show up in the next encode.
     */
    public byte[] getHardwareVersion() {
        return HardwareVersion;
    }
    
    private static int unsignedbyte2int(byte b){
        return b>127 || b<0 ?  256+b :b; 
    }
    
    /**
     * Debug entry point: loads up to 1000 bytes from a local file as the hardware version and
     * prints the decoded string.
     */
    public static void main(String [] args) throws Exception{
        File f = new File("e:/tmp.txt");
        FileInputStream fis = new FileInputStream(f);
        byte bs[] = new byte[1000];
        int len = fis.read(bs);
        byte bss[] = new byte[len];
        for(int i=0;i<len;i++){
            bss[i] = bs[i];
        }
        UTInfo info = new UTInfo();
        info.setHardwareVersion(bss);
        System.out.println(info.getHardwareVersionStr());
    }
    
    /**
     * Stops at the first zero byte, unlike getUTName, which trims only trailing zeros. For bytes
     * 'V','1',0,'X' it returns "V1", and an all-zero array gives an empty string. Works on an
     * array of any length.
     */
    public String getHardwareVersionStr() throws UnsupportedEncodingException{
        // take the bytes up to the first zero byte
        int z = 0;
        for(int i=0;i<HardwareVersion.length;i++){
            if(HardwareVersion[i] != 0){
                z++;
            }else{
                break;
            }
        }
        byte [] bs = new byte[z];
        for(int i=0;i<bs.length;i++){
            bs[i] = HardwareVersion[i];
        }
        return new String(bs,"US-ASCII");
    }
    public void setHardwareVersion(byte[] hardwareVersion) {
        HardwareVersion = hardwareVersion;
    }

    public byte[] getLastRegisterTime() {
        return LastRegisterTime;
    }

    /**
     * Decodes the bytes with the platform default charset and parses them as yyyyMMddHHmmss; any
     * parse failure yields null. The String is built before the try, so LastRegisterTime must
     * already be set.
     */
    public Date getLastRegisterTime2() {
        // YYYYMMDDHHMMSS
        String str = new String(this.LastRegisterTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        try {

            return sdf.parse(str);
        } catch (Exception exc) {
            return null;
        }
    }

    public void setLastRegisterTime(byte[] lastRegisterTime) {
        LastRegisterTime = lastRegisterTime;
    }

    public long getPID() {
        return PID;
    }

    public void setPID(long pid) {
        PID = pid;
    }

    public long getSagID() {
        return SagID;
    }

    public void setSagID(long sagID) {
        SagID = sagID;
    }

    public int getSoftwareType() {
        return SoftwareType;
    }

    public void setSoftwareType(int softwareType) {
        SoftwareType = softwareType;
    }

    public long getStandbySWVersion() {
        return StandbySWVersion;
    }

    public void setStandbySWVersion(long standbySWVersion) {
        StandbySWVersion = standbySWVersion;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long uid) {
        UID = uid;
    }

    public void setUTGroupName(byte[] utGroupName) {
        UTGroupName = utGroupName;
    }

    /**
     * Walks back from the end, moving n down past each trailing zero and stopping at the first
     * non-zero byte; zeros inside the name are kept. A 5-byte name followed by 46 zeros gives n =
     * 5, and an all-zero field gives an empty string.
     */
    public String getUTName() throws UnsupportedEncodingException {
        // strip the trailing zero padding
        int n = UTName.length;
        for(int i=UTName.length-1;i>=0;i--){
            if(UTName[i] == 0){
                n = i;
            }else{
                break;
            }
        }
        return new String(UTName,0,n,this.NAME_CHARSET);        
    }

    /**
     * Same trailing-zero trim as getUTName, applied to the group name field.
     */
    public String getUTGroupName() throws UnsupportedEncodingException {
        // strip the trailing zero padding
        int n = UTGroupName.length;
        for(int i=UTGroupName.length-1;i>=0;i--){
            if(UTGroupName[i] == 0){
                n = i;
            }else{
                break;
            }
        }
        return new String(UTGroupName,0,n,this.NAME_CHARSET);
    }
}
