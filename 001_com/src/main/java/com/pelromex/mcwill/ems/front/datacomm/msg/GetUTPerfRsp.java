/*
 * Decodes and encodes a response that reports a terminal's performance: an EID, data and voice
 * status bits, uplink and downlink bandwidth, eight channel PPC items and, in the longer form,
 * eight SNR_CI items. decode picks the form from the buffer length, reads the header and result
 * through the ResponseMsg base, then moves a running offset from byte 16 through the body, letting
 * each item read its own bytes. encode writes the same layout into a buffer of the longer size.
 * The static main builds a message, encodes it, decodes the bytes into a new instance and prints
 * it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.SNR_CI;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTChannelPpc;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.Serializable;

/**
 * Two message formats:
 *   LEGNTH_V1: 46 bytes, 8 channel PPCs;
 *   LEGNTH_V2: 70 bytes, 8 channel PPCs followed by 8 SNR_CI items.
 */
public class GetUTPerfRsp extends ResponseMsg implements Serializable
{
    public static final int MOC = 0x0314;
    public static final int MA = 0x03;
    public static final int ACTIONTYPE = 0x00;
    public static final int LEGNTH_V1 = 46;
    /**
     * Evaluates to 70, which is the 46-byte form plus 8 SNR_CI items of 3 bytes each (46 + 24);
     * this matches the 3-byte step used when those items are read and written.
     */
    public static final int LEGNTH_V2 = 20 + 5*10;
    

    private long mEID; //4byte
    private int dataBizStatus ; //bit 0 of 2byte
    private int voiceBizStatus ; //bit 1 of 2byte
    
    private int preSS;
    private int uplinkBW; //4byte
    private int downlinkBW; //4byte
    /**
     * decode always fills eight entries, and encode and toString walk this array, so it must be
     * set before either of them is called.
     */
    private UTChannelPpc[] uTChanneclPpcs;
    /**
     * This is null after decoding the short form; when it is null, encode leaves the last 24 bytes
     * of its buffer zero.
     */
    private SNR_CI[] sNR_CI;

    /**
     * default construction
     * @param queue MessageQueue
     */
    public GetUTPerfRsp(MessageQueue queue)
    {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte[] msgbuf) throws MsgDecodeException
    {
        int version = 0;
        
        // A buffer of exactly 46 bytes selects the short form and one of 70 or more selects the
        // long form; any other length, such as 60, falls back to the short form and leaves sNR_CI
        // null.
        if (msgbuf.length == LEGNTH_V1 )
        {
        	version = 1; 
        }
        else if (msgbuf.length >= LEGNTH_V2)
        { 
        	version = 2; 
        }
        else
        {
        	version = 1;
        }
        
        decodeHead(msgbuf);
                
        // When decodeRspResult returns false, decoding stops after the header and the body fields
        // keep whatever values they held before.
        if(!decodeRspResult(msgbuf) ) return;  
        
        int off = 16;
		mEID = decodeUnsignedLong(msgbuf, off, 4);
		off += 4;
        
		preSS = decodeUnsignedInt(msgbuf, off,1);
		
		// The two-byte status word carries data status in bit 0 and voice status in bit 1. A word
		// of 3 gives data 1 and voice 1, and a word of 2 gives data 0 and voice 1.
		int tmp = decodeUnsignedInt(msgbuf, off,2);
		dataBizStatus = tmp &0x01;
		voiceBizStatus = (tmp &0x02)>>1;		
		off +=2;
		uplinkBW = decodeUnsignedInt(msgbuf, off,4);
		off +=4;
	
		downlinkBW = decodeUnsignedInt(msgbuf, off,4);
		off +=4;	
		
        uTChanneclPpcs = new UTChannelPpc[8];
        for (int i = 0; i < uTChanneclPpcs.length; i++)
        {
        	uTChanneclPpcs[i] = new UTChannelPpc();
            uTChanneclPpcs[i].decode(msgbuf, off);
            // Each item moves the offset by its own LENGTH, so the SNR_CI block starts right after
            // the eighth PPC.
            off = off +  uTChanneclPpcs[i].LENGTH;
        }
        
    	if (version == 2)
    	{
            sNR_CI = new SNR_CI[8];
            for (int i = 0; i < sNR_CI.length; i++)
            {
                sNR_CI[i] = new SNR_CI();
                sNR_CI[i].decode(msgbuf, off);
                off = off +  3;
            }
    	}
    	else
    	{
    		sNR_CI = null;
    	}
        
        
    }

