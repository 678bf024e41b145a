/*
 * Fills a BTS bean from form strings and adds it through ResourceManagerModel, then returns a
 * result name for the web framework. execute first picks the template or real-element settings. It
 * then parses every address, port and code string into the bean, defaults a blank IP and hardware
 * version, and rejects a parent whose first child is a submap. The btsId field is overwritten with
 * the id that addElement returns, and getAddBTSScript reads that new id, so the script must be
 * built after the add.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.List;

import javax.management.MBeanException;

public class AddBTSAction extends AbstractActionSupport{
	
	
	private static final long serialVersionUID = 4413234868615953445L;

	/**
	 * Bound by the web form before execute runs; execute assumes it is non-null and changes it in
	 * place.
	 */
	private BTS bts;
	
	private String btsId;
	
	private String parentKey;
	
	private String sagSignalIP;

	private String neID;
	
	private String sagSoundIP;
	
	private int btsStart;
	
	private String sagID;
	
	private String areaID;
	
	
	/**
	 * The port and code fields default to the empty string, so if the form omits them, new
	 * Integer("") in execute throws NumberFormatException.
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
	
	private String parentNeid;
	
	public String execute() throws Exception {
		
		// The template case needs both exact strings. It keeps btsId as decimal -1 and parses
		// parentKey whole, while the other branch reads both in other formats.
		if(btsId.equals("-1") && parentKey.equals("100000003")){		
			bts.setTemplate(true);
			bts.setBtsId(new Long(btsId));
			bts.setParentID(new Long(parentKey));
			bts.setSoftwareVersion("0.0.0.1");
			bts.setLocationareaid(new Long(0));
		}else{
			bts.setTemplate(false);
			// Characters from index 3 on are parsed as the parent id, so a key such as abc42 gives
			// 42. A key shorter than three characters throws StringIndexOutOfBoundsException.
			bts.setParentID(new Long(parentKey.
											substring(3, parentKey.length()))
											);
			// The id is read as hexadecimal, so a btsId of 1A becomes 26.
			bts.setBtsId(Long.valueOf(btsId,16));
			// Only a missing or empty software version is replaced; a value already bound from the
			// form is kept.
			if(null == bts.getSoftwareVersion() 
		    		||
		    		bts.getSoftwareVersion().length() == 0){
		    	bts.setSoftwareVersion("0.0.0.0");
		    }
			bts.setLocationareaid(Long.valueOf(this.areaID));
		}
		
		
		bts.setSagipaddressforsignal(new Long(ConvertUtil.ipToLong(sagSignalIP)));
		bts.setNetworkid(Integer.valueOf(neID));
		
		
		
		bts.setSagipaddressforvoice(new Long(ConvertUtil.ipToLong(sagSoundIP)));
		bts.setBtsresettype(new Integer(btsStart));
		
		bts.setSagid(Long.valueOf(sagID));
		
		// These parse calls sit before the try block, so a bad or empty number propagates out of
		// execute instead of reaching manageException.
		bts.setSingalTxPort(new Integer(singalTxPort));
		bts.setSingalRxPort(new Integer(singalRxPort));		
		bts.setVoiceTxPort(new Integer(voiceTxPort));
		bts.setVoiceRxPort(new Integer(voiceRxPort));
		
		bts.setSAGCode(new Integer(SAGCode));
		bts.setBTSCode(new Integer(BTSCode));		
		
		bts.setEmsIpAddr(new Long(ConvertUtil.ipToLong(emsIP)));
		bts.setNatKey(new Integer(this.natKey));
		bts.setSagipaddressforbts(new Long(ConvertUtil.ipToLong(sagBTSIP)));	
		bts.setSagvlanid(new Integer(this.sagVlanID));
		

		bts.setTemplateId(Long.parseLong(this.templateID));

		if(null == bts.getIP() 
	    		||
	    		bts.getIP().equals("")){
	    	bts.setIP("0.0.0.0");
	    }
	    if(null == bts.getHardwareVersion() 
	    		||
	    		bts.getHardwareVersion().length() == 0){
	    	bts.setHardwareVersion("0.0.0.0");
	    }

	    bts.setParentNeid(new Long(this.parentNeid));
	    

		try {
			// getParentID returns the value set above, so the check looks at the children of the
			// chosen parent.
			List btsList =  ResourceManagerModel.getInstance(false).getAllChildrenOfSubmap(bts.getParentID(), getSessionID());
			// Only the first child is inspected. If it is a Submap, the parent is treated as the
			// wrong type and the form is shown again; a parent with no children passes.
			if(0!=btsList.size() && btsList.get(0) instanceof Submap){
				addFieldError("submapParent", "checkmessage/netypeerror");
				return "input";
			}else{
				// The returned id replaces the form's btsId, so the tree script links to the
				// stored element.
				btsId = ResourceManagerModel.getInstance(false).addElement(bts, false, this.getSessionID());
			}
			
			
			// Templates get no tree script, only the success result.
			if(!bts.isTemplate()){
				setSuccessScript(this.getAddBTSScript());
			}
			
			return "success";
		} catch (Exception e) {
			// Only an MBeanException is unwrapped; any other exception leaves nssException null
			// and goes to manageException.
			Exception nssException = (e instanceof MBeanException) ? ((MBeanException)e).getTargetException() : null;
			if(nssException instanceof SyncSagFailException){
				int errorcode = ((SyncSagFailException)nssException).getErrorcode();
				// The error code selects a property key, so code 5 looks up Dnss_Error_5. The
				// result is still success, with the failure text shown as info.
				String errMessage = WebClientUtil.getNoneNullProperty("all", "Dnss_Error_"+errorcode, null);
				this.setSuccessInfo(WebClientUtil.getProperty("all", "notivifysagfail") +"("+ errMessage+")");
				return "success";
			}
			return manageException(e);
		}
	}
	
	public String getParentKey() {
		return parentKey;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	

	public BTS getBts() {
		return this.bts;
	}

	public void setBts(BTS bts) {
		this.bts = bts;
	}

	public String getBtsId() {
		return this.btsId;
	}

	public void setBtsId(String btsId) {
		this.btsId = btsId;
	}
	public String getAreaID(){
		return this.areaID;
	}
	public void setAreaID(String areaID){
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

	/**
	 * Builds JavaScript that, when the parent node exists in the resource tree, expands it and
	 * adds a link to the device page for the new element under the node key ele plus its id. Every
	 * value passes through jsString because it sits inside a single-quoted literal.
	 */
	private String getAddBTSScript(){
		StringBuffer script = new StringBuffer();
		String key = jsString(parentKey);
		String id = jsString(this.btsId);
		script.append("if (parent.treePage.resTree.nodes['")
			.append(key)
			.append("'] != null) {")
			.append("parent.treePage.resTree.nodes['")
			.append(key)
			.append("'].expand(true,false);")
			.append("parent.treePage.resTree.nodes['")
			.append(key)
			.append("'].addLink('")
			.append("system/submap/deviceTop.jsp?elementID=")
			.append(id)
			.append("', '")
			.append(jsString(this.bts.getDisplayValue()))
			.append("', 'right', 'nodetreeicon.GIF', 'ele")
			.append(id)
			.append("'); }");
		
		return script.toString();
	}

	/**
	 * Replaces backslash, quotes, angle brackets, ampersand, control characters and the two
	 * line-separator characters with a backslash, u and four hex digits. So '<' (0x3c) is written
	 * as backslash u003c and a newline as backslash u000a. A null value becomes the text null
	 * through String.valueOf.
	 */
	public static String jsString(Object value){
		String s = String.valueOf(value);
		StringBuffer out = new StringBuffer(s.length());
		for(int i = 0; i < s.length(); i++){
			char ch = s.charAt(i);
			if(ch == '\\' || ch == '\'' || ch == '"' || ch == '<' || ch == '>' || ch == '&'
					|| ch < 0x20 || ch == '\u2028' || ch == '\u2029'){
				String hex = Integer.toHexString(ch);
				out.append("\\u");
				// Pads the hex to four digits; a char is at most 0xffff, so four are always
				// enough.
				for(int p = hex.length(); p < 4; p++){
					out.append('0');
				}
				out.append(hex);
			}else{
				out.append(ch);
			}
		}
		return out.toString();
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

	public String getParentNeid() {
		return parentNeid;
	}

	public void setParentNeid(String parentNeid) {
		this.parentNeid = parentNeid;
	}

}
