/*
 * Connects the location server to its front-end processors and to the clients waiting for results.
 * Outgoing commands resolve the target base station through the EMS service, look up the front-end
 * addresses registered for that station's front IP in the heartbeat registry, and pass the message
 * to the FrontDataProcessor. Incoming responses go through notifyLocationResp. It derives a
 * position from the terminal's GPS sentence, from a DOA distance and angle around the station, or
 * from both, stores them, and reports one result to the ClientService by transaction id.
 * Collaborators arrive through setters and must be set before any request or response is handled.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.common.BTSData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.LocationData;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.server.communication.FrontDataProcessor;
import com.ixsarex.location.server.communication.LocationFrontHearBeat;
import com.ixsarex.location.server.dao.DaoFactory;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.message.CommandMsg;
import com.ixsarex.location.server.message.InstructRegisteMsg;
import com.ixsarex.location.server.message.LocationRequestMsg;
import com.ixsarex.location.server.message.LocationResponseMsg;
import com.ixsarex.location.server.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.log4j.Logger;
import org.jfree.util.Log;

public class FrontServiceImpl implements FrontService {

	private FrontDataProcessor frontDataProcessor;

	private ClientService clientservice = null;

	private EMSSupportService emsSupportService = null;

	private LocationCalcService locationCalcService = null;

	private UtKeyInfoQueryService utKeyInfoQueryService = null;

	public UtKeyInfoQueryService getUtKeyInfoQueryService() {
		return utKeyInfoQueryService;
	}

	public void setUtKeyInfoQueryService(
			UtKeyInfoQueryService utKeyInfoQueryService) {
		this.utKeyInfoQueryService = utKeyInfoQueryService;
	}

	public void setLocationCalcService(LocationCalcService locationCalcService) {
		this.locationCalcService = locationCalcService;
	}

	private Logger log = Logger.getLogger(FrontServiceImpl.class);

	private LocationFrontHearBeat locationFrontHearBeat = null;

	public LocationFrontHearBeat getLocationFrontHearBeat() {
		return locationFrontHearBeat;
	}

	public void setLocationFrontHearBeat(
			LocationFrontHearBeat locationFrontHearBeat) {
		this.locationFrontHearBeat = locationFrontHearBeat;
	}

	/**
	 * Reads the key-info service from the ServiceFactory singleton when the object is built, so
	 * the factory must already hold it or the field starts null; the setter can replace it later.
	 */
	public FrontServiceImpl() {
		utKeyInfoQueryService = ServiceFactory.getInstance()
				.getUtKeyInfoQueryService();

	}

	public void setEmsSupportService(EMSSupportService emsSupportService) {
		this.emsSupportService = emsSupportService;
	}

	public void setClientservice(ClientService clientservice) {
		this.clientservice = clientservice;
	}

	/**
	 * A nonzero action result stops processing after the failure notice and the neighbour
	 * registration instructions. Otherwise GPS is preferred over DOA, both positions are saved,
	 * and the client gets code 0 with a position or code 41 without one.
	 */
	public void notifyLocationResp(LocationResponseMsg msg) {
		// 先判断是否成功，根据trans返回各自的属性再做处理
		if (msg.getActionResult() != 0) {
			// 失败时通知客户端，并指示邻区基站进行注册
			clientservice.notifyLocationResult(msg.getTransID(),
					LocationError.GET_UTGPS_ERROR, null);
			try {
				// Each neighbour of the responding station gets its own InstructRegisteMsg,
				// carrying the terminal's eid as pid and a fresh transaction id. An exception on
				// any station is logged and skips the neighbours after it.
				List btsidlist = emsSupportService
						.getBtsNeighborList(msg.getBtsID());
				ListIterator it = btsidlist.listIterator();
				while (it.hasNext()) {

					// A list element that is not a Long throws ClassCastException, which the catch
					// below logs.
					long nbifbtsid = ((Long) it.next()).longValue();
					InstructRegisteMsg itmsg = new InstructRegisteMsg();
					itmsg.setBtsID(nbifbtsid);
					itmsg.setPid(msg.getEid());
					itmsg.setTransID(LocationUtil.getTransId());
					this.sendAsyncMsg(itmsg);
				}
			} catch (Exception e) {
				Log.error("Instruct Registe error:" + e.getMessage());
			}
			return;
		}
		// GPS与DOA数据均为空时直接返回错误，解析GPS前要判断长度不为0
		if (msg.getGpsdata().length() == 0 && msg.getDoaDatalen() == 0) {
			clientservice.notifyLocationResult(msg.getTransID(),
					LocationError.GET_UTGPS_ERROR, null);
			return;
		}
		StringBuffer logstr = new StringBuffer();
		int transID = msg.getTransID();
		long eid = msg.getEid();
		long uid = ServiceFactory.getInstance().getUtKeyInfoQueryService()
				.getUidByPid(eid);
		GPSData gpsdata = null;
		GPSData utgpsdata = null;
		if (msg.getGpsdata().length() > 0) {
			try {
				// Any other LocationException from parsing is swallowed and leaves gpsdata null,
				// so DOA may still supply the position.
				gpsdata = LocationUtil.parseGPGGA(msg.getGpsdata());
			} catch (LocationException ex) {
				if (ex.getCode() == LocationError.UT_NOGPS) {
					// 原因为UTnogps,则需要更新特征点表的gps标志位
					UTFlagID utid = new UTFlagID();
					utid.setPID(eid);
					ServiceFactory.getInstance().getUtKeyInfoQueryService()
							.updateUTGpsInfo(utid, false);
				}
			}
		}
		if (msg.getDoaDatalen() > 0) {
			try {
				double distance = msg.getDOAItem().getDistance();
				int[] antInfo = new int[2];
				try {
					// If the antenna query throws, antInfo keeps its zeros, so antennaType becomes
					// 0 and no rotation is applied.
					antInfo = emsSupportService.queryAntInfo(msg.getBtsID());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				int antennaType = antInfo[0];
				int startOffset = antInfo[1];
				int angle = locationCalcService.doa_cal(msg.getDOAItem()
						.getWeightI(), msg.getDOAItem().getWeightQ(), msg
						.getDOAItem().getW0I(), msg.getDOAItem().getW0Q(),
						antennaType);
				// 基站天线也许不是正北向，这里进行一个旋转矫正，90-startOffset为天线旋转的角度
				List<Long> btsIdList = new ArrayList<Long>();
				btsIdList.add(Long.valueOf(msg.getBtsID()));

				// The station's GPS record is looked up by its id, boxed as Long.
				GPSData btsGpsData = (GPSData) emsSupportService.queryGpsdatas(
						btsIdList).get(msg.getBtsID());
				// Antenna type 0 keeps the raw DOA angle, and any other type adds 90 -
				// startOffset. For example, angle 20 with startOffset 30 becomes 80.
				// calcGpsByDistAndAngle treats 0 degrees as east and 90 as north.
				int calcangle = antennaType == 0 ? angle : angle
						+ (90 - startOffset);
				utgpsdata = locationCalcService.calcGpsByDistAndAngle(
						btsGpsData, distance, calcangle);
			} catch (LocationException e) {
				e.printStackTrace();
			}
		}
		// 存储定位数据
		try {
			// Either position may be null here. A save failure is only logged, so the client is
			// still notified below.
			DaoFactory.getInstance().getLocationDataDao().saveLocationData(eid,
					gpsdata, utgpsdata);
		} catch (Exception e1) {
			Log
					.error("FrontServiceImpl.processLocationRespList:saveLocationData error"
							+ e1.getMessage());
		}
		if (gpsdata == null && utgpsdata == null) {
			// 没有位置信息
			clientservice.notifyLocationResult(transID,
					41, null);
		} else {
			LocationData locationdata = new LocationData();
			locationdata.setEid(eid);
			locationdata.setUid(uid);
			// 有了gps直接用，没有用doa数据
			locationdata.setGpsData(gpsdata != null ? gpsdata : utgpsdata);
			// 这里也买知道是哪个数据了
			locationdata.setLocationDetail(gpsdata != null ? "data:gps;"
					: "data:doa;");
			clientservice.notifyLocationResult(transID, 0, locationdata);
		}
	}

	public void notifyLocationError(int transID, int errorcode) {

		clientservice.notifyLocationResult(transID, errorcode, null);
	}

	/**
	 * Returns the exception's code if the station lookup fails, and FRONT_NOTREG_ERROR if no
	 * front-end is registered for the station's front IP. Otherwise it returns whatever the
	 * processor returns for the send.
	 */
	public int sendLocationRequest(LocationRequestMsg msg) {

		int iret = 0;

		BTSData btsdata = null;
		try {
			btsdata = emsSupportService.queryBtsData(msg.getBtsID());
		} catch (LocationException e) {
			return e.getCode();
		}

		// 查询该地址所在前置机是否有注册
		List addrlist = locationFrontHearBeat.getFrontAddress(btsdata
				.getFrontip());
		if (addrlist == null) {
			return LocationError.FRONT_NOTREG_ERROR;
		}

		iret = frontDataProcessor.sendLocationRequest(msg, addrlist);

		return iret;
	}

	public FrontDataProcessor getFrontDataProcessor() {
		return frontDataProcessor;
	}

	public void setFrontDataProcessor(FrontDataProcessor frontDataProcessor) {
		this.frontDataProcessor = frontDataProcessor;
	}

	/**
	 * An unknown station or an unregistered front-end makes this return without sending anything
	 * or reporting it.
	 */
	private void sendAsyncMsg(CommandMsg msg) {
		BTSData btsdata = null;
		try {
			btsdata = emsSupportService.queryBtsData(msg.getBtsID());
		} catch (LocationException e) {

		}
		if (btsdata == null) {
			return;
		}

		// 查询该地址所在前置机是否有注册
		List addrlist = locationFrontHearBeat.getFrontAddress(btsdata
				.getFrontip());
		if (addrlist == null) {
			return;
		}
		frontDataProcessor.sendAsyncMsg(msg, addrlist);
	}

	/**
	 * Resolves the front-end the same way as sendAsyncMsg and returns the processor's reply bytes,
	 * or null when the station or the front-end cannot be resolved.
	 */
	private byte[] sendSyncMsg(CommandMsg msg) {
		BTSData btsdata = null;
		try {
			btsdata = emsSupportService.queryBtsData(msg.getBtsID());
		} catch (LocationException e) {

		}
		if (btsdata == null) {
			return null;
		}

		// 查询该地址所在前置机是否有注册
		List addrlist = locationFrontHearBeat.getFrontAddress(btsdata
				.getFrontip());
		if (addrlist == null) {
			return null;
		} else
			return frontDataProcessor.sendSyncMsg(msg, addrlist);

	}

}
