/*
 * Mirrors the users held by the SNMP4J USM security model into usmUserEntry rows under
 * 1.3.6.1.6.3.15.1.2.2.1 of the shared model tree. refresh clears the subtree's values, builds one
 * row index for each user entry, and adds a value to each of the thirteen columns under that
 * index. store does nothing, so writes to these rows are not carried into the user table. The row
 * set therefore follows the USM table as it stands at each refresh.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.cmd;

import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpCommand;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.SnmpAgentModel;
import com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree.MibNode;

import java.util.List;

import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.security.UsmUserTable;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class CmdusmUserEntry extends SnmpCommand {
    static final String OID_ROOT = "1.3.6.1.6.3.15.1.2.2.1";
    static final int[] usmUserEngineID = {1};
    static final int[] usmUserName = {2};
    static final int[] usmUserSecurityName = {3};
    static final int[] usmUserCloneFrom = {4};
    static final int[] usmUserAuthProtocol = {5};
    static final int[] usmUserAuthKeyChange = {6};
    static final int[] usmUserOwnAuthKeyChange = {7};
    static final int[] usmUserPrivProtocol = {8};
    static final int[] usmUserPrivKeyChange = {9};
    static final int[] usmUserOwnPrivKeyChange = {10};
    static final int[] usmUserPublic = {11};
    static final int[] usmUserStorageType = {12};
    static final int[] usmUserStatus = {13};

    public static void main(String[] args) { }

    @Override
    public void refreshset(List valid) throws Exception {
        refresh();
    }

    @Override
    public void refresh() throws Exception {
        SnmpAgentModel m = SnmpAgentModel.getInstance();
        MibNode story = (MibNode)m.mTree.findCell(new OID(OID_ROOT));
        // Clearing first drops rows for users removed since the last refresh, and every row is
        // then rebuilt from the USM table.
        story.clearvalueNode();
        USM usmModel = (USM) SecurityModels.getInstance().getSecurityModel(new Integer32(SecurityModel.SECURITY_MODEL_USM));
        UsmUserTable usmUserTable = usmModel.getUserTable();
        List<UsmUserEntry> i = usmUserTable.getUserEntries();
        for(UsmUserEntry e:i) {
            // The local engine ID's string form is split on ':' and each piece is parsed as hex,
            // so it must be in colon-separated hex form or parseInt throws NumberFormatException.
            String str[] = SnmpAgent.getInstance().getLocalEngineID().toString().split(":");

            OID o = new OID();

            // index: engine ID length, engine ID bytes, user name length, user name bytes
            byte[] b =  e.getUserName().toString().getBytes();
            // Index layout, traced: engine ID "80:00:13" and user "ab" give length 2+2+3=7 and oi
            // = [3,128,0,19,2,97,98]. Position oi.length-b.length-1 = 4 holds the name length.
            int[] oi = new int[2+b.length+str.length];
            oi[0]=str.length;
            for(int j=0;j<str.length-1;j++)
                oi[1+j]=Integer.parseInt(str[j],16);
            // The last engine byte is parsed as hex, like the earlier bytes.
            oi[str.length]=Integer.parseInt(str[str.length-1],16);
            oi[oi.length-b.length-1]=b.length;
            for(int j=0;j<b.length;j++)
                oi[oi.length-b.length+j]=b[j];

            OID authProtocol;
            OID privProtocol;
            if(e.getUsmUser().getAuthenticationProtocol()==null)
                // no authentication
                authProtocol = new OID("1.3.6.1.6.3.10.1.1.1");
            else
                authProtocol =  e.getUsmUser().getAuthenticationProtocol();

            if(e.getUsmUser().getPrivacyProtocol()==null)
                // no privacy
                privProtocol =  new OID("1.3.6.1.6.3.10.1.2.1");
            else
                privProtocol =  e.getUsmUser().getPrivacyProtocol();

            // Every row is indexed by, and stores, the local engine ID rather than a per-entry
            // one, and both name columns take the user name.
            story.findsub(usmUserEngineID).addValueNode(oi,SnmpAgent.getInstance().getLocalEngineID());
            story.findsub(usmUserName).addValueNode(oi,e.getUserName());
            story.findsub(usmUserSecurityName).addValueNode(oi,e.getUserName());
            // The remaining columns get fixed values: clone-from 0.0, empty key-change strings, a
            // fixed public string, storage type 3 and status 1.
            story.findsub(usmUserCloneFrom).addValueNode(oi,new OID("0.0"));
            story.findsub(usmUserAuthProtocol).addValueNode(oi,authProtocol);
            story.findsub(usmUserAuthKeyChange).addValueNode(oi,new OctetString(""));
            story.findsub(usmUserOwnAuthKeyChange).addValueNode(oi,new OctetString(""));
            story.findsub(usmUserPrivProtocol).addValueNode(oi,privProtocol);
            story.findsub(usmUserPrivKeyChange).addValueNode(oi,new OctetString(""));
            story.findsub(usmUserOwnPrivKeyChange).addValueNode(oi,new OctetString(""));
            story.findsub(usmUserPublic).addValueNode(oi,new OctetString("userPublic"));
            story.findsub(usmUserStorageType).addValueNode(oi,new Integer32(3));
            story.findsub(usmUserStatus).addValueNode(oi,new Integer32(1));
        }
    }

    @Override
    public void store() throws Exception {
    }
}
