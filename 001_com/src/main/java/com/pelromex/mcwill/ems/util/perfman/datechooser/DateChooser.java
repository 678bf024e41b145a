/*
 * Modal dialog that shows one month as a 7-by-7 grid: a weekday header row plus six rows of day
 * buttons from MonthMaker. The arrow buttons shift the month and rebuild the grid; a day button
 * stores the date and hides the dialog, which lets showChooser return.
 */
package com.pelromex.mcwill.ems.util.perfman.datechooser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 说明：选择日期的对话框，显示一个月的日历网格（由MonthMaker生成）；
 * showChooser在选中一天或关闭前不返回，getDate返回选中的日期，未选时为null
 */
public class DateChooser extends JDialog {
	/**
	 * The shown month; picked dates are cloned from it, so they keep its time of day, which starts
	 * as the current time.
	 */
	private Calendar month = Calendar.getInstance();
	private Date date = null;
	private JLabel title = new JLabel("", JLabel.CENTER);
	private JPanel grid = new JPanel(new GridLayout(7, 7));

	public DateChooser(Frame owner) {
		super(owner, true);
		JPanel head = new JPanel(new BorderLayout());
		head.add(monthButton("<", -1), BorderLayout.WEST);
		head.add(title, BorderLayout.CENTER);
		head.add(monthButton(">", 1), BorderLayout.EAST);
		getContentPane().add(head, BorderLayout.NORTH);
		getContentPane().add(grid, BorderLayout.CENTER);
		fill();
		setSize(260, 220);
	}

	private JButton monthButton(String text, final int step) {
		JButton b = new JButton(text);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, step);
				fill();
			}
		});
		return b;
	}

	private void fill() {
		// Calendar.MONTH counts from 0, hence the +1.
		title.setText(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1));
		grid.removeAll();
		String[] week = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
		for (int i = 0; i < 7; i++)
			grid.add(new JLabel(week[i], JLabel.CENTER));
		// A clone is passed so that whatever MonthMaker does to its argument leaves the shown
		// month unchanged.
		String[][] days = MonthMaker.makeMonth((Calendar) month.clone());
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 7; j++) {
				final String day = days[i][j];
				JButton b = new JButton(day);
				// Blank cells are disabled, so parseInt below only runs on day text.
				b.setEnabled(day.length() > 0);
				b.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						Calendar picked = (Calendar) month.clone();
						picked.set(Calendar.DATE, Integer.parseInt(day));
						date = picked.getTime();
						setVisible(false);
					}
				});
				grid.add(b);
			}
		}
		grid.revalidate();
		grid.repaint();
	}

	public void showChooser(Component invoker, int x, int y) {
		Point p = new Point(x, y);
		SwingUtilities.convertPointToScreen(p, invoker);
		setLocation(p);
		setVisible(true);
	}

	/**
	 * date is not reset when the dialog opens again, so closing it without a pick returns the
	 * earlier choice.
	 */
	public Date getDate() {
		return date;
	}
}
