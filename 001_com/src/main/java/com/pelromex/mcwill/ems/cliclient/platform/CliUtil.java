/*
 * Startup helper for the command-line client. It provides shared loggers for config, performance,
 * system, resource and fault messages. Its init() sets the Metal look and feel with the EMS theme,
 * loads the system, client and frame properties, fixes the platform property to en, and starts the
 * services listed for this client.
 */
package com.pelromex.mcwill.ems.cliclient.platform;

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

public class CliUtil
{
  public static APLogger ConfigLogger = APLoggerFactory.getInstance().getLogger("cli_config", 10);
  public static APLogger PerfmanLogger = APLoggerFactory.getInstance().getLogger("cli_perfman", 10);
  public static APLogger SystemLogger = APLoggerFactory.getInstance().getLogger("cli_system", 10);
  public static APLogger ResourceLogger = APLoggerFactory.getInstance().getLogger("cli_resource", 10);

  public static APLogger FaultLogger = APLoggerFactory.getInstance().getLogger("cli_fault", 10);

  public static boolean init()
  {
    boolean result = true;
    try {
      Toolkit.getDefaultToolkit().setDynamicLayout(true);
      MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
      // A look-and-feel failure returns false at once, before any properties or services are
      // loaded.
      UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
    }
    catch (Exception e)
    {
      SystemLogger.info(e);
      return false;
    }

    result = SystemConst.initProperties();
    SystemConst.setProperty("platform", "en");
    // Each property load and the service start still run after an earlier one fails, because each
    // call sits on the left of &&; init() returns the AND of their results.
    boolean alzResult = ClientConst.initProperties() && result;
    result = FrameCommon.initProperties() && alzResult;
    ServiceMan.getInstance().setFileName("servicecliclient");
    ServiceMan.getInstance().init();
    result = (ServiceMan.getInstance().start()) && result;
    return result;
  }
}
