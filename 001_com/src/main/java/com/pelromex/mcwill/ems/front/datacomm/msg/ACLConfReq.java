/*
 * Builds and parses an ACL configuration command made of a message head, one index byte, one
 * entry-count byte, and then that many fixed-size ACLItem records laid end to end. decode fills
 * the index, the count and the item array from a byte array. encode rebuilds the same layout from
 * those fields and sizes its buffer with getvarlen. The static getLength decodes a throwaway
 * instance only to learn the total message length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ACLItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ACLConfReq extends CommandMsg{
	
	public static final int MOC = 40;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	public static final long KEY = 65576L;
	

	//-----------------------------------------------------------------------
	
	//static mothod
	public static int getLength(byte[] msg) throws  Exception {
		// A null queue is enough because this instance is only decoded. decode throws if msg is
		// shorter than the head plus two bytes.
		ACLConfReq res=new ACLConfReq(null);
		res.decode(msg) ;
		// Example: a count byte of 3 gives HEADLEN + 2 + 3 * ACLItem.LEGNTH.
		return CommandMsg.HEADLEN+2+res.getvarlen();
	}
	
	//-----------------------------------------------------------------------
	
	private int  mIndex;
	private int mTotalACLentry;
	private ACLItem[] mACLItem;
	
	public ACLConfReq(MessageQueue monitorMsgQueue) {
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
		
		mIndex =this.decodeUnsignedInt(msg, pos, 1);
		pos++;
		mTotalACLentry =this.decodeUnsignedInt(msg, pos, 1);
		pos++;	
		
		mACLItem=new ACLItem[mTotalACLentry];
		
		//解码ACL条目
		for(int i=0;i<mTotalACLentry;i++){
			mACLItem[i]=new ACLItem();
			// Item i starts at HEADLEN + 2 + i * ACLItem.LEGNTH. The length check above covers
			// only the head and the two count bytes, so msg must already hold every entry.
			mACLItem[i].decode(msg, pos+i*ACLItem.LEGNTH);
		}
		pos+=mTotalACLentry*ACLItem.LEGNTH;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[HEADLEN+2+getvarlen()];

		//开始编码
		encodeHead(msg);
		int pos=HEADLEN;

		this.encodeUnsignedInt2Bytes(mIndex, msg, pos, 1);
		pos++;
		this.encodeUnsignedInt2Bytes(mTotalACLentry, msg, pos, 1);
		pos++;
		
		// The loop runs on mTotalACLentry, not mACLItem.length, so the setters must keep the array
		// at least that long.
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

	public void setACLItem(ACLItem[] item) {
		this.mACLItem = item;
	}

}
