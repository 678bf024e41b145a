package com.pelromex.mcwill.ems.corbaagent;

import com.pelromex.mcwill.ems.be.platform.StatusChange;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

import javax.jms.ObjectMessage;

import org.omg.CORBA.Any;
import org.omg.CosNotification.Property;

public class JMSListener implements Observer  {
    private Hashtable mTopicNames = new Hashtable();
	
	@Override
	public void update(Observable o, Object args) {
		// With the monitor window (-m) args is dereferenced before the try block, so a null
		// argument throws here instead of being logged; without it there is nothing to print on.
		if (CorbaAgent.mCli != null)
			CorbaAgent.mCli.println("JMS object received:" + args.getClass().getName());
		try {
			if (args instanceof ObjectMessage) {
				ObjectMessage conf = (ObjectMessage) args;
				// getObject is called again for each check. Its JMS failures are caught and logged
				// below.
				System.err.println("result recv=" + conf.getObject().getClass().toString());
				if(conf.getObject() instanceof StatusChange) {
					StatusChange sc = (StatusChange)conf.getObject();
					int type = sc.getStatusType();
					// status type 0 is a BTS status change
					if(type == 0) {
						Property[] statuses = null;
		                Property status = null;
		                statuses = new Property[2];
		                Any any = CorbaAgent.mOrb.create_any();
		                // The NeId and Status properties match the layout of the CLI
		                // btsstatechange command, so subscribers see the same event whatever its
		                // source.
		                any.insert_longlong(sc.getId());
		                status = new Property("NeId", any);
		                statuses[0] = status;
		                
		                any = CorbaAgent.mOrb.create_any();
		                any.insert_long(sc.getStatus());
		                status = new Property("Status", any);
		                statuses[1] = status;
		                
		    			// This relies on the agent having started, because it uses the shared ORB
		    			// and the current instance.
		    			CorbaAgent.getInstance().sendBroadcast("resource", "bts_statuschange", statuses);
					}
				}
			}
		} catch (Exception e) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
		}

	}

	public Hashtable getTopicNames() {
		return mTopicNames;
	}
	
}
