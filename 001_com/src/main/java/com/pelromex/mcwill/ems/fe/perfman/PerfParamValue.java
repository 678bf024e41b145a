/*
 * Answers performance-statistics queries. It computes the sum, average, maximum or minimum of one
 * parameter for one element over a time window, and returns paged raw rows, row counts, the
 * earliest and latest sample times, and the newest locally stored CPE performance file for a BTS.
 * It also builds time-bucketed tables for several elements and parameters. Most entry points that
 * take a sessionId first check the session and the privilege through the SessionQueue service.
 * They then build HQL from the Hibernate class and property names held by a ParamTableItem and run
 * it through exceuteQuery or query, each of which opens and closes its own session. The bucketed
 * path loads a static parameter dictionary once through initDD and runs one native SQL aggregate
 * per table over a pooled JDBC connection.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.be.perfman.PerfNotificationProcessor;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.Hbm2DDL;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

/**
 * Holds no instance state. The only shared state is the static dictionary below, which every
 * instance sees.
 */
public class PerfParamValue implements IPerfParamValue{
	
	/**
	 * Every performance table definition loaded by initDD. While it is null, the dictionary has
	 * not been loaded yet.
	 */
	private static List PerfDd;
	/**
	 * Maps parameter id to TDdPerfParam for each parameter that has a Hibernate name. It also
	 * serves as the lock object for initDD, so it is created here and is never replaced.
	 */
	private static Hashtable Parameters;
	static {
		PerfDd = null;
		Parameters=new Hashtable();
	}
	
	/**
	 * Sums one parameter over rows of the selected element whose sampling period lies fully inside
	 * [startTime, endTime]. The result is then scaled to valueScale decimals. If no rows match,
	 * the sum comes back null and the result is 0.
	 */
	public Double getParamTotalValue(ParamTableItem paramItem, Long startTime,
			Long endTime, Integer valueScale, String sessionId) throws Exception {

		Double sumValue = new Double(0);
		// Checks the session before the privilege, so an unknown session fails with
		// ErrorSessionException even if it would also lack the privilege. Every sessionId method
		// in this class repeats this pair.
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		try {

			// The table and column come from the dictionary entries attached to the item. Both are
			// inserted into the HQL as entity and property names, not as SQL table or column
			// names.
			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();
			String hql = "select sum(para." + paramName + ") from " + tableName
					+ " para where" + " para.NeId=" + ((IElement) paramItem.getSelectEntity()).getId() + " and "+
							"para.PfStartTime>=" + startTime
							+ " and para.PfEndTime<=" + endTime;
			// An HQL sum yields a single row. The cast to Long below expects the property to be
			// mapped as an integral type.
			List objList = exceuteQuery(hql);
			
			double avgNum = 0.0;
			if (objList != null) {
				for (int i = 0; i < objList.size(); i++) {
					if (objList.get(i) != null) {
						avgNum = AccurateCal.add(avgNum, ((Long) objList.get(i))
								.doubleValue());
					} else {
						avgNum = 0.0;
					}
				}
			}
			// Dividing by 1.0 does not change the value; it only applies valueScale through
			// AccurateCal.div. The same idiom appears in every aggregate method here.
			avgNum = AccurateCal.div(avgNum, 1.0, valueScale.intValue());
			sumValue = new Double(avgNum);
		} catch (Exception e) {
			throw e;
		}

		return sumValue;
	}

	/**
	 * Averages one parameter over the window, choosing the method by parameter type. For type 0,
	 * it returns the arithmetic mean of the stored values. For any other type, it treats values as
	 * counts and returns the total divided by the total covered duration, times 1000.
	 */
	public Double getParamAvgValue(ParamTableItem paramItem, Long startTime,
			Long endTime, Integer valueScale, String sessionId) throws Exception {

		Double avgValue = new Double(0);
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		try {

			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();
			if (paramItem.getParamItem().getOne().getParamType().intValue() == 0) {
				// Type 0 parameters use the database avg. The loop below then divides the summed
				// results by the row count, which leaves a single avg row unchanged apart from the
				// scale.
				String hql = "select avg(para." + paramName + ") from "
						+ tableName + " para where " + "para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
								"para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime;
				List objList = exceuteQuery(hql);
				double avgNum = 0.0;
				if (objList != null) {
					for (int i = 0; i < objList.size(); i++) {
						if (objList.get(i) != null) {
							avgNum = avgNum
									+ ((Number) objList.get(i)).doubleValue();
						}
					}
				}
				if (objList != null && objList.size() > 0) {
					avgNum = AccurateCal.div(avgNum, objList.size(), valueScale
							.intValue());
					avgValue = new Double(avgNum);
				} else {
					avgValue = new Double(0);
				}
			} else {
				
				double tempValue = 0.0;
				long avgDate = 0;
				// Selects the summed values and the summed period lengths (PfEndTime minus
				// PfStartTime) in one query, so both totals cover the same rows.
				String hql = "select sum(para." + paramName + "),"+
				"sum(para.PfEndTime-para.PfStartTime) from " + tableName
						+ " para where " + "para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
						"para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime;
				// The aggregate query gives one Object[] row, so the loop keeps the values of that
				// row. Null sums, which occur when no rows match, become 0.
				List objList = exceuteQuery(hql);
				if (objList != null && objList.size() > 0) {
					for (int i = 0; i < objList.size(); i++) {
						Object[] obj = (Object[])objList.get(i);
						if(obj.length == 2 ){
							if (obj[0] != null) {
								tempValue = ((Long) obj[0]).doubleValue();
							}else{
								tempValue = 0.0;
							}
							if (obj[1] != null) {
								avgDate = ((Long) obj[1]).longValue();
							}else{
								avgDate = 0;
							}
						}else{
							tempValue = 0.0;
							avgDate = 0;
						}
					}
				}
				// Worked example: a total of 3000 over periods summing to 600000 ms gives 3000 /
				// 600000 = 0.005, then times 1000 gives 5 per second. With no covered duration,
				// the raw total is returned instead.
				if (avgDate > 0 ) {
					tempValue = AccurateCal.div(tempValue,avgDate,valueScale.intValue());
					tempValue = AccurateCal.mul(tempValue,1000.0);
				}
				avgValue = new Double(tempValue);
			}
			avgValue = new Double(AccurateCal.div(avgValue.doubleValue(),1.0,
					valueScale.intValue()));
		} catch (Exception e) {
			throw e;
		}
		return avgValue;

	}

