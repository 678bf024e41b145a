/*
 * Publishes one BTS's load figures as read-only scalars under OID_ROOT. A SET on the BTS-id
 * instance goes through refreshset, which records the id and calls refresh. refresh fetches a
 * BTSLoadInfo from ResourceConfig and registers each figure, or registers 0 for every scalar when
 * no id exists. store does nothing, so nothing is written back.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.exception.ResourceUnavaliableException;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.TreeCell;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/**
 * the LoadInformation command. <BR/>
 */
public class CmdConfL3LoadInformation extends SnmpCommand
{
    /**SNMP管理模块Oid树结构 - 索引节点*/
    static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.7";
    /**
     * These are one-element sub-OIDs under OID_ROOT. liBTSID selects the BTS, and the others carry
     * the load figures.
     */
    static final int liBTSID[] = { 1 };
    static final int currentUserNumber[] = { 2 };
    static final int averageFreeDLChannel[] = { 3 };
    static final int averageFreeULChannel[] = { 4 };
    static final int averageFreePowerUsage[] = { 5 };

    public void refreshset(List vbs) throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc = mn.findsub(liBTSID);
        // Only a SET on this .1.0 instance selects a BTS. The last matching varbind wins.
        OID oid_libtsid = new OID(OID_ROOT + ".1.0");

        //some bts instances have been selected
        for (int i = 0; i < vbs.size(); i++)
        {
            VariableBinding vb = (VariableBinding) vbs.get(i);
            OID id_vb = vb.getOid();

            if (id_vb.equals(oid_libtsid))
            {
                tc.clearvalueNode();
                flyweight.registScalarValue(mn, liBTSID, vb.getVariable());
            }
        }

        // The figures are reloaded for the current id, even when no varbind matched.
        refresh();
    }

    public void refresh() throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc_libtsid = mn.findsub(liBTSID);

        // With no id registered, every scalar is set to 0 so that each has a value to return.
        if (tc_libtsid.getChildren().size() == 0)
        {
            flyweight.registScalarValue(mn, liBTSID, new Integer32(0));
            flyweight.registScalarValue(mn, currentUserNumber,
                    new Integer32(0));
            flyweight.registScalarValue(mn, averageFreeDLChannel,
                    new Integer32(0));
            flyweight.registScalarValue(mn, averageFreeULChannel,
                    new Integer32(0));
            flyweight.registScalarValue(mn, averageFreePowerUsage,
                    new Integer32(0));

            return;
        }

        ValueNode vn_libtsid = (ValueNode) tc_libtsid.getChildren().get(0);

        long libtsid = ((Integer32) vn_libtsid.getValue()).toLong();

        // An id of 0 leaves the previously registered figures in place.
        if (libtsid != 0)
        {
            ResourceConfig rc = new ResourceConfig();

            BTSLoadInfo li = rc.getBTSLoadInfo(new Long(libtsid), SnmpAgent
                    .getInstance()
                    .getSessionid());
            // Missing load data is reported as ResourceUnavaliableException.
            if (li == null)
                throw new ResourceUnavaliableException();

            // The currentUserNumber scalar is filled from the average user number getter.
            flyweight.registScalarValue(mn, currentUserNumber, new Integer32(
                    li.getAverageusernumber()));
            flyweight.registScalarValue(mn, averageFreeDLChannel,
                    new Integer32(li.getAveragefreeDLchannel()));
            flyweight.registScalarValue(mn, averageFreeULChannel,
                    new Integer32(li.getAveragefreeULchannel()));
            flyweight.registScalarValue(mn, averageFreePowerUsage,
                    new Integer32(li.getAveragefreepowerusage()));
        }
    }

    /**
     * Values written into these scalars by a SET stay only in the tree until the next refresh with
     * a non-zero id replaces them.
     */
    public void store() throws Exception
    {
        /*do nothing*/
    }
}
