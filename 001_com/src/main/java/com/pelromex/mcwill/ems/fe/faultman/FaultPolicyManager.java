/*
 * Keeps the fault-management policy tables (notification, filter and correlation policies,
 * per-node and per-UT-type thresholds, and the Moc flag on performance parameters), keeps the
 * alarm definitions held by AlarmDefService, and links UT-type thresholds to UT groups and single
 * Eids. Each add or update first runs a duplicate query and throws RecordExistenceException on any
 * hit. It then saves through the entity's DAO, calls notifyObservers with an Integer naming the
 * table, and writes a TSysLog entry whose own failure is only logged. Read methods append a
 * caller-supplied HQL fragment, page through SessionQueryor and, for most tables, widen each row
 * with node names looked up in TRmNe. The one shared instance from getInstance is also the
 * Observable that listeners register with. The Integer passed to listeners follows the flag
 * numbering of getRecordCount and getLatestRecordID.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.common.FaultFilterService;
import com.pelromex.mcwill.ems.be.perfman.PerfNotificationProcessor;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationUser;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtGroupPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlCorrelationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlFilterPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUttypeThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.RecordExistenceException;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.fault.model.AlarmDef;
import com.ixsarex.fault.service.AlarmDefService;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Extends Observable so that listeners can be told which policy table changed; the two overrides
 * at the end make every notifyObservers call actually reach them.
 */
public class FaultPolicyManager extends Observable {
	/**
	 * Created on first use by getInstance and never reset, so every caller shares this object and
	 * its single list of observers.
	 */
	private static FaultPolicyManager _instance = null;

	/**
	 * The assignment inside the conditional both stores the new object and returns it, so only the
	 * first call constructs one.
	 */
	public static FaultPolicyManager getInstance() {
		return _instance == null ? (_instance = new FaultPolicyManager()) : _instance;
	}

