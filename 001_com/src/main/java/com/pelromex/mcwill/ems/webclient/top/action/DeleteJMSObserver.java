/*
 * Stops real-time data delivery to a temporary topic. It removes the topic's JMS registration from
 * RealDataController, wraps the returned Message in a RealNotice marked "stop" and sends that
 * notice through a security-checked RealDataNotice "setNotice" call. Index 1 holds the temporary
 * topic name and index 2 the session id. The result is ["0"] on success or ["1", message] on
 * failure.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.webclient.top.pushlet.RealDataController;

import java.util.ArrayList;

public class DeleteJMSObserver extends TopAction {
	public DeleteJMSObserver() {
	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

        String tmpName = (String)param.get(1);
        this.sessionID = (String)param.get(2); 
        
		try {
			
			// The registration is removed before the notice is sent. If setNotice then fails, the
			// local registration is already gone even though the result reports "1".
			Message rsp = RealDataController.getInstance().removeJms(tmpName);

			RealNotice notice = new RealNotice();
			notice.setContent(rsp);
			notice.setTempTopicName(tmpName);
			notice.setAct("stop");

			Object[] paraObjects = new Object[] {notice, sessionID };

			String[] paraTypes = new String[] { RealNotice.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			RealDataNotice noticeBean = new RealDataNotice();
			mba.invokeSecurity(noticeBean, "setNotice", paraObjects,
					paraTypes);
			
		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		return result;
	}
}
