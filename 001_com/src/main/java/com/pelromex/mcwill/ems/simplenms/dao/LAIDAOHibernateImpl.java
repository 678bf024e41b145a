/*
 * Maps LAIEntity objects to and from TSysLAI rows through TSysLAIDAO, copying only the id and
 * name. Save and update first run checkExist, which throws ResourceHasExistException with code 700
 * on a clashing row, so nothing is written in that case. Delete refuses while any
 * TConfBtsgeneraldata row references the id, and treats a row that is already gone as success.
 */
package com.pelromex.mcwill.ems.simplenms.dao;

import com.pelromex.mcwill.ems.dbEntity.TSysLAI;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLAIDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.ObjectNotFoundException;

public class LAIDAOHibernateImpl implements LAIDAO {
	
	private TSysLAIDAO tSysLaidao = TSysLAIDAO.getInstance();
	
	private static APLogger daologger = APLoggerFactory
	.getInstance().getLogger("daoimpl", 10);
	

	/**
	 * A failure of _RootDAO.initialize is logged, not rethrown, so construction does not fail on
	 * it.
	 */
	public LAIDAOHibernateImpl(){
		try{
			_RootDAO.initialize();
		}catch(Exception e){
			daologger.warning("RootDAO.initialize fail:"+e);
		}
	}
	
	public void saveLai(LAIEntity entity) throws Exception{
		// Type 0 selects the add check, where an existing row with the same id or a matching name
		// blocks the save.
		checkExist(entity, 0);
		
		TSysLAI tSysLai = new TSysLAI();
		tSysLai.setId(entity.getLai());
		tSysLai.setLaiName(entity.getLaiName());
		tSysLaidao.save(tSysLai);
	}
	
	public void dellai(Long allai) throws Exception{
		// For id 5 this runs a query with s.Locationareaid=5, and any match means the area is
		// still referenced by a BTS.
		List tBtsList = TConfBtsgeneraldataDAO.getInstance().find("from TConfBtsgeneraldata s where s.Locationareaid="+allai);
		if(tBtsList.size()>0)throw new Exception("You cannot delete this location area because it is used by existing BTS.");
		
		try{
			tSysLaidao.delete(allai);
		}
		catch(ObjectNotFoundException e)
		{
			return;	//如果数据库里没有该条数据，则不报错。
		}
		
	}
	
	public void updateLai(LAIEntity lai) throws Exception{
		// Type 1 selects the update check, so only a name clash with a different id blocks the
		// update.
		checkExist(lai, 1);
		
		TSysLAI tSysLai = new TSysLAI();
		tSysLai.setId(lai.getLai());
		tSysLai.setLaiName(lai.getLaiName());
		tSysLaidao.update(tSysLai);
	}
	
	public List<LAIEntity> queryAllLai() throws Exception{
		List datalist = tSysLaidao.find("from TSysLAI s ");
		List<LAIEntity> entitylist = new ArrayList<LAIEntity>();
		LAIEntity entity=null;
		// Each TSysLAI row becomes a new LAIEntity. An empty table gives an empty list, not null.
		ListIterator itri = datalist.listIterator();
		
		while(itri.hasNext()){
			TSysLAI tSysLai = (TSysLAI) itri.next();
			entity = new LAIEntity();
			entity.setLai(tSysLai.getId());
			entity.setLaiName(tSysLai.getLaiName());
			entitylist.add(entity);
		}
		
		return entitylist;
	}
	
	public LAIEntity getLai(Long lai) throws Exception{
		List list = tSysLaidao.find("from TSysLAI s where s.Id="+lai);
		
		// Only the first match is converted, and callers get null when no row has this id.
		if(list.size()>0){
			TSysLAI tSysLai = (TSysLAI) list.get(0);
			LAIEntity entity = new LAIEntity();
			entity.setLai(tSysLai.getId());
			entity.setLaiName(tSysLai.getLaiName());
			return entity;
		}
		return null;
	}

	/**
	 * A checktype of 0 runs the add check and any other value runs the update check. Both throw on
	 * the first conflicting row and return normally otherwise.
	 */
	private void checkExist(LAIEntity lai,int checktype) throws Exception
	{
		String queryStr = "";
		// escape single quotes so the name stays inside the HQL string literal
		String laiName = lai.getLaiName() == null ? null : lai.getLaiName().replace("'", "''");
		if(checktype==0){//add
			// For id 5 named North, this rejects the add when row 5 exists or when any row's name
			// matches North.
			queryStr = "from TSysLAI s where s.Id="+lai.getLai()+" or s.LaiName like '"+laiName+"'";
			
			List tSysLaiList = TRmSubmapDAO.getInstance().find(queryStr);
			
			if(tSysLaiList.size()>0){
				TSysLAI tSysLai = (TSysLAI)tSysLaiList.get(0);
				// The clashing row's name is attached so the caller can report which record
				// already exists.
				ResourceHasExistException e = new ResourceHasExistException(700);
				e.setExistObject(tSysLai.getLaiName());
				throw e;
			}
		}
		else{//update
			// The row being updated is excluded, so keeping its own unchanged name is not a
			// conflict.
			queryStr = "from TSysLAI s where  s.LaiName like '"+laiName+"' and  s.Id!="+lai.getLai();
			
			List tSysLaiList = TRmSubmapDAO.getInstance().find(queryStr);
			
			if(tSysLaiList.size()>0){
				TSysLAI tSysLai = (TSysLAI)tSysLaiList.get(0);
				ResourceHasExistException e = new ResourceHasExistException(700);
				e.setExistObject(tSysLai.getLaiName());
				throw e;
			}
		}
	}
}
