/*
 * Builds a TFlFilterPolicy from the request-bound fields and sends it through
 * MBeanAdaptor.invokeSecurity to FaultPolicyConfig with the session ID. The policy is updated or
 * added depending on flag. getTFlFilterPolicy assembles the entity from id, alarmCode, content and
 * the numeric tail of neKey. Any exception goes to manageException and ends in "error"; otherwise
 * the result is "success".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.filter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class AddFilterAction extends AbstractAction {
    private Long id;

    private String neKey;

    private Long alarmCode;

    private String content;

    private String flag;
    
    

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
     */
    public String execute() throws Exception {
        try {
        	// Only the exact string "1" selects the update operation; a null, empty or any other
        	// flag falls to the add operation.
        	if(flag!=null&&flag.equals("1")){
        		FaultPolicyConfig fp=new FaultPolicyConfig();
                // The type-name array must match the argument array entry for entry: the policy
                // class, then String for the session ID.
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
                        "updateFilterPolicy",
                        new Object[] { getTFlFilterPolicy(), getSessionID()},
                        new String[] { TFlFilterPolicy.class.getName(),
                                "java.lang.String" });
           
        	}else{
        		FaultPolicyConfig fp=new FaultPolicyConfig();
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
                        "addFilterPolicy",
                        new Object[] { getTFlFilterPolicy(), getSessionID() },
                        new String[] { TFlFilterPolicy.class.getName(),
                                "java.lang.String" });
        	}
        } catch (Exception e) {
            manageException(e);
            return "error";
        }

        return "success";
    }

    /**
     * 得到Filter类的实例
     * 
     * @return
     */
    private TFlFilterPolicy getTFlFilterPolicy() {
    	TFlFilterPolicy policy = new TFlFilterPolicy();
        policy.setId(id);
        policy.setAlarmCode(alarmCode);
        policy.setContent(content);
        System.out.println("neKey");
        if (neKey != null && neKey.length() > 3)
            policy.setNeId(Long.valueOf(neKey.substring(3)));
        return policy;
    }

    public Long getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(Long alarmCode) {
        this.alarmCode = alarmCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
