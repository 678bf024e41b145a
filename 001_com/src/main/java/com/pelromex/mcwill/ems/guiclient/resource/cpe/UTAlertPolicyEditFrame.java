/*
 * Edits the set of alarm thresholds attached to one UT, identified by a hexadecimal EID.
 * initDataEditPanel builds an EID field above a ThresholdPane. setUtEid fixes the EID and, in mode
 * 2, fills the pane from FaultPolicyModel. okButtonAction validates the input, parses the EID and
 * saves the pane's threshold list through FaultPolicyModel. The inherited dataType decides what
 * setUtEid does, and setUtEid writes to utEidText, so initDataEditPanel must have run first.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.CheckTextUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class UTAlertPolicyEditFrame extends NormalRecordEdit

{ private Long utEid ;

  private JTextField utEidText ;

  ThresholdPane tablePane ;
 public UTAlertPolicyEditFrame()
  { super();
    setHelpFileName("resource" + File.separator + "UTAlertPolicy.html");

  }

   public void  initDataEditPanel()
  { setTitle(FrameCommon.getProperty("resourcemanagerframe", "utAlertpolicy.title"));
    int yIndex = 1;
    JLabel utEidLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.uteid") + ":");
    utEidText = new JTextField();
    // The document accepts only hex digits and at most 8 characters, the same 1 to 8 digit rule
    // that checkInfo enforces before parsing.
    FormatDocument formatDoc = new FormatDocument("[0-9a-fA-F]*");
    formatDoc.setMaxLen(8);
    utEidText.setDocument(formatDoc);
     utEidText.setBorder(LineBorder.createGrayLineBorder());
    JLabel groupLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "utAlertpolicy.selthrold") +":");
    tablePane = new ThresholdPane();
    JPanel pane=new JPanel();
     pane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.insets.top = 3;
    gridBagConstraints1.insets.left = 10;
    gridBagConstraints1.insets.bottom = 3;
    GridBagAdd.add(pane, utEidLabel, 0, yIndex, 1,gridBagConstraints1);
    GridBagAdd.add(pane, utEidText,1, yIndex, 3,gridBagConstraints1);
    yIndex++;
    GridBagAdd.add(pane, groupLabel, 0, yIndex, 1,gridBagConstraints1);
    
    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(pane,BorderLayout.NORTH);
    dataEditPanel.add(tablePane,BorderLayout.SOUTH);

    setSize(680, 560);
    setDataType(0);

   }
  public void okButtonAction()
  { if(checkInfo())
    { utEid=new Long(Long.parseLong(utEidText.getText(),16));
      List list= tablePane.getThresholdList();

      try
     { FaultPolicyModel.getInstance().setUTPolicy(utEid, list);
        dispose();
     }
    catch (Exception e)
    { ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);

   } }

    }


  public boolean checkInfo()
  { try
     { if (!CheckTextUtil.checkText(this, utEidText.getText(),"[0-9a-fA-F]+",1,8, "cpeeid"))
           {  return false;}

       // Both the EID text and the threshold pane must pass; the pane reports its own problems.
       if(tablePane.checkInfo())

       return true;
      return false;
     }
    catch(Exception e)
    { ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
      return false;
    }
  }

   /**
    * Reset closes this frame and opens a fresh one instead of clearing fields. Outside mode 0, the
    * new frame is put in mode 1 and given the remembered EID.
    */
   public void resetButtonAction()
   { if(dataType ==0)
     { dispose();
       UTAlertPolicyEditFrame fa=	new UTAlertPolicyEditFrame();
       fa.actionEvent();
  }
      else
     { dispose();

     UTAlertPolicyEditFrame fr=new UTAlertPolicyEditFrame();
       fr.setDataType(1);
       fr.actionEvent();
       fr.setUtEid(utEid );

      }

  }

  /**
   * Only modes 1 and 2 act; in mode 0 nothing changes, so a new record keeps an empty, editable
   * field. Both modes lock the field and show the EID as 8-digit text.
   */
  public void setUtEid(Long  peid )
  { switch(dataType)
    { case 1 :
            utEid =peid ;
             utEidText.setEditable(false);
             utEidText.setText(ConvertUtil.eidToString(peid ,8));
          break;
      case 2 :
            utEid =peid ;
            displayData();
            utEidText.setEditable(false);
            utEidText.setText(ConvertUtil.eidToString(peid ,8));
         break;
       }
   }

   /**
    * Copies each stored policy row into a vector and drops its second element, so {a, b, c}
    * becomes [a, c]. A null list returns early and leaves the pane as it was.
    */
   private void displayData()
  { try
    { List list= FaultPolicyModel.getInstance().getUTPolicyByEid(utEid);
      Vector dataVector=new Vector();
      if(list==null)return ;
     for(int i=0;i<list.size();i++)
     { Object[] data =(Object[])list.get(i);
       Vector rowData = new Vector();

       for(int j=0;j<data.length;j++)
      { rowData.add(data[j]);}
      rowData.remove(1);

        dataVector.add(rowData);

     }
     tablePane.setDataVactor(dataVector);



    }
   catch(Exception ee)
   { ClientConst.resourceLogger.info(ee);
      ExceptionHandler.handleException(ee);

    }
  }


 }
