/*
 * Receives decoded UDP client requests and dispatches each one by operation id and action to a
 * handler. Each handler unpacks tagged parameters, calls ClientService and fills in the response,
 * which is then sent back asynchronously. start() must run after the client port and EMS support
 * service are injected: it registers the codeable tags, reads the server IP, creates the UDP
 * service with this object as its processor, and creates the pending map. Location requests that
 * cannot be answered from stored data are parked in transMap under a transaction id, and
 * notifyResult later completes, sends and removes them.
 */
package com.ixsarex.location.server.communication;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.service.UdpDataProcessor;
import com.ixsarex.common.udp.service.UdpService;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.common.udp.vo.UdpRequestCommand;
import com.ixsarex.common.udp.vo.UdpResponseCommand;
import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.HistoryDataRsp;
import com.ixsarex.location.common.LocationData;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryHistoryLocationReq;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.QueryUtReq;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.SignedLongObject;
import com.ixsarex.location.common.codemode.StringObject;
import com.ixsarex.location.common.util.ListObjectConverter;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.service.ClientService;
import com.ixsarex.location.server.service.EMSSupportService;
import com.ixsarex.location.server.util.LocationConfig;
import com.ixsarex.location.server.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Acts as the UdpDataProcessor for the service created in start(), so every incoming batch of
 * decoded data arrives through process().
 */
public class ClientCommandProcessor implements UdpDataProcessor {
	private Logger log = Logger.getLogger(ClientCommandProcessor.class);

	/**
	 * Set in start(); maps codeable class names to wire tags, and every parameter lookup in the
	 * handlers depends on it.
	 */
	private TagUtil tagutil = null;
	private ClientService clientservice = null;
	/**
	 * Parsed with Integer.parseInt in start(), so a missing or non-numeric value makes start()
	 * throw before the UDP service exists.
	 */
	private String clientport = null;
	/**
	 * Replaced in start() by the DNSS configuration value, so anything set through the setter
	 * beforehand is overwritten.
	 */
	private String serverip = null;
	/**
	 * Injected dependency; start() reads the "serverIp" value from it, so it must be set first.
	 */
	private EMSSupportService emsSupportService = null;
	public void setEmsSupportService(EMSSupportService emsSupportService) {
		this.emsSupportService = emsSupportService;
	}

	/**
	 * Responses waiting for an asynchronous location result, keyed by the transaction id returned
	 * by ClientService; filled by process2_1 and process12_1 and emptied only by notifyResult.
	 */
	private Map<Integer, UdpResponseCommand> transMap = null;

	/**
	 * Created in start() and used for every reply, both immediate ones in process and deferred
	 * ones in notifyResult.
	 */
	private UdpService udpService;

	/**
	 * The retry setting is a JVM-wide system property, so it is in place before start() builds the
	 * UDP service and also applies to any other async UDP user in the same process.
	 */
	public ClientCommandProcessor() {
		// 设置异步udp请求不重发
		System.getProperties().setProperty("udpasync_retrytime", "0");
	}

	/**
	 * Order matters: tags must be registered before any request is parsed, and the UDP service is
	 * created only after the server IP has been read.
	 */
	public void start() throws Exception {
		this.tagutil = TagUtil.getInstance();
		ResourceBundle bundle = ResourceBundle
				.getBundle("com.ixsarex.location.common.tag");
		// Loads tag-to-class bindings from the resource bundle; getTagByClassName lookups in every
		// handler rely on this registration.
		this.tagutil.registerCodeables(bundle);
		int port = Integer.parseInt(clientport);
		// 从DNSS配置中读取服务IP
		serverip = emsSupportService.getDnssShellConfigValue("serverIp");
		// Passing this as the processor routes received datagrams into process().
		udpService = new DefaultUdpServiceImpl(this, serverip, port);
		transMap = new ConcurrentHashMap<Integer, UdpResponseCommand>();
	}

