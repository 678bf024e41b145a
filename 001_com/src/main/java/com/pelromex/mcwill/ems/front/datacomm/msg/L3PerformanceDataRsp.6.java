package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Arp;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Dm;
import com.pelromex.mcwill.ems.dbEntity.TPfL3General;
import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAi;
import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal;
import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdr;
import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Oam;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Snoop;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Tcr;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Tdr;
import com.pelromex.mcwill.ems.dbEntity.TPfL3Tunnel;
import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRx;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfARP;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfDM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfGeneral;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfOAM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfSnoop;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTCR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTDR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTunnel;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfVoice;

/*
 * Copies the Layer 3 performance counters held by this message into
 * database entity objects.
 */
public class L3PerformanceDataRsp extends ResponseMsg {

	
	public TPfL3General getTPfL3General(){
		TPfL3General g =  new TPfL3General();
		g.setServingAnchorUsers(new Long(this.getServingAnchorUsers()));
		g.setServingButNotAnchorUsers(new Long(this.getServingButNotAnchorUsers()));
		g.setServingUser(new Long(this.getServingUser()));
		g.setUsersMoveaway(new Long(this.getUsersmoveaway()));
		
		return g;
	}
	
	public TPfL3GeneralAi getTPfL3GeneralAi(){
		L3PfGeneral tmpg = this.getGeneralAI();
		TPfL3GeneralAi g = new TPfL3GeneralAi();
		
		g.setDHCPPackets(new Long(tmpg.mDHCPPackets));
		g.setARPPackets(new Long(tmpg.mARPPackets));
		g.setPPPoEDiscoverystagePackets(new Long(tmpg.mPPPoEDiscoverystagePackets));
		g.setToWANPackets(new Long(tmpg.mToWANPackets));
		g.setToTDRPackets(new Long(tmpg.mToTDRPackets));
		g.setToAIPackets(new Long(tmpg.mToAIPackets));
		g.setBroadcastToWANPackets(new Long(tmpg.mBroadcastToWANPackets));
		g.setBroadcastToTDRPackets(new Long(tmpg.mBroadcastToTDRPackets));
		g.setBroadcastToAIPackets(new Long(tmpg.mBroadcastToAIPackets));
		g.setUnknownPackets(new Long(tmpg.mUnknownPackets));
		g.setNotAuthedPackets(new Long(tmpg.mNotAuthedPackets));
		g.setBroadcastPacketsbutforbidden(new Long(tmpg.mBroadcastPacketsbutforbidden));
		g.setEgressDHCPClientPackets(new Long(tmpg.mEgressDHCPClientPackets));
		g.setNoLicense(new Long(tmpg.mNoLicense));
		g.setIllegalUserPackets(new Long(tmpg.mIllegalUserPackets));
		g.setLostPackets(new Long(tmpg.mLostPackets));
		
		return g;
	}
	
	public TPfL3GeneralInternal getTPfL3GeneralInternal(){
		L3PfGeneral tmpg = this.getGeneralInternal();
		TPfL3GeneralInternal g = new TPfL3GeneralInternal();
		
		g.setDHCPPackets(new Long(tmpg.mDHCPPackets));
		g.setARPPackets(new Long(tmpg.mARPPackets));
		g.setPPPoEDiscoverystagePackets(new Long(tmpg.mPPPoEDiscoverystagePackets));
		g.setToWANPackets(new Long(tmpg.mToWANPackets));
		g.setToTDRPackets(new Long(tmpg.mToTDRPackets));
		g.setToAIPackets(new Long(tmpg.mToAIPackets));
		g.setBroadcastToWANPackets(new Long(tmpg.mBroadcastToWANPackets));
		g.setBroadcastToTDRPackets(new Long(tmpg.mBroadcastToTDRPackets));
		g.setBroadcastToAIPackets(new Long(tmpg.mBroadcastToAIPackets));
		g.setUnknownPackets(new Long(tmpg.mUnknownPackets));
		g.setNotAuthedPackets(new Long(tmpg.mNotAuthedPackets));
		g.setBroadcastPacketsbutforbidden(new Long(tmpg.mBroadcastPacketsbutforbidden));
		g.setEgressDHCPClientPackets(new Long(tmpg.mEgressDHCPClientPackets));
		g.setNoLicense(new Long(tmpg.mNoLicense));
		g.setIllegalUserPackets(new Long(tmpg.mIllegalUserPackets));
		g.setLostPackets(new Long(tmpg.mLostPackets));
		
		return g;
	}
	
