package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;

public class L3PerformanceDataRsp extends ResponseMsg {
	/*用户活跃信息*/
	private long     mUsersmoveaway ;  //搬迁用户数                     
	private long     mServingUser ;    //服务用户数                   
	private long     mServingAnchorUsers ;//把本机作为锚点的用户数       
	private long     mServingButNotAnchorUsers ;//把本机做为服务节点的用户数   
	
	/* 从AI接口收到的报文统计*/
	private long     mAI_DHCPPackets ; //IP地址请求信号个数 
	private long     mAI_ARPPackets ; //APR 信号个数         
	private long     mAI_PPPoEDiscoverystagePackets ;//PPPoE 种子阶段信号个数
	private long     mAI_ToWANPackets ; //从UI口收到的发向其他UI口的数据包个数 
	private long     mAI_ToTDRPackets ;   //从UI口收到的发向TDR口的数据包个数
	private long     mAI_ToAIPackets ;    //从UI口收到的发向AI口的数据包个数
	private long     mAI_BroadcastToWANPackets ; //从UI口收到的发向其他UI口的广播报文个数
	private long     mAI_BroadcastToTDRPackets ; //从UI口收到的发向TDR口的广播报文个数
	private long     mAI_BroadcastToAIPackets ;  //从UI口收到的发向AI口的广播报文个数
	private long     mAI_UnknownPackets ;     //从UI口收到的发向UNKNOW口的数据包个数
	private long     mAI_NotAuthedPackets ;  //从UI口收到的未认证数据包广播报文个数
	private long     mAI_BroadcastPacketsbutforbidden ;//从UI口广播报文超过阈值丢弃数据包个数
	private long     mAI_EgressDHCPClientPackets ;  //从UI口通过DHCP向各个OMC转发的报文个数
	private long     mAI_NoLicense ; //没有许可控制状态下数据包个数
	private long     mAI_IllegalUserPackets ;  //从UI口收到的非法用户数据包个数
	private long     mAI_LostPackets ;         //从UI口收到的所有数据包中无效找不到接口丢弃的数据包个数
	
	/*从WAN接口收到的报文统计*/
	private long     mWAN_DHCPPackets ; //IP地址请求信号个数 
	private long     mWAN_ARPPackets ; //APR 信号个数         
	private long     mWAN_PPPoEDiscoverystagePackets ;//PPPoE 种子阶段信号个数
	private long     mWAN_ToWANPackets ; //从UI口收到的发向其他UI口的数据包个数 
	private long     mWAN_ToTDRPackets ;   //从UI口收到的发向TDR口的数据包个数
	private long     mWAN_ToAIPackets ;    //从UI口收到的发向AI口的数据包个数
	private long     mWAN_BroadcastToWANPackets ; //从UI口收到的发向其他UI口的广播报文个数
	private long     mWAN_BroadcastToTDRPackets ; //从UI口收到的发向TDR口的广播报文个数
	private long     mWAN_BroadcastToAIPackets ;  //从UI口收到的发向AI口的广播报文个数
	private long     mWAN_UnknownPackets ;     //从UI口收到的发向UNKNOW口的数据包个数
	private long     mWAN_NotAuthedPackets ;  //从UI口收到的未认证数据包广播报文个数
	private long     mWAN_BroadcastPacketsbutforbidden ;//从UI口广播报文超过阈值丢弃数据包个数
	private long     mWAN_EgressDHCPClientPackets ;  //从UI口通过DHCP向各个OMC转发的报文个数
	private long     mWAN_NoLicense ; //没有许可控制状态下数据包个数
	private long     mWAN_IllegalUserPackets ;  //从UI口收到的非法用户数据包个数
	private long     mWAN_LostPackets ;         //从UI口收到的所有数据包中无效找不到接口丢弃的数据包个数
	
