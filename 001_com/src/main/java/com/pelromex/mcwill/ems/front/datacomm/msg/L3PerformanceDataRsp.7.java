package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTx;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfARP;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfDM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfGeneral;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfSnoop;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTCR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTDR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTunnel;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfVoice;

// Response holding L3 performance counters; converts them into voice, general,
// snoop, tunnel, TDR, TCR, ARP and DM report objects.
public class L3PerformanceDataRsp extends ResponseMsg
{
	// General
	private long mAI_DHCPPackets;
	private long mAI_ARPPackets;
	private long mAI_PPPoEDiscoverystagePackets;
	private long mAI_ToWANPackets;
	private long mAI_ToTDRPackets;
	private long mAI_ToAIPackets;
	private long mAI_BroadcastToWANPackets;
	private long mAI_BroadcastToTDRPackets;
	private long mAI_BroadcastToAIPackets;
	private long mAI_UnknownPackets;
	private long mAI_NotAuthedPackets;
	private long mAI_BroadcastPacketsbutforbidden;
	private long mAI_EgressDHCPClientPackets;
	private long mAI_NoLicense;
	private long mAI_IllegalUserPackets;
	private long mAI_LostPackets;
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
	private long mTDR_DHCPPackets;
	private long mTDR_ARPPackets;
	private long mTDR_PPPoEDiscoverystagePackets;
	private long mTDR_ToWANPackets;
	private long mTDR_ToTDRPackets;
	private long mTDR_ToAIPackets;
	private long mTDR_BroadcastToWANPackets;
	private long mTDR_BroadcastToTDRPackets;
	private long mTDR_BroadcastToAIPackets;
	private long mTDR_UnknownPackets;
	private long mTDR_NotAuthedPackets;
	private long mTDR_BroadcastPacketsbutforbidden;
	private long mTDR_EgressDHCPClientPackets;
	private long mTDR_NoLicense;
	private long mTDR_IllegalUserPackets;
	private long mTDR_LostPackets;
	private long mInternal_DHCPPackets;
	private long mInternal_ARPPackets;
	private long mInternal_PPPoEDiscoverystagePackets;
	private long mInternal_ToWANPackets;
	private long mInternal_ToTDRPackets;
	private long mInternal_ToAIPackets;
	private long mInternal_BroadcastToWANPackets;
	private long mInternal_BroadcastToTDRPackets;
	private long mInternal_BroadcastToAIPackets;
	private long mInternal_UnknownPackets;
	private long mInternal_NotAuthedPackets;
	private long mInternal_BroadcastPacketsbutforbidden;
	private long mInternal_EgressDHCPClientPackets;
	private long mInternal_NoLicense;
	private long mInternal_IllegalUserPackets;
	private long mInternal_LostPackets;

	// Snoop
	private long mInTraffic;
	private long mInTunnelEstablishRequest;
	private long mInTunnelTerminateRequest;
	private long mInTunnelChangeAnchorRequest;
	private long mInTunnelSyncRequest;
	private long mInTunnelEstablishResponse;
	private long mInTunnelTerminateResponse;
	private long mInTunnelChangeAnchorResponse;
	private long mInTunnelSyncResponse;
	private long mInRoamRequest;
	private long mInDAIBSyncResponse;
	private long mOutTraffic;
	private long mOutTunnelEstablishRequest;
	private long mOutTunnelTerminateRequest;
	private long mOutTunnelChangeAnchorRequest;
	private long mOutTunnelSyncRequest;
	private long mOutTunnelEstablishResponse;
	private long mOutTunnelTerminateResponse;
	private long mOutTunnelChangeAnchorResponse;
	private long mOutTunnelSyncResponse;
	private long mOutDAIBSyncRequest;

	// Tunnel
	private long mTxEstablishReq;
	private long mTxTerminateReq;
	private long mTxSyncReq;
	private long mTxChgAnchorReq;
	private long mRxEstablishResp;
	private long mRxTerminateResp;
	private long mRxSyncResp;
	private long mRxChgAnchorResp;
	private long mRxEstablishReq;
	private long mRxTerminateReq;
	private long mRxSyncReq;
	private long mRxChgAnchorReq;
	private long mTxEstablishResp;
	private long mTxTerminateResp;
	private long mTxSyncResp;
	private long mTxChgAnchorResp;

