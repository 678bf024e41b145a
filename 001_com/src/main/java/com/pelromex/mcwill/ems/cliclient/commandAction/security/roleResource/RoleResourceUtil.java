package com.pelromex.mcwill.ems.cliclient.commandAction.security.roleResource;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.RoleResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * this class used to store some method about role resource update.
 */
public class RoleResourceUtil {

	/**
	 * Marker written over a privilege value in the parsed map once that submap has already been
	 * forbidden through an ancestor.
	 */
	private static final String DELETE_TYPE = "&";

	/**
	 * to get a new ArrayList which can be set the proprety of Role object.
	 */
	public static ArrayList getRoleResource(String resources) throws Exception {
		HashMap submapTree = initSubmapTree();
		/*
		 * resources like that: ["submapID"-"privilege"/"submapID"-"privilege"]
		 * we should split it into ["submapID"-"privilege"] style.
		 * privilege 2 forbids the submap and all of its children.
		 */
		return initRoleResource(initResources(resources), submapTree);
	}

	/**
	 * to get a new ArrayList which can be set the proprety of Role object.
	 */
	public static ArrayList getRoleResource(String resources, Role r)
			throws Exception {
		HashMap submapTree = initSubmapTree();
		// Seeds the tree with the role's current privileges; a role submap id missing from the
		// tree causes a NullPointerException.
		setSubmapTree(r, submapTree);
		/*
		 * resources like that: ["submapID"-"privilege"/"submapID"-"privilege"]
		 * we should split it into ["submapID"-"privilege"] style.
		 * privilege 2 forbids the submap and all of its children.
		 */
		return initRoleResource(initResources(resources), submapTree);
	}

	/**
	 * this method used to init all submap tree, and return a HashMap object 
	 * which contains every node keyed by submap id.
	 */
	private static HashMap initSubmapTree() throws Exception {
		HashMap resultMap = new HashMap();

		GetResource local = new GetResource();
		ArrayList allSubmaps = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
				.invoke(local, "getAllSubmap", new Object[] {},
						new String[] {});
		Submap temp;
		int length = allSubmaps.size();
		// Walks backward so removing an element does not shift the ones still to be visited.
		for (int i = length - 1; i >= 0; i--) {
			temp = (Submap) allSubmaps.get(i);
			// these two submaps are left out of the privilege tree.
			if (100000002 == temp.getId().intValue()
					|| 100000003 == temp.getId().intValue())
				allSubmaps.remove(temp);
		}
		initTree(resultMap, allSubmaps);

		return resultMap;
	}

	/**
	 * this method used to set privileges in regard to submaps from subTree,
	 * scan all relative RoleResource instance of r to map the relationship
	 * between role and submap when building privileges tree for this role.
	 */
	private static HashMap setSubmapTree(Role r, HashMap subTree)
			throws Exception {
		RoleResource roleResource;

		ArrayList resources = r.getResource();
		Iterator iter = resources.iterator();
		while (iter.hasNext()) {
			roleResource = (RoleResource) iter.next();
			// these two submaps are not part of the privilege tree.
			if (100000002 == roleResource.getSubmapID().intValue()
					|| 100000003 == roleResource.getSubmapID().intValue())
				continue;

			((VisualSubmap) subTree.get(roleResource.getSubmapID()))
					.setPrivilege(roleResource.getPrivilge().intValue());
		}

		return subTree;
	}

	/**
	 * this method used to recursion build the submap tree; submaps whose
	 * parent is not yet in the tree are handled in the next pass.
	 */
	private static void initTree(HashMap resultMap, List list) throws Exception {
		VisualSubmap node;
		VisualSubmap temp;
		// Iterates a snapshot array because elements are removed from list inside the loop.
		Submap[] submaps = (Submap[]) list.toArray(new Submap[0]);
		for (int i = 0; i < submaps.length; i++) {
			// A null or negative parent id marks a root.
			if (null == submaps[i].getParentID()
					|| submaps[i].getParentID() < 0) {
				node = new VisualSubmap();
				node.setSubmap(submaps[i]);
				resultMap.put(submaps[i].getId(), node);
				list.remove(submaps[i]);
			} else {
				if (null != resultMap.get(submaps[i].getParentID())) {
					temp = (VisualSubmap) resultMap
							.get(submaps[i].getParentID());
					node = new VisualSubmap();
					node.setSubmap(submaps[i]);
					node.setParent(temp);
					temp.getChildren().add(node);
					resultMap.put(submaps[i].getId(), node);
					list.remove(submaps[i]);
				}
			}
		}

		// Each pass attaches nodes whose parent is already placed. A submap whose parent never
		// appears never gets attached, so a pass that attaches nothing ends the recursion.
		if (list.size() > 0 && list.size() < submaps.length)
			initTree(resultMap, list);
	}

