/*
 * Holds the web client's shared loggers and a startup routine that loads three property sets, then
 * configures, initialises and starts the service manager, reporting overall success as one
 * boolean.
 */
package com.pelromex.mcwill.ems.webclient.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class WebUtil
{

    /**
     *  Logger
     */    
    public static APLogger ConfigLogger = APLoggerFactory.getInstance().getLogger("web_config",    10);
    public static APLogger PerfmanLogger = APLoggerFactory.getInstance().getLogger("web_perfman",    10);
    public static APLogger SystemLogger = APLoggerFactory.getInstance().getLogger("web_system",    10);
    public static APLogger ResourceLogger = APLoggerFactory.getInstance().getLogger("web_resource",    10);
    public static APLogger FaultLogger = APLoggerFactory.getInstance().getLogger("web_fault",    10);
	
    /**
     * 用于web系统的初始化 
     * 
     */
    public static boolean init()
    {
        boolean bSysConst = SystemConst.initProperties();
        
        // Each loader call sits left of &&, so all three run even after an earlier failure, and b
        // stays true only if every load succeeded.
        boolean b = ClientConst.initProperties() && bSysConst;

        b = FrameCommon.initProperties() && b;
        
        // The file name is set before init; start runs even when property loading failed, and the
        // result is false if either part fails.
        ServiceMan.getInstance().setFileName("servicewebclient");
        ServiceMan.getInstance().init();
        
        return ServiceMan.getInstance().start() && b;
    }

}
