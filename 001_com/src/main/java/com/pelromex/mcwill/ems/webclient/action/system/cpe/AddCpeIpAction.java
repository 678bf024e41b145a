/*
 * Adds a CPE IP entry, bound from the request, to a list kept in the HTTP session under "cpeip".
 * execute first checks the selected network element key and looks up its BTS through the MBean
 * adaptor. It then fills in the BTS ID and a formatted MAC, and gives the entry an ID: 0 for a new
 * or empty list, otherwise one above the list's largest ID. Any exception goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class AddCpeIpAction extends AbstractActionSupport {

	private String neKey;

	private CpeIP ip;

	public String execute() throws Exception {
		try {
			if (null == neKey || "".equals(neKey)) {
				addFieldError(WebClientUtil.getProperty("selectNE"),
						"webclient/selectNEError");
				return INPUT;
			}
			// Keys must start with "ele", and the rest is parsed as a Long element key, so "ele42"
			// looks up element 42; a key shorter than three characters throws here and is caught
			// below.
			if (!neKey.substring(0, 3).equals("ele")) {
				addFieldError(WebClientUtil.getProperty("selectNE"),
						"webclient/selectNEError");
				return INPUT;
			}
			GetResource resource = new GetResource();
			BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource,
					"getNetElement",
					new Object[] {
							Long.valueOf(neKey.substring(3, neKey.length())),
							getSessionID() },
					new String[] { Long.class.getName(), "java.lang.String" });
			ip.setBtsID(String.valueOf(bts.getBtsId()));
			// The MAC arrives as hex text and is parsed in base 16, e.g. "1A" becomes 26, before
			// formatting for display.
			ip.setShowMac(ConvertUtil.macToString(Long.valueOf(
					ip.getMac(), 16)));
			List ips = (List) ActionContext.getContext().getSession().get(
					"cpeip");
			if (null == ips) {
				List list = new ArrayList();
				ip.setId(0);
				list.add(ip);
				ActionContext.getContext().getSession().put("cpeip", list);
			} else if (0 == ips.size()) {
				ip.setId(0);
				ips.add(ip);
			} else {
				// IDs continue from the largest present rather than the list size, so a list
				// holding IDs 0 and 5 gives the new entry ID 6.
				int maxID = getMaxCpeIpID(ips);
				ip.setId(maxID + 1);
				ips.add(ip);
			}
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}
	}
	private int getMaxCpeIpID(List ips){
		// Starting at 0 means negative IDs never raise the result.
		int maxID=0;
		int num=ips.size();
		for(int i=0;i<num;i++){
			CpeIP temp=(CpeIP)ips.get(i);
			if(maxID<temp.getId())
				maxID=temp.getId();
		}
		return maxID;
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
