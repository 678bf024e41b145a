/*
 * Imports neighbour relations from a spreadsheet and applies them as CLI neighbour-list commands.
 * Base, neighbour and optional guaranteed ids are read as hex, converted to decimal, and every BTS
 * id seen is collected. addValidNeighbor folds each row into one slash-joined neighbour string per
 * base. The generated commands first clear each collected BTS's list, then add the folded lists.
 * They run through CommandListDo on the thread pool, filtered to the neighbour-list command only,
 * while a ScriptResultFrame shows progress.
 */
package com.pelromex.mcwill.ems.guiclient.confman.configScript;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandListDo;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.NeighbourInfoExcelUtil;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.ScriptFileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ScriptResultFrame;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Import NeighborList from excel with special format.
 * 
 */
public class NeighborListImportFrame extends NormalRecordEdit {
	private ScriptFileSelectPanel fileSelectPanel;

	@Override
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("selectframe", "neighborlistimportselectfileframetitle"));

		fileSelectPanel = new ScriptFileSelectPanel(6);
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		setHelpFileName("config" + File.separator + "script" + File.separator + "importNeighborList.html");

		setSize(530, 130);
	}

	@Override
	public void okButtonAction() {
		// The trimmed path is what gets read; the untrimmed one is shown in the result title.
		String filePath = fileSelectPanel.getFilePath().trim();
		if (filePath.equals("")) {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe",
					"neighborlistImportFileNull"));
			return;
		}
		
		
		// A read failure is logged and shown, and nothing is sent.
		Map<String, String[]> importData = null;
		try {
			importData = NeighbourInfoExcelUtil.importData(filePath);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			
			return;
		}
		// Columns are keyed by the first three importTitle entries: base, neighbour, guaranteed.
		String[] baseids = importData.get(NeighbourInfoExcelUtil.importTitle[0]);
		String[] neighborids = importData.get(NeighbourInfoExcelUtil.importTitle[1]);
		String[] guaranteed = importData.get(NeighbourInfoExcelUtil.importTitle[2]);
		// Missing base or neighbour columns count as a bad file format. The guaranteed column is
		// optional, and all columns are read up to the length of
		// baseids.
		if (baseids != null && neighborids != null) {
		} else {
			new MessageFrame().setMessage(0, FrameCommon.getProperty("selectframe",
			"neighborlistImportFileFormat"));
			
			return;
		}
		
		List<String> baseAndNei = new ArrayList<String>();
		Map<String, String> neighs = new HashMap<String, String>();
		for (int index=0; index<baseids.length; index++) {
			// Hex cells become decimal strings, for example "1A" becomes "26"; an empty cell
			// becomes null. Non-hex text throws NumberFormatException out of this method.
			String baseid = isEmpty(baseids[index]) ? null : Long.parseLong(baseids[index], 16)+"";
			// The contains check keeps each id once, in first-seen order, so each BTS is cleared
			// only once.
			if (!baseAndNei.contains(baseid)) {
				baseAndNei.add(baseid);
			}
			String neiid = isEmpty(neighborids[index]) ? null : Long.parseLong(neighborids[index], 16)+"";
			if (!baseAndNei.contains(neiid)) {
				baseAndNei.add(neiid);
			}
			// Without the guaranteed column, every row gets a null guaranteed id.
			String guaranteedBTS = (guaranteed == null || isEmpty(guaranteed[index])) ? null : Long.parseLong(guaranteed[index], 16)+"";
			addValidNeighbor(baseid, neiid, guaranteedBTS, neighs);
			
		}
		
		List<String> txtList = new ArrayList<String>();
		
		// Each listed BTS has its neighbour list cleared first, so the later addneighborlist commands
		// fully replace it.
		for (String id : baseAndNei) {
			txtList.add("ConfigNeighbourList id "+id+" neighborlist null");
		}
		
		// HashMap order makes the order of add commands unspecified, but all of them come after
		// every clear command.
		for (String key : neighs.keySet()) {
			String value = neighs.get(key);
			txtList.add("ConfigNeighbourList id "+key+" addneighborlist "+value);
		}
		
		CLIDataModel model = new CLIDataModel();
		model.setFrameLevel(3);
		if (!new InitCommands(model).init()) {
			JOptionPane.showMessageDialog(null, CLIMainFrameProUtil.getProperty("initCommandErrorInfo"),
					CLIMainFrameProUtil.getProperty("messageDialogTitle"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Only ConfigNeighbourList commands pass the filter, which matches the only command this
		// frame generates.
		ScriptFilter scriptFilter = new ScriptFilter();
		scriptFilter.addConditions(model.getCommandByActionName("config.layer3.ConfigNeighbourListAction").getName());

		ScriptResultFrame observer = new ScriptResultFrame(FrameCommon.getProperty("all", "importResult")
			+ fileSelectPanel.getFilePath(), FrameCommon.getProperty("all", "importCommandinfo"));

		CommandListDo cl = new CommandListDo(model, txtList,scriptFilter);
		cl.addObserver(observer);
		ThreadPoolManager.getInstance().runIt(cl);

		observer.actionEvent();

		dispose();
	}
	
	/**
	 * Appends one neighbour entry to the base's list, skipping rows with an empty id,
	 * self-neighbours and exact duplicate entries. An entry is the neighbour id, or
	 * "neighbour->guaranteed" when a guaranteed id exists. For base "26" with rows neighbour "27",
	 * then "28" with guaranteed "29", the list becomes "27/28->29". A repeated "27" is skipped,
	 * but "27->29" counts as a different entry.
	 */
	private boolean addValidNeighbor(String baseId, String neighborId, String guaranteedBTSID, Map<String, String> neighs) {
		if (isEmpty(baseId) || isEmpty(neighborId)) {
			return false;
		}
		if (baseId.equals(neighborId)) {
			return false;
		}
		String newOne = neighborId;
		if (!isEmpty(guaranteedBTSID)) {
			newOne += "->"+guaranteedBTSID;
		}
		if (!neighs.containsKey(baseId)) {
			neighs.put(baseId, "");
		}
		
		String oldOne = neighs.get(baseId);
		// Splitting the empty initial value gives one empty element, which never equals a
		// non-empty entry, so the first entry always passes.
		String[] oldIds = oldOne.split("/");
		for (String oldid : oldIds) {
			if (oldid.equals(newOne)) {
				return false;
			}
		}
		// The first entry is stored without a leading slash.
		if (!isEmpty(oldOne)) {
			newOne = oldOne+"/"+newOne;
		} else {
			newOne = oldOne + newOne;
		}
		
		neighs.put(baseId, newOne);
		
		return true;
	}
	
	/**
	 * Only null and the empty string count as empty; a whitespace-only cell does not.
	 */
	private boolean isEmpty(String str) {
		if ((str == null)||"".equals(str)) {
			return true;
		}
		return false;
	}

	@Override
	public void resetButtonAction() {
		fileSelectPanel.setFilePath("");
	}
}
