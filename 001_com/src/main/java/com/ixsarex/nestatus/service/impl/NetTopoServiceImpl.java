/*
 * Web service that reports BTS network elements with their alarm counts, and one station's alarms
 * page by page, newest first. queryAllNeStatus runs two queries through ResourceQuery.
 * queryAllMcBTS first builds a map of elements keyed by internal element Id. setMcBTSStatus then
 * fills each element's alarm statistics from grouped alert counts matched on that same Id.
 * queryAlarmsBy counts the matching alerts to size the pages, then fetches one page of rows and
 * turns each into an AlarmDetail.
 */
package com.ixsarex.nestatus.service.impl;

import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.ixsarex.nms.topo.core.model.AlarmDetail;
import com.ixsarex.nms.topo.core.model.AlarmQueryCondition;
import com.ixsarex.nms.topo.core.model.AlarmQueryResult;
import com.ixsarex.nms.topo.core.model.NetElement;
import com.ixsarex.nms.topo.core.model.NetLink;
import com.ixsarex.nms.topo.core.model.NetTopo;
import com.ixsarex.nms.topo.core.service.NetTopoService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * mc设备、网元的当前状态（网管的设备管理模块内）及相关告警信息（按时间倒序）
 * 
 *
 */
@WebService(targetNamespace = "http://service.core.topo.nms.ixsarex.com/", serviceName="NetTopoService")
public class NetTopoServiceImpl implements NetTopoService {
    /**
     * Element order follows HashMap iteration, not any database order.
     */
    public List<NetElement> queryAllNeStatus() throws Exception {
        Map<Long, NetElement> netElementMap = queryAllMcBTS();
        setMcBTSStatus(netElementMap);
        return new ArrayList<NetElement>(netElementMap.values());
    }
    public List<NetLink> queryAllLinkStatus() throws Exception {

        return null;
    }
    public NetTopo queryNetTopo() throws Exception {

        return null;
    }

