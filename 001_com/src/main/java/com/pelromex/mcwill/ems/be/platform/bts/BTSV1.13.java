package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsSerialNo;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuConfDataservice;
import com.pelromex.mcwill.ems.be.platform.data.BuConfGpsdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfL1generalsetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPerflogging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfResmanagementpolicy;
import com.pelromex.mcwill.ems.be.platform.data.BuConfTemperaturemonitor;
import com.pelromex.mcwill.ems.be.platform.data.BuVlan;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetRsp;
import java.util.List;

/**
 * Reads configuration records from a base station, checks their version and
 * converts them for the caller.
 */
public class BTSV1 implements BTS {
	/**
	 * Sends each encoded request to the front through the CRS IP and returns the raw reply that
	 * the response objects decode. Every method here depends on it being set before the first
	 * call.
	 */
	CommandSender sender;

	/**
	 * Each getter follows the same order. It looks up the BTS, checks the version before any I/O,
	 * builds a request with a fresh transaction ID, sends it synchronously, records the version,
	 * and then rejects any non-zero action result with error 19.
	 */
	@Override
	public synchronized TConfDataservice getDataservice() throws BERequestException {
		// An unknown BTS ID fails at once with error 1, before any version check or network
		// traffic.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("DataService");

		String crip = null, ip = null;
		int transactionID = 0;
		DataServiceGetRsp dsrsp = null;
		DataServiceGetReq dsreq = null;
		RoutingAreaGetRsp rarsp = null;
		RoutingAreaGetReq rareq = null;
		IPv6GetRsp ipv6rsp = null;
		IPv6GetReq ipv6req = null;
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			// The data service, route area and IPv6 requests all carry this one transaction ID, so
			// the three reads belong to one transaction.
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			dsrsp = new DataServiceGetRsp(null);
			dsreq = new DataServiceGetReq(null);
			dsreq.setBtsID(bts.getID());
			dsreq.setTransID(transactionID);

			rarsp = new RoutingAreaGetRsp(null);
			rareq = new RoutingAreaGetReq(null);
			rareq.setBtsID(bts.getID());
			rareq.setTransID(transactionID);

			ipv6rsp = new IPv6GetRsp(null);
			ipv6req = new IPv6GetReq(null);
			ipv6req.setBtsID(bts.getID());
			ipv6req.setTransID(transactionID);

			// The main data service read must succeed. Its non-zero result is raised before the
			// optional parts are requested, so they are never sent after a failed main read.
			dsrsp.decode(sender.synconfig_bts(crip, ip, dsreq.encode(), String.valueOf(transactionID), true));
			// The control table version is updated with the action result before that result is
			// checked, so failed reads are recorded as well.
			updateTddConfControlTableVersion("DataService", dsrsp.getActionResult());
			if (dsrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, dsrsp.getActionResult());
			}
				
