/*
 * Keeps the usmUserSpinLock scalar under 1.3.6.1.6.3.15.1.2 present in the shared model tree:
 * refresh and refreshset seed it, and store does nothing.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;

import java.util.List;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

public class CmdusmUser extends SnmpCommand{
    static final String OID_ROOT = "1.3.6.1.6.3.15.1.2";
    static final int[] usmUserSpinLock = {1};

    @Override
    public void refreshset(List valid) throws Exception {
        refresh();
    }

    @Override
    public void refresh() throws Exception {
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        MibNode story = (MibNode)m.mTree.findCell(new OID(OID_ROOT));
        // Seeds the value 0 at index {0} only when the column has no child yet, so a value already
        // there survives later refreshes.
        if(story.findsub(usmUserSpinLock).getChildren().size() == 0)
            story.findsub(usmUserSpinLock).addValueNode(new int[]{0},new Integer32(0));
    }

    @Override
    public void store() throws Exception {
    }
}
