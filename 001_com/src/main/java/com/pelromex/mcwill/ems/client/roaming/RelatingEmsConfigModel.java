/*
 * Client-side model for the related EMS entries used in roaming. Each method builds a fresh
 * RoamingConfig as the target and asks MBeanAdaptor to invoke the operation of the same name,
 * giving an explicit parameter-type signature. Add, remove and update then notify observers with
 * an ObserverArg whose operator type is 2, 1 or 0 respectively and whose object is the entry.
 * Lookups notify nobody.
 */
package com.pelromex.mcwill.ems.client.roaming;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;

public class RelatingEmsConfigModel extends DataModel {
    
    private static RelatingEmsConfigModel instance;
    
    /**
     * Lazily creates the shared instance on first call. The class keeps its implicit public
     * constructor, so only observers registered on this instance see the events raised by its
     * methods.
     */
    public static RelatingEmsConfigModel getInstance() {
        if (instance == null) {
            instance = new RelatingEmsConfigModel();
        }
        
        return instance;
    }
    
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.client.platform.DataModel#start()
     */
    @Override
    public boolean start() {
        // Does no start-up work and reports false; stop below does the same.
        return false;
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.client.platform.DataModel#stop()
     */
    @Override
    public boolean stop() {
        return false;
    }
    
    public void addRelatingEms(RelatingEms ems) throws Exception {
        RoamingConfig config = new RoamingConfig();
        
        // The signature array must name the exact class of each argument. Observers are told only
        // after this call returns, so a failed remote add throws before any event is sent.
        MBeanAdaptor.getMBeanAdaptor().invoke(config, "addRelatingEms", new Object[] {ems}, new String[] {"com.pelromex.mcwill.ems.fe.roaming.RelatingEms"});
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(2);
        arg.setObj(ems);
        setChanged();
        notifyObservers(arg);
    }
    
    public void removeRelatingEms(RelatingEms ems) throws Exception {
        RoamingConfig config = new RoamingConfig();
        
        // Only the IP goes to the server, which identifies the entry by address, while observers
        // still receive the whole object.
        MBeanAdaptor.getMBeanAdaptor().invoke(config, "removeRelatingEms", new Object[] {ems.getIp()}, new String[] {"java.lang.String"});
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(1);
        arg.setObj(ems);
        setChanged();
        notifyObservers(arg);
    }
    
    public void updateRelatingEms(String oldIp, RelatingEms newEms) throws Exception {
        RoamingConfig config = new RoamingConfig();
        
        // The old IP is sent alongside the new entry, so the stored entry can be located even when
        // newEms carries a different address.
        MBeanAdaptor.getMBeanAdaptor().invoke(config, "updateRelatingEms", new Object[] {oldIp, newEms}, new String[] {"java.lang.String","com.pelromex.mcwill.ems.fe.roaming.RelatingEms"});
        ObserverArg arg = new ObserverArg();
        arg.setOpreatorType(0);
        arg.setObj(newEms);
        setChanged();
        notifyObservers(arg);
    }
    
    public RelatingEms getRelatingEms(String ip) throws Exception {
        RoamingConfig config = new RoamingConfig();
        
        // A read only, so no notification follows; the remote result is cast straight to
        // RelatingEms.
        return (RelatingEms)MBeanAdaptor.getMBeanAdaptor().invoke(config, "getRelatingEms", new Object[] {ip}, new String[] {"java.lang.String"});
    }

}
