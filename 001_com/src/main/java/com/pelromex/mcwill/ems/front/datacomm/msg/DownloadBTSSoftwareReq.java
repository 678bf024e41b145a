/*
 * Builds and parses a software download request. Its body holds an FTP server address and port,
 * three length-prefixed byte fields (user name, password, file directory), a one-byte software
 * type and a 16-byte version. The fixed parts add up to 40 bytes: a 14-byte header, 4 + 2 for
 * address and port, three one-byte lengths, one type byte and 16 version bytes. getvarlen adds the
 * three declared lengths, so a message is 40 plus their sum. getLength reuses decode to find that
 * size, and encode checks each length field against its array before it writes anything.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.File;

public class DownloadBTSSoftwareReq extends CommandMsg
{
	public static final int MOC = 1025;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	private long mFTPserverIPaddress;
	private int mFtpServerPort;
	private int mFTPusernamelength;
	private byte[] mFTPusername;
	private int mFTPpasswordlength;
	private byte[] mFTPpassword;
	private int mFiledirectorylength;
	private byte[] mFileDirectory;
	private int mSoftwareType;
	private byte[] mVersion;
	public static final int VERSION_LENGTH = 16;
	
	// Decodes the message to learn its variable-length fields, then returns the total length.
	public static int getLength(byte[] data) throws Exception
	{
		// An instance with no queue is enough, because only the parsed lengths are needed.
		DownloadBTSSoftwareReq req = new DownloadBTSSoftwareReq(null);
		req.decode(data);
		// For example, lengths 5, 8 and 15 give 40 + 28 = 68 bytes.
		return 40 + req.getvarlen();
	}
	
	public DownloadBTSSoftwareReq(MessageQueue messageQueue)
	{
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] data) throws MsgDecodeException
	{
		// Only the fixed 40 bytes are guaranteed here, so the smallest message accepted has
		// zero-length user name, password and directory.
		if (data.length < 40) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
    
		// The body starts at offset 14, right after the header.
		int pos = 14;
		this.mFTPserverIPaddress = decodeUnsignedLong(data, pos, 4);
		pos += 4;

		this.mFtpServerPort = decodeUnsignedInt(data, pos, 2);
		pos += 2;

		// Each length is one unsigned byte, so a field holds 0 to 255 bytes. A zero length gives
		// an empty array and uses no bytes.
		this.mFTPusernamelength = decodeUnsignedInt(data, pos, 1);
		pos++;

		this.mFTPusername = new byte[this.mFTPusernamelength];
		for (int u = 0; u < this.mFTPusernamelength; u++) {
			this.mFTPusername[u] = data[(pos + u)];
		}
		pos += this.mFTPusernamelength;

		this.mFTPpasswordlength = decodeUnsignedInt(data, pos, 1);
		pos++;

		this.mFTPpassword = new byte[this.mFTPpasswordlength];
		for (int p = 0; p < this.mFTPpasswordlength; p++) {
			this.mFTPpassword[p] = data[(pos + p)];
		}
		pos += this.mFTPpasswordlength;

		this.mFiledirectorylength = decodeUnsignedInt(data, pos, 1);
		pos++;

		this.mFileDirectory = new byte[this.mFiledirectorylength];
		for (int d = 0; d < this.mFiledirectorylength; d++) {
			this.mFileDirectory[d] = data[(pos + d)];
		}
		pos += this.mFiledirectorylength;

		// Because the three fields vary in size, this offset moves with them. With lengths 5, 8
		// and 15 the type byte sits at 14+4+2+1+5+1+8+1+15 = 51, and the version fills 52-67.
		this.mSoftwareType = decodeUnsignedInt(data, pos, 1);
		pos++;

		this.mVersion = new byte[16];
		for (int v = 0; v < 16; v++) {
			this.mVersion[v] = data[(pos + v)];
		}
		pos += 16;
	}
	
	/**
	 * Sample that fills every field with fixed values and encodes once, discarding the result. The
	 * directory is "conf" joined to "vssver.scc" by the platform separator, 15 ASCII bytes.
	 */
	public static void main(String[] args) throws Exception
	{
		DownloadBTSSoftwareReq arg = new DownloadBTSSoftwareReq(null);
		arg.setBtsID(1L);
		arg.setTransID(1);
		String file = "conf" + File.separator + "vssver.scc";
		arg.setFiledirectorylength(file.getBytes("US-ASCII").length);
		arg.setFileDirectory(file.getBytes("US-ASCII"));
		arg.setFTPpasswordlength("PASSWORD".getBytes("US-ASCII").length);
		arg.setFTPpassword("PASSWORD".getBytes("US-ASCII"));
		arg.setFTPusername("admin".getBytes("US-ASCII"));
		arg.setFTPusernamelength("admin".getBytes("US-ASCII").length);
		arg.setFTPserverIPaddress(2130706433L);
		arg.setFtpServerPort(21);
		arg.setSoftwareType(0);
		arg.setVersion(Message.assignString2Byte("0.0.0.0", 16));
		arg.encode();
	}
	
	public byte[] encode() throws MsgEncodeException
	{
		// Each length goes on the wire separately from its bytes, so a mismatch with its array
		// would shift every later offset. These three checks reject such a mismatch before the
		// buffer is allocated.
		if (this.mFTPusernamelength != this.mFTPusername.length) {
			throw new MsgEncodeException();
		}
		if (this.mFTPpasswordlength != this.mFTPpassword.length) {
			throw new MsgEncodeException();
		}
		if (this.mFiledirectorylength != this.mFileDirectory.length) {
			throw new MsgEncodeException();
		}
    
		// The size comes from the length fields, which the checks above have just tied to the
		// array sizes.
		byte[] buf = new byte[40 + getvarlen()];
		encodeHead(buf);

		int pos = 14;
		encodeUnsignedLong2Bytes(this.mFTPserverIPaddress, buf, pos, 4);
		pos += 4;

		encodeUnsignedInt2Bytes(this.mFtpServerPort, buf, pos, 2);
		pos += 2;

		// Each length byte is written directly before its field's bytes, the layout decode
		// expects.
		encodeUnsignedInt2Bytes(this.mFTPusernamelength, buf, pos, 1);
		pos++;

		for (int u = 0; u < this.mFTPusernamelength; u++) {
			buf[(pos + u)] = this.mFTPusername[u];
		}
		pos += this.mFTPusernamelength;

		encodeUnsignedInt2Bytes(this.mFTPpasswordlength, buf, pos, 1);
		pos++;

		for (int p = 0; p < this.mFTPpasswordlength; p++) {
			buf[(pos + p)] = this.mFTPpassword[p];
		}
		pos += this.mFTPpasswordlength;

		encodeUnsignedInt2Bytes(this.mFiledirectorylength, buf, pos, 1);
		pos++;

		for (int d = 0; d < this.mFiledirectorylength; d++) {
			buf[(pos + d)] = this.mFileDirectory[d];
		}
		pos += this.mFiledirectorylength;

		encodeUnsignedInt2Bytes(this.mSoftwareType, buf, pos, 1);
		pos++;

		// Exactly 16 bytes are copied from mVersion, so it must hold at least 16.
		for (int v = 0; v < 16; v++) {
			buf[(pos + v)] = this.mVersion[v];
		}
		pos += 16;

		return buf;
	}
  
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadBTSSoftwareReq");
		sb.append(":");
		sb.append(headToString());
		return sb.toString();
	}
  
	/**
	 * Sums the declared lengths, not the array sizes; encode trusts this sum only after its three
	 * equality checks.
	 */
	private int getvarlen()
	{
		int len = 0;
		len += this.mFTPusernamelength;
		len += this.mFTPpasswordlength;
		len += this.mFiledirectorylength;
		return len;
	}
	public void setFTPserverIPaddress(long mFTPserverIPaddress) {
		this.mFTPserverIPaddress = mFTPserverIPaddress;
	}
	public void setFTPusernamelength(int mFTPusernamelength) {
		this.mFTPusernamelength = mFTPusernamelength;
	}
	public void setFTPpasswordlength(int mFTPpasswordlength) {
		this.mFTPpasswordlength = mFTPpasswordlength;
	}
	public void setFTPpassword(byte[] mFTPpassword) {
		this.mFTPpassword = mFTPpassword;
	}
	public void setFiledirectorylength(int mFiledirectorylength) {
		this.mFiledirectorylength = mFiledirectorylength;
	}
	public void setFileDirectory(byte[] mFileDirectory) {
		this.mFileDirectory = mFileDirectory;
	}
	public void setSoftwareType(int mSoftwareType) {
		this.mSoftwareType = mSoftwareType;
	}
	public void setVersion(byte[] mVersion) {
		this.mVersion = mVersion;
	}
	public long getFTPserverIPaddress() {
		return mFTPserverIPaddress;
	}
	public int getFTPusernamelength() {
		return mFTPusernamelength;
	}
	public byte[] getFTPusername() {
		return mFTPusername;
	}
	public void setFTPusername(byte[] mFTPusername) {
		this.mFTPusername = mFTPusername;
	}
	public int getFTPpasswordlength() {
		return mFTPpasswordlength;
	}
	public byte[] getFTPpassword() {
		return mFTPpassword;
	}
	public int getFiledirectorylength() {
		return mFiledirectorylength;
	}
	public byte[] getFileDirectory() {
		return mFileDirectory;
	}
	public int getFtpServerPort() {
		return mFtpServerPort;
	}
	public void setFtpServerPort(int mFtpServerPort) {
		this.mFtpServerPort = mFtpServerPort;
	}
	public int getSoftwareType() {
		return mSoftwareType;
	}
	public byte[] getVersion() {
		return mVersion;
	}

}