	@SuppressWarnings("unchecked")
	public void process(List<UdpData> datas) {
		if (datas.size() > 0 && datas.get(0) instanceof UdpRequestCommand) {
			UdpRequestCommand req = (UdpRequestCommand) datas.get(0);
			log.info(req.toString());
			int m1 = req.getOperid();
			int m2 = req.getAction();
			// The response is built from the request, and handlers add their result parameters to
			// it before the shared send at the end.
			UdpResponseCommand com = new UdpResponseCommand(req);
			try {
				// The operation id picks the group and the action picks the handler; a known group
				// with an unlisted action still reaches the send below with no handler run.
				switch (m1) {
				case 0x01:
					if (m2 == 0x01) {
						// 0x0101 login
						process1_1(req, com);
					} else if (m2 == 0x02) {
						// 0x0102 心跳
						process1_2(req, com);
					} else if (m2 == 0x03) {
						// 0x103 退出登录
						process1_3(req, com);
					}
					break;

				case 0x02:
					// Handler 2_1 either adds a stored LocationData or parks the response in
					// transMap; with no LocationData present the method returns without sending,
					// leaving the reply to notifyResult.
					if (m2 == 0x01) {
						// UT定位
						this.process2_1(req, com);
						if (com.getParmObjectsByTag(tagutil
								.getTagByClassName(LocationData.class.getName())) == null)
							// 数据库中没有数据，不返回，等待定位上报
							return;
						else
							break;
					}
					// 其他action继续按0x03处理

				case 0x03:
					// Reached by operation 0x03 and, through fall-through, by operation 0x02 with
					// a non-0x01 action; for example 0x02/0x02 runs process3_2 and adds a beacon.
					if (m2 == 0x01) {
						// 0x0301 查询beacon
						process3_1(req, com);
					} else if (m2 == 0x02) {
						// 0x0302 增加beacon
						process3_2(req, com);
					} else if (m2 == 0x03) {
						// 0x0303 修改beacon
						process3_3(req, com);
					} else if (m2 == 0x04) {
						// 0x0304 删除beacon
						process3_4(req, com);
					}
					break;

				case 0x04:
					// Any other action falls through into the 0x05 block, so 0x04/0x02 runs
					// process5_2 and adds a UT group.
					if (m2 == 0x01) {
						// 0x0401 查询shlr,ut
						process4_1(req, com);
						break;
					}
					// 其他action继续按0x05处理

				case 0x05:
					switch (m2) {
					case 0x01:
						this.process5_1(req, com);
						break;
					case 0x02:
						this.process5_2(req, com);
						break;
					case 0x03:
						this.process5_3(req, com);
						break;
					case 0x04:
						this.process5_4(req, com);
						break;
					}

					break;

				case 0x06:
					switch (m2) {
					case 0x01:
						this.process6_1(req, com);
						break;
					case 0x05:
						this.process6_5(req, com);
						break;
					}

					break;

				case 0x07:
					switch (m2) {
					case 0x01:
						this.process7_1(req, com);
						break;
					}
					break;

				case 0x08:
					// 查询所有UT类型
					switch (m2) {
					case 0x01:
						this.process8_1(req, com);
						break;
					}
					break;

				case 0x09:
					// 某个UT的多基站校准信息
					switch (m2) {
					case 0x01:
						this.process9_1(req, com);
						break;
					}
					break;

				case 0x0a:
					// 单基站的定位校准信息
					switch (m2) {
					case 0x01:
						this.process10_1(req, com);
						break;
					}
					break;

				case 0x0b:
					// 查询SAG信息
					switch (m2) {
					case 0x01:
						this.process11_1(req, com);
						break;
					}
					break;
				case 0x0c:
					// 查询某个UT最新的定位信息
					switch (m2) {
					// Same rule as 0x02/0x01: the UTFlagID echoed into the response does not
					// count, and only an added LocationData lets the reply go out now.
					case 0x01:
						this.process12_1(req, com);
						if (com.getParmObjectsByTag(tagutil
								.getTagByClassName(LocationData.class.getName())) == null)
							// 数据库中没有数据，不返回，等待定位上报
							return;
						else
							break;
					}
					break;
				case 0x0d:
					// UT Flag ID list
					switch (m2) {
					case 0x01:
						this.process13_1(req, com);
						break;
					case 0x02:
						this.process13_2(req, com);
						break;
					}
					break;
				case 0x0e:
					// 查询历史/当前定位信息
					switch (m2) {
					case 0x01:
						this.process14_1(req, com);
						break;
					case 0x02:
						this.process14_2(req, com);
						break;
					}
					break;
				case 0x0f:
					// After its handler this case runs into default, which only breaks, so the
					// response is sent like the others.
					switch (m2) {
					case 0x01:
						this.process15_1(req, com);
						break;
					}

				default:
					break;
				}
				// Reached by every handled request except parked location queries, including
				// requests whose action matched no handler.
				udpService.sendDataAsync(com);
				log.info(com.toString());
			} catch (LocationException e) {
				// Service errors are reported as result 1 with the exception's own code; a failure
				// while sending this error reply is swallowed.
				com.setResult(1);
				com.setErrorcode(e.getCode());
				try {
					udpService.sendDataAsync(com);
					log.info(com.toString());
				} catch (Exception ex) {
				}
			} catch (Exception e) {
				// Any other failure, such as a missing parameter (null or short array) or a
				// parameter of the wrong class in handlers without their own try block, is
				// reported as UNKNOWN_ERR.
				log.info(e.toString());
				com.setResult(1);
				com.setErrorcode(LocationError.UNKNOWN_ERR);
				try {
					udpService.sendDataAsync(com);
					log.info(com.toString());
				} catch (Exception ex) {

				}
			}
		}

	}

