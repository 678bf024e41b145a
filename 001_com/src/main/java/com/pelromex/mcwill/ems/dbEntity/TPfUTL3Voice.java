package com.pelromex.mcwill.ems.dbEntity;

import java.io.Serializable;

/**
 * Holds per-message receive (Rx) and send (Tx) counters for one record; every counter is a
 * nullable Long, so null means no value was set, not zero.
 */
public class TPfUTL3Voice implements Serializable {

	/** 接收 SETUP 消息数 */
	private Long mRx_Setup_Num;
	/** 接收 CALLPROC 消息数 */
	private Long mRx_CallProc_Num;
	/** 接收 ALERTING 消息数 */
	private Long mRx_Alerting_Num;
	/** 接收 CONNECT 消息数 */
	private Long mRx_Connect_Num;
	/** 接收 CONNECTACK 消息数 */
	private Long mRx_ConnectAck_Num;
	/** 接收 DISCONNECT 消息数 */
	private Long mRx_Disconnect_Num;
	/** 接收 RELEASE 消息数 */
	private Long mRx_Release_Num;
	/** 接收 RELEASECOMPLETE 消息数 */
	private Long mRx_ReleaseComplete_Num;
	/** 接收 MODIMEDIAREQ 消息数 */
	private Long mRx_ModiMediaReq_Num;
	/** 接收 MODIMEDIARSP 消息数 */
	private Long mRx_ModiMediaRsp_Num;
	/** 接收 INFORMATION 消息数 */
	private Long mRx_Information_Num;
	/** 接收 AUTHCMDREQ 消息数 */
	private Long mRx_AuthCmdReq_Num;
	/** 接收 AUTHCMDRSP 消息数 */
	private Long mRx_AuthCmdRsp_Num;
	/** 接收 LOGIN 消息数 */
	private Long mRx_Login_Num;
	/** 接收 LOGINRSP 消息数 */
	private Long mRx_LoginRsp_Num;
	/** 接收 LOGOUT 消息数 */
	private Long mRx_Logout_Num;
	/** 接收 HANDOVERREQ 消息数 */
	private Long mRx_HandOverReq_Num;
	/** 接收 HANDOVERRSP 消息数 */
	private Long mRx_HandOverRsp_Num;
	/** 接收 HANDOVERCOMPLETE 消息数 */
	private Long mRx_HandOverComplete_Num;
	/** 接收 MOSMSDATAREQ 消息数 */
	private Long mRx_MOSmsDataReq_Num;
	/** 接收 MOSMSDATARSP 消息数 */
	private Long mRx_MOSmsDataRsp_Num;
	/** 接收 MTSMSDATAREQ 消息数 */
	private Long mRx_MTSmsDataReq_Num;
	/** 接收 MTSMSDATARSP 消息数 */
	private Long mRx_MTSmsDataRsp_Num;
	/** 接收 SMSMEMAVAIREQ 消息数 */
	private Long mRx_SMSMemAvailReq_Num;
	/** 接收 SMSMEMAVAILRSP 消息数 */
	private Long mRx_SMSMemAvailRsp_Num;
	/** 发送 SETUP 消息数 */
	private Long mTx_Setup_Num;
	/** 发送 CALLPROC 消息数 */
	private Long mTx_CallProc_Num;
	/** 发送 ALERTING 消息数 */
	private Long mTx_Alerting_Num;
	/** 发送 CONNECT 消息数 */
	private Long mTx_Connect_Num;
	/** 发送 CONNECTACK 消息数 */
	private Long mTx_ConnectAck_Num;
	/** 发送 DISCONNECT 消息数 */
	private Long mTx_Disconnect_Num;
	/** 发送 RELEASE 消息数 */
	private Long mTx_Release_Num;
	/** 发送 RELEASECOMPLETE 消息数 */
	private Long mTx_ReleaseComplete_Num;
	/** 发送 MODIMEDIAREQ 消息数 */
	private Long mTx_ModiMediaReq_Num;
	/** 发送 MODIMEDIARSP 消息数 */
	private Long mTx_ModiMediaRsp_Num;
	/** 发送 INFORMATION 消息数 */
	private Long mTx_Information_Num;
	/** 发送 AUTHCMDREQ 消息数 */
	private Long mTx_AuthCmdReq_Num;
	/** 发送 AUTHCMDRSP 消息数 */
	private Long mTx_AuthCmdRsp_Num;
	/** 发送 LOGIN 消息数 */
	private Long mTx_Login_Num;
	/** 发送 LOGINRSP 消息数 */
	private Long mTx_LoginRsp_Num;
	/** 发送 LOGOUT 消息数 */
	private Long mTx_Logout_Num;
	/** 发送 HANDOVERREQ 消息数 */
	private Long mTx_HandOverReq_Num;
	/** 发送 HANDOVERRSP 消息数 */
	private Long mTx_HandOverRsp_Num;
	/** 发送 HANDOVERCOMPLETE 消息数 */
	private Long mTx_HandOverComplete_Num;
	/** 发送 MOSMSDATAREQ 消息数 */
	private Long mTx_MOSmsDataReq_Num;
	/** 发送 MOSMSDATARSP 消息数 */
	private Long mTx_MOSmsDataRsp_Num;
	/** 发送 MTSMSDATAREQ 消息数 */
	private Long mTx_MTSmsDataReq_Num;
	/** 发送 MTSMSDATARSP 消息数 */
	private Long mTx_MTSmsDataRsp_Num;
	/** 发送 SMSMEMAVAIREQ 消息数 */
	private Long mTx_SMSMemAvailReq_Num;
	/** 发送 SMSMEMAVAILRSP 消息数 */
	private Long mTx_SMSMemAvailRsp_Num;

