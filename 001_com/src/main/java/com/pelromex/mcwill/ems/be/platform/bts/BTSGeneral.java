/*
 * Saves network configuration through the Bu* helpers and pushes it to base stations and front
 * servers, using the BEModule singleton's CRS status maps to find connected BTSs and fronts.
 * Broadcast pushes save first, register one BroadcastTrans, send request_bts to each connected BTS
 * with a 100 ms pause between entries, and then write a config log. The per-NE sync methods send
 * through a BTS object or synconfig_bts and collect one result or MutiSyncConfigResult per NE. The
 * forbidden-region sync compares the stored region with the new one to decide which BTSs also get
 * their forbid flag changed. Most catch blocks pass errors through convertException, which turns
 * them into BERequestException codes.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BroadcastTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.data.BuConfTos;
import com.pelromex.mcwill.ems.be.platform.data.BuConfUtservicedescriptor;
import com.pelromex.mcwill.ems.be.platform.data.BuForbidRegion;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.be.platform.exception.FtpException;
import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.be.platform.exception.WrongCalibrationParameterException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.exception.EmsBizException;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.front.corba.BTSCommException;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.front.corba.SessionErrorException;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.shlrut.SHLRRspErrException;
import com.pelromex.mcwill.ems.shlrut.SHLRUTManager;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.HibernateException;

/**
 * Instance methods need a constructed object, and the constructor checks that the module is
 * started. Static methods go straight to the BEModule singleton and the DAOs.
 */
public class BTSGeneral {
	/**
	 * Throws BEServerNotStartupException when the owning module has not started. The owner is only
	 * checked, not kept, so later calls reach the module through BEModule.getInstance().
	 */
	public BTSGeneral(BEModule owner) throws BEServerNotStartupException {
		if (!owner.isStartUp()) {
			throw new BEServerNotStartupException();
		}
	}

	/**
	 * Refreshes the NE type list in the SHLRUT manager, then asks every connected front to refresh
	 * its UT descriptors.
	 */
	public void refreshRmNeType() throws BERequestException {
		try {
			SHLRUTManager.getInstance().refreshNeTypeList();
			CommandSender cs = new CommandSender();

			// Only fronts reporting isConnected get the refresh; disconnected ones are skipped and
			// are not retried here.
			for (Map.Entry frontEntity : (Set<Map.Entry>) BEModule
					.getInstance().getBECRSStatus().getMDtFronts().entrySet()) {
				DtFront temp = (DtFront) frontEntity.getValue();
				if (temp.isConnected()) {
					cs.refreshutdesc(temp.getIP());
				}
			}
		} catch (Exception ex) {
			// Any failure, from the manager refresh or from one front, ends the loop. Fronts later
			// in map order are then not notified.
			throw convertException(ex);
		}
	}
	/**
	 * Same flow as refreshRmNeType, but the given table is handed both to the local SHLRUT manager
	 * and, unchanged, to each connected front.
	 */
	public void refreshall_ut_type_info(Hashtable ut_map) throws BERequestException {
		try {
			SHLRUTManager.getInstance().refresh_ut_type_info(ut_map);
			CommandSender cs = new CommandSender();

			for (Map.Entry frontEntity : (Set<Map.Entry>) BEModule.getInstance().getBECRSStatus().getMDtFronts().entrySet()) {
				DtFront temp = (DtFront) frontEntity.getValue();
				if (temp.isConnected()) {
					cs.refresh_ut_type_info(ut_map,temp.getIP());
				}
			}
		} catch (Exception ex) {
			throw convertException(ex);
		}
	}

