/*
 * Declares the client-facing operations of the location server: session login, heartbeat and
 * logout, location requests, history and current location queries, beacon and location group
 * upkeep, UT lookups and calibration queries per bsid. Every method except login,
 * notifyLocationResult and queryConfCpeByUTFlagIDList takes a sessionId string. Results come back
 * either directly or, for location requests, later through notifyLocationResult.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.HistoryDataRsp;
import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.common.LocationParam;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryHistoryLocationReq;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.QueryUtReq;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;

import java.util.List;

public interface ClientService {
	/**
	 * The only session call without a sessionId; ClientServiceImpl returns whatever String
	 * EMSSupportService.login produces.
	 */
	public String login(String userName, String password, String hostAddress, String mqName) throws LocationException;

	public void heartBeat(String sessionId) throws LocationException;

	public void logout(String sessionId) throws LocationException;

	/**
	 * The int comes back at once from LocationManager in ClientServiceImpl, while results reach
	 * clients separately through notifyLocationResult.
	 */
	public int locationrequest(long utId, long bsid, String sessionId) throws LocationException;

	/**
	 * Callback path keyed by an int message id and error code; unlike its neighbours it takes no
	 * sessionId and declares no exception.
	 */
	public void notifyLocationResult(int locationtMsgID, int errcode, Codeable locationResult);

	public HistoryDataRsp historyDataQuery(HistoryDataReq historyDataReq, String sessionId) throws LocationException;

	/**
	 * The raw List types here and in later methods carry no element type, so the compiler checks
	 * no casts on their elements.
	 */
	public List queryUtLocationBygps(GPSData gps_top, GPSData gps_bottom, String sessionId) throws LocationException;

	public void addBeacon(BeaconData beacondata, String sessionId) throws LocationException;

	public void delBeacons(BeaconData beacondata, String sessionId) throws LocationException;

	public void updateBeacons(BeaconData beacondata, String sessionId) throws LocationException;

	public List queryBeaconlist(long bsid, String sessionId) throws LocationException;

	public LocationParam getLocationParam(String sessionId) throws LocationException;

	public void setLocationParam(LocationParam loationParam, String sessionId) throws LocationException;

	public List getLocationGroupList(int userGroupNo, String sessionId) throws LocationException;

	public void addLocationGroup(LocationGroup group, String sessionId) throws LocationException;

	public void updateLocationGroup(LocationGroup group, String sessionId) throws LocationException;

	public void delLocationGroup(int groupNo, String sessionId) throws LocationException;

	public List getUtlistInGroup(int groupNo, String sessionId) throws LocationException;

	public void setUtListInGroup(int groupNo, List utlist, String sessionId) throws LocationException;

	public List<Codeable> queryShlrUt(QueryShlrUtReq queryShlrUtReq, String sessionId)
            throws LocationException;
	
	public List<Codeable> getAllUtTypes(String sessionId) throws LocationException;

	/**
	 * In ClientServiceImpl both calibration queries return one entry per requested bsid, with 0.0
	 * where no stored value exists.
	 */
	public List<Codeable> queryMultiBtsCalib(long ueId, List bsidlist, String sessionId) throws LocationException;

	public List<Codeable> querySingleBtsCalib(List bsidlist, String sessionId) throws LocationException;

	public Codeable queryUt(QueryUtReq req, String sessionId) throws LocationException;		         
	/**
	 * These three list queries declare no checked exception, so lookup failures must be handled
	 * inside the implementation.
	 */
	public List<Codeable> queryCurrentLocationQuery(QueryCurrentLocationReq req, String sessionId); 
	
	public List<UTKeyInfo> queryConfCpeByUTFlagIDList(List<Codeable> utflagidList);
    public List<Codeable> queryHistoryLocationQuery(QueryHistoryLocationReq req, String sessionId);
    /**
     * Resolves the flag id to a UTKeyInfo before starting a location request and returns
     * LocationManager's int.
     */
    public int queryLocationByUtFlagID(UTFlagID utflagid, String sessionId) throws LocationException;
}
