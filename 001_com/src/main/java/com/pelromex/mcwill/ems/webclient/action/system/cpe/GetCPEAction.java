/*
 * Loads one CPE by cpeid through MBeanAdaptor.invokeSecurity and prepares it for display: eid,
 * VLAN id and port voice mask as strings, home BTS ids parsed into btss, and fixed-IP entries
 * rebuilt as CpeIP objects in the session under "cpeip". DeleteCpeIpAction later edits that same
 * session list, matching its keys against the CpeIP ids. execute does the full load for "success";
 * CPEInfoExe does a shorter load for "CPEInfo". Any exception becomes the outcome from
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class GetCPEAction extends AbstractAction {
	private static final String CPEInfo = "CPEInfo";
	private static final int PORT_NUMBER = 32;
	private CPE cpe;
	private Long cpeid;
	private String eid;
	private String perfdatacollectioninterval;
	private String maxipaddressnumber;
	private String VLanID;
	
	private List btss;
    private String PortVoiceMask;
    
    /**
     * execute checks this first: when non-null, the load is skipped and the other fields keep
     * whatever they already hold.
     */
    private TConfCpe confcpe; 
    
	public String execute() throws Exception {
		if (null != confcpe) {
			return "success";
		}
		try {
			GetResource getResource = new GetResource();
			cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					getResource,
					"getCPE",
					new Object[] {cpeid,getSessionID() },
					new String[] {"java.lang.Long", "java.lang.String"});
			eid = ConvertUtil.eidToString(cpe.getEid(), 8);
			perfdatacollectioninterval = String.valueOf(cpe.getPerfdatacollectioninterval());
			maxipaddressnumber = String.valueOf(cpe.getMaxipaddressnumber());
			// getVLanId and getPortVoiceMask must be non-null here; a null throws
			// NullPointerException, and the catch hands it to manageException.
			VLanID = cpe.getVLanId().toString();
			
			initBtss();

			PortVoiceMask = cpe.getPortVoiceMask().toString();
			
			initFixIp();
		} catch (Exception e) {
			return manageException(e);
		}

		return "success";
	}
	
	/**
	 * Same load as execute, but without the interval and max-IP fields and without the confcpe
	 * short-cut, returning "CPEInfo" so a different result can be mapped.
	 */
	public String CPEInfoExe() throws Exception {
		try {
			GetResource getResource = new GetResource();
			cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					getResource,
					"getCPE",
					new Object[] {cpeid,getSessionID() },
					new String[] {"java.lang.Long", "java.lang.String"});
			eid = ConvertUtil.eidToString(cpe.getEid(), 8);
			VLanID = cpe.getVLanId().toString();
			
			initBtss();

			PortVoiceMask = cpe.getPortVoiceMask().toString();
			
			initFixIp();
		} catch (Exception e) {
			return manageException(e);
		}

		return "CPEInfo";
	}
	
	@SuppressWarnings("unchecked")
	private void initBtss() {
		btss = StringToBtsId(cpe.getHomeBtsId());
	}
	@SuppressWarnings("unchecked")
	private ArrayList StringToBtsId(String BtsIds) {
		ArrayList BtsIdList = new ArrayList();
		if(null == BtsIds)
			return BtsIdList;
		String[] btsid = BtsIds.split(",");
		for(int i = 0;i<btsid.length;i++){
			if(0==btsid[i].length())
				continue;
			try{
				Long b = Long.valueOf(btsid[i]);
				BtsIdList.add(b);
			}catch(Exception e){
				// non-numeric ids are skipped
			}
		}
		return BtsIdList;
	}
	
	@SuppressWarnings("unchecked")
	private void  initFixIp() throws Exception{
		// Removing first and then putting a new list means the session never keeps entries from a
		// previously shown CPE, even when this CPE has no fixed IPs.
		ActionContext.getContext().getSession().remove("cpeip");
		List ipList = new ArrayList();
		List fixipinfo = cpe.listTConfFixedipinfo;
		if(null == fixipinfo){
			ActionContext.getContext().getSession().put("cpeip", ipList);
			return;
		}
		int len = fixipinfo.size();
		for(int i = 0;i<len;i++){
			TConfFixedipinfo ip = (TConfFixedipinfo)fixipinfo.get(i);
			CpeIP cpeip = new CpeIP();
			// The id is the entry's index at build time, the value DeleteCpeIpAction compares
			// submitted keys against.
			cpeip.setId(i);
			cpeip.setShowMac(ConvertUtil.macToString(ip.getMac()));
			cpeip.setAreaID(ip.getRouterAreaId().toString());
			cpeip.setBtsID(ip.getAnchorBtsIp().toString());
			cpeip.setIp(ConvertUtil.longToIp(ip.getFixip()));
			// The mac is written in lowercase hex without leading zeros, e.g. 255 becomes "ff";
			// showMac holds the macToString form.
			cpeip.setMac(Long.toString(ip.getMac().longValue(),16));
			ipList.add(cpeip);
		}
		ActionContext.getContext().getSession().put("cpeip", ipList);
	}

	public CPE getCpe() {
		return cpe;
	}

	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}

	public List getBtss() {
		return btss;
	}

	public void setBtss(List btss) {
		this.btss = btss;
	}


	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getMaxipaddressnumber() {
		return maxipaddressnumber;
	}

	public void setMaxipaddressnumber(String maxipaddressnumber) {
		this.maxipaddressnumber = maxipaddressnumber;
	}

	public String getPerfdatacollectioninterval() {
		return perfdatacollectioninterval;
	}

	public void setPerfdatacollectioninterval(String perfdatacollectioninterval) {
		this.perfdatacollectioninterval = perfdatacollectioninterval;
	}

	public String getVLanID() {
		return VLanID;
	}

	public void setVLanID(String VLanID) {
		this.VLanID = VLanID;
	}

	public String getPortVoiceMask() {
		return PortVoiceMask;
	}

	public void setPortVoiceMask(String portVoiceMask) {
		PortVoiceMask = portVoiceMask;
	}

	public Long getCpeid() {
		return cpeid;
	}

	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}

	public TConfCpe getConfcpe() {
		return confcpe;
	}

	public void setConfcpe(TConfCpe confcpe) {
		this.confcpe = confcpe;
	}

	
}
