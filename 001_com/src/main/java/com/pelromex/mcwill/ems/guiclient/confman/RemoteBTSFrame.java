/*
 * A dialog that switches one remote-BTS support flag for the selected elements. setInitInfo loads
 * the remote BTS and MBMS configurations, for the element itself or for a default id, and setConf
 * shows them in the title and selection. checkInfo only checks a single element: it rejects
 * enabling the flag while MBMS is on, then asks RemoteBTSFreqValidator with the element's type,
 * which it fetches through MBeanAdaptor. The processor runs config, which syncs only when exactly
 * one element is selected, then notifies observers.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.RemoteBTSFreqValidator;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RemoteBTSFrame extends ConfigFrame {

    private static final long serialVersionUID = 2199548684971354393L;

    private EnableSelectPanel flagSupport;
    private TConfRemoteBts conf;
    /**
     * MBMS configuration loaded with conf; only checkInfo reads it, to detect the conflict.
     */
    private TConfMBMSBts confMBMSBts;
    private ArrayList idList;
    private int resultFlag = -2;

    /**
     * Constructor
     */
    public RemoteBTSFrame() {
        this.setHelpFileName("config" + File.separator + "remoteBTS.html");
        this.setSize(400, 150);
    }

    /**
     * Validates the input.
     *
     * @return boolean
     * @see ConfigFrame#checkInfo()
     */
    public boolean checkInfo() {
        // With several elements, none of the checks run and the input is always accepted.
        if (idList.size() == 1) {
            //the remote flag cannot be enabled while MBMS is enabled
            if (flagSupport.isSelectEnable() && confMBMSBts.getFlag().intValue() == 1) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "remoteBTS_conflictWithMBMS"));
                return false;
            }

            GetResource getResource = new GetResource();
            try {
                // Looks up the element remotely by calling getNetElement with the Long id and a
                // matching signature array; only its type is used.
                BTS elt = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(getResource,
                        "getNetElement",
                        new Object[]{(Long) idList.get(0)},
                        new String[]{"java.lang.Long"});
                // getConf turns the current selection into a flag, 1 when selected and 0
                // otherwise, so the validator sees the value about to be sent.
                boolean result = RemoteBTSFreqValidator.validateRemoteBtsFlagModify((Long) idList.get(0), elt.getType(), getConf().getFlag());
                if (!result) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "nl_rf_conf_remote_flag"));
                    return false;
                }
                // Only reached when result is true.
                return result;
            } catch (Exception e) {
                ClientConst.configLogger.info(e);
                ExceptionHandler.handleException(e);
                return false;
            }
        }
        return true;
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
        this.flagSupport = new EnableSelectPanel(FrameCommon.getProperty("confframe", "remoteBTS_notSupport"), FrameCommon.getProperty("confframe", "remoteBTS_support"), 0);
    }

    /**
     * Lays out the components.
     */
    private void layoutPane() {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        this.dataEditPanel.setLayout(gridBag);
        this.dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "remoteBTS_info_title")));

        //fill horizontally
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;

        int gridy = 0;

        //flagSupport
        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "remoteBTS_lable"));
        GridBagAdd.add(dataEditPanel, label, 0, gridy, 1, gbc);
        // The data panel has one row: the label and then the support selector.
        GridBagAdd.add(dataEditPanel, flagSupport, 1, gridy, 3, gbc);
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
        setConf(this.conf);
    }

    /**
     * Loads the configuration of the selected elements.
     *
     * @see ConfigFrame#setInitInfo()
     */
    public void setInitInfo() {
        // Rebuilt before the null check, so the size checks elsewhere see an empty list instead of
        // null.
        this.idList = new ArrayList();

        if (objList == null) {
            return;
        }

        for (int i = 0; i < objList.size(); i++) {
            IElement tmp = (IElement) objList.get(i);
            idList.add(tmp.getId());
        }

        try {
            // A single element uses getRemoteBtsConf; several elements use getRemoteBtsFromBtsConf
            // for the default id. Both paths also load the MBMS configuration.
            if (idList.size() == 1) {
                conf = ConfigDataModel.getInstance().getRemoteBtsConf((Long) idList.get(0));
                confMBMSBts = ConfigDataModel.getInstance().getMBMSBtsConf((Long) idList.get(0));
            } else {
                int defaultID = ConfConst.getInstance().getDefaultID(objList);
                conf = ConfigDataModel.getInstance().getRemoteBtsFromBtsConf(new Long(defaultID));
                confMBMSBts = ConfigDataModel.getInstance().getMBMSBtsConf(new Long(defaultID));
            }

        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }

        setConf(this.conf);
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
                RemoteBTSFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }

    /**
     * Closes the frame after a single-element update.
     *
     * @param arg0
     * @param arg1
     */
    public void update(Observable arg0, Object arg1) {
        // Closes a single-element frame after every apply, whatever the sync result was.
        if (objList.size() == 1) {
            this.dispose();
        }
    }

    /**
     * Builds the configuration from the input.
     *
     * @return confData
     */
    public TConfRemoteBts getConf() {
        // Returns a new record every time. With a null conf it stays empty; otherwise it keeps the
        // loaded timestamp, the chosen flag and status 0, and config adds the id.
        TConfRemoteBts confData = new TConfRemoteBts();
        try {
            if (this.conf != null) {
                confData.setTimestamp(conf.getTimestamp());
                confData.setFlag(flagSupport.isSelectEnable() ? 1 : 0);

                confData.setConfigstatus(0);
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
        }
        return confData;
    }

    /**
     * Shows the given configuration.
     *
     * @param confObj
     */
    public void setConf(Object confObj) {
        this.conf = (TConfRemoteBts) confObj;
        if (this.conf != null) {
            NetElement bts = (NetElement) objList.get(0);
            // The title follows the config status. A status with no property falls back to the
            // status-0 title plus "_" and the status, and "[bts]" is replaced by the first
            // element's display value.
            this.setTitle(FrameCommon.getNoneNullProperty("confframe", "remoteBTS_title_" + conf.getConfigstatus(), FrameCommon.getProperty("confframe", "remoteBTS_title_0") + "_" + conf.getConfigstatus()).replaceAll("\\[bts\\]", bts.getDisplayValue()));
        } else if (idList.size() > 1) {
            this.setTitle(FrameCommon.getProperty("confframe", "remoteBTS_title_-1"));
        }
        if (this.conf != null) {
            // Only a stored flag of 1 selects support; any other value, or no loaded conf, clears
            // the selection.
            if (conf.getFlag().intValue() == 1) {
                flagSupport.setSelectEnable(true);
            } else {
                flagSupport.setSelectEnable(false);
            }
        } else {
            flagSupport.setSelectEnable(false);
        }
    }

    /**
     * Sends the configuration.
     */
    private void config() {
        setEditEnable(false);
        TConfRemoteBts confData = this.getConf();
        if (confData == null) {
            return;
        }

        try {
            // Only one selected element is synced; with several, config does nothing but lock and
            // unlock the controls.
            if (idList.size() == 1) {
                confData.setId((Long) idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfRemoteBTSdata(confData, null);
                this.showSyncconfigResultFrame(ConfigResultFrame.T_RemoteBTS, resultFlag, (BTS) objList.get(0));
            }

        } catch (Exception expt) {
            ClientConst.configLogger.info(expt);
            ExceptionHandler.handleException(expt);
        }
        setEditEnable(true);
    }

    /**
     * Enables or disables the buttons and the flag selection.
     *
     * @param enable
     */
    public void setEditEnable(boolean enable) {
        super.setButtonEnable(enable);
        // Also locks the selector, so the flag cannot change while a sync is running.
        this.flagSupport.setEnableChangeSelect(enable);
    }
}
