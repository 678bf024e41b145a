/*
 * Transaction subclass that carries one outgoing request and its response, along with console
 * config data, user ID, parameters and a flag. It also holds two growable lists: sub-config lists
 * and a list of current request messages.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.List;
import java.util.Vector;

/**
 * 下发给BTS的Request请求的Trans。
 * 除了Transaction的属性外，还应有当前操作的Request，收到的Response，控制台参数（读参数时使用）
 */
public class RequestTrans extends Transaction {
    /**
     * 当前操作的Request
     */
    private Message mCurrentReqMsg;
    /**
     * 关联的响应消息.
     */
    private Message mRspMsg;
    /**
     * 控制台提供的配置数据(读参数时使用)
     */
    private Object mConfigData;
    
    /**
     * Each element is itself a List, because whole lists are appended and not flattened.
     */
    private Vector mSubConfigList = new Vector();
    
    /**
     * Adds the given list as one element, e.g. adding [a,b] and then [c] leaves two elements.
     */
    public void addtSubConfigList(List subConfig) {
        mSubConfigList.add(subConfig);
    } 

    /**
     *请求消息的用户ID.
     */
    private long mUserID;
    
    /**
     *请求消息携带的参数.
     */
    private List mVarParam;
    
    private int flag;

    /**
     * 获取当前操作的Request
     */
    public Message getCurrentReqMsg() {
        return mCurrentReqMsg;
    }

    /**
     * 设置当前操作的Request
     */
    public void setCurrentReqMsg(Message currentReqMsg) {
        mCurrentReqMsg = currentReqMsg;
    }
    		
    /**
     * Kept apart from mCurrentReqMsg and created empty, so it is never null; getCurrentReqMsgs
     * returns this same Vector for callers to fill.
     */
    private List mCurrentReqMsgs=new Vector();

  public List getCurrentReqMsgs() {
		return mCurrentReqMsgs;
	}
    /**
     * 获取相关联的响应消息。
     */
    public Message getRspMsg() {
        return mRspMsg;
    }

    /**
     * 设置相关联的响应消息。
     */
    public void setRspMsg(Message rspMsg) {
        mRspMsg = rspMsg;
    }

    /**
     * 获取控制台提供的配置数据
     */
    public Object getConfigData() {
        return mConfigData;
    }
    
    /**
     * 设置控制台提供的配置数据
     */
    public void setConfigData(Object configData) {
        mConfigData = configData;
    }

	public long getUserID() {
		return mUserID;
	}

	public void setUserID(long l) {
		mUserID = l;
	}
	
	/**
	 * Null until setVarParam is called.
	 */
	public List getVarParam() {
		return mVarParam;
	}

	public void setVarParam(List l) {
		mVarParam = l;
	}

    
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
