/*
 * Chooses which CPE manager servant to build from the isv52 system property: exactly "1" yields
 * CpeManagerV6Impl, while a missing or any other value yields CpeManagerImpl.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPOA;

public class CpeManagerFactory {
	
	public CpeManagerFactory(){
		
	}
	public CpeManagerPOA create(){
		boolean isv52 = false;
		String value = SystemConst.getProperty("isv52");
	    if (value != null && value.equals("1")){
	    	isv52 = true;
	    }
		
		if (isv52){
			return new com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl.CpeManagerV6Impl();
		}else{
			return new com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl.CpeManagerImpl();
		}
	}

}
