/*
 * Builds and parses the reply to an ACL get request: response head, two-byte result, one index
 * byte, one entry-count byte, then that many ACLItem records. decode stops after the result when
 * decodeRspResult reports failure and leaves the body fields unchanged. encode always writes the
 * full layout from the fields. Two static helpers report the total length: caculatelength reads
 * the raw count byte, and getLength decodes a scratch instance.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ACLItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ACLGetRsp extends ResponseMsg{
	
	public static final int MOC = 45;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	//-----------------------------------------------------------------------

	public static final long KEY = MA+MOC;
	
	
	//ACLRspMsg的解析
	//头部+result(2 byte)+index(1 byte)+条目数(1 byte)+条目
	public static int caculatelength(byte[] msg) throws MsgDecodeException{
		int pos=HEADLEN+2;
		// This skips the index byte so pos points at the entry count, HEADLEN + 3. Example: a
		// count of 2 returns HEADLEN + 4 + 2 * ACLItem.LEGNTH.
		pos++;
		
		int aclentry=decodeUnsignedInt(msg, pos, 1);
		return pos+1+aclentry*ACLItem.LEGNTH;
	}
	
	//static mothod
	public static int getLength(byte[] msg) throws  Exception {
		ACLGetRsp res=new ACLGetRsp(null);
		res.decode(msg) ;
		// When the result signals failure, decode returns early and the fresh instance keeps a
		// count of 0, so this yields HEADLEN + 4.
		return ResponseMsg.HEADLEN+4+res.getvarlen();
	}
	
	//-----------------------------------------------------------------------

	private int  mIndex;
	private int mTotalACLentry;
	private ACLItem[] mACLItem;
	
	public ACLGetRsp(MessageQueue monitorMsgQueue) {
		super(monitorMsgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);			
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < HEADLEN+2){
			throw new MsgDecodeException();
		}	
		//解码消息头
		this.decodeHead(msg);
		int pos=HEADLEN;

		// A failed result ends parsing here, so a failure reply needs no index, count or entries.
		if(!this.decodeRspResult(msg)){
			return ;
		}
		pos+=2;
		
		mIndex =this.decodeUnsignedInt(msg, pos, 1);
		pos++;
		mTotalACLentry =this.decodeUnsignedInt(msg, pos, 1);
		pos++;	
		
		mACLItem=new ACLItem[mTotalACLentry];
		
		//解码ACL条目
		for(int i=0;i<mTotalACLentry;i++){
			mACLItem[i]=new ACLItem();
			mACLItem[i].decode(msg, pos+i*ACLItem.LEGNTH);
		}
		pos+=mTotalACLentry*ACLItem.LEGNTH;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[HEADLEN+4+this.getvarlen()];

		//开始编码
		encodeHead(msg);
		int pos=HEADLEN;

		this.encodeRspResult(msg);
		pos+=2;
		
		this.encodeUnsignedInt2Bytes(mIndex, msg, pos, 1);
		pos++;
		this.encodeUnsignedInt2Bytes(mTotalACLentry, msg, pos, 1);
		pos++;
		
		// The loop bound is mTotalACLentry, so mACLItem must hold at least that many items.
		for(int i=0;i<mTotalACLentry;i++){
			mACLItem[i].encode(msg, pos+ACLItem.LEGNTH*i);
		}
		pos+=mTotalACLentry*ACLItem.LEGNTH;
		
		return msg;
	}
	
	@Override
	public String toString(){
		return "ACLConfReq:"
		         +this.headToString()
		         +"\n, index "+mIndex
		         +"\n, TotalACLentry "+mTotalACLentry;
	}

	private int getvarlen(){
		return 0
			 +mTotalACLentry*ACLItem.LEGNTH;
	}

	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int mIndex) {
		this.mIndex = mIndex;
	}

	public int getTotalACLentry() {
		return mTotalACLentry;
	}

	public void setTotalACLentry(int mTotalACLentry) {
		this.mTotalACLentry = mTotalACLentry;
	}

	public ACLItem[] getACLItem() {
		return mACLItem;
	}

	public void setACLItem(ACLItem[] items) {
		this.mACLItem = items;
	}

}
