/*
 * Answers SNMP GET, GETNEXT, GETBULK and SET requests from the MIB tree held by the SnmpAgentModel
 * singleton. processPdu first checks the community of v1/v2c requests. It then walks from each
 * requested OID up to the root, collecting the command class names attached to MibNodes. Those
 * classes are created by reflection to refresh data before reads, or to take and store data around
 * writes. The resulting bindings go into a PDU or ScopedPDU, which the agent's message processing
 * model encodes and the agent's transport mapping sends. processPdu is synchronized, so only one
 * request at a time reads or changes the shared tree and runs commands.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.processor;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.NoSuchNameException;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.NotAccessableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.ResourceUnavaliableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.TransportMapping;
import org.snmp4j.TransportStateReference;
import org.snmp4j.asn1.BEROutputStream;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class CommandProcessor implements CommandResponder{

	public synchronized void processPdu(CommandResponderEvent event) {
		PDU response = null;
		int erroridx = 0;
		// Once any step sets this away from noError, later steps skip their work, and the final
		// value goes into the response.
		int errorstatus = PDU.noError;
		List varbindings = new ArrayList();
		List reqlist = event.getPDU().getVariableBindings();
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		// v1/v2c requests with no security name, or with a community not allowed for the PDU type,
		// are dropped with no reply; v3 requests skip this check.
		if (event.getMessageProcessingModel() != MessageProcessingModel.MPv3
				&& (event.getSecurityName() == null
						|| !validateCommunity(event.getSecurityName(), event.getPDU().getType()))) {
			return;
		}
		try {
			String community = "";
			if (event.getMessageProcessingModel() == MessageProcessingModel.MPv3) {
				community = ((ScopedPDU)event.getPDU()).getContextName().toString();
			}
			// collect the command classes of every MIB node above the requested OIDs
			Hashtable commands = new Hashtable();
			for(int i=0; i<reqlist.size(); i++){
				VariableBinding varbinding = (VariableBinding)reqlist.get(i);
				TreeCell cell = model.mTree.findCell(varbinding
						.getOid());
				// Exact match: climb to the root and add the commands of every MibNode on the way,
				// since ValueNodes carry none. Keys are the class names, so a command shared by
				// several requested OIDs is kept once.
				if (cell!=null){
					do{
						if (cell instanceof ValueNode){
							cell = cell.getParent();
						}
						else{
							for(int m=0;m < ((MibNode)cell).commands.size();m++){
								String cmd = (String)((MibNode)cell).commands.get(m);
								commands.put(cmd, cmd);
							}
							cell = cell.getParent();
						}
					}while (cell!=null);
					continue;
				}
				// No exact cell: the OID is taken as a table instance, and its trailing subindex
				// is cut off. For example, a 12-arc OID with a 2-arc subindex leaves a 10-arc
				// prefix, which is looked up and climbed in the same way.
				int[] subindex = model.mTree.getRowSubindex(varbinding.getOid());
				if (subindex!=null){
					System.out.println("get subindex:" + subindex.toString());
					int[] parbinding = new int[varbinding.getOid().getValue().length - subindex.length];
					for(int m=0; m<parbinding.length; m++){
						parbinding[m] = varbinding.getOid().getValue()[m];
					}
					TreeCell mpcell = model.mTree.findCell(new OID(parbinding));
					do{
						if (mpcell instanceof ValueNode){
							mpcell = mpcell.getParent();
						}
						else{
							for(int m=0;m < ((MibNode)mpcell).commands.size();m++){
								String cmd = (String)((MibNode)mpcell).commands.get(m);
								commands.put(cmd, cmd);
							}
							mpcell = mpcell.getParent();
						}
					}while (mpcell!=null);
					continue;
				}
				// Neither an exact cell nor a row subindex: no command runs, and the error index
				// stays 0.
				errorstatus = PDU.noSuchName;
				break;
			}
			if (errorstatus == PDU.noError) {
				
				switch (event.getPDU().getType()) {
				case PDU.GETNEXT:  {
					// Commands refresh the tree before any value is read, so the bindings carry
					// current data.
					refreshCmd(commands);
					for (int i = 0; i < reqlist.size()
						; i++) {
						VariableBinding varbinding = (VariableBinding)reqlist
						.get(i);
						TreeCell cell = model.mTree.findnext(varbinding
								.getOid());
						if (cell != null) {
							varbinding.setOid(new OID(cell.getOid()));
							// The cast assumes findnext only yields ValueNodes.
							varbinding.setVariable((Variable)((ValueNode)cell).getValue());
							varbindings.add(varbinding);
						}
						else if (event.getMessageProcessingModel() == MessageProcessingModel.MPv1) {
							errorstatus = PDU.noSuchName;
							erroridx = i + 1;
							break;
						}
						else {
							varbinding.setVariable(Null.endOfMibView);
							varbindings.add(varbinding);
						}
					}
					break;
				}
				case PDU.GET:
				{
					refreshCmd(commands);
					for (int i = 0; i < reqlist
							.size(); i++) {
						VariableBinding varbinding = (VariableBinding)reqlist
						.get(i);
						TreeCell cell = model.mTree.findCell(varbinding
								.getOid());
						if (cell != null) {
							if (cell instanceof ValueNode){
								varbinding.setVariable((Variable)((ValueNode)cell).getValue());
							}
							else{
								// A MibNode with exactly one child resolves to that child, such as
								// an object with a single instance leaf. Any other child count
								// gives noAccess.
								if (cell.getChildren().size()==1){
									cell = (TreeCell)cell.getChildren().get(0);
									if (cell instanceof ValueNode){
										varbinding.setVariable((Variable)((ValueNode)cell).getValue());							
									}
									else{
										errorstatus = PDU.noAccess;
									}
								}
								else{
									errorstatus = PDU.noAccess;
									break;
								}
							}
							varbindings.add(varbinding);
						}
						else {
							// An unknown OID ends the GET with noSuchName; the error index is left
							// at 0.
							errorstatus = PDU.noSuchName;
							break;
						}
					}
					break;
				}
				case PDU.GETBULK: {
					refreshCmd(commands);
					// Non-repeaters are clamped to the list size and repetitions to at least 0.
					// For example, 5 non-repeaters with 3 bindings gives 3 non-repeaters and no
					// repeating bindings.
					int nonrepeaters = Math.max(0, Math.min(event.getPDU().getNonRepeaters(), reqlist.size()));
					int repetitions = Math.max(0, event.getPDU().getMaxRepetitions());
					for (int i = 0; i < nonrepeaters; i++) {
						varbindings.add(nextBinding(model, ((VariableBinding)reqlist.get(i)).getOid()));
					}
					// Each repeater keeps a cursor OID, which every round advances to its
					// successor.
					OID[] last = new OID[reqlist.size() - nonrepeaters];
					for (int i = 0; i < last.length; i++) {
						last[i] = ((VariableBinding)reqlist.get(nonrepeaters + i)).getOid();
					}
					// Each round adds one binding per repeater. So 1 non-repeater, 2 repeaters and
					// max-repetitions 3 yield up to 1 + 2×3 = 7 bindings. The loop ends early once
					// a whole round is endOfMibView.
					for (int r = 0; r < repetitions && last.length > 0; r++) {
						boolean allEnd = true;
						for (int i = 0; i < last.length; i++) {
							VariableBinding next = nextBinding(model, last[i]);
							if (!Null.endOfMibView.equals(next.getVariable())) {
								allEnd = false;
							}
							// At the end of the tree, nextBinding returns the same OID, so the
							// cursor stays put.
							last[i] = next.getOid();
							varbindings.add(next);
						}
						if (allEnd) {
							break;
						}
					}
					break;
				}
				case PDU.SET: {
					// Commands see the requested bindings before any tree value changes.
					refreshSetCmd(commands,reqlist);
					for (int i = 0; i < reqlist.size()
							; i++) {
						VariableBinding varbinding = (VariableBinding)reqlist
						.get(i);
						TreeCell cell = model.mTree.findCell(varbinding
								.getOid());
						if (cell == null){
							// unknown instance: create a new row value under its table entry
							int[] subindex = model.mTree.getRowSubindex(varbinding.getOid());
							if (subindex==null){
								errorstatus = PDU.noSuchName;
								break;
							}
							System.out.println("get subindex:" + subindex.toString());
							// The same prefix arithmetic as above finds the table entry, which
							// then creates the new instance node holding the requested value.
							int[] parbinding = new int[varbinding.getOid().getValue().length - subindex.length];
							for(int m=0; m<parbinding.length; m++){
								parbinding[m] = varbinding.getOid().getValue()[m];
							}
							TreeCell pcell = model.mTree.findCell(new OID(parbinding));
							cell = pcell.addValueNode(subindex, varbinding.getVariable());
						}
						// An exact ValueNode is overwritten, and the binding is echoed unchanged.
						if (cell instanceof ValueNode){
								ValueNode vnode = (ValueNode)cell;
								vnode.setValue(varbinding.getVariable());
								varbindings.add(varbinding);
							}
						else{
							if (cell.getChildren().size()==1){
								cell = (TreeCell)cell.getChildren().get(0);
								if (cell instanceof ValueNode){
									((ValueNode)cell).setValue(varbinding.getVariable());							
									// The reply names the leaf's full OID instead of the requested
									// parent OID.
									varbinding.setOid(new OID(cell.getOid()));
								}
								else{
									errorstatus = PDU.noAccess;
								}
							}
							else{
								errorstatus = PDU.noAccess;
								break;
							}
							varbindings.add(varbinding);
						}
					}
					// Commands store only when every binding was set without error. Values written
					// before a failing binding stay in the tree.
					if (errorstatus == PDU.noError) {
						storeCmd(commands);
					}
					break;
				}
				default:
					break;
				}
			}
		} catch (NoSuchNameException e) {
			e.printStackTrace();
			errorstatus = PDU.noSuchName;
		} catch (NotAccessableException e) {
			e.printStackTrace();
			errorstatus = PDU.noAccess;
		} catch (ResourceUnavaliableException e) {
			e.printStackTrace();
			errorstatus = PDU.resourceUnavailable;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// v3 replies must be ScopedPDUs that echo the request's context engine ID and context
		// name.
		if (event.getMessageProcessingModel() != MessageProcessingModel.MPv3) {
			response = new PDU();
		} else {
			response = new ScopedPDU();
			((ScopedPDU)response).setContextEngineID(((ScopedPDU)event
					.getPDU()).getContextEngineID());
			((ScopedPDU)response).setContextName(((ScopedPDU)event.getPDU())
					.getContextName());
		}
		response.setErrorIndex(erroridx);
		response.setErrorStatus(errorstatus);
		if (event.getPDU() instanceof PDUv1) {
			response.setMaxRepetitions(3);
		} else {
			response.setMaxRepetitions(event.getPDU().getMaxRepetitions());
		}
		// The request ID is copied so the manager can match the reply to its request.
		response.setRequestID(event.getPDU().getRequestID());
		response.setType(PDU.RESPONSE);
		for(int i=0;i<varbindings.size();i++){
			response.add((VariableBinding) varbindings.get(i));
		}
		StatusInformation statusInformation = new StatusInformation();
		BEROutputStream beroutput = new BEROutputStream();
		try {
			// The reply is encoded with the request's security parameters and state reference. It
			// is sent only when encoding succeeds; otherwise it is silently dropped.
			if (SnmpAgent.getInstance().getMPM(event.getMessageProcessingModel())
					.prepareResponseMessage(event.getMessageProcessingModel(),
							SnmpAgent.getInstance().getTransportmapping().getMaxInboundMessageSize(),
							event.getSecurityModel(),
							event.getSecurityName(),
							event.getSecurityLevel(),
							response,
							event.getMaxSizeResponsePDU(),
							event.getStateReference(),
							statusInformation, beroutput) == SnmpConstants.SNMP_ERROR_SUCCESS) {
				sendMessage(SnmpAgent.getInstance().getTransportmapping(), event.getStateReference().getAddress(), beroutput
						.getBuffer().array(), event.getTmStateReference());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Each collected class name is loaded and built through its public no-arg constructor on every
	 * request. Hashtable order is unspecified, so commands run in no fixed order. A missing class
	 * or a failed cast reaches processPdu as a generic Exception, and the request gets no reply.
	 */
	public void refreshCmd(Hashtable commands) throws Exception{
		Iterator itor = commands.entrySet().iterator();
		while(itor.hasNext()){
			Map.Entry item = (Map.Entry) itor.next();
			SnmpCommand command =  (SnmpCommand) Class.forName((String) item.getValue()).getConstructor().newInstance();
			command.refresh();
		}
	}
	
	/**
	 * The same as refreshCmd, but each command receives the raw request binding list before the
	 * tree is changed.
	 */
	public void refreshSetCmd(Hashtable commands,List varbindings) throws Exception{
		Iterator itor = commands.entrySet().iterator();
		while(itor.hasNext()){
			Map.Entry item = (Map.Entry) itor.next();
			SnmpCommand command =  (SnmpCommand) Class.forName((String) item.getValue()).getConstructor().newInstance();
			command.refreshset(varbindings);
		}
	}

	/**
	 * Called only after a SET has applied all its bindings without error.
	 */
	private void storeCmd(Hashtable commands) throws Exception{
		Iterator itor = commands.entrySet().iterator();
		while(itor.hasNext()){
			Map.Entry item = (Map.Entry) itor.next();
			SnmpCommand command =  (SnmpCommand) Class.forName((String) item.getValue()).getConstructor().newInstance();
			command.store();
		}
	}

	/**
	 * Returns the successor as a new binding. At the end of the tree it returns the original OID
	 * with endOfMibView, which GETBULK uses to detect the end.
	 */
	private VariableBinding nextBinding(SnmpAgentModel model, OID oid) throws Exception{
		TreeCell cell = model.mTree.findnext(oid);
		if (cell == null) {
			return new VariableBinding(oid, Null.endOfMibView);
		}
		return new VariableBinding(new OID(cell.getOid()), (Variable)((ValueNode)cell).getValue());
	}

	/**
	 * The bytes are decoded with the platform default charset. Reads accept the read or the write
	 * community, SET accepts only the write community, and every other PDU type is refused.
	 */
	private boolean validateCommunity(byte[] communitybuf,int type){
		String community = new String(communitybuf);
		switch(type){
		case PDU.GET: 
		case PDU.GETBULK: 
		case PDU.GETNEXT: {
			if (community.equals(com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent.getInstance().getReadcommunityname())
					|| community.equals(com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent.getInstance().getWritecommunityname())
			) {
				return true;
			} else {
				return false;
			}
		}
		case PDU.SET: {
			if (community.equals(com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent.getInstance().getWritecommunityname())) {
				return true;
			} else {
				return false;
			}
		}
		}
		return false;
	}
	

	protected void sendMessage(TransportMapping mappings,Address savedtarget, byte[] message, TransportStateReference tmStateReference)
	throws IOException {
		// A GenericAddress is unwrapped to its concrete address before it is handed to the
		// transport.
		if (savedtarget instanceof GenericAddress) {
			savedtarget = ((GenericAddress)savedtarget).getAddress();
		}
		// A null mapping raises an IOException naming the address class, which processPdu catches
		// and prints.
		if (mappings!=null){
			mappings.sendMessage(savedtarget, message, tmStateReference);
		} else {
			String txt = "No transport mapping for address class: "
				+ savedtarget.getClass().getName() + "=" + savedtarget;
			throw new IOException(txt);
		}
	}

}
