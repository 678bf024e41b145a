/*
 * Declares the persistence operations for LAIEntity records keyed by a Long id: list all, fetch
 * one, update, save and delete. Every method may throw Exception.
 */
package com.pelromex.mcwill.ems.simplenms.dao;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;

import java.util.List;

public interface LAIDAO {
	
	public List<LAIEntity> queryAllLai() throws Exception;
	
	public LAIEntity getLai(Long lai) throws Exception;
	
	public void updateLai(LAIEntity lai) throws Exception;
	
	public void saveLai(LAIEntity lai) throws Exception;
	
	public void dellai(Long allai) throws Exception;

}
