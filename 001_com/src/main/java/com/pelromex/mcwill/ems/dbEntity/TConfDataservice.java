/*
 * Extends the base data-service record with one extra reference to a TConfDataserviceIPv6 object,
 * held only in this subclass and never passed to a base constructor. The three constructors
 * forward their arguments unchanged and in order to the base. confIPv6 is not touched by any
 * constructor, so it stays null until setConfIPv6 is called.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDataservice;

public class TConfDataservice extends BaseTConfDataservice {

    public TConfDataservice() {
        super();
    }

    public TConfDataservice(Long tbtsId) {
        super(tbtsId);
    }

    public TConfDataservice(Long tbtsId, Integer NQNControlPlane,
                            Integer NQNUserPlane, Integer attenuation1,
                            Integer attenuation2, Integer attenuationPowerPlane,
                            Long confIPv6TcpPort, Long ConfIPv6Vlanip,
                            Integer eNBPowerRangeTag, Integer eMTPowerRangeTag,
                            Integer maxUEPowerLocal, Integer maxUEPowerCPE,
                            Integer powerPlaneSwitch, Integer s1AFEto0dbOpen) {
        super(tbtsId, NQNControlPlane, NQNUserPlane, attenuation1,
                attenuation2, attenuationPowerPlane, confIPv6TcpPort,
                ConfIPv6Vlanip, eNBPowerRangeTag, eMTPowerRangeTag,
                maxUEPowerLocal, maxUEPowerCPE, powerPlaneSwitch,
                s1AFEto0dbOpen);
    }

    /**
     * Callers must set this before relying on getConfIPv6, which otherwise returns null.
     */
    private TConfDataserviceIPv6 confIPv6;

    public TConfDataserviceIPv6 getConfIPv6() {
        return confIPv6;
    }

    public void setConfIPv6(TConfDataserviceIPv6 confIPv6) {
        this.confIPv6 = confIPv6;
    }

}
