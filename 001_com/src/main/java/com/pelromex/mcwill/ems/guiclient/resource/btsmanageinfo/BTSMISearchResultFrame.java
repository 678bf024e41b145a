/*
 * Shows BTS management info search results as a paged, sortable table, with BTSMISearchCase
 * supplying the titles, the rows and the remote queries. The frame observes ResourceManagerModel
 * and ConfigDataModel and reruns the search when either reports a change. Double-clicking a row
 * opens the device view for that row's net element. Displaying one row opens BTSManageInfoFrame on
 * the full list of BTS ids matching the current condition, so the user can step through them. Both
 * observer registrations made in the constructor are undone in dispose.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JTable;

public class BTSMISearchResultFrame extends SingleManFrame {

  /**
   * Defaults to a sortable table.
   */
  public BTSMISearchResultFrame() {
    this(true);
  }

  /**
   * When sort is false no SortManager is attached, so clicking a header does not reorder rows.
   */
  public BTSMISearchResultFrame(boolean sort){
    setSearchCase(new BTSMISearchCase());
    // These registrations hold this frame in two shared models until dispose removes them.
    ResourceManagerModel.getInstance().addObserver(this);
    ConfigDataModel.getInstance().addObserver(this);
    setTitleName(FrameCommon.getProperty("resourcemanagerframe",
        "querybtsmiresult_title"));
    initFrame();
    setType(0);
    setSize(650,600);
    buttonDelete.setVisible(false);
    buttonEdit.setVisible(false);
    ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_import.gif",
        FrameCommon.getProperty("selectframe", "mgmimportselectfileframetitle"), MgmInfoImportFrm.class.getName());
    ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_toolbar_save.gif",
        FrameCommon.getProperty("selectframe", "mgmexportselectfileframetitle"), MgmInfoExportFrm.class.getName());
    // Field initializers run before this constructor body, so sortableColumns and orderBy are
    // already filled here. The two arrays pair up by position, 9 entries each: column 0 sorts by
    // BtsId, column 10 (parent) by SubmapName, column 14 by Hardwareversion.
    if(sort){
        new SortManager(table, this, searchCase.getConditionSQL(),
                        sortableColumns, orderBy, 0, true);
    }
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    maximizeFrame();
  }

  public void addOneData() {
  }

  public void updateOneData() {
  }

  public void deleteOneData() {
  }

  /**
   * display one data
   */
   public void displayOneData() {
     // Element 1 of a row is the BTS id. Element 0 is the untitled net element id that the search
     // case puts first.
     Long btsid=(Long)((Vector)dataVector.get(table.getSelectedRow())).get(1);
     // Gets every BTS id matching the current condition, not just the visible page, so the info
     // frame can move past page boundaries. If the fetch fails, an empty list is returned after
     // the error is shown.
     List btsList=getAllBTSIDs();
     BTSManageInfoFrame frame=new BTSManageInfoFrame(btsList,btsList.indexOf(btsid));
     frame.actionEvent();
   }

  /**
   * A double-click shows the device view, not the management info frame.
   */
  protected void tableDoubleClicked() {
    displayDevice();
  }


  private void displayDevice() {
    // A null result means the lookup failed and the error has already been reported, so nothing
    // opens.
    NetElement ne = getSelectNe();
    if (ne != null) {
        DeviceFrame.showDeviceFrame(ne);
    }
  }

  /**
   * update component
   *
   * @param observable observed object
   * @param obj object
   */
  public void update(Observable observable, Object obj) {

    // Resource model changes trigger a refresh only when the changed object is a BTS. Any config
    // model change always refreshes.
    if (observable instanceof ResourceManagerModel) {

      if (((ObserverArg) obj).getObj() instanceof BTS) {
        searchModel.search();
        updateTableInfo();
     }
   } else if (observable instanceof ConfigDataModel) {
     searchModel.search();
     updateTableInfo();

   }
  }

  /**
   * get selected net element
   *
   * @return NetElement net element
   */
  private NetElement getSelectNe() {
    try {
      GetResource getResource = new GetResource();
      // Uses element 0, the net element id, to fetch the full NetElement through the MBean
      // adaptor.
      Long neid = (Long) ( (Vector) dataVector.get(table.getSelectedRow())).
          get(0);
      Object obj[] = {neid};
      String types[] = {"java.lang.Long"};
      return (NetElement)MBeanAdaptor.getMBeanAdaptor().invoke(getResource,"getNetElement",obj,types);
    }
    catch (Exception e) {
      // Logs and shows the error, then returns null so displayDevice skips opening.
      ClientConst.resourceLogger.info(e);
      ExceptionHandler.handleException(e);
      return null;
    }
  }

 /**
  * all bts list
  *
  * @return List bts list
  */
  private List getAllBTSIDs(){
      try {

            // searchCase is held as the base type. The cast reaches getAllBtsID, which only
            // BTSMISearchCase has.
            return ((BTSMISearchCase) searchCase).getAllBtsID();
      } catch (Exception e) {
          ClientConst.resourceLogger.info(e);
          ExceptionHandler.handleException(e);
          return new ArrayList();
      }
  }




  /**
   * dispose
   */
  public void dispose() {
    // The parent is disposed first, then the observers are removed so model changes no longer
    // reach a closed frame.
    super.dispose();
    ResourceManagerModel.getInstance().deleteObserver(this);
    ConfigDataModel.getInstance().deleteObserver(this);
  }

  /**
   * Columns are looked up by their localized title text, so these keys must match those used in
   * BTSMISearchCase.getTitleVetor.
   */
  public void setColumnWidth() {
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "ne_ip")).
        setMinWidth(100);
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "publicip")).
        setMinWidth(100);
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "ne_btsid")).
           setMinWidth(60);
  }

  /**
  * set cell render
  */
 public void setCellRender() {
   super.setCellRender();
   // The BTS id column uses its own renderer. Antenna type and status get renderers built from a
   // property prefix plus the cell value.
   table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "ne_btsid")).
          setCellRenderer(new EidCellRender());
   table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                         "btsmi_antennaType")).setCellRenderer(new
       StatusCellRender("addneframe", "antennatype_"));
   table.getColumn(FrameCommon.getProperty("resourcemanagerframe", "ne_status")).
        setCellRenderer(new StatusCellRender("resourcemanagerframe",
                                             "ne_status_"));
 }

  /**
   * get select value array
   *
   * @return int  the array of select value
   */
  public int[] pageSizeArray = {
      2, 5, 20, 30, 50, 100};
  /**
   * Returns the page sizes the pager offers, from 2 to 100 rows.
   */
  public int[] getPageSizeArray() {
    return pageSizeArray;
  }
 /**
  * order by
  */
 protected String[] orderBy = {
     " order by s3.BtsId", " order by s.Name ", " order by s.IpAddress ", " order by s3.AntenaType ",
     " order by air.PreambleScale ",
     " order by s2.SubmapName ", " order by s.NeType ",
     " order by s3.Softwareversion ", " order by s3.Hardwareversion "
 };

 /**
   * columns can be sorted
   */
 protected int[] sortableColumns = {
     0, 1, 2, 4, 6, 10, 11, 13, 14
 };

}
