/*
 * Lets the user pick one CPE out of the performance-file records collected for a network element,
 * then opens the detail frame for that CPE's records. The constructor stores the records and the
 * element, then initFrame builds the buttons and titles and calls initTableData. initTableData
 * groups UTPerformanceDataRsp records by Long EID into realRecordData and turns each distinct EID
 * into a table row through a resource query. A click copies the selected row into curselLine and
 * selLine before a double click reaches the overridable tableDoubleClicked hook. The OK button
 * maps the selected row back to a CPE and looks up its grouped records by the same EID key.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.utrecordquery;

import com.pelromex.mcwill.ems.be.perfman.PerfFileRecord;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 *
 * <p>choose cpe for perf data view from Perf file</p>
 *
 */
public class UtPerfChooseCPEFrame extends InterFrame {

  //components
  private JLabel labelTitle = new JLabel(); //title
  public JTable table ;
  protected IconButton okButton = new IconButton(FrameCommon.getProperty("all","ok"),"images"+File.separator+"button_ok.gif"); //ok
  protected IconButton cancelButton = new IconButton(FrameCommon.getProperty("all","cancel"),"images"+File.separator+"button_cancel.gif"); //cancel
  protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu","help"),"images"+File.separator+"help.png"); //help 
  private String helpFileName = "";
  private String helpHotName = "";
  public DataModel dataModel;
  /**
   * Read-only model, since every cell refuses edits. initFrame hands it dataTableVector as the
   * rows and titleVector as the headers.
   */
  public DefaultTableModel tableModel =new DefaultTableModel(){
		public boolean isCellEditable(int row, int column) {
              return false;
          }
          public void setValueAt(Object aValue, int row, int column) {
              super.setValueAt(aValue, row, column);
          }
    };
  DefaultTableCellRenderer colorRenderer = new DefaultTableCellRenderer() {
		public Component  getTableCellRendererComponent(JTable tab, Object value,boolean isSelected, boolean hasFocus, int row, int column) {
          if(row%2==0)
              setBackground(Color.WHITE);
          else
              setBackground(new Color(240,240,240));

          return super.getTableCellRendererComponent(tab,value,isSelected,hasFocus,row,column);
      }
  };
  public JScrollPane tableScroll;
  /**
   * curselLine and selLine are refreshed on each click that leaves a row selected, with the lead
   * row index and a copy of its cells in column order. A click that clears the selection leaves
   * their old values.
   */
  public int curselLine;//the selected line
  public  Vector selLine = new Vector(); //the selected row
  public JPanel panelBottom = new JPanel(); //bottom panel
  public JPanel panelTop = new JPanel(); //top panel
  public String dataModelClass = "";
  public String titleName = "";
  protected Vector dataTableVector = new Vector();
  protected Vector titleVector = new Vector();
  public ArrayList recordList;
  /**
   * Distinct EIDs in the order they first appear in recordList, which fixes the row order of the
   * table.
   */
  public ArrayList cpeIdList;
  public IElement ne;
  /**
   * Maps each CPE EID, as a Long, to the ArrayList of PerfFileRecords with that EID, in record
   * order. okButtonAction reads it with the chosen CPE's EID, so both sides must use Long keys.
   */
  public Hashtable realRecordData = new Hashtable();
  public APLogger logger = APLoggerFactory.getInstance().getLogger("GUI_Performance",10);; // logger
  
  /**
   * construct
   */
  public UtPerfChooseCPEFrame(ArrayList recordList,IElement ne) {
    // recordList and ne must be set before initFrame runs, because initTableData reads the records
    // and the title label calls ne.getDisplayValue().
    this.recordList = recordList;
    this.ne = ne;
    initFrame();
  }
  public void setdataModelClass(DataModel dataModel){
    this.dataModel = dataModel;
  }

