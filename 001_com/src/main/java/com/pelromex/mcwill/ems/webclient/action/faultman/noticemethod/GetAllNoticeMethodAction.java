/*
 * Pages through notification policies in the same order of steps as the filter listing:
 * initConditionSQL, then getResultNumber for the total, then getNotificationPolicy for the current
 * page, then initNextAndPre. initOrderSql gives an ORDER BY fragment for alarm code, fault type or
 * severity, chosen by the order parameter.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.noticemethod;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllNoticeMethodAction extends AbstractAction {
	private List noticeMethod;

	/**
	 * Order codes that initOrderSql compares against getOrderParam.
	 */
	public static final int NOTICE_ALARMCODE = 0; 
	public static final int NOTICE_TYPE = 1; 
	public static final int NOTICE_SECURITY = 2;

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
	 */
	public String execute() throws Exception {
		try {
			initConditionSQL();
			getResultNumber();
			FaultPolicyConfig fc=new FaultPolicyConfig();
			// With pageIndex 2 and pageCount 10, the offset is 10 and up to 10 rows are requested.
			noticeMethod=(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fc, "getNotificationPolicy", 
					new Object[]{new Integer((getPageIndex()-1)*getPageCount())
					,new Integer(getPageCount()),getConditionSQL(),getSessionID()},
					new String[]{Integer.class.getName(),Integer.class.getName(),String.class.getName()
					,"java.lang.String"});
			initNextAndPre();
		} catch (Exception e) {
			// Here the exception is not passed to manageException; only the "error" result is
			// returned.
			return "error";
		}


		return "success";
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#getResultNumber()
	 */
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig fc=new FaultPolicyConfig();
			// The literal 2 is the first argument, next to the same condition SQL that the page
			// query uses.
			setRecords((Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fc, "getRecordCount", 
					new Object[]{new Integer(2),getConditionSQL(),getSessionID()},
					new String[]{Integer.class.getName(),String.class.getName(),
					"java.lang.String"}));
		} catch (Exception e) {
			throw e;
		}
	}

	 
	public List getNoticeMethod() {
		return noticeMethod;
	}

	public void setNoticeMethod(List noticeMethod) {
		this.noticeMethod = noticeMethod;
	}

	public String initOrderSql(){
		String orderSql = "";
		switch (getOrderParam()) {
		case NOTICE_ALARMCODE:
			orderSql = " order by a.AlarmCode";
			break;			
		case NOTICE_TYPE:
			orderSql = " order by a.FaultType"; 
			break;
		case NOTICE_SECURITY:
			orderSql = " order by a.Severity"; 
			break;
		// An unlisted code yields an empty fragment.
		default:
			break;
		}
		return orderSql;
	}
	

}
