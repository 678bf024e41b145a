/*
 * Mirrors the session's TOS-to-service-flow mapping list into a MIB table under OID_ROOT and
 * writes edits back through ResourceConfig. refresh loads the whole list and fills the index,
 * value and row status columns of each row, keyed by entry id. store builds a fresh list from rows
 * whose status is not 6, passes it to confQos, and then prunes the destroyed rows from the tree.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfTos;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

public class CmdConfL3Tos extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.3";
	
	/**
	 * Table node; its first child is the entry that holds the three columns.
	 */
	final static int[] tosTable = {1};
	
	final static int[] tosIndex = {1};
	final static int[] tosValue = {2};
	final static int[] tosRowStatus = {3};

	
	@Override
	public void refreshset(List varList) throws Exception {
		
		// The bindings are not inspected; any set simply reloads the table from ResourceConfig.
		refresh();
	}
	
	@Override
	public void refresh() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance(); 
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		
		List qosConf = new ResourceConfig().getQosConf(SnmpAgent.getInstance().getSessionid());
		
		TreeCell n_tosTable = conf.findsub(tosTable);
		// Existing rows are cleared so the table matches the loaded list exactly.
		n_tosTable.clearvalueNode();
		
		TreeCell n_tosItem = (TreeCell) n_tosTable.getChildren().get(0);
		
		for ( int i=0;i < qosConf.size();i++) {
			TConfTos item = (TConfTos) qosConf.get(i);
			// The entry id becomes the row suffix; for example, id 2 with mapping 5 yields index
			// 2, value 5 and status 1 under suffix 2.
			OID itemsubindex = new OID(String.valueOf(item.getId().intValue()));
			
			n_tosItem.findsub(tosIndex).addValueNode(itemsubindex.getValue(), new Integer32(item.getId().intValue()));
			n_tosItem.findsub(tosValue).addValueNode(itemsubindex.getValue(), new Integer32(item.getServiceflowmapping().intValue()));
			n_tosItem.findsub(tosRowStatus).addValueNode(itemsubindex.getValue(), new Integer32(1));
		}
	}
	
	@Override
	public void store() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));

		ArrayList lstQosConf = new ArrayList();
		
		lstQosConf.clear();
		
		TreeCell n_tosTable = conf.findsub(tosTable);
		TreeCell n_tosItem = (TreeCell) n_tosTable.getChildren().get(0);
		
		TreeCell n_tosRowStatus = n_tosItem.findsub(tosRowStatus);
		
		int tosItemCount = n_tosRowStatus.getChildren().size(); 
		// Rows are walked in row status column order, and the value column entry at the same
		// position is assumed to be the same row.
		for ( int i=0;i<tosItemCount; i++ ) {
			TConfTos tosItemConf = new TConfTos();
			TreeCell n_tosIndex = (TreeCell)n_tosRowStatus.getChildren().get(i);
			
			int[] TosValueIndex = n_tosIndex.getSubindex();
			// Adds an index-column value equal to the row's first sub-index, which is also used as
			// the entry id.
			n_tosItem.findsub(tosIndex).addValueNode(TosValueIndex, new Integer32(TosValueIndex[0]));
			tosItemConf.setId(new Long(TosValueIndex[0]));
			
			ValueNode servicefMapping = (ValueNode)n_tosItem.findsub(tosValue).getChildren().get(i);
			tosItemConf.setServiceflowmapping(new Integer(((Integer32)servicefMapping.getValue()).toInt()));
				
			// row status 6 = destroy
			ValueNode tosrowstatus = (ValueNode) n_tosItem.findsub(tosRowStatus).getChildren().get(i);			
			if (((Integer32)tosrowstatus.getValue()).toInt() != 6 ) {
				lstQosConf.add(tosItemConf);
			}
		}
		
		// Only rows whose status is not 6 reach confQos, and the tree keeps destroyed rows until
		// this call returns.
		new ResourceConfig().confQos(lstQosConf, new ArrayList(), SnmpAgent.getInstance().getSessionid());
		
		// Backward iteration keeps the positions still to be visited valid while rows are removed;
		// for example, statuses 6, 1 end with one row whose status is 1.
		for ( int i=tosItemCount-1; i>=0; i-- ) {
			ValueNode rowStatus = (ValueNode) n_tosItem.findsub(tosRowStatus).getChildren().get(i);
			switch ( ((Integer32)rowStatus.getValue()).toInt() ) {
				case 6:
					n_tosItem.findsub(tosIndex).getChildren().remove(i);
					n_tosItem.findsub(tosValue).getChildren().remove(i);
					n_tosItem.findsub(tosRowStatus).getChildren().remove(i);
					break;
				default:
					rowStatus.setValue(new Integer32(1));
					break;
			}
		}
	}	
}
