/*
 * Fetches live performance data for one CPE and flattens it into rows for display. execute loads
 * the CPE by cpeid and, when that lookup returns null, takes the EID and BTS id from the bound
 * confcpe instead. It then asks the resource config service for the UT performance response. Each
 * channel entry becomes a CpeTS row in tsList, with SNR and CI taken from the entry at the same
 * index of the SNR/CI array.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.SNR_CI;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTChannelPpc;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;

/**
 * 查询UT查看更详细实时状态.
 * 
 */
public class ViewCPEPerfDataAction extends AbstractActionSupport {

	private CPE cpe;

	private Long cpeid;

	private TConfCpe confcpe;

	private GetUTPerfRsp utPerfInfo;
	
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
		// The -1 defaults are always replaced by one of the two branches; if getCPE returns null
		// and confcpe is not bound, the else branch throws out of execute.
		long cpeId = -1;
		long btsId = -1;
		if (cpe != null) {
			btsId = cpe.getBtsId();
			cpeId = cpe.getEid();
		} else {
			btsId = confcpe.getBtsId();
			cpeId = confcpe.getEid();
		}
		
		// Created before the query, so a failure in the remote call leaves an empty list for the
		// view rather than null.
		tsList = new ArrayList();

        try {
        	ResourceConfig resourceConfig = new ResourceConfig();
            utPerfInfo = (GetUTPerfRsp) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig, "getUTPerfInfo", 
            		new Object[] {new Long(cpeId), new Long(btsId), getSessionID() },
            		new String[] { "java.lang.Long", "java.lang.Long", "java.lang.String" });
            
            UTChannelPpc[] ts = utPerfInfo.getUTChanneclPpcs();
            SNR_CI[] snr = utPerfInfo.getSNR_CI();
            // Rows are numbered by array position, so the first channel is "0"; a null channel
            // array yields no rows.
            for (int i = 0; ts != null && i < ts.length; i++) {
            	UTChannelPpc t = ts[i];
            	CpeTS cpeTs = new CpeTS();
            	cpeTs.setTs(i + "");
            	cpeTs.setSubChannelNum(t.getSubChannelNum() + "");
            	cpeTs.setPpc(t.getPpc() + "");
            	
            	// snr needs at least as many entries as ts, otherwise the index throws into the
            	// catch; a null SNR array gives empty strings instead.
            	if (snr != null) {
            		SNR_CI sci = snr[i];
            		cpeTs.setSNR(sci.getSnr() +"");
            		cpeTs.setCI(sci.getCi() + "");
            	} else {
            		cpeTs.setSNR("");
            		cpeTs.setCI("");
            	}
            	
            	tsList.add(cpeTs);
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

	public GetUTPerfRsp getUtPerfInfo() {
		return utPerfInfo;
	}

	public void setUtPerfInfo(GetUTPerfRsp utPerfInfo) {
		this.utPerfInfo = utPerfInfo;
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
}
