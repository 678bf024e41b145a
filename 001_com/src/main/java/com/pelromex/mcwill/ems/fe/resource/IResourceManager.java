package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.ixsarex.utbiz.utmonitor.MonitorUT;

import java.util.List;

/**
 * 管理资源信息的资源的接口(增加 INSERT. ,修改 MODFIY. ,删除DELETE 接口的定义)
 * 
 * 
 */

public interface IResourceManager {
	//更新map中对象位置
	public void updateElementPosition(IElement element, String sessions)throws Exception;
	
	/**
	 * Each add method returns a Long, the ID of the new submap, CPE or network element; callers
	 * keep it to link later updates and removals.
	 */
	public Long addSubmap( Submap submap, String sessionID )throws Exception;
	/**
	 * The CPE counterpart of getCPE in IGetResource; the returned Long is the value later passed
	 * to updateCPE and removeCPE.
	 */
	public Long addCPE( CPE cpe, String sessionID )throws Exception;
	/**
	 * Adds the element locally only; addNetElementNotiSag is the variant that also pushes the new
	 * element to the SAG.
	 */
	public Long addNetElement( NetElement ne, String sessionID )throws Exception;

	/**将新添加的网元同步到SAG上面去...*/
	public Long addNetElementNotiSag( NetElement ne, String sessionID )throws Exception;
	
	/**
	 * Unlike the other update methods this one returns an Integer result, so callers that ignore
	 * it lose that status.
	 */
	public Integer updateCPE( CPE cpe, String sessionID )throws Exception;
	/**
	 * Paired with updateSubmapBackImage; the background image is changed through its own method.
	 */
	public void updateSubmap( Submap submap, String sessionID )throws Exception;
	/**
	 * Local update only; updateNetElementNotiSag is the variant that also informs the SAG.
	 */
	public void updateNetElement( NetElement ne, String sessionID )throws Exception;
	
	/**
	 * Removal takes only the ID, so the caller needs no full object; the same holds for the two
	 * removals below.
	 */
	public void removeCPE( Long cpeID, String sessionId )throws Exception;
	/**
	 * Takes the submap ID as returned by addSubmap.
	 */
	public void removeSubmap( Long subID, String sessionId )throws Exception;
	/**
	 * Local removal only; removeNetElementNotiSag additionally needs the LAI under which the SAG
	 * holds the element.
	 */
	public void removeNetElement( Long objID, String sessionId )throws Exception;

	
	
	/**
	 * The SAG-notifying counterpart of updateNetElement, matching addNetElementNotiSag and
	 * removeNetElementNotiSag.
	 */
	public void updateNetElementNotiSag(NetElement ne,String sessionId) throws Exception;
	
	/**通知SAG删除指定LAI下的neID**/
	public void removeNetElementNotiSag(Long neID,Long LAI, String sessionId)throws Exception;
	
	
	//前置机添加
	public Long addFront( Front front, String sessionId )throws Exception;
	// 前置机删除
	public Front removeFront( Long frontID, String sessionId )throws Exception;
	// 前置机修改
	public void updateFront( Front front, String sessionId )throws Exception;
	// 删除连接
	public void deleteConnection( Long conId, String sessionId )throws Exception;
	// 新增连接
	public Long addConnection( Connection con, String sessionId )throws Exception;
	//修改Submap的背景图片。
	public void updateSubmapBackImage(Long subID,byte[] imageData,String sessionId)throws Exception;
	//查看该节点是否有告警
	public Boolean isBTSInAlarm(Long btsID, String sessionId)throws Exception;
	
	//更换基站下的cpe的基站ID
	public void updateBTSIDofCPE(Long cpeId, Long oldbtsId, Long newbtsId, String sessionId)throws Exception;

	/**
	 * Returns every group ID known for CPEs in one List, with no paging.
	 */
	public List getCPEAllGroupIDs(String sessionID)throws Exception; 
	
