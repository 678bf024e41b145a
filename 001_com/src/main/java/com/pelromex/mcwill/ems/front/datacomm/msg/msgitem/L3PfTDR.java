/*
 * A plain data holder of three public long fields with no methods or checks. Other code reads and
 * writes the fields directly, and each starts at zero.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

    public class L3PfTDR {
        public long mSocketError;
        public long mRxEtherIpPackets;
        public long mBufferExhausted;
	    
    }