			// Route area is optional. Any failure in this block, whether a version check, a
			// transport error or a non-zero result that isSupport accepts, only drops the
			// route-area part. The data service record is still returned, with rarsp passed on as
			// null.
			try {
				checkVersion("RouteArea2");
				rarsp.decode(sender.synconfig_bts(crip, ip, rareq.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("RouteArea2", rarsp.getActionResult());
				// A non-zero result is treated as an error only when isSupport accepts it. Other
				// non-zero results fall through, and the decoded response is still used for
				// conversion.
				if (isSupport(rarsp.getActionResult()) && rarsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, rarsp.getActionResult());
				}
			} catch (Exception e) {
				// Setting the response to null tells BuConfDataservice.convert that this part
				// could not be read. Without it, a partly decoded response would be converted as
				// if it were valid.
				rarsp = null;
				BEModule.BE_CONF_LOGGER.info(e);
			}
			
			// IPv6 follows the same optional rule as route area. Its failure is logged and leaves
			// ipv6rsp null, so one missing part never cancels the other or the main record.
			try {
				checkVersion("DataServiceIPv6");
				ipv6rsp.decode(sender.synconfig_bts(crip, ip, ipv6req.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("DataServiceIPv6", ipv6rsp.getActionResult());
				if (isSupport(ipv6rsp.getActionResult()) && ipv6rsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, ipv6rsp.getActionResult());
				}
			} catch (Exception e) {
				ipv6rsp = null;
				BEModule.BE_CONF_LOGGER.info(e);
			}
			
			return BuConfDataservice.convert(dsrsp, rarsp, ipv6rsp);
		} catch (Exception e) {
			// Every failure, including the error 19 thrown above, passes through convertException.
			// Callers therefore only ever see BERequestException.
			BERequestException bx = BTSGeneral.convertException(e);
			// Error code 16 moves a BTS from state 0 to state 1. Other states are left as they
			// are, so this only changes a BTS that is still in state 0.
			if (bx.getError_code() == 16) {
				// bts cannot be null here, because the method already returned on null, so this
				// check never fails.
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfGpsdata getGpsdata() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("GPS");

		String crip = null, ip = null;
		int transactionID = 0;
		GPSDataGetRsp gsrsp = null;
		GPSDataGetReq gsreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			gsrsp = new GPSDataGetRsp(null);
			gsreq = new GPSDataGetReq(null);
			gsreq.setBtsID(bts.getID());
			gsreq.setTransID(transactionID);

			gsrsp.decode(sender.synconfig_bts(crip, ip, gsreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("GPS", gsrsp.getActionResult());
			if (gsrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, gsrsp.getActionResult());
			}
				
			return BuConfGpsdata.convert(gsrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfL1generalsetting getL1generalsetting() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("Layer1General");

		String crip = null, ip = null;
		int transactionID = 0;
		L1GeneralSettingGetRsp lgrsp = null;
		L1GeneralSettingGetReq lgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			lgrsp = new L1GeneralSettingGetRsp(null);
			lgreq = new L1GeneralSettingGetReq(null);
			lgreq.setBtsID(bts.getID());
			lgreq.setTransID(transactionID);

			lgrsp.decode(sender.synconfig_bts(crip, ip, lgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("Layer1General", lgrsp.getActionResult());
			if (lgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, lgrsp.getActionResult());
			}
				
			return BuConfL1generalsetting.convert(lgrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfPerflogging getPerflogging() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("PerformanceLogging");

		String crip = null, ip = null;
		int transactionID = 0;
		PerfLoggingGetRsp plrsp = null;
		PerfLoggingGetReq plreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			plrsp = new PerfLoggingGetRsp(null);
			plreq = new PerfLoggingGetReq(null);
			plreq.setBtsID(bts.getID());
			plreq.setTransID(transactionID);

			plrsp.decode(sender.synconfig_bts(crip, ip, plreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("PerformanceLogging", plrsp.getActionResult());
			if (plrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, plrsp.getActionResult());
			}
				
			return BuConfPerflogging.convert(plrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfResmanagementpolicy getResmanagementpolicy() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("ResourceManagementPolicy");

		String crip = null, ip = null;
		int transactionID = 0;
		ResManagementPolicyGetRsp rmrsp = null;
		ResManagementPolicyGetReq rmreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			rmrsp = new ResManagementPolicyGetRsp(null);
			rmreq = new ResManagementPolicyGetReq(null);
			rmreq.setBtsID(bts.getID());
			rmreq.setTransID(transactionID);

			rmrsp.decode(sender.synconfig_bts(crip, ip, rmreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("ResourceManagementPolicy", rmrsp.getActionResult());
			if (rmrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, rmrsp.getActionResult());
			}
				
			return BuConfResmanagementpolicy.convert(rmrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfTemperaturemonitor getTemperaturemonitor() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("TemperatureMonitoring");

		String crip = null, ip = null;
		int transactionID = 0;
		TemperatureMonitorGetRsp tmrsp = null;
		TemperatureMonitorGetReq tmreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			tmrsp = new TemperatureMonitorGetRsp(null);
			tmreq = new TemperatureMonitorGetReq(null);
			tmreq.setBtsID(bts.getID());
			tmreq.setTransID(transactionID);

			tmrsp.decode(sender.synconfig_bts(crip, ip, tmreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("TemperatureMonitoring", tmrsp.getActionResult());
			if (tmrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, tmrsp.getActionResult());
			}
				
			return BuConfTemperaturemonitor.convert(tmrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * Unlike the other getters, this one makes no checkVersion call and no control table update.
	 * The RF reply is converted by BuConfCalibration.
	 */
	@Override
	public synchronized TConfRfconf getRfconf() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		String crip = null, ip = null;
		int transactionID = 0;
		RFGetRsp rsp = null;
		RFGetReq req = null;

		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();

			rsp = new RFGetRsp(null);
			req = new RFGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(transactionID);

			rsp.decode(sender.synconfig_bts(crip, ip, req.encode(), String.valueOf(transactionID), true));
			if (rsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, rsp.getActionResult());
			}

			return BuConfCalibration.convert(rsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * This method is not synchronized, unlike the other getters, so it can run at the same time as
	 * them on the same instance.
	 */
	@Override
	public TConfVlan getVlan() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("VLanGroupConfiguration");

		String crip = null, ip = null;
		int transactionID = 0;
		VlanGroupGetRsp vgrsp = null;
		VlanGroupGetReq vgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			vgrsp = new VlanGroupGetRsp(null);
			vgreq = new VlanGroupGetReq(null);
			vgreq.setBtsID(bts.getID());
			vgreq.setTransID(transactionID);
			
			// The stored VLAN row is loaded before the device is queried, because its QinQ flag
			// decides whether a second request is needed.
			TConfVlan tcv = TConfVlanDAO.getInstance().load(new Long(bts.getNeId()));
			vgrsp.decode(sender.synconfig_bts(crip, ip, vgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("VLanGroupConfiguration", vgrsp.getActionResult());
			if (vgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, vgrsp.getActionResult());
			}
				
			// QinQ tags are read only when the stored row has the flag set to 1. Otherwise convert
			// gets null for the tag part. A missing row or a null flag here ends up in the catch
			// block like any other failure.
			if (tcv.getEnableQinQ().intValue() == 1) {
				QinqTagGetRsp qqrsp = new QinqTagGetRsp(null);
				QinqTagGetReq qqreq = new QinqTagGetReq(null);

				qqreq.setBtsID(bts.getID());
				qqreq.setTransID(transactionID);
				// The QinQ request reuses the VLAN transaction ID, and its result is not recorded
				// with updateTddConfControlTableVersion.
				qqrsp.decode(sender.synconfig_bts(crip, ip, qqreq.encode(), String.valueOf(transactionID), true));
				if (qqrsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, qqrsp.getActionResult());
				}
				return BuVlan.convert(vgrsp, qqrsp);
			} else {
				return BuVlan.convert(vgrsp, null);
			}
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfCalibrationGeneral getCalibrationGeneral() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		// General calibration and per-index calibration data share the "CalibrationData" version
		// key.
		checkVersion("CalibrationData");

		String crip = null, ip = null;
		int transactionID = 0;
		CalibrationGeneralGetRsp cgrsp = null;
		CalibrationGeneralGetReq cgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			cgrsp = new CalibrationGeneralGetRsp(null);
			cgreq = new CalibrationGeneralGetReq(null);
			cgreq.setBtsID(bts.getID());
			cgreq.setTransID(transactionID);

			cgrsp.decode(sender.synconfig_bts(crip, ip, cgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("CalibrationData", cgrsp.getActionResult());
			if (cgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, cgrsp.getActionResult());
			}
				
			return BuConfCalibration.convert(cgrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfCalibrationData getCalibrationCalData(int calIndex) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("CalibrationData");

		String crip = null, ip = null;
		int transactionID = 0;
		CalibrationCalDataGetRsp cdrsp = null;
		CalibrationCalDataGetReq cdreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			cdrsp = new CalibrationCalDataGetRsp(null);
			cdreq = new CalibrationCalDataGetReq(null);
			cdreq.setBtsID(bts.getID());
			cdreq.setTransID(transactionID);

			cdrsp.decode(sender.synconfig_bts(crip, ip, cdreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("CalibrationData", cdrsp.getActionResult());
			if (cdrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, cdrsp.getActionResult());
			}
				
			return BuConfCalibration.convertCalibrationCalData(cdrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * This overload uses the cached serial list when it is fresh, and otherwise asks the device
	 * again.
	 */
	@Override
	public List getBTSSerialNo() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		boolean readcache = false;
		// an unknown BTS is reported by getBTSSerialNo(false)
		List serlist = bts == null ? null : bts.getCurrentSerialInfo();
		if (serlist != null && !serlist.isEmpty()) {
			// Only the first entry's timestamp is checked, so the whole list is treated as being
			// as old as that entry.
			TConfBtsSerialNo bsn = (TConfBtsSerialNo)serlist.get(0);
			// cached serial numbers older than one day are read again
			if ((System.currentTimeMillis() - bsn.getTimestamp()) > (86400 * 1000)) {
				readcache = false;
			} else {
				readcache = true;
			}
		}
		
		return getBTSSerialNo(readcache);
	}

	@Override
	public List getBTSSerialNo(boolean readcache) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("BTSSerialNo");

		// A cache read still requires the version check above, but it sends nothing to the device
		// and can return null or an empty list.
		if (readcache) {
			return bts.getCurrentSerialInfo();
		} else {
			String crip = null, ip = null;
			int transactionID = 0;
			BTSSerialNoRsp srsp = null;
			BTSSerialNoReq sreq = null;
			
			try {
				crip = bts.getFront().getIP();
				ip = bts.getIP();
				transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				srsp = new BTSSerialNoRsp(null);
				sreq = new BTSSerialNoReq(null);
				sreq.setBtsID(bts.getID());
				sreq.setTransID(transactionID);

				srsp.decode(sender.synconfig_bts(crip, ip, sreq.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("BTSSerialNo", srsp.getActionResult());
				if (srsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, srsp.getActionResult());
				}
					
				// The response is saved against the NE ID and its parent type, with the current
				// cached list passed along. The list that saveResponse returns is what the caller
				// receives.
				return BuConfBtsSerialNo.saveResponse(srsp, new Long(bts.getNeId())
						, ServerConfConst.getNeParentTypeId(bts.getNetypeid()), bts.getCurrentSerialInfo());
			} catch (Exception e) {
				BERequestException bx = BTSGeneral.convertException(e);
				if (bx.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}
				}
				throw bx;
			}
		}
	}

}
