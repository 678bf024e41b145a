/*
 * Runs a Top-N statistic for one performance parameter over either chosen submaps or chosen
 * network elements, and shows it as a bar chart plus a ranked table. execute resolves each
 * selected id to an IElement through the resource service. It wraps each element in a
 * ParamTableItems carrying the shared table, parameter and time range, then hands the list to
 * DataExchange and GetStaticDateSet to fetch values. The same hashtable and data set feed
 * WebHitChart, which yields fileName, and staticResultDataChange, whose rows sortStaticResultData
 * cuts to the top entries. The request-bound fields must be set before execute runs; fileName and
 * staticResultData are its outputs.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.topnstatic;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.GetStaticDateSet;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.util.XWorkList;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Field values arrive as strings; staticType, orderBy and topN are parsed with new Integer inside
 * execute, so a missing or non-numeric value throws NumberFormatException, which the catch hands
 * to manageException.
 */
public class TopNStaticAction extends AbstractAction {
	/**
	 * Only held for the page through its accessor pair; execute never reads it.
	 */
	private String neKey;
	// 表Id
	private String selectTable;
	// 表名
	private String selectTableName;
	// 参数Id
	private String selectParam;
	// 参数名
	private String selectParamName;
	// 开始时间
	private String startTime;
	// 结束时间
	private String endTime;
	// Top数量
	private String topN;
	// 排序方式 1:降序 其它:升序
	private String orderBy;
	// 统计类型 0:按子图统计 其它:按网元统计
	private String staticType;
	// 生成的图表文件名
	private String fileName;
	// 选择的子图
	private List elecheck;
	// 选择的网元
	private List btss;
	// 统计结果数据
	private List staticResultData = new XWorkList(ParamTableItems.class);

	/**
	 * 统计入口方法
	 */
	public String execute() throws Exception {
		try {
			HttpSession session = ServletActionContext.getRequest().getSession();
			PrintWriter out = ServletActionContext.getResponse().getWriter();
			ArrayList list = new ArrayList();
			// A staticType of 0 takes submaps from elecheck, any other number takes network
			// elements from btss. If the chosen list is null, list stays empty and processing
			// still goes on with no entities.
			if (new Integer(this.staticType).intValue() == 0) {// 按子图统计
				if (elecheck != null) {
					ArrayList netEleList = getSubMap(elecheck, getSessionID());
					// A non-null selection that resolves to no elements sends the user back to the
					// input page.
					if (netEleList == null || netEleList.isEmpty()) {
						return "input";
					}
					for (int i = 0; i < netEleList.size(); i++) {
						IElement netEle = (IElement) netEleList.get(i);
						ParamTableItems paramTableItems = new ParamTableItems();
						paramTableItems.setTableId(selectTable);
						paramTableItems.setTableName(selectTableName);
						paramTableItems.setParamId(selectParam);
						paramTableItems.setParamName(selectParamName);
						paramTableItems.setStartTime(startTime);
						paramTableItems.setEndTime(endTime);
						paramTableItems.setEntityName(netEle.getDisplayValue());
						// The prefix keeps submap entity ids apart from network element ids, e.g.
						// submap id 12 becomes "map12" while the other branch builds "ele12".
						paramTableItems.setEntityId("map" + netEle.getId() + "");
						list.add(paramTableItems);
					}
				}
			} else {// 按网元统计
				if (btss != null) {
					ArrayList netEleList = getNetElement(btss, getSessionID());
					if (netEleList == null || netEleList.isEmpty()) {
						return "input";
					}
					for (int i = 0; i < netEleList.size(); i++) {
						IElement netEle = (IElement) netEleList.get(i);
						ParamTableItems paramTableItems = new ParamTableItems();
						paramTableItems.setTableId(selectTable);
						paramTableItems.setTableName(selectTableName);
						paramTableItems.setParamId(selectParam);
						paramTableItems.setParamName(selectParamName);
						paramTableItems.setStartTime(startTime);
						paramTableItems.setEndTime(endTime);
						paramTableItems.setEntityName(netEle.getDisplayValue());
						paramTableItems.setEntityId("ele" + netEle.getId()
								+ "");
						list.add(paramTableItems);
					}
				}
			}

			DataExchange dataExchange = new DataExchange();
			// This hashtable is the lookup used by the data fetch, the chart dataset and the
			// result conversion alike; a null result ends the action with "error".
			Hashtable hashtable = dataExchange.paramChange(list,getSessionID());
			if (hashtable == null)
				return "error";
			GetStaticDateSet getStaticDataSet = new GetStaticDateSet();
			Hashtable dataSet = getStaticDataSet.getMultiStaticDataSet(
					hashtable,getSessionID());
			String reportTitle = "";
			String xAxis = "";
			String yAxis = "";
			// orderBy 1 ranks descending and any other value ascending; the same order and top
			// values go to both the chart dataset and sortStaticResultData.
			int order = new Integer(orderBy).intValue();
			int top = new Integer(topN).intValue();
			// 生成图表
			fileName = WebHitChart.generateTopNBarChart(
					WebHitChart.createTopNBarDataset(hashtable, dataSet, order, top),
					reportTitle, xAxis, yAxis, session, out);
			// The field's initial XWorkList is replaced here, first by the converted rows and then
			// by the ranked subset.
			this.staticResultData = dataExchange.staticResultDataChange(
					dataSet, hashtable, -1);
			// 通过TOPN排列staticResultData
			staticResultData = sortStaticResultData(staticResultData, order, top);
		} catch (Exception ne) {
			ne.printStackTrace();
			return manageException(ne);
		}
		return "success";
	}