	/**
	 * Does the same as getParamAvgValue, with two differences. The window is taken from the item's
	 * own start and end times, and the caller's case_ text is appended after the time conditions.
	 * Because case_ follows "PfEndTime<=end " directly, it must itself begin with a connective
	 * such as "and".
	 */
	public Double getParamAvgValueNew(ParamTableItem paramItem, String case_,
			Integer valueScale, String sessionId) throws Exception {

		Double avgValue = new Double(0);
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		try {

			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();			
			// DateTimeUtil converts the item's start and end settings into the long timestamps
			// that the PfStartTime and PfEndTime columns are compared with.
			Long startTime = new Long(DateTimeUtil.getStartTimeLong(paramItem.getStartTime()));
			Long endTime=new Long(DateTimeUtil.getEndTimeLong(paramItem.getEndTime()));
			if (paramItem.getParamItem().getOne().getParamType().intValue() == 0) {
				String hql = "select avg(para." + paramName + ") from "
						+ tableName + " para where " + "para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
								"para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime + " "+case_;
				List objList = exceuteQuery(hql);
				double avgNum = 0.0;
				if (objList != null) {
					for (int i = 0; i < objList.size(); i++) {
						if (objList.get(i) != null) {
							avgNum = avgNum
									+ ((Number) objList.get(i)).doubleValue();
						}
					}
				}
				if (objList != null && objList.size() > 0) {
					avgNum = AccurateCal.div(avgNum, objList.size(), valueScale
							.intValue());
					avgValue = new Double(avgNum);
				} else {
					avgValue = new Double(0);
				}
			}
			else {
				double tempValue = 0.0;
				long avgDate = 0;
				String hql = "select sum(para." + paramName + "),"+
				"sum(para.PfEndTime-para.PfStartTime) from " + tableName
						+ " para where " + "para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
						"para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime + " "+case_;
				List objList = exceuteQuery(hql);
				if (objList != null && objList.size() > 0) {
					for (int i = 0; i < objList.size(); i++) {
						Object[] obj = (Object[])objList.get(i);
						if(obj.length == 2 ){
							if (obj[0] != null) {
								tempValue = ((Long) obj[0]).doubleValue();
							}else{
								tempValue = 0.0;
							}
							if (obj[1] != null) {
								avgDate = ((Long) obj[1]).longValue();
							}else{
								avgDate = 0;
							}
						}else{
							tempValue = 0.0;
							avgDate = 0;
						}
					}
				}
				// Unlike getParamAvgValue, this converts the duration to seconds first (at scale
				// 1) and then divides. Example: 3000 / (600000 / 1000 = 600.0) = 5.
				if (avgDate > 0 ) {
					tempValue = AccurateCal.div(tempValue, new Double(AccurateCal.div(avgDate,1000.0,1)).doubleValue(),valueScale.intValue());
				}
				avgValue = new Double(tempValue);
			}			
			avgValue = new Double(AccurateCal.div(avgValue.doubleValue(),1.0,
					valueScale.intValue()));
		} catch (Exception e) {
			throw e;
		}
		return avgValue;

	}
	
