/*
 * Loads one page of correlation policies. execute first builds the filter condition, then asks the
 * fault policy service for the total record count, then fetches the rows for the current page with
 * the same condition, and finally sets up next and previous paging. Any failure goes to
 * manageException and yields "error".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.correlation;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllCorrelationAction extends AbstractAction{
public static final int ALARMCODE=0;
private List correlations;
public static final int ENTITY =1;
  public String execute() throws Exception {
  try{
      initConditionSQL();
      getResultNumber();
      FaultPolicyConfig faultman = new FaultPolicyConfig();
      correlations = (List)MBeanAdaptor.getMBeanAdaptor().
          invokeSecurity(faultman, "getCorrelationPolicy", new Object[]{new Integer((getPageIndex() - 1) *
          getPageCount()), new Integer(getPageCount()), getConditionSQL(),getSessionID()},
                         new String[]{"java.lang.Integer", "java.lang.Integer", "java.lang.String","java.lang.String"});

      initNextAndPre();
      return "success";
    }catch(Exception ex){
      manageException(ex);
    }
    return "error";
  }


  /**
   * Stores the total number of matching rows through setRecords; exceptions are rethrown so
   * execute's handler deals with them.
   */
  public void getResultNumber() throws Exception {
    try {
      FaultPolicyConfig faultman = new FaultPolicyConfig();
      this.setRecords( (Integer)MBeanAdaptor.getMBeanAdaptor().
                      invokeSecurity(faultman, "getRecordCount",
                                     new Object[] {new Integer(0), getConditionSQL(),getSessionID()},
                                     new String[] {"java.lang.Integer","java.lang.String",  "java.lang.String"}));



    }
    catch (Exception exc) { throw exc;}

  }

  public List getCorrelations() {
    return correlations;
  }
  public void setCorrelations(List correlations) {
    this.correlations = correlations;
  }
 /**
  * Maps the order parameter to an order-by clause: ALARMCODE sorts by alarm code, ENTITY by entity
  * id, and any other value adds no ordering.
  */
 public String initOrderSql() {
   String sql = "";
   switch (this.getOrderParam()) {
   case ALARMCODE:
     sql = " order by a.AlarmCode";
     break;
   case ENTITY:
     sql = " order by a.EntityId";
     break;
   }
   return sql;
 }
}
