/*
 * A Swing dialog that edits the data service settings of one or more network elements and submits
 * them through ConfigDataModel. Its hooks must run in this order: initDataEditPanel builds the
 * widgets and three tabs, setInitInfo gathers the element IDs and loads a TConfDataservice, and
 * setConf copies that record into the widgets, so widgets must exist before loading. On submit,
 * checkInfo validates the text fields. The processor runnable then calls config, which rebuilds
 * the IPv4 and IPv6 records from the widgets with getConf and getConfIPv6 and sends one
 * synchronous update or a batch. The fields conf, idList and resultFlag carry state between these
 * steps, and update closes the dialog after a single-element result.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Fills in the ConfigFrame hooks for data service configuration, using the inherited objList of
 * selected elements and the inherited dataEditPanel and processor.
 */
public class DataServiceConfFrame extends ConfigFrame {

    private static final long serialVersionUID = -5131653918805115273L;

    private EnableSelectPanel mobility;

    private EnableSelectPanel accessControl;

    private EnableSelectPanel p2PBridging;

    /**
     * Not freely chosen: mobilitySelectChanged forces this switch on and locks it whenever
     * mobility or egress broadcast filtering is enabled.
     */
    private EnableSelectPanel EgressARPProxy;

    private EnableSelectPanel egressBroadCastFilter;

    private UnitTextPanel learnedBridgeAgingTimerLength;

    private UnitTextPanel pppSessionKeepAliveLength;

    private UnitTextPanel routingAreaID;

    private EnableSelectPanel tagBTSId;

    private EnableSelectPanel tagEID;

    private EnableSelectPanel pppoE;

    /**
     * Shown alone on the routing area tab, and seeded with "0" when the widgets are created.
     */
    private UnitTextPanel routingAreaID2;

    /**
     * Master IPv6 switch; isConfIPv6SelectChanged makes the three IPv6 switches and the IPv6 aging
     * timer changeable only while it is enabled.
     */
    private EnableSelectPanel isConfIPv6;

    private EnableSelectPanel ipv6IngressNDProxy;

    private EnableSelectPanel ipv6EgressNDProxy;

    private EnableSelectPanel ipv6EgressBroadCastFilter;

    /**
     * Falls back to 1800 whenever IPv6 is switched off or no stored IPv6 value is used.
     */
    private UnitTextPanel ipv6learnedBridgeAgingTimerLength;

    private JPanel tagPanel;

    private JPanel routingAreaPanel;

    /**
     * Tab content that stacks the IPv6 master switch panel above the IPv6 parameter panel.
     */
    private JPanel ipv6ConfPanel;

    private JPanel ipv6ConfParaPanel;

    private JPanel ipv6ConfTagPanel;

    private JPanel commonPanel;

    /**
     * Last loaded record. Reset reloads it, and getConf and getConfIPv6 copy their timestamps from
     * it. It stays null when loading never succeeded.
     */
    private TConfDataservice conf;

    private TConfDataserviceIPv6 confIPv6;

    // -2 means no single-element configuration result yet
    private int resultFlag = -2;

    // array of selected network element ID
    private ArrayList idList;

    // result to show
    private ArrayList resultList;

    public DataServiceConfFrame() {
        super();
        // Builds the relative help path with the platform separator, giving
        // config/dataservice.html on Unix-like systems.
        String sfile = "config" + File.separator + "dataservice.html";
        this.setHelpFileName(sfile);
        this.setSize(550, 500);
    }

