/*
 * Maps a per-BTS airlink record onto one MIB group: five scalars plus a W0 table whose rows mirror
 * the record's W0 sub-entries, all keyed by the BTS id held in the group's first scalar.
 * refreshset replaces that id and calls refresh, which reloads the scalars and rebuilds the W0
 * rows from the database. store reads the scalars and W0 rows back from the tree, writes them
 * through ResourceConfig, then tidies the table. The W0 columns are parallel child lists under one
 * entry cell, and store relies on them holding the same rows in the same order.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.ResourceUnavaliableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

public class CmdConfL2Airlink extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.3.1";
	
	/**
	 * Scalar sub-ids under OID_ROOT; w0Table names the table cell whose first child is the entry
	 * cell holding the W0 columns.
	 */
	static final int[] alBTSID = {1};					
	static final int[] sequencyID = {2};			
	static final int[] maxScale = {3};						
	static final int[] preambleScale = {4};		
	static final int[] totalTimeSlot = {5};			
	static final int[] downlinkTSNumber = {6};			
	static final int[] alGeneralnfoTable = {7};		
	static final int[] w0Table = {8};				
	
	static final int[] timeSlot = {1};				
	static final int[] subcarrier0 = {2};				
		
	static final int[] subcarrier1 = {3};				
	static final int[] subcarrier2 = {4};				
	static final int[] subcarrier3 = {5};			
	static final int[] subcarrier4 = {6};				
	static final int[] tchScale ={7};					
	static final int[] bchScale = {8};					
	
	static final int[] scaleRowStatus = {9};			
									
							

	/**
	 * Column sub-ids under the W0 entry cell; each row's instance index is the W0 record id.
	 */
	static final int[] w0Index = {1};	
	static final int[] w0i = {2};					
	
	static final int[] w0q = {3};			
	static final int[] w0RowStatus = {4};	 	

	
	@Override
	public void refreshset(List list) throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
				
		TreeCell btsIdTreeCell = root.findsub(alBTSID);
				
		// Matches the id scalar's instance, OID_ROOT plus sub-id 1 and instance 0; the old value
		// is cleared so the new one replaces it.
		OID bsIdOid = new OID("1.3.6.1.4.1.2777.1.1.3.1.3.1.1.0");
		for (int i = 0; i < list.size(); i++) {
			VariableBinding b = (VariableBinding)list.get(i);
			if(b.getOid().equals(bsIdOid)) {
				btsIdTreeCell.clearvalueNode();
				model.registScalarValue(root, alBTSID, b.getVariable());
			}
		}
		
		// Reloads the scalars and W0 rows for the id just set.
		refresh();
	}
	
	
	@Override
	public void refresh() throws Exception{

		SnmpAgentModel model = SnmpAgentModel.getInstance();
		
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
					
		TreeCell btsIdTreeCell = root.findsub(alBTSID);

		// Only the scalars are zeroed when no id exists; the W0 table is left untouched.
		if(btsIdTreeCell.getChildren().size() == 0 ) {
			model.registScalarValue(root, alBTSID, new Integer32(0));
			model.registScalarValue(root, sequencyID, new Integer32(0));
			model.registScalarValue(root, maxScale, new Integer32(0));
			model.registScalarValue(root, preambleScale, new Integer32(0));
			model.registScalarValue(root, totalTimeSlot, new Integer32(0));
			model.registScalarValue(root, downlinkTSNumber, new Integer32(0));
			

		} else { 
			ValueNode oi = (ValueNode)btsIdTreeCell.getChildren().get(0);
			long btsId = ((Integer32)oi.getValue()).toLong();
			// An id of 0 loads nothing, so the scalars and the table keep whatever they held.
			if(btsId!=0){
					ResourceConfig conf = new ResourceConfig();
					TConfAirlink confObj = conf.getAirlinkConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
					if(confObj == null)
						throw new ResourceUnavaliableException();
					
					model.registScalarValue(root, sequencyID, new Integer32(confObj.getSequenceid()));
					model.registScalarValue(root, maxScale, new Integer32(confObj.getMaxScale()));
					model.registScalarValue(root, preambleScale, new Integer32(confObj.getPreambleScale()));
					model.registScalarValue(root, totalTimeSlot, new Integer32(confObj.getTotaltimeslotnumber()));	
					model.registScalarValue(root, downlinkTSNumber, new Integer32(confObj.getDownlinktsnumber()));		
					

					TreeCell parentw0Cell = root.findsub(w0Table);
					// Values under the table are cleared before the record's rows are added again.
					parentw0Cell.clearvalueNode();

					TreeCell w0Cell = (TreeCell)(parentw0Cell.getChildren().get(0));
					List lst = confObj.lstTConfSubAirlinkW0;
					TConfSubAirlinkW0 w0Obj = null;
					for(int i= 0; i < lst.size(); i++) {
						 w0Obj = (TConfSubAirlinkW0)lst.get(i);
						 
						 // The record id becomes a one-part index: id 5 gives the string "5", the
						 // OID 5 and the index {5}, so every column of this row sits at column.5.
						 String idStr = w0Obj.getId().intValue()+"";
						 OID idIndex = new OID(idStr);
						 
						 w0Cell.findsub(w0Index).addValueNode(idIndex.getValue(), new Integer32(w0Obj.getId()
								 .intValue()));
						 
						 w0Cell.findsub(w0i).addValueNode(idIndex.getValue(), new Integer32(ConvertUtil.w02Int(w0Obj.getW0I()
								 .doubleValue())));
						 w0Cell.findsub(w0q).addValueNode(idIndex.getValue(), new Integer32(ConvertUtil.w02Int(w0Obj.getW0Q()
								 .doubleValue())));
						 

						 // Every loaded row gets row status 1, the same value store resets
						 // surviving rows to.
						 w0Cell.findsub(w0RowStatus).addValueNode(idIndex.getValue(), new Integer32(1));					 
						 
					 }
				}
			}
		
		return;
	}
	
	
	
	@Override
	public void store() throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell btsIdTreeCell = root.findsub(alBTSID);

		// Without an id there is nothing to look up, so the id is reset to 0 and the store fails.
		if(btsIdTreeCell.getChildren().size() == 0 ) {
			btsIdTreeCell.clearvalueNode();
			model.registScalarValue(root, alBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		
		ValueNode oi = (ValueNode)btsIdTreeCell.getChildren().get(0);
		long btsId = ((Integer32)oi.getValue()).toLong();
		
		ResourceConfig conf = new ResourceConfig();
		TConfAirlink confObj = conf.getAirlinkConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
		if(confObj == null)
				throw new ResourceUnavaliableException();

		// Each scalar is read from the first value node of its column and boxed as Integer for the
		// record.
		ValueNode valueNode =  (ValueNode)root.findsub(sequencyID).getChildren().get(0);
		int value = ((Integer32)valueNode.getValue()).toInt();
		confObj.setSequenceid(new Integer(value));
				
		valueNode =  (ValueNode)root.findsub(maxScale).getChildren().get(0);
		value = ((Integer32)valueNode.getValue()).toInt();
		confObj.setMaxScale(new Integer(value));
			
		valueNode =  (ValueNode)root.findsub(preambleScale).getChildren().get(0);
		value = ((Integer32)valueNode.getValue()).toInt();
		confObj.setPreambleScale(new Integer(value));
					
		valueNode =  (ValueNode)root.findsub(totalTimeSlot).getChildren().get(0);
		value = ((Integer32)valueNode.getValue()).toInt();
		confObj.setTotaltimeslotnumber(new Integer(value));						

		valueNode =  (ValueNode)root.findsub(downlinkTSNumber).getChildren().get(0);
		value = ((Integer32)valueNode.getValue()).toInt();
		confObj.setDownlinktsnumber(new Integer(value));
		
		//W0 Table
		
		List lst = confObj.lstTConfSubAirlinkW0;
		// The record's W0 list is emptied and rebuilt from the tree, so after the loop it holds
		// exactly the rows being kept.
		lst.clear();
		TreeCell W0Cell = (TreeCell)root.findsub(w0Table).getChildren().get(0);
		TreeCell rowStatusCell = W0Cell.findsub(w0RowStatus);
		// The row count and each row's index come from the row-status column; w0i and w0q are read
		// at the same position i, so all columns must list the same rows in the same order.
		int nodeSize = rowStatusCell.getChildren().size();
		for (int i=0; i<nodeSize ; i++) {

			TConfSubAirlinkW0 w0Obj = new TConfSubAirlinkW0();
			TreeCell indexOidCell = (TreeCell)rowStatusCell.getChildren().get(i);
			int[] indexOid = indexOidCell.getSubindex();
			/// id column.
			
			W0Cell.findsub(w0Index).addValueNode(indexOid, new Integer32(indexOid[0]));
			
			// The first index component is taken as the record id, and the parent id ties the row
			// to this BTS.
			w0Obj.setId(new Long(indexOid[0]));

			w0Obj.setParentid(new Long(btsId));
			
			ValueNode i_valueNode = (ValueNode)W0Cell.findsub(w0i).getChildren().get(i);
			w0Obj.setW0I(new Double(ConvertUtil.w02Double(((Integer32)i_valueNode.getValue()).toInt())));

			ValueNode q_valueNode = (ValueNode)W0Cell.findsub(w0q).getChildren().get(i);
			w0Obj.setW0Q(new Double(ConvertUtil.w02Double(((Integer32)q_valueNode.getValue()).toInt())));
			
			ValueNode r_valueNode = (ValueNode)W0Cell.findsub(w0RowStatus).getChildren().get(i);
			int r_value = ((Integer32)r_valueNode.getValue()).toInt();
			
			// rows with row status 6 (destroy) are left out
			if(r_value != 6) {
				lst.add(w0Obj);
			}

		}			

			// The database is written before the tree is tidied, so if this call throws, status-6
			// rows stay in the tree.
			conf = new ResourceConfig();
			conf.syncconfAirLink(confObj, new ArrayList(),SnmpAgent.getInstance().getSessionid());
			
		// Walks backwards so removing position i does not shift rows still to visit: with three
		// rows and row 1 at status 6, positions 2, 1, 0 are checked and removing 1 leaves 0 in
		// place.
		for (int i=nodeSize-1; i>=0 ; i--) {
			valueNode = (ValueNode)W0Cell.findsub(w0RowStatus).getChildren().get(i);
			switch(((Integer32)valueNode.getValue()).toInt()) {
			case 6:{
				W0Cell.findsub(w0Index).getChildren().remove(i);
				W0Cell.findsub(w0i).getChildren().remove(i);
				W0Cell.findsub(w0q).getChildren().remove(i);				
				W0Cell.findsub(w0RowStatus).getChildren().remove(i);
				break;
				}
			// Every kept row is reset to status 1 once the store has gone through.
			default:
				valueNode.setValue(new Integer32(1));
				break;
			}
		}

		
		return;
	}

}
