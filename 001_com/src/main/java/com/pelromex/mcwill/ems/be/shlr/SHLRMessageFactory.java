/*
 * Turns a raw SHLR frame into the matching typed message object. The tag read from the buffer
 * selects a concrete request or response class. That object is built around the message queue that
 * SHLRManager supplies, then fills itself from the same bytes. The result is returned only if its
 * own reported length equals the length the caller received.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.shlr.msg.ChangeAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.ChangeAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataFullBusinessSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataFullBusinessSettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataPolicySettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataPolicySettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataSettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DelAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DelUTReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelUTRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeReq;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.NewAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.NewAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.SmsSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.SmsSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;

public class SHLRMessageFactory {

	/**
	 * Requests take even tags and each response uses the next odd value, for example 8 and 9. The
	 * handshake pair 14/15 is declared last even though its values fall between the data setting
	 * pair and the data policy pair.
	 */
	static public final int TAG_OPEN_ACCOUNT_REQ = 0;
	static public final int TAG_OPEN_ACCOUNT_RSP = 1;
	static public final int TAG_CHANGE_ACCOUNT_REQ = 4;
	static public final int TAG_CHANGE_ACCOUNT_RSP = 5;
	static public final int TAG_DEL_ACCOUNT_REQ = 6;
	static public final int TAG_DEL_ACCOUNT_RSP = 7;
	static public final int TAG_SMS_SETTING_REQ = 8;
	static public final int TAG_SMS_SETTING_RSP = 9;
	static public final int TAG_DATA_SETTING_REQ = 12;
	static public final int TAG_DATA_SETTING_RSP = 13;
	static public final int TAG_DATA_POLICY_SETTING_REQ = 16;
	static public final int TAG_DATA_POLICY_SETTING_RSP = 17;
	static public final int TAG_DATA_FULL_BUSINESS_SETTING_REQ = 18;
	static public final int TAG_DATA_FULL_BUSINESS_SETTING_RSP = 19;
	static public final int TAG_DEL_UT_REQ = 20;
	static public final int TAG_DEL_UT_RSP = 21;
	static public final int TAG_HAND_SHAKE_REQ = 14;
	static public final int TAG_HAND_SHAKE_RSP = 15;
	
	/**
	 * The length argument is the byte count the caller believes the frame holds; it must equal
	 * what the decoded message reports, or decoding is rejected.
	 */
	public static SHLRMessage decode(byte[] buf,int length) throws MsgDecodeException{
        SHLRMessage msg = null;
        // The tag is read before any object is built, so an unknown tag costs no allocation and
        // fails at the default branch.
        int tag = SHLRMessage.parseTag(buf);
        switch(tag){
            // Every branch hands the new message the queue from SHLRManager.getInstance(), so all
            // decoded messages share that one queue.
            case TAG_OPEN_ACCOUNT_REQ: msg = new NewAccountReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_OPEN_ACCOUNT_RSP: msg = new NewAccountRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_CHANGE_ACCOUNT_REQ: msg = new ChangeAccountReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_CHANGE_ACCOUNT_RSP: msg = new ChangeAccountRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DEL_ACCOUNT_REQ: msg = new DelAccountReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DEL_ACCOUNT_RSP: msg = new DelAccountRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_SMS_SETTING_REQ: msg = new SmsSettingReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_SMS_SETTING_RSP: msg = new SmsSettingRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_SETTING_REQ: msg = new DataSettingReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_SETTING_RSP: msg = new DataSettingRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_HAND_SHAKE_REQ: msg = new HandShakeReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_HAND_SHAKE_RSP: msg = new HandShakeRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_POLICY_SETTING_REQ: msg = new DataPolicySettingReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_POLICY_SETTING_RSP: msg = new DataPolicySettingRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_FULL_BUSINESS_SETTING_REQ: msg = new DataFullBusinessSettingReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DATA_FULL_BUSINESS_SETTING_RSP: msg = new DataFullBusinessSettingRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DEL_UT_REQ: msg = new DelUTReq(SHLRManager.getInstance().getSHLRMessageQueue());break;
            case TAG_DEL_UT_RSP: msg = new DelUTRsp(SHLRManager.getInstance().getSHLRMessageQueue());break;
            // Throwing here for any unlisted tag guarantees msg is non-null when decode is called
            // below.
            default: throw new MsgDecodeException();
        }
        // The chosen subclass parses the whole buffer itself, so the factory needs no knowledge of
        // field layouts.
        msg.decode(buf);
        // Example: if the message computes 40 bytes but the caller passed 44, an exception is
        // thrown, so extra or missing bytes are not silently accepted.
        if(msg.getLength() != length) throw new MsgDecodeException();
        return msg;
	}
}
