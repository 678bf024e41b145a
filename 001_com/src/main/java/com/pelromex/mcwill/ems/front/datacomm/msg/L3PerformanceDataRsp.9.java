package com.pelromex.mcwill.ems.front.datacomm.msg;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;

public class L3PerformanceDataRsp extends ResponseMsg
{

	private long mUsersmoveaway;
	private long mServingUser;
	private long mServingAnchorUsers;
	private long mServingButNotAnchorUsers;

	private long mWAN_DHCPPackets;
	private long mWAN_ARPPackets;
	private long mWAN_PPPoEDiscoverystagePackets;
	private long mWAN_ToWANPackets;
	private long mWAN_ToTDRPackets;
	private long mWAN_ToAIPackets;
	private long mWAN_BroadcastToWANPackets;
	private long mWAN_BroadcastToTDRPackets;
	private long mWAN_BroadcastToAIPackets;
	private long mWAN_UnknownPackets;
	private long mWAN_NotAuthedPackets;
	private long mWAN_BroadcastPacketsbutforbidden;
	private long mWAN_EgressDHCPClientPackets;
	private long mWAN_NoLicense;
	private long mWAN_IllegalUserPackets;
	private long mWAN_LostPackets;

	private long mTxEstablishReq;
	private long mTxTerminateReq;
	private long mTxSyncReq;
	private long mTxChgAnchorReq;

	private long mTxEstablishResp;
	private long mTxTerminateResp;
	private long mTxSyncResp;
	private long mTxChgAnchorResp;

	private long mFromAIToAI;
	private long mFromWANToAI;
	private long mFromTDRToAI;
	private long mFromAIToWAN;
	private long mFromWANToWAN;
	private long mFromTDRToWAN;
	private long mFromAIToTDR;
	private long mFromWANToTDR;
	private long mFromTDRToTDR;
	private long mFromAIToUNKNOW;
	private long mFromWANToUNKNOW;
	private long mFromTDRToUNKNOW;
	private long mFromAIARPReply;
	private long mFromWANARPReply;
	private long mFromTDRARPReply;

	private long mTx_LAPaging_Num;
	private long mTx_LAPagingRsp_Num;
	private long mTx_DELAPagingReq_Num;
	private long mTx_DELAPagingRsp_Num;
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
	private long mTx_Connect_Num;
	private long mTx_ConnectAck_Num;
	private long mTx_Disconnect_Num;
	private long mTx_Release_Num;
	private long mTx_ReleaseComplete_Num;
	private long mTx_ModiMediaReq_Num;
	private long mTx_ModiMediaRsp_Num;
	private long mTx_Information_Num;
	private long mTx_AuthCmdRsp_Num;
	private long mTx_Login_Num;
	private long mTx_LoginRsp_Num;
	private long mTx_Logout_Num;
	private long mTx_HandOverReq_Num;
	private long mTx_HandOverRsp_Num;
	private long mTx_HandOverComplete_Num;
	private long mTx_StatusQry_Num;
	private long mTx_Status_Num;
	private long mTx_MOSmsDataReq_Num;
	private long mTx_MOSmsDataRsp_Num;
	private long mTx_MTSmsDataReq_Num;
	private long mTx_MTSmsDataRsp_Num;
	private long mTx_SMSMemAvailReq_Num;
	private long mTx_SMSMemAvailRsp_Num;
	private long mTx_UTSAG_L3Addr_Num;
	private long mTx_UTSAG_UID_Num;
	private long mTx_InvalidSignal_Num; // 不识别的信令数目

	public void setMTx_AuthCmdRsp_Num(long mTx_AuthCmdRsp_Num)
	{
		this.mTx_AuthCmdRsp_Num = mTx_AuthCmdRsp_Num;
	}

	public void setMTx_BeatHeart_Num(long mTx_BeatHeart_Num)
	{
		this.mTx_BeatHeart_Num = mTx_BeatHeart_Num;
	}

	public void setMTx_BeatHeartAck_Num(long mTx_BeatHeartAck_Num)
	{
		this.mTx_BeatHeartAck_Num = mTx_BeatHeartAck_Num;
	}

