/*
 * Handles base-station messages about user terminals against the EMS database, with
 * processCpeRegist as the entry point. Z-module and power-off notices update tables directly.
 * Registration notices and repeater bandwidth requests go through FrontDBUtil._updatecpe: element
 * 0 of its result is a Long code that selects the reply status, and element 1 holds the profile
 * bytes. The reply goes by UDP to the serving station. A move-away notice goes to the previous
 * station when the terminal changed stations. Accepted terminals on a station with status 0 may be
 * queued for a forced software upgrade. The JDBC connection belongs to the caller and is never
 * closed here.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.RPTBWInfoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RPTBWInfoRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTLocationMoveAwayNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPowerOffNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTZModuleNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;

import java.net.InetAddress;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * 文件名称：BTSRequestProcessor.java
 * 功能描述：基站侧的请求处理器
 */
public class BTSRequestProcessor implements MessageProcessor {

	/**
	 * Transaction ID for messages the front originates. It lies above the 32767 ceiling of
	 * generated IDs, and BTSNotifierProcessor drops upgrade notices that carry it.
	 */
	public  static final int FORCE_UPGRADE_TRANSACTION_ID = 33000;
	    /**
	     * Reply body used for every non-zero status. It is shared by all calls on this instance,
	     * and byte 0 is set per case before sending.
	     */
	    private byte[] defaultprofile = new byte[26];
	    /**
	     * Back-end command channel used by notifyRptBwInfoReqToBE.
	     */
	    private CommandSender commandSender = new CommandSender();

	    public void process(Object msg) {

	    }
	    /**
	     * Replaces the terminal's Z-module rows in one transaction: delete every row for the EID,
	     * insert one row per item, then commit. The loop reads getNum() entries of getZitem(), so
	     * the array must hold at least that many. Any failure rolls back and leaves the old rows.
	     */
	    public void processUTZModule(UTZModuleNoti utzModuleNoti,Connection conn)
	    {
		    Statement  stmt=null;
		    boolean oldAutoCommit=false;
	        try {
	        	oldAutoCommit=conn.getAutoCommit();
	        	stmt=conn.createStatement();
	        	// Auto-commit is turned off only after the statement exists, which is why the
	        	// rollback and the restore of the caller's setting both depend on stmt being
	        	// non-null.
	        	conn.setAutoCommit(false);
	        	stmt.execute("delete from t_conf_ut_z where eid="+utzModuleNoti.getEid());
	        	for(int i=0;i<utzModuleNoti.getNum();i++)
	        	{
	        		long v_euid=utzModuleNoti.getZitem()[i].getUid();
	        		long sw_version=utzModuleNoti.getZitem()[i].getSoftware_version();
	        		long product_type=utzModuleNoti.getZitem()[i].getProduct_type();
	        		stmt.execute("insert into t_conf_ut_z (eid,e_uid,product_type,sw_version)values("+utzModuleNoti.getEid()+","+v_euid+","+product_type+","+sw_version+")");
	        	}
	        	conn.commit();
	        }catch (Exception e)
	        {
	        	e.printStackTrace();  	
	        	if(stmt!=null)
	        	{
	        		try{
	        			conn.rollback();}
	        		catch(Exception e2){}
	        	}	        	 
	        }
	        finally
	        {
	        	try{
	        	if(stmt!=null)
	        	{
	        		conn.setAutoCommit(oldAutoCommit);
	        		stmt.close();
	        		stmt=null;
	        	}
	        	}catch(Exception e3){
	        		
	        	}
	        }
	    }
	    /**
	     * Sets the terminal's CPE row to status 1 in auto-commit mode, so the update stands on its
	     * own. Any failure is swallowed without logging, and the caller's auto-commit setting is
	     * restored afterwards.
	     */
	    public void processUTPowerOffNoti(UTPowerOffNoti utPowerOffNoti,Connection conn) {
	        Statement stmt = null;
	        boolean oldAutoCommit = false;
	        try {
	            oldAutoCommit = conn.getAutoCommit();
	            stmt = conn.createStatement();
	            conn.setAutoCommit(true);
	            stmt.execute("update t_conf_cpe t set t.status=1 where eid=" + utPowerOffNoti.getEid());
	        } catch (Exception e) {
	        } finally {
	            try {
	                if (stmt != null) {
	                    conn.setAutoCommit(oldAutoCommit);
	                    stmt.close();
	                    stmt = null;
	                }
	            } catch (Exception e3) {

	            }
	        }
	    }