	/**
	 * Completes a parked response when the asynchronous location result for transid arrives. A
	 * result of 0 marks success and appends data if it is non-null; any other value becomes the
	 * error code. An unknown or already answered transid sends nothing.
	 */
	public void notifyResult(int transid, int result, Codeable data) {
		UdpResponseCommand com;
		log.info("transid=" + transid + ",code=" + result + "data="
				+ data);
		try {
			com = transMap.get(transid);
			if (com != null) {
				if (result == 0) {
					com.setResult(0);
					if (data != null)
						com.addParmObject(data);
				} else {
					com.setResult(1);
					com.setErrorcode(result);
				}
				udpService.sendDataAsync(com);
				log.info(com.toString());
			}
		} catch (Exception e) {
			log.error(e.getLocalizedMessage());
		} finally {
			// Removing in finally clears the entry even when the send fails, so each parked
			// response is completed at most once.
			transMap.remove(transid);
		}
	}

	public String getClientport() {
		return clientport;
	}

	public void setClientport(String clientport) {
		this.clientport = clientport;
	}

	public String getServerip() {
		return serverip;
	}

	/**
	 * Has no lasting effect if called before start(), which overwrites the field with the DNSS
	 * value.
	 */
	public void setServerip(String serverip) {
		this.serverip = serverip;
	}

	public ClientService getClientservice() {
		return clientservice;
	}

	public void setClientservice(ClientService clientservice) {
		this.clientservice = clientservice;
	}

