/*
 * Parameter frame for viewing diagnostic data of a CPE. It overrides three methods: one returns a
 * new ViewUTDiagDataFrame as the observer, one builds a UTRealTimeGeneralReq from the selected
 * CPE's BTS id and EID, and showUTData passes the inherited message, temp topic name and JMS
 * creator to that frame before calling actionEvent.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;
import java.util.Observer;

public class ViewUTDiagDataParamFrame extends ViewUTDataParamFrame {

	APLogger logger = APLoggerFactory.getInstance().getLogger(
			"client", 10);

	public ViewUTDiagDataParamFrame(Object cpe) {
		super(cpe);
		setHelpFileName("resource" + File.separator + "cpediagdataparam.html");
		setTitle(FrameCommon.getProperty("perfmanview", "paramdata.title"));
	}
	public Observer getUTDataFrame() {
		return new ViewUTDiagDataFrame(selectCPE);
	}

	public void showUTData(Observer utdata) {
		// The cast only succeeds for observers made by getUTDataFrame. The setters run before
		// actionEvent so that the frame's dispose can later stop the same real-time task.
		ViewUTDiagDataFrame realDiagDataMonitor = (ViewUTDiagDataFrame) utdata;
		realDiagDataMonitor.setMessage(message);
		realDiagDataMonitor.setTempTopicName(tempTopicName);
		realDiagDataMonitor.setTempJMSCreator(tempJMSCreator);
		realDiagDataMonitor.actionEvent();
	}

	public Message getRequestMessage() {
		long btsId = 0L;
		long eid = -1L;
		// Any selection that is not a CPE is cast to TConfCpe. Both branches overwrite the
		// defaults of 0 and -1.
		if (selectCPE instanceof CPE) {
			CPE cpeobj = (CPE) selectCPE;
			btsId = cpeobj.getBtsId();
			eid = cpeobj.getEid();
		} else {
			TConfCpe cpeobj = (TConfCpe) selectCPE;
			btsId = cpeobj.getBtsId();
			eid = cpeobj.getEid();
		}

		UTRealTimeGeneralReq req = new UTRealTimeGeneralReq(null);
		
		req.setBtsID(btsId);
		req.setEID(eid);
		return req;
	}
}
