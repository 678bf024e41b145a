/*
 * The search condition for zone resources. It supplies the table column titles and passes paged
 * queries and counts to ResourceQueryModel using the inherited condition SQL. It also turns each
 * Object[] result row into a row Vector for the table.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * 查询条件对象。
 *
 */
public class ZoneResSearchCase extends SearchCase {
	/**
	 * 获得要显示的属性集合
	 * @return Vector
	 */
	public Vector getTitleVetor() {
		Vector titleVector = new Vector();
		titleVector.add(FrameCommon.getProperty("resourcemanagerframe","areaID"));
		titleVector.add(FrameCommon.getProperty("addsubmapframe","name"));
		titleVector.add(FrameCommon.getProperty("confframe", "freqindex"));
		titleVector.add(FrameCommon.getProperty("resourcemanagerframe", "minNum"));//最小手机数
		titleVector.add(FrameCommon.getProperty("resourcemanagerframe", "maxNum"));//最大手机数
		titleVector.add(FrameCommon.getProperty("resourcemanagerframe", "maxMbmsNum"));//组播业务并发用户数
		return titleVector;
	}

	/**
	 * 执行查询。
	 * @param startIndex int
	 * @param number int
	 * @return List
	 * @throws Exception 
	 */
	public List excuteQuery(int startIndex, int number) throws Exception {
		// startIndex and number are passed through unchanged as the page window.
		return ResourceQueryModel.getInstance().getZoneResQueryResult(this.getConditionSQL(),startIndex, number);
	}

	/**
	 * 获得查询结果记录条数。
	 * @return int
	 * @throws Exception 
	 */
	public int getResultNumber() throws Exception {
		return ResourceQueryModel.getInstance().getZoneResQueryCount(this.getConditionSQL());
	}

	/**
	 * 把查询的结果初始化成Vector，每一个元素又是一个Vector，对应表中一个单元格的数据。
	 * @param resultList
	 * @param output
	 */
	public void initDataVector(List resultList, Vector output) {
		// Output is cleared first, so a call replaces any previous page. Entries that are not
		// Object[] are skipped.
		output.removeAllElements();
		FreqConvertUtil convert = new FreqConvertUtil();
		for(int i=0;i<resultList.size();i++) {
			if (resultList.get(i) instanceof Object[]) {
				Object res[] = (Object[])resultList.get(i);
				Vector v = new Vector();
				v.add(res[0]);
				v.add(res[1]);
				v.add(res[2]); 				
				//频点值转换
				convert.setBtsType(Integer.parseInt(res[3].toString()));
				v.add(convert.getMidFreqValue(new Long(res[4].toString()).longValue()));
				v.add(res[5]);
				v.add(res[6]);
				v.add(res[7]);
				output.add(v);
			}
		}

	}

}
