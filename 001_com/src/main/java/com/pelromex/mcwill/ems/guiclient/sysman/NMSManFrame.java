/*
 * Management window for NMS entries built on NMSSearchResultFrame. It switches the list to type 1
 * with its own title and opens an EditNMSFrame in add mode only while the model holds fewer NMS
 * entries than the EMS allows.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

public class NMSManFrame
    extends NMSSearchResultFrame implements InterMainFrame {

  public NMSManFrame() {
    this.setType(1);
    this.setTitleName(FrameCommon.getProperty("systemversionframe",
                                              "NMSManagetitle"));
  }

  /**
   * 添加网管，超过最大网管数时提示
   */
  public void addOneData() {
	  try{
	  	int maxNMSNum = SystemVersionDataModel.getInstance().getEmsInfo().getMaxNMSNum();
	  	// With a limit of 4 and 4 entries already present, the user gets the out-of-number message
	  	// instead of an editor.
	  	if (SystemVersionDataModel.getInstance().getAllNMS().size() >= maxNMSNum) {
	  		new MessageFrame().setMessage(0, FrameCommon.getProperty("systemversionframe", "outOfNMSNumber"));
	  	} else {
	  		EditNMSFrame frame = new EditNMSFrame(EditNMSFrame.ADD_NMS);
	      frame.actionEvent();
	  		}
	  	}
	  	catch (Exception ex) {
	      ClientConst.sysLogger.info(ex);
	      ExceptionHandler.handleException(ex);
	  	}

  }
}
