/*
 * Extends the airlink configuration window with an R3/R5 carrier usage switch. The switch's
 * selection is pushed into sbPanel as 1 or 0, and it is written into a TConfR3R5Carrier as its R3
 * carrier frequency. Configuring runs in two stages: first the airlink settings taken from
 * sbPanel, then the carrier settings. For one element, config() synchronises the airlink and
 * update() sends the carrier once the processor notifies. For several elements, an asynchronous
 * batch is sent, and ConfigResultListener results drive a carrier send for each element, with
 * transList recording which elements already had theirs sent.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class R3R5AirlinkConfFrame extends AirlinkConfFrame {
    /**
     * Carrier settings loaded by setInitInfo; they may be null, and getConfInfo then creates them
     * on demand.
     */
    private TConfR3R5Carrier carrierConf;

    private EnableSelectPanel carrierPanel;

    private ArrayList resultList;

    /**
     * Batch bookkeeping with one Integer per idList entry, in the same order: 0 means the
     * element's carrier settings are not yet sent, 1 means they were. It is built in config() and
     * read by updateConfigResult.
     */
    private ArrayList transList;

    private ResultDisplayFrame frame;

    private ConfigResultListener listener;

    public R3R5AirlinkConfFrame() {
        super();
        this.setHelpFileName("config" + File.separator + "r3r5airlink.html");
        this.setSize(600, 480);
    }

    /**
     * carrierPanel is built before super.initComponent() because initGeneralTabPanel places it in
     * the general tab, so it must already exist whenever that tab is assembled.
     */
    protected void initComponent() {
        carrierPanel = new EnableSelectPanel(FrameCommon.getProperty(
            "confframe", "low"), FrameCommon.getProperty("confframe", "high"),
            1);
        carrierPanel.addActionListner(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                carrierUsageChanged();
            }
        });
        carrierPanel.setBorder(new TitledBorder(LineBorder
            .createGrayLineBorder(), FrameCommon.getProperty("confframe",
            "carriertitle")));
        super.initComponent();
    }

    /**
     * Stacks the carrier switch above generalPanel, and that pair above sbPanel, which takes the
     * remaining space.
     */
    protected JPanel initGeneralTabPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        p.add(carrierPanel, BorderLayout.NORTH);
        p.add(generalPanel, BorderLayout.CENTER);
        JPanel p1 = new JPanel();
        p1.setLayout(new BorderLayout());
        p1.add(p, BorderLayout.NORTH);
        p1.add(sbPanel, BorderLayout.CENTER);
        return p1;
    }

    public void resetButtonAction() {
        super.resetButtonAction();

        // After the superclass resets its own fields, the switch and title are restored from the
        // last loaded carrier settings.
        this.setConf(carrierConf);
    }

    public void setEditEnenable(boolean bool) {
        super.setEditEnenable(bool);
        carrierPanel.setEnableChangeSelect(bool);
    }

    /**
     * For one element the title key is alr3r5_title_<status>, falling back to alr3r5_title_0
     * followed by _<status>, with [bts] replaced by the element's display value; several elements
     * get alr3r5_title_-1. With no settings the switch defaults to selected, otherwise it is
     * selected only when R3CarrierFreq is 1, and the selection is then pushed to sbPanel.
     */
    public void setConf(TConfR3R5Carrier carrierConf) {
        this.carrierConf = carrierConf;
        if (this.carrierConf != null && idList.size() == 1) {
            NetElement e = (NetElement) objList.get(0);
            this.setTitle(FrameCommon.getNoneNullProperty("confframe",
                "alr3r5_title_" + this.carrierConf.getConfigstatus(), FrameCommon.getProperty(
                    "confframe", "alr3r5_title_0") + "_" + carrierConf.getConfigstatus()).replaceAll("\\[bts\\]",
                e.getDisplayValue()));
        } else if (idList.size() > 1) {
            this.setTitle(FrameCommon.getProperty("confframe",
                "alr3r5_title_-1"));
        }
        if (this.carrierConf == null) {
            carrierPanel.setSelectEnable(true);
        } else {
            carrierPanel.setSelectEnable(this.carrierConf.getR3CarrierFreq()
                .intValue() == 1);
        }

        this.carrierUsageChanged();
    }

    /**
     * Settings are created on demand and get an id only when exactly one element is edited.
     * R3CarrierFreq is always overwritten from the switch (1 selected, 0 not), and the object held
     * in carrierConf is returned.
     */
    public TConfR3R5Carrier getConfInfo() {
        if (carrierConf == null) {
            carrierConf = new TConfR3R5Carrier();
            if (idList.size() == 1) {
                carrierConf.setId((Long) idList.get(0));
            }
        }
        carrierConf.setR3CarrierFreq(new Integer(carrierPanel.isSelectEnable() ? 1
            : 0));
        return this.carrierConf;
    }

    protected void config() {
        this.setEditEnenable(false);
        TConfAirlink conf = sbPanel.getConf();
        this.setConfInfo(conf);
        // Called for its effect: it refreshes carrierConf from the switch before the carrier stage
        // sends it.
        this.getConfInfo();
        // With no airlink settings from sbPanel nothing is sent, and editing is simply re-enabled.
        if (conf != null) {
            try {
                if (idList.size() == 1) {
                    conf.setId((Long) idList.get(0));
                    // Only the airlink result is stored here; the single-element carrier stage
                    // runs later in update().
                    resultFlag = ConfigDataModel.getInstance().syncconfAirLink(
                        conf, null);
                } else {
                    transList = new ArrayList();
                    // Every element starts at 0, so updateConfigResult treats its carrier settings
                    // as unsent.
                    for (int i = 0; i < idList.size(); i++)
                        transList.add(new Integer(0));
                    frame = new ResultDisplayFrame(this);
                    frame.setType(ConfigResultFrame.T_R3R5CARRIER);
                    frame.setElements(objList);
                    frame.actionEvent();
                    listener = new ConfigResultListener();
                    // This frame observes the listener, so batch results arrive in update() and go
                    // on to updateConfigResult.
                    listener.addObserver(this);
                    listener.setTrans(ConfigDataModel.getInstance().confAirLink(
                        idList, conf, null));
                }
            } catch (Exception ex) {
                ClientConst.configLogger.info(ex);
                ExceptionHandler.handleException(ex);
            }

        }
        this.setEditEnenable(true);
    }

    public void setInitInfo() {
        super.setInitInfo();
        try {
            if (idList.size() == 1) {
                carrierConf = ConfigDataModel.getInstance().getR3R5CarrierConf(
                    (Long) idList.get(0));
            } else {
                carrierConf = ConfigDataModel.getInstance().getR3R5CarrierConf(
                    new Long(-300L));
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);

        }
        this.setConf(carrierConf);
    }

    public void setProcessor() {
        processor = new ConfRunnable() {
            public void run() {
                R3R5AirlinkConfFrame.this.config();
                this.notifyObservers();
            }
        };
    }

    public void update(Observable o, Object obj) {
        try {
            if (o instanceof ConfRunnable) {
                // The carrier settings are sent only when the airlink result is 0 or -1; any other
                // airlink result skips them and is shown as it is. Example: airlink gives -1 and
                // carrier gives 0, so the frame shows 0.
                if (objList.size() == 1
                    && (resultFlag == 0 || resultFlag == -1)) {
                    resultFlag = ConfigDataModel.getInstance().syncconfR3R5Carrier(
                        this.carrierConf, null);
                }
                // Only the single-element path shows a result here and closes; a batch reports
                // through its ResultDisplayFrame.
                if (objList.size() == 1) {
                    this.showSyncconfigResultFrame(
                        ConfigResultFrame.T_R3R5CARRIER, resultFlag,
                        (BTS) objList.get(0));
                    this.dispose();
                }
            } else if (o instanceof ConfigResultListener) {
                updateConfigResult(o, obj);
            }
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }

    /**
     * Each result list must hold one entry per element in idList order, otherwise an exception is
     * thrown and update() reports it. An element still at 0 whose result is 0 or -1 gets its
     * carrier settings sent on its own, the returned transaction takes its slot in the listener,
     * and it is marked 1 so later lists never resend it. Example: transList [0,0,0] with results
     * [0,3,-1] sends elements 0 and 2, leaving [1,0,1].
     */
    private void updateConfigResult(Observable o, Object obj) throws Exception {
        if (obj == null) {
            return;
        } else {
            resultList = (ArrayList) obj;
            frame.setResult(resultList);
            if (resultList.size() != transList.size()) {
                throw new Exception("Config Error.");
            }
            for (int i = 0; i < transList.size(); i++)
                if (((Integer) transList.get(i)).intValue() == 0) {
                    int tag = ((Integer) resultList.get(i)).intValue();
                    if (tag == 0
                        || tag == -1) {
                        ArrayList subidList = new ArrayList();

                        subidList.add(idList.get(i));
                        ArrayList sublist = ConfigDataModel.getInstance().confR3R5Carrier(
                            subidList, carrierConf, null);
                        listener.setSpecificTrans((Integer) sublist.get(0), i);
                        transList.set(i, new Integer(1));
                    }
                }

        }
    }

    private void carrierUsageChanged() {
        int carrierUsage = carrierPanel.isSelectEnable() ? 1 : 0;
        sbPanel.setR3CarrierUsage(carrierUsage);
    }

    /**
     * Unhooks and stops the listener; nulling it keeps a second dispose from doing this again.
     */
    public void dispose() {
        super.dispose();
        if (listener != null) {
            listener.deleteObserver(this);
            listener.stopTopic();
            listener = null;
        }
    }
}
