/*
 * A parameter filter where true means skip. Only keys listed in mp are kept, matched either as
 * confId.paramName or by conf id alone.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import java.util.HashMap;
import java.util.Map;

public class DetailTableFilterInCreateNe implements IParameterFilter{
	private static Map mp = new HashMap();
	static{
		mp.put("Airlink.airlinkinfo", "");
		mp.put("ResourceManagementPolicy.TConfRespolicyBw", "");
		mp.put("ResourceManagementPolicy.TConfRespolicyBw", "");
		mp.put("TelnetConfiguration", "");
	}
	
	public boolean filter(String conf_id, String paramname) {		
        String key = conf_id+"."+paramname;
        if(mp.containsKey(key)){
            return false;
        }else{
        	// A bare conf id entry keeps every parameter of that conf, for example any
        	// TelnetConfiguration parameter.
        	if(mp.containsKey(conf_id)){
        		return false;
        	}else{
                return true;
        	}
        }
	}
}
