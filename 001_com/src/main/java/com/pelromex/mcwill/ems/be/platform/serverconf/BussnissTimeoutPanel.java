/*
 * Builds a titled form of seven numeric fields for timeout and status settings held in a
 * BEServerConf, and moves values between that object and the form. setBEServerConf fills the
 * fields from a config, or blanks them for null, and setDefaultValue fills them with defaults.
 * checkInfo validates the text and reports problems in a dialog owned by the frame given to the
 * constructor. setBussnissTimeout writes the parsed numbers back. The fields are the only shared
 * state, and setBussnissTimeout parses every field without checks, so callers need checkInfo to
 * return true first.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BussnissTimeoutPanel extends JPanel {
    /**
     * One labelled input per setting. Each wraps a text field whose document is replaced in
     * initComponent, and most reads and writes go through getTextField().
     */
    private UnitTextPanel asynctimeouttime;
    private UnitTextPanel softwaretimeouttime;
    private UnitTextPanel BroadcastTimeOut;
    private UnitTextPanel btsinittimeout;
    private UnitTextPanel CalibrationTimeout;
    private UnitTextPanel cpe_statussize;
    private UnitTextPanel cpe_status_intval;
    /**
     * Frame passed to the constructor and used only as the parent of the error dialog in
     * checkInfo.
     */
    private JFrame owner;

    public BussnissTimeoutPanel(JFrame JFrow) {
        owner = JFrow;
        // Builds and lays out the whole form at construction, so every field exists before any
        // setter or checkInfo runs.
        initComponent();
    }

    /**
     * Creates the seven inputs, gives each its own numeric document, then places label and field
     * pairs row by row in a titled inner grid panel.
     */
    private void initComponent() {
        asynctimeouttime = new UnitTextPanel();
        // Every field, including the two cpe_ ones, gets the same seconds unit text from the
        // confframe resources.
        asynctimeouttime.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        softwaretimeouttime = new UnitTextPanel();
        softwaretimeouttime.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        BroadcastTimeOut = new UnitTextPanel();
        BroadcastTimeOut.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        btsinittimeout = new UnitTextPanel();
        btsinittimeout.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        CalibrationTimeout = new UnitTextPanel();
        CalibrationTimeout.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        cpe_statussize = new UnitTextPanel();
        cpe_statussize.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        cpe_status_intval = new UnitTextPanel();
        cpe_status_intval.setUnit(FrameCommon.getProperty("confframe", "u_sec"));

        // A fresh FormatDocument is built for each field because a Swing Document is the text
        // model itself; sharing one instance would make all fields show and edit the same text.
        // Each is set up with a digits-only pattern, a length of 6 and a maximum of 65535.
        FormatDocument doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        asynctimeouttime.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        softwaretimeouttime.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        BroadcastTimeOut.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        btsinittimeout.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        CalibrationTimeout.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        cpe_statussize.getTextField().setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(6);
        doc.setMaxValue(65535);
        cpe_status_intval.getTextField().setDocument(doc);


        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();

        // The form sits in the NORTH slot of a BorderLayout, which gives it its preferred height
        // at the top and leaves any extra vertical space empty below.
        this.setLayout(new BorderLayout());

        JPanel aliasAreaPanel = new JPanel();

        aliasAreaPanel.setLayout(layout);
        add(aliasAreaPanel, BorderLayout.NORTH);
        aliasAreaPanel
            .setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("serverconf",
                                                                                                   "bussnissTimeoutPanel")));

        // These constraints are set once and reused for every cell, so horizontal fill and the
        // 3/10/3 insets apply to all rows. Each GridBagAdd.add call passes the column, row and
        // width separately.
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.weightx = 0.0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;

        // row advances after each pair: the label goes in column 0 spanning one cell and the field
        // in column 1 spanning three, so rows 0 to 6 hold the seven settings in this order.
        int row = 0;

        JLabel asynctimeouttimelabel = new JLabel(FrameCommon.getProperty("serverconf", "asynctimeouttime"));

        GridBagAdd.add(aliasAreaPanel, asynctimeouttimelabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, asynctimeouttime, 1, row, 3, cons);
        row++;

        JLabel softwaretimeouttimelabel = new JLabel(FrameCommon.getProperty("serverconf", "softwaretimeouttime"));

        GridBagAdd.add(aliasAreaPanel, softwaretimeouttimelabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, softwaretimeouttime, 1, row, 3, cons);
        row++;

        JLabel BroadcastTimeOutlabel = new JLabel(FrameCommon.getProperty("serverconf", "BroadcastTimeOut"));

        GridBagAdd.add(aliasAreaPanel, BroadcastTimeOutlabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, BroadcastTimeOut, 1, row, 3, cons);
        row++;

        JLabel btsinittimeoutlabel = new JLabel(FrameCommon.getProperty("serverconf", "btsinittimeout"));

        GridBagAdd.add(aliasAreaPanel, btsinittimeoutlabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, btsinittimeout, 1, row, 3, cons);
        row++;

        JLabel CalibrationTimeoutlabel = new JLabel(FrameCommon.getProperty("serverconf", "CalibrationTimeout"));

        GridBagAdd.add(aliasAreaPanel, CalibrationTimeoutlabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, CalibrationTimeout, 1, row, 3, cons);
        row++;

        JLabel cpe_statussizelabel = new JLabel(FrameCommon.getProperty("serverconf", "cpe_statussize"));

        GridBagAdd.add(aliasAreaPanel, cpe_statussizelabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, cpe_statussize, 1, row, 3, cons);
        row++;

        JLabel cpe_status_intvallabel = new JLabel(FrameCommon.getProperty("serverconf", "cpe_status_intval"));

        GridBagAdd.add(aliasAreaPanel, cpe_status_intvallabel, 0, row, 1, cons);
        GridBagAdd.add(aliasAreaPanel, cpe_status_intval, 1, row, 3, cons);
    }

    /**
     * Shows a config's values, turning each number into its decimal text by concatenation; for
     * example, a broadcast timeout of 180 becomes "180". A null config clears all fields instead,
     * which leaves them empty and so rejected by checkInfo.
     */
    public void setBEServerConf(BEServerConf be) {
        if (be != null) {
            asynctimeouttime.getTextField().setText(be.getAsynctimeouttime() + "");
            softwaretimeouttime.getTextField().setText(be.getSoftwaretimeouttime() + "");
            BroadcastTimeOut.getTextField().setText(be.getBroadcastTimeOut() + "");
            btsinittimeout.getTextField().setText(be.getBtsinittimeout() + "");
            CalibrationTimeout.getTextField().setText(be.getCalibrationTimeout() + "");
            cpe_statussize.getTextField().setText(be.getCpe_statussize() + "");
            cpe_status_intval.getTextField().setText(be.getCpe_status_intval() + "");

        } else {
            asynctimeouttime.getTextField().setText("");
            softwaretimeouttime.getTextField().setText("");
            BroadcastTimeOut.getTextField().setText("");
            btsinittimeout.getTextField().setText("");
            CalibrationTimeout.getTextField().setText("");
            cpe_statussize.getTextField().setText("");
            cpe_status_intval.getTextField().setText("");
        }
    }

    /**
     * Copies the form back into the given config, which must be non-null. Every field goes through
     * parseInt except cpe_status_intval, which uses parseLong. An empty field throws
     * NumberFormatException, so this only works after checkInfo has passed.
     */
    public void setBussnissTimeout(BEServerConf be) {
        be.setAsynctimeouttime(Integer.parseInt(asynctimeouttime.getTextField().getText()));
        be.setSoftwaretimeouttime(Integer.parseInt(softwaretimeouttime.getTextField().getText()));
        be.setBroadcastTimeOut(Integer.parseInt(BroadcastTimeOut.getTextField().getText()));
        be.setBtsinittimeout(Integer.parseInt(btsinittimeout.getTextField().getText()));
        be.setCalibrationTimeout(Integer.parseInt(CalibrationTimeout.getTextField().getText()));
        be.setCpe_statussize(Integer.parseInt(cpe_statussize.getTextField().getText()));
        be.setCpe_status_intval(Long.parseLong(cpe_status_intval.getTextField().getText()));
    }

    /**
     * Collects one message per problem rather than stopping at the first. An empty field adds its
     * label, the "notempty" text and a newline. A filled field adds whatever
     * ValueCompareUtil.valueIsLittle returns for its text against 0, so any non-empty result there
     * also fails the check.
     */
    public boolean checkInfo() {
        StringBuffer msg = new StringBuffer();

        if (asynctimeouttime.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "asynctimeouttime")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "asynctimeouttime"),
                                                      asynctimeouttime.getTextField().getText(), 0));


        if (softwaretimeouttime.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "softwaretimeouttime")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "softwaretimeouttime"),
                                                      softwaretimeouttime.getTextField().getText(), 0));


        if (BroadcastTimeOut.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "BroadcastTimeOut")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "BroadcastTimeOut"),
                                                      BroadcastTimeOut.getTextField().getText(), 0));

        if (btsinittimeout.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "btsinittimeout")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "btsinittimeout"),
                                                      btsinittimeout.getTextField().getText(), 0));


        if (CalibrationTimeout.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "CalibrationTimeout")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "CalibrationTimeout"),
                                                      CalibrationTimeout.getTextField().getText(), 0));


        if (cpe_statussize.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "cpe_statussize")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "cpe_statussize"),
                                                      cpe_statussize.getTextField().getText(), 0));


        if (cpe_status_intval.getTextField().getText().equals("")) {
            msg.append(FrameCommon.getProperty("serverconf", "cpe_status_intval")
                       + FrameCommon.getProperty("all", "notempty"));
            msg.append("\n");
        } else
            msg.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "cpe_status_intval"),
                                                      cpe_status_intval.getTextField().getText(), 0));


        // A non-empty buffer means at least one problem, so the combined text is shown in one
        // dialog over the owner frame and false is returned. True means nothing was appended.
        if (msg.length() != 0) {
            MessageDialog jmd = new MessageDialog(owner);
            jmd.setMessage(owner, 1, msg.toString());
            return false;
        } else {
            return true;
        }
    }


    /**
     * Fills each field through ServerConfDefaultValueUtil, passing the setting's key and a literal
     * string such as "20" for asynctimeouttime or "300" for btsinittimeout. It writes through
     * UnitTextPanel.setText rather than the inner text field.
     */
    public void setDefaultValue() {
        asynctimeouttime.setText(ServerConfDefaultValueUtil.getDefaultValue("asynctimeouttime", "20"));
        softwaretimeouttime.setText(ServerConfDefaultValueUtil.getDefaultValue("softwaretimeouttime", "100"));
        BroadcastTimeOut.setText(ServerConfDefaultValueUtil.getDefaultValue("BroadcastTimeOut", "180"));
        btsinittimeout.setText(ServerConfDefaultValueUtil.getDefaultValue("btsinittimeout", "300"));
        CalibrationTimeout.setText(ServerConfDefaultValueUtil.getDefaultValue("CalibrationTimeout", "300"));
        cpe_statussize.setText(ServerConfDefaultValueUtil.getDefaultValue("cpe_statussize", "100"));
        cpe_status_intval.setText(ServerConfDefaultValueUtil.getDefaultValue("cpe_status_intval", "60"));


     }

}
