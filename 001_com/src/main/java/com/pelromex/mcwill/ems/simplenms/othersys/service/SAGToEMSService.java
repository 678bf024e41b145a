/*
 * Calls the EMS makes into the SAG: add or remove a BTS link, or fill caller-supplied SAGData
 * objects, each returning an Integer status code.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.List;

public interface SAGToEMSService {
	/**
	 * 配置基站Link
	 */
	public Integer configBtsLink(long btsid, int lSagTcpEID);

	/**
	 * 删除基站Link
	 */
	public Integer delBtsLink(long btsid, int lSagTcpEID);

	/**
	 * 查询所有的Sag信息
	 */
	public Integer queryAllSagInfo(List<SAGData> sagList);

	/**
	 * 查询单个sag信息
	 */
	public Integer querySingleSagInfo(int sagid, SAGData sagInfo);
}
