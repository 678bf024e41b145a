/*
 * Exports network-management resources as fixed-width text tables and writes them to a script
 * file. Two strings set before the action runs drive it: the target file name and an export
 * selector. A blank selector hands the whole export to ResourceOut. Otherwise the selector is
 * "kind" or "kind-id", where the kind is 0 for submaps, 1 for base stations, 2 for CPEs and 3 for
 * fronts, and it exports either every element of that kind or a single one. Each table has a kind
 * label, a header row built from the option names of the matching add and update commands, then
 * one data row per element. Helper methods turn a CPE's voice port mask, fixed IP list and home
 * base station list into single text columns.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandParser.ResourceOut;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 资源导出功能
 */

public class ResourceExportAction extends CLIAbstractAction {

    /** 新增子地图命令行操作名称 */
    private static final String ADD_SUBMAP_ACTION_NAME = "resource.AddSubmapAction";
    /** 修改子地图命令行操作名称 */
    private static final String UPDATE_SUBMAP_ACTION_NAME = "resource.UpdateSubmapAction";
    /** 新增基站命令行操作名称 */
    private static final String ADD_NETELEMENT_ACTION_NAME = "resource.AddNetElementAction";
    /** 修改基站命令行操作名称 */
    private static final String UPDATE_NETELEMENT_ACTION_NAME = "resource.UpdateNetElementAction";
    /** 新增CPE命令行操作名称 */
    private static final String ADD_CPE_ACTION_NAME = "resource.AddCPEAction";
    /** 修改CPE命令行操作名称 */
    private static final String UPDATE_CPE_ACTION_NAME = "resource.UpdateCPEAction";
    /** 新增前台命令行操作名称 */
    private static final String ADD_FRONT_ACTION_NAME = "resource.AddFrontAction";
    /** 修改前台命令行操作名称 */
    private static final String UPDATE_FRONT_ACTION_NAME = "resource.UpdateFrontAction";
    
