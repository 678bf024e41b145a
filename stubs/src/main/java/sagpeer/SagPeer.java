package sagpeer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.ixsarex.corba.CnmsAgentPOA;
import com.ixsarex.corba.SimpleSagData;
import com.ixsarex.corba.SimpleSagDataListHolder;
import com.ixsarex.dnss.corba.ClientMsg;
import com.ixsarex.dnss.corba.CommClientPOA;
import com.ixsarex.dnss.corba.ReturnClientMsg;
import com.ixsarex.dnss.corba.ReturnClientMsgHolder;

/**
 * Stand-in for the SAG side the EMS keeps its SAG data in step with: it binds the SAG's CORBA
 * objects "cnms_agent" (CnmsAgent: checkAlive, addBtsLink, delBtsLink, querySimpleSagInfo) and
 * "account_agent" (CommClient: the DNSS text messages on the SAGs' BTS link table
 * xwSSSab1BtsLinkTable and zone resource table xwSSSab1BtsRsvTable) in a naming service.
 * It holds the SAGs it is given, each with its two tables, and prints every request and answer.
 *
 * Run alone: java sagpeer.SagPeer [naming service host:port, default 127.0.0.1:1576] [SAG ...],
 * a SAG being "id,signalling point code,gateway,mask,voice IP,signal IP". Each line typed
 * "id signalling-point-code gateway mask voice-IP signal-IP" adds that SAG (or changes it);
 * "show" prints the SAGs and their tables.
 *
 * A BTS's link is a row of its SAG's link table; its BTS id is kept as the link table has it: the
 * LAI column (hex) holds bits 12..31 of the BTS id shifted left by 8, the BTS ID column the low 12
 * bits in decimal. Answers: 0 done, 1 no such SAG, 2 no such link (or record, or table).
 */
public class SagPeer {
	static final String LINK_TABLE = "xwSSSab1BtsLinkTable";
	static final String ZONE_TABLE = "xwSSSab1BtsRsvTable";
	static final String LINK_INDEX = "xwSSSab1BtsLinkIndex";
	static final String LINK_BTS_ID = "xwSSSab1BtsLinkBtsID";
	static final String LINK_LAI = "xwSSSab1BtsLinkLai";
	static final Map<String, List<String>> COLUMNS = new LinkedHashMap<String, List<String>>();
	static {
		COLUMNS.put(LINK_TABLE, Arrays.asList(LINK_INDEX, LINK_BTS_ID, LINK_LAI, "xwSSSab1BtsLinkMBMSFlag",
				"xwSSSab1BtsLinkZoneIND", "xwSSSab1BtsLinkBSFreqType", "xwSSSab1BtsLinkBSFreq", "xwSSSab1BtsLinkSeqID",
				"xwSSSab1BtsLinkTsNum", "xwSSSab1BtsLinkDownlinkTsNum", "xwSSSab1BtsLinkBCH", "xwSSSab1BtsLinkRRCH",
				"xwSSSab1BtsLinkRARCH", "xwSSSab1BtsLinkSCGMask", "xwSSSab1BtsLinkSCG0TSMask", "xwSSSab1BtsLinkSCG1TSMask",
				"xwSSSab1BtsLinkSCG2TSMask", "xwSSSab1BtsLinkSCG3TSMask", "xwSSSab1BtsLinkSCG4TSMask"));
		COLUMNS.put(ZONE_TABLE, Arrays.asList("xwSSSab1BtsRsvZoneID", "xwSSSab1BtsRsvBSFreqType", "xwSSSab1BtsRsvBSFreq",
				"xwSSSab1BtsRsvMinNofRsv", "xwSSSab1BtsRsvMaxNofRsv", "xwSSSab1BtsRsvMaxGrpNum"));
	}

	/** A SAG: what querySimpleSagInfo gives, and its tables (rows of column -> value). */
	static class Sag {
		long id;
		int pointCode;
		String gateway, mask, voiceIp, signalIp;
		final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<String, List<Map<String, String>>>();

		Sag() {
			for (String table : COLUMNS.keySet())
				tables.put(table, new ArrayList<Map<String, String>>());
		}
	}

	private final Map<Long, Sag> sags = new TreeMap<Long, Sag>();

	/** Adds or changes the SAG of "id pointCode gateway mask voiceIp signalIp" (blanks or commas between). */
	public synchronized void putSag(String line) {
		String[] w = line.trim().split("[\\s,]+");
		if (w.length != 6)
			throw new IllegalArgumentException("a SAG is: id, signalling point code, gateway, mask, voice IP, signal IP");
		long id = Long.parseLong(w[0]);
		Sag sag = sags.get(id);
		if (sag == null)
			sag = new Sag();
		sag.id = id;
		sag.pointCode = Integer.parseInt(w[1]);
		sag.gateway = w[2];
		sag.mask = w[3];
		sag.voiceIp = w[4];
		sag.signalIp = w[5];
		sags.put(id, sag);
		System.out.println("SAG " + id + ": signalling point code " + sag.pointCode + ", gateway " + sag.gateway
				+ ", mask " + sag.mask + ", voice IP " + sag.voiceIp + ", signal IP " + sag.signalIp);
	}

