/*
 * Declares one paged statistics lookup driven by a StaticCondition, which returns its results as a
 * raw Hashtable.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;

import java.util.Hashtable;

public interface IFaultStatic                   
{		
	public Hashtable getStaticResult(StaticCondition cdt, Integer pageIndex, Integer pageSize, String sessionId) throws Exception;
}
