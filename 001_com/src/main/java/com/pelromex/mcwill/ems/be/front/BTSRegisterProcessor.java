/*
 * Handles a BTS registration notice forwarded by a Front. The caller sets the raw command, the
 * Front IP and the BTS public address as host:port, then calls getResult. getResult decodes the
 * notice and refreshes the BTS's stored IP and versions in the database through checkRegistration.
 * It then builds a registration request carrying the public address and a new transaction ID. An
 * unknown BTS or Front gets a result-3 request sent back at once; otherwise the in-memory DtBTS is
 * created or updated under a class-wide lock and then handed the notice.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;

import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BTSRegisterProcessor{
	private byte[] command;
	private String ip;
	private String btsip;
	private String sessionId="";
	/**
	 * Static, so the check-and-update of BTS state is serialized across all processor instances
	 * and threads, not just within one object.
	 */
	private static Object mutex = new Object();

	public String getIpfromBtsIp()
	{
		if(btsip==null)
		{
			return null;
		}
		return btsip.split(":")[0];
	}
	public int getPortfromBtsIp()
	{
		if(btsip==null)
		{
			return 0;
		}
		return Integer.parseInt(btsip.split(":")[1]);
	}
	public byte[] getCommand() {
		return command;
	}
	public void setCommand(byte[] command) {
		this.command = command;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}

	
	public void getResult() throws BEServerException
	{
		try
		{
			BEUtil.logInterface(BEModule.getBeIfLogger(),
					"enter bts register , front ip:"+this.ip+",btsip:"+this.btsip+",sessionId:"+this.sessionId);
			BTSRegistNoti registNoti=new BTSRegistNoti(null);
			registNoti.decode(this.command);

			BTSRegistReq registReq=new BTSRegistReq(null);
			// The transaction ID is taken before any check, so the failure reply below carries one
			// too.
			int transID=BEModule.getInstance().getBECRSStatus().getTransactionID();
			registReq.setBtsID(registNoti.getBtsID());
			registReq.setBtsPubIpAddress(Message.convertIpStrtoULong(this.getIpfromBtsIp()));
			registReq.setBtsPubPortnum(this.getPortfromBtsIp());
			registReq.setTransID(transID);
			BEModule beModule = BEModule.getInstance();
			DtFront front=beModule.getBECRSStatus().getFrontByIP(this.ip);
			// Writes to the database even when the Front lookup above failed; null means the BTS
			// ID is not configured or the update threw.
			TConfBtsGerneral btsGerneral=this.checkRegistration(registNoti);
			if(btsGerneral==null||front==null)
			{	
				registReq.setResult(3);
				registReq.setEncryptedsessionId("".getBytes());
				CommandSender sender=new CommandSender();
				BTSRegistRsp rsp=new BTSRegistRsp(null);
				// Sent with retry enabled; a failure here leaves the try and becomes
				// BEServerException(3).
				sender.synconfig_bts(this.ip, this.btsip, registReq.encode(), String.valueOf(transID), true);
				return;
			}

			//skip a BTS whose registration is already in progress or was just answered
			boolean isNew=false;
			DtBTS btsold=null;
			synchronized (mutex) {
				btsold=beModule.getBECRSStatus().getBTS(registNoti.getBtsID());
				// States 6 and 3 end processing with no reply and no change to the stored BTS.
				if (btsold != null && (btsold.getBTSState() == 6 || btsold.getBTSState() == 3))
					return;
				// Example: a response received at t=1000 ms and a notice at t=5500 ms give 4500 <=
				// 5000, so the notice is dropped; at t=6100 ms it proceeds.
				if (btsold != null && btsold.getBtsBootupDatasource() == 255
						&& btsold.getBTSState() == 0
						&& System.currentTimeMillis()
								- btsold.getReceiveRegisterRspTime() <= 5000)
					return;

				// Lookup and insertion happen under the same lock, so two notices for one new BTS
				// ID cannot both create a DtBTS.
				if (btsold == null)
				{
					// The NE type comes from the network element record, copied onto the
					// configuration object by checkRegistration.
					btsold = new DtBTS(btsGerneral.getNeTypeID());
					isNew=true;
				}
				btsold.setID(registReq.getBtsID());
				btsold.setHardwareversion(Message.convertULongtoIpStr(registNoti.getBTSHWVersion()));
				btsold.setSoftwareversion(Message.convertULongtoIpStr(registNoti.getBTSSWVersion()));
				btsold.setIP(Message.convertULongtoIpStr(registNoti.getBtsConfigedIpAddress()));
				btsold.setPort(registNoti.getBTSUDPRecvPort());
				btsold.setNeId(btsGerneral.getId());
				btsold.setBtsPublicIp(Message.convertULongtoIpStr(registReq.getBtsPubIpAddress()));
				btsold.setBtsPublicPort(registReq.getBtsPubPortnum());
				btsold.setBTSState(2);
				//new BTS
				if(isNew)
				{
					// Alarms and serial info are loaded once, when the object is first created; an
					// existing DtBTS keeps what it already has.
					btsold.loadAlarams();
					btsold.loadLatestSerailInfo();
				}
				// Called for new and existing BTSs alike, with the Front that forwarded this
				// notice.
				beModule.getBECRSStatus().setBTS(btsold,front);
			}
			// Runs outside the lock, so the BTS's own handling of the notice does not hold up
			// other registrations.
			btsold.receiveMsg(registNoti);
		}catch(MsgDecodeException e)
		{
			BEModule.BE_SYS_LOGGER.info(e);
			throw new BEServerException(1);
		}catch(Exception e)
		{
			BEModule.BE_SYS_LOGGER.info(e);
			throw new BEServerException(3);
		}

	}

	/**
	 * Looks up the configuration row by BTS ID, then in one transaction stores the notice's
	 * configured IP on the network element and general-data rows and its versions on the
	 * configuration row, leaving modify timestamps unchanged. Returns null if the BTS is unknown
	 * or any step throws; after a throw the transaction is rolled back and rollback errors are
	 * ignored.
	 */
	private TConfBtsGerneral checkRegistration(BTSRegistNoti registNoti) {
		TConfBtsGerneral conf = null;
		Transaction tx = null;
		try {
			conf = TConfBtsGerneralDAO.getInstance().getByBTSID(
					registNoti.getBtsID());
			Session sess = _RootDAO.createSession();
			tx = sess.beginTransaction();
			if (conf != null) {
				TRmNe ne = TRmNeDAO.getInstance().load(conf.getId(), sess);
				ne.setIpAddress(Message.convertULongtoIpStr(registNoti
						.getBtsConfigedIpAddress()));
				TRmNeDAO.getInstance()
						.updateWithoutModifyTimestamp(ne, sess);

				TConfBtsgeneraldata data = TConfBtsgeneraldataDAO.getInstance()
						.load(conf.getId(), sess);
				data.setBtsipaddress(new Long(registNoti.getBtsConfigedIpAddress()));
				TConfBtsgeneraldataDAO.getInstance().updateWithoutModifyTimestamp(data,
						sess);

				conf.setHardwareversion(Message.convertULongtoIpStr(registNoti
						.getBTSHWVersion()));
				conf.setSoftwareversion(Message.convertULongtoIpStr(registNoti
						.getBTSSWVersion()));
				TConfBtsGerneralDAO.getInstance().updateWithoutModifyTimestamp(conf,
						sess);
				// Set after the update, on the returned object only, so getResult can create a
				// DtBTS of the right type.
				conf.setNeTypeID(ne.getNeType());
			}
			tx.commit();
		} catch (Exception e) {
			try{
				if(tx!=null)
					tx.rollback();
				}
				catch(Exception ex){
					//do nothing
				}
			BEModule.BE_SYS_LOGGER.info(e);
			return null;
		}finally{
			try {
				TSysRoleDAO.getInstance().closeSession();
				} catch (Exception e) {
				//do nothing
			}
		}
		return conf;
	}
	public String getSessionId() {
		return sessionId;
	}

	public String getBtsip() {
		return btsip;
	}

	public void setBtsip(String btsip) {
		this.btsip = btsip;
	}

}
