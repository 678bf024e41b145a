/*
 * Keeps vacmContextEntry rows under 1.3.6.1.6.3.16.1.1.1 of the shared model tree in step with the
 * model's VacmContextTable list. refresh clears the subtree and adds one vacmContextName value per
 * list entry, indexed by the name itself. store reads each row's name back and re-registers it in
 * the list.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.VacmContextTable;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.List;
import java.util.Vector;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class CmdvacmContextEntry extends SnmpCommand{
    static final String OID_ROOT = "1.3.6.1.6.3.16.1.1.1";
    static final int[] vacmContextName = {1};

    @Override
    public void refreshset(List valid)throws Exception {
        refresh();
    }
    
    @Override
    public void refresh() throws Exception {
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        MibNode story = (MibNode)m.mTree.findCell(new OID(OID_ROOT));
        story.clearvalueNode();
        Vector<VacmContextTable> arr = m.getVacmContext();
        for(VacmContextTable vct:arr) {
            OID o = new OID();
            o = addOID(o,vct.getVacmContextName());
            // The index is only the length-prefixed name; for example "ab" gives [2,97,98] and an
            // empty name gives [0].
            int[] oi = o.getValue();
            story.findsub(vacmContextName).addValueNode(oi, new OctetString(vct.getVacmContextName()));
        }
    }

    // appends the string as a length-prefixed index
    private static OID addOID(OID oid,String str) {
        // Uses the same encoding as the access-entry helper: default-charset bytes, one sub-id
        // each, preceded by the byte count.
        byte[] b = str.getBytes();
        int[] oi = new int[oid.size()+b.length+1];
        for(int i=0;i<oid.size();i++)
            oi[i] = oid.get(i);
        oi[oid.size()] = b.length;
        int k = oid.size()+1;
        for(int j=0;j<b.length;j++) {
            oi[k] = b[j];
            k++;
        }
        return new OID(oi);

    }
    
    @Override
    public void store() throws Exception {
        MibNode story = (MibNode)SnmpAgentModel.getInstance().mTree.findCell(new OID(OID_ROOT));
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        for(int i=story.findsub(vacmContextName).getChildren().size()-1;i>=0 ;i--) {
            ValueNode vn = (ValueNode)story.findsub(vacmContextName).getChildren().get(i);
            VacmContextTable vct = new VacmContextTable();
            vct.setVacmContextName(((OctetString)vn.getValue()).toString());
            // Calls removeVacmContextTable with the same entry before adding it, so whatever that
            // method treats as a match is replaced rather than listed twice.
            m.removeVacmContextTable(vct);
            m.getVacmContext().add(vct);
        }
    }
}
