package com.pelromex.mcwill.ems.webclient.action.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>Title: GetAlertReportAction.java</p>
 */
public class GetAlertReportAction extends AbstractAction {
	private static final String SAVE_REPORT = "savereport";
	private ArrayList elecheck;
	private ArrayList btss;
	private Long id;
	private String flag;
	private String name;
	private Integer objectProp;
	private Integer timePolicy;
	private String startDay;
	private String endDay;
	private String desc;
	private Long time;
	private Long userID;
	private ArrayList paramList;
	private ArrayList paramNames;
	private Integer timeType;

	public String execute() throws Exception {
		try {
			AlertReportPolicy reportPolicy = new AlertReportPolicy();
			// The id is a Long, so the condition text holds only a number or "null".
			Object[] obj = { new Integer(-1), new Integer(-1), " and a.id="+ this.id,this.getSessionID() };
			String[] types = { "java.lang.Integer", "java.lang.Integer",
					"java.lang.String", "java.lang.String" };
			List list = (List) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(reportPolicy, "getReport", obj,
							types);
			initParam(list);
			// Flag "2" routes to the save-report page; a null flag throws NullPointerException and
			// ends in the error result.
			if (this.flag.equals("2"))
			{
				return this.SAVE_REPORT;
			}
			else
				return this.SUCCESS;
		} catch (Exception e) {
			this.manageException(e);
			return this.ERROR;
		}
	}

	/**
	 * Copies the first report row into the form fields; an empty list leaves every field
	 * unchanged.
	 */
	private void initParam(List rptList) throws Exception {
		if (rptList.size() < 1)
			return;
		Object info[] = (Object[]) rptList.get(0);

		this.id = ((Long) info[0]);
		this.name = ((String) info[1]);
		this.objectProp = ((Integer) info[2]);
		this.timePolicy = ((Integer) info[3]);                         
		if (null != this.timePolicy) {
			// Policies below 4 are periodic and map to time type 0; policy 4 and above map to time
			// type 1, the fixed range.
			if (this.timePolicy.intValue() < 4){
				this.timeType = new Integer(0);

			}
			else
				this.timeType = new Integer(1);
		}
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");		
		if (null != info[4])
			this.startDay = format.format(
					new Date(((Long) info[4]).longValue())).toString();
		if (null != info[5])
			this.endDay = format
					.format(new Date(((Long) info[5]).longValue()))
					.toString();	
		this.desc = ((String) info[6]);
		this.time = ((Long) info[7]);		
		// Slot 8 of the row is not read here.
		this.userID = ((Long)info[9]);
		
		this.paramList = new ArrayList();
		this.paramNames = new ArrayList();
		List reportParamList = this.getReportParam(this.id);
		for (int i = 0; i < reportParamList.size(); i++) {
			Object[] objects = (Object[]) reportParamList.get(i);
			// Rebuilds the "level-type-dataType" form value that AddAlertReportAction splits, as
			// level 3, type 7, data type 1 giving "3-7-1".
			String paramValue = objects[1].toString() + "-"
					+ objects[2].toString() + "-" + objects[3].toString();
			// The display name joins the severity description, fault type description and
			// statistic name in the same order as the value.
			String paramName=SeverityInfo.getProperty(Integer.parseInt(objects[1].toString()),"description")
			+"-"+FaultType.getTypeDescription(Integer.parseInt(objects[2].toString()))+"-"
			+PerfConst.getStaticsOne((Integer) objects[3]);
			this.paramList.add(paramValue);
			this.paramNames.add(paramName);
		}
		
		// if the object property is equipment
		if (this.objectProp.equals(new Integer(1))) {
			this.elecheck = new ArrayList();
			
			List reportObjectList = this.getReportObject(this.id);
			for (int i = 0; i < reportObjectList.size(); i++) {
				TRtAlertReportObject ro=(TRtAlertReportObject) reportObjectList
				.get(i);
				String objectID = "map"+ro.getObjectID();
				this.elecheck.add(objectID);
			}			
		} else if (this.objectProp.equals(new Integer(0))) {
			this.btss =new ArrayList();
			
			List reportObjectList = this.getReportObject(this.id);
			for (int i = 0; i < reportObjectList.size(); i++) {
				TRtAlertReportObject ro=(TRtAlertReportObject) reportObjectList
				.get(i);
				String objectID ="ele"+ro.getObjectID();
				this.btss.add(objectID);
			}	
		}
	}

