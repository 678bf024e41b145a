/*
 * A plain data holder of forty-six public long fields with no methods, so callers fill and read
 * them directly and each stays zero until set. Blank lines split the fields into groups, mostly
 * request/response pairs ending in _Num. The call-signalling block comes first, followed by the
 * auth and login, handover, status, SMS, UT-SAG address and invalid-signal groups.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfVoice {
	public long mLAPaging_Num	  ;
	public long mLAPagingRsp_Num  ;
	public long mDELAPagingReq_Num;
	public long mDELAPagingRsp_Num;
	public long mAssignResReq_Num ;
	public long mAssignResRsp_Num ;
	public long mRlsResReq_Num	  ;
	public long mRlsResRsp_Num	  ;
	public long mReset_Num		  ;
	public long mResetAck_Num	  ;
	public long mBeatHeart_Num	  ;
	public long mBeatHeartAck_Num ;
	public long mCongestionCtrlReq_Num;
	public long mCongestionCtrlRsp_Num;
	public long mErrNotifyReq_Num ;
	public long mErrNotifyRsp_Num ;
	public long mSetup_Num		  ;
	public long mCallProc_Num	  ;
	public long mAlerting_Num	  ;
	public long mConnect_Num	  ;
	public long mConnectAck_Num	  ;
	public long mDisconnect_Num	  ;
	public long mRelease_Num	  ;
	public long mReleaseComplete_Num;
	public long mModiMediaReq_Num ;
	public long mModiMediaRsp_Num ;
	public long mInformation_Num  ;

	public long mAuthCmdReq_Num	  ;
	public long mAuthCmdRsp_Num	  ;
	public long mLogin_Num	      ;
	public long mLoginRsp_Num	  ;
	public long mLogout_Num	      ;
		  
	public long mHandOverReq_Num  ;
	public long mHandOverRsp_Num  ;
	public long mHandOverComplete_Num;
		  
	public long mStatusQry_Num	  ;
	public long mStatus_Num		  ;
	
	public long mMOSmsDataReq_Num;
	/**
	 * Unlike its neighbours, this field has no leading m, so any reference must spell it exactly
	 * as MOSmsDataRsp_Num.
	 */
	public long MOSmsDataRsp_Num;
	public long mMTSmsDataReq_Num;
	public long mMTSmsDataRsp_Num;
	public long mSMSMemAvailReq_Num;
	public long mSMSMemAvailRsp_Num;
		
	public long mUTSAG_L3Addr_Num;
	public long mUTSAG_UID_Num;
			
	public long mInvalidSignal_Num;
		
}