	    /**
	     * Dispatch order is Z-module, power-off, then repeater bandwidth. Anything else is cast to
	     * UTRegistrationNoti, so any other message type fails with ClassCastException.
	     */
	    public void processCpeRegist(final Object msg, Connection conn) {
	        if (msg instanceof UTZModuleNoti) {
	            processUTZModule((UTZModuleNoti) msg, conn);
	            return;
	        }
	        if (msg instanceof UTPowerOffNoti) {
	            processUTPowerOffNoti((UTPowerOffNoti) msg, conn);
	            return;
	        }
	        Object reg = null;
	        if (msg instanceof RPTBWInfoReq) {
	            processRptRegist((RPTBWInfoReq) msg, conn);
	            return;
	        } else {
	            reg = (UTRegistrationNoti) msg;
	        }
	        // The incoming registration is logged before the station check, so it is recorded even
	        // when no reply follows.
	        RollingFileLoggerManager.getInstance().logCpeMsg(((UTRegistrationNoti) reg).getEID(), true, (UTRegistrationNoti) reg);
	        BTSStatus bts = FrontModule.getInstance().getBTSStatus(((UTRegistrationNoti) reg).getBtsID());
	        // A reply needs the serving station's address, so an unknown BTS ID ends processing
	        // here.
	        if (bts == null) {
	            return;
	        }
	        int iRspStatus = 0;
	        // Codes: a value above -1 is the previous BTS ID of a terminal that moved; -1 means
	        // accepted with no move; -4 gives status 1; -3 gives 255; -2 is forwarded to the back
	        // end first; -5 reuses the cached profile. Any other value is logged and no reply is
	        // sent.
	        Object[] retObject = FrontDBUtil._updatecpe(conn, (UTRegistrationNoti) reg);
	        long updatevalue = ((Long) retObject[0]).longValue();
	        if (updatevalue >= -1) {
	            // Caches the result and status per EID; the -5 branch reads this cache back.
	            FrontModule.setUtProfile(((UTRegistrationNoti) reg).getEID(), retObject, iRspStatus);
	            try {
	                FrontModule.getInstance().processnm++;
	                // Example: a terminal registers at station 7 and _updatecpe returns 5. A
	                // move-away notice with BTS ID 5 and new BTS ID 7 is then sent to station 5,
	                // but only if that station's status is known.
	                if (updatevalue > -1) {
	                    UTLocationMoveAwayNoti noti = new UTLocationMoveAwayNoti(null);
	                    noti.setBtsID(updatevalue);
	                    noti.setEID(((UTRegistrationNoti) reg).getEID());
	                    noti.setTransID(FORCE_UPGRADE_TRANSACTION_ID);
	                    noti.setNewbtsid(((UTRegistrationNoti) reg).getBtsID());
	                    BTSStatus bts2 = FrontModule.getInstance().getBTSStatus(updatevalue);
	                    if (bts2 != null) {
	                        try {
	                            UdpUtil.getInstance().send(InetAddress.getByName(bts2.mIP), bts2.mPort, noti);
	                        } catch (Exception e2) {
	                            FrontModule.FRONT_COMM_LOGGER.info(e2);
	                        }
	                    }
	                }
	            } catch (Exception ex) {
	                FrontModule.getInstance().exceptionnum++;
	                FrontModule.FRONT_COMM_LOGGER.info(ex);
	            }
	        } else if (updatevalue == -4) {
	            iRspStatus = 1;
	            FrontModule.setUtProfile(((UTRegistrationNoti) reg).getEID(), retObject, iRspStatus);
	            defaultprofile[0] = 1;
	        } else if (updatevalue == -2) {
	            // not a UT of this EMS: the server asks the EMSs it roams with and answers the
	            // station (BEProcessor, MOC 769)
	            try {
	                // If forwarding succeeds, no reply is sent from here. Only when it throws does
	                // the station get status 255.
	                new CommandSender().put_Notification(((UTRegistrationNoti) reg).encodeInFront(), bts.mIP);
	                return;
	            } catch (Exception e) {
	                FrontModule.FRONT_COMM_LOGGER.info(e);
	            }
	            iRspStatus = 255;
	            defaultprofile[0] = 2;
	        } else if (updatevalue == -3) {
	            iRspStatus = 255;
	            // Counts terminals refused for this reason; the cache records status 255.
	            FrontModule.getInstance().homebtslimited++;
	            defaultprofile[0] = 3;
	            FrontModule.setUtProfile(((UTRegistrationNoti) reg).getEID(), retObject, iRspStatus);
	        } else if (updatevalue == -5) {
	            FrontModule.getInstance().exceptionnum++;
	            // Falls back to the last cached entry for this EID. An Integer becomes the status;
	            // otherwise the entry replaces retObject and the status stays 0, so its profile
	            // bytes are sent.
	            Object v = FrontModule.getUtProfile(((UTRegistrationNoti) reg).getEID());
	            if (v == null) {
	                FrontModule.FRONT_COMM_LOGGER.info(" program exeption,not find register ut");
	                return;
	            }
	            if (v instanceof Integer) {
	                Integer retValue = (Integer) v;
	                iRspStatus = retValue.intValue();
	            } else {
	                retObject = (Object[]) v;
	            }
	        } else {
	            FrontModule.FRONT_COMM_LOGGER.info("updatevalue =" + updatevalue);
	            return;
	        }
	        try {
	            UTProfileUpdateReq rsp = new UTProfileUpdateReq(null);
	            rsp.setBtsID(((UTRegistrationNoti) reg).getBtsID());
	            rsp.setTransID(((UTRegistrationNoti) reg).getTransID());
	            rsp.setEID(((UTRegistrationNoti) reg).getEID());
	            // Status 0 sends the profile bytes from the database result; any other status
	            // sends defaultprofile.
	            if (iRspStatus == 0) {
	                rsp.setDetailByteField((byte[]) retObject[1]);
	            } else {
	                rsp.setDetailByteField(defaultprofile);
	            }
	            // Writes the status into the detail field at offset 0, one byte wide, so the first
	            // byte carries it; for example, 255 for code -3.
	            Message.encodeUnsignedInt2Bytes(iRspStatus, rsp.getDetailByteField(), 0, 1);
	            UdpUtil.getInstance().send(InetAddress.getByName(bts.mIP), bts.mPort, rsp);
	            RollingFileLoggerManager.getInstance().logCpeMsg(rsp.getEID(), false, rsp);
	        } catch (Exception e) {
	            FrontModule.FRONT_COMM_LOGGER.info(e);
	        }
	        // The forced-upgrade check runs only for an accepted terminal on a station with status
	        // 0 that is not already in the upgrade queue. A non-null required version queues the
	        // terminal.
	        if (bts.getStatus() == 0) {

	            if (iRspStatus == 0) {
	                if (FrontModule.getInstance().getUtUpgradeMsgQueue().getInUpgradingUT(new Long(((UTRegistrationNoti) reg).getEID())) == null) {
	                    Long reqSwVersion = FrontModule.getInstance().getUTForceUpgradeVersion(((UTRegistrationNoti) reg).getHardwareType(), ((UTRegistrationNoti) reg).getSoftwareType(), ((UTRegistrationNoti) reg).getActiveSWversion(), ((UTRegistrationNoti) reg).getStandbySWversion());
	                    if (reqSwVersion != null) {
	                        FrontModule.getInstance().getUtUpgradeMsgQueue().addMsg(((UTRegistrationNoti) reg).getEID(), ((UTRegistrationNoti) reg).getBtsID(), TypeUtil.getType(((UTRegistrationNoti) reg).getHardwareType(), ((UTRegistrationNoti) reg).getSoftwareType()), reqSwVersion.longValue());
	                    }
	                }
	            }
	        }

	    }
	    /**
	     * Follows the registration branch of processCpeRegist for a repeater bandwidth request
	     * converted to a registration notice, with these differences: accepted requests are
	     * reported to the back end first, -2 gets status 255 directly, and the reply is sent as an
	     * RPTBWInfoRsp. The incoming request is not written to the CPE message log.
	     */
	    private void processRptRegist(RPTBWInfoReq request, Connection conn) {
	        UTRegistrationNoti reg = request.convertToUTRegistrationNoti();
	        BTSStatus bts = FrontModule.getInstance().getBTSStatus(reg.getBtsID());
	        if (bts == null) {
	            return;
	        }
	        int iRspStatus = 0;
	        Object[] retObject = FrontDBUtil._updatecpe(conn, reg);
	        long updatevalue = ((Long) retObject[0]).longValue();
	        if (updatevalue >= -1) {
	            // The back end hears of the request before the cache update and the move-away
	            // notice; failures there are ignored.
	            notifyRptBwInfoReqToBE(request);
	            FrontModule.setUtProfile(reg.getEID(), retObject, iRspStatus);
	            try {
	                FrontModule.getInstance().processnm++;
	                if (updatevalue > -1) {
	                    UTLocationMoveAwayNoti noti = new UTLocationMoveAwayNoti(null);
	                    noti.setBtsID(updatevalue);
	                    noti.setEID(reg.getEID());
	                    noti.setTransID(FORCE_UPGRADE_TRANSACTION_ID);
	                    noti.setNewbtsid(reg.getBtsID());
	                    BTSStatus bts2 = FrontModule.getInstance().getBTSStatus(updatevalue);
	                    if (bts2 != null) {
	                        try {
	                            UdpUtil.getInstance().send(InetAddress.getByName(bts2.mIP), bts2.mPort, noti);
	                        } catch (Exception e2) {
	                            FrontModule.FRONT_COMM_LOGGER.info(e2);
	                        }
	                    }
	                }
	            } catch (Exception ex) {
	                FrontModule.getInstance().exceptionnum++;
	                FrontModule.FRONT_COMM_LOGGER.info(ex);
	            }
	        } else if (updatevalue == -4) {
	            iRspStatus = 1;
	            FrontModule.setUtProfile(reg.getEID(), retObject, iRspStatus);
	            defaultprofile[0] = 1;
	        } else if (updatevalue == -2) {
	            iRspStatus = 255;
	            defaultprofile[0] = 2;
	        } else if (updatevalue == -3) {
	            iRspStatus = 255;
	            FrontModule.getInstance().homebtslimited++;
	            defaultprofile[0] = 3;
	            FrontModule.setUtProfile(reg.getEID(), retObject, iRspStatus);
	        } else if (updatevalue == -5) {
	            FrontModule.getInstance().exceptionnum++;
	            Object v = FrontModule.getUtProfile(reg.getEID());
	            if (v == null) {
	                FrontModule.FRONT_COMM_LOGGER.info(" program exeption,not find register ut");
	                return;
	            }
	            if (v instanceof Integer) {
	                Integer retValue = (Integer) v;
	                iRspStatus = retValue.intValue();
	            } else {
	                retObject = (Object[]) v;
	            }
	        } else {
	            FrontModule.FRONT_COMM_LOGGER.info("updatevalue =" + updatevalue);
	            return;
	        }
	        try {
	            UTProfileUpdateReq rsp1 = new UTProfileUpdateReq(null);
	            rsp1.setBtsID(reg.getBtsID());
	            rsp1.setTransID(reg.getTransID());
	            rsp1.setEID(reg.getEID());
	            if (iRspStatus == 0) {
	                rsp1.setDetailByteField((byte[]) retObject[1]);
	            } else {
	                rsp1.setDetailByteField(defaultprofile);
	            }
	            Message.encodeUnsignedInt2Bytes(iRspStatus, rsp1.getDetailByteField(), 0, 1);
	            // Round-trips rsp1 through its own encoding so that the fields it converts from
	            // match the bytes written just above.
	            rsp1.decode(rsp1.encode());
	            RPTBWInfoRsp rsp = new RPTBWInfoRsp(null);
	            rsp.convertFromUTProfileUpdateReq(rsp1);
	            UdpUtil.getInstance().send(InetAddress.getByName(bts.mIP), bts.mPort, rsp);
	            // The log records rsp1 in its profile-update form, not the RPTBWInfoRsp actually
	            // sent.
	            RollingFileLoggerManager.getInstance().logCpeMsg(rsp1.getEID(), false, rsp1);
	        } catch (Exception e) {
	            FrontModule.FRONT_COMM_LOGGER.info(e);
	        }
	        if (bts.getStatus() == 0) {

	            if (iRspStatus == 0) {
	                if (FrontModule.getInstance().getUtUpgradeMsgQueue().getInUpgradingUT(new Long(reg.getEID())) == null) {
	                    Long reqSwVersion = FrontModule.getInstance().getUTForceUpgradeVersion(reg.getHardwareType(), reg.getSoftwareType(), reg.getActiveSWversion(), reg.getStandbySWversion());
	                    if (reqSwVersion != null) {
	                        FrontModule.getInstance().getUtUpgradeMsgQueue().addMsg(reg.getEID(), reg.getBtsID(), TypeUtil.getType(reg.getHardwareType(), reg.getSoftwareType()), reqSwVersion.longValue());
	                    }
	                }
	            }
	        }
	    }

