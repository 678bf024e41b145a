/*
 * Exports every UT service descriptor as a single CLI command with no id option, since the
 * descriptor list is global rather than per BTS. checkResource loads the list into conf, and
 * export writes each descriptor as nine '-' joined fields, with descriptors separated by '/'.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;

import java.util.ArrayList;
import java.util.Iterator;

public class UTServiceExport extends AbstractExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigUTServiceAction";
	private ArrayList conf;

	@Override
	public boolean checkResource() throws Exception {
		// Export is possible only when ConfigDataModel returns a list; an empty list still passes
		// this check.
		this.conf = ConfigDataModel.getInstance().getUtservicedescriptorConf();
		if (null == conf)return false;
		
		return true;
	}

	public UTServiceExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public String export() throws Exception {
		// descriptors are written as name-class-ulMax-ulMin-dlMax-dlMin-dlMaintain-ulMaintain-reserve,
		// joined by '/', the order ConfigUTServiceAction reads them in
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		
		commandScript.append(cmd.getOptName("utService") + " ");
		
		int index = 0;
		for(Iterator iter = conf.iterator(); iter.hasNext();) {
			TConfUtservicedescriptor ut = (TConfUtservicedescriptor)iter.next();
			
			// A '/' is appended after every descriptor except the last. The descriptor name is
			// written as stored, while the numeric fields go through toString.
			if (iter.hasNext()) {
				commandScript.append(
					ut.getDescriptorname() + "-" +
					ut.getTClass().toString() + "-" +
					ut.getUlmaxbandwidth().toString() + "-" +
					ut.getUlminbandwidth().toString() + "-" +
					ut.getDlmaxbandwidth().toString() + "-" +
					ut.getDlminbandwidth().toString() + "-" +
					ut.getDlmaintainbandwidth().toString() + "-" +
					ut.getUlmaintainbandwidth().toString() + "-" +
					ut.getReserve().toString() + 
					"/");
			} else {
				commandScript.append(
					ut.getDescriptorname() + "-" +
					ut.getTClass().toString() + "-" +
					ut.getUlmaxbandwidth().toString() + "-" +
					ut.getUlminbandwidth().toString() + "-" +
					ut.getDlmaxbandwidth().toString() + "-" +
					ut.getDlminbandwidth().toString() + "-" +
					ut.getDlmaintainbandwidth().toString() + "-" +
					ut.getUlmaintainbandwidth().toString() + "-" +
					ut.getReserve().toString());
			}
			
			index++;
		}
		// With no descriptors the utService option is followed directly by ';' and CRLF.
		commandScript.append(";\r\n");
		
		return commandScript.toString();
	}

}
