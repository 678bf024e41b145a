/*
 * Loads the current and history L1 calibration results for one network element through the MBean
 * adaptor, unpacks their error words into lists of per-bit flags, and draws the calibration curves
 * as JPEG files for the result page. execute drives every step. It converts the current data to
 * complex arrays, fills otherInfo and annInfo, formats the timestamps, then draws the current
 * curves for all eight antennas. Only when a history result exists does it combine the two data
 * sets and draw history curves for the antennas chosen in antennaMasks. Image file names embed
 * neID, currentTimeL and, for history images, annNum, so those fields must be set before any chart
 * is drawn.
 */
package com.pelromex.mcwill.ems.webclient.action.configman;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.CallibrationDataUtil;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.Complex;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.util.XWorkList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * L1校准结果显示Action
 */
public class CalibrationResultAction extends AbstractAction {
	/**
	 * Result name returned when the MBean call gives null, when the current entry is missing, or
	 * when it converts to null; no image is written in these cases.
	 */
	private static final String NO_DATA = "nodata";
	private static final int IMAGE_WIDTH = 800;
	
	/**
	 * Current-result images are 200 pixels high and history images 150; both kinds are
	 * IMAGE_WIDTH, 800 pixels, wide.
	 */
	private static final int CURRENT_IMAGE_HEIGHT = 200;
	private static final int HISTORY_IMAGE_HEIGHT = 150;
	
	private String neID;
	private String neName;
	private String currentTime = "";
	private String historyTime = "";
	/**
	 * Raw os[2] text, not reformatted; unlike currentTime, it goes into every image file name.
	 */
	private String currentTimeL = ""; //当前校准结果更新时间
	
	// 复数矩阵数组 index 0 到 15: r0 t0 r1 t1 r2 t2 ... r7 t7
	private Complex[][] calData;
	/**
	 * Arrays converted from the history result, in the same 16-slot layout as calData; set only
	 * when os[1] is present.
	 */
	private Complex[][] hiscalData;
	
	// 处理后的复数数组, 排列与 calData 相同
	private Complex[][] resultCalData;

	// 其他错误强度信息
	private List otherInfo = new ArrayList();
	// 天线错误信息
	private List annInfo = new ArrayList();
	
	/**
	 * Set to 1 only when no history result came back, in which case noHistoryInfo holds the
	 * message text; it stays 0 otherwise.
	 */
	private int hasHistoryInfo = 0;
	private String noHistoryInfo = "";
	
	// 界面传入的天线号
	private List antennaMasks = new XWorkList(String.class);
	
	// 天线号的数字形式，如3号和5号天线显示信息为 “35”
	private String annNum = "";
	
