/*
 * Raises alarm code 10001 when a base station moves from connected to disconnected. Messages
 * received in this state go to the shared registration-notify handling.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.datacomm.Message;

public class BtsDisconnectedState extends AbstractBtsState {

    public BtsDisconnectedState(DtBTS dtBts) {
        super(dtBts);
    }

    @Override
    public void receiveMsg(Message msg) {
        processRegistNotify(msg);
    }

    @Override
    public void doAction(BtsState fromState) {
        // Entry from any other state does nothing. Unlike the clear events in BtsConnectedState,
        // this event carries the plain alarm text and the severity looked up for its code. A
        // failed post is only logged.
        if (fromState instanceof BtsConnectedState) {
            try {
                TFlEvent dbEvent = new TFlEvent();
                dbEvent.setContent(BEUtil.getInstance().getAlarmResource(10001L));
                dbEvent.setEntityTypeId(new Long(0));
                dbEvent.setFaultCode(new Long(10001L));
                dbEvent.setFaultType(AlarmCodeUtil.getType(dbEvent.getFaultCode()));
                dbEvent.setNeId(new Long(dtBts.getNeId()));
                dbEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(dbEvent.getFaultCode()).intValue()));
                dbEvent.setTime(new Long(System.currentTimeMillis()));
                FaultProcessorFactory.process(dbEvent);
                BEModule.BE_FAULT_LOGGER.config("bts disconnected alarm, btsid:" + dtBts.getID());
            } catch (Exception ex) {
                BEModule.BE_SYS_LOGGER.info(ex);
            }
        }
    }
}