	/**
	 * Broadcasts UT service descriptors: it saves them, tells the fronts to reload, then sends one
	 * request per connected BTS under a shared broadcast transaction.
	 */
	public void confTConfUtservicedescriptor(long confid, List tConfUtservicedescriptors,
			List tConfUtservicedescriptoritems) throws
			BERequestException {
		// Picks the descriptor whose id is 0. The scan runs to the end, so with several id-0
		// entries the last one wins; for example, ids [3, 0, 5] select the second entry.
		ListIterator temp = tConfUtservicedescriptors.listIterator();
		TConfUtservicedescriptor tUtservice = null;
		while (temp.hasNext()) {
		  TConfUtservicedescriptor item = (TConfUtservicedescriptor) temp.next();
		  if (item.getId().intValue() == 0)
		    tUtservice = item;
		}
		// This check runs before the try block. A list without an id-0 entry therefore fails with
		// code 17 before anything is saved and without a config-log entry.
		if (tUtservice == null)
		  throw new BERequestException(17);
		try {

		  CommandSender cs = new CommandSender();

			// Saving comes first; fronts and BTSs are contacted only after the save returns. A
			// save failure lands in the catch and is logged with status -2.
			BuConfUtservicedescriptor.saveconfig(confid,
																					tConfUtservicedescriptors,
																					tConfUtservicedescriptoritems);

			// Each connected front is told to reload its UT descriptors once the save is done.
			for (Map.Entry frontEntity : (Set<Map.Entry>) BEModule.getInstance().
					 getBECRSStatus().getMDtFronts().entrySet()) {
				DtFront temp2 = (DtFront) frontEntity.getValue();
				if (temp2.isConnected()) {
					cs.refreshutdesc(temp2.getIP());
				}
			}

			Iterator it = BEModule.getInstance().getBECRSStatus().getMDtBTSs().
					entrySet().iterator();
			// One transaction id and one broadcast transaction of kind 0 cover the whole pass. The
			// transaction is registered before any request goes out, and each BTS actually sent to
			// is added with addReqBtsid.
			int transactionid = BEModule.getInstance().getBECRSStatus().
					getTransactionID();
			BroadcastTrans trans = BEModule.getInstance().getBECRSStatus().
					getBroadcastTrans(0,
														transactionid,
			                              BEModule.getInstance().getConfig().getBroadcastTimeOut());
			BEModule.getInstance().getBECRSStatus().addTransaction(trans);

			while (it.hasNext()) {
				DtBTS bts = (DtBTS) ( (Map.Entry) it.next()).getValue();
				if (bts.isConnected()) {
					TConfUtservicedescriptor bu_tUtservice = (TConfUtservicedescriptor)
							tConfUtservicedescriptors.get(0);
					String frontIp = bts.getFront().getIP();
					String btsIp = bts.getIP();
					// The request is rebuilt for each BTS from the id-0 descriptor and the full
					// item list. It is then stamped with that BTS's id and the shared transaction
					// id.
					UTServiceDescriptorConfReq req = BuConfUtservicedescriptor.
							convert(tUtservice, tConfUtservicedescriptoritems);

					req.setBtsID(bts.getID());
					req.setTransID(transactionid);
					cs.request_bts(frontIp, btsIp, req.encode(), String.valueOf(transactionid), true);
					trans.addReqBtsid(bts.getID());
				}
				// Send the configuration to one bts, then sleep 100ms and send to the next bts.
				Object sync = new Object();
				// The 100 ms pause runs after every map entry, connected or not. Nothing notifies
				// this fresh lock, so wait just times out, and an interruption is only logged. A
				// pass over 50 BTS entries therefore takes at least about 5 seconds.
				synchronized (sync) {
					try {
						sync.wait(100);
					}
					catch (Exception ex1) {
						BEModule.BE_CONF_LOGGER.info(ex1);
					}
				}
			}
			// The success log records the descriptor count with status 0. The failure path writes
			// the same text with status -2 before converting the exception.
			BEUtil.getInstance().writeconflog(confid, new String("Broad UT service descriptor,num" + tConfUtservicedescriptors.size()),
	                                      "confutdesc", 0, false, null, null);
		}
		catch (Exception ex2) {
			BEUtil.getInstance().writeconflog(confid,new String("Broad UT service descriptor,num" + tConfUtservicedescriptors.size()),
	                                      "confutdesc", -2,false,null,null);
			throw convertException(ex2);
		}
	}

	/**
	 * Broadcasts ToS with the same save-then-send sequence as the UT descriptor broadcast. It uses
	 * broadcast kind 1, has no id-0 precondition and does not refresh the fronts.
	 */
	public void confTConfTos(long confid, List tcfgtos,List tcfgtositem) throws BERequestException
	{
	  try {
		  BuConfTos.saveconfig(confid,
                          tcfgtos,
                          tcfgtositem);

		  Iterator it = BEModule.getInstance().getBECRSStatus().getMDtBTSs().
		      entrySet().iterator();
		  int transactionid = BEModule.getInstance().getBECRSStatus().
		      getTransactionID();
		  BroadcastTrans trans = BEModule.getInstance().getBECRSStatus().
		      getBroadcastTrans(1,
		                        transactionid,
		                        BEModule.getInstance().getConfig().
		                        getBroadcastTimeOut());
		  BEModule.getInstance().getBECRSStatus().addTransaction(trans);

		  while (it.hasNext()) {
			  DtBTS bts = (DtBTS) ( (Map.Entry) it.next()).getValue();
			  if (bts.isConnected()) {
				  String frontIp = bts.getFront().getIP();
				  String btsIp = bts.getIP();
				  // The whole ToS list and item list are converted again for each connected BTS,
				  // and a new CommandSender is created per BTS.
				  ToSConfReq req = BuConfTos.convert(tcfgtos, tcfgtositem);

				  req.setBtsID(bts.getID());
				  req.setTransID(transactionid);
				  CommandSender cs = new CommandSender();
				  cs.request_bts(frontIp, btsIp, req.encode(), String.valueOf(transactionid), true);
				  trans.addReqBtsid(bts.getID());
			  }
			  // Send the configuration to one bts, then sleep 100ms and send to the next bts.
			  Object sync = new Object();
			  synchronized (sync) {
				  try {
					  sync.wait(100);
				  }
				  catch (Exception ex1) {
					  BEModule.BE_CONF_LOGGER.info(ex1);
				  }
			  }
		  }
			BEUtil.getInstance().writeconflog(confid, new String ("Broadcast Tos,num"+tcfgtos.size()),"conftos",0,false,null,null);
	  }
	  catch (Exception ex2) {
			BEUtil.getInstance().writeconflog(confid, new String ("Broadcast Tos,num"+tcfgtos.size()),"conftos",-2,false,null,null);
		  throw convertException(ex2);
		  }
	}

	/**
	 * Drops a BTS from the CRS status. If its state is not 1, it first reports state 1 for it to
	 * its front.
	 */
	public static void removeBTSStatus(long id) throws BERequestException {
	  BEModule module = BEModule.getInstance();
	  DtBTS bts = module.getBECRSStatus().getBTS(id);
	  if (bts != null) {
		  // A BTS already in state 1 is removed without any message. Any other state is first
		  // reported to the front as state 1, together with the BTS's public IP, port and software
		  // version converted by Message.convertIpStrtoULong.
		  if (bts.getBTSState() != 1) {
			  CommandSender cs = new CommandSender();
			  try {
				  cs.putBTSStatus(bts.getFront().getIP(), bts.getID(),
				                  1, bts.getBtsPublicIp(),
				                  bts.getBtsPublicPort(),
				                  Message.convertIpStrtoULong(bts.getSoftwareversion()), true);
		  	  }
		  	  catch (Exception ex) {
		  		// If the front call fails, the exception propagates and removeBTS is never
		  		// reached, so the BTS stays in the status map. An unknown id does nothing.
		  		throw convertException(ex);
		  	  }
	  }
	  module.getBECRSStatus().removeBTS(id);
  }
}

