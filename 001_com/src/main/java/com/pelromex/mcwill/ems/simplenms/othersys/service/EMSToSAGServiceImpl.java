/*
 * Reads BTS records from the network element manager and rewrites their SAG settings to match SAG
 * data supplied by the caller. Both update methods first load the user's BTS list through
 * queryAllBtsData and pick the records tied to one SAG id. They skip those SagInfoCompareUtil
 * already finds equal, copy the gateway, mask, media and signal addresses and TCP EID onto each
 * remaining record, and save it through a fresh NetElementManager. A failed save is logged and the
 * loop moves on, so one bad BTS does not stop the others.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.simplenms.util.SagInfoCompareUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class EMSToSAGServiceImpl implements EMSToSAGService {

	private static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"EMSToSAG", 10);

	@SuppressWarnings("unchecked")
	@Override
	public List<BTS> queryAllBtsData(String userId) throws Exception {
		NetElementManager resourceManager = new NetElementManager();

		ArrayList<BTS> btsList = resourceManager.getAllBTS(userId, true);

		// A raw iterator lets entries be removed in place; records with id 0 or below are dropped,
		// leaving only positive ids.
		for (Iterator iter = btsList.iterator(); iter.hasNext();) {
			BTS bts = (BTS) iter.next();
			if (bts.getId() <= 0) {
				iter.remove();
			}
		}

		return btsList;
	}

	@Override
	public BTS querySingleBtsData(long btsid, String userId) throws Exception {
		// Fetches by BTS id through GetResource; the cast below assumes the returned element is a
		// BTS.
		GetResource resourceClient = new GetResource();
		BTS bts = (BTS) resourceClient.getNetElementByBtsID(Long.valueOf(btsid), userId);

		return bts;
	}

	@Override
	public void syncSagInfo(SAGData sagInfo, String userId) throws Exception {

		// 查询出所有的基站
		List<BTS> btsList = this.queryAllBtsData(userId);

		List<BTS> needUpdataBtsList = new ArrayList<BTS>();
		for (ListIterator<BTS> iter = btsList.listIterator(); iter.hasNext();) {
			BTS bts = iter.next();
			// getSagid() is unboxed with longValue(), so a BTS with no SAG id throws here and
			// aborts the whole sync.
			if (bts.getSagid().longValue() == sagInfo.getSagid()) {
				needUpdataBtsList.add(bts);
			}
		}

		for (ListIterator<BTS> iter2 = needUpdataBtsList.listIterator(); iter2
				.hasNext();) {
			BTS bts = iter2.next();
			if (!SagInfoCompareUtil.isSagInfoEqual(sagInfo, bts)) {
				bts.setDefaultGateway(sagInfo.getStrSagGateWay());
				bts.setSubmask(sagInfo.getStrSagMask());
				// Dotted IP strings become longs via ConvertUtil; the media IP feeds the voice
				// address and the signal IP the signal address.
				bts.setSagipaddressforvoice(ConvertUtil.ipToLong(sagInfo
						.getStrSagMediaIP()));
				bts.setSagipaddressforsignal(ConvertUtil.ipToLong(sagInfo
						.getStrSagSignalIP()));
				bts.setSAGCode(sagInfo.getLSagTcpEID());
				NetElementManager resourceManager = new NetElementManager();
				try {
					resourceManager.updateNetElement(bts, userId);
				} catch (Exception e) {
					logger.warning(bts.getBtsId()
							+ " bts sync sag data fail!");
					logger.info(e);
				}
			}
		}

	}

	@Override
	public void modeSagid(int destSagid, SAGData fromSagData, String userId) throws Exception {
		List<BTS> btsList = this.queryAllBtsData(userId);
		// 找出需要修改的基站
		List<BTS> needUpdataBtsList = new ArrayList<BTS>();
		for (ListIterator<BTS> iter = btsList.listIterator(); iter.hasNext();) {
			BTS bts = iter.next();
			// Matches the BTS's current SAG id, narrowed to int, against destSagid; the matched
			// records are then moved to fromSagData's SAG id.
			if (bts.getSagid().intValue() == destSagid) {
				needUpdataBtsList.add(bts);
			}
		}

		for (ListIterator<BTS> iter2 = needUpdataBtsList.listIterator(); iter2
				.hasNext();) {
			BTS bts = iter2.next();
			if (!SagInfoCompareUtil.isSagInfoEqual(fromSagData, bts)) {
				// The SAG id is reassigned only for records whose SAG details differ; records
				// already equal keep destSagid.
				bts.setSagid(new Long(fromSagData.getSagid()));
				bts.setDefaultGateway(fromSagData.getStrSagGateWay());
				bts.setSubmask(fromSagData.getStrSagMask());
				bts.setSagipaddressforvoice(ConvertUtil.ipToLong(fromSagData
						.getStrSagMediaIP()));
				bts.setSagipaddressforsignal(ConvertUtil.ipToLong(fromSagData
						.getStrSagSignalIP()));
				bts.setSAGCode(fromSagData.getLSagTcpEID());
				NetElementManager resourceManager = new NetElementManager();
				try {
					resourceManager.updateNetElement(bts, userId);
				} catch (Exception e) {
					logger.warning(bts.getBtsId()
							+ " bts sync sag data fail!");
					logger.info(e);
				}
			}
		}
	}

}
