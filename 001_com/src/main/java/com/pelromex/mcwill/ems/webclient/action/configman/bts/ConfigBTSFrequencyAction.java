/*
 * Triggers a system-frequency sync through ConfigDataModel.syncconfSysFreq with freqFlag and turns
 * each returned MutiSyncConfigResult into a ConfigResultDisplay for the result page. Each display
 * item holds the NE id, the error code, and a display name looked up through ResourceManagerModel.
 * A failed name lookup keeps the row without a name, while a failure of the sync call itself goes
 * to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ConfigResultDisplay;

import java.util.ArrayList;

public class ConfigBTSFrequencyAction extends ConfigActionSupport
{
    private String configTitle;
    private int freqFlag;
    private ArrayList resultList;
    /**
     * Starts as an empty list rather than null, so the page can read it even when the sync call
     * fails.
     */
    private ArrayList<ConfigResultDisplay> dispList = new ArrayList<ConfigResultDisplay>();
    
    public String execute() throws Exception
    {
        try
        {
            resultList = ConfigDataModel.getInstance().syncconfSysFreq(freqFlag, getSessionID());
            
            for(int i=0;i<resultList.size();i++)
            {
                ConfigResultDisplay crd = new ConfigResultDisplay();
                MutiSyncConfigResult msocr = (MutiSyncConfigResult)resultList.get(i);
                int errorCode = msocr.getErrorcode();
                long requestNeId = msocr.getRequestNeId();
                crd.setObjId(requestNeId);
                crd.setResultCode(errorCode);
                // An id of 0 is replaced with 3 only for the name lookup. The display item has
                // already stored the original value, so a result with requestNeId 0 shows object
                // id 0 with the name of element 3.
                if(requestNeId == 0)
                {
                    requestNeId = 3;
                }
                try
                {
                    // 3: BTS resource type
                    BTS bdto = (BTS)ResourceManagerModel.getInstance().getElement(Long.valueOf(requestNeId),
                                3, getSessionID());
                    crd.setObjName(bdto.getDisplayValue());
                }
                catch (Exception e)
                {
                   // The row is still added below, with objName left unset.
                   e.printStackTrace();
                }
                
                dispList.add(crd);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return manageException(e);
        }
        return SUCCESS;
    }
    
    public String getConfigTitle()
    {
        return configTitle;
    }

    public void setConfigTitle(String configTitle)
    {
        this.configTitle = configTitle;
    }

    public ArrayList getDispList()
    {
        return dispList;
    }

    public void setDispList(ArrayList<ConfigResultDisplay> dispList)
    {
        this.dispList = dispList;
    }

    public int getFreqFlag()
    {
        return freqFlag;
    }

    public void setFreqFlag(int freqFlag)
    {
        this.freqFlag = freqFlag;
    }
    
    
    
}
