/*
 * Declares the resource query calls. Each one takes the caller's session id and may throw any
 * Exception. Most record kinds come as a pair: a count method that takes a condition string, and a
 * result method that takes the same condition plus a start index and a size, so the total can be
 * read before one slice is fetched. The monitor-terminal and register-log lists take primitive
 * start and end indexes instead, and several SHLR and MBMS calls take no condition at all.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;

import java.util.List;

/**
 * 查询资源信息的接口.查询ednaBS的所有基站，查询ui网元信息
 * 
 * 
 */
public interface IResourceQuery {
	







	// 得到查询条件的记录总数
	public Integer getFrontQueryCount( String condition, String sessionId )throws Exception;
	// 得到查询结果
	public List getFrontQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	//cpe
	public Integer getCpeQueryCount( String condition, String sessionId )throws Exception;
	/**
	 * Returns an untyped List for the same condition that getCpeQueryCount counts; the next method
	 * has an identical parameter list, so the two can be told apart only by name.
	 */
	public List getCpeQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	public List getCpeQueryResult2( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	
	// 得到查询条件的记录总数
	public Integer getSubmapQueryCount( String condition, String sessionId )throws Exception;
	// 得到查询结果
	public List getSubmapQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	
	// 得到查询条件的记录总数
	public Integer getNetElementQueryCount( String condition, Integer type, String sessionId )throws Exception;
	// 得到查询结果
	public List getNetElementQueryResult( String condition, Integer fromIndex, Integer size, Integer type, String sessionId )throws Exception;
	/**
	 * Like the net-element pair above, the template count and result calls both take an extra
	 * Integer type next to the condition string.
	 */
	public Integer getTemplateCount( String condition, Integer type, String sessionId )throws Exception;
	public List getTemplateQueryResult( String condition, Integer fromIndex, Integer size,Integer type, String sessionId )throws Exception;
	// 得到查询条件的记录总数
	public Integer getZoneQueryCount( String condition, String sessionId )throws Exception;
	// 得到查询结果
	public List getZoneQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	// 得到查询条件的记录总数
	public Integer getBTSMIQueryCount( String condition, Integer type, String sessionId )throws Exception;
	// 得到查询结果
	public List getBTSMIQueryResult( String condition, Integer fromIndex, Integer size, Integer type, String sessionId )throws Exception;
	
	// 得到查询条件的所有BTSMI ID
	public List getAllBTSMIID( String condition, String sessionId )throws Exception;
	
	
	// 根据基站eid查CPE记录
	public List getCpeQueryResultByBts( Long eid, String sessionId )throws Exception;
	
	//根据eid模糊查询
	public List getCpeQueryResultByEid(Long eid, Integer max, String sessionId) throws Exception;
	
	// 查询CPE扩展
	public List getCpeQueryResultByConditions( QueryUTByIDReqV01 condition, String sessionId )throws Exception;
	
	/**
	 * 返回根据查找条件得到的对象数量。
	 * @param condition QueryUTByIDReqV01，查找条件
	 * @param sessionId String
	 * @return Long
	 * @throws Exception
	 */
	public Long getCpeQueryCountByConditions( QueryUTByIDReqV01 condition, String sessionId )throws Exception;
	
	// 得到CPE
	public List getCpeInfo( List cpids, Integer choice, String sessionId)throws Exception;
	
	// 得到查询条件的记录总数
	public Integer getRptQueryCount( String condition, String sessionId )throws Exception;
	// 得到查询结果
	public List getRptQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	
	// SHLR UT查询条件的记录，条件的前缀为ID后缀为Condition
	public QueryUTByIDReqV01 getShlrUTQueryCondProfile(String sessionId)throws Exception;
	
	/**
	 * Pairs with getShlrUTQueryCondProfile above. Both exchange a QueryUTByIDReqV01, the same type
	 * that getCpeQueryResultByConditions and getCpeQueryCountByConditions take as their condition.
	 */
	public void setShlrUTQueryCondProfile(QueryUTByIDReqV01 QueryCondition, String sessionId)throws Exception; 
	
	public Integer getShlrVersion(String sessionId)throws Exception;
	
	/**
	 * This call and its neighbours take only the session id, with no condition or paging
	 * arguments, unlike the query pairs above.
	 */
	public List getAllShlrRoamTemps(String sessionId)throws Exception;
	
	public List getAllShlrSrvDescriptors(String sessionId)throws Exception;
	
	public List getAllShlrMgGroups(String sessionId)throws Exception;
	
	//监测终端
	public Integer getMonitorUTCount(String condition, String sessionId)throws Exception;
	/**
	 * Unlike the Integer fromIndex/size pairs, the bounds here are primitive ints named as start
	 * and end indexes, so neither can be null.
	 */
	public List getMonitorUTList(String condition, int startIndex, int endIndex, String sessionId)
		throws Exception;
	/**
	 * The register-log pair has the same shape as the monitor-terminal pair: an Integer count for
	 * a condition string, then a list bounded by int start and end indexes.
	 */
	public Integer getUTRegisterLogCount(String condition, String sessionId)throws Exception;
	public List getUTRegisterLogList(String condition, int startIndex, int endIndex, String sessionId)
		throws Exception;
	/**
	 * Fetches one register-log entry by a primitive long id and returns a MonitorUTRegister
	 * directly rather than a List.
	 */
	public MonitorUTRegister getUTRegisterLog(long id, String sessionId)throws Exception;
	
	//得到所有UT设备:类型及组成
	public List getUTTypeStatic(String sessionId) throws Exception;
	

	/**
	 * 获取CPE ZInfo信息
	 * @param uuid uuid
	 * @param sessionId
	 * @return 所有UUID下z对象信息
	 * @throws Exception
	 */
	public List getCPEzInfo(Long uuid, String sessionId)throws Exception;
	
	/**
	 * TSM: 发往MI时候获取Z对象信息
	 * @param uuid uuid
	 * @param sessionId
	 * @return 所有UUID下z对象信息
	 * @throws Exception
	 */
	public List getMzInfos(Long uuid, String sessionId)throws Exception;
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * ZoneRes操作
	 * 查询
	 */
	// 得到查询条件的记录总数
	public Integer getZoneResQueryCount( String condition, String sessionId )throws Exception;
	// 得到查询结果
	public List getZoneResQueryResult( String condition, Integer fromIndex, Integer size, String sessionId )throws Exception;
	public List getTRmSyncMBMS(String sessionID)throws Exception;
	public List getCPEGroup(String sessionID)throws Exception;
	
	/**
	 * Takes a condition, a start index and a size like the paged queries, but this interface
	 * declares no matching count method.
	 */
	public List getCPEStstResult(String conditions, Integer fromIndex, Integer size,String sessionID)throws Exception;

}
