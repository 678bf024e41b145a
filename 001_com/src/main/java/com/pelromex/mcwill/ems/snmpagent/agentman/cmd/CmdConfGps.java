/*
 * Mirrors one BTS's GPS configuration into the singleton model's MIB tree as six scalars and
 * writes edits back. Refreshset takes a new BTS id from the bindings and then calls refresh.
 * Refresh either seeds every scalar with zero or, for a nonzero id, loads the record through
 * ResourceConfig using the agent's session id. Store reads the id, loads the same record, copies
 * the five other scalars into it and syncs it. Both methods read only the first child of each
 * scalar subnode, and store expects refresh to have registered every scalar first.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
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

public class CmdConfGps extends SnmpCommand{
	final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.1.1";
	
	final static int[] gpsbtsid = { 1 };
	final static int[] latitude = { 2 };
	final static int[] longitude = { 3 };
	final static int[] height = { 4 };
	final static int[] gmtOffSet = { 5 };
	final static int[] minTrackingSatellite = { 6 };
	
	
	@Override
	public void refreshset(List vbs) throws Exception {
		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(gpsbtsid);
		VariableBinding	setVb = null;
		
		// This OID is OID_ROOT followed by ".1.0", the instance of the gpsbtsid scalar.
		OID twChainResponseCompleted = new OID("1.3.6.1.4.1.2777.1.1.3.1.1.1.1.0");
		
		// a matching binding replaces the stored BTS id
		for (int i = 0; i < vbs.size(); i++) {
			setVb = (VariableBinding) vbs.get(i);
			
			if (setVb.getOid().equals(twChainResponseCompleted)) {
				// Cleared before registering because refresh and store read only the first child
				// of this node; if several bindings match, the last one is what stays.
				node.clearvalueNode();
				
				model.registScalarValue(root, gpsbtsid, setVb.getVariable());
			}
		}
		refresh();
	}
	

	@Override
	public void refresh() throws Exception 
	{
		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(gpsbtsid);
		
		
		
		// An empty id subnode means the scalars were never set up, so all six are registered as
		// zero.
		if(node.getChildren().size() == 0)
		{
			model.registScalarValue(root, gpsbtsid, new Integer32(0));
			model.registScalarValue(root, latitude, new Integer32(0));
			model.registScalarValue(root, longitude, new Integer32(0));
			model.registScalarValue(root, height, new Integer32(0));
			model.registScalarValue(root, gmtOffSet, new Integer32(0));
			model.registScalarValue(root, minTrackingSatellite, new Integer32(0));
		}else{
			
			// The cast assumes the stored id is an Integer32; a value of another type set here
			// makes it throw ClassCastException.
			Integer32 intVal = (Integer32)((ValueNode)node.getChildren().get(0)).getValue();
			
			long gpsbtsidlong = intVal.toLong();
			
			
			// An id of 0, as seeded above, skips the lookup and leaves the other scalars as they
			// are.
			if (gpsbtsidlong != 0) 
			{
				ResourceConfig resourceconfig = new ResourceConfig();
				
				TConfGpsdata gpsdataConf = resourceconfig.getGpsdataConf(new Long(gpsbtsidlong), SnmpAgent.getInstance().getSessionid());
				
				if(gpsdataConf == null)
					throw new ResourceUnavaliableException();
				
				model.registScalarValue(root, latitude, new Integer32(gpsdataConf.getLatitude().intValue()));
				model.registScalarValue(root, longitude, new Integer32(gpsdataConf.getLongitude().intValue()));
				model.registScalarValue(root, height, new Integer32(gpsdataConf.getHeight().intValue()));
				model.registScalarValue(root, gmtOffSet, new Integer32(gpsdataConf.getGmtoffset().intValue()));
				model.registScalarValue(root, minTrackingSatellite, new Integer32(gpsdataConf.getMinimumtrackingsatellite()));
			}
		}
	}

	@Override
	public void store() throws Exception 
	{

		final SnmpAgentModel model = SnmpAgentModel.getInstance();

		MibNode root = (MibNode)model.mTree.findCell(new OID(OID_ROOT));
		TreeCell node = root.findsub(gpsbtsid);
		
		
		// With no stored id, the id is reset to 0 and the store fails.
		if(node.getChildren().size() == 0)
		{
			node.clearvalueNode();
			model.registScalarValue(root, gpsbtsid, new Integer32(0));
			
			throw new ResourceUnavaliableException();
		}else{
			ValueNode stru = (ValueNode)node.getChildren().get(0);
			
			Integer32 intVal = (Integer32)stru.getValue();
			
			// Unlike refresh, an id of 0 is not skipped here; it is looked up like any other.
			long gpsbtsidlong = intVal.toLong();
			
			
			ResourceConfig resourceconfig = new ResourceConfig();
			
			TConfGpsdata gpsdataConf = resourceconfig.getGpsdataConf(new Long(gpsbtsidlong), SnmpAgent.getInstance().getSessionid());
			
			// The id is reset to 0 before throwing, so the next refresh skips the lookup instead
			// of failing again.
			if(gpsdataConf == null)
			{
				node.clearvalueNode();
				model.registScalarValue(root, gpsbtsid, new Integer32(0));
				
				throw new ResourceUnavaliableException();
			}
			
			// Relies on refresh having registered this scalar; an empty subnode makes get(0) throw
			// IndexOutOfBoundsException.
			stru = (ValueNode)root.findsub(latitude).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			// The 32-bit value is widened to a long for the record.
			gpsdataConf.setLatitude(new Long(intVal.toLong()));
			
			stru = (ValueNode)root.findsub(longitude).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			gpsdataConf.setLongitude(new Long(intVal.toLong()));
			
			stru = (ValueNode)root.findsub(height).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			gpsdataConf.setHeight(new Long(intVal.toLong()));
			
			stru = (ValueNode)root.findsub(gmtOffSet).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			gpsdataConf.setGmtoffset(new Long(intVal.toLong()));
			
			stru = (ValueNode)root.findsub(minTrackingSatellite).getChildren().get(0);
			
			intVal = (Integer32)stru.getValue();
			
			gpsdataConf.setMinimumtrackingsatellite(new Integer(intVal.toInt()));
			
			// Pushes the edited record back under the agent's session id, passing a new empty
			// list.
			resourceconfig.syncconfGpsdata(gpsdataConf, new ArrayList<>(), SnmpAgent.getInstance().getSessionid());
		}
	}
}
