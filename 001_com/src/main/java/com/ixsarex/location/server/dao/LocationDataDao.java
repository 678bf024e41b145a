package com.ixsarex.location.server.dao;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.HistoryDataRsp;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryHistoryLocationReq;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;

import java.util.List;

/**
 * 数据库访问接口（定位数据）
 */
public interface LocationDataDao {
    
    /**
     * 保存定位数据（注册识别ID和GPS坐标）
     * @param eid
     * @param gps
     * @param loc
     * @throws Exception
     */
    void saveLocationData(long eid,GPSData gps,GPSData loc) throws Exception;
    
    /**
     * 按照GPS坐标范围查询历史定位数据
     * @param from
     * @param to
     * @return LocationData列表
     * @throws Exception
     */
    List queryLocationDataListBygps(GPSData from,GPSData to) throws Exception;
    
    /**
     * 查询历史定位数据
     * @param historyDataReq
     * @return 历史数据查询应答
     * @throws LocationException
     */
    HistoryDataRsp historyDataQuery(HistoryDataReq historyDataReq) throws LocationException;
    
    
    /**
     * 删除定位历史数据
     * @param timestamp
     * @throws LocationException
     */
    void historyDataDel(long timestamp) throws LocationException;
    
    /**
     * 查询当前定位信息.
     * 
     * @param queryCurrentLocationReq
     * @return
     */
    List< Codeable > queryCurrentLocationQuery(
            QueryCurrentLocationReq queryCurrentLocationReq,List<UTKeyInfo> utKeyInfos);
    
    /**
     * 查询历史定位信息.
     * 
     * @param queryHistoryLocationReq
     * @param utKeyInfos
     * @return
     */
    List<Codeable> queryHistoryLocationQuery(
            QueryHistoryLocationReq queryHistoryLocationReq,
            List<UTKeyInfo> utKeyInfos);
    
}
