/*
 * Holds one performance report of 137 four-byte values plus an optional block of eight 6-byte
 * items, and converts it between bytes and database entities. decode reads a full message whose
 * 16-byte head comes first, and decodeDetail reads the same body without that head. encode writes
 * the full form, and encodeDetail returns it with the head cut off. All four walk the fields at
 * fixed offsets in one shared order and skip the same gaps, so a change to one walk must be made
 * to all of them. The getTPf methods then copy groups of these values into new entity objects, and
 * getTPfUtL2Item turns the items into a list.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL1;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL2;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL2Item;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL3Data;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL3OAM;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL3Voice;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTPerfItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ResponseMsg, which supplies the head and result handling and the byte helpers this class
 * calls. The layout here covers only what follows offset 16, and every walk steps over the first 2
 * bytes of that part without reading or writing them.
 */
public class UTPerformanceDataRsp extends ResponseMsg {
    
       /**
        * The constructor stamps these three identifiers onto every instance through setMoc,
        * setActionType and setMA.
        */
       public static final int MOC        = 0x20e;
       public static final int MA         = 0x002;
       public static final int ACTIONTYPE = 0x000;
       
       /**
        * Used as an item count, not a byte length: the item block holds 8 UTPerfItem entries of 6
        * bytes each, 48 bytes in all. encode writes items only when the array has exactly this
        * many.
        */
       public static final int UTPERF_ITEMLEN   = 8;
       /**
        * Size of the body without the 16-byte head. The field walk in decodeDetail ends at exactly
        * 602: 137 four-byte values make 548 bytes, and the skipped gaps add 54 (2 + 4 + 16 + 4 +
        * 12 + 16).
        */
       public static final int BODY_LENGTH      = 602;
       /**
        * Full fixed message: 602-byte body plus 16-byte head = 618. This is the length decode
        * accepts, and encode builds, when there are no items.
        */
       public static final int LEGNTH           = 618;
       /**
        * Extra bytes when the item block is present: 12 bytes after the fixed fields that are
        * never read or written, then 8 items × 6 = 48, so 12 + 48 = 60. This gives 618 + 60 = 678
        * for the full message and 602 + 60 = 662 for the body alone.
        */
       public static final int LENGTH_EXT       = 60;
    
       /**
        * Each value is a 4-byte unsigned quantity held in a long, which can carry the whole 4-byte
        * range. mEID sits at body offset 2, right after the 2 bytes every walk steps over.
        */
       private long mEID;
       /**
        * Ten values in a row at body offsets 6 to 42; getTPfUTL1 copies exactly these ten.
        */
       private long mL1Txword;
       private long mL1TxFECblock;
       private long mL1Rxword;
       private long mL1RxFECblock;
       private long mL1RxFECRSpass;
       private long mL1RxFECRSrecoverable;
       private long mL1RxFECRSfail;
       private long mRXCTRLCRC;
       private long mBW_RECONFIG_DISCARD;
       private long mPROFILE_MISMATCH;
       /**
        * Nineteen values at body offsets 50 to 122, after a 4-byte gap at 46; the block ends at 50
        * + 19 × 4 = 126.
        */
       private long mMACTxIDLEword;
       private long mMACRxIDLEword;
       private long mTX_CTRL_MSG;
       private long mRX_CTRL_MSG;
       private long mMACrandomaccess;
       private long mMACrandomaccessFAIL;
       private long mMACpaging;
       private long mMACpagingfail;
       private long mMACpagingresponse;
       private long mMACpagingnoresponse;
       private long mMACranging;
       private long mMACrangingresponse;
       private long mMACBroadcastData;
       private long mMACBroadcastInfo;
       private long mMACBW_Reconfiguration;
       private long mMACBW_Reconfiguration_Rsp;
       private long mMACHandoffReq;
       private long mMACHandoffComplete;
       private long mMACHandoffFail;
       /**
        * Fourteen receive-side values at body offsets 142 to 194, after a 16-byte gap at 126;
        * getTPfUTL2 copies all of them.
        */
       private long mRXDACsdu;
       private long mRXDACpdu;
       private long mRXARQblock;
       private long mRXARQblockduplicate;
       private long mRXARQblockoutofwindow;
       private long mRXARQblockcrcfail;
       private long mRXARQack;
       private long mRXARQackcumulative;
       private long mRXARQackCOrS;
       private long mRXDACL3sdu;
       private long mRXL3pdu;
       private long mRXL3discardpdu;
       private long mRXDACSDUWD;
       private long mRXARQ_BLK_DISCARD;
       /**
        * Twelve transmit-side values at body offsets 202 to 246, after a 4-byte gap at 198.
        */
       private long mTXDACsdu;
       private long mTXDACpdu;
       private long mTXARQblock;
       private long mTXARQretransmit;
       private long mTXARQack;
       private long mTXARQackcumulative;
       private long mTXARQackCOrS;
       private long mTXSDU_DISCARD_BUFF;
       private long mTXSDU_DISCARD_LEN;
       private long mTXL3pdu;
       private long mTXBWReq;
       private long mTXSDU_WORD;
       /**
        * Twelve values at body offsets 262 to 306, after a 12-byte gap at 250; getTPfUTL2 copies
        * all twelve.
        */
       private long mTX_ARQ_VOICE_CTRL;
       private long mRX_ARQ_VOICE_CTRL;
       private long mTX_PDU_VOICE_DATA;
       private long mRX_PDU_VOICE_DATA;
       private long mJBUF_PUT_LOST;
       private long mJBUF_GET_NULL;
       private long mVACSetupReq;
       private long mVACSetupConfirm;
       private long mVACSetupIndication;
       private long mVACSetupResponse;
       private long mVACReleaseRequest;
       private long mVACReleaseIndication;
       /**
        * Nine values at body offsets 326 to 358, after a 16-byte gap at 310; getTPfUTL3Data copies
        * these nine.
        */
       private long mPCnumber;
       private long mDataserviceREQs;
       private long mDataserviceRESPs;
       private long mUplinkbytes;
       private long mUplinkpackets;
       private long mDownlinkbytes;
       private long mDownlinkpackets;
       private long mACLdenied;
       private long mDriverfiltered;
       
       /**
        * Twenty-five received-message counts at body offsets 362 to 458. They follow
        * mDriverfiltered with no gap, and their order matches the Tx list below.
        */
       private long mRx_Setup_Num;
       private long mRx_CallProc_Num;
       private long mRx_Alerting_Num;
       private long mRx_Connect_Num;
       private long mRx_ConnectAck_Num;
       private long mRx_Disconnect_Num;
       private long mRx_Release_Num;
       private long mRx_ReleaseComplete_Num;
       private long mRx_ModiMediaReq_Num;
       private long mRx_ModiMediaRsp_Num;
       private long mRx_Information_Num;
       private long mRx_AuthCmdReq_Num;
       private long mRx_AuthCmdRsp_Num;
       private long mRx_Login_Num;
       private long mRx_LoginRsp_Num;
       private long mRx_Logout_Num;
       private long mRx_HandOverReq_Num;
       private long mRx_HandOverRsp_Num;
       private long mRx_HandOverComplete_Num;
       private long mRx_MOSmsDataReq_Num;
       private long mRx_MOSmsDataRsp_Num;
       private long mRx_MTSmsDataReq_Num;
       private long mRx_MTSmsDataRsp_Num;
       private long mRx_SMSMemAvailReq_Num;
       private long mRx_SMSMemAvailRsp_Num;
       
       /**
        * Twenty-five sent-message counts at body offsets 462 to 558, directly after the Rx list.
        * Each one sits exactly 100 bytes (25 × 4) after its Rx twin.
        */
       private long mTx_Setup_Num;
       private long mTx_CallProc_Num;
       private long mTx_Alerting_Num;
       private long mTx_Connect_Num;
       private long mTx_ConnectAck_Num;
       private long mTx_Disconnect_Num;
       private long mTx_Release_Num;
       private long mTx_ReleaseComplete_Num;
       private long mTx_ModiMediaReq_Num;
       private long mTx_ModiMediaRsp_Num;
       private long mTx_Information_Num;
       private long mTx_AuthCmdReq_Num;
       private long mTx_AuthCmdRsp_Num;
       private long mTx_Login_Num;
       private long mTx_LoginRsp_Num;
       private long mTx_Logout_Num;
       private long mTx_HandOverReq_Num;
       private long mTx_HandOverRsp_Num;
       private long mTx_HandOverComplete_Num;
       private long mTx_MOSmsDataReq_Num;
       private long mTx_MOSmsDataRsp_Num;
       private long mTx_MTSmsDataReq_Num;
       private long mTx_MTSmsDataRsp_Num;
       private long mTx_SMSMemAvailReq_Num;
       private long mTx_SMSMemAvailRsp_Num;
    
       /**
        * The last ten fixed values, at body offsets 562 to 598. After the last one the walk stands
        * at 602, which is BODY_LENGTH; getTPfUTL3OAM copies all ten.
        */
       private long muReSyncCount;
       private long muContinueSyncCount;
       private long muSyncFoundCount;
       private long muSyncLostCount;
       private long muProfileUpdateActiveCount;
       private long muProfileUpdateInvalidCount;
       private long muProfileUpdateSuspendCount;
       private long muHandOverCount;
       private long muResetCountChangeCount;
       private long uProbeResponseCount;
    
    /**
     * Set by decode and decodeDetail from the buffer length alone. encode ignores it and decides
     * from uTPerfItems instead, so setting this flag by hand does not change the bytes written.
     */
    boolean withUTPerfItem = false;
    /**
     * Assigned only by a decode that saw the item block, as a new array of 8, or through the
     * setter. A later decode without items leaves an earlier array in place, and encode and
     * getTPfUtL2Item then still use it.
     */
    UTPerfItem[] uTPerfItems;

    /**
     * Builds a new entity on every call from the ten values at body offsets 6 to 42, boxing each
     * one in a Long. It reads fields only, so before any decode every value is 0, the default for
     * a long field.
     */
    public TPfUTL1 getTPfUTL1() {
        TPfUTL1 tPfUTL1=new TPfUTL1();
        tPfUTL1.setL1_Tx_word(new Long(getL1Txword()));
        tPfUTL1.setL1_Tx_FEC_block(new Long(getL1TxFECblock()));
        tPfUTL1.setL1_Rx_word(new Long(getL1Rxword()));
        tPfUTL1.setL1_Rx_FEC_block(new Long(getL1RxFECblock()));
        tPfUTL1.setL1_Rx_FEC_RS_pass(new Long(getL1RxFECRSpass()));
        tPfUTL1.setL1_Rx_FEC_RS_recoverable(new Long(getL1RxFECRSrecoverable()));
        tPfUTL1.setL1_Rx_FEC_RS_fail(new Long(getL1RxFECRSfail()));
        tPfUTL1.setL1_RX_CTRLCRC(new Long(getRXCTRLCRC()));
        tPfUTL1.setL1_BW_RECONFIG_DISCARD(new Long(getBW_RECONFIG_DISCARD()));
        tPfUTL1.setL1_PROFILE_MISMATCH(new Long(getPROFILE_MISMATCH()));
        return tPfUTL1;
    }
    
