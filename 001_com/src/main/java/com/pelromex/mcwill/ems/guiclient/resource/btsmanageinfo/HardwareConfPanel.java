/*
 * Shows and edits a base station's hardware description as fourteen text fields, grouped into
 * three titled sub-panels: other hardware, eight RFC slots and two TTA slots. The constructor
 * builds the fields, lays them out and leaves them disabled until setEditable(true) is called.
 * setBtsManageInfo fills the fields from the parsed parts of a TConfBtsmanageinfo.
 * getBtsManageInfo writes them back through setHardwareinfo as one string of "KEY:value;" entries.
 * The rfcfields and ttafields arrays fix the order in which the repeated slots are read and
 * written, so loading and saving stay aligned by index.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.exception.resource.MgmParseHardwareInfoException;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class HardwareConfPanel extends JPanel {

	private InterFrame owner;

	private JTextField bpm;

	private JTextField bp;

	private JTextField psb;

	private JTextField rfc1;

	private JTextField rfc2;

	private JTextField rfc3;

	private JTextField rfc4;

	private JTextField rfc5;

	private JTextField rfc6;

	private JTextField rfc7;

	private JTextField rfc8;

	private JTextField syn;

	private JTextField tta1;

	private JTextField tta2;

	/**
	 * Slot order matters here. When loading, index i matches entry i of getRFCInfo; when saving,
	 * it matches the i-th "RFC:" entry.
	 */
	JTextField[] rfcfields;

	/**
	 * Uses the same index mapping as rfcfields, for the two TTA entries.
	 */
	JTextField[] ttafields;

	public HardwareConfPanel(InterFrame owner) {
		super();
		this.owner = owner;
		initComponent();
		layoutPanel();
		// The fields start disabled, so the panel is read-only until the owner enables it.
		setEditable(false);
	}

	private void initComponent() {
		bpm = new JTextField();
		bp = new JTextField();
		psb = new JTextField();
		rfc1 = new JTextField();
		rfc2 = new JTextField();
		rfc3 = new JTextField();
		rfc4 = new JTextField();
		rfc5 = new JTextField();
		rfc6 = new JTextField();
		rfc7 = new JTextField();
		rfc8 = new JTextField();
		syn = new JTextField();
		tta1 = new JTextField();
		tta2 = new JTextField();
		rfcfields = new JTextField[] { rfc1, rfc2, rfc3, rfc4, rfc5, rfc6,
				rfc7, rfc8 };
		ttafields = new JTextField[] { tta1, tta2 };

		// ':' and ';' are separators in the stored hardware info string
		FormatDocument doc;

		// Each field gets its own document instance, because text fields that share a Document
		// would all show the same text. Input is capped at 30 characters.
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		bpm.setDocument(doc);
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		bp.setDocument(doc);
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		psb.setDocument(doc);
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);

		// The loop reaches every RFC field through rfcfields, so a field left out of that array
		// gets no filtering document.
		for (int i = 0; i < rfcfields.length; i++) {
			doc = new FormatDocument("[^:;]*");
			doc.setMaxLen(30);
			rfcfields[i].setDocument(doc);
		}
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		syn.setDocument(doc);
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		tta1.setDocument(doc);
		doc = new FormatDocument("[^:;]*");
		doc.setMaxLen(30);
		tta2.setDocument(doc);

	}

	private void layoutPanel() {
		JPanel panel1 = new JPanel();
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		panel1.setLayout(gb);
		panel1.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo", "otherhardware")));

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.left = 3;
		// Each row holds two label/field pairs. The left pair uses the current row, and the right
		// label's i++ advances it, so the right field must use i - 1 to stay on the same row.
		// Example: BPM sits at columns 0/1 and BP at columns 2/3, both on row 0, after which i is
		// 1.
		int i = 0;
		GridBagAdd.add(panel1, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "BPM")), 0, i, 1, c);
		GridBagAdd.add(panel1, bpm, 1, i, 3, c);
		GridBagAdd.add(panel1, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "BP")), 2, i++, 1, c);
		GridBagAdd.add(panel1, bp, 3, i - 1, 3, c);
		GridBagAdd.add(panel1, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "PSB")), 0, i, 1, c);
		GridBagAdd.add(panel1, psb, 1, i, 3, c);
		GridBagAdd.add(panel1, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "SYN")), 2, i++, 1, c);
		GridBagAdd.add(panel1, syn, 3, i - 1, 3, c);

		JPanel panel2 = new JPanel();
		panel2.setLayout(gb);
		panel2.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo", "RFC")));

		// The RFC labels reuse one property text with a number appended. This gives four rows of
		// two slots, RFC1 to RFC8, laid out like the first panel.
		int j = 0;
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "1"), 0, j, 1, c);
		GridBagAdd.add(panel2, rfc1, 1, j, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "2"), 2, j++, 1, c);
		GridBagAdd.add(panel2, rfc2, 3, j - 1, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "3"), 0, j, 1, c);
		GridBagAdd.add(panel2, rfc3, 1, j, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "4"), 2, j++, 1, c);
		GridBagAdd.add(panel2, rfc4, 3, j - 1, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "5"), 0, j, 1, c);
		GridBagAdd.add(panel2, rfc5, 1, j, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "6"), 2, j++, 1, c);
		GridBagAdd.add(panel2, rfc6, 3, j - 1, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "7"), 0, j, 1, c);
		GridBagAdd.add(panel2, rfc7, 1, j, 3, c);
		GridBagAdd.add(panel2, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "RFC")
				+ "8"), 2, j++, 1, c);
		GridBagAdd.add(panel2, rfc8, 3, j - 1, 3, c);

		JPanel panel3 = new JPanel();
		panel3.setLayout(gb);
		panel3.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("btsmanageinfo", "TTA")));

		int k = 0;
		GridBagAdd.add(panel3, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "TTA")
				+ "1"), 0, k, 1, c);
		GridBagAdd.add(panel3, tta1, 1, k, 3, c);
		GridBagAdd.add(panel3, new JLabel(FrameCommon.getProperty(
				"btsmanageinfo", "TTA")
				+ "2"), 2, k++, 1, c);
		GridBagAdd.add(panel3, tta2, 3, k - 1, 3, c);

		// The three sub-panels are stacked vertically in column 0, rows 0 to 2.
		setLayout(gb);
		c.insets.top = 0;
		GridBagAdd.add(this, panel1, 0, 0, 1, c);
		GridBagAdd.add(this, panel2, 0, 1, 1, c);
		GridBagAdd.add(this, panel3, 0, 2, 1, c);
	}

	/**
	 * A null argument leaves every field as it was. Missing single values show as empty text, and
	 * null entries in the RFC and TTA arrays also become empty strings.
	 */
	public void setBtsManageInfo(TConfBtsmanageinfo manageinfo) {
		String bpmInfo;
		String bpInfo;
		String psbInfo;
		String rfcInfo[];
		String synInfo;
		String ttaInfo[];
		try {
			if (manageinfo != null) {
				bpmInfo = (manageinfo.getBPMInfo() == null) ? ("")
						: manageinfo.getBPMInfo().toString();
				bpm.setText(bpmInfo);
				bpInfo = (manageinfo.getBPInfo() == null) ? ("") : manageinfo
						.getBPInfo().toString();
				bp.setText(bpInfo);
				psbInfo = (manageinfo.getPSBInfo() == null) ? ("")
						: manageinfo.getPSBInfo().toString();
				psb.setText(psbInfo);
				synInfo = (manageinfo.getSYNInfo() == null) ? ("") : manageinfo
						.getSYNInfo().toString();
				syn.setText(synInfo);
				rfcInfo = manageinfo.getRFCInfo();
				// The loop is bounded by the returned array, so if it has fewer entries than
				// rfcfields, the remaining fields keep their previous text.
				for (int i = 0; i < rfcInfo.length; i++) {
					rfcfields[i].setText((rfcInfo[i] == null) ? ("")
							: rfcInfo[i]);
				}
				ttaInfo = manageinfo.getTTAInfo();
				for (int i = 0; i < ttaInfo.length; i++) {
					ttafields[i].setText((ttaInfo[i] == null) ? ("")
							: ttaInfo[i]);
				}
			}
		} catch (MgmParseHardwareInfoException e) {
			ClientConst.resourceLogger.info(e);
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon
					.getProperty("btsmanageinfo", "parseHardwareInfoException"));
		}

	}

	/**
	 * Writes into the given entity rather than returning a value. Entries always come in the order
	 * BPM, BP, PSB, eight RFC, SYN, two TTA, each as "KEY:value;" with nothing after the colon
	 * when the field is empty, so there are always fourteen entries. Example: with only BPM set to
	 * "A", the result is "BPM:A;BP:;PSB:;", then eight "RFC:;" entries, then "SYN:;TTA:;TTA:".
	 */
	public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo) {
		String hardwareInfo = "";
		hardwareInfo += ("BPM:" + (bpm.getText().length() != 0 ? bpm.getText()
				: "") + ";");
		hardwareInfo += ("BP:" + (bp.getText().length() != 0 ? bp.getText()
				: "") + ";");
		hardwareInfo += ("PSB:" + (psb.getText().length() != 0 ? psb.getText()
				: "") + ";");
		for (int i = 0; i < rfcfields.length; i++) {
			hardwareInfo += ("RFC:"
					+ (rfcfields[i].getText().length() != 0 ? rfcfields[i]
							.getText() : "") + ";");
		}
		hardwareInfo += ("SYN:" + (syn.getText().length() != 0 ? syn.getText()
				: "") + ";");
		for (int i = 0; i < ttafields.length; i++) {
			hardwareInfo += ("TTA:"
					+ (ttafields[i].getText().length() != 0 ? ttafields[i]
							.getText() : "") + ";");
		}
		// The separator after the last entry is cut off, so the stored string ends with the last
		// TTA value rather than ';'.
		btsmanageinfo.setHardwareinfo(hardwareInfo.substring(0, hardwareInfo
				.length() - 1));
	}

	/**
	 * Uses setEnabled, so disabled fields also cannot be focused or selected, not just edited.
	 */
	public void setEditable(boolean isEdit) {
		bpm.setEnabled(isEdit);
		bp.setEnabled(isEdit);
		psb.setEnabled(isEdit);
		for (int i = 0; i < rfcfields.length; i++) {
			rfcfields[i].setEnabled(isEdit);
		}
		syn.setEnabled(isEdit);
		tta1.setEnabled(isEdit);
		tta2.setEnabled(isEdit);
	}
}
