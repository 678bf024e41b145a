/*
 * A panel that edits an IPv4 address as four JTextIPSpace fields separated by dot labels. setText
 * splits a dotted string into the st fields and copies them into the text fields. getText, getIP,
 * getSpecialIp and getIPValue read the four fields back. They fill blank fields with "0", with a
 * caller's placeholder, or with the value 0.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JIPField extends JPanel {

    private static final String DOT = ".";
    private static final String EMPTY_STRING = "";

    /**
     * st1 to st4 hold the octets parsed by analyzeStr until setTextIPField copies them into the
     * fields.
     */
    private String st1 = EMPTY_STRING;
    private String st2 = EMPTY_STRING;
    private String st3 = EMPTY_STRING;
    private String st4 = EMPTY_STRING;

    private JLabel labelPoint1 = new JLabel(DOT);
    private JLabel labelPoint2 = new JLabel(DOT);
    private JLabel labelPoint3 = new JLabel(DOT);

    private JTextIPSpace tf1 = new JTextIPSpace(EMPTY_STRING, 255, true);
    private JTextIPSpace tf2 = new JTextIPSpace(EMPTY_STRING, 255, true);
    private JTextIPSpace tf3 = new JTextIPSpace(EMPTY_STRING, 255, true);
    private JTextIPSpace tf4 = new JTextIPSpace(EMPTY_STRING, 255, true);

    public JIPField() {
        super();
        setLayout(new GridLayout(1, 1, 1, 1));
        JPanel p1 = new JPanel();
        JPanel p2 = new JPanel();
        JPanel p3 = new JPanel();
        JPanel p4 = new JPanel();
        p1.setLayout(new BorderLayout());
        p2.setLayout(new BorderLayout());
        p3.setLayout(new BorderLayout());
        p4.setLayout(new BorderLayout());
        p1.add(tf1, BorderLayout.CENTER);
        p2.add(tf2, BorderLayout.CENTER);
        p3.add(tf3, BorderLayout.CENTER);
        p4.add(tf4, BorderLayout.CENTER);
        p1.add(labelPoint1, BorderLayout.EAST);
        p2.add(labelPoint2, BorderLayout.EAST);
        p3.add(labelPoint3, BorderLayout.EAST);
        // The fields are linked in a ring of previous and next neighbours, so tf4's next is tf1
        // and tf1's previous is tf4.
        tf1.setPrevNextComponent(tf4, tf2);
        tf2.setPrevNextComponent(tf1, tf3);
        tf3.setPrevNextComponent(tf2, tf4);
        tf4.setPrevNextComponent(tf3, tf1);
        tf1.setBorder(null);
        tf2.setBorder(null);
        tf3.setBorder(null);
        tf4.setBorder(null);
        add(p1);
        add(p2);
        add(p3);
        add(p4);
        setBorder(BorderFactory.createLineBorder(Color.black, 1));
        setBackground(Color.white);
    }

    public void setEditable(boolean enabled) {
        tf1.setEditable(enabled);
        tf2.setEditable(enabled);
        tf3.setEditable(enabled);
        tf4.setEditable(enabled);

    }

    /**
     * Clearing first means that missing parts stay blank: "192.168.1" leaves tf4 empty.
     */
    public void setText(String str) {
        st1 = EMPTY_STRING;
        st2 = EMPTY_STRING;
        st3 = EMPTY_STRING;
        st4 = EMPTY_STRING;
        analyzeStr(str);
        setTextIPField();
    }

    /**
     * StringTokenizer skips empty tokens, so "10..1" puts "10" in st1 and "1" in st2, and tokens
     * after the fourth are ignored. A null string makes the tokenizer throw, and all four octets
     * are left empty.
     */
    private void analyzeStr(String str) {
        try {
            StringTokenizer token = new StringTokenizer(str, DOT);
            String t;
            t = "";
            int index = 0;
            while (token.hasMoreTokens() && index <= 3) {
                index++;
                t = token.nextToken();
                if (!t.equals(EMPTY_STRING)) {
                    switch (index) {
                    case 1:
                        st1 = t;
                        break;
                    case 2:
                        st2 = t;
                        break;
                    case 3:
                        st3 = t;
                        break;
                    case 4:
                        st4 = t;
                        break;
                    default:
                        break;
                    }

                }
                t = EMPTY_STRING;
            }

        } catch (Exception ex) {
            st1 = EMPTY_STRING;
            st2 = EMPTY_STRING;
            st3 = EMPTY_STRING;
            st4 = EMPTY_STRING;
        }
    }

    private void setTextIPField() {
        tf1.setText(st1);
        tf2.setText(st2);
        tf3.setText(st3);
        tf4.setText(st4);
    }

    public String getText() {
        return getIP();
    }

    public String getIP() {
        return availIP();
    }

    public long getIPValue() {
        return 0 + octetValue(tf1.getText()) * 256 * 256 * 256 +
                octetValue(tf2.getText()) * 256 * 256 +
                octetValue(tf3.getText()) * 256 + octetValue(tf4.getText());
    }

    private static long octetValue(String text) {
        String t = text.trim();
        return t.equals(EMPTY_STRING) ? 0 : Long.parseLong(t);
    }

    /**
     * Blank octets become special: with "*" and fields 10, blank, blank, 1, the result is
     * "10.*.*.1".
     */
    public String getSpecialIp(String special) {
        String[] temp = {
                tf1.getText().trim(), tf2.getText().trim(), tf3.getText().trim(),
                tf4.getText().trim()};
        String ip = EMPTY_STRING;
        for (int i = 0; i < temp.length; i++) {
            if (temp[i].equals(EMPTY_STRING)) {
                temp[i] = special;
            }
            if (!ip.equals(EMPTY_STRING)) {
                ip = ip + "." + temp[i];
            } else {
                ip = temp[i];
            }

        }
        return ip;
    }

    private String availIP() {
        String[] temp = {
                tf1.getText().trim(), tf2.getText().trim(), tf3.getText().trim(),
                tf4.getText().trim()};
        String ip = EMPTY_STRING;
        for (int i = 0; i < temp.length; i++) {
            if (temp[i].equals(EMPTY_STRING)) {
                temp[i] = "0";
            }
            if (!ip.equals(EMPTY_STRING)) {
                ip = ip + "." + temp[i];
            } else {
                ip = temp[i];
            }

        }
        return ip;
    }

}
