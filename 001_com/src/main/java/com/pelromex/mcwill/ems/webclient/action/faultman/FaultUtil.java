/*
 * Thin wrappers over three remote lookups made through MBeanAdaptor.invokeSecurity with the
 * caller's session ID: alarm codes and users come via PerfDD, element types via ConfigInit. Any
 * exception is swallowed and turned into a new empty list, so callers get a list unless the remote
 * call itself returns null.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.ArrayList;
import java.util.List;

public class FaultUtil {
    //获取告警代码
    public static List getAllAlarmCode(String sessionID) {
        try {
            PerfDD dd = new PerfDD();
            return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getAllAlarmCode",
                    new Object[]{sessionID}, new String[]{"java.lang.String"});
        } catch (Exception ex) {
            return new ArrayList();
        }
    }

    //获取用户列表
    public static List getUserList(String sessionID) {
        try {
            PerfDD dd = new PerfDD();
            return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getAllUser",
                    new Object[]{sessionID}, new String[]{"java.lang.String"});
        } catch (Exception ex) {
            return new ArrayList();
        }
    }


    /**
     * 获取所有网元种类
     *
     * @param sessionID
     * @return
     */
    public static List getAllNeTypeList(String sessionID) {
        List list = null;
        try {
            ConfigInit initer = new ConfigInit();
            // This is the same getAllType call that FaultJSUtil.createParentTypeJS uses, but the
            // raw list is returned, including records whose isType is not 0.
            list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(initer, "getAllType", new Object[]{sessionID},
                    new String[]{"java.lang.String"});
            return list;
        } catch (Exception ex) {
            return new ArrayList();
        }
    }
}
