/*
 * Exposes one BTS's layer-3 data-service settings as scalars under OID_ROOT. refreshset takes the
 * BTS id from a SET on the .1.0 instance and calls refresh. refresh loads that BTS's
 * TConfDataservice and registers each field as its own scalar, or registers 0 for every scalar
 * when no id is present. store copies each scalar's first value node into a freshly fetched record
 * and syncs it through ResourceConfig. For that, every scalar must already have a value node,
 * which refresh provides. All methods share the singleton SnmpAgentModel tree.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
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

/**
 * the DataService command. <BR/>
 */
public class CmdConfL3DataService extends SnmpCommand
{
    /**SNMP管理模块Oid树结构 - 索引节点*/
    static final String OID_ROOT = "1.3.6.1.4.1.2777.1.1.3.1.4.1";
    /**
     * These are one-element sub-OIDs under OID_ROOT. dsBTSID selects the BTS, and each of the
     * others maps to one field of TConfDataservice.
     */
    static final int dsBTSID[] = { 1 };
    static final int routingAreaID[] = { 2 };
    static final int mobility[] = { 3 };
    static final int accessControl[] = { 4 };
    static final int peerToPeerBridging[] = { 5 };
    static final int egressARPProxy[] = { 6 };
    static final int egressBroadcastFiltering[] = { 7 };
    static final int learningBridgeAgingTime[] = { 8 };
    static final int pppSessionKeptAliveTime[] = { 9 };
    static final int tagBTSIDasagentcircuitIDSubOptionDHCP[] = { 10 };
    static final int tagEIDAsAgentRemoteIDSubOption[] = { 11 };

    public void refreshset(List vbs) throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc = mn.findsub(dsBTSID);
        // This is the instance OID of the BTS-id scalar, for example root plus .1.0.
        OID oid_dsbtsid = new OID(OID_ROOT + ".1.0");

        //some bts instances have been selected
        for (int i = 0; i < vbs.size(); i++)
        {
            VariableBinding vb = (VariableBinding) vbs.get(i);
            OID id_vb = vb.getOid();

            // Only a SET on the BTS-id instance changes the selection. Varbinds for the other
            // scalars are ignored here.
            if (id_vb.equals(oid_dsbtsid))
            {
                tc.clearvalueNode();
                flyweight.registScalarValue(mn, dsBTSID, vb.getVariable());
            }
        }

