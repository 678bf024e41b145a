/*
 * Looks up one network element by its ID and writes its attributes into the command result, either
 * as a header line plus one data row or as one "label: value" line per attribute. The caller sets
 * the ID string with setId before actionExec runs. actionExec first asks the server, through the
 * MBean adaptor, for the element, then uses that element's ID to fetch the copy held in
 * ResourceManagerModel, and every printed value comes from that second copy. Labels come from the
 * BaseCommand found under ACTION_NAME. The error code is 1 when the element is missing or any step
 * throws, and 0 otherwise.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class GetNetElementAction extends CLIAbstractAction {
	/**
	 * Key passed to getCommandByActionName; the command found this way is read only for its option
	 * names, which serve as output labels.
	 */
	private static final String ACTION_NAME = "resource.AddNetElementAction";
	/**
	 * Decimal text of the element ID, set by setId and parsed with Long.valueOf, so null or
	 * non-numeric text throws NumberFormatException inside the try and ends in the error path.
	 */
	private String id;
	public GetNetElementAction(CLIDataModel dm) {
		super(dm);
	}
	@Override
	protected void actionExec() {
		result.setIsretDataResult(true);
		// Fetched before the try; cmd is used only by the two output branches, for label text.
		BaseCommand cmd = this.model.getCommandByActionName(ACTION_NAME);		
		try{
			GetResource gr = new GetResource();
			// Remote lookup: invokes getNetElementByBtsID on a new GetResource through the MBean
			// adaptor, passing the ID as a single Long with a type list naming java.lang.Long. If
			// the call returns null, bts.getId() on the next line throws and the catch below
			// reports it.
			BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invoke(gr, "getNetElementByBtsID", new Object[]{Long.valueOf(id)}, new String[]{"java.lang.Long"});
			// Only the ID of the remote object is used. It is re-wrapped as a Long and looked up
			// in ResourceManagerModel with type argument 1, and all output below reads from this
			// locally held element.
			BTS btsThinClient = (BTS) ResourceManagerModel.getInstance().getElement(Long.valueOf(bts.getId().longValue()), 1);
			// An element returned by the server but absent from the local model counts as not
			// found: earlier result text is cleared, the hasNotNetElement message is added as
			// error info, and code 1 is set before returning.
			if(null==btsThinClient){
                                this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
        this.result.setErrorcode(1);
				return;
			}

			// Output mode 1 gives a table of one header line and one data row, each ended with
			// \r\n; any other mode prints one labelled line per attribute.
			if(CLIAgentProcessor.getOutputMode() == 1){
				// The first ten header labels go through CommandStates.addStrLen with widths 10,
				// 10, 15, 10, 8, 12, 16, 16, 16 and 15 and are separated by single spaces via
				// append2; the remaining labels are appended as they are. Three labels come from
				// the resourcemanagerframe property section instead of the command's options.
				result.append(CommandStates.addStrLen(cmd.getOptName("eID"),10)).append2(" ").
						append(CommandStates.addStrLen(cmd.getOptName("name"),10)).append2(" ").
						append(CommandStates.addStrLen(cmd.getOptName("ip"),15)).append2(" ").
						append(CommandStates.addStrLen(cmd.getOptName("parentID"),10)).append2(" ").
						append(CommandStates.addStrLen(cmd.getOptName("type"),8)).append2(" ").
						append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "ne_status"),12)).append2(" ").						
						append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "softwareversion"),16)).append2(" ").
						append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "hardwareversion"),16)).append2(" ").
						append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "standbyversion"),16)).append2(" ").
						append(CommandStates.addStrLen(cmd.getOptName("city"),15)).
						append(cmd.getOptName("streetAddress")).
						append(cmd.getOptName("contactPerson")).
						append(cmd.getOptName("postZip")).
						append(cmd.getOptName("defaultGateway")).
						append(cmd.getOptName("submask")).
						append(cmd.getOptName("sagSignalIP")).
						append(cmd.getOptName("netID")).
						append(cmd.getOptName("sagVoiceIP")).
						append(cmd.getOptName("BTSStart")).
						append(cmd.getOptName("sagID")).
						append(cmd.getOptName("areaID")).
						append(cmd.getOptName("singalTxPort")).
						append(cmd.getOptName("singalRxPort")).
						append(cmd.getOptName("voiceTxPort")).
						append(cmd.getOptName("voiceRxPort")).
						append(cmd.getOptName("SAGCode")).
						append(cmd.getOptName("BTSCode")).
						append(cmd.getOptName("antennaType")).
						append(cmd.getOptName("emsIP")).
						append(cmd.getOptName("natKey")).
						append(cmd.getOptName("sagIpaddress")).
						append(cmd.getOptName("sagvlanid")).
						append(cmd.getOptName("sagvlanusage")).append2("\r\n");
				// Data row in the same column order as the header. Nullable object fields are
				// replaced with an empty string so append never gets null. The three SAG addresses
				// and the EMS address are held as longs and rendered with ConvertUtil.longToIp,
				// and the location area ID is printed in hex, so 4660 appears as 1234.
				result.append(btsThinClient.getBtsId() + "").
				append(btsThinClient.getName()).
				append(btsThinClient.getIP()).
				append(btsThinClient.getParentID()).
				append(String.valueOf(btsThinClient.getType())).
				append(null == btsThinClient.getState()?"":btsThinClient.getState()).
				append(null == btsThinClient.getSoftwareVersion()?"":btsThinClient.getSoftwareVersion()).
				append(null == btsThinClient.getHardwareVersion()?"":btsThinClient.getHardwareVersion()).
				append(null == btsThinClient.getStandbyVersion()?"":btsThinClient.getStandbyVersion()).
				append(null == btsThinClient.getCity()?"":btsThinClient.getCity()).
				append(null == btsThinClient.getStreetAddress()?"":btsThinClient.getStreetAddress()).
				append(null == btsThinClient.getContactPerson()?"":btsThinClient.getContactPerson()).
				append(null == btsThinClient.getPostZip()?"":btsThinClient.getPostZip()).
				append(null == btsThinClient.getDefaultGateway()?"":btsThinClient.getDefaultGateway()).
				append(null == btsThinClient.getSubmask()?"":btsThinClient.getSubmask()).
				append(null == btsThinClient.getSagipaddressforsignal()?"":ConvertUtil.longToIp(btsThinClient.getSagipaddressforsignal())).
				append(null == btsThinClient.getNetworkid()?"":btsThinClient.getNetworkid().toString()).
				append(null == btsThinClient.getSagipaddressforvoice()?"":ConvertUtil.longToIp(btsThinClient.getSagipaddressforvoice())).
				append(null == btsThinClient.getBtsresettype()?"":btsThinClient.getBtsresettype().toString()).
				append(null == btsThinClient.getSagid()?"":btsThinClient.getSagid().toString()).
				append(null == btsThinClient.getLocationareaid()?"":Long.toHexString(btsThinClient.getLocationareaid()).toString()).
				append(null == btsThinClient.getSingalTxPort()?"":btsThinClient.getSingalTxPort().toString()).
				append(null == btsThinClient.getSingalRxPort()?"":btsThinClient.getSingalRxPort().toString()).
				append(null == btsThinClient.getVoiceTxPort()?"":btsThinClient.getVoiceTxPort().toString()).
				append(null == btsThinClient.getVoiceRxPort()?"":btsThinClient.getVoiceRxPort().toString()).
				append(null == btsThinClient.getSAGCode()?"":btsThinClient.getSAGCode().toString()).
				append(null == btsThinClient.getBTSCode()?"":btsThinClient.getBTSCode().toString()).
				append(String.valueOf(btsThinClient.getAntennaType())).
				append(null == btsThinClient.getEmsIpAddr()?"":ConvertUtil.longToIp(btsThinClient.getEmsIpAddr())).
				append(null == btsThinClient.getNatKey()?"":btsThinClient.getNatKey().toString()).
				append(null == btsThinClient.getSagipaddressforbts()?"":ConvertUtil.longToIp(btsThinClient.getSagipaddressforbts())).
				append(null == btsThinClient.getSagvlanid()?"":btsThinClient.getSagvlanid().toString()).
				append(btsThinClient.getSagvlanusage() + "");
				// Ends the data row with the same \r\n as the header line.
				result.append2("\r\n");			
			}else{
				// Verbose layout: each line is a label with ": " added, passed to addStrLen with
				// width 20, then the value and a lone \r. The order differs from the table;
				// parentID follows eID here.
				result.append(CommandStates.addStrLen(cmd.getOptName("eID") + ": ",20) + btsThinClient.getBtsId() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("parentID") + ": ",20) + btsThinClient.getParentID() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("name") + ": ",20) + btsThinClient.getName() + "\r");
				// state, city, streetAddress, contactPerson, postZip, defaultGateway and submask
				// are null-checked and printed with an empty value; without the check, string
				// concatenation would print the word null.
				if(null == btsThinClient.getState()){
					result.append(CommandStates.addStrLen(cmd.getOptName("state") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("state") + ": ",20) + btsThinClient.getState() + "\r");
				}				
				if(null == btsThinClient.getCity()){
					result.append(CommandStates.addStrLen(cmd.getOptName("city") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("city") + ": ",20) + btsThinClient.getCity() + "\r");
				}
				if(null == btsThinClient.getStreetAddress()){
					result.append(CommandStates.addStrLen(cmd.getOptName("streetAddress") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("streetAddress") + ": ",20) + btsThinClient.getStreetAddress() + "\r");
				}
				if(null == btsThinClient.getContactPerson()){
					result.append(CommandStates.addStrLen(cmd.getOptName("contactPerson") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("contactPerson") + ": ",20) + btsThinClient.getContactPerson() + "\r");
				}
				if(null == btsThinClient.getPostZip()){
					result.append(CommandStates.addStrLen(cmd.getOptName("postZip") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("postZip") + ": ",20) + btsThinClient.getPostZip() + "\r");
				}
				result.append(CommandStates.addStrLen(cmd.getOptName("ip") + ": ",20) + btsThinClient.getIP() + "\r");
				if(null == btsThinClient.getDefaultGateway()){
					result.append(CommandStates.addStrLen(cmd.getOptName("defaultGateway") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("defaultGateway") + ": ",20) + btsThinClient.getDefaultGateway() + "\r");
				}
				if(null == btsThinClient.getSubmask()){
					result.append(CommandStates.addStrLen(cmd.getOptName("submask") + ": ",20) + "\r");
				}else{
					result.append(CommandStates.addStrLen(cmd.getOptName("submask") + ": ",20) + btsThinClient.getSubmask() + "\r");
				}
				// From here on the values are used without null checks. toString and intValue are
				// called directly on the wrapper values, so a null there throws
				// NullPointerException, which the catch turns into error code 1.
				result.append(CommandStates.addStrLen(cmd.getOptName("sagSignalIP") + ": ",20) + ConvertUtil.longToIp(btsThinClient.getSagipaddressforsignal()) + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("netID") + ": ",20) + btsThinClient.getNetworkid().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagVoiceIP") + ": ",20) + ConvertUtil.longToIp(btsThinClient.getSagipaddressforvoice()) + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("BTSStart") + ": ",20) + btsThinClient.getBtsresettype().intValue() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagID") + ": ",20) + btsThinClient.getSagid().toString() + "\r");
				// Same hex rendering as the table: 255 prints as ff.
				result.append(CommandStates.addStrLen(cmd.getOptName("areaID") + ": ",20) + Long.toHexString(btsThinClient.getLocationareaid()).toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("singalTxPort") + ": ",20) + btsThinClient.getSingalTxPort().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("singalRxPort") + ": ",20) + btsThinClient.getSingalRxPort().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("voiceTxPort") + ": ",20) + btsThinClient.getVoiceTxPort().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("voiceRxPort") + ": ",20) + btsThinClient.getVoiceRxPort().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("SAGCode") + ": ",20) + btsThinClient.getSAGCode().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("BTSCode") + ": ",20) + btsThinClient.getBTSCode().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("antennaType") + ": ",20) + String.valueOf(btsThinClient.getAntennaType()) + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("type") + ": ",20) + btsThinClient.getType() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("emsIP") + ": ",20) + ConvertUtil.longToIp(btsThinClient.getEmsIpAddr()) + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("natKey") + ": ",20) + btsThinClient.getNatKey().toString() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagIpaddress") + ": ",20) + ConvertUtil.longToIp(btsThinClient.getSagipaddressforbts()) + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagvlanid") + ": ",20) + btsThinClient.getSagvlanid() + "\r");
				result.append(CommandStates.addStrLen(cmd.getOptName("sagvlanusage") + ": ",20) + btsThinClient.getSagvlanusage() + "\r");
			}			
		}catch(Exception e){
                        // Any exception, including a bad ID string or a failed remote call, first
                        // discards partial output, so no half-built listing is left in the result.
                        // The exception then goes to the inherited manageException and code 1 is
                        // set.
                        this.result.clearOld();
			this.manageException(e);
                        this.result.setErrorcode(1);
			return;
		}
                // Reached only when neither the not-found branch nor the catch returned.
                this.result.setErrorcode(0);
	}
	/**
	 * Must be called before actionExec; the value is not checked here.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
}
