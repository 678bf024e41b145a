/*
 * Replaces one entry in the session's "cpeip" list with the edited CpeIP bound to ip, after
 * resolving the BTS selected by neKey. The resolved BTS id and a display form of the MAC are
 * written into ip before the swap, and UpdateCPEAction later reads that session list.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 更新CPE IP的Action
 */
public class UpdateCpeIpAction extends AbstractActionSupport {
    
    private CpeIP ip;
    private String neKey;

    public String execute() throws Exception {
    	try {
//          非空判断
            if(null == neKey || "".equals(neKey)){
            	addFieldError(WebClientUtil.getProperty("selectNE"), "webclient/selectNEError");
                return INPUT;
            }
            // Keys must start with "ele", and the rest is read as a decimal element id, so "ele42"
            // looks up element 42. A key shorter than three characters makes substring throw into
            // the catch.
            if(!neKey.substring(0, 3).equals("ele")){
            	addFieldError(WebClientUtil.getProperty("selectNE"), "webclient/selectNEError");
                return INPUT;
            }
    		GetResource query = new GetResource();
    		BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(query, "getNetElement", new Object[] {Long.valueOf(neKey.substring(3, neKey.length())), getSessionID()}, new String[] {"java.lang.Long", "java.lang.String"});
    		ip.setBtsID(String.valueOf(bts.getBtsId()));
    		ip.setShowMac(ConvertUtil.macToString(Long.valueOf(ip.getMac(), 16)));		
	    	List list = (List)ActionContext.getContext().getSession().get("cpeip");
	    	int size = list.size();
	    	// The entry with the same id is removed and ip is appended, so the edited entry moves
	    	// to the end; the break ends iteration as soon as the list changes. If no id matches,
	    	// the list is left unchanged.
	    	for (int i = 0; i < size; i++) {
				CpeIP cpeIp = (CpeIP)list.get(i);
				if(ip.getId() == cpeIp.getId()){
					list.remove(cpeIp);
					list.add(ip);
					break;
				}
			}
    	} catch (Exception e) {
            return manageException(e);
        }
    	return SUCCESS;
    }
    
	public CpeIP getIp() {
		return ip;
	}
	public void setIp(CpeIP ip) {
		this.ip = ip;
	}
	public String getNeKey() {
		return neKey;
	}
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}
}
