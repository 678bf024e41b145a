/*
 * Serializable carrier for one real-time data request. It holds the Message to send, an act of
 * start or stop, the temporary topic name, and the interval that RealDataAct uses only when
 * starting a task.
 */
package com.pelromex.mcwill.ems.fe.realdata;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.io.Serializable;

public class RealNotice implements Serializable{
	/**
	 * content:请求报文
	 * act:分为start,stop
	 * tempTopicName:临时主题名
	 * interval:报文发送的时间间隔
	 **/
	
	private Message content;
	/**
	 * RealDataAct compares act case-sensitively, and a null act makes it return -1.
	 */
	private String act;
	private String tempTopicName;
	private Long interval;
	
	public Message getContent() {
		return content;
	}
	public void setContent(Message content) {
		this.content = content;
	}
	public String getAct() {
		return act;
	}
	public void setAct(String act) {
		this.act = act;
	}
	public String getTempTopicName() {
		return tempTopicName;
	}
	public void setTempTopicName(String tempTopicName) {
		this.tempTopicName = tempTopicName;
	}
	public Long getInterval() {
		return interval;
	}
	public void setInterval(Long interval) {
		this.interval = interval;
	}
	
}