	/**
	 * 通过TOPN排列staticResultData
	 * 
	 * @param staticResultData
	 * @param order
	 * @param top
	 */
	private List sortStaticResultData(List staticResultData, int order, int top) {
		// Returns a new list holding at most top items in ranked order, leaving the input list
		// unchanged because work is done on a copied array. A null or empty input yields an empty
		// list, and since the size check runs after each add, a top of zero or less still yields
		// one item.
		int count = 0;
		List list = new ArrayList();
		ArrayList sortList = new ArrayList();
		int result = 0;
		if (staticResultData != null) {
			// Items are handled by array index, and sortList stores the indexes already placed, as
			// strings.
			Object obj[] = staticResultData.toArray().clone();
			int o = 0;
			// Selection sort by index: each pass picks one unsorted item and records its index in
			// sortList, and the loop ends once every index is recorded or the top limit is reached.
			for (; sortList.size() != obj.length; o++) {
				// 到达末尾后从头开始
				if (o == obj.length) {
					// Set to -1 rather than 0 because continue still runs the loop's o++, which
					// brings the scan to index 0.
					o = -1;
					continue;
				}
				// 选择第o个参数
				boolean flag2 = false;
				for (int j = 0; j < sortList.size(); j++) {
					String a = sortList.get(j).toString();
					if (new Integer(a).intValue() == o) {
						flag2 = true;
						break;
					}
				}
				// 如果选择的参数已经排过序则跳过
				if (flag2) {
					continue;
				}
				// The candidate's own value counts as -1 when blank or null, like the others.
				ParamTableItems paramTableItems2 = (ParamTableItems) obj[o];
				double obj2 = -1D;
				if (paramTableItems2.getPerfValue() != null
						&& !paramTableItems2.getPerfValue().trim().equals("")) {
					obj2 = (new Double(paramTableItems2.getPerfValue()))
							.doubleValue();
				}
				// 与其它参数值进行比较
				int s = o;
				// s holds the index of the best value so far. Because the test uses <= for
				// descending and >= for ascending, a tie moves s to the later index. Example,
				// descending, values 5, blank, 9: from o=0, 9 beats 5 so index 2 is placed first;
				// then o=1 starts at -1, 5 wins, giving 9 then 5.
				for (int k = 0; k < obj.length; k++) {
					boolean flag3 = true;
					// 已经排过序的参数不参加最值比较
					for (int m = 0; m < sortList.size(); m++) {
						String a = sortList.get(m).toString();
						if (new Integer(a).intValue() == k) {
							flag3 = false;
							break;
						}
					}
					if (k == o || !flag3)
						continue;
					double obj3 = -1D;
					ParamTableItems paramTableItems3 = (ParamTableItems) obj[k];
					if (paramTableItems3.getPerfValue() == null
							|| paramTableItems3.getPerfValue().trim()
									.equals("")) {
						obj3 = -1D;
					} else {
						obj3 = (new Double(paramTableItems3.getPerfValue()))
								.doubleValue();
					}
					// 降序
					if (order == 1) {
						// 比较大小
						if (obj2 <= obj3) {
							s = k;
							obj2 = obj3;
						}
					}
					// 升序
					else if (obj2 >= obj3) {
						s = k;
						obj2 = obj3;
					}
				}
				// 排入list
				list.add((ParamTableItems) obj[s]);
				count++;
				// The placed index is s, not o, so the current candidate o may stay unplaced and
				// is visited again after the wrap.
				sortList.add(s + "");
				// 排列前几位则结束，下面只返回TOP列表
				if (list.size() >= top) {
					break;
				}
			}
		}
		return list;
	}

