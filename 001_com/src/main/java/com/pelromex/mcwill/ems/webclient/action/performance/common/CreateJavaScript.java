/*
 * Builds JavaScript source text that declares global objects keyed by network-element type id or
 * table id, each holding a quoted, comma-separated list of ids or names. The table scripts read
 * the static hashtables of PerfTableListFactory, so its init method must run before dataAll or
 * submapDataAll is read. The parameter scripts read the parameter lists held as values in the same
 * hashtable. The CPE variant fetches tables and parameters through MBeanAdaptor calls on a PerfDD
 * object instead. Each entry is written as an id assignment followed by the matching name
 * assignment, or as null when no data exists.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * JavaScript脚本建立 
 */
public class CreateJavaScript {
	
	/**
	 * 创建表项的JavaScript脚本 
	 * @return 表项脚本
	 */
	public static String  createTableItemScript(){
		
			// The two declarations go first so that every later assignment writes into an object
			// that already exists when the script runs.
			StringBuffer mybuffer = new StringBuffer();
			
			mybuffer.append("var myNeTableId=new Object();\r\n");
			
			mybuffer.append("var myNeTableName=new Object();\r\n");
			List typeList = ConfConst.getInstance().getNeTypeList();
			TableItem item = null;
			// dataAll is a static field read right after this call, so initdata must run first to
			// fill it.
			PerfTableListFactory.initdata();
			Hashtable all = PerfTableListFactory.dataAll;
			if(typeList != null){
				for(int i = 0;i < typeList.size();i++){
					StringBuffer st = new StringBuffer();	
					StringBuffer sid = new StringBuffer();		
					TRmNeType type = (TRmNeType)typeList.get(i);
					TRmNeType nType = type;
					// An element whose isType is 0 is not a type node, so the loop walks up
					// through parent ids. Because j is never reset, an ancestor is reached only if
					// it sits later in the list than the node that names it; otherwise type stays
					// at the last ancestor matched, even if its isType is 0.
					if(type.getIsType().intValue() == 0){
						// 沿父类型向上查找，直到找到类型节点
						int j = 0;
							while(j < typeList.size()){
								TRmNeType temp = (TRmNeType)typeList.get(j);
								if(temp.getId().equals(type.getNeParentTypeId())){
									type = temp;
									if(type.getIsType().intValue() == 1){
										break;
									}
								}
								j++;
							}
					}
					// Keys use nType, the element as listed, so a non-type node gets its type
					// ancestor's tables under its own id: node 12 with type parent 3 yields
					// myNeTableId["12"] holding the tables of type 3.
					st.append("myNeTableName"+"[\"" +nType.getId()+ "\"]=");
					sid.append("myNeTableId"+"[\"" +nType.getId()+ "\"]=");
					if(type != null){
						// dataAll is keyed by an Integer type id; each value is a Hashtable whose
						// keys are TableItem objects.
						Hashtable ht = (Hashtable)all.get(new Integer(type.getId().intValue()));
							if(ht != null){
								// Hashtable key order is not fixed, but ids and names are built in
								// the same pass, so the i-th id always pairs with the i-th name.
								Enumeration e = ht.keys();
								String tid = "";
								String tname = "";
								int k = 0;
								while(e.hasMoreElements()){
									item = (TableItem)e.nextElement();
									// A comma follows every item except the one at index size-1;
									// three items with ids 5, 7 and 9 give "5,7,9".
									if(k == ht.size() -1){
										tid += item.getOne().getId()+""; 
										tname += item.toString();
									} else {
										tid += item.getOne().getId() +",";
										tname += item.toString()+",";
									}
									k++;
								}
								sid.append("\""+tid+"\";\r\n");
								st.append("\""+tname+"\";\r\n");
								
							}else{
								// A type with no table hashtable gets JavaScript null for both ids
								// and names.
								st.append("null;\r\n");
								sid.append("null;\r\n");
							}
					} 
					// The id assignment is always emitted before the name assignment for the same
					// element.
					mybuffer.append(sid.toString());
					mybuffer.append(st.toString());
				}
			}
			
			return mybuffer.toString();
	}
	
