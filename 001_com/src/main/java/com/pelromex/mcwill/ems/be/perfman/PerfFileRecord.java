package com.pelromex.mcwill.ems.be.perfman;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.io.Serializable;

/**
 * One record of a performance file a BTS uploads: a 20-byte head, then the data of one
 * performance message (decoded into msg by PerfNotificationProcessor).
 */
public class PerfFileRecord implements Serializable {

	private static final long serialVersionUID = -4120384750338542810L;

	/**
	 * The record head, five unsigned 32-bit big-endian fields: entity code (0 L1, 1 L2, 2 L3,
	 * 3 BTS, 16 UT), BTS id, start and end of the period in seconds since 1970, data length.
	 */
	public static class Head implements Serializable {

		private static final long serialVersionUID = 5187463001921157622L;

		public static final int LENGTH = 20;

		private int ent;
		private long btsId;
		private long start_Time;
		private long end_Time;
		private int data_Length;

		public int getEnt() {
			return ent;
		}

		public long getBtsId() {
			return btsId;
		}

		/** start of the period in milliseconds */
		public long getStart_Time() {
			return start_Time;
		}

		/** end of the period in milliseconds */
		public long getEnd_Time() {
			return end_Time;
		}

		public int getData_Length() {
			return data_Length;
		}
	}

	private Head head;
	private byte[] data;
	private Message msg;

	/**
	 * buf must hold at least Head.LENGTH bytes from index 0; each call replaces head.
	 */
	public void decodeHead(byte[] buf) {
		head = new Head();
		head.ent = Message.decodeUnsignedInt(buf, 0, 4);
		head.btsId = Message.decodeUnsignedLong(buf, 4, 4);
		// Seconds become milliseconds in long arithmetic: 3600 gives 3,600,000, and even
		// 0xFFFFFFFF * 1000 fits.
		head.start_Time = Message.decodeUnsignedLong(buf, 8, 4) * 1000;
		head.end_Time = Message.decodeUnsignedLong(buf, 12, 4) * 1000;
		head.data_Length = Message.decodeUnsignedInt(buf, 16, 4);
	}

	public Head getHead() {
		return head;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * Stored as given; its size is not checked against the head's data_Length here.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	public Message getMsg() {
		return msg;
	}

	public void setMsg(Message msg) {
		this.msg = msg;
	}
}
