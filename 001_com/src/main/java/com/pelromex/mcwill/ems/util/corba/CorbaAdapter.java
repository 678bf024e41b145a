/*
 * Caches CORBA object references for two remote services, keyed by a configuration name, and looks
 * them up again when they are missing or no longer reachable. Each get method checks the cached
 * reference with _non_existent. If the check fails, it releases the reference through the matching
 * remove method and resolves it again through the matching set method. The set method builds an
 * ORB from conf/corba/<conf> and resolves a fixed name in the NameService. All methods are static
 * and synchronized on the class, so lookups, checks and replacements for both services run one at
 * a time.
 */
package com.pelromex.mcwill.ems.util.corba;

import com.pelromex.mcwill.ems.be.corba.AuthErrorException;
import com.pelromex.mcwill.ems.be.corba.BEFront;
import com.pelromex.mcwill.ems.be.corba.BEFrontHelper;
import com.pelromex.mcwill.ems.front.corba.FrontBE;
import com.pelromex.mcwill.ems.front.corba.FrontBEHelper;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class CorbaAdapter {
    private static APLogger logger = APLoggerFactory.getInstance().getLogger("corba", 10);
    /**
     * ORBs created for the front interface, keyed by conf; entries are overwritten on each new
     * lookup but never removed.
     */
    private static Hashtable frontorbHash = new Hashtable();
    private static Hashtable frontbeHash = new Hashtable();
    /**
     * BEFront references keyed by conf; their ORBs are not kept.
     */
    private static Hashtable beFrontHash = new Hashtable();

    //front intreface function
    public synchronized static FrontBE getFrontInterface(String conf, String host) throws Exception {
        try {
            boolean recover = false;
            FrontBE front = (FrontBE) frontbeHash.get(conf);
            if (front == null) {
                recover = true;
            } else {
                try {
                    // _non_existent contacts the remote object; a true result or any exception
                    // both start a fresh lookup.
                    recover = front._non_existent();
                } catch (Exception ex) {
                    recover = true;
                }

            }
            if (recover) {
                // Removing first releases the stale reference before setFrontInterface overwrites
                // the map entry.
                removeFrontInterface(conf);
                setFrontInterface(conf, host);
            }
            // Read back from the map so the reference just stored by setFrontInterface is
            // returned.
            return (FrontBE) frontbeHash.get(conf);

        } catch (Exception ex) {
            logger.info(ex);
            throw ex;
        }
    }

    /**
     * Replaces any cached entry for conf without releasing the old one, which is why
     * getFrontInterface calls removeFrontInterface first.
     */
    public synchronized static void setFrontInterface(String conf, String host) throws Exception {
        try {
            ORB orb = CorbaProp.getOrb("conf"+File.separator+"corba"+File.separator+conf, conf, host);
            NamingContextExt namingContext = NamingContextExtHelper.narrow(
                    orb.resolve_initial_references("NameService"));
            // Resolves the name "frontbe" and narrows it; if the object is not a FrontBE the
            // narrow throws, and both maps stay unchanged.
            FrontBE front = FrontBEHelper.narrow(namingContext.resolve(namingContext.to_name(
                    "frontbe")));
            frontbeHash.put(conf, front);
            frontorbHash.put(conf, orb);
        } catch (Exception ex) {
            // Errors are logged and rethrown, so the calling get method fails too.
            logger.info(ex);
            throw ex;
        }

    }

    /**
     * Releases and drops the FrontBE for conf if present, and returns true also when conf was not
     * cached; its ORB stays in frontorbHash.
     */
    public synchronized static boolean removeFrontInterface(String conf) {
        Enumeration keys = frontbeHash.keys();
        while (keys.hasMoreElements()) {
            String name = (String) keys.nextElement();
            if (name.equals(conf)) {
                ( (FrontBE) frontbeHash.get(name))._release();
                frontbeHash.remove(name);
                break;
            }
        }
        return true;
    }

    //be intreface function
    public synchronized static void setBeInterface(String conf, String host) throws
            AuthErrorException, Exception {
        try {
            ORB orb = CorbaProp.getOrb("conf" + File.separator + "corba" + File.separator + conf, conf, host);
            NamingContextExt namingContext = NamingContextExtHelper.narrow(
                    orb.resolve_initial_references("NameService"));
            // Same lookup as on the front side but for the name "befront", with the result kept
            // only in beFrontHash.
            BEFront front = BEFrontHelper.narrow(namingContext.resolve(namingContext.to_name(
                    "befront")));
            beFrontHash.put(conf, front);
        } catch (Exception ex) {
            logger.info(ex);
            throw ex;
        }
    }

    /**
     * Mirrors getFrontInterface for the BEFront reference.
     */
    public synchronized static BEFront getBeInterface(String conf, String host) throws
            AuthErrorException, Exception {
        try {
            boolean recover = false;
            BEFront front = (BEFront) beFrontHash.get(conf);
            if (front == null) {
                recover = true;
            } else {
                try {
                    recover = front._non_existent();
                } catch (Exception ex) {
                    recover = true;
                }

            }
            if (recover) {
                removeBeInterface(conf);
                setBeInterface(conf, host);
            }
            return (BEFront) beFrontHash.get(conf);

        } catch (Exception ex) {
            logger.info(ex);
            throw ex;
        }
    }

    /**
     * Mirrors removeFrontInterface for beFrontHash, likewise returning true.
     */
    public synchronized static boolean removeBeInterface(String conf) {
        Enumeration keys = beFrontHash.keys();
        while (keys.hasMoreElements()) {
            String name = (String) keys.nextElement();
            if (name.equals(conf)) {
                ( (BEFront) beFrontHash.get(name))._release();
                beFrontHash.remove(name);
                break;
            }
        }
        return true;
    }
}
