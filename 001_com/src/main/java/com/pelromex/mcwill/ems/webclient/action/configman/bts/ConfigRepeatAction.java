/*
 * Sends a repeater frequency list edited on the web page to a network element. execute takes the
 * display rows from the session under the key repeaters and removes that entry at once.
 * getRepeaters then turns each row's frequency into an offset rounded to a multiple of 5 and
 * stores the items on conf. conf is sent through MBeanAdaptor.invokeSecurity to the remote
 * syncconfTConfRepeater method, and the Integer it returns goes to setConfigResultInfo.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class ConfigRepeatAction extends ConfigActionSupport {

	private static final long serialVersionUID = 2185146502021790767L;
	private TConfRepeater conf;
    private String neName;
    private String neID;
    
    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport#execute()
     */
    public String execute() throws Exception {
        try {
            List datalist = (List) ActionContext.getContext().getSession().get("repeaters");
            // The entry is removed before any conversion or remote call, so a later failure leaves
            // no repeaters entry in the session.
            ActionContext.getContext().getSession().remove("repeaters");
            getRepeaters(datalist);
            ResourceConfig rc = new ResourceConfig();

            Object[] objs = new Object[3];
            objs[0] = conf;
            objs[1] = null;
            objs[2] = getSessionID();
            // The class names state the parameter types of objs in order, which lets the remote
            // method be found although the second argument is null.
            String[] classes = { "com.pelromex.mcwill.ems.dbEntity.TConfRepeater", "java.util.ArrayList",
                    "java.lang.String" };
           int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "syncconfTConfRepeater", objs,
                    classes)).intValue();
            setConfigResultInfo(ConfigResultFrame.T_REPEATOR, result, neName);

            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    private void getRepeaters(List datalist) throws Exception {
        List l = new ArrayList();
        TConfRepeaterItem repeaterItem;
        TConfRepeaterItemPK repeaterItemPK;
        RepeaterDisplay repeaterobj;
        if (datalist != null) {
           // The network element is fetched only when there are rows, and its type is given to
           // FreqConvertUtil before any offset is computed. neID must parse as a Long, or a
           // NumberFormatException reaches manageException.
           FreqConvertUtil fcu = new FreqConvertUtil();
           GetResource gr = new GetResource();
           NetElement ne = (NetElement) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr, "getNetElement", 
					new Object[] { new Long(neID), getSessionID() }, new String[] { "java.lang.Long",
							"java.lang.String" });
           fcu.setBtsType(ne.getType());
           long actualFreq=0;
            for (int i = 0; i < datalist.size(); i++) {
                repeaterobj = (RepeaterDisplay) datalist.get(i);
                repeaterItem = new TConfRepeaterItem();                
                repeaterItemPK = new TConfRepeaterItemPK();
                // Only the row index is set on the key, taken from the row's position in the
                // session list.
                repeaterItemPK.setRowIndex(new Integer(i));
                repeaterItem.setId(repeaterItemPK);
                actualFreq = fcu.getMiddleFreqOffset(repeaterobj.getRepeateFreq());
                // round the offset to the nearest multiple of 5
                if(actualFreq != ((actualFreq/5L)*5L)){ 
                    actualFreq = ((actualFreq+2L)/5L)*5L;
                }
                // The long is converted through its decimal string, so an offset outside the int
                // range throws NumberFormatException.
                repeaterItem.setRepeaterfreq(new Integer(String.valueOf(actualFreq)));
                l.add(repeaterItem);
            }

        }
        conf.lstTConfRepeaterItem = l;
    }

    /**
     * @return Returns the conf.
     */
    public TConfRepeater getConf() {
        return conf;
    }

    /**
     * @param conf
     *            The conf to set.
     */
    public void setConf(TConfRepeater conf) {
        this.conf = conf;
    }

    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName
     *            The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the neID.
     */
    public String getNeID() {
        return neID;
    }

    /**
     * @param neID
     *            The neID to set.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

}
