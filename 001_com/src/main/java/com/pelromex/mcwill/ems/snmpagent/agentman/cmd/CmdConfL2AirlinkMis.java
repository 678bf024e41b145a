/*
 * Mirrors a per-BTS set of airlink thresholds and the sleep-mode wakeup interval as integer
 * scalars in one MIB group, with the BTS id in the group's first scalar choosing the record.
 * refreshset replaces the id from an incoming set and calls refresh, which fills the scalars from
 * the record found through ResourceConfig. store copies the scalar values back into that record
 * and writes it. The group is found each time in the shared SnmpAgentModel tree under OID_ROOT,
 * and a missing record makes both database paths throw ResourceUnavaliableException.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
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

public class CmdConfL2AirlinkMis extends SnmpCommand {
	
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.3.2";
	
	/**
	 * Scalar sub-ids under OID_ROOT; each value is the first child of the cell that findsub
	 * returns for it.
	 */
	static final int[] amsBTSID = {1};					
	static final int[] signalStrengthThresholdforSync = {2};			
	static final int[] snrThresholdforLeaving = {3};						
	static final int[] snrThresholdforEntering = {4};		
	static final int[] btsLoadThresholdforLeaving = {5};			
	static final int[] btsLoadThresholdforEntering = {6};			
	static final int[] sleepModeWakeupInterval = {7};		
	
	
	@Override
	public void refreshset(List list) throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
				
		TreeCell btsIdTreeCell = root.findsub(amsBTSID);
		// Only a binding for the id instance, OID_ROOT plus sub-id 1 and instance 0, changes the
		// id; the cell is cleared first so the new value replaces the old one.
		OID bsIdOid = new OID("1.3.6.1.4.1.2777.1.1.3.1.3.2.1.0");
		for (int i = 0; i < list.size(); i++) {
			VariableBinding b = (VariableBinding)list.get(i);
			if(b.getOid().equals(bsIdOid)) {
				btsIdTreeCell.clearvalueNode();
				model.registScalarValue(root, amsBTSID, b.getVariable());
			}
		}
		
		// Reloads the threshold scalars for the id that may have just changed.
		refresh();
	}
	
	
	@Override
	public void refresh() throws Exception{

		SnmpAgentModel model = SnmpAgentModel.getInstance();
		
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
					
		TreeCell btsIdTreeCell = root.findsub(amsBTSID);

		// No id yet: all seven scalars are created as 0 so later reads and store find a value
		// node.
		if(btsIdTreeCell.getChildren().size() == 0 ) {
			model.registScalarValue(root, amsBTSID, new Integer32(0));
			model.registScalarValue(root, signalStrengthThresholdforSync, new Integer32(0));
			model.registScalarValue(root, snrThresholdforLeaving, new Integer32(0));
			model.registScalarValue(root, snrThresholdforEntering, new Integer32(0));
			model.registScalarValue(root, btsLoadThresholdforLeaving, new Integer32(0));
			model.registScalarValue(root, btsLoadThresholdforEntering, new Integer32(0));
			model.registScalarValue(root, sleepModeWakeupInterval, new Integer32(0));
		} else { 
				ValueNode oi = (ValueNode)btsIdTreeCell.getChildren().get(0);
				long btsId = ((Integer32)oi.getValue()).toLong();
				// Id 0 skips the lookup and leaves the scalars unchanged.
				if(btsId!=0){
					ResourceConfig conf = new ResourceConfig();
					TConfAirlinkmiscellaneousset confObj = conf.getAirlinkmiscellaneoussetConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
					if(confObj == null)
							throw new ResourceUnavaliableException();
					// Values come straight from the record's getters; the id scalar is not
					// rewritten here.
					model.registScalarValue(root, signalStrengthThresholdforSync, new Integer32(confObj.getSignalstrengththresholdforsync()));
					model.registScalarValue(root, snrThresholdforLeaving, new Integer32(confObj.getSnrthresholdforleaving()));	
					model.registScalarValue(root, snrThresholdforEntering, new Integer32(confObj.getSnrthresholdforentering()));		
					model.registScalarValue(root, btsLoadThresholdforLeaving, new Integer32(confObj.getBtsloadthresholdforleaving()));
					model.registScalarValue(root, btsLoadThresholdforEntering, new Integer32(confObj.getBtsloadthresholdforentering()));
					model.registScalarValue(root, sleepModeWakeupInterval, new Integer32(confObj.getSleepmodewakeupinterval()));
							
				}
		}
		return;
	}
	
	@Override
	public void store() throws Exception{
		
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell btsIdTreeCell = root.findsub(amsBTSID);

		// With no id there is no record to update, so the id is reset to 0 and the store fails.
		if(btsIdTreeCell.getChildren().size() == 0 ) {
			btsIdTreeCell.clearvalueNode();
			model.registScalarValue(root, amsBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		
		ValueNode oi = (ValueNode)btsIdTreeCell.getChildren().get(0);
		long btsId = ((Integer32)oi.getValue()).toLong();
		
		ResourceConfig conf = new ResourceConfig();
		TConfAirlinkmiscellaneousset confObj = conf.getAirlinkmiscellaneoussetConf(new Long(btsId), SnmpAgent.getInstance().getSessionid());
		if(confObj == null)
				throw new ResourceUnavaliableException();

		// Each scalar's first value node is read as int and boxed as Integer; the six fields are
		// copied in the same order they were loaded.
		ValueNode valueNode =  (ValueNode)root.findsub(signalStrengthThresholdforSync).getChildren().get(0);
		int value =((Integer32)valueNode.getValue()).toInt();		
		confObj.setSignalstrengththresholdforsync(new Integer(value));
				
		valueNode =  (ValueNode)root.findsub(snrThresholdforLeaving).getChildren().get(0);
		value =((Integer32)valueNode.getValue()).toInt();		
		confObj.setSnrthresholdforleaving(new Integer(value));
			
		valueNode =  (ValueNode)root.findsub(snrThresholdforEntering).getChildren().get(0);
		value =((Integer32)valueNode.getValue()).toInt();		
		confObj.setSnrthresholdforentering(new Integer(value));
						
		valueNode =  (ValueNode)root.findsub(btsLoadThresholdforLeaving).getChildren().get(0);
		value =((Integer32)valueNode.getValue()).toInt();		
		confObj.setBtsloadthresholdforleaving(new Integer(value));		

		valueNode =  (ValueNode)root.findsub(btsLoadThresholdforEntering).getChildren().get(0);
		value =((Integer32)valueNode.getValue()).toInt();	
		confObj.setBtsloadthresholdforentering(new Integer(value));			

		valueNode =  (ValueNode)root.findsub(sleepModeWakeupInterval).getChildren().get(0);
		value =((Integer32)valueNode.getValue()).toInt();	
		confObj.setSleepmodewakeupinterval(new Integer(value));
					
						
		conf = new ResourceConfig();
		// A fresh ResourceConfig writes the record, with an empty list as the second argument; the
		// id scalar only chose which record to load.
		conf.syncconfAirlinkmiscellaneousset(confObj, new ArrayList(),SnmpAgent.getInstance().getSessionid());
		
		return;
	}

}
