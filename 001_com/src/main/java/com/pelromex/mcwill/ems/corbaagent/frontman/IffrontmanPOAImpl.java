/*
 * Serves the front-manager CORBA interface. getServerIp returns the "serverIp" server property.
 * list loads every front through FrontManager and converts each one to the CORBA Front struct with
 * getFront. Failures are logged first; Hibernate errors are then reported as ERR_DB_ERR and every
 * other Throwable as ERR_UNKNOW.
 */
package com.pelromex.mcwill.ems.corbaagent.frontman;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.fe.resource.front.FrontManager;
import com.pelromex.mcwill.ems.frontman.ErrNo;
import com.pelromex.mcwill.ems.frontman.Front;
import com.pelromex.mcwill.ems.frontman.FrontManException;
import com.pelromex.mcwill.ems.frontman.IffrontmanPOA;

import java.io.UnsupportedEncodingException;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class IffrontmanPOAImpl extends IffrontmanPOA{
    
    public String getServerIp(){
        return ServerConst.getProperty("serverIp");
    }

    public Front[] list() throws FrontManException {
        FrontManager fm = new FrontManager();

        try{
            
            // An empty-string argument is passed to getAllFront, and each element is cast to the
            // fe-side Front type.
            List list = fm.getAllFront("");
            Front[] fronts = new Front[list.size()];
            for(int i=0; i<list.size(); i++){
                com.pelromex.mcwill.ems.fe.resource.front.Front fe_front = (com.pelromex.mcwill.ems.fe.resource.front.Front)list.get(i);
                fronts[i] = this.getFront(fe_front);
            }
            return fronts;
        }
        catch(HibernateException e){
            CorbaAgent.CORBAAGENT_RES_LOGGER.info(e);
            // The message sent to the caller is the exception text as bytes in the default
            // charset.
            throw new FrontManException(e.toString().getBytes(), ErrNo.ERR_DB_ERR);
        }
        catch(Throwable e){
            CorbaAgent.CORBAAGENT_RES_LOGGER.infoThrowable(e);
            throw new FrontManException(e.toString().getBytes(), ErrNo.ERR_UNKNOW);
        }
    }

    private Front getFront(com.pelromex.mcwill.ems.fe.resource.front.Front fe_front) throws UnsupportedEncodingException {
        Front front = new Front();
        front.Id = fe_front.getId();
        // Only the name is converted, to GB2312 bytes; the other fields are copied as they are.
        front.Name = fe_front.getName().getBytes("gb2312");
        front.IP = fe_front.getIP();
        front.DefaultGateway = fe_front.getDefaultGateway();
        front.Submask = fe_front.getSubmask();
        front.CorbaPort = fe_front.getCorbaPort();
        front.Status = fe_front.getStatus();
        return front;
    }
}
