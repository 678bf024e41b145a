/*
 * A panel that edits a six-part value as six JTextMacSpace fields separated by "-" labels, laid
 * out in one row with one-pixel gaps. getText joins the six fields' text as typed, and clear
 * empties them.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JMacFiled extends JPanel {
    private String st1 = "";
    private String st2 = "";
    private String st3 = "";
    private String st4 = "";
    /**
     * Only five separators are needed, since the last field has none after it.
     */
    private JLabel labelPoint1 = new JLabel("-");
    private JLabel labelPoint2 = new JLabel("-");
    private JLabel labelPoint3 = new JLabel("-");
    private JLabel labelPoint4 = new JLabel("-");
    private JLabel labelPoint5 = new JLabel("-");
    private JTextMacSpace tf1 = new JTextMacSpace();
    private JTextMacSpace tf2 = new JTextMacSpace();
    private JTextMacSpace tf3 = new JTextMacSpace();
    private JTextMacSpace tf4 = new JTextMacSpace();
    private JTextMacSpace tf5 = new JTextMacSpace();
    private JTextMacSpace tf6 = new JTextMacSpace();


    public JMacFiled() {
        super();
        setLayout(new GridLayout(1,6,1,1));
        JPanel p1 = new JPanel();
        JPanel p2 = new JPanel();
        JPanel p3 = new JPanel();
        JPanel p4 = new JPanel();
        JPanel p5 = new JPanel();
        JPanel p6 = new JPanel();
        p1.setLayout(new BorderLayout());
        p2.setLayout(new BorderLayout());
        p3.setLayout(new BorderLayout());
        p4.setLayout(new BorderLayout());
        p5.setLayout(new BorderLayout());
        p6.setLayout(new BorderLayout());
        p1.add(tf1, BorderLayout.CENTER);
        p2.add(tf2, BorderLayout.CENTER);
        p3.add(tf3, BorderLayout.CENTER);
        p4.add(tf4, BorderLayout.CENTER);
        p5.add(tf5, BorderLayout.CENTER);
        p6.add(tf6, BorderLayout.CENTER);
        p1.add(labelPoint1, BorderLayout.EAST);
        p2.add(labelPoint2, BorderLayout.EAST);
        p3.add(labelPoint3, BorderLayout.EAST);
        p4.add(labelPoint4, BorderLayout.EAST);
        p5.add(labelPoint5, BorderLayout.EAST);
        // Each field gets its previous and next neighbour. The chain wraps, so tf6's next is tf1
        // and tf1's previous is tf6.
        tf1.setPrevNextComponent(tf6, tf2);
        tf2.setPrevNextComponent(tf1, tf3);
        tf3.setPrevNextComponent(tf2, tf4);
        tf4.setPrevNextComponent(tf3, tf5);
        tf5.setPrevNextComponent(tf4, tf6);
        tf6.setPrevNextComponent(tf5, tf1);
        tf1.setBorder(null);
        tf2.setBorder(null);
        tf3.setBorder(null);
        tf4.setBorder(null);
        tf5.setBorder(null);
        tf6.setBorder(null);
        add(p1);
        add(p2);
        add(p3);
        add(p4);
        add(p5);
        add(p6);
        setBorder(BorderFactory.createLineBorder(Color.black,1));
        setBackground(Color.white);
    }



    /**
     * Joins the raw text with no trimming or checks: fields "00", "1A", "2B", "3C", "4D", "5E"
     * give "00-1A-2B-3C-4D-5E". Blank fields leave adjacent dashes.
     */
    public String getText(){
        return tf1.getText()+"-"+tf2.getText()+"-"+tf3.getText()+"-"+tf4.getText()+"-"+tf5.getText()+"-"+tf6.getText();
    }

    /**
     * Empties the six fields, so getText returns "-----".
     */
    public void clear(){
        tf1.setText("");
        tf2.setText("");
        tf3.setText("");
        tf4.setText("");
        tf5.setText("");
        tf6.setText("");
    }

}
