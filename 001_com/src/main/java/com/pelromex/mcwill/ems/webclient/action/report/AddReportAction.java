/*
 * Turns the fields of a report form into a report record, a list of report objects and a list of
 * report parameters. It sends all three, with the session ID, to ReportPolicy through
 * MBeanAdaptor.invokeSecurity. When flag is "1" it calls updateReport, and otherwise it calls
 * addReport. execute builds the two lists itself and gets the record from getTRtReport, which also
 * works out the time range. execute catches any parse or remote failure, including a bad date
 * thrown from getTRtReport, passes it to manageException and returns "error".
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtReportParam;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddReportAction extends AbstractAction {
	private String       desc;
	/**
	 * Holds submap entries; as with btss, the first three characters of each entry are dropped
	 * before the rest is read as an ID.
	 */
	private ArrayList    elecheck;
	private String       endDay;
	/**
	 * Only the value "1" selects updateReport; null or any other value adds a new report.
	 */
	private String       flag;
	private Long         id;
	private String       name;
	private Integer      objectProp;
	private Integer      reportProp;
	private String       startDay;
	/**
	 * This value is kept on the record only when timeType is 0; any other time type stores policy
	 * 4 in its place.
	 */
	private Integer      timePolicy;
	private Long         userId;
	private ArrayList    btss;
	private Integer      timeType;
	/**
	 * Each entry has the form "paramId_dataType".
	 */
	private ArrayList    selectParam;
	
	/**
	 * 增加或保存报表
	 */
	public String execute() throws Exception {
		try{
			ArrayList reportObjs=new ArrayList();
			// With objectProp 0 every entry of btss (NEs) becomes a report object, otherwise every
			// entry of elecheck (submaps); the first three characters of each entry are dropped and
			// the rest must parse as a long, or the whole action returns "error".
			if(objectProp!=null&&objectProp.intValue()==0&&btss!=null){
				for(int i=0;i<btss.size();i++){
					String bti=btss.get(i).toString();
					TRtReportObject obj=new TRtReportObject();
					obj.setObjectId(Long.valueOf(bti.substring(3)));
					reportObjs.add(obj);
				}
			}else if(elecheck!=null){
				for(int i=0;i<elecheck.size();i++){
					String bti=elecheck.get(i).toString();
					TRtReportObject obj=new TRtReportObject();
					obj.setObjectId(Long.valueOf(bti.substring(3)));
					reportObjs.add(obj);
				}	
			}
			ArrayList reportParams=new ArrayList();
			// Each entry is split at its first underscore, so "12_3" gives paramId 12 and dataType
			// 3. If an entry has no underscore, indexOf returns -1, substring(0,-1) throws, and
			// the action returns "error".
			for(int i=0;selectParam!=null&&i<selectParam.size();i++){
				String bti=selectParam.get(i).toString();
				int indexid=bti.indexOf("_");
				TRtReportParam obj=new TRtReportParam();
				obj.setDataType(Integer.valueOf(bti.substring(indexid+1)));
				obj.setParamId(Long.valueOf(bti.substring(0,indexid)));
				reportParams.add(obj);
			}
			TRtReport trtr = getTRtReport();
			if (flag != null && flag.equals("1")) {
				// 更新报表
				ReportPolicy reportPolicy = new  ReportPolicy();
				// The type-name array must match the argument array position by position: the two
				// lists are passed as ArrayList and the session ID as a String.
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "updateReport",
						new Object[] { trtr, reportObjs,reportParams,getSessionID() },	
						new String[] { trtr.getClass().getName(), reportObjs.getClass().getName(),reportParams.getClass().getName(),
								"java.lang.String"});
				
			} else {
				// 增加报表
				ReportPolicy reportPolicy = new  ReportPolicy();
				// The arguments and type names are the same as in the update call; only the remote
				// method name differs.
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "addReport",
						new Object[] { trtr, reportObjs,reportParams,getSessionID() },	
						new String[] { trtr.getClass().getName(), reportObjs.getClass().getName(),reportParams.getClass().getName(),
								"java.lang.String"});
			}
			return "success";
		} catch (Exception e) {
			this.manageException(e);			
			return "error";
		}
	}
	/**
	 * Copies the form fields into a new TRtReport; reportProp is set to 0 whatever the form sent.
	 */
	public TRtReport getTRtReport() {
		TRtReport report = new TRtReport();
		System.out.println("id="+id);
		report.setId(id);
		report.setName(name);
		report.setDescription(desc);
		report.setReportProp(new Integer(0));
		report.setObjectProp(objectProp);
		// timeType 0 means a recurring policy chosen on the form. Any other value, including null,
		// means a fixed range given by startDay and endDay.
		if(timeType!=null&&timeType.intValue()==0){
			report.setTimePolicy(timePolicy);
		}else{
			report.setTimePolicy(new Integer(4));
			// Both days must be in yyyy-MM-dd form; a null or malformed value makes parse throw,
			// and the catch below rethrows it as IllegalArgumentException.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");	
			try{
				Date start = sdf.parse(startDay);
				Date end = sdf.parse(endDay);
				Calendar dateC = Calendar.getInstance();		
				// The parsed end day is at midnight, so its time is moved to 23:59:59 so that the
				// range covers the whole last day; the start stays at midnight.
				dateC.setTime(end);					
				dateC.set(Calendar.HOUR, 23);
			    dateC.set(Calendar.MINUTE, 59);
			    dateC.set(Calendar.SECOND, 59);
			    report.setEndDay(new Long(dateC.getTimeInMillis()));	
				report.setStartDay(new Long(start.getTime()));
			}catch(Exception ex){
				// The exception reaches the catch in execute, so a bad date gives "error" and
				// nothing is sent to ReportPolicy.
				throw new IllegalArgumentException("Invalid start or end date: " + ex.getMessage());
			}
		}
		return report;
	}
	public ArrayList getBtss() {
		return btss;
	}
	public void setBtss(ArrayList btss) {
		this.btss = btss;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public ArrayList getElecheck() {
		return elecheck;
	}
	public void setElecheck(ArrayList elecheck) {
		this.elecheck = elecheck;
	}
	public String getEndDay() {
		return endDay;
	}
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getObjectProp() {
		return objectProp;
	}
	public void setObjectProp(Integer objectProp) {
		this.objectProp = objectProp;
	}
	public Integer getReportProp() {
		return reportProp;
	}
	public void setReportProp(Integer reportProp) {
		this.reportProp = reportProp;
	}
	public String getStartDay() {
		return startDay;
	}
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}
	public Integer getTimePolicy() {
		return timePolicy;
	}
	public void setTimePolicy(Integer timePolicy) {
		this.timePolicy = timePolicy;
	}
	public Integer getTimeType() {
		return timeType;
	}
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public ArrayList getSelectParam() {
		return selectParam;
	}
	public void setSelectParam(ArrayList selectParam) {
		this.selectParam = selectParam;
	}
}
