/*
 * Bridges the calibration MIB subtree under OID_ROOT and the stored calibration configuration in
 * both directions. refresh copies RF config and calibration-general values from ResourceConfig
 * into scalar nodes and two tables. store copies the tree back into those entities and saves them
 * with one confCalibration call. The cdBTSID scalar acts as a gate: refreshset writes it from an
 * incoming SET binding and then calls refresh, which loads data only while that scalar holds a
 * nonzero value. Each table keeps its columns as cells under the table's first child, and store
 * relies on every column listing its rows in the same order, so position i means the same row in
 * each column.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.ResourceUnavaliableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;
import com.pelromex.mcwill.ems.snmpagent.confman.ConfModule;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/**
 * Holds no state of its own; every method finds its subtree again through the SnmpAgentModel
 * singleton, so values carried from refresh to store live only in the MIB tree.
 */
public class CmdConfL1CalibrationData extends SnmpCommand {

    // 1.3.6.1.4.1.2777.1.1.3.1.2.3
    final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.2.3";

    /**
     * Each array is one sub-identifier that findsub looks up below OID_ROOT; cdBTSID through
     * psLoss, synRXGain and synTXGain are scalars read as child 0 of their cell, while
     * psSettingTable and generalInfoTable are tables whose first child is the entry holding the
     * column cells.
     */
    static final int cdBTSID[] = { 1 };
    static final int calibrationFrequency[] = { 2 };
    static final int antennaPower[] = { 3 };
    static final int rxSentivity[] = { 4 };
    static final int cableLoss[] = { 5 };
    static final int psLoss[] = { 6 };
    static final int psSettingTable[] = { 7 };
    static final int synRXGain[] = { 8 };
    static final int synTXGain[] = { 9 };
    static final int generalInfoTable[] = { 10 };
    static final int calibrationDataTable[] = { 11 };

    // 1.3.6.1.4.1.2777.1.1.3.1.2.3.7.X
    static final int psSettingIndex[] = { 1 };
    /**
     * Column arcs under the psSettingTable entry; a row's sub-index is the setting id, so setting
     * id 3 keeps its X value under sub-index 3 of the psNormX column.
     */
    static final int psNormX[] = { 2 };
    static final int psNormY[] = { 3 };
    static final int psSettingRowStatus[] = { 4 };

    // 1.3.6.1.4.1.2777.1.1.3.1.2.3.10.X
    static final int antennaIndex[] = { 1 };
    /**
     * Column arcs under the generalInfoTable entry; the row sub-index is the rowIndex from the
     * item's composite key.
     */
    static final int rxGain[] = { 2 };
    static final int txGain[] = { 3 };
    static final int generalInfoRowStatus[] = { 4 };

    // 1.3.6.1.4.1.2777.1.1.3.1.2.3.11.X
    static final int cdAntennaIndex[] = { 1 };
    static final int cdIndex[] = { 2 };
    static final int txCALI[] = { 3 };
    static final int txCALQ[] = { 4 };
    static final int rxCALI[] = { 5 };
    static final int rxCALQ[] = { 6 };
    static final int cdRowStatus[] = { 7 };

