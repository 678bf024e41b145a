/*
 * Declares lookups for performance tables, their parameters, entities, alarm codes and users, each
 * keyed by a session id string; results come back as raw List or ArrayList, and any call may throw
 * any Exception.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import java.util.ArrayList;
import java.util.List;

public interface IPerfDD {
	public List getTableById(Long ID, String sessionId) throws Exception;

	public ArrayList getAllTable(String sessionId) throws Exception;

	public List getParamByParamId(Long ID, String sessionId) throws Exception;

	public ArrayList getParam(Long tableId, String sessionId) throws Exception;

	/**
	 * Narrows getParam's lookup for one table by an Integer parameter type.
	 */
	public ArrayList getParamByType(Long tableId, Integer paramType, String sessionId) throws Exception;

	public List getAllEntity(String sessionId) throws Exception;

	public List getAllAlarmCode(String sessionId) throws Exception;

	public List getAllUser(String sessionId) throws Exception;

	public ArrayList getCPETable(String sessionId) throws Exception;

	public List getEntityByParent(Long EntityType, String sessionId) throws Exception;

}
