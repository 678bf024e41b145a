/*
 * Shows one RPT record's parameters in a read-only window, first from the stored TConfRpt and
 * later from a live state query. The constructor fills every widget from the record in
 * initComponent, arranges them in a grid with layoutPanel, and removes the inherited cancel
 * button. Each call to actionEvent runs updateParamDisplay, which has getParamData store a
 * QueryRptRsp in a field and then copies its values over the displayed ones. Temperature, humidity
 * and version stay blank until a query returns a response.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ViewRPTParamFrame extends ConfirmFrame {

	/**
	 * Last response from getParamData; null until a query succeeds, and not cleared when a later
	 * query throws.
	 */
	private QueryRptRsp queryRptRsp;

	/**
	 * Record the window was opened for; its EID and its CPE's BTS id are reused for every state
	 * query.
	 */
	private TConfRpt rpt;

	private JTextField eidTxt;

	private JTextField utNameTxt;

	private UnitTextPanel transPowerTxt;

	private UnitTextPanel heartbeatTxt;

	private JTextField dnLinkGainTxt;

	private JTextField upLinkGainTxt;

	private UnitTextPanel temperatureTxt;

	private UnitTextPanel humidityTxt;

	private JIPField versionTxt;

	/**
	 * Transmit and receive frequency sliders; their BTS type is set only when the BTS lookup in
	 * initComponent finds a match.
	 */
	private RPTSliderPanel txFrequency;

	private RPTSliderPanel rxFrequency;

	/**
	 * Read-only status selectors, unlocked only inside updateParamDisplay while their state is
	 * set.
	 */
	private EnableSelectPanel linkStatusPanel;

	private EnableSelectPanel rfStatusPanel;

	/**
	 * Expects rpt and rpt.getCpe() to be non-null, because initComponent dereferences both.
	 * initComponent must run before layoutPanel, since layoutPanel adds the fields it creates.
	 */
	public ViewRPTParamFrame(TConfRpt rpt) {
		this.rpt = rpt;
		// Drops the inherited cancel button so the frame offers no cancel action for this
		// view-only display.
		this.buttonPane.remove(this.cancelBut);
		this.initComponent();
		JPanel parentPanel = this.layoutPanel();
		parentPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
				"addrptframe", "viewrptparam")));
		this.setContentPane(parentPanel);
		this.setHelpFileName("resource" + File.separator + "viewrptinfo.html");
		this.setTitle(FrameCommon.getProperty("addrptframe", "viewrptparam"));
		// Fixed 700 by 420 size for the eight grid rows built in layoutPanel.
		this.setSize(700, 420);
	}

	/**
	 * Creates each widget, makes it non-editable and fills it from rpt. Stored numbers go through
	 * getSafeDisplayValue here, unlike the plain string conversion in updateParamDisplay.
	 */
	private void initComponent() {
		this.eidTxt = new JTextField();
		this.eidTxt.setEditable(false);
		// The EID is formatted by ConvertUtil.eidToString with a width argument of 8.
		this.eidTxt.setText(ConvertUtil.eidToString(rpt.getEid(), 8));
		this.utNameTxt = new JTextField();
		this.utNameTxt.setEditable(false);
		this.utNameTxt.setText(rpt.getCpe().getUserId());
		this.transPowerTxt = new UnitTextPanel();
		this.transPowerTxt.setUnit(FrameCommon.getProperty("confframe", "u_dbm"));
		this.transPowerTxt.getTextField().setEditable(false);
		this.transPowerTxt.getTextField().setText(FrameCommon.getSafeDisplayValue(rpt.getTransmitPower()));
		this.heartbeatTxt = new UnitTextPanel();
		this.heartbeatTxt.setUnit(FrameCommon.getProperty("confframe", "u_min"));
		this.heartbeatTxt.getTextField().setEditable(false);
		this.heartbeatTxt.getTextField().setText(FrameCommon.getSafeDisplayValue(rpt.getHearbeatTime()));
		this.dnLinkGainTxt = new JTextField();
		this.dnLinkGainTxt.setEditable(false);
		this.dnLinkGainTxt.setText(FrameCommon.getSafeDisplayValue(rpt.getDownloadPlus()));
		this.upLinkGainTxt = new JTextField();
		this.upLinkGainTxt.setEditable(false);
		this.upLinkGainTxt.setText(FrameCommon.getSafeDisplayValue(rpt.getUploadPlus()));
		this.temperatureTxt = new UnitTextPanel();
		this.temperatureTxt.setUnit(FrameCommon.getProperty("confframe", "u_temp"));
		this.temperatureTxt.getTextField().setEditable(false);
		// Temperature and humidity are not part of the stored record, so they start blank and are
		// filled only by a query response.
		this.temperatureTxt.getTextField().setText("");
		this.humidityTxt = new UnitTextPanel();
		this.humidityTxt.setUnit(FrameCommon.getProperty("confframe", "u_per"));
		this.humidityTxt.getTextField().setEditable(false);
		this.humidityTxt.getTextField().setText("");
		this.txFrequency = new RPTSliderPanel();
		this.rxFrequency = new RPTSliderPanel();
		// The BTS id from the record's CPE is boxed to Long for the lookup; when no BTS matches,
		// the sliders keep their default BTS type.
		BTS bts = ResourceManagerModel.getInstance().getBTSbyBtsId(new Long(rpt.getCpe().getBtsId()));
		if (bts != null) {
			int btsType = bts.getType();
			this.txFrequency.setBtsType(btsType);
			this.rxFrequency.setBtsType(btsType);
		}
		// Editing is switched off before the stored frequencies are set, so the sliders only
		// display them.
		this.txFrequency.setEditEnable(false);
		this.txFrequency.setValue(rpt.getTransmitFrequence());
		this.rxFrequency.setEditEnable(false);
		this.rxFrequency.setValue(rpt.getReceiveFrequence());

		this.versionTxt = new JIPField();
		this.versionTxt.setEditable(false);
		// Version starts blank and is filled only from a query response.
		this.versionTxt.setText("");
		// Both status selectors start at option index 0 and are locked, so the user cannot change
		// them.
		this.linkStatusPanel = new EnableSelectPanel(FrameCommon.getProperty("addrptframe", "close"),
				FrameCommon.getProperty("addrptframe", "open"), 0);
		this.linkStatusPanel.setEnableChangeSelect(false);
		this.rfStatusPanel = new EnableSelectPanel(FrameCommon.getProperty("addrptframe", "rf_off"),
				FrameCommon.getProperty("addrptframe", "rf_on"), 0);
		this.rfStatusPanel.setEnableChangeSelect(false);

		// The read-only text fields and status panels take the label border, foreground and font
		// defaults, so they look like labels, not inputs.
		LookAndFeel.installBorder(eidTxt, "Label.border");
		LookAndFeel.installColorsAndFont(eidTxt, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(utNameTxt, "Label.border");
		LookAndFeel.installColorsAndFont(utNameTxt, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(transPowerTxt.getTextField(), "Label.border");
		LookAndFeel.installColorsAndFont(transPowerTxt.getTextField(), "Label.backgruond", "Label.foreground",
				"Label.font");
		LookAndFeel.installBorder(heartbeatTxt.getTextField(), "Label.border");
		LookAndFeel.installColorsAndFont(heartbeatTxt.getTextField(), "Label.backgruond", "Label.foreground",
				"Label.font");
		LookAndFeel.installBorder(dnLinkGainTxt, "Label.border");
		LookAndFeel.installColorsAndFont(dnLinkGainTxt, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(upLinkGainTxt, "Label.border");
		LookAndFeel.installColorsAndFont(upLinkGainTxt, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(temperatureTxt.getTextField(), "Label.border");
		LookAndFeel.installColorsAndFont(temperatureTxt.getTextField(), "Label.backgruond", "Label.foreground",
				"Label.font");
		LookAndFeel.installBorder(humidityTxt.getTextField(), "Label.border");
		LookAndFeel.installColorsAndFont(humidityTxt.getTextField(), "Label.backgruond", "Label.foreground",
				"Label.font");
		LookAndFeel.installBorder(versionTxt, "Label.border");
		LookAndFeel.installColorsAndFont(versionTxt, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(linkStatusPanel, "Label.border");
		LookAndFeel.installColorsAndFont(linkStatusPanel, "Label.backgruond", "Label.foreground", "Label.font");
		LookAndFeel.installBorder(rfStatusPanel, "Label.border");
		LookAndFeel.installColorsAndFont(rfStatusPanel, "Label.backgruond", "Label.foreground", "Label.font");
	}

	/**
	 * Builds a two-pair-per-row grid: the labels go at x 0 and 2 and their values at x 1 and 3.
	 * Rows 0 to 4 hold pairs, row 5 holds version alone, and rows 6 and 7 hold one frequency
	 * slider each.
	 */
	private JPanel layoutPanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel paramPanel = new JPanel();
		paramPanel.setLayout(gbl);
		// All cells share one constraints object: both-way fill, no extra horizontal weight,
		// 3-pixel top and bottom insets and a 10-pixel left inset.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		int yIndex = 0;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "eid")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.eidTxt, 1, yIndex, 3, gbc);
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "name")), 2, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.utNameTxt, 3, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "transpower")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.transPowerTxt, 1, yIndex, 3, gbc);
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "heartbeat")), 2, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.heartbeatTxt, 3, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "dnlinkgain")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.dnLinkGainTxt, 1, yIndex, 3, gbc);
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "uplinkgain")), 2, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.upLinkGainTxt, 3, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "temperature")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.temperatureTxt, 1, yIndex, 3, gbc);
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "humidity")), 2, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.humidityTxt, 3, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "linkstatus")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.linkStatusPanel, 1, yIndex, 3, gbc);
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "rfstatus")), 2, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.rfStatusPanel, 3, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "version")), 0, yIndex, 1, gbc);
		GridBagAdd.add(paramPanel, this.versionTxt, 1, yIndex, 3, gbc);
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "txfrequency")), 0, yIndex, 1, gbc);
		// The frequency sliders get a gridwidth of 3 so they can stretch across the value and
		// second-pair columns. The width is put back to 1 after each one so the shared gbc does
		// not carry it into the next add.
		gbc.gridwidth = 3;
		GridBagAdd.add(paramPanel, this.txFrequency, 1, yIndex, 3, gbc);
		gbc.gridwidth = 1;
		++yIndex;
		GridBagAdd.add(paramPanel, new JLabel(FrameCommon.getProperty("addrptframe", "rxfrequency")), 0, yIndex, 1, gbc);
		gbc.gridwidth = 3;
		GridBagAdd.add(paramPanel, this.rxFrequency, 1, yIndex, 3, gbc);
		gbc.gridwidth = 1;
		return paramPanel;
	}

	/**
	 * Runs the inherited action handling first, then re-queries the device and refreshes the
	 * display.
	 */
	@Override
	public void actionEvent() {
		super.actionEvent();
		this.updateParamDisplay();
	}

	/**
	 * If the query yields no response, the method returns and every field keeps its current text.
	 * Otherwise each value replaces what initComponent showed, converted with a plain string
	 * concatenation.
	 */
	public void updateParamDisplay() {
		this.getParamData();
		if (this.queryRptRsp == null) {
			return;
		}

		this.transPowerTxt.getTextField().setText(queryRptRsp.getTransmitPower()+"");

		this.heartbeatTxt.getTextField().setText(queryRptRsp.getHeartBeatTime()+"");

		this.dnLinkGainTxt.setText(queryRptRsp.getDownloadPlus()+"");

		this.upLinkGainTxt.setText(queryRptRsp.getUploadPlus()+"");

		this.temperatureTxt.getTextField().setText(queryRptRsp.getTemperature()+"");

		this.humidityTxt.getTextField().setText(queryRptRsp.getHumidity()+"");

		this.txFrequency.setValue(queryRptRsp.getTransmitFreq());
		this.rxFrequency.setValue(queryRptRsp.getReceiveFreq());
		// The numeric version is shown as a dotted address string through ConvertUtil.longToIp,
		// which fits the JIPField.
		this.versionTxt.setText(ConvertUtil.longToIp(queryRptRsp.getVersion()));
		// The status panels are read-only; unlock them briefly to show the queried state.
		this.linkStatusPanel.setEnableChangeSelect(true);
		// A status code of 0 passes true to setSelectEnable, and any other code passes false. For
		// example, a link status of 0 yields true and a status of 1 yields false.
		this.linkStatusPanel.setSelectEnable(queryRptRsp.getLinkstatus() == 0);
		this.linkStatusPanel.setEnableChangeSelect(false);
		this.rfStatusPanel.setEnableChangeSelect(true);
		this.rfStatusPanel.setSelectEnable(queryRptRsp.getRadioStatus() == 0);
		this.rfStatusPanel.setEnableChangeSelect(false);
	}

	/**
	 * Queries the live state with the record's EID and its CPE's BTS id. A failure is logged at
	 * info level and passed to ExceptionHandler without being rethrown. Because the field is not
	 * reset on failure, updateParamDisplay then redisplays any earlier response, or returns early
	 * if there was none.
	 */
	private void getParamData() {
		try {
			this.queryRptRsp = ConfigDataModel.getInstance().queryRptState(this.rpt.getEid(),
					new Long(this.rpt.getCpe().getBtsId()));
		} catch (Exception ex) {
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

}
