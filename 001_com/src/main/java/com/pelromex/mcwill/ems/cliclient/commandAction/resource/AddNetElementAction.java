package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.List;

/**
 * CLI action that validates its string options and creates one BTS under an existing submap; on
 * failure it clears earlier output and sets error code 1, on success it appends the new id and
 * sets 0.
 */
public class AddNetElementAction extends CLIAbstractAction {
	private String eID = "";
	private String parentID = "";
	private String name = "";
	private String state = "";
	private String city = "";
	private String streetAddress = "";
	private String contactPerson = "";
	private String postZip = "";
	private String ip = "";
	private String defaultGateway = "";
	private String submask = "";
	private String sagSignalIP = "";
	private String netID = "";
	private String sagVoiceIP = "";
	private String BTSStart = "";
	private String sagID = "";
	private String areaID = "";
	private String singalTxPort = "";
	private String singalRxPort = "";
	private String voiceTxPort = "";
	private String voiceRxPort = "";
	private String SAGCode = "";
	private String BTSCode = "";
	private String antennaType = "";
	private String type = "";
	private String emsIP = "";
	private String natKey = "";
	private String sagIpaddress = "";
	private String sagvlanid = "";
	private String sagvlanusage = "";

	public AddNetElementAction(CLIDataModel data) {
		super(data);
	}

	protected void actionExec() {
		result.setIsretDataResult(false);
        BTS element = new BTS();
        // The element id is parsed inside the first try block, so a missing or non-numeric eID
        // produces an error result.
        
        try {
			element.setBtsId(Long.parseLong(eID));
			//check parent
			Submap parent = (Submap)ResourceManagerModel.getInstance().getElement(new Long(parentID) ,0);
			if(parent == null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "cliparentnull"));
				result.setErrorcode(1);
				return;
			}
			
