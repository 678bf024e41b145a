/*
 * Shows one page of CPE registration log entries, filtered by PID, UID and a day range. SHLR
 * versions below 4 are refused with SHLRVersionNotSupportException. execute prepares the
 * condition, stores the total as records, fetches the page rows from MonitorUTClientBizImpl and
 * then calls initNextAndPre. initSQLParam builds the filter as SQL fragments that each start with
 * " and ".
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.MonitorUTClientBizImpl;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAllSHLRCPERegLogAction extends AbstractAction{
	
	private static final long serialVersionUID = 6412329017273542649L;
	private String pid;
	private String uid;
	private String startTime;
	private String endTime;
	
	private List regLogs;
	

	public String execute() throws Exception {
		try {
			int ver = GetSHLRVersionAction.getSHLRVersion(getSessionID());
			
			if (ver < 4) throw new SHLRVersionNotSupportException(ver);
	    		
			initConditionSQL();
			getResultNumber();
			regLogs = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {
			return manageException(e);
		}
		
		return SUCCESS;
	}
	
	public void getResultNumber() throws Exception {
		Integer counts = MonitorUTClientBizImpl.getInstance().getUTRegisterLogCount(this.getConditionSQL(), this.getSessionID());
		this.setRecords(counts.intValue());
	}
	
	public List excuteQuery() throws Exception {
		// Rows to skip before this page: page 2 at 15 rows per page skips 15. The page size is
		// passed along as the row limit.
		int count = (this.getPageIndex() - 1) * this.getPageCount();
		return MonitorUTClientBizImpl.getInstance().getUTRegisterLogList(this.getConditionSQL(), count, this.getPageCount(), this.getSessionID());	
	}

	public String initSQLParam() {
		StringBuffer conditionSQL = new StringBuffer("");
		
		// PID and UID arrive as hex and are written in decimal, so pid "1f" adds " and r.PID=31".
		// Bad hex throws NumberFormatException out of this method.
		if (pid != null && !"".equals(pid)) {
			
			long longValue = Long.valueOf(pid, 16);
			conditionSQL.append(" and r.PID=").append(longValue);
		}
		if (uid != null && !"".equals(uid)) {
			
			long longValue = Long.valueOf(uid, 16);
			conditionSQL.append(" and r.UID=").append(longValue);
		}
		// Both dates are required. The range covers whole days, from 00:00:00 on the start day to
		// 23:59:59 on the end day, compared as epoch milliseconds with strict bounds. If either
		// date fails to parse, only the time clause is dropped.
		if (startTime != null && endTime != null && !startTime.equals("") 
				&& !endTime.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
			    Date sTime = sdf.parse(startTime + " 00:00:00");
			    Date eTime = sdf.parse(endTime + " 23:59:59");
			    conditionSQL.append(" and r.Registetime >").append(sTime.getTime()).append(" and r.Registetime <").append(eTime.getTime());
			}catch (Exception e) {
				
			}
		}
			
		 
		return conditionSQL.toString();
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public List getRegLogs() {
		return regLogs;
	}

	public void setRegLogs(List regLogs) {
		this.regLogs = regLogs;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
