/*
 * Prepares the SNMP agent process by setting the Swing Metal look and feel, loading the system,
 * client and common property sets, and then starting the service manager with the servicesnmp
 * file. init reports success only when every one of those steps succeeds.
 */
package com.pelromex.mcwill.ems.snmpagent.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;

import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class SNMPUtil {
	
	public static APLogger ConfigLogger = APLoggerFactory.getInstance().getLogger("snmp_config", 10);
	
	public static APLogger PerfmanLogger = APLoggerFactory.getInstance().getLogger("snmp_perfman", 10);
	
	public static APLogger SystemLogger = APLoggerFactory.getInstance().getLogger("snmp_system", 10);

	public static APLogger ResourceLogger = APLoggerFactory.getInstance().getLogger("snmp_resource", 10);
	
	public static APLogger FaultLogger = APLoggerFactory.getInstance().getLogger("snmp_fault", 10);
	
    /**
     * A look-and-feel failure returns false at once, before any properties load. Later steps all
     * run even when an earlier one fails, and only their combined result is returned.
     */
    public static boolean init() {
    	
    	try {
			//字体动态显示，否则拖动内容区域分隔线会显示控件黑色区域
			Toolkit.getDefaultToolkit().setDynamicLayout(true);

			MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
	               
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (Exception ex) {
			SNMPUtil.SystemLogger.info(ex);
			return false;
		}
		
		boolean sys_ret = SystemConst.initProperties();
		
		boolean cli_ret = ClientConst.initProperties();
	
		// Folds the two property results into cli_ret, so true and false gives false.
		if (cli_ret && sys_ret ) {
			cli_ret = true;
		} else {
			cli_ret = false;
		}
		
		boolean common_ret = FrameCommon.initProperties();
	
		if (cli_ret && common_ret) {
			common_ret = true;
		} else {
			common_ret = false;
		}
		
		// setFileName comes before init and start, so its value is in place when they run.
		ServiceMan.getInstance().setFileName("servicesnmp");
		ServiceMan.getInstance().init();
		boolean service_ret = ServiceMan.getInstance().start();
		if (service_ret && common_ret) {
			common_ret = true;
		} else {
			common_ret = false;
		}
		
		return common_ret;
    }

}
