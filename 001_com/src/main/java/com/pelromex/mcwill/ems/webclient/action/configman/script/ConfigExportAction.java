/*
 * Checks the network element id submitted for configuration export and fills in the element's name
 * when none was sent. After the prefix check, the prefix is stripped, and the rest is parsed as a
 * Long to fetch the BTS through ResourceManagerModel. A bad id returns "input" with a field error;
 * a failed lookup returns whatever manageException gives.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.script;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class ConfigExportAction extends AbstractActionSupport {
    
    private String file;
    
    private String neID;
    
    private String neName;

    /**
     * Expects an element id of the form "ele" followed by the numeric id.
     */
    public String execute() throws Exception {
        // Requiring more than three characters rules out a bare prefix, and it keeps substring(0,
        // 3) below from throwing.
        if (null == neID || "".equals(neID.trim()) || neID.length() <= 3) {
            addFieldError("neID", "all/selectne");
            return "input";
        }
        
        String neType = neID.substring(0, 3);
        if (!neType.equals("ele")) {
            addFieldError("neID", "webclient/selectNEError");
            return "input";
        }
        
        // For example "ele42" becomes "42". neID is overwritten, so getNeID afterwards gives the
        // bare number.
        neID = neID.trim().substring(3);
        try {
            if (neName == null || "".equals(neName.trim())) {
                // new Long throws NumberFormatException on input such as "eleabc", and the catch
                // hands that to manageException.
                BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(new Long(neID), 1, this
                        .getSessionID());
                neName = bts.getName();
            }
            
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

}
