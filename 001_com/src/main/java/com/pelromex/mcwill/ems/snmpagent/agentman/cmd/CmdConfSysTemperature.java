/*
 * Exposes the four temperature thresholds of one monitor record, chosen by the tmBTSID scalar, as
 * scalars under OID_ROOT. Setting tmBTSID.0 makes refreshset replace the held id and call refresh,
 * which fills the high and low alarm and shutdown values from the record found for that id. store
 * starts from a freshly loaded record, copies the four values in from the tree and syncs it
 * through ResourceConfig. If no record is returned, both refresh and store end with
 * ResourceUnavaliableException.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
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

/*Base Stations*/
public class CmdConfSysTemperature extends SnmpCommand{
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.1.4";
	/*
	 * tmBTSID
	 * highTemperatureAlerm
	 * lowTemperatureAlerm
	 * highTemperatureShutdown
	 * lowTemperatureShutdown
	 * */
	static final int[] tmBTSID={1};
	static final int[] highTemperatureAlerm={2};
	static final int[] lowTemperatureAlerm={3};
	static final int[] highTemperatureShutdown={4};
	static final int[] lowTemperatureShutdown={5};
	
	public void refreshset(List vblList) throws Exception {
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(tmBTSID);
		// The binding that picks the record is tmBTSID's instance: OID_ROOT, column 1, instance 0.
		OID index_oid=new OID("1.3.6.1.4.1.2777.1.1.3.1.1.4.1"+".0");		
		for(int i=0;i<vblList.size();i++){
			VariableBinding vb=(VariableBinding)vblList.get(i);
			if(vb.getOid().equals(index_oid)){
				// The previous id is dropped before registering, so child 0 of the cell is the id
				// just set. With several matching bindings, the last one stays.
				cell.clearvalueNode();	
				agentModel.registScalarValue(node,tmBTSID,vb.getVariable());
			}
		}
        refresh();		
	}
	public void refresh()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(tmBTSID);
		// First use before any id is set: the id and the four thresholds start as 0 and no record
		// is fetched.
		if(cell.getChildren().size()==0){
			agentModel.registScalarValue(node,tmBTSID,new Integer32(0));
			agentModel.registScalarValue(node,highTemperatureAlerm,new Integer32(0));	
			agentModel.registScalarValue(node,lowTemperatureAlerm,new Integer32(0));
			agentModel.registScalarValue(node,highTemperatureShutdown,new Integer32(0));
			agentModel.registScalarValue(node,lowTemperatureShutdown,new Integer32(0));
		}
		else{
			long  tmID=((Integer32)((ValueNode)cell.getChildren().get(0)).getValue()).toLong();
			// When the held id is 0, the thresholds already in the tree are left untouched and no
			// lookup happens.
			if(tmID!=0){
				ResourceConfig confman=new ResourceConfig();
				TConfTemperaturemonitor temperature=confman.getTemperaturemonitorConf(new Long(tmID),SnmpAgent.getInstance().getSessionid());
				if(temperature!=null)
				{
					agentModel.registScalarValue(node,highTemperatureAlerm,new Integer32(temperature.getAlarmhightemperature()));	
					agentModel.registScalarValue(node,lowTemperatureAlerm,new Integer32(temperature.getAlarmlowtemperature()));
					agentModel.registScalarValue(node,highTemperatureShutdown,new Integer32(temperature.getShutdownhightemperature()));
					agentModel.registScalarValue(node,lowTemperatureShutdown,new Integer32(temperature.getShutdownlowtemperature()));
				}
				else
					throw new ResourceUnavaliableException();
			}
		}
	}
	public void store()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(tmBTSID);
		// Refuses to store without an id, after registering 0 so the cell is not empty on the next
		// call.
		if(cell.getChildren().size()==0){
			cell.clearvalueNode();
			agentModel.registScalarValue(node,tmBTSID,new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		Integer32 tmIDInt32=(Integer32)(((ValueNode)cell.getChildren().get(0)).getValue());
		ResourceConfig confman=new ResourceConfig();
		// The record is reloaded here rather than kept from refresh, so any fields not shown in
		// the tree come from the current stored copy.
		TConfTemperaturemonitor temperature=confman.getTemperaturemonitorConf( new Long(tmIDInt32.toLong()),SnmpAgent.getInstance().getSessionid());
		if(temperature!=null){
			// Each threshold is read as an Integer32 from child 0 of its column; a value of
			// another type fails the cast before the sync.
			ValueNode vnode=(ValueNode)node.findsub(highTemperatureAlerm).getChildren().get(0);
			temperature.setAlarmhightemperature(new Integer(((Integer32)vnode.getValue()).toInt()));
			vnode=(ValueNode)node.findsub(lowTemperatureAlerm).getChildren().get(0);	
			temperature.setAlarmlowtemperature(new Integer(((Integer32)vnode.getValue()).toInt()));
			vnode=(ValueNode)node.findsub(highTemperatureShutdown).getChildren().get(0);	
			temperature.setShutdownhightemperature(new Integer(((Integer32)vnode.getValue()).toInt()));	
			vnode=(ValueNode)node.findsub(lowTemperatureShutdown).getChildren().get(0);	
			temperature.setShutdownlowtemperature(new Integer(((Integer32)vnode.getValue()).toInt()));	
			ArrayList add=new ArrayList();
			new ResourceConfig().syncconfTemperaturemonitor(temperature,add,SnmpAgent.getInstance().getSessionid());		
		}
		else
			throw new ResourceUnavaliableException();

	}
}
