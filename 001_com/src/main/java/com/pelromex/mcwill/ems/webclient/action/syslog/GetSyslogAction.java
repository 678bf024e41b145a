/*
 * Fetches one system log entry by id from SyslogMan through the MBeanAdaptor security call and
 * exposes the returned list to the view.
 */
package com.pelromex.mcwill.ems.webclient.action.syslog;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.syslog.SyslogMan;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/**
 *  Description: Get one syslog information
 *
 */
public class GetSyslogAction extends AbstractAction {

	private List syslogInfo;
	/**
	 * Primitive, so it is 0 when the request never sets it.
	 */
	private long id;

	public String execute() throws Exception {
		try {
			SyslogMan myDelegate = new SyslogMan();
			String operation = "getOneSyslog";
			// id is boxed to Long to match the java.lang.Long parameter type named in the
			// signature array.
			syslogInfo = (List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							myDelegate,
							operation,
							new Object[] { new Long(id), this.getSessionID() },
							new String[] { "java.lang.Long",
									String.class.getName() });

			return "success";
		} catch (Exception e) {

			// Any failure is stored as a handled message and yields the error result.
			this.setExceptionMessage(ExceptionHandlerFactory.getHandler()
					.handle(e));
			return "error";
		}
	}

	public List getSyslogInfo() {
		return syslogInfo;
	}

	public void setSyslogInfo(List syslogInfo) {
		this.syslogInfo = syslogInfo;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
