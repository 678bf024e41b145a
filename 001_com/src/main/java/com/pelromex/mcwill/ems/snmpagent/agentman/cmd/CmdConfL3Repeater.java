/*
 * Mirrors one BTS repeater record's frequency list into the agent's MIB tree under OID_ROOT and
 * writes table edits back to it. A scalar at sub-identifier 1 names the BTS whose repeater record
 * is shown. The table at sub-identifier 2 has index, frequency and row status columns keyed by
 * each item's row index. refreshset may replace that BTS id from a set request before reloading
 * through refresh. store rebuilds the record's item list from the table, syncs it through
 * ResourceConfig, and then removes rows marked for destruction.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.ResourceUnavaliableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

public class CmdConfL3Repeater extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.6";
	
	/**
	 * Scalar holding the BTS id; each method reads it as the first child of this node.
	 */
	final static int[] repeaterBTSID = {1};
	
	/**
	 * Table node whose first child is the entry holding the three columns.
	 */
	final static int[] repeaterTable = {2};
	
	/**
	 * Column sub-identifiers; store matches frequency and status values to a row by list position.
	 */
	final static int[] repeaterIndex = {1};
	final static int[] frequency = {2};
	final static int[] reqeaterRowStatus = {3};
	
	@Override
	public void refreshset(List varList) throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance(); 
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		
		TreeCell n_repeaterBTSID = conf.findsub(repeaterBTSID);
		
		VariableBinding bindingbtsid;
		// Only a binding for the scalar's instance OID replaces the BTS id, and with duplicates
		// the last matching binding is the one kept.
		OID oid = new OID(OID_ROOT+".1.0");
		for ( int i=0;i < varList.size();i++) {
			 bindingbtsid = (VariableBinding) varList.get(i);
			if ( bindingbtsid.getOid().equals(oid)) {
				n_repeaterBTSID.clearvalueNode();
				model.registScalarValue(conf, repeaterBTSID, bindingbtsid.getVariable());
			}
		}
		
		refresh();
	}
	
	@Override
	public void refresh() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		
		TreeCell n_repeaterBTSID = conf.findsub(repeaterBTSID);
		
		// An empty scalar gets a default of 0, and no table load is attempted.
		if ( n_repeaterBTSID.getChildren().size() == 0 ) {
			/**
			 * 原始表为空，需要重新建立默认项
			 */
			model.registScalarValue(conf, repeaterBTSID, new Integer32(0));
			return;
		}
		
		long repeatBTSID = ((Integer32)((ValueNode) n_repeaterBTSID.getChildren().get(0)).getValue()).toLong();		
		// BTS id 0 skips the lookup, leaving the table as it was.
		if ( repeatBTSID == 0 ) return;

		TConfRepeater tConfRepeater = new ResourceConfig().getTConfRepeater(new Long(repeatBTSID),SnmpAgent.getInstance().getSessionid());
		if ( tConfRepeater == null) {
			throw new ResourceUnavaliableException();										
		}
		
		TreeCell n_repeaterTable = conf.findsub(repeaterTable);
		// The table is emptied first so that rows deleted from the record do not survive the
		// reload.
		n_repeaterTable.clearvalueNode();
		TreeCell n_oneRepeaterConf = (TreeCell) n_repeaterTable.getChildren().get(0);
		
		List lstTConfRepeaterItem = tConfRepeater.lstTConfRepeaterItem;
		
		for ( int i=0;i < lstTConfRepeaterItem.size(); i++ ) {
			TConfRepeaterItem item = (TConfRepeaterItem) lstTConfRepeaterItem.get(i);
			
			// The sub-index comes from the row index in the item's composite key; for example, row
			// index 3 stores index 3, the item's frequency, and status 1 under suffix 3.
			OID itemsubindex = new OID(String.valueOf(item.getId().getRowIndex().intValue()));
			n_oneRepeaterConf.findsub(repeaterIndex).addValueNode(itemsubindex.getValue(), new Integer32(item.getId().getRowIndex().intValue()));
			n_oneRepeaterConf.findsub(frequency).addValueNode(itemsubindex.getValue(), new Integer32(item.getRepeaterfreq()));
			n_oneRepeaterConf.findsub(reqeaterRowStatus).addValueNode(itemsubindex.getValue(), new Integer32(1));
		}
	}
	
	@Override
	public void store() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));

		TreeCell n_repeaterBTSID = conf.findsub(repeaterBTSID);
		
		// Here a missing BTS id fails the store after the default 0 is restored.
		if ( n_repeaterBTSID.getChildren().size() == 0 ) {
			/**
			 * 原始表为空，需要重新建立默认项
			 */
			n_repeaterBTSID.clearvalueNode();
			model.registScalarValue(conf, repeaterBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		
		// Id 0 is not filtered out in store; the lookup result alone decides whether
		// ResourceUnavaliableException is thrown.
		long repeatBTSID = ((Integer32)((ValueNode) n_repeaterBTSID.getChildren().get(0)).getValue()).toLong();		
		
		TConfRepeater tConfRepeater = new ResourceConfig().getTConfRepeater(new Long(repeatBTSID),SnmpAgent.getInstance().getSessionid());
		if ( tConfRepeater == null) {
			throw new ResourceUnavaliableException();
		}
		
		List lstTConfRepeaterItem = tConfRepeater.lstTConfRepeaterItem;
		
		// Clearing the fetched record's list makes the table the only source for the items that
		// are synced.
		lstTConfRepeaterItem.clear();
		
		TreeCell n_repeaterTable = conf.findsub(repeaterTable);
		TreeCell n_oneRepeaterConf = (TreeCell) n_repeaterTable.getChildren().get(0);
		
		TreeCell n_repeaterRowStatus = n_oneRepeaterConf.findsub(reqeaterRowStatus);
		
		// Loop bound and row order come from the row status column; the frequency at the same
		// position i must describe the same row.
		int repeaterlistcount = n_repeaterRowStatus.getChildren().size(); 
		for ( int i=0;i<repeaterlistcount; i++ ) {
			TConfRepeaterItem repeaterItem = new TConfRepeaterItem();
			TreeCell n_repeaterlistIndex = (TreeCell)n_repeaterRowStatus.getChildren().get(i);
			
			int[] repeaterindex = n_repeaterlistIndex.getSubindex();
			n_oneRepeaterConf.findsub(repeaterIndex).addValueNode(repeaterindex, new Integer32(repeaterindex[0]));
			// The key pairs the selected BTS id with the row's first sub-index; for example, BTS
			// 12 and sub-index {3} give key (12, 3).
			repeaterItem.setId(new TConfRepeaterItemPK(new Long(repeatBTSID),new Integer(repeaterindex[0])));
			
			// The frequency is read as an Integer32 and stored as an Integer.
			ValueNode repeaterFrequency = (ValueNode)n_oneRepeaterConf.findsub(frequency).getChildren().get(i);
			repeaterItem.setRepeaterfreq(new Integer(((Integer32)repeaterFrequency.getValue()).toInt()));
				
			// row status 6 = destroy
			ValueNode repeaterrowstatus = (ValueNode) n_oneRepeaterConf.findsub(reqeaterRowStatus).getChildren().get(i);			
			if (((Integer32)repeaterrowstatus.getValue()).toInt() != 6 ) {
				lstTConfRepeaterItem.add(repeaterItem);
			}
		}
		
		// Destroyed rows are removed from the tree only after this call succeeds, so an exception
		// leaves them in place with status 6.
		new ResourceConfig().syncconfTConfRepeater(tConfRepeater, new ArrayList<>(), SnmpAgent.getInstance().getSessionid());
		
		// Iterating from the end lets remove(i) run without shifting the unvisited rows; surviving
		// rows are reset to status 1.
		for ( int i=repeaterlistcount-1; i>=0; i-- ) {
			ValueNode rowStatus = (ValueNode) n_oneRepeaterConf.findsub(reqeaterRowStatus).getChildren().get(i);
			switch ( ((Integer32)rowStatus.getValue()).toInt() ) {
				case 6:
					n_oneRepeaterConf.findsub(repeaterIndex).getChildren().remove(i);
					n_oneRepeaterConf.findsub(frequency).getChildren().remove(i);
					n_oneRepeaterConf.findsub(reqeaterRowStatus).getChildren().remove(i);
					break;
				default:
					rowStatus.setValue(new Integer32(1));
					break;
			}
		}
	}	
}
