/*
 * Runs the simulator's console commands by parsing each input line with CommandFactory and
 * branching on the command name. Most branches act on the BTSEntity stations held in
 * SimulatorApp's table, which is keyed by the numeric form of each station's IP. They start or
 * stop stations, print their state, or send notification messages through that station's UDP
 * socket to the EMS address and port SimulatorApp holds. The init command writes each station's id
 * into an Oracle database, and printperf shows the static counters that startallbts resets.
 */
package com.pelromex.mcwill.ems.bts;

import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.timer.MessageSendTask;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfDataFileUploadFinishNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPowerOffNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.test.cli.CommandHandler;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SimulatorMonitorHandler implements CommandHandler {

	/**
	 * Only InvalidCommandException is caught here; any other exception from parsing or a branch
	 * leaves the method, and an unrecognised name matches no branch and does nothing.
	 */
	public void handle(String inputStr) {
		try {
			CommandFactory commandFactory = CommandFactory.getInstance();
			Command command = commandFactory.getCommand(inputStr);
			String cmd = command.getCommandName();
			// "?" prints help for the command named by parameter c, or brief help for all commands
			// when c is absent.
			if(cmd.equals("?")) {
				if(command.getVal("c") != null)
					SimulatorApp.getInstance().mCli.println(commandFactory.getCommandHelper((String)command.getVal("c")));
				else
					SimulatorApp.getInstance().mCli.println(commandFactory.getCommandBriefs());
			} else if(cmd.equals("quit")) {
				// Ends the whole JVM at once, without stopping the stations first.
				System.exit(0);
			} else if (cmd.equals("start")) {
				CommandParameter cp = command.getParameter("btsip");
				// An absent btsip applies the command to every station; start and shutdown follow
				// the same rule.
				if (cp.getParamValue() == null) {
					//start all bts
					startallbts();
				}else {
					//start specify bts
					startbts(cp.getParamValue());
				}
			} else if (cmd.equals("shutdown")) {
				CommandParameter cp = command.getParameter("btsip");
				if (cp.getParamValue() == null) {
					//shutdown all bts
					shutdownallbts();
				}else {
					//shutdown specify bts
					shutdownbts(cp.getParamValue());	
				}
			} else if (cmd.equals("printbts")) {
				printbts();
			} else if (cmd.equals("init")) {
				// Builds an Oracle thin URL of the form jdbc:oracle:thin:@//host:port/name from
				// dbip, dbport and dbname.
				String db_connstr = "jdbc:oracle:thin:@//"+command.getParameter("dbip").getParamValue();
				db_connstr = db_connstr+":"+command.getParameter("dbport").getParamValue();
				db_connstr = db_connstr+"/"+command.getParameter("dbname").getParamValue();
				init(db_connstr,command.getParameter("dbuser").getParamValue(),command.getParameter("dbpsw").getParamValue());		
			} else if (cmd.equals("printperf")) {
				printperf();
			} else if (cmd.equals("utpoweroff")) {
				CommandParameter cp = command.getParameter("btsip");
				if (cp.getParamValue() == null) {
					// The four notification commands check their parameters in order and stop at
					// the first missing one, so nothing is sent.
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String btsip = cp.getParamValue();
				
				cp = command.getParameter("eid");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String eid = cp.getParamValue();
				sendUtPoweroff(btsip,eid);
			} else if (cmd.equals("perfupload")) {
				CommandParameter cp = command.getParameter("btsip");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String btsip = cp.getParamValue();
				
				cp = command.getParameter("filename");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String filename = cp.getParamValue();
				sendPerfupload(btsip,filename);
			} else if (cmd.equals("notiresult")) {
				CommandParameter cp = command.getParameter("btsip");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String btsip = cp.getParamValue();
				
				cp = command.getParameter("p");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String p = cp.getParamValue();

				cp = command.getParameter("t");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String t = cp.getParamValue();
				
				sendNotiresult(btsip,p,t);
			} else if (cmd.equals("notiprogress")) {
				CommandParameter cp = command.getParameter("btsip");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String btsip = cp.getParamValue();
				
				cp = command.getParameter("p");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				String p = cp.getParamValue();

				cp = command.getParameter("t");
				if (cp.getParamValue() == null) {
					SimulatorApp.getInstance().mCli.println("invaid param");
					return;
				}
				
				String t = cp.getParamValue();
				sendnotiprogress(btsip,p,t);
			} else if (cmd.equals("utregist")) {
				String ip = command.getParameter("btsip").getParamValue(); 
				try {
					// The eid is parsed as a decimal long; a malformed IP or eid throws before
					// anything is sent.
					long ipSrc = Message.convertIpStrtoULong(ip); 
					long btsID = Long.parseLong(command.getParameter("eid").getParamValue());
					// 769: UT register request
					byte[] b = MessageFactory.getInstance().getMsg(769,ipSrc,0);
					
					// The register message carries the UT's eid the user typed in four bytes
					// starting at offset 14.
					Message.encodeUnsignedLong2Bytes(btsID,b,14,4);
					// The message goes out before the station's UT list is updated, so an unknown
					// btsip still sends it and then fails on the null lookup.
					UdpUtil.getInstance().getSocket(ipSrc).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),b);
					// the station lists it among its online UTs (538)
					((BTSEntity) SimulatorApp.getInstance().getHtBTS().get(new Long(ipSrc))).getUts().add(new Long(btsID));
				} catch (Exception ex) {
					// Failures here only print a stack trace, with no message on the console.
					ex.printStackTrace();
				}
			} 
		}catch (InvalidCommandException ex) {
			SimulatorApp.getInstance().mCli.println(ex.getDesc());
		}
	}
	/**
	 * Sends an upgrade-result notification with EID fixed at 0, where p is the download result and
	 * t the transaction id, both decimal; a parse or send failure is printed to the console.
	 */
	private void sendNotiresult(String btsip,String p,String t) {
		try{
			UpgradeUTSoftwareResultNoti upgradeutsoftwareresult = new UpgradeUTSoftwareResultNoti(null);
			upgradeutsoftwareresult.setEID(0L);
			upgradeutsoftwareresult.setDownloadResult(Integer.parseInt(p));
			upgradeutsoftwareresult.setTransID(Integer.parseInt(t));

			upgradeutsoftwareresult.setBtsID(Message.convertIpStrtoULong(btsip));
			UdpUtil.getInstance().getSocket(Message.convertIpStrtoULong(btsip)).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),upgradeutsoftwareresult.encode());
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println(ex.toString());
			ex.printStackTrace();
		}
	}
	/**
	 * Same as sendNotiresult, except that p is carried as the progress value.
	 */
	private void sendnotiprogress(String btsip,String p,String t) {
		try{
			UpGradeUTSoftwareProgressNoti upgradeutsoftwareprog = new UpGradeUTSoftwareProgressNoti(null);
			upgradeutsoftwareprog.setEID(0L);
			upgradeutsoftwareprog.setProgress(Integer.parseInt(p));
			upgradeutsoftwareprog.setTransID(Integer.parseInt(t));

			upgradeutsoftwareprog.setBtsID(Message.convertIpStrtoULong(btsip));
			UdpUtil.getInstance().getSocket(Message.convertIpStrtoULong(btsip)).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),upgradeutsoftwareprog.encode());
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println(ex.toString());
			ex.printStackTrace();
		}
	}
	private void sendPerfupload(String btsip,String filename) {
		try{
			PerfDataFileUploadFinishNoti perffile = new PerfDataFileUploadFinishNoti(null);
			perffile.setType(0);
			// getBytes uses the platform default charset, so the length set next counts bytes, not
			// characters.
			perffile.setFileName(filename.getBytes());
			perffile.setFileNameLength(filename.getBytes().length);

			perffile.setBtsID(Message.convertIpStrtoULong(btsip));
			// the station uploads the file of conf/bts/perf first, as its file period does
			MessageSendTask.uploadPerfFile(perffile.encode());
			// encode is called a second time here to build the bytes that are sent.
			UdpUtil.getInstance().getSocket(Message.convertIpStrtoULong(btsip)).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),perffile.encode());
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println(ex.toString());
			ex.printStackTrace();
		}
	}
	/**
	 * Unlike utregist, the UT list is updated before sending, so an unknown btsip fails on the
	 * lookup and nothing is sent.
	 */
	private void sendUtPoweroff(String btsip,String eid) {
		try {
			// The notification carries the UT's eid the user typed (decimal, as utregist takes it).
			UTPowerOffNoti poweroff = new UTPowerOffNoti(null);
			// A non-numeric eid throws here and is reported on the console.
			poweroff.setEid(Long.parseLong(eid));
			// the station no longer lists it among its online UTs (534, 538)
			((BTSEntity) SimulatorApp.getInstance().getHtBTS().get(new Long(Message.convertIpStrtoULong(btsip)))).getUts().remove(new Long(poweroff.getEid()));
			UdpUtil.getInstance().getSocket(Message.convertIpStrtoULong(btsip)).send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(),poweroff.encode());
		}catch (Exception ex) {
			SimulatorApp.getInstance().mCli.println(ex.toString());
			ex.printStackTrace();
		}
	}
	/**
	 * These counters are static on SimulatorApp and only startallbts resets them.
	 */
	private void printperf() {
		SimulatorApp.getInstance().mCli.println("alarm send num:"+SimulatorApp.alarmSendNum);
		SimulatorApp.getInstance().mCli.println("cpe regist num:"+SimulatorApp.registcpenum);
		SimulatorApp.getInstance().mCli.println("cpe response ok num:"+SimulatorApp.responseoknum);
		SimulatorApp.getInstance().mCli.println("cpe response failed num:"+SimulatorApp.responsefailednum);
	}
	/**
	 * Opens one connection and, for each station, sets bts_id on the rows whose network element is
	 * named "SIM" followed by the station's IP; any failure prints "init failed".
	 */
	private void init(String url,String user, String password) {
		String driverClassName = "oracle.jdbc.driver.OracleDriver"; 
		CallableStatement ps = null;
		Connection conn = null;
		try {
			Class.forName(driverClassName); 
			conn = DriverManager.getConnection(url,user,password);
			Hashtable ht= SimulatorApp.getInstance().getHtBTS();
			Set entry = ht.entrySet();
			Iterator itor= entry.iterator();
			while (itor.hasNext()) {
				Map.Entry ma = (Map.Entry) itor.next();
				BTSEntity  bts  = (BTSEntity)ma.getValue();
				String sql = "update t_conf_bts_gerneral t1 set t1.bts_id=? where t1.ne_id in (select t.ne_id from t_rm_ne t where t.name=?)";	
				// A new statement is prepared and closed on each pass, so at most one is open at a
				// time.
				ps = conn.prepareCall(sql);
				ps.setLong(1,bts.getConfig().getBtsid());
				ps.setString(2,"SIM"+bts.getConfig().getIp());
				ps.executeUpdate();
				ps.close();
			}
			SimulatorApp.getInstance().mCli.println("init successful");
		}catch(Exception ex) {
			ex.printStackTrace();
			SimulatorApp.getInstance().mCli.println("init failed");
		}finally {
			// Closes whatever is still open on both success and failure, ignoring errors from
			// close.
			try {
				if (ps != null) ps.close();
				ps = null;
			}catch(Exception ex) {};
			try {
				if (conn != null) conn.close();
				conn = null;
			}catch(Exception ex) {};
		}

	}
	private void printbts() {
		// Iterates over an array copy of the entries, not a live iterator over the table.
		Object[] bts_collections = SimulatorApp.getInstance().getHtBTS().entrySet().toArray();
		SimulatorApp.getInstance().mCli.println("btsid\tip\tstatus");
		for(int i = 0; i< bts_collections.length; i++ ) {
			Map.Entry entry = (Map.Entry)bts_collections[i];
			BTSEntity bts = (BTSEntity)entry.getValue();
			SimulatorApp.getInstance().mCli.println(bts.getConfig().getBtsid()+"\t"+bts.getConfig().getIp()+"\t"+bts.getStatusStr());
		}
	}
	/**
	 * Resets the counters, then starts every station in the table's entry order, which is not the
	 * order of the configuration file.
	 */
	private void startallbts() {
		
		SimulatorApp.registcpenum = 0;
		SimulatorApp.responseoknum = 0;
		SimulatorApp.responsefailednum = 0;
		SimulatorApp.alarmSendNum = 0;
	
		try{
			Object[] bts_collections = SimulatorApp.getInstance().getHtBTS().entrySet().toArray();
			// A missing btsbatchstartwaitingtime throws here, so no station starts and "start
			// failed" is printed.
			long btsbatchstartwaitingtime = SimulatorApp.getInstance().cfg.getLong("btsbatchstartwaitingtime");
			for(int i = 0; i< bts_collections.length; i++ ) {
				Map.Entry entry = (Map.Entry)bts_collections[i];
				// A nonzero value pauses that many milliseconds before each station, the first
				// included; e.g. 500 with 10 stations takes at least 5 seconds.
				if (btsbatchstartwaitingtime != 0) {
					synchronized (entry) {
						try {
							// Waiting on the entry's own monitor serves as a timed sleep, since
							// the entry is never notified here.
							entry.wait(btsbatchstartwaitingtime);
						}catch (Exception ex) {ex.printStackTrace(); }
					}
				}		
				BTSEntity bts = (BTSEntity)entry.getValue();
				bts.start();
			}
			SimulatorApp.getInstance().mCli.println("start successful");
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println("start failed");
			ex.printStackTrace();
		}
	}
	private void startbts(String btsip) {
		try{
			// An IP with no station gives null, so start throws and "start failed" is printed.
			BTSEntity bts = (BTSEntity)SimulatorApp.getInstance().getHtBTS().get(new Long(Message.convertIpStrtoULong(btsip)));
			bts.start();
			SimulatorApp.getInstance().mCli.println("start successfule");
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println("start failed");
			ex.printStackTrace();
		}
	}
	/**
	 * Has no try block and prints nothing, unlike shutdownbts, so a failing stop ends the loop and
	 * propagates out of handle.
	 */
	private void shutdownallbts() {
		Object[] bts_collections = SimulatorApp.getInstance().getHtBTS().entrySet().toArray();
		for(int i = 0; i< bts_collections.length; i++ ) {
			Map.Entry entry = (Map.Entry)bts_collections[i];
			BTSEntity bts = (BTSEntity)entry.getValue();
			bts.stop();
		}
	}
	private void shutdownbts(String btsip) {
		try{
			// As in startbts, an unknown IP ends in "shutdown failed".
			BTSEntity bts = (BTSEntity)SimulatorApp.getInstance().getHtBTS().get(new Long(Message.convertIpStrtoULong(btsip)));
			bts.stop();
			SimulatorApp.getInstance().mCli.println("shutdown successful");
		}catch(Exception ex) {
			SimulatorApp.getInstance().mCli.println("shutdown failed");
			ex.printStackTrace();
		}
	}	
}
