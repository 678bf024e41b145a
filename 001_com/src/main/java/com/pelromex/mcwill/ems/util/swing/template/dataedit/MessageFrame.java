/*
 * Internal-frame version of the message box: an icon beside a read-only, wrapped message with OK
 * and Cancel buttons, centred over the main application desktop. setMessage first asks
 * InterFrameUtil whether the message is a duplicate and, if so, disposes the frame without showing
 * it. Otherwise it sets the title and Cancel visibility by type, stores and displays the text, and
 * calls actionEvent, which runs the superclass's actionEvent, positions the frame and shows it. OK
 * and Cancel hide and dispose the frame and record OK or CANCEL for getRerurnValue.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

public class MessageFrame extends InterFrame {

    /**
     * Error message
     */
    public static final int ERROR = 0;
    /**
     * ATTENSION is the only type that keeps the Cancel button visible. Other values outside these
     * three get the ERROR layout.
     */
    public static final int ATTENSION = 1;
    public static final int RESULT = 2;

    public static final int OK = 0;
    public static final int CANCEL = 1;

    /**
     * Starts as OK, and only Cancel changes it. Closing the frame by other means leaves it
     * unchanged.
     */
    private int returnValue = OK;

    IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
            "images" + File.separator + "button_ok.gif");
    IconButton cancelButton = new IconButton(FrameCommon.getProperty("all",
            "cancel"), "images" + File.separator + "button_cancel.gif");
    /**
     * Has only a getter and a setter; setMessage does not update it.
     */
    private int messageType;
    public String meesage;
    JTextArea messageArea = new JTextArea();
    JLabel imageLabel = new JLabel();

    /**
     * Builds the fixed layout through jbInit, with maximize and iconify turned off. Nothing is
     * shown until setMessage is called.
     */
    public MessageFrame() {
        jbInit();
        messageArea.setWrapStyleWord(true);
        setMaximizable(false);
        setIconifiable(false);

    }

    public void jbInit() {
        this.setTitle(FrameCommon.getProperty("all", "error"));
        this.setSize(new Dimension(300, 270));
        this.setResizable(false);
        imageLabel.setIcon(APImageIcon.createImage("images" + File.separator +
                "hintinfo.jpg"));
        imageLabel.setPreferredSize(new Dimension(100, 200));
        imageLabel.setBorder(new LineBorder(Color.BLUE));
        JScrollPane scrollPane = new JScrollPane(messageArea);

        scrollPane.setPreferredSize(new Dimension(180, 200));

        messageArea.setLineWrap(true);
        messageArea.setEditable(false);

        JPanel panel = new JPanel();
        okButton.setPreferredSize(new Dimension(80, 25));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButtonAction();
            }
        });
        cancelButton.setPreferredSize(new Dimension(100, 25));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButtonAction();
            }
        });

        panel.setLayout(new BorderLayout());
        panel.add(imageLabel, BorderLayout.NORTH);
        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new FlowLayout());
        imagePanel.add(panel);
        imagePanel.add(scrollPane);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(imagePanel, BorderLayout.NORTH);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Records OK before disposing, so getRerurnValue still reports it afterwards.
     */
    public void okButtonAction() {
        this.setVisible(false);
        returnValue = OK;
        this.dispose();

    }

    public void cancelButtonAction() {
        this.setVisible(false);
        returnValue = CANCEL;
        this.dispose();

    }

    public int getRerurnValue() {
        return returnValue;
    }

    /**
     * When InterFrameUtil reports a duplicate for this type and text, the frame is disposed and
     * never shown, so a repeated message appears only once.
     */
    public void setMessage(int type, String message) {
        //判断是否重复
        if (isDuplicate(type, message)) {
            dispose();
            return;
        }

        switch (type) {
            case ERROR:
                imageLabel.setIcon(APImageIcon.createImage("images" +
                        File.separator +
                        "hintinfo.jpg"));
                cancelButton.setVisible(false);
                this.setTitle(FrameCommon.getProperty("all", "error"));
                break;
            case ATTENSION:
                imageLabel.setIcon(APImageIcon.createImage("images" +
                        File.separator +
                        "hintinfo.jpg"));
                this.setTitle(FrameCommon.getProperty("all", "attention"));
                break;

            case RESULT:
                imageLabel.setIcon(APImageIcon.createImage("images" +
                        File.separator +
                        "hintinfo.jpg"));
                cancelButton.setVisible(false);
                this.setTitle(FrameCommon.getProperty("all", "result"));
                break;

            default:
                imageLabel.setIcon(APImageIcon.createImage("images" +
                        File.separator +
                        "hintinfo.jpg"));
                cancelButton.setVisible(false);
                this.setTitle(FrameCommon.getProperty("all", "error"));
                break;
        }

        meesage = message;
        messageArea.setText(meesage);
        actionEvent();
    }

    private boolean isDuplicate(int type, String meesage) {
        // Delegates to InterFrameUtil, and runs before meesage is set on this frame.
        return InterFrameUtil.isDuplicateMessageFrame(type, meesage);
    }

    /**
     * The x position is half the desktop width minus half the frame width. The y position adds the
     * main frame's top edge to the same calculation on the height. Example: a 1200 by 800 desktop,
     * the main frame at y 0 and the 300 by 270 frame give (450, 265). The desktop half uses
     * integer division, so a width of 1201 also gives x 450.
     */
    public void actionEvent() {
        super.actionEvent();
        Point p = new Point();
        p.setLocation(EMSApplet.getInstance().getMainFrame().
                getDesktop().getWidth() / 2 -
                getSize().getWidth() / 2.0,
                EMSApplet.getInstance().getMainFrame().
                getLocation().y +
                EMSApplet.getInstance().getMainFrame().
                getDesktop().getHeight() / 2 -
                getSize().getHeight() / 2.0);

        this.setLocation(p);
        this.setVisible(true);
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
