/*
 * Builds a JavaScript snippet for one network element type. It declares table_show,
 * table_para_show and table_para_value and fills them with the performance tables and their
 * parameters fetched through PerfDD. getScript is synchronized and drives the build: initArray,
 * then initTableScript, which calls initdata and then initTablePara for each table. All working
 * state lives in static fields and is reset after each build. A result is cached only when loading
 * did not fail.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.parameter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>
 * 门限参数设置相产生奖的javascript</p>
 * 
 */
public class ParameterScriptBuilder {
	/**
	 * Once getScript has built this script it is reused for later calls with the same neType,
	 * whatever sessionID is passed, and all state here is static and shared.
	 */
	private static String script;

	/**
	 * The value -1 means no script is cached yet. The cached script is returned only when the
	 * requested type equals this value.
	 */
	private static int scriptNeType = -1;// script对应的网元类型

	/**
	 * Set by initdata when any call throws. A failed result is still returned to the caller but is
	 * not cached, so the next call builds again.
	 */
	private static boolean loadFailed;// 本次加载数据是否出错

	/**
	 * Created fresh by initArray for each build and set to null afterwards. It must exist before
	 * initTableScript appends to it.
	 */
	private static StringBuffer buf;// 临时保存填充到script的脚本

	/**
	 * Maps an Integer entity id to a HashMap from TableItem to an ArrayList of TDdPerfParam.
	 */
	private static HashMap allData;// 保存从数据库里查询到的所有数据信息（包括采集对象和门限参数）

	// 门限参数设置相产生奖的javascript HashMap的分析: <netType, <TableItem, List<TDdPerfParam>>>

	private static int neType = -1;// 当前网元类型

	/**
	 * Holds the caller's session id only while a build runs, because initdata reads it from here
	 * instead of taking it as a parameter.
	 */
	private static String sessionID;// 当前Session

	private static void initArray()
	{
		buf = new StringBuffer();

		buf.append("var table_show = new Array();\r\n")//
				.append("var table_para_show = new Array();\r\n")//
				.append("var table_para_value = new Array();\r\n");
	}

	/**
	 * The synchronized keyword keeps concurrent callers from interleaving writes to the shared
	 * static fields during a build.
	 */
	public static synchronized String getScript(int neType, String sessionID)
	{
		// 如果已经初始化，则直接返回
		if (null != script && scriptNeType == neType) {
			return script;
		}

		ParameterScriptBuilder.neType = neType; // 初始化当前网元类型
		ParameterScriptBuilder.sessionID = sessionID;
		loadFailed = false;

		initArray();

		initTableScript();

		// 回复变量为未初始化状态
		String result = buf.toString();
		if (!loadFailed) {
			script = result;
			scriptNeType = neType;
		}
		// Clearing these fields drops the fetched data and the caller's session id once the string
		// has been taken from buf.
		buf = null;
		allData = null;
		ParameterScriptBuilder.neType = -1;
		ParameterScriptBuilder.sessionID = null;

		return result;
	}

	private static void initTableScript()
	{
		initdata();
		// The type is looked up as an entity id. When nothing matches, or loading failed early,
		// only the three array declarations are emitted.
		HashMap paramMap = (HashMap) allData.get(new Integer(neType));
		if (null != paramMap) {
			Iterator it = paramMap.keySet().iterator();
			// One index per table, taken in HashMap iteration order. That order is unspecified and
			// need not follow the database order.
			int index = 0;
			while (it.hasNext()) {
				TableItem ti = (TableItem) it.next();
				buf.append("table_show[" + index + "] = '" + ti.toString() + "';\r\n");

				buf.append("table_para_show[" + index + "] = new Array();\r\n");
				buf.append("table_para_value[" + index + "] = new Array();\r\n");

				initTablePara((ArrayList) paramMap.get(ti), index);

				index++;
			}
		}
	}

	/**
	 * index is the table slot. Each parameter at position n fills slot [index][n] of both arrays,
	 * pairing display text with the id.
	 */
	private static void initTablePara(ArrayList psList, int index)
	{
		int paramIndex = 0;
		int paramNum = psList.size();
		for (int n = 0; n < paramNum; ++n) {
			TDdPerfParam p = (TDdPerfParam) psList.get(n);
			// For example, table slot 1 with its second parameter writes table_para_show[1][1] as
			// the ParamItem text and table_para_value[1][1] as the parameter id.
			buf.append("table_para_show[" + index + "][" + paramIndex + "] = '" + new ParamItem(p).toString()
					+ "';\r\n");
			buf.append("table_para_value[" + index + "][" + paramIndex + "] = '" + p.getId().toString() + "';\r\n");

			paramIndex++;
		}

	}

	/*
	 * 初始化数据
	 * 
	 */
	private static void initdata()
	{
		// 从数据库里获得所有数据信息。与主机端交互＋网络交互
		allData = new HashMap();
		try {
			PerfDD dd = new PerfDD();
			ArrayList tables = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(dd, "getAllTable", new Object[] { sessionID }, new String[] { String.class.getName() });
			ArrayList temp = new ArrayList();
			for (int index = 0; index < tables.size(); ++index) {
				// 按采集对象的实体ID分组
				TDdPerfTable table = (TDdPerfTable) tables.get(index);
				// temp records the entity ids already seen, so each entity's map is created once.
				// Later tables of the same entity are added to that existing map.
				if (!temp.contains(table.getEntityId())) {
					temp.add(table.getEntityId());
					allData.put(new Integer(table.getEntityId().intValue()), new HashMap());
				}
				// One getParam call per table. A null result leaves the table with an empty
				// parameter list.
				ArrayList paras = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getParam",
						new Object[] { table.getId(), sessionID }, new String[] { Long.class.getName(), String.class.getName() });
				ArrayList container = new ArrayList();
				if (paras != null) {
					for (int paraindex = 0; paraindex < paras.size(); paraindex++) {
						container.add((TDdPerfParam) paras.get(paraindex));
					}
				}
				((HashMap) allData.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table), container);
			}
		} catch (Exception e) {
			// allData may already hold the tables processed before the exception, so the returned
			// script can be partial.
			loadFailed = true;
			WebUtil.ResourceLogger.info(e);
		}
	}
}
