package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;

/**
	* 定义 CPE 远程方法。
	*/
public interface CpeManagerOperations 
{

  /**
  * 更改 CPE(MAC) 的状态为 suspend。
  */
  boolean suspendCpe (String mac, String times) throws cpeException;

  /**
  * 更改 CPE(MAC) 的状态为正常运作状态。
  */
  boolean continueCpe (String mac, String times) throws cpeException;

  /**
  * 新增一个CPE。
  */
  boolean addCpe (String mac, String times) throws cpeException;

  /**
  * 删除一个 CPE。
  */
  boolean deleteCpe (String mac, String times) throws cpeException;

  /**
  * 设定 service。
  */
  boolean setService (String id, String ser_type, String ser_num, String ser_name, String southProfile, String northProfile, String upAir, String downAir, String by1, String by2, String shellEmail, FixIPData[] iparray) throws cpeException;

  /**
  * 设定 servicedesc。
  */
  boolean setSd (String mac, String id, String wifiEnable, String wifiSsid, String wifiChannel, String lanEnable, String wanEnable, String wifiAuth, String wifiBridge) throws cpeException;

  /**
  * 取得 servicedesc。
  */
  ServiceDesc getServicedesc (String mac, String times) throws cpeException;

  /**
  * 设定 CPE 的 servicedesc。
  */
  boolean setServicedesc (String mac, ServiceDesc sd) throws cpeException;

  /**
  * 取得 CPE(MAC) 的 servicedesc 列表。
  */
  ServiceDesc[] getServiceDescList (String mac) throws cpeException;

  /**
  * 设定 ut service。
  */
  boolean setUtService (String mac, String ip, String ip_gateway) throws cpeException;

  /**
  * 取得 ut service。
  */
  String getUtService (String mac, String times) throws cpeException;

  /**
	* 取得一台CPE的信息。
  */
  CPEData getCPE (String mac, String times) throws cpeException;

  /**
  * 设定 CPE 的信息。
  */
  boolean setCpe (String mac, CPEData data) throws cpeException;
} // interface CpeManagerOperations