	/*从TDR接口收到的报文统计*/
	private long     mTDR_DHCPPackets ; //IP地址请求信号个数 
	private long     mTDR_ARPPackets ; //APR 信号个数         
	private long     mTDR_PPPoEDiscoverystagePackets ;//PPPoE 种子阶段信号个数
	private long     mTDR_ToWANPackets ; //从UI口收到的发向其他UI口的数据包个数 
	private long     mTDR_ToTDRPackets ;   //从UI口收到的发向TDR口的数据包个数
	private long     mTDR_ToAIPackets ;    //从UI口收到的发向AI口的数据包个数
	private long     mTDR_BroadcastToWANPackets ; //从UI口收到的发向其他UI口的广播报文个数
	private long     mTDR_BroadcastToTDRPackets ; //从UI口收到的发向TDR口的广播报文个数
	private long     mTDR_BroadcastToAIPackets ;  //从UI口收到的发向AI口的广播报文个数
	private long     mTDR_UnknownPackets ;     //从UI口收到的发向UNKNOW口的数据包个数
	private long     mTDR_NotAuthedPackets ;  //从UI口收到的未认证数据包广播报文个数
	private long     mTDR_BroadcastPacketsbutforbidden ;//从UI口广播报文超过阈值丢弃数据包个数
	private long     mTDR_EgressDHCPClientPackets ;  //从UI口通过DHCP向各个OMC转发的报文个数
	private long     mTDR_NoLicense ; //没有许可控制状态下数据包个数
	private long     mTDR_IllegalUserPackets ;  //从UI口收到的非法用户数据包个数
	private long     mTDR_LostPackets ;         //从UI口收到的所有数据包中无效找不到接口丢弃的数据包个数	
	
	/*从Internal未收到的报文统计*/
	private long     mInternal_DHCPPackets ; //IP地址请求信号个数 
	private long     mInternal_ARPPackets ; //APR 信号个数         
	private long     mInternal_PPPoEDiscoverystagePackets ;//PPPoE 种子阶段信号个数
	private long     mInternal_ToWANPackets ; //从UI口收到的发向其他UI口的数据包个数 
	private long     mInternal_ToTDRPackets ;   //从UI口收到的发向TDR口的数据包个数
	private long     mInternal_ToAIPackets ;    //从UI口收到的发向AI口的数据包个数
	private long     mInternal_BroadcastToWANPackets ; //从UI口收到的发向其他UI口的广播报文个数
	private long     mInternal_BroadcastToTDRPackets ; //从UI口收到的发向TDR口的广播报文个数
	private long     mInternal_BroadcastToAIPackets ;  //从UI口收到的发向AI口的广播报文个数
	private long     mInternal_UnknownPackets ;     //从UI口收到的发向UNKNOW口的数据包个数
	private long     mInternal_NotAuthedPackets ;  //从UI口收到的未认证数据包广播报文个数
	private long     mInternal_BroadcastPacketsbutforbidden ;//从UI口广播报文超过阈值丢弃数据包个数
	private long     mInternal_EgressDHCPClientPackets ;  //从UI口通过DHCP向各个OMC转发的报文个数
	private long     mInternal_NoLicense ; //没有许可控制状态下数据包个数
	private long     mInternal_IllegalUserPackets ;  //从UI口收到的非法用户数据包个数
	private long     mInternal_LostPackets ;         //从UI口收到的所有数据包中无效找不到接口丢弃的数据包个数

	
	private long     mInTraffic        ;//接收IPSec数据包总个数 
	private long     mInTunnelEstablishRequest ;//接收IPSec隧道建立请求次数
	private long     mInTunnelTerminateRequest ;//接收IPSec隧道终止请求次数
	private long     mInTunnelChangeAnchorRequest ;//IPsec隧道锚点变迁次数
	private long     mInTunnelSyncRequest ;//IPsec隧道备份请求次数
	private long     mInTunnelEstablishResponse ;//IPSec隧道建立响应次数
	private long     mInTunnelTerminateResponse ;//IPsec终止响应次数
	private long     mInTunnelChangeAnchorResponse ;//IPsec负荷分担次数
	private long     mInTunnelSyncResponse ;//主备锚点采用事件触发方式实现数据同步时
	private long     mInRoamRequest ; //想其他节点请求认证次数
	private long     mInDAIBSyncResponse ; //发送缺省路由和动态地址信息
	private long     mOutTraffic ;   //网关发出的IPsec数据包的总个数
	private long     mOutTunnelEstablishRequest   ; //网关请求发出IPsec隧道建立的次数                               
	private long     mOutTunnelTerminateRequest   ; //网关请求发出IPsec隧道终止的次数                               
	private long     mOutTunnelChangeAnchorRequest; //网关请求发出IPsec隧道锚点转换的次数                           
	private long     mOutTunnelSyncRequest        ; //网关请求备份锚点发出IPsec隧道备份的次数                       
	private long     mOutTunnelEstablishResponse  ; //请求转发节点发出IPsec隧道建立响应的次数                       
	private long     mOutTunnelTerminateResponse  ; //请求转发节点发出IPsec隧道终止的次数                           
	private long     mOutTunnelChangeAnchorResponse;//请求转发节点发出IPsec隧道锚点转换的次数                       
	private long     mOutTunnelSyncResponse       ; //请求备份锚点发出IPsec隧道备份响应的次数                       
	private long     mOutDAIBSyncRequest          ; //发送缺省路由和动态地址绑定信息的次数                          
	private long     mTxEstablishReq;   		  //各网关节点互联操作的信息统计
	private long     mTxTerminateReq;
	private long     mTxSyncReq;
	private long     mTxChgAnchorReq;
	
