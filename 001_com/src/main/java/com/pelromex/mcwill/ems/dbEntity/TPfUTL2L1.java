package com.pelromex.mcwill.ems.dbEntity;

/**
 * L2/L1 counters of a terminal.
 */
public class TPfUTL2L1 {
	
	// DACRX item---
	private Long mDACRX_DACSdu;
	/**
	 * Every counter is a boxed Long and starts as null, not 0, so a counter that was never set
	 * reads back as null.
	 */
	private Long mDACRX_DACPdu;
	/**
	 * Callers doing arithmetic on these values must check for null first, because unboxing a null
	 * Long throws NullPointerException.
	 */
	private Long mDACRX_ARQBlock;
	private Long mDACRX_ARQBlockDuplicate;
	private Long mDACRX_ARQBlockOutOfWindow;
	private Long mDACRX_ARQBlockCrcFail;
	private Long mDACRX_ARQAck;
	private Long mDACRX_ARQAckCumulative;
	/**
	 * The receive side names this counter COrS while the transmit side names it COr; the getter
	 * and setter names follow each field as spelled.
	 */
	private Long mDACRX_ARQAckCOrS;	
	/**
	 * The three L3 counters and the two discard counters below are declared after the ARQ ones,
	 * but their accessors come last in the file, so field order and accessor order differ.
	 */
	private Long mDACRX_L3_pdu;
	private Long mDACRX_L3sdu;
	private Long mDACRX_L3discardpdu;
	private Long mDACRX_DACSDUWD;
	private Long mDACRX_ARQ_BLK_DISCARD;
	// DACRX item done. ---

	// DACTX item---
	private Long mDACTX_DACSdu;
	private Long mDACTX_DACPdu;
	private Long mDACTX_ARQBlock;
	/**
	 * Retransmit exists only on the transmit side; the receive side has the duplicate,
	 * out-of-window and CRC-failure counters instead.
	 */
	private Long mDACTX_ARQRetransmit; 
	private Long mDACTX_ARQAck;
	private Long mDACTX_ARQAckCumulative;
	private Long mDACTX_ARQAckCOr;	
	private Long mDACTX_L3_pdu;
	/**
	 * Only this field carries a comment; its accessors are getDACTX_BW_Req and setDACTX_BW_Req.
	 */
	private Long mDACTX_BW_Req; //DACTX DMAC BW_REQ
	private Long mDACTX_SDU_WORD;
	// DACTX item done. ---

	
	/**
	 * @return the mDACRX_DACSdu
	 */
	public Long getDACRX_DACSdu() {
		// The getters hand back the stored object reference with no default, so null comes back
		// unchanged.
		return mDACRX_DACSdu;
	}


	/**
	 * @param mDACRXDACSdu the mDACRX_DACSdu to set
	 */
	public void setDACRX_DACSdu(Long mDACRXDACSdu) {
		// The setters store any value, including null or a negative number; no range is checked
		// here.
		mDACRX_DACSdu = mDACRXDACSdu;
	}


	/**
	 * @return the mDACRX_DACPdu
	 */
	public Long getDACRX_DACPdu() {
		return mDACRX_DACPdu;
	}


	/**
	 * @param mDACRXDACPdu the mDACRX_DACPdu to set
	 */
	public void setDACRX_DACPdu(Long mDACRXDACPdu) {
		mDACRX_DACPdu = mDACRXDACPdu;
	}


	/**
	 * @return the mDACRX_ARQBlock
	 */
	public Long getDACRX_ARQBlock() {
		return mDACRX_ARQBlock;
	}

	/**
	 * @param mDACRXARQBlock the mDACRX_ARQBlock to set
	 */
	public void setDACRX_ARQBlock(Long mDACRXARQBlock) {
		mDACRX_ARQBlock = mDACRXARQBlock;
	}


	/**
	 * @return the mDACRX_ARQBlockDuplicate
	 */
	public Long getDACRX_ARQBlockDuplicate() {
		return mDACRX_ARQBlockDuplicate;
	}


	/**
	 * @param mDACRXARQBlockDuplicate the mDACRX_ARQBlockDuplicate to set
	 */
	public void setDACRX_ARQBlockDuplicate(Long mDACRXARQBlockDuplicate) {
		mDACRX_ARQBlockDuplicate = mDACRXARQBlockDuplicate;
	}


