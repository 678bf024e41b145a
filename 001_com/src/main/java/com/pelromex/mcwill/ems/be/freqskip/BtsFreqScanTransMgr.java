/*
 * Tracks frequency-scan transactions so that a BTS already covered by a running scan, either as
 * the scanning BTS or as one of its neighbours, cannot start another. Each transaction is
 * registered with the shared status object under FreqScan: plus the BTS id, with a timeout ten
 * seconds after creation. The local list only records which BTS ids started a transaction.
 * isBtsLocked prunes ids whose transaction the status object no longer holds.
 */
package com.pelromex.mcwill.ems.be.freqskip;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BtsFreqScanTransMgr {

	public String FREQSCANTRAN = "FreqScan:";
	private class BtsFreqScanTrans extends Transaction
	{
		long btsid ;
		/**
		 * Holds the scanning BTS first, then the BTS ids of its configured neighbours.
		 */
		List<Long> neighborBtsList;
	}

	private static BtsFreqScanTransMgr instance;

	private long SCAN_TIMER = 10000;// 10s

	public static BtsFreqScanTransMgr getInstance() {
		if (instance == null)
		{
			instance = new BtsFreqScanTransMgr();
		}

		return instance;

	}

	private List<Long> transBtslist = new ArrayList<Long>();

	/**
	 * Returns false without creating anything when btsid is already covered. For example, while
	 * BTS 5 scans with neighbours 6 and 7, addTrans(6) is refused.
	 */
	public boolean addTrans(long btsid) {
		if (isBtsLocked(btsid) == false) {
			BtsFreqScanTrans trans = new BtsFreqScanTrans();
			trans.btsid = btsid;
			trans.setTimeouttime(System.currentTimeMillis() + this.SCAN_TIMER);
			trans.setTransactionID(FREQSCANTRAN + btsid);

			trans.neighborBtsList = new ArrayList<Long>();
			trans.neighborBtsList.add(btsid);

			long neid = BEModule.getInstance().getBECRSStatus().getBTS(btsid).getNeId();
			try{
				TConfBtsneighborlist tnbl = TConfBtsneighborlistDAO.getInstance().load(neid);
				tnbl.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);
				ResourceConfig confmanResourceConfig = new ResourceConfig();

				Iterator<TConfSubBtsneighborlist> cit = tnbl.lstTConfSubBtsneighborlist.iterator();
				while (cit.hasNext()) {
					TConfSubBtsneighborlist n = cit.next();
					BTS btsn = confmanResourceConfig.getBTS(n.getNeighborId());
					trans.neighborBtsList.add(btsn.getBTS_ID());
				}
			}catch(Exception e){}

			BEModule.getInstance().getBECRSStatus().addTransaction(trans);

			transBtslist.add(btsid);
			return true;

		}

		return false;
	}

	public void removeTrans(long btsid) {
		BEModule.getInstance().getBECRSStatus().removeTransaction(FREQSCANTRAN + btsid);
		// The long argument is boxed to Long, so this removes the id by value rather than by
		// index.
		transBtslist.remove(btsid);

	}

	public boolean isBtsLocked(long btsid) {
		// The loop iterates over a copy because removeTrans shrinks transBtslist during the loop.
		Long[] tmplist = transBtslist.toArray(new Long[0]);
		for (int i = 0; i < tmplist.length; i++) {
			BtsFreqScanTrans transaction = (BtsFreqScanTrans) BEModule.getInstance().getBECRSStatus().getTransaction(FREQSCANTRAN + tmplist[i]);
			if (transaction == null) {
				this.removeTrans(tmplist[i]);
			} else {
				if (transaction.neighborBtsList.contains(btsid)) {
					return true;
				}
			}
		}
		return false;

	}
}
