/*
 * Declares the session-aware LAI operations. Each method takes a session id alongside the data,
 * may throw Exception, and mirrors LAIDAO's list, get, add, delete and update.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;

import java.util.List;

public interface LAIInfoService {
	
	public List<LAIEntity> queryAllLai(String sessionId) throws Exception;
	
	public LAIEntity getLai(Long lai,String sessionId) throws Exception;
	
	public void addLaiEntity(LAIEntity Lai,String sessionId) throws Exception;
	
	public void delLaiEntity(Long lai,String sessionId) throws Exception;

	public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception;
}
