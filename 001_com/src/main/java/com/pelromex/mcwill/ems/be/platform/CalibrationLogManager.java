/*
 * Records calibration results for a chosen set of base stations into one log file during a
 * time-limited session. A caller opens a session with startCalibrationLog, passing a timeout and
 * the ids to watch. While the session is open, logCalibrationNotiTrans and logTConfRfconf append
 * timestamped entries, but only for watched ids. The session ends through dispose, which writes a
 * closing entry, closes the file and clears the logging flag; this happens on stopCalibrationLog,
 * when the scheduled timeout task fires, or when a write fails. getErrorString and
 * getAnntenaErrorString decode error bit fields into readable lines through the inner MaskString
 * formatter, and every locked block uses the singleton instance as its monitor.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * CalibrationLogManager
 * Log the calibration result information to a file 
 */
public class CalibrationLogManager {
	/**
	 * The path is relative to the working directory and is returned to the caller of
	 * startCalibrationLog.
	 */
	private String caliLogFileName ="."+File.separator+"backup"+File.separator+"calibrationLog.log";
	/**
	 * True from a successful init until dispose; it blocks a second session and gates
	 * checkNeedLog.
	 */
	private boolean isLoging = false;
	/**
	 * Ids whose results are logged, replaced on each start; checkNeedLog looks them up as Long
	 * values.
	 */
	private List btsids;
	/**
	 * Session length in milliseconds, overwritten by each startCalibrationLog before the timeout
	 * task reads it.
	 */
	private long timeout;
	/**
	 * Set to null once dispose or a failed write has closed it; writeCaliLog then writes nothing.
	 */
	FileWriter calLogWriter;
	TimeOutCheckTask checktask = null;
	
	
	/**
	 * Every synchronized block locks on this field, which is set because the private constructor
	 * is reached only through getInstance.
	 */
	private static CalibrationLogManager instance;
	
	private CalibrationLogManager(){
		// default timeout: 10 minutes
		timeout = 600000L;
	}

	/**
	 * Returns the single shared object, creating it on the first call.
	 */
	public static CalibrationLogManager getInstance()
	{
		if (instance != null)
		{
			return instance;
		}
		
		instance = new CalibrationLogManager();
		return instance;
	}
	
	private void init() throws Exception{
		// The file is opened before isLoging is set and the timeout task is scheduled, so if
		// opening the file throws, no session is started.
		// The file is opened with append false, so each new session overwrites the previous
		// session's log.
		calLogWriter = new FileWriter(caliLogFileName,false);
		isLoging = true;
		// Constructing the task schedules it at the current time plus the timeout, so the default
		// 600000 ms ends the session ten minutes after start.
		checktask= new TimeOutCheckTask(timeout);
		// This runs after the writer is open, so this entry is the first line of the new file.
		writeCaliLog("start to log calibration result");
	}
	
	/**
	 * Opens a session and returns the log path. It throws if a session is already open; if opening
	 * the file throws, the exception propagates and isLoging stays false.
	 */
	public String startCalibrationLog(long timeout,ArrayList btsids) throws Exception{
		synchronized (instance)
		{
			if (this.isLoging==true)
			{
				throw new Exception("System is doing Calibration Loging,please wait");
			}else
			{
				// Both fields are set before init because init builds the timeout task from
				// this.timeout.
				this.timeout = timeout;
				this.btsids=btsids;
				init();
			}
			
			return this.caliLogFileName;
		}
		
	}
	
	/**
	 * Ends the session early. If the session already ended by timeout, by an earlier stop or by a
	 * write error, only the second message is returned.
	 */
	public String stopCalibrationLog() throws Exception{
		String ret = "Log calibration result has stoped";
		synchronized (instance)
		{
			if (this.isLoging==true)
			{
				dispose();
								
				// dispose has already closed the writer; cancel then removes this task so the
				// timeout cannot fire later.
				checktask.cancel();
			}else
			{
				ret="The action is timeout or there is an error logging the calibration result!";
			}
			
			
		}
		return ret;
	}

	public List getBtsids() {
		return btsids;
	}

	public long getTimeout() {
		return timeout;
	}
	
	/**
	 * Each entry is a timestamp line followed by the text, both ending in CRLF, and it is flushed
	 * at once. The entry is dropped when no writer is open, and the time is taken before the lock
	 * is acquired.
	 */
	private void writeCaliLog(String logInfo) {
		// A new formatter is built on each call, because SimpleDateFormat instances are not
		// thread-safe and this one is not shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		String now = sdf.format(new Date());
		synchronized (instance)
		{
			if (calLogWriter == null)
			{
				return;
			}
			try {
				calLogWriter.write(now+"\r\n");
				calLogWriter.write(logInfo+"\r\n");
				calLogWriter.flush();
			} catch (Exception e) {
				// A failed write ends the whole session. The writer is closed and cleared first,
				// so the call back into writeCaliLog from dispose writes nothing.
				try {
					calLogWriter.close();
				} catch (Exception ce) {
					BEModule.BE_SYS_LOGGER.info(ce);
				}
				calLogWriter = null;
				dispose();
				//if write error stop log 
				checktask.cancel();
				BEModule.BE_SYS_LOGGER.info(e);
			}
		}
		
	}
	