	/** The SAG of this id; or, where none has it, the one of this signalling point code; else null. */
	private Sag sag(long idOrPointCode) {
		Sag sag = sags.get(idOrPointCode);
		if (sag == null)
			for (Sag s : sags.values())
				if (s.pointCode == idOrPointCode)
					return s;
		return sag;
	}

	/** The link table's LAI and BTS ID of a BTS id. */
	private static String[] linkKey(int btsId) {
		long id = btsId & 0xFFFFFFFFL;
		return new String[] { Long.toHexString((id >> 12) << 8), String.valueOf(id & 0xFFF) };
	}

	private static Map<String, String> linkOf(Sag sag, String[] key) {
		for (Map<String, String> row : sag.tables.get(LINK_TABLE))
			if (row.get(LINK_LAI).equals(key[0]) && row.get(LINK_BTS_ID).equals(key[1]))
				return row;
		return null;
	}

	class CnmsAgentImpl extends CnmsAgentPOA {
		public int checkAlive(int flag) {
			return 0;
		}

		public int addBtsLink(int btsId, int sagTcpEid) {
			synchronized (SagPeer.this) {
				int result = 1;
				Sag sag = sag(sagTcpEid);
				if (sag != null) {
					String[] key = linkKey(btsId);
					// a BTS links to one SAG: its link elsewhere moves here
					for (Sag other : sags.values())
						if (other != sag)
							other.tables.get(LINK_TABLE).remove(linkOf(other, key));
					if (linkOf(sag, key) == null) {
						List<Map<String, String>> links = sag.tables.get(LINK_TABLE);
						int index = 1;
						for (Map<String, String> row : links)
							index = Math.max(index, Integer.parseInt(row.get(LINK_INDEX)) + 1);
						Map<String, String> row = new LinkedHashMap<String, String>();
						for (String column : COLUMNS.get(LINK_TABLE))
							row.put(column, "");
						row.put(LINK_INDEX, String.valueOf(index));
						row.put(LINK_BTS_ID, key[1]);
						row.put(LINK_LAI, key[0]);
						links.add(row);
					}
					result = 0;
				}
				System.out.println("cnms_agent addBtsLink BTS " + Long.toHexString(btsId & 0xFFFFFFFFL) + " SAG "
						+ sagTcpEid + " -> " + result);
				return result;
			}
		}

		public int delBtsLink(int btsId, int sagTcpEid) {
			synchronized (SagPeer.this) {
				int result = 1;
				Sag sag = sag(sagTcpEid);
				if (sag != null)
					result = sag.tables.get(LINK_TABLE).remove(linkOf(sag, linkKey(btsId))) ? 0 : 2;
				System.out.println("cnms_agent delBtsLink BTS " + Long.toHexString(btsId & 0xFFFFFFFFL) + " SAG "
						+ sagTcpEid + " -> " + result);
				return result;
			}
		}

		public int querySimpleSagInfo(int sagid, SimpleSagDataListHolder sagList) {
			synchronized (SagPeer.this) {
				List<SimpleSagData> found = new ArrayList<SimpleSagData>();
				for (Sag sag : sags.values())
					if (sagid == -1 || (sagid & 0xFFFFFFFFL) == sag.id)
						found.add(new SimpleSagData((int) sag.id, sag.pointCode, sag.gateway, sag.mask, sag.voiceIp,
								sag.signalIp));
				sagList.value = found.toArray(new SimpleSagData[found.size()]);
				int result = sagid != -1 && found.isEmpty() ? 1 : 0;
				System.out.println("cnms_agent querySimpleSagInfo " + sagid + " -> " + result + ", " + found.size()
						+ " SAG(s)");
				return result;
			}
		}
	}

	class CommClientImpl extends CommClientPOA {
		public void send_r_i(ClientMsg request, ReturnClientMsgHolder reply) {
			List<String[]> asked = new ArrayList<String[]>();
			StringBuilder text = new StringBuilder();
			StringBuilder shown = new StringBuilder("account_agent");
			try {
				for (String line : request.message.split("\n")) {
					int eq = line.indexOf('=');
					if (eq >= 0)
						asked.add(new String[] { URLDecoder.decode(line.substring(0, eq), "UTF-8"),
								URLDecoder.decode(line.substring(eq + 1), "UTF-8") });
				}
				List<String[]> answer;
				synchronized (SagPeer.this) {
					answer = answer(asked);
				}
				for (String[] p : asked)
					shown.append(' ').append(p[0]).append('=').append(p[1]);
				shown.append("\n  ->");
				for (String[] p : answer) {
					shown.append(' ').append(p[0]).append('=').append(p[1]);
					text.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(p[1], "UTF-8"))
							.append('\n');
				}
			} catch (java.io.UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
			System.out.println(shown);
			reply.value = new ReturnClientMsg(text.toString());
		}
	}