	/**
	 * Returns the largest value of a parameter in the window. Type 0 parameters use the database
	 * max. Other types compute each row's rate, value divided by period length times 1000, and
	 * keep the highest rate.
	 */
	public Double getParamDireValue(ParamTableItem paramItem, Long startTime,
			Long endTime, Integer valueScale, String sessionId) throws Exception {

		Double direValue = new Double(0);
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		try {

			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();
			if (paramItem.getParamItem().getOne().getParamType().intValue() == 0) {
				double dValue = 0.0;
				String hql = "select max(para." + paramName + ") from "
						+ tableName + " para where" + " para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
								" para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime;
				List objList = exceuteQuery(hql);

				// The max query returns one row. A null there, meaning no matching rows, leaves
				// the result at 0.
				for (int i = 0; i < objList.size(); i++) {
					Object Obj = objList.get(i);
					if (Obj != null) {
						if (i == 0) {
							dValue = ((Long) Obj).doubleValue();
							direValue = new Double(dValue);
						}
						if (dValue < ((Long) Obj).doubleValue()) {
							dValue = ((Long) Obj).doubleValue();
							direValue = new Double(dValue);
						}
					} else {
						direValue = new Double(0.0);
					}
				}
			} else {
				double maxValue = 0.0;
				double tmpValue = 0.0;
				// Only rows with a non-null value and a positive period length are fetched, so
				// every row below yields a rate and the casts of the three columns to Long do not
				// meet nulls.
				String hql = "select para."+ paramName 
					+",para.PfStartTime,para.PfEndTime from "+ tableName +" para where para."+paramName+" is not null and" 
					+" para.NeId="+((IElement) paramItem.getSelectEntity()).getId()+" and " +
							"para.PfStartTime>=" + startTime
							+ " and para.PfEndTime<=" + endTime
							+ " and (para.PfEndTime-para.PfStartTime)>0";
				List objList = exceuteQuery(hql);
				for (int i = 0; i < objList.size(); i++) {
					tmpValue = 0.0;
					Object[] Obj = (Object[]) objList.get(i);

					double dValue = 0.0;
					long startDate = ((Long) Obj[1]).longValue();
					long apartDate = ((Long) Obj[2]).longValue() - startDate;
					dValue = ((Long) Obj[0]).doubleValue();
					// Example: a value of 90 over a 900000 ms period gives 90 / 900000 × 1000 =
					// 0.1 per second.
					if (apartDate > 0) {
						tmpValue = AccurateCal.div(dValue, apartDate, valueScale
								.intValue());
						tmpValue = AccurateCal.mul(tmpValue,1000.0);
					}
					// The first row seeds the maximum, so negative rates are handled correctly. An
					// empty result keeps the initial 0.
					if(i == 0 ){
						maxValue = tmpValue;
					}
					if (maxValue < tmpValue) {
						maxValue = tmpValue;
					}
				}
				direValue = new Double(maxValue);
			}
			direValue = new Double(AccurateCal.div(direValue.doubleValue(),1.0,
					valueScale.intValue()));
		} catch (Exception e) {
			throw e;
		}
		return direValue;

	}

	/**
	 * Returns the smallest value of a parameter in the window, mirroring getParamDireValue:
	 * database min for type 0, and the lowest per-row rate for other types.
	 */
	public Double getParamValeValue(ParamTableItem paramItem, Long startTime,
			Long endTime, Integer valueScale, String sessionId) throws Exception {
		Double valeValue = new Double(0);
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		try {

			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();
			if (paramItem.getParamItem().getOne().getParamType().intValue() == 0) {
				String hql = "select min(para." + paramName + ") from  "
						+ tableName + "  para where" + " para.NeId="
						+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
								"para.PfStartTime>=" + startTime
								+ " and para.PfEndTime<=" + endTime;
				List objList = exceuteQuery(hql);
				// The min query returns one row. A null result, meaning no matching rows, gives 0.
				for (int i = 0; i < objList.size(); i++) {
					Object Obj = objList.get(i);
					if (Obj != null) {
						valeValue = new Double(((Long) Obj).doubleValue());
					} else {
						valeValue = new Double(0.0);
					}
				}
			} else {

				double minValue = 0.0;
				double tmpValue = 0.0;
				// Uses the same filter as the maximum query: a non-null value and a positive
				// period length.
				String hql = "select para."+ paramName  +",para.PfStartTime,para.PfEndTime  from  "+ tableName +"  para where" 
				+" para."+ paramName+" is not null and"+
				" para.NeId="+ ((IElement) paramItem.getSelectEntity()).getId() +" and " +
						"para.PfStartTime>=" + startTime
						+ " and para.PfEndTime<=" + endTime
						+ " and para.PfEndTime-para.PfStartTime>0";
				List objList = exceuteQuery(hql);
				for (int i = 0; i < objList.size(); i++) {
					tmpValue = 0.0;
					Object[] Obj = (Object[]) objList.get(i);

					double dValue = 0.0;
					long startDate = ((Long) Obj[1]).longValue();
					long apartDate = ((Long) Obj[2]).longValue() - startDate;
					// Here the ×1000 is applied before dividing, not after. Example: 90 × 1000 /
					// 900000 = 0.1, which matches the maximum path but rounds the full rate to
					// valueScale.
					dValue = ((Long) Obj[0]).doubleValue() * 1000.0;
					if (apartDate > 0) {
						tmpValue = AccurateCal.div(dValue, apartDate,
								valueScale.intValue());
					}else{
						tmpValue = dValue;
					}
					// The first row seeds the minimum. Otherwise the initial 0 would win over
					// every positive rate.
					if(i == 0){
						minValue = tmpValue;
					}
					if (minValue > tmpValue) {
						minValue = tmpValue;
					}
				}
				valeValue = new Double(minValue);
			}
			valeValue = new Double(AccurateCal.div(valeValue.doubleValue(),1.0,
					valueScale.intValue()));
		} catch (Exception e) {
			throw e;
		}
		return valeValue;
	}

	/**
	 * Returns a page of raw samples for the selected element. Each row is an Object[] of {value,
	 * PfStartTime, PfEndTime}, taken from periods inside the window.
	 */
	@SuppressWarnings("unchecked")
	public List getPerfParamList(ParamTableItem paramItem, Long startTime,
			Long endTime, Integer startRow, Integer maxRows, String sessionId)
			throws Exception {
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		List getPerfParamList = new ArrayList();
		
		try {
			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();
			String paramName = paramItem.getParamItem().getOne()
					.getHibernateName();

			String hql = "select para."+ paramName +",para.PfStartTime,para.PfEndTime from "+ tableName +
			" para where" +
			" para.NeId="+ ((IElement) paramItem.getSelectEntity()).getId() +" and "+
			"para.PfStartTime>=" + startTime +
			" and para.PfEndTime<=" + endTime;
			// startRow and maxRows pass straight to query. A negative start or a non-positive
			// maxRows returns every matching row.
			getPerfParamList = query(hql, startRow.intValue(), maxRows.intValue());
		} catch (Exception e) {
			throw e;
		}
		return getPerfParamList;
	}

