/*
 * Dialog that reads and writes the RRU synchronisation switch, a two-item combo box, for one or
 * several network elements. setInitInfo collects the element ids into idList and loads the current
 * setting, either from the sole element or, for a multi-selection, from a default id chosen by
 * ConfConst. setConf then fills in the title and the combo box. Applying runs config through the
 * processor: a single element is configured synchronously and shows its own result frame, while
 * several go through a batch call whose results open in a ConfigResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RRUSynSwitchConfFrame extends ConfigFrame {
  /**
   * Last loaded setting, kept so reset can restore it and so its timestamp is copied into outgoing
   * config; null when loading failed.
   */
  private TConfRRUSynSwitch conf;
  /**
   * -2 means no single-element config result has arrived yet; update checks for it before closing.
   */
  private int resultFlag = -2;
  private ArrayList idList;
  private ArrayList resultList;

  private UnitComboBoxPanel synSwitch;

  public RRUSynSwitchConfFrame() {
    super();
    this.setHelpFileName("config" + File.separator + "rrusynswitch.html");
    this.setSize(450, 130);
  }

  private void initComponent() {

    synSwitch = new UnitComboBoxPanel();
    synSwitch.getComboBox().addItem(FrameCommon.getProperty("confframe",
        "rrusynswitch_0"));
    synSwitch.getComboBox().addItem(FrameCommon.getProperty("confframe",
        "rrusynswitch_1"));
  }

  private void layoutPanel() {
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    dataEditPanel.setLayout(gridbag);

    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                             FrameCommon.getProperty("confframe", "rrusynswitch_title")));

    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;

    int column = 0;
    int row = 0;

    JLabel rrusynswitch = new JLabel(FrameCommon.getProperty("confframe","rrusynswitch"));

    GridBagAdd.add(dataEditPanel, rrusynswitch, column, row, 1, c);
    GridBagAdd.add(dataEditPanel, synSwitch, column + 1, row, 3, c);
  }

  public void initDataEditPanel() {
    initComponent();
    layoutPanel();
  }

  public void setConf(TConfRRUSynSwitch conf) {

    this.conf = conf;

    if (this.conf != null) {
      NetElement ne = (NetElement)objList.get(0);
      // The title key includes the config status: for example, status 1 looks up
      // "rrusynswitch_title_1". If that key is absent, the _0 title with "_1" appended is used.
      // "[bts]" is then replaced with the first element's display value.
      setTitle(FrameCommon.getNoneNullProperty("confframe", "rrusynswitch_title_" +
          this.conf.getConfigstatus(), FrameCommon.getProperty("confframe",
          "rrusynswitch_title_0") + "_" + this.conf.getConfigstatus()).
               replaceAll("\\[bts\\]", ne.getDisplayValue()));
    }
    else if(idList.size()>1){
      // With no loaded setting and several elements, a generic title is used; a single element
      // with no setting keeps whatever title it already has.
      setTitle(FrameCommon.getProperty("confframe", "rrusynswitch_title_-1"));
    }

    if(this.conf!=null){
      // The stored switch value is used directly as the combo index, so it has to be 0 or 1.
      synSwitch.getComboBox().setSelectedIndex(this.conf.getSwitch().intValue());
    }
    else{
      // With no setting, the second item (index 1) is preselected.
      synSwitch.getComboBox().setSelectedIndex(1);
    }
  }

  public TConfRRUSynSwitch getConf() {
    // A fresh entity is built on each call and carries only the switch and the timestamp; config
    // fills in the id for the single-element case.
    TConfRRUSynSwitch conf = new TConfRRUSynSwitch();
    conf.setSwitch(new Integer(synSwitch.getComboBox().getSelectedIndex()));
    if (this.conf != null) {
			conf.setTimestamp(this.conf.getTimestamp());
    }
    return conf;
  }

  public void setEditEnable(boolean enable) {
    super.setButtonEnable(enable);
  	synSwitch.getComboBox().setEnabled(enable);
  }

  public void config() {

    // The buttons and combo box are disabled while the request runs and re-enabled at the end,
    // even after a failure. On the multi-element path the frame is already disposed by then.
    setEditEnable(false);
    TConfRRUSynSwitch conf = getConf();
    try {
      if (idList.size() == 1) {
	      conf.setId((Long) idList.get(0));
        resultFlag = ConfigDataModel.getInstance().syncconfRRUSynSwitch(conf, null,
            null);
        showSyncconfigResultFrame(ConfigResultFrame.T_RRUSYNSWITCH, resultFlag, (BTS)
                                  objList.get(0));
      }
      else {
        ConfigResultFrame result = new ConfigResultFrame();
        resultList = ConfigDataModel.getInstance().confRRUSynSwitch(idList, conf, null);
        result.setType(ConfigResultFrame.T_RRUSYNSWITCH);
        result.setElements(objList);
        result.setTrans(resultList);
        result.actionEvent();
        // The multi-element dialog closes itself here, because update closes only single-element
        // dialogs.
        this.dispose();
      }
    }
    catch (Exception ex) {
      ClientConst.configLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
    setEditEnable(true);
  }

  public boolean checkInfo() {
    return true;
  }

  public void setProcessor() {
    processor = new ConfRunnable() {
      public void run() {
        config();

        // setChanged must come before notifyObservers, or Observable sends no notification.
        this.setChanged();
        this.notifyObservers();
      }
    };
  }

  public void resetButtonAction() {
    // Restores the combo box and title from the last loaded setting, discarding the user's edits.
    this.setConf(conf);
  }

  public void initializeContol() {
  }

  public void setInitInfo() {
    idList = new ArrayList();
    for (int i = 0; i < this.objList.size(); i++) {
    IElement ne = (IElement)this.objList.get(i);
    idList.add(ne.getId());
    }
    try {
			if (idList.size() == 1) {
      conf = ConfigDataModel.getInstance().getRRUSynSwitchConf((Long) idList.
          get(0), null);
			}
			else {
				// For several elements, the setting of the entity ConfConst picks is shown as the
				// starting value for the whole selection.
				int entityID = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance().getRRUSynSwitchConf(
						new Long(entityID), null);
			}
    }
    catch (Exception e) {
      ClientConst.configLogger.info(e);
      ExceptionHandler.handleException(e);
    }
    // Also runs when loading failed; a null conf then leads to index 1 being preselected.
    this.setConf(conf);
  }

  public void update(Observable observable, Object o) {
  	if(objList.size()==1){
			// resultFlag stays -2 until a single-element config returns, so earlier notifications
			// leave the dialog open.
			if (resultFlag != -2) {
				this.dispose();
			}
		}
  }

}
