/*
 * A dialog that edits four numeric ray module values (voltage, electricity, transmit, incept) for
 * one or more selected elements and sends them through ConfigDataModel. setInitInfo turns objList
 * into idList and loads one TConfRayModule, and setConf shows it in the title and fields. The
 * ConfRunnable built by setProcessor runs config, which builds a record with getConf and syncs it
 * for each id, then notifies its observers. The frame shares conf, idList and resultFlag between
 * these steps. setConf writes into the panels, so initDataEditPanel must run before setInitInfo or
 * resetButtonAction.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RayModuleConfFrame extends ConfigFrame {

    private static final long serialVersionUID = -5840173390323724513L;

    private UnitTextPanel voltagePanel;
    private UnitTextPanel electricityPanel;
    private UnitTextPanel transmitPanel;
    private UnitTextPanel inceptPanel;
    /**
     * Last configuration passed to setConf; reset shows it again, and getConf only checks it for
     * null before reading the fields.
     */
    private TConfRayModule conf;
    /**
     * Ids of the objList elements in the same order, later cast to Long; its size picks the
     * single-element or multi-element path.
     */
    private ArrayList idList;
    /**
     * -2 is neither 0 nor -1, so update keeps the frame open until a single-element sync stores
     * its result here.
     */
    private int resultFlag = -2;

    /**
     * Constructor
     */
    public RayModuleConfFrame() {
        this.setHelpFileName("config" + File.separator + "rayModule.html");
        this.setSize(450, 220);
    }

    /**
     * Validates the input.
     *
     * @return boolean
     * @see ConfigFrame#checkInfo()
     */
    public boolean checkInfo() {
        // Runs in two stages: the empty checks stop at the first blank field with its own message,
        // then every field goes to the validator and all failures are gathered into one message.
        try {
            if (voltagePanel.getText().length() == 0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "rayModule_voltage") + FrameCommon.getProperty("all", "notempty"));
                return false;
            }

            if (electricityPanel.getText().length() == 0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "rayModule_electricity") + FrameCommon.getProperty("all", "notempty"));
                return false;
            }
            if (transmitPanel.getText().length() == 0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "rayModule_transmit") + FrameCommon.getProperty("all", "notempty"));
                return false;
            }
            if (inceptPanel.getText().length() == 0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "rayModule_incept") + FrameCommon.getProperty("all", "notempty"));
                return false;
            }

            // One message object is reused; the table stays set, and the item name and value are
            // replaced before each validateOne, so both setters must come before every call.
            ValidateMessage message = new ValidateMessage();
            StringBuffer infoStr = new StringBuffer();
            ValidateResult result;

            message.setItemTable(TConfRayModule.class.getName());

            message.setItemName("voltage");
            message.setValue(voltagePanel.getText());
            result = ValidateFactory.getValidator().validateOne(message);
            if (!result.isCorrect()) {
                // Puts a newline only between entries, so a single failure has no leading line
                // break.
                if (infoStr.length() > 0) {
                    infoStr.append("\n");
                }
                infoStr.append(FrameCommon.getProperty("confframe", "rayModule_voltage") + ":" + result.getErrorHint());
            }

            message.setItemName("electricity");
            message.setValue(electricityPanel.getText());
            result = ValidateFactory.getValidator().validateOne(message);
            if (!result.isCorrect()) {
                if (infoStr.length() > 0) {
                    infoStr.append("\n");
                }
                infoStr.append(FrameCommon.getProperty("confframe", "rayModule_electricity") + ":" + result.getErrorHint());
            }

            message.setItemName("transmit");
            message.setValue(transmitPanel.getText());
            result = ValidateFactory.getValidator().validateOne(message);
            if (!result.isCorrect()) {
                if (infoStr.length() > 0) {
                    infoStr.append("\n");
                }
                infoStr.append(FrameCommon.getProperty("confframe", "rayModule_transmit") + ":" + result.getErrorHint());
            }

            message.setItemName("incept");
            message.setValue(inceptPanel.getText());
            result = ValidateFactory.getValidator().validateOne(message);
            if (!result.isCorrect()) {
                if (infoStr.length() > 0) {
                    infoStr.append("\n");
                }
                infoStr.append(FrameCommon.getProperty("confframe", "rayModule_incept") + ":" + result.getErrorHint());
            }

            if (infoStr.length() == 0) {
                return true;
            } else {
                // The header goes in front only after all four fields are checked. For example, if
                // voltage and incept fail, the text is the header, then "voltage label:hint", a
                // newline, "incept label:hint" and a final newline.
                infoStr.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
                infoStr.append("\n");
                new MessageFrame().setMessage(0, infoStr.toString());
                return false;
            }
        } catch (Exception ex) {
            // Any exception during validation blocks the apply by returning false after it is
            // logged and reported.
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
            return false;
        }
    }

    /**
     * Builds the data edit panel.
     *
     * @see ConfigFrame#initDataEditPanel()
     */
    public void initDataEditPanel() {
        initComponent();
        layoutPane();
    }

    /**
     * Creates the components.
     */
    private void initComponent() {
        // New panels are built on every call, which replaces any panels made earlier.
        this.voltagePanel = new UnitTextPanel();
        this.electricityPanel = new UnitTextPanel();
        this.transmitPanel = new UnitTextPanel();
        this.inceptPanel = new UnitTextPanel();

        //voltage
        FormatDocument voltageDocument = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        voltageDocument.setMaxValue(-1);
        // Each field gets a FormatDocument with the same pattern: an optional minus sign and
        // digits, with or without a point and fraction digits, so "", "-", "12" and "-3.5" all
        // match it.
        voltagePanel.getTextField().setDocument(voltageDocument);
        voltagePanel.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_uv"));

        //electricity
        FormatDocument electricityDocument = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        electricityDocument.setMaxValue(-1);
        electricityPanel.getTextField().setDocument(electricityDocument);
        electricityPanel.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_ua"));

        //transmit
        FormatDocument transmitDocument = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        transmitDocument.setMaxValue(-1);
        transmitPanel.getTextField().setDocument(transmitDocument);
        // Transmit and incept both use the u_uw unit key.
        transmitPanel.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_uw"));

        //incept
        FormatDocument inceptDocument = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        inceptDocument.setMaxValue(-1);
        inceptPanel.getTextField().setDocument(inceptDocument);
        inceptPanel.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_uw"));
    }

    /**
     * Lays out the components.
     */
    private void layoutPane() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // Rows are laid out on the dataEditPanel that ConfigFrame provides, not on the frame
        // itself.
        this.dataEditPanel.setLayout(gridBag);
        this.dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "rayModule_info_title")));

        //fill horizontally
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // gbc is shared by every call below, so these insets and the fill apply to every label and
        // field.
        gbc.weightx = 0;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;

        int gridy = 0;

        //voltagePanel
        JLabel voltageLabel = new JLabel(FrameCommon.getProperty("confframe", "rayModule_voltage"));
        // Each row puts the label first and its field after it, in the same order that checkInfo
        // validates them.
        GridBagAdd.add(dataEditPanel, voltageLabel, 0, gridy, 1, gbc);
        GridBagAdd.add(dataEditPanel, voltagePanel, 1, gridy, 3, gbc);
        // Moves to the next row; the last row needs no increment.
        gridy++;

        //electricityPanel
        JLabel electricityLabel = new JLabel(FrameCommon.getProperty("confframe", "rayModule_electricity"));
        GridBagAdd.add(dataEditPanel, electricityLabel, 0, gridy, 1, gbc);
        GridBagAdd.add(dataEditPanel, electricityPanel, 1, gridy, 3, gbc);
        gridy++;

        //transmitPanel
        JLabel transmitLabel = new JLabel(FrameCommon.getProperty("confframe", "rayModule_transmit"));
        GridBagAdd.add(dataEditPanel, transmitLabel, 0, gridy, 1, gbc);
        GridBagAdd.add(dataEditPanel, transmitPanel, 1, gridy, 3, gbc);
        gridy++;

        //inceptPanel
        JLabel inceptLabel = new JLabel(FrameCommon.getProperty("confframe", "rayModule_incept"));
        GridBagAdd.add(dataEditPanel, inceptLabel, 0, gridy, 1, gbc);
        GridBagAdd.add(dataEditPanel, inceptPanel, 1, gridy, 3, gbc);
    }

    /**
     * @see ConfigFrame#initializeContol()
     */
    public void initializeContol() {
        
    }

    /**
     * Restores the loaded values.
     *
     * @see ConfigFrame#resetButtonAction()
     */
    public void resetButtonAction() {
        // Discards edits by showing conf again. If nothing was loaded, conf is null and the fields
        // stay as they are.
        setConf(this.conf);
    }

    /**
     * Loads the configuration of the selected elements.
     *
     * @see ConfigFrame#setInitInfo()
     */
    public void setInitInfo() {
        // idList is rebuilt before the null check, so later methods see an empty list instead of
        // null when objList is missing.
        this.idList = new ArrayList();

        if (objList == null) {
            return;
        }

        for (int i = 0; i < objList.size(); i++) {
            IElement tmp = (IElement) objList.get(i);
            // getId values must be Long, because config and the single-element load cast them
            // back.
            idList.add(tmp.getId());
        }

        try {
            // One element loads its own configuration. With several elements, the configuration of
            // the id chosen by getDefaultID is shown as the starting values for all of them.
            if (idList.size() == 1) {
                conf = ConfigDataModel.getInstance().getRayModule((Long)idList.get(0));
            } else {
                int defaultID = ConfConst.getInstance().getDefaultID(objList);
                conf = ConfigDataModel.getInstance().getRayModule(new Long(defaultID));
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        setConf(conf);
    }

    /**
     * Sets the task run on apply.
     *
     * @see ConfigFrame#setProcessor()
     */
    public void setProcessor() {
        processor = new ConfRunnable() {
            public void run() {
                // Observers are notified after config returns, including after a failure, because
                // config catches its own exceptions.
                RayModuleConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }

    /**
     * Closes the frame after a single-element update that was sent (0) or saved for the BTS (-1).
     *
     * @param arg
     * @param o
     */
    public void update(Observable arg, Object o) {
        // Only a single-element frame closes here, and not when its update was refused or failed;
        // with several elements, config disposes the frame itself after opening the result frame.
        if (objList.size() == 1 && (resultFlag == 0 || resultFlag == -1)) {
            this.dispose();
        }
    }

    /**
     * Shows the given configuration.
     *
     * @param confObj
     */
    public void setConf(Object confObj) {
        // Stores the argument as conf even when it is null, so a later reset shows the same thing.
        conf = (TConfRayModule) confObj;
        if (conf != null) {
            NetElement bts = (NetElement) objList.get(0);
            // The title key depends on the config status. If no property exists for that status,
            // the fallback is the status-0 title plus "_" and the status; for status 2 that gives
            // "<title_0>_2". "[bts]" is replaced by the first element's display value.
            this.setTitle(FrameCommon.getNoneNullProperty("confframe", "rayModule_title_" + conf.getConfigstatus(), FrameCommon.getProperty("confframe", "rayModule_title_0") + "_" + conf.getConfigstatus()).replaceAll("\\[bts\\]", bts.getDisplayValue()));
        } else if (idList.size() > 1) {
            // With a null conf and one element, the title is left unchanged.
            this.setTitle(FrameCommon.getProperty("confframe", "rayModule_title_-1"));
        }

        if (conf != null) {
            // Fields are filled only from a loaded conf; otherwise they keep whatever text they
            // had.
            voltagePanel.setText(conf.getVoltage().toString());
            electricityPanel.setText(conf.getElectricity().toString());
            transmitPanel.setText(conf.getTransmit().toString());
            inceptPanel.setText(conf.getIncept().toString());
        }

    }

    /**
     * Builds the configuration from the input.
     *
     * @return confData
     */
    public TConfRayModule getConf() {
        // Returns a new record every time and never null. When conf is null, no fields are set;
        // the id is set later by config.
        TConfRayModule confData = new TConfRayModule();
        try {
            if (conf != null) {
                // If a field does not parse as a long, the exception is only logged: that field
                // and the ones after it stay unset, and the record is still returned.
                confData.setVoltage(Long.parseLong(voltagePanel.getText()));
                confData.setElectricity(Long.parseLong(electricityPanel.getText()));
                confData.setTransmit(Long.parseLong(transmitPanel.getText()));
                confData.setIncept(Long.parseLong(inceptPanel.getText()));
                confData.setConfigstatus(0);
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
        }
        return confData;
    }

    /**
     * Sends the configuration.
     */
    private void config() {
        // Editing and buttons are locked while the sync runs and unlocked at the end, including
        // after a caught exception.
        setEditEnable(false);
        TConfRayModule confData = this.getConf();
        if (confData == null) {
            return;
        }

        try {
            // A single element gets its id set and is synced directly, and its result is shown.
            // Several elements are synced in turn, ConfigResultFrame shows each result and this
            // frame closes.
            if (idList.size() == 1) {
                confData.setId((Long) idList.get(0));
                // The result is kept in resultFlag so that update can decide whether to close, and
                // it is also shown in the result frame.
                resultFlag = ConfigDataModel.getInstance().syncconfRayModule(confData, null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_RayModule, resultFlag, (BTS) objList.get(0));
            } else {
                ArrayList resultList = new ArrayList();
                for (int i = 0; i < idList.size(); i++) {
                    // The same record is reused, and only its id changes before each sync, so
                    // every element is sent the same values.
                    confData.setId((Long) idList.get(i));
                    try {
                        resultList.add(new Integer(ConfigDataModel.getInstance().syncconfRayModule(confData, null)));
                    } catch (Exception ex) {
                        ClientConst.configLogger.info(ex);
                        // A sync that throws is recorded as 1, so resultList stays index-aligned
                        // with objList for the result frame.
                        resultList.add(new Integer(1));
                    }
                }
                ConfigResultFrame frame = new ConfigResultFrame();
                frame.setType(ConfigResultFrame.T_RayModule);
                frame.setElements(objList);
                frame.setResult(resultList);
                frame.actionEvent();
                // The frame closes here after the results are handed over, so update's
                // single-element rule does not apply.
                this.dispose();
            }
        } catch (Exception expt) {
            ClientConst.configLogger.info(expt);
            ExceptionHandler.handleException(expt);
        }
        setEditEnable(true);
    }

    /**
     * Enables or disables the buttons and edit fields.
     *
     * @param enable
     */
    public void setEditEnable(boolean enable) {
        // Locks or unlocks the four text fields together with the inherited buttons.
        super.setButtonEnable(enable);
        this.voltagePanel.getTextField().setEditable(enable);
        this.electricityPanel.getTextField().setEditable(enable);
        this.transmitPanel.getTextField().setEditable(enable);
        this.inceptPanel.getTextField().setEditable(enable);
    }
}
