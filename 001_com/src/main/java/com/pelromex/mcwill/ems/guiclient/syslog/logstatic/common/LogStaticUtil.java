/*
 * Integer codes that select how LogResutlChartPanel groups its log counts: by user, operation type
 * or module.
 */
package com.pelromex.mcwill.ems.guiclient.syslog.logstatic.common;

public class LogStaticUtil {
 
  /**
   * 按用户统计
   */
  public static final  int byUser=0;
  /**
   * 按操作类型统计:增加、删除、修改
   */
  public static final  int byType=1;
  /**
   * 按模块来统计
   */
  public static final  int byModule=2;
  
}
