package com.pelromex.mcwill.ems.fe.roaming;

import com.pelromex.mcwill.ems.be.emscorba.Ems_IPOAImpl;
import com.pelromex.mcwill.ems.be.emscorba.RoamingClient;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class RoamingRegistService implements Service{

	/**
	 * Map from "ip_port" to the session string returned by registEms; a key is present only after
	 * a successful registration.
	 */
	private Hashtable sessionMap = new Hashtable();
	
	private APLogger loger =APLoggerFactory.getInstance().getLogger("Fe_Roaming",10);
	
	/**
	 * 装配服务处理类
	 */
	public RoamingRegistService(){
	}
	
	public boolean start() {
		// The CORBA side is initialised before any registration is attempted.
		Ems_IPOAImpl.init();
		String isRoot = SystemConst.getProperty("isroot");
		if(isRoot==null||isRoot.equals("0")){
			RootEmsInfo rootInfo = new SystemVersionManager().getRootEmsInfo();
			//非root服务器需要向root注册
			registUser(rootInfo.getEmsIp(),rootInfo.getPort(),rootInfo.getUserName(),rootInfo.getPassword());
		}else{
			ArrayList userList = new RoamingConfig().getAllRelatingEms();
			for(int i =0;i<userList.size();i++){
				RelatingEms user = (RelatingEms)userList.get(i);
				registUser(user.getIp(),user.getPort(),user.getUserName(),user.getPassword());
			}
		}
		return true;
	}

	/**
	 * 向远程Ems服务器注册当前用户
	 * @param emsIp 远程服务器IP
	 * @param emsPort 远程服务器端口
	 * @param userName 当前EMS用户
	 * @param password 当前EMS密码
	 */
	private void registUser(String emsIp,int emsPort,String userName,String password){
		String session;
		try {
			// The same key is built here and in every lookup, so ip and port must match exactly
			// for getSession to find the entry.
			session = RoamingClient.getInstance().registEms(userName,password,emsIp);
			sessionMap.put(emsIp+"_"+emsPort,session);
		} catch (Exception e) {
			// A failed registration deletes any older session for that key, so later lookups
			// return null instead of a previous session.
			sessionMap.remove(emsIp+"_"+emsPort);
			loger.info(e);
			loger.info("\n\n");
		}
	}
	
	/**
	 * 清空所有Session
	 */
	public boolean stop() {
		sessionMap.clear();
		return true;
	}

	/**
	 * 若没有Session则注册新的Session
	 * @param emsIp
	 * @param emsPort
	 * @return
	 */
	public String getSession(String emsIp,int emsPort){
		// When the key is missing, the registration below is tried once and the map is read again.
		String session = (String)sessionMap.get(emsIp+"_"+emsPort);
		if(session==null){
			String isRoot = SystemConst.getProperty("isroot");
			if(isRoot==null||isRoot.equals("0")){
				// In non-root mode the registration always targets the root EMS, so the second
				// lookup finds a session only when emsIp and emsPort equal the root's address.
				RootEmsInfo rootInfo = new SystemVersionManager().getRootEmsInfo();
				//非root服务器需要向root注册
				registUser(rootInfo.getEmsIp(),rootInfo.getPort(),rootInfo.getUserName(),rootInfo.getPassword());
			}else{
				// In root mode only configured relating servers are registered; registration uses
				// the configured port, so the lookup succeeds only if it equals emsPort.
				RelatingEms relatingInfo = new RoamingConfig().getRelatingEms(emsIp);
				if (relatingInfo == null){
					return null;
				}
				registUser(emsIp,relatingInfo.getPort(),relatingInfo.getUserName(),relatingInfo.getPassword());
			}
			session = (String)sessionMap.get(emsIp+"_"+emsPort);
		}
		return session;
	}
	
	/**
	 * 刷新Session,不管之前有没有注册过,都重新注册
	 * @param emsIP 远程服务器IP
	 * @param emsPort 远程服务器Port
	 * @param EmsUserName 当前Ems用户名
	 * @param EmsPassword 当前Ems密码
	 */
	public void refreshSession(String emsIP,int emsPort,String EmsUserName,String EmsPassword){
		// Registers again whether or not a session exists; success overwrites the entry and
		// failure removes it.
		registUser(emsIP,emsPort,EmsUserName,EmsPassword);
	}
	
	/**
	 * 根据RootEms的信息刷新Root注册信息
	 * @param emsInfo
	 */
	public void updateRootEmsInfo(RootEmsInfo emsInfo){
		registUser(emsInfo.getEmsIp(),emsInfo.getPort(),emsInfo.getUserName(),emsInfo.getPassword());
	}
	
	/**
	 * 根据RelatingEms的信息刷新RelatingEMS注册信息
	 * @param emsInfo
	 * @param ipPort
	 */
	public void updateEmsInfo(RelatingEms emsInfo,String ipPort){
		Enumeration e = sessionMap.keys();
		while(e.hasMoreElements()){
			String key = e.nextElement().toString();
			if(key.startsWith(ipPort)){
				sessionMap.remove(key);
			}
		}
		registUser(emsInfo.getIp(),emsInfo.getPort(),emsInfo.getUserName(),emsInfo.getPassword());
	}
	
	/**
	 * 根据RelatingEms把新的远程ems用户创建session
	 * @param emsInfo
	 */
	public void addEmsInfo(RelatingEms emsInfo){
		registUser(emsInfo.getIp(),emsInfo.getPort(),emsInfo.getUserName(),emsInfo.getPassword());
	}
	
	/**
	 * 根据sessionKey删除对应的Session
	 * @param ipPort
	 */
	public void removeEmsInfo(String ipPort){
		Enumeration e = sessionMap.keys();
		while(e.hasMoreElements()){
			String key = e.nextElement().toString();
			// Same prefix removal as updateEmsInfo, without registering again.
			if(key.startsWith(ipPort)){
				sessionMap.remove(key);
			}
		}
	}
	
}