	/**
	 * Saves a notification policy plus one TFlNotificationUser row per element of userIds and
	 * returns the generated id. userIds must hold Long values, and the links are written after the
	 * policy, so a bad element fails the cast with the policy already saved. A policy matching on
	 * NeId, Content and AlarmCode, where null and an empty String count as the same, stops the
	 * call before anything is written.
	 */
	public Long addNotoficationPolicy(TFlNotificationPolicy policy,
			ArrayList userIds, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			// Each getString call either appends its value to params and returns =?, or returns is
			// null and adds nothing; Java evaluates the concatenation left to right, so params
			// line up with the placeholders. Example: NeId 5, Content empty, AlarmCode 7 gives
			// s.NeId=? and s.Content is null and s.AlarmCode=? with params [5, 7].
			String hql = "from TFlNotificationPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " "
					+ " and s.Content" + getString(policy.getContent(), params)
					+ " and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params);
			// Passing -1 for both paging arguments makes queryWithParams set neither a first row
			// nor a row limit, so every match is returned.
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			// The policy is saved before its links because the generated id is needed as PolicyId
			// of each TFlNotificationUser.
			Long id = TFlNotificationPolicyDAO.getInstance().save(policy);
			for (int i = 0; i < userIds.size(); i++) {
				TFlNotificationUser user = new TFlNotificationUser();
				user.setPolicyId(id);
				user.setUserId(((Long) userIds.get(i)));
				TFlNotificationUserDAO.getInstance().saveOrUpdate(user);
			}

			// Observers receive 2, the number getRecordCount uses for TFlNotificationPolicy, so
			// they can tell which list to reload.
			notifyObservers(new Integer(2));

			{
				// The audit entry is built only after the data change. Only the description and
				// addLog sit in the inner try, so a failure there is logged and the id is still
				// returned. An exception from the session user lookup is outside that try, so it
				// reaches the outer handler and is rethrown while the policy stays stored.
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(0));// 新建
				log.setModule(new Integer(3));// 故障管理
				log.setAbv(FrameCommon.getProperty("all", "new")
						+ FrameCommon.getProperty("faultpolicy", "notice.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				notifyObservers(new Integer(2));
				try {
					// The Java literal "\\n" puts a backslash followed by the letter n into the
					// text, not a line break, between the toString form and the property dump.
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));

					SyslogUtil.getInstance().addLog(log);
				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return id;
		} catch (Exception ex) {
			// Every failure is logged at info level and rethrown unchanged, so callers still
			// receive RecordExistenceException or the DAO's own exception type.
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Deletes the policy by id first and then every TFlNotificationUser whose PolicyId equals it,
	 * found by a quoted-value query. Then observers receive 2, and a log entry records only the
	 * id, since the deleted object is never loaded here.
	 */
	public void deleteNotoficationPolicy(Long id, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			TFlNotificationPolicyDAO.getInstance().delete(id);
			List list = TFlNotificationUserDAO.getInstance().find(
					"from TFlNotificationUser s where s.PolicyId='" + id + "'");
			for (int i = 0; i < list.size(); i++) {
				TFlNotificationUser user = (TFlNotificationUser) list.get(i);
				TFlNotificationUserDAO.getInstance().delete(user);
			}

			notifyObservers(new Integer(2));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(2));// 删除
				log.setModule(new Integer(3));// 故障管理
				log.setAbv(FrameCommon.getProperty("all", "delete")
						+ FrameCommon.getProperty("faultpolicy", "notice.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setDescription("ID:" + id.toString());
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Applies the duplicate rule of addNotoficationPolicy but ignores the record being edited,
	 * then replaces its user links wholesale. Every existing link is deleted and one link is saved
	 * per element of userIds, so an empty userIds leaves the policy with no users at all.
	 */
	public void updateNotoficationPolicy(TFlNotificationPolicy policy,
			ArrayList userIds, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			String hql = "from TFlNotificationPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " "
					+ "and s.Content" + getString(policy.getContent(), params)
					+ " and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params) + " and s.Id!=?";
			// The id is added last because s.Id!=? is the last placeholder in the query; adding it
			// before the getString values would shift every binding by one.
			params.add(policy.getId());
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			// saveOrUpdate keeps the policy's id, so the link rows below can be matched and
			// rebuilt with policy.getId().
			TFlNotificationPolicyDAO.getInstance().saveOrUpdate(policy);
			// 删除原有与用户关联的记录
			List list2 = TFlNotificationUserDAO.getInstance().find(
					"from TFlNotificationUser s where s.PolicyId='"
							+ policy.getId() + "'");
			for (int i = 0; i < list2.size(); i++) {
				TFlNotificationUser user = (TFlNotificationUser) list2.get(i);
				TFlNotificationUserDAO.getInstance().delete(user);
			}
			// 增加新的关联
			for (int i = 0; i < userIds.size(); i++) {
				TFlNotificationUser user = new TFlNotificationUser();
				user.setPolicyId(policy.getId());
				user.setUserId(((Long) userIds.get(i)));
				TFlNotificationUserDAO.getInstance().saveOrUpdate(user);
			}

			notifyObservers(new Integer(2));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(1));// 更新
				log.setModule(new Integer(3));// 故障管理
				log.setAbv(FrameCommon.getProperty("all", "update")
						+ FrameCommon.getProperty("faultpolicy", "notice.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Returns one Object[] per policy: the seven selected columns plus the node name at index 7.
	 * condition is appended straight after the entity alias, so it must be empty or start with a
	 * space and a where or order by clause. beginindex and endindex go to SessionQueryor
	 * unchanged.
	 */
	public List getNotificationPolicy(Integer beginindex, Integer endindex,
			String condition) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.FaultType,a.AlarmCode,a.Severity,a.Content,a.Notificator from TFlNotificationPolicy a"
					+ condition;

			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, beginindex.intValue(), endindex
					.intValue());
			ArrayList array = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object objs[] = (Object[]) list.get(i);
				// Example: a 7-column row becomes an 8-slot array; slots 0 to 6 are copied and
				// slot 7 receives the node name or null.
				Object objs2[] = new Object[objs.length + 1];
				for (int j = 0; j < objs.length; j++) {
					objs2[j] = objs[j];
				}
				// 加入节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				array.add(objs2);
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Returns the fields of one policy as a flat list instead of a list of arrays, with the node
	 * name as the eighth element. An unknown id gives an empty list, not null.
	 */
	public List getOneNotificationPolicy(Long id) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.FaultType,a.AlarmCode,a.Severity,a.Content,a.Notificator from TFlNotificationPolicy a where a.Id="
					+ id;
			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, -1, -1);
			ArrayList array = new ArrayList();
			if (list.size() > 0) {
				Object objs[] = (Object[]) list.get(0);
				Object objs2[] = new Object[objs.length + 1];
				for (int i = 0; i < objs.length; i++) {
					objs2[i] = objs[i];
				}
				// 加入节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				for (int i = 0; i < objs2.length; i++) {
					array.add(objs2[i]);
				}
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Copies the TFlNotificationUser rows of one policy id into a new ArrayList, so adding to or
	 * removing from the result leaves the DAO's list as it was.
	 */
	public List getNotificatorUser(Long id) throws Exception {
		try {
			_RootDAO.initialize();
			List list = new ArrayList();
			list
					.addAll(TFlNotificationUserDAO
							.getInstance()
							.find(
									"from TFlNotificationUser s where s.PolicyId='"
											+ id + "'"));
			return list;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Saves a per-node threshold and returns its id unless a row already has the same NeId,
	 * ParamId, CompareType and Severity. These values are quoted into the query text instead of
	 * bound as parameters. Observers receive 1, the getRecordCount code for TFlThreshold.
	 */
	public Long addThreshold(TFlThreshold policy, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			List list = TFlThresholdDAO.getInstance().find(
					"from TFlThreshold s where s.NeId='" + policy.getNeId()
							+ "' and s.ParamId='" + policy.getParamId()
							+ "' and s.CompareType='"
							+ policy.getCompareType() + "' and s.Severity='"
							+ policy.getSeverity() + "'");
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			Long id = TFlThresholdDAO.getInstance().save(policy);

			notifyObservers(new Integer(1));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(0));// 新建
				log.setModule(new Integer(3));// 故障管理
				log.setAbv(FrameCommon.getProperty("all", "new")
						+ FrameCommon.getProperty("faultpolicy", "threshold.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));

					SyslogUtil.getInstance().addLog(log);
				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return id;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Deletes a threshold by id with no duplicate or reference check, then notifies observers with
	 * 1 and logs the id alone.
	 */
	public void deleteThreshold(Long id, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			TFlThresholdDAO.getInstance().delete(id);

			notifyObservers(new Integer(1));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(2));// 删除
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "delete")
								+ FrameCommon
										.getProperty("faultpolicy", "threshold.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setDescription("ID:" + id.toString());
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Uses the same four-field duplicate rule as addThreshold, with the edited row excluded
	 * through s.Id!=, and then stores the changes with saveOrUpdate.
	 */
	public void updateThreshold(TFlThreshold policy, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			List list = TFlThresholdDAO.getInstance().find(
					"from TFlThreshold s where s.NeId='" + policy.getNeId()
							+ "' and s.ParamId='" + policy.getParamId()
							+ "' and s.CompareType='"
							+ policy.getCompareType() + "' and s.Severity='"
							+ policy.getSeverity() + "'" + " and s.Id!='"
							+ policy.getId() + "'");
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			TFlThresholdDAO.getInstance().saveOrUpdate(policy);

			notifyObservers(new Integer(1));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(1));// 更新
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "update")
								+ FrameCommon
										.getProperty("faultpolicy", "threshold.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Joins each threshold with its perf table (b) and parameter (c) to get display names, unit
	 * and parameter type: 13 columns plus the node name at index 13. condition follows
	 * a.ParamId=c.Id, so it must be empty or begin with a space and an and or order by clause.
	 */
	public List getThreshold(Integer beginindex, Integer endindex, String condition) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.TableId,a.ParamId,a.Severity,a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn,c.ParamNameEn,c.Unit,c.ParamType from TFlThreshold a,TDdPerfTable b,TDdPerfParam c where a.TableId=b.Id and a.ParamId=c.Id"
					+ condition;
			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, beginindex.intValue(), endindex.intValue());
			ArrayList array = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object objs[] = (Object[]) list.get(i);
				Object objs2[] = new Object[objs.length + 1];
				for (int j = 0; j < objs.length; j++) {
					objs2[j] = objs[j];
				}
				// 加入节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				array.add(objs2);
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Selects 12 columns for one threshold (no ParamType, unlike getThreshold) and returns 13
	 * values as a flat list, with the node name placed before the unit instead of at the end.
	 */
	public List getOneThreshold(Long id) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.TableId,a.ParamId,a.Severity,a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn,c.ParamNameEn, c.Unit from TFlThreshold a,TDdPerfTable b,TDdPerfParam c where a.TableId=b.Id and a.ParamId=c.Id and a.Id="
					+ id;
			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, -1, -1);
			ArrayList array = new ArrayList();
			if (list.size() > 0) {
				Object objs[] = (Object[]) list.get(0);
				Object objs2[] = new Object[objs.length + 1];
				for (int i = 0; i < objs.length; i++) {
					objs2[i] = objs[i];
				}

				// objs[11] is c.Unit; it is set aside because slot 11 of objs2 is overwritten with
				// the node name below.
				Object objTemp = objs[objs.length - 1];				

				// 加入节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					// Unlike the list methods, the name goes to objs.length - 1, replacing the
					// Unit copied into slot 11.
					objs2[objs.length - 1] = node.getName();
				} else {
					objs2[objs.length - 1] = null;
				}
				
				// Unit moves to the extra last slot, so the result ends with ParamNameEn at 10,
				// node name at 11 and Unit at 12.
				objs2[objs2.length - 1] = objTemp; 

				for (int i = 0; i < objs2.length; i++) {
					array.add(objs2[i]);
				}
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Saves a threshold keyed by UT type instead of node and returns its id. The duplicate check
	 * compares ParamId, CompareType, Severity and UtType.
	 */
	public Long addUttypeThreshold(TFlUttypeThreshold policy, String sessionId) throws Exception {
		try {			
			_RootDAO.initialize();

			String tmp = "where s.ParamId='" + policy.getParamId() + "' and s.CompareType='" 
			+ policy.getCompareType() + "' and s.Severity='" + policy.getSeverity() + "'";
			
			
			// A null UtType is written as is null instead of a quoted value, so a policy without a
			// UT type collides only with other policies that have none.
			if (policy.getUtType()!=null) {
				tmp = tmp + " and s.UtType='" + policy.getUtType() + "'";
			} else {
				tmp = tmp + " and s.UtType is null";
			}

			List list = TFlUttypeThresholdDAO.getInstance().find("from TFlUttypeThreshold s " + tmp);

			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			Long id =TFlUttypeThresholdDAO.getInstance().save(policy);

			// Observers receive 11, the getRecordCount code for TFlUttypeThreshold.
			// refreshUtThreashhold on PerfNotificationProcessor runs after the save, so it sees
			// the stored row; delete and update repeat this pair.
			notifyObservers(new Integer(11));
			PerfNotificationProcessor.getInstance().refreshUtThreashhold();

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(0));// 新建
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "new")
								+ FrameCommon
										.getProperty("faultpolicy", "utthreshold.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));

					SyslogUtil.getInstance().addLog(log);
				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return id;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Refuses to delete a UT-type threshold that is still linked to a UT group
	 * (TConfUtGroupPolicy) or to a single Eid (TConfUtPolicy) and throws ResourceUsedException.
	 * Both checks run before the delete, so a refusal changes nothing and writes no log.
	 */
	public void deleteUttypeThreshold(Long id, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List list = TConfUtGroupPolicyDAO.getInstance().find("from TConfUtGroupPolicy t where t.PolicyId='" + id.longValue() + "'");
			if (list.size() > 0) {
				throw new ResourceUsedException();
			}
			List list2 = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.PolicyId='" + id.longValue() + "'");
			if (list2.size() > 0) {
				throw new ResourceUsedException();
			}

			TFlUttypeThresholdDAO.getInstance().delete(id);
			notifyObservers(new Integer(11));
			PerfNotificationProcessor.getInstance().refreshUtThreashhold();			
			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(2));// 删除
				log.setModule(new Integer(3));// 故障管理
				log.setAbv(FrameCommon.getProperty("all", "delete") + FrameCommon.getProperty("faultpolicy", "utthreshold.title"));
				
				log.setTime(new Long(System.currentTimeMillis()));
				log.setDescription("ID:" + id.toString());
				log.setUserId(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Same duplicate rule as addUttypeThreshold with the edited row excluded. It then calls the
	 * DAO's update instead of saveOrUpdate, so the policy passed in must carry the id of a stored
	 * row.
	 */
	public void updateUttypeThreshold(TFlUttypeThreshold policy, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			
			String tmp = "where s.ParamId='" + policy.getParamId() + "' and s.CompareType='" 
			+ policy.getCompareType() + "' and s.Severity='" + policy.getSeverity() + "'";
			
			
			if (policy.getUtType()!=null) {
				tmp = tmp + " and s.UtType='" + policy.getUtType() + "'";
			} else {
				tmp = tmp + " and s.UtType is null";
			}
			// Excluding the row's own id means saving it with unchanged key fields does not count
			// as a duplicate.
			tmp = tmp + " and s.Id!='" + policy.getId() + "'";

			List list = TFlUttypeThresholdDAO.getInstance().find("from TFlUttypeThreshold s " + tmp);
			
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			TFlUttypeThresholdDAO.getInstance().update(policy);

			notifyObservers(new Integer(11));
			PerfNotificationProcessor.getInstance().refreshUtThreashhold();
			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(1));// 更新
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "update")
								+ FrameCommon
										.getProperty("faultpolicy", "utthreshold.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Returns raw rows of 14 columns with no node-name lookup; slot 1 holds UtType where the other
	 * lists hold NeId, and PfInterval is last at index 13. condition follows c.Id and a space, so
	 * it must be empty or start with and or order by.
	 */
	public List getUttypeThreshold(Integer beginindex, Integer endindex, String condition, String sessionId) throws Exception {
		try {
			String hql = "select a.Id,a.UtType,a.TableId,a.ParamId,a.Severity," +
					"a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn" +
					",c.ParamNameEn,c.Unit,c.ParamType,a.PfInterval" +
					" from TFlUttypeThreshold a,TDdPerfTable b,TDdPerfParam c" +
					" where a.TableId=b.Id and a.ParamId=c.Id "
					+ condition;
			SessionQueryor q = new SessionQueryor();
			return q.query(hql, beginindex.intValue(), endindex.intValue());
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	public List getOneUttypeThreshold(Long id, String sessionId) throws Exception {
		try {
			// The column order differs from getUttypeThreshold: PfInterval is at index 11 and Unit
			// at 12, and ParamType is not selected. Index positions therefore cannot be shared
			// between the two results.
			String hql = "select a.Id,a.UtType,a.TableId,a.ParamId,a.Severity,a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn,c.ParamNameEn,a.PfInterval,c.Unit" +
					" from TFlUttypeThreshold a,TDdPerfTable b,TDdPerfParam c" +
					" where a.TableId=b.Id and a.ParamId=c.Id and a.Id="
					+ id;
			SessionQueryor q = new SessionQueryor();
			return q.query(hql, -1, -1);
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}
	
	/**
	 * Loads a TFlUttypeThreshold through the DAO's loadDetail and returns it directly, without the
	 * log-and-rethrow wrapper the other methods use.
	 */
	public TFlUttypeThreshold loadTFlThreshold(Long id, String sessionId) throws Exception {
		return TFlUttypeThresholdDAO.getInstance().loadDetail(id);		
	}
	
	/**
	 * Replaces the UT-type policies linked to a group, then copies those policies to every CPE of
	 * the group. The replacement runs in one transaction. The copy runs afterwards, row by row and
	 * outside it, and only adds per-Eid links that are missing; it never removes links for
	 * policies absent from the list.
	 */
	public void setUTGroup(String groupId, List policies, String sessionId) throws Exception {
		Transaction tr = null;

		List groupParams = new ArrayList();
		groupParams.add(groupId);
		// The current links are read first through queryWithParams, which opens and closes its own
		// session, before the transaction's session is created.
		List list = queryWithParams("from TConfUtGroupPolicy t where t.GroupId=?", groupParams, -1, -1);
		try {
			Session session = _RootDAO.createSession();

			// The deletes and inserts share this transaction, so a HibernateException from either
			// one rolls both back and the old link set stays in place.
			tr = session.beginTransaction();

			for (int i = 0; i < list.size(); i++) {
				TConfUtGroupPolicy p = (TConfUtGroupPolicy) list.get(i);
				TConfUtGroupPolicyDAO.getInstance().delete(p, session);
			}

			for (int i = 0; i < policies.size(); i++) {
				Long pId = (Long) policies.get(i);
				// policies must contain Long ids; each becomes a (policy id, group id) link row.
				TConfUtGroupPolicy p = new TConfUtGroupPolicy(pId, groupId);

				TConfUtGroupPolicyDAO.getInstance().save(p, session);
			}
			tr.commit();
			tr = null;
		} catch (HibernateException e) {			
			if (tr != null)
				tr.rollback();
			throw e;
		} finally {
			try {
				// The session is closed in every case through a DAO's closeSession, and an error
				// from closing is ignored so it cannot hide the original exception.
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception ex) {
			}
		}

		// Counts the CPEs whose GroupId matches so the loop knows how many pages to read; the cast
		// expects the count to come back as an Integer.
		int count = ((Integer) (queryWithParams("select count(t.Eid) from TConfCpe t where t.GroupId=?", groupParams, -1, -1)).get(0)).intValue();
		String hql = "select t.Eid from TConfCpe t where t.GroupId=?";
		// Eids are read 1000 at a time. Example: 2500 CPEs gives pages starting at 0, 1000 and
		// 2000, and an empty page ends the loop early.
		int size = 1000;
		List newList = new ArrayList();
		for (int i = 0; i < count; i += size) {			
			List t = queryWithParams(hql, groupParams, i, size);
			if (t == null || t.size() <= 0)
				break;
			for (int j = 0; j < t.size(); j++) {
				Long eid = (Long) t.get(j);
				
				List pList = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.Eid=" + eid.longValue());
				// newList is reused for every Eid, so it must be cleared before findnewPolicy
				// appends to it.
				newList.clear();
				// Example: policies [10, 11, 12] and an Eid already linked to 11 give newList [10,
				// 12], and only those two TConfUtPolicy rows are saved.
				findnewPolicy(policies, pList, newList);
				
				for (int k = 0; k < newList.size(); k++) {
					TConfUtPolicy p = new TConfUtPolicy((Long) newList.get(k), eid);
					TConfUtPolicyDAO.getInstance().save(p);
				}
				
			}			
		}
	}
	
	/**
	 * Appends to p3 each Long in p1 for which p2 holds no TConfUtPolicy with the same PolicyId;
	 * bFound stays true exactly when no match was seen. Comparing with longValue makes equal ids
	 * in different Long objects match, and an id listed twice in p1 is appended twice.
	 */
	void findnewPolicy(List p1, List p2, List p3) {
		for (int i = 0; i < p1.size(); i++) {
			boolean bFound = true;
			Long pId = (Long) p1.get(i);
			for (int j = 0; j < p2.size(); j++) {
				if (((TConfUtPolicy) p2.get(j)).getPolicyId().longValue() == pId.longValue()) {
					bFound = false;
					break;
				}
			}
			if (bFound)
				p3.add(pId);
		}				
	}
	
	/**
	 * Lists the full threshold rows linked to one group through TConfUtGroupPolicy, with GroupId
	 * in slot 1. The group id is bound as a parameter, and no paging is applied.
	 */
	public List getUTGroupByGroupId(String groupId, String sessionId) throws Exception {
		try {
			String hql = "select a.Id,d.GroupId,a.UtType,a.TableId,a.ParamId,a.Severity,a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn,c.ParamNameEn,c.Unit,c.ParamType,a.PfInterval" +
					" from TFlUttypeThreshold a, TDdPerfTable b,TDdPerfParam c,TConfUtGroupPolicy d" +
					" where a.TableId=b.Id and a.ParamId=c.Id and a.Id=d.PolicyId" +
					" and d.GroupId=?";			
			List params = new ArrayList();
			params.add(groupId);
			return queryWithParams(hql, params, -1, -1);
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}
	
	
	/**
	 * Pages raw (GroupId, PolicyId) pairs. The where 1=1 prefix lets condition be empty or start
	 * with and.
	 */
	public List findUTGroup(Integer beginindex, Integer endindex, String condition, String sessionId) throws Exception {
		try {
			String hql = "select a.GroupId, a.PolicyId" +
					" from TConfUtGroupPolicy a where 1=1 "
					+ condition;
			SessionQueryor q = new SessionQueryor();
			return q.query(hql, beginindex.intValue(), endindex.intValue());
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}
	
	
	/**
	 * Replaces all UT-type policy links of one Eid in a single transaction. The current links are
	 * read before the session opens, deleted inside the transaction, and one link per Long in
	 * policies is saved. Nothing is copied to other Eids, unlike setUTGroup.
	 */
	public void setUTPolicy(Long eid, List policies, String sessionId) throws Exception {
		Transaction tr = null;
		
		List list = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.Eid='" + eid.longValue() + "'");
		try {
			Session session = _RootDAO.createSession();

			tr = session.beginTransaction();

			for (int i = 0; i < list.size(); i++) {
				TConfUtPolicy p = (TConfUtPolicy) list.get(i);
				TConfUtPolicyDAO.getInstance().delete(p, session);
			}

			for (int i = 0; i < policies.size(); i++) {
				Long pId = (Long) policies.get(i);
				TConfUtPolicy p = new TConfUtPolicy(pId, eid);

				TConfUtPolicyDAO.getInstance().save(p, session);
			}
			// Commit makes the delete-then-insert visible as one step; a HibernateException before
			// this point undoes both halves.
			tr.commit();

		} catch (HibernateException e) {			
			if (tr != null)
				tr.rollback();
			throw e;
		} finally {
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception ex) {
			}
		}
	}
	
	
	
	/**
	 * Returns the same 15-column shape as getUTGroupByGroupId, with Eid in slot 1 instead of
	 * GroupId, for every policy linked to this Eid.
	 */
	public List getUTPolicyByEid(Long eid, String sessionId) throws Exception {
		try {
			String hql = "select a.Id,d.Eid,a.UtType,a.TableId,a.ParamId,a.Severity,a.CompareType,a.Value,b.TableNameCn,b.TableNameEn,c.ParamNameCn,c.ParamNameEn,c.Unit,c.ParamType,a.PfInterval" +
					" from TFlUttypeThreshold a, TDdPerfTable b,TDdPerfParam c,TConfUtPolicy d" +
					" where a.TableId=b.Id and a.ParamId=c.Id and a.Id=d.PolicyId" +
					" and d.Eid='" + eid.longValue() + "'";			
			
			SessionQueryor q = new SessionQueryor();
			return q.query(hql, -1, -1);
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}
	
	/**
	 * Pages raw (Eid, PolicyId) pairs; condition follows where 1=1, so it must be empty or start
	 * with and.
	 */
	public List findUTPolicy(Integer beginindex, Integer endindex, String condition, String sessionId) throws Exception {
		try {
			String hql = "select a.Eid, a.PolicyId" +
					" from TConfUtPolicy a where 1=1 "
					+ condition;
			SessionQueryor q = new SessionQueryor();
			return q.query(hql, beginindex.intValue(), endindex.intValue());
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Same duplicate rule and flow as addNotoficationPolicy on NeId, Content and AlarmCode,
	 * without user links. Observers receive 3, the getRecordCount code for TFlFilterPolicy.
	 */
	public Long addFilterPolicy(TFlFilterPolicy policy, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			String hql = "from TFlFilterPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " " + "and s.Content"
					+ getString(policy.getContent(), params) + " and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params);
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			Long id = TFlFilterPolicyDAO.getInstance().save(policy);

			notifyObservers(new Integer(3));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(0));// 新建
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "new")
								+ FrameCommon
										.getProperty("faultpolicy", "filterpolicy.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return id;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Deletes a filter policy by id with no check, then notifies with 3 and logs the id.
	 */
	public void deleteFilterPolicy(Long id, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			TFlFilterPolicyDAO.getInstance().delete(id);

			notifyObservers(new Integer(3));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(2));// 删除
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "delete")
								+ FrameCommon
										.getProperty("faultpolicy", "filterpolicy.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setDescription("ID:" + id.toString());
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Duplicate check as in addFilterPolicy with the edited id bound last for s.Id!=?, then
	 * saveOrUpdate and observer code 3.
	 */
	public void updateFilterPolicy(TFlFilterPolicy policy, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			String hql = "from TFlFilterPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " "
					+ "and s.Content"
					+ getString(policy.getContent(), params) + " and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params)
					+ " and s.Id!=?";
			params.add(policy.getId());
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			TFlFilterPolicyDAO.getInstance().saveOrUpdate(policy);

			notifyObservers(new Integer(3));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(1));// 更新
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "update")
								+ FrameCommon
										.getProperty("faultpolicy", "filterpolicy.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Returns rows of Id, NeId, AlarmCode and Content with the node name added at index 4. The
	 * lookup query text is also printed to standard output before each node is fetched.
	 */
	public List getFilterPolicy(Integer beginindex, Integer endindex, String condition) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.AlarmCode,a.Content from TFlFilterPolicy a"
					+ condition;

			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, beginindex.intValue(), endindex.intValue());
			ArrayList array = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object objs[] = (Object[]) list.get(i);
				Object objs2[] = new Object[objs.length + 1];
				for (int j = 0; j < objs.length; j++) {
					objs2[j] = objs[j];
				}
				// 加入节点名
				if (objs[1] != null) {
					System.out.println("from TRmNe s where s.Id='" + objs[1]);
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				array.add(objs2);
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Flat list of five values for one filter policy, with the node name last; empty when the id
	 * is not found.
	 */
	public List getOneFilterPolicy(Long id) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.AlarmCode,a.Content from TFlFilterPolicy a where a.Id="
					+ id;
			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, -1, -1);
			ArrayList array = new ArrayList();
			if (list.size() > 0) {
				Object objs[] = (Object[]) list.get(0);
				Object objs2[] = new Object[objs.length + 1];
				for (int i = 0; i < objs.length; i++) {
					objs2[i] = objs[i];
				}
				// 加入节点名
				if (objs[1] != null) {
					System.out.println("from TRmNe s where s.Id='" + objs[1]);
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				for (int i = 0; i < objs2.length; i++) {
					array.add(objs2[i]);
				}
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * A correlation policy counts as a duplicate only if all eight fields match, each either equal
	 * or both null or empty. The eight getString calls bind up to eight parameters in placeholder
	 * order. Observers receive 0, the getRecordCount code for TFlCorrelationPolicy.
	 */
	public Long addCorrelationPolicy(TFlCorrelationPolicy policy,
			String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			// Example: NeId 3, CorrelatedNeId null and all other fields set gives s.CorrelatedNeId
			// is null and seven bound parameters, with NeId first.
			String hql = "from TFlCorrelationPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " "
					+ "and s.CorrelatedNeId"
					+ getString(policy.getCorrelatedNeId(), params) + " "
					+ "and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params) + " "
					+ "and s.CorrelateAlarmCode"
					+ getString(policy.getCorrelateAlarmCode(), params) + " "
					+ "and s.EntityId"
					+ getString(policy.getEntityId(), params) + " "
					+ "and s.CorrelatedEntityId"
					+ getString(policy.getCorrelatedEntityId(), params) + " "
					+ "and s.EntityIndex"
					+ getString(policy.getEntityIndex(), params) + " "
					+ "and s.CorrelatedEntityIndex"
					+ getString(policy.getCorrelatedEntityIndex(), params);
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			Long id = TFlCorrelationPolicyDAO.getInstance().save(policy);

			notifyObservers(new Integer(0));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(0));// 新建
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "new")
								+ FrameCommon
										.getProperty("faultpolicy", "correlation.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return id;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	public void deleteCorrelationPolicy(Long id, String sessionId)
			throws Exception {
		try {
			_RootDAO.initialize();
			TFlCorrelationPolicyDAO.getInstance().delete(id);

			notifyObservers(new Integer(0));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(2));// 删除
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "delete")
								+ FrameCommon
										.getProperty("faultpolicy", "correlation.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setDescription("ID:" + id.toString());
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Same eight-field duplicate rule as addCorrelationPolicy, ignoring the edited row, followed
	 * by saveOrUpdate and observer code 0.
	 */
	public void updateCorrelationPolicy(TFlCorrelationPolicy policy,
			String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List params = new ArrayList();
			String hql = "from TFlCorrelationPolicy s where s.NeId"
					+ getString(policy.getNeId(), params) + " "
					+ "and s.CorrelatedNeId"
					+ getString(policy.getCorrelatedNeId(), params) + " "
					+ "and s.AlarmCode"
					+ getString(policy.getAlarmCode(), params) + " "
					+ "and s.CorrelateAlarmCode"
					+ getString(policy.getCorrelateAlarmCode(), params) + " "
					+ "and s.EntityId"
					+ getString(policy.getEntityId(), params) + " "
					+ "and s.CorrelatedEntityId"
					+ getString(policy.getCorrelatedEntityId(), params) + " "
					+ "and s.EntityIndex"
					+ getString(policy.getEntityIndex(), params) + " "
					+ "and s.CorrelatedEntityIndex"
					+ getString(policy.getCorrelatedEntityIndex(), params)
					+ " and s.Id!=?";
			// Added after the eight field values so it binds to the trailing s.Id!=? placeholder.
			params.add(policy.getId());
			List list = queryWithParams(hql, params, -1, -1);
			if (list != null && list.size() != 0) {
				throw new RecordExistenceException();
			}
			TFlCorrelationPolicyDAO.getInstance().saveOrUpdate(policy);

			notifyObservers(new Integer(0));

			{
				TSysLog log = new TSysLog();
				log.setActionType(new Integer(1));// 更新
				log.setModule(new Integer(3));// 故障管理
				log
						.setAbv(FrameCommon.getProperty("all", "update")
								+ FrameCommon
										.getProperty("faultpolicy", "correlation.title"));
				log.setTime(new Long(System.currentTimeMillis()));
				log.setUserId(((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue")).getUserId(sessionId));
				try {
					log.setDescription(policy.toString() + "\\n"
							+ SyslogUtil.getInstance().getObjectPropertoes(policy));
					SyslogUtil.getInstance().addLog(log);

				} catch (Exception ee) {
					SyslogUtil.logger.info(ee);
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Each 9-column row gets two extra slots: slot 9 holds the name of NeId (index 1) and slot 10
	 * the name of CorrelatedNeId (index 2). Either slot stays null when its id is null.
	 */
	public List getCorrelationPolicy(Integer beginindex, Integer endindex,
			String condition) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.CorrelatedNeId,a.AlarmCode,a.CorrelateAlarmCode,a.EntityId,a.CorrelatedEntityId,a.EntityIndex,a.CorrelatedEntityIndex from TFlCorrelationPolicy a"
					+ condition;

			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, beginindex.intValue(), endindex
					.intValue());
			ArrayList array = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				Object objs[] = (Object[]) list.get(i);
				Object objs2[] = new Object[objs.length + 2];
				for (int j = 0; j < objs.length; j++) {
					objs2[j] = objs[j];
				}
				// 加入基节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				// 加入关联节点名
				if (objs[2] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[2] + "'")
							.get(0));
					objs2[objs.length + 1] = node.getName();
				} else {
					objs2[objs.length + 1] = null;
				}
				array.add(objs2);
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Returns a flat list of 11 values for one policy, in the same order as a row of
	 * getCorrelationPolicy, or an empty list when the id is not found.
	 */
	public List getOneCorrelationPolicy(Long id) throws Exception {
		try {
			String hql = "select a.Id,a.NeId,a.CorrelatedNeId,a.AlarmCode,a.CorrelateAlarmCode,a.EntityId,a.CorrelatedEntityId,a.EntityIndex,a.CorrelatedEntityIndex from TFlCorrelationPolicy a where a.Id="
					+ id;
			SessionQueryor q = new SessionQueryor();
			List list = q.query(hql, -1, -1);
			ArrayList array = new ArrayList();
			if (list.size() > 0) {
				Object objs[] = (Object[]) list.get(0);
				Object objs2[] = new Object[objs.length + 2];
				for (int i = 0; i < objs.length; i++) {
					objs2[i] = objs[i];
				}
				// 加入基节点名
				if (objs[1] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[1] + "'")
							.get(0));
					objs2[objs.length] = node.getName();
				} else {
					objs2[objs.length] = null;
				}
				// 加入关联节点名
				if (objs[2] != null) {
					TRmNe node = (TRmNe) (TRmNeDAO.getInstance().find(
							"from TRmNe s where s.Id='" + objs[2] + "'")
							.get(0));
					objs2[objs.length + 1] = node.getName();
				} else {
					objs2[objs.length + 1] = null;
				}
				for (int i = 0; i < objs2.length; i++) {
					array.add(objs2[i]);
				}
			}
			return array;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Sets Moc to 1 on the TDdPerfParam with this id, which makes it appear in getThresholdDD and
	 * in count flag 6. An unknown id changes nothing and writes no log.
	 */
	public void addThresholdDD(Long id, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List li = TDdPerfParamDAO.getInstance().find(
					"from TDdPerfParam s where s.Id='" + id.toString() + "'");
			if ((li != null) && (li.size() > 0)) {
				TDdPerfParam obj = (TDdPerfParam) li.get(0);
				obj.setMoc(new Long(1));
				TDdPerfParamDAO.getInstance().update(obj);

				{
					TSysLog log = new TSysLog();
					log.setActionType(new Integer(0));// 新建
					log.setModule(new Integer(3));// 故障监视
					log.setAbv(FrameCommon.getProperty("fault", "ok")
							+ FrameCommon.getProperty("fault", "alert"));
					log.setTime(new Long(System.currentTimeMillis()));
					log.setUserId(((SessionQueue) ServiceMan.getInstance()
							.getServiceInstance("SessionQueue"))
							.getUserId(sessionId));
					try {
						log.setDescription("ID:" + id.toString());
						SyslogUtil.getInstance().addLog(log);
					} catch (Exception ee) {
						SyslogUtil.logger.info(ee);
					}
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Sets Moc back to 0 on the parameter, then deletes every per-node TFlThreshold whose ParamId
	 * is this id. An unknown id skips both steps and the log entry.
	 */
	public void deleteThresholdDD(Long id, String sessionId) throws Exception {
		try {
			_RootDAO.initialize();
			List li = TDdPerfParamDAO.getInstance().find(
					"from TDdPerfParam s where s.Id='" + id.toString() + "'");
			if ((li != null) && (li.size() > 0)) {
				TDdPerfParam obj = (TDdPerfParam) li.get(0);
				obj.setMoc(new Long(0));
				TDdPerfParamDAO.getInstance().update(obj);
				// 将所有阈值删除
				List thres = TFlThresholdDAO.getInstance().find(
						"from TFlThreshold s where s.ParamId='"
								+ id.toString() + "'");
				// Each matching threshold is deleted one at a time through the DAO, after the
				// parameter update has already been issued.
				if ((thres != null) && (thres.size() > 0)) {
					for (int i = 0; i < thres.size(); i++) {
						TFlThreshold obj2 = (TFlThreshold) thres.get(i);
						TFlThresholdDAO.getInstance().delete(obj2);
					}
				}

				{
					TSysLog log = new TSysLog();
					log.setActionType(new Integer(0));// 新建
					log.setModule(new Integer(3));// 故障监视
					log.setAbv(FrameCommon.getProperty("fault", "ok")
							+ FrameCommon.getProperty("fault", "alert"));
					log.setTime(new Long(System.currentTimeMillis()));
					log.setUserId(((SessionQueue) ServiceMan.getInstance()
							.getServiceInstance("SessionQueue"))
							.getUserId(sessionId));
					try {
						log.setDescription("ID:" + id.toString());
						SyslogUtil.getInstance().addLog(log);
					} catch (Exception ee) {
						SyslogUtil.logger.info(ee);
					}
				}
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Lists parameters whose Moc is 1 with their table names. condition follows that filter, so it
	 * must be empty or start with and or order by.
	 */
	public List getThresholdDD(Integer beginindex, Integer endindex,
			String condition) throws Exception {
		try {
			String hql = "select a.Id,a.ParamNameCn,a.ParamNameEn,b.TableNameCn,b.TableNameEn from TDdPerfTable b,TDdPerfParam a where a.TableId=b.Id and a.Moc=1"
					+ condition;

			SessionQueryor q = new SessionQueryor();
			return q.query(hql, beginindex.intValue(), endindex.intValue());
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Converts each AlarmDef from AlarmDefService into the package's own AlarmDef through init,
	 * keeping the order. A null result from the service is returned as null, not as an empty list.
	 */
	public List getAllAlarmDefs() throws Exception {
		try {
			List defs = FaultFilterService.getInstance().getAlarmDefService().findAllAlarmDefs();
			if (defs == null)
				return null;
			List news = new ArrayList();
			for (int i = 0; i < defs.size(); i++) {
				AlarmDef def = (AlarmDef) defs.get(i);
				com.pelromex.mcwill.ems.be.common.AlarmDef def2 = new com.pelromex.mcwill.ems.be.common.AlarmDef();
				def2.init(def);
				news.add(def2);
			}
			return news;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Adds the definition only when none exists for its major entity type and alarm id; an
	 * existing one is left unchanged and no error is raised. After an add, clearAlertInDB is
	 * called with the converted definition.
	 */
	public void addAlarmPolicy(com.pelromex.mcwill.ems.be.common.AlarmDef now) throws Exception {
		try {
			AlarmDefService service = FaultFilterService.getInstance().getAlarmDefService();

			AlarmDef old = service.findAlarmDefBy(now.getMajorEntityType(), now.getAlarmID());
			if (old == null) {
				AlarmDef adef = now.toOld();
				service.addAlarmDef(adef);
				FaultFilterService.getInstance().clearAlertInDB(adef);
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Mirrors addAlarmPolicy: it updates and calls clearAlertInDB only when a definition with that
	 * key exists, and does nothing for an unknown key.
	 */
	public void updateAlarmPolicy(com.pelromex.mcwill.ems.be.common.AlarmDef now) throws Exception {
		try {
			AlarmDefService service = FaultFilterService.getInstance().getAlarmDefService();

			AlarmDef old = service.findAlarmDefBy(now.getMajorEntityType(), now.getAlarmID());
			if (old != null) {
				AlarmDef adef = now.toOld();
				service.updateAlarmDef(adef);
				FaultFilterService.getInstance().clearAlertInDB(adef);
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Deletes the definition keyed by major entity type and alarm id only if the lookup finds one,
	 * so a missing key returns quietly.
	 */
	public void deleteAlarmPolicy(String mjtype, int alarmid) throws Exception {
		try {
			AlarmDefService service = FaultFilterService.getInstance().getAlarmDefService();

			AlarmDef old = service.findAlarmDefBy(mjtype, alarmid);
			if (old != null) {
				service.deleteAlarmDef(mjtype, alarmid);
			}
			return;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Uses findAlarmWithSolutionBy rather than findAlarmDefBy, then converts the result through
	 * init. Returns null when nothing matches.
	 */
	public com.pelromex.mcwill.ems.be.common.AlarmDef getFullAlarmPolicy(String mjtype, int alarmid) throws Exception {
		try {
			AlarmDef old = FaultFilterService.getInstance().getAlarmDefService().findAlarmWithSolutionBy(mjtype, alarmid);
			if (old == null)
				return null;
			com.pelromex.mcwill.ems.be.common.AlarmDef sf = new com.pelromex.mcwill.ems.be.common.AlarmDef();
			sf.init(old);
			return sf;
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Counts rows of the table chosen by flag under the same condition the list methods take.
	 * Flags 0 to 3 and 11 equal the observer codes this class sends. Flags 41/42 and 51/52 split
	 * TFlUtperfevent and TFlUtperfalert by FaultType.
	 */
	public Integer getRecordCount(Integer flag, String conditon)
			throws Exception {
		Session session = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();

			String hql = "";

			// Everything from order by onward is cut, so a list condition can be reused for the
			// count. Example: " and a.NeId=5 order by a.Id" becomes " and a.NeId=5 ". The test is
			// > 0, so a condition that starts with order by at index 0 is kept whole.
			if (conditon.indexOf("order by") > 0) {
				conditon = conditon.substring(0, conditon.indexOf("order by"));
			}

			switch (flag.intValue()) {
			case 0:
				// Every table case starts with where 1=1 (flag 5 with a.Severity<5), so condition
				// must be empty or begin with and.
				hql = "select count(*) from TFlCorrelationPolicy a where 1=1"
						+ conditon;
				break;
			case 1:
				hql = "select count(*) from TFlThreshold a where 1=1" + conditon;
				break;
			case 2:
				hql = "select count(*) from TFlNotificationPolicy a where 1=1"
						+ conditon;
				break;
			case 3:
				hql = "select count(*) from TFlFilterPolicy a where 1=1"
						+ conditon;
				break;
			case 4:
				hql = "select count(*) from TFlEvent a where 1=1" + conditon;
				break;
			case 5:
				hql = "select count(*) from TFlAlert a where a.Severity<5"
						+ conditon;
				break;
			case 6:
				// Flag 6 ignores condition and counts only parameters with Moc 1, matching
				// getThresholdDD.
				hql = "select count(*) from TDdPerfParam a where a.Moc=1";
				break;
			case 11:
				hql = "select count(*) from TFlUttypeThreshold a where 1=1" + conditon;
				break;
			case 12:
				hql = "select count(*) from TConfUtPolicy a where 1=1" + conditon;
				break;
			case 13:
				hql = "select count(*) from TConfUtGroupPolicy a where 1=1" + conditon;
				break;
				
			case 41:
			{
				// In SHLR client mode the TConfCpe join is dropped, and FaultType of 100 or more
				// is counted together with FaultType up to 1. Otherwise rows must join a TConfCpe,
				// and only FaultType up to 1 counts.
				if(SystemConst.isSHLRClient())
					hql = "select count(*) from TFlUtperfevent a , TConfBtsGerneral b " +
						"where a.NeId=b.Id and (a.FaultType<=1 or a.FaultType>=100) " + conditon;

				else
					hql = "select count(*) from TFlUtperfevent a , TConfBtsGerneral b,TConfCpe c " +
						"where a.NeId = b.Id and a.Eid=c.Eid and a.FaultType <=1 " + conditon;
			}
			break;
			case 42:
			{
				// Flag 42 always joins TConfCpe and counts FaultType strictly between 1 and 100,
				// the range the flag 41 cases leave out.
				hql = "select count(*) from TFlUtperfevent a , TConfBtsGerneral b,TConfCpe c " +
				"where a.NeId = b.Id and a.Eid=c.Eid and a.FaultType>1 and a.FaultType<100 " + conditon;
			}
			break;

			case 51:
			{
				if(SystemConst.isSHLRClient())
					hql = "select count(*) from TFlUtperfalert a , TConfBtsGerneral b " +
							"where a.NeId=b.Id and (a.FaultType<=1 or a.FaultType>=100) "+ conditon;
				else
					hql = "select count(*) from TFlUtperfalert a , TConfBtsGerneral b,TConfCpe c " +
							"where a.NeId = b.Id and a.Eid=c.Eid and a.FaultType <=1 " + conditon;
			}
			break;
			case 52:
			{
				hql = "select count(*) from TFlUtperfalert a , TConfBtsGerneral b,TConfCpe c " +
						"where a.NeId = b.Id and a.Eid=c.Eid and a.FaultType>1 and a.FaultType<100 "+ conditon;
			}
			break;
			}
			// For a flag with no case above, hql is still the empty string when it reaches
			// createQuery.
			Query q = session.createQuery(hql);
			List li = q.list();
			if (li.size() > 0) {
				// The first row holds the count, cast to Integer; an empty result is reported as
				// 0.
				return (Integer) (li.get(0));
			} else {
				return new Integer(0);
			}
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		} finally {
			try {
				if (null != session) {
					// The session is closed through TSysUserDAO's closeSession, and an error from
					// closing is ignored so it cannot replace the result or the original
					// exception.
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception haex) {
			}

		}
	}
	
	
	/**
	 * Returns the highest Id of the table chosen by flag under the condition, or 0 when nothing
	 * matches. It uses the flag numbering of getRecordCount but has cases only up to 11.
	 */
	public Long getLatestRecordID(Integer flag, String conditon)
			throws Exception {
		Session session = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();

			String hql = "";

			if (conditon.indexOf("order by") > 0) {
				conditon = conditon.substring(0, conditon.indexOf("order by"));
			}

			switch (flag.intValue()) {
			case 0:
				hql = "select max(a.Id) from TFlCorrelationPolicy a where 1=1"
						+ conditon;
				break;
			case 1:
				hql = "select max(a.Id) from TFlThreshold a where 1=1" + conditon;
				break;
			case 2:
				hql = "select max(a.Id) from TFlNotificationPolicy a where 1=1"
						+ conditon;
				break;
			case 3:
				hql = "select max(a.Id) from TFlFilterPolicy a where 1=1"
						+ conditon;
				break;
			case 4:
				hql = "select max(a.Id) from TFlEvent a where 1=1" + conditon;
				break;
			case 5:
				hql = "select max(a.Id) from TFlAlert a where a.Severity<5"
						+ conditon;
				break;
			case 6:
				hql = "select max(a.Id) from TDdPerfParam a where a.Moc=1";
				break;
			case 11:
				hql = "select max(a.Id) from TFlUttypeThreshold a where 1=1" + conditon;
				break;	
				
			}
			Query q = session.createQuery(hql);
			List li = q.list();
			// max over no rows yields one row holding null, so both an empty list and a null value
			// lead to 0.
			if (li.size() > 0 && li.get(0)!=null) {
				return (Long) (li.get(0));
			} else {
				return new Long(0);
			}
		} catch (Exception ex) {
			FaultConst.logger.info(ex);
			throw ex;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception haex) {
			}

		}
	}

	/**
	 * Quotes a value straight into query text: null or an empty String gives is null, and anything
	 * else gives ='value' using toString. Example: 42 gives ='42' with a trailing space.
	 */
	private String getString(Object str) {
		String obj = "";
		if (str == null) {
			obj = " is null ";
		} else if (str instanceof String) {
			String tmpObj = (String) str;
			if (tmpObj.equals("")) {
				obj = " is null ";
			} else {
				obj = "='" + str.toString() + "' ";
			}
		} else {
			obj = "='" + str.toString() + "' ";
		}
		return obj;
	}

	/**
	 * Parameter form used by the duplicate checks. Null or an empty String returns is null and
	 * leaves params untouched; any other value is appended and =? is returned. Callers therefore
	 * must call it in the order the placeholders appear.
	 */
	private String getString(Object str, List params) {
		if (str == null || (str instanceof String && ((String) str).equals(""))) {
			return " is null ";
		}
		params.add(str);
		return "=? ";
	}

	/**
	 * Runs an HQL query with positional parameters bound from index 0 in list order. A negative
	 * first or max leaves that paging setting unset. The result list is returned from inside the
	 * try, before the finally block closes the session.
	 */
	private List queryWithParams(String hql, List params, int first, int max)
			throws Exception {
		Session session = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();
			Query q = session.createQuery(hql);
			for (int i = 0; i < params.size(); i++) {
				q.setParameter(i, params.get(i));
			}
			if (first >= 0) {
				q.setFirstResult(first);
			}
			if (max >= 0) {
				q.setMaxResults(max);
			}
			return q.list();
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception haex) {
			}
		}
	}

	/**
	 * Observable delivers only when its changed flag is set, so setChanged comes first; super
	 * clears the flag again, so every call delivers exactly once.
	 */
	public void notifyObservers() {
		setChanged();
		super.notifyObservers();
	}

	/**
	 * Same, with an argument, which in this class is the Integer table code. Observable calls each
	 * observer on the calling thread, so listeners finish before the caller goes on to write its
	 * log entry.
	 */
	public void notifyObservers(Object object) {
		setChanged();
		super.notifyObservers(object);
	}
}
