package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

/**
 * 常量,在本module中任意使用
 */
public class FaultAndEventStaticUtil {
    public static final boolean isDebug=true;     //这个常量用来标识是否为测试阶段
    /**
     * ResultChartPanel gives faultStatic 4 severity levels; any other type, eventStatic included,
     * gets 7.
     */
    public static final int faultStatic=1;        //告警、事件统计的类型
    public static final int eventStatic=2;

    /**
     * ResultChartPanel draws bars for multiStatic and topNStatic, a pie for distributeStatic.
     */
    public static final int multiStatic=0;        //展现图形的类型-组合
    public static final int distributeStatic=1;   //展现图形的类型-分布
    public static final int topNStatic=2;         //展现图形的类型-topn

    public static final int bySubmap = 0;     //显示类型------- 活动域
    public static final int byNe = 1;         //显示类型------- 网元
    public static final int byType = 2;     //显示类型------- 类型
    public static final int byLevel = 3;      //显示类型------- 级别
}