	/**
	 * this method used to split ["submapID"-"privilege"/"submapID"-"privilege"] 
	 * and set left field into a HashMap object as its values.
	 */
	private static HashMap initResources(String resources) throws Exception {
		HashMap resultMap = new HashMap();

		String[] roleResArray;
		String[] temp = resources.split("/");
		for (int i = 0; i < temp.length; i++) {
			roleResArray = temp[i].split("-");
			// Submap 100000000 is always given privilege "1", whatever value the string holds.
			if (100000000 == Integer.parseInt(roleResArray[0].trim()))
				resultMap.put(Long.valueOf(roleResArray[0].trim()),
						String.valueOf(1));
			else
				resultMap.put(Long.valueOf(roleResArray[0].trim()),
						roleResArray[1].trim());
		}

		return resultMap;
	}

	/**
	 * this method used to init new ArrayList contain instace of
	 * RoleResource to set into a Role object as one of its properties.
	 */
	private static ArrayList initRoleResource(HashMap map, HashMap subMapTree) {
		Iterator iter = map.keySet().iterator();
		ArrayList resultArray = new ArrayList();

		// a forbidden submap forbids its whole subtree; entries already
		// handled that way are marked with DELETE_TYPE and skipped.
		while (iter.hasNext()) {
			Long key = (Long) iter.next();
			// Keys are visited in HashMap order, so this check is needed to skip entries already
			// forbidden through a parent visited earlier.
			if (DELETE_TYPE.equals(map.get(key))) {
				continue;
			} else if (String.valueOf(2).equals(
					map.get(key))) {
				VisualSubmap temp = (VisualSubmap) subMapTree.get(key);
				temp.setPrivilege(Integer
						.parseInt(String.valueOf(2)));
				// Updating the value of an existing key does not change the map's structure, so
				// the live iterator is still valid.
				map.put(key, DELETE_TYPE);
				initforbidChildSubmap(temp, map, subMapTree);
			} else {
				VisualSubmap temp = (VisualSubmap) subMapTree.get(key);
				temp.setPrivilege(Integer.parseInt((String) map.get(key)));
				// Children without an explicit entry take this privilege. Because of the unordered
				// visiting, a child may have been forbidden earlier and be overwritten here.
				initChildSubmap(temp, map, subMapTree);
			}
		}

		// Returns one RoleResource per tree node, including submaps not named in the string; no
		// role id is set on them.
		Iterator it = subMapTree.values().iterator();
		while (it.hasNext()) {
			VisualSubmap temp = (VisualSubmap) it.next();
			RoleResource roleRes = new RoleResource();
			roleRes.setSubmapID(temp.getSubmap().getId());
			roleRes.setPrivilge(new Integer(temp.getPrivilege()));
			resultArray.add(roleRes);
		}

		return resultArray;
	}

	/**
	 * this method used to remove some unnecessarily submaps from m,
	 * these submaps' father submap is forbidden privilege.
	 */
	private static void initforbidChildSubmap(VisualSubmap vs, HashMap m,
			HashMap subMapTree) {
		Iterator iter = vs.getChildren().iterator();

		while (iter.hasNext()) {
			VisualSubmap temp = (VisualSubmap) iter.next();

			// Children are forced to 2 even if they had an explicit entry in m; that entry is
			// marked so the main loop skips it.
			temp.setPrivilege(2);
			if (null != m.get(temp.getSubmap().getId())) {
				m.put(temp.getSubmap().getId(), DELETE_TYPE);
			}
			initforbidChildSubmap(temp, m, subMapTree);
		}
	}

	/**
	 * this method used to pass the privilege of vs down to the children
	 * that have no privilege of their own in m.
	 */
	private static void initChildSubmap(VisualSubmap vs, HashMap m,
			HashMap subMapTree) {
		Iterator iter = vs.getChildren().iterator();

		while (iter.hasNext()) {
			VisualSubmap temp = (VisualSubmap) iter.next();

			// A child with its own entry keeps its value, but the walk still goes down through it,
			// so its descendants without entries take the ancestor's value, not the child's.
			if (null == m.get(temp.getSubmap().getId())) {
				temp.setPrivilege(vs.getPrivilege());
			}
			initChildSubmap(temp, m, subMapTree);
		}
	}
}
