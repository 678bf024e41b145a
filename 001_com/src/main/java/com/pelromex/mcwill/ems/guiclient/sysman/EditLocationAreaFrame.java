/*
 * Provides a dialog to add, display or update a location area identifier (LAI) and its name. The
 * user enters the LAI as three parts: a 2-hex-digit carrier, a 3-decimal-digit subnet and a
 * 2-hex-digit LAC. checkInfo validates and zero-pads these parts and joins them into a 7-character
 * string in locationID, a field that is never placed on the panel. okButtonAction parses that
 * string as hex and sends an add or an update to SystemVersionDataModel, depending on whether
 * setInfo received an existing entity. setType picks the mode, which sets the title, the help page
 * and which fields can be edited.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditLocationAreaFrame extends NormalRecordEdit
{

  /**
   * Mode constants for setType; ADD, DISPLAY and UPDATE map to parent data types 0, 2 and 1.
   */
  public final static int ADD = 0;

  public final static int DISPLAY = 1;

  public final static int UPDATE = 2;

  private JTextField locationID;

  private JTextField carrier;

  private JTextField subnet;

  private JTextField lac;

  private JTextField locationName;

  /**
   * Entity given to setInfo; null means a new entry, so okButtonAction adds instead of updating.
   */
  private LAIEntity info;

  private int type = ADD;

  public EditLocationAreaFrame(int type)
  {
    setType(type);
  }

  private void initComponent()
  {
    locationID = new JTextField();
    // Accepts up to 7 hex digits, the length of the joined carrier+subnet+LAC id.
    FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
    doc.setMaxLen(7);
    locationID.setDocument(doc);

    // network carrier code
    carrier = new JTextField();
    doc = new FormatDocument("[0-9a-fA-F]*");
    doc.setMaxLen(2);
    carrier.setDocument(doc);

    // subnetwork code
    subnet = new JTextField();
    // The subnet is typed as decimal digits but is joined into the hex id as text, so "12" becomes
    // "012" inside the id.
    doc = new FormatDocument("[0-9]*");
    doc.setMaxLen(3);
    subnet.setDocument(doc);

    // location area code
    lac = new JTextField();
    doc = new FormatDocument("[0-9a-fA-F]*");
    doc.setMaxLen(2);
    lac.setDocument(doc);

    // locationName
    locationName = new JTextField();
    // The name may contain any characters, up to 50.
    doc = new FormatDocument(".*");
    doc.setMaxLen(50);
    locationName.setDocument(doc);

  }

  private void layoutPanel()
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    JPanel panel = new JPanel();

    panel.setLayout(layout);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 0.0;
    gbc.insets.top = 3;
    gbc.insets.left = 10;
    gbc.insets.bottom = 3;

    int r;

    r = 0;
    JLabel label = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "laiid"));
    GridBagAdd.add(panel, label, 0, r, 1, gbc);

    // The "0x" suffix marks the carrier and LAC fields as hex, while the subnet label has none.
    JLabel sep1 = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "carrier") + ": 0x");
    GridBagAdd.add(panel, sep1, 1, r, 1, gbc);
    GridBagAdd.add(panel, carrier, 2, r, 4, gbc);
    JLabel sep2 = new JLabel(" - " + FrameCommon.getProperty("resourcemanagerframe", "subnet") + ": ");
    GridBagAdd.add(panel, sep2, 3, r, 1, gbc);
    GridBagAdd.add(panel, subnet, 4, r, 4, gbc);
    JLabel sep4 = new JLabel(" - " + FrameCommon.getProperty("resourcemanagerframe", "lac") + ": 0x");
    GridBagAdd.add(panel, sep4, 5, r, 1, gbc);
    GridBagAdd.add(panel, lac, 6, r, 4, gbc);
    
    r += 1;
    label = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "lainame"));
    GridBagAdd.add(panel, label, 0, r, 1, gbc);

    // Lets the name field span the columns under the three id parts.
    gbc.gridwidth = 6;
    GridBagAdd.add(panel, locationName, 1, r, 10, gbc);

    dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
    dataEditPanel.add(panel);
    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
        "resourcemanagerframe", "displaylai")));

  }

  public void initDataEditPanel()
  {
    initComponent();
    layoutPanel();

    setSize(450, 150);
    setTitle(FrameCommon.getProperty("resourcemanagerframe", "addlai"));
  }

  /**
   * Only locationID and the name become read-only, restyled to look like labels.
   */
  public void setDisplay()
  {
    locationID.setEditable(false);

    locationName.setEditable(false);

    LookAndFeel.installBorder(locationID, "Label.border");
    LookAndFeel.installColorsAndFont(locationID, "Label.background", "Label.foreground", "Label.font");
    LookAndFeel.installBorder(locationName, "Label.border");
    LookAndFeel.installColorsAndFont(locationName, "Label.background", "Label.foreground", "Label.font");
  }

  /**
   * Description: check the info.
   */
  public boolean checkInfo()
  {
    // "[ ]*" matches an empty or all-space text; these fields only accept digits, so in practice
    // this catches empty input.
    if (carrier.getText().matches("[ ]*"))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "carrier")
          + FrameCommon.getProperty("all", "notempty"));
      carrier.requestFocus();
      return false;
    }

    if (subnet.getText().matches("[ ]*"))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "subnet")
          + FrameCommon.getProperty("all", "notempty"));
      subnet.requestFocus();
      return false;
    }

    if (lac.getText().matches("[ ]*"))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "lac")
          + FrameCommon.getProperty("all", "notempty"));
      lac.requestFocus();
      return false;
    }

    // set string to the format of 00
    String carrow = carrier.getText();
    
    // Padding gives each part a fixed width of 2, 3 and 2 characters, e.g. carrier "A" becomes
    // "0A", subnet "5" becomes "005" and LAC "F" becomes "0F".
    if (carrow.length() == 1)
    {
      carrow = "0" + carrow;
    }
    String subnetow = subnet.getText();
   
    if (subnetow.length() == 2)
    {
      subnetow = "0" + subnetow;
    }
    if (subnetow.length() == 1)
    {
      subnetow = "00" + subnetow;
    }

    String lacow = lac.getText();
    if (lacow.length() == 1)
    {
      lacow = "0" + lacow;
    }

    // check the carrier equal to 0
    if (Integer.parseInt(carrow, 16) < 1)
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe",
          "laiidcarrier_err"));

      carrier.requestFocus();
      return false;
    }

    int lacvalue = Integer.parseInt(lacow, 16);
    
    // Two hex digits cannot exceed 0xFF, so in practice only a LAC of 0 fails here.
    if ((lacvalue < 1) || (lacvalue > 0xFF))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "lacvalue_err"));
      lac.requestFocus();
      return false;
    }
    
    // Example: carrier "1A", subnet "005" and LAC "0F" give "1A0050F", which okButtonAction later
    // reads as 0x1A0050F.
    String id = carrow + subnetow + lacow;
    System.out.println("laiid =" +id );
    locationID.setText(id);

    // The name is checked last, after locationID has already been filled in.
    if (locationName.getText().matches("[ ]*"))
    {
      new MessageFrame().setMessage(0, FrameCommon.getProperty("resourcemanagerframe", "lainame")
          + FrameCommon.getProperty("all", "notempty"));
      locationName.requestFocus();
      return false;
    }

    return true;
  }

  public void setInfo(LAIEntity info)
  {
    this.info = info;

    if (info != null)
    {
      // The 7-character string is split at offsets 2 and 5 into carrier, subnet and LAC, the
      // reverse of the joining in checkInfo.
      String id = ConvertUtil.eidToString(info.getLai(), 7).toUpperCase();
      carrier.setText(id.substring(0, 2));
      subnet.setText(id.substring(2, 5));
      lac.setText(id.substring(5, 7));

      locationID.setText(id.toUpperCase());
      locationName.setText(info.getLaiName());
    }
    else
    {
      locationID.setText("");
      locationName.setText("");
    }

    // In update mode the id parts are locked, so only the name can change.
    if (type == UPDATE)
    {
      // The location area id cannot be changed.
      locationID.setEnabled(false);
      carrier.setEnabled(false);
      subnet.setEnabled(false);
      lac.setEnabled(false);

    }
  }

  public void okButtonAction()
  {
    if (checkInfo())
    {
      try
      {
        // new LAI
        LAIEntity lai = new LAIEntity();
        // Relies on checkInfo having just written the joined id into locationID.
        lai.setLai(Long.parseLong(locationID.getText(), 16));
        lai.setLaiName(locationName.getText());
        if (info == null)
        {
          SystemVersionDataModel.getInstance().addLocationArea(lai);
        }
        else
        {
          SystemVersionDataModel.getInstance().updateLocationArea(lai);
        }
        this.dispose();
      }
      catch (Exception e)
      {
        ClientConst.sysLogger.info(e);
        ExceptionHandler.handleException(e);
      }
    }

  }

  /**
   * Restores the fields from the stored entity; for a new entry it clears locationID and the name,
   * but not the three id parts.
   */
  public void resetButtonAction()
  {
    setInfo(info);
  }

  public int getType()
  {
    return type;
  }

  /**
   * Besides storing the mode, it sets the parent data type and the title, and a help page for ADD
   * and UPDATE only. DISPLAY disables the id parts.
   */
  public void setType(int type)
  {
    this.type = type;

    switch (type)
    {

    case ADD:
      super.setDataType(0);
      setTitle(FrameCommon.getProperty("resourcemanagerframe", "addlai"));
      setHelpFileName("system"+File.separator+"addlocationarea.html");
      break;
    case DISPLAY:
      super.setDataType(2);
      setTitle(FrameCommon.getProperty("resourcemanagerframe", "displaylai"));
      carrier.setEnabled(false);
      subnet.setEnabled(false);
      lac.setEnabled(false);
      break;
    case UPDATE:
      
      super.setDataType(1);
      setTitle(FrameCommon.getProperty("resourcemanagerframe", "updatelai"));
      setHelpFileName("system"+File.separator+"updatelocationarea.html");
      break;
    default:
      break;
    }

  }

}
