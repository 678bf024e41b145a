/*
 * Holds one serializable notification about software download, upgrade, broadcast or upload work:
 * an element ID, a type code taken from the TYPE_ constants, a progress value, a result code and a
 * transaction ID. Callers fill the fields through the setters and read them back through the
 * getters. None of the setters check their input. toString puts all five fields on one line and
 * uses getnotitype to turn the type code into its constant name.
 */
package com.pelromex.mcwill.ems.be.platform;

import java.io.Serializable;

/**
 * 软件升级相应的result记录
 * 
 */
public class SoftwareNotification implements Serializable {
	/**
	 * UT下载结果
	 */
	public static final int TYPE_DOWNLOAD_UT_RESULT = 0;

	/**
	 * BTS下载结果
	 */
	public static final int TYPE_DOWNLOAD_BTS_RESULT = 1;

	/**
	 * UT升级进度
	 */
	public static final int TYPE_UPGRADE_UT_PROGRESS = 2;

	/**
	 * UT升级结果
	 */
	public static final int TYPE_UPGRADE_UT_RESULT = 3;

	/**
	 * UT广播完成
	 */
	public static final int TYPE_BROADCAST_UT_COMPLETE = 4;

	/**
	 * UT广播进度
	 */
	public static final int TYPE_BROADCAST_UT_PROGRESS = 5;

	/**
	 * 上传文件结果
	 */
	public static final int TYPE_UPLOAD_FILE_RESULT = 6;

	/**
	 * Z下载结果
	 */
	public static final int TYPE_DOWNLOAD_Z_RESULT = 7;
	
	/**
	 * Z升级结果
	 */
	public static final int TYPE_UPGRADE_Z_RESULT = 8;

	/**
	 * Z升级进度
	 */
	public static final int TYPE_UPGRADE_Z_PROGRESS = 9;
	
	/**
	 * BTS下载进度
	 */
	public static final int TYPE_DOWNLOAD_BTS_PROGRESS = 10;

	/**
	 * 元素ID
	 */
	private long mEid;

	/**
	 * 通知类型
	 */
	private int mNotiType;
	

	/**
	 * 进度，从0-100
	 */
	private int mProgress;
	
	/**
	 * 结果
	 */
	private int mResult;
	
	
	/**
	 * 事务ID
	 */
	private int transactionid;
	

	public long getEid() {
		return mEid;
	}

	/**
	 * @param pEid
	 */
	public void setEid(long pEid) {
		this.mEid = pEid;
	}

	public int getNotiType() {
		return mNotiType;
	}

	/**
	 * @param pType
	 */
	public void setNotiType(int pType) {
		this.mNotiType = pType;
	}

	public int getProgress() {
		return mProgress;
	}
	/**
	 * @param pProgress
	 */
	public void setProgress(int pProgress) {
		// The value is stored as given, so nothing holds it to the 0-100 range named above.
		this.mProgress = pProgress;
	}
	
	public int getResult(){
		return mResult;
	}

	/**
	 * @param pResult
	 */
	public void setResult(int pResult) {
		this.mResult = pResult;
	}

	public int getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(int transactionid) {
		this.transactionid = transactionid;
	}
	
	@Override
	public String toString(){
		// The output is a header line, then the fields joined by commas, e.g. eid 5, type 1,
		// progress 40, result 0 and transid 9 give "Software notification \n
		// eid:5,notitype:TYPE_DOWNLOAD_BTS_RESULT,progress:40,result:0,transid:9".
		String s = "Software notification "+"\n";
		s += " eid:" + mEid;
		s += ",notitype:"+ getnotitype(mNotiType);
		s +=",progress:"+mProgress;
		s +=",result:"+mResult;
		s +=",transid:"+transactionid;
		return s;
	}
	
	/**
	 * Maps a type code to the name of its constant and is used by toString.
	 */
	public static String getnotitype(int pType){
		switch(pType){
		case TYPE_DOWNLOAD_UT_RESULT:return "TYPE_DOWNLOAD_UT_RESULT";
	    case TYPE_DOWNLOAD_BTS_RESULT:return "TYPE_DOWNLOAD_BTS_RESULT";
	    case TYPE_UPGRADE_UT_PROGRESS:return "TYPE_UPGRADE_UT_PROGRESS";
	    case TYPE_UPGRADE_UT_RESULT:return "TYPE_UPGRADE_UT_RESULT";
	    case TYPE_BROADCAST_UT_COMPLETE:return "TYPE_BROADCAST_UT_COMPLETE";
	    case TYPE_BROADCAST_UT_PROGRESS:return "TYPE_BROADCAST_UT_PROGRESS";
	    case TYPE_UPLOAD_FILE_RESULT:return "TYPE_UPLOAD_FILE_RESULT";
	    case TYPE_DOWNLOAD_BTS_PROGRESS:return "TYPE_DOWNLOAD_BTS_PROGRESS";
		}
		// Codes with no case above, including 7, 8 and 9, fall through to here, so toString prints
		// nothing after "notitype:" for them.
		return "";
	}

}
