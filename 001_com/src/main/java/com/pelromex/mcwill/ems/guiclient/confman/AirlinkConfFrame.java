/*
 * Edits the airlink settings of one or more BTS: sequence id, max scale, preamble scale, eight
 * per-antenna W0 weights, and the timeslot and scale data held by an AirLinkScaleConfPanel.
 * setInitInfo loads the stored settings, using the single selected element or a default id when
 * several are selected, and setConf copies them into the controls. checkInfo validates the edited
 * values and runs the frequency validator. config, run through the processor, copies the fields
 * back into the panel's configuration with setConfInfo and sends it to ConfigDataModel, as one
 * synchronous call or as a batch. Scale values are stored as integers times 10000 and shown as
 * decimals.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.AirLinkScaleConfPanel;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.AirLinkTableModel;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0TableCellRender;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0TableModel;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.W0inputTableCellEditer;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

/**
 * Configuration frame for the airlink parameters of one or more BTS.
 */
public class AirlinkConfFrame extends ConfigFrame {

    private static final long serialVersionUID = 1278298863199535698L;
    /**
     * Number of W0 entries setConfInfo always writes; rows past getAntennaCount up to this count
     * are padded with zero weights.
     */
    public static final int ANTENNA_COUNT = 8;
    /**
     * Loaded in setInitInfo; checkInfo calls isMBMSBTS on it, so setInitInfo must have run first.
     */
    private TConfMBMSBts MBMSBts;
    /**
     * Last loaded configuration; resetButtonAction restores it, setConfInfo compares against it to
     * keep unchanged raw scales, and the MBMS checks compare the edited timeslot values against
     * it.
     */
    protected TConfAirlink airConf;
    /**
     * Ids of the elements in objList, built in setInitInfo; its size picks the single or multi-BTS
     * path in setConf, checkInfo, config and update.
     */
    protected ArrayList idList;
    /**
     * Stays -2 until a single-BTS synchronous send stores its result; update only disposes the
     * frame once it has changed.
     */
    protected int resultFlag = -2;
    protected TConfL1generalsetting l1General;
    private JComboBox sequenceId;
    protected JTextField preambleScale;
    protected JTextField maxScale;
    protected JPanel generalPanel;
    protected AirLinkScaleConfPanel sbPanel;
    protected JPanel w0Panel;
    /**
     * Headers of the W0 table: index, in-phase part and quadrature part.
     */
    protected static final String[] w0TableTitle =
            new String[]{FrameCommon.getProperty("confframe", "index"), FrameCommon.getProperty("confframe", "w0_i"),
                FrameCommon.getProperty("confframe", "w0_q")
            };
    protected JTable w0Table;

    private JTabbedPane tab;
    private JButton defaultButton;
    /**
     * Cached result of the last isForbidRegionBTS call, read back by isForbidRegionInCache.
     */
    private boolean isForbidregion = false;

    public AirlinkConfFrame() {
        setHelpFileName("config" + File.separator + "airlink.html");
        setSize(700, 440);
    }

    /**
     * Builds the controls; it must run before initGeneralPanel and initGeneralTabPanel, which
     * place these fields and sbPanel.
     */
    protected void initComponent() {
        sequenceId = new JComboBox();
        sequenceId.setEditable(false);
        // Items 0 to 15 in order, so the selected index is itself the sequence id, as setConf and
        // setConfInfo assume.
        for (int i = 0; i <= 15; i++) {
            sequenceId.addItem(String.valueOf(i));
        }

        // Accepts an optional minus sign followed by digits with an optional decimal part, at most
        // 6 characters; every group is optional, so an empty field also passes.
        FormatDocument document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        document.setMaxLen(6);
        preambleScale = new JTextField() {
            private static final long serialVersionUID = 1676492647034572589L;

            @Override
            public String getToolTipText() {
                if (AirlinkConfFrame.this.sbPanel != null) {
                    return getDefaultPreambleScale();
                } else {
                    return super.getToolTipText();
                }
            }

        };
        // A non-null tooltip registers the field with Swing's tooltip manager, which is what makes
        // the overridden getToolTipText get called.
        preambleScale.setToolTipText(""); //$NON-NLS-1$
        preambleScale.setDocument(document);
        sbPanel = new AirLinkScaleConfPanel();
        sbPanel.setAirlinkFrame(this);

        maxScale = new JTextField();
        FormatDocument document1 = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        document1.setMaxLen(6);
        maxScale.setDocument(document1);
        maxScale.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent event) {
            }

