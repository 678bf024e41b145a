/*
 * Maps the billing policy MIB group under OID_ROOT onto a stored billing configuration record,
 * keyed by the BTS id held in the group's first scalar. refreshset takes the id from an incoming
 * SET and calls refresh, which loads the record through ResourceConfig and publishes its upload
 * interval into the MIB tree. store goes the other way: it reads the interval back from the tree
 * and writes the record. Each method finds the group node again from the SnmpAgentModel singleton,
 * so the tree is the only state they share.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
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

public class CmdConfL2BillingPolicy extends SnmpCommand {

	final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.3.4";
	
	/**
	 * Sub-identifiers of the two scalars under OID_ROOT; the id scalar's instance is OID_ROOT.1.0.
	 */
	final static int[] bpBTSID = { 1 };
	
	final static int[] billingRecordUploadInterval = { 2 };
	
	
	public void refreshset(List vbs) throws Exception {
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tBPBTSID;
		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tBPBTSID = node.findsub(bpBTSID);

		// Instance OID of the id scalar; only a binding at exactly this OID changes the id, and
		// all other bindings are ignored here.
		OID oid = new OID(OID_ROOT + ".1" + ".0");


		for (int i = 0; i < vbs.size(); i++) {
			try {
				VariableBinding mvb = (VariableBinding) vbs.get(i);
				if (mvb.getOid().equals(oid)) {
					// Clearing first keeps a single value under the id cell, so if the list
					// carries the id twice the last one wins.
					tBPBTSID.clearvalueNode();
					model.registScalarValue(node, bpBTSID, mvb.getVariable()); //initial value
				}
			} catch (Exception e) {
				// A failing binding, such as one that is not a VariableBinding, is rethrown
				// unchanged and refresh is not reached.
				throw e;
			}
		}
		refresh();
	}
	

	public void refresh() throws Exception {

		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tBPBTSID;

		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tBPBTSID = node.findsub(bpBTSID);

		// No id yet: both scalars are seeded with 0 and no record is looked up.
		if (tBPBTSID.getChildren().size() == 0) {
			model.registScalarValue(node, bpBTSID, new Integer32(0));
			model.registScalarValue(node, billingRecordUploadInterval, new Integer32(0));
			return;
		} else {
			// The id must be stored as an Integer32 or the cast fails; an id of 0 returns early
			// and leaves the interval as it was.
			long xbpbtsId = ((Integer32) ((ValueNode) tBPBTSID.getChildren().get(0)).getValue()).toLong();
			if (xbpbtsId == 0) {
				return;
			}
			TConfBillingdata confBillingdata = new ResourceConfig().getBillingdataConf(new Long(xbpbtsId), SnmpAgent.getInstance().getSessionid());
			if (confBillingdata == null) {
				throw new ResourceUnavaliableException();
			} else {
				model.registScalarValue(node, billingRecordUploadInterval, new Integer32(confBillingdata.getBillingrecorduploadinterval()));
				return;
			}
		}

	}

	public void store() throws Exception {
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tBPBTSID;

		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tBPBTSID = node.findsub(bpBTSID);

		// With no id there is no record to write, so the id cell is reset to 0 and the call fails.
		if (tBPBTSID.getChildren().size() == 0) {
			tBPBTSID.clearvalueNode();
			model.registScalarValue(node, bpBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		} else {
			long xbpbtsId = ((Integer32) ((ValueNode) tBPBTSID.getChildren().get(0)).getValue()).toLong();
			TConfBillingdata confBillingdata = new ResourceConfig().getBillingdataConf(new Long(xbpbtsId), SnmpAgent.getInstance().getSessionid());
			if (confBillingdata == null) {
				throw new ResourceUnavaliableException();
			} else {

				// Uses the first value child of the interval cell; it must exist and hold an
				// Integer32.
				ValueNode tbillingRecordUploadInterval = (ValueNode) node.findsub(billingRecordUploadInterval).getChildren().get(0);
				confBillingdata.setBillingrecorduploadinterval(new Integer(((Integer32) tbillingRecordUploadInterval.getValue()).toInt()));

				// Sends the updated record with an empty list as the second argument and the
				// agent's session id.
				new ResourceConfig().syncconfBillingdata(confBillingdata, new ArrayList(),
						SnmpAgent.getInstance().getSessionid());
			}
		}

	}

}
