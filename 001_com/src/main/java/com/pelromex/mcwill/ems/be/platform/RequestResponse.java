/*
 * Response object from the front processor that carries a transaction ID, a result code compared
 * against the RESULT_ constants, optional response data and a separate BTS error code.
 */
package com.pelromex.mcwill.ems.be.platform;

import java.io.Serializable;

/**
 * 前置机给后台的响应。
 * 成功时一般要带BTS的响应数据；失败时一般带错误原因。
 */
public class RequestResponse implements Serializable
{
	//对象定义
	//成功
	public static final int RESULT_SUCC = 0;
	//前置失败
	public static final int RESULT_FAILED = 1;
	//超时
	public static final int RESULT_TIMEOUT = -4;
	//BTS不在线
	public static final int RESULT_BTS_NOT_CONNETED = -6;
	//UT不在线
    public static final int RESULT_UT_BTS_NOT_CONNETED = -7;

    public static final int FE_ERRCODE_OFFSET  = -2000;


    //事务标识
    private int mTransid;
    //返回消息类型
	private int mRspResult;
	//返回消息数据
	private Serializable rspData;
	//BTS的错误码
	private int btsErrorCode;


	/**
	 * Only the success, failed and timeout codes get a name; any other code, e.g. -6, gives an
	 * empty name such as "TransID:5,RspResult:".
	 */
	public String toString() {
		String rspMsg = "";
		switch (mRspResult) {
		case RESULT_SUCC:
			rspMsg = "RESULT_SUCC";
			break;
		case RESULT_FAILED:
			rspMsg = "RESULT_FAILED";
			break;
		case RESULT_TIMEOUT:
			rspMsg = "RESULT_TIMEOUT";
			break;
		}

		return "Noti RequestResponse,TransID:" + mTransid + ",RspResult:" +
				rspMsg;
	}

    public int getRspResult() {
        return mRspResult;
    }

    public void setRspResult(int rspResult) {
        mRspResult = rspResult;
    }


	public int getTransid() {
		return mTransid;
	}

	public void setTransid(int trans) {
		mTransid = trans;
	}

    public Serializable getRspData() {
        return rspData;
    }

    public void setRspData(Serializable rspData) {
        this.rspData = rspData;
    }

    public int getBtsErrorCode() {
        return btsErrorCode;
    }

    public void setBtsErrorCode(int btsErrorCode) {
        this.btsErrorCode = btsErrorCode;
    }

}