    /**
     * Acts only on a binding whose OID equals cdBTSID.0, and ignores all other bindings here.
     * Clearing the cell before registering keeps a single value node at child 0, which is where
     * refresh and store read it. If several bindings carry that OID, the last one wins. refresh
     * runs whether or not the control OID was present.
     */
    @Override
    public void refreshset(List lstvb) throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));
        TreeCell tcdr = mbroot.findsub(cdBTSID);
        OID controloid = new OID("1.3.6.1.4.1.2777.1.1.3.1.2.3.1.0");
        for (int i = 0; i < lstvb.size(); i++) {
            VariableBinding vb = (VariableBinding) lstvb.get(i);

            if (vb.getOid().equals(controloid)) {

                tcdr.clearvalueNode();

                snmpmodel.registScalarValue(mbroot, cdBTSID, vb.getVariable());

            }

        }

        this.refresh();
    }

    /**
     * With no cdBTSID value yet, only seeds the scalars with 0 and leaves both tables untouched;
     * with a stored value of 0 it changes nothing. For a nonzero value, all three lookups use
     * ConfModule's cdbtsid and the session id, not the value held in the tree.
     */
    @Override
    public void refresh() throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));

        TreeCell tcdr = mbroot.findsub(cdBTSID);

        if (tcdr.getChildren().size() == 0) {

            snmpmodel.registScalarValue(mbroot, cdBTSID, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, calibrationFrequency, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, antennaPower, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, rxSentivity, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, cableLoss, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, psLoss, new Integer32(0));

            snmpmodel.registScalarValue(mbroot, synRXGain, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, synTXGain, new Integer32(0));

        }

        else if (((Integer32) ((ValueNode) tcdr.getChildren().get(0)).getValue()).toLong() != 0) {

            TConfCalibrationGeneral calibrationgeneral = new ResourceConfig()
                    .getCalibrationgeneral(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            TConfRfconf frc = new ResourceConfig().getTConfRfconf(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            new ResourceConfig()
                    .getCalibrationdatas(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            // The exception is thrown before any scalar or table node is rewritten, so the tree
            // keeps whatever an earlier refresh put there.
            if (calibrationgeneral == null) {
                throw new ResourceUnavaliableException();
            } else {

                // The RF config's Long fields are narrowed with intValue to fit Integer32, so a
                // value outside the 32-bit range would wrap.
                snmpmodel.registScalarValue(mbroot, calibrationFrequency, new Integer32(frc.getStartfreqindex().intValue()));
                snmpmodel.registScalarValue(mbroot, antennaPower, new Integer32(frc.getAntennapower().intValue()));
                snmpmodel.registScalarValue(mbroot, rxSentivity, new Integer32(frc.getRxsensitivity().intValue()));
                snmpmodel.registScalarValue(mbroot, cableLoss, new Integer32(frc.getCableLoss().intValue()));
                snmpmodel.registScalarValue(mbroot, psLoss, new Integer32(frc.getPsLoss().intValue()));

                snmpmodel.registScalarValue(mbroot, synRXGain, new Integer32(calibrationgeneral.getSynRxgain()));
                snmpmodel.registScalarValue(mbroot, synTXGain, new Integer32(calibrationgeneral.getSynTxgain()));

                TreeCell tcpst = mbroot.findsub(psSettingTable);

                tcpst.clearvalueNode();

                // The entry is the table's first child; each column is a sub-cell of it, found by
                // its arc.
                TreeCell normtc = (TreeCell) tcpst.getChildren().get(0);
                List lstnorm = frc.lstrfconfps;
                for (int i = 0; i < lstnorm.size(); i++) {
                    TConfSubRfconfPs norm = (TConfSubRfconfPs) lstnorm.get(i);
                    // The setting id is parsed into a one-arc OID, so getValue yields the row
                    // sub-index. For example, id 7 gives {7}, and each of the row's four columns
                    // gets a value node under 7, with row status 1 (active).
                    OID oid = new OID(norm.getId().intValue() + "");
                    normtc.findsub(psSettingIndex).addValueNode(oid.getValue(), new Integer32(
                            norm.getId().intValue()));
                    normtc.findsub(psNormX).addValueNode(oid.getValue(), new Integer32(
                            norm.getPsNormX().intValue()));
                    normtc.findsub(psNormY).addValueNode(oid.getValue(), new Integer32(
                            norm.getPsNormY().intValue()));
                    normtc.findsub(psSettingRowStatus).addValueNode(oid.getValue(), new Integer32(1));

                }

                TreeCell giinfot = mbroot.findsub(generalInfoTable);
                giinfot.clearvalueNode();
                TreeCell agtc = (TreeCell) giinfot.getChildren().get(0);

                List<TConfCalibrationGItem> lstgeninfoitem = calibrationgeneral.getListTConfCalibrationGItem();
                for (int i = 0; i < lstgeninfoitem.size(); i++) {
                    TConfCalibrationGItem item = lstgeninfoitem.get(i);
                    // The row sub-index comes from the item's key: rowIndex 2 puts that item's
                    // index, rx gain and tx gain under sub-index 2 and marks the row active with
                    // 1.
                    OID oid = new OID(item.getId().getRowIndex().intValue() + "");
                    agtc.findsub(antennaIndex).addValueNode(oid.getValue(), new Integer32(item
                            .getId().getRowIndex()));
                    agtc.findsub(rxGain).addValueNode(oid.getValue(), new Integer32(item.getRxGain()
                            .intValue()));
                    agtc.findsub(txGain).addValueNode(oid.getValue(), new Integer32(item.getTxGain()
                            .intValue()));
                    agtc.findsub(generalInfoRowStatus)
                            .addValueNode(oid.getValue(), new Integer32(1));

                }

            }

        }

    }

    /**
     * Scalars go into the RF config and calibration-general entities, both tables are rebuilt into
     * those entities' child lists, and everything is saved in one confCalibration call. Destroyed
     * rows are removed from the tree only after that call returns, so a save that throws leaves
     * the row statuses as the manager set them.
     */
    @Override
    public void store() throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));

        TreeCell tcdr = mbroot.findsub(cdBTSID);
        // Without a cdBTSID value, the scalar is re-seeded with 0 so later refreshes find the
        // seeded state, and the store fails with ResourceUnavaliableException.
        if (tcdr.getChildren().size() == 0) {
            tcdr.clearvalueNode();
            snmpmodel.registScalarValue(mbroot, cdBTSID, new Integer32(0));
            throw new ResourceUnavaliableException();
        } else {
            ValueNode vnrd = (ValueNode) tcdr.getChildren().get(0);
            // cdahandle becomes the parent id stamped on every rebuilt row, while the entities are
            // still looked up by ConfModule's cdbtsid; a handle of 0 is accepted here, unlike in
            // refresh.
            long cdahandle = ((Integer32) vnrd.getValue()).toLong();

            TConfCalibrationGeneral calibrationgeneral = new ResourceConfig()
                    .getCalibrationgeneral(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            TConfRfconf frc = new ResourceConfig().getTConfRfconf(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            ArrayList lstcalidata = new ResourceConfig()
                    .getCalibrationdatas(new Long(ConfModule.getInstance().cdbtsid), SnmpAgent.getInstance().getSessionid());

            if (calibrationgeneral == null) {
                throw new ResourceUnavaliableException();
            } else {

                // Each scalar is read as child 0 of its cell and must hold an Integer32; a value
                // of another SNMP type fails the cast with ClassCastException before anything is
                // saved.
                ValueNode vnfreindex = (ValueNode) (mbroot.findsub(calibrationFrequency)).getChildren()
                        .get(0);

                frc.setStartfreqindex(new Long(((Integer32) vnfreindex.getValue()).toLong()));

                ValueNode vnap = (ValueNode) (mbroot.findsub(antennaPower)).getChildren()
                        .get(0);

                frc.setAntennapower(new Long(((Integer32) vnap.getValue()).toLong()));

                ValueNode vnrs = (ValueNode) (mbroot.findsub(rxSentivity)).getChildren()
                        .get(0);

                frc.setRxsensitivity(new Long(((Integer32) vnrs.getValue()).toLong()));

                ValueNode vncl = (ValueNode) (mbroot.findsub(cableLoss)).getChildren()
                        .get(0);

                frc.setCableLoss(new Long(((Integer32) vncl.getValue()).toLong()));

                ValueNode vnpl = (ValueNode) (mbroot.findsub(psLoss)).getChildren()
                        .get(0);

                frc.setPsLoss(new Long(((Integer32) vnpl.getValue()).toLong()));

                ValueNode synrxgain = (ValueNode) (mbroot.findsub(synRXGain))
                        .getChildren().get(0);

                // The calibration-general gains are Integer fields, so they are taken with toInt
                // rather than toLong.
                calibrationgeneral.setSynRxgain(new Integer(((Integer32) synrxgain.getValue())
                        .toInt()));

                ValueNode syntxgain = (ValueNode) (mbroot.findsub(synTXGain))
                        .getChildren().get(0);

                calibrationgeneral.setSynTxgain(new Integer(((Integer32) syntxgain.getValue())
                        .toInt()));

                List<TConfSubRfconfPs> lstnorm = frc.lstrfconfps;
                // The existing list is emptied and refilled from the table, so after the loop it
                // holds exactly the table rows whose status is not 6.
                lstnorm.clear();
                TreeCell tcpst = (TreeCell) (mbroot.findsub(psSettingTable))
                        .getChildren().get(0);
                TreeCell ropsst = tcpst.findsub(psSettingRowStatus);

                // Rows are counted from the row-status column; psNormX, psNormY and row status are
                // then read by the same position i, so the columns must hold their rows in the
                // same order.
                int count = ropsst.getChildren().size();
                for (int i = 0; i < count; i++) {

                    TConfSubRfconfPs norm = new TConfSubRfconfPs();

                    int[] subindex = ((TreeCell) ropsst.getChildren().get(i)).getSubindex();

                    // The index column gets a value node for this row's sub-index whose value is
                    // the sub-index itself; sub-index {4} stores 4.
                    tcpst.findsub(psSettingIndex).addValueNode(subindex,
                            new Integer32(subindex[0]));

                    norm.setId(new Long(subindex[0]));
                    norm.setParentid(new Long(cdahandle));

                    ValueNode nx = (ValueNode) (tcpst.findsub(psNormX)).getChildren()
                            .get(i);
                    norm.setPsNormX(new Long(((Integer32) nx.getValue()).toLong()));
                    ValueNode ny = (ValueNode) (tcpst.findsub(psNormY)).getChildren()
                            .get(i);
                    norm.setPsNormY(new Long(((Integer32) ny.getValue()).toLong()));

                    ValueNode rowstatus = (ValueNode) (tcpst.findsub(psSettingRowStatus))
                            .getChildren().get(i);

                    // Any status other than 6 keeps the row in the saved list, for instance 4,
                    // which is createAndGo in the SNMP RowStatus convention.
                    int rs = ((Integer32) rowstatus.getValue()).toInt();

                    // row status 6 = destroy
                    if (rs != 6) {
                        lstnorm.add(norm);
                    }

                }

                List<TConfCalibrationGItem> lstgeninfoitem = calibrationgeneral
                        .getListTConfCalibrationGItem();
                // Emptied and refilled the same way as the PS list, with status 6 rows left out.
                lstgeninfoitem.clear();

                TreeCell into = (TreeCell) (mbroot.findsub(generalInfoTable)).getChildren()
                        .get(0);

                TreeCell rs = into.findsub(generalInfoRowStatus);
                int count2 = rs.getChildren().size();

                for (int i = 0; i < count2; i++) {
                    TConfCalibrationGItem item = new TConfCalibrationGItem();

                    int[] subindex = ((TreeCell) rs.getChildren().get(i)).getSubindex();

                    into.findsub(antennaIndex).addValueNode(subindex, new Integer32(subindex[0]));

                    // The item key pairs the row sub-index with cdahandle, so row {2} under handle
                    // 5 gets a key built from 2 and 5.
                    item.setId(new TConfCalibrationGItemPK(new Integer(subindex[0]), new Long(
                            cdahandle)));

                    ValueNode rgain = (ValueNode) (into.findsub(rxGain)).getChildren()
                            .get(i);

                    item.setRxGain(new Long(((Integer32) rgain.getValue()).toLong()));

                    ValueNode tgain = (ValueNode) (into.findsub(txGain)).getChildren()
                            .get(i);

                    item.setTxGain(new Long(((Integer32) tgain.getValue()).toLong()));

                    ValueNode rwstatus = (ValueNode) (into.findsub(generalInfoRowStatus))
                            .getChildren().get(i);

                    int rw = ((Integer32) rwstatus.getValue()).toInt();

                    if (rw != 6) {
                        lstgeninfoitem.add(item);
                    }
                }

                // The calibration-data list goes back exactly as it was fetched, since neither
                // table rebuilt here changes it.
                ArrayList lstcalisyn = new ArrayList();
                new ResourceConfig().confCalibration(lstcalisyn, frc, calibrationgeneral,
                        lstcalidata, null, SnmpAgent.getInstance().getSessionid());

                // drop destroyed rows from the tree, reset the others to active (1)
                for (int i = count - 1; i >= 0; i--) {
                    // Walking from the last position down means that removing position i never
                    // shifts a position still to be visited. For example, with statuses (1, 6, 6),
                    // positions 2 and then 1 are removed, and position 0 is set to 1.
                    ValueNode vn = (ValueNode) (tcpst.findsub(psSettingRowStatus))
                            .getChildren().get(i);

                    int r = ((Integer32) vn.getValue()).toInt();
                    switch (r) {

                    // A destroyed row is removed at the same position from all four columns, which
                    // keeps the columns aligned for the next store.
                    case 6:
                        (tcpst.findsub(psSettingIndex)).getChildren().remove(i);
                        (tcpst.findsub(psNormX)).getChildren().remove(i);
                        (tcpst.findsub(psNormY)).getChildren().remove(i);
                        (tcpst.findsub(psSettingRowStatus)).getChildren().remove(i);
                        break;

                    default:
                        vn.setValue(new Integer32(1));
                        break;

                    }

                }

                // The same backward sweep runs over the general-info table, bounded by count2,
                // which was taken before the save.
                for (int i = count2 - 1; i >= 0; i--) {
                    ValueNode vn = (ValueNode) (into.findsub(generalInfoRowStatus))
                            .getChildren().get(i);

                    int r = ((Integer32) vn.getValue()).toInt();
                    switch (r) {

                    case 6:
                        (into.findsub(antennaIndex)).getChildren().remove(i);
                        (into.findsub(rxGain)).getChildren().remove(i);
                        (into.findsub(txGain)).getChildren().remove(i);
                        (into.findsub(generalInfoRowStatus)).getChildren().remove(i);
                        break;

                    default:
                        vn.setValue(new Integer32(1));
                        break;

                    }

                }

            }

        }

    }

}
