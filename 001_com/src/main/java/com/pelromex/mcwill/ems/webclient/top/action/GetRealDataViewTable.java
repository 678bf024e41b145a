/*
 * Finds one performance data table by id among all tables returned by the PerfDD MBean and copies
 * its fields into a RealDataViewTable. Args index 1 is the table id and index 2 the session id.
 * The result is "0" with the table object, or "1" with a reason when the call throws.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.webclient.top.valueobject.RealDataViewTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:    获取实时数据视图的数据表控制<br>
 * 功能函数:
 * <ol>
 * <li>本层处理获取实时数据视图的数据表控制的请求</li>
 * </ol>
 */
public class GetRealDataViewTable extends TopAction {

	public ArrayList getActionExecResult(ArrayList args) {
		ArrayList result = new ArrayList();
		Long id = (Long) args.get(1);
		sessionID = (String) args.get(2);
		List tPerfTables = new ArrayList();

		List tmpList;
		RealDataViewTable cRealDataViewTable = new RealDataViewTable();

		try {
			//在所有的数据表的集合中添加对应的实体的数据表的所有数据
			PerfDD cPerfDD = new PerfDD();

			tmpList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(cPerfDD, "getAllTable",
							new Object[] { sessionID },
							new String[] { "java.lang.String" });

			for (int j = 0; j < tmpList.size(); j++) {
				TDdPerfTable temp = (TDdPerfTable) tmpList.get(j);
				// Compared as primitive longs because == on two Long objects would compare
				// references. The loop stops at the first match, so at most one table is kept.
				if (temp.getId().longValue() == id.longValue()) {
					tPerfTables.add(temp);
					break;
				}
			}

			// 未找到对应的数据表时返回空的视图表对象
			if (!tPerfTables.isEmpty()) {
				// When no table matches, the caller still gets status "0", and the unset fields of
				// the empty object are the only sign that the id was not found.
				TDdPerfTable _temp = (TDdPerfTable) tPerfTables.get(0);
				cRealDataViewTable.setId(_temp.getId());
				cRealDataViewTable.setEntityId(_temp.getEntityId());
				cRealDataViewTable.setHibernateClass(_temp.getHibernateClass());
				cRealDataViewTable.setMessageName(_temp.getMessageName());
				cRealDataViewTable.setTableName(_temp.getName());
				cRealDataViewTable.setRspMessageName(_temp.getRspMessageName());
			}

		} catch (Exception e) {
			// Covers failures of the MBean call and of the casts on the returned list.
			String reason = manageException(e);
			result.add("1");
			result.add(reason);
			return result;
		}

		result.add(SUCCESS);
		result.add(cRealDataViewTable);

		return result;
	}

}
