/*
 * Stores the system forbidden-region items and converts them to and from the network messages.
 * saveconfig replaces all child rows of a region in one transaction. The detail loader and the
 * outgoing convert both look up each item's BTS id, sequence id and start frequency through the
 * item's NeId key in the general, airlink and RF tables. The outgoing convert also attaches the
 * BCH entries stored under that NeId. The incoming convert builds unsaved entities with the same
 * display fields and BCH pairs.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ForbidRegionItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ForbidRegion_BCH;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuForbidRegion {
	public BuForbidRegion(){
		
	}
	/**
	 * 存储系统禁区配置到数据库
	 * @param tConfForbidRegion 系统禁区配置对象
	 * @throws HibernateException 
	 */
    public static void saveconfig(TConfForbidRegion tConfForbidRegion) throws HibernateException {
    	// Ensures the Hibernate setup exists before a session is created.
    	_RootDAO.initialize();
        Session session = null;
        Transaction transaction = null;
        try {
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();

            TConfForbidRegionDAO.getInstance().update(tConfForbidRegion,session);

            // The old rows are found inside the same session and transaction, so their deletion
            // and the new inserts commit or roll back together.
            List existItems = TConfForbidRegionItemDAO.getInstance().find("from TConfForbidRegionItem s where s.Id.Parentid=" + tConfForbidRegion.getId().longValue() ,session);
            for(int i = 0;i<existItems.size();i++)
            {
                    TConfForbidRegionItem item = (TConfForbidRegionItem) existItems.get(i);  			
                    TConfForbidRegionItemDAO.getInstance().delete(item.getId(),session);
            }

            // Items are saved with whatever ids they already hold; nothing here sets their parent
            // id or row index.
            for(int i = 0;i<tConfForbidRegion.TConfForbidRegionItems.size();i++)
            {
                    TConfForbidRegionItemDAO.getInstance().save(tConfForbidRegion.TConfForbidRegionItems.get(i),session);
            }
            transaction.commit();       
        } catch ( HibernateException h ) {
            if ( transaction != null ) transaction.rollback();
            throw h;
        } finally{
            // The session is closed in every case, and errors from closing are ignored so they
            // cannot hide the original exception.
            try { TSysRoleDAO.getInstance().closeSession(); } catch( Exception ex ){}
        }         
    }
    public static TConfForbidRegion getTConfForbidRegionDetail() throws Exception{
    	// Only the region with id 0 is read; its items are the rows whose Parentid is 0.
    	TConfForbidRegion forbidRegion = new TConfForbidRegion(0l);
        forbidRegion.TConfForbidRegionItems = TConfForbidRegionItemDAO.getInstance().find("from TConfForbidRegionItem s where s.Id.Parentid=0");
        for(TConfForbidRegionItem item :forbidRegion.TConfForbidRegionItems){
            // The item's NeId is the key for all three loads. A missing row makes the load throw,
            // and the whole method fails.
            long btsid = item.getId().getNeId();
            TConfBtsGerneral btsGerneral = TConfBtsGerneralDAO.getInstance().load(btsid);
            TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(btsid);
            TConfRfconf rfconf =TConfRfconfDAO.getInstance().load(btsid);
            // These three fields are display values filled from the BTS tables, so they reflect
            // current table contents rather than stored item data.
            item.setBtsid(btsGerneral.getBtsId());
            item.setBtsseq(airlink.getSequenceid());
            item.setBtsfreq(rfconf.getStartfreqindex().intValue());
        }            
        return forbidRegion;
    }
    /**
     * 转换成对网管发送配置系统禁区消息
     * @param src 系统禁区配置对象
     * @param supportBts 网管支持的bts配置集合
     * @return ForbidRegionCfgReq 系统禁区消息
     * @throws SubConfigOutofSizeException 
     * @throws Exception 
     */
    public static ForbidRegionCfgReq convert(TConfForbidRegion src,List supportBts) throws SubConfigOutofSizeException, Exception {
        ForbidRegionCfgReq to = new ForbidRegionCfgReq(null);
        // One message item is built per entity item, in the list's order; an empty list gives an
        // empty array.
        ForbidRegionItem items[] = new ForbidRegionItem[src.TConfForbidRegionItems.size()];
        for(int i=0;i<src.TConfForbidRegionItems.size();i++){
                TConfForbidRegionItem from = src.TConfForbidRegionItems.get(i);
                long btsid = from.getId().getNeId();
                TConfBtsGerneral btsGerneral = TConfBtsGerneralDAO.getInstance().load(btsid);
                TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(btsid);
                TConfRfconf rfconf =TConfRfconfDAO.getInstance().load(btsid);
                items[i]= new ForbidRegionItem();
                items[i].setBtsid(btsGerneral.getBtsId());
                items[i].setBtsseq(airlink.getSequenceid());
                items[i].setBtsfreq(rfconf.getStartfreqindex().intValue());
                //统计该basebtsid里面的BCH
                List baseartbchIds = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid=" + from.getId().getNeId());
                ForbidRegion_BCH[] bchs = new ForbidRegion_BCH[baseartbchIds.size()];
                for(int j=0;j<baseartbchIds.size();j++)
                {
                        TConfSubAirlinkBch bch = (TConfSubAirlinkBch)baseartbchIds.get(j);
                        bchs[j]=new ForbidRegion_BCH();
                        // Only the SCG index and the time-slot index of each BCH row go into the
                        // message.
                        bchs[j].setBCHSCGindex(bch.getBchscgindex());
                        bchs[j].setBCHTSindex(bch.getBchtsindex());
                }
                items[i].setBchs(bchs);
        }
        to.setItems(items);
        return to;
    }
    public static TConfForbidRegion convert(ForbidRegionGetRsp frGetRspMsg) throws SubConfigOutofSizeException{
        TConfForbidRegion tConfForbidRegion = new TConfForbidRegion();
        // The list is created here because the new region starts with no items; the region id is
        // left unset.
        tConfForbidRegion.TConfForbidRegionItems = new ArrayList();
        for(int i=0;i<frGetRspMsg.getItems().length;i++){
                ForbidRegionItem from = frGetRspMsg.getItems()[i];
                TConfForbidRegionItem to = new TConfForbidRegionItem();
                to.setBtsid(from.getBtsid());
                to.setBtsfreq(from.getBtsfreq());
                to.setBtsseq(from.getBtsseq());
                ForbidRegion_BCH tbchs[] = from.getBchs();
                // Airlink_BCH is an inner class of TConfForbidRegionItem, so each element is
                // created through the item that will own it.
                TConfForbidRegionItem.Airlink_BCH  to_bchs[] = new TConfForbidRegionItem.Airlink_BCH[tbchs.length];
                for(int j=0;j<to_bchs.length;j++)
                {
                        to_bchs[j] = to.new Airlink_BCH();
                        to_bchs[j].scgindex = tbchs[j].getBCHSCGindex();
                        to_bchs[j].tsindex = tbchs[j].getBCHTSindex();
                }
                to.setBchs(to_bchs);
                tConfForbidRegion.TConfForbidRegionItems.add(to);
        }
        return tConfForbidRegion;
    }
}
