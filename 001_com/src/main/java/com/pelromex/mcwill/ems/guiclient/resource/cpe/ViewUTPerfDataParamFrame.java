/*
 * Supplies the performance-data pieces to the terminal parameter window. getUTDataFrame creates a
 * ViewUTPerfDataFrame for the same selection, and showUTData hands it the request message,
 * temporary topic name and JMS creator before calling its actionEvent. getRequestMessage builds a
 * GetUTPerfReq addressed by base station id and EID.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;
import java.util.Observer;

public class ViewUTPerfDataParamFrame extends ViewUTDataParamFrame {
	APLogger logger = APLoggerFactory.getInstance().getLogger("client",
			10);
	public ViewUTPerfDataParamFrame(Object selectCPE) {
		super(selectCPE);
		setHelpFileName("resource"+File.separator+"cpeperfdataparam.html");
		setTitle(FrameCommon.getProperty("perfmanview", "paramdata.title"));
	}

	public Observer getUTDataFrame() {
		return new ViewUTPerfDataFrame(selectCPE);
	}

	public void showUTData(Observer utDataFrame) {
		// The frame must be the ViewUTPerfDataFrame that getUTDataFrame creates; the setters run
		// first, giving it the values its dispose uses to stop the real-time task.
		ViewUTPerfDataFrame frame=(ViewUTPerfDataFrame)utDataFrame;
		frame.setMessage(message);
		frame.setTempTopicName(tempTopicName);
		frame.setTempJMSCreator(tempJMSCreator);
		frame.actionEvent();
	}

	public Message getRequestMessage() {
		long btsID = -1;
		long eid = -1;
		// A CPE selection is read directly; anything else is cast to TConfCpe.
		if (selectCPE instanceof CPE) {
			CPE cpe = (CPE) selectCPE;
			btsID = cpe.getBtsId();
			eid = cpe.getEid();
		} else {
			TConfCpe cpe = (TConfCpe) selectCPE;
			btsID = cpe.getBtsId();
			eid = cpe.getEid();
		}

		GetUTPerfReq utperfReq = new GetUTPerfReq(null);
		utperfReq.setBtsID(btsID);
		utperfReq.setEID(eid);
		return utperfReq;
	}
}