    /**
     * Number of voice port bits read from a CPE port mask. Both initOldVSData and getVSShowData
     * loop over bits 0 through 31, so the voice port column always lists 32 entries.
     */
    private static final int PORT_NUMBER = 32;
    /** 文件名*/
    private String file;
    /** 要导出的资源类型*/
    private String expInfo;
    /**
     * The model handed to the parent is the one later queried for command definitions, whose
     * option names become the table headers.
     */
    public ResourceExportAction(CLIDataModel model) {
        super(model);
    }
    /**
     * Expects setFile and setExpInfo to have been called first. The selector is split on "-": one
     * part exports every element of that kind, two parts export one element by ID, and any other
     * number of parts leaves the result untouched. A failure inside a kind's block goes to
     * manageException and returns before the file write, so that kind's table is not saved.
     * Messages for the user go into the inherited result buffer rather than being returned.
     */
    protected void actionExec(){
        //导出全部资源
        if(null == expInfo || "".equals(expInfo.trim())){
            // ResourceOut receives the file name and the model and produces the whole export
            // itself. This method only appends the text it returns and does no file write of its
            // own on this path.
            ResourceOut resourceOut = new ResourceOut(file,model);
            try {
				// If the full export throws, the exception goes to manageException and the action
				// returns with nothing from ResourceOut appended.
				result.append(resourceOut.out());
			} catch (Exception e) {
				this.manageException(e);
				return;
			}
        }
        //导出资源类型
        else{
            // For example "2" gives one part and exports all CPEs, while "2-1005" gives two parts
            // and exports only the CPE whose ID is 1005.
            String[] strs = expInfo.split("-");
            //根据资源类型导出资源
            if(1 == strs.length){
                // Parsing happens outside any try block, so a non-numeric kind makes parseInt
                // throw a NumberFormatException that this method does not catch.
                int resourceType = Integer.parseInt(strs[0]);
                // Stays empty when the kind is not 0 to 3. The empty text is still written to the
                // file and the success message is still appended.
                StringBuffer strBuf = new StringBuffer();
                //导出SUBMAP
                if(0 == resourceType){
                    // The id header is taken from the update command and the remaining headers
                    // from the add command, so the header titles follow the option names defined
                    // for those commands.
                    BaseCommand addSubmapBaseCmd = model.getCommandByActionName(ADD_SUBMAP_ACTION_NAME);
                    BaseCommand updateSubmapBaseCmd = model.getCommandByActionName(UPDATE_SUBMAP_ACTION_NAME);
                    try {
						List subMaps = ResourceManagerModel.getInstance().getAllSubmapScr();
						Iterator itr = subMaps.iterator();
						Submap submap = null;
						// Every line in the tables this class builds ends with a bare carriage
						// return, not a line feed.
						strBuf.append("SUBMAP:").append("\r");
						// Each header cell goes through CommandStates.addStrLen with a column
						// width (15 here) and is followed by one space. The data rows use the same
						// widths in the same order, so a changed width or column here must also
						// change in the row code of both the all-elements and the single-element
						// branch.
						strBuf.append(CommandStates.addStrLen(updateSubmapBaseCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addSubmapBaseCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addSubmapBaseCmd.getOptName("parentID"),15)).append(" ");
						// The last column gets no width and ends the line instead of adding a
						// space.
						strBuf.append(addSubmapBaseCmd.getOptName("description")).append("\r");
						// An empty list still produces the label and header lines, so the file is
						// written with no data rows.
						while(itr.hasNext()){
						    // The list is raw, so each element is cast. An element of another type
						    // throws a ClassCastException, which the catch below handles.
						    submap = (Submap)itr.next();
							strBuf.append(CommandStates.addStrLen(submap.getId().toString(),15)).append(" ");
							strBuf.append(CommandStates.addStrLen(submap.getName(),20)).append(" ");
							strBuf.append(CommandStates.addStrLen(submap.getParentID().toString(),15)).append(" ");
							strBuf.append(submap.getDesc()).append("\r");
						}
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出基站
                if(1 == resourceType){
                	try {
						BaseCommand addNetElementCmd = model.getCommandByActionName(ADD_NETELEMENT_ACTION_NAME);
						BaseCommand updateNetElementCmd = model.getCommandByActionName(UPDATE_NETELEMENT_ACTION_NAME);

						// The header is built before any rows, so the column order here sets the
						// order the row code must follow.
						List btss = ResourceManagerModel.getInstance().getAllBTS();
						Iterator itr = btss.iterator();
						BTS bts = null;
						strBuf.append("BTS:").append("\r");
						strBuf.append(CommandStates.addStrLen(updateNetElementCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("eID"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("parentID"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("state"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("city"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("streetAddress"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("contactPerson"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("postZip"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("ip"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("defaultGateway"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("submask"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagSignalIP"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("netID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagVoiceIP"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("BTSStart"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("areaID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("singalTxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("singalRxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("voiceTxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("voiceRxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("SAGCode"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("BTSCode"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("antennaType"),12)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("type"),5)).append(" ");
						strBuf.append(addNetElementCmd.getOptName("emsIP")).append("\r");
						while(itr.hasNext()){
						    bts = (BTS)itr.next();
							// Each row reads the same fields in the header's order. A null boxed
							// field such as the ID or parent ID makes toString throw, which aborts
							// the whole export through the catch block.
							strBuf.append(CommandStates.addStrLen(bts.getId().toString(),15)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getBtsId()),10)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getParentID().toString(),15)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getName(),20)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getState(),10)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getCity(),10)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getStreetAddress(),20)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getContactPerson(),20)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getPostZip(),8)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getIP(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getDefaultGateway(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getSubmask(),16)).append(" ");
							// The SAG signal and voice addresses are held as numbers and turned
							// into dotted text by ConvertUtil.longToIp before being fitted to 16
							// characters.
							strBuf.append(CommandStates.addStrLen(ConvertUtil.longToIp(bts.getSagipaddressforsignal()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getNetworkid().toString(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(ConvertUtil.longToIp(bts.getSagipaddressforvoice()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getBtsresettype().toString(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getSagid().toString(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getLocationareaid().toString(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getSingalTxPort().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getSingalRxPort().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getVoiceTxPort().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getVoiceRxPort().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getSAGCode().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(bts.getBTSCode().toString(),5)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getAntennaType()),12)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getType()),5)).append(" ");
							// The EMS address closes the row without a width, matching the emsIP
							// header.
							strBuf.append(ConvertUtil.longToIp(bts.getEmsIpAddr())).append("\r");
						}
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出CPE
                if(2 == resourceType){
                	try {
                		// Same layout as the other kinds: a label, a header from the add and
                		// update CPE commands, then one row per CPE.
                		BaseCommand addCPECmd = model.getCommandByActionName(ADD_CPE_ACTION_NAME);
						BaseCommand updateCPECmd = model.getCommandByActionName(UPDATE_CPE_ACTION_NAME);
						List cpes = ResourceManagerModel.getInstance().getAllCPE();
						Iterator itr = cpes.iterator();
						CPE cpe = null;
						strBuf.append("CPE:").append("\r");
						
						strBuf.append(CommandStates.addStrLen(updateCPECmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("eID"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("descriptor"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("adminstatus"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("perfLogStatus"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("perfDataCollectionInterval"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("allowdhcprenewinservingbts"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("VLanID"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("maxIPaddressnumber"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("type"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("homeBTS"),30)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("vsData"),40)).append(" ");
						strBuf.append(addCPECmd.getOptName("fixedIP")).append("\r");
						
						while(itr.hasNext()){
						    cpe = (CPE)itr.next();
							strBuf.append(CommandStates.addStrLen(cpe.getID().toString(),15)).append(" ");
							// The element ID is rendered through eidToString with an argument of 8
							// and then fitted into a 10-character column.
							strBuf.append(CommandStates.addStrLen(ConvertUtil.eidToString(cpe.getEid(), 8),10)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getDescriptor()),16)).append(" ");							
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getAdminstatus()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getPerflogstatus()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getPerfdatacollectioninterval()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getAllowdhcprenewinservingbts()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getVLanId()),8)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getMaxipaddressnumber()),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getType()),8)).append(" ");
							//显示家目录设置.
							strBuf.append(CommandStates.addStrLen(initShowHomeBTS(cpe.getHomeBtsId()),30)).append(" ");
							//添加VS显示
							strBuf.append(CommandStates.addStrLen(this.getVSShowData(cpe.getPortVoiceMask().longValue()),40)).append(" ");
							//显示静态IP分配
							strBuf.append(this.getShowFixedIP(cpe.listTConfFixedipinfo));
							// Ends each CPE row after the fixed IP column.
							strBuf.append("\r");
						}
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出FRONT
                if(3 == resourceType){
                	try {
						BaseCommand addFrontCmd = model.getCommandByActionName(ADD_FRONT_ACTION_NAME);
						BaseCommand updateFrontCmd = model.getCommandByActionName(UPDATE_FRONT_ACTION_NAME);
						// Fronts come from getAllFront. The CORBA port at the end of each row is
						// an int, so it is converted directly with no null check or width.
						List fronts = ResourceManagerModel.getInstance().getAllFront();
						Iterator itr = fronts.iterator();
						Front front = null;
						strBuf.append("FRONT:").append("\r");
						
						strBuf.append(CommandStates.addStrLen(updateFrontCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("ip"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("defaultGateway"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("submask"),16)).append(" ");
						strBuf.append(addFrontCmd.getOptName("corbaPort")).append("\r");
						
						while(itr.hasNext()){
						    front = (Front)itr.next();
							strBuf.append(CommandStates.addStrLen(front.getId().toString(),15)).append(" ");
							strBuf.append(CommandStates.addStrLen(front.getName(),20)).append(" ");
							strBuf.append(CommandStates.addStrLen(front.getIP(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(front.getDefaultGateway(),16)).append(" ");
							strBuf.append(CommandStates.addStrLen(front.getSubmask(),16)).append(" ");
							strBuf.append(Integer.toString(front.getCorbaPort())).append("\r");
						}
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                // Reached only when the selected kind's block did not return early. The whole
                // buffer is written as one string to the configured file.
                try {
					ScriptFileUtil.commands2File(strBuf.toString(),this.file);
				} catch (Exception e) {
					// A failed write appends a fixed error message from the properties and skips
					// the success message. The exception itself is not passed to manageException.
					this.result.append(CLIMainFrameProUtil.getProperty("commands2fileError"));
					return;
				}
                // Only reached after a successful write.
                result.append(CLIMainFrameProUtil.getProperty("resourceOutSuc"));
            }
            //根据资源类型和资源ID类型导出资源
            if(2 == strs.length){               
                // Parsed outside any try block, as in the single-part branch, so a non-numeric
                // kind propagates out of this method.
                int resourceType = Integer.parseInt(strs[0]);
                // The second part is parsed as a long. A non-numeric ID makes the Long constructor
                // throw a NumberFormatException, also outside any try block.
                Long resourceID = new Long(strs[1]);  
                StringBuffer strBuf = new StringBuffer();
                //导出SUBMAP
                if(0 == resourceType){
                	try {
						Submap submap;
						BaseCommand addSubmapBaseCmd = model.getCommandByActionName(ADD_SUBMAP_ACTION_NAME);
						BaseCommand updateSubmapBaseCmd = model.getCommandByActionName(UPDATE_SUBMAP_ACTION_NAME);
						// getElement takes the ID and a kind code, here 0 for submaps, and its
						// result is cast to Submap.
						submap = (Submap)ResourceManagerModel.getInstance().getElement(resourceID,0);
						// A null result appends the hasNotSubmap message and ends the action
						// without writing any file.
						if(null == submap){
						    result.append(CLIMainFrameProUtil.getProperty("hasNotSubmap"));
						    return;
						}
						strBuf.append("SUBMAP:").append("\r");
						strBuf.append(CommandStates.addStrLen(updateSubmapBaseCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addSubmapBaseCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addSubmapBaseCmd.getOptName("parentID"),15)).append(" ");
						strBuf.append(addSubmapBaseCmd.getOptName("description")).append("\r");

						strBuf.append(CommandStates.addStrLen(submap.getId().toString(),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(submap.getName(),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(submap.getParentID().toString(),15)).append(" ");
						strBuf.append(submap.getDesc()).append("\r");

					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出基站
                if(1 == resourceType){
                	try {
						BTS bts = null;
						BaseCommand addNetElementCmd = model.getCommandByActionName(ADD_NETELEMENT_ACTION_NAME);
						BaseCommand updateNetElementCmd = model.getCommandByActionName(UPDATE_NETELEMENT_ACTION_NAME);
						// Base stations are looked up with code 1, the same number as their
						// selector value.
						bts = (BTS)ResourceManagerModel.getInstance().getElement(resourceID,1);
						// When no base station matches, the action reports hasNotNetElement and
						// returns before any header is built.
						if(null == bts){
						    result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
						    return;
						}

						strBuf.append("BTS:").append("\r");
						strBuf.append(CommandStates.addStrLen(updateNetElementCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("eID"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("parentID"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("state"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("city"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("streetAddress"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("contactPerson"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("postZip"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("ip"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("defaultGateway"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("submask"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagSignalIP"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("netID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagVoiceIP"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("BTSStart"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("sagID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("areaID"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("singalTxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("singalRxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("voiceTxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("voiceRxPort"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("SAGCode"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("BTSCode"),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("antennaType"),12)).append(" ");
						strBuf.append(CommandStates.addStrLen(addNetElementCmd.getOptName("type"),5)).append(" ");
						strBuf.append(addNetElementCmd.getOptName("emsIP")).append("\r");

						strBuf.append(CommandStates.addStrLen(bts.getId().toString(),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getBtsId()),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getParentID().toString(),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getName(),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getState(),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getCity(),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getStreetAddress(),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getContactPerson(),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getPostZip(),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getIP(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getDefaultGateway(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getSubmask(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(ConvertUtil.longToIp(bts.getSagipaddressforsignal()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getNetworkid().toString(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(ConvertUtil.longToIp(bts.getSagipaddressforvoice()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getBtsresettype().toString(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getSagid().toString(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getLocationareaid().toString(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getSingalTxPort().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getSingalRxPort().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getVoiceTxPort().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getVoiceRxPort().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getSAGCode().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(bts.getBTSCode().toString(),5)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getAntennaType()),12)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(bts.getType()),5)).append(" ");
						strBuf.append(ConvertUtil.longToIp(bts.getEmsIpAddr())).append("\r");
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出CPE
                if(2 == resourceType){
                    CPE cpe = null;
                    try {
                    	BaseCommand addCPECmd = model.getCommandByActionName(ADD_CPE_ACTION_NAME);
						BaseCommand updateCPECmd = model.getCommandByActionName(UPDATE_CPE_ACTION_NAME);
						// CPEs are looked up with code 2, matching their selector value.
						cpe = (CPE)ResourceManagerModel.getInstance().getElement(resourceID,2);
						if(null == cpe){
						    result.append(CLIMainFrameProUtil.getProperty("hasNotCPE"));
						    return;
						}
						strBuf.append("CPE:").append("\r");
						strBuf.append(CommandStates.addStrLen(updateCPECmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("eID"),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("descriptor"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("adminstatus"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("perfLogStatus"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("perfDataCollectionInterval"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("allowdhcprenewinservingbts"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("VLanID"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("maxIPaddressnumber"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("type"),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("homeBTS"),30)).append(" ");
						strBuf.append(CommandStates.addStrLen(addCPECmd.getOptName("vsData"),40)).append(" ");
						strBuf.append(addCPECmd.getOptName("fixedIP")).append("\r");

						strBuf.append(CommandStates.addStrLen(cpe.getID().toString(),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(ConvertUtil.eidToString(cpe.getEid(), 8),10)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getDescriptor()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getAdminstatus()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getPerflogstatus()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getPerfdatacollectioninterval()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getAllowdhcprenewinservingbts()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getVLanId()),8)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getMaxipaddressnumber()),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(String.valueOf(cpe.getType()),8)).append(" ");
						//显示家目录设置.
						strBuf.append(CommandStates.addStrLen(this.initShowHomeBTS(cpe.getHomeBtsId()),30)).append(" ");
						//添加VS显示
						strBuf.append(CommandStates.addStrLen(this.getVSShowData(cpe.getPortVoiceMask().longValue()),40)).append(" ");
						//显示静态IP分配
						strBuf.append(this.getShowFixedIP(cpe.listTConfFixedipinfo));
						strBuf.append("\r");
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                //导出FRONT
                if(3 == resourceType){
                	try {
						Front front = null;
						BaseCommand addFrontCmd = model.getCommandByActionName(ADD_FRONT_ACTION_NAME);
						BaseCommand updateFrontCmd = model.getCommandByActionName(UPDATE_FRONT_ACTION_NAME);
						// The lookup code for a front is 4, while the selector value for fronts is
						// 3, so the two numbers cannot be treated as interchangeable here.
						front = (Front)ResourceManagerModel.getInstance().getElement(resourceID,4);
						if(null == front){
						    result.append(CLIMainFrameProUtil.getProperty("hasNotFront"));
						    return;
						}

						strBuf.append("FRONT:").append("\r");
						strBuf.append(CommandStates.addStrLen(updateFrontCmd.getOptName("id"),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("name"),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("ip"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("defaultGateway"),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(addFrontCmd.getOptName("submask"),16)).append(" ");
						strBuf.append(addFrontCmd.getOptName("corbaPort")).append("\r");

						strBuf.append(CommandStates.addStrLen(front.getId().toString(),15)).append(" ");
						strBuf.append(CommandStates.addStrLen(front.getName(),20)).append(" ");
						strBuf.append(CommandStates.addStrLen(front.getIP(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(front.getDefaultGateway(),16)).append(" ");
						strBuf.append(CommandStates.addStrLen(front.getSubmask(),16)).append(" ");
						strBuf.append(Integer.toString(front.getCorbaPort())).append("\r");					
					} catch (Exception e) {
						this.manageException(e);
						return;
					}
                }
                // Same write-and-report step as the all-elements branch. Because a missing element
                // returns earlier, a file is written only when the element was found and its table
                // built.
                try {
					ScriptFileUtil.commands2File(strBuf.toString(),this.file);
				} catch (Exception e) {
					this.result.append(CLIMainFrameProUtil.getProperty("commands2fileError"));
					return;
				}
                // Only reached after a successful write.
                result.append(CLIMainFrameProUtil.getProperty("resourceOutSuc"));
            }
        }
    }
    /**
     * 显示VS数据
     * 
     * @param portMask long
     * @return String
     */
    private String getVSShowData(long portMask) {
        // Builds one text column from the mask. For each port index from 0 to 31 it writes the
        // index and that port's bit separated by a space, and joins the entries with "/". With a
        // mask of 5 (binary 101) the text begins "0 1/1 0/2 1/3 0" and continues with zeros up to
        // "31 0".
        String[] rest = initOldVSData(portMask);
        StringBuffer tempStr = new StringBuffer();
        for (int i = 0; i < ResourceExportAction.PORT_NUMBER; i++) {
            if (i == 0) {
                tempStr.append(Integer.toString(i));
            } else {
                tempStr.append("/").append(Integer.toString(i));
            }
            // rest[i] is "0" or "1", taken from bit i of the mask.
            tempStr.append(" ").append(rest[i]);
        }
        return tempStr.toString();
    }
    
    /**
     * 初始化原始端口数据
     * 
     * @param portMask long
     * @return String[]
     */
    private String[] initOldVSData(long portMask) {
        // Holds one string per port. Bits above 31 of the 64-bit mask are never read.
        String[] oldPortData = new String[ResourceExportAction.PORT_NUMBER];
        for (int m = 0; m < ResourceExportAction.PORT_NUMBER; m++) {
            // Shift binds tighter than bitwise and, so this is (portMask >> m) & 1, the bit at
            // position m. For a mask of 6 and m = 1, 6 >> 1 is 3 and 3 & 1 is 1.
            long current = portMask >> m & 1L;
            oldPortData[m] = Long.toString(current);
        }
        return oldPortData;
    }
    
    /**
     * 获取静态IP字符串
     * 
     * @param fixedIPs
     *            List
     * @return String
     */
    private String getShowFixedIP(List fixedIPs) {
        // Each fixed IP entry becomes "mac ip anchorBtsIp routerAreaId", and entries are joined
        // with "/". Two entries read "mac1 ip1 anchor1 area1/mac2 ip2 anchor2 area2".
        StringBuffer showStr = new StringBuffer();
        // A null list returns a single space, whereas an empty list skips the loop and returns an
        // empty string.
        if (null == fixedIPs) {
            return " ";
        }
        int ipLength = fixedIPs.size();
        for (int m = 0; m < ipLength; m++) {
            // Entries are read by index from a raw list and cast. A null MAC or router area ID
            // throws when unboxed or converted, and the caller's catch block handles it.
            TConfFixedipinfo data = (TConfFixedipinfo) fixedIPs.get(m);
            if (m == 0) {
                showStr.append(
                        ConvertUtil.macToString(data.getMac().longValue()));
            } else {
                showStr.append("/").append(ConvertUtil.macToString(data.getMac()
                        .longValue()));
            }
            // The fixed address is stored as a number and turned into dotted text, while the
            // anchor address is appended as it is.
            showStr.append(" ").append(ConvertUtil.longToIp(data.getFixip()));
            showStr.append(" ").append(data.getAnchorBtsIp());
	       showStr.append(" ").append(data.getRouterAreaId().toString());
        }
        return showStr.toString();
    }

    /**
     * 显示初始化家目录基站.
     * @param homeBTSs String
     * @return String
     */
    private String initShowHomeBTS(String homeBTSs) {
        // Turns the comma-separated home base station list into a dash-separated one and drops
        // empty pieces. For example "12,,34" becomes "12-34".
        StringBuffer tempStr = new StringBuffer();
        // A null list gives an empty string, which the caller still fits to its 30-character
        // column.
        if (null == homeBTSs) {
            return tempStr.toString();
        }
        // split already drops trailing empty strings, but leading or doubled commas still produce
        // empty pieces, which the check below skips.
        String[] strs = homeBTSs.split(",");
        for (int i = 0; i < strs.length; i++) {
            if (strs[i].length() == 0) {
                continue;
            }
            // A dash is added only between kept pieces, so skipped empty pieces never create a
            // leading or repeated dash.
            if (tempStr.length() == 0) {
                tempStr.append(strs[i]);
            } else {
                tempStr.append("-");
                tempStr.append(strs[i]);
            }
        }
        return tempStr.toString();
    }
    /**
     * @param expInfo The expInfo to set.
     */
    public void setExpInfo(String expInfo) {
        // A null or blank selector makes actionExec export everything through ResourceOut. Any
        // other value must be "kind" or "kind-id" with numeric parts.
        this.expInfo = expInfo;
    }
    /**
     * @param file The file to set.
     */
    public void setFile(String file) {
        // Target of the script file written for kind exports, and passed to ResourceOut for the
        // full export.
        this.file = file;
    }
}
