package com.pelromex.mcwill.ems.be.platform.bts;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuCalibrationSetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAcl;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlink;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBTSRepeater;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBillingdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsgeneraldata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsneighborlist;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCommonChannelParam;
import com.pelromex.mcwill.ems.be.platform.data.BuConfR3r5Carrier;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetRsp;

/**
 * Each getter sends one or more get requests to a single BTS through the front and turns the
 * decoded reply into a config entity. A nonzero action result from the BTS is rethrown as error
 * 19, carrying the BTS result code.
 */
public class BTSV1  implements BTS{

	/**
	 * Every request in this class goes out through this sender, so it must be set before any
	 * getter runs.
	 */
	CommandSender sender;

	@Override
	public synchronized TConfAclTotal getACL() throws BERequestException {
		// The BTS is looked up again on every call, so a BTS removed from the status table fails
		// at once with error 1, before anything is sent.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// This check runs outside the try block, so anything it throws skips convertException and
		// the BTS state update below.
		checkVersion("ACL");


		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// The ACL is read as exactly three replies, and all three must be present before
			// BuConfAcl.convert is called.
			ACLGetRsp[] rsp = new ACLGetRsp[3];
			ACLGetReq req = new ACLGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);



			// The same request, with the same transaction ID, is encoded and sent three times.
			// Each reply fills the next slot, so the order of rsp[0..2] is the order the replies
			// arrive.
			for(int i=0;i<3;i++) {
			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data,String.valueOf(trans),true);

			rsp[i] = new ACLGetRsp(null);
			rsp[i].decode(result);
			// The version table is updated before the result is checked, so a failing reply is
			// still recorded.
			updateTddConfControlTableVersion("ACL", rsp[i].getActionResult());

