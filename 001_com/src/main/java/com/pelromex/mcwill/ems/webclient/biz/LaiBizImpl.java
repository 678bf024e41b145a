/*
 * Implements the LaiBiz operations by having MBeanAdaptor invoke a same-named operation on a new
 * ResourceManager. Each call passes the session id last, along with an array of argument type
 * names in the same order as the arguments. Results are cast back to the interface types, and
 * exceptions from the invocation propagate to the caller.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;

import java.util.List;

public class LaiBizImpl implements LaiBiz {

    public List<LAIEntity> queryAllLai(String sessionId) throws Exception {
        ResourceManager r = new ResourceManager();

        // The returned object is cast unchecked to List<LAIEntity>, so element types are only
        // checked when elements are read.
        return (List<LAIEntity>) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"queryAllLai",new Object[]{sessionId},
                new String[]{"java.lang.String"});


    }


    public void addLaiEntity(LAIEntity lai,String sessionId) throws Exception{
        ResourceManager r = new ResourceManager();

        MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"addLaiEntity",new Object[]{lai,sessionId},
        new String[]{"com.pelromex.mcwill.ems.simplenms.common.LAIEntity","java.lang.String"});
    }

    public void delLaiEntity(LAIEntity lai,String sessionId) throws Exception{
        System.out.print("delLaiEntity:"+lai.getLai());
        System.out.print("delLaiEntity:"+lai.getLaiName());

        ResourceManager r = new ResourceManager();

        // Deletion sends only the numeric LAI, boxed as Long to match the declared java.lang.Long
        // type, rather than the whole entity.
        MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"delLaiEntity",new Object[]{new Long(lai.getLai()),sessionId},
        new String[]{"java.lang.Long","java.lang.String"});
    }

    public void updateLaiEntity(LAIEntity lai,String sessionId) throws Exception{
        System.out.print("delLaiEntity:"+lai.getLai());
        System.out.print("delLaiEntity:"+lai.getLaiName());

        ResourceManager r = new ResourceManager();

        // Update passes the whole entity, like add.
        MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"updateLaiEntity",new Object[]{lai,sessionId},
        new String[]{"com.pelromex.mcwill.ems.simplenms.common.LAIEntity","java.lang.String"});
    }

    public LAIEntity getLai(Long lai,String sessionId) throws Exception{
        ResourceManager r = new ResourceManager();

        return (LAIEntity) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(r,"getLai",new Object[]{lai,sessionId},
        new String[]{"java.lang.Long","java.lang.String"});
    }

}
