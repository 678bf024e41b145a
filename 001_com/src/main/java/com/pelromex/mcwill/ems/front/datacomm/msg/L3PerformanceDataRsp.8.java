package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfOAM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfVoice;

public class L3PerformanceDataRsp extends ResponseMsg {

	private long mAI_DHCPPackets;
	private long mAI_ARPPackets;
	private long mAI_PPPoEDiscoverystagePackets;

	private long mAI_BroadcastToWANPackets;
	private long mAI_BroadcastToTDRPackets;
	private long mAI_BroadcastToAIPackets;
	private long mAI_NotAuthedPackets;

	private long mAI_BroadcastPacketsbutforbidden;
	private long mAI_EgressDHCPClientPackets;
	private long mAI_NoLicense;
	private long mAI_IllegalUserPackets;
	private long mAI_LostPackets;

	// 接收的统计开始
	private long mRx_LAPaging_Num;
	private long mRx_LAPagingRsp_Num;
	private long mRx_DELAPagingReq_Num;
	private long mRx_DELAPagingRsp_Num;

	private long mRx_AssignResReq_Num;
	private long mRx_AssignResRsp_Num;
	private long mRx_RlsResReq_Num;
	private long mRx_RlsResRsp_Num;

	private long mRx_Reset_Num;
	private long mRx_ResetAck_Num;
	private long mRx_BeatHeart_Num;
	private long mRx_BeatHeartAck_Num;

	private long mRx_CongestionCtrlReq_Num;
	private long mRx_CongestionCtrlRsp_Num;
	private long mRx_ErrNotifyReq_Num;
	private long mRx_ErrNotifyRsp_Num;

	private long mRx_Setup_Num;
	private long mRx_CallProc_Num;
	private long mRx_Alerting_Num;
	private long mRx_Connect_Num;
	private long mRx_ConnectAck_Num;
	private long mRx_Disconnect_Num;
	private long mRx_Release_Num;
	private long mRx_ReleaseComplete_Num;
	private long mRx_ModiMediaReq_Num;
	private long mRx_ModiMediaRsp_Num;
	private long mRx_Information_Num;

	private long mRx_AuthCmdReq_Num;
	private long mRx_AuthCmdRsp_Num;
	private long mRx_Login_Num;
	private long mRx_LoginRsp_Num;
	private long mRx_Logout_Num;

	private long mRx_HandOverReq_Num;
	private long mRx_HandOverRsp_Num;
	private long mRx_HandOverComplete_Num;

	private long mRx_StatusQry_Num;
	private long mRx_Status_Num;

	private long mRx_MOSmsDataReq_Num;// Mobile originated SMS data req
	private long mRx_MOSmsDataRsp_Num;// MO SMS data rsp
	private long mRx_MTSmsDataReq_Num;// Mobile terminated SMS data req
	private long mRx_MTSmsDataRsp_Num;// MT SMS data rsp
	private long mRx_SMSMemAvailReq_Num;// SMS memory available req
	private long mRx_SMSMemAvailRsp_Num;// SMS memory available rsp

	private long mRx_UTSAG_L3Addr_Num;
	private long mRx_UTSAG_UID_Num;

	private long mRx_InvalidSignal_Num;
	// 接收的统计结束

	// 发送的统计开始
	private long mTx_LAPaging_Num;
	private long mTx_LAPagingRsp_Num;
	private long mTx_DELAPagingReq_Num;
	private long mTx_DELAPagingRsp_Num;

	private long mTx_AssignResReq_Num;
	private long mTx_AssignResRsp_Num;
	private long mTx_RlsResReq_Num;
	private long mTx_RlsResRsp_Num;

	private long mTx_Reset_Num;
	private long mTx_ResetAck_Num;
	private long mTx_BeatHeart_Num;
	private long mTx_BeatHeartAck_Num;

	private long mTx_CongestionCtrlReq_Num;
	private long mTx_CongestionCtrlRsp_Num;
	private long mTx_ErrNotifyReq_Num;
	private long mTx_ErrNotifyRsp_Num;

	private long mTx_Setup_Num;
	private long mTx_CallProc_Num;
	private long mTx_Alerting_Num;
	private long mTx_Connect_Num;
	private long mTx_ConnectAck_Num;
	private long mTx_Disconnect_Num;
	private long mTx_Release_Num;
	private long mTx_ReleaseComplete_Num;
	private long mTx_ModiMediaReq_Num;
	private long mTx_ModiMediaRsp_Num;
	private long mTx_Information_Num;

	private long mTx_AuthCmdReq_Num;
	private long mTx_AuthCmdRsp_Num;
	private long mTx_Login_Num;
	private long mTx_LoginRsp_Num;
	private long mTx_Logout_Num;

