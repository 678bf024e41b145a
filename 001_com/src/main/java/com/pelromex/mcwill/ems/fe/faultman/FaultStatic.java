/*
 * Counts alarm rows (TFlAlert) or event rows (TFlEvent) inside a time window, after the caller's
 * session and privilege have been checked, and returns a Hashtable that maps each result key to a
 * count. statisticType chooses the table. sortType chooses the grouping: per submap over its child
 * elements, per single element, per fault type 1..5, or per severity level. Each key gets its own
 * "select count(*)" HQL string. Type and level filters become positional "?" placeholders, and
 * bindParameters binds the values from a params list in the same order. Any statisticType or
 * sortType not handled falls through and returns an empty table.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.SubmapManager;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

/**
 * Has no fields, so calls share no state except the Hibernate session helpers in _RootDAO and
 * TSysUserDAO.
 */
public class FaultStatic implements IFaultStatic {
	
	/**
	 * 从数据库中获取信息，然后根据条件得到各种统计信息。
	 * @throws Exception 
	 */ 
	@Override
	public Hashtable getStaticResult(StaticCondition statisticCondition,Integer statisticType,
			Integer sortType,String sessionID) throws Exception{
		//首先应该对session进行验证
        boolean flag = ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
        "SessionQueue")).isValidSession(sessionID);
		// Session validity is checked before privilege, so an unknown session ID fails with
		// ErrorSessionException before any privilege lookup.
		if(!flag){
			throw new ErrorSessionException();
		}
		// The privilege check gets this object as well as the session ID. A failure stops the
		// method before any database session is opened.
		boolean priFlag = ((SessionQueue) ServiceMan.getInstance().getServiceInstance(
        "SessionQueue")).isVaildPrivilege(sessionID, this);
		if(!priFlag){
			throw new SessionPrivilegeException();
		}
		Hashtable hashTable=new Hashtable();
		// Both bounds are later written straight into the HQL with strict > and <, so a row whose
		// Time equals startTime or endTime is not counted.
		long startTime = DateTimeUtil.getStartTimeLong(statisticCondition.getStartTime());
		long endTime = DateTimeUtil.getEndTimeLong(statisticCondition.getEndTime());
		// The session is created before the switch so that the finally block can close it on every
		// path, including the validation throws inside the cases.
		_RootDAO.initialize();
		Session session = _RootDAO.createSession();
		try {
			// Values other than 1 and 2 reach the outer default and return an empty table without
			// running any query.
			switch(statisticType.intValue()){
				// 统计告警（TFlAlert）
				case 1:
					switch(sortType.intValue()){
						// 按子网下的网元统计
						case 0:
							// A null or empty entity list is rejected with a bare Exception. The
							// catch below logs it and rethrows it to the caller.
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Produces one entry per selected submap, keyed by that submap's id,
							// whatever its children are.
							for(int i=0;i<statisticCondition.getEntity().size();i++){
								Long key=((IElement)statisticCondition.getEntity().get(i)).getId();
								String hql="";
								List params=new ArrayList();
								// The children are looked up through SubmapManager with the
								// caller's session ID, so they are the elements visible to that
								// caller.
								ArrayList childrenList=this.getChildrenOfSubmap(((IElement)statisticCondition.getEntity().get(i)).getId(),sessionID);
								session=_RootDAO.createSession();
								// Joins the child ids into one parenthesized OR group, closed at
								// the last index. Ids 7 and 9 give "( a.NeId=7 or a.NeId=9 ) ",
								// and a single child 7 gives "( a.NeId=7 ) ".
								if(!(childrenList==null||childrenList.size()<=0)){
									for(int j=0;j<childrenList.size();j++){
										IElement child=(IElement)childrenList.get(j);
										if(j==0){
											hql+="( a.NeId="+child.getId().longValue();
										}else{
											hql+=" or a.NeId="+child.getId().longValue();
										}
										if(j==(childrenList.size()-1)){
											hql+=" ) ";
										}
									}
								}else{
									// A submap with no children is recorded as 0 and no query runs
									// for it.
									hashTable.put(key, new Integer(0));
									continue;
								}
								// With one type this appends " and a.FaultType=?". With several,
								// the parentheses keep the ORs from binding with the surrounding
								// ANDs: types {1,3} give " and (a.FaultType=? or a.FaultType=?) "
								// with params [1,3].
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+="a.FaultType=?";
										}else{
											hql+=" or a.FaultType=?";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								// Level values are added to params after the type values, which
								// matches the order of their placeholders in the string. This
								// keeps the positional indexes aligned.
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+="a.Severity=?";
										}else{
											hql+=" or a.Severity=?";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								// Alarm counts always exclude Severity 5 and above, on top of any
								// level filter. A level filter of {5} therefore always counts 0.
								hql+=" and a.Severity<5 ";
								// The time bounds are concatenated as literals rather than bound,
								// so they take no positions in params.
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								// The where clause is built first and the select prefix is added
								// last, because the submap branch starts from an empty string.
								hql="select count(*) from TFlAlert a where "+hql;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								// count(*) comes back as a one-row list, and the cast expects that
								// value to be an Integer. An empty list is stored as 0.
								if(tmpList.size()>0){
									hashTable.put(key, (Integer)tmpList.get(0));
									System.out.println((Integer)tmpList.get(0)+"");
								}else{
									hashTable.put(key, new Integer(0));
								}
							}
							break;
						// 按单个网元统计
						case 1:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Per-element counting uses each element's own id directly, with no
							// submap lookup. Each entity gives one entry keyed by its id.
							for(int i=0;i<statisticCondition.getEntity().size();i++){
								Long key=((IElement)statisticCondition.getEntity().get(i)).getId();
								String hql=" a.NeId="+key.longValue();
								List params=new ArrayList();
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+="a.FaultType=?";
										}else{
											hql+=" or a.FaultType=?";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+="a.Severity=?";
										}else{
											hql+=" or a.Severity=?";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Severity<5 ";
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								hql="select count(*) from TFlAlert a where "+hql;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(key, (Integer)tmpList.get(0));
									System.out.println((Integer)tmpList.get(0)+"");
								}else{
									hashTable.put(key, new Integer(0));
								}
							}
							break;
						// 按故障类型统计
						case 2:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Fault types 1 to 5 (conf/fault/faulttype_*.xml) are counted one
							// query each; the type filter in the condition is ignored here and
							// the level filter is applied.
							int min=1;
							// The keys in this branch are Long fault types 1..5, not element ids,
							// so the same table holds type counts for all selected elements
							// together.
							int max=5;
							for(int i=min;i<=max;i++){
								String hql="select count(*) from TFlAlert a where a.FaultType="+i+"";
								List params=new ArrayList();
								// One entity gives a plain equality. Several give an OR group: ids
								// 4 and 6 give " and (a.NeId=4  or a.NeId=6 ) ".
								if(statisticCondition.getEntity().size()==1){
									hql+=" and a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
								}else{
									hql+=" and (";
									for(int j=0;j<statisticCondition.getEntity().size();j++){
										if(j==0){
											hql+="a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
										}else{
											hql+=" or a.NeId="+((IElement)statisticCondition.getEntity().get(j)).getId()+" ";
										}
									}
									hql+=") ";
								}
								// Only the level filter applies here, because the fault type is
								// fixed by the loop variable.
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+=" ( ";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+=" a.Severity=? ";
										}else{
											hql+=" or a.Severity=? ";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Severity<5 ";
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(new Long(i), (Integer)tmpList.get(0));
								}else{
									hashTable.put(new Long(i), new Integer(0));
								}
							}
							break;
						// 按告警级别统计
						case 3:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Alarm severities 1..4 are counted one query each, keyed by Long
							// severity. This range fits inside the Severity<5 cap added below.
							int min2=1;
							int max2=4;
							for(int i=min2;i<=max2;i++){
								String hql="select count(*) from TFlAlert a where a.Severity="+i+"";
								List params=new ArrayList();
								if(statisticCondition.getEntity().size()==1){
									hql+=" and a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
								}else{
									hql+=" and (";
									for(int j=0;j<statisticCondition.getEntity().size();j++){
										if(j==0){
											hql+="a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
										}else{
											hql+=" or a.NeId="+((IElement)statisticCondition.getEntity().get(j)).getId()+" ";
										}
									}
									hql+=") ";
								}
								// Only the type filter is bound here, because severity is fixed by
								// the loop variable. The caller's level filter is not used in this
								// branch.
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+=" ( ";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+=" a.FaultType=? ";
										}else{
											hql+=" or a.FaultType=? ";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Severity<5 ";
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(new Long(i), (Integer)tmpList.get(0));
									System.out.println((Integer)tmpList.get(0)+"");
								}else{
									hashTable.put(new Long(i), new Integer(0));
								}
							}
							break;
						default:
							break;
					}
					break;
				// 统计事件（TFlEvent）
				case 2:
					// The same sortType groupings as for alarms, run against TFlEvent.
					switch(sortType.intValue()){
						// 按子网下的网元统计
						case 0:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							for(int i=0;i<statisticCondition.getEntity().size();i++){
								Long key=((IElement)statisticCondition.getEntity().get(i)).getId();
								String hql="";
								List params=new ArrayList();
								// As with alarms, a submap with a null or empty child list gets 0
								// and skips its query.
								ArrayList childrenList=this.getChildrenOfSubmap(((IElement)statisticCondition.getEntity().get(i)).getId(),sessionID);
								session=_RootDAO.createSession();
								if(!(childrenList==null||childrenList.size()<=0)){
									for(int j=0;j<childrenList.size();j++){
										IElement child=(IElement)childrenList.get(j);
										if(j==0){
											hql+="( a.NeId="+child.getId().longValue();
										}else{
											hql+=" or a.NeId="+child.getId().longValue();
										}
										if(j==(childrenList.size()-1)){
											hql+=" ) ";
										}
									}
								}else{
									hashTable.put(key, new Integer(0));
									continue;
								}
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+="a.FaultType=?";
										}else{
											hql+=" or a.FaultType=?";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+="a.Severity=?";
										}else{
											hql+=" or a.Severity=?";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								// Event counts have no Severity<5 cap, unlike the alarm branches,
								// so every severity matches unless the level filter excludes it.
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								hql="select count(*) from TFlEvent a where "+hql;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(key, (Integer)tmpList.get(0));
								}else{
									hashTable.put(new Long(i), new Integer(0));
								}
							}
							break;
						// 按单个网元统计
						case 1:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// One count per element, keyed by element id, with the same type and
							// level filters as the alarm per-element case.
							for(int i=0;i<statisticCondition.getEntity().size();i++){
								Long key=((IElement)statisticCondition.getEntity().get(i)).getId();
								String hql=" a.NeId="+key.longValue();
								List params=new ArrayList();
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+="a.FaultType=?";
										}else{
											hql+=" or a.FaultType=?";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+="(";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+="a.Severity=?";
										}else{
											hql+=" or a.Severity=?";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								hql="select count(*) from TFlEvent a where "+hql;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(key, (Integer)tmpList.get(0));
								}else{
									hashTable.put(key, new Integer(0));
								}
								
							}
							break;
						// 按故障类型统计
						case 2:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Event fault types 1..5 are counted one query each and keyed by Long
							// type. The condition's type filter is not used here, and the level
							// filter is.
							int min1=1;
							int max1=5;
							for(int i=min1;i<=max1;i++){
								String hql="select count(*) from TFlEvent a where a.FaultType="+i+"";
								List params=new ArrayList();
								if(statisticCondition.getEntity().size()==1){
									hql+=" and a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
								}else{
									hql+=" and (";
									for(int j=0;j<statisticCondition.getEntity().size();j++){
										if(j==0){
											hql+="a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
										}else{
											hql+=" or a.NeId="+((IElement)statisticCondition.getEntity().get(j)).getId()+" ";
										}
									}
									hql+=") ";
								}
								if(statisticCondition.getLevel()!=null&&statisticCondition.getLevel().length>0){
									hql+=" and ";
									if(statisticCondition.getLevel().length>1){
										hql+=" ( ";
									}
									for(int j=0;j<statisticCondition.getLevel().length;j++){
										if(j==0){
											hql+=" a.Severity=? ";
										}else{
											hql+=" or a.Severity=? ";
										}
										params.add(statisticCondition.getLevel()[j]);
									}
									if(statisticCondition.getLevel().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(new Long(i), (Integer)tmpList.get(0));
								}else{
									hashTable.put(new Long(i), new Integer(0));
								}
							}
							break;
						// 按事件级别统计
						case 3:
							if (statisticCondition.getEntity() == null || statisticCondition.getEntity().size()==0){
								throw new Exception();
							}
							// Event severities 1..7 are counted one query each and keyed by Long
							// severity. This range is wider than the alarm range because events
							// have no severity cap.
							int min3=1;
							int max3=7;
							for(int i=min3;i<=max3;i++){
								String hql="select count(*) from TFlEvent a where a.Severity="+i+" ";
								List params=new ArrayList();
								if(statisticCondition.getEntity().size()==1){
									hql+=" and a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
								}else{
									hql+=" and (";
									for(int j=0;j<statisticCondition.getEntity().size();j++){
										if(j==0){
											hql+="a.NeId="+((IElement)statisticCondition.getEntity().get(0)).getId()+" ";
										}else{
											hql+=" or a.NeId="+((IElement)statisticCondition.getEntity().get(j)).getId()+" ";
										}
									}
									hql+=") ";
								}
								// The type filter narrows each severity's count. Its placeholders
								// are the only ones in this query, so params holds only type
								// values.
								if(statisticCondition.getType()!=null&&statisticCondition.getType().length>0){
									hql+=" and ";
									if(statisticCondition.getType().length>1){
										hql+=" ( ";
									}
									for(int j=0;j<statisticCondition.getType().length;j++){
										if(j==0){
											hql+=" a.FaultType=? ";
										}else{
											hql+=" or a.FaultType=? ";
										}
										params.add(statisticCondition.getType()[j]);
									}
									if(statisticCondition.getType().length>1){
										hql+=") ";
									}
								}
								hql+=" and a.Time >"+startTime+" and a.Time <"+endTime;
								Query query=session.createQuery(hql);
								bindParameters(query, params);
								System.out.println(hql);
								List tmpList=query.list();
								if(tmpList.size()>0){
									hashTable.put(new Long(i), (Integer)tmpList.get(0));
								}else{
									hashTable.put(new Long(i), new Integer(0));
								}
							}
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			// The exception is logged at info level and rethrown unchanged, so the caller sees the
			// original exception. The finally block still runs first.
			FaultConst.logger.info(e);
			throw e;
		}finally{
			// Errors while closing the session are swallowed so that they cannot replace the
			// result or the exception being thrown.
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {
				// do nothing
			}
		}
		// Keys are element or submap ids for sortType 0 and 1, and Long codes for sortType 2 and
		// 3. The caller has to know which sortType it asked for.
		return 	hashTable;
	}
	
	/**
	 * Binds each value at its zero-based index. The placeholders in the HQL must appear in the
	 * same order the values were added to params.
	 */
	private void bindParameters(Query query, List params) throws Exception {
		for (int i = 0; i < params.size(); i++) {
			query.setParameter(i, params.get(i));
		}
	}
	
	/**
	 * 查找某个子网下的所有子节点
	 */
	public ArrayList getChildrenOfSubmap(Long submapResourceId,String processorSession) throws Exception {
		// A new SubmapManager is created on each call, and its list is returned to the caller as
		// it comes.
		SubmapManager sm = new SubmapManager();
		return sm.getChildrenOfSubMap(submapResourceId,processorSession);
	}
}