	/**
	 * @return the mDACRX_ARQBlockOutOfWindow
	 */
	public Long getDACRX_ARQBlockOutOfWindow() {
		return mDACRX_ARQBlockOutOfWindow;
	}


	/**
	 * @param mDACRXARQBlockOutOfWindow the mDACRX_ARQBlockOutOfWindow to set
	 */
	public void setDACRX_ARQBlockOutOfWindow(Long mDACRXARQBlockOutOfWindow) {
		mDACRX_ARQBlockOutOfWindow = mDACRXARQBlockOutOfWindow;
	}


	/**
	 * @return the mDACRX_ARQBlockCrcFail
	 */
	public Long getDACRX_ARQBlockCrcFail() {
		return mDACRX_ARQBlockCrcFail;
	}


	/**
	 * @param mDACRXARQBlockCrcFail the mDACRX_ARQBlockCrcFail to set
	 */
	public void setDACRX_ARQBlockCrcFail(Long mDACRXARQBlockCrcFail) {
		mDACRX_ARQBlockCrcFail = mDACRXARQBlockCrcFail;
	}


	/**
	 * @return the mDACRX_ARQAck
	 */
	public Long getDACRX_ARQAck() {
		return mDACRX_ARQAck;
	}


	/**
	 * @param mDACRXARQAck the mDACRX_ARQAck to set
	 */
	public void setDACRX_ARQAck(Long mDACRXARQAck) {
		mDACRX_ARQAck = mDACRXARQAck;
	}


	/**
	 * @return the mDACRX_ARQAckCumulative
	 */
	public Long getDACRX_ARQAckCumulative() {
		return mDACRX_ARQAckCumulative;
	}


	/**
	 * @param mDACRXARQAckCumulative the mDACRX_ARQAckCumulative to set
	 */
	public void setDACRX_ARQAckCumulative(Long mDACRXARQAckCumulative) {
		mDACRX_ARQAckCumulative = mDACRXARQAckCumulative;
	}


	/**
	 * @return the mDACRX_ARQAckCOrS
	 */
	public Long getDACRX_ARQAckCOrS() {
		return mDACRX_ARQAckCOrS;
	}


	/**
	 * @param mDACRXARQAckCOrS the mDACRX_ARQAckCOrS to set
	 */
	public void setDACRX_ARQAckCOrS(Long mDACRXARQAckCOrS) {
		mDACRX_ARQAckCOrS = mDACRXARQAckCOrS;
	}


	/**
	 * @return the mDACTX_DACSdu
	 */
	public Long getDACTX_DACSdu() {
		return mDACTX_DACSdu;
	}


	/**
	 * @param mDACTXDACSdu the mDACTX_DACSdu to set
	 */
	public void setDACTX_DACSdu(Long mDACTXDACSdu) {
		mDACTX_DACSdu = mDACTXDACSdu;
	}


	/**
	 * @return the mDACTX_DACPdu
	 */
	public Long getDACTX_DACPdu() {
		return mDACTX_DACPdu;
	}


	/**
	 * @param mDACTXDACPdu the mDACTX_DACPdu to set
	 */
	public void setDACTX_DACPdu(Long mDACTXDACPdu) {
		mDACTX_DACPdu = mDACTXDACPdu;
	}


	/**
	 * @return the mDACTX_ARQBlock
	 */
	public Long getDACTX_ARQBlock() {
		return mDACTX_ARQBlock;
	}


	/**
	 * @param mDACTXARQBlock the mDACTX_ARQBlock to set
	 */
	public void setDACTX_ARQBlock(Long mDACTXARQBlock) {
		mDACTX_ARQBlock = mDACTXARQBlock;
	}


	/**
	 * @return the mDACTX_ARQRetransmit
	 */
	public Long getDACTX_ARQRetransmit() {
		return mDACTX_ARQRetransmit;
	}


	/**
	 * @param mDACTXARQRetransmit the mDACTX_ARQRetransmit to set
	 */
	public void setDACTX_ARQRetransmit(Long mDACTXARQRetransmit) {
		mDACTX_ARQRetransmit = mDACTXARQRetransmit;
	}


	/**
	 * @return the mDACTX_ARQAck
	 */
	public Long getDACTX_ARQAck() {
		return mDACTX_ARQAck;
	}


