/*
 * Lists system log entries one page at a time, filtered by user, action, module, object type,
 * object id and date range. execute prepares the condition string, asks SyslogMan for the total
 * count and stores it with setRecords, fetches the current page, then sets up paging. The count
 * and the page both read getConditionSQL, so the conditions must be built before either call.
 * initSQLParam turns each filter that is set into an extra and-clause.
 */
package com.pelromex.mcwill.ems.webclient.action.syslog;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.syslog.SyslogMan;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *  Title: Get all syslog
 */
public class GetAllSyslogAction extends AbstractAction {

	private static final long serialVersionUID = -2259492743428224445L;

	private List syslogs;

	private Long users;
	private Integer actions;
	private Integer modules;
	private String startTime;
	private String endTime;
	private Integer objtype;
	private String objid;

	public String execute() throws Exception {
		try {
			initConditionSQL();
			getResultNumber();
			syslogs = excuteQuery();
			this.initNextAndPre();

			return "success";

		} catch (Exception e) {

			// Any failure becomes a handled message on the action and the error result.
			this.setExceptionMessage(ExceptionHandlerFactory.getHandler()
					.handle(e));
			return "error";
		}
	}

	public List excuteQuery() throws Exception {
		try {
			SyslogMan myDelegate = new SyslogMan();
			String operation = "getSyslog";

			// The offset is (pageIndex - 1) * pageCount, so page 3 with 20 per page asks for 20
			// rows starting at row 40; the page index is therefore 1-based.
			List result = (List) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							myDelegate,
							operation,
							new Object[] {
									new Integer((getPageIndex() - 1)
											* this.getPageCount()),
									new Integer(this.getPageCount()),
									getConditionSQL(), this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.Integer", "java.lang.String",
									"java.lang.String" });

			return result;
		} catch (Exception e) {
			throw e;
		}
	}

	public void getResultNumber() throws Exception {
		try {
			SyslogMan myDelegate = new SyslogMan();
			String operation = "getRecordCount";

			Integer result = (Integer) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							myDelegate,
							operation,
							new Object[] { getConditionSQL(),
									this.getSessionID() },
							new String[] { "java.lang.String",
									"java.lang.String" });

			this.setRecords(result);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Builds the query conditions from the filter fields.
	 */
	public String initSQLParam() {
		// A null filter adds nothing, so with no filter set the result is an empty string.
		StringBuffer temp = new StringBuffer("");

		if (users != null) {
			temp.append(" and a.UserId=").append(users);
		}

		if (actions != null) {
			temp.append(" and a.ActionType=").append(actions);
		}

		if (modules != null) {
			temp.append(" and a.Module=").append(modules);
		}

		if (objtype != null) {
			temp.append(" and a.Oper_obj_type=").append(objtype);
		}

		if (objid != null && !objid.equals("")) {
			// objid is read as hexadecimal, so "1f" gives the clause a.Oper_obj_id=31.
			temp.append(" and a.Oper_obj_id=").append(Long.parseLong(objid, 16));
		}

		// Both ends must be non-empty; a single bound adds no time clause.
		if (startTime != null && endTime != null && !startTime.equals("")
				&& !endTime.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date t1 = null;
			Date t2 = null;

			try {
				// The range covers whole days, from 00:00:00 on the start day to 23:59:59 on the
				// end day, compared as epoch milliseconds with strict > and <.
				t1 = sdf.parse(startTime + " 00:00:00");
				t2 = sdf.parse(endTime + " 23:59:59");

				temp.append(" and a.Time >").append(t1.getTime()).append(
						" and a.Time <").append(t2.getTime());
			} catch (Exception e) {
			}
		}

		return temp.toString();
	}

	public List getSyslogs() {
		return syslogs;
	}

	public Integer getActions() {
		return actions;
	}

	public void setActions(Integer actions) {
		this.actions = actions;
	}

	public Integer getModules() {
		return modules;
	}

	public void setModules(Integer modules) {
		this.modules = modules;
	}

	public Long getUsers() {
		return users;
	}

	public void setUsers(Long users) {
		this.users = users;
	}

	public void setSyslogs(List syslogs) {
		this.syslogs = syslogs;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getObjid() {
		return objid;
	}

	public void setObjid(String objid) {
		this.objid = objid;
	}

	public Integer getObjtype() {
		return objtype;
	}

	public void setObjtype(Integer objtype) {
		this.objtype = objtype;
	}
}