    private void initComponent() {

        // ------------- common variable--------------
        this.routingAreaID = new UnitTextPanel();
        this.routingAreaID2 = new UnitTextPanel();
        this.mobility = new EnableSelectPanel();
        // Unlike the other switches, access control takes its two option captions from the
        // confframe resources, plus a third argument of 0.
        this.accessControl = new EnableSelectPanel(FrameCommon.getProperty("confframe", "accessControlDisable"), FrameCommon.getProperty("confframe", "accessControlEnable"), 0);
        this.p2PBridging = new EnableSelectPanel();
        this.EgressARPProxy = new EnableSelectPanel();
        this.ipv6IngressNDProxy = new EnableSelectPanel();
        this.ipv6EgressNDProxy = new EnableSelectPanel();
        this.isConfIPv6 = new EnableSelectPanel();
        this.egressBroadCastFilter = new EnableSelectPanel();
        this.ipv6EgressBroadCastFilter = new EnableSelectPanel();
        this.learnedBridgeAgingTimerLength = new UnitTextPanel();
        this.ipv6learnedBridgeAgingTimerLength = new UnitTextPanel();
        this.pppSessionKeepAliveLength = new UnitTextPanel();

        // ------------- tag variable ----------------
        this.tagBTSId = new EnableSelectPanel();
        this.tagEID = new EnableSelectPanel();
        this.pppoE = new EnableSelectPanel();

        // ------------ set format-------------------
        FormatDocument routingAreaIDDocument = new FormatDocument("[\\p{Digit}]*");
        // Routing area IDs accept digits only, up to 8 of them, so the largest value, 99999999,
        // fits the Long that getConf parses. The three timer fields below allow 5 digits, at most
        // 99999, which fits an Integer.
        routingAreaIDDocument.setMaxLen(8);
        this.routingAreaID.getTextField().setDocument(routingAreaIDDocument);

        FormatDocument routingAreaID2Document = new FormatDocument("[\\p{Digit}]*");
        routingAreaID2Document.setMaxLen(8);
        this.routingAreaID2.getTextField().setDocument(routingAreaID2Document);

        // Seeds the second routing area ID with 0 while the field is empty. setConf with a null
        // record blanks it again.
        if (this.routingAreaID2.getTextField().getText().equals("")) {
            this.routingAreaID2.getTextField().setText("0");
        }

        FormatDocument learnedBridgeDocument = new FormatDocument("[\\p{Digit}]*");
        learnedBridgeDocument.setMaxLen(5);
        this.learnedBridgeAgingTimerLength.getTextField().setDocument(learnedBridgeDocument);

        FormatDocument ipv6LearnedBridgeDocument = new FormatDocument("[\\p{Digit}]*");
        ipv6LearnedBridgeDocument.setMaxLen(5);
        this.ipv6learnedBridgeAgingTimerLength.getTextField().setDocument(ipv6LearnedBridgeDocument);

        // Same 1800 default that isConfIPv6SelectChanged and setConf restore when IPv6 is off, so
        // the field always holds a parseable number for getConfIPv6.
        if (this.ipv6learnedBridgeAgingTimerLength.getTextField().getText().equals("")) {
            this.ipv6learnedBridgeAgingTimerLength.getTextField().setText("1800");
        }

        FormatDocument pppDocument = new FormatDocument("[\\p{Digit}]*");
        pppDocument.setMaxLen(5);
        this.pppSessionKeepAliveLength.getTextField().setDocument(pppDocument);

        // ---------------set label-----------------
        this.learnedBridgeAgingTimerLength.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));
        this.ipv6learnedBridgeAgingTimerLength.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));

        this.pppSessionKeepAliveLength.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));
        // Applied before any listener is attached, so the IPv6 widgets start locked or unlocked to
        // match the master switch's initial selection. All IPv6 widgets are created above, so none
        // is null here.
        this.isConfIPv6SelectChanged();

        // --------------add listener--------------------
        this.mobility.addActionListner(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                DataServiceConfFrame.this.mobilitySelectChanged();
            }

        });

        this.egressBroadCastFilter.addActionListner(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                DataServiceConfFrame.this.egressBroadCastFilterSelectChanged();
            }

        });

        // Re-gates the IPv6 widgets each time the master switch is flipped by the user.
        this.isConfIPv6.addActionListner(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                DataServiceConfFrame.this.isConfIPv6SelectChanged();

            }

        });

    }

    /**
     * initialize common parameters panel
     */
    private void initCommonPanel() {
        this.commonPanel = new JPanel();

        GridBagLayout commonPanelLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.commonPanel.setLayout(commonPanelLayout);
        this.commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "ds_confcommon_title")));

        // One constraints object serves every row. Each label goes in column 0 with width 1 and
        // its widget in column 1 with width 3, on row i, which increases after each pair.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int i = 0;

        // ---------------routing area id---------------------------------
        JLabel routingAreaIDLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.routingareaid"));
        GridBagAdd.add(this.commonPanel, routingAreaIDLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.routingAreaID, 1, i, 3, c);
        i++;

        // -------------------access control-----------------------------
        JLabel accessControlLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.accesscontrol"));
        GridBagAdd.add(this.commonPanel, accessControlLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.accessControl, 1, i, 3, c);
        i++;

        // -------------------Mobility-----------------------------
        JLabel mobilityLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.mobility"));
        GridBagAdd.add(this.commonPanel, mobilityLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.mobility, 1, i, 3, c);
        i++;

        // -------------------peer to peer bridging-----------------------------
        JLabel p2PBridgingLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.peertopeerbridging"));
        GridBagAdd.add(this.commonPanel, p2PBridgingLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.p2PBridging, 1, i, 3, c);
        i++;

        // -------------------Egress ARP proxy----------------------------
        JLabel egressARPProxyLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.egressarpproxy"));
        GridBagAdd.add(this.commonPanel, egressARPProxyLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.EgressARPProxy, 1, i, 3, c);
        i++;

        // ---------------- Egress broadcast filtering----------------------------
        JLabel egressBroadCastFilterLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering"));
        GridBagAdd.add(this.commonPanel, egressBroadCastFilterLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.egressBroadCastFilter, 1, i, 3, c);
        i++;

        // ---------------Learned bridge aging timer length----------------------------
        JLabel learnedBridgeAgingTimerLengthLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength"));
        GridBagAdd.add(this.commonPanel, learnedBridgeAgingTimerLengthLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.learnedBridgeAgingTimerLength, 1, i, 3, c);
        i++;

        // ---------------PPP session keep alive timer length----------------------------
        JLabel pppSessionKeepAliveLengthLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength"));
        GridBagAdd.add(this.commonPanel, pppSessionKeepAliveLengthLabel, 0, i, 1, c);
        GridBagAdd.add(this.commonPanel, this.pppSessionKeepAliveLength, 1, i, 3, c);

    }

    /**
     * initialize tag panel
     */
    private void initTagPanel() {
        // Builds the titled panel for the three tagging switches, laid out with the same label and
        // widget grid as the common panel.
        this.tagPanel = new JPanel();

        GridBagLayout tagPanelLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.tagPanel.setLayout(tagPanelLayout);
        this.tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "ds_tag_title")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int i = 0;

        // ---------------tag BTS Id as agent circuit id----------------------------
        JLabel tagBTSIdLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid"));
        GridBagAdd.add(this.tagPanel, tagBTSIdLabel, 0, i, 1, c);
        GridBagAdd.add(this.tagPanel, this.tagBTSId, 1, i, 3, c);
        i++;

        // ---------------tag EID as agent remote id----------------------------
        JLabel tagEIDLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid"));
        GridBagAdd.add(this.tagPanel, tagEIDLabel, 0, i, 1, c);
        GridBagAdd.add(this.tagPanel, this.tagEID, 1, i, 3, c);
        i++;

        // ---------------tag EID as PPPoE----------------------------
        JLabel pppoELabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.tageidaspppoe"));
        GridBagAdd.add(this.tagPanel, pppoELabel, 0, i, 1, c);
        GridBagAdd.add(this.tagPanel, this.pppoE, 1, i, 3, c);
    }

    /**
     * initialize the routing area panel
     */
    public void initRoutingAreaPanel() {
        // Holds only the second routing area ID, which becomes its own tab.
        this.routingAreaPanel = new JPanel();

        GridBagLayout routingAreaPanelLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.routingAreaPanel.setLayout(routingAreaPanelLayout);
        this.routingAreaPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "ds_confcommon_title")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int i = 0;

        // ---------------routing area id 2---------------------------------
        JLabel routingAreaID2Label = new JLabel(FrameCommon.getProperty("confframe", "DataService.routingareaid2"));
        GridBagAdd.add(this.routingAreaPanel, routingAreaID2Label, 0, i, 1, c);
        GridBagAdd.add(this.routingAreaPanel, this.routingAreaID2, 1, i, 3, c);

    }

    /**
     * initialize the ipv6ConfParaPanel
     */
    public void initipv6ConfParaPanel() {
        // Holds the four IPv6 parameters that the master switch gates.
        this.ipv6ConfParaPanel = new JPanel();

        GridBagLayout ipv6ConfParaPanelLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.ipv6ConfParaPanel.setLayout(ipv6ConfParaPanelLayout);
        this.ipv6ConfParaPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "DataService.ipv6ParaConf")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int i = 0;

        // ---------------Ingress ND proxy---------------------------------
        JLabel ipv6IngressNDProxyLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.ipv6.ingressndproxy"));
        GridBagAdd.add(this.ipv6ConfParaPanel, ipv6IngressNDProxyLabel, 0, i, 1, c);
        GridBagAdd.add(this.ipv6ConfParaPanel, this.ipv6IngressNDProxy, 1, i, 3, c);
        i++;

        // ---------------Egress ND proxy----------------------------
        JLabel ipv6EgressNDProxyLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.ipv6.egressndproxy"));
        GridBagAdd.add(this.ipv6ConfParaPanel, ipv6EgressNDProxyLabel, 0, i, 1, c);
        GridBagAdd.add(this.ipv6ConfParaPanel, this.ipv6EgressNDProxy, 1, i, 3, c);
        i++;

        // ---------------Egress broadcast filtering----------------------------
        JLabel ipv6EgressBroadCastFilterLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering"));
        GridBagAdd.add(this.ipv6ConfParaPanel, ipv6EgressBroadCastFilterLabel, 0, i, 1, c);
        GridBagAdd.add(this.ipv6ConfParaPanel, this.ipv6EgressBroadCastFilter, 1, i, 3, c);
        i++;

        // ---------------Learned bridge aging timer length----------------------------
        JLabel ipv6LearnedBridgeAgingTimerLengthLabel = new JLabel(FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength"));
        GridBagAdd.add(this.ipv6ConfParaPanel, ipv6LearnedBridgeAgingTimerLengthLabel, 0, i, 1, c);
        GridBagAdd.add(this.ipv6ConfParaPanel, this.ipv6learnedBridgeAgingTimerLength, 1, i, 3, c);
    }

    /**
     * initialize th IPv6ConfTagPanel
     */
    public void initipv6ConfTagPanel() {
        // Holds only the IPv6 master switch, which layouPanel puts above the parameter panel.
        this.ipv6ConfTagPanel = new JPanel();

        GridBagLayout ipv6ConfTagPaneltLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        this.ipv6ConfTagPanel.setLayout(ipv6ConfTagPaneltLayout);
        this.ipv6ConfTagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "DataService.ipv6FuncConf")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int i = 0;

        // ---------------ipv6 is or not configured---------------------------------
        JLabel isConfIPv6Label = new JLabel(FrameCommon.getProperty("confframe", "DataService.ipv6.isConfIPv6"));
        GridBagAdd.add(this.ipv6ConfTagPanel, isConfIPv6Label, 0, i, 1, c);
        GridBagAdd.add(this.ipv6ConfTagPanel, this.isConfIPv6, 1, i, 3, c);

    }

    /**
     * Egress ARP proxy may be changed only when both mobility and egress broadcast filtering are
     * disabled, and then it keeps its current value. Otherwise it is forced to enabled and locked.
     * For example, mobility on and filtering off gives ARP proxy on and locked, so getConf then
     * sends 1 for it.
     */
    private void mobilitySelectChanged() {
        if (!this.mobility.isSelectEnable() && !this.egressBroadCastFilter.isSelectEnable()) {
            this.EgressARPProxy.setEnableChangeSelect(true);

        } else {
            this.EgressARPProxy.setSelectEnable(true);
            this.EgressARPProxy.setEnableChangeSelect(false);
        }
    }

    /**
     * Delegates because the rule depends on both switches, whichever one changed.
     */
    private void egressBroadCastFilterSelectChanged() {
        this.mobilitySelectChanged();
    }

    /**
     * Switching IPv6 off clears the three IPv6 switches and resets the timer to 1800, so
     * getConfIPv6 then sends 0, 0, 0 and 1800. Switching it back on unlocks the widgets but does
     * not restore earlier values.
     */
    private void isConfIPv6SelectChanged() {
        this.ipv6IngressNDProxy.setEnableChangeSelect(this.isConfIPv6.isSelectEnable());
        this.ipv6EgressNDProxy.setEnableChangeSelect(this.isConfIPv6.isSelectEnable());
        this.ipv6EgressBroadCastFilter.setEnableChangeSelect(this.isConfIPv6.isSelectEnable());
        this.ipv6learnedBridgeAgingTimerLength.getTextField().setEditable(this.isConfIPv6.isSelectEnable());
        if (!this.isConfIPv6.isSelectEnable()) {
            this.ipv6IngressNDProxy.setSelectEnable(false);
            this.ipv6EgressNDProxy.setSelectEnable(false);
            this.ipv6EgressBroadCastFilter.setSelectEnable(false);
            this.ipv6learnedBridgeAgingTimerLength.getTextField().setText("1800");

        }

    }

    /**
     * The five panel builders must run first, and they need the widgets from initComponent. The
     * IPv4 tab stacks the common panel over the tag panel. The routing area and IPv6 tabs follow,
     * and the tab pane fills the inherited dataEditPanel.
     */
    private void layouPanel() {

        this.initCommonPanel();
        this.initTagPanel();
        this.initRoutingAreaPanel();
        this.initipv6ConfParaPanel();
        this.initipv6ConfTagPanel();

        // ------------------- layout------------------------
        JTabbedPane tabPanel = new JTabbedPane();
        // --------ipv4 related parameters pane
        JPanel ipv4ConfPanel = new JPanel();
        ipv4ConfPanel.setLayout(new BoxLayout(ipv4ConfPanel, BoxLayout.Y_AXIS));

        ipv4ConfPanel.add(this.commonPanel);
        ipv4ConfPanel.add(this.tagPanel);

        // --------ipv6 related parameters pane
        this.ipv6ConfPanel = new JPanel();
        this.ipv6ConfPanel.setLayout(new BoxLayout(this.ipv6ConfPanel, BoxLayout.Y_AXIS));

        this.ipv6ConfPanel.add(this.ipv6ConfTagPanel);

        this.ipv6ConfPanel.add(this.ipv6ConfParaPanel);

        tabPanel.add(FrameCommon.getProperty("confframe", "DataService.ipv4Config"), ipv4ConfPanel);
        tabPanel.add(FrameCommon.getProperty("confframe", "DataService.routingAreaConfig"), this.routingAreaPanel);
        tabPanel.add(FrameCommon.getProperty("confframe", "DataService.ipv6Config"), this.ipv6ConfPanel);

        this.dataEditPanel.setLayout(new BorderLayout());
        this.dataEditPanel.add(tabPanel, BorderLayout.CENTER);
    }

    /**
     * Expects the loaded TConfDataservice or null. With several IDs it shows the generic title and
     * does not touch the first routing area ID. With one it needs objList to hold that element.
     */
    private void setConf(Object o) {
        this.conf = (TConfDataservice) o;
        if (this.idList.size() > 1) {
            this.setTitle(FrameCommon.getProperty("confframe", "ds_title_-1"));
        } else {
            if (this.conf != null) {

                NetElement he = (NetElement) this.objList.get(0);

                // Looks up ds_title_ plus the config status, passing as the alternative the
                // ds_title_0 text with an underscore and the status appended. For status 2 the key
                // is ds_title_2. Any "[bts]" in the result is replaced with the element's display
                // value.
                this.setTitle(FrameCommon.getNoneNullProperty("confframe", "ds_title_" + this.conf.getConfigstatus(), FrameCommon.getProperty("confframe", "ds_title_0") + "_" + this.conf.getConfigstatus()).replaceAll("\\[bts\\]",
                        he.getDisplayValue()));
                this.routingAreaID.getTextField().setText(FrameCommon.getSafeDisplayValue(this.conf.getRoutingareaid()));
            }
        }

        if (this.conf != null) {

            // These five switches and the two timers are read without null checks, so the loaded
            // record must carry them. The tag fields, second routing area ID and IPv6 part are
            // checked below, and a missing one leaves its widget unchanged.
            this.mobility.setSelectEnable(this.conf.getMobility().intValue() == 1);
            this.accessControl.setSelectEnable(this.conf.getAccesscontrol().intValue() == 1);
            this.p2PBridging.setSelectEnable(this.conf.getPeertopeerbridging().intValue() == 1);
            this.EgressARPProxy.setSelectEnable(this.conf.getEgressarpproxy().intValue() == 1);
            this.egressBroadCastFilter.setSelectEnable(this.conf.getEgressbroadcastfiltering().intValue() == 1);
            this.learnedBridgeAgingTimerLength.getTextField().setText(FrameCommon.getSafeDisplayValue(this.conf.getLearnedbridgeagingtimerlength()));
            this.pppSessionKeepAliveLength.getTextField().setText(FrameCommon.getSafeDisplayValue(this.conf.getPppsessionkeepalivetimerlength()));
            if (this.conf.getTagBTSIDasagentcircuitID() != null) {
                this.tagBTSId.setSelectEnable(this.conf.getTagBTSIDasagentcircuitID().intValue() == 1);
            }

            if (this.conf.getTagEIDasagentremoteID() != null) {
                this.tagEID.setSelectEnable(this.conf.getTagEIDasagentremoteID().intValue() == 1);
            }

            if (this.conf.getTagEIDasPPPoE() != null) {
                this.pppoE.setSelectEnable(this.conf.getTagEIDasPPPoE().intValue() == 1);
            }

            if (this.conf.getRoutingareaid2() != null) {
                this.routingAreaID2.getTextField().setText(FrameCommon.getSafeDisplayValue(this.conf.getRoutingareaid2()));
            }

            if (this.conf.getConfIPv6() != null) {
                TConfDataserviceIPv6 confIPv6 = this.conf.getConfIPv6();
                // The master switch is set and the gating applied first, because gating clears the
                // three IPv6 switches when IPv6 is off. The stored switch values are then written
                // over them and stay visible, though locked.
                this.isConfIPv6.setSelectEnable(confIPv6.getFlag().intValue() == 1);
                this.isConfIPv6SelectChanged();

                this.ipv6EgressBroadCastFilter.setSelectEnable(confIPv6.getEgressbroadcastfiltering().intValue() == 1);
                this.ipv6EgressNDProxy.setSelectEnable(confIPv6.getEgressndproxy().intValue() == 1);
                this.ipv6IngressNDProxy.setSelectEnable(confIPv6.getIngressndproxy().intValue() == 1);
                // The stored aging timer is shown only when the IPv6 flag is 1. Otherwise the
                // field shows 1800, matching what the gating sets.
                if (confIPv6.getFlag().intValue() == 1) {
                    this.ipv6learnedBridgeAgingTimerLength.getTextField().setText(FrameCommon.getSafeDisplayValue(confIPv6.getLearnedbridgeagingtimerlength()));
                }
                else {
                    this.ipv6learnedBridgeAgingTimerLength.getTextField().setText("1800");
                }

            }

        } else {
            // Without a record, the IPv4 switches default to enabled with blank text fields, and
            // the IPv6 switches default to disabled with a timer of 1800.
            this.routingAreaID.getTextField().setText("");
            this.mobility.setSelectEnable(true);
            this.accessControl.setSelectEnable(true);
            this.p2PBridging.setSelectEnable(true);
            this.EgressARPProxy.setSelectEnable(true);
            this.egressBroadCastFilter.setSelectEnable(true);
            this.learnedBridgeAgingTimerLength.getTextField().setText("");
            this.pppSessionKeepAliveLength.getTextField().setText("");
            this.tagBTSId.setSelectEnable(true);
            this.tagEID.setSelectEnable(true);
            this.pppoE.setSelectEnable(true);
            this.routingAreaID2.getTextField().setText("");
            this.ipv6EgressBroadCastFilter.setSelectEnable(false);
            this.ipv6EgressNDProxy.setSelectEnable(false);
            this.ipv6IngressNDProxy.setSelectEnable(false);
            this.ipv6learnedBridgeAgingTimerLength.getTextField().setText("1800");
        }

        // Re-applies the ARP proxy rule to the loaded values. A stored combination such as
        // mobility 1 with ARP proxy 0 is therefore shown with ARP proxy forced on and locked.
        this.mobilitySelectChanged();
    }

    /**
     * Widgets must be created before layouPanel adds them to panels.
     */
    @Override
    public void initDataEditPanel() {
        this.initComponent();
        this.layouPanel();
    }

    /**
     * Locks or unlocks the inherited buttons and the inputs listed here. config uses it to block
     * edits while a submit is in progress.
     */
    public void setEditEnable(boolean b) {
        super.setButtonEnable(b);
        this.routingAreaID.getTextField().setEditable(b);
        this.routingAreaID2.getTextField().setEditable(b);
        this.mobility.setEnableChangeSelect(b);
        this.accessControl.setEnableChangeSelect(b);
        this.p2PBridging.setEnableChangeSelect(b);
        this.EgressARPProxy.setEnableChangeSelect(b);
        this.egressBroadCastFilter.setEnableChangeSelect(b);
        this.learnedBridgeAgingTimerLength.getTextField().setEditable(b);
        this.pppSessionKeepAliveLength.getTextField().setEditable(b);
        this.tagBTSId.setEnableChangeSelect(b);
        this.tagEID.setEnableChangeSelect(b);
        this.pppoE.setEnableChangeSelect(b);
        this.ipv6EgressNDProxy.setEnableChangeSelect(b);
        this.ipv6IngressNDProxy.setEnableChangeSelect(b);
        this.ipv6EgressBroadCastFilter.setEnableChangeSelect(b);
        this.ipv6learnedBridgeAgingTimerLength.getTextField().setEditable(b);

    }

    /**
     * Nothing extra to prepare. All widgets are built in initDataEditPanel.
     */
    @Override
    public void initializeContol() {
    }

    @Override
    public void resetButtonAction() {
        // Discards unsaved edits by reloading the last loaded record. With no record this restores
        // the defaults.
        this.setConf(this.conf);
    }

    /**
     * Builds a fresh record from the widgets, with each switch sent as 1 when enabled and 0
     * otherwise. The text fields must hold digits, since an empty field makes the parse throw
     * NumberFormatException. The element ID is not set here; config adds it for a single element.
     */
    public TConfDataservice getConf() {
        TConfDataservice confInfo = new TConfDataservice();

        confInfo.setAccesscontrol(this.accessControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setEgressarpproxy(this.EgressARPProxy.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setEgressbroadcastfiltering(this.egressBroadCastFilter.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setLearnedbridgeagingtimerlength(Integer.valueOf(this.learnedBridgeAgingTimerLength.getTextField().getText()));
        confInfo.setMobility(this.mobility.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setPeertopeerbridging(this.p2PBridging.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setPppsessionkeepalivetimerlength(Integer.valueOf(this.pppSessionKeepAliveLength.getTextField().getText()));
        confInfo.setRoutingareaid(Long.valueOf(this.routingAreaID.getTextField().getText()));
        confInfo.setRoutingareaid2(Long.valueOf(this.routingAreaID2.getTextField().getText()));
        confInfo.setTagBTSIDasagentcircuitID(this.tagBTSId.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setTagEIDasagentremoteID(this.tagEID.isSelectEnable() ? new Integer(1) : new Integer(0));
        confInfo.setTagEIDasPPPoE(this.pppoE.isSelectEnable() ? new Integer(1) : new Integer(0));

        // Carries the loaded record's timestamp back with the update. Without a loaded record the
        // timestamp stays unset.
        if (this.conf != null) {
            confInfo.setTimestamp(this.conf.getTimestamp());
        }
        return confInfo;
    }

    /**
     * Same conversion for the IPv6 part. Its timestamp comes from the IPv6 part of the loaded
     * record, when both exist.
     */
    public TConfDataserviceIPv6 getConfIPv6() {
        TConfDataserviceIPv6 confIPv6 = new TConfDataserviceIPv6();
        confIPv6.setFlag(this.isConfIPv6.isSelectEnable() ? new Integer(1) : new Integer(0));
        confIPv6.setIngressndproxy(this.ipv6IngressNDProxy.isSelectEnable() ? new Integer(1) : new Integer(0));
        confIPv6.setEgressndproxy(this.ipv6EgressNDProxy.isSelectEnable() ? new Integer(1) : new Integer(0));

        confIPv6.setEgressbroadcastfiltering(this.ipv6EgressBroadCastFilter.isSelectEnable() ? new Integer(1) : new Integer(0));
        confIPv6.setLearnedbridgeagingtimerlength(Integer.parseInt(this.ipv6learnedBridgeAgingTimerLength.getTextField().getText()));

        if (this.conf != null && this.conf.getConfIPv6() != null) {
            confIPv6.setTimestamp(this.conf.getConfIPv6().getTimestamp());
        }
        return confIPv6;
    }

    /**
     * Validates the five text fields one by one with a single reused ValidateMessage, switching
     * its item name and value for each. It returns true only when all pass. Otherwise it collects
     * each failure as label:hint and shows them together. An exception is logged and handled, and
     * the result is false.
     */
    @Override
    public boolean checkInfo() {
        boolean b = false;
        try {
            ValidateMessage vm = new ValidateMessage();
            vm.setItemTable(TConfDataservice.class.getName());
            vm.setItemName("learnedbridgeagingtimerlength");

            vm.setValue(this.learnedBridgeAgingTimerLength.getTextField().getText());

            ValidateResult vr = ValidateFactory.getValidator().validateOne(vm);
            StringBuffer msg = new StringBuffer();

            if (!vr.isCorrect()) {
                if (msg.length() > 0) {
                    msg.append("\n");
                }
                msg.append(FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength") + ":" + vr.getErrorHint());
            }

            vm.setItemName("pppsessionkeepalivetimerlength");

            vm.setValue(this.pppSessionKeepAliveLength.getTextField().getText());

            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (msg.length() > 0) {
                    msg.append("\n");
                }
                msg.append(FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength") + ":" + vr.getErrorHint());
            }

            vm.setItemName("routingareaid");

            vm.setValue(this.routingAreaID.getTextField().getText());

            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (msg.length() > 0) {
                    msg.append("\n");
                }
                msg.append(FrameCommon.getProperty("confframe", "DataService.routingareaid") + ":" + vr.getErrorHint());
            }

            vm.setItemName("routingareaid2");
            vm.setValue(this.routingAreaID2.getTextField().getText());

            vr = ValidateFactory.getValidator().validateOne(vm);

            if (!vr.isCorrect()) {
                if (msg.length() > 0) {
                    msg.append("\n");
                }
                msg.append(FrameCommon.getProperty("confframe", "DataService.routingareaid2") + ":" + vr.getErrorHint());
            }

            // ----------check for ipv6---------
            vm.setItemTable(TConfDataserviceIPv6.class.getName());
            vm.setItemName("ipv6learnedBridgeAgingTimerLength");
            vm.setValue(this.ipv6learnedBridgeAgingTimerLength.getTextField().getText());

            vr = ValidateFactory.getValidator().validateOne(vm);
            if (!vr.isCorrect()) {
                if (msg.length() > 0) {
                    msg.append("\n");
                }
                msg.append(FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength") + ":" + vr.getErrorHint());
            }

            if (msg.length() == 0) {
                b = true;
            } else {
                // For two failures the text reads: header, first label:hint, newline, second
                // label:hint, newline. The header is joined to the first entry without a
                // separator.
                msg.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
                msg.append("\n");
                MessageFrame mf = new MessageFrame();
                mf.setMessage(0, msg.toString());
            }

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        return b;
    }

    @Override
    public void setProcessor() {
        // The runnable must be Observable-like, since it calls setChanged and notifyObservers on
        // itself. Its observers are notified after config returns, whether the submit succeeded or
        // failed.
        this.processor = new ConfRunnable() {

            @Override
            public void run() {
                DataServiceConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }

        };
    }

    /**
     * submit trans to app server
     */
    private void config() {
        // Editing is locked for the whole submit and unlocked at the end even if the request
        // failed. The IPv6 record is attached to the IPv4 record, so one request carries both.
        this.setEditEnable(false);
        TConfDataservice confInfo = this.getConf();
        confInfo.setConfIPv6(this.getConfIPv6());

        try {
            // A single element gets its ID set and a synchronous call whose integer result goes to
            // resultFlag, which update then checks. That element must be a BTS for the cast when
            // showing the result.
            if (this.idList.size() == 1) {
                confInfo.setId((Long) this.idList.get(0));
                this.resultFlag = ConfigDataModel.getInstance().syncconfDataservice(confInfo, null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_DATASERVICE, this.resultFlag, (BTS) this.objList.get(0));
            } else {
                // Several elements go to a batch call. Its result list, type and elements go to a
                // separate result window, and this dialog closes itself right away.
                ConfigResultFrame result = new ConfigResultFrame();
                this.resultList = ConfigDataModel.getInstance().confDataservice(this.idList, confInfo, null);
                result.setType(ConfigResultFrame.T_DATASERVICE);
                result.setElements(this.objList);
                result.setTrans(this.resultList);
                result.actionEvent();
                this.dispose();
            }

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }

        this.setEditEnable(true);
    }

    /**
     * Closes only after a single-element submit that returned a result. If the synchronous call
     * threw, resultFlag stays -2 and the dialog remains open for another try. Batch submits have
     * already closed in config.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (this.objList.size() == 1 && this.resultFlag != -2) {
            this.dispose();
        }
    }

    @Override
    public void setInitInfo() {

        // Rebuilds the ID list from objList on every call, keeping the selection order. config
        // later uses that order to pair IDs with elements.
        this.idList = new ArrayList();
        for (int i = 0; i < this.objList.size(); i++) {
            IElement e = (IElement) this.objList.get(i);
            this.idList.add(e.getId());
        }

        try {
            // One element loads its own record. Several elements load the record whose ID
            // ConfConst picks from the whole list, and that record fills the form as a template.
            if (this.idList.size() == 1) {
                this.conf = ConfigDataModel.getInstance().getDataserviceConf((Long) this.idList.get(0));
            } else {
                int iid = ConfConst.getInstance().getDefaultID(this.objList);
                this.conf = ConfigDataModel.getInstance().getDataserviceConf(new Long(iid));
            }

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }

        // Runs even if loading failed. conf then keeps its previous value, null on first use, and
        // setConf shows the defaults.
        this.setConf(this.conf);

    }
}
