/*
 * Serves the EMS roaming interface to peer servers over CORBA. init loads an ORB from conf/corba,
 * activates the root POA, binds a new servant under roaming.ems_i in the naming service, and
 * starts an OrbThread to dispatch incoming calls. A peer first calls registEms to obtain a session
 * id, then passes that id to processCPERoaming, which checks it against the SessionQueue service
 * before decoding the message and registering the CPE through RoamingConfig.
 */
package com.pelromex.mcwill.ems.be.emscorba;

import com.pelromex.mcwill.ems.be.emscorba.idl.CPERoamResult;
import com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IPOA;
import com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.util.corba.CorbaProp;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class Ems_IPOAImpl extends Ems_IPOA
{
    /**
     * Set by init and kept static so that other code can reach the ORB, POA and naming context
     * after startup.
     */
    public static NamingContextExt mNc;
    public static EventChannelFactory mFactory;
    public static POA mPoa;
    public static ORB mOrb;

    public Ems_IPOAImpl()
    {
    }

    public static void main(String[] args)
    {
        Ems_IPOAImpl.init();
    }

    public static boolean init()
    {
        try
        {
            mOrb = CorbaProp.getOrb("conf" + File.separator + "corba");
            mPoa = POAHelper.narrow(mOrb.resolve_initial_references("RootPOA"));

            // The POA manager is activated so that the POA dispatches requests to the servant
            // registered below.
            mPoa.the_POAManager().activate();
            mNc = NamingContextExtHelper.narrow(mOrb.resolve_initial_references("NameService"));
            Ems_IPOAImpl emsPoa = new Ems_IPOAImpl();
            org.omg.CORBA.Object ref = mPoa.servant_to_reference(emsPoa);
            NameComponent nc[] = mNc.to_name("roaming.ems_i");
            // rebind replaces any existing binding under roaming.ems_i, so a restarted server
            // takes over the name.
            mNc.rebind(nc, ref);

            (new OrbThread(mOrb)).start();

            BEModule.BE_COMM_LOGGER.info("ems poa start up!");

            return true;
        }
        catch (Exception e)
        {
        }

        // Any exception during setup makes init return false without starting the ORB thread.
        return false;
    }

    @Override
    public String registEms(String username, String pwd)
            throws ProcessingFailureException
    {

        String sid = "";
        User user = new User();
        try
        {
            // Authenticates as a SERVER-type user with the password encrypted by CipherUtil, and
            // returns the session id from user.test; any failure becomes
            // ProcessingFailureException 10001 with the cause text.
            sid = user.test(username, CipherUtil.getInstance().encrypt(pwd), "", UserType.SERVER, null);
        }
        catch (Exception e)
        {
            throw new ProcessingFailureException(10001, "regist user erro:" + e.toString());
        }
        return sid;
    }

    @Override
    public CPERoamResult processCPERoaming(byte[] msg, String sessionId, boolean isprimary, String masterIp)
            throws ProcessingFailureException
    {
        SessionQueue sessions = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");

        // The session id must be one that SessionQueue still treats as valid, such as one returned
        // by registEms.
        if (!sessions.isValidSession(sessionId))
        {
            throw new ProcessingFailureException(10001, "session error");
        }

        UTRegistrationNoti rn = new UTRegistrationNoti(null);

        try
        {
            // Decode errors are reported with code 2 and all other failures with code 1, each
            // carrying the cause text.
            rn.decodeInFront(msg);
            return new RoamingConfig().registCpe(rn, sessionId, masterIp);
        }
        catch (MsgDecodeException e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(2, "decode message error！" + e.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(1, "Unknown Exception:" + e.toString());
        }
    }
}
