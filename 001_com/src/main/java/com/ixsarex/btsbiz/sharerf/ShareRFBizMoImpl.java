/*
 * Registry of RF-sharing station groups read from a properties file on first use. init runs in two
 * passes: it collects every distinct station id from all groups and maps each to its
 * network-element id with one ordered query, then builds one MastSlaveBtsMo per group. Every
 * public lookup calls checkIsinit first and then scans the in-memory group list, and
 * getBtsShareRFType drives the three boolean checks.
 */
package com.ixsarex.btsbiz.sharerf;

import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class ShareRFBizMoImpl implements ShareRFBizMo{
	
	public static final int NOTSHARERF_BTS = 0;
	
	public static final int MAST_BTS = 0;
	
	public static final int SLAVE_BTS = 0;
	
	private static String configFile = "conf"+File.separator + "server"+File.separator +"shareRFConfig.properties";
	
	private List<MastSlaveBtsMo> mastSlaveBtsMoList = new ArrayList<MastSlaveBtsMo>();
	
	/**
	 * Station id (BtsId) to neid, filled by init; its values are the set of all stations in any
	 * group.
	 */
	private Map<Long,Long> btsneMap = new HashMap<Long,Long>();
	
	/**
	 * 0 before the first checkIsinit, 1 after a successful init, 2 after a failed one.
	 */
	private int inittype; 
	
	private IQueryTool querytool = new myQuery();
	
	
	
	@Override
	public int getBtsShareRFType(long btsneid) throws Exception {
		checkIsinit();		
		int bts_type = NOTSHARERF_BTS;
		// A neid absent from every group is answered without scanning the groups.
		if (!btsneMap.values().contains(btsneid)) return bts_type;
		for(MastSlaveBtsMo obj : mastSlaveBtsMoList){
			if (obj.getNeid() == btsneid){
				bts_type = 1;
				return bts_type;
			}
		}
		// Present in a group but master of none, so it is a slave.
		bts_type = 2;
		return bts_type;
	}

	@Override
	public List<MastSlaveBtsMo> getMastSlaveBtsList() throws Exception {
		checkIsinit();
		return mastSlaveBtsMoList;
	}

	@Override
	public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts(long slavebtsneid)throws Exception {
		checkIsinit();
		for(MastSlaveBtsMo obj : mastSlaveBtsMoList){
			if(obj.getSlaveList().contains(slavebtsneid)){
				return obj;
			}
		}
		return null;
	}

	@Override
	public MastSlaveBtsMo getMastSlaveBtsMo(long mastbtsneid) throws Exception {
		checkIsinit();
		for(MastSlaveBtsMo obj : mastSlaveBtsMoList){
			if(obj.getNeid() == mastbtsneid){
				return obj;
			}
		}
		return null;
	}

	@Override
	public boolean isBtsShareRF(long btsneid) throws Exception {		
		return (getBtsShareRFType(btsneid)!=NOTSHARERF_BTS);
	}

	@Override
	public boolean isMastBts(long btsneid) throws Exception {
		return (getBtsShareRFType(btsneid)==1);
	}

	@Override
	public boolean isSlaveBts(long btsneid) throws Exception {
		return (getBtsShareRFType(btsneid)==2);
	}

	@Override
	public boolean hasShareRFRelation(long bts1neid, long bts2neid) throws Exception {
		checkIsinit();
		boolean relation = false;
		if (bts1neid == bts2neid) 
			throw new Exception("the bts is same,neid=" + bts1neid);
		if (!isBtsShareRF(bts1neid)||!isBtsShareRF(bts2neid)) 
			return relation;
		
		
		MastSlaveBtsMo mastslave = null;		
		// Finds the group bts1 belongs to, as master or slave, then checks whether bts2 is in that
		// same group.
		for(MastSlaveBtsMo obj : mastSlaveBtsMoList){
			if (obj.getNeid() == bts1neid||obj.getSlaveList().contains(bts1neid)){
				mastslave = obj;
				break;
			}
		}		
		
		if (null != mastslave){
			relation = mastslave.getNeid()==bts2neid||
			(mastslave.getSlaveList().contains(bts2neid));
		}
		
		return relation;
		
	}

	private boolean init(){
		boolean initok = false;
		Properties pro = new Properties();
			File file = new File(configFile);	
		try{
			pro.load(new FileInputStream(file));
			Iterator iter = pro.keySet().iterator();
			List<Long> btsList = new ArrayList<Long>();	
			// 每个配置值是逗号分隔的十六进制BTS ID（带两位前缀），第一个为主站
			while (iter.hasNext()) {
				String shareRFBtsGroup = pro.getProperty(iter.next().toString());
				String[] qmelist = shareRFBtsGroup.split(",");
				for(int i=0;i<qmelist.length;i++){
					// Example: "0x1F" loses its first two characters and parses as hex 1F, giving
					// 31.
					long btsid = Long.parseLong(qmelist[i].substring(2),16);
					if(!btsList.contains(btsid)){
						btsList.add(btsid);
					}
				}			
			}
			// An empty file counts as success with no groups, so every station is then reported as
			// not sharing RF.
			if (btsList.size()==0) return true;
			// Sorting matches the query's order by BtsId, so the i-th returned neid belongs to the
			// i-th sorted station id.
			Collections.sort(btsList);
			String btsIdIn = new String(" (");
			int size = btsList.size();
			for(int i=0;i<size;i++){
				if (i != size - 1){
					btsIdIn+=(btsList.get(i) +",");
				}
				else{
					btsIdIn+=(btsList.get(i) +")");
				}
			}
			String hql = "select bts.Id from TConfBtsGerneral bts where bts.BtsId in " + btsIdIn + " order by bts.BtsId";
			List neidList = querytool.query(hql, -1, -1);
			// A station id without a TConfBtsGerneral row shortens the result, and init then fails
			// instead of pairing ids wrongly.
			if (btsList.size()!=neidList.size()) return false;
			for(int i=0;i<btsList.size();i++){
				btsneMap.put(btsList.get(i), (Long)neidList.get(i));
			}
			// Second pass over the same groups; Properties keys come in hash order, so the group
			// order in the list need not follow the file.
			iter = pro.keySet().iterator();
			while (iter.hasNext()) {
				String shareRFBtsGroup = pro.getProperty(iter.next().toString());
				String[] qmelist = shareRFBtsGroup.split(",");
				MastSlaveBtsMo MastSlaveBtsObj = new MastSlaveBtsMo();				
				// The first entry becomes the master's neid and entries from index 1 on become
				// slaves, all looked up in btsneMap.
				long btsid = Long.parseLong(qmelist[0].substring(2),16);
				MastSlaveBtsObj.setNeid(btsneMap.get(btsid));
				List slaveList = new ArrayList();
				MastSlaveBtsObj.setSlaveList(slaveList);
				mastSlaveBtsMoList.add(MastSlaveBtsObj);
				for(int i=1;i<qmelist.length;i++){
					btsid = Long.parseLong(qmelist[i].substring(2),16);
					slaveList.add(btsneMap.get(btsid));
				}
			}		
			initok = true;
		}
		catch(Exception ex){
			ex.printStackTrace();		
		}
		return initok;
	}
	
	public synchronized void checkIsinit()throws Exception{
		// Initialisation runs on the first call only, one caller at a time (stations registering at
		// once each ask), so it adds each group once and is complete before any caller reads the
		// lists. A failure is remembered and rethrown on every later call.
		if (inittype == 0)inittype = init()?1:2;
		if (inittype == 2)
			throw new Exception("MastSlave bts init failed!");
	}

	public IQueryTool getQuerytool() {
		return querytool;
	}

	public void setQuerytool(IQueryTool querytool) {
		this.querytool = querytool;
	}
	
	class myQuery implements IQueryTool{
		@SuppressWarnings("unchecked")
		@Override
		public List query(String sql, int firstResult, int maxResults)throws Exception {
			Session session = null;
			try{
				_RootDAO.initialize();
				session = _RootDAO.createSession();
				Query query = session.createQuery(sql);
				// Paging applies only with firstResult at least 0 and maxResults above 0; init
				// passes -1, -1 to get all rows.
				if((firstResult>=0)&&(maxResults>0)){
					query.setFirstResult(firstResult);
					query.setMaxResults(maxResults);
				}
				
				// Rows are copied into a new list before the finally block runs closeSession.
				ArrayList all=new ArrayList();
				 all.addAll(query.list());
				 return all;
			}
			catch(Exception e){
				ResourceConstant.logger.info(e);
				ResourceConstant.logger.warning(sql);
				throw e;
			}
			finally{
				try{
					if (null != session)
						TSysUserDAO.getInstance().closeSession();
				}
				catch(Exception ex){
					throw ex;
				} 
			}
		}		
	}
	
}
