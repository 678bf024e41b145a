/*
 * Client for remote CPE and service-description management over CORBA. The constructor sets
 * JVM-wide properties that select JacORB, creates the ORB, resolves the login object through the
 * naming service and stores the session id it returns. Each public operation passes that session
 * id unchanged to the CpeManager returned by getCpeManager. getCpeManager resolves
 * "resource.cpemanager" lazily under a lock and resolves it again when the cached reference
 * reports non-existent. The session id is set only in the constructor and is never renewed.
 */
package com.pelromex.mcwill.ems.corbaagent.client;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManager;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.corbaagent.security.agentlogin;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginHelper;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class CpeMgrClient {
	/**
	 * Cached remote reference; it is only read or replaced while holding mutex.
	 */
	private CpeManager cp = null;
	
	private Object mutex = new Object();
	
	private ORB orb = null;
	
	private String sessionId = null;
	
	/**
	 * The non-existence check is a remote call made on every operation, inside the lock, so
	 * concurrent callers wait on each other during it.
	 */
	private CpeManager getCpeManager() throws Exception {
		synchronized(mutex) {
			if(cp == null || cp._non_existent() ) {
				if(cp != null) {
					// Releases the stale proxy before it is replaced, so each refresh does not
					// leave an extra proxy behind.
					cp._release();
					cp = null;
				}
				NamingContextExt nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
				
				cp = CpeManagerHelper.narrow(nc.resolve(nc.to_name("resource.cpemanager")));
			}
		}
		return cp;
	}
	
	
	
	/**
	 * The properties must be in place before ORB.init, which reads the ORBClass setting. They
	 * change System properties for the whole JVM, not just this client.
	 */
	public CpeMgrClient(String brokeId, String password, String endorsedDirs, String jacorbHome) throws Exception {
		Properties pro = System.getProperties();
        pro.put("java.endorsed.dirs", endorsedDirs);
        pro.put("jacorb.home", jacorbHome);
        pro.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        pro.put("org.omg.CORBA.ORBSingletonClass","org.jacorb.orb.ORBSingleton");
        System.setProperties(pro);
        
        // No properties are passed, so the naming service location comes only from system
        // properties and the JacORB configuration under jacorbHome.
        this.orb = ORB.init(new String[]{},null);
        
        NamingContextExt nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        
        agentlogin al = agentloginHelper.narrow(nc.resolve(nc.to_name("security.agentlogin")));
        
        // A failed login throws out of the constructor, so no client exists without a session id.
        this.sessionId = al.login(brokeId, password);


	}
	
	//挂起cpe
	public boolean suspendCpe(String cpeId) throws cpeException, Exception  {
		return getCpeManager().suspendCpe(sessionId, cpeId);
	}
	
	//恢复cpe
	public boolean continueCpe(String cpeId) throws cpeException, Exception  {
		return getCpeManager().continueCpe(sessionId, cpeId);
	}
	
	//添加cpe
	public boolean addCpe(String cpeId) throws cpeException, Exception  {
		return getCpeManager().addCpe(sessionId, cpeId);
	}
	
	//删除cpe
	public boolean deleteCpe(String cpeId) throws cpeException, Exception  {
		return getCpeManager().deleteCpe(sessionId, cpeId);
	}
	
	//设置业务
	public boolean setService(String cpeId, String sdId, String dlPeek, String ulPeek, String dlCommitted, String dlExcess, String ulCommitted, String ulExcess, String t_a, String t_t, FixIPData[] fixIP) throws cpeException, Exception {
		// All values, including bandwidths, pass through as strings; any checking is left to the
		// server.
		return getCpeManager().setService(sessionId,  cpeId,  sdId,  dlPeek,  ulPeek,  dlCommitted,  dlExcess,  ulCommitted,  ulExcess,  t_a,  t_t, fixIP);
	}
	
	//设置SD
	public boolean setSd(String operation, String sdId, String sdName, String userClass, String ulMaxBw, String ulMaintainBandwidth, String  dlMaxBw, String  dlMaintainBandwidth ) throws cpeException, Exception {
			return getCpeManager().setSd(sessionId, operation, sdId, sdName, userClass, ulMaxBw, ulMaintainBandwidth, dlMaxBw, dlMaintainBandwidth);
	}
	
	//获取SD
	public ServiceDesc getServicedesc(String sdId) throws cpeException, Exception {
		return getCpeManager().getServicedesc(sessionId, sdId);
	}
	
	//设置SD
	public boolean setServicedesc(ServiceDesc servicedesc) throws cpeException, Exception {
		return getCpeManager().setServicedesc(sessionId, servicedesc);
	}
	
	//获取SD列表
	public ServiceDesc[] getServiceDescList() throws cpeException, Exception {
		return getCpeManager().getServiceDescList(sessionId);
	}
	
	//设置接入类型
	public boolean setUtService(String cpeId, String UtServiceId  ) throws cpeException, Exception {
		return getCpeManager().setUtService(sessionId, cpeId, UtServiceId);
	}
	//获取cpe接入类型
	public String getUtService(String cpeId ) throws cpeException, Exception {
		return getCpeManager().getUtService(sessionId, cpeId);
		
	}
	//获取CPE详细信息
	public CPEData getCPE(String cpeId) throws cpeException, Exception {
		return getCpeManager().getCPE(sessionId, cpeId);
	}
	//修改CPE信息
	public boolean setCpe(CPEData cpeData) throws cpeException, Exception {
		return getCpeManager().setCpe(sessionId, cpeData);
		
	}

}
