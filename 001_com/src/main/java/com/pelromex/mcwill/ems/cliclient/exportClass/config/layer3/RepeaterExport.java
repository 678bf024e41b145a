/*
 * Exports a BTS's repeater frequencies as one CLI command. checkResource records the BTS key and
 * loads the repeater set. export fetches the BTS element so a FreqConvertUtil can be set to its
 * type, turns each stored frequency into a mid-frequency value, and joins the values with '-'.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.util.Iterator;

public class RepeaterExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigRepeaterAction";
	private TConfRepeater conf;
	/**
	 * Kept from checkResource so export can fetch the BTS element and read its type.
	 */
	private Long btsID;

	@Override
	public boolean checkResource() throws Exception {
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		this.btsID = bts;
		
		conf = ConfigDataModel.getInstance().getTConfRepeater(bts);
		if (null == conf)return false;
		
		return true;
	}

	public RepeaterExport(CLIDataModel model) {
		super(model);
	}
	
	@Override
	public String export() throws Exception {
		FreqConvertUtil freqConverUtil = new FreqConvertUtil();
		// The element is fetched with type code 1 and cast to BTS. Its type must be set on the
		// converter before any getMidFreqValue call, so that each frequency is converted for this
		// BTS type.
		BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(btsID, 1);
		freqConverUtil.setBtsType(bts.getType());
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");
		
		commandScript.append(cmd.getOptName("repeaters") + " ");
		// With no repeaters the literal null is written so that the repeaters option still has a
		// value.
		if (conf.lstTConfRepeaterItem.size() == 0) {
			commandScript.append("null");
		}
		
		for(Iterator iter = conf.lstTConfRepeaterItem.iterator(); iter.hasNext();) {
			TConfRepeaterItem repeater = (TConfRepeaterItem)iter.next();
			
			if (iter.hasNext()) {
				// Each stored frequency is a long turned into a double mid-frequency; values are
				// separated by '-' with none after the last.
				commandScript.append(
					Double.toString(freqConverUtil.getMidFreqValue(repeater.getRepeaterfreq().longValue())) + 
					"-");
			} else {
				commandScript.append(
					Double.toString(freqConverUtil.getMidFreqValue(repeater.getRepeaterfreq().longValue())));
			}
			
		}
		commandScript.append(";\r\n");
		
		return commandScript.toString();
	}


}
