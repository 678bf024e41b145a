/*
 * Exports a base station's full layer-1 calibration as one CLI command: RF settings,
 * power-splitter entries, synthesizer gains, per-antenna general results and per-carrier
 * calibration values. checkResource chooses where the calibration data comes from, fills empty
 * parts with defaults, and stores conf, calibrationgener, calibrationdatas and btsid in fields.
 * export only reads those fields, so it depends on a prior successful checkResource. Each list is
 * written as slash-separated fields per item joined with '&', and the whole command ends with ';'
 * and CRLF.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer1;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1.CalibrationDatasComparator;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CallibrationDataUtil;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class L1CalibrationExport extends AbstractConfigExport {
	private static final String ACTION_NAME = "config.layer1.ConfigL1CalibrationAction";
	private TConfRfconf conf;	
	/**
	 * Raw list of TConfCalibrationData; export sorts it and takes 32 entries from it, four for
	 * each of eight antennas.
	 */
	private ArrayList calibrationdatas;
	private TConfCalibrationGeneral calibrationgener;
	/**
	 * Internal id resolved from resourceID, kept so export can look up the BTS element for
	 * frequency conversion.
	 */
	private Long btsid;
	@Override
	public boolean checkResource() throws Exception {
		Long id = btsID2ID(resourceID);
		if (null == id)
			return false;

		btsid = id;
		conf = ConfigDataModel.getInstance().getTConfRfconf(id);
		if (conf == null)
			return false;
		// Config status 1 or 2 reads the current general and per-carrier data from
		// ConfigDataModel. Any other status first tries history record 0 and falls back to the
		// current data when no history or no notification object is returned.
		if (conf.getConfigstatus().intValue()==2||conf.getConfigstatus().intValue()==1){
			calibrationgener=ConfigDataModel.getInstance().getCalibrationgeneral(id);
			calibrationdatas=ConfigDataModel.getInstance().getCalibrationdatas(id);
		}else {
			Object[] ret=ConfigDataModel.getInstance().getHistoryCalibrationdatas(id, new Integer(0));
			if (ret!=null){
				// The first element of the history result carries the notification from which both
				// the general and the per-carrier data are rebuilt.
				CalibrationNotiTrans cal = (CalibrationNotiTrans)ret[0];
				if (cal!=null){
					calibrationdatas=CallibrationDataUtil.getCalibrationdatas(cal);
					calibrationgener=CallibrationDataUtil.getCalibrationgeneral(cal);
				}else {
					calibrationgener=ConfigDataModel.getInstance().getCalibrationgeneral(id);
					calibrationdatas=ConfigDataModel.getInstance().getCalibrationdatas(id);
				}			
			}else {
				calibrationgener=ConfigDataModel.getInstance().getCalibrationgeneral(id);
				calibrationdatas=ConfigDataModel.getInstance().getCalibrationdatas(id);
			}
		}
		// Missing or empty lists are replaced with defaults so export has something to write; once
		// conf is found, the method returns true.
		if (null==conf.lstrfconfps||0==conf.lstrfconfps.size()){
			conf.lstrfconfps=ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
		}
		if (null==calibrationdatas||0==calibrationdatas.size())
			calibrationdatas=initCalibrationDatas();
		if (null==calibrationgener.getListTConfCalibrationGItem()||0==calibrationgener.getListTConfCalibrationGItem().size()){
			calibrationgener.setListTConfCalibrationGItem(ConfTableDefaultValueInitUtil.getCalibrationGeneralGainDefaultalue(0));
		}
		return true;
	}

	public L1CalibrationExport(CLIDataModel model) {
		super(model);
	}
	@Override
	public String export() throws Exception {
		FreqConvertUtil convert = new FreqConvertUtil();
		BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(btsid, 1);			
		// The BTS type configures the converter, which turns conf's start frequency index into the
		// mid frequency value written under the frequency option.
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
			// Each splitter entry is written as its 1-based position, X and Y. '&' follows every
			// entry but the last, which is followed by a space, so two entries give
			// 1/x1/y1&2/x2/y2 and then a space.
			if (it0.hasNext()){
				commandScript.append(Integer.toString(rti+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+"&");
			}else {
				commandScript.append(Integer.toString(rti+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+" ");
			}
			rti++;
		}
		
		commandScript.append(command.getOptName("synRxgain")+" "+calibrationgener.getSynRxgain().toString()+" ");
		commandScript.append(command.getOptName("synTxgain")+" "+calibrationgener.getSynTxgain().toString()+" ");
		commandScript.append(command.getOptName("general")+" ");
		Iterator it = calibrationgener.getListTConfCalibrationGItem().iterator();
		int i = 0;
		while (it.hasNext()){
			TConfCalibrationGItem calibrationgeni = (TConfCalibrationGItem) it.next();
			// General items follow the same pattern with four fields: position, antenna
			// calibration result, Rx gain and Tx gain.
			if (it.hasNext()){
				commandScript.append(Integer.toString(i+1)+"/"+calibrationgeni.getAntennaCalibrationResult().toString()+"/"+calibrationgeni.getRxGain().toString()+"/"
				+calibrationgeni.getTxGain().toString()+"&");
			}else {
				commandScript.append(Integer.toString(i+1)+"/"+calibrationgeni.getAntennaCalibrationResult().toString()+"/"+calibrationgeni.getRxGain().toString()+"/"+calibrationgeni.getTxGain().toString()+" ");
			}
			i++;
		}
		
		CalibrationDatasComparator cdCPr = new CalibrationDatasComparator();
		// Sorting in place with CalibrationDatasComparator sets the order in which the loop below
		// takes groups of four, so the comparator decides which entries go with each antenna and
		// which column each entry lands in.
		Collections.sort(calibrationdatas, cdCPr);
		
		commandScript.append(command.getOptName("antenna")+" ");
				
		Iterator it2 = calibrationdatas.iterator();
		
		// 8 antennas, each with 4 sorted calibration data sets of 640 carriers
		for (int j =0;j<8;j++){
			// Each next call takes one entry for this antenna; if the list has fewer than 32
			// entries, next throws NoSuchElementException.
			TConfCalibrationData cali61=(TConfCalibrationData)it2.next();
			TConfCalibrationData cali62=(TConfCalibrationData)it2.next();
			TConfCalibrationData cali63=(TConfCalibrationData)it2.next();
			TConfCalibrationData cali64=(TConfCalibrationData)it2.next();
			for (int k=0;k<640;k++){
				// Each carrier is written as the 1-based antenna, the 0-based carrier index and
				// the four values at that index, for example 3/10/a/b/c/d. Every item except
				// antenna 8's carrier 639 is followed by '&'. Each sub list needs at least 640
				// elements, or get throws.
				if (j==7 && k ==639){
					commandScript.append(Integer.toString(j+1)+"/"+Integer.toString(k)+"/"+((TConfSubCalibrationData)(cali61.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)(cali62.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+((TConfSubCalibrationData)(cali63.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)(cali64.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()
					);
				}else {
					commandScript.append(Integer.toString(j+1)+"/"+Integer.toString(k)+"/"+((TConfSubCalibrationData)(cali61.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)(cali62.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+((TConfSubCalibrationData)(cali63.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)(cali64.lstTConfSubCalibrations.get(k))).getCalDataForCarrier().toString()+"&");
				}
			}
		}
		
		commandScript.append(";"+"\r\n");
		
		
		return commandScript.toString();
	}
	/**
	 * Builds 32 default entries, antenna indices 0 to 7 each with types 1 to 4. Types 1 and 3 take
	 * default sub data with second argument 1, and types 2 and 4 with 2, matching the 8-by-4
	 * grouping that export reads.
	 */
	private ArrayList initCalibrationDatas(){
		TConfCalibrationData tccd;
		ArrayList result = new ArrayList();
		for (int i=0;i<8;i++){
			for (int j=1;j<5;j++){
				tccd= new TConfCalibrationData();
				tccd.setAntennalIndex(new Integer(i));
				switch (j){
				case 0x01:tccd.setType(new Integer(1));
				tccd.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 1);
				break;
				case 0x02:tccd.setType(new Integer(2));
				tccd.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 2);
				break;
				case 0x03:tccd.setType(new Integer(3));
				tccd.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 1);
				break;
				case 0x04:tccd.setType(new Integer(4));
				tccd.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, 2);
				break;
				}
				result.add(tccd);
			}
		}
		return result;
	}
	
}
