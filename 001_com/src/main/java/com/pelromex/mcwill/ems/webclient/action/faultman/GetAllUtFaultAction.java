/*
 * Serves a paged, filtered list of UT events. execute sets up the condition, stores the matching
 * record total, fetches one page through FaultQuery.getUTEvent and then sets up paging.
 * initSQLParam builds the " and ..." clause chain from the network element key, content text,
 * entity type and index, fault type, severity, date range and UT selection; unlike the alert list,
 * it has no status filter. The count and the page query send the same getConditionSQL value.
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

public class GetAllUtFaultAction extends AbstractAction {
	/**
	 * Page of event rows from excuteQuery; it is null until execute reaches the query.
	 */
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
	
    /** 是否选择了无限列表 0 -无 1- 无线列表 2 -ut号码 列表*/
	private int selectut;
			
	/** 无线列表查询条件 */
	private String groupId;
	
	/**
	 * Start EID for the UT-number range filter, used only when selectut is 2.
	 */
	private String starteid;
	/**
	 * Decimal count of EIDs in that range; a null, blank or non-numeric value leaves the default
	 * of 1000000.
	 */
	private String utCount;
	
	public static final int FAULT_NENAME = 0;

	public static final int FAULT_ENTITY = 1;

	public static final int FAULT_TYPE = 2;

	public static final int FAULT_SECURITY = 3;

	public static final int FAULT_TIME = 4;

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Long getEntityIndexList() {
		return entityIndexList;
	}

	public void setEntityIndexList(Long entityIndexList) {
		this.entityIndexList = entityIndexList;
	}

	public Long getEntityList() {
		return entityList;
	}

	public void setEntityList(Long entityList) {
		this.entityList = entityList;
	}

	public Long getSeverityList() {
		return severityList;
	}

	public void setSeverityList(Long severityList) {
		this.severityList = severityList;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Long getTypeList() {
		return typeList;
	}

	public void setTypeList(Long typeList) {
		this.typeList = typeList;
	}

	/**
	 * The steps run in a fixed order: condition, record total, page query, then paging setup.
	 * faults.size() is read right after the query, so a null result throws there and ends in the
	 * "error" branch, just as a thrown exception from any step does.
	 */
	public String execute() throws Exception {
		try {
			initConditionSQL();

			getResultNumber();

			faults = excuteQuery();
			System.out.println("faults size"+faults.size());
			initNextAndPre();
		} catch (Exception e) {

			super.setExceptionMessage(ExceptionHandlerFactory.getHandler()
					.handle(e));
			return "error";
		}

		return "success";
	}

	/**
	 * Fetches one page at offset (pageIndex - 1) * pageCount with pageCount rows; for example,
	 * page 2 with 25 rows starts at row 25. The type-name array must match the order of the four
	 * arguments.
	 */
	public List excuteQuery() throws Exception {
		try {
			FaultQuery usm = new FaultQuery();
			

			return (List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getUTEvent",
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
	 * Stores the matching row count from FaultPolicyConfig.getRecordCount, called with the fixed
	 * first argument 41 and the same condition string; the result must be an Integer for the cast
	 * to succeed.
	 */
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig usm = new FaultPolicyConfig();

			this.setRecords((Integer) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getRecordCount",

							new Object[] { new Integer(41),
									getConditionSQL(), this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.String", "java.lang.String" }));
		} catch (Exception e) {
			throw e;
		}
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
	 * Content is trimmed before the buffer is built and written back to the field, so text made
	 * only of spaces adds no clause and getContent returns the trimmed value. Bad numeric text in
	 * neKey or starteid throws NumberFormatException to the caller.
	 */
	public String initSQLParam() {
		if(this.content!=null){
			this.content=this.content.trim();
		}

		StringBuffer conditionSql = new StringBuffer();
		// Only keys that start with "ele" filter by network element; "ele7" gives " and a.NeId=7".
		if (neKey != null && neKey.startsWith("ele")) {
			String neKeyValue = neKey.substring(3);
			conditionSql.append(" and a.NeId=").append(Long.parseLong(neKeyValue.trim()));
		}
		if(content!=null&&!content.equals(""))
		{
			// Substring LIKE match on content, with single quotes doubled so the value stays
			// inside the quoted literal.
			conditionSql.append(" and a.Content like '%"+this.content.replace("'", "''")+"%'");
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
		// The date filter needs both ends non-empty; it spans 00:00:00 of the start day to
		// 23:59:59 of the end day in epoch milliseconds, with strict bounds. On a parse error the
		// stack trace is printed and the time clause is left out.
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
				e.printStackTrace();
			}
		}
		System.out.println("selectut ="+this.selectut );
		// selectut 1 filters by the TConfCpe group in groupId, 2 filters by an EID range, and
		// other nonzero values add nothing.
		if(this.selectut !=0){
			if(this.selectut ==1){
				System.out.println("groupId ="+this.groupId );
				if(this.groupId!=null){
					conditionSql.append(" and a.Eid in (select d.Eid from TConfCpe d where d.GroupId = '"+this.groupId.replace("'", "''")+"')");
				}
			}else if(this.selectut ==2){
				if((this.starteid!=null)&&(starteid.length()>0)){
					String start =this.starteid;
					// Range length used when utCount is null or does not parse as a decimal
					// number.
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
					// For example, starteid "10" with utCount "3" gives a start of 16 and an
					// exclusive end of 19, which yields " and a.Eid >=16 and a.Eid <19".
					long newend =newstart +count;
					// A count of 1 becomes an equality test on the start EID instead of a range.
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
