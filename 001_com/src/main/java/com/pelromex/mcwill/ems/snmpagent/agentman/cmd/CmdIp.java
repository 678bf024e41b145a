/*
 * Publishes the ipForwarding scalar under the standard IP group OID. Both refresh and refreshset
 * register a fixed Integer32 value, and store writes nothing back.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;

import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

public class CmdIp extends SnmpCommand {
    static final String OID_ROOT = "1.3.6.1.2.1.4";
    /*
* ipForwarding
*/
    static final int[] ipForwarding = {1};

    public CmdIp() {
    }

    public void refreshset(java.util.List vblList) throws Exception {
        refresh();
    }
    public void refresh() throws Exception {

        SnmpAgentModel agentModel = SnmpAgentModel.getInstance();
        MibNode node = (MibNode) agentModel.mTree.findCell(new OID(OID_ROOT));
        // The value is the constant 12, not read from any configuration. refreshset reaches here
        // as well, without looking at the set bindings.
        agentModel.registScalarValue(node, ipForwarding, new Integer32(12));
    }
    public void store() throws Exception {
        SnmpAgentModel agentModel = SnmpAgentModel.getInstance();
        MibNode node = (MibNode) agentModel.mTree.findCell(new OID(OID_ROOT));
    }
}
