/*
 * Builds and parses the upload-file command. After the 14-byte head handled by encodeHead and
 * decodeHead, the frame holds, starting at offset 14, a 4-byte server IP address and a 2-byte
 * port. Four byte fields follow: user name, password, directory and file name, each preceded by a
 * 1-byte length. decode moves one cursor through these fields, checking that the buffer is long
 * enough before each copy. encode writes the fields in the same order, after checking that every
 * length field matches its array. getvarlen adds up the four lengths, so both directions size the
 * frame as 24 plus that sum.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Upload file
 *
 */
public class UploadFileReq extends CommandMsg {

	public static final int MOC=1047;
	public static final int MA=4;
	public static final int ACTIONTYPE=3;
	
	private long mFTPserverIPaddress;
	
	private int mFtpServerPort;
	
	private int mFTPusernamelength;
	
	private byte[] mFTPusername;
	
	private int mFTPpasswordlength;
	
	private byte[] mFTPpassword;
	
	private int mFiledirectorylength;
	
	private byte[] mFileDirectory;
	
	private int mFilenamelength;
	
	private byte[] mFilename;
	/**
	 * Works out the full frame size by decoding msg into a throwaway instance with no owner queue,
	 * so any decode error reaches the caller. Example: lengths 5, 6, 4 and 8 give 24 + 23 = 47
	 * bytes.
	 */
	public static int getLength(byte[] msg) throws Exception{
		UploadFileReq msgdecode=new UploadFileReq(null);
		msgdecode.decode(msg);
		return 24+msgdecode.getvarlen();
	}
	/**
	 * The head codes are fixed when the object is built; getLength passes a null owner here.
	 */
	public UploadFileReq(MessageQueue owner) { 
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// 24 is the smallest possible frame: 14 head bytes, 4 address bytes, 2 port bytes and the
		// four length bytes, with all variable fields empty.
		if (msg.length<24)
		{
			throw new MsgDecodeException();
		}
		int msgptr=0;
		decodeHead(msg);
		// Payload fields begin right after the 14-byte head.
		msgptr=14;
		mFTPserverIPaddress=decodeUnsignedLong(msg,msgptr,4);
		msgptr+=4;
		mFtpServerPort=decodeUnsignedInt(msg,msgptr,2);
		msgptr+=2;
		mFTPusernamelength=decodeUnsignedInt(msg,msgptr,1);
		msgptr+=1;
		// Requires the user name bytes plus the password length byte that follows them. Example: a
		// length of 3 read at offset 20 leaves msgptr at 21, so msg must hold at least 25 bytes.
		if (msg.length<msgptr+mFTPusernamelength+1) throw new MsgDecodeException();
		mFTPusername=new byte[mFTPusernamelength];
		for (int i=0;i<mFTPusernamelength;i++){
			mFTPusername[i]=msg[msgptr+i];
		}
		msgptr+=mFTPusernamelength;
		mFTPpasswordlength=decodeUnsignedInt(msg,msgptr,1);
		msgptr+=1;
		// Same check for the password bytes and the directory length byte after them.
		if (msg.length<msgptr+mFTPpasswordlength+1) throw new MsgDecodeException();
		mFTPpassword=new byte[mFTPpasswordlength];
		for (int i=0;i<mFTPpasswordlength;i++){
			mFTPpassword[i]=msg[msgptr+i];
		}
		msgptr+=mFTPpasswordlength;
		
		mFiledirectorylength=decodeUnsignedInt(msg,msgptr,1);
		msgptr+=1;
		// Same check for the directory bytes and the file name length byte after them.
		if (msg.length<msgptr+mFiledirectorylength+1) throw new MsgDecodeException();
		mFileDirectory=new byte[mFiledirectorylength];
		for (int i=0;i<mFiledirectorylength;i++){
			mFileDirectory[i]=msg[msgptr+i];
		}
		msgptr+=mFiledirectorylength;
		mFilenamelength=decodeUnsignedInt(msg,msgptr,1);
		msgptr+=1;
		// The file name is the last field, so no trailing byte is required; any bytes past it are
		// ignored.
		if (msg.length<msgptr+mFilenamelength) throw new MsgDecodeException();
		mFilename=new byte[mFilenamelength];
		for (int i=0;i<mFilenamelength;i++){
			mFilename[i]=msg[msgptr+i];
		}
		msgptr+=mFilenamelength;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int msgptr=0;
		// Each length field must equal the length of its array, because both the length byte and
		// the copy loop use the field. A mismatch throws before any buffer is allocated.
		if (mFTPusernamelength!=mFTPusername.length ) throw new MsgEncodeException();
		if (mFTPpasswordlength!=mFTPpassword.length) throw new MsgEncodeException();
		if (mFiledirectorylength!=mFileDirectory.length) throw new MsgEncodeException();
		if (mFilenamelength!=mFilename.length) throw new MsgEncodeException();
		
		// Each length field is written as one byte, so the frame is the fixed 24 bytes plus the
		// variable data.
		byte[] msg=new byte[24+this.getvarlen()];
		this.encodeHead(msg);
		msgptr=14;
		encodeUnsignedLong2Bytes(mFTPserverIPaddress,msg,msgptr,4);
		msgptr+=4;
		encodeUnsignedInt2Bytes(mFtpServerPort,msg,msgptr,2);
		msgptr+=2;
		encodeUnsignedInt2Bytes(mFTPusernamelength,msg,msgptr,1);
		msgptr+=1;
		for (int i=0;i<mFTPusernamelength;i++){
			msg[msgptr+i]=mFTPusername[i];
		}
		msgptr+=mFTPusernamelength;
		encodeUnsignedInt2Bytes(mFTPpasswordlength,msg,msgptr,1);
		msgptr+=1;
		for (int i=0;i<mFTPpasswordlength;i++){
			msg[msgptr+i]=mFTPpassword[i];
		}
		msgptr+=mFTPpasswordlength;
		encodeUnsignedInt2Bytes(mFiledirectorylength,msg,msgptr,1);
		msgptr+=1;
		
		for (int i=0;i<mFiledirectorylength;i++){
			msg[msgptr+i]=mFileDirectory[i];
		}
		msgptr+=mFiledirectorylength;
		encodeUnsignedInt2Bytes(mFilenamelength,msg,msgptr,1);
		msgptr+=1;
		
		for (int i=0;i<mFilenamelength;i++){
			msg[msgptr+i]=mFilename[i];
		}
		msgptr+=mFilenamelength;
		return msg;
	}
	
