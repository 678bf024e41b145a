/*
 * Holds one layer-3 performance report as a flat set of long counters and moves it between three
 * forms: a byte layout, per-area item objects and database entity objects. decode and decodeDetail
 * read 230 four-byte counters in one fixed order. decode starts after a 16-byte head and a 2-byte
 * step, and decodeDetail starts from a 922-byte buffer that has no head. encode and encodeDetail
 * write the counters back in that same order. The get* item builders regroup the counters into
 * item objects, and the getTPfL3* methods copy those items into entities as boxed Long values. A
 * counter added to the layout has to go into the same position in all four codec methods.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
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
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfARP;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfDM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfGeneral;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfOAM;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfSnoop;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTCR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTDR;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfTunnel;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.L3PfVoice;
import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTx;

public class L3PerformanceDataRsp extends ResponseMsg {
	/**
	 * The constructor hands this value to setMoc, so every instance starts with 520. MA and
	 * ACTIONTYPE below reach the head the same way, through setMA and setActionType, before any
	 * encode runs.
	 */
	public static final int MOC = 520;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;
	public static final long KEY = 520l;
	/**
	 * 922 = 2 leading bytes + 230 counters × 4 bytes. encodeDetail allocates this size and
	 * decodeDetail requires it, but both write the literal 922 rather than this constant. A change
	 * to the counter list therefore has to update this constant and both literals together.
	 */
	public static final int DETAIL_LENGTH = 922;
	/**
	 * 938 = 16-byte head + DETAIL_LENGTH. encode allocates this size as the literal 938, and its
	 * last counter, mBTSREGISTERCNT, fills bytes 934–937. The buffer therefore ends exactly where
	 * the counters end, with no spare bytes.
	 */
	public static final int LEGNTH = 938;
    // usr
    private long mUsersmoveaway; //用户离开的次数
    /**
     * The four user counts open every layout, at detail offsets 2, 6, 10 and 14, which are body
     * offsets 18, 22, 26 and 30 in encode and decode. They are the only counters getTPfL3General
     * reads, and it reads them through the public getters rather than through an item object.
     */
    private long mServingUser; //服务用户数(不包含drop用户)
    private long mServingAnchorUsers;
    private long mServingButNotAnchorUsers;
    // packet
    // ai
    private long mAI_DHCPPackets;
    /**
     * AI interface block: 16 counters starting at detail offset 18 (body 34), with mAI_DHCPPackets
     * first. The WAN, TDR and Internal blocks repeat the same 16 suffixes in the same order.
     * getGeneralAI, getGeneralWAN, getGeneralTDR and getGeneralInternal copy them in that order
     * into one shared L3PfGeneral shape, with the prefix dropped.
     */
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
    private long mAI_LostPackets;  //同步丢包数
    
    // wan
    private long mWAN_DHCPPackets;
    /**
     * WAN block, detail 82–145 (body 98–161). Worked offset: mWAN_LostPackets has 4 user counters
     * and 31 interface counters before it. It therefore sits at 2 + 35 × 4 = 142 in encodeDetail
     * output, and at 142 + 16 = 158 in the full body that encode builds.
     */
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
    
    // tdr
    private long mTDR_DHCPPackets;
    /**
     * TDR interface block, detail 146–209 (body 162–225). These counters go through getGeneralTDR
     * into TPfL3GeneralTdr. The separate mTDR_SocketError further down belongs to the
     * three-counter TDR group and travels through getTDR instead.
     */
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
    private long mTDR_LostPackets;         //同步丢包数
    
    
    // internal
    private long mInternal_DHCPPackets;
    /**
     * Internal block, detail 210–273 (body 226–289), the last of the four interface blocks. Its
     * final counter, mInternal_LostPackets, sits at 270, and getGeneralInternal copies the block
     * into L3PfGeneral for TPfL3GeneralInternal.
     */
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
    private long mInternal_LostPackets;          //同步丢包数
    
    // ---start----
    // TunnelMsg;
    private long mInTraffic; //接收流量数
	/**
	 * Incoming group: mInTraffic above plus ten more counters, detail 274–317 (body 290–333). All
	 * eleven go to getSnoop and TPfL3Snoop, not to getTunnel, even though several of them carry
	 * tunnel request and response names.
	 */
	private long mInTunnelEstablishRequest; //接收EstablishReq
	private long mInTunnelTerminateRequest; //接收TerminateReq
	private long mInTunnelChangeAnchorRequest; //接受ChangeAnchorReq
	private long mInTunnelSyncRequest; //接收SyncReq
	private long mInTunnelEstablishResponse; //接受EstablishResp
	private long mInTunnelTerminateResponse; //接收TerminateResp
	private long mInTunnelChangeAnchorResponse; //接受ChangeAnchorResq
	private long mInTunnelSyncResponse; //接收SyncResq
	private long mInRoamRequest; //接收RoamReq	
	private long mInDAIBSyncResponse; //接收DIAB响应	
 
	/**
	 * Outgoing group: ten counters, detail 318–357 (body 334–373). It has no roam counter, and its
	 * DAIB counter is a request where the incoming side has a response. The two groups are
	 * therefore not mirror images, and the n-th incoming counter does not pair with the n-th
	 * outgoing one.
	 */
	private long mOutTraffic; //发送流量数
	private long mOutTunnelEstablishRequest; //发送EstablishReq
	private long mOutTunnelTerminateRequest; //发送TerminateReq
	private long mOutTunnelChangeAnchorRequest; //发送ChangeAnchorReq
	private long mOutTunnelSyncRequest; //发送SyncReq
	private long mOutTunnelEstablishResponse; //发送EstablishResp
	private long mOutTunnelTerminateResponse; //发送TerminateResp
	private long mOutTunnelChangeAnchorResponse; //发送ChangeAnchorResp
	private long mOutTunnelSyncResponse; //发送SyncResp	
	private long mOutDAIBSyncRequest; //发送DIAB请求
	// ----end-----
	
	 /*＝＝＝＝＝＝＝＝Start＝＝＝VLM~S＝＝＝＝＝＝＝＝＝*/
    // VLM 发送建链请求
    private long mTxEstablishReq;
    // VLM 发送断链请求
    private long mTxTerminateReq;
    // VLM 发送相同锚点报文同步请求
    private long mTxSyncReq;
    // VLM 发送不同锚点报文切换请求
    private long mTxChgAnchorReq;
    // VLM 接收建链响应
    private long mRxEstablishResp;
    // VLM 接收断链响应
    private long mRxTerminateResp;
    // VLM 接收与锚点相同报文同步响应
    private long mRxSyncResp;
    // VLM 接收与锚点不同报文同步响应
    private long mRxChgAnchorResp;
    
    // VLM 接收建链请求
    private long mRxEstablishReq;
    // VLM 接收断链请求
    private long mRxTerminateReq;
    // VLM 接收相同锚点报文同步请求
    private long mRxSyncReq;
    // VLM 接收不同锚点报文切换请求
    private long mRxChgAnchorReq;
    // VLM 发送建链响应
    private long mTxEstablishResp;
    // VLM 发送断链响应
    private long mTxTerminateResp;
    // VLM 发送与锚点相同报文同步响应
    private long mTxSyncResp;
    // VLM 发送与锚点不同报文同步响应
    private long mTxChgAnchorResp;
    /*＝＝＝＝＝＝＝＝End＝＝＝VLM~E＝＝＝＝＝＝＝＝＝*/
    
    // ---start----
	private long mTDR_SocketError; //自增长socket错误计数器
	/**
	 * With mTDR_SocketError above and mBufferExhausted below, this counter forms a three-counter
	 * group at detail 422–433 (body 438–449), which getTDR copies into L3PfTDR. The sixteen VLM
	 * counters declared just before this group fill detail 358–421 and are read only by getTunnel.
	 */
	private long mRxEtherIpPackets;	//隧道收到报文数
	private long mBufferExhausted; // 接收报文但是由于  接收缓冲区中已经没有空闲的缓冲区引起的 丢包
	
	//接口模板添加的
	private long mFromAIToAI;	//由AI接口收到的报文，转由AI接口发送 
	/**
	 * Fifteen forwarding counters, starting with mFromAIToAI above, at detail 434–493 (body
	 * 450–509). They are declared and encoded grouped by destination: three sources each to AI, to
	 * WAN and to TDR, then the unknown-destination counts, then the ARP reply counts. getTPfL3Arp
	 * lists them by source instead, which does not change the byte order.
	 */
	private long mFromWANToAI;	//由隧道接口收到的报文，转由AI接口发送
	private long mFromTDRToAI;	//由TDR接口收到的报文，转由AI接口发送
	private long mFromAIToWAN;	//由AI接口收到的报文，转由隧道接口发送
	private long mFromWANToWAN;	//由隧道接口收到的报文，转由隧道接口发送
	private long mFromTDRToWAN;	//由TDR接口收到的报文，转由隧道接口发送
	private long mFromAIToTDR;  //由AI接口收到的报文，转由TDR接口发送
	private long mFromWANToTDR;	//由隧道接口收到的报文，转由TDR接口发送
	private long mFromTDRToTDR;	//由TDR接口收到的报文，转由TDR接口发送
	private long mFromAIToUNKNOW;	//由AI接口收到的报文，无法确定转发到那个端口
	private long mFromWANToUNKNOW;	//由隧道接口收到的报文，无法确定转发到那个端口
	private long mFromTDRToUNKNOW;	//由TDR接口收到的报文，无法确定转发到那个端口
	private long mFromAIARPReply;  //aiARP模块发送的ARP reply的个数 
	private long mFromWANARPReply; //wanARP模块发送的ARP reply的个数 
	private long mFromTDRARPReply; //tdrARP模块发送的ARP reply的个数 
	// ----end-----
	
    // tcr
    private long mTCR_SocketError;         //TCR自增长socket错误计数器 
    /**
     * TCR pair: mTCR_SocketError above at detail 494 and this counter at 498 (body 510 and 514).
     * getTCR stores mTCR_SocketError in the item's mSocketError, the same field name that getTDR
     * fills from mTDR_SocketError. The two sources are told apart only by which builder runs.
     */
    private long mRxUDPPackets;            //ip包
    
    ///////////////////////////////////////////////////////////
    // 速率处理模块
	private long mEidNum;
	/**
	 * mEidNum above (detail 502) and this counter (506) are 4-byte slots on the wire like every
	 * other counter, at body 518 and 522. getDM carries them to the entity together with the
	 * data-service counters that follow.
	 */
	private long mStartT;	
	//////////////////////////////////////////////////////////////////////////////////////

	private long mDATA_SERVICE_REQ;			 //BtsDataSendBySoap请求
	/**
	 * Data-service group: mDATA_SERVICE_REQ above plus seven more up to mSYNC_IP_FAIL, detail
	 * 510–541 (body 526–557). getDM copies these eight together with mEidNum, mStartT and
	 * mCPE_CONIFG, eleven values in all.
	 */
	private long mDATA_SERVICE_RSP;			//响应计数器
	private long mSEND_SYNC_ACL_REQ;	        //SyncACL请求计数器
	private long mRECV_SYNC_ACL_RSP;		//SyncACL响应计数器
	private long mSEND_SYNC_IP_REQ;				//M域同步IP请求
	private long mRECV_SYNC_IP_RSP;					//M域同步IP响应
	private long mSYNC_ACL_FAIL;			    //SyncACL失败次数计数器
	private long mSYNC_IP_FAIL;				    //M域同步IP失败次数计数器
	
	/**
	 * This is the 136th counter (index 135), so it sits at 2 + 135 × 4 = 542 in the detail layout
	 * and at 558 in the body. It is the last value getDM reads, and the Rx signalling counters
	 * start right after it.
	 */
	private long mCPE_CONIFG;						//CPE管理请求计数器
	//btsMsg
	private long mRx_LAPaging_Num;	    //rxLAPaging报文的接收个数
	/**
	 * Rx signalling group: 46 counters starting with mRx_LAPaging_Num above, at detail 546–729
	 * (body 562–745); the start works out as 2 + 136 × 4 = 546. None of them has a setter, so only
	 * decode and decodeDetail give them values. getRxPerf maps them into L3PfVoice.
	 */
	private long mRx_LAPagingRsp_Num;	    //rxLAPagingRsp报文的接收个数
	private long mRx_DELAPagingReq_Num;	    //rxDELAPagingReq报文的接收个数
	private long mRx_DELAPagingRsp_Num;	    //rxDELAPagingRsp报文的接收个数
	private long mRx_AssignResReq_Num;	    //rxAssignResReq报文的接收个数
	private long mRx_AssignResRsp_Num;	    //rxAssignResRsp报文的接收个数
	private long mRx_RlsResReq_Num;	    //rxRlsResReq报文的接收个数
	private long mRx_RlsResRsp_Num;	    //rxRlsResRsp报文的接收个数
	private long mRx_Reset_Num;	    //rxReset报文的接收个数
	private long mRx_ResetAck_Num;	    //rxResetAck报文的接收个数
	private long mRx_BeatHeart_Num;	    //rxBeatHeart报文的接收个数
	private long mRx_BeatHeartAck_Num;	    //rxBeatHeartAck报文的接收个数
	private long mRx_CongestionCtrlReq_Num;	    //rxCongestionCtrlReq报文的接收个数
	private long mRx_CongestionCtrlRsp_Num;	    //rxCongestionCtrlRsp报文的接收个数
	private long mRx_ErrNotifyReq_Num;	    //rxErrNotifyReq报文的接收个数
	private long mRx_ErrNotifyRsp_Num;	    //rxErrNotifyRsp报文的接收个数
	private long mRx_Setup_Num;	    //Rx_Setup报文的接收个数
	private long mRx_CallProc_Num;	    //Rx_CallProc报文的接收个数
	private long mRx_Alerting_Num;	    //Rx_Alerting报文的接收个数
	private long mRx_Connect_Num;	    //Rx_Connect报文的接收个数
	private long mRx_ConnectAck_Num;	    //Rx_ConnectAck报文的接收个数
	private long mRx_Disconnect_Num;	    //Rx_Disconnect报文的接收个数
	private long mRx_Release_Num;	    //Rx_Release报文的接收个数
	private long mRx_ReleaseComplete_Num;	    //Rx_ReleaseComplete报文的接收个数
	private long mRx_ModiMediaReq_Num;	    //Rx_ModiMediaReq报文的接收个数
	private long mRx_ModiMediaRsp_Num;	    //Rx_ModiMediaRsp报文的接收个数
	private long mRx_Information_Num;	    //Rx_Information报文的接收个数
	private long mRx_AuthCmdReq_Num;	    //Rx_AuthCmdReq报文的接收个数
	private long mRx_AuthCmdRsp_Num;	    //Rx_AuthCmdRsp报文的接收个数
	private long mRx_Login_Num;	    //Rx_Login报文的接收个数
	private long mRx_LoginRsp_Num;	    //Rx_LoginRsp报文的接收个数
	private long mRx_Logout_Num;	    //Rx_Logout报文的接收个数
	private long mRx_HandOverReq_Num;	    //Rx_HandOverReq报文的接收个数
	private long mRx_HandOverRsp_Num;	    //Rx_HandOverRsp报文的接收个数
	private long mRx_HandOverComplete_Num;	    //Rx_HandOverComplete报文的接收个数
	private long mRx_StatusQry_Num;	    //Rx_StatusQry报文的接收个数
	private long mRx_Status_Num;	    //Rx_Status报文的接收个数
	private long mRx_MOSmsDataReq_Num;	    //Rx_MOSmsDataReq报文的接收个数
	private long mRx_MOSmsDataRsp_Num;	    //Rx_MOSmsDataRsp报文的接收个数
	private long mRx_MTSmsDataReq_Num;	    //Rx_MTSmsDataReq报文的接收个数
	private long mRx_MTSmsDataRsp_Num;	    //Rx_MTSmsDataRsp报文的接收个数
	private long mRx_SMSMemAvailReq_Num;	    //Rx_SMSMemAvailReq报文的接收个数
	private long mRx_SMSMemAvailRsp_Num;	    //Rx_SMSMemAvailRsp报文的接收个数
	private long mRx_UTSAG_L3Addr_Num;	    //RxUTSAG_L3Addr报文的接收个数
	private long mRx_UTSAG_UID_Num;	    //RxUTSAG_UID报文的接收个数
	private long mRx_InvalidSignal_Num;	//Rx_InvalidSignal报文的接收个数
	
	/**
	 * Tx signalling group: 46 counters in the same order as the Rx group, at detail 730–913 (body
	 * 746–929). Because the orders match, each Tx counter sits exactly 184 bytes (46 × 4) after
	 * its Rx twin. getTxPerf fills the same L3PfVoice fields that getRxPerf does.
	 */
	private long mTx_LAPaging_Num;	    //Tx_LAPaging报文的发送个数
	private long mTx_LAPagingRsp_Num;	    //Tx_LAPagingRsp报文的发送个数
	private long mTx_DELAPagingReq_Num;	    //Tx_DELAPagingReq报文的发送个数
	private long mTx_DELAPagingRsp_Num;	    //Tx_DELAPagingRsp报文的发送个数
	private long mTx_AssignResReq_Num;	    //Tx_AssignResReq报文的发送个数
	private long mTx_AssignResRsp_Num;	    //Tx_AssignResRsp报文的发送个数
	private long mTx_RlsResReq_Num;	    //Tx_RlsResReq报文的发送个数
	private long mTx_RlsResRsp_Num;	    //Tx_RlsResRsp报文的发送个数
	private long mTx_Reset_Num;	    //Tx_Reset报文的发送个数
	private long mTx_ResetAck_Num;	    //Tx_ResetAck报文的发送个数
	private long mTx_BeatHeart_Num;	    //Tx_BeatHeart报文的发送个数
	private long mTx_BeatHeartAck_Num;	    //Tx_BeatHeartAck报文的发送个数
	private long mTx_CongestionCtrlReq_Num;	    //Tx_CongestionCtrlReq报文的发送个数
	private long mTx_CongestionCtrlRsp_Num;	    //Tx_CongestionCtrlRsp报文的发送个数
	private long mTx_ErrNotifyReq_Num;	    //Tx_ErrNotifyReq报文的发送个数
	private long mTx_ErrNotifyRsp_Num;	    //Tx_ErrNotifyRsp报文的发送个数
	private long mTx_Setup_Num;	    //Tx_Setup报文的发送个数
	private long mTx_CallProc_Num;	    //Tx_CallProc报文的发送个数
	private long mTx_Alerting_Num;	    //Tx_Alerting报文的发送个数
	private long mTx_Connect_Num;	    //Tx_Connect报文的发送个数
	private long mTx_ConnectAck_Num;	    //Tx_ConnectAck报文的发送个数
	private long mTx_Disconnect_Num;	    //Tx_Disconnect报文的发送个数
	private long mTx_Release_Num;	    //Tx_Release报文的发送个数
	private long mTx_ReleaseComplete_Num;	    //Tx_ReleaseComplete报文的发送个数
	private long mTx_ModiMediaReq_Num;	    //Tx_ModiMediaReq报文的发送个数
	private long mTx_ModiMediaRsp_Num;	    //Tx_ModiMediaRsp报文的发送个数
	private long mTx_Information_Num;	    //Tx_Information报文的发送个数
	private long mTx_AuthCmdReq_Num;	    //Tx_AuthCmdReq报文的发送个数
	private long mTx_AuthCmdRsp_Num;	    //Tx_AuthCmdRsp报文的发送个数
	private long mTx_Login_Num;	    //Tx_Login报文的发送个数
	private long mTx_LoginRsp_Num;	    //Tx_LoginRsp报文的发送个数
	private long mTx_Logout_Num;	    //Tx_Logout报文的发送个数
	private long mTx_HandOverReq_Num;	    //Tx_HandOverReq报文的发送个数
	private long mTx_HandOverRsp_Num;	    //Tx_HandOverRsp报文的发送个数
	private long mTx_HandOverComplete_Num;	    //Tx_HandOverComplete报文的发送个数
	private long mTx_StatusQry_Num;	    //Tx_StatusQry报文的发送个数
	private long mTx_Status_Num;	    //Tx_Status报文的发送个数
	private long mTx_MOSmsDataReq_Num;	    //Tx_MOSmsDataReq报文的发送个数
	private long mTx_MOSmsDataRsp_Num;	    //Tx_MOSmsDataRsp报文的发送个数
	private long mTx_MTSmsDataReq_Num;	    //Tx_MTSmsDataReq报文的发送个数
	private long mTx_MTSmsDataRsp_Num;	    //Tx_MTSmsDataRsp报文的发送个数
	private long mTx_SMSMemAvailReq_Num;	    //Tx_SMSMemAvailReq报文的发送个数
	private long mTx_SMSMemAvailRsp_Num;	    //Tx_SMSMemAvailRsp报文的发送个数
	private long mTx_UTSAG_L3Addr_Num;	    //TxUTSAG_L3Addr报文的发送个数
	private long mTx_UTSAG_UID_Num;	    //TxUTSAG_UID报文的发送个数
	private long mTx_InvalidSignal_Num;	//Tx_InvalidSignal报文的发送个数
	
	/**
	 * The two OAM counters end every layout, at detail 914 and 918 (body 930 and 934). The slot of
	 * mBTSREGISTERCNT ends at 922 or 938, the exact size of each buffer. A counter added after it
	 * therefore needs DETAIL_LENGTH, LEGNTH and the literals 922 and 938 all raised by 4.
	 */
	private long mBTSRESETCNT;              //基站异常初始化次数
	private long mBTSREGISTERCNT;          //基站初始化次数
	/**
	 * Only the queue goes to the superclass; the three setters then stamp MOC 520, action type 0
	 * and MA 2 before encode or encodeHead can run. No counter is set here, so every counter
	 * starts at Java's default of 0 until a decode or a setter changes it.
	 */
	public L3PerformanceDataRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	

	/**
	 * Writes the 230 counters, without a head, into a new 922-byte array at the offsets
	 * decodeDetail reads them from. Each call allocates a new array, so a caller may keep or
	 * change the result without affecting this message or a later call.
	 */
	public byte[] encodeDetail() throws MsgEncodeException {
		// Java zero-fills a new byte array, so the two leading bytes that are skipped below are
		// sent as zero.
		byte[] encodeData = new byte[922];
		int idx = 0;

		idx += 2; // the first two bytes are left unwritten
		
		// From here on, each counter takes the next 4 bytes and idx moves on by 4 after the write.
		// The list runs to 230 writes, the last of which starts at 918 and ends at the end of the
		// array.
		encodeUnsignedLong2Bytes(mUsersmoveaway, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingUser, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingAnchorUsers, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingButNotAnchorUsers, encodeData, idx, 4);
		idx += 4;	
		// The AI block begins at 18, right after the four user counts at 2–17, and fills 64 bytes
		// up to 81.
		encodeUnsignedLong2Bytes(mAI_DHCPPackets, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mAI_ARPPackets, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mAI_PPPoEDiscoverystagePackets, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mAI_ToWANPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_ToTDRPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_ToAIPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_BroadcastToWANPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_BroadcastToTDRPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_BroadcastToAIPackets, encodeData, idx, 4);
		idx += 4;
	    encodeUnsignedLong2Bytes(mAI_UnknownPackets, encodeData, idx, 4);
		idx += 4;
		encodeUnsignedLong2Bytes(mAI_NotAuthedPackets, encodeData, idx, 4);
		// From this line on, each line first finishes the previous counter's 4-byte step and then
		// writes the next counter. Each write therefore uses the offset its own line has just
		// reached; keep this pairing when inserting a counter.
		idx += 4;		encodeUnsignedLong2Bytes(mAI_BroadcastPacketsbutforbidden, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_EgressDHCPClientPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_NoLicense, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_IllegalUserPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_LostPackets, encodeData, idx, 4);
		// The WAN block begins here at 82 with mWAN_DHCPPackets. The idx += 4 at the start of this
		// line closes mAI_LostPackets, which was written at 78.
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_DHCPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_ARPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_PPPoEDiscoverystagePackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_ToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_ToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_ToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_BroadcastToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_BroadcastToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_BroadcastToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_UnknownPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_NotAuthedPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_BroadcastPacketsbutforbidden, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_EgressDHCPClientPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_NoLicense, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_IllegalUserPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mWAN_LostPackets, encodeData, idx, 4);
		// The TDR interface block begins at 146. The advance on this line closes mWAN_LostPackets,
		// written at 142, as worked out at its declaration.
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_DHCPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_ARPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_PPPoEDiscoverystagePackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_ToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_ToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_ToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_BroadcastToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_BroadcastToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_BroadcastToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_UnknownPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_NotAuthedPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_BroadcastPacketsbutforbidden, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_EgressDHCPClientPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_NoLicense, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_IllegalUserPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_LostPackets, encodeData, idx, 4);
		// The Internal block begins at 210, after mTDR_LostPackets at 206, and fills 210–273.
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_DHCPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_ARPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_PPPoEDiscoverystagePackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_ToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_ToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_ToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_BroadcastToWANPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_BroadcastToTDRPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_BroadcastToAIPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_UnknownPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_NotAuthedPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_BroadcastPacketsbutforbidden, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_EgressDHCPClientPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_NoLicense, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_IllegalUserPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInternal_LostPackets, encodeData, idx, 4);
		// The incoming group starts at 274 with mInTraffic, straight after mInternal_LostPackets
		// at 270. From here the wire order follows the declaration order of the tunnel fields.
		idx += 4;		encodeUnsignedLong2Bytes(mInTraffic, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelEstablishRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelTerminateRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelChangeAnchorRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelSyncRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelEstablishResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelTerminateResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelChangeAnchorResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInTunnelSyncResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInRoamRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mInDAIBSyncResponse, encodeData, idx, 4);
		// The outgoing group starts at 318 with mOutTraffic; the eleven incoming counters filled
		// 274–317.
		idx += 4;		encodeUnsignedLong2Bytes(mOutTraffic, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelEstablishRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelTerminateRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelChangeAnchorRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelSyncRequest, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelEstablishResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelTerminateResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelChangeAnchorResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutTunnelSyncResponse, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mOutDAIBSyncRequest, encodeData, idx, 4);
		// The VLM counters start at 358 in four groups of four: Tx requests, Rx responses, Rx
		// requests, Tx responses. getTunnel copies them and decodeDetail reads them in this same
		// order.
		idx += 4;		encodeUnsignedLong2Bytes(mTxEstablishReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxTerminateReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxSyncReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxChgAnchorReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxEstablishResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxTerminateResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxSyncResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxChgAnchorResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxEstablishReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxTerminateReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxSyncReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxChgAnchorReq, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxEstablishResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxTerminateResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxSyncResp, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTxChgAnchorResp, encodeData, idx, 4);
		// The TDR group fills 422–433, between the VLM block and the forwarding counters.
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_SocketError, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxEtherIpPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mBufferExhausted, encodeData, idx, 4);
		// The forwarding counters start at 434 with mFromAIToAI and run for 15 slots up to 493, in
		// destination order.
		idx += 4;		encodeUnsignedLong2Bytes(mFromAIToAI, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromWANToAI, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromTDRToAI, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromAIToWAN, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromWANToWAN, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromTDRToWAN, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromAIToTDR, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromWANToTDR, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromTDRToTDR, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromAIToUNKNOW, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromWANToUNKNOW, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromTDRToUNKNOW, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromAIARPReply, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromWANARPReply, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mFromTDRARPReply, encodeData, idx, 4);
		// The TCR pair goes to 494 and 498, followed on the next lines by mEidNum at 502 and
		// mStartT at 506.
		idx += 4;		encodeUnsignedLong2Bytes(mTCR_SocketError, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxUDPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mEidNum, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mStartT, encodeData, idx, 4);
		// The data-service group starts at 510 and runs for eight slots up to 541.
		idx += 4;		encodeUnsignedLong2Bytes(mDATA_SERVICE_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mDATA_SERVICE_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSEND_SYNC_ACL_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRECV_SYNC_ACL_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSEND_SYNC_IP_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRECV_SYNC_IP_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSYNC_ACL_FAIL, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSYNC_IP_FAIL, encodeData, idx, 4);
		// mCPE_CONIFG lands at 542, and the next line starts the Rx signalling group at 546.
		idx += 4;		encodeUnsignedLong2Bytes(mCPE_CONIFG, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_LAPaging_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_LAPagingRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_DELAPagingReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_DELAPagingRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_AssignResReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_AssignResRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_RlsResReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_RlsResRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Reset_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ResetAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_BeatHeart_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_BeatHeartAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_CongestionCtrlReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_CongestionCtrlRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ErrNotifyReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ErrNotifyRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Setup_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_CallProc_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Alerting_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Connect_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ConnectAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Disconnect_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Release_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ReleaseComplete_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ModiMediaReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_ModiMediaRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Information_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_AuthCmdReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_AuthCmdRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Login_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_LoginRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Logout_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_HandOverReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_HandOverRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_HandOverComplete_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_StatusQry_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_Status_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_MOSmsDataReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_MOSmsDataRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_MTSmsDataReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_MTSmsDataRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_SMSMemAvailReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_SMSMemAvailRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_UTSAG_L3Addr_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_UTSAG_UID_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRx_InvalidSignal_Num, encodeData, idx, 4);
		// The Tx signalling group starts at 730, exactly 184 bytes after mRx_LAPaging_Num.
		idx += 4;		encodeUnsignedLong2Bytes(mTx_LAPaging_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_LAPagingRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_DELAPagingReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_DELAPagingRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_AssignResReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_AssignResRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_RlsResReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_RlsResRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Reset_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ResetAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_BeatHeart_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_BeatHeartAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_CongestionCtrlReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_CongestionCtrlRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ErrNotifyReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ErrNotifyRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Setup_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_CallProc_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Alerting_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Connect_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ConnectAck_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Disconnect_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Release_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ReleaseComplete_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ModiMediaReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_ModiMediaRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Information_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_AuthCmdReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_AuthCmdRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Login_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_LoginRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Logout_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_HandOverReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_HandOverRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_HandOverComplete_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_StatusQry_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_Status_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_MOSmsDataReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_MOSmsDataRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_MTSmsDataReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_MTSmsDataRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_SMSMemAvailReq_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_SMSMemAvailRsp_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_UTSAG_L3Addr_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_UTSAG_UID_Num, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mTx_InvalidSignal_Num, encodeData, idx, 4);
		// OAM pair: mBTSRESETCNT goes to 914 and mBTSREGISTERCNT to 918.
		idx += 4;		encodeUnsignedLong2Bytes(mBTSRESETCNT, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mBTSREGISTERCNT, encodeData, idx, 4);
		// idx ends at 922, equal to the array length, which confirms the 230 slots fill the array
		// exactly. Nothing reads idx after this.
		idx += 4;

		return encodeData;
	}

	/**
	 * Refills every counter from a buffer without a head, laid out like encodeDetail's output.
	 * Only the first 922 bytes are read, so a longer buffer is accepted and its tail is ignored.
	 * Bytes 0 and 1 are stepped over, so their content has no effect.
	 */
	public void decodeDetail(byte[] buff) throws MsgDecodeException
    {
        // A short buffer is rejected before any counter changes, so on this exception the message
        // keeps the values it had. A null buffer fails earlier, on .length, with a
        // NullPointerException.
        if (buff.length < 922)
        {
            throw new MsgDecodeException();
        }

        int offset = 0;

        // skip the first two bytes
        offset += 2;

        // The user counts come first, at 2, 6, 10 and 14, the same offsets encodeDetail writes
        // them to.
        mUsersmoveaway = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mServingUser = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mServingAnchorUsers = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mServingButNotAnchorUsers = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The AI block starts at 18. Each of the four interface blocks takes 64 bytes, so together
        // they end at 273.
        mAI_DHCPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_ARPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_PPPoEDiscoverystagePackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_ToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_ToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_ToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_BroadcastToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_BroadcastToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_BroadcastToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_UnknownPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_NotAuthedPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_BroadcastPacketsbutforbidden = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_EgressDHCPClientPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_NoLicense = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_IllegalUserPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mAI_LostPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The WAN block starts at 82, with the same sixteen suffixes in the same order as the AI
        // block.
        mWAN_DHCPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_ARPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_PPPoEDiscoverystagePackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_ToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_ToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_ToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_BroadcastToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_BroadcastToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_BroadcastToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_UnknownPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_NotAuthedPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_BroadcastPacketsbutforbidden = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_EgressDHCPClientPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_NoLicense = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_IllegalUserPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mWAN_LostPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The TDR interface block starts at 146; mTDR_SocketError is read much later, at 422.
        mTDR_DHCPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_ARPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_PPPoEDiscoverystagePackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_ToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_ToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_ToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_BroadcastToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_BroadcastToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_BroadcastToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_UnknownPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_NotAuthedPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_BroadcastPacketsbutforbidden = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_EgressDHCPClientPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_NoLicense = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_IllegalUserPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTDR_LostPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The Internal block starts at 210, the last of the four interface blocks.
        mInternal_DHCPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_ARPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_PPPoEDiscoverystagePackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_ToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_ToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_ToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_BroadcastToWANPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_BroadcastToTDRPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_BroadcastToAIPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_UnknownPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_NotAuthedPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_BroadcastPacketsbutforbidden = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_EgressDHCPClientPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_NoLicense = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_IllegalUserPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInternal_LostPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The incoming group of eleven counters starts at 274.
        mInTraffic = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelEstablishRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelTerminateRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelChangeAnchorRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelSyncRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelEstablishResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelTerminateResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelChangeAnchorResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInTunnelSyncResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInRoamRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mInDAIBSyncResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The outgoing group of ten counters starts at 318.
        mOutTraffic = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelEstablishRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelTerminateRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelChangeAnchorRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelSyncRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelEstablishResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelTerminateResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelChangeAnchorResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutTunnelSyncResponse = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mOutDAIBSyncRequest = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The VLM Tx requests start at 358.
        mTxEstablishReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxTerminateReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxSyncReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxChgAnchorReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The VLM Rx responses start at 374, followed by the Rx requests at 390.
        mRxEstablishResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxTerminateResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxSyncResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxChgAnchorResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxEstablishReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxTerminateReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxSyncReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxChgAnchorReq = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The VLM Tx responses start at 406 and close the 16 VLM counters at 421.
        mTxEstablishResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxTerminateResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxSyncResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTxChgAnchorResp = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The TDR group starts at 422: socket errors, EtherIP packets, then exhausted buffers.
        mTDR_SocketError = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxEtherIpPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mBufferExhausted = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The forwarding counters start at 434, in destination order: to AI, to WAN, to TDR,
        // unknown, then ARP replies.
        mFromAIToAI = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromWANToAI = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromTDRToAI = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromAIToWAN = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromWANToWAN = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        mFromTDRToWAN = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromAIToTDR = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromWANToTDR = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromTDRToTDR = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromAIToUNKNOW = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromWANToUNKNOW = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromTDRToUNKNOW = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromAIARPReply = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromWANARPReply = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mFromTDRARPReply = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        // The TCR pair starts at 494, followed by mEidNum at 502 and mStartT at 506.
        mTCR_SocketError = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRxUDPPackets = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mEidNum = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mStartT = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        // The data-service group starts at 510.
        mDATA_SERVICE_REQ = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mDATA_SERVICE_RSP = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mSEND_SYNC_ACL_REQ = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRECV_SYNC_ACL_RSP = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mSEND_SYNC_IP_REQ = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRECV_SYNC_IP_RSP = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mSYNC_ACL_FAIL = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mSYNC_IP_FAIL = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        // mCPE_CONIFG is read at 542, as worked out at its declaration.
        mCPE_CONIFG = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The Rx signalling group starts at 546 and runs for 46 slots.
        mRx_LAPaging_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_LAPagingRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_DELAPagingReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_DELAPagingRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_AssignResReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_AssignResRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_RlsResReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_RlsResRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Reset_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ResetAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_BeatHeart_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_BeatHeartAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_CongestionCtrlReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_CongestionCtrlRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ErrNotifyReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ErrNotifyRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Setup_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_CallProc_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Alerting_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Connect_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ConnectAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Disconnect_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Release_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ReleaseComplete_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ModiMediaReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_ModiMediaRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Information_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_AuthCmdReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_AuthCmdRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Login_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_LoginRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Logout_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_HandOverReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_HandOverRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_HandOverComplete_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_StatusQry_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_Status_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_MOSmsDataReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_MOSmsDataRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_MTSmsDataReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_MTSmsDataRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_SMSMemAvailReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_SMSMemAvailRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_UTSAG_L3Addr_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_UTSAG_UID_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mRx_InvalidSignal_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The Tx signalling group starts at 730, 184 bytes after the Rx group.
        mTx_LAPaging_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_LAPagingRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_DELAPagingReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_DELAPagingRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_AssignResReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_AssignResRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_RlsResReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_RlsResRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Reset_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ResetAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_BeatHeart_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_BeatHeartAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_CongestionCtrlReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_CongestionCtrlRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ErrNotifyReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ErrNotifyRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Setup_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_CallProc_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Alerting_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Connect_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ConnectAck_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Disconnect_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Release_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ReleaseComplete_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ModiMediaReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_ModiMediaRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Information_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_AuthCmdReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_AuthCmdRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Login_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_LoginRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Logout_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_HandOverReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_HandOverRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_HandOverComplete_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_StatusQry_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_Status_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_MOSmsDataReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_MOSmsDataRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_MTSmsDataReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_MTSmsDataRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_SMSMemAvailReq_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_SMSMemAvailRsp_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_UTSAG_L3Addr_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_UTSAG_UID_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mTx_InvalidSignal_Num = decodeUnsignedLong(buff, offset, 4);
        offset += 4;

        // The OAM pair is read at 914 and 918.
        mBTSRESETCNT = decodeUnsignedLong(buff, offset, 4);
        offset += 4;
        mBTSREGISTERCNT = decodeUnsignedLong(buff, offset, 4);
        // offset ends at 922, the same figure the length check demands, so a buffer that passed
        // the check contains this last slot.
        offset += 4;
    }
	
	
	
	
	/**
	 * Reads a whole message in three steps: the 16-byte head through decodeHead, then
	 * decodeRspResult, then the 230 counters from byte 18 to 938. The counters come in the same
	 * order as decodeDetail, each 16 bytes further along. They are assigned one at a time, so if a
	 * read throws part-way, the earlier counters already hold new values and the later ones keep
	 * their old ones.
	 */
	@Override
	public void decode(byte[] body) throws MsgDecodeException {

		
		
		// Rejects a body too short to hold the head before decodeHead sees it. A null body fails
		// on .length with a NullPointerException.
		if (body.length < 16) {
			throw new MsgDecodeException();
		}
		
		// 消息头占16字节
		int index = 16;
		// decodeHead runs before the result check, so the head is read in even when the counters
		// are then skipped.
		decodeHead(body);

		// A false result returns before any counter is read, so the counters keep their earlier
		// values, which are zero on a new instance. Looking at the counters alone, this case
		// cannot be told apart from a report whose counters really are all zero.
		boolean result = decodeRspResult(body);
		if(!result) return;
		else
			index+=2;
		
		
		//根据文档开始逐一解析属性参数
		mUsersmoveaway = decodeUnsignedLong(body, index, 4);
		// index began at 16 and moved 2 past the result, so mUsersmoveaway was read at 18, where
		// encode writes it. Each later read follows 4 bytes on.
		index += 4;
		
		mServingUser = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mServingAnchorUsers = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mServingButNotAnchorUsers = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The AI block starts at 34, 16 bytes later than in decodeDetail, as every counter here
		// is.
		mAI_DHCPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_ARPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_PPPoEDiscoverystagePackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_ToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_ToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_ToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_BroadcastToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_BroadcastToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_BroadcastToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_UnknownPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_NotAuthedPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_BroadcastPacketsbutforbidden = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_EgressDHCPClientPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_NoLicense = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_IllegalUserPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mAI_LostPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The WAN block starts at 98; its last counter, mWAN_LostPackets, is read at 158.
		mWAN_DHCPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_ARPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_PPPoEDiscoverystagePackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_ToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_ToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_ToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mWAN_BroadcastToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_BroadcastToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_BroadcastToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_UnknownPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_NotAuthedPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_BroadcastPacketsbutforbidden = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_EgressDHCPClientPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_NoLicense = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_IllegalUserPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mWAN_LostPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		// The TDR interface block starts at 162.
		mTDR_DHCPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_ARPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_PPPoEDiscoverystagePackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_ToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_ToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_ToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_BroadcastToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_BroadcastToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_BroadcastToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_UnknownPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_NotAuthedPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_BroadcastPacketsbutforbidden = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_EgressDHCPClientPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_NoLicense = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_IllegalUserPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTDR_LostPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
	
		
		
		// The Internal block starts at 226 and ends at 289.
		mInternal_DHCPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_ARPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_PPPoEDiscoverystagePackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_ToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_ToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_ToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_BroadcastToWANPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_BroadcastToTDRPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_BroadcastToAIPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_UnknownPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_NotAuthedPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_BroadcastPacketsbutforbidden = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_EgressDHCPClientPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_NoLicense = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_IllegalUserPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInternal_LostPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		// The incoming group starts at 290.
		mInTraffic = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelEstablishRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelTerminateRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelChangeAnchorRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelSyncRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelEstablishResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mInTunnelTerminateResponse = decodeUnsignedLong(body, index, 4);
		index += 4;


		
		
		mInTunnelChangeAnchorResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInTunnelSyncResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInRoamRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mInDAIBSyncResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		// The outgoing group starts at 334.
		mOutTraffic = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelEstablishRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelTerminateRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelChangeAnchorRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelSyncRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mOutTunnelEstablishResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelTerminateResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mOutTunnelChangeAnchorResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mOutTunnelSyncResponse = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mOutDAIBSyncRequest = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The VLM counters start at 374: Tx requests, then Rx responses from 390, Rx requests from
		// 406 and Tx responses from 422.
		mTxEstablishReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxTerminateReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxSyncReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxChgAnchorReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxEstablishResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxTerminateResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxSyncResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxChgAnchorResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxEstablishReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxTerminateReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxSyncReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxChgAnchorReq = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxEstablishResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxTerminateResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxSyncResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mTxChgAnchorResp = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The TDR group starts at 438.
		mTDR_SocketError = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxEtherIpPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mBufferExhausted = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The forwarding counters start at 450, in destination order.
		mFromAIToAI = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromWANToAI = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromTDRToAI = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromAIToWAN = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromWANToWAN = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromTDRToWAN = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mFromAIToTDR = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromWANToTDR = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromTDRToTDR = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromAIToUNKNOW = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromWANToUNKNOW = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromTDRToUNKNOW = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mFromAIARPReply = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromWANARPReply = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mFromTDRARPReply = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The TCR pair starts at 510.
		mTCR_SocketError = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxUDPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// mEidNum is read at 518 and mStartT at 522.
		mEidNum = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mStartT = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The data-service group starts at 526.
		mDATA_SERVICE_REQ = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mDATA_SERVICE_RSP = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mSEND_SYNC_ACL_REQ = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRECV_SYNC_ACL_RSP = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mSEND_SYNC_IP_REQ = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRECV_SYNC_IP_RSP = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mSYNC_ACL_FAIL = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mSYNC_IP_FAIL = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// mCPE_CONIFG is read at 558.
		mCPE_CONIFG = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		// The Rx signalling group starts at 562 and ends at 745.
		mRx_LAPaging_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRx_LAPagingRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRx_DELAPagingReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRx_DELAPagingRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRx_AssignResReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
		mRx_AssignResRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;


		mRx_RlsResReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		
		mRx_RlsResRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Reset_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ResetAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_BeatHeart_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_BeatHeartAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_CongestionCtrlReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_CongestionCtrlRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ErrNotifyReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ErrNotifyRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Setup_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_CallProc_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Alerting_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Connect_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ConnectAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Disconnect_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Release_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ReleaseComplete_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ModiMediaReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_ModiMediaRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Information_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_AuthCmdReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_AuthCmdRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Login_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_LoginRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Logout_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_HandOverReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_HandOverRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_HandOverComplete_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_StatusQry_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_Status_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_MOSmsDataReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_MOSmsDataRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_MTSmsDataReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_MTSmsDataRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_SMSMemAvailReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_SMSMemAvailRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_UTSAG_L3Addr_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_UTSAG_UID_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mRx_InvalidSignal_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		// The Tx signalling group starts at 746 and ends at 929.
		mTx_LAPaging_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_LAPagingRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_DELAPagingReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_DELAPagingRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_AssignResReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_AssignResRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_RlsResReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_RlsResRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Reset_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ResetAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_BeatHeart_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_BeatHeartAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_CongestionCtrlReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_CongestionCtrlRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ErrNotifyReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ErrNotifyRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Setup_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_CallProc_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Alerting_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Connect_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ConnectAck_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Disconnect_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Release_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ReleaseComplete_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ModiMediaReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_ModiMediaRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Information_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_AuthCmdReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_AuthCmdRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Login_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_LoginRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Logout_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_HandOverReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_HandOverRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_HandOverComplete_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_StatusQry_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_Status_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_MOSmsDataReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_MOSmsDataRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_MTSmsDataReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_MTSmsDataRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_SMSMemAvailReq_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_SMSMemAvailRsp_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_UTSAG_L3Addr_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_UTSAG_UID_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
	
		mTx_InvalidSignal_Num = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		// The OAM pair is read at 930 and 934.
		mBTSRESETCNT = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mBTSREGISTERCNT = decodeUnsignedLong(body, index, 4);
		// index ends at 938, the size encode builds, so a body from encode is read to its last
		// byte.
		index += 4;
		
	}

    /**
     * Builds the full 938-byte message: head and result first, then a 2-byte step, then the 230
     * counters at 18–937, the layout decode reads. Every call allocates a new array, so the
     * returned bytes are not shared with this message or with earlier results.
     */
    @Override
    public byte[] encode() throws MsgEncodeException {
        // Java zero-fills the array, so any byte that no call below writes is sent as zero.
        byte[] body = new byte[938];
        int pos = 0;
        // The head and the result go into the array before pos moves; all counters are written
        // afterwards, starting at 18.
        encodeHead(body);
        encodeRspResult(body);
        // Skips the 16-byte head, the same fixed size that decode starts from.
        pos += 16;
        pos += 2;//reserved2
        // The user counts go to 18, 22, 26 and 30.
        encodeUnsignedLong2Bytes(mUsersmoveaway, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mServingUser, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mServingAnchorUsers, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mServingButNotAnchorUsers, body, pos, 4);
        pos += 4;

        //接口模块
        //AI
        encodeUnsignedLong2Bytes(mAI_DHCPPackets,body,pos,4);
        // mAI_DHCPPackets was written at 34 just above. The AI block fills 34–97 in the same order
        // every other codec method uses.
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_ARPPackets,body,pos,4);
        pos += 4;
        encodeUnsignedLong2Bytes(mAI_PPPoEDiscoverystagePackets, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mAI_ToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_ToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_ToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_BroadcastToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_BroadcastToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_BroadcastToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_UnknownPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_NotAuthedPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_BroadcastPacketsbutforbidden,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_EgressDHCPClientPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_NoLicense,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_IllegalUserPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mAI_LostPackets,body,pos,4);
        pos+=4;
        //WAN
        encodeUnsignedLong2Bytes(mWAN_DHCPPackets,body,pos,4);
        // mWAN_DHCPPackets was written at 98; the WAN block fills 98–161.
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_ARPPackets,body,pos,4);
        pos += 4;
        encodeUnsignedLong2Bytes(mWAN_PPPoEDiscoverystagePackets, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mWAN_ToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_ToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_ToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_BroadcastToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_BroadcastToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_BroadcastToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_UnknownPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_NotAuthedPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_BroadcastPacketsbutforbidden,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_EgressDHCPClientPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_NoLicense,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_IllegalUserPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mWAN_LostPackets,body,pos,4);
        pos+=4;
        //TDR
        encodeUnsignedLong2Bytes(mTDR_DHCPPackets,body,pos,4);
        // The TDR interface block starts at 162.
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_ARPPackets,body,pos,4);
        pos += 4;
        encodeUnsignedLong2Bytes(mTDR_PPPoEDiscoverystagePackets, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mTDR_ToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_ToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_ToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_BroadcastToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_BroadcastToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_BroadcastToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_UnknownPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_NotAuthedPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_BroadcastPacketsbutforbidden,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_EgressDHCPClientPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_NoLicense,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_IllegalUserPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTDR_LostPackets,body,pos,4);
        pos+=4;
        //内部
        encodeUnsignedLong2Bytes(mInternal_DHCPPackets,body,pos,4);
        // The Internal block starts at 226 and ends at 289.
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_ARPPackets,body,pos,4);
        pos += 4;
        encodeUnsignedLong2Bytes(mInternal_PPPoEDiscoverystagePackets, body, pos, 4);
        pos += 4;
        encodeUnsignedLong2Bytes(mInternal_ToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_ToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_ToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_BroadcastToWANPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_BroadcastToTDRPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_BroadcastToAIPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_UnknownPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_NotAuthedPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_BroadcastPacketsbutforbidden,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_EgressDHCPClientPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_NoLicense,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_IllegalUserPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInternal_LostPackets,body,pos,4);
        pos+=4;
        //隧道管理模块
        encodeUnsignedLong2Bytes(mInTraffic,body,pos,4);
        // The incoming group starts at 290, with mInTraffic written just above.
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelEstablishRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelTerminateRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelChangeAnchorRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelSyncRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelEstablishResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelTerminateResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelChangeAnchorResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInTunnelSyncResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInRoamRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mInDAIBSyncResponse,body,pos,4);
        pos+=4;
        // The outgoing group starts at 334.
        encodeUnsignedLong2Bytes(mOutTraffic,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelEstablishRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelTerminateRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelChangeAnchorRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelSyncRequest,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelEstablishResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelTerminateResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelChangeAnchorResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutTunnelSyncResponse,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mOutDAIBSyncRequest,body,pos,4);
        pos+=4;
        // The VLM counters start at 374, in four groups of four.
        encodeUnsignedLong2Bytes(mTxEstablishReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxTerminateReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxSyncReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxChgAnchorReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxEstablishResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxTerminateResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxSyncResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxChgAnchorResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxEstablishReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxTerminateReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxSyncReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxChgAnchorReq,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxEstablishResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxTerminateResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxSyncResp,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTxChgAnchorResp,body,pos,4);
        pos+=4;
        // The TDR group starts at 438.
        encodeUnsignedLong2Bytes(mTDR_SocketError,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxEtherIpPackets,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mBufferExhausted,body,pos,4);
        pos+=4;
        // The forwarding counters start at 450.
        encodeUnsignedLong2Bytes(mFromAIToAI,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromWANToAI,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromTDRToAI,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromAIToWAN,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromWANToWAN,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromTDRToWAN,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromAIToTDR,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromWANToTDR,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromTDRToTDR,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromAIToUNKNOW,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromWANToUNKNOW,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromTDRToUNKNOW,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromAIARPReply,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromWANARPReply,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mFromTDRARPReply,body,pos,4);
        pos+=4;
        // The TCR pair starts at 510.
        encodeUnsignedLong2Bytes(mTCR_SocketError,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRxUDPPackets,body,pos,4);
        pos+=4;

        //sfr
        encodeUnsignedLong2Bytes(mEidNum,body,pos,4);
        // mEidNum was written at 518; mStartT follows at 522.
        pos+=4;
        encodeUnsignedLong2Bytes(mStartT,body,pos,4);
        pos+=4;
        // The data-service group starts at 526.
        encodeUnsignedLong2Bytes(mDATA_SERVICE_REQ,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDATA_SERVICE_RSP,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mSEND_SYNC_ACL_REQ,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRECV_SYNC_ACL_RSP,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mSEND_SYNC_IP_REQ,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRECV_SYNC_IP_RSP,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mSYNC_ACL_FAIL,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mSYNC_IP_FAIL,body,pos,4);
        pos+=4;
        // mCPE_CONIFG goes to 558.
        encodeUnsignedLong2Bytes(mCPE_CONIFG,body,pos,4);
        pos+=4;

        // The Rx signalling group starts at 562; its 46 counters end at 745.
        encodeUnsignedLong2Bytes(mRx_LAPaging_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_LAPagingRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_DELAPagingReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_DELAPagingRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AssignResReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AssignResRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_RlsResReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_RlsResRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Reset_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ResetAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_BeatHeart_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_BeatHeartAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_CongestionCtrlReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_CongestionCtrlRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ErrNotifyReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ErrNotifyRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Setup_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_CallProc_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Alerting_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Connect_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ConnectAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Disconnect_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Release_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ReleaseComplete_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ModiMediaReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ModiMediaRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Information_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AuthCmdReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AuthCmdRsp_Num,body,pos,4);
        pos+=4;
        
        encodeUnsignedLong2Bytes(mRx_Login_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_LoginRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Logout_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverComplete_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_StatusQry_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Status_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MOSmsDataReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MOSmsDataRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MTSmsDataReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MTSmsDataRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_SMSMemAvailReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_SMSMemAvailRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_UTSAG_L3Addr_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_UTSAG_UID_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_InvalidSignal_Num,body,pos,4);
        pos+=4;


        
        // The Tx signalling group starts at 746 and ends at 929.
        encodeUnsignedLong2Bytes(mTx_LAPaging_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_LAPagingRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_DELAPagingReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_DELAPagingRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AssignResReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AssignResRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_RlsResReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_RlsResRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Reset_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ResetAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_BeatHeart_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_BeatHeartAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_CongestionCtrlReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_CongestionCtrlRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ErrNotifyReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ErrNotifyRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Setup_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_CallProc_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Alerting_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Connect_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ConnectAck_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Disconnect_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Release_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ReleaseComplete_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ModiMediaReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ModiMediaRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Information_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AuthCmdReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AuthCmdRsp_Num,body,pos,4);
        pos+=4;

        encodeUnsignedLong2Bytes(mTx_Login_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_LoginRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Logout_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverComplete_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_StatusQry_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Status_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MOSmsDataReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MOSmsDataRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MTSmsDataReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MTSmsDataRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_SMSMemAvailReq_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_SMSMemAvailRsp_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_UTSAG_L3Addr_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_UTSAG_UID_Num,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_InvalidSignal_Num,body,pos,4);
        pos+=4;
                // The OAM pair goes to 930 and 934, the last eight bytes of the array.
                encodeUnsignedLong2Bytes(mBTSRESETCNT,body,pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mBTSREGISTERCNT,body,pos,4);
        pos+=4;
        // pos has reached 938, the array length, so every byte of the body has been assigned a
        // place.
        return body;
    }


	
	/**
	 * Builds a user-count entity from the four user counters, read through this class's getters
	 * and boxed into Long. Only these four counters are copied. Each call creates a new entity
	 * holding copied values, so later changes to the counters do not reach an entity already
	 * returned.
	 */
	public TPfL3General getTPfL3General(){
		TPfL3General g =  new TPfL3General();
		g.setServingAnchorUsers(new Long(this.getServingAnchorUsers()));
		g.setServingButNotAnchorUsers(new Long(this.getServingButNotAnchorUsers()));
		g.setServingUser(new Long(this.getServingUser()));
		g.setUsersMoveaway(new Long(this.getUsersmoveaway()));
		
		return g;
	}
	
	/**
	 * Copies the AI block into a new TPfL3GeneralAi by way of getGeneralAI, which returns a new
	 * L3PfGeneral holding copies of the sixteen mAI_ counters. Each setter is paired with its
	 * field by name, so the entity's column order has nothing to do with the wire order.
	 */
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
	
	/**
	 * Does the same sixteen-field copy as getTPfL3GeneralAi, fed from getGeneralInternal. The four
	 * General mappers differ only in which item builder they call and which entity class they
	 * fill, so a field added to L3PfGeneral has to be copied in all four.
	 */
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
	
	/**
	 * TDR version of the same copy. It reads getGeneralTDR, which holds the interface counters,
	 * not the three-counter TDR group that getTPfL3Tdr handles.
	 */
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
	
	/**
	 * WAN version of the same sixteen-field copy, fed from getGeneralWAN.
	 */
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
	
	/**
	 * Copies the fifteen forwarding counters from getARP into a new TPfL3Arp, listed by source
	 * interface: AI, then WAN, then TDR. Each source has its three known destinations, its
	 * unknown-destination count and its ARP reply count.
	 */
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
	
	/**
	 * Copies the eleven getDM values into a new TPfL3Dm: mEidNum and mStartT, the eight
	 * data-service counters and mCPE_CONIFG. The entity setters use camel-case names while the
	 * item keeps the upper-case field names, so each pairing has to be read line by line when one
	 * is added.
	 */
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
	
	/**
	 * Copies the two OAM counters from getL3PfOAM into a new TPfL3Oam, the smallest of the entity
	 * mappers.
	 */
	public TPfL3Oam getTPfL3Oam(){
		L3PfOAM tmp = this.getL3PfOAM();
		TPfL3Oam o = new TPfL3Oam();
		
		o.setBtsresetcnt(new Long(tmp.mBTSRESETCNT));
		o.setBtsregistercnt(new Long(tmp.mBTSREGISTERCNT));
		
		return o;
	}
	
	/**
	 * Copies the 21 incoming and outgoing counters from getSnoop into a new TPfL3Snoop: eleven
	 * incoming, then ten outgoing, paired by name.
	 */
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
	
	/**
	 * Copies the TCR pair from getTCR. The item's mSocketError was filled from mTCR_SocketError,
	 * not from the TDR counter of the same name.
	 */
	public TPfL3Tcr getTPfL3Tcr(){
		L3PfTCR tmp= this.getTCR();
		TPfL3Tcr tc = new TPfL3Tcr();
		
		tc.setSocketError(new Long(tmp.mSocketError));
		tc.setRxUDPPackets(new Long(tmp.mRxUDPPackets));
		
		return tc;
	}
	
	/**
	 * Copies the TDR group from getTDR. The item's mSocketError here was filled from
	 * mTDR_SocketError, although the TCR item uses the same field name.
	 */
	public TPfL3Tdr getTPfL3Tdr(){
		L3PfTDR tmp= this.getTDR();
		TPfL3Tdr td = new TPfL3Tdr();
		
		td.setSocketError(new Long(tmp.mSocketError));
		td.setRxEtherIpPackets(new Long(tmp.mRxEtherIpPackets));
		td.setBufferExhausted(new Long(tmp.mBufferExhausted));
		
		return td;
	}
	
	/**
	 * Copies the sixteen VLM counters from getTunnel into a new TPfL3Tunnel, in the same four
	 * groups the codec methods use.
	 */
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
	
	/**
	 * Maps the 46 Rx signalling counters, via getRxPerf, into a new TPfL3VoiceRx. The item field
	 * MOSmsDataRsp_Num, unlike its neighbours, has no leading m. It is used under that name here,
	 * in getTPfL3VoiceTx, in getRxPerf and in getTxPerf, so renaming it on L3PfVoice touches all
	 * four.
	 */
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

	/**
	 * Tx twin of getTPfL3VoiceRx: the same 46 setter calls in the same order, fed from getTxPerf.
	 * Because both use one L3PfVoice shape, the Rx and Tx entities hold matching columns.
	 */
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
	
	/**
	 * Copies the sixteen mAI_ counters into a new L3PfGeneral with the prefix dropped, so one item
	 * type serves all four interface blocks. Each call returns a separate object holding copied
	 * primitive values.
	 */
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
	
	/**
	 * WAN counterpart of getGeneralAI: the same sixteen field assignments, taken from the mWAN_
	 * counters.
	 */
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
	
	/**
	 * TDR interface counterpart. mTDR_SocketError is not part of this item and goes through getTDR
	 * instead.
	 */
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
	
	/**
	 * Internal counterpart, the last of the four builders that share L3PfGeneral.
	 */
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

	/**
	 * Copies the 21 incoming and outgoing counters, under their own names, into a new L3PfSnoop.
	 */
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
	
	/**
	 * Copies the sixteen VLM counters into a new L3PfTunnel; the field names match one to one.
	 */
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
	
	/**
	 * Builds the TDR item: mTDR_SocketError becomes mSocketError, and the other two counters keep
	 * their names.
	 */
	public L3PfTDR getTDR()
	{
		L3PfTDR tdr = new L3PfTDR();
		tdr.mSocketError = mTDR_SocketError;
		tdr.mRxEtherIpPackets = mRxEtherIpPackets;
		tdr.mBufferExhausted = mBufferExhausted;
		
		return tdr;
	}
	
	/**
	 * Builds the TCR item: mTCR_SocketError becomes mSocketError. TCR and TDR items therefore
	 * share that field, and only the builder used tells them apart.
	 */
	public L3PfTCR getTCR()
	{
		L3PfTCR tcr = new L3PfTCR();
		tcr.mSocketError = mTCR_SocketError;
		tcr.mRxUDPPackets = mRxUDPPackets;
		
		return tcr;
	}
	
	/**
	 * Copies the fifteen forwarding counters into a new L3PfARP, here grouped by source as in
	 * getTPfL3Arp.
	 */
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
		
	/**
	 * Copies into a new L3PfDM the eleven values that getTPfL3Dm needs, including mEidNum and
	 * mStartT, which sit before the data-service group on the wire.
	 */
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

	/**
	 * Strips the mTx_ prefix into the direction-free L3PfVoice fields, so the same item type also
	 * carries the Rx group in getRxPerf. The assignments follow the declaration order, in
	 * blank-line groups that mirror getRxPerf.
	 */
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

	/**
	 * Rx mirror of getTxPerf: the same 46 item fields, filled from the mRx_ counters.
	 */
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

	/**
	 * Copies the two OAM counters into a new L3PfOAM.
	 */
	public L3PfOAM getL3PfOAM() {
		L3PfOAM oamItem = new L3PfOAM();
		oamItem.mBTSRESETCNT = this.mBTSRESETCNT;
		oamItem.mBTSREGISTERCNT = this.mBTSREGISTERCNT;
		return oamItem;
	}

	/**
	 * Returns only the class tag and headToString; no counter appears in the text. Log lines for
	 * two reports with different counters can therefore look identical.
	 */
	@Override
	public String toString() {
		return "L3PerformanceDataRsp:" + headToString();
	}

	/**
	 * Only some counters have setters. None exists for the TDR interface block, the outgoing
	 * group, the TCR pair or any Rx signalling counter, so those change only through decode or
	 * decodeDetail. A value set here is used by the next encode or encodeDetail and by the item
	 * and entity builders.
	 */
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

	/**
	 * Setters take any long, while every codec method gives each counter a 4-byte slot; this one
	 * lands at body offset 934.
	 */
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

	/**
	 * Sets the first counter of the incoming group, which encode writes at body offset 290.
	 */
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

	/**
	 * Most Tx signalling counters have a setter like this one, while the Rx group has none. A
	 * report built by hand can therefore fill Tx values but not Rx values before encode.
	 */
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

	/**
	 * Getter for one forwarding counter. getARP reads the fields directly rather than going
	 * through these getters, so code in this class does not depend on them.
	 */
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

	/**
	 * getTPfL3General reads this getter and the three user-count getters below; together they are
	 * its only source.
	 */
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

	/**
	 * Sets the counter that every codec method handles first: detail offset 2, body offset 18.
	 */
	public void setUsersmoveaway(long usersmoveaway)
	{
		this.mUsersmoveaway = usersmoveaway;
	}

}