			//check parent type!!
			GetResource getResource = new GetResource();
			// Children are asked for from the server, not the local model; only the first child is
			// inspected, on the rule that a submap holds either submaps or elements, never both.
			List children = (List)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getChildrenOfSubmap", new Object[]{new Long(parentID)}, 
	                new String[]{"java.lang.Long"});
			
			// An empty submap passes, so the first element added fixes the submap's kind.
			if(children.size()!=0 && children.get(0) instanceof Submap){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "netypeerror"));
				result.setErrorcode(1);
				return;
			}
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		
        
        // From here to the type check, every numeric option is parsed inside one try, so an empty
        // or malformed value (the fields default to "") ends the action with error code 1.
        try {
        element.setParentID(new Long(parentID));
        element.setName(name);
        element.setState(state);
        element.setCity(city);
        element.setStreetAddress(streetAddress);
        element.setContactPerson(contactPerson);
        element.setPostZip(postZip);
        element.setIP(ip);
        element.setDefaultGateway(defaultGateway);
        element.setSubmask(submask);
        element.setSagipaddressforsignal(new Long(ConvertUtil.ipToLong(sagSignalIP)));
        
        element.setNetworkid(Integer.valueOf(netID));
        element.setSagipaddressforvoice(new Long(ConvertUtil.ipToLong(sagVoiceIP)));
        
        element.setBtsresettype(new Integer(BTSStart));
        element.setSagid(Long.valueOf(sagID));
        // The area id is read as hexadecimal: "1A" becomes 26.
        element.setLocationareaid(Long.valueOf(areaID,16));
        
        element.setSingalTxPort(new Integer(singalTxPort));
        element.setSingalRxPort(new Integer(singalRxPort));
        element.setVoiceTxPort(new Integer(voiceTxPort));
        element.setVoiceRxPort(new Integer(voiceRxPort));
        element.setSAGCode(new Integer(SAGCode));
        element.setBTSCode(new Integer(BTSCode));
        element.setAntennaType(Integer.parseInt(antennaType));
        element.setNatKey(Integer.valueOf(natKey));
        
        element.setSagipaddressforbts(new Long(ConvertUtil.ipToLong(sagIpaddress)));
        element.setSagvlanid(Integer.valueOf(sagvlanid));
        element.setSagvlanusage(Integer.parseInt(sagvlanusage));
        } catch (NumberFormatException e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
        
        // A new element starts with placeholder versions.
        element.setHardwareVersion("0.0.0.0");
        element.setSoftwareVersion("0.0.0.0");
        
        //check the type!!
		try {
			GetResource getResource = new GetResource();
			// The type is parsed as Long for the lookup but stored as int below, so a value past
			// the int range passes this check and then fails in Integer.parseInt.
			ResourceType resourceType = (ResourceType)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getNeType", new Object[]{new Long(type)}, 
	                new String[]{"java.lang.Long"});
			if(resourceType==null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "clinetypenull"));
				result.setErrorcode(1);
				return;
			}
			// A type that exists but whose isType() returns false is reported with the same
			// message as an unknown type.
			if(!resourceType.isType()){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "clinetypenull"));
				result.setErrorcode(1);
				return;
			}
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		element.setType(Integer.parseInt(type));
		
		//check that a front exists for the EMS ip address
		try {
			GetResource getResource = new GetResource();
			// The EMS address must match a front known to the server before it is converted to a
			// number and stored.
			Front front = (Front)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getFrontByIP", new Object[]{emsIP}, 
	                new String[]{"java.lang.String"});
			if(front==null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "clineemsipnull"));
				result.setErrorcode(1);
				return;
			}
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		element.setEmsIpAddr(new Long(ConvertUtil.ipToLong(emsIP)));
		
		
		String newid = "";
		try {
			// The element is created only after all checks pass; the returned id is what the
			// success message shows.
			newid = ResourceManagerModel.getInstance().addElement(element);
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		result.setErrorcode(0);
		result.append(CLIMainFrameProUtil.getProperty("addNetElementSuc") + newid);
	}

	/**
	 * @param defaultGateway The defaultGateway to set.
	 */
	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	/**
	 * @param ip The ip to set.
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param parentID The parentID to set.
	 */
	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	/**
	 * @param submask The submask to set.
	 */
	public void setSubmask(String submask) {
		this.submask = submask;
	}

	/**
	 * @param type The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}


	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @param contactPerson The contactPerson to set.
	 */
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	/**
	 * @param eID The eID to set.
	 */
	public void setEID(String eID) {
		this.eID = eID;
	}

	/**
	 * @param postZip The postZip to set.
	 */
	public void setPostZip(String postZip) {
		this.postZip = postZip;
	}

	/**
	 * @param state The state to set.
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @param streetAddress The streetAddress to set.
	 */
	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	/**
	 * @param areaID The areaID to set.
	 */
	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}
	/**
	 * @param start The BTSStart to set.
	 */
	public void setBTSStart(String start) {
		BTSStart = start;
	}
	/**
	 * @param emsIP The emsIP to set.
	 */
	public void setEmsIP(String emsIP) {
		this.emsIP = emsIP;
	}
	/**
	 * @param netID The netID to set.
	 */
	public void setNetID(String netID) {
		this.netID = netID;
	}
	/**
	 * @param sagID The sagID to set.
	 */
	public void setSagID(String sagID) {
		this.sagID = sagID;
	}
	/**
	 * @param sagSignalIP The sagSignalIP to set.
	 */
	public void setSagSignalIP(String sagSignalIP) {
		this.sagSignalIP = sagSignalIP;
	}
	/**
	 * @param sagVoiceIP The sagVoiceIP to set.
	 */
	public void setSagVoiceIP(String sagVoiceIP) {
		this.sagVoiceIP = sagVoiceIP;
	}

	public void setBTSCode(String code) {
		BTSCode = code;
	}
	public void setSAGCode(String code) {
		SAGCode = code;
	}

	/**
	 * @param singalRxPort The singalRxPort to set.
	 */
	public void setSingalRxPort(String singalRxPort) {
		this.singalRxPort = singalRxPort;
	}
	/**
	 * @param singalTxPort The singalTxPort to set.
	 */
	public void setSingalTxPort(String singalTxPort) {
		this.singalTxPort = singalTxPort;
	}
	/**
	 * @param voiceRxPort The voiceRxPort to set.
	 */
	public void setVoiceRxPort(String voiceRxPort) {
		this.voiceRxPort = voiceRxPort;
	}
	/**
	 * @param voiceTxPort The voiceTxPort to set.
	 */
	public void setVoiceTxPort(String voiceTxPort) {
		this.voiceTxPort = voiceTxPort;
	}

	/**
	 * @param antennaType The antennaType to set.
	 */
	public void setAntennaType(String antennaType) {
		this.antennaType = antennaType;
	}
	/**
	 * @param natKey The natKey to set.
	 */
	public void setNatKey(String natKey) {
		this.natKey = natKey;
	}
	/**
	 * @param sagIpaddress The sagIpaddress to set.
	 */
	public void setSagIpaddress(String sagIpaddress) {
		this.sagIpaddress = sagIpaddress;
	}
	
	public void setSagvlanid(String sagvlanid) {
		this.sagvlanid = sagvlanid;
	}
	
	public void setSagvlanusage(String sagvlanusage) {
		this.sagvlanusage = sagvlanusage;
	}

}
