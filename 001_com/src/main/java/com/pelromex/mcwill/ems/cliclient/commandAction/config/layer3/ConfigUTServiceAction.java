/*
 * Builds a list of UT service descriptor entities from one option string and submits it in a
 * single call to ConfigDataModel.confUtservicedescriptor. actionExec parses only when the string
 * is non-empty, so an empty option submits an empty list. Any parse failure in setUTService is
 * caught there, which clears the result and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;

import java.util.ArrayList;
import java.util.List;

public class ConfigUTServiceAction extends CLIConfigAbstractAction {
	/**
	 * Empty by default, which makes actionExec submit an empty descriptor list; setUtService must
	 * be called before actionExec to send descriptors.
	 */
	private String utService = "";

	public ConfigUTServiceAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try { 
			
			ArrayList lst = new ArrayList();
			if (!"".equals(utService)) {
				setUTService(lst, utService);
			}
			ConfigDataModel.getInstance().confUtservicedescriptor(
					lst, null);
			result.append(CLIMainFrameProUtil.getProperty("confframe",
					"type_utdescriptor"));
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	// Each descriptor is separated by "/", its fields by "-"
	private void setUTService(List list, String options) {
		String[] krstr = options.split("/");
		// Each segment needs at least nine "-" parts: name, class, UL max, UL min, DL max, DL min,
		// DL maintain, UL maintain and reserve. Fewer parts, or non-numeric ones, throw and fail
		// the whole command.
		for (int kr = 0, krlen = krstr.length; kr < krlen; kr++) {
			if ("".equals(krstr[kr].trim())) {
				continue;
			}
			String[] kosp = krstr[kr].split("-");
			TConfUtservicedescriptor uts = new TConfUtservicedescriptor();
			// The id is the segment's position in the split, so blank segments skipped above leave
			// gaps: for "a-…/ /b-…", the two descriptors get ids 0 and 2.
			uts.setId(new Integer(kr));
			uts.setDescriptorname(kosp[0]);
			uts.setTClass(new Integer(kosp[1]));
			uts.setUlmaxbandwidth(new Integer(kosp[2]));
			uts.setUlminbandwidth(new Integer(kosp[3]));
			uts.setDlmaxbandwidth(new Integer(kosp[4]));
			uts.setDlminbandwidth(new Integer(kosp[5]));
			uts.setDlmaintainbandwidth(new Integer(kosp[6]));
			uts.setUlmaintainbandwidth(new Integer(kosp[7]));
			uts.setReserve(new Integer(kosp[8]));
			list.add(uts);
		}
	}

	/**
	 * @param utService
	 *            the utService to set
	 */
	public void setUtService(String utService) {
		this.utService = utService;
	}
}
