package com.pelromex.mcwill.ems.front.datacomm.msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;

public class L3PerformanceDataRsp extends ResponseMsg {
	/**
	* 当前已经移出CPE个数
	*/
	private long mUsersmoveaway;
	/**
	* 当前服务的CPE用户数
	*/
	private long mServingUser;
	/**
	* 当前作为锚点的CPE用户数
	*/
	private long mServingAnchorUsers;
	/**
	* 当前服务但不是锚点的CPE用户数
	*/
	private long mServingButNotAnchorUsers;
	/**
	* 从AI口收到的自免DHCP数据包个数
	*/
	private long mAI_DHCPPackets;
	/**
	* 从AI口收到的自免ARP数据包个数
	*/
	private long mAI_ARPPackets;
	/**
	* 从AI口收到的自免PPPOE数据包个数
	*/
	private long mAI_PPPoEDiscoverystagePackets;
	/**
	* 从AI口发送到WAN口的自免IP数据包个数
	*/
	private long mAI_ToWANPackets;
	/**
	* 从AI口收到的去重预传数据包个数
	*/
	private long mAI_ToTDRPackets;
	/**
	* 从AI口收到的去重本网松绑至ARPU（或三层松绑）的数据包个数
	*/
	private long mAI_ToAIPackets;
	/**
	* 从AI口收到的去重本网广播后从WAN口发送的报文数
	*/
	private long mAI_BroadcastToWANPackets;
	/**
	* 从AI口收到的去重冗余预处理后的包个数
	*/
	private long mAI_BroadcastToTDRPackets;
	/**
	* 从AI口收到的去重本网广播后松绑至udp解码模块的报文数
	*/
	private long mAI_BroadcastToAIPackets;
	/**
	* 从AI口收到的三层松绑未知报文数
	*/
	private long mAI_UnknownPackets;
	/**
	* 从AI口由于用户未认证而无法发送的报文数（存活期）
	*/
	private long mAI_NotAuthedPackets;
	/**
	* 从AI口收到的广播报文但未处理的报文数（存活期）
	*/
	private long mAI_BroadcastPacketsbutforbidden;
	/**
	* 从AI口因广播而发出的颁发地址阶段的DHCP报文数
	*/
	private long mAI_EgressDHCPClientPackets;
	/**
	* 从AI口发送的无license的报文数（存活期）
	*/
	private long mAI_NoLicense;
	/**
	* 从AI口发送的非法客户端报文数（存活期）
	*/
	private long mAI_IllegalUserPackets;
	/**
	* 从AI口收到的因处理丢包的个数
	*/
	private long mAI_LostPackets;
	/**
	* 从WAN口收到的自免DHCP数据包个数
	*/
	private long mWAN_DHCPPackets;
	/**
	* 从WAN口收到的自免ARP数据包个数
	*/
	private long mWAN_ARPPackets;
	/**
	* 从WAN口收到的自免PPPOE数据包个数
	*/
	private long mWAN_PPPoEDiscoverystagePackets;
	/**
	* 从WAN口收到的自免IP数据包转发到WAN口的个数
	*/
	private long mWAN_ToWANPackets;
	/**
	* 从WAN口收到的自免IP数据包转发到预传口的个数
	*/
	private long mWAN_ToTDRPackets;
	/**
	* 从WAN口收到的三层松绑至ARPU口的报文数
	*/
	private long mWAN_ToAIPackets;
	/**
	* 从WAN口收到的去重本网广播后从WAN口发送出去的报文数
	*/
	private long mWAN_BroadcastToWANPackets;
	/**
	* 从WAN口收到的去重后送至预传模块的报文数
	*/
	private long mWAN_BroadcastToTDRPackets;
	/**
	* 从WAN口收到的去重本网广播后松绑至ARPU（或三层松绑）的报文数
	*/
	private long mWAN_BroadcastToAIPackets;
	/**
	* 从WAN口收到的三层松绑未知报文数
	*/
	private long mWAN_UnknownPackets;
	/**
	* 从WAN口由于用户未认证而无法发送的报文数（存活期）
	*/
	private long mWAN_NotAuthedPackets;
	/**
	* 从WAN口收到的广播报文但未处理的报文数（存活期）
	*/
	private long mWAN_BroadcastPacketsbutforbidden;
	/**
	* 从WAN口因广播而发出的颁发地址阶段的DHCP报文数
	*/
	private long mWAN_EgressDHCPClientPackets;
	/**
	* 从WAN口发送的无license的报文数（存活期）
	*/
	private long mWAN_NoLicense;
	/**
	* 从WAN口发送的非法客户端报文数（存活期）
	*/
	private long mWAN_IllegalUserPackets;
	/**
	* 从WAN口收到的因处理丢包的个数
	*/
	private long mWAN_LostPackets;
	/**
	* 从预传口收到的自免DHCP数据包个数
	*/
	private long mTDR_DHCPPackets;
	/**
	* 从预传口收到的自免ARP数据包个数
	*/
	private long mTDR_ARPPackets;
	/**
	* 从预传口收到的自免PPPOE数据包个数
	*/
	private long mTDR_PPPoEDiscoverystagePackets;
	/**
	* 从预传口转发去重后的数据到WAN侧的报文数
	*/
	private long mTDR_ToWANPackets;
	/**
	* 从预传口转发去重后的数据到预传口的报文数
	*/
	private long mTDR_ToTDRPackets;
	/**
	* 从预传口转发去重后的数据到AI侧的报文数
	*/
	private long mTDR_ToAIPackets;
	/**
	* 从预传口收到的去重本网广播后从WAN口发送的IP数据包个数
	*/
	private long mTDR_BroadcastToWANPackets;
	/**
	* 从预传口收到的去重后送至预传模块的报文数
	*/
	private long mTDR_BroadcastToTDRPackets;
	/**
	* 从预传口收到的去重本网广播后松绑至AI（或三层松绑）的报文数
	*/
	private long mTDR_BroadcastToAIPackets;
	/**
	* 从预传口收到的三层松绑未知报文数
	*/
	private long mTDR_UnknownPackets;
	/**
	* 从预传口由于用户未认证而无法发送的报文数（存活期）
	*/
	private long mTDR_NotAuthedPackets;
	/**
	* 从预传口收到的广播报文但未处理的报文数（存活期）
	*/
	private long mTDR_BroadcastPacketsbutforbidden;
	/**
	* 从预传口因广播而发出的颁发地址阶段的DHCP报文数
	*/
	private long mTDR_EgressDHCPClientPackets;
	/**
	* 从预传口发送的无license的报文数（存活期）
	*/
	private long mTDR_NoLicense;
	/**
	* 从预传口发送的非法客户端报文数（存活期）
	*/
	private long mTDR_IllegalUserPackets;
	/**
	* 从预传口收到的因处理丢包的个数
	*/
	private long mTDR_LostPackets;
	/**
	* 从微基站内部收到的自免DHCP数据包个数
	*/
	private long mInternal_DHCPPackets;
	/**
	* 从微基站内部收到的自免ARP数据包个数
	*/
	private long mInternal_ARPPackets;
	/**
	* 从微基站内部收到的自免PPPOE数据包个数
	*/
	private long mInternal_PPPoEDiscoverystagePackets;
	/**
	* 从微基站转发内部的自免数据到WAN口的IP数据包个数
	*/
	private long mInternal_ToWANPackets;
	/**
	* 从微基站转发内部的自免数据到预传口的IP数据包个数
	*/
	private long mInternal_ToTDRPackets;
	/**
	* 从微基站转发内部的自免数据到AI口的IP数据包个数
	*/
	private long mInternal_ToAIPackets;
	/**
	* 从微基站收到的去重本网广播后从WAN口发送的IP数据包个数
	*/
	private long mInternal_BroadcastToWANPackets;
	/**
	* 从微基站收到的去重后送至预传模块的报文数
	*/
	private long mInternal_BroadcastToTDRPackets;
	/**
	* 从微基站收到的去重本网广播后松绑至AI（或三层松绑）的报文数
	*/
	private long mInternal_BroadcastToAIPackets;
	/**
	* 从微基站内部收到的三层松绑未知报文数
	*/
	private long mInternal_UnknownPackets;
	/**
	* 从微基站内部由于用户未认证而无法发送的报文数（存活期）
	*/
	private long mInternal_NotAuthedPackets;
	/**
	* 从微基站内部收到的广播报文但未处理的报文数（存活期）
	*/
	private long mInternal_BroadcastPacketsbutforbidden;
	/**
	* 从微基站内部因广播而发出的颁发地址阶段的DHCP报文数
	*/
	private long mInternal_EgressDHCPClientPackets;
	/**
	* 从微基站内部发送的无license的报文数（存活期）
	*/
	private long mInternal_NoLicense;
	/**
	* 从微基站内部发送的非法客户端报文数（存活期）
	*/
	private long mInternal_IllegalUserPackets;
	/**
	* 从微基站内部收到的因处理丢包的个数
	*/
	private long mInternal_LostPackets;
	/**
	* 从UDP口收到的输入的流量总和（存活期）
	*/
	private long mInTraffic;
	/**
	* 从UDP口收到的输入的隧道建立请求（存活期）
	*/
	private long mInTunnelEstablishRequest;
	/**
	* 从UDP口收到的输入的隧道删除请求（存活期）
	*/
	private long mInTunnelTerminateRequest;
	/**
	* 从UDP口收到的隧道改变锚点输入请求（存活期）
	*/
	private long mInTunnelChangeAnchorRequest;
	/**
	* 从UDP口收到的输入的隧道同步请求（存活期）
	*/
	private long mInTunnelSyncRequest;
	/**
	* 从UDP口收到的输入的隧道建立响应（存活期）
	*/
	private long mInTunnelEstablishResponse;
	/**
	* 从UDP口收到的输入的隧道删除响应（存活期）
	*/
	private long mInTunnelTerminateResponse;
	/**
	* 从UDP口收到的输入的修改锚点响应（存活期）
	*/
	private long mInTunnelChangeAnchorResponse;
	/**
	* 从UDP口收到的输入的隧道同步响应（存活期）
	*/
	private long mInTunnelSyncResponse;
	/**
	* 从UDP口收到的输入的漫游请求（存活期）
	*/
	private long mInRoamRequest;
	/**
	* 从UDP口收到的输入的DAIB同步响应（存活期）
	*/
	private long mInDAIBSyncResponse;
	/**
	* 从UDP口发出的流量总和（存活期）
	*/
	private long mOutTraffic;
	/**
	* 从UDP口输出的隧道建立请求（存活期）
	*/
	private long mOutTunnelEstablishRequest;
	/**
	* 从UDP口输出的隧道删除请求（存活期）
	*/
	private long mOutTunnelTerminateRequest;
	/**
	* 从UDP口输出的修改隧道锚点请求（存活期）
	*/
	private long mOutTunnelChangeAnchorRequest;
	/**
	* 从UDP口输出的隧道同步请求（存活期）
	*/
	private long mOutTunnelSyncRequest;
	/**
	* 从UDP口输出的建立隧道响应（存活期）
	*/
	private long mOutTunnelEstablishResponse;
	/**
	* 从UDP口输出的隧道删除响应（存活期）
	*/
	private long mOutTunnelTerminateResponse;
	/**
	* 从UDP口输出的隧道修改响应（存活期）
	*/
	private long mOutTunnelChangeAnchorResponse;
	/**
	* 从UDP口输出的隧道同步响应（存活期）
	*/
	private long mOutTunnelSyncResponse;
	/**
	* 从UDP口输出的DAIB同步请求（存活期）
	*/
	private long mOutDAIBSyncRequest;
	/**
	* eid隧道建立时发送的请求消息
	*/
	private long mTxEstablishReq;
	/**
	* eid隧道删除时发送的请求消息
	*/
	private long mTxTerminateReq;
	/**
	* eid隧道同步时发送的请求消息
	*/
	private long mTxSyncReq;
	/**
	* eid隧道改变锚点时发送的请求消息
	*/
	private long mTxChgAnchorReq;
	/**
	* eid隧道建立时接收的请响应消息
	*/
	private long mRxEstablishResp;
	/**
	* eid隧道删除时接收的响应消息
	*/
	private long mRxTerminateResp;
	/**
	* eid隧道同步时接收的请响应消息
	*/
	private long mRxSyncResp;
	/**
	* eid隧道改变锚点时接收的响应消息
	*/
	private long mRxChgAnchorResp;
	/**
	* eid隧道建立时接收的请求消息
	*/
	private long mRxEstablishReq;
	/**
	* eid隧道删除时接收的请求消息
	*/
	private long mRxTerminateReq;
	/**
	* eid隧道同步时接收的请求消息
	*/
	private long mRxSyncReq;
	/**
	* eid隧道改变锚点时接收的请求消息
	*/
	private long mRxChgAnchorReq;
	/**
	* eid隧道建立时发送的响应消息
	*/
	private long mTxEstablishResp;
	/**
	* eid隧道删除时发送的响应消息
	*/
	private long mTxTerminateResp;
	/**
	* eid隧道同步时发送的响应消息
	*/
	private long mTxSyncResp;
	/**
	* eid隧道改变锚点时发送的响应消息
	*/
	private long mTxChgAnchorResp;
	/**
	* prozone和tdr模块之间收到的套接字错误
	*/
	private long mTDR_SocketError;
	/**
	* 从eid网络收到的L3的报文包个数
	*/
	private long mRxEtherIpPackets;
	/**
	* Buffer Pool不足，接收的包被丢弃的计数
	*/
	private long mBufferExhausted;
	/**
	* 从AI口发往AI口的送往三层路由的数据包个数
	*/
	private long mFromAIToAI;
	/**
	* 从WAN口发往AI口的送往三层路由的数据包个数
	*/
	private long mFromWANToAI;
	/**
	* 从TDR口发往AI口的送往三层路由的数据包个数
	*/
	private long mFromTDRToAI;
	/**
	* 从AI口发往WAN口的送往三层路由的数据包个数
	*/
	private long mFromAIToWAN;
	/**
	* 从WAN口发往WAN口的送往三层路由的数据包个数
	*/
	private long mFromWANToWAN;
	/**
	* 在业务统计时eid的逻辑接口个数
	*/
	private long mEidNum;
	

