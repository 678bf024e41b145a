/*
 * Read-only dialog that shows the MCU and FPGA software versions of one network element's RRU as
 * uppercase hex. setInitInfo sets the title. actionEvent moves the work to the thread pool, where
 * getVersionInfo checks the element status, calls the inherited actionEvent and then fills both
 * text fields. The reset and cancel buttons are removed, and OK only closes the dialog.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RRUVersionConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -7910360942168893902L;

  private JLabel swVersionLabel;
  private JTextField swVersionText;
  private JLabel fpgaSwVersionLabel;
  private JTextField fpgaSwVersionText;


  public RRUVersionConfFrame() {
    this.setHelpFileName("config" + File.separator + "rruversion.html");
  }

  public void initButtonPanel() {
     super.initButtonPanel();

     buttonPanel.remove(resetButton);
     buttonPanel.remove(cancelButton);
  }

  private void initComponent() {
  	// The localized label text is prefixed with "MCU" to tell it apart from the FPGA row.
  	swVersionLabel = new JLabel("MCU"+FrameCommon.getProperty("confframe",
        "rruswversion"));
  	fpgaSwVersionLabel=new JLabel(FrameCommon.getProperty("confframe",
    "rrufpgaswversion"));
  	swVersionText = new JTextField();
    swVersionText.setEditable(false);
  	fpgaSwVersionText = new JTextField();
    fpgaSwVersionText.setEditable(false);

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    dataEditPanel.setLayout(gridbag);

    // The border title reuses the "rrustatus_title" property of the status dialog.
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
  	GridBagAdd.add(dataEditPanel, swVersionLabel, column, row, 1, c);
    GridBagAdd.add(dataEditPanel, swVersionText, column + 1, row, 3, c);
    // The FPGA row goes directly below the MCU row, with the same one-column label and
    // three-column field.
    row++;
    GridBagAdd.add(dataEditPanel, fpgaSwVersionLabel, column, row, 1, c);
    GridBagAdd.add(dataEditPanel, fpgaSwVersionText, column + 1, row, 3, c);

  }

  public void initDataEditPanel() {
    initComponent();
    this.setSize(500, 160);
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

  /**
   * Overrides the base actionEvent so the blocking query runs off the calling thread; the base
   * version is called later from getVersionInfo once the status check passes.
   */
  public void actionEvent() {
    IThreadPoolRunnable runnable = new IThreadPoolRunnable() {
      public void runIt(final Object[] args) {
    	getVersionInfo();
      }

      public Object[] getInitData() {
        return null;
      }
    };
    ThreadPoolManager.getInstance().runIt(runnable);
  }

  public void setInitInfo() {
    NetElement ne = (NetElement) objList.get(0);
    setTitle(FrameCommon.getProperty("confframe", "rruversion_title_0").
             replaceAll("\\[bts\\]", ne.getDisplayValue()));

  }

  public void getVersionInfo() {
    NetElement ne = (NetElement) objList.get(0);

    // Only status 0 or 5 allows the query. Otherwise the error goes to the handler and the dialog
    // is disposed without super.actionEvent ever running.
    if ((ne.getStatus() != 0 )&& (ne.getStatus() != 5)) {
      BERequestException be = new BERequestException(16);
      be.setEntity_type(65523);
      be.setBtsId(((BTS) ne).getBtsId());
      ExceptionHandler.handleException(be);
      this.dispose();
      return;
    }
    super.actionEvent();

    try {

      // On failure the fields stay empty and the error is logged and reported, but the dialog
      // stays open.
      RRUVersionGetRsp version = ConfigDataModel.getInstance().getRRUVersion(ne.getId(), null);
      updateVersionInfo(version);

    }
    catch (Exception e) {
      ClientConst.configLogger.info(e);
      displayExceptionMessage(e);
    }

  }

  private void updateVersionInfo(RRUVersionGetRsp version){
	  long tmp1=version.getSw_Version();
	  // For example, a version value of 0x1a2b is shown as "1A2B", without a prefix or leading
	  // zeros.
	  swVersionText.setText(Long.toHexString(tmp1).toUpperCase());
	  long tmp2=version.getFPGA_Sw_Version();
	  fpgaSwVersionText.setText(Long.toHexString(tmp2).toUpperCase());
  }

  private void displayExceptionMessage(Exception e) {
	  ExceptionHandler.handleException(e);
  }

  public void update(Observable observable, Object object) {
  }

  public void dispose() {
      super.dispose();
  }

  public void okButtonAction() {
    this.dispose();
  }
  
  
}