            // An empty field is reset to 0, and a value outside 0 to 0.5 is reset to 0.25; for
            // example 0.6 shows the message and becomes 0.25, and focus returns to the field.
            public void focusLost(FocusEvent event) {
                if (maxScale.getText().length() == 0) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "maxScale")); //$NON-NLS-1$
                    maxScale.setText("0");
                    maxScale.requestFocus();
                    return;
                }
                double max = Double.parseDouble(maxScale.getText());
                if (max < 0 || max > 0.5) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "maxScale")); //$NON-NLS-1$
                    maxScale.setText("0.25");
                    maxScale.requestFocus();
                    return;
                }
            }
        });
        defaultButton = new JButton(FrameCommon.getProperty("confframe", "dfValue"));
        defaultButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                setDefaultValue();
            }
        });
    }

    /**
     * Lays out three rows: sequence id; max scale with the default button; preamble scale.
     */
    private void initGeneralPanel() {
        generalPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        generalPanel.setLayout(layout);
        generalPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "commontitle")));

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0;
        constraints.insets.top = 3;
        constraints.insets.left = 10;
        constraints.insets.bottom = 3;

        int y = 0;
        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "Airlink.sequenceid"));
        GridBagAdd.add(generalPanel, label, 0, y, 1, constraints);
        constraints.gridwidth = 2;
        GridBagAdd.add(generalPanel, sequenceId, 1, y, 3, constraints);

        y++;
        constraints.gridwidth = 1;
        JLabel label0 = new JLabel(FrameCommon.getProperty("confframe", "Airlink.max_scale")); //$NON-NLS-1$
        GridBagAdd.add(generalPanel, label0, 0, y, 1, constraints);
        GridBagAdd.add(generalPanel, maxScale, 1, y, 3, constraints);
        GridBagAdd.add(generalPanel, defaultButton, 2, y, 1, constraints);

        y++;
        JLabel label1 = new JLabel(FrameCommon.getProperty("confframe", "Airlink.preamble_scale")); //$NON-NLS-1$
        GridBagAdd.add(generalPanel, label1, 0, y, 1, constraints);
        GridBagAdd.add(generalPanel, preambleScale, 1, y, 3, constraints);
    }

    /**
     * Starts with an empty three-column table; setConf fills the rows later. Only the two weight
     * columns get the W0 editor and renderer, so the index column keeps the table's default
     * handling.
     */
    public void initW0Panel() {
        w0Panel = new JPanel();
        w0Panel.setLayout(new BorderLayout());

        w0Table = new JTable();
        W0TableModel m0 = new W0TableModel();
        w0Table.setModel(m0);
        m0.setDataVector(new Object[][]{}, w0TableTitle);

        TableColumnModel model = w0Table.getColumnModel();
        model.getColumn(1).setCellEditor(new W0inputTableCellEditer());
        model.getColumn(2).setCellEditor(new W0inputTableCellEditer());
        model.getColumn(1).setCellRenderer(new W0TableCellRender());
        model.getColumn(2).setCellRenderer(new W0TableCellRender());

        JScrollPane scroller = new JScrollPane(w0Table);
        w0Panel.add(scroller);
    }

    protected JPanel initGeneralTabPanel() {
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        topPanel.add(generalPanel, BorderLayout.NORTH);
        JPanel content = new JPanel();
        content.setLayout(new BorderLayout());
        content.add(topPanel, BorderLayout.NORTH);
        content.add(sbPanel, BorderLayout.CENTER);
        return content;
    }

    /**
     * The order matters: the components must exist before the panels that hold them, and both
     * panels must exist before the tabs are built.
     */
    public void initDataEditPanel() {
        initComponent();
        initGeneralPanel();
        initW0Panel();
        tab = new JTabbedPane();
        tab.add(FrameCommon.getProperty("confframe", "commontag"), initGeneralTabPanel());
        sbPanel.setPreferredSize(new Dimension(500, 200));
        w0Panel.setPreferredSize(new Dimension(500, 200));
        tab.add(FrameCommon.getProperty("confframe", "w0tag"), w0Panel);
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(tab, BorderLayout.CENTER);
    }

    public void initializeContol() {
    }

    /**
     * Discards unsaved edits by reloading the controls from the last loaded configuration.
     */
    public void resetButtonAction() {
        setConf(airConf);
    }

    public void setEditEnenable(boolean enable) {
        super.setButtonEnable(enable);
        sequenceId.setEnabled(enable);
        preambleScale.setEditable(enable);
        sbPanel.setEditEnable(enable);
        maxScale.setEditable(enable);
    }

    /**
     * Fills every control from info, or with zeros and default weights when info is null. idList
     * must already be built by setInitInfo. A single BTS gets a title chosen by the config status,
     * with the status-0 title and the status appended as fallback and [bts] replaced by the
     * element's display name; several BTS get one fixed title.
     */
    public void setConf(TConfAirlink info) {
        airConf = info;
        if (airConf != null && idList.size() == 1) {
            NetElement bts = (NetElement) objList.get(0);
            setTitle(FrameCommon.getNoneNullProperty("confframe",
                    "al_title_" + airConf.getConfigstatus(), //$NON-NLS-1$
                    FrameCommon.getProperty("confframe", "al_title_0") + "_" + airConf.getConfigstatus()). //$NON-NLS-1$ //$NON-NLS-2$
                    replaceAll("\\[bts\\]", bts.getDisplayValue())); //$NON-NLS-1$
        } else if (idList.size() > 1) {
            setTitle(FrameCommon.getProperty("confframe", "al_title_-1")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (airConf == null) {
            sequenceId.setSelectedIndex(0);
            preambleScale.setText("0"); //$NON-NLS-1$
            maxScale.setText("0"); //$NON-NLS-1$
        } else {
            // Relies on the combo holding items 0 to 15, so a stored sequence id outside that
            // range would not fit.
            sequenceId.setSelectedIndex(airConf.getSequenceid());
            // Stored raw scales are divided by 10000, so a stored 2500 is shown as 0.25.
            double preamble = airConf.getPreambleScale().intValue() / 10000d;
            preambleScale.setText(preamble + ""); //$NON-NLS-1$
            double max = airConf.getMaxScale().intValue() / 10000d;
            maxScale.setText(max + "");
        }

        // Without stored W0 values every antenna gets the default weight (1, 0)
        Vector datas = ((W0TableModel) w0Table.getModel()).getDataVector();
        datas.removeAllElements();
        List w0 = airConf == null ? null : airConf.lstTConfSubAirlinkW0;
        if (w0 == null || w0.size() == 0) {
            for (int i = 0; i < getAntennaCount(); i++) {
                Vector d = new Vector();
                d.add(new Long((i + 1)));
                d.add(new Double(1));
                d.add(new Double(0));
                datas.add(d);
            }
        } else {
            // Only the first getAntennaCount stored weights are shown; any extra stored entries
            // are ignored. The index column is numbered from 1.
            for (int i = 0; i < Math.min(getAntennaCount(), w0.size()); i++) {
                TConfSubAirlinkW0 info1 = (TConfSubAirlinkW0) w0.get(i);
                Vector d = new Vector();
                d.add(new Long((i + 1)));
                d.add(info1.getW0I());
                d.add(info1.getW0Q());
                datas.add(d);
            }
        }

        ((W0TableModel) w0Table.getModel()).fireTableDataChanged();

        // The scale panel receives the same object and shows its timeslot settings.
        sbPanel.setConf(airConf);
    }

    /**
     * Runs the checks in order and stops at the first failure, showing a message. Returns true
     * only when the frequency validator passes or the user accepts its warning. Any exception is
     * logged and handled, and the method then returns false.
     */
    public boolean checkInfo() {
        ValidateMessage message = new ValidateMessage();
        try {
            message.setItemTable(TConfAirlink.class.getName());
            message.setItemName("preambleScale"); //$NON-NLS-1$
            message.setValue(preambleScale.getText());
            // Repeats the focus-loss check on max scale, since the field can be submitted without
            // ever losing focus.
            if (maxScale.getText().length() == 0) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "maxScale")); //$NON-NLS-1$
                return false;
            }
            double max = Double.parseDouble(maxScale.getText());
            if (max < 0 || max > 0.5) {
                new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "maxScale")); //$NON-NLS-1$
                return false;
            }
            String msg = FrameCommon.getProperty("checkmessage", "preambleScale"); //$NON-NLS-1$
            // The upper bound is max scale divided by the square root of the panel's subcarrier
            // group number, truncated to four decimals; for example 0.25 with 4 groups gives
            // 0.125.
            double mprscale = getMaxPreambleScale();
            msg = msg.replaceAll("\\[min\\]", "0 "); //$NON-NLS-1$
            msg = msg.replaceAll("\\[max\\]", mprscale + ""); //$NON-NLS-1$
            // An empty or out-of-range preamble scale is replaced with the computed default before
            // focus returns to the field.
            if (preambleScale.getText().length() == 0) {
                new MessageFrame().setMessage(0, msg);
                preambleScale.setText(getDefaultPreambleScale());
                preambleScale.requestFocus();
                return false;
            }
            double preambleValue = Double.parseDouble(preambleScale.getText());
            if (preambleValue > mprscale || preambleValue < 0) {
                new MessageFrame().setMessage(0, msg);
                preambleScale.setText(getDefaultPreambleScale());
                preambleScale.requestFocus();
                return false;
            }
            // The scale panel's configuration must have at least one BCH, RRCH and RARCH entry
            // before anything is checked further.
            TConfAirlink info = sbPanel.getConf();
            if (info.lstTConfSubAirlinkBch.size() == 0 || info.lstTConfSubAirlinkRrch.size() == 0 || info.lstTConfSubAirlinkRarch.size() == 0) {
                new MessageFrame().setMessage(1, FrameCommon.getProperty("confframe", "timeslot_not_complete"));
                return false;
            }

            // An MBMS BTS must keep its timeslot layout and subcarrier mask unchanged
            if (MBMSBts.isMBMSBTS()) {
            	// Sequence id 15 is not allowed on an MBMS BTS.
            	if(sequenceId.getSelectedIndex() == 15){
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "mbms_seqid"));
                    return false;
                }

                if (info.getTotaltimeslotnumber().intValue() != airConf.getTotaltimeslotnumber().intValue()
                        || info.getDownlinktsnumber().intValue() != airConf.getDownlinktsnumber().intValue()) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "mbms_ts"));
                    return false;
                }
                if (info.getSubcarriergroupmask().intValue() != airConf.getSubcarriergroupmask().intValue()) {
                    new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "mbms_mask_close"));
                    return false;
                }
                // Takes the panel table row for the last downlink timeslot, whose number is
                // downlinktsnumber minus one. Columns 1 to 5 must all be 0: a value with the low
                // bit set, such as 3, gives the forbidden message, and any other non-zero value,
                // such as 2, gives the other.
                Object[] tsdata = sbPanel.getModel().getData()[info.getDownlinktsnumber().intValue() - 1];
                for (int i = 1; i < 6; i++) {
                    int k = (Integer) tsdata[i];
                    if ((k & 1) == 1) {
                        new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "mbms_ts_forbidden"));
                        return false;
                    }
                    if (k != 0) {
                        new MessageFrame().setMessage(0, FrameCommon.getProperty("checkmessage", "mbms_ts_0"));
                        return false;
                    }
                }
            }

            // Validation covers only the first id. setConfInfo writes the edited text and W0
            // values into info first, so the validator sees what the user typed.
            FreqRelatedConfigure frConf = new FreqRelatedConfigure((Long) idList.get(0));
            setConfInfo(info);
            frConf.airlink = info;
            GetResource GR = new GetResource();
            // Fetches the BTS through the MBean adaptor, which invokes GetResource.getNetElement
            // with the Long id, to get its type and BTS id.
            BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(GR,
                    "getNetElement", // $NON-NLS-1$
                    new Object[] {(Long) idList.get(0)}, new String[] {"java.lang.Long"}); // $NON-NLS-1$ //$NON-NLS-2$

            frConf.btsType = bts.getType();
            frConf.btsid = bts.getBtsId();
            try {
                // The forbid-region confirmation is asked only for a single BTS; the call also
                // refreshes the cached flag.
                if (idList.size() == 1 && isForbidRegionBTS((Long) idList.get(0))) {
                    ConfirmMessageDlg m = new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning"));
                    if (!m.requestResult(FrameCommon.getProperty("confframe", "antennaMaskModified") + FrameCommon.getProperty("all", "suretomodify"))) {
                        return false;
                    }
                }
                ValidateResult result = ValidateFactory.getValidator().validateSpecialObject(frConf);
                if (result.isCorrect()) {
                    return true;
                }
                // A failed validation is only a warning: the user may still choose to apply the
                // changes.
                ConfirmMessageDlg dlg = new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning"));
                return dlg.requestResult(result.getErrorHint() + FrameCommon.getProperty("all", "suretomodify"));
            } catch (ValidateException e) {
                // The validator wraps the real exception, which is rethrown here so the outer
                // handler logs and reports it.
                throw (Exception) e.getObject();
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        return false;
    }

    public boolean isForbidRegionInCache() {
        return isForbidregion;
    }

    /**
     * Asks the data model and caches the answer for isForbidRegionInCache.
     */
    private boolean isForbidRegionBTS(Long btsId) throws Exception {
        isForbidregion = ConfigDataModel.getInstance().isForbidRegionBTS(btsId);
        return isForbidregion;
    }

    public void setConfInfo(TConfAirlink conf) {
        // Unchanged displayed values keep the stored raw value
        double preambleValue = Double.parseDouble(preambleScale.getText());
        // An untouched field goes through the same divide by 10000 and multiply by 10000 on both
        // sides of the comparison, so it compares equal and the exact stored integer is kept
        // instead of a recomputed, truncated one.
        if (airConf != null && (int) (preambleValue * 10000) == (int) (airConf.getPreambleScale().intValue() / 10000d * 10000)) {
            conf.setPreambleScale(airConf.getPreambleScale());
        } else {
            // An edited value is stored truncated, for example 0.3 becomes 3000.
            conf.setPreambleScale(new Integer((int) (preambleValue * 10000)));
        }
        conf.setSequenceid(new Integer(sequenceId.getSelectedIndex()));

        double maxValue = Double.parseDouble(maxScale.getText());
        if (airConf != null && (int) (maxValue * 10000) == (int) (airConf.getMaxScale().intValue() / 10000d * 10000)) {
            conf.setMaxScale(airConf.getMaxScale());
        } else {
            conf.setMaxScale(new Integer((int) (maxValue * 10000)));
        }

        Vector datas = ((W0TableModel) w0Table.getModel()).getDataVector();
        List w0List = new ArrayList();
        for (int i = 0; i < getAntennaCount(); i++) {
            TConfSubAirlinkW0 info = new TConfSubAirlinkW0();
            Vector data = (Vector) datas.get(i);
            info.setId((Long) data.get(0));
            info.setW0I((Double) data.get(1));
            info.setW0Q((Double) data.get(2));
            w0List.add(info);
        }
        // Does nothing while getAntennaCount returns 8; for a smaller count it pads with zero
        // weights up to ANTENNA_COUNT.
        for (int i = getAntennaCount(); i < AirlinkConfFrame.ANTENNA_COUNT; i++) {
            TConfSubAirlinkW0 info = new TConfSubAirlinkW0();
            info.setId(new Long(i + 1));
            info.setW0I(new Double(0));
            info.setW0Q(new Double(0));
            w0List.add(info);
        }
        conf.lstTConfSubAirlinkW0 = w0List;
    }

    public void setProcessor() {
        // The processor applies the configuration and then notifies observers, which leads to
        // update below.
        processor = new ConfRunnable() {

            public void run() {
                config();
                setChanged();
                notifyObservers();
            }
        };
    }

    /**
     * Editing stays disabled while the configuration is sent and is turned back on at the end. The
     * user's answer to the confirm dialog sets the forceutret flag. A single BTS is sent
     * synchronously with its id set on info and the result shown. Several BTS are sent as one
     * batch whose results appear in a ConfigResultFrame, and this frame then closes.
     */
    protected void config() {
        setEditEnenable(false);
        TConfAirlink info = sbPanel.getConf();
        setConfInfo(info);
        ConfirmMessageDlg m = new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), 300, 200,FrameCommon.getProperty("all", "attention"));
        if (m.requestResult(FrameCommon.getProperty("all", "suretoforceutreg"))) {
            info.setForceutret(true);
        } else {
            info.setForceutret(false);
        }

        if (info != null) {
            try {
                if (idList.size() == 1) {
                    info.setId((Long) idList.get(0));
                    resultFlag = ConfigDataModel.getInstance().syncconfAirLink(info, null);
                    showSyncconfigResultFrame(ConfigResultFrame.T_AIRLINK, resultFlag, (BTS) objList.get(0));
                } else {
                    ConfigResultFrame result = new ConfigResultFrame();
                    result.setType(ConfigResultFrame.T_AIRLINK);
                    result.setElements(objList);
                    result.setTrans(ConfigDataModel.getInstance().confAirLink(idList, info, null));
                    result.actionEvent();
                    this.dispose();
                }
            } catch (Exception e) {
                ClientConst.configLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
        setEditEnenable(true);
    }

    public void update(Observable o, Object obj) {
        // Only the single-BTS path closes here, and only after a send has replaced the initial -2;
        // the batch path closes itself in config.
        if (objList.size() == 1 && resultFlag != -2) {
            this.dispose();
        }
    }

    /**
     * Builds idList from objList, then loads the airlink, L1 and MBMS settings. For several
     * elements the settings come from the id ConfConst picks as default, and the forbid-region
     * cache is refreshed only for a single element. The scale panel gets the L1 settings and the
     * first element's version. setConf runs even if loading failed, showing whatever was loaded.
     */
    public void setInitInfo() {
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement node = (IElement) objList.get(i);
            idList.add(node.getId());
        }
        try {
            if (idList.size() == 1) {
                airConf = ConfigDataModel.getInstance().getAirlinkConf((Long) idList.get(0));
                l1General = ConfigDataModel.getInstance().getL1generalsetConf((Long) idList.get(0));
                isForbidRegionBTS((Long) idList.get(0));
                MBMSBts = ConfigDataModel.getInstance().getMBMSBtsConf((Long) idList.get(0));
            } else {
                int id = ConfConst.getInstance().getDefaultID(objList);
                airConf = ConfigDataModel.getInstance().getAirlinkConf(new Long(id));
                l1General = ConfigDataModel.getInstance().getL1generalsetConf(new Long(id));
                MBMSBts = ConfigDataModel.getInstance().getMBMSBtsConf(new Long(id));
            }
            sbPanel.setL1Config(l1General);

            if (!objList.isEmpty()) {
                BTS bts = (BTS) objList.get(0);
                sbPanel.setVersionInfo(bts);
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        setConf(airConf);
        
    }

    /**
     * Computes max scale divided by the square root of the subcarrier group number, truncated to
     * four decimals, or 0 when there are no groups; for example 0.5 with 16 groups gives "0.125".
     */
    public String getDefaultPreambleScale() {
        double scale = 0;
        double power = getMaxScale();
        int scgScale = sbPanel.getScgNumber();
        if (scgScale != 0) {
            scale = power / Math.sqrt(scgScale);
        }
        scale = (int) (scale * 10000) / 10000d;
        return scale + ""; //$NON-NLS-1$
    }

    /**
     * An empty or unparsable field counts as 0.
     */
    public double getMaxScale() {
        try {
            return Double.parseDouble(maxScale.getText());
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Same value as getDefaultPreambleScale but as a number; any exception gives 0.
     */
    public double getMaxPreambleScale() {
        try {
            double scale = 0;
            if (sbPanel.getScgNumber() != 0) {
                scale = (int) (getMaxScale() / Math.sqrt(sbPanel.getScgNumber()) * 10000) / 10000d;
            }
            return scale;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * The BCH limit is the TCH limit divided by the square root of 2; with max scale 0.5 that is
     * about 0.3535.
     */
    public double getMaxBchScale(int ts) {
        return getMaxTchScale(ts) / Math.sqrt(2);
    }

    /**
     * The timeslot is not used: every timeslot gets the global max scale as its limit.
     */
    public double getMaxTchScale(int ts) {
        return getMaxScale();
    }

    public void setDefaultValue() {
        preambleScale.setText(getDefaultPreambleScale());
        sbPanel.setDefaultValues();
    }

    public int getAntennaCount() {
        // Fixed at 8, matching ANTENNA_COUNT, so setConf and setConfInfo use all eight W0 rows.
        return 8;
    }

    /**
     * Splits max scale over a weighted count of subcarriers. For example, with 16 groups, 2 RRCH,
     * 1 RARCH, 1 BCH and 8 antennas: total = (16-2-2-2)/2 + 2 + 2 + 16 = 25, so scale = max/5,
     * which is 0.1 for max 0.5. Column 6 returns min(0.1, 0.5) = 0.1. Column 7 multiplies by the
     * square root of 8, giving about 0.2828, then caps it at 0.3535. Other columns return an empty
     * string.
     */
    public String calTchBchValue(AirLinkTableModel model, int row, int col) {
        int annNumber = model.getAnnNumber();
        int bchNumber = model.getBchNumber(row);
        int rrch = model.getRrchNumber(row);
        int rarch = model.getRarchNumber(row);
        double scale = getMaxScale();
        double total = (model.getScghNumber() - rrch - 2 * rarch - 2 * bchNumber) / 2 + rrch + 2 * rarch + 2 * bchNumber * annNumber;
        scale = scale * Math.sqrt(1.0 / total);
        if (col == 6) {
            scale = Math.min(scale, getMaxTchScale(row));
            scale = (int) (scale * 10000) / 10000d;
            return scale + "";
        } else if (col == 7) {
            scale = Math.sqrt(annNumber) * scale;
            scale = Math.min(scale, getMaxBchScale(row));
            scale = (int) (scale * 10000) / 10000d;
            return scale + "";
        }
        return "";
    }

    public JTabbedPane getTab() {
        return tab;
    }

    public void setTab(JTabbedPane tab) {
        this.tab = tab;
    }
}
