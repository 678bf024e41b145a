package com.pelromex.mcwill.ems.fe.resource.rpt;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm;

import java.util.List;

/**
 * Contract for repeater configuration, start and stop, state query and alarm analysis. Every
 * method except checkFrequenceApart declares Exception, so callers must handle failure.
 */
public interface IRptManager {
	
	public int confRptWeekFault(Long repeaterId,Long type) throws Exception;
	public void addRpt(TConfRpt rptConf) throws Exception;
	public void removeRpt(long rptId) throws Exception;
	public void updateRpt(TConfRpt rptConf) throws Exception;
	/**
	 * Declares no checked exception, so an implementation can report a problem only through the
	 * boolean or an unchecked exception.
	 */
	public boolean checkFrequenceApart(TConfRpt rptConf);
	
	
	/**
	 * 配置直放站
	 * @param rpt
	 * @return
	 * @throws Exception
	 */
	public int configRpt(TConfRpt rpt) throws Exception;
	
	/**
	 * 启停直放站
	 * @param rptId 直放站的id
	 * @param userId  用户id
	 * @param status 启停状态
	 * EquipmentConstant.ON:开,EquipmentConstant.OFF:关
	 * @return
	 * @throws Exception
	 */
	public int onOffRpt(long rptId,long userId,int status) throws Exception;
	
	/**
	 * 查询直放站
	 * @param rptId
	 * @param userId
	 * @return QueryRptRsp
	 * @throws Exception
	 */
	public QueryRptRsp queryRptState(long rptId,long userId) throws Exception;
	
	/**
	 * 分析直放站上报的告警
	 * @param rptAlarm
	 * @return
	 */
	public void analysisRptAlarm(RptAlarm rptAlarm) throws Exception;

	/**
	 * 根据通道的id查找直放站
	 * @param eid
	 * @return Rpt
	 * @throws Exception
	 */
	public TConfRpt getRptByEid(Long eid) throws Exception;
	
	/**
	 * 根据RBS的id获取所有的直放站
	 * @param hrru
	 * @return Rpt 数组
	 * @throws Exception
	 */
	public List getAllRptByHomeBts(long hrru) throws Exception;
	
	public Integer getRepeaterfreq(long bssid) throws Exception; 
}
