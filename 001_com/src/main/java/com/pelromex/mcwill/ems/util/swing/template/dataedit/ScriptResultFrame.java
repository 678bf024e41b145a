/*
 * Fixed-size, non-resizable internal frame that collects text sent to it as an Observer and lets
 * the user export that text to a file. The constructor stores the title and the border caption
 * before jbInit reads them. jbInit then builds a read-only text pane above a row holding export
 * and ok buttons. Each String passed to update is appended to the pane. actionEvent centres the
 * frame over the main desktop and shows it. Ok hides and disposes the frame, and export writes the
 * pane's current text to a chosen file.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.FileSelectFilter;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class ScriptResultFrame extends InterFrame implements Observer {

    IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
            "images" + File.separator + "button_ok.gif");

    IconButton saveButton = new IconButton(FrameCommon.getProperty("all",
            "export"), "images" + File.separator + "button_toolbar_save.gif");
    private JTextPane outputEditorPane;
    private String titleInfo;
    private String actionInfo;

    public ScriptResultFrame(String title, String actionmessage) {
        // Both fields must be set before jbInit runs, because jbInit reads them for the title and
        // the border caption.
        titleInfo = title;
        actionInfo = actionmessage;
        jbInit();
        setIconifiable(false);
    }

    public void jbInit() {
        this.setTitle(titleInfo);
        this.setSize(new Dimension(450, 300));
        this.setResizable(false);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButtonAction();
            }
        });
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveButtonAction();
            }
        });

        JPanel outputPanel = new JPanel();
        outputPanel.setLayout(new BorderLayout());
        outputPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), actionInfo));
        JScrollPane outputScrollPane = new JScrollPane();
        // BorderLayout replaces this size and makes the scroll pane fill outputPanel.
        outputScrollPane.setSize(430, 250);
        outputEditorPane = new JTextPane();
        outputEditorPane.setEditable(false);
        outputScrollPane.setViewportView(outputEditorPane);
        outputPanel.add(outputScrollPane, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(saveButton);
        buttonPanel.add(okButton);
        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        this.getContentPane().add(outputPanel, BorderLayout.CENTER);
    }

    public void okButtonAction() {
        setVisible(false);
        dispose();
    }

    public void saveButtonAction() {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileSelectFilter("txt"));
        // Only plain files can be chosen. The chosen path is used exactly as entered, with no
        // extension added.
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY); // 仅选择文件

        int status = fc.showSaveDialog(this);

        // 选择OK按钮
        if (status == JFileChooser.APPROVE_OPTION) {
            saveFile(fc.getSelectedFile().getAbsolutePath());
        }
    }

    public void actionEvent() {
        super.actionEvent();
        Point p = new Point();
        // x centres the frame across the desktop width. y adds half the desktop height to the main
        // frame's top edge and subtracts half this frame's height. Example: a 1000 by 600 desktop,
        // main frame at y 0 and this frame at 450 by 300 give x = 500 - 225 = 275 and y = 0 + 300
        // - 150 = 150.
        p.setLocation(
                EMSApplet.getInstance().getMainFrame().getDesktop().getWidth()
                        / 2 - getSize().getWidth() / 2,
                EMSApplet.getInstance().getMainFrame().getLocation().y
                        + EMSApplet.getInstance().getMainFrame().getDesktop()
                                .getHeight() / 2 - getSize().getHeight() / 2);
        setLocation(p);
        setVisible(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    public void update(Observable o, Object obj) {
        // Non-String arguments are ignored. Each String is appended with no separator, so line
        // breaks come only from the text itself.
        if (obj instanceof String) {
            String tempStr = outputEditorPane.getText();
            // The whole text is read and set again on every update, so each append costs more as
            // the output grows.
            outputEditorPane.setText(tempStr + obj);
        }
    }

    /**
     * 保存信息到指定的路径
     */
    private void saveFile(String filePath) {
        FileOutputStream out;

        try {
            // getBytes uses the platform default charset, so the saved file's encoding depends on
            // the machine.
            byte[] messageBuffer = outputEditorPane.getText().getBytes();
            out = new FileOutputStream(filePath);

            try {
                out.write(messageBuffer, 0, messageBuffer.length);
                out.flush();
                out.close();
            } catch (IOException e) {
                // A write failure is only logged, and the user gets no message.
                ClientConst.configLogger.info(e);
            }
        } catch (FileNotFoundException e) {
            // A path that cannot be opened, such as a directory, is also only logged.
            ClientConst.configLogger.info(e);
        }
    }
}
