/*
 * Reads the layer-3 IP parameters reported by one CPE and turns them into display rows. The CPE is
 * loaded by cpeid; when getCPE returns null, the bound confcpe supplies the EID and BTS id. Both
 * ids go to the resource config service's getUTL3ParamRsp call. Each returned UTIpParamItem
 * becomes a CpeL3 in tsList, and a failure in either remote call is passed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpParamItem;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;

/**
 * UT三层参数信息获取
 *
 */
public class ViewCPEThirdParamAction extends AbstractActionSupport {

	private CPE cpe;

	private Long cpeid;

	private TConfCpe confcpe;

	private GetUTL3ParamRsp l3ParamRsp;
	
	private int intervalue;
	
	private ArrayList tsList; 
	

	public String execute() throws Exception {

		try {
			GetResource getResource = new GetResource();
			cpe = (CPE) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					getResource, "getCPE", new Object[] { cpeid, getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
		} catch (Exception e) {
			return manageException(e);
		}
		long cpeId = -1;
		long btsId = -1;
		// Without a CPE from the server, confcpe must be bound; otherwise the else branch throws
		// outside both try blocks.
		if (cpe != null) {
			btsId = cpe.getBtsId();
			cpeId = cpe.getEid();
		} else {
			btsId = confcpe.getBtsId();
			cpeId = confcpe.getEid();
		}	
		
		tsList = new ArrayList();
		
        try {
        	ResourceConfig resourceConfig = new ResourceConfig();
            l3ParamRsp = (GetUTL3ParamRsp) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "getUTL3ParamRsp", 
            		new Object[] {new Long(cpeId), new Long(btsId), getSessionID() },
            		new String[] { "java.lang.Long", "java.lang.Long", "java.lang.String" });
            UTIpParamItem[] ipParams = l3ParamRsp.getUTIpParamItem();
            // A null item array leaves tsList empty; each row takes its array position as id, so
            // ids start at 0.
            for (int i = 0; ipParams != null && i < ipParams.length; i++) {
            	UTIpParamItem t = ipParams[i];
            	CpeL3 cpeL3 = new CpeL3();
            	// The MAC, address, mask and gateway values are turned into text through
            	// ConvertUtil.
            	cpeL3.setMac(ConvertUtil.macToString(t.getMac()));
            	cpeL3.setIp(ConvertUtil.integerToIp(t.getIpAddress()));
            	cpeL3.setMask(ConvertUtil.integerToIp(t.getIpMask()));
            	cpeL3.setGateway(ConvertUtil.integerToIp(t.getIpGateway()));
            	// The DHCP label is read from the "addcpeframe" resources under "cpeipdhcp_" plus
            	// the flag, so flag 1 reads key "cpeipdhcp_1".
            	cpeL3.setDhcp(FrameCommon.getNoneNullProperty("addcpeframe", "cpeipdhcp_"+ t.getDhcpflag(), null));
            	cpeL3.setId(i);            	
            	tsList.add(cpeL3);;
            
            }
        } catch (Exception e) {
        	return manageException(e);
        }
		
		return SUCCESS;
	}

	public CPE getCpe() {
		return cpe;
	}

	public void setCpe(CPE cpe) {
		this.cpe = cpe;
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

	public int getIntervalue() {
		return intervalue;
	}

	public void setIntervalue(int intervalue) {
		this.intervalue = intervalue;
	}

	public ArrayList getTsList() {
		return tsList;
	}

	public void setTsList(ArrayList tsList) {
		this.tsList = tsList;
	}

	public GetUTL3ParamRsp getL3ParamRsp() {
		return l3ParamRsp;
	}

	public void setL3ParamRsp(GetUTL3ParamRsp l3ParamRsp) {
		this.l3ParamRsp = l3ParamRsp;
	}
}
