/*
 * Collects, for one base station, the entity records of its type family and the alerts currently
 * raised on it, keyed for lookup by a device status page. execute first reads the station to work
 * out its type. It fetches the entity list for that type and indexes it by English name, then
 * fetches the station's alerts and indexes them by entity type and index. Finally it sets the page
 * title. neID and neName must be set first, and any failure returns the result of manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetDeviceStatusConfig extends AbstractAction {
	private static final long serialVersionUID = -5589716871662639192L;
	/**
	 * 配置界面标题
	 */
	private String configTitle;

	private String neID;
	/**
	 * 网络设备名称
	 */
	private String neName;

	/**
	 * English entity name to TDdEntity. Only entities with a non-null entity number are kept, and
	 * a later entity with the same name replaces an earlier one.
	 */
	@SuppressWarnings("unchecked")
	private HashMap entityMap;

	/**
	 * Keys are entityTypeId, "_" and entityIndex, for example "12_3". When two alerts share a key,
	 * the last one in the list is kept.
	 */
	private HashMap alertMap;
	
	/**
	 * Holds the keys of entityMap in HashMap iteration order, which is unspecified.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList entityNames;

	@SuppressWarnings("unchecked")
	public String execute() throws Exception {
		try {
			ResourceManagerModel model = ResourceManagerModel.getInstance(
					false);
			BTS bts = (BTS) model.getElement(new Long(neID),
					1, getSessionID());
			int neType = bts.getType();
			// The type is reduced to its family and then given suffix 1. For example, type 305
			// gives baseType 3, and neType becomes 301.
			int baseType = neType / 100;
			neType = baseType * 100 + 1;

			entityMap = new HashMap();
			// 取实体号对应表
			PerfDD perfDD = new PerfDD();
			List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					perfDD, "getEntityByParent",
					new Object[] { new Long(neType), getSessionID() },
					new String[] { "java.lang.Long", "java.lang.String" });
			for (int i = 0; i < list.size(); i++) {
				TDdEntity entity = (TDdEntity) list.get(i);
				if (entity.getEntityNumber() == null) {
					continue;
				}
				entityMap.put(entity.getEntityNameEn(), entity);
			}
			// Built after the loop, so it lists exactly the names that survived the null-number
			// filter, with no duplicates.
			entityNames = new ArrayList(entityMap.keySet());// 将上面网元下的实体表记录塞入entityName数组
			
			FaultQuery faultQuery=new FaultQuery();
			List alertList = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(faultQuery, "getAlertOfNe",
					new Object[] {Long.valueOf(neID),getSessionID()},new String[] {"java.lang.Long","java.lang.String"});
			int length=alertList.size();
			alertMap=new HashMap();
			for(int i=0;i<length;i++){
				TFlAlert alert=(TFlAlert)alertList.get(i);
				alertMap.put(alert.getEntityTypeId()+"_"+alert.getEntityIndex(), alert); // 将当前网元的告警记录塞入alertMap
			}
			
			// Unlike the other pages, this title uses one fixed property with no
			// configuration-status variant.
			configTitle = WebClientUtil.getProperty("confframe", "dev_title");
			neName = URLEncoder.encode(neName, "ISO-8859-1");
			neName = URLDecoder.decode(neName, "GBK");
			configTitle = configTitle.replace("[bts]", neName);
			
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
	}

	/**
	 * @return the configTitle
	 */
	public String getConfigTitle() {
		return configTitle;
	}

	/**
	 * @param configTitle
	 *            the configTitle to set
	 */
	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	/**
	 * @return the entityMap
	 */
	@SuppressWarnings("unchecked")
	public HashMap getEntityMap() {
		return entityMap;
	}

	/**
	 * @param entityMap
	 *            the entityMap to set
	 */
	@SuppressWarnings("unchecked")
	public void setEntityMap(HashMap entityMap) {
		this.entityMap = entityMap;
	}

	/**
	 * @return the neID
	 */
	public String getNeID() {
		return neID;
	}

	/**
	 * @param neID
	 *            the neID to set
	 */
	public void setNeID(String neID) {
		this.neID = neID;
	}

	/**
	 * @return the neName
	 */
	public String getNeName() {
		return neName;
	}

	/**
	 * @param neName
	 *            the neName to set
	 */
	public void setNeName(String neName) {
		this.neName = neName;
	}

	/**
	 * @return the alertMap
	 */
	public HashMap getAlertMap() {
		return alertMap;
	}

	/**
	 * @param alertMap the alertMap to set
	 */
	public void setAlertMap(HashMap alertMap) {
		this.alertMap = alertMap;
	}

	/**
	 * @return the entityNames
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getEntityNames() {
		return entityNames;
	}

	/**
	 * @param entityNames the entityNames to set
	 */
	@SuppressWarnings("unchecked")
	public void setEntityNames(ArrayList entityNames) {
		this.entityNames = entityNames;
	}
}
