/*
 * Copies the model's view-tree-family entries into a MIB subtree and writes edits made there back
 * into the model. For each entry, refresh clears the subtree and adds one value node per column
 * under a shared index. That index is the length-prefixed view-name bytes followed by the
 * length-prefixed subtree OID. store walks the status column from the end and decodes each index
 * into view name and subtree. It then either re-saves the row with its mask and type and marks it
 * active, or for destroy removes it from the model and from all six columns. Rows are matched
 * across columns by list position.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.VacmViewTreeFamilyTable;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.agent.mo.snmp.RowStatus;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

public class CmdvacmViewTreeFamilyEntry extends SnmpCommand
{
	final static String OID_ROOT = "1.3.6.1.6.3.16.1.5.2.1";//vacmViewTreeFamilyEntry

	final static int[] vacmViewTreeFamilyViewName = {1};//vacmViewTreeFamilyViewName
	final static int[] vacmViewTreeFamilySubtree = {2};//vacmViewTreeFamilySubtree
	final static int[] vacmViewTreeFamilyMask = {3};//vacmViewTreeFamilyMask
	final static int[] vacmViewTreeFamilyType = {4};//vacmViewTreeFamilyType
	final static int[] vacmViewTreeFamilyStorageType = {5};//vacmViewTreeFamilyStorageType
	final static int[] vacmViewTreeFamilyStatus = {6};//vacmViewTreeFamilyStatus

	/**
	 * Ignores the parameter list and rebuilds the subtree from the model.
	 */
	public void refreshset(List paralist) throws Exception
	{
		this.refresh();
	}

	public void refresh() throws Exception
	{
		SnmpAgentModel m = SnmpAgentModel.getInstance();
		MibNode group = (MibNode) m.mTree.findCell(new OID(OID_ROOT));
		group.clearvalueNode();

		Vector VacmViewTreeFamily = m.getVacmViewTreeFamily();
		for (Iterator iter = VacmViewTreeFamily.iterator(); iter.hasNext(); )
		{
			VacmViewTreeFamilyTable element = (VacmViewTreeFamilyTable) iter.next();

			// Starting from an empty prefix, addOID yields just the length and bytes of the view
			// name.
			OID newindex = new OID(addOID(new int[] {}, element.getTreeFamilyViewName()));
			// The subtree is appended as its sub-identifier count and then its sub-identifiers;
			// view "ab" with subtree 1.3.6 gives index {2, 97, 98, 3, 1, 3, 6}.
			newindex.append(element.getFamilySubtree().getValue().length);
			newindex.append(element.getFamilySubtree());

			int[] ind = newindex.getValue();

			group.findsub(vacmViewTreeFamilyViewName).addValueNode(ind, new OctetString(element.getTreeFamilyViewName()));
			group.findsub(vacmViewTreeFamilySubtree).addValueNode(ind, new OID(element.getFamilySubtree()));
			group.findsub(vacmViewTreeFamilyMask).addValueNode(ind, new OctetString(element.getFamilyMask()));
			group.findsub(vacmViewTreeFamilyType).addValueNode(ind, new Integer32(element.getFamilyType()));
			// Storage type and status are fixed per row here rather than read from the entry.
			group.findsub(vacmViewTreeFamilyStorageType).addValueNode(ind, new Integer32(3));
			group.findsub(vacmViewTreeFamilyStatus).addValueNode(ind, new Integer32(RowStatus.active));
		}
	}

	// Appends the string as a length-prefixed sequence of byte sub-identifiers
	private static int[] addOID(int[] oid, String str)
	{
		byte[] ch = str.getBytes();
		int[] value = new int[oid.length + ch.length + 1];
		int pos = 0;
		for (pos = 0; pos < oid.length; pos++)
		{
			value[pos] = oid[pos];
		}

		// Prefixing the length lets a variable-length string index be split from whatever follows
		// it.
		value[pos++] = ch.length;

		for (int j = 0; j < ch.length; j++)
		{
			value[pos++] = ch[j];
		}
		return value;
	}

	public void store() throws Exception
	{
		MibNode group = (MibNode) SnmpAgentModel.getInstance().mTree.findCell(new OID(OID_ROOT));
		SnmpAgentModel m = SnmpAgentModel.getInstance();
		// Iterates downward so that removing row i on destroy leaves the positions of unvisited
		// rows unchanged.
		for (int i = group.findsub(vacmViewTreeFamilyStatus).getChildren().size() - 1; i >= 0; i--)
		{
			ValueNode vrf = (ValueNode) group.findsub(vacmViewTreeFamilyStatus).getChildren().get(i);
			VacmViewTreeFamilyTable vrf1 = new VacmViewTreeFamilyTable();
			// Decodes the index into an octet-string view name and an OID subtree, the reverse of
			// the layout refresh builds.
			Variable[] variables = getVariable(new MOTableSubIndex[] {new MOTableSubIndex(SMIConstants.SYNTAX_OCTET_STRING), new MOTableSubIndex(SMIConstants.SYNTAX_OBJECT_IDENTIFIER)}, new OID(
					vrf.getSubindex()));

			vrf1.setTreeFamilyViewName(((OctetString) variables[0]).toString());
			vrf1.setFamilySubtree((OID) variables[1]);

			// Any status besides destroy, including active, re-saves the row and sets it active.
			switch (((Integer32) vrf.getValue()).toInt())
			{
				case RowStatus.createAndWait :
				case RowStatus.createAndGo : //fallthrough
					m.removevacmViewTreeFamily(vrf1);
					// Mask and type are read at position i of their columns, which assumes every
					// column lists rows in the same order as the status column.
					ValueNode entry = (ValueNode) group.findsub(vacmViewTreeFamilyMask).getChildren().get(i);
					vrf1.setFamilyMask(((OctetString) entry.getValue()).toString());

					entry = (ValueNode) group.findsub(vacmViewTreeFamilyType).getChildren().get(i);
					vrf1.setFamilyType(((Integer32) entry.getValue()).getValue());

					m.getVacmViewTreeFamily().add(vrf1);
					vrf.setValue(new Integer32(RowStatus.active));
					break;
				case RowStatus.destroy :
					m.removevacmViewTreeFamily(vrf1);
					// Child i is dropped from all six columns so the lists stay aligned.
					group.findsub(vacmViewTreeFamilyViewName).getChildren().remove(i);
					group.findsub(vacmViewTreeFamilySubtree).getChildren().remove(i);
					group.findsub(vacmViewTreeFamilyMask).getChildren().remove(i);
					group.findsub(vacmViewTreeFamilyType).getChildren().remove(i);
					group.findsub(vacmViewTreeFamilyStorageType).getChildren().remove(i);
					group.findsub(vacmViewTreeFamilyStatus).getChildren().remove(i);
					break;

				default :
					m.removevacmViewTreeFamily(vrf1);
					entry = (ValueNode) group.findsub(vacmViewTreeFamilyMask).getChildren().get(i);
					vrf1.setFamilyMask(((OctetString) entry.getValue()).toString());

					entry = (ValueNode) group.findsub(vacmViewTreeFamilyType).getChildren().get(i);
					vrf1.setFamilyType(((Integer32) entry.getValue()).getValue());

					m.getVacmViewTreeFamily().add(vrf1);
					vrf.setValue(new Integer32(RowStatus.active));
					break;

			}
		}
	}
}
