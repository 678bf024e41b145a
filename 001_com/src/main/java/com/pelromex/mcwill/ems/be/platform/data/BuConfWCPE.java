/*
 * Moves the wireless CPE settings and the per-BTS RCPE UID lists between database entities and BTS
 * request/response messages, and stores them. The WCPE methods copy the same eight fields
 * one-to-one in either direction. RCPE saving first merges back stored items with UIDType 1 unless
 * saveSpecial is set. It then runs validateRCPE, which rejects duplicate UIDs in the list and,
 * through getConflictInfo, UIDs already used under another BTS. Only then does it replace all item
 * rows inside one transaction. The RCPE convert methods split plain and extended UIDs into
 * separate requests and rebuild one item list from the two responses.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.RcpeUIDConfigedException;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgExReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetExRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfWCPE {
	public BuConfWCPE(){
		
	}
	/**
	 * * 存储WCPE数据库跟配置
	 * @param TConfWCPE wcpe WCPE配置数据库entity对象
	 * @throws HibernateException 
	 */
    public static void saveconfig(TConfWCPE wcpe) throws HibernateException {
        // Writes the whole entity through the DAO's own session; no other tables are touched.
        TConfWCPEDAO.getInstance().update(wcpe);
    }
    /**
     * * WCPE数据库对象转换成发送给BTS 消息WCPE部分的字段
     * @param TConfWCPE wwcpe WCPE数据库对象
     * @return WCPECfgReq bts配置WCPE请求消息
     */
    public static WCPECfgReq convert(TConfWCPE wcpe, List supportBts) {
        // Only work mode, primary and standby WCPE and the five SAC MAC fields are filled in.
        WCPECfgReq wcpeMsg = new WCPECfgReq(null);
        wcpeMsg.setWorkMode(wcpe.getWorkMode());
        wcpeMsg.setPrimaryWCPE(wcpe.getPrimaryWCPE());
        wcpeMsg.setStandbyWCPE(wcpe.getStandbyWCPE());
        wcpeMsg.setSacMac(wcpe.getSacMac());
        wcpeMsg.setSacMac2(wcpe.getSacMac2());
        wcpeMsg.setSacMac3(wcpe.getSacMac3());
        wcpeMsg.setSacMac4(wcpe.getSacMac4());
        wcpeMsg.setSacMac5(wcpe.getSacMac5());
        return wcpeMsg;
    }
    /**
     * * 发送给BTS 消息WCPE部分字段转成WCPE数据库对象
     * @param wCPEGetRsp bts响应的网络WCPE配置对象
     * @return TConfWCPE wcpe 本地网络WCPE配置数据库对象
     */
    public static TConfWCPE convert(WCPEGetRsp wCPEGetRsp) {
        // The new entity gets no id here, so the caller must set one before it can be saved over
        // an existing row.
        TConfWCPE wcpe = new TConfWCPE();
        wcpe.setWorkMode(wCPEGetRsp.getWorkMode());
        wcpe.setPrimaryWCPE(wCPEGetRsp.getPrimaryWCPE());
        wcpe.setStandbyWCPE(wCPEGetRsp.getStandbyWCPE());
        wcpe.setSacMac(wCPEGetRsp.getSacMac());
        wcpe.setSacMac2(wCPEGetRsp.getSacMac2());
        wcpe.setSacMac3(wCPEGetRsp.getSacMac3());
        wcpe.setSacMac4(wCPEGetRsp.getSacMac4());
        wcpe.setSacMac5(wCPEGetRsp.getSacMac5());
        return wcpe;
    }
    /**
     * * 检验RCPE主备模式配置的合理性
     * @param TConfRCPE rcpe RCPE数据库跟配置对象
     * @throws RcpeUIDConfigedException 
     */
    public static void validateRCPE(TConfRCPE rcpe) throws HibernateException,RcpeUIDConfigedException {
        // s1 collects the UIDs of items whose UIDType is null or 0, and s2 those of every other
        // type, each as a comma list such as "16,17" for the IN clause of the conflict query.
        String s1 = "",s2 = "";
        Map map = new HashMap();
        for(TConfRCPEItem item: rcpe.items)
        {
            // A UID that appears twice in this BTS's own list fails at once with its hex value,
            // before any database query runs.
            if(map.containsKey(item.getRCPEUid())) throw new RcpeUIDConfigedException("[uid:" + Long.toHexString(item.getRCPEUid()) + "]");
            map.put(item.getRCPEUid(),item.getRCPEUid());
            
            if(item.getUIDType() == null || item.getUIDType() == 0)
            {
                if(s1.equals("")) s1 += item.getRCPEUid();
                else s1 += ("," + item.getRCPEUid());
            }else
            {
                if(s2.equals("")) s2 += item.getRCPEUid();
                else s2 += ("," + item.getRCPEUid());
            }
        }
        String error = "";
        // Each group is checked against rows of the opposite kind: the null/0 group with type 1
        // and the other group with type 0, which getConflictInfo widens to include null. Messages
        // from both groups are joined, and an empty list or a list with no conflicts returns
        // without an exception.
        if(!s1.equals("")) error = error + getConflictInfo(rcpe, s1,1);
        if(!s2.equals("")) error = error + getConflictInfo(rcpe, s2,0);
        if(!error.equals(""))
            throw new RcpeUIDConfigedException(error);
    }
    
    /**
     * Finds item rows under other BTSs (BtsId above 0, parent id not this rcpe's id) whose UID is
     * in the comma list uids, limited by type. Returns a one-line message, or "" when no row
     * matches.
     */
    public static String getConflictInfo(TConfRCPE rcpe,String uids,int type) throws HibernateException
    {
        Session session = null;
        try
        {
            session = _RootDAO.createSession();
            String condition;
            if(type ==1)
                condition = "item.UIDType=" + type;
            else
                condition = "item.UIDType=" + type + " or item.UIDType is null ";
            // Each result row is {BtsId, RCPEUid}, joined through the item's parent id to the BTS
            // general table.
            List rlist = session.createQuery("select general.BtsId,item.RCPEUid from TConfRCPEItem item, TConfBtsGerneral general where general.Id=item.Id.ParentId and general.BtsId>0 and item.Id.ParentId!=" + rcpe.getId() + " and item.RCPEUid in (" + uids + ")"
                +" and ("+condition+")").list();

            
            // Groups BTS ids by UID. A HashMap gives no fixed order, so the UIDs may appear in any
            // order in the message.
            Map ruidMap = new HashMap();
            for(int i = 0 ;i<rlist.size() ;i++)
            {
                Object objects[] = (Object[])rlist.get(i);
                Long btsid = (Long)objects[0];
                Long ruid = (Long)objects[1];
                List btslist = (List)ruidMap.get(ruid);
                if(btslist==null)
                {
                    btslist = new ArrayList();
                    ruidMap.put(ruid, btslist);
                }
                btslist.add(btsid);
            }

            String error = "";
            if(rlist.size()>0)
            {
                String pre = null;
                if(type==1)
                        pre = "RCPE+ UID{";
                else
                        pre = "RCPE UID{";
                for(Iterator it = ruidMap.keySet().iterator();it.hasNext();)
                {
                    Long ruid =(Long)it.next();	
                    String btids = "";
                    for(Iterator btsit = ((List)ruidMap.get(ruid)).iterator();btsit.hasNext();)
                    {
                        btids = btids+btsit.next()+"-";
                    }
                    // Drops the trailing "-". For type 1 with rows (5, 0x1a) and (7, 0x1a) the
                    // result is "RCPE+ UID{[UID:1a,bts:5-7];}\r\n".
                    btids = btids.substring(0,btids.length()-1);
                    pre=pre+"[UID:"+Long.toHexString(ruid)+",bts:"+btids+"];";
                }
                    error=pre+"}\r\n";
            }
            return error;
        }catch (HibernateException ex) {throw ex;} 
        finally
        {
            try
            {
                if( null != session )
                {
                    TSysUserDAO.getInstance().closeSession();
                }
            }
            catch( Exception ex ){}
        }
    }
    /**
     * * 存储wcpe数据库跟配置
     * @param TConfRCPE rcpe RCPE数据库跟配置
     * @throws HibernateException 
     */
    public static synchronized void saveconfig(TConfRCPE rcpe,boolean saveSpecial) throws HibernateException,RcpeUIDConfigedException {
        Session session = null;
        Transaction transaction = null;
        // In a normal save, incoming items of UIDType 1 are dropped and the stored type-1 items
        // are appended instead, so those entries keep their database values. With saveSpecial the
        // list is saved exactly as passed.
        if(!saveSpecial)
        {
            Iterator it = rcpe.items.iterator();
            while(it.hasNext())
            {
                TConfRCPEItem item = (TConfRCPEItem)it.next();
                // getUIDType() is checked for null before it is compared to 1.
                if(item.getUIDType()!=null && item.getUIDType()==1)
                    it.remove();
            }
        }
        // Loaded through the DAO's own session, before the transaction. The same list is used both
        // to restore type-1 items and to delete every old row.
        List existItems = TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem s where s.Id.ParentId=" + rcpe.getId());
        if(existItems!=null&&!saveSpecial)
        {
                for(ListIterator it = existItems.listIterator();it.hasNext();)
                {
                        TConfRCPEItem item = (TConfRCPEItem) it.next(); 
                        if(item.getUIDType()!=null && item.getUIDType()==1)
                        {
                            rcpe.items.add(item);
                        }
                }
        }
        // Validation runs before a session is opened, so a conflict throws
        // RcpeUIDConfigedException with nothing written.
        validateRCPE(rcpe);
        try
        {
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();
            TConfRCPEDAO.getInstance().update(rcpe,session);
            if(existItems!=null)
            for(ListIterator it = existItems.listIterator();it.hasNext();)
            {
                    TConfRCPEItem item = (TConfRCPEItem) it.next();   			
                    TConfRCPEItemDAO.getInstance().delete(item.getId(),session);
            }
            // Items are renumbered from 0 in list order under this rcpe's id. After a normal save
            // the restored type-1 items therefore follow the plain ones.
            int index = 0;
            for ( Iterator it = rcpe.getItems().iterator(); it.hasNext();	)
                {	
                TConfRCPEItem conItem = ( TConfRCPEItem ) it.next();
                    	conItem.getId().setParentId(rcpe.getId());
                        conItem.getId().setRowIndex(index);
                    	TConfRCPEItemDAO.getInstance().save(conItem,session);
                    	index++;
                    } 
            transaction.commit();
        } catch ( HibernateException h ) 
        {
            if ( transaction != null )
                transaction.rollback();
            throw h;
        } finally
        {
            try
            {
                        TSysRoleDAO.getInstance().closeSession();
            }
            catch( Exception ex ){}
        } 
    }
    
    /**
     * Sends the work mode and the UIDs from getRcpeItems in list order; an empty list gives an
     * empty array.
     */
    public static RCPECfgReq convert(TConfRCPE rcpe){
            RCPECfgReq req = new RCPECfgReq(null);
            req.setWorkMode(rcpe.getWorkMode());
            java.util.List items = rcpe.getRcpeItems();
            long uids[] = new long[items.size()]; 
            for(int i=0;i<uids.length;i++)
            {
                    uids[i] = ((TConfRCPEItem)items.get(i)).getRCPEUid();
            }
            req.setRCPEUid(uids);
            return req;
    }
    /**
     * Sends only the UIDs from getRcpeExItems, in list order, with no work mode.
     */
    public static RCPECfgExReq convertEx(TConfRCPE rcpe){
        RCPECfgExReq req = new RCPECfgExReq(null);
        java.util.List items = rcpe.getRcpeExItems();
        long uids[] = new long[items.size()]; 
        for(int i=0;i<uids.length;i++)
        {
                uids[i] = ((TConfRCPEItem)items.get(i)).getRCPEUid();
        }
        req.setRCPEUid(uids);
        return req;
}
    
    /**
     * Rebuilds one item list under parent id 0. Plain UIDs take row indexes 0..n-1 and leave
     * UIDType unset, and extended UIDs continue from n with UIDType 1; for example 3 plain and 2
     * extended give rows 0, 1, 2 and then 3, 4. A null exReq yields only the plain items.
     */
    public static TConfRCPE convert(RCPEGetRsp rcpeGetRspMsg,RCPEGetExRsp exReq){
        TConfRCPE rcpe = new TConfRCPE();
        rcpe.setWorkMode(rcpeGetRspMsg.getWorkMode());
        for(int i=0;i<rcpeGetRspMsg.getRCPEUid().length;i++)
        {
            TConfRCPEItem item = new TConfRCPEItem();
            item.setId(new TConfRCPEItemPK(0l,i));
            item.setRCPEUid(rcpeGetRspMsg.getRCPEUid()[i]);
            rcpe.getItems().add(item);
        }
        int start = rcpeGetRspMsg.getRCPEUid().length;
        if(exReq!=null)
        for(int i=0;i<exReq.getRCPEUid().length;i++)
        {
            TConfRCPEItem item = new TConfRCPEItem();
            item.setId(new TConfRCPEItemPK(0l,start));
            item.setRCPEUid(exReq.getRCPEUid()[i]);
            item.setUIDType(1);
            rcpe.getItems().add(item);
            start++;
        }
        
        return rcpe;
    }
}
