/*
 * A configuration window for one or more BTS elements, covering five threshold values and a
 * sleep-mode wakeup interval. setInitInfo collects the element ids, loads a stored record and
 * passes it to setConf, which fills the fields and sets the title. Before saving, checkInfo runs
 * every field through the shared validator. The processor's run calls conf(), which turns the
 * fields into a record with getConf and sends it. One id goes through the synchronous call, which
 * stores resultFlag for update, and several ids go through the batch call, whose results open a
 * ConfigResultFrame.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * This class is used to display or edit the Airlink Miscellaneous Set config
 *
 */
public class AirlinkMiscellaneousConfFrame extends ConfigFrame
{
  /**
   * Each UnitTextPanel pairs a text field with a unit label; initComponent creates them and
   * initDataEditPanel needs them to exist before the two panels are built.
   */
  private UnitTextPanel syncSigStrThreshold;
  private UnitTextPanel leavingSNRThreshold;
  private UnitTextPanel enteringSNRThreshold;
  private UnitTextPanel leavingLoadThreshold;
  private UnitTextPanel enteringLoadThreshold;
  private UnitTextPanel sleepModelWakeupInterval;
  private JPanel thresholdPanel;
  private JPanel sleepPanel;

  /**
   * The record last loaded from the server; resetButtonAction shows it again and getConf copies
   * its timestamp.
   */
  private TConfAirlinkmiscellaneousset conf;
  /*
   * The flag is used to indicate the operation result
   * of configuring to EMS server.
   */
  private int resultFlag = -2;
  /*
   * The ids of the BTS to be configured
   */
  private ArrayList idList;
  /*
   * The result list of configuring to BTSs
   */
  private ArrayList resultList;

  /**
   * Only the help page and window size are set here; fields and panels are built later in
   * initDataEditPanel, and data arrives through setInitInfo.
   */
  public AirlinkMiscellaneousConfFrame()
  {
    super();
    setHelpFileName("config" + File.separator + "airlinkmis.html");
    setSize(430, 300);
  }

  /**
   * Every field gets its own FormatDocument because a Swing document belongs to one text
   * component. Only the sync signal strength accepts an optional leading minus and up to six
   * characters, for example "-95". The other fields take at most three digits, so their range in
   * the field is 0 to 999.
   */
  private void initComponent()
  {
    FormatDocument doc = new FormatDocument("[-]{0,1}[0-9]*");
    doc.setMaxLen(6);
    syncSigStrThreshold = new UnitTextPanel();
    syncSigStrThreshold.getTextField().setDocument(doc);

    leavingSNRThreshold = new UnitTextPanel();
    doc = new FormatDocument("[\\p{Digit}]*");
    doc.setMaxLen(3);
    leavingSNRThreshold.getTextField().setDocument(doc);

    enteringSNRThreshold = new UnitTextPanel();
    doc = new FormatDocument("[\\p{Digit}]*");
    doc.setMaxLen(3);
    enteringSNRThreshold.getTextField().setDocument(doc);

    leavingLoadThreshold = new UnitTextPanel();
    doc = new FormatDocument("[\\p{Digit}]*");
    doc.setMaxLen(3);
    leavingLoadThreshold.getTextField().setDocument(doc);

    enteringLoadThreshold = new UnitTextPanel();
    doc = new FormatDocument("[\\p{Digit}]*");
    doc.setMaxLen(3);
    enteringLoadThreshold.getTextField().setDocument(doc);

    sleepModelWakeupInterval = new UnitTextPanel();
    doc = new FormatDocument("[\\p{Digit}]*");
    doc.setMaxLen(3);
    sleepModelWakeupInterval.getTextField().setDocument(doc);

    // Unit keys are looked up per field: dBm for sync strength and both load thresholds, dB for
    // both SNR thresholds, frames for the wakeup interval.
    syncSigStrThreshold.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_dbm"));
    leavingSNRThreshold.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_db"));
    enteringSNRThreshold.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_db"));
    leavingLoadThreshold.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_dbm"));
    enteringLoadThreshold.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_dbm"));
    sleepModelWakeupInterval.getUnitLabel()
      .setText(FrameCommon.getProperty("confframe", "u_frame"));
  }

