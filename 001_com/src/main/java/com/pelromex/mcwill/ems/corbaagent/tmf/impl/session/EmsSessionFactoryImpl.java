/*
 * CORBA factory servant through which an NMS client opens an EMS session. It first checks the user
 * name and password through the EMS security layer. It then activates a new EmsSessionImpl on the
 * agent's POA and returns the reference in the holder. The servant and its reference are
 * registered with the EMS module, where SessionSupervisior later finds them. The string returned
 * by the check is stored on the servant and handed to the managers it creates.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl.session;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.EmsAgent;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import emsSession.EmsSession_IHelper;
import emsSession.EmsSession_IHolder;

import emsSessionFactory.EmsSessionFactory_IPOA;

import globaldefs.ExceptionType_T;
import globaldefs.ProcessingFailureException;

import nmsSession.NmsSession_I;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * 接入管理用户单元
 * 
 */
public class EmsSessionFactoryImpl
    extends EmsSessionFactory_IPOA
{

    public void getEmsSession(String userName,
        String password,
        NmsSession_I nmsSession,
        EmsSession_IHolder session)
        throws ProcessingFailureException
    {
        String emsSession = null;
        // check user/password
        try
        {
            // The check invokes method "test" on a fresh User through the MBean adaptor, with the
            // name, the encrypted password, an empty third argument and the CorbaAgent user type,
            // declared as four String parameter types.
            String methodName = "test";
            String[] parameterTypes =
            { "java.lang.String", "java.lang.String", "java.lang.String", "java.lang.String" };
            String userPassword = CipherUtil.getInstance().encrypt(password);
            Object[] parameters =
            { userName, userPassword, "", UserType.CorbaAgent };
            User user = new User();

            emsSession = (String)MBeanAdaptor.getMBeanAdaptor().invoke(user,
                methodName,
                parameters,
                parameterTypes);
        }
        catch (Exception e)
        {
            // Any exception from the encryption or the invoke ends the call here with
            // EXCPT_INTERNAL_ERROR, so no session servant is created.
            e.printStackTrace();
            throw new ProcessingFailureException(
                ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
        }

        // generate emsSession
        try
        {
            EmsSessionImpl impl = new EmsSessionImpl(nmsSession);
            session.value = EmsSession_IHelper.narrow(EmsAgent.getInstance().mPoa
                .servant_to_reference(impl));
            

            // SessionSupervisior reads this table with the servant as key and the EmsSession_I
            // reference as value.
            EmsAgent.getInstance().getEmsModule().addEmsSession(impl,
                session.value);
            impl.emsSession = emsSession;
        }
        catch (ServantNotActive e1)
        {
            e1.printStackTrace();
            throw new ProcessingFailureException(
                ExceptionType_T.EXCPT_INTERNAL_ERROR, e1.toString());
        }
        catch (WrongPolicy e2)
        {
            e2.printStackTrace();
            throw new ProcessingFailureException(
                ExceptionType_T.EXCPT_INTERNAL_ERROR, e2.toString());
        }
    }

    /**
     * Returns a fixed version string.
     */
    public java.lang.String getVersion()
    {
        // this service return version
        return "ver0.1";
    }
}
