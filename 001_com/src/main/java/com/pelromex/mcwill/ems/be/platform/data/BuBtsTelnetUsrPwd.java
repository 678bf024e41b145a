/*
 * Saves a BTS telnet username/password entity and turns it into the BTSTelnetUsrPwdReq message
 * sent to the device. saveconfig wraps a single DAO update in a transaction that is rolled back
 * and rethrown on HibernateException; convert turns null credentials into empty strings and packs
 * each one through Message.assignString2Byte with a length of 40.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuBtsTelnetUsrPwd
{
    public BuBtsTelnetUsrPwd()
    {
    }

    public static void saveconfig(long neid,
    		TConfBtsTelnetUsrPwd config, List shareRFToBeSetupConfigList)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                TConfBtsTelnetUsrPwdDAO.getInstance().update(config, hs);
            
            tx.commit();

        }
        catch (HibernateException he)
        {
            // Rollback restores the stored credentials before the exception propagates to the
            // caller.
            if (tx!=null) {
                tx.rollback();
            }

            throw he;
        }
        finally
        {
            try
            {

		        // Errors while closing are discarded so they cannot hide the HibernateException
		        // rethrown above.
		        TSysRoleDAO.getInstance().closeSession();
		    }
		    catch (Exception e)
		    {
		    }

        }

    }

    public static BTSTelnetUsrPwdReq convert(TConfBtsTelnetUsrPwd config, List shareRFToBeSetupConfigList) throws Exception
    {
    	BTSTelnetUsrPwdReq req = new BTSTelnetUsrPwdReq(null);
    	String userName = config.getUsername();
    	String passWord = config.getPassword();
    	// A null username blanks the password as well, so no password is sent without a user; a
    	// null password with a user present becomes empty on its own.
    	if (userName == null) {
    		userName = "";
    		passWord = "";
    	} else if (passWord == null) {
    		passWord = "";
    	}
        req.setUsername(Message.assignString2Byte(userName, 40));
        req.setPassword(Message.assignString2Byte(passWord, 40));

        return req;
    }
}