        // refresh reloads all scalars for the id now registered, even when no varbind matched.
        refresh();
    }

    public void refresh() throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc_dsbtsid = mn.findsub(dsBTSID);

        // With no id registered, every scalar gets a 0 so that each one has a value node for GETs
        // and for the get(0) calls in store.
        if (tc_dsbtsid.getChildren().size() == 0)
        {
            flyweight.registScalarValue(mn, dsBTSID, new Integer32(0));
            flyweight.registScalarValue(mn, routingAreaID, new Integer32(0));
            flyweight.registScalarValue(mn, mobility, new Integer32(0));
            flyweight.registScalarValue(mn, accessControl, new Integer32(0));
            flyweight
                    .registScalarValue(mn, peerToPeerBridging, new Integer32(0));
            flyweight.registScalarValue(mn, egressARPProxy, new Integer32(0));
            flyweight.registScalarValue(mn, egressBroadcastFiltering,
                    new Integer32(0));
            flyweight.registScalarValue(mn, learningBridgeAgingTime,
                    new Integer32(0));
            flyweight.registScalarValue(mn, pppSessionKeptAliveTime,
                    new Integer32(0));
            flyweight.registScalarValue(mn,
                    tagBTSIDasagentcircuitIDSubOptionDHCP, new Integer32(0));
            flyweight.registScalarValue(mn, tagEIDAsAgentRemoteIDSubOption,
                    new Integer32(0));

            return;
        }

        ValueNode vn_dsbtsid = (ValueNode) tc_dsbtsid.getChildren().get(0);

        long dsbtsid = ((Integer32) vn_dsbtsid.getValue()).toLong();

        // An id of 0 leaves the scalars as they were.
        if (dsbtsid != 0)
        {
            ResourceConfig rc = new ResourceConfig();

            TConfDataservice dsconf = rc.getDataserviceConf(new Long(dsbtsid),
                    SnmpAgent.getInstance().getSessionid());
            if (dsconf == null)
                throw new ResourceUnavaliableException();

            // The routing area id is a Long narrowed by intValue to fit Integer32. store widens it
            // back to a Long.
            flyweight.registScalarValue(mn, routingAreaID, new Integer32(dsconf
                    .getRoutingareaid().intValue()));
            flyweight.registScalarValue(mn, mobility, new Integer32(dsconf
                    .getMobility()));
            flyweight.registScalarValue(mn, accessControl, new Integer32(dsconf
                    .getAccesscontrol()));
            flyweight.registScalarValue(mn, peerToPeerBridging,
                    new Integer32(dsconf.getPeertopeerbridging()));
            flyweight.registScalarValue(mn, egressARPProxy, new Integer32(dsconf
                    .getEgressarpproxy()));
            flyweight.registScalarValue(mn, egressBroadcastFiltering,
                    new Integer32(dsconf.getEgressbroadcastfiltering()));
            flyweight.registScalarValue(mn, learningBridgeAgingTime,
                    new Integer32(dsconf.getLearnedbridgeagingtimerlength()));
            flyweight.registScalarValue(mn, pppSessionKeptAliveTime,
                    new Integer32(dsconf.getPppsessionkeepalivetimerlength()));
            flyweight.registScalarValue(mn,
                    tagBTSIDasagentcircuitIDSubOptionDHCP, new Integer32(dsconf
                            .getTagBTSIDasagentcircuitID()));
            flyweight.registScalarValue(mn, tagEIDAsAgentRemoteIDSubOption,
                    new Integer32(dsconf.getTagEIDasagentremoteID()));
        }
    }

    public void store() throws Exception
    {
        SnmpAgentModel flyweight = SnmpAgentModel.getInstance();
        MibNode mn = (MibNode) flyweight.mTree.findCell(new OID(OID_ROOT));
        TreeCell tc_dsbtsid = mn.findsub(dsBTSID);
        // Without a BTS id there is nothing to save. The scalar is reset to 0 and the call fails.
        if (tc_dsbtsid.getChildren().size() == 0)
        {
            tc_dsbtsid.clearvalueNode();
            flyweight.registScalarValue(mn, dsBTSID, new Integer32(0));
            throw new ResourceUnavaliableException();
        }
        ValueNode vn_dsbtsid = (ValueNode) tc_dsbtsid.getChildren().get(0);
        long dsbtsid = ((Integer32) vn_dsbtsid.getValue()).toLong();

        ResourceConfig rc = new ResourceConfig();
        TConfDataservice dsconf = rc.getDataserviceConf(new Long(dsbtsid),
                SnmpAgent.getInstance().getSessionid());
        if (dsconf == null)
            throw new ResourceUnavaliableException();

        // The fetched record is the base, so fields with no scalar keep their stored values. Each
        // scalar is read from its first value node only.
        TreeCell tc = mn.findsub(routingAreaID);
        // The same variable is reused to hold each scalar's value node in turn.
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setRoutingareaid(new Long(((Integer32) vn_dsbtsid.getValue())
                .toLong()));

        tc = mn.findsub(mobility);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setMobility(new Integer(((Integer32) vn_dsbtsid.getValue())
                .toInt()));

        tc = mn.findsub(accessControl);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setAccesscontrol(new Integer(((Integer32) vn_dsbtsid.getValue())
                .toInt()));

        tc = mn.findsub(peerToPeerBridging);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setPeertopeerbridging(new Integer(((Integer32) vn_dsbtsid
                .getValue()).toInt()));

        tc = mn.findsub(egressARPProxy);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setEgressarpproxy(new Integer(((Integer32) vn_dsbtsid.getValue())
                .toInt()));

        tc = mn.findsub(egressBroadcastFiltering);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setEgressbroadcastfiltering(new Integer(((Integer32) vn_dsbtsid
                .getValue()).toInt()));

        tc = mn.findsub(learningBridgeAgingTime);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setLearnedbridgeagingtimerlength(new Integer(
                ((Integer32) vn_dsbtsid.getValue()).toInt()));

        tc = mn.findsub(pppSessionKeptAliveTime);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setPppsessionkeepalivetimerlength(new Integer(
                ((Integer32) vn_dsbtsid.getValue()).toInt()));

        tc = mn.findsub(tagBTSIDasagentcircuitIDSubOptionDHCP);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setTagBTSIDasagentcircuitID(new Integer(
                ((Integer32) vn_dsbtsid.getValue()).toInt()));

        tc = mn.findsub(tagEIDAsAgentRemoteIDSubOption);
        vn_dsbtsid = (ValueNode) tc.getChildren().get(0);
        dsconf.setTagEIDasagentremoteID(new Integer(
                ((Integer32) vn_dsbtsid.getValue()).toInt()));

        // The updated record is synced with an empty list as the second argument and the agent's
        // session id.
        new ResourceConfig().syncconfDataservice(dsconf, new ArrayList(), SnmpAgent.getInstance()
                .getSessionid());
    }
}
