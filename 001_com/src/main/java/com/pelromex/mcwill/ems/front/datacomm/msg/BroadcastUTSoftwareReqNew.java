/*
 * Variable-length broadcast request. After the 14-byte head come a 1-byte retry count, a 1-byte
 * file name length and that many raw file name bytes. decode checks the length byte against the
 * remaining bytes before copying, and encode sizes its output from fileNamelength through
 * getvarlen. fileNamelength and fileName are set separately and must agree before encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BroadcastUTSoftwareReqNew extends CommandMsg{

	public static final int MOC = 1068;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	private int mRetrytimes;
	private int fileNamelength;
	private byte[] fileName;

	
	public BroadcastUTSoftwareReqNew(MessageQueue msgQ)
	{
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// 16 covers the head plus the two single-byte fields, so with a zero-length name a 16-byte
		// message is complete.
		if (msg.length < 16)
		{
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		int offset = 14;
		
		mRetrytimes = decodeUnsignedInt(msg, offset, 1);
		offset++;
		fileNamelength = decodeUnsignedInt(msg, offset, 1);
		offset++;
		// Example: fileNamelength 10 needs 10 bytes from offset 16, so the message must be at
		// least 26 bytes long; any trailing bytes are ignored.
		if (msg.length - offset < fileNamelength)
		{
			throw new MsgDecodeException();
		}
		fileName= new byte[fileNamelength];
		for (int i=0; i<fileNamelength; i++) {
			fileName[i] = msg[offset+i];
		}
		offset += fileNamelength;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// The output is 16 + fileNamelength bytes, for example 26 for a 10-byte name. fileName
		// must hold at least fileNamelength bytes, or the copy below throws.
		byte[] result = new byte[16+getvarlen()];
		encodeHead(result);
		int offset=14;
		
		encodeUnsignedInt2Bytes(mRetrytimes,result,offset,1);
		offset++;
		// The length goes out in a single byte, and decode reads it back as 0 to 255.
		encodeUnsignedInt2Bytes(fileNamelength,result,offset,1);
		offset++;

		for (int i=0; i<fileNamelength; i++) {
			result[offset+i] = fileName[i];
		}
		offset += fileNamelength;
		return result;
	}
	/**
	 * Returns the size of the variable part of the message, which here is only the file name.
	 */
	private int getvarlen()
	{
		int i=0;
		i = i+fileNamelength;

		return i;	
	}
	@Override
	public String toString() {
		return "BroadcastUTSoftwareReqNew:"+headToString();
	}

	public int getRetrytimes() {
		return mRetrytimes;
	}

	public void setRetrytimes(int mRetrytimes) {
		this.mRetrytimes = mRetrytimes;
	}

	public byte[] getFileName() {
		return fileName;
	}

	public void setFileName(byte[] fileName) {
		this.fileName= fileName;
	}
	public int getFileNamelength() {
		return fileNamelength;
	}

	public void setFileNamelength(int fileNamelength) {
		this.fileNamelength= fileNamelength;
	}

}
