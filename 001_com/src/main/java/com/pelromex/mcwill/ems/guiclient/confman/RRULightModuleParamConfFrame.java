/*
 * Shows one network element's optical module parameters in a window whose nine text fields are
 * read-only once built. initDataEditPanel creates the fields and lays them out. actionEvent then
 * runs getLightModuleParams on a pool thread. That method checks the element's status, fetches an
 * RRUGModuleGetRsp through ConfigDataModel and copies it into the fields with setConf. Every
 * method that reads objList expects its first entry to be a NetElement. The frame drops its reset
 * and cancel buttons, and OK only closes it, so nothing is ever written back.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RRULightModuleParamConfFrame  extends ConfigFrame
{ 
   private static final long serialVersionUID = -6841952082889499711L;
   /**
    * Each panel shows one value from the response. They exist only after initComponent, so
    * setConf, setEditEnable and layoutPanel all need initDataEditPanel to have run first.
    */
   private UnitTextPanel physicalDevice;
   private UnitTextPanel functionBySerialID;
   private UnitTextPanel lcOpticalConnecter;
   private UnitTextPanel sonetReachSpecifier;
   private UnitTextPanel normalBitRate;
   private UnitTextPanel linkLength;
   private UnitTextPanel oui;
   private UnitTextPanel spfIdentifier;
   private UnitTextPanel serialNo;
    
   public RRULightModuleParamConfFrame(){
      super();
      // Joining with File.separator gives "config/rrulightmodule.html" on Unix-like systems and a
      // backslash path on Windows.
      setHelpFileName("config" + File.separator+ "rrulightmodule.html");
      setSize(650, 240);
   }
   
   public void initButtonPanel()
   {
      // The superclass call has to come first, because it is what puts resetButton and
      // cancelButton into buttonPanel before they are taken out.
      super.initButtonPanel();
      buttonPanel.remove(resetButton);
      buttonPanel.remove(cancelButton);
   }
   
   public void initComponent(){
      physicalDevice = new UnitTextPanel();
      functionBySerialID = new UnitTextPanel();
      lcOpticalConnecter = new UnitTextPanel();
      sonetReachSpecifier = new UnitTextPanel();
      normalBitRate = new UnitTextPanel();
      linkLength = new UnitTextPanel();
      oui = new UnitTextPanel();
      spfIdentifier = new UnitTextPanel();
      serialNo = new UnitTextPanel();
      
      // The fields start read-only; only setEditEnable can turn editing back on.
      setTextFieldEditEnable(false);
   }
   
   public void layoutPanel(){
      dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","rrulightmodel_title")));
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      dataEditPanel.setLayout(layout);

      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 0;
      c.insets.top = 3;
      c.insets.left = 10;
      c.insets.bottom = 3;
      // index is the row value passed to GridBagAdd. It is post-incremented only when the last
      // component of a row is added, so each label/field pair before that shares the same row.
      int index = 0;

      JLabel physicalDeviceLbl = new JLabel(FrameCommon.getProperty("confframe","physical_device"));
      
      GridBagAdd.add(dataEditPanel,physicalDeviceLbl,0,index,1,c);

      GridBagAdd.add(dataEditPanel,physicalDevice,1,index,1,c);
     
      JLabel lcOpticalConnecterLbl = new JLabel(FrameCommon.getProperty("confframe","LC_optical_connecter"));
      
      GridBagAdd.add(dataEditPanel,lcOpticalConnecterLbl,2,index,1,c);

      // Finishes row 0, with the physical device pair on the left and the LC connector pair on the
      // right. index becomes 1.
      GridBagAdd.add(dataEditPanel,lcOpticalConnecter,3,index++,3,c);
      
      JLabel functionBySerialIDLbl = new JLabel(FrameCommon.getProperty("confframe","function_defined_by_serial_ID"));
      
      GridBagAdd.add(dataEditPanel,functionBySerialIDLbl,0,index,1,c);

      GridBagAdd.add(dataEditPanel,functionBySerialID,1,index,3,c);
      
      JLabel serialNoLbl = new JLabel(FrameCommon.getProperty("confframe","serial_No"));
      
      GridBagAdd.add(dataEditPanel,serialNoLbl,2,index,1,c);

      GridBagAdd.add(dataEditPanel,serialNo,3,index++,3,c);
      
      JLabel sonetReachSpecifierLbl = new JLabel(FrameCommon.getProperty("confframe","sonet_reach_specifier"));
      
      GridBagAdd.add(dataEditPanel,sonetReachSpecifierLbl,0,index,1,c);

      GridBagAdd.add(dataEditPanel,sonetReachSpecifier,1,index,3,c);
      
      JLabel ouiLbl = new JLabel(FrameCommon.getProperty("confframe","OUI"));
      
      GridBagAdd.add(dataEditPanel,ouiLbl,2,index,1,c);

      GridBagAdd.add(dataEditPanel,oui,3,index++,3,c);
      
      JLabel normalBitRateLbl = new JLabel(FrameCommon.getProperty("confframe","2488M_normal_bit_rate"));
      
      GridBagAdd.add(dataEditPanel,normalBitRateLbl,0,index,1,c);

      GridBagAdd.add(dataEditPanel,normalBitRate,1,index,3,c);
      
      JLabel linkLengthLbl = new JLabel(FrameCommon.getProperty("confframe","link_length"));
      
      GridBagAdd.add(dataEditPanel,linkLengthLbl,2,index,1,c);

      GridBagAdd.add(dataEditPanel,linkLength,3,index++,3,c);
      
      JLabel spfIdentifierLbl = new JLabel(FrameCommon.getProperty("confframe","SPF_identifier"));
      
      GridBagAdd.add(dataEditPanel,spfIdentifierLbl,0,index,1,c);

      // The last row holds only the SPF identifier pair. The final increment leaves index at 5,
      // which nothing reads.
      GridBagAdd.add(dataEditPanel,spfIdentifier,1,index++,3,c);
   }
   
   public void initDataEditPanel() {
      // Components must exist before layoutPanel adds them. Swapping these two calls would hand
      // null fields to GridBagAdd.
      initComponent();
      layoutPanel();
   }

   public void initializeContol(){}

   public void resetButtonAction(){}

   public boolean checkInfo(){return false;}
   public void setProcessor(){}
   
   /**
    * A null response blanks all nine fields. Otherwise seven values become text by string
    * concatenation, so a link length of 100 shows as "100". The two byte-array values are decoded
    * instead.
    */
   public void setConf(RRUGModuleGetRsp conf){
      if(conf == null){
         physicalDevice.getTextField().setText("");
         functionBySerialID.getTextField().setText("");
         lcOpticalConnecter.getTextField().setText("");
         sonetReachSpecifier.getTextField().setText("");
         normalBitRate.getTextField().setText("");
         linkLength.getTextField().setText("");
         oui.getTextField().setText("");
         spfIdentifier.getTextField().setText("");
         serialNo.getTextField().setText("");
      } else {
         physicalDevice.getTextField().setText(conf.getPhysical_device() + "");
         functionBySerialID.getTextField().setText(conf.getFunction_defined_by_serial_id() + "");
         lcOpticalConnecter.getTextField().setText(conf.getLc_optical_connecter() + "");
         sonetReachSpecifier.getTextField().setText(conf.getSonet_reach_specifier() + "");
         normalBitRate.getTextField().setText(conf.getM_normal_bit_rate() + "");
         linkLength.getTextField().setText(conf.getLink_length_m() + "");
         oui.getTextField().setText(conf.getOui() + "");
         // new String(byte[]) decodes the whole array with the platform default charset, including
         // any zero bytes it holds.
         spfIdentifier.getTextField().setText(new String(conf.getSpf_identifier()));
         serialNo.getTextField().setText(new String(conf.getSerial_no()));
      }
   }
   
   /**
    * Switches the base-class buttons and all nine text fields together, so they stay in step.
    */
   public void setEditEnable(boolean flag){
       super.setButtonEnable(flag);
       setTextFieldEditEnable(flag);
   }
   
   private void setTextFieldEditEnable(boolean flag){
      physicalDevice.getTextField().setEditable(flag);
      functionBySerialID.getTextField().setEditable(flag);
      lcOpticalConnecter.getTextField().setEditable(flag);
      sonetReachSpecifier.getTextField().setEditable(flag);
      normalBitRate.getTextField().setEditable(flag);
      linkLength.getTextField().setEditable(flag);
      oui.getTextField().setEditable(flag);
      spfIdentifier.getTextField().setEditable(flag);
      serialNo.getTextField().setEditable(flag);
   }
   
   public void update(Observable arg0, Object arg1) {}

   public void actionEvent() {
      // The runnable carries no init data. It only calls getLightModuleParams, so the query runs
      // on a pool thread instead of the caller's thread.
      IThreadPoolRunnable runnable = new IThreadPoolRunnable() {

         public Object[] getInitData() {
            return null;
         }

         public void runIt(Object[] initData) {
            getLightModuleParams();
         }
      };
      ThreadPoolManager.getInstance().runIt(runnable);
   }

   public void setInitInfo() {
      NetElement networkElement = (NetElement) objList.get(0);
      String strTitle = FrameCommon.getProperty("confframe",
            "rrulightmodel_title_0");
      // The brackets are escaped because replaceAll reads its first argument as a regular
      // expression. "[bts]" unescaped would match any one of the letters b, t or s.
      strTitle = strTitle.replaceAll("\\[bts\\]", networkElement
            .getDisplayValue());
      setTitle(strTitle);
   }
   
   /**
    * Reached only through actionEvent's pool task. If the status check fails, the frame reports
    * and closes. If it passes, the base action runs before the fetch. A failed fetch is logged and
    * shown, but the frame stays open with its fields as they were.
    */
   private void getLightModuleParams() {
      NetElement networkElement = (NetElement) objList.get(0);
      // only status 0 and 5 allow the query
      if (networkElement.getStatus() != 0
            && networkElement.getStatus() != 5) {
         BERequestException e = new BERequestException(16);
         e.setEntity_type(1839);
         // The cast assumes the element is a BTS, since only a BTS supplies the id placed in the
         // error.
         e.setBtsId(((BTS) networkElement).getBtsId());
         ExceptionHandler.handleException(e);
         // The frame closes after the error is handled, so no query is made for an element in a
         // rejected state.
         this.dispose();
      } else {
           super.actionEvent();
           try {
              // The element id selects what to query. The second argument is passed as null.
              RRUGModuleGetRsp ret = ConfigDataModel.getInstance().getRRULightModuleConf(networkElement.getId(),null);
              setConf(ret);
           } catch (Exception ex) {
              ClientConst.configLogger.info(ex);
              ExceptionHandler.handleException(ex);
           }
     }
   }

   /**
    * OK sends nothing and only closes the frame, which suits a display-only view.
    */
   public void okButtonAction() {
   this.dispose();
  }

}
