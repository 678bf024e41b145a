/*
 * Shows one CPE IP record and works out the key of its base station. execute searches the "cpeip"
 * list kept in the session for the entry whose id equals key. It then fetches the BTS for that
 * entry's BTS id and builds neKey as "ele" followed by the BTS id. Failures in either step go to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class GetCpeIpAction extends AbstractAction {

	private int key;

	private CpeIP ip;

	private String neKey;

	public String execute() throws Exception {
		try {
			// 取得要显示的IP记录
			List ips = (List) ActionContext.getContext().getSession().get("cpeip");
			// ip holds the entry at which the loop stopped, which is the last entry when no id
			// matches key.
			for (int i = 0, iLen = ips.size(); i < iLen; i++) {
				ip = (CpeIP)ips.get(i);
				if (key == ip.getId()) {
					break;
				}
			}
			
			GetResource getRes = new GetResource();
			// 得到网元数据
			Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes,
					"getNetElementByBtsID",
					new Object[] { new Long(ip.getBtsID()), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			BTS bts = (BTS) obj;
			// The neKey is formed by prefixing "ele" to the BTS's own id.
			neKey = "ele" + bts.getId();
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

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}
}
