/*
 * Drives the first data download to a base station. doAction runs the configuration synchronizer
 * with the software version marked unchecked. If that did work, or the fault-init switch is on, it
 * sends a download-finished request and raises alarm 10003 on a non-zero result. The reDownload
 * flag, set after each doAction and cleared on leaving, lets one later download notification rerun
 * doAction. A boot-up notification instead reports status 0 to the front end.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedRsp;

public class BtsInitState extends AbstractBtsState {

    /**
     * Written without the lock in doAction and onLeave but read and cleared under it in
     * receiveMsg; volatile makes those unlocked writes visible.
     */
    private volatile boolean reDownload = false;

    public BtsInitState(DtBTS dtBts) {
        super(dtBts);
    }

    @Override
    public void receiveMsg(Message msg) {
        if (msg.getMoc() == BTSBootUpNotification.MOC) {
            CommandSender sender = new CommandSender();
            try {
                sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 0, dtBts.getBtsPublicIp(), dtBts.getBtsPublicPort(),
                        Message.convertIpStrtoULong(dtBts.getSoftwareversion()), true);
                // The status is stored locally only after the send succeeds; a failure is logged
                // and leaves the stored state unchanged.
                dtBts.setBTSState(0);
            } catch (Exception ex) {
                BEModule.BE_SYS_LOGGER.info(ex);
            }
        } else if (msg.getMoc() == BTSDataDownloadNotification.MOC) {
            boolean rd = false;
            // Testing and clearing under the lock means two notifications arriving together
            // trigger at most one rerun. The rerun itself runs outside the lock.
            synchronized (this) {
                if (reDownload) {
                    reDownload = false;
                    rd = true;
                }
            }
            if (rd) {
                doAction(this);
            }
        }
    }

    @Override
    public void doAction(BtsState fromState) {
        try {
            BTS bts = BEModule.getInstance().getBTS(dtBts.getID(), dtBts.getNetypeid(), dtBts.getSoftwareversion() + "", dtBts.getHardwareversion() + "");
            boolean doBPM = false;
            try {
                // Unlike BtsConnectedState, the version is always marked unchecked here, whatever
                // the server configuration says.
                ServerConfConst.getInstance().getUnCheckedVersionMap().put(bts.getSoftwareVersion() + bts.getEntitytype(), bts.getEntitytype());
                doBPM = bts.runConfigurationSynchronizer(dtBts.getNeId(), false);
            } catch (Exception ex) {
                throw ex;
            } finally {
                ServerConfConst.getInstance().getUnCheckedVersionMap().remove(bts.getSoftwareVersion() + bts.getEntitytype());
            }
            if (doBPM || BEModule.getInstance().getConfig().isAllow_fault_init_switch()) {
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                DatadownloadFinishedReq dfr = new DatadownloadFinishedReq(null);
                dfr.setBtsID(dtBts.getID());
                dfr.setTransID(transID);
                CommandSender client = new CommandSender();
                // The same transID goes into the request and, as a string, into the synchronous
                // call. The raw reply bytes are then decoded as the response.
                byte[] dfrf_rst = client.synconfig_bts(dtBts.getFront().getIP(), dtBts.getIP(), dfr.encode(), String.valueOf(transID), true);
                DatadownloadFinishedRsp dfrsp = new DatadownloadFinishedRsp(null);
                dfrsp.decode(dfrf_rst);
                if (dfrsp.getActionResult() != 0) {
                    TFlEvent dbEvent = new TFlEvent();
                    dbEvent.setContent(BEUtil.getInstance().getAlarmResource(10003L) + "-" + BEUtil.getInstance().getErrorCodeDesc(dfrsp.getActionResult()));
                    dbEvent.setEntityTypeId(new Long(0));
                    dbEvent.setFaultCode(new Long(10003L));
                    dbEvent.setFaultType(AlarmCodeUtil.getType(dbEvent.getFaultCode()));
                    dbEvent.setNeId(new Long(dtBts.getNeId()));
                    dbEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(dbEvent.getFaultCode()).intValue()));
                    dbEvent.setTime(new Long(System.currentTimeMillis()));
                    FaultProcessorFactory.process(dbEvent);
                }
            }
        } catch (Exception ex) {
            BEModule.BE_SYS_LOGGER.info(ex);
        } finally {
            // Re-arms the flag even when synchronisation or the request failed, so the next
            // download notification retries.
            reDownload = true;
        }
    }

    @Override
    public void onLeave() {
        this.reDownload = false;
    }
}