	public TPfL3GeneralTdr getTPfL3GeneralTdr(){
		L3PfGeneral tmpg = this.getGeneralTDR();
		TPfL3GeneralTdr g = new TPfL3GeneralTdr();
		
		g.setDHCPPackets(new Long(tmpg.mDHCPPackets));
		g.setARPPackets(new Long(tmpg.mARPPackets));
		g.setPPPoEDiscoverystagePackets(new Long(tmpg.mPPPoEDiscoverystagePackets));
		g.setToWANPackets(new Long(tmpg.mToWANPackets));
		g.setToTDRPackets(new Long(tmpg.mToTDRPackets));
		g.setToAIPackets(new Long(tmpg.mToAIPackets));
		g.setBroadcastToWANPackets(new Long(tmpg.mBroadcastToWANPackets));
		g.setBroadcastToTDRPackets(new Long(tmpg.mBroadcastToTDRPackets));
		g.setBroadcastToAIPackets(new Long(tmpg.mBroadcastToAIPackets));
		g.setUnknownPackets(new Long(tmpg.mUnknownPackets));
		g.setNotAuthedPackets(new Long(tmpg.mNotAuthedPackets));
		g.setBroadcastPacketsbutforbidden(new Long(tmpg.mBroadcastPacketsbutforbidden));
		g.setEgressDHCPClientPackets(new Long(tmpg.mEgressDHCPClientPackets));
		g.setNoLicense(new Long(tmpg.mNoLicense));
		g.setIllegalUserPackets(new Long(tmpg.mIllegalUserPackets));
		g.setLostPackets(new Long(tmpg.mLostPackets));
		
		return g;
	}
	
	public TPfL3GeneralWan getTPfL3GeneralWan(){
		L3PfGeneral tmpg = this.getGeneralWAN();
		TPfL3GeneralWan g = new TPfL3GeneralWan();
		
		g.setDHCPPackets(new Long(tmpg.mDHCPPackets));
		g.setARPPackets(new Long(tmpg.mARPPackets));
		g.setPPPoEDiscoverystagePackets(new Long(tmpg.mPPPoEDiscoverystagePackets));
		g.setToWANPackets(new Long(tmpg.mToWANPackets));
		g.setToTDRPackets(new Long(tmpg.mToTDRPackets));
		g.setToAIPackets(new Long(tmpg.mToAIPackets));
		g.setBroadcastToWANPackets(new Long(tmpg.mBroadcastToWANPackets));
		g.setBroadcastToTDRPackets(new Long(tmpg.mBroadcastToTDRPackets));
		g.setBroadcastToAIPackets(new Long(tmpg.mBroadcastToAIPackets));
		g.setUnknownPackets(new Long(tmpg.mUnknownPackets));
		g.setNotAuthedPackets(new Long(tmpg.mNotAuthedPackets));
		g.setBroadcastPacketsbutforbidden(new Long(tmpg.mBroadcastPacketsbutforbidden));
		g.setEgressDHCPClientPackets(new Long(tmpg.mEgressDHCPClientPackets));
		g.setNoLicense(new Long(tmpg.mNoLicense));
		g.setIllegalUserPackets(new Long(tmpg.mIllegalUserPackets));
		g.setLostPackets(new Long(tmpg.mLostPackets));
		
		return g;
	}
	
