/*
 * Saves data service configuration, including its optional IPv6 part, and carries a changed
 * routing area through to each affected CPE's fixed IP records. It also converts between entities
 * and the data service, routing area and IPv6 messages. saveconfig runs the Hibernate update, then
 * calls cascadeSaveFixedIP for each fixed IP row whose routing area differs from the new one.
 * cascadeSaveFixedIP rewrites the CPE detail blob and the fixed IP row over a separate JDBC
 * connection. The three-argument convert combines the three replies into one entity by reusing the
 * single-reply converters.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFixedipinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Transaction;

/**
 * 类型说明：业务层BU类业务逻辑 
 */
public class BuConfDataservice {
	public BuConfDataservice() {
	}

	public static void main(String[] args) throws Exception {
	}

	/**
	 * 保存数据业务的配置参数 如果无法保存，将抛出异常
	 * 
	 * @param epagid
	 *            long 未使用
	 * @param tdateservice
	 *            TConfDataservice 要保存的数据业务配置
	 * @param fixedipinfo
	 *            List 未使用
	 * @param oldrouting
	 *            long 用于查询固定IP信息的锚定BTS IP
	 * @throws HibernateException
	 */
	public static void saveconfig(long epagid, TConfDataservice tdateservice,List fixedipinfo,long oldrouting) throws HibernateException {
		// epagid and the fixedipinfo list are not read; oldrouting selects the fixed IP rows to
		// revisit.
		_RootDAO.initialize();
		net.sf.hibernate.Session hsession = null;
		Transaction tx = null;
		try {
			// The fixed IP rows are fetched through the DAO's own find before this method's
			// session is opened, matching AnchorBtsIp against oldrouting concatenated into the
			// HQL.
			List oldfiledi = TConfFixedipinfoDAO.getInstance().find("from TConfFixedipinfo t where t.AnchorBtsIp="+oldrouting);
			hsession = _RootDAO.createSession();
			tx = hsession.beginTransaction();
			TConfDataserviceDAO.getInstance().update(tdateservice, hsession);
			// The IPv6 part is optional; when present it is given the parent's id, so it is stored
			// as a row keyed by the data service id.
			TConfDataserviceIPv6 tdateservice6 = tdateservice.getConfIPv6();
			if(tdateservice6 != null){
				tdateservice6.setId(tdateservice.getId());
				// The lookup runs in the same session and decides between update and save: an
				// existing row is updated, otherwise a new one is inserted.
				List tdateservice6dao = TConfDataserviceIPv6DAO.getInstance().find("from TConfDataserviceIPv6 t where t.id="+tdateservice.getId(),hsession);
				// The session already holds the loaded instance for this id, and Hibernate rejects
				// updating a second object with the same identifier in one session.
				if(tdateservice6dao.size()>0) {
					// the row the query loaded makes way for the one updated
					hsession.evict(tdateservice6dao.get(0));
					TConfDataserviceIPv6DAO.getInstance().update(tdateservice6,hsession);
				}
				else
					TConfDataserviceIPv6DAO.getInstance().save(tdateservice6,hsession);
			}
			// Only rows whose routing area differs from the new one are cascaded: with a new id of
			// 7, a row at 5 is rewritten and a row already at 7 is skipped. getRoutingareaid()
			// must be non-null since it is unboxed.
			for (int i=0;i<oldfiledi.size();i++){
				TConfFixedipinfo fixedipinfoTemp = (TConfFixedipinfo)oldfiledi.get(i);
				if (fixedipinfoTemp.getRouterAreaId().longValue() != tdateservice.getRoutingareaid().longValue())
					cascadeSaveFixedIP(fixedipinfoTemp,tdateservice.getRoutingareaid());
			}
			// This commit covers only the Hibernate work; each cascadeSaveFixedIP call has already
			// committed its own JDBC transaction.
			tx.commit();
		} catch (HibernateException he) {
			if (tx != null) {
				tx.rollback();
			}
			throw he;
		} finally {
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {
			}
		}
	}
	/**
	 * 将新的路由区ID同步到CPE详细信息和固定IP表中
	 */
	private static void cascadeSaveFixedIP(TConfFixedipinfo fixedipinfo,long routingarea) throws HibernateException {
		// Both writes below run in one JDBC transaction on a pooled connection, so the blob and
		// the fixed IP row change together or not at all.
		Connection con = null;
		CallableStatement stat = null;
		Statement stateSingle = null;
		String strDBName = DBUtil.GETCURRENTDBNAME();
		try {
			// The CPE's detail blob is decoded into a UTRegistrationNoti. Every FixedIpInfo whose
			// anchor BTS IP equals this row's anchor gets the new routing area, and the blob is
			// re-encoded; entries with other anchors keep their values.
			byte[] detailbyte = CPEManager.loadblob(fixedipinfo.getId().getCpeId());
			UTRegistrationNoti utrNoti = new UTRegistrationNoti(null);
			utrNoti.decodeDetail(detailbyte);
			FixedIpInfo[] fipinfo = utrNoti.getFixedIpInfo();
			for (int i=0;i<fipinfo.length;i++)
				if (fipinfo[i].getAnchorBTSIP() == fixedipinfo.getAnchorBtsIp().longValue())
					fipinfo[i].setRouterAreaID(routingarea);
			detailbyte = utrNoti.encodeDetail();
			con = DBConnectionManager.getInstance().getConnection(strDBName);
			con.setAutoCommit(false);
			ByteArrayInputStream bis = new ByteArrayInputStream(detailbyte);
			// A plain UPDATE is sent through prepareCall, with the blob as the first parameter and
			// the CPE id as the second.
			String callStatement = "update t_conf_cpe set detailbyte=? where id=?";
			stat = con.prepareCall(callStatement);
			stat.setBinaryStream(1,bis,detailbyte.length);
			stat.setLong(2,fixedipinfo.getId().getCpeId().longValue());
			stat.executeUpdate();
			stateSingle = con.createStatement();
			// The fixed IP row is matched on both the CPE id and the anchor BTS IP, with the
			// values concatenated into the SQL.
			stateSingle.executeUpdate("update t_conf_fixedipinfo t set t.router_area_id="+routingarea+" where t.CPE_ID=" +
					fixedipinfo.getId().getCpeId().longValue()+
					" and t.ANCHOR_BTS_IP="+ fixedipinfo.getAnchorBtsIp().longValue());
			con.commit();
		} catch (Exception e) {
			// Any failure, including one while loading or decoding the blob, rolls back the
			// connection, is logged and is rethrown as a HibernateException, so saveconfig's catch
			// rolls back its own transaction too.
			try{
				con.rollback();
			}catch(Exception busi){
			} 
			ResourceConstant.logger.info(e);
			throw new HibernateException(e);
		} finally {
			try {
				if (stat != null)
					stat.close();
				stat = null;
			} catch (Exception e) {}
			try {
				if (stateSingle != null)
					stateSingle.close();
				stateSingle = null;
			} catch (Exception e) {}
			
			try{
				// Auto-commit is restored before the connection returns to the pool, so later
				// users of that connection get the default mode.
				con.setAutoCommit(true);
			}catch(Exception e){
			}
			DBConnectionManager.getInstance().freeConnection(strDBName, con);
		}
	}
	/**
	 * 将数据业务配置参数转换为FE发往BE的消息体
	 * 
	 * @param tdateservice
	 *            TConfDataservice
	 * @param fixedipinfo
	 *            List 未使用
	 * @return DataServiceConfReq
	 */
	public static DataServiceConfReq convert(TConfDataservice tdateservice, List fixedipinfo) {
		// Eleven entity fields map one to one onto the message; the fixedipinfo list is not read.
		DataServiceConfReq ds = new DataServiceConfReq(null);
		ds.setRoutingareaID(tdateservice.getRoutingareaid());
		ds.setMobility(tdateservice.getMobility());
		ds.setAccessControl(tdateservice.getAccesscontrol());
		ds.setLearnedbridgeagingtimerlength(tdateservice.getLearnedbridgeagingtimerlength());
		ds.setPeertopeerbridging(tdateservice.getPeertopeerbridging());
		ds.setEgressARPproxy(tdateservice.getEgressarpproxy());
		ds.setEgressbroadcastfiltering(tdateservice.getEgressbroadcastfiltering());
		ds.setPPPsessionkeepalivetimerlength(tdateservice.getPppsessionkeepalivetimerlength());
		ds.setTagBTSIDasagentcircuitID(tdateservice.getTagBTSIDasagentcircuitID());
		ds.setTagEIDasagentremoteID(tdateservice.getTagEIDasagentremoteID());
		ds.setTageidaspppoe(tdateservice.getTagEIDasPPPoE());
		return ds;
	}

