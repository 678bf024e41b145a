package com.pelromex.mcwill.ems.dbEntity;

/**
 * 基站性能参数平均值对象类
 */
 
public class TPfBSRealTimeAvg  extends TPfBSRealTime 
{
	
}
