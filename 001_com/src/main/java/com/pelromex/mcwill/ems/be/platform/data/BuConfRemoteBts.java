/*
 * Saves and converts the single remote-BTS flag: saveconfig updates the entity through its DAO
 * without an explicit session, and the two convert methods copy the flag between the entity and
 * the device messages.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsGetRsp;

import net.sf.hibernate.HibernateException;

public class BuConfRemoteBts
{
	public static void saveconfig(TConfRemoteBts tConfRemoteBts) throws HibernateException
	{		
	   // The DAO's own single-argument update handles the write; no transaction is opened here.
	   TConfRemoteBtsDAO.getInstance().update(tConfRemoteBts);
	}	
	
	public static RemoteBtsCfgReq convert(TConfRemoteBts tConfRemoteBts)
	{
    	RemoteBtsCfgReq msgReq = new RemoteBtsCfgReq(null);
    	// A null flag throws a NullPointerException on unboxing.
    	msgReq.setFlag(tConfRemoteBts.getFlag().intValue());

		return msgReq;
	}	
	
	public static TConfRemoteBts convert(RemoteBtsGetRsp msgRsp)
	{
		TConfRemoteBts tConfRemoteBts = new TConfRemoteBts();
		tConfRemoteBts.setFlag(new Integer(msgRsp.getFlag()));
	    
		return  tConfRemoteBts;
	}

}
