/*
 * Shows the location areas held by SystemVersionDataModel in a table. It opens
 * EditLocationAreaFrame to display (mode 1) or update (mode 2) the selected area, or asks the
 * model to delete it. The window registers as an observer of the model when built and unregisters
 * in dispose. Each model change that carries an LAIEntity reruns the search and refreshes the
 * table.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.LaiCellRender;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

/**
 * <p>Description: 显示或更新或删除位置区</p>
 * 显示位置区的界面,在数据模型SystemVersionDataModel的位置区数据有变化时,
 * 此界面重新显示(update())
 */

public class LocationSearchResult
    extends SingleManFrame {

  //构造函数
  public LocationSearchResult() {
    setSearchCase(new LocationSearchCase());
    // Pairs with the deleteObserver call in dispose; without that call the model would keep
    // notifying a closed window.
    SystemVersionDataModel.getInstance().addObserver(this);
    initFrame();
    this.setType(0);
    this.setTitleName(FrameCommon.getProperty("systemversionframe",
                                              "laiqueryresulttitle"));
    this.setSize(600, 600);
  }

  /**
   * 添加位置区
   */
  public void addOneData() {}

  /**
   * 更新位置区信息
   */
  public void updateOneData() {
    LAIEntity LocationArea = getSelectedLocationArea();
    if (LocationArea == null) { //没选中位置区
      return; //直接返回
    }
    EditLocationAreaFrame editLocationAreaFrame = new EditLocationAreaFrame(2);
    editLocationAreaFrame.setInfo(LocationArea);
    editLocationAreaFrame.actionEvent();
  }

  /**
   * 删除位置区
   */
  public void deleteOneData() {

    try {
    	LAIEntity LocationArea = getSelectedLocationArea();
      if (LocationArea == null) { //没选中位置区
        return; //直接返回
      }
      SystemVersionDataModel.getInstance().
          removeLocationArea(LocationArea);
    }
    catch (Exception ex) {
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }

  }

  /**
   * 显示位置区信息
   */
  public void displayOneData() {
	  LAIEntity LocationArea = getSelectedLocationArea();
    if (LocationArea == null) { //没选中位置区
      return; //直接返回
    }
    EditLocationAreaFrame frame = new EditLocationAreaFrame(1);
    frame.setInfo(LocationArea);
    frame.setDisplay();
    frame.actionEvent();
  }

  /**
   * 当数据模型发生变化时此方法激发
   * @param dataModel Observable  数据模型
   * @param arg Object            变化的数据类型／状态
   */
  public void update(Observable dataModel, Object arg) {
    // arg must be an ObserverArg; changes to any other kind of object are ignored.
    if (! (((ObserverArg) arg).getObj() instanceof LAIEntity)) {
      return; //直接返回
    }
    searchModel.search();
    updateTableInfo();
  }

  /**
   * 得到当前选择的位置区
   * @return LAIEntity    当前选择的位置区，出错时返回空
   */
  private LAIEntity getSelectedLocationArea() {
    try {
      // With no selection getSelectedRow returns -1 and get throws; the catch logs it, shows the
      // message and returns null, which every caller treats as nothing to do.
      Vector row = (Vector) dataVector.get(table.getSelectedRow());
      // Index 1 holds the area ID put there by LocationSearchCase, and the entity is fetched again
      // from the model by that ID.
      Long laiId = (Long) row.get(1);
      return SystemVersionDataModel.getInstance().getLocationArea(laiId);
    }
    catch (Exception ex) {
      ClientConst.sysLogger.info(ex);
      new MessageFrame().setMessage(0, ex.toString());
      return null;
    }

  }

  public void setCellRender() {
    super.setCellRender();
    // The column is found by its header text, so this key must match the title LocationSearchCase
    // uses for the ID column.
    table.getColumn(FrameCommon.getProperty("resourcemanagerframe",
                                            "laiid")).setCellRenderer(new LaiCellRender());
  }

  public void dispose() {
    SystemVersionDataModel.getInstance().deleteObserver(this);
    super.dispose();
  }
}