	/**
	 * Runs caller-supplied HQL as it is, paged the same way as getPerfParamList. The query text is
	 * not inspected or restricted here.
	 */
	@SuppressWarnings("unchecked")
	public List getPerfParamListByCondition(String queryHql, Integer startRow,
			Integer maxRows, String sessionId) throws Exception {
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		List getPerfParamListByCondition = new ArrayList();
		try {
			getPerfParamListByCondition = query(queryHql,
					startRow.intValue(), maxRows.intValue());
		} catch (Exception e) {
			throw e;
		}
		return getPerfParamListByCondition;
	}

	/**
	 * Counts the samples that getPerfParamList would page through, using the same element and
	 * window conditions.
	 */
	public Integer getPerfParamListCount(ParamTableItem paramItem,
			Long startTime, Long endTime, String sessionId) throws Exception {

		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}		
		
		List gPerfParamListCount = null;
		try {

			String tableName = paramItem.getTabelItem().getOne()
					.getHibernateClass();

			String hql = "select count(*) " + " from " + tableName
					+ " para where" + " para.NeId="
					+ ((IElement) paramItem.getSelectEntity()).getId() + " and "+
							"para.PfStartTime>=" + startTime + " and para.PfEndTime<=" + endTime;
			gPerfParamListCount = exceuteQuery(hql);
			if (gPerfParamListCount.size() > 0) {
				// The count(*) result is cast to Integer, so this relies on the Hibernate version
				// returning count as Integer.
				return (Integer) gPerfParamListCount.get(0);
			}
		} catch (Exception e) {
			throw e;
		}
		return new Integer(0);
	}
	
	/**
	 * Returns the number of rows the given HQL yields, not the value of a count column. The whole
	 * result is loaded to count it.
	 */
	@SuppressWarnings("unchecked")
	public Integer getPerfParamListCountByCondition(String queryHql, String sessionId)
	 throws Exception {
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}		
		
		List gPerfParamListCount = null;
		try{
			gPerfParamListCount = exceuteQuery(queryHql);
			if(gPerfParamListCount.size()>0){
				return new Integer(gPerfParamListCount.size());
			}else{
				return new Integer(0);
			}
		}catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Returns the earliest PfStartTime for the selected element, or for the whole table when the
	 * selection is not a NetElement. If the table holds no data, it falls back to the item's
	 * configured start time.
	 */
	public Long getEarlistDate(ParamTableItem paramItem, String sessionId) throws Exception {
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		String tableName = paramItem.getTabelItem().getOne().getHibernateClass();
		
		// For a NetElement, the query is limited to that element's rows. Any other kind of
		// selection scans the whole table.
		if(paramItem.getSelectEntity() instanceof NetElement){
			try{
				String hql = "select min(para.PfStartTime) " + " from "
						+ tableName + " para where" + " para.NeId="+((IElement)paramItem.getSelectEntity()).getId();
				List gPerfParamListCount = exceuteQuery(hql);
				if(gPerfParamListCount.size()>0 && gPerfParamListCount.get(0) != null){
					return (Long) gPerfParamListCount.get(0);
				}else{
					return new Long(DateTimeUtil.getStartTimeLong(paramItem.startTime));
				}
			}catch (Exception e) {
				throw e;
			}				
		}else{
			String hql = "select min(para.PfStartTime) " + " from "
					+ tableName + " para ";
			List gPerfParamListCount = exceuteQuery(hql);
			if(gPerfParamListCount.size()>0){
				if(gPerfParamListCount.get(0) == null){
					return new Long(DateTimeUtil.getStartTimeLong(paramItem.startTime));
				}else{
					return (Long) gPerfParamListCount.get(0);
				}
			}else{
				return new Long(DateTimeUtil.getStartTimeLong(paramItem.startTime));
			}
		}
	}
	
	/**
	 * Finds the newest local CPE performance file for a single BTS and parses it into UT records.
	 * The result codes are: 0 success, 1 the local directory was missing and has now been created,
	 * 2 the directory could not be listed, 3 no matching file was found, and -1 the list did not
	 * contain exactly one element.
	 */
	@SuppressWarnings("unchecked")
	public UtPerfDataInfo getUtRecordListFromPerfFile(ArrayList neList,String sessionId) throws Exception {
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		UtPerfDataInfo rarpes = new UtPerfDataInfo();
		ArrayList utList = new ArrayList();
		// Only a single BTS is supported. The cast means the only list element must be a BTS.
		if(neList.size()==1){
			long neId = ((BTS)neList.get(0)).getBtsId();
			String filePath = "system"+File.separator+"perflocal"+File.separator;
			File localDir= new File(filePath);
			// The directory is relative to the working directory. Creating it here means the next
			// call reaches the listing step instead of returning code 1 again.
			if(!localDir.exists()){
				localDir.mkdir();
				rarpes.setResultCode(1);
				return rarpes;
			}
			long maxDate = 0;
			String fileName = "";
			int sameNames = 0;
			int validNames = 0;
			File[] perfFiles = localDir.listFiles();
			if(perfFiles==null){
				rarpes.setResultCode(2);
				return rarpes;
			}
			// the files fetched from the fronts lie in a folder of their day (PerfNotificationProcessor.getFile)
			ArrayList files = new ArrayList();
			for(int i=0;i<perfFiles.length;i++){
				File[] dayFiles = perfFiles[i].listFiles();
				// Entries with no children of their own (listFiles returns null, for example plain
				// files) are kept as they are. This covers both day folders and files lying
				// directly in the directory.
				files.addAll(Arrays.asList(dayFiles == null ? new File[] { perfFiles[i] } : dayFiles));
			}
			perfFiles = (File[]) files.toArray(new File[files.size()]);
			File rFile = null;
			// Pick the newest "cpe.<btsId>.<date>.<ext>" file for this BTS
			for(int i=0;i<perfFiles.length;i++){
				String fName = perfFiles[i].getName();
				String[] nameArr = StrUtil.splitString(fName,".");
				// A name must split into exactly four dot-separated parts. The first part must be
				// cpe ignoring case, and the second part must be numeric and equal to this BTS id.
				if(nameArr.length == 4){
					if(nameArr[0].trim().equalsIgnoreCase("cpe") && StrUtil.isNumber(nameArr[1].trim()) && new Long(nameArr[1].trim()).longValue() == neId){
						String datestr = nameArr[2].trim();
						// The date part must be exactly ten digits. StrUtil.dateStrParse turns it
						// into a digit string whose numeric value is compared to find the newest
						// file.
						if(datestr.length() != 10 || !StrUtil.isNumber(datestr)){
							continue;
						}
						datestr = StrUtil.dateStrParse(datestr);
						long curfileDate = new Long(datestr).longValue();
						// The first match seeds the choice. Later matches replace it only when
						// strictly newer, so on equal dates the file found first is kept.
						if(sameNames==0){
							maxDate = curfileDate;
							fileName = fName;
							rFile = perfFiles[i];
						}else if(maxDate<curfileDate){
							maxDate = curfileDate;
							fileName = fName;
							rFile = perfFiles[i];
						}
						sameNames+=1;
						validNames+=1;
					}
				}
			}
			if(sameNames==0 && validNames==0){
				rarpes.setResultCode(3);
				return rarpes;
			}else if(sameNames == 0 && validNames!=0){
				rarpes.setResultCode(4);
				return rarpes;
			}
			try{
				// The stream is handed to PerfNotificationProcessor, which parses it into the UT
				// record list. The list is copied into a new ArrayList before it is stored in the
				// result.
				FileInputStream fis = new FileInputStream(rFile);
				PerfNotificationProcessor perfProcessor = PerfNotificationProcessor.getInstance();
				utList = new ArrayList(perfProcessor.processInputStream(fis));
				rarpes.setResultCode(0);
				rarpes.setUtPerfDataList(utList);
			}catch(Exception e){
				throw e;
			}
		}else{
			rarpes.setResultCode(-1);
		}
		return rarpes;
	}
		
	/**
	 * Mirrors getEarlistDate: it returns the latest PfEndTime for the element or the table,
	 * falling back to the item's configured end time when no data exists.
	 */
	public Long getLastDate(ParamTableItem paramItem,String sessionId) throws Exception{
		
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}
		
		String tableName = paramItem.getTabelItem().getOne().getHibernateClass();
		
		if(paramItem.getSelectEntity() instanceof NetElement){
			try{
				String hql = "select max(para.PfEndTime) " + " from "
						+ tableName + " para where " + " para.NeId="+((IElement)paramItem.getSelectEntity()).getId();
				List gPerfParamListCount = exceuteQuery(hql);
				if(gPerfParamListCount.size()>0){
					if(gPerfParamListCount.get(0) == null){
						return new Long(DateTimeUtil.getEndTimeLong(paramItem.endTime));
					}else{
						return (Long) gPerfParamListCount.get(0);
					}
				}else{
					return new Long(DateTimeUtil.getEndTimeLong(paramItem.endTime));
				}
			}catch (Exception e) {
				throw e;
			}				
		}else{
			String hql = "select max(para.PfEndTime) " + " from "
					+ tableName + " para ";
			List gPerfParamListCount = exceuteQuery(hql);
			if(gPerfParamListCount.size()>0){
				if(gPerfParamListCount.get(0) == null){
					return new Long(DateTimeUtil.getEndTimeLong(paramItem.endTime));
				}else{
					return (Long) gPerfParamListCount.get(0);
				}
			}else{
				return new Long(DateTimeUtil.getEndTimeLong(paramItem.endTime));
			}
		}		
	}
	
	/**
	 * Runs HQL in a new session and returns all rows. The session is opened through _RootDAO but
	 * closed through TSysUserDAO.getInstance().closeSession(), and that close runs even when the
	 * query throws.
	 */
	@SuppressWarnings("unchecked")
	public List exceuteQuery(String hql) throws Exception {

		Session session = null;

		List objList = new ArrayList();

		try {
			// initialize is called before every session is created. These helpers do not assume
			// that start-up code has already run it.
			_RootDAO.initialize();
			session = _RootDAO.createSession();
			objList = session.createQuery(hql).list();
		} catch (Exception e) {

			throw e;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {
				FaultConst.logger.info(e);
				throw e;
			}
		}
		return objList;
	}

	/**
	 * Runs HQL whose first result is a Double and returns it, with 0.0 for a null result. The
	 * query must yield at least one row, because get(0) on an empty list throws.
	 */
	public Double executeQuery(String hql) throws Exception {

		Session session = null;
		Double value;

		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();

			List objList = session.createQuery(hql).list();
			value = new Double(0.0);
			if (objList.get(0) != null) {
				value = (Double) objList.get(0);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {
				throw e;
			}
		}
		return value;
	}

	/**
	 * Runs HQL with optional paging and returns the rows copied into a new ArrayList. Example:
	 * (20, 10) returns rows 20 to 29, while (0, 0) or (-1, 10) applies no limit.
	 */
	@SuppressWarnings("unchecked")
	public List query(String queryString, int firstResult, int maxResults) throws Exception {
		Session session = null;
		List hbms = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();
			Query query = session.createQuery(queryString);
			if (firstResult >= 0 && maxResults > 0) {
				query.setFirstResult(firstResult);
				query.setMaxResults(maxResults);
			}
			hbms = new ArrayList();
			hbms.addAll(query.list());
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {
				throw e;
			}
		}
		return hbms;
	}	
		

	
	/**
	 * Loads the parameter dictionary once per process. For each table definition, it finds the
	 * table's parameters, links every parameter back to its table, and indexes the parameters that
	 * have Hibernate names in Parameters.
	 */
	public static void initDD() throws Exception{
		
		synchronized(Parameters)
		{
			// The null check runs under the lock, so concurrent first callers load only once.
			// PerfDd is assigned before its parameters are filled, but every reader inside this
			// block holds the same lock.
			if(PerfDd==null)
			{
				PerfDd=TDdPerfTableDAO.getInstance().findAll();
				for (int i = 0; i < PerfDd.size(); i++) {
					TDdPerfTable tb=(TDdPerfTable) PerfDd.get(i);
					String sj="from TDdPerfParam s where s.TableId="+tb.getId().longValue();
					tb.PerfParams =TDdPerfParamDAO.getInstance().find(sj);
					for (int j = 0; j < (tb.PerfParams).size(); j++) {
						TDdPerfParam pr=(TDdPerfParam) tb.PerfParams.get(j);
						// Parameters without a Hibernate name stay out of the index, so
						// innerGetPerfParamMetaData rejects their ids. They still receive the
						// table back-reference below.
						if(pr.getHibernateName()!=null)
							Parameters.put(pr.getId(), pr);
						pr.Perftb=tb;
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Looks up a parameter's display name from the loaded dictionary. It does not call initDD, so
	 * it returns null for every id until the dictionary is loaded, as well as for unknown ids.
	 */
	public static String getParamName(long paramId,boolean useChineseName)
	{
		TDdPerfParam pr=(TDdPerfParam)Parameters.get(paramId);
		if(pr==null)
			return null;
		if(useChineseName)
			return pr.getParamNameCn();
		return pr.getParamNameEn();
		
	}


	/**
	 * Builds the bucketed table for the requested parameters. The id list is first extended with
	 * every id the calculated parameters need. The table is then fetched for the extended list,
	 * and the values are finally reduced back to the requested ids, in request order.
	 */
	public PerfParamInfo[] getPerfParamMetaData(List<Long> neIds,
			List<Long> paramIds, int timeInterval, long startTime, long endTime, String sessionId)
			throws Exception {
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
			throw new ErrorSessionException();
		}
		if(!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
			throw new SessionPrivilegeException();
		}		
		
		try{
			List<Long> calcParamIds = TDdPerfParam.fillCaculateParamIds(paramIds);
			PerfParamInfo[] list = innerGetPerfParamMetaData(neIds,calcParamIds,timeInterval,startTime,endTime,sessionId);
			convertObject(paramIds,calcParamIds,list);
			return list;
		} catch (Exception e) {
			PerfConstant.logger.info(e);
			throw e;
		}
	}	
	
	/**
	 * Fills each row's paramvalue, one string per requested id, from the raw dbparamvalue array,
	 * which is indexed by calcParamIds. TDdPerfParam.getParamValue does the per-id lookup or
	 * calculation.
	 */
	public static void convertObject(List<Long> paramIds,List<Long> calcParamIds,PerfParamInfo[] list) {
		for(int i=0;i<list.length;i++){
			list[i].paramvalue = new String[paramIds.size()];
			for(int j=0;j<paramIds.size();j++){
				list[i].paramvalue[j]=TDdPerfParam.getParamValue(paramIds.get(j),calcParamIds,list[i].dbparamvalue);
			}
			// The raw array is dropped once it has been converted, so only paramvalue remains on
			// the returned rows.
			list[i].dbparamvalue = null;
		}
	}	
	
	/**
	 * Returns one PerfParamInfo per (time bucket, element) pair. Each bucket spans timeInterval
	 * quarter-hours, and each row holds one value slot per parameter id. Buckets with no data keep
	 * their slots unset. This method does no session check itself.
	 */
	public PerfParamInfo[] innerGetPerfParamMetaData(List<Long> neIds,
			List<Long> paramIds, int timeInterval, long startTime, long endTime, String sessionId)
	throws Exception {
	
		Map<String,Map<Long,TDdPerfParam>> tb2pars = new HashMap();
	 	initDD();		
		// Groups the parameters by Hibernate class, so each database table is queried once. An id
		// missing from the dictionary aborts with InvalidPerfParamException.
		for(int i=0;i<paramIds.size();i++){
			Long prid = paramIds.get(i);
			TDdPerfParam pr=(TDdPerfParam)Parameters.get(prid);
			if(pr == null){
				throw new InvalidPerfParamException();
			}
			Map<Long,TDdPerfParam> tb = tb2pars.get(pr.Perftb.getHibernateClass());
			if(tb == null){
				tb = new HashMap();
				tb2pars.put(pr.Perftb.getHibernateClass(),tb);
			}
			tb.put(pr.getId(),pr);
		}
		
		// Round the start time up to the next 15-minute boundary
		long startTime2 = startTime % 900000L;
		if(startTime2 == 0L){
			startTime2 = 900000L;
		}
		// Example: a start 60000 ms past a boundary gives startTime2 = 60000, so 840000 is added.
		// A start exactly on a boundary gets a remainder of 0, which becomes 900000, so it also
		// moves a full quarter-hour later.
		startTime = startTime + (900000L - startTime2);
			
		// The window must hold at least one whole bucket after the start has been rounded up.
		if(timeInterval <= 0 ||  ((endTime - (900000*timeInterval))<startTime) ){
			throw new InvalidPerfParamException();
		}
		// endTime2 is the start of the last complete bucket minus one quarter-hour. Example: start
		// 0, interval 2 (bucket 1800000) and end 5400000 give a remainder of 0, so endTime2 =
		// 5400000 - 900000 = 4500000.
		long endTime2 = endTime - (endTime - startTime) % (900000*timeInterval) - 900000L;
		
		
		// Continuing the example: 4500000 / 1800000 = 2 under integer division, plus 1, gives
		// three buckets starting at 0, 1800000 and 3600000.
		int interSize = (int) ((endTime2-startTime)/(900000*timeInterval) + 1L);
		// Rows are laid out bucket-major, at index bucket × elementCount + elementIndex. With
		// three elements, bucket 2 and element 1 sit at index 7.
		PerfParamInfo[] list = new PerfParamInfo[(interSize * neIds.size())];
		long tmpStartTime = startTime;
		for(int s=0;s<interSize;s++)
		{
			for(int k=0;k<neIds.size();k++)
			{
				list[(s*neIds.size()+k)]=new PerfParamInfo(neIds.get(k).longValue(),tmpStartTime,paramIds.size());
			}
			tmpStartTime = (tmpStartTime + (long) (900000 * timeInterval));
		}
		Map<Long,Integer> neids = new HashMap<Long,Integer>();
		Map<Long,List<Integer>> pids = new HashMap<Long,List<Integer>>();
		// Maps each parameter id to every position it takes in paramIds, so an id listed twice
		// fills both slots.
		for(int i=0;i<paramIds.size();i++){
			List<Integer> l = pids.get(paramIds.get(i));
			if(l==null){
				l = new ArrayList<Integer>();
				pids.put(paramIds.get(i),l);
			}
			l.add(Integer.valueOf(i));
		}
		// Maps each element id to its position. If an element id is repeated, the later position
		// wins.
		for(int i=0;i<neIds.size();i++){
			neids.put(neIds.get(i),i);
		}
		// Builds the comma-separated list for the SQL IN clause, for example 1,2,3.
		String neIdsStr = "";
		for(int i=0;i<neIds.size();i++){
			if(neIdsStr.equals("")){
				neIdsStr = String.valueOf(neIds.get(i));
			}else{
				neIdsStr = neIdsStr + "," + String.valueOf(neIds.get(i));				
			}
		}
		Object[] tbs = tb2pars.entrySet().toArray();
		
		for(int q=0;q<tbs.length;q++)
		{
			Map.Entry<String, Map<Long, TDdPerfParam>> tb = (java.util.Map.Entry)tbs[q];
			Map<Long,TDdPerfParam> pars = tb.getValue();
			String hibernateClass = tb.getKey();
			String tableName = Hbm2DDL.getTableName(hibernateClass);
			String parsStr = "";
			String inParsStr = "";
			String c4 = "";
			// For database type 1, the inner select becomes a derived table aliased t, so the
			// outer columns need the t. prefix. Type 0 uses unqualified names.
			if(DBConnectionManager.getInstance().getDatabasetype()==1){
				c4 = "t.";
			}
			List<Long> paridsInDb = new ArrayList<Long>();
			Object[] pars0s = pars.entrySet().toArray();
			
			for(int s=0;s<pars0s.length;s++)
			{
				Map.Entry<Long, TDdPerfParam> par = (java.util.Map.Entry<Long, TDdPerfParam>)pars0s[s];
				TDdPerfParam pars0 = par.getValue();
				// Parameters of class type 1 are not selected from the table; their values come
				// only from convertObject. paridsInDb keeps the order of the selected columns, so
				// column 3+i belongs to paridsInDb[i].
				if(pars0.getParamClassType().intValue() == 1)
				{
					continue;
				}
				paridsInDb.add(pars0.getId());
				String aparName = Hbm2DDL.getProperty(hibernateClass,pars0.getHibernateName());
				if (parsStr.equals("")) {
					// Parameters of type 1 are aggregated with max over the bucket, and all others
					// with avg. This is the same split the single-parameter methods make between
					// types.
					if(pars0.getParamType().intValue() == 1){
						parsStr = "max("+c4+""+aparName+")";
					}else{
						parsStr = "avg("+c4+""+aparName+")";
					}
					inParsStr = "p."+aparName;
				} else {
					if(pars0.getParamType().intValue() == 1){
						parsStr = parsStr+","+"max("+c4+""+aparName+")";
					}else{
						parsStr = parsStr+","+"avg("+c4+""+aparName+")";
					}
					inParsStr = inParsStr+","+"p."+aparName;
				}
			}
			// The inner select tags each row with its bucket number t1 = floor((PF_START_TIME -
			// start) / bucket length). The outer select groups by element and bucket, so each
			// result row maps to one PerfParamInfo.
			String sqlStr = "select "+c4+"NE_ID,"+c4+"t1,"+parsStr+" from ("+
			"select "+inParsStr+",p.NE_ID,";
			
			// Type 0 truncates with TRUNC(x). Other types use TRUNCATE(x,0) and require the
			// derived-table alias. Rows are limited to starts from startTime through endTime2,
			// which keeps t1 below interSize.
			if(DBConnectionManager.getInstance().getDatabasetype()==0){
				sqlStr = sqlStr + "TRUNC((p.PF_START_TIME-"+startTime+")/(60*15*1000*"+timeInterval+")) as t1"+
				" from "+tableName+" p where p.ne_id in ("+neIdsStr+") and p.PF_START_TIME>="+startTime+
				" and p.PF_START_TIME<="+endTime2+") ";
			}else{
				sqlStr = sqlStr + "TRUNCATE((p.PF_START_TIME-"+startTime+")/(60*15*1000*"+timeInterval+"),0) as t1"+
				" from "+tableName+" p where p.ne_id in ("+neIdsStr+") and p.PF_START_TIME>="+startTime+
				" and p.PF_START_TIME<="+endTime2+") as t ";
			}
			sqlStr = sqlStr + "group by "+c4+"ne_id,"+c4+"t1 order by "+c4+"t1,"+c4+"ne_id";
			String dbName = DBUtil.GETCURRENTDBNAME();
			Connection con = DBConnectionManager.getInstance().getConnection(dbName);
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				System.out.println(sqlStr);
				ps = con.prepareStatement(sqlStr);
				rs = ps.executeQuery();
				while (rs.next()) {
					long neid = getLong(rs,1);
					long tk = getLong(rs,2);
					Integer neidpos = neids.get(neid);
					// The bucket number and the element position give the row index, using the
					// same layout as the allocation above.
					PerfParamInfo info = list[(int) (tk*neIds.size()+neidpos)];
					for(int i=0;i<paridsInDb.size();i++){
						List<Integer> poses = pids.get(paridsInDb.get(i));
						for(int j=0;j<poses.size();j++){
							// A SQL NULL becomes a null Double, which leaves that slot empty for
							// convertObject.
							info.dbparamvalue[poses.get(j)] = getDouble(rs,3+i);
						}
					}
				}
			}finally {
				// Close failures are ignored here, so that the connection is always returned to
				// the pool below.
				try {
					if (rs != null) {
						rs.close();
						rs = null;
					}
				}
				catch (Exception e) {
				}
				try {
					if (ps != null) {
						ps.close();
						ps = null;
					}
				}
				catch (Exception e) {
				}
				DBConnectionManager.getInstance().freeConnection(dbName, con);
			}
		}
		return list;
	}
	
	/**
	 * Reads the column as text and parses it, so decimal, numeric or integer columns are all
	 * accepted. SQL NULL gives null.
	 */
	static Long getLong(ResultSet rs,int col) throws Exception {
		String v = rs.getString(col);
		if(v == null){
			return null;
		}
		return Long.parseLong(v);
	}

	/**
	 * Also parses from text, which works for whatever numeric type avg or max produces. SQL NULL
	 * gives null.
	 */
	static Double getDouble(ResultSet rs,int col) throws Exception {
		String v = rs.getString(col);
		if(v == null){
			return null;
		}
		return Double.parseDouble(v);
	}
	

	
	/**
	 * Runs a bucketed query with fixed element and parameter ids and prints the rows. It calls
	 * innerGetPerfParamMetaData directly, so the empty session id is never checked.
	 */
	public static void main(String arg[]) throws Exception {
		
		_RootDAO.initialize();
		PerfParamValue ppv = new PerfParamValue();
		
		List<Long> neids = new ArrayList();
		
		neids.add(new Long(1));
		neids.add(new Long(2));
		neids.add(new Long(3));
		
		
		List<Long> parids = new ArrayList();
		parids.add(new Long(401));
		parids.add(new Long(403));
		parids.add(new Long(107));
		parids.add(new Long(201));
		parids.add(new Long(2319));
		parids.add(new Long(2343));
		parids.add(new Long(2203));
		parids.add(new Long(2204));
		parids.add(new Long(2212));
		
		
		
		long startTime = 1238007600000L;
		long endTime = 1238018400000L;
		int timeInterval = 2;
		List<Long> calcParamIds = TDdPerfParam.fillCaculateParamIds(parids);


		PerfParamInfo[] list = ppv.innerGetPerfParamMetaData(neids,calcParamIds,timeInterval,startTime,endTime,"");
		convertObject(parids,calcParamIds,list);
		printResult(list);
	}
	
	
	private static void printResult(PerfParamInfo[] list) {
		String strll="";	
		for(int i=0;i<list.length;i++){
				String str = list[i].getNeid()+","+list[i].getStartime();
				// strll is reset for every row, so each printed line holds one row: element id,
				// bucket start, a tab, then the values, each preceded by a comma.
				strll  = str + "\t";
				for(int w=0;w<list[i].paramvalue.length;w++){
					strll = strll + "," + String.valueOf(list[i].paramvalue[w]);
				}
				System.out.println(strll);
		}
	}
}
