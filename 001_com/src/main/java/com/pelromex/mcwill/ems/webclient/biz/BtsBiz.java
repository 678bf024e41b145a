/*
 * Contract for looking up a network element by id and checking configuration support.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

public interface BtsBiz {

    public int getcanConfigFromBts(Long neID,String confIds,String sessionId);

    public NetElement getNetElementByNeID(Long neID,String sessionId) throws Exception;

}
