/*
 * Turns one BTS network element into a single add-element CLI command that can recreate it.
 * checkResource fetches the BTS from the resource model by resourceID and caches it in bts. export
 * is valid only after checkResource returned true. It appends to the inherited commandScript each
 * option name, looked up on the command registered for ACTION_NAME, followed by the element's
 * value. Optional text fields are written only when present. The network, port and code fields are
 * always written, so a null in one of those wrappers stops the export with an exception.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class BTSExport extends AbstractExport{

	private static final String ACTION_NAME = "resource.AddNetElementAction" ;
	private BTS bts ;
	public boolean checkResource() throws Exception{
		// element type 1: BTS
		bts = (BTS) (ResourceManagerModel.getInstance()).getElement(new Long(resourceID), 
				1) ;
		// A missing element yields false, so the caller skips this resource.
		if(null == bts){
			return false ;
		}
		return true ;
	}
	
	public BTSExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		// eID is taken from the loaded BTS's getBtsId rather than copied from resourceID.
		commandScript.append(com.getOptName("eID") + " " +
				String.valueOf(bts.getBtsId()) + " ") ;
		commandScript.append(com.getOptName("parentID") + " " + 
				bts.getParentID().toString() + " ") ;
		// The name is always quoted. State, city, street address and contact person below are
		// quoted too, but are skipped when null or empty.
		commandScript.append(com.getOptName("name") + " \"" + 
				bts.getName() + "\" ") ;
		if(null != bts.getState() && !"".equals(bts.getState())){
			commandScript.append(com.getOptName("state") + " \"" + 
					bts.getState() + "\" ") ;
		}
		if(null != bts.getCity() && !"".equals(bts.getCity())){
			commandScript.append(com.getOptName("city") + " \"" + 
					bts.getCity() + "\" ") ;
		}
		if(null != bts.getStreetAddress() && !"".equals(bts.getStreetAddress())){
			commandScript.append(com.getOptName("streetAddress") + " \"" + 
					bts.getStreetAddress() + "\" ") ;
		}
		if(null != bts.getContactPerson() && !"".equals(bts.getContactPerson())){
			commandScript.append(com.getOptName("contactPerson") + " \"" +
					bts.getContactPerson() + "\" ") ;
		}
		// Post code, default gateway and subnet mask are written unquoted, and only when
		// non-empty.
		if(null != bts.getPostZip() && !"".equals(bts.getPostZip())){
			commandScript.append(com.getOptName("postZip") + " " +
					bts.getPostZip() + " ") ;
		}
		commandScript.append(com.getOptName("ip") + " " +
				bts.getIP() + " ") ;
		if(null != bts.getDefaultGateway() && !"".equals(bts.getDefaultGateway())){
			commandScript.append(com.getOptName("defaultGateway") + " " + 
					bts.getDefaultGateway() + " ") ;
		}
		if(null != bts.getSubmask() && !"".equals(bts.getSubmask())){
			commandScript.append(com.getOptName("submask") + " " + 
					bts.getSubmask() + " ") ;
		}
		
		// The SAG, voice and EMS addresses are stored as numbers and rendered as text by
		// ConvertUtil.longToIp.
		commandScript.append(com.getOptName("sagSignalIP") + " " + 
				ConvertUtil.longToIp(bts.getSagipaddressforsignal()) + " ") ;
		commandScript.append(com.getOptName("netID") + " " + 
				bts.getNetworkid().toString() + " ") ;
		commandScript.append(com.getOptName("sagVoiceIP") + " " + 
				ConvertUtil.longToIp(bts.getSagipaddressforvoice()) + " ") ;
		commandScript.append(com.getOptName("BTSStart") + " " + 
				bts.getBtsresettype().intValue() + " ") ;
		commandScript.append(com.getOptName("sagID") + " " + 
				bts.getSagid().toString() + " ") ;
		// The location area id is written in hexadecimal, e.g. a stored 4096 becomes 1000.
		commandScript.append(com.getOptName("areaID") + " " + 
				Long.toHexString(bts.getLocationareaid().longValue()).toString()  +" ") ;
		commandScript.append(com.getOptName("singalTxPort") + " " + 
				bts.getSingalTxPort().toString() + " ") ;
		commandScript.append(com.getOptName("singalRxPort") + " " + 
				bts.getSingalRxPort().toString() + " ") ;
		commandScript.append(com.getOptName("voiceTxPort") + " " + 
				bts.getVoiceTxPort().toString() + " ") ;
		commandScript.append(com.getOptName("voiceRxPort") + " " + 
				bts.getVoiceRxPort().toString() + " ") ;
		commandScript.append(com.getOptName("SAGCode") + " " + 
				bts.getSAGCode().toString() + " ") ;
		commandScript.append(com.getOptName("BTSCode") + " " + 
				bts.getBTSCode().toString() + " ") ;
		commandScript.append(com.getOptName("antennaType") + " " + 
				Integer.toString(bts.getAntennaType()) + " ") ;
		commandScript.append(com.getOptName("type") + " " + 
				Integer.toString(bts.getType()) + " ");
		commandScript.append(com.getOptName("natKey") + " " + 
				bts.getNatKey().toString() + " ");
		commandScript.append(com.getOptName("emsIP") + " " + ConvertUtil.longToIp(bts.getEmsIpAddr()) + " ");
		commandScript.append(com.getOptName("sagIpaddress") + " " + ConvertUtil.longToIp(bts.getSagipaddressforbts()) + " ");
		commandScript.append(com.getOptName("sagvlanid") + " " + bts.getSagvlanid() + " ");
		// The VLAN usage value closes the command with ';' and CRLF; every earlier option ends
		// with a space.
		commandScript.append(com.getOptName("sagvlanusage") + " " + bts.getSagvlanusage() + 
				";\r\n") ;
		return commandScript.toString();
	}

}
