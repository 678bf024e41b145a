/*
 * Builds and parses a reply listing active users in batches. Its layout is the response head, a
 * two-byte result, a two-byte total user count, a two-byte count of users in this message, a
 * two-byte batch number, then fixed-size ActiveUserInfoNew records. decode fills totalCount,
 * fragment and the array, and stops after the result on failure. encode writes the same layout and
 * takes the in-message count from the array length rather than from a field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfoNew;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class ActiveUserInfoListRsp extends ResponseMsg implements Serializable{
	

	
	public static final int MOC = 539;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 0;
	
	//---------------------------------------------------------------------------
	private int totalCount;//总共用户数
	
	private int fragment;  // 第几批发送

	private ActiveUserInfoNew[] activeUsers;//用户列表
	

	
	//---------------------------------------------------------------------------
	
	
	public ActiveUserInfoListRsp(MessageQueue monitorMsgQueue) {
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
			// On a failed result, totalCount, fragment and activeUsers keep whatever values they
			// held before.
			return ;
		}
		pos+=2;
		totalCount=this.decodeUnsignedInt(msg, pos, 2);//解码总在线用户
		pos+=2;
		// activeSize is used only as the array length. totalCount is decoded separately and need
		// not match it.
		int activeSize=this.decodeUnsignedInt(msg, pos, 2);//解码在线用户列表大小
		pos+=2;
		
		fragment=this.decodeUnsignedInt(msg, pos, 2);
		pos+=2;
		
		activeUsers=new ActiveUserInfoNew[activeSize];//初始化在线用户列表内容
		for(int i=0;i<activeUsers.length;i++){
			activeUsers[i]=new ActiveUserInfoNew();
			activeUsers[i].decode(msg, pos);
			pos+=ActiveUserInfoNew.LEGNTH;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// Example: three users give HEADLEN + 8 + 3 * ActiveUserInfoNew.LEGNTH bytes. activeUsers
		// must be non-null or this line throws.
		byte[] msg = new byte[HEADLEN+2
		                          +2//2在线用户总数
		                          +2//2在线用户列表大小
		                          +2//fragment
		                          +activeUsers.length*ActiveUserInfoNew.LEGNTH ];//活动用户总数+活动用户列表大小+活动用户信息
		
		//开始消息编码
		this.encodeHead(msg);
		int pos=HEADLEN;
		
		
		//返回结果
		this.encodeRspResult(msg);
		pos+=2;

		
		this.encodeUnsignedInt2Bytes(totalCount, msg, pos, 2);//编码在线用户中总用户数
		pos+=2;//更新
		// Writing activeUsers.length keeps the count field consistent with the records that
		// follow.
		this.encodeUnsignedInt2Bytes(activeUsers.length,msg,pos,2);//编码在线列表中用户数量
		pos+=2;//更新
		this.encodeUnsignedInt2Bytes(fragment, msg, pos, 2);//编码批次号
		pos+=2;//更新
		
		for(int i=0;i<activeUsers.length;i++){
			activeUsers[i].encode(msg, pos);
			pos+=ActiveUserInfoNew.LEGNTH;
		}
		
		return msg;//返回
	}
	
	@Override
	public String toString(){
		return "ActiveUserListRsp";
	}

	public ActiveUserInfoNew[] getActiveUsers() {
		return activeUsers;
	}

	public void setActiveUsers(ActiveUserInfoNew[] activeUsers) {
		this.activeUsers = activeUsers;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getFragment() {
		return fragment;
	}

	public void setFragment(int fragment) {
		this.fragment = fragment;
	}


	

}
