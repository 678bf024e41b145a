/*
 * Builds a saved report for a date range chosen on the page and writes it as an Excel file or an
 * HTML page in the emsdown folder. execute parses the range, loads the saved report row by
 * reportID through ReportPolicy, and widens the range to whole years, months or weeks with
 * formatDate according to the report's time policy. It then asks ReportManager for the data,
 * converts it with ReportUtil.list2ReportData and hands it to the builder of the template chosen
 * by reportModelID. requireInFolder keeps the output file, whose name holds the report name and
 * the widened days, inside emsdown.
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.fe.report.ReportManager;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.ReportBuilderFactory;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModule;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.ReportUtil;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.webwork.ServletActionContext;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BuildReportAction extends AbstractActionSupport {
	/**
	 * 标记以GUI方式显示
	 */
	private static final String VIEW = "view";
	/**
	 * 前台传送的报表配置id
	 */
	private String reportID;
	/**
	 * This is an index into the template list of ReportModuleFactory.
	 */
	private String reportModelID;	
	/**
	 * 管理页面传过来的起始时间
	 */
	private String startDay;
	/**
	 * 页面传过来的结束时间
	 */
	private String endDay;
	/**
	 * 报表保存方式 0:为生成excl 1:为按页面形式输出
	 */
	private int docType;	
	/**
	 * Holds the absolute disk path while building; after an HTML build it is replaced by the path
	 * relative to the web root that the view page loads.
	 */
	private String file;
	public String execute() throws Exception {
		try{	
			
			long start=DateTimeUtil.getStartTimeLong(startDay);
			long end=DateTimeUtil.getEndTimeLong(endDay);
			// A reversed range goes back to the form as a field error on startDay; it is not
			// swapped.
			if(start>end){
				addFieldError("startDay","webclient/timeerror");
				return "input";
			}
			ReportPolicy reportPolicy = new ReportPolicy();
			// The report is looked up by a condition on a.id. Long.parseLong lets only a number
			// into the condition text and throws on anything else. Only the first row of the
			// result is used.
			List list =(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "getReport",
					new Object[] { new Integer(-1), new Integer(-1),
							" and a.id=" + Long.parseLong(reportID), getSessionID() },
					new String[] { Integer.class.getName(), Integer.class.getName(),
							String.class.getName(), String.class.getName() });
			//获得报表配置对象
			// the row holds its columns (0 id, 1 report prop, 2 name, 3 object prop, 4 time policy, 5 start and 6 end day)
			Object[] row=(Object[])list.get(0);
			TRtReport report=new TRtReport((Long)row[0],(Integer)row[3],(Integer)row[4],(Integer)row[1],(String)row[2]);
			report.setStartDay((Long)row[5]);
			report.setEndDay((Long)row[6]);
			//处理日期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The page dates are widened to the bounds of the policy's period and written back
			// into startDay and endDay. As a result, the file name, the report data and the
			// returned page all show the widened range.
			long startb=formatDate(report.getTimePolicy().intValue(),start,1);
			startDay= sdf.format(new Date(startb));
			long endb=formatDate(report.getTimePolicy().intValue(),end,2);
			endDay= sdf.format(new Date(endb));
			//参数reportModelID为报表模版id

			ReportModule module = (ReportModule)ReportModuleFactory.getInstance().getReportModules().get(Integer.parseInt(reportModelID));
			BuildReportBase reportBuilder = ReportBuilderFactory.getInstance().getReportBuilder(module.getClassName());
			String downFolder = ServletActionContext
					.getServletContext().getRealPath(File.separator
							+ "emsdown");
			if (docType == 0) {	
				// The path is checked against the download folder before toUtf8String is applied,
				// so a report name that leads out of emsdown fails before any file is written.
				file =   WebClientUtil.toUtf8String(requireInFolder(downFolder, downFolder
						+ File.separator
						+   report.getName()
						+ "("
						+ startDay
						+ "~"
						+ endDay
						+ ")"					
						+ ".xls"));
				
			} else {
				file = requireInFolder(downFolder, downFolder
						+ File.separator
						+ report.getName()
						+ "("
						+ startDay
						+ "~"
						+ endDay
						+ ")"					
						+ ".htm");
			}
			reportBuilder.setFileName(file);
			//通过id获得报表的数据
			List reportData = null;
			ReportManager reportManage = new ReportManager();
			// For policy 4, the fixed range stored with the report, null bounds are sent instead
			// of the page dates. Other policies send the widened bounds and also set them on the
			// record used to build the report data.
			if (report.getTimePolicy().intValue() == 4) {
				reportData = (List)MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(reportManage, "getReportData",
								new Object[] { report.getId(), null,
										null ,report.getObjectProp(),getSessionID() },
								new String[] { Long.class.getName(), Long.class.getName(),
										Long.class.getName(),Integer.class.getName(), String.class.getName() });
			} else {				
				report.setStartDay(new Long(startb));
				report.setEndDay(new Long(endb));
				reportData = (List)MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(reportManage, "getReportData",
						new Object[] { report.getId(), new Long(startb),
								new Long(endb) ,report.getObjectProp(),getSessionID() },
						new String[] { Long.class.getName(), Long.class.getName(),
								Long.class.getName(),Integer.class.getName(), String.class.getName() });
			}
			//报表的数据对象
			ReportData rd = ReportUtil.list2ReportData(report, reportData,startDay,endDay);
			//生成报表
			reportBuilder.setData(rd);
			reportBuilder.setDocType(docType);
			
			reportBuilder.build();
			if(docType==1){
				file="emsdown/"+report.getName()+ "("+ startDay+ "~"+ endDay+ ")" + ".htm";
			}
		}catch(Exception e){
			return manageException(e);
		}
		if(docType==1)
			return VIEW;
		else
			return "success";
	}
	/**
	 * Resolves both paths to canonical form, so ".." parts are followed, and accepts the path only
	 * when it lies below the folder. The separator added to the base stops a sibling folder whose
	 * name starts the same way from passing the prefix test. It returns the path unchanged, or
	 * throws IOException.
	 */
	private static String requireInFolder(String folder, String path) throws IOException {
		String base = new File(String.valueOf(folder)).getCanonicalPath() + File.separator;
		if (!new File(path).getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid report file name: " + path);
		}
		return path;
	}
	/**
	 * 按时间策略把日期扩展到所在区间的起点(bit=1)或终点(bit=2):
	 * 0为整年, 1为整月, 2为整周
	 */
	public static long formatDate(int type,long day,int bit){
		if (type == 0) {
			if(bit==1){
				// Only the month and the day are changed, so the time of day from the input is
				// kept in the result.
				Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
				calendar.set(Calendar.MONTH, Calendar.JANUARY);calendar.set(Calendar.DAY_OF_MONTH, 1); 
				return calendar.getTimeInMillis();
		    }else if(bit==2){
		    	Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
		    	calendar.set(Calendar.MONTH, Calendar.DECEMBER);calendar.set(Calendar.DAY_OF_MONTH, 31);
		    	return calendar.getTimeInMillis();
		    }
		}
		if (type == 1) {
			if(bit==1){
				Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
				calendar.set(Calendar.DAY_OF_MONTH, 1); 
				return calendar.getTimeInMillis();
		    }else if(bit==2){
		    	// Moving to day 1 first keeps the month step from overflowing. For a day in March,
		    	// day 1 and then MONTH+1 give the first of April, and setting DAY_OF_MONTH to 0
		    	// lets the lenient calendar roll back to the last day of March. For December,
		    	// month 12 rolls into January of the next year, and the same step lands on the
		    	// last day of December.
		    	Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
		    	calendar.set(Calendar.DAY_OF_MONTH, 1); 
		    	calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH)+1);
		    	calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-1);
		    	return calendar.getTimeInMillis();
		    }
		}
		if (type == 2) {
			if(bit==1){
				// Moves to the Monday of the calendar week that holds the day; which week that is
				// depends on the default locale's first day of the week.
				Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
				calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
				return calendar.getTimeInMillis();
		    }else if(bit==2){
		    	Calendar calendar=Calendar.getInstance();calendar.setTimeInMillis(day);
		    	// Steps one week forward and then moves to that week's Sunday.
		    	calendar.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR)+1); 
		    	calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		    	return calendar.getTimeInMillis();
		    }
		}
		// Any other type, such as policy 4, or any bit other than 1 or 2, returns the day
		// unchanged.
		return day;
	}
	
	/**
	 * @return Returns the endDay.
	 */
	public String getEndDay() {
		return endDay;
	}

	/**
	 * @param endDay The endDay to set.
	 */
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}

	/**
	 * @return Returns the reportID.
	 */
	public String getReportID() {
		return reportID;
	}

	/**
	 * @param reportID The reportID to set.
	 */
	public void setReportID(String reportID) {
		this.reportID = reportID;
	}

	/**
	 * @return Returns the reportModelID.
	 */
	public String getReportModelID() {
		return reportModelID;
	}

	/**
	 * @param reportModelID The reportModelID to set.
	 */
	public void setReportModelID(String reportModelID) {
		this.reportModelID = reportModelID;
	}

	/**
	 * @return Returns the startDay.
	 */
	public String getStartDay() {
		return startDay;
	}

	/**
	 * @param startDay The startDay to set.
	 */
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public int getDocType() {
		return docType;
	}
	public void setDocType(int docType) {
		this.docType = docType;
	}	
}
