package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * 功 能：Calibration Noti Trans 
 */ 
public class CalibrationNotiTrans extends Transaction implements Serializable
{
	CalibrationResultGeneralNoti calinoti = null; 
	List lstNotiTX_I = new Vector();
	List lstNotiTX_Q = new Vector();
	List lstNotiRX_I = new Vector();
	List lstNotiRX_Q = new Vector();
    
	private boolean mIsSuccessful =false; 

    /**
     * 功能：刷新当前事务
     */
    public boolean processRecvedMsg(CommandMsg msg)
    {
        // After completion, later messages are ignored and never signal completion again.
        if (mIsSuccessful)
        {
            return false;
        }
        
        // MOC 152 carries the general result and 153 carries calibration data; any other MOC is
        // ignored.
        switch(msg.getMoc())
        {
            case CalibrationResultGeneralNoti.MOC:
            	calinoti = (CalibrationResultGeneralNoti)msg;
            	break;
                
            case CalibrationResultCalDataNoti.MOC:
            	addCalibration((CalibrationResultCalDataNoti)msg);
                break;
            default:
                return false;
        }
        
        // complete once the general notification and 8 notifications of each data type have arrived
        if (calinoti != null && lstNotiTX_I.size() == 8 && lstNotiTX_Q.size() == 8 
        		&& lstNotiRX_I.size() == 8  && lstNotiRX_Q.size() == 8)
        {
            mIsSuccessful = true; //Done.
            return true;
        }

        return false;
    }

    private void addCalibration(CalibrationResultCalDataNoti msg)
    {
    	List list =null;
		
		switch (msg.getType()) 
		{
			case 1:
				list = lstNotiTX_I;
				break;
				
			case 2:
				list = lstNotiTX_Q;
				break;
				
			case 3:
				list = lstNotiRX_I;
				break;
				
			case 4:
				list = lstNotiRX_Q;
				break;
		}
        
        if (list == null)
        {
        	return;
        }
		
		// Capped at 8, so duplicates beyond that are dropped and cannot push a count past the
		// value the completion check expects.
		if (list.size() < 8)
		{
			list.add(msg);
		}
    	
    }
    
    /**
     * Function: get string of transition info.
     *  
     */
    public String toString()
    {
        String result = "";
        result += "Calibration Transaction:\n"; 
        result += "\tCalibrationResultGeneralNoti:";
        if (calinoti == null)
        {
            result += "empty\n";
        }
        else
        {
            result += "received\n";            
        }
        result += "\tCALIBRATION_TYPE_TXCAL_I:"+lstNotiTX_I.size()+"\n" ;    
        result += "\tCALIBRATION_TYPE_TXCAL_Q:"+lstNotiTX_Q.size()+"\n" ;
        result += "\tCALIBRATION_TYPE_RXCAL_I:"+lstNotiRX_I.size()+"\n" ;
        result += "\tCALIBRATION_TYPE_RXCAL_Q:"+lstNotiRX_Q.size()+"\n" ;        
		return result;
    }

	/**
	 * @return Returns the calinoti.
	 */
	public CalibrationResultGeneralNoti getCalinoti() {
		return calinoti;
	}

	/**
	 * @param calinoti The calinoti to set.
	 */
	public void setCalinoti(CalibrationResultGeneralNoti calinoti) {
		this.calinoti = calinoti;
	}

	/**
	 * @return Returns the lstNotiRX_I.
	 */
	public List getLstNotiRX_I() {
		return lstNotiRX_I;
	}

	/**
	 * @param lstNotiRX_I The lstNotiRX_I to set.
	 */
	public void setLstNotiRX_I(List lstNotiRX_I) {
		this.lstNotiRX_I = lstNotiRX_I;
	}

	/**
	 * @return Returns the lstNotiRX_Q.
	 */
	public List getLstNotiRX_Q() {
		return lstNotiRX_Q;
	}

	/**
	 * @param lstNotiRX_Q The lstNotiRX_Q to set.
	 */
	public void setLstNotiRX_Q(List lstNotiRX_Q) {
		this.lstNotiRX_Q = lstNotiRX_Q;
	}

	/**
	 * @return Returns the lstNotiTX_I.
	 */
	public List getLstNotiTX_I() {
		return lstNotiTX_I;
	}

	/**
	 * @param lstNotiTX_I The lstNotiTX_I to set.
	 */
	public void setLstNotiTX_I(List lstNotiTX_I) {
		this.lstNotiTX_I = lstNotiTX_I;
	}

	/**
	 * @return Returns the lstNotiTX_Q.
	 */
	public List getLstNotiTX_Q() {
		return lstNotiTX_Q;
	}

	/**
	 * @param lstNotiTX_Q The lstNotiTX_Q to set.
	 */
	public void setLstNotiTX_Q(List lstNotiTX_Q) {
		this.lstNotiTX_Q = lstNotiTX_Q;
	}

    
   
}
