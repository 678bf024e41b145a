/*
 * Starts the SNMP agent as its service does and answers one v2c GET from the QoS configuration. A
 * session-queue service is registered, properties are loaded and the agent's port is set before
 * the service starts. A TOS row is then seeded and read back through the agent, and the finally
 * undoes everything registered or inserted.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.net.DatagramSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The agent as SnmpAgentService starts it: logged in as the seeded SNMP user, its MIB tree and
 * commands from conf/snmp, answering a v2c GET of tosValue (CmdConfL3Tos, from ResourceConfig.getQosConf).
 */
public class SnmpAgentTest {

	@Test
	public void getOfTosValueIsServedFromTheQosConfiguration() throws Exception {
		// Registered in the shared service list under the name SessionQueue before the agent
		// starts; the finally removes it again, together with the agent's session.
		ServiceItem item = new ServiceItem();
		item.setName("SessionQueue");
		item.setInstance(SessionQueue.getInstance());
		ServiceMan.getInstance().getServiceArray().add(item);
		SystemConst.initProperties();
		FrameCommon.initProperties();
		// Binding port 0 lets the system pick a free UDP port; the socket is closed at once and
		// that number is handed to the agent as snmpport.
		DatagramSocket probe = new DatagramSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		ServerConst.initProperties();
		ServerConst.setProperty("snmpport", String.valueOf(port));
		BEConfiguration cfg = new BEConfiguration();
		cfg.init();
		BEModule.getInstance().setConfig(cfg);
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		Statement st = c.createStatement();
		// Row 901 is the one the GET asks for: the OID ends in .901, and the expected value 5 is
		// this row's SERVICEFLOWMAPPING.
		st.executeUpdate("INSERT INTO T_CONF_TOS (ID, SERVICEFLOWMAPPING, TIMESTAMP) VALUES (901, 5, 0)");
		SnmpAgent agent = SnmpAgent.getInstance();
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			assertEquals(true, new SnmpAgentService().start());
			snmp.listen();
			// The target is whatever address the agent's transport bound, reached with the read
			// community from the same configuration the agent uses.
			CommunityTarget target = new CommunityTarget(agent.getTransportmapping().getListenAddress(),
					new OctetString(cfg.getReadcommunityname()));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(3000);
			PDU get = new PDU();
			get.add(new VariableBinding(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.901")));
			ResponseEvent answer = snmp.get(get, target);
			assertEquals(PDU.noError, answer.getResponse().getErrorStatus());
			assertEquals(5, answer.getResponse().get(0).getVariable().toInt());
		} finally {
			snmp.close();
			if (agent.getTransportmapping() != null)
				agent.getTransportmapping().close();
			SessionQueue.getInstance().deleteById(agent.getSessionid());
			ServiceMan.getInstance().getServiceArray().remove(item);
			st.executeUpdate("DELETE FROM T_CONF_TOS WHERE ID = 901");
			c.close();
		}
	}
}
