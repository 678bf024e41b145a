package com.pelromex.mcwill.ems.be.platform.bts;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.ConfNotSupportException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

/**
 * BTS Control Class
 *
 */
public class BTSV1 implements BTS {
	CommandSender sender;

	/**
	 * Loads the stored configuration with the given id, compares it with the values read back from
	 * the base station, and returns two slots: [0] the comparison text as formatted by
	 * convertResult, [1] the loaded entity, which syncByConfId later takes under the same entity
	 * name. An unknown entity name throws ConfNotSupportException.
	 */
	private Object[] getVerifyResult(String entityName, long confId) throws Exception {
		Object result[] = new Object[2];
		String result1 = null;
		if (entityName.equals("GPS")) {
			TConfGpsdata g = TConfGpsdataDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareGpsdata(g, getGpsdata());
			result[0] = convertResult(result1);
			result[1] = g;
		} else if (entityName.equals("Layer1General")) {
			TConfL1generalsetting l1generalsetting = TConfL1generalsettingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareL1generalsetting(l1generalsetting, getL1generalsetting());
			result[0] = convertResult(result1);
			result[1] = l1generalsetting;
		} else if (entityName.equals("PerformanceLogging")) {
			TConfPerflogging perflogging = TConfPerfloggingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.comparePerflogging(perflogging, getPerflogging());
			result[0] = convertResult(result1);
			result[1] = perflogging;
		} else if (entityName.equals("Airlink")) {
			TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(new Long(confId));
			// The Airlink child lists are loaded by parent id in Id order. Without them the
			// comparison and the later sync would see an empty or stale airlink. confId is a long,
			// so concatenating it into the query can only insert digits.
			airlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().find("from TConfSubAirlinkRarch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().find("from TConfSubAirlinkRrch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().find("from TConfSubAirlinkTch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().find("from TConfSubAirlinkW0 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().find("from TConfSubAirlinkBchN1 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().find("from TConfSubAirlinkRarchN1 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().find("from TConfSubAirlinkRrchN1 s where s.Parentid="+confId + " order by s.Id");
			result1 = VerifyConfigUtil.compareAirlink(airlink, getAirlink());
			result[0] = convertResult(result1);
			result[1] = airlink;
		} else if (entityName.equals("N=1ParametersSetting")) {
			TConfCommonChannelSettings cs = TConfCommonChannelSettingsDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCommonChannelParams(cs, getCommonChannelParams());
			result[0] = convertResult(result1);
			result[1] = cs;
		} else if (entityName.equals("HandoffParametersSetting")) {
			TConfSwitchParam sp = TConfSwitchParamDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareHandoffParams(sp, getHandoffParams());
			result[0] = convertResult(result1);
			result[1] = sp;
		} else if (entityName.equals("RemoteRangingConfiguration"))  // 远程测距
		{
			TConfRanging ranging = TConfRangingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareDistRanging(ranging, getTConfRanging());
			result[0] = convertResult(result1);
			result[1] = ranging;
		} else if (entityName.equals("SDMAConfiguration"))  // SDMA
		{
			TConfSDMA sdma = TConfSDMADAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareSDMA(sdma, getTConfSDMA());
			result[0] = convertResult(result1);
			result[1] = sdma;
		} else if (entityName.equals("BillingPolicy")) {
			TConfBillingdata billingdata = TConfBillingdataDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareBillingdata(billingdata, getBillingdata());
			result[0] = convertResult(result1);
			result[1] = billingdata;
		} else if (entityName.equals("CalibrationData")) {
			TConfCalibrationGeneral calibrationGeneral = TConfCalibrationGeneralDAO.getInstance().load(new Long(confId));
			// Calibration items are ordered by RowIndex, so the comparison and conversion get them
			// in row order.
			calibrationGeneral.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem s where s.Id.Parentid="+confId + " order by s.Id.RowIndex"));
			result1 = VerifyConfigUtil.compareCalibrationGeneral(calibrationGeneral, getCalibrationGeneral());
			result[0] = convertResult(result1);
			result[1] = calibrationGeneral;
		} else if (entityName.equals("CalibrationGeneral")) {
			TConfCalibrationSetting calibrationSetting = TConfCalibrationSettingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCalibrationSetting(calibrationSetting, getCalibrationSetting());
			result[0] = convertResult(result1);
			result[1] = calibrationSetting;
		} else if (entityName.equals("ResourceManagementPolicy")) {
			TConfResmanagementpolicy resmanagementpolicy = TConfResmanagementpolicyDAO.getInstance().load(new Long(confId));
			// Bandwidth policy rows are attached before the comparison, for the same reason as the
			// Airlink child lists.
			resmanagementpolicy.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().find("from TConfRespolicyBw s where s.Parentid="+confId + " order by s.Id");
			result1 = VerifyConfigUtil.compareResmanagementpolicy(resmanagementpolicy, getResmanagementpolicy());
			result[0] = convertResult(result1);
			result[1] = resmanagementpolicy;
		} else if (entityName.equals("RFEnable"))  // RF Enable
		{
			TConfRfconf rfconf = TConfRfconfDAO.getInstance().load(new Long(confId));
			// RF power settings are ordered by antenna first, then by id, so entries for one
			// antenna stay together.
			rfconf.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs s where s.Parentid="+confId + " order by s.AntennaIndex,s.Id");
			result1 = VerifyConfigUtil.compareRfconf(rfconf, getRfconf());
			result[0] = convertResult(result1);
			result[1] = rfconf;
		} else if (entityName.equals("TemperatureMonitoring")) {
			TConfTemperaturemonitor temperaturemonitor = TConfTemperaturemonitorDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareTemperaturemonitor(temperaturemonitor, getTemperaturemonitor());
			result[0] = convertResult(result1);
			result[1] = temperaturemonitor;
		} else if (entityName.equals("ClusterConfiguration")) {
			TConfCluster cluster = TConfClusterDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCluster(cluster, getTConfCluster());
			result[0] = convertResult(result1);
			result[1] = cluster;
		} else if (entityName.equals("WeakFaultSwitch")) {
			TConfFaultSwitch tcfs = TConfFaultSwitchDAO.getInstance().load(new Long(confId));
			// Both the fault switch and the weak voice fault rows are loaded under the same
			// confId.
			TConfWeakVoiceFault tcwv = TConfWeakVoiceFaultDAO.getInstance().load(new Long(confId));
			List ldi = TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid="+confId + " order by s.Id.Rowindex");
			// The DN rows are appended to whatever the loaded entity already holds, not used to
			// replace it. Only tcfs takes part in the comparison below, so this list is carried
			// for the later sync only.
			tcwv.TConfDnInfos.addAll(ldi);
			// WeakFaultSwitch is the one entry whose result[1] is an array of two objects.
			// syncByConfId casts objs[0] to TConfFaultSwitch and objs[1] to TConfWeakVoiceFault,
			// so the order here must match that cast.
			Object[] objs = new Object[2];
			objs[0] = tcfs;
			objs[1] = tcwv;
			result1 = VerifyConfigUtil.compareWeakFault(tcfs, getTConfFaultSwitch());
			result[0] = convertResult(result1);
			result[1] = objs;
		} else if (entityName.equals("SAGParameterSetting")) {
			TConfBackupSag tabs = TConfBackupSagDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareSAGParam(tabs, getBackupSag());
			result[0] = convertResult(result1);
			result[1] = tabs;
		} else if (entityName.equals("WCPEConfig")) {
			TConfWCPE tcwcpe = TConfWCPEDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareWCPESetting(tcwcpe, getWCPE());
			result[0] = convertResult(result1);
			result[1] = tcwcpe;
		} else if (entityName.equals("PowerSavingConfig")) {
			TConfPowerSaving tcps = TConfPowerSavingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.comparePowerSavingConfig(tcps, getPowerSaving());
			result[0] = convertResult(result1);
			result[1] = tcps;
		} else if (entityName.equals("LocationResource"))
		{
			TConfLocResource reslocbts = TConfLocResourceDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareLocResourceConf(reslocbts, getTConfLocResource());
			result[0] = convertResult(result1);
			result[1] = reslocbts;
		} else {
			throw new ConfNotSupportException(entityName);
		}
		return result;
	}

	/**
	 * Formats the comparison output, which is expected to be XML with a body holding a p and a
	 * table of tr/td rows, as plain text. The p text becomes the first line, then each row becomes
	 * a tab-indented "first cell<TAB>second cell" line. If the input is not readable, or any
	 * expected element or cell is missing, the untrimmed original string is returned unchanged,
	 * because every exception is caught. A null result throws on trim inside the try, so null is
	 * returned as well.
	 */
	private String convertResult(String result) {
		try {
			// A GB2312 XML declaration is prepended and the text is encoded in the same charset,
			// so the parser reads the bytes with the encoding the declaration names. Characters
			// that GB2312 cannot represent are replaced during encoding.
			ByteArrayInputStream is = new ByteArrayInputStream(("<?xml version=\"1.0\" encoding=\"GB2312\"?>\r\n" + result.trim()).getBytes("GB2312"));
			XmlManage xm = new XmlManage();
			if (!xm.read(is)) {
				return result;
			}
			StringBuffer s = new StringBuffer();
			Element eBody = xm.getRootElement().getElement().getChild("body");
			s.append(eBody.getChild("p").getText() + "\r\n");
			Element eTable = eBody.getChild("table");
			List list = eTable.getChildren("tr");
			for (int i = 0; i < list.size(); i++) {
				List list_td = ((Element) list.get(i)).getChildren("td");
				// Only the first two cells of each row are used, and a row with fewer than two
				// cells causes the whole string to fall back to the raw input.
				s.append("\t" + ((Element) list_td.get(0)).getText() + "\t" + ((Element) list_td.get(1)).getText() + "\r\n");
			}
			return s.toString();
		}
		catch (Exception e) {
			return result;
		}
	}

	/**
	 * Pushes a configuration object, as returned in slot [1] of getVerifyResult, to the base
	 * station under confId. The entity names and object types must match those produced by
	 * getVerifyResult, or the cast fails with ClassCastException. Most entries delegate to the
	 * conf* methods with the flag arguments true, false. The return value is the action result
	 * code.
	 */
	private int syncByConfId(String entityName, Object obj, Long confId) throws Exception {
		// This is a scratch list passed to the conf* methods that take one. Its contents are
		// discarded after the call.
		ArrayList ldi = new ArrayList();
		if (entityName.equals("GPS")) {
			TConfGpsdata gpsdata = (TConfGpsdata) obj;
			return confTConfGpsdata(confId, gpsdata, ldi, true, false);
		} else if (entityName.equals("Layer1General")) {
			TConfL1generalsetting l1generalsetting = (TConfL1generalsetting) obj;
			return confTConfL1generalsetting(confId, l1generalsetting, ldi, true, false);
		} else if (entityName.equals("PerformanceLogging")) {
			TConfPerflogging perflogging = (TConfPerflogging) obj;
			return confTConfPerflogging(confId, perflogging, ldi, true, false);
		} else if (entityName.equals("Airlink")) {
			TConfAirlink airlink = (TConfAirlink) obj;
			return confTConfAirlink(confId, airlink, ldi, true, false, false);
		} else if (entityName.equals("N=1ParametersSetting")) {
			return confCommonChannelParams(confId, (TConfCommonChannelSettings) obj, true, false);
		} else if (entityName.equals("HandoffParametersSetting")) {
			return confTConfSwitchParm(confId, (TConfSwitchParam) obj, ldi, true, false);
		} else if (entityName.equals("RemoteRangingConfiguration"))  // 远程测距
		{
			return confTConfRanging(confId, (TConfRanging) obj, ldi, true, false);
		} else if (entityName.equals("SDMAConfiguration"))  // SDMA
		{
			return confTConfSDMA(confId, (TConfSDMA) obj, ldi, true, false);
		} else if (entityName.equals("BillingPolicy")) {
			return confTConfBillingdata(confId, (TConfBillingdata) obj, ldi, true, false);
		} else if (entityName.equals("CalibrationData")) {
			TConfCalibrationGeneral tcg = (TConfCalibrationGeneral) obj;
			// CalibrationData and RFEnable bypass the conf* helpers and send the request directly.
			// The base station is looked up by the entity's own id, not by confId.
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tcg.getId());
			// The request is rejected with BERequestException(1) when the base station is unknown
			// or not connected, before a transaction id is consumed.
			if (bts == null || !bts.isConnected()) {
				throw new BERequestException(1);
			}
			String fid = bts.getFront().getIP();
			String btsid = bts.getIP();
			// The same transaction id is set in the request and passed to the sender as a string,
			// so the reply can be matched to this request.
			int tns = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// The vector is only a scratch argument for convert and is not read afterwards.
			Vector list = new Vector();
			CalibrationGeneralConfReq req = BuConfCalibration.convert(tcg, list);
			CalibrationGeneralConfRsp rsp = new CalibrationGeneralConfRsp(null);
			req.setBtsID(bts.getID());
			req.setTransID(tns);
			// The reply string is decoded into the response object, and its action result is
			// returned as this method's result.
			String rspstr = sender.synconfig_bts(fid, btsid, req.encode(), String.valueOf(tns), true);
			rsp.decode(rspstr);
			return rsp.getActionResult();
		} else if (entityName.equals("CalibrationGeneral")) {
			return confTConfCalibrationSetting(confId, (TConfCalibrationSetting) obj, ldi, true, false);

		} else if (entityName.equals("ResourceManagementPolicy")) {
			return confTConfResmanagementpolicy(confId, (TConfResmanagementpolicy) obj, ldi, true, false, false);

		} else if (entityName.equals("RFEnable"))  // RF Enable
		{
			TConfRfconf tcg = (TConfRfconf) obj;
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tcg.getId());
			if (bts == null || !bts.isConnected()) {
				throw new BERequestException(1);
			}
			String fid = bts.getFront().getIP();
			String btsid = bts.getIP();
			int tns = BEModule.getInstance().getBECRSStatus().getTransactionID();
			RFConfRsp rfConfRsp = new RFConfRsp(null);
			RFConfReq req = BuConfCalibration.convert(tcg, ldi);
			req.setBtsID(bts.getID());
			req.setTransID(tns);
			String rspstr = sender.synconfig_bts(fid, btsid, req.encode(), String.valueOf(tns), true);
			rfConfRsp.decode(rspstr);
			return rfConfRsp.getActionResult();
		} else if (entityName.equals("TemperatureMonitoring")) {
			return confTConfTemperaturemonitor(confId, (TConfTemperaturemonitor) obj, ldi, true, false);
		} else if (entityName.equals("ClusterConfiguration")) {
			return confTConfCluster(confId, (TConfCluster) obj, ldi, true, false);
		} else if (entityName.equals("WeakFaultSwitch")) {
			Object[] objs = (Object[]) obj;
			return confTConfFaultSwitch(confId, (TConfFaultSwitch) objs[0], (TConfWeakVoiceFault) objs[1], ldi, true, false);
		} else if (entityName.equals("SAGParameterSetting")) {
			return confTConfBackupSag(confId, (TConfBackupSag) obj, true, false);
		} else if (entityName.equals("WCPEConfig")) {
			// WCPE, power saving and location resource pass null where the other entries pass the
			// scratch list.
			return confTConfWCPE(confId, (TConfWCPE) obj, null, true, false);
		} else if (entityName.equals("PowerSavingConfig")) {
			return confTConfPowerSaving(confId, (TConfPowerSaving) obj, null, true, false);
		} else if (entityName.equals("LocationResource"))
		{
			return confTConfLocResource(confId, (TConfLocResource) obj, null, true);
		} else {
			throw new ConfNotSupportException(entityName);
		}
	}

}
