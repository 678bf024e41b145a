/*
 * Routes messages that come back from base stations. Response messages go to the shared
 * MessageSender. UT upgrade progress notifications are turned into UpgradeUTProgressReq messages
 * and sent by UDP to the address and port held in the station's BTSStatus. The forced-upgrade
 * transaction id takes its own path: it looks up the UT's queued upgrade entry, resolves the file
 * name, sends, and then records the upgrade. On both paths the notification is dropped when the
 * station is unknown or its status is not 0.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTProgressReq;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageSender;
import com.pelromex.mcwill.ems.front.platform.TimedMsgElem;

import java.net.InetAddress;

public class BTSResponseProcessor implements MessageProcessor
{
	public void process(Object message)
	{
		if (message instanceof ResponseMsg) 
		{
			// The same MessageSender singleton performs sendSync for CORBARequestIf.syncRequest,
			// so responses must be handed back to it.
			MessageSender.getInstance().notifyResponse((ResponseMsg)message);
		}
		else if (message instanceof UpgradeUTProgressNoti)
		{
			UpgradeUTProgressNoti upgradeUTProgressNoti = (UpgradeUTProgressNoti)message;
			// Ordinary transactions copy the notification's fields into the request. The
			// forced-upgrade id needs a queue lookup to find the file.
			if (upgradeUTProgressNoti.getUpgrade_transId() != BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID)
			{
				BTSStatus btsStatus = FrontModule.getInstance().getBTSStatus(upgradeUTProgressNoti.getNewbtsid());
	        	// Status 0 is the value setBTSConnected assigns. setIfStatus(STATUS_CONNECTED)
	        	// sets every station to 1, which silences progress relaying until the station is
	        	// refreshed.
	        	if (btsStatus == null || btsStatus.getStatus() != 0) return;
	        	
	        	try
	        	{
	        		// Both setTransID and setTransid receive the same transaction id from the
	        		// notification.
	        		UpgradeUTProgressReq upgradeUTProgressReq = new UpgradeUTProgressReq(null);
	        		upgradeUTProgressReq.setBtsID(upgradeUTProgressNoti.getNewbtsid());
	        		upgradeUTProgressReq.setTransID(upgradeUTProgressNoti.getUpgrade_transId());
	        		upgradeUTProgressReq.setEid(upgradeUTProgressNoti.getEid());
	        		upgradeUTProgressReq.setSeq(upgradeUTProgressNoti.getSeq());
	        		upgradeUTProgressReq.setProgress(upgradeUTProgressNoti.getProgress());
	        		upgradeUTProgressReq.setTransid(upgradeUTProgressNoti.getUpgrade_transId());
	        		upgradeUTProgressReq.setUttype(upgradeUTProgressNoti.getUttype());
	        		upgradeUTProgressReq.setFileNamelength(upgradeUTProgressNoti.getFilenamelen());
	        		upgradeUTProgressReq.setFileName(upgradeUTProgressNoti.getFileName());
	
	        		// The destination comes from the station table, not from wherever the
	        		// notification arrived from.
	        		UdpUtil.getInstance().send(InetAddress.getByName(btsStatus.mIP), btsStatus.mPort, upgradeUTProgressReq);
	        	}
	        	catch(Exception e)
	        	{
	        		// Name resolution or send failures are only logged, and the notification is
	        		// lost.
	        		FrontModule.FRONT_COMM_LOGGER.info(e);
	        	}
			}
			else
			{
				// The EID is the key into the upgrade queue. The entry supplies the uttype and
				// version that asyncRequest stored when it queued the forced upgrade.
				TimedMsgElem upgradFile = FrontModule.getInstance().getUtUpgradeMsgQueue().getInUpgradingUT(new Long(upgradeUTProgressNoti.getEid()));
				BTSStatus btsStatus = FrontModule.getInstance().getBTSStatus(upgradeUTProgressNoti.getNewbtsid());
				
				if (upgradFile == null || btsStatus == null || btsStatus.getStatus() != 0)
	        		return;
	        	try
	        	{
	        		UpgradeUTProgressReq upgradeUTProgressReq = new UpgradeUTProgressReq(null);
	        		upgradeUTProgressReq.setBtsID(upgradeUTProgressNoti.getNewbtsid());
	        		// Keeping the forced-upgrade id means the station's next notification for this
	        		// EID comes back to this branch.
	        		upgradeUTProgressReq.setTransID(BTSRequestProcessor.FORCE_UPGRADE_TRANSACTION_ID);
	        		upgradeUTProgressReq.setEid(upgradeUTProgressNoti.getEid());
	        		upgradeUTProgressReq.setSeq(upgradeUTProgressNoti.getSeq());

	        		// uttype is split back into module and software type, the reverse of
	        		// TypeUtil.getType in asyncRequest. A null result means no file is known, so
	        		// nothing is sent and nothing is recorded.
	        		String fullFileName = FrontModule.getInstance().getUtTypeFilename(TypeUtil.getModulType(upgradFile.uttype),TypeUtil.getSoftwareType(upgradFile.uttype), upgradFile.version);
	        		if (fullFileName != null)
	        		{
	            		// The length counts bytes in the platform default charset, the same bytes
	            		// set on the next line. A multi-byte character therefore counts more than
	            		// once.
	            		upgradeUTProgressReq.setFileNamelength(fullFileName.getBytes().length);
	            		upgradeUTProgressReq.setFileName(fullFileName.getBytes());
	
	            		UdpUtil.getInstance().send(InetAddress.getByName(btsStatus.mIP), btsStatus.mPort, upgradeUTProgressReq);
	            		// The upgrade is recorded only if the send returned without an exception.
	            		FrontModule.getInstance().getUtUpgradeMsgQueue().setUpgradingMsg(upgradeUTProgressNoti.getEid(), upgradeUTProgressNoti.getNewbtsid(), upgradFile.uttype, upgradFile.version);
	        		}
	        	}
	        	catch(Exception e)
	        	{
	        		FrontModule.FRONT_COMM_LOGGER.info(e);
	        	}
        }
		}
	}
}