	/**
	 * Sends the UT descriptor configuration to one BTS and waits for its reply. It returns the
	 * BTS's action result instead of broadcasting.
	 */
	public int syncconfTConfUtservicedescriptor(long confid, long neid,
			List tConfUtservicedescriptor, List tConfUtservicedescriptoritem) throws
			BERequestException {

		ListIterator temp = tConfUtservicedescriptor.listIterator();
		TConfUtservicedescriptor tUtservice = null;
		while (temp.hasNext()) {
		  TConfUtservicedescriptor item = (TConfUtservicedescriptor) temp.next();
		  if (item.getId().intValue() == 0)
		    tUtservice = item;
		}
		if (tUtservice == null)
		  throw new BERequestException(17);

		try {
		  DtBTS bts = (DtBTS) BEModule.getInstance().getBECRSStatus().
		      getMDtBTSs().get(new Long(neid));
		  // A missing BTS raises code 3 and a BTS in state 1 raises code 1. Because these are
		  // BERequestExceptions they pass through convertException unchanged, though the config
		  // log still records -2.
		  if (bts == null) {
			  throw new BERequestException(3);
		  }
		  if (bts.getBTSState() == 1) {
			  throw new BERequestException(1);
		  }

		  // A transaction id is drawn only after the BTS checks pass. No BroadcastTrans is
		  // registered for this single exchange.
		  int transactionid = BEModule.getInstance().getBECRSStatus().
		      getTransactionID();

		  String frontIp = bts.getFront().getIP();
		  String btsIp = bts.getIP();
		  UTServiceDescriptorConfReq req = BuConfUtservicedescriptor.convert(
			  tUtservice,
			  tConfUtservicedescriptoritem);

		  UTServiceDescriptorConfRsp rsp = new UTServiceDescriptorConfRsp(null);

			req.setBtsID(bts.getID());
			req.setTransID(transactionid);
			CommandSender cs = new CommandSender();
		  // synconfig_bts returns the raw reply bytes, which are decoded to read the action
		  // result. That result is both logged and returned, so a non-zero BTS result does not
		  // raise an exception.
		  byte[] rspstr = cs.synconfig_bts(frontIp, btsIp, req.encode(), String.valueOf(transactionid), true);

		  rsp.decode(rspstr);
		  BEUtil.getInstance().writeconflog(confid, new String ("Broad UT service descriptor,BTS ID:"+neid),"confutdesc",rsp.getActionResult(),false,null,null);
		  return rsp.getActionResult();
		}
		catch (Exception ex2) {
			BEUtil.getInstance().writeconflog(confid, new String ("Broad UT service descriptor,BTS ID:"+neid),"confutdesc",-2,false,null,null);
		  throw convertException(ex2);
	  }
	}

	/**
	 * Pushes ToS to a single BTS. Unlike the descriptor variant it has no id-0 precondition, and
	 * it draws a transaction id before checking that the BTS exists, so a missing BTS still uses
	 * up one id.
	 */
	public int syncconfTConfTos(long confid, long neid, List tcfgtos,
	                     List tcfgtositem) throws BERequestException {
	  try {
		  DtBTS bts = (DtBTS) BEModule.getInstance().getBECRSStatus().getMDtBTSs().
                        get(new Long(neid));
		  int transactionid = BEModule.getInstance().getBECRSStatus().
		      getTransactionID();

		  if (bts == null) {
			  throw new BERequestException(3);
	  }
	  if (bts.getBTSState() == 1) {
		  throw new BERequestException(1);
}

  String frontIp = bts.getFront().getIP();
  String btsIp = bts.getIP();
  ToSConfReq req = BuConfTos.convert(tcfgtos, tcfgtositem);
  ToSConfRsp rsp = new ToSConfRsp(null);

  req.setBtsID(bts.getID());
  req.setTransID(transactionid);
  CommandSender cs = new CommandSender();
  byte[] rspstr = cs.synconfig_bts(frontIp, btsIp, req.encode(), String.valueOf(transactionid),true);

  // Reply handling mirrors syncconfTConfUtservicedescriptor: decode the reply, log the action
  // result, return it.
  rsp.decode(rspstr);
  BEUtil.getInstance().writeconflog(confid, new String ("Broadcast Tos,BTS ID:"+neid),"conftos",rsp.getActionResult(),false,null,null);
  return rsp.getActionResult();
	}catch (Exception ex2) {
		BEUtil.getInstance().writeconflog(confid, new String ("Broadcast Tos,BTS ID:"+neid),"conftos",-2,false,null,null);
		  throw convertException(ex2);
	  }

}

	/**
	 * Shorthand that logs the original exception before mapping it.
	 */
	public static BERequestException convertException(Exception ex) {
		return convertException(ex, true);
	}

