/*
 * Models one OSS message: a 28-byte header followed by a body whose length sits in the header's
 * last two bytes. decode calls decodeHead to fill the header fields and checks that the buffer
 * holds the announced body. It then keeps header plus body in ossBody and the body alone in
 * context. encode reverses this, writing the header through encodeHead and then ossMsgLength bytes
 * of context. The header fields and context are shared by both paths and by the accessors.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class OSSMessage implements Serializable {
	public static final int SERVICE_REQUEST = 0x00; // 请求
	public static final int SERVICE_RESPONSE = 0x01; // 应答

	public static final int OPER_OBJ_USER_MGR = 0x58; // 用户管理
	public static final int OPER_OBJ_DATA = 0x51; // 数据
	public static final int OPER_OBJ_UT = 0x55; // ut
	public static final int OPER_OBJ_CPEZ_MZ = 0x56; // Z4网管扩展消息
	public static final int OPER_OBJ_GROUP_STAT = 0x6e;
	public static final int OPER_OBJ_MGM_GROUP = 0x86;// 组网管理
	public static final int OPER_OBJ_ROAMING = 0x84;// 漫游用户
	public static final int OPER_OBJ_SD_INFO = 0x85;// SD卡信息
	public static final int OPER_OBJ_UT_STATIC = 0x88;// UT统计信息
	public static final int OPER_OBJ_FAST_TAGINFO = 0x89;// 快速添加用户
	public static final int OPER_OBJ_BTS = 0x87;// 基站对象

	public static final int OPER_OBJ_MEM = 0x02; // 内部通信

	public static final int OPER_ADD = 0x00; // 增加
	public static final int OPER_DEL = 0x01; // 删除
	public static final int OPER_UPD = 0x02; // 修改
	public static final int OPER_GET = 0x03; // 获取
	public static final int OPER_QRY = 0x04; // 查询信息
	public static final int OPER_OTH = 0x05; // 其他操作

	public static final int OPER_MEM = 0x30; // 内部通信
	public static final int OPER_MEM_1 = 0x31; // 内部通信
	public static final int OPER_MEM_2 = 0x32; // 内部通信
	

	public static final int FLAG_SUCCESS = 0x00;
	public static final int FLAG_FAIL = 0x01;

	/**
	 * Values of the last-package header flag; OSSQueryRequest presets LAST_PACKAGE.
	 */
	public static final int LAST_PACKAGE = 0x01;
	public static final int NO_LAST_PACKAGE = 0x00;

	// OSS 消息类型
	private int packageType;

	// OSS标示位
	private int ossId = 0;

	// 会话标识
	private int sessionId;

	// 操作对象
	private int operObject;

	// 操作类型
	private int operType;

	// 成功标志
	private int succFlag;

	// 最后一个包标志
	private int lastOssPackFlag;

	// 包序号
	private int packageIndex;

	// 操作者，长度为17字节
	private byte[] operator = new byte[17];

	// OSS消息体长度
	private int ossMsgLength = 0;

	// OSS消息头总长度
	public static final int OSSHEAD_LENGTH = 28;

	// 操作上下文
	private byte[] context = new byte[0];
	// 操作上下码 【整个编码消息】
	private byte[] ossBody;


	/**
	 * Returns the position just past the body. Example: offset 0 with a header announcing 10 body
	 * bytes gives a 38-byte ossBody, context = buf[28..37], and a return of 38.
	 */
	public int decode(byte[] buf, int offset) throws MsgDecodeException {
		int offsetFirstLine = 0;
		int pos = offsetFirstLine;
		// decode the head first
	    offsetFirstLine = decodeHead(buf, offset);
	    // A header announcing more body bytes than remain after it raises MsgDecodeException
	    // before any copy.
	    if (buf.length - offsetFirstLine < getOssMsgLength()) {
	    	throw new MsgDecodeException();
	    }

	    ossBody = new byte[OSSHEAD_LENGTH + getOssMsgLength()];
	    System.arraycopy(buf, offset, ossBody, 0, ossBody.length);
	    
		context = new byte[getOssMsgLength()];				// offsetFirstLine 如果错了就很可能会有问题
		System.arraycopy(buf, offsetFirstLine, context, 0, getOssMsgLength());
		pos = offsetFirstLine + getOssMsgLength();

		return pos;
	}
	
	/**
	 * Works like decode(buf, offset), except that it first writes msgLength - 28 into the length
	 * field at offset + 26 of the caller's buffer. The body length therefore comes from msgLength,
	 * not from the received header. For msgLength 100 it writes 72, context gets 72 bytes and the
	 * return is offset + 100.
	 */
	public int decode(byte[] buf, int offset, int msgLength) throws MsgDecodeException , MsgEncodeException{
		int offsetFirstLine = offset;
		int pos = offsetFirstLine;
		// decode the head first

		Message.encodeUnsignedInt2Bytes(msgLength-OSSHEAD_LENGTH, buf, pos + OSSHEAD_LENGTH -2, 2);	// 必要的矫正
	    offsetFirstLine = decodeHead(buf, offset);
	    if (buf.length - offsetFirstLine < getOssMsgLength()) {
	    	throw new MsgDecodeException();
	    }

	    ossBody = new byte[OSSHEAD_LENGTH + getOssMsgLength()];
	    System.arraycopy(buf, offset, ossBody, 0, ossBody.length);

		context = new byte[getOssMsgLength()];				// offsetFirstLine 如果错了就很可能会有问题
		System.arraycopy(buf, offsetFirstLine, context, 0, getOssMsgLength());
		pos = offsetFirstLine + getOssMsgLength();

		return pos;
	}

	/**
	 * Returns offset + 28 + ossMsgLength. setContext does not update ossMsgLength, so the caller
	 * sets both, and context must hold at least ossMsgLength bytes or arraycopy throws.
	 */
	public int encode(byte[] buf, int offset) throws MsgEncodeException {
		// encode the head
		int pos = offset;
		pos = encodeHead(buf, pos);

		System.arraycopy(context, 0, buf, pos, ossMsgLength);
		pos += ossMsgLength;
		return pos;
	}

	@Override
	public String toString() {
		return "OSSMessage(obj:" + getOperObject() + ",type:"
				+ getOperType() + ",session:" + getSessionId() + ")";
	}

	/**
	 * Reads byte 6 of the header directly, so buf must start with the header; decode need not have
	 * run.
	 */
	public static int parseSuccFlag(byte[] buf) throws MsgDecodeException {
		int succFlag;

		int pos = 6;

		succFlag = Message.decodeUnsignedInt(buf, pos, 1);
		return succFlag;

	}

	/**
	 * Wire order: packageType 0, ossId 1, sessionId 2-3, operObject 4, operType 5, succFlag 6,
	 * last-package flag 7, packageIndex 8, operator 9-25, ossMsgLength 26-27. Returns offset + 28
	 * while operator has its default 17 bytes.
	 */
	protected int decodeHead(byte[] buf, int offset) throws MsgDecodeException {
		if (offset < 0 || buf.length - offset < OSSHEAD_LENGTH){
			throw new MsgDecodeException();
		}
		int pos = offset;
		packageType = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		ossId = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		sessionId = Message.decodeUnsignedInt(buf, pos, 2);
		pos += 2;
		operObject = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		operType = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		succFlag = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		lastOssPackFlag = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		packageIndex = Message.decodeUnsignedInt(buf, pos, 1);
		pos += 1;
		// Fills the existing operator array in place, so an array passed to setOperator is
		// overwritten, and its length sets how many bytes are read.
		for (int i = 0; i < operator.length; i++) {
			operator[i] = buf[pos + i];
		}
		pos += operator.length;
		ossMsgLength = Message.decodeUnsignedInt(buf, pos, 2);
		pos += 2;
		return pos;
	}

	/**
	 * Mirror of decodeHead. The guard compares the whole buffer with the header size, so the
	 * caller must leave room after offset.
	 */
	protected int encodeHead(byte[] buf, int offset) throws MsgEncodeException {
		
		if (buf.length < OSSHEAD_LENGTH){
			throw new MsgEncodeException();
		}
		int pos = offset;
		Message.encodeUnsignedInt2Bytes(packageType, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(ossId, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(sessionId, buf, pos, 2);
		pos += 2;
		Message.encodeUnsignedInt2Bytes(operObject, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(operType, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(succFlag, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(lastOssPackFlag, buf, pos, 1);
		pos += 1;
		Message.encodeUnsignedInt2Bytes(packageIndex, buf, pos, 1);
		pos += 1;
		for (int i = 0; i < operator.length; i++) {

			buf[pos + i] = operator[i];
		}
		pos += operator.length;
		Message.encodeUnsignedInt2Bytes(ossMsgLength, buf, pos, 2);
		pos += 2;
		return pos;
	}

	public void setLastOssPackFlag(int lastOssPackFlag) {
		this.lastOssPackFlag = lastOssPackFlag;
	}

	public int getLastOssPackFlag() {
		return lastOssPackFlag;
	}

	public byte[] getOperator() {
		return operator;
	}

	/**
	 * encodeHead and decodeHead copy operator.length bytes, so only a 17-byte array keeps the
	 * header at 28 bytes.
	 */
	public void setOperator(byte[] operator) {
		this.operator = operator;
	}

	public int getOperObject() {
		return operObject;
	}

	public void setOperObject(int operObject) {
		this.operObject = operObject;
	}

	public int getOperType() {
		return operType;
	}

	public void setOperType(int operType) {
		this.operType = operType;
	}

	public int getOssId() {
		return ossId;
	}

	public void setOssId(int ossId) {
		this.ossId = ossId;
	}

	public int getOssMsgLength() {
		return ossMsgLength;
	}

	public void setOssMsgLength(int ossMsgLength) {
		this.ossMsgLength = ossMsgLength;
	}

	public int getPackageIndex() {
		return packageIndex;
	}

	public void setPackageIndex(int packageIndex) {
		this.packageIndex = packageIndex;
	}

	public int getPackageType() {
		return packageType;
	}

	public void setPackageType(int packageType) {
		this.packageType = packageType;
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public int getSuccFlag() {
		return succFlag;
	}

	public void setSuccFlag(int succFlag) {
		this.succFlag = succFlag;
	}

	public byte[] getContext() {
		return context;
	}

	public void setContext(byte[] context) {
		this.context = context;
	}

	/**
	 * Set only by decode; null on a message built for sending.
	 */
	public byte[] getOssBody() {
		return ossBody;
	}


}
