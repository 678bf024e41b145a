/*
 * Dialog that saves one report definition's data to a file. The constructor builds a
 * PerfReportFileSelectPanel for the report's time policy and prefills it. On OK the input is
 * checked, a builder is chosen by the selected module's class name, and data are fetched by
 * invoking getReportData on a ReportManager through MBeanAdaptor. The data are then converted with
 * ReportUtil.list2ReportData and written by the builder. Time policy 4 uses the report's stored
 * range and locks the date fields; other policies take the range entered by the user.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.fe.report.ReportManager;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.ReportBuilderFactory;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Date;
import java.util.List;

public class ReportSaveFrame extends NormalRecordEdit {

	private PerfReportFileSelectPanel fileSelectPanel;
	private TRtReport report;

	public ReportSaveFrame(TRtReport reportParam) {
		this.report = reportParam;
		setTitle(ModuleManagerFrame.getProperty("reportSaveTitle"));
		// getTimePolicy must be non-null, since it is unboxed here and in every method below.
		fileSelectPanel = new PerfReportFileSelectPanel(this, report.getTimePolicy().intValue());
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(fileSelectPanel, BorderLayout.CENTER);
		setHelpFileName("performance" +
					File.separator + "report" +
					File.separator + "reportmanage" +
					File.separator + "savereport.html");
		setSize(450, 275);
		initReportDate();
	}

	/**
	 * Called from the constructor once the panel is in place. For policy 4 the stored start and
	 * end millisecond values are shown and the fields disabled. The report name is always passed
	 * on as the file name.
	 */
	public void initReportDate() {
		if (report.getTimePolicy().intValue() == 4) {
			fileSelectPanel.setDateFieldEnable(false);
			fileSelectPanel.setStartDate(new Date(report.getStartDay().longValue()));
			fileSelectPanel.setEndDate(new Date(report.getEndDay().longValue()));
		}
		fileSelectPanel.setReportFileName(report.getName());
	}

	public void okButtonAction() {
		// Each validation failure shows a message and returns before dispose, leaving the dialog
		// open for correction.
		if (fileSelectPanel.getFilePath().trim().equals("")) {
			MessageFrame mf = new MessageFrame();
			mf.setMessage(0, ModuleManagerFrame.getProperty("reportFileNull"));

			return;
		}

		String startDay;
		String endDay;
		startDay = fileSelectPanel.getStartDate().trim();
		endDay = fileSelectPanel.getEndDate().trim();

		long displayStartDay = 0;
		long displayEndDay = 0;
		if (report.getTimePolicy().intValue() != 4) {
			if (startDay.equals("") || endDay.equals("")) {
				MessageFrame mf = new MessageFrame();
				mf.setMessage(0, ModuleManagerFrame.getProperty("dateNull"));

				return;
			}
	
			// The entered days are turned into long values by DateTimeUtil, and a start later than
			// the end is rejected.
			displayStartDay = DateTimeUtil.getStartTimeLong(startDay);
			displayEndDay = DateTimeUtil.getEndTimeLong(endDay);
			if (displayStartDay > displayEndDay) {
				MessageFrame mf = new MessageFrame();
				mf.setMessage(0, ModuleManagerFrame.getProperty("dateError"));
				return;
			}
		}

		ReportBuilderFactory f = ReportBuilderFactory.getInstance();

		// getSelectModule must return a module; with an empty list this line fails before the try
		// block is reached.
		BuildReportBase builder = f.getReportBuilder(fileSelectPanel.getSelectModule().getClassName());

		builder.setFileName(fileSelectPanel.getFilePath().trim());
        builder.setDocType(fileSelectPanel.getDocType());
		try {
			List list = null;
			ReportManager reportMonitor = new ReportManager();
			// The type-name array must match the argument array position by position: Long id,
			// Long start, Long end, Integer object type. Policy 4 sends null for both bounds,
			// while other policies send the parsed values.
			if (report.getTimePolicy().intValue() == 4) {
	            list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
	            		reportMonitor, "getReportData",
	                    new Object[] { report.getId(), null, null, report.getObjectProp() },
	                    new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Long", "java.lang.Integer" });
			} else {
				// The report passed to the constructor is changed in place so that it holds the
				// chosen range.
				report.setStartDay(new Long(displayStartDay));
				report.setEndDay(new Long(displayEndDay));
	            list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
	            		reportMonitor, "getReportData",
	                    new Object[] { report.getId(), new Long(displayStartDay), new Long(displayEndDay),report.getObjectProp() },
	                    new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Long", "java.lang.Integer" });
			}

			builder.setData(ReportUtil.list2ReportData(report, list, startDay, endDay));
			builder.build();
		}
		catch (Exception e) {
			ClientConst.logger.info(e);
			ExceptionHandler.handleException(e);
		}

		dispose();
	}

	/**
	 * Left empty; the panel content is added in the constructor instead.
	 */
	public void initDataEditPanel() {

	}

	public void resetButtonAction() {
		fileSelectPanel.refresh();
	}
}
