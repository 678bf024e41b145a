/*
 * Calls the roaming interface of a peer EMS chosen by IP. One Ems_I stub per IP is cached in htIf,
 * and the ORB that created it is kept in htOrb. getIf builds a stub on first use, and refreshIf
 * creates a new ORB, resolves roaming.ems_i and destroys the ORB it replaces. registEms and
 * processCPERoaming retry once with a rebuilt stub after a CORBA TRANSIENT; other local failures
 * become ProcessingFailureException code 1, while the peer's own ProcessingFailureException is
 * passed on unchanged.
 */
package com.pelromex.mcwill.ems.be.emscorba;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.emscorba.idl.CPERoamResult;
import com.pelromex.mcwill.ems.be.emscorba.idl.Ems_I;
import com.pelromex.mcwill.ems.be.emscorba.idl.Ems_IHelper;
import com.pelromex.mcwill.ems.be.emscorba.idl.ProcessingFailureException;
import com.pelromex.mcwill.ems.util.corba.CorbaProp;

import java.io.File;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TRANSIENT;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class RoamingClient
{
    /**
     * Maps a peer IP to its cached stub; htOrb maps the same IP to the ORB behind that stub.
     */
    private Hashtable htIf = new Hashtable();

    private Hashtable htOrb = new Hashtable();

    private static RoamingClient mInstance = null;

    private RoamingClient()
    {
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static RoamingClient getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new RoamingClient();
        }
        return mInstance;
    }

    /**
     * @param args
     * @throws Exception
     */
    public static void main(String[] args) throws Exception
    {
        RoamingClient.getInstance().registEms("username", "password", "192.168.2.67");
        RoamingClient.getInstance().processCPERoaming("s".getBytes(), "sess", true, "192.168.2.67");
    }

    private Ems_I getIf(String ip) throws Exception
    {
        // A cached stub is returned without a liveness check; a stale stub shows up later as
        // TRANSIENT in the callers.
        Ems_I i = (Ems_I) htIf.get(ip);
        if (null == i)
        {
            i = refreshIf(ip);
            htIf.put(ip, i);
        }
        return i;
    }

    /**
     * Every call creates a new ORB from the peer's corba config, conf/corba/<ip>, which
     * RoamingConfig and SystemVersionManager write (CorbaUtil.setPropertiFile) with the peer's
     * NameService.
     */
    private synchronized Ems_I refreshIf(String ip) throws Exception
    {
        ORB orb = CorbaProp.getOrb("conf" + File.separator + "corba" + File.separator + ip);
        try
        {
            NamingContextExt factory = NamingContextExtHelper.narrow(orb
                    .resolve_initial_references("NameService"));
            NameComponent nc[] = factory.to_name("roaming.ems_i");
            Ems_I i = Ems_IHelper.narrow(factory.resolve(nc));
            // put returns the ORB previously stored for this IP; it is destroyed only when it
            // differs from the new one. Callers must then store the returned stub in htIf, because
            // a stub from the old ORB no longer works.
            ORB old = (ORB) htOrb.put(ip, orb);
            if (old != null && old != orb)
            {
                old.destroy();
            }
            return i;
        }
        catch (Exception e)
        {
            // On failure, the new ORB is destroyed unless it is already the registered one, which
            // leaves the previous ORB and stub in place.
            if (orb != htOrb.get(ip))
            {
                orb.destroy();
            }
            throw e;
        }
    }

    /**
     * 向从属EMS注册
     * 
     * @param username
     * @param pwd
     * @return
     * @throws ProcessingFailureException
     */
    public String registEms(String username, String pwd, String ip)
            throws ProcessingFailureException
    {
        Ems_I emsi;
        try
        {
            emsi = getIf(ip);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
            throw new ProcessingFailureException(1, "failed to init ems interface, " + e1.toString());
        }
        try
        {
            return emsi.registEms(username, pwd);
        }
        catch (TRANSIENT e)
        {
            // A TRANSIENT from the cached stub triggers exactly one rebuild and retry; exceptions
            // from the retry call itself are not wrapped here.
            Ems_I rei;
            try
            {
                rei = refreshIf(ip);
                htIf.put(ip, rei);
            }
            catch (Exception e1)
            {
                throw new ProcessingFailureException(1, "failed to init ems interface, " + e1.toString());
            }
            return rei.registEms(username, pwd);
        }
        catch (ProcessingFailureException e)
        {
            // The peer's own failure is logged and thrown again with its original code.
            e.printStackTrace();
            throw e;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(1, "unknowexception, " + e.toString());
        }
    }

    /**
     * CPE漫游请求
     * 
     * @param msg
     * @param sessionId
     * @param isprimary
     * @return
     * @throws ProcessingFailureException
     */
    public CPERoamResult processCPERoaming(byte[] msg, String sessionId,
            boolean isprimary, String masterip) throws ProcessingFailureException
    {
        Ems_I emsi;
        try
        {
            emsi = getIf(masterip);
        }
        catch (Exception e1)
        {
            throw new ProcessingFailureException(1, "failed to init ems interface, " + e1.toString());
        }
        try
        {
            // masterip only selects which peer to call; the peer receives this server's serverIp
            // property as its masterIp argument, while isprimary is passed through unchanged.
            return emsi.processCPERoaming(msg, sessionId, isprimary, ServerConst
                    .getProperty("serverIp"));
        }
        catch (TRANSIENT e)
        {
            Ems_I emsi1;
            try
            {
                emsi1 = refreshIf(masterip);
                htIf.put(masterip, emsi1);
            }
            catch (Exception e1)
            {
                // The stack trace logged here is that of the original TRANSIENT, while the message
                // carries the refresh failure.
                e.printStackTrace();
                throw new ProcessingFailureException(1, "failed to init ems interface, " + e1.toString());
            }
            return emsi1.processCPERoaming(msg, sessionId, isprimary, ServerConst
                    .getProperty("serverIp"));
        }
        catch (ProcessingFailureException e)
        {
            e.printStackTrace();
            throw e;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(1, "unknowexception, " + e.toString());
        }
    }
}
