/*
 * Builds an updated CPE from form strings and sends it to the resource manager through the MBean
 * adaptor. execute parses the bound strings into the injected cpe. It merges the home BTS ids kept
 * by getReservedHomeBTS with those submitted in btss and joins them with bysIdToString. initFixIp
 * then turns the CpeIP list held under the "cpeip" session key into fixed-IP rows and removes that
 * key. The integer status returned by the update picks the message shown to the user.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新CPE的Action
 */
public class UpdateCPEAction extends AbstractActionSupport {

    private static final int PORT_NUMBER = 32;
    
    private CPE cpe;
    private String eid;
    private String perfdatacollectioninterval;
    private String maxipaddressnumber;
    private String VLanID;
    private List btss;
    private String PortVoiceMask;
    
    /**
     * eid is parsed as hex, so "1A" becomes 26, while the interval, IP count, VLAN id and voice
     * mask are read as decimal; a malformed value throws from execute before the try block is
     * reached.
     */
    public String execute() throws Exception {
    	cpe.setEid(Long.parseLong(eid, 16));
    	cpe.setPerfdatacollectioninterval(Integer.parseInt(perfdatacollectioninterval));
    	cpe.setMaxipaddressnumber(Integer.parseInt(maxipaddressnumber));
    	cpe.setVLanId(Long.valueOf(VLanID));
    	
    	cpe.setHardwareversion("0.0.0.0");
    	cpe.setActiveswversion("0.0.0.0");
    	cpe.setSoftwareType(0);
    	
    	// This must run before setHomeBtsId, because getReservedHomeBTS reads the home BTS string
    	// that cpe still holds.
    	List list = getReservedHomeBTS();
    	if(null == btss || btss.size() == 0){
    		
    	}else{
    		list.addAll(btss);  
    	}
        // With no ids the home BTS becomes an empty string; otherwise the ids are comma-joined, so
        // reserved ["3"] plus submitted ["7"] gives "3,7". Each submitted entry must be a String
        // because bysIdToString casts every element.
        if(list.size() == 0){
        	cpe.setHomeBtsId("");
        }else{
        	cpe.setHomeBtsId(bysIdToString(list));
        }            	
        // Row keys use cpe.getId(), so cpe must already carry its id at this point.
        cpe.listTConfFixedipinfo = initFixIp();
        cpe.setPortVoiceMask(Long.parseLong(PortVoiceMask));
        try {
        	ResourceManager manager = new ResourceManager();
        	Integer status = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateCPE", new Object[] {cpe, getSessionID()}, new String[] {"com.pelromex.mcwill.ems.fe.resource.cpe.CPE", "java.lang.String"});
        	// -1 and 0 pick different localized messages; any other status sets no message but
        	// still returns SUCCESS.
        	if(status.intValue() == -1){
				setSuccessInfo(WebClientUtil.getProperty("resourcemanagerframe", "updateprofileie_pri"));
			}else if(status.intValue() == 0){
				setSuccessInfo(WebClientUtil.getProperty("resourcemanagerframe", "updateprofileie_suc"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
        return SUCCESS;
    }
    
    /**
     * 取得CPE已经绑定的home bts.
     * 
     * @return the home bts.
     * @throws Exception if any.
     */
    private List getReservedHomeBTS() throws Exception {
        if(cpe ==null){
            return new ArrayList();
        }
        // An empty list is returned when cpe or its home BTS string is null; StringToBtsId itself
        // drops empty tokens.
        List homebtsid = StringToBtsId(cpe.getHomeBtsId());        
        if(homebtsid==null){
            return new ArrayList();
        }
        GetResource getResource = new GetResource();
        ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(getResource, "getAllBTS",
                        new Object[] { getSessionID() },
                        new String[] { "java.lang.String" });
        // Each BTS from getAllBTS is compared with the ids parsed as decimal, and the first equal
        // id is removed, so the remaining ids are those matching no BTS on the server: ids
        // ["3","9"] with BTSs 3 and 4 give ["9"]. A non-numeric id makes Long.parseLong throw out
        // of the method.
        for(int i=0; i<result.size();i++){
            BTS bts = (BTS)result.get(i);
            for(int j=0; j<homebtsid.size(); j++){
                String m=(String)homebtsid.get(j);                
                if(bts.getBtsId()== Long.parseLong(m)){
                    homebtsid.remove(m);
                    break;
                }
            }
        }
        return homebtsid;
    }   

	/**
	 * Joins the entries with commas and no trailing separator; an empty list gives an empty
	 * string.
	 */
	private String bysIdToString(List list) {
		StringBuffer buffer = new StringBuffer();
		String s = null;
		for (int i = 0; i < list.size(); i++) {
			s = (String) list.get(i);
			if (i == 0) {
				buffer.append(s);
			} else {
				buffer.append(",");
				buffer.append(s);
			}
		}
		return buffer.toString();
	}       
	
	/**
	 * Keeps each non-empty comma-separated token as a String, so ",12,,5" gives ["12","5"]; null
	 * input returns null rather than an empty list.
	 */
	public static ArrayList StringToBtsId(String homebtsid){
		 if(homebtsid==null){
	            return null;
		 }
		 ArrayList list = new ArrayList();
		 String[] strings = homebtsid.split(",");
		 for(int i=0;i < strings.length;i++){
			 if(strings[i].length() == 0){
				 continue;
			 }
			 else{
				 try{
					 list.add(strings[i]);
				 }
				 catch(Exception e){
				 }
			 }
		 }
		 return list;
	}
    
    /**
     * Each session CpeIP becomes a row keyed by its list position and the CPE id. The MAC is
     * parsed as hex, so "1A2B" becomes 6699, and the BTS id string is used both for the
     * routing-area lookup and as the anchor value.
     */
    private List initFixIp(){
    	List list = (List)ActionContext.getContext().getSession().get("cpeip");
    	if(null == list){
    		ActionContext.getContext().getSession().remove("cpeip");
    		return new ArrayList();
    	}
    	int size = list.size();
    	List result = new ArrayList();
    	for (int i = 0; i < size; i++) {
			CpeIP cpeIp = (CpeIP)list.get(i);
			TConfFixedipinfo bts = new TConfFixedipinfo();
			TConfFixedipinfoPK pk = new TConfFixedipinfoPK();
			pk.setRowIndex(new Long(i));
			pk.setCpeId(cpe.getId());
			bts.setId(pk);
			bts.setFixip(new Long(ConvertUtil.ipToLong(cpeIp.getIp())));
			bts.setMac(Long.valueOf(cpeIp.getMac(), 16));
			bts.setRouterAreaId(getAreaId(Long.valueOf(cpeIp.getBtsID())));
			bts.setAnchorBtsIp(new Long(cpeIp.getBtsID()));
			result.add(bts);
		} 	
    	// Because the key is removed after conversion, the session list is sent with a single
    	// update only.
    	ActionContext.getContext().getSession().remove("cpeip");
    	return result;	
    }
	
	/**
	 * Any failure in the data-service lookup, including a null result, is printed and yields area
	 * 0.
	 */
	private Long getAreaId(Long id){
		Long area = new Long(0);
		try {
        	ResourceConfig manager = new ResourceConfig();
        	TConfDataservice service = (TConfDataservice)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getDataserviceConf", new Object[] {id, getSessionID()}, new String[] {"java.lang.Long", "java.lang.String"});
        	area = service.getRoutingareaid();
			return area;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return area;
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

	public void setVLanID(String vLanID) {
		VLanID = vLanID;
	}

	public String getPortVoiceMask() {
		return PortVoiceMask;
	}

	public void setPortVoiceMask(String portVoiceMask) {
		PortVoiceMask = portVoiceMask;
	}
}