	// TDR
	private long mTDR_SocketError;
	private long mRxEtherIpPackets;
	private long mBufferExhausted;

	// TCR
	private long mTCR_SocketError;
	private long mRxUDPPackets;

	public TPfL3VoiceTx getTPfL3VoiceTx() {
        L3PfVoice tPfVoiceTx = getTxPerf();
        TPfL3VoiceTx tx = new TPfL3VoiceTx();
        tx.setLapagingNum(new Long(tPfVoiceTx.mLAPaging_Num));
        tx.setLapagingrspNum(new Long(tPfVoiceTx.mLAPagingRsp_Num));
        tx.setDelapagingreqNum(new Long(tPfVoiceTx.mDELAPagingReq_Num));
        tx.setDelapagingrspNum(new Long(tPfVoiceTx.mDELAPagingRsp_Num));
        tx.setAssignresreqNum(new Long(tPfVoiceTx.mAssignResReq_Num));
        tx.setAssignresrspNum(new Long(tPfVoiceTx.mAssignResRsp_Num));
        tx.setRlsresreqNum(new Long(tPfVoiceTx.mRlsResReq_Num));
        tx.setRlsresrspNum(new Long(tPfVoiceTx.mRlsResRsp_Num));
        tx.setResetNum(new Long(tPfVoiceTx.mReset_Num));
        tx.setResetackNum(new Long(tPfVoiceTx.mResetAck_Num));
        tx.setBeatheartNum(new Long(tPfVoiceTx.mBeatHeart_Num));
        tx.setBeatheartackNum(new Long(tPfVoiceTx.mBeatHeartAck_Num));
        tx.setCongestionctrlreqNum(new Long(tPfVoiceTx.mCongestionCtrlReq_Num));
        tx.setCongestionctrlrspNum(new Long(tPfVoiceTx.mCongestionCtrlRsp_Num));
        tx.setErrnotifyreqNum(new Long(tPfVoiceTx.mErrNotifyReq_Num));
        tx.setErrnotifyrspNum(new Long(tPfVoiceTx.mErrNotifyRsp_Num));
        tx.setSetupNum(new Long(tPfVoiceTx.mSetup_Num));
        tx.setCallprocNum(new Long(tPfVoiceTx.mCallProc_Num));
        tx.setAlertingNum(new Long(tPfVoiceTx.mAlerting_Num));
        tx.setConnectNum(new Long(tPfVoiceTx.mConnect_Num));
        tx.setConnectackNum(new Long(tPfVoiceTx.mConnectAck_Num));
        tx.setDisconnectNum(new Long(tPfVoiceTx.mDisconnect_Num));
        tx.setReleaseNum(new Long(tPfVoiceTx.mRelease_Num));
        tx.setReleasecompleteNum(new Long(tPfVoiceTx.mReleaseComplete_Num));
        tx.setModimediareqNum(new Long(tPfVoiceTx.mModiMediaReq_Num));
        tx.setModimediarspNum(new Long(tPfVoiceTx.mModiMediaRsp_Num));
        tx.setInformationNum(new Long(tPfVoiceTx.mInformation_Num));
        tx.setAuthcmdreqNum(new Long(tPfVoiceTx.mAuthCmdReq_Num));
        tx.setAuthcmdrspNum(new Long(tPfVoiceTx.mAuthCmdRsp_Num));
        tx.setLoginNum(new Long(tPfVoiceTx.mLogin_Num));
        tx.setLoginrspNum(new Long(tPfVoiceTx.mLoginRsp_Num));
        tx.setLogoutNum(new Long(tPfVoiceTx.mLogout_Num));
        tx.setHandoverreqNum(new Long(tPfVoiceTx.mHandOverReq_Num));
        tx.setHandoverrspNum(new Long(tPfVoiceTx.mHandOverRsp_Num));
        tx.setHandovercompleteNum(new Long(tPfVoiceTx.mHandOverComplete_Num));
        tx.setStatusqryNum(new Long(tPfVoiceTx.mStatusQry_Num));
        tx.setStatusNum(new Long(tPfVoiceTx.mStatus_Num));
        tx.setMosmsdatareqNum(new Long(tPfVoiceTx.mMOSmsDataReq_Num));
        tx.setMosmsdatarspNum(new Long(tPfVoiceTx.MOSmsDataRsp_Num));
        tx.setMtsmsdatareqNum(new Long(tPfVoiceTx.mMTSmsDataReq_Num));
        tx.setMtsmsdatarspNum(new Long(tPfVoiceTx.mMTSmsDataRsp_Num));
        tx.setSmsmemavailreqNum(new Long(tPfVoiceTx.mSMSMemAvailReq_Num));
        tx.setSmsmemavailrspNum(new Long(tPfVoiceTx.mSMSMemAvailRsp_Num));
        tx.setUtsagL3addrNum(new Long(tPfVoiceTx.mUTSAG_L3Addr_Num));
        tx.setUtsagUidNum(new Long(tPfVoiceTx.mUTSAG_UID_Num));
        tx.setInvalidsignalNum(new Long(tPfVoiceTx.mInvalidSignal_Num));		
        return tx;
    }
	