	private long mTx_HandOverReq_Num;
	private long mTx_HandOverRsp_Num;
	private long mTx_HandOverComplete_Num;

	private long mTx_StatusQry_Num;
	private long mTx_Status_Num;

	private long mTx_MOSmsDataReq_Num;// Mobile originated SMS data req
	private long mTx_MOSmsDataRsp_Num;// MO SMS data rsp
	private long mTx_MTSmsDataReq_Num;// Mobile terminated SMS data req
	private long mTx_MTSmsDataRsp_Num;// MT SMS data rsp
	private long mTx_SMSMemAvailReq_Num;// SMS memory available req
	private long mTx_SMSMemAvailRsp_Num;// SMS memory available rsp

	private long mTx_UTSAG_L3Addr_Num;
	private long mTx_UTSAG_UID_Num;

	private long mTx_InvalidSignal_Num;
	// 发送的统计结束

	private long mBTSRESETCNT;
	private long mBTSREGISTERCNT;

	public L3PfVoice getTxPerf() {
		L3PfVoice txItem = new L3PfVoice();
		txItem.mLAPaging_Num = this.mTx_LAPaging_Num;
		txItem.mLAPagingRsp_Num = this.mTx_LAPagingRsp_Num;
		txItem.mDELAPagingReq_Num = this.mTx_DELAPagingReq_Num;
		txItem.mDELAPagingRsp_Num = this.mTx_DELAPagingRsp_Num;
		txItem.mAssignResReq_Num = this.mTx_AssignResReq_Num;
		txItem.mAssignResRsp_Num = this.mTx_AssignResRsp_Num;
		txItem.mRlsResReq_Num = this.mTx_RlsResReq_Num;
		txItem.mRlsResRsp_Num = this.mTx_RlsResRsp_Num;

		txItem.mReset_Num = this.mTx_Reset_Num;
		txItem.mResetAck_Num = this.mTx_ResetAck_Num;
		txItem.mBeatHeart_Num = this.mTx_BeatHeart_Num;
		txItem.mBeatHeartAck_Num = this.mTx_BeatHeartAck_Num;
		txItem.mCongestionCtrlReq_Num = this.mTx_CongestionCtrlReq_Num;
		txItem.mCongestionCtrlRsp_Num = this.mTx_CongestionCtrlRsp_Num;
		txItem.mErrNotifyReq_Num = this.mTx_ErrNotifyReq_Num;
		txItem.mErrNotifyRsp_Num = this.mTx_ErrNotifyRsp_Num;

		txItem.mSetup_Num = this.mTx_Setup_Num;
		txItem.mCallProc_Num = this.mTx_CallProc_Num;
		txItem.mAlerting_Num = this.mTx_Alerting_Num;
		txItem.mConnect_Num = this.mTx_Connect_Num;
		txItem.mConnectAck_Num = this.mTx_ConnectAck_Num;
		txItem.mDisconnect_Num = this.mTx_Disconnect_Num;
		txItem.mRelease_Num = this.mTx_Release_Num;
		txItem.mReleaseComplete_Num = this.mTx_ReleaseComplete_Num;
		txItem.mModiMediaReq_Num = this.mTx_ModiMediaReq_Num;
		txItem.mModiMediaRsp_Num = this.mTx_ModiMediaRsp_Num;
		txItem.mInformation_Num = this.mTx_Information_Num;

		txItem.mAuthCmdReq_Num = this.mTx_AuthCmdReq_Num;
		txItem.mAuthCmdRsp_Num = this.mTx_AuthCmdRsp_Num;
		txItem.mLogin_Num = this.mTx_Login_Num;
		txItem.mLoginRsp_Num = this.mTx_LoginRsp_Num;
		txItem.mLogout_Num = this.mTx_Logout_Num;

		txItem.mHandOverReq_Num = this.mTx_HandOverReq_Num;
		txItem.mHandOverRsp_Num = this.mTx_HandOverRsp_Num;
		txItem.mHandOverComplete_Num = this.mTx_HandOverComplete_Num;

		txItem.mStatusQry_Num = this.mTx_StatusQry_Num;
		txItem.mStatus_Num = this.mTx_Status_Num;

		txItem.mMOSmsDataReq_Num = this.mTx_MOSmsDataReq_Num;
		txItem.MOSmsDataRsp_Num = this.mTx_MOSmsDataRsp_Num;
		txItem.mMTSmsDataReq_Num = this.mTx_MTSmsDataReq_Num;
		txItem.mMTSmsDataRsp_Num = this.mTx_MTSmsDataRsp_Num;
		txItem.mSMSMemAvailReq_Num = this.mTx_SMSMemAvailReq_Num;
		txItem.mSMSMemAvailRsp_Num = this.mTx_SMSMemAvailRsp_Num;
		txItem.mUTSAG_L3Addr_Num = this.mTx_UTSAG_L3Addr_Num;
		txItem.mUTSAG_UID_Num = this.mTx_UTSAG_UID_Num;
		txItem.mInvalidSignal_Num = this.mTx_InvalidSignal_Num;
		return txItem;
	}

