/*
 * Copies a 20-byte serial number between a message buffer and panel_sn without conversion.
 * panel_type is carried only through its getter and setter and is not part of the byte layout.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class BTSSerialNo {
	public static final int SN_LENGTH = 20;
	public static final int LENGTH = SN_LENGTH;
	private int panel_type;
	private byte panel_sn[];
	public void decode(byte[] b,int off) throws MsgDecodeException
	{
		// Allocates only on the first decode. Later decodes overwrite the same array, including
		// one supplied through setPanel_sn.
		if(panel_sn == null)
		{
			panel_sn = new byte[SN_LENGTH];
		}
		int index = off;
		for(int i=0;i<SN_LENGTH;i++)
		{
			panel_sn[i] = b[index+i];
		}
		index+=SN_LENGTH;
	}
	public void encode(byte[] b,int off)throws MsgEncodeException
	{
		int index = off;
		for(int i=0;i<SN_LENGTH;i++)
		{
			b[index+i]=panel_sn[i];
		}
		index+=SN_LENGTH;
	}
	
	public byte[] getPanel_sn() {
		return panel_sn;
	}
	public void setPanel_sn(byte[] panel_sn) {
		this.panel_sn = panel_sn;
	}
	public int getPanel_type() {
		return panel_type;
	}
	public void setPanel_type(int panel_type) {
		this.panel_type = panel_type;
	}
}
