/*
 * Implements a CLI command that reads and rewrites the layer-1 calibration settings of one base
 * station: its RF configuration record, its general gain record with gain items, and a list of
 * per-antenna calibration records. Both actionExec and getOptionsInfo resolve the station id and
 * load the data. They take it from the live configuration when the config status is 1 or 2,
 * otherwise from history entry 0, and fill any empty list with defaults. actionExec then overlays
 * each option string that was set, optionally validates, and submits everything in one
 * confCalibration call. getOptionsInfo instead renders the loaded values into a map of
 * slash-and-ampersand option strings. The setters must run before either entry point, since both
 * read the fields.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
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
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ConfigL1CalibrationAction extends CLIConfigAbstractAction {
	/**
	 * Raw station id until checkBTSExist resolves it; both entry points then overwrite it with the
	 * first resolved id, which must parse as a long.
	 */
	private String id;
	/**
	 * Each option field holds raw CLI text; an empty string means the option was not given, and
	 * the loaded value stays as it is.
	 */
	private String general="";//Tag
	private String synRxgain="";//Tag
	private String synTxgain="";//Tag
	private String frequency="";//Tag
	private String antennaPower="";//Tag
	private String rxsensitivity="";//Tag
	private String cableLoss="";//Tag
	private String psLoss="";//Tag
	private String psInfo="";//Tag  index/normx/normy&index/normx/normy&...
	private String antenna="";//Tag  antennaId/index/CalDataForCarrier1/CalDataForCarrier2/CalDataForCarrier3/CalDataForCarrier4
	/**
	 * Only the exact value "1" turns on validation before submission; null or any other value
	 * skips it.
	 */
	private String tagValidate="";
	public ConfigL1CalibrationAction(CLIDataModel model){
		super(model);
	}
	/**
	 * Returns early when checkBTSExist yields null, leaving result as that check set it. Error
	 * code 1 means a missing RF config or any exception, including bad numbers or out-of-range
	 * indices in the option strings. Error code 2 means failed validation, and 0 means the
	 * configuration was submitted.
	 */
	protected void actionExec(){
		result.setIsretDataResult(false);
		TConfCalibrationGeneral calibrationGeneral=null;
		ArrayList lstCalibration=null;
		TConfRfconf rfcongif=null;
		try{
			String[] strBTSids=checkBTSExist(id);
			if(null==strBTSids)
				return;
			id=strBTSids[0];
			rfcongif=ConfigDataModel.getInstance().getTConfRfconf(new Long(id));
			if(null==rfcongif){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			FreqConvertUtil freqTool=new FreqConvertUtil();
			BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(new Long(id),1);
			freqTool.setBtsType(bts.getType());
			// Status 1 or 2 reads the live records; any other status prefers history entry 0 and
			// falls back to the live records when there is no history array or its first element
			// is null.
			if(rfcongif.getConfigstatus().intValue()==2||rfcongif.getConfigstatus().intValue()==1){
				calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
				lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
			}
			else{
				Object[] instances=ConfigDataModel.getInstance().getHistoryCalibrationdatas(new Long(id),new Integer(0));
				if(null!=instances){
					CalibrationNotiTrans instance=(CalibrationNotiTrans)instances[0];
					if(null!=instance){
						lstCalibration=CallibrationDataUtil.getCalibrationdatas(instance);
						calibrationGeneral=CallibrationDataUtil.getCalibrationgeneral(instance);
					}
					else{
						calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
						lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
					}
				}
				else{
					calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
					lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
				}
			}
			// Defaults are filled in before any option is applied because the parsers below index
			// these lists by position and cannot work on an empty list.
			if(null==rfcongif.lstrfconfps||0==rfcongif.lstrfconfps.size())
				rfcongif.lstrfconfps=ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
			if(null==lstCalibration||0==lstCalibration.size())
				lstCalibration=this.initCalibrationDatas();
			if(null==calibrationGeneral.getListTConfCalibrationGItem()||0==calibrationGeneral.getListTConfCalibrationGItem().size())
				calibrationGeneral.setListTConfCalibrationGItem(ConfTableDefaultValueInitUtil.getCalibrationGeneralGainDefaultalue(0));
			// Sorting must come before setCalibrationData, whose index arithmetic expects four
			// consecutive records per antenna.
			Collections.sort(lstCalibration, new CalibrationDatasComparator());
			if(!"".equals(synRxgain)){
				calibrationGeneral.setSynRxgain(Integer.valueOf(synRxgain));
			}
			if(!"".equals(synTxgain)){
				calibrationGeneral.setSynTxgain(Integer.valueOf(synTxgain));
			}
			if(!"".equals(general)){
				this.setCalibrationGener(calibrationGeneral, general);
			}
			// The requested frequency is clamped to the span between the mid frequencies of the
			// minimum and maximum offsets, then stored as an offset; a value above maxfreq is
			// stored as the offset of maxfreq.
			if(!"".equals(frequency)){
				double freq=Double.parseDouble(frequency);
				double maxfreq=freqTool.getMidFreqValue(freqTool.getMaxOffset());
				double minfreq=freqTool.getMidFreqValue(freqTool.getMinOffset());
				if(freq<minfreq)
					freq=minfreq;
				else if(freq>maxfreq)
					freq=maxfreq;
				rfcongif.setStartfreqindex(new Long(freqTool.getMiddleFreqOffset(freq)));
			}
			if(!"".equals(antennaPower)){
				rfcongif.setAntennapower(new Long(antennaPower));
			}
			if(!"".equals(rxsensitivity)){
				rfcongif.setRxsensitivity(new Long(rxsensitivity));
			}
			if(!"".equals(cableLoss)){
				rfcongif.setCableLoss(new Long(cableLoss));
			}
			if(!"".equals(psLoss)){
				rfcongif.setPsLoss(new Long(psLoss));
			}
			if(!"".equals(psInfo)){
				setCalibrationPsInfo(rfcongif.lstrfconfps,psInfo);
			}

			if(!"".equals(antenna)){
				setCalibrationData(lstCalibration,antenna);
			}
			// Validation runs on the RF config only, wrapped with the station type and id; the
			// gain and antenna data are not part of it.
			if(tagValidate!=null && tagValidate.equals("1")){
				FreqRelatedConfigure freqConfig = new FreqRelatedConfigure(Long.parseLong(id));
				freqConfig.rfconf = rfcongif;
				freqConfig.btsType = bts.getType();
				freqConfig.btsid = bts.getBtsId();
				// 验证
				ValidateResult vres = ValidateFactory.getValidator().validateSpecialObject(freqConfig);
				if(!vres.isCorrect()){
					this.result.clearOld();
					this.result.appendErrorInfo(vres.getErrorHint());
					this.result.setErrorcode(2);
					return;
				}
			}
			// All three record sets go out together for the single resolved id, so a parse failure
			// in any earlier option stops the whole submission.
			this.formatConfigResults(ConfigDataModel.getInstance().confCalibration(this.formatBTSIdList(new String[]{id}), rfcongif, calibrationGeneral, lstCalibration, null), id.split("/"));
			result.setErrorcode(0);
		}
		catch(Exception e){
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}
	/**
	 * Returns result text when the station check fails, the not-found message when there is no RF
	 * config, and an empty string on success. Exceptions are not caught here and reach the caller.
	 */
	public String getOptionsInfo() throws Exception {
		String[] strBTSids=checkBTSExist(id);
		if(null==strBTSids)
			return result.toString();
		id=strBTSids[0];
		TConfRfconf rfcongif=ConfigDataModel.getInstance().getTConfRfconf(new Long(id));
		if(null==rfcongif){
			return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		}
		FreqConvertUtil freqTool=new FreqConvertUtil();
		BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(new Long(id),1);
		freqTool.setBtsType(bts.getType());
		TConfCalibrationGeneral calibrationGeneral=null;
		ArrayList lstCalibration=null;
		if(rfcongif.getConfigstatus().intValue()==2||rfcongif.getConfigstatus().intValue()==1){
			calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
			lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
		}
		else{
			Object[] instances=ConfigDataModel.getInstance().getHistoryCalibrationdatas(new Long(id),new Integer(0));
			if(null!=instances){
				CalibrationNotiTrans instance=(CalibrationNotiTrans)instances[0];
				if(null!=instance){
					lstCalibration=CallibrationDataUtil.getCalibrationdatas(instance);
					calibrationGeneral=CallibrationDataUtil.getCalibrationgeneral(instance);
				}
				else{
					calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
					lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
				}
			}
			else{
				calibrationGeneral=ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
				lstCalibration=ConfigDataModel.getInstance().getCalibrationdatas(new Long(id));
			}
		}
		if(null==rfcongif.lstrfconfps||0==rfcongif.lstrfconfps.size())
			rfcongif.lstrfconfps=ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
		if(null==lstCalibration||0==lstCalibration.size())
			lstCalibration=this.initCalibrationDatas();
		if(null==calibrationGeneral.getListTConfCalibrationGItem()||0==calibrationGeneral.getListTConfCalibrationGItem().size())
			calibrationGeneral.setListTConfCalibrationGItem(ConfTableDefaultValueInitUtil.getCalibrationGeneralGainDefaultalue(0));
		HashMap bfOptions=new HashMap();
		// Converts the stored start index back to a mid-frequency value, the reverse of the
		// conversion actionExec applies to the frequency option.
		bfOptions.put("frequency",Double.toString(freqTool.getMidFreqValue(rfcongif.getStartfreqindex().longValue())));
		bfOptions.put("antennaPower",rfcongif.getAntennapower().toString());
		bfOptions.put("rxsensitivity",rfcongif.getRxsensitivity().toString());
		bfOptions.put("cableLoss",rfcongif.getCableLoss().toString());
		bfOptions.put("psLoss",rfcongif.getPsLoss().toString());
		bfOptions.put("synRxgain",calibrationGeneral.getSynRxgain().toString());
		bfOptions.put("synTxgain",calibrationGeneral.getSynTxgain().toString());
		// The psInfo, general and antenna entries are added to this same map after it has been
		// handed to the model.
		model.setBeforeOptions(bfOptions);
		this.putPsInfo(rfcongif, bfOptions);
		this.putGeneral(calibrationGeneral, bfOptions);
		this.putAntenna(lstCalibration,bfOptions);
		return "";
	}
	/**
	 * Writes one "index/normX/normY" item per PS entry with a 1-based index, joined by "&" and
	 * ending in a space. For example, entries (3,4) and (5,6) give "1/3/4&2/5/6 ", and an empty
	 * list gives "".
	 */
	private void putPsInfo(TConfRfconf rfconfig,HashMap bfOptions){
		StringBuffer psBuffer=new StringBuffer();
		int i=0;
		Iterator iter=rfconfig.lstrfconfps.iterator();
		while(iter.hasNext()){
			TConfSubRfconfPs rfconfps=(TConfSubRfconfPs)iter.next();
			if(iter.hasNext())
				psBuffer.append(Integer.toString(i+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+"&");
			else
				psBuffer.append(Integer.toString(i+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+" ");
			i++;
		}
		bfOptions.put("psInfo", psBuffer.toString());
	}
	/**
	 * Writes three fields per gain item, a 1-based index with the rx and tx gains, in the same
	 * "&"-joined, space-terminated layout as putPsInfo.
	 */
	private void putGeneral(TConfCalibrationGeneral calibrationGeneral,HashMap bfOptions){
		StringBuffer gainBuffer=new StringBuffer();
		int i=0;
		Iterator iter=calibrationGeneral.getListTConfCalibrationGItem().iterator();
		while(iter.hasNext()){
			TConfCalibrationGItem calibrationGain=(TConfCalibrationGItem)iter.next();
			if(iter.hasNext())
				gainBuffer.append(Integer.toString(i+1)+"/"+calibrationGain.getRxGain().toString()+"/"+calibrationGain.getTxGain().toString()+"&");
			else
				gainBuffer.append(Integer.toString(i+1)+"/"+calibrationGain.getRxGain().toString()+"/"+calibrationGain.getTxGain().toString()+" ");
			i++;
		}
		bfOptions.put("general", gainBuffer.toString());
	}
	/**
	 * Requires at least 32 records after sorting, taken four at a time for 8 antennas, each with
	 * at least 640 sub-entries. Every line is "antenna/j/c0/c1/c2/c3", with a 1-based antenna
	 * number and a 0-based sub-entry index j, giving 8×640 = 5120 items.
	 */
	private void putAntenna(ArrayList lstCalibration,HashMap bfOptions){
		StringBuffer antennaBuffer=new StringBuffer();
		Collections.sort(lstCalibration,new CalibrationDatasComparator());
		Iterator iter=lstCalibration.iterator();
		for(int i=0;i<8;i++){
			TConfCalibrationData antennaCaltrans0=(TConfCalibrationData)iter.next();
			TConfCalibrationData antennaCaltrans1=(TConfCalibrationData)iter.next();
			TConfCalibrationData antennaCaltrans2=(TConfCalibrationData)iter.next();
			TConfCalibrationData antennaCaltrans3=(TConfCalibrationData)iter.next();
			for(int j=0;j<640;j++){
				if(i==7&&j==639){
					//最后一条命令不包括 &
					antennaBuffer.append(Integer.toString(i+1)+"/"+
							Integer.toString(j)+"/"+
							((TConfSubCalibrationData)antennaCaltrans0.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans1.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans2.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans3.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString());
				}
				else{
					antennaBuffer.append(Integer.toString(i+1)+"/"+
							Integer.toString(j)+"/"+
							((TConfSubCalibrationData)antennaCaltrans0.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans1.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans2.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"/"+
							((TConfSubCalibrationData)antennaCaltrans3.lstTConfSubCalibrations.get(j)).getCalDataForCarrier().toString()+"&");
				}
			}
		}
		bfOptions.put("antenna", antennaBuffer.toString());
	}
	/**
	 * Builds 32 records in antenna-major order: antenna indices 0 to 7, each with types 1 to 4.
	 * Types 1 and 3 get default sub-data variant 1, and types 2 and 4 get variant 2, matching the
	 * four-per-antenna layout that setCalibrationData and putAntenna index.
	 */
	private ArrayList initCalibrationDatas(){
		ArrayList lstrtn=new ArrayList();
		for(int i=0;i<8;i++){
			for(int j=1;j<5;j++){
				TConfCalibrationData transtmp=new TConfCalibrationData();
				transtmp.setAntennalIndex(new Integer(i));
				switch(j){
					case 1:
						transtmp.setType(new Integer(1));
						transtmp.lstTConfSubCalibrations=ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,1);
						break;
					case 2:
						transtmp.setType(new Integer(2));
						transtmp.lstTConfSubCalibrations=ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,2);
						break;
					case 3:
						transtmp.setType(new Integer(3));
						transtmp.lstTConfSubCalibrations=ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,1);
						break;
					case 4:
						transtmp.setType(new Integer(4));
						transtmp.lstTConfSubCalibrations=ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,2);
						break;
				}
				lstrtn.add(transtmp);
			}
		}
		return lstrtn;
	}
	/**
	 * Parses "&"-separated "index/result/rx/tx" items, where index is 1-based into the gain item
	 * list. For example, "2/0/15/20" sets the item at position 1 to result 0, rx 15 and tx 20.
	 * Fewer than four fields or a bad index throws, and actionExec reports that as error code 1.
	 */
	private void setCalibrationGener(TConfCalibrationGeneral calibrationGeneral,String general){
		String[] tmps=general.split("&");
		for(String tmp:tmps){
			String[] tmpItem=tmp.split("/");
			TConfCalibrationGItem calibrationItem=(TConfCalibrationGItem)calibrationGeneral.getListTConfCalibrationGItem().get(Integer.parseInt(tmpItem[0])-1);
			calibrationItem.setAntennaCalibrationResult(new Integer(tmpItem[1]));
			calibrationItem.setRxGain(new Long(tmpItem[2]));
			calibrationItem.setTxGain(new Long(tmpItem[3]));
		}
	}
	/**
	 * Parses "&"-separated "index/normX/normY" items with a 1-based index into the PS list. For
	 * example, "1/3/4" sets the first entry's normX to 3 and normY to 4.
	 */
	private void setCalibrationPsInfo(List psInfoLst,String psInfo){
		String[] tmps=psInfo.split("&");
		for(String tmp:tmps){
			String[] tmpItem=tmp.split("/");
			TConfSubRfconfPs rfconfps=(TConfSubRfconfPs)psInfoLst.get(Integer.parseInt(tmpItem[0])-1);
			rfconfps.setPsNormX(new Long(tmpItem[1]));
			rfconfps.setPsNormY(new Long(tmpItem[2]));
		}
	}
	/**
	 * Each item's first field is a 1-based antenna number a, selecting list positions (a-1)*4 to
	 * (a-1)*4+3. The second field is a 0-based sub-entry index, and the next four fields go to
	 * those four records in order. For example, "3/10/a/b/c/d" writes sub-entry 10 of records 8 to
	 * 11.
	 */
	private void setCalibrationData(ArrayList lstCalibration,String datastr){
		String[] tmps=datastr.split("&");
		for(String tmp:tmps){
			String[] tmpItem=tmp.split("/");
			for(int i=0;i<4;i++){
				((TConfSubCalibrationData)((TConfCalibrationData)lstCalibration.get((Integer.parseInt(tmpItem[0])-1)*4+i)).lstTConfSubCalibrations.get(Integer.parseInt(tmpItem[1]))).setCalDataForCarrier(new Integer(tmpItem[i+2]));
			}
		}
	}
	public void setAntenna(String antenna) {
		this.antenna = antenna;
	}
	public void setAntennaPower(String antennaPower) {
		this.antennaPower = antennaPower;
	}
	public void setCableLoss(String cableLoss) {
		this.cableLoss = cableLoss;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public void setGeneral(String general) {
		this.general = general;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPsInfo(String psInfo) {
		this.psInfo = psInfo;
	}
	public void setPsLoss(String psLoss) {
		this.psLoss = psLoss;
	}
	public void setRxsensitivity(String rxsensitivity) {
		this.rxsensitivity = rxsensitivity;
	}
	/**
	 * Parsed with Integer.valueOf in actionExec, while the RF config options are parsed as longs.
	 */
	public void setSynRxgain(String synRxgain) {
		this.synRxgain = synRxgain;
	}
	public void setSynTxgain(String synTxgain) {
		this.synTxgain = synTxgain;
	}
	/**
	 * Compared with the exact string "1" in actionExec.
	 */
	public void setTagValidate(String tagValidate) {
		this.tagValidate=tagValidate;
	}
}
