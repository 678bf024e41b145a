package com.pelromex.mcwill.ems.corbaagentimpl.resource.bts;

import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsBasicInfo;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsCorbaException;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsGroupPOA;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;

import java.util.ArrayList;

public class BtsGroupImpl extends BtsGroupPOA {
    /**
     * 获取所有的BTS基本信息
     * @param siteName Site名称
     * @return 各Site下的所有BTS的基本信息
     * @throws BtsCorbaException if fail or no info can be retrieved
     */
    public BtsBasicInfo[] getAllBtsInfo(String siteName) throws BtsCorbaException {
        // The whole site list is converted; any failure, including one bad element, aborts with
        // code 6 and no partial array.
        NetElementManager netMgr = new NetElementManager();
        BtsObjectImpl btsObj = new BtsObjectImpl();

        BtsBasicInfo[] returnInfo = null;
        try {
            ArrayList netElementList = netMgr.getAllBTS(siteName);
            returnInfo = new BtsBasicInfo[netElementList.size()];
            for (int i = 0; i < netElementList.size(); i++) {
                // Each element is cast to BTS; a non-BTS entry throws ClassCastException, reported
                // as code 6.
                returnInfo[i] = btsObj.convertBts2BtsBasicInfo((BTS)netElementList.get(i));
            }
        } catch (Exception ex) {
            throw new BtsCorbaException(6, ex.getLocalizedMessage());
        }

        return returnInfo;
    }////end getAllBtsInfo()

    /**
     * 获取所有BTS的基本信息
     * @param btsIdList BTS的标识
     * @param siteName Site名称
     * @return 各BTS的基本信息
     * @throws BtsCorbaException if fail
     */
    public BtsBasicInfo[] getBtsInfoByIdlist(long[] btsIdList,
                                             String siteName) throws BtsCorbaException {
        // Ids are fetched in order and the first missing or failing id throws, discarding earlier
        // results; output index i matches input index i.
        BtsObjectImpl btsObj = new BtsObjectImpl();
        BtsBasicInfo[] returnInfo = new BtsBasicInfo[btsIdList.length];
        for (int i = 0; i < btsIdList.length; i++) {
            returnInfo[i] = btsObj.getBtsInfo(btsIdList[i], siteName);
        }

        return returnInfo;
    }////end getBtsInfoByIdlist()

    /**
     * 获取所有BTS的运行状态信息
     * @param btsIdList BTS的标识
     * @param siteName Site名称
     * @return 各BTS的状态。共包括普通运行状态和告警运行状态
     * @throws BtsCorbaException if fail
     */
    public int[] getBtsStatus(long[] btsIdList,
                              String siteName) throws BtsCorbaException {
        // Unknown ids do not throw; they yield the default status 2 at their index.
        BtsObjectImpl btsObj = new BtsObjectImpl();
        int[] returnStatus = new int[btsIdList.length];
        for (int i = 0; i < btsIdList.length; i++) {
            returnStatus[i] = btsObj.getBtsStatus(btsIdList[i], siteName);
        }

        return returnStatus;
    }////end getBtsStatus()

    /**
     * 设置所有BTS的基本信息
     * @param btsInfoList BTS的基本信息列表
     * @param siteName Site名称
     * @throws BtsCorbaException if fail
     */
    public void setBtsInfo(BtsBasicInfo[] btsInfoList,
                           String siteName) throws BtsCorbaException {
        // Updates are applied one by one with no rollback, so an exception on entry i leaves
        // entries before i already saved.
        BtsObjectImpl btsObj = new BtsObjectImpl();
        for (int i = 0; i < btsInfoList.length; i++) {
            btsObj.setBtsInfo(btsInfoList[i], siteName);
        }
    }////end setBtsInfo()
}
