/*
 * Fetches one page of stored performance rows for a parameter and time range from the server. It
 * first checks that the item names a Hibernate property and an entity class under
 * com.pelromex.mcwill.ems.dbEntity that can be loaded. It returns null when any check fails.
 * Otherwise it invokes the remote "getPerfParamList" operation through MBeanAdaptor on a
 * PerfParamValue bean.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.datamodel;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;

import java.util.List;

public class DistributeModel extends DireAnalyzeModel {

	
	public List getPerfParamList(ParamTableItem tableItem,long startTime,long endTime,int pageSize,int offset) throws Exception {
		
		boolean dataCheck=true;//用于数据完整性检查
		
		String className=tableItem.getTabelItem().getOne().getHibernateClass();
		String property=tableItem.getParamItem().getOne().getHibernateName();
		// A null or empty property name marks the item as unusable; a null tableItem throws
		// NullPointerException before this point.
		if(property==null || property.equals("")){
			dataCheck=false;
		}
		try {
			if (className != null) {
				// Loading the class serves only as an existence check; a missing class is logged
				// at info level and treated as invalid.
				Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
			}else{
				dataCheck=false;
			}
		} catch (ClassNotFoundException e) {
			ClientConst.perfLogger.info(e);
			dataCheck = false;
		}
		if(!dataCheck){
			return null;
		}
		
		PerfParamValue bean=new PerfParamValue();
		// The signature strings must list the types in the same order as the boxed arguments:
		// item, start, end, page size, offset.
		return (List) MBeanAdaptor.getMBeanAdaptor().invoke(bean, "getPerfParamList", new Object[]{tableItem,
				new Long(startTime),new Long(endTime),new Integer(pageSize),new Integer(offset)},
				new String []{
				"com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem"
				,"java.lang.Long",
				"java.lang.Long",
				"java.lang.Integer",
				"java.lang.Integer"
		});
	}
}