	public void setMTx_CallProc_Num(long mTx_CallProc_Num)
	{
		this.mTx_CallProc_Num = mTx_CallProc_Num;
	}

	public void setMTx_CongestionCtrlReq_Num(long mTx_CongestionCtrlReq_Num)
	{
		this.mTx_CongestionCtrlReq_Num = mTx_CongestionCtrlReq_Num;
	}

	public void setMTx_CongestionCtrlRsp_Num(long mTx_CongestionCtrlRsp_Num)
	{
		this.mTx_CongestionCtrlRsp_Num = mTx_CongestionCtrlRsp_Num;
	}

	public void setMTx_Connect_Num(long mTx_Connect_Num)
	{
		this.mTx_Connect_Num = mTx_Connect_Num;
	}

	public void setMTx_ConnectAck_Num(long mTx_ConnectAck_Num)
	{
		this.mTx_ConnectAck_Num = mTx_ConnectAck_Num;
	}

	public void setMTx_DELAPagingReq_Num(long mTx_DELAPagingReq_Num)
	{
		this.mTx_DELAPagingReq_Num = mTx_DELAPagingReq_Num;
	}

	public void setMTx_DELAPagingRsp_Num(long mTx_DELAPagingRsp_Num)
	{
		this.mTx_DELAPagingRsp_Num = mTx_DELAPagingRsp_Num;
	}

	public void setMTx_Disconnect_Num(long mTx_Disconnect_Num)
	{
		this.mTx_Disconnect_Num = mTx_Disconnect_Num;
	}

	public void setMTx_ErrNotifyReq_Num(long mTx_ErrNotifyReq_Num)
	{
		this.mTx_ErrNotifyReq_Num = mTx_ErrNotifyReq_Num;
	}

	public void setMTx_ErrNotifyRsp_Num(long mTx_ErrNotifyRsp_Num)
	{
		this.mTx_ErrNotifyRsp_Num = mTx_ErrNotifyRsp_Num;
	}

	public void setMTx_HandOverComplete_Num(long mTx_HandOverComplete_Num)
	{
		this.mTx_HandOverComplete_Num = mTx_HandOverComplete_Num;
	}

	public void setMTx_HandOverReq_Num(long mTx_HandOverReq_Num)
	{
		this.mTx_HandOverReq_Num = mTx_HandOverReq_Num;
	}

	public void setMTx_HandOverRsp_Num(long mTx_HandOverRsp_Num)
	{
		this.mTx_HandOverRsp_Num = mTx_HandOverRsp_Num;
	}

	public void setMTx_Information_Num(long mTx_Information_Num)
	{
		this.mTx_Information_Num = mTx_Information_Num;
	}

	public void setMTx_InvalidSignal_Num(long mTx_InvalidSignal_Num)
	{
		this.mTx_InvalidSignal_Num = mTx_InvalidSignal_Num;
	}

	public void setMTx_LAPaging_Num(long mTx_LAPaging_Num)
	{
		this.mTx_LAPaging_Num = mTx_LAPaging_Num;
	}

	public void setMTx_LAPagingRsp_Num(long mTx_LAPagingRsp_Num)
	{
		this.mTx_LAPagingRsp_Num = mTx_LAPagingRsp_Num;
	}

	public void setMTx_Login_Num(long mTx_Login_Num)
	{
		this.mTx_Login_Num = mTx_Login_Num;
	}

	public void setMTx_LoginRsp_Num(long mTx_LoginRsp_Num)
	{
		this.mTx_LoginRsp_Num = mTx_LoginRsp_Num;
	}

	public void setMTx_Logout_Num(long mTx_Logout_Num)
	{
		this.mTx_Logout_Num = mTx_Logout_Num;
	}

	public void setMTx_ModiMediaReq_Num(long mTx_ModiMediaReq_Num)
	{
		this.mTx_ModiMediaReq_Num = mTx_ModiMediaReq_Num;
	}

