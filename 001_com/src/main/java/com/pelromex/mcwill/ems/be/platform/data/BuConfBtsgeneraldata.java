/*
 * Synchronizes a base station's general settings between the database and the element: IP
 * addressing, gateway and SAG addresses, ports, signal point codes, VLAN use and the forbid flag.
 * saveconfig updates the TConfBtsgeneraldata row and, in the same transaction, copies the BTS IP
 * address into the matching TRmNe record, so both tables change together or not at all. Converting
 * to a request first derives the forbid flag from stored forbid region items and writes it back
 * onto the entity, then copies the fields. Converting from a response wraps the reported values in
 * a new entity.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfBtsgeneraldata {
	public static void saveconfig(long lNeId,TConfBtsgeneraldata btsgd,List deltaNbrFreq)throws HibernateException,Exception
	{
		_RootDAO.initialize();
		Session session = null;
		Transaction tx = null;
		try
		{
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			
			//update
			TConfBtsgeneraldataDAO.getInstance().update(btsgd,session);
			//update ne ipaddress
			TRmNe rm = TRmNeDAO.getInstance().load(btsgd.getId(),session);
			// The TRmNe record is loaded by the same id as the general data, and its IP address is
			// stored as the string form of the numeric BTS address.
			rm.setIpAddress(Message.convertULongtoIpStr(btsgd.getBtsipaddress()));
			TRmNeDAO.getInstance().update(rm,session);			  
			tx.commit();
		}
		catch(Exception he)
		{
			// This catch takes any Exception, not only Hibernate ones, so a failed TRmNe load or
			// address conversion also rolls back the general data update.
			if (tx!=null) tx.rollback();
			throw he;
		}
		finally
		{
			try
            {
                TSysRoleDAO.getInstance().closeSession();
            }		
    		catch (Exception se)
            {   
    			
            }
		}
	}

	public static BTSGeneralDataConfReq convert(TConfBtsgeneraldata btsgd,List deltaNbrFreq) throws Exception
	{
		//get forbid flag
		List lstRegion = TConfForbidRegionItemDAO.getInstance().find("from TConfForbidRegionItem s where s.Id.Parentid=0 and s.Id.NeId="+ btsgd.getId().longValue());
		// The flag is 1 when at least one forbid region item with parent id 0 exists for this
		// element, otherwise 0; e.g. two such items still give 1. The flag is set on the entity
		// passed in, so the caller's object changes as well.
		if(lstRegion.size() != 0){
			btsgd.setForbidflag(1);
		} else {
			btsgd.setForbidflag(0);
		}
		
		// The request is built with a null argument and filled field by field; the lookup above
		// runs through the DAO on its own, outside any session passed by the caller.
		BTSGeneralDataConfReq req = new BTSGeneralDataConfReq(null);
		req.setBTSIPaddress(btsgd.getSagipaddress());
		req.setDefaultGateway(btsgd.getDefaultgateway());
		req.setSubnetMask(btsgd.getSubnetmask());
		req.setSAGID(btsgd.getSagid());
		req.setSAGIPaddressforVoice(btsgd.getSagipaddressforvoice());
		req.setSAGIPaddressforsignal(btsgd.getSagipaddressforsignal());
		req.setSAGrxportforVoice(btsgd.getSagrxportforvoice());
		req.setSAGtxportforVoice(btsgd.getSagtxportforvoice());
		req.setSAGrxportforsignal(btsgd.getSagrxportforsignal());
		req.setSAGtxportforsignal(btsgd.getSagtxportforsignal());
		req.setLocationAreaID(btsgd.getLocationareaid());
		req.setSAGsignalpointcode(btsgd.getSagsignalpointcode());
		req.setBTSsignalpointcode(btsgd.getBtssignalpointcode());
		req.setEMSIPAddr(btsgd.getEmsipaddr());
		req.setNetworkID(btsgd.getNetworkid());
		req.setBootupdatasource(btsgd.getBootupdatasource());
		req.setNatAPKey(btsgd.getNatAPKey());
		req.setSagVlanUsage(btsgd.getSagVlanUsage());
		req.setSagVlanID(btsgd.getSagVlanID());
		req.setForbid_flag(btsgd.getForbidflag());
		return req;
	}
	public static TConfBtsgeneraldata convert(BTSGeneralDataGetRsp rsp)
	{
		// Numeric response values are boxed into the entity's Long and Integer fields. No id is
		// set, and saveconfig needs one to load the matching TRmNe.
		TConfBtsgeneraldata btsg = new TConfBtsgeneraldata();
		btsg.setSagipaddress(new Long(rsp.getBTSIPaddress()));
		btsg.setBtsipaddress(new Long(rsp.getBTSIPaddress()));
		btsg.setDefaultgateway(new Long(rsp.getDefaultGateway()));
		btsg.setSubnetmask(new Long(rsp.getSubnetMask()));
		btsg.setSagid(new Long(rsp.getSAGID()));
		btsg.setSagipaddressforvoice(new Long(rsp.getSAGIPaddressforVoice()));
		btsg.setSagipaddressforsignal(new Long(rsp.getSAGIPaddressforsignal()));
		btsg.setSagrxportforvoice(new Integer(rsp.getSAGrxportforVoice()));
		btsg.setSagtxportforvoice(new Integer(rsp.getSAGtxportforVoice()));
		btsg.setSagrxportforsignal(new Integer(rsp.getSAGrxportforsignal()));
		btsg.setSagtxportforsignal(new Integer(rsp.getSAGtxportforsignal()));
		btsg.setLocationareaid(new Long(rsp.getLocationAreaID()));
		btsg.setSagsignalpointcode(new Integer(rsp.getSAGsignalpointcode()));
		btsg.setBtssignalpointcode(new Integer(rsp.getBTSsignalpointcode()));
		btsg.setEmsipaddr(new Long(rsp.getEMSIPAddr()));		
		btsg.setNetworkid(new Integer(rsp.getNetworkID()));
		btsg.setBootupdatasource(new Integer(rsp.getBootupdatasource()));
		btsg.setNatAPKey(new Integer(rsp.getNatAPKey()));
		btsg.setSagVlanID(new Integer(rsp.getSagVlanID()));
		btsg.setSagVlanUsage(new Integer(rsp.getSagVlanUsage()));
		// The forbid flag is copied as received, whereas the request path recomputes it from
		// stored region items.
		btsg.setForbidflag(rsp.getForbid_flag());
		return btsg;
	}
}