	public L3PfGeneral getGeneralAI()
	{
		L3PfGeneral gen = new L3PfGeneral();
		gen.mDHCPPackets = mAI_DHCPPackets;
		gen.mARPPackets = mAI_ARPPackets;
		gen.mPPPoEDiscoverystagePackets = mAI_PPPoEDiscoverystagePackets;
		gen.mToWANPackets = mAI_ToWANPackets;
		gen.mToTDRPackets = mAI_ToTDRPackets;
		gen.mToAIPackets = mAI_ToAIPackets;
		gen.mBroadcastToWANPackets = mAI_BroadcastToWANPackets;
		gen.mBroadcastToTDRPackets = mAI_BroadcastToTDRPackets;
		gen.mBroadcastToAIPackets = mAI_BroadcastToAIPackets;
		gen.mUnknownPackets = mAI_UnknownPackets;
		gen.mNotAuthedPackets = mAI_NotAuthedPackets;
		gen.mBroadcastPacketsbutforbidden = mAI_BroadcastPacketsbutforbidden;
		gen.mEgressDHCPClientPackets = mAI_EgressDHCPClientPackets;
		gen.mNoLicense = mAI_NoLicense;
		gen.mIllegalUserPackets = mAI_IllegalUserPackets;
		gen.mLostPackets = mAI_LostPackets;
		
		return gen;
	}
	
	public L3PfGeneral getGeneralWAN()
	{
		L3PfGeneral gen = new L3PfGeneral();
		gen.mDHCPPackets = mWAN_DHCPPackets;
		gen.mARPPackets = mWAN_ARPPackets;
		gen.mPPPoEDiscoverystagePackets = mWAN_PPPoEDiscoverystagePackets;
		gen.mToWANPackets = mWAN_ToWANPackets;
		gen.mToTDRPackets = mWAN_ToTDRPackets;
		gen.mToAIPackets = mWAN_ToAIPackets;
		gen.mBroadcastToWANPackets = mWAN_BroadcastToWANPackets;
		gen.mBroadcastToTDRPackets = mWAN_BroadcastToTDRPackets;
		gen.mBroadcastToAIPackets = mWAN_BroadcastToAIPackets;
		gen.mUnknownPackets = mWAN_UnknownPackets;
		gen.mNotAuthedPackets = mWAN_NotAuthedPackets;
		gen.mBroadcastPacketsbutforbidden = mWAN_BroadcastPacketsbutforbidden;
		gen.mEgressDHCPClientPackets = mWAN_EgressDHCPClientPackets;
		gen.mNoLicense = mWAN_NoLicense;
		gen.mIllegalUserPackets = mWAN_IllegalUserPackets;
		gen.mLostPackets = mWAN_LostPackets;
		
		return gen;
	}
	
