/*
 * Sets the RF calibration of one BTS from CLI options and shows its current RF values. The options
 * arrive as text through the setters, and an empty string leaves the stored value unchanged.
 * actionExec loads the BTS's TConfRfconf from ConfigDataModel, overwrites the fields that were
 * given and sends only the RF part through confCalibration. getOptionsInfo writes the current
 * values into the model as before-options, in the same formats the options take.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The RF part of ConfigL1CalibrationAction alone (the options L1CalibrationRFExport writes): the
 * calibration general and data are not sent.
 */
public class ConfigL1CalibrationRfAction extends CLIConfigAbstractAction {
	private String id;
	private String frequency="";//Tag
	private String antennaPower="";//Tag
	private String rxsensitivity="";//Tag
	private String cableLoss="";//Tag
	private String psLoss="";//Tag
	/**
	 * Each index is 1-based into the ps list of the RF configuration.
	 */
	private String psInfo="";//Tag  index/normx/normy&index/normx/normy&...
	public ConfigL1CalibrationRfAction(CLIDataModel model){
		super(model);
	}
	protected void actionExec(){
		result.setIsretDataResult(false);
		try{
			String[] strBTSids=checkBTSExist(id);
			if(null==strBTSids)
				return;
			// Only the first BTS that checkBTSExist returns is configured.
			id=strBTSids[0];
			TConfRfconf rfcongif=ConfigDataModel.getInstance().getTConfRfconf(new Long(id));
			if(null==rfcongif){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			// A BTS with no stored ps entries gets the default list, so the psInfo indexes below
			// have entries to address.
			if(null==rfcongif.lstrfconfps||0==rfcongif.lstrfconfps.size())
				rfcongif.lstrfconfps=ConfTableDefaultValueInitUtil.getCalibrationPsDefaultValue(0);
			if(!"".equals(frequency)){
				FreqConvertUtil freqTool=new FreqConvertUtil();
				BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(new Long(id),1);
				freqTool.setBtsType(bts.getType());
				// A frequency outside the range allowed for the BTS type is clamped to the nearer
				// end rather than rejected, then stored as its offset index; with a range of 1900
				// to 1920, 1925 becomes 1920.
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
				// An item "2/5/7" sets PsNormX 5 and PsNormY 7 on the second entry. A malformed
				// item or an out-of-range index throws and ends in the catch with error code 1;
				// earlier items are already applied to rfcongif, but nothing is sent.
				for(String tmp:psInfo.trim().split("&")){
					String[] tmpItem=tmp.split("/");
					TConfSubRfconfPs rfconfps=(TConfSubRfconfPs)rfcongif.lstrfconfps.get(Integer.parseInt(tmpItem[0])-1);
					rfconfps.setPsNormX(new Long(tmpItem[1]));
					rfconfps.setPsNormY(new Long(tmpItem[2]));
				}
			}
			// Null calibration general and data: the server sends the RF settings only.
			this.formatConfigResults(ConfigDataModel.getInstance().confCalibration(this.formatBTSIdList(new String[]{id}), rfcongif, null, null, null), id.split("/"));
			result.setErrorcode(0);
		}
		catch(Exception e){
			// Number format errors from any option also land here, after the old result text is
			// cleared.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}
	public String getOptionsInfo() throws Exception {
		String[] strBTSids=checkBTSExist(id);
		if(null==strBTSids)
			return result.toString();
		// This uses the same lookup as actionExec, so the before-options describe the BTS that the
		// command would configure.
		TConfRfconf rfcongif=ConfigDataModel.getInstance().getTConfRfconf(new Long(strBTSids[0]));
		if(null==rfcongif){
			return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		}
		FreqConvertUtil freqTool=new FreqConvertUtil();
		BTS bts=(BTS)ResourceManagerModel.getInstance().getElement(new Long(strBTSids[0]),1);
		freqTool.setBtsType(bts.getType());
		HashMap bfOptions=new HashMap();
		// This converts the stored offset index back to a frequency, the inverse of the conversion
		// in actionExec.
		bfOptions.put("frequency",Double.toString(freqTool.getMidFreqValue(rfcongif.getStartfreqindex().longValue())));
		bfOptions.put("antennaPower",rfcongif.getAntennapower().toString());
		bfOptions.put("rxsensitivity",rfcongif.getRxsensitivity().toString());
		bfOptions.put("cableLoss",rfcongif.getCableLoss().toString());
		bfOptions.put("psLoss",rfcongif.getPsLoss().toString());
		if(null!=rfcongif.lstrfconfps){
			StringBuffer psBuffer=new StringBuffer();
			int i=0;
			for(Iterator iter=rfcongif.lstrfconfps.iterator();iter.hasNext();i++){
				TConfSubRfconfPs rfconfps=(TConfSubRfconfPs)iter.next();
				// psInfo is rebuilt in the option's own format, with a 1-based index and "&" only
				// between entries, for example "1/x/y&2/x/y".
				psBuffer.append(Integer.toString(i+1)+"/"+rfconfps.getPsNormX().toString()+"/"+rfconfps.getPsNormY().toString()+(iter.hasNext()?"&":""));
			}
			bfOptions.put("psInfo", psBuffer.toString());
		}
		model.setBeforeOptions(bfOptions);
		// An empty return means the before-options were stored in the model; otherwise the error
		// text is returned.
		return "";
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public void setAntennaPower(String antennaPower) {
		this.antennaPower = antennaPower;
	}
	public void setRxsensitivity(String rxsensitivity) {
		this.rxsensitivity = rxsensitivity;
	}
	public void setCableLoss(String cableLoss) {
		this.cableLoss = cableLoss;
	}
	public void setPsLoss(String psLoss) {
		this.psLoss = psLoss;
	}
	public void setPsInfo(String psInfo) {
		this.psInfo = psInfo;
	}
}
