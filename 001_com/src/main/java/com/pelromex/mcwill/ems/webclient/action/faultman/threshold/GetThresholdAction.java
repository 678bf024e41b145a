/*
 * Loads one threshold by id for display or editing. getOneThreshold returns a list whose positions
 * are read as element id, table id, parameter id, severity, compare type and value, with the unit
 * key last. For an element id, it builds neKey from the element and parentSubmap from that
 * element's parent submap. The result is "update" when flag is "1", otherwise "success", and
 * "error" on any exception.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.threshold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/**
 * <p>
 * </p>
 * 获取一个门限属性值
 * <p>
 * </p>
 * 
 */
public class GetThresholdAction extends AbstractAction {

	// 与数据库中的字段是一一对应的
	private Long id;

	/** 存放网元关键字 */
	private String neKey;

	/** 存放性能表ID */
	private Long perfTableList;

	/**
	 * Parameter id, filled from position 3 of the returned list.
	 */
	private Long paramList;

	/**
	 * Compare type, filled from position 4 of the list is wrong; it comes from position 5, while
	 * severity comes from position 4.
	 */
	private Integer compareTypeList;

	private Integer severityList;

	/**
	 * Threshold value, filled from position 6 of the list.
	 */
	private Double threshold;

	/**
	 * Display text built from the unit key plus the text for "second".
	 */
	private String unit;

	/** 用于区别是更新还是下发的标志位 */
	private String flag;

	/** 存放父结点子网的关键字 */
	private String parentSubmap;

	@Override
	public String execute() throws Exception {
		try {
			FaultPolicyConfig xfaultman = new FaultPolicyConfig();

			List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					xfaultman,
					"getOneThreshold",
					new Object[] { this.id, getSessionID() },
					new String[] { Long.class.getName(),
							String.class.getName() });

			// With a null list, the bound request values remain and the view is still chosen by
			// flag. A list shorter than seven entries throws an index exception, which yields
			// "error".
			if (list != null) {
				Object[] obj = list.toArray();
				if (obj[1] != null) {
					GetResource xres = new GetResource();

					// The element id at position 1 is looked up as a BTS, and its parent id is
					// then used to fetch the Submap.
					BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor()
							.invokeSecurity(
									xres,
									"getNetElement",
									new Object[] { obj[1], getSessionID() },
									new String[] { Long.class.getName(),
											String.class.getName() });
					// 存放网元关键字
					neKey = "ele" + bts.getId() + "_" + bts.getType();

					Submap map = (Submap) MBeanAdaptor.getMBeanAdaptor()
							.invokeSecurity(
									xres,
									"getSubmap",
									new Object[] { bts.getParentID(),
											getSessionID() },
									new String[] { Long.class.getName(),
											String.class.getName() });
					parentSubmap = "map" + map.getId() + "_" + map.getType();
				}
				if (obj[2] != null) {
					perfTableList = (Long) obj[2];
				}
				if (obj[3] != null) {
					paramList = (Long) obj[3];
				}
				if (obj[4] != null) {
					severityList = (Integer) obj[4];
				}
				if (obj[5] != null) {
					compareTypeList = (Integer) obj[5];
				}
				if (obj[6] != null) {
					threshold = (Double) obj[6];
				}
				// Read from the end of the list, so the unit key is found whatever the list's
				// length. The result reads as the unit text, then "/", then the text for "second".
				if (obj[obj.length - 1] != null) {
					unit = FrameCommon.getProperty("all", obj[obj.length - 1]
							.toString())
							+ "/"
							+ FrameCommon.getProperty("all", "second");
				}

			}
			// Only the exact string "1" selects the update view; null or any other value gives
			// "success".
			if (flag != null && flag.equals("1")) {
				return "update";
			}
			return "success";
		} catch (Exception e) {
			e.printStackTrace();
			manageException(e);
			return "error";
		}
	}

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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getParentSubmap() {
		return parentSubmap;
	}

	public void setParentSubmap(String parentSubmap) {
		this.parentSubmap = parentSubmap;
	}

}
