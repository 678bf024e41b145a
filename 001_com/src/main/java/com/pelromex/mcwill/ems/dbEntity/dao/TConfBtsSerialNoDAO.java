/*
 * Reads the BTS serial number history of a network element, kept as groups of rows that share a
 * RecordCounter. getCurrentRecordCounter gives the highest counter, or 0 when there are none.
 * getCurrentBtsSerialNoByNeId fetches one group. getBtsSerialNoByNeId arranges every group into a
 * rackNumber-sized array, newest first, and flags each entry whose timestamp differs from the same
 * slot in the next older group.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsSerialNoDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Session;

/**
 * BTS序列号配置数据访问类
 * 
 */
public class TConfBtsSerialNoDAO extends BaseTConfBtsSerialNoDAO {

	public TConfBtsSerialNoDAO() {
		super();
	}
	
	public Integer getCurrentRecordCounter(Long neId)throws Exception{
		Session session=null;
		Integer curCounter=null;
		try{
			session=createSession();
			// The max() query returns one row, which holds null when no rows match; both an empty
			// list and null yield 0.
			List list=session.createQuery("select max(a.Id.RecordCounter) from TConfBtsSerialNo a where a.Id.Neid="+neId.longValue()).list();
			if(list.size()>0&&list.get(0)!=null)
				curCounter=(Integer)list.get(0);
			else
				curCounter=new Integer(0);
		}
		catch(Exception e){
			throw e;
		}finally{
			// The session is closed through the TSysRoleDAO singleton rather than through this
			// instance.
			TSysRoleDAO.getInstance().closeSession();
		}
		return curCounter;
	}
	public List getCurrentBtsSerialNoByNeId(Long neId,Integer recordCounter)throws Exception{
		return super.find("from TConfBtsSerialNo t where t.Id.Neid="+neId.longValue()+" and t.Id.RecordCounter="+recordCounter.intValue());
	}
	public List getBtsSerialNoByNeId(Long neId,int rackNumber)throws Exception{
		String hql="from TConfBtsSerialNo t where t.Id.Neid="+neId.longValue()+" order by t.Id.RecordCounter,t.Id.RowIndex";
		List list=super.find(hql);
		List results=new ArrayList();
		int i=0;
		// 按记录计数分组，最新的一组排在最前
		while(i<list.size()){
			// Reads up to rackNumber rows of the same group; positions without a row stay null.
			TConfBtsSerialNo[] tsns=new TConfBtsSerialNo[rackNumber];
			int counter=((TConfBtsSerialNo)list.get(i)).getId().getRecordCounter().intValue();
			for(int j=0;j<rackNumber&&i<list.size()&&((TConfBtsSerialNo)list.get(i)).getId().getRecordCounter().intValue()==counter;j++,i++)
				tsns[j]=(TConfBtsSerialNo)list.get(i);
			// Inserting at index 0 reverses the ascending order: counters 1 then 2 give the list
			// [group 2, group 1].
			results.add(0, tsns);
			// Skips any extra rows of the same group beyond rackNumber, so each group contributes
			// at most rackNumber entries.
			for(;i<list.size();i++)
				if(((TConfBtsSerialNo)list.get(i)).getId().getRecordCounter().intValue()!=counter)
					break;
		}
		//选择修改过的设备
		for(int i1=0;i1<results.size();i1++){
			TConfBtsSerialNo[] tsns=(TConfBtsSerialNo[])results.get(i1);
			// The last array is the oldest group, which has nothing to compare with, so every
			// non-null entry in it is marked modified.
			if(i1==results.size()-1){
				for(int j=0;j<rackNumber;j++)
					if(tsns[j]!=null)
						tsns[j].setModify(true);
			}
			else{
				for(int j=0;j<rackNumber;j++){
					TConfBtsSerialNo[] prev=(TConfBtsSerialNo[])results.get(i1+1);
					if(tsns[j]==null)
						continue;
					// A slot that is empty in the next older group counts as a new device and is
					// marked modified.
					if(prev[j]==null){
						tsns[j].setModify(true);
						continue;
					}
					// Slot-by-slot comparison with the next older group: timestamps 100 and 100
					// give false, while 120 against 100 gives true.
					if(tsns[j].getTimestamp().longValue()!=prev[j].getTimestamp().longValue())
						tsns[j].setModify(true);
					else
						tsns[j].setModify(false);
				}
			}
		}
		return results;
	}
}
