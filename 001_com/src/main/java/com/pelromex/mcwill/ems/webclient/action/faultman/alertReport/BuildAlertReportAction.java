/*
 * Produces an alert report file, either an Excel sheet or an HTML page, for one stored report over
 * a requested date range. execute parses the start and end day strings into epoch bounds, loads
 * the report definition through getReport, and adjusts the bounds to the report's time policy with
 * BuildReportAction.formatDate. It then fetches the rows through AlertReportManager.getReportData
 * and hands them to BuildAlertReport, which writes the file under the web application's emsdown
 * folder. The file field carries the resulting location back to the result page, and docType
 * selects both the file format and the result name.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportManager;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.guiclient.faultman.alertReport.AlertReportSaveUtil;
import com.pelromex.mcwill.ems.guiclient.faultman.alertReport.BuildAlertReport;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.report.BuildReportAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * Title: BuildAlertReportAction.java
 * </p>
 * 
 */
public class BuildAlertReportAction extends AbstractActionSupport {
	/**
	 * 报表Id
	 */
	private String reportID;
	/**
	 * Bound from the request as input; execute overwrites this and endDay with the adjusted dates
	 * in yyyy-MM-dd form.
	 */
	private String startDay;
	private String endDay;
	/**
	 * A value of 0 produces an .xls file, and any other value produces an .htm file. A value of 1
	 * also selects the VIEW result.
	 */
	private int docType;
	private String file;	
	/**
	 * This result name is returned when docType is 1, so the generated HTML page is shown.
	 */
	private static final String VIEW = "view";

	public String execute() throws Exception {
		try {
			long startTime=DateTimeUtil.getStartTimeLong(this.startDay);
			long endTime=DateTimeUtil.getEndTimeLong(this.endDay);
			// An inverted range records a field error and returns INPUT before any backend call is
			// made.
			if (startTime > endTime) {
				super.addFieldError("startDay", "webclient/timeerror");
				return this.INPUT;
			}
			// A null reportID causes a NullPointerException, and a non-numeric one causes a
			// NumberFormatException. Both are caught below and handled by manageException.
			AlertReportPolicy reportPolicy = new AlertReportPolicy();			
			// the id is parsed as a number so that no SQL text can be injected
			Object[] objects1 = {
					new Integer(-1),
					new Integer(-1),
					" and a.id=" + Long.valueOf(this.reportID.trim()),
					getSessionID()};
			String[] types1 = { "java.lang.Integer", "java.lang.Integer",
					"java.lang.String", "java.lang.String" };
			//取得周期报表
			List reportList = (List) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(reportPolicy, "getReport", objects1,
							types1);
			// Only the first row is used. An empty result throws IndexOutOfBoundsException, which
			// goes to the same catch block.
			Object[] info = (Object[]) reportList.get(0);

			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

			// The report entity is expected at index 10 of the row array, and its time policy
			// drives the bound adjustment below.
			TRtAlertReport perfReport = (TRtAlertReport) info[10];		
			
			// The start bound is adjusted with mode 1 and the end bound with mode 2. The adjusted
			// days replace the requested ones in the file name and the report data.
			long startLongTime= BuildReportAction.formatDate(perfReport.getTimePolicy(), startTime, 1);
			startDay = sf.format(new Date(startLongTime));
			
			long endLongTime=BuildReportAction.formatDate(perfReport.getTimePolicy(), endTime, 2);
			endDay = sf.format(new Date(endLongTime));
			
			BuildReportBase reportBild = new BuildAlertReport();
			
			String downFolder = ServletActionContext.getServletContext().getRealPath(
					File.separator + "emsdown");
			// For a report named R over days S to E, docType 0 yields the UTF-8 encoded path of
			// "R(S~E).xls" and any other value yields the path of "R(S~E).htm".
			if (this.docType==0) {
				file=WebClientUtil.toUtf8String(reportPath(downFolder,
						perfReport.getName()+"(" + startDay + "~" + endDay+")"+".xls"));
			} else {
				file = reportPath(downFolder,
						perfReport.getName() +"("+ startDay + "~" + endDay+")"+".htm");
			}
			
			
			reportBild.setFileName(file);		

			List list = null;
			AlertReportManager manager = new AlertReportManager();
			// time policy 4: report over a fixed date range
			if (perfReport.getTimePolicy().intValue() == 4) {
				// For time policy 4, null start and end values are sent instead of the computed
				// ones. Every other policy sends the adjusted bounds.
				Object[] obj = { perfReport.getId(),
						null,
						null,
						perfReport.getObjectProp(),
						this.getSessionID() };
				String[] types = { "java.lang.Long", "java.lang.Long",
						"java.lang.Long", "java.lang.Integer", "java.lang.String" };
				list = (List) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(manager,
								"getReportData", obj, types);
			} else {
				// The adjusted bounds are copied onto the entity before it is passed to
				// list2ReportData, so the report reflects the adjusted range.
				perfReport.setStartDay(new Long(startLongTime));
				perfReport.setEndDay(new Long(endLongTime));
				Object[] obj = { perfReport.getId(),
						new Long(startLongTime),
						new Long(endLongTime),
						perfReport.getObjectProp(),
						this.getSessionID() };
				String[] types = { "java.lang.Long", "java.lang.Long",
						"java.lang.Long", "java.lang.Integer", "java.lang.String" };
				list = (List) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(manager,
								"getReportData", obj, types);
			}		

			// The day strings passed here are the adjusted ones assigned above, not the raw
			// request values.
			reportBild.setData(AlertReportSaveUtil
					.list2ReportData(perfReport, list, this.startDay, this.endDay));
			reportBild.setDocType(this.docType);
			// This writes to the file name that was set earlier.
			reportBild.build();

			if (this.docType == 1) {
				// For the view, file is replaced by a path relative to the web root, so the page
				// can link to the file. For .xls, file keeps the full encoded path.
				file = "emsdown/"+perfReport.getName()+ "(" + startDay + "~" + endDay+")"+".htm";
			}
		} catch (Exception e) {
			// The result name comes from manageException, and the code after the try block is
			// skipped.
			return this.manageException(e);
		}

		if (this.docType == 1) {
			return VIEW;
		} else {
			return this.SUCCESS;
		}
	}

