/*
 * Shows a grid of check boxes, one per frequency point in a band, and keeps the labels of the
 * checked ones in list, up to maxLength of them. The band start and width come from
 * FreqConvertUtil for a BTS type. When a system frequency set is loaded and in use, a box is
 * enabled only if its converted offset is in that type's allowed list. init builds the boxes,
 * initEnabled then narrows them for one BTS type, and change re-evaluates the enabled state for a
 * frequency deviation.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class VolumePanel extends JPanel {

	private static final long serialVersionUID = 2220173880047420194L;

	private JCheckBox[] checkBoxs;

	/**
	 * 选中数
	 */
	private List list = new ArrayList();

	/**
	 * 最大数
	 */
	private int maxLength = 10;

	/**
	 * 每行列数
	 */
	private int column = 10;

	/**
	 * 频段起始频率
	 */
	private int freq_start = 400;

	/**
	 * 频段宽度
	 */
	private int bandWidth = 100;

	private FreqConvertUtil freqUtil = new FreqConvertUtil();
	
	SysFreqSet sysFreqSet;
	
	public VolumePanel() {
		init();
	}

	

	public VolumePanel(int btsType) {
		freqUtil.setBtsType(btsType);

		// Start and width are truncated to int, e.g. 400.7 becomes 400.
		freq_start =new Double( freqUtil.getStartValue()).intValue();
		bandWidth =new Double( freqUtil.getBandWidth()).intValue();
		// If loading the frequency set fails, sysFreqSet stays null and only the default edge
		// rules apply.
		try {
			sysFreqSet = SystemVersionDataModel.getInstance().getSysFreqSet(null);
		} catch (Exception e) {

			e.printStackTrace();
		}
		init();
	}

	/**
	 * Creates no check boxes; init must run before any method that walks checkBoxs.
	 */
	public VolumePanel(LayoutManager layout) {
		super(layout);
	}

	public void init() {

		// One box per point, labelled freq_start plus its index, e.g. start 400 and index 3 give
		// "403".
		int volume = bandWidth;

		checkBoxs = new JCheckBox[volume];

		// Bands of at most 40 points use 4 columns.
		if (volume <= 40) {
			column =4;
		}
		JPanel p = new JPanel();
		p.setLayout(new GridLayout(column / volume, column));
		for (int i = 0; i < volume; i++) {
			checkBoxs[i] = new JCheckBox();
			checkBoxs[i].setText(String.valueOf(i + freq_start));
			// The two lowest and two highest points are disabled, e.g. indices 0, 1, 98 and 99 of
			// 100; when the frequency-set check below applies, it overrides this.
			if (i < 2 || i + 2>=volume){
				checkBoxs[i].setEnabled(false);
			}
			if (sysFreqSet != null && sysFreqSet.getUseFreqSetFlag()!=0) {
				// The allowed list is picked by the BTS type modulo 100 minus 2, e.g. type 103
				// selects index 1.
				List temp=(List) sysFreqSet.getFreqSet().get(freqUtil.getBtsType()%100-2);
				if (temp.contains(freqUtil.getMiddleFreqOffset(i+freq_start))) {
					checkBoxs[i].setEnabled(true);
				}else {
					checkBoxs[i].setEnabled(false);
				}
				
			}
			
			checkBoxs[i].setSelectedIcon(APImageIcon.createImage("images"
					+ File.separator + "tick01.png"));
			checkBoxs[i].setIcon(APImageIcon.createImage("images"
					+ File.separator + "tick00.png"));
			
			checkBoxs[i].setDisabledSelectedIcon(APImageIcon.createImage("images"
					+ File.separator + "tick01.png"));
			checkBoxs[i].setDisabledIcon(APImageIcon.createImage("images"
					+ File.separator + "tick00.png"));
			// A check past maxLength is undone at once, so list never grows beyond the limit;
			// unchecking removes the label from list.
			checkBoxs[i].addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JCheckBox source = (JCheckBox) e.getSource();
					if (source.isSelected()) {
						if (list.size() < maxLength) {
							list.add(source.getText());
							source.setSelected(true);
						} else {
							source.setSelected(false);
						}
					} else {
						list.remove(source.getText());
						source.setSelected(false);
					}
				}
			});
			add(checkBoxs[i]);
		}

		// The row count is column / volume, which is 0 when volume exceeds column, and GridLayout
		// then adds rows as needed, e.g. 100 boxes at 10 columns fill 10 rows.
		setLayout(new GridLayout(column / volume, column));
		initEnabled();
	}

	public void initEnabled() {
		// 该类型基站只开放前28个频点
		if (freqUtil.getBtsType() == 4) {
			// Runs after init and overrides it: indices from 28 up to bandWidth - 1 are turned off
			// whatever init decided.
			for (int i = 28; i < bandWidth; i++) {
				checkBoxs[i].setEnabled(false);
			}
		}
	}

	public void setSelect(List list) {
		// The given list is copied into the field, and boxes are checked by matching their labels.
		this.list.clear();
		this.list.addAll(list);

		for (int i = 0; i < checkBoxs.length; i++) {
			if (list.contains(checkBoxs[i].getText())) {
				checkBoxs[i].setSelected(true);
			} else {
				checkBoxs[i].setSelected(false);
			}
		}
	}
	
	/**
	 * 根据频偏值改变可用频率的显示
	 * @param frequencyDeviationValue
	 */
	public void change(double frequencyDeviationValue) {
		// Without an active frequency set nothing changes. Otherwise each label is shifted by the
		// deviation before conversion, e.g. label 403 with deviation 0.5 tests 403.5.
		if (sysFreqSet != null && sysFreqSet.getUseFreqSetFlag()!=0) {

			List temp=(List) sysFreqSet.getFreqSet().get(freqUtil.getBtsType()%100-2);
			double temp_freq;
			for (int i = 0; i < checkBoxs.length; i++) {
				temp_freq=Double.parseDouble(checkBoxs[i].getText());
				if (temp.contains(freqUtil.getMiddleFreqOffset(temp_freq+frequencyDeviationValue))) {
					checkBoxs[i].setEnabled(true);
				}else {
					checkBoxs[i].setEnabled(false);
				}
			}
		}
	}

	public void setEnabled(boolean flag) {
		for (int i = 0; i < checkBoxs.length; i++) {
			checkBoxs[i].setEnabled(flag);
		}
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		// Replaces the list object itself; the check-box listeners then add to and remove from the
		// new list.
		this.list = list;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public int getFreq_start() {
		return freq_start;
	}

	public void setFreq_start(int freq_start) {
		this.freq_start = freq_start;
	}

	public int getBandWidth() {
		return bandWidth;
	}

	public void setBandWidth(int bandWidth) {
		this.bandWidth = bandWidth;
	}
}
