/*
 * Loads every SAG record for the current session and exposes the list and its size to the view. A
 * SAG sync failure that arrives wrapped in an MBeanException becomes a localized message in errmsg
 * and still returns SUCCESS. Any other failure goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.sag;

import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.SagBiz;
import com.pelromex.mcwill.ems.webclient.biz.SagBizImpl;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.List;

import javax.management.MBeanException;

public class GetAllSagAction extends AbstractAction{
	
	private List sags;
	private int sagCnt;
	private String errmsg;
	
	@Override
	public String execute() throws Exception {
		SagBiz biz = new SagBizImpl();
		try {
			sags = biz.queryAllSagInfo(getSessionID());
			sagCnt = sags.size();
		} catch (Exception e) {
			if (!(e instanceof MBeanException)) {
				return manageException(e);
			}
		    // Only a SyncSagFailException carried as the MBean target becomes a page message. For
		    // example, error code 5 reads the key Dnss_Error_5 from the all property group. In
		    // that case sags stays unset and sagCnt stays 0.
		    MBeanException me = (MBeanException)e;
		    Exception mie = me.getTargetException();
			if (mie instanceof SyncSagFailException) {
				SyncSagFailException sfe = (SyncSagFailException)mie;
				int errorcode = sfe.getErrorcode();
				errmsg = WebClientUtil.getNoneNullProperty("all","Dnss_Error_" + errorcode,null);
				return SUCCESS;
			}else{
				return manageException(e);
			}
		}
		return SUCCESS;
	}
	
	public List getSags() {
		return sags;
	}

	public void setSags(List sags) {
		this.sags = sags;
	}

	public int getSagCnt() {
		return sagCnt;
	}
	public void setSagCnt(int sagCnt) {
		this.sagCnt = sagCnt;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	
}
