/*
 * Declares what the location server obtains from EMSSupportService: session login, validation,
 * heartbeat and logout, GPS and BTS data lookups, neighbour and antenna queries, SHLR UT and UT
 * lookups, and configuration values. ClientServiceImpl forwards its session and UT calls here.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.BTSData;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.QueryUtReq;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;

import java.util.List;
import java.util.Map;

public interface EMSSupportService {
	public String login(String userName, String password, String hostAddress, String mqName) throws LocationException;

	/**
	 * Reports by boolean rather than by exception, unlike heartBeat and logoutSession.
	 */
	public boolean sessionValidate(String sessionId);

	public void heartBeat(String sessionID) throws LocationException;

	public void logoutSession(String sessionID) throws LocationException;

	/**
	 * Raw Map and List types leave key and element types unchecked by the compiler.
	 */
	public Map queryGpsdatas(List btslist) throws LocationException;

	public BTSData queryBtsData(Long btsid) throws LocationException;
	
	public List<Codeable> queryShlrUt(QueryShlrUtReq queryShlrUtReq) throws LocationException;

	public String getDbFile();

	public String getDnssShellConfigValue(String key);
	
	public List<Codeable> getAllUtTypes() throws LocationException;

	/**
	 * This and queryAntInfo declare plain Exception, so callers must catch broadly.
	 */
	public List getBtsNeighborList(long btsid) throws Exception;
	
	/**
	 * 查询网管系统的UT配置数据
	 * @param queryUtReq
	 */
	public Codeable queryUt(QueryUtReq queryUtReq) throws LocationException;

	/**
	 * 根据UTFlagIDList列表确定对应的ShlrUtList
	 * @param utflagidList
	 * @return List
	 */
	public List<UTKeyInfo> queryUTKeyInfoByUTFlagIDList(List<Codeable> utflagidList);

    /**
     * 根据UTFlagID确定对应的ShlrUt
     * @param utflagid
     * @return UTKeyInfo
     */
    public UTKeyInfo queryShlrUT(UTFlagID utflagid) throws LocationException;

	public int[] queryAntInfo(long btsid) throws Exception;

}
