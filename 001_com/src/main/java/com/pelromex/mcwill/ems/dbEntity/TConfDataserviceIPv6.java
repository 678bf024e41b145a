/*
 * Subclass of the base IPv6 data-service record that adds no fields or behaviour. Each of its
 * three constructors hands its arguments, in the same order, to the base constructor with the
 * matching parameter list. The one-argument form takes only tDataserviceId.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDataserviceIPv6;

public class TConfDataserviceIPv6 extends BaseTConfDataserviceIPv6 {

    public TConfDataserviceIPv6() {
        super();
    }

    /**
     * @param tDataserviceId
     */
    public TConfDataserviceIPv6(Long tDataserviceId) {
        super(tDataserviceId);
    }

    /**
     * @param tDataserviceId
     * @param version
     * @param confIPv6TcpPort
     * @param oMCAddr
     * @param oMCRouteAddr
     * @param oMCPPP
     * @param confIPv6DNS
     */
    public TConfDataserviceIPv6(Long tDataserviceId, Integer version,
                                Long confIPv6TcpPort, Integer oMCAddr, Integer oMCRouteAddr,
                                Integer oMCPPP, Integer confIPv6DNS) {
        super(tDataserviceId, version, confIPv6TcpPort, oMCAddr, oMCRouteAddr,
                oMCPPP, confIPv6DNS);
    }

}