  /**
   * These header texts are also the identifiers setCellRender passes to table.getColumn, so the
   * property keys must stay the same in both places. Their order matches the six cells each row
   * gets in initTableData.
   */
  public void initTableTitle() {
    //ut id
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.utid"));

    //ute id
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.uteid"));
    //uttype
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.uttype"));
    //uthomebtsid
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.uthomebtsid"));
    //softwareversion
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "softwareversion"));
    //hardwareversion
    titleVector.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "hardwareversion"));

  }
  /**
   * Example: records with EIDs 7, 9, 7 give cpeIdList [7, 9] and realRecordData {7: [r1, r3], 9:
   * [r2]}. Records with any other message type are skipped, and a null recordList leaves the table
   * empty.
   */
  public void initTableData(){
    cpeIdList = new ArrayList();
    if(recordList!=null){
      for(int i=0;i<recordList.size();i++){
        PerfFileRecord perfFileRec = (PerfFileRecord)recordList.get(i);
        Object obj = perfFileRec.getMsg();
        if(obj instanceof UTPerformanceDataRsp){
          UTPerformanceDataRsp utRsp = (UTPerformanceDataRsp)obj;
          long eid = utRsp.getEID();
          Long curCPEEid = new Long(eid);
          boolean toAddCPEEid = true;
          // The linear scan keeps cpeIdList free of duplicates while keeping first-seen order.
          for(int j = 0;j<cpeIdList.size();j++){
            long tempeid = (Long)cpeIdList.get(j);
            if (eid == tempeid ){
              toAddCPEEid = false;
              break;
            }
          }
          if(toAddCPEEid==true){
            cpeIdList.add(curCPEEid);
          }
          // The first record for an EID starts a new list, and later records are appended to the
          // stored list.
          if(realRecordData.get(curCPEEid) ==null){
            ArrayList recList = new ArrayList();
            recList.add(perfFileRec);
            realRecordData.put(curCPEEid,recList);
          }else{
            ArrayList recList = (ArrayList)realRecordData.get(curCPEEid);
            recList.add(perfFileRec);
            realRecordData.remove(curCPEEid);
            realRecordData.put(curCPEEid,recList);
          }
        }
      }
    }
    // Each row from getCPEList is read by position: 0 id, 1 eid, 2 and 3 type text, 5 home BTS, 8
    // and 9 versions (ResourceQuery's CPE columns). Rows for unknown CPEs are padded to ten cells so
    // these indexes stay valid.
    ArrayList objList = getCPEList(cpeIdList);
    // The type column takes index 3 when the platform property is en, index 2 when it is cn, and
    // an empty string otherwise. A null home BTS id is shown as an empty string.
    String lanuage = SystemConst.getProperty("platform");

    // getCPEList returns null after it has already shown its error, and then no rows are added.
    if (objList != null && !objList.isEmpty()) {
      for (int i = 0; i < objList.size(); i++) {
        Object[] info = (Object[]) objList.get(i);
        Vector oneRow = new Vector();

        //CPE id
        oneRow.add(info[0]);
        //CPE eid
        oneRow.add(info[1]);
        //CPE type, by language
        if(lanuage.equalsIgnoreCase("en"))
          oneRow.add(info[3]);
        else if(lanuage.equalsIgnoreCase("cn"))
          oneRow.add(info[2]);
        else
          oneRow.add("");

        //home BTS id
        if (info[5] != null)
          oneRow.add (info[5]);
        else
          oneRow.add("");
        //SoftwareVersion
        oneRow.add(info[8]);
        //HardwareVersion
        oneRow.add(info[9]);
        // Column 0 must hold the Long id (null for a CPE not in the database), because getSelectCPE
        // casts it back to Long to fetch the CPE.
        dataTableVector.add(oneRow);
      }
    }


  }

  /**
   * compose object into frame
   */
  public void initFrame(){
    // Order matters here: the title and data vectors are filled before setDataVector, and
    // setCellRender runs only after the JTable exists.
    panelBottom.setLayout(new FlowLayout());
    panelBottom.add(okButton);
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButtonAction();
      }
    });
    panelBottom.add(cancelButton);
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButtonAction();
      }
    });
    //helpbutton
    setHelpFileName
            ("performance"+File.separator+
             "datatstatic"+File.separator+
	     "cpeperfdata"+File.separator+
	     "cpeperfdata.html");
    panelBottom.add(helpButton);
    helpButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         // The help page opens only when a file name is set. The hot name stays empty unless
         // setHelpHotName is called.
         if (!helpFileName.equals(""))
            BrowserUtil.openPage(helpFileName, helpHotName);
      }
    });

    JPanel panelTable = new JPanel();
    panelTable.setLayout(new BorderLayout());
    panelTable.setBorder(BorderFactory.createLineBorder(getBackground(),10));


    //initial data vector and title vector
    initTableTitle();
    initTableData();

    tableModel.setDataVector(dataTableVector,titleVector);
    table = new JTable(tableModel);
    tableScroll = new JScrollPane(table);
    tableScroll.setBorder(BorderFactory.createBevelBorder(2));
    panelTable.add(tableScroll,BorderLayout.CENTER);
    setCellRender();
    labelTitle.setForeground(Color.BLUE);
    labelTitle.setText(FrameCommon.getProperty("multistatic", "selectedne") + ":" + ne.getDisplayValue());
    panelTop.setLayout(new FlowLayout()); //title panel layout
    panelTop.add(labelTitle);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(panelTop,BorderLayout.NORTH);
    getContentPane().add(panelTable,BorderLayout.CENTER);
    getContentPane().add(panelBottom,BorderLayout.SOUTH);


    table.addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e) {
        // The selection is copied before the double-click check, so an overriding
        // tableDoubleClicked can read curselLine and selLine for the row just clicked.
        if (table.getSelectedRowCount() > 0)  {
                 curselLine = table.getSelectedRow();
                 selLine.clear();
                 for (int i =0; i<table.getColumnCount(); i ++)
                   selLine.add(table.getValueAt(curselLine,i));
         }

                if ((SwingUtilities.isLeftMouseButton(e))&& (e.getClickCount()==2 )) {
                  tableDoubleClicked();
         }
      }
    }

    );
    titleName = FrameCommon.getProperty("multistatic", "utperfview.selectcpe");
    setSize(560,420);
    setTitle(titleName);

  }

  /**
   *  function for subclass implement by detail
   */
  public void tableDoubleClicked() {
  }
  /**
   * ok button pressed
   */
  public void okButtonAction()  {

    // getSelectCPE gives null when no row is selected or a lookup fails, and otherwise one entry
    // per selected row. So exactly one row must be selected to go on.
    ArrayList cpeList = this.getSelectCPE();
    if(cpeList==null||cpeList.size()>1){
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, FrameCommon.getProperty("manframe", "plschoose1"));
      return;
    }
    // A null entry comes from a row whose column 0 id is null, meaning the resource query found no
    // CPE for that EID.
    if(cpeList.get(0)==null){
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, FrameCommon.getProperty("multistatic", "error.nocpe"));
      return;
    }
    // The CPE's EID is wrapped as a Long to match the keys initTableData stored in realRecordData.
    // If no records are found under it, the same no-CPE message is shown.
    Long curCPEID = new Long(((CPE)cpeList.get(0)).getEid());

    if(realRecordData.get(curCPEID)!=null){
      ArrayList recList = (ArrayList)realRecordData.get(curCPEID);
      // The records, CPE and element are handed to the result frame before its initFrame is
      // called.
      UtPerfRecordResultFrame utPerfRecResultFrame = new UtPerfRecordResultFrame();
      utPerfRecResultFrame.setRecordList(recList);
      utPerfRecResultFrame.setCpe((CPE)cpeList.get(0));
      utPerfRecResultFrame.setNe(ne);
      utPerfRecResultFrame.initFrame();
      utPerfRecResultFrame.actionEvent();

    }else{
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, FrameCommon.getProperty("multistatic", "error.nocpe"));
      return;
    }

  }
  /**
   * cancel button pressed
   */
  public void cancelButtonAction() {

    dispose();
  }
  /**
   * Column 0 is read from dataTableVector by the selected view index, which matches because the
   * table has no sorter. A null id gives a null entry without a server call, and other ids are
   * fetched through GetResource.getCPE via the MBean adaptor. Any exception shows its text, is
   * logged and makes the whole result null.
   */
  private ArrayList getSelectCPE() {
    ArrayList selectCPEList = new ArrayList();
    int[] selectRow = this.table.getSelectedRows();
  try {
    if (selectRow ==null||selectRow.length==0) {
      return null;
    }

    for (int row = 0; row < selectRow.length; row++) {
      GetResource ge = new GetResource();
      Long cpeId = (Long)((Vector)dataTableVector.get(selectRow[row])).get(0);
      CPE tempCpe = cpeId == null ? null : (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(ge,"getCPE",new Object[] {cpeId},new String[] {"java.lang.Long"});

      selectCPEList.add(tempCpe);

    }
  } catch(Exception e) {
    MessageFrame mf = new MessageFrame();
    mf.setMessage(0, e.toString());
    ClientConst.perfLogger.info(e);
    return null;
  }
    return selectCPEList;
  }
  
  /**
   * Runs one resource query per EID with the condition " and cpe.Eid=<id>" and keeps only the
   * first row returned. An EID with no match gets a ten-cell placeholder with a null id and the
   * EID at index 1, so for example EID 9 gives {null, 9, "", ...}. Any exception shows its
   * message, is logged and returns null, discarding rows already built.
   */
  private ArrayList getCPEList(ArrayList cpeidList){
    ArrayList returnCPEList = new ArrayList();
    String condition = "";
    try {
      for(int i=0;i<cpeidList.size();i++){
        Long cpeid = (Long)cpeidList.get(i);
        condition = " and cpe.Eid="+cpeid + "";
        List rt = ResourceQueryModel.getInstance().getCpeQueryResult(condition, 0, 100);
         if (rt ==null || rt.isEmpty()) {
         Object row[] = {null,cpeid,"","","","","","","",""};
         returnCPEList.add(row);
       } else {
         Object obj = rt.get(0);
         returnCPEList.add(obj);
       }
      }
    } catch(Exception e) {
      MessageFrame mf = new MessageFrame();
      mf.setMessage(0, e.toString());
      ClientConst.perfLogger.info(e);
      return null;
    }
    return returnCPEList;
  }

  /**
   * @return Returns the helpFileName.
   */
  public String getHelpFileName() {
    return helpFileName;
  }
  /**
   * @param helpFileName The helpFileName to set.
   */
  public void setHelpFileName(String helpFileName) {
    this.helpFileName = helpFileName;
  }
  /**
   * @return Returns the helpHotName.
   */
  public String getHelpHotName() {
    return helpHotName;
  }
  /**
   * @param helpHotName The helpHotName to set.
   */
  public void setHelpHotName(String helpHotName) {
    this.helpHotName = helpHotName;
  }
  /**
   * Columns are found by header text, so this must run after setDataVector with the values
   * initTableTitle used. JTable.getColumn throws IllegalArgumentException when no column has that
   * identifier. The CPE EID column and the home BTS id column both get an EidCellRender.
   */
  public void setCellRender() {
 
	  table.getColumn(
	          FrameCommon.getProperty("resourcemanagerframe", "table.uteid")).setCellRenderer(
	            new EidCellRender());
	       table.getColumn(
	          FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid")).setCellRenderer(
	            new EidCellRender()); 


}

}
