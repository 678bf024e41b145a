/*
 * Base for messages that share an 11-byte header: five 2-byte unsigned fields (length, destination
 * code, source code, user type, route counter) followed by a 1-byte tag. Subclasses code the body
 * in decode and encode and call decodeHead or encodeHead for the header part. A receiver can call
 * parseTag to read the tag before choosing which subclass to decode with. dispatch hands the
 * finished message to the MessageQueue supplied at construction.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public abstract class SHLRMessage {

	/**
	 * Copied to and from the header as is; nothing here computes it from the body size.
	 */
	private int mLength;

	private int mDestinationCode;

	private int mSourceCode;

	private int mUserType;

	private int mRouteCounter;

	private int mMsgTag;
	
	private MessageQueue _mq;

	/**
	 * Header Length.
	 */
	public static final int HEAD_LENGTH = 11;

	/**
	 * 解码消息
	 * 
	 * @param data
	 *            byte[]
	 * @throws MsgDecodeException
	 */
	public abstract void decode(final byte[] data) throws MsgDecodeException;

	/**
	 * 编码消息
	 * 
	 * @return byte[]
	 * @throws MsgEncodeException
	 */
	public abstract byte[] encode() throws MsgEncodeException;

	/**
	 * 返回消息描述
	 * 
	 * @return String
	 */
	public abstract String toString();
	
	public static int parseTag(byte[] data)throws MsgDecodeException
	{
		// Demands the header plus two more bytes, so at least 13 bytes.
		if(data.length<(HEAD_LENGTH+2))throw new MsgDecodeException();
		// Offset 10 is the tag byte, after five 2-byte fields (5 × 2 = 10); no other header field
		// is decoded.
		return Message.decodeUnsignedInt(data,HEAD_LENGTH-1,1);
	}

	/**
	 * 构造方法
	 */
	public SHLRMessage(MessageQueue mq) {
		// Kept for dispatch; a null queue only fails when dispatch is called.
		this._mq=mq;
	}
	
	public void dispatch(){
		this._mq.add2(this);
	}

	/**
	 * 解码消息头
	 * 
	 * @param data
	 *            byte[]
	 * @throws MsgDecodeException
	 */
	protected void decodeHead(final byte[] data) throws MsgDecodeException {

		// Checks only the header length; the body is left for the subclass's decode.
		if (data.length < HEAD_LENGTH)
			throw new MsgDecodeException();

		// k advances by each field's width, giving offsets 0, 2, 4, 6, 8 and 10.
		int k = 0;

		mLength = Message.decodeUnsignedInt(data, k, 2);
		k += 2;

		mDestinationCode = Message.decodeUnsignedInt(data, k, 2);
		k += 2;

		mSourceCode = Message.decodeUnsignedInt(data, k, 2);
		k += 2;

		mUserType = Message.decodeUnsignedInt(data, k, 2);
		k += 2;

		mRouteCounter = Message.decodeUnsignedInt(data, k, 2);
		k += 2;

		mMsgTag = Message.decodeUnsignedInt(data, k, 1);
		k++;
	}

	/**
	 * 编码消息头
	 * 
	 * @param data
	 *            byte[]
	 * @throws MsgEncodeException
	 */
	protected void encodeHead(byte[] data) throws MsgEncodeException {

		// The caller allocates the whole buffer; only the first 11 bytes are written, so the body
		// begins at offset 11.
		if (data.length < HEAD_LENGTH)
			throw new MsgEncodeException();

		int k = 0;

		Message.encodeUnsignedInt2Bytes(mLength, data, k, 2);
		k += 2;

		Message.encodeUnsignedInt2Bytes(mDestinationCode, data, k, 2);
		k += 2;

		Message.encodeUnsignedInt2Bytes(mSourceCode, data, k, 2);
		k += 2;

		Message.encodeUnsignedInt2Bytes(mUserType, data, k, 2);
		k += 2;

		Message.encodeUnsignedInt2Bytes(mRouteCounter, data, k, 2);
		k += 2;

		// The tag is one byte, matching the offset parseTag reads.
		Message.encodeUnsignedInt2Bytes(mMsgTag, data, k, 1);
		k++;
	}

	/**
	 * 保存消息
	 * 
	 * @param path
	 *            String
	 * @throws Exception
	 */
	public void save(String path) throws Exception
	{
	}
	
	public static void savebf(String fn,byte[] b)throws Exception{
	}

	/**
	 * 载入消息
	 * 
	 * @param path
	 *            String
	 * @throws Exception
	 */
	public void load(String path) throws Exception {
	}

	public int getDestinationCode() {
		return mDestinationCode;
	}

	public void setDestinationCode(int destinationCode) {
		mDestinationCode = destinationCode;
	}

	public int getLength() {
		return mLength;
	}

	public void setLength(int length) {
		mLength = length;
	}

	public int getRouteCounter() {
		return mRouteCounter;
	}

	public void setRouteCounter(int routeCounter) {
		mRouteCounter = routeCounter;
	}

	public int getSourceCode() {
		return mSourceCode;
	}

	public void setSourceCode(int sourceCode) {
		mSourceCode = sourceCode;
	}

	public int getUserType() {
		return mUserType;
	}

	public void setUserType(int userType) {
		mUserType = userType;
	}

	public int getMsgTag() {
		return mMsgTag;
	}

	public void setMsgTag(int msgTag) {
		mMsgTag = msgTag;
	}

}
