package com.pelromex.mcwill.ems.cliclient.commandAction.security.roleResource;

import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node for one submap during privilege calculation; children holds VisualSubmap nodes.
 */
public class VisualSubmap {

	private Submap submap;

	private VisualSubmap parent;

	private List children;

	private int privilege;

	public VisualSubmap() {
		children = new ArrayList();
		// Default privilege 1 is what a submap ends with when neither the role nor the resource
		// string sets one.
		privilege = 1; 
	}

	/**
	 * @return Returns the children.
	 */
	public List getChildren() {
		return children;
	}

	/**
	 * @param children
	 *            The children to set.
	 */
	public void setChildren(List children) {
		this.children = children;
	}

	/**
	 * @return Returns the parent.
	 */
	public VisualSubmap getParent() {
		return parent;
	}

	/**
	 * @param parent
	 *            The parent to set.
	 */
	public void setParent(VisualSubmap parent) {
		this.parent = parent;
	}

	/**
	 * @return Returns the submap.
	 */
	public Submap getSubmap() {
		return submap;
	}

	/**
	 * @param submap
	 *            The submap to set.
	 */
	public void setSubmap(Submap submap) {
		this.submap = submap;
	}

	/**
	 * @return Returns the privilege.
	 */
	public int getPrivilege() {
		return privilege;
	}

	/**
	 * @param privilege
	 *            The privilege to set.
	 */
	public void setPrivilege(int privilege) {
		this.privilege = privilege;
	}
}
