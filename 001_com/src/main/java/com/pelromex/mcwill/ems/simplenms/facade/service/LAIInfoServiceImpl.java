/*
 * Guards each LAI operation with a session check and then delegates to the LAIDAO. checkSession
 * runs first, so an exception from it ends the call before any data access. Both collaborators
 * arrive through setters and must be set before any operation runs, as LAIInfoServiceFactory does.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.simplenms.dao.LAIDAO;
import com.pelromex.mcwill.ems.simplenms.facade.util.ISessionChecker;

import java.util.List;

public class LAIInfoServiceImpl implements LAIInfoService {

	private LAIDAO laidao;
	private ISessionChecker sessionChecker;
	
	public void addLaiEntity(LAIEntity lai,String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
        // Exceptions from the DAO, such as the code 700 duplicate error or the refusal to delete a
        // referenced area, reach the caller unchanged because nothing here catches them.
        this.laidao.saveLai(lai);
	}

	public void delLaiEntity(Long lai,String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		this.laidao.dellai(lai);
	}

	
	public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		this.laidao.updateLai(lai);
	}
	
	public List<LAIEntity> queryAllLai(String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		return this.laidao.queryAllLai();
	}
	
	public LAIEntity getLai(Long lai,String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		return this.laidao.getLai(lai);
	}

	public LAIDAO getLaidao() {
		return laidao;
	}

	public void setLaidao(LAIDAO laidao) {
		this.laidao = laidao;
	}

	public ISessionChecker getSessionChecker() {
		return sessionChecker;
	}

	public void setSessionChecker(ISessionChecker sessionChecker) {
		this.sessionChecker = sessionChecker;
	}

}