	public TPfL3Arp getTPfL3Arp(){
		L3PfARP tmp = this.getARP();
		TPfL3Arp arp = new TPfL3Arp();
		
		arp.setFromAIToAI(new Long(tmp.mFromAIToAI));
		arp.setFromAIToWAN(new Long(tmp.mFromAIToWAN));
		arp.setFromAIToTDR(new Long(tmp.mFromAIToTDR));
		arp.setFromAIToUNKNOW(new Long(tmp.mFromAIToUNKNOW));
		arp.setFromAIARPReply(new Long(tmp.mFromAIARPReply));
		
		arp.setFromWANToAI(new Long(tmp.mFromWANToAI));
		arp.setFromWANToWAN(new Long(tmp.mFromWANToWAN));
		arp.setFromWANToTDR(new Long(tmp.mFromWANToTDR));
		arp.setFromWANToUNKNOW(new Long(tmp.mFromWANToUNKNOW));
		arp.setFromWANARPReply(new Long(tmp.mFromWANARPReply));
		
		arp.setFromTDRToAI(new Long(tmp.mFromTDRToAI));
		arp.setFromTDRToWAN(new Long(tmp.mFromTDRToWAN));
		arp.setFromTDRToTDR(new Long(tmp.mFromTDRToTDR));
		arp.setFromTDRToUNKNOW(new Long(tmp.mFromTDRToUNKNOW));
		arp.setFromTDRARPReply(new Long(tmp.mFromTDRARPReply));
		
		return arp;
	}
	
	public TPfL3Dm getTPfL3Dm(){
		L3PfDM tmp = this.getDM();
		TPfL3Dm dm = new TPfL3Dm();
		dm.setEidNum(new Long(tmp.mEidNum));
		dm.setStartT(new Long(tmp.mStartT));
		dm.setDataServiceReq(new Long(tmp.mDATA_SERVICE_REQ));
		dm.setDataServiceRsp(new Long(tmp.mDATA_SERVICE_RSP));
		dm.setSendSyncAclReq(new Long(tmp.mSEND_SYNC_ACL_REQ));
		dm.setRecvSyncAclRsp(new Long(tmp.mRECV_SYNC_ACL_RSP));
		dm.setSendSyncIpReq(new Long(tmp.mSEND_SYNC_IP_REQ));
		
		dm.setRecvSyncIpRsp(new Long(tmp.mRECV_SYNC_IP_RSP));
		dm.setSyncAclFail(new Long(tmp.mSYNC_ACL_FAIL));
		dm.setSyncIpFail(new Long(tmp.mSYNC_IP_FAIL));
		dm.setCpeConifg(new Long(tmp.mCPE_CONIFG));
		
		return dm;
	}
	
	public TPfL3Oam getTPfL3Oam(){
		L3PfOAM tmp = this.getL3PfOAM();
		TPfL3Oam o = new TPfL3Oam();
		
		o.setBtsresetcnt(new Long(tmp.mBTSRESETCNT));
		o.setBtsregistercnt(new Long(tmp.mBTSREGISTERCNT));
		
		return o;
	}
	