	public L3PfVoice getRxPerf() {
		L3PfVoice rxItem = new L3PfVoice();
		rxItem.mLAPaging_Num = this.mRx_LAPaging_Num;
		rxItem.mLAPagingRsp_Num = this.mRx_LAPagingRsp_Num;
		rxItem.mDELAPagingReq_Num = this.mRx_DELAPagingReq_Num;
		rxItem.mDELAPagingRsp_Num = this.mRx_DELAPagingRsp_Num;
		rxItem.mAssignResReq_Num = this.mRx_AssignResReq_Num;
		rxItem.mAssignResRsp_Num = this.mRx_AssignResRsp_Num;
		rxItem.mRlsResReq_Num = this.mRx_RlsResReq_Num;
		rxItem.mRlsResRsp_Num = this.mRx_RlsResRsp_Num;

		rxItem.mReset_Num = this.mRx_Reset_Num;
		rxItem.mResetAck_Num = this.mRx_ResetAck_Num;
		rxItem.mBeatHeart_Num = this.mRx_BeatHeart_Num;
		rxItem.mBeatHeartAck_Num = this.mRx_BeatHeartAck_Num;
		rxItem.mCongestionCtrlReq_Num = this.mRx_CongestionCtrlReq_Num;
		rxItem.mCongestionCtrlRsp_Num = this.mRx_CongestionCtrlRsp_Num;
		rxItem.mErrNotifyReq_Num = this.mRx_ErrNotifyReq_Num;
		rxItem.mErrNotifyRsp_Num = this.mRx_ErrNotifyRsp_Num;

		rxItem.mSetup_Num = this.mRx_Setup_Num;
		rxItem.mCallProc_Num = this.mRx_CallProc_Num;
		rxItem.mAlerting_Num = this.mRx_Alerting_Num;
		rxItem.mConnect_Num = this.mRx_Connect_Num;
		rxItem.mConnectAck_Num = this.mRx_ConnectAck_Num;
		rxItem.mDisconnect_Num = this.mRx_Disconnect_Num;
		rxItem.mRelease_Num = this.mRx_Release_Num;
		rxItem.mReleaseComplete_Num = this.mRx_ReleaseComplete_Num;
		rxItem.mModiMediaReq_Num = this.mRx_ModiMediaReq_Num;
		rxItem.mModiMediaRsp_Num = this.mRx_ModiMediaRsp_Num;
		rxItem.mInformation_Num = this.mRx_Information_Num;

		rxItem.mAuthCmdReq_Num = this.mRx_AuthCmdReq_Num;
		rxItem.mAuthCmdRsp_Num = this.mRx_AuthCmdRsp_Num;
		rxItem.mLogin_Num = this.mRx_Login_Num;
		rxItem.mLoginRsp_Num = this.mRx_LoginRsp_Num;
		rxItem.mLogout_Num = this.mRx_Logout_Num;

		rxItem.mHandOverReq_Num = this.mRx_HandOverReq_Num;
		rxItem.mHandOverRsp_Num = this.mRx_HandOverRsp_Num;
		rxItem.mHandOverComplete_Num = this.mRx_HandOverComplete_Num;

		rxItem.mStatusQry_Num = this.mRx_StatusQry_Num;
		rxItem.mStatus_Num = this.mRx_Status_Num;

		rxItem.mMOSmsDataReq_Num = this.mRx_MOSmsDataReq_Num;
		rxItem.MOSmsDataRsp_Num = this.mRx_MOSmsDataRsp_Num;
		rxItem.mMTSmsDataReq_Num = this.mRx_MTSmsDataReq_Num;
		rxItem.mMTSmsDataRsp_Num = this.mRx_MTSmsDataRsp_Num;
		rxItem.mSMSMemAvailReq_Num = this.mRx_SMSMemAvailReq_Num;
		rxItem.mSMSMemAvailRsp_Num = this.mRx_SMSMemAvailRsp_Num;
		rxItem.mUTSAG_L3Addr_Num = this.mRx_UTSAG_L3Addr_Num;
		rxItem.mUTSAG_UID_Num = this.mRx_UTSAG_UID_Num;
		rxItem.mInvalidSignal_Num = this.mRx_InvalidSignal_Num;
		return rxItem;
	}