	/**
	 * 创建表项的JavaScript脚本 
	 * @return 表项脚本
	 */
	public static String  createTableItemScript(String sessionid){
		
			StringBuffer mybuffer = new StringBuffer();
			
			mybuffer.append("var myNeTableId=new Object();\r\n");
			
			mybuffer.append("var myNeTableName=new Object();\r\n");
			List typeList = ConfConst.getInstance().getNeTypeList();
			TableItem item = null;
			// This session-scoped init fills the same static dataAll; the rest of the method
			// matches createTableItemScript().
			PerfTableListFactory.initdata(sessionid);
			Hashtable all = PerfTableListFactory.dataAll;
			if(typeList != null){
				for(int i = 0;i < typeList.size();i++){
					StringBuffer st = new StringBuffer();	
					StringBuffer sid = new StringBuffer();		
					TRmNeType type = (TRmNeType)typeList.get(i);
					TRmNeType nType = type;
					if(type.getIsType().intValue() == 0){
						// 沿父类型向上查找，直到找到类型节点
						int j = 0;
							while(j < typeList.size()){
								TRmNeType temp = (TRmNeType)typeList.get(j);
								if(temp.getId().equals(type.getNeParentTypeId())){
									type = temp;
									if(type.getIsType().intValue() == 1){
										break;
									}
								}
								j++;
							}
					}
					st.append("myNeTableName"+"[\"" +nType.getId()+ "\"]=");
					sid.append("myNeTableId"+"[\"" +nType.getId()+ "\"]=");
					if(type != null){
						Hashtable ht = (Hashtable)all.get(new Integer(type.getId().intValue()));
							if(ht != null){
								Enumeration e = ht.keys();
								String tid = "";
								String tname = "";
								int k = 0;
								while(e.hasMoreElements()){
									item = (TableItem)e.nextElement();
									if(k == ht.size() -1){
										tid += item.getOne().getId()+""; 
										tname += item.toString();
									} else {
										tid += item.getOne().getId() +",";
										tname += item.toString()+",";
									}
									k++;
								}
								sid.append("\""+tid+"\";\r\n");
								st.append("\""+tname+"\";\r\n");
								
							}else{
								st.append("null;\r\n");
								sid.append("null;\r\n");
							}
					} 
					mybuffer.append(sid.toString());
					mybuffer.append(st.toString());
				}
			}
			
			return mybuffer.toString();
	}
	
	/**
	 * 创建子网表项的JavaScript脚本 
	 * @return 表项脚本
	 */
	public static String  createSubmapTableItemScript(int submapId,String sessionid){
		
			StringBuffer mybuffer = new StringBuffer();
			
			mybuffer.append("var myNeTableId=new Object();\r\n");
			
			mybuffer.append("var myNeTableName=new Object();\r\n");
			
			TableItem item = null;
			// This call fills submapDataAll as a flat Hashtable whose keys are TableItem objects,
			// with no per-type level.
			PerfTableListFactory.initSubMapTableData(submapId,sessionid);
			Hashtable all = PerfTableListFactory.submapDataAll;
			StringBuffer st = new StringBuffer();	
			StringBuffer sid = new StringBuffer();		

			// The fixed key "0" lets the page read submap tables from the same two objects used by
			// the per-type scripts.
			st.append("myNeTableName"+"[\"" +"0"+ "\"]=");
			sid.append("myNeTableId"+"[\"" +"0"+ "\"]=");
			Hashtable ht = all;
				if(ht != null){
					Enumeration e = ht.keys();
					String tid = "";
					String tname = "";
					int k = 0;
					while(e.hasMoreElements()){
						item = (TableItem)e.nextElement();
						if(k == ht.size() -1){
							tid += item.getOne().getId()+""; 
							tname += item.toString();
						} else {
							tid += item.getOne().getId() +",";
							tname += item.toString()+",";
						}
						k++;
					}
					sid.append("\""+tid+"\";\r\n");
					st.append("\""+tname+"\";\r\n");
					
				}else{
					st.append("null;\r\n");
					sid.append("null;\r\n");
				}
			mybuffer.append(sid.toString());
			mybuffer.append(st.toString());
			return mybuffer.toString();
	}
	
