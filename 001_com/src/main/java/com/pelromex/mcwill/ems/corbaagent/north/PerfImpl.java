/*
 * Returns real-time performance data for one BTS over the north interface. The BTS is looked up in
 * the CRS status. If it is absent or not connected, the call fails with code from_int(2).
 * Otherwise the BTS handle is obtained from BEModule by id, NE type, software version and hardware
 * version, its BSRealTimePerfRsp(0) response is requested, and convert copies that response into
 * the north struct. A NorthIfException is logged and rethrown as is; any other Throwable is logged
 * and reported as from_int(7).
 */
package com.pelromex.mcwill.ems.corbaagent.north;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.north.BSPfDownTS;
import com.pelromex.mcwill.ems.north.BSPfUPTS;
import com.pelromex.mcwill.ems.north.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.north.ErrNo;
import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.north.north_perfPOA;

public class PerfImpl extends north_perfPOA {
    public BSRealTimePerfRsp getBSRealTimePerf(long btsid) throws com.pelromex.mcwill.ems.north.NorthIfException {
        DtBTS btstmp = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
        try{
            if(btstmp==null || !btstmp.isConnected())
                throw new NorthIfException("".getBytes(), ErrNo.from_int(2));
             // The BTS handle is obtained with the type and versions recorded in the status entry,
             // and 0 is passed unchanged to getBSRealTimePerfRsp.
             return convert(BEModule.getInstance().getBTS(btsid, btstmp.getNetypeid(), btstmp.getSoftwareversion(), btstmp.getHardwareversion()).getBSRealTimePerfRsp(0));
        }
        catch(NorthIfException e){
            NorthCommon.NORTH_LOGGER.info(e);
            throw e;
        }
        catch(Throwable e){
            NorthCommon.NORTH_LOGGER.infoThrowable(e);
            throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
        }
    }

    /**
     * Builds new north structs: scalar fields first, then one entry per downlink and uplink
     * element sized from the source arrays, and a new bw array filled from getTotalBW.
     */
    private BSRealTimePerfRsp convert(com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp fe_results) throws Exception {
        BSRealTimePerfRsp perf_result = new BSRealTimePerfRsp();
        perf_result.result=fe_results.getActionResult();
        perf_result.totalUt=fe_results.getTotalUt();
        perf_result.activeMacSession=fe_results.getActiveMacSession();
        perf_result.dnts=new BSPfDownTS[fe_results.getDnts().length];
        // getDnts() is called again for each field, and the loop bound is the length of the array
        // just allocated.
        for(int i=0; i<perf_result.dnts.length; i++){
            perf_result.dnts[i]=new BSPfDownTS();
            perf_result.dnts[i].totalDownPwr=fe_results.getDnts()[i].getTotalDownPwr();
            perf_result.dnts[i].totalTakenPwr=fe_results.getDnts()[i].getTotalTakenPwr();
            perf_result.dnts[i].scgMask=fe_results.getDnts()[i].getScgMask();
        }

        perf_result.upts=new BSPfUPTS[fe_results.getUpts().length];
        for(int i=0; i<perf_result.upts.length; i++){
            perf_result.upts[i]=new BSPfUPTS();
            // Uplink entries are read through public fields, while downlink entries use getters.
            perf_result.upts[i].scgMask=fe_results.getUpts()[i].scgMask;
            perf_result.upts[i].ci=fe_results.getUpts()[i].ci;
        }
        perf_result.bw=new long[fe_results.getTotalBW().length];
        // Copies every bandwidth value into the new array, so the result does not share the source
        // array.
        System.arraycopy(fe_results.getTotalBW(), 0, perf_result.bw, 0, perf_result.bw.length);
        return perf_result;
    }
}
