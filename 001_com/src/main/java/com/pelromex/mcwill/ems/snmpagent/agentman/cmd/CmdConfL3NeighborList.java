/*
 * Mirrors one BTS neighbor list record into the agent's MIB tree under OID_ROOT and writes table
 * edits back to it. A scalar at sub-identifier 1 selects which record is shown. The table at
 * sub-identifier 2 holds one row per neighbor entry, with index, neighbor BTS and row status
 * columns. refreshset takes a new selector from an incoming set and then calls refresh, which
 * reloads the table from ResourceConfig. store rebuilds the record's neighbor list from the table
 * rows, syncs it, and then prunes destroyed rows from the tree.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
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

public class CmdConfL3NeighborList extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.2";
	
	/**
	 * Selector scalar under OID_ROOT; every method reads its value as the first child of this
	 * node, so it should hold one Integer32 value.
	 */
	final static int[] nlBTSID = {1};
	
	/**
	 * Table node; its first child is used as the entry whose children are the three column nodes
	 * below.
	 */
	final static int[] neighbourListTable = {2};
	
	/**
	 * Column sub-identifiers inside the entry; store pairs values across these columns by list
	 * position, not by sub-index.
	 */
	final static int[] nlIndex = {1};
	final static int[] neightbourBTS = {2};
	final static int[] nlRowStatus = {3};
	
	@Override
	public void refreshset(List varList) throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance(); 
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		
		TreeCell n_nlBTSID = conf.findsub(nlBTSID);
		
		VariableBinding bindingbtsid;
		// Instance OID of the selector; only a binding with exactly this OID changes it, and if
		// several match, the last one wins because each match clears and re-registers the value.
		OID oid = new OID(OID_ROOT+".1.0");
		for ( int i=0;i < varList.size();i++) {
			 bindingbtsid = (VariableBinding) varList.get(i);
			if ( bindingbtsid.getOid().equals(oid)) {
				n_nlBTSID.clearvalueNode();
				model.registScalarValue(conf, nlBTSID, bindingbtsid.getVariable());
			}
		}
		
		// Reloading right after the selector changes keeps the table in step with the newly
		// selected record.
		refresh();
	}
	
	@Override
	public void refresh() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		
		TreeCell n_nlBTSID = conf.findsub(nlBTSID);
		
		// With no selector value yet, a default of 0 is registered and the table is left
		// untouched.
		if ( n_nlBTSID.getChildren().size() == 0 ) {
			/**
			 * 原始表为空，需要重新建立默认项
			 */
			model.registScalarValue(conf, nlBTSID, new Integer32(0));
			return;
		}
		
		long l3vifconfid = ((Integer32)((ValueNode) n_nlBTSID.getChildren().get(0)).getValue()).toLong();
		
		// A selector of 0 means no record is chosen, so the table keeps whatever it already held.
		if ( l3vifconfid == 0 ) return;
		
		TConfBtsneighborlist l2_btsneighbourconf = new ResourceConfig().getBtsneighborlistConf(new Long(l3vifconfid), SnmpAgent.getInstance().getSessionid()); 

		if ( l2_btsneighbourconf == null ) {
			throw new ResourceUnavaliableException();						
		}
		
		TreeCell n_neighbourListTable = conf.findsub(neighbourListTable);
		// Old rows are cleared before refilling so entries no longer in the record do not linger.
		n_neighbourListTable.clearvalueNode();
		TreeCell n_btsneighbourList = (TreeCell) n_neighbourListTable.getChildren().get(0);
		
		List subBtsneighbourList = l2_btsneighbourconf.lstTConfSubBtsneighborlist;
		
		for ( int i=0;i < subBtsneighbourList.size(); i++ ) {
			TConfSubBtsneighborlist item = (TConfSubBtsneighborlist) subBtsneighbourList.get(i);
			
			// Each row's sub-index is the entry id; for example, id 7 puts all three column values
			// under suffix 7, and the row status is always set to 1 (active).
			OID itemsubindex = new OID(String.valueOf(item.getId().intValue()));
			n_btsneighbourList.findsub(nlIndex).addValueNode(itemsubindex.getValue(), new Integer32(item.getId().intValue()));
			n_btsneighbourList.findsub(neightbourBTS).addValueNode(itemsubindex.getValue(), new Integer32(item.getNeighborId().intValue()));
			n_btsneighbourList.findsub(nlRowStatus).addValueNode(itemsubindex.getValue(), new Integer32(1));
		}
	}
	
	@Override
	public void store() throws Exception {
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode conf = (MibNode) model.mTree.findCell(new OID(OID_ROOT));

		TreeCell n_nlBTSID = conf.findsub(nlBTSID);
		
		// Unlike refresh, a missing selector is an error here: the default 0 is restored and the
		// store fails with ResourceUnavaliableException.
		if ( n_nlBTSID.getChildren().size() == 0 ) {
			/**
			 * 原始表为空，需要重新建立默认项
			 */
			n_nlBTSID.clearvalueNode();
			model.registScalarValue(conf, nlBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		
		// There is no zero check here, so selector 0 goes to the lookup, and a null result raises
		// ResourceUnavaliableException.
		long l3vifconfid = ((Integer32)((ValueNode) n_nlBTSID.getChildren().get(0)).getValue()).toLong();
		
		TConfBtsneighborlist l2_btsneighbourconf = new ResourceConfig().getBtsneighborlistConf(new Long(l3vifconfid), SnmpAgent.getInstance().getSessionid());
		if ( l2_btsneighbourconf == null ) {
			throw new ResourceUnavaliableException();						
		}
		
		List subBTSNeighbourList = l2_btsneighbourconf.lstTConfSubBtsneighborlist;
		// The fetched record's list is emptied and rebuilt from the tree, so any row missing from
		// the table is dropped from the record.
		subBTSNeighbourList.clear();
		
		TreeCell n_neighbourListTable = conf.findsub(neighbourListTable);
		TreeCell n_btsneighbourList = (TreeCell) n_neighbourListTable.getChildren().get(0);
		
		TreeCell n_neighbourStatus = n_btsneighbourList.findsub(nlRowStatus);
		
		// The row status column drives the loop, and the neighbor value at the same position i is
		// taken to belong to the same row.
		int neighbourlistcount = n_neighbourStatus.getChildren().size(); 
		for ( int i=0;i<neighbourlistcount; i++ ) {
			TConfSubBtsneighborlist btsneighbourItem = new TConfSubBtsneighborlist();
			TreeCell n_neighbourlistIndex = (TreeCell)n_neighbourStatus.getChildren().get(i);
			
			int[] neighbourindex = n_neighbourlistIndex.getSubindex();
			// Writes an index-column value equal to the row's first sub-index; for example,
			// sub-index {7} gives value 7, which also becomes the entry id.
			n_btsneighbourList.findsub(nlIndex).addValueNode(neighbourindex, new Integer32(neighbourindex[0]));
			btsneighbourItem.setId(new Long(neighbourindex[0]));
			btsneighbourItem.setParentid(new Long(l3vifconfid));
			
			ValueNode neighbourbts = (ValueNode)n_btsneighbourList.findsub(neightbourBTS).getChildren().get(i);
			btsneighbourItem.setNeighborId(new Long(((Integer32)neighbourbts.getValue()).toLong()));
				
			// row status 6 = destroy
			ValueNode neighboutlistindex = (ValueNode) n_btsneighbourList.findsub(nlRowStatus).getChildren().get(i);			
			if (((Integer32)neighboutlistindex.getValue()).toInt() != 6 ) {
				subBTSNeighbourList.add(btsneighbourItem);
			}
		}
		
		// The tree is pruned only after this sync returns, so if it throws, destroyed rows stay in
		// the table with status 6.
		new ResourceConfig().syncconfBtsneighborlist(l2_btsneighbourconf, new ArrayList(), SnmpAgent.getInstance().getSessionid());
		
		// Walking backwards means removing position i never shifts a position still to be visited;
		// for example, statuses 1, 6, 1 leave two rows, both with status 1.
		for ( int i=neighbourlistcount-1; i>=0; i-- ) {
			ValueNode rowStatus = (ValueNode) n_btsneighbourList.findsub(nlRowStatus).getChildren().get(i);
			switch ( ((Integer32)rowStatus.getValue()).toInt() ) {
				case 6:
					n_btsneighbourList.findsub(nlIndex).getChildren().remove(i);
					n_btsneighbourList.findsub(neightbourBTS).getChildren().remove(i);
					n_btsneighbourList.findsub(nlRowStatus).getChildren().remove(i);
					break;
				default:
					rowStatus.setValue(new Integer32(1));
					break;
			}
		}
	}	
}
