/*
 * Handles a base station in the connected state. Incoming messages go to the shared
 * registration-notify handling, and doAction does the entry work based on the state being left.
 * From BtsBeforeInitState it posts two alarm-clear events and then runs the configuration
 * synchronizer. From BtsInitState it clears the station's faults and alarms, updates its general
 * data and sets up repeater weak-fault reporting. After either branch, it reads the serial number
 * where this is supported.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultClear;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.front.datacomm.Message;

public class BtsConnectedState extends AbstractBtsState {

    public BtsConnectedState(DtBTS dtBts) {
        super(dtBts);
    }

    @Override
    public void receiveMsg(Message msg) {
        processRegistNotify(msg);
    }

    @Override
    public void doAction(BtsState fromState) {
        // The two branches exclude each other. Any other previous state skips straight to the
        // serial-number read at the end.
        if (fromState instanceof BtsBeforeInitState) {
            try {
                // 告警清除
                TFlEvent dbEvent = new TFlEvent();
                String alarmClear = BEUtil.getInstance().getResource("alarmclear");
                dbEvent.setContent(alarmClear + BEUtil.getInstance().getAlarmResource(10003L));
                dbEvent.setEntityTypeId(new Long(0));
                dbEvent.setFaultCode(new Long(10003L));
                dbEvent.setFaultType(AlarmCodeUtil.getType(dbEvent.getFaultCode()));
                dbEvent.setNeId(new Long(dtBts.getNeId()));
                dbEvent.setSeverity(new Integer(5));
                dbEvent.setTime(new Long(System.currentTimeMillis()));
                FaultProcessorFactory.process(dbEvent);
                // 告警清除
                TFlEvent dbEvent1 = new TFlEvent();
                String alarmClear1 = BEUtil.getInstance().getResource("alarmclear");
                dbEvent1.setContent(alarmClear1 + BEUtil.getInstance().getAlarmResource(10001L));
                dbEvent1.setEntityTypeId(new Long(0));
                dbEvent1.setFaultCode(new Long(10001L));
                dbEvent1.setFaultType(AlarmCodeUtil.getType(dbEvent1.getFaultCode()));
                dbEvent1.setNeId(new Long(dtBts.getNeId()));
                dbEvent1.setSeverity(new Integer(5));
                dbEvent1.setTime(new Long(System.currentTimeMillis()));
                FaultProcessorFactory.process(dbEvent1);
                BEModule.BE_FAULT_LOGGER.config("bts disconnected alarm clear, btsid:" + dtBts.getID());
            } catch (Exception ex) {
                BEModule.BE_SYS_LOGGER.info(ex);
            }

            try {
                // If the server configuration lacks this entity type and software version, the
                // pair is put in the unchecked-version map, keyed by version then type, only while
                // the synchronizer runs. The finally block removes it whether or not the run
                // throws.
                BTS bts = BEModule.getInstance().getBTS(dtBts.getID(), dtBts.getNetypeid(), dtBts.getSoftwareversion(), dtBts.getHardwareversion());
                boolean isUnChecked = ServerConfConst.getInstance().hasVersion(bts.getEntitytype(), bts.getSoftwareVersion()) ? false : true;
                try {
                    if (isUnChecked) {
                        ServerConfConst.getInstance().getUnCheckedVersionMap().put(bts.getSoftwareVersion() + bts.getEntitytype(), bts.getEntitytype());
                    }
                    bts.runConfigurationSynchronizer(dtBts.getNeId(), true);
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    if (isUnChecked) {
                        ServerConfConst.getInstance().getUnCheckedVersionMap().remove(bts.getSoftwareVersion() + bts.getEntitytype());
                    }
                }
            } catch (Exception ex) {
            }
        } else if (fromState instanceof BtsInitState) {
            // All faults for this NE are cleared first. The stored general data then gets boot-up
            // data source 1; a failed load or update is only logged, and the steps after it still
            // run.
            FaultClear.clearOneBTS(new Long(dtBts.getNeId()));
            try {
                TConfBtsgeneraldata btsgeneraldata = TConfBtsgeneraldataDAO.getInstance().load(new Long(dtBts.getNeId()));
                btsgeneraldata.setBootupdatasource(new Integer(1));
                TConfBtsgeneraldataDAO.getInstance().update(btsgeneraldata);
            } catch (Exception ex) {
                BEModule.BE_SYS_LOGGER.info(ex);
            }
            dtBts.clearAllAlarms();
            BEModule.getInstance().getAlarmTask().process();
            IRptManager manager = new RptManager();
            try {
                // A non-zero result is wrapped in a BTSErrcodeException and reported as a
                // "repeater_weak_fault" sync failure, the same path taken when the call throws.
                int confRptWeekFault = manager.confRptWeekFault(dtBts.getNeId(), BEModule.getInstance().getConfig().getBEUserID());
                if (confRptWeekFault != 0) {
                    AlarmCodeUtil.alarmSyncFailed("repeater_weak_fault", dtBts.getNeId(), new BTSErrcodeException(confRptWeekFault));
                }
            } catch (Exception ex) {
                AlarmCodeUtil.alarmSyncFailed("repeater_weak_fault", dtBts.getNeId(), ex);
                BEModule.BE_CONF_LOGGER.info(ex);
            }
        }
        // Runs for every previous state, but only fetches the serial number when the NE type and
        // software version support the BTSSerialNo item.
        if (ServerConfConst.getInstance().isConfigSupportByConfId(dtBts.getNetypeid(), "BTSSerialNo", dtBts.getSoftwareversion())) {
            try {
                BEModule.getInstance().getBTS(dtBts.getID(), dtBts.getNetypeid(), dtBts.getSoftwareversion(), dtBts.getHardwareversion()).getBTSSerialNo();
            } catch (Exception ex) {
                BEModule.BE_SYS_LOGGER.info(ex);
            }
        }
    }
}
