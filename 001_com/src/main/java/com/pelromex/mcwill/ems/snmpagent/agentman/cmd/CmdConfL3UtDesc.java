/*
 * Mirrors the stored UT service descriptor list into a MIB table under OID_ROOT and writes the
 * table back. refresh loads the descriptors for the agent's session and rebuilds one row per
 * descriptor, keyed by its id, and refreshset ignores the set bindings and simply calls refresh.
 * store walks the rows by way of the row-status column and hands each row not marked 6 to
 * ResourceConfig. It then prunes and resets the tree's rows so they match what was sent.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class CmdConfL3UtDesc extends SnmpCommand {
	/**
	 * Both refresh and store look up the table's MIB node from this root on every call, so neither
	 * holds a node reference between calls.
	 */
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.4";

	/**
	 * Sub-path from the root node to the table. The table's first child is used as the entry whose
	 * children are the eight columns below.
	 */
	static final int[] utsdTable = { 1 };

	/**
	 * Column sub-ids under the entry. Each column keeps one value node per row, and store reads
	 * them by the row's position, so every column must hold its rows in the same order.
	 */
	static final int[] utIndex = { 1 };
	static final int[] descriptorName = { 2 };
	static final int[] tclass = { 3 };

	static final int[] ulMaxBandWidth = { 4 };

	static final int[] ulMinBandWidth = { 5 };

	static final int[] dlMaxBandWidth = { 6 };

	static final int[] dlMinBandWidth= { 7 };

	static final int[] utRowStatus= { 8 };

	public CmdConfL3UtDesc() {

	}

	/**
	 * The set bindings are not applied one by one; the whole table is reloaded from the stored
	 * descriptors instead.
	 */
	public void refreshset(List vblList) throws Exception {
		refresh();
	}

	public void refresh() throws Exception {
		SnmpAgentModel agentModel = SnmpAgentModel.getInstance();
		MibNode node = (MibNode) agentModel.mTree
				.findCell(new OID(OID_ROOT));

		ResourceConfig confman = new ResourceConfig();
		List utservicedescriptorConf = confman
				.getUtservicedescriptorConf(SnmpAgent.getInstance()
						.getSessionid());

		TreeCell utsdTableNode = node.findsub(utsdTable);
		// The table's values are cleared before any row is added, so the rows afterwards are built
		// from this load rather than added to the previous ones.
		utsdTableNode.clearvalueNode();
		// The column cells are found under this first child of the table, not under the table
		// itself.
		TreeCell utsdEntry = ((TreeCell) utsdTableNode.getChildren().get(0));
		TConfUtservicedescriptor utservicedescriptor = null;
		for (Iterator i = utservicedescriptorConf.iterator(); i.hasNext();) {
			utservicedescriptor = (TConfUtservicedescriptor) i.next();
			// The row index is the descriptor id parsed as a one-part OID: id 17 gives the string
			// "17" and the index {17}, so every column stores that row under the suffix 17.
			OID tmpOid = new OID("" + utservicedescriptor.getId().intValue());
			int[] index = tmpOid.getValue();

			utsdEntry.findsub(utIndex).addValueNode(index,new Integer32(utservicedescriptor.getId()));

			utsdEntry.findsub(descriptorName).addValueNode(index,new OctetString(utservicedescriptor.getDescriptorname()));
			utsdEntry.findsub(tclass).addValueNode(index,new Integer32(utservicedescriptor.getTClass()));
			utsdEntry.findsub(ulMaxBandWidth).addValueNode(index,new Integer32(utservicedescriptor.getUlmaxbandwidth()));
			utsdEntry.findsub(ulMinBandWidth).addValueNode(index,new Integer32(utservicedescriptor.getUlminbandwidth()));
			utsdEntry.findsub(dlMaxBandWidth).addValueNode(index,new Integer32(utservicedescriptor.getDlmaxbandwidth()));
			utsdEntry.findsub(dlMinBandWidth).addValueNode(index,new Integer32(utservicedescriptor.getDlminbandwidth()));
			// Every loaded row gets status 1, the same value store writes back to the rows it
			// keeps.
			utsdEntry.findsub(utRowStatus).addValueNode(index,new Integer32(1));
		}
	}

	/**
	 * Writes every row that is not marked 6 back through confUtservicedescriptor, then drops the
	 * rows marked 6 from the tree and resets the status of all other rows to 1.
	 */
	public void store() throws Exception {
		SnmpAgentModel agentModel = SnmpAgentModel.getInstance();
		MibNode node = (MibNode) agentModel.mTree
				.findCell(new OID(OID_ROOT));

		List modify = new ArrayList();
		modify.clear();
		TreeCell networkTbl = node.findsub(utsdTable);
		TreeCell networkEntry = (TreeCell) networkTbl.getChildren().get(0);
		TreeCell paramNode = networkEntry.findsub(utRowStatus);
		// The row count comes from the row-status column. The other columns are read at positions
		// 0 to rowNum-1, so a column with fewer children makes get(i) throw.
		int rowNum = paramNode.getChildren().size();
		// Loaded once before the loop, so the id match below scans the same list for every row.
		List stored = new ResourceConfig().getUtservicedescriptorConf(SnmpAgent.getInstance().getSessionid());
		for (int i = 0; i < rowNum; i++) {
			TConfUtservicedescriptor entity = new TConfUtservicedescriptor();
			TreeCell tmpNode = (TreeCell) paramNode.getChildren().get(i);
			// The id is the first part of the status node's subindex, which is the one-part index
			// that refresh built from the descriptor id.
			int[] index = tmpNode.getSubindex();
			networkEntry.findsub(utIndex).addValueNode(index, new Integer32(index[0]));
			entity.setId(new Integer(index[0]));
			// The reserve and the maintained bandwidths have no column here: a stored row keeps
			// its own, and a new row gets 0, maintenance off, as the descriptor window gives it.
			entity.setReserve(new Integer(0));
			entity.setUlmaintainbandwidth(new Integer(0));
			entity.setDlmaintainbandwidth(new Integer(0));
			// Every stored descriptor is checked; if several share the id, the values of the last
			// one are kept.
			for (Iterator it = stored.iterator(); it.hasNext();) {
				TConfUtservicedescriptor old = (TConfUtservicedescriptor) it.next();
				if (old.getId().intValue() == index[0]) {
					entity.setReserve(old.getReserve());
					entity.setUlmaintainbandwidth(old.getUlmaintainbandwidth());
					entity.setDlmaintainbandwidth(old.getDlmaintainbandwidth());
				}
			}
			OctetString strVal;
			Integer32 integerVal;

			// Each column value is cast to the type refresh registered. A value of another type
			// set into the tree ends the store with a ClassCastException before anything is sent.
			strVal = (OctetString) ((ValueNode) networkEntry.findsub(
					descriptorName).getChildren().get(i)).getValue();
			entity.setDescriptorname(strVal.toString());
			
			integerVal = (Integer32) ((ValueNode) networkEntry
					.findsub(tclass)
					.getChildren().get(i)).getValue();
			entity.setTClass(new Integer(integerVal.toInt()));

			integerVal = (Integer32) ((ValueNode) networkEntry
					.findsub(ulMaxBandWidth)
					.getChildren().get(i)).getValue();
			entity.setUlmaxbandwidth(new Integer(integerVal.toInt()));
			integerVal = (Integer32) ((ValueNode) networkEntry
					.findsub(ulMinBandWidth)
					.getChildren().get(i)).getValue();
			entity.setUlminbandwidth(new Integer(integerVal.toInt()));

			integerVal = (Integer32) ((ValueNode) networkEntry
					.findsub(dlMaxBandWidth)
					.getChildren().get(i)).getValue();
			entity.setDlmaxbandwidth(new Integer(integerVal.toInt()));
			integerVal = (Integer32) ((ValueNode) networkEntry.findsub(
					dlMinBandWidth).getChildren().get(i))
					.getValue();
			entity.setDlminbandwidth(new Integer(integerVal.toInt()));

			// rows marked for destruction (6) are not sent
			ValueNode rowstatVal = (ValueNode) networkEntry.findsub(
					utRowStatus).getChildren().get(i);
			integerVal = (Integer32) rowstatVal.getValue();
			if (integerVal.toInt() != 6) {
				modify.add(entity);
			}
		}
		List add = new ArrayList();
		ResourceConfig confman = new ResourceConfig();
		// No extensions are passed; the kept rows replace the whole descriptor table.
		confman.confUtservicedescriptor((ArrayList)modify,(ArrayList)add,SnmpAgent.getInstance().getSessionid());
		// The loop runs from the last row down, so removing row i leaves the positions of rows 0
		// to i-1, which are not yet visited, unchanged. For example, statuses [1, 6, 4] send rows
		// 0 and 2; this loop then removes row 1 from all eight columns and sets row 2's status to
		// 1.
		for (int i = rowNum - 1; i >= 0; i--) {
			ValueNode rowstatVal = (ValueNode) networkEntry.findsub(
					utRowStatus).getChildren().get(i);
			switch (((Integer32) rowstatVal.getValue()).toInt()) {
			case 6:
				// The row is removed at the same position in every column, which keeps the columns
				// aligned for the next store.
				networkEntry.findsub(utIndex).getChildren().remove(i);
				networkEntry.findsub(descriptorName).getChildren().remove(i);
				networkEntry.findsub(tclass).getChildren().remove(i);
				networkEntry.findsub(ulMaxBandWidth).getChildren().remove(i);
				networkEntry.findsub(ulMinBandWidth).getChildren().remove(i);
				networkEntry.findsub(dlMaxBandWidth).getChildren().remove(i);
				networkEntry.findsub(dlMinBandWidth).getChildren().remove(i);
				networkEntry.findsub(utRowStatus).getChildren().remove(i);
				break;
			default:
				rowstatVal.setValue(new Integer32(1));
			}
		}
	}
}
