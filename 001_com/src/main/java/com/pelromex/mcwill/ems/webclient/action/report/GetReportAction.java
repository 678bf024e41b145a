/*
 * Loads one stored report definition and exposes it through getters to the page picked by the
 * result string. execute asks ReportPolicy, through the MBeanAdaptor security call, for the report
 * with the id set on the action. initParam then copies the first returned row into the fields,
 * formats stored dates, and makes two more remote calls for the report's parameters and its
 * objects. The id and flag must be set before execute runs; the other fields are filled by it.
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  Description: Get a Report
 */
public class GetReportAction extends AbstractAction {
	private static final String SAVE_REPORT = "savereport";
	/**
	 * Report object ids, each prefixed with "ele"; filled only when objectProp is 0.
	 */
	private ArrayList btss;
	/**
	 * Report object ids, each prefixed with "map"; filled only when objectProp is 1.
	 */
	private ArrayList elecheck;
	private Long id;
	private String flag;
	private Integer reportProp;
	private String name;
	private Integer objectProp;
	private Integer timePolicy;
	private Integer timeType;
	private String startDay;
	private String endDay;
	private String desc;
	private Long time;
	private Long userId;
	/**
	 * Parameter keys, index-aligned with paramNames, so entry i of each describes the same
	 * parameter.
	 */
	private ArrayList paramList;
	private ArrayList paramNames;
	
	public String execute() throws Exception {
		try {
			ReportPolicy rp = new ReportPolicy();
			// The condition string is built from the current id and limits the rows to this
			// report; the result is a list of Object[] rows.
			List temp = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rp,
					"getReport", new Object[] { new Integer(-1),
							new Integer(-1), " and a.id=" + getId(),
							getSessionID() },
					new String[] { "java.lang.Integer", "java.lang.Integer",
							"java.lang.String", "java.lang.String", });

			initParam(temp);
			// "1" gives update and "2" gives savereport; any other flag, null included, gives
			// success.
			if (flag != null && flag.equals("1")) {
				return "update";
			} else if (flag != null && flag.equals("2")) {
				return SAVE_REPORT;
			} else {
				return "success";
			}
		} catch (Exception e) {
			// Failures in any of the three remote calls or in the casts inside initParam end here.
			this.manageException(e);

			return "error";
		}
	}

	private void initParam(List temp) throws Exception {
		// With no matching row, every field keeps its earlier value and the result still follows
		// flag.
		if (temp.size() < 1) {
			return;
		}

		Object[] obj = (Object[]) temp.get(0);
		reportProp = (Integer) obj[1];
		name = (String) obj[2];
		objectProp = (Integer) obj[3];
		timePolicy = (Integer) obj[4];
		if (timePolicy != null) {
			// Policies below 4 give timeType 0 and the rest give 1, so 3 gives 0 and 4 gives 1; a
			// null policy leaves timeType unchanged.
			if (timePolicy.intValue() < 4) {
				timeType = new Integer(0);
			} else {
				timeType = new Integer(1);
			}
		}

		// Stored dates are millisecond Longs shown as yyyy-MM-dd in the default time zone; a null
		// leaves the day field unchanged.
		java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(
				"yyyy-MM-dd");
		if (obj[5] != null) {
			startDay = formatter.format(new Date(((Long) obj[5]).longValue()));
		}

		if (obj[6] != null) {
			endDay = formatter.format(new Date(((Long) obj[6]).longValue()));
		}

		desc = (String) obj[7];
		time = (Long) obj[8];
		userId = (Long) obj[9];

		paramList = new ArrayList();
		paramNames = new ArrayList();

		temp = getReportParam(getId());

		for (int i = 0; i < temp.size(); i++) {
			Object[] row = (Object[]) temp.get(i);

			// With row[1] = 5 and row[2] = 2 the key is "5_2".
			String paramKey = row[1] + "_" + row[2];
			String paramName = "";
			// The label uses column 3 when the platform property is "cn" and column 4 otherwise,
			// then adds the PerfConst text for row[2].
			if (SystemConst.getProperty("platform").equals("cn")) {
				paramName = row[3] + "-"
						+ PerfConst.getStaticsOne(((Integer) row[2]));
			} else {
				paramName = row[4] + "-"
						+ PerfConst.getStaticsOne(((Integer) row[2]));
			}

			paramList.add(paramKey);
			paramNames.add(paramName);
		}

		// Any objectProp other than 0 or 1 fills neither object list.
		if (objectProp.equals(new Integer(1))) {
			elecheck = new ArrayList();
			temp = getReportObject(getId());

			for (int i = 0; i < temp.size(); i++) {
				TRtReportObject reportObject = (TRtReportObject) temp.get(i);
				elecheck.add("map" + reportObject.getObjectId());
			}
		} else if (objectProp.equals(new Integer(0))) {
			btss = new ArrayList();
			temp = getReportObject(getId());

			for (int i = 0; i < temp.size(); i++) {
				TRtReportObject reportObject = (TRtReportObject) temp.get(i);
				btss.add("ele" + reportObject.getObjectId());
			}
		}
	}

	/**
	 * Returns the report's objects, which initParam reads as TRtReportObject; exceptions reach the
	 * caller unchanged.
	 */
	public List getReportObject(Long id) throws Exception {
		List result = null;

		ReportPolicy myDelegate = new ReportPolicy();
		String operation = "getReportObject";
		try {
			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					myDelegate, operation,
					new Object[] { id, this.getSessionID() },
					new String[] { id.getClass().getName(),
							String.class.getName() });
		} catch (Exception e) {
			throw e;
		} finally {
			myDelegate = null;
		}

		return result;
	}

	/**
	 * Same call pattern as getReportObject; the signature is built from the runtime class of id,
	 * java.lang.Long.
	 */
	public List getReportParam(Long id) throws Exception {
		List result = null;

		ReportPolicy myDelegate = new ReportPolicy();
		String operation = "getReportParam";
		try {
			result = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					myDelegate, operation,
					new Object[] { id, this.getSessionID() },
					new String[] { id.getClass().getName(),
							String.class.getName() });
		} catch (Exception e) {
			throw e;
		} finally {
			myDelegate = null;
		}

		return result;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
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

	/**
	 * Must be set before execute, since it feeds the report query and both follow-up calls.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList getBtss() {
		return btss;
	}

	public void setBtss(ArrayList btss) {
		this.btss = btss;
	}

	public ArrayList getElecheck() {
		return elecheck;
	}

	public void setElecheck(ArrayList elecheck) {
		this.elecheck = elecheck;
	}

	public Integer getObjectProp() {
		return objectProp;
	}

	public void setObjectProp(Integer objectProp) {
		this.objectProp = objectProp;
	}

	public ArrayList getParamList() {
		return paramList;
	}

	public void setParamList(ArrayList paramList) {
		this.paramList = paramList;
	}

	public ArrayList getParamNames() {
		return paramNames;
	}

	public void setParamNames(ArrayList paramNames) {
		this.paramNames = paramNames;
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

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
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
}