    /**
     * Returns a raw List of TPfUTL2Item, one per item in array order. When no item block is held,
     * the result is an empty list rather than null, so callers can iterate it without a check.
     */
    public List getTPfUtL2Item(){
        List tPfUTL2ItemList=new ArrayList();
        // The check covers instances decoded without the 60-byte extension and instances that were
        // never decoded or given items.
        if (uTPerfItems!=null){
        for(int i=0;i<uTPerfItems.length;i++){
        UTPerfItem item=uTPerfItems[i];
        TPfUTL2Item tPfUTL2Item=new TPfUTL2Item();
        tPfUTL2Item.setCh(new Long(item.getCh()));
        tPfUTL2Item.setCi(new Long(item.getCi()));
        // The index is the only link back to the item's slot. For example, the third item, decoded
        // from full-message offset 630 + 2 × 6 = 642, gets itemIndex 2.
        tPfUTL2Item.setItemIndex(new Long(i));
        tPfUTL2Item.setPpcaverage(new Long(item.getPpcaverage()));
        tPfUTL2Item.setSnr(new Long(item.getSnr()));
        tPfUTL2ItemList.add(tPfUTL2Item);
        }
        }
        return tPfUTL2ItemList;
    }
    /**
     * Copies 51 DAC, MAC, control-message and voice values into a fresh entity. Pairs are matched
     * by name, not by wire order; for example, mRXDACL3sdu goes to setDACRX_L3sdu and mRXL3pdu
     * goes to setDACRX_L3_pdu.
     */
    public TPfUTL2 getTPfUTL2() {
        TPfUTL2 tPfUTL2=new TPfUTL2();
        tPfUTL2.setDACRX_ARQAck(new Long(getRXARQack()));
        tPfUTL2.setDACRX_ARQAckCOrS(new Long(getRXARQackCOrS()));
        tPfUTL2.setDACRX_ARQAckCumulative(new Long(getRXARQackcumulative()));
        tPfUTL2.setDACRX_ARQBlock(new Long(getRXARQblock()));
        tPfUTL2.setDACRX_ARQBlockCrcFail(new Long(getRXARQblockcrcfail()));
        tPfUTL2.setDACRX_ARQBlockDuplicate(new Long(getRXARQblockduplicate()));
        tPfUTL2.setDACRX_ARQBlockOutOfWindow(new Long(getRXARQblockoutofwindow()));
        tPfUTL2.setDACRX_DACPdu(new Long(getRXDACpdu()));
        tPfUTL2.setDACRX_DACSdu(new Long(getRXDACsdu()));
        tPfUTL2.setDACRX_ARQ_BLK_DISCARD(new Long(getRXARQ_BLK_DISCARD()));
        tPfUTL2.setDACRX_L3_pdu(new Long(getRXL3pdu()));
        tPfUTL2.setDACRX_L3discardpdu(new Long(getRXL3discardpdu()));
        tPfUTL2.setDACRX_L3sdu(new Long(getRXDACL3sdu()));
        tPfUTL2.setDACRX_DACSDUWD(new Long(getRXDACSDUWD()));
        tPfUTL2.setDACTX_ARQAck(new Long(getTXARQack()));
        tPfUTL2.setDACTX_ARQAckCOr(new Long(getTXARQackCOrS()));
        tPfUTL2.setDACTX_ARQAckCumulative(new Long(getTXARQackcumulative()));
        tPfUTL2.setDACTX_ARQBlock(new Long(getTXARQblock()));
        tPfUTL2.setDACTX_ARQRetransmit(new Long(getTXARQretransmit()));
        tPfUTL2.setDACTX_DACPdu(new Long(getTXDACpdu()));
        tPfUTL2.setDACTX_DACSdu(new Long(getTXDACsdu()));
        tPfUTL2.setDACTX_SDU_DISCARD_BUFF(new Long(getTXSDU_DISCARD_BUFF()));
        tPfUTL2.setDACTX_SDU_DISCARD_LEN(new Long(getTXSDU_DISCARD_LEN()));
        tPfUTL2.setDACTX_L3_pdu(new Long(getTXL3pdu()));
        tPfUTL2.setDACTX_BW_Req(new Long(getTXBWReq()));
        tPfUTL2.setDACTX_SDU_WORD(new Long(getTXSDU_WORD()));
        tPfUTL2.setMAC_paging(new Long(getMACpaging()));
        tPfUTL2.setMAC_paging_fail(new Long(getMACpagingfail()));
        tPfUTL2.setMAC_paging_no_response(new Long(getMACpagingnoresponse()));
        tPfUTL2.setMAC_paging_response(new Long(getMACpagingresponse()));
        tPfUTL2.setMAC_random_access(new Long(getMACrandomaccess()));
        tPfUTL2.setMAC_ranging(new Long(getMACranging()));
        tPfUTL2.setMAC_ranging_response(new Long(getMACrangingresponse()));
        tPfUTL2.setMAC_Rx_IDLE_word(new Long(getMACRxIDLEword()));
        tPfUTL2.setMAC_Tx_IDLE_word(new Long(getMACTxIDLEword()));
        // The two bandwidth values come through getACBW_Reconfiguration and
        // getACBW_Reconfiguration_Rsp, which read mMACBW_Reconfiguration and
        // mMACBW_Reconfiguration_Rsp (body offsets 106 and 110).
        tPfUTL2.setMAC_BW_Reconfiguration(new Long(getACBW_Reconfiguration()));
        tPfUTL2.setMAC_BW_Reconfiguration_Rsp(new Long(getACBW_Reconfiguration_Rsp()));
        tPfUTL2.setRX_CTRL_MSG(new Long(getRX_CTRL_MSG()));
        tPfUTL2.setTX_CTRL_MSG(new Long(getTX_CTRL_MSG()));
        tPfUTL2.setVAC_JBUF_PUT_LOST(new Long(getJBUF_PUT_LOST()));
        tPfUTL2.setVAC_JBUF_GET_NULL(new Long(getJBUF_GET_NULL()));
        tPfUTL2.setVAC_RX_ARQ_VOICE_CTRL(new Long(getRX_ARQ_VOICE_CTRL()));
        tPfUTL2.setVAC_RX_PDU_VOICE_DATA(new Long(getRX_PDU_VOICE_DATA()));
        tPfUTL2.setVAC_TX_ARQ_VOICE_CTRL(new Long(getTX_ARQ_VOICE_CTRL()));
        tPfUTL2.setVAC_TX_PDU_VOICE_DATA(new Long(getTX_PDU_VOICE_DATA()));
        tPfUTL2.setVAC_release_Indication(new Long(getVACReleaseIndication()));
        tPfUTL2.setVAC_release_Request(new Long(getVACReleaseRequest()));
        tPfUTL2.setVAC_setup_confirm(new Long(getVACSetupConfirm()));
        tPfUTL2.setVAC_setup_Indication(new Long(getVACSetupIndication()));
        tPfUTL2.setVAC_setup_req(new Long(getVACSetupReq()));
        tPfUTL2.setVAC_setup_response(new Long(getVACSetupResponse()));

        return tPfUTL2;
    }

    /**
     * Takes the nine values from body offsets 326 to 358. Like the other builders it reads fields
     * only, so it reflects the last accepted decode or any setter calls made since.
     */
    public TPfUTL3Data getTPfUTL3Data() {
        TPfUTL3Data tPfUTL3Data=new TPfUTL3Data();
        tPfUTL3Data.setACLDenied(new Long(getACLdenied()));
        tPfUTL3Data.setDataServiceRequest(new Long(getDataserviceREQs()));
        tPfUTL3Data.setDataServiceResponse(new Long(getDataserviceRESPs()));
        tPfUTL3Data.setDownlinkBytes(new Long(getDownlinkbytes()));
        tPfUTL3Data.setDownlinkPackets(new Long(getDownlinkpackets()));
        tPfUTL3Data.setDriverFiltered(new Long(getDriverfiltered()));
        tPfUTL3Data.setPCNumber(new Long(getPCnumber()));
        tPfUTL3Data.setUplinkBytes(new Long(getUplinkbytes()));
        tPfUTL3Data.setUplinkPackets(new Long(getUplinkpackets()));
        return tPfUTL3Data;
    }

    /**
     * Copies the 25 received counts and then the 25 sent counts, 50 in all, from body offsets 362
     * to 558. Both halves follow the same message order, so a new count needs a field, a step in
     * all three walks and a setter in each half here.
     */
    public TPfUTL3Voice getTPfUTL3Voice() {
        TPfUTL3Voice tPfUTL3Voice=new TPfUTL3Voice();  
        tPfUTL3Voice.setRx_Setup_Num(new Long(getRx_Setup_Num()));
        tPfUTL3Voice.setRx_CallProc_Num(new Long(getRx_CallProc_Num()));
        tPfUTL3Voice.setRx_Alerting_Num(new Long(getRx_Alerting_Num()));
        tPfUTL3Voice.setRx_Connect_Num(new Long(getRx_Connect_Num()));
        tPfUTL3Voice.setRx_ConnectAck_Num(new Long(getRx_ConnectAck_Num()));
        tPfUTL3Voice.setRx_Disconnect_Num(new Long(getRx_Disconnect_Num()));
        tPfUTL3Voice.setRx_Release_Num(new Long(getRx_Release_Num()));
        tPfUTL3Voice.setRx_ReleaseComplete_Num(new Long(getRx_ReleaseComplete_Num()));
        tPfUTL3Voice.setRx_ModiMediaReq_Num(new Long(getRx_ModiMediaReq_Num()));
        tPfUTL3Voice.setRx_ModiMediaRsp_Num(new Long(getRx_ModiMediaRsp_Num()));
        tPfUTL3Voice.setRx_Information_Num(new Long(getRx_Information_Num()));
        tPfUTL3Voice.setRx_AuthCmdReq_Num(new Long(getRx_AuthCmdReq_Num()));
        tPfUTL3Voice.setRx_AuthCmdRsp_Num(new Long(getRx_AuthCmdRsp_Num()));
        tPfUTL3Voice.setRx_Login_Num(new Long(getRx_Login_Num()));
        tPfUTL3Voice.setRx_LoginRsp_Num(new Long(getRx_LoginRsp_Num()));
        tPfUTL3Voice.setRx_Logout_Num(new Long(getRx_Logout_Num()));
        tPfUTL3Voice.setRx_HandOverReq_Num(new Long(getRx_HandOverReq_Num()));
        tPfUTL3Voice.setRx_HandOverRsp_Num(new Long(getRx_HandOverRsp_Num()));
        tPfUTL3Voice.setRx_HandOverComplete_Num(new Long(getRx_HandOverComplete_Num()));
        tPfUTL3Voice.setRx_MOSmsDataReq_Num(new Long(getRx_MOSmsDataReq_Num()));
        tPfUTL3Voice.setRx_MOSmsDataRsp_Num(new Long(getRx_MOSmsDataRsp_Num()));
        tPfUTL3Voice.setRx_MTSmsDataReq_Num(new Long(getRx_MTSmsDataReq_Num()));
        tPfUTL3Voice.setRx_MTSmsDataRsp_Num(new Long(getRx_MTSmsDataRsp_Num()));
        tPfUTL3Voice.setRx_SMSMemAvailReq_Num(new Long(getRx_SMSMemAvailReq_Num()));
        tPfUTL3Voice.setRx_SMSMemAvailRsp_Num(new Long(getRx_SMSMemAvailRsp_Num()));

        tPfUTL3Voice.setTx_Setup_Num(new Long(getTx_Setup_Num()));
        tPfUTL3Voice.setTx_CallProc_Num(new Long(getTx_CallProc_Num()));
        tPfUTL3Voice.setTx_Alerting_Num(new Long(getTx_Alerting_Num()));
        tPfUTL3Voice.setTx_Connect_Num(new Long(getTx_Connect_Num()));
        tPfUTL3Voice.setTx_ConnectAck_Num(new Long(getTx_ConnectAck_Num()));
        tPfUTL3Voice.setTx_Disconnect_Num(new Long(getTx_Disconnect_Num()));
        tPfUTL3Voice.setTx_Release_Num(new Long(getTx_Release_Num()));
        tPfUTL3Voice.setTx_ReleaseComplete_Num(new Long(getTx_ReleaseComplete_Num()));
        tPfUTL3Voice.setTx_ModiMediaReq_Num(new Long(getTx_ModiMediaReq_Num()));
        tPfUTL3Voice.setTx_ModiMediaRsp_Num(new Long(getTx_ModiMediaRsp_Num()));
        tPfUTL3Voice.setTx_Information_Num(new Long(getTx_Information_Num()));
        tPfUTL3Voice.setTx_AuthCmdReq_Num(new Long(getTx_AuthCmdReq_Num()));
        tPfUTL3Voice.setTx_AuthCmdRsp_Num(new Long(getTx_AuthCmdRsp_Num()));
        tPfUTL3Voice.setTx_Login_Num(new Long(getTx_Login_Num()));
        tPfUTL3Voice.setTx_LoginRsp_Num(new Long(getTx_LoginRsp_Num()));
        tPfUTL3Voice.setTx_Logout_Num(new Long(getTx_Logout_Num()));
        tPfUTL3Voice.setTx_HandOverReq_Num(new Long(getTx_HandOverReq_Num()));
        tPfUTL3Voice.setTx_HandOverRsp_Num(new Long(getTx_HandOverRsp_Num()));
        tPfUTL3Voice.setTx_HandOverComplete_Num(new Long(getTx_HandOverComplete_Num()));
        tPfUTL3Voice.setTx_MOSmsDataReq_Num(new Long(getTx_MOSmsDataReq_Num()));
        tPfUTL3Voice.setTx_MOSmsDataRsp_Num(new Long(getTx_MOSmsDataRsp_Num()));
        tPfUTL3Voice.setTx_MTSmsDataReq_Num(new Long(getTx_MTSmsDataReq_Num()));
        tPfUTL3Voice.setTx_MTSmsDataRsp_Num(new Long(getTx_MTSmsDataRsp_Num()));
        tPfUTL3Voice.setTx_SMSMemAvailReq_Num(new Long(getTx_SMSMemAvailReq_Num()));
        tPfUTL3Voice.setTx_SMSMemAvailRsp_Num(new Long(getTx_SMSMemAvailRsp_Num()));
        return tPfUTL3Voice;
    }

    /**
     * Ten values from body offsets 562 to 598; the last comes from the field uProbeResponseCount
     * at body offset 598.
     */
    public TPfUTL3OAM getTPfUTL3OAM() {
        TPfUTL3OAM tPfUTL3OAM=new TPfUTL3OAM();
        tPfUTL3OAM.setuReSyncCount(new Long(getuReSyncCount()));
        tPfUTL3OAM.setuContinueSyncCount(new Long(getuContinueSyncCount()));
        tPfUTL3OAM.setuSyncFoundCount(new Long(getuSyncFoundCount()));
        tPfUTL3OAM.setuSyncLostCount(new Long(getuSyncLostCount()));
        tPfUTL3OAM.setuProfileUpdateActiveCount(new Long(getuProfileUpdateActiveCount()));
        tPfUTL3OAM.setuProfileUpdateInvalidCount(new Long(getuProfileUpdateInvalidCount()));
        tPfUTL3OAM.setuProfileUpdateSuspendCount(new Long(getuProfileUpdateSuspendCount()));
        tPfUTL3OAM.setuHandOverCount(new Long(getuHandOverCount()));
        tPfUTL3OAM.setuResetCountChangeCount(new Long(getuResetCountChangeCount()));
        tPfUTL3OAM.setuProbeResponseCount(new Long(getUProbeResponseCount()));

        return tPfUTL3OAM;
    }

    
    
