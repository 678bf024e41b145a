/*
 * Base tree node. Each child's OID is its parent's OID with the child's subindex arcs appended.
 * Children are kept in insertion order, and that order fixes both the findnext traversal and the
 * toString output. The parent link is set when a child is added and cleared by removeallChildren.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree;

import java.util.List;
import java.util.Vector;

import org.snmp4j.smi.OID;

public abstract class TreeCell {
	private OID oid;
	private String name;
	private int[] subindex;
	private List children;
	private TreeCell parent;

	public TreeCell(OID oid, String name, int[] subindex){
		children = new Vector();
		this.oid = oid;
		this.name = name;
		this.subindex = subindex;
		parent = null;
	}
	
	public void removeparent(){
		parent = null;
	}

	public List getChildren(){
		return children;
	}

	/**
	 * Prints this node, then each subtree in child order, one line per node.
	 */
	public String toString(){
		String result = oid + "," + name + "\n";
		for(int i=0; i<children.size(); i++){
			result += ((TreeCell)children.get(i)).toString();
		}
		return result;
	}


	/**
	 * Example: subindex {2} under 1.3 gives OID 1.3.2.
	 */
	public MibNode addMibNode(int[] subindex, String name, int type, int access){
		MibNode cell = null;
		OID oid = new OID(this.oid);
		for(int i=0; i<subindex.length; i++){
			oid.append(subindex[i]);
		}
		cell = new MibNode(oid, name + "." + name,subindex,type,access);
		cell.setParent(this);
		children.add(cell);
		return cell;
	}

	/**
	 * Returns the first child in insertion order whose subindex arcs equal the given ones, or null
	 * if none match.
	 */
	public TreeCell findsub(int[] subindex){
		TreeCell result = null;
		for(int i=0; i<children.size(); i++){
			TreeCell child = (TreeCell)children.get(i);
			if (new OID(child.getSubindex()).equals(new OID(subindex))){
				result = child;
				break;
			}
		}
		return result;
	}

	public ValueNode addValueNode(int[] subindex, Object value) {
		OID oid = new OID(this.oid);
		for(int i=0; i<subindex.length; i++){
			oid.append(subindex[i]);
		}
		ValueNode cell = new ValueNode(oid, name + "." + name,subindex);
		cell.setValue(value);
		children.add(cell);
		cell.setParent(this);
		return cell;
		
	}



	/**
	 * Walks the children from last to first, so a removal does not shift the indices still to be
	 * visited. Non-value children are cleared recursively instead of removed.
	 */
	public void clearvalueNode() {
		int size = children.size();
		for(int i=0; i<size; i++){
			TreeCell cell = (TreeCell)children.get(size-i-1);
			if (cell instanceof ValueNode){
				children.remove(size-i-1);
			}
			else{
				cell.clearvalueNode();
			}
		}
	}

	/**
	 * Detaches and empties each subtree before clearing this list.
	 */
	public void removeallChildren(){
		for(int i=0; i<children.size(); i++){
			((TreeCell)children.get(i)).removeparent();
			((TreeCell)children.get(i)).removeallChildren();
		}			
		children.clear();
	}

	public OID getOid(){
		return this.oid;
	}
	public void setOid(OID oid){
		this.oid = oid;
	}

	public String getName() {
		return this.name;
	}

	public int[] getSubindex() {
		return this.subindex;
	}

	/**
	 * @return Returns the parent.
	 */
	public TreeCell getParent() {
		return parent;
	}
	/**
	 * @param parent The parent to set.
	 */
	public void setParent(TreeCell parent) {
		this.parent = parent;
	}
}
