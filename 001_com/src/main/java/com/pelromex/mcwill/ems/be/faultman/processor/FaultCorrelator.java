/*
 * Links an event to an existing alert when a correlation policy applies. The event's fault code,
 * NE id, entity type and entity index are first looked up in PolicyDataModel's record lists 0 to 3
 * to flag which keys are in play. The correlation policies are then scanned for one that matches
 * every flagged key. For that policy a query over stored alerts is built from its correlated
 * values, and the newest result's id is set on the event. The event is stored, an alert copied
 * from it is queued, and the method returns true.
 */
package com.pelromex.mcwill.ems.be.faultman.processor;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.be.faultman.PolicyDataModel;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.fault.FaultUtil;

import java.util.ArrayList;
import java.util.List;

public class FaultCorrelator extends FaultProcessor {

	public FaultCorrelator() {
	}

	public boolean proccess(TFlEvent e) {
		int i;
		// x flags a known fault code and x1 a known NE. y (entity type) is only set under x1, and
		// z (entity index) only under y.
		int x = 0, y = 0, z = 0, x1 = 0;
		/** ********** 被关联的告警定义，取出几个属性的值 ********** */
		if (((ArrayList) PolicyDataModel.getInstance().getRecordList().get(0))
				.contains(e.getFaultCode())) {
			x = 1;
		}
		if (((ArrayList) PolicyDataModel.getInstance().getRecordList().get(1))
				.contains(e.getNeId())) {
			x1 = 1;
			if (((ArrayList) PolicyDataModel.getInstance().getRecordList().get(
					2)).contains(e.getEntityTypeId())) {
				y = 1;
				if (((ArrayList) PolicyDataModel.getInstance().getRecordList()
						.get(3)).contains(e.getEntityIndex() == null ? null : new Integer(e.getEntityIndex().intValue()))) {
					z = 1;
				}
			}
		}
		// When neither the fault code nor the NE is known, no policy is scanned and the result is
		// false.
		if ((x != 0) || (x1 != 0)) {
			int alarmCodeMatch, entityTypeMatch, entityIndexMatch, neIdMatch;
			for (i = 0; i < PolicyDataModel.getInstance().getCorrelatePolicy()
					.size(); i++) {
				alarmCodeMatch = 0;
				entityTypeMatch = 0;
				entityIndexMatch = 0;
				neIdMatch = 0;
				TFlCorrelationPolicy f = (TFlCorrelationPolicy) PolicyDataModel
						.getInstance().getCorrelatePolicy().get(i);
				if ((x != 0) && (e.getFaultCode().equals(f.getAlarmCode()))) {
					alarmCodeMatch = 1;
				}
				if (x1 != 0) {
					if (e.getNeId().equals(f.getNeId())) {
						neIdMatch = 1;
						if ((y != 0)
								&& (e.getEntityTypeId().equals(f.getEntityId()))) {
							entityTypeMatch = 1;
							if ((z != 0)
									&& (f.getEntityIndex() != null) && (e.getEntityIndex() != null)
									&& (f.getEntityIndex().intValue() == e.getEntityIndex().intValue())) {
								entityIndexMatch = 1;
							}
						}
					}
					// The NE match is kept only if each deeper level flagged as known also
					// matched. For example, with y=1 and a different entity type, neIdMatch is
					// reset to 0.
					if ((neIdMatch == 0) || (y != entityTypeMatch) || (z != entityIndexMatch))
						neIdMatch = 0;
				}
				// With x=1 and x1=0 only the alarm code has to match; with both set, the code and
				// the NE chain must both match.
				if (!((x == alarmCodeMatch) && (x1 == neIdMatch))) {
					continue;
				}

				/** ********** 告警定义满足后，进行实际告警ID的匹配 ********** */
				List l;
				// The clauses are joined with "and". A correlated code of 7 and a correlated NE of
				// 3 give "a.FaultCode='7' and a.NeId='3' ".
				String sql = "";
				Long tmp1 = null;
				if (alarmCodeMatch != 0) {
					tmp1 = f.getCorrelateAlarmCode();
					// A null correlated value ends the whole method with false, without trying
					// later policies.
					if (tmp1 == null)
						return false;
					if (sql.equals(""))
						sql = "a.FaultCode='" + tmp1.toString() + "' ";
					else
						sql += "and a.FaultCode='" + tmp1.toString() + "' ";
				}
				if (neIdMatch != 0) {
					tmp1 = f.getCorrelatedNeId(); // 网元

					if (tmp1 == null)
						return false;
					if (sql.equals(""))
						sql = "a.NeId='" + tmp1.toString() + "' ";
					else
						sql += "and a.NeId='" + tmp1.toString() + "' ";
					if (entityTypeMatch != 0) {
						Long entityId = f.getCorrelatedEntityId();
						if (entityId == null)
							return false;
						if (sql.equals(""))
							sql = "a.EntityTypeId='" + entityId.toString() + "' ";
						else
							sql += "and a.EntityTypeId='" + entityId.toString() + "' ";
						if (entityIndexMatch != 0) {
							Integer entityIndex = f.getCorrelatedEntityIndex();
							if (entityIndex == null)
								return false;
							if (sql.equals(""))
								sql = "a.EntityIndex='" + entityIndex.toString() + "' ";
							else
								sql += "and a.EntityIndex='" + entityIndex.toString() + "' ";
						}
					}
				}

				try {
					_RootDAO.initialize();

					// 查找是否有关联的告警存在
					l = TFlAlertDAO.getInstance().find(
							"from TFlAlert a where " + sql
									+ " order by a.Time desc");

					// 没有找到相关告警时继续检查下一条策略
					if ((l == null) || (l.size() <= 0))
						continue;
					e.setAlertId(((TFlAlert) l.get(0)).getId());
					setEvent(e);
					// The new alert carries only the found id; copyEventToAlert then fills it from
					// the event before it is queued.
					TFlAlert a = new TFlAlert();
					a.setId(e.getAlertId());
					FaultQueue.getInstance().addToQueue(
							FaultUtil.copyEventToAlert(a, e));
					return true;
				} catch (Exception ex) {
					// A failed query or queueing step is logged, and the scan moves on to the next
					// policy.
					FaultProcessorFactory.logger.info(ex);
				}
			}
		}
		return false;
	}
}
