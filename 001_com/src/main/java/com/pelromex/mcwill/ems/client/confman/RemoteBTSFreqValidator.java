/*
 * Checks whether two neighbouring base stations may use their start frequencies together, given
 * each station's remote flag. The three public checks gather their inputs differently: stored
 * values for one pair, a proposed frequency index for one station against all its neighbours, or a
 * proposed flag against all its neighbours. Each check passes its inputs to the private
 * comparison. Configuration comes from the ConfigDataModel singleton, and each neighbour's type
 * comes from a getNetElement call made through MBeanAdaptor. A pair passes when the flags match or
 * when the converted mid frequencies are far enough apart.
 */
package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.util.Iterator;
import java.util.List;

public class RemoteBTSFreqValidator {
    public RemoteBTSFreqValidator() {
    }

    /**
     * Compares the stored settings of a station and one neighbour. Both remote flags and both
     * start frequency indexes are read from ConfigDataModel, while the two station types come from
     * the caller. If any of the four lookups returns null, the getter call on it throws
     * NullPointerException.
     */
    public static boolean validateNeighborRemoteBtsFreq(Long neId,
                                                        int neTyp,
                                                        Long neighborNeId,
                                                        int neighborNeTyp) throws
            Exception {

        ConfigDataModel model = ConfigDataModel.getInstance();
        TConfRemoteBts remoteBts1 = model.getRemoteBtsConf(neId);
        TConfRemoteBts remoteBts2 = model.getRemoteBtsConf(neighborNeId);

        TConfRfconf bts1RfConf = model.getTConfRfconf(neId);
        TConfRfconf bts2RfConf = model.getTConfRfconf(neighborNeId);

        return validateRemoteBtsFreq(remoteBts1.getFlag(),
                                     bts1RfConf.getStartfreqindex(),
                                     neTyp,
                                     remoteBts2.getFlag(),
                                     bts2RfConf.getStartfreqindex(),
                                     neighborNeTyp);

    }

    /**
     * Tests a proposed start frequency index for neId against every entry in its neighbour list.
     * The station's own stored remote flag is paired with freqIndex, and each neighbour
     * contributes its stored flag, its stored start index and its live type. The loop returns
     * false at the first conflicting neighbour, and true if none conflict, which includes an empty
     * list.
     */
    public static boolean validateRemoteBtsFreqModify(Long neId,
                                                      Integer neType,
                                                      Long freqIndex) throws
            Exception {
        GetResource res = new GetResource();
        ConfigDataModel model = ConfigDataModel.getInstance();
        TConfBtsneighborlist btsneighborlist = model.getBtsneighborlistConf(neId);
        TConfRemoteBts remoteBts1 = model.getRemoteBtsConf(neId);


        List lst = btsneighborlist.lstTConfSubBtsneighborlist;
        Iterator iter = lst.iterator();
        boolean result = true;
        TConfSubBtsneighborlist conf=null;
        while (iter.hasNext()) {
            conf = (TConfSubBtsneighborlist) iter.next();
            TConfRemoteBts remoteBts2 = model.getRemoteBtsConf(conf.getNeighborId());
            TConfRfconf bts2RfConf = model.getTConfRfconf(conf.getNeighborId());

            // The neighbour's type is fetched for each entry because the frequency conversion
            // depends on it. The call is made by operation name, with one Long parameter.
            BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(res, "getNetElement", new Object[] {conf.getNeighborId()}, new String[] {"java.lang.Long"});

            int neighborNeType=bts.getType();
            result=validateRemoteBtsFreq(remoteBts1.getFlag(),
                                         freqIndex ,
                                         neType,
                                         remoteBts2.getFlag(),
                                         bts2RfConf.getStartfreqindex(),
                                         neighborNeType);
            if(result==false)
            {
                return result;
            }
        }


        return true;
    }

    /**
     * Works like validateRemoteBtsFreqModify but for a flag change: the proposed remoteFlag is
     * paired with the station's stored start index, and every neighbour is checked in the same
     * way, stopping at the first conflict.
     */
    public static boolean validateRemoteBtsFlagModify(Long neId,
                                                      Integer neType,
                                                      Integer remoteFlag) throws
            Exception {
        GetResource res = new GetResource();
        ConfigDataModel model = ConfigDataModel.getInstance();
        TConfBtsneighborlist btsneighborlist = model.getBtsneighborlistConf(neId);


        TConfRfconf bts1RfConf = model.getTConfRfconf(neId);


        List lst = btsneighborlist.lstTConfSubBtsneighborlist;
        Iterator iter = lst.iterator();
        boolean result = true;
        TConfSubBtsneighborlist conf=null;
        while (iter.hasNext()) {
            conf = (TConfSubBtsneighborlist) iter.next();
            TConfRemoteBts remoteBts2 = model.getRemoteBtsConf(conf.getNeighborId());
            TConfRfconf bts2RfConf = model.getTConfRfconf(conf.getNeighborId());

            BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(res, "getNetElement", new Object[] {conf.getNeighborId()}, new String[] {"java.lang.Long"});

            int neighborNeType=bts.getType();
            result=validateRemoteBtsFreq(remoteFlag,
                                         bts1RfConf.getStartfreqindex(),
                                         neType,
                                         remoteBts2.getFlag(),
                                         bts2RfConf.getStartfreqindex(),
                                         neighborNeType);
            if(result==false)
            {
                return result;
            }
        }


        return true;
    }


    // BTSs with differing remote flags must have mid frequencies more than 5 apart
    private static boolean validateRemoteBtsFreq(Integer remoteFlg1,
                                                 Long freq1,
                                                 int bts1Type,
                                                 Integer remoteFlg2,
                                                 Long freq2,
                                                 int bts2Type) throws Exception {
        // Matching flags need no spacing, so the frequencies are never converted in that case.
        // Both flags are unboxed, so a null flag throws NullPointerException.
        if (remoteFlg1.intValue() == remoteFlg2.intValue()) {
            return true;
        }
        else
        {
            // One converter serves both stations, so its type must be set before each conversion;
            // converting freq2 while it is still set to bts1Type would give the mid frequency for
            // the wrong kind of station.
            FreqConvertUtil freqConvertUtil=new FreqConvertUtil();
            freqConvertUtil.setBtsType(bts1Type);
            double freqMid1=freqConvertUtil.getMidFreqValue(freq1);
            freqConvertUtil.setBtsType(bts2Type);
            double freqMid2=freqConvertUtil.getMidFreqValue(freq2);
            // The band is inclusive. With freqMid1 = 100.0, a freqMid2 of 95.0, 100.0 or 105.0
            // fails, while 94.9 or 105.1 passes. The test is symmetric, so swapping the two
            // stations gives the same answer.
            if(freqMid2<=(freqMid1+5)&&freqMid2>=(freqMid1-5)){
                return false;
            }
            else
            {
               return true;
            }
        }
    }
}
