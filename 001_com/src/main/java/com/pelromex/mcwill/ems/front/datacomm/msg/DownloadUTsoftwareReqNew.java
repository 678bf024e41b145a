/*
 * Builds and parses a UT software download command with object class 0x42A that names the file
 * directly and has no model, software-type or version bytes. After the first 14 bytes, which are
 * left to the inherited head coding, decode and encode share one layout. That layout is a 4-byte
 * server address and a 2-byte port, then user, password, directory and file name strings, each
 * preceded by a one-byte count. getvarlen sums the four counts to size the buffer, and getLength
 * decodes a scratch instance to learn them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadUTsoftwareReqNew extends CommandMsg {
	public static final int MOC = 0x42A;   //1066
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	
	/*
	LONG_UNSIGNED FTPserverIPaddress ;
	UINT2 FtpServerPort;
	UINT1 FTPusernamelength =  M;    //1 byte
	ASCII(M)FTPusername;  //1 string, M bytes  
	UINT1 FTPpasswordlength =  N;    //1 byte
	ASCII(N)FTPpassword;  //1 string, N bytes, Percent-differently   
	UINT1 Filedirectorylength =  Z;    //1 byte
	ASCII(Z) FileDirectory ; //1 string, Z bytes, Percent-differently   
	UINT1 Filenamelength =  L;    //1 byte
	ASCII(L) Filename ;  //1 string, L bytes, Percent-differently   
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
	 * The file name is the last section on the wire, so its bytes end the message.
	 */
	private int filenamelength; // M,   1 byte
	private byte[] filename; //1 string,M byte
	
	
	
	/**
	 * The fixed part is 24 bytes: 14 + 4 + 2 + four count bytes. For example, a 3-byte user,
	 * 4-byte password, 5-byte directory and 10-byte file name give 24 + 22 = 46.
	 */
	public static int getLength(byte[] data) throws Exception {
		DownloadUTsoftwareReqNew msg = new DownloadUTsoftwareReqNew(null);
		msg.decode(data);		
		return (14+4+2+1+1+1+1) + msg.getvarlen();
	}
	public DownloadUTsoftwareReqNew(MessageQueue reportQue) {
		super(reportQue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	public void decode(byte[] data) throws MsgDecodeException {
		// Only the 24 fixed bytes are checked here; the strings are then read at the counts found
		// in the data, in the same order encode writes them.
		if(data.length < (14+4+2+1+1+1+1)){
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
		
		
		// The file name section follows the directory bytes directly, so its offset shifts with
		// the three earlier string lengths.
		filenamelength=decodeUnsignedInt(data ,offset ,1);
		offset+=1;
		filename= new byte[filenamelength];
		for(int i=0;i<filenamelength;i++)
			filename[i]=data[offset+i];
		offset+=filenamelength;
	}

	public byte[] encode() throws MsgEncodeException {
		// The user, password and directory counts are compared with their arrays before anything
		// is written.
		if(mFTPusernamelength != mFTPusername.length){
			throw new MsgEncodeException();
		}
		if(mFTPpasswordlength != mFTPpassword.length){
			throw new MsgEncodeException();
		}
		if(mFiledirectorylength != mFileDirectory.length){
			throw new MsgEncodeException();
		}
		
		// Sized from the stored counts, so the buffer is exactly 24 bytes plus the four string
		// lengths.
		byte[] data  = new byte[(14+4+2+1+1+1+1) + getvarlen()];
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
		
		// filename must hold at least filenamelength bytes, because the copy loop reads that many
		// from it.
		encodeUnsignedInt2Bytes(filenamelength, data ,offset,1);
		offset+=1;
		for(int i=0;i<filenamelength;i++)
			data[offset+i]=filename[i];
		offset+=filenamelength;
		return data;
	}	
	
	/**
	 * Uses the stored counts, not the array lengths, so set the counts before encode.
	 */
	private int getvarlen(){
		int ret = 0;
		ret = ret + mFTPusernamelength + mFTPpasswordlength + mFiledirectorylength + filenamelength;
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
	 * Arrays are stored and returned as given, without copying.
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
	public int getFilenamelength() {
		return filenamelength;
	}
	public void setFilenamelength(int filenamelength) {
		this.filenamelength = filenamelength;
	}
	public byte[] getFilename() {
		return filename;
	}
	public void setFilename(byte[] filename) {
		this.filename = filename;
	}
	
	
}
