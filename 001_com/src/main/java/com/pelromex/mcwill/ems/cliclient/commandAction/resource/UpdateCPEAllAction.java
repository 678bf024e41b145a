/*
 * Sends up to four CPE settings to the server in one ResourceManager.batchUpdateCPE call. Each CLI
 * option is two values joined by '-', and assignValue turns it into one row of a 4x2 string table.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;

public class UpdateCPEAllAction extends CLIAbstractAction{

    private String descriptor = "";

    private String allowdhcprenewinservingbts = "";
    private String VLanID = "";
    private String mobility = "";
    
    public UpdateCPEAllAction(CLIDataModel model){
        super(model);
    }

    protected void actionExec(){
        result.setIsretDataResult(false);
        try{
            ResourceManager rm = new ResourceManager();
            // Rows go by position: 0 DHCP renew flag, 1 VLAN id, 2 mobility, 3 descriptor.
            String[][] profile = new String[4][2];
            assignValue(allowdhcprenewinservingbts, profile[0]);
            assignValue(VLanID, profile[1]);
            assignValue(mobility, profile[2]);
            assignValue(descriptor, profile[3]);
            MBeanAdaptor.getMBeanAdaptor().invoke(rm, "batchUpdateCPE", new Object[]{profile}, new String[]{String[][].class.getName()});
        }catch(Exception ex){
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
            return;
        }
        result.setErrorcode(0);
    }

    /**
     * "0-1" gives {"0", "1"}; "", null or "1-1" give {null, null}; text with no '-' throws an
     * array index exception, which actionExec reports.
     */
    static void assignValue(String cliParam,Object[] prifile){
        if(cliParam==null || cliParam.equals("")){
            prifile[0] = null;
            prifile[1] = null;
        }else{
        	String[] tmp = cliParam.split("-");
        	if(tmp[0].equals(tmp[1])){
                prifile[0] = null;
                prifile[1] = null;
        	}else{
            prifile[0] = tmp[0]; 
            prifile[1] = tmp[1];
        	}
        }
    }

    /**
     * No prior values are offered for this command.
     */
    public String getOptionsInfo() throws Exception {
        return "";
    }

    public void setAllowdhcprenewinservingbts(String allowdhcprenewinservingbts) {
        this.allowdhcprenewinservingbts = allowdhcprenewinservingbts;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setVLanID(String vLanId) {
        VLanID = vLanId;
    }

    public void setMobility(String mobility) {
        this.mobility = mobility;
    }
}
