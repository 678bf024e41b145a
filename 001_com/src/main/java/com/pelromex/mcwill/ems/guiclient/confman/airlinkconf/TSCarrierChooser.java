/*
 * Modal dialog that edits a channel mask with eleven check boxes: one forbidden box, plus a plain
 * and a starred box for each of five channels. select loads a mask into the boxes and blocks while
 * the dialog is shown. If OK was pressed, it encodes the boxes back into a mask. A starred box can
 * be ticked only while its plain partner is ticked; changeChannelSelection keeps this in step both
 * on clicks and on loading. The type chosen at construction hides rows, and hidden boxes are
 * neither read nor written.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class TSCarrierChooser extends JDialog implements ActionListener {
	/**
	 * The order fixes the box indices used throughout: 0 is forbidden, then each channel's plain
	 * box sits at an odd index, followed by its starred box.
	 */
	private static final String[] LABELS = { FrameCommon.getProperty("confframe", "ts_forbidden"), FrameCommon.getProperty("confframe", "bch"),
			FrameCommon.getProperty("confframe", "bch") + "*", FrameCommon.getProperty("confframe", "rrch"),
			FrameCommon.getProperty("confframe", "rrch") + "*", FrameCommon.getProperty("confframe", "rarch"),
			FrameCommon.getProperty("confframe", "rarch") + "*", FrameCommon.getProperty("confframe", "fach"),
			FrameCommon.getProperty("confframe", "fach") + "*", FrameCommon.getProperty("confframe", "rpch"),
			FrameCommon.getProperty("confframe", "rpch") + "*" };
	private JCheckBox[] channels;
	private JButton ok;
	private JButton cancel;

	private boolean okClicked;
	private int type = TSCarrierButton.HAS_RARCH;

	public TSCarrierChooser(Dialog parent, String title) {
		super(parent, title, true);
		construct();
	}

	public TSCarrierChooser(Dialog parent) {
		super(parent, true);
		construct();
	}

	public TSCarrierChooser(Frame parent, String title) {
		super(parent, title, true);
		construct();
	}

	public TSCarrierChooser(Frame parent, String title, int type) {
		super(parent, title, true);
		this.type = type;
		construct();
	}

	public TSCarrierChooser(Frame parent) {
		super(parent, true);
		construct();
	}

	private void construct() {
		channels = new JCheckBox[LABELS.length];
		for (int i = 0; i < LABELS.length; i++) {
			channels[i] = new JCheckBox(LABELS[i]);
			// Only plain boxes get a listener, because toggling one must enable or clear its
			// starred partner.
			if (i % 2 != 0) {
				channels[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						JCheckBox box = (JCheckBox) e.getSource();
						changeChannelSelection(box); // 改变通道选择状态
					}
				});
			}
		}
		ok = new JButton(FrameCommon.getProperty("all", "ok"));
		ok.addActionListener(this);
		cancel = new JButton(FrameCommon.getProperty("all", "cancel"));
		cancel.addActionListener(this);

		JPanel channelPanel = new JPanel();
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		channelPanel.setLayout(gridBag);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0d;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		// i counts rows, so a skipped rarch row leaves no gap and the forbidden box always lands
		// on the last row.
		int i = 0;
		if (type != TSCarrierButton.FORBID_ONLY) {
			GridBagAdd.add(channelPanel, channels[1], 0, i, 1, c);
			GridBagAdd.add(channelPanel, channels[2], 1, i, 3, c);

			i++;
			GridBagAdd.add(channelPanel, channels[3], 0, i, 1, c);
			GridBagAdd.add(channelPanel, channels[4], 1, i, 3, c);

			if (type == TSCarrierButton.HAS_RARCH) {
				i++;
				GridBagAdd.add(channelPanel, channels[5], 0, i, 1, c);
				GridBagAdd.add(channelPanel, channels[6], 1, i, 3, c);
			}

			i++;
			GridBagAdd.add(channelPanel, channels[7], 0, i, 1, c);
			GridBagAdd.add(channelPanel, channels[8], 1, i, 3, c);

			i++;
			GridBagAdd.add(channelPanel, channels[9], 0, i, 1, c);
			GridBagAdd.add(channelPanel, channels[10], 1, i, 3, c);
		}
		i++;
		GridBagAdd.add(channelPanel, channels[0], 0, i, 1, c);

		JPanel controlPanel = new JPanel();
		controlPanel.add(ok);
		controlPanel.add(cancel);

		Container container = getContentPane();
		container.add("Center", channelPanel);
		container.add("South", controlPanel);
		pack();
		setResizable(false);
	}

	/**
	 * Bit layout: 0 is forbidden; plain bch, rrch, rarch, fach and rpch use bits 1, 2, 3, 9 and
	 * 10; their starred boxes use bits 5, 6, 7, 11 and 12; bits 4 and 8 are never set. For
	 * example, ticking forbidden, bch and bch* gives 0x1|0x2|0x20 = 0x23.
	 */
	private int getSelectedValue() {
		int rlt = 0;
		if (channels[0].isSelected()) {
			rlt |= 1 << 0;
		}
		if (type != TSCarrierButton.FORBID_ONLY) {
			// bch
			if (channels[1].isSelected()) {
				rlt |= 1 << 1;
			}
			if (channels[2].isSelected()) {
				rlt |= 1 << 5;
			}
			// rrch
			if (channels[3].isSelected()) {
				rlt |= 1 << 2;
			}
			if (channels[4].isSelected()) {
				rlt |= 1 << 6;
			}
			if (type == TSCarrierButton.HAS_RARCH) {
				// rarch
				if (channels[5].isSelected()) {
					rlt |= 1 << 3;
				}
				if (channels[6].isSelected()) {
					rlt |= 1 << 7;
				}
			}
			// fach
			if (channels[7].isSelected()) {
				rlt |= 1 << 9;
			}
			if (channels[8].isSelected()) {
				rlt |= 1 << 11;
			}
			// rpch
			if (channels[9].isSelected()) {
				rlt |= 1 << 10;
			}
			if (channels[10].isSelected()) {
				rlt |= 1 << 12;
			}
		}
		return rlt;
	}

	/**
	 * Reverses getSelectedValue: each test compares the masked value with that same bit, so it is
	 * true only when the bit is set. The channel must not be null, because select unboxes it here.
	 */
	private void setSelected(int channel) {
		channels[0].setSelected((channel & (1 << 0)) == 0x1);
		if (type != TSCarrierButton.FORBID_ONLY) {
			channels[1].setSelected((channel & (1 << 1)) == 0x2);
			channels[2].setSelected((channel & (1 << 5)) == 0x20);
			// Runs after each pair, so a starred bit without its plain bit, such as 0x20 alone,
			// ends up cleared and disabled.
			changeChannelSelection(channels[1]);
			channels[3].setSelected((channel & (1 << 2)) == 0x4);
			channels[4].setSelected((channel & (1 << 6)) == 0x40);
			changeChannelSelection(channels[3]);
			if (type == TSCarrierButton.HAS_RARCH) {
				channels[5].setSelected((channel & (1 << 3)) == 0x8);
				channels[6].setSelected((channel & (1 << 7)) == 0x80);
				changeChannelSelection(channels[5]);
			}
			channels[7].setSelected((channel & (1 << 9)) == 0x200);
			channels[8].setSelected((channel & (1 << 11)) == 0x800);
			changeChannelSelection(channels[7]);
			channels[9].setSelected((channel & (1 << 10)) == 0x400);
			channels[10].setSelected((channel & (1 << 12)) == 0x1000);
			changeChannelSelection(channels[9]);
		}
	}

	// 如果通道val未使能，则*的enabled与val对齐
	private void changeChannelSelection(JCheckBox val) {
		for (int i = 1; i < LABELS.length; i += 2) {
			if (channels[i].equals(val)) {
				channels[i + 1].setEnabled(val.isSelected());
				if (val.isSelected() == false) {
					channels[i + 1].setSelected(false);
				}
			}
		}
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == ok) {
			okClicked = true;
		}
		// Both buttons close the dialog, which ends the blocking setVisible call in select; only
		// OK sets the flag.
		setVisible(false);
	}

	public Integer select(Integer channel) {
		setSelected(channel);
		// Reset before showing, so a Cancel or a window close after an earlier OK returns null.
		okClicked = false;
		setVisible(true);
		return (okClicked ? new Integer(getSelectedValue()) : null);
	}

	public Integer select() {
		return select(new Integer(0));
	}

}
