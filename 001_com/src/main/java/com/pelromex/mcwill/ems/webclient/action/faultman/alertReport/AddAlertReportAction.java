package com.pelromex.mcwill.ems.webclient.action.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AddAlertReportAction.java</p>
 */
public class AddAlertReportAction extends AbstractAction {
	private List elecheck;
	private List btss;
	private Long id;
	private String flag;
	private String name;	
	private Integer objectProp;
	private Integer timePolicy;
	private String startDay;
	private String endDay;	
	private String desc;
	private Long userID;	
	private Integer timeType;
	private List selectedParam;
	private Long time;

	public String execute()  throws Exception{
		
		try {
			List objectList = new ArrayList();
			
			// Object property 0 takes ids from btss and any other value from elecheck; the chosen
			// list must not be null.
			if (this.objectProp.intValue() == 0) {
				for (int i = 0; i < this.btss.size(); i++) {
					String obj = this.btss.get(i).toString();					
					TRtAlertReportObject reportObj = new TRtAlertReportObject();
					// Each entry carries a three-character prefix before the numeric id, as in
					// "ele12" giving 12; shorter or non-numeric text throws and sends execute to
					// "error".
					long objectID = Long.valueOf(obj.substring(3)).longValue();
					reportObj.setObjectID(new Long(objectID));					
					objectList.add(reportObj);
				}
			} else {
				for (int i = 0; i < this.elecheck.size(); i++) {
					String obj = this.elecheck.get(i).toString();					
					TRtAlertReportObject reportObj = new TRtAlertReportObject();
					long objectID = Long.valueOf(obj.substring(3)).longValue();
					reportObj.setObjectID(new Long(objectID));					
					objectList.add(reportObj);
				}
			}
			List paramList = new ArrayList();
			// Each selected parameter is "level-type-dataType", as in "3-7-1" giving level 3, type
			// 7 and data type 1; fewer than three parts throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < this.selectedParam.size(); i++) {
				String obj = this.selectedParam.get(i).toString();
				String[] items = obj.split("-");
				TRtAlertReportParam param = new TRtAlertReportParam();
				param.setAlertLevelID(new Long(items[0]));
				param.setAlertTypeID(new Long(items[1]));
				param.setDataType(new Integer(items[2]));
				paramList.add(param);
			}
			TRtAlertReport tRtAlertReport=this.getTRtAlertReport();
			AlertReportPolicy alertReport = new AlertReportPolicy();
			// Flag "1" updates the existing report; any other flag, including null, adds a new
			// one.
			if (flag!=null&&flag.equals("1"))
			{
				// The type names come from the runtime classes, so they must match the signatures
				// the remote method expects, here ArrayList for both lists.
				String[] types = { tRtAlertReport.getClass().getName(),
						objectList.getClass().getName(), paramList.getClass().getName(),
						"java.lang.String"};
				Object[] params = { tRtAlertReport, objectList,
						paramList, this.getSessionID() };	
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						alertReport, "updateReport", params, types);
				
			}else
			{
				String[] types = { tRtAlertReport.getClass().getName(),
						objectList.getClass().getName(), paramList.getClass().getName(),
						"java.lang.String"};
				Object[] params = { tRtAlertReport, objectList,
						paramList, this.getSessionID() };
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						alertReport, "addReport", params, types);
			}			
			return "success";
		} catch (Exception e) {
			this.manageException(e);
			return "error";
		}	 
	}

	/**
	 * Builds the report entity from the form fields; id, user and time are copied only when a flag
	 * is present, so a new report leaves them unset.
	 */
	public TRtAlertReport getTRtAlertReport() {
		TRtAlertReport alertReport = new TRtAlertReport();
		if (null ==flag ||"".equals(flag.trim()) )
		{
			
		}else
		{
			alertReport.setId(this.id);
			alertReport.setUserID(this.userID);
			alertReport.setTime(this.time);
		}
		alertReport.setName(name);

		alertReport.setDescription(desc);				
		alertReport.setObjectProp(this.objectProp);
		// Time type 0 keeps the chosen periodic policy; any other value stores policy 4 with an
		// explicit start and end day. A null time type throws here.
		if (timeType.intValue() == 0) {
			alertReport.setTimePolicy(this.timePolicy);
		} else {
			alertReport.setTimePolicy(new Integer(4));
			// The start day is widened to the start of its day and the end day to the end of its
			// day.
			alertReport.setStartDay(new Long(DateTimeUtil.getStartTimeLong(this.startDay)));
			alertReport.setEndDay(new Long(DateTimeUtil.getEndTimeLong(this.endDay)));
		}
		return alertReport;
	}	

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getBtss()
	 * @return Returns the btss.
	 */
	public List getBtss() {
		return btss;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setBtss()
	 * @param btss The btss to set.
	 */
	public void setBtss(List btss) {
		this.btss = btss;
	}	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getDesc()
	 * @return Returns the desc.
	 */
	public String getDesc() {
		return desc;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setDesc()
	 * @param desc The desc to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getElecheck()
	 * @return Returns the elecheck.
	 */
	public List getElecheck() {
		return elecheck;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setElecheck()
	 * @param elecheck The elecheck to set.
	 */
	public void setElecheck(List elecheck) {
		this.elecheck = elecheck;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getEndDay()
	 * @return Returns the endDay.
	 */
	public String getEndDay() {
		return endDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setEndDay()
	 * @param endDay The endDay to set.
	 */
	public void setEndDay(String endDay) {
		this.endDay = endDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getFlag()
	 * @return Returns the flag.
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setFlag()
	 * @param flag The flag to set.
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getId()
	 * @return Returns the id.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setId()
	 * @param id The id to set.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getName()
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setName()
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getObjectProp()
	 * @return Returns the objectProp.
	 */
	public Integer getObjectProp() {
		return objectProp;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setObjectProp()
	 * @param objectProp The objectProp to set.
	 */
	public void setObjectProp(Integer objectProp) {
		this.objectProp = objectProp;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getSelectedParam()
	 * @return Returns the selectedParam.
	 */
	public List getSelectedParam() {
		return selectedParam;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setSelectedParam()
	 * @param selectedParam The selectedParam to set.
	 */
	public void setSelectedParam(List selectedParam) {
		this.selectedParam = selectedParam;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getStartDay()
	 * @return Returns the startDay.
	 */
	public String getStartDay() {
		return startDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setStartDay()
	 * @param startDay The startDay to set.
	 */
	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getTimePolicy()
	 * @return Returns the timePolicy.
	 */
	public Integer getTimePolicy() {
		return timePolicy;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setTimePolicy()
	 * @param timePolicy The timePolicy to set.
	 */
	public void setTimePolicy(Integer timePolicy) {
		this.timePolicy = timePolicy;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getTimeType()
	 * @return Returns the timeType.
	 */
	public Integer getTimeType() {
		return timeType;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setTimeType()
	 * @param timeType The timeType to set.
	 */
	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getUserID()
	 * @return Returns the userID.
	 */
	public Long getUserID() {
		return userID;
	}	
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#getTime()
	 * @return Returns the time.
	 */
	public Long getTime() {
		return time;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setTime()
	 * @param time The time to set.
	 */
	public void setTime(Long time) {
		this.time = time;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.AddAlertReportAction#setUserID()
	 * @param userID The userID to set.
	 */
	public void setUserID(Long userID) {
		this.userID = userID;
	}
}
