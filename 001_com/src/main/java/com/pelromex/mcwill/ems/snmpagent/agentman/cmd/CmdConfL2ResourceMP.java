/*
 * Maps the resource management policy MIB group under OID_ROOT onto a stored policy record and its
 * bandwidth rows, keyed by the BTS id in the group's first scalar. refreshset picks the id out of
 * an incoming SET and calls refresh. refresh loads the record through ResourceConfig and publishes
 * thirteen scalars, plus one bandwidth table row per stored bandwidth entry. store goes the other
 * way: it copies the scalars from the tree into the record, rebuilds the record's bandwidth list
 * from the table columns, syncs it, then prunes destroyed rows from the tree. Each method finds
 * the group node again from the SnmpAgentModel singleton, so the MIB tree is the only state they
 * share.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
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

public class CmdConfL2ResourceMP extends SnmpCommand {

	final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.3.3";

	/**
	 * Sub-identifiers of the scalars and of the bandwidth table under OID_ROOT; the id scalar's
	 * instance is OID_ROOT.1.0.
	 */
	final static int[] rmpBTSID = { 1 };
	
	final static int[] bandwidthRequestInterval = { 2 };
	
	final static int[] sessionReleaseThreshold = { 3 };
	
	final static int[] sustainedMinULSignalStrength = { 4 };
	
	final static int[] maxDLPowerperUser = { 5 };
	
	final static int[] sustainedDLBWperUser = { 6 };
	
	final static int[] sustainedULBWperUser = { 7 };
	
	final static int[] reservedPowerforPC = { 8 };
	
	final static int[] pcRange = { 9 };
	
	final static int[] reassignmentStepSize = { 10 };
	
	final static int[] maxSimultaneousUser = { 11 };
	
	final static int[] reservedTCHforAccess = { 12 };
	
	final static int[] ulModulationMask = { 13 };
	
	final static int[] dlModulationMask = { 14 };
	
	final static int[] bandwidthTable = { 15 };

	/**
	 * Column sub-identifiers inside the bandwidth table's entry, not directly under OID_ROOT.
	 */
	final static int[] index = {1};

	final static int[] bandwidth = {2};

	final static int[] bandWidthRowStatus = {3};

	public void refreshset(List vbs) throws Exception {
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tRMPBTSID;
		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tRMPBTSID = node.findsub(rmpBTSID);

		// Instance OID of the id scalar; bindings at any other OID are ignored here.
		OID oid = new OID(OID_ROOT + ".1" + ".0");


		for (int i = 0; i < vbs.size(); i++) {
			
			try {
				VariableBinding mvb = (VariableBinding) vbs.get(i);
				if (mvb.getOid().equals(oid)) {
					// Each match clears the cell first, so if the id appears more than once the
					// last value stays.
					tRMPBTSID.clearvalueNode();
					model.registScalarValue(node, rmpBTSID, mvb.getVariable()); //initial value
				}
			} catch (Exception e) {
				// A failing binding is rethrown unchanged and refresh is then skipped.
				throw e;
			}
		}
		refresh();
	}
	

	public void refresh() throws Exception {

		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tRMPBTSID;

		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tRMPBTSID = node.findsub(rmpBTSID);

		// No id yet: every scalar is seeded with 0, the bandwidth table is left untouched, and no
		// record is looked up.
		if (tRMPBTSID.getChildren().size() == 0) {
			model.registScalarValue(node, rmpBTSID, new Integer32(0));
			model.registScalarValue(node, bandwidthRequestInterval, new Integer32(0));
			model.registScalarValue(node, sessionReleaseThreshold, new Integer32(0));
			model.registScalarValue(node, sustainedMinULSignalStrength, new Integer32(0));
			model.registScalarValue(node, maxDLPowerperUser, new Integer32(0));
			model.registScalarValue(node, sustainedDLBWperUser, new Integer32(0));
			model.registScalarValue(node, sustainedULBWperUser, new Integer32(0));
			model.registScalarValue(node, reservedPowerforPC, new Integer32(0));
			model.registScalarValue(node, pcRange, new Integer32(0));
			
			model.registScalarValue(node, reassignmentStepSize, new Integer32(0));
			model.registScalarValue(node, maxSimultaneousUser, new Integer32(0));
			model.registScalarValue(node, reservedTCHforAccess, new Integer32(0));
			model.registScalarValue(node, ulModulationMask, new Integer32(0));
			
			model.registScalarValue(node, dlModulationMask, new Integer32(0));
			return;
		} else {
			// The id must be stored as an Integer32; an id of 0 returns without loading, leaving
			// the scalars and the table as they were.
			long xrmpbtsId = ((Integer32) ((ValueNode) tRMPBTSID.getChildren().get(0)).getValue()).toLong();
			if (xrmpbtsId == 0) {
				return;
			}
			TConfResmanagementpolicy confResardsn = new ResourceConfig().getResmanagementpolicyConf(new Long(xrmpbtsId), SnmpAgent.getInstance().getSessionid());
			if (confResardsn == null) {
				// A missing record for a non-zero id fails before any tree value changes.
				throw new ResourceUnavaliableException();
			} else {
				model.registScalarValue(node, bandwidthRequestInterval, new Integer32(confResardsn.getBandwidthrequestinterval()));
				model.registScalarValue(node, sessionReleaseThreshold, new Integer32(confResardsn.getSessionreleasethreshold()));
				model.registScalarValue(node, sustainedMinULSignalStrength, new Integer32(confResardsn.getSustainedminulsignalstrength()));
				model.registScalarValue(node, maxDLPowerperUser, new Integer32(confResardsn.getMaxdlpowerperuser()));
				model.registScalarValue(node, sustainedDLBWperUser, new Integer32(confResardsn.getSustaineddlbwperuser()));
				model.registScalarValue(node, sustainedULBWperUser, new Integer32(confResardsn.getSustainedulbwperuser()));
				model.registScalarValue(node, reservedPowerforPC, new Integer32(confResardsn.getReservedpowerforpc()));
				
				model.registScalarValue(node, pcRange, new Integer32(confResardsn.getPcrange()));
				model.registScalarValue(node, reassignmentStepSize, new Integer32(confResardsn.getReassignmentstepsize()));
				model.registScalarValue(node, maxSimultaneousUser, new Integer32(confResardsn.getMaxsimultaneoususer()));
				model.registScalarValue(node, reservedTCHforAccess, new Integer32(confResardsn.getReservedtchforaccess()));
				model.registScalarValue(node, ulModulationMask, new Integer32(confResardsn.getUlmodulationmask()));
				
				model.registScalarValue(node, dlModulationMask, new Integer32(confResardsn.getDlmodulationmask()));
				
				// The table is cleared before it is refilled, and the rows then go under its first
				// child, the single entry cell.
				TreeCell tbandwidthTable = node.findsub(bandwidthTable);
				tbandwidthTable.clearvalueNode();
				// just one entry
				TreeCell tbandwidthentry = (TreeCell) tbandwidthTable.getChildren().get(0);
				
				List bws = confResardsn.lstTConfRespolicyBw;

				for (int i = 0; i < bws.size(); i++) {

					TConfRespolicyBw bw = (TConfRespolicyBw) bws.get(i);
					// The record id becomes the row's instance suffix: id 7 gives the string "7"
					// and OID {7}, so the row's cells sit at column.7. intValue narrows the Long,
					// so ids outside int range wrap.
					String idxString = "" + bw.getId().intValue();
					OID idxOid = new OID(idxString);

					int[] t = idxOid.getValue();
					tbandwidthentry.findsub(index).addValueNode(t, new Integer32(bw.getId().intValue())); // index
					tbandwidthentry.findsub(bandwidth).addValueNode(t, new Integer32(bw.getBwclassi())); // element value
					// Each loaded row starts as active (1) in RowStatus terms.
					tbandwidthentry.findsub(bandWidthRowStatus).addValueNode(t, new Integer32(1)); // row status

				}
				

			}
		}

	}

	public void store() throws Exception {
		SnmpAgentModel model = SnmpAgentModel.getInstance();
		MibNode node;
		TreeCell tRMPBTSID;

		node = (MibNode) model.mTree.findCell(new OID(OID_ROOT));
		tRMPBTSID = node.findsub(rmpBTSID);

		if (tRMPBTSID.getChildren().size() == 0) {
			tRMPBTSID.clearvalueNode();
			model.registScalarValue(node, rmpBTSID, new Integer32(0));
			throw new ResourceUnavaliableException();
		} else {
			long xrmpbtsId = ((Integer32) ((ValueNode) tRMPBTSID.getChildren().get(0)).getValue()).toLong();
			TConfResmanagementpolicy confResardsn = new ResourceConfig().getResmanagementpolicyConf(new Long(xrmpbtsId), SnmpAgent.getInstance().getSessionid());
			if (confResardsn == null) {
				throw new ResourceUnavaliableException();
			} else {

				// Each scalar is read from the first value child of its cell. A missing child or a
				// non-Integer32 value makes store fail before anything is synced.
				ValueNode trmpbw = (ValueNode) node.findsub(bandwidthRequestInterval).getChildren().get(0);
				confResardsn.setBandwidthrequestinterval(new Integer(((Integer32) trmpbw.getValue()).toInt()));
				
				ValueNode tsr = (ValueNode) node.findsub(sessionReleaseThreshold).getChildren().get(0);
				confResardsn.setSessionreleasethreshold(new Integer(((Integer32) tsr.getValue()).toInt()));
				
				ValueNode tssthm = (ValueNode) node.findsub(sustainedMinULSignalStrength).getChildren().get(0);
				confResardsn.setSustainedminulsignalstrength(new Integer(((Integer32) tssthm.getValue()).toInt()));
				
				ValueNode tmdl = (ValueNode) node.findsub(maxDLPowerperUser).getChildren().get(0);
				confResardsn.setMaxdlpowerperuser(new Integer(((Integer32) tmdl.getValue()).toInt()));
				
				ValueNode tssbpu = (ValueNode) node.findsub(sustainedDLBWperUser).getChildren().get(0);
				confResardsn.setSustaineddlbwperuser(new Integer(((Integer32) tssbpu.getValue()).toInt()));
				
				ValueNode tssulbpu = (ValueNode) node.findsub(sustainedULBWperUser).getChildren().get(0);
				confResardsn.setSustainedulbwperuser(new Integer(((Integer32) tssulbpu.getValue()).toInt()));
				
				ValueNode trpfpc = (ValueNode) node.findsub(reservedPowerforPC).getChildren().get(0);
				confResardsn.setReservedpowerforpc(new Integer(((Integer32) trpfpc.getValue()).toInt()));
				
				ValueNode tpcr = (ValueNode) node.findsub(pcRange).getChildren().get(0);
				confResardsn.setPcrange(new Integer(((Integer32) tpcr.getValue()).toInt()));
				
				ValueNode trss = (ValueNode) node.findsub(reassignmentStepSize).getChildren().get(0);
				confResardsn.setReassignmentstepsize(new Integer(((Integer32) trss.getValue()).toInt()));
				
				ValueNode tmsu = (ValueNode) node.findsub(maxSimultaneousUser).getChildren().get(0);
				confResardsn.setMaxsimultaneoususer(new Integer(((Integer32) tmsu.getValue()).toInt()));
				
				ValueNode trtfa = (ValueNode) node.findsub(reservedTCHforAccess).getChildren().get(0);
				confResardsn.setReservedtchforaccess(new Integer(((Integer32) trtfa.getValue()).toInt()));
				
				ValueNode tumm = (ValueNode) node.findsub(ulModulationMask).getChildren().get(0);
				confResardsn.setUlmodulationmask(new Integer(((Integer32) tumm.getValue()).toInt()));
				
				ValueNode tdmm = (ValueNode) node.findsub(dlModulationMask).getChildren().get(0);
				confResardsn.setDlmodulationmask(new Integer(((Integer32) tdmm.getValue()).toInt()));
				
				// This is the record's own list, so clearing it drops all of its stored rows; the
				// list is rebuilt from the table below.
				List confirm = confResardsn.lstTConfRespolicyBw;
				confirm.clear();
				TreeCell itbandwidthentry = (TreeCell) node.findsub(bandwidthTable).getChildren().get(0);
				TreeCell istatus = itbandwidthentry.findsub(bandWidthRowStatus);

				// Rows are walked by position in the status column. The bandwidth and index
				// columns are read, and later removed, at the same positions, so all three must
				// hold the same rows in the same order.
				int s = istatus.getChildren().size();
				for (int x = 0; x < s; x++) {
					TConfRespolicyBw bandWidth = new TConfRespolicyBw();
					
					int []  t = ((TreeCell)istatus.getChildren().get(x)).getSubindex();
					
					// Writes the index column from the row's sub-index: sub-index {7} gives index
					// 7 and record id 7.
					itbandwidthentry.findsub(index).addValueNode(t, new Integer32(t[0])); 	// index

					bandWidth.setId(new Long(t[0]));
					// Each row is tied to the policy record through the BTS id.
					bandWidth.setParentid(new Long(xrmpbtsId));
					
					ValueNode tbw = (ValueNode) itbandwidthentry.findsub(bandwidth).getChildren().get(x);
					bandWidth.setBwclassi((new Integer(((Integer32) tbw.getValue()).toInt())));
					
					ValueNode tstatus = (ValueNode) itbandwidthentry.findsub(bandWidthRowStatus).getChildren().get(x);
					int rowstatus = ((Integer32) tstatus.getValue()).toInt();
					// rows marked for destruction (6) are not stored
					if (rowstatus != 6)
						confirm.add(bandWidth);
					
				}
				
				// The record and its rebuilt bandwidth list are synced with an empty second list;
				// if this throws, the tree keeps destroyed rows and their statuses.
				new ResourceConfig().syncconfResmanagementpolicy(confResardsn, new ArrayList(),
						SnmpAgent.getInstance().getSessionid());
				// drop destroyed rows from the tree, mark the rest active
				for (int x = s-1; x >=0; x--) {
					// Walking backwards keeps positions valid after a removal. With s = 3 and rows
					// 0 and 2 destroyed, x = 2 is removed, x = 1 is set active, then x = 0 is
					// removed; walking forward would shift row 2 to position 1 and skip it.
					ValueNode tstatus = (ValueNode) itbandwidthentry.findsub(bandWidthRowStatus).getChildren().get(x);
					int rowstatus = ((Integer32) tstatus.getValue()).toInt();
					switch (rowstatus) {
					case 6:						
						
							// Removes the row's cell from all three columns at the same position.
							itbandwidthentry.findsub(index).getChildren().remove(x);
							itbandwidthentry.findsub(bandwidth).getChildren().remove(x);
							itbandwidthentry.findsub(bandWidthRowStatus).getChildren().remove(x);
						
						break;
					default:
						// Any other status, such as createAndGo (4) or createAndWait (5), becomes
						// active (1) once the sync has succeeded.
						tstatus.setValue(new Integer32(1));
						break;
					}
				}
			}
		}

	}

}
