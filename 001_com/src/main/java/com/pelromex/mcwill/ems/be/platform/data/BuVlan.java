/*
 * Stores an NE's VLAN configuration as a TConfVlan row plus a list of per-group items, and
 * converts it to and from VLAN group and QinQ tag messages. saveconfig updates the parent row,
 * replaces all stored items for that NeId with the entity's list, and commits both steps together.
 * convert and convert2 each read entity.lstTConfVlanItem into one message array. The reverse
 * convert pairs group items and QinQ items by index.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanGroupConfItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanQinq;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuVlan {

	/**
	 * The items written are those held in tcv.lstTConfVlanItem.
	 */
	public static void saveconfig(long _neid,TConfVlan tcv,List lstConfVlanItem)  throws HibernateException
	{
		_RootDAO.initialize();
		Session session = null;
		Transaction t = null;
		try {
			session = _RootDAO.createSession();
			t = session.beginTransaction();
			
			TConfVlanDAO.getInstance().update(tcv,session);
			
			// remove the stored items before saving the current ones
			List delitems = TConfVlanDAO.getInstance().find("from TConfVlanItem s where s.Id.NeId="+tcv.getId().longValue(),session);
			for (int i = 0; i < delitems.size(); ++i) {
			      TConfVlanItem item = (TConfVlanItem) delitems.get(i);
			      TConfVlanItemDAO.getInstance().delete(item.getId(),session);
			    }
			for (int i=0;i<tcv.lstTConfVlanItem.size();i++)	{
				TConfVlanItem vlanitem = (TConfVlanItem)tcv.lstTConfVlanItem.get(i);
					TConfVlanItemDAO.getInstance().save(vlanitem,session);
			
			}
			
			// The deletes and saves commit together. If any of them throws, the rollback keeps the
			// previously stored items.
			t.commit();
		} catch (HibernateException e) {
			if (t != null)
				t.rollback();
			throw e;
		}
		finally
		{
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception ex) {
			}
		}
	
	}
	
	/**
	 * 转换-Items
	 * @param entity
	 * @param lstConfVlanItem
	 * @return
	 * @throws SubConfigOutofSizeException
	 */
	
	public static VlanGroupConfReq convert(TConfVlan  entity,List lstConfVlanItem) throws SubConfigOutofSizeException {
		
		// The array has one entry per item in the entity's list, so an empty list produces a
		// request with an empty array.
		VlanGroupConfItem[] bbs = new VlanGroupConfItem[entity.lstTConfVlanItem.size()];
		for (int i=0;i<bbs.length;i++)
		{
			TConfVlanItem tcvlanitem = (TConfVlanItem)entity.lstTConfVlanItem.get(i);
			bbs[i] = new VlanGroupConfItem();
			// The group ID comes from the item's composite key and the VLAN ID from the item
			// itself.
			bbs[i].setGroupID(tcvlanitem.getId().getGroupId());
			bbs[i].setVlanID(tcvlanitem.getVlanId());
		}
			VlanGroupConfReq ret = new VlanGroupConfReq(null);
		
		ret.setItem(bbs);
		return ret;
	}
	
	public static QinqTagConfReq convert2(TConfVlan entity,List lstConfVlanItem) throws SubConfigOutofSizeException {
		
		VlanQinq[] bbs2 = new VlanQinq[entity.lstTConfVlanItem.size()];
		for (int i=0;i<bbs2.length;i++)
		{
			TConfVlanItem tcvlanitem = (TConfVlanItem)entity.lstTConfVlanItem.get(i);
			bbs2[i] = new VlanQinq();
			bbs2[i].setGroupID(tcvlanitem.getId().getGroupId());
			// Each QinQ entry pairs the item's group ID with its QinQ tag.
			bbs2[i].setGinQID(tcvlanitem.getQinqTag());
		}
			QinqTagConfReq ret = new QinqTagConfReq(null);
			// EType is set once for the whole request, from the parent entity.
			ret.setEType(entity.getEType());
		ret.setItem(bbs2);
		return ret;
	}
	
	public static TConfVlan convert(VlanGroupGetRsp msg,QinqTagGetRsp msg2) throws SubConfigOutofSizeException {
		// The QinQ response is optional. When it is present, its item count must equal the group
		// count or SubConfigOutofSizeException is thrown. When it is absent, no QinQ tags or EType
		// are set.
		if (msg2!=null)
			if (msg2.getItem().length!=msg.getItem().length)
				throw new SubConfigOutofSizeException("TConfVlanItem");
		TConfVlan ret = new TConfVlan();
		ret.lstTConfVlanItem = new ArrayList();
		TConfVlanItem tcvlanitem = null;
		for (int i=0;i<msg.getItem().length;i++)
		{
			VlanGroupConfItem vici = msg.getItem()[i];
			tcvlanitem = new TConfVlanItem();
			// The NeId part of each key is set to 0 here; only the group ID comes from the
			// message.
			TConfVlanItemPK tcvlanitempk = new TConfVlanItemPK(new Long(0),new Integer(vici.getGroupID()));
			tcvlanitem.setId(tcvlanitempk);
			tcvlanitem.setVlanId(new Integer(vici.getVlanID()));
			if (msg2!=null)
			{
				// Index i pairs the lists: group item 2 takes its tag from QinQ item 2. The length
				// check above keeps this index within range.
				VlanQinq viq2 = msg2.getItem()[i];
				tcvlanitem.setQinqTag(new Integer(viq2.getGinQID()));
			}
			ret.lstTConfVlanItem.add(tcvlanitem);			
		}
		if (msg2!=null)
			ret.setEType(new Integer(msg2.getEType()));
		return ret;
	}
}
