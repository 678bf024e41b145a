/*
 * Implements the adjustment operations against two EMS instances: the main EMS is reached through
 * local DAOs and BTS objects, and the subordinate EMS through a CORBA BTSConfiguration client.
 * initSubordinateEMSAdapter must run first, because it builds the client that both subordinate
 * methods share. The main-EMS methods first map a BTS id to its row id through getIdByBTSId.
 * Stored coordinates are converted to degrees by long2float on the main side and corbaLong2float
 * on the subordinate side, and heights are divided by 100. Each of the four GPS and mask methods
 * logs any exception and rethrows it.
 */
package com.ixsarex.btsbiz.syncfreqautoadjust;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.corbaagent.client.CorbaAgentClient;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.configuration.Airlink;
import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfiguration;
import com.pelromex.mcwill.ems.corbaagent.configuration.Gps;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.ixsarex.location.common.GPSData;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SyncFreqAutoAdjustBizInterfaceImpl implements
		SyncFreqAutoAdjustBizInterface {
	private SyncFreqAutoAdjustConfig.SubordinateEMS subEms;
	/**
	 * Null until initSubordinateEMSAdapter runs; both subordinate methods dereference it without a
	 * check.
	 */
	private CorbaAgentClient corbaClient;

	@Override
	public boolean initSubordinateEMSAdapter(
			SyncFreqAutoAdjustConfig aResourceConfig) {
		this.subEms = aResourceConfig.getSubordinateEMS();
		this.corbaClient = new CorbaAgentClient(subEms.namingServerIp,
				subEms.namingServerPort, "configuration.btsConfiguration",
				SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER());
		// Returns true unconditionally, so the service goes on to schedule its timer whenever the
		// config is enabled.
		return true;
	}

	public GPSData getGspDataFromMainEMS(long btsid) throws Exception{
		try{
			Long NE_ID = this.getIdByBTSId(btsid);
			if (NE_ID == null) {
				// An unknown BTS id is reported as an error, while a known BTS with no GPS row
				// yields null below.
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, "");
			}
			List<?> lstTmp = TConfGpsdataDAO.getInstance().find(
					"from TConfGpsdata s where s.Id=" + NE_ID);
			if(lstTmp.size()<=0)
				return null;
			TConfGpsdata gpsdata = (TConfGpsdata) lstTmp.get(0);
			GPSData gps = new GPSData();
			gps.setLongitude(long2float(gpsdata.getLongitude()));
			gps.setLatitude(long2float(gpsdata.getLatitude()));
			// Height is stored in hundredths, so 12345 becomes 123.45.
			gps.setHeight(Float.valueOf(gpsdata.getHeight()+"")/100);
			return gps;
		}
		catch(Exception e){
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		}
	}
	@Override
	public GPSData getGspDataFromSubordinateEMS(long btsid) throws Exception {
		Gps gps = null;
		GPSData gd = null;
		BTSConfiguration btsconf = corbaClient.getBTSConfiguration();
		try {
				gps = btsconf.getOfflineGps(btsid, corbaClient.getSessionId());
		} catch (CorbaAgentException e) {
			// After an authorization failure the session is renewed, but the current call still
			// fails; the next timer run uses the new session.
			if (e.errno.value() == ErrNo.ERR_AUTHORIZATION.value()) {
				corbaClient.relogin();
			}
			
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		} catch (Exception e) {
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		}
		gd = new GPSData();
		gd.setLongitude(this.corbaLong2float(gps.Longitude));
		gd.setLatitude(this.corbaLong2float(gps.Latitude));
		gd.setHeight(Float.valueOf(gps.Height+"")/100);
		return gd;
	}

	public void setScgmaskInMainEMS(long btsid, int subcarriergroupmask) throws Exception{
		try{
			Long NE_ID = this.getIdByBTSId(btsid);
			if (NE_ID == null) {
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND, "");
			}
			ResourceConfig conf = new ResourceConfig();

			TConfAirlink tmpTConfAirlink = conf.getAirlinkConf(NE_ID);
			// An equal mask returns early, so neither the airlink update nor the neighbor-list
			// resend happens.
			if(tmpTConfAirlink.getSubcarriergroupmask().intValue() == subcarriergroupmask)
				return;
			tmpTConfAirlink.setSubcarriergroupmask(subcarriergroupmask);
			BTS bts = conf.getBTS(NE_ID);
			// The return code is checked only after the neighbor job has been queued, so the
			// resend runs even when this call reports an error.
			int ret = bts.syncconfTConfAirlink(-100L,
						tmpTConfAirlink, new ArrayList<>());

			// Selects the rows whose NeighborId is this BTS's row id; each row's parent id
			// identifies the neighbor list it belongs to.
			final List<TConfSubBtsneighborlist> neighborList = TConfSubBtsneighborlistDAO
					.getInstance()
					.find("from TConfSubBtsneighborlist s where s.NeighborId=" + NE_ID
							+ " order by s.Id");

			// resend the neighbor lists that reference this BTS in the background
			IThreadPoolRunnable job = new IThreadPoolRunnable() {
				public Object[] getInitData() {
					return null;
				}

				public void run() {
					try {
						// A failure on one entry is logged, and the loop moves on to the next
						// entry.
						for (int i = 0; i < neighborList.size(); i++) {
							try {
								TConfSubBtsneighborlist neighbor = neighborList
										.get(i);
								TConfBtsneighborlist bSNeighborList = TConfBtsneighborlistDAO
										.getInstance().load(
												neighbor.getParentid());
								// The whole parent list is sent, with all of its sub entries
								// reloaded from the DAO, not only the matching entry.
								bSNeighborList.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO
										.getInstance().getByParentid(
												neighbor.getParentid());
								ResourceConstant.logger
										.info("send neighborlist info to bts(ne_id):="
												+ neighbor.getParentid());
								bts
										.syncconfHandoffBTSneighborlist(
												-100L,
												bSNeighborList,
												new Vector<>());
							} catch (Exception e1) {
								ResourceConstant.logger.info(e1);
							}
						}
					} catch (Exception e) {
						ResourceConstant.logger.info(e);
					}
				}

				public void runIt(Object[] args) {
					this.run();
				}
			};

			ThreadPoolManager.getInstance().runIt(job);
			// Codes 0 and -1 are accepted; any other code becomes an exception.
			if (ret != 0 && ret != -1)
				throw new Exception("BTS return Error");

		}
		catch(Exception e){
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		}
	
	}

	@Override
	public void setScgmaskInSubordinateEMS(long btsid, int subcarriergroupmask) throws Exception  {
		Airlink ag = null;
		BTSConfiguration btsconf = corbaClient.getBTSConfiguration();
		try {
				ag = btsconf.getAirlink(btsid, corbaClient.getSessionId());
				// When the mask already matches, no CORBA write is made.
				if(ag.subcarriergroupmask == subcarriergroupmask)
					return;
				ag.subcarriergroupmask = subcarriergroupmask;
				btsconf.cfgAirlink(ag, corbaClient.getSessionId());

		} catch (CorbaAgentException e) {
			if (e.errno.value() == ErrNo.ERR_AUTHORIZATION.value()) {
				corbaClient.relogin();
			}
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		} catch (Exception e) {
			SyncFreqAutoAdjustConfig.getSYNCFREQADJUST_LOGGER().info(e);
			throw e;
		}		
	}

	// milliseconds of arc to degrees
	private float long2float(Long gpspoint) {
		// Integer division splits the value into whole degrees, minutes and seconds, so sub-second
		// parts are dropped: 3723000 gives 1 + 2/60 + 3/3600 ≈ 1.0342.
		return gpspoint / (3600 * 1000) + (gpspoint / (60 * 1000)) % 60 / 60f
				+ (gpspoint / 1000) % 60 / 3600f;
	}

	// seconds of arc to degrees
	private float corbaLong2float(Long gpspoint) {
		// This is the same split on whole seconds: 3723 gives 1 + 2/60 + 3/3600 ≈ 1.0342.
		return gpspoint / 3600 + (gpspoint / 60) % 60 / 60f
				+ ((gpspoint) % 60) / 3600f;
	}


	/**
	 * Returns null, not an exception, when no row has this BTS id.
	 */
	private Long getIdByBTSId(Long paramLong) throws Exception {
		TConfBtsGerneral tConfBtsGerneral = TConfBtsGerneralDAO.getInstance()
				.getByBTSID(paramLong);

		if (tConfBtsGerneral == null)
			return null;
		else
			return tConfBtsGerneral.getId();
	}

	private BTS getBTS(long btsID) throws Exception {

		_RootDAO.initialize();

		// Looks up the row by its Id, not by BTS id. It then uses that row's BTS id, NE type and
		// versions to obtain the BTS object.
		List<?> lstTmp = TConfBtsGerneralDAO.getInstance().find(
				"from TConfBtsGerneral s where s.Id=" + btsID);
		// When no row is found, it throws BTSCannotFoundException carrying the given id.
		if (lstTmp.size() == 0) {
			BTSCannotFoundException btscannotfoundexception = new BTSCannotFoundException();
			btscannotfoundexception.setBtsId(btsID);
			throw btscannotfoundexception;
		} else {
			TConfBtsGerneral tConfBtsGerneral = (TConfBtsGerneral) lstTmp.get(0);
			TRmNe tTRmNe = TRmNeDAO.getInstance().load(tConfBtsGerneral.getId());
			return BEModule.getInstance().getBTS(tConfBtsGerneral.getBtsId(),
					tTRmNe.getNeType(), tConfBtsGerneral.getSoftwareversion(),
					tConfBtsGerneral.getHardwareversion());
		}
	}
}
