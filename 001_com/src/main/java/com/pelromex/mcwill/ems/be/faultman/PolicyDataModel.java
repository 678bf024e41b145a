/*
 * Caches filter and correlation policies from the database in a singleton and reloads them when
 * FaultPolicyManager notifies it. The first getter that finds its field null runs init, which
 * registers the instance as an observer and loads both policy sets. update reloads the filter list
 * on argument 3 and the correlation data on argument 0.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlCorrelationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlFilterPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.sf.hibernate.Session;

public class PolicyDataModel implements Observer{
  
  private List filterPolicyList = null;
  private List correlatePolicy = null;
  /**
   * Four lists built from the correlation policies: the distinct alarm codes, NE ids, entity ids
   * and entity indexes, in that order.
   */
  private ArrayList recordList = null;
  private static PolicyDataModel _instance = null;
  
  public static PolicyDataModel getInstance(){
    if(_instance == null){
      _instance = new PolicyDataModel();
    }
    return _instance;
  }
  
  private void init(){
    // Registers _instance, so init must run on the singleton obtained from getInstance.
    FaultPolicyManager.getInstance().addObserver(_instance);
    filterPolicyList = new ArrayList();
    correlatePolicy = new ArrayList();
    recordList = new ArrayList();
    updateFilterPolicyList();
    updateCorrelatePolicy();
  }
  
  private void updateFilterPolicyList(){
	 
	  Session s=null;
	  
	  try {
		_RootDAO.initialize();
		s = _RootDAO.newSession();
		filterPolicyList = TFlFilterPolicyDAO.getInstance().findAll(s);
		// A null result becomes an empty list; if the query throws, the previous list is kept.
		if(null == filterPolicyList){
		  filterPolicyList = new ArrayList();
		}
	} catch (Exception e) {
		FaultProcessorFactory.logger.info(e);
	}finally{
		try {
			// A failure while closing the session is ignored.
			if(s!=null)s.close();
		} catch (Exception e) {
			
		}
	}
	  
  }
  
  private void updateCorrelatePolicy(){
    
	Session s=null;
	try {
	  _RootDAO.initialize();
	  s = _RootDAO.newSession();
	  // recordList is rebuilt from empty on every reload, so values from removed policies do not
	  // carry over.
	  recordList = new ArrayList();
      for(int i = 0; i < 4; i++){
        recordList.add(new ArrayList());
      }
      correlatePolicy = TFlCorrelationPolicyDAO.getInstance().findAll(s);
      if(null == correlatePolicy){
        correlatePolicy = new ArrayList();
      }else{
        for(int i = 0; i < correlatePolicy.size(); i++){
          TFlCorrelationPolicy policy = (TFlCorrelationPolicy)correlatePolicy.get(i);
          // Each value is added only once per slot; policies with alarm codes 5, 5 and 7 leave
          // slot 0 holding 5 and 7.
          if(! ((ArrayList)recordList.get(0)).contains(policy.getAlarmCode())){
            ((ArrayList)recordList.get(0)).add(policy.getAlarmCode());
          }
          if(! ((ArrayList)recordList.get(1)).contains(policy.getNeId())){
            ((ArrayList)recordList.get(1)).add(policy.getNeId());
          }
          if(! ((ArrayList)recordList.get(2)).contains(policy.getEntityId())){
            ((ArrayList)recordList.get(2)).add(policy.getEntityId());
          }
          if(! ((ArrayList)recordList.get(3)).contains(policy.getEntityIndex())){
            ((ArrayList)recordList.get(3)).add(policy.getEntityIndex());
          }
        }
      }
	} catch (Exception e) {
		FaultProcessorFactory.logger.info(e);
	}finally{
		try {
			if(s!=null) s.close();
		} catch (Exception e) {
		}
		
	}
  }

  public void update(Observable o, Object arg) {
    // Any other Integer value, and any non-Integer argument, causes no reload.
    if(arg instanceof Integer){
      // 3: 过滤策略同步
      if(((Integer)arg).intValue() == 3){
        this.updateFilterPolicyList();
      }
      // 0: 相关性策略同步
      if(((Integer)arg).intValue() == 0){
        this.updateCorrelatePolicy();
      }
    }
    
  }

  public List getCorrelatePolicy() {
    if(correlatePolicy == null){
      // If loading failed, the empty list set by init stays in place, so init is not run again.
      init();
    }
    return correlatePolicy;
  }

  public List getFilterPolicyList() {
    if(filterPolicyList == null){
      init();
    }
    return filterPolicyList;
  }

  public ArrayList getRecordList() {
    if(recordList == null){
      init();
    }
    return recordList;
  }
  
}
