/*
 * Modal dialog that shows a read-only, word-wrapped message inside a JOptionPane with one button
 * and an image icon. The shorter constructors fill in a default button label, title and a 250 by
 * 205 text area, and each of them delegates to the five-argument constructor. waitResult sets the
 * text, packs and shows the dialog, then blocks until it is dismissed. Clicking the button or
 * closing the window sets a value on the option pane. propertyChange reacts by resetting that
 * value and disposing the dialog.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class NoticeMessageDlg extends JDialog implements PropertyChangeListener {
    static JFrame f;

    private String btnOk = "Ok";

    JTextArea messageArea = new JTextArea();

    private JOptionPane optionPane;

    public void waitResult(String s) {
        this.messageArea.setText(s);
        this.pack();
        // The dialog is placed relative to f. If f is null, Swing centres the dialog on the
        // screen.
        this.setLocationRelativeTo(f);
        // setVisible blocks here because the dialog is modal. By the time it returns,
        // propertyChange has already reset the option pane's value.
        this.setVisible(true);
        optionPane.getValue();
    }

    public NoticeMessageDlg(JFrame parent) {
        this(parent, FrameCommon.getProperty("all", "ok"), FrameCommon
                .getProperty("all", "attention"));
    }

    public NoticeMessageDlg(JFrame parent, String title) {
        this(parent, FrameCommon.getProperty("all", "ok"), title);
    }

    public NoticeMessageDlg(JFrame parent, String btn, String title) {
        this(parent, btn, title, 250, 205);
    }

    public NoticeMessageDlg(JFrame parent, int width, int height, String title) {
        this(parent, FrameCommon.getProperty("all", "ok"), title, width, height);
    }

    public NoticeMessageDlg(JFrame parent, String btn, String title, int width,
            int length) {
        // 指定为模式对话框
        super(parent, true);
        btnOk = btn;

        this.setTitle(title);

        messageArea.setWrapStyleWord(true);
        // width and length set the preferred size of both the text area and its scroll pane, and
        // pack uses those sizes.
        messageArea.setPreferredSize(new Dimension(width, length));

        JScrollPane jScrollPane1 = new JScrollPane(messageArea);

        jScrollPane1.setPreferredSize(new Dimension(width, length));
        messageArea.setLineWrap(true);
        messageArea.setEditable(false);

        Object[] message = new Object[] { jScrollPane1 };
        Object[] options = new Object[] { btnOk };

        ImageIcon image = APImageIcon.createImage("images" + File.separator
                + "hintinfo2.jpg");
        // Because options has a single entry, btnOk is the only button and also the default. When
        // an options array is supplied, JOptionPane uses it instead of the YES_NO option type.
        optionPane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION, image, options, options[0]);

        setContentPane(optionPane);

        // Handle window closing correctly.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                // 设定为退出事件
                optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
            }
        });

        // 注册事件调控器.
        optionPane.addPropertyChangeListener(this);

    }

    /** Dialog响应. */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();

        // Only value changes from this dialog's own option pane count, and only while the dialog
        // is showing. All other property events are ignored.
        if (isVisible() && (e.getSource() == optionPane)
                && (JOptionPane.VALUE_PROPERTY.equals(prop) || JOptionPane.INPUT_VALUE_PROPERTY
                        .equals(prop))) {
            Object value = optionPane.getValue();

            if (value == JOptionPane.UNINITIALIZED_VALUE) {
                // Value was reset; nothing to handle yet.
                return;
            }

            // Reset the value so a later press or close fires a change again; the reset event
            // returns above.
            optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);

            dispose();
        }
    }

}