	/**
	 * 将CPE响应消息转换为DB可保存的数据实体对象
	 * 
	 * @param rsp
	 *            DataServiceGetRsp
	 * @return TConfDataservice
	 */
	public static TConfDataservice convert(DataServiceGetRsp rsp) {
		TConfDataservice tdateservice = new TConfDataservice();
		// The routing area is boxed as a Long and the other ten values as Integer; routingareaid2
		// and the IPv6 part are left unset here and are filled by the three-argument convert.
		tdateservice.setRoutingareaid(new Long(rsp.getRoutingareaID()));
		tdateservice.setMobility(new Integer(rsp.getMobility()));
		tdateservice.setAccesscontrol(new Integer(rsp.getAccessControl()));
		tdateservice.setLearnedbridgeagingtimerlength(new Integer(rsp.getLearnedbridgeagingtimerlength()));
		tdateservice.setPeertopeerbridging(new Integer(rsp.getPeertopeerbridging()));
		tdateservice.setEgressarpproxy(new Integer(rsp.getEgressARPproxy()));
		tdateservice.setEgressbroadcastfiltering(new Integer(rsp.getEgressbroadcastfiltering()));
		tdateservice.setPppsessionkeepalivetimerlength(new Integer(rsp.getPPPsessionkeepalivetimerlength()));
		tdateservice.setTagBTSIDasagentcircuitID(new Integer(rsp.getTagBTSIDasagentcircuitID()));
		tdateservice.setTagEIDasagentremoteID(new Integer(rsp.getTagEIDasagentremoteID()));
		tdateservice.setTagEIDasPPPoE(new Integer(rsp.getTageidaspppoe()));
		return tdateservice;
	}
	/**
	 * 将路由区ID转换为FE发往BE的消息体
	 * 
	 * @param rsp
	 *            Long 路由区ID
	 * @param fixedipinfo
	 *            List 未使用
	 * @return RoutingAreaConfReq
	 */
	public static RoutingAreaConfReq convert(Long rsp, List fixedipinfo) {
		RoutingAreaConfReq rar = new RoutingAreaConfReq(null);
		// rsp must be non-null because it is unboxed.
		rar.setRoutingareaID(rsp.longValue());
		return rar;
	}

