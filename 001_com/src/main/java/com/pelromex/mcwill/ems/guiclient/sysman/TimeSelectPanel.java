/*
 * Row of spinners for picking a time as hour/minute/second, hour/minute or minute/second, chosen
 * by the type given to the constructor. The time can be set or read as a count of seconds or as a
 * string joined by a separator. All three spinners are always created; the type decides which are
 * laid out and which the string methods use, while the seconds methods always use all three.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class TimeSelectPanel extends JPanel {

	/**
	 * hour,min,sec
	 */
	public static final int HOURMINSEC = 0;

	/**
	 * hour,min
	 */
	public static final int HOURMIN = 1;

	/**
	 * min,sec
	 */
	public static final int MINSEC = 2;

	private JSpinner timeHour;

	private JSpinner timeMin;

	private JSpinner timeSec;

	/**
	 * One of HOURMINSEC, HOURMIN or MINSEC; any other value lays out hour, minute and second
	 * spinners like HOURMINSEC, but the string methods do nothing for it.
	 */
	private int type;

	public TimeSelectPanel(String text) {
		this(text, HOURMINSEC);
	}

	public TimeSelectPanel(String text, int t) {
		type = t;
		// Hours range 0 to 23, minutes and seconds 0 to 59, all starting at 0 with step 1.
		timeHour = new JSpinner(new SpinnerNumberModel(0, 0, 23, 1));
		timeMin = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
		timeSec = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
		setLayout(new GridBagLayout());
		int x = 0;
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 8;
		c.insets.bottom = 3;
		c.insets.right = 2;
		// A null or empty text adds no label, yet x is incremented before every spinner, so column
		// 0 stays empty.
		if (null != text && !"".equals(text)) {

			GridBagAdd.add(this, new JLabel(text), x, 0, 1, c);

		}

		if (type != MINSEC) {
			x++;
			GridBagAdd.add(this, timeHour, x, 0, 4, c);
			x++;
			GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("all",
					"clock_hour")), x, 0, 1, c);
		}

		x++;
		GridBagAdd.add(this, timeMin, x, 0, 4, c);
		x++;
		GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("all",
				"clock_minute")), x, 0, 1, c);
		if (type != HOURMIN) {
			x++;

			GridBagAdd.add(this, timeSec, x, 0, 4, c);
			x++;
			GridBagAdd.add(this, new JLabel(FrameCommon.getProperty("all",
					"clock_second")), x, 0, 1, c);
		}
	}

	/**
	 * set selected time eg:setSelectTime(3600),it will select 1:00:00
	 */
	public void setSelectTime(long time) {
		// time is cast to int before the division. Example: 3725 gives hour 1, hourTime 3600, min
		// 2, minTime 3720, sec 5. In MINSEC mode the hidden hour spinner is still set.
		int hour = (int) time / 3600;
		long hourTime = hour * 60 * 60;
		((SpinnerNumberModel) timeHour.getModel()).setValue(new Integer(hour));

		int min = (int) ((time - hourTime) / 60);
		long minTime = hourTime + min * 60;
		((SpinnerNumberModel) timeMin.getModel()).setValue(new Integer(min));

		int sec = (int) (time - minTime);
		((SpinnerNumberModel) timeSec.getModel()).setValue(new Integer(sec));
	}

	/**
	 * set selected time eg:setSelectTime("1:00:00",":"),it will select 1:00:00
	 */
	public void setSelectTime(String time, String sepptor) {
		// The separator is a regular expression, as String.split requires. A wrong number of parts
		// returns without changing anything. A part that is not a number throws
		// NumberFormatException, possibly after earlier spinners were already set.
		String[] temp = time.split(sepptor);
		if (type == HOURMINSEC) {
			if (temp.length != 3) {

				return;
			}
			((SpinnerNumberModel) timeHour.getModel()).setValue(new Integer(
					temp[0]));
			((SpinnerNumberModel) timeMin.getModel()).setValue(new Integer(
					temp[1]));
			((SpinnerNumberModel) timeSec.getModel()).setValue(new Integer(
					temp[2]));
		} else if (type == HOURMIN) {
			if (temp.length != 2) {

				return;
			}
			((SpinnerNumberModel) timeHour.getModel()).setValue(new Integer(
					temp[0]));
			((SpinnerNumberModel) timeMin.getModel()).setValue(new Integer(
					temp[1]));
		} else if (type == MINSEC) {
			if (temp.length != 2) {

				return;
			}
			((SpinnerNumberModel) timeMin.getModel()).setValue(new Integer(
					temp[0]));
			((SpinnerNumberModel) timeSec.getModel()).setValue(new Integer(
					temp[1]));
		}
	}

	/**
	 * get selected time eg:when select 1:00:00,it will return 3600
	 */
	public long getSelectTime() {
		int hours = ((SpinnerNumberModel) timeHour.getModel()).getNumber()
				.intValue();
		int min = ((SpinnerNumberModel) timeMin.getModel()).getNumber()
				.intValue();
		int sec = ((SpinnerNumberModel) timeSec.getModel()).getNumber()
				.intValue();
		// Sums all three spinners whatever the type, so a hidden spinner still counts; for example
		// 1, 2 and 5 give 3600 + 120 + 5 = 3725.
		return hours * 3600 + min * 60 + sec;
	}

	/**
	 * get selected time eg:when select 1:00:00 and get (":"),it will return
	 * "1:0:0"
	 */
	public String getSelectTime(String sepptor) {
		int hours = ((SpinnerNumberModel) timeHour.getModel()).getNumber()
				.intValue();
		int min = ((SpinnerNumberModel) timeMin.getModel()).getNumber()
				.intValue();
		int sec = ((SpinnerNumberModel) timeSec.getModel()).getNumber()
				.intValue();
		// Numbers are not zero-padded, so 1:00:05 comes out as "1:0:5". An unknown type returns
		// this empty string.
		String str = "";
		if (type == HOURMINSEC) {
			str = hours + sepptor + min + sepptor + sec;
		} else if (type == HOURMIN) {
			str = hours + sepptor + min;
		} else if (type == MINSEC) {
			str = min + sepptor + sec;
		}
		return str;
	}

	/**
	 * set the panel enabled
	 */
	public void setEnabled(boolean yesno) {
		// Only the spinners change; the labels and the panel's own enabled flag are left as they
		// were.
		timeHour.setEnabled(yesno);
		timeMin.setEnabled(yesno);
		timeSec.setEnabled(yesno);
	}
}