			// One failed reply aborts the whole ACL read, and any replies already received are
			// discarded.
			if (rsp[i].getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp[i].getActionResult());
			}
			}


			return BuConfAcl.convert(new ACLGetRsp[]{rsp[0],rsp[1],rsp[2]});

		} catch (Exception e) {
			// Every failure is normalised here. Error 16 moves a BTS from state 0 to state 1, and
			// a BTS already in any other state is left as it is.
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	
	@Override
	public synchronized TConfR3R5Carrier getR3r5Carrier() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}

		// The carrier getter checks and records its version under the "Airlink" key, the same key
		// getAirlink uses.
		checkVersion("Airlink");
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

			R3r5BsCarrierGetRsp  rsp = new R3r5BsCarrierGetRsp (null);

			R3r5BsCarrierGetReq req = new R3r5BsCarrierGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Airlink", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			return BuConfR3r5Carrier.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}

	
	}
	
	
	

	@Override
	public synchronized TConfCommonChannelSettings getCommonChannelParams() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("N=1ParametersSetting");

	
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			CommonChannelParamGetRsp rsp = new CommonChannelParamGetRsp(null);
			CommonChannelParamGetReq req = new CommonChannelParamGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("N=1ParametersSetting", rsp.getActionResult());
				
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
		

			return BuConfCommonChannelParam.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}

	
	

	@Override
	public synchronized TConfAirlink getAirlink() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		

		checkVersion("Airlink");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			AirlinkGetRsp rsp = new AirlinkGetRsp(null);
			AirlinkGetReq req = new AirlinkGetReq(null);
			
			// The small-package and micro-BTS requests reuse the main Airlink transaction ID, so
			// all three exchanges share one ID.
			SmallPkgChGetReq req1 = new SmallPkgChGetReq(null);
			SmallPkgChGetRsp rsp1 = new SmallPkgChGetRsp(null);
			
			MicroBTSSendGetReq req2 = new MicroBTSSendGetReq(null);
			MicroBTSSendGetRsp rsp2 = new MicroBTSSendGetRsp(null);
			
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			
			req1.setBtsID(bts.getID());
			req1.setTransID(trans);
			
			req2.setBtsID(bts.getID());
			req2.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Airlink", rsp.getActionResult());
			
			// Only the main Airlink reply is required. If it fails, the optional parts are never
			// requested.
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						67,
						rsp.getActionResult());
			}

				// optional part: any failure leaves rsp1 as null
				try{
					// A failed version check here only drops this optional part. The main Airlink
					// data is still returned.
					checkVersion("smallpackage");
					
					byte[] data1 = req1.encode();
					byte[] result1 = sender.synconfig_bts(frontip, btsip, data1, String.valueOf(trans), true);

					rsp1.decode(result1);
					updateTddConfControlTableVersion("smallpackage", rsp1.getActionResult());
					
					// A nonzero result counts as an error only when isSupport accepts it. Either
					// way, any exception in this block only sets rsp1 to null.
					if(isSupport(rsp1.getActionResult())&& 
						rsp1.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
						throw new BERequestException(19,
								107,
								rsp.getActionResult());
					}
				}catch(Exception e1){
					// BuConfAirlink.convert must accept a null small-package reply.
					rsp1=null;
					
				}
				
				// optional part: any failure leaves rsp2 as null
				try{
					// Same rule as the small-package part: a failure here only drops this part and
					// never fails the whole call.
					checkVersion("microbts_signalsend");
					
					byte[] data2 = req2.encode();
					byte[] result2 = sender.synconfig_bts(frontip, btsip, data2, String.valueOf(trans), true);

					rsp2.decode(result2);
					updateTddConfControlTableVersion("microbts_signalsend", rsp2.getActionResult());
					
					if(isSupport(rsp2.getActionResult())&& 
						rsp2.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
						throw new BERequestException(19,
								1912,
								rsp.getActionResult());
					}
				}catch(Exception e1){
					
					// BuConfAirlink.convert must also accept a null micro-BTS reply.
					rsp2=null;
					
				}
				
					// The result can hold the main reply alone, or with either or both optional
					// replies.
					return BuConfAirlink.convert(rsp, rsp1, rsp2);
			
			
		
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}

		checkVersion("AirlinkMiscellaneousSettings");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			AirlinkMiscellaneousGetRsp rsp = new AirlinkMiscellaneousGetRsp(null);
			AirlinkMiscellaneousGetReq req = new AirlinkMiscellaneousGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("AirlinkMiscellaneousSettings", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			return BuConfAirlinkmiscellaneousset.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBillingdata getBillingdata() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("BillingPolicy");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BillingDataGetRsp rsp = new BillingDataGetRsp(null);
			BillingDataGetReq req = new BillingDataGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("BillingPolicy", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
		
			return BuConfBillingdata.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBtsgeneraldata getBtsgeneraldata() throws BERequestException {
		// Unlike the other getters, general data has no version check and no version table update.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BTSGeneralDataGetRsp rsp = new BTSGeneralDataGetRsp(null);
			BTSGeneralDataGetReq req = new BTSGeneralDataGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
		

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			// The decoded reply is not recorded in the version table, only checked for a nonzero
			// result.
			rsp.decode(result);
		
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
			return BuConfBtsgeneraldata.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBtsneighborlist getBtsneighborlist() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		// The neighbour list and the handoff neighbour list share the "NeighbourList" version key,
		// so reading either one updates the same entry.
		checkVersion("NeighbourList");
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

			BTSNeighborListGetRsp rsp = new BTSNeighborListGetRsp(null);
			BTSNeighborListGetReq req = new BTSNeighborListGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("NeighbourList", rsp.getActionResult());
		
			
			// A nonzero result here is converted to error 19, the same as in the other getters.
			if (rsp.getActionResult() != 0) { 
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
	
			return BuConfBtsneighborlist.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	@Override
	public synchronized HandOffBTSNeighborListGetRsp getHandoffBtsneighborlist() throws BERequestException {
	

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("NeighbourList");
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			HandOffBTSNeighborListGetRsp rsp = new HandOffBTSNeighborListGetRsp(null);
			HandOffBTSNeighborListGetReq req = new HandOffBTSNeighborListGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			// Written under the same key as getBtsneighborlist.
			updateTddConfControlTableVersion("NeighbourList", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
			return rsp;
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	@Override
	public TConfRepeater getRepeater() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// As in the other getters, a version check failure here propagates without going through
		// convertException.
		checkVersion("Repeater");

		
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BTSRepeaterGetRsp rsp = new BTSRepeaterGetRsp(null);
			BTSRepeaterGetReq req = new BTSRepeaterGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Repeater", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
		
			return BuConfBTSRepeater.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfCalibrationSetting getCalibrationSetting() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// Calibration uses its own "CalibrationGeneral" version key, separate from the other
		// settings.
		checkVersion("CalibrationGeneral");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			CalibrationSettingGetRsp rsp = new CalibrationSettingGetRsp(null);
			CalibrationSettingGetReq req = new CalibrationSettingGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("CalibrationGeneral", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}

			return BuCalibrationSetting.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
}
