/*
 * Holds the runtime state of one front node: its ID and IP, CORBA and FTP settings, a heartbeat
 * tag, a ping-failure counter and the DtBTS objects attached to it. setConnected changes state in
 * more than one place. On each real change of connection state it publishes a StatusChange to the
 * "Resource" topic. On a drop it also raises offline alarm 10002 for this node, sets every
 * attached BTS to state 1 and removes the old session for this node's IP. The BTS list is a shared
 * Vector, and addBTS keeps at most one entry per BTS ID.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.FrontRegisterProcessor;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.util.List;
import java.util.Vector;

public class DtFront {
    /**
     * Node ID; setConnected uses it as the StatusChange id and as the alarm's NE id.
     */
    private long mID;

    private String ftpip="";
    private int  mFtpPort;
    /**
     * Stays the loopback address until setIP is called; setConnected passes it to removeOldSession
     * on disconnect.
     */
    private String mIP = "127.0.0.1";
    private int mCorbaPort;
    private int mHBTag;
    private boolean mIsConnected = false;
    /**
     * Raised by addPingFail and reset to zero by clearPingFail.
     */
    private int ping_failednum = 0;
    private String ftpusername="";
    private String ftppassword="";

    // 记录本地版本信息和ut的是否一致
    private boolean isUTVersionInfoSynchronized;

    /**
     * Raw Vector of DtBTS; getBTSList hands out this same object, so additions made through it
     * skip the per-ID replacement that addBTS does.
     */
    private Vector mBTSList = new Vector();

    public DtFront() {
    }
    /**
     * Returns the count after incrementing, e.g. two calls since the last clearPingFail return 2.
     */
    public int addPingFail() {
        ping_failednum++;
        return ping_failednum;
    }

    public void clearPingFail() {
        ping_failednum = 0;
    }

    /**
     * Linear scan by ID; returns the first match or null when no BTS has that ID.
     */
    public DtBTS getBTS(long id) {
        for (int i = 0; i < mBTSList.size(); i++) {
            DtBTS one = (DtBTS) (mBTSList.get(i));
            if (one.getID() == id) {
                return one;
            }
        }

        return null;
    }

    /**
     * A BTS with the same ID is removed first, so the new object always ends up at the end of the
     * list.
     */
    public void addBTS(DtBTS Bts) {
    	// 如果原来已有该DtBTS对象，删除之
        if (getBTS(Bts.getID()) != null) {
            removeBTS(Bts.getID());
        }
        mBTSList.add(Bts);
    }
    public void removeAllBTS(){
    	mBTSList.clear();
    }

    public void removeBTS(long id) {
        DtBTS bts = getBTS(id);

        if (bts != null) {
            mBTSList.remove(bts);
        }
    }

    public int getHBTag() {
        return mHBTag;
    }

    public void setHBTag(int hbTag) {
        this.mHBTag = hbTag;
    }

    public long getID() {
        return mID;
    }

    public void setID(long id) {
        mID = id;
    }

    public String getIP() {
        return mIP;
    }

    public void setIP(String ip) {
        mIP = ip;
    }

    public boolean isConnected() {
        return mIsConnected;
    }
    

    /**
     * Synchronized, and returns early when the state is unchanged, so the notification, alarm and
     * session cleanup run only on a real transition; status 0 means connected, 1 disconnected,
     * with status type 1.
     */
    public synchronized void setConnected(boolean isConnected) {
        if (mIsConnected == isConnected) {
            return;
        }

        mIsConnected = isConnected;

        StatusChange sc = new StatusChange();
        sc.setId(mID);
        if (isConnected) {
            sc.setStatus(0);
        } else {
            sc.setStatus(1);
        }

        sc.setStatusType(1);
        // A publish failure is only logged, so the disconnect handling below still runs.
        try {
			JMSNotifier.notifyJMS("Resource", sc);
		} catch (Exception e) {
			BEModule.BE_SYS_LOGGER.info(e);
		}
        //生成告警
        if (!mIsConnected) {
			try {
				// 离线告警
			    TFlEvent event = new TFlEvent();
			    
			    // The alarm text comes from the alarm resource for code 10002, and its type and
			    // severity are looked up from the same code; entity type is 0.
			    event.setContent(BEUtil.getInstance().getAlarmResource(10002L));
			    event.setEntityTypeId(new Long(0));
			    event.setFaultCode(new Long(10002L));
			    event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
			    event.setNeId(new Long(getID()));
			    event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
			    event.setTime(new Long(System.currentTimeMillis()));
			    FaultProcessorFactory.process(event);
			} catch (Exception e) {
				BEModule.BE_SYS_LOGGER.info(e);
			}
            // Every BTS under this front is set to state 1 once the front goes offline.
            List btslist = getBTSList();
            for(int i=0;i<btslist.size();i++){
                ((DtBTS)btslist.get(i)).setBTSState(1);
            }
            try {
				// The session is looked up by this front's IP, so the IP must still be set when
				// disconnecting.
				FrontRegisterProcessor.removeOldSession(getIP());
			} catch (Exception e) {
				BEModule.BE_SYS_LOGGER.info(e);
			}

        }
    }
    public Vector getBTSList() {
    	return mBTSList;
    }
    
	public int getCorbaPort() {
		return mCorbaPort;
	}
	public void setCorbaPort(int corbaPort) {
		mCorbaPort = corbaPort;
	}
	public int getFtpPort() {
		return mFtpPort;
	}
	public void setFtpPort(int ftpPort) {
		mFtpPort = ftpPort;
	}
	public String getFtppassword() {
		return ftppassword;
	}
	public void setFtppassword(String  ftppassword) {
		this.ftppassword = ftppassword;
	}
	public String getFtpusername() {
		return ftpusername;
	}
	public void setFtpusername(String ftpusername) {
		this.ftpusername = ftpusername;
	}
	public String getFtpip() {
		return ftpip;
	}
	public void setFtpip(String ftpip) {
		this.ftpip = ftpip;
	}
	public boolean isUTVersionInfoSynchronized() {
		return isUTVersionInfoSynchronized;
	}
	public void setUTVersionInfoSynchronized(boolean isUTVersionInfoSynchronized) {
		this.isUTVersionInfoSynchronized = isUTVersionInfoSynchronized;
	}

}
