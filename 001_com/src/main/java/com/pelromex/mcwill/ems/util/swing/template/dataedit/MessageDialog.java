/*
 * JDialog that shows an icon beside a read-only, wrapped message, with OK and Cancel buttons, and
 * records which button closed it. setMessage picks the title and whether Cancel is visible by
 * type, sets the text, then calls actionEvent. actionEvent centres the dialog on parentComponent
 * or on the screen and shows it modally. After setVisible returns, getRerurnValue reports OK or
 * CANCEL.
 */
package com.pelromex.mcwill.ems.util.swing.template.dataedit;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

public class MessageDialog extends JDialog {
  /**error message*/
  public static final int ERROR = 0;
  public static final int ATTENSION = 1;
  public static final int RESULT = 2;

  /**
   * Return codes. They are separate from the type constants, though both sets start at 0.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;

  /**
   * Stays OK unless Cancel is pressed. Closing the window without a button leaves it unchanged.
   */
  private int returnValue = OK;

  IconButton okButton = new IconButton(FrameCommon.getProperty("all", "ok"),
                                       "images" + File.separator +
                                       "button_ok.gif");
  IconButton cancelButton = new IconButton(FrameCommon.getProperty("all",
      "cancel"), "images" + File.separator +
                                           "button_cancel.gif");

  /**
   * actionEvent centres on this component when it is set and on the screen otherwise. setMessage
   * does not change it.
   */
  private Component parentComponent;
  public String meesage;

  JTextArea messageArea = new JTextArea();

  JLabel imageLabel = new JLabel();

  /**
   * Builds the fixed layout through jbInit. Nothing is shown until setMessage is called.
   */
  public MessageDialog(Frame f) {
    super(f);
    jbInit();
    messageArea.setWrapStyleWord(true);
  }

  public void jbInit() {
    this.setTitle(FrameCommon.getProperty("all", "error"));
    // Fixed 300 by 270 size and not resizable. The 100 by 200 icon and the 180 by 200 message area
    // sit side by side above the buttons.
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
    cancelButton.setPreferredSize(new Dimension(80, 25));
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

    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add(imagePanel, BorderLayout.NORTH);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

  }

  /**
   * Records the choice before disposing, so getRerurnValue still reports it after the dialog
   * closes.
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
   * Only ATTENSION keeps Cancel visible. The modality set in each case is overridden by
   * actionEvent, which makes every display modal. Example: setMessage(null, RESULT, text) shows a
   * modal dialog with the result title and only an OK button.
   */
  public void setMessage(Component parent, int type, String meesage) {
    switch (type) {
      case ERROR:
        imageLabel.setIcon(APImageIcon.createImage("images" + File.separator +
            "hintinfo.jpg"));
        cancelButton.setVisible(false);
        this.setTitle(FrameCommon.getProperty("all", "error"));
        this.setModal(true);

        break;
      case ATTENSION:
        imageLabel.setIcon(APImageIcon.createImage("images" + File.separator +
            "hintinfo.jpg"));
        this.setTitle(FrameCommon.getProperty("all", "attention"));
        this.setModal(true);
        break;

      case RESULT:
        imageLabel.setIcon(APImageIcon.createImage("images" + File.separator +
            "hintinfo.jpg"));
        cancelButton.setVisible(false);
        this.setTitle(FrameCommon.getProperty("all", "result"));
        this.setModal(false);
        break;

      default:
        imageLabel.setIcon(APImageIcon.createImage("images" + File.separator +
            "hintinfo.jpg"));
        cancelButton.setVisible(false);
        this.setTitle(FrameCommon.getProperty("all", "error"));
        this.setModal(true);
        break;
    }
    messageArea.setText(meesage);
    this.actionEvent();
  }

  /**
   * Uses the current size, so it must run after sizing. Example: a 1920 by 1080 screen with no
   * parent and the 300 by 270 dialog gives the location (810, 405). Because the dialog is modal,
   * setVisible then blocks until a button closes it.
   */
  private void actionEvent() {
    Point p = new Point();
    if (parentComponent != null) {
      p.setLocation(parentComponent.getLocationOnScreen().x +
                    parentComponent.getWidth() / 2 -
                    this.getSize().getWidth() / 2.0,
                    parentComponent.getLocationOnScreen().y +
                    parentComponent.getHeight() / 2 -
                    this.getSize().getHeight() / 2.0);
    }
    else {
      p.setLocation(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2.0 -
                    this.getSize().getWidth() / 2.0,
                    Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2.0 -
                    this.getSize().getHeight() / 2.0);
    }
    this.setLocation(p);
    this.setModal(true);
    this.setVisible(true);
  }

}
