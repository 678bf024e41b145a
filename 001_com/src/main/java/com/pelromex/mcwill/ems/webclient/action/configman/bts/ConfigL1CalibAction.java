package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages L1Calibration.
 */
public class ConfigL1CalibAction extends AbstractActionSupport {
	private static final long serialVersionUID = -5372030548937355195L;

	private String neID;

	private String configTitle;

	private String resultTitle;

	private String neName;

	private String initResult;

	private TConfRfconf rfconf;

	private ArrayList calibrationdatas;

	private TConfCalibrationGeneral calibrationgener;

	private FreqConvertUtil freqUtil = new FreqConvertUtil();

	private List rxGains, txGains, calibResults, psNormXs, psNormYs;

	private String antData0, antData1, antData2, antData3, antData4, antData5,
			antData6, antData7;

	private double maxValue, minValue, startFreqIndexVal;

	private String startFreqIndexValStr;

	/**
	 * Parses, clamps and rounds the start frequency, then gathers gains, power step-down and
	 * per-antenna data before sending one calibration request.
	 */
	public String execute() throws Exception {
		try {
			// A missing or non-numeric start frequency returns INPUT with a field error before any
			// remote call is made.
			setStartFreqIndexVal(Double.parseDouble(startFreqIndexValStr));
		} catch (NumberFormatException ne) {
			this.addFieldError(
					WebClientUtil.getProperty("confframe",
							"CalibrationData.startfreqindex"),
					"webclient/freqRangeError1");
			return INPUT;
		}

	
		try {
			GetResource br = new GetResource();
			
			NetElement netelement=null;
		
				// The element type must be set on freqUtil before any frequency bounds are read,
				// because the bounds depend on it.
				netelement = (NetElement) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						br,
						"getNetElement",
						new Object[] { new Long(this.neID), this.getSessionID() },
						new String[] { "java.lang.Long", "java.lang.String" });
			
			freqUtil.setBtsType(netelement.getType());

			double maxFreq = freqUtil.getMidFreqValue(freqUtil.getMaxOffset());
			double minFreq = freqUtil.getMidFreqValue(freqUtil.getMinOffset());

			// Clamps the entered value into the range allowed for this element type rather than
			// rejecting it.
			if (startFreqIndexVal < minFreq) {
				startFreqIndexVal = minFreq;
			} else if (startFreqIndexVal > maxFreq) {
				startFreqIndexVal = maxFreq;
			}

			// round the offset to a multiple of 5
			long midRange = freqUtil.getMiddleFreqOffset(startFreqIndexVal);
			// Rounds to the nearest multiple of 5, with halves going up. For example, 12 becomes
			// (14/5)*5 = 10 and 13 becomes (15/5)*5 = 15. Negative offsets round differently
			// because integer division truncates toward zero.
			if (midRange != (midRange / 5) * 5) {
				midRange = ((midRange + 2) / 5) * 5;
			}

			rfconf.setStartfreqindex(new Long(midRange));

			// These three calls fill rfconf, calibrationgener and calibrationdatas in place, so
			// they must run before confCalibration.
			getGainVals();
			getPSVals();
			getAntennaVals();

			ArrayList elementList = new ArrayList();
			elementList.add(new Long(neID));

			this.resultTitle = WebClientUtil.getNoneNullProperty("confframe",
					"r_type_" + ConfigEventSource.T_L1CALIBRATION, null);
			ArrayList listlt;
			

				listlt = ConfigDataModel.getInstance().confCalibration(
						elementList, rfconf, calibrationgener, calibrationdatas,
						null, this.getSessionID());
			
			
			ArrayList elementname = new ArrayList();
			elementname.add(neName);

			ConfigEventSource es = new ConfigEventSource();
			es.setElement(elementname);
			es.setResult(listlt);

		

			return SUCCESS;

		} catch (Exception exp) {
			return this.manageException(exp);
		}
	}

	/**
	 * Get 'Rx gain' and 'Tx gain' parameters.
	 */
	private void getGainVals() {
		// Takes its size from rxGains, so txGains and calibResults must have at least as many
		// entries. A null calibResults throws only once the loop runs. When either gain list is
		// null, an empty list is stored.
		ArrayList lsGain = new ArrayList();
		if ((rxGains != null) && (txGains != null)) {
			for (int idx = 0; idx < rxGains.size(); idx++) {
				String rxGainStr = (String) rxGains.get(idx), txGainStr = (String) txGains
						.get(idx), calibResultStr = (String) calibResults
						.get(idx);
				TConfCalibrationGItem calGain = new TConfCalibrationGItem();
				calGain.setRxGain(new Long(rxGainStr.trim()));
				calGain.setTxGain(new Long(txGainStr.trim()));
				// Every gain item is sent with predH fixed at "0".
				calGain.setPredH("0");
				calGain.setAntennaCalibrationResult(new Integer(calibResultStr
						.trim()));
				lsGain.add(calGain);
			}
		}
		calibrationgener.setListTConfCalibrationGItem(lsGain);

	}

	/**
	 * Get 'Power StepDown' parameters.
	 */
	private void getPSVals() {
		// X and Y values are paired by index, and the index becomes the item id starting at 0. If
		// either list is null, the stored list is empty.
		List lsPS = new ArrayList();
		if ((psNormXs != null) && (psNormYs != null)) {
			for (int idx = 0; idx < psNormXs.size(); idx++) {
				String psNormXStr = (String) psNormXs.get(idx), psNormYStr = (String) psNormYs
						.get(idx);
				TConfSubRfconfPs rfconfPS = new TConfSubRfconfPs();
				rfconfPS.setId(new Long(idx));
				rfconfPS.setPsNormX(new Long(psNormXStr.trim()));
				rfconfPS.setPsNormY(new Long(psNormYStr.trim()));
				lsPS.add(rfconfPS);
			}
		}
		rfconf.lstrfconfps = lsPS;
	}

	/**
	 * Get [8]antenna calibration datas.
	 */
	private void getAntennaVals() {
		// Always replaces whatever calibrationdatas held, giving 8 antennas times 4 records, which
		// is 32 entries.
		calibrationdatas = new ArrayList();

		calibrationdatas.addAll(this.getCalperAntenna(antData0, 0));
		calibrationdatas.addAll(this.getCalperAntenna(antData1, 1));
		calibrationdatas.addAll(this.getCalperAntenna(antData2, 2));
		calibrationdatas.addAll(this.getCalperAntenna(antData3, 3));
		calibrationdatas.addAll(this.getCalperAntenna(antData4, 4));
		calibrationdatas.addAll(this.getCalperAntenna(antData5, 5));
		calibrationdatas.addAll(this.getCalperAntenna(antData6, 6));
		calibrationdatas.addAll(this.getCalperAntenna(antData7, 7));
	}

	/**
	 * Get the 4 calibration datas (types 1 to 4) per antenna.
	 */
	private List getCalperAntenna(String antData, int antIndex) {
		// A null antData throws NullPointerException here, so all eight antenna fields must be
		// supplied.
		String datas[] = antData.split(",");
		List antList = new ArrayList();

		TConfCalibrationData calData0 = new TConfCalibrationData();
		calData0.setType(new Integer(1));
		calData0.setAntennalIndex(new Integer(antIndex));
		TConfCalibrationData calData1 = new TConfCalibrationData();
		calData1.setType(new Integer(2));
		calData1.setAntennalIndex(new Integer(antIndex));
		TConfCalibrationData calData2 = new TConfCalibrationData();
		calData2
				.setType(new Integer(3));
		calData2.setAntennalIndex(new Integer(antIndex));
		TConfCalibrationData calData3 = new TConfCalibrationData();
		calData3.setType(new Integer(4));
		calData3.setAntennalIndex(new Integer(antIndex));

		// Rows are filled only when exactly 2560 values are present, which is 640 rows of 4. Any
		// other count sends four records with no rows and raises no error.
		if ((datas != null) && (datas.length == 2560)) {
			// Each row uses four consecutive values, one per type 1 to 4. Row 2, for example, uses
			// values 8, 9, 10 and 11.
			for (int rowIndex = 0; rowIndex < datas.length / 4; rowIndex++) {
				TConfSubCalibrationData imb = new TConfSubCalibrationData();
				String calIMB = datas[rowIndex * 4];
				TConfSubCalibrationDataPK imbPK = new TConfSubCalibrationDataPK();
				imbPK.setRowIndex(new Long(rowIndex));
				imb.setId(imbPK);
				imb.setCalDataForCarrier(new Integer(calIMB.trim()));
				calData0.lstTConfSubCalibrations.add(imb);

				TConfSubCalibrationData ima = new TConfSubCalibrationData();
				String calIMA = datas[rowIndex * 4 + 1];
				TConfSubCalibrationDataPK imaPK = new TConfSubCalibrationDataPK();
				imaPK.setRowIndex(new Long(rowIndex));
				ima.setId(imaPK);
				ima.setCalDataForCarrier(new Integer(calIMA.trim()));
				calData1.lstTConfSubCalibrations.add(ima);

				TConfSubCalibrationData resb = new TConfSubCalibrationData();
				String calRESB = datas[rowIndex * 4 + 2];
				TConfSubCalibrationDataPK resbPK = new TConfSubCalibrationDataPK();
				resbPK.setRowIndex(new Long(rowIndex));
				resb.setId(resbPK);
				resb.setCalDataForCarrier(new Integer(calRESB.trim()));
				calData2.lstTConfSubCalibrations.add(resb);

				TConfSubCalibrationData resa = new TConfSubCalibrationData();
				String calRESA = datas[rowIndex * 4 + 3];
				TConfSubCalibrationDataPK resaPK = new TConfSubCalibrationDataPK();
				resaPK.setRowIndex(new Long(rowIndex));
				resa.setId(resaPK);
				resa.setCalDataForCarrier(new Integer(calRESA.trim()));
				calData3.lstTConfSubCalibrations.add(resa);
			}
		}

		antList.add(calData0);
		antList.add(calData1);
		antList.add(calData2);
		antList.add(calData3);

		return antList;
	}

	/**
	 * @return Returns the calibrationdatas.
	 */
	public ArrayList getCalibrationdatas() {
		return calibrationdatas;
	}

	/**
	 * @param antennadatas
	 *            The calibrationdatas to set.
	 */
	public void setCalibrationdatas(ArrayList antennadatas) {
		this.calibrationdatas = antennadatas;
	}

	/**
	 * @return Returns the calibrationgener.
	 */
	public TConfCalibrationGeneral getCalibrationgener() {
		return calibrationgener;
	}

	/**
	 * @param calibrationgener
	 *            The calibrationgener to set.
	 */
	public void setCalibrationgener(TConfCalibrationGeneral calibrationgener) {
		this.calibrationgener = calibrationgener;
	}

	/**
	 * @return Returns the rfconf.
	 */
	public TConfRfconf getRfconf() {
		return rfconf;
	}

	/**
	 * @param rfconf
	 *            The rfconf to set.
	 */
	public void setRfconf(TConfRfconf rfconf) {
		this.rfconf = rfconf;
	}

	/**
	 * @return The neID.
	 */
	public String getNeID() {
		return neID;
	}

	/**
	 * @param neID
	 *            The neID to set.
	 */
	public void setNeID(String neID) {
		this.neID = neID;
	}

	/**
	 * @return Returns the startFreqIndexVal.
	 */
	public double getStartFreqIndexVal() {
		return startFreqIndexVal;
	}

	/**
	 * @param startFreqIndexVal
	 *            The startFreqIndexVal to set.
	 */
	public void setStartFreqIndexVal(double startFreqIndexVal) {
		this.startFreqIndexVal = startFreqIndexVal;
	}

	/**
	 * Returns the startFreqIndexValStr.
	 */
	public String getStartFreqIndexValStr() {
		return startFreqIndexValStr;
	}

	/**
	 * Sets the startFreqIndexValStr.
	 */
	public void setStartFreqIndexValStr(String startFreqIndexValStr) {
		this.startFreqIndexValStr = startFreqIndexValStr;
	}

	/**
	 * @return The rxGains.
	 */
	public List getRxGains() {
		return rxGains;
	}

	/**
	 * @param rxGains
	 *            The rxGains to set.
	 */
	public void setRxGains(List rxGains) {
		this.rxGains = rxGains;
	}

	/**
	 * @return The txGains.
	 */
	public List getTxGains() {
		return txGains;
	}

	/**
	 * @param txGains
	 *            The txGains to set.
	 */
	public void setTxGains(List txGains) {
		this.txGains = txGains;
	}

	/**
	 * @return The psNormXs.
	 */
	public List getPsNormXs() {
		return psNormXs;
	}

	/**
	 * @param psNormXs
	 *            The psNormXs to set.
	 */
	public void setPsNormXs(List psNormXs) {
		this.psNormXs = psNormXs;
	}

	/**
	 * @return The psNormYs.
	 */
	public List getPsNormYs() {
		return psNormYs;
	}

	/**
	 * @param psNormYs
	 *            The psNormYs to set.
	 */
	public void setPsNormYs(List psNormYs) {
		this.psNormYs = psNormYs;
	}

	/**
	 * @return Returns the configTitle.
	 */
	public String getConfigTitle() {
		return configTitle;
	}

	/**
	 * @param configTitle
	 *            The configTitle to set.
	 */
	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	/**
	 * @return Returns the neName.
	 */
	public String getNeName() {
		return neName;
	}

	/**
	 * @param neName
	 *            The neName to set.
	 */
	public void setNeName(String neName) {
		this.neName = neName;
	}

	/**
	 * @return Returns the resultTitle.
	 */
	public String getResultTitle() {
		return resultTitle;
	}

	/**
	 * @param resultTitle
	 *            The resultTitle to set.
	 */
	public void setResultTitle(String resultTitle) {
		this.resultTitle = resultTitle;
	}

	/**
	 * @return Returns the initResult.
	 */
	public String getInitResult() {
		return initResult;
	}

	/**
	 * @param initResult
	 *            The initResult to set.
	 */
	public void setInitResult(String initResult) {
		this.initResult = initResult;
	}

	/**
	 * @return Returns the maxValue.
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * @param maxValue
	 *            The maxValue to set.
	 */
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @return Returns the minValue.
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * @param minValue
	 *            The minValue to set.
	 */
	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	

	/**
	 * @return The calibResults.
	 */
	public List getCalibResults() {
		return calibResults;
	}

	/**
	 * @param calibResults
	 *            The calibResults to set.
	 */
	public void setCalibResults(List calibResults) {
		this.calibResults = calibResults;
	}

	/**
	 * @return The antData0.
	 */
	public String getAntData0() {
		return antData0;
	}

	/**
	 * @param antData0
	 *            The antData0 to set.
	 */
	public void setAntData0(String antData0) {
		this.antData0 = antData0;
	}

	/**
	 * @return The antData1.
	 */
	public String getAntData1() {
		return antData1;
	}

	/**
	 * @param antData1
	 *            The antData1 to set.
	 */
	public void setAntData1(String antData1) {
		this.antData1 = antData1;
	}

	/**
	 * @return The antData2.
	 */
	public String getAntData2() {
		return antData2;
	}

	/**
	 * @param antData2
	 *            The antData2 to set.
	 */
	public void setAntData2(String antData2) {
		this.antData2 = antData2;
	}

	/**
	 * @return The antData3.
	 */
	public String getAntData3() {
		return antData3;
	}

	/**
	 * @param antData3
	 *            The antData3 to set.
	 */
	public void setAntData3(String antData3) {
		this.antData3 = antData3;
	}

	/**
	 * @return The antData4.
	 */
	public String getAntData4() {
		return antData4;
	}

	/**
	 * @param antData4
	 *            The antData4 to set.
	 */
	public void setAntData4(String antData4) {
		this.antData4 = antData4;
	}

	/**
	 * @return The antData5.
	 */
	public String getAntData5() {
		return antData5;
	}

	/**
	 * @param antData5
	 *            The antData5 to set.
	 */
	public void setAntData5(String antData5) {
		this.antData5 = antData5;
	}

	/**
	 * @return The antData6.
	 */
	public String getAntData6() {
		return antData6;
	}

	/**
	 * @param antData6
	 *            The antData6 to set.
	 */
	public void setAntData6(String antData6) {
		this.antData6 = antData6;
	}

	/**
	 * @return The antData7.
	 */
	public String getAntData7() {
		return antData7;
	}

	/**
	 * @param antData7
	 *            The antData7 to set.
	 */
	public void setAntData7(String antData7) {
		this.antData7 = antData7;
	}
	
	

}