	public void setMTx_ModiMediaRsp_Num(long mTx_ModiMediaRsp_Num)
	{
		this.mTx_ModiMediaRsp_Num = mTx_ModiMediaRsp_Num;
	}

	public void setMTx_MOSmsDataReq_Num(long mTx_MOSmsDataReq_Num)
	{
		this.mTx_MOSmsDataReq_Num = mTx_MOSmsDataReq_Num;
	}

	public void setMTx_MOSmsDataRsp_Num(long mTx_MOSmsDataRsp_Num)
	{
		this.mTx_MOSmsDataRsp_Num = mTx_MOSmsDataRsp_Num;
	}

	public void setMTx_MTSmsDataReq_Num(long mTx_MTSmsDataReq_Num)
	{
		this.mTx_MTSmsDataReq_Num = mTx_MTSmsDataReq_Num;
	}

	public void setMTx_MTSmsDataRsp_Num(long mTx_MTSmsDataRsp_Num)
	{
		this.mTx_MTSmsDataRsp_Num = mTx_MTSmsDataRsp_Num;
	}

	public void setMTx_Release_Num(long mTx_Release_Num)
	{
		this.mTx_Release_Num = mTx_Release_Num;
	}

	public void setMTx_ReleaseComplete_Num(long mTx_ReleaseComplete_Num)
	{
		this.mTx_ReleaseComplete_Num = mTx_ReleaseComplete_Num;
	}

	public void setMTx_Reset_Num(long mTx_Reset_Num)
	{
		this.mTx_Reset_Num = mTx_Reset_Num;
	}

	public void setMTx_ResetAck_Num(long mTx_ResetAck_Num)
	{
		this.mTx_ResetAck_Num = mTx_ResetAck_Num;
	}

	public void setMTx_RlsResReq_Num(long mTx_RlsResReq_Num)
	{
		this.mTx_RlsResReq_Num = mTx_RlsResReq_Num;
	}

	public void setMTx_RlsResRsp_Num(long mTx_RlsResRsp_Num)
	{
		this.mTx_RlsResRsp_Num = mTx_RlsResRsp_Num;
	}

	public void setMTx_Setup_Num(long mTx_Setup_Num)
	{
		this.mTx_Setup_Num = mTx_Setup_Num;
	}

	public void setMTx_SMSMemAvailReq_Num(long mTx_SMSMemAvailReq_Num)
	{
		this.mTx_SMSMemAvailReq_Num = mTx_SMSMemAvailReq_Num;
	}

	public void setMTx_SMSMemAvailRsp_Num(long mTx_SMSMemAvailRsp_Num)
	{
		this.mTx_SMSMemAvailRsp_Num = mTx_SMSMemAvailRsp_Num;
	}

	public void setMTx_Status_Num(long mTx_Status_Num)
	{
		this.mTx_Status_Num = mTx_Status_Num;
	}

	public void setMTx_StatusQry_Num(long mTx_StatusQry_Num)
	{
		this.mTx_StatusQry_Num = mTx_StatusQry_Num;
	}

	public void setMTx_UTSAG_L3Addr_Num(long mTx_UTSAG_L3Addr_Num)
	{
		this.mTx_UTSAG_L3Addr_Num = mTx_UTSAG_L3Addr_Num;
	}

	public void setMTx_UTSAG_UID_Num(long mTx_UTSAG_UID_Num)
	{
		this.mTx_UTSAG_UID_Num = mTx_UTSAG_UID_Num;
	}

	public void setMTxChgAnchorReq(long mTxChgAnchorReq)
	{
		this.mTxChgAnchorReq = mTxChgAnchorReq;
	}

	public void setMTxChgAnchorResp(long mTxChgAnchorResp)
	{
		this.mTxChgAnchorResp = mTxChgAnchorResp;
	}

	public void setMTxEstablishReq(long mTxEstablishReq)
	{
		this.mTxEstablishReq = mTxEstablishReq;
	}

	public void setMTxEstablishResp(long mTxEstablishResp)
	{
		this.mTxEstablishResp = mTxEstablishResp;
	}

