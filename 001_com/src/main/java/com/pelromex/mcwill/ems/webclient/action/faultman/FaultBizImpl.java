/*
 * getUtFalutType returns a new ArrayList to which nothing is ever added, so callers always receive
 * an empty list.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.util.fault.UtFaultType;

import java.util.ArrayList;
import java.util.List;

public class FaultBizImpl {
	public  static  List getUtFalutType(String conditions){
		List u=new ArrayList();
		new UtFaultType();
		UtFaultType.getFaultType().keySet();
		
		return u;
	}
}