	public TPfL3Snoop getTPfL3Snoop(){
		L3PfSnoop tmpg = this.getSnoop();
		TPfL3Snoop g =new TPfL3Snoop();
		
		g.setInTraffic(new Long(tmpg.mInTraffic));
		g.setInTunnelEstablishRequest(new Long(tmpg.mInTunnelEstablishRequest));
		g.setInTunnelTerminateRequest(new Long(tmpg.mInTunnelTerminateRequest));
		g.setInTunnelChangeAnchorRequest(new Long(tmpg.mInTunnelChangeAnchorRequest));
		g.setInTunnelSyncRequest(new Long(tmpg.mInTunnelSyncRequest));
		g.setInTunnelEstablishResponse(new Long(tmpg.mInTunnelEstablishResponse));
		
		g.setInTunnelTerminateResponse(new Long(tmpg.mInTunnelTerminateResponse));
		g.setInTunnelChangeAnchorResponse(new Long(tmpg.mInTunnelChangeAnchorResponse));
		g.setInTunnelSyncResponse(new Long(tmpg.mInTunnelSyncResponse));
		g.setInRoamRequest(new Long(tmpg.mInRoamRequest));
		g.setInDAIBSyncResponse(new Long(tmpg.mInDAIBSyncResponse));
		g.setOutTraffic(new Long(tmpg.mOutTraffic));
		
		g.setOutTunnelEstablishRequest(new Long(tmpg.mOutTunnelEstablishRequest));
		g.setOutTunnelTerminateRequest(new Long(tmpg.mOutTunnelTerminateRequest));
		g.setOutTunnelChangeAnchorRequest(new Long(tmpg.mOutTunnelChangeAnchorRequest));
		g.setOutTunnelSyncRequest(new Long(tmpg.mOutTunnelSyncRequest));
		g.setOutTunnelEstablishResponse(new Long(tmpg.mOutTunnelEstablishResponse));
		g.setOutTunnelTerminateResponse(new Long(tmpg.mOutTunnelTerminateResponse));
		
		g.setOutTunnelChangeAnchorResponse(new Long(tmpg.mOutTunnelChangeAnchorResponse));
		g.setOutTunnelSyncResponse(new Long(tmpg.mOutTunnelSyncResponse));
		g.setOutDAIBSyncRequest(new Long(tmpg.mOutDAIBSyncRequest));
		
		return g;
	}
	
	public TPfL3Tcr getTPfL3Tcr(){
		L3PfTCR tmp= this.getTCR();
		TPfL3Tcr tc = new TPfL3Tcr();
		
		tc.setSocketError(new Long(tmp.mSocketError));
		tc.setRxUDPPackets(new Long(tmp.mRxUDPPackets));
		
		return tc;
	}
	
	public TPfL3Tdr getTPfL3Tdr(){
		L3PfTDR tmp= this.getTDR();
		TPfL3Tdr td = new TPfL3Tdr();
		
		td.setSocketError(new Long(tmp.mSocketError));
		td.setRxEtherIpPackets(new Long(tmp.mRxEtherIpPackets));
		td.setBufferExhausted(new Long(tmp.mBufferExhausted));
		
		return td;
	}
	
	public TPfL3Tunnel getTPfL3Tunnel(){
		L3PfTunnel tmp = this.getTunnel();
		TPfL3Tunnel g = new TPfL3Tunnel();
		
		g.setTxEstablishReq(new Long(tmp.mTxEstablishReq));
		g.setTxTerminateReq(new Long(tmp.mTxTerminateReq));
		g.setTxSyncReq(new Long(tmp.mTxSyncReq));
		g.setTxChgAnchorReq(new Long(tmp.mTxChgAnchorReq));
		g.setRxEstablishResp(new Long(tmp.mRxEstablishResp));
		g.setRxTerminateResp(new Long(tmp.mRxTerminateResp));
		g.setRxSyncResp(new Long(tmp.mRxSyncResp));
		g.setRxChgAnchorResp(new Long(tmp.mRxChgAnchorResp));
		g.setRxEstablishReq(new Long(tmp.mRxEstablishReq));
		g.setRxTerminateReq(new Long(tmp.mRxTerminateReq));
		g.setRxSyncReq(new Long(tmp.mRxSyncReq));
		g.setRxChgAnchorReq(new Long(tmp.mRxChgAnchorReq));
		g.setTxEstablishResp(new Long(tmp.mTxEstablishResp));
		g.setTxTerminateResp(new Long(tmp.mTxTerminateResp));
		g.setTxSyncResp(new Long(tmp.mTxSyncResp));
		g.setTxChgAnchorResp(new Long(tmp.mTxChgAnchorResp));
		
		return g;
	}
	
