/*
 * Reads a base station's system status through a security-checked ResourceConfig "getBtsStatus"
 * call and copies the response fields into a BtsSysStatusRsp carrier object. Index 1 holds the
 * station id as a Long and index 2 the session id. The result is ["0", status] when the response's
 * action result is 0. It is ["1", parsed text] when that result is non-zero, and ["1", message]
 * when the call throws.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.webclient.carrierObject.BtsSysStatusRsp;

import java.util.ArrayList;

public class GetBTSStatus extends TopAction {
	public GetBTSStatus() {
	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

        Long bts = (Long)param.get(1);
        this.sessionID = (String)param.get(2); 
        
		BtsSysStatusRsp retBtsManageMap = null;

		try {
			ResourceConfig config = new ResourceConfig();
			Object[] paraObjects = new Object[] { bts, sessionID };

			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			GetBtsSysStatusRsp ret = (GetBtsSysStatusRsp) mba.invokeSecurity(
					config, "getBtsStatus", paraObjects, paraTypes);

			// A null response throws NullPointerException here, which is reported through
			// manageException like any other failure.
			int actionResult = ret.getActionResult();

			// A non-zero action result is an error code that ResultParser turns into readable
			// text. No status object is built in that case.
			if (actionResult != 0) {
				String msg = ResultParser.parseResult(actionResult);
				result.add("1");
				result.add(msg);
				return result;
			} else {
                // The response fields are copied one at a time. A field added to
                // GetBtsSysStatusRsp is not returned to the caller unless a matching setter call
                // is added here.
                retBtsManageMap = new BtsSysStatusRsp();
                retBtsManageMap.setAverageFreeDLChannel(ret.getAverageFreeDLChannel());
                retBtsManageMap.setAverageFreePowerUsage(ret.getAverageFreePowerUsage());
                retBtsManageMap.setAverageFreeULChannel(ret.getAverageFreeULChannel());
                retBtsManageMap.setBootsource(ret.getBootsource());
                retBtsManageMap.setCurrentUserNumber(ret.getCurrentUserNumber());
                retBtsManageMap.setDigitalBoardTemperature(ret.getDigitalBoardTemperature());
                retBtsManageMap.setRfMask(ret.getRfMask());
                retBtsManageMap.setSatellitesVisible(ret.getSatellitesVisible());
                retBtsManageMap.setStatellitesTrack(ret.getStatellitesTrack());
                retBtsManageMap.setSyncCardTemperature(ret.getSyncCardTemperature());
                retBtsManageMap.setTimePassedSinceBtsBoot(ret.getTimePassedSinceBtsBoot());
			}
		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		result.add(retBtsManageMap);
		return result;
	}
}
