/*
 * Loads one base station by the id held in bts and turns its fields into strings for a form.
 * execute refreshes the ConfConst version-control map first, fills every field, and returns
 * "success" for a station or TemplateUpdate for a template. BTSInfoExe loads the same way but
 * returns BTSInfo or TemplateInfo. It does not refresh ConfConst or set templateID, syncRAFlag,
 * parentKey or parentNeid. For a template btsId is empty; for a station it is the hexadecimal
 * station id.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetBTSAction extends AbstractAction {
    private static final long serialVersionUID = 302055017452650178L;

    /**
     * View names returned instead of "success", so templates and the info view get their own
     * pages.
     */
    private static final String BTSInfo = "BTSInfo";
    private static final String TemplateInfo = "TemplateInfo";
    private static final String TemplateUpdate = "TemplateUpdate";

    /**
     * Before a load, only this object's id is read; the field is then replaced by the element
     * loaded from the model.
     */
    private BTS bts;

    private String btsId;

    private String sagSignalIP;

    private String neID;

    private String sagSoundIP;

    private int btsStart;

    private String sagID;

    private String areaID;

    /**
     * These start as empty strings, so they read as "" rather than null if loading fails before
     * they are set.
     */
    private String singalTxPort = "";

    private String singalRxPort = "";

    private String voiceTxPort = "";

    private String voiceRxPort = "";

    private String SAGCode = "";

    private String BTSCode = "";

    private String emsIP;

    private String natKey;

    private String sagBTSIP;

    private String sagVlanID;
    
    private String templateID;
    
    /**
     * 1 when the station has a restricted region configured, otherwise 0.
     */
    private int    syncRAFlag;
    
    private String parentKey;
    
    private String parentNeid;

    public String execute() throws Exception {
        try {
        	ConfConst.getInstance().refreshInitVersionControlMap();
        	
            ResourceManagerModel model = ResourceManagerModel.getInstance(false);

            // bts must already carry an id, for example through setBts. A null bts makes getId()
            // throw, and the exception ends in manageException.
            bts = (BTS) model.getElement(bts.getId(),
                    1, getSessionID());

            // Addresses are held as long values and shown in dotted form through
            // ConvertUtil.longToIp.
            sagSignalIP = ConvertUtil
                    .longToIp(bts.getSagipaddressforsignal());

            neID = "" + bts.getNetworkid();

            sagSoundIP = ConvertUtil
                    .longToIp(bts.getSagipaddressforvoice());

            btsStart = bts.getBtsresettype();

            sagID = "" + bts.getSagid();

            // longValue() throws if the area id is null, whereas BTSInfoExe concatenates the value
            // directly and would show "null".
            areaID = "" + bts.getLocationareaid().longValue();

            singalTxPort = "" + bts.getSingalTxPort();

            singalRxPort = "" + bts.getSingalRxPort();

            voiceTxPort = "" + bts.getVoiceTxPort();

            voiceRxPort = "" + bts.getVoiceRxPort();

            SAGCode = "" + bts.getSAGCode();

            BTSCode = "" + bts.getBTSCode();

            emsIP = ConvertUtil.longToIp(bts.getEmsIpAddr());

            natKey = "" + bts.getNatKey();

            sagBTSIP = ConvertUtil.longToIp(bts.getSagipaddressforbts());

            sagVlanID = "" + bts.getSagvlanid();
            
            templateID =""+bts.getTemplateId();
            
            syncRAFlag = bts.isRestrictRegionConfigured() ? 1 : 0;
            
            // the area it is in, as UpdateBTSAction reads it back (a template's: the templates' area)
            parentKey = "map" + bts.getParentID();
            
            // A template returns early with an empty btsId, so parentNeid stays unset.
            if (bts.isTemplate()) {
                btsId = "";
                
                return TemplateUpdate;
            }
            
            // The station id is shown in lowercase hex, so 255 becomes "ff". Long.toHexString
            // treats negative values as unsigned.
            btsId = Long.toHexString(bts.getBtsId());
            
            // toString() needs a non-null parent ne id; a null one throws and routes to
            // manageException.
            parentNeid = bts.getParentNeid().toString();

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public String BTSInfoExe() throws Exception {
        try {
            ResourceManagerModel model = ResourceManagerModel.getInstance(false);

            bts = (BTS) model.getElement(bts.getId(),
                    1, getSessionID());

            sagSignalIP = ConvertUtil
                    .longToIp(bts.getSagipaddressforsignal());

            neID = "" + bts.getNetworkid();

            sagSoundIP = ConvertUtil
                    .longToIp(bts.getSagipaddressforvoice());

            btsStart = bts.getBtsresettype();

            sagID = "" + bts.getSagid();

            areaID = "" + bts.getLocationareaid();

            singalTxPort = "" + bts.getSingalTxPort();

            singalRxPort = "" + bts.getSingalRxPort();

            voiceTxPort = "" + bts.getVoiceTxPort();

            voiceRxPort = "" + bts.getVoiceRxPort();

            SAGCode = "" + bts.getSAGCode();

            BTSCode = "" + bts.getBTSCode();

            emsIP = ConvertUtil.longToIp(bts.getEmsIpAddr());

            natKey = "" + bts.getNatKey();

            sagBTSIP = ConvertUtil.longToIp(bts.getSagipaddressforbts());

            sagVlanID = "" + bts.getSagvlanid();
            // A template gets an empty btsId and the TemplateInfo view; a station gets its id in
            // hex and BTSInfo.
            if (bts.isTemplate()) {
                btsId = "";
                
                return TemplateInfo;
            }
            btsId = Long.toHexString(bts.getBtsId());

            return BTSInfo;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public BTS getBts() {
        return bts;
    }

    public void setBts(BTS bts) {
        this.bts = bts;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getBtsId() {
        return btsId;
    }

    public void setBtsId(String btsId) {
        this.btsId = btsId;
    }

    public int getBtsStart() {
        return btsStart;
    }

    public void setBtsStart(int btsStart) {
        this.btsStart = btsStart;
    }

    public String getEmsIP() {
        return emsIP;
    }

    public void setEmsIP(String emsIP) {
        this.emsIP = emsIP;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

    public String getSagID() {
        return sagID;
    }

    public void setSagID(String sagID) {
        this.sagID = sagID;
    }

    public String getBTSCode() {
        return BTSCode;
    }

    public void setBTSCode(String code) {
        BTSCode = code;
    }

    public String getSAGCode() {
        return SAGCode;
    }

    public void setSAGCode(String code) {
        SAGCode = code;
    }

    public String getSingalRxPort() {
        return singalRxPort;
    }

    public void setSingalRxPort(String singalRxPort) {
        this.singalRxPort = singalRxPort;
    }

    public String getSingalTxPort() {
        return singalTxPort;
    }

    public void setSingalTxPort(String singalTxPort) {
        this.singalTxPort = singalTxPort;
    }

    public String getVoiceRxPort() {
        return voiceRxPort;
    }

    public void setVoiceRxPort(String voiceRxPort) {
        this.voiceRxPort = voiceRxPort;
    }

    public String getVoiceTxPort() {
        return voiceTxPort;
    }

    public void setVoiceTxPort(String voiceTxPort) {
        this.voiceTxPort = voiceTxPort;
    }

    public String getSagSignalIP() {
        return sagSignalIP;
    }

    public void setSagSignalIP(String sagSignalIP) {
        this.sagSignalIP = sagSignalIP;
    }

    public String getSagSoundIP() {
        return sagSoundIP;
    }

    public void setSagSoundIP(String sagSoundIP) {
        this.sagSoundIP = sagSoundIP;
    }

    public String getNatKey() {
        return natKey;
    }

    public void setNatKey(String natKey) {
        this.natKey = natKey;
    }

    public String getSagBTSIP() {
        return sagBTSIP;
    }

    public void setSagBTSIP(String sagBTSIP) {
        this.sagBTSIP = sagBTSIP;
    }

    public String getSagVlanID() {
        return sagVlanID;
    }

    public void setSagVlanID(String sagVlanID) {
        this.sagVlanID = sagVlanID;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

	public int getSyncRAFlag() {
		return syncRAFlag;
	}

	public void setSyncRAFlag(int syncRAFlag) {
		this.syncRAFlag = syncRAFlag;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public String getParentNeid() {
		return parentNeid;
	}

	public void setParentNeid(String parentNeid) {
		this.parentNeid = parentNeid;
	}
}
