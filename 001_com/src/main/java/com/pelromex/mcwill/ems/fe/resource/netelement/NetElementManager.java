/*
 * Manages BTS network elements stored across several tables: the base row (TRmNe), the BTS config
 * row (TConfBtsGerneral), the general-data row (TConfBtsgeneraldata) and the placement row that
 * puts an element in a submap (TRmSubmapChild). Read paths load these rows and assemble a BTS
 * through getNe and setGeneralData, overlaying live state from the backend module and open alerts.
 * Write paths go the other way through getNe(NetElement), getBts and getGeneraldata and save
 * everything in one Hibernate transaction. Only after commit do they wake the SHLR notify queue,
 * publish a JMS notice and run follow-up work. Add and remove also call stored functions over
 * pooled JDBC connections, outside that transaction. Every public entry point calls
 * _RootDAO.initialize before using any DAO.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.JMSNotifier;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.TRmShlrNotifyQueue;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFixedipinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmShlrNotifyQueueDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TrmconnectionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.NeTypeNotExistException;
import com.pelromex.mcwill.ems.exception.resource.NetElementCanNotDeleteException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.resource.SubmapTypeNotMatchException;
import com.pelromex.mcwill.ems.exception.resource.TemplateCanNotDeleteException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.template.ConfTemplateManager;
import com.pelromex.mcwill.ems.fe.confman.template.DetailTableFilterInCreateNe;
import com.pelromex.mcwill.ems.fe.faultman.FaultDelete;
import com.pelromex.mcwill.ems.fe.perfman.PerfDelete;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.shlrut.SHLRUTManager;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.ixsarex.dnss.framework.biz.LicenseManager;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * The class is used to implement the netelement manager function,such as
 * add,remove,update
 *
 * 网元管理类
 */
public class NetElementManager {
	
    /**
     * Method updateElementPosition.Update netelement position
     * @param element
     * @throws Exception
     *
     * 更新网元位置
     */
    public void updateElementPosition(NetElement element) throws Exception {
        // Moves an element within its parent submap. It finds the placement row matching parent
        // submap id, element id and child type 1 (the type addNetElement writes for elements) and
        // overwrites its X and Y inside one transaction. When no row matches, nothing is written
        // but the empty transaction still commits.
        Session session = null;
        Transaction tx = null;

        //初始化
        _RootDAO.initialize();
        try {
            session = _RootDAO.createSession();
            tx = session.beginTransaction();
            List oldSubmapChilds = TRmSubmapChildDAO.getInstance().find(
                "from TRmSubmapChild s where s.ParentSubmapId="
                + element.getParentID() + " and s.ChildId="
                + element.getId() + " and s.ChildType="
                + 1, session);

            // Only the first matching row is moved; any further rows with the same keys keep their
            // old coordinates.
            if (oldSubmapChilds.size() > 0) {
                TRmSubmapChild old_child = (TRmSubmapChild) oldSubmapChilds.get(0);
                // Coordinates are narrowed from long to int, so values outside int range wrap. For
                // example, X = 4294967396 is stored as 100.
                old_child.setXPosition(new Integer((int) element.getX()));
                old_child.setYPosition(new Integer((int) element.getY()));
                TRmSubmapChildDAO.getInstance().update(old_child, session);
            }

            tx.commit();
        } catch (Exception e) {
            // tx is still null when createSession or beginTransaction failed, so the rollback is
            // skipped in that case.
            if (tx != null) {
                tx.rollback();
            }

            ResourceConstant.logger.info(e);
            throw e;
        }
        finally {
            // The session is closed through the DAO, not through the local reference; the null
            // guard skips closing when no session was ever opened.
            if (null != session) {
                TRmSubmapChildDAO.getInstance().closeSession();
            }
        }
    }