	/**
	 * 创建参数项的JavaScript脚本 
	 * @return 参数脚本
	 */
	public static String  createParamItemScript(){
		List typeList = ConfConst.getInstance().getNeTypeList();
		TableItem item = null;
		StringBuffer buffer  = new StringBuffer();
		buffer.append("var myParamListId=new Object();\r\n");
		buffer.append("var myParamListName=new Object();\r\n");
		// The values of each per-type hashtable are ArrayLists of TDdPerfParam, keyed by the
		// TableItem that owns them.
		PerfTableListFactory.initdata();
		Hashtable all = PerfTableListFactory.dataAll;
		System.out.println("typeList size:="+typeList.size());
		if(typeList != null){
			for(int i = 0;i < typeList.size();i++){
				TRmNeType type = (TRmNeType)typeList.get(i);
				if(type != null){
					Hashtable t = (Hashtable)all.get(new Integer(type.getId().intValue()));
					if(t != null){
						Enumeration e = t.keys();
						while(e.hasMoreElements()){
							StringBuffer sid = new StringBuffer();
							StringBuffer st = new StringBuffer();
							TableItem ti = (TableItem)e.nextElement();
							// Entries are keyed by table id rather than type id; if a table
							// appears under two types, the later assignment for that id replaces
							// the earlier one when the script runs.
							sid.append("myParamListId"+"[\"" +ti.getOne().getId()+ "\"]=");
							st.append("myParamListName"+"[\"" +ti.getOne().getId()+ "\"]=");
							ArrayList list = (ArrayList)t.get(ti);
							if(list != null){
								String tid = "";
								String tname = "";
								for(int j = 0;j<list.size();j++){
									TDdPerfParam param = (TDdPerfParam)list.get(j);
									// Parameters (101,"cpu") and (102,"mem") give ids "101,102"
									// and names "cpu,mem", in list order.
									if(j == list.size()-1){
										tid += param.getId()+"";
										tname += param.getName();
									} else {
										tid += param.getId()+",";
										tname += param.getName()+",";
									}
								}
								st.append("\""+tname+"\";\r\n");
								sid.append("\""+tid+"\";\r\n");
						}else{
							// A table with no parameter list gets null for both objects.
							sid.append("null;");
							st.append("null;");
						}
						buffer.append(sid.toString());
						buffer.append(st.toString());
					}
				}
			}
		}
	}
		return buffer.toString();
	}
	
