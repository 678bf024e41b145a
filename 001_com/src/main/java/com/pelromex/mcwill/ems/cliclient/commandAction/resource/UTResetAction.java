/*
 * Resets one CPE chosen by its EID, given as hexadecimal text through setEid. On an SHLR client
 * the CPE record comes from the resource query model and is reset with its EID and BTS id when its
 * status is 1. Otherwise the CPE object is fetched through the MBean adaptor and reset by its own
 * id when its status is 0. Each path ends with a message in the result, with error code 0 on reset
 * or 1 on any failure.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;

import java.util.ArrayList;
import java.util.List;

public class UTResetAction  extends CLIAbstractAction {
    /**
     * The empty default makes either hex parse throw NumberFormatException, so running without
     * setEid ends in the catch block with code 1.
     */
    private String eid = "";

    public UTResetAction(CLIDataModel model)
    {
        super(model);
    }

    
    
    @Override
    protected void actionExec() {
        this.result.setIsretDataResult(false);
        try
        {
            if(ClientConst.isSHLRClient()){
                List eids = new ArrayList();
                // Radix 16, so "1A" becomes 26; the single EID goes into a one-element list
                // because the query takes a list.
                long eidLong = Long.parseLong(eid, 16);
                eids.add(eidLong);
                
                List cpeInfos = ResourceQueryModel.getInstance().getCpeInfo(eids, 1);
                // An empty list means no CPE has that EID; otherwise only the first record is
                // used.
                if(cpeInfos.size() == 0){
                    this.result.clearOld();
                    this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                    this.result.setErrorcode(1);
                    return;
                } else {
                    TConfCpe cpe = (TConfCpe) cpeInfos.get(0);
                    // Status 1 is the resettable case on this path, while the MBean path below
                    // requires status 0; a null status throws on intValue and lands in the catch
                    // block.
                    if(cpe.getCpestatus().intValue() == 1){
                        ConfigDataModel.getInstance().resetCPE(Long.valueOf(eidLong), cpe.getBtsId());
                        this.result.append(FrameCommon.getProperty("addcpeframe","resetresult_2"));
                        this.result.setErrorcode(0);
                        return;
                    } else {
                        this.result.clearOld();
                        this.result.appendErrorInfo(FrameCommon.getProperty("addcpeframe","resetresult_4"));
                        this.result.setErrorcode(1);
                        return;
                    } 
                }
                
            } else {
                GetResource gr = new GetResource();
                IElement element = (IElement)MBeanAdaptor.getMBeanAdaptor().invoke(gr,"getCPEByEid",new Object[]{Long.parseLong(this.eid,16)},new String[]{"java.lang.Long"});

                if(null != element)
                {
                    CPE cpe = (CPE)element;
                    if(cpe.getStatus() == 0){
                        // This path resets by the CPE's own id rather than by the EID and BTS id.
                        ConfigDataModel.getInstance().resetCPE(cpe.getId());
                        this.result.append(FrameCommon.getProperty("addcpeframe","resetresult_2"));
                        this.result.setErrorcode(0);
                        return;
                    } else {
                        this.result.clearOld();
                        this.result.appendErrorInfo(FrameCommon.getProperty("addcpeframe","resetresult_4"));
                        this.result.setErrorcode(1);
                        return;
                    }
                } else {
                    this.result.clearOld();
                    this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                    this.result.setErrorcode(1);
                    return;
                }
            }
            
        } catch (Exception e) {
            this.result.clearOld();
            manageException(e);
            this.result.setErrorcode(1);
            return;
        }
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

}
