/*
 * Notification that carries a file name as raw bytes after the head. encode appends the name's
 * bytes at offset 14, and decode turns every byte after offset 14 back into the string. Both
 * directions use the platform default charset, so sender and receiver need the same charset for
 * non-ASCII names.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationFileNotify extends CommandMsg {

	public static final int MOC = 160;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0xff00;
	
	/**
	 * Starts as an empty string, so encode produces a bare 14-byte head when no name was set.
	 */
	private String filename = "";
	public String getFilename(){return filename;}
	public void setFilename(String pvalue){filename=pvalue;}
	
	public CalibrationFileNotify(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		if(bytes.length < 14)
			throw new MsgDecodeException();
		decodeHead(bytes);
		int c = 14;
		
		// A 14-byte message yields an empty name, and a 49-byte message yields a 35-byte name.
		byte[] filenamebytes = new byte[bytes.length-14];
		for(int i=0;i<bytes.length-14;i++)
			filenamebytes[i] = bytes[c+i];
		filename = new String(filenamebytes);
		
	}
	public byte[] encode() throws MsgEncodeException {
		byte[] filenamebytes = filename.getBytes();
		// The buffer length follows the encoded name: a 10-byte name gives a 24-byte buffer.
		int len = filenamebytes.length + 14;
			byte[] buf = new byte[len];
			encodeHead(buf);
			int c =14;
			for(int i=0;i<filenamebytes.length;i++)
				buf[c+i] = filenamebytes[i];	
			return buf;
	}
	public String toString(){
		return "CalibrationFileNotify:" +  headToString();
	}
	/**
	 * Builds a message with no queue, sets its identifiers and name, and prints the name; neither
	 * encode nor decode runs.
	 */
	public static void main(String [] args)
{
		CalibrationFileNotify fn = new CalibrationFileNotify(null);
		fn.setBtsID(1L);
		fn.setTransID(1);
		fn.setFilename("/system/calibration/1_20060728155642");
		System.out.println(fn.getFilename());
		
	}
	
}
