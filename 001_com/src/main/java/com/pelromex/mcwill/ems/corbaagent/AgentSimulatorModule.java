/*
 * Keeps an in-memory list of TRmBTS records for a simulator, starts it with 20 default instances,
 * and serves ranged reads from it. Every public method is synchronized on the module, so changes
 * to the list and reads of it do not interleave.
 */
package com.pelromex.mcwill.ems.corbaagent;

import com.pelromex.mcwill.ems.corbaagent.common.TRmBTS;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class AgentSimulatorModule {

    public Hashtable htSessionID = new Hashtable();
    public Vector lstTRmBTS = new Vector();

    public AgentSimulatorModule() throws Exception {

        for (int i = 0; i < 20; ++i) {
            TRmBTS btsperf = new TRmBTS();
            lstTRmBTS.add(btsperf);
        }
    }

    public synchronized void addBTS(TRmBTS btsperf) throws Exception {

    }

    public synchronized void updateBTS(TRmBTS btsperf) throws Exception {

    }

    /**
     * Removes a record only when getBTS returns a match for the ID.
     */
    public synchronized void deleteBTS(long btsId) {

        TRmBTS bts = getBTS(btsId);
        if (bts != null) {
            lstTRmBTS.remove(bts);
        }


    }

    public synchronized TRmBTS getBTS(long btsId) {
        return null;
    }

    /**
     * The range is inclusive. With 20 records, startIndex 5 and endIndex 30 clamp to 19 and return
     * 15 records. A start past the end gives an empty list, and a negative start makes Vector.get
     * throw.
     */
    public synchronized List getAllBTS(int startIndex, int endIndex) {
        Vector vct = new Vector();
        int endLoop = endIndex;
        // end index is inclusive, so clamp it to the last valid element
        if (endIndex >= lstTRmBTS.size()) {
            endLoop = lstTRmBTS.size() - 1;
        }

        for (int i = startIndex; i <= endLoop; i++) {
            vct.add(lstTRmBTS.get(i));

        }

        return vct;
    }

    public synchronized long[] getAllBTSID() {

        return new long[lstTRmBTS.size()];
    }

    public synchronized long getBTSCount() {
        return lstTRmBTS.size();

    }
}
