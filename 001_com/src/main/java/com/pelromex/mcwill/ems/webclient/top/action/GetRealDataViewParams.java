/*
 * Looks up the performance parameters of one data table and keeps only the ones the caller asked
 * for, returning them as RealDataViewParam objects. Args index 1 holds a String array whose
 * element 0 lists hyphen-separated parameter ids and whose element 1 holds the table id. Index 2
 * holds the session id. The result is "0" with the list, or "1" with a reason.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.webclient.top.valueobject.RealDataViewParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述:    获取实时数据视图的参数控制<br>
 * 功能函数:
 * <ol>
 * <li>本层处理获取实时数据视图的参数控制的请求</li>
 * </ol>
 */
public class GetRealDataViewParams extends TopAction {

	public ArrayList getActionExecResult(ArrayList args) {

		ArrayList result = new ArrayList();
		String[] params = (String[]) args.get(1);

		sessionID = (String) args.get(2);

		// Parsed before the try, so a non-numeric table id throws NumberFormatException to the
		// caller rather than returning status "1".
		Long tableid = new Long(params[1]);

		// Example: "3-7" gives ["3","7"]. Matching is by string equality against each parameter
		// id's toString, so "03" would not match id 3.
		List paramIDs = Arrays.asList(params[0].split("-"));

		List tPerfParams = new ArrayList();

		List helpList_;

		try {
			//在所有的参数表的集合中添加对应的数据表的所有参数
			PerfDD cPerfDD = new PerfDD();

			helpList_ = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(cPerfDD, "getParam",
							new Object[] { tableid, sessionID },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The output keeps the order returned by getParam, not the requested order. A repeated
			// requested id does not duplicate a parameter.
			for (int k = 0; k < helpList_.size(); k++) {
				TDdPerfParam perfParam = (TDdPerfParam) helpList_.get(k);
				if (paramIDs.contains(perfParam.getId().toString())) {
					tPerfParams.add(perfParam);
				}
			}

			//校正到前台的值, 封装从后台查询的PerfParams值, 放入ArrayList中
			List cRealDataViewParams = new ArrayList();

			// Copies the eight fields the view needs; the entity's getName becomes paramName.
			for (int i = 0; i < tPerfParams.size(); i++) {
				TDdPerfParam _temp = (TDdPerfParam) tPerfParams.get(i);
				RealDataViewParam _cRealDataViewParam_ = new RealDataViewParam();
				_cRealDataViewParam_.setId(_temp.getId());
				_cRealDataViewParam_.setHibernateName(_temp.getHibernateName());
				_cRealDataViewParam_.setMoc(_temp.getMoc());
				_cRealDataViewParam_.setParamName(_temp.getName());
				_cRealDataViewParam_
						.setParamClassType(_temp.getParamClassType());
				_cRealDataViewParam_.setParamType(_temp.getParamType());
				_cRealDataViewParam_.setTableId(_temp.getTableId());
				_cRealDataViewParam_.setUnit(_temp.getUnit());
				cRealDataViewParams.add(_cRealDataViewParam_);
			}

			//将封装好的集合赋值给消息
			result.add(SUCCESS);
			result.add(cRealDataViewParams);
			return result;

		} catch (Exception e) {
			String reason = manageException(e);
			result.add("1");
			result.add(reason);
		}

		// Reached only after the catch has added the failure entries.
		return result;
	}
}
