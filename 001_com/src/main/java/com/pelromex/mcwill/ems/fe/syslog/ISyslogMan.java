package com.pelromex.mcwill.ems.fe.syslog;

import java.util.List;

/** 系统日志管理接口
 *
 */

public interface ISyslogMan
{
    //返回系统日志
    public List getSyslog(Integer start,Integer count,String privilege,String sessionID)  throws Exception;
    //返回某条系统日志
    public List getOneSyslog(Long syslogid,String sessionID)  throws Exception;
    //删除某条系统日志
    public void deleteOneSyslog(Long syslogid,String sessionID)  throws Exception;
    //返回系统日志的记录数
    public Integer getRecordCount(String privilege,String sessionID)  throws Exception;

}
