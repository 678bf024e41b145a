/*
 * Shows and edits GPS settings (latitude, longitude, height, GMT offset and minimum tracked
 * satellites) for one or more selected elements and submits them. setInitInfo collects the element
 * ids, loads one stored record (the element's own, or a default one when several are selected) and
 * hands it to setConf, which fills the fields and the title. On submit, checkInfo validates the
 * text fields, then the processor runs config. config builds a fresh record with getConf and sends
 * it either as a single synchronous call or as a batch shown in a ConfigResultFrame. The loaded
 * record in conf is kept so reset can restore it and its timestamp can be copied into outgoing
 * records.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.LongitudePanel;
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

public class GPSConfFrame extends ConfigFrame {
	private static final long serialVersionUID = 4246897747025790165L;
    public final static long[] gmtTime = {
	    -720, -660, -600, -540, -480, -420, -360, -300, -240, -150,
	    -180, -120, -60, 0, 60, 120, 180, 210, 240, 270,
	    300, 330, 360, 390, 420, 480, 540, 570, 600, 660,
	    720
    };

    private LongitudePanel latitude;
    private LongitudePanel longtitude;
    private UnitTextPanel height;
    private GMTPanel GMTOffset;

    private UnitTextPanel minimumTrackingSatelite;

    /**
     * Record last loaded by setInitInfo; reset redisplays it and getConf copies its timestamp.
     * Null when nothing could be loaded.
     */
    private TConfGpsdata conf;
    /**
     * Result code of the single-element synchronous call; stays -2 until config has made that
     * call.
     */
    private int resultFlag = -2;
    /**
     * Ids of the elements in objList, in the same order; its size decides between the single and
     * the batch path.
     */
    private ArrayList idList;

    public GPSConfFrame() {
        setHelpFileName("config" + File.separator + "gps.html");
        setSize(520, 250);
    }

    public void initComponent() {
        latitude = new LongitudePanel(1);
        longtitude = new LongitudePanel(0);
        height = new UnitTextPanel();
        GMTOffset = new GMTPanel();
        minimumTrackingSatelite = new UnitTextPanel();

        // Pattern allows an optional leading minus and digits with an optional fractional part,
        // such as "-12.5", as well as partial input like "-" or "12." while typing; length is
        // capped at 8 characters.
        FormatDocument d = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        d.setMaxLen(8);
        height.getTextField().setDocument(d);

        // Only digits, at most 3 of them, so the count can never be negative.
        d = new FormatDocument("[\\p{Digit}]*");
        d.setMaxLen(3);
        minimumTrackingSatelite.getTextField().setDocument(d);

        height.getUnitLabel().
            setText(FrameCommon.getProperty("confframe", "u_m"));
    }


    public void layoutPanel() {
        GridBagLayout layout = new GridBagLayout();

        GridBagConstraints c = new GridBagConstraints();
        dataEditPanel.setLayout(layout);
        dataEditPanel.setBorder(new TitledBorder(
            LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("confframe", "gps_info_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int pos = 0;
        JLabel tmpLabel;

        tmpLabel = new JLabel(FrameCommon.getProperty("confframe",
            "GPS.latitude"));
        GridBagAdd.add(dataEditPanel, tmpLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, latitude, 1, pos, 3, c);
        pos++;
        tmpLabel = new JLabel(FrameCommon.getProperty("confframe",
            "GPS.longitude"));
        GridBagAdd.add(dataEditPanel, tmpLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, longtitude, 1, pos, 3, c);
        pos++;
        tmpLabel = new JLabel(FrameCommon.getProperty("confframe",
            "GPS.height"));
        GridBagAdd.add(dataEditPanel, tmpLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, height, 1, pos, 3, c);
        pos++;
        tmpLabel = new JLabel(FrameCommon.getProperty("confframe",
            "GPS.gmtoffset"));
        GridBagAdd.add(dataEditPanel, tmpLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, GMTOffset, 1, pos, 3, c);
        pos++;
        tmpLabel = new JLabel(FrameCommon.getProperty("confframe",
            "GPS.minimumtrackingsatellite"));
        GridBagAdd.add(dataEditPanel, tmpLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, minimumTrackingSatelite, 1, pos, 3, c);
    }


    /**
     * The components must exist before layoutPanel places them, hence this order.
     */
    public void initDataEditPanel() {
        this.initComponent();
        this.layoutPanel();
    }


    public void initializeContol() {


    }

    /**
     * Redisplays the last fetched record and discards unsaved edits; if no record was loaded, the
     * fields are cleared.
     */
    public void resetButtonAction() {
        setConf(conf);
    }


    public void setConf(Object obj) {
        conf = (TConfGpsdata) obj;
        if(conf!=null){
            NetElement ce = (NetElement)objList.get(0);
            // The title comes from key "gps_title_<status>", falling back to the gps_title_0 text
            // with "_<status>" appended; for example, status 2 looks up "gps_title_2". Any "[bts]"
            // in the title is replaced by the first element's display value.
            this.setTitle(FrameCommon.getNoneNullProperty("confframe", "gps_title_" + conf.getConfigstatus(), FrameCommon.getProperty("confframe", "gps_title_0") + "_" + conf.getConfigstatus()).replaceAll("\\[bts\\]", ce.getDisplayValue()));
        }else{
            // With no record and several elements a generic title is used; a single element with
            // no record keeps its current title.
            if(idList.size()>1){
                this.setTitle(FrameCommon.getProperty("confframe", "gps_title_-1"));
            }
        }
        if (conf != null) {
            latitude.setValue(conf.getLatitude().longValue());
            longtitude.setValue(conf.getLongitude().longValue());
            // height is stored in centimetres, shown in metres
            height.getTextField().setText((conf.getHeight().longValue() / 100.0)
                                          + "");
            GMTOffset.setGMTOffset(conf.getGmtoffset().intValue());
            minimumTrackingSatelite.getTextField().setText(
                FrameCommon.getSafeDisplayValue(conf.getMinimumtrackingsatellite()));
        } else {
            // With no record every field is blanked or zeroed, so values from an earlier record
            // never stay on screen.
            latitude.setValue(0L);
            longtitude.setValue(0L);
            height.getTextField().setText("");
            GMTOffset.setGMTOffset(0);
            minimumTrackingSatelite.getTextField().setText("");
        }
    }

    /**
     * Builds a new record from the fields instead of changing conf, so conf keeps the loaded
     * values for reset. Fields are filled in order, and if a conversion throws (an empty height
     * makes parseDouble fail), the exception is logged. The record is then returned with only the
     * fields set before that point, never null.
     */
    public TConfGpsdata getConf() {
        TConfGpsdata conf = new TConfGpsdata();

        try{
            conf.setLongitude(new Long(longtitude.getValue()));
            conf.setLatitude(new Long(latitude.getValue()));
            conf.setGmtoffset(new Long(GMTOffset.getGMTOffset()));
            // Metres to centimetres with rounding: "12.345" gives 1234.5, Math.round makes it
            // 1235, and setConf later shows 1235 / 100.0 = 12.35.
            double h = Double.parseDouble(height.getTextField().getText());
            h = h * 100;
            conf.setHeight(new Long(Math.round(h)));
            conf.setMinimumtrackingsatellite(Integer.valueOf(minimumTrackingSatelite.getTextField().getText()));
            // The outgoing record carries the timestamp of the loaded one; it is left unset when
            // nothing was loaded.
            if(this.conf!=null){
                conf.setTimestamp(this.conf.getTimestamp());
            }
        }catch(Exception e){
            ClientConst.configLogger.info(e);
        }
        return conf;
    }

    public void setEditEnable(boolean b) {
        super.setButtonEnable(b);

        latitude.setEditable(b);
        longtitude.setEditable(b);
        height.getTextField().setEditable(b);
        // The GMT panel is enabled or disabled as a whole, while the text fields are only made
        // read-only.
        GMTOffset.setEnabled(b);
        minimumTrackingSatelite.getTextField().setEditable(b);
    }


    /**
     * Validates height, GMT offset and minimum satellites in turn against the rules for the
     * TConfGpsdata table, collecting each failure as "label:hint" on its own line. It returns true
     * only when all three pass. Otherwise it shows the collected text under a general heading in a
     * MessageFrame and returns false. An exception during validation is logged, reported and also
     * yields false.
     */
    public boolean checkInfo() {
        ValidateMessage vm = new ValidateMessage();
        try{
            vm.setItemTable(TConfGpsdata.class.getName());
            StringBuffer sb = new StringBuffer();

            vm.setItemName("height");
            vm.setValue(height.getTextField().getText());
            ValidateResult vr = ValidateFactory.getValidator().validateOne(vm);
            if(vr.isCorrect() == false) {
                if(sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(FrameCommon.getProperty("confframe", "GPS.height")
                        + ":" + vr.getErrorHint());
            }

            vm.setItemName("gmtoffset");
            // The GMT offset is an int, so it is turned into text for the validator.
            vm.setValue(GMTOffset.getGMTOffset() + "");
            vr = ValidateFactory.getValidator().validateOne(vm);
            if(vr.isCorrect() == false) {
                if(sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(FrameCommon.getProperty("confframe", "GPS.gmtoffset")
                        + ":"
                        + vr.getErrorHint());
            }
            vm.setItemName("minimumtrackingsatellite");
            vm.setValue(minimumTrackingSatelite.getTextField().getText());
            vr = ValidateFactory.getValidator().validateOne(vm);
            if(vr.isCorrect() == false) {
                if(sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(FrameCommon.getProperty("confframe",
                "GPS.minimumtrackingsatellite") + ":"
                        + vr.getErrorHint());
            }
            if(sb.length() == 0) {
                return true;
            }
            // The heading goes before the first error line, and a trailing newline ends the
            // message.
            sb.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
            sb.append("\n");

            MessageFrame mf = new MessageFrame();
            mf.setMessage(0, sb.toString());
            return false;
        }catch(Exception e){
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        return false;
    }


    private void config(){
        // The controls are disabled first so the form cannot change while the request is sent.
        setEditEnable(false);
        TConfGpsdata conf = getConf();
        if(conf==null){
            return;
        }
        try{
            // One element: the record gets that element's id and goes through syncconfGpsdata, and
            // the returned code is kept in resultFlag and shown against the element cast to BTS.
            // Several elements: confGpsdata sends the record for all ids, its result goes to a
            // ConfigResultFrame, and this frame closes.
            if(idList.size()==1){
                conf.setId((Long)idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfGpsdata(conf, null);
                showSyncconfigResultFrame(ConfigResultFrame.T_GPS, resultFlag, (BTS)objList.get(0));
            }else{
                ConfigResultFrame erd = new ConfigResultFrame();
                erd.setType(ConfigResultFrame.T_GPS);
                erd.setElements(objList);
                erd.setTrans(ConfigDataModel.getInstance().confGpsdata(idList, conf, null));
                erd.actionEvent();
                this.dispose();
            }
        }catch(Exception e){
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    public void setProcessor() {
        // The processor runs config and then notifies its observers; config catches its own
        // exceptions, so observers are notified after a failed send as well.
        processor = new ConfRunnable(){
            public void run(){
                GPSConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }

    /**
     * Closes the frame after processing only when exactly one element was configured; the batch
     * path already disposed it inside config.
     */
    public void update(Observable o, Object arg) {
        if (objList.size() == 1) {
            this.dispose();
        }
    }

    /**
     * A null objList leaves idList empty and returns before any record is loaded or shown.
     */
    public void setInitInfo() {
        idList = new ArrayList();
        if(objList==null){
            return;
        }
        for (int i = 0; i < objList.size(); i++) {
            IElement ce = (IElement) objList.get(i);
            idList.add(ce.getId());
        }

        try{
            if(idList.size()==1){
                conf = ConfigDataModel.getInstance().getGpsdataConf((Long)idList.get(0));
            }else{
                // With several elements, the record of the element chosen by getDefaultID gives
                // the starting values for all of them.
                int id = ConfConst.getInstance().getDefaultID(objList);

                conf = ConfigDataModel.getInstance().getGpsdataConf(new Long(id));
            }
        }catch(Exception e){
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // If loading threw, conf still holds its previous value (null on first use), and setConf
        // then blanks the fields.
        setConf(conf);
    }

}