	public TPfL3VoiceRx getTPfL3VoiceRx(){
		L3PfVoice tmp = this.getRxPerf();
		TPfL3VoiceRx rx = new TPfL3VoiceRx();
		
		rx.setLapagingNum(new Long(tmp.mLAPaging_Num));
		rx.setLapagingrspNum(new Long(tmp.mLAPagingRsp_Num));
		rx.setDelapagingreqNum(new Long(tmp.mDELAPagingReq_Num));
		rx.setDelapagingrspNum(new Long(tmp.mDELAPagingRsp_Num));
		rx.setAssignresreqNum(new Long(tmp.mAssignResReq_Num));
		rx.setAssignresrspNum(new Long(tmp.mAssignResRsp_Num));
		rx.setRlsresreqNum(new Long(tmp.mRlsResReq_Num));
		rx.setRlsresrspNum(new Long(tmp.mRlsResRsp_Num));
		rx.setResetNum(new Long(tmp.mReset_Num));
		rx.setResetackNum(new Long(tmp.mResetAck_Num));
		rx.setBeatheartNum(new Long(tmp.mBeatHeart_Num));
		rx.setBeatheartackNum(new Long(tmp.mBeatHeartAck_Num));
		rx.setCongestionctrlreqNum(new Long(tmp.mCongestionCtrlReq_Num));
		rx.setCongestionctrlrspNum(new Long(tmp.mCongestionCtrlRsp_Num));
		rx.setErrnotifyreqNum(new Long(tmp.mErrNotifyReq_Num));
		rx.setErrnotifyrspNum(new Long(tmp.mErrNotifyRsp_Num));
		rx.setSetupNum(new Long(tmp.mSetup_Num));
		rx.setCallprocNum(new Long(tmp.mCallProc_Num));
		rx.setAlertingNum(new Long(tmp.mAlerting_Num));
		rx.setConnectNum(new Long(tmp.mConnect_Num));
		rx.setConnectackNum(new Long(tmp.mConnectAck_Num));
		rx.setDisconnectNum(new Long(tmp.mDisconnect_Num));
		rx.setReleaseNum(new Long(tmp.mRelease_Num));
		rx.setReleasecompleteNum(new Long(tmp.mReleaseComplete_Num));
		rx.setModimediareqNum(new Long(tmp.mModiMediaReq_Num));
		rx.setModimediarspNum(new Long(tmp.mModiMediaRsp_Num));
		rx.setInformationNum(new Long(tmp.mInformation_Num));
		rx.setAuthcmdreqNum(new Long(tmp.mAuthCmdReq_Num));
		rx.setAuthcmdrspNum(new Long(tmp.mAuthCmdRsp_Num));
		rx.setLoginNum(new Long(tmp.mLogin_Num));
		rx.setLoginrspNum(new Long(tmp.mLoginRsp_Num));
		rx.setLogoutNum(new Long(tmp.mLogout_Num));
		rx.setHandoverreqNum(new Long(tmp.mHandOverReq_Num));
		rx.setHandoverrspNum(new Long(tmp.mHandOverRsp_Num));
		rx.setHandovercompleteNum(new Long(tmp.mHandOverComplete_Num));
		rx.setStatusqryNum(new Long(tmp.mStatusQry_Num));
		rx.setStatusNum(new Long(tmp.mStatus_Num));
		rx.setMosmsdatareqNum(new Long(tmp.mMOSmsDataReq_Num));
		rx.setMosmsdatarspNum(new Long(tmp.MOSmsDataRsp_Num));
		rx.setMtsmsdatareqNum(new Long(tmp.mMTSmsDataReq_Num));
		rx.setMtsmsdatarspNum(new Long(tmp.mMTSmsDataRsp_Num));
		rx.setSmsmemavailreqNum(new Long(tmp.mSMSMemAvailReq_Num));
		rx.setSmsmemavailrspNum(new Long(tmp.mSMSMemAvailRsp_Num));
		rx.setUtsagL3addrNum(new Long(tmp.mUTSAG_L3Addr_Num));
		rx.setUtsagUidNum(new Long(tmp.mUTSAG_UID_Num));
		rx.setInvalidsignalNum(new Long(tmp.mInvalidSignal_Num));
		
		return rx;
	}
}
