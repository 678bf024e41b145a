/*
 * Saves a base station's neighbour-list configuration and translates between it and the messages
 * exchanged with the station. saveconfig replaces the stored neighbour rows of a parent record
 * inside one Hibernate transaction. The two convert methods build a neighbour list request from
 * the entity or rebuild an entity from a get response. load, load2 and loadSmall walk the parent's
 * in-memory list lstTConfSubBtsneighborlist and, for each neighbour id, load that neighbour's own
 * general, RF, L1, airlink and channel rows through the DAO singletons to fill one message item.
 * The caller must fill that list before calling any method here, and saveconfig and the first
 * convert reject lists longer than 20.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsRptneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ChannelItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.HandoffBTSNBItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborChannelItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Holds only static helpers; the constructor keeps no state, so callers use the class methods
 * directly.
 */
public class BuConfBtsneighborlist {

	
	public BuConfBtsneighborlist() {
		
	}
	
	/**
	 * Replaces all stored neighbour rows of parent o with the entries in its in-memory list,
	 * writes some previously stored repeater rows again, and commits once at the end. A list of
	 * more than 20 entries is rejected before any session is opened, so nothing is written in that
	 * case.
	 */
	public static void saveconfig(long ne_id,TConfBtsneighborlist o,List lstT) throws HibernateException, SubConfigOutofSizeException {
		_RootDAO.initialize();
		Session session = null;
		Transaction tx = null;
		if(20 < o.lstTConfSubBtsneighborlist.size()){
				throw new SubConfigOutofSizeException("TConfBtsneighborlist");
		}
		
		try {
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			//更新父参数
			TConfBtsneighborlistDAO.getInstance().update(o,session); 
			//保留全部中继间信息
			List lstRptSub = TConfSubBtsRptneighborlistDAO.getInstance().getRptListByParentID(o.getId(),session);
			// Old neighbour rows are found by HQL on Parentid and deleted one by one in the same
			// transaction; the repeater rows were read just before this so they can be saved again
			// below.
			List list = TConfSubBtsneighborlistDAO.getInstance().find(
					"from TConfSubBtsneighborlist s where s.Parentid="+o.getId(),session);
			// A null result means there are no stored rows, so the delete step is skipped.
			if(list!=null){
				ListIterator lit = list.listIterator();
				while(lit.hasNext()){
					TConfSubBtsneighborlist obj = (TConfSubBtsneighborlist)lit.next();
					//删除全部子参数数据
					TConfSubBtsneighborlistDAO.getInstance().delete(obj.getId(),session);
				}
			}
			//保存新子参数
			
			ListIterator lit = o.lstTConfSubBtsneighborlist.listIterator();
			while(lit.hasNext()){
				TConfSubBtsneighborlist sub = (TConfSubBtsneighborlist)lit.next();
				// Each new row is tied to the parent id before it is saved; other fields come from
				// the caller's entry as they are.
				sub.setParentid(o.getId());
				
				// Repeater entries held in memory get NeId set to the parent id and Parentid set
				// to the neighbour id; this only changes the objects, they are not saved in this
				// method.
				if(sub.lstTConfSubBtsRptneighborlist!=null){
					ListIterator lit1 = sub.lstTConfSubBtsRptneighborlist.listIterator();
					while(lit1.hasNext()){
						TConfSubBtsRptneighborlist obj = (TConfSubBtsRptneighborlist)lit1.next();
						obj.setNeId(o.getId());
						obj.setParentid(sub.getNeighborId());
					}
				}
				
				TConfSubBtsneighborlistDAO.getInstance().save(sub,session);
				// Of the repeater rows read before the delete, those whose NeId equals this
				// neighbour's id are saved again, once for each matching new neighbour.
				ListIterator lit2 = lstRptSub.listIterator();
				while(lit2.hasNext()){
					TConfSubBtsRptneighborlist temp = (TConfSubBtsRptneighborlist)lit2.next();
					if(temp.getNeId().equals(sub.getNeighborId()))
						TConfSubBtsRptneighborlistDAO.getInstance().save(temp,session);
				}
			}
			// One commit covers the parent update, every delete and every save, so a Hibernate
			// failure part way is rolled back as a whole.
			tx.commit();
			
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			// Rethrown after the rollback so the caller sees the original failure.
			throw e;
		} finally {
			// The session is closed through TSysRoleDAO, and any error while closing is swallowed
			// so it cannot replace the method's result or exception.
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception sqlException) {
				
			}
		}
	}
	
	
	
	/**
	 * Builds the neighbour list request from parent o: one NeighborBTS per entry, in list order,
	 * with the count set to the list size. Each entry's neighbour id must have stored airlink and
	 * RF rows, which are loaded once per entry. More than 20 entries throws before anything is
	 * loaded.
	 */
	public static BTSNeighborListConfReq convert(TConfBtsneighborlist o,List lstT) throws SubConfigOutofSizeException, HibernateException{
		
		int btsID = 0;
		int rptID = 0;
		
		if (20 < o.lstTConfSubBtsneighborlist
				.size()) {
			throw new SubConfigOutofSizeException("TConfBtsneighborlist");
		}
		BTSNeighborListConfReq msg = new BTSNeighborListConfReq(null);
		msg.setNeighborBTSnumber(o.lstTConfSubBtsneighborlist.size());
		
		NeighborBTS[] nbts = new NeighborBTS[o.lstTConfSubBtsneighborlist
				.size()];
		for (int i = 0; i < nbts.length; i++) {
			TConfSubBtsneighborlist item = (TConfSubBtsneighborlist) o.lstTConfSubBtsneighborlist
					.get(i);
			nbts[i] = new NeighborBTS();
			
			
			// Airlink and RF data are loaded by each neighbour's id, so every entry carries
			// that neighbour's sequence id and start frequency.
			TConfAirlink neighborAirlink = TConfAirlinkDAO.getInstance().load(item.getNeighborId());
			int btsseqID = neighborAirlink.getSequenceid();
			TConfRfconf rf =TConfRfconfDAO.getInstance().load(item.getNeighborId());
			// The stored index is an Integer unboxed with intValue, so the RF row must hold a
			// start frequency.
			int startfreq = rf.getStartfreqindex().intValue();
			
			nbts[i].setBTSsequenceID(btsseqID);
			nbts[i].setStartfreq(startfreq);
		}
		msg.setNeighborBTS(nbts);
		return msg;
	}
	
	/**
	 * Rebuilds a parent entity from a get response. The neighbour count is copied from the
	 * response's count field while the sub list is built from its NeighborBTS array; the two are
	 * not compared. Each sub entry gets only sequence id and start frequency, so neighbour id,
	 * parent id and repeater lists stay unset.
	 */
	public static TConfBtsneighborlist convert(BTSNeighborListGetRsp nb) throws SubConfigOutofSizeException{
		TConfBtsneighborlist o = new TConfBtsneighborlist();
		o.setNeighborbtsnumber(new Integer(nb.getNeighborBTSnumber()));
		o.lstTConfSubBtsneighborlist = new ArrayList();
		for(int i=0;i<nb.getNeighborBTS().length;i++)
		{
			NeighborBTS nbtsitem = nb.getNeighborBTS()[i];
			TConfSubBtsneighborlist sub = new TConfSubBtsneighborlist();
			sub.setSequenceId(new Integer(nbtsitem.getBTSsequenceID()));
			sub.setStartFreq(new Long(nbtsitem.getStartfreq()));
			
			o.lstTConfSubBtsneighborlist.add(sub);
		}
		return o;
	}
	
	
	/**
	 * 加载邻站信息，生成切换邻站配置消息
	 * 
	 * @param o
	 *            父配置对象
	 * @return HandoffBTSNeighborListConfReq
	 * @throws Exception
	 */
	public static HandoffBTSNeighborListConfReq load(TConfBtsneighborlist o)
			throws Exception {

		// For each neighbour, in list order, one HandoffBTSNBItem is filled from that neighbour's
		// own rows, all loaded by its neighbour id; remote-BTS, general, network-element, RF, L1
		// and airlink rows must all be stored for it.
		HandoffBTSNeighborListConfReq msg = new HandoffBTSNeighborListConfReq(
				null);

		
		// The long-distance flag is a fixed constant and does not depend on o.
		msg.setLongDistModFlag(23130);
		msg.setNeighborBTSnumber(o.lstTConfSubBtsneighborlist.size());

		HandoffBTSNBItem[] nbts = new HandoffBTSNBItem[o.lstTConfSubBtsneighborlist
				.size()];

		TConfSubBtsneighborlist item = null;
		for (int i = 0; i < nbts.length; i++) {
			nbts[i] = new HandoffBTSNBItem();

			item = (TConfSubBtsneighborlist) o.lstTConfSubBtsneighborlist
					.get(i);
			// A neighbour whose remote-BTS flag equals 1 is reported by passing its list position
			// i to setRemoteBtsMask; any other flag value makes no call for that neighbour.
			if(TConfRemoteBtsDAO.getInstance().load(item.getNeighborId()).getFlag().intValue() == 1)
			{
				msg.setRemoteBtsMask(i);
			}
			
			
			TConfBtsGerneral bts = TConfBtsGerneralDAO.getInstance().load(item.getNeighborId());
			nbts[i].setBTSID(bts.getBtsId());
			
			TRmNe rm = TRmNeDAO.getInstance().load(item.getNeighborId());
			// The stored IP address string is turned into a number by Message.convertIpStrtoULong
			// before it goes into the item.
			nbts[i].setBtsIp(Message.convertIpStrtoULong(rm.getIpAddress()));
			
			TConfRfconf rf =TConfRfconfDAO.getInstance().load(item.getNeighborId());
			nbts[i].setFrequencyindex(rf.getStartfreqindex().intValue());
			nbts[i].setTRANSMIT_PWR(rf.getAntennapower().intValue());
			nbts[i].setRECEIVE_SENSITIVITY(rf.getRxsensitivity().intValue());
			
			TConfL1generalsetting l=TConfL1generalsettingDAO.getInstance().load(item.getNeighborId());
			// 统计天线掩码中置位的天线数
			int j=0;
			// All 32 bit positions are tested, so j ends as the number of set bits in the antenna
			// mask: a mask of 0x0F gives 4 and 0x81 gives 2. The shift binds tighter than &, so
			// each test is (1<<k) & mask, and k = 31 also counts the sign bit.
			for(int k=31;k>=0;k--)
				{
					if((1<<k&l.getAntennaMask().intValue())!=0)
					j++;
				}
			nbts[i].setN_ANT(j);
			
			TConfAirlink neighborAirlink = TConfAirlinkDAO.getInstance().load(item.getNeighborId());
			nbts[i].setSequenceID(neighborAirlink.getSequenceid());
			
			// The four sub-channel lists are loaded by neighbour id and stored on the loaded
			// airlink object, replacing what those fields held; the loops below read them from
			// there.
			neighborAirlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(item.getNeighborId());
			
			nbts[i].setSubcarriergroupMask(neighborAirlink.getSubcarriergroupmask());
			nbts[i].setN_TS(neighborAirlink.getTotaltimeslotnumber());
			nbts[i].setN_DN_TS(neighborAirlink.getDownlinktsnumber());
			// Scale values are mapped with value * 32767 / 640000 in int arithmetic, multiplying
			// first and truncating the quotient: a stored 64000 gives 2097088000 / 640000 = 3276,
			// and 6400 gives 327.
			nbts[i]
					.setMAX_SCALE(neighborAirlink.getMaxScale().intValue() * 32767 / 640000);
			nbts[i]
					.setPREAMBLE_SCALE(neighborAirlink.getPreambleScale().intValue()
							* 32767 / 640000);

			// The BCH array always has ten slots, each preset to 255 for both indices; stored rows
			// then overwrite slots from index 0, so with three rows slots 3 to 9 stay 255. At most
			// ten stored rows fit.
			Airlink_BCH[] b = new Airlink_BCH[10];
			for (int i1 = 0; i1 < b.length; i1++) {
				b[i1] = new Airlink_BCH();
				b[i1].setBCHSCGindex(255);
				b[i1].setBCHTSindex(255);
			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkBch.size(); i1++) {
				TConfSubAirlinkBch g = (TConfSubAirlinkBch)neighborAirlink.lstTConfSubAirlinkBch
						.get(i1);
				b[i1].setBCHSCGindex(g.getBchscgindex());
				b[i1].setBCHTSindex(g.getBchtsindex());
			}

			// RRCH uses the same layout: ten slots preset to 255, overwritten from index 0 by the
			// stored rows.
			Airlink_RRCH[] rr = new Airlink_RRCH[10];
			for (int i1 = 0; i1 < rr.length; i1++) {
				rr[i1] = new Airlink_RRCH();
				rr[i1].setRRCHSCGindex(255);
				rr[i1].setRRCHTSindex(255);
			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkRrch.size(); i1++) {
				TConfSubAirlinkRrch g = (TConfSubAirlinkRrch)neighborAirlink.lstTConfSubAirlinkRrch
						.get(i1);
				rr[i1].setRRCHSCGindex(g.getRrchscgindex());
				rr[i1].setRRCHTSindex(g.getRrchtsindex());
			}

			// RARCH gets twenty slots instead of ten, with the same 255 preset, so up to twenty
			// stored rows fit.
			Airlink_RARCH[] ra = new Airlink_RARCH[20];
			for (int i1 = 0; i1 < ra.length; i1++) {
				ra[i1] = new Airlink_RARCH();
				ra[i1].setRARCHSCGindex(255);
				ra[i1].setRARCHTSindex(255);

			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkRarch.size(); i1++) {
				TConfSubAirlinkRarch g = (TConfSubAirlinkRarch)neighborAirlink.lstTConfSubAirlinkRarch
						.get(i1);
				ra[i1].setRARCHSCGindex(g.getRarchscgindex());
				ra[i1].setRARCHTSindex(g.getRarchtsindex());
			}
			nbts[i].setAirlink_BCH(b);
			nbts[i].setAirlink_RARCH(ra);
			nbts[i].setAirlink_RRCH(rr);
			
			// TCH_SCALE
			TConfSubAirlinkTch tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(0);
			nbts[i].setTCH_SCALE0(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(1);
			nbts[i].setTCH_SCALE1(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(2);
			nbts[i].setTCH_SCALE2(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(3);
			nbts[i].setTCH_SCALE3(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(4);
			nbts[i].setTCH_SCALE4(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(5);
			nbts[i].setTCH_SCALE5(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(6);
			nbts[i].setTCH_SCALE6(tchSub.getTchScale().intValue() * 32767 / 640000);
			
			//加载中继信息
			List lstT = item.lstTConfSubBtsRptneighborlist;
			// The entry's repeater list must be non-null here; the repeater count is its size, and
			// each repeater's frequency is looked up by RptManager.getRepeaterfreq from the
			// entry's neighbour repeater id.
			nbts[i].setRepeaternumber(lstT.size());
			RepeaterItem []rpt = new RepeaterItem[lstT.size()];

			// A new RptManager is created for each neighbour and used only for the frequency
			// lookups in this loop.
			IRptManager pm = new RptManager();
			for (int k = 0; k < lstT.size(); k++){

				TConfSubBtsRptneighborlist itemRpt = (TConfSubBtsRptneighborlist)lstT.get(k);

				int value = pm.getRepeaterfreq(itemRpt.getNeighborRpt());

				rpt[k] = new RepeaterItem();
				rpt[k].setRepeaterfreq(value);
			}
			nbts[i].setRepeatItem(rpt);
		}
		
		msg.setItem(nbts);
		return msg;
	}
	
	
	/**
	 * Builds the common channel request with the same per-neighbour fields as load, but the BCH,
	 * RARCH and RRCH rows come from the N1 DAOs and are cast to the N1 entity types, while TCH
	 * scales still come from the plain TCH rows. Unlike load it sets no long-distance flag and
	 * makes no remote-BTS mask call.
	 */
	public static BTSNeighborListCommonChannelConfReq load2(TConfBtsneighborlist o)
			throws Exception {

		BTSNeighborListCommonChannelConfReq msg = new BTSNeighborListCommonChannelConfReq(
				null);

		msg.setNeighborBTSnumber(o.lstTConfSubBtsneighborlist.size());

		HandoffBTSNBItem[] nbo = new HandoffBTSNBItem[o.lstTConfSubBtsneighborlist
				.size()];

		TConfSubBtsneighborlist item = null;
		for (int i = 0; i < nbo.length; i++) {
			nbo[i] = new HandoffBTSNBItem();

			item = (TConfSubBtsneighborlist) o.lstTConfSubBtsneighborlist
					.get(i);
			TConfBtsGerneral bts = TConfBtsGerneralDAO.getInstance().load(item.getNeighborId());
			nbo[i].setBTSID(bts.getBtsId());
			
			TRmNe rm = TRmNeDAO.getInstance().load(item.getNeighborId());
			nbo[i].setBtsIp(Message.convertIpStrtoULong(rm.getIpAddress()));
			
			TConfRfconf rf =TConfRfconfDAO.getInstance().load(item.getNeighborId());
			nbo[i].setFrequencyindex(rf.getStartfreqindex().intValue());
			nbo[i].setTRANSMIT_PWR(rf.getAntennapower().intValue());
			nbo[i].setRECEIVE_SENSITIVITY(rf.getRxsensitivity().intValue());
			
			TConfL1generalsetting l=TConfL1generalsettingDAO.getInstance().load(item.getNeighborId());
			// 统计天线掩码中置位的天线数
			int j=0;
			for(int k=31;k>=0;k--)
				{
					if((1<<k&l.getAntennaMask().intValue())!=0)
					j++;
				}
			nbo[i].setN_ANT(j);
			
			
			TConfAirlink neighborAirlink = TConfAirlinkDAO.getInstance().load(item.getNeighborId());
			nbo[i].setSequenceID(neighborAirlink.getSequenceid());
			
			// Only these three lists come from N1 tables, and the loops below cast their rows to
			// the N1 types, so the list fields must hold N1 rows when those loops run.
			neighborAirlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(item.getNeighborId());
			neighborAirlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(item.getNeighborId());
			
			nbo[i].setSubcarriergroupMask(neighborAirlink.getSubcarriergroupmask());
			nbo[i].setN_TS(neighborAirlink.getTotaltimeslotnumber());
			nbo[i].setN_DN_TS(neighborAirlink.getDownlinktsnumber());
			nbo[i]
					.setMAX_SCALE(neighborAirlink.getMaxScale().intValue() * 32767 / 640000);
			nbo[i]
					.setPREAMBLE_SCALE(neighborAirlink.getPreambleScale().intValue()
							* 32767 / 640000);
			
			
			// Same ten, ten and twenty slot layout with 255 presets as in load, so both messages
			// carry fixed-size channel arrays.
			Airlink_BCH[] b = new Airlink_BCH[10];
			for (int i1 = 0; i1 < b.length; i1++) {
				b[i1] = new Airlink_BCH();
				b[i1].setBCHSCGindex(255);
				b[i1].setBCHTSindex(255);
			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkBch.size(); i1++) {
				TConfSubAirlinkBchN1 g = (TConfSubAirlinkBchN1)neighborAirlink.lstTConfSubAirlinkBch
						.get(i1);
				b[i1].setBCHSCGindex(g.getBchscgindex());
				b[i1].setBCHTSindex(g.getBchtsindex());
			}

			Airlink_RRCH[] rr = new Airlink_RRCH[10];
			for (int i1 = 0; i1 < rr.length; i1++) {
				rr[i1] = new Airlink_RRCH();
				rr[i1].setRRCHSCGindex(255);
				rr[i1].setRRCHTSindex(255);
			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkRrch.size(); i1++) {
				TConfSubAirlinkRrchN1 g = (TConfSubAirlinkRrchN1)neighborAirlink.lstTConfSubAirlinkRrch
						.get(i1);
				rr[i1].setRRCHSCGindex(g.getRrchscgindex());
				rr[i1].setRRCHTSindex(g.getRrchtsindex());
			}

			Airlink_RARCH[] ra = new Airlink_RARCH[20];
			for (int i1 = 0; i1 < ra.length; i1++) {
				ra[i1] = new Airlink_RARCH();
				ra[i1].setRARCHSCGindex(255);
				ra[i1].setRARCHTSindex(255);

			}

			for (int i1 = 0; i1 < neighborAirlink.lstTConfSubAirlinkRarch.size(); i1++) {
				TConfSubAirlinkRarchN1 g = (TConfSubAirlinkRarchN1)neighborAirlink.lstTConfSubAirlinkRarch
						.get(i1);
				ra[i1].setRARCHSCGindex(g.getRarchscgindex());
				ra[i1].setRARCHTSindex(g.getRarchtsindex());
			}
			nbo[i].setAirlink_BCH(b);
			nbo[i].setAirlink_RARCH(ra);
			nbo[i].setAirlink_RRCH(rr);
			
			// TCH_SCALE
			TConfSubAirlinkTch tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(0);
			nbo[i].setTCH_SCALE0(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(1);
			nbo[i].setTCH_SCALE1(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(2);
			nbo[i].setTCH_SCALE2(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(3);
			nbo[i].setTCH_SCALE3(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(4);
			nbo[i].setTCH_SCALE4(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(5);
			nbo[i].setTCH_SCALE5(tchSub.getTchScale().intValue() * 32767 / 640000);
			tchSub = (TConfSubAirlinkTch)neighborAirlink.lstTConfSubAirlinkTch.get(6);
			nbo[i].setTCH_SCALE6(tchSub.getTchScale().intValue() * 32767 / 640000);
			
			
			//加载中继信息
			List lstT = item.lstTConfSubBtsRptneighborlist;
			nbo[i].setRepeaternumber(lstT.size());
			RepeaterItem []rpt = new RepeaterItem[lstT.size()];

			IRptManager pm = new RptManager();
			for (int k = 0; k < lstT.size(); k++){

				TConfSubBtsRptneighborlist itemRpt = (TConfSubBtsRptneighborlist)lstT.get(k);

				int value = pm.getRepeaterfreq(itemRpt.getNeighborRpt());

				rpt[k] = new RepeaterItem();
				rpt[k].setRepeaterfreq(value);
			}
			nbo[i].setRepeatItem(rpt);		}
		msg.setItem(nbo);
		return msg;
	}
	
	
	/**
	 * Builds the small-packet channel request: for each neighbour in list order, its BTS id plus
	 * ten FACH and ten RPCH channel slots read from the N1 small-packet tables. Only the items
	 * array is set on the message; no neighbour count is written.
	 */
	public static NeighborSmallPkgChCfgReq loadSmall(TConfBtsneighborlist o) throws Exception{
		NeighborSmallPkgChCfgReq msg = new NeighborSmallPkgChCfgReq(null);
		NeighborChannelItem [] nbo = new NeighborChannelItem[o.lstTConfSubBtsneighborlist.size()];
		TConfSubBtsneighborlist item = null;
		for (int i = 0; i < nbo.length; i++){
			nbo[i] = new NeighborChannelItem();
			item = (TConfSubBtsneighborlist)o.lstTConfSubBtsneighborlist.get(i);
			
			TConfBtsGerneral bts = TConfBtsGerneralDAO.getInstance().load(item.getNeighborId());
			nbo[i].setBts_id(bts.getBtsId());
			
			// The HQL is built by appending the neighbour id as a number, so it matches rows whose
			// Parentid inside their Id equals that neighbour id.
			List fach_list=TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+item.getNeighborId().longValue());
			ChannelItem[] fach=new ChannelItem[10];
			// j counts filled slots: stored rows fill from index 0, then the second loop pads the
			// rest with 255, so with four rows slots 4 to 9 get 255. At most ten stored rows fit.
			int j=0;
			ListIterator lit=fach_list.listIterator();
			while(lit.hasNext()){
				TConfSmallPkgChFachN1 sub = (TConfSmallPkgChFachN1)lit.next();
				fach[j]=new ChannelItem();
				fach[j].setSCGindex(sub.getScgindex());
				fach[j].setTSindex(sub.getTsindex());
				j++;
			}
			while(j<10){
				fach[j]=new ChannelItem();
				fach[j].setSCGindex(255);
				fach[j].setTSindex(255);
				j++;
			}
				
			List rpch_list=TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+item.getNeighborId().longValue());
			ChannelItem[] rpch=new ChannelItem[10];
			// j is reset so the RPCH array is filled and padded in the same way as the FACH array.
			j=0;
			lit=rpch_list.listIterator();
			while(lit.hasNext()){
				TConfSmallPkgChRpchN1 sub = (TConfSmallPkgChRpchN1)lit.next();
				rpch[j]=new ChannelItem();
				rpch[j].setSCGindex(sub.getScgindex());
				rpch[j].setTSindex(sub.getTsindex());
				j++;
			}
			while(j<10){
				rpch[j]=new ChannelItem();
				rpch[j].setSCGindex(255);
				rpch[j].setTSindex(255);
				j++;
			}
			
			nbo[i].setFachs(fach);
			nbo[i].setRpchs(rpch);
		}
		msg.setItems(nbo);
		return msg;
	}
	
	
	
}
