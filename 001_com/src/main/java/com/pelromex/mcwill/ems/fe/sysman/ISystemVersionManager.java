package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends Serializable, so an implementation can be passed whole. Every method takes the caller's
 * sessionId as its last argument. The UT, NE and RPT groups follow the same shape: get all, get
 * one by identification with its type and length, add, remove, get by type and update. List
 * results come back as raw ArrayList, holding VersionInfo for versions and ResourceType for types.
 * setSysFreqSet and setDataPkgFilterRuleSet take a btsType besides the settings and return an
 * ArrayList.
 */
public interface ISystemVersionManager extends Serializable {
  //===================================
  //UT Versions Management.
  //===================================
  /**
   * 获得UT版本列表
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
  public ArrayList getAllUtVersion(String sessionId) throws Exception;
  /**
   * 获得UT指定版本
   * @param identification 版本ID号
   * @param identificationType 版本类型
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回VersionInfo对象
   */
  public VersionInfo getUtVersion(String identification, Long identificationType,Integer identificationLength,
                                     String sessionId) throws Exception;
  /**
   * 向指定文件路径添加一个UT版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void addUtVersion(VersionInfo vi, String sessionId) throws
      Exception;
  /**
   * 从指定文件路径删除一个UT版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void removeUtVersion(VersionInfo vi, String sessionId) throws
      Exception;
  /**
   * 按类型获取UT版本文件
   * @param re_type 版本类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
  public ArrayList getUtVersionOfType(Long re_type, String sessionId) throws
      Exception;

  /**
   * 修改一版本文件
   * @param info VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateUtVersion(VersionInfo info, String sessionId) throws
      Exception;

  //===================================
  //NE Versions Management.
  //===================================
  /**
   * 获得所有的NE版本文件
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
  public ArrayList getAllNeVersion(String sessionId) throws Exception;
  /**
   * 获得指定的NE版本文件
   * @param identification 所要取的版本文件编号
   * @param identificationType 版本类型
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回VersionInfo对象
   */
  public VersionInfo getNeVersion(String identification,
                                  Long identificationType,
                                  Integer identificationLength,
                                  String sessionId) throws
      Exception;
  /**
   * 向指定文件路径添加一个NE版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void addNeVersion(VersionInfo vi, String sessionId) throws
      Exception;
  /**
   * 从指定文件路径删除一个NE版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void removeNeVersion(VersionInfo vi, String sessionId) throws
      Exception;
  /**
   * 按类型获取NE版本文件
   * @param re_type 版本类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
  public ArrayList getNeVersionOfType(Long re_type, String sessionId) throws
      Exception;
  /**
   * 修改一版本文件
   * @param info VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateNeVersion(VersionInfo info, String sessionId) throws
      Exception;
  //===================================
  //RPT Versions Management.
  //===================================
  /**
   * 获得所有的RP版本文件
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
    public ArrayList getAllRptVersion(String sessionId) throws Exception;
  /**
   * 获得指定的RP版本文件
   * @param identification 所要取的版本文件编号
   * @param identificationType 版本类型
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回VersionInfo对象
   */
    public VersionInfo getRptVersion(String identification,
                                     Long identificationType,
                                     Integer identificationLength,
                                     String sessionId) throws Exception;
  /**
   * 向指定文件路径添加一个RP版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
    public void addRptVersion(VersionInfo vi, String sessionId) throws
        Exception;
  /**
   * 从指定文件路径删除一个RP版本文件
   * @param vi VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
    public void removeRptVersion(VersionInfo vi, String sessionId) throws
        Exception;
  /**
   * 按类型获取RP版本文件
   * @param re_type 版本类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是VersionInfo对象的集合
   */
    public ArrayList getRptVersionOfType(Long re_type, String sessionId) throws
        Exception;
  /**
   * 修改一版本文件
   * @param info VersionInfo对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
    public void updateRptVersion(VersionInfo info, String sessionId) throws
        Exception;
  //----------------------------------
  //other page.
  //----------------------------------
  /**
   * 获取所有前台类型
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList:是ResourceType对象的集合
   */

  public ArrayList getAllUtTypes(String sessionId) throws Exception;
  /**
   * 获取指定的前台类型配置
   * @param identification 版本类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ResourceType对象
   */
  public ResourceType getUtType(Long identification, String sessionId) throws
      Exception;
  /**
   * 添加前台类型
   * @param type ResourceType对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */

  public Long addUtType(ResourceType type, String sessionId) throws Exception;
  /**
   * 更新前台类型
   * @param type ResourceType对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */

  public void updateUtType(ResourceType type, String sessionId) throws Exception;
  /**
   * 删除前台类型
   * @param identification 前台类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void removeUtType(Long identification, String sessionId) throws
      Exception;
  /**
   * 更新前台类型
   * @param types 前台类型集合,ArrayList
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateUtTypes(ArrayList types, String sessionId) throws Exception;
  /**
   * 获得中继类型
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ArrayList：ResourceType对象的集合
   */
  public ArrayList getAllRPTTypes(String sessionId) throws Exception;
  /**
   * 获得指定中继类型
   * @param id 中继类型编号
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   * @return 返回ResourceType对象
   */
  public ResourceType getRptType(Long id, String sessionId) throws Exception;
  //===================================
  //EMS system configuration page.
  //===================================
  /**
   * 保存或修改Ems信息
   * @param ei Ems管理对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateEmsInfo(EmsInfo ei, String sessionId) throws Exception;
  /**
   * 获取Ems信息
   * @param sessionId 当前用户与系统的session
   * @return EmsInfo 返回Ems信息
   */
  public EmsInfo getEmsInfo(String sessionId) throws Exception;
  //===================================
  //Root EMS system configuration page.
  //===================================
  /**
   * 保存或修改上级Ems的连接信息
   * @param ei 上级Ems管理对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */

  public void updateRootEmsInfo(RootEmsInfo ei, String sessionId) throws
      Exception;
  /**
   * 获取上级Ems的连接信息
   * @param sessionId 当前用户与系统的session
   * @return RootEmsInfo 返回上级Ems信息
   */

  public RootEmsInfo getRootEmsInfo(String sessionId) throws Exception;
  //===================================
  //SMTP system configuration page.
  //===================================
  /**
   * 保存或修改SMTP的配置信息
   * @param ei SMTP管理对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateSmtpInfo(SMTPInfo ei, String sessionId) throws Exception;
  /**
   * 获取SMTP信息
   * @param sessionId 当前用户与系统的session
   * @return SMTPInfo 返回SMTP的配置信息
   */
  public SMTPInfo getSMTPInfo(String sessionId) throws Exception;
  //===================================
  //Backup system configuration page.
  //===================================
  /**
   * 保存或修改备份的配置信息
   * @param info 备份管理对象
   * @param sessionId 当前用户与系统的session
   * @throws Exception
   */
  public void updateBakupInfo(BackUpInfo info, String sessionId) throws
      Exception;
  /**
   * 获取备份信息
   * @param sessionId 当前用户与系统的session
   * @return BackUpInfo 返回备份信息
   */
  public BackUpInfo getBakupInfo(String sessionId) throws Exception;
  //===================================
  //NMS system configuration page.
  //===================================

    public ArrayList getAllNMS(
	    String sessionId) throws Exception;
    /**
     * Takes an NMS object as built by the caller, with the session passed last as elsewhere.
     */
    public void addNMS(NMS nms,
		     String sessionId) throws Exception;
    /**
     * Removes the given NMS, with the same session argument as the other calls.
     */
    public void deleteNMS(NMS nms,
			String sessionId) throws Exception;
    /**
     * Replaces the stored entry with the given NMS.
     */
    public void updateNMS(NMS nms,
			String sessionId) throws Exception;


    /**
     * 获得强制升级标志
     * @param sessionId String
     */
    public Integer getForceUpgradeFlag(String sessionId) throws Exception;
    /**
     * 设置强制升级标志
     * @param flag Integer
     * @param sessionId String
     * @throws Exception
     */
    public void setForceUpgradeFlag(Integer flag,String sessionId)throws Exception;
    /**
    * 获得系统频率配置信息
    * @param sessionId String
    */
    public SysFreqSet getSysFreqSet(String sessionId)throws Exception;
    /**
    * 设置系统频率配置信息
    * @param fs SysFreqSet
    * @param btsType Integer
    * @param sessionId String
    */
    public ArrayList setSysFreqSet(SysFreqSet fs,Integer btsType, String sessionId)throws Exception;
    /**
    * 启动/停止电源监控
    * @param enable Boolean
    * @param sessionId String
    */
    public boolean reloadPowerMoniterConf(Boolean enable,String sessionId)throws Exception;

    /**
    * 获取包过滤规则设置
    * @param sessionId String
    */
    public DataPkgFilterSet getDataPkgFilterRuleSet(String sessionId)throws Exception;

    /**
    * 设置包过滤规则
    * @param dfs DataPkgFilterSet
    * @param btsType Integer
    * @param sessionId String
    */
    public ArrayList setDataPkgFilterRuleSet(DataPkgFilterSet dfs,Integer btsType, String sessionId)throws Exception;




}
