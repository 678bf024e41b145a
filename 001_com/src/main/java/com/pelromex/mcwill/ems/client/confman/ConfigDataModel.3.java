package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;

/**
 * Client-side wrapper over the remote ResourceConfig operations. Every method builds a fresh
 * ResourceConfig, passes it to MBeanAdaptor with the operation name and the parameter type names,
 * and casts the result; the name and the type-name array must match the remote signature exactly,
 * because the invocation is resolved by strings and not checked at compile time.
 */
public class ConfigDataModel extends DataModel{
    /**
     * Shared by every method in this class; each caught exception is logged here at info level
     * before it is rethrown or translated.
     */
    public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_Config", 10);

    public ArrayList getExtensionsOfResmanagementpolicyConf(Long merepeaterID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The returned object is cast to ArrayList; if the remote side returns another type
            // the cast throws ClassCastException, which is not a connection failure and is
            // rethrown as is.
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfResmanagementpolicyConf",new Object[]{merepeaterID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            // Connection-level failures (IOException, ConnectException, ConnectIOException) are
            // collapsed into ServiceConnectException so callers can tell "service unreachable"
            // from an operation error; any other exception is rethrown unchanged. The same rule is
            // repeated in every method below, so a change here should be made everywhere.
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public int syncconfTemperaturemonitor(TConfTemperaturemonitor _config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // Unboxing the Integer result throws NullPointerException if the remote call returns
            // null; that exception is not a connection failure and passes through unchanged.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfTemperaturemonitor",new Object[]{_config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList confTemperaturemonitor(ArrayList del_items, TConfTemperaturemonitor extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The order of the arguments (delete list, entity, new list) must match the order of
            // the type names; swapping one without the other makes the remote lookup fail or bind
            // the wrong values.
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTemperaturemonitor",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public TConfTemperaturemonitor getTemperaturemonitorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (TConfTemperaturemonitor)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getTemperaturemonitorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList getExtensionsOfTemperaturemonitorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfTemperaturemonitorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public void confUtservicedescriptor(ArrayList items, ArrayList ext)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            MBeanAdaptor.getMBeanAdaptor().invoke(config,"confUtservicedescriptor",new Object[]{items,ext},new String[]{"java.util.ArrayList","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList getUtservicedescriptorConf()throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // With no arguments, both the value array and the signature array are empty and must
            // stay the same length.
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUtservicedescriptorConf",new Object[]{},new String[]{});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList getExtensionsOfUtservicedescriptorConf(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtensionsOfUtservicedescriptorConf",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList setAclConf(ArrayList del_items, TConfAcl config, ArrayList new_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"setAclConf",new Object[]{del_items,config,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAcl","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList removeAclConf(ArrayList del_items, TConfAcl config, ArrayList new_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"removeAclConf",new Object[]{del_items,config,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAcl","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public TConfAclTotal getAclConf(Long id)throws Exception{
        // Convenience overload: a null "no" selects the plain invoke path in the two-argument
        // version.
        return getAclConf(id,null);
    }

    /**
     * 获取ACL配置; no 不为空时以安全方式调用
     *
     * @param id
     * @param no
     * @return
     * @throws Exception
     */
    public TConfAclTotal getAclConf(Long id, String no)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            TConfAclTotal tempAcl = null;
            // A null "no" uses plain invoke with the one-argument signature. A non-null "no" uses
            // invokeSecurity and appends "no" as a second String parameter, so the remote
            // operation called has a different signature even though the name is the same.
            if(no==null)
                tempAcl = (TConfAclTotal)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getAclConf",new Object[]{id},new String[]{"java.lang.Long"});
            else
                tempAcl =(TConfAclTotal)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getAclConf",new Object[]{id,no},new String[]{"java.lang.Long","java.lang.String"});
            // tempAcl can be null if the remote call returns null; the cast accepts null.
            return tempAcl;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public int syncconfTConfAcl(TConfAclTotal tconf, ArrayList del_items)throws Exception{
        // Delegates with no = null, so this always goes through the non-security invoke.
        return syncconfTConfAcl(tconf,del_items,null);
    }

    public int syncconfTConfAcl(TConfAclTotal tconf, ArrayList del_items, String no)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            int result = 0;
            // The security path adds "no" as a third argument with java.lang.String added to the
            // signature; the plain path sends only the entity and the delete list.
            if(no==null)
                result = (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"syncconfTConfAcl",new Object[]{tconf,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList"});
            else
                result = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"syncconfTConfAcl",new Object[]{tconf,del_items,no},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList","java.lang.String"});
            // result keeps its initial 0 only if neither branch assigns it; both branches either
            // assign it or throw.
            return result;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList confTConfAcl(ArrayList del_items, TConfAclTotal extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTConfAcl",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfAclTotal","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList getExtension(Long configId)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The signature names "java.lang.long" in lower case, unlike the "java.lang.Long" used
            // elsewhere in this class; configId is passed as a boxed Long.
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getExtension",new Object[]{configId},new String[]{"java.lang.long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public Object getDefaultValue(Class type)throws Exception{
        // Delegates with no = null, which selects the plain invoke path.
        return getDefaultValue(type,null);
    }

    /**
     * 获取默认值
     *
     * @param type
     * @param no
     * @return
     * @throws Exception
     */
    public Object getDefaultValue(Class type, String no)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            Object result = null;
            // The signature is built from Class.class.getName() and String.class.getName(), which
            // gives "java.lang.Class" and "java.lang.String". The security path sends the pair
            // (type, no); the plain path sends type alone.
            if(no==null)
                result = MBeanAdaptor.getMBeanAdaptor().invoke(config,"getDefaultValue",new Object[]{type},new String[]{Class.class.getName()});
            else
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config,"getDefaultValue",new Object[]{type,no},new String[]{Class.class.getName(),String.class.getName()});
            // Returned without a cast; the caller must know which concrete type matches the
            // requested class.
            return result;
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    /**
     * 复位终端
     *
     * @param id
     * @return
     * @throws Exception
     */
    public int resetCPE(Long id)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The one-argument form calls the remote resetCPE(Long); the overload below calls
            // resetCPE(Long, Long). The remote side tells them apart only by the signature array.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"resetCPE",new Object[]{id},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public int resetCPE(Long id, Long period)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // period is sent as a boxed Long and may be null; no check is made here before the
            // call.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"resetCPE",new Object[]{id,period},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ProbeUTRsp probeRpt(Long serviceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeRpt",new Object[]{serviceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ProbeUTRsp probeUT(Long utServiceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeUT",new Object[]{utServiceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ProbeUTRsp probeUT(Long utServiceID, Long userServiceID1, Long userServiceID2)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The three-ID overload sends all three as java.lang.Long, in the same order as the
            // parameters.
            return (ProbeUTRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"probeUT",new Object[]{utServiceID,userServiceID1,userServiceID2},new String[]{"java.lang.Long","java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public GetUTIplistRsp getUTIplist(Long utServiceID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTIplist",new Object[]{utServiceID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public GetUTIplistRsp getUTIplist(Long utServiceID, Long callimeout)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The second argument is sent as the remote call's second Long; the single-argument
            // overload above leaves it out entirely and relies on the remote one-argument
            // operation.
            return (GetUTIplistRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTIplist",new Object[]{utServiceID,callimeout},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public String getUTTypeInfo(long serviceId, long calltimeout, int infoType)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // Primitive longs and ints are boxed explicitly because the invocation takes Object[]
            // and the signature declares the wrapper types java.lang.Long and java.lang.Integer.
            // For example, serviceId 5 is sent as Long 5.
            return (String)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTTypeInfo",new Object[]{new Long(serviceId),new Long(calltimeout),new Integer(infoType)},new String[]{"java.lang.Long","java.lang.Long","java.lang.Integer"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public GetUTPerfRsp getUTPerfInfo(long serviceId, long periodNo)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // Both primitives are boxed to Long to match the two "java.lang.Long" entries in the
            // signature.
            return (GetUTPerfRsp)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getUTPerfInfo",new Object[]{new Long(serviceId),new Long(periodNo)},new String[]{"java.lang.Long","java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public int registrationClearCountz(Long utservicedescriptorID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The remote operation name is sent exactly as written, including its final "z"; it
            // must stay identical to the server-side method name.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(config,"registrationClearCountz",new Object[]{utservicedescriptorID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public Object[] getHistoryCalibrationdatas(Long utServiceId, Integer historyCount)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            // The result is cast to Object[]; its element types come from the remote side.
            return (Object[])MBeanAdaptor.getMBeanAdaptor().invoke(config,"getHistoryCalibrationdatas",new Object[]{utServiceId,historyCount},new String[]{"java.lang.Long","java.lang.Integer"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public int syncconfTConfHandoffbtsneighborlist(TConfBtsneighborlist config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig temp = new ResourceConfig();
            // The local variable is named temp because config is already the name of the entity
            // parameter; the entity and delete list are sent in that order.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(temp,"syncconfTConfHandoffbtsneighborlist",new Object[]{config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public ArrayList confTConfHandoffbtsneighborlist(ArrayList del_items, TConfBtsneighborlist extension, ArrayList new_items)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(config,"confTConfHandoffbtsneighborlist",new Object[]{del_items,extension,new_items},new String[]{"java.util.ArrayList", "com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }
    }

    public TConfRepeater getTConfRepeater(Long configID)throws Exception{
        try{
            ResourceConfig config = new ResourceConfig();
            return (TConfRepeater)MBeanAdaptor.getMBeanAdaptor().invoke(config,"getTConfRepeater",new Object[]{configID},new String[]{"java.lang.Long"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }

    }

    public int syncconfTConfRepeater(TConfRepeater config, ArrayList del_items)throws Exception{
        try{
            ResourceConfig configService = new ResourceConfig();
            // The service instance is named configService so that the parameter named config stays
            // the entity being synchronized.
            return (Integer)MBeanAdaptor.getMBeanAdaptor().invoke(configService,"syncconfTConfRepeater",new Object[]{config,del_items},new String[]{ "com.pelromex.mcwill.ems.dbEntity.TConfRepeater","java.util.ArrayList"});
        }catch(Exception e){
            logger_gui.info(e);
            if(e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException)
                throw new ServiceConnectException();
            else
                throw e;
        }

    }
}
