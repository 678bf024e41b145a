/*
 * Adapts FrontModule to the service interface: start runs the module's startup with a fresh
 * FrontConfiguration and shuts the module down when startup throws or returns false, and stop
 * shuts it down once start has been called.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.front.test.front.FrontMonitorHandler;
import com.pelromex.mcwill.ems.util.service.Service;

public class FrontService implements Service {
    FrontModule module=null;
    public static TestCli mTestCli;
    public FrontService(){        
    }
    @Override
    public boolean start() {
        module= FrontModule.getInstance();
        boolean result=false;
        try{
             result=module.startup(new FrontConfiguration());
        }catch(Exception e){
            FrontModule.FRONT_SYS_LOGGER.info(e);
            module.shutdown();
            return false;
        }
        if(!result){
            module.shutdown();
            return false;
        }else{
            // Init mode 2 also opens an interactive test console, kept in the static mTestCli.
            if(FrontModule.getInstance().getConfig().getFrontInitMode()==2){
                mTestCli=TestCli.showCli("Front test", "Front:", new FrontMonitorHandler());
            }
            return true;
        }
    }    
    @Override
    public boolean stop() {
        if(module!=null)
            module.shutdown();
        return true;
    }
  
}
