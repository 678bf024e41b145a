package com.pelromex.mcwill.ems.be.emscorba.idl;

/**
 * Operations shared by the client stub, the POA skeleton and the tie delegate.
 */
public interface Ems_IOperations
{

	/**
	 * 
	 * 处理CPE的漫游请求操作
	 * @param userData
	 *            待处理的数据内容
	 * @param strRoamId
	 *            当前CPE的漫游标志
	 * @param isRoaming
	 *            当前CPE的漫游状态
	 * @param strSender
	 *            当前操作的发送者
	 */
	com.pelromex.mcwill.ems.be.emscorba.idl.CPERoamResult processCPERoaming(
			byte[] userData, String strRoamId, boolean isRoaming,
			String strSender)
			throws com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException;

	/**
	 * 
	 * EMS向PS注册，如果注册成功，返回注册信息标记
	 * 
	 * @param strName
	 *            注册的EMS的名称
	 * @param strRegistInfo
	 *            EMS针对该次注册的说明信息
	 * @return 如果注册成功，返回注册信息标记，否则为空
	 */
	String registEms(String strName, String strRegistInfo)
			throws com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException;

} // interface Ems_IOperations
