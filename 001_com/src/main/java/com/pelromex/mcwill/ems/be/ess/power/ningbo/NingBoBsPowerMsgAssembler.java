/*
 * Rebuilds reply frames from a character stream that carries each byte as two characters, using a
 * three-state machine fed one byte at a time. A 0x7E starts a frame, and digit pairs are folded
 * into bytes in buf while the raw characters go to sourceBuf. A 0x0D after a complete pair closes
 * the frame, and receiveMsg turns it into a message. State persists between assemble calls, so a
 * frame may span several messages.
 */
package com.pelromex.mcwill.ems.be.ess.power.ningbo;

import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMonitor;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsgAssembler;
import com.pelromex.mcwill.ems.be.ess.power.common.ResponseMessage;

public class NingBoBsPowerMsgAssembler implements BsPowerMsgAssembler {
	/** 空闲状态 */
	private final byte IDLE = (byte) 0x00;
	/** 等待高字节状态/数据状态 */
	private final byte RECEIVE_HIGH = (byte) 0x01; // waiting for high byte
													// status/data field
	/** 等待低字节状态/校验和状态 */
	private final byte RECEIVE_LOW = (byte) 0x02; // waiting for low byte
													// status/chksum

	public byte state = (byte) 0x00; // 程序处理16进制组装报文 标识
	public byte buf[] = new byte[4096]; // 组装后的报文（16进制）
	/**
	 * Holds 0 where a pair's high character was a space and 1 otherwise; receiveMsg passes the
	 * info slice of it along with the data.
	 */
	public byte bufIsNull[] = new byte[4096]; // 根据报文中每个字节是否为空格“20”
												// 而改变的一个判定数组
	public byte sourceBuf[] = new byte[4096]; // 收到的未处理（字符串）

	public int num; // 组装后报文中的字节个数
	public int sourceNum; // 数组中的字节个数
	private byte tmpC = 0x00; // 每次从sourceBuf中取出来转换之前需要缓存在该变量中

	private BsPowerMonitor monitor;

	public NingBoBsPowerMsgAssembler(BsPowerMonitor monitor) {
		this.monitor = monitor;
	}

	public void assemble(ResponseMessage msg) {
		byte[] buf = msg.getData();
		if (buf == null) {
			return;
		}
		for (int index = 0; index < buf.length; index++) {
			byte data = buf[index];
			handleByte(data);
		}
	}

	/**
	 * 根据收到的各个字节，组成报文
	 */
	private void receiveMsg() {
		NingBoBsPowerMsg returnMsg = new NingBoBsPowerMsg();
		int i = 1; // i = 1 表示跳过一个SOI：（~即0x7E）
		returnMsg.setPowerIp(this.monitor.getIp());
		returnMsg.setPowerPort(this.monitor.getPort());

		// Fixed layout after the SOI: buf[1] adr, buf[2] cid1, buf[3] cid2, buf[4] length, then
		// length bytes of info from buf[5].
		returnMsg.setAdr(this.buf[i++]);
		returnMsg.setCid1(this.buf[i++]);
		returnMsg.setCid2(this.buf[i++]);

		byte lngth = this.buf[i++];
		returnMsg.setLength(lngth);

		returnMsg.setInfo(this.buf, i, lngth);
		returnMsg.setBodyCheckResult(chksumbody());

		returnMsg.setIsNullInfo(this.bufIsNull, i, lngth);

		this.monitor.handlePowerResponse(returnMsg);
	}

