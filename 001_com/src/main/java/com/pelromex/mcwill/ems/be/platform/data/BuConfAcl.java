/*
 * Stores a BTS access-control list and converts it between the database form and the device
 * messages. A TConfAclTotal holds the per-BTS header and, in lstTConfAcl, the ordered TConfAcl
 * rules. saveconfig replaces all stored rules for the BTS in a single transaction; the outbound
 * convert splits the rules into requests of at most 50 entries each, up to three requests; the
 * inbound convert joins the entries of several get responses back into one list.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ACLItem;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfAcl
{
    public BuConfAcl()
    {
    }

    public static void saveconfig(long neid,
    		TConfAclTotal config, List shareRFToBeSetupConfigList)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                // The header row is updated first, inside the same transaction as the rule
                // replacement, so a failure later rolls back the header too.
                TConfAclTotalDAO.getInstance().update(config, hs);
                
                //delete all old acl config
                List<TConfAcl> configs = (List<TConfAcl>)TConfAclDAO.getInstance().find("from TConfAcl s where s.Id.NeId=" + config.getId().longValue(), hs);
                // Old rules are found by the BTS id in the composite key, and each one is deleted
                // before any new rule is saved, so after commit the stored rules match lstTConfAcl
                // instead of being merged with it.
                for (int i = 0; i < configs.size(); i++){
                	TConfAcl po = configs.get(i);
                	TConfAclDAO.getInstance().delete(po.getId(), hs);
                }
                // New rules are saved in list order; an empty lstTConfAcl leaves the BTS with no
                // stored rules after the commit.
                for (int i = 0; i < config.lstTConfAcl.size(); i++)
                {
                    TConfAcl po = (TConfAcl)config.lstTConfAcl.get(i);
                    TConfAclDAO.getInstance().save(po, hs);
                }
            
            tx.commit();

        }
        catch (HibernateException he)
        {
            if (tx!=null) {
                // Rollback restores both the header and the deleted rules before the exception is
                // rethrown.
                tx.rollback();
            }

            throw he;
        }
        finally
        {
            try
            {

		        // Errors on close are discarded so they cannot mask the rethrown
		        // HibernateException.
		        TSysRoleDAO.getInstance().closeSession();
		    }
		    catch (Exception e)
		    {
		    }

        }

    }

    /**
     * Returns one request per block of 50 rules, each with an index (0, 1, 2) and its own entry
     * count; more than 150 rules raises SubConfigOutofSizeException.
     */
    public static ACLConfReq[] convert(TConfAclTotal config, List shareRFToBeSetupConfigList) throws SubConfigOutofSizeException
    {
    	ACLConfReq[] req = null;
        // Up to 50 rules fit in one request. An empty list still yields one request with index 0
        // and zero entries.
        if (config.lstTConfAcl.size() <= 50){
        	req = new ACLConfReq[1];
        	
        	req[0] = new ACLConfReq(null);
        	req[0].setIndex(0);
        	req[0].setTotalACLentry(config.lstTConfAcl.size());
        	ACLItem[] entry = new ACLItem[config.lstTConfAcl.size()];
        	for (int i = 0; i < config.lstTConfAcl.size(); i++){
    			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i);
    			// Each ACLItem copies the ten rule fields one to one from the entity.
    			entry[i] = new ACLItem();
    			entry[i].setProtocol(po.getProtocol());
    			entry[i].setSourceIp(po.getSourceip());
    			entry[i].setSourcewildcard(po.getSourcewildcard());
    			entry[i].setSourcePort(po.getSourceport());
    			entry[i].setSourceOperate(po.getSourceoperate());
    			entry[i].setDestIp(po.getDestip());
    			entry[i].setDestwildcard(po.getDestwildcard());
    			entry[i].setDestPort(po.getDestport());
    			entry[i].setDestOperate(po.getDestoperate());
    			entry[i].setPermit(po.getPermit());
    		}
        	req[0].setACLItem(entry);
        } else if (config.lstTConfAcl.size() > 50 
        		&& config.lstTConfAcl.size() <= 100) {
        		// Example: 80 rules give two requests, index 0 with rules 0 to 49 and index 1 with
        		// the remaining 30, rules 50 to 79.
        		req = new ACLConfReq[2];
        		
            	//------------------set first item---------------
            	req[0] = new ACLConfReq(null);
            	req[0].setIndex(0);
            	// Each request's TotalACLentry is the count in that request, not the overall rule
            	// count.
            	req[0].setTotalACLentry(50);
            	ACLItem[] entry1 = new ACLItem[50];
            	for (int i = 0; i < 50; i++){
        			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i);
        			entry1[i] = new ACLItem();
        			entry1[i].setProtocol(po.getProtocol());
        			entry1[i].setSourceIp(po.getSourceip());
        			entry1[i].setSourcewildcard(po.getSourcewildcard());
        			entry1[i].setSourcePort(po.getSourceport());
        			entry1[i].setSourceOperate(po.getSourceoperate());
        			entry1[i].setDestIp(po.getDestip());
        			entry1[i].setDestwildcard(po.getDestwildcard());
        			entry1[i].setDestPort(po.getDestport());
        			entry1[i].setDestOperate(po.getDestoperate());
        			entry1[i].setPermit(po.getPermit());
        		}
            	req[0].setACLItem(entry1);
            	//------------------set second item---------------
            	
            	req[1] = new ACLConfReq(null);
            	req[1].setIndex(1);
            	req[1].setTotalACLentry(config.lstTConfAcl.size() - 50);
            	ACLItem[] entry2 = new ACLItem[config.lstTConfAcl.size() - 50];
            	for (int i = 0; i < config.lstTConfAcl.size() - 50; i++){
        			// The offset of 50 maps this block's position back into the full list.
        			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i + 50);
        			entry2[i] = new ACLItem();
        			entry2[i].setProtocol(po.getProtocol());
        			entry2[i].setSourceIp(po.getSourceip());
        			entry2[i].setSourcewildcard(po.getSourcewildcard());
        			entry2[i].setSourcePort(po.getSourceport());
        			entry2[i].setSourceOperate(po.getSourceoperate());
        			entry2[i].setDestIp(po.getDestip());
        			entry2[i].setDestwildcard(po.getDestwildcard());
        			entry2[i].setDestPort(po.getDestport());
        			entry2[i].setDestOperate(po.getDestoperate());
        			entry2[i].setPermit(po.getPermit());
        		}
            	req[1].setACLItem(entry2);
		} else if (config.lstTConfAcl.size() > 100 
				&& config.lstTConfAcl.size() <= 150) {
        	// Example: 120 rules give three requests of 50, 50 and 20 entries with indexes 0, 1
        	// and 2.
        	req = new ACLConfReq[3];
        	
        	//------------------set first item---------------
        	req[0] = new ACLConfReq(null);
        	req[0].setIndex(0);
        	req[0].setTotalACLentry(50);
        	ACLItem[] entry1 = new ACLItem[50];
        	for (int i = 0; i < 50; i++){
    			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i);
    			entry1[i] = new ACLItem();
    			entry1[i].setProtocol(po.getProtocol());
    			entry1[i].setSourceIp(po.getSourceip());
    			entry1[i].setSourcewildcard(po.getSourcewildcard());
    			entry1[i].setSourcePort(po.getSourceport());
    			entry1[i].setSourceOperate(po.getSourceoperate());
    			entry1[i].setDestIp(po.getDestip());
    			entry1[i].setDestwildcard(po.getDestwildcard());
    			entry1[i].setDestPort(po.getDestport());
    			entry1[i].setDestOperate(po.getDestoperate());
    			entry1[i].setPermit(po.getPermit());
    		}
        	req[0].setACLItem(entry1);
        	//------------------set second item---------------
        	
        	req[1] = new ACLConfReq(null);
        	req[1].setIndex(1);
        	req[1].setTotalACLentry(50);
        	ACLItem[] entry2 = new ACLItem[50];
        	for (int i = 0; i < 50; i++){
    			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i + 50);
    			entry2[i] = new ACLItem();
    			entry2[i].setProtocol(po.getProtocol());
    			entry2[i].setSourceIp(po.getSourceip());
    			entry2[i].setSourcewildcard(po.getSourcewildcard());
    			entry2[i].setSourcePort(po.getSourceport());
    			entry2[i].setSourceOperate(po.getSourceoperate());
    			entry2[i].setDestIp(po.getDestip());
    			entry2[i].setDestwildcard(po.getDestwildcard());
    			entry2[i].setDestPort(po.getDestport());
    			entry2[i].setDestOperate(po.getDestoperate());
    			entry2[i].setPermit(po.getPermit());
    		}
        	req[1].setACLItem(entry2);
        	//------------------set third item---------------
        	
        	req[2] = new ACLConfReq(null);
        	req[2].setIndex(2);
        	req[2].setTotalACLentry(config.lstTConfAcl.size() - 100);
        	ACLItem[] entry3 = new ACLItem[config.lstTConfAcl.size() - 100];
        	for (int i = 0; i < config.lstTConfAcl.size() - 100; i++){
    			// The last block starts at rule 100 and holds between 1 and 50 rules.
    			TConfAcl po = (TConfAcl) config.lstTConfAcl.get(i + 100);
    			entry3[i] = new ACLItem();
    			entry3[i].setProtocol(po.getProtocol());
    			entry3[i].setSourceIp(po.getSourceip());
    			entry3[i].setSourcewildcard(po.getSourcewildcard());
    			entry3[i].setSourcePort(po.getSourceport());
    			entry3[i].setSourceOperate(po.getSourceoperate());
    			entry3[i].setDestIp(po.getDestip());
    			entry3[i].setDestwildcard(po.getDestwildcard());
    			entry3[i].setDestPort(po.getDestport());
    			entry3[i].setDestOperate(po.getDestoperate());
    			entry3[i].setPermit(po.getPermit());
    		}
        	req[2].setACLItem(entry3);
        } else {
        	// Lists longer than 150 are rejected before any request is built, so nothing partial
        	// is returned.
        	throw new SubConfigOutofSizeException("Acl Config num exceed limmit");
        }
        return req;
    }

    
    /**
     * Rebuilds the rule list by walking the responses in array order and, within each, its first
     * TotalACLentry items, so rules come back in the order the blocks were given; the result
     * carries only lstTConfAcl, with no id.
     */
    public static TConfAclTotal convert(ACLGetRsp[] rsp) throws SubConfigOutofSizeException 
    {
    	TConfAclTotal config = new TConfAclTotal();
    	
    	config.lstTConfAcl = new ArrayList();
        for(int i = 0; i < rsp.length; i++){
    		// Only TotalACLentry items are read from each response; an item array shorter than
    		// that count throws ArrayIndexOutOfBoundsException.
    		for (int j = 0; j < rsp[i].getTotalACLentry(); j++){
    			ACLItem entry = rsp[i].getACLItem()[j];
    			TConfAcl po = new TConfAcl();
    			// The primitive message fields are boxed into the wrappers the entity uses; IP and
    			// wildcard fields become Long, the rest Integer.
    			po.setProtocol(new Integer(entry.getProtocol()));
    			po.setSourceip(new Long(entry.getSourceIp()));
    			po.setSourcewildcard(new Long(entry.getSourcewildcard()));
    			po.setSourceport(new Integer(entry.getSourcePort()));
    			po.setSourceoperate(new Integer(entry.getSourceOperate()));
    			po.setDestip(new Long(entry.getDestIp()));
    			po.setDestwildcard(new Long(entry.getDestwildcard()));
    			po.setDestport(new Integer(entry.getDestPort()));
    			po.setDestoperate(new Integer(entry.getDestOperate()));
    			po.setPermit(new Integer(entry.getPermit()));
    			config.lstTConfAcl.add(po);
    		}
    	}
        
    	return config;
    }
}