	public void setMTxSyncReq(long mTxSyncReq)
	{
		this.mTxSyncReq = mTxSyncReq;
	}

	public void setMTxSyncResp(long mTxSyncResp)
	{
		this.mTxSyncResp = mTxSyncResp;
	}

	public void setMTxTerminateReq(long mTxTerminateReq)
	{
		this.mTxTerminateReq = mTxTerminateReq;
	}

	public void setMTxTerminateResp(long mTxTerminateResp)
	{
		this.mTxTerminateResp = mTxTerminateResp;
	}

	public void setMWAN_ARPPackets(long mWAN_ARPPackets)
	{
		this.mWAN_ARPPackets = mWAN_ARPPackets;
	}

	public void setMWAN_BroadcastPacketsbutforbidden(long mWAN_BroadcastPacketsbutforbidden)
	{
		this.mWAN_BroadcastPacketsbutforbidden = mWAN_BroadcastPacketsbutforbidden;
	}

	public void setMWAN_BroadcastToAIPackets(long mWAN_BroadcastToAIPackets)
	{
		this.mWAN_BroadcastToAIPackets = mWAN_BroadcastToAIPackets;
	}

	public void setMWAN_BroadcastToTDRPackets(long mWAN_BroadcastToTDRPackets)
	{
		this.mWAN_BroadcastToTDRPackets = mWAN_BroadcastToTDRPackets;
	}

	public void setMWAN_BroadcastToWANPackets(long mWAN_BroadcastToWANPackets)
	{
		this.mWAN_BroadcastToWANPackets = mWAN_BroadcastToWANPackets;
	}

	public void setMWAN_DHCPPackets(long mWAN_DHCPPackets)
	{
		this.mWAN_DHCPPackets = mWAN_DHCPPackets;
	}

	public void setMWAN_EgressDHCPClientPackets(long mWAN_EgressDHCPClientPackets)
	{
		this.mWAN_EgressDHCPClientPackets = mWAN_EgressDHCPClientPackets;
	}

	public void setMWAN_IllegalUserPackets(long mWAN_IllegalUserPackets)
	{
		this.mWAN_IllegalUserPackets = mWAN_IllegalUserPackets;
	}

	public void setMWAN_LostPackets(long mWAN_LostPackets)
	{
		this.mWAN_LostPackets = mWAN_LostPackets;
	}

	public void setMWAN_NoLicense(long mWAN_NoLicense)
	{
		this.mWAN_NoLicense = mWAN_NoLicense;
	}

	public void setMWAN_NotAuthedPackets(long mWAN_NotAuthedPackets)
	{
		this.mWAN_NotAuthedPackets = mWAN_NotAuthedPackets;
	}

	public void setMWAN_PPPoEDiscoverystagePackets(long mWAN_PPPoEDiscoverystagePackets)
	{
		this.mWAN_PPPoEDiscoverystagePackets = mWAN_PPPoEDiscoverystagePackets;
	}

	public void setMWAN_ToAIPackets(long mWAN_ToAIPackets)
	{
		this.mWAN_ToAIPackets = mWAN_ToAIPackets;
	}

	public void setMWAN_ToTDRPackets(long mWAN_ToTDRPackets)
	{
		this.mWAN_ToTDRPackets = mWAN_ToTDRPackets;
	}

	public void setMWAN_ToWANPackets(long mWAN_ToWANPackets)
	{
		this.mWAN_ToWANPackets = mWAN_ToWANPackets;
	}

	public void setMWAN_UnknownPackets(long mWAN_UnknownPackets)
	{
		this.mWAN_UnknownPackets = mWAN_UnknownPackets;
	}

	public long getMFromAIARPReply()
	{
		return mFromAIARPReply;
	}

	public void setMFromAIARPReply(long mFromAIARPReply)
	{
		this.mFromAIARPReply = mFromAIARPReply;
	}

	public long getMFromAIToAI()
	{
		return mFromAIToAI;
	}

	public void setMFromAIToAI(long mFromAIToAI)
	{
		this.mFromAIToAI = mFromAIToAI;
	}

