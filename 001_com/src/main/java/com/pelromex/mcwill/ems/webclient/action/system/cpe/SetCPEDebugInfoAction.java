/*
 * Switches debug-information upload on or off for one CPE and reports the server's answer as a
 * message. The action first loads the CPE by cpeid. If that returns null, the BTS id and element
 * id come from confcpe instead, so one of the two must be available. It then builds a
 * TConfUtDebugUpload holding the on/off flag, an upload duration and the current time. That object
 * is sent through MBeanAdaptor.invokeSecurity under the session id, and the returned code is
 * mapped to text. Exceptions from either server call go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class SetCPEDebugInfoAction extends AbstractActionSupport{

    private CPE cpe;
    private TConfCpe confcpe;
    private Long cpeid;
    /**
     * Hour and minute parts of the upload duration; they are read only when open is 1.
     */
    private int nHour;
    private int nMin;
    /**
     * A value of 1 turns upload on; any other value is sent as given, with a zero duration.
     */
    private int open;
    private String lasttime;
    private String successInfo;
    
    public String execute() throws Exception{
        try{
            GetResource getRes = new GetResource();
            cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    getRes, "getCPE", new Object[] {cpeid, super.getSessionID()}, 
                    new String[] {"java.lang.Long", "java.lang.String"});
        }catch(Exception ex){
            return this.manageException(ex);
        }
        
        long iStartTime = -1;
        long iEndTime = -1;
        Long btsId = -1L;
        long eid = 0;
        // If the lookup returns no CPE, confcpe must be set, because its ids are used instead;
        // this step sits outside the try blocks.
        if(cpe != null)
        {
            btsId = cpe.getBtsId();
            eid =cpe.getEid();
        }
        else
        {
            btsId = confcpe.getBtsId();
            eid = confcpe.getEid();
        }

        try
        {
            String actionRtn = "";
            TConfUtDebugUpload tconfutdebugupload = new TConfUtDebugUpload(new Long(eid), open);
            tconfutdebugupload.setBtsId(btsId);
            long timeLength = 0;
            tconfutdebugupload.setBtsId(btsId);
            if(open == 1)
            {
                // Duration in seconds; for example, nHour 2 and nMin 30 give 7200 + 1800 = 9000.
                timeLength = nHour*60*60+nMin*60;
            }
            tconfutdebugupload.setTimeLength(timeLength);
            // The configuration time is stamped in epoch milliseconds at the moment the request is
            // built.
            tconfutdebugupload.setLastCfgTime(System.currentTimeMillis());
            ResourceConfig resconfig = new ResourceConfig();    
            int returnValue = ((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    resconfig, "ConfUTDeubgInfoUpLoad", new Object[] 
                    {tconfutdebugupload, super.getSessionID()}, new String[] 
                    {TConfUtDebugUpload.class.getName(), "java.lang.String"})).intValue();
            // Known codes read "result_<code>" from the "confframe" resources; the third argument
            // is the "result_unknown" text with the code appended, so the number itself is part of
            // it.
            actionRtn = FrameCommon.getNoneNullProperty("confframe",      //$NON-NLS-1$
                    "result_" + returnValue, //$NON-NLS-1$
                    FrameCommon.getProperty("confframe", "result_unknown")               //$NON-NLS-1$
                            + returnValue);
            // The message shown is the "setDebugInfoUpLoad" label, a colon, then the result text
            // above.
            successInfo = FrameCommon.getProperty("addcpeframe", "setDebugInfoUpLoad") + ":" + actionRtn;                  //$NON-NLS-1$

            return SUCCESS;
        }
        catch(Exception ex)
        {
             return manageException(ex);
        }
    }

    public CPE getCpe() {
        return cpe;
    }

    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public TConfCpe getConfcpe() {
        return confcpe;
    }

    public void setConfcpe(TConfCpe confcpe) {
        this.confcpe = confcpe;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getNHour() {
        return nHour;
    }

    public void setNHour(int hour) {
        nHour = hour;
    }

    public int getNMin() {
        return nMin;
    }

    public void setNMin(int min) {
        nMin = min;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    @Override
    public String getSuccessInfo() {
        return successInfo;
    }

    @Override
    public void setSuccessInfo(String successInfo) {
        this.successInfo = successInfo;
    }
}
