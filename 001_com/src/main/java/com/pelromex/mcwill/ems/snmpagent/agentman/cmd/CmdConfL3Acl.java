/*
 * Maps one BTS's layer-3 ACL list onto an SNMP MIB subtree and back. A SET on the BTS-id scalar
 * goes through refreshset, which records the id and calls refresh. refresh loads that BTS's ACL
 * set from ResourceConfig and fills the table columns, one row per entry keyed by its ACL index.
 * store reads every column back row by row, leaves out rows whose status is 6 (destroy), syncs the
 * rebuilt list through ResourceConfig and then removes the destroyed rows from the tree. All three
 * methods work on the singleton SnmpAgentModel tree, and store expects every column to list its
 * rows in the same order.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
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

/**
 * the L3Acl command. <BR/>
 */
public class CmdConfL3Acl extends SnmpCommand
{
    /**SNMP管理模块Oid树结构 - 索引节点*/
    static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.5";
    /**
     * Each array is a one-element sub-OID. aclBTSID and aclTable sit directly under OID_ROOT.
     * aclIndex through aclRowStatus are column ids under the table's entry node.
     */
    static final int aclBTSID[] = { 1 };
    static final int aclTable[] = { 2 };
    static final int aclIndex[] = { 1 };
    static final int protocol[] = { 2 };
    static final int srcIP[] = { 3 };
    static final int srcWildcard[] = { 4 };
    static final int srcPort[] = { 5 };
    static final int srcOperator[] = { 6 };
    static final int destIP[] = { 7 };
    static final int destWildcard[] = { 8 };
    static final int destPort[] = { 9 };
    static final int destOperator[] = { 10 };
    static final int permit[] = { 11 };
    static final int aclRowStatus[] = { 12 };

    public void refreshset(List vbs) throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        // The cast assumes OID_ROOT is registered in the tree as a MibNode.
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc = mn.findsub(aclBTSID);

        // This is the instance OID of the BTS-id scalar: the root, then column 1, then the scalar
        // instance .0.
        OID oid_aclbts = new OID(OID_ROOT + ".1.0");

        //some bts instances have been selected
        for (int i = 0; i < vbs.size(); i++)
        {
            VariableBinding vb = (VariableBinding) vbs.get(i);
            OID id_vb = vb.getOid();

            // Only a varbind for this exact instance counts, and any other varbind is ignored. If
            // several match, each one clears and registers again, so the last one wins.
            if (id_vb.equals(oid_aclbts))
            {
                tc.clearvalueNode();
                flyweight.registScalarValue(mn, aclBTSID,
                        vb.getVariable());
            }
        }

