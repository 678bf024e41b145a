/*
 * Holds the BE's runtime registry: tables of BTS and FRONT objects keyed by Long id, pending
 * transactions keyed by string id, a queue of real-time performance tasks and one shared multi-BTS
 * task. getTransactionID hands out IDs from fixed values or cycling ranges per type, and the
 * getRequestTransactionObj and getBroadcastTrans factories stamp an ID and an absolute deadline of
 * now plus a timeout. BTS and FRONT links run both ways: adding, moving or removing a BTS updates
 * the global table, the owning front's list and the BTS's front back-reference together. Different
 * members guard with different locks: the instance monitor, mutex, the transactions table, the
 * real-time queue and multiTask_mutex.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.platform.exception.FrontNotExistedException;
import com.pelromex.mcwill.ems.be.platform.timer.MultiBTSRealTimeTask;
import com.pelromex.mcwill.ems.be.platform.timer.RealTimeTask;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

/**
 * BEStatus组件，本组件用于维护BE运行时状态。
 * <p>BEStatus组件包含当前与BE通信的FRONT列表，BTS列表，同时维护一个事务处理队列。
 * <p>处理处理队列是一个hash表，表中保存有所有未处理完成的事务列表。
 * <p>BEStatus组件同时还提供一个32位长整数的事务ID值。注意，ID值保留了部分区间作为特
 * 殊用途。参见TRANS_ID参数。
 * <p>本部分还提供事务对象制造功能，即getRequestTransactionObj。本函数使用默认超时值，分
 * 配事务ID，并创建事务。
 */
public class BEStatus 
{
    /**
     * 事务ID种类：请求事务，代表一般事务。
     */
    public static final int TRANS_ID_TYPE_REQUEST=0;
    
    /**
     * 事务ID种类：CORBA性能管理事务。
     */
	public static final int TRANS_ID_TYPE_CORBA_PERF=1;
	
	/**
	 * Type for GUI-wide performance; getTransactionID returns the fixed ID 3 for it and moves no
	 * counter.
	 */
	public static final int TRANS_ID_TYPE_ALL_GUI_PERF=2;
	
	/**
	 * 事务ID种类：周期操作请求。
	 */
	public static final int TRANS_ID_TYPE_REAL_TIME_PERF=3;
    
    /**
     * BTS objects keyed by Long of DtBTS.getID; addBTS, setBTS, removeBTS and moveBTS keep it in
     * step with each front's own BTS list.
     */
    private Hashtable mDtBTSs=new Hashtable();
    /**
     * FRONT objects keyed by Long of DtFront.getID; addFront keeps at most one entry per IP.
     */
    private Hashtable mDtFronts=new Hashtable();
    /**
     * Pending transactions keyed by the decimal string form of their ID, as set by the factory
     * methods below.
     */
    private Hashtable mTransactions=new Hashtable();
    
    //calibration transaction defined extra.
    private Hashtable mCalibrationTransaction=new Hashtable();
    
    /**
     * Backed by a Vector; addRealTimeTask and removeRealTimeTask also lock on this list so their
     * search-then-change steps run as one unit.
     */
    private List mRealTimeQueue = new Vector(); 
    
    //专门针对多个BTS用于定时获取性能数据的事务。
    private MultiBTSRealTimeTask multiTask = null;
    
    /**
     * Guards creation of multiTask and changes to its interval.
     */
    private Object multiTask_mutex = new Object();
    
    /**
     * CORBA perf counter: starting at 2, the first call returns 3, later calls count up to 9, and
     * after 9 it wraps to 4.
     */
    private int corbaTransactionID=2;
	/**
	 * Request counter: the first call returns 11, calls count up to 30000, and the call after
	 * 30000 returns 10.
	 */
	private int mTransactionID=10;
	/**
	 * One lock for both counters, so each read-increment-return is atomic and two callers never
	 * get the same step.
	 */
	private Object mutex=new Object();
	
	/**
	 * Equal to the fixed ID getTransactionID returns for TRANS_ID_TYPE_ALL_GUI_PERF.
	 */
	public static final int BSREALTIME_MULTITASK_TRANSID = 3;
    
