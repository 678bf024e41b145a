/*
 * Holds the throttle state for one moc: addcount counts calls and reports true once every
 * intervalnum calls.
 */
package com.pelromex.mcwill.ems.bts.data;

public class SendInterval {
	private int moc;// 消息编码
	private int sendnum;// 发送消息个数
	private int intervalcounter = 0;// 计数器
	private int intervalnum;// 计数器上限

	/**
	 * With intervalnum 3, the calls return false, false, true, then repeat; an intervalnum of 0 or
	 * 1 makes every call return true.
	 */
	public synchronized boolean addcount() {
		intervalcounter++;
		if (intervalcounter >= intervalnum) {
			intervalcounter = 0;
			return true;
		} else
			return false;
	}

	public int getMoc() {
		return moc;
	}

	public void setMoc(int moc) {
		this.moc = moc;
	}

	public int getSendnum() {
		return sendnum;
	}

	public void setSendnum(int sendnum) {
		this.sendnum = sendnum;
	}

	/**
	 * The counter is not copied, so the copy starts counting from 0.
	 */
	public SendInterval getcopy() {
		SendInterval interval = new SendInterval();
		interval.setMoc(moc);
		interval.setSendnum(sendnum);
		interval.setIntervalnum(intervalnum);
		return interval;
	}

	public int getIntervalnum() {
		return intervalnum;
	}

	public void setIntervalnum(int intervalnum) {
		this.intervalnum = intervalnum;
	}
}
