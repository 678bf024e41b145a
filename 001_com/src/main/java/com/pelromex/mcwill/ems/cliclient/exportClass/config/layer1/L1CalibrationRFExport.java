/*
 * Exports only the RF part of a base station's layer-1 calibration as one CLI command ending in
 * ';' and CRLF: frequency, antenna power, receive sensitivity, cable and splitter loss, and the
 * splitter entry list. checkResource resolves the internal id, loads conf and keeps btsid. export
 * reads both, so it must run only after checkResource has returned true.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.Iterator;

public class L1CalibrationRFExport extends AbstractConfigExport {
	private static final String ACTION_NAME = "config.layer1.ConfigL1CalibrationRfAction";
	private TConfRfconf conf;
	private Long btsid;
	@Override
	public boolean checkResource() throws Exception {
		Long id = btsID2ID(resourceID);
		if (null == id)
			return false;

		btsid = id;
		conf = ConfigDataModel.getInstance().getTConfRfconf(id);
		if (null==conf) return false;
		// A missing or empty splitter list is replaced with default values so export still writes
		// a psInfo option.
		if (null==conf.lstrfconfps||0==conf.lstrfconfps.size()){
			conf.lstrfconfps=ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
		}
		return true;
	}

	public L1CalibrationRFExport(CLIDataModel model) {
		super(model);
	}
	@Override
	public String export() throws Exception {
		FreqConvertUtil convert = new FreqConvertUtil();
		// The BTS found by btsid sets the converter's type, which decides how the start frequency
		// index maps to the mid frequency written below.
		BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(btsid, 1);			
		convert.setBtsType(bts.getType());
		
		BaseCommand command=model.getCommandByActionName(ACTION_NAME);
		commandScript.append(command.getName()+" ");
		commandScript.append(command.getOptName("id")+" "+resourceID+" ");
		commandScript.append(command.getOptName("frequency")+" "+Double.toString(convert.getMidFreqValue(conf.getStartfreqindex().longValue()))+" ");
		commandScript.append(command.getOptName("antennaPower")+" "+conf.getAntennapower().toString()+" ");;
		commandScript.append(command.getOptName("rxsensitivity")+" "+conf.getRxsensitivity().toString()+" ");
		commandScript.append(command.getOptName("cableLoss")+" "+conf.getCableLoss().toString()+" ");
		commandScript.append(command.getOptName("psLoss")+" "+conf.getPsLoss().toString()+" ");
		commandScript.append(command.getOptName("psInfo")+" ");
		Iterator it0 = conf.lstrfconfps.iterator();
		int rti = 0;
		while (it0.hasNext()){
			TConfSubRfconfPs rfconfps = (TConfSubRfconfPs) it0.next();
			// Entries are written as 1-based position/X/Y joined by '&', with a space after the
			// last, so three entries give 1/x/y&2/x/y&3/x/y and then a space before the closing
			// ';'.
			if (it0.hasNext()){
				commandScript.append(Integer.toString(rti+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+"&");
			}else {
				commandScript.append(Integer.toString(rti+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+" ");
			}
			rti++;
		}

		commandScript.append(";"+"\r\n");
		return commandScript.toString();
	}
}
