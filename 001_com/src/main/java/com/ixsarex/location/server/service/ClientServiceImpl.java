/*
 * Implements ClientService by delegating each call: session, UT type and UT queries go to an
 * EMSSupportService, location requests to a LocationManager, result callbacks to a
 * ClientCommandProcessor, and beacon, group and location data to DAOs from a DaoFactory.
 * Collaborators are injected through setters after the no-argument constructor, so each must be
 * set before any method that uses it runs. The calibration queries use DaoFactory.getInstance()
 * and the UT key queries use ServiceFactory.getInstance() instead of injected fields. Most DAO
 * calls log the message of any exception and rethrow it as a LocationException with a
 * method-specific LocationError code.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.HistoryDataRsp;
import com.ixsarex.location.common.LocationCalibration;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.common.LocationParam;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryHistoryLocationReq;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.QueryUtReq;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.communication.ClientCommandProcessor;
import com.ixsarex.location.server.dao.DaoFactory;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.gather.GroupChangeListener;
import com.ixsarex.location.server.gather.LocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ClientServiceImpl implements ClientService {

	private Logger log = Logger.getLogger(ClientServiceImpl.class);

	/**
	 * Receives login, heartBeat, logout, queryShlrUt, getAllUtTypes and queryUt unchanged; its
	 * exceptions reach the caller as thrown.
	 */
	private EMSSupportService emsSupportService = null;
	/**
	 * Serves locationrequest and queryLocationByUtFlagID.
	 */
	private LocationManager locationManager = null;
	/**
	 * Injected DAO source for beacon, group and location data; the two calibration queries ignore
	 * it.
	 */
	private DaoFactory daoFactory;
	/**
	 * Told a group number after each successful group add, update or delete, so gathering code can
	 * react to membership changes.
	 */
	private GroupChangeListener groupChangeListener = null;
    /**
     * Receives every notifyLocationResult call.
     */
    private ClientCommandProcessor clientCommandProcessor;
	
	/**
	 * Leaves every collaborator null; the setters must run before the service is used.
	 */
	public ClientServiceImpl() {
	}

	public void setGroupChangeListener(GroupChangeListener groupChangeListener) {
		this.groupChangeListener = groupChangeListener;
	}

	public String login(String userName, String password, String hostAddress, String mqName) throws LocationException {
		return this.emsSupportService.login(userName, password, hostAddress, mqName);

	}

	public void heartBeat(String sessionId) throws LocationException {
		this.emsSupportService.heartBeat(sessionId);
	}

	public void logout(String sessionId) throws LocationException {
		this.emsSupportService.logoutSession(sessionId);
	}

	/**
	 * A LocationException from the DAO is rethrown as is so its own code survives; any other
	 * exception becomes ADDBEACON_ERROR.
	 */
	public void addBeacon(BeaconData beacondata, String sessionId) throws LocationException {
		try {
			this.daoFactory.getBeaconDataDao().saveBeaconData(beacondata);

		} catch (LocationException le) {
			throw le;
		} catch (Exception e) {
			log.error("addBeacon:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.ADDBEACON_ERROR);
		}

	}

	/**
	 * The listener is called only after the DAO insert returns, and gets the group's user group
	 * number; if the listener throws, the caller sees ADDLOCATIONGROUP_ERROR although the group
	 * was already stored.
	 */
	public void addLocationGroup(LocationGroup group, String sessionId) throws LocationException {

		try {
			this.daoFactory.getLocationGroupDao().addLocationGroup(group);
			this.groupChangeListener.notifyGroupChanged(group.getUserGroupNo());
		} catch (LocationException le) {
			throw le;
		} catch (Exception e) {
			log.error("addLocationGroup:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.ADDLOCATIONGROUP_ERROR);
		}

	}

	/**
	 * Unlike addBeacon, every exception here, a LocationException included, is replaced by
	 * DELBEACON_ERROR.
	 */
	public void delBeacons(BeaconData beacondata, String sessionId) throws LocationException {
		try {
			this.daoFactory.getBeaconDataDao().delBeaconData(beacondata);
		} catch (Exception e) {
			log.error("delBeacons:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.DELBEACON_ERROR);
		}

	}

	/**
	 * Notifies with groupNo itself, whereas add and update pass the group's user group number.
	 */
	public void delLocationGroup(int groupNo, String sessionId) throws LocationException {

		try {

			this.daoFactory.getLocationGroupDao().delLocationGroup(groupNo);
			this.groupChangeListener.notifyGroupChanged(groupNo);
		} catch (Exception e) {
			log.error("delLocationGroup:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.DELLOCATIONGROUP_ERROR);
		}

	}

	public List getLocationGroupList(int userGroupNo, String sessionId) throws LocationException {
		try {
			return this.daoFactory.getLocationGroupDao().getLocationGroupList(userGroupNo);
		} catch (Exception e) {
			log.error("getLocationGroupList:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.GETUserGroup_ERROR);
		}
	}

	public LocationParam getLocationParam(String sessionId) throws LocationException {

		return null;
	}

	public List getUtlistInGroup(int groupNo, String sessionId) throws LocationException {
		try {
			return this.daoFactory.getLocationGroupDao().getUtlistInGroup(groupNo);
		} catch (Exception e) {
			log.error("getUtlistInGroup:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.GETUTLIST_INGROUP_ERROR);
		}

	}

	/**
	 * No try block, so LocationManager's exceptions pass through unchanged.
	 */
	public int locationrequest(long utid, long bsid, String sessionId) throws LocationException  {

		return locationManager.locationrequest(utid, bsid);
	}

	/**
	 * Passes message id, error code and result to the command processor unchanged.
	 */
	public void notifyLocationResult(int locationtMsgID, int errcode, Codeable locationResult) {
		clientCommandProcessor.notifyResult(locationtMsgID, errcode, locationResult);
	}

	public List queryBeaconlist(long bsid, String sessionId) throws LocationException {

		try {
			return this.daoFactory.getBeaconDataDao().queryBeaconDataList(bsid);
		} catch (Exception e) {
			log.error("queryBeaconlist:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.QUERYBEACON_ERROR);
		}

	}

	public List queryUtLocationBygps(GPSData gps_top, GPSData gps_bottom, String sessionId) throws LocationException {
		// TODO NOt Implemented
		return null;
	}

	public void setLocationParam(LocationParam loationParam, String sessionId) throws LocationException {
		// TODO NOt Implemented

	}

	public void setUtListInGroup(int groupNo, List utlist, String sessionId) throws LocationException {

		try {
			this.daoFactory.getLocationGroupDao().setUtListInGroup(groupNo, utlist);
		} catch (Exception e) {
			log.error("setUtListInGroup:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.SETUTLIST_INGROUP_ERROR);
		}

	}

	public void updateBeacons(BeaconData beacondata, String sessionId) throws LocationException {
		try {
			this.daoFactory.getBeaconDataDao().updateBeaconData(beacondata);
		} catch (Exception e) {
			log.error("updateBeacons:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.UPDATEBEACON_ERROR);
		}

	}

	/**
	 * Same order as add: DAO update first, listener second, and any failure in either becomes
	 * UPDATELOCATIONGROUP_ERROR.
	 */
	public void updateLocationGroup(LocationGroup group, String sessionId) throws LocationException {
		try {
			this.daoFactory.getLocationGroupDao().updateLocationGroup(group);
			this.groupChangeListener.notifyGroupChanged(group.getUserGroupNo());
		} catch (Exception e) {
			log.error("updateLocationGroup:" + e.getLocalizedMessage());
			throw new LocationException(LocationError.UPDATELOCATIONGROUP_ERROR);
		}

	}

	public List<Codeable> queryShlrUt(QueryShlrUtReq queryShlrUtReq, String sessionId) throws LocationException
            {
		return this.emsSupportService.queryShlrUt(queryShlrUtReq);
	}

	/**
	 * Only LocationException is caught, logged with its code and rethrown; other runtime
	 * exceptions pass through without wrapping.
	 */
	public HistoryDataRsp historyDataQuery(HistoryDataReq historyDataReq, String sessionId) throws LocationException {
		try {
			return this.daoFactory.getLocationDataDao().historyDataQuery(historyDataReq);
		} catch (LocationException le) {
			log.error("historyDataQuery:" + le.getCode());
			throw le;
		}
	}

	public List<Codeable> getAllUtTypes(String sessionId) throws LocationException {
		return this.emsSupportService.getAllUtTypes();
	}

	public void setDaoFactory(DaoFactory daoFactory) {
		this.daoFactory = daoFactory;
	}

	public LocationManager getLocationManager() {
		return locationManager;
	}

	public void setLocationManager(LocationManager locationManager) {
		this.locationManager = locationManager;
	}

	public EMSSupportService getEmsSupportService() {
		return emsSupportService;
	}

	public void setEmsSupportService(EMSSupportService emsSupportService) {
		this.emsSupportService = emsSupportService;
	}

	public ClientCommandProcessor getClientCommandProcessor() {
		return clientCommandProcessor;
	}

	public void setClientCommandProcessor(ClientCommandProcessor clientCommandProcessor) {
		this.clientCommandProcessor = clientCommandProcessor;
	}
	
	/**
     * 查询多个基站的校准值
     * @param ueId Ue全网唯一标识
     * @param bsidlist 基站id列表
     * @param sessionId 客户端会话ID
     * @return List
     */
    public List<Codeable> queryMultiBtsCalib(long ueId, List bsidlist, String sessionId) throws LocationException{
        // Builds one LocationCalibration per element of bsidlist, in its order, looking each up in
        // the DAO's bsid-to-value map; missing ids get 0.0. Example: bsidlist [10, 20] with map
        // {10: 1.5} yields (10, 1.5) then (20, 0.0). Duplicate ids yield duplicate entries.
        // Elements must be Long: any other type fails the cast, and that, like every failure here,
        // becomes DBERROR.
        try{
    		//基站ID与校准值的映射Map
        	Map<Long, Double> btsidAndCalibValueMap = DaoFactory.getInstance().getBeaconDataDao().getLocCalibration(ueId, bsidlist);
    		//基站校准列表
    		List<Codeable> locationCalibrationList = new ArrayList<Codeable>();
    		for(int i = 0; i < bsidlist.size(); i++){
    			LocationCalibration locationCalibration = new LocationCalibration();
    			locationCalibration.setBtsid((Long)bsidlist.get(i));
    			if(btsidAndCalibValueMap.get(bsidlist.get(i)) == null){
    				locationCalibration.setCalibrationValue(0.0);
    			}else{
    				locationCalibration.setCalibrationValue(btsidAndCalibValueMap.get(bsidlist.get(i)));
    			}
    			locationCalibrationList.add(locationCalibration);
    		}
    		return locationCalibrationList;
    	}catch(Exception e){
    		throw new LocationException(LocationError.DBERROR);
    	}
    }

	/**
	 * Loads every stored calibration via getSingleCalibration(-1l), indexes it by bsid, then walks
	 * bsidlist, reusing a loaded object when found and creating one with 0.0 otherwise. Example:
	 * loaded rows for 5 (2.0) and 7 (3.0) with bsidlist [7, 9] give (7, 3.0) then (9, 0.0).
	 */
	public List<Codeable> querySingleBtsCalib(List bsidlist, String sessionId) throws LocationException{
    	try {   
        	//基站校准列表
        	List<LocationCalibration> locationCalibrationList = DaoFactory.getInstance().getBeaconDataDao().getSingleCalibration(-1l);
        	//基站ID与校准值的映射Map
        	Map<Long, LocationCalibration> btsidAndCalibValueMap = new HashMap<Long, LocationCalibration>();
            for (Iterator iter = locationCalibrationList.listIterator(); iter.hasNext();) {
        		LocationCalibration element = (LocationCalibration) iter.next();
        		// If two loaded rows share a bsid, the later one replaces the earlier in the map.
        		btsidAndCalibValueMap.put(element.getBtsid(), element);
        	}
            //返回的校准列表
        	List<Codeable> returnLocationCalibrationList = new ArrayList<Codeable>();
            //设置返回的校准列表
            LocationCalibration locationCalibration;
        	for (Iterator iter = bsidlist.listIterator(); iter.hasNext();) {
        		Long element = (Long) iter.next();
        		locationCalibration = btsidAndCalibValueMap.get(element);
        		if(locationCalibration == null){
        			locationCalibration = new LocationCalibration();
        			locationCalibration.setBtsid(element);
        			locationCalibration.setCalibrationValue(0.0);
        		}
        		returnLocationCalibrationList.add(locationCalibration);
        	}
        	return returnLocationCalibrationList;
            
    	} catch (Exception e) {
    		throw new LocationException(LocationError.DBERROR);
    	}
    }

	public Codeable queryUt(QueryUtReq req, String sessionId) throws LocationException {
		return this.emsSupportService.queryUt(req);
	}

	/**
	 * Each request entry is cast to UTFlagID and resolved to a UTKeyInfo; a lookup that throws
	 * LocationException is printed and skipped, so the list handed to the DAO can be shorter than
	 * the request's and no longer matches it index by index. A non-UTFlagID entry fails the cast,
	 * and that exception is not caught.
	 */
	public List<Codeable> queryCurrentLocationQuery(QueryCurrentLocationReq req, String sessionId) {
		UtKeyInfoQueryService utKeyInfoQueryService = ServiceFactory.getInstance().getUtKeyInfoQueryService();
		List list = new ArrayList();
		for(Codeable x : req.getUtFlagIdList()) {
			try {
				list.add(utKeyInfoQueryService.getUTKeyInfo((UTFlagID)x));
			} catch (LocationException e) {
				e.printStackTrace();
			}
		}
		return this.daoFactory.getLocationDataDao().queryCurrentLocationQuery(req, list);
	}

	/**
	 * Same resolve-and-skip loop as queryCurrentLocationQuery, returning the UTKeyInfo list
	 * directly instead of passing it to a DAO.
	 */
	public List<UTKeyInfo> queryConfCpeByUTFlagIDList(List<Codeable> utflagidList) {
		UtKeyInfoQueryService utKeyInfoQueryService = ServiceFactory.getInstance().getUtKeyInfoQueryService();
		List<UTKeyInfo> list = new ArrayList();
		for(Codeable x : utflagidList) {
			try {
				list.add(utKeyInfoQueryService.getUTKeyInfo((UTFlagID)x));
			} catch (LocationException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
    /**
     * Resolves flag ids the same skipping way as queryCurrentLocationQuery, then lets the DAO run
     * the history query with the request and the resolved list.
     */
    public List<Codeable> queryHistoryLocationQuery(QueryHistoryLocationReq req, String sessionId) {
		UtKeyInfoQueryService utKeyInfoQueryService = ServiceFactory.getInstance().getUtKeyInfoQueryService();
		List list = new ArrayList();
		for(Codeable x : req.getUtFlagIdList()) {
			try {
				list.add(utKeyInfoQueryService.getUTKeyInfo((UTFlagID)x));
			} catch (LocationException e) {
				e.printStackTrace();
			}
		}
    	return this.daoFactory.getLocationDataDao().queryHistoryLocationQuery(req, list);
    }

	/**
	 * Unlike the list queries, a LocationException from getUTKeyInfo propagates to the caller; the
	 * resolved entry is then passed to LocationManager, whose int is returned.
	 */
	public int queryLocationByUtFlagID(UTFlagID utflagid, String sessionId) throws LocationException {
		UtKeyInfoQueryService utKeyInfoQueryService = ServiceFactory.getInstance().getUtKeyInfoQueryService();
		List<UTKeyInfo> list = new ArrayList();
		list.add(utKeyInfoQueryService.getUTKeyInfo(utflagid));
		if(list.size()==0) {
			throw new LocationException(LocationError.NOSHLRUT_ERR);
		}
		return this.locationManager.locationrequestByUTKeyInfo(list.get(0));
	}

}