    /**
     * 按网元查询告警记录列表
     */
    public AlarmQueryResult queryAlarmsBy(AlarmQueryCondition queryCondition)
            throws Exception {
        // The condition's NeId is read as a hexadecimal string and compared to bts.BtsId, e.g.
        // "1A" becomes 26.
        long neIdLong = Long.parseLong(queryCondition.getNeId(), 16);
        short[] alarmLevels = queryCondition.getAlarmLevels();
        // Starting with -1 keeps the IN list non-empty: levels {1, 2} yield "-1,1,2", and an empty
        // array yields just "-1".
        String alertLevels = "-1";
        for (int i = 0; i < alarmLevels.length; i++) {
            alertLevels = alertLevels + "," + alarmLevels[i];
        }
        StringBuffer subSql = new StringBuffer();
        subSql.append(" from TConfBtsGerneral bts, TFlAlert alert");
        // Only alerts with Status below 3 are listed, and the join ties each alert to its station
        // through the internal element Id.
        subSql.append(" where alert.Status<3 and bts.Id=alert.NeId");
        subSql.append(" and bts.BtsId=").append(neIdLong).append(
                " and alert.Severity in (").append(alertLevels)
                .append(")");
        // The begin time goes through String.valueOf and trim before parsing, so it must render as
        // a plain integer.
        long beginTime = Long.parseLong(String.valueOf(queryCondition.getBeginTime()).trim());
        subSql.append(" and alert.Time>=").append(beginTime);
        subSql.append(" order by alert.Time desc");
       
        StringBuffer totalPageSql = new StringBuffer();
        totalPageSql.append("select count(*)").append(subSql.toString());

        // The first value of the count query's first row is the total of matching alerts.
        List list = ResourceQuery.query(totalPageSql.toString(), -1, -1);
        
        AlarmQueryResult queryResult = new AlarmQueryResult();
        int totalPage=0;
        // When the count query gives no rows, numPerPage, totalNum and totalPage stay unset on the
        // result and totalPage here stays 0.
        if (list.size() > 0) {
            queryResult.setNumPerPage(queryCondition.getNumPerPage());
            int totalNum = Integer.parseInt(list.get(0).toString());
            queryResult.setTotalNum(totalNum);
            // Ceiling division: 25 alerts at 10 per page give 2 + 1 = 3 pages, while 20 alerts
            // give exactly 2.
            totalPage = totalNum / queryResult.getNumPerPage()
                    + (totalNum % queryResult.getNumPerPage() == 0 ? 0 : 1);
            queryResult.setTotalPage(totalPage);
        }
        int currentPage=queryCondition.getCurrentPage();
        // A requested page past the end is pulled back to the last page, e.g. page 5 of 3 becomes
        // 3; with no pages the page is kept as asked.
        if(currentPage>totalPage && totalPage>0){
            currentPage= queryResult.getTotalPage();
        }
        queryResult.setCurrentPage(currentPage);

        StringBuffer sql = new StringBuffer();
        sql.append(
                "select bts.BtsId, alert.Id, alert.AlarmCode, alert.Severity, alert.Content, alert.Time")
                .append(subSql.toString());
        List<AlarmDetail> alarmDetails = new ArrayList<AlarmDetail>();
        // Pages are 1-based, so page 3 at 10 per page starts at row 20.
        int startIndex =   queryResult.getNumPerPage()*(currentPage-1);
        List<Object[]> rsList = ResourceQuery.query(sql.toString(), startIndex, 
        		queryResult.getNumPerPage());

        for (int i = 0; i < rsList.size(); i++) {
            Object[] rs = rsList.get(i);
            // Rows that are null, shorter than six columns or missing BtsId are dropped, so a page
            // can hold fewer than numPerPage details.
            if (rs == null || rs.length < 6 || rs[0]==null) {
                continue;
            }
            AlarmDetail alarmDetail = new AlarmDetail();
            alarmDetail.setNeId(ConvertUtil.eidToString((Long.valueOf((rs[0] == null) ? 0
                    : (new Long(rs[0].toString()).longValue()))), 8));
            alarmDetail.setAlarmId((rs[1] == null) ? "" : rs[1].toString());
            alarmDetail.setAlarmSequence((rs[2] == null) ? "" : rs[2]
                    .toString());
            alarmDetail.setAlarmLevel((rs[3] == null) ? 0 : Integer
                    .parseInt(rs[3].toString()));
            // Carriage returns and line feeds become spaces, so the content fits on one line.
            alarmDetail.setAlarmContent((rs[4] == null) ? "" : rs[4].toString().replaceAll("\r", " ")
            		.replaceAll("\n", " ").trim());
            // alert.Time is taken as epoch milliseconds; a null time is formatted as time 0 in the
            // local time zone.
            Long alarmTime = (rs[5] == null) ? 0 : (new Long(rs[5].toString())).longValue();
            alarmDetail.setAlarmTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(alarmTime));
            alarmDetails.add(alarmDetail);
        }
        queryResult.setAlarmDetails(alarmDetails);
        return queryResult;
    }

    private Map<Long, NetElement> queryAllMcBTS() throws Exception{
        StringBuffer sql = new StringBuffer();
       // Joins the element, BTS general config, general data and element type tables, keeping only
       // rows with a positive BtsId whose element type has IsUt 0.
       sql.append("select ne.Id, bts.BtsId, ne.IpAddress, ne.Name, gendata.Btssignalpointcode ")
                .append("from TRmNe ne, TConfBtsGerneral bts, TConfBtsgeneraldata gendata, TRmNeType type ")
                .append("where bts.BtsId>0 and type.IsUt=0 and type.Id=ne.NeType and bts.Id=ne.Id and gendata.Id=ne.Id");
        
        List list = ResourceQuery.query(sql.toString(), 0, -1);
        
        Map<Long, NetElement> netElements = new HashMap<Long, NetElement>();
        for (int i = 0; i < list.size(); i++) {
            Object[] obj = (Object[]) list.get(i);           
            if (obj == null || obj.length < 5 || obj[0]==null) {
                continue;
            }
            Long key =  new Long(obj[0].toString());   
           // Duplicate Ids reuse one NetElement, so the last row for an Id sets its fields.
           if (!netElements.containsKey(key)) {
                netElements.put(key, new NetElement());
           }   
          NetElement  netElement = netElements.get(key);
          // A null BtsId becomes 0 before ConvertUtil.eidToString formats it with width argument
          // 8.
          netElement.setNeId(ConvertUtil.eidToString((Long.valueOf((obj[1] == null) ? 0
                    : (new Long(obj[1].toString()).longValue()))), 8));
          netElement.setIp((obj[2] == null) ? "" : obj[2].toString());
          netElement.setName((obj[3] == null) ? "" : obj[3]
                    .toString());
          // DpId comes from the Btssignalpointcode column; null gives 0.
          netElement.setDpId((obj[4] == null) ? 0 : Long.parseLong(obj[4].toString()));
        }
        return netElements;    	
    }
    
	private void setMcBTSStatus(Map<Long, NetElement> netElementMap)
			throws Exception {
		StringBuffer sql = new StringBuffer();
		// Counts alerts per element and severity for severities 1 to 4. No Status filter is
		// applied here, so the counts can include alerts that queryAlarmsBy does not list.
		sql.append("select a.NeId, a.Severity, count(*) from TFlAlert a")
				.append(" where a.Severity>0 and a.Severity<5 group by a.NeId, a.Severity");

		List list = ResourceQuery.query(sql.toString(), 0, -1);

		for (int i = 0; i < list.size(); i++) {
			Object[] obj = (Object[]) list.get(i);
			if (obj == null || obj.length < 3 || obj[0]==null) {
				continue;
			}
			Long key = new Long(obj[0].toString());
			// Alerts for elements that queryAllMcBTS did not load are skipped.
			NetElement netElement = netElementMap.get(key);
			if (netElement == null) {
				continue;
			}

			int severity = (obj[1] == null) ? 0 : Integer.parseInt(obj[1]
					.toString());
			int count = (obj[2] == null) ? 0 : Integer.parseInt(obj[2]
					.toString());
			// Severity 1 is critical, 2 major, 3 minor and 4 hint; each count replaces the
			// previous value for that level.
			switch (severity) {
			case 4:
				netElement.getAlarmStat().setHint(count);
				break;
			case 3:
				netElement.getAlarmStat().setMinor(count);
				break;
			case 2:
				netElement.getAlarmStat().setMajor(count);
				break;
			case 1:
				netElement.getAlarmStat().setCritical(count);
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * Manual check: lists all elements, then queries alarms for the first element using an
	 * otherwise default condition.
	 */
	public static void main(String[] args) {
	    NetTopoServiceImpl serviceImpl = new NetTopoServiceImpl(); 
	    AlarmQueryCondition queryCondition = new AlarmQueryCondition();
		try {
			List<NetElement> netElements = serviceImpl.queryAllNeStatus();
			System.out.println("NetElements = "+ netElements.toString());
			if(netElements.size()>0){
			    queryCondition.setNeId(netElements.get(0).getNeId());
	            AlarmQueryResult alarmResult = serviceImpl.queryAlarmsBy(queryCondition);
                System.out.println("alarmResultOf NE("+queryCondition.getNeId() +") = "+ alarmResult.toString());

			}
        }
        catch (Exception e) {
            e.printStackTrace();
        }    
        
    }
    
}
