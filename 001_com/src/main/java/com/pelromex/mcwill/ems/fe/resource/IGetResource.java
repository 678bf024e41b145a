package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 得到资源信息的的接口
 *
 */
public interface IGetResource{

	// 默认Submap信息
	public Submap getDefaultSubmap(String sessionId)throws Exception;
	
	// 子Submap信息
	public ArrayList getChildrenOfSubmap(Long subID, String sessionId)throws Exception;
	
	// CPE网元信息
	public CPE getCPE(Long uuId,String sessionId)throws Exception;
	
	// 网元信息
	public NetElement getNetElement(Long objId, String sessionId)throws Exception;
	
	// 网元信息
	public NetElement getNetElementByBtsID(Long btsID, String sessionId)throws Exception;
	
	/**
	 * Returns base station IDs as a raw ArrayList; element type is not fixed by this signature, so
	 * callers must cast. Like every method here, sessionId identifies the caller's session and
	 * failures surface as a checked Exception.
	 */
	public ArrayList getAllBtsID(String sessionId)throws Exception;
	
	// Submap信息
	public Submap getSubmap(Long submapID,String sessionId)throws Exception;
	
	// 网元类型信息
	public ArrayList getAllNeFirstLevelType(String sessionId)throws Exception;
	
	// 网元类型信息
	public ResourceType getNeType(Long neTypeID,String sessionId)throws Exception;
	
	// 网元类型信息
	public ArrayList getAllChildType(Long neTypeID,String sessionId)throws Exception;
	// 获取Submap为NE类型的所有类型定义
	public ArrayList getAllSubmapTypeIsNE(String sesionId)throws Exception;
	// 设备连接信息
	public ArrayList getAllConnectionOfSubmap(Long submapID,String sessionId)throws Exception;
	
	// 所有基站信息
	public ArrayList getAllBTS(String sessionId)throws Exception;
	
	//有效的基站信息
	public ArrayList getValidBtsbyBtsIds(ArrayList btsids,String sessionId)throws Exception;
	//起始每页基站数和起始基站索引条件
	/**
	 * 起始每页基站数和起始基站索引条件
	 * 返回的结果是拓扑树需要的节点ne type structure
	 * @param startIndex
	 * @param endIndex
	 * @param sessionId
	 * @return
	 * @throws Exception
	 */
	public ArrayList getAllBTS2(Integer startIndex, Integer endIndex, String sessionId)throws Exception;
	
	// 所有Submap信息
	public ArrayList getAllSubmap(String sessionId)throws Exception;
	
	// 所有CPE网元信息
	public ArrayList getAllCPE(String sessionId)throws Exception;
	
	// 基站下的所有CPE网元信息
	public ArrayList getAllCPEOfBts(Long neID,String sessionId)throws Exception;
	
	// 资源图片
	public String getImageOfResource(Long resID,Integer type,String sessionId)throws Exception;
	
	// 所有的资源图片
	public Hashtable getAllImageOfResource(String sessionId)throws Exception;
	
	// 级联的资源列表
	public ArrayList getAllResourceOfRole(Long curDomainID,String sessionId)throws Exception;
	
	// 基站下的所有CPE网元编号信息
	public ArrayList getAllCPEIdOfBts(Long btsID,String sessionId)throws Exception;
	
	//前置机
	public Front getFrontByIP(String ip,String sessionId)throws Exception;
	
	//submap背景图片
	/**
	 * 获取一个Submap的背景图片。
	 * 如果该Submap的背景图片不存在，则返回一个byte数组，其大小为0(不是null!!!)。
	 * @param subID
	 * @param sessionId
	 * @return
	 * @throws Exception
	 */
	public byte[] getSubmapBackImage(Long subID,String sessionId)throws Exception;
	
	//eid获得cpe信息
	public CPE getCPEByEid(Long eid, String sessionId)throws Exception;
	
	// 列表所有的FrontList
	public ArrayList getAllFront( String sessionId )throws Exception;
	
	// 获得前置机信息
	public Front getFront( Long id, String sessionId )throws Exception;
	
	//获取所有UTRoot类型
	public ArrayList getAllRootUTType( String sessionId )throws Exception;
	//获取所有RepeaterRoot类型，为DMBT算法组成RepeaterTree
	public ArrayList getAllRootRepeaterType(String sessionId)throws Exception;
	
	//根据资源名称得到资源对象
	public Submap getSubmapByName(String name, String sessionId)throws Exception;
	
	//查看该节点是否有告警
	public Boolean isBtsInAlarm(Long btsID, String sessionId)throws Exception;
	
	 /**
     * 获取所有反向追加ZoneID
     * @param cpeid
     * @return
     * @throws Exception
     */
	public ArrayList getZoneOfCPE(Long cpeid, String sessionId)throws Exception;
	
	/**
     * 获取一个基站下所有有NAT的信息
     * @param btsid
     * @return
     * @throws Exception
     */
	public ArrayList getNatInfoOFBts(Long btsid, String sessionId)throws Exception;
	
	/**
     * 获取一个CPE下所有zModel的信息
     * @param zmodelid
     * @return
     * @throws Exception
     */
	public ZModel getZModelInfo(Long zmodelid,String sessionId)throws Exception;
	
   /**
    * 根据ID获取一个中继信息
    * @param rptID
    * @param sessionId
    * @return
    * @throws Exception
    */
   public TConfRpt getRptByEid(Long rptID, String sessionId)throws Exception;
   
   //得到所有中继
   public ArrayList getAllRpt(String sessionId)throws Exception;
   //得到ZoneRes
   public ZoneRes getZoneRes(Long id,String sessionId)throws Exception;
   /**
    * 借助ZoneRes对象进行查询
    * @param zoneres
    * @param sessionId
    * @return
    * @throws Exception
    */
   public ZoneRes getZoneRes(ZoneRes zoneres,String sessionId)throws Exception;
}