	/**
	 * Returns the objects stored for a report; the caller casts each element to
	 * TRtAlertReportObject.
	 */
	public List getReportObject(Long id) throws Exception {
		AlertReportPolicy reportPolicy = new AlertReportPolicy();
		Object[] objects = { id, this.getSessionID() };
		String[] types = { id.getClass().getName(), String.class.getName() };
		return (List) MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(reportPolicy, "getReportObject", objects,
						types);
	}

	/**
	 * Returns parameter rows as Object arrays with level, type and data type in slots 1 to 3.
	 */
	public List getReportParam(Long id) throws Exception {
		AlertReportPolicy reportPolicy = new AlertReportPolicy();
		Object[] objects = { id, this.getSessionID()};
		String[] types = { id.getClass().getName(), String.class.getName() };
		return (List) MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(reportPolicy, "getReportParam",
						objects, types);
	}	

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getDesc()
	 * @return Returns the desc.
	 */
	public String getDesc() {
		return desc;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setDesc()
	 * @param desc The desc to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getEndDay()
	 * @return Returns the endDay.
	 */
	public String getEndDay() {
		return endDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setEndDay()
	 * @param endDay The endDay to set.
	 */
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getFlag()
	 * @return Returns the flag.
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setFlag()
	 * @param flag The flag to set.
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getId()
	 * @return Returns the id.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setId()
	 * @param id The id to set.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getName()
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setName()
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getObjectProp()
	 * @return Returns the objectProp.
	 */
	public Integer getObjectProp() {
		return objectProp;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setObjectProp()
	 * @param objectProp The objectProp to set.
	 */
	public void setObjectProp(Integer objectProp) {
		this.objectProp = objectProp;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getParamList()
	 * @return Returns the paramList.
	 */
	public ArrayList getParamList() {
		return paramList;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setParamList()
	 * @param paramList The paramList to set.
	 */
	public void setParamList(ArrayList paramList) {
		this.paramList = paramList;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getParamNames()
	 * @return Returns the paramNames.
	 */
	public ArrayList getParamNames() {
		return paramNames;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setParamNames()
	 * @param paramNames The paramNames to set.
	 */
	public void setParamNames(ArrayList paramNames) {
		this.paramNames = paramNames;
	}	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getStartDay()
	 * @return Returns the startDay.
	 */
	public String getStartDay() {
		return startDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setStartDay()
	 * @param startDay The startDay to set.
	 */
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getTime()
	 * @return Returns the time.
	 */
	public Long getTime() {
		return time;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setTime()
	 * @param time The time to set.
	 */
	public void setTime(Long time) {
		this.time = time;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getTimePolicy()
	 * @return Returns the timePolicy.
	 */
	public Integer getTimePolicy() {
		return timePolicy;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setTimePolicy()
	 * @param timePolicy The timePolicy to set.
	 */
	public void setTimePolicy(Integer timePolicy) {
		this.timePolicy = timePolicy;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getTimeType()
	 * @return Returns the timeType.
	 */
	public Integer getTimeType() {
		return timeType;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setTimeType()
	 * @param timeType The timeType to set.
	 */
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getUserID()
	 * @return Returns the userID.
	 */
	public Long getUserID() {
		return userID;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setUserID()
	 * @param userID The userID to set.
	 */
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getBtss()
	 * @return Returns the btss.
	 */
	public ArrayList getBtss() {
		return btss;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setBtss()
	 * @param btss The btss to set.
	 */
	public void setBtss(ArrayList btss) {
		this.btss = btss;
	}
	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#getElecheck()
	 * @return Returns the elecheck.
	 */
	public ArrayList getElecheck() {
		return elecheck;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAlertReportAction#setElecheck()
	 * @param elecheck The elecheck to set.
	 */
	public void setElecheck(ArrayList elecheck) {
		this.elecheck = elecheck;
	}
}
