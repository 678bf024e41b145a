/*
 * Forwards each SagBiz call to a same-named ResourceManager operation through MBeanAdaptor and
 * casts the result back. Exceptions propagate to the caller.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;

import java.util.ArrayList;
import java.util.List;

public class SagBizImpl implements SagBiz {

    public List queryAllSagInfo(String sessionId) throws Exception {
    	List sagVector = new ArrayList();
        ResourceManager r = new ResourceManager();
        // The result must be an ArrayList, or the cast throws ClassCastException.
        sagVector = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"queryAllSagInfo",new Object[]{sessionId},
        new String[]{"java.lang.String"});
        
		return sagVector;
    }

    public SAGData querySingleSagInfo(int sagid,String sessionId) throws Exception{
    	SAGData  sag = new SAGData();
        ResourceManager r = new ResourceManager();
        
        System.out.print("[queryAllSagInfo:38] begin to call querySingleSagInfo");
        
        // The int id is autoboxed to Integer, matching the declared java.lang.Integer type.
        sag = (SAGData) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"querySingleSagInfo",new Object[]{sagid,sessionId},
        new String[]{"java.lang.Integer","java.lang.String"});
        
		return sag;
    }

    public int SyncBtsSagInfo(long bts_id, String sessionId) throws Exception {
		int retval = 0;
        ResourceManager r = new ResourceManager();

        System.out.print("[queryAllSagInfo:38] begin to call SyncBtsSagInfo");
        // bts_id is autoboxed to Long to match java.lang.Long, and the Integer result is unboxed
        // into retval.
        retval = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"SyncBtsSagInfo",new Object[]{bts_id,sessionId},
	       new String[]{"java.lang.Long","java.lang.String"});
		return retval;
	}

}