	/**
	 * Expects at least four string parameters in order and passes their values to login; the
	 * returned token goes back as a StringObject. Fewer than four strings throws and is reported
	 * as UNKNOWN_ERR.
	 */
	private void process1_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		Codeable[] ids = req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()));

		String token = clientservice.login(((StringObject) ids[0]).getValue(),
				((StringObject) ids[1]).getValue(),
				((StringObject) ids[2]).getValue(),
				((StringObject) ids[3]).getValue());
		rsp.setResult(0);
		StringObject result = new StringObject();
		result.setValue(token);
		rsp.addParmObject(result);

	}

	/**
	 * The first string is passed to heartBeat as the token; nothing is added to the response,
	 * which is sent as constructed.
	 */
	private void process1_2(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		Codeable[] ids = req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()));
		clientservice.heartBeat(((StringObject) ids[0]).getValue());
		return;

	}

	/**
	 * The first string is the token to log out; success is result 0 with no parameters.
	 */
	private void process1_3(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		Codeable[] ids = req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()));

		clientservice.logout(((StringObject) ids[0]).getValue());
		rsp.setResult(0);

		return;

	}

	/**
	 * Answers a UT location query from the last three seconds of stored history when possible,
	 * otherwise issues a live location request and parks the response. The first long is the UID
	 * and an optional second long is the PID, which defaults to 1.
	 */
	private void process2_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		Codeable[] ids = req.getParmObjectsByTag(tagutil
				.getTagByClassName(LongObject.class.getName()));
		long clientUID = ((LongObject) ids[0]).getValue();
		long clientPID = 1L;
		if (req.getParmObjectsByTag(
				tagutil.getTagByClassName(LongObject.class.getName())).length > 1)
			clientPID = ((LongObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(LongObject.class.getName()))[1])
					.getValue();
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();

		
		// Any property value starting with "1" (for example "1" or "10") enables test mode, which
		// returns fixed longitude and latitude values with the current time and skips the database
		// and device.
		if (LocationConfig.getInstance().getProperty("location.istest")
				.startsWith("1")) {
			LocationData ldata = new LocationData();
			ldata.setTimestamp(System.currentTimeMillis());
			ldata.setUid(clientUID);
			GPSData tempGpsData = new GPSData();
		
			tempGpsData.setLongitude(116.3705);
			tempGpsData.setLatitude(39.949);
			ldata.setGpsData(tempGpsData);
			rsp.addParmObject(ldata);
			rsp.setResult(0);
			return;
		}

		// 下面先查数据库中例设备的最后定位结果数据
		HistoryDataReq hreq = new HistoryDataReq();
		// Queries page 1 with up to 100 entries over the window [now - 3000 ms, now], filtered to
		// this single UT.
		hreq.setCurPage(1);
		hreq.setEndTime(System.currentTimeMillis());
		hreq.setStartTime(System.currentTimeMillis() - 3000);
		hreq.setPageNumber(100);
		hreq.setQueryByUt(true);
		// With no second long parameter the PID stays 1, so the query is by UID; an explicit PID
		// of 1 behaves the same way.
		hreq.setQueryByUID(clientPID == 1L);
		List<LongObject> utlist = new ArrayList<LongObject>();
		LongObject lo = new LongObject();
		lo.setValue(clientUID);
		utlist.add(lo);
		hreq.setUtList(utlist);
		HistoryDataRsp hdatas = clientservice.historyDataQuery(hreq, session);
		// Requires a total above 1 and takes the entry at index total - 1; for example a total of
		// 3 returns the entry at index 2, while a total of 1 still triggers a live request.
		if (hdatas.getTotalNumber() > 1) {
			// 数据库中查到数据后，立刻返回
			rsp.addParmObject((LocationData) hdatas.getHisLocDataList().get(
					hdatas.getTotalNumber() - 1));

		} else {
			// 下面发定位请求
			int transid = clientservice.locationrequest(clientUID, clientPID,
					session);
			// Parked response: the dispatcher finds no LocationData and returns, and notifyResult
			// sends it when the transaction id is reported.
			transMap.put(transid, rsp);
		}

	}

	/**
	 * The first signed long is the site id and the first string is the session; the beacon list is
	 * wrapped in a ListObject for encoding.
	 */
	private void process3_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		Codeable[] ids = req
				.getParmObjectsByTag(tagutil
						.getTagByClassName(SignedLongObject.class.getName()));
		long siteid = ((SignedLongObject) ids[0]).getValue();
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();

		List<BeaconData> beaconlist = clientservice.queryBeaconlist(siteid,
				session);
		rsp.setResult(0);
		ListObject lo = new ListObject();
		lo.setValue(beaconlist);
		rsp.addParmObject(lo);
	}

	/**
	 * Takes the first BeaconData and the session string and adds the beacon; result 0 on success.
	 */
	private void process3_2(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		BeaconData data = (BeaconData) (req.getParmObjectsByTag(tagutil
				.getTagByClassName(BeaconData.class.getName())))[0];
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();
		clientservice.addBeacon(data, session);
		rsp.setResult(0);
	}

	/**
	 * Takes the first BeaconData and the session string and passes them to updateBeacons.
	 */
	private void process3_3(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		BeaconData data = (BeaconData) (req.getParmObjectsByTag(tagutil
				.getTagByClassName(BeaconData.class.getName())))[0];
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();
		clientservice.updateBeacons(data, session);

	}

	/**
	 * Takes the first BeaconData and the session string and deletes the matching beacons; result 0
	 * on success.
	 */
	private void process3_4(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		BeaconData data = (BeaconData) (req.getParmObjectsByTag(tagutil
				.getTagByClassName(BeaconData.class.getName())))[0];
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();
		clientservice.delBeacons(data, session);
		rsp.setResult(0);

	}

	/**
	 * Passes the first QueryShlrUtReq and the session to queryShlrUt and returns the list in a
	 * ListObject.
	 */
	private void process4_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		QueryShlrUtReq qsreq = (QueryShlrUtReq) (req
				.getParmObjectsByTag(tagutil
						.getTagByClassName(QueryShlrUtReq.class.getName())))[0];
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();
		List shlrutlist = clientservice.queryShlrUt(qsreq,
				session);
		ListObject lo = new ListObject();
		lo.setValue(shlrutlist);
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	@SuppressWarnings("unchecked")
	// 查询UT group
	private void process5_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		int userid = 0;
		String session;
		String tipkey = "";
		try {
			// The signed long is narrowed with intValue, so values outside the int range wrap; for
			// example 4294967297 becomes 1.
			userid = Long
					.valueOf(
							((SignedLongObject) req.getParmObjectsByTag(tagutil
									.getTagByClassName(SignedLongObject.class
											.getName()))[0]).getValue())
					.intValue();
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		List<Codeable> locationList = clientservice.getLocationGroupList(
				userid, session);
		rsp.setResult(0);
		ListObject lo = new ListObject();
		lo.setValue(locationList);
		rsp.addParmObject(lo);

	}

	// 新增一个UT group
	private void process5_2(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		LocationGroup group = null;
		String session = "";
		String errorObject = "";
		try {
			group = (LocationGroup) req.getParmObjectsByTag(tagutil
					.getTagByClassName(LocationGroup.class.getName()))[0];
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		clientservice.addLocationGroup(group, session);
		rsp.setResult(0);
	}

	// 修改UT group
	private void process5_3(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		LocationGroup group = null;
		String session = "";
		String tipkey = "";
		try {
			group = (LocationGroup) req.getParmObjectsByTag(tagutil
					.getTagByClassName(LocationGroup.class.getName()))[0];
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		clientservice.updateLocationGroup(group, session);
		rsp.setResult(0);
	}

	// 删除UT group
	private void process5_4(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		int userid = 0;
		String session;
		String tipkey = "";
		try {
			userid = Long.valueOf(
					((LongObject) req.getParmObjectsByTag(tagutil
							.getTagByClassName(LongObject.class.getName()))[0])
							.getValue()).intValue();
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		clientservice.delLocationGroup(userid, session);
		rsp.setResult(0);

	}

	@SuppressWarnings("unchecked")
	// 查询某个group中的UT列表
	private void process6_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		int groupId = 0;
		String session;
		String tipkey = "";
		try {
			groupId = Long.valueOf(
					((LongObject) req.getParmObjectsByTag(tagutil
							.getTagByClassName(LongObject.class.getName()))[0])
							.getValue()).intValue();
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		List<Long> uidlist = (List<Long>) (clientservice.getUtlistInGroup(
				groupId, session));
		ListObject utlistObj = new ListObject();
		List<LongObject> lolist = new ArrayList<LongObject>();
		for (int i = 0; i < uidlist.size(); i++) {
			LongObject lo1 = new LongObject();
			lo1.setValue(uidlist.get(i));
			lolist.add(lo1);
		}
		utlistObj.setValue(lolist);
		rsp.setResult(0);
		rsp.addParmObject(utlistObj);

	}

	@SuppressWarnings("unchecked")
	// 设置某个group中的UT列表
	private void process6_5(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		int groupId = 0;
		String session;
		String tipkey = "";
		List<Long> pids = new ArrayList<Long>();
		try {
			groupId = Long.valueOf(
					((LongObject) req.getParmObjectsByTag(tagutil
							.getTagByClassName(LongObject.class.getName()))[0])
							.getValue()).intValue();

			List<Codeable> tmp = ((ListObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(ListObject.class.getName()))[0])
					.getValue();
			for (int i = 0; i < tmp.size(); i++)
				pids.add(((LongObject) tmp.get(i)).getValue());
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		// Sets the group's members to the collected ids; an empty list is passed through as is.
		clientservice.setUtListInGroup(groupId, pids, session);
		rsp.setResult(0);

	}

	/**
	 * The decoded HistoryDataReq is passed to the service unchanged, and the HistoryDataRsp is
	 * returned directly rather than wrapped in a ListObject.
	 */
	private void process7_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		HistoryDataReq hreq = null;
		String session;
		String tipkey = "";
		try {
			hreq = (HistoryDataReq) req.getParmObjectsByTag(tagutil
					.getTagByClassName(HistoryDataReq.class.getName()))[0];
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		HistoryDataRsp data = clientservice.historyDataQuery(hreq, session);
		rsp.setResult(0);
		rsp.addParmObject(data);

	}

	@SuppressWarnings("unchecked")
	private void process8_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		String session;
		String tipkey = "";
		try {
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {

			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		List<Codeable> uttypelist = (clientservice
				.getAllUtTypes(session));
		ListObject lo = new ListObject();
		lo.setValue(uttypelist);
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	@SuppressWarnings("unchecked")
	private void process9_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {

		long siteid = 0;
		List<Long> tagIDList = null;
		String session = "";
		String tipkey = "";
		try {
			siteid = ((LongObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(LongObject.class.getName()))[0])
					.getValue();

			tagIDList = ListObjectConverter.getOrginalList((ListObject) req
					.getParmObjectsByTag(tagutil
							.getTagByClassName(ListObject.class.getName()))[0]);

			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		List<Codeable> btscalibinfolist = clientservice.queryMultiBtsCalib(
				siteid, tagIDList, session);
		ListObject lo = new ListObject();
		lo.setValue(btscalibinfolist);
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	@SuppressWarnings("unchecked")
	private void process10_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {

		List<Long> tagIDList = null;
		String session = "";
		String tipkey = "";
		try {

			tagIDList = ListObjectConverter.getOrginalList((ListObject) req
					.getParmObjectsByTag(tagutil
							.getTagByClassName(ListObject.class.getName()))[0]);

			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		List<Codeable> btscalibinfolist = clientservice.querySingleBtsCalib(
				tagIDList, session);
		ListObject lo = new ListObject();
		lo.setValue(btscalibinfolist);
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	/**
	 * A missing session string gives CLIENTPARAM_ERROR; SAG information comes from LocationUtil
	 * and is converted to codeables before wrapping.
	 */
	private void process11_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws Exception {
		String session = "";
		String tipkey = "";
		try {
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		List btscalibinfolist = LocationUtil.getSagInfo();
		ListObject lo = new ListObject();
		lo.setValue(ListObjectConverter.getCodeableList(btscalibinfolist));
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	/**
	 * Adds the requested UTFlagID to the response first, so it is present whether the reply is
	 * sent now or later through notifyResult. Parameter errors are not caught here and reach the
	 * dispatcher's handlers.
	 */
	private void process12_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws LocationException {
		UTFlagID id = (UTFlagID) req.getParmObjectsByTag(tagutil
				.getTagByClassName(UTFlagID.class.getName()))[0];
		rsp.addParmObject(id);

		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();

		if (LocationConfig.getInstance().getProperty("location.istest")
				.startsWith("1")) {
			LocationData ldata = new LocationData();
			ldata.setTimestamp(System.currentTimeMillis());
			// A flag type of 0 selects the UID as the reported id; any other type, for example 1,
			// selects the PID.
			ldata.setUid(id.getUTFlagType() == 0 ? id
					.getUID() : id.getPID());
			GPSData tempGpsData = new GPSData();
	
			tempGpsData.setLongitude(116.3705);
			tempGpsData.setLatitude(39.949);
			ldata.setGpsData(tempGpsData);
			rsp.addParmObject(ldata);
			rsp.setResult(0);
			return;
		}

		// 下面先查数据库中例设备的最后定位结果数据
		QueryHistoryLocationReq hreq = new QueryHistoryLocationReq();
		// Looks back three seconds from now for stored locations of this single UT.
		hreq.setLocEndTime(System.currentTimeMillis());
		hreq.setLocStartTime(System.currentTimeMillis() - 3000);
		hreq.setQueryByUt(true);
		List<UTFlagID> utlist = new ArrayList<UTFlagID>();
		utlist.add(id);
		hreq.setUtFlagIdList(utlist);
		List<Codeable> hdatas = clientservice.queryHistoryLocationQuery(
				hreq, session);
		// Unlike process2_1, a single stored record is enough here, and the last element of the
		// returned list is used.
		if (hdatas.size() > 0) {
			// 数据库中查到数据后，立刻返回
			rsp.addParmObject(hdatas.get(hdatas.size() - 1));

		} else {
			// 下面发定位请求
			int transid = clientservice.queryLocationByUtFlagID(id, session);
			transMap.put(transid, rsp);
		}
	}

	/**
	 * Lists the group's UTs as UTFlagID objects: each id from getUtlistInGroup becomes a flag of
	 * type 1 with that value as its PID.
	 */
	private void process13_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws LocationException {
		int groupId = 0;
		String session;
		String tipkey = "";
		try {
			groupId = Long.valueOf(
					((LongObject) req.getParmObjectsByTag(tagutil
							.getTagByClassName(LongObject.class.getName()))[0])
							.getValue()).intValue();
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		List<Long> uidlist = (List<Long>) (clientservice.getUtlistInGroup(
				groupId, session));
		List<UTFlagID> id = new ArrayList<UTFlagID>();
		for (int ii = 0; ii < uidlist.size(); ii++) {
			UTFlagID tmp = new UTFlagID();
			tmp.setUTFlagType(1);
			tmp.setPID(uidlist.get(ii));
			id.add(tmp);
		}

		ListObject lo = new ListObject();
		lo.setValue(id);
		rsp.setResult(0);
		rsp.addParmObject(lo);

	}

	/**
	 * Replaces a group's UT list using UTFlagID-style entries. The entries are first converted to
	 * PIDs through queryConfCpeByUTFlagIDList.
	 */
	@SuppressWarnings("unchecked")
	private void process13_2(UdpRequestCommand req, UdpResponseCommand rsp)
			throws LocationException {
		int groupId = 0;
		String session;
		String tipkey = "";
		List<Long> pids;
		try {
			groupId = Long.valueOf(
					((LongObject) req.getParmObjectsByTag(tagutil
							.getTagByClassName(LongObject.class.getName()))[0])
							.getValue()).intValue();

			// The conversion runs inside the try block, so a failure in the service lookup is also
			// reported as CLIENTPARAM_ERROR, not with the service's own code.
			List<Codeable> tmp = ((ListObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(ListObject.class.getName()))[0])
					.getValue();
			// 将UTID转换为接入号PID
			List<UTKeyInfo> utids = clientservice.queryConfCpeByUTFlagIDList(tmp);
			pids = new ArrayList<Long>();
			for (UTKeyInfo info : utids)
				pids.add(info.getPid());		
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}

		clientservice.setUtListInGroup(groupId, pids, session);
		rsp.setResult(0);

	}

	/**
	 * Passes the decoded QueryHistoryLocationReq straight to the service and wraps the returned
	 * codeables in a ListObject.
	 */
	@SuppressWarnings("unchecked")
	private void process14_1(UdpRequestCommand req, UdpResponseCommand rsp) {
		QueryHistoryLocationReq hreq = null;
		String session;
		String tipkey = "";
		try {
			hreq = (QueryHistoryLocationReq) req.getParmObjectsByTag(tagutil
					.getTagByClassName(QueryHistoryLocationReq.class.getName()))[0];
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		List<Codeable> data = clientservice.queryHistoryLocationQuery(
				hreq, session);
		rsp.setResult(0);
		ListObject lo = new ListObject();
		lo.setValue(data);
		rsp.addParmObject(lo);

	}

	/**
	 * Same pattern as the history query, but for current locations through
	 * queryCurrentLocationQuery.
	 */
	@SuppressWarnings("unchecked")
	private void process14_2(UdpRequestCommand req, UdpResponseCommand rsp) {
		QueryCurrentLocationReq hreq = null;
		String session;
		String tipkey = "";
		try {
			hreq = (QueryCurrentLocationReq) req.getParmObjectsByTag(tagutil
					.getTagByClassName(QueryCurrentLocationReq.class.getName()))[0];
			session = ((StringObject) req.getParmObjectsByTag(tagutil
					.getTagByClassName(StringObject.class.getName()))[0])
					.getValue();
		} catch (Exception e) {
			rsp.setResult(1);
			rsp.setErrorcode(LocationError.CLIENTPARAM_ERROR);
			return;
		}
		List<Codeable> data = clientservice.queryCurrentLocationQuery(
				hreq, session);
		rsp.setResult(0);
		ListObject lo = new ListObject();
		lo.setValue(data);
		rsp.addParmObject(lo);

	}

	/**
	 * Reads the QueryUtReq and session without its own error handling, and adds the single
	 * codeable returned by queryUt directly, without a ListObject wrapper.
	 */
	private void process15_1(UdpRequestCommand req, UdpResponseCommand rsp)
			throws LocationException {

		QueryUtReq ids = (QueryUtReq) (req.getParmObjectsByTag(tagutil
				.getTagByClassName(QueryUtReq.class.getName())))[0];
		String session = ((StringObject) req.getParmObjectsByTag(tagutil
				.getTagByClassName(StringObject.class.getName()))[0])
				.getValue();

		Codeable data = clientservice.queryUt(ids, session);
		rsp.setResult(0);
		rsp.addParmObject(data);

	}

}
