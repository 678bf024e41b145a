/*
 * Carries a calibration result notification of 260 bytes. After a 14-byte header come eight
 * 28-byte calibration items, two 2-byte gains, eight 2-byte antenna error words and a 2-byte
 * error-info bit field. decode and encode walk that layout in order. The error helpers read only
 * the antenna errors and the error-info word, so decode or the setters must fill them first.
 * getErrorStr joins per-antenna text with a readable breakdown of the error-info bits;
 * getErrorAnntennaStr lists failing antennas and then the bits as a dashed string.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationResultGeneralNoti extends CommandMsg {
	public final static int MOC = 0x98;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0xff00;
	public final static long KEY = -16777064L;

	public final static int ANTENNAERROR_LENGTH = 8;
	/**
	 * 14 + 224 + 4 + 16 + 2 = 260, matching the 14 + getvarlen() buffer that encode allocates.
	 */
	public final static int LEGNTH = 14 + 8*28 + 2 + 2 + ANTENNAERROR_LENGTH*2 + 2;

	private CalibrationGeneralItem[] mCalibrationGeneralItem;
	private int mSYN_TXGain;
	private int mSYN_RXGain;
	private AntennaError[] mAntennaError;
	private int mErrorInfo;

	public CalibrationResultGeneralNoti(MessageQueue mq) {
		super(mq);

		setMoc( MOC);
		setActionType( ACTIONTYPE);
		setMA( MA);
	}

	/**
	 * Prints getErrorStr for three sample sets built through the setters, passing a null queue to
	 * the constructor; the first sample, 0x0155, sets bits 0, 2, 4, 6 and 8.
	 */
	public static void main( String[] args) throws Exception
	{
		CalibrationResultGeneralNoti msg = new CalibrationResultGeneralNoti( null);

		AntennaError tAntennaError[] = new AntennaError[8];
		for ( int i = 0; i < tAntennaError.length; i++)
		{
			tAntennaError[i] = new AntennaError();
			tAntennaError[i].val = i*1234;
		}
		msg.setAntennaError( tAntennaError);
		msg.setErrorInfo((short)0x0155);
		System.out.println( msg.getErrorStr());

		System.out.print( "\n\n\n\n\n\n\n");
		for ( int i = 0; i < tAntennaError.length; i++)
		{
			tAntennaError[i] = new AntennaError();
			tAntennaError[i].val = i*900;
		}
		msg.setAntennaError( tAntennaError);
		msg.setErrorInfo((short)0x0001);
		System.out.println( msg.getErrorStr());

		
		System.out.print( "\n\n\n\n\n\n\n");

		for ( int i = 0; i < tAntennaError.length; i++)
		{
			tAntennaError[i] = new AntennaError();
			tAntennaError[i].val = 65535;
		}
		msg.setAntennaError( tAntennaError);
		msg.setErrorInfo(65535);
		System.out.println( msg.getErrorStr());
		
		System.out.println( msg.getErrorStr().length());
	}
	
	public boolean hasError()
	{
		return hasError( 8L);
	}

	/**
	 * The count comes from the hundreds of antennaNum. 400 to 499 checks four antennas and 200 to
	 * 299 checks two. Anything else, including the 8 that hasError() passes, checks all eight.
	 * mAntennaError must hold at least that many entries.
	 */
	public boolean hasError( long antennaNum)
	{
		boolean hasErr = false;

		int num = 0;

		
		if ( antennaNum/100 == 4) {
			num = 4;
		} else if ( antennaNum/100 == 2) {
			num = 2;
		} else {
			num = 8;
		}

		for ( int i = 0; i < num; i++)
		{
			hasErr = hasErr || mAntennaError[i].hasError();
		}


		return hasErr || hasErrorInfo();
	}

	// true when any of the first nine error-info flags is set
	private boolean hasErrorInfo()
	{
		boolean error = false;


		String infoStr = Integer.toBinaryString(mErrorInfo);

		while ( infoStr.length() < 16) infoStr += "0";


		if ( infoStr.startsWith( "000000000"))
		{
			error = false;
		} else {
			error = true;
		}
		
		return error;
	}

	/**
	 * Antennas are numbered from 1 in the text, and only those whose AntennaError text is
	 * non-empty appear, each preceded by a blank line.
	 */
	public String getErrorStr()
	{
		String str = "";

		for( int i = 0; i < 8; i++)
		{
			if ( !mAntennaError[i].getErrorStr().equals( "") ) {
				str += "\n";
				str += "Antenna " + (i+1)+":" + "\n";
				str += mAntennaError[i].getErrorStr();
			}
		}

		str += getErrorInfoStr();

		return str;
	}
	
	
	// antennas with errors, followed by the error-info bits separated by dashes
	public String getErrorAnntennaStr()
	{
		String str = "";


		for( int i = 0; i < 8; i++)
		{
			if ( !mAntennaError[i].getErrorStr().equals( "") ) {
				str += "Antenna " + (i+1)+":" + "\n";
			}
		}
		
		str += getErrorInfoStr2();
		
		return str;
	}
	
	/**
	 * Renders mErrorInfo most significant bit first, zero-padded on the left to at least nine
	 * digits and joined by dashes. For example, 5 gives 0-0-0-0-0-0-1-0-1, and values above 511
	 * give more digits.
	 */
	public String getErrorInfoStr2()
	{
		String str = "";
		
		String bstr = Integer.toBinaryString(mErrorInfo);
		
		while ( bstr.length() < 9) {
			bstr = "0" + bstr;
		}

		for ( int i = 0; i < bstr.length(); i++)
		{
			if ( str.equals( ""))  {
				str += bstr.charAt(i);
			} else {
				str += "-" + bstr.charAt( i);
			}
			
		}

		return str;
	}

	private String getErrorInfoStr()
	{
		String str = "";

		// Reversed and padded on the right, so character i is bit i and character indexes 0 to 8
		// are the nine flags.
		String infoStr = new StringBuffer(Integer.toBinaryString(mErrorInfo)).reverse().toString();

		while ( infoStr.length() < 16) infoStr += "0";

		
		String tempStr = "";
		
		String tempStr1 = "";
		String tempStr2 = "";
		

		// Bits 0 and 1 form the sanity group, printed under one heading only when at least one of
		// them is set.
		if ( infoStr.charAt( 0) == '1')
		{
			tempStr2 += "\t\tSYN RMS:err\n"; 

		} 
		if ( infoStr.charAt( 1) == '1') 
		{
			tempStr2 += "\t\tSYN SNR:err\n"; 
		}

		if ( !tempStr2.equals( ""))
		{
			tempStr1 += "\tSYN_Sanity_Calibration:\n";
			tempStr1 += tempStr2;
		}

		if ( infoStr.charAt( 2) == '1') {
			tempStr1 += "\tTX_Calibration:err\n";
		}
		
		if ( infoStr.charAt( 3) == '1') {
			tempStr1 += "\tInitial_Phase_Calibration:err\n";
		}

		tempStr2 = "";
		
		// Bits 4 and 5 likewise form the gain comparison group.
		if ( infoStr.charAt( 4) == '1') 
		{
			tempStr2 += "\t\tSYN TX gain:err\n"; 
		} 
		if ( infoStr.charAt( 5) == '1') 
		{
			tempStr2 += "\t\tSYN Rx Gain:err\n"; 
		}

		if ( !tempStr2.equals( ""))
		{
			tempStr1 += "\tGain Comparison Error:\n";
			tempStr1 += tempStr2;
		}


		// The SYN heading appears only if bits 0 to 5 produced any line; bits 6 to 8 are reported
		// outside it. For 0x0155, bits 0, 2 and 4 give SYN RMS, TX_Calibration and SYN TX gain
		// under SYN Error, then bits 6 and 8 give Pre-distortion and precalibrationTx.
		if ( !tempStr1.equals( ""))
		{
			tempStr += "SYN Error:\n";
			tempStr += tempStr1;
		}
		
		if ( infoStr.charAt( 6) == '1') 
		{
			tempStr += "Pre-distortion:err\n";
		}

		if ( infoStr.charAt( 7) == '1') 
		{
			tempStr += "precalibrationRx:err\n";
		}

		// Bit 8 is the last one reported; bits 9 to 15 add no text.
		if ( infoStr.charAt( 8) == '1') 
		{
			tempStr += "precalibrationTx:err\n";
		}
		
		str += tempStr;

		return str;
	}
	
	@Override
	public void decode(byte b[]) throws MsgDecodeException
	{
		if ( b.length < 20)
			throw new MsgDecodeException();

		// header
		decodeHead( b);		

		// This body has no result field, so it starts right after the 14-byte header and item i
		// sits at 14 + i*28.
		int off = 14;

		mCalibrationGeneralItem = new CalibrationGeneralItem[8];
		for ( int i = 0; i < 8; i++) {
			mCalibrationGeneralItem[i] = new CalibrationGeneralItem();
			mCalibrationGeneralItem[i].decode(b, off + i*28);
		}
		off += 8*28;

		mSYN_TXGain = decodeUnsignedInt( b, off, 2);
		off += 2;
		mSYN_RXGain = decodeUnsignedInt( b, off, 2);
		off += 2;

		
		{
			mAntennaError = new AntennaError[8];

			for( int i = 0; i < 8; i++)
			{
				mAntennaError[i] = new AntennaError();
				// Antenna error words follow the gains at offset 242, so antenna i is read at 242
				// + 2i.
				mAntennaError[i].decode(b, off + i*2);
			}
			off += 16;
		}

		// The error-info word ends the message at offsets 258 and 259.
		mErrorInfo = decodeUnsignedInt( b, off, 2);
		off += 2;

		return;
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		byte b[] = new byte[14+getvarlen()];

		// header
		encodeHead( b);

		int off = 14;
		// encode needs mCalibrationGeneralItem and mAntennaError each to hold eight non-null
		// entries, or these loops throw.
		for ( int i = 0; i < 8; i++) {
			mCalibrationGeneralItem[i].encode(b, off + i*28);
		}
		off += 8*28;

		encodeUnsignedInt2Bytes( mSYN_TXGain, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes( mSYN_RXGain, b, off, 2);
		off += 2;

		for ( int i = 0; i < 8; i++) {
			mAntennaError[i].encode( b, off + i*2);
		}
		off += 16;

		encodeUnsignedInt2Bytes( mErrorInfo, b, off, 2);
		off += 2;

		return b;
	}

	public String toString()
	{
		String str = ""; 

		str += "CalibrationResultGeneralNoti:" + headToString();

		str += "\tSYN_TXGain:" + getSYN_TXGain() + "\n";
		str += "\tSYN_RXGain:" + getSYN_RXGain() + "\n";

		str += "\tSYN_RXGain:" + getSYN_RXGain() + "\n";
		
		
		return str;
	}
	
	private int getvarlen()
	{
		int len = 0;

		len += 8*28;
		len += 2+2;
		len += ANTENNAERROR_LENGTH*2;
		len += 2;

		return len;
	}

	public CalibrationGeneralItem[] getCalibrationGeneralItem() {
		return mCalibrationGeneralItem;
	}

	public void setCalibrationGeneralItem(CalibrationGeneralItem[] mCalibrationGeneralItem) {
		this.mCalibrationGeneralItem = mCalibrationGeneralItem;
	}

	public int getSYN_TXGain() {
		return mSYN_TXGain;
	}

	public void setSYN_TXGain(int mSYN_TXGain) {
		this.mSYN_TXGain = mSYN_TXGain;
	}

	public int getSYN_RXGain() {
		return mSYN_RXGain;
	}

	public void setSYN_RXGain(int mSYN_RXGain) {
		this.mSYN_RXGain = mSYN_RXGain;
	}

	public AntennaError[] getAntennaError() {
		return mAntennaError;
	}

	public void setAntennaError(AntennaError[] mAntennaError) {
		this.mAntennaError = mAntennaError;
	}

	public int getErrorInfo() {
		return mErrorInfo;
	}

	public void setErrorInfo(int mErrorInfo) {
		this.mErrorInfo = mErrorInfo;
	}

	
}
