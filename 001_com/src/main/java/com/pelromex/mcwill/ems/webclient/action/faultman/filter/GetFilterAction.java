/*
 * Loads one filter policy by id and fills the form fields from it. It then resolves the policy's
 * network element and that element's parent submap, so the page can refer to the parent as "map"
 * plus the submap id. execute receives the policy as a positional List, and initParam copies
 * entries 1 to 3. Two GetResource calls lead from the element id to the parent submap. The result
 * is "update" when flag is "1", "success" otherwise, and "error" after any exception.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.filter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetFilterAction extends AbstractAction {

    private Long id;

    private String neKey;

    private Long alarmCode;

    private String content;

    private String flag;
    
    private String parentSubmap;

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
            FaultPolicyConfig fp = new FaultPolicyConfig();
            // The policy comes back as a List, not an entity: index 1 is the element id, 2 the
            // alarm code and 3 the content.
            List oneFilter = (List) MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(fp, "getOneFilterPolicy",
                            new Object[] { id, getSessionID() },
                            new String[] { Long.class.getName(),
                                    "java.lang.String" });
            initParam(oneFilter);
            GetResource gr=new GetResource();
            // The signature declares Long, so entry 1 of the list must hold a Long for this
            // invocation to match.
            NetElement ne=(NetElement)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr,"getNetElement",
            		new Object[]{oneFilter.get(1),getSessionID()},
                    new String[] { Long.class.getName(),
                            "java.lang.String" });
            Submap map=(Submap)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr,"getSubmap",
            		new Object[]{ne.getParentID(),getSessionID()},
                    new String[] { Long.class.getName(),
                            "java.lang.String" });
            // A submap with id 7 yields "map7".
            this.parentSubmap="map"+map.getId();
            if (flag != null && flag.equals("1"))
                return "update";
            else
                return "success";
        } catch (Exception e) {
            manageException(e);
            return "error";
        }

    }

    private void initParam(List fil) {

        // A list shorter than four entries throws IndexOutOfBoundsException here, which execute
        // reports as "error". Element id 42 becomes "ele42", the form AddFilterAction strips back
        // with substring(3).
        neKey = "ele" + fil.get(1);
        alarmCode = (Long) fil.get(2);
        content = (String) fil.get(3);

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

	public String getParentSubmap() {
		return parentSubmap;
	}

	public void setParentSubmap(String parentSubmap) {
		this.parentSubmap = parentSubmap;
	}

}