	/**
	 * Logs one completed calibration transaction for btsid: the general error text, a block for
	 * each antenna with nonzero error bits, and the TX and RX gain of each general item. Nothing
	 * is written unless a session is open and btsid is watched.
	 */
	public void logCalibrationNotiTrans(CalibrationNotiTrans caltrans,long btsid)
	{	
		if (!checkNeedLog(btsid))
		{
			return;
		}
		
		StringBuffer logstrbuff = new StringBuffer();
		logstrbuff.append("BtsID:"+btsid+" calibration result info"+"\r\n");
		CalibrationResultGeneralNoti calinoti = caltrans.getCalinoti();
		// In the tab form, a zero error value yields an indented success line rather than an empty
		// string.
		logstrbuff.append(getErrorString(calinoti.getErrorInfo()));
		logstrbuff.append("\r\n");
		AntennaError[] AntennaErrors = calinoti.getAntennaError();
		for (int iloop=0;iloop<AntennaErrors.length;iloop++)
        {
			// The tab form returns "" exactly when all of an antenna's bits are zero, so only
			// failing antennas get a block, labelled by their array index.
			if (!(getAnntenaErrorString(AntennaErrors[iloop].val)).equals(""))
			{
				logstrbuff.append("Anntenna "+iloop+" calibration result info"+"\r\n");
				logstrbuff.append(getAnntenaErrorString(AntennaErrors[iloop].val));
				logstrbuff.append("\r\n");
			}
        }
        logstrbuff.append("\r\n");
        
        CalibrationGeneralItem[] CalibrationGeneralItems = calinoti.getCalibrationGeneralItem();
        for(int iloop=0;iloop<CalibrationGeneralItems.length;iloop++)
        {
            logstrbuff.append("                          "+"Annetia"+iloop+": ").append("TX_GAIN "+CalibrationGeneralItems[iloop].getTX_GAIN()+"   ").
            	append("RX_GAIN "+CalibrationGeneralItems[iloop].getRX_GAIN()+"   ").append("\r\n");
        }
		writeCaliLog(logstrbuff.toString());
	}
	
	/**
	 * Writes a banner with the BTS id and the mid frequency that FreqConvertUtil derives from the
	 * start frequency index for the given BTS type.
	 */
	public void logTConfRfconf(TConfRfconf rfconf,long btsid,int type)
	{
		if (!checkNeedLog(btsid))
		{
			return;
		}
		StringBuffer strbuff = new StringBuffer();
		strbuff.append("###########################"+"\r\n").append("#BtsID:"+btsid+" ");
		
		FreqConvertUtil frequtil = new FreqConvertUtil();
		frequtil.setBtsType(type);
		strbuff.append("midfreq: ");
		strbuff.append(Double.toString(frequtil.getMidFreqValue(rfconf.getStartfreqindex().longValue()))+"\r\n");

		strbuff.append("###########################"+"\r\n");
		writeCaliLog(strbuff.toString());
		
	}
	
	
	/**
	 * The id is boxed to Long so that contains can match Long elements of the watched list.
	 */
	private boolean checkNeedLog(long btsid)
	{
		if (this.isLoging&&btsids.contains(new Long(btsid)))
		{
			return true;
		}
		
		return false;

	}
	
	/**
	 * The timeout task enters here and takes the same lock as start and stop, so it cannot
	 * interleave with them.
	 */
	private void clear()
	{
		synchronized (instance)
		{
			dispose();
		}
	}

	private void dispose() {
		try
		{
			// This must run before close, because writeCaliLog returns without writing once the
			// writer is null.
			writeCaliLog("stop log calibration result");
			if (calLogWriter!=null)
			{
				calLogWriter.close();
				calLogWriter =null;
			}
			
			isLoging = false;
		}catch (Exception e) {
			BEModule.BE_SYS_LOGGER.info(e);
		}

	}
	
	/**
	 * The tab form indents each line, and a zero value yields an indented success line.
	 */
	public String getErrorString(int value)
	{
		return getErrorString(value,true);
	}
	
