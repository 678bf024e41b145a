/*
 * A small Swing frame for trying out a date chooser. It holds two text fields, each paired with a
 * button, and pressing a button pops up that button's own DateChooser near the press point. When
 * the chooser then reports a date, the date is written into the paired field in brackets as
 * year-month-day; a null date leaves the field unchanged. The constructor lays out the controls,
 * attaches the listeners and then shows the frame. Closing the window exits the JVM.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.testgui;

import com.pelromex.mcwill.ems.util.perfman.datechooser.DateChooser;

import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class DataChooserTest extends JFrame {

    private JTextField showField = new JTextField(15);
    private JTextField showField2 = new JTextField(15);
    private JButton testButton = new JButton("选择日期");
    private JButton testButton2 = new JButton("选择日期");
    /**
     * Each button has its own chooser, so the two fields keep independent dates. Both choosers are
     * created with this frame as their owner.
     */
    private DateChooser dateChooser = new DateChooser(this);

    private DateChooser dateChooser2 = new DateChooser(this);

    public DataChooserTest() {
        this.makeFace();
        this.addListener();
        // show runs last, so the frame appears only after layout and listeners are in place.
        this.show();
    }

    public void makeFace() {
        this.setTitle("Test DateChooser");
        this.setLocation(100, 100);
        this.setSize(300, 200);
        this.getContentPane().setLayout(new FlowLayout());
        this.getContentPane().add(showField);
        this.getContentPane().add(testButton);

        this.getContentPane().add(showField2);
        this.getContentPane().add(testButton2);

    }
    
    public void addListener() {
        testButton.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                // Mouse coordinates are relative to the button, so the popup is placed 190 pixels
                // left of where the press happened.
                dateChooser.showChooser(testButton, e.getX() - 190, e.getY());
                if (dateChooser.getDate() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("[yyyy-MM-dd]");
                    String showString = formatter.format(dateChooser.getDate());
                    showField.setText(showString);
                }
            }
        });
        testButton2.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                dateChooser2.showChooser(testButton2, e.getX() - 190, e.getY());
                if (dateChooser2.getDate() != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("[yyyy-MM-dd]");
                    String showString = formatter.format(dateChooser2.getDate());
                    showField2.setText(showString);
                }
            }
        });
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                DataChooserTest.this.setVisible(false);
                DataChooserTest.this.dispose();
                // exit ends the whole program, not just this window.
                System.exit(0);
            }
        });
    }

    public static void main(String args[]) {
        new DataChooserTest();
    }
}