	public long getMFromAIToTDR()
	{
		return mFromAIToTDR;
	}

	public void setMFromAIToTDR(long mFromAIToTDR)
	{
		this.mFromAIToTDR = mFromAIToTDR;
	}

	public long getMFromAIToUNKNOW()
	{
		return mFromAIToUNKNOW;
	}

	public void setMFromAIToUNKNOW(long mFromAIToUNKNOW)
	{
		this.mFromAIToUNKNOW = mFromAIToUNKNOW;
	}

	public long getMFromAIToWAN()
	{
		return mFromAIToWAN;
	}

	public void setMFromAIToWAN(long mFromAIToWAN)
	{
		this.mFromAIToWAN = mFromAIToWAN;
	}

	public long getMFromTDRARPReply()
	{
		return mFromTDRARPReply;
	}

	public void setMFromTDRARPReply(long mFromTDRARPReply)
	{
		this.mFromTDRARPReply = mFromTDRARPReply;
	}

	public long getMFromTDRToAI()
	{
		return mFromTDRToAI;
	}

	public void setMFromTDRToAI(long mFromTDRToAI)
	{
		this.mFromTDRToAI = mFromTDRToAI;
	}

	public long getMFromTDRToTDR()
	{
		return mFromTDRToTDR;
	}

	public void setMFromTDRToTDR(long mFromTDRToTDR)
	{
		this.mFromTDRToTDR = mFromTDRToTDR;
	}

	public long getMFromTDRToUNKNOW()
	{
		return mFromTDRToUNKNOW;
	}

	public void setMFromTDRToUNKNOW(long mFromTDRToUNKNOW)
	{
		this.mFromTDRToUNKNOW = mFromTDRToUNKNOW;
	}

	public long getMFromTDRToWAN()
	{
		return mFromTDRToWAN;
	}

	public void setMFromTDRToWAN(long mFromTDRToWAN)
	{
		this.mFromTDRToWAN = mFromTDRToWAN;
	}

	public long getMFromWANARPReply()
	{
		return mFromWANARPReply;
	}

	public void setMFromWANARPReply(long mFromWANARPReply)
	{
		this.mFromWANARPReply = mFromWANARPReply;
	}

	public long getMFromWANToAI()
	{
		return mFromWANToAI;
	}

	public void setMFromWANToAI(long mFromWANToAI)
	{
		this.mFromWANToAI = mFromWANToAI;
	}

	public long getMFromWANToTDR()
	{
		return mFromWANToTDR;
	}

	public void setMFromWANToTDR(long mFromWANToTDR)
	{
		this.mFromWANToTDR = mFromWANToTDR;
	}

	public long getMFromWANToUNKNOW()
	{
		return mFromWANToUNKNOW;
	}

	public void setMFromWANToUNKNOW(long mFromWANToUNKNOW)
	{
		this.mFromWANToUNKNOW = mFromWANToUNKNOW;
	}

	public long getMFromWANToWAN()
	{
		return mFromWANToWAN;
	}

	public void setMFromWANToWAN(long mFromWANToWAN)
	{
		this.mFromWANToWAN = mFromWANToWAN;
	}

	public long getServingAnchorUsers()
	{
		return mServingAnchorUsers;
	}

	public void setServingAnchorUsers(long servingAnchorUsers)
	{
		this.mServingAnchorUsers = servingAnchorUsers;
	}

	public long getServingButNotAnchorUsers()
	{
		return mServingButNotAnchorUsers;
	}

	public void setServingButNotAnchorUsers(long servingButNotAnchorUsers)
	{
		this.mServingButNotAnchorUsers = servingButNotAnchorUsers;
	}

	public long getServingUser()
	{
		return mServingUser;
	}

	public void setServingUser(long servingUser)
	{
		this.mServingUser = servingUser;
	}

	public long getUsersmoveaway()
	{
		return mUsersmoveaway;
	}

	public void setUsersmoveaway(long usersmoveaway)
	{
		this.mUsersmoveaway = usersmoveaway;
	}
}