  /**
   * Five label/field rows go into a titled grid-bag panel; the counter goes up after each pair so
   * every pair gets its own position.
   */
  private void initThresholdPanel()
  {
    thresholdPanel = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    thresholdPanel.setLayout(gridbag);
    thresholdPanel.setBorder(new TitledBorder(
      LineBorder.createGrayLineBorder(),
      FrameCommon.getProperty("confframe", "thresholdtitle")));

    // Zero horizontal weight keeps the columns at their preferred widths, and the insets space the
    // rows 3 pixels apart vertically.
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;

    int column = 0;
    JLabel syncSigStrThresholdLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "syncSigStrThreshold"));
    GridBagAdd.add(thresholdPanel, syncSigStrThresholdLabel, 0, column, 1, c);
    GridBagAdd.add(thresholdPanel, syncSigStrThreshold,
                   1, column, 3, c);
    column++;
    JLabel leavingSNRThresholdLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "leavingSNRThreshold"));
    GridBagAdd.add(thresholdPanel, leavingSNRThresholdLabel, 0, column, 1, c);
    GridBagAdd.add(thresholdPanel, leavingSNRThreshold,
                   1, column, 3, c);
    column++;
    JLabel enteringSNRThresholdLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "enteringSNRThreshold"));
    GridBagAdd.add(thresholdPanel, enteringSNRThresholdLabel, 0, column, 1, c);
    GridBagAdd.add(thresholdPanel, enteringSNRThreshold,
                   1, column, 3, c);
    column++;
    JLabel leavingLoadThresholdLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "leavingLoadThreshold"));
    GridBagAdd.add(thresholdPanel, leavingLoadThresholdLabel, 0, column, 1, c);
    GridBagAdd.add(thresholdPanel, leavingLoadThreshold,
                   1, column, 3, c);
    column++;
    JLabel enteringLoadThresholdLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "enteringLoadThreshold"));
    GridBagAdd.add(thresholdPanel, enteringLoadThresholdLabel, 0, column, 1, c);
    GridBagAdd.add(thresholdPanel, enteringLoadThreshold,
                   1, column, 3, c);
  }

  /**
   * Uses the same layout settings as the threshold panel, but holds only the wakeup interval row.
   */
  private void initSleepPanel()
  {
    sleepPanel = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    sleepPanel.setLayout(gridbag);
    sleepPanel.setBorder(new TitledBorder(
                           LineBorder.createGrayLineBorder(),
                           FrameCommon.getProperty("confframe", "sleeptitle")));

    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 0;
    c.insets.top = 3;
    c.insets.left = 10;
    c.insets.bottom = 3;

    int column = 0;
    JLabel sleepModelWakeupIntervalLabel = new JLabel(FrameCommon.getProperty(
      "confframe", "sleepModelWakeupInterval"));
    GridBagAdd.add(sleepPanel, sleepModelWakeupIntervalLabel, 0, column, 1, c);
    GridBagAdd.add(sleepPanel, sleepModelWakeupInterval,
                   1, column, 3, c);
  }

  /**
   * The order matters: initComponent must run first, because both panel builders add the field
   * objects it creates.
   */
  public void initDataEditPanel()
  {
    dataEditPanel.setLayout( new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS) );
    initComponent();
    initThresholdPanel();
    initSleepPanel();
    dataEditPanel.add(thresholdPanel);
    dataEditPanel.add(sleepPanel);
  }

  /**
   * idList is read here, so setInitInfo must have run first. With one element and a record, the
   * title key is am_title_ plus the config status; if that key is missing, the am_title_0 text
   * plus "_" plus the status is used. The "[bts]" placeholder is then replaced by the element's
   * display name. With several elements the fixed am_title_-1 title is used. With one element and
   * no record, the title is left as it is.
   */
  public void setConf(TConfAirlinkmiscellaneousset conf)
  {
    this.conf = conf;
    if(this.conf!=null&&idList.size()==1)
    {
      NetElement element = (NetElement)objList.get(0);
      super.setTitle(FrameCommon.getNoneNullProperty("confframe",
                                                     "am_title_"+conf.getConfigstatus(),
              FrameCommon.getProperty("confframe","am_title_0")+"_"+conf.getConfigstatus()).
              replaceAll("\\[bts\\]", element.getDisplayValue()));
    }
    else if(idList.size()>1)
    {
      super.setTitle(FrameCommon.
        getProperty("confframe","am_title_-1"));
    }
    // A null record clears every field instead of keeping stale values.
    if(this.conf == null)
    {
                this.syncSigStrThreshold.getTextField().setText("");
                this.leavingSNRThreshold.getTextField().setText("");
                this.enteringSNRThreshold.getTextField().setText("");
                this.leavingLoadThreshold.getTextField().setText("");
                this.enteringLoadThreshold.getTextField().setText("");
                this.sleepModelWakeupInterval.getTextField().setText("");
    }
    else
    {
      syncSigStrThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getSignalstrengththresholdforsync()));
      leavingSNRThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue( conf.getSnrthresholdforleaving()));
      enteringSNRThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getSnrthresholdforentering()));
      leavingLoadThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getBtsloadthresholdforleaving()));
      enteringLoadThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getBtsloadthresholdforentering()));
      sleepModelWakeupInterval.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getSleepmodewakeupinterval()));
    }
  }

  /**
   * Builds a new record from the current text. new Integer throws NumberFormatException on an
   * empty field or a lone "-", so the text must already be numeric. Only the timestamp comes from
   * the loaded record; the id is not set here.
   */
  public TConfAirlinkmiscellaneousset getConf()
  {
    TConfAirlinkmiscellaneousset conf = new TConfAirlinkmiscellaneousset();
    conf.setBtsloadthresholdforentering(
      new Integer(enteringLoadThreshold.getTextField().getText()));
    conf.setBtsloadthresholdforleaving(
      new Integer(leavingLoadThreshold.getTextField().getText()));
    conf.setSignalstrengththresholdforsync(
      new Integer(syncSigStrThreshold.getTextField().getText()));
    conf.setSnrthresholdforentering(
      new Integer(enteringSNRThreshold.getTextField().getText()));
    conf.setSnrthresholdforleaving(
      new Integer(leavingSNRThreshold.getTextField().getText()));
    conf.setSleepmodewakeupinterval(
      new Integer(sleepModelWakeupInterval.getTextField().getText()));
    if(this.conf != null)
    {
      conf.setTimestamp(this.conf.getTimestamp());
    }
    return conf;
  }

  /**
   * Buttons and all six text fields are switched together, so a send in progress cannot be edited
   * or started again.
   */
  public void setEditEnable(boolean enable)
  {
    super.setButtonEnable(enable);

    syncSigStrThreshold.getTextField().setEditable(enable);
    leavingSNRThreshold.getTextField().setEditable(enable);
    enteringSNRThreshold.getTextField().setEditable(enable);
    leavingLoadThreshold.getTextField().setEditable(enable);
    enteringLoadThreshold.getTextField().setEditable(enable);
    sleepModelWakeupInterval.getTextField().setEditable(enable);
  }

  /**
   * One ValidateMessage is reused with the table name set once, and only the item name and value
   * change per field. Failure hints are joined with newlines in field order. For example, if the
   * sync strength and the entering load both fail, the buffer holds "syncLabel:hint" and
   * "enteringLoadLabel:hint" on two lines. The globle_info heading is then added in front and a
   * newline at the end before the error is shown.
   */
  public boolean checkInfo()
  {
      ValidateMessage vm = new ValidateMessage();
      try
      {
        vm.setItemTable(TConfAirlinkmiscellaneousset.class.getName());
        vm.setItemName("signalstrengththresholdforsync");
        vm.setValue(syncSigStrThreshold.getTextField().getText());
        ValidateResult result = ValidateFactory.getValidator().validateOne(vm);
        StringBuffer buf = new StringBuffer();
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
                                             "syncSigStrThreshold") + ":" +
                     result.getErrorHint());
        }

        vm.setItemName("snrthresholdforleaving");
        vm.setValue(leavingSNRThreshold.getTextField().getText());
        result = ValidateFactory.getValidator().validateOne(vm);
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
            "leavingSNRThreshold") + ":" + result.getErrorHint());
        }

        vm.setItemName("snrthresholdforentering");
        vm.setValue(enteringSNRThreshold.getTextField().getText());
        result = ValidateFactory.getValidator().validateOne(vm);
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
            "enteringSNRThreshold") + ":" + result.getErrorHint());
        }

        vm.setItemName("btsloadthresholdforleaving");
        vm.setValue(leavingLoadThreshold.getTextField().getText());
        result = ValidateFactory.getValidator().validateOne(vm);
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
            "leavingLoadThreshold") + ":" + result.getErrorHint());
        }

        vm.setItemName("btsloadthresholdforentering");
        vm.setValue(enteringLoadThreshold.getTextField().getText());
        result = ValidateFactory.getValidator().validateOne(vm);
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
            "enteringLoadThreshold") + ":" + result.getErrorHint());
        }

        vm.setItemName("sleepmodewakeupinterval");
        vm.setValue(sleepModelWakeupInterval.getTextField().getText());
        result = ValidateFactory.getValidator().validateOne(vm);
        if (!result.isCorrect())
        {
          if (buf.length() > 0)
          {
            buf.append("\n");
          }
          buf.append(FrameCommon.getProperty("confframe",
            "sleepModelWakeupInterval") + ":" + result.getErrorHint());
        }

        // An empty buffer means every validator accepted its value.
        if (buf.length() == 0)
        {
          return true;
        }
        else
        {
          buf.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
          buf.append("\n");
          MessageFrame mf = new MessageFrame();
          mf.setMessage(JOptionPane.ERROR_MESSAGE, buf.toString());
          return false;
        }
      }
      catch(Exception e)
      {
        ClientConst.configLogger.info(e);
        ExceptionHandler.handleException(e);
        return false;
      }
  }

  /**
   * The processor runs conf() and only then marks itself changed and notifies its observers, so
   * they are told after the send has finished.
   */
  public void setProcessor()
  {
    processor = new ConfRunnable()
    {
      public void run()
      {
        AirlinkMiscellaneousConfFrame.this.conf();
        setChanged();
        notifyObservers();
      }
    };
  }

  /**
   * Editing is disabled for the whole send and turned back on at the end, including after a
   * handled exception. getConf is called before the try block, so a number parse failure there
   * does not reach the handler below.
   */
  private void conf()
  {
    setEditEnable(false);
    TConfAirlinkmiscellaneousset curConf = getConf();
    try
    {
      // The single-element path gives the record the BTS id and uses the synchronous call. Its
      // integer result replaces the -2 value in resultFlag and is passed to the result display
      // together with the element cast to BTS.
      if(idList.size()==1)
      {
        curConf.setId((Long)idList.get(0));
        resultFlag = ConfigDataModel.getInstance().syncconfAirlinkmiscellaneousset(curConf, null);
        showSyncconfigResultFrame(ConfigResultFrame.T_AIRLINKMISC, resultFlag,
                                  (BTS)objList.get(0));
      }
      else
      {
        // The multi-element path sends one record to every id and hands the per-element result
        // list to a ConfigResultFrame. This frame is then closed here rather than in update.
        ConfigResultFrame frame = new ConfigResultFrame();
        resultList = ConfigDataModel.getInstance().confAirlinkmiscellaneousset(idList, curConf, null);
        frame.setType(ConfigResultFrame.T_AIRLINKMISC);
        frame.setElements(objList);
        frame.setTrans(resultList);
        frame.actionEvent();
        this.dispose();
      }
    }
    catch (Exception ex)
    {
      ClientConst.configLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }

    setEditEnable(true);
  }

  /**
   * Shows the last loaded record again and drops any unsaved edits; the title is also recomputed.
   */
  public void resetButtonAction()
  {
    setConf(conf);
  }

  public void initializeContol()
  {

  }

  /**
   * The window closes only for a single element, and only once conf() has replaced the initial -2
   * in resultFlag. This keeps notifications that arrive before any send from closing it.
   */
  public void update(Observable o, Object arg)
  {
    if (objList.size() == 1 && resultFlag != -2)
    {
      this.dispose();
    }
  }

  /**
   * idList is rebuilt from objList in the same order, so the element at index 0 and the id at
   * index 0 match for the single-element calls.
   */
  public void setInitInfo()
  {
    idList = new ArrayList();
    IElement element;
    for(int i = 0;i<objList.size();i++)
    {
      element = (IElement)objList.get(i);
      idList.add(element.getId());
    }

    try
    {
      if(idList.size()==1)
      {
        conf = ConfigDataModel.getInstance().getAirlinkmiscellaneoussetConf( (Long) idList.get(0));
      }
      else
      {
        // With several elements, one default id chosen by ConfConst supplies the record that is
        // shown as the starting values for all of them.
        int defaultBTSID = ConfConst.getInstance().getDefaultID(objList);
        conf = ConfigDataModel.getInstance().
          getAirlinkmiscellaneoussetConf(new Long(defaultBTSID));
      }
      // If loading throws, setConf is skipped, so the fields and title stay as they were; idList
      // has already been built, though.
      setConf(conf);
    }
    catch(Exception ex)
    {
      ClientConst.configLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

}
