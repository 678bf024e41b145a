/*
 * Keeps the scalars of one MIB group in the agent's tree in step with a stored per-BTS settings
 * record, where the group's first scalar holds the BTS id that chooses the record. refreshset
 * stores a newly set id and then calls refresh, which fills the antenna mask, sync source and GPS
 * offset scalars from the record. store reads those scalars back and writes them into the record.
 * Every method finds the group in the shared SnmpAgentModel tree by OID_ROOT, and both database
 * paths throw ResourceUnavaliableException when no record is found.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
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

public class CmdConfL1L1General extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.2.1";
	
	
	/**
	 * Sub-ids under OID_ROOT; each scalar's value is the first child of the cell that findsub
	 * returns for it.
	 */
	static final int[] lgBTSID = {1};			
	static final int[] antennaMask = {2};				
	static final int[] syncSRC = {3};				
	static final int[] gpsOffset = {4};	
	
	@Override
	public void refreshset(List list) throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
				
		TreeCell btsIdCell = root.findsub(lgBTSID);
				
		// A set on this OID changes which BTS this group shows, and the old id value is replaced,
		// not added to.
		OID bsIdOid = new OID("1.3.6.1.4.1.2777.1.1.3.1.2.1.1.0");
		// The id instance is OID_ROOT plus sub-id 1 and instance 0, so only a binding for that
		// exact OID changes the id; other bindings in the list are ignored here.
		for (int i = 0; i < list.size(); i++) {
			VariableBinding b = (VariableBinding)list.get(i);
			if(b.getOid().equals(bsIdOid)) {
				
				btsIdCell.clearvalueNode();
				model.registScalarValue(root, lgBTSID, b.getVariable());
			}
		}
		
		// Runs after the id is replaced so the other scalars are reloaded for the new BTS.
		refresh();
	}
	
	
	@Override
	public void refresh() throws Exception{

		SnmpAgentModel model = SnmpAgentModel.getInstance();
		
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
					
		TreeCell btsIdCell = root.findsub(lgBTSID);

		// With no id value yet, all four scalars are created as 0 so each has a value node for
		// later reads and for store.
		if(btsIdCell.getChildren().size() == 0 ) {
			model.registScalarValue(root, lgBTSID, new Integer32(0));
			model.registScalarValue(root, antennaMask, new Integer32(0));
			model.registScalarValue(root, syncSRC, new Integer32(0));
			model.registScalarValue(root, gpsOffset, new Integer32(0));
		} else { 
				ValueNode oi = (ValueNode)btsIdCell.getChildren().get(0);
				long btsId = ((Integer32)oi.getValue()).toLong();
				// An id of 0 loads nothing and leaves the other scalars as they are.
				if(btsId!=0){
					ResourceConfig conf = new ResourceConfig();
					TConfL1generalsetting confObj = conf.getL1generalsetConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
					if(confObj == null)
						throw new ResourceUnavaliableException();
					// Record fields are narrowed with intValue to fit Integer32.
					model.registScalarValue(root, antennaMask, new Integer32(confObj.getAntennaMask().intValue()));
					model.registScalarValue(root, syncSRC, new Integer32(confObj.getSyncSrc().intValue()));
					model.registScalarValue(root, gpsOffset, new Integer32(confObj.getGpsOffset().intValue()));		
				}
		}
		
		return;
	}
	
	@Override
	public void store() throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell btsIdCell = root.findsub(lgBTSID);

		// Without an id there is no record to write to, so the group is reset to id 0 and the
		// store fails.
		if(btsIdCell.getChildren().size() == 0 ) {
			btsIdCell.clearvalueNode();
			model.registScalarValue(root, lgBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		
		ValueNode oi = (ValueNode)btsIdCell.getChildren().get(0);
		long btsId = ((Integer32)oi.getValue()).toLong();
		
		ResourceConfig conf = new ResourceConfig();
		TConfL1generalsetting confObj = conf.getL1generalsetConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
		if(confObj == null)
			throw new ResourceUnavaliableException();

		// Each value goes from Integer32 to long, is cast to int, then boxed as Long for the
		// record; the id scalar is only used for the lookup and is never written back.
		ValueNode valueNode =  (ValueNode)root.findsub(antennaMask).getChildren().get(0);
		int value =(int)((Integer32)valueNode.getValue()).toLong();		
		confObj.setAntennaMask(new Long(value));
				
		valueNode =  (ValueNode)root.findsub(syncSRC).getChildren().get(0);
		value =(int)((Integer32)valueNode.getValue()).toLong();		
		confObj.setSyncSrc(new Long(value));
		
		valueNode =  (ValueNode)root.findsub(gpsOffset).getChildren().get(0);
		value =(int)((Integer32)valueNode.getValue()).toLong();		
		confObj.setGpsOffset(new Long(value));
	
		conf = new ResourceConfig();
		// A fresh ResourceConfig writes the record, with an empty list as the second argument.
		conf.syncconfL1generalset(confObj, new ArrayList(),SnmpAgent.getInstance().getSessionid());
			
		return;
	}

}