	/**
	 * 获取子图
	 * 
	 * @param elecheck
	 * @param sessionId
	 */
	private ArrayList getSubMap(List elecheck, String sessionId)
			throws Exception {
		// Each entry must split on "_" into exactly two parts; null, empty or otherwise shaped
		// entries are skipped. The first three characters of the first part are dropped and the
		// rest parsed as a Long, e.g. "abc42_7" gives 42, so a non-numeric rest throws to the
		// caller. Each id is resolved through getSubmap via invokeSecurity, and null results are
		// left out.
		ArrayList result = new ArrayList();
		GetResource getResource = new GetResource();
		for (int i = 0; i < elecheck.size(); i++) {
			String selNeMapid = (String) elecheck.get(i);
			if (selNeMapid == null || selNeMapid.equals("")) {
				continue;
			}
			String selMap[] = selNeMapid.split("_");
			if (selMap.length == 2) {
				String mapStr = selMap[0].substring(3, selMap[0].length());
				Long mapId = new Long(mapStr);
				// 根据ID获取子图
				IElement netEle = (IElement) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								getResource,
								"getSubmap",
								new Object[] { mapId, sessionId },
								new String[] { "java.lang.Long",
										"java.lang.String" });
				if (netEle != null)
					result.add(netEle);
			}
		}
		return result;
	}

	private ArrayList getNetElement(List btss, String sessionId)
			throws Exception {
		// Same parsing as getSubMap, but ids are resolved with getNetElement; the part after the
		// underscore is not used here either.
		ArrayList result = new ArrayList();
		GetResource getResource = new GetResource();
		for (int i = 0; i < btss.size(); i++) {
			String selNeId = (String) btss.get(i);
			if (selNeId == null || selNeId.equals("")) {
				continue;
			}
			String selNe[] = selNeId.split("_");
			if (selNe.length == 2) {
				String mapStr = selNe[0].substring(3, selNe[0].length());
				Long mapId = new Long(mapStr);
				IElement element = (IElement) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								getResource,
								"getNetElement",
								new Object[] { mapId, sessionId },
								new String[] { "java.lang.Long",
										"java.lang.String" });
				if (element != null)
					result.add(element);
			}
		}
		return result;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(String selectTable) {
		this.selectTable = selectTable;
	}

	public String getSelectParam() {
		return selectParam;
	}

	public void setSelectParam(String selectParam) {
		this.selectParam = selectParam;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List getStaticResultData() {
		return staticResultData;
	}

	public void setStaticResultData(List staticResultData) {
		this.staticResultData = staticResultData;
	}

	public String getStaticType() {
		return staticType;
	}

	public void setStaticType(String staticType) {
		this.staticType = staticType;
	}

	public List getBtss() {
		return btss;
	}

	public void setBtss(List btss) {
		this.btss = btss;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getTopN() {
		return topN;
	}

	public void setTopN(String topN) {
		this.topN = topN;
	}

	public List getElecheck() {
		return elecheck;
	}

	public void setElecheck(List elecheck) {
		this.elecheck = elecheck;
	}

	public String getSelectParamName() {
		return selectParamName;
	}

	public void setSelectParamName(String selectParamName) {
		this.selectParamName = selectParamName;
	}

	public String getSelectTableName() {
		return selectTableName;
	}

	public void setSelectTableName(String selectTableName) {
		this.selectTableName = selectTableName;
	}
}
