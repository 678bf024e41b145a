/*
 * Shows the boot-up data source of one record, chosen by the brBTSID scalar, as two scalars under
 * OID_ROOT. A set on brBTSID.0 goes through refreshset, which stores the new id and then calls
 * refresh to load that record. store reads the id and bootUpDataSource back from the tree and
 * syncs the loaded record through ResourceConfig. refresh throws ResourceUnavaliableException when
 * a non-zero id has no record. store throws it when there is no id value or no record.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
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
public class CmdConfSysBtsReset extends SnmpCommand{
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.1.3";
	/*
	 * brBTSID

	 * bootUpDataSource
	 * */
	static final int[] brBTSID={1};
	static final int[] bootUpDataSource={2};
	public void refreshset(java.util.List vblList) throws Exception {
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(brBTSID);
		// Instance OID of the brBTSID scalar: OID_ROOT, then column 1, then instance 0.
		OID index_oid=new OID("1.3.6.1.4.1.2777.1.1.3.1.1.3.1"+".0");
		for(int i=0;i<vblList.size();i++){
			VariableBinding vb=(VariableBinding)vblList.get(i);
			if(vb.getOid().equals(index_oid)){
				// The old id is cleared before the new one is registered, so refresh reads the set
				// value as child 0. If several bindings match, the last one is kept.
				cell.clearvalueNode();	
				agentModel.registScalarValue(node,brBTSID,vb.getVariable());
			}
		}
        refresh();		
	}
	public void refresh()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();

		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(brBTSID);
		// No id is registered yet, so both scalars get 0 placeholders and nothing is loaded.
		if(cell.getChildren().size()==0){
			agentModel.registScalarValue(node,brBTSID,new Integer32(0));
			agentModel.registScalarValue(node,bootUpDataSource,new Integer32(0));
		}
		else{
			long  brBTSID=((Integer32)((ValueNode)cell.getChildren().get(0)).getValue()).toLong();
			// An id of 0 loads nothing, and bootUpDataSource keeps whatever value the tree already
			// holds.
			if(brBTSID!=0){
				ResourceConfig confman=new ResourceConfig();
				TConfBtsreset btsreset=confman.getBtsresetConf(new Long(brBTSID),SnmpAgent.getInstance().getSessionid());
				if(btsreset!=null)
				{
					agentModel.registScalarValue(node,bootUpDataSource,new Integer32(btsreset.getBootupdatasource()));
				}
				else
					throw new ResourceUnavaliableException();
			}
		}
	}
	public void store()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(brBTSID);
		// Without an id there is nothing to store. An id of 0 is registered so that later calls
		// find child 0, and then the call fails.
		if(cell.getChildren().size()==0){
			cell.clearvalueNode();
			agentModel.registScalarValue(node,brBTSID,new Integer32(0));	
			throw new ResourceUnavaliableException();
		}
		Integer32 brBTSIDInt32=(Integer32)(((ValueNode)cell.getChildren().get(0)).getValue());
		
		ResourceConfig confman=new ResourceConfig();
		TConfBtsreset btsreset=confman.getBtsresetConf( new Long(brBTSIDInt32.toLong()),SnmpAgent.getInstance().getSessionid());
		if(btsreset!=null){
			// Only bootUpDataSource is taken from the tree; the other fields of the loaded record
			// are synced back unchanged.
			ValueNode vnode=(ValueNode)node.findsub(bootUpDataSource).getChildren().get(0);
			btsreset.setBootupdatasource(new Integer(((Integer32)vnode.getValue()).toInt()));			
			ArrayList add=new ArrayList();
			new ResourceConfig().syncconfBtsreset(btsreset,add,SnmpAgent.getInstance().getSessionid());		
		}
		else
			throw new ResourceUnavaliableException();

	}
}
