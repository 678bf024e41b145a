package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.List;

/**
 * For SAG from EMS
 */
public interface EMSToSAGService {
	/**
	 * 同步sag描述信息
	 * 
	 * @param sagInfo
	 *            sag信息
	 */
	public void syncSagInfo(SAGData sagInfo,String sessionid) throws Exception;

	/**
	 * 修改sag id
	 * 
	 * @param lOldSagId
	 * @param sagInfo
	 *            新sag信息
	 */
	public void modeSagid(int lOldSagId, SAGData sagInfo,String sessionid) throws Exception;

	/**
	 * 根据 BTS id 查询单个基站的配置信息
	 * 
	 * return BTS
	 */
	public BTS querySingleBtsData(long lBtsId,String sessionid) throws Exception;

	/**
	 * 查询所有基站的配置信息
	 */
	public List<BTS> queryAllBtsData(String sessionid) throws Exception;


}
