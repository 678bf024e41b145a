/*
 * Turns the submitted form fields into one correlation policy, checks it with the shared
 * validator, and then asks the fault policy service to store it, either as a new policy or as an
 * update to an existing one. execute calls getPolicy to build the object. When the check fails it
 * stops with "error" and the validator's hint. Otherwise it calls the service through
 * MBeanAdaptor.invokeSecurity with the session ID. Any exception, including one from a malformed
 * NE key, is passed to manageException and yields "error".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.correlation;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class AddCorrelationAction extends AbstractAction {
  private Long id;
  private String neKey;
  private String coneKey;
  private Long alarmCode;
  private Long coalarmCode;
  private Long entityId;
  private Long coentityId;
  private Integer entityIndex;
  private Integer coentityIndex;
  /**
   * Chooses the operation in execute: "1" means update, and any other value or null means add.
   */
  private String flag;

  public String execute() throws Exception {
    try {
      TFlCorrelationPolicy policy =getPolicy();
      // Validation runs before any service call, so an invalid policy is never sent, and the error
      // hint becomes the exception message.
      ValidateResult result =ValidateFactory.getValidator().validateSpecialObject(policy);
      if(!result.isCorrect()){
        setExceptionMessage(result.getErrorHint());
        return "error";
      }

      if(flag!=null && flag.equals("1")){
        FaultPolicyConfig mainobj =new FaultPolicyConfig();
        // The type-name array is paired by position with the argument array: the policy's class
        // name, then String for the session ID.
        MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mainobj,"updateCorrelationPolicy",new Object[]{policy,getSessionID()},new String[]{policy.getClass().getName(),"java.lang.String"});
      }else{
        FaultPolicyConfig mainobj =new FaultPolicyConfig();
        MBeanAdaptor.getMBeanAdaptor().invokeSecurity(mainobj,"addCorrelationPolicy",new Object[]{policy,getSessionID()},new String[]{policy.getClass().getName(),"java.lang.String"});
      }
      return "success";

    } catch (Exception ex) {
      manageException(ex);
    }
    // Reached only after manageException has handled an exception from the try block.
    return "error";

  }
  /**
   * Copies every field onto a new policy and turns the two NE keys into numeric NE ids; a null or
   * empty key leaves its id unset.
   */
  public TFlCorrelationPolicy getPolicy(){
     TFlCorrelationPolicy policy =new TFlCorrelationPolicy();
    policy.setId(this.id);
    // keys look like "ele<id>_<type>"; the NE id starts after the 3-char prefix
    if(this.neKey!=null && this.neKey.length()>0){
      int index =this.neKey.indexOf("_");
      // For "ele42_7" the underscore is at 5, so substring(3,5) gives 42. A key without an
      // underscore, such as "ele42", uses everything after the prefix. A key shorter than three
      // characters or with non-digits throws, and execute reports that as an error.
      if(index!=-1)
        policy.setNeId(Long.valueOf(this.neKey.substring(3,index)));
      else
        policy.setNeId(Long.valueOf(this.neKey.substring(3)));
    }
    if(this.coneKey!=null && this.coneKey.length()>0){
      int index =this.coneKey.indexOf("_");
      if(index!=-1)
        policy.setCorrelatedNeId(Long.valueOf(this.coneKey.substring(3,index)));
      else
        policy.setCorrelatedNeId(Long.valueOf(this.coneKey.substring(3)));
    }
    policy.setAlarmCode(this.alarmCode);
    policy.setCorrelateAlarmCode(this.coalarmCode);
    policy.setEntityId(this.entityId);
    policy.setCorrelatedEntityId(this.coentityId);
    policy.setEntityIndex(this.entityIndex);
    policy.setCorrelatedEntityIndex(this.coentityIndex);
    return policy;
  }


  public Long getAlarmCode() {
    return alarmCode;
  }
  public void setAlarmCode(Long alarmCode) {
    this.alarmCode = alarmCode;
  }
  public Long getCoalarmCode() {
    return coalarmCode;
  }
  public void setCoalarmCode(Long coalarmCode) {
    this.coalarmCode = coalarmCode;
  }
  public Long getCoentityId() {
    return coentityId;
  }
  public void setCoentityId(Long coentityId) {
    this.coentityId = coentityId;
  }
  public Integer getCoentityIndex() {
    return coentityIndex;
  }
  public void setCoentityIndex(Integer coentityIndex) {
    this.coentityIndex = coentityIndex;
  }
  public String getConeKey() {
    return coneKey;
  }
  public void setConeKey(String coneKey) {
    this.coneKey = coneKey;
  }
  public Long getEntityId() {
    return entityId;
  }
  public void setEntityId(Long entityId) {
    this.entityId = entityId;
  }
  public Integer getEntityIndex() {
    return entityIndex;
  }
  public void setEntityIndex(Integer entityIndex) {
    this.entityIndex = entityIndex;
  }
  public String getFlag() {
    return flag;
  }
  public void setFlag(String flag) {
    this.flag = flag;
  }
  public Long getId() {
    return id;
  }
  public void setId(Long id) {
    this.id = id;
  }
  public String getNeKey() {
    return neKey;
  }
  public void setNeKey(String neKey) {
    this.neKey = neKey;
  }
}
