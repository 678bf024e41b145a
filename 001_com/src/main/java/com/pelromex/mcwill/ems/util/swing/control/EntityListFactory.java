package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdEntityDAO;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultListModel;

/**
 * Alarm entities (PerfDD.getAllEntity, read once; the server and the CORBA agent, which hold the
 * session queue and have no GUI session, read them with PerfDD's query) as list models: the
 * entities of a network element type, and the indexes 0 .. entity number - 1 of one entity.
 */
public class EntityListFactory {

	/** Entity type to its TDdEntity list; null until the first successful load. */
	private static Hashtable entityMap = null;

	/** Entity id to TDdEntity. */
	private static Hashtable entities = null;

	/**
	 * Synchronized so that concurrent first calls load the entities only once.
	 */
	private static synchronized void init() {
		// A failed load leaves entityMap null, so the next call tries again.
		if (entityMap != null)
			return;
		try {
			// The DAO query leaves out entities with no type.
			List list = ServiceMan.getInstance().getServiceInstance("SessionQueue") != null
					? TDdEntityDAO.getInstance().find("from TDdEntity s where s.EntityType is not null")
					: (List) MBeanAdaptor.getMBeanAdaptor().invoke(new PerfDD(), "getAllEntity", null, null);
			Hashtable map = new Hashtable();
			Hashtable byId = new Hashtable();
			for (int i = 0; i < list.size(); i++) {
				TDdEntity one = (TDdEntity) list.get(i);
				// Grouped by the type object as returned. createListModel looks up an Integer, so
				// other key types never match.
				ArrayList group = (ArrayList) map.get(one.getEntityType());
				if (group == null) {
					group = new ArrayList();
					map.put(one.getEntityType(), group);
				}
				group.add(one);
				// getEnityName looks up a Long, so only ids returned as Long are found.
				byId.put(one.getId(), one);
			}
			// Published only after the whole list is read, entityMap last, so a non-null entityMap
			// means both tables are filled.
			entities = byId;
			entityMap = map;
		} catch (Exception e) {
			ClientConst.logger.info(e);
		}
	}

	public static DefaultListModel createListModel(int neType) {
		init();
		DefaultListModel model = new DefaultListModel();
		if (entityMap == null)
			return model;
		ArrayList group = (ArrayList) entityMap.get(new Integer(neType));
		for (int i = 0; group != null && i < group.size(); i++)
			model.addElement(new EntityItem((TDdEntity) group.get(i)));
		return model;
	}

	/**
	 * Index strings "0" .. entity number - 1; empty for no entity or no entity number.
	 */
	public static DefaultListModel createIndexModel(EntityItem item) {
		DefaultListModel model = new DefaultListModel();
		if (item == null || item.getOne().getEntityNumber() == null)
			return model;
		// Entity number 3 gives "0", "1", "2"; zero or less gives none.
		for (int i = 0; i < item.getOne().getEntityNumber().intValue(); i++)
			model.addElement(Integer.toString(i));
		return model;
	}

	/**
	 * Name of the entity with that id in the client language; "" when unknown. The module
	 * (ModuleConst) names the table the id comes from; every module uses the alarm entities.
	 */
	public static String getEnityName(Long id, int module) {
		init();
		if (id == null || entities == null || entities.get(id) == null)
			return "";
		return new EntityItem((TDdEntity) entities.get(id)).toString();
	}
}