	/**
	 * 校验acc校验方式：sourceBuf前 num-2 个字节之和除以256的余数，与组装后报文倒数第二个字节比较
	 */
	public boolean chksumbody() {
		int sum = 0;
		// buf[num-1] holds the 0x0D terminator, so buf[num-2] is the last decoded byte, taken as
		// the checksum.
		int accLocal = this.buf[num - 2];
		int value = 0;
		for (int i = 0; i < (num - 2); i++) {
			value = this.sourceBuf[i];
			sum += value;
		}
		sum = sum % 256;
		sum = sum & 0xFFFF; // 去除高字节

		if (accLocal == sum) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 处理接收到的字节
	 */
	private void handleByte(int ch) {

		// Checked before any write: a non-idle branch writes at most one slot at num and
		// sourceNum, so resetting here keeps writes inside the 4096-byte arrays.
		if (state != IDLE
				&& (num >= buf.length || this.sourceNum >= this.sourceBuf.length)) {
			// 报文超出缓冲区长度，丢弃当前报文，等待下一个SOI
			state = IDLE;
		}

		switch (state) {

		case IDLE:
			if (ch == 0x7E) {
				handleSoi(ch);

			}
			break;

		case RECEIVE_HIGH:
			tmpC = 0x00;
			if (ch == 0x0D) {
				buf[num] = (byte) ch;
				this.bufIsNull[num] = 1;
				num++;
				this.sourceBuf[this.sourceNum++] = (byte) ch;
				state = IDLE;
				receiveMsg();
			} else if (ch == 0x7E) { // 如果收到新的0x7E ,则重新计算
				handleSoi(ch);
			} else {
				// A space in the high position flags the byte as blank and adds nothing to its
				// value.
				if (ch == 0x20) {
					this.bufIsNull[num] = 0;
					this.sourceBuf[this.sourceNum++] = (byte) ch;
					tmpC = 0x00; // 00
					state = RECEIVE_LOW;
				} else {
					this.bufIsNull[num] = 1;
					this.sourceBuf[this.sourceNum++] = (byte) ch;
					// Example: high '4' (0x34) gives tmpC = 0x04*0x10 = 0x40; a following low '5'
					// (0x35) adds 0x05, storing 0x45.
					tmpC = (byte) ((ch - 0x30) * 0x10);
					state = RECEIVE_LOW;
				}
			}
			break;

		case RECEIVE_LOW:
			// A terminator in place of the low character ends the frame without passing it to
			// receiveMsg.
			if (ch == 0x0D) { // 遇到结束符
				state = IDLE;
			} else if (ch == 0x7E) { // 如果收到新的0x7E ,则重新计算
				handleSoi(ch);
			} else if (ch == 0x20) {
				this.sourceBuf[this.sourceNum] = (byte) ch;
				this.sourceNum++;
				this.bufIsNull[num] = 0;
				buf[num] = 0;
				num++;
				tmpC = 0x00; // 00
				state = RECEIVE_HIGH;
			} else {
				this.sourceBuf[this.sourceNum] = (byte) ch;
				this.sourceNum++;

				tmpC &= 0xF0; // clear low 4 bits
				tmpC = (byte) (tmpC + (byte) (ch - 0x30)); // set

				state = RECEIVE_HIGH;
				buf[num] = tmpC;
				// Stays 0 when the high character was a space, so space then '5' decodes to 0x05
				// but is still flagged blank.
				if (this.bufIsNull[num] != 0) {
					this.bufIsNull[num] = 1;
				}
				num++;
			}
			break;
		}

	}

	/**
	 * Restarts even mid-frame, dropping any partial frame, and stores the SOI as the first byte of
	 * both buffers.
	 */
	private void handleSoi(int ch) {
		num = 0; // 报文中的字节个数 初始化0
		this.sourceNum = 0; // 数组中的字节个数
		buf[num] = (byte) ch;// 在组装的报文中保住第一个字符
		this.bufIsNull[num] = 1;
		num++; // 节点变量 +1
		this.sourceBuf[this.sourceNum++] = (byte) ch;
		state = RECEIVE_HIGH;
	}

	/**
	 * Feeds one fixed sample frame through assemble, using a monitor built without a manager.
	 */
	public static void main(String[] args) {
		ResponseMessage msg = new ResponseMessage();
		byte[] data = new byte[] { 126, 52, 53, 52, 48, 48, 53, 48, 50, 48, 58,
				50, 56, 54, 56, 13 };
		msg.setData(data);
		NingBoBsPowerMsgAssembler ass = new NingBoBsPowerMsgAssembler(
				new NingBoBsPowerMonitor());
		ass.assemble(msg);

	}
}
