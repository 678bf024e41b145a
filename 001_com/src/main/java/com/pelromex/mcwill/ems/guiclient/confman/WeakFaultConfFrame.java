/*
 * Shows a dialog for the weak-fault settings of one or more selected network elements: a general
 * on/off switch, plus a voice section with on/off options, four time fields, a division code and a
 * 20-row prefix/length table. setInitInfo loads stored settings (falling back to a default
 * configuration) and setConf puts them into the controls. checkInfo validates the input, and the
 * processor's run() calls config, which rebuilds entity objects from the controls through
 * getConf/getVoiceConf and sends them. The fields conf and voiceConf hold the last loaded
 * settings; they supply the timestamps on save and the values restored by reset.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.security.OperatorAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * Built in two steps: initDataEditPanel creates and lays out the controls, then setInitInfo fills
 * them. Both use objList, the selected elements, which every data method reads.
 */
public class WeakFaultConfFrame extends ConfigFrame {
    private static final long serialVersionUID = 2276211914161551404L;

    private javax.swing.JPanel commonPanel;

    private EnableSelectPanel switchControl;

    private javax.swing.JPanel voicePanel;

    private EnableSelectPanel voiceControl;

    private EnableSelectPanel voiceFileControl;

    private EnableSelectPanel voiceUserListFileControl;

    private EnableSelectPanel voiceTrunkListFileControl;

    private com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel groupCallIdlePeriod;

    private com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel maxCallerPeriod;

    private com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel maxGroupCallPeriod;

    private com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel delayedSwitchInPeriod;

    private com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel divisionCode;

    private javax.swing.JPanel codeTablePanel;

    private java.util.Vector codeTitle;

    private javax.swing.JTable codeTable;

    private ArrayList idList;

    private ArrayList resultList;

    /**
     * -2 means no single-element sync result yet; config overwrites it, and update relies on that
     * to know when to close.
     */
    private int resultFlag = -2;

    /**
     * Last loaded switch settings: the source of the timestamp copied into getConf and the values
     * restored by resetButtonAction; may be null if loading failed.
     */
    private com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch conf;

    /**
     * Last loaded voice settings, used in the same way as conf; null when nothing could be loaded.
     */
    private com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault voiceConf;

    public WeakFaultConfFrame() {
        super();
        // The help page path is joined with the platform separator, so it resolves on any OS.
        setHelpFileName("config" + File.separator + "WeakFaultConfFrame.html");
        setSize(580, 640);
    }

