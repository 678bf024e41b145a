/*
 * Copies the model's security-to-group entries into a MIB subtree and writes edits made there back
 * into the model. refresh clears the subtree and adds one value node per column for each entry,
 * all keyed by one index built from the security model and the length-prefixed name bytes. store
 * decodes each row's index back into those keys. It then either re-saves the row and marks it
 * active or, for destroy, removes it from the model and from every column. Columns are matched by
 * list position, so their child lists must stay parallel.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.VacmSecurityToGroupTable;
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

public class CmdvacmSecurityToGroupEntry extends SnmpCommand
{
	final static String OID_ROOT = "1.3.6.1.6.3.16.1.2.1";//vacmSecurityToGroupEntry

	final static int[] vacmSecurityModel = {1};//vacmSecurityModel
	final static int[] vacmSecurityName = {2};//vacmSecurityName
	final static int[] vacmGroupName = {3};//vacmGroupName
	final static int[] vacmSecurityToGroupStorageType = {4};//vacmSecurityToGroupStorageType
	final static int[] vacmSecurityToGroupStatus = {5};//vacmSecurityToGroupStatus

	/**
	 * Ignores the parameter list and simply rebuilds the subtree from the model.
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

		Vector VacmSecurityToGroup = m.getVacmSecurityToGroup();
		for (Iterator iter = VacmSecurityToGroup.iterator(); iter.hasNext(); )
		{
			VacmSecurityToGroupTable element = (VacmSecurityToGroupTable) iter.next();
			OID newindex = new OID();
			// The index is the security model followed by the name as a length and then its bytes;
			// model 3 with name "ab" gives {3, 2, 97, 98}.
			int[] ind =
				{ element.getVacmSecurityModel()};
			ind = addOID(ind, element.getVacmSecurityName());

			group.findsub(vacmSecurityModel).addValueNode(ind, new Integer32(element.getVacmSecurityModel()));
			group.findsub(vacmSecurityName).addValueNode(ind, new OctetString(element.getVacmSecurityName()));
			group.findsub(vacmGroupName).addValueNode(ind, new OctetString(element.getVacmGroupName()));
			group.findsub(vacmSecurityToGroupStorageType).addValueNode(ind, new Integer32(0));
			group.findsub(vacmSecurityToGroupStatus).addValueNode(ind, new Integer32(1));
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

		// The length sub-identifier comes before the bytes so a variable-length string index has a
		// known end.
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
		// Runs from the last row down so that removing row i on destroy does not shift rows not
		// yet visited.
		for (int i = group.findsub(vacmSecurityToGroupStatus).getChildren().size() - 1; i >= 0; i--)
		{
			ValueNode vrf = (ValueNode) group.findsub(vacmSecurityToGroupStatus).getChildren().get(i);
			VacmSecurityToGroupTable vrf1 = new VacmSecurityToGroupTable();
			// Splits the index into the integer security model and the octet-string name, the two
			// keys refresh encoded.
			Variable[] variables = getVariable(new MOTableSubIndex[] {new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER), new MOTableSubIndex(SMIConstants.SYNTAX_OCTET_STRING)}, new OID(
					vrf.getSubindex()));

			vrf1.setVacmSecurityModel(((Integer32) variables[0]).getValue());
			vrf1.setVacmSecurityName(((OctetString) variables[1]).toString());

			// Any status other than destroy, including active, saves the row and leaves it active.
			switch (((Integer32) vrf.getValue()).toInt())
			{
				case RowStatus.createAndWait :
				case RowStatus.createAndGo : //fallthrough
					m.removevacmSecurityToGroup(vrf1);
					// The group name comes from position i of its column, which only works while
					// the columns stay aligned with the status column.
					ValueNode entry = (ValueNode) group.findsub(vacmGroupName).getChildren().get(i);
					vrf1.setVacmGroupName(((OctetString) entry.getValue()).toString());
					m.getVacmSecurityToGroup().add(vrf1);
					vrf.setValue(new Integer32(RowStatus.active));
					break;
				case RowStatus.destroy :
					m.removevacmSecurityToGroup(vrf1);
					// Removing child i from every column keeps the lists the same length and
					// aligned.
					group.findsub(vacmSecurityModel).getChildren().remove(i);
					group.findsub(vacmSecurityName).getChildren().remove(i);
					group.findsub(vacmGroupName).getChildren().remove(i);
					group.findsub(vacmSecurityToGroupStorageType).getChildren().remove(i);
					group.findsub(vacmSecurityToGroupStatus).getChildren().remove(i);
					break;

				default :
					m.removevacmSecurityToGroup(vrf1);
					entry = (ValueNode) group.findsub(vacmGroupName).getChildren().get(i);
					vrf1.setVacmGroupName(((OctetString) entry.getValue()).toString());
					m.getVacmSecurityToGroup().add(vrf1);
					vrf.setValue(new Integer32(RowStatus.active));
					break;
			}
		}
	}
}
