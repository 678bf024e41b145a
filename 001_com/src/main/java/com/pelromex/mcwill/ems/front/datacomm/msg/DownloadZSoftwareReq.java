/*
 * Builds and parses a download command with object class 0x0421 that carries FTP server details,
 * three count-prefixed strings and two fixed 16-byte fields, version and product type. Both
 * directions walk the same layout from offset 14, after the inherited head coding. That layout is
 * a 4-byte address and a 2-byte port, then user, password and directory strings, each preceded by
 * a one-byte count, then version and product type. encode first checks each count against its
 * array and sizes the buffer from the counts through getvarlen. getLength runs a full decode on a
 * scratch instance to learn those counts.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadZSoftwareReq extends CommandMsg {
	public static final int MOC = 0x0421;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	public static final int VERSION_LENGTH = 16;
	/**
	 * Product type is sent as exactly this many bytes after the version; decode allocates 16 and
	 * encode copies 16.
	 */
	public static final int PRODUCT_TYPE_LEN = 16;
	
	/*
	08 04 Download Software (Action) UINT4 MA
	LONG_UNSIGNED FTPserverIPaddress ; big bendian 1-4
	UINT2 FtpServerPort;        // big bendian 5-6
	UINT1 FTPusernamelength =  Z;    //1 byte  7
	ASCII(Z)FTPusername;  //1 string,Z bytes  8- 
	UINT1 FTPpasswordlength =  N;    //1 byte
	ASCII(N)FTPpassword;  //1 string, N bytes, Percent-differently   
	UINT1 Filedirectorylength =  M;    //1 byte
	ASCII(M) FileDirectory ; //1 string, M bytes, Percent-differently   
	ASCII(VERSION_LENGTH) Version;  //  "UT type+SIVR type",big bendian,
 	*/
	private long mFTPserverIPaddress; // big 4 bytes
	private int mFtpServerPort; //big 2 bytes
	private int mFTPusernamelength; //  L,   1 byte	
	private byte[] mFTPusername; //1 string,L byte
	private int mFTPpasswordlength; // N,   1 byte 
	private byte[] mFTPpassword; //1 string,N byte
	private int mFiledirectorylength; // Z,   1 byte
	private byte[] mFileDirectory; //1 string,Z byte
	
	/**
	 * version and producttype have no count byte; their widths come from the two constants, so
	 * both arrays must hold at least 16 bytes before encode.
	 */
	private byte[] version; // 16 byte
	private byte[] producttype;
	/**
	 * The fixed part is 55 bytes: 14 + 4 + 2 + three count bytes + 16 + 16. With an 11-byte user,
	 * an 11-byte password and a 13-byte directory, this returns 55 + 35 = 90.
	 */
	public static int getLength(byte[] data) throws Exception {
		DownloadZSoftwareReq msg = new DownloadZSoftwareReq(null);
		msg.decode(data);		
		return (14+4+2+1+1+1+VERSION_LENGTH+PRODUCT_TYPE_LEN) + msg.getvarlen();
	}
	public DownloadZSoftwareReq(MessageQueue reportQue) {
		super(reportQue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	public void decode(byte[] data) throws MsgDecodeException {
		// Only the 55 fixed bytes are checked; the strings are read at counts taken from the data.
		if(data.length < (14+4+2+1+1+1+VERSION_LENGTH+PRODUCT_TYPE_LEN)){
			throw new MsgDecodeException();
		}
		decodeHead(data);
		int offset = 14 ;
		mFTPserverIPaddress = decodeUnsignedLong(data, offset, 4);
		offset+=4;
		mFtpServerPort = decodeUnsignedInt(data, offset, 2);
		offset+=2;
		mFTPusernamelength=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		// A zero count gives an empty array, and the offset moves past the count byte only.
		mFTPusername= new byte[mFTPusernamelength];
		for(int i=0;i<mFTPusernamelength;i++)
			mFTPusername[i]=data[offset+i];
		offset+=mFTPusernamelength;
		mFTPpasswordlength=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		mFTPpassword= new byte[mFTPpasswordlength];
		for(int i=0;i<mFTPpasswordlength;i++)
			mFTPpassword[i]=data[offset+i];
		offset+=mFTPpasswordlength;
		mFiledirectorylength=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		mFileDirectory= new byte[mFiledirectorylength];
		for(int i=0;i<mFiledirectorylength;i++)
			mFileDirectory[i]=data[offset+i];
		offset+=mFiledirectorylength;
		
		// Version starts right after the directory bytes, so its position shifts with the three
		// string lengths.
		version= new byte[VERSION_LENGTH];
		for(int i=0;i<VERSION_LENGTH;i++)
			version[i]=data[offset+i];
		offset+=VERSION_LENGTH;
		producttype= new byte[PRODUCT_TYPE_LEN];
		for(int i=0;i<PRODUCT_TYPE_LEN;i++)
			producttype[i]=data[offset+i];
		offset+=PRODUCT_TYPE_LEN;
	}

	public byte[] encode() throws MsgEncodeException {
		// Each count must equal its array's length, or the count byte would disagree with the
		// bytes copied after it.
		if(mFTPusernamelength != mFTPusername.length){
			throw new MsgEncodeException();
		}
		if(mFTPpasswordlength != mFTPpassword.length){
			throw new MsgEncodeException();
		}
		if(mFiledirectorylength != mFileDirectory.length){
			throw new MsgEncodeException();
		}
		// Sized from the stored counts: 55 fixed bytes plus the three string lengths.
		byte[] data  = new byte[(14+4+2+1+1+1+VERSION_LENGTH+PRODUCT_TYPE_LEN) + getvarlen()];
		encodeHead(data);
		int offset = 14 ;
		encodeUnsignedLong2Bytes(mFTPserverIPaddress, data, offset, 4);
		offset+=4;
		encodeUnsignedInt2Bytes(mFtpServerPort, data ,offset,2);
		offset+=2;
		encodeUnsignedInt2Bytes(mFTPusernamelength, data ,offset,1);
		offset+=1;
		for(int i=0;i<mFTPusernamelength;i++)
			data[offset+i]=mFTPusername[i];
		offset+=mFTPusernamelength;
		encodeUnsignedInt2Bytes(mFTPpasswordlength, data ,offset,1);
		offset+=1;
		for(int i=0;i<mFTPpasswordlength;i++)
			data[offset+i]=mFTPpassword[i];
		offset+=mFTPpasswordlength;
		encodeUnsignedInt2Bytes(mFiledirectorylength, data ,offset,1);
		offset+=1;
		for(int i=0;i<mFiledirectorylength;i++)
			data[offset+i]=mFileDirectory[i];
		offset+=mFiledirectorylength;
		
		// Exactly VERSION_LENGTH bytes are read from version, and then PRODUCT_TYPE_LEN bytes from
		// producttype.
		for(int i=0;i<VERSION_LENGTH;i++)
			data[offset+i]=version[i];
		offset+=VERSION_LENGTH;
		for(int i=0;i<PRODUCT_TYPE_LEN;i++)
			data[offset+i]=producttype[i];
		offset+=PRODUCT_TYPE_LEN;
		return data;
	}
	
	/**
	 * Sums the stored counts, not the array lengths, so it needs decode or the count setters to
	 * have run first.
	 */
	private int getvarlen(){
		int ret = 0;
		ret = ret + mFTPusernamelength + mFTPpasswordlength + mFiledirectorylength;
		return ret;
	}
	public String toString(){
		return "DownloadZSoftwareReq:" + headToString();		
	}
	public long getFTPserverIPaddress() {
		return mFTPserverIPaddress;
	}
	public void setFTPserverIPaddress(long mFTPserverIPaddress) {
		this.mFTPserverIPaddress = mFTPserverIPaddress;
	}
	public int getFTPusernamelength() {
		return mFTPusernamelength;
	}
	public void setFTPusernamelength(int mFTPusernamelength) {
		this.mFTPusernamelength = mFTPusernamelength;
	}
	/**
	 * Arrays are stored and returned as given, without copying, so later changes to them reach the
	 * next encode.
	 */
	public byte[] getFTPusername() {
		return mFTPusername;
	}
	public void setFTPusername(byte[] mFTPusername) {
		this.mFTPusername = mFTPusername;
	}
	public int getFTPpasswordlength() {
		return mFTPpasswordlength;
	}
	public void setFTPpasswordlength(int mFTPpasswordlength) {
		this.mFTPpasswordlength = mFTPpasswordlength;
	}
	public byte[] getFTPpassword() {
		return mFTPpassword;
	}
	public void setFTPpassword(byte[] mFTPpassword) {
		this.mFTPpassword = mFTPpassword;
	}
	public int getFiledirectorylength() {
		return mFiledirectorylength;
	}
	public void setFiledirectorylength(int mFiledirectorylength) {
		this.mFiledirectorylength = mFiledirectorylength;
	}
	public byte[] getFileDirectory() {
		return mFileDirectory;
	}
	public void setFileDirectory(byte[] mFileDirectory) {
		this.mFileDirectory = mFileDirectory;
	}
	public int getFtpServerPort() {
		return mFtpServerPort;
	}
	public void setFtpServerPort(int mFtpServerPort) {
		this.mFtpServerPort = mFtpServerPort;
	}
	
	public byte[] getProducttype() {
		return producttype;
	}
	public void setProducttype(byte[] producttype) {
		this.producttype = producttype;
	}
	public byte[] getVersion() {
		return version;
	}
	public void setVersion(byte[] version) {
		this.version = version;
	}

	
}
