/*
 * Contract for reading all SAG records or one by id, and for syncing the SAG information of a BTS.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.List;

public interface SagBiz {
    public List queryAllSagInfo(String sessionId) throws Exception;

    public SAGData  querySingleSagInfo(int sagid,String sessionId) throws Exception;
    
    public int SyncBtsSagInfo(long bts_id,String sessionId) throws Exception;
}
