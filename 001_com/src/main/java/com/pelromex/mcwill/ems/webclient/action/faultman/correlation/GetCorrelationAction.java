/*
 * Loads one correlation policy by id and fills the action's fields so it can be shown or edited.
 * The service returns the policy as a list whose positions hold the values. initParam turns the
 * two NE ids into keys of the form ele<id>_<type>, the same form AddCorrelationAction parses back.
 * It also looks up each NE's parent submap to build a map<id>_<type> name. execute then returns
 * "update" when flag is "1" and "success" otherwise.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.correlation;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetCorrelationAction extends AbstractAction{
  private Long id;
  private String neKey;
  private String coneKey;
  private Long alarmCode;
  private Long coalarmCode;
  private Long entityId;
  private Long coentityId;
  private Integer entityIndex;
  private Integer coentityIndex;
  private String flag;
  private String parentName;
  private String coneParentName;
  public String execute() throws Exception {
    try{
      FaultPolicyConfig faultman = new FaultPolicyConfig();
      List list = (List)MBeanAdaptor.getMBeanAdaptor().
                                     invokeSecurity(faultman,"getOneCorrelationPolicy",
                                             new Object[]{this.id,getSessionID()},
                                             new String[]{"java.lang.Long","java.lang.String"});
      initParam(list);
      // Same flag convention as AddCorrelationAction: only "1" gives the "update" result.
      if(this.flag!=null && this.flag.equals("1"))
        return "update";
      else return "success";
    }catch(Exception ex){
      manageException(ex);
    }
    return "error";
  }
  /**
   * Reads the list by position: 1 and 2 are the NE and correlated NE ids, 3 and 4 the alarm codes,
   * 5 and 6 the entity ids, and 7 and 8 the entity indexes; position 0 is not read. The casts must
   * match the element types, or a ClassCastException reaches execute's handler.
   */
  private void initParam(List list)throws Exception{
    // A null NE id skips the lookups, so neKey and parentName keep whatever value they already
    // had.
    if(list.get(1)!=null){
      GetResource res =new GetResource();
      // The element is cast to BTS, and its type and parent id feed the key and the submap lookup;
      // for id 42 and type 7 the key is "ele42_7".
      BTS bts =(BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res,"getNetElement",new Object[]{list.get(1),getSessionID()},new String[]{"java.lang.Long","java.lang.String"});
      this.neKey="ele"+list.get(1)+"_"+bts.getType();
      Submap sub= (Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res,"getSubmap",new Object[]{bts.getParentID(),getSessionID()},new String[]{"java.lang.Long","java.lang.String"});
      this.parentName ="map"+sub.getId()+"_"+sub.getType();
    }
    // Same steps as above for the correlated NE, filling coneKey and coneParentName.
    if(list.get(2)!=null){
      GetResource res =new GetResource();
      BTS bts =(BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res,"getNetElement",new Object[]{list.get(2),getSessionID()},new String[]{"java.lang.Long","java.lang.String"});
      this.coneKey="ele"+list.get(2)+"_"+bts.getType();
      Submap sub= (Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res,"getSubmap",new Object[]{bts.getParentID(),getSessionID()},new String[]{"java.lang.Long","java.lang.String"});
      this.coneParentName ="map"+sub.getId()+"_"+sub.getType();
    }
    this.alarmCode = (Long)list.get(3);
    this.coalarmCode = (Long)list.get(4);
    this.entityId = (Long)list.get(5);
    this.coentityId = (Long)list.get(6);
    this.entityIndex = (Integer)list.get(7);
    this.coentityIndex = (Integer)list.get(8);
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
  public String getConeParentName() {
    return coneParentName;
  }
  public void setConeParentName(String coneParentName) {
    this.coneParentName = coneParentName;
  }
  public String getParentName() {
    return parentName;
  }
  public void setParentName(String parentName) {
    this.parentName = parentName;
  }
}