    /**
     * 本函数生成一个32位的事务ID号，自动增加。
     */
	public int getTransactionID(){
		return getTransactionID(TRANS_ID_TYPE_REQUEST);
	}
	
    /**
     * 本函数生成一个32位的事务ID号，自动增加
     * @param type 事务类型
     * 注意：本函数保留常量数据，在特殊应用中使用。
     */
	public int getTransactionID(int type){
		// Without this lock, two threads could read the same counter value and both return it.
		synchronized(mutex){
		    switch(type){
			// Real-time perf requests always get the fixed ID 2; no counter changes.
			case TRANS_ID_TYPE_REAL_TIME_PERF:		
				return 2;	
			case TRANS_ID_TYPE_CORBA_PERF:	
				// Trace: at 8 it becomes 9 and returns 9; at 9 it resets to 4 and returns 4.
				if(corbaTransactionID<9)
					corbaTransactionID++;
				else
					corbaTransactionID=4;
				return corbaTransactionID;						
			case TRANS_ID_TYPE_ALL_GUI_PERF:
				return 3;	
			case TRANS_ID_TYPE_REQUEST:
			// Any unknown type falls through to the general request counter.
			default:
			    if(mTransactionID<30000)
				    mTransactionID++;
			    else
				    mTransactionID=10;
			    return mTransactionID;
			}
		}
	}
	
    /**
     * 生成一个默认的同步请求结构
     */
	public RequestTrans getRequestTransactionObj(){
		long deadline;
		// The deadline is absolute epoch milliseconds: now plus the configured async timeout. It
		// needs BEModule's configuration to be loaded, so this only works after startup.
		deadline=System.currentTimeMillis()+BEModule.getInstance().getConfig().getAsyncTimeOutTime();
		int transid=getTransactionID();
		RequestTrans trans=new RequestTrans();
		trans.setTimeouttime(deadline);
		// The ID is stored as a decimal string, matching the String keys used by getTransaction
		// and removeTransaction.
		trans.setTransactionID(transid+"");
		return trans;
	}
	
    /**
     * 用指定的事务ID号生成一个同步请求结构
     * @param transid 事务ID号
     */
	public RequestTrans getRequestTransactionObj(int transid){
		// The caller's ID is used as given, so the request counter does not advance.
		long deadline;
		deadline=System.currentTimeMillis()+BEModule.getInstance().getConfig().getAsyncTimeOutTime();

		RequestTrans trans=new RequestTrans();
		trans.setTimeouttime(deadline);
		trans.setTransactionID(transid+"");
		return trans;
	}
	
    /**
     * 用指定的超时时间，生成一个同步请求结构
     * @param timeout 超时时间
     */
	public RequestTrans getRequestTransactionObj(long timeout){
		long deadline;
		// Here timeout is a relative amount of milliseconds, added to the current time.
		deadline=System.currentTimeMillis()+timeout;
		int transid=getTransactionID();
		RequestTrans trans=new RequestTrans();
		trans.setTimeouttime(deadline);
		trans.setTransactionID(transid+"");
		return trans;
	}
	
    /**
     * 用指定的超时时间和事务类型，生成一个异步广播类型的事务请求结构
     * @param transtype 事务类型
     * @param transid 事务ID号
     * @param timeout 超时时间
     */
	public synchronized BroadcastTrans getBroadcastTrans(int transtype,int transid,long timeout){
		// transid is taken as given, not drawn from a counter. The returned object starts with no
		// BTS entries; addReqBtsid must be called for each target BTS before getNotResponseBtsId
		// reports anything.
		long deadline;
		deadline=System.currentTimeMillis()+timeout;
		BroadcastTrans trans=new BroadcastTrans();
		trans.setTimeouttime(deadline);
		trans.setTransactionID(transid+"");
		trans.setTransType(transtype);
		return trans;
	}
        
    /**
     * 添加一个新的DT BTS类型
     * @param bts 指定的BTS对象
     * @param frontid 指定的FRONT ID号
     * @exception FrontNotExistedException 找不到指定的frontid
     */
    public synchronized void addBTS(DtBTS bts,long frontid) throws FrontNotExistedException{
        // The BTS goes into the global table before the front is looked up, so when the front is
        // missing the exception is thrown but the BTS stays registered with no front.
        Long neid=new Long(bts.getID());
        mDtBTSs.put(neid,bts);
        DtFront front=this.getFront(frontid);
        if(front!=null){
            front.addBTS(bts);
            bts.setFront(front);
        }else{
            throw new FrontNotExistedException();
        }
    }
      