	    /**
	     * Calls the stored function checkcpe with the BTS ID first and the EID second, the reverse
	     * of this method's parameter order, and returns its integer. Any failure is logged and
	     * gives -5.
	     */
	    public long checkCpe(long eid, long btsid, Connection conn) {
	        try {
	            CallableStatement cstmt;
	            cstmt = conn.prepareCall("{? = call checkcpe(?,?)}");
	            cstmt.registerOutParameter(1, Types.INTEGER);
	            cstmt.setLong(2, btsid);
	            cstmt.setLong(3, eid);
	            cstmt.execute();
	            int ret = cstmt.getInt(1);
	            cstmt.close();
	            cstmt = null;
	            return ret;
	        } catch (Exception e) {
	            FrontModule.FRONT_COMM_LOGGER.info(e);
	        }
	        return -5;


	    }

	    /**
	     * Maps the registration fields into a new TConfCpe with status 0 and the serving BTS ID;
	     * getFixedIpInfo() must not return null. The hardware version bytes become a string in the
	     * platform default charset.
	     */
	    public TConfCpe getConfCpe(UTRegistrationNoti reg) throws Exception {
	        TConfCpe cpe = new TConfCpe();
	        cpe.listTConfFixedipinfo = new Vector<>();
	        cpe.lstTConfCpePortVoice = new Vector<>();
	        cpe.setEid(new Long(reg.getEID()));
	        cpe.setHomenetworkid(new Integer(reg.getHomeNetworkID()));
	        cpe.setHardwaretype(new Integer(reg.getHardwareType()));
	        cpe.setActiveswversion(new Long(reg.getActiveSWversion()));
	        cpe.setStandbyswversion(new Long(reg.getStandbySWversion()));
	        cpe.setHardwareversion(new String(reg.getHardwareVersion()));
	        cpe.setAdminstatus(new Integer(reg.getAdminStatus()));
	        cpe.setPerflogstatus(new Integer(reg.getPerfLogStatus()));
	        cpe.setPerfdatacollectioninterval(new Integer(reg.getPerfdatacollectionInterval()));
	        cpe.setMobility(new Integer(reg.getMobility()));
	        cpe.setAllowdhcprenewinservingbts(new Integer(reg.getAllowDHCPrenewinservingBTS()));
	        cpe.setMaxipaddressnumber(new Integer(reg.getMaxIPaddressnumber()));
	        cpe.setSoftwaretype(new Integer(reg.getSoftwareType()));

	        FixedIpInfo[] fip = reg.getFixedIpInfo();
	        for (int i = 0; i < fip.length; i++) {
	            TConfFixedipinfo fipinfo = new TConfFixedipinfo();
	            fipinfo.setAnchorBtsIp(new Long(fip[i].getAnchorBTSIP()));
	            fipinfo.setFixip(new Long(fip[i].getFIXIP()));
	            // Each fixed-IP row is keyed by the CPE ID plus its array index: 0, 1, 2 and so
	            // on.
	            fipinfo.setId(new TConfFixedipinfoPK(cpe.getId(), new Long(i)));
	            fipinfo.setMac(new Long(fip[i].getMAC()));
	            fipinfo.setRouterAreaId(new Long(fip[i].getRouterAreaID()));
	            cpe.listTConfFixedipinfo.add(fipinfo);
	        }
	        

	        cpe.setStatus(new Integer(0));
	        cpe.setBtsId(new Long(reg.getBtsID()));
	        return cpe;
	    }
	    /**
	     * Sends the encoded request to the back end keyed by its transaction ID as a string. Any
	     * failure is ignored, so registration carries on.
	     */
	    private void notifyRptBwInfoReqToBE(final RPTBWInfoReq reg) {
	        try {
	            commandSender.put_Notification(reg.encode(), String.valueOf(reg.getTransID()));
	        } catch (Exception ignored) {
	        }
	    }
	

}
