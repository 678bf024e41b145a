/*
 * Deletes the correlation policy with the submitted id through the fault policy service. Returns
 * "success", or "error" after manageException handles a failure.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.correlation;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveCorrelationAction extends AbstractAction{
  private Long id;
  public Long getId() {
  return id;
}
public void setId(Long id) {
  this.id = id;
}
  public String execute() throws Exception {
  try{
      FaultPolicyConfig mainobj =new FaultPolicyConfig();
      // The parameter type comes from id's runtime class, so a null id throws here and is reported
      // as an error.
      MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mainobj,"deleteCorrelationPolicy",new Object[]{id,getSessionID()},new String[]{id.getClass().getName(),"java.lang.String"});
      return "success";
    }catch(Exception ex){
      manageException(ex);
    }
    return "error";
  }
}
