/*
 * Shows one CPE, selected by the hex string passed to setEID before execution. When
 * ClientConst.isSHLRClient() is true, it reads a TConfCpe through getCpeInfo and shows eID, type
 * and name. Otherwise it invokes "getCPEByEid" through MBeanAdaptor and shows the full CPE
 * settings. Output mode 1 prints a line of option names and then a line of values; any other mode
 * prints one "label: value" line per field. A missing CPE yields the "hasNotCPE" error, and an
 * exception clears the output; both set error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class GetCPEAction extends CLIAbstractAction {
    
    private final static String ACTION_NAME1 = "resource.UpdateCPEAction";
    
    private final static String ACTION_NAME2 = "resource.AddCPEAction";
    
    /**
     * The number of bits read by initOldVSData, and so the number of port entries getVSShowData
     * produces.
     */
    private static final int PORT_NUMBER = 32;
    
    /**
     * Must hold a hexadecimal string before actionExec runs. A null or non-hex value makes
     * parseLong throw NumberFormatException, which the catch block turns into error code 1.
     */
    private String eID = null;
    
    public void setEID(String eID) {
        this.eID = eID;
    }

    public GetCPEAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        this.result.setIsretDataResult(true);        
        BaseCommand updateCmd = model.getCommandByActionName(ACTION_NAME1);
        BaseCommand addCmd = model.getCommandByActionName(ACTION_NAME2);
        try {
            if (ClientConst.isSHLRClient()) {
                List eidList = new ArrayList();
                // Parsed in base 16, so "00A1" becomes 161.
                eidList.add(Long.parseLong(eID, 16));
                List cpeList = ResourceQueryModel.getInstance().getCpeInfo(eidList, 1);
                // An empty result is reported as a missing CPE. Otherwise only the first element
                // is shown.
                if (cpeList.size() == 0) {
                    this.result.clearOld();
                    result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                    result.setErrorcode(1);
                    return;
                }
                TConfCpe cpe = (TConfCpe) cpeList.get(0);
                // In this mode, the names and values are appended back to back with no separator
                // between fields.
                if (CLIAgentProcessor.getOutputMode() == 1) {
                    result.append(addCmd.getOptName("eID")).append(updateCmd.getOptName("type"))
                          .append(updateCmd.getOptName("name")).append2("\r\n");
                    result.append(ConvertUtil.eidToString(cpe.getEid(), 8)).append(String.valueOf(cpe.getHardwaretype()))
                          .append(String.valueOf(cpe.getUserId())).append2("\r\n");
                } else {
                    // Each label plus ": " is padded to 20 characters before the value, so the
                    // values line up. Each line ends in "\r".
                    result.append(CommandStates.addStrLen(addCmd.getOptName("eID") + ": ", 20) + ConvertUtil.eidToString(cpe.getEid(), 8) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("type") + ": ", 20) + String.valueOf(cpe.getHardwaretype()) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("name") + ": ", 20) + cpe.getUserId() + "\r");
                }
            } else {
                GetResource getcpe = new GetResource();
                // The operation is invoked by name, with its parameter type given as the string
                // "java.lang.Long" to match the single boxed argument.
                CPE cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(getcpe,
    					"getCPEByEid", new Object[] { new Long(Long.parseLong(eID,
    							16)) }, new String[] { "java.lang.Long" });
                // A null return is reported with the same "hasNotCPE" error as the other path.
                if (null == cpe) {
                    this.result.clearOld();
                    result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                    result.setErrorcode(1);
                    return;
                }
                if (CLIAgentProcessor.getOutputMode() == 1) {
                    result.append(addCmd.getOptName("eID")).append(updateCmd.getOptName("descriptor"))
                          .append(updateCmd.getOptName("adminstatus")).append(updateCmd.getOptName("perfLogStatus"))
                          .append(updateCmd.getOptName("perfDataCollectionInterval"))
                          .append(updateCmd.getOptName("allowdhcprenewinservingbts")).append(updateCmd.getOptName("VLanID"))
                          .append(updateCmd.getOptName("maxIPaddressnumber")).append(updateCmd.getOptName("mobility"))
                          .append(updateCmd.getOptName("type")).append(updateCmd.getOptName("homeBTS"))
                          .append(updateCmd.getOptName("voiceService")).append(updateCmd.getOptName("fixedIP"))
                          .append(updateCmd.getOptName("name")).append2("\r\n");
                    // Type prints in decimal here but in hexadecimal in the other mode. Home BTS
                    // and fixed IP use the helpers below, each passed through formatInformation
                    // with 20.
                    result.append(ConvertUtil.eidToString(cpe.getEid(), 8)).append(String.valueOf(cpe.getDescriptor()))
                          .append(String.valueOf(cpe.getAdminstatus())).append(String.valueOf(cpe.getPerflogstatus()))
                          .append(String.valueOf(cpe.getPerfdatacollectioninterval())).append(String.valueOf(cpe.getAllowdhcprenewinservingbts()))
                          .append(cpe.getVLanId()).append(String.valueOf(cpe.getMaxipaddressnumber()))
                          .append(String.valueOf(cpe.getMobility())).append(String.valueOf(TypeUtil.getModulType(cpe.getType())))
                          .append(formatInformation(initShowHomeBTS(cpe.getHomeBtsId()), 20))
                          .append(cpe.getPortVoiceMask())
                          .append(formatInformation(getShowFixedIP(cpe.listTConfFixedipinfo), 20))
                          .append(String.valueOf(cpe.getUserId())).append2("\r\n");
                } else {
                    result.append(CommandStates.addStrLen(addCmd.getOptName("eID") + ": ", 20) + ConvertUtil.eidToString(cpe.getEid(), 8) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("descriptor") + ": ", 20) + cpe.getDescriptor() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("adminstatus") + ": ", 20) + cpe.getAdminstatus() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("perfLogStatus") + ": ", 20) + cpe.getPerflogstatus() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("perfDataCollectionInterval") + ": ", 20) + cpe.getPerfdatacollectioninterval() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("allowdhcprenewinservingbts") + ": ", 20) + cpe.getAllowdhcprenewinservingbts() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("VLanID") + ": ", 20) + cpe.getVLanId() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("maxIPaddressnumber") + ": ", 20) + cpe.getMaxipaddressnumber() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("mobility") + ": ", 20) + cpe.getMobility() + "\r");
                    // Converted with Integer.toHexString, so a module type of 26 shows as "1a".
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("type") + ": ", 20) + Integer.toHexString(TypeUtil.getModulType(cpe.getType())) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("homeBTS") + ": ", 20) + formatInformation(initShowHomeBTS(cpe.getHomeBtsId()), 20) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("voiceService") + ": ", 10) + cpe.getPortVoiceMask() + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("fixedIP") + ": ", 20) + formatInformation(getShowFixedIP(cpe.listTConfFixedipinfo), 20) + "\r");
                    result.append(CommandStates.addStrLen(updateCmd.getOptName("name") + ": ", 20) + cpe.getUserId() + "\r");
                }
            }
            result.setErrorcode(0);
        } catch (Exception e) {
            result.clearOld();
            manageException(e);
            result.setErrorcode(1);
        }
    }
    
    /**
     * Builds "0-b0/1-b1/.../31-b31" from the bits given by initOldVSData. For example, vsData 5
     * gives "0-1/1-0/2-1/3-0/..." with zeros for the remaining ports.
     */
    private String getVSShowData(long vsData) {
        String[] oldVSVector = initOldVSData(vsData);

        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < PORT_NUMBER; i++) {
            if(i == 0){
                buff.append(Integer.toString(i));
            } else
                buff.append("/").append(Integer.toString(i));
            buff.append("-").append(oldVSVector[i]);
        }

        return buff.toString();
    }
    
    /**
     * Each entry becomes "mac-fixed ip-anchor BTS ip-router area id", with the MAC in lowercase
     * hex (0x1a2b shows as "1a2b") and the fixed IP converted by longToIp. Entries are joined by
     * "/", and an empty list gives "". A null MAC or router area id throws.
     */
    private String getShowFixedIP(List tConfFixedipInfo){
    	StringBuffer sb = new StringBuffer();
    	int size = tConfFixedipInfo.size();
    	TConfFixedipinfo ipInto;
    	for(int i=0;i<size;i++){
    		ipInto = (TConfFixedipinfo)tConfFixedipInfo.get(i);
    		if(i == 0){sb.append(Long.toHexString(ipInto.getMac().longValue()));}
    		else{sb.append("/").append(Long.toHexString(ipInto.getMac().longValue()));}
    		sb.append("-").append(ConvertUtil.longToIp(ipInto.getFixip()));
    		sb.append("-").append(ipInto.getAnchorBtsIp());
    		sb.append("-").append(ipInto.getRouterAreaId().toString());
    	}
    	return sb.toString();
    }
    
    /**
     * Splits the comma list, skips pieces that are blank after trimming, and joins the rest with
     * "-". Kept pieces are not trimmed, so "12,,34" gives "12-34" and "12, 34" gives "12- 34".
     * Null input gives "".
     */
    private String initShowHomeBTS(String homeBts){
    	StringBuffer sb = new StringBuffer();
    	if(null == homeBts){return sb.toString();}
    	String[] homeBTSIdsVector = homeBts.split(",");
    	for(int i=0;i<homeBTSIdsVector.length;i++){
    		if(homeBTSIdsVector[i].trim().length() == 0){continue;}
    		if(sb.length() == 0){sb.append(homeBTSIdsVector[i]);}
    		else{sb.append("-");sb.append(homeBTSIdsVector[i]);}
    	}
    	return sb.toString();
    }
    
    /**
     * Element i is "1" or "0" for bit i of vs, lowest bit first, so vs 6 gives "0","1","1","0"
     * followed by zeros. Bits above 31 are ignored.
     */
    private String[] initOldVSData(long vs) {
        String[] result = new String[PORT_NUMBER];

        for (int i = 0; i < PORT_NUMBER; i++) {
            result[i] = Long.toString((vs>>i)&1);
        }
        return result;
    }

}
