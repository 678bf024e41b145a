/*
 * Keeps vacmAccessEntry rows under 1.3.6.1.6.3.16.1.4.1 of the shared model tree in step with the
 * model's list of VacmAccessTable entries, in both directions. refresh clears the subtree and
 * writes one row per list entry, with the row index built from group name, context prefix,
 * security model and security level. store runs after a set: it decodes each row's index back into
 * those four keys. It then uses the vacmAccessStatus value either to delete the entry from list
 * and tree, or to replace it with one rebuilt from the row's columns. Both methods rely on every
 * column holding its rows at the same list positions.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.VacmAccessTable;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.ValueNode;

import java.util.List;
import java.util.Vector;

import org.snmp4j.agent.mo.MOTableSubIndex;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;

public class CmdvacmAccessEntry extends SnmpCommand {
    /**
     * The column sub-ids below are appended to this root, and the row index follows them.
     */
    static final String OID_ROOT = "1.3.6.1.6.3.16.1.4.1";
    static final int[] vacmAccessContextPrefix = {1};
    static final int[] vacmAccessSecurityModel = {2};
    static final int[] vacmAccessSecurityLevel = {3};
    static final int[] vacmAccessContextMatch = {4};
    static final int[] vacmAccessReadViewName = {5};
    static final int[] vacmAccessWriteViewName = {6};
    static final int[] vacmAccessNotifyViewName = {7};
    static final int[] vacmAccessStorageType = {8};
    static final int[] vacmAccessStatus = {9};


    @Override
    public void refreshset(List valid)throws Exception {
        refresh();
    }

    @Override
    public void refresh() throws Exception {
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        MibNode story = (MibNode)m.mTree.findCell(new OID(OID_ROOT));
        story.clearvalueNode();
        Vector<VacmAccessTable> v = m.getVacmAccess();
        for(VacmAccessTable t:v) {
            OID o = new OID();
            // Traced: group "g", an empty prefix, model 3 and level 1 give index [1,103,0,3,1].
            // That is two length-prefixed strings, then the two integers with no prefix.
            o = addOID(o,t.getVacmGroupName());
            o = addOID(o,t.getVacmAccessContextPrefix().toString());
            int[] oi = new int[o.size()+2];
            System.arraycopy(o.getValue(), 0, oi, 0, o.size());
            oi[o.size()] = t.getVacmAccessSecurityModel();
            oi[o.size()+1] = t.getVacmAccessSecurityLevel();

            story.findsub(vacmAccessContextPrefix).addValueNode(oi,new OctetString(t.getVacmAccessContextPrefix()));
            story.findsub(vacmAccessSecurityModel).addValueNode(oi, new Integer32(t.getVacmAccessSecurityModel()));
            story.findsub(vacmAccessSecurityLevel).addValueNode(oi, new Integer32(t.getVacmAccessSecurityLevel()));
            // Context match is written as 0 for every row, and storage type 3 and status 1 are
            // likewise fixed.
            story.findsub(vacmAccessContextMatch).addValueNode(oi, new Integer32(0));
            story.findsub(vacmAccessReadViewName).addValueNode(oi, new OctetString(t.getVacmAccessReadViewName()));
            story.findsub(vacmAccessWriteViewName).addValueNode(oi, new OctetString(t.getVacmAccessWriteViewName()));
            story.findsub(vacmAccessNotifyViewName).addValueNode(oi, new OctetString(t.getVacmAccessNotifyViewName()));
            story.findsub(vacmAccessStorageType).addValueNode(oi,new Integer32(3));
            story.findsub(vacmAccessStatus).addValueNode(oi,new Integer32(1));
        }
    }

    // appends the string as a length-prefixed index
    private static OID addOID(OID oid,String str) {
        // Uses the platform default charset, and each byte becomes one sub-id after the byte
        // count; for example appending "ab" to [1] gives [1,2,97,98].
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
        // Walks rows from last to first, so removing row i in the destroy case does not shift rows
        // not yet visited.
        for(int i=story.findsub(vacmAccessStatus).getChildren().size()-1;i>=0;i--) {
            ValueNode vn = (ValueNode)story.findsub(vacmAccessStatus).getChildren().get(i);
            VacmAccessTable n = new VacmAccessTable(); 

            // The index types are in the order refresh writes them, two length-prefixed strings
            // then two integers, and getVariable decodes the row's subindex into vb with them.
            MOTableSubIndex[] mo =new MOTableSubIndex[] {
                    new MOTableSubIndex(SMIConstants.SYNTAX_OCTET_STRING),
                    new MOTableSubIndex(SMIConstants.SYNTAX_OCTET_STRING),
                    new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER32),
                    new MOTableSubIndex(SMIConstants.SYNTAX_INTEGER32) };
            Variable[] vb = getVariable(mo,new OID(vn.getSubindex()));
            n.setVacmGroupName(((OctetString)vb[0]).toString());
            n.setVacmAccessContextPrefix(((OctetString)vb[1]).toString());
            n.setVacmAccessSecurityModel(((Integer32)vb[2]).getValue());
            n.setVacmAccessSecurityLevel(((Integer32)vb[3]).getValue());

            // RowStatus: 4 createAndGo, 5 createAndWait, 6 destroy
            switch(((Integer32)vn.getValue()).toInt()) {
            case 6:
                // For destroy, the model entry is removed and position i is dropped from all nine
                // columns, which keeps the columns aligned.
                m.removeAccess(n);
                story.findsub(vacmAccessContextPrefix).getChildren().remove(i);
                story.findsub(vacmAccessSecurityModel).getChildren().remove(i);
                story.findsub(vacmAccessSecurityLevel).getChildren().remove(i);
                story.findsub(vacmAccessContextMatch).getChildren().remove(i);
                story.findsub(vacmAccessReadViewName).getChildren().remove(i);
                story.findsub(vacmAccessWriteViewName).getChildren().remove(i);
                story.findsub(vacmAccessNotifyViewName).getChildren().remove(i);
                story.findsub(vacmAccessStorageType).getChildren().remove(i);
                story.findsub(vacmAccessStatus).getChildren().remove(i);
                break;
            case 4:
            case 5:
                // Only the four key fields are set when removeAccess is called. The other fields
                // are then filled from the same position i in their columns, and the rebuilt entry
                // is appended to the model list.
                m.removeAccess(n);
                
                n.setVacmAccessContextMatch(((Integer32)((ValueNode)story.findsub(vacmAccessContextMatch).getChildren().get(i)).getValue()).getValue());
                n.setVacmAccessReadViewName(((OctetString)((ValueNode)story.findsub(vacmAccessReadViewName).getChildren().get(i)).getValue()).toString());
                n.setVacmAccessWriteViewName(((OctetString)((ValueNode)story.findsub(vacmAccessWriteViewName).getChildren().get(i)).getValue()).toString());
                n.setVacmAccessNotifyViewName(((OctetString)((ValueNode)story.findsub(vacmAccessNotifyViewName).getChildren().get(i)).getValue()).toString());
                m.getVacmAccess().add(n);
                
                ((ValueNode)story.findsub(vacmAccessStatus).getChildren().get(i)).setValue(new Integer32(1));
                break;
            // Any other status, including 1, takes the same path as create: the entry is replaced
            // by one rebuilt from the row, so edits to view names or context match in existing
            // rows are saved too.
            default:
                m.removeAccess(n);

                n.setVacmAccessContextMatch(((Integer32)((ValueNode)story.findsub(vacmAccessContextMatch).getChildren().get(i)).getValue()).getValue());
                n.setVacmAccessReadViewName(((OctetString)((ValueNode)story.findsub(vacmAccessReadViewName).getChildren().get(i)).getValue()).toString());
                n.setVacmAccessWriteViewName(((OctetString)((ValueNode)story.findsub(vacmAccessWriteViewName).getChildren().get(i)).getValue()).toString());
                n.setVacmAccessNotifyViewName(((OctetString)((ValueNode)story.findsub(vacmAccessNotifyViewName).getChildren().get(i)).getValue()).toString());
                m.getVacmAccess().add(n);
                
                ((ValueNode)story.findsub(vacmAccessStatus).getChildren().get(i)).setValue(new Integer32(1));
                break;
            }
        }
    }
}
