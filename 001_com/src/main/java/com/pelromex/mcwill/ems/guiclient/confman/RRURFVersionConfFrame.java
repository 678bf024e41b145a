/*
 * Lists hardware version and serial ID for SYN, DSB and up to eight RF units of one network
 * element in a non-editable table. initDataEditPanel builds the table, whose columns come from the
 * static tableTitle headers. actionEvent queues getVersionInfoList on the thread pool. After a
 * status check, that method fetches an RRURFVersionGetRsp, and updateRFVersionInfo rewrites the
 * table rows in place. objList's first entry must be a NetElement.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class RRURFVersionConfFrame extends ConfigFrame {

	private static final long serialVersionUID = -4623957459844742630L;
	
	/**
	 * The RF version and serial arrays must each have exactly this many entries, or no RF rows
	 * appear.
	 */
	public static final int RF_COUNT = 8;
	private JTable rfVersionItemTable;
	
	public RRURFVersionConfFrame(){
	   super();
	   setHelpFileName("config" + File.separator + "rrurfversion.html");
	}
    
    public void initButtonPanel() {
    super.initButtonPanel();
      buttonPanel.remove(resetButton);
      buttonPanel.remove(cancelButton);
   }
  
   private void initComponent(){
       rfVersionItemTable = new JTable();
       // Overriding isCellEditable to return false stops users editing any cell, whatever the row
       // or column.
       DefaultTableModel model = new DefaultTableModel(){
           private static final long serialVersionUID = 3652065655626004376L;

        public boolean isCellEditable(int row,int col){
                   return false;
               }
       };
       // The table starts with zero rows. tableTitle is a static field declared further down, but
       // static initialisation runs before any instance exists, so the headers are ready here.
       model.setDataVector(new Object[][]{}, tableTitle);
       rfVersionItemTable.setModel(model);
       
       dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),""));
       dataEditPanel.setLayout(new BorderLayout());
       JScrollPane scrollPane = new JScrollPane(rfVersionItemTable);
       scrollPane.setPreferredSize(new Dimension(450,250));
       dataEditPanel.add(scrollPane,BorderLayout.CENTER);
   }
   
   public void initDataEditPanel(){
      initComponent();
      // The frame size is set only after the table is built: 500x340 around a scroll pane that
      // prefers 450x250.
      setSize(500,340);
   }

   public boolean checkInfo(){
      return false;
   }
   
   public void setProcessor(){}

   public void resetButtonAction(){}
   
   public void initializeContol(){}

   public void actionEvent(){
      IThreadPoolRunnable runnable = new IThreadPoolRunnable(){

         public Object[] getInitData(){
            return null;
         }

         public void runIt(Object[] initData){
            getVersionInfoList();
         }
      };
      ThreadPoolManager.getInstance().runIt(runnable);
   }

   public void setInitInfo(){
       NetElement networkElement = (NetElement)objList.get(0);
       String strTitle = FrameCommon.getProperty("confframe","rrurfversion_title_0");    
       strTitle = strTitle.replaceAll("\\[bts\\]",networkElement.getDisplayValue());
       setTitle(strTitle);
   }
   
   /**
    * Public, but in this class it is reached from actionEvent's pool task. A rejected status
    * reports and closes the frame. Otherwise the base action runs, then the fetch. Any failure is
    * logged and shown, and the table keeps its old rows.
    */
   public void getVersionInfoList(){
       NetElement networkElement = (NetElement)objList.get(0);
       
       // only status 0 and 5 allow the query
       if((networkElement.getStatus() != 0) && (networkElement.getStatus() != 5)){
           BERequestException e = new BERequestException(16);
           e.setEntity_type(65524);
           e.setBtsId(((BTS)networkElement).getBtsId());
           ExceptionHandler.handleException(e);
           this.dispose();
       } else {
           super.actionEvent();
           try {
                RRURFVersionGetRsp conf = ConfigDataModel.getInstance().getRRURFVersion(networkElement.getId(),null);
              updateRFVersionInfo(conf);
           }catch(Exception e){
              ClientConst.configLogger.info(e);
              displayExceptionMessage(e);
          }
       }
   }

   
   /**
    * Edits the model's own data vector directly instead of calling addRow. The model is therefore
    * told nothing until the single fireTableDataChanged at the end. Versions are printed as
    * uppercase hex, so a version of 171 shows as "AB".
    */
   private void updateRFVersionInfo(RRURFVersionGetRsp conf) {
       int[] versionInfo;
       byte[][] snInfo;
       Vector row;
       //1. RF1 -- RF8 infos
       versionInfo = conf.getRF1_hw_version();
       snInfo = conf.getRF1_hw_userid();
       DefaultTableModel model = (DefaultTableModel)rfVersionItemTable.getModel();
       Vector allRows = model.getDataVector();
       // Clearing the existing vector drops the rows from any earlier query before the new ones
       // are appended.
       allRows.removeAllElements();
       //2. SYN
       row = new Vector();
       row.add("SYN");
       row.add(Long.toHexString(conf.getSYN_hw_version()).toUpperCase());
       row.add(convertSN(conf.getSYN_hw_userid()).toUpperCase());
       allRows.add(row);
       
       //3. DSB
       row = new Vector();
       row.add("DSB");
       row.add(Long.toHexString(conf.getDSB_hw_version()).toUpperCase());
       row.add(convertSN(conf.getDSB_hw_userid()).toUpperCase());
       allRows.add(row);
       
       //4. rf infos
       if( versionInfo != null && versionInfo.length == RF_COUNT
               && snInfo != null && snInfo.length == RF_COUNT  ){
           for(int i = 0; i < getRF_COUNT(); i++){
               row = new Vector();
               // Labels are built from the loop counter, so they run "RF0" to "RF7".
               row.add("RF" + i);
               // Widening a negative int to long sign-extends it. For example, -1 prints as
               // "FFFFFFFFFFFFFFFF" rather than "FFFFFFFF".
               row.add(Long.toHexString((long)versionInfo[i]).toUpperCase());
               row.add(convertSN(snInfo[i]).toUpperCase());
               allRows.add(row);
           }
       }
       // A single notification after all edits makes the table redraw the cleared and refilled
       // rows at once.
       model.fireTableDataChanged();
   }
   
   
   public int getRF_COUNT(){
       return RF_COUNT;
   }

    /**
     * Takes bytes up to the first zero byte, or up to the end if there is none. Any byte before
     * that which is not an ASCII letter or digit makes the whole result "not support". For
     * example, {'A','1',0,'#'} gives "A1", because the '#' after the zero is never checked. A
     * leading zero or an empty array gives "".
     */
    private static String convertSN(byte[] sn) {
        byte[] arrayTmp = null;
        int addLen = 0;
        // accept alphanumeric characters up to the first zero byte
        for (int i = 0; i < sn.length; i++) {
            if (sn[i] == 0) {
                break;
            } else if ((sn[i] < '0' || sn[i] > '9') && (sn[i] < 'A' || sn[i] > 'Z') && (sn[i] < 'a' || sn[i] > 'z')) {
                return "not support";
            } else {
                addLen++;
            }
        }
        arrayTmp = new byte[addLen];
        for (int i = 0; i < arrayTmp.length; i++) {
            arrayTmp[i] = sn[i];
        }
        try {
            // Every Java platform must support US-ASCII, so this decode is not expected to reach
            // the catch.
            return new String(arrayTmp, "US-ASCII");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "not support";
    }
     
   /**
    * The header texts are looked up once, when the class is loaded, so later property changes do
    * not affect open tables.
    */
   private static String[] tableTitle = new String[]{
       FrameCommon.getProperty("confframe","rrurfindex"),
       FrameCommon.getProperty("confframe","rrurfhwversion"),
       FrameCommon.getProperty("confframe","rrurfhwuserid")
   };
   
   private void displayExceptionMessage(Exception e){
	  ExceptionHandler.handleException(e);
   }
   
   public void update(Observable arg0, Object arg1){}
   
   public void dispose(){
      super.dispose();
   }
   
   public void okButtonAction(){
      dispose();
   }
}
