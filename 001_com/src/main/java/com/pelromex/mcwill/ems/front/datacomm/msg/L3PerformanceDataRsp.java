package com.pelromex.mcwill.ems.front.datacomm.msg;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class L3PerformanceDataRsp extends ResponseMsg {
	public static final int MOC = 520;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;
	public static final long KEY = 520l;
	public static final int DETAIL_LENGTH = 922;
	public static final int LEGNTH = 938;
    // usr
    private long mUsersmoveaway; //用户离开的次数
    private long mServingUser; //服务用户数(不包含drop用户)
    private long mServingAnchorUsers;
    private long mServingButNotAnchorUsers;
    // packet
    // ai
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
    private long mAI_LostPackets;  //同步丢包数
    
    // wan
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
    
    // tdr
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
    private long mTDR_LostPackets;         //同步丢包数
    
    
    // internal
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
    private long mInternal_LostPackets;          //同步丢包数
    
    // ---start----
    // TunnelMsg;
    private long mInTraffic; //接收流量数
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
	private long mRxEtherIpPackets;	//隧道收到报文数
	private long mBufferExhausted; // 接收报文但是由于  接收缓冲区中已经没有空闲的缓冲区引起的 丢包
	
	//接口模板添加的
	private long mFromAIToAI;	//由AI接口收到的报文，转由AI接口发送 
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
    private long mRxUDPPackets;            //ip包
    
    ///////////////////////////////////////////////////////////
    // 速率处理模块
	private long mEidNum;
	private long mStartT;	
	//////////////////////////////////////////////////////////////////////////////////////

	private long mDATA_SERVICE_REQ;			 //BtsDataSendBySoap请求
	private long mDATA_SERVICE_RSP;			//响应计数器
	private long mSEND_SYNC_ACL_REQ;	        //SyncACL请求计数器
	private long mRECV_SYNC_ACL_RSP;		//SyncACL响应计数器
	private long mSEND_SYNC_IP_REQ;				//M域同步IP请求
	private long mRECV_SYNC_IP_RSP;					//M域同步IP响应
	private long mSYNC_ACL_FAIL;			    //SyncACL失败次数计数器
	private long mSYNC_IP_FAIL;				    //M域同步IP失败次数计数器
	
	private long mCPE_CONIFG;						//CPE管理请求计数器
	//btsMsg
	private long mRx_LAPaging_Num;	    //rxLAPaging报文的接收个数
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
	
	private long mBTSRESETCNT;              //基站异常初始化次数
	private long mBTSREGISTERCNT;          //基站初始化次数
	public L3PerformanceDataRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

}