    /**
     * Method getAllBTSID .Get the all BTS id list
     * @param _sessionId
     * @return BTS id list
     * @throws Exception
     *
     * 获得所有的BTS ID
     */
    public ArrayList getAllBTSID(String _sessionId)
        throws Exception {
        // Collects the BtsId of every BTS whose config row still has a base row. The join on Id
        // drops orphaned config rows. Each result row is Object[]{Id, BtsId}, and only index 1 is
        // kept as a Long. The session id is not used for any privilege filtering.
        ArrayList alAllbtsID = new ArrayList();
        Session session = null;

        try {
            // 初始化
            _RootDAO.initialize();
            session = _RootDAO.createSession();

            String hqlSubmap = "select bts.Id,bts.BtsId from TRmNe ne, TConfBtsGerneral bts where ne.Id=bts.Id" ;
            Query querySubmap = session.createQuery(hqlSubmap);
            List listSubmap = querySubmap.list();

            for (int i = 0; i < listSubmap.size(); i++) {
                Object[] o = (Object[]) listSubmap.get(i);
                alAllbtsID.add(((Long) o[1] ));
            }
            return alAllbtsID;
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
        finally {
            // An exception thrown while closing is rethrown from finally, and it replaces any
            // exception already leaving the try block.
            try {
                // 释放hibernate资源
                if (null != session) {
                    TSysUserDAO.getInstance().closeSession();
                }
            } catch (Exception ef) {
                throw ef;
            }
        }
    }
    
    
	public NetElement getNetElementByBtsID(Long btsId,String sessionId)
	throws Exception {
		// Resolves a BTS by its external BtsId, not by element Id. It finds the config row, then
		// the base row with the same Id, builds the BTS with getNe, then adds placement and
		// general data. It returns null when no config row carries that BtsId. It throws when the
		// base row is missing (get(0) on an empty list) or when the element has no placement row.
		// The session id is used only for the submap privilege check.
		NetElement netElement = null;
		
		try {
			//初始化
			_RootDAO.initialize();

			List telements = TConfBtsGerneralDAO.getInstance().find(
					"from TConfBtsGerneral s where s.BtsId="
							+ btsId.longValue());

			if (telements.size() == 0) {
				return netElement;
			}

			//查询子网元关系
			TConfBtsGerneral tne = (TConfBtsGerneral) telements.get(0);
			List trmtelements = TRmNeDAO.getInstance().find(
					"from TRmNe s where s.Id=" + tne.getId().longValue());

			// Assumes each config row has a base row with the same Id; an empty list here throws
			// IndexOutOfBoundsException.
			TRmNe trm = (TRmNe) trmtelements.get(0);

			List tchildsubmaps = TRmSubmapChildDAO.getInstance().find(
					"from TRmSubmapChild s where s.ChildId="
							+ tne.getId().longValue() + " and s.ChildType="
							+ 1);

			
			// getNe also queries the backend status cache and open alerts, so this step costs more
			// than plain field copying.
			netElement = getNe(trm, tne);
			if (tchildsubmaps.size() == 0) {
				throw new Exception("Error data");
			}
			
			// The parent id must be set before the privilege check, because getPrivilgeOfSubmap is
			// keyed by it. The block below sets it again from the same row.
			netElement.setParentID(((TRmSubmapChild) tchildsubmaps.get(0)).getParentSubmapId());
			//判断当前用户对所属子图有没有权限访问,如果没有权限，抛出异常
			if (ResourceManager.getPrivilgeOfSubmap(netElement.getParentID().longValue(), sessionId) == 2) {
			    throw new NoPrivilegeAccessResourceException(2);
			}
			
			if (tchildsubmaps.size() > 0) {
				TRmSubmapChild trs = (TRmSubmapChild) tchildsubmaps.get(0);

				netElement.setX(trs.getXPosition().longValue());
				netElement.setY(trs.getYPosition().longValue());
				netElement.setParentID(trs.getParentSubmapId());
			}
			
            // General data is optional. Without a row, the BTS keeps only what getNe set.
            // Forbidflag is derived here, not read: 1 when at least one forbid-region item exists
            // for this element's Id, otherwise 0. It is written onto the loaded entity before
            // setGeneralData copies it.
            List conf_btsGeneralDatas = TConfBtsgeneraldataDAO.getInstance()
                    .find( "from TConfBtsgeneraldata conf where conf.Id="
                            + tne.getId().longValue());
            
            if (conf_btsGeneralDatas.size()>0)
            {
                //查询是否禁止漫入区域
                List forbidS = TConfForbidRegionItemDAO.getInstance()
                .find( "from TConfForbidRegionItem s where s.Id.NeId="
                        + tne.getId().longValue());
                TConfBtsgeneraldata confgeneralData = (TConfBtsgeneraldata)conf_btsGeneralDatas.get(0);
                if (forbidS.size()>0)
                { 
                    confgeneralData.setForbidflag(1);
                }
                else
                {
                    confgeneralData.setForbidflag(0);
                }
                // The cast holds because getNe always builds a BTS.
                setGeneralData((BTS)netElement, confgeneralData );
            }
             
		} catch (Exception e) {
			ResourceConstant.logger.info(e);
			throw e;
		}

		return netElement;
	}
    /**
     * Method getNetElementByBtsID Get the netelement object by BTS id
     * @param btsId
     * @return NetElement
     * @throws Exception
     */
    public NetElement getNetElementByBtsID(Long btsId)
        throws Exception {
    	// Same lookup as the overload above, with the same null, exception and forbid-flag
    	// behaviour. It has no session id and so performs no submap privilege check.
    	NetElement netElement = null;
        
        try {
            //初始化
            _RootDAO.initialize();

            List telements = TConfBtsGerneralDAO.getInstance().find(
                "from TConfBtsGerneral s where s.BtsId="
                + btsId.longValue());

            if (telements.size() == 0) {
                return netElement;
            }

            //查询子网元关系
            TConfBtsGerneral tne = (TConfBtsGerneral) telements.get(0);
            List trmtelements = TRmNeDAO.getInstance().find(
                "from TRmNe s where s.Id=" + tne.getId().longValue());

            TRmNe trm = (TRmNe) trmtelements.get(0);

            List tchildsubmaps = TRmSubmapChildDAO.getInstance().find(
                "from TRmSubmapChild s where s.ChildId="
                + tne.getId().longValue() + " and s.ChildType="
                + 1);

            
            // As in the overload above, the BTS is built before the placement check, so getNe's
            // status and alarm queries run even when the lookup then fails with "Error data".
            netElement = getNe(trm, tne);
            if (tchildsubmaps.size() == 0) {
                throw new Exception("Error data");
            }
            
            netElement.setParentID(((TRmSubmapChild) tchildsubmaps.get(0)).getParentSubmapId());
            
            if (tchildsubmaps.size() > 0) {
                TRmSubmapChild trs = (TRmSubmapChild) tchildsubmaps.get(0);

                netElement.setX(trs.getXPosition().longValue());
                netElement.setY(trs.getYPosition().longValue());
                netElement.setParentID(trs.getParentSubmapId());
            }
            
            List conf_btsGeneralDatas = TConfBtsgeneraldataDAO.getInstance()
                    .find( "from TConfBtsgeneraldata conf where conf.Id="
                            + tne.getId().longValue());
            
            if (conf_btsGeneralDatas.size()>0)
            {
                //查询是否禁止漫入区域
                List forbidS = TConfForbidRegionItemDAO.getInstance()
                .find( "from TConfForbidRegionItem s where s.Id.NeId="
                        + tne.getId().longValue());
                TConfBtsgeneraldata confgeneralData = (TConfBtsgeneraldata)conf_btsGeneralDatas.get(0);
                if (forbidS.size()>0)
                { 
                    confgeneralData.setForbidflag(1);
                }
                else
                {
                    confgeneralData.setForbidflag(0);
                }
                setGeneralData((BTS)netElement, confgeneralData );
            }
             
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }

        return netElement;
    }
    
    /**
     * Method getNetElement Get the netelement object by netelement id
     * @param id
     * @return NetElement
     * @throws Exception
     *
     * 根据网元IDs得到网元实例
     */
    public NetElement getNetElement(Long id,String _seesionID)
        throws Exception {
        // Loads an element by its primary key. Returns null when no base row exists. It expects a
        // config row with the same Id; get(0) throws when there is none. A missing placement row
        // does not throw here, unlike the BtsId lookups. After the database fields, live backend
        // data is overlaid.
        NetElement netElemtnt = null;

        try {
            //初始化
            _RootDAO.initialize();

            List telements = TRmNeDAO.getInstance().find(
                "from TRmNe s where s.Id=" + id);

            if (telements.size() == 0) {
                return netElemtnt;
            }

            //查询子网元关系
            TRmNe trm = (TRmNe) telements.get(0);

            // The config row is looked up by the same Id as the base row, because both tables
            // share the element's primary key.
            List tnes = TConfBtsGerneralDAO.getInstance().find(
                "from TConfBtsGerneral s where s.Id=" + id);
            TConfBtsGerneral tne = (TConfBtsGerneral) tnes.get(0);

            netElemtnt = getNe(trm, tne);

            List tchildsubmaps = TRmSubmapChildDAO.getInstance().find(
                "from TRmSubmapChild s where s.ChildId=" + id
                + " and s.ChildType=" + 1);

            if (tchildsubmaps.size() > 0) {
                TRmSubmapChild trs = (TRmSubmapChild) tchildsubmaps.get(0);

                netElemtnt.setX(trs.getXPosition().longValue());
                netElemtnt.setY(trs.getYPosition().longValue());
                netElemtnt.setParentID(trs.getParentSubmapId());
            }
            //判断当前用户对所属子图有没有权限访问,如果没有权限，抛出异常
            if (ResourceManager.getPrivilgeOfSubmap(netElemtnt.getParentID().longValue(), _seesionID) == 2) {
                throw new NoPrivilegeAccessResourceException(2);
            }
            
            // Same optional general-data step as the BtsId lookups. Forbidflag is 1 when any
            // forbid-region item names this Id, otherwise 0.
            List conf_btsGeneralDatas = TConfBtsgeneraldataDAO.getInstance()
                    .find( "from TConfBtsgeneraldata conf where conf.Id=" + id);
            if (conf_btsGeneralDatas.size()>0)
            {
                //查询是否禁止漫入区域
                List forbidS = TConfForbidRegionItemDAO.getInstance()
                .find( "from TConfForbidRegionItem s where s.Id.NeId=" + id);
                TConfBtsgeneraldata confgeneralData = (TConfBtsgeneraldata)conf_btsGeneralDatas.get(0);
                if (forbidS.size()>0)
                { 
                    confgeneralData.setForbidflag(1);
                }
                else
                {
                    confgeneralData.setForbidflag(0);
                }
                setGeneralData((BTS)netElemtnt, confgeneralData );

            }
            
            
            // The backend's element-id index supplies the public IP and port whenever it knows
            // this BTS. RestrictRegionConfigured is refreshed only while the BTS is connected, and
            // is true only when both restrict flags are set. When the BTS is disconnected, the
            // flag keeps whatever BTS holds by default.
            DtBTS dtbts = BEModule.getInstance().getBECRSStatus()
            .getBTSByNeID(id);
            if (dtbts != null)
            {
                ((BTS)netElemtnt).setPublicip( dtbts.getBtsPublicIp());
                ((BTS)netElemtnt).setPublicport( dtbts.getBtsPublicPort());
                if (dtbts.isConnected())
                {
                    ((BTS)netElemtnt).setRestrictRegionConfigured(dtbts.isRestrictConfigured()&&dtbts.isRestrictListConfigured());
                }
            }
            
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }

        return netElemtnt;
    }
    
    /**
     * Copies the general-data columns onto a BTS. Some names differ between the two sides:
     * Bootupdatasource goes to btsresettype, Sagipaddress to sagipaddressforbts and NatAPKey to
     * natKey. For the fields both methods handle, this is the reverse of getGeneraldata. The
     * loaded entity's forbidflag is copied as-is, so callers that want it derived must set it
     * first.
     */
    public void setGeneralData(BTS bts, TConfBtsgeneraldata conf_gendata )
    {
        bts.setBtsresettype(conf_gendata.getBootupdatasource());
        bts.setLocationareaid(conf_gendata.getLocationareaid());
        bts.setNetworkid(conf_gendata.getNetworkid());
        bts.setSagid(conf_gendata.getSagid());
        bts.setSagipaddressforsignal(conf_gendata.getSagipaddressforsignal());
        bts.setSagipaddressforvoice(conf_gendata.getSagipaddressforvoice());
        bts.setSAGCode(conf_gendata.getSagsignalpointcode());
        bts.setVoiceRxPort(conf_gendata.getSagrxportforvoice());
        bts.setVoiceTxPort(conf_gendata.getSagtxportforvoice());
        bts.setSingalRxPort(conf_gendata.getSagrxportforsignal());
        bts.setSingalTxPort(conf_gendata.getSagtxportforsignal());
        bts.setBTSCode((conf_gendata.getBtssignalpointcode()));
        bts.setConfigStatus(conf_gendata.getConfigstatus());
        bts.setEmsIpAddr(conf_gendata.getEmsipaddr());
        bts.setNatKey(conf_gendata.getNatAPKey());
        bts.setSagipaddressforbts(conf_gendata.getSagipaddress());
        bts.setSagvlanid(conf_gendata.getSagVlanID());
        bts.setSagvlanusage(conf_gendata.getSagVlanUsage());
        bts.setForbidflag(conf_gendata.getForbidflag());
    }
    public NetElement getNe(TRmNe tne, TConfBtsGerneral tconne)
        throws Exception {
    	// Builds a BTS from a base row and its config row; shared fields come from the base row
    	// and BTS-specific ones from the config row.
    	BTS bts = new BTS();
    	bts.setId(tne.getId());
        // A negative BtsId marks the element as a template. addNetElement gives templates a BtsId
        // equal to their own element id.
        if (tconne.getBtsId()<0)
        {
            bts.setTemplate(true);
        }
        else
        {
            bts.setTemplate(false);
        }
        bts.setType(tne.getNeType().intValue());
        bts.setCity(tconne.getCity());
        bts.setContactPerson(tconne.getContactPerson());
        bts.setDefaultGateway(tne.getDefaultGateway());
        bts.setBtsId(tconne.getBtsId().longValue());
        bts.setEmsCommIpAddress(tconne.getEmsCommIpAddress());
        bts.setIP(tne.getIpAddress());
        bts.setName(tne.getName());
        bts.setPostZip(tconne.getPostZip());
        
        // Nullable flags are copied only when present, so otherwise the BTS keeps its defaults.
        // IsPrivisioned is true only for the value 1.
        if (tconne.getIsPrivisioned() != null) {
            bts.setPrivisioned(tconne.getIsPrivisioned()
                .intValue() == 1);
        }
        if (tne.getProvisioned()!=null)
        {
        	
            bts.setProvisioned(tne.getProvisioned().intValue());
        }
        bts.setState(tconne.getState());
        bts.setStreetAddress(tconne.getStreetAddress());
        bts.setSubmask(tne.getSubmapMask());
        if (tne.getTime() != null) {
            bts.setTime(tne.getTime().longValue());
        }
          
        bts.setUserId(tne.getUserId()); 
        if (tconne.getStatus()!=null)
        {
            bts.setStatus(tconne.getStatus().intValue());
        }
        
        bts.setSoftwareVersion(tconne.getSoftwareversion());
        bts.setHardwareVersion(tconne.getHardwareversion());
        bts.setStandbyVersion(tconne.getStandbySoftwareversion());        
        
        // Status is resolved in layers. The stored status is set first, then replaced by live data
        // keyed by BtsId. With a backend entry whose displayed state is 0 and at least one open
        // alert for this element id, status becomes 5; otherwise it becomes the displayed state.
        // With no backend entry it is 2, whatever was stored. Example: stored 1, displayed 0 and
        // one open alert give 5.
        DtBTS BTSBE = BEModule.getInstance().getBECRSStatus()
        .getBTS(tconne.getBtsId().longValue());
        if (BTSBE != null)
        {
            if (BTSBE.getDisplayBtsState() == 0
                    && isBTSInAlarm(bts.getId()))
            {
                bts.setStatus(5); 
            }
            else
            {
                bts.setStatus(BTSBE.getDisplayBtsState());
            }
        }
        else
        {
            bts.setStatus(2); 
        }
        
        // Antenna degree is copied only together with a non-null antenna type, so a null type
        // leaves both at BTS defaults.
        if ( tconne.getAntenaType()!=null)
        {
        bts.setAntennaType( tconne.getAntenaType().intValue());
        bts.setAntennaDegree( tconne.getAntennaDegree());
        }
        bts.setTimeStamp( tne.getTimestamp());

        // Template id and parent element id are copied as stored. removeNetElement uses the parent
        // id to find children of a main DCF.
        bts.setTemplateId( tconne.getTemplateId());
        
        bts.setParentNeid( tconne.getParentNeid());
        // Reality is the negation of ConfCheckUtil.isMainDCF. It is computed last so the check
        // sees every field set above.
        bts.setReality(!ConfCheckUtil.isMainDCF(bts));
        return bts;
    }
    
    
    public NetElement getNe(TRmNe tne, TConfBtsGerneral tconne, TConfBtsgeneraldata confgene)
            throws Exception {
        // Variant used by the paged getAllBTS. It takes the general-data row directly and copies a
        // subset of its columns; network id, config status, EMS address, VLAN fields and forbid
        // flag are not copied. It also leaves template flag, antenna degree, template id and
        // reality unset. Whenever the backend knows the BTS, any open alert turns status to 5,
        // whatever the displayed state. The antenna type is expected to be non-null.
        BTS bts = new BTS();
        bts.setId(tne.getId());
        bts.setType(tne.getNeType().intValue());
        bts.setCity(tconne.getCity());
        bts.setContactPerson(tconne.getContactPerson());
        bts.setDefaultGateway(tne.getDefaultGateway());
        bts.setBtsId(tconne.getBtsId().longValue());
        bts.setEmsCommIpAddress(tconne.getEmsCommIpAddress());
        bts.setIP(tne.getIpAddress());        
        bts.setLocationareaid(confgene.getLocationareaid());
        bts.setBTSCode(( confgene.getBtssignalpointcode()));
        bts.setSAGCode(( confgene.getSagsignalpointcode()));
        bts.setVoiceRxPort(confgene.getSagrxportforvoice());
        bts.setVoiceTxPort(confgene.getSagtxportforvoice());
        bts.setSingalRxPort(confgene.getSagrxportforsignal());
        bts.setSingalTxPort(confgene.getSagtxportforsignal());
        bts.setSagipaddressforvoice(confgene.getSagipaddressforvoice());
        bts.setSagipaddressforsignal(confgene.getSagipaddressforsignal());
        bts.setSagid(confgene.getSagid());        
        bts.setNatKey( confgene.getNatAPKey());
        bts.setName(tne.getName());
        bts.setPostZip(tconne.getPostZip());
        
        if (tconne.getIsPrivisioned() != null) {
            bts.setPrivisioned(tconne.getIsPrivisioned()
                .intValue() == 1);
        }
        if (tne.getProvisioned()!=null)
        {
            bts.setProvisioned(tne.getProvisioned().intValue());
        }
        bts.setState(tconne.getState());
        bts.setStreetAddress(tconne.getStreetAddress());
        bts.setSubmask(tne.getSubmapMask());
        if (tne.getTime() != null) {
            bts.setTime(tne.getTime().longValue());
        }
        bts.setUserId(tne.getUserId());
        if (tconne.getStatus()!=null)
        {
            bts.setStatus(tconne.getStatus().intValue());
        }
        
        bts.setSoftwareVersion(tconne.getSoftwareversion());
        bts.setHardwareVersion(tconne.getHardwareversion());
        bts.setStandbyVersion(tconne.getStandbySoftwareversion());
        
        DtBTS BTSBE = BEModule.getInstance().getBECRSStatus()
        .getBTS(tconne.getBtsId().longValue());
        if (BTSBE != null)
        {
            if (isBTSInAlarm(bts.getId()))
            {
                bts.setStatus(5); 
            }
            else
            {
                bts.setStatus(BTSBE.getDisplayBtsState());
            }
        }
        else
        {
            // Without a backend entry the status is 2, as in the two-argument form.
            bts.setStatus(2); 
        }
        bts.setTimeStamp( tne.getTimestamp());
        bts.setAntennaType( tconne.getAntenaType().intValue());
        
        bts.setParentNeid( tconne.getParentNeid());        
        return bts;
    }
    
    
    public TRmNe getNe(NetElement ne) {
        // Converts an element back to a base row for add and update. Primitive fields are boxed,
        // so an unset time is stored as 0, not null. The template flag is not copied;
        // addNetElement sets it separately.
        TRmNe trmNe = new TRmNe();

        trmNe.setId(ne.getId());
        trmNe.setDefaultGateway(ne.getDefaultGateway());
        trmNe.setIpAddress(ne.getIP());
        trmNe.setName(ne.getName());
        trmNe.setNeType(new Long(ne.getType()));
        trmNe.setProvisioned(new Integer(ne.getProvisioned()));
        trmNe.setSubmapMask(ne.getSubmask());
        trmNe.setTime(new Long(ne.getTime()));
        trmNe.setUserId(ne.getUserId());
        trmNe.setTimestamp(ne.getTimeStamp());

        return trmNe;
    }

    
    /**
     * Method removeNetElement.Remove the netlement object
     * @param idTmp
     * @return BTS id
     * @throws Exception
     *
     * remove操作
     */
    public long removeNetElement(final Long idTmp,final String _sessionId)
        throws Exception {
        // Deletes an element and its dependent rows. First it refuses three fixed ids, loads the
        // element through getNetElement (so the submap privilege check applies), and refuses a
        // main DCF that still has child BTSs. Next it releases fixed IPs anchored at its BtsId and
        // runs the stored delete function. It then removes the remaining rows in one transaction
        // and commits. Follow-up work runs after the commit. Returns the BtsId, or -1 when no
        // config row was found.
        try {
            //初始化
            _RootDAO.initialize();

            NetElement netElement = null;
            Session session = null;
            Transaction tx = null;
            final List neighborList;
            // Stays -1 when no config row exists; later steps check this value before using it.
            long btsID = -1;
            // These three element ids are refused outright with TemplateCanNotDeleteException.
            if (idTmp.longValue ()==-200L||
            		idTmp.longValue ()==-400L||
            		idTmp.longValue ()==-600L)
            {
                throw new TemplateCanNotDeleteException(idTmp);
            }
            
            netElement =getNetElement(idTmp, _sessionId);
            
            // A main DCF is refused while any BTS returned by getAllBTS for this session names it
            // as its parent element.
            if ( ConfCheckUtil.isMainDCF((BTS)netElement))
            {
                ArrayList list = getAllBTS(_sessionId);
                Iterator ite=  list.iterator();
                while(ite.hasNext())
                {
                    BTS bts = (BTS)ite.next();
                    if ( netElement.getId().equals(bts.getParentNeid()))
                    {
                        throw new NetElementCanNotDeleteException(idTmp);
                          
                    }
                        
                }
            }
            
            try {
                // The BtsId is read first because the fixed-IP release and the stored delete
                // function are keyed by it, and both run before the transaction below.
                List telements = TConfBtsGerneralDAO.getInstance().find(
                    "from TConfBtsGerneral s where s.Id=" + idTmp);

                if (telements.size() > 0) {
                    btsID = ((TConfBtsGerneral) telements.get(0)).getBtsId()
                        .longValue();
                }
                
                //检查是否有用户设备占用该基站的固定IP地址，如果有则将该固定IP释放
                List list = TConfFixedipinfoDAO.getInstance()
                .find("from TConfFixedipinfo t where t.AnchorBtsIp="+btsID);
                TConfFixedipinfo t_confFixedipinfo = null;
                for(int i=0;i<list.size();i++)
                {
                    t_confFixedipinfo = (TConfFixedipinfo)list.get(i);
                    if ( t_confFixedipinfo.getAnchorBtsIp().longValue()== btsID)
                    {
                        cascadeSaveFixedIP(t_confFixedipinfo);
                    }
                }
                
                // removeConf runs on its own pooled connection before the Hibernate transaction
                // starts, so its effects are outside the rollback below. A result of 0 is treated
                // as failure; any other value counts as success.
                int deleteConResult = removeConf(idTmp, btsID);
                if (deleteConResult == 0) {
                    throw new Exception("Config delete error!");
                }

                // From here on, every delete shares one session and transaction and becomes
                // visible together at commit.
                session = TRmNeDAO.createSession();
                tx = session.beginTransaction();

                TRmNeDAO.getInstance().delete(idTmp, session);

                // Neighbour links that name this element are kept in a final list. The background
                // task needs each link's parent id to resync that BTS's neighbour list after the
                // deletion.
                neighborList = TConfSubBtsneighborlistDAO.getInstance().find(
                    "from TConfSubBtsneighborlist s where s.NeighborId="
                    + idTmp.longValue(), session);

                for (int i = 0; i < neighborList.size(); i++) {
                    TConfSubBtsneighborlist sublink = (TConfSubBtsneighborlist) neighborList
                        .get(i);
                    TConfSubBtsneighborlistDAO.getInstance().delete(
                        sublink.getId(), session);
                }

                // Only the first placement row is deleted; the code expects one placement per
                // element.
                List childsubmaps = TRmSubmapChildDAO.getInstance().find(
                        "from TRmSubmapChild s where s.ChildId=" + idTmp
                        + " and s.ChildType="
                        + 1, session);
                if(childsubmaps.size()!=0)
                {
                    TRmSubmapChild childsubmap = (TRmSubmapChild) childsubmaps
                            .get(0);
                    TRmSubmapChildDAO.getInstance().delete(childsubmap.getId(), session);
                }

                // The config row is read again inside the session, so btsID matches the row that
                // is about to be deleted.
                telements = TConfBtsGerneralDAO.getInstance().find(
                    "from TConfBtsGerneral s where s.Id=" + idTmp, session);
                 

                if (telements.size() > 0) {
                    btsID = ((TConfBtsGerneral) telements.get(0)).getBtsId()
                        .longValue();
                }

                TConfBtsGerneralDAO.getInstance().delete(idTmp, session);
                
                // Connections are removed whether this element is their source or their target.
                List trmtelements = TrmconnectionDAO.getInstance().find(
                    "from Trmconnection s where s.Sourceid=" + idTmp+" or s.Targetid="+idTmp, session);
                
                for(int i=0;i<trmtelements.size();i++)
                {
                    Long connID =((Trmconnection)trmtelements.get(i)).getId();
                    TrmconnectionDAO.getInstance().delete( connID, session);
                }

                telements = TConfBtsgeneraldataDAO.getInstance().find(
                        "from TConfBtsgeneraldata s where s.Id=" + idTmp, session);
                
                for(int i=0;i<telements.size();i++)
                {
                    Long conbtsgendata =((TConfBtsgeneraldata)telements.get (i)).getId();
                    TConfBtsgeneraldataDAO.getInstance().delete( conbtsgendata , session);
                }
                
                // A negative id is treated as a template. Every config row that used it as
                // TemplateId is reset to 0, so no BTS still points at the deleted template.
                if ( idTmp.longValue()<0)
                {
                    telements = TConfBtsGerneralDAO.getInstance().find(
                        "from TConfBtsGerneral s where s.TemplateId=" + idTmp, session);
                    
                    for(int i=0;i<telements.size();i++)
                    {
                        TConfBtsGerneral p =((TConfBtsGerneral)telements.get (i));
                        p.setTemplateId(0L);
                        TConfBtsGerneralDAO.getInstance().update(p, session);
                    }
                    
                }

                
                // The SHLR removal notice is written through the same session, so it is queued
                // only if the commit succeeds. notifyTransSuccessful, after the commit, prompts
                // the queue to send it.
                ShlrUTRequest.notiBTSRemoved(btsID , session);
                
                tx.commit();
                
                SHLRUTManager.getInstance().getBtsNotifyQueue()
                .notifyTransSuccessful();

                if (btsID != -1) {
                    // The cached backend status is dropped only after commit, and only when a
                    // BtsId was found.
                    BTSGeneral.removeBTSStatus(btsID);
                }

                // Fault and performance cleanup and neighbour resync run in the thread pool after
                // the commit. Their failures are only logged and never reach the caller. runIt
                // ignores its argument and simply calls run.
                IThreadPoolRunnable runnable = new IThreadPoolRunnable() {
                        public void run() {
                            try { 
                                //故障管理的删除
                                FaultDelete.deleteOneBTS(idTmp);

                                //性能数据的删除
                                PerfDelete.deleteOneBTS(idTmp);
                                //重新同步相关基站的邻区列表
                                ResourceConfig con = new ResourceConfig();

                                for (int i = 0; i < neighborList.size(); i++) {
                                    // Each neighbour resync has its own try, so one failing parent
                                    // does not stop the others.
                                    try {
                                        TConfSubBtsneighborlist sublink = (TConfSubBtsneighborlist) neighborList
                                            .get(i);
                                        // Reloads the parent's neighbour list, which no longer
                                        // includes the deleted element, and syncs it with an empty
                                        // extra list.
                                        com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist lInput = con.getBtsneighborlistConf(sublink.getParentid(), _sessionId);
                                        con.syncconfBtsneighborlist(lInput, new ArrayList(), _sessionId); 
                                    }
                                    catch (Exception e1) {
                                        ResourceConstant.logger.info(e1);
                                    }
                                }
                            }
                            catch (Exception e) {
                                ResourceConstant.logger.info(e);
                            }
                        } 
                        public Object[] getInitData() {return null;} 
                        public void runIt(Object[] obj) {run();}
                };
                ThreadPoolManager.getInstance().runIt(runnable);
                try {
                    // Clients receive a BTS that carries only the id, with operator type 1. If
                    // publishing fails, the exception still propagates, but the deletion is
                    // already committed.
                    ObserverArg arg = new ObserverArg();
                    BTS delbts = new BTS();
                    delbts.setId(idTmp);
                    arg.setObj(delbts);
                    arg.setOpreatorType(1);
                    JMSNotifier.notifyJMS("Resource", arg);
                } catch (Exception e) {
                    ResourceConstant.logger.info(e);
                    throw e;
                }
            }
            catch (Exception e) {
                if (tx != null) {
                    tx.rollback();
                }

                ResourceConstant.logger.info(e);
                throw e;
            }
            finally {
                try {
                    // Errors from closing the session are swallowed so they cannot replace the
                    // result or the exception in flight.
                    TRmNeDAO.getInstance().closeSession();
                }
                catch (Exception e) {
                }
            }
            return btsID;
        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }
    
    /**
     * 级联保存固定IP
     * @param fixIP
     * @throws HibernateException
     */
    private static void cascadeSaveFixedIP( TConfFixedipinfo fixIP )throws HibernateException {    
        // Removes from one CPE every fixed-IP entry anchored at the given BTS. It decodes the
        // CPE's stored detail blob as a UTRegistrationNoti, drops the entries whose anchor equals
        // fixIP's AnchorBtsIp and re-encodes with the new count. It then writes the blob back to
        // t_conf_cpe and deletes the matching t_conf_fixedipinfo rows. Both writes commit together
        // on one connection. Any failure rolls back and is rethrown wrapped in HibernateException.
        Connection con = null;
        CallableStatement cs = null;
        Statement stmt = null;
        String dburl = DBUtil.GETCURRENTDBNAME();
        try {
            byte[] oldbbyte = CPEManager.loadblob(fixIP.getId().getCpeId());
            UTRegistrationNoti pd = new UTRegistrationNoti(null);
            pd.decodeDetail(oldbbyte);
            FixedIpInfo[] fixedInfoDetail = pd.getFixedIpInfo();
        
            // Indices to drop are collected first so the new array can be sized exactly. For
            // example, five entries with matching anchors at indices 1 and 3 give an array of
            // length 3 holding entries 0, 2 and 4, in their original order.
            HashMap deleteindex = new HashMap();
            for (int i =0; i<fixedInfoDetail.length; i++)
            {
                if (fixedInfoDetail[i].getAnchorBTSIP() == fixIP.getAnchorBtsIp().longValue()) 
                {
                    deleteindex.put(new Integer(i), new Integer(i));
                }
            }
            
            FixedIpInfo[] alfixedipinfo = new FixedIpInfo[fixedInfoDetail.length - deleteindex.entrySet().size()];
            
            int j =0; 
            for (int i =0; i<fixedInfoDetail.length; i++)
            {
                if (deleteindex.get(new Integer(i)) != null ) continue;
                alfixedipinfo[j] = fixedInfoDetail[i];
                j++;
            }
             
            // The count field is updated along with the array, so the encoded blob describes
            // exactly the remaining entries.
            pd.setFixedIpInfo(alfixedipinfo);
            pd.setFixedIpnumber(alfixedipinfo.length); 
            byte[] mybbyte = pd.encodeDetail();
            
            con = DBConnectionManager.getInstance().getConnection(dburl);
            // Auto-commit is turned off so the blob update and the row delete commit as one unit.
            // The finally block turns it back on.
            con.setAutoCommit(false);
            ByteArrayInputStream detailStream = new ByteArrayInputStream(mybbyte);
            cs = con.prepareCall("update t_conf_cpe set detailbyte=? where id=?");
            cs.setBinaryStream(1,detailStream,mybbyte.length);
            cs.setLong(2, fixIP.getId().getCpeId().longValue());
            cs.executeUpdate();
            stmt = con.createStatement();
            stmt.executeUpdate("delete from t_conf_fixedipinfo where CPE_ID=" + fixIP.getId().getCpeId().longValue()
                    + " and ANCHOR_BTS_IP=" + fixIP.getAnchorBtsIp().longValue());
            con.commit();
        } 
        catch (Exception ex) {
            try
            {
                // If the failure came before a connection was obtained, con is null here; the
                // empty catch absorbs the resulting exception.
                con.rollback();
            }
            catch(Exception e){}
            ResourceConstant.logger.info(ex);
            throw new HibernateException(ex);
        }
        finally {
            DBConnectionManager.getInstance().freeConnection(dburl, con);
            try
            {
                if ( cs != null )
                {
                    cs.close();
                    cs = null;
                }
            }
            catch(Exception e){cs = null;}
                
            try
            {
                if ( stmt != null )
                {
                    stmt.close();
                    stmt = null;
                }
            }
            catch(Exception e){stmt = null;}
            
            try
            {
                con.setAutoCommit(true);
            }
            catch(Exception e){}
        }
    }

    /**
     * Method updateNetElement  Update the netelement information
     * @param ne
     * @throws Exception
     *
     * 更新网元信息
     */
    public void updateNetElement(NetElement ne,String _sessionId)
        throws Exception {
        // Updates an element in two phases. The transaction checks uniqueness, type and submap
        // rules, resolves the caller's user row id and updates the base row. It also moves the
        // placement row when one exists and, for a BTS, rewrites its config row and queues an SHLR
        // notice. After the commit, the code wakes the notify queue, sends the general data to the
        // backend BTS for sync, and sends SHLR the BtsId, location area and name.
        try {
            //初始化 
            _RootDAO.initialize();

            TRmNe trmNe = getNe(ne);

            Session session = null;
            Transaction tx = null;
            long btsID = -1;
            long lai = -1;
            long sessuserid = -1;
            try {
                session = _RootDAO.createSession();
                tx = session.beginTransaction();
                // checkExist excludes this element's own id, so keeping its current name or BtsId
                // passes.
                checkExist(ne, session);
                // Throws NoUserException when the session's user has no TSysUser row, which aborts
                // the update before anything is written.
                sessuserid = getUserId(_sessionId, session);
                TRmNeDAO.getInstance().update(trmNe, session);

                List submaplists = TRmSubmapChildDAO.getInstance().find(
                    "from TRmSubmapChild s1 where s1.ChildId=" + ne.getId()
                    + " and s1.ChildType="
                    + 1, session);

                // The config row and SHLR notice are handled only inside this branch, so an
                // element without a placement row keeps its old config row.
                if (submaplists.size() != 0) {
                    //更新TRmSubmapChild表中的submap关系
                    TRmSubmapChild submapChild = (TRmSubmapChild) submaplists.get(0);
                    submapChild.setChildId(ne.getId());
                    submapChild.setParentSubmapId(ne.getParentID());
                    submapChild.setXPosition(new Integer((int) ne.getX()));
                    submapChild.setYPosition(new Integer((int) ne.getY()));
                    TRmSubmapChildDAO.getInstance().update(submapChild, session);

                    //跟新基站扩展表修改标志
                    if (ne instanceof BTS) {
                        // The config row is rebuilt entirely from the BTS, so every column takes
                        // the BTS's values instead of being merged. The timestamp is set to the
                        // current time.
                        TConfBtsGerneral tcon = getBts((BTS) ne);
                        tcon.setTimestamp(System.currentTimeMillis());
                        TConfBtsGerneralDAO.getInstance().update(tcon, session);
                        ShlrUTRequest.notiBTSInfoNew(tcon.getBtsId(), session);
                    }
                }
                tx.commit();
                // 事务提交后,触发发送队列中的请求
                SHLRUTManager.getInstance().getBtsNotifyQueue()
                    .notifyTransSuccessful();
            }
            catch (Exception e) {
                if (tx != null) {
                    tx.rollback();
                }

                ResourceConstant.logger.info(e);
                throw e;
            }
            finally {
                // 释放hibernate资源
                if (null != session) {
                    TRmNeDAO.getInstance().closeSession();
                }
            }

            // The backend sync runs after the commit. A sync failure reaches the caller, but the
            // database change stays. getBTS receives the type and versions taken from the element.
            if (ne instanceof BTS) {
                TConfBtsGerneral tcon = getBts((BTS) ne);

                TConfBtsgeneraldata tdata = getGeneraldata((BTS) ne);
                BEModule.getInstance().getBTS(tcon.getBtsId()
                    .longValue(), ne.getType(), tcon.getSoftwareversion(), tcon.getHardwareversion())
                    .syncconfTConfBtsgeneraldata(sessuserid,tdata, null);
                btsID = tcon.getBtsId().longValue();
                lai = tdata.getLocationareaid().longValue();
            }

            // SHLR receives the name and location area only for a BTS; for any other element both
            // values stay -1 and nothing is sent.
            if ((btsID != -1) && (lai != -1)) {
                ShlrUTRequest.notiBTSInfo(btsID, lai, ((BTS) ne).getName());
            }

        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }

    /**
     * Method getGeneraldata  Get the BTS GeneralData table object
     * @param bts
     * @return TConfBtsgeneraldata
     */
    public TConfBtsgeneraldata getGeneraldata(BTS bts) {
        // Builds a general-data entity from a BTS. Dotted IP strings are turned into numbers with
        // ConvertUtil.ipToLong. The timestamp is cleared to null. Config status comes from the
        // BTS, but addNetElement forces it to 2 before saving.
        TConfBtsgeneraldata result = new TConfBtsgeneraldata();
        result.setBtsipaddress(new Long(ConvertUtil.ipToLong(bts.getIP())));
        result.setBootupdatasource(bts.getBtsresettype());
        result.setDefaultgateway(new Long(ConvertUtil.ipToLong(bts
            .getDefaultGateway())));
        // This EMS address is derived from the communication address, or 0 when that is null. It
        // is overwritten below by bts.getEmsIpAddr(), so the stored value always comes from that
        // getter.
        if ( bts.getEmsCommIpAddress()!= null) {
            result.setEmsipaddr(new Long(ConvertUtil.ipToLong(bts
                    .getEmsCommIpAddress())));
            } else {
                result.setEmsipaddr(new Long(0));
            }
        
        result.setLocationareaid(bts.getLocationareaid());
        result.setNetworkid(bts.getNetworkid());
        result.setSagid(bts.getSagid());
        result.setSagipaddressforsignal(bts.getSagipaddressforsignal());
        result.setSagipaddressforvoice(bts.getSagipaddressforvoice());

        result.setBtssignalpointcode(bts.getBTSCode());
        result.setSagsignalpointcode(bts.getSAGCode());
        result.setSagrxportforsignal(bts.getSingalRxPort());
        result.setSagtxportforsignal(bts.getSingalTxPort());
        result.setSagrxportforvoice(bts.getVoiceRxPort());
        result.setSagtxportforvoice(bts.getVoiceTxPort());

        result.setSubnetmask(new Long(ConvertUtil.ipToLong(bts.getSubmask())));
        result.setConfigstatus(bts.getConfigStatus());
        
        result.setEmsipaddr(bts.getEmsIpAddr());
        result.setId(bts.getId());
        result.setTimestamp(null);
        
        result.setNatAPKey(bts.getNatKey());
        result.setSagipaddress( bts.getSagipaddressforbts());
        result.setSagVlanID(bts.getSagvlanid());
        // VLAN usage and forbid flag are boxed from ints, so they are never null in the result.
        result.setSagVlanUsage(new Integer(bts.getSagvlanusage()));

        result.setForbidflag( new Integer(bts.getForbidflag()));
        
        return result;
    }

    /**
     * Method addNetElement Add the netelement object
     * @param netElement
     * @return new net element id
     * @throws Exception
     *
     * 插入网元信息
     */
    public Long addNetElement(NetElement netElement,String _sessionId)
        throws Exception {
        // Creates an element, returning the new id. Inside one transaction: license check, base
        // row save, duplicate and type checks, placement, and for a BTS its config and validated
        // general data. A normal BTS then gets the stored initialisation plus an optional template
        // apply; a main DCF gets a default RF row. A template-general row, an SHLR queue row and
        // an SHLR notice follow, then the commit. Afterwards come SHLR info, a JMS add notice and
        // the initial frequency setting.
        try {
            //初始化
            _RootDAO.initialize();

            Long id = null;
            Session session = null;
            Transaction tx = null;
            try {

                TRmNe trmNe = getNe(netElement);
                if (netElement instanceof BTS) {
                    // The template flag is set here because getNe(NetElement) does not copy it.
                    trmNe.setTemplate(((BTS)netElement).isTemplate());                    
                }
                TRmSubmapChild submapChild = new TRmSubmapChild();
                submapChild.setChildType(new Integer(1));
                submapChild.setParentSubmapId(netElement.getParentID());                
                submapChild.setXPosition(new Integer((int) netElement.getX()));
                submapChild.setYPosition(new Integer((int) netElement.getY()));
                session = _RootDAO.createSession();
                tx = session.beginTransaction();
                
                //检查license控制的BTS数量
                checkBTSNumber(session);
                
                // save returns the generated id. The element, and for a template also its BtsId,
                // take this value, so every later row uses it.
                id = TRmNeDAO.getInstance().save(trmNe, session);
                netElement.setId(id);    
                if ( netElement instanceof BTS)
                {
                    if (((BTS)netElement).isTemplate())
                    {    
                        ((BTS)netElement).setBtsId(id);
                    }
                }
   
                // Runs after the save so the element already has an id. Its queries exclude that
                // id, so the row just inserted is not counted as a duplicate.
                checkExist(netElement, session);

                submapChild.setChildId(id);
                TRmSubmapChildDAO.getInstance().save(submapChild, session);

                long btsID = -1;
                long lai = -1;

                if (netElement instanceof BTS) {
                    TConfBtsGerneral tcon = getBts((BTS) netElement);

                    TConfBtsGerneralDAO.getInstance().save(tcon, session);

                    TConfBtsgeneraldata tdata = getGeneraldata((BTS) netElement);

                    //数据验证
                    ValidateResult validateResult = ValidateFactory.getValidator().validateObject(tdata);

                    // Validation runs after the config row is saved. A ValidateException reaches
                    // the outer catch, which rolls back the whole transaction.
                    if (validateResult.getErrorObjectKey() != null
                            && validateResult.getErrorObjectKey().size() > 0) {
                        ValidateException ve = new ValidateException();
                        ve.setObject(tdata);
                        ve.setErrorPropertyList(validateResult
                            .getErrorObjectKey());
                        throw ve;
                    }

                    // Config status and id are set after validation, so the validator sees the
                    // BTS's own values for both.
                    tdata.setConfigstatus(new Integer(2));
                    tdata.setId(id);                    
                    TConfBtsgeneraldataDAO.getInstance().save(tdata, session);
                    // For anything other than a main DCF, addConfInfo links CPEs and runs the
                    // stored initialisation. A non-zero template id then applies that template's
                    // tables to the new element through the same session.
                    if (!ConfCheckUtil.isMainDCF((BTS) netElement)){
                        try
                        {
                        int confResult = addConfInfo(id, tcon.getAntenaType ()
                                .intValue(), netElement.getType(), session, 
                                netElement.getParentID().longValue (), tcon.getBtsId ().longValue () , ((BTS)netElement).getTemplateId()) ;
                        if ( confResult == 0 ) { throw new Exception("init conf error"); }
                           if ( ((BTS)netElement).getTemplateId()!= 0)  {
                                ConfTemplateManager.apply( Long.valueOf(((BTS)netElement).getTemplateId()), id,new DetailTableFilterInCreateNe(), session);
                        }
                        } catch (Exception e)
                        {
                            //如果出现异常，去掉已经构建的基站配置
                            removeConf(id, tcon.getBtsId ().longValue ());
                            throw e;
                        }                        
                    }
                    else
                    {
                        // A main DCF gets a single RF config row filled with fixed defaults and
                        // config status -2, in place of the stored initialisation.
                        TConfRfconf conf = new TConfRfconf ();
                        conf.setId(id);
                        conf.setStartfreqindex(new Long(1750)); 
                        conf.setAntennapower( new Long (0));
                        conf. setRxsensitivity( new Long (-80));
                        conf.setCableLoss( new Long (5)); 
                        conf.setPsLoss( new Long (30));
                        conf.setConfigstatus(-2);
                        conf. setTimestamp(System.currentTimeMillis ());
                        TConfRfconfDAO.getInstance().save( conf, session);
                    }
                    
                    
                    btsID = tcon.getBtsId().longValue();
                    lai = tdata.getLocationareaid().longValue();
                }

                // Every new element gets a template-general row built from its id and 0.
                TConfTemplateGeneral templGen = new TConfTemplateGeneral(id,Integer.valueOf(0));
                TConfTemplateGeneralDAO.getInstance().save(templGen,session);
                
                // The notify-queue row is keyed by BtsId and created, with all four counters at 0,
                // only when none exists yet. For non-BTS elements the key is -1.
                List resultSet = TRmShlrNotifyQueueDAO.getInstance().find("from TRmShlrNotifyQueue t where t.BtsId=" + btsID,session);
                if ( resultSet.size()==0)
                {
                    TRmShlrNotifyQueue entry = new TRmShlrNotifyQueue();
                    entry.setBtsId(btsID);
                    entry.setWaitUpdated(0);
                    entry.setWaitDeled(0);
                    entry.setProcessDeled(0);
                    entry.setProcessUpdated(0);
                    TRmShlrNotifyQueueDAO.getInstance().save(entry,session);
                }
                
                ShlrUTRequest.notiBTSInfoNew(btsID, session);
                
                tx.commit();

                // 事务提交后,触发发送队列中的请求
                SHLRUTManager.getInstance().getBtsNotifyQueue()
                    .notifyTransSuccessful();

                if ((btsID != -1) && (lai != -1)) {
                    ShlrUTRequest.notiBTSInfo(btsID, lai, ((BTS) netElement)
                        .getName());
                }
            }
            catch (Exception e) {
                if (tx != null) {
                    tx.rollback();
                }

                ResourceConstant.logger.info(e);
                throw e;
            }
            finally {
                try {
                    TRmNeDAO.getInstance().closeSession();
                }
                catch (Exception eff) {
                }
            }

            // The add notice carries the whole element with operator type 2. A failure here
            // propagates although the element is already committed.
            try {
                ObserverArg arg = new ObserverArg();
                arg.setObj(netElement);
                arg.setOpreatorType(2);
                JMSNotifier.notifyJMS("Resource", arg);
                
            } catch (Exception e) {
                ResourceConstant.logger.info(e);
                throw e;
            }

            //设定基站的初始频段
            Session freqSession = null;
            // The start frequency is set in a separate session, with its own short transactions,
            // after the main commit. Failures here leave the element created but are still thrown
            // to the caller. The cast assumes the added element is a BTS.
            try{
                freqSession = _RootDAO.newSession();
		        BTS m_btsinst = (BTS)netElement;
		        FreqConvertUtil freqUtil = new FreqConvertUtil();
		        SysFreqSet freqSet = new SystemVersionManager().getSysFreqSet(_sessionId);
		        int btsType = m_btsinst.getType();
		        if (freqSet.getUseFreqSetFlag() != 0) { //使用系统频率设定
		            // The frequency-set list is picked by btsType % 100 - 2. For example, type 305
		            // gives 5 - 2 = 3, so list 3 is used and its first entry becomes the start
		            // frequency index. An empty or missing list throws.
		            int freqSetIndex = btsType % 100 - 2;
		            List freqSetValues = (List) freqSet.getFreqSet()
		                    .get(freqSetIndex);
		            if(freqSetValues == null || freqSetValues.isEmpty()){
		                //抛出异常，该频段无初始频率。
		                throw new Exception("No available frequency set.");
		            }
		            Long freqIndex = (Long)freqSetValues.get(0);
		            //设置TConfRfConf的频段
		            Transaction tr3 = freqSession.beginTransaction();
		            // Loads the RF row saved under the new element's id and overwrites only its
		            // start index.
		            TConfRfconf t_conf_rfconf = TConfRfconfDAO.getInstance().load(netElement.getId(), freqSession);
		            t_conf_rfconf.setStartfreqindex(freqIndex);
		            TConfRfconfDAO.getInstance().save(t_conf_rfconf, freqSession);
		            tr3.commit();
		        } else { //使用系统默认频段
		            freqUtil.setBtsType( btsType);
		            // Without a system set, band is the start value's offset from the type's start
		            // frequency, and typeend is the offset of start value plus bandwidth. Both use
		            // the same type. The start index is replaced with getMinOffset only when band
		            // exceeds typeend. Example: start 1800, type start 1785 and width 5 give band
		            // 15 and typeend 20, so nothing changes.
		            double band = freqUtil.getStartValue() - freqUtil.getTypeStartFreq(); 
		            freqUtil.setBtsType( btsType);
		            double typeend = freqUtil.getStartValue() + freqUtil.getBandWidth() - freqUtil.getTypeStartFreq();
		            if(band > typeend) //起始频率超出该频段
		            {
		                //设置TConfRfConf的频段起始频率为该频段的起始频率
		                Transaction tr3 = freqSession.beginTransaction();
		                TConfRfconf t_conf_rfconf = TConfRfconfDAO.getInstance().load(netElement.getId(), freqSession);
		                t_conf_rfconf.setStartfreqindex(freqUtil.getMinOffset());
		                TConfRfconfDAO.getInstance().save(t_conf_rfconf, freqSession);
		                tr3.commit();
		            }
		        }
            }
            finally{
              try {
                  //Close the Hibernate session
                  if (freqSession != null){
                      // The separate session is closed directly and any close error is ignored.
                      freqSession.close();
                  }
              }
              catch (Exception e) {
              }
            }                                
            return id;
        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }
    
    /**
     * 检查license是否允许再增加一个BTS
     * @throws Exception
     */
    public static void checkBTSNumber(Session session) throws Exception {
        // 检查license是否允许再增加一个bts实例
        //Lock the lock row

        //select c from TConfBtsGerneral c where c.Id = lockRowId for update
        TConfBtsGerneralDAO.getInstance().lockRowLoad(
                TConfBtsGerneral.class,
                session,
                "Id", new Long(-200));
        
        // The lock taken above makes concurrent callers wait until the holder commits. Config rows
        // with Id above 0 are then counted, so rows with Id 0 or below do not count. The license
        // manager is asked whether that count has reached the "ems" device threshold; if it has,
        // BTSNumberLisenceException is thrown.
        List lists = TConfBtsGerneralDAO.getInstance().find(
            "from TConfBtsGerneral t where t.Id>0",session);

        if (LicenseManager.getInstance().hasReachDeviceThreshold("ems",
            lists.size())) { throw new BTSNumberLisenceException(); }
    }
    /**
     * Method getBts  Get the BTS configure table object
     * @param bts
     * @return TConfBtsGerneral
     * @throws Exception
     */
    public TConfBtsGerneral getBts(BTS bts)
        throws Exception {
        try {
            // Maps a BTS to a config entity. IsPrivisioned is stored as 1 or 0, and the timestamp
            // is cleared to null, which updateNetElement replaces with the current time. Numeric
            // columns are boxed from primitives, so they are never null.
            TConfBtsGerneral newChannel = new TConfBtsGerneral();
            newChannel.setId(bts.getId());
            newChannel.setCity(bts.getCity());
            newChannel.setContactPerson(bts.getContactPerson());
            newChannel.setBtsId(new Long(bts.getBtsId()));
            newChannel.setEmsCommIpAddress(bts.getEmsCommIpAddress ());            
            
            newChannel.setIsPrivisioned((bts.isPrivisioned()==true)?new Integer(1):new Integer(0) );
            newChannel.setPostZip(bts.getPostZip());
            newChannel.setState(bts.getState());
            newChannel.setStreetAddress(bts.getStreetAddress());
            newChannel.setStatus(new Integer(bts.getStatus()));
            newChannel.setSoftwareversion(bts.getSoftwareVersion());
            newChannel.setHardwareversion(bts.getHardwareVersion());
            newChannel.setTimestamp(null);
            newChannel.setAntenaType(new Long(bts.getAntennaType()));
            newChannel.setAntennaDegree( new Integer(bts.getAntennaDegree ()));
            newChannel.setStandbySoftwareversion(bts.getStandbyVersion());
            newChannel.setTemplateId( bts.getTemplateId());
            newChannel.setParentNeid( bts.getParentNeid());
            
            return newChannel;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Method getChildrenOfSubmap.Get the all child netelement list under the
     * one submap
     * @param submap
     * @return child netelement list
     * @throws Exception
     *
     * 根据网元示意图查询下面所有的网元
     */
    public ArrayList getChildrenOfSubmap(Submap submap)
        throws Exception {
        //初始化
        _RootDAO.initialize();

        // Returns every BTS placed directly in the given submap. The query is an inner join of
        // base, config, placement and general-data rows, so an element missing any of the four is
        // left out. Each tuple follows the from-clause order: 0 base row, 1 config, 2 placement, 3
        // general data. There is no privilege filtering and no forbid-region lookup.
        ArrayList nes = new ArrayList();

        List listSubmap = TRmNeDAO.getInstance().find(
                "from TRmNe s, TConfBtsGerneral b, TRmSubmapChild ch, TConfBtsgeneraldata gdata "
                + "where s.Id=gdata.Id and s.Id=b.Id and s.Id=ch.ChildId and ch.ChildType="
                + 1 + " and ch.ParentSubmapId="
                + submap.getId());
    
        for (int i = 0; i < listSubmap.size(); i++) {
            Object[] o = (Object[]) listSubmap.get(i);

            TConfBtsGerneral btsgen = (TConfBtsGerneral) o[1];
 
            TRmNe trmne = (TRmNe) o[0];
            
            BTS bts = (BTS)getNe (trmne, btsgen);
            // The forbid flag comes from the stored general-data row, not from forbid-region
            // items.
            setGeneralData( bts, (TConfBtsgeneraldata)o[3]);
            
            TRmSubmapChild tsc = (TRmSubmapChild) o[2];
           
            bts.setY(tsc.getYPosition ().longValue ());
            bts.setX(tsc.getXPosition ().longValue ());
            bts.setParentID(tsc.getParentSubmapId ());
            nes.add ( bts);
                        
        }
        return nes;
    }

    /**
     * Method checkExist
     *
     * @param netElement
     * @param session
     */
    public void checkExist(NetElement netElement, Session session)
        throws Exception {

        // Enforces four rules, each by throwing: the name is unique among ids of the same sign,
        // the BtsId is unique among config rows, the type exists, and the parent submap holds no
        // child of another type. An element with an id is excluded from its own checks. The name
        // is bound to a like query, so % or _ in it match as patterns.
        String sql = null;

        if (netElement.getId()!=null)
        {
            sql = "from TRmNe s where s.Name like ? and s.Id!=" + netElement.getId();
            // Templates and real elements have separate name spaces. Id -250 is checked only
            // against names with ids below 0, and id 42 only against ids 0 and above.
            if (netElement.getId() < 0) {
                sql += " and s.Id<0";
            } else {
                sql += " and s.Id>=0";
            }
        }
        else
        {
        	// Without an id, a template's name is checked against all ids below 0.
        	if( ((BTS)netElement).isTemplate()==true)
        	{
                sql = "from TRmNe s where s.Name like ? and s.Id<0" ;
            }
        }

        // 网元名称作为参数绑定
        Query nameQuery = session.createQuery(sql);
        nameQuery.setString(0, netElement.getName());
        List submaplists1 = nameQuery.list();

        if (submaplists1.size() > 0) {  
            ResourceHasExistException e = new ResourceHasExistException(202);
            e.setExistObject(netElement.getName());
            throw e;            
        }

        if ( netElement instanceof BTS)
        {
	        if ( netElement.getId()!=null)
	        {
	            // The BtsId is checked in every config row, templates included, with the element's
	            // own row excluded.
	            sql = "from TConfBtsGerneral ge where ge.BtsId="+((BTS)netElement).getBtsId()+" and ge.Id!="+netElement.getId();
	        }
	        else
	        {
	            sql = "from TConfBtsGerneral ge where ge.BtsId="+((BTS)netElement).getBtsId();
	        }
	        List list = TConfBtsGerneralDAO.getInstance().find(sql, session);
	        if(list.size()>0)
	        {
                ResourceHasExistException e = new ResourceHasExistException(200);
                e.setExistObject(((BTS)netElement).getBtsId()+"");
                throw e;
	            
	        }
        }
        
        List neTypeList = TRmNeTypeDAO.getInstance().find("from TRmNeType s where s.Id = "+netElement.getType(), session);
        if(neTypeList.size() == 0)
        {
            throw new NeTypeNotExistException();
        }
        
        // Any child of the parent submap whose type is not 1 rejects the element with
        // SubmapTypeNotMatchException(1).
        List subMapList = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild child where child.ParentSubmapId="+netElement.getParentID()+" and child.ChildType!="+1, session);
        if(subMapList.size() > 0)
        {
            throw new SubmapTypeNotMatchException(1);
        }

    }
    
    /**
     * Method getValidBtsbyBtsIds.Get the  exist bts object
     * @param alAllbtsID
     * @return
     * @throws Exception
     */
    public ArrayList getValidBtsbyBtsIds( ArrayList alAllbtsID)
        throws Exception {
        // Keeps only the BtsIds that have both a config row and a base row. The ids are joined
        // into an in list using toString, so [5, 7, 9] becomes (5,7,9). Empty input returns an
        // empty list without a query, which also avoids an empty in clause.
        try {
            ArrayList getValidBtsIds = new ArrayList();
            if (alAllbtsID.size() ==0 ) return getValidBtsIds;
            
            String ids ="(";
            Object obj = null;
            for ( int i=0; i<alAllbtsID.size(); i++)
            {
                obj = alAllbtsID.get(i);
                ids = ids +obj.toString();
                if ( i<alAllbtsID.size()-1)
                {
                    ids = ids +",";
                }
            }
            ids = ids +")";
           
            //初始化
            _RootDAO.initialize();

            String sql = "select b.BtsId from TRmNe s, TConfBtsGerneral b"
                         + " where s.Id=b.Id and b.BtsId in "+ids;

            List listSubmap = TRmNeDAO.getInstance().find(sql);

            for (int i = 0; i < listSubmap.size(); i++) {
                getValidBtsIds.add ( listSubmap.get (i));
            }
            return getValidBtsIds;
        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }
                
    /**
     * Method getAllBTS.Get the all BTS objects
     * @param _sessionId
     * @return BTS object GUI
     * @throws Exception
     *
     * 从数据库中得到所有的BTS
     */
    public ArrayList getAllBTS( String _sessionId)
        throws Exception {
        // Delegates without the forbid-region pass, so forbid flags come from the stored
        // general-data rows.
        return getAllBTS(_sessionId, false);
    }

    /**
     * getAllBTS 
     * @param _sessionId
     * @param value
     * @throws Exception
     *
     * 获得所有BTS信息
     */
    public ArrayList getAllBTS( String _sessionId, boolean value)
        throws Exception {
        try {
            // 初始化
            _RootDAO.initialize();
            ArrayList getAllbts = new ArrayList();
            // Returns the BTSs placed in submaps where the session's role has a resource row with
            // a privilege other than 2. Tuple indices follow the from clause, as in
            // getChildrenOfSubmap. When value is true, the forbid flag of each BTS is recomputed:
            // 1 if any forbid-region item names its element id, otherwise 0.
            Long roleId = ResourceManager.getRoleIdOfSession(_sessionId);
            String hqlSubmapRoles = "from TRmNe s, TConfBtsGerneral b, TRmSubmapChild ch,"
                    + " TConfBtsgeneraldata gdata, TSysRoleResource rr"
                    + " where rr.SubmapId=ch.ParentSubmapId"
                    + " and s.Id=gdata.Id and s.Id=b.Id"
                    + " and s.Id=ch.ChildId and ch.ChildType=" + 1
                    + " and rr.RoleId=" + roleId + " and rr.Priviledge!="
                    + 2;

            List listSubmap = TRmNeDAO.getInstance().find(hqlSubmapRoles); 
            Map map = new HashMap();  
            //获得基站的限制漫入区域
            if (value)
            {
                // All forbid items are read in one query and kept in a map used as a set of NeIds,
                // instead of running one query per BTS.
                List listFB = TConfForbidRegionItemDAO.getInstance().find("from TConfForbidRegionItem s");
                for ( int i=0; i<listFB.size(); i++)
                {
                    TConfForbidRegionItem p = (TConfForbidRegionItem)listFB.get(i);
                     map.put( p.getId().getNeId(), p.getId().getNeId());
                }                
            }
            
            for (int i = 0; i < listSubmap.size(); i++) {
                Object[] o = (Object[]) listSubmap.get(i);

                TConfBtsGerneral btsgen = (TConfBtsGerneral) o[1];

                TRmNe trmne = (TRmNe) o[0];

                BTS bts = (BTS) getNe(trmne, btsgen);
                setGeneralData(bts, (TConfBtsgeneraldata) o[3]);

                TRmSubmapChild tsc = (TRmSubmapChild) o[2];                             
                bts.setY(tsc.getYPosition().longValue());
                bts.setX(tsc.getXPosition().longValue());
                bts.setParentID(tsc.getParentSubmapId());
                
                if (value)
                { 
                    if (map.containsKey(bts.getId()))
                    {
                        bts.setForbidflag(1);
                    }
                    else
                    {
                        bts.setForbidflag(0);
                    }
                }
                
                getAllbts.add(bts);
            }

            return getAllbts;
        } catch (Exception e) {
        	ResourceConstant.logger.info(e);
            throw e;
        }
    }

    /**
     * @param _sessionId
     * @param i
     * @param j
     * @return 
     * @throws Exception
     * 
     * 获得多个BTS
     */
    public ArrayList getAllBTS(String _sessionId, int i, int j)
        throws Exception {
    	// Returns one page of BTSs, without role filtering, restricted to ids above 0. i is the
    	// 1-based first row and j the last row, inclusive. Decrementing i and subtracting turns
    	// them into offset and count: i = 11 and j = 20 give offset 10, count 10. Paging applies
    	// only when the offset is at least 0 and the count above 0; otherwise every row is
    	// returned.
    	Session session = null;
        try {
		    // 初始化
		    _RootDAO.initialize();
		    ArrayList getAllbts = new ArrayList();
		    i--;
		    j = j - i; 
		
		    // 初始化
		    _RootDAO.initialize();
		
		    String hqlCount = "from TRmNe s, TConfBtsGerneral b, TRmSubmapChild ch,"
		            + " TConfBtsgeneraldata bts_conf"
		            + " where s.Id=b.Id and s.Id=bts_conf.Id"
		            + " and s.Id=ch.ChildId and ch.ChildType=" + 1 
		            +" and s.Id>0";
		
		    session = _RootDAO.createSession();
		    Query queryCount = session.createQuery(hqlCount);
		    if ( i>=0&&j>0)
		    {
		        queryCount.setFirstResult( i);
		        queryCount.setMaxResults(j);
		    }
		    ArrayList cpeList = new ArrayList();
    	    cpeList.addAll(queryCount.list());
    	    for (int k = 0; k < cpeList.size(); k++)  
    	    {
                Object[] o = (Object[]) cpeList.get(k);
                // Uses the three-argument getNe, which takes the general-data fields from the
                // tuple directly.
                BTS bts = (BTS) getNe(
                        (TRmNe) o[0],
                        (TConfBtsGerneral) o[1],
                        (TConfBtsgeneraldata) o[3]);
                TRmSubmapChild tsc = (TRmSubmapChild) o[2];
                
                bts.setY(tsc.getYPosition().longValue());
                bts.setX(tsc.getXPosition().longValue());
                bts.setParentID(tsc.getParentSubmapId());
                getAllbts.add(bts);  
            }
		    return getAllbts;

        } catch (Exception e) {
            throw e;
        }
	    finally {
	        try {
	            // 释放hibernate资源
	            if (null != session) {
	                TSysUserDAO.getInstance().closeSession();
	            }
	        } catch (Exception ef) {
	            throw ef;
	        }
	    }
    }

    /**
     * Prepares and runs the stored initialisation for a new BTS. It first maps nType to its parent
     * type when the type list marks it with IsType 0. It then collects the ids of the parent
     * submap and all its ancestors. Every CPE registered under any of those submaps gets this
     * BtsId added to its home_bts_id list. Finally it calls t_fu_initConf and returns its integer,
     * which callers treat as failure when it is 0.
     */
    private int addConfInfo(Long id, int nAntenaType, int nType, Session session,  long parentid, long bts_src, long m_templateid ) throws Exception {
        
        // Only the first matching type is used; break ends the scan.
        for (int i=0;i< ConfConst.getInstance().getNeTypeList().size();i++)
        {
            TRmNeType p = (TRmNeType)ConfConst.getInstance().getNeTypeList().get (i);
            if (p.getIsType().intValue()==0)
            {
                if (p.getId().intValue()==nType)
                {
                    nType = p.getNeParentTypeId().intValue();
                    break;
                }
            }
        }        
        CallableStatement cs = null;
        Statement stmt = null;
        
        Connection con = null;
        String dburl = DBUtil.GETCURRENTDBNAME();        
        try {
            con =DBConnectionManager.getInstance().getConnection( dburl);
            
            
            String nes = "-999";
            long nepID = parentid; 
            
            // Walks upward through submap-in-submap placement rows (child type 0) until the id
            // 100000000 is reached. Each submap on the way must have such a row, or get(0) throws.
            // Example: parent 12 inside 7, which sits inside 100000000, gives (-999,12,7). The
            // seed -999 keeps the list non-empty.
            while (nepID!=100000000 )
            {
                nes = nes +","+nepID;
                List parentRows = TRmSubmapChildDAO.getInstance().find("from TRmSubmapChild t where t.ChildId="+nepID+" and t.ChildType=0", session);
                TRmSubmapChild t = (TRmSubmapChild)parentRows.get(0);
                nepID = t.getParentSubmapId().longValue();
            }
            
            nes = "("+nes+")";
            int allNumber = 0;
            int sqlStartRow  = 0;
            int sqlCount = 200;
            
            // The count is taken once. Batches of 200 ids are then read through query until the
            // offset passes the count or a batch comes back empty.
            int curCount = ((Integer)session.createQuery("select count(*) from TRmUtSubmap t where t.Id.SubmapId in "+nes).list ().get(0)).intValue();
            String sqlPack = "select t.Id.CpeId from TRmUtSubmap t where t.Id.SubmapId in "+nes;
            // Auto-commit is forced on, so each batch update commits on its own, independently of
            // the Hibernate session. The original mode is restored before the stored function
            // runs.
            boolean orgcommit = con.getAutoCommit(); 
            con.setAutoCommit(true);
            while(sqlStartRow<curCount)
            {
                //将子图下用户设备的归属基站加入当前基站
                List utList = query(sqlPack, sqlStartRow, sqlCount, session);
                if(utList == null || utList.size()<=0) break;
                String cpeIds = "-999";
                for(int i =0;i<utList.size();i++)
                {
                    cpeIds = cpeIds + "," + ((Long)utList.get (i)).longValue ();
                } 
                cpeIds = "("+ cpeIds+")";
                 
                try
                {
                    stmt = con.createStatement();
                    String sql = null;
                    // Database type 0 uses nvl and ||; any other type uses CONCAT, IF and
                    // CHAR_LENGTH. home_bts_id holds comma-wrapped ids, and ",N," is appended only
                    // when it is not already present, so repeated runs add nothing. With BtsId 30,
                    // ",5," becomes ",5,30,"; in the first form null becomes ",30,", in the second
                    // an empty string does.
                    if ( DBConnectionManager.getInstance ().getDatabasetype()==0)
                    {
                        sql = "update t_conf_cpe t set t.home_bts_id=nvl(t.home_bts_id,',') || '" + bts_src+",' where (instr(nvl(t.home_bts_id,'-'),('," + bts_src +",'),1)=0) "
                        + "and t.id in " + cpeIds;
                    }
                    else
                    { 
                        sql = "update t_conf_cpe t set t.home_bts_id=CONCAT(IF(CHAR_LENGTH(t.home_bts_id)=0,',',t.home_bts_id),'" + bts_src + ",') where (instr(t.home_bts_id,'," + bts_src +",')=0) "
                        + "and t.id in " + cpeIds;
                    }
                    stmt.executeUpdate( sql); 
                    stmt.close();
                    stmt = null;
                }
                finally
                {
                    try
                    {
                        if ( stmt != null)
                        {
                            stmt.close();    
                        }
                        stmt = null;
                    }
                    catch(Exception ex ) {stmt = null;}
                }
               
                sqlStartRow = sqlStartRow + sqlCount;
            }
            con.setAutoCommit(orgcommit );
            
            // t_fu_initConf receives the element id, antenna type, possibly remapped type, the
            // current time in ms and the template id. Its integer result is returned unchanged.
            cs = con.prepareCall("{? = call t_fu_initConf(?,?,?,?,?)}");
            cs.registerOutParameter(1, Types.INTEGER); //error return
            cs.setLong(2,id.longValue());
            cs.setInt(3, nAntenaType);
            cs.setInt(4, nType);
            cs.setLong( 5, System.currentTimeMillis());
            cs.setLong(6, m_templateid);
            cs.executeUpdate();

            return cs.getInt(1);
        } catch (Exception ex) {
            throw ex;
        } finally {
            try
            {
                if ( cs != null )
                {
                    cs.close();
                    cs = null;
                }
            }
            catch(Exception e){cs = null;}
                
            try
            {
                if ( stmt != null )
                {
                    stmt.close();
                    stmt = null;
                }
            }
            catch(Exception e){stmt = null;}
            DBConnectionManager.getInstance().freeConnection(dburl, con);
        }
         
    }
    
    /**
     * Runs HQL in the caller's session, with paging applied only when startRow is at least 0 and
     * count above 0. The results are copied into a new ArrayList.
     */
    protected static List query(String hql, int startRow, int count, Session session)
    throws Exception {
        Query queryCount = session.createQuery(hql);
        if ( startRow>=0&&count>0)
        {
            queryCount.setFirstResult( startRow);
            queryCount.setMaxResults(count);
        }
        ArrayList del_cpeList = new ArrayList();
        del_cpeList.addAll(queryCount.list());
        return del_cpeList;
    }
    
    /**
     * Calls t_fu_deleteBtsConf with the element id and BtsId on a pooled connection, outside any
     * Hibernate transaction, and returns its integer. removeNetElement treats 0 as failure, and
     * addNetElement calls it to undo a partly built configuration.
     */
    public int removeConf(Long id, long bts_src) throws Exception {
        CallableStatement cs = null;

        Connection con = null;
        String dburl = DBUtil.GETCURRENTDBNAME();        
        try {
            con =DBConnectionManager.getInstance().getConnection( dburl);
            cs = con.prepareCall("{? = call t_fu_deleteBtsConf(?,?)}");
            cs.registerOutParameter(1, Types.INTEGER); //error return
            cs.setLong(2, id.longValue());
            cs.setLong(3, bts_src);

            cs.executeUpdate();

            return cs.getInt(1);
        } catch (Exception ex) {
            ResourceConstant.logger.info(ex);
            throw ex;
        } finally {
            try
            {
                if ( cs != null )
                {
                    cs.close();
                    cs = null;
                }
            }
            catch(Exception e){cs = null;}
            DBConnectionManager.getInstance().freeConnection(dburl, con);
        }
    }

    public static void main(String[] args) {}
    
    public long getUserId(String _sessionId, Session session )throws Exception
    {
        // Maps the session id to a user name through the SessionQueue service, then to the
        // TSysUser row id inside the caller's session. The name is bound as a parameter.
        // NoUserException is thrown when no row matches.
        String user = ( (SessionQueue)ServiceMan.getInstance().getServiceInstance( "SessionQueue") ).getUser(_sessionId);
        
        Query userQuery = session.createQuery("from TSysUser u where u.UserId=?");
        userQuery.setString(0, user);
        List userList = userQuery.list();
        if (userList.size() == 0) { throw new NoUserException(); }
        TSysUser a_user = (TSysUser)userList.get(0);
        return a_user.getId().longValue (); 
    }
    
    public List isBTSInAlarm(Long[] ids)
    {
        // Returns the ids that have at least one alert with severity below 5 and status below 3.
        // The in list is seeded with -1, so an empty array still gives valid syntax: {4, 9}
        // becomes (-1,4,9).
        String strIDS ="(-1";
        for ( int i=0; i<ids.length; i++)
        {
            strIDS = strIDS +","+ids[i];
        }
        strIDS = strIDS + ")";
        List v = new ArrayList();
        Session newSession = null;
        try 
        {
            _RootDAO.initialize ();
            newSession = _RootDAO.createSession();
            String hq = "select count(t.Id),t.NeId from TFlAlert t where t.NeId in"+strIDS+" and t.Severity<5  and t.Status<3 group by t.NeId";
            
            List warnings = newSession.createQuery(hq).list ();
            for ( int i=0; i<warnings.size(); i++)
            {
                Object[] o = (Object[]) warnings.get(i);
                if (Integer.parseInt(o[0].toString())>0)  
                {
                    v.add(Long.valueOf(o[1].toString()));
                }
            }
            return v;
        }catch(Exception e)
        {
            // Errors are logged and return an empty list, so callers cannot tell a failure from
            // "no alarms".
            ResourceConstant.logger.info(e);
            return new ArrayList();
        }
        finally {
            try 
            {
                //Close the session
                if (newSession != null)
                {
                    TSysRoleDAO.getInstance().closeSession();
                }
            }
            catch (Exception e)
            {
            }
        }
    }
    
    public boolean isBTSInAlarm(Long btsID)
    {
        Session newSession = null;
        try {
            // Single-id form used by getNe, with the same severity and status limits, queried
            // against the element id. It opens its own session and closes it in finally. Any error
            // counts as "not in alarm".
            newSession = _RootDAO.newSession();
            String hq = "select count(t.Id) from TFlAlert t where t.NeId="+btsID+" and t.Severity<5 and t.Status<3";
            List warnings = newSession.createQuery(hq).list ();
            // A count query normally returns one row; an empty result is still treated as "no
            // alarms".
            if (warnings.size()==0) return false;
            if (((Integer)warnings.get(0)).intValue()>0)  
            {
                return true;
            }
            else
            {
                return false;
            }
        }catch(Exception e)
        {
            ResourceConstant.logger.info(e);
            return false;
        }
        finally {
            try {
            	if (newSession != null)
            	{
            		newSession.close();
            	}
            }
            catch (Exception e) {}
        }
    }
}
