/*
 * Runs a loop that calls an Observer's update(null, null) at most once per wait period and merges
 * bursts of notifyObserver calls. Each pass waits up to waittime milliseconds on waitMutex. It
 * then reads and clears the pending flag under the thread's own lock through init, and calls the
 * observer outside that lock.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import java.util.Observer;

/**
 * 用于通知观察者.
 */
class NotifyThread extends Thread {
    /** 待通知的观察者对象. */
    private Observer  _observer     = null;
    /** 最后一次通知的时间. */
    private long      last_timestamp= 0;
    /** 是否本次需要执行通知的标志位. */
    private boolean   should_noti_flag=false;

    private int       waittime;
    private Object    waitMutex        = new Object();
    
    public NotifyThread(int waittime,Observer observer){
        this.waittime = waittime;
        _observer      =  observer;
    }
    
    public void run() {
        while(true) {
            synchronized(waitMutex){
                try{
                    waitMutex.wait(waittime);
                }catch(Exception e){
                    continue;
                }
            }
            boolean shouldNotify;
            synchronized(this){
                shouldNotify=should_noti_flag;
                if(shouldNotify){
                    init();
                }
            }
            if(shouldNotify){
                this._observer.update(null,null);
            }
        }
    }
    
    public synchronized void init(){
        this.last_timestamp=System.currentTimeMillis();
        this.should_noti_flag=false;
    }
    
    public synchronized void  notifyObserver(){
        long currTime=System.currentTimeMillis();
        // Example: with waittime 1000 and the last notification at t=5000, a call at 5400 only
        // sets the flag, and the update waits for the loop's timeout. A call at 6200, or one when
        // the clock has not passed last_timestamp, also wakes the loop now.
        if(currTime>last_timestamp && currTime-last_timestamp <=waittime){
            this.should_noti_flag=true;
        }else{ 
            this.should_noti_flag=true;
            synchronized(waitMutex){ waitMutex.notify();}
        }
    }
}