	public L3PfGeneral getGeneralTDR()
	{
		L3PfGeneral gen = new L3PfGeneral();
		gen.mDHCPPackets = mTDR_DHCPPackets;
		gen.mARPPackets = mTDR_ARPPackets;
		gen.mPPPoEDiscoverystagePackets = mTDR_PPPoEDiscoverystagePackets;
		gen.mToWANPackets = mTDR_ToWANPackets;
		gen.mToTDRPackets = mTDR_ToTDRPackets;
		gen.mToAIPackets = mTDR_ToAIPackets;
		gen.mBroadcastToWANPackets = mTDR_BroadcastToWANPackets;
		gen.mBroadcastToTDRPackets = mTDR_BroadcastToTDRPackets;
		gen.mBroadcastToAIPackets = mTDR_BroadcastToAIPackets;
		gen.mUnknownPackets = mTDR_UnknownPackets;
		gen.mNotAuthedPackets = mTDR_NotAuthedPackets;
		gen.mBroadcastPacketsbutforbidden = mTDR_BroadcastPacketsbutforbidden;
		gen.mEgressDHCPClientPackets = mTDR_EgressDHCPClientPackets;
		gen.mNoLicense = mTDR_NoLicense;
		gen.mIllegalUserPackets = mTDR_IllegalUserPackets;
		gen.mLostPackets = mTDR_LostPackets;
		
		return gen;
	}
	
	public L3PfGeneral getGeneralInternal()
	{
		L3PfGeneral gen = new L3PfGeneral();
		gen.mDHCPPackets = mInternal_DHCPPackets;
		gen.mARPPackets = mInternal_ARPPackets;
		gen.mPPPoEDiscoverystagePackets = mInternal_PPPoEDiscoverystagePackets;
		gen.mToWANPackets = mInternal_ToWANPackets;
		gen.mToTDRPackets = mInternal_ToTDRPackets;
		gen.mToAIPackets = mInternal_ToAIPackets;
		gen.mBroadcastToWANPackets = mInternal_BroadcastToWANPackets;
		gen.mBroadcastToTDRPackets = mInternal_BroadcastToTDRPackets;
		gen.mBroadcastToAIPackets = mInternal_BroadcastToAIPackets;
		gen.mUnknownPackets = mInternal_UnknownPackets;
		gen.mNotAuthedPackets = mInternal_NotAuthedPackets;
		gen.mBroadcastPacketsbutforbidden = mInternal_BroadcastPacketsbutforbidden;
		gen.mEgressDHCPClientPackets = mInternal_EgressDHCPClientPackets;
		gen.mNoLicense = mInternal_NoLicense;
		gen.mIllegalUserPackets = mInternal_IllegalUserPackets;
		gen.mLostPackets = mInternal_LostPackets;
		
		return gen;
	}

	public L3PfSnoop getSnoop()
	{
		L3PfSnoop snoop = new L3PfSnoop();
		snoop.mInTraffic = mInTraffic;
		snoop.mInTunnelEstablishRequest = mInTunnelEstablishRequest;
		snoop.mInTunnelTerminateRequest = mInTunnelTerminateRequest;
		snoop.mInTunnelChangeAnchorRequest = mInTunnelChangeAnchorRequest;
		snoop.mInTunnelSyncRequest = mInTunnelSyncRequest;
		snoop.mInTunnelEstablishResponse = mInTunnelEstablishResponse;
		snoop.mInTunnelTerminateResponse = mInTunnelTerminateResponse;
		snoop.mInTunnelChangeAnchorResponse = mInTunnelChangeAnchorResponse;
		snoop.mInTunnelSyncResponse = mInTunnelSyncResponse;
		snoop.mInRoamRequest = mInRoamRequest;
		snoop.mInDAIBSyncResponse = mInDAIBSyncResponse;
		snoop.mOutTraffic = mOutTraffic;
		snoop.mOutTunnelEstablishRequest = mOutTunnelEstablishRequest;
		snoop.mOutTunnelTerminateRequest = mOutTunnelTerminateRequest;
		snoop.mOutTunnelChangeAnchorRequest = mOutTunnelChangeAnchorRequest;
		snoop.mOutTunnelSyncRequest = mOutTunnelSyncRequest;
		snoop.mOutTunnelEstablishResponse = mOutTunnelEstablishResponse;
		snoop.mOutTunnelTerminateResponse = mOutTunnelTerminateResponse;
		snoop.mOutTunnelChangeAnchorResponse = mOutTunnelChangeAnchorResponse;
		snoop.mOutTunnelSyncResponse = mOutTunnelSyncResponse;
		snoop.mOutDAIBSyncRequest = mOutDAIBSyncRequest;
		
		return snoop;
	}
	
