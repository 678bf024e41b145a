/*
 * Stores and converts the resource-management policy together with its list of per-class bandwidth
 * rows. saveconfig checks the row count, updates the policy in one Hibernate transaction and, when
 * asked, replaces the stored bandwidth rows with those in the entity's lstTConfRespolicyBw.
 * convert to a request packs the rows into a fixed array of eight items, and convert from a
 * response rebuilds the row list from the response array. Both saveconfig and the outgoing convert
 * reject more than RESPOLICY_BW_LEN rows, so that limit ties the stored list to the fixed message
 * array.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ResManagementPolicy_BW;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfResmanagementpolicy
{
	/**
	 * Upper bound on bandwidth rows per policy, matching the eight-slot array built in convert.
	 */
	public final static int RESPOLICY_BW_LEN = 8; 
	
	public static void saveconfig(long parentid,TConfResmanagementpolicy tConfResmanagementpolicy,java.util.List objs,boolean delRespolicyBwlist) throws HibernateException,SubConfigOutofSizeException
	{
		// Checked before any session is opened. For example, 8 rows pass and 9 are rejected. A
		// null list throws a NullPointerException instead.
		if(tConfResmanagementpolicy.lstTConfRespolicyBw.size() > RESPOLICY_BW_LEN ) {
			throw new SubConfigOutofSizeException("TConfResmanagementpolicy");
		}
		
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			// The policy row is updated first; the child rows below belong to the same
			// transaction.
			TConfResmanagementpolicyDAO.getInstance().update(tConfResmanagementpolicy,hs);
			// When this is false, only the policy row is written and the stored bandwidth rows
			// stay as they are.
			if(delRespolicyBwlist){
			// replace the stored bandwidth rows of this policy with the current list
			List oldTConfRespolicyBwlist =TConfRespolicyBwDAO.getInstance().find("from TConfRespolicyBw s where s.Parentid="+tConfResmanagementpolicy.getId(),hs);
			if(oldTConfRespolicyBwlist != null) {
				ListIterator li = oldTConfRespolicyBwlist.listIterator();
				while(li.hasNext()) {
					TConfRespolicyBw element = (TConfRespolicyBw) li.next();
					TConfRespolicyBwDAO.getInstance().delete(element.getId(),hs);
				}
			}
			// Each new row is saved after the old ones are deleted, so the stored rows end up
			// being exactly the entity's list.
			ListIterator li = tConfResmanagementpolicy.lstTConfRespolicyBw.listIterator();
			while(li.hasNext()) {
			TConfRespolicyBw element = (TConfRespolicyBw) li.next();
			// Every row is linked to this policy regardless of any parent id it held before; rows
			// built from a response carry none.
			element.setParentid(tConfResmanagementpolicy.getId());
			TConfRespolicyBwDAO.getInstance().save(element,hs);
			}
			}
			// The deletions and saves commit together, and a HibernateException rolls them all
			// back with the policy update.
			tx.commit();
		} 
		catch(HibernateException h) {
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}		
		
	}	
	
	public static ResManagementPolicyReq convert(TConfResmanagementpolicy tConfResmanagementpolicy,List objs) throws SubConfigOutofSizeException
	{
		// Same limit as in saveconfig; it guarantees that the index i below stays within the
		// eight-slot array.
		if(tConfResmanagementpolicy.lstTConfRespolicyBw.size() > RESPOLICY_BW_LEN ){
			throw new SubConfigOutofSizeException("TConfResmanagementpolicy");
		}
    	ResManagementPolicyReq msgReq = new ResManagementPolicyReq(null);
    	msgReq.setBandwidthrequestinterval(tConfResmanagementpolicy.getBandwidthrequestinterval());
    	msgReq.setSessionreleasethreshold(tConfResmanagementpolicy.getSessionreleasethreshold());
    	msgReq.setSustainedMinULsignalstrength(tConfResmanagementpolicy.getSustainedminulsignalstrength());
    	msgReq.setMaxDLpowerperuser(tConfResmanagementpolicy.getMaxdlpowerperuser());
    	msgReq.setSustainedDLBWperuser(tConfResmanagementpolicy.getSustaineddlbwperuser());
    	msgReq.setSustainedULBWperuser(tConfResmanagementpolicy.getSustainedulbwperuser());
    	msgReq.setReservedTCHforaccess(tConfResmanagementpolicy.getReservedtchforaccess());
    	msgReq.setReservedPowerforPC(tConfResmanagementpolicy.getReservedpowerforpc());
    	msgReq.setPCrange(tConfResmanagementpolicy.getPcrange());
    	msgReq.setReassignmentstepsize(tConfResmanagementpolicy.getReassignmentstepsize());
    	msgReq.setMaxsimultaneoususer(tConfResmanagementpolicy.getMaxsimultaneoususer());
    	// All eight slots are filled with fresh items first, so slots past the list size keep
    	// default values. For example, 3 rows fill resbw[0] to resbw[2], and resbw[3] to resbw[7]
    	// stay default.
    	ResManagementPolicy_BW[] resbw = new ResManagementPolicy_BW[8];
    	for(int i=0;i<8;i++)
    		resbw[i] = new ResManagementPolicy_BW();
    	for(int i =0;i<tConfResmanagementpolicy.lstTConfRespolicyBw.size();i++){
    		TConfRespolicyBw bw = (TConfRespolicyBw)tConfResmanagementpolicy.lstTConfRespolicyBw.get(i);
    		// A null bwclassi throws a NullPointerException on unboxing.
    		resbw[i].setBWdistributionofclassi(bw.getBwclassi().intValue());
    	}
    	msgReq.setResManagementPolicy_BW(resbw);
    	msgReq.setULmodulationmask(tConfResmanagementpolicy.getUlmodulationmask());
    	msgReq.setDLmodulationmask(tConfResmanagementpolicy.getDlmodulationmask());
    		
		return msgReq;
	}	
	
	public static TConfResmanagementpolicy convert(ResManagementPolicyGetRsp msgRsp) throws SubConfigOutofSizeException
	{
		TConfResmanagementpolicy tConfResmanagementpolicy = new TConfResmanagementpolicy();
		tConfResmanagementpolicy.setBandwidthrequestinterval(new Integer(msgRsp.getBandwidthrequestinterval()));
		tConfResmanagementpolicy.setSessionreleasethreshold(new Integer(msgRsp.getSessionreleasethreshold()));
		tConfResmanagementpolicy.setSustainedminulsignalstrength(new Integer(msgRsp.getSustainedMinULsignalstrength()));
		tConfResmanagementpolicy.setMaxdlpowerperuser(new Integer(msgRsp.getMaxDLpowerperuser()));
		tConfResmanagementpolicy.setSustaineddlbwperuser(new Integer(msgRsp.getSustainedDLBWperuser()));
		tConfResmanagementpolicy.setSustainedulbwperuser(new Integer(msgRsp.getSustainedULBWperuser()));
		tConfResmanagementpolicy.setReservedtchforaccess(new Integer(msgRsp.getReservedTCHforaccess()));
		tConfResmanagementpolicy.setReservedpowerforpc(new Integer(msgRsp.getReservedPowerforPC()));
		tConfResmanagementpolicy.setPcrange(new Integer(msgRsp.getPCrange()));
		tConfResmanagementpolicy.setReassignmentstepsize(new Integer(msgRsp.getReassignmentstepsize()));
		tConfResmanagementpolicy.setMaxsimultaneoususer(new Integer(msgRsp.getMaxsimultaneoususer()));
		// One row per array element, with no size check here. A response with more than 8 elements
		// yields a list that saveconfig and the outgoing convert would reject.
		tConfResmanagementpolicy.lstTConfRespolicyBw = new ArrayList();
		for(int i=0;i<msgRsp.getResManagementPolicy_BW().length;i++){
			ResManagementPolicy_BW pbw = msgRsp.getResManagementPolicy_BW()[i];
			TConfRespolicyBw tbw = new TConfRespolicyBw();
			// Rows get no parent id here; saveconfig assigns it when it saves them.
			tbw.setBwclassi(new Integer(pbw.getBWdistributionofclassi()));
			tConfResmanagementpolicy.lstTConfRespolicyBw.add(tbw);
		}
		tConfResmanagementpolicy.setUlmodulationmask(new Integer(msgRsp.getULmodulationmask()));
		tConfResmanagementpolicy.setDlmodulationmask(new Integer(msgRsp.getDLmodulationmask()));
	    
		return  tConfResmanagementpolicy;
	}

}