    /**
     * Must run before any layout method, because those add these components to panels; every text
     * field gets its input filter here, before data is loaded.
     */
    private void initComponent() {
        this.switchControl = new EnableSelectPanel(FrameCommon.getProperty("confframe", "weakfaultclose"),
                        FrameCommon.getProperty("confframe", "weakfaultopen"), 0);

        this.voiceControl = new EnableSelectPanel(FrameCommon.getProperty("confframe", "weakfaultclose"),
                        FrameCommon.getProperty("confframe", "weakfaultopen"), 0);

        // Turning the voice switch on or off at once unlocks or locks every dependent voice
        // control.
        this.voiceControl.addActionListner(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boolean enable = voiceControl.isSelectEnable();
                setVoiceControlEnable(enable);
            }
        });

        this.voiceFileControl = new EnableSelectPanel();
        this.voiceUserListFileControl = new EnableSelectPanel();
        this.voiceTrunkListFileControl = new EnableSelectPanel();

        this.groupCallIdlePeriod = new UnitTextPanel();
        this.groupCallIdlePeriod.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        // Digits-only document with a maximum of 255; each of the four time fields gets its own
        // instance, so none share text.
        FormatDocument formatDoc = new FormatDocument("[\\p{Digit}]*");
        formatDoc.setMaxValue(255L);
        groupCallIdlePeriod.getTextField().setDocument(formatDoc);

        this.maxCallerPeriod = new UnitTextPanel();
        this.maxCallerPeriod.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        formatDoc = new FormatDocument("[\\p{Digit}]*");
        formatDoc.setMaxValue(255L);
        maxCallerPeriod.getTextField().setDocument(formatDoc);

        this.maxGroupCallPeriod = new UnitTextPanel();
        this.maxGroupCallPeriod.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        formatDoc = new FormatDocument("[\\p{Digit}]*");
        formatDoc.setMaxValue(255L);
        maxGroupCallPeriod.getTextField().setDocument(formatDoc);

        this.delayedSwitchInPeriod = new UnitTextPanel();
        this.delayedSwitchInPeriod.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        formatDoc = new FormatDocument("[\\p{Digit}]*");
        formatDoc.setMaxValue(255L);
        delayedSwitchInPeriod.getTextField().setDocument(formatDoc);

        this.divisionCode = new UnitTextPanel();
        // The division code accepts up to 9 characters from 0-9, '#' and '*'; the table prefix
        // editor set in setWeakVoiceFault allows 10.
        formatDoc = new FormatDocument("[0-9#*]{0,9}");
        divisionCode.getTextField().setDocument(formatDoc);

        this.codeTitle = getCodeTitleVector();

        this.codeTable = new javax.swing.JTable();
        // The table starts empty with the three column titles; setWeakVoiceFault replaces the rows
        // with 20 fixed ones.
        DefaultTableModel tableModel = new NumberTableModel();
        tableModel.setDataVector(new Vector(), codeTitle);
        this.codeTable.setModel(tableModel);
    }

    /**
     * Column order (index, prefix, length) is fixed: checkInfo and getCodeTableData read columns 1
     * and 2 by position.
     */
    public java.util.Vector getCodeTitleVector() {
        java.util.Vector codeTitle = new java.util.Vector();
        codeTitle.add(FrameCommon.getProperty("confframe", "index"));
        codeTitle.add(FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_prefix"));
        codeTitle.add(FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_len"));
        return codeTitle;
    }

    private void layoutCommonPanel() {
        commonPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        commonPanel.setLayout(gridbag);
        commonPanel.setBorder(new javax.swing.border.TitledBorder(javax.swing.border.LineBorder
                        .createGrayLineBorder(), FrameCommon.getProperty("confframe", "WeakFault_confcommon_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        // Only one row is used: label in column 0, switch spanning three columns from column 1.
        int row = 0;

        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.flag"));
        GridBagAdd.add(commonPanel, label, 0, row, 1, c);
        GridBagAdd.add(commonPanel, switchControl, 1, row, 3, c);
    }

    private void layoutCodeTablePanel() {
        codeTablePanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        codeTablePanel.setLayout(gridbag);
        codeTablePanel.setBorder(new javax.swing.border.TitledBorder(javax.swing.border.LineBorder
                        .createGrayLineBorder(), FrameCommon.getProperty("confframe", "WeakFault_codetable_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 5;
        c.insets.bottom = 3;
        c.insets.right = 5;
        javax.swing.JScrollPane scroll = new javax.swing.JScrollPane(codeTable);
        // Fixed preferred size so the scroll pane shows several rows instead of shrinking to its
        // content.
        scroll.setPreferredSize(new java.awt.Dimension(420, 180));
        GridBagAdd.add(codeTablePanel, scroll, 0, 0, 1, c);
    }

    private void layoutVoicePanel() {
        // The code table panel has to exist before it is added as the last row of this panel.
        this.layoutCodeTablePanel();
        voicePanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        voicePanel.setLayout(gridbag);
        voicePanel.setBorder(new javax.swing.border.TitledBorder(javax.swing.border.LineBorder
                        .createGrayLineBorder(), FrameCommon.getProperty("confframe", "WeakFault_confvoice_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        c.insets.right = 10;

        int row = 0;
        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.voiceflag"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, voiceControl, 1, row, 3, c);
        row++;

        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.voicefileflag"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, voiceFileControl, 1, row, 3, c);
        row++;

        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.voiceuserlistfileflag"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, voiceUserListFileControl, 1, row, 3, c);
        row++;
        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.voicetrunklistfileflag"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, voiceTrunkListFileControl, 1, row, 3, c);
        row++;

        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.groupcallidletime"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, groupCallIdlePeriod, 1, row, 3, c);
        row++;

        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.maxcallertalkingtime"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, maxCallerPeriod, 1, row, 3, c);
        row++;
        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.groupcallmaxtime"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, maxGroupCallPeriod, 1, row, 3, c);
        row++;

        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.delayenterperiod"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, delayedSwitchInPeriod, 1, row, 3, c);
        row++;
        label = new JLabel(FrameCommon.getProperty("confframe", "WeakFaultSwitch.divisioncode"));
        GridBagAdd.add(voicePanel, label, 0, row, 1, c);
        GridBagAdd.add(voicePanel, divisionCode, 1, row, 3, c);
        row++;
        // The table panel goes in its own row under all the label/control pairs.
        c.gridwidth = 2;
        GridBagAdd.add(voicePanel, codeTablePanel, 0, row, 3, c);
    }

    private void layouPanel() {
        layoutCommonPanel();
        layoutVoicePanel();
    }

    /**
     * Called by the base frame; builds components first, then the two titled panels, stacked
     * vertically.
     */
    public void initDataEditPanel() {
        this.initComponent();
        this.layouPanel();
        dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
        dataEditPanel.add(commonPanel);
        dataEditPanel.add(voicePanel);
    }

    /**
     * Does not change the voice switch itself, only whether its dependents can be edited; fields
     * stay filled when locked, so their values are still read on save.
     */
    private void setVoiceControlEnable(boolean enable) {
        voiceFileControl.setEnableChangeSelect(enable);
        voiceUserListFileControl.setEnableChangeSelect(enable);
        voiceTrunkListFileControl.setEnableChangeSelect(enable);
        groupCallIdlePeriod.getTextField().setEditable(enable);
        maxCallerPeriod.getTextField().setEditable(enable);
        maxGroupCallPeriod.getTextField().setEditable(enable);
        delayedSwitchInPeriod.getTextField().setEditable(enable);
        divisionCode.getTextField().setEditable(enable);
        codeTable.setEnabled(enable);
    }

    /**
     * Returns true without any checks when the voice switch is off, so empty voice fields are then
     * saved as 0 by getVoiceConf. On the first problem found it shows a message, focuses the field
     * where one applies, and returns false.
     */
    public boolean checkInfo() {
        if (!voiceControl.isSelectEnable()) {
            return true;
        }
        if ("".equals(groupCallIdlePeriod.getText())) {
            new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("confframe", "WeakFaultSwitch.groupcallidletime")
                                            + FrameCommon.getProperty("all", "notempty"));
            groupCallIdlePeriod.requestFocus();
            return false;
        }
        if ("".equals(maxCallerPeriod.getText())) {

            new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("confframe", "WeakFaultSwitch.maxcallertalkingtime")
                                            + FrameCommon.getProperty("all", "notempty"));
            maxCallerPeriod.requestFocus();
            return false;
        }
        if ("".equals(maxGroupCallPeriod.getText())) {
            new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("confframe", "WeakFaultSwitch.groupcallmaxtime")
                                            + FrameCommon.getProperty("all", "notempty"));
            maxGroupCallPeriod.requestFocus();
            return false;
        }
        if ("".equals(delayedSwitchInPeriod.getText())) {
            new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("confframe", "WeakFaultSwitch.delayenterperiod")
                                            + FrameCommon.getProperty("all", "notempty"));
            delayedSwitchInPeriod.requestFocus();
            return false;
        }
        if ("".equals(divisionCode.getText())) {
            new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("confframe", "WeakFaultSwitch.divisioncode")
                                            + FrameCommon.getProperty("all", "notempty"));
            divisionCode.requestFocus();
            return false;
        }

        // a non-empty prefix must be shorter than its number length
        Vector vec = ((DefaultTableModel) codeTable.getModel()).getDataVector();
        for (int i = 0; i < vec.size(); i++) {
            Vector rowVec = (Vector) vec.get(i);
            // Column 1 holds a String and column 2 an Integer, as built in setWeakVoiceFault;
            // other cell types would break these casts.
            String dn_prifx = (String) rowVec.get(1);
            Integer dn_len = (Integer) rowVec.get(2);
            if (dn_prifx.length() == 0) {

            } else if (dn_prifx.length() >= dn_len.intValue()) {
                new MessageFrame().setMessage(0, FrameCommon
                                .getProperty("confframe", "WeakFault_prefixlisterror").replaceAll("\\[row\\]", i + ""));
                return false;
            }
        }
        return true;
    }

    /**
     * The base frame runs this processor. After config finishes, observers are notified whether or
     * not the configuration succeeded.
     */
    public void setProcessor() {
        processor = new ConfRunnable() {
            public void run() {
                config();
                setChanged();
                notifyObservers();

            }
        };
    }

    /**
     * Editing is locked during the call and unlocked afterwards, including after an exception,
     * because the catch does not rethrow.
     */
    private void config() {
        setEditEnable(false);
        TConfFaultSwitch confObj = getConf();
        TConfWeakVoiceFault voiceConfObj = getVoiceConf();

        try {
            // With one element the call is synchronous and returns a result code, shown by the
            // result frame and kept in resultFlag for update; with several, a per-element result
            // list goes to a ConfigResultFrame and this dialog closes.
            if (idList.size() == 1) {
                // Both entities get the element id here, since getConf and getVoiceConf do not set
                // it.
                confObj.setId((Long) idList.get(0));
                voiceConfObj.setId((Long) idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfWeakFault(confObj, voiceConfObj, null);

                this.showSyncconfigResultFrame(ConfigResultFrame.T_WEAKFAULT, resultFlag, (BTS) objList.get(0));
            } else {

                ConfigResultFrame confResult = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().confWeakFault(idList, confObj, voiceConfObj, null);
                confResult.setType(ConfigResultFrame.T_WEAKFAULT);
                confResult.setElements(objList);
                confResult.setTrans(resultList);
                confResult.actionEvent();
                dispose();
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
        setEditEnable(true);
    }

    /**
     * Builds a new entity from the switch state (1 = on, 0 = off). It carries the loaded timestamp
     * when there is one; the id is left unset.
     */
    public TConfFaultSwitch getConf() {
        TConfFaultSwitch tcfs = new TConfFaultSwitch();
        tcfs.setFlag(switchControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        if (conf != null) {
            tcfs.setTimestamp(conf.getTimestamp());
        }
        return tcfs;
    }

    /**
     * Each option becomes 1 or 0 and each empty time field becomes 0, so "" gives 0 and "30" gives
     * 30. Because of the digit filters, new Integer(str) only sees digit strings.
     */
    public TConfWeakVoiceFault getVoiceConf() {
        TConfWeakVoiceFault tcwvf = new TConfWeakVoiceFault();
        tcwvf.setFlag(voiceControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        tcwvf.setVoice_user_list_file(voiceFileControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        tcwvf.setVoice_user_list_file2(voiceUserListFileControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        tcwvf.setTrunk_list_file(voiceTrunkListFileControl.isSelectEnable() ? new Integer(1) : new Integer(0));
        String str = groupCallIdlePeriod.getText();
        tcwvf.setMulti_call_idle_time(str.equals("") ? new Integer(0) : new Integer(str));
        str = maxCallerPeriod.getText();
        tcwvf.setVoice_max_time(str.equals("") ? new Integer(0) : new Integer(str));

        str = maxGroupCallPeriod.getText();
        tcwvf.setMulti_call_max_time(str.equals("") ? new Integer(0) : new Integer(str));

        str = delayedSwitchInPeriod.getText();
        tcwvf.setDelay_interval(str.equals("") ? new Integer(0) : new Integer(str));

        tcwvf.setDivision_code(divisionCode.getText());
        // All 20 table rows are sent, empty ones included.
        tcwvf.TConfDnInfos = getCodeTableData();
        if (voiceConf != null) {
            tcwvf.setTimestamp(voiceConf.getTimestamp());
        }
        return tcwvf;
    }

    /**
     * Returns one entry per table row, in order, with the row's position as its row index, so
     * setWeakVoiceFault puts each entry back in the same row.
     */
    private java.util.List<TConfDnInfo> getCodeTableData() {
        java.util.List<TConfDnInfo> list = new java.util.ArrayList<TConfDnInfo>();

        java.util.Vector vec = ((com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel) codeTable.getModel())
                        .getDataVector();
        for (int i = 0; i < vec.size(); i++) {
            com.pelromex.mcwill.ems.dbEntity.TConfDnInfo tcdi = new com.pelromex.mcwill.ems.dbEntity.TConfDnInfo();
            com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK pk = new com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK();
            java.util.Vector rowVec = (java.util.Vector) vec.get(i);
            pk.setRowindex(new Integer(i));
            tcdi.setId(pk);
            tcdi.setDn_prefix((String) rowVec.get(1));
            tcdi.setDn_len((Integer) rowVec.get(2));
            list.add(tcdi);
        }
        return list;
    }

    /**
     * Calls the base class's button method, not the override below, and then locks or unlocks the
     * two switches and all voice controls together.
     */
    public void setEditEnable(boolean b) {
        super.setButtonEnable(b);

        switchControl.setEnableChangeSelect(b);
        voiceControl.setEnableChangeSelect(b);
        setVoiceControlEnable(b);
    }

    /**
     * Only the OK and reset buttons follow the support check in setConf; other buttons of the base
     * frame are left unchanged.
     */
    public void setButtonEnable(boolean b) {
        okButton.setEnabled(b);
        resetButton.setEnabled(b);
    }

    public void resetButtonAction() {
        // Puts the last loaded settings back into the controls, dropping any unsaved edits, and
        // runs the support check again.
        setConf(conf, voiceConf); 

    }

    public void initializeContol() {
    }

    /**
     * Closes the dialog only for a single element once config has stored a result; with several
     * elements config has already closed it.
     */
    public void update(Observable o, Object obj) {
        if (objList.size() == 1 && resultFlag != -2) {
            this.dispose();
        }

    }

    /**
     * Element ids are collected in objList order, so idList.get(0) belongs to objList.get(0). If
     * loading throws, the error is reported and setConf still runs with whatever was loaded, null
     * included.
     */
    public void setInitInfo() {
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement bts = (IElement) objList.get(i);
            idList.add(bts.getId());
        }

        try {
            // The default configuration id is chosen from the whole selection; with several
            // elements it is the only source of initial values.
            int defaultConf = ConfConst.getInstance().getDefaultID(objList);
            if (idList.size() == 1) { // selected only one BTS

                // switch
                conf = ConfigDataModel.getInstance().getWeakFaultConfig((Long) idList.get(0));
                // No stored switch settings for this element, so the default configuration is
                // shown.
                if (conf == null) { // default configuration
                    conf = ConfigDataModel.getInstance().getWeakFaultConfig(new Long(defaultConf));
                }

                // voice
                voiceConf = ConfigDataModel.getInstance().getWeakVoiceFaultConfig((Long) idList.get(0), null);
                if (voiceConf == null) {
                    voiceConf = ConfigDataModel.getInstance().getWeakVoiceFaultConfig(new Long(defaultConf), null);
                }
            } else { // selected more than one BTS

                // switch
                conf = ConfigDataModel.getInstance().getWeakFaultConfig(new Long(defaultConf));

                // voice
                voiceConf = ConfigDataModel.getInstance().getWeakVoiceFaultConfig(new Long(defaultConf), null);
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        // conf and voiceConf are passed into setConf, which stores them back into the same fields.
        setConf(conf, voiceConf);
    }

    /**
     * For a single element the title key depends on the loaded config status, e.g. status 2 looks
     * up "WeakFault_title_2"; if that key is missing, the title_0 text plus "_2" is used, and
     * "[bts]" is replaced by the element's display name. Several elements get the "_-1" title.
     */
    private void setConf(Object confObj, Object voiceConfObj) {
        if (idList.size() > 1) {
            setTitle(FrameCommon.getProperty("confframe", "WeakFault_title_-1"));
        } else {
            // The title uses the field value from before the assignment below; setInitInfo and
            // resetButtonAction both pass in the field itself, so it is the same object.
            if (this.conf != null) {
                NetElement bts = (NetElement) objList.get(0);
                setTitle(FrameCommon.getNoneNullProperty("confframe", "WeakFault_title_" + this.conf.getConfigstatus(),
                                FrameCommon.getProperty("confframe", "WeakFault_title_0")
                                                + ("_" + this.conf.getConfigstatus())).replaceAll("\\[bts\\]",
                                bts.getDisplayValue()));
            }
        }

        this.conf = (TConfFaultSwitch) confObj;
        this.setWeakFault(conf);
        this.voiceConf = (TConfWeakVoiceFault) voiceConfObj;
        this.setWeakVoiceFault(voiceConf);
        // When configuration is not allowed (no operator right, or any element fails the version
        // check), both switches are turned off and the voice controls locked. In every case,
        // whether the switches can change and whether OK and reset work follow the result.
        boolean isConfigSupport = isConfigSupported();
        if (!isConfigSupport) {
            switchControl.setSelectEnable(isConfigSupport);
            voiceControl.setSelectEnable(isConfigSupport);
            this.setVoiceControlEnable(isConfigSupport);
        }
        switchControl.setEnableChangeSelect(isConfigSupport);
        voiceControl.setEnableChangeSelect(isConfigSupport);
        this.setButtonEnable(isConfigSupport);
    }

    /**
     * A null entity shows the switch as off; otherwise only flag value 1 means on.
     */
    private void setWeakFault(TConfFaultSwitch tcfs) {
        if (tcfs != null) {
            switchControl.setSelectEnable(tcfs.getFlag().intValue() == 1);
        } else {
            switchControl.setSelectEnable(false);
        }
    }

    /**
     * With null input only the voice switch is turned off and its dependents locked; the text
     * fields and table keep their earlier contents.
     */
    private void setWeakVoiceFault(TConfWeakVoiceFault tcwvf) {
        if (tcwvf == null) {
            voiceControl.setSelectEnable(false);
            this.setVoiceControlEnable(false);
            return;
        }
        voiceFileControl.setSelectEnable(tcwvf.getVoice_user_list_file().intValue() == 1);
        voiceUserListFileControl.setSelectEnable(tcwvf.getVoice_user_list_file2().intValue() == 1);
        voiceTrunkListFileControl.setSelectEnable(tcwvf.getTrunk_list_file().intValue() == 1);

        groupCallIdlePeriod.setText(tcwvf.getMulti_call_idle_time() + "");
        maxCallerPeriod.setText(tcwvf.getVoice_max_time() + "");
        maxGroupCallPeriod.setText(tcwvf.getMulti_call_max_time() + "");
        delayedSwitchInPeriod.setText(tcwvf.getDelay_interval() + "");
        divisionCode.setText(tcwvf.getDivision_code());

        // Stored entries may be fewer than 20; a missing list is treated as empty, which leaves
        // all rows blank.
        List<TConfDnInfo> dnInfos = tcwvf.TConfDnInfos;
        if (dnInfos == null) {
            dnInfos = new ArrayList<TConfDnInfo>();
        }
        DefaultTableModel tableModel = (DefaultTableModel) codeTable.getModel();
        // the table always shows 20 rows; stored entries overwrite the empty ones by row index
        java.util.Vector dataVector = new java.util.Vector();
        // Each blank row holds its index, an empty prefix and length 0. checkInfo skips blank rows
        // because their prefix is empty.
        for (int i = 0; i < 20; i++) {
            java.util.Vector rowVec = new java.util.Vector();
            rowVec.add(new Integer(i));
            rowVec.add("");
            rowVec.add(new Integer(0));
            dataVector.add(rowVec);
        }
        for (int i = 0; i < dnInfos.size(); i++) {
            TConfDnInfo tcdi = dnInfos.get(i);
            // The stored row index chooses the row, so it must be between 0 and 19; Vector.get
            // throws for any other value.
            Vector rowVec = (Vector) dataVector.get(tcdi.getId().getRowindex());
            rowVec.set(1, tcdi.getDn_prefix());
            rowVec.set(2, tcdi.getDn_len());
        }
        tableModel.setDataVector(dataVector, codeTitle);
        // Editors are created again on every load. The prefix column accepts up to 10 characters
        // from 0-9, '#' and '*'; the length column accepts digits up to 255.
        com.pelromex.mcwill.ems.guiclient.confman.NumberCellEditor numbercellEditor = new com.pelromex.mcwill.ems.guiclient.confman.NumberCellEditor();
        com.pelromex.mcwill.ems.util.swing.FormatDocument doc = new com.pelromex.mcwill.ems.util.swing.FormatDocument(
                        "[0-9#*]{0,10}");
        numbercellEditor.setDoc(doc);
        javax.swing.table.TableColumnModel tableColumnModel = codeTable.getColumnModel();
        tableColumnModel.getColumn(1).setCellEditor(numbercellEditor);

        numbercellEditor = new com.pelromex.mcwill.ems.guiclient.confman.NumberCellEditor();
        doc = new com.pelromex.mcwill.ems.util.swing.FormatDocument("[\\p{Digit}]*");
        doc.setMaxValue(255L);
        numbercellEditor.setDoc(doc);
        tableColumnModel.getColumn(2).setCellEditor(numbercellEditor);
        tableModel.fireTableDataChanged();
        // The voice switch and the locking of its dependents are set last, after all values have
        // been filled in.
        boolean voiceFlag = tcwvf.getFlag().intValue() == 1;
        voiceControl.setSelectEnable(voiceFlag);
        this.setVoiceControlEnable(voiceFlag);
    }

    /**
     * Returns true only when the operator holds the config right for "WeakFaultSwitch" and every
     * selected element passes isV52BTS for its type and software version; a single failing element
     * or any exception gives false.
     */
    private boolean isConfigSupported() {
        boolean supported = true;
        try {
            // The version helper is initialised before any element is checked against it.
            BTSVersionUtil.getInstance().init();
            supported = RoleConst
                            .getInstance()
                            .isAuthorOper("WeakFaultSwitch",
                                            Integer.toString(OperatorAction.ACTION_CONFIG.intValue()));
            if (supported) {
                for (int i = 0; i < objList.size(); i++) {
                    // Each selected element is assumed to be a BTS; any other type throws
                    // ClassCastException, which the catch turns into false.
                    BTS bts = (BTS) objList.get(i);
                    if (!(BTSVersionUtil.getInstance().isV52BTS(bts.getType(), bts.getSoftwareVersion()))) {
                        supported = false;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            supported = false;
        }
        return supported;
    }

}
