/*
 * Day picker built around a new modal JDialog on each showChooser call, opened on the month of the
 * current date. fillMonth rebuilds the shared label and day grid for the month field. The arrow
 * buttons shift that month and rebuild the grid, and a day click stores the date and disposes the
 * dialog, which lets showChooser return.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Modal month calendar: showChooser blocks until a day is clicked (getDate then returns it) or
 * the window is closed (the date stays as it was).
 */
public class DateChooser {

    private Component owner;

    private String title = "";

    private Date date;

    /**
     * This is the month on screen. It is shared by showChooser, the arrow buttons and the day
     * buttons. Its day of month is ignored by fillMonth, which sets its own day.
     */
    private Calendar month = Calendar.getInstance();

    private JDialog dialog;

    private JLabel monthLabel = new JLabel("", SwingConstants.CENTER);

    /**
     * Seven rows of seven: one row of weekday names, then 42 day cells, which is six weeks.
     */
    private JPanel dayPanel = new JPanel(new GridLayout(7, 7));

    public DateChooser(Component owner) {
        this.owner = owner;
    }

    public DateChooser(Component owner, String title) {
        this.owner = owner;
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Shows the calendar of the current date's month at (x, y) relative to the invoker.
     */
    public void showChooser(Component invoker, int x, int y) {
        Component c = invoker != null ? invoker : owner;
        Window window = c instanceof Window ? (Window) c : SwingUtilities.getWindowAncestor(c);
        // Application-modal, so setVisible at the end blocks the caller until the dialog is
        // disposed or closed.
        dialog = new JDialog(window, title, Dialog.ModalityType.APPLICATION_MODAL);
        // The date field itself is not touched here; it changes only when a day is clicked.
        month.setTime(date != null ? date : new Date());

        JButton prev = new JButton("<");
        JButton next = new JButton(">");
        prev.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                month.add(Calendar.MONTH, -1);
                fillMonth();
            }
        });
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                month.add(Calendar.MONTH, 1);
                fillMonth();
            }
        });
        JPanel head = new JPanel(new BorderLayout());
        head.add(prev, BorderLayout.WEST);
        head.add(monthLabel, BorderLayout.CENTER);
        head.add(next, BorderLayout.EAST);
        dialog.getContentPane().add(head, BorderLayout.NORTH);
        dialog.getContentPane().add(dayPanel, BorderLayout.CENTER);
        fillMonth();
        dialog.pack();
        // Placed only when the component is showing, since getLocationOnScreen throws otherwise;
        // if not, the dialog keeps its default location.
        if (c.isShowing()) {
            Point p = c.getLocationOnScreen();
            dialog.setLocation(p.x + x, p.y + y);
        }
        dialog.setVisible(true);
    }

    /**
     * Weekday names, then six weeks starting on Sunday; a click on a day ends the choice.
     */
    private void fillMonth() {
        monthLabel.setText(new SimpleDateFormat("yyyy-MM").format(month.getTime()));
        dayPanel.removeAll();
        // The array is indexed by the Calendar day constants, SUNDAY 1 to SATURDAY 7, and entry 0
        // is empty, which is why the loop uses these bounds.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            dayPanel.add(new JLabel(weekdays[i], SwingConstants.CENTER));
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DATE, 1);
        // A month starting on Wednesday has DAY_OF_WEEK 4, giving 3 blank cells before day 1.
        int blank = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DATE);
        for (int cell = 0; cell < 42; cell++) {
            // For example, with 3 blanks, cell 3 gives day 1; cells before it and cells after the
            // last day stay empty labels. With 6 blanks and 31 days, only 37 of the 42 cells are
            // needed.
            final int d = cell - blank + 1;
            if (d < 1 || d > days) {
                dayPanel.add(new JLabel(""));
                continue;
            }
            JButton button = new JButton(Integer.toString(d));
            button.setMargin(new java.awt.Insets(1, 1, 1, 1));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A clone, so the chosen day does not move the shown month; the time of day
                    // comes from month, which holds the original date's time or the time the
                    // chooser opened.
                    Calendar chosen = (Calendar) month.clone();
                    chosen.set(Calendar.DATE, d);
                    date = chosen.getTime();
                    dialog.dispose();
                }
            });
            dayPanel.add(button);
        }
        // Needed because the arrow buttons swap the cells while the dialog is already visible.
        dayPanel.revalidate();
        dayPanel.repaint();
    }
}
