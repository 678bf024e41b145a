/*
 * Modal yes/no confirmation dialog that shows a read-only, wrapped message in a scroll pane inside
 * a JOptionPane with two custom option labels. requestResult sets the text, packs, centres the
 * dialog relative to the static frame f, and blocks in setVisible until propertyChange disposes
 * the dialog. It then returns true only if the pane's value equals the yes label. Closing the
 * window sets CLOSED_OPTION, which propertyChange turns into the no label, so any exit other than
 * yes yields false.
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

/**
 * 提示信息框.
 * <br/>
 */
public class ConfirmMessageDlg
    extends JDialog
    implements PropertyChangeListener {
  static JFrame f;

  /**
   * Replaced by the constructor arguments and compared by equals against the pane's value.
   */
  private String btnYes = "Yes";
  private String btnNo = "No";

  JTextArea messageArea = new JTextArea(20, 15);
  private JOptionPane optionPane;

  /**
   * @param message String
   * @return boolean
   */
  public boolean requestResult(String message) {
    messageArea.setText(message);
    pack();
    this.setLocationRelativeTo(f);

    this.setVisible(true);
    // Comparison is by label text, so when the yes and no labels are equal, either button counts
    // as yes.
    if (optionPane.getValue().equals(btnYes)) {
      return true;
    }
    return false;
  }

  /**
   * Creates and sets up the dialog.
   */
  public ConfirmMessageDlg(JFrame f) {
    // Uses the localized yes and no labels and the error title.
    this(f,
         FrameCommon.getProperty("all", "yes"),
         FrameCommon.getProperty("all", "no"),
         FrameCommon.getProperty("all", "error"));
  }

  public ConfirmMessageDlg(JFrame f, String title) {
    this(f,
         FrameCommon.getProperty("all", "yes"),
         FrameCommon.getProperty("all", "no"),
         title);
  }

  public ConfirmMessageDlg(JFrame f,
                           String btnYes,
                           String btnNo,
                           String title) {
    // The default size for both the text area and the scroll pane is 450 by 250 pixels.
    this(f, btnYes, btnNo, title, 450, 250);
  }

  public ConfirmMessageDlg(JFrame f, int width, int hight,String title ) {
    this(f,
         FrameCommon.getProperty("all", "yes"),
         FrameCommon.getProperty("all", "no"),
         title,
         width,
         hight);

  }

  public ConfirmMessageDlg(JFrame f,
                           String btnYes,
                           String btnNo,
                           String title, int width, int hight) {
    // Modal, so setVisible in requestResult blocks until the dialog is disposed.
    super(f, true);
    this.btnYes = btnYes;
    this.btnNo = btnNo;
    this.setTitle(title);
    messageArea.setWrapStyleWord(true);
    messageArea.setPreferredSize(new Dimension(width, hight));
    //Create scroll panel
    JScrollPane scrollPane = new JScrollPane(messageArea);

    scrollPane.setPreferredSize(new Dimension(width, hight));

    messageArea.setLineWrap(true);
    messageArea.setEditable(false);

    Object[] array = {scrollPane};

    // These labels are the values the pane reports on a click, and yes is the initial selection.
    Object[] options = {btnYes, btnNo};

    ImageIcon icon = APImageIcon.createImage("images" + File.separator +
        "hintinfo2.jpg");
    //Create the JOptionPane.
    optionPane = new JOptionPane(array,
                                 JOptionPane.QUESTION_MESSAGE,
                                 JOptionPane.YES_NO_OPTION,
                                 icon,
                                 options,
                                 options[0]);

    //Make this dialog display it.
    setContentPane(optionPane);

    //Handle window closing correctly.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // Window closing is routed through the pane's value, so propertyChange handles it like a
    // button press.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        /*
        * Instead of directly closing the window,
        * we're going to change the JOptionPane's
        * value property.
        */
        optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
      }
    });

    //Register an event handler that reacts to option pane state changes.
    optionPane.addPropertyChangeListener(this);
  }

  /** This method reacts to state changes in the option pane. */
  public void propertyChange(PropertyChangeEvent e) {
    String prop = e.getPropertyName();

    // Ignores changes while hidden or from other sources, and reacts only to value or input-value
    // updates.
    if (this.isVisible()
        && (e.getSource() == optionPane)
        && (JOptionPane.VALUE_PROPERTY.equals(prop) ||
            JOptionPane.INPUT_VALUE_PROPERTY.equals(prop))) {
      Object value = optionPane.getValue();

      // A reset to UNINITIALIZED_VALUE is not a choice, so the dialog stays open.
      if (value == JOptionPane.UNINITIALIZED_VALUE) {
        //ignore reset
        return;
      }
      // Normalizes CLOSED_OPTION or any other value to the no label, so requestResult only ever
      // sees the two labels.
      if (!btnYes.equals(value)) {
        optionPane.setValue(this.btnNo);
      }

      //Hide the dialog now that a choice has been made.
      this.dispose();

    }
  }
}
