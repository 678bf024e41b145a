/*
 * Writes each terminal performance response as a line of semicolon-separated text to a rolling log
 * file, but only while the log is enabled. The constructor binds a named log4j logger to a file
 * appender. setEnabled turns output on and writes a header row whose columns follow the order
 * toString uses: data status, voice status, uplink bandwidth, downlink bandwidth, per-channel
 * power, SNR and CI. close detaches the appender, so later print calls no longer reach that file.
 */
package com.pelromex.mcwill.ems.client.perfman.utperfdata;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.SNR_CI;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTChannelPpc;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class UtperfDataLog {

	private Logger logger = null;
	private String UTPERF_DIRECTORY = ""+"system"+File.separator+"UtPerfData";
	private RollingFileAppender appender;
	private boolean enabled = false;
	
	public UtperfDataLog(String LoggerName){
		try{
			logger = Logger.getLogger(LoggerName);
			// With additivity off, these rows go only to this file and never to appenders on
			// parent loggers.
			logger.setAdditivity(false);
			logger.setLevel(Level.INFO);
			PatternLayout patternLayout = new PatternLayout();
			patternLayout.setConversionPattern("%d %m%n");
			// The logger name is also used as the file path. The file rolls over at about 10 MB
			// and up to 10 older copies are kept.
			appender = new RollingFileAppender(patternLayout,LoggerName);
			appender.setMaxBackupIndex(10);
			appender.setMaxFileSize("10240kb");
			logger.addAppender(appender);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void close(){
		appender.close();
		logger.removeAppender(appender);
	}
	
	/**
	 * Does nothing while disabled, so the response is not even formatted.
	 */
	public void print(GetUTPerfRsp utPerfData){
		if(isEnabled())
			logger.info(this.toString(utPerfData));
	}
	
	public void printTitle(){
		if(isEnabled()){
			StringBuffer title = new StringBuffer();
			title.append("\n");
			title.append(FrameCommon.getProperty("addcpeframe","dataStatus")+";");
			title.append(FrameCommon.getProperty("addcpeframe","voiceStatus")+";");
			title.append(FrameCommon.getProperty("addcpeframe","uplinkBW")+";");
			title.append(FrameCommon.getProperty("addcpeframe","dnlinkBW")+";");
			title.append(FrameCommon.getProperty("addcpeframe","pwrperChannel")+";");
			title.append(FrameCommon.getProperty("resourcemanagerframe","snr")+";");
			title.append(FrameCommon.getProperty("resourcemanagerframe","ci")+";");
			title.append("\n");
			logger.info(title.toString());
		}
	}
	
	/**
	 * Enabling writes a new header each time it is called. Disabling writes nothing, because
	 * printTitle checks the flag that was just set.
	 */
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
		this.printTitle();
	}
	
	public boolean isEnabled(){
		return this.enabled;
	}
	
	/**
	 * The status fields map code 1 to the busy label and code 2 to the idle label. Any other code
	 * is written as its number, so 7 gives "7;". The line starts with a newline, so each row
	 * begins under the timestamp.
	 */
	private String toString(GetUTPerfRsp utPerfData){
		StringBuffer utPerfStr = new StringBuffer();
		utPerfStr.append("\n");
		String idle = new String(FrameCommon.getProperty("addcpeframe","idle"));
		String busy = new String(FrameCommon.getProperty("addcpeframe","busy"));
		int dataBizStatus = utPerfData.getDataBizStatus();
		if(dataBizStatus ==1){
		  utPerfStr.append(busy+";");
		}else if(dataBizStatus ==2){
		  utPerfStr.append(idle+";");
		}else{
		  utPerfStr.append(dataBizStatus+";");
		}
		int voiceBizStatus = utPerfData.getVoiceBizStatus();
		if(voiceBizStatus ==1){
		  utPerfStr.append(busy+";");
		}else if(voiceBizStatus ==2){
		  utPerfStr.append(idle+";");
		}else{
		  utPerfStr.append(voiceBizStatus+";");
		}
		utPerfStr.append(utPerfData.getUplinkBW()+";");
		utPerfStr.append(utPerfData.getDownlinkBW()+";");
		
		UTChannelPpc[] ppcs =	utPerfData.getUTChanneclPpcs();
		SNR_CI[] snrcis = utPerfData.getSNR_CI();
		String strPpcs = new String("");
		String strSnrs = new String("");
		String strCis = new String("");
		// Builds lists wrapped in braces, so power values 3 and 5 give "{3,5}". With a null or
		// empty power array, each of the three list fields is written as just "}".
		for(int i=0;ppcs!=null&&i<ppcs.length;i++){
    		UTChannelPpc ppc = ppcs[i];
    		if(strPpcs.equals(new String("")))
    			strPpcs = "{"+ppc.getPpc();
    		else
    			strPpcs = strPpcs +","+ppc.getPpc();
    		if(snrcis!=null)
    		{
	    		// The SNR/CI array is read at the same index as the power array, so it must be at
	    		// least as long. When it is null, the SNR and CI fields come out as "}".
	    		SNR_CI snrci = snrcis[i];
	    		if(strSnrs.equals(new String("")))
	    			strSnrs = "{"+snrci.getSnr();
	    		else
	    			strSnrs = strSnrs +","+snrci.getSnr();
	    		if(strCis.equals(new String("")))
	    			strCis = "{"+snrci.getCi();
	    		else
	    			strCis = strCis +","+snrci.getCi();
    		}
		}
        
		utPerfStr.append(strPpcs+"};");
		utPerfStr.append(strSnrs+"};");
		utPerfStr.append(strCis+"}"+"\n");
		return utPerfStr.toString();
	}
}
