/*
 * Plain carrier for the fields of a parsed station request, which the processors read.
 */
package com.pelromex.mcwill.ems.bts.msg;

public class BTSMessage {
	public int moc;

	/**
	 * 事务ID
	 */
	public int    transactionid;
	
	/**
	 * 下载版本时的eid
	 */
	public long   eid;
	
	/**
	 * 相应的基站id
	 */
	public long   btsid;
	
	/**
	 * 处理结果,0表示成功
	 */
	public int result;
}
