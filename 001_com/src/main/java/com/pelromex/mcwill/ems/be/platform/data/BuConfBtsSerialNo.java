/*
 * Tracks the panel serial numbers a base station reports and stores a new numbered snapshot only
 * when they change. saveResponse turns a BTSSerialNoRsp into one TConfBtsSerialNo row per panel
 * via convert and compares them with the caller's cached list through matchSerialNoInfo. On a
 * difference it writes the rows under the next record counter with saveSerialToDB and replaces the
 * cache; otherwise it only refreshes the cached timestamps. getLatestSerialInfo reloads the rows
 * of the current record counter for an element.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsSerialNoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfBtsSerialNo {

	public static void main(String[] args) throws Exception{
		_RootDAO.initialize();
		
		BTSSerialNoRsp rsp = new BTSSerialNoRsp(null);
		// Builds ten 20-byte panel serials: the first 19 bytes are copied from a numbered digit
		// string, and for panels 0, 1 and 3 byte 19 is then overwritten with a single-byte value.
		byte[][] panelSn = new byte[10][20];
		for(int i=0; i <10; i++){
			String snStr = i + "2345678901234567890";
			byte[] sn01 = snStr.getBytes();
			System.arraycopy(sn01, 0, panelSn[i], 0, 19);
		}
		Message.encodeUnsignedInt2Bytes(0xff, panelSn[0], 19, 1);
		Message.encodeUnsignedInt2Bytes(0xfe, panelSn[1], 19, 1);
		Message.encodeUnsignedInt2Bytes(0xcc, panelSn[3], 19, 1);
		rsp.setPanelsn(panelSn);
		
		List oldSerialNo = new ArrayList();
		
		// With type 201 only two panels are converted, and the empty old list forces a mismatch,
		// so these rows are saved with record counter 1.
		List lstNewSerial = BuConfBtsSerialNo.saveResponse(rsp, new Long(1), 201, oldSerialNo);
		
		for(int i = 0; i < lstNewSerial.size(); i++){
			TConfBtsSerialNo sn = (TConfBtsSerialNo)lstNewSerial.get(i);
			System.out.println("type:" + sn.getPanelType().intValue() + ",sn:" + sn.getPanelSn());
		}		
	}
	
	/**
	 * convert BTSSerialNoRsp to POJO object
	 * @param rsp
	 * @param neId
	 * @param neType
	 * @return
	 */
	public static List<TConfBtsSerialNo> convert(BTSSerialNoRsp rsp,Long neId, long neType){
		List lstSerial = new ArrayList();
		// The panel count depends on the element type: 201 gives 2, 301 gives 11, 401 gives 7 and
		// any other type gives 10; row index and panel type are both the loop position.
		int paneNum = 10;
		if(neType == 201) paneNum = 2;
		else if(neType==301) paneNum = 11;
		else if(neType==401) paneNum = 7;
		for(int i = 0; i < paneNum; i++){
			TConfBtsSerialNo sn = new TConfBtsSerialNo();
			TConfBtsSerialNoPK pk = new TConfBtsSerialNoPK();
			pk.setNeid(neId);
			pk.setRowIndex(i);
			sn.setId(pk);
			// Any exception while reading one panel's serial stores "not support" for that panel
			// instead of failing the whole conversion.
			try{
				sn.setPanelSn(rsp.getPanelsn(i));				
			}catch(Exception e){
				sn.setPanelSn("not support");
			}
			sn.setPanelType(new Integer(i));			
			lstSerial.add(sn);
		}
		
		return lstSerial;
	}
	
	/**
	 * match serial no.
	 * @param lst01
	 * @param lst02
	 * @return
	 */
	public static boolean matchSerialNoInfo(List<TConfBtsSerialNo> lst01, List<TConfBtsSerialNo> lst02){
		boolean result = true;
		
		// Lists of different length never match; e.g. an empty cache against two new rows returns
		// false at once.
		if(lst01.size() != lst02.size()){
			result = false;
			return result;
		}
		
		Comparator typeCom = new Comparator<TConfBtsSerialNo>(){
			public int compare(TConfBtsSerialNo obj1, TConfBtsSerialNo obj2){
				return obj1.getPanelType().compareTo(obj2.getPanelType());
			}			
		};
		
		// Both lists are sorted by panel type in place, so this call reorders the caller's lists,
		// including the cache that saveResponse passes.
		Collections.sort(lst01, typeCom);
		Collections.sort(lst02, typeCom);
		
		for(int i = 0; i < lst01.size(); i++){
			TConfBtsSerialNo sn01 = lst01.get(i);
			TConfBtsSerialNo sn02 = lst02.get(i);
			
			// A new row whose serial is "query failed" counts as matching whatever the old row
			// holds.
			if(sn01.getPanelSn().equals("query failed")) continue;
			
			if((sn01.getPanelType().equals(sn02.getPanelType())) && (sn01.getPanelSn().equals(sn02.getPanelSn()))){	
				continue;
			}
			result = false;
			break;
		}
		
		return result;
	}
	
	/**
	 * serial no response, include save record counter and compare with old record counter
	 * @param rsp
	 * @param neId
	 * @param neType
	 * @param oldSerialNo
	 */
	public static List saveResponse(BTSSerialNoRsp rsp,Long neId, long neType,List<TConfBtsSerialNo> oldSerialNo)
		throws HibernateException,Exception{	
		List lstSn = convert(rsp,neId,neType);
		boolean flag = matchSerialNoInfo(lstSn,oldSerialNo);
		long timestamp = System.currentTimeMillis();
		if(flag == false){
			// The new counter is one above the counter of the first cached row, e.g. 4 becomes 5,
			// or 1 when nothing is cached.
			int maxRc = 1;
			if(oldSerialNo.isEmpty() == false){
				TConfBtsSerialNo tmp = oldSerialNo.get(0);
				maxRc = tmp.getId().getRecordCounter().intValue() + 1;
			}
			for(TConfBtsSerialNo sn : (List<TConfBtsSerialNo>) lstSn){				 
				sn.getId().setRecordCounter(maxRc);
				sn.setTimestamp(timestamp);
			}	
			// The database is written before the cache is replaced, so a failed save throws out
			// and leaves the cache unchanged.
			saveSerialToDB(lstSn);
			synchronized(oldSerialNo){
				oldSerialNo.clear();
				oldSerialNo.addAll(lstSn);
			}
		}
		else{
			synchronized(oldSerialNo){
				for(TConfBtsSerialNo sn: oldSerialNo){
					sn.setTimestamp(timestamp);
				}
			}
		}
		// The returned list is the caller's own cache object, holding either the new rows or the
		// old ones with fresh timestamps.
		return oldSerialNo;
	}
	
	/**
	 * save serial no to DB
	 * @param lst
	 */
	public static void saveSerialToDB(List<TConfBtsSerialNo> lst) throws Exception{
		Session session = null;
	 	Transaction tx = null;
	    try
	    {
	        session = _RootDAO.createSession();
	        tx = session.beginTransaction();
	                		
			//insert
	        for(int i = 0; i < lst.size(); i++){
	        	// All rows go in one transaction, so a failure on any row rolls back every insert
	        	// before the exception is rethrown.
	        	TConfBtsSerialNoDAO.getInstance().save(lst.get(i), session);
	        }
	        
	        tx.commit();
	    }
	    catch(Exception he)
	    {
	        if (tx!=null) tx.rollback();
	        throw he;
	    }
	    finally
	    {
	        try
	        {
	            TSysRoleDAO.getInstance().closeSession();
	        }
	        catch (Exception se)
	        {      	
	        }
	    }
	}
	
	/**
	 * get latest serial no info from db by bts neId 
	 * @param neId
	 * @return
	 */
	public static List<TConfBtsSerialNo> getLatestSerialInfo(long neId){
		List result = new ArrayList();
		Integer rc = null;
		try{
			// The current record counter is looked up first and only rows with that counter are
			// read; any exception is printed and an empty list is returned.
			rc = TConfBtsSerialNoDAO.getInstance().getCurrentRecordCounter(neId);
			List lst = TConfBtsSerialNoDAO.getInstance().getCurrentBtsSerialNoByNeId(new Long(neId), rc);
			result.addAll(lst);
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * create same key tConfBtsSerialNo
	 * @param oldSerialNo
	 * @param panelType
	 * @param rc
	 * @param neId
	 * @return null is not found
	 */
	private static TConfBtsSerialNo getOldTConfBtsSerialNo(List oldSerialNo, int panelType, int rc, long neId){
		TConfBtsSerialNo result = null;
		// Returns a copy of the first cached row with the given panel type, rekeyed with the given
		// counter and element id, or null when none matches.
		for (int i=0; i<oldSerialNo.size(); i++)
        {
			TConfBtsSerialNo ts = (TConfBtsSerialNo)oldSerialNo.get(i);
			if(panelType == ts.getPanelType()){
				result = new TConfBtsSerialNo(new TConfBtsSerialNoPK(panelType,rc, neId));
				result.setPanelSn(ts.getPanelSn());
				result.setPanelType(panelType);
				result.setTimestamp(ts.getTimestamp());
				break;
			}
        }
		
		return result;
	}
		
}
