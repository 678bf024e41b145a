/*
 * Pairs a network element's id and name with its load balance and handoff settings, both null
 * until assigned.
 */
package com.pelromex.mcwill.ems.dbEntity;

public class HandoffBalancePeriodConfData {

    public Long neid;

    public String neName;

    public TConfLoadBalance balanceConf = null;

    public TConfSwitchParam handoffConf = null;

    public HandoffBalancePeriodConfData(Long neid, String neName) {
        super();
        this.neid = neid;
        this.neName = neName;
    }
}
