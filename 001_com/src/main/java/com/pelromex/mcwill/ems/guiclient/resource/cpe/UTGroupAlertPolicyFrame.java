/*
 * Lists the UT groups that have alarm policies and opens UTGroupAlertPolicyEditFrame to add,
 * update or display one. It reuses UTAlertPolicySearchModel over UTGroupAlertPolicySearchCase. The
 * frame observes FaultPolicyModel while open and stops in dispose. It refreshes when the model
 * reports operation type 0 on a String. Deleting saves an empty threshold list for the selected
 * group.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

public class UTGroupAlertPolicyFrame extends SingleManFrame implements InterMainFrame

{ public UTGroupAlertPolicyFrame()
  { super();
    setSearchCase(new UTGroupAlertPolicySearchCase());
    setTitleName(FrameCommon.getProperty("resourcemanagerframe", "utgroupAlertpolicy.maintitle"));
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
   {  UTGroupAlertPolicyEditFrame pa1= new  UTGroupAlertPolicyEditFrame();
      // In mode 0 setGroupId ignores its argument, so the empty id selects nothing.
      pa1.setGroupId(new String(""));
      pa1.actionEvent();
  }
  public void updateOneData()
   { UTGroupAlertPolicyEditFrame pa1= new  UTGroupAlertPolicyEditFrame();
      pa1.setDataType(1);
      pa1.setGroupId(getSelGroupID());
      pa1.actionEvent();
   }

 public void deleteOneData()
   {  ArrayList list = new ArrayList();
      try
     {  FaultPolicyModel.getInstance().setUTGroup(getSelGroupID(), list);
    }
    catch (Exception e)
   { ClientConst.resourceLogger.info(e);
     ExceptionHandler.handleException(e);

  } }

   public void displayOneData()
   {  UTGroupAlertPolicyEditFrame pa1= new  UTGroupAlertPolicyEditFrame();
      pa1.setDataType(2);
      pa1.setGroupId(getSelGroupID());
      pa1.actionEvent();

  }

/**
 * Column 0 of the selected row holds the group id, read as a String.
 */
public String  getSelGroupID()
{  int row = table.getSelectedRow();
      Vector data = (Vector)(dataVector.get(row));
      return (String )data.get(0);

  }

 public void dispose()
  {
     super.dispose();
    FaultPolicyModel.getInstance().deleteObserver(this);
   }

 /**
  * Only FaultPolicyModel notifications that carry a String with operation type 0 start a new
  * search and table redraw.
  */
 public void update(Observable o, Object arg1)
 { ObserverArg arg = (ObserverArg) arg1;
   if(o instanceof FaultPolicyModel)
   {
    if (arg.getObj() instanceof String)
    { if (arg.getOpreatorType() == 0)
      { searchModel.search();
        updateTableInfo();
     }
  }
  }
  }

   }
