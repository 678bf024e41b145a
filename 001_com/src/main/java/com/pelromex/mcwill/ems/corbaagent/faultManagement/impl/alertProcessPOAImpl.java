/*
 * Answers the three alertProcess CORBA operations by creating a new FaultCorbaAgentProcessor for
 * each call and passing the arguments to it. The Vector results are copied into Alert arrays.
 * getCurrentAlert also replaces each non-empty numeric Entity id with the name EntityListFactory
 * returns for it. Any exception goes to CorbaAgent.handleException, and the query methods return
 * null if that handler returns without throwing.
 */
package com.pelromex.mcwill.ems.corbaagent.faultManagement.impl;

import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.Alert;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.alertProcessPOA;
import com.pelromex.mcwill.ems.fe.faultman.FaultCorbaAgentProcessor;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;

import java.util.Vector;

/**
 *
 * <code>alertProcessPOAImpl</code>对应IDL文件faultManagement中的接口alertProcess, 实现具体功能.
 *
 */
public class alertProcessPOAImpl extends alertProcessPOA{
  public void setAlertStatus(Alert p_Alert, int p_iStatus, String p_strRemark) throws CorbaAgentException
  {
    long lID = p_Alert.NeId;
    
    try{
      FaultCorbaAgentProcessor processor = new FaultCorbaAgentProcessor();

      // The int status is boxed for the processor; the remark is passed through unchanged.
      processor.setAlertStatus(p_Alert, new Integer(p_iStatus), p_strRemark);

    }
    catch(Exception ee){
      // Every exception, including one raised by the processor, is routed through
      // CorbaAgent.handleException rather than rethrown here.
      CorbaAgent.handleException(ee);
    }
  }

  public Alert[] getBTSAlert(long p_lID, int p_iType, String p_strThresholdID) throws CorbaAgentException
  {
    try{

      FaultCorbaAgentProcessor processor = new FaultCorbaAgentProcessor();

      Vector vec = processor.getBTSAlert(new Long(p_lID), new Integer(p_iType), p_strThresholdID);
      Alert[] alertArray = new Alert[vec.size()];
      // Each element is cast to Alert; a non-Alert element raises ClassCastException, which the
      // catch below handles.
      for(int ii=0; ii<alertArray.length; ii++){
        alertArray[ii] = (Alert)vec.get(ii);
      }
      return alertArray;
    }
    catch(Exception ee){
      CorbaAgent.handleException(ee);
    }
    // Reached only when handleException returns instead of throwing.
    return null;
  }

  public Alert[] getCurrentAlert(String p_strID) throws CorbaAgentException
  {
    try{

      FaultCorbaAgentProcessor processor = new FaultCorbaAgentProcessor();
      Vector vec = processor.getCurrentAlert(p_strID);
      Alert[] alertArray = new Alert[vec.size()];
      for(int ii=0; ii<alertArray.length; ii++){
        alertArray[ii] = (Alert)vec.get(ii);
        // An empty Entity means there is no entity to name; otherwise it must parse as a long,
        // e.g. "123" is looked up as 123 under ModuleConst.FAULT, and a non-numeric value fails
        // into the catch.
        if(!alertArray[ii].Entity.equals(""))
          alertArray[ii].Entity = EntityListFactory.getEnityName(new Long(Long.parseLong(alertArray[ii].Entity)), ModuleConst.FAULT);
      }
      
      return alertArray;
    }
    catch(Exception ee){
      CorbaAgent.handleException(ee);
    }
    return null;
  }

}
