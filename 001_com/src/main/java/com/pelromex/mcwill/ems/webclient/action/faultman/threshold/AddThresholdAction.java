/*
 * Adds or updates one threshold from form fields. getTFlThreshold copies the bound fields into a
 * TFlThreshold and parses the element id out of neKey. The result is then sent through the
 * MBeanAdaptor as updateThreshold or addThreshold, chosen by flag. Any exception ends in "error".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.threshold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * <p>
 * </p>
 * 下发门限
 * <p>
 * </p>
 * 
 */
public class AddThresholdAction extends AbstractAction {

	// 与前台输入一一对应
	private Integer flag;

	/**
	 * Record id. It matters mainly for the update path, where it selects the existing threshold.
	 */
	private Long id;

	/**
	 * Expected in the form "ele" + element id + "_" + type, as GetThresholdAction produces.
	 */
	private String neKey;

	private Long perfTableList;

	private Long paramList;

	private Integer compareTypeList;

	private Integer severityList;

	private Double threshold;

	private String unit;

	public Integer getCompareTypeList() {
		return compareTypeList;
	}

	public void setCompareTypeList(Integer compareTypeList) {
		this.compareTypeList = compareTypeList;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public Long getParamList() {
		return paramList;
	}

	public void setParamList(Long paramList) {
		this.paramList = paramList;
	}

	public Long getPerfTableList() {
		return perfTableList;
	}

	public void setPerfTableList(Long perfTableList) {
		this.perfTableList = perfTableList;
	}

	public Integer getSeverityList() {
		return severityList;
	}

	public void setSeverityList(Integer severityList) {
		this.severityList = severityList;
	}

	public Double getThreshold() {
		return threshold;
	}

	public void setThreshold(Double threshold) {
		this.threshold = threshold;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public String execute() throws Exception {
		try {
			TFlThreshold tFlThreshold = getTFlThreshold();

			// flag为1时更新，否则下发
			if (flag != null && flag.intValue() == 1) {
				FaultPolicyConfig threshold = new FaultPolicyConfig();
				// The signature uses the runtime class name of the built entity. A null flag takes
				// the add branch.
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						threshold,
						"updateThreshold",
						new Object[] { tFlThreshold, getSessionID() },
						new String[] { tFlThreshold.getClass().getName(),
								String.class.getName() });
			} else {
				FaultPolicyConfig threshold = new FaultPolicyConfig();
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						threshold,
						"addThreshold",
						new Object[] { tFlThreshold, getSessionID() },
						new String[] { tFlThreshold.getClass().getName(),
								String.class.getName() });
			}
		} catch (Exception e) {
			// The value returned by manageException is ignored here, so every failure yields
			// "error".
			e.printStackTrace();
			manageException(e);
			return "error";
		}
		return "success";
	}

	/**
	 * Fields the request did not bind stay null on the entity. The element id is set only when
	 * neKey is present.
	 */
	private TFlThreshold getTFlThreshold() {
		TFlThreshold tFlThreshold = new TFlThreshold();
		tFlThreshold.setId(id);
		if (neKey != null) {
			int index = neKey.indexOf("_");
			// Takes the text between the three-letter prefix and the first underscore; for
			// example, "ele42_7" gives "42". With no underscore, indexOf returns -1 and substring
			// throws, which execute turns into "error".
			String neIdstr = neKey.substring(3, index);
			Long neId = Long.valueOf(neIdstr);
			tFlThreshold.setNeId(neId);
		}
		tFlThreshold.setParamId(paramList);
		tFlThreshold.setSeverity(severityList);
		tFlThreshold.setTableId(perfTableList);
		tFlThreshold.setCompareType(compareTypeList);

		tFlThreshold.setValue(threshold);
		return tFlThreshold;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

}
