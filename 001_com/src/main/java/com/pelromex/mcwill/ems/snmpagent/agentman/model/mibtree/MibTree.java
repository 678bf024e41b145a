/*
 * Searches a tree of TreeCell nodes by OID. Exact lookup prunes by string prefix. findnext walks
 * the nodes depth-first in child insertion order and returns the first ValueNode after the given
 * OID. getRowSubindex walks arc by arc until it reaches a table-entry MibNode, then returns the
 * trailing arcs.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree;

import com.pelromex.mcwill.ems.snmpagent.agentman.exception.NoSuchNameException;

import org.snmp4j.smi.OID;

public class MibTree {
	private TreeCell root;

	public MibTree(TreeCell root){
		this.root = root;
	}

	public TreeCell getRootCell(){
		return root;
	}

	

	/**
	 * Needs a root whose OID is only the first arc, or it throws. Example: value 1.3.5.2.7 with
	 * 1.3.5 a table entry gives pos 3 and returns the last 5-3-1 arcs, here {7}. It returns null
	 * if a ValueNode is met first or no entry is found. It only throws for a missing child if the
	 * loop takes another pass after it.
	 */
	public int[] getRowSubindex(OID oid) throws NoSuchNameException {
		int[] value = oid.getValue();
		TreeCell cell = findCell(new OID(new int[]{value[0]}));
		if (cell==null){
			throw new NoSuchNameException();
		}
		int pos=-1;
		for(int i=1;i<value.length;i++){
			if (cell == null){
				throw new NoSuchNameException();
			}
			if (cell instanceof ValueNode) {
				return null;
			}
			if (((MibNode)cell).getType()==MibNode.TYPE_TABLE_ENTRY) {
				pos = i;
				break;
			}
			cell = cell.findsub(new int[]{value[i]});
		}
		// The copy keeps the order of the arcs.
		if (pos==-1) return null;
		int[] subindex = new int[value.length - pos - 1];
		for(int i=0; i < subindex.length; i++){
			subindex[subindex.length-i-1] = value[value.length-i-1];
		}
		return subindex;
	}

	public TreeCell findCell(OID oid){
		String oidstr = oid.toString();
		return findCell(root, oidstr);
	}
	public TreeCell findnext(OID oid){
		String oidstr = oid.toString();
		SearchTag tag = new SearchTag();
		findnext(root, oidstr, tag);
		return tag.result;
	}
	/**
	 * Runs in preorder. After the OID matches, the next ValueNode visited becomes the result, and
	 * the check at the top stops the rest of the walk. A matching node is never itself returned,
	 * because it is marked found in the same call. An OID that is not in the tree yields null.
	 */
	private void findnext(TreeCell root, String oidstr, SearchTag tag){
		if (tag.result != null) return;
		if (tag.isFounded()){
			if (root instanceof ValueNode){
				tag.result = root;
			}
		}
		else if (root.getOid().toString().equals(oidstr)){
			tag.setfounded();
		}
		for(int i=0; i<root.getChildren().size(); i++){
			findnext((TreeCell)root.getChildren().get(i), oidstr, tag);
		}
	}

	private TreeCell findCell(TreeCell root, String oidstr){
		String rootstr = root.getOid().toString();
		if (rootstr.equals(oidstr)) return root;

		// A node whose OID string is already as long as the target cannot be an ancestor of it, so
		// the search stops here.
		if (rootstr.length()>=oidstr.length()) return null;
		if (oidstr.startsWith(rootstr)){
			TreeCell temp = null;
			for(int i = 0; i<root.getChildren().size(); i++){
				temp = findCell((TreeCell)root.getChildren().get(i), oidstr);
				if (temp != null)
					return temp;
			}
			return null;
		}
		else{
			return null;
		}
	}



	private static void testFindNext(MibTree tree) {
		TreeCell cell = tree.getRootCell();
		do {
			System.out.println(cell.getOid().toString());
			cell = tree.findnext(cell.getOid());
		} while (cell !=null); 
	}

	public static void main(String[] args) {
		MibTree tree = new MibTree(
				new MibNode(new OID("1.3"), "a.b", new int[]{3}, 1, 1));
		TreeCell cell = tree.getRootCell().addMibNode(new int[]{1}, "c1", 1, 1);
		cell.addMibNode(new int[]{1}, "dc", 1, 1).addValueNode(new int[]{1}, "dc0");
		cell.addValueNode(new int[]{2}, "d0");
		cell = tree.getRootCell().addMibNode(new int[]{2}, "c2", 1, 1);
		cell.addValueNode(new int[]{1}, "d1");
		cell.addValueNode(new int[]{2}, "d2");
		tree.getRootCell().addMibNode(new int[]{3}, "c3", 1, 1);
		testFindNext(tree);
	}

}
