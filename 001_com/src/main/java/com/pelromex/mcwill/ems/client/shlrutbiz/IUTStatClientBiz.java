package com.pelromex.mcwill.ems.client.shlrutbiz;

import java.util.List;

/**
 * In UTStatClientBizImpl a null securityCode means the remote call is made without it.
 */
public interface IUTStatClientBiz {
	
	/**
	 * 统计各种类型UT的数量
	 * @return
	 * @throws Exception
	 */
	public List getUTTypeStatic(String securityCode) throws Exception;
	
	/**
	 * @param textCPEType cpe类型
	 * @return cpe详细信息
	 * @throws Exception
	 */
	public List getCPEzInfo(long textCPEType,String securityCode) throws Exception;
	
	/**
	 * @param meid 某一个me的信息
	 * @return
	 * @throws Exception
	 */
	public List getMzInfos(long meid,String securityCode) throws Exception;


}