	public L3PfOAM getL3PfOAM() {
		L3PfOAM oamItem = new L3PfOAM();
		oamItem.mBTSRESETCNT = this.mBTSRESETCNT;
		oamItem.mBTSREGISTERCNT = this.mBTSREGISTERCNT;
		return oamItem;
	}

	@Override
	public String toString() {
		return "L3PerformanceDataRsp:" + headToString();
	}

	public void setMAI_ARPPackets(long mAI_ARPPackets) {
		this.mAI_ARPPackets = mAI_ARPPackets;
	}

	public void setMAI_BroadcastPacketsbutforbidden(
			long mAI_BroadcastPacketsbutforbidden) {
		this.mAI_BroadcastPacketsbutforbidden = mAI_BroadcastPacketsbutforbidden;
	}

	public void setMAI_BroadcastToAIPackets(long mAI_BroadcastToAIPackets) {
		this.mAI_BroadcastToAIPackets = mAI_BroadcastToAIPackets;
	}

	public void setMAI_BroadcastToTDRPackets(long mAI_BroadcastToTDRPackets) {
		this.mAI_BroadcastToTDRPackets = mAI_BroadcastToTDRPackets;
	}

	public void setMAI_BroadcastToWANPackets(long mAI_BroadcastToWANPackets) {
		this.mAI_BroadcastToWANPackets = mAI_BroadcastToWANPackets;
	}

	public void setMAI_DHCPPackets(long mAI_DHCPPackets) {
		this.mAI_DHCPPackets = mAI_DHCPPackets;
	}

	public void setMAI_EgressDHCPClientPackets(
			long mAI_EgressDHCPClientPackets) {
		this.mAI_EgressDHCPClientPackets = mAI_EgressDHCPClientPackets;
	}

	public void setMAI_IllegalUserPackets(long mAI_IllegalUserPackets) {
		this.mAI_IllegalUserPackets = mAI_IllegalUserPackets;
	}

	public void setMAI_LostPackets(long mAI_LostPackets) {
		this.mAI_LostPackets = mAI_LostPackets;
	}

	public void setMAI_NoLicense(long mAI_NoLicense) {
		this.mAI_NoLicense = mAI_NoLicense;
	}

	public void setMAI_NotAuthedPackets(long mAI_NotAuthedPackets) {
		this.mAI_NotAuthedPackets = mAI_NotAuthedPackets;
	}

	public void setMAI_PPPoEDiscoverystagePackets(
			long mAI_PPPoEDiscoverystagePackets) {
		this.mAI_PPPoEDiscoverystagePackets = mAI_PPPoEDiscoverystagePackets;
	}

	public void setMAI_ToAIPackets(long mAI_ToAIPackets) {
		this.mAI_ToAIPackets = mAI_ToAIPackets;
	}

	public void setMAI_ToTDRPackets(long mAI_ToTDRPackets) {
		this.mAI_ToTDRPackets = mAI_ToTDRPackets;
	}

	public void setMAI_ToWANPackets(long mAI_ToWANPackets) {
		this.mAI_ToWANPackets = mAI_ToWANPackets;
	}

	public void setMAI_UnknownPackets(long mAI_UnknownPackets) {
		this.mAI_UnknownPackets = mAI_UnknownPackets;
	}

	public void setMBTSREGISTERCNT(long mBTSREGISTERCNT) {
		this.mBTSREGISTERCNT = mBTSREGISTERCNT;
	}

	public void setMBTSRESETCNT(long mBTSRESETCNT) {
		this.mBTSRESETCNT = mBTSRESETCNT;
	}

	public void setMBufferExhausted(long mBufferExhausted) {
		this.mBufferExhausted = mBufferExhausted;
	}

	public void setMCPE_CONIFG(long mCPE_CONIFG) {
		this.mCPE_CONIFG = mCPE_CONIFG;
	}

	public void setMDATA_SERVICE_REQ(long mDATA_SERVICE_REQ) {
		this.mDATA_SERVICE_REQ = mDATA_SERVICE_REQ;
	}

	public void setMDATA_SERVICE_RSP(long mDATA_SERVICE_RSP) {
		this.mDATA_SERVICE_RSP = mDATA_SERVICE_RSP;
	}

	public void setMEidNum(long mEidNum) {
		this.mEidNum = mEidNum;
	}

	public void setMInDAIBSyncResponse(long mInDAIBSyncResponse) {
		this.mInDAIBSyncResponse = mInDAIBSyncResponse;
	}