	/**
	 * 从CPE响应消息中取出路由区ID
	 * 
	 * @param tdateservice
	 *            RoutingAreaGetRsp
	 * @return Long
	 */
	public static Long convert(RoutingAreaGetRsp tdateservice) {
		Long rsp = null;
		// The routing area id is returned straight from the reply, with no conversion.
		return tdateservice.getmRoutingareaID();
	}
	/**
	 * 将IPv6配置参数转换为FE发往BE的消息体，空值按0处理
	 * 
	 * @param tipv6
	 *            TConfDataserviceIPv6
	 * @param fixedipinfo
	 *            List 未使用
	 * @return IPv6ConfReq
	 */
	public static IPv6ConfReq convert(TConfDataserviceIPv6 tipv6, List fixedipinfo) {
		IPv6ConfReq rar = new IPv6ConfReq(null);
		Integer mEgressbroadcastfiltering = tipv6.getEgressbroadcastfiltering();
		// A null Integer field is sent as 0; for example, an entity with flag null and egress ND
		// proxy 1 yields an IPv6 switch of 0 and an egress ND proxy of 1.
		rar.setmEgressbroadcastfiltering((mEgressbroadcastfiltering==null? 0 : mEgressbroadcastfiltering.intValue()));
		Integer mEgressNDproxy = tipv6.getEgressndproxy();
		rar.setmEgressNDproxy((mEgressNDproxy==null? 0 : mEgressNDproxy.intValue()));
		Integer mIngressNDproxy = tipv6.getIngressndproxy();
		rar.setmIngressNDproxy((mIngressNDproxy==null? 0 : mIngressNDproxy.intValue()));
		Integer mLearnedbridgeagingtimerlength = tipv6.getLearnedbridgeagingtimerlength();
		rar.setmLearnedbridgeagingtimerlength((mLearnedbridgeagingtimerlength==null? 0 : mLearnedbridgeagingtimerlength.intValue()));
		Integer mipv6Switch = tipv6.getFlag();
		rar.setIpv6Switch((mipv6Switch==null? 0 : mipv6Switch.intValue()));
		return rar;
	}

	/**
	 * 将CPE响应消息转换为DB可保存的IPv6数据实体对象
	 * 
	 * @param rsp
	 *            IPv6GetRsp
	 * @return TConfDataserviceIPv6
	 */
	public static TConfDataserviceIPv6 convert(IPv6GetRsp rsp) {
		TConfDataserviceIPv6 tipv6 = new TConfDataserviceIPv6();
		// Reply values are passed to the entity setters as returned, with no substitution for null
		// or zero in this direction.
		tipv6.setEgressbroadcastfiltering(rsp.getmEgressbroadcastfiltering());
		tipv6.setEgressndproxy(rsp.getmEgressNDproxy());
		tipv6.setIngressndproxy(rsp.getmIngressNDproxy());
		tipv6.setLearnedbridgeagingtimerlength(rsp.getmLearnedbridgeagingtimerlength());
		tipv6.setFlag(rsp.getIpv6Switch());
		return tipv6;
	}
	/**
	 * 将CPE响应回的字节转换为DB可保存的数据实体对象,包括DataServiceConfigureGetRsp，
	 * RoutingAreaConfigureGetRsp，IPv6ConfigureGetRsp
	 * @param rsp
	 * @param routingareaconf
	 * @param ipv6conf
	 * @return
	 */
	public static TConfDataservice convert(DataServiceGetRsp rsp,RoutingAreaGetRsp routingareaconf,IPv6GetRsp ipv6conf) {
		// The data service reply is required; the routing area and IPv6 replies are optional, and
		// each is applied only when it is non-null.
		TConfDataservice tdateservice = convert(rsp);
		if(routingareaconf != null)
			tdateservice.setRoutingareaid2(routingareaconf.getmRoutingareaID());
		if(ipv6conf != null)
			tdateservice.setConfIPv6(convert(ipv6conf));
		return tdateservice;
	}
}
