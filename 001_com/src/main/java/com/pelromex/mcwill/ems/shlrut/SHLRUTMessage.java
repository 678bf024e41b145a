/*
 * Base class for the datagram messages. Subclasses supply decode and encode of the body and call
 * decodeHead and encodeHead for the fixed 16-byte header, while dispatch hands a built message to
 * the queue chosen at construction. The static parse methods read single header fields straight
 * from a raw buffer, so the factory can pick a subclass before a full decode.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public abstract class SHLRUTMessage implements Serializable {

	public abstract void decode(byte[] pBuffer) throws MsgDecodeException;

	public abstract byte[] encode() throws MsgEncodeException;

	/**
	 * Declared abstract so every concrete message must supply its own text form.
	 */
	public abstract String toString();

	/**
	 * 解析消息码
	 * 
	 * @param pBuffer
	 *            字节缓冲区
	 * @return 消息码
	 * @throws MsgDecodeException
	 */
	static public int parseTag(byte[] pBuffer) throws MsgDecodeException {

		// The tag is byte 13 of the header, the version is byte 10 and the transaction id is bytes
		// 8-9, matching decodeHead.
		return Message.decodeUnsignedInt(pBuffer, 13, 1);

	}
	
	/**
	 * 解析版本号
	 * 
	 * @param pBuffer
	 *            字节缓冲区
	 * @return 版本号
	 * @throws MsgDecodeException
	 */
	static public int parseVersion(byte[] pBuffer) throws MsgDecodeException {

		return Message.decodeUnsignedInt(pBuffer, 10, 1);

	}

	/**
	 * 解析事务号
	 * 
	 * @param pBuffer
	 *            字节缓冲区
	 * @return 事务号
	 * @throws MsgDecodeException
	 */
	static public int parseTransactionID(byte[] pBuffer)
			throws MsgDecodeException {

		return Message.decodeUnsignedInt(pBuffer, 8, 2);

	}
	
	private MessageQueue _mq;
	
	public SHLRUTMessage(MessageQueue mq) {
		super();

		_mq = mq;
	}

	/**
	 * 向消息队列分发对象
	 * 
	 * 
	 */
	public void dispatch() {
		// The queue is the one given to the constructor, so the factory's choice of queue decides
		// which consumer pool handles this message.
		_mq.add2(this);
	}

	/**
	 * 对报头进行解码
	 * 
	 * @param pBuffer
	 *            字节缓冲区
	 * @throws MsgDecodeException
	 */
	protected void decodeHead(byte[] pBuffer) throws MsgDecodeException {
		// Layout: bytes 0-3 destination, 4-7 source, 8-9 transaction id, 10 version, 11 skipped,
		// 12 last-packet flag, 13 tag, 14-15 length. The 4-byte ids are kept in long so they can
		// hold unsigned values.
		if (pBuffer.length < HEAD_LENGTH)
			throw new MsgDecodeException();

		int offset = 0;
		Dest_ID = Message.decodeUnsignedLong(pBuffer, offset, 4);
		offset += 4;
		Source_ID = Message.decodeUnsignedLong(pBuffer, offset, 4);
		offset += 4;
		TransactionID = Message.decodeUnsignedInt(pBuffer, offset, 2);
		offset += 2;
		version = Message.decodeUnsignedInt(pBuffer, offset, 1);
		offset++;
		offset++;
		LastPackFlag = Message.decodeUnsignedInt(pBuffer, offset, 1);
		offset++;
		Tag = Message.decodeUnsignedInt(pBuffer, offset, 1);
		offset++;
		Length = Message.decodeUnsignedInt(pBuffer, offset, 2);
		offset += 2;
	}

	/**
	 * 对报头进行编码
	 * 
	 * @param pBuffer
	 *            字节缓冲区
	 * @throws MsgEncodeException
	 */
	protected void encodeHead(byte[] pBuffer) throws MsgEncodeException {
		if (pBuffer.length < HEAD_LENGTH)
			throw new MsgEncodeException();

		int offset = 0;
		Message.encodeUnsignedLong2Bytes(Dest_ID, pBuffer, offset, 4);
		offset += 4;
		Message.encodeUnsignedLong2Bytes(Source_ID, pBuffer, offset, 4);
		offset += 4;
		Message.encodeUnsignedInt2Bytes(TransactionID, pBuffer, offset, 2);
		offset += 2;
		// Writes the constant 4 rather than the version field. Advancing the offset by 2 leaves
		// byte 11 as it was in the buffer.
		Message.encodeUnsignedInt2Bytes(4, pBuffer, offset, 1);
		offset += 2;
		Message.encodeUnsignedInt2Bytes(LastPackFlag, pBuffer, offset, 1);
		offset++;
		Message.encodeUnsignedInt2Bytes(Tag, pBuffer, offset, 1);
		offset++;
		Message.encodeUnsignedInt2Bytes(Length, pBuffer, offset, 2);
		offset += 2;
	}

	private long Dest_ID;

	public long getDest_ID() {
		return Dest_ID;
	}

	public void setDest_ID(long dest_ID) {
		Dest_ID = dest_ID;
	}

	private int Length;

	public int getLength() {

		return Length;
	}

	public void setLength(int length) {
		// Takes the full message size and stores the body size: setLength(40) stores 24.
		// decodeHead instead stores the wire value unchanged.
		Length = length - HEAD_LENGTH;
	}

	private long Source_ID;

	public long getSource_ID() {
		return Source_ID;
	}

	public void setSource_ID(long source_ID) {
		Source_ID = source_ID;
	}

	private int Tag;

	public int getTag() {
		return Tag;
	}

	public void setTag(int tag) {
		Tag = tag;
	}

	private int TransactionID;

	public int getTransactionID() {
		return TransactionID;
	}

	public void setTransactionID(int transactionID) {
		TransactionID = transactionID;
	}

	private int LastPackFlag;

	public int getLastPackFlag() {
		return LastPackFlag;
	}

	public void setLastPackFlag(int lastPackFlag) {
		LastPackFlag = lastPackFlag;
	}

	private int version;

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public static final int HEAD_LENGTH = 16;

	// 最后包因子:0，表示是最后一个包,1表是非最后包
	public static final int TYPE_LAST_PACKAGE = 0;

	public static final int TYPE_NO_LAST_PACKAGE = 1;
}