	public byte[] encodeDetail() throws MsgEncodeException {
		byte[] encodeData = new byte[922];
		int idx = 0;

		idx += 2; // the first two bytes are left unwritten
		
		encodeUnsignedLong2Bytes(mUsersmoveaway, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingUser, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingAnchorUsers, encodeData, idx, 4);
		idx += 4;	
		encodeUnsignedLong2Bytes(mServingButNotAnchorUsers, encodeData, idx, 4);
		idx += 4;	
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
		idx += 4;		encodeUnsignedLong2Bytes(mAI_BroadcastPacketsbutforbidden, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_EgressDHCPClientPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_NoLicense, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_IllegalUserPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mAI_LostPackets, encodeData, idx, 4);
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
		idx += 4;		encodeUnsignedLong2Bytes(mTDR_SocketError, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxEtherIpPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mBufferExhausted, encodeData, idx, 4);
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
		idx += 4;		encodeUnsignedLong2Bytes(mTCR_SocketError, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRxUDPPackets, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mEidNum, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mStartT, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mDATA_SERVICE_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mDATA_SERVICE_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSEND_SYNC_ACL_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRECV_SYNC_ACL_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSEND_SYNC_IP_REQ, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mRECV_SYNC_IP_RSP, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSYNC_ACL_FAIL, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mSYNC_IP_FAIL, encodeData, idx, 4);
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
		idx += 4;		encodeUnsignedLong2Bytes(mBTSRESETCNT, encodeData, idx, 4);
		idx += 4;		encodeUnsignedLong2Bytes(mBTSREGISTERCNT, encodeData, idx, 4);
		idx += 4;

		return encodeData;
	}


}
