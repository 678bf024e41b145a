/*
 * Maps each requested BTS id to a status code at the same position. An unknown BTS gets 2, and any
 * other BTS gets its display state. BTSs in state 0 are checked together with one isBTSInAlarm
 * call, and each NeId that call returns changes that position to 5.
 */
package com.pelromex.mcwill.ems.corbaagent.north;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.north.north_resPOA;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResImpl extends north_resPOA {
    public int[] getBTSStatus(long[] btsids) throws com.pelromex.mcwill.ems.north.NorthIfException {
        int[] status = new int[btsids.length];
        // NeId of each normal BTS -> its index in the result
        Map exists_bts_alarms_index = new HashMap();
        for(int i=0; i<btsids.length; i++){
            DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsids[i]);
            if(bts==null){
                status[i]=2;
            }else{
                status[i]=bts.getDisplayBtsState();
                if(status[i]==0){
                    // If two requested ids share a NeId, only the later index is kept, so the
                    // earlier one stays 0 even when that element is in alarm.
                    exists_bts_alarms_index.put(bts.getNeId(), i);
                }
            }
        }
        Object[] bts_alarms = exists_bts_alarms_index.keySet().toArray(new Long[]{});
        // Skips the alarm query when no BTS is in state 0.
        if(bts_alarms.length>0){
            Iterator alarms=new NetElementManager().isBTSInAlarm((Long[])bts_alarms).iterator();
            while(alarms.hasNext())
                status[ ((Integer)exists_bts_alarms_index.get((Long)alarms.next())).intValue() ]=5;
        }
        return status;
    }
}
