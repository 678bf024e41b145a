/*
 * Shows, for one BTS, a scrolling list of configuration categories and checks each one by
 * comparing the configuration held in ConfigDataModel with what the base station reports through
 * MBeanAdaptor calls on a VerifyConfig. setInitInfo takes the BTS from objList, removes rows that
 * the BTS type, software version or client does not support, and fills two parallel vectors with
 * the remaining verify-method names and row indices. actionEvent then either reports a
 * disconnected BTS and closes, or starts a thread that runs startVerify. startVerify calls each
 * verify method by name through reflection and writes the result text and status into the matching
 * row, and closing the window sets a flag that stops the loop before its next row.
 */
package com.pelromex.mcwill.ems.guiclient.confman.verifyconfig;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.confman.IVerifyConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Builds on ConfigFrame and uses its objList, element, buttonPanel, resetButton, cancelButton and
 * dataEditPanel. Rows keep the order of getConfig, and every per-row array or vector below is
 * indexed by that order.
 */
public class VerifyConfigResultFrame extends ConfigFrame {
    /**
     * Set by dispose and read by startVerify on the worker thread before each row, so closing the
     * window stops the rows not yet started; a remote call already in progress still runs to its
     * end.
     */
    private boolean closeFlag = false;

    /**
     * One panel per entry of getConfig, at the same index; unsupported rows are taken off
     * displayPanel but stay in this array, so indices never shift.
     */
    protected ConfigResultPanel[] resultPanel;
    /**
     * A vertical BoxLayout holding the title panel first and then the row panels; setInitInfo
     * removes the unsupported rows from it.
     */
    protected JPanel displayPanel;

    /**
     * Row labels read from the verifyconfigframe properties; position i must line up with
     * configMethod[i] and configConst[i], and all three arrays have 20 entries.
     */
    public static final String[] config = {
            FrameCommon.getProperty("verifyconfigframe", "type_21"),
            FrameCommon.getProperty("verifyconfigframe", "type_81"),
            FrameCommon.getProperty("verifyconfigframe", "type_14"),
            FrameCommon.getProperty("verifyconfigframe", "type_41"),
            FrameCommon.getProperty("verifyconfigframe", "type_55"),
            FrameCommon.getProperty("verifyconfigframe", "type_5D"),
            FrameCommon.getProperty("verifyconfigframe", "type_65"),
            FrameCommon.getProperty("verifyconfigframe", "type_3C"),
            FrameCommon.getProperty("verifyconfigframe", "type_90"),
            FrameCommon.getProperty("verifyconfigframe", "type_94"),
            FrameCommon.getProperty("verifyconfigframe", "type_45"),
            FrameCommon.getProperty("verifyconfigframe", "type_86"),
            FrameCommon.getProperty("verifyconfigframe", "type_18"),
            FrameCommon.getProperty("verifyconfigframe", "type_34"),
            FrameCommon.getProperty("verifyconfigframe", "type_38"),
            FrameCommon.getProperty("verifyconfigframe", "type_733"),
            FrameCommon.getProperty("verifyconfigframe", "type_73F"),
            FrameCommon.getProperty("verifyconfigframe", "type_743"),
            FrameCommon.getProperty("verifyconfigframe", "type_4"),
            FrameCommon.getProperty("verifyconfigframe", "type_C04"),
    };

    /**
     * Names of public methods of this class that take one int, looked up by getMethod in
     * startVerify. A name with no matching public method throws NoSuchMethodException, which is
     * only logged, and that row then stays at status 1.
     */
    protected String[] configMethod = {"verifyGPS", "verifyL1generalsetting", "verifyPerflogging",
            "verifyAirlink", "verifyCommonChannelParams", "verifyHandoffParams", "verifyDistRanging",
            "verifyBillingdata", "verifyCalibrationGeneral", "verifyCalibrationSetting", "verifyResmanagementpolicy",
            "verifyRfconf", "verifyTemperaturemonitor", "verifyCluster", "verifyWeakFault",
            "verifySAGParameter", "verifyWCPESetting", "verifyPowerSaving", "verifyDataservice",
            "verifySDMA"};

