/*
 * Generates test load toward the front end by sending bursts of UDP messages to BTSApp.mFrontIP on
 * BTSApp.mFrontRecvPort. Each task is of one of three types: registration notifications, alarm
 * notifications, or an FTP upload followed by an upload-finish notification. The static schedure
 * call resets that type's counters, builds a task and puts it on the "frontheartbeat" scheduler.
 * Each run sends a burst whose size is random in [_min, _max) and then reschedules itself until
 * the repeat count is used up. Success and failure totals go into public static counters that
 * other code can read.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.be.perfman.FtpClient;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfDataFileUploadFinishNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.timer.Task;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.net.InetAddress;
import java.util.Random;

public class TestSchedureTask implements Task,Runnable {

	/**
	 * Delay in milliseconds before the first run and between the end of one run and the start of
	 * the next.
	 */
	protected long mIntval;
	String mSchedulerName = "frontheartbeat";
	/**
	 * Total number of runs. With 3 the task runs, reschedules (3 to 2), runs, reschedules (2 to
	 * 1), then runs a last time and stops. Any value of 1 or less gives a single run.
	 */
	private long _repeatTimes;
	Scheduler scheduler = null;	
	 
	/**
	 * These counters are shared by all instances. Only the static schedure call for the matching
	 * type resets them.
	 */
	public static int _cpe_sended_num;
	public static int _cpe_sended_failed_num;
	public static int _cpe_rsponsed_num;
	public static int _alert_sended_num;
	public static int _alert_sended_failed_num;
	public static int _ftp_sended_num;
	public static int _ftp_sended_failed_num;
	

	public static final int TYPE_CPE = 0;
	public static final int TYPE_ALARM = 1;
	public static final int TYPE_UPFILE = 2;
	
	/**
	 * Most recent task created for each type. A later schedure call of that type replaces the
	 * reference.
	 */
	public static TestSchedureTask _cpe;
	public static TestSchedureTask _alarm;
	public static TestSchedureTask _ftp;
	
	private int _min;
	private int _max;
	private int _type;
	/**
	 * Width of the random burst range, used by getRandomNum.
	 */
	private int _span;
	private Random _random = new Random();
	private InetAddress _addr;
	
	/**
	 * Stays 0 until the first registration send succeeds, then holds that time in milliseconds. It
	 * is not reset by schedure.
	 */
	public static long first_cpe_req_time = 0;
	public static long first_cpe_rsp_time = 0;
	
	/**
	 * A single registration message is reused for every send. Only its transaction ID and EID are
	 * changed before each send.
	 */
	UTRegistrationNoti _cpe_req = new UTRegistrationNoti(null);
	
    /**
     * The repeat check and decrement happen under this object's lock, after the burst has been
     * sent.
     */
    public void run() {
        long current = System.currentTimeMillis();
        process();
        synchronized (this){
            if (_repeatTimes > 1){
                // The next run is timed from when process() finished, so the period is mIntval
                // plus the time the burst took.
                long start = System.currentTimeMillis() + mIntval;
                scheduler.scheduleTask(this, start);
                _repeatTimes--;
            }else{
                // Called once the repeats are exhausted, whatever the task type.
                BTSMonitorHandler.stopcpe();
            }
        }
    } 
	
	public void cancel()  {
		if (scheduler != null){
			scheduler.removeTask(this);
		}
	}
	
	/**
	 * Looks up the named scheduler through ServiceMan and starts its thread if it is not already
	 * running. The first run is set for mIntval milliseconds from now. Throws if no scheduler is
	 * registered under that name.
	 */
	public void schedure() throws Exception {
		scheduler = ((SchedulerMgr)ServiceMan.getInstance().
				getServiceInstance("SchedulerMgr")).getScheduler(mSchedulerName);
		if(scheduler == null){
			throw new Exception("Load BeatHeart Scheduler failed");
		}
		if (!scheduler.isAlive()) {
			scheduler.start();
		}
        long start = System.currentTimeMillis() + mIntval;
		scheduler.scheduleTask(this, start);
	}

	/**
	 * An unknown type does nothing: no counters are reset and no task is created.
	 */
	public static void schedure(long intval,int min,int max,int type,int repeattimes) 
		throws Exception{
		
		switch(type){
		case TYPE_CPE:
		    _cpe_sended_num=0;
            _cpe_sended_failed_num = 0;
            _cpe_rsponsed_num=0;
			_cpe = new TestSchedureTask(intval,min,max,type,repeattimes);
			_cpe.schedure();
			break;
		case TYPE_ALARM:
		    _alert_sended_num=0;
	        _alert_sended_failed_num = 0;
			_alarm = new TestSchedureTask(intval,min,max,type,repeattimes);
			_alarm.schedure();
			break;
		case TYPE_UPFILE:
		    _ftp_sended_num=0;
	        _ftp_sended_failed_num = 0;
			_ftp = new TestSchedureTask(intval,min,max,type,repeattimes);
			_ftp.schedure();
			break;
		}	
	}
	
	public TestSchedureTask(long intval,int min,int max,int type,int repeattimes) throws Exception
	{
		_min = min;
		_max = max;
		_type = type;
		_span = _max - _min;
		mIntval = intval;
		_repeatTimes = repeattimes;
		// The front address is resolved once here. If it cannot be resolved, the constructor
		// throws and no task is scheduled.
		_addr = InetAddress.getByName(BTSApp.mFrontIP);
		
		if (_type == TYPE_CPE){
			_cpe_req.setBtsID(BTSApp.mBTSID);
			
			_cpe_req.setHomeNetworkID(3);
			_cpe_req.setHardwareType(3);
			_cpe_req.setActiveSWversion(3);
			_cpe_req.setStandbySWversion(3);
			_cpe_req.setAdminStatus(3);
			
			_cpe_req.setPerfLogStatus(3);
			_cpe_req.setPerfdatacollectionInterval(3);
			_cpe_req.setMobility(3);
			_cpe_req.setAllowDHCPrenewinservingBTS(3);
			
			_cpe_req.setVLANID(1);
			_cpe_req.setVoicePortMask(1090);
			_cpe_req.setMaxIPaddressnumber(3);
			
			_cpe_req.setSoftwareType(3);
			String hardwareVersion = "hdtype";
			_cpe_req.setHardwareVersion(Message.assignString2Byte(hardwareVersion, 16));
			
			// The count stored as a byte equals the array length, 15 entries, each with the same
			// values.
			short fixnum = 15;
			_cpe_req.setFixedIpnumber((byte)fixnum);
			
			FixedIpInfo[] fixipinfo = new FixedIpInfo[fixnum];
			for (int i = 0; i < fixnum; i++){
				fixipinfo[i] = new FixedIpInfo();
				fixipinfo[i].setAnchorBTSIP(321);
				fixipinfo[i].setFIXIP(33);
				fixipinfo[i].setRouterAreaID(3);
			}
			
			_cpe_req.setFixedIpInfo(fixipinfo);
		}
		
		
	}
	
	@Override
	public void process() {
		switch(_type){
		case TYPE_CPE:
			proccpe();
			break;
		case TYPE_ALARM:
			procalert();
			break;
		case TYPE_UPFILE:
			procupfile();
			break;
		}
	}

	private void proccpe() {
		int num = getRandomNum();
		for (int i = 0; i < num; i++){
			// Every registration in a burst uses EID 1.
			long eid = 1;
			regcpe(eid,_cpe_req);				
		}
	}
	
	/**
	 * Each send gets a fresh transaction ID. A failed send is counted and printed, and the burst
	 * goes on.
	 */
	private void regcpe(long eid,UTRegistrationNoti msg){
		msg.setTransID(BTSApp.getTransId());
		try {
			msg.setEID(eid);
			UdpUtil.getInstance().sendWithoutLog(_addr, BTSApp.mFrontRecvPort, msg);
			if (first_cpe_req_time == 0){
				first_cpe_req_time = System.currentTimeMillis();
			}
			_cpe_sended_num++;
		} catch (Exception e) {
			e.printStackTrace();
			_cpe_sended_failed_num++;
		}
	}

	/**
	 * Each iteration uploads the same local file over FTP to the front IP on port 21, then sends a
	 * finish notification. The notification names a file built from the current time in
	 * milliseconds. If the upload throws, the notification is skipped and the failure is counted.
	 * Every notification carries transaction ID 0.
	 */
	private void procupfile() {
		
		String ftpusername = "admin";
		String ftppasswd = "<ftp-password>";
		int ftpport = 21;
		String frompath = "softwareversion" ;
		String fromfile = "perf.data";
		String ip = BTSApp.mFrontIP;
		int sendnum = getRandomNum();
		PerfDataFileUploadFinishNoti msg = new PerfDataFileUploadFinishNoti(null);
		msg.setBtsID(BTSApp.mBTSID);
		msg.setTransID(0);
		for (int i = 0; i < sendnum; i++){
			try {
				String filename = System.currentTimeMillis() + ".data";
				FtpClient.getInstance().uploadFile(frompath,fromfile,ip,ftpport,ftpusername,ftppasswd);
				
				// The length field is set from the encoded bytes, so it always matches the name
				// that is sent.
				byte[] filenamebyte = filename.getBytes("US-ASCII");
				msg.setFileNameLength(filenamebyte.length);
				msg.setFileName(filenamebyte);			
            	UdpUtil.getInstance().sendWithoutLog(_addr, BTSApp.mFrontRecvPort,msg);
            	BTSLogger.getInstance().WriteLog("send perf notification!");
            	_ftp_sended_num++;
			} catch (Exception e) {
				e.printStackTrace();
				_ftp_sended_failed_num++;
			} 
		}
			

		
	}

	/**
	 * The message is built once with one transaction ID, and the same bytes are sent num times. If
	 * encoding fails, nothing is sent and no counter changes.
	 */
	private void procalert() {
		int num = getRandomNum();
		AlarmNotification msg = new AlarmNotification(null);
		msg.setBtsID(BTSApp.mBTSID);
		msg.setTransID(BTSApp.getTransId());			
		String alertInfo = "alert information";
		byte[] info;
		try {
			info = alertInfo.getBytes("US-ASCII");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} 
		msg.setAlarmInfoLength(info.length);
		msg.setAlarmInfo(info);
		
		for (int i = 0; i < num; i++){
			try {
				UdpUtil.getInstance().sendWithoutLog(_addr, BTSApp.mFrontRecvPort,msg);
				_alert_sended_num++;
			} catch (Exception e) {
				e.printStackTrace();
				_alert_sended_failed_num++;
			} 
		
		}
			
	}
	
	private int getRandomstart(){
		// Returns a value from 0 to 39999.
		return _random.nextInt(40000);
	}
	
	// random count in [_min, _max), or _min when the range is empty
	private int getRandomNum(){

		int num;
		// Example: min 5 and max 10 give span 5, nextInt(5) gives 0 to 4, so the result is 5 to 9.
		// If max is below min, the span is negative and Random.nextInt throws
		// IllegalArgumentException.
		if (_span == 0){
			num = 0;
		}else{
			num = _random.nextInt(_span);
		}
		
		return _min + num; 
	}
}