	public void setMInRoamRequest(long mInRoamRequest) {
		this.mInRoamRequest = mInRoamRequest;
	}

	public void setMInternal_ARPPackets(long mInternal_ARPPackets) {
		this.mInternal_ARPPackets = mInternal_ARPPackets;
	}

	public void setMInternal_BroadcastPacketsbutforbidden(
			long mInternal_BroadcastPacketsbutforbidden) {
		this.mInternal_BroadcastPacketsbutforbidden = mInternal_BroadcastPacketsbutforbidden;
	}

	public void setMInternal_BroadcastToAIPackets(
			long mInternal_BroadcastToAIPackets) {
		this.mInternal_BroadcastToAIPackets = mInternal_BroadcastToAIPackets;
	}

	public void setMInternal_BroadcastToTDRPackets(
			long mInternal_BroadcastToTDRPackets) {
		this.mInternal_BroadcastToTDRPackets = mInternal_BroadcastToTDRPackets;
	}

	public void setMInternal_BroadcastToWANPackets(
			long mInternal_BroadcastToWANPackets) {
		this.mInternal_BroadcastToWANPackets = mInternal_BroadcastToWANPackets;
	}

	public void setMInternal_DHCPPackets(long mInternal_DHCPPackets) {
		this.mInternal_DHCPPackets = mInternal_DHCPPackets;
	}

	public void setMInternal_EgressDHCPClientPackets(
			long mInternal_EgressDHCPClientPackets) {
		this.mInternal_EgressDHCPClientPackets = mInternal_EgressDHCPClientPackets;
	}

	public void setMInternal_IllegalUserPackets(
			long mInternal_IllegalUserPackets) {
		this.mInternal_IllegalUserPackets = mInternal_IllegalUserPackets;
	}

	public void setMInternal_LostPackets(long mInternal_LostPackets) {
		this.mInternal_LostPackets = mInternal_LostPackets;
	}

	public void setMInternal_NoLicense(long mInternal_NoLicense) {
		this.mInternal_NoLicense = mInternal_NoLicense;
	}

	public void setMInternal_NotAuthedPackets(long mInternal_NotAuthedPackets) {
		this.mInternal_NotAuthedPackets = mInternal_NotAuthedPackets;
	}

	public void setMInternal_PPPoEDiscoverystagePackets(
			long mInternal_PPPoEDiscoverystagePackets) {
		this.mInternal_PPPoEDiscoverystagePackets = mInternal_PPPoEDiscoverystagePackets;
	}

	public void setMInternal_ToAIPackets(long mInternal_ToAIPackets) {
		this.mInternal_ToAIPackets = mInternal_ToAIPackets;
	}

	public void setMInternal_ToTDRPackets(long mInternal_ToTDRPackets) {
		this.mInternal_ToTDRPackets = mInternal_ToTDRPackets;
	}

	public void setMInternal_ToWANPackets(long mInternal_ToWANPackets) {
		this.mInternal_ToWANPackets = mInternal_ToWANPackets;
	}

	public void setMInternal_UnknownPackets(long mInternal_UnknownPackets) {
		this.mInternal_UnknownPackets = mInternal_UnknownPackets;
	}

	public void setMInTraffic(long mInTraffic) {
		this.mInTraffic = mInTraffic;
	}

	public void setMInTunnelChangeAnchorRequest(
			long mInTunnelChangeAnchorRequest) {
		this.mInTunnelChangeAnchorRequest = mInTunnelChangeAnchorRequest;
	}

	public void setMInTunnelChangeAnchorResponse(
			long mInTunnelChangeAnchorResponse) {
		this.mInTunnelChangeAnchorResponse = mInTunnelChangeAnchorResponse;
	}

	public void setMInTunnelEstablishRequest(long mInTunnelEstablishRequest) {
		this.mInTunnelEstablishRequest = mInTunnelEstablishRequest;
	}

	public void setMInTunnelEstablishResponse(long mInTunnelEstablishResponse) {
		this.mInTunnelEstablishResponse = mInTunnelEstablishResponse;
	}

	public void setMInTunnelSyncRequest(long mInTunnelSyncRequest) {
		this.mInTunnelSyncRequest = mInTunnelSyncRequest;
	}

	public void setMInTunnelSyncResponse(long mInTunnelSyncResponse) {
		this.mInTunnelSyncResponse = mInTunnelSyncResponse;
	}

	public void setMInTunnelTerminateRequest(long mInTunnelTerminateRequest) {
		this.mInTunnelTerminateRequest = mInTunnelTerminateRequest;
	}
}
