/*
 * Keeps alarm definitions and the top-level non-UT network element types in one lazily created
 * instance. It uses them to decide alarm levels and to clear alerts whose definition is not kept.
 * init must run before the other instance methods, because serv and netypes stay null until it
 * does. getAlaramLevel looks up a definition by element type name and alarm code, falling back to
 * the type's DEFAULT_ALARM_CODE entry. clearAlertInDB walks from a definition's type to its child
 * types, their elements and their open alerts, then closes the matching alerts in the database and
 * the FaultQueue and sends JMS notices.
 */
package com.pelromex.mcwill.ems.be.common;

import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.be.faultman.notificator.AlertJMSNotificator;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.util.database.EmsDataSourceHelper;
import com.ixsarex.fault.dao.spring.AlarmDaoSpringImpl;
import com.ixsarex.fault.service.AlarmDefInitializer;
import com.ixsarex.fault.service.AlarmDefServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class FaultFilterService {
	
	private static FaultFilterService mInstance = null;
	
	/**
	 * Set only after every init step succeeds, so a failed init is retried in full on the next
	 * call.
	 */
	private boolean isInited = false;

	private List netypes;
	
	private FaultFilterService() {
		super();
	}

	public static FaultFilterService getInstance() {
		if (mInstance == null) {
			mInstance = new FaultFilterService();
		}
		return mInstance;
	}

	public void init() throws Exception {
		if (!isInited) {
			EmsDataSourceHelper helper = new EmsDataSourceHelper();
			helper.init();
			DataSource ds = helper.getEmsDataSource();
			JdbcTemplate jdbcTemplate = new JdbcTemplate(ds);
			AlarmDaoSpringImpl alarmDao = new AlarmDaoSpringImpl(jdbcTemplate);
			AlarmDefInitializer initializer = new AlarmDefInitializer(alarmDao);
			initializer.init();
			serv = new AlarmDefServiceImpl(alarmDao);
			netypes = TRmNeTypeDAO.getInstance().find("from TRmNeType s where s.NeParentTypeId = 0 and s.IsUt=0");
			isInited = true;
		}
	}

	private com.ixsarex.fault.service.AlarmDefService serv = null;
		
	public com.ixsarex.fault.service.AlarmDefService getAlarmDefService(){
		return serv;
	}
	
	public void clearAlertInDB(com.ixsarex.fault.model.AlarmDef adf) throws Exception{
		// Acts only when the definition is invalid or its level is outside 0 to 3. For the
		// DEFAULT_ALARM_CODE entry it targets every code of the type not defined individually as
		// valid with level 0 to 3; for example kept codes 101 and 105 give the filter " not
		// in(101,105)", and with no kept codes the method returns.
		if (!adf.isValid() || adf.getAlarmLevel() >= 4 || adf.getAlarmLevel() < 0) {
			String alarmCdStr = "";
			String alarmId = "=" + adf.getAlarmID();
			if (adf.getAlarmID() == DEFAULT_ALARM_CODE) {
				List alarmDefs = serv.findAlarmDefsBy(adf.getMajorEntityType());
				for (int i = 0; i < alarmDefs.size(); i++) {
					if (((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).getAlarmID() == DEFAULT_ALARM_CODE 
							|| (!((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).isValid() 
									|| ((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).getAlarmLevel() >= 4
									|| ((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).getAlarmLevel() < 0)) continue;
					if (alarmCdStr.equals("")) {
						alarmCdStr = ((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).getAlarmID() + "";
					} else {
						alarmCdStr += "," + ((com.ixsarex.fault.model.AlarmDef)alarmDefs.get(i)).getAlarmID();
					}
				}
				if(alarmCdStr.equals("")){
					return;
				}
				alarmId = " not in(" + alarmCdStr + ")";
			}
			// Narrows from the top-level type to its child types and then to their elements; an
			// empty result at any step ends the method with nothing cleared.
			Long neTypeId = getNeTypeId(adf.getMajorEntityType());
			if(neTypeId == null){
				return;
			}
			
			String neTypeIds = "";
			List neTypes = TRmNeTypeDAO.getInstance().find("from TRmNeType t where t.NeParentTypeId=" + neTypeId);
			for (int i = 0; i < neTypes.size(); i++) {
				TRmNeType nt = (TRmNeType) neTypes.get(i);
				if (neTypeIds.equals("")) {
					neTypeIds = nt.getId() + "";
				} else {
					neTypeIds += "," + nt.getId();
				}
			}

			if(neTypeIds.equals("")){
				return;
			}
			String neIds = "";
			List nes = TRmNeDAO.getInstance().find("from TRmNe t where t.NeType in (" + neTypeIds + ")");
			for (int i = 0; i < nes.size(); i++) {
				TRmNe ne = (TRmNe) nes.get(i);
				if (neIds.equals("")) {
					neIds = ne.getId() + "";
				} else {
					neIds += "," + ne.getId();
				}
			}
			if(neIds.equals("")){
				return;
			}

			// Only alerts with Status below 3 are touched; each is set to 3 with the current time
			// as clear time, saved and removed from FaultQueue, and a single pair of notices
			// follows the loop.
			List als = TFlAlertDAO.getInstance().find("from TFlAlert a where a.FaultCode" + alarmId + " and a.NeId in (" + neIds + ") and a.Status<3");
			if(als != null && als.size() > 0){
				for(int i = 0; i < als.size(); i++){
					TFlAlert alert = (TFlAlert)als.get(i);
					alert.setStatus(new Integer(3));
					alert.setClearTime( new Long(System.currentTimeMillis()) );
					TFlAlertDAO.getInstance().update(alert);
					FaultQueue.getInstance().deleteAlert(alert.getId());
				}
		        AlertJMSNotificator notificator = new AlertJMSNotificator();
		        notificator.setAlert(new TFlAlert());
		        notificator.notice();
	            AlertJMSNotificator.notifyBTSStatusChange(null);
			}
		}
	}

	/**
	 * Linear search over the types loaded by init; returns null when none matches, and getNeTypeId
	 * does the same search by English name.
	 */
	public String getNeType(long neTypeId){
		for(int i = 0; i < netypes.size(); i++){
			TRmNeType nt = (TRmNeType)netypes.get(i);
			if(nt.getId()==neTypeId){
				return nt.getTypeNameEn();
			}
		}
		return null;
	}
	
	public Long getNeTypeId(String sTypeNameEn){
		for(int i = 0; i < netypes.size(); i++){
			TRmNeType nt = (TRmNeType)netypes.get(i);
			if(nt.getTypeNameEn().equals(sTypeNameEn)){
				return nt.getId();
			}
		}
		return null;
	}
	
	/**
	 * A type id not among the loaded top-level types gives DISCARD_LEVEL without consulting the
	 * definitions.
	 */
	public int getAlaramLevel(long neType, int alarmId, int defaultLevel) throws Exception{
		String neTypeStr = getNeType(neType);
		if(neTypeStr==null){
			return DISCARD_LEVEL;
		}
		return getAlaramLevel(neTypeStr, alarmId, defaultLevel);
	}
	
	/**
	 * An exact definition wins, else the type's DEFAULT_ALARM_CODE entry; no entry returns
	 * defaultLevel, an invalid one DISCARD_LEVEL, and a valid default entry also returns
	 * defaultLevel instead of its own level.
	 */
	public int getAlaramLevel( String sMajorEntityType, int nAlarmCode, int defaultLevel ) throws Exception {
		com.ixsarex.fault.model.AlarmDef ad = serv.findAlarmDefBy(sMajorEntityType, nAlarmCode);
		if (ad == null) {
			ad = serv.findAlarmDefBy(sMajorEntityType, DEFAULT_ALARM_CODE);
		}
		if (ad == null) {
			return defaultLevel;
		} else {
			if (ad.isValid()) {
				if (ad.getAlarmID() == DEFAULT_ALARM_CODE) {
					return defaultLevel;
				} else {
					return ad.getAlarmLevel();
				}
			} else {
				return DISCARD_LEVEL;
			}
		}
	}
	/**
	 * 无明知告警定义为丢弃告警
	 */
	public static final int DISCARD_LEVEL = -1;
	public static final int DEFAULT_ALARM_CODE = 65536;
	
	public static AlarmDef convert(com.ixsarex.fault.model.AlarmDef def) {
		AlarmDef pAlarmDef = new AlarmDef();
		pAlarmDef.init(def);
		return pAlarmDef;
	}

	/**
	 * Keeps the order and size of the input list, converting each element through the single-item
	 * convert.
	 */
	public static List<AlarmDef> convert(List<com.ixsarex.fault.model.AlarmDef> list) {
		List<AlarmDef> pList = new ArrayList<AlarmDef>();
		for (int i = 0; i < list.size(); i++) {
			pList.add(convert(list.get(i)));
		}
		return pList;
	}
}
