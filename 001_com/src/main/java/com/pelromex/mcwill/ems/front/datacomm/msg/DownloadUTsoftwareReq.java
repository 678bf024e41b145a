/*
 * Builds and parses the command that asks for a UT software download over FTP, sent with object
 * class 0x0404. decode and encode walk one byte layout from offset 14, leaving the first 14 bytes
 * to the inherited head coding. That layout is a 4-byte server address and a 2-byte port, then
 * user, password and directory strings, each preceded by a one-byte count, then a model byte, a
 * software-type byte and a fixed 16-byte version. The counts and the arrays are set separately,
 * and encode throws unless each count equals its array's length. getvarlen sizes the buffer from
 * the counts, and getLength decodes a scratch instance only to learn them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadUTsoftwareReq extends CommandMsg {
	public static final int MOC = 0x0404;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	/**
	 * Fixed width of the version field in both directions: decode always allocates exactly this
	 * many bytes, and encode copies exactly this many from mVersion.
	 */
	public static final int VERSION_LENGTH = 16;
	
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
	UINT1 ModelType;	//0:ODUD,1:ODURFU,2:IDU
	UINT1 SoftwareType; //0:SW , 1:Diff, 2:APP
	ASCII(VERSION_LENGTH) Version;  //  "UT type+SIVR type",big bendian,
 	*/
	private long mFTPserverIPaddress; // big 4 bytes
	private int mFtpServerPort; //big 2 bytes
	/**
	 * Each count is written as the single byte before its string and feeds getvarlen, so it must
	 * match the array set beside it or encode throws.
	 */
	private int mFTPusernamelength; //  L,   1 byte	
	private byte[] mFTPusername; //1 string,L byte
	private int mFTPpasswordlength; // N,   1 byte 
	private byte[] mFTPpassword; //1 string,N byte
	private int mFiledirectorylength; // Z,   1 byte
	private byte[] mFileDirectory; //1 string,Z byte
	
	private int mModelType;	
	private int mSoftwareType;
	private byte[] mVersion;
	/**
	 * Total wire length is 41 fixed bytes (14 + 4 + 2 + three count bytes + model + software type
	 * + 16 version) plus the three string lengths read back by a full decode. Any decode failure
	 * propagates to the caller.
	 */
	public static int getLength(byte[] data) throws Exception {
		DownloadUTsoftwareReq msg = new DownloadUTsoftwareReq(null);
		msg.decode(data);		
		return (14+4+2+1+1+1+1+1+VERSION_LENGTH) + msg.getvarlen();
	}
	/**
	 * Stores the object class, action type and MA constants in the inherited head so that
	 * encodeHead writes them. getLength and main pass a null queue.
	 */
	public DownloadUTsoftwareReq(MessageQueue reportQue) {
		super(reportQue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	public void decode(byte[] data) throws MsgDecodeException {
		// Only the 41-byte fixed part is checked here; the three strings are then read at counts
		// taken from the data itself.
		if(data.length < (14+4+2+1+1+1+1+1+VERSION_LENGTH)){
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
		mModelType=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		mSoftwareType=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		
		mVersion= new byte[VERSION_LENGTH];
		for(int i=0;i<VERSION_LENGTH;i++)
			mVersion[i]=data[offset+i];
		offset+=VERSION_LENGTH;
	}

	public byte[] encode() throws MsgEncodeException {
		// These checks keep each count byte equal to the number of bytes copied after it; a
		// mismatch would shift every later field for the receiver.
		if(mFTPusernamelength != mFTPusername.length){
			throw new MsgEncodeException();
		}
		if(mFTPpasswordlength != mFTPpassword.length){
			throw new MsgEncodeException();
		}
		if(mFiledirectorylength != mFileDirectory.length){
			throw new MsgEncodeException();
		}
		// With the values from main (11-byte user, 11-byte password, 13-byte directory) this is 41
		// + 35 = 76 bytes.
		byte[] data  = new byte[(14+4+2+1+1+1+1+1+VERSION_LENGTH) + getvarlen()];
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
		encodeUnsignedInt2Bytes(mModelType, data ,offset,1);
		offset+=1;
		encodeUnsignedInt2Bytes(mSoftwareType, data ,offset,1);
		offset+=1;
		
		// mVersion must hold at least VERSION_LENGTH bytes, because exactly 16 are copied from it.
		for(int i=0;i<VERSION_LENGTH;i++)
			data[offset+i]=mVersion[i];
		offset+=VERSION_LENGTH;
		return data;
	}	
	
	/**
	 * Sums the stored counts rather than the array lengths, so the result is only meaningful after
	 * decode or after the counts are set.
	 */
	private int getvarlen(){
		int ret = 0;
		ret = ret + mFTPusernamelength + mFTPpasswordlength + mFiledirectorylength;
		return ret;
	}
	public String toString(){
		return "DownloadUTsoftwareReq:" + headToString();		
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
	 * The getters and setters hand over the array itself without copying it, so later changes to
	 * that array appear in the next encode.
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
	/**
	 * Round trip: sets each string with its matching count, fills the 16 version bytes through
	 * Message.assignString2Byte, encodes, prints the length (76 here), then decodes the same bytes
	 * into the object and prints the three strings.
	 */
	public static void main(String[] args) {
		DownloadUTsoftwareReq dusq=new DownloadUTsoftwareReq(null);
		dusq.setFileDirectory("FileDirectory".getBytes());
		dusq.setFiledirectorylength(dusq.getFileDirectory().length);
		dusq.setFTPpassword("FTPPassword".getBytes());
		dusq.setFTPpasswordlength(dusq.getFTPpassword().length);
		dusq.setFTPusername("FTPUserName".getBytes());
		dusq.setFTPusernamelength(dusq.getFTPusername().length);
		
		
		try {
			dusq.setVersion(Message.assignString2Byte("", 16));
			byte[] data = dusq.encode();
			System.out.println(data.length);
			
			dusq.decode(data);
			System.out.println(new String(dusq.getFileDirectory()));
			System.out.println(new String(dusq.getFTPpassword()));
			System.out.println(new String(dusq.getFTPusername()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public int getFtpServerPort() {
		return mFtpServerPort;
	}
	public void setFtpServerPort(int mFtpServerPort) {
		this.mFtpServerPort = mFtpServerPort;
	}
	public int getModelType() {
		return mModelType;
	}
	public void setModelType(int mModelType) {
		this.mModelType = mModelType;
	}
	public int getSoftwareType() {
		return mSoftwareType;
	}
	public void setSoftwareType(int mSoftwareType) {
		this.mSoftwareType = mSoftwareType;
	}
	public byte[] getVersion() {
		return mVersion;
	}
	public void setVersion(byte[] mVersion) {
		this.mVersion = mVersion;
	}
	
}
