package com.pelromex.mcwill.ems.fe.roaming;

import java.util.ArrayList;

/**
 * <p>Description: 数据接口类 漫游配置信息管理 for cpe</p>
 */

public interface IRoamingConfig
{
	/**
	 * 添加邻近EMS配置
	 * @param ems RelatingEms
	 * @param sessionId String
	 */
    public  void addRelatingEms(RelatingEms ems,String sessionId)
            		 throws Exception;

	/**
	 * 更新邻近EMS配置
	 * @param oldEmsIp String 原EMSIP
	 * @param newEms RelatingEms
	 * @param sessionId String
	 */
	public  void updateRelatingEms(String oldEmsIp,RelatingEms newEms,String sessionId)
				throws Exception;

	/**
	 * 获得所有邻近EMS
	 * @param sessionId String
	 * @return ArrayList <RelatingEms>
	 */
	public  ArrayList getAllRelatingEms(String sessionId)
				throws Exception;

	/**
	 * 分页读取记录
	 * @param firstRow Integer 第一行记录
	 * @param maxRows Integer 最大记录数
	 * @param sessionId String
	 * @return ArrayList <RelatingEms>
	 */
	public  ArrayList getRelatingEmss(Integer firstRow, Integer maxRows,String sessionId) throws Exception;

	/**
	 * 返回所有记录数
	 * @param sessionId String
	 * @return Integer
	 */
	public  Integer getRecordCount(String sessionId) throws Exception;

	/**
	 * 获得邻近EMS,根据EMS IP
	 * @param emsIp String
	 * @param sessionId String
	 * @return RelatingEms
	 */
	public  RelatingEms getRelatingEms(String emsIp, String sessionId)
				throws Exception;

	/**
	 * 删除邻近EMS配置
	 * @param emsIp String EMS IP
	 * @param sessionId String
	 */
	public void removeRelatingEms(String emsIp,String sessionId)
				throws Exception;
}
