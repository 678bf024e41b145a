/*
 * Converts antenna calibration results between three shapes: the notification in
 * CalibrationNotiTrans, lists of TConfCalibrationData entities that each hold per-subcarrier
 * TConfSubCalibrationData values, and a 16-row Complex matrix used for plotting.
 * getCalibrationdatas turns a notification into entities. Either dataToComplex overload turns the
 * entities or the notification itself into a matrix with the same antenna and row order. plotPlug
 * combines two matrix rows entry by entry. getCalibrationgeneral builds the gain summary entity
 * and falls back to fixed defaults when there is no notification. Every method is static and no
 * state is shared.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class CallibrationDataUtil {

  public CallibrationDataUtil() {
  }
      
  // Builds 16 rows of 640 values: even rows from types 3/4, odd rows from types 1/2 (I/Q pairs).
  public static Complex[][] dataToComplex(ArrayList lstTConfCalibrationData) {
    // Entries are indexed by antenna and type, so antenna 2 with type 3 gives the key "2_3". A
    // later entry with the same pair replaces the earlier one.
    Hashtable ht = new Hashtable();
    for(int i=0;i<lstTConfCalibrationData.size();i++){
      TConfCalibrationData trans = (TConfCalibrationData)lstTConfCalibrationData.get(i);
      ht.put(""+trans.getAntennalIndex()+"_"+trans.getType(),trans);
    }
    
    Complex[][] complex = new Complex[16][];
    for(int i=0;i<8;i++) {
      TConfCalibrationData txICal = (TConfCalibrationData)ht.get(""+i+"_"+3);
      TConfCalibrationData txQCal = (TConfCalibrationData)ht.get(""+i+"_"+4);
      complex[i*2] = new Complex[640];
      if(txICal==null||txQCal==null) {
        for(int j=0;j<640;j++)
          complex[i*2][j] = new Complex(0,0);
      } else {
        List lstTxICal = txICal.lstTConfSubCalibrations;
        List lstTxQCal = txQCal.lstTConfSubCalibrations;
        if(lstTxICal==null||lstTxQCal==null) {
          for(int j=0;j<640;j++)
            complex[i*2][j] = new Complex(0,0);
        } else {
          int minSize = Math.min(lstTxICal.size(),lstTxQCal.size());
          for(int j=0;j<Math.min(640,minSize);j++){
            TConfSubCalibrationData tempI = (TConfSubCalibrationData)lstTxICal.get(j);
            TConfSubCalibrationData tempQ = (TConfSubCalibrationData)lstTxQCal.get(j);
            complex[i*2][j] = new Complex(tempI.getCalDataForCarrier().doubleValue(),tempQ.getCalDataForCarrier().doubleValue());
          }
        }
      }
      
      complex[i*2+1] = new Complex[640];
      TConfCalibrationData rxICal = (TConfCalibrationData)ht.get(""+i+"_"+1);
      TConfCalibrationData rxQCal = (TConfCalibrationData)ht.get(""+i+"_"+2);
      if(rxICal==null||rxQCal==null) {
        for(int j=0;j<640;j++)
          complex[i*2+1][j] = new Complex(0,0);
      } else {
        List lstRxICal = rxICal.lstTConfSubCalibrations;
        List lstRxQCal = rxQCal.lstTConfSubCalibrations;
        if(lstRxICal==null || lstRxQCal==null) {
          for(int j=0;j<640;j++)
            complex[i*2+1][j] = new Complex(0,0);
        } else {
          int minSize = Math.min(lstRxICal.size(),lstRxQCal.size());
          for(int j=0;j<Math.min(640,minSize);j++){
            TConfSubCalibrationData tempI = (TConfSubCalibrationData)lstRxICal.get(j);
            TConfSubCalibrationData tempQ = (TConfSubCalibrationData)lstRxQCal.get(j);
            complex[i*2+1][j] = new Complex(tempI.getCalDataForCarrier().doubleValue(),tempQ.getCalDataForCarrier().doubleValue());
          }
        }
      }
    }
    return complex;
  }
  
  // Same layout as above, taken directly from the notification arrays.
  public static Complex[][] dataToComplex(CalibrationNotiTrans trans) {
    // A null notification gives null, not an all-zero matrix.
    if(trans==null) return null;
    
    Hashtable ht = new Hashtable();
    ArrayList lstTrans = new ArrayList();
    lstTrans.addAll(trans.getLstNotiRX_I());
    lstTrans.addAll(trans.getLstNotiRX_Q());
    lstTrans.addAll(trans.getLstNotiTX_I());
    lstTrans.addAll(trans.getLstNotiTX_Q());
    for(int i=0;i<lstTrans.size();i++){
      CalibrationResultCalDataNoti temp = (CalibrationResultCalDataNoti)lstTrans.get(i);
      // Keys join antenna index and type with no separator, so antenna 5 with type 1 gives "51".
      // The stored value is the raw int array, and a later duplicate overwrites an earlier one.
      ht.put(""+temp.getAntennalIndex()+temp.getType(),temp.getCALdataforSubcarrieri());
    }
    Complex[][] complex = new Complex[16][];
    for(int i=0;i<8;i++) {
      int[] txICal = (int[])ht.get(""+i+""+3);
      int[] txQCal = (int[])ht.get(""+i+""+4);
      complex[i*2] = new Complex[640];
      if(txICal==null || txQCal==null) {
        for(int j=0;j<640;j++) {
          complex[i*2][j] = new Complex(0,0);
        }
      } else {
        // As in the entity overload, entries past the shorter array or past 640 are left null.
        int minSize = Math.min(txICal.length,txQCal.length);
        for(int j=0;j<Math.min(640,minSize);j++){
          complex[i*2][j] = new Complex(txICal[j],txQCal[j]);
        }
      }
      
      int[] rxICal = (int[])ht.get(""+i+""+1);
      int[] rxQCal = (int[])ht.get(""+i+""+2);
      complex[i*2+1] = new Complex[640];
      if(rxICal==null || rxQCal==null) {
        for(int j=0;j<640;j++) {
          complex[i*2+1][j] = new Complex(0,0);
        }
      } else {
        int minSize = Math.min(rxICal.length,rxQCal.length);
        for(int j=0;j<Math.min(640,minSize);j++){
          complex[i*2+1][j] = new Complex(rxICal[j],rxQCal[j]);
        }
      }
    }
    return complex;
  }
  
  // Element-wise division; 640 zeros when either input is missing.
  public static Complex[] plotPlug(Complex[] Plot,Complex[] Ploc){
    // The result is as long as the longer input, but only the first minLen entries are computed,
    // using Complex.divComplex. With inputs of 640 and 600 entries, indexes 600 to 639 stay null.
    if(Plot!=null&&Ploc!=null) {
      int minLen = Math.min(Plot.length,Ploc.length);
      
      Complex[] result = new Complex[Math.max(Plot.length,Ploc.length)];
      
      for (int i = 0; i < minLen; i++) {
        result[i] = Complex.divComplex(Plot[i],Ploc[i]);
      }
      return result;
    }
    
    // When either row is missing, the result is always 640 zero values, the same length as the
    // matrix rows built by dataToComplex.
    Complex result[] = new Complex[640]; 
    for(int i =0;i<640;i++) {
      result[i] = new Complex(0,0);
    }
    return result;
  }
  
  /**
   * Builds one entity per antenna and type, 32 in all, in the order TX_I, TX_Q, RX_I, RX_Q for
   * antenna 0, then antenna 1, and so on. trans must not be null. Each of the four lists must hold
   * at least 8 entries and each data array at least 640 values, or an index exception is thrown.
   */
  public static ArrayList getCalibrationdatas(CalibrationNotiTrans trans)
  {
    
    ArrayList lstCalibrationData = new ArrayList();
    
    ArrayList lst = new ArrayList();
    for(int i=0;i<8;i++){
      lst.add(trans.getLstNotiTX_I().get(i));
      lst.add(trans.getLstNotiTX_Q().get(i));
      lst.add(trans.getLstNotiRX_I().get(i));
      lst.add(trans.getLstNotiRX_Q().get(i));      
    }
    
    for(int i = 0;i<lst.size();i++) {
      TConfCalibrationData calibrationData = new TConfCalibrationData();
      CalibrationResultCalDataNoti notCal = (CalibrationResultCalDataNoti)lst.get(i);
      
      calibrationData.setAntennalIndex(new Integer(notCal.getAntennalIndex()));
      calibrationData.setType(new Integer(notCal.getType()));
      
      int[] data = notCal.getCALdataforSubcarrieri();
      ArrayList lstTemp = new ArrayList();
      for (int j  = 0; j < 640;j++){
        
        TConfSubCalibrationData temp = new TConfSubCalibrationData();
        temp.setCalDataForCarrier(new Integer(data[j]));
        TConfSubCalibrationDataPK id = new TConfSubCalibrationDataPK();
        // The row index is the subcarrier position, 0 to 639, so the values keep their order when
        // dataToComplex reads them back.
        id.setRowIndex(new Long(j));
        temp.setId(id);

        lstTemp.add(temp);
      }
      calibrationData.lstTConfSubCalibrations = lstTemp;
      
      lstCalibrationData.add(calibrationData);
    }
    
    return lstCalibrationData;
    
  }
  
  /**
   * With a notification, both synchronisation gains and one item per CalibrationGeneralItem are
   * copied across. Without one, both gains default to 31 and eight default items are created.
   */
  public static TConfCalibrationGeneral getCalibrationgeneral(CalibrationNotiTrans trans)
  {
    TConfCalibrationGeneral calibrationgeneral = new TConfCalibrationGeneral();
    if(trans!=null) {
       calibrationgeneral.setSynRxgain(new Integer(trans.getCalinoti().getSYN_RXGain()));
       calibrationgeneral.setSynTxgain(new Integer(trans.getCalinoti().getSYN_TXGain()));
    } else {
      calibrationgeneral.setSynRxgain(new Integer(31));
      calibrationgeneral.setSynTxgain(new Integer(31));
    }
    
    ArrayList lstItem = new ArrayList();
    if(trans!=null) {
      CalibrationGeneralItem[] calbrationGenertralItem = trans.getCalinoti().getCalibrationGeneralItem();
      // A null item array gives an empty item list, not the default items.
      for(int i=0; calbrationGenertralItem!=null&& i < calbrationGenertralItem.length;i++){
        TConfCalibrationGItem item = new TConfCalibrationGItem();
        item.setRxGain(new Long(calbrationGenertralItem[i].getRX_GAIN()));
        item.setTxGain(new Long(calbrationGenertralItem[i].getTX_GAIN()));
        // PredH is set to "0" in both branches rather than taken from the notification.
        item.setPredH("0");
        item.setAntennaCalibrationResult(new Integer(calbrationGenertralItem[i].getAntennaCalibrationResult()));   
        lstItem.add(item);  
      }
    } else {
      // no notification: default items for all 8 antennas
      for(int i=0;i<8;i++) {
        TConfCalibrationGItem item = new TConfCalibrationGItem();
        item.setRxGain(new Long(0));
        item.setTxGain(new Long(0));
        item.setPredH("0");
        item.setAntennaCalibrationResult(new Integer(1));   
        lstItem.add(item);         
      }
      
    }
    
    calibrationgeneral.setListTConfCalibrationGItem(lstItem);

    return calibrationgeneral;
  }
  
}
