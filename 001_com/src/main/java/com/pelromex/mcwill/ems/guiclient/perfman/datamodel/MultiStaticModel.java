/*
 * Computes totals and averages of one performance parameter across the entities chosen in a
 * ParamTableItem, and fetches paged raw rows. Each method first applies the same check: the
 * Hibernate property name must be non-empty and the dbEntity class must load. On failure the total
 * and average return 0.0 and getPerfParamList returns null. The total and average split the item
 * into one item per selected entity and query each through the inherited three-argument overloads.
 * getTotalValue maps many items, keyed by Long id, to their totals. The scal field set by some
 * overloads persists and controls only the average's division precision.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.datamodel;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class MultiStaticModel extends DireAnalyzeModel {

	private ParamTableItem paramTableItem;
	/**
	 * Source table for the no-argument getTotalValue overloads, keyed by Long id with
	 * ParamTableItem values; until setParamHash is called it is null, which yields an empty
	 * result.
	 */
	private Hashtable paramHash;
	/**
	 * Instance state: once changed by a scal overload, it stays in effect for every later
	 * getParamAvgValue call.
	 */
	int scal = 2;//显示数值的精度（计算百分比和平均值的精度）
	
	public MultiStaticModel(){
		
	}

	public void setParamHash(Hashtable paramHash) {
		this.paramHash = paramHash;
	}

	/**
	 * 获得参数相应值的总和值
	 * @param hasChoiseEntityTable
	 * @throws Exception
	 */
	public Hashtable getTotalValue(Hashtable hasChoiseEntityTable)
			throws Exception {
		Hashtable returnHash = new Hashtable();
		if (hasChoiseEntityTable != null) {
			Enumeration enu = hasChoiseEntityTable.keys();
			while (enu.hasMoreElements()) {
				// Keys must be Long and values ParamTableItem, or the casts fail; a null table
				// returns an empty Hashtable.
				Long id = (Long) enu.nextElement();
				returnHash.put(id, getParamTotalValue((ParamTableItem) hasChoiseEntityTable.get(id)));
			}
		}
		return returnHash;
	}
	
	/**
	 * 获得参数相应值的总和值
	 * @param hasChoiseEntityTable
	 * @throws Exception
	 */
	public Hashtable getTotalValue(Hashtable hasChoiseEntityTable,int scal)
			throws Exception {
		Hashtable returnHash = new Hashtable();
		// getParamTotalValue does not read scal, so this setting matters only to later average
		// calls.
		this.scal = scal;//设置显示精度
		if (hasChoiseEntityTable != null) {
			Enumeration enu = hasChoiseEntityTable.keys();
			while (enu.hasMoreElements()) {
				Long id = (Long) enu.nextElement();
				returnHash.put(id, getParamTotalValue((ParamTableItem) hasChoiseEntityTable.get(id)));
			}
		}
		return returnHash;
	}	

	public Hashtable getTotalValue() throws Exception {
		Hashtable returnHash = new Hashtable();
		return getTotalValue(paramHash);

	}
	
	public Hashtable getTotalValue(int scal) throws Exception {
		// Sets precision, then delegates with the stored paramHash.
		this.scal = scal;//设置显示精度
		Hashtable returnHash = new Hashtable();
		return getTotalValue(paramHash);

	}

	/**
	 * 返回参数值的总和值
	 * 
	 * @throws Exception
	 */
	public Double getParamTotalValue(ParamTableItem paramTableItem)
			throws Exception {
		// Returned unchanged as 0.0 when the item fails the checks below.
		Double value = new Double(0);
		
		// Start and end are converted once and reused for every per-entity query.
		long startLong= DateTimeUtil.getStartTimeLong(paramTableItem.getStartTime());
		long endLong= DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
		
		double doub = 0.0d;
		String className=paramTableItem.getTabelItem().getOne().getHibernateClass();
		String property=paramTableItem.getParamItem().getOne().getHibernateName();
		
		boolean dataCheck=true;//用于数据完整性检查
		
		if(property==null || property.equals("")){
			dataCheck=false;
		}
		try {
			if (className != null) {
				Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
			}else{
				dataCheck=false;
			}
		} catch (ClassNotFoundException e) {
			ClientConst.perfLogger.info(e);
			dataCheck = false;
		}
		if(!dataCheck){
			return value;
		}
		try {
			if (paramTableItem.getSelectEntity() != null) {
				// The selection must be an ArrayList here; with no selection the loop is skipped
				// and the total is 0.0.
				ArrayList selectEntity = (ArrayList) paramTableItem.getSelectEntity();
				for (int i = 0; i < selectEntity.size(); i++) {
					Object object = selectEntity.get(i);
					// Copies the item with a single selected entity but the same parameter, table
					// and times, so each entity is queried on its own.
					ParamTableItem pti=new ParamTableItem();
					pti.setEntityType(paramTableItem.entityType);
					pti.setSelectEntity(object);
					pti.setParamItem(paramTableItem.param);
					pti.setTabelItem(paramTableItem.paramTabel);
					pti.setStartTime(paramTableItem.startTime);//时间						
					pti.setEndTime(paramTableItem.endTime);//时间
					Double val=getParamTotalValue(pti,startLong,endLong);
					// An entity with no value adds 0; for example, results 1.5, null and 2.0 sum
					// to 3.5.
					if(val==null){
						val=new Double(0.0d);
					}
					doub+=val;
				}
			}
		} catch (Exception ex) {
			// Exceptions propagate to the caller; the finally assignment then has no effect on
			// what the caller sees.
			throw ex;
		} finally {
			value = new Double(doub);
		}
		return value;
	}

	/**
	 * 返回参数结果的平均值（即此参数在多个网元或设备或端口上的平均值）
	 * 
	 * @throws Exception
	 */
	public Double getParamAvgValue(ParamTableItem paramTableItem) throws Exception {
		Double value = new Double(0);
		
		long startLong= DateTimeUtil.getStartTimeLong(paramTableItem.getStartTime());
		long endLong= DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());
		
		double doub = 0.0d;
		String className=paramTableItem.getTabelItem().getOne().getHibernateClass();
		String property=paramTableItem.getParamItem().getOne().getHibernateName();
		
		boolean dataCheck=true;//用于数据完整性检查
		
		if(property==null || property.equals("")){
			dataCheck=false;
		}
		try {
			if (className != null) {
				Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
			}else{
				dataCheck=false;
			}
		} catch (ClassNotFoundException e) {
			ClientConst.perfLogger.info(e);
			dataCheck = false;
		}
		if(!dataCheck){
			return value;
		}
		try {
			// With no selection, nothing is divided and the average is 0.0.
			if (paramTableItem.getSelectEntity() != null) {
				ArrayList selectEntity = (ArrayList) paramTableItem.getSelectEntity();
				for (int i = 0; i < selectEntity.size(); i++) {
					Object object = selectEntity.get(i);

					ParamTableItem pti=new ParamTableItem();
					pti.setEntityType(paramTableItem.entityType);
					pti.setSelectEntity(object);
					pti.setParamItem(paramTableItem.param);
					pti.setTabelItem(paramTableItem.paramTabel);
					pti.setStartTime(paramTableItem.startTime);//时间						
					pti.setEndTime(paramTableItem.endTime);//时间
					// Calls the inherited per-entity average overload, not this method.
					Double val=getParamAvgValue(pti,startLong,endLong);
					if(val==null){
						val=new Double(0.0d);
					}
					doub+=val;
				}
				// The divisor counts every selected entity, including those that returned null.
				// For example, 1.0, 2.0 and null give 3.0 / 3 = 1.0.
				doub=AccurateCal.div(doub,selectEntity.size(),scal);
			}
		} catch (Exception ex) {
			throw ex;
		} finally {
			value = new Double(doub);
		}
		return value;
    }
	
	/**
	 * Same check as the total and average methods, but a failed check returns null here rather
	 * than 0.0.
	 */
	public List getPerfParamList(ParamTableItem tableItem,long startTime,long endTime,int pageSize,int offset) throws Exception {

		boolean dataCheck=true;//用于数据完整性检查
		
		String className=tableItem.getTabelItem().getOne().getHibernateClass();
		String property=tableItem.getParamItem().getOne().getHibernateName();
		if(property==null || property.equals("")){
			dataCheck=false;
		}
		try {
			if (className != null) {
				Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
			}else{
				dataCheck=false;
			}
		} catch (ClassNotFoundException e) {
			ClientConst.perfLogger.info(e);
			dataCheck = false;
		}
		if(!dataCheck){
			return null;
		}
		
		try{
			PerfParamValue bean=new PerfParamValue();
			// Argument types and order must match the signature array that follows.
			return (List) MBeanAdaptor.getMBeanAdaptor().invoke(bean, "getPerfParamList", new Object[]{tableItem,
					new Long(startTime),new Long(endTime),new Integer(pageSize),new Integer(offset)},
					new String []{
					"com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem"
					,"java.lang.Long",
					"java.lang.Long",
					"java.lang.Integer",
					"java.lang.Integer"
			});
		} catch(Exception ex){
			throw ex;
		}
	}
}
