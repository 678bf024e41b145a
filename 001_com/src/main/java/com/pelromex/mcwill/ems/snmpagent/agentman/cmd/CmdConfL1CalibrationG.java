/*
 * Maps the periodic-calibration settings subtree at OID_ROOT onto a TConfCalibrationSetting record
 * fetched through ResourceConfig. The cgBTSID scalar carries the handle. refreshset copies it from
 * a SET binding and calls refresh, and refresh fills the interval and type scalars from the record
 * for a nonzero handle. store writes those two scalars back into the record and syncs it. Both
 * refresh and store throw ResourceUnavaliableException when no record is found for the handle.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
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

public class CmdConfL1CalibrationG extends SnmpCommand {

    final static String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.2.2";

    static final int cgBTSID[] = { 1 };
    static final int calibrationIntervalEnable[] = { 2 };
    static final int calibrationInterval[] = { 3 };
    static final int calibrationType[] = { 4 };

    /**
     * Only a binding for cgBTSID.0 replaces the handle, and clearing first keeps a single value
     * node at child 0; the last matching binding wins, and refresh runs even when none arrived.
     */
    @Override
    public void refreshset(List lstvb) throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));
        TreeCell tcdr = mbroot.findsub(cgBTSID);
        OID controloid = new OID("1.3.6.1.4.1.2777.1.1.3.1.2.2.1.0");
        for (int i = 0; i < lstvb.size(); i++) {
            VariableBinding vb = (VariableBinding) lstvb.get(i);
            if (vb.getOid().equals(controloid)) {

                tcdr.clearvalueNode();

                snmpmodel.registScalarValue(mbroot, cgBTSID, vb.getVariable());

            }

        }

        this.refresh();
    }

    /**
     * The record is looked up by the handle stored in the tree, and a handle of 0 leaves every
     * node unchanged. calibrationIntervalEnable is only written by the seeding branch, always as
     * 0.
     */
    @Override
    public void refresh() throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));

        TreeCell tcdr = mbroot.findsub(cgBTSID);

        if (tcdr.getChildren().size() == 0) {

            snmpmodel.registScalarValue(mbroot, cgBTSID, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, calibrationIntervalEnable, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, calibrationInterval, new Integer32(0));
            snmpmodel.registScalarValue(mbroot, calibrationType, new Integer32(0));
        }

        else {

            long cdahandle = ((Integer32) ((ValueNode) tcdr.getChildren().get(0)).getValue())
                    .toLong();

            if (cdahandle != 0) {
                TConfCalibrationSetting calibrationconfdata = new ResourceConfig()
                        .getCalibrationconfdataConf(new Long(cdahandle), SnmpAgent.getInstance()
                                .getSessionid());

                if (calibrationconfdata == null) {
                    throw new ResourceUnavaliableException();
                } else {

                    // Only interval and type are refreshed from the record; the enable scalar
                    // keeps its current value.
                    snmpmodel.registScalarValue(mbroot, calibrationInterval, new Integer32(
                            calibrationconfdata.getPeriodiccalibrationinterval()));
                    snmpmodel.registScalarValue(mbroot, calibrationType, new Integer32(
                            calibrationconfdata.getPeriodiccalibrationtype()));

                }
            }
        }

    }

    @Override
    public void store() throws Exception {

        SnmpAgentModel snmpmodel = SnmpAgentModel.getInstance();

        MibNode mbroot = (MibNode) snmpmodel.mTree.findCell(new OID(OID_ROOT));

        TreeCell tcdr = mbroot.findsub(cgBTSID);
        // With no handle, the scalar is seeded with 0 so the subtree reads as initialized, and the
        // store fails with ResourceUnavaliableException.
        if (tcdr.getChildren().size() == 0) {
            tcdr.clearvalueNode();
            snmpmodel.registScalarValue(mbroot, cgBTSID, new Integer32(0));
            throw new ResourceUnavaliableException();
        } else {
            ValueNode vnrd = (ValueNode) tcdr.getChildren().get(0);
            // Unlike refresh, store passes a handle of 0 to the lookup as it is.
            long cdahandle = ((Integer32) vnrd.getValue()).toLong();
            TConfCalibrationSetting calibrationconfdata = new ResourceConfig()
                    .getCalibrationconfdataConf(new Long(cdahandle), SnmpAgent.getInstance()
                            .getSessionid());
            if (calibrationconfdata == null) {
                throw new ResourceUnavaliableException();
            } else {

                ValueNode vnci = (ValueNode) (mbroot.findsub(calibrationIntervalEnable))
                        .getChildren().get(0);

                ValueNode vncival = (ValueNode) (mbroot.findsub(calibrationInterval))
                        .getChildren().get(0);

                // Each scalar is read as child 0 of its cell and must be an Integer32, converted
                // with toInt for the record's Integer fields; another SNMP type fails the cast
                // before the sync.
                calibrationconfdata.setPeriodiccalibrationinterval(new Integer(((Integer32) vncival
                        .getValue()).toInt()));

                ValueNode vncityp = (ValueNode) (mbroot.findsub(calibrationType))
                        .getChildren().get(0);

                calibrationconfdata.setPeriodiccalibrationtype(new Integer(((Integer32) vncityp
                        .getValue()).toInt()));

                ArrayList lstcdav = new ArrayList();

                // Only interval and type reach the sync; no value from calibrationIntervalEnable
                // is copied into the record.
                new ResourceConfig().syncconfCalibrationconfdata(calibrationconfdata, lstcdav,
                        SnmpAgent.getInstance().getSessionid());

            }

        }

    }

}