	/**
	 * Describes the BTS calibration error bits.
	 * 
	 * @param value
	 * @param hasTab
	 * @return
	 */
	public String getErrorString(int value,boolean hasTab)
	    {
	        String cfg ="";
	        
	        String titles[] = new String[7];
	        titles[0] = FrameCommon.getProperty("confframe","calresult_SYN_Sanity_Calibration");
	        titles[1] = FrameCommon.getProperty("confframe","calresult_TX_Calibration");
	        titles[2] = FrameCommon.getProperty("confframe","calresult_Initial_Phase_Calibration");
	        titles[3] = FrameCommon.getProperty("confframe","calresult_Gain_Comparison");
	        titles[4] = FrameCommon.getProperty("confframe","calresult_Pre_distortion");
	        titles[5] = FrameCommon.getProperty("confframe","calresult_precalibrationRx");
	        titles[6] = FrameCommon.getProperty("confframe","calresult_precalibrationTx");
	        
	        
	        // Each entry lists the flag names of one group, and MaskString pairs the last name
	        // with the lowest bit of that group.
	        Object masktitle[] = new Object[7];
	        masktitle[0]= new String[]{FrameCommon.getProperty("confframe","calresult_sanity_SYN_RX"),
	        		                   FrameCommon.getProperty("confframe","calresult_sanity_SYN_TX")};
	        masktitle[1]= new String[]{FrameCommon.getProperty("confframe","calresult_SYN_RX")};
	        masktitle[2]= new String[]{FrameCommon.getProperty("confframe","calresult_SYN_TX")};
	        masktitle[3]= new String[]{FrameCommon.getProperty("confframe","calresult_SYN_TX_gain"),
	        		                   FrameCommon.getProperty("confframe","calresult_SYN_RX_gain")};
	        masktitle[4]= new String[]{FrameCommon.getProperty("confframe","calresult_predistortion")};
	        masktitle[5]= new String[]{FrameCommon.getProperty("confframe","calresult_precalibrationRx")};
	        masktitle[6]= new String[]{FrameCommon.getProperty("confframe","calresult_precalibrationTx")};
	        
	        
	        // Splits value into seven groups in the order of titles: bits 0-1 (two flags), 2, 3,
	        // 4-5 (two flags), 6, 7 and 8. Higher bits are ignored. For example, 0x0011 gives
	        // masknums[0]=1 and masknums[3]=1, with all others 0.
	        int total=0;
	        int masknums[]=new int[7];
	        
	        int temp = value&0x0003;
	        masknums[0] = temp;
	        total += temp;
	        temp = (value>>2)&0x0001;
	        masknums[1] = temp;
	        total += temp;
	        temp = (value>>3)&0x0001;
	        masknums[2] = temp;
	        total += temp;
	        temp = (value>>4)&0x0003;
	        masknums[3] = temp;
	        total += temp;
	        temp = (value>>6)&0x0001;
	        masknums[4] = temp;
	        total += temp;
	        temp = (value>>7)&0x0001;
	        masknums[5] = temp;
	        total += temp;
	        temp = (value>>8)&0x0001;
	        masknums[6] = temp;
	        total += temp;

	        if(0 != total)
	        {
	            MaskString maskstring = new MaskString(titles,masktitle,masknums);
	            cfg = maskstring.getString(hasTab);
	        }
	        else
	        {
	        	// Without tabs, a fully successful result yields an empty string.
	        	if (hasTab)
	        	{
	        		cfg = "                          "+"BTS calibration success";
	        	}else
	        	{
	        		cfg = "";
	        	}
	        	
	        }
	        
	        return cfg;
	    }

	public String getAnntenaErrorString(int value)
	{
		return getAnntenaErrorString(value,true);
	}
	
