/*
 * Shows one performance-logging record, chosen by the plBTSID scalar, as five scalars under
 * OID_ROOT: the id, server IP, server port, report interval and collecting interval. refreshset
 * records an id set on plBTSID.0 and then calls refresh, which loads that record into the other
 * four scalars. store loads the same record again, overwrites its four fields from the tree and
 * syncs it through ResourceConfig. A missing record, or a missing id in store, raises
 * ResourceUnavaliableException.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.Message;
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
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/*Base Stations*/
public class CmdConfSysPerfLog extends SnmpCommand{
	static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.1.2";
	/*
	 * plBTSID

	 * serverIP
	 * serverPort
	 * reportInterval
	 * collectingInterval
	 * */
	static final int[] plBTSID={1};
	static final int[] serverIP={2};
	static final int[] serverPort={3};
	static final int[] reportInterval={4};
	static final int[] collectingInterval={5};
	public void refreshset(java.util.List vblList) throws Exception {
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(plBTSID);
		// OID_ROOT plus column 1 and instance 0, the only binding this method acts on. Other
		// bindings in the set are left to refresh.
		OID index_oid=new OID("1.3.6.1.4.1.2777.1.1.3.1.1.2.1"+".0");
		for(int i=0;i<vblList.size();i++){
			VariableBinding vb=(VariableBinding)vblList.get(i);
			if(vb.getOid().equals(index_oid)){
				// Clearing first means the set id becomes child 0, the value refresh and store
				// read as the current id.
				cell.clearvalueNode();	
				agentModel.registScalarValue(node,plBTSID,vb.getVariable());
			}
		}
        refresh();		
	}
	public void refresh()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(plBTSID);
		// No id is held yet. All five scalars are registered as Integer32 zeros, including
		// serverIP.
		if(cell.getChildren().size()==0){
			agentModel.registScalarValue(node,plBTSID,new Integer32(0));
			agentModel.registScalarValue(node,serverIP,new Integer32(0));
			agentModel.registScalarValue(node,serverPort,new Integer32(0));
			agentModel.registScalarValue(node,reportInterval,new Integer32(0));
			agentModel.registScalarValue(node,collectingInterval,new Integer32(0));
		}
		else{
			long  plID=((Integer32)((ValueNode)cell.getChildren().get(0)).getValue()).toLong();
			// An id of 0 loads nothing and leaves the four values as they are.
			if(plID!=0){
				ResourceConfig confman=new ResourceConfig();
				TConfPerflogging perflogging=confman.getPerfloggingConf(new Long(plID),SnmpAgent.getInstance().getSessionid());
				if(perflogging!=null)
				{
					// The stored address is a numeric value. Message.convertULongtoIpStr turns it
					// into a dotted string, which IpAddress parses for the tree.
					agentModel.registScalarValue(node,serverIP,new IpAddress(Message.convertULongtoIpStr(perflogging.getPerfserveripaddress())));
					agentModel.registScalarValue(node,serverPort,new Integer32(perflogging.getPerfserverportnum()));
					agentModel.registScalarValue(node,reportInterval,new Integer32(perflogging.getPerfreportinterval()));
					agentModel.registScalarValue(node,collectingInterval,new Integer32(perflogging.getPerfcollectinginterval()));
				}
				else
					throw new ResourceUnavaliableException();
			}
		}
	}
	public void store()throws Exception{
		SnmpAgentModel agentModel=SnmpAgentModel.getInstance();
		MibNode node=(MibNode)agentModel.mTree.findCell(new OID(OID_ROOT));
		TreeCell cell=node.findsub(plBTSID);
		// No id value: a 0 id is put back for later calls before the store is refused.
		if(cell.getChildren().size()==0){
			cell.clearvalueNode();
			agentModel.registScalarValue(node,plBTSID,new Integer32(0));
			throw new ResourceUnavaliableException();
		}
		Integer32 plIDInt32=(Integer32)(((ValueNode)cell.getChildren().get(0)).getValue());
		
		ResourceConfig confman=new ResourceConfig();
		TConfPerflogging perflogging=confman.getPerfloggingConf( new Long(plIDInt32.toLong()),SnmpAgent.getInstance().getSessionid());
		if(perflogging!=null){
			ValueNode vnode=(ValueNode)node.findsub(serverIP).getChildren().get(0);
			// Reverse of the conversion in refresh: the IpAddress's string form is turned back
			// into the numeric value kept in the record.
			perflogging.setPerfserveripaddress(new Long(Message.convertIpStrtoULong(((IpAddress)vnode.getValue()).toString())));
			vnode=(ValueNode)node.findsub(serverPort).getChildren().get(0);	
			perflogging.setPerfserverportnum(new Integer(((Integer32)vnode.getValue()).toInt()));
			vnode=(ValueNode)node.findsub(reportInterval).getChildren().get(0);	
			perflogging.setPerfreportinterval(new Integer(((Integer32)vnode.getValue()).toInt()));
			vnode=(ValueNode)node.findsub(collectingInterval).getChildren().get(0);	
			perflogging.setPerfcollectinginterval(new Integer(((Integer32)vnode.getValue()).toInt()));
			// An empty list is passed with the record; only the fields set above come from the
			// tree.
			ArrayList add=new ArrayList();
			new ResourceConfig().syncconfPerflogging(perflogging,add,SnmpAgent.getInstance().getSessionid());		
		}
		else
			throw new ResourceUnavaliableException();

	}
}