    /**
     * Conf ids handed to ConfConst.isConfigSupportByConfId to decide whether a row is shown;
     * "ClusterConfiguration" is also matched by name in setInitInfo. The id "CalibrationData" sits
     * at two positions, so those two rows pass or fail the support test together.
     */
    public static final String[] configConst = {
            "GPS", "Layer1General",
            "PerformanceLogging", "Airlink", "N=1ParametersSetting",
            "HandoffParametersSetting", "RemoteRangingConfiguration", "BillingPolicy",
            "CalibrationData", "CalibrationGeneral", "ResourceManagementPolicy",
            "CalibrationData", "TemperatureMonitoring", "ClusterConfiguration",
            "WeakFaultSwitch", "SAGParameterSetting", "WCPEConfig",
            "PowerSavingConfig", "DataService", "SDMAConfiguration"
    };

    /**
     * The rows' names and conf ids that initComponent and setInitInfo read, in step with
     * configMethod; a window with rows of its own (R3R5VerifyConfigResultFrame) returns its arrays.
     */
    protected String[] getConfig() {
        return config;
    }

    /**
     * Returns the conf ids in step with getConfig; initComponent and setInitInfo read both
     * together, so an override must return an array at least as long as getConfig's.
     */
    protected String[] getConfigConst() {
        return configConst;
    }

    /**
     * Names of the verify methods to run, built by setInitInfo in row order from configMethod; it
     * stays null until setInitInfo has run with a BTS in objList.
     */
    private Vector configMethodVector;
    /**
     * Integer row indices in step with configMethodVector: entry i says which resultPanel row the
     * i-th method name belongs to.
     */
    private Vector resultPanelId;
    /**
     * The BTS key from bts.getId(), passed as the single Long argument to every getter on
     * ConfigDataModel and on mgm.
     */
    protected Long btsid;
    /**
     * The BTS taken from objList in setInitInfo; verifyDistRanging and verifySDMA read its type
     * and software version again.
     */
    private BTS bts;

    /**
     * Target object for MBeanAdaptor.invoke: each verify method passes it with the getter name and
     * the "java.lang.Long" signature to read the BTS side of the comparison.
     */
    protected IVerifyConfig mgm = new VerifyConfig();

    /**
     * Set by setInitInfo when the BTS status is neither 0 nor 5; actionEvent then closes the
     * window instead of starting the check.
     */
    private boolean isDisconnected = false;

    /**
     * Builds the rows and leaves the OK button on the panel; reset and cancel are removed, and
     * okButtonAction only closes the window.
     */
    public VerifyConfigResultFrame() {
        super();

        // Runs while the superclass part of the object is being built, before any subclass field
        // initializers, so an overriding getConfig or getConfigConst must not depend on instance
        // fields of the subclass.
        initComponent();
        buttonPanel.remove(resetButton);
        buttonPanel.remove(cancelButton);
        this.setSize(570, 540);
        setTitle(FrameCommon.getProperty("verifyconfigframe", "frametitle"));
        setHelpFileName("config" + File.separator + "verifyconfig.html");
    }

    /**
     * Creates one ConfigResultPanel per row, passing its label and conf id, and puts all of them
     * in a scroll pane in the centre of dataEditPanel. Every row is added here; setInitInfo takes
     * unsupported ones away later.
     */
    public void initComponent() {
        displayPanel = new JPanel();
        displayPanel.setLayout(new BoxLayout(displayPanel, BoxLayout.Y_AXIS));

        resultPanel = new ConfigResultPanel[getConfig().length];
        // The column header comes first so it stays above the rows at index 0 of displayPanel.
        displayPanel.add(ConfigResultPanel.getTitlePanel());
        for (int i = 0; i < getConfig().length; i++) {
            resultPanel[i] = new ConfigResultPanel(getConfig()[i], getConfigConst()[i]);
            displayPanel.add(resultPanel[i]);
        }

        // The preferred size 550 x 470 fits inside the 570 x 540 frame set in the constructor,
        // leaving room for the button panel.
        JScrollPane pane = new JScrollPane(displayPanel);
        pane.setPreferredSize(new Dimension(550, 470));
        dataEditPanel.add(pane, BorderLayout.CENTER);
    }