    /**
     * 设置一个新的BTS的状态和隶属关系
     * @param bts 指定的BTS对象
     * @param front 指定的FRONT对象
     */
    public synchronized void setBTS(DtBTS bts,DtFront front){
	// For a new ID the passed object itself is stored. For a known ID the existing instance is
	// kept and only its fields are copied, so references already held to it keep seeing current
	// values.
	DtBTS dbts=this.getBTS(bts.getID());
	if(dbts==null){
	    this.mDtBTSs.put(new Long(bts.getID()),bts);
	    front.addBTS(bts);
	    bts.setFront(front);
	}else{
	    dbts.setBTSState(bts.getBTSState());
	    dbts.setHardwareversion(bts.getHardwareversion());
	    dbts.setIP(bts.getIP());
	    dbts.setNeId(bts.getNeId());
	    dbts.setPort(bts.getPort());
	    dbts.setSoftwareversion(bts.getSoftwareversion());
	    dbts.setBtsPublicIp(bts.getBtsPublicIp());
	    dbts.setBtsPublicPort(bts.getBtsPublicPort());
	    
	    // Already under this front, so there is nothing to relink.
	    if(dbts.getFront()!=null && front.getID()==dbts.getFront().getID())
		return;
		
	    // Detaching from the old front before attaching to the new one keeps the BTS listed under
	    // a single front.
	    if(dbts.getFront()!=null)
		dbts.getFront().removeBTS(bts.getID());
	    front.addBTS(dbts);
	    dbts.setFront(front);
	}
    }
    
    /**
     * 删除一个BTS对象及其隶属关系。
     * @param btsid 指定的BTS ID号
     */
    public synchronized void removeBTS(long btsid){
        // An unknown ID returns silently, leaving everything unchanged.
        DtBTS bts=(DtBTS)mDtBTSs.get(new Long(btsid));
        if(bts==null){
            //Error here, bts not existed.
            return;
        }
        DtFront front=bts.getFront();
        // Removes the BTS from the global table, then clears the link in both directions.
        mDtBTSs.remove(new Long(btsid));
        if(front!=null){
            front.removeBTS(btsid);
            bts.setFront(null);
        }
    }
    
    /**
     * 移动一个BTS对象
     * @param btsid 指定的BTS id号
     * @param movetoFrontID BTS将被移动到的FRONT ID号
     */
    public synchronized void moveBTS(long btsid,long movetoFrontID){
        DtBTS bts=(DtBTS)mDtBTSs.get(new Long(btsid));
        if(bts==null){
            //Error here, bts not existed.
            return;
        }
        // The BTS is detached first. If movetoFrontID is unknown, it stays in the table with no
        // front.
        DtFront front=bts.getFront();
        if(front!=null){
            front.removeBTS(btsid);
            bts.setFront(null);
        }
        
        front=(DtFront)mDtFronts.get(new Long(movetoFrontID));
        if(front!=null){
            front.addBTS(bts);
            bts.setFront(front);
        }
    }

    /**
     * 获取一个BTS对象
     * @param btsid 指定的BTS id号
     * @return BTS对象或null。
     */    
    public DtBTS getBTS(long btsid){
        return (DtBTS)mDtBTSs.get(new Long(btsid));
    }
    
    /**
     * Linear scan that returns the first BTS whose NE id matches, or null if none does.
     */
    public DtBTS getBTSByNeID(long neid){
        Hashtable ht=this.mDtBTSs;
        for(Iterator iter=ht.entrySet().iterator();iter.hasNext();){
            Map.Entry bs=(Map.Entry)iter.next();
            DtBTS bts=(DtBTS)bs.getValue();
            if(bts.getNeId()==neid)
                return bts;
        }
        return null;
    }
    
    /**
     * 获取一个FRONT对象
     * @param frontid 指定的FRONT id号
     * @return FRONT对象或null。
     */    
    public DtFront getFront(long frontid){
        return (DtFront)mDtFronts.get(new Long(frontid));
    }
    
