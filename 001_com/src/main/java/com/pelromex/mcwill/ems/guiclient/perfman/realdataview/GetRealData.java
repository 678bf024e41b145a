/*
 * Pairs each entry of a TDdPerfParam list with a random Double in a new RealRequestData.
 * getRealData records the topic name first, then returns the realData field as it stands. An
 * exception in the loop, such as an element that is not a TDdPerfParam, is logged to perfLogger
 * instead of thrown. The start and stop request methods have empty bodies.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.ArrayList;
import java.util.HashMap;

public class GetRealData {

    private HashMap realData;

    private String topicName;

    private IElement entity;

    private BTS bts;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public HashMap getRealData(ArrayList paramList, String topicName) {
        this.topicName = topicName;
        try {
            for (int i = 0; i < paramList.size(); i++) {
                RealRequestData request = new RealRequestData();
                request.setParamId(((TDdPerfParam) paramList.get(i)).getId());
                request.setParamValue(new Double(Math.random()));
            }
        } catch (Exception e) {
            ClientConst.perfLogger.info(e);
        }
        return realData;
    }

    public void startRequestGetReal() throws Exception {
    }

    public void stopRequestGetReal() throws Exception {
    }
}