    public byte[] encode() throws MsgEncodeException      
    {   
        int off = 0;
        
        // The buffer always has the long-form size, even when sNR_CI is null.
        byte[] msgbuf = new byte[LEGNTH_V2];
        
        encodeHead(msgbuf);   
        encodeRspResult(msgbuf);     
        off = 16;
          
		encodeUnsignedLong2Bytes(mEID, msgbuf, off, 4);
		off += 4;
		
        // Packs the two status values back into bits 0 and 1: data 0 and voice 1 give the word 2.
        // A value other than 0 or 1 spills into higher bits.
        encodeUnsignedInt2Bytes(dataBizStatus + voiceBizStatus*2, msgbuf, off,2);
        off +=2;

		encodeUnsignedInt2Bytes(uplinkBW, msgbuf, off,4);
		off +=4;
		
		encodeUnsignedInt2Bytes(downlinkBW, msgbuf, off,4);
		off +=4;		
		
        // Throws NullPointerException if uTChanneclPpcs was never set.
        for (int i = 0; i < uTChanneclPpcs.length; i++)
        {
            uTChanneclPpcs[i].encode(msgbuf, off);
            off = off +  uTChanneclPpcs[i].LENGTH;  
        }

        if (sNR_CI != null)
        {
            for (int i = 0; i < sNR_CI.length; i++)
            {
            	sNR_CI[i].encode(msgbuf, off);
                off = off +  3;                
            }
        }
                
        return msgbuf;
    }

    public String toString()
    {
        StringBuffer sBuff = new StringBuffer();
        sBuff.append(" eid " + mEID);
        sBuff.append(" dataBizStatus " + dataBizStatus);
        sBuff.append(" voiceBizStatus " + voiceBizStatus);
        sBuff.append(" uplinkBW " + uplinkBW);
        sBuff.append(" downlinkBW " + downlinkBW);
        // Assumes eight PPC entries; preSS and the SNR_CI items are not printed.
        for(int i=0;i<8;i++)
        {
        sBuff.append(" time slot " + i);
        sBuff.append(" subchannelnum " + uTChanneclPpcs[i].getSubChannelNum());
        sBuff.append(" ppc " + uTChanneclPpcs[i].getPpc());
        }
      
        return sBuff.toString();
    }

    public int getDataBizStatus()
    {
        return dataBizStatus;
    }

    public void setDataBizStatus(int dataBizStatus)
    {
        this.dataBizStatus = dataBizStatus;
    }

    public int getDownlinkBW()
    {
        return downlinkBW;
    }

    public void setDownlinkBW(int downlinkBW)
    {
        this.downlinkBW = downlinkBW;
    }

    public long getMEID()
    {
        return mEID;
    }

    public void setMEID(long mEID)
    {
        this.mEID = mEID;
    }

    public int getUplinkBW()
    {
        return uplinkBW;
    }

    public void setUplinkBW(int uplinkBW)
    {
        this.uplinkBW = uplinkBW;
    }

    public UTChannelPpc[] getUTChanneclPpcs()
    {
        return uTChanneclPpcs;
    }

    public void setUTChanneclPpcs(UTChannelPpc[] uTChanneclPpcs)
    {
        this.uTChanneclPpcs = uTChanneclPpcs;
    }

    public int getVoiceBizStatus()
    {
        return voiceBizStatus;
    }

    public void setVoiceBizStatus(int voiceBizStatus)
    {
        this.voiceBizStatus = voiceBizStatus;
    }

    /**
     * for test only
     */
    public static void main(String[] args)
    {
    	APLoggerFactory.getInstance().getLogger("GetUTPerf", 10);
    	
        // A null queue is passed because main only encodes and decodes the message.
        GetUTPerfRsp msg = new GetUTPerfRsp(null);
        msg.setMEID(2);
        msg.setDataBizStatus(0);
        msg.setVoiceBizStatus(1);
        msg.setUplinkBW(20);
        msg.setDownlinkBW(30);

        UTChannelPpc[] p = new UTChannelPpc[8];
        for(int i=0;i<8;i++)
        {
            p[i] = new UTChannelPpc();
            p[i].setSubChannelNum(5);
            p[i].setPpc(-110);
        }
        msg.setUTChanneclPpcs(p);

        try
        {
            byte[] buf = msg.encode();
            // The bytes are decoded into a fresh instance, so the printed values come only from
            // the encoded buffer.
            msg = new GetUTPerfRsp(null);
            msg.decode(buf);
            System.out.println(msg.toString());
            RollingFileLoggerManager.getInstance().
            loginfo("GetUTPerf", msg.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	public SNR_CI[] getSNR_CI() {
		return sNR_CI;
	}

	public void setSNR_CI(SNR_CI[] sNR_CI) {
		this.sNR_CI = sNR_CI;
	}

	public int getPreSS() {
		return preSS;
	}

	public void setPreSS(int preSS) {
		this.preSS = preSS;
	}
}
