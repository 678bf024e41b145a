/*
 * Handles messages from the SHLR UT server, choosing the handler by tag in process. Replies to
 * earlier requests (tags 3, 7 and 16) go to ShlrMessageSender.notifyResponse, which wakes the
 * sendSync call waiting for them. A BTS-info request is answered with the BTS list, paged into
 * responses of at most 80 entries. A UT registration notice is passed to the UT monitor, and it
 * can raise a wrong-type alarm or push a forced software upgrade through the UT's BTS.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReq;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoAck;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoReq;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoRsp;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTRsp;
import com.pelromex.mcwill.ems.shlrut.msg.UTRegNoti;
import com.pelromex.mcwill.ems.shlrut.msg.item.BTSInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;
import com.ixsarex.utbiz.utmonitor.MonitorUTServiceFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Session;

public class SHLRUTRequestProcessor implements MessageProcessor
{
    /**
     * Used by processUTRegNoti to send upgrade requests to a BTS; that method is synchronized, so
     * calls on one processor use it one at a time.
     */
    CommandSender sender=new CommandSender();
	public void process(Object src)
	{
		SHLRUTMessage msg = (SHLRUTMessage) src;

		switch (msg.getTag())
		{
		case 3:
			processQueryUTRsp((QueryUTRsp) msg);
			break;
		case 4:
			processUTRegNoti((UTRegNoti) msg);
			break;
		case 5:
			processGetBTSInfoReq((GetBTSInfoReq)msg);
			break;		
		case 7:
			processGetBTSInfoAck((GetBTSInfoAck)msg);
			break;
		case 16:
			//UT接收到的是短的Message,在此处不处理，不要放入下级分发了。
			ShlrMessageSender.getInstance().notifyResponse(msg);
			break;
		default:
			ShlrUTService.SHLRUT_LOGGER.info("unknow message tag!");
		}
	}
	
	private void processGetBTSInfoReq(GetBTSInfoReq msg)
	{
		// Versions 3 and 5 and above take this short path. It queues a BTS query and answers at
		// once with an empty response that echoes the request's transaction ID. The response goes
		// by plain UDP, with no wait for an acknowledgement.
		if(msg.getVersion()>=5 || msg.getVersion()==3)//V5版本不处理基站状态返回//6，7版本也一样
		{
			try {
				SHLRUTManager.getInstance().getBtsNotifyQueue().queryBTS();
				//只接收最简单的数据，对于长度为0的数据，按照报文长度的最短长度处理,所以直接返回一个长度为0的包
				GetBTSInfoRsp rsp=new GetBTSInfoRsp(null);
				rsp.setTransactionID(msg.getTransactionID());
				rsp.setBtsinfo(new BTSInfo[0]);
				rsp.setBTSNum(0);
				rsp.setPageSize(0);
				rsp.setLastPackFlag(0);
				ShlrUdpUtil.getInstance().send(InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()), BEModule.getInstance().getConfig().getShlrutserverport(), rsp);
				return;
			} catch (Exception e) {
				ShlrUTService.SHLRUT_LOGGER.info(e);
				return;
			}
		}
		Session session = null;
		try
		{
			// Each result row is an Object[] of {BtsId, Routingareaid, Name}; only rows with a
			// positive BtsId are kept.
			String sql = "select c1.BtsId, c2.Routingareaid, ne.Name from TConfBtsGerneral c1,TConfDataservice c2, TRmNe ne where c1.Id=c2.Id and ne.Id=c1.Id and c1.BtsId>0";
			session = _RootDAO.createSession();
			List rsls = session.createQuery(sql).list();
			ArrayList btsinfoL=new ArrayList();
			int MAXPACKSIZE=80;
			ArrayList btsinfoGroups=new ArrayList();
			for(int i=0;i<rsls.size();i++)
			{				
				Object obj[]=(Object[])rsls.get(i);
				// A full page is moved into btsinfoGroups only when another row arrives, so after
				// the loop btsinfoL holds the last 1 to 80 rows. Example: 170 rows are flushed at
				// rows 80 and 160, and 10 rows are left for the final packet.
				if(btsinfoL.size()==MAXPACKSIZE)
				{
					BTSInfo btsinfoa[]=new BTSInfo[MAXPACKSIZE];
					for(int c=0;c<btsinfoL.size();c++)
					{
						btsinfoa[c]=(BTSInfo)btsinfoL.get(c);
					}
					btsinfoL.clear();
					btsinfoGroups.add(btsinfoa);
				}				
				BTSInfo btsinfo=new BTSInfo();
				btsinfo.setBTS_ID((Long)obj[0]);
				btsinfo.setRAID((Long)obj[1]);
				btsinfo.setBtsName(Message.assignString2Byte((String)obj[2],20,"gb2312"));
				btsinfoL.add(btsinfo);
			}
			for(int i=0;i<btsinfoGroups.size();i++)			
			{
				GetBTSInfoRsp rsp=new GetBTSInfoRsp(null);
				// Each page gets a fresh transaction ID and goes through sendSync, which blocks
				// until the server replies or times out. BTSNum is the total row count, not the
				// page size.
				rsp.setTransactionID(ShlrMessageSender.getInstance().getTransId());
				rsp.setBtsinfo((BTSInfo[])btsinfoGroups.get(i));
				rsp.setBTSNum(rsls.size());
				rsp.setPageSize(MAXPACKSIZE);
				if(btsinfoL.size()==0&&i==btsinfoGroups.size()-1)//最后一个包了，设置可以有效标志位
				{
					rsp.setLastPackFlag(0);
				}
				ShlrMessageSender.getInstance().sendSync(
					rsp,
					InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
					BEModule.getInstance().getConfig().getShlrutserverport(),
					BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
					1);
			}
			// With no rows nothing is ever added, so no response at all is sent.
			if(btsinfoL.size()>0)//有剩余的数据需要发送回去
			{
				BTSInfo btsinfoa[]=new BTSInfo[btsinfoL.size()];
				for(int c=0;c<btsinfoL.size();c++)
				{
					btsinfoa[c]=(BTSInfo)btsinfoL.get(c);
				}
				GetBTSInfoRsp rsp=new GetBTSInfoRsp(null);
				rsp.setTransactionID(ShlrMessageSender.getInstance().getTransId());
				rsp.setBtsinfo(btsinfoa);
				rsp.setBTSNum(rsls.size());
				rsp.setPageSize(btsinfoa.length);
				rsp.setLastPackFlag(0);
				ShlrMessageSender.getInstance().sendSync(
					rsp,
					InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
					BEModule.getInstance().getConfig().getShlrutserverport(),
					BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
					1);
			}
		}
		catch (Exception ee)
		{
			// Also reached when sendSync times out on a page; the pages after it are not sent.
			ShlrUTService.SHLRUT_LOGGER.info(ee);
		}
		finally
		{
			try
			{
				if (null != session)
				{
					TSysUserDAO.getInstance().closeSession();
				}
			}
			catch (Exception e)
			{
			}
		}		
	}
	
	
	private void processGetBTSInfoAck(GetBTSInfoAck msg)
	{
		ShlrMessageSender.getInstance().notifyResponse((SHLRUTMessage)msg);
		
	}

	private void processQueryUTRsp(QueryUTRsp msg)
	{
		ShlrMessageSender.getInstance().notifyResponse((SHLRUTMessage) msg);
	}

	/**
	 * Monitor registration runs first. A failure there is only logged and does not stop the type
	 * check or the upgrade.
	 */
	private synchronized void processUTRegNoti(UTRegNoti msg)
	{
		// 处理注册列表信息
		try
		{
			MonitorUTServiceFactory.getInstance().getMonitorUTBiz().handle(createUTRegister(msg), -1);
		}
		catch (Exception ee)
		{
			ShlrUTService.SHLRUT_LOGGER.info(ee);
		}
		//根据UT模块类型和软件版本，确实UT的类型
		List ttypes=SHLRUTManager.getInstance().getUTType(msg.getHardwareType(),msg.getSoftwareType());
		// Zero matching UT types and several matching types both count as wrong. Alarm 10126 is
		// raised against the UT's PID, and no upgrade is tried.
		if(ttypes.size()!=1)
		{			
			//得到错误的UT类型
			try
			{
				TFlEvent fe = new TFlEvent();
				// The alarm text is resource 10126 with every %s replaced by the type string;
				// fault type and severity are looked up from the same code.
				fe.setContent(BEUtil.getInstance().getAlarmResource(10126L)
						.replaceAll("%s", "" + TypeUtil.getType(msg.getHardwareType(), msg.getSoftwareType())));
				fe.setEntityTypeId(new Long(99999));// 应该不用填

				fe.setFaultCode(new Long(10126L));
				fe.setFaultType(AlarmCodeUtil.getType(fe.getFaultCode()));
				fe.setNeId(new Long(msg.getPID()));
				fe.setSeverity(new Integer(AlarmCodeUtil.getSeverity(fe.getFaultCode()).intValue()));
				fe.setTime(new Long(System.currentTimeMillis()));
				FaultProcessorFactory.process(fe);
			}
			catch(Exception e)
			{
				ShlrUTService.SHLRUT_LOGGER.info(e);
			}
			return ;
		}
		//得到只有一个UT类型，可以处理升级了
		DtBTS bts=BEModule.getInstance().getBECRSStatus().getBTS(msg.getBTS());
		// Upgrades are pushed only through a BTS that is found and in state 0.
		if(bts!=null&&bts.getBTSState()==0)
		{
			Long upgradeVersion=SHLRUTManager.getInstance().getUTForceUpgradeVersion(msg.getHardwareType(),msg.getSoftwareType(),msg.getActiveSWVersion(), msg.getStandbySWVersion());
			if(upgradeVersion!=null)
			{
				//强制升级
				try
				{
					String fronttype = bts.getFront().getIP();
					String btsemIP = bts.getIP();
					
					UpgradeUTSoftwareReq btstoue=new UpgradeUTSoftwareReq(null);
					btstoue.setBtsID(bts.getID());
					btstoue.setTransID(33000);//UT拒收固定获取包
					btstoue.setEID(msg.getEID());
					btstoue.setSoftwareType(msg.getSoftwareType());
					// The upgrade version is a long rendered as text by longToIp and put into a
					// 16-byte field.
					btstoue.setVersion(Message.assignString2Byte(ConvertUtil.longToIp(upgradeVersion),16));
					btstoue.setModelType(msg.getHardwareType());
					//在此发送给BTS
					sender.request_bts(fronttype,
									btsemIP,
									btstoue.encode(),
									String.valueOf(33000), true);
				}
				catch (Exception ee)
				{
					// Setting state 1 makes later notices for this BTS skip the upgrade branch
					// until its state is 0 again.
					if(BTSGeneral.convertException(ee,false).getError_code()==16&& bts!= null&& bts.getBTSState() == 0)//基站关机处理
					{
						bts.setBTSState(1);
					}					
				}
			}
		}			
		
	}

	/**
	 * The registration time is converted from the message's byte form to a long.
	 */
	private MonitorUTRegister createUTRegister(UTRegNoti msg)
	{
		MonitorUTRegister rtn = new MonitorUTRegister();
		rtn.setUid(msg.getUID());
		rtn.setPid(msg.getPID());
		rtn.setHomebtsid(new Long(msg.getBTS()));
		rtn.setRegtype(new Integer(msg.getReg_Type()));
		rtn.setRegisterTime(MonitorUTRegister.convertByteTimeToLong(msg.getLastRegisterTime()));
		rtn.setActiveSWVersion(new Long(msg.getActiveSWVersion()));
		return rtn;
	}
}
