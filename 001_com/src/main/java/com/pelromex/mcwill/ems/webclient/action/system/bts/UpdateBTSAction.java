/*
 * Updates a base station element from submitted form values and writes it back through
 * ResourceManagerModel. execute first copies the ten bts_* values out of the incoming bts object.
 * It then replaces bts with the stored element fetched by id and applies the string fields, parsed
 * into numbers, plus the saved bts_* values. On success a non-template element also gets a browser
 * script that moves its node in the resource tree. A SyncSagFailException from the update still
 * returns SUCCESS, with a warning message.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import javax.management.MBeanException;

public class UpdateBTSAction extends AbstractActionSupport {
	
	private static final long serialVersionUID = 1432309739551781713L;
	
	/**
	 * Holds the incoming object until execute fetches the stored element; from then on it holds
	 * that element, which is updated, sent back, and read by getUpdateBTSScript.
	 */
	private BTS bts;

	/**
	 * The bts_* fields carry the submitted values across the point where execute swaps bts for the
	 * stored element; without them those edits would be overwritten by stored data.
	 */
	private int	    bts_antennaType;
	private String	bts_city = "";
	private String	bts_contactPerson = ""; 
	private String 	bts_defaultGateway = "";
	private String 	bts_name = ""; 
	private String 	bts_postZip = ""; 
	private int	    bts_sagvlanusage;	
	private String 	bts_state = ""; 
	private String 	bts_streetAddress = ""; 
	private String 	bts_submask = ""; 

	
	/**
	 * The string fields below are converted in execute with new Integer, new Long, Long.valueOf or
	 * Long.parseLong. A null or empty value therefore throws NumberFormatException before the try
	 * block, and the exception leaves execute without reaching manageException. The "" defaults on
	 * the port and code fields do not prevent this.
	 */
	private String 	areaID;
	private int    	btsStart;
	private String 	emsIP;
	private String 	neID;
	private String 	sagID;
	private String 	BTSCode = "";
	private String 	SAGCode = "";
	private String 	singalRxPort = "";
	private String 	singalTxPort = "";
	private String 	voiceRxPort = "";
	private String 	voiceTxPort = "";
	private String 	sagSignalIP;
	private String 	sagSoundIP;
	private String 	btsId;
	private String 	natKey;
	private String 	sagBTSIP;
	private String 	sagVlanID;
	private String 	parentKey;
	private String 	templateID;
	
	public String execute() throws Exception{
		// These reads must happen before bts is reassigned, because the fetch replaces the only
		// reference to the submitted object.
		this.bts_name=bts.getName();
		this.bts_antennaType=bts.getAntennaType();
		this.bts_sagvlanusage=bts.getSagvlanusage();
		this.bts_defaultGateway=bts.getDefaultGateway();
		this.bts_submask=bts.getSubmask();
		this.bts_contactPerson=bts.getContactPerson();
		this.bts_state=bts.getState();
		this.bts_city=bts.getCity();
		this.bts_streetAddress=bts.getStreetAddress();
		this.bts_postZip=bts.getPostZip();
		// Only the id of the submitted object is used here; the returned stored element becomes
		// bts, so any field not set below keeps its stored value.
		bts =(BTS)ResourceManagerModel.getInstance(false).getElement(bts.getId(),1,getSessionID());
		
		// substring(3) drops the first three characters of the tree key, so a key "abc17" yields
		// parent id 17. A key shorter than three characters throws
		// StringIndexOutOfBoundsException.
		bts.setParentID(new Long(parentKey.substring(3, parentKey.length())));
		bts.setSagipaddressforsignal(new Long(ConvertUtil.ipToLong(sagSignalIP)));
		bts.setNetworkid(Integer.valueOf(neID));
		bts.setSagipaddressforvoice(new Long(ConvertUtil.ipToLong(sagSoundIP)));
		bts.setBtsresettype(new Integer(btsStart));
		bts.setSagid(Long.valueOf(sagID));
		// Templates always get location area 0, so areaID is parsed only for non-template elements
		// and may be left empty for a template.
		if (bts.isTemplate()){
			bts.setLocationareaid(new Long(0));
		}else{
			bts.setLocationareaid(Long.valueOf(areaID));
		}
		bts.setSingalTxPort(new Integer(singalTxPort));
		bts.setSingalRxPort(new Integer(singalRxPort));
		bts.setVoiceTxPort(new Integer(voiceTxPort));
		bts.setVoiceRxPort(new Integer(voiceRxPort));
		bts.setSAGCode(new Integer(SAGCode));
		bts.setBTSCode(new Integer(BTSCode));
		bts.setEmsIpAddr(new Long(ConvertUtil.ipToLong(emsIP)));
		bts.setNatKey(new Integer(natKey));
		bts.setSagipaddressforbts(new Long(ConvertUtil.ipToLong(sagBTSIP)));
		bts.setSagvlanid(new Integer(sagVlanID));
		bts.setTemplateId(Long.parseLong(templateID));
				
		// The saved form values are applied last, so the user's edits override what was fetched.
		bts.setName(bts_name);
		bts.setAntennaType(bts_antennaType);
		bts.setSagvlanusage(bts_sagvlanusage);
		bts.setDefaultGateway(bts_defaultGateway);
		bts.setSubmask(bts_submask);
		bts.setContactPerson(bts_contactPerson);
		bts.setState(bts_state);
		bts.setCity(bts_city);
		bts.setStreetAddress(bts_streetAddress);
		bts.setPostZip(bts_postZip);
		
		try {
			
			ResourceManagerModel.getInstance(false).updateElement(bts, getSessionID());
			
			// The tree refresh script is attached only for non-template elements; a template
			// update returns SUCCESS without it.
			if (!bts.isTemplate())
				setSuccessScript(getUpdateBTSScript());
			return SUCCESS;
		} catch (Exception e) {
			
			Throwable error=e;
			
			// getTargetException unwraps the MBeanException, so a SyncSagFailException raised on
			// the server side is still recognised below.
			if (e instanceof MBeanException){
				error=((MBeanException)e).getTargetException();
			}
			// A sync failure is not treated as an error. The message joins the "notivifysagfail"
			// text with the property under "Dnss_Error_" plus the code; code 5, for example, looks
			// up Dnss_Error_5.
			if (error instanceof SyncSagFailException){
				int errorcode=((SyncSagFailException)error).getErrorcode();
				String errorInfo=WebClientUtil.getNoneNullProperty("all", "Dnss_Error_"+errorcode, null);
				setSuccessInfo(WebClientUtil.getProperty("all", "notivifysagfail")+"("+errorInfo+")");
				return SUCCESS;
			}
			
			// Every other failure is passed to manageException as the original exception, not the
			// unwrapped target.
			return manageException(e);
		}
	}

	public String getAreaID() {
		return areaID;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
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

	public void setBTSCode(String BTSCode) {
		this.BTSCode = BTSCode;
	}

	public String getSAGCode() {
		return SAGCode;
	}

	public void setSAGCode(String SAGCode) {
		this.SAGCode = SAGCode;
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

	public BTS getBts() {
		return bts;
	}

	/**
	 * The framework-supplied object only needs its id and the ten bts_* values; execute discards
	 * the rest.
	 */
	public void setBts(BTS bts) {
		this.bts = bts;
	}

	
	/**
	 * Builds JavaScript for the parent frame. If node 'ele'+id exists, the script expands that
	 * node's parent and removes the node. Then, if the parent-key node exists, it expands that
	 * node and adds a link to the device page, keyed 'ele'+btsId. The removed node is keyed by
	 * bts.getId() and the added one by the btsId field, so the two must match or the tree ends up
	 * with a duplicate node.
	 */
	private String getUpdateBTSScript(){
		StringBuffer script = new StringBuffer();
		script.append("if (parent.treePage.resTree.nodes['ele").append(bts.getId().toString()).append("'] != null) {")
		      .append("parent.treePage.resTree.nodes['ele").append(bts.getId().toString())
		      .append("'].parent.expand(true,false);")
		      .append("parent.treePage.resTree.nodes['ele").append(bts.getId().toString())
		      .append("'].remove(); }");
		
		// parentKey, btsId and the display value are passed through AddBTSAction.jsString before
		// being placed inside single-quoted script strings; the numeric id above is inserted as it
		// is.
		script.append("if (parent.treePage.resTree.nodes['").append(AddBTSAction.jsString(parentKey)).append("'] != null) {")
			  .append("parent.treePage.resTree.nodes['").append(AddBTSAction.jsString(parentKey)).append("'].expand(true,false);")
			  .append("parent.treePage.resTree.nodes['").append(AddBTSAction.jsString(parentKey)).append("'].addLink('system/submap/deviceTop.jsp?elementID=")
			  .append(AddBTSAction.jsString(btsId)).append("', '").append(AddBTSAction.jsString(bts.getDisplayValue())).append("', 'right', 'nodetreeicon.GIF', 'ele")
			  .append(AddBTSAction.jsString(btsId)).append("'); }");
		return script.toString();
	}

	public String getBtsId() {
		return btsId;
	}

	public void setBtsId(String btsId) {
		this.btsId = btsId;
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
	public int getBts_antennaType() {
		return bts_antennaType;
	}

	public void setBts_antennaType(int bts_antennaType) {
		this.bts_antennaType = bts_antennaType;
	}

	public String getBts_city() {
		return bts_city;
	}

	public void setBts_city(String bts_city) {
		this.bts_city = bts_city;
	}

	public String getBts_contactPerson() {
		return bts_contactPerson;
	}

	public void setBts_contactPerson(String bts_contactPerson) {
		this.bts_contactPerson = bts_contactPerson;
	}

	public String getBts_defaultGateway() {
		return bts_defaultGateway;
	}

	public void setBts_defaultGateway(String bts_defaultGateway) {
		this.bts_defaultGateway = bts_defaultGateway;
	}

	public String getBts_name() {
		return bts_name;
	}

	public void setBts_name(String bts_name) {
		this.bts_name = bts_name;
	}

	public String getBts_postZip() {
		return bts_postZip;
	}

	public void setBts_postZip(String bts_postZip) {
		this.bts_postZip = bts_postZip;
	}

	public int getBts_sagvlanusage() {
		return bts_sagvlanusage;
	}

	public void setBts_sagvlanusage(int bts_sagvlanusage) {
		this.bts_sagvlanusage = bts_sagvlanusage;
	}

	public String getBts_state() {
		return bts_state;
	}

	public void setBts_state(String bts_state) {
		this.bts_state = bts_state;
	}

	public String getBts_streetAddress() {
		return bts_streetAddress;
	}

	public void setBts_streetAddress(String bts_streetAddress) {
		this.bts_streetAddress = bts_streetAddress;
	}

	public String getBts_submask() {
		return bts_submask;
	}

	public void setBts_submask(String bts_submask) {
		this.bts_submask = bts_submask;
	}

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}
}
