/*
 * Implements SagBiz without any backend, returning newly built SAGData objects with fixed
 * addresses and ids. The requested id and the session are ignored, and syncing returns 0 without
 * doing anything.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.ArrayList;
import java.util.List;

public class SagBizImplMock implements SagBiz {

    /**
     * Builds two records that differ only in id, media and signal address, and TCP EID; their
     * gateway and mask are the same.
     */
    public List queryAllSagInfo(String sessionId) throws Exception {
        List sagvector = new ArrayList();

        SAGData sag1 = new SAGData();

        sag1.setSagid(1l);
        sag1.setStrSagMediaIP("192.168.0.203");
        sag1.setStrSagSignalIP("192.168.0.203");
        sag1.setLSagTcpEID(4353);
        sag1.setStrSagGateWay("192.168.0.254");
        sag1.setStrSagMask("255.255.255.0");
        sagvector.add(sag1);

        SAGData sag2 = new SAGData();

        sag2.setSagid(2l);
        sag2.setStrSagMediaIP("192.168.0.213");
        sag2.setStrSagSignalIP("192.168.0.213");
        sag2.setLSagTcpEID(4354);
        sag2.setStrSagGateWay("192.168.0.254");
        sag2.setStrSagMask("255.255.255.0");
        sagvector.add(sag2);

        return (sagvector);
    }

    /**
     * Always returns a record with the same values as the first one from queryAllSagInfo, whatever
     * sagid is asked for.
     */
    public SAGData querySingleSagInfo(int sagid,String sessionId) throws Exception {
        SAGData sag1 = new SAGData();

        sag1.setSagid(1l);
        sag1.setStrSagMediaIP("192.168.0.203");
        sag1.setStrSagSignalIP("192.168.0.203");
        sag1.setLSagTcpEID(4353);
        sag1.setStrSagGateWay("192.168.0.254");
        sag1.setStrSagMask("255.255.255.0");

        return (sag1);
    }

	public int SyncBtsSagInfo(long bts_id, String sessionId) throws Exception {
		return 0;
	}

}