    /**
     * Exact string comparison of IPs; returns the first match or null.
     */
    public DtFront getFrontByIP(String ip){
        Hashtable ht=this.mDtFronts;
        for(Iterator iter=ht.entrySet().iterator();iter.hasNext();){
            Map.Entry bs=(Map.Entry)iter.next();
            DtFront front=(DtFront)bs.getValue();
            if(front.getIP().compareTo(ip)==0)
                return front;
        }
        return null;
    }
    
    /**
     * 添加一个新的FRONT对象
     * @param front 指定的FRONT对象
     */    
    public synchronized void addFront(DtFront front){
        // An older front with the same IP is dropped even if its ID differs, so the table keeps
        // one front per IP. Its BTS list is not carried over.
        DtFront front2=this.getFrontByIP(front.getIP());
        if(front2!=null)
            mDtFronts.remove(new Long(front2.getID()));
        mDtFronts.put(new Long(front.getID()),front);
    }
    
    /**
     * 删除一个FRONT对象及其隶属的所有BTS对象
     * @param frontid 指定的FRONT id号
     */        
    public synchronized void removeFront(long frontid){
        // Each BTS under the front is removed from the global table through removeBTS, then the
        // front's own list is emptied.
        DtFront front=(DtFront)this.mDtFronts.remove(new Long(frontid));
        List btsList=front.getBTSList();
        for(int i=0;i<btsList.size();i++){
            DtBTS bts=(DtBTS)btsList.get(i);
            removeBTS(bts.getID());
        }
        front.removeAllBTS();
    }
    
    /**
     * 获取一个事务对象，以transactionID为检索基准。
     * @param transactionID 事务ID号
     * @return 事务对象或null。
     */ 
    public Transaction getTransaction(String transactionID){
	return (Transaction)mTransactions.get(transactionID);
    }
    
    /**
     * 添加一个事务对象
     * @param trans 事务对象
     * @see com.pelromex.mcwill.ems.be.platform.RequestTrans
     */ 
    public void addTransaction(Transaction trans){
        // Hashtable calls lock the table itself, so this block takes the same monitor as its
        // internal methods.
        synchronized(mTransactions){
	    mTransactions.put(trans.getTransactionID(),trans);
	}
    }
    
    /**
     * 删除一个事务对象
     * @param transactionID 事务ID号
     * @see com.pelromex.mcwill.ems.be.platform.RequestTrans
     */    
    public Object removeTransaction(String transactionID){
        synchronized(mTransactions){
            return this.mTransactions.remove(transactionID);
        }
    }
    
    /**
     * 获取所有的事务对象列表
     */
    public Hashtable getTransactions(){
        // Returns the live table, not a copy, so changes made through it affect the registry
        // directly.
        return mTransactions;
    }
    
    /**
     * 获取所有的BTS对象列表
     */    
    public Hashtable getMDtBTSs(){
        return mDtBTSs;
    }
    
    /**
     * 获取所有的FRONT对象列表
     */        
    public Hashtable getMDtFronts(){
        return mDtFronts;
    }


	/**
	 * 取得所有的实时性能数据采集任务队列。
	 * @return 反馈当前的状态队列，注意：队列自带同步保护机制。
	 */
	public ListIterator getRealTimeTaskIter()
	{
		// Returns an iterator over the live Vector, not a snapshot.
		return mRealTimeQueue.listIterator();
	}
	
	/**
	 * 取得实时性能采集任务队列中的指定任务。
	 * @param moc 指定的moc号。
	 * @param bsId 指定的基站ID。
	 * @param eid 指定的性能对象ID，仅在moc为525或787时参与比较。
	 * @return 找到的任务。如果没有找到，则返回null。
	 */
	public RealTimeTask getRealTimeTask(int moc, long bsId, long eid)
	{	
		// Returns the first task with matching MOC and BTS id. For the two UT MOCs the eid must
		// match as well, and for other MOCs eid is ignored. Example: UT tasks on one BTS with eid
		// 5 then 7 and a query with eid 7 return the second task.
		for(int i=0;i<mRealTimeQueue.size();i++){
			RealTimeTask task=(RealTimeTask)mRealTimeQueue.get(i);
			if(task.getMsg().getMoc()==moc && task.getMsg().getBtsID()==bsId){
				if(moc == UTPerformanceDataReq.MOC){
					if( ((UTPerformanceDataReq)task.getMsg()).getEID() == eid){
						return task;
					}
				}
				else if(moc == GetUTPerfReq.MOC){
					if( ((GetUTPerfReq)task.getMsg()).getEID() == eid){
						return task;
					}
				}
				else{
				    return task;
				}
			}
		}
		return null;
	}
	
