package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class AddCPEAction extends AbstractActionSupport {
	
	private static final int PORT_NUMBER = 32;
	
	private CPE cpe;		
	private String eid;	
	private String perfdatacollectioninterval;
	private String maxipaddressnumber;
	private String VLanID;	
	private List btss;
	
	private String PortVoiceMask;
	
	public String execute() throws Exception {
		
		// Parsed in base 16, so "1A2B" becomes 6699. A parse failure here throws out of execute
		// before the try block.
		cpe.setEid(Long.parseLong(eid,16));
		cpe.setPerfdatacollectioninterval(Integer.parseInt(perfdatacollectioninterval));
		cpe.setMaxipaddressnumber(Integer.parseInt(maxipaddressnumber));
		cpe.setVLanId(Long.valueOf(VLanID));
		
		cpe.setHardwareversion("0.0.0.0");
		cpe.setActiveswversion("0.0.0.0");
		cpe.setSoftwareType(0);
		
		cpe.setPortVoiceMask(Long.valueOf(PortVoiceMask));

		// With no BTS selected, the home BTS id is stored as an empty string rather than null.
		if(null==btss||btss.size()==0){
			cpe.setHomeBtsId("");
		}else{
			cpe.setHomeBtsId(bysIdToString(btss));
		}
		cpe.listTConfFixedipinfo = initFixIp();
		cpe.lstSubmaps = new ArrayList(0);
		
		try {
			ResourceManager manager = new ResourceManager();
			// invokeSecurity finds the target method by name and parameter type names, so this
			// array must match addCPE(CPE, String).
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "addCPE", new Object[] {cpe,getSessionID()},  new String[] {CPE.class.getName(),"java.lang.String"});
			return SUCCESS;
		} catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}
	}
	/**
	 * Joins the ids with commas and no trailing separator, so ["3","7"] gives "3,7". Each element
	 * must be a String, or the cast throws ClassCastException.
	 */
	private String bysIdToString(List ids) {
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<ids.size();i++){
			String id = (String) ids.get(i);
			if(i==0){
				sb.append(id);
			}else{
				sb.append(",");
				sb.append(id);
			}
		}
		return sb.toString();
	}
	/**
	 * Converts the CpeIP list stored under "cpeip" into fixed-IP rows with row indexes 0, 1, 2 and
	 * so on. The MAC is read as hexadecimal. The key is removed only after every entry converts,
	 * so a parse failure leaves the list in the session.
	 */
	private List initFixIp(){
		List ips = (List)ActionContext.getContext().getSession().get("cpeip");
		if(null==ips){
			ActionContext.getContext().getSession().remove("cpeip");
			return new ArrayList();
		}
		int length = ips.size();		
		List result = new ArrayList();
		for(int i=0;i<length;i++){
			CpeIP ip = (CpeIP)ips.get(i);
			TConfFixedipinfo fip = new TConfFixedipinfo();
			TConfFixedipinfoPK fpk = new TConfFixedipinfoPK();
			fpk.setRowIndex(new Long(i));
			fip.setId(fpk);
			fip.setFixip(new Long(ConvertUtil.ipToLong(ip.getIp())));
			fip.setMac(Long.valueOf(ip.getMac(),16));
			// The routing area is looked up from the data-service configuration of the anchor BTS,
			// one remote call per row.
			fip.setRouterAreaId(getAreaId(Long.valueOf(ip.getBtsID())));
			fip.setAnchorBtsIp(new Long(ip.getBtsID()));
			result.add(fip);
		}
		ActionContext.getContext().getSession().remove("cpeip");
		return result;
	}
	/**
	 * Returns 0 when the lookup throws for any reason, including a null result, so the row is
	 * still created with area 0.
	 */
	private Long getAreaId(Long anchorBtsId){
		Long areaId = new Long(0);
		try {
			ResourceConfig config = new ResourceConfig();
			TConfDataservice cs = (TConfDataservice)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(config, "getDataserviceConf", new Object[] {anchorBtsId,getSessionID()},  new String[] {Long.class.getName(),"java.lang.String"});
			areaId = cs.getRoutingareaid();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return areaId;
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
	public String getPortVoiceMask() {
		return PortVoiceMask;
	}
	public void setPortVoiceMask(String portVoiceMask) {
		PortVoiceMask = portVoiceMask;
	}
	public String getVLanID() {
		return VLanID;
	}
	public void setVLanID(String vLanID) {
		VLanID = vLanID;
	}
	
}
