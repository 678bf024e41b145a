/*
 * Holds the back end's runtime view of one base station: its addresses and IDs, its registration
 * state, and a table of its active alarms. receiveMsg passes each incoming message to a state
 * object picked by the numeric state code. These objects are created lazily and cached in
 * btsStateMap. setBTSState changes the code, publishes the change over JMS, then calls onLeave on
 * the old state object and doAction on the new one. Alarm notifications become TFlEvent records
 * for FaultProcessorFactory, and _eventmaps, keyed "code:entityType:entityIndex", suppresses
 * repeats and matches each clear to the time its alarm was raised. rundatadownload pushes the
 * configuration while the station is in state 3 and reports the outcome as fault events.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.front.btsregist.AbstractBtsState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsBeforeInitState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsConnectedState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsDisconnectedState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsInitState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsState;
import com.pelromex.mcwill.ems.be.front.btsregist.BtsUnregisterState;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsSerialNo;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedRsp;
import com.pelromex.mcwill.ems.util.transfer.BtsTransferUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DtBTS {
   private String mIP;
   private int mPort;
   private long mID;
   private long mNeId;
   private String mHardwareversion;
   private String mSoftwareversion;
   /**
    * State code accepted by setBTSState: 0, 1, 2, 3 or 6. Like any int field it starts at 0, which
    * getBTSStateName reports as STATUS_CONNECTED and isConnected treats as connected.
    */
   private int mBTSState;
   /** 
    * bts是否受限的标志
    */
   private boolean restrictConfigured=false; 
   /** 
    * bts上报restrictListChangeNotification，同步restrictList前设为false
    * 同步完restrictList会检测restrictList的ConfigData状态，如果都为1,说明bts的restrictList配置完成
    */
   private boolean restrictListConfigured=false;
   private long netypeid;
   /**
    * 255 acts as a marker value. While it holds, receiveMsg applies special routing in state 0;
    * any other value sends every message straight to the current state object.
    */
   private int mBtsBootupDatasource = 255;
   //记录接收到注册响应的时间
   private long mReceiveRegisterRspTime = 0;
   /**
    * Its IP is used in rundatadownload as the front-end address for the download-finished request.
    */
   private DtFront front;
   /**
    * Set to true for the whole of rundatadownload, including its early return, and reset in that
    * method's finally block.
    */
   private boolean mInSynchronization = false;
   //用于BTS负荷性能统计 注册成功之后创建该对象
   private BTSLoadInfo btsloadinfo = null;
   // bts 的公网地址
   private String btsPublicIp;
   // bts 的公网端口
   private int btsPublicPort;
   
   /**
    * Caches one state object per code, created on first lookup. It is also the lock for reading
    * and changing the state code.
    */
   private HashMap btsStateMap = new HashMap();

   /**
    * Maps each alarm key to the AlarmStatus of the occurrence last dispatched. Compound
    * check-then-update steps run while holding this table's own monitor.
    */
   private Hashtable _eventmaps = new Hashtable();
   
   /**
    * Stays null until loadLatestSerailInfo has run.
    */
   private List<TConfBtsSerialNo> currentSerialInfo;


    public DtBTS(long netypeid) {
      this.netypeid=netypeid;
   }
   
    /**
     * Returns the cached object for the current code, creating it on a miss. Codes with no case in
     * createBtsRegisterState (such as 4 or 5) give null.
     */
    private BtsState getCurrentBtsRegisterState()
    {
      synchronized(btsStateMap)
      {
          BtsState state = (BtsState)btsStateMap.get(new Integer(mBTSState));
          if(state == null)
          {
            return createBtsRegisterState(mBTSState);
          }
          else
            return state;
      }//end synchronized
    }
    
    /**
     * Builds the state class for a code, passing this station, and stores it in btsStateMap. The
     * only caller holds the btsStateMap lock, which this unsynchronized HashMap write relies on.
     * Unknown codes give null and nothing is stored.
     */
    private BtsState createBtsRegisterState(int state)
    {
      AbstractBtsState btsstate=null;
      switch(state)
      {
        case 0:
          { //空闲
            btsstate=new BtsConnectedState(this);
            btsStateMap.put(new Integer(0),btsstate);
          } break;
        case 1:
          { //断链
            btsstate=new BtsDisconnectedState(this);
            btsStateMap.put(new Integer(1),btsstate);
          } break;
        case 2:
          { //注册完成待升级的状态
            btsstate=new BtsUnregisterState(this);
            btsStateMap.put(new Integer(2),btsstate);
          } break;
        case 3:
          { //初始化状态
            btsstate=new BtsInitState(this);
            btsStateMap.put(new Integer(3),btsstate);
          } break;
        case 6:
          { //初始状态
            btsstate=new BtsBeforeInitState(this);
            btsStateMap.put(new Integer(6),btsstate);
          } break;
        default :break;
      }
      
      return btsstate;
    }
 
    /**
     * When the boot data source is still 255 and the state is 0, a data-download notification goes
     * to a fresh before-init state, and registration notifications are filtered by time. Every
     * other message, state or data source goes to the cached state object.
     */
    public void receiveMsg(Message msg)
    {
    	if(mBtsBootupDatasource != 255)
    	{
    		getCurrentBtsRegisterState().receiveMsg(msg);
    	}else
    	{
    		if(getBTSState() == 0 ){
				  if(msg.getMoc() == BTSDataDownloadNotification.MOC){
					  //注意，这个地方是兼容BTS从Initiated -> BeforeInit的复位场景。
					  BtsBeforeInitState beforeinit = new BtsBeforeInitState(this,true);
					  beforeinit.receiveMsg(msg);
				  }
				  else if(msg.getMoc() == BTSRegistNoti.MOC)
				  {
					// Registration notifications within 5000 ms of the last registration response
					// are dropped. For example, a response at t=10000 with a notification at
					// t=14000 gives 4000 and is ignored, while one at t=15001 is forwarded.
					if(System.currentTimeMillis()-mReceiveRegisterRspTime > 5000)
					  getCurrentBtsRegisterState().receiveMsg(msg);
				  }
				  else
				  {
					  getCurrentBtsRegisterState().receiveMsg(msg);
				  }
    		 }else{
    			 getCurrentBtsRegisterState().receiveMsg(msg); 
    		 }
    	}

    }
    
    /**
     * Removes the entry only if its stored raise time equals the event's alert time. A late
     * success for an older occurrence therefore cannot drop a newer one raised under the same key.
     * Events without a key are ignored.
     */
    public void notifyClearSucc(TFlEvent event)
    {
      if(event.getAlarmKey()!=null)
      {
      synchronized(_eventmaps)
      {
        AlarmStatus alarm=(AlarmStatus)_eventmaps.get(event.getAlarmKey());
        if(alarm!=null)
        {
          if(alarm.getAlarmDateTime()==event.getAlerttime().longValue())
          {
	         _eventmaps.remove(event.getAlarmKey());
	      }
        }
      }
      }
    }

    /**
     * Same guard as notifyClearSucc, but compares against the event's time, which dispatchAlarmMsg
     * sets to the message time of the raise.
     */
    public void notifyAlertFail(TFlEvent event)
    {
      if(event.getAlarmKey()!=null)
      {
      synchronized(_eventmaps)
      {
        AlarmStatus alarm=(AlarmStatus)_eventmaps.get(event.getAlarmKey());
        if(alarm!=null)
        {
          if(alarm.getAlarmDateTime()==event.getTime().longValue())
          {
             _eventmaps.remove(event.getAlarmKey());
          }
        }
      }
      }
    }


    /**
     * Works on an array snapshot of the entries, because clearOneAlert may change the table during
     * the loop. While connected, each call raises every alarm's counter; once a counter exceeds
     * the configured limit, a synthetic clear is sent. If a counter starts at 0 and the limit is
     * 3, calls one to four raise it to 4 and the fifth call sends the clear. While not connected,
     * counters are reset, so time spent disconnected does not count.
     */
    public void checkAlarmClearLost(){
      Object[] objs=_eventmaps.entrySet().toArray();

      for(int i=0;i<objs.length;i++)
      {
        Map.Entry enty=(Map.Entry)objs[i];
        AlarmStatus alarm=(AlarmStatus)enty.getValue();
        if(getBTSState()==0)
        {
	      if(alarm.getAlarm_Counter()>BEModule.getInstance().getConfig().getAlarmlostcounter())
	      {
	      	AlarmNotification alarmcleared=new AlarmNotification(null);
	      	alarmcleared.setBtsID(getID());
	      	alarmcleared.setFlag(0);
	      	alarmcleared.setAlarmCodeIndex(alarm.getAlarmCodeIndex());
	      	alarmcleared.setAlarmEntityIndex(alarm.getEntityIndex());
	      	alarmcleared.setAlarmEntityType(alarm.getEntityTypeId());
	      	// The text is ASCII, so its default-charset byte length matches the US-ASCII decoding
	      	// in dispatchAlarmMsg.
	      	alarmcleared.setAlarmInfoLength("ems find alarm clear message lost, alarm is cleared by ems.".getBytes().length);
	      	alarmcleared.setAlarmInfo("ems find alarm clear message lost, alarm is cleared by ems.".getBytes());
	      	alarmcleared.setAlarmSeverity(5);
	      	try{
	      		// The stored raise time is passed on so clearOneAlert can check that the entry was
	      		// not replaced meanwhile.
	      		clearOneAlert(alarmcleared,System.currentTimeMillis(),alarm.getAlarmDateTime());
	      	}catch(Exception e)
	      	{
	      		e.printStackTrace();
	      	}
	      }
	      else
         {
	         alarm.increaseAlarmCounter();
         }
        }
        else
        {
          alarm.ResetAlarmCounter();
        }

      }
    }

    public int getBtsBootupDatasource() {
      return mBtsBootupDatasource;
    }

		/**
		 * Time in milliseconds, compared with the current time for the 5000 ms window in
		 * receiveMsg.
		 */
		public void setReceiveRegisterRspTime(long receiveRegisterRspTime)
		{
			mReceiveRegisterRspTime = receiveRegisterRspTime;
		}
		public long getReceiveRegisterRspTime()
		{
			return mReceiveRegisterRspTime;
		}

    public void setBtsBootupDatasource(int btsBootupDatasource) {
      mBtsBootupDatasource = btsBootupDatasource;
    }

    /**
     * Empties the table only; no clear events are sent for the removed alarms.
     */
    public void clearAllAlarms()
    {
      synchronized(_eventmaps)
      {
	     _eventmaps.clear();
      }
    }

    /**
     * Fills the table from stored alerts of this network element with Status below 3. The table is
     * not emptied first, so loaded keys overwrite and other entries stay. Rows with a null fault
     * code, entity type or index are skipped.
     */
    public void loadAlarams() throws Exception
    {
      List alarmlist=TFlAlertDAO.getInstance().find("from TFlAlert a where a.NeId="+getNeId()+" and a.Status<3");
      synchronized(_eventmaps)
      {
        for(Iterator it=alarmlist.iterator();it.hasNext();)
        {
          TFlAlert talert=(TFlAlert)it.next();
          AlarmStatus stat = new AlarmStatus();
          if(talert.getFaultCode()==null||talert.getEntityTypeId()==null||talert.getEntityIndex()==null)
          {
             continue;//过滤掉错误数据
          }
          int faultcode =talert.getFaultCode().intValue();
          // Type and index are converted from EMS numbering back to BTS numbering, so keys match
          // those built from incoming notifications.
          int entitytype=BtsTransferUtil.getEntityFromEMS2BTS(talert.getEntityTypeId().intValue());
          int entityindex=BtsTransferUtil.getEntityIndexFromEMS2BTS(talert.getEntityTypeId().intValue(),talert.getEntityIndex().intValue());
          // Arguments are given as code, index, type, while getKey reads them as code:type:index.
          stat.setKey(faultcode, entityindex,entitytype);
          stat.setAlarmDateTime(talert.getTime());
         _eventmaps.put(getKey(stat),stat);
      }
    }
  }

    /**
     * Does nothing unless connected, or if the entry's raise time no longer equals registetime.
     * When the dispatch fails, the counter is reset, so a new clear waits for the full limit
     * again.
     */
    private void clearOneAlert(AlarmNotification not,long alarmtime,long registetime) throws Exception
    {
        if(!isConnected())
        	return;
        synchronized(_eventmaps)
        {
           AlarmStatus alarm=(AlarmStatus)_eventmaps.get(getKey(not));
           if(alarm!=null)
           {
             if(alarm.getAlarmDateTime()==registetime)
             {
	           if(!dispatchAlarmMsg(not,alarmtime,registetime))
	           {
	              alarm.ResetAlarmCounter();
	           }
             }
           }
       }
    }


    /**
     * Builds the alarm time from the message's timestamp fields in the default time zone, with
     * milliseconds zeroed. Raises are dispatched and recorded; clears are dispatched only for
     * alarms already in the table. Nothing happens unless connected.
     */
    public void processAlarmMsg(AlarmNotification not) throws Exception {
		if(!isConnected())
			return;
    	java.util.Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.DAY_OF_MONTH, not.getTimestamp_day());
        cal.set(Calendar.DAY_OF_MONTH, not.getTimestamp_day());
        cal.set(Calendar.HOUR_OF_DAY, not.getTimestamp_hour());
        cal.set(Calendar.MINUTE, not.getTimestamp_minute());
        cal.set(Calendar.SECOND, not.getTimestamp_second());
        // The message month is 1-based and Calendar months are 0-based, so month 3 becomes
        // Calendar.MARCH, whose value is 2.
        cal.set(Calendar.MONTH, not.getTimestamp_month()-1);
        cal.set(Calendar.YEAR, not.getTimestamp_year());

        long  alarmDateTime = cal.getTimeInMillis();

        // severity 0 or flag 0 means the alarm is cleared
        boolean flag=(not.getAlarmSeverity()==0)||(not.getFlag()==0);

        // For a known key, the lost-clear counter is reset and a report with the same time is
        // treated as a duplicate. A new time is stored only after a successful dispatch, so a
        // failed dispatch is retried on the next report. A new key enters the table only after its
        // dispatch succeeds.
        if(!flag)
        {
          synchronized(_eventmaps)
          {
            AlarmStatus statatus=(AlarmStatus)_eventmaps.get(getKey(not));
            if(statatus!=null)
            {
	              statatus.ResetAlarmCounter();
                  if(statatus.getAlarmDateTime()==alarmDateTime)
                  {
	                   //同一告警的重复上报
	                	return;
                  }
               	  if(!dispatchAlarmMsg(not,alarmDateTime,alarmDateTime))
                  {
                    //没派发成功 什么都不做
                  }
                  else
                  {
                    statatus.setAlarmDateTime(alarmDateTime);
                  }


            }
            else
            {
              if(dispatchAlarmMsg(not,alarmDateTime,alarmDateTime))
              {
                AlarmStatus status=new AlarmStatus();
                status.setKey(not.getAlarmCodeIndex(), not.getAlarmEntityIndex(),not.getAlarmEntityType());
                status.setAlarmDateTime(alarmDateTime);
                _eventmaps.put(getKey(not),status);
              }

            }
          }//synchronized
        }//if(!flag)
        else
        {
          synchronized(_eventmaps)
          {
            // Clears for unknown keys are dropped. Known keys send the stored raise time as the
            // old alarm time, and the entry is left for notifyClearSucc to remove.
            AlarmStatus alarm=(AlarmStatus)_eventmaps.get(getKey(not));
            if(alarm!=null)
            {
              dispatchAlarmMsg(not,alarmDateTime,alarm.getAlarmDateTime());
            }
          }
        }
    }


    /**
     * Same format as the AlarmStatus overload, so notifications and loaded entries meet in one
     * table. For example, code 12, type 3, index 7 gives "12:3:7".
     */
    private static String getKey(AlarmNotification not)
    {
        return not.getAlarmCodeIndex()+":"+not.getAlarmEntityType()+":"+not.getAlarmEntityIndex();
    }

    private static String getKey(AlarmStatus status)
    {
        return status.getAlarmCodeIndex()+":"+status.getEntityTypeId()+":"+status.getEntityIndex();
    }


    /**
     * Severity 4 maps to 6, and 0 maps to 5 with restored set; others pass through. The original
     * level is taken before the flag check, so a flag-0 notice of severity 2 keeps original level
     * 2 but is sent as restored severity 5. The result returned by FaultProcessorFactory decides
     * whether the caller updates the table.
     */
    private boolean dispatchAlarmMsg(AlarmNotification notification, long alarmDateTime,Long oldalarmtime) throws Exception
    {
        TFlEvent event=new TFlEvent();
        event.setAlarmKey(getKey(notification));
        // The alert time carries the raise time being matched; the event time set below carries
        // this message's own time.
        event.setAlerttime(oldalarmtime);
         event.setContent(new String(notification.getAlarmInfo(),"US-ASCII"));
        event.setFaultCode(new Long(notification.getAlarmCodeIndex()));
        event.setNeId(new Long(getNeId()));
        if(notification.getAlarmSeverity()==4)
        {
          event.setSeverity(new Integer(6));
        }
        else if(notification.getAlarmSeverity()==0)
        {
          event.setSeverity(new Integer(5));
          event.setRestored(true);
        }else
        {
          event.setSeverity(new Integer(notification.getAlarmSeverity()));
        }

        event.setOriginalAlarmLevel(event.getSeverity());
        event.setBtsid(String.valueOf(notification.getBtsID()));

		if(notification.getFlag()== 0)
		{
			event.setSeverity(new Integer(5));
			event.setRestored(true);
		}

       event.setTime(new Long(alarmDateTime));//对于告警来说 设置成收到的消息告警时间

        event.setFaultType(3L);
		   // The entity type is converted using the parent type of this station's network element
		   // type, and the index from BTS numbering.
		   event.setEntityTypeId(new Long(BtsTransferUtil.getEntityFromBtsToSystem(ServerConfConst.
		            getNeParentTypeId(getNetypeid()),notification.getAlarmEntityType())));
         event.setEntityIndex(new Long(BtsTransferUtil.getEntityIndex(notification.getAlarmEntityIndex(),
	      							notification.getAlarmEntityType())));
        return FaultProcessorFactory.process(event);
    }

    public long getID()
    {
      return mID;
    }

	public void setID(long ID)
	{
		mID = ID;
	}

    public String getIP()
    {
      return mIP;
    }

	public void setIP(String ip)
	{
		mIP=ip;
	}

	public int getPort()
	{
		return mPort;
	}

	public void setPort(int port){
		mPort = port;
	}
	
	public DtFront getFront()
	{
		return front;
	}

	public void setFront(DtFront front)
	{
		this.front = front;
	}

	public long getNeId()
	{
		return mNeId;
	}

	public void setNeId(long neid)
	{
		mNeId = neid;
	}

	public int getBTSState()
	{
		return mBTSState;
	}
	
	// the before-init state is displayed as init
	public int getDisplayBtsState(){
		int result = mBTSState;
		if(mBTSState == 6){
			result = 3;
		}
		
		return result;
	}

	public String getBTSStateName()
	{
		switch(mBTSState)
		{
	        case 0:
	        	return "STATUS_CONNECTED";
	        case 1:
	        	return "STATUS_DISCONNECTED"; 
	        case 2:
	        	return "STATUS_UNREGIST";
	        case 3:
	        	return "STATUS_INIT"; 
	        case 4:
	        	return "STATUS_LINK_ERROR"; 
	        case 5: 
	        	return "STATUS_ALARM";
	        case 6:
	        	return "STATUS_BEFOREINIT";
	        default:
	        	return "UNKONOW"+mBTSState;
		}
	}

  /**
   * Under the map lock, an unchanged code returns at once, and an unsupported code is logged and
   * ignored. The old and new state objects are looked up and the code is set. The JMS notice and
   * the state callbacks run after the lock is released, in this order. A JMS failure is only
   * logged and does not stop the callbacks.
   */
  public void setBTSState(int state)
  {
    BtsState from;
    BtsState to;
    synchronized(btsStateMap)
    {
      if(this.mBTSState==state) return;


      if(state!=0
          &&state!=1
          &&state!=2
          &&state!=6
          &&state!=3
          )
      {
        BEModule.BE_SYS_LOGGER.info("try to set bts state to " + state +" fail!");
        return;
      }

      from = getCurrentBtsRegisterState();
      this.mBTSState=state;
      to  = getCurrentBtsRegisterState();

    }

    StatusChange statusChange = new StatusChange();
    statusChange.setId(mNeId);
    // Sends the display code, so state 6 is published as 3.
    statusChange.setStatus(getDisplayBtsState());
    statusChange.setStatusType(0);
    try
    {
      JMSNotifier.notifyJMS("Resource",statusChange);
    }catch(Exception e)
    {
      BEModule.BE_SYS_LOGGER.info(e);
    }

    if(from!=null) from.onLeave();
    if(to!=null) to.doAction(from);

  }


	/**
	 * Only code 0 counts as connected; alarm handling and lost-clear detection depend on this.
	 */
	public boolean isConnected() {
		if(mBTSState == 0)
			return true;
		else
			return false;
	}

	public boolean checkConnection(long timeout) {
		// the connection is always reported as alive
		return true;
	}

  public String getHardwareversion() {
    return mHardwareversion;
  }


  public void setHardwareversion(String mHardwareversion) {
    this.mHardwareversion = mHardwareversion;
  }

  public String getSoftwareversion() {
    return mSoftwareversion;
  }

  public void setSoftwareversion(String mSoftwareversion) {
    this.mSoftwareversion = mSoftwareversion;
  }

  public boolean isInSynchronization() {
    return mInSynchronization;
  }

  public void setInSynchronization(boolean mInSynchronization) {
    this.mInSynchronization = mInSynchronization;
  }

  /**
   * Instance-synchronized, so downloads for one station run one at a time. It returns early unless
   * the state is 3. A software version not known for the entity type is placed in the
   * unchecked-version map for the length of the sync and removed in finally, even if the sync
   * throws. After a successful sync, a download-finished request is sent and its result raises or
   * clears fault 10003.
   */
  public synchronized void rundatadownload(Message msg) throws Exception
  {
	  mInSynchronization = true;
	  try
      {
      //check once more
      if(getBTSState()!=3)
      return;

      //根据配置文件覆盖bts的版本信息
      BTS bts=BEModule.getInstance().getBTS(msg.getBtsID(),this.getNetypeid(),this.getSoftwareversion()+"",this.getHardwareversion()+"");

      boolean unchecked = !ServerConfConst.getInstance().hasVersion(bts.getEntitytype(),bts.getSoftwareVersion());
      boolean synchronizedOk;
      try
      {
	      if(unchecked)
	      {
		     // The key is the software version with the entity type appended; the same expression
		     // removes it below.
		     ServerConfConst.getInstance().getUnCheckedVersionMap().put(bts.getSoftwareVersion() + bts.getEntitytype(),
	                 bts.getEntitytype());
	      }
         synchronizedOk = bts.runConfigurationSynchronizer(getNeId(),false);
      }catch(Exception e)
      {
    	  throw e;
      }finally
      {
	      if(unchecked)
	      {
		     ServerConfConst.getInstance().getUnCheckedVersionMap().remove(bts.getSoftwareVersion() + bts.getEntitytype());
	      }
      }

         if(synchronizedOk)
         {
         	int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
         	DatadownloadFinishedReq data_synch_end_req = new DatadownloadFinishedReq(null);
         	data_synch_end_req.setBtsID(getID());
         	data_synch_end_req.setTransID(transid);
      	    DatadownloadFinishedRsp data_synch_end_rsp = new DatadownloadFinishedRsp(null);
            // The call goes through the front's IP to this station's IP, using the transaction id
            // as the string identifier, and its reply bytes are decoded below.
            byte[] back = new CommandSender().synconfig_bts(getFront().getIP(),
            		getIP(),data_synch_end_req.encode(),String.valueOf(transid),true);

      	    data_synch_end_rsp.decode(back);
         	// A non-zero result raises 10003, with its resource text followed by "-" and the
         	// error-code description, at the severity AlarmCodeUtil gives.
         	if(data_synch_end_rsp.getActionResult()!=0)
         	{
         		TFlEvent event=new TFlEvent();
         		StringBuffer buffer = new StringBuffer();
         		buffer.append(BEUtil.getInstance().getAlarmResource(10003L));
         		buffer.append("-").append(BEUtil.getInstance().getErrorCodeDesc(data_synch_end_rsp.getActionResult()));
         		event.setContent(buffer.toString());
         		event.setEntityTypeId(0l);
         		event.setFaultCode(10003L);
         		event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
         		event.setNeId(getNeId());
         		event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
         		event.setTime(System.currentTimeMillis());
         		FaultProcessorFactory.process(event);
         	}
         	else
         	{
         		// Severity 5 is sent for 10003 and then for 10001 on the same event object, whose
         		// fields are overwritten between the two process calls.
         		TFlEvent event=new TFlEvent();
         		event.setContent(BEUtil.getInstance().getAlarmResource(10003L));
         		event.setEntityTypeId(0l);
         		event.setFaultCode(10003L);
         		event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
         		event.setNeId(getNeId());
         		event.setSeverity(5);
         		event.setTime(System.currentTimeMillis());
         		FaultProcessorFactory.process(event);

	        // when data download has been succeed, clear alarm 10001
         		event.setContent(BEUtil.getInstance().getAlarmResource(10001L));
         		event.setEntityTypeId(0l);
         		event.setFaultCode(10001L);
         		event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
         		event.setNeId(getNeId());
         		event.setSeverity(5);
         		event.setTime(System.currentTimeMillis());
         		FaultProcessorFactory.process(event);

         	}
         }

      }catch(Exception e)
      {
    	  throw e;
      }finally
      {
        mInSynchronization = false;
      }
  }
  
  /**
   * Replaces the held list with the latest serial records for this network element;
   * getCurrentSerialInfo returns that same list.
   */
  public void loadLatestSerailInfo() throws Exception
  {
	  currentSerialInfo=BuConfBtsSerialNo.getLatestSerialInfo(mNeId);
  }

  public List<TConfBtsSerialNo> getCurrentSerialInfo()
  {
	  return currentSerialInfo;
  }
  
  public BTSLoadInfo getBtsloadinfo() {
    return btsloadinfo;
  }

  public void setBtsloadinfo(BTSLoadInfo btsloadinfo) {
    this.btsloadinfo = btsloadinfo;
  }

  public String getBtsPublicIp() {
    return btsPublicIp;
  }

  public void setBtsPublicIp(String btsPublicIp) {
    this.btsPublicIp = btsPublicIp;
  }

  public int getBtsPublicPort() {
    return btsPublicPort;
  }

  public void setBtsPublicPort(int btsPublicPort) {
    this.btsPublicPort = btsPublicPort;
  }

	/**
	 * Fixed at construction. It is used to find the parent type for entity conversion and to look
	 * up the BTS model in rundatadownload.
	 */
	public long getNetypeid()
	{
		return netypeid;
	}
	public boolean isRestrictConfigured()
	{
		return restrictConfigured;
	}
	
	public void setRestrictConfigured(boolean restrictConfigured)
	{
		this.restrictConfigured = restrictConfigured;
	}
	
	public boolean isRestrictListConfigured() {
		return restrictListConfigured;
	}

	/**
	 * Holds whatever the caller passes; this class only stores and returns it.
	 */
	public void setRestrictListConfigured(boolean restrictListConfigured) {
		this.restrictListConfigured = restrictListConfigured;
	}
}
