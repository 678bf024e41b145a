/*
 * Mirrors the calibration action setting of one BTS into the singleton model's MIB tree as two
 * scalars, the BTS id and the request type, and writes edits back. Refreshset takes a new id from
 * the bindings and then calls refresh. Refresh seeds both scalars with zero when unset, or loads
 * the record through ResourceConfig for a nonzero id. Store loads the record for the stored id,
 * copies the request type into it and syncs it. Store reads the type subnode's first child, so
 * refresh must have registered it first.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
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

public class CmdConfL1CalibrationA extends SnmpCommand {
	final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.2.4";
	
	final static int[] carBTSID = { 1 };
	final static int[] calibrationActionRequestType = { 2 };
	
	

	@Override
	public void refreshset(List vbs) throws Exception {
		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(carBTSID);
		VariableBinding	setVb = null;
		
		// Built as OID_ROOT plus ".1.0", the instance of the carBTSID scalar.
		OID twChainResponseCompleted = new OID(OID_ROOT + ".1.0");
		
		// a matching binding replaces the stored BTS id
		for (int i = 0; i < vbs.size(); i++) {
			setVb = (VariableBinding) vbs.get(i);
			
			if (setVb.getOid().equals(twChainResponseCompleted)) {
				// Cleared first because only the first child of this node is ever read; with
				// several matching bindings the last one stays.
				node.clearvalueNode();
				
				model.registScalarValue(root, carBTSID, setVb.getVariable());
			}
		}
		refresh();
	}

	@Override
	public void refresh() throws Exception {
		
		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(carBTSID);
		
		
		// An empty id subnode means nothing is set up yet, so both scalars start at zero.
		if(node.getChildren().size() == 0)
		{
			model.registScalarValue(root, carBTSID, new Integer32(0));
			model.registScalarValue(root, calibrationActionRequestType, new Integer32(0));
		}else{
			Integer32 intVal = (Integer32)((ValueNode)node.getChildren().get(0)).getValue();
			
			long carbtsidlong = intVal.toLong();
			
			
			// A zero id, as seeded above, skips the lookup and leaves the request type unchanged.
			if (carbtsidlong != 0) 
			{
				ResourceConfig resourceconfig = new ResourceConfig();
				
				TConfCalibrationAction calibAction = resourceconfig.getInstantcalibrationConf(new Long(carbtsidlong), SnmpAgent.getInstance().getSessionid());
				
				if(calibAction == null)
					throw new ResourceUnavaliableException();
				
				model.registScalarValue(root, calibrationActionRequestType, new Integer32(calibAction.getCalibrationtype()));
			}
		}
	}

	@Override
	public void store() throws Exception {
		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(carBTSID);
		
		
		// An unset id is reset to 0 and the store fails.
		if(node.getChildren().size() == 0)
		{
			node.clearvalueNode();
			model.registScalarValue(root, carBTSID, new Integer32(0));
			
			throw new ResourceUnavaliableException();
		}else{
			ValueNode stru = (ValueNode)node.getChildren().get(0);
			
			Integer32 intVal = (Integer32)stru.getValue();
			
			// A zero id is not skipped here, so it goes to the lookup like any other.
			long carbtsidlong = intVal.toLong();
			
			
			ResourceConfig resourceconfig = new ResourceConfig();
			
			TConfCalibrationAction calibAction = resourceconfig.getInstantcalibrationConf(new Long(carbtsidlong), SnmpAgent.getInstance().getSessionid());
			
			// Unlike the unset case, the stored id is kept when no record is found, so a later
			// refresh with this id throws as well.
			if(calibAction == null)
			{
				
				throw new ResourceUnavaliableException();
			}
			
			// Throws IndexOutOfBoundsException if refresh never registered the request type.
			stru = (ValueNode)root.findsub(calibrationActionRequestType).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			calibAction.setCalibrationtype(new Integer(intVal.toInt()));
			
			// Writes the changed record back under the agent's session id, with a new empty list
			// as the second argument.
			resourceconfig.syncconfInstantcalibration(calibAction, new ArrayList<>(), SnmpAgent.getInstance().getSessionid());
		}
	}

}
