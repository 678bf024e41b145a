/*
 * Declares storage operations for base-station configuration records and for two kinds of
 * calibration data. One kind is per-location calibration rows keyed by eid and btsid. The other is
 * single calibration values keyed by btsid alone.
 */
package com.ixsarex.location.server.dao;

import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.LocationCalibration;
import com.ixsarex.location.server.exception.LocationException;

import java.util.List;
import java.util.Map;

/**
 * 基站配置数据
 */
public interface BeaconDataDao {
    
    void saveBeaconData(BeaconData beaconData) throws LocationException,Exception; 
    
    /**
     * Removal is matched on the record's eid only.
     */
    void delBeaconData(BeaconData beaconData) throws Exception; 
    
    void updateBeaconData(BeaconData beaconData) throws Exception;
    
    /**
     * In the implementation shown, an eid of -1 returns every record instead of one.
     */
    List queryBeaconDataList(long eid) throws Exception;
    
    /**
     * 虚拟点定位校准数据的查询
     * @param btsids 基站列表
     * @return 校准数据的Map,其中key为基站ID,value为校准数据值
     */
    Map getLocCalibration(long btsid,List btsids) throws Exception;
    
    /**
     * 校准表数据更新或增加
     * @param calibrations
     */
    void updateOrSaveLocationCalibrationList(List calibrations) throws Exception;
    
    /**
     * 注册识别ID校准数据的查询
     * @param btsid 注册识别ID
     */
    List<LocationCalibration> getSingleCalibration(long btsid) throws Exception;
    
    /**
     * 注册识别ID校准表数据更新或保存
     * @param calibration 
     */
    void updateOrSaveSingleCalibration(LocationCalibration calibration) throws Exception;
}
