/*
 * Builds a plain-text report of every submap, BTS, CPE and front resource held by the
 * ResourceManagerModel singleton, and writes it to the file path given at construction. out()
 * walks the four resource collections in that fixed order. For each kind it writes a section
 * title, then a header row, then one row per resource. The header labels are option names of the
 * CLI add and update commands, looked up in the CLIDataModel. Cells pass through
 * CommandStates.addStrLen with a column width and are separated by a space, and each row ends with
 * a bare carriage return. The private helpers turn a CPE's voice port mask, home BTS list and
 * fixed IP entries into single cells.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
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
 * <p>Title: ResourceOut</p>
 * 导出CLI导入的资源
 */
public class ResourceOut {

	/**
	 * The action names below are used to look up the CLI commands whose option names label the
	 * header rows. Changing a name changes which command getCommandByActionName returns for that
	 * section.
	 */
	private static final String ADD_SUBMAP_ACTION_NAME = "resource.AddSubmapAction";

	private static final String UPDATE_SUBMAP_ACTION_NAME = "resource.UpdateSubmapAction";

	private static final String ADD_NETELEMENT_ACTION_NAME = "resource.AddNetElementAction";

	private static final String UPDATE_NETELEMENT_ACTION_NAME = "resource.UpdateNetElementAction";

	private static final String ADD_CPE_ACTION_NAME = "resource.AddCPEAction";

	private static final String UPDATE_CPE_ACTION_NAME = "resource.UpdateCPEAction";

	private static final String ADD_FRONT_ACTION_NAME = "resource.AddFrontAction";

	private static final String UPDATE_FRONT_ACTION_NAME = "resource.UpdateFrontAction";

	private static final int PORT_NUMBER = 32;

	/**
	 * Destination of the export; the file is written only once, at the end of out().
	 */
	private String filePath;

	/**
	 * Source of the BaseCommand objects whose option names become the header labels.
	 */
	private CLIDataModel model;

	public ResourceOut(String filePath, CLIDataModel model) {
		this.filePath = filePath;
		this.model = model;
	}

