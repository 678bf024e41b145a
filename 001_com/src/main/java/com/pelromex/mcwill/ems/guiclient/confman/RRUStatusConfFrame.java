/*
 * Dialog that shows the RRU status of one network element and offers an RRU restart. setInitInfo
 * checks the element's status and fetches the status once on the calling thread. It then hands
 * getDeviceStatus to the thread pool, which re-queries every five seconds and writes the localized
 * status or error text into a read-only field. The poller and dispose share the isRun flag:
 * dispose clears it so the loop ends. A restart button takes the place of the removed reset and
 * cancel buttons.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RRUStatusConfFrame extends ConfigFrame {

    protected IconButton restartButton;
    private JLabel statusLabel;
    private JTextField statusText;
    /**
     * Keeps getDeviceStatus looping; it is set false by dispose or when the sleep throws.
     */
    private boolean isRun = true;
    /**
     * Polling period in seconds; getDeviceStatus multiplies it by 1000, giving a 5000 ms sleep.
     */
    private final static long getStatusInterval = 5;

    public RRUStatusConfFrame() {
      this.setHelpFileName("config" + File.separator + "rrustatus.html");
    }

      public void initButtonPanel() {

          super.initButtonPanel();
          buttonPanel.remove(resetButton);
          buttonPanel.remove(cancelButton);
          // Help is removed here and re-added after the restart button, so it ends up last in the
          // panel's order.
          buttonPanel.remove(helpButton);

          restartButton = new IconButton(FrameCommon.getProperty("confframe", "rrurestart"),
                  "images" + File.separator + "button_reset.gif");
          buttonPanel.add(restartButton);
          buttonPanel.add(helpButton);
          restartButton.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent actionEvent) {
                  restartButtonAction();
              }
          });
      }

  private void initComponent() {
    statusLabel = new JLabel();
    statusText = new JTextField();
    statusText.setEditable(false);

    statusLabel.setText(FrameCommon.getProperty("confframe", "rrustatus"));
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    dataEditPanel.setLayout(gridbag);

    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                             FrameCommon.getProperty("confframe",
        "rrustatus_title")));

    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;

    int column = 0;
    int row = 0;
    GridBagAdd.add(dataEditPanel, statusLabel, column, row, 1, c);
    // The label takes one grid column at column 0 and the text field spans three columns from
    // column 1, both in row 0.
    GridBagAdd.add(dataEditPanel, statusText, column + 1, row, 3, c);
  }

  public void initDataEditPanel() {
    initComponent();
    this.setSize(500, 140);
  }

  public boolean checkInfo() {
    return false;
  }

  public void setProcessor() {
  }

  public void resetButtonAction() {
  }

  public void initializeContol() {
  }

  public void setInitInfo() {
    final NetElement ne = (NetElement) objList.get(0);
    setTitle(FrameCommon.getProperty("confframe", "rrustatus_title_0").
             replaceAll("\\[bts\\]", ne.getDisplayValue()));

    // Only status 0 or 5 allows a query. Any other status puts an error text built from a
    // BERequestException into the field and skips both the first fetch and the polling thread.
    if ((ne.getStatus() != 0)
        && (ne.getStatus() != 5)) {
      BERequestException be = new BERequestException(16);
      be.setEntity_type(65522);
			be.setBtsId(((BTS)ne).getBtsId());
      displayExceptionMessage(be);
      return;
    }

    try {

      // The first fetch runs synchronously so the field is filled before polling starts. If it
      // throws, the catch shows the error text and the poller is never started.
      RRUStatusGetRsp status = ConfigDataModel.getInstance().getRRUStatus(ne.
          getId(), null);
      updateStatusInfo(status);
      IThreadPoolRunnable getDeviceInfo = new IThreadPoolRunnable() {
        public void runIt(final Object[] args) {
          getDeviceStatus(ne);
        }

        public Object[] getInitData() {
          return null;
        }
      };
      // getInitData returns null, so runIt gets no arguments; the element is reached through the
      // captured final local ne instead.
      ThreadPoolManager.getInstance().runIt(getDeviceInfo);
    }
    catch (Exception e) {
      displayExceptionMessage(e);
      ClientConst.configLogger.info(e);
    }

  }

  private void getDeviceStatus(NetElement ne) {
      // Each pass sleeps first, so the first background refresh comes five seconds after the
      // initial fetch. If the sleep throws, isRun is cleared, but the query below still runs once
      // before the loop ends. Query failures do not stop the loop; they show the error text and
      // are retried on the next pass.
      while (isRun) {
          try {
              Thread.sleep(getStatusInterval * 1000);
          }
          catch (Exception e) {
              isRun = false;
              ClientConst.configLogger.info(e);
          }
          try {
              // Clearing the field first leaves it empty while the request is pending.
              statusText.setText("");
              RRUStatusGetRsp status = ConfigDataModel.getInstance().
                      getRRUStatus(ne.getId(), null);
              updateStatusInfo(status);
          }
          catch (Exception e) {
              displayExceptionMessage(e);
              ClientConst.configLogger.info(e);
          }
      }
  }


  private void updateStatusInfo(RRUStatusGetRsp status) {
    // The numeric status picks the property key: for example, status 2 looks up "rrustatus_2",
    // with null passed as the fallback argument.
    int temp = status.getStatus();
    statusText.setText(FrameCommon.getNoneNullProperty("confframe",
        "rrustatus_" + temp, null));

  }

  private void displayExceptionMessage(Exception e) {
    // Errors appear inline in the status field as the handler's message string, not in a separate
    // dialog.
    statusText.setText(ExceptionHandlerFactory.getHandler().handle(e));
  }

  public void update(Observable observable, Object object) {
  }

  public void okButtonAction() {
    this.dispose();
  }

  public void dispose() {
      // Clearing isRun before super.dispose stops the poller. It sees the change only at its next
      // loop check, after finishing its current sleep and query.
      isRun = false;
      super.dispose();
  }

    public void restartButtonAction() {
        NetElement ne = (NetElement) objList.get(0);
        try {
          // Unlike the reset dialog, this frame stays open after a restart, so polling goes on and
          // the field can show the RRU's new status. Errors here go to the shared handler rather
          // than to the status field.
          ConfigDataModel.getInstance().restartRRU(ne.getId(), null);
          showSyncconfigResultFrame(ConfigResultFrame.T_RESETRRU, 0, (BTS)
                                    objList.get(0));
        }
        catch (Exception e) {
            com.pelromex.mcwill.ems.util.swing.ExceptionHandler.handleException(e);
            ClientConst.configLogger.info(e);
        }
    }

  /**
   * Horizontal strip of icons, each optionally captioned with an entity name above it.
   */
  class ImagePanel extends JPanel {
    private ArrayList labelList;

    private int maxEntityIndex;
    private JPanel content;

    ImagePanel(int maxEntityIndex) {
      this.maxEntityIndex = maxEntityIndex;
      labelList = new ArrayList();
      this.content = new JPanel();
      // Because the row count is nonzero, GridLayout derives the column count from the number of
      // components, so maxEntityIndex does not cap how many images fit.
      this.content.setLayout(new GridLayout(1, this.maxEntityIndex));
      this.setLayout(new BorderLayout());

      // The content sits at WEST and an empty label fills CENTER, so the images keep their
      // preferred width and stay left-aligned instead of stretching.
      this.add(this.content, BorderLayout.WEST);
      this.add(new JLabel(), BorderLayout.CENTER);
    }

    public void clearAllComponent() {
      content.removeAll();
      // labelList is cleared together with the container so the two stay in step.
      labelList.clear();
    }

    public void addImage(ImageIcon imageIcon, int entityIndex, String entityName) {

      JLabel label = new JLabel(imageIcon);
      label.setVerticalTextPosition(SwingConstants.BOTTOM);
      labelList.add(label);

      // An entityIndex of -1 adds the bare icon label. Any other value stacks the name above the
      // icon in a two-row panel.
      if (entityIndex == -1) {
        label.setBorder(new EmptyBorder(0, 3, 0, 3));
        content.add(label);

      }
      else {

        JPanel oneLabelPanel = new JPanel();
        oneLabelPanel.setLayout(new GridLayout(2, 1));

        JLabel entityNameLabel = new JLabel(entityName);
        oneLabelPanel.add(entityNameLabel);
        oneLabelPanel.setBorder(new EmptyBorder(0, 3, 0, 3));
        oneLabelPanel.add(label);
        content.add(oneLabelPanel);
      }

    }

    public void refresh() {
      // updateUI is called on both the content and this panel so that newly added labels are
      // shown.
      this.content.updateUI();
      this.updateUI();
    }

  }

}
