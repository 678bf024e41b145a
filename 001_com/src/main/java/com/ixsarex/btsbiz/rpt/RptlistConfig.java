/*
 * Binary codec for a list of report IDs: a 2-byte unsigned count followed by that many 4-byte
 * unsigned values, read and written at a caller-given offset through Message. Both decode and
 * encode return the offset just past the data.
 */
package com.ixsarex.btsbiz.rpt;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.ixsarex.btsbiz.BtsBizNeMo;

public class RptlistConfig extends BtsBizNeMo {

	private long [] rptID=new long[0];

	@Override
	public int decode(byte [] body,int offset) throws Exception{
	    	
	    int offsetTemp =offset;

	    int f_rptIDSize=Message.decodeUnsignedInt(body,offsetTemp,2);
	    offsetTemp+=2;
	    rptID=new long[f_rptIDSize];

	    for(int i=0;i<f_rptIDSize;i++) {
	        	rptID[i]=Message.decodeUnsignedLong(body,offsetTemp,4);
	        offsetTemp+=4;
	    }

	    return offsetTemp;
	}

	@Override
	public int encode(byte [] body,int offset) throws Exception{
	    	
	    int offsetTemp =offset;

	    Message.encodeUnsignedInt2Bytes(rptID.length,body,offsetTemp,2);
	    offsetTemp+=2;

	    for(int i=0;i<rptID.length;i++) {
	        	Message.encodeUnsignedLong2Bytes(rptID[i],body,offsetTemp,4);
	        offsetTemp+=4;
	    }

	    return offsetTemp;
	}

	@Override
	public int getLength(){
	    	
	    // Example: three IDs give 2 + 4*3 = 14 bytes, so encode starting at offset 10 returns 24.
	    int length=2;

	    length += 4 * rptID.length;

	    return length;
	}

	public long [] getRptID() {
		return rptID;
	}

	public void setRptID(long [] value) {
		rptID = value;
	}

}
