/*
 * Moves base-station calibration and RF configuration between binary notification files, protocol
 * messages and Hibernate database entities. A calibration notification goes through
 * savenotification, which writes it to a log file named from the BTS id and then stores the
 * general gains and per-antenna items under one transaction. getCalibrationData reads such a file
 * back in the same section order that add2Log writes it. The saveconfig overloads update RF
 * configuration rows and, on a first save, the calibration data and PS rows, all in one session
 * that is committed or rolled back as a unit. The convert methods map each database entity to its
 * request message and each get-response message back to an entity.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.CalibrationLogManager;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.exception.InvalidCalibrationFileException;
import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.be.platform.exception.WrongCalibrationParameterException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RFConf_PS;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfCalibration {
	
	/**
	 * Lock shared by all callers of savenotification, so that writing the log file and the
	 * database save for one notification never interleave with another's.
	 */
	private static Object mutex = new Object();

	/**
	 * BTS校正通知
	 */
	public static void savenotification(CalibrationNotiTrans trans, long neId)
	throws Exception
	{
		
		// Log first, then database: if the file write throws, nothing is saved to the database.
		synchronized(mutex)
		{
			add2Log(trans);
			savenotify(trans, neId);
		}


	}
	
	 /**
	  * Writes the general notification followed by every RX_I, RX_Q, TX_I and TX_Q record, each as
	  * its encoded bytes, into a file named calibrationPath/btsId_numberDate. A new
	  * FileOutputStream replaces any file of the same name. This write order is the one
	  * getCalibrationData expects when it reads the file back.
	  */
	 private static void add2Log(CalibrationNotiTrans trans) throws Exception
	 {
	        String logFile = BEModule.getInstance().getConfig().getCalibrationPath() 
	        							+ File.separator 
	        							+ trans.getCalinoti().getBtsID()
	        							+ "_" 
	        							+ DateTimeUtil.getNumberDate();
	        
	        File file = new File(logFile);
	        
	        FileOutputStream fos = new FileOutputStream(file);

	        //CalibrationResultGeneralNoti
	        fos.write(trans.getCalinoti().encode());

	        List lstNotiRX_I = trans.getLstNotiRX_I();
	        for(int i =0; i < lstNotiRX_I.size(); i++){
	            fos.write(((CalibrationResultCalDataNoti)lstNotiRX_I.get(i)).encode());
	        }
	        
	        List lstNotiRX_Q = trans.getLstNotiRX_Q();
	        for(int i =0; i < lstNotiRX_Q.size(); i++){
	            fos.write(((CalibrationResultCalDataNoti)lstNotiRX_Q.get(i)).encode());
	        }
	        
	        List lstNotiTX_I = trans.getLstNotiTX_I();
	        for(int i =0; i < lstNotiTX_I.size(); i++){
	            fos.write(((CalibrationResultCalDataNoti)lstNotiTX_I.get(i)).encode());
	        }
	        List lstNotiTX_Q = trans.getLstNotiTX_Q();
	        for(int i =0; i < lstNotiTX_Q.size(); i++){
	            fos.write(((CalibrationResultCalDataNoti)lstNotiTX_Q.get(i)).encode());
	        }

	        
	        
	        fos.flush();
	        fos.close();
	        
	 }
	 
	 /**
	  * Rebuilds a CalibrationNotiTrans from a file written by add2Log: a 260-byte general header,
	  * then four sections of eight 1302-byte records in the order RX_I, RX_Q, TX_I, TX_Q. Only two
	  * file sizes are accepted: 260 + 32*1302 = 41924 bytes, with all records present, and 260 +
	  * 8*1302 = 10676 bytes, with only antennas 0 and 1 in each section. Any other length throws
	  * before the file is opened.
	  */
	 public static  CalibrationNotiTrans getCalibrationData(String logFile)
	 throws Exception
	 {
		 // One 2000-byte buffer is reused for every read; each decode sees only the bytes just
		 // read, plus whatever is left over from earlier reads past that length.
		 byte[] data = new byte[2000];
		 CalibrationNotiTrans deCode = new CalibrationNotiTrans();
		 
		 File file = new File(logFile);
		 if(file.length() != 41924 && file.length() != 10676)
		 {
			 throw new InvalidCalibrationFileException("");
		 }
		 FileInputStream fis = new FileInputStream(file);
		 try {
		 CalibrationResultGeneralNoti calibrationResultNoti = new CalibrationResultGeneralNoti(null);
		 
		 fis.read(data, 0, 260);
		 calibrationResultNoti.decode(data);
		 deCode.setCalinoti(calibrationResultNoti);
		 
		 
		// The BTS id decoded from the header selects the BTS general row, and that row's id loads
		// the NE whose parent type decides the layout. A BTS id with no stored row ends here with
		// an exception, before any record is read.
		TConfBtsGerneral tConfBtsGerneral = TConfBtsGerneralDAO.getInstance().getByBTSID(calibrationResultNoti.getBtsID());
		 
		long nodeTypeId = ServerConfConst.getNeParentTypeId(
			(TRmNeDAO.getInstance().load(tConfBtsGerneral.getId())).getNeType());
		// only the first two antennas carry data in the file for this NE type
		boolean isFFT = false;
		// The 41924 versus 10676 choice is not checked against this flag; a mismatch only shows up
		// as short reads or garbage records.
		if (nodeTypeId == 201L)
			isFFT = true;
		 
		 //校正数据开始
		 for(int i=0; i < 8; i++)
		 {
			 CalibrationResultCalDataNoti calibrationCalDataNoti = new CalibrationResultCalDataNoti(null);
			 // Antennas 2 to 7 are not read in this layout; each gets a placeholder record
			 // carrying only its antenna index and the section's type code (3 for RX_I here), so
			 // every list still holds eight entries.
			 if(isFFT && i>=2){
				 calibrationCalDataNoti.setAntennalIndex(i);
				 calibrationCalDataNoti.setType(3);
			 }else{
				 fis.read(data, 0, 1302);
				 calibrationCalDataNoti.decode(data);
			 }
			 
			 deCode.getLstNotiRX_I().add(calibrationCalDataNoti);
		 }
		 for(int i=0; i < 8; i++)
		 {
			 CalibrationResultCalDataNoti calibrationCalDataNoti = new CalibrationResultCalDataNoti(null);
			 if(isFFT && i>=2){
				 calibrationCalDataNoti.setAntennalIndex(i);
				 // Type code 4 marks the RX_Q section, matching the count CalibrationParamCheck
				 // keeps for it.
				 calibrationCalDataNoti.setType(4);
			 }else{
				 fis.read(data, 0, 1302);
				 calibrationCalDataNoti.decode(data);
			 }
			 
			 deCode.getLstNotiRX_Q().add(calibrationCalDataNoti);
		 }
		 for(int i=0; i < 8; i++)
		 {
			 CalibrationResultCalDataNoti calibrationCalDataNoti = new CalibrationResultCalDataNoti(null);
			 if(isFFT && i>=2){
				 calibrationCalDataNoti.setAntennalIndex(i);
				 // Type code 1 marks the TX_I section.
				 calibrationCalDataNoti.setType(1);
			 }else{
				 fis.read(data, 0, 1302);
				 calibrationCalDataNoti.decode(data);
			 }
			 
			 deCode.getLstNotiTX_I().add(calibrationCalDataNoti);
		 }
		 for(int i=0; i < 8; i++)
		 {
			 CalibrationResultCalDataNoti calibrationCalDataNoti = new CalibrationResultCalDataNoti(null);
			 if(isFFT && i>=2){
				 calibrationCalDataNoti.setAntennalIndex(i);
				 // Type code 2 marks the TX_Q section.
				 calibrationCalDataNoti.setType(2);
			 }else{
				 fis.read(data, 0, 1302);
				 calibrationCalDataNoti.decode(data);
			 }
			 
			 deCode.getLstNotiTX_Q().add(calibrationCalDataNoti);
		 }
		 return deCode;
		 } finally {
			 fis.close();
		 }
	 }
	 
	 
	 /**
	  * Builds a warning text listing each antenna whose RX and TX gains differ by more than the
	  * configured threshold; antennas are numbered from 1. For example, with a threshold of 20, RX
	  * 35 and TX 10 give a difference of 25 and add the line "\tantenna_1(TX Gain:10,RX_Gain:35)".
	  * With no antenna over the threshold the result is the empty string, and callers can test for
	  * that.
	  */
	 public static String  getTxRxDifWarning(CalibrationResultGeneralNoti notigeneral)
	 {
		 String result = "";
		 
		 for(int i=0; i<notigeneral.getCalibrationGeneralItem().length; i++)
		 {
			 int difference = Math.abs(notigeneral.getCalibrationGeneralItem()[i].getRX_GAIN() -
			 notigeneral.getCalibrationGeneralItem()[i].getTX_GAIN());
			
			 if(difference > BEModule.getInstance().getConfig().getCalibration_diff_txrx_threshold())
			 {
				 result = result + "\tantenna_" + (i+1) + "(TX Gain:" + notigeneral.getCalibrationGeneralItem()[i].getTX_GAIN()
							+",RX_Gain:" + notigeneral.getCalibrationGeneralItem()[i].getRX_GAIN() + ")\r\n";
			 }
		 }
		
		 // The header line is added only when at least one antenna was listed.
		 if(!result.equals("")){
			 result = "The difference between to T/R cards gains is more than 20db.\r\n"+result;
		 }
		 return result;

	 }

	 
	 /**
	  * Copies a fixed file with a single read into a 32000-byte buffer and writes the whole
	  * buffer, filled or not, to a second fixed file.
	  */
	 public static void main2(String[] args) throws Exception
	 {
		 
		
			 File file = new File("F:\\prj\\workplace_sourcesafe\\ems\\1_20060307144156");
			 FileInputStream fis = new  FileInputStream(file);
			 
			 byte[] data = new byte[32000];
			 fis.read(data);
			 FileOutputStream fos = new FileOutputStream(new File("F:\\prj\\workplace_sourcesafe\\ems\\1_2"));
			
			 fos.write(data);
			 
			 fos.flush();
			 fos.close();			 
			 
			 
			 
			 
			 fis.close();
		 }
		 
		/**
		 * Decodes one calibration file with getCalibrationData and prints the general header and
		 * then each of the four record lists in file order; any error is printed rather than
		 * thrown.
		 */
		static public void main(String[] args) throws Exception {
			try {
				CalibrationNotiTrans deCode = getCalibrationData("E:\\aaa\\100_20091003161421");
				
				//general
				CalibrationResultGeneralNoti calibrationResultNoti = deCode.getCalinoti();
				System.out.println(calibrationResultNoti.toString());
				System.out.println();
				//RX_I
				System.out.println("RX_I:");
				List lstNotiRX_I = deCode.getLstNotiRX_I();
				for(int i =0; i < lstNotiRX_I.size(); i++){
					CalibrationResultCalDataNoti calibrationCalDataNoti = (CalibrationResultCalDataNoti) lstNotiRX_I.get(i);
					System.out.println(calibrationCalDataNoti.toString());
				}
				System.out.println();
				//RX_Q
				System.out.println("RX_Q");
				List lstNotiRX_Q = deCode.getLstNotiRX_Q();
		        for(int i =0; i < lstNotiRX_Q.size(); i++){
		            CalibrationResultCalDataNoti calibrationCalDataNoti = (CalibrationResultCalDataNoti) lstNotiRX_Q.get(i);
		            System.out.println(calibrationCalDataNoti.toString());
				}
				System.out.println();
				//TX_I
				System.out.println("TX_I");
				List lstNotiTX_I = deCode.getLstNotiTX_I();
		        for(int i =0; i < lstNotiTX_I.size(); i++){
		            CalibrationResultCalDataNoti calibrationCalDataNoti = (CalibrationResultCalDataNoti) lstNotiTX_I.get(i);
		            System.out.println(calibrationCalDataNoti.toString());
				}
				System.out.println();
				
				System.out.println("TX_Q");
			    List lstNotiTX_Q = deCode.getLstNotiTX_Q();
		        for(int i =0; i < lstNotiTX_Q.size(); i++){
		            CalibrationResultCalDataNoti calibrationCalDataNoti = (CalibrationResultCalDataNoti) lstNotiTX_Q.get(i);
		            System.out.println(calibrationCalDataNoti.toString());
		        }
		        
			} catch (Exception e) {
				System.out.println(e.toString());
				e.printStackTrace();
			}
		}
	
	    
	/*
	 * Save the calibration result of the notification into the db.
	 */
    public static  void savenotify(CalibrationNotiTrans trans, long neId) 
     throws HibernateException, WrongCalibrationParameterException, SubConfigOutofSizeException,Exception
    {    	
        // Turns the notification into database entities and saves them through saveCalibrationData
        // with isnotify set to true.
        CalibrationResultGeneralNoti notigeneral = trans.getCalinoti();
     
        // Concatenation order sets the row index j used below: TX_I, then TX_Q, RX_I and RX_Q.
        // With eight records per list, RX_I antenna 0 gets row 16.
        List newlst  = new Vector();
        newlst.addAll(trans.getLstNotiTX_I());
        newlst.addAll(trans.getLstNotiTX_Q());
        newlst.addAll(trans.getLstNotiRX_I());
        newlst.addAll(trans.getLstNotiRX_Q());
              
        TConfCalibrationGeneral confCalibrationGeneral = new TConfCalibrationGeneral();
        
        // The NE id is the key for the general row and part of every child key, so a later
        // notification for the same NE replaces rather than adds.
        confCalibrationGeneral.setId(new Long(neId));
        confCalibrationGeneral.setListTConfCalibrationGItem(new ArrayList());
        
        confCalibrationGeneral.setSynRxgain(new Integer(notigeneral.getSYN_RXGain()));
        confCalibrationGeneral.setSynTxgain(new Integer(notigeneral.getSYN_TXGain()));
        
        CalibrationGeneralItem[] notiitems = notigeneral.getCalibrationGeneralItem();
              
		// Each general item is keyed by its position in the notification array and the NE id.
		for(int i=0; i<notiitems.length; i++)
		{
			TConfCalibrationGItem item = new TConfCalibrationGItem();
            item.setRxGain(new Long(notiitems[i].getRX_GAIN()));
            item.setTxGain(new Long(notiitems[i].getTX_GAIN()));
            // PRED_H bytes are turned into text as US-ASCII; the reverse mapping in the request
            // convert fixes the field at 23 bytes.
            item.setPredH(new String(notiitems[i].getPRED_H(), "US-ASCII"));
          
            item.setAntennaCalibrationResult(new Integer(notiitems[i].getAntennaCalibrationResult()));
            TConfCalibrationGItemPK  itempk = new TConfCalibrationGItemPK(new Integer(i),new Long(neId));
            item.setId(itempk);            
            confCalibrationGeneral.getListTConfCalibrationGItem().add(item);
		}
					
		
		 // Each record becomes a TConfCalibrationData row keyed (j, neId), and each subcarrier
		 // value becomes a child row keyed (j, k, neId), where k is its position in the record's
		 // array.
		 List caldatas = new ArrayList();
			 CalibrationResultCalDataNoti calibrationCalDataNoti = null;
         
             for(int j=0; j < newlst.size(); j++){
				 calibrationCalDataNoti = (CalibrationResultCalDataNoti)newlst.get(j);
            
	             TConfCalibrationData tConfCalibrationData = new TConfCalibrationData();                 
	             tConfCalibrationData.setAntennalIndex(new Integer(calibrationCalDataNoti.getAntennalIndex()));
	             tConfCalibrationData.setId(new TConfCalibrationDataPK(new Long(j), new Long(neId)));
	             tConfCalibrationData.setType(new Integer(calibrationCalDataNoti.getType()));
	             tConfCalibrationData.lstTConfSubCalibrations = new Vector();
	             int[] caLdataforSubcarriers = calibrationCalDataNoti.getCALdataforSubcarrieri();
	             for(int k=0; k < caLdataforSubcarriers.length; k++){
					 TConfSubCalibrationData tConfSubCalibrationData = new TConfSubCalibrationData();
					 TConfSubCalibrationDataPK Id= new TConfSubCalibrationDataPK(new Long(j), new Long(k),  new Long(neId));
					 tConfSubCalibrationData.setId(Id);               								
					 tConfSubCalibrationData.setCalDataForCarrier(new Integer(caLdataforSubcarriers[k]));
	                 tConfCalibrationData.lstTConfSubCalibrations.add(tConfSubCalibrationData);
				 }
				 
	             caldatas.add(tConfCalibrationData);
            }
            
        
        // Save and commit happen in one transaction; a HibernateException rolls it back and is
        // rethrown to the caller.
        _RootDAO.initialize();
        Session session = null;
        Transaction transaction = null;
        try{
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();          
            
            // With isnotify true, saveCalibrationData writes only the general row and its items;
            // the caldatas list is not stored on this path.
            saveCalibrationData(confCalibrationGeneral, caldatas, new Long(neId), session, true);
            
            transaction.commit();
        }
        catch(HibernateException hibernate){
            if(transaction!=null)
                transaction.rollback();
            
            throw hibernate;
        }
        finally{
            try{
            	// Closing goes through TSysRoleDAO; an error while closing is swallowed so it
            	// cannot hide the exception that ended the try block.
            	TSysRoleDAO.getInstance().closeSession();
            }
            catch(Exception e){
                /*Error Found while closing session*/
            }
            session = null;
        }       
    
    } 
    
    /*
     *  Sub process 
     * 1). update the db with RFConf infomation
    */
    public static  void saveconfig(long neId, TConfRfconf tConfRfconf,TConfCalibrationGeneral confCalibrationGeneral, 
    		List caldatas, List rfconfPS, boolean isfirst) 
    	throws Exception
    {
    	if(confCalibrationGeneral != null)
    	{
    		
			// Exactly eight general items are required; seven or nine both throw
			// SubConfigOutofSizeException before any database work starts.
			if(8 != confCalibrationGeneral.getListTConfCalibrationGItem().size()){
				throw new SubConfigOutofSizeException("Calibration General");				
			}
			
    	}
    	
        if(caldatas != null){
        	// Checks for eight rows of each of the four types, so a bad list fails before a
        	// session is opened.
        	CalibrationParamCheck(caldatas);        	
        }
        
    
        _RootDAO.initialize();
        Session     session = null;
        Transaction transaction = null;
        
        //save the TConf RfConf.
        try{
            session = _RootDAO.createSession();
            transaction = session.beginTransaction();          
                
            
            TConfRfconfDAO.getInstance().update(tConfRfconf,session);                 
                

            // When isfirst is false only the RF configuration row is updated and the PS rows are
            // left as they are.
            if(isfirst)
            {
	            // Calibration data is written only when both the general object and the data list
	            // are present; either one alone is skipped.
	            if(confCalibrationGeneral != null && caldatas != null){
	            	
	            	saveCalibrationData(confCalibrationGeneral, caldatas, tConfRfconf.getId(), session, false);
	            }
	            
	            saveRfConfPs(tConfRfconf,session);
            }
            // Logging runs after commit, so a logging failure, which logCaliFreq swallows anyway,
            // cannot undo the saved configuration.
            transaction.commit();
            //to record the calibration log.
            logCaliFreq(tConfRfconf,session);
        }
        catch(HibernateException hibernate){
            if(transaction!=null)
                transaction.rollback();

            throw hibernate;
        }
        finally{
            try{
            	TSysRoleDAO.getInstance().closeSession();
            }
            catch(Exception e){
                /*Error Found while closing session*/
            }
            session = null;
        }       
    }

	/*
	 *  Sub process 
	 * 1). update the db with RFConf infomation
	*/
	public static  void saveconfig(long neId, TConfRfconf tConfRfconf) throws Exception
	{
		_RootDAO.initialize();
		Session     session = null;
		Transaction transaction = null;

		try{
			session = _RootDAO.createSession();
			transaction = session.beginTransaction();


			TConfRfconfDAO.getInstance().update(tConfRfconf,session);


			saveRfConfPs(tConfRfconf,session);
			transaction.commit();
		}
		catch(HibernateException hibernate){
			if(transaction!=null)
				transaction.rollback();
			throw hibernate;
		}
		finally{
			try{
				TSysRoleDAO.getInstance().closeSession();
			}
			catch(Exception e){
				/*Error Found while closing session*/
			}
			session = null;
		}
	}
    
    
    /**
     * Replaces all PS rows of an RF configuration: it deletes every stored row whose parent id
     * matches, then saves the entity's list in order. Each saved row gets the configuration id as
     * parent and its list position as antenna index, so the first element becomes antenna 0. This
     * fills in the rows built by convert(RFGetRsp), which carry no parent or index.
     */
    private static void saveRfConfPs(TConfRfconf tConfRfconf,Session session) throws HibernateException{
        //Remove From table
        List sublst = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs s where s.Parentid="+ tConfRfconf.getId(),session);
        
        if(sublst != null){
            ListIterator itrsub = sublst.listIterator();
            while(itrsub.hasNext()){
                TConfSubRfconfPs object = (TConfSubRfconfPs)itrsub.next();
                TConfSubRfconfPsDAO.getInstance().delete(object.getId(), session);
            }
        }
        
        
        
        ListIterator  itr = tConfRfconf.lstrfconfps.listIterator();
        int antid = 0;
        while(itr.hasNext())
        {
        	TConfSubRfconfPs  object = (TConfSubRfconfPs)itr.next();         
            
        	object.setParentid(tConfRfconf.getId());
            object.setAntennaIndex(antid++);
            
            TConfSubRfconfPsDAO.getInstance().save(object, session);
        }
        
    
    }
    
    
    /**
     * Builds the 32 default calibration rows for an NE, in blocks of eight: rows 0 to 7 have type
     * 3, rows 8 to 15 type 4, rows 16 to 23 type 1 and rows 24 to 31 type 2. The antenna index is
     * the position within the block, so row 18 is type 1, antenna 2. The list passes
     * CalibrationParamCheck because each type appears exactly eight times.
     */
    public static List getDefaultCalibrationDateList(Long neid)
    {
    	List caldatas = new ArrayList();
    	
    	 for(int i=0; i<8; i++)
		 {
			 TConfCalibrationData tConfCalibrationData = new TConfCalibrationData();                 
             tConfCalibrationData.setAntennalIndex(new Integer(i));
             tConfCalibrationData.setId(new TConfCalibrationDataPK(new Long(i), neid));
             tConfCalibrationData.setType(3);
             
             tConfCalibrationData.lstTConfSubCalibrations = getDefaultCalDataValue(tConfCalibrationData.getType(),
            		 tConfCalibrationData.getId().getNeId(), tConfCalibrationData.getId().getRowIndex());
            
	         caldatas.add(tConfCalibrationData);
			 
		 }
    	
    	 for(int i=0; i<8; i++)
		 {
			 TConfCalibrationData tConfCalibrationData = new TConfCalibrationData();                 
             tConfCalibrationData.setAntennalIndex(new Integer(i));
             tConfCalibrationData.setId(new TConfCalibrationDataPK(new Long(8 + i), neid));
             tConfCalibrationData.setType(4);
             
             tConfCalibrationData.lstTConfSubCalibrations = getDefaultCalDataValue(tConfCalibrationData.getType(), 
            		 tConfCalibrationData.getId().getNeId(), tConfCalibrationData.getId().getRowIndex());
            
	         caldatas.add(tConfCalibrationData);
			 
		 }
    	  for(int i=0; i<8; i++)
		 {
			 TConfCalibrationData tConfCalibrationData = new TConfCalibrationData();                 
             tConfCalibrationData.setAntennalIndex(new Integer(i));
             tConfCalibrationData.setId(new TConfCalibrationDataPK(new Long(16 + i), neid));
             tConfCalibrationData.setType(1);
             
             tConfCalibrationData.lstTConfSubCalibrations = getDefaultCalDataValue(tConfCalibrationData.getType(), 
            		 tConfCalibrationData.getId().getNeId(), tConfCalibrationData.getId().getRowIndex());
            
	         caldatas.add(tConfCalibrationData);
			 
		 }
    	  
    	  for(int i=0; i<8; i++)
		 {
			 TConfCalibrationData tConfCalibrationData = new TConfCalibrationData();                 
             tConfCalibrationData.setAntennalIndex(new Integer(i));
             tConfCalibrationData.setId(new TConfCalibrationDataPK(new Long(24 + i), neid));
             tConfCalibrationData.setType(2);
             
             tConfCalibrationData.lstTConfSubCalibrations = getDefaultCalDataValue(tConfCalibrationData.getType(), 
            		 tConfCalibrationData.getId().getNeId(), tConfCalibrationData.getId().getRowIndex());
            
	         caldatas.add(tConfCalibrationData);
			 
		 }
		 
		 return caldatas;  
    }
    
    
    /**
     * Builds 640 subcarrier rows for one calibration row, keyed (rowIndex, j, neid). Types 1 and 3
     * get 0 at positions 0 to 15 and 624 to 639 and 0x1FFF at positions 16 to 623; types 2 and 4
     * get 0 everywhere. Any other type gives an empty list.
     */
    private static List getDefaultCalDataValue(int type, Long neid, Long rowIndex)
    {
    	ArrayList list= new ArrayList();
    	
    	if(type  == 1 || type == 3){
    		for(int 	j=0; j < 16; j++)
    		 {
    			 TConfSubCalibrationData caldata = new TConfSubCalibrationData(new TConfSubCalibrationDataPK(rowIndex, new Long(j), neid));
    			 caldata.setCalDataForCarrier(new Integer(0));					
    			 list.add(caldata);
    		 }
    		for(int 	j=16; j < 624; j++)
   		     {
    			 TConfSubCalibrationData caldata = new TConfSubCalibrationData(new TConfSubCalibrationDataPK(rowIndex, new Long(j), neid));
    			 caldata.setCalDataForCarrier(new Integer(0x1FFF));					
    			 list.add(caldata);
   		     }
    		
    		for(int 	j=624; j < 640; j++)
		     {
			 TConfSubCalibrationData caldata = new TConfSubCalibrationData(new TConfSubCalibrationDataPK(rowIndex, new Long(j), neid));
			 caldata.setCalDataForCarrier(new Integer(0));					
			 list.add(caldata);
		     }
    		
    	}else if(type == 2 || type == 4){
    		for(int j=0; j < 640; j++)
			 {
				 TConfSubCalibrationData caldata = new TConfSubCalibrationData(new TConfSubCalibrationDataPK(rowIndex, new Long(j), neid));
				 caldata.setCalDataForCarrier(new Integer(0));					
				 list.add(caldata);
			 }
    	}
    	
    	return list;
    }
    
    
    
    /**
     * Counts the rows by type code and requires exactly eight of each of 3, 4, 1 and 2. Any other
     * code throws "UnknowType" at once. Otherwise the first count that is off decides the message:
     * an empty list, or one with seven type-3 rows, fails with "RXCAL_IdataConf" before the other
     * counts are checked.
     */
    public static void CalibrationParamCheck(List caldatas) throws WrongCalibrationParameterException
    {
    	
      int RXCAL_Idata = 0;
      int RXCAL_Qdata = 0;
      int TXCAL_Idata = 0;
      int TXCAL_Qdata = 0;
      
      ListIterator itr = caldatas.listIterator();
      while(itr.hasNext()){
		TConfCalibrationData calibrationCalDataItem = (TConfCalibrationData)itr.next();
		
		switch (calibrationCalDataItem.getType()){
			case 3:
				RXCAL_Idata++;
				break;
			case 4:
			    RXCAL_Qdata++;
				break;
			case 1:
			    TXCAL_Idata++;
				break;
			case 2:
			    TXCAL_Qdata++;
			    break;
			default:
				throw new WrongCalibrationParameterException("UnknowType");
		}
	  }
		
      if(RXCAL_Idata !=8 ){
          throw new WrongCalibrationParameterException("RXCAL_IdataConf");
      }
          
      if(RXCAL_Qdata !=8 ){
          throw new WrongCalibrationParameterException("RXCAL_QdataConf");
      }
      
      if(TXCAL_Idata !=8 ){
          throw new WrongCalibrationParameterException("TXCAL_IdataConf");
      }
          
      if(TXCAL_Qdata !=8 ){
          throw new WrongCalibrationParameterException("TXCAL_QdataConf");
      }
    
    }
    
    
	/**
	 * Updates the general row, then replaces its items by deleting every stored item for the NE
	 * and saving the given ones. When isnotify is false it also updates the stored calibration
	 * data rows. The caller owns the session and transaction; nothing here commits.
	 */
	private static void saveCalibrationData(TConfCalibrationGeneral confCalibrationGeneral, List caldatas, Long neId, 
			Session session,boolean isnotify ) throws HibernateException
	{
		//TConfCalibrationGeneral
		TConfCalibrationGeneralDAO.getInstance().update(confCalibrationGeneral, session);
		
		//TConfCalibrationGItem
		List list1 = TConfCalibrationGItemDAO.getInstance().find(
                "from TConfCalibrationGItem s where s.Id.Parentid="+ neId,session);
        
        if(list1 != null){
            ListIterator itr = list1.listIterator();
            while(itr.hasNext()){
                TConfCalibrationGItem  object = (TConfCalibrationGItem )itr.next();
                TConfCalibrationGItemDAO.getInstance().delete(object.getId(), session);
            }
        }
        
           
        ListIterator  itr = confCalibrationGeneral.getListTConfCalibrationGItem().listIterator();
      
        while(itr.hasNext())
        {
        	TConfCalibrationGItem  object = (TConfCalibrationGItem)itr.next();            	
           
        	TConfCalibrationGItemDAO.getInstance().save(object, session);
        }
               
        // Stored rows are paired with caldatas purely by position, in the order the query returns
        // them, and each one takes the new subcarrier list, antenna index and type before being
        // updated. There must be at least as many stored rows as entries in caldatas, or
        // ListIterator.next throws NoSuchElementException.
        if(!isnotify){
        	// update the stored calibration data rows in order
        	List sublstcaldata = TConfCalibrationDataDAO.getInstance().find(
                    "from TConfCalibrationData s where s.Id.NeId="+ neId,session);
        	
        	ListIterator itrsub = sublstcaldata.listIterator();
			ListIterator  itrcaldata1 =  caldatas.listIterator();
			int i=0;
			while(itrcaldata1.hasNext()){
				TConfCalibrationData caldata = (TConfCalibrationData)itrcaldata1.next();
				TConfCalibrationData object = (TConfCalibrationData)itrsub.next();
			
				object.lstTConfSubCalibrations = caldata.lstTConfSubCalibrations;
						
				object.setAntennalIndex(caldata.getAntennalIndex());
				object.setType(caldata.getType());
				
				TConfCalibrationDataDAO.getInstance().update(object, session);
				i++;
			}				
        	
        
        }
        
	}
	
    /** 
    * Convert database entity type to PS interface type:
    */
    public static RFConfReq convert(TConfRfconf  confrfconf, List lstrfconfps)
    {
        RFConfReq req = new RFConfReq(null);
        req.setStartFreqIndex(confrfconf.getStartfreqindex());
        req.setAntennaPower(confrfconf.getAntennapower().intValue());
        req.setRxSensitivity(confrfconf.getRxsensitivity().intValue());
        req.setCable_Loss(confrfconf.getCableLoss().intValue());
        req.setPS_Loss(confrfconf.getPsLoss().intValue());
        
        RFConf_PS[] rfconf_pss = new RFConf_PS[8];
        
        for(int i=0; i<8; i++)
        {
             rfconf_pss[i] = new RFConf_PS();  
            
        }
        
        for(int i=0; i < confrfconf.lstrfconfps.size(); i++)
        {
        	TConfSubRfconfPs ps = (TConfSubRfconfPs)confrfconf.lstrfconfps.get(i);
        	
        	rfconf_pss[i].setPS_Norm_X(ps.getPsNormX().intValue());
            rfconf_pss[i].setPS_Norm_Y(ps.getPsNormY().intValue());
        	
        }
        
        req.setRFConf_PS(rfconf_pss);
        
        return req;

    }
    
    /** 
    * Convert PS interface type to database entity type:
    */
    public static TConfRfconf convert(RFGetRsp  confrsp)
    {
        TConfRfconf rfconf = new TConfRfconf();
        
        rfconf.setStartfreqindex(new Long(confrsp.getStartFreqIndex()));
        rfconf.setAntennapower(new Long(confrsp.getAntennaPower()));
        rfconf.setRxsensitivity(new Long(confrsp.getRxSensitivity()));
        rfconf.setCableLoss(new Long(confrsp.getCable_Loss()));
        rfconf.setPsLoss(new Long(confrsp.getPS_Loss()));
        rfconf.lstrfconfps = new ArrayList();
        
        
        for(int i=0; i<confrsp.getRFConf_PS().length; i++)
        {
        	RFConf_PS  ps = confrsp.getRFConf_PS()[i];
        	TConfSubRfconfPs subps = new TConfSubRfconfPs();
        	subps.setPsNormX(new Long(ps.getPS_Norm_X()));
        	subps.setPsNormY(new Long(ps.getPS_Norm_Y()));
        	
        	rfconf.lstrfconfps.add(subps);
        }
        
        return rfconf;
    	  	
    }
    
    
    
    /** 
     * Convert database entity type to PS interface type:
     */
     public static CalibrationGeneralConfReq convert(TConfCalibrationGeneral generalconf,List lstrfconfps) throws Exception
     {
   
         if(generalconf.getListTConfCalibrationGItem().size() > 8){
        	 throw new SubConfigOutofSizeException("Calibration General");
         }
         
    	 CalibrationGeneralConfReq req = new CalibrationGeneralConfReq(null);
    	 CalibrationGeneralItem[] generalItems = new CalibrationGeneralItem[8];
         for(int i=0; i<8; i++)
         {
        	 generalItems[i] = new CalibrationGeneralItem();  
             
         }
         for(int i=0; i<generalconf.getListTConfCalibrationGItem().size(); i++)
         {
        	 TConfCalibrationGItem item = (TConfCalibrationGItem)generalconf.getListTConfCalibrationGItem().get(i);
        	 
        	 // PRED_H text is put into a 23-byte field by Message.assignString2Byte; the
        	 // notification and response paths read it back as US-ASCII.
        	 generalItems[i].setPRED_H(Message.assignString2Byte(item.getPredH(), 23));
        	 generalItems[i].setAntennaCalibrationResult(item.getAntennaCalibrationResult());
        	 generalItems[i].setRX_GAIN(item.getRxGain().intValue());
        	 generalItems[i].setTX_GAIN(item.getTxGain().intValue());        	         	
         }
         
         req.setCalibrationGeneralItem(generalItems);
         
         req.setSYN_TXGain(generalconf.getSynTxgain());
         req.setSYN_RXGain(generalconf.getSynRxgain());

         return req;
     }
     
     /** 
      * Convert PS interface type to database entity type:
      */
      public static TConfCalibrationGeneral  convert(CalibrationGeneralGetRsp generalconf) throws Exception
      {
    	 
    	  TConfCalibrationGeneral rfconf = new TConfCalibrationGeneral();
    	  List list = new ArrayList();
          for(int i=0; i<generalconf.getCalibrationGeneralItem().length; i++)
          {
        	 CalibrationGeneralItem item = generalconf.getCalibrationGeneralItem()[i];
        	 
        	 TConfCalibrationGItem dbitem = new TConfCalibrationGItem();
        	 dbitem.setPredH(new String(item.getPRED_H(), "US-ASCII"));
        	 dbitem.setAntennaCalibrationResult(new Integer(item.getAntennaCalibrationResult()));
        	 dbitem.setRxGain(new Long(item.getRX_GAIN()));
        	 dbitem.setTxGain(new Long(item.getTX_GAIN()));
        	 list.add(dbitem);
          }
          rfconf.setListTConfCalibrationGItem(list);
          rfconf.setSynRxgain(new Integer(generalconf.getSYN_RXGain()));
          rfconf.setSynTxgain(new Integer(generalconf.getSYN_TXGain()));
          
          return rfconf;
      }
      
      /** 
       * Convert database entity type to PS interface type:
       */
       public static CalibrationCalDataReq convertCalibrationCalData(TConfCalibrationData caldata,List lstrfconfps)
       {
     
    	 CalibrationCalDataReq req = new CalibrationCalDataReq(null);
    	 req.setType(caldata.getType());
    	 req.setAntennalIndex(caldata.getAntennalIndex());
         req.setSCstartingIndex(0);
         req.setSC(caldata.lstTConfSubCalibrations.size());
         
         
         int[] data = new int[req.getSC()];
         for(int i =0; i < req.getSC(); i++)
         {
        	 data[i]  = 0;
         }
         for(int i =0; i < req.getSC(); i++)
         {
        	TConfSubCalibrationData item = (TConfSubCalibrationData)caldata.lstTConfSubCalibrations.get(i);
        	data[i]= item.getCalDataForCarrier();
        	
         }
         
         req.setCALdataforSubcarrieri(data);
         return req;
       }
       
       /** 
        * Convert PS interface type to database entity type:
        */
        public static TConfCalibrationData  convertCalibrationCalData(CalibrationCalDataGetRsp confcaldata)
        {
      
           TConfCalibrationData dbconfcaldata = new TConfCalibrationData();
           dbconfcaldata.setType(new Integer(confcaldata.getType()));
           dbconfcaldata.setAntennalIndex(new Integer(confcaldata.getAntennalIndex()));
           
        
           for(int i =0; i < confcaldata.getCALdataforSubcarrieri().length; i++)
           {
        	   TConfSubCalibrationData sub = new TConfSubCalibrationData();
        	   sub.setCalDataForCarrier(new Integer(confcaldata.getCALdataforSubcarrieri()[i]));
        	   dbconfcaldata.lstTConfSubCalibrations.add(sub);
        	   
           }
           return dbconfcaldata;
        }
            	
	 
	 /**
	  * Looks up the NE type and BTS id for the saved configuration and hands them to
	  * CalibrationLogManager. It returns quietly if either lookup finds nothing, and any exception
	  * is logged at info level and not rethrown, so the caller never fails because of logging.
	  */
	 private static void logCaliFreq(TConfRfconf  confrfconf,Session session){
		 
		 Long neid = confrfconf.getId();
		  
		 CalibrationLogManager lm;
		 
		 try{
			 List rmnes = TRmNeDAO.getInstance().find(
			 		"from TRmNe s where s.Id="+ neid,session);
					
			 if(rmnes.size() == 0){
				 return;
			 }
				
			 // The NE type goes through its string form and Integer.parseInt, so a type that is
			 // not a plain integer ends in the catch below.
			 String neType = ((TRmNe)rmnes.get(0)).getNeType().toString();
				
					
			 List confBtsGens =  TConfBtsGerneralDAO.getInstance().find(
			 		"from TConfBtsGerneral s where s.Id="+ neid,session);
			
			 if(confBtsGens==null)
			 	return;
			 if(confBtsGens.size() <=0)
			 	return;

			 Long btsid = ((TConfBtsGerneral)confBtsGens.get(0)).getBtsId();
				
			 lm = CalibrationLogManager.getInstance();
			 lm.logTConfRfconf(confrfconf, btsid, Integer.parseInt(neType));
		 }catch(Exception e){					
			 BEModule.BE_SYS_LOGGER.info(e);
            
		 }
								 	  
	 }
    
    
}
