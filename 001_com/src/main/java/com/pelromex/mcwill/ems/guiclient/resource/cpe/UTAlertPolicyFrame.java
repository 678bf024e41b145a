/*
 * Lists the UT EIDs that have alarm policies and opens UTAlertPolicyEditFrame to add, update or
 * display a policy. Rows are paged from UTAlertPolicySearchCase through UTAlertPolicySearchModel.
 * The frame observes FaultPolicyModel while it is open and stops in dispose. It reloads the table
 * when the model reports operation type 0 on a Long. Deleting a policy saves an empty threshold
 * list for the selected EID.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

public class UTAlertPolicyFrame extends SingleManFrame implements InterMainFrame

{ public UTAlertPolicyFrame()
  {  super();
     setSearchCase(new UTAlertPolicySearchCase());
     setTitleName(FrameCommon.getProperty("resourcemanagerframe", "utAlertpolicy.maintitle"));
     initFrame();
     FaultPolicyModel.getInstance().addObserver(this);
     setType(1);
     this.setSize(620, 600);
     buttonEdit.setEnabled(false);
     buttonEdit.setVisible(false);
 }

  public void setSearchCase(SearchCase searchcase)
  { this.searchCase =searchcase;
    searchModel = new UTAlertPolicySearchModel(searchCase);
    updateTableInfo();
      this.comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
  }
   public void addOneData()
  { UTAlertPolicyEditFrame pa1= new  UTAlertPolicyEditFrame();
      // The new frame stays in mode 0, where setUtEid changes nothing, so the EID field is left
      // blank for input.
      pa1.setUtEid(new Long(0));
      pa1.actionEvent();
   }
  public void updateOneData()
  { UTAlertPolicyEditFrame pa1= new  UTAlertPolicyEditFrame();
      // Mode 1 is set before setUtEid so the EID is shown and locked; displayOneData's mode 2 also
      // loads the saved thresholds.
      pa1.setDataType(1);
      pa1.setUtEid(getSelEID());
      pa1.actionEvent();
   }

  public void deleteOneData()
  {  ArrayList list = new ArrayList();
     try
    {  FaultPolicyModel.getInstance().setUTPolicy(getSelEID(), list);

   }
   catch (Exception e)
   { ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);

  } }

  public void displayOneData()
  { UTAlertPolicyEditFrame pa1= new  UTAlertPolicyEditFrame();
     pa1.setDataType(2);
     pa1.setUtEid(getSelEID());
     pa1.actionEvent();

 }

   /**
    * Reads column 0 of the selected row, which initDataVector fills with the EID as a Long.
    */
   public Long getSelEID()
   { int row = table.getSelectedRow();
       Vector data = (Vector)(dataVector.get(row));
       return (Long) data.get(0);
   }

 public void dispose()
 {
     super.dispose();
     FaultPolicyModel.getInstance().deleteObserver(this);
  }

    /**
     * Runs a fresh search and then redraws; other observables, objects or operation types are
     * ignored.
     */
    public void update(Observable o, Object arg1) {
        ObserverArg arg = (ObserverArg) arg1;
        if (o instanceof FaultPolicyModel) {
             if (arg.getObj() instanceof Long) {
                if (arg.getOpreatorType() == 0) {
                    searchModel.search();
                    updateTableInfo();
                }
            }
        }
    }
   public void setCellRender()
   { super.setCellRender();
     table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.uteid")).setCellRenderer(new EidCellRender());

  }

  }
