/*
 * Shows and edits the management info record of one BTS. A header panel sits above five tabbed
 * panels, with a row of buttons below. The frame is given a list of BTS ids and a position in it,
 * and the record for the id at that position is fetched remotely and pushed into every panel. Last
 * and Next move the position and reload. Query replaces the list with the single id typed in the
 * header. Edit switches the tab panels between view and edit. Save reads the panels back into the
 * same record object and sends it to the server. The current record, the id list and the index are
 * shared by all of these actions.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.fe.resource.BtsMIManager;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class BTSManageInfoFrame extends InterFrame {

   private JTabbedPane tabPane;
   /**
    * The header panel sits outside the tabs. Its BTS id drives the query button and it is locked
    * while editing.
    */
   private BasicInfoContent basicInfoContent;
   private BasicConfPanel basicConfPanel;
   private SwitchInfoContent switchPanel;
   private CableConfPanel cableConfPanel;
   private PositionConfPanel positionConfPanel;
   private HardwareConfPanel hardwareConfPanel;
   private JPanel buttonPanel = new JPanel();

   /**
    * The record currently shown. Each query replaces it, and save fills it from the panels. A
    * failed query leaves the previous value in place, or null on first load.
    */
   private TConfBtsmanageinfo tConfBtsmanageinfo;

   /**
    * Each button is labelled from a localized property and shown with an icon from the images
    * folder.
    */
   protected IconButton queryButton = new IconButton(FrameCommon.getProperty("btsmanageinfo", "query"),
                                                     "images" + File.separator + "button_find.gif");
   protected IconButton editButton = new IconButton(FrameCommon.getProperty("all", "edit"),
                                                    "images" + File.separator + "button_update.gif");
   protected IconButton lastButton = new IconButton(FrameCommon.getProperty("btsmanageinfo","last_one"),
                                                    "images" + File.separator + "button_prev.gif");
   protected IconButton nextButton = new IconButton(FrameCommon.getProperty("btsmanageinfo","next_one"),
                                                    "images" + File.separator + "button_next.gif");
   protected IconButton saveButton = new IconButton(FrameCommon.getProperty("btsmanageinfo", "save"),
                                                    "images" + File.separator + "button_save.gif");
   protected IconButton resetButton = new IconButton(FrameCommon.getProperty("all", "reset"),
                                                     "images" + File.separator + "button_reset.gif");
   protected IconButton closeButton = new IconButton(FrameCommon.getProperty("btsmanageinfo", "close"),
                                                     "images" + File.separator + "button_cancel.gif");
   /**
    * bts list
    */
   private List btslist;

    /**
     * current selected bts
     */
   private int index;

  /**
   * index must be a valid position in btslist. The record is loaded only after initComponent,
   * because setBtsManageInfo writes into the panels created there.
   */
  public BTSManageInfoFrame(List btslist,int index) {
     this.btslist=btslist;
     this.index=index;
     setLastAndNextButton(this.btslist,this.index);
     initComponent();
     layoutPanel();
     queryBtsManageInfoByBtsid((Long)btslist.get(index));
     setBtsManageInfo(this.tConfBtsmanageinfo);
  }

  /**
   * Enables each arrow only when a neighbour exists. For example, with 3 ids, index 0 disables
   * Last, index 2 disables Next, and a one-element list disables both.
   */
  private void setLastAndNextButton(List btslist,int index){
     if (index > 0) {
         lastButton.setEnabled(true);
     } else {
         lastButton.setEnabled(false);
     }
     if (index < btslist.size() - 1) {
         nextButton.setEnabled(true);
     } else {
         nextButton.setEnabled(false);
     }
  }

   /**
    * The header panel is created here but placed in the north area by layoutPanel, not in the
    * tabs. Save starts disabled until edit mode is entered.
    */
   private void initComponent(){
       tabPane = new JTabbedPane();
       basicInfoContent = new BasicInfoContent(this);
       basicConfPanel = new BasicConfPanel(this);
       switchPanel = new SwitchInfoContent(this);
       cableConfPanel = new CableConfPanel(this);
       positionConfPanel = new PositionConfPanel(this);
       hardwareConfPanel = new HardwareConfPanel(this);

       tabPane.add(FrameCommon.getProperty("btsmanageinfo", "deviceBasicInfo"),
                   basicConfPanel);
       tabPane.add(FrameCommon.getProperty("btsmanageinfo", "deviceCableInfo"),
                   cableConfPanel);
       tabPane.add(FrameCommon.getProperty("btsmanageinfo", "devicePositionInfo"),
                   positionConfPanel);
       tabPane.add(FrameCommon.getProperty("btsmanageinfo", "hardwareInfo"), hardwareConfPanel);
       tabPane.add(FrameCommon.getProperty("btsmanageinfo", "switchInfo"), switchPanel);
       initButtonPanel();
       saveButton.setEnabled(false);
   }

   /**
    * The header goes north, the tabs in the centre and the buttons south.
    */
   private void layoutPanel(){
       setTitle(FrameCommon.getProperty("btsmanageinfo", "btsmanageinfo"));
       this.getContentPane().setLayout(new BorderLayout());
       this.getContentPane().add(basicInfoContent, BorderLayout.NORTH);
       this.getContentPane().add(tabPane, BorderLayout.CENTER);
       this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
       this.setSize(690, 450);
   }

  /**
   * Pushes the same record object into all six views, header included.
   */
  public void setBtsManageInfo(TConfBtsmanageinfo tConfBtsmanageinfo){
      basicInfoContent.setBtsManageInfo(tConfBtsmanageinfo);
      basicConfPanel.setBtsManageInfo(tConfBtsmanageinfo);
      cableConfPanel.setBtsManageInfo(tConfBtsmanageinfo);
      positionConfPanel.setBtsManageInfo(tConfBtsmanageinfo);
      switchPanel.setBtsManageInfo(tConfBtsmanageinfo);
      hardwareConfPanel.setBtsManageInfo(tConfBtsmanageinfo);
  }

  public BasicInfoContent getBasicInfoContent(){
      return this.basicInfoContent;
  }


  /**
   * Fills the given record from the five tab panels. The header is not read, so its values are
   * never written back.
   */
  public void getBtsManageInfo(TConfBtsmanageinfo tConfBtsmanageinfo){
      basicConfPanel.getBtsManageInfo(tConfBtsmanageinfo);
      cableConfPanel.getBtsManageInfo(tConfBtsmanageinfo);
      positionConfPanel.getBtsManageInfo(tConfBtsmanageinfo);
      switchPanel.getBtsManageInfo(tConfBtsmanageinfo);
      hardwareConfPanel.getBtsManageInfo(tConfBtsmanageinfo);
  }

  /**
   query bts manage info by btsid
   */
  private void queryBtsManageInfoByBtsid(Long btsid){
      // On failure the error is logged and shown, and tConfBtsmanageinfo keeps its previous value.
      // Callers still redisplay that value.
      try{
          BtsMIManager btsMIManager=new BtsMIManager();
          Object obj[]={btsid};
          String type[]={"java.lang.Long"};
          // A remote call through the MBean adaptor. The argument class names must match the
          // server method's signature.
          this.tConfBtsmanageinfo=(TConfBtsmanageinfo)MBeanAdaptor.getMBeanAdaptor().invoke(btsMIManager,"getBTSMi",obj,type);
      }catch(Exception e){
          ClientConst.resourceLogger.info(e);
          ExceptionHandler.handleException(e);
      }

  }

  /**
   * Each listener only forwards to a private action method.
   */
  public void initButtonPanel() {
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.add(queryButton);
    buttonPanel.add(editButton);
    buttonPanel.add(lastButton);
    buttonPanel.add(nextButton);
    buttonPanel.add(saveButton);
    buttonPanel.add(resetButton);
    buttonPanel.add(closeButton);
    queryButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            queryButtonAction();
        }
    });
    editButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            editButtonAction();
        }
    });
    lastButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            lastButtonAction();
        }
    });
    nextButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            nextButtonAction();
        }
    });
    saveButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            saveButtonAction();
        }
    });
    resetButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            resetButtonAction();
        }
    });
    closeButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            closeButtonAction();
        }
    });
  }

  /**
   * Does nothing when the header holds no id. Otherwise it loads that id and resets navigation to
   * a one-element list, which disables both Last and Next.
   */
  private void queryButtonAction(){
      if(this.basicInfoContent.getBtsid()==null)return;
       queryBtsManageInfoByBtsid(this.basicInfoContent.getBtsid());
       setBtsManageInfo(this.tConfBtsmanageinfo);
       btslist = new ArrayList();
       btslist.add(this.basicInfoContent.getBtsid());
       index = 0;
       setLastAndNextButton(btslist, index);
  }

  /**
   * The mode is chosen by comparing the button text with the localized edit label, and that text
   * is flipped on each click. Both branches reload the panels from the stored record, so leaving
   * edit mode without saving drops unsaved changes.
   */
  private void editButtonAction(){
       if(editButton.getText().equals(FrameCommon.getProperty("all", "edit"))){
           basicConfPanel.setEditable(true);
           cableConfPanel.setEditable(true);
           positionConfPanel.setEditable(true);
           switchPanel.setEditable(true);
           hardwareConfPanel.setEditable(true);
           setBtsManageInfo(this.tConfBtsmanageinfo);
           basicInfoContent.setEditable(false);
           editButton.setText(FrameCommon.getProperty("btsmanageinfo", "view"));
           saveButton.setEnabled(true);
       }else{
           basicConfPanel.setEditable(false);
           cableConfPanel.setEditable(false);
           positionConfPanel.setEditable(false);
           switchPanel.setEditable(false);
           hardwareConfPanel.setEditable(false);
           setBtsManageInfo(this.tConfBtsmanageinfo);
           basicInfoContent.setEditable(true);
           editButton.setText(FrameCommon.getProperty("all", "edit"));
           saveButton.setEnabled(false);

       }
  }

  private void lastButtonAction(){
     // Guards against moving before the first id. The button is also disabled at index 0.
     if(index>0){
         index--;
         queryBtsManageInfoByBtsid((Long)btslist.get(index));
         setBtsManageInfo(this.tConfBtsmanageinfo);
         setLastAndNextButton(btslist,index);
     }
  }

  private void nextButtonAction(){
      // setLastAndNextButton disables this button at the last index, so a click only arrives while
      // index + 1 is still inside the list.
      if(index<btslist.size()){
          index++;
          queryBtsManageInfoByBtsid((Long)btslist.get(index));
          setBtsManageInfo(this.tConfBtsmanageinfo);
          setLastAndNextButton(btslist,index);
      }
  }

  private void saveButtonAction(){
      // Panel values are written into the current record before sending. The record goes inside a
      // one-element list declared as java.util.ArrayList, matching saveList's class.
      getBtsManageInfo(this.tConfBtsmanageinfo);
      try{
          List saveList=new ArrayList();
          saveList.add(tConfBtsmanageinfo);
          BtsMIManager btsMIManager=new BtsMIManager();
          Object obj[]={saveList};
          String types[]={"java.util.ArrayList"};
          MBeanAdaptor.getMBeanAdaptor().invoke(btsMIManager,"saveMgmInfo",obj,types);
          // The success message appears only when the remote call returns without throwing.
          new MessageFrame().setMessage(0,FrameCommon.getProperty("btsmanageinfo","saveok"));
      }catch(Exception e){
          ClientConst.resourceLogger.info(e);
          ExceptionHandler.handleException(e);
      }
      // The tab panels leave edit mode and the edit label is restored whether the save succeeded
      // or failed.
      basicConfPanel.setEditable(false);
      cableConfPanel.setEditable(false);
      positionConfPanel.setEditable(false);
      switchPanel.setEditable(false);
      hardwareConfPanel.setEditable(false);
      basicInfoContent.setEnabled(true);
      editButton.setText(FrameCommon.getProperty("all", "edit"));
      saveButton.setEnabled(false);
  }

  /**
   * Redisplays the stored record, discarding panel changes that were not written into it by a
   * save.
   */
  private void resetButtonAction(){
        setBtsManageInfo(this.tConfBtsmanageinfo);
  }

  private void closeButtonAction(){
        // Closes this window.
        this.dispose();
  }


}