	/**
	 * Maps an exception to a BERequestException code by testing types in order, and the first
	 * matching branch wins. When log is true, the exception is written to the config logger first.
	 */
	public static BERequestException convertException(Exception ex, boolean log) {
		BERequestException reqex = null;
		if (log) {
			if (ex instanceof FtpException) {
				// For FtpException, the wrapped target exception is logged instead of the wrapper.
				BEModule.BE_CONF_LOGGER.info( ( (FtpException) ex).
				                             getTargetException());
			}
			else {
				BEModule.BE_CONF_LOGGER.info(ex);
			}
		}
		// DBDirtyWriteException is recognised only inside the HibernateException branch, where it
		// yields 18. Any other Hibernate error yields 4.
		if (ex instanceof HibernateException) {
			if (ex instanceof DBDirtyWriteException ) {
				reqex = new BERequestException(18);
			}
			else {
				reqex = new BERequestException(4);
			}
		}
		else if (ex instanceof SessionErrorException ||
		         ex instanceof BTSCommException ||
		         ex instanceof IrrecognizableException) {
			// The three front-communication exception types share code 8.
			reqex = new BERequestException(8);
		}
		else if (ex instanceof MsgDecodeException) {
			reqex = new BERequestException(10);
		}
		else if (ex instanceof FtpException) {
			reqex = new BERequestException(21);
		}
		else if (ex instanceof SubConfigOutofSizeException) {
			reqex = new BERequestException(13);
		}
		else if (ex instanceof WrongCalibrationParameterException) {
			reqex = new BERequestException(12);
		}
		else if (ex instanceof BERequestException) {
			// An exception that is already a BERequestException is returned as is. Codes thrown
			// inside the try blocks of the other methods therefore survive their catch blocks.
			reqex = (BERequestException) ex;
		}
		else if (ex instanceof FrontServerException) {
			// FrontServerException is mapped by its iType field: 2 or 4 give 16, 3 gives 0, and
			// any other value gives 9.
			switch ((( FrontServerException) ex).iType) {
			case 2:
			case 4:
				reqex = new BERequestException(16);
				break;

			case 3:
				reqex = new BERequestException(0);
				break;

			default:
				reqex = new BERequestException(9);
			}
		}
		else if (ex instanceof FileNotFoundException) {
			reqex = new BERequestException(20);
		}
		else if ( ex instanceof EmsBizException){
			// Both business exception types map to 28 and attach the original through
			// setBizTargetException.
			reqex = new BERequestException(28);
			reqex.setBizTargetException((EmsBizException)ex);
		}
		else if ( ex instanceof SHLRRspErrException){
			reqex = new BERequestException(28);
			reqex.setBizTargetException((SHLRRspErrException)ex);
		}
		else {
			// Unrecognised exceptions, including runtime ones such as NullPointerException, fall
			// back to 9.
			reqex = new BERequestException(9);
		}

		return reqex;
	}