    /**
     * Passes the queue to the superclass, then stamps MOC 0x20e, action type 0 and MA 2. Every
     * instance therefore starts with the same identifiers before any decode or encode.
     */
    public UTPerformanceDataRsp(MessageQueue messageQueue) {
        super(messageQueue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
        
        
    }

    /**
     * Reads a body that starts right after the 16-byte head, so every offset here is 16 lower than
     * in decode; for example, mEID is at 2 here and at 18 there. It accepts 602, 622 or 662 bytes
     * and throws MsgDecodeException for anything else. A null buffer throws NullPointerException
     * at the length check. No head or result is read here.
     */
    public void decodeDetail(byte[] buffer) throws MsgDecodeException {
        // Both 602 and 622 mean no items. The 20 extra bytes of the 622 form are never read,
        // because the field walk stops at 602.
        if(buffer.length==BODY_LENGTH||buffer.length==BODY_LENGTH+20){
            withUTPerfItem=false;
        }else if(buffer.length==BODY_LENGTH+LENGTH_EXT){
             withUTPerfItem=true;
        }else{
            // Thrown before any field is assigned, so a rejected buffer leaves all earlier values,
            // the flag and the items unchanged.
            throw new MsgDecodeException();
        }
        int pos=0;
        // Body bytes 0 and 1 are stepped over here and in both other walks.
        pos+=2;
        // Each value takes 4 bytes, and pos moves by 4 after it. This walk must match decode and
        // encode step for step; a missing or extra step shifts every later value by 4.
        mEID=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1Txword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1TxFECblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1Rxword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSpass=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSrecoverable=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXCTRLCRC=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mBW_RECONFIG_DISCARD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mPROFILE_MISMATCH=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 4-byte gap at body 46 to 49, between mPROFILE_MISMATCH and the MAC block; it is
        // skipped here, in decode and in encode alike.
        pos+=4;
        mMACTxIDLEword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACRxIDLEword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTX_CTRL_MSG=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRX_CTRL_MSG=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrandomaccess=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrandomaccessFAIL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpaging=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingnoresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACranging=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrangingresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBroadcastData=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBroadcastInfo=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBW_Reconfiguration=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBW_Reconfiguration_Rsp=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffComplete=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffFail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 16-byte gap at body 126 to 141; the receive block starts at 142.
        pos+=16;
        mRXDACsdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockduplicate=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockoutofwindow=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockcrcfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQack=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQackcumulative=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQackCOrS=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACL3sdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXL3pdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXL3discardpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACSDUWD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQ_BLK_DISCARD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 4-byte gap at body 198 to 201; the transmit block starts at 202.
        pos+=4;
        mTXDACsdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXDACpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQretransmit=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQack=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQackcumulative=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQackCOrS=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_DISCARD_BUFF=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_DISCARD_LEN=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXL3pdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXBWReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_WORD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // These three steps make a 12-byte gap at body 250 to 261, before mTX_ARQ_VOICE_CTRL at
        // 262.
        pos += 4;
        pos += 4;
        pos += 4; 
        mTX_ARQ_VOICE_CTRL=decodeUnsignedLong(buffer, pos,4); 
        pos+=4;
        mRX_ARQ_VOICE_CTRL=decodeUnsignedLong(buffer, pos,4);        
        pos+=4;
        mTX_PDU_VOICE_DATA=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRX_PDU_VOICE_DATA=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mJBUF_PUT_LOST=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mJBUF_GET_NULL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupConfirm=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupIndication=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupResponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACReleaseRequest=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACReleaseIndication=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // Four steps make a 16-byte gap at body 310 to 325, before mPCnumber at 326.
        pos+=4;
        pos+=4;
        pos+=4;
        pos+=4;
        mPCnumber=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDataserviceREQs=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDataserviceRESPs=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mUplinkbytes=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mUplinkpackets=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDownlinkbytes=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDownlinkpackets=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mACLdenied=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDriverfiltered=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        
        // The Rx list starts at body 362, with no gap after mDriverfiltered.
        mRx_Setup_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_CallProc_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Alerting_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Connect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ConnectAck_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Disconnect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Release_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ReleaseComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ModiMediaReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ModiMediaRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Information_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_AuthCmdReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_AuthCmdRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Login_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_LoginRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Logout_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MOSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MOSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MTSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MTSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_SMSMemAvailReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_SMSMemAvailRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        
        // The Tx list starts at body 462, right after mRx_SMSMemAvailRsp_Num at 458.
        mTx_Setup_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_CallProc_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Alerting_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Connect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ConnectAck_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Disconnect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Release_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ReleaseComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ModiMediaReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ModiMediaRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Information_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_AuthCmdReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_AuthCmdRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Login_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_LoginRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Logout_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MOSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MOSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MTSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MTSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_SMSMemAvailReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_SMSMemAvailRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // The last ten fixed values, at body 562 to 598; afterwards pos is 602, equal to
        // BODY_LENGTH.
        muReSyncCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muContinueSyncCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muSyncFoundCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muSyncLostCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateActiveCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateInvalidCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateSuspendCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muHandOverCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muResetCountChangeCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        uProbeResponseCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // Only the 662-byte form reaches this block; for 602 and 622, uTPerfItems is not touched.
        if(withUTPerfItem){
            // the items sit at a fixed offset, 6 bytes each
            int itemPartStart=614;
            // A fresh array of exactly UTPERF_ITEMLEN (8) replaces any earlier one. Its length is
            // what encode checks later to decide whether to write items back.
            uTPerfItems=new UTPerfItem[UTPERF_ITEMLEN];
            for(int m=0;m<uTPerfItems.length;m++){
                uTPerfItems[m]=new UTPerfItem();
                // Item m gets offset 614 + 6m: 614, 620, up to 656 for the eighth. At 6 bytes per
                // item the block ends at 662, the end of the buffer.
                uTPerfItems[m].decode(buffer, itemPartStart+m*6);
            }
            pos=itemPartStart+UTPERF_ITEMLEN*6;
        }  
    }

    /**
     * Reads a full message with its head: 618 bytes without items, 678 with. For any other length
     * the result is checked first. A successful result then throws MsgDecodeException; a failed
     * one gets only its head decoded before returning, and every value keeps its earlier content.
     */
    @Override
    public void decode(byte[] buffer) throws MsgDecodeException {
        if(buffer.length==LEGNTH){
            withUTPerfItem=false;
        }else if(buffer.length==LEGNTH+60){
            withUTPerfItem=true;
        }else if(decodeRspResult(buffer)){
            // Only a failed reply, such as the 16-byte one rebuilt from a "not supported"
            // answer, may have another length; it is read up to its result below.
            throw new MsgDecodeException();
        }
        // Reached for 618- and 678-byte buffers and for failed replies of any length, so the head
        // is decoded before the result decides whether the body is read.
        decodeHead(buffer);
        // A failed result stops here. For 618- and 678-byte buffers, withUTPerfItem has already
        // been set above, even though no items are read.
        if(!decodeRspResult(buffer))return;
        // Fields start after the 16-byte head, so every offset below is the decodeDetail offset
        // plus 16.
        int pos=16;
        // Bytes 16 and 17 are stepped over; mEID is at 18.
        pos+=2;
        mEID=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1Txword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1TxFECblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1Rxword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSpass=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSrecoverable=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mL1RxFECRSfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXCTRLCRC=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mBW_RECONFIG_DISCARD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mPROFILE_MISMATCH=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 4-byte gap at 62 to 65 (body 46 to 49).
        pos+=4;
        mMACTxIDLEword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACRxIDLEword=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTX_CTRL_MSG=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRX_CTRL_MSG=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrandomaccess=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrandomaccessFAIL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpaging=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACpagingnoresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACranging=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACrangingresponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBroadcastData=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBroadcastInfo=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBW_Reconfiguration=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACBW_Reconfiguration_Rsp=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffComplete=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mMACHandoffFail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 16-byte gap at 142 to 157 (body 126 to 141).
        pos+=16;
        mRXDACsdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockduplicate=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockoutofwindow=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQblockcrcfail=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQack=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQackcumulative=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQackCOrS=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACL3sdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXL3pdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXL3discardpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXDACSDUWD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRXARQ_BLK_DISCARD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 4-byte gap at 214 to 217 (body 198 to 201).
        pos+=4;
        mTXDACsdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXDACpdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQblock=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQretransmit=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQack=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQackcumulative=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXARQackCOrS=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_DISCARD_BUFF=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_DISCARD_LEN=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXL3pdu=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXBWReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTXSDU_WORD=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 12-byte gap at 266 to 277 (body 250 to 261).
        pos += 4;
        pos += 4;
        pos += 4; 
        mTX_ARQ_VOICE_CTRL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRX_ARQ_VOICE_CTRL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTX_PDU_VOICE_DATA=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRX_PDU_VOICE_DATA=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mJBUF_PUT_LOST=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mJBUF_GET_NULL=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupReq=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupConfirm=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupIndication=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACSetupResponse=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACReleaseRequest=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mVACReleaseIndication=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // A 16-byte gap at 326 to 341 (body 310 to 325).
        pos+=4;
        pos+=4;
        pos+=4;
        pos+=4;
        mPCnumber=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDataserviceREQs=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDataserviceRESPs=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mUplinkbytes=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mUplinkpackets=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDownlinkbytes=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDownlinkpackets=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mACLdenied=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mDriverfiltered=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        
        // The Rx list at 378 to 474, followed by the Tx list at 478 to 574 with no gap.
        mRx_Setup_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_CallProc_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Alerting_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Connect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ConnectAck_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Disconnect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Release_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ReleaseComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ModiMediaReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_ModiMediaRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Information_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_AuthCmdReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_AuthCmdRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Login_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_LoginRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_Logout_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_HandOverComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MOSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MOSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MTSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_MTSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_SMSMemAvailReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mRx_SMSMemAvailRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        
        mTx_Setup_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_CallProc_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Alerting_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Connect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ConnectAck_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Disconnect_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Release_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ReleaseComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ModiMediaReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_ModiMediaRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Information_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_AuthCmdReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_AuthCmdRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Login_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_LoginRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_Logout_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_HandOverComplete_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MOSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MOSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MTSmsDataReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_MTSmsDataRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_SMSMemAvailReq_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        mTx_SMSMemAvailRsp_Num=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // The last ten values, at 578 to 614; afterwards pos is 618, which is LEGNTH.
        muReSyncCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muContinueSyncCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muSyncFoundCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muSyncLostCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateActiveCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateInvalidCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muProfileUpdateSuspendCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muHandOverCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        muResetCountChangeCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        uProbeResponseCount=decodeUnsignedLong(buffer, pos,4);
        pos+=4;
        // The same item logic as in decodeDetail, shifted by the 16-byte head; only 678-byte
        // buffers get here.
        if(withUTPerfItem){
            // the items sit at a fixed offset, 6 bytes each
            int itemPartStart=630;
            uTPerfItems=new UTPerfItem[UTPERF_ITEMLEN];
            for(int m=0;m<uTPerfItems.length;m++){
                uTPerfItems[m]=new UTPerfItem();
                // Offsets 630, 636, up to 672. The 12 bytes at 618 to 629 are not read, and 630 +
                // 48 = 678 is the end of the buffer.
                uTPerfItems[m].decode(buffer, itemPartStart+m*6);
            }
            pos=itemPartStart+UTPERF_ITEMLEN*6;
        }  
    }

    /**
     * Builds the full message with encode, then drops its first 16 bytes to return 602 or 662
     * bytes, lengths that decodeDetail accepts. Everything encode wrote below offset 16 is
     * discarded.
     */
    public byte[] encodeDetail() throws MsgEncodeException {
        byte[] encodedbuffer=encode();
        
        // encode returns either 618 or 678 bytes, so this length is 602 or 662 and never negative.
        byte[] newEncodedbuffer=new byte[encodedbuffer.length-16];
        // A plain copy from offset 16 onward, the same effect as System.arraycopy(encodedbuffer,
        // 16, newEncodedbuffer, 0, newEncodedbuffer.length).
        for(int i=0;i<newEncodedbuffer.length;i++){
            newEncodedbuffer[i]=encodedbuffer[i+16];
        }
        return newEncodedbuffer;
    }

    /**
     * Writes the full message: the head and result through inherited methods, then every field at
     * the offsets decode reads. Only uTPerfItems decides the size. An array of exactly 8 gives 678
     * bytes with items; null or any other length gives 618 bytes and no items.
     */
    @Override
    public byte[] encode() throws MsgEncodeException {
        byte[] buffer;
         if(uTPerfItems!=null&&uTPerfItems.length==UTPERF_ITEMLEN){
            // 618 + 60 = 678.
            buffer=new byte[LEGNTH+LENGTH_EXT];
        }else{
            buffer=new byte[LEGNTH];
        }
        // The head and result are written first; the field walk below starts at 16 and writes its
        // first value at 18.
        encodeHead(buffer);
        encodeRspResult(buffer);
        // Bytes this walk skips, 16 to 17 and each gap, stay 0, because Java zero-fills a new byte
        // array.
        int pos=16;
        pos+=2;
        // Every value goes out as 4 bytes at the same offset decode reads it from, so
        // decode(encode()) returns the same values for anything that fits in 4 bytes.
        encodeUnsignedLong2Bytes(mEID,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1Txword,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1TxFECblock,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1Rxword,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1RxFECblock,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1RxFECRSpass,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1RxFECRSrecoverable,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mL1RxFECRSfail,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXCTRLCRC,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mBW_RECONFIG_DISCARD,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mPROFILE_MISMATCH,buffer, pos,4);
        pos+=4;
        // A 4-byte gap at 62 to 65, left as zeros.
        pos+=4;
        encodeUnsignedLong2Bytes(mMACTxIDLEword,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACRxIDLEword,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTX_CTRL_MSG,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRX_CTRL_MSG,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACrandomaccess,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACrandomaccessFAIL,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACpaging,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACpagingfail,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACpagingresponse,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACpagingnoresponse,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACranging,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACrangingresponse,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACBroadcastData,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACBroadcastInfo,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACBW_Reconfiguration,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACBW_Reconfiguration_Rsp,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACHandoffReq,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACHandoffComplete,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mMACHandoffFail,buffer, pos,4);
        pos+=4;
        // A 16-byte gap at 142 to 157, left as zeros.
        pos+=16;
        encodeUnsignedLong2Bytes(mRXDACsdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXDACpdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQblock,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQblockduplicate,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQblockoutofwindow,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQblockcrcfail,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQack,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQackcumulative,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQackCOrS,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXDACL3sdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXL3pdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXL3discardpdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXDACSDUWD,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRXARQ_BLK_DISCARD,buffer, pos,4);
        pos+=4;
        // A 4-byte gap at 214 to 217, left as zeros.
        pos+=4;
        encodeUnsignedLong2Bytes(mTXDACsdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXDACpdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXARQblock,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXARQretransmit,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXARQack,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXARQackcumulative,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXARQackCOrS,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXSDU_DISCARD_BUFF,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXSDU_DISCARD_LEN,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXL3pdu,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXBWReq,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTXSDU_WORD,buffer, pos,4);
        pos+=4;
        // A 12-byte gap at 266 to 277, left as zeros.
        pos += 4;
        pos += 4;
        pos += 4; 
        encodeUnsignedLong2Bytes(mTX_ARQ_VOICE_CTRL,buffer, pos,4);  
        pos+=4;
        encodeUnsignedLong2Bytes(mRX_ARQ_VOICE_CTRL,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTX_PDU_VOICE_DATA,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRX_PDU_VOICE_DATA,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mJBUF_PUT_LOST,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mJBUF_GET_NULL,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACSetupReq,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACSetupConfirm,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACSetupIndication,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACSetupResponse,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACReleaseRequest,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mVACReleaseIndication,buffer, pos,4);
        pos+=4;
        // A 16-byte gap at 326 to 341, left as zeros.
        pos+=4;
        pos+=4;
        pos+=4;
        pos+=4;
        encodeUnsignedLong2Bytes(mPCnumber,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDataserviceREQs,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDataserviceRESPs,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mUplinkbytes,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mUplinkpackets,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDownlinkbytes,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDownlinkpackets,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mACLdenied,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mDriverfiltered,buffer, pos,4);
        pos+=4;
        
        // The Rx list at 378 to 474, then the Tx list at 478 to 574; the order must match both
        // decoders.
        encodeUnsignedLong2Bytes(mRx_Setup_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_CallProc_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Alerting_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Connect_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ConnectAck_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Disconnect_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Release_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ReleaseComplete_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ModiMediaReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_ModiMediaRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Information_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AuthCmdReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_AuthCmdRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Login_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_LoginRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_Logout_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_HandOverComplete_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MOSmsDataReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MOSmsDataRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MTSmsDataReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_MTSmsDataRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_SMSMemAvailReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mRx_SMSMemAvailRsp_Num,buffer, pos,4);
        pos+=4;
        
        encodeUnsignedLong2Bytes(mTx_Setup_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_CallProc_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Alerting_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Connect_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ConnectAck_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Disconnect_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Release_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ReleaseComplete_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ModiMediaReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_ModiMediaRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Information_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AuthCmdReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_AuthCmdRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Login_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_LoginRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_Logout_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_HandOverComplete_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MOSmsDataReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MOSmsDataRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MTSmsDataReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_MTSmsDataRsp_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_SMSMemAvailReq_Num,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(mTx_SMSMemAvailRsp_Num,buffer, pos,4);
        pos+=4;
        // The last ten values, at 578 to 614; afterwards pos reaches 618.
        encodeUnsignedLong2Bytes(muReSyncCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muContinueSyncCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muSyncFoundCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muSyncLostCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muProfileUpdateActiveCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muProfileUpdateInvalidCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muProfileUpdateSuspendCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muHandOverCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(muResetCountChangeCount,buffer, pos,4);
        pos+=4;
        encodeUnsignedLong2Bytes(uProbeResponseCount,buffer, pos,4);
        pos+=4;
        
         // The same test as the buffer sizing above, so items are written only into a 678-byte
         // buffer, and bytes 618 to 629 stay zero.
         if(uTPerfItems!=null&&uTPerfItems.length==UTPERF_ITEMLEN){
            int itemPartStart=630;
            for(int i=0;i<uTPerfItems.length;i++){
                // Every element must be non-null, or encode throws NullPointerException here. Item
                // i goes to 630 + 6i: 630 for the first, 672 for the last.
                uTPerfItems[i].encode(buffer, itemPartStart+i*6);
            }
            pos=itemPartStart+uTPerfItems.length*6;
        }
        // encodeDetail copies its result from this array.
        return buffer;
    }
    
    
    @Override
    public String toString(){
        // Shows only head fields through headToString; no value or item from the body appears.
        return "UTPerformanceDataRsp:"+this.headToString();
    }
    
   

    /**
     * @return the mEID
     */
    public long getEID() {
        // Body offset 2, full offset 18: the first value after the 2 stepped-over bytes.
        return mEID;
    }

    /**
     * @param mEID the mEID to set
     */
    public void setEID(long mEID) {
        // encode writes this to offset 18; the next accepted body decode replaces it.
        this.mEID = mEID;
    }

    /**
     * @return the mL1Txword
     */
    public long getL1Txword() {
        // Body offset 6, full offset 22; getTPfUTL1 passes it to setL1_Tx_word.
        return mL1Txword;
    }

    /**
     * @param mL1Txword the mL1Txword to set
     */
    public void setL1Txword(long mL1Txword) {
        // Like every setter here, this changes only what the next encode writes and what the
        // builders copy, until a decode overwrites it.
        this.mL1Txword = mL1Txword;
    }

    /**
     * @return the mL1TxFECblock
     */
    public long getL1TxFECblock() {
        // Body offset 10, full offset 26; getTPfUTL1 passes it to setL1_Tx_FEC_block.
        return mL1TxFECblock;
    }

    /**
     * @param mL1TxFECblock the mL1TxFECblock to set
     */
    public void setL1TxFECblock(long mL1TxFECblock) {
        this.mL1TxFECblock = mL1TxFECblock;
    }

    /**
     * @return the mL1Rxword
     */
    public long getL1Rxword() {
        // Body offset 14, full offset 30; getTPfUTL1 passes it to setL1_Rx_word.
        return mL1Rxword;
    }

    /**
     * @param mL1Rxword the mL1Rxword to set
     */
    public void setL1Rxword(long mL1Rxword) {
        this.mL1Rxword = mL1Rxword;
    }

    /**
     * @return the mL1RxFECblock
     */
    public long getL1RxFECblock() {
        // Body offset 18, full offset 34; getTPfUTL1 passes it to setL1_Rx_FEC_block.
        return mL1RxFECblock;
    }

    /**
     * @param mL1RxFECblock the mL1RxFECblock to set
     */
    public void setL1RxFECblock(long mL1RxFECblock) {
        this.mL1RxFECblock = mL1RxFECblock;
    }

    /**
     * @return the mL1RxFECRSpass
     */
    public long getL1RxFECRSpass() {
        // Body offset 22, full offset 38; getTPfUTL1 passes it to setL1_Rx_FEC_RS_pass.
        return mL1RxFECRSpass;
    }

    /**
     * @param mL1RxFECRSpass the mL1RxFECRSpass to set
     */
    public void setL1RxFECRSpass(long mL1RxFECRSpass) {
        this.mL1RxFECRSpass = mL1RxFECRSpass;
    }

    /**
     * @return the mL1RxFECRSrecoverable
     */
    public long getL1RxFECRSrecoverable() {
        // Body offset 26, full offset 42; getTPfUTL1 passes it to setL1_Rx_FEC_RS_recoverable.
        return mL1RxFECRSrecoverable;
    }

    /**
     * @param mL1RxFECRSrecoverable the mL1RxFECRSrecoverable to set
     */
    public void setL1RxFECRSrecoverable(long mL1RxFECRSrecoverable) {
        this.mL1RxFECRSrecoverable = mL1RxFECRSrecoverable;
    }

    /**
     * @return the mL1RxFECRSfail
     */
    public long getL1RxFECRSfail() {
        // Body offset 30, full offset 46; getTPfUTL1 passes it to setL1_Rx_FEC_RS_fail.
        return mL1RxFECRSfail;
    }

    /**
     * @param mL1RxFECRSfail the mL1RxFECRSfail to set
     */
    public void setL1RxFECRSfail(long mL1RxFECRSfail) {
        this.mL1RxFECRSfail = mL1RxFECRSfail;
    }

    /**
     * @return the mMACTxIDLEword
     */
    public long getMACTxIDLEword() {
        // Body offset 50, full offset 66, the first value after the 4-byte gap; getTPfUTL2 passes
        // it to setMAC_Tx_IDLE_word.
        return mMACTxIDLEword;
    }

    /**
     * @param mMACTxIDLEword the mMACTxIDLEword to set
     */
    public void setMACTxIDLEword(long mMACTxIDLEword) {
        this.mMACTxIDLEword = mMACTxIDLEword;
    }

    /**
     * @return the mMACRxIDLEword
     */
    public long getMACRxIDLEword() {
        // Body offset 54, full offset 70; getTPfUTL2 passes it to setMAC_Rx_IDLE_word.
        return mMACRxIDLEword;
    }

    /**
     * @param mMACRxIDLEword the mMACRxIDLEword to set
     */
    public void setMACRxIDLEword(long mMACRxIDLEword) {
        this.mMACRxIDLEword = mMACRxIDLEword;
    }

    /**
     * @return the mTX_CTRL_MSG
     */
    public long getTX_CTRL_MSG() {
        // Body offset 58, full offset 74; getTPfUTL2 passes it to setTX_CTRL_MSG.
        return mTX_CTRL_MSG;
    }

    /**
     * @param mTX_CTRL_MSG the mTX_CTRL_MSG to set
     */
    public void setTX_CTRL_MSG(long mTX_CTRL_MSG) {
        this.mTX_CTRL_MSG = mTX_CTRL_MSG;
    }

    /**
     * @return the mRX_CTRL_MSG
     */
    public long getRX_CTRL_MSG() {
        // Body offset 62, full offset 78; getTPfUTL2 passes it to setRX_CTRL_MSG.
        return mRX_CTRL_MSG;
    }

    /**
     * @param mRX_CTRL_MSG the mRX_CTRL_MSG to set
     */
    public void setRX_CTRL_MSG(long mRX_CTRL_MSG) {
        this.mRX_CTRL_MSG = mRX_CTRL_MSG;
    }

    /**
     * @return the mMACrandomaccess
     */
    public long getMACrandomaccess() {
        // Body offset 66, full offset 82; getTPfUTL2 passes it to setMAC_random_access.
        return mMACrandomaccess;
    }

    /**
     * @param mMACrandomaccess the mMACrandomaccess to set
     */
    public void setMACrandomaccess(long mMACrandomaccess) {
        this.mMACrandomaccess = mMACrandomaccess;
    }

    /**
     * @return the mMACrandomaccessFAIL
     */
    public long getMACrandomaccessFAIL() {
        // Body offset 70, full offset 86, directly after mMACrandomaccess.
        return mMACrandomaccessFAIL;
    }

    /**
     * @param mMACrandomaccessFAIL the mMACrandomaccessFAIL to set
     */
    public void setMACrandomaccessFAIL(long mMACrandomaccessFAIL) {
        this.mMACrandomaccessFAIL = mMACrandomaccessFAIL;
    }

    /**
     * @return the mMACpaging
     */
    public long getMACpaging() {
        // Body offset 74, full offset 90; getTPfUTL2 passes it to setMAC_paging.
        return mMACpaging;
    }

    /**
     * @param mMACpaging the mMACpaging to set
     */
    public void setMACpaging(long mMACpaging) {
        this.mMACpaging = mMACpaging;
    }

    /**
     * @return the mMACpagingfail
     */
    public long getMACpagingfail() {
        // Body offset 78, full offset 94; getTPfUTL2 passes it to setMAC_paging_fail.
        return mMACpagingfail;
    }

    /**
     * @param mMACpagingfail the mMACpagingfail to set
     */
    public void setMACpagingfail(long mMACpagingfail) {
        this.mMACpagingfail = mMACpagingfail;
    }

    /**
     * @return the mMACpagingresponse
     */
    public long getMACpagingresponse() {
        // Body offset 82, full offset 98; getTPfUTL2 passes it to setMAC_paging_response.
        return mMACpagingresponse;
    }

    /**
     * @param mMACpagingresponse the mMACpagingresponse to set
     */
    public void setMACpagingresponse(long mMACpagingresponse) {
        this.mMACpagingresponse = mMACpagingresponse;
    }

    /**
     * @return the mMACpagingnoresponse
     */
    public long getMACpagingnoresponse() {
        // Body offset 86, full offset 102; getTPfUTL2 passes it to setMAC_paging_no_response.
        return mMACpagingnoresponse;
    }

    /**
     * @param mMACpagingnoresponse the mMACpagingnoresponse to set
     */
    public void setMACpagingnoresponse(long mMACpagingnoresponse) {
        this.mMACpagingnoresponse = mMACpagingnoresponse;
    }

    /**
     * @return the mMACranging
     */
    public long getMACranging() {
        // Body offset 90, full offset 106; getTPfUTL2 passes it to setMAC_ranging.
        return mMACranging;
    }

    /**
     * @param mMACranging the mMACranging to set
     */
    public void setMACranging(long mMACranging) {
        this.mMACranging = mMACranging;
    }

    /**
     * @return the mMACrangingresponse
     */
    public long getMACrangingresponse() {
        // Body offset 94, full offset 110; getTPfUTL2 passes it to setMAC_ranging_response.
        return mMACrangingresponse;
    }

    /**
     * @param mMACrangingresponse the mMACrangingresponse to set
     */
    public void setMACrangingresponse(long mMACrangingresponse) {
        this.mMACrangingresponse = mMACrangingresponse;
    }

    /**
     * @return the mRXDACsdu
     */
    public long getRXDACsdu() {
        // Body offset 142, full offset 158, the first value after the 16-byte gap; getTPfUTL2
        // passes it to setDACRX_DACSdu.
        return mRXDACsdu;
    }

    /**
     * @param mRXDACsdu the mRXDACsdu to set
     */
    public void setRXDACsdu(long mRXDACsdu) {
        this.mRXDACsdu = mRXDACsdu;
    }

    /**
     * @return the mRXDACpdu
     */
    public long getRXDACpdu() {
        // Body offset 146, full offset 162; getTPfUTL2 passes it to setDACRX_DACPdu.
        return mRXDACpdu;
    }

    /**
     * @param mRXDACpdu the mRXDACpdu to set
     */
    public void setRXDACpdu(long mRXDACpdu) {
        this.mRXDACpdu = mRXDACpdu;
    }

    /**
     * @return the mRXARQblock
     */
    public long getRXARQblock() {
        // Body offset 150, full offset 166; getTPfUTL2 passes it to setDACRX_ARQBlock.
        return mRXARQblock;
    }

    /**
     * @param mRXARQblock the mRXARQblock to set
     */
    public void setRXARQblock(long mRXARQblock) {
        this.mRXARQblock = mRXARQblock;
    }

    /**
     * @return the mRXARQblockduplicate
     */
    public long getRXARQblockduplicate() {
        // Body offset 154, full offset 170; getTPfUTL2 passes it to setDACRX_ARQBlockDuplicate.
        return mRXARQblockduplicate;
    }

    /**
     * @param mRXARQblockduplicate the mRXARQblockduplicate to set
     */
    public void setRXARQblockduplicate(long mRXARQblockduplicate) {
        this.mRXARQblockduplicate = mRXARQblockduplicate;
    }

    /**
     * @return the mRXARQblockoutofwindow
     */
    public long getRXARQblockoutofwindow() {
        // Body offset 158, full offset 174; getTPfUTL2 passes it to setDACRX_ARQBlockOutOfWindow.
        return mRXARQblockoutofwindow;
    }

    /**
     * @param mRXARQblockoutofwindow the mRXARQblockoutofwindow to set
     */
    public void setRXARQblockoutofwindow(long mRXARQblockoutofwindow) {
        this.mRXARQblockoutofwindow = mRXARQblockoutofwindow;
    }

    /**
     * @return the mRXARQblockcrcfail
     */
    public long getRXARQblockcrcfail() {
        // Body offset 162, full offset 178; getTPfUTL2 passes it to setDACRX_ARQBlockCrcFail.
        return mRXARQblockcrcfail;
    }

    /**
     * @param mRXARQblockcrcfail the mRXARQblockcrcfail to set
     */
    public void setRXARQblockcrcfail(long mRXARQblockcrcfail) {
        this.mRXARQblockcrcfail = mRXARQblockcrcfail;
    }

    /**
     * @return the mRXARQack
     */
    public long getRXARQack() {
        // Body offset 166, full offset 182; getTPfUTL2 passes it to setDACRX_ARQAck.
        return mRXARQack;
    }

    /**
     * @param mRXARQack the mRXARQack to set
     */
    public void setRXARQack(long mRXARQack) {
        this.mRXARQack = mRXARQack;
    }

    /**
     * @return the mRXARQackcumulative
     */
    public long getRXARQackcumulative() {
        // Body offset 170, full offset 186; getTPfUTL2 passes it to setDACRX_ARQAckCumulative.
        return mRXARQackcumulative;
    }

    /**
     * @param mRXARQackcumulative the mRXARQackcumulative to set
     */
    public void setRXARQackcumulative(long mRXARQackcumulative) {
        this.mRXARQackcumulative = mRXARQackcumulative;
    }

    /**
     * @return the mRXARQackCOrS
     */
    public long getRXARQackCOrS() {
        // Body offset 174, full offset 190; getTPfUTL2 passes it to setDACRX_ARQAckCOrS.
        return mRXARQackCOrS;
    }

    /**
     * @param mRXARQackCOrS the mRXARQackCOrS to set
     */
    public void setRXARQackCOrS(long mRXARQackCOrS) {
        this.mRXARQackCOrS = mRXARQackCOrS;
    }

    /**
     * @return the mTXDACsdu
     */
    public long getTXDACsdu() {
        // Body offset 202, full offset 218, the first value after the 4-byte gap; getTPfUTL2
        // passes it to setDACTX_DACSdu.
        return mTXDACsdu;
    }

    /**
     * @param mTXDACsdu the mTXDACsdu to set
     */
    public void setTXDACsdu(long mTXDACsdu) {
        this.mTXDACsdu = mTXDACsdu;
    }

    /**
     * @return the mTXDACpdu
     */
    public long getTXDACpdu() {
        // Body offset 206, full offset 222; getTPfUTL2 passes it to setDACTX_DACPdu.
        return mTXDACpdu;
    }

    /**
     * @param mTXDACpdu the mTXDACpdu to set
     */
    public void setTXDACpdu(long mTXDACpdu) {
        this.mTXDACpdu = mTXDACpdu;
    }

    /**
     * @return the mTXARQblock
     */
    public long getTXARQblock() {
        // Body offset 210, full offset 226; getTPfUTL2 passes it to setDACTX_ARQBlock.
        return mTXARQblock;
    }

    /**
     * @param mTXARQblock the mTXARQblock to set
     */
    public void setTXARQblock(long mTXARQblock) {
        this.mTXARQblock = mTXARQblock;
    }

    /**
     * @return the mTXARQretransmit
     */
    public long getTXARQretransmit() {
        // Body offset 214, full offset 230; getTPfUTL2 passes it to setDACTX_ARQRetransmit.
        return mTXARQretransmit;
    }

    /**
     * @param mTXARQretransmit the mTXARQretransmit to set
     */
    public void setTXARQretransmit(long mTXARQretransmit) {
        this.mTXARQretransmit = mTXARQretransmit;
    }

    /**
     * @return the mTXARQack
     */
    public long getTXARQack() {
        // Body offset 218, full offset 234; getTPfUTL2 passes it to setDACTX_ARQAck.
        return mTXARQack;
    }

    /**
     * @param mTXARQack the mTXARQack to set
     */
    public void setTXARQack(long mTXARQack) {
        this.mTXARQack = mTXARQack;
    }

    /**
     * @return the mTXARQackcumulative
     */
    public long getTXARQackcumulative() {
        // Body offset 222, full offset 238; getTPfUTL2 passes it to setDACTX_ARQAckCumulative.
        return mTXARQackcumulative;
    }

    /**
     * @param mTXARQackcumulative the mTXARQackcumulative to set
     */
    public void setTXARQackcumulative(long mTXARQackcumulative) {
        this.mTXARQackcumulative = mTXARQackcumulative;
    }

    /**
     * @return the mTXARQackCOrS
     */
    public long getTXARQackCOrS() {
        // Body offset 226, full offset 242; getTPfUTL2 passes it to setDACTX_ARQAckCOr.
        return mTXARQackCOrS;
    }

    /**
     * @param mTXARQackCOrS the mTXARQackCOrS to set
     */
    public void setTXARQackCOrS(long mTXARQackCOrS) {
        this.mTXARQackCOrS = mTXARQackCOrS;
    }

    /**
     * @return the mTXSDU_DISCARD_BUFF
     */
    public long getTXSDU_DISCARD_BUFF() {
        // Body offset 230, full offset 246; getTPfUTL2 passes it to setDACTX_SDU_DISCARD_BUFF.
        return mTXSDU_DISCARD_BUFF;
    }

    /**
     * @param mTXSDU_DISCARD_BUFF the mTXSDU_DISCARD_BUFF to set
     */
    public void setTXSDU_DISCARD_BUFF(long mTXSDU_DISCARD_BUFF) {
        this.mTXSDU_DISCARD_BUFF = mTXSDU_DISCARD_BUFF;
    }

    /**
     * @return the mTXSDU_DISCARD_LEN
     */
    public long getTXSDU_DISCARD_LEN() {
        // Body offset 234, full offset 250; getTPfUTL2 passes it to setDACTX_SDU_DISCARD_LEN.
        return mTXSDU_DISCARD_LEN;
    }

    /**
     * @param mTXSDU_DISCARD_LEN the mTXSDU_DISCARD_LEN to set
     */
    public void setTXSDU_DISCARD_LEN(long mTXSDU_DISCARD_LEN) {
        this.mTXSDU_DISCARD_LEN = mTXSDU_DISCARD_LEN;
    }

    /**
     * @return the mRx_Setup_Num
     */
    public long getRx_Setup_Num() {
        // Body offset 362, full offset 378, the start of the Rx list; its Tx twin is at 462.
        return mRx_Setup_Num;
    }

    /**
     * @param mRx_Setup_Num the mRx_Setup_Num to set
     */
    public void setRx_Setup_Num(long mRx_Setup_Num) {
        this.mRx_Setup_Num = mRx_Setup_Num;
    }

    /**
     * @return the mRx_CallProc_Num
     */
    public long getRx_CallProc_Num() {
        // Body offset 366, full offset 382.
        return mRx_CallProc_Num;
    }

    /**
     * @param mRx_CallProc_Num the mRx_CallProc_Num to set
     */
    public void setRx_CallProc_Num(long mRx_CallProc_Num) {
        this.mRx_CallProc_Num = mRx_CallProc_Num;
    }

    /**
     * @return the mRx_Alerting_Num
     */
    public long getRx_Alerting_Num() {
        // Body offset 370, full offset 386.
        return mRx_Alerting_Num;
    }

    /**
     * @param mRx_Alerting_Num the mRx_Alerting_Num to set
     */
    public void setRx_Alerting_Num(long mRx_Alerting_Num) {
        this.mRx_Alerting_Num = mRx_Alerting_Num;
    }

    /**
     * @return the mRx_Connect_Num
     */
    public long getRx_Connect_Num() {
        // Body offset 374, full offset 390.
        return mRx_Connect_Num;
    }

    /**
     * @param mRx_Connect_Num the mRx_Connect_Num to set
     */
    public void setRx_Connect_Num(long mRx_Connect_Num) {
        this.mRx_Connect_Num = mRx_Connect_Num;
    }

    /**
     * @return the mRx_ConnectAck_Num
     */
    public long getRx_ConnectAck_Num() {
        // Body offset 378, full offset 394.
        return mRx_ConnectAck_Num;
    }

    /**
     * @param mRx_ConnectAck_Num the mRx_ConnectAck_Num to set
     */
    public void setRx_ConnectAck_Num(long mRx_ConnectAck_Num) {
        this.mRx_ConnectAck_Num = mRx_ConnectAck_Num;
    }

    /**
     * @return the mRx_Disconnect_Num
     */
    public long getRx_Disconnect_Num() {
        // Body offset 382, full offset 398.
        return mRx_Disconnect_Num;
    }

    /**
     * @param mRx_Disconnect_Num the mRx_Disconnect_Num to set
     */
    public void setRx_Disconnect_Num(long mRx_Disconnect_Num) {
        this.mRx_Disconnect_Num = mRx_Disconnect_Num;
    }

    /**
     * @return the mRx_Release_Num
     */
    public long getRx_Release_Num() {
        // Body offset 386, full offset 402.
        return mRx_Release_Num;
    }

    /**
     * @param mRx_Release_Num the mRx_Release_Num to set
     */
    public void setRx_Release_Num(long mRx_Release_Num) {
        this.mRx_Release_Num = mRx_Release_Num;
    }

    /**
     * @return the mRx_ReleaseComplete_Num
     */
    public long getRx_ReleaseComplete_Num() {
        // Body offset 390, full offset 406.
        return mRx_ReleaseComplete_Num;
    }

    /**
     * @param mRx_ReleaseComplete_Num the mRx_ReleaseComplete_Num to set
     */
    public void setRx_ReleaseComplete_Num(long mRx_ReleaseComplete_Num) {
        this.mRx_ReleaseComplete_Num = mRx_ReleaseComplete_Num;
    }

    /**
     * @return the mRx_ModiMediaReq_Num
     */
    public long getRx_ModiMediaReq_Num() {
        // Body offset 394, full offset 410.
        return mRx_ModiMediaReq_Num;
    }

    /**
     * @param mRx_ModiMediaReq_Num the mRx_ModiMediaReq_Num to set
     */
    public void setRx_ModiMediaReq_Num(long mRx_ModiMediaReq_Num) {
        this.mRx_ModiMediaReq_Num = mRx_ModiMediaReq_Num;
    }

    /**
     * @return the mRx_ModiMediaRsp_Num
     */
    public long getRx_ModiMediaRsp_Num() {
        // Body offset 398, full offset 414.
        return mRx_ModiMediaRsp_Num;
    }

    /**
     * @param mRx_ModiMediaRsp_Num the mRx_ModiMediaRsp_Num to set
     */
    public void setRx_ModiMediaRsp_Num(long mRx_ModiMediaRsp_Num) {
        this.mRx_ModiMediaRsp_Num = mRx_ModiMediaRsp_Num;
    }

    /**
     * @return the mRx_Information_Num
     */
    public long getRx_Information_Num() {
        // Body offset 402, full offset 418.
        return mRx_Information_Num;
    }

    /**
     * @param mRx_Information_Num the mRx_Information_Num to set
     */
    public void setRx_Information_Num(long mRx_Information_Num) {
        this.mRx_Information_Num = mRx_Information_Num;
    }

    /**
     * @return the mRx_AuthCmdReq_Num
     */
    public long getRx_AuthCmdReq_Num() {
        // Body offset 406, full offset 422.
        return mRx_AuthCmdReq_Num;
    }

    /**
     * @param mRx_AuthCmdReq_Num the mRx_AuthCmdReq_Num to set
     */
    public void setRx_AuthCmdReq_Num(long mRx_AuthCmdReq_Num) {
        this.mRx_AuthCmdReq_Num = mRx_AuthCmdReq_Num;
    }

    /**
     * @return the mRx_AuthCmdRsp_Num
     */
    public long getRx_AuthCmdRsp_Num() {
        // Body offset 410, full offset 426.
        return mRx_AuthCmdRsp_Num;
    }

    /**
     * @param mRx_AuthCmdRsp_Num the mRx_AuthCmdRsp_Num to set
     */
    public void setRx_AuthCmdRsp_Num(long mRx_AuthCmdRsp_Num) {
        this.mRx_AuthCmdRsp_Num = mRx_AuthCmdRsp_Num;
    }

    /**
     * @return the mRx_Login_Num
     */
    public long getRx_Login_Num() {
        // Body offset 414, full offset 430.
        return mRx_Login_Num;
    }

    /**
     * @param mRx_Login_Num the mRx_Login_Num to set
     */
    public void setRx_Login_Num(long mRx_Login_Num) {
        this.mRx_Login_Num = mRx_Login_Num;
    }

    /**
     * @return the mRx_LoginRsp_Num
     */
    public long getRx_LoginRsp_Num() {
        // Body offset 418, full offset 434.
        return mRx_LoginRsp_Num;
    }

    /**
     * @param mRx_LoginRsp_Num the mRx_LoginRsp_Num to set
     */
    public void setRx_LoginRsp_Num(long mRx_LoginRsp_Num) {
        this.mRx_LoginRsp_Num = mRx_LoginRsp_Num;
    }

    /**
     * @return the mRx_Logout_Num
     */
    public long getRx_Logout_Num() {
        // Body offset 422, full offset 438.
        return mRx_Logout_Num;
    }

    /**
     * @param mRx_Logout_Num the mRx_Logout_Num to set
     */
    public void setRx_Logout_Num(long mRx_Logout_Num) {
        this.mRx_Logout_Num = mRx_Logout_Num;
    }

    /**
     * @return the mRx_HandOverReq_Num
     */
    public long getRx_HandOverReq_Num() {
        // Body offset 426, full offset 442.
        return mRx_HandOverReq_Num;
    }

    /**
     * @param mRx_HandOverReq_Num the mRx_HandOverReq_Num to set
     */
    public void setRx_HandOverReq_Num(long mRx_HandOverReq_Num) {
        this.mRx_HandOverReq_Num = mRx_HandOverReq_Num;
    }

    /**
     * @return the mRx_HandOverRsp_Num
     */
    public long getRx_HandOverRsp_Num() {
        // Body offset 430, full offset 446.
        return mRx_HandOverRsp_Num;
    }

    /**
     * @param mRx_HandOverRsp_Num the mRx_HandOverRsp_Num to set
     */
    public void setRx_HandOverRsp_Num(long mRx_HandOverRsp_Num) {
        this.mRx_HandOverRsp_Num = mRx_HandOverRsp_Num;
    }

    /**
     * @return the mRx_HandOverComplete_Num
     */
    public long getRx_HandOverComplete_Num() {
        // Body offset 434, full offset 450.
        return mRx_HandOverComplete_Num;
    }

    /**
     * @param mRx_HandOverComplete_Num the mRx_HandOverComplete_Num to set
     */
    public void setRx_HandOverComplete_Num(long mRx_HandOverComplete_Num) {
        this.mRx_HandOverComplete_Num = mRx_HandOverComplete_Num;
    }

    /**
     * @return the mRx_MOSmsDataReq_Num
     */
    public long getRx_MOSmsDataReq_Num() {
        // Body offset 438, full offset 454.
        return mRx_MOSmsDataReq_Num;
    }

    /**
     * @param mRx_MOSmsDataReq_Num the mRx_MOSmsDataReq_Num to set
     */
    public void setRx_MOSmsDataReq_Num(long mRx_MOSmsDataReq_Num) {
        this.mRx_MOSmsDataReq_Num = mRx_MOSmsDataReq_Num;
    }

    /**
     * @return the mRx_MOSmsDataRsp_Num
     */
    public long getRx_MOSmsDataRsp_Num() {
        // Body offset 442, full offset 458.
        return mRx_MOSmsDataRsp_Num;
    }

    /**
     * @param mRx_MOSmsDataRsp_Num the mRx_MOSmsDataRsp_Num to set
     */
    public void setRx_MOSmsDataRsp_Num(long mRx_MOSmsDataRsp_Num) {
        this.mRx_MOSmsDataRsp_Num = mRx_MOSmsDataRsp_Num;
    }

    /**
     * @return the mRx_MTSmsDataReq_Num
     */
    public long getRx_MTSmsDataReq_Num() {
        // Body offset 446, full offset 462.
        return mRx_MTSmsDataReq_Num;
    }

    /**
     * @param mRx_MTSmsDataReq_Num the mRx_MTSmsDataReq_Num to set
     */
    public void setRx_MTSmsDataReq_Num(long mRx_MTSmsDataReq_Num) {
        this.mRx_MTSmsDataReq_Num = mRx_MTSmsDataReq_Num;
    }

    /**
     * @return the mRx_MTSmsDataRsp_Num
     */
    public long getRx_MTSmsDataRsp_Num() {
        // Body offset 450, full offset 466.
        return mRx_MTSmsDataRsp_Num;
    }

    /**
     * @param mRx_MTSmsDataRsp_Num the mRx_MTSmsDataRsp_Num to set
     */
    public void setRx_MTSmsDataRsp_Num(long mRx_MTSmsDataRsp_Num) {
        this.mRx_MTSmsDataRsp_Num = mRx_MTSmsDataRsp_Num;
    }

    /**
     * @return the mRx_SMSMemAvailReq_Num
     */
    public long getRx_SMSMemAvailReq_Num() {
        // Body offset 454, full offset 470.
        return mRx_SMSMemAvailReq_Num;
    }

    /**
     * @param mRx_SMSMemAvailReq_Num the mRx_SMSMemAvailReq_Num to set
     */
    public void setRx_SMSMemAvailReq_Num(long mRx_SMSMemAvailReq_Num) {
        this.mRx_SMSMemAvailReq_Num = mRx_SMSMemAvailReq_Num;
    }

    /**
     * @return the mRx_SMSMemAvailRsp_Num
     */
    public long getRx_SMSMemAvailRsp_Num() {
        // Body offset 458, full offset 474, the last Rx value; the Tx list begins 4 bytes later.
        return mRx_SMSMemAvailRsp_Num;
    }

    /**
     * @param mRx_SMSMemAvailRsp_Num the mRx_SMSMemAvailRsp_Num to set
     */
    public void setRx_SMSMemAvailRsp_Num(long mRx_SMSMemAvailRsp_Num) {
        this.mRx_SMSMemAvailRsp_Num = mRx_SMSMemAvailRsp_Num;
    }

    /**
     * @return the mTx_Setup_Num
     */
    public long getTx_Setup_Num() {
        // Body offset 462, full offset 478, the start of the Tx list: 362 + 100.
        return mTx_Setup_Num;
    }

    /**
     * @param mTx_Setup_Num the mTx_Setup_Num to set
     */
    public void setTx_Setup_Num(long mTx_Setup_Num) {
        this.mTx_Setup_Num = mTx_Setup_Num;
    }

    /**
     * @return the mTx_CallProc_Num
     */
    public long getTx_CallProc_Num() {
        // Body offset 466, full offset 482.
        return mTx_CallProc_Num;
    }

    /**
     * @param mTx_CallProc_Num the mTx_CallProc_Num to set
     */
    public void setTx_CallProc_Num(long mTx_CallProc_Num) {
        this.mTx_CallProc_Num = mTx_CallProc_Num;
    }

    /**
     * @return the mTx_Alerting_Num
     */
    public long getTx_Alerting_Num() {
        // Body offset 470, full offset 486.
        return mTx_Alerting_Num;
    }

    /**
     * @param mTx_Alerting_Num the mTx_Alerting_Num to set
     */
    public void setTx_Alerting_Num(long mTx_Alerting_Num) {
        this.mTx_Alerting_Num = mTx_Alerting_Num;
    }

    /**
     * @return the mTx_Connect_Num
     */
    public long getTx_Connect_Num() {
        // Body offset 474, full offset 490.
        return mTx_Connect_Num;
    }

    /**
     * @param mTx_Connect_Num the mTx_Connect_Num to set
     */
    public void setTx_Connect_Num(long mTx_Connect_Num) {
        this.mTx_Connect_Num = mTx_Connect_Num;
    }

    /**
     * @return the mTx_ConnectAck_Num
     */
    public long getTx_ConnectAck_Num() {
        // Body offset 478, full offset 494.
        return mTx_ConnectAck_Num;
    }

    /**
     * @param mTx_ConnectAck_Num the mTx_ConnectAck_Num to set
     */
    public void setTx_ConnectAck_Num(long mTx_ConnectAck_Num) {
        this.mTx_ConnectAck_Num = mTx_ConnectAck_Num;
    }

    /**
     * @return the mTx_Disconnect_Num
     */
    public long getTx_Disconnect_Num() {
        // Body offset 482, full offset 498.
        return mTx_Disconnect_Num;
    }

    /**
     * @param mTx_Disconnect_Num the mTx_Disconnect_Num to set
     */
    public void setTx_Disconnect_Num(long mTx_Disconnect_Num) {
        this.mTx_Disconnect_Num = mTx_Disconnect_Num;
    }

    /**
     * @return the mTx_Release_Num
     */
    public long getTx_Release_Num() {
        // Body offset 486, full offset 502.
        return mTx_Release_Num;
    }

    /**
     * @param mTx_Release_Num the mTx_Release_Num to set
     */
    public void setTx_Release_Num(long mTx_Release_Num) {
        this.mTx_Release_Num = mTx_Release_Num;
    }

    /**
     * @return the mTx_ReleaseComplete_Num
     */
    public long getTx_ReleaseComplete_Num() {
        // Body offset 490, full offset 506.
        return mTx_ReleaseComplete_Num;
    }

    /**
     * @param mTx_ReleaseComplete_Num the mTx_ReleaseComplete_Num to set
     */
    public void setTx_ReleaseComplete_Num(long mTx_ReleaseComplete_Num) {
        this.mTx_ReleaseComplete_Num = mTx_ReleaseComplete_Num;
    }

    /**
     * @return the mTx_ModiMediaReq_Num
     */
    public long getTx_ModiMediaReq_Num() {
        // Body offset 494, full offset 510.
        return mTx_ModiMediaReq_Num;
    }

    /**
     * @param mTx_ModiMediaReq_Num the mTx_ModiMediaReq_Num to set
     */
    public void setTx_ModiMediaReq_Num(long mTx_ModiMediaReq_Num) {
        this.mTx_ModiMediaReq_Num = mTx_ModiMediaReq_Num;
    }

    /**
     * @return the mTx_ModiMediaRsp_Num
     */
    public long getTx_ModiMediaRsp_Num() {
        // Body offset 498, full offset 514.
        return mTx_ModiMediaRsp_Num;
    }

    /**
     * @param mTx_ModiMediaRsp_Num the mTx_ModiMediaRsp_Num to set
     */
    public void setTx_ModiMediaRsp_Num(long mTx_ModiMediaRsp_Num) {
        this.mTx_ModiMediaRsp_Num = mTx_ModiMediaRsp_Num;
    }

    /**
     * @return the mTx_Information_Num
     */
    public long getTx_Information_Num() {
        // Body offset 502, full offset 518.
        return mTx_Information_Num;
    }

    /**
     * @param mTx_Information_Num the mTx_Information_Num to set
     */
    public void setTx_Information_Num(long mTx_Information_Num) {
        this.mTx_Information_Num = mTx_Information_Num;
    }

    /**
     * @return the mTx_AuthCmdReq_Num
     */
    public long getTx_AuthCmdReq_Num() {
        // Body offset 506, full offset 522.
        return mTx_AuthCmdReq_Num;
    }

    /**
     * @param mTx_AuthCmdReq_Num the mTx_AuthCmdReq_Num to set
     */
    public void setTx_AuthCmdReq_Num(long mTx_AuthCmdReq_Num) {
        this.mTx_AuthCmdReq_Num = mTx_AuthCmdReq_Num;
    }

    /**
     * @return the mTx_AuthCmdRsp_Num
     */
    public long getTx_AuthCmdRsp_Num() {
        // Body offset 510, full offset 526.
        return mTx_AuthCmdRsp_Num;
    }

    /**
     * @param mTx_AuthCmdRsp_Num the mTx_AuthCmdRsp_Num to set
     */
    public void setTx_AuthCmdRsp_Num(long mTx_AuthCmdRsp_Num) {
        this.mTx_AuthCmdRsp_Num = mTx_AuthCmdRsp_Num;
    }

    /**
     * @return the mTx_Login_Num
     */
    public long getTx_Login_Num() {
        // Body offset 514, full offset 530.
        return mTx_Login_Num;
    }

    /**
     * @param mTx_Login_Num the mTx_Login_Num to set
     */
    public void setTx_Login_Num(long mTx_Login_Num) {
        this.mTx_Login_Num = mTx_Login_Num;
    }

    /**
     * @return the mTx_LoginRsp_Num
     */
    public long getTx_LoginRsp_Num() {
        // Body offset 518, full offset 534.
        return mTx_LoginRsp_Num;
    }

    /**
     * @param mTx_LoginRsp_Num the mTx_LoginRsp_Num to set
     */
    public void setTx_LoginRsp_Num(long mTx_LoginRsp_Num) {
        this.mTx_LoginRsp_Num = mTx_LoginRsp_Num;
    }

    /**
     * @return the mTx_Logout_Num
     */
    public long getTx_Logout_Num() {
        // Body offset 522, full offset 538.
        return mTx_Logout_Num;
    }

    /**
     * @param mTx_Logout_Num the mTx_Logout_Num to set
     */
    public void setTx_Logout_Num(long mTx_Logout_Num) {
        this.mTx_Logout_Num = mTx_Logout_Num;
    }

    /**
     * @return the mTx_HandOverReq_Num
     */
    public long getTx_HandOverReq_Num() {
        // Body offset 526, full offset 542.
        return mTx_HandOverReq_Num;
    }

    /**
     * @param mTx_HandOverReq_Num the mTx_HandOverReq_Num to set
     */
    public void setTx_HandOverReq_Num(long mTx_HandOverReq_Num) {
        this.mTx_HandOverReq_Num = mTx_HandOverReq_Num;
    }

    /**
     * @return the mTx_HandOverRsp_Num
     */
    public long getTx_HandOverRsp_Num() {
        // Body offset 530, full offset 546.
        return mTx_HandOverRsp_Num;
    }

    /**
     * @param mTx_HandOverRsp_Num the mTx_HandOverRsp_Num to set
     */
    public void setTx_HandOverRsp_Num(long mTx_HandOverRsp_Num) {
        this.mTx_HandOverRsp_Num = mTx_HandOverRsp_Num;
    }

    /**
     * @return the mTx_HandOverComplete_Num
     */
    public long getTx_HandOverComplete_Num() {
        // Body offset 534, full offset 550.
        return mTx_HandOverComplete_Num;
    }

    /**
     * @param mTx_HandOverComplete_Num the mTx_HandOverComplete_Num to set
     */
    public void setTx_HandOverComplete_Num(long mTx_HandOverComplete_Num) {
        this.mTx_HandOverComplete_Num = mTx_HandOverComplete_Num;
    }

    /**
     * @return the mTx_MOSmsDataReq_Num
     */
    public long getTx_MOSmsDataReq_Num() {
        // Body offset 538, full offset 554.
        return mTx_MOSmsDataReq_Num;
    }

    /**
     * @param mTx_MOSmsDataReq_Num the mTx_MOSmsDataReq_Num to set
     */
    public void setTx_MOSmsDataReq_Num(long mTx_MOSmsDataReq_Num) {
        this.mTx_MOSmsDataReq_Num = mTx_MOSmsDataReq_Num;
    }

    /**
     * @return the mTx_MOSmsDataRsp_Num
     */
    public long getTx_MOSmsDataRsp_Num() {
        // Body offset 542, full offset 558.
        return mTx_MOSmsDataRsp_Num;
    }

    /**
     * @param mTx_MOSmsDataRsp_Num the mTx_MOSmsDataRsp_Num to set
     */
    public void setTx_MOSmsDataRsp_Num(long mTx_MOSmsDataRsp_Num) {
        this.mTx_MOSmsDataRsp_Num = mTx_MOSmsDataRsp_Num;
    }

    /**
     * @return the mTx_MTSmsDataReq_Num
     */
    public long getTx_MTSmsDataReq_Num() {
        // Body offset 546, full offset 562.
        return mTx_MTSmsDataReq_Num;
    }

    /**
     * @param mTx_MTSmsDataReq_Num the mTx_MTSmsDataReq_Num to set
     */
    public void setTx_MTSmsDataReq_Num(long mTx_MTSmsDataReq_Num) {
        this.mTx_MTSmsDataReq_Num = mTx_MTSmsDataReq_Num;
    }

    /**
     * @return the mTx_MTSmsDataRsp_Num
     */
    public long getTx_MTSmsDataRsp_Num() {
        // Body offset 550, full offset 566.
        return mTx_MTSmsDataRsp_Num;
    }

    /**
     * @param mTx_MTSmsDataRsp_Num the mTx_MTSmsDataRsp_Num to set
     */
    public void setTx_MTSmsDataRsp_Num(long mTx_MTSmsDataRsp_Num) {
        this.mTx_MTSmsDataRsp_Num = mTx_MTSmsDataRsp_Num;
    }

    /**
     * @return the mTx_SMSMemAvailReq_Num
     */
    public long getTx_SMSMemAvailReq_Num() {
        // Body offset 554, full offset 570.
        return mTx_SMSMemAvailReq_Num;
    }

    /**
     * @param mTx_SMSMemAvailReq_Num the mTx_SMSMemAvailReq_Num to set
     */
    public void setTx_SMSMemAvailReq_Num(long mTx_SMSMemAvailReq_Num) {
        this.mTx_SMSMemAvailReq_Num = mTx_SMSMemAvailReq_Num;
    }

    /**
     * @return the mTx_SMSMemAvailRsp_Num
     */
    public long getTx_SMSMemAvailRsp_Num() {
        // Body offset 558, full offset 574, the last Tx value: 458 + 100.
        return mTx_SMSMemAvailRsp_Num;
    }

    /**
     * @param mTx_SMSMemAvailRsp_Num the mTx_SMSMemAvailRsp_Num to set
     */
    public void setTx_SMSMemAvailRsp_Num(long mTx_SMSMemAvailRsp_Num) {
        this.mTx_SMSMemAvailRsp_Num = mTx_SMSMemAvailRsp_Num;
    }

    /**
     * @return the muReSyncCount
     */
    public long getuReSyncCount() {
        // Body offset 562, full offset 578; getTPfUTL3OAM passes it to setuReSyncCount.
        return muReSyncCount;
    }

    /**
     * @param muReSyncCount the muReSyncCount to set
     */
    public void setuReSyncCount(long muReSyncCount) {
        this.muReSyncCount = muReSyncCount;
    }

    /**
     * @return the muContinueSyncCount
     */
    public long getuContinueSyncCount() {
        // Body offset 566, full offset 582; getTPfUTL3OAM passes it to setuContinueSyncCount.
        return muContinueSyncCount;
    }

    /**
     * @param muContinueSyncCount the muContinueSyncCount to set
     */
    public void setuContinueSyncCount(long muContinueSyncCount) {
        this.muContinueSyncCount = muContinueSyncCount;
    }

    /**
     * @return the muSyncFoundCount
     */
    public long getuSyncFoundCount() {
        // Body offset 570, full offset 586; getTPfUTL3OAM passes it to setuSyncFoundCount.
        return muSyncFoundCount;
    }

    /**
     * @param muSyncFoundCount the muSyncFoundCount to set
     */
    public void setuSyncFoundCount(long muSyncFoundCount) {
        this.muSyncFoundCount = muSyncFoundCount;
    }

    /**
     * @return the muSyncLostCount
     */
    public long getuSyncLostCount() {
        // Body offset 574, full offset 590; getTPfUTL3OAM passes it to setuSyncLostCount.
        return muSyncLostCount;
    }

    /**
     * @param muSyncLostCount the muSyncLostCount to set
     */
    public void setuSyncLostCount(long muSyncLostCount) {
        this.muSyncLostCount = muSyncLostCount;
    }

    /**
     * @return the muProfileUpdateActiveCount
     */
    public long getuProfileUpdateActiveCount() {
        // Body offset 578, full offset 594; getTPfUTL3OAM passes it to
        // setuProfileUpdateActiveCount.
        return muProfileUpdateActiveCount;
    }

    /**
     * @param muProfileUpdateActiveCount the muProfileUpdateActiveCount to set
     */
    public void setuProfileUpdateActiveCount(long muProfileUpdateActiveCount) {
        this.muProfileUpdateActiveCount = muProfileUpdateActiveCount;
    }

    /**
     * @return the muProfileUpdateInvalidCount
     */
    public long getuProfileUpdateInvalidCount() {
        // Body offset 582, full offset 598; getTPfUTL3OAM passes it to
        // setuProfileUpdateInvalidCount.
        return muProfileUpdateInvalidCount;
    }

    /**
     * @param muProfileUpdateInvalidCount the muProfileUpdateInvalidCount to set
     */
    public void setuProfileUpdateInvalidCount(long muProfileUpdateInvalidCount) {
        this.muProfileUpdateInvalidCount = muProfileUpdateInvalidCount;
    }

    /**
     * @return the muProfileUpdateSuspendCount
     */
    public long getuProfileUpdateSuspendCount() {
        // Body offset 586, full offset 602; getTPfUTL3OAM passes it to
        // setuProfileUpdateSuspendCount.
        return muProfileUpdateSuspendCount;
    }

    /**
     * @param muProfileUpdateSuspendCount the muProfileUpdateSuspendCount to set
     */
    public void setuProfileUpdateSuspendCount(long muProfileUpdateSuspendCount) {
        this.muProfileUpdateSuspendCount = muProfileUpdateSuspendCount;
    }

    /**
     * @return the muHandOverCount
     */
    public long getuHandOverCount() {
        // Body offset 590, full offset 606; getTPfUTL3OAM passes it to setuHandOverCount.
        return muHandOverCount;
    }

    /**
     * @param muHandOverCount the muHandOverCount to set
     */
    public void setuHandOverCount(long muHandOverCount) {
        this.muHandOverCount = muHandOverCount;
    }

    /**
     * @return the muResetCountChangeCount
     */
    public long getuResetCountChangeCount() {
        // Body offset 594, full offset 610; getTPfUTL3OAM passes it to setuResetCountChangeCount.
        return muResetCountChangeCount;
    }

    /**
     * @param muResetCountChangeCount the muResetCountChangeCount to set
     */
    public void setuResetCountChangeCount(long muResetCountChangeCount) {
        this.muResetCountChangeCount = muResetCountChangeCount;
    }

    /**
     * @return the mJBUF_GET_NULL
     */
    public long getJBUF_GET_NULL() {
        // Body offset 282, full offset 298; getTPfUTL2 passes it to setVAC_JBUF_GET_NULL.
        return mJBUF_GET_NULL;
    }

    /**
     * @param mJBUF_GET_NULL the mJBUF_GET_NULL to set
     */
    public void setJBUF_GET_NULL(long mJBUF_GET_NULL) {
        this.mJBUF_GET_NULL = mJBUF_GET_NULL;
    }

    /**
     * @return the mJBUF_PUT_LOST
     */
    public long getJBUF_PUT_LOST() {
        // Body offset 278, full offset 294; getTPfUTL2 passes it to setVAC_JBUF_PUT_LOST.
        return mJBUF_PUT_LOST;
    }

    /**
     * @param mJBUF_PUT_LOST the mJBUF_PUT_LOST to set
     */
    public void setJBUF_PUT_LOST(long mJBUF_PUT_LOST) {
        this.mJBUF_PUT_LOST = mJBUF_PUT_LOST;
    }

    /**
     * @return the mRX_ARQ_VOICE_CTRL
     */
    public long getRX_ARQ_VOICE_CTRL() {
        // Body offset 266, full offset 282; getTPfUTL2 passes it to setVAC_RX_ARQ_VOICE_CTRL.
        return mRX_ARQ_VOICE_CTRL;
    }

    /**
     * @param mRX_ARQ_VOICE_CTRL the mRX_ARQ_VOICE_CTRL to set
     */
    public void setRX_ARQ_VOICE_CTRL(long mRX_ARQ_VOICE_CTRL) {
        this.mRX_ARQ_VOICE_CTRL = mRX_ARQ_VOICE_CTRL;
    }

    /**
     * @return the mRX_PDU_VOICE_DATA
     */
    public long getRX_PDU_VOICE_DATA() {
        // Body offset 274, full offset 290; getTPfUTL2 passes it to setVAC_RX_PDU_VOICE_DATA.
        return mRX_PDU_VOICE_DATA;
    }

    /**
     * @param mRX_PDU_VOICE_DATA the mRX_PDU_VOICE_DATA to set
     */
    public void setRX_PDU_VOICE_DATA(long mRX_PDU_VOICE_DATA) {
        this.mRX_PDU_VOICE_DATA = mRX_PDU_VOICE_DATA;
    }

    /**
     * @return the mTX_ARQ_VOICE_CTRL
     */
    public long getTX_ARQ_VOICE_CTRL() {
        // Body offset 262, full offset 278, the first value after the 12-byte gap; getTPfUTL2
        // passes it to setVAC_TX_ARQ_VOICE_CTRL.
        return mTX_ARQ_VOICE_CTRL;
    }

    /**
     * @param mTX_ARQ_VOICE_CTRL the mTX_ARQ_VOICE_CTRL to set
     */
    public void setTX_ARQ_VOICE_CTRL(long mTX_ARQ_VOICE_CTRL) {
        this.mTX_ARQ_VOICE_CTRL = mTX_ARQ_VOICE_CTRL;
    }

    /**
     * @return the mTX_PDU_VOICE_DATA
     */
    public long getTX_PDU_VOICE_DATA() {
        // Body offset 270, full offset 286; getTPfUTL2 passes it to setVAC_TX_PDU_VOICE_DATA.
        return mTX_PDU_VOICE_DATA;
    }

    /**
     * @param mTX_PDU_VOICE_DATA the mTX_PDU_VOICE_DATA to set
     */
    public void setTX_PDU_VOICE_DATA(long mTX_PDU_VOICE_DATA) {
        this.mTX_PDU_VOICE_DATA = mTX_PDU_VOICE_DATA;
    }

    /**
     * @return the mACLdenied
     */
    public long getACLdenied() {
        // Body offset 354, full offset 370; getTPfUTL3Data passes it to setACLDenied.
        return mACLdenied;
    }

    /**
     * @param mACLdenied the mACLdenied to set
     */
    public void setACLdenied(long mACLdenied) {
        this.mACLdenied = mACLdenied;
    }

    /**
     * @return the mDataserviceREQs
     */
    public long getDataserviceREQs() {
        // Body offset 330, full offset 346; getTPfUTL3Data passes it to setDataServiceRequest.
        return mDataserviceREQs;
    }

    /**
     * @param mDataserviceREQs the mDataserviceREQs to set
     */
    public void setDataserviceREQs(long mDataserviceREQs) {
        this.mDataserviceREQs = mDataserviceREQs;
    }

    /**
     * @return the mDataserviceRESPs
     */
    public long getDataserviceRESPs() {
        // Body offset 334, full offset 350; getTPfUTL3Data passes it to setDataServiceResponse.
        return mDataserviceRESPs;
    }

    /**
     * @param mDataserviceRESPs the mDataserviceRESPs to set
     */
    public void setDataserviceRESPs(long mDataserviceRESPs) {
        this.mDataserviceRESPs = mDataserviceRESPs;
    }

    /**
     * @return the mDownlinkbytes
     */
    public long getDownlinkbytes() {
        // Body offset 346, full offset 362; getTPfUTL3Data passes it to setDownlinkBytes.
        return mDownlinkbytes;
    }

    /**
     * @param mDownlinkbytes the mDownlinkbytes to set
     */
    public void setDownlinkbytes(long mDownlinkbytes) {
        this.mDownlinkbytes = mDownlinkbytes;
    }

    /**
     * @return the mDownlinkpackets
     */
    public long getDownlinkpackets() {
        // Body offset 350, full offset 366; getTPfUTL3Data passes it to setDownlinkPackets.
        return mDownlinkpackets;
    }

    /**
     * @param mDownlinkpackets the mDownlinkpackets to set
     */
    public void setDownlinkpackets(long mDownlinkpackets) {
        this.mDownlinkpackets = mDownlinkpackets;
    }

    /**
     * @return the mDriverfiltered
     */
    public long getDriverfiltered() {
        // Body offset 358, full offset 374, directly before the Rx list; getTPfUTL3Data passes it
        // to setDriverFiltered.
        return mDriverfiltered;
    }

    /**
     * @param mDriverfiltered the mDriverfiltered to set
     */
    public void setDriverfiltered(long mDriverfiltered) {
        this.mDriverfiltered = mDriverfiltered;
    }

    /**
     * @return the mPCnumber
     */
    public long getPCnumber() {
        // Body offset 326, full offset 342, the first value after the 16-byte gap; getTPfUTL3Data
        // passes it to setPCNumber.
        return mPCnumber;
    }

    /**
     * @param mPCnumber the mPCnumber to set
     */
    public void setPCnumber(long mPCnumber) {
        this.mPCnumber = mPCnumber;
    }

    /**
     * @return the mUplinkbytes
     */
    public long getUplinkbytes() {
        // Body offset 338, full offset 354; getTPfUTL3Data passes it to setUplinkBytes.
        return mUplinkbytes;
    }

    /**
     * @param mUplinkbytes the mUplinkbytes to set
     */
    public void setUplinkbytes(long mUplinkbytes) {
        this.mUplinkbytes = mUplinkbytes;
    }

    /**
     * @return the mUplinkpackets
     */
    public long getUplinkpackets() {
        // Body offset 342, full offset 358; getTPfUTL3Data passes it to setUplinkPackets.
        return mUplinkpackets;
    }

    /**
     * @param mUplinkpackets the mUplinkpackets to set
     */
    public void setUplinkpackets(long mUplinkpackets) {
        this.mUplinkpackets = mUplinkpackets;
    }

    /**
     * @return the mBW_RECONFIG_DISCARD
     */
    public long getBW_RECONFIG_DISCARD() {
        // Body offset 38, full offset 54; getTPfUTL1 passes it to setL1_BW_RECONFIG_DISCARD.
        return mBW_RECONFIG_DISCARD;
    }

    /**
     * @param mBW_RECONFIG_DISCARD the mBW_RECONFIG_DISCARD to set
     */
    public void setBW_RECONFIG_DISCARD(long mBW_RECONFIG_DISCARD) {
        this.mBW_RECONFIG_DISCARD = mBW_RECONFIG_DISCARD;
    }

    /**
     * @return the mMACBroadcastData
     */
    public long getACBroadcastData() {
        // Returns mMACBroadcastData, read from body offset 98, full offset 114.
        return mMACBroadcastData;
    }

    /**
     * @param mMACBroadcastData the mMACBroadcastData to set
     */
    public void setACBroadcastData(long mMACBroadcastData) {
        this.mMACBroadcastData = mMACBroadcastData;
    }

    /**
     * @return the mMACBroadcastInfo
     */
    public long getACBroadcastInfo() {
        // Returns mMACBroadcastInfo, read from body offset 102, full offset 118.
        return mMACBroadcastInfo;
    }

    /**
     * @param mMACBroadcastInfo the mMACBroadcastInfo to set
     */
    public void setACBroadcastInfo(long mMACBroadcastInfo) {
        this.mMACBroadcastInfo = mMACBroadcastInfo;
    }

    /**
     * @return the mMACBW_Reconfiguration
     */
    public long getACBW_Reconfiguration() {
        // Returns mMACBW_Reconfiguration, read from body offset 106, full offset 122; getTPfUTL2
        // passes it to setMAC_BW_Reconfiguration.
        return mMACBW_Reconfiguration;
    }

    /**
     * @param mMACBW_Reconfiguration the mMACBW_Reconfiguration to set
     */
    public void setACBW_Reconfiguration(long mMACBW_Reconfiguration) {
        this.mMACBW_Reconfiguration = mMACBW_Reconfiguration;
    }

    /**
     * @return the mMACBW_Reconfiguration_Rsp
     */
    public long getACBW_Reconfiguration_Rsp() {
        // Returns mMACBW_Reconfiguration_Rsp, read from body offset 110, full offset 126;
        // getTPfUTL2 passes it to setMAC_BW_Reconfiguration_Rsp.
        return mMACBW_Reconfiguration_Rsp;
    }

    /**
     * @param mMACBW_Reconfiguration_Rsp the mMACBW_Reconfiguration_Rsp to set
     */
    public void setACBW_Reconfiguration_Rsp(long mMACBW_Reconfiguration_Rsp) {
        this.mMACBW_Reconfiguration_Rsp = mMACBW_Reconfiguration_Rsp;
    }

    /**
     * @return the mMACHandoffComplete
     */
    public long getACHandoffComplete() {
        // Returns mMACHandoffComplete, read from body offset 118, full offset 134.
        return mMACHandoffComplete;
    }

    /**
     * @param mMACHandoffComplete the mMACHandoffComplete to set
     */
    public void setACHandoffComplete(long mMACHandoffComplete) {
        this.mMACHandoffComplete = mMACHandoffComplete;
    }

    /**
     * @return the mMACHandoffFail
     */
    public long getACHandoffFail() {
        // Returns mMACHandoffFail, read from body offset 122, full offset 138, the last value
        // before the 16-byte gap.
        return mMACHandoffFail;
    }

    /**
     * @param mMACHandoffFail the mMACHandoffFail to set
     */
    public void setACHandoffFail(long mMACHandoffFail) {
        this.mMACHandoffFail = mMACHandoffFail;
    }

    /**
     * @return the mMACHandoffReq
     */
    public long getACHandoffReq() {
        // Returns mMACHandoffReq, read from body offset 114, full offset 130.
        return mMACHandoffReq;
    }

    /**
     * @param mMACHandoffReq the mMACHandoffReq to set
     */
    public void setACHandoffReq(long mMACHandoffReq) {
        this.mMACHandoffReq = mMACHandoffReq;
    }

    /**
     * @return the mPROFILE_MISMATCH
     */
    public long getPROFILE_MISMATCH() {
        // Body offset 42, full offset 58, the last value before the 4-byte gap; getTPfUTL1 passes
        // it to setL1_PROFILE_MISMATCH.
        return mPROFILE_MISMATCH;
    }

    /**
     * @param mPROFILE_MISMATCH the mPROFILE_MISMATCH to set
     */
    public void setPROFILE_MISMATCH(long mPROFILE_MISMATCH) {
        this.mPROFILE_MISMATCH = mPROFILE_MISMATCH;
    }

    /**
     * @return the mRXARQ_BLK_DISCARD
     */
    public long getRXARQ_BLK_DISCARD() {
        // Body offset 194, full offset 210, the last value before the 4-byte gap; getTPfUTL2
        // passes it to setDACRX_ARQ_BLK_DISCARD.
        return mRXARQ_BLK_DISCARD;
    }

    /**
     * @param mRXARQ_BLK_DISCARD the mRXARQ_BLK_DISCARD to set
     */
    public void setRXARQ_BLK_DISCARD(long mRXARQ_BLK_DISCARD) {
        this.mRXARQ_BLK_DISCARD = mRXARQ_BLK_DISCARD;
    }

    /**
     * @return the mRXCTRLCRC
     */
    public long getRXCTRLCRC() {
        // Body offset 34, full offset 50; getTPfUTL1 passes it to setL1_RX_CTRLCRC.
        return mRXCTRLCRC;
    }

    /**
     * @param mRXCTRLCRC the mRXCTRLCRC to set
     */
    public void setRXCTRLCRC(long mRXCTRLCRC) {
        this.mRXCTRLCRC = mRXCTRLCRC;
    }

    /**
     * @return the mRXDACL3sdu
     */
    public long getRXDACL3sdu() {
        // Body offset 178, full offset 194; getTPfUTL2 passes it to setDACRX_L3sdu.
        return mRXDACL3sdu;
    }

    /**
     * @param mRXDACL3sdu the mRXDACL3sdu to set
     */
    public void setRXDACL3sdu(long mRXDACL3sdu) {
        this.mRXDACL3sdu = mRXDACL3sdu;
    }

    /**
     * @return the mRXDACSDUWD
     */
    public long getRXDACSDUWD() {
        // Body offset 190, full offset 206; getTPfUTL2 passes it to setDACRX_DACSDUWD.
        return mRXDACSDUWD;
    }

    /**
     * @param mRXDACSDUWD the mRXDACSDUWD to set
     */
    public void setRXDACSDUWD(long mRXDACSDUWD) {
        this.mRXDACSDUWD = mRXDACSDUWD;
    }

    /**
     * @return the mRXL3discardpdu
     */
    public long getRXL3discardpdu() {
        // Body offset 186, full offset 202; getTPfUTL2 passes it to setDACRX_L3discardpdu.
        return mRXL3discardpdu;
    }

    /**
     * @param mRXL3discardpdu the mRXL3discardpdu to set
     */
    public void setRXL3discardpdu(long mRXL3discardpdu) {
        this.mRXL3discardpdu = mRXL3discardpdu;
    }

    /**
     * @return the mRXL3pdu
     */
    public long getRXL3pdu() {
        // Body offset 182, full offset 198; getTPfUTL2 passes it to setDACRX_L3_pdu.
        return mRXL3pdu;
    }

    /**
     * @param mRXL3pdu the mRXL3pdu to set
     */
    public void setRXL3pdu(long mRXL3pdu) {
        this.mRXL3pdu = mRXL3pdu;
    }

    /**
     * @return the mTXBWReq
     */
    public long getTXBWReq() {
        // Body offset 242, full offset 258; getTPfUTL2 passes it to setDACTX_BW_Req.
        return mTXBWReq;
    }

    /**
     * @param mTXBWReq the mTXBWReq to set
     */
    public void setTXBWReq(long mTXBWReq) {
        this.mTXBWReq = mTXBWReq;
    }

    /**
     * @return the mTXL3pdu
     */
    public long getTXL3pdu() {
        // Body offset 238, full offset 254; getTPfUTL2 passes it to setDACTX_L3_pdu.
        return mTXL3pdu;
    }

    /**
     * @param mTXL3pdu the mTXL3pdu to set
     */
    public void setTXL3pdu(long mTXL3pdu) {
        this.mTXL3pdu = mTXL3pdu;
    }

    /**
     * @return the mTXSDU_WORD
     */
    public long getTXSDU_WORD() {
        // Body offset 246, full offset 262, the last value before the 12-byte gap; getTPfUTL2
        // passes it to setDACTX_SDU_WORD.
        return mTXSDU_WORD;
    }

    /**
     * @param mTXSDU_WORD the mTXSDU_WORD to set
     */
    public void setTXSDU_WORD(long mTXSDU_WORD) {
        this.mTXSDU_WORD = mTXSDU_WORD;
    }

    /**
     * @return the mVACReleaseIndication
     */
    public long getVACReleaseIndication() {
        // Body offset 306, full offset 322, the last value before the 16-byte gap; getTPfUTL2
        // passes it to setVAC_release_Indication.
        return mVACReleaseIndication;
    }

    /**
     * @param mVACReleaseIndication the mVACReleaseIndication to set
     */
    public void setVACReleaseIndication(long mVACReleaseIndication) {
        this.mVACReleaseIndication = mVACReleaseIndication;
    }

    /**
     * @return the mVACReleaseRequest
     */
    public long getVACReleaseRequest() {
        // Body offset 302, full offset 318; getTPfUTL2 passes it to setVAC_release_Request.
        return mVACReleaseRequest;
    }

    /**
     * @param mVACReleaseRequest the mVACReleaseRequest to set
     */
    public void setVACReleaseRequest(long mVACReleaseRequest) {
        this.mVACReleaseRequest = mVACReleaseRequest;
    }

    /**
     * @return the mVACSetupConfirm
     */
    public long getVACSetupConfirm() {
        // Body offset 290, full offset 306; getTPfUTL2 passes it to setVAC_setup_confirm.
        return mVACSetupConfirm;
    }

    /**
     * @param mVACSetupConfirm the mVACSetupConfirm to set
     */
    public void setVACSetupConfirm(long mVACSetupConfirm) {
        this.mVACSetupConfirm = mVACSetupConfirm;
    }

    /**
     * @return the mVACSetupIndication
     */
    public long getVACSetupIndication() {
        // Body offset 294, full offset 310; getTPfUTL2 passes it to setVAC_setup_Indication.
        return mVACSetupIndication;
    }

    /**
     * @param mVACSetupIndication the mVACSetupIndication to set
     */
    public void setVACSetupIndication(long mVACSetupIndication) {
        this.mVACSetupIndication = mVACSetupIndication;
    }

    /**
     * @return the mVACSetupReq
     */
    public long getVACSetupReq() {
        // Body offset 286, full offset 302; getTPfUTL2 passes it to setVAC_setup_req.
        return mVACSetupReq;
    }

    /**
     * @param mVACSetupReq the mVACSetupReq to set
     */
    public void setVACSetupReq(long mVACSetupReq) {
        this.mVACSetupReq = mVACSetupReq;
    }

    /**
     * @return the mVACSetupResponse
     */
    public long getVACSetupResponse() {
        // Body offset 298, full offset 314; getTPfUTL2 passes it to setVAC_setup_response.
        return mVACSetupResponse;
    }

    /**
     * @param mVACSetupResponse the mVACSetupResponse to set
     */
    public void setVACSetupResponse(long mVACSetupResponse) {
        this.mVACSetupResponse = mVACSetupResponse;
    }

    /**
     * @return the uProbeResponseCount
     */
    public long getUProbeResponseCount() {
        // Body offset 598, full offset 614, the last fixed value: 598 + 4 = 602 = BODY_LENGTH.
        // getTPfUTL3OAM passes it to setuProbeResponseCount.
        return uProbeResponseCount;
    }

    /**
     * @param uProbeResponseCount the uProbeResponseCount to set
     */
    public void setUProbeResponseCount(long uProbeResponseCount) {
        this.uProbeResponseCount = uProbeResponseCount;
    }

    /**
     * @return the withUTPerfItem
     */
    public boolean isWithUTPerfItem() {
        // Reports whether the last length-checked buffer carried the item block. In decode it is
        // set even when a failed result stops the body from being read.
        return withUTPerfItem;
    }

    /**
     * @param withUTPerfItem the withUTPerfItem to set
     */
    public void setWithUTPerfItem(boolean withUTPerfItem) {
        // Any later buffer that passes a decode length check resets this from that length; encode
        // never reads it.
        this.withUTPerfItem = withUTPerfItem;
    }

    /**
     * @return the uTPerfItems
     */
    public UTPerfItem[] getUTPerfItems() {
        // Returns the stored array itself, so changes to its elements show up in later encode and
        // getTPfUtL2Item calls. It is null until an item block is decoded or set.
        return uTPerfItems;
    }

    /**
     * @param uTPerfItems the uTPerfItems to set
     */
    public void setUTPerfItems(UTPerfItem[] uTPerfItems) {
        // To make encode emit the item block, pass an array of exactly 8 non-null items; any other
        // length makes encode build the 618-byte form without items. The array is stored by
        // reference, not copied.
        this.uTPerfItems = uTPerfItems;
    }

  
    
    
}
