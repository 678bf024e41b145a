/*
 * Shows serial-number history transposed: one row per board slot and one column per history
 * record, with each cell holding a serial number and the time it was recorded. It reuses the
 * vectors, model, table and renderer of BtsSerialNoPanel. SetTableData resets them, adds the board
 * column title and lets processTableData fill the rows and add a title per record. It then applies
 * the model, the renderer and the column widths.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumn;


public class BtsSerialNoHisPanel extends BtsSerialNoPanel{

  private List listTableData;

  public BtsSerialNoHisPanel() {
      super();
    }


   /**
    * An empty list clears the tables and leaves them empty.
    * A null list would throw here.
    */
   public void SetTableData(List Data,int neParentTypeId){
       listTableData = Data;
       titleVector.clear();
       dataTableVector.clear();
       if (Data.size() <= 0) {
           tableModel.setDataVector(dataTableVector, titleVector);
           return;
       }

       titleVector.add(FrameCommon.getProperty("confframe",
                           "btsdevicesn_board"));
       
       processTableData(listTableData,neParentTypeId);
       tableModel.setDataVector(dataTableVector, titleVector);
       table.setModel(tableModel);
       // Sorting is attached to column 0 each time the data is set.
       new SortManager(table, new int[]{0});
       TableColumn acn;
       // Every column uses the striped renderer; all but the board column get the shared preferred
       // width.
       for(int i=0;i<table.getColumnCount();i++){
           acn = table.getColumn(table.getColumnName(i));
           acn.setCellRenderer(colorRenderer);
           if(i>0)
               acn.setPreferredWidth(iPreferredWidth);
       }

     tableModel.fireTableDataChanged();
   }


   /**
    * The parent type id picks the label key prefix and the number of slot rows: 201 gives 2, 301
    * gives 11, 401 gives 7 and any other value gives 10. Each list element is an array of records,
    * one per slot. For type 201 with three arrays of length 2, the result is 2 rows, each a board
    * label followed by 3 cells, under 4 column titles.
    */
   private void processTableData(List list,int iSellID){

       String lablename = "btsdevicesn_boardtype_";
       int iRecheck = 10;
       if(iSellID==201){
           lablename = "dmbt_btsdevicesn_boardtype_";
           iRecheck = 2;
       }
       else if(iSellID==301){
           lablename = "rru_btsdevicesn_boardtype_";
           iRecheck = 11;
       }
       else if(iSellID==401){
           lablename = "dcf_btsdevicesn_boardtype_";
           iRecheck = 7;
       }

       if(list!=null){
           int mn = iRecheck;
           Vector vc[] = new Vector[mn];
           for(int i=0;i<mn;i++){
               vc[i] = new Vector();
               vc[i].add(FrameCommon.getNoneNullProperty("confframe", lablename + i, null));
               dataTableVector.add(vc[i]);
           }
           for(int i=0;i<list.size();i++){
               Object obj = list.get(i);
               TConfBtsSerialNo btsnos[] = (TConfBtsSerialNo[])obj;

               for(int j=0;j<btsnos.length;j++){
                   TConfBtsSerialNo board = btsnos[j];
                   // A group with fewer rows than board slots leaves its last slots empty.
                   if (board == null) { vc[j].add(""); continue; }
                   int iTag = board.getId().getRecordCounter();

                   // The record counter of the first slot names the column for this history
                   // record.
                   if(j==0)
                       titleVector.add(FrameCommon.getProperty("confframe","btsdevicesn_sn_his") + iTag);
                   String strDate = DateTimeUtil.getDateFromTimeMill(
                           "yyyyMMddHHmmss",
                           board.getTimestamp());
                   strDate = GetBoardeSerialNo(board.getPanelSn())
                                   + " : "
                                   + toTimeString(strDate);

                   vc[j].add(strDate);
               }
               // Pads the slots past the array's length with empty cells, so every row keeps one
               // cell per record.
               for(int j=btsnos.length;j<mn;j++){
                   vc[j].add("");
               }
           }
    }
   }

   // yyyyMMddHHmmss -> yyyy.MM.dd.HH:mm:ss
   private String toTimeString(String strDate) {
       // The input needs at least 12 characters or substring throws; everything after the minutes
       // is kept as the seconds part.
       StringBuffer sb = new StringBuffer();
       sb.append(strDate.substring(0,4));
       sb.append(".");
       sb.append(strDate.substring(4,6));
       sb.append(".");
       sb.append(strDate.substring(6,8));
       sb.append(".");
       sb.append(strDate.substring(8,10));
       sb.append(":");
       sb.append(strDate.substring(10,12));
       sb.append(":");
       sb.append(strDate.substring(12));
       return sb.toString();
   }


   private String getColumTitle(int iSell,long iNumber) {
       String maskstr = (String) titleVector.get(iSell);
       int pos = maskstr.indexOf('(',0);
       String strReport = maskstr;

       if(maskstr.length()==0)
           strReport = toTimeString(DateTimeUtil.getDateFromTimeMill("yyyyMMddHHmmss",
                                                   iNumber));
       return strReport;

   }

   public static void main(String args[]) {

   }

  }
