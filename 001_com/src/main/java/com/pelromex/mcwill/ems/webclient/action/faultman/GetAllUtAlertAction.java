/*
 * Serves a paged, filtered list of UT alerts. execute sets up the condition, stores the total
 * number of matching records, fetches one page through FaultQuery.getUTAlert and then sets up
 * paging, returning "success" or "error". initSQLParam turns the filter fields into a chain of "
 * and ..." clauses over alias a: network element key, status list, content text, entity type and
 * index, fault type, severity, date range and UT selection. The count call and the page query both
 * send the same getConditionSQL value, so they describe the same set of rows. initOrderSql returns
 * an empty string, so this class adds no ordering clause.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAllUtAlertAction extends AbstractAction {
	/**
	 * Page of alert rows from excuteQuery; it is null until execute reaches the query, and it
	 * keeps its old value if an earlier step throws.
	 */
	private List alerts;

	private List faults;

	/** 选择查询的开始时间 */
	private String startTime;

	/** 选择查询的结束时间 */
	private String endTime;

	/** 选择查询的实体表索引 */
	private Long entityList;

	/** 选择查询的实体ID */
	private Long entityIndexList;

	/** 选择查询的故障级别 */
	private Long severityList;

	/** 告警内容 */
	private String content;

	/** 选择查询的故障类型*/
	private Long typeList;

	/** 查询的网管ID*/
	private String neKey;

	/** 选择查询的故障状态（是与非）*/
	private List statusList;
	
	/** 无线列表查询条件 */
	private String groupId;

	/** 是否选择了无限列表 0 -无 1- 无线列表 2 -ut号码 列表*/
	private int selectut;
	
	/**
	 * Start EID for the UT-number range filter, used only when selectut is 2.
	 */
	private String starteid ;
	/**
	 * Decimal count of EIDs in that range; a null, blank or non-numeric value leaves the default
	 * of 1000000 in place.
	 */
	private String utCount;
	
	public static final int FAULT_NENAME = 0;

	public static final int FAULT_ENTITY = 1;

	public static final int FAULT_TYPE = 2;

	public static final int FAULT_SECURITY = 3;

	public static final int FAULT_TIME = 4;

	/**
	 * ORDER BY fragments indexed by column number: entries 0 to 4 share their positions with the
	 * FAULT_* constants, and 5 to 8 sort by content, severity, status and fault type.
	 */
	public String orderBy[] = new String[] { " order by a.Eid ",

			" order by c.UserId ", 
			" order by a.NeId ", 
		    " order by c.GroupId ",
			" order by a.Time ", "order by a.Content", "order by a.Severity",
			"order by a.Status",
			"order by a.FaultType",
			};

	/**
	 * Sortable column indexes 0 to 8, one for each orderBy entry, so a new orderBy clause needs a
	 * matching index here.
	 */
	public int sortableColumns[] = new int[] { FAULT_NENAME, FAULT_ENTITY,
			FAULT_TYPE, FAULT_SECURITY, FAULT_TIME, 5, 6, 7, 8 };

	/**
	 * @return Returns the alerts.
	 */
	public List getAlerts() {
		return alerts;
	}

	/**
	 * @param alerts
	 *            The alerts to set.
	 */
	public void setAlerts(List alerts) {
		this.alerts = alerts;
	}

	/**
	 * The steps run in a fixed order: the condition is set up first, then the record total, then
	 * the page query, and initNextAndPre runs only after the page has been fetched. Any exception
	 * from these steps is converted to a message by the shared exception handler and reported as
	 * "error" instead of being thrown.
	 */
	public String execute() throws Exception {
		try {
			initConditionSQL();

			getResultNumber();

			alerts = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {

			super.setExceptionMessage(ExceptionHandlerFactory.getHandler()
					.handle(e));
			return "error";
		}

		return "success";
	}

	/**
	 * Fetches one page with MBeanAdaptor.invokeSecurity, passing the row offset, page size,
	 * condition string and session ID; the type-name array must list the argument types in the
	 * same order. The offset is (pageIndex - 1) * pageCount, so page 3 with 20 rows per page
	 * starts at row 40, and page 1 starts at 0.
	 */
	public List excuteQuery() throws Exception {
		try {
			FaultQuery usm = new FaultQuery();
			System.out.println("sql="+getConditionSQL());
			return (List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getUTAlert",
							new Object[] {
									new Integer((this.getPageIndex() - 1)
											* this.getPageCount()),
									new Integer(this.getPageCount()),
									getConditionSQL(),
									this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.Integer", "java.lang.String",
									"java.lang.String" });

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Stores the number of matching rows through setRecords by calling
	 * FaultPolicyConfig.getRecordCount with the fixed first argument 51 and the same condition as
	 * the page query. The result is cast to Integer, so the call must return one.
	 */
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig usm = new FaultPolicyConfig();

			this.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getRecordCount",

							new Object[] { new Integer(51),
									getConditionSQL(), this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.String", "java.lang.String" }));
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Each filter that is set adds exactly one clause, and with no filters set the result is the
	 * empty string. The neKey, status and start-EID values are parsed with Long.parseLong outside
	 * any try, so bad text throws NumberFormatException to the caller instead of skipping that
	 * filter.
	 */
	public String initSQLParam() {

		StringBuffer conditionSql = new StringBuffer();
		// Only keys that start with "ele" filter by network element: "ele12" gives " and
		// a.NeId=12", and any other key adds nothing.
		if (neKey != null && neKey.startsWith("ele")) {
			String neKeyValue = neKey.substring(3);
			conditionSql.append(" and a.NeId=").append(Long.parseLong(neKeyValue.trim()));
		}
		
		
		if (statusList != null) {
			int listSize = statusList.size();
			if (listSize != 0) {
				// A single status uses equality, and square brackets are stripped from its text
				// first, so "[2]" becomes " and a.Status=2". An empty list adds nothing.
				if (listSize == 1) {
					conditionSql.append(" and a.Status=").append(
							Long.parseLong(statusList.get(0).toString().replace("[", "")
									.replace("]", "").trim()));
				} else {
					// -111 is a leading placeholder so each status can be appended after a comma
					conditionSql.append(" and a.Status in (-111");
					// With the list ["1","3"] the clause becomes " and a.Status in (-111,1,3)".
					// This path casts each element to String, unlike the single-element path,
					// which uses toString.
					for (int i = 0; i < listSize; i++) {
						conditionSql.append("," + Long.parseLong(((String) statusList.get(i)).trim()));
					}
					conditionSql.append(")");
				}
			}
		}
		
		
		// Trimming writes back to the field, so getContent returns the trimmed text; content made
		// only of spaces becomes empty and adds no clause.
		if(content!=null){
			content=content.trim();
		}
		if (content != null && !content.equals("")){
			// The text is wrapped in % for a substring LIKE match, and single quotes are doubled
			// so the value stays inside the quoted literal.
			conditionSql.append(" and a.Content like '%"+content.replace("'", "''")+"%'");
		}
		if (this.entityList != null) {
			conditionSql.append(" and a.EntityTypeId=").append(this.entityList);
		}

		if (this.entityIndexList != null) {
			conditionSql.append(" and a.EntityIndex=")
					.append(this.entityIndexList);
		}

		if (this.typeList != null) {
			conditionSql.append(" and a.FaultType=").append(this.typeList);
		}

		if (this.severityList != null) {
			conditionSql.append(" and a.Severity=").append(this.severityList);
		}

		// The date filter applies only when both ends are non-empty. The start is read at 00:00:00
		// and the end at 23:59:59 of its day, and both are compared as epoch milliseconds with
		// strict > and <. If either text does not parse under the pattern, the whole time filter
		// is left out.
		if (this.startTime != null && this.endTime != null
				&& !(this.startTime.equals("")) && !(this.endTime.equals(""))) {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date sTime;
			try {
				sTime = sdf.parse(this.startTime + " 00:00:00");

				Date eTime = sdf.parse(this.endTime + " 23:59:59");

				conditionSql.append(" and a.Time >").append(sTime.getTime())
						.append(" and a.Time <").append(eTime.getTime());

			} catch (Exception e) {

			}
		}
		System.out.println("selectut ="+this.selectut );
		// selectut 1 limits rows to the EIDs that TConfCpe lists for groupId, and 2 limits them to
		// a numeric EID range; any other nonzero value adds nothing.
		if(this.selectut !=0){
			if(this.selectut ==1){
				System.out.println("groupId ="+this.groupId );
				if(this.groupId!=null){
					// groupId goes in as a quoted string literal with its single quotes doubled; a
					// null groupId adds no clause.
					conditionSql.append(" and a.Eid in (select d.Eid from TConfCpe d where d.GroupId = '"+this.groupId.replace("'", "''")+"')");
				}
			}else if(this.selectut ==2){
				if((this.starteid!=null)&&(starteid.length()>0)){
					String start =this.starteid;
					// Default range length, used when utCount is null or does not parse as a
					// decimal number.
					long count =1000000;
					long newstart =0L;
					
					// the start eid is entered in hexadecimal
					newstart = Long.parseLong(start, 16);
					
					if(this.utCount !=null){
						try{
							count =Long.parseLong(this.utCount, 10);
						}catch(Exception e){
							
						}
					}
					// For example, starteid "1A" with utCount "5" gives a start of 26 and an
					// exclusive end of 31, which yields " and a.Eid >=26 and a.Eid <31".
					long newend =newstart +count;
					// A count of 1 becomes an equality test instead, for example " and a.Eid =26".
					if(count ==1){
						conditionSql.append(" and a.Eid ="+(newstart));
					}else{
						conditionSql.append(" and a.Eid >="+(newstart)+" and a.Eid <"+(newend));
					}
					System.out.println("starteid ="+this.starteid+",count="+count+",end ="+newend );
				}
			}
		}
		System.out.println("conditionSql.toString()=" + conditionSql.toString());
		return conditionSql.toString();
	}

	/**
	 * @return Returns the content.
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            The content to set.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return Returns the endTime.
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            The endTime to set.
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return Returns the entityIndexList.
	 */
	public Long getEntityIndexList() {
		return entityIndexList;
	}

	/**
	 * @param entityIndexList
	 *            The entityIndexList to set.
	 */
	public void setEntityIndexList(Long entityIndexList) {
		this.entityIndexList = entityIndexList;
	}

	/**
	 * @return Returns the entityList.
	 */
	public Long getEntityList() {
		return entityList;
	}

	/**
	 * @param entityList
	 *            The entityList to set.
	 */
	public void setEntityList(Long entityList) {
		this.entityList = entityList;
	}

	/**
	 * @return Returns the faults.
	 */
	public List getFaults() {
		return faults;
	}

	/**
	 * @param faults
	 *            The faults to set.
	 */
	public void setFaults(List faults) {
		this.faults = faults;
	}

	/**
	 * @return Returns the neKey.
	 */
	public String getNeKey() {
		return neKey;
	}

	/**
	 * @param neKey
	 *            The neKey to set.
	 */
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	/**
	 * @return Returns the severityList.
	 */
	public Long getSeverityList() {
		return severityList;
	}

	/**
	 * @param severityList
	 *            The severityList to set.
	 */
	public void setSeverityList(Long severityList) {
		this.severityList = severityList;
	}

	/**
	 * @return Returns the startTime.
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            The startTime to set.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return Returns the statusList.
	 */
	public List getStatusList() {
		return statusList;
	}

	/**
	 * @param statusList
	 *            The statusList to set.
	 */
	public void setStatusList(List statusList) {
		this.statusList = statusList;
	}

	/**
	 * @return Returns the typeList.
	 */
	public Long getTypeList() {
		return typeList;
	}

	/**
	 * @param typeList
	 *            The typeList to set.
	 */
	public void setTypeList(Long typeList) {
		this.typeList = typeList;
	}

	/**
	 * Supplies an empty ordering fragment.
	 */
	@Override
	public String initOrderSql() {
		return "";
	}
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getStarteid() {
		return starteid;
	}
	public void setStarteid(String starteid) {
		this.starteid = starteid;
	}
	public String getUtCount() {
		return utCount;
	}
	public void setUtCount(String utCount) {
		this.utCount = utCount;
	}
	public int getSelectut() {
		return selectut;
	}
	public void setSelectut(int selectut) {
		this.selectut = selectut;
	}
	
}