	/**
	 * @param mDACTXARQAck the mDACTX_ARQAck to set
	 */
	public void setDACTX_ARQAck(Long mDACTXARQAck) {
		mDACTX_ARQAck = mDACTXARQAck;
	}


	/**
	 * @return the mDACTX_ARQAckCumulative
	 */
	public Long getDACTX_ARQAckCumulative() {
		return mDACTX_ARQAckCumulative;
	}


	/**
	 * @param mDACTXARQAckCumulative the mDACTX_ARQAckCumulative to set
	 */
	public void setDACTX_ARQAckCumulative(Long mDACTXARQAckCumulative) {
		mDACTX_ARQAckCumulative = mDACTXARQAckCumulative;
	}


	/**
	 * @return the mDACTX_ARQAckCOr
	 */
	public Long getDACTX_ARQAckCOr() {
		return mDACTX_ARQAckCOr;
	}


	/**
	 * @param mDACTXARQAckCOr the mDACTX_ARQAckCOr to set
	 */
	public void setDACTX_ARQAckCOr(Long mDACTXARQAckCOr) {
		mDACTX_ARQAckCOr = mDACTXARQAckCOr;
	}


	/**
	 * @return the mDACTX_BW_Req
	 */
	public Long getDACTX_BW_Req() {
		return mDACTX_BW_Req;
	}


	/**
	 * @param mDACTXBWReq the mDACTX_BW_Req to set
	 */
	public void setDACTX_BW_Req(Long mDACTXBWReq) {
		mDACTX_BW_Req = mDACTXBWReq;
	}


	/**
	 * @return the mDACTX_L3_pdu
	 */
	public Long getDACTX_L3_pdu() {
		return mDACTX_L3_pdu;
	}


	/**
	 * @param mDACTXL3Pdu the mDACTX_L3_pdu to set
	 */
	public void setDACTX_L3_pdu(Long mDACTXL3Pdu) {
		mDACTX_L3_pdu = mDACTXL3Pdu;
	}


	/**
	 * @return the mDACTX_SDU_WORD
	 */
	public Long getDACTX_SDU_WORD() {
		return mDACTX_SDU_WORD;
	}


	/**
	 * @param mDACTXSDUWORD the mDACTX_SDU_WORD to set
	 */
	public void setDACTX_SDU_WORD(Long mDACTXSDUWORD) {
		mDACTX_SDU_WORD = mDACTXSDUWORD;
	}
	
	/**
	 * @return the mDACRX_ARQ_BLK_DISCARD
	 */
	public Long getDACRX_ARQ_BLK_DISCARD() {
		return mDACRX_ARQ_BLK_DISCARD;
	}


	/**
	 * @param mDACRXARQBLKDISCARD the mDACRX_ARQ_BLK_DISCARD to set
	 */
	public void setDACRX_ARQ_BLK_DISCARD(Long mDACRXARQBLKDISCARD) {
		mDACRX_ARQ_BLK_DISCARD = mDACRXARQBLKDISCARD;
	}


	/**
	 * @return the mDACRX_DACSDUWD
	 */
	public Long getDACRX_DACSDUWD() {
		return mDACRX_DACSDUWD;
	}


	/**
	 * @param mDACRXDACSDUWD the mDACRX_DACSDUWD to set
	 */
	public void setDACRX_DACSDUWD(Long mDACRXDACSDUWD) {
		mDACRX_DACSDUWD = mDACRXDACSDUWD;
	}


	/**
	 * @return the mDACRX_L3discardpdu
	 */
	public Long getDACRX_L3discardpdu() {
		return mDACRX_L3discardpdu;
	}


	/**
	 * @param mDACRXL3Discardpdu the mDACRX_L3discardpdu to set
	 */
	public void setDACRX_L3discardpdu(Long mDACRXL3Discardpdu) {
		mDACRX_L3discardpdu = mDACRXL3Discardpdu;
	}


	/**
	 * @return the mDACRX_L3sdu
	 */
	public Long getDACRX_L3sdu() {
		return mDACRX_L3sdu;
	}


	/**
	 * @param mDACRXL3Sdu the mDACRX_L3sdu to set
	 */
	public void setDACRX_L3sdu(Long mDACRXL3Sdu) {
		mDACRX_L3sdu = mDACRXL3Sdu;
	}
}
