/*
 * Builds and parses the system status response, which carries eleven values after the 16-byte
 * header and result: two one-byte satellite counts, two 2-byte unsigned fields, two temperatures,
 * a 4-byte uptime counter and four more 2-byte signed values. decode parses the header, stops if
 * the result check fails, then walks the payload with a running offset; encode writes the same
 * layout back from the fields. The getters and setters expose each value, and decode and encode
 * must change together whenever the layout does.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetBtsSysStatusRsp extends ResponseMsg {
	public static final int MOC = 0x0621;
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0X0000;
	/**
	 * 16 + 1 + 1 + 2 + 2 + two 2-byte temperatures (4) + 4-byte uptime + four 2-byte values (8) =
	 * 38.
	 */
	public static final int LEGNTH = 38;

	private int satellitesVisible;
	private int statellitesTrack;
	private int bootsource;
	private int rfMask;
	private int syncCardTemperature;
	private int digitalBoardTemperature;
	private long timePassedSinceBtsBoot;
	private int currentUserNumber;
	private int averageFreeDLChannel;
	private int averageFreeULChannel;
	private int averageFreePowerUsage;

	public GetBtsSysStatusRsp(MessageQueue mQueue) {
		super(mQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Only the header and result length is checked at this point, so a 16-byte message gets
		// past it.
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		
		// On a failed result check no payload byte is read and all eleven fields keep their
		// previous values, zero on a fresh object.
		if(!decodeRspResult(msg))
		{
			return ;
		}
		
		int offset = 16;
		// The two satellite counts are single bytes at offsets 16 and 17.
		satellitesVisible=this.decodeUnsignedInt(msg, offset, 1);
		offset +=1;
		statellitesTrack=this.decodeUnsignedInt(msg, offset, 1);
		offset +=1;
		// bootsource is at 18-19 and rfMask at 20-21, each read as two unsigned bytes.
		bootsource=this.decodeUnsignedInt(msg, offset, 2);
		offset +=2;
		rfMask=this.decodeUnsignedInt(msg, offset, 2);
		offset +=2;
		// decodeSignedInt takes no width argument; the offset advances by 2 after each call, so
		// each such field spans two bytes, putting the temperatures at 22-23 and 24-25.
		syncCardTemperature=this.decodeSignedInt(msg, offset);
		offset +=2;
		digitalBoardTemperature=this.decodeSignedInt(msg, offset);
		offset +=2;
		// Uptime is four unsigned bytes at 26-29, kept in a long, which can hold every 4-byte
		// unsigned value.
		timePassedSinceBtsBoot=this.decodeUnsignedLong(msg, offset,4);
		offset +=4;
		// The last four two-byte signed values lie at 30-31, 32-33, 34-35 and 36-37, the last
		// ending on the final byte of the 38-byte message.
		currentUserNumber=this.decodeSignedInt(msg, offset);
		offset +=2;
		averageFreeDLChannel=this.decodeSignedInt(msg, offset);
		offset +=2;
		averageFreeULChannel=this.decodeSignedInt(msg, offset);
		offset +=2;
		averageFreePowerUsage=this.decodeSignedInt(msg, offset);
		offset +=2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];

		encodeHead(msg);
		encodeRspResult(msg);
		
		// Mirrors decode field by field; width and signedness must match on both sides, or values
		// read back differently from how they were written.
		int offset = 16;
		this.encodeUnsignedInt2Bytes(satellitesVisible, msg, offset,1);
		offset +=1;
		this.encodeUnsignedInt2Bytes(statellitesTrack, msg, offset,1);
		offset +=1;
		this.encodeUnsignedInt2Bytes(bootsource, msg, offset,2);
		offset +=2;
		this.encodeUnsignedInt2Bytes(rfMask, msg, offset,2);
		offset +=2;
		this.encodeSignedInt2Bytes(syncCardTemperature, msg, offset);
		offset +=2;
		this.encodeSignedInt2Bytes(digitalBoardTemperature, msg, offset);
		offset +=2;
		this.encodeUnsignedLong2Bytes(timePassedSinceBtsBoot, msg, offset,4);
		offset +=4;
		this.encodeSignedInt2Bytes(currentUserNumber, msg, offset);
		offset +=2;
		this.encodeSignedInt2Bytes(averageFreeDLChannel, msg, offset);
		offset +=2;
		this.encodeSignedInt2Bytes(averageFreeULChannel, msg, offset);
		offset +=2;
		this.encodeSignedInt2Bytes(averageFreePowerUsage, msg, offset);
		offset +=2;
		
		return msg;
	}

	@Override
	public String toString() {
		return "GetBtsSysStatusRsp:" + headToString();
	}

	public int getBootsource() {
		return bootsource;
	}

	public void setBootsource(int bootsource) {
		this.bootsource = bootsource;
	}

	public int getDigitalBoardTemperature() {
		return digitalBoardTemperature;
	}

	public void setDigitalBoardTemperature(int digitalBoardTemperature) {
		this.digitalBoardTemperature = digitalBoardTemperature;
	}

	public int getRfMask() {
		return rfMask;
	}

	public void setRfMask(int rfMask) {
		this.rfMask = rfMask;
	}

	public int getSatellitesVisible() {
		return satellitesVisible;
	}

	public void setSatellitesVisible(int satellitesVisible) {
		this.satellitesVisible = satellitesVisible;
	}

	public int getStatellitesTrack() {
		return statellitesTrack;
	}

	public void setStatellitesTrack(int statellitesTrack) {
		this.statellitesTrack = statellitesTrack;
	}

	public int getSyncCardTemperature() {
		return syncCardTemperature;
	}

	public void setSyncCardTemperature(int syncCardTemperature) {
		this.syncCardTemperature = syncCardTemperature;
	}

	public long getTimePassedSinceBtsBoot() {
		return timePassedSinceBtsBoot;
	}

	public void setTimePassedSinceBtsBoot(long timePassedSinceBtsBoot) {
		this.timePassedSinceBtsBoot = timePassedSinceBtsBoot;
	}

	public int getAverageFreeDLChannel() {
		return averageFreeDLChannel;
	}

	public void setAverageFreeDLChannel(int averageFreeDLChannel) {
		this.averageFreeDLChannel = averageFreeDLChannel;
	}

	public int getAverageFreePowerUsage() {
		return averageFreePowerUsage;
	}

	public void setAverageFreePowerUsage(int averageFreePowerUsage) {
		this.averageFreePowerUsage = averageFreePowerUsage;
	}

	public int getAverageFreeULChannel() {
		return averageFreeULChannel;
	}

	public void setAverageFreeULChannel(int averageFreeULChannel) {
		this.averageFreeULChannel = averageFreeULChannel;
	}

	public int getCurrentUserNumber() {
		return currentUserNumber;
	}

	public void setCurrentUserNumber(int currentUserNumber) {
		this.currentUserNumber = currentUserNumber;
	}
}
