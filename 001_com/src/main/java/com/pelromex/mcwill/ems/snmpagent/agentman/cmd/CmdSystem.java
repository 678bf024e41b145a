/*
 * Publishes the MIB-II system group as scalar values under 1.3.6.1.2.1.1 in the shared
 * SnmpAgentModel tree, then reads them back. refresh writes a fixed value for each of the seven
 * columns through registScalarValue. store walks the same seven sub-ids, takes each one's
 * SCALAR_INDEX child as a ValueNode and prints its current value, so it expects refresh to have
 * run first. refreshset ignores its list and just refreshes.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;

public class CmdSystem extends SnmpCommand {
    /**
     * Each int array below is one sub-id appended to this root; for example sysName {5} addresses
     * 1.3.6.1.2.1.1.5.
     */
    static final String OID_ROOT = "1.3.6.1.2.1.1";
    static final int[] sysDescr = {1};
    static final int[] sysObjectID = {2};
    static final int[] sysUpTime = {3};
    static final int[] sysContact= {4};
    static final int[] sysName = {5};
    static final int[] sysLocation = {6};
    static final int[] sysService = {7};

    /**
     * The list argument is not read, so a set just reruns refresh.
     */
    public void refreshset(List valid) throws Exception {
        refresh();
    }
    public void refresh() throws Exception {
        MibNode story = (MibNode)SnmpAgentModel.getInstance().mTree.findCell(new OID(OID_ROOT));
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        m.registScalarValue(story,sysDescr,new OctetString("")); 
        m.registScalarValue(story,sysObjectID,new OID("1.2")); 
        m.registScalarValue(story,sysUpTime,new TimeTicks(123)); 
        m.registScalarValue(story,sysContact,new OctetString("contact")); 
        m.registScalarValue(story,sysName,new OctetString("namesys")); 
        m.registScalarValue(story,sysLocation,new OctetString("location")); 
        m.registScalarValue(story,sysService,new Integer32(123));
        // Registers an empty string under sub-id 1 of the tree's root cell, outside the system
        // group, through registValue rather than registScalarValue.
        m.registValue((MibNode)m.mTree.getRootCell(),new int[]{1},new OctetString(""));
    }

    public void store() throws Exception {
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        MibNode story = (MibNode)SnmpAgentModel.getInstance().mTree.findCell(new OID(OID_ROOT));
        // Each lookup goes from the column node to its SCALAR_INDEX child, and the cast assumes
        // refresh left a ValueNode there.
        ValueNode vn=(ValueNode)story.findsub(sysDescr).findsub(SCALAR_INDEX);
        System.out.println("set sysDescr:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysObjectID).findsub(SCALAR_INDEX);
        System.out.println("set sysObjectID:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysUpTime).findsub(SCALAR_INDEX);
        System.out.println("set sysUpTime:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysContact).findsub(SCALAR_INDEX);
        System.out.println("set sysContact:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysName).findsub(SCALAR_INDEX);
        System.out.println("set sysName:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysLocation).findsub(SCALAR_INDEX);
        System.out.println("set sysLocation:"+vn.getValue());
        vn = (ValueNode)story.findsub(sysService).findsub(SCALAR_INDEX);
        System.out.println("set sysService:"+vn.getValue());

    }
}