	/** The answer to a DNSS message: #RESULT, #REASON, then the rows asked for, one value a line. */
	private List<String[]> answer(List<String[]> asked) {
		Map<String, String> head = new LinkedHashMap<String, String>();
		Map<String, String> values = new LinkedHashMap<String, String>();
		Map<String, String> conditions = new LinkedHashMap<String, String>();
		for (String[] p : asked)
			if (p[0].startsWith("#"))
				head.put(p[0], p[1]);
			else if (p[0].startsWith("*"))
				conditions.put(p[0].substring(1), p[1]);
			else
				values.put(p[0], p[1]);
		List<String[]> answer = new ArrayList<String[]>();
		String table = head.get("#TABLE_NAME");
		List<String> columns = COLUMNS.get(table);
		if (columns == null)
			return failed(2, "no table " + table);
		Sag sag;
		try {
			sag = sags.get(Long.valueOf(head.get("#SAG_ID")));
		} catch (NumberFormatException e) {
			sag = null;
		}
		if (sag == null)
			return failed(1, "no SAG " + head.get("#SAG_ID"));
		for (String column : values.keySet())
			if (!columns.contains(column))
				return failed(2, "no column " + column + " in " + table);
		List<Map<String, String>> rows = sag.tables.get(table);
		List<Map<String, String>> matching = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows)
			if (row.entrySet().containsAll(conditions.entrySet()))
				matching.add(row);
		String action = head.get("#ACTION");
		if ("1".equals(action)) {
			answer.add(new String[] { "#RESULT", "0" });
			answer.add(new String[] { "#REASON", "" });
			for (Map<String, String> row : matching)
				for (Map.Entry<String, String> value : row.entrySet())
					answer.add(new String[] { value.getKey(), value.getValue() });
			return answer;
		} else if ("2".equals(action)) {
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (String column : columns)
				row.put(column, values.containsKey(column) ? values.get(column) : "");
			rows.add(row);
		} else if ("3".equals(action) || "4".equals(action)) {
			if (matching.isEmpty())
				return failed(2, "no such record in " + table + " of SAG " + sag.id);
			for (Map<String, String> row : matching)
				if ("3".equals(action))
					row.putAll(values);
				else
					rows.remove(row);
		} else
			return failed(2, "no action " + action);
		answer.add(new String[] { "#RESULT", "0" });
		answer.add(new String[] { "#REASON", "" });
		return answer;
	}

	private static List<String[]> failed(int result, String reason) {
		List<String[]> answer = new ArrayList<String[]>();
		answer.add(new String[] { "#RESULT", String.valueOf(result) });
		answer.add(new String[] { "#REASON", reason });
		return answer;
	}

	/** Prints the SAGs and their tables' rows. */
	public synchronized void show() {
		for (Sag sag : sags.values()) {
			System.out.println("SAG " + sag.id + ": signalling point code " + sag.pointCode + ", gateway " + sag.gateway
					+ ", mask " + sag.mask + ", voice IP " + sag.voiceIp + ", signal IP " + sag.signalIp);
			for (Map.Entry<String, List<Map<String, String>>> table : sag.tables.entrySet())
				for (Map<String, String> row : table.getValue())
					System.out.println("  " + table.getKey() + " " + row);
		}
	}

	public static void main(String[] args) throws Exception {
		String nameService = "127.0.0.1:1576";
		SagPeer peer = new SagPeer();
		for (String arg : args)
			if (arg.indexOf(',') < 0 && arg.indexOf(':') > 0)
				nameService = arg;
			else
				peer.putSag(arg);
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.put("OAIAddr", "127.0.0.1");
		props.put("ORBInitRef.NameService", "corbaloc:iiop:" + nameService + "/NameService");
		ORB orb = ORB.init(new String[0], props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		NamingContextExt nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		nc.rebind(nc.to_name("cnms_agent"), poa.servant_to_reference(peer.new CnmsAgentImpl()));
		nc.rebind(nc.to_name("account_agent"), poa.servant_to_reference(peer.new CommClientImpl()));
		System.out.println("SAG stand-in: cnms_agent and account_agent bound in the naming service at " + nameService);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.length() == 0)
				continue;
			try {
				if (line.equals("show"))
					peer.show();
				else
					peer.putSag(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		// input closed (e.g. started in the background): keep serving
		orb.run();
	}
}
