package diagagent;

import com.ixsarex.diagagent.BtsDiagCorbaResp;
import com.ixsarex.diagagent.BtsDiagReqProcessorHelper;
import com.ixsarex.diagagent.BtsDiagReqProcessorPOA;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the BTS diagnostic agent, the outside server the EMS server's diagnostic tool
 * (be/diagtool/DiagtoolManager) asks over CORBA to open a diagnostic session to a base station. It
 * binds its request processor as "btsdiagagent_reqprocessor" in the naming service, answers
 * checkAlive with 0 (alive), and answers each btsdiagRequest with the mode it was asked and the port
 * of a listening socket it opens for that request on 127.0.0.1 (the diagnostic tool's side of the
 * session); it prints each request and each connection taken on such a port.
 *
 * Run alone: java diagagent.DiagAgent [naming service host, default 127.0.0.1] [its port, default 1576]
 */
public class DiagAgent extends BtsDiagReqProcessorPOA {

	public int checkAlive(int flag) {
		return 0;
	}

	public BtsDiagCorbaResp btsdiagRequest(String command, int mode, final String btsIp, final int btsPort,
			boolean createEntityAgent) {
		try {
			final ServerSocket listener = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
			System.out.println("request command=" + command + " mode=" + mode + " bts=" + btsIp + ":" + btsPort
					+ " createEntityAgent=" + createEntityAgent + ": listening on 127.0.0.1:" + listener.getLocalPort());
			Thread accept = new Thread() {
				public void run() {
					try {
						while (true) {
							Socket s = listener.accept();
							System.out.println("connection from " + s.getRemoteSocketAddress() + " on port "
									+ listener.getLocalPort() + " for bts " + btsIp + ":" + btsPort);
						}
					} catch (Exception closed) {
					}
				}
			};
			accept.setDaemon(true);
			accept.start();
			return new BtsDiagCorbaResp(mode, listener.getLocalPort());
		} catch (Exception e) {
			throw new org.omg.CORBA.INTERNAL(e.toString());
		}
	}

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		String port = args.length > 1 ? args[1] : "1576";
		Properties prop = new Properties();
		prop.put("ORBInitRef.NameService", "corbaloc:iiop:" + host + ":" + port + "/NameService");
		prop.put("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init(new String[0], prop);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		NamingContextExt names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		names.rebind(names.to_name("btsdiagagent_reqprocessor"),
				BtsDiagReqProcessorHelper.narrow(poa.servant_to_reference(new DiagAgent())));
		System.out.println("diagnostic agent stand-in bound as btsdiagagent_reqprocessor in " + host + ":" + port);
		orb.run();
	}
}
