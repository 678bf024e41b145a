package com.pelromex.mcwill.ems.client.shlrutbiz;

import com.ixsarex.utbiz.utmonitor.MonitorUT;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;

import java.util.List;

/**
 * Every method takes securityCode last. In MonitorUTClientBizImpl a null code selects the
 * unsecured remote call, and any other value is forwarded as an extra final argument. Paging
 * values and SQL are passed on unchecked.
 */
public interface IMonitorUTClientBiz  {

	/**
	 * 取得被监视UT的数量
	 * 
	 * @return 被监视UT的数量
	 * @throws Exception
	 */
	public int getMonitorUTCount(String sql,String securityCode) throws Exception;

	/**
	 * 分页查询MonitorUTList
	 * 
	 * @param sql
	 * 
	 * @param index
	 * @param pagecount
	 * @return
	 * @throws Exception
	 */
	public List getMonitorUTList(String sql, int index, int pagecount,String securityCode) throws Exception;

	/**
	 * add or update MonitorUT
	 * 
	 * @param monitorUT
	 * @throws Exception
	 */
	public void addOrUpdateMonitorUT( MonitorUT monitorUT,String securityCode) throws Exception;

	/**
	 * 删除被监视的UT(根据ID)
	 * 
	 * @param id
	 * @throws Exception
	 */
	public void removeUpdateMonitorUT(long id,String securityCode) throws Exception;

	/**
	 * 取得被监视UT日志的数量
	 * 
	 * @return 被监视UT日志的数量
	 * @throws Exception
	 */
	public int getUTRegisterLogCount(String sql,String securityCode) throws Exception;

	/**
	 * 分页查询MonitorUTRegisterList
	 * 
	 * @param sql
	 * 
	 * @param index
	 * @param pagecount
	 * @return
	 * @throws Exception
	 */
	public List getUTRegisterLogList(String sql, int index, int pagecount,
			String securityCode) throws Exception;
	
	/**
	 * get MonitorUTRegisterLog
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public MonitorUTRegister getUTRegisterLog(long id,String securityCode) throws Exception;

}
