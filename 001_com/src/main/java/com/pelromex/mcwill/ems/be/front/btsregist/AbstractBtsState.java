/*
 * Base for the BTS registration states: it holds the DtBTS that a state acts on and gives empty
 * receiveMsg, doAction and onLeave hooks for subclasses to override. processRegistNotify turns a
 * registration notification into a timed init transaction in the shared CRS status, then moves the
 * BTS to state 6.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BTSInitTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;

/**
 * 表示基站注册流程的抽象状态类
 *
 */
public abstract class AbstractBtsState implements BtsState
{
    /**
     * 基站的引用
     */
    DtBTS dtBts=null;
    
    public AbstractBtsState(DtBTS dtBts)
    {
        this.dtBts = dtBts;
    }

    public void receiveMsg(Message msg)
    {

    }

    public void doAction(BtsState bts)
    {
    }

    public void onLeave()
    {

    }
	    /**
	     * 处理上报信息
	     * 收到上报信息, 移到Initializin状态等待
	     * @param msg Message
	     */
	    protected void processRegistNotify(Message msg) {
	        
	 		
	        // Only registration notifications are handled; any other message leaves the
	        // transaction table and the BTS state untouched.
	        if (msg.getMoc() == BTSRegistNoti.MOC) {
	                    //填写事务表
	            BTSInitTrans btstrans = (BTSInitTrans)BEModule.getInstance().getBECRSStatus().
	                    getTransaction("BTSINIT:" + msg.getBtsID());
	            btstrans = new BTSInitTrans();
	            btstrans.setBtsid(msg.getBtsID());
	            // The deadline is the current millisecond clock plus the configured init timeout,
	            // so both values must be in the same unit.
	            btstrans.setTimeouttime(System.currentTimeMillis() + BEModule.getInstance().getConfig().
	                    getBtsinittimeout());
	            // The transaction key is "BTSINIT:" plus the BTS ID, for example "BTSINIT:5" for
	            // BTS 5, the same key the lookup above uses.
	            btstrans.setTransactionID("BTSINIT:" + msg.getBtsID());
	            BEModule.getInstance().getBECRSStatus().addTransaction(btstrans);
	            dtBts.setBTSState(6);
	        }
	    }

}