	private long     mRxEstablishResp;
	private long     mRxTerminateResp;
	private long     mRxSyncResp;
	private long     mRxChgAnchorResp;
	
	private long     mRxEstablishReq;
	private long     mRxTerminateReq;
	private long     mRxSyncReq;
	private long     mRxChgAnchorReq;
	
	private long     mTxEstablishResp;
	private long     mTxTerminateResp;
	private long     mTxSyncResp;
	private long     mTxChgAnchorResp;
	
	private long     mTDR_SocketError     ; //创建TDR接收数据包socket失败次数                             
	private long     mRxEtherIpPackets ; //隧道内收到的IP数据包的个数
	private long     mBufferExhausted ;//隧道内收不到数据，缓冲区不够导致数据包丢弃的个数
	
	
	
	/*性能统计属性，具体含义未知*/
	private long    mFromAIToAI;
	private long    mFromWANToAI;
	private long    mFromTDRToAI;
	private long    mFromAIToWAN;
	private long    mFromWANToWAN;
	private long    mEidNum;
	
	
	
	
	@Override
	public void decode(byte[] body) throws MsgDecodeException {

		
		
		if (body.length < 16) {
			throw new MsgDecodeException();
		}
		
		// 消息头占16字节
		int index = 16;
		decodeHead(body);

		boolean result = decodeRspResult(body);
		if(!result) return;
		else
			index+=2;
		
		
		//根据文档开始逐一解析属性参数
		mUsersmoveaway = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mServingUser = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mServingAnchorUsers = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mServingButNotAnchorUsers = decodeUnsignedLong(body, index, 4);
		index += 4;
		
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
		
		mTDR_SocketError = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxEtherIpPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mBufferExhausted = decodeUnsignedLong(body, index, 4);
		index += 4;
		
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
		
		mTCR_SocketError = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mRxUDPPackets = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mEidNum = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mStartT = decodeUnsignedLong(body, index, 4);
		index += 4;
		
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
		
		mCPE_CONIFG = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		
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
		
		mBTSRESETCNT = decodeUnsignedLong(body, index, 4);
		index += 4;
		
		mBTSREGISTERCNT = decodeUnsignedLong(body, index, 4);
		index += 4;
		
	}

}