    /**
     * 从队列中删除一个性能数据采集任务。注意，此删除行为将返回被删除的实例，便于决定是否进
     * 行下一步工作
     * @param moc 指定的moc号。
     * @param bsId 指定的基站ID。
     * @return 返回删除的任务对象，或null如果没有找到该任务。
     */
	public RealTimeTask removeRealTimeTask(int moc, long bsId)
	{
	    // Matches on MOC and BTS only, so for the UT MOCs it removes the first task for that BTS,
	    // whatever its eid.
	    synchronized(mRealTimeQueue){
		    for(int i=0;i<mRealTimeQueue.size();i++){
			    RealTimeTask task=(RealTimeTask)mRealTimeQueue.get(i);
			    if(task.getMsg().getMoc()==moc && task.getMsg().getBtsID()==bsId){
				    // Removes the task by object, then returns at once so the index loop never
				    // runs over the changed list.
				    mRealTimeQueue.remove(task);
				    return task;
			    }
		    }
		    return null;
	    }
	}

	/**
	 * Only one multi-BTS task exists. It is created on the first call, and later calls can only
	 * shorten its interval. Example: created with 60000, a call with 30000 sets 30000, and a later
	 * call with 90000 leaves it at 30000.
	 */
	public MultiBTSRealTimeTask addMultiBTSRealTimeTask(long interval)
	{
		synchronized(multiTask_mutex){
			if(multiTask == null)
				multiTask = 
					new MultiBTSRealTimeTask(interval);
			else {
				if(multiTask.getMIntval()>interval){
					multiTask.setInterval(interval);
				}
			}
		}
		// Read outside the lock and returned to every caller.
		return multiTask;
	}
	
	public MultiBTSRealTimeTask getMultiBTSRealTimeTask()
	{
	    return this.multiTask;	
	}
	
	/**
	 * 加入一个实时性能数据采集任务到队列中。
	 * @param task 指定的任务对象。
	 * @return 队列中已存在相同任务时返回该任务，新任务不加入；否则加入新任务并返回null。
	 */
	public RealTimeTask addRealTimeTask(RealTimeTask task)
	{
	    synchronized(mRealTimeQueue){
		    RealTimeTask queuedTask;
		    // The eid is chosen by MOC so duplicates are found the same way getRealTimeTask
		    // compares them; for other MOCs 0L is passed and ignored.
		    if(task.getMsg().getMoc() == UTPerformanceDataReq.MOC){
			    queuedTask=getRealTimeTask(task.getMsg().getMoc(), task.getMsg().getBtsID(), 
						       ((UTPerformanceDataReq)task.getMsg()).getEID());
		    }
		    else if(task.getMsg().getMoc() == GetUTPerfReq.MOC){
			    queuedTask=getRealTimeTask(task.getMsg().getMoc(), task.getMsg().getBtsID(), 
						       ((GetUTPerfReq)task.getMsg()).getEID());
		    }
		    else {
			    queuedTask=getRealTimeTask(task.getMsg().getMoc(), task.getMsg().getBtsID(), 0L);
		    }
		    // When a duplicate exists, the queued task is returned and the new one is not added,
		    // so a non-null result tells the caller its task was dropped.
		    if(queuedTask!=null){
			    return queuedTask;
		    }
		    else{
			    mRealTimeQueue.add(task);
			    return null;
		    }
	    }
	}

    /**
     * Returns the live table, not a copy.
     */
    public Hashtable getMCalibrationTransaction() {
        return mCalibrationTransaction;
    }

    public void setMCalibrationTransaction(Hashtable calibrationTransaction) {
        mCalibrationTransaction = calibrationTransaction;
    }    
}
