/*
 * Shows one page of terminal types. execute sets up the condition, stores the total count of
 * matches in records, fetches the current page and then sets up the paging links. Both the count
 * and the page query read getConditionSQL, so initConditionSQL must run first.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllUtTypeListAction  extends
		AbstractAction {
	private List types;
	

	public String execute() throws Exception {

		
		
		try {
			initConditionSQL();
			getResultNumber();
			types = excuteQuery();
			initNextAndPre();
			

			return "success";

		}
		catch (Exception e) {

			return manageException(e);
		}

	}

	public List excuteQuery() throws Exception {
		try {
			SystemVersionQuery query = new SystemVersionQuery();
			// The offset is (pageIndex - 1) * pageCount, so page 3 at 20 per page asks for at most
			// 20 rows starting at row 40.
			List list = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(query, "getUtTypeQueryResult", new Object[]{this.getConditionSQL(),new Integer((this.getPageIndex()-1)*this.getPageCount()),new Integer(this.getPageCount()),this.getSessionID()},new String[]{"java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.String"});
			 ArrayList tmp = new ArrayList();
			  for (int i=0; i<list.size();i++)
		        {
				  // Each database row is turned into a display type by
				  // SystemVersionManager.getNeType before the list is returned.
				  tmp.add(SystemVersionManager.getNeType((TRmNeType)list.get(i)));
		        }
			 return tmp;
		}
		catch (Exception e) {
			throw e;
		}


	}

	public void getResultNumber() throws Exception {
		try {
			SystemVersionQuery query = new SystemVersionQuery();

			Integer count = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(query, "getUtTypeQueryCount", new Object[]{this.getConditionSQL(),this.getSessionID()},new String[]{"java.lang.String", "java.lang.String"});

			// Stored before excuteQuery and initNextAndPre run, in the order execute calls them.
			this.setRecords(count);

		}
		catch (Exception e) {
			throw e;
		}

	}

	public List getTypes() {
		return types;
	}

	public void setTypes(List types) {
		this.types = types;
	}

	
	 

	
	
	
	
}
