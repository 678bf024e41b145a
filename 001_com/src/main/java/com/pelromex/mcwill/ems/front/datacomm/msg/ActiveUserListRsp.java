/*
 * Builds and parses a reply listing active users. Its layout is the response head, a two-byte
 * result, a two-byte total user count, a two-byte count of users in this message, then that many
 * fixed-size ActiveUserInfo records. decode stops after the result when decodeRspResult reports
 * failure. encode writes the full layout and takes the in-message count from the array length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfo;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class ActiveUserListRsp extends ResponseMsg implements Serializable{
	
	public static final int MOC = 535;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;
	
	//---------------------------------------------------------------------------
	private int totalCount;//总共用户数设置
	private ActiveUserInfo[] activeUsers;//用户列表
	
	//---------------------------------------------------------------------------
	
	
	public ActiveUserListRsp(MessageQueue monitorMsgQueue) {
		super(monitorMsgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);			
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		//解码消息头
		this.decodeHead(msg);
		int pos=HEADLEN;	
		
		if(!this.decodeRspResult(msg)){//解码返回结果，失败结束
			// A failed result leaves totalCount and activeUsers at their earlier values.
			return ;
		}
		pos+=2;
		totalCount=this.decodeUnsignedInt(msg, pos, 2);//解码总在线用户
		pos+=2;
		// activeSize only sizes the array. totalCount is stored separately and need not equal it.
		int activeSize=this.decodeUnsignedInt(msg, pos, 2);//解码在线用户列表大小
		pos+=2;
		
		activeUsers=new ActiveUserInfo[activeSize];//初始化在线用户列表内容
		for(int i=0;i<activeUsers.length;i++){
			activeUsers[i]=new ActiveUserInfo();
			// Records are read back to back from HEADLEN + 6 onward.
			activeUsers[i].decode(msg, pos);
			pos+=ActiveUserInfo.LEGNTH;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Example: two users give HEADLEN + 6 + 2 * ActiveUserInfo.LEGNTH bytes. A null
		// activeUsers throws here.
		byte[] msg = new byte[HEADLEN+2//返回结果
		                          +2//2在线用户总数
		                          +2//2在线用户列表大小
		                          +activeUsers.length*ActiveUserInfo.LEGNTH ];//活动用户总数+活动用户列表大小+活动用户信息
		
		//开始消息编码
		this.encodeHead(msg);
		int pos=HEADLEN;
		
		
		//返回结果
		this.encodeRspResult(msg);
		pos+=2;

		
		this.encodeUnsignedInt2Bytes(totalCount, msg, pos, 2);//编码在线用户中总用户数
		pos+=2;//更新
		// The count comes from activeUsers.length, so it always matches the records written below.
		this.encodeUnsignedInt2Bytes(activeUsers.length,msg,pos,2);//编码在线列表中用户数量
		pos+=2;//更新
		
		for(int i=0;i<activeUsers.length;i++){
			activeUsers[i].encode(msg, pos);
			pos+=ActiveUserInfo.LEGNTH;
		}
		
		return msg;//返回
	}
	
	@Override
	public String toString(){
		return "ActiveUserListRsp";
	}

	public ActiveUserInfo[] getActiveUsers() {
		return activeUsers;
	}

	public void setActiveUsers(ActiveUserInfo[] activeUsers) {
		this.activeUsers = activeUsers;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
}
