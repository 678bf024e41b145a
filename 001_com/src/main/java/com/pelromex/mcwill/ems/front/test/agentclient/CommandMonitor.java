/*
 * Interactive console test driver for a CORBA agent. A thread reads commands from standard input
 * one line at a time and maps each to a single remote call: BTS add, update, delete or get, paged
 * listing, alert queries, a ping loop, or a reflective test method. Every remote call goes through
 * static members of CorbaAgentClient and passes its session_id. BTS records sent to the agent
 * start from the fixed sample built by initBTS, and records received are turned into text by the
 * display helpers. A failed command prints its error and the loop moves on to the next line; only
 * end of input or an exit word stops it.
 */
package com.pelromex.mcwill.ems.front.test.agentclient;

import com.pelromex.mcwill.ems.corbaagent.common.Alert;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.TRmBTS;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.ORB;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplier;

/**
 * Runs as its own thread so the console loop in run can block on standard input while the rest of
 * the client keeps working.
 */
public class CommandMonitor extends Thread {

    ORB _orb;

    /**
     * Used only by the exit commands, which disconnect it before the process ends.
     */
    StructuredProxyPullSupplier _proxyPullSupplier;

    /**
     * Standalone entry point that talks to nothing: it turns each listed int into lowercase hex
     * and prints them joined by commas, e.g. 1550 becomes "60e".
     */
    public static void main(String[] args) throws Exception {
        // The string starts empty and every append adds a leading comma, so the printed line
        // begins with a comma.
        String s = "";
        s += "," + Integer.toHexString(1550);
        s += "," + Integer.toHexString(775);
        s += "," + Integer.toHexString(772);
        s += "," + Integer.toHexString(778);
        s += "," + Integer.toHexString(1556);
        s += "," + Integer.toHexString(0);
        s += "," + Integer.toHexString(20);
        s += "," + Integer.toHexString(4);
        s += "," + Integer.toHexString(2036);
        s += "," + Integer.toHexString(2040);
        s += "," + Integer.toHexString(81);
        s += "," + Integer.toHexString(65);
        s += "," + Integer.toHexString(89);
        s += "," + Integer.toHexString(97);
        s += "," + Integer.toHexString(60);
        s += "," + Integer.toHexString(85);
        s += "," + Integer.toHexString(7);
        s += "," + Integer.toHexString(37);
        s += "," + Integer.toHexString(154);
        s += "," + Integer.toHexString(33);
        s += "," + Integer.toHexString(156);
        s += "," + Integer.toHexString(16);
        s += "," + Integer.toHexString(69);
        s += "," + Integer.toHexString(24);
        s += "," + Integer.toHexString(12);
        s += "," + Integer.toHexString(1025);
        s += "," + Integer.toHexString(1028);
        s += "," + Integer.toHexString(1031);
        s += "," + Integer.toHexString(1034);
        s += "," + Integer.toHexString(1041);
        s += "," + Integer.toHexString(1047);
        s += "," + Integer.toHexString(129);
        s += "," + Integer.toHexString(134);
        s += "," + Integer.toHexString(148);
        s += "," + Integer.toHexString(144);
        s += "," + Integer.toHexString(1546);
        s += "," + Integer.toHexString(40);
        s += "," + Integer.toHexString(180);
        s += "," + Integer.toHexString(184);
        s += "," + Integer.toHexString(188);
        s += "," + Integer.toHexString(1798);
        s += "," + Integer.toHexString(1796);
        s += "," + Integer.toHexString(1804);
        s += "," + Integer.toHexString(93);
        s += "," + Integer.toHexString(52);

        System.out.println(s);
    }

    /**
     * Only stores the references; no command is read until the thread is started.
     */
    public CommandMonitor(ORB orb, StructuredProxyPullSupplier proxyPullSupplier) {
        this._orb = orb;
        this._proxyPullSupplier = proxyPullSupplier;
    }