	/**
	 * Describes the antenna calibration error bits.
	 * 
	 * @param value
	 * @param hasTab
	 * @return
	 */
	public String getAnntenaErrorString(int value,boolean hasTab)
	{
		String cfg ="";
        
        String titles[] = new String[4];
        titles[0] = FrameCommon.getProperty("confframe","calresult_Frequency_Mask_Calibration");
        titles[1] = FrameCommon.getProperty("confframe","calresult_Initial_Phase_Calibration");
        titles[2] = FrameCommon.getProperty("confframe","calresult_TX_Calibration");
        titles[3] = FrameCommon.getProperty("confframe","calresult_Gain_Comparison");
        
        Object masktitle[] = new Object[4];
        masktitle[0]= new String[]{FrameCommon.getProperty("confframe","calresult_RX_RMS"),
        		                   FrameCommon.getProperty("confframe","calresult_RX_SNR"),
        		                   FrameCommon.getProperty("confframe","calresult_RX_group_delay")};
        masktitle[1]= new String[]{FrameCommon.getProperty("confframe","calresult_RX_RMS"),
                			       FrameCommon.getProperty("confframe","calresult_RX_SNR"),
                			       FrameCommon.getProperty("confframe","calresult_RX_group_delay")};
        masktitle[2]= new String[]{FrameCommon.getProperty("confframe","calresult_TX_RMS"),
                			       FrameCommon.getProperty("confframe","calresult_TX_power"),
                			       FrameCommon.getProperty("confframe","calresult_SNR"),
                			       FrameCommon.getProperty("confframe","calresult_group_delay")};
        masktitle[3]= new String[]{FrameCommon.getProperty("confframe","calresult_TX_Gain"),
                			       FrameCommon.getProperty("confframe","calresult_RX_Gain")};
        
        // Four groups: bits 0-2 (three flags), 3-5 (three), 6-9 (four) and 10-11 (two). For
        // example, 0x0041 gives masknums {1, 0, 1, 0}.
        int total=0;
        int masknums[]=new int[4];
        
        int temp = (value)&0x0007;
        masknums[0] = temp;
        total += temp;
        temp = (value>>3)&0x0007;
        masknums[1] = temp;
        total += temp;
        temp = (value>>6)&0x000F;
        masknums[2] = temp;
        total += temp;
        temp = (value>>10)&0x0003;
        masknums[3] = temp;
        total += temp;
        
        if(0 != total)
        {

            MaskString maskstring = new MaskString(titles,masktitle,masknums);
            cfg = maskstring.getString(hasTab);
            
        }
        
        // An all-zero value gives "" even in the tab form, which is the condition
        // logCalibrationNotiTrans tests.
        return cfg;
	}
	
	/**
	 * Builds one line per group whose mask is nonzero. Each line lists every flag name of that
	 * group followed by success for a 0 bit or fail for a 1 bit.
	 */
	private class MaskString{
		private String[] titles;
	    private Object[] masktitle;
	    private int[] masknums;

	    public MaskString(String[] titles,Object[] masktitle,int[] masknums)
	    {
	        this.titles =titles;
	        this.masktitle =masktitle;
	        this.masknums = masknums;
	    }

	    public String getString()
	    {
	    	return getString(true);
	    }
	    public String getString(boolean hasTab)
	    {
	        // The three arrays are parallel; if their lengths differ, the mismatch is logged and
	        // "" is returned.
	        if(masktitle.length != masknums.length || masktitle.length != titles.length)
	        {
	            BEModule.BE_SYS_LOGGER.info("mask and title's data not compare!");
	            return "";
	        }

	        String[] powCfg = new String[]{"success","fail"};

	        String cfgRet="";
	        StringBuffer cfgStr= new StringBuffer();

	        for(int iLoop=0;iLoop<masktitle.length;iLoop++)
	        {
	            String title = titles[iLoop];
	            String[] modetitle = (String[])masktitle[iLoop];
	            int masknum=masknums[iLoop];
	            if(0 != masknum)
	            {
	                String str="";
	                // Walks the names from last to first and prepends each one, so the text keeps
	                // array order while the last name reads bit 0. For example, names {A, B} with
	                // masknum 2 give "A fail B success ".
	                for(int iInnerLoop=modetitle.length-1;iInnerLoop>=0;iInnerLoop--)
	                {
	                    int flag=(masknum>>(modetitle.length-1-iInnerLoop))&1;
	                    str = modetitle[iInnerLoop] + " "+powCfg[flag] + " "+ str;
	                }
	                if (hasTab)
	                {
	                	// This indent matches the one used for the success line and the gain
	                	// lines.
	                	cfgStr.append("                          ");
	                }
	                
	                cfgStr.append(title+": " + str+" "+"\r\n");
	            }
	        }

	        return cfgStr.toString();
	    }


	}
	
	/**
     * Check timeout
     */
    private class TimeOutCheckTask implements Runnable
    {
       
        /**
         * Absolute due time in epoch milliseconds.
         */
        private long checkTime;
        private Scheduler scheduler = null;

        public TimeOutCheckTask(long timeout)
        {
            checkTime = System.currentTimeMillis() + timeout;
            // Uses the shared "frontheartbeat" scheduler from the service registry and starts its
            // thread if it is not running. If the scheduler is missing, nothing is scheduled and
            // the session has no timeout.
            scheduler = ((SchedulerMgr)ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler("frontheartbeat");

            if(null == scheduler)
            {
                BEModule.BE_SYS_LOGGER.info("frontheartbeat scheduler doesn't init");
                return;
            }

            if(!scheduler.isAlive())
            {
                scheduler.start();
            }

            scheduler.scheduleTask(this,checkTime);
        }

        /*
        到达超时时间后停止记录校准结果
         */
        public void run()
        {
        	// Closing goes through clear so that the lock is held while dispose writes the closing
        	// entry.
        	clear();
        }
        /*
        结束超时检查
         */
        public void cancel()
        {
        	// only this task: the "frontheartbeat" scheduler is shared and keeps running
            scheduler.removeTask(this);
        }
    }
}