        // refresh runs even when nothing matched, so the table is always reloaded for whatever id
        // is now registered.
        refresh();
    }

    public void refresh() throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();

        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc_aclbtsid = mn.findsub(aclBTSID);

        // No BTS id is registered yet. A 0 is registered as a placeholder and the table is left as
        // it is.
        if (tc_aclbtsid.getChildren().size() == 0)
        {
            flyweight.registScalarValue(mn, aclBTSID, new Integer32(0));
            return;
        }

        ValueNode vn_aclbtsid = (ValueNode) tc_aclbtsid.getChildren().get(0);

        // The stored value must be an Integer32. refreshset registers whatever variable the SET
        // carried.
        long aclbtsid = ((Integer32) vn_aclbtsid.getValue()).toLong();

        // An id of 0 means no BTS is selected, and the table keeps its current rows.
        if (aclbtsid != 0)
        {
            ResourceConfig rc = new ResourceConfig();
            TConfAclTotal aclconf = rc.getAclConf(new Long(aclbtsid),
                    SnmpAgent.getInstance().getSessionid());
            // A missing configuration is reported as ResourceUnavaliableException instead of
            // producing an empty table.
            if (aclconf == null)
                throw new ResourceUnavaliableException();

            TreeCell tc_acltable = mn.findsub(aclTable);
            // The table is emptied before filling so that rows from a previously selected BTS do
            // not remain.
            tc_acltable.clearvalueNode();

            // The table's first child is used as the entry node whose children are the column
            // cells.
            TreeCell tc_acl = (TreeCell) tc_acltable.getChildren().get(0);

            List aclL = aclconf.lstTConfAcl;
            for (int i = 0; i < aclL.size(); i++)
            {
                TConfAcl tConf = (TConfAcl) aclL.get(i);
                // The row's sub-index is built by parsing the ACL index's decimal text as an OID.
                // For example, ACL index 3 gives {3}, so every column below gets a value at
                // instance .3.
                OID tc_suboid = new OID(tConf.getId().getAclIndex().intValue()
                        + "");
                int suboid[] = tc_suboid.getValue();

                tc_acl.findsub(aclIndex).addValueNode(suboid,
                        new Integer32(tConf.getId().getAclIndex()));
                tc_acl.findsub(protocol).addValueNode(suboid,
                        new Integer32(tConf.getProtocol()));
                // Addresses and wildcards are held as unsigned longs. They are turned into dotted
                // strings so they can become SNMP IpAddress values.
                tc_acl.findsub(srcIP).addValueNode(suboid,
                        new IpAddress(Message.convertULongtoIpStr(tConf.getSourceip())));
                tc_acl.findsub(srcWildcard).addValueNode(suboid,
                        new IpAddress(Message.convertULongtoIpStr(tConf.getSourcewildcard())));
                tc_acl.findsub(srcPort).addValueNode(suboid,
                        new Integer32(tConf.getSourceport()));
                tc_acl.findsub(srcOperator).addValueNode(suboid,
                        new Integer32(tConf.getSourceoperate()));
                tc_acl.findsub(destIP).addValueNode(suboid,
                        new IpAddress(Message.convertULongtoIpStr(tConf.getDestip())));
                tc_acl.findsub(destWildcard).addValueNode(suboid,
                        new IpAddress(Message.convertULongtoIpStr(tConf.getDestwildcard())));
                tc_acl.findsub(destPort).addValueNode(suboid,
                        new Integer32(tConf.getDestport()));
                tc_acl.findsub(destOperator).addValueNode(suboid,
                        new Integer32(tConf.getDestoperate()));
                tc_acl.findsub(permit).addValueNode(suboid,
                        new Integer32(tConf.getPermit()));
                // Every loaded row is marked with status 1, so existing entries appear as active
                // rows.
                tc_acl.findsub(aclRowStatus).addValueNode(suboid,
                        new Integer32(1));
            }
        }
    }

    public void store() throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc_aclbtsid = mn.findsub(aclBTSID);
        // Without a BTS id there is nothing to save. The scalar is reset to 0 and the call fails.
        if (tc_aclbtsid.getChildren().size() == 0)
        {
            tc_aclbtsid.clearvalueNode();
            flyweight.registScalarValue(mn, aclBTSID, new Integer32(0));
            throw new ResourceUnavaliableException();
        }
        ValueNode vn_aclbtsid = (ValueNode) tc_aclbtsid.getChildren().get(0);
        long aclbtsid = ((Integer32) vn_aclbtsid.getValue()).toLong();

        ResourceConfig rc = new ResourceConfig();
        TConfAclTotal aclconf = rc.getAclConf(new Long(aclbtsid),
                SnmpAgent.getInstance().getSessionid());
        if (aclconf == null)
            throw new ResourceUnavaliableException();

        List aclL = aclconf.lstTConfAcl;
        // The fetched record's list is emptied and rebuilt from the tree, so the tree becomes the
        // complete set of entries to sync.
        aclL.clear();

        TreeCell tc_acltable = mn.findsub(aclTable);
        TreeCell tc_acl = (TreeCell) tc_acltable.getChildren().get(0);
        TreeCell tc_status = tc_acl.findsub(aclRowStatus);
        // The row count comes from the status column. Every other column is read at the same
        // position i, so each column needs at least this many children, in matching row order.
        int vn_it = tc_status.getChildren().size();

        for (int i = 0; i < vn_it; i++)
        {
            TConfAcl tConf = new TConfAcl();
            TreeCell tc_status_t = (TreeCell) tc_status.getChildren().get(i);
            // The first sub-index component is used as the ACL index. It is also added to the
            // aclIndex column, so rows created through SET get an index value.
            int subint[] = tc_status_t.getSubindex();
            TreeCell tc_aclindex = tc_acl.findsub(aclIndex);
            tc_aclindex.addValueNode(subint, new Integer32(subint[0]));
            tConf.setId(new TConfAclPK(new Long(aclbtsid), new Integer(
                    subint[0])));

            ValueNode vn_protocol = (ValueNode) (tc_acl
                    .findsub(protocol)).getChildren().get(i);
            tConf.setProtocol(new Integer(
                    ((Integer32) vn_protocol.getValue()).toInt()));

            ValueNode vn_srcIP = (ValueNode) (tc_acl.findsub(srcIP))
                    .getChildren().get(i);
            // The IpAddress text is converted back to an unsigned long, which is the reverse of
            // the conversion in refresh.
            tConf.setSourceip(new Long(Message
                    .convertIpStrtoULong(((IpAddress) vn_srcIP.getValue())
                            .toString())));

            ValueNode vn_srcWildcard = (ValueNode) (tc_acl
                    .findsub(srcWildcard)).getChildren().get(i);
            tConf.setSourcewildcard(new Long(Message
                    .convertIpStrtoULong(((IpAddress) vn_srcWildcard.getValue())
                            .toString())));

            ValueNode vn_srcPort = (ValueNode) (tc_acl
                    .findsub(srcPort)).getChildren().get(i);
            tConf.setSourceport(new Integer(
                    ((Integer32) vn_srcPort.getValue()).toInt()));

            ValueNode vn_srcOperator = (ValueNode) (tc_acl
                    .findsub(srcOperator)).getChildren().get(i);
            tConf.setSourceoperate(new Integer(
                    ((Integer32) vn_srcOperator.getValue()).toInt()));

            ValueNode vn_destIP = (ValueNode) (tc_acl
                    .findsub(destIP)).getChildren().get(i);
            tConf.setDestip(new Long(Message
                    .convertIpStrtoULong(((IpAddress) vn_destIP.getValue())
                            .toString())));

            ValueNode vn_destWildcard = (ValueNode) (tc_acl
                    .findsub(destWildcard)).getChildren().get(i);
            tConf.setDestwildcard(new Long(Message
                    .convertIpStrtoULong(((IpAddress) vn_destWildcard.getValue())
                            .toString())));

            ValueNode vn_destPort = (ValueNode) (tc_acl
                    .findsub(destPort)).getChildren().get(i);
            tConf.setDestport(new Integer(
                    ((Integer32) vn_destPort.getValue()).toInt()));

            ValueNode vn_destOperator = (ValueNode) (tc_acl
                    .findsub(destOperator)).getChildren().get(i);
            tConf.setDestoperate(new Integer(
                    ((Integer32) vn_destOperator.getValue()).toInt()));

            ValueNode vn_permit = (ValueNode) (tc_acl
                    .findsub(permit)).getChildren().get(i);
            tConf.setPermit(new Integer(((Integer32) vn_permit.getValue())
                    .toInt()));

            ValueNode vn_status = (ValueNode) (tc_acl
                    .findsub(aclRowStatus)).getChildren().get(i);
            // row status 6 = destroy
            if (((Integer32) vn_status.getValue()).toInt() != 6){
                aclL.add(tConf);
            }
        }

        // The rebuilt record is synced with a fresh empty list as the second argument and the
        // agent's session id.
        new ResourceConfig().syncconfTConfAcl(aclconf, new ArrayList(), SnmpAgent.getInstance()
                .getSessionid());

        // The loop walks from the last position down. Removing position i then does not shift the
        // rows still to be visited; for example, removing row 2 of 4 leaves rows 0 and 1 where
        // they were.
        for (int i = vn_it - 1; i >= 0; i--)
        {
            ValueNode vn_status = (ValueNode) (tc_acl
                    .findsub(aclRowStatus)).getChildren().get(i);
            switch (((Integer32) vn_status.getValue()).toInt())
            {
            // The row is removed at the same position in every column, which keeps the columns
            // aligned for the next store.
            case 6: // destroy
                tc_acl.findsub(aclIndex).getChildren().remove(i);
                tc_acl.findsub(protocol).getChildren().remove(i);
                tc_acl.findsub(srcIP).getChildren().remove(i);
                tc_acl.findsub(srcWildcard).getChildren().remove(
                        i);
                tc_acl.findsub(srcPort).getChildren().remove(i);
                tc_acl.findsub(srcOperator).getChildren().remove(i);
                tc_acl.findsub(destIP).getChildren().remove(i);
                tc_acl.findsub(destWildcard).getChildren()
                        .remove(i);
                tc_acl.findsub(destPort).getChildren().remove(i);
                tc_acl.findsub(destOperator).getChildren().remove(
                        i);
                tc_acl.findsub(permit).getChildren().remove(i);
                tc_acl.findsub(aclRowStatus).getChildren().remove(
                        i);
                break;
            default:
                // Surviving rows, including newly created ones, are set back to status 1 once
                // saved.
                vn_status.setValue(new Integer32(1));
                break;
            }
        }
    }

}