    /**
     * Each pass reads one line and runs the matching branch; the commands are matched exactly,
     * case-sensitive and without trimming, apart from the "test:" prefix.
     */
    @Override
    public void run() {
        // Wraps standard input once, outside the loop, so the buffered reader keeps its state
        // across commands.
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));

        for (;;) {
            String line = null;
            try {
                line = reader.readLine();
                // A null line means end of input, and the thread then returns without
                // disconnecting the proxy.
                if (line == null) {
                    return;
                }
                if (line.equals("corbaping")) {// 启动心跳检测
                    // Makes ten ping attempts and reports each one separately, so a single failure
                    // does not end the series.
                    for (int i = 0; i < 10; i++) {
                        try {
                            CorbaAgentClient._utilif.corbaping(CorbaAgentClient.session_id);
                            System.out.println("ping corba agent......ok");
                            // The sleep sits inside the try, so after a failed ping the loop goes
                            // straight to the next attempt without the two-second pause.
                            sleep(2000);
                        } catch (Exception e) {
                            System.out.println("ping corba agent......failed");
                        }
                    }
                } else if (line.equals("addBTS")) {
                    // Starts from the fixed sample record and sets BtsId to "16", the same id that
                    // deleteBTS and getBTS use as a number.
                    TRmBTS btsInfo = this.initBTS();

                    btsInfo.BtsId = "16";

                    CorbaAgentClient._BTSManager.addBTS(btsInfo, CorbaAgentClient.session_id);
                    System.out.println("operation successful!");
                } else if (line.equals("updateBTS")) {
                    TRmBTS btsInfo = this.initBTS();
                    // Appending "_new" to the sample name makes the updated record differ from the
                    // one addBTS sends, so the change shows up in a later getBTS.
                    btsInfo.Name = btsInfo.Name + "_new";

                    btsInfo.BtsId = "16";

                    CorbaAgentClient._BTSManager.updateBTS(btsInfo, CorbaAgentClient.session_id);
                    System.out.println("operation successful!");
                } else if (line.equals("deleteBTS")) {
                    // Passes id 16 as a number, unlike add and update, which carry it as the
                    // string field BtsId.
                    CorbaAgentClient._BTSManager.deleteBTS(16, CorbaAgentClient.session_id);
                    System.out.println("operation successful!");
                } else if (line.equals("getBTS")) {
                    TRmBTS btsInfo = CorbaAgentClient._BTSManager.getBTS(16, CorbaAgentClient.session_id);
                    // Prints "bts not found!" when the manager returns null instead of a record.
                    if (btsInfo != null) {
                        System.out.println(this.getSingleBTSDisplayStr(btsInfo));
                    } else {
                        System.out.println("bts not found!");
                    }
                } else if (line.equals("getAllBTS")) {
                    // Requests three index ranges in turn, 1 to 5, then 6 to 10, then 3 to 8; the
                    // last one overlaps both earlier ranges.
                    int startIndex = 1;
                    int endIndex = 5;
                    TRmBTS[] bts = CorbaAgentClient._BTSManager.getAllBTS(startIndex, endIndex, CorbaAgentClient.session_id);
                    System.out.println("get all bts: from " + startIndex + " to " + endIndex + "\n" + this.getMultiBTSDisplayStr(bts));

                    // Pauses until a byte can be read straight from standard input before the next
                    // range is fetched.
                    System.in.read();

                    startIndex = 6;
                    endIndex = 10;
                    bts = CorbaAgentClient._BTSManager.getAllBTS(startIndex, endIndex, CorbaAgentClient.session_id);
                    System.out.println("get all bts: from " + startIndex + " to " + endIndex + "\n" + this.getMultiBTSDisplayStr(bts));

                    System.in.read();

                    startIndex = 3;
                    endIndex = 8;
                    bts = CorbaAgentClient._BTSManager.getAllBTS(startIndex, endIndex, CorbaAgentClient.session_id);
                    System.out.println("get all bts: from " + startIndex + " to " + endIndex + "\n" + this.getMultiBTSDisplayStr(bts));
                } else if (line.equals("getAllBTSId")) {
                    long[] ids = CorbaAgentClient._BTSManager.getAllBTSId(CorbaAgentClient.session_id);
                    System.out.println("get all bts id:");
                    // Prints every id followed by a comma, so the printed list ends with a comma;
                    // an empty array prints only the header and "the end".
                    for (int i = 0; i < ids.length; i++) {
                        System.out.print(ids[i] + ",");
                    }
                    System.out.println();
                    System.out.println("the end");
                } else if (line.startsWith("test:")) {// 测试命令
                    // replaceFirst takes a regular expression, but "test:" contains no special
                    // characters, so "test:foo" becomes the method name "foo".
                    this.test(line.replaceFirst("test:", ""));
                } else if (line.equals("setAlertStatus")) {
                    Alert[] alerts = CorbaAgentClient._alertProcess.getCurrentAlert(CorbaAgentClient.session_id);
                    // Takes the first current alert and passes status 3 unchanged; when there are
                    // no alerts, no call is made but the success message still prints.
                    if (alerts.length > 0) {
                        CorbaAgentClient._alertProcess.setAlertStatus(alerts[0], 3, CorbaAgentClient.session_id);
                    }
                    System.out.println("operation successful!");
                } else if (line.equals("getBTSAlert")) {
                    // Only the number of alerts returned is printed, not their contents.
                    Alert[] alerts =
                        CorbaAgentClient._alertProcess.getBTSAlert(999, 3, CorbaAgentClient.session_id);

                    System.out.println("getBTSAlert, count:" + alerts.length);
                } else if (line.equals("getCurrentAlert")) {
                    Alert[] alerts = CorbaAgentClient._alertProcess.getCurrentAlert(CorbaAgentClient.session_id);
                    System.out.println("getCurrentAlert, count:" + alerts.length);
                } else if (line.equals("exit") || line.equals("bye") || line.equals("quit")) {
                    // Disconnects the pull supplier before System.exit, so the disconnect call is
                    // made before the process ends.
                    _proxyPullSupplier.disconnect_structured_pull_supplier();
                    System.exit(0);
                } else {
                    System.out.println("input unknown command.");
                }
            } catch (CorbaAgentException e) {
                // Agent errors print their error number and object identifier, then the loop
                // carries on with the next command.
                System.out.println("error no:" + e.errno.value() + "\ndesc:" + e.objIdentify);
                try {
                    // 短暂等待后再读取下一条命令
                    synchronized (e) {
                        // wait must be called while holding the monitor of e, hence the
                        // synchronized block; because nothing notifies e, this is just a 100 ms
                        // pause, and an interrupt is ignored.
                        e.wait(100);
                    }
                } catch (Exception ex) {// 无视
                }
            } catch (Exception e) {
                // Any other failure, including an unknown test method name or the unwrapped cause
                // of a test method's exception, prints a stack trace and the loop continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the public no-argument method of CorbaTestCls named by the caller on a new instance.
     */
    private void test(String methodName) throws Exception {
        CorbaTestCls c = new CorbaTestCls();
        // cf is static, so it is set again before every invocation and the configuration is shared
        // by all CorbaTestCls instances.
        CorbaTestCls.cf = CorbaAgentClient._btsConfiguration;

        try {
            // getMethod finds only public methods that take no arguments, inherited ones included;
            // any other name throws NoSuchMethodException to the caller.
            Method m = c.getClass().getMethod(methodName);

            m.invoke(c);

        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets a CorbaAgentException thrown inside the test method reach
            // the CorbaAgentException handler in run, which prints its error number.
            throw (Exception) e.getTargetException();
        }

    }

    /**
     * Lists one field per line, each line starting with a newline and a tab, so the result begins
     * with a newline and has no trailing newline.
     */
    private String getSingleBTSDisplayStr(TRmBTS b) throws Exception {
        String displayStr = "";
        displayStr += "\n\tBtsresettype:" + b.Btsresettype;
        displayStr += "\n\tLocationareaid:" + b.Locationareaid;
        displayStr += "\n\tNetworkid:" + b.Networkid;
        displayStr += "\n\tSagid:" + b.Sagid;
        displayStr += "\n\tSagipaddressforsignal:" + b.Sagipaddressforsignal;
        displayStr += "\n\tSagipaddressforvoice:" + b.Sagipaddressforvoice;
        displayStr += "\n\tHardwareVersion:" + b.HardwareVersion;
        displayStr += "\n\tSoftwareVersion:" + b.SoftwareVersion;
        displayStr += "\n\tCity:" + b.City;
        displayStr += "\n\tContactPerson:" + b.ContactPerson;
        displayStr += "\n\tBtsId:" + b.BtsId;
        displayStr += "\n\tPostZip:" + b.PostZip;
        displayStr += "\n\tStreetAddress:" + b.StreetAddress;
        displayStr += "\n\tBTSCode:" + b.BTSCode;
        displayStr += "\n\tSAGCode:" + b.SAGCode;
        displayStr += "\n\tSingalRxPort:" + b.SingalRxPort;
        displayStr += "\n\tSingalTxPort:" + b.SingalTxPort;
        displayStr += "\n\tVoiceRxPort:" + b.VoiceRxPort;
        displayStr += "\n\tVoiceTxPort:" + b.VoiceTxPort;
        displayStr += "\n\tAntennaType:" + b.AntennaType;
        displayStr += "\n\tStandbyVersion:" + b.StandbyVersion;
        displayStr += "\n\tNatKey:" + b.NatKey;
        displayStr += "\n\tSagipaddressforbts:" + b.Sagipaddressforbts;
        displayStr += "\n\tSagvlanid:" + b.Sagvlanid;
        displayStr += "\n\tSagvlanusage:" + b.Sagvlanusage;
        displayStr += "\n\tForbidflag:" + b.Forbidflag;
        displayStr += "\n\tPublicip:" + b.Publicip;
        displayStr += "\n\tPublicport:" + b.Publicport;
        displayStr += "\n\tRestrictRegionConfigured:" + b.RestrictRegionConfigured;
        displayStr += "\n\tState:" + b.State;
        displayStr += "\n\tDefaultGateway:" + b.DefaultGateway;
        displayStr += "\n\tIP:" + b.IP;
        displayStr += "\n\tName:" + b.Name;
        displayStr += "\n\tStatus:" + b.Status;
        displayStr += "\n\tType:" + b.Type;
        return displayStr;
    }

    /**
     * Writes each field as a Java-style assignment to a variable named corbaBTS, with the value in
     * double quotes and two tabs of indent, one statement per line.
     */
    private String getSingleBTSDisplayStr3(TRmBTS b) throws Exception {
        String displayStr = "";
        displayStr += "\t\tcorbaBTS.Btsresettype=\"" + b.Btsresettype + "\";\n";
        displayStr += "\t\tcorbaBTS.Locationareaid=\"" + b.Locationareaid + "\";\n";
        displayStr += "\t\tcorbaBTS.Networkid=\"" + b.Networkid + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagid=\"" + b.Sagid + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagipaddressforsignal=\"" + b.Sagipaddressforsignal + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagipaddressforvoice=\"" + b.Sagipaddressforvoice + "\";\n";
        displayStr += "\t\tcorbaBTS.HardwareVersion=\"" + b.HardwareVersion + "\";\n";
        displayStr += "\t\tcorbaBTS.SoftwareVersion=\"" + b.SoftwareVersion + "\";\n";
        displayStr += "\t\tcorbaBTS.City=\"" + b.City + "\";\n";
        displayStr += "\t\tcorbaBTS.ContactPerson=\"" + b.ContactPerson + "\";\n";
        displayStr += "\t\tcorbaBTS.BtsId=\"" + b.BtsId + "\";\n";
        displayStr += "\t\tcorbaBTS.PostZip=\"" + b.PostZip + "\";\n";
        displayStr += "\t\tcorbaBTS.StreetAddress=\"" + b.StreetAddress + "\";\n";
        displayStr += "\t\tcorbaBTS.BTSCode=\"" + b.BTSCode + "\";\n";
        displayStr += "\t\tcorbaBTS.SAGCode=\"" + b.SAGCode + "\";\n";
        displayStr += "\t\tcorbaBTS.SingalRxPort=\"" + b.SingalRxPort + "\";\n";
        displayStr += "\t\tcorbaBTS.SingalTxPort=\"" + b.SingalTxPort + "\";\n";
        displayStr += "\t\tcorbaBTS.VoiceRxPort=\"" + b.VoiceRxPort + "\";\n";
        displayStr += "\t\tcorbaBTS.VoiceTxPort=\"" + b.VoiceTxPort + "\";\n";
        displayStr += "\t\tcorbaBTS.AntennaType=\"" + b.AntennaType + "\";\n";
        displayStr += "\t\tcorbaBTS.StandbyVersion=\"" + b.StandbyVersion + "\";\n";
        displayStr += "\t\tcorbaBTS.NatKey=\"" + b.NatKey + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagipaddressforbts=\"" + b.Sagipaddressforbts + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagvlanid=\"" + b.Sagvlanid + "\";\n";
        displayStr += "\t\tcorbaBTS.Sagvlanusage=\"" + b.Sagvlanusage + "\";\n";
        displayStr += "\t\tcorbaBTS.Forbidflag=\"" + b.Forbidflag + "\";\n";
        displayStr += "\t\tcorbaBTS.Publicip=\"" + b.Publicip + "\";\n";
        displayStr += "\t\tcorbaBTS.Publicport=\"" + b.Publicport + "\";\n";

        displayStr += "\t\tcorbaBTS.RestrictRegionConfigured=\"" + b.RestrictRegionConfigured + "\";\n";

        displayStr += "\t\tcorbaBTS.State=\"" + b.State + "\";\n";
        displayStr += "\t\tcorbaBTS.DefaultGateway=\"" + b.DefaultGateway + "\";\n";
        displayStr += "\t\tcorbaBTS.IP=\"" + b.IP + "\";\n";
        displayStr += "\t\tcorbaBTS.Name=\"" + b.Name + "\";\n";
        displayStr += "\t\tcorbaBTS.Status=\"" + b.Status + "\";\n";
        displayStr += "\t\tcorbaBTS.Type=\"" + b.Type + "\";\n";
        return displayStr;
    }

    /**
     * Builds a complete sample record with every field set to a string, so no field is sent as
     * null; add and update then replace BtsId with "16".
     */
    private TRmBTS initBTS() {
        TRmBTS btsInfo = new TRmBTS();
        btsInfo.Btsresettype = "0";
        btsInfo.Locationareaid = "1";
        btsInfo.Networkid = "274";
        btsInfo.Sagid = "112";
        btsInfo.Sagipaddressforsignal = "16777216";
        btsInfo.Sagipaddressforvoice = "184549376";
        btsInfo.HardwareVersion = "0.0.0.0";
        btsInfo.SoftwareVersion = "1.9.3.0";
        btsInfo.City = "";
        btsInfo.ContactPerson = "";
        btsInfo.BtsId = "274";
        btsInfo.PostZip = "";
        btsInfo.StreetAddress = "";
        btsInfo.BTSCode = "8466";
        btsInfo.SAGCode = "1";
        btsInfo.SingalRxPort = "2274";
        btsInfo.SingalTxPort = "2274";
        btsInfo.VoiceRxPort = "10274";
        btsInfo.VoiceTxPort = "10274";
        btsInfo.AntennaType = "0";
        btsInfo.StandbyVersion = "";
        btsInfo.NatKey = "1";
        btsInfo.Sagipaddressforbts = "3232236106";
        btsInfo.Sagvlanid = "0";
        btsInfo.Sagvlanusage = "0";
        btsInfo.Forbidflag = "0";
        btsInfo.Publicip = "";
        btsInfo.Publicport = "0";

        btsInfo.RestrictRegionConfigured = "false";

        btsInfo.State = "";
        btsInfo.DefaultGateway = "1.0.0.0";
        btsInfo.IP = "0.0.0.0";
        btsInfo.Name = "test_corba测试";
        btsInfo.Status = "2";
        btsInfo.Type = "7";
        return btsInfo;
    }

    /**
     * Builds a tab-separated table: a header of 35 column names, then one line per record.
     */
    private String getMultiBTSDisplayStr(TRmBTS[] btss) {
        String displayStr =
            "Btsresettype\tLocationareaid\tNetworkid\tSagid\tSagipaddressforsignal\tSagipaddressforvoice\tHardwareVersion\tSoftwareVersion\tCity\tContactPerson\tBtsId\tPostZip\tStreetAddress\tBTSCode\tSAGCode\tSingalRxPort\tSingalTxPort\tVoiceRxPort\tVoiceTxPort\tAntennaType\tStandbyVersion\tNatKey\tSagipaddressforbts\tSagvlanid\tSagvlanusage\tForbidflag\tPublicip\tPublicport\tRestrictRegionConfigured\tState\tDefaultGateway\tIP\tName\tStatus\tType";
        // An empty array returns only the header; a null array would throw when its length is
        // read.
        for (int i = 0; i < btss.length; i++) {
            TRmBTS b = btss[i];
            // Each row starts with a newline instead of ending with one, so the table has no
            // trailing newline; the order of the appended fields must match the header row column
            // for column.
            displayStr += "\n";
            displayStr += b.Btsresettype;
            displayStr += "\t" + b.Locationareaid;
            displayStr += "\t" + b.Networkid;
            displayStr += "\t" + b.Sagid;
            displayStr += "\t" + b.Sagipaddressforsignal;
            displayStr += "\t" + b.Sagipaddressforvoice;
            displayStr += "\t" + b.HardwareVersion;
            displayStr += "\t" + b.SoftwareVersion;
            displayStr += "\t" + b.City;
            displayStr += "\t" + b.ContactPerson;
            displayStr += "\t" + b.BtsId;
            displayStr += "\t" + b.PostZip;
            displayStr += "\t" + b.StreetAddress;
            displayStr += "\t" + b.BTSCode;
            displayStr += "\t" + b.SAGCode;
            displayStr += "\t" + b.SingalRxPort;
            displayStr += "\t" + b.SingalTxPort;
            displayStr += "\t" + b.VoiceRxPort;
            displayStr += "\t" + b.VoiceTxPort;
            displayStr += "\t" + b.AntennaType;
            displayStr += "\t" + b.StandbyVersion;
            displayStr += "\t" + b.NatKey;
            displayStr += "\t" + b.Sagipaddressforbts;
            displayStr += "\t" + b.Sagvlanid;
            displayStr += "\t" + b.Sagvlanusage;
            displayStr += "\t" + b.Forbidflag;
            displayStr += "\t" + b.Publicip;
            displayStr += "\t" + b.Publicport;

            displayStr += "\t" + b.RestrictRegionConfigured;

            displayStr += "\t" + b.State;
            displayStr += "\t" + b.DefaultGateway;
            displayStr += "\t" + b.IP;
            displayStr += "\t" + b.Name;
            displayStr += "\t" + b.Status;
            displayStr += "\t" + b.Type;
        }
        return displayStr;
    }
}