	/**
	 * The whole report is built in memory and written with ScriptFileUtil.commands2File only after
	 * all four sections are complete. An exception while reading a resource therefore leaves the
	 * file untouched and propagates to the caller; for example, a null id makes toString() throw
	 * NullPointerException. On success it returns the localized resourceOutSuc message.
	 */
	public String out() throws Exception {
		StringBuffer sb = new StringBuffer();

		// All four iterators are taken before any output is built, and rows appear in the order
		// these collections iterate.
		Iterator submapScrItor = ResourceManagerModel.getInstance()
				.getAllSubmapScr().iterator();
		Iterator btsItor = ResourceManagerModel.getInstance().getAllBTS()
				.iterator();
		Iterator cpeItor = ResourceManagerModel.getInstance().getAllCPE()
				.iterator();
		Iterator frontItor = ResourceManagerModel.getInstance().getAllFront()
				.iterator();
		Submap _submapT;
		BTS _btsT;
		CPE _cpeT;
		Front _frontT;
		// In every section the id label comes from the update command and all other labels come
		// from the add command.
		BaseCommand addSubmapCmd = model
				.getCommandByActionName(ADD_SUBMAP_ACTION_NAME);
		BaseCommand updateSubmapCmd = model
				.getCommandByActionName(UPDATE_SUBMAP_ACTION_NAME);
		// 导出Submap资源
		sb.append("SUBMAP:").append("\r");
		// Header cells and row cells must keep the same widths and order. A column added here
		// needs a matching cell at the same position in the loop below.
		sb.append(CommandStates.addStrLen(
				updateSubmapCmd.getOptName("id"), 15)).append(" ");
		sb.append(CommandStates.addStrLen(
				addSubmapCmd.getOptName("name"), 20)).append(" ");
		sb.append(CommandStates.addStrLen(addSubmapCmd
				.getOptName("parentID"), 15)).append(" ");
		// The last column is not given a width and ends the row.
		sb.append(addSubmapCmd.getOptName("description"));
		sb.append("\r");
		while (submapScrItor.hasNext()) {
			// The cast requires getAllSubmapScr to yield only Submap objects; any other element
			// throws ClassCastException.
			_submapT = (Submap) submapScrItor.next();
			sb.append(CommandStates.addStrLen(
					_submapT.getId().toString(), 15)).append(" ");
			sb.append(
					CommandStates.addStrLen(_submapT.getName(), 20)).append(
					" ");
			sb.append(
					CommandStates.addStrLen(_submapT.getParentID()
							.toString(), 15)).append(" ");
			sb.append(_submapT.getDesc());
			sb.append("\r");
		}
		// A bare carriage return leaves an empty line between sections.
		sb.append("\r");
		// 导出BTS资源
		BaseCommand addBTSCmd = model
				.getCommandByActionName(ADD_NETELEMENT_ACTION_NAME);
		BaseCommand updateBTSCmd = model
				.getCommandByActionName(UPDATE_NETELEMENT_ACTION_NAME);
		sb.append("BTS:").append("\r");
		sb.append(
				CommandStates.addStrLen(updateBTSCmd.getOptName("id"),
						15)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("eID"), 10)).append(
				" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("parentID"),
						15)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("name"), 20))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("state"), 10))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("city"), 10))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("streetAddress"), 20)).append(
				" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd
						.getOptName("contactPerson"), 20)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("postZip"),
						8)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("ip"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd
						.getOptName("defaultGateway"), 16)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("submask"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd
						.getOptName("sagSignalIP"), 16)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("netID"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("sagVoiceIP"), 16)).append(" ");
		// The BTSStart label heads the column that the row loop fills from getBtsresettype.
		// Columns are matched by position, not by name.
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("BTSStart"),
						16)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("sagID"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("areaID"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("singalTxPort"), 5)).append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("singalRxPort"), 5)).append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("voiceTxPort"), 5)).append(" ");
		sb.append(
				CommandStates.addStrLen(
						addBTSCmd.getOptName("voiceRxPort"), 5)).append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("SAGCode"), 5))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd.getOptName("BTSCode"), 5))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addBTSCmd
						.getOptName("antennaType"), 12)).append(" ");
		sb
				.append(CommandStates.addStrLen(addBTSCmd
						.getOptName("type"), 5)).append(" ");
		sb.append(addBTSCmd.getOptName("emsIP"));
		sb.append("\r");
		while (btsItor.hasNext()) {
			_btsT = (BTS) btsItor.next();
			sb
					.append(
							CommandStates.addStrLen(_btsT.getId()
									.toString(), 15)).append(" ");
			// The BTS eID cell is the numeric getBtsId value, while the CPE section formats its
			// eID with ConvertUtil.eidToString.
			sb.append(
					CommandStates.addStrLen(String.valueOf(_btsT.getBtsId()),
							10)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getParentID()
							.toString(), 15)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getName(), 20)).append(" ");
			sb.append(CommandStates.addStrLen(_btsT.getState(), 10)).append(
					" ");
			sb.append(CommandStates.addStrLen(_btsT.getCity(), 10)).append(
					" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getStreetAddress(), 20))
					.append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getContactPerson(), 20))
					.append(" ");
			sb.append(CommandStates.addStrLen(_btsT.getPostZip(), 8))
					.append(" ");
			sb.append(CommandStates.addStrLen(_btsT.getIP(), 16))
					.append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getDefaultGateway(), 16))
					.append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getSubmask(), 16))
					.append(" ");
			// SAG signal and voice addresses are held as numbers and rendered as dotted IP text by
			// ConvertUtil.longToIp. The BTS's own IP, gateway and mask are written exactly as
			// their getters return them.
			sb.append(CommandStates.addStrLen(ConvertUtil
					.longToIp(_btsT.getSagipaddressforsignal()), 16)).append(
					" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getNetworkid()
							.toString(), 16)).append(" ");
			sb.append(CommandStates.addStrLen(ConvertUtil
					.longToIp(_btsT.getSagipaddressforvoice()), 16)).append(
					" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getBtsresettype()
							.toString(), 16)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getSagid().toString(), 16))
					.append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getLocationareaid()
							.toString(), 16)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getSingalTxPort()
							.toString(), 5)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getSingalRxPort()
							.toString(), 5)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getVoiceTxPort()
							.toString(), 5)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getVoiceRxPort()
							.toString(), 5)).append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getSAGCode().toString(), 5))
					.append(" ");
			sb.append(
					CommandStates.addStrLen(_btsT.getBTSCode().toString(), 5))
					.append(" ");
			sb
					.append(CommandStates.addStrLen(String
							.valueOf(_btsT.getAntennaType()), 12)).append(
							" ");
			sb.append(
					CommandStates.addStrLen(
							String.valueOf(_btsT.getType()), 5)).append(" ");
			// The EMS address closes the row without a width, matching the unsized emsIP header.
			sb.append(ConvertUtil.longToIp(_btsT.getEmsIpAddr()));
			sb.append("\r");
		}
		sb.append("\r");
		// 导出CPE资源
		BaseCommand addCPECmd = model
				.getCommandByActionName(ADD_CPE_ACTION_NAME);
		BaseCommand updateCPECmd = model
				.getCommandByActionName(UPDATE_CPE_ACTION_NAME);
		sb.append("CPE:").append("\r");
		sb.append(CommandStates.addStrLen(updateCPECmd.getOptName("id"),
				15)).append(" ");
		sb.append(CommandStates.addStrLen(addCPECmd.getOptName("eID"), 10))
				.append(" ");
		sb
				.append(
						CommandStates.addStrLen(addCPECmd
								.getOptName("descriptor"), 16)).append(" ");
		sb.append(
				CommandStates
						.addStrLen(addCPECmd.getOptName("adminstatus"), 16))
				.append(" ");
		sb.append(
				CommandStates.addStrLen(addCPECmd
						.getOptName("perfLogStatus"), 16)).append(" ");
		sb
				.append(
						CommandStates.addStrLen(
								addCPECmd
										.getOptName("perfDataCollectionInterval"),
								16)).append(" ");
		sb
				.append(
						CommandStates
								.addStrLen(
										addCPECmd
												.getOptName("allowdhcprenewinservingbts"),
										16)).append(" ");
		sb.append(CommandStates.addStrLen(addCPECmd.getOptName("VLanID"), 8))
				.append(" ");
		sb
				.append(
						CommandStates.addStrLen(addCPECmd
								.getOptName("maxIPaddressnumber"), 16)).append(
						" ");
		sb.append(CommandStates.addStrLen(addCPECmd.getOptName("type"), 8))
				.append(" ");
		sb
				.append(CommandStates.addStrLen(addCPECmd
						.getOptName("homeBTS"), 30)).append(" ");
		sb.append(
				CommandStates.addStrLen(addCPECmd.getOptName("vsData"), 40))
				.append(" ");
		sb.append(addCPECmd.getOptName("fixedIP"));
		sb.append("\r");
		while (cpeItor.hasNext()) {
			_cpeT = (CPE) cpeItor.next();
			sb.append(CommandStates.addStrLen(_cpeT.getID().toString(), 15))
					.append(" ");
			// eidToString receives 8 as its second argument, and the result is fitted to the
			// 10-wide column that matches the eID header.
			sb.append(CommandStates.addStrLen(ConvertUtil.eidToString(_cpeT
					.getEid(), 8), 10)).append(" ");
			// String.valueOf turns these values into text; for an object reference that is null it
			// writes the word null instead of throwing.
			sb.append(CommandStates.addStrLen(String
					.valueOf(_cpeT.getDescriptor()), 16)).append(" ");
			sb.append(CommandStates.addStrLen(String
					.valueOf(_cpeT.getAdminstatus()), 16)).append(" ");
			sb.append(CommandStates.addStrLen(String
					.valueOf(_cpeT.getPerflogstatus()), 16)).append(" ");
			sb
					.append(
							CommandStates.addStrLen(String.valueOf(_cpeT
									.getPerfdatacollectioninterval()), 16))
					.append(" ");
			sb
					.append(CommandStates.addStrLen(String.valueOf(_cpeT
							.getAllowdhcprenewinservingbts()), 16)).append(" ");
			sb.append(CommandStates.addStrLen(
					String.valueOf(_cpeT.getVLanId()), 8)).append(" ");
			sb
					.append(CommandStates.addStrLen(String.valueOf(_cpeT
							.getMaxipaddressnumber()), 16)).append(" ");
			sb.append(CommandStates.addStrLen(
					String.valueOf(_cpeT.getType()), 8)).append(" ");
			// Home BTS ids arrive comma-separated and are shown joined with dashes by
			// initShowHomeBTS.
			sb.append(CommandStates.addStrLen(initShowHomeBTS(_cpeT
					.getHomeBtsId()), 30)).append(" ");
			// getVSShowData expands the voice port mask into 32 index and bit pairs.
			// getPortVoiceMask must not return null, because longValue() is called on it.
			sb
					.append(
							CommandStates.addStrLen(getVSShowData(_cpeT
									.getPortVoiceMask().longValue()), 40))
					.append(" ");
			// Reads the CPE's listTConfFixedipinfo field directly; a null list yields a
			// single-space cell.
			sb.append(getShowFixedIP(_cpeT.listTConfFixedipinfo));
			sb.append("\r");
		}
		sb.append("\r");
		// 导出Front资源
		BaseCommand addFrontCmd = model
				.getCommandByActionName(ADD_FRONT_ACTION_NAME);
		BaseCommand updateFrontCmd = model
				.getCommandByActionName(UPDATE_FRONT_ACTION_NAME);
		sb.append("FRONT:").append("\r");
		sb.append(
				CommandStates.addStrLen(updateFrontCmd.getOptName("id"),
						15)).append(" ");
		sb.append(
				CommandStates.addStrLen(addFrontCmd.getOptName("name"), 20))
				.append(" ");
		sb.append(CommandStates.addStrLen(addFrontCmd.getOptName("ip"), 16))
				.append(" ");
		sb
				.append(CommandStates.addStrLen(addFrontCmd
						.getOptName("defaultGateway"), 16)).append(" ");
		sb.append(
				CommandStates
						.addStrLen(addFrontCmd.getOptName("submask"), 16))
				.append(" ");
		sb.append(addFrontCmd.getOptName("corbaPort"));
		sb.append("\r");
		while (frontItor.hasNext()) {
			_frontT = (Front) frontItor.next();
			sb.append(CommandStates
					.addStrLen(_frontT.getId().toString(), 15)).append(" ");
			sb.append(CommandStates.addStrLen(_frontT.getName(), 20)).append(
					" ");
			sb.append(CommandStates.addStrLen(_frontT.getIP(), 16)).append(
					" ");
			sb.append(
					CommandStates.addStrLen(_frontT.getDefaultGateway(), 16))
					.append(" ");
			sb.append(CommandStates.addStrLen(_frontT.getSubmask(), 16))
					.append(" ");
			// The CORBA port is an int written without a width and ends the row. Unlike the other
			// sections, no blank line follows the last row.
			sb.append(Integer.toString(_frontT.getCorbaPort())).append("\r");
		}
		// commands2File replaces any existing content of the target file with the report.
		ScriptFileUtil.commands2File(sb.toString(), filePath);

		return CLIMainFrameProUtil.getProperty("resourceOutSuc");
	}

	/**
	 * Example: s = 5 (binary 101) gives 0 1/1 0/2 1/3 0/... ending with 31 0. Each port index is
	 * followed by its bit, and ports are separated by slashes. Only the low 32 bits of s are
	 * shown.
	 */
	private String getVSShowData(long s) {
		String portData[] = initOldVSData(s);
		StringBuffer vsShowDataBuffer = new StringBuffer();
		for (int i = 0; i < 32; i++) {
			if (i == 0) {
				vsShowDataBuffer.append(Integer.toString(i));
			} else {
				vsShowDataBuffer.append("/").append(Integer.toString(i));
			}
			vsShowDataBuffer.append(" ").append(portData[i]);
		}
		return vsShowDataBuffer.toString();
	}

	/**
	 * Entry i is the text of bit i of s, always 0 or 1, because the shift and mask keep exactly
	 * one bit.
	 */
	private String[] initOldVSData(long s) {
		String portData[] = new String[32];
		for (int i = 0; i < 32; i++) {
			portData[i] = Long.toString((s >> i) & 1);
		}
		return portData;
	}

	/**
	 * Returns an empty string for null input. Empty pieces between commas are skipped, so 12,,34,
	 * yields 12-34 and a leading comma adds no dash.
	 */
	private String initShowHomeBTS(String homeBtsData) {
		StringBuffer homeBTSBuffer = new StringBuffer();
		if (null == homeBtsData) {
			return homeBTSBuffer.toString();
		}
		String idsSplit[] = homeBtsData.split(",");
		int len = idsSplit.length;
		for (int i = 0; i < len; i++) {
			if (idsSplit[i].length() == 0) {
				continue;
			}
			// The buffer length decides whether a dash is needed, so skipped empty pieces never
			// leave a leading or doubled dash.
			if (homeBTSBuffer.length() == 0) {
				homeBTSBuffer.append(idsSplit[i]);
			} else {
				homeBTSBuffer.append("-");
				homeBTSBuffer.append(idsSplit[i]);
			}
		}

		return homeBTSBuffer.toString();
	}

	/**
	 * Each TConfFixedipinfo becomes its MAC, fixed IP, anchor BTS IP and router area id, separated
	 * by spaces, and entries are joined by slashes. Two entries give mac1 ip1 anchor1 area1/mac2
	 * ip2 anchor2 area2. A null list yields one space and an empty list yields an empty string; a
	 * null MAC or area id throws NullPointerException.
	 */
	private String getShowFixedIP(List list) {
		StringBuffer stringBuffer = new StringBuffer();
		if (null == list) {
			return " ";
		} else {
			int len = list.size();
			for (int i = 0; i < len; i++) {
				// Elements must be TConfFixedipinfo, otherwise the cast throws ClassCastException.
				TConfFixedipinfo tfi = (TConfFixedipinfo) list.get(i);
				if (i == 0) {
					stringBuffer.append(ConvertUtil.macToString(tfi.getMac()
							.longValue()));
				} else {
					stringBuffer.append("/").append(
							ConvertUtil.macToString(tfi.getMac().longValue()));
				}
				stringBuffer.append(" ");
				stringBuffer.append(ConvertUtil.longToIp(tfi.getFixip()));
				stringBuffer.append(" ");
				stringBuffer.append(ConvertUtil.longToIp(tfi
						.getAnchorBtsIp()));
				stringBuffer.append(" ");
				stringBuffer.append(tfi.getRouterAreaId().toString());
			}
		}
		return stringBuffer.toString();
	}
}
