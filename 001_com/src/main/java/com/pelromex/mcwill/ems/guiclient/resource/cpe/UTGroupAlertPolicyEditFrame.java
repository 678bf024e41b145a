/*
 * Edits the alarm thresholds attached to one UT group chosen from a combo box. initGroups loads
 * every group descriptor into utGroups and adds their ids to the combo in the same order, so
 * okButtonAction can map the selected index back to a descriptor. setGroupId selects the group
 * and, in mode 2, first loads its thresholds from FaultPolicyModel into the ThresholdPane. OK
 * saves the pane's list with setUTGroup. The inherited dataType decides what setGroupId does.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UTGroupAlertPolicyEditFrame  extends NormalRecordEdit

{   private String groupid ;
    ThresholdPane tablePane ;
    private JComboBox groupCombo ;
    /**
     * Kept in the same order as the combo items, so entry i here is combo item i.
     */
    private List utGroups ;
 public UTGroupAlertPolicyEditFrame ()
  { super();
    setHelpFileName("resource" + File.separator + "UTGroupAlertPolicy.html");

  }

   public void  initDataEditPanel()
  { setTitle(FrameCommon.getProperty("resourcemanagerframe", "utgroupAlertpolicy.title"));
    int yIndex = 1;
    JLabel   groupLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utgroupid") + ":");
    groupCombo = new JComboBox();
    initGroups(groupCombo);
    JLabel thresholdLabel = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "utAlertpolicy.selthrold") +":");
    tablePane = new ThresholdPane();
    JPanel pane=new JPanel();
     pane.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.insets.top = 3;
    gridBagConstraints1.insets.left = 10;
    gridBagConstraints1.insets.bottom = 3;

    GridBagAdd.add(pane, groupLabel, 0, yIndex, 1,gridBagConstraints1);
    GridBagAdd.add(pane, groupCombo,1, yIndex, 3,gridBagConstraints1);
    yIndex++;
    GridBagAdd.add(pane, thresholdLabel, 0, yIndex, 1,gridBagConstraints1);

    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.add(pane,BorderLayout.NORTH);
     dataEditPanel.add(tablePane,BorderLayout.CENTER);

    setSize(680, 570);
    setDataType(0);

   }

  public void okButtonAction()
  {  if(checkInfo())
    { int index= groupCombo.getSelectedIndex();
      // Relies on utGroups and the combo sharing one order; checkInfo has already rejected index
      // -1.
      TConfUtGroupDesc  group= (TConfUtGroupDesc )utGroups.get(index);
      groupid=new String(group.getId()) ;
      List list= tablePane.getThresholdList();

      try
     { FaultPolicyModel.getInstance().setUTGroup(groupid, list);
        dispose();
     }
    catch (Exception e)
    { ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);

   } }

    }


  public boolean checkInfo()
  { try
     { if(groupCombo.getSelectedIndex()==-1){
           new MessageFrame().setMessage(0,
                                         FrameCommon.getProperty(
                               "resourcemanagerframe", "table.utgroupid") +
                               FrameCommon.getProperty("all", "notempty"));
         return  false;
        }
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
    * Reset opens a fresh frame; outside mode 0 the new frame is put in mode 1 and given the
    * remembered group id.
    */
   public void resetButtonAction()
   { if(dataType ==0)
     { dispose();
       UTGroupAlertPolicyEditFrame fa=	new UTGroupAlertPolicyEditFrame();
       fa.actionEvent();
  }
      else
     { dispose();

     UTGroupAlertPolicyEditFrame fr=new UTGroupAlertPolicyEditFrame();
       fr.setDataType(1);
       fr.actionEvent();
       fr.setGroupId(groupid );

      }

  }

  /**
   * Only modes 1 and 2 act; mode 0 ignores the id, which leaves the combo free for a new record.
   * Both modes select index 0 and then the first group whose id equals the argument; with no
   * match, the first group stays selected.
   */
  public void setGroupId(String   groupid )
  { switch(dataType)
    { case 1 :
            this.groupid =groupid ;
             groupCombo.setEditable(false);
             groupCombo.setSelectedIndex(0);
          for (int i=0;i<utGroups.size();i++)
          { if(groupid.equals(((TConfUtGroupDesc)utGroups.get(i)).getId()))
              {  groupCombo.setSelectedIndex(i);
               return;
             }
           }

          break;
      case 2 :
            this.groupid =groupid ;
           // In mode 2 the stored thresholds are loaded before the group is selected.
           displayData();
          groupCombo.setEditable(false);
          groupCombo.setEditable(false);
          groupCombo.setSelectedIndex(0);
       for (int i=0;i<utGroups.size();i++)
       { if(groupid.equals(((TConfUtGroupDesc)utGroups.get(i)).getId()))
           {  groupCombo.setSelectedIndex(i);
            return;
          }
        }
         break;
       }
   }

   /**
    * Shapes rows the same way as the UT form: each record is copied and its second element
    * removed, so {a, b, c} becomes [a, c]; a null list leaves the pane unchanged.
    */
   private void displayData()
  { try
    { List list= FaultPolicyModel.getInstance().getUTGroupByGroupId(groupid);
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
  /**
   * If loading fails, the error is logged and shown and the combo keeps no items.
   */
  private  void  initGroups(JComboBox comboBox)
   {  try
   {  comboBox.removeAllItems();
           utGroups =  ResourceManagerModel.getInstance().getAllUTGroupDesc();
           for(int i = 0 ; i < utGroups.size() ; i ++ )
           { comboBox.addItem(((TConfUtGroupDesc)utGroups.get(i)).getId());
           }

     }
   catch (Exception e)
  { ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);

  }}
}
