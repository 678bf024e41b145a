/*
 * Edits a BTS network element from command options. actionExec asks the MBean adaptor's
 * getNetElementByBtsID for the BTS with the given BTS id, then uses that object's own id to fetch
 * the element under type code 1. It copies each option that is not "" onto the element, checks any
 * EMS IP against getFrontByIP, and saves with updateElement. A failure clears result, adds error
 * text and sets error code 1, while success sets code 0. getOptionsInfo resolves the element the
 * same way and publishes its current values as the before-options map.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.HashMap;

public class UpdateNetElementAction extends CLIAbstractAction {
	/**
	 * A BTS id, not the element's own key; both methods map it to the element id through
	 * getNetElementByBtsID.
	 */
	private String id;

	/**
	 * Every option except id starts as "", which the checks in actionExec read as "not given", so
	 * an option that is never set leaves the stored field unchanged.
	 */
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
	
	/** EMS IP地址 */
	private String emsIP = "";
	
	/** 静态映射号 */
	private String natKey = "";
	
	/** Iu-PS Sagipadressforbts  */
	private String sagIpaddress = "";

	/** Iu-PS nqui vlanid  */
	private String sagvlanid = "";

	/** Iu-PS nqui vlanusage  */
	private String sagvlanusage = "";	
	
	
	public UpdateNetElementAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		// Set before the try, so it holds on every return path, including the error paths.
		result.setIsretDataResult(false);
		try {
			GetResource getResource = new GetResource();
			// If no BTS matches, testbts is null and testbts.getId() throws; the outer catch
			// reports this through manageException with error code 1.
			BTS testbts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(
					getResource, "getNetElementByBtsID",
					new Object[] { new Long(id) },
					new String[] { "java.lang.Long" });

			BTS netElement = (BTS) ResourceManagerModel.getInstance()
					.getElement(new Long(testbts.getId().longValue()), 1);
			if (null == netElement) {
				// Each failure path calls clearOld, appends error text, sets error code 1 and
				// returns, so updateElement is never reached.
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil
						.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			if (!"".equals(name)) {
				netElement.setName(name);
			}
			if (!"".equals(state)) {
				netElement.setState(state);
			}
			if (!"".equals(city)) {
				netElement.setCity(city);
			}
			if (!"".equals(streetAddress)) {
				netElement.setStreetAddress(streetAddress);
			}
			if (!"".equals(contactPerson)) {
				netElement.setContactPerson(contactPerson);
			}
			if (!"".equals(postZip)) {
				netElement.setPostZip(postZip);
			}
			if (!"".equals(ip)) {
				netElement.setIP(ip);
			}
			if (!"".equals(defaultGateway)) {
				netElement.setDefaultGateway(defaultGateway);
			}
			if (!"".equals(submask)) {
				netElement.setSubmask(submask);
			}
			if (!"".equals(sagSignalIP)) {
			    // ConvertUtil.ipToLong turns the dotted IP text into a long for storage;
			    // getOptionsInfo turns it back with longToIp.
			    netElement.setSagipaddressforsignal(new Long(ConvertUtil.ipToLong(sagSignalIP)));
			}
			if (!"".equals(netID)) {
			    // Integer.valueOf and the other number parses throw NumberFormatException on
			    // non-numeric text; the outer catch then sets error code 1, and the element is not
			    // saved.
			    netElement.setNetworkid(Integer.valueOf(netID));
			}
			if (!"".equals(sagVoiceIP)) {
			    netElement.setSagipaddressforvoice(new Long(ConvertUtil.ipToLong(sagVoiceIP)));
			}
			if (!"".equals(BTSStart)) {
			    netElement.setBtsresettype(new Integer(BTSStart));
			}
			if (!"".equals(sagID)) {
			    netElement.setSagid(Long.valueOf(sagID));
			}
			if (!"".equals(areaID)) {
				// The area ID is read in base 16, so "1A" becomes 26. getOptionsInfo writes it
				// back with Long.toHexString, so a stored 26 shows as "1a".
				netElement.setLocationareaid(Long.valueOf(areaID, 16));
			}
			if (!"".equals(singalTxPort)) {
				netElement.setSingalTxPort(Integer.valueOf(singalTxPort));
			}
			if (!"".equals(singalRxPort)) {
				netElement.setSingalRxPort(Integer.valueOf(singalRxPort));
			}
			if (!"".equals(voiceTxPort)) {
				netElement.setVoiceTxPort(Integer.valueOf(voiceTxPort));
			}
			if (!"".equals(voiceRxPort)) {
				netElement.setVoiceRxPort(Integer.valueOf(voiceRxPort));
			}
			if (!"".equals(SAGCode)) {
				netElement.setSAGCode(Integer.valueOf(SAGCode));
			}
			if (!"".equals(BTSCode)) {
				netElement.setBTSCode(Integer.valueOf(BTSCode));
			}
			if (!"".equals(antennaType)) {
				netElement.setAntennaType(Integer.parseInt(antennaType));
			}
			
			if (!"".equals(natKey)) {
				netElement.setNatKey(Integer.valueOf(natKey));
			}
			
			//IuPS对象
			if (!"".equals(sagIpaddress)) {
				// Like the other SAG addresses, this is stored as the long from ipToLong.
				netElement.setSagipaddressforbts(new Long(ConvertUtil.ipToLong(sagIpaddress)));
			}	  
			if (!"".equals(sagvlanid)) {
				netElement.setSagvlanid(Integer.valueOf(sagvlanid));
			}
			if (!"".equals(sagvlanusage)) {
				netElement.setSagvlanusage(Integer.parseInt(sagvlanusage));
			}				
			
			//对EMSIP的处理
			if (!"".equals(emsIP)) {
				// The EMS IP is accepted only if getFrontByIP finds a Front with that address. A
				// null answer or a failed call returns with error code 1 before the save, so the
				// changes already copied onto netElement are not stored.
				try{
					GetResource getfirontbyip = new GetResource();
					Front front = (Front)MBeanAdaptor.getMBeanAdaptor().
					invoke(getfirontbyip,"getFrontByIP",new Object[]{emsIP},new String[]{String.class.getName()});
					if (null == front) {
						result.clearOld();
						result.appendErrorInfo(CLIMainFrameProUtil
								.getProperty("checkmessage","clineemsipnull"));
						result.setErrorcode(1);
						return;
					}
				}catch(Exception e){
					result.clearOld();
					manageException(e);
					result.setErrorcode(1);
					return;					
				}
				// Set only after the Front lookup has succeeded.
				netElement.setEmsIpAddr(new Long(ConvertUtil.ipToLong(emsIP)));
			}

			
			// The single save for all changes, reached only when every parse and the EMS IP check
			// have passed.
			ResourceManagerModel.getInstance().updateElement(netElement);
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		// Error code 0 and the success text are set only after the try completes, because each
		// failure path returns first.
		result.setErrorcode(0);
		result.append(CLIMainFrameProUtil.getProperty("updateNetElementSuc"));
	}

	/**
	 * Like actionExec, this resolves the BTS id to the element id and looks it up with type 1. The
	 * many toString calls throw if the BTS has a null field, and the exception goes to the caller.
	 */
	public String getOptionsInfo() throws Exception {
		GetResource getResource = new GetResource();
		BTS testbts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(
				getResource, "getNetElementByBtsID",
				new Object[] { new Long(id) },
				new String[] { "java.lang.Long" });
		// Checked before getId, so an unknown BTS id gives the not-found text here instead of an
		// exception.
		if (null == testbts) {
			return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		}
		BTS netElement = (BTS) ResourceManagerModel.getInstance().getElement(
				new Long(testbts.getId().longValue()), 1);
		if (null == netElement) {
			return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		}
		HashMap map = new HashMap();
		// The eID key holds the BTS id, which is the value the id option takes, not the element
		// id.
		map.put("eID", String.valueOf(netElement.getBtsId()));
		map.put("name", netElement.getName());
		map.put("state", netElement.getState());
		map.put("city", netElement.getCity());
		map.put("streetAddress", netElement.getStreetAddress());
		map.put("contactPerson", netElement.getContactPerson());
		map.put("postZip", netElement.getPostZip());
		map.put("ip", netElement.getIP());
		map.put("defaultGateway", netElement.getDefaultGateway());
		map.put("submask", netElement.getSubmask());
		map.put("sagSignalIP", ConvertUtil.longToIp(netElement.getSagipaddressforsignal()));
		map.put("netID", netElement.getNetworkid().toString());
		map.put("sagVoiceIP", ConvertUtil.longToIp(netElement.getSagipaddressforvoice()));
		map.put("BTSStart", netElement.getBtsresettype().toString());
		map.put("sagID", netElement.getSagid().toString());
		// Long.toHexString gives lower-case hex without a prefix, which the base-16 parse in
		// actionExec reads back unchanged.
		map.put("areaID", Long.toHexString(netElement.getLocationareaid()).toString());
		map.put("singalTxPort", netElement.getSingalTxPort().toString());
		map.put("singalRxPort", netElement.getSingalRxPort().toString());
		map.put("voiceTxPort", netElement.getVoiceTxPort().toString());
		map.put("voiceRxPort", netElement.getVoiceRxPort().toString());
		map.put("SAGCode", netElement.getSAGCode().toString());
		map.put("BTSCode", netElement.getBTSCode().toString());
		// antennaType and sagvlanusage go through String.valueOf, while the other numeric fields
		// call toString on the value returned by the getter.
		map.put("antennaType", String.valueOf(netElement.getAntennaType()));
		// Only reported here; this class has no option that sets the type.
		map.put("type", Integer.toString(netElement.getType()));
		
		map.put("emsIP", ConvertUtil.longToIp(netElement.getEmsIpAddr()));
		//IuPS对象
		map.put("sagIpaddress", netElement.getSagipaddressforbts().toString());	  
		//nqui vlanid
		map.put("sagvlanid", netElement.getSagvlanid().toString());
		//nqui vlanusage
		map.put("sagvlanusage", String.valueOf(netElement.getSagvlanusage()));	
		
		// An empty return means the map was handed to the model; the not-found paths return
		// message text instead.
		model.setBeforeOptions(map);
		return "";
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setSubmask(String submask) {
		this.submask = submask;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public void setPostZip(String postZip) {
		this.postZip = postZip;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public void setBTSStart(String btsStart) {
		BTSStart = btsStart;
	}

	
	public void setEmsIP(String emsIP) {
		this.emsIP = emsIP;
	}	
	public void setNetID(String netID) {
		this.netID = netID;
	}

	public void setSagID(String sagID) {
		this.sagID = sagID;
	}

	public void setBTSCode(String btsCode) {
		BTSCode = btsCode;
	}

	public void setSAGCode(String sagCode) {
		SAGCode = sagCode;
	}

	public void setSingalRxPort(String singalRxPort) {
		this.singalRxPort = singalRxPort;
	}

	public void setSingalTxPort(String singalTxPort) {
		this.singalTxPort = singalTxPort;
	}

	public void setVoiceRxPort(String voiceRxPort) {
		this.voiceRxPort = voiceRxPort;
	}

	public void setVoiceTxPort(String voiceTxPort) {
		this.voiceTxPort = voiceTxPort;
	}

	public void setSagSignalIP(String sagSignalIP) {
		this.sagSignalIP = sagSignalIP;
	}

	public void setSagVoiceIP(String sagVoiceIP) {
		this.sagVoiceIP = sagVoiceIP;
	}

	public void setAntennaType(String antennaType) {
		this.antennaType = antennaType;
	}

	public void setNatKey(String natKey) {
		this.natKey = natKey;
	}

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