	/**
	 * Saves a new forbidden region and pushes it in three phases: region members, NEs leaving the
	 * region, then all other supported BTSs. It is synchronized on the class, so it never overlaps
	 * syncconfTConfForbidRegion.
	 */
	public synchronized static MutiSyncConfigResult[]
	    syncconfTConfForbidRegion_backup(long confid, TConfForbidRegion cfgTConfForbidRegion)
			throws BERequestException {
		try {

			// The region is reset to config status 0 and stamped with the current time before it
			// is saved.
			cfgTConfForbidRegion.setConfigstatus(0);
			cfgTConfForbidRegion.setTimestamp(System.currentTimeMillis());

			// NEs stored in the current region that are missing from the new one
			List listForDeletedForbidRegionItems = TConfForbidRegionItemDAO.
			    getInstance().find(
			    "from TConfForbidRegionItem s where s.Id.Parentid=0");
			// First diff: stored items with parent 0 whose NE id does not appear in the new region
			// are the NEs leaving it.
			List needDeleteForbidRegionTypeOfNe = new ArrayList();


			for (Iterator ir = listForDeletedForbidRegionItems.iterator();
					ir.hasNext(); ) {
				TConfForbidRegionItem item = (TConfForbidRegionItem) ir.next();
				boolean tag = true;
				for (Iterator ir2 = cfgTConfForbidRegion.TConfForbidRegionItems.
						iterator(); ir2.hasNext(); ) {
					TConfForbidRegionItem item2 = (TConfForbidRegionItem) ir2.next();

					// NE ids are compared by longValue, so equal ids held in different Long
					// objects still match.
					if ( (item2.getId().getNeId()).longValue() ==
							(item.getId().getNeId()).longValue()) {
						tag = false;
						break;
					}
				}
				if (tag) {
					needDeleteForbidRegionTypeOfNe.add(item.getId().getNeId());
				}
			}

			// NEs in the new region that are not stored yet
			List needAddedForbidRegionInfoOfNe = new ArrayList();
			// Second diff: NEs in the new region that have no stored item are the NEs joining it.
			for (Iterator ir = cfgTConfForbidRegion.TConfForbidRegionItems.
					iterator(); ir.hasNext(); ) {
				TConfForbidRegionItem item2 = (TConfForbidRegionItem) ir.next();
				boolean tag = true;
				for (Iterator ir2 = listForDeletedForbidRegionItems.iterator();
				     ir2.hasNext(); ) {
					TConfForbidRegionItem item = (TConfForbidRegionItem)
					    ir2.next();

					if ( (item2.getId().getNeId()).longValue() ==
							(item.getId().getNeId()).longValue()) {
						tag = false;
						break;
					}
				}
				if (tag) {
					needAddedForbidRegionInfoOfNe.add(item2.getId().getNeId());
				}
			}

			// The union of leaving and joining NEs, keyed by NE id so duplicates collapse. It only
			// drives the modifiedBTS flag at the end.
			Map needModifiedBTS = new HashMap();
			for (Iterator ir = needDeleteForbidRegionTypeOfNe.iterator();
					ir.hasNext(); ) {
				Long item = (Long) ir.next();
				needModifiedBTS.put(item, item);
			}
			for (Iterator ir = needAddedForbidRegionInfoOfNe.iterator();
					ir.hasNext(); ) {
				Long item = (Long) ir.next();
				needModifiedBTS.put(item, item);
			}

			// Both diffs were computed from items read before this save, so they compare against
			// the region as it stood when the call began.
			BuForbidRegion.saveconfig(cfgTConfForbidRegion);

			List result = new ArrayList();

			int iProcessed = 0;

			// Phase one covers every NE in the new region, joining or not. Each is sent the region
			// and, when that returns 0, its general data with forbid flag 1.
			for (Iterator ir = cfgTConfForbidRegion.TConfForbidRegionItems.
					iterator(); ir.hasNext(); ) {
				TConfForbidRegionItem temp = (TConfForbidRegionItem) ir.next();
				DtBTS tBTS = BEModule.getInstance().getBECRSStatus().
						getBTSByNeID(temp.getId().getNeId());

				// The result holds the BTS action result on success, -1 when the BTS is unknown or
				// disconnected, and -2 with the converted exception when a call throws. A throw
				// here never stops the loop.
				MutiSyncConfigResult item = null;
				if (tBTS != null && tBTS.isConnected()) {
					try {
						int actresult = 0;
						BTS bt = BEModule.getInstance().getBTS(tBTS.
						    getID(), tBTS.getNetypeid(), tBTS.getSoftwareversion(),
						    tBTS.getHardwareversion());

						actresult = bt.syncconfTConfForbidRegion(confid, cfgTConfForbidRegion, null);

						//set flag
						if (actresult == 0) {
							TConfBtsgeneraldata btsgeneraldata = TConfBtsgeneraldataDAO.getInstance().
							    load(new Long(tBTS.getNeId()));

							btsgeneraldata.setForbidflag(1);
							actresult = bt.syncconfTConfBtsgeneraldata(confid, btsgeneraldata, null);

						}
						item = new MutiSyncConfigResult(actresult, null);
					}
					catch (Exception exx) {
						BEModule.BE_CONF_LOGGER.info(exx);

						item = new MutiSyncConfigResult( -2,
						    convertException(exx));

					}

				}
				else {
					item = new MutiSyncConfigResult( -1, null);
				}
				item.setRequestNeId(temp.getId().getNeId());
				item.setTagDeletedForbidRegion(false);
				result.add(item);
				iProcessed++;
			}

			// NEs removed from the region get their forbid flag cleared
			for (Iterator ir = needDeleteForbidRegionTypeOfNe.iterator();
					ir.hasNext(); ) {
				// Phase two: leaving NEs get only their general data with forbid flag 0, not the
				// region, and are tagged as deleted-region results.
				Long item = (Long) ir.next();

				MutiSyncConfigResult oneResult = null;
				DtBTS tBTS = BEModule.getInstance().getBECRSStatus().
				    getBTSByNeID(item);

				if (tBTS != null && tBTS.isConnected()) {
					try {
						BTS bt = BEModule.getInstance().getBTS(tBTS.
						    getID(), tBTS.getNetypeid(), tBTS.getSoftwareversion(),
						    tBTS.getHardwareversion());

						//set  flag
						TConfBtsgeneraldata btsgeneraldata = TConfBtsgeneraldataDAO.getInstance().
						    load(new Long(tBTS.getNeId()));
						btsgeneraldata.setForbidflag(0);

						int actresult = bt.syncconfTConfBtsgeneraldata(confid, btsgeneraldata, null);

						oneResult = new MutiSyncConfigResult(actresult, null);
					}
					catch (Exception ex2) {
						BEModule.BE_CONF_LOGGER.info(ex2);

						oneResult = new MutiSyncConfigResult( -2,
						    convertException(ex2));

					}

				}
				else {
					oneResult = new MutiSyncConfigResult( -1, null);
				}
				oneResult.setRequestNeId(item);
				oneResult.setTagDeletedForbidRegion(true);

				result.add(oneResult);
				iProcessed++;
			}

			// remaining BTSs outside the region only receive the region itself
			Map mappListForAppendingGSMBTS = new HashMap();
			// Phase three starts from every general-config NE with id above 0 and removes region
			// members and leaving NEs. Each NE is therefore handled by at most one phase.
			List al = TConfBtsGerneralDAO.getInstance().
			    find("from TConfBtsGerneral s where s.Id>0");
			for (Iterator ir = al.iterator(); ir.hasNext(); ) {
				TConfBtsGerneral temp = (TConfBtsGerneral) ir.next();
				mappListForAppendingGSMBTS.put(temp.getId(), temp.getId());
			}

			for (Iterator ir = cfgTConfForbidRegion.TConfForbidRegionItems.
					iterator(); ir.hasNext(); ) {
				TConfForbidRegionItem item = (TConfForbidRegionItem) ir.next();
				mappListForAppendingGSMBTS.remove(item.getId().getNeId());
			}

			for (Iterator ir = needDeleteForbidRegionTypeOfNe.iterator();
					ir.hasNext(); ) {
				Long item = (Long) ir.next();
				mappListForAppendingGSMBTS.remove(item);
			}

			Object[] obj = mappListForAppendingGSMBTS.keySet().toArray();
			for (int i = 0; i < obj.length; ++i) {

				DtBTS tBTS = BEModule.getInstance().
						getBECRSStatus().getBTSByNeID((Long) obj[i]);

				MutiSyncConfigResult oneResult = null;
				if (tBTS != null && tBTS.isConnected()) {

					// A connected BTS whose type and software version lack "RestrictedConfig"
					// support is skipped with no result entry. A disconnected one still gets -1.
					if (!ServerConfConst.getInstance().isConfigSupportByConfId(tBTS.getNetypeid(),
					    "RestrictedConfig",
					    tBTS.getSoftwareversion()))
						continue;

					try {
						BTS bt = BEModule.getInstance().getBTS(tBTS.
						    getID(), tBTS.getNetypeid(), tBTS.getSoftwareversion(),
						    tBTS.getHardwareversion());

						int actresult = bt.syncconfTConfForbidRegion(confid, cfgTConfForbidRegion, null);

						oneResult = new MutiSyncConfigResult(actresult, null);

					}
					catch (Exception ex2) {
						BEModule.BE_CONF_LOGGER.info(ex2);

						oneResult = new MutiSyncConfigResult( -2,
						    convertException(ex2));

					}

				}
				else {
					oneResult = new MutiSyncConfigResult( -1, null);
				}
				oneResult.setRequestNeId( (Long) obj[i]);
				oneResult.setTagDeletedForbidRegion(false);

				result.add(oneResult);
			}

			// Finally, any result whose NE joined or left the region is marked as a modified BTS.
			Iterator ir = result.iterator();
			while (ir.hasNext()) {
				MutiSyncConfigResult item = (MutiSyncConfigResult) ir.next();
				if (needModifiedBTS.containsKey(item.getRequestNeId())) {
					item.setModifiedBTS(true);
				}
			}

			return (MutiSyncConfigResult[]) result.toArray(new
			    MutiSyncConfigResult[0]);
		}
		catch (Exception ex) {
			throw convertException(ex);
		}
	}

