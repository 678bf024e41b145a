/*
 * Shows the RF status of one antenna as a grid of caption/value labels above a chart panel, both
 * fed from a GetRfStatusParameterRsp. setInfo stores the response, hands every antenna item to the
 * chart and refreshes the labels. setCurIndex picks which antenna the labels and chart show. Both
 * paths end in updateInfo, which reads the stored response, so setInfo must run at least once
 * before setCurIndex. Raw readings are scaled and given unit suffixes from the "confframe"
 * properties before display.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaItem;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AntennaStatusPanel extends JPanel {
	/**
	 * Value labels for the selected antenna; the caption labels beside them are created in the
	 * constructor and not kept.
	 */
	private javax.swing.JLabel Hardwareversion = new JLabel(); // 硬件版本
	private javax.swing.JLabel Softwareversion = new JLabel(); // 软件版本
	private javax.swing.JLabel BoardVoltageValue = new JLabel(); // 本板电压
	private javax.swing.JLabel BoardcurrentValue = new JLabel(); // 本板电流
	private javax.swing.JLabel TTAVoltageValue = new JLabel(); // TTA电压
	private javax.swing.JLabel TTAcurrentValue = new JLabel(); // TTA电流
	private javax.swing.JLabel TransmitPowerValue = new JLabel(); // 发射功率
	private javax.swing.JLabel ReceivingErrorCounter = new JLabel();// 接收错误计数器

	private StateChartPanel chartPanel = new StateChartPanel();
	/**
	 * Last response passed to setInfo; updateInfo reads its antenna array each time the index
	 * changes.
	 */
	private GetRfStatusParameterRsp rsp;
	/**
	 * Index into the response's antenna array; it may point past the end, in which case the labels
	 * are blanked rather than failing.
	 */
	private int curAnIndex = 0;

	public AntennaStatusPanel() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(new BorderLayout());
		JPanel panel = new JPanel();
		panel.setLayout(gridbag);
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe", "rfboder_2")));

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0; // 不使用剩余空间
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		// Row counter: each row holds two caption/value pairs, so four rows cover the eight
		// readings.
		int line = 0;
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"Hardwareversion")), 0, line, 1, c);
		GridBagAdd.add(panel, Hardwareversion, 1, line, 3, c);
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"Softwareversion")), 2, line, 1, c);
		GridBagAdd.add(panel, Softwareversion, 3, line, 3, c);
		line++;
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"BoardVoltageValue")), 0, line, 1, c);
		GridBagAdd.add(panel, BoardVoltageValue, 1, line, 3, c);
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"BoardcurrentValue")), 2, line, 1, c);
		GridBagAdd.add(panel, BoardcurrentValue, 3, line, 3, c);
		line++;
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"TTAVoltageValue")), 0, line, 1, c);
		GridBagAdd.add(panel, TTAVoltageValue, 1, line, 3, c);
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"TTAcurrentValue")), 2, line, 1, c);
		GridBagAdd.add(panel, TTAcurrentValue, 3, line, 3, c);
		line++;
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"TransmitPowerValue")), 0, line, 1, c);
		GridBagAdd.add(panel, TransmitPowerValue, 1, line, 3, c);
		GridBagAdd.add(panel,
				new JLabel(FrameCommon.getProperty("confframe",
						"ReceivingErrorCounter")), 2, line, 1, c);
		GridBagAdd.add(panel, ReceivingErrorCounter, 3, line, 3, c);
		// serieNames is declared further down, but field initializers run before the constructor
		// body, so the array is already filled here.
		chartPanel.setSerieNames(serieNames);
		this.add(panel, BorderLayout.NORTH);
		this.add(chartPanel, BorderLayout.CENTER);
	}

	public void setInfo(GetRfStatusParameterRsp rsp) {
		this.rsp = rsp;
		// The chart is told which index to show before the new items are added.
		this.chartPanel.showRfStatusAnnaItem(curAnIndex);
		this.chartPanel.addRfStatusAnnaItem(rsp.getAntennaItem());
		updateInfo();
	}

	public void setCurIndex(int curIndex) {
		this.curAnIndex = curIndex;
		chartPanel.showRfStatusAnnaItem(curIndex);
		updateInfo();
	}

	private void updateInfo() {
		AntennaItem[] anninfo = rsp.getAntennaItem();
		// A null array returns early and leaves whatever text the labels held before.
		if (anninfo == null) {
			return;
		}
		// An index past the last antenna, for example 2 with only two items, clears every label.
		if(curAnIndex >= anninfo.length){
			this.Hardwareversion.setText("");
			this.Softwareversion.setText("");
			this.BoardVoltageValue.setText("");
			this.BoardcurrentValue.setText("");
			this.TTAVoltageValue.setText("");
			this.TTAcurrentValue.setText("");
			this.TransmitPowerValue.setText("");
			this.ReceivingErrorCounter.setText("");
			return;
		}
		AntennaItem info = anninfo[curAnIndex];
		this.Hardwareversion.setText(getVersion(info.getHardwareVersion()));
		this.Softwareversion.setText(getVersion(info.getSoftwareVersion()));
		// Voltages and currents arrive in sixteenths of a unit, so a raw 200 shows as 12.5
		// followed by the volt suffix.
		this.BoardVoltageValue.setText(info.getBoardVoltageValue() / 16d
				+ FrameCommon.getProperty("confframe", "u_v"));
		this.BoardcurrentValue.setText(info.getBoardCurrentValue() / 16d
				+ FrameCommon.getProperty("confframe", "u_a"));
		this.TTAVoltageValue.setText(info.getTtaVoltageValue() / 16d
				+ FrameCommon.getProperty("confframe", "u_v"));
		this.TTAcurrentValue.setText(info.getTtaCurrentValue() / 16d
				+ FrameCommon.getProperty("confframe", "u_a"));
		// Transmit power arrives in half-dB steps, so a raw 37 shows as 18.5 with the dBm suffix.
		this.TransmitPowerValue.setText(info.getTransmitPowerValue() / 2d
				+ FrameCommon.getProperty("confframe", "u_dbm"));
		this.ReceivingErrorCounter.setText(info.getReceivingErrorCounter() + "");
	}
	
	/**
	 * Six chart series captions, each a reading caption plus its unit; the error counter has no
	 * unit.
	 */
	private final String serieNames[] = {
			FrameCommon.getProperty("confframe", "BoardcurrentValue")+ FrameCommon.getProperty("confframe", "u_a"),
			FrameCommon.getProperty("confframe", "BoardVoltageValue")+ FrameCommon.getProperty("confframe", "u_v"),
			FrameCommon.getProperty("confframe", "TTAcurrentValue")+ FrameCommon.getProperty("confframe", "u_a"),
			FrameCommon.getProperty("confframe", "TTAVoltageValue")+ FrameCommon.getProperty("confframe", "u_v"),
			FrameCommon.getProperty("confframe","TransmitPowerValue")+ FrameCommon.getProperty("confframe", "u_dbm"),
			FrameCommon.getProperty("confframe","ReceivingErrorCounter") };

	public static String getVersion(int version) {
		StringBuffer sb = new StringBuffer();
		sb.append(version & 0xf);
		sb.insert(0, ".");
		sb.insert(0, "." + (version >> 4 & 0xf));
		sb.insert(0, "." + (version >> 8 & 0xf));
		sb.insert(0, version >> 12 & 0xf);
		return sb.toString();
	}

}
