/*
 * Serves the location server's requests against EMS data and reports every failure as a
 * LocationException carrying a LocationError code. Login, heartbeat and logout go through one
 * shared User object, and session checks go through the SessionQueue service. BTS reachability
 * comes from the in-memory CRS status, while GPS, neighbour and antenna data come from Hibernate
 * HQL queries. Terminal (UT) lookups build a QueryUTByIDReqV01, send it through ShlrUTRequest, and
 * convert the TConfCpe rows that come back into location-side types. A result code of 0 counts as
 * success; an empty data list on success becomes NOSHLRUT_ERR.
 */
package com.pelromex.mcwill.ems.be.location;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsmanageinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.DBException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.security.UserHasLoginException;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.security.IUser;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.BTSData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.QueryUtReq;
import com.ixsarex.location.common.QueryUtRsp;
import com.ixsarex.location.common.ShlrUtCondition;
import com.ixsarex.location.common.ShlrUtInfo;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.common.UtInfo;
import com.ixsarex.location.common.UtTypeData;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.service.EMSSupportService;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class EMSSupportServiceImpl implements EMSSupportService {

	private static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"ems_location", 10);

	/**
	 * A single User instance serves every session call on this object, so its state is shared
	 * across callers.
	 */
	private IUser user = new User();
	

	public String getDbFile() {
		
		// The relative path is resolved against the process working directory, so the result
		// depends on where the server was started.
		File f = new File("conf/db.properties");
	
		if(!f.exists()) {
			logger.info("db.properties not exist,url=" + f.getAbsolutePath());
			return null;
		}
		
		return f.getAbsolutePath();
	}
	
	
	public String getDnssShellConfigValue(String key) {
		// conf/server.xml is read here when the location server runs by its own main
		ServerConst.initProperties();
		return ServerConst.getProperty(key);
	}
	
	@Override
	public void heartBeat(String sessionId) throws LocationException {

		// Any failure, whatever its cause, becomes SESSION_ERR, and the original exception is
		// neither logged nor attached.
		try {
			user.heartBeat(sessionId);
		} catch (Exception e) {
			throw new LocationException(
					LocationError.SESSION_ERR);
		}

	}

	@Override
	public String login(String userName, String password, String ipAddress,
			String loginidentifier) throws LocationException {

		String sessionId = "";

		try {
			// Each checked exception from test maps to its own LocationError. Only the DBException
			// is logged before it is mapped.
			sessionId = user
					.test(userName, password, ipAddress, loginidentifier, null);
		} catch (NoUserException e) {
			throw new LocationException(
					LocationError.NOUSER_ERR);
		}catch (ErrorSessionException e1) {
			throw new LocationException(
					LocationError.SESSION_ERR);
		} catch (DBException e) {
			logger.info(e);
			throw new LocationException(
					LocationError.DBERROR);
		} catch (UserHasLoginException e) {
			throw new LocationException(
					LocationError.USERHASLOGIN_ERR);
		} 

		return sessionId;
	}

	@Override
	public void logoutSession(String sessionId) throws LocationException {

		try {
			user.logoutSession(sessionId);
		} catch (Exception e) {
			throw new LocationException(
					LocationError.SESSION_ERR);
		}

	}

	@Override
	public boolean sessionValidate(String sessionId) {

		// The SessionQueue is looked up by name on every call, not cached, so it always uses
		// whichever instance ServiceMan currently holds.
		SessionQueue sq = (SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue");

		if (!sq.isValidSession(sessionId)) {
			return false;
		} else {
			return true;
		}

	}

	@Override
	public BTSData queryBtsData(Long btsId) throws LocationException {

		BTSData btsdata = null;
		
		DtBTS btsTemp = null;
		
		// A null from the CRS status means the BTS is not currently known there, and the caller
		// gets BTS_OFFLINE_ERR. On success only the id and the front IP are filled in.
		btsTemp=BEModule.getInstance().getBECRSStatus().getBTS(btsId );
		
		if(btsTemp==null)
		{
			throw new LocationException(LocationError.BTS_OFFLINE_ERR);
		}
		else
		{
			btsdata=new BTSData();
			btsdata.setBtsid(btsId);
			btsdata.setFrontip(btsTemp.getFront().getIP());
		}

		return btsdata;
		
	}

	@SuppressWarnings("unchecked")
	public Map queryGpsdatas( List btsIds) throws LocationException{
		
		try{
			
			String sql_in = new String(" (");
			
			int i = 0;
			
			int size = btsIds.size();
			
			// Builds an IN list of the form " (5,7,9)". Every element must be a Long or the cast
			// fails. With an empty list the string stays " (" and the query itself throws.
			for(i = 0;i < size;i ++)
			{
				if(i != (size - 1))
				{
					sql_in += (((Long)btsIds.get(i)).longValue())+",";
				}
				else
				{
					sql_in += (((Long)btsIds.get(i)).longValue())+")";
				}
			}
			
			StringBuilder sb = new StringBuilder();
			
			sb.append("select s2.BtsId,s1.Longitude,s1.Latitude,s1.Height from TConfGpsdata s1,TConfBtsGerneral s2 ").append(" where s1.Id=s2.Id and s2.BtsId in" + sql_in);
			List list = query(sb.toString());
			
			Map map = new HashMap();
			
			ListIterator iter = list.listIterator();
			
			while(iter.hasNext())
			{
				Object[] arr = (Object[])iter.next();
				
				GPSData gps = new GPSData();

				// All three columns must be present. One row with a missing value aborts the whole
				// call, and no partial map is returned.
				if(arr[1] != null && arr[2] != null && arr[3] != null)
				{
					// Longitude and latitude are stored as milliseconds of arc. The float is
					// passed through its decimal string before becoming a double, so 11.591667f
					// becomes exactly 11.591667 rather than picking up extra binary digits.
					gps.setLongitude(new BigDecimal(String.valueOf(long2float(Long.valueOf(Long.parseLong(arr[1].toString())))))
				   				  		    .doubleValue());
					gps.setLatitude(new BigDecimal(String.valueOf(long2float(Long.valueOf(Long.parseLong(arr[2].toString())))))
				   				  		    .doubleValue());
					// Height is stored in hundredths, so a stored 12345 gives 123.45. The String
					// step keeps float widening noise out of the double.
					gps.setHeight(new BigDecimal(String.valueOf(Float.valueOf(arr[3].toString())/100)).doubleValue());
					
					// Results are keyed by BtsId, so if one BtsId matches several rows, the last
					// row read wins.
					map.put(arr[0], gps);
				}
				else
				{
					throw new LocationException(LocationError.GETGPSFROMEMS_ERROR);
				}
			}
			
			return map;
			
	}catch(Exception e){
		logger.info(e);
		throw new LocationException(LocationError.GETGPSFROMEMS_ERROR);
	}
}

	// Converts a value in milliseconds of arc to degrees
	private float long2float(Long vl)
	{
		// Each term uses long integer division, so fractions below one second are dropped.
		// Example: 41730500 gives 11 + 35/60 + 30/3600 = 11.591667, and the remaining 500 ms are
		// lost.
		return (( (vl/3600000) + ((vl/60000)%60)/60.0f + ((vl/1000)%60)/3600.0f ));
	}
	
	private List query(String hql) throws Exception
	{
		Session hb_session = null;
		
		try
		{
			_RootDAO.initialize();
			
			hb_session = _RootDAO.createSession();
            
            Query q = hb_session.createQuery(hql);
            List list = new java.util.ArrayList();
            
            // The rows are copied into a new list before the finally block closes the session, so
            // callers can use them afterwards.
            list.addAll(q.list());
            
            return list;
		}
		catch(Exception e)
		{
			logger.info(e);
			throw e;
		}
		finally
		{
		   try
		   {
			   // The close is attempted only if createSession actually returned a session.
			   if(null != hb_session)
			   {
					TConfGpsdataDAO.getInstance().closeSession();
			   }
		   }
		   catch(Exception e)
		   {
			   throw e;
		   }
		}
	}
	
	@Override
	public UTKeyInfo queryShlrUT(UTFlagID flagId) throws LocationException {

		try {

			QueryUTByIDReqV01 uTByIDReq = new QueryUTByIDReqV01(null);
			QueryUTCondition condition = new QueryUTCondition();

			if (flagId.isByPID()) {

				// The id type selects what the SHLR matches on: 3 for PID, 1 for UID and 2 for
				// telephone number. A UID is also carried in the startPID field.
				condition.setIdType(3);
				condition.setStartPID(flagId.getPID());

			} else if (flagId.isByUID()) {

				condition.setIdType(1);
				condition.setStartPID(flagId.getUID());

			} else {

				condition.setIdType(2);
				condition.setTelNo(flagId.getTELNO());

			}
			QueryUTCondition[] cond = new QueryUTCondition[1];
			cond[0] = condition;
			uTByIDReq.setCond(cond);
			// Only one record is asked for, and only the first returned TConfCpe is used.
			uTByIDReq.setQueryCount(1);

			ShlrUTRequestResult result = ShlrUTRequest
					.requestUTByCond(uTByIDReq);

			if (result.getResult() == 0) {

				if (result.getData().size() == 0) {
					throw new LocationException(
							LocationError.NOSHLRUT_ERR);
				}

				
				// The request and update stamps both get the same current time in milliseconds.
				long dateTime = System.currentTimeMillis();
				
				TConfCpe cpe = (TConfCpe) result.getData().get(0);

				UTKeyInfo info = new UTKeyInfo();

				info.setPid(cpe.pid);
				info.setUid(cpe.uid);
				info.setReqStamp(dateTime);
				info.setUpdateStamp(dateTime);
				info.setTelno(cpe.getPhone());
				info.setBtsid(cpe.getBtsId());

				return info;

			} else {
				throw new LocationException(
						LocationError.SHLRUT_REQUEST_ERR);
			}

		} catch (LocationException e) {
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw new LocationException(LocationError.SHLRUT_REQUEST_ERR);
		}
	}

	public List<UTKeyInfo> queryUTKeyInfoByUTFlagIDList(List<Codeable> flagList){
		
		List<UTKeyInfo> retinfos = new ArrayList<UTKeyInfo>();
		
		try{
			
			Iterator<Codeable> it = flagList.iterator();
			
			// Every element must be a UTFlagID. The first failed lookup or cast ends the loop, and
			// the results collected so far are returned without an exception.
			while(it.hasNext()){			
				retinfos.add(queryShlrUT((UTFlagID) it.next()));
			}
		}catch(Exception e){
			logger.info(e);
		}
		
		return retinfos;
	}
	
	@Override
	public List<Codeable> queryShlrUt(QueryShlrUtReq para)
			throws LocationException {

		try {

			QueryUTByIDReqV01 uTByIDReq = new QueryUTByIDReqV01(null);
			List <ShlrUtCondition> shlrUtConditionList = (List) para.getCondlist();
			QueryUTCondition condition[] = new QueryUTCondition[shlrUtConditionList.size()];
			
			// Each location-side condition is copied field by field into an SHLR condition,
			// keeping list order.
			for(int i=0;i < shlrUtConditionList.size();i++){
				ShlrUtCondition shlrUtCondition = shlrUtConditionList.get(i);
				QueryUTCondition qc = new QueryUTCondition();
				qc.setIdType(shlrUtCondition.getIdType());
				qc.setStartPID(shlrUtCondition.getStartPID());
				qc.setTelNo(shlrUtCondition.getTelNo());
				qc.setUTName(shlrUtCondition.getUTName());
				qc.setUTType(shlrUtCondition.getUTType());
				qc.setUTStatus(shlrUtCondition.getUTStatus());
				qc.setUTGROUPName(shlrUtCondition.getUTGROUPName());
				qc.setBtsid(shlrUtCondition.getBtsid());
				condition[i]=qc; 
			}
			
			uTByIDReq.setCond(condition);
			// Paging and sorting parameters are passed through unchanged from the request.
			uTByIDReq.setQueryCount(para.getQueryCount());
			uTByIDReq.setPIDIndex(para.getPIDIndex());
			uTByIDReq.setPageShift(para.getPageShift());
			uTByIDReq.setSortCondition(para.getSortCondition());
			uTByIDReq.setSorttype(para.getSorttype());

			ShlrUTRequestResult result = ShlrUTRequest
					.requestUTByCond(uTByIDReq);

			if (result.getResult() == 0) {

				if (result.getData().size() == 0) {
					throw new LocationException(
							LocationError.NOSHLRUT_ERR);
				}

				ArrayList cpeList = result.getData();
								
				List<Codeable> list = new ArrayList<Codeable>();
				
				for(int i=0;i<cpeList.size();i++){
					TConfCpe cpe = (TConfCpe)cpeList.get(i);
					
					ShlrUtInfo shlrUtInfo = new ShlrUtInfo();
					
					shlrUtInfo.setPID(cpe.pid);
					shlrUtInfo.setUID(cpe.uid);
					shlrUtInfo.setStatus(cpe.getCpestatus());
					shlrUtInfo.setBTSID(cpe.getBtsId());
					shlrUtInfo.setHardwareType(cpe.getHardwaretype());
					shlrUtInfo.setActiveSWVersion(cpe.getActiveswversion());
					shlrUtInfo.setStandbySWVersion(cpe.getStandbyswversion());
					shlrUtInfo.setHardwareVersion(cpe.getHardwareversion());
					// The UT name is filled from the CPE's user id.
					shlrUtInfo.setUTName(cpe.getUserId());

					list.add(shlrUtInfo);
				}
				
				return list;

			} else {
				throw new LocationException(
						LocationError.SHLRUT_REQUEST_ERR);
			}

		} catch (LocationException e) {
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw new LocationException(LocationError.SHLRUT_REQUEST_ERR);
		}
	}

	/**
	 * A failure while loading or converting any type fails the whole call with
	 * GETUTTYPE_FROMEMS_ERROR, and no partial list is returned.
	 */
	public List<Codeable> getAllUtTypes() throws LocationException {
		try{
			List<Codeable> utTypeList = new ArrayList<Codeable>();
			SystemVersionManager svm = new SystemVersionManager();
			List list =  svm.getAllUtTypes();
			ListIterator iter = list.listIterator();
			while(iter.hasNext()){
				TRmNeType tRmNeType = (TRmNeType)iter.next();
				UtTypeData utType = new UtTypeData();
				// The stored NE type id is converted through TypeUtil.getModulType, so the exposed
				// type id need not equal the database id.
				utType.setTypeId( TypeUtil.getModulType( tRmNeType.getId().intValue() ) );
				utType.setTypeNameCn(tRmNeType.getTypeNameCn());
				utType.setTypeNameEn(tRmNeType.getTypeNameEn());
				utTypeList.add(utType);
			}
			return utTypeList;
		}catch(Exception e){
			logger.info(e);
			throw new LocationException(LocationError.GETUTTYPE_FROMEMS_ERROR);
		}
	}

	public List getBtsNeighborList( long btsid ) throws Exception{
		List list = null;
		// The DAO layer must be initialized before find is called. Exceptions from the query reach
		// the caller unchanged.
		_RootDAO.initialize();
		
		// Joins a BTS's general row to its neighbour rows through Parentid, so the result holds
		// the NeighborId values of the BTS with that BtsId.
		String sql = "select t2.NeighborId from TConfBtsGerneral t1,TConfSubBtsneighborlist t2 " +
				     "  where t1.Id=t2.Parentid and t1.BtsId=" + btsid ;
		
		list = TConfSubBtsneighborlistDAO.getInstance().find(sql);
		
		return list;
	}
	
	public static void main(String[] args) {
		try {
			EMSSupportServiceImpl em = new EMSSupportServiceImpl();
			// Runs a neighbour lookup for BTS 2 and prints the first entry. If the list is empty,
			// the get throws and the stack trace is printed.
			List list = em.getBtsNeighborList(2);
			System.out.println(list.get(0).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Codeable queryUt(QueryUtReq para) throws LocationException {

		try {

			QueryUTByIDReqV01 uTByIDReq = new QueryUTByIDReqV01(null);
			// Only the count, the page shift and the sort condition are set, and no match
			// conditions are added to the request.
			uTByIDReq.setQueryCount(para.getQueryCount());
			uTByIDReq.setPageShift(para.getPageShift());
			uTByIDReq.setSortCondition(para.getSortCondition());

			ShlrUTRequestResult result = ShlrUTRequest
					.requestUTByCond(uTByIDReq);

			if (result.getResult() == 0) {

				if (result.getData().size() == 0) {
					throw new LocationException(
							LocationError.NOSHLRUT_ERR);
				}

	
				List<UtInfo> utInfos = new ArrayList<UtInfo>();
				ArrayList<TConfCpe> cpes = result.getData();
				
				for(TConfCpe cpe:cpes){
					UtInfo utInfo = new UtInfo();
					utInfo.setPID(cpe.pid);
					utInfo.setUID(cpe.uid);
					utInfo.setTELNO(cpe.getPhone());
					utInfos.add(utInfo);
				}
				
				QueryUtRsp rsp = new QueryUtRsp();
				rsp.setUtInfoList((List) utInfos);
				// The total page count is taken from the result's getPageSize, and the total query
				// count from getTotalCount.
				rsp.setTotalPageCount(result.getPageSize());
				rsp.setTotalQueryCount(result.getTotalCount());
				
				return rsp;

			} else {
				throw new LocationException(
						LocationError.SHLRUT_REQUEST_ERR);
			}

		} catch (LocationException e) {
			logger.info(e);
			throw e;
		} catch (Exception e) {
			logger.info(e);
			throw new LocationException(LocationError.SHLRUT_REQUEST_ERR);
		}
	}


	@Override
	public int[] queryAntInfo(long btsid) throws Exception{
		List list = null;
		Long TConfBtsGerneralId = 0L;
		String sql = "from TConfBtsGerneral s where s.BtsId = " +  btsid ;	
		list = TConfBtsGerneralDAO.getInstance().find(sql);
		// Slot 0 holds the antenna type and slot 1 the orientation angle rounded to an int; 45.5
		// becomes 46. A slot stays 0 when its row is not found.
		int[] ret = new int[2];
		if(list.size()>0)
		{
			TConfBtsGerneral 	TBtsGerneral = (TConfBtsGerneral) list.get(0);
			ret[0] = TBtsGerneral.getAntenaType().intValue();
			TConfBtsGerneralId = TBtsGerneral.getId();
		}
		// If no general row matched, the id is still 0 and the manage-info lookup runs with Id 0.
		sql = "from TConfBtsmanageinfo s where s.Id = " +  TConfBtsGerneralId ;
		
		list = TConfBtsmanageinfoDAO.getInstance().find(sql);
		if(list.size()>0)
		{
			TConfBtsmanageinfo TConfBtsmanageinfo = (TConfBtsmanageinfo) list.get(0);;
			ret[1] = (int) Math.round(TConfBtsmanageinfo.getOrientationAngle());
		}
		
		
		
		return ret;
	}
}
