package com.pelromex.mcwill.ems.util.swing.control;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;

/**
 * Button that shows a date as yyyy-MM-dd (today at first) and opens a DateChooser to change
 * it; change listeners hear each new date. A date type of 1, 2 or 3 (the year, month or week
 * report policy) moves the date to the start (position 1) or end (position 2) of its year,
 * month or week; type 0 keeps the day.
 */
public class DateButton extends JButton {

    public static final int DAY = 0;
    public static final int YEAR = 1;
    public static final int MONTH = 2;
    public static final int WEEK = 3;

    public static final int START = 1;
    public static final int END = 2;

    private int dateType;

    private int position;

    private DateChooser chooser;

    public DateButton(Component owner, String title) {
        this(owner, title, DAY, 0);
    }

    public DateButton(Component owner, String title, int dateType, int position) {
        this.dateType = dateType;
        this.position = position;
        this.chooser = new DateChooser(owner, title);
        setDate(new Date());
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                chooser.setDate(getDate());
                chooser.showChooser(DateButton.this, 0, getHeight());
                // The chooser starts with the shown date. Closing it without a choice sets the
                // same date again, and listeners still fire.
                if (chooser.getDate() != null) {
                    setDate(chooser.getDate());
                }
            }
        });
    }

    public Date getDate() {
        try {
            // This is midnight of the shown day; null if the text is not in this pattern.
            return new SimpleDateFormat("yyyy-MM-dd").parse(getText());
        } catch (ParseException e) {
            return null;
        }
    }

    public void setDate(Date date) {
        Calendar cal = Calendar.getInstance();
        // date must not be null; Calendar.setTime throws NullPointerException on it.
        cal.setTime(date);
        if (position == START || position == END) {
            int field = -1;
            if (dateType == YEAR) {
                field = Calendar.DAY_OF_YEAR;
            } else if (dateType == MONTH) {
                field = Calendar.DAY_OF_MONTH;
            } else if (dateType == WEEK) {
                // The start and end of a week are the DAY_OF_WEEK range, Sunday and Saturday.
                field = Calendar.DAY_OF_WEEK;
            }
            if (field != -1) {
                // E.g. MONTH with END moves any day of a 29-day February to the 29th.
                cal.set(field, position == START ? cal.getActualMinimum(field)
                        : cal.getActualMaximum(field));
            }
        }
        // getDate parses this text back, so both must use the same pattern.
        setText(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
        fireStateChanged();
    }
}