	@Override
	public String execute() {
		try {
			ResourceConfig config = new ResourceConfig();			
			// The arguments are neID parsed as a Long, the constant 1 and the session id; a
			// non-numeric neID throws NumberFormatException, which ends in manageException. The
			// returned array is read by position (0 current data, 1 history data, 2 current time,
			// 3 history time), so it must have at least four slots.
			Object[] os = (Object[]) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, 
				"getHistoryCalibrationdatas", 
				new Object[] {Long.valueOf(neID), new Integer(1), getSessionID()},
				new String[] {"java.lang.Long", "java.lang.Integer", "java.lang.String"});
			
			if (null == os)
				return NO_DATA;
	
			if (os[0] != null) {
				calData = CallibrationDataUtil.dataToComplex((CalibrationNotiTrans)os[0]);
				
				initCalibrationInfo(((CalibrationNotiTrans)os[0]).getCalinoti());
			}
			
			// dataToComplex may itself yield null, so this check sits outside the os[0] branch and
			// covers both a missing entry and a failed conversion.
			if (calData == null) 
				return NO_DATA;
			
			// currentTimeL must be assigned before buildNormal, because every current-result image
			// name embeds it.
			currentTimeL = os[2] + "";
			currentTime = toTimeString(os[2]+"");
			
			// A missing history timestamp leaves historyTime empty instead of passing the text
			// null to toTimeString.
			if (null == os[3])
				historyTime = "";
			else
				historyTime = toTimeString(os[3]+"");
			
			
			//制作当前校准曲线
			buildNormal();
			
			if (os[1] != null) {
				hiscalData = CallibrationDataUtil.dataToComplex((CalibrationNotiTrans)os[1]);
				
				// Each of the 16 slots is plotPlug applied to the matching current and history
				// arrays, which keeps the r/t order of calData; both inputs must therefore have 16
				// slots.
				resultCalData = new Complex[16][];
				
				for (int i = 0; i < 16; i++) {
					resultCalData[i] = CallibrationDataUtil.plotPlug(calData[i], hiscalData[i]);
				}
				
				StringBuffer annBuffer = new StringBuffer();
				for (int i = 0; i < antennaMasks.size(); i++){
					String mask = (String)antennaMasks.get(i);
					// The parsed value is discarded: the call makes a non-numeric mask throw here,
					// before any history image is written, since hasAnnNum parses the same strings
					// later.
					Integer.parseInt(mask);
					annBuffer.append(mask);
				}
				annNum = annBuffer.toString();
				
				buildHistory();
			} else {
				// Without history, no history images are drawn and the page gets the confframe
				// calresult_nohis text instead.
				hasHistoryInfo = 1;
				noHistoryInfo = WebClientUtil.getProperty("confframe", "calresult_nohis");
			}
			
			return "success";
		} catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}
	}
	
	/**
	 * 校准结果总错误
	 * @param noti
	 */
	private void initCalibrationInfo(CalibrationResultGeneralNoti noti){
		// Each field of the error word is inverted with XOR before its bits are split, so a "1" in
		// the output marks a field bit that was 0. The seven general fields cover bits 0-8 (widths
		// 2,1,1,2,1,1,1) and add 9 entries to otherInfo. Example: low bits 01 give (1 & 3) ^ 3 =
		// 2, appended as "0","1".
		int i = noti.getErrorInfo();
		
		// 各字段取反后按位展开
		int sw = (i & 0x03) ^ 0x03;
		value2OtherInfo(sw, 2);
		
		sw = ((i >> 2) & 0x01) ^ 0x01;
		value2OtherInfo(sw, 1);
		
		sw = ((i >> 3) & 0x01) ^ 0x01;
		value2OtherInfo(sw, 1);
		
		sw = ((i >> 4) & 0x03) ^ 0x03;
		value2OtherInfo(sw, 2);
		
		sw = ((i >> 6) & 0x01) ^ 0x01;
		value2OtherInfo(sw, 1);
		
		sw = ((i >> 7) & 0x01) ^ 0x01;
		value2OtherInfo(sw, 1);
		
		sw = ((i >> 8) & 0x01) ^ 0x01;
		value2OtherInfo(sw, 1);
		
		for (int indexAnn = 0; indexAnn < 8; indexAnn++) {
			// Each of the eight antenna words covers bits 0-11 (widths 3,3,4,2) and adds 12
			// entries, 96 in all, to annInfo; getAntennaError() must hold at least eight entries.
			i = noti.getAntennaError()[indexAnn].val;
			
			sw = (i & 0x07) ^ 0x07;
			value2AnnInfo(sw, 3);
			
			sw = ((i >> 3) & 0x07) ^ 0x07;
			value2AnnInfo(sw, 3);
			
			sw = ((i >> 6) & 0x0F) ^ 0x0F;
			value2AnnInfo(sw, 4);
			
			sw = ((i >> 10) & 0x03) ^ 0x03;
			value2AnnInfo(sw, 2);
		}
	}
	
	/**
	 * 提取界面显示其他强度错误信息。
	 * @param sw
	 * @param bitNum
	 */
	private void value2OtherInfo(int sw, int bitNum) {
		// Bits are appended least significant first, one "0" or "1" string per bit, so the page
		// sees them in that fixed order; this method only appends.
		for (int index = 0; index < bitNum; index++) {
			otherInfo.add(String.valueOf((sw >> index) & 0x01));
		}
	}
	
	/**
	 * 提取界面显示各分支错误信息
	 * @param sw
	 * @param bitNum
	 */
	private void value2AnnInfo(int sw, int bitNum) {
		// Same bit order as value2OtherInfo, but into annInfo; with 12 bits per antenna, the flags
		// for 0-based antenna n start at entry 12*n.
		for (int index = 0; index < bitNum; index++) {
			annInfo.add(String.valueOf((sw >> index) & 0x01));
		}
	}
	
	/**
	 * 制作历史校正结果曲线，画发射方向绝对值/角度、接收方向绝对值/角度曲线
	 * @throws Exception
	 */
	private void buildHistory() throws Exception {
		// Odd slots of resultCalData are transmit and even slots receive, per the r0 t0 ... r7 t7
		// layout, so txComplex[2] is slot 5 and rxComplex[2] is slot 4.
		Complex[][] txComplex = new Complex[8][];
		for (int index = 0; index < 8; index++){
			txComplex[index] = resultCalData[(index*2) + 1];
		}
		
		Complex[][] rxComplex = new Complex[8][];
		for (int index = 0; index < 8; index++){
			rxComplex[index] = resultCalData[(index*2)];
		}
		
		// One magnitude chart is reused for tx and then rx: the title is reset and initAbsChart
		// swaps in a new dataset before each save, so each JPEG holds only its own curves.
		JFreeChart chart = ChartFactory.createXYLineChart("", 
				WebClientUtil.getProperty("confframe", "calresult_freqindex"), 
				FrameCommon.getProperty("confframe", "calresult_abs"), 
				null, PlotOrientation.VERTICAL, true, true, false);
		
		// 发射方向 绝对值曲线
		chart.setTitle(WebClientUtil.getProperty("confframe", "calresult_txhisabs"));
		chart = initAbsChart(chart, txComplex);		
		// History file names include annNum, so a different antenna selection writes its own set
		// of images for the same element and time.
		ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "hisAnn_tx_abs_" + neID + "_" + currentTimeL + "_" + annNum +".jpeg"), chart, IMAGE_WIDTH, HISTORY_IMAGE_HEIGHT);
		
		// 接收方向 绝对值曲线
		chart.setTitle(WebClientUtil.getProperty("confframe", "calresult_rxhisabs"));
		chart = initAbsChart(chart, rxComplex);
		ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "hisAnn_rx_abs_" + neID + "_" + currentTimeL + "_" + annNum +".jpeg"), chart, IMAGE_WIDTH, HISTORY_IMAGE_HEIGHT);
		
		// A second chart is built for the angle images because its value-axis label differs; it is
		// reused for tx and rx in the same way.
		chart = ChartFactory.createXYLineChart("", 
				FrameCommon.getProperty("confframe", "calresult_freqindex"), 
				FrameCommon.getProperty("confframe", "calresult_angle"), 
				null, PlotOrientation.VERTICAL, true, true, false);
		
		// 发射方向 角度曲线
		chart.setTitle(WebClientUtil.getProperty("confframe", "calresult_txhisang"));
		chart = initAngelChart(chart, txComplex);
		ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "hisAnn_tx_angel_" + neID + "_" + currentTimeL + "_" + annNum +".jpeg"), chart, IMAGE_WIDTH, HISTORY_IMAGE_HEIGHT);
		
		// 接收方向 角度曲线
		chart.setTitle(WebClientUtil.getProperty("confframe", "calresult_rxhisang"));
		chart = initAngelChart(chart, rxComplex);
		ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "hisAnn_rx_angel_" + neID + "_" + currentTimeL + "_" + annNum +".jpeg"), chart, IMAGE_WIDTH, HISTORY_IMAGE_HEIGHT);
	}
	
	/**
	 * 制作绝对值曲线
	 * @param chart
	 * @param complex
	 * @return
	 */
	private JFreeChart initAbsChart(JFreeChart chart, Complex[][] complex){
		// Only antennas accepted by hasAnnNum get a series, so an empty mask list gives a dataset
		// with no series. Values are plotted as 20*log10(abs): abs 10 gives 20 and abs 0.1 gives
		// -20. A zero or null entry is plotted as 0 rather than taking the log of zero.
		XYSeriesCollection xysc = new XYSeriesCollection();
		for (int index = 0; index < 8; index++){
			if (!hasAnnNum(index))
				continue;
			
			XYSeries xySerie = new XYSeries(FrameCommon.getProperty("confframe", "calresult_ann") +(index + 1));
			
			// The first and last 16 points are skipped and x keeps the original index: a 100-point
			// array plots indices 16 to 83, and an array of 32 or fewer points plots nothing.
			for(int indexCal = 16; indexCal < complex[index].length-16; indexCal++){
				double current = 0.0;
				if (complex[index][indexCal] != null) {
					current = complex[index][indexCal].abs();
					if (current != 0.0)
						current = (Math.log(current)/Math.log(10.0)) * 20.0;
				}
				xySerie.add(indexCal, current);
			}
			
			xysc.addSeries(xySerie);
		}
		chart.getXYPlot().setDataset(xysc);
		
		return chart;
	}
	
	/**
	 * 制作角度曲线
	 * @param chart
	 * @param complex
	 * @return
	 */
	private JFreeChart initAngelChart(JFreeChart chart, Complex[][] complex){
		// Uses the same antenna filter and trimming as initAbsChart, but each point is the phase
		// in degrees (pi/2 gives 90); null entries plot as 0.
		XYSeriesCollection xysc = new XYSeriesCollection();
		for (int index = 0; index < 8; index++){
			if (!hasAnnNum(index))
				continue;
			
			XYSeries xySerie = new XYSeries(FrameCommon.getProperty("confframe", "calresult_ann") + (index + 1));
			
			for(int indexCal = 16; indexCal < complex[index].length - 16; indexCal++){
				double current = 0.0;
				if (complex[index][indexCal] != null)
					current = complex[index][indexCal].angle() * 180.0 / Math.PI;
				xySerie.add(indexCal, current);
			}
			
			xysc.addSeries(xySerie);
		}
		chart.getXYPlot().setDataset(xysc);
		
		return chart;
	}

	/**
	 * 判断该天线号是否存在，根据界面传入值判断
	 * @param index
	 * @return
	 */
	private boolean hasAnnNum(int index){
		// Masks are compared with the 0-based array index, not the 1-based label: mask "3" selects
		// index 3, whose series is labelled 4. Duplicate masks still give one series, and a
		// non-numeric mask throws NumberFormatException.
		int size = antennaMasks.size();
		for (int indexSize = 0; indexSize < size; indexSize++){
			if(index == Integer.parseInt(((String)antennaMasks.get(indexSize))))
				return true;
		}
		
		return false;
	}
	
	/**
	 * 发射方向abs, 接收方向abs, 发射方向angle,接收方向angle
	 * 8条校准结果曲线
	 * @throws Exception
	 */
	private void buildNormal() throws Exception {
		// Each antenna gets four 800x200 images (tx and rx magnitude, tx and rx angle), taking the
		// odd slot for tx and the even slot for rx. Each chart object is reused for rx with its
		// dataset swapped, so the rx image keeps the tx chart's title and axes. File names number
		// antennas 0-7 and series names 1-8.
		for (int index = 0; index < 8; index++) {
			// 发射方向 abs
			JFreeChart chart = ChartFactory.createXYLineChart(WebClientUtil.getProperty("confframe", "calresult_abs"), 
					WebClientUtil.getProperty("confframe", "calresult_freqindex"), 
					WebClientUtil.getProperty("confframe", "calresult_abs"), 
					null, PlotOrientation.VERTICAL, true, true, false); 
			chart = initCurrentCalChart(chart, 
					calData[(index * 2) + 1], index + 1);
			ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "ann" + index + "_tx_top_" + neID + "_" + currentTimeL + ".jpeg"), chart, IMAGE_WIDTH, CURRENT_IMAGE_HEIGHT);
			
			// 接收方向 
			chart = initCurrentCalChart(chart, 
					calData[(index * 2)], index + 1);
			ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "ann" + index + "_rx_top_" + neID + "_" + currentTimeL + ".jpeg"), chart, IMAGE_WIDTH, CURRENT_IMAGE_HEIGHT);
			
			// 发射方向 angel
			chart = ChartFactory.createXYLineChart("", 
					WebClientUtil.getProperty("confframe", "calresult_freqindex"), 
					WebClientUtil.getProperty("confframe", "calresult_angle"), 
					null, PlotOrientation.VERTICAL, true, true, false); 
			chart = initAngleChart(chart, 
					calData[(index * 2) + 1], index + 1);
			ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "ann" + index + "_tx_down_" + neID + "_" + currentTimeL + ".jpeg"), chart, IMAGE_WIDTH, CURRENT_IMAGE_HEIGHT);
			
			// 接收方向 angel
			chart = initAngleChart(chart, 
					calData[(index * 2)], index + 1);
			ChartUtilities.saveChartAsJPEG(new File(getImagePath() + File.separator + "ann" + index + "_rx_down_" + neID + "_" + currentTimeL + ".jpeg"), chart, IMAGE_WIDTH, CURRENT_IMAGE_HEIGHT);
			
		}
	}
	
	/**
	 * 制作当前校准曲线 (去掉两端)
	 * @param chart
	 * @param complex
	 * @param annNum
	 * @return
	 */
	private JFreeChart initCurrentCalChart(JFreeChart chart, Complex[] complex, int annNum){
		// Plots each point's ABS2() value as returned, without the log scale used for history, and
		// plots null points as 0. The new dataset replaces whatever the chart held, which is what
		// lets buildNormal reuse one chart.
		XYSeriesCollection xysc = new XYSeriesCollection();
		XYSeries xySerie = new XYSeries(WebClientUtil.getProperty("confframe", "calresult_ann") + annNum);

		for (int index = 16; index < complex.length - 16; index++) {
			/** 去掉前后各16个点 **/
			double current = 0.0;
			if (complex[index] != null)
				current = complex[index].ABS2();
			xySerie.add(index, current);
		}
		xysc.addSeries(xySerie);
		chart.getXYPlot().setDataset(xysc);
		
		return chart;
	}
	
	/**
	 * 制作当前校准曲线angle (去掉两端)
	 * @param chart
	 * @param complex
	 * @param annNum
	 * @return
	 */
	private JFreeChart initAngleChart(JFreeChart chart, Complex[] complex, int annNum){
		// Same trimming and null handling as initCurrentCalChart, with phase converted from
		// radians to degrees; each call replaces the chart's dataset with a single series.
		XYSeriesCollection xysc = new XYSeriesCollection();
		XYSeries xySerie = new XYSeries(WebClientUtil.getProperty("confframe", "calresult_ann") +  annNum);
		
		for (int index = 16; index < complex.length - 16; index++) {
			/** 去掉前后各16个点 **/
			double current = 0.0;
			if (complex[index] != null)
				current = complex[index].angle() * 180.0 / Math.PI;
			xySerie.add(index, current);
		}

		xysc.addSeries(xySerie);
		chart.getXYPlot().setDataset(xysc);
		
		return chart;
	}

	private String toTimeString(String time) {
		// Text up to and including the first underscore is dropped (the whole string is kept if
		// there is none). The rest is read as YYYYMMDDhhmm plus trailing seconds and rearranged to
		// MM-DD-YYYY hh:mm:ss. Fewer than 12 characters after the underscore throw
		// StringIndexOutOfBoundsException, which execute passes to manageException.
		String timeSub = time.substring(time.indexOf("_") + 1);
		StringBuffer timeBuffer = new StringBuffer();
		timeBuffer.append(timeSub.substring(4, 6));
		timeBuffer.append("-");
		timeBuffer.append(timeSub.substring(6, 8));
		timeBuffer.append("-");
		timeBuffer.append(timeSub.substring(0, 4));
		timeBuffer.append(" ");
		timeBuffer.append(timeSub.substring(8, 10));
		timeBuffer.append(":");
		timeBuffer.append(timeSub.substring(10, 12));
		timeBuffer.append(":");
		timeBuffer.append(timeSub.substring(12));
		
		return timeBuffer.toString();
	}
	
	private String getImagePath(){
		// Images go to the calibrationResultImg directory under the web application's real path;
		// every chart file name starts from this.
		return ServletActionContext.getServletContext().getRealPath(File.separator + "calibrationResultImg");
	}
	
	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public String getHistoryTime() {
		return historyTime;
	}

	public void setHistoryTime(String historyTime) {
		this.historyTime = historyTime;
	}

	public String getCurrentTimeL() {
		return currentTimeL;
	}

	public void setCurrentTimeL(String currentTimeL) {
		this.currentTimeL = currentTimeL;
	}


	public List getOtherInfo() {
		return otherInfo;
	}


	public void setOtherInfo(List otherInfo) {
		this.otherInfo = otherInfo;
	}


	public List getAnnInfo() {
		return annInfo;
	}


	public void setAnnInfo(List annInfo) {
		this.annInfo = annInfo;
	}


	public String getNoHistoryInfo() {
		return noHistoryInfo;
	}


	public void setNoHistoryInfo(String noHistoryInfo) {
		this.noHistoryInfo = noHistoryInfo;
	}


	public int getHasHistoryInfo() {
		return hasHistoryInfo;
	}


	public void setHasHistoryInfo(int hasHistoryInfo) {
		this.hasHistoryInfo = hasHistoryInfo;
	}


	public List getAntennaMasks() {
		return antennaMasks;
	}


	public void setAntennaMasks(List antennaMasks) {
		this.antennaMasks = antennaMasks;
	}


	public String getAnnNum() {
		return annNum;
	}


	public void setAnnNum(String annNum) {
		this.annNum = annNum;
	}
}