	/**
	 * Resolves both the folder and folder/fileName to canonical files and requires the target's
	 * parent to equal the folder. A name whose separators or ".." segments lead elsewhere, such as
	 * "x/../../y.xls", therefore throws IOException. The returned string is the folder as given,
	 * joined with the name, not the canonical path.
	 */
	private static String reportPath(String folder, String fileName) throws IOException {
		File base = new File(String.valueOf(folder)).getCanonicalFile();
		File target = new File(base, fileName).getCanonicalFile();
		if (!base.equals(target.getParentFile())) {
			throw new IOException("Invalid report file name: " + fileName);
		}
		return folder + File.separator + fileName;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#getEndDay()
	 * @return Returns the endDay.
	 */
	public String getEndDay() {
		return endDay;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#setEndDay()
	 * @param endDay
	 *            The endDay to set.
	 */
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#getReportID()
	 * @return Returns the reportID.
	 */
	public String getReportID() {
		return reportID;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#setReportID()
	 * @param reportID
	 *            The reportID to set.
	 */
	public void setReportID(String reportID) {
		this.reportID = reportID;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#getStartDay()
	 * @return Returns the startDay.
	 */
	public String getStartDay() {
		return startDay;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#setStartDay()
	 * @param startDay
	 *            The startDay to set.
	 */
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#getFile()
	 * @return Returns the file.
	 */
	public String getFile() {
		return file;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#setFile()
	 * @param file
	 *            The file to set.
	 */
	public void setFile(String file) {
		this.file = file;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#getDocType()
	 * @return Returns the docType.
	 */
	public int getDocType() {
		return docType;
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.BuildAlertReportAction#setDocType()
	 * @param docType
	 *            The docType to set.
	 */
	public void setDocType(int docType) {
		this.docType = docType;
	}
}
