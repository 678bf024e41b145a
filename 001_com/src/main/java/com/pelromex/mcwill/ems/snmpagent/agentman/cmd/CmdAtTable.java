/*
 * Keeps a fixed two-row address table in the shared singleton model's MIB tree under OID_ROOT.
 * Refresh adds one value node to each of three column subnodes for every row. Each row's index is
 * built from an integer id followed by a dotted address. Store walks the first column's children
 * and prints each OID and value to standard output. Refreshset ignores the bindings it is given
 * and just rebuilds the rows.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class CmdAtTable extends SnmpCommand{
	final static String OID_ROOT = "1.3.6.1.2.1.3.1.1"; 

	/**
	 * Sub-identifiers of the three column subnodes under the table root; findsub takes them as
	 * arrays.
	 */
	final static int[] atIfIndex = { 1 };
	final static int[] atPhysAddress = { 2 };
	final static int[] atNetAddress = { 3 };	
	
	
	@Override
	public void refreshset(List vbs) throws Exception {
		// The incoming bindings are not applied; only the fixed rows are re-added.
		refresh();
	}

	@Override
	public void store() throws Exception {
		final SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		// The row count is read once, while the loop looks up the column subnode again on each
		// pass.
		int size = root.findsub(atIfIndex).getChildren().size();
		ValueNode stru;
		for (int i = 0; i < size; i++) {
			stru = (ValueNode) root.findsub(atIfIndex).getChildren().get(i);
			System.out.println(stru.getOid().toString() + ":" + stru.getValue());
		}
	}

	@Override
	public void refresh() throws Exception {
		final SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		MibNode tableRow;
		String ip = "192.180.3.1";
		int btsid = 123;
		tableRow = root;
		// row index is "<ifIndex>.<ip address>"
		OID oid = new OID(String.valueOf(btsid)+"."+ip);
		// The same index values are used for all three columns, so the three cells line up as one
		// row.
		tableRow.findsub(atIfIndex).addValueNode(oid.getValue(), new Integer32(btsid));
		
		tableRow.findsub(atPhysAddress).addValueNode(oid.getValue(), new OctetString("physic"));
		
		tableRow.findsub(atNetAddress).addValueNode(oid.getValue(), new IpAddress(ip));
		
		ip = "192.180.3.2";
		// Both rows share the same id, so only the address part of the index tells them apart.
		btsid = 123;
		tableRow = root;
		oid = new OID(String.valueOf(btsid)+"."+ip);
		tableRow.findsub(atIfIndex).addValueNode(oid.getValue(), new Integer32(btsid));
		
		tableRow.findsub(atPhysAddress).addValueNode(oid.getValue(), new OctetString("physic"));
		
		tableRow.findsub(atNetAddress).addValueNode(oid.getValue(), new IpAddress(ip));
		
	}

}