	/**
	 * Applies descriptions to UTs grouped by the entries in cpeinfos; the list element type is not
	 * fixed by this signature.
	 */
	public void updateUTDescbyGroup(List cpeinfos, String sessionID)throws Exception;
	
	/**
	 * Batch update takes a two-dimensional String array, one inner array per CPE, so values arrive
	 * as text rather than typed fields.
	 */
	public void batchUpdateCPE(String[][] cpeinfos, String sessionID)throws Exception;
	
	/**
	 * 新增中继
	 * @param rpt 中继
	 * @param sessionId session id
	 * @return
	 * @throws Exception
	 */
	public Long addRpt(TConfRpt rpt,String sessionId)throws Exception;
	
	/**
	 * 修改中继
	 * @param rpt 中继
	 * @param sessionId session id
	 * @return
	 * @throws Exception
	 */
	public int updateRpt(TConfRpt rpt,String sessionId)throws Exception;
	
	// 删除中继
	public void removeRpt( Long rptID, String sessionId )throws Exception;
	
	/**
     * 查询所有的LAC信息
     * 
     * @param sessionId
     * @return
     * @throws Exception
     */
    public List<LAIEntity> queryAllLai(String sessionId) throws Exception;
	
    /**
     * 获得指定的LAC信息
     * 
     * @param laId laID
     * @param sessionId
     * @return
     * @throws Exception
     */
    public LAIEntity getLai(Long laId,String sessionId) throws Exception;
    
    /**
     * 新增LAC信息
     * 
     * @param lai LAC信息
     * @param sessionId
     * @throws Exception
     */
    public void addLaiEntity(LAIEntity lai,String sessionId) throws Exception;

    /**
     * 删除LAC信息
     * 
     * @param laId laID
     * @param sessionId
     * @throws Exception
     */
    public void delLaiEntity(Long laId,String sessionId) throws Exception;

    /**
     * 更改LAC信息
     * 
     * @param lai LAC信息
     * @param sessionId
     * @throws Exception
     */
    public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception;
    
    /**
     * 查询所有的SAG信息
     * 
     * @param sessionId
     * @return
     * @throws Exception
     */
    public List<SAGData> queryAllSagInfo(String sessionId) throws Exception;
    
    /**
     * 获取指定的SAG信息
     * @param sessionId
     * @return
     * @throws Exception
     */
    public SAGData querySingleSagInfo(Integer sagid,String sessionId) throws Exception;
    
    /**
     * 将单独的BTS同步到SAG中
     * @param btsid
     * @param sessionId
     * @return
     * @throws Exception
     */
    public Integer SyncBtsSagInfo(Long btsid,String sessionId) throws Exception;
    
    
    
    
    /**
     * 添加监测终端信息
     * @param monitorUT
     * @param sessionId 操作者登录oam系统ID
     * @throws Exception
     */
    public void addOrUpdateMonitorUT(MonitorUT monitorUT, String sessionId) throws Exception;
    
    /**
     * 删除监测终端信息
     * @param id
     * @param sessionId 操作者登录oam系统ID
     * @throws Exception
     */
    public void removeUpdateMonitorUT(long id, String sessionId) throws Exception;
    
    
    /////////////////////////////////////////////////////////////////////////////
	//
	// ZoneRes相关接口
	//
    /////////////////////////////////////////////////////////////////////////////
	/**
	 * 新增ZoneRes
	 * @param zoneres ZoneRes对象
	 * @param sessionId session id
	 * @return
	 * @throws Exception
	 */
	public Long addZoneRes(ZoneRes zoneres,String sessionId)throws Exception;
	// 删除ZoneRes
	public void removeZoneRes( Long id, String sessionId )throws Exception;
	//更新
	public void updateZoneRes(ZoneRes zoneres,String sessionId)throws Exception;
	
	/**
	 * 同步MBMS的数据
	 * @param data 1为CPE UUID;2为MBMS Version；3为MD5
	 * @return
	 * @throws Exception
	 */
	public List syncDataMBMS(List data,String sessionID)throws Exception;
}