	/**
	 * 创建参数项的JavaScript脚本 
	 * @return 参数脚本
	 */
	public static String  createParamItemScript(String sessionid){
		List typeList = ConfConst.getInstance().getNeTypeList();
		TableItem item = null;
		StringBuffer buffer  = new StringBuffer();
		buffer.append("var myParamListId=new Object();\r\n");
		buffer.append("var myParamListName=new Object();\r\n");
		// This session-scoped init fills the same static dataAll that is read on the next line.
		PerfTableListFactory.initdata(sessionid);
		Hashtable all = PerfTableListFactory.dataAll;
		System.out.println("typeList size:="+typeList.size());
		if(typeList != null){
			for(int i = 0;i < typeList.size();i++){
				TRmNeType type = (TRmNeType)typeList.get(i);
				if(type != null){
					Hashtable t = (Hashtable)all.get(new Integer(type.getId().intValue()));
					if(t != null){
						Enumeration e = t.keys();
						while(e.hasMoreElements()){
							StringBuffer sid = new StringBuffer();
							StringBuffer st = new StringBuffer();
							TableItem ti = (TableItem)e.nextElement();
							sid.append("myParamListId"+"[\"" +ti.getOne().getId()+ "\"]=");
							st.append("myParamListName"+"[\"" +ti.getOne().getId()+ "\"]=");
							ArrayList list = (ArrayList)t.get(ti);
							if(list != null){
								String tid = "";
								String tname = "";
								for(int j = 0;j<list.size();j++){
									TDdPerfParam param = (TDdPerfParam)list.get(j);
									if(j == list.size()-1){
										tid += param.getId()+"";
										tname += param.getName();
									} else {
										tid += param.getId()+",";
										tname += param.getName()+",";
									}
								}
								st.append("\""+tname+"\";\r\n");
								sid.append("\""+tid+"\";\r\n");
						}else{
							sid.append("null;");
							st.append("null;");
						}
						buffer.append(sid.toString());
						buffer.append(st.toString());
					}
				}
			}
		}
	}
		return buffer.toString();
	}
	/**
	 * CPE参数项的JavaScript脚本 
	 * @return 参数脚本
	 */
	public static String  createUtParamItemScript(String sessionid){
		StringBuffer buffer  = new StringBuffer();
		buffer.append("var myParamListId=new Object();\r\n");
		buffer.append("var myParamListName=new Object();\r\n");
		try {
			// Any failure in getCPETableList or in a later getParam call ends the loop; the catch
			// below keeps only the entries already appended.
			ArrayList tableList = getCPETableList(sessionid);
			// One PerfDD instance serves as the target of every getParam call in the loop.
			PerfDD pdd = new PerfDD();
			for(int i = 0;i < tableList.size();i++){
				TDdPerfTable table = (TDdPerfTable)tableList.get(i);
					StringBuffer sid = new StringBuffer();
					StringBuffer st = new StringBuffer();
					sid.append("myParamListId"+"[\"" +table.getId()+ "\"]=");
					st.append("myParamListName"+"[\"" +table.getId()+ "\"]=");
					ArrayList list = null;
						// The remote method is chosen by name and by these signature strings, so
						// they must match getParam's declared parameter types, a Long table id and
						// a String session id.
						list =  (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(pdd,
									"getParam",
									new Object[]{table.getId(),sessionid},
									new String[]{"java.lang.Long","java.lang.String"});
					if(list != null){
						String tid = "";
						String tname = "";
						for(int j = 0;j<list.size();j++){
							TDdPerfParam param = (TDdPerfParam)list.get(j);
							if(j == list.size()-1){
								tid += param.getId()+"";
								tname += param.getName();
							} else {
								tid += param.getId()+",";
								tname += param.getName()+",";
							}
						}
						st.append("\""+tname+"\";\r\n");
						sid.append("\""+tid+"\";\r\n");
					}else{
						// Unlike the table entries, these null assignments get no line break, so
						// the next entry follows on the same line.
						sid.append("null;");
						st.append("null;");
					}
					buffer.append(sid.toString());
					buffer.append(st.toString());
			}
	}catch(Exception e){
		// After a failure the returned script still holds both variable declarations and any
		// complete entries built before it.
		e.printStackTrace();
	}
		return buffer.toString();
}
	
	/**
	 * 得到CPE的表项信息 
	 * @return 表项信息列表
	 * @throws Exception
	 */
	public static ArrayList getCPETableList(String sessionid) throws Exception {
		// The returned list is always a new ArrayList; it is empty, not null, when the remote call
		// returns null.
		ArrayList list = new ArrayList();

		try{
			PerfDD pdd = new PerfDD();
			// getCPETable is invoked with only the session id, so the table set depends on that
			// session.
			ArrayList tableList =  (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(pdd,
					"getCPETable",
					new Object[]{sessionid},
					new String[]{"java.lang.String"});
			if (tableList != null) {
				for (int i = 0; i < tableList.size(); i++) {
					// The cast checks that each element is a TDdPerfTable; a failed cast is caught
					// below and wrapped like any other error.
					list.add((TDdPerfTable) tableList.get(i));
				}
			}

		} catch (Exception e1) {
			// All failures leave this method as a plain Exception with the original as its cause.
			throw new Exception(e1);
		} 

		return list;

	}
}
