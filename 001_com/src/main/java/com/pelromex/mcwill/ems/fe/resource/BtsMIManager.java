/*
 * Serves base station management data to callers who are identified by a session id. getBTSMi and
 * saveMgmInfo check the session and privilege first. They then resolve a BtsId to an element id
 * through an HQL join over submap membership and role privileges, and read or write the management
 * record. getMgmInfo pages through the stations the role can see and adds airlink sub-channel and
 * management data to each row in bulk. getBTSMIConfExt exports the configuration of each element
 * id as Properties; queryData fetches each entity and setPExt adds readable derived fields.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.be.platform.CalibrationLogManager;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.base._BaseRootDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsmanageinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.InvalidReadableBTSIdException;
import com.pelromex.mcwill.ems.exception.resource.InvalidWritableBTSIdException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.ExportDataResultItem;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.sf.hibernate.ObjectNotFoundException;
import net.sf.hibernate.Session;

public class BtsMIManager implements IBtsMIManager {
	
	public BtsMIManager() {
		super();        
	}

	/**
	 * Builds the management record for the station whose BtsId equals neId, but only if the
	 * session's role has a privilege other than 2 on a submap that contains it. A stored record is
	 * loaded when one exists; if not, a blank one gets only the element id. In both cases BtsId,
	 * L3 IP and name are then overwritten from the query row. If no row matches, the method throws
	 * InvalidReadableBTSIdException.
	 */
	public TConfBtsmanageinfo getBTSMi(Long neId,String sessionId) throws Exception{
		// The session is checked before the privilege, so an unknown session always gives
		// ErrorSessionException and never a privilege error.
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {            
            throw new ErrorSessionException();
        }
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {            
            throw new SessionPrivilegeException();
        }
        
        Session s = null;
        List list=null;
        Long  roleId = ResourceManager.getRoleIdOfSession(sessionId);
        
       // Selects element id, BtsId, IP address and name in that order, and the item indexes below
       // depend on this order. ChildType 1 and the privilege value 2 are fixed filters, so rows
       // whose privilege equals 2 are left out.
       String hql = "select t.Id, t.BtsId, ne.IpAddress, ne.Name from TConfBtsGerneral t,TRmSubmapChild s1, TRmSubmap s2, TSysRoleResource pri,TRmNe ne where t.BtsId=" + neId.longValue()+" and t.Id=ne.Id "+
                         "and s1.ChildType="+ 1 +" and t.Id=s1.ChildId" +
                         " and s1.ParentSubmapId=s2.Id and s1.ParentSubmapId=pri.SubmapId and pri.RoleId=" 
                         + roleId + " and pri.Priviledge!=" + 2;
       try
        {        
            s = _RootDAO.createSession();
            list = s.createQuery(hql).list();
        }   
        catch (Exception e) {
    		ResourceConstant.logger.info(e);
    		throw e;
    	}
        finally
        {
        	try
        	{
        	    // The DAO session is closed only when createSession succeeded. A failure while
        	    // closing is swallowed, so it cannot replace the query's own result or exception.
        	    if (null != s)
					TSysUserDAO.getInstance().closeSession();
        	}
        	catch(Exception e)
        	{
        		
        	}
        }
        // Only the first row is used, so a station reached through several permitted submaps still
        // yields one record.
        if(list.size() > 0)
        {
        	 Object[] item = (Object[])list.get(0);
        	 TConfBtsmanageinfo mgminfo = new TConfBtsmanageinfo();
        	 // load throws ObjectNotFoundException when no management row exists for the id, and
        	 // that case falls back to the blank record made above.
        	 try{
        		 mgminfo = TConfBtsmanageinfoDAO.getInstance().load((Long)item[0]);
        	 }
        	 catch(ObjectNotFoundException onfe)
        	 {
        		 mgminfo.setId((Long)item[0]);
        	 }
      	   
        	 mgminfo.setBtsid((Long) item[1]);
        	 mgminfo.setL3IpAddr((String) item[2]);
        	 mgminfo.setBtsName((String) item[3]);
        	 return mgminfo;
        }
        else
        {
        	throw new InvalidReadableBTSIdException();
        }


	}
	
	/**
	 * Writes each item in list order. Writing needs privilege exactly 1 on a submap that contains
	 * the station, which is stricter than the read rule of "not 2". The first item that fails this
	 * throws InvalidWritableBTSIdException, and items before it stay saved because each is written
	 * as it is reached.
	 */
	public void saveMgmInfo(ArrayList items,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {            
            throw new ErrorSessionException();
        }
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {            
            throw new SessionPrivilegeException();
        }
        
        Session s = null;
        List list;
        for(int i = 0; i < items.size(); i++)
        {
        	
        	TConfBtsmanageinfo item = (TConfBtsmanageinfo) items.get(i);
        	// The role is looked up again for every item, although it depends only on the session.
        	Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
        	String hql = "select t.Id from TConfBtsGerneral t,TRmSubmapChild s1, TRmSubmap s2, TSysRoleResource pri where t.BtsId=" + item.getBtsid().longValue()
            + " and s1.ChildType="+ 1 +" and t.Id=s1.ChildId" +
            " and s1.ParentSubmapId=s2.Id and s1.ParentSubmapId=pri.SubmapId and pri.RoleId=" 
            + roleId + " and pri.Priviledge=" + 1;
        
            try {
		            s = _RootDAO.createSession();
		            list = s.createQuery(hql).list();
            }
            catch (Exception e) {
            	e.printStackTrace();
			    ResourceConstant.logger.info(e);
			    throw e;
		    }
            finally
            {
                try
                {
                    if (null != s)
						TSysUserDAO.getInstance().closeSession();
                    
                }
                catch (Exception e)
                {
                    
                }
            }
            // An empty result means the role cannot write to this BtsId; no matching BTS is the
            // same case.
            if(list.size() > 0)
            {
            	// The caller's id is replaced with the element id from the query, so a new record
            	// is saved under that key whatever id the caller sent.
            	item.setId((Long) list.get(0));
            	List dataList = TConfBtsmanageinfoDAO.getInstance().find("from TConfBtsmanageinfo t where t.Id=" + item.getId().longValue());
            	if(dataList.size() > 0)
            	{
            		TConfBtsmanageinfo item1 =(TConfBtsmanageinfo)dataList.get(0);
            		// The loaded record is the one updated, so the caller's values reach the
            		// database only through copyModified, after the record takes the caller's
            		// modified-column list.
            		item1.setModified_cols(item.getModified_cols());
            		item1.copyModified(item);
            		TConfBtsmanageinfoDAO.getInstance().update(item1);
            	}
            	else
            	{
            		// No management row exists yet, so the incoming item is inserted as it is,
            		// with the id set above.
            		TConfBtsmanageinfoDAO.getInstance().save(item);
            	}

            }
            else
            {
                    throw new InvalidWritableBTSIdException();
            }
        
        }
		

	}
	
	/**
	 * Returns one page of export rows, starting at start with at most limit rows. Only the session
	 * is checked; visibility comes from the role join inside the query.
	 */
	public List getMgmInfo(Integer start,Integer limit,String sessionId) throws Exception{

    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {            
            throw new ErrorSessionException();
        }
        try
        {
        	    Long roleId = ResourceManager.getRoleIdOfSession(sessionId);
                // Joins element, GPS, RF, airlink and type data for stations with a positive BtsId
                // and IsUt 0. The fifteen selected columns map by position to the setters below.
                String query = "select t1.Id,t1.BtsId,t2.Name, t2.NeType,t3.Longitude,t3.Latitude,t4.Startfreqindex,t5.Sequenceid,t6.AntenaType," +
                		"t2.IpAddress,type.TypeNameCn, type.TypeNameEn, t1.City, t5.Totaltimeslotnumber, t5.Downlinktsnumber from TConfBtsGerneral t1, TRmNe t2, TConfGpsdata t3, TConfRfconf t4, TConfAirlink t5, TConfBtsGerneral t6, TRmNeType type,TRmSubmapChild s1, TRmSubmap s2, TSysRoleResource pri "
                    + "where t1.Id=t2.Id and t2.Id=t3.Id and t2.Id=t4.Id and t2.Id=t5.Id and t2.Id=t6.Id and type.IsUt=0 and type.Id=t2.NeType and s1.ChildType="+ 1 + 
                    " and t2.Id=s1.ChildId and s1.ParentSubmapId=s2.Id and s1.ParentSubmapId=pri.SubmapId and pri.RoleId=" 
                		+ roleId + " and pri.Priviledge!=" + 2 + " and t1.BtsId>0";
        		List list  = ResourceQuery.query(query,start,limit);
        		List itemList = new ArrayList();
        		// Collects the element ids as a comma list for the bulk lookups; for example, ids
        		// 5 and 9 give "5,9", which becomes "(5,9)".
        		String neids = "";
        		for(int i = 0; i < list.size(); i++)
        		{
        			ExportDataResultItem item = new ExportDataResultItem();
        			Object[] objs = (Object[])list.get(i);
        			item.setNeid((Long)objs[0]);
        			item.setBtsid((Long)objs[1]);
        			item.setName((String)objs[2]);
        			item.setNetype((Long)objs[3]);
        			item.setLongitude((Long)objs[4]);
        			item.setLatigude((Long)objs[5]);
        			item.setStartfreq((Long)objs[6]);
        			item.setSequenceid((Integer)objs[7]);
        			item.setAntenatype((Long)objs[8]);
        			item.setL3ip((String)objs[9]);
        			item.setNetypecn((String)objs[10]);
        			item.setNetypeen((String)objs[11]);
                    item.setCity((String)objs[12]);
                    item.setTotalTsNumber((Integer)objs[13]);
                    item.setDownTsNumber((Integer)objs[14]);
        			if(neids.equals(""))
        				neids = item.getNeid().longValue()+"";
        			else
        			    neids += "," + item.getNeid().longValue();
        		
        			itemList.add(item);
        		}
        		
        		// An empty page skips the lookups, which keeps an empty "in ()" out of the
        		// queries.
        		if(!neids.equals(""))
        		{
        			neids = "(" + neids + ")";
        			// Four queries cover the whole page instead of four per row, and each result
        			// list is matched back to its row by element id.
        			List bchlist = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid in " + neids + " order by s.Id");
        			List rrchlist = TConfSubAirlinkRrchDAO.getInstance().find("from TConfSubAirlinkRrch s where s.Parentid in " + neids+ " order by s.Id");
        			List rarchlist = TConfSubAirlinkRarchDAO.getInstance().find("from TConfSubAirlinkRarch s where s.Parentid in " + neids+ " order by s.Id");
        			List mgmlist = TConfBtsmanageinfoDAO.getInstance().find("from TConfBtsmanageinfo s where s.Id in " + neids+ " order by s.Id");
        			// itemList has one entry per row of list, so the same index addresses both
        			// lists.
        			for(int i = 0; i < list.size(); i++)
        			{
        				ExportDataResultItem item = (ExportDataResultItem)itemList.get(i);
        				item.setBchinfo(ResourceQuery.getSubAirlinkBchInfo(bchlist, item.getNeid()));
        				item.setRrchinfo(ResourceQuery.getSubAirlinkRrchInfo(rrchlist, item.getNeid()));
        				item.setRarchinfo(ResourceQuery.getSubAirlinkRarchInfo(rarchlist, item.getNeid()));
        				item.setMgminfo(getBtsmanageinfo(mgmlist, item.getNeid()));
        			}
        		}
        		return itemList;
        }  

        catch (Exception e) {
			ResourceConstant.logger.info(e);
			throw e;
		}

	}
	
	/**
	 * Linear search by element id. The first match wins, and a null list or no match returns null.
	 */
	protected static TConfBtsmanageinfo getBtsmanageinfo(List list,Long neid) throws Exception{

		for(int i = 0; list != null && i < list.size(); i++)
		{
			TConfBtsmanageinfo item =(TConfBtsmanageinfo)list.get(i);
			if(item.getId().longValue() == neid.longValue())
				return item;
			
		}
		return null;
	}

    /**
     * Maps each id in idList to Properties for the given type at the given timestamp. The type
     * "calibrationResult" is handled on its own path. Any other type must be a simple class name
     * in the dbEntity package, or Class.forName throws.
     */
    public Map<Long, Properties> getBTSMIConfExt(List<Long> idList, String type, String timestamp) throws Exception {
    	Map<Long, Properties> props = new HashMap<Long, Properties> ();
    	
    	ResourceConfig rConfig = new ResourceConfig();

    	CalibrationLogManager clManager = CalibrationLogManager.getInstance();
    	
    	if (type.equals("calibrationResult")) {
    		for (Long longId : idList) {
    			
    			Object [] historyData = rConfig.getHistoryCalibrationdatas(longId, 0, 
    					timestamp);
    			
    			// With no calibration history, all eight antenna keys and the other key are filled
    			// with "no result file", so every id still gets the full key set.
    			if (null == historyData) {
    				Properties p = new Properties();
    				
    				for (int i = 1; i <= 8; i++) {
    					String antKey = "calibrationResult" + 
    								".antenna" + String.valueOf(i);
    					
    					String val = "no result file";
    					
        				p.setProperty(antKey, val);
    				}
    				
    				String otherKey = "calibrationResult" + ".other";
    				p.setProperty(otherKey, "no result file");
    				
					props.put(longId, p);
					
    				continue;
				}
    			
    			CalibrationNotiTrans notiTrans = (CalibrationNotiTrans) historyData[0];
    			
    			Properties p = new Properties();
    			
    			// Key antennaN takes the error text of array element N-1; for example, antenna1
    			// reads index 0.
    			for (int i = 1; i <= 8; i++) {
					String antKey = "calibrationResult" + 
						".antenna" + String.valueOf(i);
					
					String val  = clManager.getAnntenaErrorString(
							notiTrans.getCalinoti().getAntennaError()[i-1].val, false);
					
    				p.setProperty(antKey, val);
				}
				
				String otherKey = "calibrationResult" + ".other";
				
				String val = clManager.getErrorString(notiTrans.getCalinoti().getErrorInfo());
				
				p.setProperty(otherKey, val);
    			
    			props.put(longId, p);
    		}
    		
    		// The calibration path returns here and never reaches the reflection code below.
    		return props;
    	}
    	
    	Class<?> classEntity = Class.forName("com.pelromex.mcwill.ems.dbEntity." + type);
    	
    	List<String> propertyNames = _BaseRootDAO.getPropertiyNames(classEntity);
    	
    	for (Long longId : idList) {
    		Object entity = queryData(type, longId, timestamp);
    		
    		Properties p = new Properties();
    		
    		// Read every persistent property through its getter
    		for (final String propertyName : propertyNames) {
    			// Turns each property name into a getter and a key. For example, type TConfVlan
    			// and property btsId give getBtsId and key "TConfVlan.BtsId". A null value is
    			// stored as the text "null".
    			char pChatr = Character.toUpperCase(propertyName.charAt(0));
    			
    			String pRight = propertyName.substring(1);
    			
    			String pN = pChatr + pRight;
    			
    			Object val = classEntity.getMethod("get" + pN).invoke(entity);
    			
    			String key = type + "." + pN;
    			
    			p.setProperty(key, String.valueOf(val));
    		}
    		
    		// Runs after the generic loop, so any key it writes that the loop also wrote, such as
    		// "TConfVlan.EType", ends up with the readable form.
    		setPExt(type, p, entity);
    		
    		props.put(longId, p);
    	}
    	
    	return props;
    }
    
	/**
	 * Chooses the ResourceConfig reader by exact type name. Any type not listed returns null.
	 */
	private Object queryData(String type, long longId, String timeStamp) throws Exception {
		ResourceConfig rConfig = new ResourceConfig();
		
		if (type.equals("TConfResmanagementpolicy")) {
			return rConfig.getResmanagementpolicyConf(longId, timeStamp);
		}
		
		if (type.equals("TConfDataservice")) {
			return rConfig.getDataserviceConf(longId, timeStamp);
		}
		
		if (type.equals("TConfBtsneighborlist")) {
			return rConfig.getBtsneighborlistConf(longId, timeStamp);
		}
		
		if (type.equals("TConfRepeater")) {
			return rConfig.getTConfRepeater(longId, timeStamp);
		}
		
		if (type.equals("TConfVlan")) {
			return rConfig.getVLaninfo(longId, timeStamp);
		}
		
		if (type.equals("TConfCluster")) {
			return rConfig.getClusterConfig(longId, timeStamp);
		}
		
		if (type.equals("TConfFaultSwitch")) {
			return rConfig.getWeakFaultConfig(longId, timeStamp);
		}
		
		if (type.equals("TConfBillingdata")) {
			return rConfig.getBillingdataConf(longId, timeStamp);
		}
		
		if (type.equals("TConfBackupSag")) {
			return rConfig.getSagParameter(longId, timeStamp);
		}
		
		if (type.equals("TConfWCPE")) {
			return rConfig.getWCPESetting(longId, timeStamp);
		}
		
		if (type.equals("TConfRCPE")) {
			return rConfig.getRCPESetting(longId, timeStamp);
		}
		
		if (type.equals("TConfPowerSaving")) {
			return rConfig.getPowerSavingConfig(longId, timeStamp);
		}
		
		if (type.equals("TConfLoadBalance")) {
			return rConfig.getLoadBalanceConfig(longId, timeStamp);
		}
		
		if (type.equals("TConfDbsBroadcast")) {
			return rConfig.getDbsBroadcastConf(longId, timeStamp);
		}
		
		if (type.equals("TConfCommonChannelSettings")) {
			return rConfig.getCommonChannelParam(longId, timeStamp);
		}
		
		return null;
	}
	
	
	/**
	 * Adds or overrides readable fields for the listed types, and types not listed get nothing
	 * more. Lists are joined with commas and have no trailing comma, because each branch adds a
	 * separator only when the string is not empty.
	 */
	private void setPExt(String type, Properties props, Object entity) throws Exception {
		if (type.equals("TConfResmanagementpolicy")) {
			TConfResmanagementpolicy p = (TConfResmanagementpolicy) entity;
			// The stored masks are shown as modulation names instead of numbers.
			props.setProperty("TConfResmanagementpolicy" + ".Ulmodulationmask",
					getTConfResmanagementpolicyMaskInfo(p.getUlmodulationmask_gui()));
			
			props.setProperty("TConfResmanagementpolicy" + ".Dlmodulationmask",
					getTConfResmanagementpolicyMaskInfo(p.getDlmodulationmask_gui()));
			
			String bw = "";
			// Bandwidth classes are joined in list order; for example, classes 1 and 3 give "1,3".
			for (int i= 0; i < p.lstTConfRespolicyBw.size(); ++i) {
				TConfRespolicyBw bwClass = (TConfRespolicyBw) p.lstTConfRespolicyBw.get(i);
				
				if (bw.equals(""))
					bw = String.valueOf(bwClass.getBwclassi());
				else
					bw += "," + bwClass.getBwclassi();
			}
			props.setProperty("TConfResmanagementpolicy" + ".Bw", bw);
		} else if (type.equals("TConfBtsneighborlist")) {
			TConfBtsneighborlist neighborlist = (TConfBtsneighborlist) entity;
			
			String btsId = "";
			
			// Each neighbor's element id is loaded to get its BtsId, written in hex; for example,
			// 255 gives "ff". The key is the bare type name, with no field suffix.
			for (TConfSubBtsneighborlist item : (List<TConfSubBtsneighborlist>) neighborlist.lstTConfSubBtsneighborlist) {
				TConfBtsGerneral bts = TConfBtsGerneralDAO.getInstance().load(item.getNeighborId());
				
				if (btsId.equals(""))
					btsId = "" + Long.toHexString(bts.getBtsId());
				else 
					btsId += "," + Long.toHexString(bts.getBtsId());
			}
			props.setProperty("TConfBtsneighborlist", btsId);
		} else if (type.equals("TConfRepeater")) {
			TConfRepeater rp = (TConfRepeater) entity;
			
			FreqConvertUtil freqUtil = new FreqConvertUtil();
			// The converter takes the base station type from the element record before any
			// frequency is converted.
			freqUtil.setBtsType(TRmNeDAO.getInstance().load(rp.getId()).getNeType().intValue());
			
			String rpFreq = "";
			for (TConfRepeaterItem item : (List<TConfRepeaterItem>) rp.lstTConfRepeaterItem) {
				if (rpFreq.equals(""))
					rpFreq = "" + freqUtil.getMidFreqValue(item.getRepeaterfreq().longValue());
				else
					rpFreq += "," + freqUtil.getMidFreqValue(item.getRepeaterfreq().longValue());
			}
			
			props.setProperty("TConfRepeater", rpFreq);
		} else if (type.equals("TConfVlan")) {
			TConfVlan p = (TConfVlan) entity;
			String gItem = "";
			// Each group is written as groupId-vlanId-qinqTag; for example, group 1 with VLAN 100
			// and tag 0 gives "1-100-0".
			for (TConfVlanItem item : (List<TConfVlanItem>) p.lstTConfVlanItem) {
				if (gItem.equals(""))
					gItem = item.getId().getGroupId() + "-" + item.getVlanId() + "-" + item.getQinqTag();
				else
					gItem += "," + item.getId().getGroupId() + "-" + item.getVlanId() + "-" + item.getQinqTag();
			}
			
			props.setProperty("TConfVlan" + ".Group", gItem);
			
			// Hex with a 0x prefix; for example, 33024 gives "0x8100".
			String eType = "0x" + Integer.toHexString(p.getEType().intValue());
			props.setProperty("TConfVlan" + ".EType", eType);
		} else if (type.equals("TConfRCPE")) {
			TConfRCPE p = (TConfRCPE) entity;
			
			String info = "";
			
			// RCPE uids are written in hex and joined with commas.
			for (TConfRCPEItem item : p.getRcpeItems()) {
				if (info.equals(""))
					info = Long.toHexString(item.getRCPEUid());
				else
					info += "," + Long.toHexString(item.getRCPEUid());
			}
			props.setProperty("TConfRCPE" + ".Info", info);
		} else if (type.equals("TConfBillingdata")) {
			TConfBillingdata p = (TConfBillingdata) entity;
			// The numeric charge address is turned into dotted IP text.
			String ip = Message.convertULongtoIpStr(p.getChargeIp());
			
			props.setProperty("TConfBillingdata" + ".ChargeIp", ip);
		} else if (type.equals("TConfBackupSag")) {
			TConfBackupSag p = (TConfBackupSag) entity;
			
			// Both backup SAG addresses are numbers in the entity and are written as dotted IP
			// text.
			String voiceSag = Message.convertULongtoIpStr(p.getSAGIPforVoice());
			String signalSag = Message.convertULongtoIpStr(p.getSAGIPforsignal());
			
			props.setProperty("TConfBackupSag" + ".SAGIPforVoice", voiceSag);
			props.setProperty("TConfBackupSag" + ".SAGIPforsignal", signalSag);
		} else if (type.equals("TConfDbsBroadcast")) {
			TConfDbsBroadcast p = (TConfDbsBroadcast) entity;
			// The DBS server address is turned into dotted IP text the same way.
			props.setProperty("TConfDbsBroadcast" + ".Dbs_server_ip", Message.convertULongtoIpStr(p.getDbs_server_ip()));
		}
	}
	
	// Lists the modulations enabled in the mask bits, highest bit first
	private static String getTConfResmanagementpolicyMaskInfo(Integer mask)
    {
        // Example: mask 10 (binary 1010) sets bits 3 and 1 and gives "QAM64,BPSK,", which becomes
        // "QAM64,BPSK" after trimming. Mask 0 gives an empty string.
        String ret="";
        
        if(((mask.intValue()>>3)&0x01)==1)
            ret += "QAM64,";
            
            
        if(((mask.intValue()>>2)&0x01)==1)
            ret += "QAM16,";
            

        if(((mask.intValue()>>1)&0x01)==1)
            ret += "BPSK,";
            
        
        if((mask.intValue()&0x01)==1)
            ret += "QPSK,";
        
        // Removes the trailing comma. The check skips the substring when no bit is set, because
        // that substring would fail on an empty string.
        if(!ret.equals(""))
            ret = ret.substring(0,ret.length()-1);
        return ret;
        
    }




}