	/**
	 * Saves a new forbidden region and visits every general-config BTS in one pass. Each gets the
	 * region, and those joining or leaving also get their forbid flag updated. Synchronized on the
	 * class like the three-phase variant.
	 */
	public synchronized static MutiSyncConfigResult[] syncconfTConfForbidRegion(long confid, TConfForbidRegion cfgTConfForbidRegion)
			throws BERequestException {
		try {

			cfgTConfForbidRegion.setConfigstatus(0);
			cfgTConfForbidRegion.setTimestamp(System.currentTimeMillis());

			// NEs stored in the current region that are missing from the new one
			List listForDeletedForbidRegionItems = TConfForbidRegionItemDAO.
			    getInstance().find(
			    "from TConfForbidRegionItem s where s.Id.Parentid=0");
			List needDeleteForbidRegionTypeOfNe = new ArrayList();

			for (Iterator ir = listForDeletedForbidRegionItems.iterator();
					ir.hasNext(); ) {
				TConfForbidRegionItem item = (TConfForbidRegionItem) ir.next();
				boolean tag = true;
				for (Iterator ir2 = cfgTConfForbidRegion.TConfForbidRegionItems.
						iterator(); ir2.hasNext(); ) {
					TConfForbidRegionItem item2 = (TConfForbidRegionItem) ir2.next();

					if ( (item2.getId().getNeId()).longValue() ==
							(item.getId().getNeId()).longValue()) {
						tag = false;
						break;
					}
				}
				if (tag) {
					needDeleteForbidRegionTypeOfNe.add(item.getId().getNeId());
				}
			}

			// NEs in the new region that are not stored yet
			List needAddedForbidRegionInfoOfNe = new ArrayList();
			for (Iterator ir = cfgTConfForbidRegion.TConfForbidRegionItems.
					iterator(); ir.hasNext(); ) {
				TConfForbidRegionItem item2 = (TConfForbidRegionItem) ir.next();
				boolean tag = true;
				for (Iterator ir2 = listForDeletedForbidRegionItems.iterator();
				     ir2.hasNext(); ) {
					TConfForbidRegionItem item = (TConfForbidRegionItem)
					    ir2.next();

					if ( (item2.getId().getNeId()).longValue() ==
							(item.getId().getNeId()).longValue()) {
						tag = false;
						break;
					}
				}
				if (tag) {
					needAddedForbidRegionInfoOfNe.add(item2.getId().getNeId());
				}
			}

			// Maps each changed NE to the forbid flag it must get: 0 for leaving, 1 for joining.
			// The two lists are disjoint, so each id receives a single flag.
			Map needModifiedBTS = new HashMap();
			for (Iterator ir = needDeleteForbidRegionTypeOfNe.iterator();
					ir.hasNext(); ) {
				Long item = (Long) ir.next();
				needModifiedBTS.put(item, new Integer(0)); // removed from the region: flag=0
			}
			for (Iterator ir = needAddedForbidRegionInfoOfNe.iterator();
					ir.hasNext(); ) {
				Long item = (Long) ir.next();
				needModifiedBTS.put(item, new Integer(1)); // added to the region: flag=1
			}

			// As in the three-phase variant, the diffs use items read before this save.
			BuForbidRegion.saveconfig(cfgTConfForbidRegion);

			List result = new ArrayList();

			// One pass over every general-config NE with id above 0 replaces the three phases.
			// Each supported, connected BTS first receives the full region.
			List al = TConfBtsGerneralDAO.getInstance().
			    find("from TConfBtsGerneral s where s.Id>0");
			for (Iterator ir = al.iterator(); ir.hasNext(); ) {
				TConfBtsGerneral temp = (TConfBtsGerneral) ir.next();

				boolean tag = false;

				MutiSyncConfigResult item = null;

				Long neID = temp.getId();
				DtBTS tBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neID);

				if (tBTS != null && tBTS.isConnected()) {

					// Connected BTSs lacking "RestrictedConfig" support are left out of the result
					// entirely, while disconnected or unknown ones get -1.
					if (!ServerConfConst.getInstance().isConfigSupportByConfId(tBTS.getNetypeid(),
					    "RestrictedConfig",
					    tBTS.getSoftwareversion()))
						continue;
					try {
						int actresult = 0;
						BTS bt = BEModule.getInstance().getBTS(tBTS.
						    getID(), tBTS.getNetypeid(), tBTS.getSoftwareversion(),
						    tBTS.getHardwareversion());

						actresult = bt.syncconfTConfForbidRegion(confid, cfgTConfForbidRegion, null);

						//set flag
						Integer integer = (Integer) needModifiedBTS.get(neID);
						if (actresult == 0 && integer != null) {
							TConfBtsgeneraldata btsgeneraldata = TConfBtsgeneraldataDAO.getInstance().
							    load(neID);

							btsgeneraldata.setForbidflag(integer.intValue());
							// The deleted-region tag is true only when the flag is cleared to 0.
							// Example: stored {10, 11} and new {11, 12} give leaving [10] and
							// joining [12]. BTS 10 gets the region then flag 0 with tag true, 12
							// gets flag 1 with tag false, and 11 gets only the region and is not
							// marked modified.
							tag = (integer.intValue() == 0) ? true : false;
							actresult = bt.syncconfTConfBtsgeneraldata(confid, btsgeneraldata, null);

						}
						item = new MutiSyncConfigResult(actresult, null);
					}
					catch (Exception exx) {
						BEModule.BE_CONF_LOGGER.info(exx);

						item = new MutiSyncConfigResult( -2,
						    convertException(exx));
					}

				}
				else {
					item = new MutiSyncConfigResult( -1, null);
				}
				// Every result, including -1 and -2, records its NE id, tag and whether the NE
				// changed membership. If the general-data push throws, the tag keeps the value
				// already set.
				item.setRequestNeId(neID);
				item.setTagDeletedForbidRegion(tag); //set need delete  forbidden flag or not
				item.setModifiedBTS(needModifiedBTS.containsKey(neID));
				result.add(item);
			}

			return (MutiSyncConfigResult[]) result.toArray(new
			    MutiSyncConfigResult[0]);
		}
		catch (Exception ex) {
			throw convertException(ex);
		}
	}

	/**
	 * Resends the stored region to every connected BTS listed in the general-config table. The
	 * region is built from the items with parent 0 and wrapped in a region with id 0. Nothing is
	 * saved, no support check is made, nothing is returned, and errors are only logged.
	 */
	public static void _requestTConfForbidRegion() {
		try {
			int transactionid = BEModule.getInstance().getBECRSStatus().
			    getTransactionID();

			TConfForbidRegion tConfForbidRegion = new TConfForbidRegion(new Long(0));

			tConfForbidRegion.TConfForbidRegionItems = TConfForbidRegionItemDAO.
			    getInstance().find(
			    "from TConfForbidRegionItem s where s.Id.Parentid=0");

			// The request is converted once and reused, with only the BTS id changing between
			// sends. Its transaction id is drawn once for the whole loop.
			ForbidRegionCfgReq req = BuForbidRegion.convert(tConfForbidRegion, null);
			req.setTransID(transactionid);

			CommandSender cs = new CommandSender();

			List al = TConfBtsGerneralDAO.getInstance().
			    find("from TConfBtsGerneral s where s.Id>0");
			for (Iterator ir = al.iterator(); ir.hasNext(); ) {
				TConfBtsGerneral temp = (TConfBtsGerneral) ir.next();

				DtBTS tBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(temp.getId());

				if (tBTS != null && tBTS.isConnected()) {
					String frontip = tBTS.getFront().getIP();
					String btsip = tBTS.getIP();
					req.setBtsID(tBTS.getID());

					try {
						// request_bts receives the string "0" as its transaction argument. A
						// failing send is logged and the loop moves on to the next BTS.
						cs.request_bts(frontip, btsip, req.encode(), String.valueOf(0), true);
					}
					catch (Exception ex2) {
						BEModule.BE_CONF_LOGGER.info(ex2);
					}

				}
			}
		}
		catch (Exception ex1) {
			BEModule.BE_CONF_LOGGER.info(ex1);
		}
	}

	/**
	 * Pushes the system frequency set to every NE with id above 0. NEs are grouped by a type
	 * derived from NeType, and each group gets that type's offsets; one result comes back per NE.
	 */
	public static ArrayList syncconfSysFreq(long confid, SysFreqSet sysfreq) throws
			BERequestException {
		try {

			ArrayList result = new ArrayList();

			List lneids = TRmNeDAO.getInstance().find(
			    "from TRmNe s where s.Id>0");

		  // group the NEs by frequency set type
		  Map splitNeByType = new HashMap();
		  for (Iterator ir = lneids.iterator(); ir.hasNext();) {
			  TRmNe tRmNe = (TRmNe) ir.next();
			  // Type is NeType mod 100 minus 2, so NeType 103 gives 1 and 205 gives 3, while
			  // remainders 0 or 1 give -2 or -1. The int key is autoboxed to Integer, matching the
			  // Integer lookups below.
			  int type = (tRmNe.getNeType().intValue() % 100) - 2;
			  if (!splitNeByType.containsKey(type))
				  splitNeByType.put(type, new ArrayList());
			  ( (List) splitNeByType.get(type)).add(tRmNe);
		  }

		  // Groups are visited in HashMap order, so results are grouped by type but not sorted.
		  for (Iterator ir = splitNeByType.keySet().iterator(); ir.hasNext();) {
			  int type = ( (Integer) ir.next()).intValue();
			  // One BtsFreqSet is built per type and shared by every request in that group.
			  BtsFreqSet bf = new BtsFreqSet();
			  bf.setFlag(sysfreq.getUseFreqSetFlag());

			  // A type missing from the frequency set gets an empty offset array. Each Long offset
			  // is narrowed with intValue.
			  List temp = (List) sysfreq.getFreqSet().get(new Integer(type));
			  if (temp == null) {
				  temp = new ArrayList();
			  }
			  int[] freqs = new int[temp.size()];
			  int j = 0;
			  for (Iterator ir2 = temp.iterator(); ir2.hasNext();) {
				  Long templ = (Long) ir2.next();
				  freqs[j++] = templ.intValue();
			  }
			  bf.setFreqOffsets(freqs);

			  for (Iterator ir2 = ( (List) splitNeByType.get(type)).iterator();
						 ir2.hasNext(); ) {
				  TRmNe tRmNe = (TRmNe) ir2.next();

					MutiSyncConfigResult item = null;

				    // Each NE gets its own request carrying its NE id. The request is built even
				    // when the BTS turns out to be unreachable.
				    SysFreqCfgReq req = new SysFreqCfgReq(null);
					req.setNeid(tRmNe.getId());
					req.setBtsFreqs(bf);

				  DtBTS tBTS = BEModule.getInstance().getBECRSStatus().
						  getBTSByNeID(tRmNe.getId());

				  if (tBTS != null && tBTS.isConnected()) {
					  try {
						  int actresult = 0;
						  BTS bt = BEModule.getInstance().getBTS(tBTS.
								  getID(), tBTS.getNetypeid(),
								  tBTS.getSoftwareversion(), tBTS.getHardwareversion());

						  // The result is the BTS action result, -1 when the BTS is unknown or
						  // disconnected, or -2 with the converted exception. One failing NE does
						  // not stop the rest.
						  actresult = bt.syncconfBtsFreqSet(confid, req);
						  item = new MutiSyncConfigResult(actresult, null);
					  }
					  catch (Exception exx) {
						  BEModule.BE_CONF_LOGGER.info(exx);

						  item = new MutiSyncConfigResult( -2,
								  convertException(exx));
					  }

				  }
				  else {
					  item = new MutiSyncConfigResult( -1, null);
				  }
				  item.setRequestNeId(tRmNe.getId());
				  result.add(item);
			  }
		  }

		  return result;
		}
		catch (Exception ex) {
			throw convertException(ex);
		}

	}

	/**
	 * Builds, without sending, the frequency request for one NE using the same type rule as
	 * syncconfSysFreq. If no TRmNe row matches, the request carries only the NE id and no
	 * frequency set.
	 */
	protected static SysFreqCfgReq loadBtsFreq(long neid, SysFreqSet sysfreq) throws
			BERequestException {
	  try {
			SysFreqCfgReq req = new SysFreqCfgReq(null);
			req.setNeid(neid);


			// The NE id is appended to the HQL text as a number.
			List lneids = TRmNeDAO.getInstance().find(
					"from TRmNe s where s.Id=" +neid);
			if(lneids == null || lneids.isEmpty())return req;

			TRmNe tRmNe = (TRmNe)lneids.get(0);

			int type = (tRmNe.getNeType().intValue() % 100) - 2;
			BtsFreqSet bf = new BtsFreqSet();
			bf.setFlag(sysfreq.getUseFreqSetFlag());

			List temp = (List) sysfreq.getFreqSet().get(new Integer(type));
			if (temp == null) {
				temp = new ArrayList();
			}
			int[] freqs = new int[temp.size()];
			int j = 0;
			for (Iterator ir2 = temp.iterator(); ir2.hasNext(); ) {
				Long templ = (Long) ir2.next();
				freqs[j++] = templ.intValue();
			}
			bf.setFreqOffsets(freqs);
			req.setBtsFreqs(bf);

	    return req;
		}
		catch (Exception ex) {
	  	throw convertException(ex);
		}

	}

	/**
	 * Wraps the rule set in a request for one NE without sending it. Any failure during
	 * construction comes back as a converted BERequestException.
	 */
	public static DataPkgFilterRuleCfgReq loadDataPkgFilterRule(long neid,
			DataPkgFilterSet rules) throws BERequestException {
		try {
			DataPkgFilterRuleCfgReq req = new DataPkgFilterRuleCfgReq(null);
			req.setNeid(neid);
			req.setRuleSet(rules);
			return req;
		}
		catch (Exception ex) {
			throw convertException(ex);
		}

	}

	/**
	 * Sends the same rule set to every NE whose id and type are above 0, with one call per
	 * connected BTS. It returns one result per NE in query order.
	 */
	public static ArrayList syncconfDataPkgFilterRules(long confid, DataPkgFilterSet rules) throws BERequestException {

		try {
			ArrayList result = new ArrayList();

			List lneids = TRmNeDAO.getInstance().find(
			    "from TRmNe s where s.Id>0 and s.NeType>0");

			for (Iterator ir2 = lneids.iterator(); ir2.hasNext(); ) {
				TRmNe tRmNe = (TRmNe) ir2.next();
				MutiSyncConfigResult item = null;

				// Each NE gets its own request, but all requests share the same rules object.
				DataPkgFilterRuleCfgReq req = new DataPkgFilterRuleCfgReq(null);
				req.setNeid(tRmNe.getId());
				req.setRuleSet(rules);
				DtBTS tBTS = BEModule.getInstance().getBECRSStatus().
						getBTSByNeID(tRmNe.getId());

				if (tBTS != null && tBTS.isConnected()) {
					try {
						int actresult = 0;
						BTS bt = BEModule.getInstance().getBTS(tBTS.
						    getID(), tBTS.getNetypeid(), tBTS.getSoftwareversion(),
						    tBTS.getHardwareversion());

						actresult = bt.syncconfDataPkgFilterSet(confid, req);
						item = new MutiSyncConfigResult(actresult, null);
					}
					catch (Exception exx) {
						BEModule.BE_CONF_LOGGER.info(exx);

						item = new MutiSyncConfigResult( -2,
						    convertException(exx));

					}

				}
				else {
					item = new MutiSyncConfigResult( -1, null);
				}
				// Results carry the NE id along with -1 for unknown or disconnected BTSs and -2
				// for a failed call.
				item.setRequestNeId(tRmNe.getId());
				result.add(item);
			}

			return result;
		}
		catch (Exception ex) {
			throw convertException(ex);
		}

	}

}