    /**
     * Runs the superclass action first, then reads isDisconnected, which setInitInfo sets, so
     * setInitInfo must already have run for the flag to mean anything.
     */
    public void actionEvent() {
        super.actionEvent();
        // A disconnected BTS gets one error report through ExceptionHandler, carrying the BTS
        // number from getBtsId, and the window closes without checking any row.
        if (isDisconnected) {
            BTS bts = (BTS) objList.get(0);
            BERequestException be = new BERequestException(16);
            be.setEntity_type(65520);
            be.setBtsId(bts.getBtsId());
            ExceptionHandler.handleException(be);
            dispose();
            return;
        }
        // The verify calls make one remote round trip after another, so they run on a new thread;
        // each row's status changes as that row is reached.
        new Thread() {
            public void run() {
                startVerify();
            }
        }.start();
    }

    /**
     * Always false, so ConfigFrame gets no data to validate or send from this window.
     */
    public boolean checkInfo() {
        return false;
    }

    public void initDataEditPanel() {
    }

    public void setProcessor() {
    }

    public void resetButtonAction() {
    }

    public void initializeContol() {
    }

    /**
     * Does nothing when objList is null or empty, which leaves configMethodVector null. Otherwise
     * it takes the first entry as the BTS, stops early if it is not connected, puts its display
     * name in the title, and keeps only the rows this BTS and client support.
     */
    public void setInitInfo() {
        if (objList != null && objList.size() > 0) {
            bts = (BTS) objList.get(0);
            // Only statuses 0 and 5 count as reachable here; any other value sets isDisconnected
            // and skips the rest, so no vectors are built.
            if (!(bts.getStatus() == 0 || bts.getStatus() == 5)) {
                isDisconnected = true;
                return;
            }
            // getId gives the key used for data lookups, which differs from getBtsId used in
            // actionEvent's error report.
            btsid = bts.getId();

            // The brackets are escaped because replaceAll treats its first argument as a regular
            // expression, and an unescaped "[bts]" would match any single b, t or s.
            setTitle(FrameCommon.getProperty("verifyconfigframe", "frametitle").
                    replaceAll("\\[bts\\]", bts.getDisplayValue()));

            // Each row gets the BTS, including rows that are about to be removed from the display.
            for (int i = 0; i < resultPanel.length; i++) {
                resultPanel[i].setBts(bts);
            }

            // Both vectors are rebuilt from scratch, so a second call starts again and does not
            // append to the first call's list.
            configMethodVector = new Vector();
            resultPanelId = new Vector();
            for (int i = 0; i < getConfig().length; i++) {
                // Support is judged from the BTS type, the conf id at the same index and the
                // software version; an unsupported row is only removed from the display and is
                // never run.
                if (!ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), getConfigConst()[i], bts.getSoftwareVersion())) {
                    displayPanel.remove(resultPanel[i]);
                } else {
                    // A cluster row is shown only to a cluster client, even when the BTS supports
                    // it.
                    if (getConfigConst()[i].equals("ClusterConfiguration") && !ClientConst.isClusterClient()) {
                        displayPanel.remove(resultPanel[i]);
                    } else {
                        // The name and the index are added together so the two vectors stay
                        // aligned. For example, if only row 13 (ClusterConfiguration) is dropped,
                        // both vectors hold 19 entries and entry 13 maps to row 14,
                        // "verifyWeakFault".
                        configMethodVector.add(configMethod[i]);
                        resultPanelId.add(new Integer(i));
                    }
                }
            }
        }
    }

    /**
     * Observer callback left empty, so notifications do not refresh the rows.
     */
    public void update(Observable observable, Object arg) {
    }

    public void okButtonAction() {
        dispose();
    }

    /**
     * Sets closeFlag after the superclass closes the frame, so a running startVerify stops before
     * the next row, whether the window was closed with OK or from actionEvent.
     */
    public void dispose() {
        super.dispose();
        closeFlag = true;
    }

    /**
     * Walks configMethodVector in order and needs setInitInfo to have filled it. Each method
     * receives its own row index, which it uses to set status 3 or 4 on failure.
     */
    public void startVerify() {
        for (int i = 0; i < configMethodVector.size(); i++) {
            // The row index comes from resultPanelId and not from i, because removed rows leave
            // gaps between the positions in the vectors and the rows they refer to.
            int index = ((Integer) resultPanelId.get(i)).intValue();
            try {
                // Checked before each row, so a closed window stops any further remote calls.
                if (closeFlag)
                    return;
                // Status 1 is set before the remote call and status 2 after it. A verify method
                // that fails sets status 3 (or 4) itself and returns null, so that row keeps it.
                // Any exception thrown by the reflective lookup or invoke only gets logged.
                resultPanel[index].setStatus(1);
                // 按名称反射调用对应的校验方法
                Method method = this.getClass().getMethod((String) configMethodVector.get(i),
                        new Class[]{Integer.TYPE});
                // The verify methods catch their own exceptions, so an exception here nearly
                // always comes from the lookup itself, for example a misspelt name or a changed
                // parameter type.
                String result = (String) method.invoke(this, new Object[]{new Integer(index)});
                // A null result means the method has already set a failure status, so the detail
                // and the status 2 are written only for a real result.
                if (result != null) {
                    resultPanel[index].setDetail(result);
                    resultPanel[index].setStatus(2);
                }
            } catch (Exception e) {
                // Logs the failure and goes on to the next row, so one failing row does not stop
                // the remaining ones.
                ClientConst.configLogger.info(e);
            }
        }
    }

    /**
     * Every verify method follows this pattern: the first argument is the configuration
     * ConfigDataModel holds for btsid, the second is what the base station reports through a
     * getter on mgm, and the VerifyConfigUtil compare method turns the pair into the detail text
     * for the row.
     */
    public String verifyGPS(int index) {
        try {
            // Any exception from either read or from the compare falls to the catch, which marks
            // the row with status 3 and returns null so startVerify leaves it as it is.
            return VerifyConfigUtil.compareGpsdata(
                    ConfigDataModel.getInstance().getGpsdataConf(btsid),
                    (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getGpsdata", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Same pattern for the airlink settings, read from the base station with "getAirlink".
     */
    public String verifyAirlink(int index) {
        try {
            return VerifyConfigUtil.compareAirlink(
                    ConfigDataModel.getInstance().getAirlinkConf(btsid),
                    (TConfAirlink) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getAirlink", new Object[]{btsid}, new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Not listed in configMethod here, so startVerify reaches it only when a configMethod array
     * supplied elsewhere names it; the same holds for every verify method below that configMethod
     * does not list.
     */
    public String verifyAirlinkmiscellaneousset(int index) {
        try {
            return VerifyConfigUtil.compareAirlinkmiscellaneousset(
                    ConfigDataModel.getInstance().getAirlinkmiscellaneoussetConf(btsid),
                    (TConfAirlinkmiscellaneousset) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getAirlinkmiscellaneousset", new Object[]{btsid}, new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side comes from getL1generalsetConf and the BTS side from "getL1generalsetting";
     * the two getter names differ, so both must be kept when renaming.
     */
    public String verifyL1generalsetting(int index) {
        try {
            return VerifyConfigUtil.compareL1generalsetting(
                    ConfigDataModel.getInstance().getL1generalsetConf(btsid),
                    (TConfL1generalsetting) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getL1generalsetting", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyPerflogging(int index) {
        try {
            return VerifyConfigUtil.comparePerflogging(
                    ConfigDataModel.getInstance().getPerfloggingConf(btsid),
                    (TConfPerflogging) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getPerflogging", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyResmanagementpolicy(int index) {
        try {
            return VerifyConfigUtil.compareResmanagementpolicy(
                    ConfigDataModel.getInstance().getResmanagementpolicyConf(btsid),
                    (TConfResmanagementpolicy) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getResmanagementpolicy", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyTemperaturemonitor(int index) {
        try {
            return VerifyConfigUtil.compareTemperaturemonitor(
                    ConfigDataModel.getInstance().getTemperaturemonitorConf(btsid),
                    (TConfTemperaturemonitor) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getTemperaturemonitor", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side is read with getTConfRfconf, which follows a different naming pattern from
     * the other ConfigDataModel getters.
     */
    public String verifyRfconf(int index) {
        try {
            return VerifyConfigUtil.compareRfconf(ConfigDataModel.getInstance().getTConfRfconf(btsid),
                    (TConfRfconf) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getRfconf", new Object[]{btsid}, new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Reads both calibration records first, then picks a comparison depending on whether the
     * network element is a main or sub DCF BTS.
     */
    public String verifyCalibrationGeneral(int index) {
        // Writes a line to standard output each time the row is checked, in addition to anything
        // the logger records.
        System.out.println("执行verifyCalibrationGeneral()");
        try {
            TConfCalibrationGeneral configCalibrationGeneral = ConfigDataModel.getInstance().getCalibrationgeneral(btsid);
            TConfCalibrationGeneral btsConfCalibrationGeneral = (TConfCalibrationGeneral) MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
                    "getCalibrationGeneral", new Object[]{btsid}, new String[]{"java.lang.Long"});
            NetElement ne = null;
            GetResource getResource = new GetResource();
            try {
                // Uses element from ConfigFrame, not btsid, for the lookup; if the lookup fails,
                // its stack trace is printed, ne stays null and the plain comparison is used.
                ne = (NetElement) MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getNetElement", new Object[]{element.getId()}, new String[]{"java.lang.Long"});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The casts assume ne is a BTS; any other NetElement throws ClassCastException, which
            // the outer catch turns into status 3.
            if (ne != null
                    && (ConfCheckUtil.isMainDCF((BTS) ne) || ConfCheckUtil.isSubDCF((BTS) ne))) {
                // The DCF variant also receives the network element, so the comparison can use
                // data from it.
                return VerifyConfigUtil.compareCalibrationGeneralSecond(configCalibrationGeneral, btsConfCalibrationGeneral, ne);
            } else {
                return VerifyConfigUtil.compareCalibrationGeneral(configCalibrationGeneral, btsConfCalibrationGeneral);
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyBillingdata(int index) {
        try {
            return VerifyConfigUtil.compareBillingdata(ConfigDataModel.getInstance().getBillingdataConf(btsid),
                    (TConfBillingdata) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getBillingdata", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyCalibrationSetting(int index) {
        try {
            return VerifyConfigUtil.compareCalibrationSetting(
                    ConfigDataModel.getInstance().getCalibrationconfdataConf(btsid),
                    (TConfCalibrationSetting) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getCalibrationSetting", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyCommonChannelParams(int index) {
        try {
            return VerifyConfigUtil.compareCommonChannelParams(
                    ConfigDataModel.getInstance().getCommonChannelParam(btsid),
                    (TConfCommonChannelSettings) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getCommonChannelSettings", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyHandoffParams(int index) {
        try {
            return VerifyConfigUtil.compareHandoffParams(
                    ConfigDataModel.getInstance().getHandoffParam(btsid),
                    (TConfSwitchParam) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getHandoffParamSettings", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Repeats the support check that setInitInfo already made, after refreshing BTSVersionUtil,
     * and marks the row with status 4 when the BTS does not support remote ranging or the check
     * itself throws.
     */
    public String verifyDistRanging(int index) {
        String confTypeId = "RemoteRangingConfiguration";
        try {
            // BTSVersionUtil is initialised first so the support check that follows sees loaded
            // version data.
            BTSVersionUtil.getInstance().init();
            if (!ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), confTypeId, bts.getSoftwareVersion())) {
                resultPanel[index].setStatus(4);
                return null;
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(4);
            return null;
        }
        // Only a failure in reading or comparing reaches this second catch and gives status 3,
        // which keeps "not supported" (4) apart from "read failed" (3).
        try {
            return VerifyConfigUtil.compareDistRanging(
                    ConfigDataModel.getInstance().getDistRanging(btsid, null),
                    (TConfRanging) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getDistRangingConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Same two-stage check as verifyDistRanging, for the SDMA configuration: status 4 when
     * unsupported or when the check fails, status 3 when a read or the comparison fails.
     */
    public String verifySDMA(int index) {
        String confTypeId = "SDMAConfiguration";
        try {
            BTSVersionUtil.getInstance().init();
            if (!ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), confTypeId, bts.getSoftwareVersion())) {
                resultPanel[index].setStatus(4);
                return null;
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(4);
            return null;
        }
        try {
            return VerifyConfigUtil.compareSDMA(
                    ConfigDataModel.getInstance().getSDMA(btsid, null),
                    (TConfSDMA) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getSDMAConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * setInitInfo only lists this method for a cluster client whose BTS supports
     * "ClusterConfiguration".
     */
    public String verifyCluster(int index) {
        try {
            return VerifyConfigUtil.compareCluster(
                    ConfigDataModel.getInstance().getClusterConfig(btsid),
                    (TConfCluster) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getClusterConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Compares two pairs in one row: the weak fault switch settings and the weak voice fault
     * settings, each local against BTS; a failure on any of the four reads gives status 3 for the
     * whole row.
     */
    public String verifyWeakFault(int index) {
        try {
            TConfFaultSwitch configWeakFaultConfig = ConfigDataModel.getInstance().getWeakFaultConfig(btsid);
            TConfFaultSwitch btsWeakFaultConfig = (TConfFaultSwitch) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getWeakFaultConfiguration",
                    new Object[]{btsid}, new String[]{"java.lang.Long"});
            TConfWeakVoiceFault configWeakVoiceFaultConfig = null;
            TConfWeakVoiceFault btsWeakVoiceFaultConfig = null;
            int btsVersion = 0;
            // The voice fault pair is read inline and passed straight to compareWeakFault; the
            // local getter takes null as its second argument, as the other two-argument
            // ConfigDataModel getters in this class do.
            return VerifyConfigUtil.compareWeakFault(configWeakFaultConfig, btsWeakFaultConfig,
                    ConfigDataModel.getInstance().getWeakVoiceFaultConfig(btsid, null),
                    (TConfWeakVoiceFault) MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
                            "getWeakVoiceFaultConfiguration", new Object[]{btsid}, new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local SAG parameters come from getSAGParamConf with a null second argument and are
     * compared with the BTS record from "getSAGParamConfiguration".
     */
    public String verifySAGParameter(int index) {
        try {
            return VerifyConfigUtil.compareSAGParam(ConfigDataModel.getInstance().getSAGParamConf(btsid, null),
                    (TConfBackupSag) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getSAGParamConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyWCPESetting(int index) {
        try {
            return VerifyConfigUtil.compareWCPESetting(ConfigDataModel.getInstance().getWCPEConf(btsid, null),
                    (TConfWCPE) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getWCPEConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Compares RCPE settings; configMethod here lists only the WCPE row, so this method runs only
     * when a configMethod array supplied elsewhere names it.
     */
    public String verifyRCPESetting(int index) {
        try {
            return VerifyConfigUtil.compareRCPESetting(ConfigDataModel.getInstance().getRCPEConf(btsid, null),
                    (TConfRCPE) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getRCPEConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The BTS side is read with "getPowerSavingParam" and compared through
     * comparePowerSavingConfig.
     */
    public String verifyPowerSaving(int index) {
        try {
            return VerifyConfigUtil.comparePowerSavingConfig(
                    ConfigDataModel.getInstance().getPowerSavingConf(btsid, null),
                    (TConfPowerSaving) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getPowerSavingParam", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyDataservice(int index) {
        try {
            return VerifyConfigUtil.compareDataserviceConfig(
                    ConfigDataModel.getInstance().getDataserviceConf(btsid),
                    (TConfDataservice) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getDataservice", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The BTS side is an RRUGModuleGetRsp message and not a TConf entity, so the compare method
     * takes a response type.
     */
    public String verifyRRULightModule(int index) {
        try {
            return VerifyConfigUtil.compareRRULightModuleConfig(
                    ConfigDataModel.getInstance().getRRULightModuleConf(btsid, null),
                    (RRUGModuleGetRsp) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getRRULightModuleParam", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side comes from getRRUEnvironmentConf, the BTS side from "getRRUEnvironmentParam".
     */
    public String verifyRRUEnv(int index) {
        try {
            return VerifyConfigUtil.compareRRUEnvConfig(
                    ConfigDataModel.getInstance().getRRUEnvironmentConf(btsid, null),
                    (TConfRRUEnv) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getRRUEnvironmentParam", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    public String verifyRRUSynSwitch(int index) {
        try {
            return VerifyConfigUtil.compareRRUSynSwitchConfig(
                    ConfigDataModel.getInstance().getRRUSynSwitchConf(btsid, null),
                    (TConfRRUSynSwitch) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getRRUSynSwitchConf", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side comes from getLocResourceConf, the BTS side from "getLocResourceConf" on mgm.
     */
    public String verifyLocationResource(int index) {
        try {
            return VerifyConfigUtil.compareLocResourceConf(
                    ConfigDataModel.getInstance().getLocResourceConf(btsid, null),
                    (TConfLocResource) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getLocResourceConf", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side is read with getTconfForbidRegionOffLine(null) and does not take btsid, while
     * the BTS side is read for btsid.
     */
    public String verifyForbidRegion(int index) {
        try {
            return VerifyConfigUtil.compareForbidRegion(
                    ConfigDataModel.getInstance().getTconfForbidRegionOffLine(null),
                    (TConfForbidRegion) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getForbidRegionConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * The local side comes from getDbsBroadcastConf, the BTS side from
     * "getDbsBroadcastConfiguration".
     */
    public String verifyDBSBoardcast(int index) {
        try {
            return VerifyConfigUtil.compareDBSBoardcast(
                    ConfigDataModel.getInstance().getDbsBroadcastConf(btsid, null),
                    (TConfDbsBroadcast) MBeanAdaptor.getMBeanAdaptor().invoke(mgm, "getDbsBroadcastConfiguration", new Object[]{btsid},
                            new String[]{"java.lang.Long"}));
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            resultPanel[index].setStatus(3);
            return null;
        }
    }

    /**
     * Shows the frame inside a JDesktopPane in a 600 x 600 JFrame with no BTS set, so only the
     * layout can be seen; objList stays empty and nothing is checked.
     */
    public static void main(String[] args) {
        JFrame f = new JFrame();
        JDesktopPane pane = new JDesktopPane();
        VerifyConfigResultFrame frame = new VerifyConfigResultFrame();
        f.setContentPane(pane);
        pane.add(frame);
        frame.setVisible(true);
        f.setSize(600, 600);
        f.setVisible(true);
    }
}