	public L3PfTunnel getTunnel()
	{
		L3PfTunnel tunnel = new L3PfTunnel();
		tunnel.mTxEstablishReq = mTxEstablishReq;
		tunnel.mTxTerminateReq = mTxTerminateReq;
		tunnel.mTxSyncReq = mTxSyncReq;
		tunnel.mTxChgAnchorReq = mTxChgAnchorReq;
		tunnel.mRxEstablishResp = mRxEstablishResp;
		tunnel.mRxTerminateResp = mRxTerminateResp;
		tunnel.mRxSyncResp = mRxSyncResp;
		tunnel.mRxChgAnchorResp = mRxChgAnchorResp;
		tunnel.mRxEstablishReq = mRxEstablishReq;
		tunnel.mRxTerminateReq = mRxTerminateReq;
		tunnel.mRxSyncReq = mRxSyncReq;
		tunnel.mRxChgAnchorReq = mRxChgAnchorReq;
		tunnel.mTxEstablishResp = mTxEstablishResp;
		tunnel.mTxTerminateResp = mTxTerminateResp;
		tunnel.mTxSyncResp = mTxSyncResp;
		tunnel.mTxChgAnchorResp = mTxChgAnchorResp;
		
		return tunnel;
	}
	
	public L3PfTDR getTDR()
	{
		L3PfTDR tdr = new L3PfTDR();
		tdr.mSocketError = mTDR_SocketError;
		tdr.mRxEtherIpPackets = mRxEtherIpPackets;
		tdr.mBufferExhausted = mBufferExhausted;
		
		return tdr;
	}
	
	public L3PfTCR getTCR()
	{
		L3PfTCR tcr = new L3PfTCR();
		tcr.mSocketError = mTCR_SocketError;
		tcr.mRxUDPPackets = mRxUDPPackets;
		
		return tcr;
	}
	
	// ARP
	private long mFromAIToAI;
	private long mFromWANToAI;
	private long mFromTDRToAI;
	private long mFromAIToWAN;
	private long mFromWANToWAN;
	private long mFromTDRToWAN;
	private long mFromAIToTDR;
	
	public L3PfARP getARP()
	{
		L3PfARP arp = new L3PfARP();
		arp.mFromAIToAI = mFromAIToAI;
		arp.mFromAIToWAN = mFromAIToWAN;
		arp.mFromAIToTDR = mFromAIToTDR;
		arp.mFromAIToUNKNOW = mFromAIToUNKNOW;
		arp.mFromAIARPReply = mFromAIARPReply;
		arp.mFromWANToAI = mFromWANToAI;
		arp.mFromWANToWAN = mFromWANToWAN;
		arp.mFromWANToTDR = mFromWANToTDR;
		arp.mFromWANToUNKNOW = mFromWANToUNKNOW;
		arp.mFromWANARPReply = mFromWANARPReply;
		arp.mFromTDRToAI = mFromTDRToAI;
		arp.mFromTDRToWAN = mFromTDRToWAN;
		arp.mFromTDRToTDR = mFromTDRToTDR;
		arp.mFromTDRToUNKNOW = mFromTDRToUNKNOW;
		arp.mFromTDRARPReply = mFromTDRARPReply;
		
		return arp;
	}
	
	// DM
	private long mEidNum;
		
	public L3PfDM getDM()
	{
		L3PfDM dm = new L3PfDM();
		dm.mEidNum = mEidNum;
		dm.mStartT = mStartT;
		dm.mDATA_SERVICE_REQ = mDATA_SERVICE_REQ;
		dm.mDATA_SERVICE_RSP = mDATA_SERVICE_RSP;
		dm.mSEND_SYNC_ACL_REQ = mSEND_SYNC_ACL_REQ;
		dm.mRECV_SYNC_ACL_RSP = mRECV_SYNC_ACL_RSP;
		dm.mSEND_SYNC_IP_REQ = mSEND_SYNC_IP_REQ;
		dm.mRECV_SYNC_IP_RSP = mRECV_SYNC_IP_RSP;
		dm.mSYNC_ACL_FAIL = mSYNC_ACL_FAIL;
		dm.mSYNC_IP_FAIL = mSYNC_IP_FAIL;
		dm.mCPE_CONIFG = mCPE_CONIFG;
		
		return dm;
	}
}