	/**
	 * 
	 * 接收 SETUP 消息数
	 */
	public Long getRx_Setup_Num() {
		// Returns null when the counter was never set; callers that do arithmetic must handle that
		// before unboxing.
		return mRx_Setup_Num;
	}
	/**
	 * 
	 * 接收 SETUP 消息数
	 */
	public void setRx_Setup_Num(Long argRx_Setup_Num) {
		// Stores the reference as given, including null; no range or sign check is applied.
		mRx_Setup_Num = argRx_Setup_Num;
	}
	/**
	 * 
	 * 接收 CALLPROC 消息数
	 */
	public Long getRx_CallProc_Num() {
		return mRx_CallProc_Num;
	}
	/**
	 * 
	 * 接收 CALLPROC 消息数
	 */
	public void setRx_CallProc_Num(Long argRx_CallProc_Num) {
		mRx_CallProc_Num = argRx_CallProc_Num;
	}
	/**
	 * 
	 * 接收 ALERTING 消息数
	 */
	public Long getRx_Alerting_Num() {
		return mRx_Alerting_Num;
	}
	/**
	 * 
	 * 接收 ALERTING 消息数
	 */
	public void setRx_Alerting_Num(Long argRx_Alerting_Num) {
		mRx_Alerting_Num = argRx_Alerting_Num;
	}
	/**
	 * 
	 * 接收 CONNECT 消息数
	 */
	public Long getRx_Connect_Num() {
		return mRx_Connect_Num;
	}
	/**
	 * 
	 * 接收 CONNECT 消息数
	 */
	public void setRx_Connect_Num(Long argRx_Connect_Num) {
		mRx_Connect_Num = argRx_Connect_Num;
	}
	/**
	 * 
	 * 接收 CONNECTACK 消息数
	 */
	public Long getRx_ConnectAck_Num() {
		return mRx_ConnectAck_Num;
	}
	/**
	 * 
	 * 接收 CONNECTACK 消息数
	 */
	public void setRx_ConnectAck_Num(Long argRx_ConnectAck_Num) {
		mRx_ConnectAck_Num = argRx_ConnectAck_Num;
	}
	/**
	 * 
	 * 接收 DISCONNECT 消息数
	 */
	public Long getRx_Disconnect_Num() {
		return mRx_Disconnect_Num;
	}
	/**
	 * 
	 * 接收 DISCONNECT 消息数
	 */
	public void setRx_Disconnect_Num(Long argRx_Disconnect_Num) {
		mRx_Disconnect_Num = argRx_Disconnect_Num;
	}
	/**
	 * 
	 * 接收 RELEASE 消息数
	 */
	public Long getRx_Release_Num() {
		return mRx_Release_Num;
	}
	/**
	 * 
	 * 接收 RELEASE 消息数
	 */
	public void setRx_Release_Num(Long argRx_Release_Num) {
		mRx_Release_Num = argRx_Release_Num;
	}
	/**
	 * 
	 * 接收 RELEASECOMPLETE 消息数
	 */
	public Long getRx_ReleaseComplete_Num() {
		return mRx_ReleaseComplete_Num;
	}
	/**
	 * 
	 * 接收 RELEASECOMPLETE 消息数
	 */
	public void setRx_ReleaseComplete_Num(Long argRx_ReleaseComplete_Num) {
		mRx_ReleaseComplete_Num = argRx_ReleaseComplete_Num;
	}
	/**
	 * 
	 * 接收 MODIMEDIAREQ 消息数
	 */
	public Long getRx_ModiMediaReq_Num() {
		return mRx_ModiMediaReq_Num;
	}
	/**
	 * 
	 * 接收 MODIMEDIAREQ 消息数
	 */
	public void setRx_ModiMediaReq_Num(Long argRx_ModiMediaReq_Num) {
		mRx_ModiMediaReq_Num = argRx_ModiMediaReq_Num;
	}
	/**
	 * 
	 * 接收 MODIMEDIARSP 消息数
	 */
	public Long getRx_ModiMediaRsp_Num() {
		return mRx_ModiMediaRsp_Num;
	}
	/**
	 * 
	 * 接收 MODIMEDIARSP 消息数
	 */
	public void setRx_ModiMediaRsp_Num(Long argRx_ModiMediaRsp_Num) {
		mRx_ModiMediaRsp_Num = argRx_ModiMediaRsp_Num;
	}
	/**
	 * 
	 * 接收 INFORMATION 消息数
	 */
	public Long getRx_Information_Num() {
		return mRx_Information_Num;
	}
	/**
	 * 
	 * 接收 INFORMATION 消息数
	 */
	public void setRx_Information_Num(Long argRx_Information_Num) {
		mRx_Information_Num = argRx_Information_Num;
	}
	/**
	 * 
	 * 接收 AUTHCMDREQ 消息数
	 */
	public Long getRx_AuthCmdReq_Num() {
		return mRx_AuthCmdReq_Num;
	}
	/**
	 * 
	 * 接收 AUTHCMDREQ 消息数
	 */
	public void setRx_AuthCmdReq_Num(Long argRx_AuthCmdReq_Num) {
		mRx_AuthCmdReq_Num = argRx_AuthCmdReq_Num;
	}
	/**
	 * 
	 * 接收 AUTHCMDRSP 消息数
	 */
	public Long getRx_AuthCmdRsp_Num() {
		return mRx_AuthCmdRsp_Num;
	}
	/**
	 * 
	 * 接收 AUTHCMDRSP 消息数
	 */
	public void setRx_AuthCmdRsp_Num(Long argRx_AuthCmdRsp_Num) {
		mRx_AuthCmdRsp_Num = argRx_AuthCmdRsp_Num;
	}
	/**
	 * 
	 * 接收 LOGIN 消息数
	 */
	public Long getRx_Login_Num() {
		return mRx_Login_Num;
	}
	/**
	 * 
	 * 接收 LOGIN 消息数
	 */
	public void setRx_Login_Num(Long argRx_Login_Num) {
		mRx_Login_Num = argRx_Login_Num;
	}
	/**
	 * 
	 * 接收 LOGINRSP 消息数
	 */
	public Long getRx_LoginRsp_Num() {
		return mRx_LoginRsp_Num;
	}
	/**
	 * 
	 * 接收 LOGINRSP 消息数
	 */
	public void setRx_LoginRsp_Num(Long argRx_LoginRsp_Num) {
		mRx_LoginRsp_Num = argRx_LoginRsp_Num;
	}
	/**
	 * 
	 * 接收 LOGOUT 消息数
	 */
	public Long getRx_Logout_Num() {
		return mRx_Logout_Num;
	}
	/**
	 * 
	 * 接收 LOGOUT 消息数
	 */
	public void setRx_Logout_Num(Long argRx_Logout_Num) {
		mRx_Logout_Num = argRx_Logout_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERREQ 消息数
	 */
	public Long getRx_HandOverReq_Num() {
		return mRx_HandOverReq_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERREQ 消息数
	 */
	public void setRx_HandOverReq_Num(Long argRx_HandOverReq_Num) {
		mRx_HandOverReq_Num = argRx_HandOverReq_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERRSP 消息数
	 */
	public Long getRx_HandOverRsp_Num() {
		return mRx_HandOverRsp_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERRSP 消息数
	 */
	public void setRx_HandOverRsp_Num(Long argRx_HandOverRsp_Num) {
		mRx_HandOverRsp_Num = argRx_HandOverRsp_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERCOMPLETE 消息数
	 */
	public Long getRx_HandOverComplete_Num() {
		return mRx_HandOverComplete_Num;
	}
	/**
	 * 
	 * 接收 HANDOVERCOMPLETE 消息数
	 */
	public void setRx_HandOverComplete_Num(Long argRx_HandOverComplete_Num) {
		mRx_HandOverComplete_Num = argRx_HandOverComplete_Num;
	}
	/**
	 * 
	 * 接收 MOSMSDATAREQ 消息数
	 */
	public Long getRx_MOSmsDataReq_Num() {
		return mRx_MOSmsDataReq_Num;
	}
	/**
	 * 
	 * 接收 MOSMSDATAREQ 消息数
	 */
	public void setRx_MOSmsDataReq_Num(Long argRx_MOSmsDataReq_Num) {
		mRx_MOSmsDataReq_Num = argRx_MOSmsDataReq_Num;
	}
	/**
	 * 
	 * 接收 MOSMSDATARSP 消息数
	 */
	public Long getRx_MOSmsDataRsp_Num() {
		return mRx_MOSmsDataRsp_Num;
	}
	/**
	 * 
	 * 接收 MOSMSDATARSP 消息数
	 */
	public void setRx_MOSmsDataRsp_Num(Long argRx_MOSmsDataRsp_Num) {
		mRx_MOSmsDataRsp_Num = argRx_MOSmsDataRsp_Num;
	}
	/**
	 * 
	 * 接收 MTSMSDATAREQ 消息数
	 */
	public Long getRx_MTSmsDataReq_Num() {
		return mRx_MTSmsDataReq_Num;
	}
	/**
	 * 
	 * 接收 MTSMSDATAREQ 消息数
	 */
	public void setRx_MTSmsDataReq_Num(Long argRx_MTSmsDataReq_Num) {
		mRx_MTSmsDataReq_Num = argRx_MTSmsDataReq_Num;
	}
	/**
	 * 
	 * 接收 MTSMSDATARSP 消息数
	 */
	public Long getRx_MTSmsDataRsp_Num() {
		return mRx_MTSmsDataRsp_Num;
	}
	/**
	 * 
	 * 接收 MTSMSDATARSP 消息数
	 */
	public void setRx_MTSmsDataRsp_Num(Long argRx_MTSmsDataRsp_Num) {
		mRx_MTSmsDataRsp_Num = argRx_MTSmsDataRsp_Num;
	}
	/**
	 * 
	 * 接收 SMSMEMAVAIREQ 消息数
	 */
	public Long getRx_SMSMemAvailReq_Num() {
		// The comment spells the message SMSMEMAVAIREQ while the property uses SMSMemAvailReq; the
		// property name is what callers bind to.
		return mRx_SMSMemAvailReq_Num;
	}
	/**
	 * 
	 * 接收 SMSMEMAVAIREQ 消息数
	 */
	public void setRx_SMSMemAvailReq_Num(Long argRx_SMSMemAvailReq_Num) {
		mRx_SMSMemAvailReq_Num = argRx_SMSMemAvailReq_Num;
	}
	/**
	 * 
	 * 接收 SMSMEMAVAILRSP 消息数
	 */
	public Long getRx_SMSMemAvailRsp_Num() {
		return mRx_SMSMemAvailRsp_Num;
	}
	/**
	 * 
	 * 接收 SMSMEMAVAILRSP 消息数
	 */
	public void setRx_SMSMemAvailRsp_Num(Long argRx_SMSMemAvailRsp_Num) {
		mRx_SMSMemAvailRsp_Num = argRx_SMSMemAvailRsp_Num;
	}
	/**
	 * 
	 * 发送 SETUP 消息数
	 */
	public Long getTx_Setup_Num() {
		// Tx getters mirror the Rx ones and may return null in the same way.
		return mTx_Setup_Num;
	}
	/**
	 * 
	 * 发送 SETUP 消息数
	 */
	public void setTx_Setup_Num(Long argTx_Setup_Num) {
		mTx_Setup_Num = argTx_Setup_Num;
	}
	/**
	 * 
	 * 发送 CALLPROC 消息数
	 */
	public Long getTx_CallProc_Num() {
		return mTx_CallProc_Num;
	}
	/**
	 * 
	 * 发送 CALLPROC 消息数
	 */
	public void setTx_CallProc_Num(Long argTx_CallProc_Num) {
		mTx_CallProc_Num = argTx_CallProc_Num;
	}
	/**
	 * 
	 * 发送 ALERTING 消息数
	 */
	public Long getTx_Alerting_Num() {
		return mTx_Alerting_Num;
	}
	/**
	 * 
	 * 发送 ALERTING 消息数
	 */
	public void setTx_Alerting_Num(Long argTx_Alerting_Num) {
		mTx_Alerting_Num = argTx_Alerting_Num;
	}
	/**
	 * 
	 * 发送 CONNECT 消息数
	 */
	public Long getTx_Connect_Num() {
		return mTx_Connect_Num;
	}
	/**
	 * 
	 * 发送 CONNECT 消息数
	 */
	public void setTx_Connect_Num(Long argTx_Connect_Num) {
		mTx_Connect_Num = argTx_Connect_Num;
	}
	/**
	 * 
	 * 发送 CONNECTACK 消息数
	 */
	public Long getTx_ConnectAck_Num() {
		return mTx_ConnectAck_Num;
	}
	/**
	 * 
	 * 发送 CONNECTACK 消息数
	 */
	public void setTx_ConnectAck_Num(Long argTx_ConnectAck_Num) {
		mTx_ConnectAck_Num = argTx_ConnectAck_Num;
	}
	/**
	 * 
	 * 发送 DISCONNECT 消息数
	 */
	public Long getTx_Disconnect_Num() {
		return mTx_Disconnect_Num;
	}
	/**
	 * 
	 * 发送 DISCONNECT 消息数
	 */
	public void setTx_Disconnect_Num(Long argTx_Disconnect_Num) {
		mTx_Disconnect_Num = argTx_Disconnect_Num;
	}
	/**
	 * 
	 * 发送 RELEASE 消息数
	 */
	public Long getTx_Release_Num() {
		return mTx_Release_Num;
	}
	/**
	 * 
	 * 发送 RELEASE 消息数
	 */
	public void setTx_Release_Num(Long argTx_Release_Num) {
		mTx_Release_Num = argTx_Release_Num;
	}
	/**
	 * 
	 * 发送 RELEASECOMPLETE 消息数
	 */
	public Long getTx_ReleaseComplete_Num() {
		return mTx_ReleaseComplete_Num;
	}
	/**
	 * 
	 * 发送 RELEASECOMPLETE 消息数
	 */
	public void setTx_ReleaseComplete_Num(Long argTx_ReleaseComplete_Num) {
		mTx_ReleaseComplete_Num = argTx_ReleaseComplete_Num;
	}
	/**
	 * 
	 * 发送 MODIMEDIAREQ 消息数
	 */
	public Long getTx_ModiMediaReq_Num() {
		return mTx_ModiMediaReq_Num;
	}
	/**
	 * 
	 * 发送 MODIMEDIAREQ 消息数
	 */
	public void setTx_ModiMediaReq_Num(Long argTx_ModiMediaReq_Num) {
		mTx_ModiMediaReq_Num = argTx_ModiMediaReq_Num;
	}
	/**
	 * 
	 * 发送 MODIMEDIARSP 消息数
	 */
	public Long getTx_ModiMediaRsp_Num() {
		return mTx_ModiMediaRsp_Num;
	}
	/**
	 * 
	 * 发送 MODIMEDIARSP 消息数
	 */
	public void setTx_ModiMediaRsp_Num(Long argTx_ModiMediaRsp_Num) {
		mTx_ModiMediaRsp_Num = argTx_ModiMediaRsp_Num;
	}
	/**
	 * 
	 * 发送 INFORMATION 消息数
	 */
	public Long getTx_Information_Num() {
		return mTx_Information_Num;
	}
	/**
	 * 
	 * 发送 INFORMATION 消息数
	 */
	public void setTx_Information_Num(Long argTx_Information_Num) {
		mTx_Information_Num = argTx_Information_Num;
	}
	/**
	 * 
	 * 发送 AUTHCMDREQ 消息数
	 */
	public Long getTx_AuthCmdReq_Num() {
		return mTx_AuthCmdReq_Num;
	}
	/**
	 * 
	 * 发送 AUTHCMDREQ 消息数
	 */
	public void setTx_AuthCmdReq_Num(Long argTx_AuthCmdReq_Num) {
		mTx_AuthCmdReq_Num = argTx_AuthCmdReq_Num;
	}
	/**
	 * 
	 * 发送 AUTHCMDRSP 消息数
	 */
	public Long getTx_AuthCmdRsp_Num() {
		return mTx_AuthCmdRsp_Num;
	}
	/**
	 * 
	 * 发送 AUTHCMDRSP 消息数
	 */
	public void setTx_AuthCmdRsp_Num(Long argTx_AuthCmdRsp_Num) {
		mTx_AuthCmdRsp_Num = argTx_AuthCmdRsp_Num;
	}
	/**
	 * 
	 * 发送 LOGIN 消息数
	 */
	public Long getTx_Login_Num() {
		return mTx_Login_Num;
	}
	/**
	 * 
	 * 发送 LOGIN 消息数
	 */
	public void setTx_Login_Num(Long argTx_Login_Num) {
		mTx_Login_Num = argTx_Login_Num;
	}
	/**
	 * 
	 * 发送 LOGINRSP 消息数
	 */
	public Long getTx_LoginRsp_Num() {
		return mTx_LoginRsp_Num;
	}
	/**
	 * 
	 * 发送 LOGINRSP 消息数
	 */
	public void setTx_LoginRsp_Num(Long argTx_LoginRsp_Num) {
		mTx_LoginRsp_Num = argTx_LoginRsp_Num;
	}
	/**
	 * 
	 * 发送 LOGOUT 消息数
	 */
	public Long getTx_Logout_Num() {
		return mTx_Logout_Num;
	}
	/**
	 * 
	 * 发送 LOGOUT 消息数
	 */
	public void setTx_Logout_Num(Long argTx_Logout_Num) {
		mTx_Logout_Num = argTx_Logout_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERREQ 消息数
	 */
	public Long getTx_HandOverReq_Num() {
		return mTx_HandOverReq_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERREQ 消息数
	 */
	public void setTx_HandOverReq_Num(Long argTx_HandOverReq_Num) {
		mTx_HandOverReq_Num = argTx_HandOverReq_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERRSP 消息数
	 */
	public Long getTx_HandOverRsp_Num() {
		return mTx_HandOverRsp_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERRSP 消息数
	 */
	public void setTx_HandOverRsp_Num(Long argTx_HandOverRsp_Num) {
		mTx_HandOverRsp_Num = argTx_HandOverRsp_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERCOMPLETE 消息数
	 */
	public Long getTx_HandOverComplete_Num() {
		return mTx_HandOverComplete_Num;
	}
	/**
	 * 
	 * 发送 HANDOVERCOMPLETE 消息数
	 */
	public void setTx_HandOverComplete_Num(Long argTx_HandOverComplete_Num) {
		mTx_HandOverComplete_Num = argTx_HandOverComplete_Num;
	}
	/**
	 * 
	 * 发送 MOSMSDATAREQ 消息数
	 */
	public Long getTx_MOSmsDataReq_Num() {
		return mTx_MOSmsDataReq_Num;
	}
	/**
	 * 
	 * 发送 MOSMSDATAREQ 消息数
	 */
	public void setTx_MOSmsDataReq_Num(Long argTx_MOSmsDataReq_Num) {
		mTx_MOSmsDataReq_Num = argTx_MOSmsDataReq_Num;
	}
	/**
	 * 
	 * 发送 MOSMSDATARSP 消息数
	 */
	public Long getTx_MOSmsDataRsp_Num() {
		return mTx_MOSmsDataRsp_Num;
	}
	/**
	 * 
	 * 发送 MOSMSDATARSP 消息数
	 */
	public void setTx_MOSmsDataRsp_Num(Long argTx_MOSmsDataRsp_Num) {
		mTx_MOSmsDataRsp_Num = argTx_MOSmsDataRsp_Num;
	}
	/**
	 * 
	 * 发送 MTSMSDATAREQ 消息数
	 */
	public Long getTx_MTSmsDataReq_Num() {
		return mTx_MTSmsDataReq_Num;
	}
	/**
	 * 
	 * 发送 MTSMSDATAREQ 消息数
	 */
	public void setTx_MTSmsDataReq_Num(Long argTx_MTSmsDataReq_Num) {
		mTx_MTSmsDataReq_Num = argTx_MTSmsDataReq_Num;
	}
	/**
	 * 
	 * 发送 MTSMSDATARSP 消息数
	 */
	public Long getTx_MTSmsDataRsp_Num() {
		return mTx_MTSmsDataRsp_Num;
	}
	/**
	 * 
	 * 发送 MTSMSDATARSP 消息数
	 */
	public void setTx_MTSmsDataRsp_Num(Long argTx_MTSmsDataRsp_Num) {
		mTx_MTSmsDataRsp_Num = argTx_MTSmsDataRsp_Num;
	}
	/**
	 * 
	 * 发送 SMSMEMAVAIREQ 消息数
	 */
	public Long getTx_SMSMemAvailReq_Num() {
		return mTx_SMSMemAvailReq_Num;
	}
	/**
	 * 
	 * 发送 SMSMEMAVAIREQ 消息数
	 */
	public void setTx_SMSMemAvailReq_Num(Long argTx_SMSMemAvailReq_Num) {
		mTx_SMSMemAvailReq_Num = argTx_SMSMemAvailReq_Num;
	}
	/**
	 * 
	 * 发送 SMSMEMAVAILRSP 消息数
	 */
	public Long getTx_SMSMemAvailRsp_Num() {
		return mTx_SMSMemAvailRsp_Num;
	}
	/**
	 * 
	 * 发送 SMSMEMAVAILRSP 消息数
	 */
	public void setTx_SMSMemAvailRsp_Num(Long argTx_SMSMemAvailRsp_Num) {
		// Tx setters, like the Rx ones, accept any value including null.
		mTx_SMSMemAvailRsp_Num = argTx_SMSMemAvailRsp_Num;
	}
}
