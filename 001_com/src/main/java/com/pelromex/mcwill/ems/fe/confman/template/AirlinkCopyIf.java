/*
 * Copies the Airlink settings of a template to a network element on the caller's connection.
 * First, four columns of t_conf_airlink are copied from the row with the template id to the row
 * with the ne id. Then DetailTableParamCopyIf runs once for each of twelve detail parameters under
 * conf id Airlink.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirlinkCopyIf extends AbstractDefaultComplexIf {

	public void copy(long template_id, long ne_id,TDdConfParamComplex paramcomplex, Connection conn)throws Exception{	
		Map table_fields = new HashMap();
		List f_list = new ArrayList();
		f_list.add("forbiden_tch");
		f_list.add("downlinktsnumber");
		f_list.add("subcarriergroupmask");
		f_list.add("totaltimeslotnumber");
		table_fields.put("t_conf_airlink", f_list);
		ConfTemplateManager.copyRedords(table_fields, conn, template_id, ne_id);
		DetailTableParamCopyIf if0 = new DetailTableParamCopyIf();
		TDdConfParamComplex lcp = new TDdConfParamComplex();
		lcp.setId(new TDdConfParamComplexPK("Airlink",""));
		String[] list_paramName = new String[]{"TConfSubAirlinkBch",
				"TConfSubAirlinkRrch","TConfSubAirlinkRarch","TConfSubAirlinkTch",
				"TConfSubAirlinkW0",
				"TConfSubAirlinkBchN1","TConfSubAirlinkRrchN1","TConfSubAirlinkRarchN1",
				"TConfSmallPkgChFach","TConfSmallPkgChRpch","TConfSmallPkgChFachN1","TConfSmallPkgChRpchN1"};
		for(int i=0;i<list_paramName.length;i++){
			// One parameter object is reused, and only its param name changes before each call.
			lcp.getId().setParamName(list_paramName[i]);
			if0.copy(template_id, ne_id, lcp, conn);
		}
	}
}