	@Override
	public String toString(){
		return "UploadFileReq:"+headToString();
    }
	
	/**
	 * Adds the declared length fields, not the array lengths. encode calls it only after checking
	 * that the two agree; getLength calls it right after decode has set them.
	 */
	private int getvarlen(){
		int varlen=0;
		varlen+=mFTPusernamelength;
		varlen+=mFTPpasswordlength;
		varlen+=mFiledirectorylength;
		varlen+=mFilenamelength;
		return varlen;
	}

	public long getFTPserverIPaddress() {
		return mFTPserverIPaddress;
	}
	public void setFTPserverIPaddress(long FTPserverIPaddress) {
		this.mFTPserverIPaddress = FTPserverIPaddress;
	}

	public int getFTPusernamelength() {
		return mFTPusernamelength;
	}

	/**
	 * Keep this value equal to the user name array's length, or encode throws. The same holds for
	 * the other three length setters.
	 */
	public void setFTPusernamelength(int FTPusernamelength) {
		this.mFTPusernamelength = FTPusernamelength;
	}

	public byte[] getFTPusername() {
		return mFTPusername;
	}

	public void setFTPusername(byte[] FTPusername) {
		this.mFTPusername = FTPusername;
	}

	public int getFTPpasswordlength() {
		return mFTPpasswordlength;
	}

	public void setFTPpasswordlength(int FTPpasswordlength) {
		this.mFTPpasswordlength = FTPpasswordlength;
	}

	public byte[] getFTPpassword() {
		return mFTPpassword;
	}

	public void setFTPpassword(byte[] FTPpassword) {
		this.mFTPpassword = FTPpassword;
	}

	public int getFiledirectorylength() {
		return mFiledirectorylength;
	}

	public void setFiledirectorylength(int filedirectorylength) {
		this.mFiledirectorylength = filedirectorylength;
	}

	public byte[] getFileDirectory() {
		return mFileDirectory;
	}

	public void setFileDirectory(byte[] fileDirectory) {
		this.mFileDirectory = fileDirectory;
	}

	public int getFilenamelength() {
		return mFilenamelength;
	}

	public void setFilenamelength(int filenamelength) {
		this.mFilenamelength = filenamelength;
	}

	public byte[] getFilename() {
		return mFilename;
	}

	public void setFilename(byte[] filename) {
		this.mFilename = filename;
	}

	public int getFtpServerPort() {
		return mFtpServerPort;
	}

	public void setFtpServerPort(int ftpServerPort) {
		this.mFtpServerPort = ftpServerPort;
	}

}
