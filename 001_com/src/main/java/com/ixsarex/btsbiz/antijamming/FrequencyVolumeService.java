package com.ixsarex.btsbiz.antijamming;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;

import java.util.List;

public interface FrequencyVolumeService {
    /**
     * 保存扫描参数信息
     * 
     * @param bizMo
     * @throws Exception
     */
    public void saveOrUpdate(FreqScanBizMo bizMo) throws Exception;

    /**
     * 恢复基站状态，保存恢复基站、扫频基站、干扰音，对扫频表状态、历史扫频信息表状态进行更新
     * 
     * @param sucNeid
     * @param nowNeid
     * @param frequency
     * @param numInFrame
     * @throws Exception
     */
    public void updateTConfCalibration(long sucNeid, long nowNeid, long frequency, long numInFrame) throws Exception;

    /**
     * 获取培训模式开始测试之前无干扰音基站的基站号
     * 
     * @param neid
     * @return
     */
    public Long getNowNeid(long neid);

    /**
     * 根据此次记录的无干扰基站基站号获取上次记录的无干扰基站基站号
     * 
     * @param sucNeid
     * @return
     */
    public Long getTrueNeidBySucNeid(long sucNeid);

    /**
     * 根据上次记录的无干扰基站基站号获取此次记录的无干扰基站基站号
     * 
     * @param nowNeid
     * @return
     */
    public Long getTrueNeidByNowNeid(long nowNeid);

    /**
     * 获取相关基站的校准结果
     * 
     * @param neId
     * @return
     */
    public List getFreqVolumeCalibrationResult(long neId);

    /**
     * 获取相关基站的频率信息
     * 
     * @param neid
     * @return TConfRfconf
     * @throws Exception
     */
    public TConfRfconf getTConfRfconf(Long neid) throws Exception;

    /**
     * 获取相关基站的校准结果
     * 
     * @param neId
     * @return
     * @throws Exception
     */
    public TConfCalibrationGeneral getTConfCalibrationGeneral(Long neId) throws Exception;

    /**
     * 获取相关基站天线的校准门限门限
     * 
     * @param neId
     * @return
     * @throws Exception
     */
    public List getTConfCalibrationData(Long neId) throws Exception;

    /**
     * 根据基站号获取其对应的FreqScanBizMo（）
     * 
     * @param neId
     * @return
     * @throws Exception
     */
    public FreqScanBizMo getFreqScanParam(Long neId) throws Exception;
}
